/*
 * Routes view calls through an implementation chosen once at class load: ViewUtilsImpl29 on API 29
 * and above, ViewUtilsImpl below that. It also defines a translationAlpha view property.
 */
package app.transition2;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {

    public static ViewUtilsImpl impl;
    public static final ViewProperty translationAlphaProperty;

    public static void setClipBounds(View view, int left, int top, int right, int bottom) {
        // Calls the impl's setLeftTopRightBottom with the four values unchanged.
        ViewUtils2.impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        ViewUtils2.impl.setTransitionVisibility(view, visibility);
    }

    static {
        // The check runs once, so every later call uses the same implementation.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewUtils2.impl = new ViewUtilsImpl29();
        } else {
            ViewUtils2.impl = new ViewUtilsImpl();
        }
        translationAlphaProperty = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }
}
