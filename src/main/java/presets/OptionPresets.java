package presets;

import java.util.ArrayList;

/**
 * The presets an option list offers, in list order; each is the stored value followed by its
 * other parts.
 */
public final class OptionPresets {
    public static final ArrayList<String[]> options = new ArrayList<>();

    private OptionPresets() {
    }
}
