/*
 * Draws a filled path made of quadratic curves, with two cut-out loops, and passes a fixed string
 * to CompatUtils.launchPackage when the icon area is tapped. onBind creates the paint, path and
 * rectangles, and buildIncognitoIcon turns cellBounds into the path. onWidgetResize and reload
 * rebuild it, and drawLayerY paints it. The touch handler keeps the press point in downX and downY
 * until ACTION_UP, where a tap that began inside iconRect launches. buildIncognitoIcon uses the
 * objects that onBind creates, so onBind has to run first.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import widget.BaseWidget;

public final class IncognitoWidget extends BaseWidget {
    public Paint paint;
    public RectF boundsRect, iconRect;
    /**
     * radius is half the cell height. Every point of the path is scaled from it.
     */
    public float centerX, centerY, radius;
    public float downX, downY;
    /**
     * Holds four closed subpaths, filled with the even-odd rule.
     */
    public Path path;

    public IncognitoWidget(Context context, int styleResId) {
        super(context, styleResId);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        buildIncognitoIcon();
        updateLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.formatPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x,
                ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reload() {
        clearState();
        cachedLayer = null;
        buildIncognitoIcon();
        invalidate();
    }

    @Override
    public final void onBind(HomeItem item) {
        bindItem(item);
        applyData((WidgetData) item.content);
        initDefaults();
        setMinSpan(1, 1);
        clearState();

        if (!touchAttached) {
            setOnTouchListener(this);
        }

        paint = PathDrawUtils.createPaint(1, 1);
        path = new Path();
        boundsRect = new RectF();
        iconRect = new RectF();
        sizeOnly = false;
        buildIncognitoIcon();
    }

    public final void buildIncognitoIcon() {
        // In size-only mode the previous path and iconRect are kept unchanged.
        if (sizeOnly) {
            return;
        }

        halfHeight = cellBounds.height() / 2;
        computePadding();

        boundsRect.left = cellBounds.left;
        boundsRect.top = cellBounds.top;
        boundsRect.right = boundsRect.left + cellBounds.width();
        boundsRect.bottom = boundsRect.top + cellBounds.height();

        // iconRect equals the whole cell, so it is both the box the shape is centred in and the
        // tap area.
        iconRect.left = boundsRect.left;
        iconRect.top = boundsRect.top;
        iconRect.right = boundsRect.right;
        iconRect.bottom = boundsRect.bottom;

        centerX = iconRect.centerX();
        centerY = iconRect.centerY();
        // Half of iconRect's height. It becomes radius, and the size used below is derived from
        // it.
        float height = iconRect.height() / 2.0f;
        radius = height;

        paint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), colorHex, paint);

        // All coordinates are fractions of this size around the centre
        float size = radius * 1.75f;

        // The path is reset so each rebuild replaces the shape instead of adding to it. reset does
        // not change the fill type, which is set again further down anyway. For a 200 px high
        // cell, radius is 100 and size is 175, so the first outline reaches 0.25 * 175 = 43.75 px
        // either side of the centre.
        path.reset();
        // The first closed outline has five curves along an uneven top edge from x -0.138 to
        // +0.138. It then runs out to a tip near +0.25, along a lower edge through y +0.05, and
        // back to the start. Every point has a mirror about the vertical centre line.
        path.moveTo(centerX - (0.138f * size), centerY - (0.041f * size));

        path.quadTo(centerX - (0.12f * size), centerY - (0.14f * size), centerX - (0.084f * size), centerY - (0.18f * size));
        path.quadTo(centerX - (0.057f * size), centerY - (0.205f * size), centerX - (0.027f * size), centerY - (0.17f * size));
        path.quadTo(centerX, centerY - (0.14f * size), centerX + (0.027f * size), centerY - (0.17f * size));
        path.quadTo(centerX + (0.057f * size), centerY - (0.205f * size), centerX + (0.084f * size), centerY - (0.18f * size));
        path.quadTo(centerX + (0.12f * size), centerY - (0.14f * size), centerX + (0.138f * size), centerY - (0.041f * size));

        path.quadTo(centerX + (0.2f * size), centerY - (0.027f * size), centerX + (0.23f * size), centerY - (0.002f * size));
        path.quadTo(centerX + (0.25f * size), centerY + (0.01f * size), centerX + (0.23f * size), centerY + (0.02f * size));
        path.quadTo(centerX + (0.18f * size), centerY + (0.048f * size), centerX, centerY + (0.05f * size));
        path.quadTo(centerX - (0.18f * size), centerY + (0.048f * size), centerX - (0.23f * size), centerY + (0.02f * size));
        path.quadTo(centerX - (0.25f * size), centerY + (0.01f * size), centerX - (0.23f * size), centerY - (0.002f * size));
        path.quadTo(centerX - (0.2f * size), centerY - (0.027f * size), centerX - (0.138f * size), centerY - (0.041f * size));
        path.close();

        // The second outline lies below the first, with y from +0.063 to about +0.2 of size. It
        // never meets the first outline, so the even-odd rule leaves both solid.
        path.moveTo(centerX - (0.15f * size), centerY + (0.063f * size));
        path.quadTo(centerX, centerY + (0.085f * size), centerX + (0.15f * size), centerY + (0.063f * size));
        path.quadTo(centerX + (0.137f * size), centerY + (0.15f * size), centerX + (0.115f * size), centerY + (0.173f * size));
        path.quadTo(centerX + (0.09f * size), centerY + (0.203f * size), centerX + (0.03f * size), centerY + (0.161f * size));
        path.quadTo(centerX, centerY + (0.137f * size), centerX - (0.03f * size), centerY + (0.161f * size));
        path.quadTo(centerX - (0.09f * size), centerY + (0.203f * size), centerX - (0.115f * size), centerY + (0.173f * size));
        path.quadTo(centerX - (0.137f * size), centerY + (0.15f * size), centerX - (0.15f * size), centerY + (0.063f * size));
        path.close();

        // Even-odd filling cuts the two following shapes out of the one above
        path.setFillType(Path.FillType.EVEN_ODD);
        // The fill type belongs to the whole path, not only to the subpaths added after it is set.
        // The two small loops mirror each other, and each lies inside the second outline (x 0.021
        // to 0.094, y 0.103 to 0.145 of size), so the even-odd rule leaves them unfilled.
        path.moveTo(centerX + (0.094f * size), centerY + (0.103f * size));
        path.quadTo(centerX + (0.09f * size), centerY + (0.145f * size), centerX + (0.062f * size), centerY + (0.145f * size));
        path.quadTo(centerX + (0.042f * size), centerY + (0.144f * size), centerX + (0.03f * size), centerY + (0.13f * size));
        path.quadTo(centerX + (0.021f * size), centerY + (0.12f * size), centerX + (0.032f * size),
                centerY + (0.117f * size));
        path.quadTo(centerX + (0.06f * size), centerY + (0.107f * size), centerX
                + (0.094f * size), centerY + (0.103f * size));
        path.close();

        // This loop is the left-hand mirror of the previous one: every x offset is negated and
        // every y offset is kept.
        path.moveTo(centerX - (0.094f * size), centerY + (0.103f * size));
        path.quadTo(centerX - (0.09f * size), centerY + (0.145f * size), centerX - (0.062f * size), centerY + (0.145f * size));
        path.quadTo(centerX - (0.042f * size), centerY + (0.144f * size), centerX - (0.03f * size), centerY + (0.13f * size));
        path.quadTo(centerX - (0.021f * size), centerY + (0.12f * size), centerX - (0.032f * size),
                centerY + (0.117f * size));
        path.quadTo(centerX - (0.06f * size), centerY + (0.107f * size), centerX
                - (0.094f * size), centerY + (0.103f * size));
        path.close();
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
        drawIcon(canvas, 0);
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
        // One call draws all four subpaths. The holes come from the even-odd fill type, not from a
        // separate draw.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerZ(Canvas canvas) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode, touches go to the base class, so no launch can happen while editing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // The release point only feeds the tap test. The area check uses the stored press
                // and strict comparisons, so a press exactly on an edge of iconRect does not
                // launch.
                float currentX = event.getX();
                float currentY = event.getY();
                // A tap that started inside the icon area opens the target
                if (LauncherUtils.isTapGesture(downX, currentX, downY, currentY, false, false)
                        && downX > iconRect.left && downX < iconRect.right
                        && downY > iconRect.top && downY < iconRect.bottom) {
                    CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
                }
            }
            // Every path returns false, so the event is never consumed here and the view's own
            // onTouchEvent still receives it.
            return false;
        }
        // ACTION_DOWN only records the press. Only ACTION_UP can launch.
        downX = event.getX();
        downY = event.getY();
        return false;
    }
}
