package app.layoutjson;

import app.layout.CoverLayout;
import java.util.function.Consumer;

/**
 * Index 0 sets folderLocked and every other index sets coverNumber. Both are ints, so the value
 * must be a non-null Integer.
 */
public final class ToggleIntSetter implements Consumer {
    public final int index;
    public final CoverLayout target;

    public ToggleIntSetter(CoverLayout target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Integer num = (Integer) obj;
        CoverLayout coverLayout = this.target;
        switch (i) {
            case 0:
                coverLayout.folderLocked = num.intValue();
                return;
            default:
                coverLayout.coverNumber = num.intValue();
                return;
        }
    }
}
