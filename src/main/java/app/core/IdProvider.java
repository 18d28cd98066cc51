package app.core;

import app.ids.IdSource;

/**
 * Stateless singleton; every id comes straight from IdSource.
 */
public final class IdProvider {
    public static final IdProvider INSTANCE = new IdProvider();

    public final int getId() {
        return IdSource.getId();
    }
}
