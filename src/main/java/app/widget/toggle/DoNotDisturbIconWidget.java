/*
 * Draws a one-by-one tile with a Do Not Disturb drawable centred in the widget area. On a tap
 * outside edit mode, it passes the SETTING_DO_NOT_DISTURB key to CompatUtils.openSettingsByKey.
 * bind must run first: it loads the icon, creates both rectangles, clears suspended and calls
 * updateBounds. The reset and resize paths call updateBounds again. updateBounds turns the
 * inherited area into bounds and a square icon rectangle that drawIcon paints into. onTouch
 * records the down point and tests it against bounds when the finger lifts.
 */
package app.widget.toggle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import app.launcher.core.LauncherUtils;
import widget.BaseWidget;

public final class DoNotDisturbIconWidget extends BaseWidget {
    /**
     * Loaded in bind with the context theme; its drawing bounds are set only by updateBounds.
     */
    public Drawable icon;
    /**
     * Mirrors the inherited area and serves both the icon layout and the tap hit test.
     */
    public RectF bounds;
    public RectF iconBounds;
    public float centerX;
    public float centerY;
    /**
     * Set on ACTION_DOWN; the ACTION_UP hit test checks this down point, not the lift point.
     */
    public float touchY;
    public float touchX;

    public DoNotDisturbIconWidget(Context context, int flags) {
        super(context, flags);
    }

    @Override
    public final void resetState() {
        clearState();
        cache = null;
        updateBounds();
        invalidate();
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int width, int height) {
        // The new span and size are applied first, so updateBounds works from whatever updateSpan
        // changes.
        updateSpan(spanX, spanY, width, height);
        updateBounds();
        updateLayout();

        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void bind(HomeItem item) {
        bindItem(item);
        applyData((WidgetData) item.content);
        initViews();
        setSpan(1, 1);
        clearState();

        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        this.icon = resources.getDrawable(R.drawable.ic_do_not_disturb_on_24dp, theme);


        // Registers this widget as its own touch listener only when touchAttached is not already
        // set.
        if (!touchAttached) {
            this.setOnTouchListener(this);
        }

        bounds = new RectF();
        iconBounds = new RectF();
        new Paint(Paint.ANTI_ALIAS_FLAG);

        suspended = false;
        updateBounds();
    }


    public final void updateBounds() {
        // While suspended, nothing is recomputed and the previous bounds stay in use.
        if (suspended) return;

        // The inherited radius is half the area height, e.g. 180 px high gives 90.
        radius = area.height() / 2.0f;

        updateState();

        bounds.left = area.left;
        bounds.top = area.top;
        bounds.right = area.left + area.width();
        bounds.bottom = bounds.top + area.height();

        centerX = bounds.centerX();
        centerY = bounds.centerY();

        // The icon square is 40 percent of the height: bounds 0,0,200,200 give centre 100,100,
        // halfSize 40, iconBounds 60,60,140,140.
        float halfSize = bounds.height() * 0.20f;

        iconBounds.left = centerX - halfSize;
        iconBounds.top = centerY - halfSize;
        iconBounds.right = centerX + halfSize;
        iconBounds.bottom = centerY + halfSize;

        // Drawable bounds are ints, so each cast truncates, e.g. 60.5 becomes 60.
        icon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right, (int) iconBounds.bottom);
        c_2.tintDrawable(new StringBuilder("#"), tag, icon);

    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();

        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.foregroundColor = foregroundColor;
        style.strokeColor = strokeColor;
        style.strokeWidth = strokeWidth;
        style.alpha = alpha;
        style.padding = padding;

        return style;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The layers paint in this order, so each later call draws over the earlier ones.
        drawBase(canvas);
        drawDecorations(canvas);
        drawContent(canvas, contentAlpha);
        drawGlow(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the event and its result go to the base class onTouch instead.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        // Every path below returns false, so this listener never consumes the event and the view's
        // own touch handling still runs.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                return false;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    // The comparisons are strict, so a down point exactly on an edge of bounds
                    // does not open settings.
                    if (touchX > bounds.left && touchX < bounds.right) {
                        if (touchY > bounds.top && touchY < bounds.bottom) {
                            CompatUtils.openSettingsByKey("SETTING_DO_NOT_DISTURB");
                        }
                    }
                }
                break;

            // Move, cancel and any other action are ignored.
            default:
                return false;
        }
        return false;
    }

    @Override
    public final void drawIcon(Canvas canvas) {
        icon.draw(canvas);
    }

    /**
     * These hooks have empty bodies, so these layers draw nothing for this tile.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {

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
    public final void drawUnderlay(Canvas canvas) {

    }

    @Override
    public final void drawOverlay(Canvas canvas) {

    }

    @Override
    public final void drawHighlight(Canvas canvas) {

    }

    @Override
    public final void drawLabel(Canvas canvas) {

    }

}
