package app.iconpack;

import android.content.Context;

/**
 * The two-tone gradient preview of IconStylePack: a RoundGradientView (looks 0 to 3) filled with
 * its shader.
 */
public final class DuotoneStyleView extends RoundGradientView {
    public DuotoneStyleView(Context context, int variant, byte tag) {
        super(context, variant, tag);
        setWillNotDraw(false);
    }
}
