/*
 * Writes one ScrollAnchor field per call: indexes 0 to 2 take Integers for anchorTop, anchorLeft
 * and count, and any other index takes a String for target.
 */
package app.layoutjson;

import app.model.ScrollAnchor;
import java.util.function.Consumer;

public final class MixedPropertySetter implements Consumer {
    public final int index;
    public final ScrollAnchor target;

    /**
     * Takes the index first and the target second, the reverse of the argument order of the other
     * setters here.
     */
    public MixedPropertySetter(int i, ScrollAnchor scrollAnchor) {
        this.index = i;
        this.target = scrollAnchor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.target.anchorTop = ((Integer) obj).intValue();
                return;
            case 1:
                this.target.anchorLeft = ((Integer) obj).intValue();
                return;
            case 2:
                this.target.count = ((Integer) obj).intValue();
                return;
            default:
                this.target.target = (String) obj;
                return;
        }
    }
}
