package apps;

/**
 * Told the apps chosen in a multiple-choice app picker. The picker (app.picker.AppPickerView)
 * reports them as onMultipleSelected, which is this.
 */
public interface AppsSelectedListener extends app.picker.OnMultipleSelectListener {
    void onAppsSelected(java.util.ArrayList selected);

    @Override
    default void onMultipleSelected(java.util.ArrayList selectedApps) {
        onAppsSelected(selectedApps);
    }
}
