package app.remote;

import common.SelectionResult;

import android.content.Context;

/**
 * Builds a SelectionResult for a named item, using the given version lookup.
 */
public interface SelectionResultFactory {
    SelectionResult create(Context context, String name, AppState appState);
}
