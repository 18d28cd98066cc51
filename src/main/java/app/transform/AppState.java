/*
 * Immutable record that pairs an input class and an output class with the Transformer kept
 * alongside them.
 */
package app.transform;

public final class AppState {

    public final Class inputClass;

    public final Class outputClass;

    public final Transformer transformer;

    public AppState(Class inputClass, Class outputClass, Transformer transformer) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
        this.transformer = transformer;
    }
}
