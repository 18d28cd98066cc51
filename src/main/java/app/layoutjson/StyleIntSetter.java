/*
 * Unboxes an Integer into one GridPosition int chosen by the stored index: 0 sets x, 1 y, 2
 * colSpan, 3 rowSpan, and any other index the position's own index field.
 */
package app.layoutjson;

import app.model2.GridPosition;
import java.util.function.Consumer;

public final class StyleIntSetter implements Consumer {
    public final int index;
    public final GridPosition target;

    public StyleIntSetter(GridPosition target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // The cast comes before the switch, so a non-Integer throws ClassCastException for every
        // index, and null passes the cast but throws NullPointerException at intValue.
        Integer num = (Integer) obj;
        GridPosition gridPosition = this.target;
        switch (i) {
            case 0:
                gridPosition.x = num.intValue();
                return;
            case 1:
                gridPosition.y = num.intValue();
                return;
            case 2:
                gridPosition.colSpan = num.intValue();
                return;
            case 3:
                gridPosition.rowSpan = num.intValue();
                return;
            default:
                gridPosition.index = num.intValue();
                return;
        }
    }
}
