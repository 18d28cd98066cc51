/*
 * Static pass-throughs to EditTextCompat for view matrices. They set a view's animation matrix and
 * convert a matrix between the view's local coordinates and global ones, in each direction.
 */
package app.transition2;

import android.graphics.Matrix;
import android.view.View;

import compat.EditTextCompat;

public abstract class ViewMatrixUtils {

    public static void setAnimationMatrix(View view, Matrix matrix) {
        EditTextCompat.setAnimationMatrix(view, matrix);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        EditTextCompat.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        EditTextCompat.transformMatrixToLocal(view, matrix);
    }
}
