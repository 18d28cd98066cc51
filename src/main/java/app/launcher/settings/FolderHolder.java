package app.launcher.settings;

import android.view.View;

import p0.X_2;

/**
 * Row holder for a view; the constructor leaves item null.
 */
public final class FolderHolder extends X_2 {

    public CityAdapter item;

    public FolderHolder(View view) {
        super(view);
    }
}
