// Stand-in for the Fragment internals that a fragment lifecycle dispatcher reads
// (androidx.fragment.app, obfuscated q_2): k() is the manager the fragment is attached to. AndroidX
// keeps that manager package-private, so no served class offers it.
package androidx.fragment.app;

public class q_2 {
    public H_2 manager = new H_2();

    /** The fragment manager this fragment belongs to. */
    public H_2 k() {
        return manager;
    }
}
