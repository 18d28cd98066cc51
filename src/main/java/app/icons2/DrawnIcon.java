/*
 * Draws an icon onto an Android Canvas: a rounded square with a gradient, then a curved outline
 * shape with two slanted columns of five small repeated shapes layered over it, plus several
 * framed variants that redraw the same figure inset inside the view. The figure is sized from
 * borderBounds and borderWidthScaled: handleX is half the inner width, and the shape's points sit
 * at fixed multiples of handleX from the box centre, so the figure scales with the box.
 * buildOutline resets the shared path before adding the outline, while buildLeftPetals and
 * buildRightPetals only append to it. drawContent and drawTwoToned set borderBounds and
 * borderWidthScaled; drawOverlay, drawDecoration and drawFinishing read whatever box was left by
 * the last of them. fillPaint is also shared, and its style, color and shader carry over from one
 * step to the next unless it is reset.
 */
package app.icons2;

import android.graphics.RectF;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import app.badge.DrawHelper;
import color.ColorHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

/**
 * All geometry state (path, bounds, borderBounds, centerX, handleX and so on) is inherited and
 * shared by every method here, so the order of calls decides what each method sees.
 */
public final class DrawnIcon extends GradientIconView {

	public DrawnIcon(Context context, ThemeConfig config) {
		super(context, config);
	}

