/*
 * Draws a leaf icon, built from five shapes, onto a Canvas in several themed styles. Five shape
 * builders each rebuild the shared path from borderBounds and borderWidthScaled and fill it with
 * the shared fillPaint, so the caller must set those fields and the paint's color or shader first.
 * drawIconLayers sizes borderBounds from an inset fraction, fills the five shapes with five colors
 * and then outlines them all. Most theme overrides just pass it their own inset and palette, while
 * drawContent, drawOverlay, drawDecoration and drawFinishing set colors or gradients themselves.
 * Because the paint, the path and the geometry fields are shared, each step leaves them in the
 * state the next one relies on.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class LeafIconView extends GradientIconView {
	public LeafIconView(Context context, ThemeConfig config) {
		super(context, config);
	}

	/**
	 * Builds two closed shapes in one path and fills both with a single drawPath call. Every point
	 * is centerX/centerY plus a multiple of handleX, which is half of borderWidthScaled. With
	 * borderWidthScaled at 200, handleX is 100, so the point at centerX - handleX * 0.755 lands
	 * 75.5 left of center. This method writes the three geometry fields rather than reading them,
	 * so later code sees the values from the last shape drawn.
	 */
	public final void drawBodyPath(Canvas canvas) {
		RectF r1 = borderBounds;
		centerX = r1.centerX();
		centerY = r1.centerY();
		handleX = borderWidthScaled * 0.5f;

		Path p1 = path;
		// The reset drops the previous shape's outline so that only this one is filled.
		p1.reset();
		DrawHelper.moveToScaledOffset(handleX, 0.25f, centerY, p1, centerX + handleX * 0.25f);
		p1.quadTo(centerX + handleX * 0.01f, centerY - handleX * 0.4f, centerX - handleX * 0.185f, centerY - handleX * 0.2f);
		p1.quadTo(centerX - handleX * 0.3f, centerY - handleX * 0.05f, centerX - handleX * 0.24f, centerY + handleX * 0.08f);
		p1.cubicTo(centerX - handleX * 0.38f, centerY - handleX * 0.11f, centerX - handleX * 0.975f, centerY - handleX * 0.08f, centerX - handleX * 0.755f, centerY + handleX * 0.54f);
		p1.quadTo(centerX - handleX * 1.05f, centerY + handleX * 0.05f, centerX - handleX * 0.81f, centerY - handleX * 0.43f);
		p1.cubicTo(centerX - handleX * 0.6f, centerY - handleX * 0.715f, centerX - handleX * 0.15f, centerY - handleX * 0.65f, centerX + handleX * 0.25f, centerY - handleX * 0.25f);
		p1.close();

		// Starting a new contour after close keeps the second shape separate from the first, while
		// both still share one fill.
		PaintHelper.moveToScaledOffset(handleX, 0.31f, centerY, p1, centerX);
		p1.quadTo(centerX + handleX * 0.25f, centerY + handleX * 0.325f, centerX + handleX * 0.335f, centerY + handleX * 0.15f);
		p1.cubicTo(centerX + handleX * 0.475f, centerY - handleX * 0.125f, centerX + handleX * 1.05f, centerY - handleX * 0.04f, centerX + handleX * 0.915f, centerY + handleX * 0.445f);
		p1.cubicTo(centerX + handleX * 0.85f, centerY + handleX * 0.52f, centerX + handleX * 0.4f, centerY + handleX * 0.75f, centerX, centerY + handleX * 0.31f);
		p1.close();

		canvas.drawPath(p1, fillPaint);
	}

	/**
	 * The first cubic repeats the body's curve from (-0.24, 0.08) to (-0.755, 0.54) in handleX
	 * units, and the last cubic repeats the edge of the body's right-hand shape. That way this
	 * shape meets the body along the same edges.
	 */
	public final void drawUpperPart(Canvas canvas) {
		RectF r1 = borderBounds;
		centerX = r1.centerX();
		centerY = r1.centerY();
		handleX = borderWidthScaled * 0.5f;

		Path p1 = path;
		p1.reset();
		PaintHelper.moveToScaledOffset(handleX, 0.08f, centerY, p1, centerX - handleX * 0.24f);
		p1.cubicTo(centerX - handleX * 0.38f, centerY - handleX * 0.11f, centerX - handleX * 0.975f, centerY - handleX * 0.08f, centerX - handleX * 0.755f, centerY + handleX * 0.54f);
		p1.cubicTo(centerX - handleX * 0.45f, centerY + handleX * 1.07f, centerX + handleX * 0.575f, centerY + handleX * 1.175f, centerX + handleX * 0.915f, centerY + handleX * 0.445f);
		p1.cubicTo(centerX + handleX * 0.85f, centerY + handleX * 0.52f, centerX + handleX * 0.4f, centerY + handleX * 0.75f, centerX, centerY + handleX * 0.31f);
		p1.quadTo(centerX - handleX * 0.16f, centerY + handleX * 0.15f, centerX - handleX * 0.24f, centerY + handleX * 0.08f);
		p1.close();

		canvas.drawPath(p1, fillPaint);
	}

	/**
	 * Fills a closed shape whose endpoints all lie below the center, with control points reaching
	 * 1.11 handleX down.
	 */
	public final void drawLowerPart(Canvas canvas) {
		RectF r1 = borderBounds;
		centerX = r1.centerX();
		centerY = r1.centerY();
		handleX = borderWidthScaled * 0.5f;

		Path p1 = path;
		p1.reset();
		PaintHelper.moveToScaledOffset(handleX, 0.75f, centerY, p1, centerX - handleX * 0.57f);
		p1.cubicTo(centerX - handleX * 0.27f, centerY + handleX, centerX + handleX * 0.4f, centerY + handleX * 1.11f, centerX + handleX * 0.805f, centerY + handleX * 0.625f);
		p1.quadTo(centerX + handleX * 0.36f, centerY + handleX, centerX - handleX * 0.1f, centerY + handleX * 0.54f);
		p1.cubicTo(centerX - handleX * 0.44f, centerY + handleX * 0.22f, centerX - handleX * 0.8f, centerY + handleX * 0.51f, centerX - handleX * 0.57f, centerY + handleX * 0.75f);
		p1.close();

		canvas.drawPath(p1, fillPaint);
	}

	/**
	 * The first cubic repeats the last cubic of the body's first shape, so this shape sits on that
	 * edge from above.
	 */
	public final void drawSidePart(Canvas canvas) {
		RectF r1 = borderBounds;
		centerX = r1.centerX();
		centerY = r1.centerY();
		handleX = borderWidthScaled * 0.5f;

		Path p1 = path;
		p1.reset();
		DrawHelper.moveToScaledOffset(handleX, 0.43f, centerY, p1, centerX - handleX * 0.81f);
		p1.cubicTo(centerX - handleX * 0.6f, centerY - handleX * 0.715f, centerX - handleX * 0.15f, centerY - handleX * 0.65f, centerX + handleX * 0.25f, centerY - handleX * 0.25f);
		p1.cubicTo(centerX + handleX * 0.45f, centerY + handleX * 0.01f, centerX + handleX * 1.04f, centerY - handleX * 0.185f, centerX + handleX * 0.775f, centerY - handleX * 0.65f);
		p1.cubicTo(centerX + handleX * 0.325f, centerY - handleX * 1.2f, centerX - handleX * 0.6f, centerY - handleX * 0.99f, centerX - handleX * 0.81f, centerY - handleX * 0.43f);
		p1.close();

		canvas.drawPath(p1, fillPaint);
	}

	/**
	 * Starts at the same point as drawSidePart, (-0.81, -0.43) in handleX units, and covers the
	 * highest region of the leaf.
	 */
	public final void drawTopPart(Canvas canvas) {
		RectF r1 = borderBounds;
		centerX = r1.centerX();
		centerY = r1.centerY();
		handleX = borderWidthScaled * 0.5f;

		Path p1 = path;
		p1.reset();
		DrawHelper.moveToScaledOffset(handleX, 0.43f, centerY, p1, centerX - handleX * 0.81f);
		p1.quadTo(centerX - handleX * 0.45f, centerY - handleX * 1.1f, centerX + handleX * 0.14f, centerY - handleX * 0.55f);
		p1.cubicTo(centerX + handleX * 0.45f, centerY - handleX * 0.25f, centerX + handleX * 0.8f, centerY - handleX * 0.6f, centerX + handleX * 0.54f, centerY - handleX * 0.85f);
		p1.cubicTo(centerX + handleX * 0.225f, centerY - handleX * 1.065f, centerX - handleX * 0.58f, centerY - handleX * 1.025f, centerX - handleX * 0.81f, centerY - handleX * 0.43f);
		p1.close();

		canvas.drawPath(p1, fillPaint);
	}

	// Fills the five leaf parts with the given colors, then outlines them all with the stroke color.
	public final void drawIconLayers(float scale, Canvas canvas, String strokeColor, String color1, String color2, String color3, String color4, String color5) {
		// scale is the inset on each side as a fraction of the bounds width. A width of 100 with
		// scale 0.2 gives an offset of 20, a 60-wide borderBounds, borderWidthScaled of 60 and
		// handleX of 30 inside the shape methods.
		RectF bn = bounds;
		float offset = bn.width() * scale;
		RectF r1 = borderBounds;
		r1.left = bn.left + offset;
		r1.top = bn.top + offset;
		r1.right = bn.right - offset;
		r1.bottom = bn.bottom - offset;
		borderWidthScaled = r1.width();

		Paint p1 = fillPaint;
		// FILL_AND_STROKE with a stroke of 0.001 times the box width (0.06 for a 60-wide box)
		// fills each shape and adds a hairline rim.
		p1.setStyle(Paint.Style.FILL_AND_STROKE);
		p1.setStrokeWidth(borderWidthScaled * 0.001f);
		// Colors are hex strings without the '#'. Color.parseColor throws IllegalArgumentException
		// on an invalid result, and it reads eight digits as alpha first, so "00000000" fills
		// fully transparent.
		p1.setColor(Color.parseColor("#".concat(color1)));
		// Shapes drawn later cover earlier ones where they overlap.
		drawBodyPath(canvas);
		p1.setColor(Color.parseColor("#".concat(color2)));
		drawUpperPart(canvas);
		p1.setColor(Color.parseColor("#".concat(color3)));
		drawLowerPart(canvas);
		p1.setColor(Color.parseColor("#".concat(color4)));
		drawSidePart(canvas);
		p1.setColor(Color.parseColor("#".concat(color5)));
		drawTopPart(canvas);
		// The outline pass redraws all five shapes with STROKE after every fill, so no fill covers
		// an outline. It uses the strokeWidth field, which callers such as drawForeground set
		// beforehand.
		p1.setStyle(Paint.Style.STROKE);
		PaintHelper.applyStrokeColor(p1, strokeWidth, "#", strokeColor);
		drawBodyPath(canvas);
		drawUpperPart(canvas);
		drawLowerPart(canvas);
		drawSidePart(canvas);
		drawTopPart(canvas);
	}

	/**
	 * Paints a white rounded tile and then the leaf. Three shapes get flat colors and two get
	 * linear gradients.
	 */
	@Override
	public final void drawContent(Canvas canvas) {
		Paint p1 = fillPaint;
		// The reset clears any shader, stroke or style left by an earlier pass.
		p1.reset();
		p1.setAntiAlias(true);

		Paint.Style style = Paint.Style.FILL;
		DrawHelper.setStyleAndColor(style, p1, "#ffffff");

		RectF bn = bounds;
		// The corner radius is 22% of the width, for example 22 for a 100-wide tile.
		float offset = 0.22f * bn.width();
		canvas.drawRoundRect(bn, offset, offset, p1);

		RectF r1 = innerBounds;
		RectF r2 = borderBounds;
		// The helper's returned inset places borderBounds. The small extra offsets move the left
		// edge right by 0.1% of the width and move both top and bottom down by 1% of the height,
		// which shifts the leaf down without changing its height.
		float offset2 = PathPaintHelper.copyRectScaled(r1, r2, bn, 0.15f);
		float off1 = bn.width() * 0.001f;
		float off2 = bn.height() * 0.01f;
		float off3 = bn.height() * 0.01f;
		r2.left = bn.left + offset2 + off1;
		r2.top = bn.top + offset2 + off2;
		r2.right = bn.right - offset2;
		r2.bottom = bn.bottom - offset2 + off3;
		// The 1.35 factor draws the shapes larger than the box: a 100-wide box gives
		// borderWidthScaled of 135 and handleX of 67.5.
		borderWidthScaled = r2.width() * 1.35f;
		centerX = r2.centerX();
		centerY = r2.centerY();

		p1.setColor(Color.parseColor("#5a00aa"));
		p1.setStyle(Paint.Style.FILL_AND_STROKE);
		p1.setStrokeWidth(borderWidthScaled * 0.001f);
		drawBodyPath(canvas);
		p1.setColor(Color.parseColor("#008ad4"));
		drawUpperPart(canvas);
		p1.setColor(Color.parseColor("#a300db"));
		drawSidePart(canvas);
		// Plain FILL, set before the gradient shapes, gives them no hairline stroke.
		p1.setStyle(style);

		float bnLeft = bn.left;
		Shader.TileMode tileMode = Shader.TileMode.CLAMP;
		// The gradient is stored in the gradient field, and its shader replaces the flat color for
		// drawLowerPart.
		gradient = new LinearGradient(bnLeft, ViewUtils2.heightDivided(bn, 20.0f, 100.0f), ViewUtils2.widthScaled(bn, 50.0f, 100.0f), ViewUtils2.heightDivided(bn, 80.0f, 100.0f), new int[]{Color.parseColor("#4ddbff"), Color.parseColor("#00b6e5")}, new float[]{0.0f, 1.0f}, tileMode);
		p1.setShader(gradient);
		drawLowerPart(canvas);

		secondaryGradient = new LinearGradient(bn.left, ViewUtils2.heightDivided(bn, 80.0f, 100.0f), ViewUtils2.widthScaled(bn, 80.0f, 100.0f), ViewUtils2.heightDivided(bn, 80.0f, 100.0f), new int[]{Color.parseColor("#cd00eb"), Color.parseColor("#eb66ff")}, new float[]{0.0f, 1.0f}, tileMode);
		p1.setShader(secondaryGradient);
		drawTopPart(canvas);

		// The reset drops the secondary gradient so that later draws with fillPaint use plain
		// colors.
		p1.reset();
		p1.setAntiAlias(true);
	}

	/**
	 * Tints four shapes with colorHex at different alphas, then draws the body with a gradient. It
	 * does not set borderBounds or borderWidthScaled, so it reuses whatever the previous layout
	 * step left there.
	 */
	@Override
	public final void drawOverlay(Canvas canvas) {
		Paint p1 = fillPaint;
		p1.setStyle(Paint.Style.FILL_AND_STROKE);
		p1.setStrokeWidth(borderWidthScaled * 0.001f);
		// colorHex must be six hex digits for the prefix to form an ARGB value. BF is 191 of 255,
		// about 75% opacity, and CC is 204, about 80%.
		p1.setColor(Color.parseColor("#BF" + colorHex));
		drawUpperPart(canvas);
		p1.setColor(Color.parseColor("#" + colorHex));
		drawLowerPart(canvas);
		p1.setColor(Color.parseColor("#CC" + colorHex));
		drawSidePart(canvas);
		p1.setColor(Color.parseColor("#" + colorHex));
		drawTopPart(canvas);

		RectF r1 = borderBounds;
		// The gradient runs vertically from a quarter of borderWidthScaled above the center to a
		// quarter below it.
		updateGradient(r1.centerX(), r1.centerY() - borderWidthScaled * 0.25f, r1.centerX(), r1.centerY() + borderWidthScaled * 0.25f, 0.0f, 0.75f);
		p1.setShader(gradient);
		drawBodyPath(canvas);
		// Resetting here keeps the body's shader from leaking into the next draw.
		p1.reset();
		p1.setAntiAlias(true);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
	}

	/**
	 * Draws a light rounded card with a black outline, then the leaf at a 13% inset.
	 */
	@Override
	public final void drawBackground2(Canvas canvas) {
		// An inset of 0.49 of the stroke width keeps the outline, which is centered on the edge,
		// just inside the bounds: a stroke of 4 gives an inset of 1.96.
		float offset = strokeWidth * 0.49f;
		RectF r1 = borderBounds;
		RectF bn = bounds;
		r1.left = bn.left + offset;
		r1.top = bn.top + offset;
		r1.right = bn.right - offset;
		r1.bottom = bn.bottom - offset;

		Paint p1 = fillPaint;
		p1.reset();
		p1.setAntiAlias(true);

		Paint.Style style = Paint.Style.FILL;
		float offs3 = PaintHelper.createGradientShader(p1, style, "#f2f2f2", r1, 0.22f);
		float offs2 = 0.22f * r1.width();
		// rx comes from the helper, while ry is always 22% of the card width.
		canvas.drawRoundRect(r1, offs3, offs2, p1);

		p1.setColor(Color.parseColor("#000000"));
		p1.setStyle(Paint.Style.STROKE);
		float offs4 = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, p1, r1);
		float offs5 = r1.width() * 0.22f;
		canvas.drawRoundRect(r1, offs4, offs5, p1);

		// drawIconLayers then overwrites borderBounds, so the 0.49 inset applies only to the
		// card's two rectangles above.
		drawIconLayers(0.13f, canvas, "000000", "7a00e6", "00a6ff", "1ad1ff", "bf00ff", "e01aff");
	}

	@Override
	public final void drawForeground(Canvas canvas) {
		drawColoredBadge(canvas, "fff6ed");
		RectF bn = bounds;
		// strokeWidth must be set before drawIconLayers, whose outline pass reads it. Bounds 100
		// wide give a stroke of 2.6.
		strokeWidth = bn.width() * 0.026f;

		drawIconLayers(0.2f, canvas, "741a45", "cbcbe5", "5fc1be", "76cfe3", "b28bfe", "b28bfe");
	}

	@Override
	public final void drawLabel(Canvas canvas, String strokeColor) {
		// Uses the caller's outline color with a fixed blue palette.
		drawIconLayers(0.133f, canvas, strokeColor, "3a58b9", "568de9", "b2d0f4", "b2d0f4", "568de9");
	}

	@Override
	public final void drawDoubleFrame(Canvas canvas, String color1, String strokeColor) {
		// All fills are transparent, so only the outlines in strokeColor show.
		drawIconLayers(0.193f, canvas, strokeColor, "00000000", "00000000", "00000000", "00000000", "00000000");
	}

	@Override
	public final void drawAccentFrame(Canvas canvas, String color1, String strokeColor) {
		// Fills the background first, and then strokeWidth is set to 1% of the width for the
		// outline pass.
		drawColorFill(canvas, "a3b1bf");
		RectF bn = bounds;
		strokeWidth = bn.width() * 0.01f;

		// With one fill color for all five shapes, only the outlines separate them.
		drawIconLayers(0.183f, canvas, strokeColor, "68b5ef", "68b5ef", "68b5ef", "68b5ef", "68b5ef");
	}

	@Override
	public final void drawShadowFrame(Canvas canvas, String color1, String strokeColor) {
		// The frame is drawn before the leaf so the white shapes sit on top of it.
		drawGridFrame(canvas, "b0e6e2", strokeColor);
		RectF bn = bounds;
		strokeWidth = bn.width() * 0.0125f;

		drawIconLayers(0.158f, canvas, strokeColor, "ffffff", "ffffff", "ffffff", "ffffff", "ffffff");
	}

	/**
	 * Strokes rather than fills. It first draws several contours in colorHex, then switches to
	 * secondaryColor with round caps for a second set. Contours left without close stay open
	 * lines.
	 */
	@Override
	public final void drawDecoration(Canvas canvas) {
		Paint p1 = fillPaint;
		PaintUtils.appendColor(new StringBuilder("#"), colorHex, p1);
		Paint.Style style = Paint.Style.STROKE;
		p1.setStyle(style);
		p1.setStrokeWidth(strokeWidth);
		RectF r1 = borderBounds;
		centerX = r1.centerX();
		centerY = r1.centerY();
		// handleX comes from the current borderWidthScaled, so the decoration follows the size set
		// by the last layout step.
		handleX = borderWidthScaled * 0.5f;

		Path p2 = path;
		p2.reset();
		DrawHelper.moveToScaledOffset(handleX, 0.43f, centerY, p2, centerX - handleX * 0.85f);
		p2.quadTo(centerX - handleX * 0.45f, centerY - handleX * 1.18f, centerX + handleX * 0.135f, centerY - handleX * 0.55f);
		p2.cubicTo(centerX + handleX * 0.45f, centerY - handleX * 0.265f, centerX + handleX * 0.8f, centerY - handleX * 0.61f, centerX + handleX * 0.54f, centerY - handleX * 0.88f);
		p2.cubicTo(centerX + handleX * 0.225f, centerY - handleX * 1.095f, centerX - handleX * 0.6f, centerY - handleX * 1.05f, centerX - handleX * 0.85f, centerY - handleX * 0.43f);
		p2.close();

		DrawHelper.moveToScaledOffset(handleX, 0.43f, centerY, p2, centerX - handleX * 0.85f);
		p2.quadTo(centerX - handleX * 0.5f, centerY - handleX * 0.67f, centerX - handleX * 0.05f, centerY - handleX * 0.31f);
		p2.quadTo(centerX + handleX * 0.1f, centerY - handleX * 0.38f, centerX + handleX * 0.275f, centerY - handleX * 0.26f);
		p2.cubicTo(centerX + handleX * 0.575f, centerY + handleX * 0.14f, centerX + handleX * 1.3f, centerY - handleX * 0.44f, centerX + handleX * 0.55f, centerY - handleX * 0.88f);
		DrawHelper.moveToScaledOffset(handleX, 0.31f, centerY, p2, centerX - handleX * 0.05f);
		p2.quadTo(centerX - handleX * 0.315f, centerY - handleX * 0.175f, centerX - handleX * 0.25f, centerY + handleX * 0.08f);
		p2.cubicTo(centerX - handleX * 0.125f, centerY + handleX * 0.45f, centerX + handleX * 0.25f, centerY + handleX * 0.35f, centerX + handleX * 0.35f, centerY + handleX * 0.15f);
		p2.cubicTo(centerX + handleX * 0.45f, centerY - handleX * 0.1f, centerX + handleX * 0.99f, centerY - handleX * 0.1f, centerX + handleX * 0.98f, centerY + handleX * 0.4f);
		DrawHelper.moveToScaledOffset(handleX, 0.43f, centerY, p2, centerX - handleX * 0.85f);
		p2.quadTo(centerX - handleX * 1.09f, centerY + handleX * 0.16f, centerX - handleX * 0.7f, centerY + handleX * 0.65f);

		// The helper's builder feeds setColorAndStyle, which moves the paint to secondaryColor.
		// The stroke width is set again afterwards.
		DrawHelper.setColorAndStyle(PaintHelper.drawPathToBuilder(canvas, p2, p1, "#"), secondaryColor, p1, style);
		p1.setStrokeWidth(strokeWidth);
		// Round caps shape the ends of the open lines in the second set.
		p1.setStrokeCap(Paint.Cap.ROUND);
		// The reset empties the path so that the second drawPath does not redraw the first set.
		p2.reset();
		PaintHelper.moveToScaledOffset(handleX, 0.75f, centerY, p2, centerX - handleX * 0.6f);
		p2.cubicTo(centerX - handleX * 0.27f, centerY + handleX * 1.05f, centerX + handleX * 0.4f, centerY + handleX * 1.13f, centerX + handleX * 0.83f, centerY + handleX * 0.625f);
		p2.quadTo(centerX + handleX * 0.36f, centerY + handleX * 0.95f, centerX - handleX * 0.1f, centerY + handleX * 0.54f);
		p2.cubicTo(centerX - handleX * 0.44f, centerY + handleX * 0.15f, centerX - handleX * 0.8f, centerY + handleX * 0.51f, centerX - handleX * 0.6f, centerY + handleX * 0.75f);
		p2.close();
		PaintHelper.moveToScaledOffset(handleX, 0.08f, centerY, p2, centerX - handleX * 0.24f);
		p2.cubicTo(centerX - handleX * 0.38f, centerY - handleX * 0.11f, centerX - handleX * 0.975f, centerY - handleX * 0.08f, centerX - handleX * 0.78f, centerY + handleX * 0.54f);
		p2.cubicTo(centerX - handleX * 0.45f, centerY + handleX * 1.07f, centerX + handleX * 0.575f, centerY + handleX * 1.175f, centerX + handleX * 0.97f, centerY + handleX * 0.425f);

		PaintHelper.moveToScaledOffset(handleX, 0.425f, centerY, p2, centerX + handleX * 0.97f);
		p2.cubicTo(centerX + handleX * 0.85f, centerY + handleX * 0.52f, centerX + handleX * 0.4f, centerY + handleX * 0.75f, centerX, centerY + handleX * 0.31f);
		p2.quadTo(centerX - handleX * 0.16f, centerY + handleX * 0.15f, centerX - handleX * 0.24f, centerY + handleX * 0.08f);
		canvas.drawPath(p2, p1);
	}

	@Override
	public final void drawFinishing(Canvas canvas) {
		// Every shape takes colorHex at a different opacity: the body fully opaque, then BF (191),
		// 80 (128, about 50%), CC (204) and 99 (153, 60%). No shader is cleared here, so the paint
		// must already have none.
		Paint p1 = fillPaint;
		p1.setStyle(Paint.Style.FILL_AND_STROKE);
		p1.setStrokeWidth(borderWidthScaled * 0.001f);
		p1.setColor(Color.parseColor("#" + colorHex));
		drawBodyPath(canvas);
		p1.setColor(Color.parseColor("#BF" + colorHex));
		drawUpperPart(canvas);
		p1.setColor(Color.parseColor("#80" + colorHex));
		drawLowerPart(canvas);
		p1.setColor(Color.parseColor("#CC" + colorHex));
		drawSidePart(canvas);
		p1.setColor(Color.parseColor("#99" + colorHex));
		drawTopPart(canvas);
	}

	/**
	 * drawIcon runs after the superclass draw, so the icon paints on top of it.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}
}
