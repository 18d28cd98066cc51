/*
 * Click listener whose action picks one of four behaviours: 0 resets home state, 1 adds a
 * launcher-settings item to the desktop, 2 pops Launcher.viewStack and runs handleBack, and any
 * other value resets home state and opens the system home-settings screen. Action 1 does nothing
 * unless the pager shows item 0.
 */
package launcher.ui2;

import app.launcher.core.LauncherUtils;

import app.settings2.SettingsPage;

import app.model.text.ThemeItem;

import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.constants.AppConstants;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsPage page;

    public MenuClickListener(SettingsPage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                LauncherUtils.resetHomeState();
            }
            case 1 -> {
                if (Launcher.instance.getPagerView().getCurrentItem() == 0) {
                    // The item takes one desktop cell, and that 1x1 span is what findEmptyCell
                    // searches for.
                    GridPosition position = new GridPosition();
                    position.pageType = PageType.Desktop;
                    position.colSpan = 1;
                    position.rowSpan = 1;
                    ThemeItem themeItem = new ThemeItem();
                    themeItem.themeName = "LAUNCHER_SETTING";
                    HomeItem item = HomeItem.launcherSettingItem(themeItem, position);

                    // As read below, entries 0 and 1 are the cell's x and y and entry 2 is the
                    // page index; -1 in x or y means no free cell was found.
                    int led[] = Launcher.instance.getDesktop2().findEmptyCell(position.colSpan, position.rowSpan);

                    if (led[0] != -1 && led[1] != -1) {
                        item.position.x = led[0];
                        item.position.y = led[1];
                        item.position.index = led[2];
                        Launcher.instance.getDesktop2().addItem(item, led[2]);
                        Launcher.instance.getDesktop2().setCurrentItem(led[2]);
                    } else {
                        // No free cell: place the item on a newly added page
                        item.position.x = 0;
                        item.position.y = 0;
                        Launcher.instance.getDesktop2().addPage();
                        // addPage runs first, so the last index is the new page: with three pages
                        // before, pageNo is 3.
                        int pageNo = Launcher.instance.getDesktop2().getPageViewList().size() - 1;
                        item.position.index = pageNo;
                        Launcher.instance.getDesktop2().addItem(item, pageNo);
                        Launcher.instance.getDesktop2().setCurrentItem(pageNo);
                    }

                    // The item is registered with AppConstants only after it sits on a page with
                    // its position set.
                    AppConstants.addItem(item);
                    Launcher.instance.getPagerView().setCurrentItem(0);
                    LauncherUtils.refreshPages();
                    android.app.Activity activity = page.launcher;
                    // The toast uses the Activity stored in page.launcher as its context.
                    Toast.makeText(activity, activity.getResources().getString(R.string.item_added_text), Toast.LENGTH_SHORT).show();
                    LauncherUtils.resetHomeState();
                }
            }
            case 2 -> {
                Launcher.viewStack.pop();
                Launcher.instance.handleBack();
            }
            default -> {
                LauncherUtils.resetHomeState();
                try {
                    Intent intent = new Intent("android.settings.HOME_SETTINGS");
                    // NEW_TASK starts the settings screen in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A null result from resolveActivity means no activity handles the action, so
                    // nothing starts; other failures are swallowed by the catch.
                    if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent);
                    }
                } catch (Exception e) {
                    // home settings screen unavailable on this device
                }
            }
        }
    }
}
