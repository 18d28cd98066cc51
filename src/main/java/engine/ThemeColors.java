package engine;

/**
 * Colours of the launcher's own menus and popups, as hex strings with '#'.
 */
public final class ThemeColors {
    /** Background of the item menu (long press on an icon or widget). */
    public static String menuBackgroundColor = "#F2262626";
    /** Background of popup lists. */
    public static String popupBackgroundColor = "#F2262626";
}
