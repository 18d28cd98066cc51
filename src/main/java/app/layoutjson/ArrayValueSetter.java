package app.layoutjson;

import app.color.ColorSpec;
import java.util.function.Consumer;

/**
 * Index 0 takes a String shapeColor. Any other index takes a String[] for gradientArr, which is
 * stored by reference, not copied.
 */
public final class ArrayValueSetter implements Consumer {
    public final int index;
    public final ColorSpec target;

    public ArrayValueSetter(ColorSpec target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.target.shapeColor = (String) obj;
                return;
            default:
                this.target.gradientArr = (String[]) obj;
                return;
        }
    }
}
