package app.layoutjson;

import app.shape.BorderStyle;
import java.util.function.Consumer;

/**
 * Writes one int of a BorderStyle through its setters: 0 col, 1 row, 2 dockHeight, 3 iconSize, 4
 * the dock's top padding, and any other index its bottom padding.
 */
public final class GridIntSetter implements Consumer {
    public final int index;
    public final BorderStyle target;

    public GridIntSetter(BorderStyle target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // A null value throws NullPointerException at intValue in every case, leaving the field
        // unchanged.
        Integer num = (Integer) obj;
        BorderStyle borderStyle = this.target;
        switch (i) {
            case 0:
                borderStyle.setCol(num);
                return;
            case 1:
                borderStyle.setRow(num);
                return;
            case 2:
                borderStyle.setDockHeight(num);
                return;
            case 3:
                borderStyle.setIconSize(num);
                return;
            case 4:
                borderStyle.setDockTopPaddingInDp(num);
                return;
            default:
                borderStyle.setDockBottomPaddingInDP(num);
                return;
        }
    }
}
