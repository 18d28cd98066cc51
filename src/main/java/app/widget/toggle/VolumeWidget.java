/*
 * Draws one tinted icon centred in the widget and, when a tap starts inside the widget, opens the
 * settings screen registered under SETTING_VOLUME. bind loads the icon and allocates the
 * rectangles, then runs updateLayout. updateLayout copies baseBounds and fits a square icon whose
 * half-side is 0.2 of the height around the centre. onWidgetResize and resetState recompute that
 * layout. Of the overridden draw hooks, only drawIcon draws.
 */
package app.widget.toggle;

import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import app.util.TextConcat;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import app.launcher.core.LauncherUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public final class VolumeWidget extends BaseWidget {
    public VolumeWidget(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Copy of baseBounds; also the area that onTouch tests the press point against.
     */
    public RectF bounds;
    /**
     * Icon square rebuilt on every layout pass, then truncated to ints for the drawable.
     */
    public RectF iconBounds;
    public float centerX;
    public float centerY;
    public Drawable icon;

    // Touch handling
    public float touchDownX;
    /**
     * Press coordinates are kept from ACTION_DOWN for the check on ACTION_UP; 0 before any press.
     */
    public float touchDownY;

    /**
     * The stage hooks here are empty, so those stages draw nothing.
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
        // Size is applied before the layout is recomputed, so updateLayout sees the new span and
        // position; the values are then logged under WIDGET_RESIZE.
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
        // Drops cachedLayer, redoes the layout, then invalidate requests a redraw.
        this.cachedLayer = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem data) {
        this.applyItem(data);
        // content is cast to WidgetData; another type throws ClassCastException.
        this.applyData((WidgetData) data.content);
        this.initResources();
        // The span is fixed at one by one cell.
        this.setSpan(1, 1);
        this.clearState();
        // The icon is needed before updateLayout, which sets its bounds and tints it.
        icon = context.getResources().getDrawable(R.drawable.ic_battery_full_white, context.getTheme());
        // The widget becomes its own touch listener only when touchEnabled is false.
        if (!touchEnabled) {
            this.setOnTouchListener(this);
        }
        bounds = new RectF();
        iconBounds = new RectF();
        Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Clearing layoutSuspended lets the following updateLayout do its work.
        this.layoutSuspended = false;
        updateLayout();
    }

    public final void updateLayout() {
        // A suspended layout leaves all geometry unchanged.
        if (this.layoutSuspended) return;
        // Half the height as corner radius; for example, height 100 gives radius 50.
        cornerRadius = baseBounds.height()/2;
        prepareLayout();

        bounds.left = baseBounds.left;
        bounds.top = baseBounds.top;
        bounds.right = bounds.left + baseBounds.width();
        bounds.bottom = bounds.top + baseBounds.height();
        centerX = bounds.centerX();
        centerY = bounds.centerY();

        // Example: bounds 200 by 100 centred at (100, 50) gives paddingX 20, so iconBounds is (80,
        // 30, 120, 70), a 40 by 40 square.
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
        // Re-tints the icon on every pass so colorKey changes show after the next layout.
        c_2.tintDrawable(new StringBuilder("#"), colorKey, icon);

    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Returns a new WidgetStyle each time with the fixed colorId and the six current colours.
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
        // Layers draw in order, later ones on top: background, content, layerPaint fill,
        // foreground.
        super.onDraw(canvas);
        this.drawBackgroundLayer(canvas);
        this.drawContentLayer(canvas);
        this.fillPaint(canvas, this.layerPaint);
        this.drawForegroundLayer(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class receives the event and taps are not detected.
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
                // A press exactly on an edge of bounds fails the strict checks and opens nothing.
                if (isClick && touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                    String key = "SETTING_VOLUME";
                    CompatUtils.openSettingsByKey(key);
                }
            }
        }
        // Returns false, so this listener does not consume the event.
        return false;
    }

    @Override
    public final void drawIcon(Canvas canvas) {
        // Uses the bounds last set in updateLayout.
        icon.draw(canvas);
    }

    @Override
    public final void drawLabel(Canvas canvas) {

    }
}
