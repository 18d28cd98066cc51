package app.layoutjson;

import app.ui.model.WidgetStyle;
import java.util.function.Consumer;

/**
 * Sets one field of a WidgetStyle. Only index 2, alpha, expects an Integer. The others take
 * Strings: 0 background, 1 foreground, 3 fontName, 4 fontStyle, 5 shadow, 6 outline, and otherwise
 * icon.
 */
public final class ColorStringSetter implements Consumer {
    public final int index;
    public final WidgetStyle target;

    public ColorStringSetter(WidgetStyle target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.target.backgroundType = (String) obj;
                return;
            case 1:
                this.target.backgroundColor = (String) obj;
                return;
            case 2:
                // Null throws NullPointerException on unboxing here; the String cases store null
                // as is.
                this.target.backgroundGradient = ((Integer) obj).intValue();
                return;
            case 3:
                this.target.backgroundImage = (String) obj;
                return;
            case 4:
                this.target.primaryColor = (String) obj;
                return;
            case 5:
                this.target.mutedColor = (String) obj;
                return;
            case 6:
                this.target.secondaryColor = (String) obj;
                return;
            default:
                this.target.highlightColor = (String) obj;
                return;
        }
    }
}
