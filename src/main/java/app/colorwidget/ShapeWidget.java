/*
 * A music tile on the launcher's widget base. layoutData builds the paints, rects and two
 * drawables from the item's data, and layoutDrawables sizes them from widgetBounds and padding.
 * onDraw then paints the layers in a fixed order, and drawCenterIcon draws a circle in iconBounds
 * with one of the two drawables over it. Outside edit mode, a tap that starts inside iconBounds
 * calls togglePlayPause, and a tap elsewhere in the padded area calls chooseMusicApp. Music
 * callbacks trigger a redraw only while the view is attached.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;

import app.music.MusicController;

import app.music.MusicListener;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import app.battery.ViewUtils2;

import util2.PaintUtils;

import widget.BaseWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class ShapeWidget extends BaseWidget implements MusicListener {

    /**
     * widgetBounds shrunk by padding on every side; a tap inside it but outside iconBounds calls
     * chooseMusicApp.
     */
    public RectF clipBounds;
    /**
     * Both drawables get the same bounds, and drawCenterIcon draws only one of them per call.
     */
    public Drawable iconDrawable;
    public Drawable alternateDrawable;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * A square centred in clipBounds whose side is 0.8 of clipBounds' shorter side; it bounds the
     * circle and is the play/pause hit area.
     */
    public RectF iconBounds;

    /**
     * Where the last ACTION_DOWN landed; the hit tests on ACTION_UP use this point, not the lift
     * point.
     */
    public float touchDownX, touchDownY;

    /**
     * True from onAttachedToWindow until onDetachedFromWindow; it gates the music-callback
     * redraws.
     */
    public boolean attached = false;

    /**
     * This hook and the other shape hooks that shapeBgTextIcon dispatches to draw nothing here, so
     * the shape layer adds nothing for any name iconLabel holds.
     */
    @Override
    public final void defaultShape(Canvas canvas) {

    }

    @Override
    public final void circle(Canvas canvas) {

    }

    @Override
    public final void squircle(Canvas canvas) {

    }

    @Override
    public final void hexagon(Canvas canvas) {

    }

    @Override
    public final void lineUp45(Canvas canvas) {

    }

    @Override
    public final void acorn(Canvas canvas) {

    }

    /**
     * Draws the circle filling iconBounds with strokePaint, then alternateDrawable when
     * drawCircleAndCheck returns true and iconDrawable otherwise.
     */
    @Override
    public final void drawCenterIcon(Canvas canvas) {
        if (ViewUtils2.drawCircleAndCheck(canvas, iconBounds.centerX(), iconBounds.centerY(), iconBounds.width() / 2, strokePaint)) {
            alternateDrawable.draw(canvas);
        } else {
            iconDrawable.draw(canvas);
        }

    }

    @Override
    public final void windStorm(Canvas canvas) {

    }

    @Override
    public final void sexyRound(Canvas canvas) {

    }

    @Override
    public final void sexyRound2(Canvas canvas) {

    }

    /**
     * layoutDrawables runs after the new span and cell are set and before commitResize; the span
     * and cell values are then passed to logPair with the label WIDGET_RESIZE.
     */
    @Override
    public final void onResize(int spanX, int spanY, int cellX, int cellY) {
        setSpanAndPosition(spanX, spanY, cellX, cellY);
        layoutDrawables();
        commitResize();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY, "WIDGET_RESIZE");
    }

    public ShapeWidget(Context context, int defaultId) {
        super(context, defaultId);

    }

    /**
     * Drops backgroundCache, lays the drawables out again and requests a redraw.
     */
    @Override
    public final void init() {
        getWidgetInfo();
        backgroundCache = null;
        layoutDrawables();
        invalidate();
    }

    @Override
    public final void itemDataChanged(HomeItem data) {
        layoutData(data);
    }

    /**
     * Builds all state that layoutDrawables needs: both rects, both paints and both drawables must
     * exist before skipLayout is cleared, since layoutDrawables dereferences each of them.
     */
    private void layoutData(HomeItem item) {
        setItemData(item);
        WidgetData widgetData = (WidgetData) item.content;
        setDefaultWidgetData(widgetData);
        //Setup grid
        layoutGrid();
        setMinSpan(1, 1);
        getWidgetInfo();

        //You can set click listener here
        if (!isBaseLauncherItem) setOnTouchListener(this);

        //Layout Shapes here
        this.clipBounds = new RectF();

        this.fillPaint = PathDrawUtils.createPaint(1, 1);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.iconBounds = new RectF();
        this.iconDrawable = context.getResources().getDrawable(2131165512, context.getTheme());
        this.alternateDrawable = context.getResources().getDrawable(2131165511, context.getTheme());

        // Cleared only after every field above is set, so the layoutDrawables call below runs in
        // full.
        skipLayout = false;

        layoutDrawables();
    }

    /**
     * Returns at once while skipLayout is set. Worked example: a 200x100 clipBounds gives iconSize
     * 40, so iconBounds is the 80x80 square around the centre. Both drawables then get the 48x48
     * square around that centre (offset 24 = 0.3 x 80), truncated to whole pixels.
     */
    public final void layoutDrawables() {
        if (skipLayout) return;

        // Runs before primaryColor, accentColor and iconColor are read below.
        updateColors();

        this.fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, this.fillPaint);

        // strokePaint is set to fill, not stroke, so the circle drawn with it in drawCenterIcon is
        // solid in accentColor.
        this.strokePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), accentColor, this.strokePaint);

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, this.iconDrawable);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, this.alternateDrawable);

        // The right and bottom edges are written as left + width and top + height, each less
        // padding.
        this.clipBounds.left = widgetBounds.left + padding;
        this.clipBounds.top = widgetBounds.top + padding;
        this.clipBounds.right = widgetBounds.left + (widgetBounds.width()) - padding;
        this.clipBounds.bottom = widgetBounds.top + widgetBounds.height() - padding;

        // Half the icon square's side: 0.4 of the shorter side, so the square spans 0.8 of it and
        // stays inside clipBounds for any aspect ratio.
        float iconSize = Math.min(this.clipBounds.width(), this.clipBounds.height()) * 0.4f;
        this.iconBounds.left = (this.clipBounds.centerX() - iconSize);
        this.iconBounds.top = (this.clipBounds.centerY() - iconSize);
        this.iconBounds.right = (this.clipBounds.centerX() + iconSize);
        this.iconBounds.bottom = (this.clipBounds.centerY() + iconSize);

        // The drawable square has a half-side of 0.3 of iconBounds' width, which is 60% of the
        // circle's diameter.
        float iconDrawableOffset = iconBounds.width() * 0.3f;
        this.alternateDrawable.setBounds(
                (int) (this.iconBounds.centerX() - iconDrawableOffset),
                (int) (this.iconBounds.centerY() - iconDrawableOffset),
                (int) (this.iconBounds.centerX() + iconDrawableOffset),
                (int) (this.iconBounds.centerY() + iconDrawableOffset)
        );

        this.iconDrawable.setBounds(
                (int) (this.iconBounds.centerX() - iconDrawableOffset),
                (int) (this.iconBounds.centerY() - iconDrawableOffset),
                (int) (this.iconBounds.centerX() + iconDrawableOffset),
                (int) (this.iconBounds.centerY() + iconDrawableOffset)
        );

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, this.alternateDrawable);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconColor, this.iconDrawable);
    }

    /**
     * Layers paint in this order, each over the last: base, background, shape, the hook named by
     * iconLabel, then the border on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawShape(canvas);
        shapeBgTextIcon(canvas, this.iconLabel);
        border(canvas);
    }

    /**
     * In edit mode every event goes to the base widget. Otherwise only ACTION_DOWN and ACTION_UP
     * are handled, and every path returns false.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base widget handles the touch
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();

                // Acts only when isTapGesture accepts the down and up points as a tap.
                if (LauncherUtils.isTapGesture(this.touchDownX, touchUpX,
                        this.touchDownY, touchUpY,
                        false, false)) {

                    // Both bounds are strict, so a touch exactly on an edge misses. The icon test
                    // runs first and returns, so a centre tap toggles playback without also
                    // reaching chooseMusicApp, even though iconBounds lies inside clipBounds.
                    if (this.touchDownX > this.iconBounds.left && this.touchDownX < this.iconBounds.right) {
                        if (this.touchDownY > this.iconBounds.top && this.touchDownY < this.iconBounds.bottom) {
                            MusicController.getInstance().togglePlayPause();
                            return false;
                        }
                    }

                    // Any other tap inside the padded area, for example near a corner of the tile,
                    // calls chooseMusicApp.
                    if (this.touchDownX > this.clipBounds.left && this.touchDownX < this.clipBounds.right) {
                        if (this.touchDownY > this.clipBounds.top && this.touchDownY < this.clipBounds.bottom) {
                            MusicController.getInstance().chooseMusicApp();
                        }
                    }

                }

                break;
        }

        return false;
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void onProgress(int currentTime, String cTimeString, String tTimeString) {

    }

    /**
     * Artwork, metadata and reset callbacks only redraw, and only while attached, so callbacks
     * arriving after detach do nothing.
     */
    @Override
    public final void onArtwork(Bitmap bitmap) {
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onMetadata(String title, String artist) {
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onReset() {
        if (attached) {
            invalidate();
        }
    }

    /**
     * attached is set after the base attach and cleared before the base detach, so it is never
     * true outside that span.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }


    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();

    }

    /**
     * Builds a new WidgetStyle on each call from the current background, border, shape and corner
     * fields, under the id ID_BACKGROUND_COLOR.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleId = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shapeType = shapeType;
        widgetStyle.cornerRadius = cornerRadius;
        return widgetStyle;
    }

    /**
     * Shape the shape layer draws (a shape hook's name); the tile keeps the default shape and
     * draws its own circle in drawCenterIcon.
     */
    public String iconLabel = "defaultShape";

    /** The shape layer: runs the shape hook that shapeName selects, the default one when unknown. */
    public final void shapeBgTextIcon(Canvas canvas, String shapeName) {
        // A null name becomes "" because switching on a null String throws NullPointerException;
        // "" and any unknown name fall through to defaultShape.
        switch (shapeName == null ? "" : shapeName) {
            case "circle":
                circle(canvas);
                return;
            case "squircle":
                squircle(canvas);
                return;
            case "hexagon":
                hexagon(canvas);
                return;
            case "lineUp45":
                lineUp45(canvas);
                return;
            case "acorn":
                acorn(canvas);
                return;
            case "windStorm":
                windStorm(canvas);
                return;
            case "sexyRound":
                sexyRound(canvas);
                return;
            case "sexyRound2":
                sexyRound2(canvas);
                return;
            default:
                defaultShape(canvas);
        }
    }
}
