/*
 * A one-by-one home-screen widget that draws a screen-rotation drawable with the text
 * "Auto-rotate" beneath it and, on a tap inside its area, asks CompatUtils to open the settings
 * entry keyed SETTING_AUTOROTATE. setupWidget binds the HomeItem, loads the drawable and typeface,
 * creates the text paint and rectangles, then calls layoutContent. layoutContent configures the
 * paint, copies contentRect into bounds, places the icon square and sizes the label and its
 * baseline; onResize and reset rerun it after geometry changes. onDraw stacks background, border,
 * content and post-processing. A press point stored on ACTION_DOWN is checked on ACTION_UP.
 */
package app.widget.toggle;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.util.CompatUtils;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

public final class AutoRotateTextWidget extends BaseWidget {

    /**
     * Assigned only in setupWidget, so drawContent must not run before it.
     */
    public Drawable icon;

    public RectF bounds;
    public RectF iconBounds;

    /**
     * Press position from ACTION_DOWN, consumed by the ACTION_UP branch for both the tap test and
     * the hit test.
     */
    public float touchX, touchY;

    // TextPaint and related
    public TextPaint textPaint;

    /**
     * Loaded once in setupWidget and reapplied to textPaint on every layout.
     */
    public Typeface typeface;
    /**
     * Label baseline, recomputed in layoutContent and passed unchanged to drawText.
     */
    public float textY;

    public float centerX;
    public float centerY;

    @Override
    public final void drawDecoration(Canvas canvas) {
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
    }

    @Override
    public final void drawContent(Canvas canvas) {
        icon.draw(canvas);
        // Centre alignment set in layoutContent makes bounds.centerX() the middle of the label
        // rather than its left edge.
        canvas.drawText("Auto-rotate", bounds.centerX(), textY, textPaint);
    }

    @Override
    public final void drawLabel(Canvas canvas) {
    }

    @Override
    public final void onDrawIcons(Canvas canvas) {
    }

    @Override
    public final void onDrawFrame(Canvas canvas) {
    }

    @Override
    public final void onDrawLabels(Canvas canvas) {
    }

    @Override
    public final void onDrawSelection(Canvas canvas) {
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // Layout sits between the span update and applyResize, so icon and text geometry are
        // current when applyResize runs; the log call only records the four values.
        setSpanAndPosition(spanX, spanY, x, y);

        layoutContent();
        applyResize();

        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reset() {
        // contentRect must be recomputed before layoutContent copies it; invalidate then requests
        // a redraw.
        computeContentRect();
        renderCache = null;
        layoutContent();

        invalidate();
    }

    @Override
    public final void setupWidget(HomeItem item) {
        bindHomeItem(item);
        // Throws ClassCastException if item.content is not a WidgetData.
        WidgetData info = (WidgetData) item.content;
        applyWidgetData(info);
        initPaints();
        setSpanSize(1, 1);
        computeContentRect();
        icon = context.getResources().getDrawable(R.drawable.ic_screen_rotation_white_24dp, context.getTheme());

        // Preview instances never receive touch events here.
        if(!isPreview) {
            this.setOnTouchListener(this);
        }
        typeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");
        bounds = new RectF();
        iconBounds = new RectF();
        // The paint, typeface and rectangles must all exist before layoutContent, which configures
        // the paint and writes the rectangles in place.
        textPaint = ViewUtils2.createTextPaint(Paint.ANTI_ALIAS_FLAG, 1);

        // While skipLayout is true layoutContent returns immediately, so it is cleared right
        // before the first layout.
        skipLayout = false;
        layoutContent();
    }

    @Override
    public final void drawUnderlay(Canvas tempCanvas) {
    }

    @Override
    public final void drawOverlay(Canvas tempCanvas) {
    }

    public final void layoutContent() {
        // Never re-layout while skipLayout is set
        if(skipLayout) return;

        cornerRadius = ((contentRect.height()) / 2.0f);

        prepareBackground();
        // Colour, typeface, style and alignment are reapplied on each layout, so a new colorHex
        // shows after the next layout.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, textPaint);
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        bounds.right = bounds.left + contentRect.width();
        bounds.bottom = bounds.top + contentRect.height();

        centerX = bounds.centerX();
        // The icon's vertical centre comes from subtractHeightScaled with factor 0.10 rather than
        // the plain centre of bounds; the label uses a separate factor of 0.20.
        centerY = ViewUtils2.subtractHeightScaled(bounds, 0.10f, bounds.centerY());

        // Half the icon side, 20% of the height: a height of 300 gives 60, so the icon is 120 by
        // 120.
        float minDimension = bounds.height() * 0.2f;
        iconBounds.left = centerX - minDimension;
        iconBounds.top = centerY - minDimension;
        iconBounds.right = centerX + minDimension;
        iconBounds.bottom = centerY + minDimension;
        icon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right, (int) iconBounds.bottom);

        c_2.tintDrawable(new StringBuilder("#"), colorHex, icon);

        // Text size is set before textY is computed because the descent read below depends on the
        // current size and typeface.
        ViewUtils2.setTextSizeFromRect(bounds, 0.09f, textPaint);
        float textCenterY = ViewUtils2.heightScaledPlus(bounds, 0.20f, bounds.centerY());
        // Derived from the paint, its descent, the constant 2 and textCenterY; it must be
        // recomputed whenever text size or typeface changes.
        textY = c_2.e(
                textPaint,
                textPaint.descent(),
                2f,
                textCenterY
        );
    }

    @Override
    public WidgetStyle getWidgetStyle(){
        // Built fresh on each call from current fields; colorKey is always ID_BACKGROUND_COLOR.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerStyle = cornerStyle;
        style.shadowColor = shadowColor;
        style.shadowRadius = shadowRadius;
        return style;
    }

    public AutoRotateTextWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set background
        drawBackground(canvas);

        // Draw border
        drawBorder(canvas);

        // Draw widget content
        drawWidgetContent(canvas, contentLayer);

        // Do widget post-processing
        postProcess(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode all events go to the base handler instead of the toggle logic.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();

                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX();
                float dy = event.getY();
                if (LauncherUtils.isTapGesture(touchX, dx, touchY, dy, false, false)) {

                    // Only the press point is hit-tested, with strict bounds, so points on an edge
                    // are excluded.
                    if(touchX > bounds.left && touchX < bounds.right &&
                            touchY > bounds.top && touchY < bounds.bottom){
                        CompatUtils.openSettingsByKey("SETTING_AUTOROTATE");
                    }
                }
                break;
        }
        // Events outside edit mode are always reported as not consumed.
        return false;
    }
}
