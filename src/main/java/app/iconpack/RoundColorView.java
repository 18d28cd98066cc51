/*
 * Draws a filled rounded square of a fixed pixel size and measures itself to exactly that size.
 * Variants 0 to 3 fill it black, and any other variant fills it with a blue tone. The caller must
 * assign paint and size after construction and before the first measure and draw.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

public final class RoundColorView extends RelativeLayout {

	// Selects which drawing style onDraw uses
	public final int variant;
	public Paint paint;
	public int size;

	/**
	 * Stores only the variant, so paint stays null and size stays 0 until the caller assigns them;
	 * a size of 0 gives an empty square.
	 */
	public RoundColorView(Context context, int variant) {
		super(context);
		this.variant = variant;
	}

	@Override
	public final void onDraw(Canvas canvas) {

		switch (variant) {

			case 0: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				// reset clears any shader, style or colour left on this shared Paint, so only the
				// settings below apply.
				paint.reset();
				paint.setAntiAlias(true);
				paint.setColor(Color.parseColor("#000000"));
				int size = this.size;
				// The corner radius is 22% of the side, so size 100 gives a 100 by 100 square with
				// 22-pixel corners.
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			case 1: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setColor(Color.parseColor("#000000"));
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			case 2: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setColor(Color.parseColor("#000000"));
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			case 3: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				paint.setColor(Color.parseColor("#000000"));
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}

			default: {
				super.onDraw(canvas);
				Paint paint = this.paint;
				paint.reset();
				paint.setAntiAlias(true);
				// Any variant outside 0 to 3, negative ones included, lands here.
				paint.setColor(Color.parseColor("#435DB2"));
				int size = this.size;
				canvas.drawRoundRect(0, 0, size, size, size * 0.22f, size * 0.22f, paint);
				break;
			}
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		switch (variant) {
			case 0: {
				// super runs first so that RelativeLayout still measures its children, and the
				// next call then replaces its result with a size by size square whatever the
				// parent's spec allowed.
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
			default: {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				int size = this.size;
				this.setMeasuredDimension(size, size);
				break;
			}
		}
	}
}
