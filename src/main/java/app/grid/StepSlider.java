/*
 * Draws a horizontal track with evenly spaced ticks, labeled as percentages from minValue to
 * maxValue in steps of stepSize, plus a thumb at the current value. Margins, track, step width and
 * step count are recomputed in every onDraw from the view's size. Touch positions passed to
 * selectAt are snapped to the nearest tick by setPointerSelected. setValue reports changes to the
 * listener and redraws, while setIconPaddingValue sets the value silently.
 */
package app.grid;

import app.launcher.core.LauncherUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class StepSlider extends View {
   public final Paint trackPaint;

   public final Paint thumbPaint;

   public final RectF trackRect;

   /**
    * Pixel distance between ticks; it stays 0 until the first onDraw.
    */
   public float stepWidth;

   public float thumbRadius;

   public float halfThumbSize;

   public float baselineY;

   public int topMargin;

   public ItemSelectListener valueListener;

   public int value = 0;

   /**
    * With 20, 75 and 5 this becomes (75 - 20) / 5 = 11 steps, giving 12 ticks labeled 20% to 75%;
    * it is 0 before the first onDraw.
    */
   public int stepCount = 0;

   public final int minValue = 20;

   public final int maxValue = 75;

   public final int stepSize = 5;

   public final TextPaint labelPaint;

   public StepSlider(Launcher launcher) {
      super(launcher);
      this.setWillNotDraw(false);
      this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.trackPaint.setColor(-1);
      this.trackPaint.setStyle(Paint.Style.STROKE);
      this.trackPaint.setStrokeWidth(3.0F);
      this.trackRect = new RectF();
      TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      int textSize = (int)TypedValue.applyDimension(1, 14.0F, this.getResources().getDisplayMetrics());
      textPaint.setColor(-1);
      textPaint.setTextSize((float)textSize);
      textPaint.setTextAlign(Paint.Align.LEFT);
      Launcher current = Launcher.instance;
      current.getClass();
      textPaint.setTypeface(Typeface.DEFAULT);
      textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      // Unit 1 is density-independent pixels. The kept label paint is 10dp, white and centered, so
      // each label sits centered under its tick.
      textSize = (int)TypedValue.applyDimension(1, 10.0F, this.getResources().getDisplayMetrics());
      textPaint.setColor(-1);
      textPaint.setTextSize((float)textSize);
      textPaint.setTextAlign(Paint.Align.CENTER);
      current = Launcher.instance;
      current.getClass();
      textPaint.setTypeface(Typeface.DEFAULT);
      this.labelPaint = textPaint;
      this.thumbPaint.setColor(-1);
      this.thumbPaint.setStyle(Paint.Style.FILL);
      this.trackPaint.setColor(-1);
      this.trackPaint.setStyle(Paint.Style.STROKE);
      this.setOnTouchListener(new ViewActionHandler(this, launcher, 0));
   }

   public static void selectAt(StepSlider slider, float x) {
      slider.setPointerSelected(x);
   }

   // Snaps the touch position to the nearest step on the track.
   private void setPointerSelected(float x) {
      // For a track from 50 to 550, stepWidth is 500 / 11 ≈ 45.45, so x = 300 gives 5.5, which
      // rounds to 6 and yields 6 * 5 + 20 = 50. The clamp turns touches beyond either end into 20
      // or 75. Before the first onDraw stepCount is 0, so every x clamps to 20.
      this.setValue(Math.max(0, Math.min(Math.round((x - this.trackRect.left) / this.stepWidth), this.stepCount)) * this.stepSize + this.minValue);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Side margins are a quarter of the height, and the track sits the same distance from the
      // top; a 600 by 200 view gets a track from x 50 to 550 at y 50.
      int number = (int)((float)this.getHeight() * 0.25F);
      this.topMargin = number;
      this.baselineY = (float)number * 1.0F;
      this.thumbRadius = LauncherUtils.dpToPx(9.0F);
      RectF rect = this.trackRect;
      float position = (float)number;
      rect.set(position, this.baselineY, (float)(this.getWidth() - number), this.baselineY);
      // Ticks reach half a thumb radius above and below the track, so each tick is one thumb
      // radius tall.
      this.halfThumbSize = this.thumbRadius * 0.5F;
      number = this.maxValue;
      int index = this.minValue;
      int step = this.stepSize;
      this.stepCount = (number - index) / step;
      this.stepWidth = rect.width() / (float)this.stepCount;
      canvas.drawLine(rect.left, rect.centerY(), rect.right, rect.centerY(), this.trackPaint);
      number = index;

      // Tick marks with a percentage label under each step.
      for(index = 0; index <= this.stepCount; ++index) {
         position = rect.left;
         float width = this.stepWidth;
         // Tick i is drawn at left + i * stepWidth.
         canvas.drawLine((float)index * width + position, rect.centerY() - this.halfThumbSize, rect.left + width * (float)index, rect.centerY() + this.halfThumbSize, this.trackPaint);
         position = (float)index;
         StringBuilder label = new StringBuilder();
         label.append(number);
         label.append("%");
         // Labels sit three thumb radii below the track, clear of the 9dp thumb.
         canvas.drawText(label.toString(), rect.left + this.stepWidth * position, rect.centerY() + this.thumbRadius * 3.0F, this.labelPaint);
         number += step;
      }

      // Integer division puts a value between steps on the lower tick; for example, 37 draws at
      // index 3, the 35% tick.
      number = (this.value - this.minValue) / step;
      canvas.drawCircle(rect.left + (float)number * this.stepWidth, rect.centerY(), this.thumbRadius, this.thumbPaint);
   }

   /**
    * Sets the value without notifying valueListener and without snapping it, then redraws.
    */
   public void setIconPaddingValue(int padding) {
      this.value = padding;
      this.invalidate();
   }

   public void setOnIconPaddingChange(ItemSelectListener listener) {
      this.valueListener = listener;
   }

   /**
    * The listener fires only on a real change, so repeated touches on the same tick call it once.
    * valueListener must be set before the first change, or this throws NullPointerException.
    */
   public void setValue(int newValue) {
      if (this.value != newValue) {
         this.value = newValue;
         this.valueListener.onItemSelect(newValue);
         this.invalidate();
      }

   }
}
