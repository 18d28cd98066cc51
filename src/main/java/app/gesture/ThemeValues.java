/*
 * Shared theme values: margins converted from dp to pixels once, when the class loads, and colors
 * as hex strings without a leading '#'. scrimColor is the only field that can change, and
 * PageGridLayout's constructor writes it.
 */
package app.gesture;

import app.launcher.core.LauncherUtils;

public abstract class ThemeValues {
    /*
     * Theme Items
     * */
    public static final float marginSmall = LauncherUtils.dpToPx(8f);
    public static final float marginLarge = LauncherUtils.dpToPx(20f);

    public static final String lightColor = "F5F5F5";
    public static final String accentColor = "0983ff";
    public static final String highlightColor = "fcad03";
    public static String scrimColor = "BFFFFFFF";
}
