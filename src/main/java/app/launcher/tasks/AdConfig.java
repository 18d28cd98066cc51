package app.launcher.tasks;

/**
 * The colour set built from one theme colour (AppConstants.getColorConfig) and kept as the
 * premium dialog's config: the shades the widgets and the icon pack dialog take over. Colours are
 * hex without '#'; the shades are ARGB (eight digits), so a reader can swap the alpha pair.
 */
public final class AdConfig {
    /** The widgets' background shade. */
    public String baseColor;
    /** The lighter shade: widget highlights, and the icon shadow once its alpha is swapped. */
    public String lightColor;
    /** The darker shade. */
    public String darkColor;
    /** Black or white, whichever reads on baseColor. */
    public String textColor;
    /** The widgets' accent colour. */
    public String accentColor;
    /** Background of the icon shape in the icon pack built from this colour. */
    public String fontPath;
    /** Symbol colour of that icon pack, ARGB. */
    public String wallpaperHex;
}
