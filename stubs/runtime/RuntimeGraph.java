// Stand-in for the event transport runtime's generated component
// (com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent): the providers of
// context, backend registry, event store, uploader, the two clocks and the work scheduler that
// make up one runtime. The transport runtime library is not served.
package runtime;

import javax.inject.Provider;

public final class RuntimeGraph {
    public final Provider contextProvider;
    public final Provider backendProvider;
    public final Provider storeProvider;
    public final Provider uploaderProvider;
    public final Provider eventClockProvider;
    public final Provider uptimeClockProvider;
    public final Provider schedulerProvider;

    public RuntimeGraph(Provider context, Provider backend, Provider store, Provider uploader,
            Provider eventClock, Provider uptimeClock, Provider scheduler) {
        this.contextProvider = context;
        this.backendProvider = backend;
        this.storeProvider = store;
        this.uploaderProvider = uploader;
        this.eventClockProvider = eventClock;
        this.uptimeClockProvider = uptimeClock;
        this.schedulerProvider = scheduler;
    }
}
