/*
 * Single static pass-through that sets all four edges of a view at once through EditTextCompat.
 */
package app.transition2;

import android.view.View;

import compat.EditTextCompat;

public abstract class ViewBoundsUtils {

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        EditTextCompat.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
