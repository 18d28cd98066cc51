package app.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import colors.PaintColors;
import render.TouchHandler;
import sizing.SizeClassifier;
import widget.BaseWidget;

/**
 * Battery widget ("Battery_4") that shows the charge as a track of ten dots, one lit for every
 * started ten percent, with the percentage and the charging state beside it. Strips and cards
 * lay the dots out in a row, narrow columns stand them up from the bottom. Like the other battery
 * widgets it reads the level from com.bumptech.glide.WidgetState when it is attached and whenever the
 * battery changes, and a tap opens the battery usage screen.
 */
public final class DotProgressWidget extends BaseWidget implements TouchHandler {

    /** Number of dots in the track. */
    public static final int DOT_COUNT = 10;

    public boolean attached;
    public int percent;
    public boolean charging;
    public String statusText = "";

    public float touchX;
    public float touchY;

    public RectF dotBounds;
    public RectF textBounds;
    public Paint litPaint;
    public Paint unlitPaint;
    public TextPaint percentPaint;
    public TextPaint statusPaint;
    public Path litPath;
    public Path unlitPath;
    public Typeface typeface;

    public float percentX;
    public float percentY;
    public float statusX;
    public float statusY;
    /** Whether this size class shows the charging state under the percentage. */
    public boolean showStatus;

    public DotProgressWidget(Context context, int category) {
        super(context, category);
    }

    /**
     * The bind step: stores the item and its style, creates the paints and paths, and lays out.
     * A preview shows a fixed 55 percent and takes no touches.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        applyData((WidgetData) item.content);
        loadColors();
        setSpan(1, 1);
        clearState();
        if (isPreview) {
            percent = 55;
            charging = false;
            statusText = "Discharging";
        } else {
            setOnTouchListener(this);
        }
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        dotBounds = new RectF();
        textBounds = new RectF();
        litPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unlitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        litPath = new Path();
        unlitPath = new Path();
        // layoutDots returns early until everything above exists.
        layoutReady = true;
        layoutDots();
    }

    /** Reads the level and charging state the battery feed stored in WidgetState. */
    public final void readBattery() {
        percent = Math.max(0, Math.min(100, com.bumptech.glide.WidgetState.batteryLevel));
        charging = com.bumptech.glide.WidgetState.isCharging;
        statusText = charging ? "Charging" : "Discharging";
    }

    /** Number of lit dots: one for every started ten percent, none at 0. */
    public final int litDots() {
        return (percent + 9) / 10;
    }

