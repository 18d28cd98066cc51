package app.factory;

import androidx.core.util.Pools;

import app.drawer2.TaskHandler;

public abstract class SessionFactory {
    /**
     * Every request this factory creates shares this one resetter. It leaves objects as they are:
     * a digest resets itself when read, and a resource wrapper is filled anew when taken again.
     */
    public static final PoolStore sharedCache = new PoolStore() {
        @Override
        public void store(Object obj) {
        }
    };
    public static TaskHandler createRequest(int id, ValueSupplier valueSupplier) { Pools.SynchronizedPool req = new Pools.SynchronizedPool(id); return new TaskHandler(req, valueSupplier, sharedCache, 13, false); }
}
