/*
 * A widget, 1x1 by default, that draws a tinted icon centered in its content area and, outside
 * edit mode, calls launchPackage with a fixed package name when tapped. bind loads the icon,
 * allocates the rectangles and runs updateLayout; onResize and reload rerun it after size or style
 * changes. updateLayout fills bounds, iconBounds and the center fields, drawContent paints the
 * icon, and onTouch tests the stored down point against bounds.
 */
package app.widget3;

import app.launcher.core.LauncherUtils;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import app.util.CompatUtils;

import compat.ThreadLocalHolder;

import text.LogFormat;

import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class DeepSeekShortcutWidget extends BaseWidget {

    /**
     * Loaded in bind and painted by drawContent; updateLayout calls setBounds on it, so bind must
     * run before any layout.
     */
    public Drawable icon;
    public RectF bounds;
    public RectF iconBounds;

    /**
     * Where the last ACTION_DOWN landed; ACTION_UP reads it for both the tap test and the hit
     * test.
     */
    public float touchDownX, touchDownY;

    public DeepSeekShortcutWidget(final Context context, final int id) {
        super(context, id);
    }

    @Override
    public void onResize(int spanX, int spanY, int screenWidth, int screenHeight) {
        // updateLayout runs after applyResize and before notifyResized, so the geometry is
        // recomputed between them.
        applyResize(spanX, spanY, screenWidth, screenHeight);
        updateLayout();
        notifyResized();

        c_2.logPair(LogFormat.pair(spanX, spanY, "spanX:", ", spanY:", ", x:"), screenWidth, ", y:", screenHeight, "WIDGET_RESIZE");
    }

    @Override
    public void reload() {
        // Style first, cache cleared, layout recomputed, and only then invalidate, so the redraw
        // uses the new style and geometry.
        applyStyle();
        cache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public void bind(final HomeItem item) {
        setItem(item);
        WidgetData widgetData = (WidgetData) item.content;
        setWidgetData(widgetData);

        initialize();
        setDefaultSpan(1,1);
        applyStyle();

        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // The icon and both rectangles must exist before the updateLayout call below, which writes
        // into all three.
        icon = context.getResources().getDrawable(R.drawable.ic_deepseek, context.getTheme());
        if(!touchDisabled)
            setOnTouchListener(this);

        bounds = new RectF();
        iconBounds = new RectF();
        new Paint(Paint.ANTI_ALIAS_FLAG);
        // Cleared right before the call so updateLayout does not return early.
        skipLayout = false;
        updateLayout();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);
        drawOutline(canvas);

        drawLayers(canvas, 0);
        drawTopLayer(canvas);
    }

    @Override
    public void drawBackdrop(Canvas canvas) {

    }

    @Override
    public void drawFrame(Canvas canvas) {

    }

    @Override
    public void drawDecoration(Canvas canvas) {

    }

    @Override
    public void drawAccent(Canvas canvas) {

    }

    @Override
    public void drawContent(Canvas canvas) {
        icon.draw(canvas);
    }

    @Override
    public void drawLabel(Canvas canvas) {

    }

    @Override
    public void drawOverlay(Canvas canvas) {

    }

    @Override
    public void drawHighlight(Canvas canvas) {

    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void drawEffects(Canvas canvas) {

    }

    public float centerX, centerY;

    public void updateLayout() {
        // While skipLayout is set, the previous geometry, icon bounds and tint all stay as they
        // were.
        if(skipLayout)
            return;
        // Radius is half the content height, e.g. 50 for height 100, and is set before
        // updateBackground runs.
        cornerRadius = contentRect.height() / 2;
        updateBackground();

        bounds.left = contentRect.left;
        bounds.top = contentRect.top;

        bounds.right = bounds.left + contentRect.width();
        bounds.bottom = bounds.top + contentRect.height();

        centerX = bounds.centerX();
        centerY = bounds.centerY();

        // The half-side depends only on height, so the icon stays square in wide cells: content
        // (0,0,200,100) gives center (100,50), offset 24 and iconBounds (76,26,124,74), a 48-pixel
        // square.
        float offset = bounds.height() * 0.24f;

        iconBounds.left = centerX - offset;
        iconBounds.top = centerY - offset;

        iconBounds.right = centerX + offset;
        iconBounds.bottom = centerY + offset;

        icon.setBounds((int)iconBounds.left, (int)iconBounds.top, (int)iconBounds.right, (int)iconBounds.bottom);
        c_2.tintDrawable(new StringBuilder("#"), iconColor, icon);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class handles the event and no launch is considered.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);

        // getAction is compared unmasked, so pointer actions and ACTION_CANCEL fall to default and
        // leave the stored down point unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                final float x = event.getX();
                final float y = event.getY();
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    // The hit test uses the down point, not the up point, with strict limits: with
                    // bounds (0,0,200,100) a press at x 200 or y 0 never launches.
                    if(touchDownX > bounds.left && touchDownX < bounds.right)
                        if(touchDownY > bounds.top && touchDownY < bounds.bottom)
                            CompatUtils.launchPackage("com.deepseek.chat");
                }
                break;
            default:
                break;
        }

        // False outside edit mode, so the view's own onTouchEvent still receives each event.
        return false;
    }


    @Override
    public WidgetStyle getWidgetStyle() {
        // A fresh WidgetStyle per call, tagged ID_BACKGROUND_COLOR, carrying the six current style
        // values.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.primary = stylePrimary;
        widgetStyle.secondary = styleSecondary;
        widgetStyle.tertiary = styleTertiary;
        widgetStyle.quaternary = styleQuaternary;
        widgetStyle.quinary = styleQuinary;
        widgetStyle.senary = styleSenary;

        return widgetStyle;
    }
}
