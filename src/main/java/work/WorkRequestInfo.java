package work;

import model.WorkSpec;

import java.util.HashSet;
import java.util.UUID;

/**
 * A built work request: its id, the spec it runs with and its tags.
 */
public final class WorkRequestInfo {
    public UUID id;
    public WorkSpec workSpec;
    public HashSet tags;

    public final String getStringId() {
        return this.id.toString();
    }
}
