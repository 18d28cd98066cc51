/*
 * Draws a ring icon on top of GradientIconView by overriding its drawing hooks. Every hook works
 * on inherited shared state: the innerBounds and borderBounds rectangles, one fillPaint, one
 * reusable path, and the scalars strokeWidth, borderWidthScaled, centerX2, centerY2 and handleX.
 * Most hooks set strokeWidth as a fraction of innerBounds' width and then call drawFramedRing.
 * That method insets borderBounds, stores its width in borderWidthScaled, and fills and then
 * outlines the shapes built by drawRing. drawOverlay, drawDecoration and drawFinishing read
 * borderBounds and borderWidthScaled as an earlier step left them, and drawPointer appends to
 * whatever the caller left in the path.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.geometry.ArcPathHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class RingIcon2 extends GradientIconView {
	public RingIcon2(Context context, ThemeConfig themeConfig) {
		super(context, themeConfig);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		// Ignores the canvas and only hands the fixed pair to setGradientSpec.
		setGradientSpec(19, 45);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The base view draws first, so the icon from drawIcon lands on top of it.
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public final void drawBackground2(Canvas canvas) {
		// The inset is 0.49 times the current strokeWidth, so a strokeWidth of 10 moves each edge
		// in by 4.9. This method does not set strokeWidth, so the value left by an earlier hook is
		// used here and again by drawFramedRing.
		float correctiveWidth = 2 * strokeWidth * 0.245F;
		RectF aRectF = borderBounds;
		aRectF.left = innerBounds.left + correctiveWidth;
		aRectF.top = innerBounds.top + correctiveWidth;
		aRectF.right = innerBounds.right - correctiveWidth;
		aRectF.bottom = innerBounds.bottom - correctiveWidth;
		Paint paint = fillPaint;
		paint.reset();
		paint.setAntiAlias(true);
		// Both corner radii come from 22% of the width. The same paint first fills in light grey,
		// then switches to a black stroke to outline the same rectangle.
		canvas.drawRoundRect(aRectF, PaintHelper.setFillAndRadius(paint, Paint.Style.FILL,
			"#e7e7e7", aRectF, 0.22F), aRectF.width() * 0.22F, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(aRectF, DrawHelper.setStrokeAndRadius(strokeWidth, 0.22F, paint, aRectF),
			aRectF.width() * 0.22F, paint);
		// drawFramedRing rewrites borderBounds, so the rounded rectangle has to be drawn before
		// this call.
		drawFramedRing(0.145F, canvas, "ff0033", "000000");
	}

	@Override
	public final void drawForeground(Canvas canvas) {
		drawColoredBadge(canvas, "fff6ed");
		// strokeWidth must be set before drawFramedRing, which reads it for the outline. With an
		// innerBounds 100 wide this gives 1.9, and the 0.203 inset leaves a ring box 59.4 wide.
		strokeWidth = 0.019F * innerBounds.width();
		drawFramedRing(0.203F, canvas, "f63e3f", "741a45");
	}

	@Override
	public final void drawLabel(Canvas canvas, String fillColor) {
		strokeWidth = 0.022F * innerBounds.width();
		drawFramedRing(0.12F, canvas, "e04731", fillColor);
	}

	@Override
	public final void drawDoubleFrame(Canvas canvas, String s1, String s2) {
		strokeWidth = 0.022F * innerBounds.width();
		drawFramedRing(0.185F, canvas, s1, s2);
	}

	@Override
	public final void drawAccentFrame(Canvas canvas, String s1, String s2) {
		// The fill is drawn first so the ring lands on top of it.
		drawColorFill(canvas, "fe747d");
		strokeWidth = 0.01F * innerBounds.width();
		drawFramedRing(0.18F, canvas, s1, s2);
	}

	@Override
	public final void drawShadowFrame(Canvas canvas, String s1, String s2) {
		// The grid frame is drawn first, using s2, so the ring outlined in s2 sits over it.
		drawGridFrame(canvas, "c8323f", s2);
		strokeWidth = 0.0125F * innerBounds.width();
		drawFramedRing(0.15F, canvas, s1, s2);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		RectF rect = borderBounds;
		// This is a vertical gradient spanning 0.4 of borderWidthScaled around the center; with
		// borderWidthScaled at 60 it runs from 12 above to 12 below.
		createGradient(rect.centerX(), rect.centerY() - borderWidthScaled * 0.2F,
			rect.centerX(), rect.centerY() + borderWidthScaled * 0.2F, 0.0F, 1.0F);
		Paint paint = fillPaint;
		// The circles at radii 0.5 and 0.25 are filled in colorHex. The path's fill type is not
		// set here, so their overlap follows whatever type the path already holds.
		PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);
		Path path = this.path;
		path.reset();
		path.addCircle(
			rect.centerX(),
			rect.centerY(),
			borderWidthScaled * 0.5F,
			Path.Direction.CW
		);
		path.addCircle(
			rect.centerX(),
			rect.centerY(),
			borderWidthScaled * 0.25F,
			Path.Direction.CW
		);
		canvas.drawPath(path, paint);
		// The shader is attached only after the circles are drawn, so only the pointer gets the
		// gradient. The reset keeps the circles from being drawn again.
		paint.setShader(gradient);
		path.reset();
		drawPointer(borderWidthScaled * 2.0F, canvas);
		// Resetting clears the shader and every other paint setting, so later steps start from a
		// plain anti-aliased paint.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawDecoration(Canvas canvas) {
		Paint paint = fillPaint;

		// The stroke caps are round. The style is not set here, so the first path draws in
		// whatever style the paint already holds.
		PaintUtils.applyColor(PaintHelper.setCapAndPrefix(paint, Paint.Cap.ROUND, "#"), colorHex, paint);
		RectF rect = borderBounds;
		centerX2 = rect.centerX();
		centerY2 = rect.centerY();
		Path path = this.path;
		path.reset();
		// The first path runs down the left of the center. Its quad endpoints mirror around
		// centerY2 at about 0.47 above and below, and its x stays between 0.045 and 0.454 of
		// borderWidthScaled left of center.
		DrawHelper.moveUp(borderWidthScaled, 0.385F, centerY2, path, centerX2 - 0.055F * borderWidthScaled);
		DrawHelper.lineUp(borderWidthScaled, 0.47F, centerY2, path, centerX2 - 0.2F * borderWidthScaled);
		path.quadTo(centerX2 - 0.3F * borderWidthScaled, centerY2 - 0.522F * borderWidthScaled,
			centerX2 - 0.375F * borderWidthScaled, centerY2 - 0.471F * borderWidthScaled);
		path.quadTo(centerX2 - 0.44F * borderWidthScaled, centerY2 - 0.43F * borderWidthScaled,
			centerX2 - 0.449F * borderWidthScaled, centerY2 - 0.35F * borderWidthScaled);
		DrawHelper.lineDown(borderWidthScaled, 0.35F, centerY2, path, centerX2 - 0.454F * borderWidthScaled);
		path.quadTo(centerX2 - 0.445F * borderWidthScaled, centerY2 + 0.435F * borderWidthScaled,
			centerX2 - 0.375F * borderWidthScaled, centerY2 + 0.474F * borderWidthScaled);
		path.quadTo(centerX2 - 0.3F * borderWidthScaled, centerY2 + 0.522F * borderWidthScaled,
			centerX2 - 0.2F * borderWidthScaled, centerY2 + 0.465F * borderWidthScaled);
		DrawHelper.lineDown(borderWidthScaled, 0.377F, centerY2, path, centerX2 - 0.045F * borderWidthScaled);
		canvas.drawPath(path, paint);

		paint.setStyle(Paint.Style.FILL);
		path.reset();
		PaintHelper.moveToBelow(borderWidthScaled, 0.356F, centerY2, path, centerX2 - 0.055F * borderWidthScaled);
		DrawHelper.lineDown(borderWidthScaled, 0.4F, centerY2, path, centerX2 - 0.0375F * borderWidthScaled);
		DrawHelper.lineDown(borderWidthScaled, 0.3875F, centerY2, path, centerX2 - 0.015F * borderWidthScaled);
		PaintHelper.lineToBelow(borderWidthScaled, 0.28F, centerY2, path, centerX2 + 0.084F * borderWidthScaled);
		canvas.drawPath(path, paint);

		paint.setStyle(Paint.Style.STROKE);
		path.reset();
		// This stroked curve lies right of the center and bulges out to 0.453 of borderWidthScaled
		// at centerY2.
		DrawHelper.moveUp(borderWidthScaled, 0.184F, centerY2, path, centerX2 + 0.295F * borderWidthScaled);
		path.quadTo(centerX2 + 0.46F * borderWidthScaled, centerY2 - 0.11F * borderWidthScaled,
			centerX2 + 0.453F * borderWidthScaled, centerY2);
		path.quadTo(centerX2 + 0.46F * borderWidthScaled, centerY2 + 0.12F * borderWidthScaled,
			centerX2 + 0.26F * borderWidthScaled, centerY2 + 0.202F * borderWidthScaled);
		// The helper draws the curve in the current color and then the paint takes secondaryColor.
		// The returned x, offset by 0.006, centers the large circle of radius 0.326.
		float shiftedX = DrawHelper.setColorAndCenterX(PaintHelper.drawPathAndPrefix(canvas, path, paint, "#"),
			secondaryColor, paint, rect);
		centerX2 = shiftedX + 0.006F * borderWidthScaled;
		centerY2 = rect.centerY() - 0.011F * borderWidthScaled;
		handleX = 0.326F * borderWidthScaled;
		path.reset();
		path.addCircle(centerX2, centerY2, this.handleX, Path.Direction.CW);
		canvas.drawPath(path, paint);

		// centerX2, centerY2 and handleX are shared fields, so each circle overwrites them, and
		// drawPointer does too.
		centerX2 = rect.centerX() - 0.054F * borderWidthScaled;
		centerY2 = rect.centerY() + 0.08F * borderWidthScaled;
		handleX = 0.089F * borderWidthScaled;
		path.reset();
		path.addCircle(centerX2, centerY2, this.handleX, Path.Direction.CW);
		canvas.drawPath(path, paint);

		path.reset();
		// The offset 0.089 equals the small circle's radius, so the line starts at the circle's
		// rightmost point and rises. The following curve starts from the same x.
		path.moveTo(centerX2 + 0.089F * borderWidthScaled, centerY2);
		DrawHelper.lineUp(borderWidthScaled, 0.277F, centerY2, path, centerX2 + 0.089F * borderWidthScaled);
		canvas.drawPath(path, paint);

		path.reset();
		DrawHelper.moveUp(borderWidthScaled, 0.277F, centerY2, path, centerX2 + 0.089F * borderWidthScaled);
		path.quadTo(centerX2 + 0.089F * borderWidthScaled,
			centerY2 - 0.155F * borderWidthScaled,
			centerX2 + 0.225F * borderWidthScaled,
			centerY2 - 0.15F * borderWidthScaled);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawFinishing(Canvas canvas) {
		Paint paint = fillPaint;
		// Outlines a circle of radius 0.5 borderWidthScaled in the paint's current color.
		paint.setStyle(Paint.Style.STROKE);
		Path path = this.path;
		path.reset();
		RectF rect = borderBounds;
		path.addCircle(
			rect.centerX(),
			rect.centerY(),
			borderWidthScaled * 0.5F,
			Path.Direction.CW
		);
		path.close();
		canvas.drawPath(path, paint);
		// The path is not reset, so drawPointer adds its outline to the circle, and EVEN_ODD fills
		// the disc except where the pointer lies. With f at 2 borderWidthScaled, the pointer spans
		// from 0.244 below the center to 0.248 above it, inside the 0.5 radius.
		path.setFillType(Path.FillType.EVEN_ODD);
		paint.setStyle(Paint.Style.FILL);
		drawPointer(2 * borderWidthScaled, canvas);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		Paint paint = fillPaint;
		PaintHelper.setAntiAliasAndColor(paint, true, "#ffffff");
		paint.setStyle(Paint.Style.FILL);
		// This local shadows the strokeWidth field, so the field keeps its value. The helper's
		// return value becomes the inset for the disc area.
		float strokeWidth = innerBounds.width() * 0.22F;
		RectF rect = innerBounds;
		strokeWidth = PaintHelper.drawRoundRectInset(canvas, rect, strokeWidth, innerBounds.width() * 0.22F, paint, 0.1F);
		RectF textBounds = borderBounds;
		textBounds.left = rect.left + strokeWidth;
		textBounds.top = rect.top + strokeWidth;
		textBounds.right = rect.right - strokeWidth;
		textBounds.bottom = rect.bottom - strokeWidth;
		// borderWidthScaled now follows this inset box, and later steps read it.
		borderWidthScaled = textBounds.width();
		canvas.drawCircle(
			ArcPathHelper.colorCenterX("#ff0033", paint, textBounds),
			textBounds.centerY(),
			borderWidthScaled * 0.43F,
			paint
		);
		paint.setColor(Color.parseColor("#ffffff"));
		Path path = this.path;
		path.reset();
		// Play triangle
		float tipX = textBounds.centerX() + borderWidthScaled * 0.135F;
		float baseX = ArcGeometry.moveToCenterY(textBounds, path, tipX) - borderWidthScaled * 0.084F;
		DrawHelper.lineUp(borderWidthScaled, 0.125F, textBounds.centerY(), path, baseX);
		PaintHelper.lineToBelow(borderWidthScaled, 0.125F, textBounds.centerY(), path,
			textBounds.centerX() - borderWidthScaled * 0.084F);
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(
			ArcGeometry.strokeCenterX(borderWidthScaled, 0.03F, paint, textBounds),
			textBounds.centerY(),
			borderWidthScaled * 0.25F,
			paint
		);
	}

	/**
	 * Appends a closed outline scaled by f to the shared path without resetting it. It fills the
	 * result with fillPaint as it is currently set, so any shader or fill type the caller chose
	 * applies.
	 */
	public final void drawPointer(float f, Canvas canvas) {
		RectF rect = borderBounds;
		centerX2 = rect.centerX() - 0.033F * f;
		centerY2 = rect.centerY() + 0.066F * f;
		handleX = 0.056F * f;
		// The square bounds a circle of radius handleX, which is 0.056f; for f of 120 the radius
		// is 6.72.
		contentBounds.set(centerX2 - handleX, centerY2 - handleX, centerX2 + handleX, centerY2 + handleX);
		Path path = this.path;
		// The arc runs clockwise from 0° through 296° and ends near (0.0245f, −0.050f) from the
		// center, so the next line at x 0.024f rises almost straight up. close() returns to the
		// arc's start at (handleX, 0), which forms the right edge.
		path.addArc(contentBounds, 0F, 296F);
		path.lineTo(centerX2 + 0.024F * f, centerY2 - 0.19F * f);
		path.lineTo(centerX2 + 0.108F * f, centerY2 - 0.19F * f);
		path.lineTo(centerX2 + 0.108F * f, centerY2 - 0.13F * f);
		path.lineTo(centerX2 + handleX, centerY2 - 0.13F * f);
		path.close();
		canvas.drawPath(path, fillPaint);
	}

	// Insets the bounds by the given fraction, then draws the ring filled and outlined
	public final void drawFramedRing(float size, Canvas canvas, String fillColor, String strokeColor) {
		// For example, a size of 0.145 insets each side by 14.5%, so borderWidthScaled becomes
		// 0.71 of the inner width.
		float correctiveWidth = innerBounds.width() * size;
		RectF rect = borderBounds;
		RectF innerRect = innerBounds;
		rect.left = innerRect.left + correctiveWidth;
		rect.top = innerRect.top + correctiveWidth;
		rect.right = innerRect.right - correctiveWidth;
		rect.bottom = innerRect.bottom - correctiveWidth;
		borderWidthScaled = rect.width();
		Paint paint = fillPaint;
		PaintHelper.setStyleAndColor(Paint.Style.FILL, paint, "#", fillColor);
		Path path = this.path;
		path.reset();
		path.addCircle(
			rect.centerX(),
			rect.centerY(),
			borderWidthScaled * 0.49F,
			Path.Direction.CW
		);
		// EVEN_ODD makes overlapping contours alternate. With drawRing's circles at 0.49, 0.295
		// and 0.25, the band out to 0.49 and the disc inside 0.25 fill, and the band between stays
		// empty; the triangle's overlaps flip too.
		path.setFillType(Path.FillType.EVEN_ODD);
		paint.setStyle(Paint.Style.FILL);
		drawRing(canvas);
		PaintUtils.applyColor(new StringBuilder("#"), strokeColor, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		// Path.reset keeps the fill type. The second pass rebuilds the same contours and outlines
		// all of them in strokeColor with width strokeWidth.
		path.reset();
		path.addCircle(
			rect.centerX(),
			rect.centerY(),
			borderWidthScaled * 0.49F,
			Path.Direction.CW
		);
		drawRing(canvas);
	}

	/**
	 * Adds contours without resetting the path, so the caller's circle is drawn with them, using
	 * fillPaint as the caller set it.
	 */
	public final void drawRing(Canvas canvas) {
		Path path = this.path;
		RectF rect = borderBounds;
		path.addCircle(
			rect.centerX(),
			rect.centerY(),
			borderWidthScaled * 0.295F,
			Path.Direction.CW
		);
		path.addCircle(
			rect.centerX(),
			rect.centerY(),
			borderWidthScaled * 0.250F,
			Path.Direction.CW
		);
		// When called from drawFramedRing the rect is borderWidthScaled wide. The triangle's x
		// therefore spans from 0.4 to 0.65 of that width, on both sides of the center at 0.5.
		PaintHelper.moveToBelow(borderWidthScaled, 0.35F, rect.top, path, rect.left + borderWidthScaled * 0.4F);
		path.lineTo(rect.left + borderWidthScaled * 0.65F, rect.centerY());
		PaintHelper.lineToAbove(borderWidthScaled, 0.35F, rect.bottom, path, rect.left + borderWidthScaled * 0.4F);
		canvas.drawPath(path, fillPaint);
	}
}
