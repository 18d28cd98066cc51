// Stand-in for the window-insets state of AndroidX CoordinatorLayout (mLastInsets and
// mDrawStatusBarBackground, private in the served jar, obfuscated in the app as s and t): the
// insets the layout was last given and whether it draws the status bar background behind a top
// inset.
package coordinator.internal;

import android.content.Context;

import viewcompat.WindowInsetsHolder;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsHolder s;
    public boolean t;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
