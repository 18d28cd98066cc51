/*
 * Draws one drawable resource as a home-screen widget icon and opens an app package when the icon
 * area is tapped. onBind loads the drawable and creates the rectangles, and updateIconBounds then
 * sizes and tints the drawable from cellBounds. onWidgetResize and reload repeat that sizing.
 * onDraw reaches the drawable through the base class's layer callbacks, and drawLayerY is the only
 * one that paints. downX and downY carry the press from ACTION_DOWN to ACTION_UP, so a launch only
 * follows a tap that began inside iconRect. onBind has to run before any resize or reload, because
 * updateIconBounds uses the objects it creates.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import compat.ThreadLocalHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import widget.BaseWidget;

public final class BardWidget extends BaseWidget {
    /**
     * Loaded in onBind. updateIconBounds sets its bounds and tint, and drawLayerY paints it.
     */
    public Drawable icon;
    /**
     * Written only on the sizeOnly path of updateIconBounds, from sizeRect. Until then it keeps
     * the int default of 0, and onDraw passes it to drawIcon.
     */
    public int iconSize;
    /**
     * boundsRect copies cellBounds. iconRect is both the box the drawable is centred in and the
     * area a press must start in.
     */
    public RectF boundsRect, iconRect;
    public float centerX, centerY;
    /**
     * Press position saved on ACTION_DOWN and read on ACTION_UP for the tap test.
     */
    public float downX, downY;

    public BardWidget(Context context, int styleResId) {
        super(context, styleResId);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        updateIconBounds();
        updateLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.formatPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x,
                ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reload() {
        // cachedLayer is dropped and the icon resized before invalidate, so the redraw requested
        // here uses the new bounds and tint.
        clearState();
        cachedLayer = null;
        updateIconBounds();
        invalidate();
    }

    @Override
    public final void onBind(HomeItem item) {
        bindItem(item);
        applyData((WidgetData) item.content);
        initDefaults();
        setMinSpan(1, 1);
        clearState();

        // Skipped when touchAttached is already true, so this class only sets itself as the
        // listener when that flag is false.
        if (!touchAttached) {
            setOnTouchListener(this);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boundsRect = new RectF();
        iconRect = new RectF();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // Passing the context theme lets theme attributes inside the drawable resource resolve.
        icon = resources.getDrawable(R.drawable.ic_bard, theme);
        // sizeOnly is cleared before the call below, so updateIconBounds takes the full path and
        // gives the drawable real bounds.
        sizeOnly = false;
        updateIconBounds();
    }

    public final void updateIconBounds() {
        if (sizeOnly) {
            // Only the icon size is derived from the current bounds
            iconSize = com.bumptech.glide.c_2.g(sizeRect.width(), sizeRect.height());
            return;
        }

        // Both rectangles end up equal to cellBounds, so the whole cell is the icon box and the
        // tap area.
        boundsRect.left = cellBounds.left;
        boundsRect.top = cellBounds.top;
        boundsRect.right = boundsRect.left + cellBounds.width();
        boundsRect.bottom = boundsRect.top + cellBounds.height();
        halfHeight = cellBounds.height() / 2;
        computePadding();
        iconRect.left = boundsRect.left;
        iconRect.top = boundsRect.top;
        iconRect.right = boundsRect.right;
        iconRect.bottom = boundsRect.bottom;

        centerX = iconRect.centerX();
        centerY = iconRect.centerY();
        float height = iconRect.height();

        // The drawable is a square 0.56 of the cell height on a side, centred in iconRect. For a
        // cell 300 wide and 200 high at (0,0): the centre is (150,100), halfSize is 56, and the
        // bounds are (94,44,206,156). The int casts truncate toward zero, so fractional edges lose
        // up to a pixel.
        float halfSize = height * 0.28f;
        int left = (int) (centerX - halfSize);
        int top = (int) (centerY - halfSize);
        int right = (int) (centerX + halfSize);
        int bottom = (int) (centerY + halfSize);

        icon.setBounds(left, top, right, bottom);
        // The tint is reapplied from colorHex each time the bounds are recomputed, so a reload
        // picks up a changed colour.
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, icon);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.backgroundColor = backgroundColor;
        style.cardColor = cardColor;
        style.accentColor = accentColor;
        style.strokeColor = strokeColor;
        style.cornerRadius = cornerRadius;
        style.elevation = elevation;
        style.colorKey = "ID_BACKGROUND_COLOR";
        return style;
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
        drawBackground(canvas);
        drawForeground(canvas);
        drawIcon(canvas, iconSize);
        drawOverlay(canvas);
    }

    @Override
    public final void drawLayerA(Canvas canvas) {
    }

    @Override
    public final void drawLayerB(Canvas canvas) {
    }

    @Override
    public final void drawLayerC(Canvas canvas) {
    }

    @Override
    public final void drawLayerD(Canvas canvas) {
    }

    @Override
    public final void drawLayerU(Canvas canvas) {
    }

    @Override
    public final void drawLayerV(Canvas canvas) {
    }

    @Override
    public final void drawLayerW(Canvas canvas) {
    }

    @Override
    public final void drawLayerX(Canvas canvas) {
    }

    @Override
    public final void drawLayerY(Canvas canvas) {
        // Draws with the bounds last set in updateIconBounds. Before those are set, the drawable
        // has whatever bounds it was loaded with.
        icon.draw(canvas);
    }

    @Override
    public final void drawLayerZ(Canvas canvas) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In the launcher's edit mode, touches go to the base class, so the icon cannot launch
        // while the layout is being edited.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // The tap test compares the release with the stored press. The area check uses
                // only the press point and uses strict comparisons, so a press exactly on an edge
                // of iconRect does not launch.
                float currentX = event.getX();
                float currentY = event.getY();
                // A tap that started inside the icon area opens the target
                if (LauncherUtils.isTapGesture(downX, currentX, downY, currentY, false, false)
                        && downX > iconRect.left && downX < iconRect.right
                        && downY > iconRect.top && downY < iconRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.apps.bard");
                }
            }
            // Every path returns false, so the listener never consumes the event and the view's
            // own onTouchEvent still receives it.
            return false;
        }
        // ACTION_DOWN only records the press. Only ACTION_UP can launch.
        downX = event.getX();
        downY = event.getY();
        return false;
    }
}
