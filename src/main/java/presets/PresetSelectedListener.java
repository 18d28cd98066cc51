package presets;

/**
 * Told which layout preset was picked, by its index.
 */
public interface PresetSelectedListener {
    void onPresetSelected(int index);
}
