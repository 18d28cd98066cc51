package workdata;

/**
 * Log tag of the work data values: the key/value maps handed to background work, whose primitive
 * arrays are boxed when they are put (see AppInfoCache.putValues).
 */
public final class WorkValues {
    public static final String tag = "WM-Data";

    private WorkValues() {
    }
}
