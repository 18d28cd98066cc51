/*
 * A snackbar subclass that looks up the system accessibility manager through the parent view's
 * context when it is built. It exposes a callback whose show and dismiss pass straight to this
 * snackbar's own show and dismiss, so a queue that holds only the callback can still drive the
 * snackbar.
 */
package app.widget2;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseSnackbar {
    public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        super(context, parent, content, callback);
        // The manager comes from the parent view's context, not from the context argument; the
        // field is final, so it is set exactly once, here.
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public boolean accessibilityEnabled;

    public static final int[] THEME_ATTRS = new int[] {
            2130904184,
            2130904187,
    };

    public final AccessibilityManager accessibilityManager;

    // core: how the snackbar queue (app.queue.ResultQueue) shows and dismisses this snackbar.
    public final SnackbarCallback callback = new SnackbarCallback() {
        @Override
        public void show() {
            AccessibleSnackbar.this.show();
        }

        @Override
        public void dismiss(int event) {
            AccessibleSnackbar.this.dismiss(event);
        }
    };
}
