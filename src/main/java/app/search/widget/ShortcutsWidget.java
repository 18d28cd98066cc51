/*
 * Draws a four-by-one widget with three tinted icons at fixed fractions across its width over a
 * filled disc at the middle, and launches one of three fixed packages depending on which icon zone
 * a tap starts in. bind loads the three drawables and allocates the rectangles, then calls
 * updateUi, which computes the icon centres, sets each drawable's bounds and tint, and builds
 * three square hit zones that onTouch tests. updateUi uses iconRadius for two sizes in turn, so
 * its value after the call is the hit-zone half-size, not the drawn icon's. bind must run before
 * updateUi, onReset or drawing.
 */
package app.search.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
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
import com.alvaria.nillauncher.R;

public final class ShortcutsWidget extends BaseWidget {
    /**
     * Square hit zones, one per icon slot, filled in at the end of updateUi and read only by
     * onTouch.
     */
    public RectF lensBounds;
    public RectF bardBounds;
    public RectF searchBounds;
    /**
     * Half-size used twice in updateUi: first a quarter of the height for the drawn icons, then
     * half of it for the hit zones.
     */
    public float iconRadius;
    public Paint paint;
    public float touchDownX, touchDownY;
    public RectF bounds;
    /**
     * Radius of the filled disc drawn behind the middle icon.
     */
    public float circleRadius;
    public float lensCenterX;
    public float bardCenterX;
    public float searchCenterX;
    public float centerY;
    /**
     * Loaded once per bind with the context theme; updateUi changes their bounds and tint in
     * place.
     */
    public Drawable iconLens, iconBard, iconSearch;

    public ShortcutsWidget(Context context, int widgetType) {
        super(context, widgetType);
    }

    @Override
    public final void bind(HomeItem bindModel) {
        this.setHomeItem(bindModel);
        this.setWidgetData((WidgetData) bindModel.content);
        super.initLayout();
        this.setSpan(4, 1);
        this.releaseResources();
        if (!isTouchListenerAttached) this.setOnTouchListener(this);
        this.bounds = new RectF();
        new RectF();
        this.lensBounds = new RectF();
        this.bardBounds = new RectF();
        this.searchBounds = new RectF();

        this.paint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1);

