package events;

/**
 * Names the encoding of an event's payload bytes (for example "proto" or "json").
 */
public final class PayloadEncoder {
    public final String name;

    public PayloadEncoder(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof PayloadEncoder && this.name.equals(((PayloadEncoder) o).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
