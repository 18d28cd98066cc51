/*
 * Draws a photo cut to one of 46 numbered outlines (0–45). buildShape reads the shape number and
 * photo list from widget.properties and builds the outline into mainPath inside the widget bounds.
 * When cachedBitmap is empty, it also loads the selected photo, scales it to fit and paints it
 * through the same outline. That outline is built at the origin into a mask bitmap, which then
 * replaces cachedBitmap. drawStyle9 fills mainPath and draws that bitmap over it at the bounds'
 * corner. onSetup, and taps outside edit mode, clear the cache before rebuilding; a tap also moves
 * the selected photo index on, wrapping to 0.
 */
package app.icon4;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import com.google.android.gms.internal.ads.c_2;
import app.paint.PaintHelper;
import app.icon2.PathPaintHelper;
import widget3.BaseWidgetView;
import java.util.ArrayList;
import app.icon2.PathDrawUtils;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.bumptech.glide.WidgetState;
import util2.PaintUtils;
import app.ui.model.WidgetStyle;
import app.geometry.ArcPathHelper;
import app.launcher.core.LauncherUtils;
import android.view.MotionEvent;
import android.view.View;
import com.alvaria.nillauncher.Launcher;
import shapes.ShapeSteps;
import android.content.Context;

/**
 * Every build method overwrites the shared fields (size, centerX, centerY, radius2, angle, pointX,
 * pointY). They only ever hold values from the last shape built. The builders also assume
 * fillPaint2 and strokePaint2 are non-null.
 */
public final class IconPaths extends BaseWidgetView {
    /**
     * Corner effect whose radius is 20% of the widget width, recreated on every non-edit
     * buildShape; leaf is the only builder here that installs it on the two paints.
     */
    public CornerPathEffect cornerEffect;
    /**
     * Corner effect created with radius 0 in buildShape and installed by most builders; it must
     * exist before any builder runs, because each builder passes it straight to setPathEffect.
     */
    public CornerPathEffect cornerEffect2;
    public CornerPathEffect cornerEffect3;
    public Paint shapePaint;
    /**
     * Paint that drawStyle9 uses to draw the masked photo held in cachedBitmap; this class reads
     * it but never configures it.
     */
    public Paint bitmapPaint;
    public Paint maskPaint;
    /**
     * Paint that buildShape gives a SRC_IN transfer mode and uses to draw the scaled photo into
     * the mask, so the photo survives only where the outline was painted.
     */
    public Paint highlightPaint;
    /**
     * Outline in widget coordinates. buildShape resets it and rebuilds it from the current shape
     * number, and drawStyle9 fills it with fillPaint2.
     */
    public Path mainPath;
    /**
     * Same outline as mainPath but built against a rectangle at the origin, because it is drawn
     * into maskBitmap, whose pixels start at (0, 0) rather than at the bounds' corner.
     */
    public Path fillPath;

    /**
     * Canvas wrapping the current maskBitmap; replaced whenever buildShape builds a new mask, and
     * unrelated to the canvas that onDraw receives.
     */
    public Canvas canvas;
    /**
     * Scratch angle written by the builders; its unit depends on the call it feeds. Values for c_2
     * go through Math.toRadians first, while PathPaintHelper and ArcPathHelper receive raw degree
     * values such as 90 or 153.
     */
    public double angle;
    /**
     * Scratch point, together with pointY, holding the last vertex a builder computed. buildFace,
     * drawScallopedStar, appendArcPath and buildBadgePath read it back later in the same call, so
     * nothing may change it while one of them runs.
     */
    public float pointX;
    public float pointY;
    /**
     * Smaller side of the bounds, truncated to a whole number and stored as a float; for example,
     * bounds of 120.7 × 200 give 120. Most builders express every coordinate as a fraction of it.
     */
    public float size;
    /**
     * Centre scratch, used with centerY and radius2 by the circular builders. trefoil and
     * appendArcPath move it from lobe to lobe, so after them it holds the last lobe's centre, not
     * the bounds centre.
     */
    public float centerX;
    public float centerY;
    public float radius2;
    public float offsetX;
    public float offsetY;
    public float scale;
    /**
     * Photo string that selectPhotoPath picks from ID_PHOTO_ARR and that is handed to
     * WidgetState.loadPhoto; it keeps its previous value when the list is null or empty.
     */
    public String label;
    public RectF shapeBounds;
    /**
     * Fit factor from the last photo load: the smaller of bounds width ÷ photo width and bounds
     * height ÷ photo height, so the scaled photo fits inside the bounds on both axes.
     */
    public float bitmapScale;
    /**
     * Holds the x coordinate of the last ACTION_DOWN that onTouch saw outside edit mode; the
     * ACTION_UP branch tests it against the bounds.
     */
    public float arcRadius;
    /**
     * Scaled photo width, kept with scaledHeight so the centring offsets can be computed after the
     * mask outline has been drawn.
     */
    public int scaledWidth;
    public int scaledHeight;
    /**
     * Photo resized by bitmapScale with filtering; it is drawn into the mask and is never drawn on
     * screen directly.
     */
    public Bitmap cachedBitmap2;
    /**
     * ARGB_8888 bitmap sized to the integer bounds. The outline and then the photo are drawn into
     * it, after which it becomes cachedBitmap.
     */
    public Bitmap maskBitmap;

    // Adds a closed leaf-shaped subpath centred on (f, f2), scaled by f3.
    public static void addLeaf(float f, float f2, float f3, Path path) {
        // The leaf runs from 0.6·f3 above the centre to 0.85·f3 below it and is mirror-symmetric
        // about x = f. With f = 100, f2 = 100 and f3 = 10 it starts at (100, 94), and its lower
        // tip is at (100, 108.5).
        float f4 = f2 - (f3 * 0.6f);
        path.moveTo(f, f4);
        float f5 = 0.9f * f3;
        float f6 = f2 - (1.3f * f3);
        float f7 = 1.6f * f3;
        float f8 = f3 * 0.1f;
        // The right half's controls are (f + 0.9·f3, f2 − 1.3·f3) and (f + 1.6·f3, f2 + 0.1·f3),
        // which is (109, 87) and (116, 101) in the example above. The next cubic mirrors them
        // across x = f and ends on the start point.
        path.cubicTo(f + f5, f6, f + f7, f2 + f8, f, f2 + (0.85f * f3));
        path.cubicTo(f - f7, f2 + f8, f - f5, f6, f, f4);
        // Closing makes each call its own contour, and the path is never reset here, so callers
        // can append several leaves to one path; buildLeafPath3 appends two.
        path.close();
    }

    // Adds a closed teardrop-shaped subpath centred on (f, f2), scaled by f3.
    public static void addTeardrop(float f, float f2, float f3, Path path) {
        // The teardrop spans 0.75·f3 above the centre to 0.8·f3 below it; for example, f2 = 50 and
        // f3 = 20 give a top at 35 and a bottom at 66.
        float f4 = f2 - (0.75f * f3);
        path.moveTo(f, f4);
        float f5 = 1.25f * f3;
        float f6 = 1.15f * f3;
        float f7 = f2 - f6;
        float f8 = (0.6f * f3) + f2;
        // The right half bows out to control x values of f + 1.25·f3 and f + 1.15·f3. The second
        // cubic mirrors those controls and returns to the start, so the outline is symmetric about
        // x = f.
        path.cubicTo(f + f5, f7, f + f6, f8, f, f2 + (0.8f * f3));
        path.cubicTo(f - f6, f8, f - f5, f7, f, f4);
        path.close();
    }

    /**
     * Empty override, so this style draws nothing; of the drawStyle methods in this class,
     * drawStyle9 is the only one with drawing code.
     */
    @Override // widget3.BaseWidgetView
    public final void drawStyle1(Canvas canvas) {
    }

    @Override // widget3.BaseWidgetView
    public final void drawStyle2(Canvas canvas) {
    }

    @Override // widget3.BaseWidgetView
    public final void drawStyle3(Canvas canvas) {
    }

    @Override // widget3.BaseWidgetView
    public final void drawStyle4(Canvas canvas) {
    }

    /**
     * Shape number stored as a decimal string; Integer.parseInt throws NumberFormatException for
     * null or non-numeric text. buildShape calls this once per switch, and values outside 0–45
     * reach the default case, which leaves the path empty.
     */
    private int getPhotoShapeNumber() {
        return Integer.parseInt((String) widget.properties.get("ID_SHAPE_NUM"));
    }

    /**
     * Unchecked cast of the stored photo list. Callers test it for null and emptiness before
     * indexing, and each call reads the property again.
     */
    private ArrayList<String> getPhotosArr() {
        return (ArrayList) widget.properties.get("ID_PHOTO_ARR");
    }

    /**
     * Selected index stored as a decimal string; onTouch writes it back with String.valueOf, so
     * the value stays parseable on the next read.
     */
    private int getSelectedPhotoIndex() {
        return Integer.parseInt((String) widget.properties.get("ID_SELECTED_PHOTO_INDEX"));
    }

    /**
     * Builds 12 joined half-circle arcs of radius 0.21·radius2, each boxed around the point that
     * PathPaintHelper.polarX/polarY return for its angle at a distance of 0.79·radius2 from the
     * centre. With size 100, radius2 is 49, that distance is 38.71 and each arc's radius is 10.29.
     */
    public final void buildSun(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        // The cast through int keeps size a whole number even when the bounds are fractional.
        float size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = size;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.radius2 = this.size * 0.49f;
        this.angle = Math.toRadians(0.0d);
        this.pointX = (float) c_2.pointY(this.angle, (double) this.radius2, (double) this.centerX);
        this.pointY = (float) c_2.pointX(this.angle, (double) this.radius2, (double) this.centerY);
        // The path is reset only here, after the scratch fields are set, so anything already in
        // the caller's path is discarded.
        path.reset();
        // From here the angle is in degrees (90) and goes to PathPaintHelper unconverted, unlike
        // the radian value given to c_2 just above.
        this.angle = 90.0d;
        this.pointX = (float) PathPaintHelper.polarX(90.0d, (double) (this.radius2 * 0.79f), (double) this.centerX);
        this.pointY = (float) PathPaintHelper.polarY(this.angle, (double) (this.radius2 * 0.79f), (double) this.centerY);
        // forceMoveTo true starts a fresh contour at this first arc, which begins at 0° and sweeps
        // 180°.
        path.arcTo(this.pointX - (this.radius2 * 0.21f), this.pointY - (this.radius2 * 0.21f), this.pointX + (this.radius2 * 0.21f), this.pointY + (this.radius2 * 0.21f), 0.0f, 180.0f, true);
        // Start angle of each arc. It always trails the placement angle i2 by 90, so i runs 30,
        // 60, … 330 while i2 runs 120 … 420; the first arc (placed at 90, starting at 0) follows
        // the same rule.
        int i = 30;
        // i2 < 450 gives 11 passes (120 to 420). With the first arc at 90 that makes 12 bumps 30°
        // apart, and 420 lands on 60 after a full turn.
        for (int i2 = 120; i2 < 450; i2 += 30) {
            this.angle = (double) i2;
            this.pointX = (float) PathPaintHelper.polarX(this.angle, (double) (this.radius2 * 0.79f), (double) this.centerX);
            this.pointY = (float) PathPaintHelper.polarY(this.angle, (double) (this.radius2 * 0.79f), (double) this.centerY);
            // forceMoveTo false joins each arc to the previous one with a straight segment,
            // keeping the whole ring a single contour.
            path.arcTo(this.pointX - (this.radius2 * 0.21f), this.pointY - (this.radius2 * 0.21f), this.pointX + (this.radius2 * 0.21f), this.pointY + (this.radius2 * 0.21f), (float) i, 180.0f, false);
            i += 30;
        }
        // close joins the last arc, placed at 420 (that is, 60°), back to the first arc's start.
        path.close();
    }

