// Stand-in for the module that the event transport runtime's generated component
// (com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent) keeps its factories
// in: context, clocks, backend registry, event store, uploader and work scheduler, each a
// Provider. The transport runtime library is not served, so no class of it offers them.
package graph;

public class RuntimeModule {
    public Object contextFactory;
    public Object eventClockFactory;
    public Object uptimeClockFactory;
    public Object backendFactory;
    public Object storeFactory;
    public Object uploaderFactory;
    public Object schedulerFactory;
}
