package prefs;

/**
 * An option list bound to the page that shows its choice and the listener that stores it.
 */
public final class OptionBinding {
    public final OptionPage page;
    public final ValueListener listener;

    public OptionBinding(OptionPage page, ValueListener listener) {
        this.page = page;
        this.listener = listener;
    }
}
