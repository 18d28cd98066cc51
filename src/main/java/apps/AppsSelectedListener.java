package apps;

/**
 * Told the apps chosen in a multiple-choice app picker (AppPickerView calls it through
 * OnMultipleSelectListener).
 */
public interface AppsSelectedListener extends app.picker.OnMultipleSelectListener {
    void onAppsSelected(java.util.ArrayList selected);

    @Override
    default void onMultipleSelected(java.util.ArrayList selectedApps) {
        onAppsSelected(selectedApps);
    }
}