        // The drawables are fetched before the updateUi call below, which sets their bounds and
        // would fail on null fields.
        this.iconLens = context.getResources().getDrawable(R.drawable.google__1, this.context.getTheme());
        this.iconBard = context.getResources().getDrawable(R.drawable.google_bard, this.context.getTheme());
        this.iconSearch = context.getResources().getDrawable(R.drawable.google_search, this.context.getTheme());
        this.skipRebindFlag = false;
        this.updateUi();
    }

    public final void updateUi() {
        if (this.skipRebindFlag) return;

        this.bounds.left = this.rectSpanXN.left;
        this.bounds.top = this.rectSpanXN.top;
        this.bounds.right = this.bounds.left + this.rectSpanXN.width();
        this.bounds.bottom = this.bounds.top + this.rectSpanXN.height();
        this.heightDiv2 = this.rectSpanXN.height() / 2.0f;
        super.commonDataToCache();
        this.bounds.width();
        // The disc radius is requested as 49.5 of 100 of the bounds height; drawContent centres
        // the disc on bardCenterX and centerY.
        this.circleRadius = ViewUtils2.heightDivided(this.bounds, 49.5f, 100.0f);

        // Icon centres are requested at 13, 50 and 87 of 100 across the width from bounds.left,
        // giving left, middle and right slots that all share centerY.
        this.lensCenterX = ViewUtils2.widthDivPlus(this.bounds,13.0f,100.0f,bounds.left);
        this.bardCenterX = ViewUtils2.widthDivPlus(this.bounds,50.0f,100.0f,bounds.left);
        this.searchCenterX = ViewUtils2.widthDivPlus(this.bounds,87.0f,100.0f,bounds.left);
        this.centerY = ViewUtils2.heightDivPlus(this.bounds,50.0f,100.0f,bounds.top);

        // Drawn icons are squares of side half the height: for a 100 px tall widget, a 50 by 50
        // square around each centre. The int casts truncate, so edges can shift by less than a
        // pixel.
        this.iconRadius = this.bounds.height() * 0.25F;

        this.iconLens.setBounds(
                (int) (lensCenterX - iconRadius),
                (int) (centerY - iconRadius),
                (int) (lensCenterX + iconRadius),
                (int) (centerY + iconRadius));
        // Each icon is tinted from colorHex, while the disc uses paintColor set below, so the two
        // colours are independent.
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, iconLens);

        this.iconBard.setBounds(
                (int) (bardCenterX - iconRadius),
                (int) (centerY - iconRadius),
                (int) (bardCenterX + iconRadius),
                (int) (centerY + iconRadius));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, iconBard);

        this.iconSearch.setBounds(
                (int) (searchCenterX - iconRadius),
                (int) (centerY - iconRadius),
                (int) (searchCenterX + iconRadius),
                (int) (centerY + iconRadius));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, iconSearch);

        PaintUtils.setPaintColor(new StringBuilder("#"), this.paintColor, this.paint);

        this.paint.setStyle(Paint.Style.FILL);

        // iconRadius is overwritten with half the height, so each hit zone below is twice the
        // drawn icon's size: 100 by 100 for a 100 px tall widget.
        this.iconRadius = this.bounds.height() * 0.5F;

        this.lensBounds.left = this.lensCenterX - this.iconRadius;
        this.lensBounds.top = this.centerY - this.iconRadius;
        this.lensBounds.right = this.lensCenterX + this.iconRadius;
        this.lensBounds.bottom = this.centerY + this.iconRadius;

        this.bardBounds.left = this.bardCenterX - this.iconRadius;
        this.bardBounds.top = this.centerY - this.iconRadius;
        this.bardBounds.right = this.bardCenterX + this.iconRadius;
        this.bardBounds.bottom = this.centerY + this.iconRadius;

        this.searchBounds.left = this.searchCenterX - this.iconRadius;
        this.searchBounds.top = this.centerY - this.iconRadius;
        this.searchBounds.right = this.searchCenterX + this.iconRadius;
        this.searchBounds.bottom = this.centerY + this.iconRadius;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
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
        this.applySpanAndPosition(spanX, spanY, spanCountMaxX, spanCountMaxY);
        // Geometry, icon bounds and hit zones are all recomputed for the span just applied, before
        // the data refresh and the WIDGET_RESIZE log.
        this.updateUi();
        super.refreshData();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildPairString(spanX, spanY, "spanX:", ", spanY:", ", x:"), spanCountMaxX, ", y:", spanCountMaxY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onDraw(Canvas canvas) {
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
        // Drawn in this order, the disc sits behind the three icons, which use the bounds and tint
        // set in updateUi.
        canvas.drawCircle(bardCenterX, centerY,circleRadius, paint);
        this.iconLens.draw(canvas);
        this.iconBard.draw(canvas);
        this.iconSearch.draw(canvas);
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
        // Rebuilds geometry, drawable bounds and hit zones after releasing resources and dropping
        // the cached bitmap, then schedules a redraw.
        this.releaseResources();
        this.preCacheBitmap = null;
        this.updateUi();
        this.invalidate();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class gets the event, so no package is launched.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);

        int action = event.getAction();
        // All other actions are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();

            // Only the down point picks the zone, and only when the down and up points count as a
            // tap.
            boolean isClick = LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false);
            if (isClick) {
                // Zones are tested right slot (searchBounds) first, then left (lensBounds), then
                // middle (bardBounds); where zones overlap the earlier test wins, and a tap
                // outside all three launches nothing. Comparisons are strict, so an exact edge hit
                // misses.
                if (this.touchDownX > this.searchBounds.left &&
                        this.touchDownX < this.searchBounds.right &&
                        this.touchDownY > this.searchBounds.top &&
                        this.touchDownY < this.searchBounds.bottom) {
                    CompatUtils.launchPackage("com.google.ar.lens");
                } else if (this.touchDownX > this.lensBounds.left &&
                        this.touchDownX < this.lensBounds.right &&
                        this.touchDownY > this.lensBounds.top &&
                        this.touchDownY < this.lensBounds.bottom) {
                    CompatUtils.launchPackage("com.google.android.apps.bard");
                } else if (this.touchDownX > this.bardBounds.left &&
                        this.touchDownX < this.bardBounds.right &&
                        this.touchDownY > this.bardBounds.top &&
                        this.touchDownY < this.bardBounds.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                }
            }
        }
        // The listener never consumes the event, so the view's own touch handling still receives
        // it.
        return false;
    }
}
