/*
 * Writes one ColorScheme field per call, chosen by the stored index: 0 takes an Integer for mode,
 * 1 and 2 take Strings for primaryColor and accentColor, and any other index takes a String
 * textColor.
 */
package app.layoutjson;

import app.model.ColorScheme;
import java.util.function.Consumer;

public final class LabelPropertySetter implements Consumer {
    public final int index;
    public final ColorScheme target;

    public LabelPropertySetter(ColorScheme target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // Unboxing a null Integer here throws NullPointerException, and a value of the
                // wrong type throws ClassCastException.
                this.target.mode = ((Integer) obj).intValue();
                return;
            case 1:
                this.target.primaryColor = (String) obj;
                return;
            case 2:
                this.target.accentColor = (String) obj;
                return;
            default:
                this.target.textColor = (String) obj;
                return;
        }
    }
}
