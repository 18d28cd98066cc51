package picker;

/**
 * Told which preset of an option list (presets.OptionPresets) was chosen, by its index.
 */
public interface OptionSelectedListener {
    void onOptionSelected(int index);
}
