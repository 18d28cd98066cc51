/*
 * Draws a home-screen search widget from a filled half-disc, a triangular chevron, a band, a
 * circle holding a tinted search icon and, in some sizes, a text label, and launches an app
 * package when tapped. bind allocates every rect, path and paint and then calls layoutForSize,
 * which classifies the host size, insets it by padding and fills the shared geometry fields and
 * paint colours for one of nine size classes; refresh and onWidgetResize re-run that layout.
 * onDraw and the draw* overrides only read those fields, so a layout pass must come before
 * drawing, and each layout branch decides which fields it refreshes and which keep earlier values.
 * Touches outside edit mode are tracked from down to up and count as a tap only when a helper
 * accepts the gesture and the down point lies inside hostBounds.
 */
package app.search.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.util.CompatUtils;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathPaintHelper;
import app.shapes.ShapeMath;
import util2.PaintUtils;
import widget.BaseWidget;
import sizing.SizeClassifier;

/**
 * All geometry lives in public mutable fields that layoutForSize overwrites in place; the draw
 * methods allocate nothing and only read them, so the objects are created once in bind and reused
 * on every relayout.
 */
public final class SearchWidget6 extends BaseWidget {
    /**
     * Centre of the half-disc; in every layout the chevron and the band are also placed by offsets
     * from this point.
     */
    public float arcX;
    public float arcY;
    /**
     * Left half-disc: the arc starts at 270° (the top of its oval) and sweeps -180°,
     * counter-clockwise through 180° (left) to 90° (bottom), and close() joins the two ends with a
     * vertical chord.
     */
    public Path arcPath;
    /**
     * Horizontal band beside the arc in most layouts, and a rounded search bar along the bottom
     * edge in EXPANDED. The MEDIUM_CARD and RICH branches and layoutMediumCard do not reset it, so
     * after them it keeps the shape from the previous layout.
     */
    public Path barPath;
    /**
     * Closed three-point triangle whose vertices are offsets from arcX and arcY.
     */
    public Path chevronPath;
    /**
     * Box behind the "Search" text; drawBoxAlt and drawSearchLabel round it into a pill, while the
     * other draw methods draw it with square corners.
     */
    public RectF boxRect;
    /**
     * Host bounds inset by padding on every side, or the parent bounds before bind finishes; every
     * other position is derived from this rectangle.
     */
    public RectF bounds;
    /**
     * Reference rectangle for the current size class; percentage positions are taken against its
     * edges and size, and its shape differs from branch to branch.
     */
    public RectF contentRect;
    /**
     * Square around the icon; drawIconPanel also centres the circle on it, so it must be set by
     * any layout that uses that draw method.
     */
    public RectF iconBounds;
    /**
     * Centre of the circle in most draw methods; the TINY and SMALL_CARD layouts do not set it, so
     * it keeps its previous value there.
     */
    public float circleX, circleY;

    /**
     * Search drawable loaded in bind; each layout that places the icon also sets its integer
     * bounds and its tint.
     */
    public Drawable icon;
    /**
     * Fill colour for the half-disc and chevron, and for the pill in drawBoxAlt.
     */
    public Paint fillPaint;
    /**
     * Receives fillColor and FILL style in every layout, so where draw methods use it for the
     * chevron, arc or EXPANDED bar it fills rather than strokes.
     */
    public Paint strokePaint;
    /**
     * Fill for the circle behind the icon, coloured from circleColor.
     */
    public Paint circlePaint;
    /**
     * Bottom search-bar rectangle, set only in EXPANDED; its centre gives that layout's text
     * baseline and its top places the second label in drawBarOnly.
     */
    public RectF labelRect;
    /**
     * highlightColor fill for barPath and boxRect in most draw methods.
     */
    public Paint backgroundPaint;
    /**
     * Horizontal segment at the text baseline used by drawTextOnPath; only the EXPANDED branch
     * rebuilds it.
     */
    public Path textPath;
    /**
     * Configured only by the WIDE_CARD and EXPANDED branches and by layoutLongStrip; after any
     * other layout it keeps the alignment, colour and size those set last.
     */
    public TextPaint textPaint;
    /**
     * Created once in bind from the cached font asset and applied to textPaint by the layouts that
     * draw text.
     */
    public Typeface typeface;
    /**
     * Y coordinate passed to drawText, worked out from the text paint and the vertical centre of
     * boxRect or labelRect.
     */
    public float textBaseline;
    /**
     * Smaller of the padded bounds' width and height; most sizes scale from it. Example: 300×200
     * bounds give 200.
     */
    public float minSide;
    /**
     * Value computed from the host width and height in layoutForSize; SizeClassifier turns it into
     * the switch index and onDraw passes it on to drawLayers.
     */
    public int sizeClass;

    /**
     * Position of the last ACTION_DOWN, held until the matching ACTION_UP decides whether the
     * gesture was a tap.
     */
    public float touchX, touchY;
    /**
     * Circle radius; several layouts also use it as a scratch value for sizing contentRect before,
     * or instead of, setting the circle size.
     */
    public float radius;

    /**
     * Only passes context and widget id to BaseWidget; no field is created here, so nothing can be
     * laid out or drawn until bind runs.
     */
    public SearchWidget6(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void bind(HomeItem homeItem) {
        // The inherited binding steps run first and in this order; the layout below reads
        // base-class fields such as hostBounds, padding and the colour values.
        bindItem(homeItem);
        applyData((WidgetData) homeItem.content);
        setupViews();

        // The span is forced to 1×1 on every bind; later size changes arrive through
        // onWidgetResize, which stores the new size instead.
        setSpan(1, 1);

        resetState();

        // Registers this view as its own touch listener unless the inherited touchListening flag
        // shows one is already in place.
        if (!touchListening) {
            setOnTouchListener(this);
        }
        // Wraps the cached font in a NORMAL-style typeface that the text-drawing layouts hand to
        // textPaint.
        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);

        // Every geometry object is allocated before initialized is set and layoutForSize runs,
        // because each layout branch writes into these objects in place; calling layoutForSize,
        // refresh or onWidgetResize before bind would dereference still-null fields.
        bounds = new RectF();
        contentRect = new RectF();
        iconBounds = new RectF();
        boxRect = new RectF();
        labelRect = new RectF();

        arcPath = new Path();
        chevronPath = new Path();
        barPath = new Path();
        textPath = new Path();

        // fillPaint comes from a helper, while the other four are plain anti-aliased paints whose
        // colours and styles are assigned by each layout pass.
        fillPaint = PathPaintHelper.createPaint(1, 1);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Resolving the drawable against the context theme lets theme attributes inside it take
        // effect.
        icon = context.getResources().getDrawable(R.drawable.pa_ic_search_info_widget, context.getTheme());
        // Set before the layout call so layoutForSize takes the size-class path rather than the
        // parent-bounds fallback.
        initialized = true;
        layoutForSize();
    }

