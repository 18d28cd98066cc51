/*
 * Sets an AppSection's index from an Integer when the setter's index is 0, and its label from a
 * String for any other index.
 */
package app.layoutjson;

import app.drawer.AppSection;
import java.util.function.Consumer;

public final class MixedFieldSetter implements Consumer {
    public final int index;
    public final AppSection target;

    public MixedFieldSetter(AppSection target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // A null value fails unboxing here with NullPointerException.
                this.target.index = ((Integer) obj).intValue();
                return;
            default:
                this.target.label = (String) obj;
                return;
        }
    }
}
