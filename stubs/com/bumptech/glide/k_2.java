// Stand-in for the internals of Glide's RequestManager (obfuscated k_2) that a posted step of the
// launcher's TaskRunnable reaches: the lifecycle the manager joins (h) through that lifecycle's
// addListener (c), which Glide does on the main thread.
package com.bumptech.glide;

public class k_2 {
    /** The lifecycle a request manager listens to. */
    public interface LifecycleHost {
        void c(k_2 manager);
    }

    public final LifecycleHost h;

    public k_2(LifecycleHost lifecycle) {
        this.h = lifecycle;
    }
}
