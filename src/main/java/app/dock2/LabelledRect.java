/*
 * Holds a style entry: its label, an int value, a reusable bounds rectangle, and a mutable
 * position.
 */
package app.dock2;

import android.graphics.RectF;

public final class LabelledRect {

    public final RectF bounds = new RectF();
    public final String label;
    public final int value;
    public int position;

    public LabelledRect(String label, int value) {
        this.value = value;
        this.label = label;
    }

}
