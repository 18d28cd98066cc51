package app.remote;

import module.VersionSelection;

import android.content.Context;

/**
 * Builds a VersionSelection for a named item, using the given version lookup.
 */
public interface CityAdapter {
    VersionSelection create(Context context, String name, AppState appState);
}
