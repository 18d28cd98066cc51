package app.launcher.tasks;

import android.content.Context;
import android.util.Log;

import app.launcher.task.TransportRuntime;

import transport.TransportContext;

/**
 * The uploader of the event transport: sends the events stored for a destination to the backend
 * registered under its name. The store's backend registry is empty here (no transport backend is
 * bundled), so the events stay stored and only the callback runs.
 */
public final class Scheduler {
    public final Context context;
    public final TransportRuntime store;

    public Scheduler(Context context, TransportRuntime store) {
        this.context = context;
        this.store = store;
    }

    public void upload(TransportContext destination, Runnable callback) {
        if (store.backendRegistry.get(destination.backendName) == null) {
            Log.d("Uploader", "Unknown backend for " + destination + ", events stay stored: " + store.pendingEvents.size());
        }
        if (callback != null) {
            callback.run();
        }
    }
}
