/*
 * Draws a fixed vector emblem as a home-screen widget, built from two filled paths whose points
 * are fractions of the content width. bind allocates the paints, paths and rectangles, marks the
 * widget ready and builds the geometry once; onWidgetResize and onReset rebuild it through
 * updatePaths, which returns early until bind has run. onDraw layers background, border, content
 * and overlay, and drawPaths fills the two paths with the primary and secondary colours. Outside
 * edit mode, touches only record the down point and test for a tap on release, and the listener
 * returns false in every case.
 */
package app.widget4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import util2.PaintUtils;
import widget.BaseWidget;

public final class IconWidget5 extends BaseWidget {
    // Per-shape offsets, scaled from the drawing size
    public float unitA, unitB, unitC, unitD, unitE, unitF, unitG, unitH, unitI;
    /**
     * outerPath holds the lower group (five outlines plus two cut-out holes) and innerPath the
     * upper group; each updatePaths call clears and refills both.
     */
    public Path outerPath, innerPath;
    /**
     * outerPaint takes primaryColorHex and innerPaint secondaryColorHex; drawPaths pairs each
     * paint with the other-named path, so innerPath shows the primary colour.
     */
    public Paint outerPaint, innerPaint;
    /**
     * widgetBounds moved inward on all four sides by the inset computed in updatePaths; onTouch
     * reads it after a tap.
     */
    public RectF innerBounds;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to decide whether the
     * gesture was a tap.
     */
    public float touchDownX, touchDownY;
    /**
     * Width of drawBounds, used to scale both x and y coordinates, so the emblem keeps its
     * proportions and on content taller than wide it is laid out from the top edge rather than
     * stretched.
     */
    public float drawSize;
    /**
     * Origin for every path coordinate; it matches contentBounds because all four insets are zero.
     */
    public RectF drawBounds;

