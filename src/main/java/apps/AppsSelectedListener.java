package apps;

/**
 * Told the apps chosen in a multiple-choice app picker.
 */
public interface AppsSelectedListener {
    void onAppsSelected(java.util.ArrayList selected);
}
