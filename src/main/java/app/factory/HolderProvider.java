package app.factory;

public interface HolderProvider {
    /**
     * Returns the StateVerifier that the implementer holds.
     */
    StateVerifier getHolder();
}
