/*
 * Draws a stylised face icon onto an Android Canvas in several theme variants, reusing one Path
 * and one Paint for every shape. Each variant entry point either sets innerBounds2, diameter and
 * strokeWidth or reuses the values an earlier pass left. It then picks colours and calls the shape
 * builders drawFaceOutline, drawHighlight and drawFeaturesFilled, or calls drawIconWithColors,
 * which wraps the builders and adds stroked outlines of the features. drawFaceOutline and
 * drawHighlight re-derive centerX, centerY and radius from innerBounds2 and diameter, and
 * drawFeaturesFilled reuses whatever they left. Because path and paint are shared, a fill type,
 * stroke width or style set by one step carries into the next unless it is explicitly reset.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

/**
 * Every coordinate below is centerX or centerY plus a multiple of radius, so the whole drawing
 * scales with innerBounds2 and contains no fixed pixel positions.
 */
public final class FaceIcon extends GradientIconView {

    /**
     * The fields declared at the end of the class are assigned only after this super call returns,
     * so paint and innerBounds2 are still null while the superclass constructor runs.
     */
    public FaceIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Builds the face silhouette as one closed contour and adds a small contour to the same path,
     * drawing both together. It then builds and draws a second closed shape that lies between
     * about 0.30 and 1.07 radius right of centre.
     */
    public final void drawFaceOutline(Canvas canvas) {
        // Re-derived here so callers only need innerBounds2 and diameter set beforehand;
        // drawFeaturesFilled later reuses the centre and radius left by this method.
        centerX = innerBounds2.centerX();
        centerY = innerBounds2.centerY();
        // With diameter 200 the radius is 81, and the rightmost on-curve point at 1.21 radius is
        // 98 from centre, just inside the 100 half-width, so the silhouette stays within
        // innerBounds2.
        radius = diameter * 0.405f;
        // This STROKE setting never reaches the canvas, because the style is switched to FILL
        // before the first draw below; the silhouette is therefore filled whatever style the
        // caller chose.
        paint.setStyle(Paint.Style.STROKE);
        // Clears the contours left by the previous builder; on Android reset keeps the fill type,
        // so an EVEN_ODD setting from an earlier call still applies here.
        path.reset();
        // The trace starts at cx - 0.9r. The helper is given the x already computed and derives y
        // from radius, the fraction and centerY. As the quadTo calls show, the first half runs
        // left to right at centerY plus radius multiples and the return half runs right to left at
        // centerY minus multiples.
        PaintHelper.moveToScaledDown(radius, 0.055f, centerY, path, centerX - radius * 0.9f);
        path.quadTo(centerX - radius * 0.95f, centerY + radius * 0.015f, centerX - radius * 0.98f, centerY + radius * 0.065f);
        DrawHelper.lineToScaledOffset(radius, 0.125f, centerY, path, centerX - radius * 1.015f);
        path.quadTo(centerX - radius * 1.035f, centerY + radius * 0.150f, centerX - radius * 1.015f, centerY + radius * 0.175f);
        path.quadTo(centerX - radius * 0.940f, centerY + radius * 0.230f, centerX - radius * 0.940f, centerY + radius * 0.220f);
        path.quadTo(centerX - radius * 0.990f, centerY + radius * 0.260f, centerX - radius * 0.880f, centerY + radius * 0.320f);
        path.quadTo(centerX - radius * 0.670f, centerY + radius * 0.400f, centerX - radius * 0.540f, centerY + radius * 0.220f);
        path.quadTo(centerX - radius * 0.540f, centerY + radius * 0.255f, centerX - radius * 0.470f, centerY + radius * 0.250f);
        DrawHelper.lineToScaledOffset(radius, 0.285f, centerY, path, centerX - radius * 0.480f);
        path.quadTo(centerX - radius * 0.500f, centerY + radius * 0.335f, centerX - radius * 0.425f, centerY + radius * 0.335f);
        DrawHelper.lineToScaledOffset(radius, 0.335f, centerY, path, centerX - radius * 0.325f);
        path.quadTo(centerX - radius * 0.300f, centerY + radius * 0.335f, centerX - radius * 0.285f, centerY + radius * 0.285f);
        DrawHelper.lineToScaledOffset(radius, 0.105f, centerY, path, centerX - radius * 0.260f);
        DrawHelper.lineToScaledOffset(radius, 0.100f, centerY, path, centerX - radius * 0.245f);
        path.quadTo(centerX - radius * 0.230f, centerY + radius * 0.180f, centerX - radius * 0.180f, centerY + radius * 0.210f);
        path.quadTo(centerX - radius * 0.150f, centerY + radius * 0.335f, centerX + radius * 0.050f, centerY + radius * 0.340f);
        path.quadTo(centerX + radius * 0.210f, centerY + radius * 0.335f, centerX + radius * 0.280f, centerY + radius * 0.240f);
        DrawHelper.lineToScaledOffset(radius, 0.240f, centerY, path, centerX + radius * 0.330f);
        DrawHelper.lineToScaledOffset(radius, 0.290f, centerY, path, centerX + radius * 0.320f);
        path.quadTo(centerX + radius * 0.320f, centerY + radius * 0.340f, centerX + radius * 0.420f, centerY + radius * 0.340f);
        DrawHelper.lineToScaledOffset(radius, 0.340f, centerY, path, centerX + radius * 0.460f);
        path.quadTo(centerX + radius * 0.520f, centerY + radius * 0.340f, centerX + radius * 0.520f, centerY + radius * 0.240f);
        DrawHelper.lineToScaledOffset(radius, 0.240f, centerY, path, centerX + radius * 0.540f);
        DrawHelper.lineToScaledOffset(radius, 0.290f, centerY, path, centerX + radius * 0.550f);
        path.quadTo(centerX + radius * 0.550f, centerY + radius * 0.340f, centerX + radius * 0.610f, centerY + radius * 0.340f);
        DrawHelper.lineToScaledOffset(radius, 0.340f, centerY, path, centerX + radius * 0.690f);
        path.quadTo(centerX + radius * 0.776f, centerY + radius * 0.330f, centerX + radius * 0.740f, centerY + radius * 0.240f);
        DrawHelper.lineToScaledOffset(radius, 0.130f, centerY, path, centerX + radius * 0.700f);
        path.quadTo(centerX + radius * 0.766f, centerY + radius * 0.090f, centerX + radius * 0.790f, centerY + radius * 0.030f);
        DrawHelper.lineToScaledOffset(radius, 0.190f, centerY, path, centerX + radius * 0.750f);
        path.quadTo(centerX + radius * 0.745f, centerY + radius * 0.255f, centerX + radius * 0.820f, centerY + radius * 0.240f);
        DrawHelper.lineToScaledOffset(radius, 0.280f, centerY, path, centerX + radius * 0.810f);
        path.quadTo(centerX + radius * 0.810f, centerY + radius * 0.340f, centerX + radius * 0.860f, centerY + radius * 0.340f);
        DrawHelper.lineToScaledOffset(radius, 0.340f, centerY, path, centerX + radius * 0.960f);
        path.quadTo(centerX + radius * 1.010f, centerY + radius * 0.340f, centerX + radius * 1.030f, centerY + radius * 0.240f);
        DrawHelper.lineToScaledOffset(radius, 0.100f, centerY, path, centerX + radius * 1.055f);
        // At the right end, near 1.2 radius, the helper calls switch from the offset form to the
        // ScaledY form, matching the quadTo points moving to centerY minus radius.
        DrawHelper.lineToScaledY(radius, 0.100f, centerY, path, centerX + radius * 1.210f);
        path.quadTo(centerX + radius * 1.250f, centerY - radius * 0.180f, centerX + radius * 1.200f, centerY - radius * 0.180f);
        DrawHelper.lineToScaledY(radius, 0.180f, centerY, path, centerX + radius * 1.140f);
        DrawHelper.lineToScaledY(radius, 0.220f, centerY, path, centerX + radius * 1.170f);
        path.quadTo(centerX + radius * 1.200f, centerY - radius * 0.285f, centerX + radius * 1.100f, centerY - radius * 0.285f);
        DrawHelper.lineToScaledY(radius, 0.285f, centerY, path, centerX + radius * 1.030f);
        path.quadTo(centerX + radius * 0.990f, centerY - radius * 0.285f, centerX + radius * 0.970f, centerY - radius * 0.250f);
        DrawHelper.lineToScaledY(radius, 0.190f, centerY, path, centerX + radius * 0.935f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 0.915f);
        path.quadTo(centerX + radius * 0.910f, centerY - radius * 0.285f, centerX + radius * 0.875f, centerY - radius * 0.285f);
        DrawHelper.lineToScaledY(radius, 0.285f, centerY, path, centerX + radius * 0.775f);
        path.quadTo(centerX + radius * 0.690f, centerY - radius * 0.285f, centerX + radius * 0.740f, centerY - radius * 0.170f);
        path.quadTo(centerX + radius * 0.690f, centerY - radius * 0.285f, centerX + radius * 0.600f, centerY - radius * 0.285f);
        DrawHelper.lineToScaledY(radius, 0.285f, centerY, path, centerX + radius * 0.400f);
        path.quadTo(centerX + radius * 0.360f, centerY - radius * 0.285f, centerX + radius * 0.350f, centerY - radius * 0.235f);
        DrawHelper.lineToScaledY(radius, 0.145f, centerY, path, centerX + radius * 0.330f);
        path.quadTo(centerX + radius * 0.315f, centerY - radius * 0.135f, centerX + radius * 0.300f, centerY - radius * 0.155f);
        path.quadTo(centerX + radius * 0.240f, centerY - radius * 0.295f, centerX + radius * 0.100f, centerY - radius * 0.285f);
        path.quadTo(centerX - radius * 0.060f, centerY - radius * 0.295f, centerX - radius * 0.185f, centerY - radius * 0.185f);
        DrawHelper.lineToScaledY(radius, 0.235f, centerY, path, centerX - radius * 0.175f);
        path.quadTo(centerX - radius * 0.160f, centerY - radius * 0.285f, centerX - radius * 0.215f, centerY - radius * 0.285f);
        path.quadTo(centerX - radius * 0.360f, centerY - radius * 0.295f, centerX - radius * 0.515f, centerY - radius * 0.285f);
        path.quadTo(centerX - radius * 0.550f, centerY - radius * 0.282f, centerX - radius * 0.555f, centerY - radius * 0.240f);
        path.quadTo(centerX - radius * 0.760f, centerY - radius * 0.355f, centerX - radius * 0.900f, centerY - radius * 0.225f);
        path.quadTo(centerX - radius * 1.040f, centerY - radius * 0.065f, centerX - radius * 0.900f, centerY + radius * 0.055f);
        path.close();
        // FILL with EVEN_ODD is set before the small contour is added, so wherever that contour
        // overlaps the silhouette the area is left unpainted as a hole rather than painted twice.
        paint.setStyle(Paint.Style.FILL);
        // The fill type stays on path for every later draw in this class, because path.reset does
        // not restore the default winding rule.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Small contour between about -0.50 and -0.59 radius, added without a reset so the helper
        // call that follows draws it in the same pass as the silhouette.
        DrawHelper.moveToScaledOffset(radius, 0.045f, centerY, path, centerX - radius * 0.505f);
        DrawHelper.lineToScaledOffset(radius, 0.065f, centerY, path, centerX - radius * 0.525f);
        path.quadTo(centerX - radius * 0.545f, centerY + radius * 0.020f, centerX - radius * 0.590f, centerY + radius * 0.005f);
        DrawHelper.lineToScaledY(radius, 0.010f, centerY, path, centerX - radius * 0.590f);
        path.quadTo(centerX - radius * 0.545f, centerY + radius * 0.020f, centerX - radius * 0.520f, centerY - radius * 0.045f);
        // The helper receives the path twice together with canvas and paint, and draws with the
        // colour the caller set before entering this method.
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        // Second closed shape. Its quadTo points lie at centerY plus 0.43 to 0.97 radius, and the
        // shape is drawn with the same FILL paint.
        PaintHelper.moveToScaledDown(radius, 0.440f, centerY, path, centerX + radius * 0.350f);
        path.quadTo(centerX + radius * 0.400f, centerY + radius * 0.425f, centerX + radius * 0.600f, centerY + radius * 0.445f);
        DrawHelper.lineToScaledOffset(radius, 0.435f, centerY, path, centerX + radius * 0.700f);
        path.quadTo(centerX + radius * 0.750f, centerY + radius * 0.425f, centerX + radius * 0.750f, centerY + radius * 0.465f);
        DrawHelper.lineToScaledOffset(radius, 0.530f, centerY, path, centerX + radius * 0.760f);
        DrawHelper.lineToScaledOffset(radius, 0.530f, centerY, path, centerX + radius * 0.790f);
        DrawHelper.lineToScaledOffset(radius, 0.455f, centerY, path, centerX + radius * 0.830f);
        path.quadTo(centerX + radius * 0.840f, centerY + radius * 0.435f, centerX + radius * 0.870f, centerY + radius * 0.435f);
        DrawHelper.lineToScaledOffset(radius, 0.435f, centerY, path, centerX + radius * 0.940f);
        path.quadTo(centerX + radius * 1.020f, centerY + radius * 0.435f, centerX + radius * 0.965f, centerY + radius * 0.530f);
        DrawHelper.lineToScaledOffset(radius, 0.530f, centerY, path, centerX + radius * 1.000f);
        path.quadTo(centerX + radius * 1.070f, centerY + radius * 0.530f, centerX + radius * 1.040f, centerY + radius * 0.580f);
        DrawHelper.lineToScaledOffset(radius, 0.910f, centerY, path, centerX + radius * 0.850f);
        path.quadTo(centerX + radius * 0.820f, centerY + radius * 0.970f, centerX + radius * 0.790f, centerY + radius * 0.960f);
        DrawHelper.lineToScaledOffset(radius, 0.960f, centerY, path, centerX + radius * 0.740f);
        path.quadTo(centerX + radius * 0.700f, centerY + radius * 0.960f, centerX + radius * 0.700f, centerY + radius * 0.930f);
        DrawHelper.lineToScaledOffset(radius, 0.865f, centerY, path, centerX + radius * 0.700f);
        DrawHelper.lineToScaledOffset(radius, 0.865f, centerY, path, centerX + radius * 0.680f);
        path.quadTo(centerX + radius * 0.635f, centerY + radius * 0.865f, centerX + radius * 0.635f, centerY + radius * 0.800f);
        DrawHelper.lineToScaledOffset(radius, 0.680f, centerY, path, centerX + radius * 0.615f);
        DrawHelper.lineToScaledOffset(radius, 0.680f, centerY, path, centerX + radius * 0.590f);
        DrawHelper.lineToScaledOffset(radius, 0.910f, centerY, path, centerX + radius * 0.540f);
        path.quadTo(centerX + radius * 0.535f, centerY + radius * 0.960f, centerX + radius * 0.500f, centerY + radius * 0.960f);
        DrawHelper.lineToScaledOffset(radius, 0.960f, centerY, path, centerX + radius * 0.425f);
        path.quadTo(centerX + radius * 0.360f, centerY + radius * 0.960f, centerX + radius * 0.375f, centerY + radius * 0.910f);
        DrawHelper.lineToScaledOffset(radius, 0.865f, centerY, path, centerX + radius * 0.385f);
        DrawHelper.lineToScaledOffset(radius, 0.865f, centerY, path, centerX + radius * 0.355f);
        path.quadTo(centerX + radius * 0.300f, centerY + radius * 0.865f, centerX + radius * 0.310f, centerY + radius * 0.815f);
        DrawHelper.lineToScaledOffset(radius, 0.585f, centerY, path, centerX + radius * 0.360f);
        DrawHelper.lineToScaledOffset(radius, 0.585f, centerY, path, centerX + radius * 0.330f);
        path.quadTo(centerX + radius * 0.280f, centerY + radius * 0.585f, centerX + radius * 0.300f, centerY + radius * 0.505f);
        path.quadTo(centerX + radius * 0.310f, centerY + radius * 0.440f, centerX + radius * 0.350f, centerY + radius * 0.440f);
        path.close();
        // path is left holding this shape; the next builder in every shown caller starts with a
        // path reset.
        canvas.drawPath(path, paint);
    }

