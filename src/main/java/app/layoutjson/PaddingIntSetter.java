package app.layoutjson;

import app.screen.grid.SideSpaceShape;
import java.util.function.Consumer;

/**
 * Writes one int of a SideSpaceShape through its setters, in the layout JSON's order: 0
 * sideSpaceInDp, 1 topSpaceInDp, 2 bottomSpaceInDp, 3 col, 4 iconSize, 5 row, 6 and 7 the dock's
 * top and bottom padding, and any other index landscapeRowCount.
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
