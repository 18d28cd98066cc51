package app.layoutjson;

import app.shape.BarShape2;
import java.util.function.Consumer;

/**
 * Writes one int of a BarShape2 through its setters: 0 col, 1 row, 2 dockHeight, 3 iconSize, 4 the
 * dock's top padding, and any other index its bottom padding.
 */
public final class GridIntSetterAlt implements Consumer {
    public final int index;
    public final BarShape2 target;

    public GridIntSetterAlt(BarShape2 target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // The value must be a non-null Integer. Other types fail this cast, and null fails at
        // intValue.
        Integer num = (Integer) obj;
        BarShape2 barShape2 = this.target;
        switch (i) {
            case 0:
                barShape2.setCol(num);
                return;
            case 1:
                barShape2.setRow(num);
                return;
            case 2:
                barShape2.setDockHeight(num);
                return;
            case 3:
                barShape2.setIconSize(num);
                return;
            case 4:
                barShape2.setDockTopPaddingInDp(num);
                return;
            default:
                barShape2.setDockBottomPaddingInDP(num);
                return;
        }
    }
}
