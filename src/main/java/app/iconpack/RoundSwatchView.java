/*
 * Draws a two-layer swatch: a rounded square of side size, with a smaller rounded square inset on
 * top. The variant decides which of a gradient and a ThemeConfig preset fills each layer, and how
 * far the inner square is inset. Callers may set the preset and shaders through alias fields, and
 * each onDraw first copies any non-null alias into source or gradient before drawing from those.
 * Paint and size must be assigned before drawing, and every variant measures to size by size.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.widget.RelativeLayout;
import app.battery.ViewUtils2;
import app.model.ThemeConfig;
import util2.PaintUtils;

public class RoundSwatchView extends RelativeLayout {

	// Selects which drawing style onDraw uses
	public final int variant;
	public Paint paint;
	public Object source;
	public LinearGradient gradient;
	public int size;

	public RoundSwatchView(Context context, int variant) {
		super(context);
		this.variant = variant;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The style packs set the preset and shaders under their own names: palette and
		// iconShader stand for source, shader and backgroundShader for gradient.
		if (palette != null) source = palette;
		// The order sets precedence, so iconShader overrides palette and backgroundShader
		// overrides shader when both are set. A null alias never clears a value copied in earlier.
		if (iconShader != null) source = iconShader;
		if (shader != null) gradient = shader;
		if (backgroundShader != null) gradient = backgroundShader;

		switch (variant) {

			case 0: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				// Variants 0 and 1 need source to be a ThemeConfig; its fontPath passes through
				// the two helpers to prepare paint for the outer square.
				PaintUtils.applyHexColor(ViewUtils2.resetPaintAndBuilder(paint, true, "#"), ((ThemeConfig) source).fontPath, paint);

				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);

				// paint is not reset before the inner square, so whatever the helpers set is kept
				// apart from the shader and style set here.
				paint.setShader(gradient);
				paint.setStyle(Paint.Style.FILL);
				// With a 14% inset and 18% corners, size 100 gives an inner square from 14 to 86
				// on each axis with 18-pixel corners.
				canvas.drawRoundRect(size * 0.14f, size * 0.14f, size - size * 0.14f, size - size * 0.14f, size * 0.18f, size * 0.18f, paint);
				break;
			}

			case 1: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				PaintUtils.applyHexColor(ViewUtils2.resetPaintAndBuilder(paint, true, "#"), ((ThemeConfig) source).fontPath, paint);

				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);

				paint.setShader(gradient);
				paint.setStyle(Paint.Style.FILL);
				// A non-null gradient supplies the colour, so this pink fills the inner square
				// only when gradient is null. The 10-pixel inset is fixed and does not scale with
				// size.
				paint.setColor(Color.parseColor("#FF1493"));
				canvas.drawRoundRect(10, 10, size - 10, size - 10, size * 0.22f, size * 0.22f, paint);
				break;
			}

			case 2: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setShader(gradient);
				paint.setStyle(Paint.Style.FILL);

				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);

				paint.reset();
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				PaintUtils.applyHexColor(new StringBuilder("#"), ((ThemeConfig) source).wallpaper, paint);
				// Size 200 gives an inner square from 26 to 174 with 36-pixel corners.
				canvas.drawRoundRect(size * 0.13f, size * 0.13f, size - size * 0.13f, size - size * 0.13f, size * 0.18f, size * 0.18f, paint);
				break;
			}

			case 3: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				paint.setShader(gradient);

				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);

				paint.reset();
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				// The colour string is "#" plus wallpaper, so wallpaper must be six or eight hex
				// digits or Color.parseColor throws IllegalArgumentException. The fixed 20-pixel
				// margin leaves a 60 by 60 inner square at size 100.
				paint.setColor(Color.parseColor("#" + ((ThemeConfig) source).wallpaper));
				canvas.drawRoundRect(20, 20, size - 20, size - 20, size * 0.22f, size * 0.22f, paint);
				break;
			}

			default: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setShader(gradient);
				paint.setStyle(Paint.Style.FILL);

				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);

				paint.reset();
				paint.setAntiAlias(true);
				// This branch needs source to be a LinearGradient, as copied from iconShader,
				// rather than a ThemeConfig. Size 200 puts the inner square at 27 to 173.
				paint.setShader((LinearGradient) source);
				paint.setStyle(Paint.Style.FILL);
				canvas.drawRoundRect(size * 0.135f, size * 0.135f, size - size * 0.135f, size - size * 0.135f, size * 0.22f, size * 0.22f, paint);
				break;
			}
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super still measures the children before the view fixes its own size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int size = this.size;
		this.setMeasuredDimension(size, size);
	}

	/** Names the style packs use for source and gradient (see onDraw). */
	public ThemeConfig palette;
	public LinearGradient shader, backgroundShader, iconShader;
}