    @Override
    public final void refresh() {
        // Clears base-class state and the cached layout, rebuilds all geometry, then asks for a
        // redraw so the next onDraw reads the new fields.
        resetState();
        cachedLayout = null;
        layoutForSize();
        invalidate();
    }


    @Override
    public final void onWidgetResize(int spanX, int spanY, int sizePxX, int sizePxY) {
        // The new size is stored before relaying out, so both the layout and the view update that
        // follow see it.
        storeSize(spanX, spanY, sizePxX, sizePxY);
        layoutForSize();
        updateViews();

        // Hands the span and pixel values, with their label strings, to a logging helper under the
        // WIDGET_RESIZE tag after the layout is done.
        com.google.android.gms.internal.ads.c_2.logPair(
                PathPaintHelper.concatPair(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                sizePxX, ", y:", sizePxY, "WIDGET_RESIZE");
    }

    /**
     * Recomputes geometry, paint colours and, for some sizes, text metrics from the current
     * bounds. A branch that does not set a field leaves its old value, so moving between size
     * classes can carry over circles, icon bounds, bar paths or text settings from an earlier
     * layout.
     */
    public final void layoutForSize() {

        // Not yet bound: lay out against the parent bounds
        if (!initialized) {
            // Before initialization the layout copies parentBounds with no padding and always uses
            // the medium-card geometry; sizeClass and minSide are not updated on this path.
            bounds.left = parentBounds.left;
            bounds.top = parentBounds.top;
            bounds.right = parentBounds.left + parentBounds.width();
            bounds.bottom = parentBounds.top + parentBounds.height();
            layoutMediumCard();
            return;
        }

        // The size value is taken from the host width and height before padding is removed.
        sizeClass = com.bumptech.glide.c_2.g(hostBounds.width(), hostBounds.height());
        // Insets hostBounds by padding on all four sides; e.g. a host of 0,0 to 300,200 with
        // padding 10 gives 10,10 to 290,190 and a minSide of 180.
        bounds.left = hostBounds.left + padding;
        bounds.top = hostBounds.top + padding;
        bounds.right = hostBounds.left + hostBounds.width() - padding;
        bounds.bottom = hostBounds.top + hostBounds.height() - padding;
        minSide = Math.min(bounds.width(), bounds.height());
        // Runs once bounds and minSide are known and before the per-size branches.
        updateStrokes();

        // The index picks one of nine layouts, 0 to 8, each logging its size-class name first; an
        // index outside that range matches no case and leaves all geometry from the previous pass.
        switch (SizeClassifier.indexOf(sizeClass)) {
            case 0:
                Log.d("Jordan", "TINY");

                // Delegates to layoutTiny, which sets no circle centre, icon bounds or text
                // settings.
                layoutTiny();

                break;
            case 1:

                Log.d("Jordan", "STRIP");
                // The content area is the left strip of bounds, minSide/2 wide and full height;
                // e.g. 400×200 bounds give a strip 100 wide and 200 tall.
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.left + minSide / 2;
                contentRect.bottom = bounds.top + bounds.height();

                circleY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);
                // The radius is 45% of minSide and the circle's centre sits 1.125 radii in from
                // bounds.right; e.g. minSide 200 gives radius 90 and a centre 101.25 from the
                // right edge, leaving an 11.25 margin.
                radius = (minSide * 45f) / 100;
                circleX = bounds.right - (radius * 1.125f);

                // The arc centre sits one radius right of the content area's left edge, at the
                // same height as the circle.
                arcX = contentRect.left + radius;
                arcY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);

                // The icon box extends half a radius each way from the circle centre, so it is one
                // radius square, 90×90 for radius 90; its bottom uses arcY, computed here with the
                // same arguments as circleY.
                float r1 = radius / 2;
                iconBounds.left = circleX - r1;
                iconBounds.top = circleY - r1;
                iconBounds.right = circleX + r1;
                iconBounds.bottom = arcY + r1;
                // Drawable bounds are integers, so each coordinate is truncated; the bottom is
                // computed again from circleY.
                icon.setBounds(
                        (int) iconBounds.left,
                        (int) iconBounds.top,
                        (int) iconBounds.right,
                        (int) (circleY + r1)
                );

                // The icon is tinted with highlightColor each time a layout places it.
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

                // Colours are reassigned on every layout pass, so a changed fillColor, circleColor
                // or highlightColor shows after the next refresh or resize.
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);

                // ---- ARC / PIE SECTION ----
                arcPath.reset();
                // Begins with a vertical line up from the arc centre; addArc then starts its own
                // contour, so the close() below closes only the arc contour.
                arcPath.moveTo(arcX, arcY);
                arcPath.lineTo(arcX, PaintUtils.subtractScaled(minSide, 35f, 100f, arcY));

                float structureSize = minSide;

                // This branch sizes the arc directly as 35% of minSide; e.g. minSide 200 gives r =
                // 70 and a 140×140 oval centred on the arc point.
                float r = (structureSize * 35.0f) / 100.0f;


                // Starting at 270° (top) and sweeping -180° runs counter-clockwise through the
                // left side to the bottom, so closing it gives the left half-disc.
                arcPath.addArc(
                        arcX - r,
                        arcY - r,
                        arcX + r,
                        arcY + r,
                        270f,
                        -180f
                );
                arcPath.close();