    // Insets the face area by the given fraction of the bounds and draws all parts with the given hex colors.
    public final void drawIconWithColors(float margin, Canvas canvas, String circleColor, String bodyColor, String colorString) {
        // All four sides are inset by margin times the bounds width. A margin of 0.15 on 400-wide
        // bounds gives 60 per side and a 280-wide box, so diameter is 280 and radius later 113.4.
        // The top and bottom insets also use width, so the inset is equal on all sides even when
        // the bounds are not square.
        RectF rectF = this.bounds;
        float widthOffset = rectF.width() * margin;
        RectF rectF2 = innerBounds2;
        rectF2.left = rectF.left + widthOffset;
        rectF2.top = rectF.top + widthOffset;
        rectF2.right = rectF.right - widthOffset;
        rectF2.bottom = rectF.bottom - widthOffset;
        // radius is not set here; drawFaceOutline and drawHighlight compute it from diameter, so
        // they must run before the stroked shapes further down, which read radius.
        diameter = rectF2.width();
        diameter = rectF2.width();
        centerX = rectF2.centerX();
        centerY = rectF2.centerY();
        // Colour roles: colorString fills the silhouette, bodyColor fills the highlight and
        // features, and circleColor repaints the highlight and draws every stroked outline.
        Paint paint = this.paint;
        PaintHelper.setStyleAndHexColor(Paint.Style.FILL, paint, "#", colorString);
        drawFaceOutline(canvas);
        // Each colour argument must be six or eight hex digits without the leading #;
        // Color.parseColor throws IllegalArgumentException otherwise, and the drawing stops part
        // way.
        paint.setColor(Color.parseColor("#" + bodyColor));
        // The style is still FILL from drawFaceOutline, so the highlight is filled in bodyColor.
        drawHighlight(canvas);
        drawFeaturesFilled(canvas);
        // The same highlight path is filled again in circleColor, covering the bodyColor version
        // unless circleColor has transparency.
        paint.setColor(Color.parseColor("#" + circleColor));
        drawHighlight(canvas);
        // From here on every shape is stroked in circleColor at strokeWidth. Every shown caller
        // sets strokeWidth to 1% of the bounds width first, and this also replaces the zero
        // hairline width that drawFeaturesFilled left on paint.
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + circleColor));
        paint.setStyle(style);
        // The first three shapes repeat the point lists of the first three filled shapes in
        // drawFeaturesFilled, so the filled areas get a border.
        path.reset();
        PaintHelper.moveToScaledDown(radius, 0.470f, centerY, path, centerX + radius * 0.340f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.600f);
        DrawHelper.lineToScaledOffset(radius, 0.560f, centerY, path, centerX + radius * 0.585f);
        DrawHelper.lineToScaledOffset(radius, 0.560f, centerY, path, centerX + radius * 0.505f);
        DrawHelper.lineToScaledOffset(radius, 0.835f, centerY, path, centerX + radius * 0.445f);
        DrawHelper.lineToScaledOffset(radius, 0.835f, centerY, path, centerX + radius * 0.335f);
        DrawHelper.lineToScaledOffset(radius, 0.560f, centerY, path, centerX + radius * 0.400f);
        PaintHelper.lineToScaledDownAndClose(radius, 0.560f, centerY, path, centerX + radius * 0.320f);
        canvas.drawPath(path, paint);
        // A reset between shapes keeps each drawPath from re-stroking earlier contours.
        path.reset();
        PaintHelper.moveToScaledDown(radius, 0.470f, centerY, path, centerX + radius * 0.615f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.725f);
        DrawHelper.lineToScaledOffset(radius, 0.660f, centerY, path, centerX + radius * 0.745f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.855f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.965f);
        DrawHelper.lineToScaledOffset(radius, 0.840f, centerY, path, centerX + radius * 0.745f);
        PaintHelper.lineToScaledDownAndClose(radius, 0.840f, centerY, path, centerX + radius * 0.670f);
        canvas.drawPath(path, paint);
        // Third shape, on the right between about 0.74 and 1.15 radius, using centerY minus
        // multiples for its upper part.
        path.reset();
        DrawHelper.moveToScaledOffset(radius, 0.250f, centerY, path, centerX + radius * 0.760f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 0.890f);
        DrawHelper.lineToScaledY(radius, 0.125f, centerY, path, centerX + radius * 0.925f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 1.020f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 1.135f);
        path.quadTo(centerX + radius * 1.148f, centerY - radius * 0.240f, centerX + radius * 1.135f, centerY - radius * 0.225f);
        path.lineTo(centerX + radius * 0.958f, centerY);
        DrawHelper.lineToScaledOffset(radius, 0.215f, centerY, path, centerX + radius * 0.915f);
        DrawHelper.lineToScaledOffset(radius, 0.215f, centerY, path, centerX + radius * 0.780f);
        path.lineTo(centerX + radius * 0.825f, centerY);
        DrawHelper.lineToScaledY(radius, 0.215f, centerY, path, centerX + radius * 0.755f);
        path.quadTo(centerX + radius * 0.740f, centerY - radius * 0.235f, centerX + radius * 0.760f, centerY - radius * 0.250f);
        // The helper is given the STROKE style along with path, canvas and paint to finish this
        // shape.
        PathPaintHelper.closeDrawStyle(path, canvas, path, paint, style);
        // Contour between about 0.28 and 0.725 radius right of centre, drawn by the drawPath
        // below.
        DrawHelper.moveToScaledOffset(radius, 0.250f, centerY, path, centerX + radius * 0.380f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 0.625f);
        path.quadTo(centerX + radius * 0.725f, centerY - radius * 0.220f, centerX + radius * 0.700f, centerY - radius * 0.100f);
        path.quadTo(centerX + radius * 0.675f, centerY + radius * 0.010f, centerX + radius * 0.600f, centerY + radius * 0.020f);
        DrawHelper.lineToScaledOffset(radius, 0.200f, centerY, path, centerX + radius * 0.665f);
        DrawHelper.lineToScaledOffset(radius, 0.210f, centerY, path, centerX + radius * 0.515f);
        DrawHelper.lineToScaledOffset(radius, 0.030f, centerY, path, centerX + radius * 0.465f);
        DrawHelper.lineToScaledOffset(radius, 0.220f, centerY, path, centerX + radius * 0.425f);
        PaintHelper.lineToScaledDownAndClose(radius, 0.210f, centerY, path, centerX + radius * 0.280f);
        canvas.drawPath(path, paint);
        // There is no reset before this small contour, so the drawPath below strokes it together
        // with every contour still in path, drawing those again on top.
        DrawHelper.moveToScaledOffset(radius, 0.150f, centerY, path, centerX + radius * 0.490f);
        DrawHelper.lineToScaledY(radius, 0.150f, centerY, path, centerX + radius * 0.560f);
        path.quadTo(centerX + radius * 0.585f, centerY - radius * 0.090f, centerX + radius * 0.530f, centerY - radius * 0.050f);
        PaintHelper.lineToScaledUpAndClose(radius, 0.050f, centerY, path, centerX + radius * 0.470f);
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        // Loop of five curves spanning roughly -0.285 to 0.31 radius around the centre, again
        // added without a reset, so the next drawPath also re-strokes the contours already held.
        DrawHelper.moveToScaledOffset(radius, 0.150f, centerY, path, centerX - radius * 0.165f);
        path.quadTo(centerX - radius * 0.0165f, centerY - radius * 0.290f, centerX + radius * 0.150f, centerY - radius * 0.250f);
        path.quadTo(centerX + radius * 0.245f, centerY - radius * 0.230f, centerX + radius * 0.275f, centerY - radius * 0.150f);
        path.quadTo(centerX + radius * 0.310f, centerY + radius * 0.010f, centerX + radius * 0.175f, centerY + radius * 0.150f);
        path.quadTo(centerX, centerY + radius * 0.275f, centerX - radius * 0.175f, centerY + radius * 0.175f);
        path.quadTo(centerX - radius * 0.285f, centerY + radius * 0.020f, centerX - radius * 0.165f, centerY - radius * 0.150f);
        path.close();
        canvas.drawPath(path, paint);
        // Inner contour inside the loop above; the helper call that follows draws it with the
        // accumulated path.
        DrawHelper.moveToScaledOffset(radius, 0.050f, centerY, path, centerX - radius * 0.080f);
        path.quadTo(centerX - radius * 0.065f, centerY - radius * 0.200f, centerX + radius * 0.075f, centerY - radius * 0.095f);
        path.quadTo(centerX + radius * 0.215f, centerY - radius * 0.020f, centerX + radius * 0.095f, centerY + radius * 0.050f);
        DrawHelper.lineToScaledOffset(radius, 0.105f, centerY, path, centerX - radius * 0.025f);
        path.quadTo(centerX - radius * 0.100f, centerY + radius * 0.127f, centerX - radius * 0.100f, centerY + radius * 0.050f);
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        // Left-side shape between about -0.53 and -0.995 radius.
        DrawHelper.moveToScaledOffset(radius, 0.220f, centerY, path, centerX - radius * 0.580f);
        path.quadTo(centerX - radius * 0.765f, centerY - radius * 0.310f, centerX - radius * 0.885f, centerY - radius * 0.195f);
        path.quadTo(centerX - radius * 0.990f, centerY - radius * 0.050f, centerX - radius * 0.885f, centerY + radius * 0.020f);
        path.quadTo(centerX - radius * 0.860f, centerY + radius * 0.035f, centerX - radius * 0.810f, centerY + radius * 0.035f);
        path.quadTo(centerX - radius * 0.740f, centerY + radius * 0.050f, centerX - radius * 0.790f, centerY + radius * 0.105f);
        path.quadTo(centerX - radius * 0.840f, centerY + radius * 0.135f, centerX - radius * 0.920f, centerY + radius * 0.080f);
        path.quadTo(centerX - radius * 0.940f, centerY + radius * 0.050f, centerX - radius * 0.955f, centerY + radius * 0.080f);
        DrawHelper.lineToScaledOffset(radius, 0.155f, centerY, path, centerX - radius * 0.995f);
        path.quadTo(centerX - radius * 0.800f, centerY + radius * 0.275f, centerX - radius * 0.675f, centerY + radius * 0.155f);
        path.quadTo(centerX - radius * 0.530f, centerY - radius * 0.030f, centerX - radius * 0.725f, centerY - radius * 0.085f);
        path.quadTo(centerX - radius * 0.800f, centerY - radius * 0.080f, centerX - radius * 0.785f, centerY - radius * 0.125f);
        path.quadTo(centerX - radius * 0.760f, centerY - radius * 0.200f, centerX - radius * 0.615f, centerY - radius * 0.125f);
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        // Last shape, between about -0.2 and -0.55 radius, finished by the helper and then stroked
        // by the drawPath below.
        DrawHelper.moveToScaledOffset(radius, 0.250f, centerY, path, centerX - radius * 0.520f);
        path.quadTo(centerX - radius * 0.365f, centerY - radius * 0.260f, centerX - radius * 0.200f, centerY - radius * 0.250f);
        DrawHelper.lineToScaledY(radius, 0.140f, centerY, path, centerX - radius * 0.220f);
        DrawHelper.lineToScaledY(radius, 0.140f, centerY, path, centerX - radius * 0.320f);
        DrawHelper.lineToScaledOffset(radius, 0.210f, centerY, path, centerX - radius * 0.390f);
        DrawHelper.lineToScaledOffset(radius, 0.210f, centerY, path, centerX - radius * 0.530f);
        DrawHelper.lineToScaledY(radius, 0.140f, centerY, path, centerX - radius * 0.450f);
        PaintHelper.lineToScaledUpAndClose(radius, 0.140f, centerY, path, centerX - radius * 0.550f);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the inner features, which are the same shapes drawIconWithColors later strokes. It
     * does not recompute centerX, centerY or radius, so it relies on drawFaceOutline or
     * drawHighlight having run earlier in the same pass, as every shown caller does.
     */
    public final void drawFeaturesFilled(Canvas canvas) {
        // FILL is forced here, so a STROKE style left by the caller, for example in
        // drawDecoration, does not apply to these shapes.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PaintHelper.moveToScaledDown(radius, 0.470f, centerY, path, centerX + radius * 0.340f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.600f);
        DrawHelper.lineToScaledOffset(radius, 0.560f, centerY, path, centerX + radius * 0.585f);
        DrawHelper.lineToScaledOffset(radius, 0.560f, centerY, path, centerX + radius * 0.505f);
        DrawHelper.lineToScaledOffset(radius, 0.835f, centerY, path, centerX + radius * 0.445f);
        DrawHelper.lineToScaledOffset(radius, 0.835f, centerY, path, centerX + radius * 0.335f);
        DrawHelper.lineToScaledOffset(radius, 0.560f, centerY, path, centerX + radius * 0.400f);
        PaintHelper.lineToScaledDownAndClose(radius, 0.560f, centerY, path, centerX + radius * 0.320f);
        canvas.drawPath(path, paint);
        // Cleared between the first three shapes so each drawPath fills only its own contour.
        path.reset();
        PaintHelper.moveToScaledDown(radius, 0.470f, centerY, path, centerX + radius * 0.615f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.725f);
        DrawHelper.lineToScaledOffset(radius, 0.660f, centerY, path, centerX + radius * 0.745f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.855f);
        DrawHelper.lineToScaledOffset(radius, 0.470f, centerY, path, centerX + radius * 0.965f);
        DrawHelper.lineToScaledOffset(radius, 0.840f, centerY, path, centerX + radius * 0.745f);
        PaintHelper.lineToScaledDownAndClose(radius, 0.840f, centerY, path, centerX + radius * 0.670f);
        canvas.drawPath(path, paint);
        // After this reset, path is not cleared again until the left-side shapes, so the following
        // draws keep accumulating contours.
        path.reset();
        DrawHelper.moveToScaledOffset(radius, 0.250f, centerY, path, centerX + radius * 0.760f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 0.890f);
        DrawHelper.lineToScaledY(radius, 0.125f, centerY, path, centerX + radius * 0.925f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 1.020f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 1.135f);
        path.quadTo(centerX + radius * 1.148f, centerY - radius * 0.240f, centerX + radius * 1.135f, centerY - radius * 0.225f);
        path.lineTo(centerX + radius * 0.958f, centerY);
        DrawHelper.lineToScaledOffset(radius, 0.215f, centerY, path, centerX + radius * 0.915f);
        DrawHelper.lineToScaledOffset(radius, 0.215f, centerY, path, centerX + radius * 0.780f);
        path.lineTo(centerX + radius * 0.825f, centerY);
        DrawHelper.lineToScaledY(radius, 0.215f, centerY, path, centerX + radius * 0.755f);
        path.quadTo(centerX + radius * 0.740f, centerY - radius * 0.235f, centerX + radius * 0.760f, centerY - radius * 0.250f);
        path.close();
        canvas.drawPath(path, paint);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale.
        // The setting stays on paint after this method returns.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        // With no reset after the filled shape above, this hairline stroke outlines both that
        // shape and this new contour.
        DrawHelper.moveToScaledOffset(radius, 0.250f, centerY, path, centerX + radius * 0.380f);
        DrawHelper.lineToScaledY(radius, 0.250f, centerY, path, centerX + radius * 0.625f);
        path.quadTo(centerX + radius * 0.725f, centerY - radius * 0.220f, centerX + radius * 0.700f, centerY - radius * 0.100f);
        path.quadTo(centerX + radius * 0.675f, centerY + radius * 0.010f, centerX + radius * 0.600f, centerY + radius * 0.020f);
        DrawHelper.lineToScaledOffset(radius, 0.200f, centerY, path, centerX + radius * 0.665f);
        DrawHelper.lineToScaledOffset(radius, 0.210f, centerY, path, centerX + radius * 0.515f);
        DrawHelper.lineToScaledOffset(radius, 0.030f, centerY, path, centerX + radius * 0.465f);
        DrawHelper.lineToScaledOffset(radius, 0.220f, centerY, path, centerX + radius * 0.425f);
        PaintHelper.lineToScaledDownAndClose(radius, 0.210f, centerY, path, centerX + radius * 0.280f);
        canvas.drawPath(path, paint);
        // The next drawPath fills every contour still in path, which is the third shape, the
        // stroked contour and this small one. With even-odd filling, areas where contours overlap
        // are left as holes.
        paint.setStyle(Paint.Style.FILL);
        DrawHelper.moveToScaledOffset(radius, 0.150f, centerY, path, centerX + radius * 0.490f);
        DrawHelper.lineToScaledY(radius, 0.150f, centerY, path, centerX + radius * 0.560f);
        path.quadTo(centerX + radius * 0.585f, centerY - radius * 0.090f, centerX + radius * 0.530f, centerY - radius * 0.050f);
        PaintHelper.lineToScaledUpAndClose(radius, 0.050f, centerY, path, centerX + radius * 0.470f);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // This loop is built while the style is STROKE but is never drawn in that style; FILL is
        // set before the next drawPath, which fills it together with all contours still held.
        paint.setStyle(Paint.Style.STROKE);
        DrawHelper.moveToScaledOffset(radius, 0.150f, centerY, path, centerX - radius * 0.165f);
        path.quadTo(centerX - radius * 0.0165f, centerY - radius * 0.290f, centerX + radius * 0.150f, centerY - radius * 0.250f);
        path.quadTo(centerX + radius * 0.245f, centerY - radius * 0.230f, centerX + radius * 0.275f, centerY - radius * 0.150f);
        path.quadTo(centerX + radius * 0.310f, centerY + radius * 0.010f, centerX + radius * 0.175f, centerY + radius * 0.150f);
        path.quadTo(centerX, centerY + radius * 0.275f, centerX - radius * 0.175f, centerY + radius * 0.175f);
        path.quadTo(centerX - radius * 0.285f, centerY + radius * 0.020f, centerX - radius * 0.165f, centerY - radius * 0.150f);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // Added to the same path, so under EVEN_ODD the part of this contour inside the loop above
        // cancels out and shows as a gap.
        DrawHelper.moveToScaledOffset(radius, 0.050f, centerY, path, centerX - radius * 0.080f);
        path.quadTo(centerX - radius * 0.065f, centerY - radius * 0.200f, centerX + radius * 0.075f, centerY - radius * 0.095f);
        path.quadTo(centerX + radius * 0.215f, centerY - radius * 0.020f, centerX + radius * 0.095f, centerY + radius * 0.050f);
        DrawHelper.lineToScaledOffset(radius, 0.105f, centerY, path, centerX - radius * 0.025f);
        path.quadTo(centerX - radius * 0.100f, centerY + radius * 0.127f, centerX - radius * 0.100f, centerY + radius * 0.050f);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Clears the accumulated right-side and centre contours before the left-side shapes, which
        // would otherwise be filled a second time.
        path.reset();
        DrawHelper.moveToScaledOffset(radius, 0.220f, centerY, path, centerX - radius * 0.580f);
        path.quadTo(centerX - radius * 0.765f, centerY - radius * 0.310f, centerX - radius * 0.885f, centerY - radius * 0.195f);
        path.quadTo(centerX - radius * 0.990f, centerY - radius * 0.050f, centerX - radius * 0.885f, centerY + radius * 0.020f);
        path.quadTo(centerX - radius * 0.860f, centerY + radius * 0.035f, centerX - radius * 0.810f, centerY + radius * 0.035f);
        path.quadTo(centerX - radius * 0.740f, centerY + radius * 0.050f, centerX - radius * 0.790f, centerY + radius * 0.105f);
        path.quadTo(centerX - radius * 0.840f, centerY + radius * 0.135f, centerX - radius * 0.920f, centerY + radius * 0.080f);
        path.quadTo(centerX - radius * 0.940f, centerY + radius * 0.050f, centerX - radius * 0.955f, centerY + radius * 0.080f);
        DrawHelper.lineToScaledOffset(radius, 0.155f, centerY, path, centerX - radius * 0.995f);
        path.quadTo(centerX - radius * 0.800f, centerY + radius * 0.275f, centerX - radius * 0.675f, centerY + radius * 0.155f);
        path.quadTo(centerX - radius * 0.530f, centerY - radius * 0.030f, centerX - radius * 0.725f, centerY - radius * 0.085f);
        path.quadTo(centerX - radius * 0.800f, centerY - radius * 0.080f, centerX - radius * 0.785f, centerY - radius * 0.125f);
        path.quadTo(centerX - radius * 0.760f, centerY - radius * 0.200f, centerX - radius * 0.615f, centerY - radius * 0.125f);
        // The helper finishes and draws the left-side shape with the FILL paint.
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        DrawHelper.moveToScaledOffset(radius, 0.250f, centerY, path, centerX - radius * 0.520f);
        path.quadTo(centerX - radius * 0.365f, centerY - radius * 0.260f, centerX - radius * 0.200f, centerY - radius * 0.250f);
        DrawHelper.lineToScaledY(radius, 0.140f, centerY, path, centerX - radius * 0.220f);
        DrawHelper.lineToScaledY(radius, 0.140f, centerY, path, centerX - radius * 0.320f);
        DrawHelper.lineToScaledOffset(radius, 0.210f, centerY, path, centerX - radius * 0.390f);
        DrawHelper.lineToScaledOffset(radius, 0.210f, centerY, path, centerX - radius * 0.530f);
        DrawHelper.lineToScaledY(radius, 0.140f, centerY, path, centerX - radius * 0.450f);
        PaintHelper.lineToScaledUpAndClose(radius, 0.140f, centerY, path, centerX - radius * 0.550f);
        // Drawn with FILL; paint is left in FILL style with zero stroke width for whatever runs
        // next.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one contour over the upper-left part of the face and draws it with whatever colour
     * and style the caller set. Its quadTo points lie at centerX minus up to 1.22 radius and
     * centerY minus up to 1.0 radius, and y grows downward on an Android canvas.
     */
    public final void drawHighlight(Canvas canvas) {
        // Recomputed from innerBounds2 and diameter so this method can be the first builder in a
        // pass, as it is in drawOverlay, drawDecoration and drawFinishing.
        RectF faceRectF = innerBounds2;
        centerX = faceRectF.centerX();
        centerY = faceRectF.centerY();
        radius = diameter * 0.405f;
        // Also clears whatever drawFaceOutline left in path; the EVEN_ODD fill type remains if it
        // was set earlier.
        path.reset();
        DrawHelper.moveToScaledOffset(radius, 0.250f, centerY, path, centerX - radius * 1.100f);
        DrawHelper.lineToScaledOffset(radius, 0.420f, centerY, path, centerX - radius * 1.080f);
        DrawHelper.lineToScaledY(radius, 0.380f, centerY, path, centerX - radius * 1.200f);
        path.quadTo(centerX - radius * 1.220f, centerY - radius * 0.500f, centerX - radius * 1.050f, centerY - radius * 0.500f);
        DrawHelper.lineToScaledY(radius, 0.535f, centerY, path, centerX - radius * 0.550f);
        DrawHelper.lineToScaledY(radius, 0.890f, centerY, path, centerX - radius * 0.910f);
        path.quadTo(centerX - radius * 0.950f, centerY - radius * 0.930f, centerX - radius * 0.930f, centerY - radius * 0.950f);
        path.quadTo(centerX - radius * 0.900f, centerY - radius * 0.970f, centerX - radius * 0.845f, centerY - radius * 0.890f);
        DrawHelper.lineToScaledY(radius, 0.565f, centerY, path, centerX - radius * 0.550f);
        DrawHelper.lineToScaledY(radius, 0.569f, centerY, path, centerX - radius * 0.475f);
        DrawHelper.lineToScaledY(radius, 0.950f, centerY, path, centerX - radius * 0.180f);
        path.quadTo(centerX - radius * 0.170f, centerY - radius * 1.000f, centerX - radius * 0.130f, centerY - radius * 0.980f);
        path.quadTo(centerX - radius * 0.110f, centerY - radius * 0.950f, centerX - radius * 0.140f, centerY - radius * 0.930f);
        DrawHelper.lineToScaledY(radius, 0.569f, centerY, path, centerX - radius * 0.440f);
        DrawHelper.lineToScaledY(radius, 0.530f, centerY, path, centerX - radius * 0.440f);
        DrawHelper.lineToScaledY(radius, 0.555f, centerY, path, centerX + radius * 0.140f);
        DrawHelper.lineToScaledY(radius, 0.420f, centerY, path, centerX - radius * 0.940f);
        // The contour is never closed. A FILL paint closes it implicitly when filling, but a
        // STROKE paint would leave the segment between the last and first points undrawn.
        path.quadTo(centerX - radius * 1.100f, centerY - radius * 0.410f, centerX - radius * 1.100f, centerY - radius * 0.250f);
        canvas.drawPath(path, paint);
    }

    /**
     * Overridden with an empty body, so this icon draws nothing for this hook.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    /**
     * Fixed-colour variant that draws a rounded background and then the face, using hard-coded hex
     * colours instead of the theme colours.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#f80085"));
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.bounds;
        float width = rectF.width();
        // The helper draws the background with corner radii of 22% of the width and returns the
        // value used below as the inset for the face box.
        float f = PaintHelper.drawRoundedBackground(canvas, rectF, width * 0.22f, width * 0.22f, paint, 0.06f);
        // width2 is negative, so subtracting it moves both left and right edges by +0.5% of the
        // width, while height moves top and bottom by -1% of the height. With 200 by 200 bounds
        // the box shifts 1 right and 2 up without changing size.
        float width2 = (-rectF.width()) * 0.005f;
        float height = rectF.height() * 0.01f;
        RectF faceRectF = this.innerBounds2;
        faceRectF.left = (rectF.left + f) - width2;
        faceRectF.top = (rectF.top + f) - height;
        faceRectF.right = (rectF.right - f) - width2;
        faceRectF.bottom = (rectF.bottom - f) - height;
        // Only diameter is set; the builders derive the centre and radius from innerBounds2
        // themselves.
        diameter = faceRectF.width();
        // Paint.reset restores default style and colour and drops any shader or stroke width left
        // by an earlier pass such as drawOverlay's gradient; it also turns anti-aliasing off,
        // hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#5b003a"));
        // drawFaceOutline switches the style to FILL itself, and the default style after reset is
        // also FILL, so all three builders here fill.
        drawFaceOutline(canvas);
        paint.setColor(Color.parseColor("#ffffff"));
        drawHighlight(canvas);
        paint.setColor(Color.parseColor("#ffffff"));
        drawFeaturesFilled(canvas);
    }

    /**
     * Theme-coloured variant that draws the highlight in fillColor, the silhouette with a vertical
     * gradient, then the features. It sets neither innerBounds2 nor diameter, so it draws with the
     * geometry left by an earlier pass.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paint, "#").append(fillColor).toString()));
        // Drawn before the silhouette, so the silhouette drawn next paints over any part of the
        // highlight it overlaps.
        drawHighlight(canvas);
        RectF rectF = innerBounds2;
        // The gradient runs down the vertical centre line from 40% of diameter below the box top
        // to 20% above its bottom. With a 200-tall box at top 0 that is y 80 to y 160, with stop
        // positions 0 and 1.
        createStartGradient(rectF.centerX(), rectF.top + diameter * 0.4f, rectF.centerX(), rectF.bottom - diameter * 0.2f, 0.0f, 1.0f);
        // While a shader is set, it supplies the fill colour, so the setColor call below affects
        // only the alpha.
        paint.setShader(gradient);
        paint.setColor(Color.parseColor("#" + fillColor));
        drawFaceOutline(canvas);
        // Clears the gradient so the features are not shaded; it also clears anti-aliasing, which
        // is switched back on at once.
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setColorAndStyle(new StringBuilder("#"), fillColor, paint, Paint.Style.FILL);
        drawFeaturesFilled(canvas);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        RectF rectF = this.bounds;
        // The box is inset by just under half of the current strokeWidth, which is read here
        // before it is reassigned below, so a stroke centred on the box edge stays almost entirely
        // within bounds.
        float gap = this.strokeWidth * 0.49f;
        RectF faceRectF = innerBounds2;
        faceRectF.left = rectF.left + gap;
        faceRectF.top = rectF.top + gap;
        faceRectF.right = rectF.right - gap;
        faceRectF.bottom = rectF.bottom - gap;
        Paint paint = this.paint;
        // Java evaluates arguments left to right, so the helper that sets the style and returns
        // the horizontal corner radius runs before drawRoundRect reads the paint.
        PaintHelper.setAntiAliasAndColor(paint, true, "#f80085");
        // Fill pass of the rounded frame, with vertical corner radius 22% of the bounds width.
        canvas.drawRoundRect(
                faceRectF,
                PaintHelper.setStyleAndCornerRadius(paint, Paint.Style.FILL, rectF, 0.22f),
                rectF.width() * 0.22f,
                paint);
        // The stroke helper in the next call also returns the horizontal corner radius, and it
        // runs before the outline is drawn, so its change to paint's stroke width applies to this
        // outline.
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(
                faceRectF,
                DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, rectF),
                rectF.width() * 0.22f,
                paint);
        // For 300-wide bounds strokeWidth becomes 3, and drawIconWithColors with margin 0.15 then
        // insets the face 45 per side.
        strokeWidth = rectF.width() * 0.01f;
        drawIconWithColors(0.150f, canvas, "000000", "ffffff", "5b003a");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The superclass badge is drawn first, so the icon paints on top of it.
        drawColoredBadge(canvas, "f63e3f");
        // With 300-wide bounds this gives a stroke width of 3, and margin 0.2 gives 60 per side
        // and a 180-wide face box.
        strokeWidth = bounds.width() * 0.01f;
        drawIconWithColors(0.2f, canvas, "741a45", "ffffff", "5b003a");
    }

    @Override
    public final void drawLabel(Canvas canvas, String iconColor) {
        strokeWidth = bounds.width() * 0.01f;
        // iconColor serves as both the silhouette fill and the outline colour, while the highlight
        // and features use a fixed body colour.
        drawIconWithColors(0.120f, canvas, iconColor, "e04731", iconColor);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String string, String string2) {
        strokeWidth = bounds.width() * 0.01f;
        // string colours the silhouette, highlight and features, and string2 draws the outlines
        // and repaints the highlight.
        drawIconWithColors(0.173f, canvas, string2, string, string);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String string, String string2) {
        // The superclass colour fill is painted first and sits behind the face.
        drawColorFill(canvas, "f4c2a1");
        strokeWidth = bounds.width() * 0.01f;
        // string2 fills the silhouette and draws the outlines, while string fills the features and
        // is then covered on the highlight by string2.
        drawIconWithColors(0.180f, canvas, string2, string, string2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String string, String string2) {
        RectF rectF = this.bounds;
        // f is minus half the width, so the box extends half a width beyond each side. For
        // 100-wide bounds at left 0 the box runs from -50 to 150. The width and height offsets are
        // zero and leave it unchanged.
        float f = (-rectF.width()) * 0.500f;
        float width = (-rectF.width()) * 0.000f;
        float height = rectF.height() * 0.000f;
        RectF faceRectF = this.innerBounds2;
        faceRectF.left = (rectF.left + f) - width;
        faceRectF.top = (rectF.top + f) - height;
        faceRectF.right = (rectF.right - f) - width;
        faceRectF.bottom = (rectF.bottom - f) - height;
        // drawIconWithColors recomputes innerBounds2 from bounds and its margin, so the enlarged
        // box is in place only while drawGridFrame runs.
        drawGridFrame(canvas, "f2e444", string2);
        strokeWidth = rectF.width() * 0.01f;
        // string2 fills the silhouette and draws the outlines; string fills the highlight and
        // features.
        drawIconWithColors(0.153f, canvas, string2, string, string2);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + fillColor));
        drawHighlight(canvas);
        // drawFaceOutline switches the style back to FILL before drawing, so the silhouette is
        // filled in strokeColor rather than outlined.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + strokeColor));
        drawFaceOutline(canvas);
        paint.setColor(Color.parseColor("#" + fillColor));
        // drawFeaturesFilled forces FILL itself, so the STROKE set above does not reach the
        // features.
        drawFeaturesFilled(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + fillColor));
        drawHighlight(canvas);
        // Prefixing 66 makes an eight-digit #AARRGGBB string, so the silhouette is drawn with
        // alpha 0x66 out of 0xFF. fillColor must be exactly six hex digits here; eight digits
        // would give ten and parseColor would throw.
        paint.setColor(Color.parseColor("#66" + fillColor));
        drawFaceOutline(canvas);
        paint.setColor(Color.parseColor("#" + fillColor));
        drawFeaturesFilled(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass onDraw runs first, then drawIcon draws on top of whatever it painted.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The face box and its width, set by each pass; paint is the fill paint, fillColor and
     * strokeColor the icon's primary and secondary colours.
     */
    public final RectF innerBounds2 = new RectF();
    /**
     * Width of the current face box. The builders take 0.405 of it as radius, so diameter 100
     * gives radius 40.5.
     */
    public float diameter;
    /**
     * The same Paint object as the inherited fillPaint, so every style, colour, shader and stroke
     * width change here also changes fillPaint.
     */
    public final Paint paint = fillPaint;
    /**
     * Copied from the inherited fields once, at construction; a later reassignment of colorHex or
     * secondaryColor does not change these.
     */
    public final String fillColor = colorHex, strokeColor = secondaryColor;
}
