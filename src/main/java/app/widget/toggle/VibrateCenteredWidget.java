/*
 * Draws a tinted icon and the word "Vibrate", both centred horizontally but at different heights.
 * When a tap starts inside the widget, it opens the settings screen registered under
 * SETTING_VOLUME. bind loads the icon, the typeface from fonts/tp31.ttf and a text paint, then
 * runs updateLayout. updateLayout copies baseBounds, places the icon square, and sets the text
 * colour, size and baseline. drawIcon paints both the icon and the text from that stored geometry,
 * and drawLabel stays empty. onWidgetResize and resetState rerun the layout, and onDraw stacks the
 * inherited layers.
 */
package app.widget.toggle;

import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.battery.ViewUtils2;
import app.util.TextConcat;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.util.CompatUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

public final class VibrateCenteredWidget extends BaseWidget {
    public VibrateCenteredWidget(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Copy of baseBounds; onTouch also tests the press point against it, and drawIcon takes its
     * horizontal centre for the text.
     */
    public RectF bounds;
    /**
     * Icon square with half-side 0.2 of the height around (centerX, centerY).
     */
    public RectF iconBounds;
    public float centerX;
    /**
     * Vertical centre of the icon, derived in updateLayout with subtractHeightScaled rather than
     * taken straight from bounds.
     */
    public float centerY;
    public Drawable icon;

    // Text
    public Typeface typeface;
    public TextPaint textPaint;
    /**
     * Baseline y for the "Vibrate" text, computed in updateLayout and read by drawIcon.
     */
    public float textBaselineY;

    // Touch handling
    public float touchDownX;
    /**
     * Press position is saved on ACTION_DOWN and compared on ACTION_UP; both are 0 before any
     * press.
     */
    public float touchDownY;

    /**
     * The stage hooks here are empty, so those stages draw nothing for this widget.
     */
    @Override
    public final void drawUnderlay(Canvas canvas) {

    }

    @Override
    public final void drawOverlay(Canvas canvas) {

    }

    @Override
    public final void drawPreBackground(Canvas canvas) {

    }

    @Override
    public final void drawPostBackground(Canvas canvas) {

    }

    @Override
    public final void drawDecoration(Canvas canvas) {

    }

    @Override
    public final void drawPreForeground(Canvas canvas) {

    }

    @Override
    public final void drawHighlight(Canvas canvas) {

    }

    @Override
    public final void drawPostForeground(Canvas canvas) {

    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // setSize comes first, so the layout is recomputed for the new span and position before
        // the WIDGET_RESIZE log entry is written.
        this.setSize(spanX, spanY, x, y);
        this.updateLayout();
        this.refreshLayout();
        c_2.logPair(
                TextConcat.buildPair(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void resetState() {
        clearState();
        // Drops cachedLayer, recomputes geometry, then invalidate asks Android to redraw.
        this.cachedLayer = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem data) {
        this.applyItem(data);
        // content is cast to WidgetData; any other content type throws ClassCastException.
        this.applyData((WidgetData) data.content);
        this.initResources();
        // The span is fixed at one by one cell.
        this.setSpan(1, 1);
        this.clearState();
        // The icon must be loaded before updateLayout, which sets its bounds and tints it.
        icon = context.getResources().getDrawable(R.drawable.ic_battery_full_white, context.getTheme());
        // The widget becomes its own touch listener only when touchEnabled is false.
        if (!touchEnabled) {
            this.setOnTouchListener(this);
        }

        typeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");
        bounds = new RectF();
        iconBounds = new RectF();
        // textPaint must exist before updateLayout, which sets its colour, typeface, alignment and
        // size.
        textPaint = ViewUtils2.createTextPaint(Paint.ANTI_ALIAS_FLAG, 1);

        // Clearing layoutSuspended lets the following updateLayout run rather than return at once.
        this.layoutSuspended = false;
        updateLayout();
    }

    public final void updateLayout() {
        // While layoutSuspended is set, all geometry and paint settings keep their previous
        // values.
        if (this.layoutSuspended) return;
        cornerRadius = baseBounds.height()/2;
        prepareLayout();
        // Colour, typeface, style and alignment are reapplied on every pass, so a changed colorKey
        // reaches the text after the next layout.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKey, textPaint);

        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        // CENTER alignment makes the x passed to drawText the middle of the text, so
        // bounds.centerX() centres it.
        textPaint.setTextAlign(Paint.Align.CENTER);

        bounds.left = baseBounds.left;
        bounds.top = baseBounds.top;
        bounds.right = bounds.left + baseBounds.width();
        bounds.bottom = bounds.top + baseBounds.height();

        centerX = bounds.centerX();
        centerY = ViewUtils2.subtractHeightScaled(this.bounds, 0.1f, bounds.centerY());
                // Example: height 200 gives paddingX 40, so the icon is an 80 by 80 square around
                // (centerX, centerY).
                float paddingX = bounds.height() * 0.2f;
        iconBounds.left = centerX - paddingX;
        iconBounds.top = centerY - paddingX;
        iconBounds.right = centerX + paddingX;
        iconBounds.bottom = centerY + paddingX;
        icon.setBounds(
                (int) iconBounds.left,
                (int) iconBounds.top,
                (int) iconBounds.right,
                (int) iconBounds.bottom);
        // The icon goes to c_2.tintDrawable together with colorKey on each layout pass.
        c_2.tintDrawable(new StringBuilder("#"), colorKey, icon);

        // Text
        ViewUtils2.setTextSizeFromRect(this.bounds, 0.09f, this.textPaint);
        // The label's vertical reference uses heightScaledPlus with 0.2f, a different helper from
        // the icon's, so icon and text sit at different heights.
        float labelCenterY = ViewUtils2.heightScaledPlus(this.bounds, 0.2f, this.bounds.centerY());
        this.textBaselineY = c_2.e(
                this.textPaint,
                this.textPaint.descent(),
                2.0f,
                labelCenterY);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Each call returns a new WidgetStyle with the fixed colorId and the six current colours.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorId = "ID_BACKGROUND_COLOR";
        widgetStyle.primaryColor = primaryColor;
        widgetStyle.secondaryColor = secondaryColor;
        widgetStyle.tertiaryColor = tertiaryColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.surfaceColor = surfaceColor;
        widgetStyle.borderColor = borderColor;
        return widgetStyle;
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
        // Order sets stacking: background, content, a fill with layerPaint, then foreground on
        // top.
        super.onDraw(canvas);
        this.drawBackgroundLayer(canvas);
        this.drawContentLayer(canvas);
        this.fillPaint(canvas, this.layerPaint);
        this.drawForegroundLayer(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the event and no tap is detected.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float touchUpX = motionEvent.getX();
                float touchUpY = motionEvent.getY();
                boolean isClick = LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false);
                // The press point must be strictly inside bounds and the gesture must pass
                // isTapGesture; a press on an edge is ignored.
                if (isClick && touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                    String key = "SETTING_VOLUME";
                    CompatUtils.openSettingsByKey(key);
                }
            }
        }
        // Returns false outside edit mode, leaving the event unconsumed by this listener.
        return false;
    }

    @Override
    public final void drawIcon(Canvas canvas) {
        icon.draw(canvas);
        // The text is drawn after the icon, so it paints over any overlap.
        canvas.drawText("Vibrate", bounds.centerX(), textBaselineY, textPaint);
    }

    @Override
    public final void drawLabel(Canvas canvas) {

    }
}
