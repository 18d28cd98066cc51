// Stand-in for the cleaner of Glide's active resources (ActiveResources, package-private): the
// queue of collected references and the map of live ones, from which cleanUp drops a collected
// entry.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

import refs.TrackedReference;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final HashMap<Object, TrackedReference> activeEngineResources = new HashMap<>();

    public synchronized void cleanUp(TrackedReference reference) {
        if (activeEngineResources.get(reference.key) == reference) {
            activeEngineResources.remove(reference.key);
        }
    }
}
