/*
 * Lazily creates one shared Database and hands it out, holding the singleton's lock so that
 * concurrent first callers build it only once.
 */
package app.data;

import android.content.Context;

import db.Database;

public final class DatabaseHolder {
    public static final DatabaseHolder INSTANCE;
    public Database database;

    static {
        DatabaseHolder databaseHolder = new DatabaseHolder();
        databaseHolder.database = null;
        INSTANCE = databaseHolder;
    }

    public static Database getDatabase(Context context) {
        DatabaseHolder databaseHolder = INSTANCE;
        synchronized (databaseHolder) {
            if (databaseHolder.database == null) {
                // The application context is preferred when present, so the long-lived cached
                // instance is not tied to the caller's context; later calls ignore their context
                // entirely.
                if (context.getApplicationContext() != null)
                    context = context.getApplicationContext();
                databaseHolder.database = new Database(context, 2);
            }
            return databaseHolder.database;
        }
    }
}
