package work;

/**
 * Conditions a job waits for. requiredNetworkType 1 means no network is needed. The content
 * trigger delays are in milliseconds, -1 when unset.
 */
public final class WorkConstraints {
    /**
     * No network, battery, charging, idle or storage requirement and no content triggers.
     */
    public static final WorkConstraints NONE = new WorkConstraints(1);

    public int requiredNetworkType;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long contentTriggerUpdateDelay = -1;
    public long contentTriggerMaxDelay = -1;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    public WorkConstraints(int requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }
}
