/*
 * Draws the layered backgrounds, gradient strokes, shadows and frames of a square icon of SIZE
 * pixels, each draw method resetting the shared bounds and paints before use. The gradient methods
 * allocate gradient1, call setColorForIP13 to fill in a palette index and angle, and turn that
 * pair into the shared LinearGradient. Most routines then leave a configured paintWhite and end in
 * drawFinishing, which subclasses supply. All methods share the same RectF and Paint objects, so
 * each one overwrites the geometry and paint state left by the previous one.
 */
package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import app.badge.DrawHelper;
import com.google.android.gms.internal.ads.c_2;
import app.model.ThemeConfig;
import util2.PaintUtils;

public abstract class GradientIconView extends RelativeLayout {

	/**
	 * Reset and restyled by several draw routines, so its state depends on the last method that
	 * ran.
	 */
	public final Paint paintStroke;
	public final Paint paintWhite;

	/**
	 * One-shot flag; the first drawGradientStroke call clears it after shrinking outerBounds, so
	 * later calls skip that step.
	 */
	public boolean needsInit;
	/**
	 * Working rectangle that every draw method re-derives from SIZE or reads as left by an earlier
	 * call; it is never assumed to keep a value between methods.
	 */
	public final RectF bounds;
	public final RectF rectFGradient;
	public final RectF rectF;
	public RectF rectFShadow;
	/**
	 * Border rectangle changed in place by drawGradientStroke and expandBorder, and reassigned
	 * from bounds by the badge and frame methods.
	 */
	public final RectF outerBounds;
	public final RectF innerBounds;

	/**
	 * Last shader built; it is kept when an angle matches none of the four handled cases.
	 */
	public LinearGradient gradient;
	public float strokeWidth;
	public final int SIZE;
	public boolean animated;
	public String colorHex;
	public String primaryColor;
	public final ThemeConfig style;
	public final int shapeType;
	public float extraScale;
	public float endProgress;
	/**
	 * Kept equal to outerBounds.width() after each one-shot resize; drawGradientStroke takes a
	 * tenth of it as the stroke width.
	 */
	public float borderWidthScaled;
	public float gradientOffset;
	public float insetScale;
	public float fillRatio;
	public float scaleP;
	// palette index and gradient angle, filled in by setColorForIP13
	public int[] gradient1;
	public final Path path;

