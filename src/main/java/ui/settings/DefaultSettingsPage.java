package ui.settings;

import app.model2.ItemContent;

/**
 * The content of an inspiration widget item: adds nothing to ItemContent (its label and widget
 * id), and being final it cannot be extended.
 */
public final class DefaultSettingsPage extends ItemContent {
    public DefaultSettingsPage(){}
}
