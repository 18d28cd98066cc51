/*
 * Walks the launcher window's whole view tree from its decor view and invalidates every view in
 * it, and does nothing while no launcher instance exists.
 */
package app.view;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * Redraws the launcher after a setting changed.
 */
public final class UiRefresher {
    private UiRefresher() {
    }

    public static void refresh() {
        if (Launcher.instance == null) {
            return;
        }
        View decorView = Launcher.instance.getWindow().getDecorView();
        invalidateAll(decorView);
    }

    /**
     * Depth-first recursion that invalidates each view before its children, so every nested
     * descendant is redrawn, not only the root.
     */
    private static void invalidateAll(View view) {
        view.invalidate();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateAll(group.getChildAt(i));
            }
        }
    }
}
