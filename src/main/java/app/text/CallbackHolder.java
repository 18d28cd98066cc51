package app.text;

import java.lang.ref.WeakReference;

/**
 * Holds a weakly referenced callback and a dirty flag. Whoever changes the text's look sets dirty
 * and, if the callback is still alive, tells it to refresh.
 */
public final class CallbackHolder {
    public boolean dirty = true;
    public WeakReference callbackRef;

    public CallbackHolder(Object callback) {
        this.callbackRef = new WeakReference(callback);
    }
}
