/*
 * Listens to a tab bar's events and restyles its tabs after each one. With kind 0 the static
 * ThemePage.styleTabs does the work on every event. Otherwise the owner is cast to IconPickerPage,
 * whose updateTabStyles runs on selection and reselection but not on unselection. The tab bar
 * given to the constructor is passed to each call.
 */
package app.iconpack3;

import tabs.Section;
import tabs.SectionRepository;
import tabs.TabListener;

import app.ui2.BaseDialogHelper;

import app.customize.IconPickerPage;

public final class ActionCallback implements TabListener {
    // 0 restyles the tabs of a ThemePage, anything else those of an IconPickerPage
    public final int kind;
    public final BaseDialogHelper owner;
    public final SectionRepository argument;

    public ActionCallback(BaseDialogHelper host, SectionRepository tabBar, int kind) {
        this.kind = kind;
        owner = host;
        argument = tabBar;
    }

    private void noOp() {}

    @Override
    public final void onTabSelected(Section tab) {
        switch (kind) {
            case 0:
                ThemePage.styleTabs(argument);
                return;
            // The owner must be an IconPickerPage whenever kind is not 0, or this cast throws
            // ClassCastException.
            default:
                ((IconPickerPage) owner).updateTabStyles(argument);
                return;
        }
    }

    @Override
    public final void onTabReselected() {
        switch (kind) {
            case 0:
                ThemePage.styleTabs(argument);
                return;
            default:
                ((IconPickerPage) owner).updateTabStyles(argument);
                return;
        }
    }

    @Override
    public final void onTabUnselected() {
        switch (kind) {
            case 0:
                ThemePage.styleTabs(argument);
                return;
            default:
                return;
        }
    }
}
