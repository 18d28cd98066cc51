/*
 * Builds vector paths for the digits 0 to 9 inside a rectangle, for a custom Android view.
 * drawIcon copies the rectangle into the integer bounds field and derives width and strokeWidth
 * from it. It then rebuilds the caller's fill and outline paths for the requested digit. Every
 * offset and radius is a fraction of width, measured from the edges or centre of bounds, so the
 * height of the rectangle affects placement only through top, bottom and centerY. bounds, width
 * and strokeWidth are overwritten by each call and keep the last call's values afterwards.
 */
package app.icon3;

import app.paint.PaintHelper;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.badge.DrawHelper;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class IconView2 extends View {
	/**
	 * Integer copy of the last rect passed to drawIcon; each float edge is cast, so fractions are
	 * truncated toward zero, e.g. a left of 10.7 becomes 10.
	 */
	public final Rect bounds = new Rect();
	/**
	 * 1.8% of width, recomputed on each drawIcon call; with width 200 it is 3.6. Many points are
	 * pulled in from an edge by half of it.
	 */
	public float strokeWidth;
	/**
	 * Width of bounds in whole pixels; it is the single scale factor for every offset and radius
	 * in drawIcon.
	 */
	public int width;
	
	public IconView2(Context context) {
		super(context);
		new RectF();
	}
	
	// Builds the two paths of the glyph for the given digit (0-9) inside rect.
	public final void drawIcon(final RectF rect, final int id, final Path fill, final Path outline) {
		// The edges are cast before width is taken, so width is the difference of truncated edges:
		// a rect from 0.5 to 200.9 yields width 200.
		bounds.left = (int)(rect.left + 0f);
		bounds.top = (int)(rect.top + 0f);
		bounds.right = (int)(rect.right - 0f);
		bounds.bottom = (int)(rect.bottom - 0f);
		
		width = bounds.width();
		strokeWidth = width * 0.018f;
		
		// Each case resets both paths before adding to them, so their previous contents are
		// dropped. An id outside 0-9 falls to default, which leaves fill and outline untouched
		// while bounds, width and strokeWidth have still been updated.
		switch ( id ) {
			
			case 9:
			
				fill.reset();
				// The oval is 0.63*width across, centred horizontally, with its top half a stroke
				// below bounds.top. With width 200 it spans centerX±63 and top+1.8 to top+127.8.
				// Android measures the 113° start clockwise from the positive x axis, and the 281°
				// sweep leaves a 79° gap.
				fill.addArc(bounds.centerX() - width * 0.315f, bounds.top + strokeWidth / 2f, bounds.centerX() + width * 0.315f, bounds.top +
				strokeWidth / 2f + width * 0.63f, 113f, 281f);
				
				outline.reset();
				// The outline is a closed four-point shape: two points placed by the helpers
				// relative to bounds.centerY(), then two on bounds.bottom, with close() adding the
				// last edge back to the start.
				DrawHelper.moveToScaledOffset(width, 0.017f, bounds.centerY(), outline, bounds.centerX() + width * 0.103f);
				DrawHelper.lineToScaledY(width, 0.017f, bounds.centerY(), outline, bounds.centerX() + width * 0.273f + strokeWidth / 2f);
				outline.lineTo(bounds.centerX() - width * 0.016f, bounds.bottom);
				outline.lineTo(bounds.centerX() - width * 0.196f, bounds.bottom);
				outline.close();

				return;
			case 8:

				fill.reset();
				fill.addCircle(bounds.centerX(), bounds.top + strokeWidth / 2f + width * 0.14f, width * 0.14f, Path.Direction.CW);

				outline.reset();
				// This large circle is centred below the small one. With width 200 the small
				// circle has its centre at top+29.8 and a radius of 28, so it ends at top+57.8.
				// This circle starts at top+59.6, so the two stay half a stroke apart.
				outline.addCircle(bounds.centerX(), bounds.top + strokeWidth + width * 0.28f + width * 0.35f, width * 0.35f, Path.Direction.CW);
				// EVEN_ODD applies to the whole path, so the inner circle of radius 0.20*width
				// added next becomes a hole. That leaves a ring 0.15*width thick (30 px at width
				// 200).
				outline.setFillType(Path.FillType.EVEN_ODD);
				outline.addCircle(bounds.centerX(), bounds.top + strokeWidth + width * 0.28f + width * 0.35f, width * 0.20f, Path.Direction.CW);

				return;
			case 7:
			
				fill.reset();
				// The fill here is an open polyline: a bar along bounds.top plus half a stroke,
				// then the point set by PaintHelper.moveToScaledY and a line down to
				// bounds.bottom.
				fill.moveTo(bounds.centerX() - width * 0.31f, bounds.top + strokeWidth / 2f);
				fill.lineTo(bounds.centerX() + width * 0.13f, bounds.top + strokeWidth / 2f);
				PaintHelper.moveToScaledY(width, 0.02f, bounds.centerY(), fill, bounds.centerX() - width * 0.005f);
				fill.lineTo(bounds.centerX() - width * 0.275f, bounds.bottom);

				outline.reset();
				PaintHelper.moveToScaledY(width, 0.03f, bounds.centerY(), outline, bounds.centerX() + width * 0.091f);
				DrawHelper.lineToScaledOffset(width, 0.03f, bounds.centerY(), outline, bounds.centerX() - width * 0.178f);
				outline.lineTo(bounds.centerX() + width * 0.125f, bounds.top);
				outline.lineTo(bounds.centerX() + width * 0.31f, bounds.top);
				DrawHelper.lineToScaledY(width, 0.123f, bounds.centerY(), outline, bounds.centerX() + width * 0.084f);
				PaintHelper.lineToScaledXAbove(width, 0.123f, bounds.centerY(), outline, bounds.centerX() + width * 0.184f);

				return;
			case 6:

				fill.reset();
				// This is case 9 turned by 180° about the centre: the oval rests on bounds.bottom
				// instead of bounds.top, and the start angle is 113° + 180° = 293° with the same
				// 281° sweep. In the outline the x offsets change sign, and bounds.top takes the
				// place of bounds.bottom.
				fill.addArc(bounds.centerX() - width * 0.315f, bounds.bottom - strokeWidth / 2f - width * 0.63f, bounds.centerX() + width * 0.315f, bounds.bottom - strokeWidth / 2f, 293f, 281f);

				outline.reset();
				PaintHelper.moveToScaledY(width, 0.017f, bounds.centerY(), outline, bounds.centerX() - width * 0.103f);
				DrawHelper.lineToScaledOffset(width, 0.017f, bounds.centerY(), outline, bounds.centerX() - width * 0.273f - strokeWidth / 2f);
				outline.lineTo(bounds.centerX() + width * 0.016f, bounds.top);
				outline.lineTo(bounds.centerX() + width * 0.196f, bounds.top);
				outline.close();

				return;
			case 5:
			
				fill.reset();
				// The oval is 0.63*width across and centred 0.096*width left of centerX. The
				// negative sweep draws counterclockwise from 157° through 247°, ending at 270°,
				// the top point of the oval.
				fill.addArc(bounds.centerX() - width * 0.096f - width * 0.315f, bounds.bottom - strokeWidth / 2f - width * 0.63f,
				bounds.centerX() - 0.096f * width + width * 0.315f, bounds.bottom - strokeWidth / 2f, 157f, -247f);

				outline.reset();
				PaintHelper.moveToScaledY(width, 0.01f, bounds.centerY(), outline, bounds.centerX() - width * 0.168f);
				DrawHelper.lineToScaledOffset(width, 0.01f, bounds.centerY(), outline, bounds.centerX() - 0.338f * width);
				outline.lineTo(bounds.centerX() - width * 0.043f, bounds.top);
				outline.lineTo(bounds.centerX() + width * 0.392f, bounds.top);
				DrawHelper.lineToScaledOffset(width, 0.151f, bounds.top, outline, bounds.centerX() + width * 0.304f);
				PaintHelper.lineToScaledX(width, 0.151f, bounds.top, outline, bounds.centerX() + width * 0.033f);

				return;
			case 4:

				fill.reset();
				// The fill is one vertical line at centerX + 0.216*width, running from the point
				// set by PaintHelper.moveToScaledY down to bounds.bottom.
				PaintHelper.moveToScaledY(width, 0.28f, bounds.top, fill, bounds.centerX() + width * 0.216f);
				fill.lineTo(bounds.centerX() + width * 0.216f, bounds.bottom);

				outline.reset();
				// The outline begins half a stroke right of the fill line at bounds.top. Its
				// crossbar runs from 0.062*width left of centre to 0.312*width right of it, a span
				// of 0.374*width.
				outline.moveTo(bounds.centerX() + width * 0.216f + strokeWidth / 2f, bounds.top);
				DrawHelper.lineToScaledOffset(width, 0.285f, bounds.top, outline, bounds.centerX() + width * 0.216f + strokeWidth / 2f);
				DrawHelper.lineToScaledOffset(width, 0.262f, bounds.centerY(), outline, bounds.centerX() - width * 0.062f);
				DrawHelper.lineToScaledOffset(width, 0.262f, bounds.centerY(), outline, bounds.centerX() + width * 0.312f);
				DrawHelper.lineToScaledY(width, 0.08f, bounds.bottom, outline, bounds.centerX() + width * 0.312f);
				PaintHelper.lineToScaledXAbove(width, 0.08f, bounds.bottom, outline, bounds.centerX() - width * 0.312f);

				return;
			case 3:
			
				fill.reset();
				fill.addArc(bounds.centerX() - width * 0.1425f, bounds.top + strokeWidth / 2f, bounds.centerX() + width * 0.1425f, bounds.top + strokeWidth / 2f + width * 0.285f, 270f, 180f);

				outline.reset();
				// The outer arc has a radius of 0.36*width and rests on bounds.bottom. It is drawn
				// counterclockwise for 270°, from its leftmost point to its top.
				outline.addArc(bounds.centerX() - width * 0.36f, bounds.bottom - width * 0.72f, bounds.centerX() + width * 0.36f, bounds.bottom, 180f, -270f);
				// With forceMoveTo false, arcTo joins the end of the outer arc to the start of the
				// inner arc with a straight line. The inner oval is 0.41*width wide, and its top
				// and bottom come from the PathDrawUtils calls. It sweeps 270° clockwise from
				// 270°, so close() seals a band between the two arcs.
				outline.arcTo(bounds.centerX() - width * 0.205f, PathDrawUtils.circleYIntersectionAbove(width, 0.36f, bounds.bottom, width * 0.205f), bounds.centerX() + width * 0.205f, PathDrawUtils.circleYIntersection2Above(width, 0.36f, bounds.bottom, width * 0.205f), 270f, 270f, false);
				outline.close();

				return;
			case 2:
			
				fill.reset();
				fill.moveTo(bounds.centerX() + width * 0.297f, bounds.bottom - strokeWidth / 2f);
				fill.lineTo(bounds.centerX() - width * 0.328f, bounds.bottom - strokeWidth / 2f);
				DrawHelper.lineToScaledOffset(width, 0.01f, bounds.centerY(), fill, bounds.centerX() + width * 0.158f);

				outline.reset();
				// The outer arc has a radius of 0.365*width and hangs from bounds.top. It runs
				// clockwise 225° from its leftmost point and ends at 45°.
				outline.addArc(bounds.centerX() - width * 0.365f, bounds.top, bounds.centerX() + width * 0.365f, bounds.top + width * 0.73f, 180f, 225f);
				// The inner arc starts at 44° and sweeps -224° back to 180°, the reverse direction
				// of the outer arc. The line added by arcTo and the one added by close() therefore
				// enclose the band between the two arcs.
				outline.arcTo(bounds.centerX() - width * 0.205f, PathDrawUtils.circleYIntersection(width, 0.365f, bounds.top, width * 0.205f), bounds.centerX() + width * 0.205f, PathPaintHelper.circleYIntersection2(width, 0.365f, bounds.top, width * 0.205f), 44f, -224f, false);
				outline.close();

				return;
			case 1:
			
				fill.reset();
				// The fill runs down a stem at centerX - 0.007*width to half a stroke above
				// bounds.bottom, then turns right by 0.122*width to form the foot.
				PaintHelper.moveToScaledY(width, 0.194f, bounds.top, fill, bounds.centerX() - width * 0.007f);
				fill.lineTo(bounds.centerX() - width * 0.007f, bounds.bottom - strokeWidth / 2f);
				fill.lineTo(bounds.centerX() + width * 0.115f, bounds.bottom - strokeWidth / 2f);

				outline.reset();
				// The outline sits half a stroke right of the fill's stem. It rises to bounds.top,
				// then goes to a point 0.115*width left of centre placed by
				// PaintHelper.lineToScaledX.
				PaintHelper.moveToScaledY(width, 0.196f, bounds.top, outline, bounds.centerX() - width * 0.007f + strokeWidth / 2f);
				outline.lineTo(bounds.centerX() - width * 0.007f + strokeWidth / 2f, bounds.top);
				PaintHelper.lineToScaledX(width, 0.196f, bounds.top, outline, bounds.centerX() - width * 0.115f);

				return;
			case 0:
			
				fill.reset();
				fill.moveTo(bounds.centerX() + width * 0.036f, bounds.top + strokeWidth / 2f);
				// The fill holds two quadratic curves. One starts near the top centre and ends at
				// left + 0.252*width. The other starts from a point set against bounds.bottom and
				// ends at right - 0.252*width.
				fill.quadTo(bounds.left + 0.282f * width, bounds.top + strokeWidth / 2f + 0.03f * width, bounds.left + width * 0.252f, bounds.top + width * 0.293f);
				DrawHelper.moveToScaledOffset(width, 0.143f, bounds.bottom, fill, bounds.centerX() - 0.036f * width);
				fill.quadTo(bounds.right - 0.26f * width, bounds.bottom - 0.145f * width, bounds.right - width * 0.252f, bounds.bottom - width * 0.437f);

				outline.reset();
				// The outline has two closed subpaths made of lines and quadratic curves. This
				// first one starts on bounds.top just right of centre and works along the right
				// side.
				outline.moveTo(bounds.centerX() + width * 0.034f, bounds.top);
				DrawHelper.lineToScaledOffset(width, 0.150f, bounds.top, outline, bounds.centerX() + width * 0.034f);
				outline.quadTo(bounds.right - 0.295f * width, bounds.top + width * 0.165f, bounds.right - width * 0.252f - strokeWidth / 2f, bounds.top + width * 0.325f);
				DrawHelper.lineToScaledY(width, 0.435f, bounds.bottom, outline, bounds.right - width * 0.252f - strokeWidth / 2f);
				DrawHelper.lineToScaledY(width, 0.435f, bounds.bottom, outline, bounds.right - width * 0.105f);
				DrawHelper.lineToScaledY(width, 0.65f, bounds.bottom, outline, bounds.right - width * 0.105f);
				outline.quadTo(bounds.right - width * 0.133f, bounds.top + width * 0.0253f, bounds.centerX() + width * 0.034f, bounds.top);
				outline.close();

				// This second subpath is the first one turned 180° about the centre of bounds:
				// left swaps with right and top swaps with bottom. It reuses the fractions 0.034,
				// 0.150, 0.295, 0.165, 0.252, 0.105, 0.133 and 0.0253 for its matching points.
				outline.moveTo(bounds.centerX() - width * 0.034f, bounds.bottom);
				DrawHelper.lineToScaledY(width, 0.150f, bounds.bottom, outline, bounds.centerX() - width * 0.034f);
				outline.quadTo(bounds.left + 0.295f * width, bounds.bottom - width * 0.165f, bounds.left + width * 0.252f + strokeWidth / 2f, bounds.bottom - width * 0.325f);
				DrawHelper.lineToScaledOffset(width, 0.291f, bounds.top, outline, bounds.left + width * 0.252f + strokeWidth / 2f);
				DrawHelper.lineToScaledOffset(width, 0.291f, bounds.top, outline, bounds.left + width * 0.105f);
				DrawHelper.lineToScaledOffset(width, 0.65f, bounds.top, outline, bounds.left + width * 0.105f);
				outline.quadTo(bounds.left + width * 0.133f, bounds.bottom - width * 0.0253f, bounds.centerX() - width * 0.034f, bounds.bottom);
				outline.close();

				return;
			default:
		}
	}
}
