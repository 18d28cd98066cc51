package prefs;

/**
 * A page that lists option presets and shows the chosen one; config holds the chosen preset.
 */
public abstract class OptionPage {
    public final OptionConfig config = new OptionConfig();

    /** Shows config again. */
    public abstract void refresh();

    /** The chosen preset: its value first, then its other parts. */
    public static final class OptionConfig {
        public String[] selectedOption;
    }
}