    /**
     * Builds an outline from an elliptical arc plus a narrowed lower part, then three inner
     * contours: a small closed shape and two circles. The ellipse is centred 0.1·size above the
     * bounds centre, with half-axes of 0.405·size and 0.38·size.
     */
    public final void buildFace(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY() - (this.size * 0.1f);
        this.angle = 153.0d;
        // pointX and pointY come from 153°, the arc's start angle, using 0.405·size and 0.38·size,
        // the same radii as the ellipse's half-axes. The last quadTo of the outline ends on this
        // point.
        this.pointX = (float) PathPaintHelper.polarX(153.0d, (double) (this.size * 0.405f), (double) this.centerX);
        this.pointY = (float) PathPaintHelper.polarY(this.angle, (double) (this.size * 0.38f), (double) this.centerY);
        path.reset();
        // addArc starts a new contour and sweeps 234° from 153°, ending at 27°. That covers
        // everything except a 126° gap around the bottom, which the lines and quads below fill.
        path.addArc(rectF.centerX() - (this.size * 0.405f), (rectF.centerY() - (this.size * 0.1f)) - (this.size * 0.38f), rectF.centerX() + (this.size * 0.405f), (rectF.centerY() - (this.size * 0.1f)) + (this.size * 0.38f), 153.0f, 234.0f);
        // From the arc's right end, the outline curves in to centre + 0.17·size at top +
        // 0.845·size and then runs down to the bottom edge at 0.98·size. The left side repeats
        // these offsets with the signs flipped.
        path.quadTo(rectF.centerX() + (this.size * 0.4f), rectF.top + (this.size * 0.78f), rectF.centerX() + (this.size * 0.17f), rectF.top + (this.size * 0.845f));
        DrawHelper.lineToScaledOffset(this.size, 0.93f, rectF.top, path, rectF.centerX() + (this.size * 0.17f));
        path.quadTo(rectF.centerX() + (this.size * 0.17f), rectF.top + (this.size * 0.96f), rectF.centerX() + (this.size * 0.1f), rectF.top + (this.size * 0.98f));
        DrawHelper.lineToScaledOffset(this.size, 0.98f, rectF.top, path, rectF.centerX());
        // This step uses rectF.left + 0.4·size where the right side used the centre, so it matches
        // centre − 0.1·size only for square bounds (0–100: 40 either way).
        DrawHelper.lineToScaledOffset(this.size, 0.98f, rectF.top, path, rectF.left + (this.size * 0.4f));
        path.quadTo(rectF.centerX() - (this.size * 0.17f), rectF.top + (this.size * 0.96f), rectF.centerX() - (this.size * 0.17f), rectF.top + (this.size * 0.93f));
        DrawHelper.lineToScaledOffset(this.size, 0.845f, rectF.top, path, rectF.centerX() - (this.size * 0.17f));
        path.quadTo(rectF.centerX() - (this.size * 0.4f), rectF.top + (this.size * 0.78f), this.pointX, this.pointY);
        path.close();
        // Second contour: a small closed shape around the centre line, between top + 0.65·size and
        // top + 0.805·size.
        PaintHelper.moveToScaledOffset(this.size, 0.73f, rectF.top, path, rectF.centerX() - (this.size * 0.05f));
        path.cubicTo(rectF.centerX() - (this.size * 0.035f), rectF.top + (this.size * 0.65f), rectF.centerX() + (this.size * 0.035f), rectF.top + (this.size * 0.65f), rectF.centerX() + (this.size * 0.05f), rectF.top + (this.size * 0.73f));
        path.cubicTo(rectF.centerX() + (this.size * 0.055f), rectF.top + (this.size * 0.805f), rectF.centerX() - (this.size * 0.055f), rectF.top + (this.size * 0.805f), rectF.centerX() - (this.size * 0.05f), rectF.top + (this.size * 0.73f));
        path.close();
        // Circles of radius 0.08·size at centre ± 0.13·size, 0.095·size below the bounds centre;
        // 100 × 100 bounds at the origin put them at (37, 59.5) and (63, 59.5).
        path.addCircle(rectF.centerX() - (this.size * 0.13f), rectF.centerY() + (this.size * 0.095f), this.size * 0.08f, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (this.size * 0.13f), rectF.centerY() + (this.size * 0.095f), this.size * 0.08f, Path.Direction.CW);
        // EVEN_ODD fills points that are enclosed by an odd number of contours, so the three inner
        // contours, which lie inside the outline, show as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Builds a circle of radius 0.49·size with two small circles and a closed curved band inside
     * it; EVEN_ODD turns the inner three into holes. Of the shared fields, only size is updated.
     */
    public final void buildRoundFace(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        path.reset();
        path.addCircle(rectF.centerX(), rectF.centerY(), this.size * 0.49f, Path.Direction.CW);
        path.close();
        // The inner circles have radius 0.058·size and sit at centre ± 0.16·size, 0.095·size above
        // the centre; size 100 centred at (50, 50) gives (34, 40.5) and (66, 40.5), radius 5.8.
        path.addCircle(rectF.centerX() - (this.size * 0.16f), rectF.centerY() - (this.size * 0.095f), this.size * 0.058f, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (this.size * 0.16f), rectF.centerY() - (this.size * 0.095f), this.size * 0.058f, Path.Direction.CW);
        // Band: an upper quad bowing down through centerY + 0.29·size, a small cubic at each end,
        // and a lower quad through centerY + 0.37·size. Its thickness is about 0.04·size at the
        // ends and 0.06·size in the middle.
        PaintHelper.moveToScaledOffset(this.size, 0.15f, rectF.centerY(), path, rectF.centerX() - (this.size * 0.18f));
        path.quadTo(rectF.centerX(), rectF.centerY() + (this.size * 0.29f), rectF.centerX() + (this.size * 0.18f), rectF.centerY() + (this.size * 0.15f));
        path.cubicTo(rectF.centerX() + (this.size * 0.22f), rectF.centerY() + (this.size * 0.11f), rectF.centerX() + (this.size * 0.25f), rectF.centerY() + (this.size * 0.17f), rectF.centerX() + (this.size * 0.22f), rectF.centerY() + (this.size * 0.193f));
        path.quadTo(rectF.centerX(), rectF.centerY() + (this.size * 0.37f), rectF.centerX() - (this.size * 0.22f), rectF.centerY() + (this.size * 0.19f));
        path.cubicTo(rectF.centerX() - (this.size * 0.25f), rectF.centerY() + (this.size * 0.17f), rectF.centerX() - (this.size * 0.22f), rectF.centerY() + (this.size * 0.11f), rectF.centerX() - (this.size * 0.18f), rectF.centerY() + (this.size * 0.15f));
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Builds one outline: a small rounded peak at the top, two wide lobes whose controls reach
     * ±0.5·size, a waist at top + 0.76·size, and a footed base from top + 0.91·size to top +
     * 0.99·size. The base segments are identical to those at the end of appendArcPath.
     */
    public final void arrow(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.centerX = rectF.centerX() - (this.size * 0.197f);
        this.centerY = rectF.top + (this.size * 0.575f);
        this.radius2 = this.size * 0.245f;
        path.reset();
        // The start is at centre − 0.09·size. The quad's control at top − 0.03·size lies above
        // both end points (top + 0.05·size), which raises the peak between the lobes.
        PaintHelper.moveToScaledOffset(this.size, 0.05f, rectF.top, path, rectF.centerX() - (this.size * 0.09f));
        path.quadTo(rectF.centerX(), rectF.top - (this.size * 0.03f), rectF.centerX() + (this.size * 0.09f), rectF.top + (this.size * 0.05f));
        path.cubicTo(rectF.centerX() + (this.size * 0.21f), rectF.top + (this.size * 0.15f), rectF.centerX() + (this.size * 0.38f), rectF.top + (this.size * 0.3f), rectF.centerX() + (this.size * 0.445f), rectF.top + (this.size * 0.5f));
        path.cubicTo(rectF.centerX() + (this.size * 0.5f), rectF.top + (this.size * 0.7f), rectF.centerX() + (this.size * 0.3f), rectF.top + (this.size * 0.95f), rectF.centerX() + (this.size * 0.05f), rectF.top + (this.size * 0.76f));
        // The base is measured from rectF.left and rectF.right rather than the centre, so it lines
        // up under the centred lobes only for square bounds; 0–100 gives feet at 74 and 26, mirror
        // images about 50.
        path.quadTo(rectF.left + (this.size * 0.55f), rectF.top + (this.size * 0.91f), rectF.left + (this.size * 0.66f), rectF.top + (this.size * 0.91f));
        DrawHelper.lineToScaledOffset(this.size, 0.91f, rectF.top, path, rectF.left + (this.size * 0.74f));
        path.cubicTo(rectF.left + (this.size * 0.8f), rectF.top + (this.size * 0.91f), rectF.left + (this.size * 0.8f), rectF.top + (this.size * 0.99f), rectF.left + (this.size * 0.74f), rectF.top + (this.size * 0.99f));
        DrawHelper.lineToScaledOffset(this.size, 0.99f, rectF.top, path, rectF.right - (this.size * 0.74f));
        path.cubicTo(rectF.right - (this.size * 0.8f), rectF.top + (this.size * 0.99f), rectF.right - (this.size * 0.8f), rectF.top + (this.size * 0.91f), rectF.right - (this.size * 0.74f), rectF.top + (this.size * 0.91f));
        DrawHelper.lineToScaledOffset(this.size, 0.91f, rectF.top, path, rectF.right - (this.size * 0.66f));
        path.quadTo(rectF.right - (this.size * 0.55f), rectF.top + (this.size * 0.91f), rectF.centerX() - (this.size * 0.05f), rectF.top + (this.size * 0.76f));
        path.cubicTo(rectF.centerX() - (this.size * 0.3f), rectF.top + (this.size * 0.95f), rectF.centerX() - (this.size * 0.5f), rectF.top + (this.size * 0.7f), rectF.centerX() - (this.size * 0.445f), rectF.top + (this.size * 0.5f));
        path.cubicTo(rectF.centerX() - (this.size * 0.38f), rectF.top + (this.size * 0.3f), rectF.centerX() - (this.size * 0.21f), rectF.top + (this.size * 0.15f), rectF.centerX() - (this.size * 0.09f), rectF.top + (this.size * 0.05f));
        path.close();
    }

    /**
     * Builds one outline symmetric about the centre line. It rises from top + 0.01·size, swells to
     * ±0.465·size at top + 0.47·size, narrows to ±0.105·size at 0.78 and ends in a stem with
     * rounded lower corners at 0.99. Every x is an offset from centerX, so the outline stays
     * symmetric on non-square bounds too.
     */
    public final void buildFlame(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        this.size = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.centerX = rectF.centerX() - (this.size * 0.197f);
        this.centerY = rectF.top + (this.size * 0.575f);
        this.radius2 = this.size * 0.245f;
        path.reset();
        // The last cubic returns to this start point, so close adds no visible edge.
        PaintHelper.moveToScaledOffset(this.size, 0.01f, rectF.top, path, rectF.centerX());
        path.cubicTo(rectF.centerX() + (this.size * 0.23f), rectF.top + (this.size * 0.12f), rectF.centerX() + (this.size * 0.4f), rectF.top + (this.size * 0.24f), rectF.centerX() + (this.size * 0.465f), rectF.top + (this.size * 0.47f));
        path.cubicTo(rectF.centerX() + (this.size * 0.52f), rectF.top + (this.size * 0.7f), rectF.centerX() + (this.size * 0.32f), rectF.top + (this.size * 0.9f), rectF.centerX() + (this.size * 0.105f), rectF.top + (this.size * 0.78f));
        // The stem's sides drop from 0.78 to 0.94 before the quads round them into the bottom edge
        // at ±0.1·size.
        DrawHelper.lineToScaledOffset(this.size, 0.94f, rectF.top, path, rectF.centerX() + (this.size * 0.135f));
        path.quadTo(rectF.centerX() + (this.size * 0.145f), rectF.top + (this.size * 0.99f), rectF.centerX() + (this.size * 0.1f), rectF.top + (this.size * 0.99f));
        DrawHelper.lineToScaledOffset(this.size, 0.99f, rectF.top, path, rectF.centerX() - (this.size * 0.1f));
        path.quadTo(rectF.centerX() - (this.size * 0.145f), rectF.top + (this.size * 0.99f), rectF.centerX() - (this.size * 0.135f), rectF.top + (this.size * 0.94f));
        DrawHelper.lineToScaledOffset(this.size, 0.78f, rectF.top, path, rectF.centerX() - (this.size * 0.105f));
        path.cubicTo(rectF.centerX() - (this.size * 0.32f), rectF.top + (this.size * 0.9f), rectF.centerX() - (this.size * 0.52f), rectF.top + (this.size * 0.7f), rectF.centerX() - (this.size * 0.465f), rectF.top + (this.size * 0.47f));
        path.cubicTo(rectF.centerX() - (this.size * 0.4f), rectF.top + (this.size * 0.24f), rectF.centerX() - (this.size * 0.23f), rectF.top + (this.size * 0.12f), rectF.centerX(), rectF.top + (this.size * 0.01f));
        path.close();
    }


    /**
     * Second scratch point, with auxX, that drawScallopedStar alternates with pointX/pointY so
     * that each cubic can reach both its start and its end.
     */
    public float auxY;

    // --- Paints for drawing ---
    public Paint strokePaint2;
    /**
     * Fill paint for mainPath in drawStyle9. buildShape sets it to FILL and hands it
     * backgroundColor, and every builder replaces its path effect.
     */
    public Paint fillPaint2;
    public float auxX;
    /**
     * Copy of widgetRect, set on each non-edit buildShape. mainPath is built inside it, drawStyle9
     * draws the photo at its corner, and onTouch tests taps against it.
     */
    public RectF bounds;
    /**
     * Corner effect whose radius is 10% of the widget width; starburst8, starburst12, octagon,
     * drawHexagon, buildStarPath, appendGearPath and buildScallopPath install it instead of
     * cornerEffect2.
     */
    public CornerPathEffect largeCornerEffect;
    /**
     * Holds the y coordinate of the last ACTION_DOWN, paired with arcRadius for the tap test on
     * ACTION_UP.
     */
    public float offset;
    /**
     * Centre and radius (with cy2 and r2) used only by buildBadgePath; the block locals named cx2
     * and cy2 in buildLoopPath shadow these fields and leave them untouched.
     */
    public float cx2;
    public float cy2;
    public float r2;
    public Paint secondaryPaint;



    /** Builds five leaf shapes into {@code out}. */
    public final void buildLeafPath(Path out, RectF bounds) {
        // Both paints get cornerEffect2. Every builder replaces the effect, so the paints carry
        // the effect of whichever builder ran last.
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The int cast truncates, and the assignment to the float field widens the value back.
        size = (int) Math.min(bounds.width(), bounds.height());
        out.reset();

        // Each of the five leaves is its own contour: a start, a quad, a cubic that swings
        // outward, and a quad that ends on the start coordinates before close.
        PaintHelper.startAt(size, 0.25f, bounds.top, out, bounds.centerX() - size * 0.17f);
        out.quadTo(bounds.centerX() - size * 0.1f, bounds.top + size * 0.01f, bounds.centerX() + size * 0.01f, bounds.top + size * 0.03f);
        out.cubicTo(bounds.centerX() + size * 0.2f, bounds.top + size * 0.09f, bounds.centerX() + size * 0.23f, bounds.top + size * 0.4f, bounds.centerX() + size * 0.037f, bounds.top + size * 0.51f);
        out.quadTo(bounds.centerX() + size * 0.0f, bounds.top + size * 0.33f, bounds.centerX() - size * 0.17f, bounds.top + size * 0.25f);
        out.close();

        // Second leaf, on the right, reaching out to centre + 0.49·size between top + 0.25·size
        // and top + 0.69·size.
        PaintHelper.startAt(size, 0.29f, bounds.top, out, bounds.centerX() + size * 0.21f);
        out.quadTo(bounds.centerX() + size * 0.47f, bounds.top + size * 0.25f, bounds.centerX() + size * 0.485f, bounds.top + size * 0.4f);
        out.cubicTo(bounds.centerX() + size * 0.49f, bounds.top + size * 0.59f, bounds.centerX() + size * 0.2f, bounds.top + size * 0.69f, bounds.centerX() + size * 0.03f, bounds.top + size * 0.56f);
        out.quadTo(bounds.centerX() + size * 0.2f, bounds.top + size * 0.45f, bounds.centerX() + size * 0.21f, bounds.top + size * 0.29f);
        out.close();

        PaintHelper.startAt(size, 0.65f, bounds.top, out, bounds.centerX() + size * 0.3f);
        out.quadTo(bounds.centerX() + size * 0.42f, bounds.top + size * 0.85f, bounds.centerX() + size * 0.26f, bounds.top + size * 0.95f);
        out.cubicTo(bounds.centerX() + size * 0.21f, bounds.top + size * 0.97f, bounds.centerX() - size * 0.06f, bounds.top + size * 0.97f, bounds.centerX() - size * 0.02f, bounds.top + size * 0.57f);
        out.quadTo(bounds.centerX() + size * 0.16f, bounds.top + size * 0.7f, bounds.centerX() + size * 0.3f, bounds.top + size * 0.65f);
        out.close();

        PaintHelper.startAt(size, 0.85f, bounds.top, out, bounds.centerX() - size * 0.02f);
        out.quadTo(bounds.centerX() - size * 0.13f, bounds.top + size * 0.99f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.94f);
        out.cubicTo(bounds.centerX() - size * 0.4f, bounds.top + size * 0.8f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.5f, bounds.centerX() - size * 0.03f, bounds.top + size * 0.53f);
        out.quadTo(bounds.centerX() - size * 0.12f, bounds.top + size * 0.67f, bounds.centerX() - size * 0.02f, bounds.top + size * 0.85f);
        out.close();

        PaintHelper.startAt(size, 0.6f, bounds.top, out, bounds.centerX() - size * 0.3f);
        out.quadTo(bounds.centerX() - size * 0.46f, bounds.top + size * 0.57f, bounds.centerX() - size * 0.48f, bounds.top + size * 0.4f);
        out.cubicTo(bounds.centerX() - size * 0.45f, bounds.top + size * 0.2f, bounds.centerX() - size * 0.1f, bounds.top + size * 0.23f, bounds.centerX() - size * 0.01f, bounds.top + size * 0.49f);
        out.quadTo(bounds.centerX() - size * 0.2f, bounds.top + size * 0.46f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.6f);
        out.close();
    }


    /** Builds a rounded frame with a notch in the middle of each side. */
    public final void buildFramePath(Path out, RectF bounds) {
        // Each named fraction is a multiple of size. depth (0.075) is the frame's inset from the
        // bounds and L (0.33) is the half-length of each notched edge. jag (0.05) and corrugated
        // (0.1) place the corner controls relative to the edge, and beziar (0.45) places them
        // relative to the centre.
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(bounds.width(), bounds.height());
        out.reset();
        float beziar = 0.45f;
        float jag = 0.05f;
        float corrugated = 0.1f;
        float depth = 0.075f;

        float L = 0.33f;
        PaintHelper.startAt(size, depth, bounds.top, out, bounds.centerX() - size * L);
        // Top edge: a quad from centre − 0.33·size to centre + 0.33·size at the depth inset, bowed
        // inward by its control at top + 0.16·size; 0–100 runs from (17, 7.5) to (83, 7.5) through
        // control (50, 16).
        out.quadTo(bounds.centerX(), bounds.top + size * 0.16f, bounds.centerX() + size * L, bounds.top + size * depth);
        // The corner cubics join one edge's end to the next edge's start. The side edges are
        // measured from bounds.right and bounds.left while the top and bottom edges are measured
        // from the centre, so the frame is regular only for square bounds.
        out.cubicTo(bounds.centerX() + size * beziar, bounds.top + size * jag, bounds.centerX() + size * beziar, bounds.top + size * corrugated, bounds.right - size * depth, bounds.centerY() - size * L);
        out.quadTo(bounds.right - size * 0.16f, bounds.centerY(), bounds.right - size * depth, bounds.centerY() + size * L);

        out.cubicTo(bounds.centerX() + size * beziar, bounds.bottom - size * corrugated, bounds.centerX() + size * beziar, bounds.bottom - size * jag, bounds.centerX() + size * L, bounds.bottom - size * depth);
        out.quadTo(bounds.centerX(), bounds.bottom - size * 0.16f, bounds.centerX() - size * L, bounds.bottom - size * depth);
        out.cubicTo(bounds.centerX() - size * beziar, bounds.bottom - size * jag, bounds.centerX() - size * beziar, bounds.bottom - size * corrugated, bounds.left + size * depth, bounds.centerY() + size * L);
        out.quadTo(bounds.left + size * 0.16f, bounds.centerY(), bounds.left + size * depth, bounds.centerY() - size * L);

        out.cubicTo(bounds.centerX() - size * beziar, bounds.top + size * corrugated, bounds.centerX() - size * beziar, bounds.top + size * jag, bounds.centerX() - size * L, bounds.top + size * depth);
        // The last corner cubic ends on the start point, so close draws no visible edge.
        out.close();
    }

    /** Builds a single closed outline from straight runs and curves. */
    public final void buildPetalPath(Path out, RectF bounds) {
        // Builds one outline symmetric about the centre line. Its parts are a round cap whose
        // cubic spans ±0.08·size near the top, arms whose cubics reach ±0.49·size around
        // 0.33–0.47·size, and feet rounded by cubics down to 0.98·size. Between the feet, a V
        // meets at the centre line at 0.84·size.
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(bounds.width(), bounds.height());
        out.reset();

        PaintHelper.startAt(size, 0.3f, bounds.top, out, bounds.centerX() - 0.185f * size);
        DrawHelper.lineAt(size, 0.1f, bounds.top, out, bounds.centerX() - 0.08f * size);
        out.cubicTo(bounds.centerX() - 0.04f * size, bounds.top + 0.02f * size,
                bounds.centerX() + 0.04f * size, bounds.top + 0.02f * size,
                bounds.centerX() + 0.08f * size, bounds.top + 0.1f * size);
        DrawHelper.lineAt(size, 0.3f, bounds.top, out, bounds.centerX() + 0.185f * size);
        DrawHelper.lineAt(size, 0.33f, bounds.top, out, bounds.centerX() + 0.42f * size);
        out.cubicTo(bounds.centerX() + 0.49f * size, bounds.top + 0.34f * size,
                bounds.centerX() + 0.49f * size, bounds.top + 0.43f * size,
                bounds.centerX() + 0.45f * size, bounds.top + 0.47f * size);
        DrawHelper.lineAt(size, 0.635f, bounds.top, out, bounds.centerX() + 0.29f * size);
        DrawHelper.lineAt(size, 0.885f, bounds.top, out, bounds.centerX() + 0.33f * size);
        out.cubicTo(bounds.centerX() + 0.33f * size, bounds.top + 0.95f * size,
                bounds.centerX() + 0.27f * size, bounds.top + 0.98f * size,
                bounds.centerX() + 0.22f * size, bounds.top + 0.96f * size);
        DrawHelper.lineAt(size, 0.84f, bounds.top, out, bounds.centerX());
        DrawHelper.lineAt(size, 0.96f, bounds.top, out, bounds.centerX() - 0.22f * size);
        out.cubicTo(bounds.centerX() - 0.27f * size, bounds.top + 0.98f * size,
                bounds.centerX() - 0.33f * size, bounds.top + 0.95f * size,
                bounds.centerX() - 0.33f * size, bounds.top + 0.885f * size);
        DrawHelper.lineAt(size, 0.635f, bounds.top, out, bounds.centerX() - 0.29f * size);
        DrawHelper.lineAt(size, 0.47f, bounds.top, out, bounds.centerX() - 0.45f * size);
        out.cubicTo(bounds.centerX() - 0.49f * size, bounds.top + 0.43f * size,
                bounds.centerX() - 0.49f * size, bounds.top + 0.34f * size,
                bounds.centerX() - 0.42f * size, bounds.top + 0.33f * size);
        // endAt receives the same size, fraction, top and x as the startAt call that began the
        // outline.
        PaintHelper.endAt(size, 0.3f, bounds.top, out, bounds.centerX() - 0.185f * size);
    }


    /** Builds four closed scroll shapes into {@code out}. */
    public final void buildScrollPath(Path out, RectF b) {
        // Four contours: a rounded cap at the top, a band from about 0.23·size to 0.985·size that
        // narrows into a stem ±0.1·size wide, and two mirrored lobes at the lower corners. No fill
        // type is set here, so overlaps follow the path's current rule.
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();

        PaintHelper.startAt(size, 0.06f, b.top, out, b.centerX() + size * 0.07f);
        out.cubicTo(b.centerX() + size * 0.17f, b.top - size * 0.04f, b.centerX() + size * 0.36f, b.top + size * 0.07f, b.centerX() + size * 0.25f, b.top + size * 0.23f);
        out.cubicTo(b.centerX() + size * 0.27f, b.top + size * 0.61f, b.centerX() - size * 0.27f, b.top + size * 0.61f, b.centerX() - size * 0.25f, b.top + size * 0.23f);
        out.cubicTo(b.centerX() - size * 0.36f, b.top + size * 0.07f, b.centerX() - size * 0.17f, b.top - size * 0.04f, b.centerX() - size * 0.07f, b.top + size * 0.06f);
        out.quadTo(b.centerX(), b.top + size * 0.03f, b.centerX() + size * 0.07f, b.top + size * 0.06f);
        out.close();

        // Middle band: it starts at ±0.29·size and swings out through controls at ±0.62·size. It
        // pinches into the stem reaching 0.985·size, and its top edge is a cubic that sags through
        // controls at 0.64·size.
        PaintHelper.startAt(size, 0.31f, b.top, out, b.centerX() + size * 0.29f);
        out.cubicTo(b.centerX() + size * 0.35f, b.top + size * 0.26f, b.centerX() + size * 0.62f, b.top + size * 0.28f, b.centerX() + size * 0.38f, b.top + size * 0.6f);
        out.quadTo(b.centerX() + size * 0.1f, b.top + size * 0.65f, b.centerX() + size * 0.1f, b.top + size * 0.985f);
        DrawHelper.lineAt(size, 0.985f, b.top, out, b.centerX() - size * 0.1f);
        out.quadTo(b.centerX() - size * 0.1f, b.top + size * 0.65f, b.centerX() - size * 0.38f, b.top + size * 0.6f);
        out.cubicTo(b.centerX() - size * 0.62f, b.top + size * 0.28f, b.centerX() - size * 0.35f, b.top + size * 0.26f, b.centerX() - size * 0.29f, b.top + size * 0.31f);
        out.cubicTo(b.centerX() - size * 0.21f, b.top + size * 0.64f, b.centerX() + size * 0.21f, b.top + size * 0.64f, b.centerX() + size * 0.29f, b.top + size * 0.31f);
        out.close();

        // The lower-right lobe and its mirror each start and end at the stem's foot (±0.13·size,
        // 0.985) and reach out to ±0.48·size.
        PaintHelper.startAt(size, 0.985f, b.top, out, b.centerX() + size * 0.13f);
        out.quadTo(b.centerX() + size * 0.11f, b.top + size * 0.78f, b.centerX() + size * 0.32f, b.top + size * 0.65f);
        out.cubicTo(b.centerX() + size * 0.44f, b.top + size * 0.6f, b.centerX() + size * 0.5f, b.top + size * 0.7f, b.centerX() + size * 0.48f, b.top + size * 0.8f);
        out.quadTo(b.centerX() + size * 0.4f, b.top + size * 0.99f, b.centerX() + size * 0.13f, b.top + size * 0.985f);
        out.close();

        PaintHelper.startAt(size, 0.985f, b.top, out, b.centerX() - size * 0.13f);
        out.quadTo(b.centerX() - size * 0.11f, b.top + size * 0.78f, b.centerX() - size * 0.32f, b.top + size * 0.65f);
        out.cubicTo(b.centerX() - size * 0.44f, b.top + size * 0.6f, b.centerX() - size * 0.5f, b.top + size * 0.7f, b.centerX() - size * 0.48f, b.top + size * 0.8f);
        out.quadTo(b.centerX() - size * 0.4f, b.top + size * 0.99f, b.centerX() - size * 0.13f, b.top + size * 0.985f);
        out.close();
    }

    /**
     * Copies the selected photo string into label. An index at or past the list size falls back to
     * entry 0, and a null or empty list leaves label unchanged; for example, three photos with
     * index 5 select entry 0.
     */
    public final void selectPhotoPath() {

        if ( getPhotosArr() !=null && getPhotosArr().size() > 0 ) {
			if ( getSelectedPhotoIndex() < getPhotosArr().size() ) {
				label = getPhotosArr().get( getSelectedPhotoIndex() ).toString();
			} else {
				// Fallback to first photo if index is out of range
				label =  getPhotosArr().get( 0 ).toString();
			}
		}
    }

    @Override
    public final void onLayoutBounds(int layoutWidth, int layoutHeight, int imageWidth, int imageHeight) {
        // Recomputes padding for the new span, rebuilds the outline and refreshes. cachedBitmap is
        // not cleared here, so buildShape reuses any mask it already holds.
        setPaddingBounds(layoutWidth, layoutHeight, imageWidth, imageHeight);
        buildShape();
        refresh();
        // Logs layoutWidth, layoutHeight, imageWidth and imageHeight with the spanX/spanY/x/y
        // labels under the WIDGET_RESIZE tag, after the rebuild has finished.
        c_2.logPair(PathDrawUtils.buildSpanMessage(layoutWidth, layoutHeight, "spanX:", ", spanY:", ", x:"), imageWidth, ", y:", imageHeight, "WIDGET_RESIZE");
    }
    @Override
    public final void onSetup() {
        // selectPhotoPath runs here and again inside buildShape outside edit mode; clearing
        // cachedBitmap before the build forces the photo to be loaded and masked afresh.
        selectPhotoPath();
        this.cachedBitmap = null;
        buildShape();
        // invalidate requests a redraw with the state buildShape just produced.
        invalidate();
    }


    /**
     * Rebuilds the outline and, when no mask is cached, the masked photo. In edit mode it does
     * nothing, so if a caller cleared cachedBitmap first (as onSetup does), the cache stays null
     * until a later call outside edit mode.
     */
    public final void buildShape() {
        if (!this.inEditMode) {
            updateBackground();

            fillPaint2.setStyle(Paint.Style.FILL);
            // applyColor receives a StringBuilder seeded with "#", backgroundColor and fillPaint2;
            // the FILL style set just before means drawStyle9 paints the inside of mainPath.
            PaintUtils.applyColor(new StringBuilder("#"), backgroundColor, fillPaint2);


            // bounds is copied from widgetRect before any builder reads it; onTouch's tap test
            // uses this copy as well.
            bounds.left = widgetRect.left;
            bounds.top = widgetRect.top;
            bounds.right = bounds.left +widgetRect.width();
            bounds.bottom = bounds.top + widgetRect.height();

            // The three corner effects are recreated on every build from the widget width, not the
            // smaller side the builders use: width 200 gives radii 0, 20 (largeCornerEffect) and
            // 40 (cornerEffect). They must exist before the switch, because every builder installs
            // one of them.
            cornerEffect2 = new CornerPathEffect(0);
            largeCornerEffect = new CornerPathEffect(widgetRect.width() * 0.1f);
            cornerEffect = new CornerPathEffect(widgetRect.width() * 0.2f);

            // Reset before the switch so that the default case leaves an empty outline; most
            // builders reset the path again themselves.
            mainPath.reset();
            // Numbers 0–2 are built inline and 3–45 map to builders. The mask branch repeats this
            // mapping for fillPath, so a new shape must be added to both switches under the same
            // number.
            switch ( getPhotoShapeNumber()) {
                case 0:
                    mainPath.addRect(bounds, Path.Direction.CW);
                    break;
                case 1:
                    // Rounded rectangle using cornerRadius for both the x and y radii.
                    mainPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;
                case 2:
                    // The radius is half of bounds.width(); the mask switch uses
                    // maskBounds.centerX(), which is the same value because maskBounds starts at x
                    // = 0.
                    mainPath.addCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, Path.Direction.CW);
                    break;
                case 3:
                    heart(mainPath, bounds);
                    break;
                case 4:
                    leaf(mainPath, bounds);
                    break;
                case 5:
                    drawDiamond(this.mainPath, this.bounds);
                    break;
                case 6:
                    drawTeardrop(this.mainPath, this.bounds);
                    break;
                case 7:
                    drawArcShape(this.mainPath, this.bounds);
                    break;
                case 8:
                    drawHexagon(this.mainPath, this.bounds);
                    break;
                case 9:
                    drawScallopedStar(mainPath, bounds);
                    break;
                case 10:
                    starburst8(mainPath, bounds);
                    break;
                case 11:
                    starburst12(mainPath, bounds);
                    break;
                case 12:
                   blob(mainPath, bounds);
                    break;
                case 13:
                    cloud(mainPath, bounds);
                    break;
                case 14:
                    octagon(mainPath, bounds);
                    break;
                case 15:
                    buildLeafPath3(mainPath, bounds);
                    break;
                case 16:
                    buildWavePath(mainPath, bounds);
                    break;
                case 17:
                    buildLeafPath2(mainPath, bounds);
                    break;
                case 18:
                    buildLeafPath(mainPath, bounds);
                    break;
                case 19:
                    buildFacePath(mainPath, bounds);
                    break;
                case 20:
                    buildOutlinePath(mainPath, bounds);
                    break;
                case 21:
                    buildBadgePath(mainPath, bounds);
                    break;
                case 22:
                    chevron(mainPath, bounds);
                    break;
                case 23:
                    buildFlowerPath(mainPath, bounds);
                    break;
                case 24:
                    buildScrollPath(mainPath, bounds);
                    break;
                case 25:
                    buildRoundFace(mainPath, bounds);
                    break;
                case 26:
                    buildDotsPath(mainPath, bounds);
                    break;
                case 27:
                    appendShieldPath(mainPath, bounds);
                    break;
                case 28:
                    buildPetalPath(mainPath, bounds);
                    break;
                case 29:
                    buildBannerPath2(mainPath, bounds);
                    break;
                case 30:
                    buildFace(mainPath, bounds);
                    break;
                case 31:
                    buildScallopPath(mainPath, bounds);
                    break;
                case 32:
                    buildFramePath(mainPath, bounds);
                    break;
                case 33:
                    buildSun(mainPath, bounds);
                    break;
                case 34:
                    buildFlame(mainPath, bounds);
                    break;
                case 35:
                    arrow(mainPath, bounds);
                    break;
                case 36:
                    appendArcPath(mainPath, bounds);
                    break;
                case 37:
                    appendDropPath(mainPath, bounds);
                    break;
                case 38:
                    appendGearPath(mainPath, bounds);
                    break;
                case 39:
                    appendFlowerPath(mainPath, bounds);
                    break;
                case 40:
                    buildStarPath(mainPath, bounds);
                    break;
                case 41:
                    buildLoopPath(mainPath, bounds);
                    break;
                case 42:
                    buildDropPath(mainPath, bounds);
                    break;
                case 43:
                    trefoil(mainPath, bounds);
                    break;
                case 44:
                    buildWingPath(mainPath, bounds);
                    break;
                case 45:
                    appendLeafPath(mainPath, bounds);
                    break;

                // An unknown number leaves mainPath empty, and the mask branch also draws nothing,
                // so under SRC_IN the photo is clipped away entirely.
                default:
                    break;
            }
            // Refreshes label after the outline is built, so the lookup below uses the current
            // selected index.
            selectPhotoPath();

            // The photo is loaded and masked only when nothing is cached. onSetup and onTouch
            // clear cachedBitmap to force this branch; any other caller reuses the existing mask.
            if (cachedBitmap == null) {
                // loadPhoto receives a fixed integer argument and the label. A null result leaves
                // cachedBitmap null, so the next buildShape tries the load again.
                cachedBitmap = WidgetState.loadPhoto(2131165766, label);
                if (cachedBitmap != null) {
                    int width = (int) bounds.width();
                    int height = (int) bounds.height();
                    // Zero or negative bounds discard the loaded photo instead of creating a
                    // bitmap, since Bitmap.createBitmap rejects non-positive sizes; the load is
                    // retried on the next build.
                    if (width <= 0 || height <= 0) {
                        cachedBitmap = null;
                    } else {
                        // 1. Preparação e Escala da Imagem
                        bitmapScale = Math.min((float) width / cachedBitmap.getWidth(), (float) height / cachedBitmap.getHeight());
                        // Worked example: bounds of 200 × 100 and a 400 × 400 photo give
                        // bitmapScale = min(0.5, 0.25) = 0.25, so the scaled photo is 100 × 100.
                        int w = Math.round(cachedBitmap.getWidth() * bitmapScale);
                        int h = Math.round(cachedBitmap.getHeight() * bitmapScale);

                        scaledWidth = w;
                        scaledHeight = h;

                        // filter true asks createScaledBitmap for filtered sampling. cachedBitmap
                        // still holds the unscaled photo here, until the mask replaces it below.
                        cachedBitmap2 = Bitmap.createScaledBitmap(cachedBitmap, w, h, true);

                        // 2. Criação da Máscara
                        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // A new Canvas is bound to each new mask; the field is overwritten rather
                        // than reused.
                        canvas = new Canvas(maskBitmap);
                        // Mask-space rectangle at the origin. drawStyle9 draws the mask at
                        // bounds.left/top, which shifts this origin onto the widget bounds, so
                        // fillPath lines up with mainPath.
                        RectF maskBounds = new RectF(0f, 0f, (float) width, (float) height);

                        fillPath.reset();
                        // Same numbering as the first switch, built into fillPath against
                        // maskBounds. The builders overwrite the shared scratch fields and paint
                        // effects again, so afterwards those fields hold mask-space values, such
                        // as a centerX measured from 0.
                        switch ( getPhotoShapeNumber()) {
                            case 0:
                                fillPath.addRect(maskBounds, Path.Direction.CW);
                                break;
                            case 1:
                                fillPath.addRoundRect(maskBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                                break;
                            case 2:
                                fillPath.addCircle(maskBounds.centerX(), maskBounds.centerY(), maskBounds.centerX(), Path.Direction.CW);
                                break;
                            case 3:
                                heart(fillPath, maskBounds);
                                break;
                            case 4:
                                leaf(fillPath, maskBounds);
                                break;
                            case 5:
                                drawDiamond(this.fillPath, maskBounds);
                                break;
                            case 6:
                                drawTeardrop(this.fillPath, maskBounds);
                                break;
                            case 7:
                                drawArcShape(this.fillPath, maskBounds);
                                break;
                            case 8:
                                drawHexagon(this.fillPath, maskBounds);
                                break;
                            case 9:
                                drawScallopedStar(fillPath, maskBounds);
                                break;
                            case 10:
                                starburst8(fillPath, maskBounds);
                                break;
                            case 11:
                                starburst12(fillPath, maskBounds);
                                break;
                            case 12:
                                   blob(fillPath, maskBounds);
                                    break;
                            case 13:
                                  cloud(fillPath, maskBounds);
                                    break;
                            case 14:
                                octagon(fillPath, maskBounds);
                                break;
                            case 15:
                                buildLeafPath3(fillPath, maskBounds);
                                break;
                            case 16:
                                buildWavePath(fillPath, maskBounds);
                                break;
                            case 17:
                                buildLeafPath2(fillPath, maskBounds);
                                break;
                            case 18:
                                buildLeafPath(fillPath, maskBounds);
                                break;
                            case 19:
                                buildFacePath(fillPath, maskBounds);
                                break;
                            case 20:
                                buildOutlinePath(fillPath, maskBounds);
                                break;
                            case 21:
                                buildBadgePath(fillPath, maskBounds);
                                break;
                            case 22:
                                chevron(fillPath, maskBounds);
                                break;
                            case 23:
                                buildFlowerPath(fillPath, maskBounds);
                                break;
                            case 24:
                                buildScrollPath(fillPath, maskBounds);
                                break;
                            case 25:
                                buildRoundFace(fillPath, maskBounds);
                                break;
                            case 26:
                                buildDotsPath(fillPath, maskBounds);
                                break;
                            case 27:
                                appendShieldPath(fillPath, maskBounds);
                                break;
                            case 28:
                                buildPetalPath(fillPath, maskBounds);
                                break;
                            case 29:
                                buildBannerPath2(fillPath, maskBounds);
                                break;
                            case 30:
                                buildFace(fillPath, maskBounds);
                                break;
                            case 31:
                                buildScallopPath(fillPath, maskBounds);
                                break;
                            case 32:
                                buildFramePath(fillPath, maskBounds);
                                break;
                            case 33:
                                buildSun(fillPath, maskBounds);
                                break;
                            case 34:
                                buildFlame(fillPath, maskBounds);
                                break;
                            case 35:
                                arrow(fillPath, maskBounds);
                                break;
                            case 36:
                                appendArcPath(fillPath, maskBounds);
                                break;
                            case 37:
                                appendDropPath(fillPath, maskBounds);
                                break;
                            case 38:
                                appendGearPath(fillPath, maskBounds);
                                break;
                            case 39:
                                appendFlowerPath(fillPath, maskBounds);
                                break;
                            case 40:
                                buildStarPath(fillPath, maskBounds);
                                break;
                            case 41:
                                buildLoopPath(fillPath, maskBounds);
                                break;
                            case 42:
                                buildDropPath(fillPath, maskBounds);
                                break;
                            case 43:
                                 trefoil(fillPath, maskBounds);
                                break;
                            case 44:
                                buildWingPath(fillPath, maskBounds);
                                break;
                            case 45:
                                appendLeafPath(fillPath, maskBounds);
                                break;
                            default:
                                break;
                        }

                        // Paints the outline into the still-transparent mask with strokePaint2.
                        // The pixels it covers, and their alpha, decide where the photo can appear
                        // in the next draw.
                        canvas.drawPath(fillPath, strokePaint2);

                        // 3. Desenhando a imagem dentro da máscara
                        highlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                        // Calcula a posição exata para centralizar a imagem
                        float left = (width - scaledWidth) / 2f;
                        // Centres the scaled photo. In the 200 × 100 example, left = (200 − 100) /
                        // 2 = 50 and top = 0; because the photo fits one side exactly, one of the
                        // two offsets is 0, up to rounding.
                        float top = (height - scaledHeight) / 2f;

                        // Under SRC_IN the photo keeps only the pixels where the mask already has
                        // content, weighted by the mask's alpha, so everything outside the painted
                        // outline stays transparent.
                        canvas.drawBitmap(cachedBitmap2, left, top, highlightPaint);
                        // The masked result replaces cachedBitmap and is now sized to the bounds;
                        // later buildShape calls skip this block until a caller clears the cache.
                        cachedBitmap = maskBitmap;
                    }
                }
            }
        }
    }
    /**
     * Builds an eight-pointed outline of straight segments around radius2 = 0.49·size. Each 45°
     * step adds four vertices whose radius arguments are 0.97, 0.85, 0.97 and 1.0 × radius2; with
     * size 100 those are 47.53, 41.65, 47.53 and 49.
     */
    public final void starburst8(Path outPath, RectF rect) {

        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);


        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius2 = size * 0.49f;

        // --- START ---
        angle = Math.toRadians(0);
        // The start vertex goes through c_2 with an angle of 0 in radians; every later vertex goes
        // through PathPaintHelper with its angle in degrees.
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        outPath.reset();
        outPath.moveTo(pointX, pointY);

        // deg takes the values 22.5, 67.5, … 337.5, which is eight passes. The fourth vertex, at
        // deg + 22.5, lands on 45, 90, … 360, and the last one repeats the start's angle of 0.
        for (float deg = 22.5f; deg < 360f; deg += 45f) {


            // --- 1. Vale (Interior) ---
            angle = deg - 13f;
            // The flank vertices at ±13° use 0.97·radius2, which lies between the full-radius
            // vertices and the 0.85·radius2 vertex at deg itself.
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // --- 2. Topo (Centro da Ponta) ---
            angle = deg;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.85f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.85f, centerY);
            outPath.lineTo(pointX, pointY);

            // --- 3. Vale (Interior) ---
            angle = deg + 13f;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // --- 4. Vale (Exterior / Divisor) ---
            angle = deg + 22.5;
            pointX = (float) PathPaintHelper.polarX(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2, centerY);
            outPath.lineTo(pointX, pointY);
        }

        outPath.close();
    }

