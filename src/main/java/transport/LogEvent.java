package transport;

import java.util.Map;

/**
 * One event on its way to a transport backend: its transport name, code, encoded payload, the
 * event and uptime clocks when it happened and its metadata (the menu SettingsPage's build()
 * makes it once every required property is set).
 */
public class LogEvent {
    public final String transportName;
    /** May be null. */
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;

    public LogEvent(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis, Long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    @Override
    public String toString() {
        return "LogEvent{transportName=" + transportName + ", code=" + code + ", eventMillis=" + eventMillis
                + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + autoMetadata + "}";
    }
}
