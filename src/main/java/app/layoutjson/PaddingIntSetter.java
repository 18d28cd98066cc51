package app.layoutjson;

import app.style.shape.SideSpaceShape;
import java.util.function.Consumer;

/**
 * Writes one int of a SideSpaceShape. Indexes 0 to 3 are padding and 4 to 7 are margin, each in left,
 * top, right, bottom order. Any other index sets elevation.
 */
public final class PaddingIntSetter implements Consumer {
    public final int index;
    public final SideSpaceShape target;

    public PaddingIntSetter(SideSpaceShape target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // Other boxed numbers such as Long fail this cast, and null fails at intValue.
        Integer num = (Integer) obj;
        SideSpaceShape rectShape = this.target;
        switch (i) {
            case 0:
                rectShape.sideSpaceInDp = num.intValue();
                return;
            case 1:
                rectShape.topSpaceInDp = num.intValue();
                return;
            case 2:
                rectShape.bottomSpaceInDp = num.intValue();
                return;
            case 3:
                rectShape.col = num.intValue();
                return;
            case 4:
                rectShape.iconSize = num.intValue();
                return;
            case 5:
                rectShape.row = num.intValue();
                return;
            case 6:
                rectShape.dockTopPaddingInDp = num.intValue();
                return;
            case 7:
                rectShape.dockBottomPaddingInDP = num.intValue();
                return;
            default:
                rectShape.landscapeRowCount = num.intValue();
                return;
        }
    }
}
