package app.iconpack;

import android.content.Context;

/**
 * The glass preview of IconStylePack's gradient groups: a RoundSwatchView (looks 0 to 3) whose
 * shader covers the square and whose palette colours the inset.
 */
public final class GlassStyleView extends RoundSwatchView {
    public GlassStyleView(Context context, int variant) {
        super(context, variant);
        setWillNotDraw(false);
    }
}
