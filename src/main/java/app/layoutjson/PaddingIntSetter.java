package app.layoutjson;

import app.style.shape.RectShape;
import java.util.function.Consumer;

/**
 * Writes one int of a RectShape. Indexes 0 to 3 are padding and 4 to 7 are margin, each in left,
 * top, right, bottom order. Any other index sets elevation.
 */
public final class PaddingIntSetter implements Consumer {
    public final int index;
    public final RectShape target;

    public PaddingIntSetter(RectShape target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // Other boxed numbers such as Long fail this cast, and null fails at intValue.
        Integer num = (Integer) obj;
        RectShape rectShape = this.target;
        switch (i) {
            case 0:
                rectShape.paddingLeft = num.intValue();
                return;
            case 1:
                rectShape.paddingTop = num.intValue();
                return;
            case 2:
                rectShape.paddingRight = num.intValue();
                return;
            case 3:
                rectShape.paddingBottom = num.intValue();
                return;
            case 4:
                rectShape.marginLeft = num.intValue();
                return;
            case 5:
                rectShape.marginTop = num.intValue();
                return;
            case 6:
                rectShape.marginRight = num.intValue();
                return;
            case 7:
                rectShape.marginBottom = num.intValue();
                return;
            default:
                rectShape.elevation = num.intValue();
                return;
        }
    }
}
