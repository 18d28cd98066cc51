package app.core;

import android.view.View;

/**
 * Stateless singleton; every id comes straight from the platform's view id source.
 */
public final class IdProvider {
    public static final IdProvider INSTANCE = new IdProvider();

    public final int getId() {
        return View.generateViewId();
    }
}