    /**
     * No geometry exists after construction; paints, paths and rectangles are allocated only in
     * bind.
     */
    public IconWidget5(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public final void bind(HomeItem homeItem) {
        // Data, settings and style are applied before any geometry, and updatePaths runs last, so
        // the first paths are built from whatever colours and bounds these calls leave behind.
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        applySettings();
        setDefaultSpan(1,1);
        refreshStyle();
        // Preview instances get no touch listener, so onTouch runs only for placed widgets.
        if (!isPreview) setOnTouchListener(this);

        // Allocated here rather than in the constructor; isReady is set only after all six objects
        // exist, which is what stops an earlier updatePaths from reaching null fields.
        innerBounds = new RectF();
        drawBounds = new RectF();

        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        outerPath = new Path();
        innerPath = new Path();
        isReady = true;
        updatePaths();
    }

    /**
     * Both window hooks only forward to BaseWidget and add no behaviour of their own.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWidgetResize(
            int spanX,
            int spanY,
            int x,
            int y
    ) {
        // The new span and position are stored before the paths are rebuilt, so updatePaths reads
        // bounds after the resize has been recorded; applyResize follows once the geometry is
        // current.
        setSpanAndPosition(spanX, spanY, x, y);
        updatePaths();
        applyResize();
        // Hands text of the form spanX:2, spanY:1, x: together with the x value, the ", y:" piece,
        // the y value and the label WIDGET_RESIZE to a helper; only the text up to x: is built
        // here.
        com.google.android.gms.internal.ads.c_2.logPair(
                new StringBuilder("spanX:").append(spanX).append(", spanY:").append(spanY).append(", x:"),
                x, ", y:", y,
                "WIDGET_RESIZE"
        );
    }

    @Override
    public final void onReset() {
        // After styleOverride is cleared, the paths are rebuilt with the restored colours, and
        // invalidate schedules a redraw so the reset becomes visible.
        resetLayout();
        styleOverride = null;
        updatePaths();
        invalidate();
    }

    public final void updatePaths() {
        // Returns until bind has allocated paints and paths, so a resize or reset arriving first
        // does nothing instead of dereferencing null fields.
        if (!isReady) return;
        RectF r = widgetBounds;
        // Derived from the width and height of widgetBounds and later passed to drawContent in
        // onDraw.
        contentScale = com.bumptech.glide.c_2.g(r.width(), r.height());
        updateDimensions();

        // Colours are re-read on each rebuild, so a changed style shows after the next
        // updatePaths; FILL makes both paths paint solid rather than outlined.
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColorHex, outerPaint);
        outerPaint.setStyle(Paint.Style.FILL);

        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColorHex, innerPaint);
        innerPaint.setStyle(Paint.Style.FILL);


        // The inset comes from contentBounds via the helper; with widgetBounds 0,0,200,200 and an
        // inset of 4, innerBounds becomes 4,4,196,196.
        float stroke = com.google.android.gms.internal.ads.c_2.scaledWidth(contentBounds, 0.01f, 0.49f);
        innerBounds.left = r.left + stroke;
        innerBounds.top = r.top + stroke;
        innerBounds.right = r.right - stroke;
        innerBounds.bottom = r.bottom - stroke;
        // Without the reset, each rebuild would append another copy of every contour, at the old
        // size, to the same paths.
        outerPath.reset();
        innerPath.reset();

        drawBounds.left = contentBounds.left + 0;
        drawBounds.top = contentBounds.top + 0;
        drawBounds.right = contentBounds.right - 0;
        drawBounds.bottom = contentBounds.bottom - 0;

        drawSize = drawBounds.width();

        // Each offset shifts one group of contours; the lower shapes use growing x shifts (A and B
        // 0.005, C 0.01, D 0.015, E 0.02) that widen the gaps between them. With drawSize 200
        // these are 1, 1, 2, 3 and 4 pixels, with unitF 2.5, unitG 1, unitH 2 and unitI 1.4.
        unitA = drawSize * 0.005F;
        unitB = drawSize * 0.005F;
        unitC = drawSize * 0.01F;
        unitD = drawSize * 0.015F;
        unitE = drawSize * 0.02F;
        unitF = drawSize * 0.0125F;
        unitG = drawSize * 0.005F;
        unitH = drawSize * 0.01F;
        unitI = drawSize * 0.007F;

        // Each point is drawBounds.left or top plus a fraction of drawSize, plus the group offset
        // on x. With drawSize 200 and drawBounds at 0,0, the start is (0.150·200+1, 0.295·200) =
        // (31, 59); lines and quadratic curves trace down to y 0.795 and back, and close joins the
        // end to the start.
        outerPath.moveTo(drawBounds.left + (0.150F * drawSize) + unitA, drawBounds.top + (0.295F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.150F * drawSize) + unitA, drawBounds.top + (0.710F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.225F * drawSize) + unitA, drawBounds.top + (0.750F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.225F * drawSize) + unitA, drawBounds.top + (0.565F * drawSize));
        outerPath.quadTo(drawBounds.left + (0.230F * drawSize) + unitA, drawBounds.top + (0.555F * drawSize), drawBounds.left + (0.245F * drawSize) + unitA, drawBounds.top + (0.575F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.245F * drawSize) + unitA, drawBounds.top + (0.760F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.315F * drawSize) + unitA, drawBounds.top + (0.795F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.315F * drawSize) + unitA, drawBounds.top + (0.610F * drawSize));
        outerPath.quadTo(drawBounds.left + (0.300F * drawSize) + unitA, drawBounds.top + (0.570F * drawSize), drawBounds.left + (0.275F * drawSize) + unitA, drawBounds.top + (0.560F * drawSize));
        outerPath.quadTo(drawBounds.left + (0.320F * drawSize) + unitA, drawBounds.top + (0.570F * drawSize), drawBounds.left + (0.315F * drawSize) + unitA, drawBounds.top + (0.520F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.315F * drawSize) + unitA, drawBounds.top + (0.440F * drawSize));
        outerPath.quadTo(drawBounds.left + (0.315F * drawSize) + unitA, drawBounds.top + (0.380F * drawSize), drawBounds.left + (0.250F * drawSize) + unitA, drawBounds.top + (0.345F * drawSize));
        outerPath.close();

        // The fill type applies to the whole path, not to one contour, so this even-odd rule also
        // governs every contour added after it: a region enclosed an even number of times stays
        // unfilled.
        outerPath.setFillType(Path.FillType.EVEN_ODD);

        // Lies wholly inside the first contour (x 0.225–0.245 against 0.150–0.315), so under
        // even-odd it cuts a hole instead of adding fill.
        outerPath.moveTo(drawBounds.left + (0.225F * drawSize) + unitA, drawBounds.top + (0.410F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.225F * drawSize) + unitA, drawBounds.top + (0.495F * drawSize));
        outerPath.quadTo(drawBounds.left + (0.235F * drawSize) + unitA, drawBounds.top + (0.515F * drawSize), drawBounds.left + (0.245F * drawSize) + unitA, drawBounds.top + (0.495F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.245F * drawSize) + unitA, drawBounds.top + (0.425F * drawSize));
        outerPath.quadTo(drawBounds.left + (0.235F * drawSize) + unitA, drawBounds.top + (0.400F * drawSize), drawBounds.left + (0.225F * drawSize) + unitA, drawBounds.top + (0.410F * drawSize));
        outerPath.close();

        // Shifted by unitB and made of straight segments only, spanning x 0.3425–0.475.
        outerPath.moveTo(drawBounds.left + (0.3425F * drawSize) + unitB, drawBounds.top + (0.390F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.3425F * drawSize) + unitB, drawBounds.top + (0.810F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.475F * drawSize) + unitB, drawBounds.top + (0.875F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.475F * drawSize) + unitB, drawBounds.top + (0.7875F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.420F * drawSize) + unitB, drawBounds.top + (0.76F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.422F * drawSize) + unitB, drawBounds.top + (0.675F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.470F * drawSize) + unitB, drawBounds.top + (0.695F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.470F * drawSize) + unitB, drawBounds.top + (0.615F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.420F * drawSize) + unitB, drawBounds.top + (0.5925F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.425F * drawSize) + unitB, drawBounds.top + (0.515F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.475F * drawSize) + unitB, drawBounds.top + (0.540F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.475F * drawSize) + unitB, drawBounds.top + (0.450F * drawSize));
        outerPath.close();

        // Shifted by unitC and spanning x 0.485–0.6775, y 0.39–0.875.
        outerPath.moveTo(drawBounds.left + (0.485F * drawSize) + unitC, drawBounds.top + (0.875F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.515F * drawSize) + unitC, drawBounds.top + (0.445F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.630F * drawSize) + unitC, drawBounds.top + (0.390F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.6775F * drawSize) + unitC, drawBounds.top + (0.785F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.600F * drawSize) + unitC, drawBounds.top + (0.825F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.595F * drawSize) + unitC, drawBounds.top + (0.755F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.565F * drawSize) + unitC, drawBounds.top + (0.765F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.565F * drawSize) + unitC, drawBounds.top + (0.840F * drawSize));
        outerPath.close();

        // Sets the rule that is already in effect, so the fill of the path does not change.
        outerPath.setFillType(Path.FillType.EVEN_ODD);

        // Triangle within x 0.565–0.5925, y 0.535–0.68, enclosed by the previous outline, so
        // even-odd leaves it as an opening.
        outerPath.moveTo(drawBounds.left + (0.580F * drawSize) + unitC, drawBounds.top + (0.535F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.565F * drawSize) + unitC, drawBounds.top + (0.680F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.5925F * drawSize) + unitC, drawBounds.top + (0.670F * drawSize));
        outerPath.close();

        // Shifted by unitD and spanning x 0.680–0.810.
        outerPath.moveTo(drawBounds.left + (0.687F * drawSize) + unitD, drawBounds.top + (0.775F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.680F * drawSize) + unitD, drawBounds.top + (0.360F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.765F * drawSize) + unitD, drawBounds.top + (0.325F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.765F * drawSize) + unitD, drawBounds.top + (0.650F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.810F * drawSize) + unitD, drawBounds.top + (0.630F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.810F * drawSize) + unitD, drawBounds.top + (0.715F * drawSize));
        outerPath.close();

        // Rightmost quadrilateral, shifted by unitE, spanning x 0.825–0.895.
        outerPath.moveTo(drawBounds.left + (0.825F * drawSize) + unitE, drawBounds.top + (0.7075F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.825F * drawSize) + unitE, drawBounds.top + (0.625F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.895F * drawSize) + unitE, drawBounds.top + (0.595F * drawSize));
        outerPath.lineTo(drawBounds.left + (0.895F * drawSize) + unitE, drawBounds.top + (0.675F * drawSize));
        outerPath.close();

        // Contours in this group add unitH on x and subtract unitI on y, moving it right and up;
        // with drawSize 200 the start is (0.475·200+2, 0.125·200−1.4) = (97, 23.6).
        innerPath.moveTo(drawBounds.left + (0.475F * drawSize) + unitH, drawBounds.top + (0.125F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.150F * drawSize) + unitH, drawBounds.top + (0.290F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.290F * drawSize) + unitH, drawBounds.top + (0.355F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.325F * drawSize) + unitH, drawBounds.top + (0.365F * drawSize) - unitI, drawBounds.left + (0.360F * drawSize) + unitH, drawBounds.top + (0.355F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.4575F * drawSize) + unitH, drawBounds.top + (0.310F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.480F * drawSize) + unitH, drawBounds.top + (0.290F * drawSize) - unitI, drawBounds.left + (0.465F * drawSize) + unitH, drawBounds.top + (0.265F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.480F * drawSize) + unitH, drawBounds.top + (0.280F * drawSize) - unitI, drawBounds.left + (0.540F * drawSize) + unitH, drawBounds.top + (0.265F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.605F * drawSize) + unitH, drawBounds.top + (0.230F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.620F * drawSize) + unitH, drawBounds.top + (0.200F * drawSize) - unitI, drawBounds.left + (0.595F * drawSize) + unitH, drawBounds.top + (0.185F * drawSize) - unitI);
        innerPath.close();

        innerPath.setFillType(Path.FillType.EVEN_ODD);

        // This contour and the next (x 0.43–0.515 and 0.295–0.395) lie inside the first inner
        // outline, so the even-odd rule leaves them as holes.
        innerPath.moveTo(drawBounds.left + (0.495F * drawSize) + unitH, drawBounds.top + (0.1925F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.430F * drawSize) + unitH, drawBounds.top + (0.225F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.430F * drawSize) + unitH, drawBounds.top + (0.245F * drawSize) - unitI, drawBounds.left + (0.475F * drawSize) + unitH, drawBounds.top + (0.225F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.505F * drawSize) + unitH, drawBounds.top + (0.210F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.515F * drawSize) + unitH, drawBounds.top + (0.195F * drawSize) - unitI, drawBounds.left + (0.495F * drawSize) + unitH, drawBounds.top + (0.1925F * drawSize) - unitI);
        innerPath.close();

        innerPath.setFillType(Path.FillType.EVEN_ODD);

        innerPath.moveTo(drawBounds.left + (0.375F * drawSize) + unitH, drawBounds.top + (0.250F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.295F * drawSize) + unitH, drawBounds.top + (0.290F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.2975F * drawSize) + unitH, drawBounds.top + (0.315F * drawSize) - unitI, drawBounds.left + (0.335F * drawSize) + unitH, drawBounds.top + (0.295F * drawSize) - unitI);
        innerPath.lineTo(drawBounds.left + (0.385F * drawSize) + unitH, drawBounds.top + (0.270F * drawSize) - unitI);
        innerPath.quadTo(drawBounds.left + (0.395F * drawSize) + unitH, drawBounds.top + (0.255F * drawSize) - unitI, drawBounds.left + (0.375F * drawSize) + unitH, drawBounds.top + (0.250F * drawSize) - unitI);
        innerPath.close();

        // Uses its own pair of offsets, unitF to the right and unitG upward, so it moves
        // independently of the rest of innerPath; its zigzag stays within y 0.2225–0.445.
        innerPath.moveTo(drawBounds.left + (0.680F * drawSize) + unitF, drawBounds.top + (0.2225F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.350F * drawSize) + unitF, drawBounds.top + (0.3825F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.485F * drawSize) + unitF, drawBounds.top + (0.445F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.545F * drawSize) + unitF, drawBounds.top + (0.415F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.495F * drawSize) + unitF, drawBounds.top + (0.390F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.565F * drawSize) + unitF, drawBounds.top + (0.355F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.610F * drawSize) + unitF, drawBounds.top + (0.375F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.670F * drawSize) + unitF, drawBounds.top + (0.345F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.625F * drawSize) + unitF, drawBounds.top + (0.320F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.685F * drawSize) + unitF, drawBounds.top + (0.2925F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.7375F * drawSize) + unitF, drawBounds.top + (0.315F * drawSize) - unitG);
        innerPath.lineTo(drawBounds.left + (0.805F * drawSize) + unitF, drawBounds.top + (0.285F * drawSize) - unitG);
        innerPath.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones, so the overlay ends up above the content drawn with
        // contentScale.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, contentScale);
        drawOverlay(canvas);
    }
    @Override
    public final void drawPaths(Canvas canvas) {
        // innerPath is filled first with the primary colour and outerPath second with the
        // secondary colour, so where they overlap the secondary colour is on top.
        canvas.drawPath(innerPath, outerPaint);
        canvas.drawPath(outerPath, innerPaint);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the event goes to the base class and the tap logic below is skipped.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Returning false lets the view's own onTouchEvent handle the event as well.
                return false;

            case MotionEvent.ACTION_UP:
                // Up position, compared with the stored down position by isTapGesture.
                float x = event.getX();
                float y = event.getY();
                // Tap is detected but triggers no action
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    float left = innerBounds.left;
                }
                return false;
        }

        // Any other action, such as a move or a cancel, is ignored here and also returns false.
        return false;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call under the fixed id ID_BACKGROUND_COLOR, filled
        // from the widget's six colour fields.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.colorOne = colorOne;
        widgetStyle.colorTwo = colorTwo;
        widgetStyle.colorThree = colorThree;
        widgetStyle.colorFour = colorFour;
        widgetStyle.colorFive = colorFive;
        widgetStyle.colorSix = colorSix;
        return widgetStyle;
    }


}
