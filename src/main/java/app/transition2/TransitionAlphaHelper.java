/*
 * Static pass-throughs that read and set a view's transition alpha through EditTextCompat.
 */
package app.transition2;

import android.view.View;

import compat.EditTextCompat;

public abstract class TransitionAlphaHelper {

    public static float getTransitionAlpha(View view) {
        return EditTextCompat.getTransitionAlpha(view);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        EditTextCompat.setTransitionAlpha(view, alpha);
    }
}