    /**
     * Same construction as starburst8 with twelve 30° steps: flank vertices at deg ± 8 with
     * 0.97·radius2, a vertex at deg with 0.91·radius2, and a full-radius vertex at deg + 15. With
     * size 100 these radii are 47.53, 44.59 and 49.
     */
    public final void starburst12(Path outPath, RectF rect) {

        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);

        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius2 = size * 0.49f;
        float deg;
        // --- START ---
        angle = Math.toRadians(0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        outPath.reset();
        outPath.moveTo(pointX, pointY);

        // deg runs 15, 45, … 345, which is twelve passes; deg + 15 reaches 30, 60, … 360, ending
        // on the start's angle.
        for ( deg = 15; deg < 360; deg += 30) {

            // innerRadius is the 0.91·radius2 used for the vertex at deg, and spread is the ±8°
            // offset of the two flank vertices.
            float innerRadius = radius2 * 0.91f;
            float spread = 8f;
            // Vale Esquerdo
            angle = deg - spread;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // Topo da Ponta
            angle = deg;
            pointX = (float) PathPaintHelper.polarX(angle, innerRadius, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, innerRadius, centerY);
            outPath.lineTo(pointX, pointY);

            // Vale Direito
            angle = deg + spread;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // Vale Exterior (Próxima ponta esquerda)
            angle = deg + 15;
            pointX = (float) PathPaintHelper.polarX(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2, centerY);
            outPath.lineTo(pointX, pointY);
        }

        outPath.close();
    }

    public final void blob(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The outline passes through points 0.05·size in from each side: the top and bottom points
        // on centerX, the left and right ones on centerY. Its x values are measured from
        // rect.left, so it is symmetric only for square bounds; controls 0.05–0.07·size outside
        // the bounds make each lobe bulge outward.
        size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();

        // 1. Começa no topo
        PaintHelper.moveToOffset(size, 0.05f, rect.top, outPath, rect.centerX());

        // 2. Topo → Direita (blob superior)
        outPath.cubicTo(rect.left + size * 0.90f, rect.top - size * 0.07f,
                rect.left + size * 1.05f, rect.top + size * 0.25f,
                rect.left + size * 0.95f, rect.centerY());

        // 3. Direita → Base (blob inferior)
        outPath.cubicTo(rect.left + size * 1.05f, rect.top + size * 0.75f,
                rect.left + size * 0.90f, rect.top + size * 1.07f,
                rect.centerX(), rect.top + size * 0.95f);

        // 4. Base → Esquerda (blob inferior-esquerdo)
        outPath.cubicTo(rect.left + size * 0.10f, rect.top + size * 1.07f,
                rect.left - size * 0.05f, rect.top + size * 0.75f,
                rect.left + size * 0.05f, rect.centerY());

        // 5. Esquerda → Topo (blob superior-esquerdo)
        outPath.cubicTo(rect.left - size * 0.05f, rect.top + size * 0.25f,
                rect.left + size * 0.10f, rect.top - size * 0.07f,
                rect.centerX(), rect.top + size * 0.05f);

        // The last cubic ends on the start point (centerX, top + 0.05·size), so close adds no
        // edge.
        outPath.close();
    }

