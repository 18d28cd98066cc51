package app.layoutjson;

import app.shape.BarShape;
import java.util.function.Consumer;

/**
 * Writes one int of a BarShape through its setters, in the layout JSON's order: 0 sideSpaceInDp, 1
 * col, 2 iconSize, 3 minRowRequired, 4 and 5 the dock's top and bottom padding, and any other index
 * landscapeRowCount.
 */
public final class SizeIntSetter implements Consumer {
    public final int index;
    public final BarShape target;

    public SizeIntSetter(BarShape target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // A null or non-Integer value throws before any field changes.
        Integer num = (Integer) obj;
        BarShape barShape = this.target;
        switch (i) {
            case 0:
                barShape.setSideSpaceInDp(num);
                return;
            case 1:
                barShape.setCol(num);
                return;
            case 2:
                barShape.setIconSize(num);
                return;
            case 3:
                barShape.setMinRowRequired(num);
                return;
            case 4:
                barShape.setDockTopPaddingInDp(num);
                return;
            case 5:
                barShape.setDockBottomPaddingInDP(num);
                return;
            default:
                barShape.setLandscapeRowCount(num);
                return;
        }
    }
}