	/**
	 * Paints the rounded-square base, insets borderBounds by the width that PaintHelper returns,
	 * then fills two shapes over it: a gradient-shaded one with the right petals and a plain white
	 * one with the left petals.
	 */
	@Override
	public final void drawContent(Canvas canvas) {

		PaintHelper.setupPaint(fillPaint, true, "#ff0000");
		fillPaint.setStyle(Paint.Style.FILL);

		// Corner radius is 22% of the width on both axes; for a 200 px wide view that is 44 px.
		canvas.drawRoundRect(
				bounds,
				bounds.width() * 0.22f,
				bounds.width() * 0.22f,
				fillPaint
		);

		// The returned value becomes the inset for borderBounds below. The first gradient is built
		// from bounds, because borderBounds is only
		// updated after this call.
		float borderWidth = PaintHelper.drawRoundRectInset(
				canvas,
				bounds,
				PaintHelper.applyShaderRadius(
						fillPaint,
						gradient = new LinearGradient(
								bounds.left,
								bounds.top,
								bounds.right,
								bounds.bottom,
								new int[]{
										Color.parseColor("#E6ff8300"),
										Color.parseColor("#ff0000"),
										Color.parseColor("#ff0000"),
										Color.parseColor("#E6ff007f")
								},
								new float[]{0f, 0.35f, 0.75f, 1f},
								Shader.TileMode.CLAMP
						),
						bounds,
						0.22f
				),
				bounds.width() * 0.22f, fillPaint, 0.12f);

		// borderBounds is bounds shrunk by borderWidth on all four sides, so every later
		// coordinate in this method depends on the value PaintHelper.drawRoundRectInset returned.
		borderBounds.left = bounds.left + borderWidth;
		borderBounds.top = bounds.top + borderWidth;
		borderBounds.right = bounds.right - borderWidth;
		borderBounds.bottom = bounds.bottom - borderWidth;
		// Inner width, for example 200 - 2 * 12 = 176 if borderWidth were 12; every method that
		// builds the figure derives handleX from this.
		borderWidthScaled = borderBounds.width();

		// Once the shader below is set, the gradient supplies the color and only this color's
		// alpha (fully opaque here) still applies.
		fillPaint.setColor(Color.parseColor("#ffffff"));

		// Both end points share one y, so the gradient runs horizontally only, from centerX -
		// 0.20w to centerX + 0.25w; with w = 100 that is 20 px left to 25 px right of centre, and
		// CLAMP keeps the end colors beyond those points.
		fillPaint.setShader(
				gradient = new LinearGradient(
						borderBounds.centerX() - borderWidthScaled * 0.20f,
						borderBounds.centerY(),
						borderBounds.centerX() + borderWidthScaled * 0.25f,
						borderBounds.centerY(),
						new int[]{
								Color.parseColor("#CCff007f"),
								Color.parseColor("#ffffff")
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP)
		);

		// handleX is half the inner width, so with borderWidthScaled = 100 every multiplier below
		// is in units of 50 px.
		centerX = borderBounds.centerX();
		centerY = borderBounds.centerY();
		handleX = 0.5f * borderWidthScaled;

			path.reset();

			// Starts the first shape; its right edge reaches about centerX + 1.02 * handleX
			// through the cubic and quad curves that follow.
			PaintHelper.moveToScaledDown(handleX, 0.22f, centerY, path,
					centerX - 0.2f * handleX);

			DrawHelper.lineToScaledOffset(handleX, 0.6f, centerY, path,
					centerX + 0.2f * handleX);

			path.cubicTo(
					centerX + 0.4f * handleX, centerY + 0.78f * handleX,
					centerX + 0.65f * handleX, centerY + 0.7f * handleX,
					centerX + 0.75f * handleX, centerY + 0.45f * handleX
			);

			path.quadTo(
					centerX + 0.85f * handleX, centerY + 0.2f * handleX,   // adjust for petal shape
					centerX + 0.96f * handleX, centerY - 0.45f * handleX
			);

			path.cubicTo(
					centerX + 1.02f * handleX, centerY - 0.88f * handleX,
					centerX + 0.6f * handleX,  centerY - 0.8f  * handleX,
					centerX + 0.51f * handleX, centerY - 0.72f * handleX
			);

			DrawHelper.lineToScaledY(handleX, 0.40f, centerY, path,
					centerX + 0.035f * handleX);

			DrawHelper.lineToScaledY(handleX, 0.22f, centerY, path,
					centerX - 0.20f * handleX);

			// Closes the shape with a bulge on the left that reaches centerX - 0.32 * handleX,
			// ending back at the starting x of centerX - 0.2 * handleX.
			path.cubicTo(
					centerX - (0.32f * handleX), centerY - (0.10f * handleX),  // upper bulge
					centerX - (0.32f * handleX), centerY + (0.10f * handleX),  // lower bulge
					centerX - (0.20f * handleX), centerY + (0.22f * handleX)
			);

			path.close();
		// With EVEN_ODD, any area where an appended petal overlaps this shape is covered twice and
		// left unpainted, so the petals become holes instead of adding more fill.
		path.setFillType(Path.FillType.EVEN_ODD);

		// Appends the right petals to this same path without resetting it, so they are drawn in
		// the single drawPath call below.
		buildRightPetals();

		canvas.drawPath(path, fillPaint);

		// reset() also clears the gradient shader, so the second shape is painted solid white;
		// anti-aliasing has to be turned back on after the reset.
		fillPaint.reset();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor("#ffffff"));

		centerX = borderBounds.centerX();
		centerY = borderBounds.centerY();
		handleX = 0.5f * borderWidthScaled;

		// Clears the first shape so it is not drawn a second time in white.
		path.reset();

			// Second shape: it spans from about centerX - 1.05 * handleX on the left to centerX +
			// 0.36 * handleX on the right and is joined to the left petals below.
			DrawHelper.moveToScaledOffset(handleX, 0.425f, centerY, path,
				centerX - handleX *0.76f);

			DrawHelper.lineToScaledOffset(handleX, 0.40f, centerY, path,
				centerX - handleX *0.95f) ;
			path.cubicTo(
				centerX - (handleX * 1.05f), centerY + (0.825f * handleX),
				centerX - (handleX * 0.70f), centerY + (0.85f  * handleX),
				centerX - (handleX * 0.50f), centerY + (0.725f * handleX)
		);

			DrawHelper.lineToScaledOffset(handleX, 0.30f, centerY, path,
				centerX + 0.15f * handleX);

			path.cubicTo(
				centerX + 0.36f * handleX, centerY + 0.14f * handleX,
				centerX + 0.36f * handleX, centerY - 0.14f * handleX,
				centerX + 0.15f * handleX, centerY - 0.29f * handleX
		);

			DrawHelper.lineToScaledY(handleX, 0.60f, centerY, path,
				centerX - 0.2f * handleX);

			path.cubicTo(
				centerX - 0.33f * handleX, centerY - 0.72f * handleX,
				centerX - 0.65f * handleX, centerY - 0.75f * handleX,
				centerX - 0.76f * handleX, centerY - 0.425f * handleX
		);

			path.close();

		// Sets even-odd again so the left petals appended next cut holes where they overlap this
		// shape.
		path.setFillType(Path.FillType.EVEN_ODD);

		buildLeftPetals();

		canvas.drawPath(path, fillPaint);
	}