    /**
     * Builds a shape whose top-right and bottom-left corners are quarter circles inset 0.025·size
     * from the bounds, while the bottom-right and top-left corners are tighter quads. With size
     * 100 at the origin, the circle's box spans 2.5–97.5, so its radius is 47.5.
     */
    public final void cloud(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        this.size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();

        float left = rect.left;
        float top = rect.top;
        // The local copy of the truncated smaller side shadows the field for the arithmetic below.
        float size = this.size;

        // 1. Canto superior direito (arco de 90 graus)
        // O arco começa no topo (270) e varre no sentido horário até a direita (0)
        outPath.addArc(left + size * 0.025f, top + size * 0.025f, left + size * 0.975f, top + size * 0.975f, 270f, 90f);

        // 2. Borda Direita
        float xRightStraight = left + size *0.975f;
        // The right edge runs straight down from the arc's end at centerY before the quad rounds
        // the bottom-right corner, ending at left + 0.75·size on the bottom line.
        DrawHelper.lineToScaledOffset(size, 0.78f, top, outPath, xRightStraight);

        // Curva no canto inferior direito
        outPath.quadTo(left + size * 0.955f, top + size * 0.975f, left + size * 0.75f, top + size * 0.975f);

        // 3. Canto inferior esquerdo (arco de 90 graus)
        // Começa embaixo (ângulo 90) e varre no sentido horário até a esquerda (ângulo 180)
        outPath.arcTo(left + size * 0.025f, top + size * 0.025f, left + size * 0.975f, top + size * 0.975f, 90f, 90f, false);

        // 4. Borda Esquerda
        float xLeftStraight = left + size * 0.025f;
        // The left edge mirrors the right. Before this, arcTo with forceMoveTo false joins the
        // quad's end to the second arc's start at the bottom centre; after the arc, the edge
        // climbs to top + 0.22·size.
        DrawHelper.lineToScaledOffset(size, 0.22f, top, outPath, xLeftStraight);

        // Curva no canto superior esquerdo
        outPath.quadTo(xLeftStraight, top + size * 0.025f, left + size * 0.25f, top + size * 0.025f);

        // Fecha a nuvem
        outPath.close();
    }
    /**
     * Builds an eight-vertex outline at 45° steps from one moveTo and seven lineTo calls, all
     * through c_2 with angles in radians, radius2 and the bounds centre. close supplies the eighth
     * edge, and largeCornerEffect rounds the corners on both paints.
     */
    public final void octagon(Path outPath, RectF rect) {

        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);

        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        // size * 49 / 100 equals the 0.49·size the other radial builders use; with size 100 it is
        // 49.
        radius2 = size * 49f / 100f;

        // 1. Define o ângulo inicial para a direita.
        angle = Math.toRadians(0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);

        outPath.reset();
        outPath.moveTo(pointX, pointY); // move sem desenhar

        // O avanço de 45 graus por iteração garante os 8 vértices perfeitos (360 / 45 = 8).
        for (float deg = 45; deg < 360; deg += 45) {
            // deg runs from 45 to 315 and is converted to radians here, unlike in the builders
            // that hand degrees to PathPaintHelper.
            angle = Math.toRadians(deg);
            pointX = (float) c_2.pointY(angle, radius2, centerX);
            pointY = (float) c_2.pointX(angle, radius2, centerY);
            outPath.lineTo(pointX, pointY);
        }

