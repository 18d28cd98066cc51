/*
 * Builds the dock entries for three home-screen layouts. Each method picks a branch from two
 * screen checks in LauncherUtils: large and squarish, large but not squarish, or not large. It
 * then pairs dock cells from createDockCell with items pulled one at a time from nextItem().
 * DrawHelper appends each pairing to a fresh list, and the method returns that list. Items go to
 * cells strictly in call order, so moving a call shifts every later item into a different cell.
 * The list order follows the calls, not the cell indices.
 */
package app.widget;

import java.util.ArrayList;

import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model.ThemeConfig;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;

/**
 * Subclass of HomeScreenBuilder whose three private builders rely on the inherited nextItem() for
 * the items they place. Each builder starts its own list, so calling one does not alter another's
 * result. Each builder does advance whatever nextItem() reads from, so the order in which builders
 * run affects which items they receive.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Fills the primary dock. It yields 8 entries on a large squarish screen, 8 on a large
     * non-squarish one and 4 otherwise.
     */
    private final ArrayList buildPrimaryLayers() {
        ArrayList items = new ArrayList();
        // Large screens get the 8-cell dock (cells 0 to 7). Other screens fall to the 4-cell
        // branch at the bottom.
        if (LauncherUtils.isLargeScreen()) {
            // The squarish variant gives cell 7 to the launcher setting. The non-squarish variant
            // gives cell 7 to a task spec.
            if (LauncherUtils.isSquarish()) {
                // Each three-line step creates the cell, takes the next item, and adds a centred
                // entry built from toAppInfo(item) plus the item's ext. DrawHelper appends it to
                // items.
                GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
                PathInfo item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
                GridPosition gridPosition2 = HomeScreenBuilder.createDockCell(1);
                PathInfo item2 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item2, HomeScreenBuilder.toAppInfo(item2), gridPosition2, item2.ext, items);
                GridPosition gridPosition3 = HomeScreenBuilder.createDockCell(2);
                PathInfo item3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item3, HomeScreenBuilder.toAppInfo(item3), gridPosition3, item3.ext, items);
                GridPosition gridPosition4 = HomeScreenBuilder.createDockCell(3);
                PathInfo item4 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item4, HomeScreenBuilder.toAppInfo(item4), gridPosition4, item4.ext, items);
                GridPosition gridPosition5 = HomeScreenBuilder.createDockCell(4);
                PathInfo item5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item5, HomeScreenBuilder.toAppInfo(item5), gridPosition5, item5.ext, items);
                // The launcher settings entry takes the last dock cell
                GridPosition gridPosition6 = HomeScreenBuilder.createDockCell(7);
                // This entry is built from createLauncherSetting() and does not call nextItem().
                // Cells 5 and 6 below therefore receive the sixth and seventh items. The list
                // order ends up as cells 0, 1, 2, 3, 4, 7, 5, 6.
                items.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), gridPosition6));
                // Cells 5 and 6 are added after the setting entry. Seven items are consumed in
                // this branch.
                GridPosition gridPosition7 = HomeScreenBuilder.createDockCell(5);
                PathInfo item6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item6, HomeScreenBuilder.toAppInfo(item6), gridPosition7, item6.ext, items);
                GridPosition gridPosition8 = HomeScreenBuilder.createDockCell(6);
                PathInfo item7 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item7, HomeScreenBuilder.toAppInfo(item7), gridPosition8, item7.ext, items);
            } else {
                // Non-squarish large screens place seven items in cells 0 to 6, consuming seven
                // items in a row.
                GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
                PathInfo item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
                GridPosition gridPosition9 = HomeScreenBuilder.createDockCell(1);
                PathInfo item8 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item8, HomeScreenBuilder.toAppInfo(item8), gridPosition9, item8.ext, items);
                GridPosition gridPosition10 = HomeScreenBuilder.createDockCell(2);
                PathInfo item9 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item9, HomeScreenBuilder.toAppInfo(item9), gridPosition10, item9.ext, items);
                GridPosition gridPosition11 = HomeScreenBuilder.createDockCell(3);
                PathInfo item10 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item10, HomeScreenBuilder.toAppInfo(item10), gridPosition11, item10.ext, items);
                GridPosition gridPosition12 = HomeScreenBuilder.createDockCell(4);
                PathInfo item11 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item11, HomeScreenBuilder.toAppInfo(item11), gridPosition12, item11.ext, items);
                GridPosition gridPosition13 = HomeScreenBuilder.createDockCell(5);
                PathInfo item12 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item12, HomeScreenBuilder.toAppInfo(item12), gridPosition13, item12.ext, items);
                GridPosition gridPosition14 = HomeScreenBuilder.createDockCell(6);
                PathInfo item13 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item13, HomeScreenBuilder.toAppInfo(item13), gridPosition14, item13.ext, items);
                GridPosition gridPosition15 = HomeScreenBuilder.createDockCell(7);
                // addTaskSpec takes only the cell and the list, with no item, so the last cell
                // holds a non-item entry. This keeps item consumption at seven.
                DrawHelper.addTaskSpec(gridPosition15, items);
            }
        } else {
            // Small screens use only cells 0 to 3 and consume four items.
            GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
            PathInfo item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
            GridPosition gridPosition16 = HomeScreenBuilder.createDockCell(1);
            PathInfo item14 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item14, HomeScreenBuilder.toAppInfo(item14), gridPosition16, item14.ext, items);
            GridPosition gridPosition17 = HomeScreenBuilder.createDockCell(2);
            PathInfo item15 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item15, HomeScreenBuilder.toAppInfo(item15), gridPosition17, item15.ext, items);
            GridPosition gridPosition18 = HomeScreenBuilder.createDockCell(3);
            PathInfo item16 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item16, HomeScreenBuilder.toAppInfo(item16), gridPosition18, item16.ext, items);
        }
        // Holds exactly what DrawHelper appended in the branch taken, in call order.
        return items;
    }

    /**
     * Fills the studio dock. It consumes 8 items on a large squarish screen, 5 on a large
     * non-squarish one and 4 otherwise. The last two branches place one themed shortcut instead of
     * a plain app entry.
     */
    private final ArrayList buildStudioLayers() {
        // Declared ahead of the branches. Each is assigned only in the branch that builds the
        // themed shortcut.
        ThemeConfig themeConfig2;
        ThemeConfig themeConfig;
        ArrayList items = new ArrayList();
        // The large squarish branch has no shortcut or spec. All eight cells, 0 to 7, get centred
        // app entries.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
                PathInfo item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
                GridPosition gridPosition2 = HomeScreenBuilder.createDockCell(1);
                PathInfo item2 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item2, HomeScreenBuilder.toAppInfo(item2), gridPosition2, item2.ext, items);
                GridPosition gridPosition3 = HomeScreenBuilder.createDockCell(2);
                PathInfo item3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item3, HomeScreenBuilder.toAppInfo(item3), gridPosition3, item3.ext, items);
                GridPosition gridPosition4 = HomeScreenBuilder.createDockCell(3);
                PathInfo item4 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item4, HomeScreenBuilder.toAppInfo(item4), gridPosition4, item4.ext, items);
                GridPosition gridPosition5 = HomeScreenBuilder.createDockCell(4);
                PathInfo item5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item5, HomeScreenBuilder.toAppInfo(item5), gridPosition5, item5.ext, items);
                GridPosition gridPosition6 = HomeScreenBuilder.createDockCell(5);
                PathInfo item6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item6, HomeScreenBuilder.toAppInfo(item6), gridPosition6, item6.ext, items);
                GridPosition gridPosition7 = HomeScreenBuilder.createDockCell(6);
                PathInfo item7 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item7, HomeScreenBuilder.toAppInfo(item7), gridPosition7, item7.ext, items);
                GridPosition gridPosition8 = HomeScreenBuilder.createDockCell(7);
                PathInfo item8 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item8, HomeScreenBuilder.toAppInfo(item8), gridPosition8, item8.ext, items);
            } else {
                // Cells 0 to 3 take the first four items as centred app entries.
                GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
                PathInfo item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
                GridPosition gridPosition9 = HomeScreenBuilder.createDockCell(1);
                PathInfo item9 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item9, HomeScreenBuilder.toAppInfo(item9), gridPosition9, item9.ext, items);
                GridPosition gridPosition10 = HomeScreenBuilder.createDockCell(2);
                PathInfo item10 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item10, HomeScreenBuilder.toAppInfo(item10), gridPosition10, item10.ext, items);
                GridPosition gridPosition11 = HomeScreenBuilder.createDockCell(3);
                PathInfo item11 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item11, HomeScreenBuilder.toAppInfo(item11), gridPosition11, item11.ext, items);
                // Cell 5 is created before cell 4, and the fifth item goes to it. In the list, the
                // cell 5 shortcut comes before the cell 4 spec.
                GridPosition gridPosition12 = HomeScreenBuilder.createDockCell(5);
                PathInfo item12 = this.nextItem();
                // Icon pack studio entry with its own theme settings
                themeConfig2 = new ThemeConfig();
                // The config is filled field by field. This one and the one in the small-screen
                // branch are set with the same values except rows (1 here, 0 there) and value.
                // Editing one does not change the other.
                themeConfig2.columns = 10;
                themeConfig2.label = "ICON_PACK_STUDIO";
                themeConfig2.rows = 1;
                themeConfig2.padding = 0;
                themeConfig2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig2.fontPath = "0B493A";
                themeConfig2.fontNames = null;
                themeConfig2.iconPath = "null";
                themeConfig2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig2.wallpaper = "F2B14F";
                themeConfig2.wallpapers = null;
                themeConfig2.title = "null";
                themeConfig2.summary = "null";
                themeConfig2.choices = null;
                themeConfig2.selected = 50;
                themeConfig2.version = 1;
                themeConfig2.value = "BF171717";
                themeConfig2.values = null;
                themeConfig2.key = "null";
                // Uses addTaskEntry, not the centred variant. The entry is built from
                // createShortcut(item, themeConfig2) instead of toAppInfo(item), so the config
                // above shapes this entry.
                DrawHelper.addTaskEntry(item12, HomeScreenBuilder.createShortcut(item12, themeConfig2), gridPosition12, item12.ext, items);
                // Cell 4 holds a task spec rather than an item, so this branch consumes only five
                // items in total.
                GridPosition gridPosition13 = HomeScreenBuilder.createDockCell(4);
                DrawHelper.addTaskSpec(gridPosition13, items);
            }
        } else {
            // Small screens put the first three items in cells 0 to 2. The fourth item becomes a
            // themed shortcut in cell 3.
            GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
            PathInfo item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
            GridPosition gridPosition14 = HomeScreenBuilder.createDockCell(1);
            PathInfo item13 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item13, HomeScreenBuilder.toAppInfo(item13), gridPosition14, item13.ext, items);
            GridPosition gridPosition15 = HomeScreenBuilder.createDockCell(2);
            PathInfo item14 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item14, HomeScreenBuilder.toAppInfo(item14), gridPosition15, item14.ext, items);
            GridPosition gridPosition16 = HomeScreenBuilder.createDockCell(3);
            PathInfo item15 = this.nextItem();
            // Icon pack studio entry with its own theme settings
            themeConfig = new ThemeConfig();
            // This config is a separate object from themeConfig2 and is created on every call.
            // rows is 0 here instead of 1, and value differs.
            themeConfig.columns = 10;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 0;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "0B493A";
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "F2B14F";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "BFF39C12";
            themeConfig.values = null;
            themeConfig.key = "null";
            // The shortcut for cell 3 is added last, so the list order is cells 0, 1, 2, 3, with
            // four items consumed.
            DrawHelper.addTaskEntry(item15, HomeScreenBuilder.createShortcut(item15, themeConfig), gridPosition16, item15.ext, items);
        }
        // The list never contains a launcher setting entry in any studio branch.
        return items;
    }

    /**
     * Fills the secondary dock using only centred app entries. It has no setting, spec or
     * shortcut. It consumes 8 items on a large squarish screen, 6 on a large non-squarish one and
     * 4 otherwise.
     */
    private final ArrayList buildSecondaryLayers() {
        ArrayList items = new ArrayList();
        // Each branch's item count fixes how far nextItem() advances. A builder run after this one
        // starts 8, 6 or 4 items further on.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // In this branch eight nextItem() calls happen in sequence, and each result is
                // paired with the cell created on the line before it.
                GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
                PathInfo item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
                GridPosition gridPosition2 = HomeScreenBuilder.createDockCell(1);
                PathInfo item2 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item2, HomeScreenBuilder.toAppInfo(item2), gridPosition2, item2.ext, items);
                GridPosition gridPosition3 = HomeScreenBuilder.createDockCell(2);
                PathInfo item3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item3, HomeScreenBuilder.toAppInfo(item3), gridPosition3, item3.ext, items);
                GridPosition gridPosition4 = HomeScreenBuilder.createDockCell(3);
                PathInfo item4 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item4, HomeScreenBuilder.toAppInfo(item4), gridPosition4, item4.ext, items);
                GridPosition gridPosition5 = HomeScreenBuilder.createDockCell(4);
                PathInfo item5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item5, HomeScreenBuilder.toAppInfo(item5), gridPosition5, item5.ext, items);
                GridPosition gridPosition6 = HomeScreenBuilder.createDockCell(5);
                PathInfo item6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item6, HomeScreenBuilder.toAppInfo(item6), gridPosition6, item6.ext, items);
                GridPosition gridPosition7 = HomeScreenBuilder.createDockCell(6);
                PathInfo item7 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item7, HomeScreenBuilder.toAppInfo(item7), gridPosition7, item7.ext, items);
                GridPosition gridPosition8 = HomeScreenBuilder.createDockCell(6);
                PathInfo item8 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item8, HomeScreenBuilder.toAppInfo(item8), gridPosition8, item8.ext, items);
            } else {
                // Large non-squarish screens use cells 0 to 5. Unlike the primary and studio
                // docks, no cell here is given to a spec or shortcut.
                GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
                PathInfo item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
                GridPosition gridPosition9 = HomeScreenBuilder.createDockCell(1);
                PathInfo item9 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item9, HomeScreenBuilder.toAppInfo(item9), gridPosition9, item9.ext, items);
                GridPosition gridPosition10 = HomeScreenBuilder.createDockCell(2);
                PathInfo item10 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item10, HomeScreenBuilder.toAppInfo(item10), gridPosition10, item10.ext, items);
                GridPosition gridPosition11 = HomeScreenBuilder.createDockCell(3);
                PathInfo item11 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item11, HomeScreenBuilder.toAppInfo(item11), gridPosition11, item11.ext, items);
                GridPosition gridPosition12 = HomeScreenBuilder.createDockCell(4);
                PathInfo item12 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item12, HomeScreenBuilder.toAppInfo(item12), gridPosition12, item12.ext, items);
                GridPosition gridPosition13 = HomeScreenBuilder.createDockCell(5);
                PathInfo item13 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item13, HomeScreenBuilder.toAppInfo(item13), gridPosition13, item13.ext, items);
            }
        } else {
            // The small-screen layout matches the primary dock's: four centred entries in cells 0
            // to 3, in ascending order.
            GridPosition gridPosition = HomeScreenBuilder.createDockCell(0);
            PathInfo item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), gridPosition, item.ext, items);
            GridPosition gridPosition14 = HomeScreenBuilder.createDockCell(1);
            PathInfo item14 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item14, HomeScreenBuilder.toAppInfo(item14), gridPosition14, item14.ext, items);
            GridPosition gridPosition15 = HomeScreenBuilder.createDockCell(2);
            PathInfo item15 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item15, HomeScreenBuilder.toAppInfo(item15), gridPosition15, item15.ext, items);
            GridPosition gridPosition16 = HomeScreenBuilder.createDockCell(3);
            PathInfo item16 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item16, HomeScreenBuilder.toAppInfo(item16), gridPosition16, item16.ext, items);
        }
        // The result holds one entry per nextItem() call in the branch taken, in the same order.
        return items;
    }
}
