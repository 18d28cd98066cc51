package app.iconpack;

import android.content.Context;

/**
 * The rounded preset preview IconStylePack builds for most of its groups: a RoundIconView of the
 * given look, drawn from palette, size and paint.
 */
public final class IconStyleView extends RoundIconView {
    public IconStyleView(Context context, int variant) {
        super(context, variant);
        // A RelativeLayout skips onDraw unless this is cleared.
        setWillNotDraw(false);
    }
}
