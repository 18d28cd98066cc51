/*
 * Keeps a snackbar callback only through a weak reference, alongside an index and a pending flag.
 */
package app.widget2;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public WeakHolder(int i, SnackbarCallback cb) {
        ref = new WeakReference<>(cb);
        index = i;
    }

    public int index;
    public boolean pending;
    public final WeakReference<SnackbarCallback> ref;
}