                // ---- CHEVRON (MODERN WAVE LEFT) ----
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);

                chevronPath.reset();

                // top point
                chevronPath.moveTo(
                        ShapeMath.addScaled(structureSize, 10f, 100f, arcX),
                        ShapeMath.addScaled(structureSize, 35f, 100f, arcY)
                );

                // right
                chevronPath.lineTo(arcX + (r), arcY + (r));

                // bottom
                chevronPath.lineTo(
                        ShapeMath.addScaled(structureSize, 35f, 100f, arcX),
                        ShapeMath.addScaled(structureSize, 12f, 100f, arcY)
                );

                // close() adds the third edge back to the top point, so the chevron fills as a
                // triangle; its middle vertex is (arcX + r, arcY + r), the lower-right corner of
                // the arc's bounding square.
                chevronPath.close();

                // ---- CIRCLE ----
                PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);

                // backgroundPaint takes highlightColor, the same colour as the icon tint, and
                // fills barPath and boxRect in the draw methods.
                PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);


                // ---- LINEAR BAR ----
                boxRect.left = ViewUtils2.widthDivPlus(contentRect, 25f, 100f, contentRect.left);
                // The box spans the middle of the content strip horizontally; its top and bottom
                // are offsets scaled from minSide.
                boxRect.top = ShapeMath.addScaled(minSide, 10f, 100f, contentRect.top);
                boxRect.right = ViewUtils2.widthDivPlus(contentRect, 75f, 100f, contentRect.left);
                // The bottom is measured from boxRect.top, which was just assigned, so these two
                // assignments must stay in this order.
                boxRect.bottom = ShapeMath.addScaled(minSide, 80f, 100f, boxRect.top);


                // The band is centred vertically on arcY, reaching 6% of minSide above and below
                // it; with minSide 200 that is arcY ± 12, a band 24 tall, and its horizontal ends
                // are 12% and 35% offsets applied to arcX.
                barPath.reset();
                barPath.addRect(
                        ShapeMath.addScaled(minSide, 12f, 100f, arcX),            // left
                        arcY + (minSide * 6f) / 100,
                        ShapeMath.addScaled(minSide, 35f, 100f, arcX),      // right
                        arcY - (minSide * 6f) / 100,
                        Path.Direction.CW
                );


                break;
            case 2:
                Log.d("Jordan", "LONG_STRIP");

                // Delegates to layoutLongStrip, which also configures textPaint and textBaseline.
                layoutLongStrip();


                break;
            case 4:
                Log.d("Jordan", "MEDIUM_CARD");

                // This branch bases contentRect on parentBounds rather than the padded bounds,
                // while the radius still scales from minSide; e.g. minSide 180 gives radius 23.4.
                contentRect.left = parentBounds.left;
                contentRect.top = parentBounds.top;
                contentRect.right = parentBounds.left + parentBounds.width();
                contentRect.bottom = parentBounds.top + parentBounds.height();

                // Circle and arc centres are placed by percentage helpers applied to contentRect's
                // width and height.
                circleX = ViewUtils2.widthDivPlus(contentRect, 73f, 100f, contentRect.left);
                circleY = ViewUtils2.heightDivPlus(contentRect, 29f, 100f, contentRect.top);
                radius = (minSide * 13f) / 100;

                arcX = ViewUtils2.widthDivPlus(contentRect, 50f, 100f, contentRect.left);
                arcY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);


                // The icon's half-size is 10% of the content height, so its box is 20% of that
                // height on a side; e.g. height 200 gives a 40×40 box centred on the circle.
                float dm = contentRect.height() * 0.1f;
                iconBounds.left = circleX - dm;
                iconBounds.top = circleY - dm;
                iconBounds.right = circleX + dm;
                iconBounds.bottom = circleY + dm;
                icon.setBounds(
                        (int) iconBounds.left,
                        (int) iconBounds.top,
                        (int) iconBounds.right,
                        (int) (circleY + dm)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

                PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);

                // ---- ARC / PIE SECTION ----
                arcPath.reset();
                // Same half-disc construction as the other layouts, but its offsets come from
                // contentRect through helpers instead of from minSide.
                arcPath.moveTo(arcX, arcY);
                arcPath.lineTo(arcX, LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY));

                arcPath.addArc(
                        LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcX),
                        LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY),
                        270f,
                        -180f
                );
                arcPath.close();

                // ---- CHEVRON (MODERN WAVE LEFT) ----
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);

                // All three chevron vertices are offsets from the arc centre derived from
                // contentRect.
                chevronPath.reset();

                // top point
                chevronPath.moveTo(
                        ViewUtils2.heightDivPlus(contentRect, 10f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
                );

                // right
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
                );

                // bottom
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcY)
                );

                chevronPath.close();

                // ---- CIRCLE ----
                PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);

                PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                // ---- LINEAR BAR ----
                boxRect.left = ViewUtils2.widthDivPlus(contentRect, 60f, 100f, contentRect.left);
                // Here both the top and the bottom of the box are measured from contentRect.top,
                // unlike the strip layouts, which measure the bottom from boxRect.top.
                boxRect.top = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);
                boxRect.right = ViewUtils2.widthDivPlus(contentRect, 85f, 100f, contentRect.left);
                boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 62f, 100f, contentRect.top);

                // No barPath is built in this branch, so whatever band the previous layout made is
                // still drawn.
                break;
            case 3:
                Log.d("Jordan", "SMALL_CARD");

                // A radius of 35% of minSide sets the content width to 2.5 radii, 87.5% of
                // minSide, centred in bounds at full height; e.g. minSide 160 gives radius 56 and
                // an area 140 wide. No circle centre or icon bounds are set here.
                radius = minSide * 0.35f;

                contentRect.left = bounds.centerX() - (radius * 1.25f);
                contentRect.top = bounds.top;
                contentRect.right = bounds.centerX() + (radius * 1.25f);
                contentRect.bottom = bounds.top + bounds.height();

                // The arc centre is the centre of this content area.
                arcX = contentRect.centerX();
                arcY = contentRect.centerY();

                PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);

                // ---- ARC / PIE SECTION ----
                arcPath.reset();
                arcPath.moveTo(arcX, arcY);
                arcPath.lineTo(arcX, ViewUtils2.subtractWidthDiv(contentRect, 35f, 100f, arcY));

                arcPath.addArc(
                        ViewUtils2.subtractWidthDiv(contentRect, 35f, 100f, arcX),
                        ViewUtils2.subtractWidthDiv(contentRect, 35f, 100f, arcY),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcY),
                        270f,
                        -180f
                );
                arcPath.close();

                // ---- CHEVRON (MODERN WAVE LEFT) ----
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);

                chevronPath.reset();

                // top point
                chevronPath.moveTo(
                        ViewUtils2.widthDivPlus(contentRect, 10f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcY)
                );

                // right
                chevronPath.lineTo(
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcY)
                );

                // bottom
                chevronPath.lineTo(
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 12f, 100f, arcY)
                );

                chevronPath.close();

                // ---- CIRCLE ----
                PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                // ---- LINEAR BAR ----
                boxRect.left = ViewUtils2.widthDivPlus(contentRect, 25f, 100f, contentRect.left);
                // The box bottom is again an offset from boxRect.top, so top must be assigned
                // first.
                boxRect.top = ViewUtils2.heightDivPlus(contentRect, 10f, 100f, contentRect.top);
                boxRect.right = ViewUtils2.widthDivPlus(contentRect, 75f, 100f, contentRect.left);
                boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 80f, 100f, boxRect.top);

                // Band offsets are taken from contentRect relative to the arc centre.
                barPath.reset();
                barPath.addRect(
                        ViewUtils2.widthDivPlus(contentRect, 12f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 6f, 100f, arcY),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.subtractWidthDiv(contentRect, 6f, 100f, arcY),
                        Path.Direction.CW
                );
                break;

            case 5:
                Log.d("Jordan", "WIDE_CARD");

                // The content area is the whole padded bounds.
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.left + bounds.width();
                contentRect.bottom = bounds.top + bounds.height();

                circleX = ViewUtils2.widthDivPlus(contentRect, 73f, 100f, contentRect.left);
                circleY = ViewUtils2.heightDivPlus(contentRect, 35f, 100f, contentRect.top);
                // The circle radius is 18% of minSide; e.g. minSide 200 gives 36.
                radius = minSide * 0.18f;

                // The arc centre sits a quarter of the content width in from the left; e.g. width
                // 400 puts it at left + 100.
                arcX = contentRect.left + contentRect.width() / 4;
                arcY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);


                // The icon's half-size is 10% of the content height, giving a box 20% of that
                // height on a side.
                float d1 = contentRect.height() * 0.1f;
                iconBounds.left = circleX - d1;
                iconBounds.top = circleY - d1;
                iconBounds.right = circleX + d1;
                iconBounds.bottom = circleY + d1;
                icon.setBounds(
                        (int) iconBounds.left,
                        (int) iconBounds.top,
                        (int) iconBounds.right,
                        (int) (circleY + d1)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

                PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);

                // ---- ARC / PIE SECTION ----
                arcPath.reset();
                arcPath.moveTo(arcX, arcY);
                arcPath.lineTo(arcX, LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY));

                arcPath.addArc(
                        LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcX),
                        LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY),
                        270f,
                        -180f
                );
                arcPath.close();

                // ---- CHEVRON (MODERN WAVE LEFT) ----
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);

                chevronPath.reset();

                // top point
                chevronPath.moveTo(
                        ViewUtils2.heightDivPlus(contentRect, 10f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
                );

                // right
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
                );

                // bottom
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcY)
                );

                chevronPath.close();

                // ---- CIRCLE ----
                PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);

                PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                // ---- LINEAR BAR ----
                boxRect.left = ViewUtils2.widthDivPlus(contentRect, 57f, 100f, contentRect.left);
                // The box bottom is measured from boxRect.top, so this order must stay.
                boxRect.top = ViewUtils2.heightDivPlus(contentRect, 60f, 100f, contentRect.top);
                boxRect.right = ViewUtils2.widthDivPlus(contentRect, 88f, 100f, contentRect.left);
                boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 25f, 100f, boxRect.top);

                barPath.reset();
                barPath.addRect(
                        ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 6f, 100f, arcY),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        LayoutFormat.subtractHeightDiv(contentRect, 6f, 100f, arcY),
                        Path.Direction.CW
                );
                // Text Effects
                textPaint.setTextAlign(Paint.Align.CENTER);
                // CENTER alignment makes boxRect.centerX(), the x given to drawText, the middle of
                // the word; this branch colours the text with fillColor, while LONG_STRIP and
                // EXPANDED use highlightColor.
                ViewUtils2.applyTextColor(new StringBuilder("#"), fillColor, textPaint);
                textPaint.setTypeface(typeface);
                textPaint.setStyle(Paint.Style.FILL);
                // Letter spacing is in ems, so 0.05 adds 5% of the text size between glyphs.
                textPaint.setLetterSpacing(0.05f);

                // Font
                float textSize = Math.min(
                        minSide * 0.13f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                17f,
                                getResources().getDisplayMetrics()
                        )
                );

                // The text size is 13% of minSide capped at 17sp; e.g. minSide 100 gives 13, below
                // the 51 that 17sp becomes at a scaled density of 3.
                textPaint.setTextSize(textSize);

                // Called after setTextSize so that descent() is read at the final size; the helper
                // also gets the paint, 2 and boxRect's vertical centre.
                float baseline = com.google.android.gms.internal.ads.c_2.e(
                        textPaint, textPaint.descent(), 2f, boxRect.centerY());
                textBaseline = baseline;

                break;
            case 6:
                Log.d("Jordan", "VERTICAL");

                // The radius first sizes the content area, 2.5 radii wide and one radius tall at
                // 35% of minSide, then is replaced by 40% of minSide for the circle; e.g. minSide
                // 200 gives a 175×70 area and a circle radius of 80.
                radius = minSide * 0.35f;

                contentRect.left = bounds.centerX() - (radius * 1.25f);
                contentRect.top = bounds.top;
                contentRect.right = bounds.centerX() + (radius * 1.25f);
                contentRect.bottom = bounds.top + radius;

                radius = minSide * 0.4f;
                circleX = bounds.centerX();
                // The circle sits near the bottom, its centre 1.25 radii above bounds.bottom, 100
                // above for radius 80.
                circleY = bounds.bottom - (radius * 1.25f);

                arcX = contentRect.centerX();
                // arcY uses the updated radius rather than the content height; with minSide 200 it
                // lies 80 below contentRect.top.
                arcY = contentRect.top + radius;

                // The icon box is one radius square centred on the circle, 80×80 for radius 80.
                float halfRadius = radius / 2;
                iconBounds.left = circleX - halfRadius;
                iconBounds.top = circleY - halfRadius;
                iconBounds.right = circleX + halfRadius;
                iconBounds.bottom = circleY + halfRadius;
                icon.setBounds(
                        (int) iconBounds.left,
                        (int) iconBounds.top,
                        (int) iconBounds.right,
                        (int) (circleY + halfRadius)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

                PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);

                // ---- ARC / PIE SECTION ----
                arcPath.reset();
                arcPath.moveTo(arcX, arcY);
                arcPath.lineTo(arcX, ViewUtils2.subtractWidthDiv(contentRect, 35f, 100f, arcY));

                arcPath.addArc(
                        ViewUtils2.subtractWidthDiv(contentRect, 35f, 100f, arcX),
                        ViewUtils2.subtractWidthDiv(contentRect, 35f, 100f, arcY),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcY),
                        270f,
                        -180f
                );
                arcPath.close();

                // ---- CHEVRON (MODERN WAVE LEFT) ----
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);

                chevronPath.reset();

                // top point
                chevronPath.moveTo(
                        ViewUtils2.widthDivPlus(contentRect, 10f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcY)
                );

                // right
                chevronPath.lineTo(
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcY)
                );

                // bottom
                chevronPath.lineTo(
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 12f, 100f, arcY)
                );

                chevronPath.close();

                // ---- CIRCLE ----
                PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                // ---- LINEAR BAR ----
                boxRect.left = ViewUtils2.widthDivPlus(contentRect, 25f, 100f, contentRect.left);
                // The box bottom is an offset from boxRect.top, so top is set first.
                boxRect.top = ViewUtils2.heightDivPlus(contentRect, 10f, 100f, contentRect.top);
                boxRect.right = ViewUtils2.widthDivPlus(contentRect, 75f, 100f, contentRect.left);
                boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 80f, 100f, boxRect.top);

                barPath.reset();
                barPath.addRect(
                        ViewUtils2.widthDivPlus(contentRect, 12f, 100f, arcX),
                        ViewUtils2.widthDivPlus(contentRect, 6f, 100f, arcY),
                        ViewUtils2.widthDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.subtractWidthDiv(contentRect, 6f, 100f, arcY),
                        Path.Direction.CW
                );
                break;
            case 7:
                Log.d("Jordan", "RICH");

                // The content area is a minSide square centred in bounds; e.g. 300×200 bounds give
                // a 200×200 square from centerX - 100 to centerX + 100.
                contentRect.left = bounds.centerX() - (minSide / 2);
                contentRect.top = bounds.centerY() - (minSide / 2);
                contentRect.right = bounds.centerX() + (minSide / 2);
                contentRect.bottom = bounds.centerY() + (minSide / 2);


                circleX = ViewUtils2.widthDivPlus(contentRect, 73f, 100f, contentRect.left);
                circleY = ViewUtils2.heightDivPlus(contentRect, 29f, 100f, contentRect.top);
                // The radius comes from contentRect's width, which here equals minSide.
                radius = ViewUtils2.widthScaled(contentRect, 13f, 100f);

                arcX = ViewUtils2.widthDivPlus(contentRect, 50f, 100f, contentRect.left);
                arcY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);


                // The icon's half-size is 10% of minSide, so its box is a fifth of minSide on a
                // side.
                float d = minSide * 0.1f;
                iconBounds.left = circleX - d;
                iconBounds.top = circleY - d;
                iconBounds.right = circleX + d;
                iconBounds.bottom = circleY + d;
                icon.setBounds(
                        (int) iconBounds.left,
                        (int) iconBounds.top,
                        (int) iconBounds.right,
                        (int) (circleY + d)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

                PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);

                // ---- ARC / PIE SECTION ----
                arcPath.reset();
                arcPath.moveTo(arcX, arcY);
                arcPath.lineTo(arcX, LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY));

                arcPath.addArc(
                        LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcX),
                        LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY),
                        270f,
                        -180f
                );
                arcPath.close();

                // ---- CHEVRON (MODERN WAVE LEFT) ----
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);

                chevronPath.reset();

                // top point
                chevronPath.moveTo(
                        ViewUtils2.heightDivPlus(contentRect, 10f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
                );

                // right
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
                );

                // bottom
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcY)
                );

                chevronPath.close();

                // ---- CIRCLE ----
                PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);

                PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                // ---- LINEAR BAR ----
                boxRect.left = ViewUtils2.widthDivPlus(contentRect, 60f, 100f, contentRect.left);
                boxRect.top = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);
                boxRect.right = ViewUtils2.widthDivPlus(contentRect, 85f, 100f, contentRect.left);
                boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 62f, 100f, contentRect.top);
                // This branch sets no barPath, textPaint or textBaseline, so those keep the values
                // from earlier layouts.
                break;
            case 8:
                Log.d("Jordan", "EXPANDED");

                // The content area is a top-left square whose side is 32% of minSide capped at
                // 70dp; e.g. minSide 300 gives 96 unless 70dp is smaller on the device.
                float expandedIconSize = Math.min(
                        minSide * 0.32f,
                        LauncherUtils.dpToPx(70)
                );
                contentRect.left = bounds.left;
                contentRect.top = bounds.top;
                contentRect.right = bounds.left + expandedIconSize;
                contentRect.bottom = bounds.top + expandedIconSize;


                // The circle radius is 17% of minSide capped at 37dp, and its centre sits one
                // radius in from the top and right edges, so the circle touches both.
                radius = Math.min(
                        minSide * 0.17f,
                        LauncherUtils.dpToPx(37)
                );
                circleX = bounds.right - radius;
                circleY = bounds.top + radius;


                // The arc centre is derived by helpers from contentRect and the bounds' left and
                // top edges.
                arcX = com.google.android.gms.internal.ads.c_2.addWidthPart(contentRect, 2f, bounds.left);
                arcY = com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 2f, bounds.top);


                // The icon's half-size is 0.7 of the radius, so the corners of its box lie 0.7·√2
                // ≈ 0.99 radii from the centre, just inside the circle.
                float dd = radius * 0.7f;
                iconBounds.left = circleX - dd;
                iconBounds.top = circleY - dd;
                iconBounds.right = circleX + dd;
                iconBounds.bottom = circleY + dd;
                icon.setBounds(
                        (int) iconBounds.left,
                        (int) (circleY - dd),
                        (int) iconBounds.right,
                        (int) (circleY + dd)
                );

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

                PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);

                // ---- ARC / PIE SECTION ----
                arcPath.reset();
                // Only the arc contour is built here, with no leading line from the centre, and
                // its oval comes from 50% offsets of contentRect.
                arcPath.addArc(
                        LayoutFormat.subtractHeightDiv(contentRect, 50f, 100f, arcX),
                        LayoutFormat.subtractHeightDiv(contentRect, 50f, 100f, arcY),
                        ViewUtils2.heightDivPlus(contentRect, 50f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 50f, 100f, arcY),
                        270f,
                        -180f
                );
                arcPath.close();

                // ---- CHEVRON (MODERN WAVE LEFT) ----
                PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);

                chevronPath.reset();

                // top point
                chevronPath.moveTo(
                        ViewUtils2.heightDivPlus(contentRect, 10f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 50f, 100f, arcY)
                );

                // right
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 50f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 50f, 100f, arcY)
                );

                // bottom
                chevronPath.lineTo(
                        ViewUtils2.heightDivPlus(contentRect, 50f, 100f, arcX),
                        ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcY)
                );

                chevronPath.close();

                // ---- CIRCLE ----
                PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);

                PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
                backgroundPaint.setStyle(Paint.Style.FILL);

                // ---- LINEAR BAR ----
                boxRect.left = ViewUtils2.widthDivPlus(contentRect, 65f, 100f, contentRect.left);
                // The box starts from contentRect percentages and its right side is contentRect's
                // right edge.
                boxRect.top = ViewUtils2.heightDivPlus(contentRect, 47.5f, 100f, contentRect.top);
                boxRect.right = contentRect.left + (contentRect.width());
                boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 62f, 100f, contentRect.top);

                // ================= SEARCH BAR =================
                float barHeight = Math.min(
                        minSide * 0.35f,
                        LauncherUtils.dpToPx(55)
                );
                // The bar height is 35% of minSide capped at 55dp; the bar spans the full bounds
                // width along the bottom edge, with the inherited cornerRadius on every corner.
                barPath.reset();
                barPath.addRoundRect(
                        bounds.left,
                        bounds.bottom - barHeight,
                        bounds.right,
                        bounds.top + bounds.height(), // actually bottom
                        cornerRadius,
                        cornerRadius,
                        Path.Direction.CW
                );

                // ---- TEXT ----
                labelRect.set(
                        bounds.left,
                        bounds.bottom - barHeight,
                        bounds.right,
                        bounds.bottom
                );

                // labelRect repeats the bar's rectangle so the label can be centred in it; letter
                // spacing of 0.2 em spreads the glyphs widely.
                textPaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.applyTextColor(new StringBuilder("#"), highlightColor, textPaint);
                textPaint.setTypeface(typeface);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setLetterSpacing(0.2f);

                // Font
                float textSizeE = Math.min(
                        minSide * 0.13f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                getResources().getDisplayMetrics()
                        )
                );

                // The size is 13% of minSide capped at 18sp; e.g. minSide 100 gives 13.
                textPaint.setTextSize(textSizeE);

                // Called after setTextSize so descent() matches the final size; the same baseline
                // also sets the height of textPath below.
                float baselineE = com.google.android.gms.internal.ads.c_2.e(
                        textPaint, textPaint.descent(), 2f, labelRect.centerY());
                textBaseline = baselineE;

                // ---- PATH ----
                textPath.reset();
                // The path is a horizontal segment at that baseline whose ends come from bounds'
                // width and centre, so drawTextOnPath lays the label along it.
                textPath.moveTo(
                        ViewUtils2.subtractWidthScaled(bounds, 0.225f, bounds.centerX()),
                        baselineE
                );
                textPath.lineTo(
                        ViewUtils2.widthScaledOffset(bounds, 0.225f, bounds.centerX()),
                        baselineE
                );

                break;
        }
    }

    /**
     * Lays out the full-width strip with the half-disc at the left, the circle and icon at the
     * right, the band, the box and a text baseline; layoutForSize calls it after bounds and
     * minSide are set.
     */
    public final void layoutLongStrip() {
        contentRect.left = bounds.left;
        contentRect.top = bounds.top;
        contentRect.right = bounds.left + bounds.width();
        contentRect.bottom = bounds.top + bounds.height();

        circleY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);
        // Radius is 45% of minSide with the circle 1.125 radii in from contentRect.right, here
        // measured across the full width; e.g. minSide 120 gives radius 54 and a centre 60.75 from
        // the right edge.
        radius = (minSide * 45f) / 100;
        circleX = contentRect.right - (radius * 1.125f);

        arcX = contentRect.left + radius;
        arcY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);

        // The icon box spans one radius; its bottom uses arcY, which is computed here with the
        // same arguments as circleY.
        float r2 = radius / 2;
        iconBounds.left = circleX - r2;
        iconBounds.top = circleY - r2;
        iconBounds.right = circleX + r2;
        iconBounds.bottom = arcY + r2;
        icon.setBounds(
                (int) iconBounds.left,
                (int) iconBounds.top,
                (int) iconBounds.right,
                (int) (circleY + r2)
        );

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);

        // ---- ARC / PIE SECTION ----
        arcPath.reset();
        arcPath.moveTo(arcX, arcY);
        arcPath.lineTo(arcX, LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY));

        arcPath.addArc(
                LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcX),
                LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY),
                270f,
                -180f
        );
        arcPath.close();

        // ---- CHEVRON (MODERN WAVE LEFT) ----
        PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);

        chevronPath.reset();

        // top point
        chevronPath.moveTo(
                ViewUtils2.heightDivPlus(contentRect, 10f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
        );

        // right
        chevronPath.lineTo(
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
        );

        // bottom
        chevronPath.lineTo(
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcY)
        );

        chevronPath.close();

        // ---- CIRCLE ----
        PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
        circlePaint.setStyle(Paint.Style.FILL);

        PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);


        // ---- LINEAR BAR ----
        boxRect.left = ViewUtils2.widthDivPlus(contentRect, 25f, 100f, contentRect.left);
        // The box bottom is an offset from boxRect.top, so top must be assigned first.
        boxRect.top = ViewUtils2.heightDivPlus(contentRect, 10f, 100f, contentRect.top);
        boxRect.right = ViewUtils2.widthDivPlus(contentRect, 75f, 100f, contentRect.left);
        boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 80f, 100f, boxRect.top);

        barPath.reset();
        barPath.addRect(
                ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 6f, 100f, arcY),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                LayoutFormat.subtractHeightDiv(contentRect, 6f, 100f, arcY),
                Path.Direction.CW
        );
        // Text Effects
        textPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.applyTextColor(new StringBuilder("#"), highlightColor, textPaint);
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setLetterSpacing(0.05f);

        // Font
        float textSizeRich = Math.min(
                minSide * 0.28f,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        14f,
                        getResources().getDisplayMetrics()
                )
        );

        // The size is 28% of minSide capped at 14sp; e.g. minSide 50 gives 14, below the 42 that
        // 14sp becomes at a scaled density of 3.
        textPaint.setTextSize(textSizeRich);

        // Called after setTextSize so descent() reflects the new size, with boxRect's vertical
        // centre as the reference.
        float baseline = com.google.android.gms.internal.ads.c_2.e(
                textPaint, textPaint.descent(), 2f, boxRect.centerY());
        textBaseline = baseline;
    }

    /**
     * Used by layoutForSize only on the path taken before initialization; it matches the RICH
     * geometry but over the full bounds instead of a centred square, and builds no barPath or text
     * settings.
     */
    public final void layoutMediumCard() {

        contentRect.left = bounds.left;
        contentRect.top = bounds.top;
        contentRect.right = bounds.left + bounds.width();
        contentRect.bottom = bounds.top + bounds.height();

        circleX = ViewUtils2.widthDivPlus(contentRect, 73f, 100f, contentRect.left);
        circleY = ViewUtils2.heightDivPlus(contentRect, 29f, 100f, contentRect.top);
        // The circle radius comes from contentRect's width, here the whole bounds width.
        radius = ViewUtils2.widthScaled(contentRect, 13f, 100f);

        arcX = ViewUtils2.widthDivPlus(contentRect, 50f, 100f, contentRect.left);
        arcY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);


        // The icon's half-size is 10% of the content height; e.g. height 200 gives a 40×40 box.
        float d11 = contentRect.height() * 0.1f;
        iconBounds.left = circleX - d11;
        iconBounds.top = circleY - d11;
        iconBounds.right = circleX + d11;
        iconBounds.bottom = circleY + d11;
        icon.setBounds(
                (int) iconBounds.left,
                (int) iconBounds.top,
                (int) iconBounds.right,
                (int) (circleY + d11)
        );

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), highlightColor, icon);

        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);


        // ---- ARC / PIE SECTION ----
        arcPath.reset();
        arcPath.moveTo(arcX, arcY);
        arcPath.lineTo(arcX, LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY));

        arcPath.addArc(
                LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcX),
                LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY),
                270f,
                -180f
        );
        arcPath.close();

        // ---- CHEVRON (MODERN WAVE LEFT) ----
        PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);

        chevronPath.reset();

        // top point
        chevronPath.moveTo(
                ViewUtils2.heightDivPlus(contentRect, 10f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
        );

        // right
        chevronPath.lineTo(
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
        );

        // bottom
        chevronPath.lineTo(
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcY)
        );

        chevronPath.close();

        // ---- CIRCLE ----
        PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
        circlePaint.setStyle(Paint.Style.FILL);

        PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // ---- LINEAR BAR ----
        boxRect.left = ViewUtils2.widthDivPlus(contentRect, 60f, 100f, contentRect.left);
        boxRect.top = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);
        boxRect.right = ViewUtils2.widthDivPlus(contentRect, 85f, 100f, contentRect.left);
        boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 62f, 100f, contentRect.top);
    }

    /**
     * The content area is a square 80% of minSide on a side, centred in bounds; e.g. minSide 100
     * gives 80×80. No circle centre, icon bounds or text settings are set.
     */
    public final void layoutTiny() {
        contentRect.left = bounds.centerX() - (minSide * 0.4f);
        contentRect.top = bounds.centerY() - (minSide * 0.4f);
        contentRect.right = bounds.centerX() + (minSide * 0.4f);
        contentRect.bottom = bounds.centerY() + (minSide * 0.4f);

        // The radius is the smaller of two 45% measures of the area; the inline height term gives
        // 36 for an area 80 tall.
        radius = Math.min(
                ViewUtils2.widthScaled(contentRect, 45f, 100f),
                (contentRect.height() * 45f) / 100
        );

        arcX = contentRect.centerX();
        arcY = ViewUtils2.heightDivPlus(contentRect, 50f, 100f, contentRect.top);

        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);

        // ---- ARC / PIE SECTION ----
        arcPath.reset();
        arcPath.moveTo(arcX, arcY);
        arcPath.lineTo(arcX, LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY));

        arcPath.addArc(
                LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcX),
                LayoutFormat.subtractHeightDiv(contentRect, 35f, 100f, arcY),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY),
                270f,
                -180f
        );
        arcPath.close();

        // ---- CHEVRON (MODERN WAVE LEFT) ----
        PaintUtils.applyColor(new StringBuilder("#"), fillColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);

        chevronPath.reset();

        // top point
        chevronPath.moveTo(
                ViewUtils2.heightDivPlus(contentRect, 10f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
        );

        // right
        chevronPath.lineTo(
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcY)
        );

        // bottom
        chevronPath.lineTo(
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),
                ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcY)
        );

        chevronPath.close();

        // ---- CIRCLE ----
        PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
        circlePaint.setStyle(Paint.Style.FILL);

        PaintUtils.applyColor(new StringBuilder("#"), highlightColor, backgroundPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // ---- LINEAR BAR ----
        boxRect.left = ViewUtils2.widthDivPlus(contentRect, 25f, 100f, contentRect.left);
        // The box bottom is an offset from boxRect.top, so this order matters.
        boxRect.top = ViewUtils2.heightDivPlus(contentRect, 10f, 100f, contentRect.top);
        boxRect.right = ViewUtils2.widthDivPlus(contentRect, 75f, 100f, contentRect.left);
        boxRect.bottom = ViewUtils2.heightDivPlus(contentRect, 80f, 100f, boxRect.top);

        // Band corners are offsets from the arc centre derived from contentRect.
        barPath.reset();
        barPath.addRect(
                ViewUtils2.heightDivPlus(contentRect, 12f, 100f, arcX),            // left
                ViewUtils2.heightDivPlus(contentRect, 6f, 100f, arcY),
                ViewUtils2.heightDivPlus(contentRect, 35f, 100f, arcX),      // right
                LayoutFormat.subtractHeightDiv(contentRect, 6f, 100f, arcY),
                Path.Direction.CW
        );
    }

    /**
     * Creates a new WidgetStyle on every call, filled from the inherited style fields under the
     * ID_BACKGROUND_COLOR key.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.type = type;
        widgetStyle.styleValue = styleValue;
        widgetStyle.extra = extra;
        widgetStyle.locked = locked;
        widgetStyle.properties = properties;
        widgetStyle.enabled = enabled;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        // Attach and detach add nothing to the base class, so the paints, paths and drawable from
        // bind survive detaching.
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Draw order sets the stacking: background layer, frame, size-specific layers, then the
        // overlay on top; all of them read fields from the last layout pass, so bind must already
        // have run.
        super.onDraw(canvas);

        drawBackgroundLayer(canvas);
        drawFrame(canvas);

        // Gets the sizeClass stored by layoutForSize, so it refers to the same size class as the
        // current geometry.
        drawLayers(canvas, sizeClass);

        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // In edit mode the base class handles the event and no touch point is recorded here.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press only records its start point; nothing launches until the finger lifts.
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:

                float upX = event.getX();
                float upY = event.getY();

                // A launch needs the helper to accept the down and up points as a tap, and the
                // down point to be strictly inside hostBounds; a press exactly on an edge does not
                // count.
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    if ((touchX > hostBounds.left && touchX < hostBounds.right && touchY > hostBounds.top && touchY < hostBounds.bottom)) {
                        // Starts the package named here through CompatUtils.
                        CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    }
                }
                break;
        }
        // Returns false for every action, so the event is never consumed here and later handling
        // still receives it.
        return false;
    }


    @Override
    public final void drawIconPanel(Canvas canvas) {
        // Paints back to front: band, half-disc, chevron, then circle and icon on top; the circle
        // is centred on iconBounds rather than on circleX and circleY.
        canvas.drawPath(barPath, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, fillPaint);
        canvas.drawCircle(iconBounds.centerX(), iconBounds.centerY(), radius, circlePaint);
        icon.draw(canvas);
    }

    @Override
    public final void drawChevronOnly(Canvas canvas) {
        // Same layering as drawIconPanel without the circle or the icon.
        canvas.drawPath(barPath, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, fillPaint);
    }

    @Override
    public final void drawBoxAlt(Canvas canvas) {
        // A corner radius of half the box height rounds both ends fully, e.g. radius 20 for a box
        // 40 tall; here the pill uses fillPaint.
        canvas.drawRoundRect(boxRect, boxRect.height() / 2, boxRect.height() / 2, fillPaint);
        canvas.drawPath(barPath, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, fillPaint);
        canvas.drawCircle(circleX, circleY, radius, circlePaint);
        icon.draw(canvas);

        // With CENTER alignment the word is centred on the box; in layouts that set no text,
        // textBaseline and textPaint keep their earlier values.
        canvas.drawText("Search", boxRect.centerX(), textBaseline, textPaint);
    }

    @Override
    public final void drawCircleIcon(Canvas canvas) {
        // Differs from drawIconPanel only in taking the circle centre from circleX and circleY.
        canvas.drawPath(barPath, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, fillPaint);
        canvas.drawCircle(circleX, circleY, radius, circlePaint);
        icon.draw(canvas);
    }

    @Override
    public final void drawSearchButton(Canvas canvas) {
        // Draws just the band, half-disc and chevron, with no circle or icon.
        canvas.drawPath(barPath, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, fillPaint);
    }

    @Override

    public final void drawBoxNoText(Canvas canvas) {
        // A square box in highlightColor, then the half-disc, chevron, circle and icon, with no
        // text.
        canvas.drawRect(boxRect, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, fillPaint);
        canvas.drawCircle(circleX, circleY, radius, circlePaint);
        icon.draw(canvas);

    }

    @Override
    public final void drawBoxAltOther(Canvas canvas) {
        // Like drawBoxNoText, except that the chevron is filled with strokePaint, which the
        // layouts give fillColor.
        canvas.drawRect(boxRect, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, strokePaint);
        canvas.drawCircle(circleX, circleY, radius, circlePaint);
        icon.draw(canvas);
    }

    @Override
    public final void drawSearchLabel(Canvas canvas) {
        // The pill here uses highlightColor instead of fillColor, with the band, shapes, circle
        // and icon drawn over it and the label last.
        canvas.drawRoundRect(boxRect, boxRect.height() / 2, boxRect.height() / 2, backgroundPaint);
        canvas.drawPath(barPath, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, fillPaint);
        canvas.drawCircle(circleX, circleY, radius, circlePaint);
        icon.draw(canvas);

        // The label is drawn last so it sits above every shape; its x is boxRect's centre and its
        // y the stored baseline.
        canvas.drawText("Search", boxRect.centerX(), textBaseline, textPaint);
    }

    @Override
    public final void drawGoogleLabel(Canvas canvas) {
        // Square box, half-disc, chevron in strokePaint, circle and icon, with no text.
        canvas.drawRect(boxRect, backgroundPaint);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(chevronPath, strokePaint);
        canvas.drawCircle(circleX, circleY, radius, circlePaint);
        icon.draw(canvas);
    }

    @Override
    public final void drawBarOnly(Canvas canvas) {
        // Everything except the box uses strokePaint, and the bar is drawn after the icon, so
        // wherever the two overlap the bar covers the icon.
        canvas.drawRect(boxRect, backgroundPaint);
        canvas.drawPath(arcPath, strokePaint);
        canvas.drawPath(chevronPath, strokePaint);
        canvas.drawCircle(circleX, circleY, radius, circlePaint);
        icon.draw(canvas);
        canvas.drawPath(barPath, strokePaint);
        // Zero offsets keep the word on textPath; with the CENTER alignment set in EXPANDED it is
        // centred along the segment, and that segment is rebuilt only by EXPANDED.
        canvas.drawTextOnPath("Search", textPath, 0, 0, textPaint);

        // The second label's baseline sits minSide/20 above labelRect.top; e.g. minSide 400 puts
        // it 20 above the bar.
        canvas.drawText(
                "Google",
                labelRect.centerX(),
                labelRect.top - (minSide / 20f),
                textPaint
        );
    }
}
