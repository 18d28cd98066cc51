/*
 * Draws a page indicator for a BaseTouchView pager and follows its scrolling. setViewPager
 * registers the view as the pager's page-change listener. onPageScrolled then stores the page
 * index and fraction and redraws, and onDraw reads the pager's adapter count and current item on
 * each frame. Mode 0 draws a centred row of dots: the newly current dot grows and the dot it left
 * shrinks back. Mode 1 draws one sliding line segment, and any other mode draws nothing. The dot
 * animation advances one step per onDraw and keeps itself going through invalidate(), and touches
 * are swallowed.
 */
package app.folder2;

import app.adapter.BaseTouchView;
import app.adapter.OnPageChangeListener;

import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class DotIndicatorView extends View implements OnPageChangeListener {
   public BaseTouchView pager;
   public Paint unselectedPaint;
   public Paint selectedPaint;
   public int mode;
   public int position;
   public float positionOffset;
   public float selectedScale;
   public float unselectedScale;
   /**
    * Index of the dot running its shrink animation, reset to -1 when that animation ends; the
    * field starts at 0, not -1.
    */
   public int animatingIndex;
   public int lastPosition;
   public float dotSize;
   public float dotSpacing;

   public DotIndicatorView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset) {
      this.positionOffset = positionOffset;
      this.position = position;
      this.invalidate();
   }

   @Override
   public final void onPageSelected(int position) {
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      // Claims every touch without handling it, so the indicator never reacts to touch and the
      // event counts as consumed.
      return true;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      BaseTouchView viewPager = this.pager;
      if (viewPager != null) {
         int count = viewPager.getAdapter().getCount();
         int currentMode = this.mode;
         if (currentMode != 0) {
            if (currentMode == 1 && count > 0) {
               // Line mode: one segment per page, shifted by the scroll offset
               float segment = (float)(this.getWidth() / count);
               // The width is divided as an int before the cast, so with width 1000 and 3 pages
               // each segment is 333; on page 1 at offset 0.5 the segment starts at 499.5.
               float start = ((float)this.position + this.positionOffset) * segment;
               float centerY = (float)(this.getHeight() / 2);
               canvas.drawLine(start, centerY, start + segment, centerY, this.unselectedPaint);
               // While a scroll sits between two pages another frame is requested; onPageScrolled
               // also redraws on each scroll step.
               if (this.positionOffset != 0.0F) {
                  this.invalidate();
                  return;
               }
            }
         } else {
            float size = this.dotSize;
            float spacing = this.dotSpacing;
            float gap = spacing * 2.0F;
            // Shifts the canvas so the row of count slots, each dotSize plus twice dotSpacing
            // wide, is centred: width 400, dotSize 20, spacing 5 and 4 pages give 200 - 30 * 4 / 2
            // = 140.
            canvas.translate((float)(this.getWidth() / 2) - (size + gap) * (float)count / 2.0F, 0.0F);
            // When the current page changed since the last frame, the new selected dot restarts
            // its growth from scale 1.
            if (this.lastPosition != this.pager.getCurrentItem()) {
               this.selectedScale = 1.0F;
               this.lastPosition = this.pager.getCurrentItem();
            }

            // With zero or one page no dot is drawn, yet a redraw is still requested.
            if (count <= 1) {
               this.invalidate();
               return;
            }

            for (int index = 0; index < count; ++index) {
               if (index == this.pager.getCurrentItem()) {
                  // The grown dot is marked as animating so that it becomes the shrinking dot once
                  // the pager moves on.
                  if (this.animatingIndex == -1) {
                     this.animatingIndex = index;
                  }

                  float grown = this.selectedScale + 0.05F;
                  Handler handler = LauncherUtils.mainHandler;
                  // Grows 0.05 per frame, clamped to 1.0..1.5; the clamp lands exactly on 1.5, so
                  // the inequality below stops the redraw loop after about ten frames.
                  this.selectedScale = Math.max(1.0F, Math.min(1.5F, grown));
                  float dot = this.dotSize;
                  // Slot centre: with dotSize 20 and spacing 5, index 0 sits at 15 and index 3 at
                  // 105, before the canvas shift is added.
                  float centerX = (dot + gap) * (float)index + (dot / 2.0F + spacing);
                  int centerY = this.getHeight() / 2;
                  canvas.drawCircle(centerX, (float)centerY, this.dotSize * this.selectedScale / 2.0F, this.selectedPaint);
                  if (this.selectedScale != 1.5F) {
                     this.invalidate();
                  }
               } else if (index != this.pager.getCurrentItem() && index == this.animatingIndex) {
                  float shrunk = this.unselectedScale - 0.05F;
                  Handler handler = LauncherUtils.mainHandler;
                  // Shrinks 0.05 per frame toward 1.0; because unselectedScale starts at 0, its
                  // very first shrink clamps straight to 1.0.
                  this.unselectedScale = Math.max(1.0F, Math.min(1.5F, shrunk));
                  float dot = this.dotSize;
                  float centerX = (dot + gap) * (float)index + (dot / 2.0F + spacing);
                  int centerY = this.getHeight() / 2;
                  canvas.drawCircle(centerX, (float)centerY, this.dotSize * this.unselectedScale / 2.0F, this.unselectedPaint);
                  if (this.unselectedScale != 1.0F) {
                     this.invalidate();
                  } else {
                     // At rest the shrink scale goes back to 1.5, ready for the next page change,
                     // and the animating slot is cleared.
                     this.unselectedScale = 1.5F;
                     this.animatingIndex = -1;
                  }
               } else {
                  float dot = this.dotSize;
                  float centerX = (dot + gap) * (float)index + (dot / 2.0F + spacing);
                  int centerY = this.getHeight() / 2;
                  canvas.drawCircle(centerX, (float)centerY, this.dotSize / 2.0F, this.unselectedPaint);
               }
            }
         }
      }

   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Dot diameter is half the view height, in integer division: a height of 25 gives 12.
      this.dotSize = (float)(this.getHeight() / 2);
      super.onLayout(changed, left, top, right, bottom);
   }

   public final void setMode(int mode) {
      this.mode = mode;
      this.invalidate();
   }

   public final void setViewPager(BaseTouchView viewPager) {
      BaseTouchView current = this.pager;
      // Detaching takes the view off the old pager's listener list; onDraw then draws nothing
      // because it needs a pager.
      if (viewPager == null && current != null) {
         if (current.pageChangeListeners != null) {
            current.pageChangeListeners.remove(this);
         }

         this.pager = null;
      } else {
         // The old pager is released before the new one is attached, so passing the same pager
         // again removes and re-adds the listener.
         if (current != null && current.pageChangeListeners != null) {
            current.pageChangeListeners.remove(this);
         }

         this.pager = viewPager;
         if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
         }
      }

      this.invalidate();
   }
}
