package app.layoutjson;

import app.shape.CircleShape;
import java.util.function.Consumer;

/**
 * Writes one int of a CircleShape through its setters: 0 col, 1 iconSize, 2 and 3 the dock's top and
 * bottom padding, and any other index landscapeRowCount. Values are stored without range checks.
 */
public final class TimingIntSetter implements Consumer {
    public final int index;
    public final CircleShape target;

    public TimingIntSetter(CircleShape target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Integer num = (Integer) obj;
        CircleShape circleShape = this.target;
        switch (i) {
            case 0:
                circleShape.setCol(num);
                return;
            case 1:
                circleShape.setIconSize(num);
                return;
            case 2:
                circleShape.setDockTopPaddingInDp(num);
                return;
            case 3:
                circleShape.setDockBottomPaddingInDP(num);
                return;
            default:
                circleShape.setLandscapeRowCount(num);
                return;
        }
    }
}
