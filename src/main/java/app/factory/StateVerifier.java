package app.factory;

/**
 * Tracks whether a pooled object has been handed back. The pool sets inUse on release and clears
 * it on acquire; verify() throws while the object sits in the pool, so a stale reference is caught
 * instead of silently reusing a recycled object.
 */
public final class StateVerifier {
    public volatile boolean inUse;

    public final void verify() {
        if (this.inUse) {
            throw new IllegalStateException("Already released");
        }
    }
}
