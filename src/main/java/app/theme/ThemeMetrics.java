/*
 * Reads a boolean flag, three values from CompatUtils.resolveThemeColor and the display density
 * from a Context, once, in the constructor, and keeps them in final fields.
 */
package app.theme;

import android.content.Context;

import app.util.CompatUtils;
import app.constants.AppConstants;

public final class ThemeMetrics {
    /**
     * Math.round of 5.1000000000000005 returns the long 5, which is narrowed to the int 5.
     */
    public static final int roundedFive = (int) Math.round(5.1000000000000005);
    public final boolean themeEnabled;
    public final int firstAttr;
    public final int secondAttr;
    public final int thirdAttr;
    public final float density;

    public ThemeMetrics(Context context) {
        boolean enabled = AppConstants.resolveBoolean(context.getTheme(), 2130903499, false);
        Integer first = CompatUtils.resolveThemeColor(context, 2130903498);
        // A null result becomes 0, so 0 also stands for an attribute that did not resolve.
        int firstValue = first != null ? first.intValue() : 0;
        Integer second = CompatUtils.resolveThemeColor(context, 2130903497);
        int secondValue = second != null ? second.intValue() : 0;
        Integer third = CompatUtils.resolveThemeColor(context, 2130903348);
        int thirdValue = third != null ? third.intValue() : 0;
        // Pixels per density-independent pixel, read at construction and not refreshed later.
        float density = context.getResources().getDisplayMetrics().density;
        this.themeEnabled = enabled;
        this.firstAttr = firstValue;
        this.secondAttr = secondValue;
        this.thirdAttr = thirdValue;
        this.density = density;
    }
}
