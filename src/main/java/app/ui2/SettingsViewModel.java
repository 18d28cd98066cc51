package app.ui2;

import androidx.lifecycle.ViewModel;

import app.navigation.PanelNavigator;

/**
 * Activity-scoped view model of the settings panels; it keeps their navigator across rebuilds.
 */
public final class SettingsViewModel extends ViewModel {
    public PanelNavigator navigator = new PanelNavigator();
}
