/*
 * Writes one String into a ComponentKey per call, with the field picked by the index fixed at
 * construction. Its twelve switch arms lead to only four fields (packageName, className, label and
 * title), so several indexes write the same field.
 */
package app.layoutjson;

import app.drawer.ComponentKey;
import java.util.function.Consumer;

public final class FramePropertySetter implements Consumer {
    public final int index;
    public final ComponentKey target;

    public FramePropertySetter(ComponentKey componentKey, int i) {
        this.index = i;
        this.target = componentKey;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // The cast runs before the switch, so a non-String value throws ClassCastException with no
        // field written, while null is stored as it is.
        String str = (String) obj;
        ComponentKey componentKey = this.target;
        // Indexes 0, 5 and 8 set packageName; 1, 6 and 10 set className; 2, 4 and 7 set label; 3,
        // 9 and any index above 10 or below 0 set title.
        switch (i) {
            case 0:
                componentKey.packageName = str;
                return;
            case 1:
                componentKey.className = str;
                return;
            case 2:
                componentKey.label = str;
                return;
            case 3:
                componentKey.title = str;
                return;
            case 4:
                componentKey.label = str;
                return;
            case 5:
                componentKey.packageName = str;
                return;
            case 6:
                componentKey.className = str;
                return;
            case 7:
                componentKey.label = str;
                return;
            case 8:
                componentKey.packageName = str;
                return;
            case 9:
                componentKey.title = str;
                return;
            case 10:
                componentKey.className = str;
                return;
            default:
                componentKey.title = str;
                return;
        }
    }
}
