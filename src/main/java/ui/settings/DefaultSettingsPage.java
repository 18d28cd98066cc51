package ui.settings;

import pages.BasePage;

/**
 * Adds nothing to BasePage, and being final it cannot be extended.
 */
public final class DefaultSettingsPage extends BasePage {
    public DefaultSettingsPage(){}
}
