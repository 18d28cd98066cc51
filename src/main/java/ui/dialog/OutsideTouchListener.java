/*
 * Touch listener that forwards touches outside a dialog's content area to Dialog.onTouchEvent as
 * outside touches, so the dialog reacts as it would to a tap beyond its window.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   public final int left;
   public final int top;
   public final int touchSlop;

   public OutsideTouchListener(Dialog dialog, Rect rect) {
      this.dialog = dialog;
      this.left = rect.left;
      this.top = rect.top;
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      View contentViewIdView = view.findViewById(android.R.id.content);
      float left2 = (float) (this.left + contentViewIdView.getLeft());
      float f = (float) (this.top + contentViewIdView.getTop());
      // Content bounds in the touched view's coordinates, shifted by the left and top given at
      // construction. Touches inside return false, so the view handles them itself.
      RectF rectF = new RectF(left2, f, contentViewIdView.getWidth() + left2, contentViewIdView.getHeight() + f);
      if (rectF.contains(event.getX(), event.getY())) {
         return false;
      }
      MotionEvent clonedEvent = MotionEvent.obtain(event);
      // ACTION_UP is turned into ACTION_OUTSIDE (4).
      if (event.getAction() == MotionEvent.ACTION_UP) {
         clonedEvent.setAction(4);
      }
      // Below API 28, the copy becomes ACTION_DOWN at (-slop-1, -slop-1), one pixel beyond the
      // window touch slop; with a slop of 16 that is (-17, -17).
      if (Build.VERSION.SDK_INT < 28) {
         clonedEvent.setAction(0);
         int i = this.touchSlop;
         clonedEvent.setLocation((float) ((-i) - 1), (float) ((-i) - 1));
      }
      view.performClick();
      return this.dialog.onTouchEvent(clonedEvent);
   }
}
