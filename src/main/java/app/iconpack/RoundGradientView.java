/*
 * Draws a rounded square filled either by a LinearGradient or, after the size-only constructor, by
 * a light grey paint over the view's full bounds. The bounds field is shared by both cases.
 * Variants 0 to 3 read it as the gradient, copied in from shader at the start of each draw, while
 * the default branch keeps a reusable RectF there. Variants 0 to 3 need paint and size assigned by
 * the caller and measure to size by size, while the default branch takes whatever size the parent
 * gives.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

public class RoundGradientView extends RelativeLayout {

	// Selects which drawing style onDraw uses
	public final int variant;
	public Paint paint;
	public Object bounds;
	public int size;

	/**
	 * Sets only the variant; the tag argument is not stored, and paint, bounds and size are left
	 * for the caller.
	 */
	public RoundGradientView(Context context, int variant, byte tag) {
		super(context);
		this.variant = variant;
	}

	public RoundGradientView(Context context, int size) {
		super(context);
		this.variant = 4;
		// A ViewGroup skips onDraw by default, and this opt-in is what lets the grey square
		// appear.
		this.setWillNotDraw(false);
		this.size = size;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.paint = paint;
		paint.setColor(Color.LTGRAY);
		paint.setStyle(Paint.Style.FILL);
		this.bounds = new RectF();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// IconStylePack sets the gradient as shader; variants 0 to 3 read it from bounds.
		if (shader != null) bounds = shader;

		switch (variant) {

			case 0: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setShader((LinearGradient) this.bounds);
				paint.setStyle(Paint.Style.FILL);
				// Under a shader the gradient supplies the colour, so this pink shows only when
				// bounds is null; casting null passes, and setShader then clears the shader.
				paint.setColor(Color.parseColor("#FF1493"));
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			case 1: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setShader((LinearGradient) this.bounds);
				paint.setStyle(Paint.Style.FILL);
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			case 2: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setShader((LinearGradient) this.bounds);
				paint.setStyle(Paint.Style.FILL);
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			case 3: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setShader((LinearGradient) this.bounds);
				paint.setStyle(Paint.Style.FILL);
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			default: {
				super.onDraw(canvas);
				// This branch sizes from the laid-out width and height rather than size, because
				// its onMeasure keeps the parent's measurement.
				float width = this.getWidth();
				float height = this.getHeight();
				RectF bounds = (RectF) this.bounds;
				bounds.set(0, 0, width, height);
				int size = this.size;
				// Here size is used as the corner radius itself, not scaled to 22%.
				canvas.drawRoundRect(bounds, size, size, this.paint);
				break;
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		switch (variant) {
			case 0: {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				int size = this.size;
				this.setMeasuredDimension(size, size);
				break;
			}
			case 1: {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				int size = this.size;
				this.setMeasuredDimension(size, size);
				break;
			}
			case 2: {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				int size = this.size;
				this.setMeasuredDimension(size, size);
				break;
			}
			case 3: {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				int size = this.size;
				this.setMeasuredDimension(size, size);
				break;
			}
			default:
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				break;
		}
	}

	/** The gradient under the name IconStylePack sets (see onDraw). */
	public LinearGradient shader;
}
