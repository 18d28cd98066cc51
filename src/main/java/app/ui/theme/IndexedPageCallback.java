package app.ui.theme;

import app.dock2.TabItem;
import app.dock2.TabSelectListener;

/**
 * Layout-type tab bar of the theme page. Mode 0 is the landscape bar (1 bar shape, 2 wide bar),
 * any other mode the portrait bar (1 circle, 2 bar, 3 grid). Choosing a tab replaces the tab
 * content with that layout type's controls; the show method switches pageLayout to the type when
 * it is not already active.
 */
public final class IndexedPageCallback implements TabSelectListener {
    public final ThemeSettingsPage page;
    public final int mode;

    public IndexedPageCallback(ThemeSettingsPage page, int mode) {
        this.page = page;
        this.mode = mode;
    }

    @Override
    public void onTabSelected(TabItem tab) {
        page.tabLayout.removeAllViews();
        switch (mode) {
            case 0:
                if (tab.value == 1) {
                    page.showBarShapeTab();
                } else {
                    page.showWideBarTab();
                }
                break;
            default:
                if (tab.value == 1) {
                    page.showCircleTab();
                } else if (tab.value == 2) {
                    page.showBarTab();
                } else {
                    page.showGridTab();
                }
                break;
        }
    }
}
