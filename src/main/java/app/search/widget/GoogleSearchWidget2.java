/*
 * Draws a one-by-one widget whose only content is a stroked shape, a line from the centre out to a
 * circle's right edge followed by a 310-degree arc, and launches a fixed package when the widget
 * is tapped. bind allocates the paint, path and bounds and then calls updateUi, which derives all
 * geometry from rectSpanXN and rebuilds the path. onResize and onReset rerun updateUi, and
 * drawContent only strokes the cached path. bind has to run before updateUi, onReset or any
 * drawing, since those read fields that bind creates.
 */
package app.search.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import util2.PaintUtils;
import widget.BaseWidget;
import com.alvaria.nillauncher.Launcher;

public final class GoogleSearchWidget2 extends BaseWidget {
    public Paint paint;
    public Path arcPath;
    /**
     * Position of the last ACTION_DOWN; on ACTION_UP, onTouch uses this point, not the release
     * point, for the bounds test.
     */
    public float touchDownX, touchDownY;
    /**
     * Copy of rectSpanXN rebuilt by updateUi; it is both the source of the arc geometry and the
     * tappable area.
     */
    public RectF bounds;
    public float radius;
    public float centerX;
    public float centerY;

    public GoogleSearchWidget2(Context context, int widgetType) {
        super(context, widgetType);
    }

    @Override
    public final void bind(HomeItem bindModel) {
        this.setHomeItem(bindModel);
        this.setWidgetData((WidgetData) bindModel.content);
        super.initLayout();
        this.setSpan(1, 1);
        this.releaseResources();
        if (!isTouchListenerAttached) this.setOnTouchListener(this);
        // These objects must exist before the updateUi call below, which writes bounds and resets
        // arcPath; each bind makes a fresh set.
        this.bounds = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arcPath = new Path();
        // Cleared so the updateUi call below is not skipped by its early return.
        this.skipRebindFlag = false;
        this.updateUi();
    }

    public final void updateUi() {
        // While skipRebindFlag is set, the previous geometry and path are kept unchanged.
        if (this.skipRebindFlag) return;

        // bounds is rebuilt from left and top plus width and height, so it matches rectSpanXN in
        // position and size.
        this.bounds.left = this.rectSpanXN.left;
        this.bounds.top = this.rectSpanXN.top;
        this.bounds.right = this.bounds.left + this.rectSpanXN.width();
        this.bounds.bottom = this.bounds.top + this.rectSpanXN.height();
        this.heightDiv2 = this.rectSpanXN.height() / 2.0f;
        super.commonDataToCache();
        PaintUtils.setPaintColor(new StringBuilder("#"), this.colorHex, this.paint);

        this.paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with the widget: a 200 px wide bounds gives an 18 px stroke.
        this.paint.setStrokeWidth(this.bounds.width() * 0.09f);

        // The centre is requested at 50 of 100 across and down, offset by bounds' left and top,
        // and the radius at 19 of 100 of the width.
        this.centerX = ViewUtils2.widthDivPlus(this.bounds,50.0f,100.0f,bounds.left);
        this.centerY = ViewUtils2.heightDivPlus(this.bounds,50.0f,100.0f,bounds.top);
        this.bounds.width();
        this.radius = ViewUtils2.widthScaled(this.bounds,19.0f, 100.0f);

        // reset drops the earlier geometry, so repeated updateUi calls don't stack shapes in one
        // path.
        arcPath.reset();
        arcPath.moveTo(centerX, centerY);
        arcPath.lineTo(centerX + radius, centerY);
        // arcTo starts at angle 0, the point the line just reached, and with forceMoveTo false it
        // stays joined to that line; a positive 310-degree sweep runs clockwise on screen, leaving
        // a 50-degree gap just above the start point.
        arcPath.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 0, 310, false);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle under the id ID_BACKGROUND_COLOR from this widget's current
        // style fields.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.textColor = textColor;
        widgetStyle.padding = padding;
        widgetStyle.iconSize = iconSize;
        return widgetStyle;
    }

    @Override
    public final void onResize(int spanX, int spanY, int spanCountMaxX, int spanCountMaxY) {
        // updateUi follows applySpanAndPosition so the path is rebuilt for the span just applied;
        // the span values and limits are then logged with the label WIDGET_RESIZE.
        this.applySpanAndPosition(spanX, spanY, spanCountMaxX, spanCountMaxY);
        this.updateUi();
        super.refreshData();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildPairString(spanX, spanY, "spanX:", ", spanY:", ", x:"), spanCountMaxX, ", y:", spanCountMaxY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn back to front: background, frame, layered content from index 0, then
        // foreground.
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawFrame(canvas);
        this.drawLayers(canvas, 0);
        this.drawForeground(canvas);
    }

    @Override
    public final void drawBelowTop(Canvas canvas) {
    }

    @Override
    public final void drawUnderlay(Canvas canvas) {
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }

    @Override
    public final void drawAboveTop(Canvas canvas) {
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The only drawing this widget adds; path and paint come ready from updateUi, so nothing
        // is computed per frame.
        canvas.drawPath(arcPath, paint);
    }

    @Override
    public final void drawBelowContent(Canvas canvas) {
    }

    @Override
    public final void drawFrontLayer(Canvas canvas) {
    }

    @Override
    public final void drawOverlayTop(Canvas canvas) {
    }

    @Override
    public final void drawAboveContent(Canvas canvas) {
    }

    @Override
    public final void drawTopmost(Canvas canvas) {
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
    public final void onReset() {
        // Resources are released and the cached bitmap dropped before updateUi rebuilds the
        // geometry; invalidate then schedules a redraw.
        this.releaseResources();
        this.preCacheBitmap = null;
        this.updateUi();
        this.invalidate();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // While the drag controller reports edit mode, the base class handles the event and no
        // package is launched.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        // All other actions are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();

            // The tap test gets both down and up points; the bounds test then uses only the down
            // point, with strict comparisons, so a touch exactly on an edge doesn't count.
            boolean isClick = LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false);
            if (isClick) {
                if (this.touchDownX > this.bounds.left &&
                        this.touchDownX < this.bounds.right &&
                        this.touchDownY > this.bounds.top &&
                        this.touchDownY < this.bounds.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                }
            }
        }
        // Returning false leaves the event unconsumed by this listener, so the view's own touch
        // handling still runs.
        return false;
    }
}
