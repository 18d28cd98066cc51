package transport;

import app.drawer2.TaskHandler;

import events.Priority;

import java.util.Arrays;

/**
 * Where a transport event goes: the backend's name, its extras (may be null) and the delivery
 * priority. builder() starts a TaskHandler builder with DEFAULT priority; its
 * buildBackendDescriptor checks the name and priority and makes the context.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TaskHandler builder() {
        TaskHandler builder = new TaskHandler(0);
        builder.tertiary = Priority.DEFAULT;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
