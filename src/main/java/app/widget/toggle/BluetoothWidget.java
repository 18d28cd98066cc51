/*
 * Draws a home-screen tile with a Bluetooth icon and a left-aligned "Bluetooth" label, and opens
 * the Bluetooth settings on a tap. bindItem loads the icon, typeface and paint and allocates the
 * rectangles. updateLayout then works out all the geometry from contentRect into bounds,
 * iconBounds and textBaseline. onWidgetResize and resetState run updateLayout again.
 * drawIconAndText only reads the geometry that updateLayout cached, and onTouch keeps the
 * press-down point from ACTION_DOWN until ACTION_UP to decide whether a release counts as a tap
 * inside the tile.
 */
package app.widget.toggle;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.util.CompatUtils;
import compat.ThreadLocalHolder;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import widget.BaseWidget;

public final class BluetoothWidget extends BaseWidget {

    public Drawable icon;

    public TextPaint textPaint;
    public Typeface typeface;

    /**
     * The tile area, copied from contentRect in updateLayout. It is also the hit area for taps.
     */
    public RectF bounds;
    /**
     * A square around the icon centre. Its int-truncated corners become the drawable's bounds.
     */
    public RectF iconBounds;

    public float textBaseline;
    public float iconCenterX;
    public float iconCenterY;

    /**
     * Set on ACTION_DOWN and read on ACTION_UP. A release with no recorded press compares against
     * the last stored values, which start at 0.
     */
    public float touchDownX;
    public float touchDownY;

    public BluetoothWidget(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // The layout is recomputed after applyResize and before notifyResized, so anything
        // notified afterwards sees the new geometry.
        applyResize(spanX, spanY, x, y);
        updateLayout();
        notifyResized();
        c_2.logPair(PathDrawUtils.buildPairLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void resetState() {
        applyStyle();
        // backgroundCache is dropped before the relayout and invalidate, so the next draw does not
        // reuse the old value after applyStyle has changed the style.
        backgroundCache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem item) {
        setHomeItem(item);
        WidgetData data = (WidgetData) item.content;
        setWidgetData(data);
        prepareLayout();
        // This tile asks for a two-column, one-row default span.
        setDefaultSpan(2, 1);
        applyStyle();

        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal tempHolder = ThreadLocalHolder.threadLocal;
        icon = res.getDrawable(R.drawable.ic_baseline_bluetooth_24, theme);

        // Preview instances get no touch listener, so tapping them opens nothing.
        if (!isPreview) {
            this.setOnTouchListener(this);
        }

        typeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");

        // The rectangles and the paint must exist before updateLayout runs, because it writes into
        // them without null checks.
        bounds = new RectF();
        iconBounds = new RectF();
        textPaint = ViewUtils2.createTextPaint(1, 1);

        // The lock is cleared first; otherwise the updateLayout call below would return at once
        // and leave the geometry unset.
        layoutLocked = false;
        updateLayout();
    }

    public final void updateLayout() {
        if (layoutLocked) return;
        updateBaseLayout();

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, textPaint);
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // right and bottom come from the width and height, so bounds matches contentRect. For
        // example, left 10, width 200 gives right 210.
        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        bounds.right = bounds.left + contentRect.width();
        bounds.bottom = bounds.top + contentRect.height();

        iconCenterX = c_2.addWidthPart(bounds, 4.0f, bounds.left);
        iconCenterY = c_2.addHeightPart(bounds, 2.0f, bounds.top);
        // The icon's half-size is 22% of the tile height. For example, height 100 gives radius 22
        // and a 44 by 44 icon box centred on iconCenterX and iconCenterY.
        float radius = bounds.height() * 0.220F;

        iconBounds.left = iconCenterX - radius;
        iconBounds.top = iconCenterY - radius;
        iconBounds.right = iconCenterX + radius;
        iconBounds.bottom = iconCenterY + radius;

        // Casting to int truncates toward zero, so a corner at 27.6 becomes 27 and the drawn icon
        // can sit up to a pixel off the float box.
        icon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right, (int) iconBounds.bottom);
        c_2.tintDrawable(new StringBuilder("#"), primaryColor, icon);

        ViewUtils2.setTextSizeFromRect(bounds, 0.160F, textPaint);
        // Label is vertically centred beside the icon
        float textCenterY = bounds.centerY();
        textBaseline = c_2.e(textPaint, textPaint.descent(), 2.0f, textCenterY);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Each call returns a new WidgetStyle holding the current style fields under the
        // ID_BACKGROUND_COLOR key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.cornerStyle = cornerStyle;
        widgetStyle.shadowEnabled = shadowEnabled;
        return widgetStyle;
    }

    @Override
    public final void drawPreBackground(Canvas canvas) {
    }

    @Override
    public final void drawPostBackground(Canvas canvas) {

    }

    @Override
    public final void drawPreForeground(Canvas canvas) {

    }

    @Override
    public final void drawPostForeground(Canvas canvas) {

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

        // Canvas draws in call order, so the outline paints over the content and the top layer
        // paints over everything.
        drawBackgroundLayer(canvas);
        drawContentLayer(canvas);
        drawOutline(canvas, outlinePaint);
        drawTopLayer(canvas);
    }

    // The border in the style's width; a zero width draws none (fillPaint skips it).
    @Override
    public final void drawOutline(Canvas canvas, Paint stroke) {
        fillPaint(canvas, stroke);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the event goes to the base handler, so dragging works and no settings
        // screen opens.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            // Remember where the press began.
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // A tap that started inside the widget opens the Bluetooth settings
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false) && touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                    CompatUtils.openSettingsByKey("SETTING_BLUETOOTH");
                    break;
                }
                break;
        }
        // Returning false leaves the event unconsumed by this listener, so the view's own touch
        // handling still receives it.
        return false;
    }

    @Override
    public final void drawUnderlay(Canvas canvas) {

    }

    @Override
    public final void drawOverlay(Canvas canvas) {

    }

    @Override
    public final void drawDecoration(Canvas canvas) {

    }

    @Override
    public final void drawHighlight(Canvas canvas) {

    }

    @Override
    public final void drawIconAndText(Canvas canvas) {
        icon.draw(canvas);
        // The label uses left alignment, so this x is where the text starts. textBaseline is the
        // baseline y that Canvas.drawText expects.
        canvas.drawText("Bluetooth", ViewUtils2.widthScaledOffset(bounds, 0.4f, bounds.left), textBaseline, textPaint);
    }

    @Override
    public final void drawLabel(Canvas canvas) {
    }
}
