package app.layoutjson;

import app.ui.model.WidgetStyle;
import java.util.function.Consumer;

/**
 * Sets one field of a WidgetStyle, in the layout JSON's order. Only index 2, backgroundGradient,
 * expects an Integer. The others take Strings: 0 backgroundType, 1 backgroundColor, 3
 * backgroundImage, 4 primaryColor, 5 mutedColor, 6 secondaryColor, and otherwise highlightColor.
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
