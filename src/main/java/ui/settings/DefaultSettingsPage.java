package ui.settings;

import app.model2.ItemContent;

/**
 * Adds nothing to ItemContent, and being final it cannot be extended.
 */
public final class DefaultSettingsPage extends ItemContent {
    public DefaultSettingsPage(){}
}
