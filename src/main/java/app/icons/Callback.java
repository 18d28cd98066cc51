/*
 * Single-method listener interface; implementers react in onFinished.
 */
package app.icons;

public interface Callback {
    void onFinished();
}
