package event;

import encoding.Encoding;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A destination of the event transport: the transport name (its endpoint) and extras (its key)
 * that TransportRuntime.createTransport writes into the backend's extras, and the encodings every
 * destination accepts. A destination without a name or extras (new Event()) sends nowhere.
 */
public final class Event {
    /** The payload encodings the destinations accept: protocol buffers and JSON. */
    public static final Set<Encoding> encodings = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(new Encoding("proto"), new Encoding("json"))));

    public final String transportName;
    public final String extras;

    public Event() {
        this(null, null);
    }

    public Event(String transportName, String extras) {
        this.transportName = transportName;
        this.extras = extras;
    }
}
