package compat;

import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

/**
 * View calls that need API 29 (transition alpha, bounds, animation matrix, matrix mapping) and the
 * cursor styling of the launcher's text fields.
 */
public final class EditTextCompat {

    private EditTextCompat() {
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * A thin cursor in the field's text colour, 2 px wide for every 1 dp of density.
     */
    public static void applyCursorStyle(EditText editText) {
        if (Build.VERSION.SDK_INT >= 29) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(editText.getCurrentTextColor());
            cursor.setSize(Math.max(1, Math.round(2 * editText.getResources().getDisplayMetrics().density)), 0);
            editText.setTextCursorDrawable(cursor);
        }
    }
}
