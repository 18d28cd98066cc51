/*
 * Draws a fixed vector glyph inside a launcher home-screen widget, scaled to the widget's icon
 * rectangle, and rebuilds it whenever the widget is resized or reset. bind attaches the home item
 * and its widget data, allocates the paints and paths, marks the widget initialized and then calls
 * buildIcon. buildIcon regenerates both paths from the icon rectangle and applies the stored hex
 * colors. onDraw stacks the base class's layers, and drawIcon fills the body path with the accent
 * path on top. Touches go to the base class in edit mode; otherwise only down and up positions are
 * recorded and no event is consumed.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
import widget.BaseWidget;

/**
 * A 1x1 widget whose picture is two filled Path objects built from hard-coded fractional
 * coordinates. The paths and bounds are allocated in bind and then reset and refilled in place on
 * every rebuild.
 */
public final class ResizableIconWidget extends BaseWidget {
    /**
     * Fill paints for the two paths. buildIcon sets their colors from backgroundHex and accentHex,
     * so a color change only appears after the next rebuild.
     */
    public Paint bodyPaint;
    public Paint accentPaint;
    /**
     * Copy of iconRect taken at each rebuild; every path coordinate is measured from its left/top
     * corner.
     */
    public RectF iconBounds;
    public Path accentPath;
    public Path bodyPath;

    /**
     * Position of the last ACTION_DOWN in view-local coordinates, kept so the matching ACTION_UP
     * can be tested as a tap.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Only forwards to BaseWidget. Paints, paths and iconBounds stay null until bind runs, which
     * is why buildIcon checks initialized first.
     */
    public ResizableIconWidget(Context context, int widgetId) {
        super(context,widgetId);
    }
    /**
     * The cast throws ClassCastException if the item's content is not a WidgetData. Each call
     * allocates fresh paints, paths and bounds and drops the earlier ones, then builds the glyph
     * straight away.
     */
    @Override public void bind(HomeItem homeItem) {
        this.setItem(homeItem);
        this.setWidgetData((WidgetData) homeItem.content);
        initLayout();
        // Fixes the starting footprint at one cell by one cell; later size changes arrive through
        // onResize.
        this.setCellSpan(1, 1);
        clearCache();
        if (!this.touchEnabled) this.setOnTouchListener(this);

        this.iconBounds = new RectF();
        this.bodyPaint = PathDrawUtils.createPaint(1, 1);
        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPath = new Path();
        this.bodyPath = new Path();
        // Set only after every drawing object exists, so buildIcon's guard keeps it from touching
        // a null paint or path.
        this.initialized = true;
        this.buildIcon();
    }


