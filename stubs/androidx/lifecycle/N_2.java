package androidx.lifecycle;

/*
 * Stand-in for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable, which the served
 * jar keeps package-private: posts one lifecycle event to a registry, at most once.
 */
public final class N_2 implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    public boolean wasExecuted;

    public N_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!this.wasExecuted) {
            this.registry.handleLifecycleEvent(this.event);
            this.wasExecuted = true;
        }
    }
}
