/*
 * Stores one StyleSpec value per call, either a visibility flag or the dock color, with the field
 * fixed by the index given at construction.
 */
package app.layoutjson;

import app.style.StyleSpec;
import java.util.function.Consumer;

/**
 * Indexes 0 to 3 take Integers for hasDockVisible, hasWidgetScreenVisible,
 * hasDesktopIconLabelVisible and hasPageIndicatorVisible. Any other index takes a String dockColor.
 */
public final class ThemeValueSetter implements Consumer {
    public final int index;
    public final StyleSpec target;

    public ThemeValueSetter(StyleSpec target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // The flags are ints, not booleans, so any Integer that arrives is stored
                // unchanged, and null throws NullPointerException on unboxing.
                this.target.hasDockVisible = ((Integer) obj).intValue();
                return;
            case 1:
                this.target.hasWidgetScreenVisible = ((Integer) obj).intValue();
                return;
            case 2:
                this.target.hasDesktopIconLabelVisible = ((Integer) obj).intValue();
                return;
            case 3:
                this.target.hasPageIndicatorVisible = ((Integer) obj).intValue();
                return;
            // Negative indexes also land here, so an out-of-range index writes dockColor, and a
            // non-String value then throws ClassCastException.
            default:
                this.target.dockColor = (String) obj;
                return;
        }
    }
}
