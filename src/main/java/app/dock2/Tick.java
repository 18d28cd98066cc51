/*
 * Stores one ruler tick's value, zero-based index and bounds.
 */
package app.dock2;

import android.graphics.RectF;

public final class Tick {
    public int value;
    public int index;
    public RectF bounds;
}
