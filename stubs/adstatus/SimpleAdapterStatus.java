// Stand-in for the adapter status of Google Mobile Ads (an AdapterStatus): the adapter is ready
// and took no time to start. No ads SDK is bundled.
package adstatus;

public final class SimpleAdapterStatus {
    public final boolean ready = true;
    public final String description = "";
    public final int latency = 0;
}
