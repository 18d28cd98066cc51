// Stand-in for the scheduling flags of Google's transport runtime (obfuscated B1.f): conditions an
// upload job waits for.
package B1;

public enum f {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
