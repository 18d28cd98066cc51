// Stand-in for the FragmentManager internals that a fragment lifecycle dispatcher reads
// (androidx.fragment.app, obfuscated H_2): the parent fragment (v), the host (t) with its
// activity (P), the lifecycle callbacks dispatcher (l) and the log check G. AndroidX keeps these
// members package-private, so no served class offers them.
package androidx.fragment.app;

import android.util.Log;

import app.launcher2.TaggedDispatcher;

public class H_2 {
    /** The fragment this manager belongs to, or null for an activity's own manager. */
    public q_2 v;
    /** The host of the fragments. */
    public Host t;
    /** Dispatches fragment lifecycle events to the registered callbacks. */
    public TaggedDispatcher l;

    public H_2() {
        this.l = new TaggedDispatcher(this);
    }

    /** Whether FragmentManager logs at this level. */
    public static boolean G(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** The host of a fragment manager: the activity the fragments live in. */
    public static final class Host {
        public FragmentActivity P;
    }
}
