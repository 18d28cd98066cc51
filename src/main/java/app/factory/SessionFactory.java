package app.factory;

import b2.h_2;

import app.drawer2.TaskHandler;

public abstract class SessionFactory {
    /**
     * Every request this factory creates shares this one cache.
     */
    public static final h_2 sharedCache = new h_2();
    public static TaskHandler createRequest(int id, ValueSupplier valueSupplier) { M.c_2 req = new M.c_2(id); return new TaskHandler(req, valueSupplier, sharedCache, 13, false); }
}
