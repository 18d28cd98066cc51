package app.factory;

public interface HolderProvider {
    /**
     * Returns the ColorChangeListener that the implementer holds.
     */
    ColorChangeListener getHolder();
}
