package prefs;

import java.util.ArrayList;

/**
 * The option pages that are open. When one page's choice changes, the others showing the same
 * option take it over and refresh.
 */
public final class OptionPages {
    public static final ArrayList<OptionPage> open = new ArrayList<>();

    private OptionPages() {
    }

    public static void update(OptionPage changed) {
        for (OptionPage page : open) {
            if (page != changed && page.getClass() == changed.getClass()) {
                page.config.selectedOption = changed.config.selectedOption;
                page.refresh();
            }
        }
    }
}
