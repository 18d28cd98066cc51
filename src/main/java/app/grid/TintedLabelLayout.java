/*
 * Fills a rectangle of layoutWidth by layoutHeight from the top-left corner with a tint built from
 * labelText. The fill happens in onDraw, and a ViewGroup draws its children after onDraw, so the
 * tint lies beneath them.
 */
package app.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import util2.PaintUtils;

public final class TintedLabelLayout extends RelativeLayout {
   public Paint fillPaint;

   public Path outlinePath;

   public int layoutWidth;

   public int layoutHeight;

   public String labelText;

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The constructor does not create fillPaint or outlinePath, so both must be assigned before
      // the first draw; the path is rebuilt on every draw, so size changes take effect.
      this.outlinePath.reset();
      this.outlinePath.moveTo(0.0F, 0.0F);
      this.outlinePath.lineTo((float)this.layoutWidth, 0.0F);
      this.outlinePath.lineTo((float)this.layoutWidth, (float)this.layoutHeight);
      this.outlinePath.lineTo(0.0F, (float)this.layoutHeight);
      this.outlinePath.close();
      this.fillPaint.setStyle(Paint.Style.FILL);
      // Label color at 30% alpha.
      PaintUtils.applyColor(new StringBuilder("#4D"), this.labelText, this.fillPaint);
      canvas.drawPath(this.outlinePath, this.fillPaint);
   }

   public TintedLabelLayout(Context context) {
      super(context);
   }
}