    /**
     * Splits the content into the text area and the dot track for the size class, sets the
     * paints from the style and builds the lit and unlit dot paths.
     */
    public final void layoutDots() {
        if (!layoutReady) {
            return;
        }
        updateBaseBounds();
        RectF area = content;

        PaintColors.applyColor(new StringBuilder("#"), primaryColor, litPaint);
        litPaint.setStyle(Paint.Style.FILL);
        PaintColors.applyColor(new StringBuilder("#"), secondaryColor, unlitPaint);
        unlitPaint.setStyle(Paint.Style.FILL);
        PaintColors.applyColor(new StringBuilder("#"), primaryColor, percentPaint);
        percentPaint.setTypeface(typeface);
        PaintColors.applyColor(new StringBuilder("#"), highlightColor, statusPaint);
        statusPaint.setTypeface(typeface);

        boolean vertical = false;
        showStatus = false;
        switch (SizeClassifier.ordinal(sizeClass)) {
            case 0:
                // Short and narrow: the percentage over a row of dots.
                textBounds.set(area.left, area.top, area.right, area.top + area.height() * 0.6f);
                dotBounds.set(area.left, textBounds.bottom, area.right, area.bottom);
                break;
            case 1:
            case 2:
                // Strips: the percentage on the left, the dots after it.
                textBounds.set(area.left, area.top, area.left + area.width() * 0.3f, area.bottom);
                dotBounds.set(textBounds.right, area.top, area.right, area.bottom);
                break;
            case 3:
            case 6:
                // Columns: the dots stand up from the bottom, the percentage on top.
                textBounds.set(area.left, area.top, area.right, area.top + area.height() * 0.2f);
                dotBounds.set(area.left, textBounds.bottom, area.right, area.bottom);
                vertical = true;
                break;
            default:
                // Cards: percentage and state on top, the dots along the bottom.
                showStatus = true;
                textBounds.set(area.left, area.top, area.right, area.top + area.height() * 0.65f);
                dotBounds.set(area.left, textBounds.bottom, area.right, area.bottom);
                break;
        }

        float textSize = Math.min(textBounds.height() * (showStatus ? 0.45f : 0.7f), textBounds.width() * 0.4f);
        textSize = Math.min(textSize, LauncherUtils.dpToPx(showStatus ? 34.0f : 22.0f));
        percentPaint.setTextSize(Math.max(1.0f, textSize));
        statusPaint.setTextSize(Math.max(1.0f, textSize * 0.45f));
        if (showStatus) {
            percentPaint.setTextAlign(Paint.Align.LEFT);
            statusPaint.setTextAlign(Paint.Align.LEFT);
            percentX = textBounds.left;
            statusX = textBounds.left;
            percentY = textBounds.top + percentPaint.getTextSize();
            statusY = percentY + statusPaint.getTextSize() * 1.5f;
        } else {
            percentPaint.setTextAlign(Paint.Align.CENTER);
            percentX = textBounds.centerX();
            percentY = textBounds.centerY() - (percentPaint.ascent() + percentPaint.descent()) / 2.0f;
        }

        litPath.reset();
        unlitPath.reset();
        int lit = litDots();
        if (vertical) {
            float step = dotBounds.height() / DOT_COUNT;
            float radius = Math.min(step, dotBounds.width()) * 0.35f;
            for (int i = 0; i < DOT_COUNT; i++) {
                // Dot 0 is the lowest, so the lit dots fill the column from the bottom.
                float cy = dotBounds.bottom - step * (i + 0.5f);
                (i < lit ? litPath : unlitPath).addCircle(dotBounds.centerX(), cy, radius, Path.Direction.CW);
            }
        } else {
            float step = dotBounds.width() / DOT_COUNT;
            float radius = Math.min(step, dotBounds.height()) * 0.35f;
            for (int i = 0; i < DOT_COUNT; i++) {
                float cx = dotBounds.left + step * (i + 0.5f);
                (i < lit ? litPath : unlitPath).addCircle(cx, dotBounds.centerY(), radius, Path.Direction.CW);
            }
        }
    }

    /** The battery step: the level or charging state changed. */
    @Override
    public final void onBatteryUpdate() {
        readBattery();
        layoutDots();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        layoutDots();
        notifyResized();
        com.google.android.gms.internal.ads.c_2.logPair(app.icon2.PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /** The reset step: the style changed. */
    @Override
    public final void reset() {
        loadStyle();
        clearState();
        layoutDots();
        invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.backgroundType = BACKGROUND_COLOR;
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.primaryColor = primaryColor;
        widgetStyle.secondaryColor = secondaryColor;
        widgetStyle.highlightColor = highlightColor;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A preview keeps its sample level.
        if (!isPreview) {
            attached = true;
            BatteryReceiver.watch(this);
            readBattery();
            layoutDots();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (!layoutReady) {
            return;
        }
        canvas.drawPath(unlitPath, unlitPaint);
        canvas.drawPath(litPath, litPaint);
        canvas.drawText(percent + "%", percentX, percentY, percentPaint);
        if (showStatus) {
            canvas.drawText(statusText, statusX, statusY, statusPaint);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas);
        drawForeground(canvas);
    }

    /**
     * A tap inside the frame opens the battery usage screen; in edit mode the base class takes
     * the touch for dragging. The touch is never consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (inEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        } else if (action == MotionEvent.ACTION_UP
                && LauncherUtils.isTapGesture(touchX, event.getX(), touchY, event.getY(), false, false)
                && frame.contains(touchX, touchY)) {
            LauncherUtils.openPowerUsage(appContext);
        }
        return false;
    }
}
