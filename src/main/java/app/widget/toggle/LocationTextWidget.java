/*
 * Draws a one-by-one tile showing a location drawable above a centred "Location" label. On a tap
 * outside edit mode, it passes the SETTING_LOCATION key to CompatUtils.openSettingsByKey. bind
 * loads the icon and a typeface, creates the rectangles and text paint, then clears suspended and
 * calls updateBounds. The reset and resize paths call updateBounds again. updateBounds styles the
 * paint and icon, derives bounds, the icon square and the text baseline from the inherited area,
 * and drawIcon draws with them.
 */
package app.widget.toggle;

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

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import widget.BaseWidget;

public final class LocationTextWidget extends BaseWidget {
    /**
     * Loaded in bind with the context theme; only updateBounds sets where it draws.
     */
    public Drawable icon;
    /**
     * Mirrors the inherited area; it drives the icon square, text size, baseline and the tap hit
     * test.
     */
    public RectF bounds;
    public RectF iconBounds;
    public float centerX;
    public float centerY;
    /**
     * Y coordinate for drawText, recomputed in updateBounds after the text size is set.
     */
    public float textBaseline;
    public TextPaint paint;
    public Typeface typeface;
    /**
     * Set on ACTION_DOWN; the ACTION_UP hit test checks this down point, not the lift point.
     */
    public float touchX;
    public float touchY;

    public LocationTextWidget(Context context, int flags) {
        super(context, flags);
    }

    @Override
    public final void resetState() {
        clearState();
        // updateBounds runs before invalidate so the next onDraw uses fresh geometry and paint
        // settings.
        cache = null;
        updateBounds();
        invalidate();
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int width, int height) {
        // The new span and size go in first, so updateBounds reads whatever updateSpan changes.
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
        this.icon = resources.getDrawable(R.drawable.ic_location_on_24dp, theme);


        // Registers this widget as its own touch listener only when touchAttached is not already
        // set.
        if (!touchAttached) {
            this.setOnTouchListener(this);
        }

        this.typeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");
        bounds = new RectF();
        iconBounds = new RectF();
        paint = ViewUtils2.createTextPaint(1, 1);

        suspended = false;
        updateBounds();
    }

    public final void updateBounds() {
        // While suspended, paint, icon, bounds and baseline keep their previous values.
        if (suspended) return;

        // The inherited radius is half the area height, e.g. 180 px high gives 90.
        radius = area.height() / 2.0f;

        updateState();

        c_2.tintDrawable(new StringBuilder("#"), tag, icon);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), tag, paint);
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL);
        // With CENTER alignment the x passed to drawText is the middle of the text, so drawIcon
        // passes bounds.centerX() to centre the label on the tile.
        paint.setTextAlign(Paint.Align.CENTER);

        bounds.left = area.left;
        bounds.top = area.top;
        bounds.right = area.left + area.width();
        bounds.bottom = bounds.top + area.height();

        centerX = bounds.centerX();
        // The icon is centred on this adjusted y rather than on bounds.centerY().
        centerY = ViewUtils2.subtractHeightScaled(bounds, 0.10f, bounds.centerY());

        // The icon side is 40 percent of the height, e.g. a 200 px high tile gives halfSize 40 and
        // an 80 px square around centerX, centerY.
        float halfSize = bounds.height() * 0.20f;

        iconBounds.left = centerX - halfSize;
        iconBounds.top = centerY - halfSize;
        iconBounds.right = centerX + halfSize;
        iconBounds.bottom = centerY + halfSize;

        // Drawable bounds are ints, so each cast truncates toward zero.
        icon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right, (int) iconBounds.bottom);
        c_2.tintDrawable(new StringBuilder("#"), tag, icon);

        // The size is set before the baseline step because paint.descent() depends on the current
        // text size and typeface.
        ViewUtils2.setTextSizeFromRect(bounds, 0.09f, paint);
        textBaseline = ViewUtils2.heightScaledPlus(bounds, 0.20f, bounds.centerY());
        textBaseline = c_2.e(paint, paint.descent(), 2.0f, textBaseline);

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

        // Later layers in this sequence paint over earlier ones.
        drawBase(canvas);
        drawDecorations(canvas);
        drawContent(canvas, contentAlpha);
        drawGlow(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class onTouch decides the outcome.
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
                    // Strict comparisons exclude a down point lying exactly on an edge of bounds.
                    if (touchX > bounds.left && touchX < bounds.right) {
                        if (touchY > bounds.top && touchY < bounds.bottom) {
                            CompatUtils.openSettingsByKey("SETTING_LOCATION");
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
        canvas.drawText("Location", bounds.centerX(), textBaseline, paint);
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
