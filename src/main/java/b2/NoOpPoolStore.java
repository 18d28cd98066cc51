package b2;

import app.factory.PoolStore;

/**
 * The pools' default resetter: an object given back to a pool is kept as it is, nothing is
 * cleared. The pools of SessionFactory all share one. The purchase flow also uses a fresh one as
 * its (empty) subscription-update parameters.
 */
public final class NoOpPoolStore implements PoolStore {
    @Override
    public void store(Object obj) {
    }
}
