package prefs;

/**
 * Told when an option's value changes: the value to store and the one to show.
 */
public interface ValueListener {
    void onValueChanged(String value, String label);
}
