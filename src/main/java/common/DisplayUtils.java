package common;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels with the given context's display metrics.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
