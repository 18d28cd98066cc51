/*
 * Declares two lookups of an integer version for a named item within a context.
 */
package app.remote;

import android.content.Context;

public interface AppState {
    int loadVersion(Context context, String name, boolean flag);

    public int getVersion(Context context, String name);
}
