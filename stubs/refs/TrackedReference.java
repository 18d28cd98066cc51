// Stand-in for a weak reference to an active image resource (Glide ActiveResources'
// package-private ResourceWeakReference): the key it is cached under.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object key, Object referent, ReferenceQueue<? super Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}