	/**
	 * On the first call, sets the stroke to 10% of borderWidthScaled and pulls outerBounds in by
	 * half of it: a width of 100 gives a stroke of 10, an inset of 5 per side and a new width of
	 * 90.
	 */
	public final void drawGradientStroke(Canvas canvas) {
		float strokeInset;
		if (this.needsInit) {
			this.needsInit = false;

			this.strokeWidth = this.borderWidthScaled * 0.1f;
			strokeInset = this.strokeWidth / 2f;

			this.outerBounds.set(
					this.outerBounds.left + strokeInset,
					this.outerBounds.top + strokeInset,
					this.outerBounds.right - strokeInset,
					this.outerBounds.bottom - strokeInset
			);

			this.borderWidthScaled = this.outerBounds.width();
		}
		// bounds is rebuilt from SIZE on every call and pulled in by 2.5% of its height per side,
		// so a SIZE of 200 spans 5 to 195.
		this.bounds.set(0, 0, this.SIZE, this.SIZE);

		float adjustedStroke = this.bounds.height() * 0.05f;
		strokeInset = adjustedStroke / 2f;

		this.bounds.left += strokeInset;
		this.bounds.top += strokeInset;
		this.bounds.right -= strokeInset;
		this.bounds.bottom -= strokeInset;

		this.gradient1 = new int[2];

		setColorForIP13(canvas);

		// Palette index 43 is always replaced by 44 in this routine, unlike the wallpaper-based
		// swap in drawShadowedFill.
		if (this.gradient1 != null) {
			if (this.gradient1[0] == 43) {
				this.gradient1[0] = 44;
			}
			int[] colors = new int[2];
			// angles of 180 and more reverse the colors
			if (this.gradient1[1] >= 180) {
				colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[1]);
				colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[0]);
				this.gradient1[1] = Math.abs(this.gradient1[1] - 180);
			} else {
				colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[0]);
				colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[1]);
			}
			float[] positions = {0.0f, 1.0f};
			Shader.TileMode mode = Shader.TileMode.CLAMP;
			int angle = this.gradient1[1];
			// Only 0, 45, 90 and 135 build a new shader; any other angle keeps the previous value
			// of gradient, which may be null on first use.
			if (angle == 0) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.height() / 2.0f,
						this.bounds.right,
						this.bounds.height() / 2.0f,
						colors, positions, mode
				);
			} else if (angle == 45) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.top,
						this.bounds.right,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 90) {
				this.gradient = new LinearGradient(
						this.bounds.width() / 2.0f,
						this.bounds.top,
						this.bounds.width() / 2.0f,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 135) {
				this.gradient = new LinearGradient(
						this.bounds.right,
						this.bounds.top,
						this.bounds.left,
						this.bounds.bottom,
						colors, positions, mode
				);
			}
		}

		this.paintStroke.reset();
		this.paintStroke.setStyle(Paint.Style.STROKE);
		this.paintStroke.setStrokeWidth(this.strokeWidth);
		this.paintStroke.setShader(gradient);

		// Shape 0 is a rounded rectangle with corner radius 22% of its width; any other shape
		// comes from createShapePath.
		if (this.shapeType == 0) {
			canvas.drawRoundRect(
					this.bounds,
					this.bounds.width() * 0.22f,
					this.bounds.width() * 0.22f,
					this.paintStroke
			);
		} else {
			Path shapePath = createShapePath(this.shapeType, this.bounds);
			canvas.drawPath(shapePath, this.paintStroke);
		}
		// paintWhite is not reset here, so it keeps any state set earlier except the fill style
		// and shader set now.
		this.paintWhite.setStyle(Paint.Style.FILL);
		this.paintWhite.setShader(this.gradient);
		this.drawFinishing(canvas);
	}

	/**
	 * Draws two offset shadows around the icon body, fills it, and then sets up the same palette
	 * gradient as drawGradientStroke for drawFinishing.
	 */
	public final void drawShadowedFill(Canvas canvas) {
		this.bounds.set(0, 0, this.SIZE, this.SIZE);

		// With a SIZE of 200: shadow offset 10, inset 12, corner 50, so bounds spans 12 to 188.
		float shadowOffset = this.bounds.width() * 0.05f;
		float inset = this.bounds.width() * 0.06f;
		float corner = this.bounds.width() * 0.25f;

		this.bounds.left += inset;
		this.bounds.top += inset;
		this.bounds.right -= inset;
		this.bounds.bottom -= inset;

		// The first shadow rectangle is shortened on the right and bottom by another inset (12 to
		// 176), and its light shadow is shifted up and left by a third of the offset.
		this.rectFShadow.left = this.bounds.left;
		this.rectFShadow.top = this.bounds.top;
		this.rectFShadow.right = this.bounds.right - inset;
		this.rectFShadow.bottom = this.bounds.bottom - inset;

		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);

		// transparent fill for shadow
		DrawHelper.setStyleAndColor(Paint.Style.FILL, paintWhite, "#00000000");
		this.paintWhite.setShadowLayer(shadowOffset, -shadowOffset / 3f, -shadowOffset / 3f, Color.parseColor("#80FFFFFF"));
		if (shapeType == 0) {
			canvas.drawRoundRect(this.rectFShadow, corner, corner, paintWhite);
		} else {
			Path path = createShapePath(shapeType, this.rectFShadow);
			canvas.drawPath(path, paintWhite);
		}

		// The second rectangle is moved to the bottom-right (24 to 188), and its dark shadow falls
		// down and right, giving a raised look.
		this.rectFShadow.left = this.bounds.left + inset;
		this.rectFShadow.top = this.bounds.top + inset;
		this.rectFShadow.right = this.bounds.right;
		this.rectFShadow.bottom = this.bounds.bottom;

		// The fill stays transparent, so only the shadow layer shows.
		this.paintWhite.setColor(Color.parseColor("#00000000"));
		this.paintWhite.setShadowLayer(shadowOffset, shadowOffset / 3f, shadowOffset / 3f, Color.parseColor("#80000000"));

		if (shapeType == 0) {
			canvas.drawRoundRect(this.rectFShadow, corner, corner, paintWhite);
		} else {
			Path path = createShapePath(shapeType, this.rectFShadow);
			canvas.drawPath(path, paintWhite);
		}

		// Content is pulled in by a further 4% of the already inset width, 7.04 per side for 176.
		float contentInset = this.bounds.width() * 0.04f;

		this.bounds.left += contentInset;
		this.bounds.top += contentInset;
		this.bounds.right -= contentInset;
		this.bounds.bottom -= contentInset;

		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setStyle(Paint.Style.FILL);
		PaintUtils.setPaintColor(new StringBuilder("#"), this.primaryColor, this.paintWhite);

		if (shapeType == 0) {
			canvas.drawRoundRect(this.bounds, corner, corner, paintStroke);
		} else {
			Path path = createShapePath(shapeType, this.bounds);
			canvas.drawPath(path, paintStroke);
		}

		// Each call allocates gradient1 before setColorForIP13, so setGradientSpec has an array to
		// write into.
		this.gradient1 = new int[2];

		setColorForIP13(canvas);

		if (this.gradient1 != null) {
			// swap palettes 43 and 44 depending on the wallpaper colour
			if (this.gradient1[0] == 43 && this.style.wallpaper.equalsIgnoreCase("000000")) {
				this.gradient1[0] = 44;
			} else if (this.gradient1[0] == 44 && this.style.wallpaper.equalsIgnoreCase("FFFFFF")) {
				this.gradient1[0] = 43;
			}
			int[] colors = new int[2];
			// angles of 180 and more reverse the colors
			if (this.gradient1[1] >= 180) {
				colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[1]);
				colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[0]);
				this.gradient1[1] = Math.abs(this.gradient1[1] - 180);
			} else {
				colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[0]);
				colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradient1[0]))[1]);
			}
			float[] positions = {0.0f, 1.0f};
			Shader.TileMode mode = Shader.TileMode.CLAMP;
			int angle = this.gradient1[1];
			if (angle == 0) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.height() / 2.0f,
						this.bounds.right,
						this.bounds.height() / 2.0f,
						colors, positions, mode
				);
			} else if (angle == 45) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.top,
						this.bounds.right,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 90) {
				this.gradient = new LinearGradient(
						this.bounds.width() / 2.0f,
						this.bounds.top,
						this.bounds.width() / 2.0f,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 135) {
				this.gradient = new LinearGradient(
						this.bounds.right,
						this.bounds.top,
						this.bounds.left,
						this.bounds.bottom,
						colors, positions, mode
				);
			}
		}

		// paintWhite is reset after the body fill above, so only the gradient shader reaches
		// drawFinishing.
		this.path.reset();
		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setStyle(Paint.Style.FILL);
		this.paintWhite.setShader(gradient);

		drawFinishing(canvas);
	}

	/**
	 * Draws a light glow above and a dark glow below a rounded body, then sets paintWhite to
	 * colorHex for drawFinishing.
	 */
	public final void drawGlowShape(Canvas canvas) {
		this.bounds.set(0, 0, this.SIZE, this.SIZE);

		// With a SIZE of 200: glow radius 20, inset 12, corner 50; the upper glow rectangle ends
		// 48 above the bottom edge (at 140) and the lower one starts 48 below the top (at 60).
		float shadowRadius = this.bounds.width() * 0.1f;
		float inset = this.bounds.width() * 0.06f;
		float corner = this.bounds.width() * 0.25f;

		this.bounds.left += inset;
		this.bounds.top += inset;
		this.bounds.right -= inset;
		this.bounds.bottom -= inset;

		this.rectFShadow.left = this.bounds.left;
		this.rectFShadow.top = this.bounds.top;
		this.rectFShadow.right = this.bounds.right;
		this.rectFShadow.bottom = this.bounds.bottom - inset * 4f;

		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setStyle(Paint.Style.FILL);

		// top light glow effect
		this.paintWhite.setColor(Color.parseColor("#00000000"));
		// The blur is half the radius and the vertical shift is a quarter of it (10 and -5 here);
		// there is no horizontal shift.
		this.paintWhite.setShadowLayer(shadowRadius / 2f, 0f, -shadowRadius / 4f, Color.parseColor("#99FFFFFF"));
		canvas.drawRoundRect(this.rectFShadow, corner, corner, paintWhite);

		// bottom dark glow for depth
		this.paintWhite.setColor(Color.parseColor("#00000000"));
		this.paintWhite.setShadowLayer(shadowRadius / 2f, 0f, shadowRadius / 4f, Color.parseColor("#80000000"));

		this.rectFShadow.left = this.bounds.left;
		this.rectFShadow.top = this.bounds.top + inset * 4f;
		this.rectFShadow.right = this.bounds.right;
		this.rectFShadow.bottom = this.bounds.bottom;

		canvas.drawRoundRect(this.rectFShadow, corner, corner, paintWhite);

		float innerInset = this.bounds.width() * 0.04f;
		this.bounds.left += innerInset;
		this.bounds.top += innerInset;
		this.bounds.right -= innerInset;
		this.bounds.bottom -= innerInset;

		// main shape fill using accent color
		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setStyle(Paint.Style.FILL);
		PaintUtils.setPaintColor(new StringBuilder("#"), this.primaryColor, this.paintWhite);

		canvas.drawRoundRect(bounds, corner, corner, this.paintStroke);

		this.path.reset();
		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		// colorHex must be a hex string without its leading "#", or Color.parseColor throws.
		this.paintWhite.setColor(Color.parseColor("#" + this.colorHex)); // custom color fill

		// render foreground shape
		drawFinishing(canvas);
	}

	/**
	 * Paints white over the bounds left by the previous call, then a vertical frame gradient from
	 * style.fontNames inside a 2% margin, and finally leaves a wallpaper gradient on paintWhite
	 * for drawFinishing.
	 */
	public void drawPaletteBackground(Canvas canvas) {
		float scale = 0.02f; // border scale
		this.paintWhite.setColor(Color.parseColor("#ffffff")); // white base
		this.paintWhite.setStyle(Paint.Style.FILL);
		// This rectangle uses bounds before it is reset below, so its area depends on whichever
		// method ran last.
		canvas.drawRect(this.bounds, this.paintWhite); // draw base background

		this.bounds.set(0, 0, this.SIZE, this.SIZE);
		float scaleF = scale * this.bounds.width(); // apply scale

		this.bounds.left += scaleF;
		this.bounds.top += scaleF;
		this.bounds.right -= scaleF;
		this.bounds.bottom -= scaleF;

		this.gradient = new LinearGradient(
				this.bounds.centerX(), this.bounds.top,
				this.bounds.centerX(), this.bounds.bottom,
				new int[]{
						c_2.h(new StringBuilder("#"), this.style.fontNames[0]), // start color
						c_2.h(new StringBuilder("#"), this.style.fontNames[1])  // end color
				},
				new float[]{0, 1},
				Shader.TileMode.CLAMP
		);

		this.paintWhite.setStyle(Paint.Style.FILL);
		this.paintWhite.setShader(gradient);

		canvas.drawRect(this.bounds, this.paintWhite); // draw gradient frame

		// The stops 0 and 0.6 reach the second wallpaper color at 60% of the height, and CLAMP
		// keeps that color down to the bottom.
		this.gradient = new LinearGradient(
				this.bounds.centerX(), this.bounds.top,
				this.bounds.centerX(), this.bounds.bottom,
				new int[]{
						c_2.h(new StringBuilder("#"), this.style.wallpapers[0]), // top wallpaper color
						c_2.h(new StringBuilder("#"), this.style.wallpapers[1])  // bottom wallpaper color
				},
				new float[]{0, 0.6f},
				Shader.TileMode.CLAMP
		);
		this.path.reset();
		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setShader(gradient);
		this.paintWhite.setStyle(Paint.Style.FILL);
		this.drawFinishing(canvas);
	}

	/**
	 * One-shot growth guarded by animated: a width of 90 with extra 5 becomes 100, and repeated
	 * calls do nothing until animated is cleared elsewhere.
	 */
	public final void expandBorder(float extra) {
		if (!this.animated) {
			this.animated = true;
			this.outerBounds.set(
					this.outerBounds.left - extra,
					this.outerBounds.top - extra,
					this.outerBounds.right + extra,
					this.outerBounds.bottom + extra
			);
			this.borderWidthScaled = this.outerBounds.width();
		}
	}

	/**
	 * gradient1 must already hold at least two entries; the draw methods allocate it just before
	 * setColorForIP13.
	 */
	public final void setGradientSpec(int startIndex, int direction) {
		this.gradient1[0] = startIndex;
		this.gradient1[1] = direction;
	}

	/**
	 * Reads bounds as left by earlier drawing, fills a rounded rectangle with the given hex color,
	 * then strokes its outline in a fixed color.
	 */
	public final void drawColoredBadge(Canvas canvas, String text) {
		this.strokeWidth = this.bounds.width() * 0.04f; // stroke width scale
		// Insetting by just under half the stroke keeps the stroked edge inside bounds; a bounds
		// width of 200 gives a stroke of 8 and an inset of 3.92.
		float offset = this.strokeWidth * 0.49f; // half stroke offset

		this.outerBounds.left = this.bounds.left + offset;
		this.outerBounds.top = this.bounds.top + offset;
		this.outerBounds.right = this.bounds.right - offset;
		this.outerBounds.bottom = this.bounds.bottom - offset;

		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setColor(Color.parseColor("#".concat(text)));

		canvas.drawRoundRect(this.outerBounds, this.outerBounds.width() * 0.22f, this.outerBounds.width() * 0.22f, paintWhite);

		this.paintWhite.setColor(Color.parseColor("#741a45")); // fixed accent overlay color

		this.paintWhite.setStyle(Paint.Style.STROKE);

		// The x radius is whatever DrawHelper.applyStrokeWidth returns; the y radius is 22% of the
		// width.
		canvas.drawRoundRect(
				this.outerBounds,
				DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.paintWhite, this.outerBounds),
				this.outerBounds.width() * 0.22f,
				this.paintWhite
		);
	}

	/**
	 * Fills bounds exactly (the inset is zero) and only then sets strokeWidth to 1.7% of the
	 * width, the value a later drawGridFrame uses for its inset.
	 */
	public final void drawColorFill(Canvas canvas, String colorCode) {
		float sw = 0f;
		this.outerBounds.left = this.bounds.left + sw;
		this.outerBounds.top = this.bounds.top + sw;
		this.outerBounds.right = this.bounds.right - sw;
		this.outerBounds.bottom = this.bounds.bottom - sw;

		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setColor(Color.parseColor("#".concat(colorCode)));

		canvas.drawRoundRect(this.outerBounds, this.outerBounds.width() * 0.22f, this.outerBounds.width() * 0.22f, paintWhite);

		this.strokeWidth = this.bounds.width() * 0.017f;
	}

	/**
	 * Strokes a rounded outline in lineColor, then clips the canvas to the same shape and draws
	 * diagonal hatching from two opposite corners.
	 */
	public final void drawGridFrame(Canvas canvas, String bgColor, String lineColor) {
		float sw = this.strokeWidth * 0.5f;
		this.outerBounds.left = this.bounds.left + sw;
		this.outerBounds.top = this.bounds.top + sw;
		this.outerBounds.right = this.bounds.right - sw;
		this.outerBounds.bottom = this.bounds.bottom - sw;

		this.paintWhite.reset();
		this.paintWhite.setAntiAlias(true);
		this.paintWhite.setColor(Color.parseColor("#".concat(bgColor)));

		this.paintWhite.setStyle(Paint.Style.STROKE);
		// The stroke width is 2% of the inset width, independent of the strokeWidth field used for
		// the inset.
		this.paintWhite.setStrokeWidth(this.outerBounds.width() * 0.02f);

		path.reset();
		paintWhite.setColor(Color.parseColor("#" + lineColor));
		canvas.drawRoundRect(this.outerBounds, this.outerBounds.width() * 0.22f, this.outerBounds.width() * 0.22f, paintWhite);
		paintWhite.setColor(Color.parseColor("#".concat(bgColor)));

		float spacing = this.outerBounds.width() * 0.08f; // spacing between diagonal lines

		path.reset();
		path.addRoundRect(
				this.outerBounds,
				this.outerBounds.width() * 0.22f,
				this.outerBounds.width() * 0.22f,
				Path.Direction.CW
		);
		// The clip is not saved or restored here, so anything drawn later on this canvas stays
		// inside the rounded shape.
		canvas.clipPath(path);

		// diagonals from the top-left corner
		for (int i = 2; i < 13; i++) {
			float offset = spacing * i;
			path.moveTo(this.outerBounds.left, this.outerBounds.top + offset);
			path.lineTo(this.outerBounds.left + offset, this.outerBounds.top);
		}

		// diagonals from the bottom-right corner
		for (int i = 2; i < 13; i++) {
			float offset = spacing * i;
			path.moveTo(this.outerBounds.right, this.outerBounds.bottom - offset);
			path.lineTo(this.outerBounds.right - offset, this.outerBounds.bottom);
		}

		// path still holds the rounded rectangle added above, so this stroke also retraces the
		// outline along with the diagonals.
		DrawHelper.drawPathWithColor(canvas, path, paintWhite, "#", lineColor);
		canvas.drawRoundRect(this.outerBounds, this.outerBounds.width() * 0.22f, this.outerBounds.width() * 0.22f, paintWhite);
	}

	/**
	 * Drawing stages that subclasses implement; the methods above only call drawFinishing.
	 */
	public abstract void drawBackground(Canvas canvas);

	public abstract void drawContent(Canvas canvas);

	public abstract void drawForeground(Canvas canvas);

	public abstract void drawBorder(Canvas canvas);

	public abstract void drawWithColor(Canvas canvas, String color);

	public abstract void drawTwoColorFrame(Canvas canvas, String firstColor, String secondColor);

	public abstract void drawTwoColorFill(Canvas canvas, String firstColor, String secondColor);

	public abstract void drawTwoColorPattern(Canvas canvas, String firstColor, String secondColor);

	public abstract void drawOverlay(Canvas canvas);

	/**
	 * Called at the end of the gradient, glow and palette routines, which leave paintWhite set up
	 * with a shader or color and path reset for it to use.
	 */
	public abstract void drawFinishing(Canvas canvas);
}
