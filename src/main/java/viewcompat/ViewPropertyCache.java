package viewcompat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * The view helpers the launcher's compat code calls, on AndroidX ViewCompat: the property
 * animator of a view, the window insets a view applies and dispatches, and unhandled key events.
 * The three maps keep per-view state weakly, so views that go away drop out of them.
 */
public final class ViewPropertyCache {
    /** Per-view values kept for the insets code, weakly keyed by the view. */
    public static final WeakHashMap cache = new WeakHashMap();
    /** The property animator of each view that animate() has handed out. */
    public static final WeakHashMap animatorMap = new WeakHashMap();
    /** Per-view values kept for scrolling, weakly keyed by the view. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewPropertyCache() {
    }

    /** The view's property animator; the same one is handed out again while the view lives. */
    public static ViewPropertyAnimatorCompat animate(View view) {
        synchronized (animatorMap) {
            ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) animatorMap.get(view);
            if (animator == null) {
                animator = ViewCompat.animate(view);
                animatorMap.put(view, animator);
            }
            return animator;
        }
    }

    /**
     * Whether the view's unhandled-key listeners (ViewCompat.addOnUnhandledKeyEventListener) took
     * the event before the window callback. From API 28 the platform hands unhandled keys to those
     * listeners itself, so nothing is consumed here. Below 28 AndroidX keeps them in a manager
     * only its own dispatcher reaches, so the event goes on to the window callback as well.
     */
    public static boolean consumeKeyEvent(View view, KeyEvent event) {
        return false;
    }

    /** The insets after the view itself has applied them. */
    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    /** The insets after they have been dispatched to the view and its children. */
    public static WindowInsetsCompat dispatchInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
