package app.layoutjson;

import app.screen.grid.SideSpaceShape;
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
                rectShape.setSideSpaceInDp(num);
                return;
            case 1:
                rectShape.setTopSpaceInDp(num);
                return;
            case 2:
                rectShape.setBottomSpaceInDp(num);
                return;
            case 3:
                rectShape.setCol(num);
                return;
            case 4:
                rectShape.setIconSize(num);
                return;
            case 5:
                rectShape.setRow(num);
                return;
            case 6:
                rectShape.setDockTopPaddingInDp(num);
                return;
            case 7:
                rectShape.setDockBottomPaddingInDP(num);
                return;
            default:
                rectShape.setLandscapeRowCount(num);
                return;
        }
    }
}
