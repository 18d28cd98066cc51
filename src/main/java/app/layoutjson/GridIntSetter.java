package app.layoutjson;

import app.shape.BorderStyle;
import java.util.function.Consumer;

/**
 * Writes one int field of a BorderStyle chosen at construction. 0 to 3 are the top, right, bottom
 * and left widths, 4 is color, and any other index is style.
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