        // Retorna ao primeiro vértice
        outPath.close();
    }


    /**
     * Builds one outline from the top notch at (centerX, top + 0.16·size): a lobe down the left,
     * quads to a rounded point at the bottom centre, and the mirrored lobe back up. The left
     * lobe's controls at top − 0.2·size and left − 0.265·size lie outside the bounds, and the
     * right lobe's controls mirror them at 1.265·size from the left.
     */
    public final void heart(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);

        // Most x values are offsets from rect.left, while the notch uses centerX and one control
        // uses rect.right, so the two lobes meet symmetrically at the notch only for square
        // bounds.
        size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();

        // Ponto inicial
        PaintHelper.moveToOffset(size, 0.16f, rect.top, outPath, rect.centerX());

        // 1. Lóbulo esquerdo: a curvatura desce até o lado esquerdo
        outPath.cubicTo(rect.left + (size *  0.23f), rect.top -(size*0.2f),
                rect.left - (size * 0.265f), rect.top + (size * 0.3f),
                rect.left + (size * 0.195f), rect.top + (size * 0.695f));

        // 2. Desce em direção ao centro inferior
        outPath.quadTo(rect.left + (size * 0.39f), rect.top + (size * 0.88f),
                rect.left + (size * 0.44f), rect.top + (size * 0.92f));

        // Ponta inferior central
        outPath.cubicTo(rect.left + (size * 0.49f), rect.top + (size * 0.97f),
                rect.left + (size * 0.51f), rect.top + (size * 0.97f),
                rect.left + (size * 0.56f), rect.top + (size * 0.92f));

        // Lóbulo direito (simétrico ao esquerdo)
        // 3. Sobe da base central até o lado direito
        outPath.quadTo(rect.left + (size * 0.61f), rect.top + (size * 0.88f),
                rect.left + (size * 0.805f), rect.top + (size * 0.695f));


        // 4. Volta para o ponto inicial
        outPath.cubicTo(rect.left + (size * 1.265f), rect.top + (size * 0.3f),
                rect.right -  (size * 0.23f), rect.top -(size*0.2f),
                rect.centerX(), rect.top + (size * 0.16f));

        // The last cubic ends on the notch where the outline started, so close adds no edge.
        outPath.close();
    }

    public final void leaf(Path outPath, RectF rect) {
        // leaf is the only builder that installs cornerEffect, whose radius is 20% of the widget
        // width, so its corners get the largest rounding of all the shapes.
        fillPaint2.setPathEffect(cornerEffect);
        strokePaint2.setPathEffect(cornerEffect);
        size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();
        // The helper calls receive x values 0.05·size beyond the right and left edges, and a 0.05
        // fraction with the top and with the bottom.
        DrawHelper.moveToScaledOffset(size, 0.05f, rect.top, outPath, rect.centerX());
        // lineToCenterY returns the x that the next call uses.
        float nextX = PathDrawUtils.lineToCenterY(rect, outPath, size * 0.05f + rect.right);
        DrawHelper.lineToScaledOffset(size, 0.05f, rect.bottom, outPath, nextX);
        PathPaintHelper.finishSide(rect, outPath, rect.left - size * 0.05f);

    }

    /**
     * Builds three joined arcs of radius 0.295·size: lower right, lower left and top. With size
     * 100 and bounds at the origin, the centres are (68.7, 65.2), (31.3, 65.2) and (50, 33),
     * radius 29.5.
     */
    public final void trefoil(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX() + size * 0.187f;
        centerY = rect.top + size * 0.652f;
        radius2 = size * 0.295f;
        outPath.reset();

        // Lóbulo inferior direito
        outPath.arcTo(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 291f, 198f, true);

        // Lóbulo inferior esquerdo
        centerX = rect.centerX() - size * 0.187f;
        // The start angles 291, 51 and 171 are 120° apart (291 + 120 − 360 = 51). Each arc sweeps
        // 198°, 18° more than a half circle, and forceMoveTo false joins each arc's end to the
        // next arc's start with a line.
        outPath.arcTo(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 51f, 198f, false);

        // Lóbulo superior
        centerX = rect.centerX();
        centerY = rect.top + size * 0.33f;
        // After this, centerX and centerY hold the top lobe's centre, not the bounds centre.
        outPath.arcTo(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 171f, 198f, false);

        outPath.close();
    }

    /**
     * Builds an eight-cubic outline: four broad cubics bow outward between points near the middle
     * of each side, with a small cubic dent between each pair whose controls sit 0.07·size inside
     * the edge.
     */
    public final void drawDiamond(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        // The locals are fractions of size. With size 100: s = 15 is half of each dent's width, c
        // = 5 is how far the broad controls reach past the bounds, e1 = 37 places those controls
        // along each side, and e2 = 2 is the dent end points' inset.
        float s = size * 0.15f, c = size * 0.05f, e1 = size * 0.37f, e2 = size * 0.02f;
        path.reset();
        // The start is at centre + s, 0.02·size below the top; the last cubic ends there.
        PaintHelper.moveToBelow(size, 0.02f, rectF.top, path, rectF.centerX() + s);
        // Controls at top − c and right + c pull this corner segment out toward, and slightly
        // past, the bounds' corner.
        path.cubicTo(rectF.centerX() + e1, rectF.top - c, rectF.right + c, rectF.centerY() - e1, rectF.right - e2, rectF.centerY() - s);
        path.cubicTo(rectF.right - 0.07f * size, rectF.centerY() - 0.01f * size, rectF.right - 0.07f * size, rectF.centerY() + 0.01f * size, rectF.right - e2, rectF.centerY() + s);
        path.cubicTo(rectF.right + c, rectF.centerY() + e1, rectF.centerX() + e1, rectF.bottom + c, rectF.centerX() + s, rectF.bottom - e2);
        path.cubicTo(rectF.centerX() + 0.01f * size, rectF.bottom - 0.07f * size, rectF.centerX() - 0.01f * size, rectF.bottom - 0.07f * size, rectF.centerX() - s, rectF.bottom - e2);
        path.cubicTo(rectF.centerX() - e1, rectF.bottom + c, rectF.left - c, rectF.centerY() + e1, rectF.left + e2, rectF.centerY() + s);
        path.cubicTo(rectF.left + 0.07f * size, rectF.centerY() + 0.01f * size, rectF.left + 0.07f * size, rectF.centerY() - 0.01f * size, rectF.left + e2, rectF.centerY() - s);
        path.cubicTo(rectF.left - c, rectF.centerY() - e1, rectF.centerX() - e1, rectF.top - c, rectF.centerX() - s, rectF.top + e2);
        path.cubicTo(rectF.centerX() - 0.01f * size, rectF.top + 0.07f * size, rectF.centerX() + 0.01f * size, rectF.top + 0.07f * size, rectF.centerX() + s, rectF.top + e2);
        path.close();
    }

    /**
     * Builds three quarters of a circle inset 0.025·size from the bounds (addArc from 270°
     * sweeping 270°: top, right, bottom, left), then a straight left edge up to top + 0.22·size
     * and a quad into a tighter top-left corner. With size 100 at the origin, the arc's box spans
     * 2.5–97.5.
     */
    public final void drawTeardrop(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        path.reset();
        path.addArc(rectF.left + size * 0.025f, rectF.top + size * 0.025f, rectF.left + size * 0.975f, rectF.top + size * 0.975f, 270f, 270f);
        DrawHelper.lineToBelow(size, 0.22f, rectF.top, path, rectF.left + size * 0.025f);
        // The quad ends at (left + 0.25·size, top + 0.025·size), and close draws the short
        // straight top edge back to the arc's start at the top centre.
        path.quadTo(rectF.left + size * 0.03f, rectF.top + size * 0.03f, rectF.left + size * 0.25f, rectF.top + size * 0.025f);
        path.close();
    }

    /**
     * Builds two half circles of radius 0.35·size whose centres sit at (centre + 0.12, centre −
     * 0.125)·size and (centre − 0.12, centre + 0.125)·size, joined by straight lines; size 100 at
     * the origin gives centres (62, 37.5) and (38, 62.5).
     */
    public final void drawArcShape(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        path.reset();
        // The first arc sweeps from 220° to 400° (40°), and the second starts at 40° on the other
        // circle. Both the join and the closing edge therefore match the offset between the two
        // centres.
        path.addArc(rectF.centerX() + size * 0.12f - size * 0.35f, rectF.centerY() - size * 0.125f - size * 0.35f, rectF.centerX() + size * 0.12f + size * 0.35f, rectF.centerY() - size * 0.125f + size * 0.35f, 220, 180);
        path.arcTo(rectF.centerX() - size * 0.12f - size * 0.35f, rectF.centerY() + size * 0.125f - size * 0.35f, rectF.centerX() - size * 0.12f + size * 0.35f, rectF.centerY() + size * 0.125f + size * 0.35f, 40, 180, false);
        path.close();
    }

    /**
     * Builds six straight edges at radius size / 2 from the bounds centre through c_2, with angles
     * converted to radians and largeCornerEffect on both paints. The moveTo uses 60°, and the
     * loop's last lineTo, at 60 again, gets the same arguments as the moveTo.
     */
    public final void drawHexagon(Path path, RectF rectF) {
        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);
        size = (int) Math.min(rectF.width(), rectF.height());
        // Half the size is a larger radius than the 0.49·size of the other radial builders; with
        // size 100 it is 50 rather than 49.
        angle = 60 * Math.PI / 180;
        pointX = (float) c_2.pointX(angle, size / 2.0f, rectF.centerX());
        pointY = (float) c_2.pointY(angle, size / 2.0f, rectF.centerY());
        path.reset();
        path.moveTo(pointX, pointY);
        // Visit the six corners every 60 degrees, from 360 down to 60
        for (int i = 360; i > 0; i -= 60) {
            angle = i * Math.PI / 180;
            pointX = (float) c_2.pointX(angle, size / 2.0f, rectF.centerX());
            pointY = (float) c_2.pointY(angle, size / 2.0f, rectF.centerY());
            path.lineTo(pointX, pointY);
        }
        path.close();
    }

    /**
     * Builds a closed curve through 13 points at radius 0.43·size: pairs 18° apart at 351/9,
     * 51/69, 111/129, 171/189, 231/249 and 291/309, then 351 again. Each pair straddles 0, 60,
     * 120, 180, 240 or 300; with size 100, radius2 is 43.
     */
    public final void drawScallopedStar(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        centerX = rectF.centerX();
        centerY = rectF.centerY();
        radius2 = size * 0.43f;
        // Every angle in this builder goes through Math.toRadians before reaching c_2.
        angle = Math.toRadians(351.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        path.reset();
        path.moveTo(pointX, pointY);
        angle = Math.toRadians(9.0);
        auxX = (float) c_2.pointY(angle, radius2, centerX);
        auxY = (float) c_2.pointX(angle, radius2, centerY);
        // pointX/pointY and auxX/auxY take turns as the current end point, so each cubic can place
        // its controls relative to both its start and its end. The control offsets are fixed per
        // segment rather than derived from the angle.
        path.cubicTo(pointX - 0.025f * size, pointY + 0.05f * size, auxX - 0.025f * size, auxY - 0.05f * size, auxX, auxY);

        angle = Math.toRadians(51.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        // The cubics between pairs span the 42° gaps and push their controls further out
        // (0.11–0.13·size, or 0.15–0.3·radius2) than the short cubics within a pair.
        path.cubicTo(auxX + 0.15f * radius2, auxY + 0.3f * radius2, pointX + 0.3f * radius2, pointY, pointX, pointY);

        angle = Math.toRadians(69.0);
        auxX = (float) c_2.pointY(angle, radius2, centerX);
        auxY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(pointX - 0.05f * size, pointY + 0.005f * size, auxX + 0.03f * size, auxY - 0.045f * size, auxX, auxY);

        angle = Math.toRadians(111.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(auxX - 0.07f * size, auxY + 0.11f * size, pointX + 0.07f * size, pointY + 0.11f * size, pointX, pointY);

        angle = Math.toRadians(129.0);
        auxX = (float) c_2.pointY(angle, radius2, centerX);
        auxY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(pointX - 0.03f * size, pointY - 0.045f * size, auxX + 0.05f * size, auxY + 0.005f * size, auxX, auxY);

        angle = Math.toRadians(171.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(auxX - 0.13f * size, auxY, pointX - 0.07f * size, pointY + 0.13f * size, pointX, pointY);

        angle = Math.toRadians(189.0);
        auxX = (float) c_2.pointY(angle, radius2, centerX);
        auxY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(pointX + 0.025f * size, pointY - 0.05f * size, auxX + 0.025f * size, auxY + 0.05f * size, auxX, auxY);

        angle = Math.toRadians(231.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(auxX - 0.07f * size, auxY - 0.13f * size, pointX - 0.13f * size, pointY, pointX, pointY);

        angle = Math.toRadians(249.0);
        auxX = (float) c_2.pointY(angle, radius2, centerX);
        auxY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(pointX + 0.05f * size, pointY - 0.005f * size, auxX - 0.03f * size, auxY + 0.045f * size, auxX, auxY);

        angle = Math.toRadians(291.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(auxX + 0.07f * size, auxY - 0.11f * size, pointX - 0.07f * size, pointY - 0.11f * size, pointX, pointY);

        angle = Math.toRadians(309.0);
        auxX = (float) c_2.pointY(angle, radius2, centerX);
        auxY = (float) c_2.pointX(angle, radius2, centerY);
        path.cubicTo(pointX + 0.03f * size, pointY + 0.045f * size, auxX - 0.05f * size, auxY - 0.005f * size, auxX, auxY);

        angle = Math.toRadians(351.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        // The last segment returns to 351°, the start point, before close.
        path.cubicTo(auxX + 0.13f * size, auxY, pointX + 0.07f * size, pointY - 0.13f * size, pointX, pointY);

        path.close();
    }

    /**
     * Builds an outer contour and three inner contours that EVEN_ODD turns into holes. The outer
     * contour is a circle arc of radius 0.485·size around the bottom plus two raised points near
     * the top corners; the inner ones are a curved band below the centre and two small shapes
     * above it.
     */
    public final void chevron(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        centerX = rectF.centerX();
        centerY = rectF.centerY();
        radius2 = size * 0.485f;

        path.reset();
        // The arc from 335° sweeping 230° ends at 205°, so it covers the right, bottom and left
        // sides and leaves the top 130° to the lines and curves that follow.
        path.addArc(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 335f, 230f);
        DrawHelper.lineToBelow(size, 0.1f, rectF.top, path, rectF.centerX() - 0.47f * size);
        path.cubicTo(rectF.centerX() - 0.49f * size, rectF.top + 0.01f * size, rectF.centerX() - 0.44f * size, rectF.top + 0.01f * size, rectF.centerX() - 0.4f * size, rectF.top + 0.035f * size);
        DrawHelper.lineToBelow(size, 0.1f, rectF.top, path, rectF.centerX() - 0.28f * size);
        // This quad ends at top + 0.1·size with its control at top − 0.06·size, so the top edge
        // between the raised points arches up to about top + 0.02·size.
        path.quadTo(rectF.centerX(), rectF.top - 0.06f * size, rectF.centerX() + 0.28f * size, rectF.top + 0.1f * size);
        DrawHelper.lineToBelow(size, 0.035f, rectF.top, path, rectF.centerX() + 0.4f * size);
        path.cubicTo(rectF.centerX() + 0.44f * size, rectF.top + 0.01f * size, rectF.centerX() + 0.49f * size, rectF.top + 0.01f * size, rectF.centerX() + 0.47f * size, rectF.top + 0.1f * size);
        path.close();

        // Lower inner band: two quads through centerY + 0.03·size and centerY + 0.09·size, joined
        // by small cubics at ±0.18–0.25·size.
        PaintHelper.moveToBelow(size, 0.17f, rectF.centerY(), path, rectF.centerX() - 0.21f * size);
        path.quadTo(rectF.centerX(), rectF.centerY() + 0.03f * size, rectF.centerX() + 0.21f * size, rectF.centerY() + 0.17f * size);
        path.cubicTo(rectF.centerX() + 0.25f * size, rectF.centerY() + 0.19f * size, rectF.centerX() + 0.24f * size, rectF.centerY() + 0.25f * size, rectF.centerX() + 0.18f * size, rectF.centerY() + 0.22f * size);
        path.quadTo(rectF.centerX(), rectF.centerY() + 0.09f * size, rectF.centerX() - 0.18f * size, rectF.centerY() + 0.22f * size);
        path.cubicTo(rectF.centerX() - 0.24f * size, rectF.centerY() + 0.25f * size, rectF.centerX() - 0.25f * size, rectF.centerY() + 0.19f * size, rectF.centerX() - 0.21f * size, rectF.centerY() + 0.17f * size);
        path.close();

        // The two upper inner shapes mirror each other about the centre line.
        DrawHelper.moveToAbove(size, 0.08f, rectF.centerY(), path, rectF.centerX() + 0.18f * size);
        path.cubicTo(rectF.centerX() + 0.2f * size, rectF.centerY() - 0.0f * size, rectF.centerX() + 0.08f * size, rectF.centerY() - 0.0f * size, rectF.centerX() + 0.1f * size, rectF.centerY() - 0.085f * size);
        DrawHelper.lineToAbove(size, 0.18f, rectF.centerY(), path, rectF.centerX() + 0.22f * size);
        path.cubicTo(rectF.centerX() + 0.27f * size, rectF.centerY() - 0.21f * size, rectF.centerX() + 0.28f * size, rectF.centerY() - 0.155f * size, rectF.centerX() + 0.25f * size, rectF.centerY() - 0.135f * size);
        path.close();

        DrawHelper.moveToAbove(size, 0.08f, rectF.centerY(), path, rectF.centerX() - 0.18f * size);
        path.cubicTo(rectF.centerX() - 0.2f * size, rectF.centerY() - 0.0f * size, rectF.centerX() - 0.08f * size, rectF.centerY() - 0.0f * size, rectF.centerX() - 0.1f * size, rectF.centerY() - 0.085f * size);
        DrawHelper.lineToAbove(size, 0.18f, rectF.centerY(), path, rectF.centerX() - 0.22f * size);
        path.cubicTo(rectF.centerX() - 0.27f * size, rectF.centerY() - 0.21f * size, rectF.centerX() - 0.28f * size, rectF.centerY() - 0.155f * size, rectF.centerX() - 0.25f * size, rectF.centerY() - 0.135f * size);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Each call builds a fresh WidgetStyle from the default* fields, with id fixed to
        // ID_BACKGROUND_COLOR.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.color = this.defaultColor;
        widgetStyle.styleIndex = this.defaultStyleIndex;
        widgetStyle.imagePath = this.defaultImagePath;
        widgetStyle.secondaryColor = this.defaultSecondaryColor;
        widgetStyle.textColor = this.defaultTextColor;
        widgetStyle.highlightColor = this.defaultHighlightColor;
        // The background under the names BaseWidgetView.loadStyle reads.
        widgetStyle.backgroundType = widgetStyle.id;
        widgetStyle.backgroundColor = widgetStyle.color;
        return widgetStyle;
    }

    /**
     * Builds one symmetric outer outline and four inner contours, which EVEN_ODD cuts out: a small
     * shape at the centre, two side shapes above it, and a wavy band below it.
     */
    public final void buildOutlinePath(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);

        size = (int) Math.min(rectF.width(), rectF.height());

        path.reset();

        // Outer outline
        PaintHelper.moveTo(size, 0.07f, rectF.top, path, rectF.centerX() - size * 0.17f);
        path.quadTo(rectF.centerX(), rectF.top + size * 0.01f, rectF.centerX() + size * 0.17f, rectF.top + size * 0.07f);
        path.cubicTo(rectF.centerX() + size * 0.28f, rectF.top - size * 0.05f, rectF.centerX() + size * 0.53f, rectF.top + size * 0.06f, rectF.centerX() + size * 0.37f, rectF.top + size * 0.27f);
        path.quadTo(rectF.centerX() + size * 0.45f, rectF.top + size * 0.45f, rectF.centerX() + size * 0.32f, rectF.top + size * 0.6f);
        path.quadTo(rectF.centerX() + size * 0.38f, rectF.top + size * 0.7f, rectF.centerX() + size * 0.35f, rectF.top + size * 0.8f);
        path.cubicTo(rectF.centerX() + size * 0.43f, rectF.top + size * 0.83f, rectF.centerX() + size * 0.43f, rectF.top + size * 0.95f, rectF.centerX() + size * 0.34f, rectF.top + size * 0.98f);
        // The outline's bottom edge leaves a raised notch between ±0.1·size: from 0.98·size it
        // climbs to about 0.74–0.77·size and comes back down.
        DrawHelper.lineTo(size, 0.98f, rectF.top, path, rectF.centerX() + size * 0.1f);
        path.cubicTo(rectF.centerX() - size * 0.01f, rectF.top + size * 0.98f, rectF.centerX() + size * 0.015f, rectF.top + size * 0.825f, rectF.centerX() + size * 0.1f, rectF.top + size * 0.77f);
        path.cubicTo(rectF.centerX() + size * 0.12f, rectF.top + size * 0.755f, rectF.centerX() + size * 0.1f, rectF.top + size * 0.735f, rectF.centerX() + size * 0.09f, rectF.top + size * 0.74f);
        path.quadTo(rectF.centerX(), rectF.top + size * 0.76f, rectF.centerX() - size * 0.09f, rectF.top + size * 0.74f);
        path.cubicTo(rectF.centerX() - size * 0.1f, rectF.top + size * 0.735f, rectF.centerX() - size * 0.12f, rectF.top + size * 0.755f, rectF.centerX() - size * 0.1f, rectF.top + size * 0.77f);
        path.cubicTo(rectF.centerX() - size * 0.015f, rectF.top + size * 0.825f, rectF.centerX() + size * 0.01f, rectF.top + size * 0.98f, rectF.centerX() - size * 0.1f, rectF.top + size * 0.98f);
        DrawHelper.lineTo(size, 0.98f, rectF.top, path, rectF.centerX() - size * 0.34f);
        path.cubicTo(rectF.centerX() - size * 0.43f, rectF.top + size * 0.95f, rectF.centerX() - size * 0.43f, rectF.top + size * 0.83f, rectF.centerX() - size * 0.35f, rectF.top + size * 0.8f);
        path.quadTo(rectF.centerX() - size * 0.38f, rectF.top + size * 0.7f, rectF.centerX() - size * 0.32f, rectF.top + size * 0.6f);
        path.quadTo(rectF.centerX() - size * 0.45f, rectF.top + size * 0.45f, rectF.centerX() - size * 0.37f, rectF.top + size * 0.27f);
        path.cubicTo(rectF.centerX() - size * 0.53f, rectF.top + size * 0.06f, rectF.centerX() - size * 0.28f, rectF.top - size * 0.05f, rectF.centerX() - size * 0.17f, rectF.top + size * 0.07f);
        path.close();

        // Small shape at the center
        PaintHelper.moveTo(size, 0.02f, rectF.centerY(), path, rectF.centerX() - size * 0.01f);
        path.quadTo(rectF.centerX(), rectF.centerY() + size * 0.03f, rectF.centerX() + size * 0.01f, rectF.centerY() + size * 0.02f);
        path.cubicTo(rectF.centerX() + size * 0.05f, rectF.centerY() - size * 0.01f, rectF.centerX() + size * 0.05f, rectF.centerY() - size * 0.04f, rectF.centerX(), rectF.centerY() - size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.05f, rectF.centerY() - size * 0.04f, rectF.centerX() - size * 0.05f, rectF.centerY() - size * 0.01f, rectF.centerX() - size * 0.01f, rectF.centerY() + size * 0.02f);
        path.close();

        // Upper side shapes: cubics through centre ± 0.09 to ± 0.21·size reaching up to centerY −
        // 0.23·size; the second mirrors the first.
        DrawHelper.moveTo(size, 0.1f, rectF.centerY(), path, rectF.centerX() + size * 0.04f);
        path.cubicTo(rectF.centerX() + size * 0.09f, rectF.centerY() + size * 0.0f, rectF.centerX() + size * 0.21f, rectF.centerY() + size * 0.0f, rectF.centerX() + size * 0.19f, rectF.centerY() - size * 0.13f);
        path.cubicTo(rectF.centerX() + size * 0.17f, rectF.centerY() - size * 0.23f, rectF.centerX(), rectF.centerY() - size * 0.23f, rectF.centerX() + size * 0.04f, rectF.centerY() - size * 0.1f);
        path.close();

        DrawHelper.moveTo(size, 0.1f, rectF.centerY(), path, rectF.centerX() - size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.09f, rectF.centerY() + size * 0.0f, rectF.centerX() - size * 0.21f, rectF.centerY() + size * 0.0f, rectF.centerX() - size * 0.19f, rectF.centerY() - size * 0.13f);
        path.cubicTo(rectF.centerX() - size * 0.17f, rectF.centerY() - size * 0.23f, rectF.centerX(), rectF.centerY() - size * 0.23f, rectF.centerX() - size * 0.04f, rectF.centerY() - size * 0.1f);
        path.close();

        // Lower band: six cubics weaving between centerY + 0.03·size and centerY + 0.09·size
        // across ±0.1·size, ending on (centerX, centerY + 0.06·size).
        PaintHelper.moveTo(size, 0.06f, rectF.centerY(), path, rectF.centerX());
        path.cubicTo(rectF.centerX() + size * 0.02f, rectF.centerY() + size * 0.09f, rectF.centerX() + size * 0.06f, rectF.centerY() + size * 0.09f, rectF.centerX() + size * 0.08f, rectF.centerY() + size * 0.06f);
        path.cubicTo(rectF.centerX() + size * 0.1f, rectF.centerY() + size * 0.03f, rectF.centerX() + size * 0.07f, rectF.centerY() + size * 0.03f, rectF.centerX() + size * 0.07f, rectF.centerY() + size * 0.04f);
        path.cubicTo(rectF.centerX() + size * 0.05f, rectF.centerY() + size * 0.07f, rectF.centerX() + size * 0.03f, rectF.centerY() + size * 0.07f, rectF.centerX(), rectF.centerY() + size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.03f, rectF.centerY() + size * 0.07f, rectF.centerX() - size * 0.05f, rectF.centerY() + size * 0.07f, rectF.centerX() - size * 0.07f, rectF.centerY() + size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.07f, rectF.centerY() + size * 0.03f, rectF.centerX() - size * 0.1f, rectF.centerY() + size * 0.03f, rectF.centerX() - size * 0.08f, rectF.centerY() + size * 0.06f);
        path.cubicTo(rectF.centerX() - size * 0.06f, rectF.centerY() + size * 0.09f, rectF.centerX() - size * 0.02f, rectF.centerY() + size * 0.09f, rectF.centerX(), rectF.centerY() + size * 0.06f);
        path.close();

        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Builds a symmetric outline with raised top corners around ±0.35–0.48·size, sides that curve
     * in toward a bottom at 0.96·size, and a centre notch rising to about 0.7·size; the two
     * circles added afterwards sit inside it.
     */
    public final void buildDotsPath(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);

        size = (int) Math.min(rectF.width(), rectF.height());

        path.reset();

        PaintHelper.moveTo(size, 0.17f, rectF.top, path, rectF.centerX() + size * 0.27f);
        DrawHelper.lineTo(size, 0.085f, rectF.top, path, rectF.centerX() + size * 0.35f);
        path.cubicTo(rectF.centerX() + size * 0.4f, rectF.top + size * 0.03f, rectF.centerX() + size * 0.47f, rectF.top + size * 0.05f, rectF.centerX() + size * 0.48f, rectF.top + size * 0.1f);
        DrawHelper.lineTo(size, 0.5f, rectF.top, path, rectF.centerX() + size * 0.48f);
        path.quadTo(rectF.centerX() + size * 0.45f, rectF.top + size * 0.9f, rectF.centerX() + size * 0.04f, rectF.top + size * 0.96f);
        DrawHelper.lineTo(size, 0.8f, rectF.top, path, rectF.centerX() + size * 0.04f);
        DrawHelper.lineTo(size, 0.74f, rectF.top, path, rectF.centerX() + size * 0.1f);
        path.cubicTo(rectF.centerX() + size * 0.13f, rectF.top + size * 0.71f, rectF.centerX() + size * 0.12f, rectF.top + size * 0.64f, rectF.centerX() + size * 0.04f, rectF.top + size * 0.695f);
        DrawHelper.lineTo(size, 0.725f, rectF.top, path, rectF.centerX());
        DrawHelper.lineTo(size, 0.695f, rectF.top, path, rectF.centerX() - size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.12f, rectF.top + size * 0.64f, rectF.centerX() - size * 0.13f, rectF.top + size * 0.71f, rectF.centerX() - size * 0.1f, rectF.top + size * 0.74f);
        DrawHelper.lineTo(size, 0.8f, rectF.top, path, rectF.centerX() - size * 0.04f);
        DrawHelper.lineTo(size, 0.96f, rectF.top, path, rectF.centerX() - size * 0.04f);
        path.quadTo(rectF.centerX() - size * 0.45f, rectF.top + size * 0.9f, rectF.centerX() - size * 0.48f, rectF.top + size * 0.5f);
        DrawHelper.lineTo(size, 0.1f, rectF.top, path, rectF.centerX() - size * 0.48f);
        path.cubicTo(rectF.centerX() - size * 0.47f, rectF.top + size * 0.05f, rectF.centerX() - size * 0.4f, rectF.top + size * 0.03f, rectF.centerX() - size * 0.35f, rectF.top + size * 0.085f);
        DrawHelper.lineTo(size, 0.17f, rectF.top, path, rectF.centerX() - size * 0.27f);
        // The top edge's quad control at top + 0.01·size arches it upward between the corners at
        // ±0.27·size.
        path.quadTo(rectF.centerX(), rectF.top + size * 0.01f, rectF.centerX() + size * 0.27f, rectF.top + size * 0.17f);
        path.close();

        // Two circular cut-outs.
        path.addCircle(rectF.centerX() - size * 0.2f, rectF.centerY() + size * 0.045f, size * 0.055f, Path.Direction.CW);
        // Radius 0.055·size at centre ± 0.2·size, 0.045·size below the centre; size 100 at the
        // origin gives (30, 54.5) and (70, 54.5).
        path.addCircle(rectF.centerX() + size * 0.2f, rectF.centerY() + size * 0.045f, size * 0.055f, Path.Direction.CW);

        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Same four-vertices-per-step outline as starburst8, but with ±12° flanks and a 0.84·radius2
     * middle vertex, computed through PathPaintHelper.cosOffset/sinOffset. With size 100: radius2
     * 49, flanks 47.53, middle 41.16.
     */
    public final void buildStarPath(final Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.largeCornerEffect);
        this.strokePaint2.setPathEffect(this.largeCornerEffect);

        size = (int) Math.min(rectF.width(), rectF.height());

        centerX = rectF.centerX();
        centerY = rectF.centerY();
        radius2 = size * 0.49f;

        angle = Math.toRadians(0.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);

        path.reset();
        path.moveTo(pointX, pointY);

        // Eight notched points around the circle.
        for (float frag = 22.5f; frag < 360.0f; frag += 45.0f) {
            // frag runs from 22.5 to 337.5, giving eight passes; frag + 22.5 reaches 360 on the
            // last pass, the start's angle of 0.
            angle = frag - 12.0f;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2 * 0.97f, centerY);
            path.lineTo(pointX, pointY);

            angle = frag;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2 * 0.84f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2 * 0.84f, centerY);
            path.lineTo(pointX, pointY);
            path.lineTo(pointX, pointY);

            angle = 12.0f + frag;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2 * 0.97f, centerY);
            path.lineTo(pointX, pointY);

            angle = frag + 22.5;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2, centerY);
            path.lineTo(pointX, pointY);
        }

        path.close();
    }

    /**
     * Builds a three-lobed top from arcs of radius 0.245·size, then the same footed base as arrow,
     * closing back onto the first arc's start. Size 100 at the origin puts the lobe centres at
     * (30.3, 57.5), (50, 25) and (69.7, 57.5), radius 24.5.
     */
    public final void appendArcPath(Path arcPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        float f = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = f;
        this.centerX = rectF.centerX() - (0.197f * f);
        this.centerY = rectF.top + (0.575f * f);
        this.radius2 = f * 0.245f;
        arcPath.reset();
        float f2 = this.centerX;
        float f3 = this.radius2;
        float f4 = this.centerY;
        // forceMoveTo true starts the contour; 50° + 212° ends this arc at 262°.
        arcPath.arcTo(f2 - f3, f4 - f3, f2 + f3, f4 + f3, 50.0f, 212.0f, true);
        // Angle 50 is the first arc's start angle. The point computed from it, radius2 and this
        // lobe's centre is kept in pointX/pointY for the final quad, before centerX and centerY
        // move to the other lobes.
        this.angle = 50.0d;

        // End point of the first arc, used to close the outline at the end
        this.pointX = (float) ArcPathHelper.cosOffset(50.0, (double) this.radius2, (double) this.centerX);
        this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) this.radius2, (double) this.centerY);

        float centerX2 = rectF.centerX();
        this.centerX = centerX2;
        float f7 = this.size;
        float top = rectF.top + (0.25f * f7);
        this.centerY = top;
        float f8 = this.radius2;
        // The top lobe sweeps from 160° to 380° (20°), symmetric about 270°, the top of the
        // circle.
        arcPath.arcTo(centerX2 - f8, top - f8, centerX2 + f8, top + f8, 160.0f, 220.0f, false);

        float f6 = rectF.centerX();
        float f9 = this.size;
        float f10 = f6 + (0.197f * f9);
        this.centerX = f10;
        float f11 = rectF.top + (0.575f * f9);
        this.centerY = f11;
        float f12 = this.radius2;
        // The right lobe sweeps from 278° to 490° (130°), mirroring the left lobe: 278 = 180 − 262
        // + 360 and 130 = 180 − 50.
        arcPath.arcTo(f10 - f12, f11 - f12, f10 + f12, f11 + f12, 278.0f, 212.0f, false);

        float f13 = rectF.left;
        float f14 = this.size;
        float f15 = rectF.top;
        // From here the base matches arrow's and is measured from rectF.left and rectF.right, so
        // it is centred under the lobes only for square bounds.
        arcPath.quadTo((0.55f * f14) + f13, f15 + (0.91f * f14), f13 + (0.66f * f14), f15 + (0.91f * f14));

        float f17 = rectF.left;
        float f18 = this.size;
        float f20 = f17 + (0.74f * f18);
        DrawHelper.lineToScaledOffset(f18, 0.91f, rectF.top, arcPath, f20);
        float f21 = rectF.left;
        float f22 = this.size;
        float f23 = rectF.top;
        arcPath.cubicTo((0.8f * f22) + f21, f23 + (0.91f * f22), f21 + (0.8f * f22), f23 + (0.99f * f22), f21 + (0.74f * f22), f23 + (0.99f * f22));

        float f24 = rectF.right;
        float f25 = this.size;
        float f27 = f24 - (0.74f * f25);
        DrawHelper.lineToScaledOffset(f25, 0.99f, rectF.top, arcPath, f27);
        float f28 = rectF.right;
        float f29 = this.size;
        float f30 = rectF.top;
        arcPath.cubicTo(f28 - (0.8f * f29), f30 + (0.99f * f29), f28 - (0.8f * f29), f30 + (0.91f * f29), f28 - (0.74f * f29), f30 + (0.91f * f29));

        float f31 = rectF.right;
        float f32 = this.size;
        f31 -= 0.66f * f32;
        DrawHelper.lineToScaledOffset(f32, 0.91f, rectF.top, arcPath, f31);
        float f34 = rectF.right;
        float f35 = this.size;
        f34 -= 0.55f*f35;
        // The final quad ends on the angle-50 point, joining the base back to where the first lobe
        // began.
        arcPath.quadTo(f34, f35 * 0.91f + rectF.top, pointX, pointY);

        arcPath.close();
    }

    /**
     * Builds two contours. The first has a peak under a control at centerY − 0.52·size, side
     * bulges to ±0.483·size and a flat bottom at centerY + 0.335·size. The second is a rounded bar
     * between ±0.26·size from top + 0.895·size to top + 0.99·size. The first is placed by centerY
     * and the bar by top, so their spacing depends on the bounds' height.
     */
    public final void appendFlowerPath(Path flowerPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        flowerPath.reset();

        float f2 = rectF.centerX() - (0.225f * min);
        DrawHelper.moveToScaledOffset(min, 0.14f, rectF.centerY(), flowerPath, f2);
        float f3 = rectF.centerX() - (0.05f * min);
        DrawHelper.lineToScaledY(min, 0.445f, rectF.centerY(), flowerPath, f3);
        // Peak: a quad with its control at centerY − 0.52·size between end points at centerY −
        // 0.445·size, ±0.05·size from the centre line.
        flowerPath.quadTo(rectF.centerX(), rectF.centerY() - (0.52f * min), rectF.centerX() + (0.05f * min), rectF.centerY() - (0.445f * min));
        float f4 = rectF.centerX() + (0.225f * min);
        DrawHelper.lineToScaledY(min, 0.14f, rectF.centerY(), flowerPath, f4);
        float f5 = rectF.centerX() + (0.35f * min);
        DrawHelper.lineToScaledY(min, 0.25f, rectF.centerY(), flowerPath, f5);
        flowerPath.cubicTo(rectF.centerX() + (0.4f * min), rectF.centerY() - (0.3f * min), rectF.centerX() + (0.485f * min), rectF.centerY() - (0.29f * min), rectF.centerX() + (0.483f * min), rectF.centerY() - (0.19f * min));
        float f6 = rectF.centerX() + (0.38f * min);
        DrawHelper.lineToScaledOffset(min, 0.28f, rectF.centerY(), flowerPath, f6);
        flowerPath.quadTo(rectF.centerX() + (0.36f * min), (min * 0.335f) + rectF.centerY(), rectF.centerX() + (0.3f*min), (min * 0.335f) + rectF.centerY());
        float f7 = rectF.centerX() - (0.3f * min);
        DrawHelper.lineToScaledOffset(min, 0.335f, rectF.centerY(), flowerPath, f7);
        flowerPath.quadTo(rectF.centerX() - (0.36f * min), (min * 0.335f) + rectF.centerY(), rectF.centerX() - (0.38f * min), (min * 0.28f) + rectF.centerY());
        float f8 = rectF.centerX() - (0.483f * min);
        DrawHelper.lineToScaledY(min, 0.19f, rectF.centerY(), flowerPath, f8);
        flowerPath.cubicTo(rectF.centerX() - (0.485f * min), rectF.centerY() - (min * 0.29f), rectF.centerX() - (0.4f * min), rectF.centerY() - (0.3f * min), rectF.centerX() - (0.35f * min), rectF.centerY() - (0.25f * min));
        flowerPath.close();

        float f10 = rectF.centerX() - (0.26f * min);
        // The bar's top edge is at 0.895·size, and its ends are rounded by cubics whose controls
        // sit at ±0.32·size.
        PaintHelper.moveToScaled(min, 0.895f, rectF.top, flowerPath, f10);
        float f11 = rectF.centerX() + (0.26f * min);
        DrawHelper.lineToScaledOffset(min, 0.895f, rectF.top, flowerPath, f11);

        float f12 = rectF.centerX() + (0.32f * min);
        float f13 = (0.895f * min) + rectF.top;
        float f14 = rectF.centerX() + (0.32f * min);
        float f15 = (min * 0.99f) + rectF.top;
        float f16 = rectF.centerX() + (0.26f * min);
        float f17 = (0.99f * min) + rectF.top;
        flowerPath.cubicTo(f12, f13, f14, f15, f16, f17);

        float f18 = rectF.centerX() - (0.26f * min);
        DrawHelper.lineToScaledOffset(min, 0.995f, rectF.top, flowerPath, f18);

        float f19 = rectF.centerX() - (0.32f * min);
        float f20 = (0.99f * min) + rectF.top;
        float f21 = rectF.centerX() - (0.32f * min);
        float f22 = (0.895f * min) + rectF.top;
        float f23 = rectF.centerX() - (0.26f * min);
        float f24 = (min * 0.895f) + rectF.top;
        flowerPath.cubicTo(f19, f20, f21, f22, f23, f24);
        flowerPath.close();

    }

    /**
     * Builds one outline around the bounds centre. It has a peak under a control at centerY −
     * 0.43·size, upper corners rounded through ±0.465·size, and sides at ±0.485·size. Rounded
     * bottom corners lead into a flat bottom at centerY + 0.38·size. Most f locals are single-use
     * copies that feed the next call.
     */
    public final void appendLeafPath(Path leafPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        leafPath.reset();
        float f2 = rectF.centerX() - (0.235f * min);
        DrawHelper.moveToScaledOffset(min, 0.2f, rectF.centerY(), leafPath, f2);
        float f3 = rectF.centerX() - (0.05f * min);
        DrawHelper.lineToScaledY(min, 0.385f, rectF.centerY(), leafPath, f3);
        leafPath.quadTo(rectF.centerX(), rectF.centerY() - (0.43f * min), rectF.centerX() + (0.05f * min), rectF.centerY() - (0.385f*min));
        float f5 = rectF.centerX() + (0.235f * min);
        DrawHelper.lineToScaledY(min, 0.2f, rectF.centerY(), leafPath, f5);
        float f6 = rectF.centerX() + (0.35f * min);
        DrawHelper.lineToScaledY(min, 0.3f, rectF.centerY(), leafPath, f6);
        float f8 = rectF.centerX() + (0.39f * min);
        float f9 = rectF.centerY() - (0.34f * min);
        float f10 = rectF.centerX() + (0.465f * min);
        float f11 = rectF.centerY() - (0.34f * min);
        float f12 = rectF.centerX() + (0.485f * min);
        float f13 = rectF.centerY() - (0.27f * min);
        // Upper-right corner: controls at centre + 0.39·size and + 0.465·size, both 0.34·size
        // above the centre, round the step from the shoulder down onto the side.
        leafPath.cubicTo(f8, f9, f10, f11, f12, f13);
        float f14 = rectF.centerX() + (0.485f * min);
        DrawHelper.lineToScaledOffset(min, 0.18f, rectF.centerY(), leafPath, f14);
        float f16 = rectF.centerX() + (0.48f * min);
        float f17 = (0.31f * min) + rectF.centerY();
        float f18 = rectF.centerX() + (0.38f * min);
        float f19 = (0.385f * min) + rectF.centerY();
        float f20 = rectF.centerX() + (0.26f * min);
        float f21 = (0.38f * min) + rectF.centerY();
        leafPath.cubicTo(f16, f17, f18, f19, f20, f21);
        float f22 = rectF.centerX() - (0.26f * min);
        DrawHelper.lineToScaledOffset(min, 0.38f, rectF.centerY(), leafPath, f22);
        float f23 = rectF.centerX() - (0.38f * min);
        float f24 = rectF.centerY() + (0.385f * min);
        float f25 = rectF.centerX() - (0.48f * min);
        float f26 = rectF.centerY() + (0.31f * min);
        float f27 = rectF.centerX() - (0.485f * min);
        float f28 = rectF.centerY() + (0.18f * min);
        leafPath.cubicTo(f23, f24, f25, f26, f27, f28);
        float f29 = rectF.centerX() - (0.485f * min);
        DrawHelper.lineToScaledY(min, 0.27f, rectF.centerY(), leafPath, f29);
        float f31 = rectF.centerX() - (0.465f * min);
        float f32 = rectF.centerY() - (0.34f * min);
        float f33 = rectF.centerX() - (0.39f * min);
        float f34 = rectF.centerY() - (0.34f * min);
        float f35 = rectF.centerX() - (0.35f * min);
        float f36 = rectF.centerY() - (0.3f * min);
        leafPath.cubicTo(f31, f32, f33, f34, f35, f36);
        leafPath.close();
    }

    /**
     * Builds two contours, with no fill type set here. The first starts at (centre − 0.19·size,
     * top + 0.32·size) and swings out toward the left edge, down to (centre − 0.03·size,
     * 0.98·size). It then climbs inside to an arch rising toward top + 0.4·size and drops to
     * (centre + 0.03·size, 0.98·size). Finally it sweeps out to the right and up to top +
     * 0.045·size before returning to its start.
     */
    public final void appendShieldPath(Path shieldPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        shieldPath.reset();
        float f2 = rectF.centerX() - (0.19f * min);
        PaintHelper.moveToScaled(min, 0.32f, rectF.top, shieldPath, f2);
        shieldPath.cubicTo(rectF.centerX() - (0.24f * min), rectF.top + (0.23f * min), rectF.centerX() - (0.3f * min), rectF.top + (0.23f * min), rectF.centerX() - (0.37f * min), rectF.top + (0.31f * min));
        shieldPath.cubicTo(rectF.centerX() - (0.51f * min), rectF.top + (0.51f * min), rectF.centerX() - (0.46f * min), rectF.top + (0.9f * min), rectF.centerX() - (0.03f * min), rectF.top + (0.98f * min));
        shieldPath.cubicTo(rectF.centerX() - (0.34f * min), rectF.top + (0.87f * min), rectF.centerX() - (0.22f * min), rectF.top + (0.6f * min), rectF.centerX() - (0.13f * min), rectF.top + (0.5f * min));
        shieldPath.cubicTo(rectF.centerX() - (0.05f * min), rectF.top + (0.4f * min), rectF.centerX() + (0.05f * min), rectF.top + (0.4f * min), rectF.centerX() + (0.13f * min), rectF.top + (0.5f * min));
        shieldPath.cubicTo(rectF.centerX() + (0.22f * min), rectF.top + (0.6f * min), rectF.centerX() + (0.34f * min), rectF.top + (0.87f * min), rectF.centerX() + (0.03f * min), rectF.top + (0.98f * min));
        shieldPath.cubicTo(rectF.centerX() + (0.55f * min), rectF.top + (0.85f * min), rectF.centerX() + (0.57f * min), rectF.top + (0.35f * min), rectF.centerX() + (0.08f * min), rectF.top + (0.045f * min));
        float centerX21 = rectF.centerX() - (0.01f * min);
        float top25 = rectF.top;
        float centerX22 = rectF.centerX() - (0.1f * min);
        float top26 = rectF.top;
        float centerX23 = rectF.centerX() - (0.19f * min);
        shieldPath.cubicTo(centerX21, top25, centerX22, top26, centerX23, rectF.top + (0.32f * min));
        shieldPath.close();

        float f15 = rectF.centerX() - (0.17f * min);
        // Second contour: it spans from ±0.17·size at top + 0.65·size, bulges to ±0.2·size, and
        // closes along a rounded bottom whose controls reach 0.98·size.
        PaintHelper.moveToScaled(min, 0.65f, rectF.top, shieldPath, f15);
        float centerX24 = rectF.centerX() - (0.06f * min);
        float top28 = rectF.top + (0.4f * min);
        float centerX25 = rectF.centerX() + (0.06f * min);
        float top29 = rectF.top + (0.4f * min);
        float centerX26 = rectF.centerX() + (0.17f * min);
        shieldPath.cubicTo(centerX24, top28, centerX25, top29, centerX26, rectF.top + (0.65f * min));
        float f17 = rectF.centerX() + (0.2f * min);
        float top30 = rectF.top + (0.73f * min);
        float centerX27 = rectF.centerX() + (0.18f * min);
        shieldPath.quadTo(f17, top30, centerX27, rectF.top + (0.81f * min));
        float centerX28 = rectF.centerX() + (0.12f * min);
        float f16 = rectF.top + (0.98f * min);
        float centerX29 = rectF.centerX() - (0.12f * min);
        float top32 = rectF.top + (0.98f * min);
        float centerX30 = rectF.centerX() - (0.18f * min);
        float top33 = rectF.top + (0.81f * min);
        shieldPath.cubicTo(centerX28, f16, centerX29, top32, centerX30, top33);
        float f18 = rectF.centerX() - (0.2f * min);
        float top34 = rectF.top + (0.73f * min);
        float centerX31 = rectF.centerX() - (0.17f * min);
        shieldPath.quadTo(f18, top34, centerX31, rectF.top + (0.65f * min));
        shieldPath.close();
    }

    /**
     * Builds one outline, symmetric about the centre line, from ten quads. It has a peak at top +
     * 0.03·size, shoulders at ±0.195·size, upper bulges to ±0.49·size, a waist at ±0.32·size, and
     * two bottom points at ±0.3·size with a notch rising between them.
     */
    public final void appendDropPath(Path dropPath, RectF rectF) {
        // Sets the stroke paint's effect before the fill paint's, the reverse of the other
        // builders; both end up with cornerEffect2 either way.
        this.strokePaint2.setPathEffect(this.cornerEffect2);
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        float f = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = f;
        dropPath.reset();
        float f2 = rectF.centerX();
        float f3 = rectF.top;
        PaintHelper.moveToScaled(f, 0.03f, f3, dropPath, f2);
        float f4 = rectF.centerX() + (0.19f * f);
        float f5 = rectF.top + (0.08f * f);
        float f6 = rectF.centerX() + (0.195f * f);
        float f7 = rectF.top + (0.255f * f);
        dropPath.quadTo(f4, f5, f6, f7);
        float f8 = rectF.centerX() + (0.4f * f);
        float f9 = rectF.top + (0.23f * f);
        float f10 = rectF.centerX() + (0.49f * f);
        float f11 = rectF.top + (0.38f * f);
        dropPath.quadTo(f8, f9, f10, f11);
        float f12 = rectF.centerX() + (0.48f * f);
        float f13 = rectF.top + (0.57f * f);
        float f14 = rectF.centerX() + (0.32f * f);
        float f15 = rectF.top + (0.63f*f);
        dropPath.quadTo(f12, f13, f14, f15);
        float f16 = rectF.centerX() + (0.4f * f);
        float f17 = rectF.top + (0.8f * f);
        float f18 = rectF.centerX() + (0.3f * f);
        float f19 = rectF.top + (0.95f * f);
        dropPath.quadTo(f16, f17, f18, f19);
        float f20 = rectF.centerX() + (0.11f * f);
        float f21 = rectF.top + (0.995f * f);
        float centerX = rectF.centerX();
        float f22 = rectF.top + (0.875f*f);
        // Bottom notch: the quad ends at (centerX, top + 0.875·size), above the bottom points at
        // 0.95·size, with its control at 0.995·size.
        dropPath.quadTo(f20, f21, centerX, f22);
        float f23 = rectF.centerX() - (0.11f * f);
        float f24 = rectF.top + (0.995f * f);
        float f25 = rectF.centerX() - (0.3f * f);
        float f26 = rectF.top + (0.95f * f);
        dropPath.quadTo(f23, f24, f25, f26);
        float f27 = rectF.centerX() - (0.4f * f);
        float f28 = rectF.top + (0.8f * f);
        float f29 = rectF.centerX() - (0.32f * f);
        float f30 = rectF.top + (0.63f * f);
        dropPath.quadTo(f27, f28, f29, f30);
        float f31 = rectF.centerX() - (0.48f * f);
        float f32 = rectF.top + (0.57f * f);
        float f33 = rectF.centerX() - (0.49f * f);
        float f34 = rectF.top + (0.38f * f);
        dropPath.quadTo(f31, f32, f33, f34);
        float f35 = rectF.centerX() - (0.4f * f);
        float f36 = rectF.top + (0.23f * f);
        float f37 = rectF.centerX() - (0.195f * f);
        float f38 = rectF.top + (0.255f * f);
        dropPath.quadTo(f35, f36, f37, f38);
        float f39 = rectF.centerX() - (0.19f * f);
        float f40 = rectF.top + (0.08f * f);
        float f41 = rectF.centerX();
        float f42 = rectF.top + (0.03f * f);
        dropPath.quadTo(f39, f40, f41, f42);
        dropPath.close();
    }

    /**
     * Builds a six-toothed outline around radius2 = 0.49·size with largeCornerEffect. The start
     * vertex comes from c_2 at 30° in radians, and the teeth use ArcPathHelper with raw degree
     * angles. With size 100 the radius arguments are 49 (full radius), 46.55 (0.95) and 38.22
     * (0.78).
     */
    public final void appendGearPath(Path gearPath, RectF rectF) {
        this.fillPaint2.setPathEffect(this.largeCornerEffect);
        this.strokePaint2.setPathEffect(this.largeCornerEffect);
        float min = (float) ((int) Math.min(rectF.width(), rectF.height()));
        this.size = min;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.radius2 = min * 0.49f;
        double radians = Math.toRadians(30.0d);
        this.angle = radians;
        double d = this.centerX;
        this.pointX = (float) c_2.pointY(radians, this.radius2, d);
        double d2 = this.centerY;
        this.pointY = (float) c_2.pointX(this.angle, (double) this.radius2, d2);
        gearPath.reset();
        gearPath.moveTo(this.pointX, this.pointY);

        // One tooth per 60 degrees: outer shoulder, inner notch, outer shoulder, outer rim
        float i = 60.0f;
        // i takes 60, 120, … 360, which is six passes. On the last pass, the full-radius vertex at
        // i + 30 reaches 390, 30° past a full turn, which is the start's angle.
        while (i < 390.0f) {
            this.angle = i - 15.0f;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            this.angle = i;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) (this.radius2 * 0.78f), (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) (this.radius2 * 0.78f), (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            gearPath.lineTo(this.pointX, this.pointY);
            this.angle = 15.0f + i;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) (this.radius2 * 0.95f), (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            this.angle = 30.0f + i;
            this.pointX = (float) ArcPathHelper.cosOffset(this.angle, (double) this.radius2, (double) this.centerX);
            this.pointY = (float) ArcPathHelper.sinOffset(this.angle, (double) this.radius2, (double) this.centerY);
            gearPath.lineTo(this.pointX, this.pointY);
            i += 60.0f;
        }
        gearPath.close();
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
        // Draw order: the base view first, then drawLabel, drawStyled with 0, and drawSelection
        // last; later calls draw over earlier ones.
        super.onDraw(canvas);
        drawLabel(canvas);
        drawStyled(canvas, 0);
        drawSelection(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base view handles touches and the photo never changes. Outside edit
        // mode this handler records the down point and acts on the up event.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position is kept in arcRadius (x) and offset (y). The ACTION_UP bounds test
            // uses these values, so what counts is where the tap started, alongside
            // LauncherUtils.isTapGesture.
            this.arcRadius = motionEvent.getX();
            this.offset = motionEvent.getY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(this.arcRadius, motionEvent.getX(), this.offset, motionEvent.getY(), false, false) && this.arcRadius > this.bounds.left && this.arcRadius < this.bounds.right && this.offset > this.bounds.top && this.offset < this.bounds.bottom) {
            // A tap inside the bounds advances to the next photo, wrapping to the first.
            int index = getSelectedPhotoIndex();
            if (getPhotosArr() != null && getPhotosArr().size() > 0) {
                // Wraps around: with three photos, index 0 goes to 1, 1 to 2, and 2 to 0. An index
                // already past the end also goes to 0, because index + 1 is then not below the
                // size.
                if (index + 1 < getPhotosArr().size()) {
                    widget.properties.put("ID_SELECTED_PHOTO_INDEX", String.valueOf(index + 1));
                } else {
                    widget.properties.put("ID_SELECTED_PHOTO_INDEX", String.valueOf(0));
                }
            }
            // The cache is cleared even when the list is null or empty, so the current photo is
            // reloaded and re-masked in that case.
            cachedBitmap = null;
            buildShape();
            invalidate();
        }
        // Every path outside edit mode returns false, so the event is never reported as consumed
        // here.
        return false;
    }


    /**
     * Builds 18 shallow notches around radius2 = 0.49·size with largeCornerEffect. The start comes
     * from c_2 at 10° in radians. Each 20° step adds vertices at i ± 5.5 (0.97·radius2), at i
     * (0.87·radius2) and at i + 10 (full radius); with size 100 these are 47.53, 42.63 and 49.
     */
    public final void buildScallopPath(Path path, RectF rect) {
        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);
        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius2 = 0.49f * size;
        angle = Math.toRadians(10.0);
        pointX = (float) c_2.pointY(angle, radius2, centerX);
        pointY = (float) c_2.pointX(angle, radius2, centerY);
        path.reset();
        path.moveTo(pointX, pointY);
        // i runs 20, 40, … 360, giving eighteen passes; the last full-radius vertex, at 370, lands
        // on the start's angle of 10.
        for (int i = 20; i < 370; i += 20) {
            angle = i - 5.5;
            pointX = (float) PathPaintHelper.cosOffset(angle, 0.97f * radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, 0.97f * radius2, centerY);
            path.lineTo(pointX, pointY);
            angle = i;
            pointX = (float) PathPaintHelper.cosOffset(angle, 0.87f * radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, 0.87f * radius2, centerY);
            path.lineTo(pointX, pointY);
            angle = i + 5.5;
            pointX = (float) PathPaintHelper.cosOffset(angle, 0.97f * radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, 0.97f * radius2, centerY);
            path.lineTo(pointX, pointY);
            angle = i + 10;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2, centerY);
            path.lineTo(pointX, pointY);
        }
        path.close();
    }

    /**
     * Builds an outer outline, a curved inner contour and two circles of radius 0.06·size;
     * EVEN_ODD cuts the inner three out. The outline rises as a dome from ±0.33·size at top +
     * 0.355·size over controls at top − 0.09·size. It has small side tabs out to ±0.52·size, sides
     * down to 0.9·size, and a scalloped bottom dipping to 0.995·size.
     */
    public final void buildFlowerPath(Path path, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rect.width(), rect.height());
        float x1 = rect.centerX() - size * 0.330f;
        float x2 = rect.centerX() - (size * 0.300f);
        float y2 = (rect.top - (size * 0.090f));
        float x3 = rect.centerX() + (size * 0.300f);
        float y3 = (rect.top - (size * 0.090f));

        float x4 = rect.centerX() + (size * 0.330f);
        float y4 = (rect.top + (size * 0.355f));

        float x5 = rect.centerX() + (size * 0.390f);

        path.reset();
        PaintHelper.moveTo(size, 0.355f, rect.top, path, x1);
        path.cubicTo(x2, y2, x3, y3, x4, y4);
        DrawHelper.lineTo(size, 0.335f, rect.top, path, x5);

        float x6 = rect.centerX() + (size * 0.440f);
        float y6 = (rect.top + (size * 0.310f));
        float x7 = rect.centerX() + (size * 0.520f);
        float y7 = (rect.top + (size * 0.335f));
        float x8 = rect.centerX() + (size * 0.480f);
        float y8 = (rect.top + (size * 0.430f));

        path.cubicTo(x6, y6, x7, y7, x8, y8);
        float x9 = rect.centerX() + (size * 0.370f);
        DrawHelper.lineTo(size, 0.620f, rect.top, path, x9);
        float x10 = rect.centerX() + (size * 0.400f);
        DrawHelper.lineTo(size, 0.900f, rect.top, path, x10);
        float x11 = rect.centerX() + (size * 0.400f);
        float y11 = (rect.top + (size * 0.990f));
        float x12 = rect.centerX() + (size * 0.300f);
        float y12 = (rect.top + (size * 0.950f));
        float x13 = rect.centerX() + (size * 0.300f);
        float y13 = (rect.top + (size * 0.950f));

        path.cubicTo(x11, y11, x12, y12, x13, y13);
        float x14 = rect.centerX() + (size * 0.200f);
        float y14 = (rect.top + (size * 0.900f));
        float x15 = rect.centerX() + (size * 0.200f);
        float y15 = (rect.top + (size * 0.900f));
        float x16 = rect.centerX() + (size * 0.100f);
        float y16 = (rect.top + (size * 0.950f));

        path.cubicTo(x14, y14, x15, y15, x16, y16);
        float x17 = rect.centerX();
        float y17 = (rect.top + (size * 0.995f));
        float x18 = rect.centerX();
        float y18 = (rect.top + (size * 0.995f));
        float x19 = rect.centerX() - (size * 0.100f);
        float y19 = (rect.top + (size * 0.950f));

        path.cubicTo(x17, y17, x18, y18, x19, y19);

        float x20 = rect.centerX() - (size * 0.200f);
        float y20 = (rect.top + (size * 0.900f));
        float x21 = rect.centerX() - (size * 0.200f);
        float y21 = (rect.top + (size * 0.900f));
        float x22 = rect.centerX() - (size * 0.300f);
        float y22 = (rect.top + (size * 0.950f));

        path.cubicTo(x20, y20, x21, y21, x22, y22);
        float x23 = rect.centerX() - (size * 0.300f);
        float y23 = (rect.top + (size * 0.950f));
        float x24 = rect.centerX() - (size * 0.400f);
        float y24 = (rect.top + (size * 0.990f));
        float x25 = rect.centerX() - (size * 0.400f);
        float y25 = (rect.top + (size * 0.900f));

        path.cubicTo(x23, y23, x24, y24, x25, y25);
        float x26 = rect.centerX() - (size * 0.370f);
        DrawHelper.lineTo(size, 0.620f, rect.top, path, x26);

        float x27 = rect.centerX() - (size * 0.480f);
        DrawHelper.lineTo(size, 0.430f, rect.top, path, x27);

        float x28 = rect.centerX() - (size * 0.520f);
        float y28 = (rect.top + (size * 0.335f));
        float x29 = rect.centerX() - (size * 0.440f);
        float y29 = (rect.top + (size * 0.310f));
        float x30 = rect.centerX() - (size * 0.390f);
        float y30 = (rect.top + (size * 0.335f));

        path.cubicTo(x28, y28, x29, y29, x30, y30);
        path.close();
        float x31 = rect.centerX() + (size * 0.200f);
        // The inner contour runs from (centre + 0.2·size, top + 0.55·size) through a cubic
        // bottoming near 0.74·size and back along 0.6·size to a rounded end at centre − 0.17·size;
        // it is not mirrored.
        PaintHelper.moveTo(size, 0.550f, rect.top, path, x31);

        float x32 = rect.centerX() + (size * 0.210f);
        float y32 = (rect.top + (size * 0.740f));
        float x33 = rect.centerX() + (size * 0.020f);
        float y33 = (rect.top + (size * 0.740f));
        float x34 = rect.centerX();
        float y34 = (rect.top + (size * 0.600f));

        path.cubicTo(x32, y32, x33, y33, x34, y34);
        float x35 = rect.centerX() - (size * 0.170f);
        DrawHelper.lineTo(size, 0.600f, rect.top, path, x35);

        float x36 = rect.centerX() - (size * 0.210f);
        float y36 = (rect.top + (size * 0.600f));
        float x37 = rect.centerX() - (size * 0.210f);
        float y37 = (rect.top + (size * 0.550f));
        float x38 = rect.centerX() - (size * 0.170f);
        float y38 = (rect.top + (size * 0.550f));

        path.cubicTo(x36, y36, x37, y37, x38, y38);
        path.close();
        float x39 = rect.centerX() - (size * 0.125f);
        float y39 = (rect.top + (size * 0.380f));
        // Circles at centre ± 0.125·size, top + 0.38·size; size 100 at the origin gives (37.5, 38)
        // and (62.5, 38), radius 6.
        path.addCircle(x39, y39, size * 0.060f, Path.Direction.CW);
        float x40 = rect.centerX() + (size * 0.125f);
        float y40 = (rect.top + (size * 0.380f));
        path.addCircle(x40, y40, size * 0.060f, Path.Direction.CW);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Builds a dome over controls at top − 0.1·size between ±0.44·size, sides down to 0.93·size,
     * and a bottom edge of seven cubics that alternately rises toward 0.9·size and dips to
     * 0.97–0.98·size. Two circles of radius 0.06·size follow, which EVEN_ODD turns into holes. All
     * coordinates are computed first and then used in order.
     */
    public final void buildLeafPath2(Path path, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rect.width(), rect.height());

        float x1 = rect.centerX() - (size * 0.440f);

        float x2 = rect.centerX() - (size * 0.400f);
        float y2 = (rect.top - (size * 0.100f));
        float x3 = rect.centerX() + (size * 0.400f);
        float y3 = (rect.top - (size * 0.100f));

        float x4 = rect.centerX() + (size * 0.440f);
        float y4 = (rect.top + (size * 0.450f));

        float x5 = rect.centerX() + (size * 0.440f);

        float x6 = rect.centerX() + (size * 0.440f);
        float y6 = (rect.top + (size * 0.980f));
        float x7 = rect.centerX() + (size * 0.430f);
        float y7 = (rect.top + (size * 0.980f));
        float x8 = rect.centerX() + (size * 0.385f);
        float y8 = (rect.top + (size * 0.950f));

        float x9 = rect.centerX() + (size * 0.300f);
        float y9 = (rect.top + (size * 0.900f));
        float x10 = rect.centerX() + (size * 0.250f);
        float y10 = (rect.top + (size * 0.900f));
        float x11 = rect.centerX() + (size * 0.170f);
        float y11 = (rect.top + (size * 0.950f));

        float x12 = rect.centerX() + (size * 0.140f);
        float y12 = (rect.top + (size * 0.970f));
        float x13 = rect.centerX() + (size * 0.130f);
        float y13 = (rect.top + (size * 0.970f));
        float x14 = rect.centerX() + (size * 0.100f);
        float y14 = (rect.top + (size * 0.950f));

        float x15 = rect.centerX() + (size * 0.020f);
        float y15 = (rect.top + (size * 0.900f));
        float x16 = rect.centerX() - (size * 0.020f);
        float y16 = (rect.top + (size * 0.900f));
        float x17 = rect.centerX() - (size * 0.100f);
        float y17 = (rect.top + (size * 0.950f));

        float x18 = rect.centerX() - (size * 0.140f);
        float y18 = (rect.top + (size * 0.970f));
        float x19 = rect.centerX() - (size * 0.130f);
        float y19 = (rect.top + (size * 0.970f));
        float x20 = rect.centerX() - (size * 0.170f);
        float y20 = (rect.top + (size * 0.950f));

        float x21 = rect.centerX() - (size * 0.250f);
        float y21 = (rect.top + (size * 0.900f));
        float x22 = rect.centerX() - (size * 0.300f);
        float y22 = (rect.top + (size * 0.900f));
        float x23 = rect.centerX() - (size * 0.385f);
        float y23 = (rect.top + (size * 0.950f));

        float x24 = rect.centerX() - (size * 0.430f);
        float y24 = (rect.top + (size * 0.980f));
        float x25 = rect.centerX() - (size * 0.440f);
        float y25 = (rect.top + (size * 0.980f));
        float x26 = rect.centerX() - (size * 0.440f);
        float y26 = (rect.top + (size * 0.930f));

        path.reset();
        PaintHelper.moveTo(size, 0.450f, rect.top, path, x1);
        path.cubicTo(x2, y2, x3, y3, x4, y4);
        DrawHelper.lineTo(size, 0.930f, rect.top, path, x5);
        path.cubicTo(x6, y6, x7, y7, x8, y8);
        path.cubicTo(x9, y9, x10, y10, x11, y11);
        path.cubicTo(x12, y12, x13, y13, x14, y14);
        path.cubicTo(x15, y15, x16, y16, x17, y17);
        path.cubicTo(x18, y18, x19, y19, x20, y20);
        path.cubicTo(x21, y21, x22, y22, x23, y23);
        path.cubicTo(x24, y24, x25, y25, x26, y26);
        path.close();

        float x27 = rect.centerX() - (size * 0.130f);
        float y27 = (rect.top + (size * 0.460f));
        // Circles at centre ± 0.13·size, top + 0.46·size; size 100 at the origin gives (37, 46)
        // and (63, 46), radius 6.
        path.addCircle(x27, y27, size * 0.060f, Path.Direction.CW);
        float x28 = rect.centerX() + (size * 0.130f);
        float y28 = (rect.top + (size * 0.460f));
        path.addCircle(x28, y28, size * 0.060f, Path.Direction.CW);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Builds an outer contour from two arcs of radius 0.485·size joined by curves that cut in at
     * the lower left and upper right, then two small circles and three inner contours; EVEN_ODD
     * decides which overlaps become holes. It keeps the circle in cx2, cy2 and r2 rather than
     * centerX, centerY and radius2.
     */
    public final void buildBadgePath(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (float) (int) Math.min(bounds.width(), bounds.height());
        cx2 = bounds.centerX();
        cy2 = bounds.centerY();
        r2 = 0.485f * size;
        out.reset();
        // First arc: from 330° sweeping 150° to 120°, across the right side and the bottom.
        out.addArc(cx2 - r2, cy2 - r2, cx2 + r2, cy2 + r2, 330f, 150f);
        out.cubicTo(bounds.centerX() - (0.18f * size), bounds.centerY() + (0.35f * size), bounds.centerX() - (0.16f * size), bounds.centerY() + (0.19f * size), bounds.centerX() - (0.32f * size), bounds.centerY() + (0.21f * size));
        angle = 153.0d;
        // The angle is 153 in degrees, the second arc's start angle, so the quadTo below ends
        // where that arc begins.
        pointX = (float) PathPaintHelper.cosOffset(153.0d, r2, cx2);
        pointY = (float) PathPaintHelper.sinOffset(angle, r2, cy2);
        out.quadTo(bounds.centerX() - (0.38f * size), bounds.centerY() + (0.19f * size), pointX, pointY);
        // Second arc: from 153° sweeping 145° to 298°; the following cubic ends on the 330° point,
        // where the first arc began.
        out.arcTo(cx2 - r2, cy2 - r2, cx2 + r2, cy2 + r2, 153f, 145f, false);
        angle = 330.0d;
        pointX = (float) PathPaintHelper.cosOffset(330.0d, r2, cx2);
        pointY = (float) PathPaintHelper.sinOffset(angle, r2, cy2);
        out.cubicTo(bounds.centerX() + (0.1f * size), bounds.top + (0.21f * size), pointX - (0.1f * size), pointY + (0.12f * size), pointX, pointY);
        out.close();
        // The small circles sit in the two gaps the arcs leave, 298°–330° and 120°–153°; size 100
        // at the origin puts them at (82.5, 18) and (17.5, 82), radius 10.
        addCircle(bounds.centerX() + (0.325f * size), bounds.top + (0.18f * size), 0.1f * size, out);
        addCircle(bounds.centerX() - (0.325f * size), bounds.bottom - (0.18f * size), 0.1f * size, out);
        // Inner contours: a curved band below the centre and two shapes above it that mirror each
        // other about the centre line.
        PaintHelper.moveToScaled(size, 0.08f, bounds.centerY(), out, bounds.centerX() - (0.17f * size));
        out.quadTo(bounds.centerX(), bounds.centerY() + (0.25f * size), bounds.centerX() + (0.17f * size), bounds.centerY() + (0.08f * size));
        out.cubicTo(bounds.centerX() + (0.2f * size), bounds.centerY() + (0.05f * size), bounds.centerX() + (0.22f * size), bounds.centerY() + (0.08f * size), bounds.centerX() + (0.21f * size), bounds.centerY() + (0.1f * size));
        out.quadTo(bounds.centerX(), bounds.centerY() + (0.3f * size), bounds.centerX() - (0.2f * size), bounds.centerY() + (0.11f * size));
        out.cubicTo(bounds.centerX() - (0.22f * size), bounds.centerY() + (0.08f * size), bounds.centerX() - (0.195f * size), bounds.centerY() + (0.06f * size), bounds.centerX() - (0.17f * size), bounds.centerY() + (0.08f * size));
        out.close();
        DrawHelper.moveToScaled(size, 0.1f, bounds.centerY(), out, bounds.centerX() + (0.08f * size));
        out.cubicTo(bounds.centerX() + (0.1f * size), bounds.centerY() - (0.18f * size), bounds.centerX() + (0.21f * size), bounds.centerY() - (0.18f * size), bounds.centerX() + (0.23f * size), bounds.centerY() - (0.1f * size));
        out.cubicTo(bounds.centerX() + (0.235f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.195f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.19f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() + (0.18f * size), bounds.centerY() - (0.13f * size), bounds.centerX() + (0.13f * size), bounds.centerY() - (0.13f * size), bounds.centerX() + (0.12f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() + (0.115f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.075f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.08f * size), bounds.centerY() - (0.1f * size));
        out.close();
        DrawHelper.moveToScaled(size, 0.1f, bounds.centerY(), out, bounds.centerX() - (0.08f * size));
        out.cubicTo(bounds.centerX() - (0.1f * size), bounds.centerY() - (0.18f * size), bounds.centerX() - (0.21f * size), bounds.centerY() - (0.18f * size), bounds.centerX() - (0.23f * size), bounds.centerY() - (0.1f * size));
        out.cubicTo(bounds.centerX() - (0.235f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.195f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.19f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() - (0.18f * size), bounds.centerY() - (0.13f * size), bounds.centerX() - (0.13f * size), bounds.centerY() - (0.13f * size), bounds.centerX() - (0.12f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() - (0.115f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.075f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.08f * size), bounds.centerY() - (0.1f * size));
        out.close();
        out.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void buildLeafPath3(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // Coordinates here are fractions of bounds.width() instead of the smaller side, and the
        // size field is left as it was. Vertical positions start from top and centerY, so the
        // outline's proportions follow the width alone.
        float w2 = bounds.width();
        out.reset();
        PaintHelper.moveToScaled(w2, 0.185f, bounds.top, out, bounds.centerX());
        out.cubicTo(bounds.centerX() + (0.25f * w2), bounds.centerY() - (0.6f * w2), bounds.centerX() + (0.65f * w2), bounds.centerY() - (0.28f * w2), bounds.centerX() + (0.4f * w2), bounds.centerY() + (0.085f * w2));
        out.quadTo(bounds.centerX() + (0.31f * w2), bounds.centerY() + (0.06f * w2), bounds.centerX() + (0.25f * w2), bounds.centerY() + (0.105f * w2));
        out.cubicTo(bounds.centerX() + (0.05f * w2), bounds.centerY() + (0.01f * w2), bounds.centerX() - (0.05f * w2), bounds.centerY() + (0.23f * w2), bounds.centerX() + (0.07f * w2), bounds.centerY() + (0.365f * w2));
        out.quadTo(bounds.centerX() + (0.035f * w2), bounds.centerY() + (0.395f * w2), bounds.centerX(), bounds.centerY() + (0.415f * w2));
        out.quadTo(bounds.centerX() - (0.1f * w2), bounds.centerY() + (0.37f * w2), bounds.centerX() - (0.155f * w2), bounds.centerY() + (0.32f * w2));
        out.cubicTo(bounds.centerX() - (0.09f * w2), bounds.centerY() + (0.25f * w2), bounds.centerX() - (0.1f * w2), bounds.centerY() + (0.13f * w2), bounds.centerX() - (0.23f * w2), bounds.centerY() + (0.16f * w2));
        out.quadTo(bounds.centerX() - (0.29f * w2), bounds.centerY() + (0.14f * w2), bounds.centerX() - (0.33f * w2), bounds.centerY() + (0.18f * w2));
        out.cubicTo(bounds.centerX() - (0.7f * w2), bounds.centerY() - (0.3f * w2), bounds.centerX() - (0.27f * w2), bounds.centerY() - (0.57f * w2), bounds.centerX(), bounds.top + (0.18f * w2));
        out.close();
        // The larger leaf is centred at (centre + 0.25·w, centerY + 0.28·w) with scale 0.2·w; for
        // w = 100 and square bounds at the origin it spans y 66 to 95. The smaller leaf, at scale
        // 0.08·w, spans 70.7 to 82.3.
        addLeaf(bounds.centerX() + (0.25f * w2), bounds.centerY() + (0.28f * w2), 0.2f * w2, out);
        addLeaf(bounds.centerX() - (0.24f * w2), bounds.centerY() + (0.255f * w2), 0.08f * w2, out);
    }

    @Override
    public final void drawStyle5(Canvas canvas) {
    }

    /**
     * Builds three separate contours, with no fill type set here. The first is a small shape at
     * the top between ±0.21·size, from about 0.04·size to 0.355·size. The second is a left piece
     * from (centre − 0.22·size, 0.925·size) reaching left + 0.01·size near 0.305·size. The third
     * is a larger right piece from (centre − 0.17·size, 0.95·size) out to +0.49·size around
     * 0.2–0.26·size.
     */
    public final void buildBannerPath2(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (float) (int) Math.min(bounds.width(), bounds.height());
        out.reset();
        PaintHelper.moveToScaled(size, 0.355f, bounds.top, out, bounds.centerX() - (0.03f * size));
        out.quadTo(bounds.centerX() - (0.09f * size), bounds.top + (0.26f * size), bounds.centerX() - (0.21f * size), bounds.top + (0.195f * size));
        DrawHelper.lineToScaled(size, 0.04f, bounds.top, out, bounds.centerX() - (0.05f * size));
        // Top of the small shape: the quad's control lies on bounds.top itself, between end points
        // at 0.04·size.
        out.quadTo(bounds.centerX(), bounds.top, bounds.centerX() + (0.05f * size), bounds.top + (0.04f * size));
        DrawHelper.lineToScaled(size, 0.19f, bounds.top, out, bounds.centerX() + (0.21f * size));
        out.quadTo(bounds.centerX() + (0.05f * size), bounds.top + (0.26f * size), bounds.centerX() - (0.03f * size), bounds.top + (0.355f * size));
        out.close();
        PaintHelper.moveToScaled(size, 0.925f, bounds.top, out, bounds.centerX() - (0.22f * size));
        out.quadTo(bounds.centerX() - (0.22f * size), bounds.top + (0.57f * size), bounds.centerX() - (0.07f * size), bounds.top + (0.4f * size));
        out.quadTo(bounds.centerX() - (0.16f * size), bounds.top + (0.25f * size), bounds.centerX() - (0.37f * size), bounds.top + (0.2f * size));
        out.cubicTo(bounds.centerX() - (0.44f * size), bounds.top + (0.19f * size), bounds.centerX() - (0.49f * size), bounds.top + (0.19f * size), bounds.left + (0.01f * size), bounds.top + (0.305f * size));
        out.quadTo(bounds.centerX() - (0.5f * size), bounds.top + (0.8f * size), bounds.centerX() - (0.22f * size), bounds.top + (0.925f * size));
        out.close();
        PaintHelper.moveToScaled(size, 0.95f, bounds.top, out, bounds.centerX() - (0.17f * size));
        out.quadTo(bounds.centerX() - (0.22f * size), bounds.top + (0.35f * size), bounds.centerX() + (0.36f * size), bounds.top + (0.2f * size));
        out.cubicTo(bounds.centerX() + (0.43f * size), bounds.top + (0.18f * size), bounds.centerX() + (0.49f * size), bounds.top + (0.2f * size), bounds.centerX() + (0.49f * size), bounds.top + (0.26f * size));
        // The right piece's lower edge has controls at centre + 0.53·size and top + 1.04·size,
        // which pull it out and down toward the lower right before it returns to the start.
        out.cubicTo(bounds.centerX() + (0.53f * size), bounds.top + (0.88f * size), bounds.centerX() + (0.2f * size), bounds.top + (1.04f * size), bounds.centerX() - (0.17f * size), bounds.top + (0.95f * size));
        out.close();
    }

    @Override
    public final void drawStyle6(Canvas canvas) {
    }

    /**
     * Builds one outline symmetric about the centre line. It has a rounded top between ±0.04·size,
     * shoulders at ±0.16·size, and arms out to ±0.46·size around 0.27–0.32·size. Below those come
     * a waist at ±0.31·size at 0.62·size, lower lobes to ±0.48·size, and a stem ±0.05·size wide
     * from 0.76·size down to a rounded end near 0.98·size.
     */
    public final void buildWavePath(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (float) (int) Math.min(bounds.width(), bounds.height());
        out.reset();
        PaintHelper.moveToScaled(size, 0.36f, bounds.top, out, bounds.centerX() - (0.16f * size));
        out.quadTo(bounds.centerX() - (0.15f * size), bounds.top + (0.19f * size), bounds.centerX() - (0.04f * size), bounds.top + (0.05f * size));
        out.cubicTo(bounds.centerX() - (0.01f * size), bounds.top + (0.01f * size), bounds.centerX() + (0.01f * size), bounds.top + (0.01f * size), bounds.centerX() + (0.04f * size), bounds.top + (0.05f * size));
        out.quadTo(bounds.centerX() + (0.15f * size), bounds.top + (0.19f * size), bounds.centerX() + (0.16f * size), bounds.top + (0.36f * size));
        out.quadTo(bounds.centerX() + (0.26f * size), bounds.top + (0.29f * size), bounds.centerX() + (0.4f * size), bounds.top + (0.27f * size));
        out.cubicTo(bounds.centerX() + (0.46f * size), bounds.top + (0.27f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.3f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.32f * size));
        out.quadTo(bounds.centerX() + (0.44f * size), bounds.top + (0.48f * size), bounds.centerX() + (0.31f * size), bounds.top + (0.62f * size));
        out.quadTo(bounds.centerX() + (0.4f * size), bounds.top + (0.64f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.695f * size));
        out.cubicTo(bounds.centerX() + (0.48f * size), bounds.top + (0.715f * size), bounds.centerX() + (0.48f * size), bounds.top + (0.74f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.76f * size));
        // Lower edge of each lobe: a cubic from ±0.46·size back in to the stem at ±0.05·size,
        // sagging through controls at 0.865·size.
        out.cubicTo(bounds.centerX() + (0.33f * size), bounds.top + (0.865f * size), bounds.centerX() + (0.2f * size), bounds.top + (0.865f * size), bounds.centerX() + (0.05f * size), bounds.top + (0.76f * size));
        DrawHelper.lineToScaled(size, 0.92f, bounds.top, out, bounds.centerX() + (0.05f * size));
        out.cubicTo(bounds.centerX() + (0.04f * size), bounds.top + (0.98f * size), bounds.centerX() - (0.04f * size), bounds.top + (0.98f * size), bounds.centerX() - (0.05f * size), bounds.top + (0.92f * size));
        DrawHelper.lineToScaled(size, 0.76f, bounds.top, out, bounds.centerX() - (0.05f * size));
        out.cubicTo(bounds.centerX() - (0.2f * size), bounds.top + (0.865f * size), bounds.centerX() - (0.33f * size), bounds.top + (0.865f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.76f * size));
        out.cubicTo(bounds.centerX() - (0.48f * size), bounds.top + (0.74f * size), bounds.centerX() - (0.48f * size), bounds.top + (0.715f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.695f * size));
        out.quadTo(bounds.centerX() - (0.4f * size), bounds.top + (0.64f * size), bounds.centerX() - (0.31f * size), bounds.top + (0.62f * size));
        out.quadTo(bounds.centerX() - (0.44f * size), bounds.top + (0.48f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.32f * size));
        out.cubicTo(bounds.centerX() - (0.46f * size), bounds.top + (0.3f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.27f * size), bounds.centerX() - (0.4f * size), bounds.top + (0.27f * size));
        out.quadTo(bounds.centerX() - (0.26f * size), bounds.top + (0.29f * size), bounds.centerX() - (0.16f * size), bounds.top + (0.36f * size));
        out.close();
    }

    @Override
    public final void drawStyle7(Canvas canvas) {}

    /**
     * Builds a symmetric outline with a dome at the top, side lobes reaching ±0.53·size around
     * 0.5–0.755·size, and two rounded bottom bumps at ±0.275·size. It then adds three inner
     * contours that EVEN_ODD makes holes: two round shapes at ±0.135–0.23·size near centerY −
     * 0.2·size and a small wavy one between centerY − 0.21·size and centerY − 0.09·size.
     */
    public final void buildFacePath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();
        PaintHelper.moveToScaled(size, 0.065f, b.top, out, b.centerX() - 0.22f*size);
        // The top edge's quad control at top − 0.015·size arches it between the end points at
        // ±0.22·size.
        out.quadTo(b.centerX() + 0f, b.top - 0.015f*size, b.centerX() + 0.22f*size, b.top + 0.065f*size);
        out.cubicTo(b.centerX() + 0.32f*size, b.top - 0.05f*size, b.centerX() + 0.44f*size, b.top + 0.10f*size, b.centerX() + 0.32f*size, b.top + 0.15f*size);
        out.cubicTo(b.centerX() + 0.35f*size, b.top + 0.20f*size, b.centerX() + 0.45f*size, b.top + 0.47f*size, b.centerX() + 0.21f*size, b.top + 0.53f*size);
        out.cubicTo(b.centerX() + 0.18f*size, b.top + 0.53f*size, b.centerX() + 0.18f*size, b.top + 0.565f*size, b.centerX() + 0.21f*size, b.top + 0.565f*size);
        out.quadTo(b.centerX() + 0.27f*size, b.top + 0.565f*size, b.centerX() + 0.35f*size, b.top + 0.50f*size);
        out.cubicTo(b.centerX() + 0.49f*size, b.top + 0.53f*size, b.centerX() + 0.53f*size, b.top + 0.755f*size, b.centerX() + 0.38f*size, b.top + 0.755f*size);
        out.quadTo(b.centerX() + 0.36f*size, b.top + 0.67f*size, b.centerX() + 0.305f*size, b.top + 0.62f*size);
        out.cubicTo(b.centerX() + 0.29f*size, b.top + 0.60f*size, b.centerX() + 0.265f*size, b.top + 0.60f*size, b.centerX() + 0.275f*size, b.top + 0.63f*size);
        out.cubicTo(b.centerX() + 0.36f*size, b.top + 0.75f*size, b.centerX() + 0.36f*size, b.top + 0.85f*size, b.centerX() + 0.275f*size, b.top + 0.94f*size);
        out.quadTo(b.centerX() + 0.18f*size, b.top + 1.02f*size, b.centerX() + 0.07f*size, b.top + 0.92f*size);
        out.quadTo(b.centerX() + 0f, b.top + 0.95f*size, b.centerX() - 0.07f*size, b.top + 0.92f*size);
        out.quadTo(b.centerX() - 0.18f*size, b.top + 1.02f*size, b.centerX() - 0.275f*size, b.top + 0.94f*size);
        out.cubicTo(b.centerX() - 0.36f*size, b.top + 0.85f*size, b.centerX() - 0.36f*size, b.top + 0.75f*size, b.centerX() - 0.275f*size, b.top + 0.63f*size);
        out.cubicTo(b.centerX() - 0.265f*size, b.top + 0.60f*size, b.centerX() - 0.29f*size, b.top + 0.60f*size, b.centerX() - 0.305f*size, b.top + 0.62f*size);
        out.quadTo(b.centerX() - 0.36f*size, b.top + 0.67f*size, b.centerX() - 0.38f*size, b.top + 0.755f*size);
        out.cubicTo(b.centerX() - 0.53f*size, b.top + 0.755f*size, b.centerX() - 0.49f*size, b.top + 0.53f*size, b.centerX() - 0.35f*size, b.top + 0.50f*size);
        out.quadTo(b.centerX() - 0.27f*size, b.top + 0.565f*size, b.centerX() - 0.21f*size, b.top + 0.565f*size);
        out.cubicTo(b.centerX() - 0.18f*size, b.top + 0.565f*size, b.centerX() - 0.18f*size, b.top + 0.53f*size, b.centerX() - 0.21f*size, b.top + 0.53f*size);
        out.cubicTo(b.centerX() - 0.45f*size, b.top + 0.47f*size, b.centerX() - 0.35f*size, b.top + 0.20f*size, b.centerX() - 0.32f*size, b.top + 0.15f*size);
        out.cubicTo(b.centerX() - 0.44f*size, b.top + 0.10f*size, b.centerX() - 0.32f*size, b.top - 0.05f*size, b.centerX() - 0.22f*size, b.top + 0.065f*size);
        out.close();
        // Each inner contour fits on one line with its move, cubics and close; the second mirrors
        // the first about the centre line.
        ShapeSteps.moveToOffset(size, 0.2f, b.centerY(), out, b.centerX() + 0.135f*size); out.cubicTo(b.centerX() + 0.135f*size, b.centerY() - 0.115f*size, b.centerX() + 0.23f*size, b.centerY() - 0.115f*size, b.centerX() + 0.23f*size, b.centerY() - 0.2f*size); out.cubicTo(b.centerX() + 0.23f*size, b.centerY() - 0.275f*size, b.centerX() + 0.135f*size, b.centerY() - 0.275f*size, b.centerX() + 0.135f*size, b.centerY() - 0.2f*size); out.close();
        ShapeSteps.moveToOffset(size, 0.2f, b.centerY(), out, b.centerX() - 0.135f*size); out.cubicTo(b.centerX() - 0.135f*size, b.centerY() - 0.115f*size, b.centerX() - 0.23f*size, b.centerY() - 0.115f*size, b.centerX() - 0.23f*size, b.centerY() - 0.2f*size); out.cubicTo(b.centerX() - 0.23f*size, b.centerY() - 0.275f*size, b.centerX() - 0.135f*size, b.centerY() - 0.275f*size, b.centerX() - 0.135f*size, b.centerY() - 0.2f*size); out.close();
        // Centre contour: seven cubics around the centre line, the last returning to (centerX,
        // centerY − 0.1·size).
        ShapeSteps.moveToOffset(size, 0.1f, b.centerY(), out, b.centerX()); out.cubicTo(b.centerX() + 0.02f*size, b.centerY() - 0.09f*size, b.centerX() + 0.06f*size, b.centerY() - 0.09f*size, b.centerX() + 0.08f*size, b.centerY() - 0.12f*size); out.cubicTo(b.centerX() + 0.09f*size, b.centerY() - 0.13f*size, b.centerX() + 0.09f*size, b.centerY() - 0.16f*size, b.centerX() + 0.06f*size, b.centerY() - 0.14f*size); out.cubicTo(b.centerX() + 0.02f*size, b.centerY() - 0.1f*size, b.centerX() + 0.01f*size, b.centerY() - 0.16f*size, b.centerX() + 0.03f*size, b.centerY() - 0.17f*size); out.cubicTo(b.centerX() + 0.03f*size, b.centerY() - 0.21f*size, b.centerX() - 0.03f*size, b.centerY() - 0.21f*size, b.centerX() - 0.03f*size, b.centerY() - 0.17f*size); out.cubicTo(b.centerX() - 0.01f*size, b.centerY() - 0.16f*size, b.centerX() - 0.02f*size, b.centerY() - 0.1f*size, b.centerX() - 0.06f*size, b.centerY() - 0.14f*size); out.cubicTo(b.centerX() - 0.09f*size, b.centerY() - 0.16f*size, b.centerX() - 0.09f*size, b.centerY() - 0.13f*size, b.centerX() - 0.08f*size, b.centerY() - 0.12f*size); out.cubicTo(b.centerX() - 0.06f*size, b.centerY() - 0.09f*size, b.centerX() - 0.02f*size, b.centerY() - 0.09f*size, b.centerX(), b.centerY() - 0.1f*size); out.close();
        out.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public final void drawStyle8(Canvas canvas) {}

    /**
     * Builds one outline: a rounded peak at the top centre (±0.06·size at 0.055·size), slopes to
     * ±0.46·size at 0.355·size, then rounded side corners, sides down to 0.89·size and rounded
     * lower corners into a flat bottom at 0.955·size. Only the side-corner quad controls use
     * bounds.right and bounds.left, so those corners are symmetric only for square bounds.
     */
    public final void buildWingPath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();
        PaintHelper.moveToScaled(size, 0.055f, b.top, out, b.centerX() - 0.06f*size);
        out.quadTo(b.centerX() + 0f, b.top + 0.01f*size, b.centerX() + 0.06f*size, b.top + 0.055f*size);
        ShapeSteps.lineToOffset(size, 0.355f, b.top, out, b.centerX() + 0.46f*size);
        out.quadTo(b.right, b.top + 0.39f*size, b.centerX() + 0.475f*size, b.top + 0.45f*size);
        ShapeSteps.lineToOffset(size, 0.89f, b.top, out, b.centerX() + 0.33f*size);
        out.quadTo(b.centerX() + 0.305f*size, b.top + 0.955f*size, b.centerX() + 0.26f*size, b.top + 0.955f*size);
        ShapeSteps.lineToOffset(size, 0.955f, b.top, out, b.centerX() - 0.26f*size);
        out.quadTo(b.centerX() - 0.305f*size, b.top + 0.955f*size, b.centerX() - 0.33f*size, b.top + 0.89f*size);
        ShapeSteps.lineToOffset(size, 0.45f, b.top, out, b.centerX() - 0.475f*size);
        out.quadTo(b.left, b.top + 0.39f*size, b.centerX() - 0.46f*size, b.top + 0.355f*size);
        out.close();
    }

    @Override
    public final void drawStyle9(Canvas canvas) {
        // Fills mainPath, then draws the masked photo with its top-left at the bounds' corner. The
        // mask was built at the origin with the bounds' integer size, so this lines its outline up
        // with mainPath. When the cache is null (failed load, empty bounds, or a clear in edit
        // mode), only the plain fill shows.
        canvas.drawPath(mainPath, fillPaint2);
        Bitmap bitmap = cachedBitmap;
        if (bitmap != null) {
            RectF b = bounds;
            canvas.drawBitmap(bitmap, b.left, b.top, bitmapPaint);
        }
    }

    /**
     * Builds four cubics through (centre, top + 0.09·size), (centre + 0.41·size, centerY),
     * (centre, bottom − 0.09·size) and (centre − 0.41·size, centerY). The x values scale with size
     * while the y values come from top, bottom and centerY, so tall bounds stretch the shape
     * vertically. Size 100 at the origin gives (50, 9), (91, 50), (50, 91) and (9, 50).
     */
    public final void buildDropPath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();
        PaintHelper.moveToScaled(size, 0.09f, b.top, out, b.centerX());
        // The controls reach 0.63·size sideways and 0.06·size beyond the top and bottom, rounding
        // each quarter outward.
        out.cubicTo(b.centerX() + 0.3f*size, b.top - 0.06f*size, b.centerX() + 0.63f*size, b.top + 0.01f*size, b.centerX() + 0.41f*size, b.centerY());
        out.cubicTo(b.centerX() + 0.63f*size, b.bottom - 0.01f*size, b.centerX() + 0.3f*size, b.bottom + 0.06f*size, b.centerX(), b.bottom - 0.09f*size);
        out.cubicTo(b.centerX() - 0.3f*size, b.bottom + 0.06f*size, b.centerX() - 0.63f*size, b.bottom - 0.01f*size, b.centerX() - 0.41f*size, b.centerY());
        out.cubicTo(b.centerX() - 0.63f*size, b.top + 0.01f*size, b.centerX() - 0.3f*size, b.top - 0.06f*size, b.centerX(), b.top + 0.09f*size);
        out.close();
    }

    @Override
    public final void drawStyle10(Canvas canvas) {}

    /**
     * Builds a closed curve from a ShapeSteps start through a PathPaintHelper.quadToCenter call
     * and a quadTo on each side. The block-scoped cx2 and cy2 are locals that shadow the fields
     * buildBadgePath uses, so those fields stay untouched here.
     */
    public final void buildLoopPath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();
        ShapeSteps.moveToOffset(size, 0.485f, b.centerY(), out, b.centerX());
        {
            // Right half: cx1 and cy1 are the upper-right point 0.49·size from the centre on both
            // axes, passed with the right-side x at centre + 0.485·size. The returned cx2 shifts
            // the next control by a further 0.49·size.
            float cx1 = b.centerX() + 0.49f*size, cy1 = b.centerY() - 0.49f*size;
            float cx2 = PathPaintHelper.quadToCenter(cx1, cy1, out, b.centerX() + 0.485f*size, b);
            float cy2 = b.centerY() + 0.49f*size;
            out.quadTo(cx2 + 0.49f*size, cy2, b.centerX(), b.centerY() + 0.485f*size);
        }
        {
            // The left half mirrors the right with every sign flipped and ends at (centerX,
            // centerY − 0.485·size).
            float cx1 = b.centerX() - 0.49f*size, cy1 = b.centerY() + 0.49f*size;
            float cx2 = PathPaintHelper.quadToCenter(cx1, cy1, out, b.centerX() - 0.485f*size, b);
            float cy2 = b.centerY() - 0.49f*size;
            out.quadTo(cx2 - 0.49f*size, cy2, b.centerX(), b.centerY() - 0.485f*size);
        }
        out.close();
    }

    public IconPaths(Context context) {
        // Only forwards the context. None of the Path, Paint, RectF or effect fields declared here
        // has an initializer, so they must be assigned before buildShape or drawStyle9 runs.
        super(context);
    }

    /**
     * Appends a clockwise circle of the given radius around (x, y), like addLeaf and addTeardrop
     * append their outlines; the path is not reset.
     */
    public static void addCircle(float x, float y, float radius, Path path) {
        // buildBadgePath uses this for its two small circles; the path's fill type decides whether
        // they fill or cut.
        path.addCircle(x, y, radius, Path.Direction.CW);
    }
}