	/**
	 * Appends five identical small closed shapes to path in a column on the left. It never resets
	 * path, so the caller must reset or rebuild it first, and it needs borderBounds and
	 * borderWidthScaled to be set already.
	 */
	public final void buildLeftPetals() {

		// Recomputed here so the method works on its own, whatever centerX, centerY or handleX a
		// caller left behind.
		centerX = borderBounds.centerX();
		centerY = borderBounds.centerY();
		handleX = 0.5f * borderWidthScaled;

		//left one
			arcStart = centerX - handleX * 0.25f;
			// arcStart and scaleP are the anchor of one petal; each petal is the same outline
			// moved to a new anchor.
			scaleP = centerY - handleX * 0.25f;

			// Each petal starts at arcStart - 0.365 * handleX and keeps its x between arcStart -
			// 0.38 and arcStart - 0.25 times handleX, so it is 0.13 * handleX wide; with handleX =
			// 50 and arcStart = centerX - 12.5 it starts at centerX - 30.75.
			DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
					arcStart - handleX * 0.365f);

				DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
					arcStart - handleX * 0.38f);
				path.quadTo(
					arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
					arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
				);

				DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX * 0.30f);
				path.quadTo(
					arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
					arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
				);

				DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
					arcStart - handleX * 0.25f);

				path.quadTo(
					arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
					arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
				);

				DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
					arcStart - handleX * 0.33f);
				path.quadTo(
					arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
					arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
				);
                // Closing each petal separately keeps it a sealed subpath, so even-odd filling
                // treats it as its own region.
                path.close();

		// left mid
		arcStart = centerX - handleX * 0.3f;
		// Each lower petal moves its anchor 0.05 * handleX further left and about 0.23 * handleX
		// further down, so the column slants left as it descends.
		scaleP = centerY - 0.018f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);

		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
		);

		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX * 0.30f);
		path.quadTo(
				arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
		);

		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);

		path.quadTo(
				arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
		);

		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();

		// Third petal: the anchor is at centerX - 0.35 * handleX and centerY + 0.215 * handleX.
		arcStart =  centerX - handleX *0.35f;
		scaleP = centerY + 0.215f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);

		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
		);

		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX *0.30f);
		path.quadTo(
				arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
		);

		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);

		path.quadTo(
				arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
		);

		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();

		// Fourth petal: the anchor is at centerX - 0.40 * handleX and centerY + 0.44 * handleX.
		arcStart =  centerX - handleX *0.4f;
		scaleP = centerY + 0.44f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);

		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
		);

		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX *0.30f);
		path.quadTo(
				arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
		);

		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);

		path.quadTo(
				arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
		);

		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();

		// Fifth petal: the anchor is at centerX - 0.45 * handleX and centerY + 0.675 * handleX.
		arcStart =  centerX - handleX *0.45f;
		scaleP = centerY + 0.675f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);
			DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
			path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - 0.355f * handleX,scaleP - handleX * 0.11f
				);
			DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - 0.30f * handleX);

			path.quadTo(
				arcStart - 0.265f * handleX,scaleP - 0.11f * handleX,
				arcStart - 0.26f * handleX,scaleP - handleX * 0.15f
			);

			DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);
			path.quadTo(
				arcStart - 0.25f * handleX,scaleP - handleX * 0.23f,
				arcStart - 0.27f * handleX,scaleP - handleX * 0.23f
				);

			DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
			path.quadTo(
				arcStart - handleX * 0.365f,scaleP - 0.23f * handleX,
				arcStart - 0.365f * handleX,scaleP - handleX * 0.20f
				);
		path.close();
	}

	/**
	 * Appends five petals in a column on the right side, using the same petal outline as
	 * buildLeftPetals. Like that method, it does not reset path.
	 */
	public final void buildRightPetals() {
		centerX = borderBounds.centerX();
		centerY = borderBounds.centerY();
		handleX = 0.5f * borderWidthScaled;

		// rightmost top
		arcStart = centerX + 1.075f * handleX;
		// The top right petal is anchored at centerX + 1.075 * handleX and centerY - 0.35 *
		// handleX; the petal itself lies to the left of its anchor, between 0.705 and 0.825
		// handleX right of centre.
		scaleP = centerY - 0.35f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);

		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
		);

		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX * 0.30f);
		path.quadTo(
				arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
		);

		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);

		path.quadTo(
				arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
		);

		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();

		// Each lower petal moves left by about 0.05 * handleX and down by about 0.23 * handleX,
		// mirroring the slant of the left column.
		arcStart = centerX + 1.025f * handleX;
		scaleP = centerY - 0.125f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);

		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
		);

		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX * 0.30f);
		path.quadTo(
				arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
		);

		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);

		path.quadTo(
				arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
		);

		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();

		// Third petal: the anchor is at centerX + 0.98 * handleX and centerY + 0.105 * handleX.
		arcStart = centerX + 0.98f * handleX;
		scaleP = centerY + 0.105f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);
		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
		);
		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX * 0.30f);
		path.quadTo(
				arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
		);

		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);
		path.quadTo(
				arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
		);

		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();

		// Fourth petal: the anchor is at centerX + 0.93 * handleX and centerY + 0.34 * handleX.
		arcStart = centerX + 0.93f * handleX;
		scaleP = centerY + 0.34f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);
		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.355f,scaleP - handleX * 0.11f
		);

		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - handleX * 0.30f);
		path.quadTo(
				arcStart - handleX * 0.265f,scaleP - handleX * 0.11f,
				arcStart - handleX * 0.26f,scaleP - handleX * 0.15f
		);
		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);

		path.quadTo(
				arcStart - handleX * 0.25f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.27f,scaleP - handleX * 0.23f
		);
		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - handleX * 0.23f,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();

		// Bottom right petal: the anchor is at centerX + 0.88 * handleX and centerY + 0.57 *
		// handleX.
		arcStart = centerX + 0.88f * handleX;
		scaleP = centerY + 0.57f * handleX;

		DrawHelper.moveToScaledOffset(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.365f);
		DrawHelper.lineToScaledY(handleX, 0.13f, scaleP, path,
				arcStart - handleX * 0.38f);
		path.quadTo(
				arcStart - handleX * 0.38f,scaleP - handleX * 0.11f,
				arcStart - 0.355f * handleX,scaleP - handleX * 0.11f
		);

		DrawHelper.lineToScaledY(handleX, 0.11f, scaleP, path,
				arcStart - 0.30f * handleX);
		path.quadTo(
				arcStart - 0.265f * handleX,scaleP - 0.11f * handleX,
				arcStart - 0.26f * handleX,scaleP - handleX * 0.15f
		);

		DrawHelper.lineToScaledY(handleX, 0.20f, scaleP, path,
				arcStart - handleX * 0.25f);
		path.quadTo(
				arcStart - 0.25f * handleX,scaleP - handleX * 0.23f,
				arcStart - 0.27f * handleX,scaleP - handleX * 0.23f
		);

		DrawHelper.lineToScaledY(handleX, 0.23f, scaleP, path,
				arcStart - handleX * 0.33f);
		path.quadTo(
				arcStart - handleX * 0.365f,scaleP - 0.23f * handleX,
				arcStart - handleX * 0.365f,scaleP - handleX * 0.20f
		);
		path.close();
	}

	/**
	 * Draws the outline in colorHex, then draws the ten petals alone, filled with the stored
	 * gradient, over the borderBounds left by earlier drawing.
	 */
	@Override
	public final void drawOverlay(Canvas canvas) {

		// The edges passed here are fractions of borderWidthScaled measured from the current
		// borderBounds, so they shift with whatever box the last step set.
		drawShape(
				borderBounds.left + 0.13f * borderWidthScaled,
				borderBounds.top + 0.269f * borderWidthScaled,
				borderBounds.left + 0.23f * borderWidthScaled,
				borderBounds.bottom - 0.47f * borderWidthScaled,
				0, 1f);

		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor("#" + colorHex));
		buildOutline();
		// buildOutline reset the path first, so only the outline is filled here.
		canvas.drawPath(path, fillPaint);

		path.reset();
		// Uses the gradient object last stored in the gradient field; within this class that is
		// the horizontal one made in drawContent.
		fillPaint.setShader(gradient);

		fillPaint.setStyle(Paint.Style.FILL);
		buildLeftPetals();
		buildRightPetals();

		canvas.drawPath(path, fillPaint);
		// Clears the shader and style so later steps do not inherit the gradient.
		fillPaint.reset();
		fillPaint.setAntiAlias(true);
	}

	/**
	 * Resets path and adds a single closed outline that combines both shapes drawn by drawContent.
	 * Every caller depends on this reset to drop the previous contents before petals are appended
	 * again.
	 */
	public final void buildOutline() {

		centerX = borderBounds.centerX();
		centerY = borderBounds.centerY();
		handleX = 0.5f * borderWidthScaled;

		path.reset();

		// Starts at centerX - 0.77 * handleX, slightly further left than the white shape in
		// drawContent, which starts at 0.76.
		DrawHelper.moveToScaledOffset(handleX, 0.425f, centerY, path,
				centerX - handleX * 0.77f);

		DrawHelper.lineToScaledOffset(handleX, 0.40f, centerY, path,
				centerX - handleX * 0.95f);

		path.cubicTo(
				centerX - (handleX * 1.05f), centerY + (0.825f * handleX),
				centerX - (handleX * 0.70f), centerY + (0.85f  * handleX),
				centerX - (handleX * 0.50f), centerY + (0.725f * handleX)
		);

		// These two segments join the left and right halves of the shape across the bottom,
		// between centerX - 0.02 * handleX and centerX + 0.2 * handleX.
		DrawHelper.lineToScaledOffset(handleX, 0.40f, centerY, path,
				centerX - 0.02f * handleX);

		DrawHelper.lineToScaledOffset(handleX, 0.60f, centerY, path,
				centerX + 0.2f * handleX);

		path.cubicTo(
				centerX + 0.4f * handleX, centerY + 0.75f * handleX,
				centerX + 0.6f * handleX, centerY + 0.7f * handleX,
				centerX + 0.75f * handleX, centerY + 0.45f * handleX
		);

		path.quadTo(
				centerX + 0.85f * handleX, centerY + 0.2f * handleX,   // adjust for petal shape
				centerX + 0.96f * handleX, centerY - 0.45f * handleX
		);

		path.cubicTo(
				centerX + 1.02f * handleX, centerY - 0.915f * handleX,
				centerX + 0.6f * handleX,  centerY - 0.82f  * handleX,
				centerX + 0.53f * handleX, centerY - 0.75f * handleX
		);

		DrawHelper.lineToScaledY(handleX, 0.41f, centerY, path,
				centerX + 0.035f * handleX);

		DrawHelper.lineToScaledY(handleX, 0.625f, centerY, path,
				centerX - 0.2f * handleX);

		// Closes the outline over the top left, back to centerX - 0.77 * handleX.
		path.cubicTo(
				centerX - 0.35f * handleX, centerY - 0.77f * handleX,
				centerX - 0.65f * handleX, centerY - 0.75f * handleX,
				centerX - 0.77f * handleX, centerY - 0.425f * handleX
		);

		path.close();
	}

	/**
	 * Draws an orange rounded rectangle with a black border, then the figure in black stroke on a
	 * light fill. It changes borderBounds but does not change borderWidthScaled.
	 */
	@Override
	public final void drawBackground2(Canvas canvas) {

		// A stroke is centred on its path, so an inset of 0.49 * strokeWidth keeps nearly all of
		// the border inside bounds; with strokeWidth 4 the inset is 1.96 px.
		float inset = strokeWidth * 0.49f;

		borderBounds.left = bounds.left + inset;
		borderBounds.top = bounds.top + inset;
		borderBounds.right = bounds.right - inset;
		borderBounds.bottom = bounds.bottom - inset;

		PaintHelper.setupPaint(fillPaint, true, "#ff6c38");
		canvas.drawRoundRect(
				borderBounds,
				PaintHelper.applyStyleRadius(fillPaint,
						Paint.Style.FILL, bounds, 0.22f),
				bounds.width() * 0.22f,
				fillPaint);

		// The same box is drawn again as an outline; DrawHelper.applyStrokeWidth supplies the x
		// radius for this pass.
		fillPaint.setColor(Color.parseColor("#000000"));
		fillPaint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(
				borderBounds,
				DrawHelper.applyStrokeWidth(strokeWidth,0.22f,fillPaint,bounds),
				bounds.width() * 0.22f,
				fillPaint
		);

		// drawTwoToned reads strokeWidth as it stands here, since this method does not set it.
		drawTwoToned(0.15f, canvas, "000000", "dae6db");
	}

	/**
	 * Draws a badge, then the figure with a dark stroke over a light fill.
	 */
	@Override
	public final void drawForeground(Canvas canvas) {
		drawColoredBadge(canvas, "ffb94a");

		// Must run before drawTwoToned, which reads strokeWidth; for a 200 px view it is 4 px.
		strokeWidth =  bounds.width() * 0.020f;
		drawTwoToned(0.21f, canvas, "741a45", "fff6ed");

	}

	/**
	 * Draws the figure with the caller's color as the stroke and a fixed fill; the 0.133 ratio
	 * insets the figure by 13.3% of the width.
	 */
	@Override
	public final void drawLabel(Canvas canvas, String colorHex) {
		strokeWidth =  bounds.width() * 0.020f;

		drawTwoToned(0.133f,canvas, colorHex, "e04731");
	}

	/**
	 * color2 becomes the stroke and color1 the fill, in that order.
	 */
	@Override
	public final void drawDoubleFrame(Canvas canvas, String color1, String color2) {
		strokeWidth =  bounds.width() * 0.020f;
		drawTwoToned(0.193f,canvas, color2, color1);
	}

	/**
	 * Fills the background with a fixed color, then draws the figure with colorHex2 as the stroke
	 * and colorHex as the fill.
	 */
	@Override
	public final void drawAccentFrame(Canvas canvas, String colorHex, String colorHex2) {
		drawColorFill(canvas, "fe747d");
		strokeWidth =  bounds.width() * 0.020f;
		drawTwoToned(0.183f,canvas, colorHex2, colorHex);
	}

	/**
	 * Draws the grid frame with colorHex2 first, so the figure drawn by drawTwoToned sits on top
	 * of it.
	 */
	@Override
	public final void drawShadowFrame(Canvas canvas, String colorHex, String colorHex2) {
		drawGridFrame(canvas, "d37e2b", colorHex2);
		strokeWidth =  bounds.width() * 0.020f;
		drawTwoToned(0.158f,canvas, colorHex2, colorHex);
	}

	/**
	 * Insets borderBounds by ratio times the width, then fills the outline with its petals in
	 * fillHex and strokes the same shapes in strokeHex. It leaves fillPaint in stroke style with
	 * the stroke color still set.
	 */
	public final void drawTwoToned(float ratio, Canvas canvas, String strokeHex, String fillHex) {

		// With width 200 and ratio 0.15 the inset is 30: left +30, right -30, top +36, bottom -24,
		// so the box is 140 by 140 and sits 6 px below the centre of bounds.
		float inset =  bounds.width() * ratio;

		borderBounds.left = bounds.left + inset;
		borderBounds.top = bounds.top + inset * 1.2f;
		borderBounds.right = bounds.right - inset;
		borderBounds.bottom = bounds.bottom - inset * 0.8f;

		borderWidthScaled = borderBounds.width();

		borderWidthScaled = borderBounds.width();
		centerX = borderBounds.centerX();
		centerY = borderBounds.centerY();

		// Fill pass: the even-odd rule below leaves the petal areas unfilled wherever they overlap
		// the outline.
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor("#" + fillHex));

		buildOutline();

		path.setFillType(Path.FillType.EVEN_ODD);

		buildLeftPetals();

		buildRightPetals();

		canvas.drawPath(path, fillPaint);

		// stroke pass over the same outline and petals
		fillPaint.setStyle(Paint.Style.STROKE);
		// Uses strokeWidth exactly as the caller left it.
		fillPaint.setStrokeWidth(strokeWidth);
		fillPaint.setColor(Color.parseColor("#" + strokeHex));

		// buildOutline resets the path, so the petals must be appended again before the stroke
		// pass; without this, only the outline would be stroked.
		buildOutline();
		buildLeftPetals();
		buildRightPetals();

		canvas.drawPath(path, fillPaint);
	}

	/**
	 * Draws an oval, a curved stroke path and a circle, placing all three relative to the current
	 * borderBounds and borderWidthScaled.
	 */
	@Override
	public final void drawDecoration(Canvas canvas) {

			ColorHelper.applyHexColor(new StringBuilder("#"), colorHex, fillPaint);

		// The oval is centred 0.294 widths left of and 0.077 widths above the centre of the box.
		centerX2 = borderBounds.centerX() - 0.294f * borderWidthScaled;
		centerY2 = borderBounds.centerY() - 0.077f * borderWidthScaled;

		handleX = 0.203f * borderWidthScaled;

		float outer1 = handleX;                 // top half-height
		float outer2 = handleX * 1.125f;        // bottom half-height
		float outer3 = handleX ;                 // horizontal extent (equal left & right)

		// The box is 2 * handleX wide, 1.122 * handleX above the centre and 1.125 * handleX below
		// it; with borderWidthScaled = 100, handleX = 20.3 and the box runs from centerY2 - 22.78
		// to centerY2 + 22.84.
		rectF.set(
				centerX2 - outer3,
				centerY2 - outer1 * 1.122f,
				centerX2 + outer3,
				centerY2 + outer2 * 1.0f
		);

		path.reset();
		// A 360° arc traces the whole oval inscribed in rectF.
		path.addArc(rectF,0,360);
		canvas.drawPath(path,fillPaint);

		path.reset();

		// Both points share x = centerX2 + 1.06 * handleX, then the curve sweeps to centerX2 -
		// 0.97 * handleX lower down.
		DrawHelper.moveToScaledOffset(
				handleX, 1.15f, centerY2, path,
				centerX2 + 1.06f * handleX);

		DrawHelper.lineToScaledOffset(
				handleX, 1.05f, centerY2, path,
				centerX2 + 1.06f * handleX);

		path.quadTo(
				centerX2 + 0.85f * handleX, centerY2 + 2.35f * handleX,
				centerX2 - 0.97f * handleX, centerY2 + 1.81f * handleX
		);

		// The path is passed to PaintHelper.drawPathAndStartHex before it is reset; the circle's x
		// centre is the value DrawHelper.setColorFromHex returns plus 0.263 * borderWidthScaled.
		centerX2 = DrawHelper.setColorFromHex(
				PaintHelper.drawPathAndStartHex(canvas, path, fillPaint, "#"),
				secondaryColor, fillPaint, borderBounds)
				+ 0.263f * borderWidthScaled;
		centerY2 = borderBounds.centerY() - 0.07f * borderWidthScaled;
		handleX = 0.234f * borderWidthScaled;

		path.reset();
		// Radius 0.234 * borderWidthScaled, which is 23.4 px when the width is 100.
		path.addCircle(centerX2, centerY2, handleX, Path.Direction.CW);
		canvas.drawPath(path, fillPaint);
	}

	/**
	 * Fills the outline and all ten petals once more, using the current fillPaint color and shader
	 * and the box left by the previous step.
	 */
	@Override
	public final void drawFinishing(Canvas canvas) {
		fillPaint.setStyle(Paint.Style.STROKE);
		buildOutline();

		// Even-odd again makes the petals holes in the outline; the fill style set next is the one
		// used for drawing.
		path.setFillType(Path.FillType.EVEN_ODD);
		fillPaint.setStyle(Paint.Style.FILL);

		buildLeftPetals();
		buildRightPetals();

		canvas.drawPath(path, fillPaint);
	}

	/**
	 * Lets the parent draw first, then draws this icon's layers on top through drawIcon.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	/**
	 * Ignores the canvas and only passes two fixed values to setGradientSpec.
	 */
	@Override
	public void setColorForIP13(Canvas canvas) {
		setGradientSpec(37, 45);
	}

    /** Box of the oval drawn last. */
    public final RectF rectF = new RectF();
}
