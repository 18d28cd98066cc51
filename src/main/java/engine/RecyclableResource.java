/*
 * Wraps another ImageResource so that recycling can be put off while the wrapper is locked, then
 * recycles the inner resource, drops it and hands the wrapper back to the static pool. getSize,
 * getResourceClass and get all forward to the inner resource, so they need it to be non-null.
 * recycle and unlock are synchronized and call stateVerifier.verify() first. unlock replays a
 * recycle that was requested while the wrapper was locked.
 */
package engine;

import app.drawer2.TaskHandler;
import app.factory.HolderProvider;
import app.factory.SessionFactory;
import app.factory.StateVerifier;
import app.transition.BoundsHelper;

public final class RecyclableResource implements ImageResource, HolderProvider {
    public static final TaskHandler pool = SessionFactory.createRequest(20, new BoundsHelper());
    public final StateVerifier stateVerifier;
    public boolean isLocked;
    public boolean pendingRecycle;
    public ImageResource resource;

    public RecyclableResource() {
        stateVerifier = new StateVerifier();
    }

    @Override // engine.ImageResource
    public final synchronized void recycle() {
        this.stateVerifier.verify();
        this.pendingRecycle = true;
        // While locked only the request is recorded; unlock later calls back into this method to
        // finish it.
        if (!this.isLocked) {
            this.resource.recycle();
            this.resource = null;
            pool.release(this);
        }
    }

    @Override // app.factory.HolderProvider
    public final StateVerifier getHolder() {
        return this.stateVerifier;
    }

    @Override // engine.ImageResource
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override // engine.ImageResource
    public final Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override // engine.ImageResource
    public final Object get() {
        return this.resource.get();
    }

    public final synchronized void unlock() {
        this.stateVerifier.verify();
        if (isLocked) {
            this.isLocked = false;
            if (this.pendingRecycle) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }
}