    /**
     * Does nothing until bind has set initialized. Otherwise it recomputes sizeCategory from
     * widgetBounds, calls prepareLayout, applies the colors, copies iconRect and regenerates every
     * contour. bind, onResize and reset all call it.
     */
    public void buildIcon() {
        if (initialized) {
            // The result is kept in sizeCategory, which onDraw later passes to drawContent.
            this.sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());
            this.prepareLayout();
            // Color.parseColor throws IllegalArgumentException for text that is not a valid
            // #RRGGBB or #AARRGGBB color, so backgroundHex and accentHex must hold only the hex
            // digits, without a leading #.
            this.bodyPaint.setColor(Color.parseColor("#" + backgroundHex));
            this.bodyPaint.setStyle(Paint.Style.FILL);
            this.accentPaint.setColor(Color.parseColor("#" + accentHex));
            this.accentPaint.setStyle(Paint.Style.FILL);
            // iconBounds takes iconRect's left and top; right and bottom are rebuilt from its
            // width and height, so they end up at the same edges.
            iconBounds.left = iconRect.left;
            iconBounds.top = iconRect.top;
            iconBounds.right = iconBounds.left + iconRect.width();
            iconBounds.bottom = iconBounds.top + iconRect.height();

            // All outline coordinates are fractions of the icon height
            float s = iconBounds.height();
            // Both paths are cleared first, so contours from earlier rebuilds do not pile up.
            // Worked example: with left 10, top 20 and height 200, the first accent point (0.168,
            // 0.519) lands at x 10 + 33.6 = 43.6 and y 20 + 103.8 = 123.8. Because x is also
            // scaled by height, the shape keeps its proportions in a rectangle wider than it is
            // tall and stays anchored at the left edge.
            accentPath.reset();
            bodyPath.reset();

            {
                // First accent contour: straight segments with two quadratic curves on its right
                // side, closed back to its starting point.
                accentPath.moveTo(iconBounds.left + 0.168F * s, iconBounds.top + 0.519F * s);
                accentPath.lineTo(iconBounds.left + 0.168F * s, iconBounds.top + 0.560F * s);
                accentPath.lineTo(iconBounds.left + 0.173F * s, iconBounds.top + 0.565F * s);
                accentPath.lineTo(iconBounds.left + 0.173F * s, iconBounds.top + 0.57F * s);
                accentPath.lineTo(iconBounds.left + 0.123F * s, iconBounds.top + 0.57F * s);
                accentPath.lineTo(iconBounds.left + 0.123F * s, iconBounds.top + 0.565F * s);
                accentPath.lineTo(iconBounds.left + 0.128F * s, iconBounds.top + 0.560F * s);
                accentPath.lineTo(iconBounds.left + 0.128F * s, iconBounds.top + 0.441F * s);
                accentPath.lineTo(iconBounds.left + 0.123F * s, iconBounds.top + 0.436F * s);
                accentPath.lineTo(iconBounds.left + 0.123F * s, iconBounds.top + 0.431F * s);
                accentPath.lineTo(iconBounds.left + 0.22F * s, iconBounds.top + 0.431F * s);
                accentPath.quadTo(iconBounds.left + 0.26F * s, iconBounds.top + 0.436F * s,
                        iconBounds.left + 0.26F * s, iconBounds.top + 0.475F * s);
                accentPath.quadTo(iconBounds.left + 0.26F * s, iconBounds.top + 0.508F * s,
                        iconBounds.left + 0.226F * s, iconBounds.top + 0.52F * s);
                accentPath.lineTo(iconBounds.left + 0.253F * s, iconBounds.top + 0.560F * s);
                accentPath.lineTo(iconBounds.left + 0.260F * s, iconBounds.top + 0.565F * s);
                accentPath.lineTo(iconBounds.left + 0.26F * s, iconBounds.top + 0.570F * s);
                accentPath.lineTo(iconBounds.left + 0.21F * s, iconBounds.top + 0.570F * s);
                accentPath.lineTo(iconBounds.left + 0.21F * s, iconBounds.top + 0.565F * s);
                accentPath.lineTo(iconBounds.left + 0.215F * s, iconBounds.top + 0.560F * s);
                accentPath.lineTo(iconBounds.left + 0.189F * s, iconBounds.top + 0.519F * s);


                accentPath.close();
                // The fill type belongs to the whole accentPath, so it also governs the contours
                // added after this call.
                accentPath.setFillType(Path.FillType.EVEN_ODD);

            }

            {
                // This contour lies entirely inside the first one's outline (x 0.168s to 0.221s, y
                // 0.463s to 0.490s). Under even-odd filling the overlapping area is covered twice
                // and is left unfilled.
                accentPath.moveTo(iconBounds.left + 0.168F * s, iconBounds.top + 0.463F * s);
                accentPath.lineTo(iconBounds.left + 0.168F * s, iconBounds.top + 0.490F * s);
                accentPath.lineTo(iconBounds.left + 0.2F * s, iconBounds.top + 0.490F * s);
                accentPath.quadTo(iconBounds.left + 0.221F * s, iconBounds.top + 0.490F * s,
                        iconBounds.left + 0.221F * s, iconBounds.top + 0.476F * s);
                accentPath.quadTo(iconBounds.left + 0.221F * s, iconBounds.top + 0.463F * s,
                        iconBounds.left + 0.2F * s, iconBounds.top + 0.463F * s);
                accentPath.close();
            }


            {
                // Third accent contour, to the right of the first two and not overlapping them, so
                // the fill rule leaves it solid.
                accentPath.moveTo(iconBounds.left + 0.408F * s, iconBounds.top + 0.560F * s);
                accentPath.lineTo(iconBounds.left + 0.413F * s, iconBounds.top + 0.565F * s);
                accentPath.lineTo(iconBounds.left + 0.413F * s, iconBounds.top + 0.570F * s);
                accentPath.lineTo(iconBounds.left + 0.365F * s, iconBounds.top + 0.570F * s);
                accentPath.lineTo(iconBounds.left + 0.365F * s, iconBounds.top + 0.565F * s);
                accentPath.lineTo(iconBounds.left + 0.37F * s, iconBounds.top + 0.560F * s);
                accentPath.lineTo(iconBounds.left + 0.37F * s, iconBounds.top + 0.441F * s);
                accentPath.lineTo(iconBounds.left + 0.365F * s, iconBounds.top + 0.436F * s);
                accentPath.lineTo(iconBounds.left + 0.365F * s, iconBounds.top + 0.431F * s);
                accentPath.lineTo(iconBounds.left + 0.413F * s, iconBounds.top + 0.431F * s);
                accentPath.lineTo(iconBounds.left + 0.413F * s, iconBounds.top + 0.436F * s);
                accentPath.lineTo(iconBounds.left + 0.408F * s, iconBounds.top + 0.441F * s);
                accentPath.close();
            }
            {
                // addArc opens a new contour along the oval from x 0.5075s to 0.675s and y 0.3295s
                // to 0.472s. It starts at 53 degrees, measured clockwise from the positive x-axis
                // because screen y points down, and sweeps 249 degrees. The lineTo calls that
                // follow continue from the arc's end.
                bodyPath.addArc(iconBounds.left + 0.59F * s - 0.0825F * s,
                        iconBounds.top + 0.401F * s - 0.0715F * s, iconBounds.left + 0.59F * s + 0.085F * s,
                        iconBounds.top + 0.401F * s + 0.071F * s, 53, 249);
                bodyPath.lineTo(iconBounds.left + 0.651F * s, iconBounds.top + 0.339F * s);
                bodyPath.lineTo(iconBounds.left + 0.627F * s, iconBounds.top + 0.387F * s);
                // With forceMoveTo false, arcTo first draws a straight line from the current point
                // to the start of this smaller arc. It then sweeps 267 degrees counterclockwise
                // from 309 degrees, so the band between the outer and inner arcs closes as one
                // outline.
                bodyPath.arcTo(iconBounds.left + 0.59F * s - 0.043F * s,
                        iconBounds.top + 0.401F * s - 0.0345F * s, iconBounds.left + 0.59F * s + 0.045F * s,
                        iconBounds.top + 0.401F * s + 0.032F * s, 309, -267, false);
                bodyPath.lineTo(iconBounds.left + 0.628F * s, iconBounds.top + 0.413F * s);
                bodyPath.lineTo(iconBounds.left + 0.654F * s, iconBounds.top + 0.458F * s);
                bodyPath.close();
            }
            {
                // A single closed outline built mostly from quadratic curves. In each quadTo the
                // first pair is the control point and the second the end point, and close() joins
                // the last point back to (0.643s, 0.54s).
                bodyPath.moveTo(iconBounds.left + 0.643F * s, iconBounds.top + 0.54F * s);
                bodyPath.lineTo(iconBounds.left + 0.624F * s, iconBounds.top + 0.580F * s);
                bodyPath.quadTo(iconBounds.left + 0.62F * s, iconBounds.top + 0.567F * s,
                        iconBounds.left + 0.6F * s, iconBounds.top + 0.563F * s);
                bodyPath.quadTo(iconBounds.left + 0.580F * s, iconBounds.top + 0.558F * s,
                        iconBounds.left + 0.557F * s, iconBounds.top + 0.5635F * s);
                bodyPath.quadTo(iconBounds.left + 0.542F * s, iconBounds.top + 0.571F * s,
                        iconBounds.left + 0.557F * s, iconBounds.top + 0.577F * s);
                bodyPath.quadTo(iconBounds.left + 0.565F * s, iconBounds.top + 0.580F * s,
                        iconBounds.left + 0.597F * s, iconBounds.top + 0.5835F * s);
                bodyPath.quadTo(iconBounds.left + 0.645F * s, iconBounds.top + 0.588F * s,
                        iconBounds.left + 0.645F * s, iconBounds.top + 0.627F * s);
                bodyPath.quadTo(iconBounds.left + 0.643F * s, iconBounds.top + 0.667F * s,
                        iconBounds.left + 0.583F * s, iconBounds.top + 0.672F * s);
                bodyPath.quadTo(iconBounds.left + 0.555F * s, iconBounds.top + 0.672F * s,
                        iconBounds.left + 0.518F * s, iconBounds.top + 0.66F * s);
                bodyPath.lineTo(iconBounds.left + 0.508F * s, iconBounds.top + 0.662F * s);
                bodyPath.lineTo(iconBounds.left + 0.527F * s, iconBounds.top + 0.614F * s);
                bodyPath.lineTo(iconBounds.left + 0.535F * s, iconBounds.top + 0.625F * s);
                bodyPath.quadTo(iconBounds.left + 0.545F * s, iconBounds.top + 0.639F * s,
                        iconBounds.left + 0.58F * s, iconBounds.top + 0.64F * s);
                bodyPath.quadTo(iconBounds.left + 0.595F * s, iconBounds.top + 0.64F * s,
                        iconBounds.left + 0.605F * s, iconBounds.top + 0.632F * s);
                bodyPath.quadTo(iconBounds.left + 0.613F * s, iconBounds.top + 0.623F * s,
                        iconBounds.left + 0.6F * s, iconBounds.top + 0.6185F * s);
                bodyPath.quadTo(iconBounds.left + 0.59F * s, iconBounds.top + 0.615F * s,
                        iconBounds.left + 0.564F * s, iconBounds.top + 0.613F * s);
                bodyPath.quadTo(iconBounds.left + 0.513F * s, iconBounds.top + 0.607F * s,
                        iconBounds.left + 0.513F * s, iconBounds.top + 0.57F * s);
                bodyPath.quadTo(iconBounds.left + 0.518F * s, iconBounds.top + 0.53F * s,
                        iconBounds.left + 0.58F * s, iconBounds.top + 0.53F * s);
                bodyPath.quadTo(iconBounds.left + 0.6F * s, iconBounds.top + 0.53F * s,
                        iconBounds.left + 0.632F * s, iconBounds.top + 0.542F * s);

                bodyPath.close();
            }
            {
                // Five thin vertical bars follow. Each is a rectangle 0.008s to 0.009s wide
                // spanning y 0.298s to 0.702s, at x near 0.1s, 0.29s, 0.48s, 0.69s and 0.9s.
                // bodyPath keeps Path's default WINDING fill type, so unlike accentPath its
                // overlaps stay filled.
                bodyPath.moveTo(iconBounds.left + 0.103F * s, iconBounds.top + 0.298F * s);
                bodyPath.lineTo(iconBounds.left + 0.103F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.095F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.095F * s, iconBounds.top + 0.298F * s);

                bodyPath.close();
            }
            {
                bodyPath.moveTo(iconBounds.left + 0.293F * s, iconBounds.top + 0.298F * s);
                bodyPath.lineTo(iconBounds.left + 0.293F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.285F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.285F * s, iconBounds.top + 0.298F * s);

                bodyPath.close();
            }

            {
                bodyPath.moveTo(iconBounds.left + 0.485F * s, iconBounds.top + 0.298F * s);
                bodyPath.lineTo(iconBounds.left + 0.485F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.477F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.477F * s, iconBounds.top + 0.298F * s);

                bodyPath.close();
            }

            {
                bodyPath.moveTo(iconBounds.left + 0.695F * s, iconBounds.top + 0.298F * s);
                bodyPath.lineTo(iconBounds.left + 0.695F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.686F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.686F * s, iconBounds.top + 0.298F * s);

                bodyPath.close();
            }
            {
                bodyPath.moveTo(iconBounds.left + 0.905F * s, iconBounds.top + 0.298F * s);
                bodyPath.lineTo(iconBounds.left + 0.905F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.896F * s, iconBounds.top + 0.702F * s);
                bodyPath.lineTo(iconBounds.left + 0.896F * s, iconBounds.top + 0.298F * s);

                bodyPath.close();
            }
            {
                // Straight-segment outline between x 0.72s and 0.864s, spanning y 0.335s to 0.47s.
                bodyPath.moveTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.416F * s);
                bodyPath.lineTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.460F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.465F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.470F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.470F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.465F * s);
                bodyPath.lineTo(iconBounds.left + 0.725F * s, iconBounds.top + 0.460F * s);
                bodyPath.lineTo(iconBounds.left + 0.725F * s, iconBounds.top + 0.345F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.340F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.335F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.335F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.340F * s);
                bodyPath.lineTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.345F * s);
                bodyPath.lineTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.383F * s);
                bodyPath.lineTo(iconBounds.left + 0.82F * s, iconBounds.top + 0.383F * s);
                bodyPath.lineTo(iconBounds.left + 0.82F * s, iconBounds.top + 0.345F * s);
                bodyPath.lineTo(iconBounds.left + 0.815F * s, iconBounds.top + 0.340F * s);
                bodyPath.lineTo(iconBounds.left + 0.815F * s, iconBounds.top + 0.335F * s);
                bodyPath.lineTo(iconBounds.left + 0.864F * s, iconBounds.top + 0.335F * s);
                bodyPath.lineTo(iconBounds.left + 0.864F * s, iconBounds.top + 0.340F * s);
                bodyPath.lineTo(iconBounds.left + 0.859F * s, iconBounds.top + 0.345F * s);
                bodyPath.lineTo(iconBounds.left + 0.859F * s, iconBounds.top + 0.460F * s);
                bodyPath.lineTo(iconBounds.left + 0.864F * s, iconBounds.top + 0.465F * s);
                bodyPath.lineTo(iconBounds.left + 0.864F * s, iconBounds.top + 0.470F * s);
                bodyPath.lineTo(iconBounds.left + 0.815F * s, iconBounds.top + 0.470F * s);
                bodyPath.lineTo(iconBounds.left + 0.815F * s, iconBounds.top + 0.465F * s);
                bodyPath.lineTo(iconBounds.left + 0.82F * s, iconBounds.top + 0.460F * s);
                bodyPath.lineTo(iconBounds.left + 0.82F * s, iconBounds.top + 0.416F * s);
                bodyPath.close();

                // A moveTo after close() starts a separate contour in the same path, covering y
                // 0.532s to 0.667s; no line connects it to the previous outline.
                bodyPath.moveTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.631F * s);
                bodyPath.lineTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.657F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.662F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.667F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.667F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.662F * s);
                bodyPath.lineTo(iconBounds.left + 0.725F * s, iconBounds.top + 0.657F * s);
                bodyPath.lineTo(iconBounds.left + 0.725F * s, iconBounds.top + 0.542F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.537F * s);
                bodyPath.lineTo(iconBounds.left + 0.72F * s, iconBounds.top + 0.532F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.532F * s);
                bodyPath.lineTo(iconBounds.left + 0.769F * s, iconBounds.top + 0.537F * s);
                bodyPath.lineTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.542F * s);
                bodyPath.lineTo(iconBounds.left + 0.764F * s, iconBounds.top + 0.582F * s);
                bodyPath.lineTo(iconBounds.left + 0.805F * s, iconBounds.top + 0.542F * s);
                bodyPath.lineTo(iconBounds.left + 0.80F * s, iconBounds.top + 0.537F * s);
                bodyPath.lineTo(iconBounds.left + 0.80F * s, iconBounds.top + 0.532F * s);
                bodyPath.lineTo(iconBounds.left + 0.862F * s, iconBounds.top + 0.532F * s);
                bodyPath.lineTo(iconBounds.left + 0.862F * s, iconBounds.top + 0.537F * s);
                bodyPath.lineTo(iconBounds.left + 0.811F * s, iconBounds.top + 0.585F * s);
                bodyPath.lineTo(iconBounds.left + 0.857F * s, iconBounds.top + 0.657F * s);
                bodyPath.lineTo(iconBounds.left + 0.862F * s, iconBounds.top + 0.662F * s);
                bodyPath.lineTo(iconBounds.left + 0.862F * s, iconBounds.top + 0.667F * s);
                bodyPath.lineTo(iconBounds.left + 0.807F * s, iconBounds.top + 0.667F * s);
                bodyPath.lineTo(iconBounds.left + 0.807F * s, iconBounds.top + 0.662F * s);
                bodyPath.lineTo(iconBounds.left + 0.812F * s, iconBounds.top + 0.657F * s);

                bodyPath.lineTo(iconBounds.left + 0.783F * s, iconBounds.top + 0.61F * s);
                bodyPath.close();
            }
        }
    }

    /**
     * Layers are painted in call order, so each later helper draws over the earlier ones;
     * sizeCategory from the last buildIcon selects how drawContent renders.
     */
    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawFrame(canvas);
        this.drawContent(canvas, sizeCategory);
        this.drawOverlay(canvas);
    }

    /**
     * The body is filled first and the accent second, so the accent color wins wherever the two
     * paths overlap.
     */
    @Override public void drawIcon(Canvas canvas) {
        canvas.drawPath(this.bodyPath, bodyPaint);
        canvas.drawPath(this.accentPath, accentPaint);
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * In the launcher's edit mode every touch goes to BaseWidget's handler, and its result is
     * returned unchanged.
     */
    @Override public boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view,event);
        }
        // Only ACTION_DOWN and ACTION_UP are handled; any other action leaves the stored
        // coordinates as they were.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float upX = event.getX(), upY = event.getY();
                // The arguments are passed as downX, upX, downY, upY, followed by two false flags.
                if (LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false)) {
                    float left = iconBounds.left;
                }
                break;
            }
        }
        // Returning false outside edit mode leaves every event unconsumed, so the View's own touch
        // handling still receives it.
        return false;
    }

    /**
     * buildIcon runs after updateSpan so that it reads whatever geometry updateSpan leaves behind.
     * refreshViews comes last, once the paths are rebuilt.
     */
    @Override public void onResize(int spanX,int spanY,int spanWidth,int spanHeight) {
        updateSpan(spanX,spanY,spanWidth,spanHeight);
        buildIcon();
        refreshViews();
        // The labels are passed next to their values in order: spanX, spanY, then spanWidth after
        // x: and spanHeight after y:, under WIDGET_RESIZE.
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), spanWidth, ", y:",
                spanHeight, "WIDGET_RESIZE");
    }

    /**
     * Builds a new WidgetStyle on every call from the widget's current color and alpha fields; the
     * id is always the same constant, whatever the widget's state.
     */
    @Override public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.iconColor = iconColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.strokeColor = strokeColor;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.alpha = alpha;
        return widgetStyle;
    }

    /**
     * Clears the cache and the cached preview before rebuilding the paths, then invalidate asks
     * the view system to call onDraw again with the new geometry.
     */
    @Override public void reset() {
        this.clearCache();
        this.cachedPreview = null;
        this.buildIcon();
        this.invalidate();
    }
}
