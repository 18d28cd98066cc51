package ui.settings;

import app.ui2.BaseDialogHelper;

/**
 * Adds nothing to BaseDialogHelper, and being final it cannot be extended.
 */
public final class DefaultSettingsPage extends BaseDialogHelper {
    public DefaultSettingsPage(){}
}
