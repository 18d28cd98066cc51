package work;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value input or output of a job. The copy constructor copies the map, so the copy can change
 * without touching the original.
 */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new HashMap<String, Object>());

    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public WorkData(WorkData other) {
        this.values = new HashMap<>(other.values);
    }

    public final Object get(String key) {
        return this.values.get(key);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof WorkData && this.values.equals(((WorkData) o).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() * 31;
    }
}
