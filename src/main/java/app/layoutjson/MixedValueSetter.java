/*
 * Sets one DockStyleUpdater field per call: index 0 takes an Integer mode, 1 a String dockView,
 * and any other index a String dockConfig.
 */
package app.layoutjson;

import app.dock.DockStyleUpdater;
import java.util.function.Consumer;

public final class MixedValueSetter implements Consumer {
    public final int index;
    public final DockStyleUpdater target;

    public MixedValueSetter(DockStyleUpdater target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // Null cannot be unboxed here and throws NullPointerException, while the String
                // arms store null as it is.
                this.target.mode = ((Integer) obj).intValue();
                return;
            case 1:
                this.target.dockView = (String) obj;
                return;
            default:
                this.target.dockConfig = (String) obj;
                return;
        }
    }
}
