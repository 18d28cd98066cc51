/*
 * Builds dock entries for two icon styles, each as a list of home items whose layout depends on
 * the screen class. Both methods check LauncherUtils.isLargeScreen and, only when that is true,
 * LauncherUtils.isLandscape, which gives three separate layouts that each return early. For every
 * filled cell the code gets a GridPosition from HomeScreenBuilder.createDockCell and a PathInfo
 * from the inherited nextItem. It turns the PathInfo into an item and passes the item, position,
 * path and shared list to a DrawHelper method. Because the PathInfo values come from successive
 * nextItem calls, the order of the blocks, not the cell numbers, decides which value each cell
 * receives.
 */
package app.widget;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;

/**
 * Declares no fields or public members of its own; the two private builders work through the
 * inherited nextItem and the static helpers of HomeScreenBuilder, LauncherUtils and DrawHelper.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    /**
     * Returns the color-styled dock layout: each cell gets a shortcut from createShortcut, built
     * from its PathInfo and a newly built ThemeConfig, and addTaskEntry places it. Large landscape
     * fills cells 0 to 6, large portrait fills cells 0 to 5, and any other screen fills cells 0,
     * 1, 3 and 2 in that order.
     */
    private final ArrayList buildStudioColorIcons() {
        GridPosition gp;
        PathInfo dockData;
        ThemeConfig config;
        ArrayList list;
        // One list collects the entries of whichever branch runs; every DrawHelper call gets it,
        // and it is returned as is, so nothing is added after the last DrawHelper call.
        list = new ArrayList<>();
        // Orientation matters only on large screens; a small screen always takes the four-cell
        // layout at the end, whatever isLandscape would report.
        if(LauncherUtils.isLargeScreen()) {
            // A large screen in landscape gets the most cells in this method, seven, numbered 0 to
            // 6.
            if(LauncherUtils.isLandscape()) {
                // gp, dockData and config are reassigned for each cell rather than declared per
                // block, so a block moved elsewhere must set all three before its DrawHelper call,
                // or it reuses the previous cell's values.
                gp = HomeScreenBuilder.createDockCell(0);
                // The first nextItem call in this branch feeds cell 0, the second feeds cell 1,
                // and so on through the seventh call for cell 6.
                dockData = this.nextItem();
                // A new ThemeConfig for each cell means no two shortcuts share one object, so
                // setting a field for one cell never changes a config that createShortcut has
                // already received.
                config = new ThemeConfig();
                config.code = 15;
                config.package_name = "ICON_PACK_STUDIO";
                config.corner_radius = 10;
                config.rotation = 0;
                config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
                // data is the only field whose value changes from cell to cell. In this branch
                // cells 0 to 6 get 80FAB95D, 806398A8, 80D7897F, 8096C7B3, 80FAB95D, 806398A8 and
                // 8096C7B3, so cells 4 and 5 repeat cells 0 and 1, and cell 6 repeats cell 3.
                config.data = "80FAB95D";
                config.background_gradient = null;
                config.background_image = "null";
                config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.apk_url = "FF000000";
                config.primary_gradient = null;
                config.primary_image = "null";
                config.secondary_color = "null";
                config.secondary_gradient = null;
                config.duration = 50;
                config.style = 1;
                config.author = "80000000";
                config.shadow_gradient = null;
                config.shadow_image = "null";
                // Arguments are evaluated left to right, so createShortcut runs before
                // dockData.path is read; a null dockData therefore ends in a NullPointerException
                // here at the latest, and addTaskEntry is never reached.
                DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
                // Cell 1 repeats the cell 0 block with only its data value changed, and every
                // later block in this branch has the same shape.
                gp = HomeScreenBuilder.createDockCell(1);
                dockData = this.nextItem();
                config = new ThemeConfig();
                config.code = 15;
                config.package_name = "ICON_PACK_STUDIO";
                config.corner_radius = 10;
                config.rotation = 0;
                config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
                config.data = "806398A8";
                config.background_gradient = null;
                config.background_image = "null";
                config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.apk_url = "FF000000";
                config.primary_gradient = null;
                config.primary_image = "null";
                config.secondary_color = "null";
                config.secondary_gradient = null;
                config.duration = 50;
                config.style = 1;
                config.author = "80000000";
                config.shadow_gradient = null;
                config.shadow_image = "null";
                DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(2);
                dockData = this.nextItem();
                config = new ThemeConfig();
                config.code = 15;
                config.package_name = "ICON_PACK_STUDIO";
                config.corner_radius = 10;
                config.rotation = 0;
                config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
                config.data = "80D7897F";
                config.background_gradient = null;
                config.background_image = "null";
                config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.apk_url = "FF000000";
                config.primary_gradient = null;
                config.primary_image = "null";
                config.secondary_color = "null";
                config.secondary_gradient = null;
                config.duration = 50;
                config.style = 1;
                config.author = "80000000";
                config.shadow_gradient = null;
                config.shadow_image = "null";
                DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(3);
                dockData = this.nextItem();
                config = new ThemeConfig();
                config.code = 15;
                config.package_name = "ICON_PACK_STUDIO";
                config.corner_radius = 10;
                config.rotation = 0;
                config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
                config.data = "8096C7B3";
                config.background_gradient = null;
                config.background_image = "null";
                config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.apk_url = "FF000000";
                config.primary_gradient = null;
                config.primary_image = "null";
                config.secondary_color = "null";
                config.secondary_gradient = null;
                config.duration = 50;
                config.style = 1;
                config.author = "80000000";
                config.shadow_gradient = null;
                config.shadow_image = "null";
                DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(4);
                dockData = this.nextItem();
                config = new ThemeConfig();
                config.code = 15;
                config.package_name = "ICON_PACK_STUDIO";
                config.corner_radius = 10;
                config.rotation = 0;
                config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
                config.data = "80FAB95D";
                config.background_gradient = null;
                config.background_image = "null";
                config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.apk_url = "FF000000";
                config.primary_gradient = null;
                config.primary_image = "null";
                config.secondary_color = "null";
                config.secondary_gradient = null;
                config.duration = 50;
                config.style = 1;
                config.author = "80000000";
                config.shadow_gradient = null;
                config.shadow_image = "null";
                DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(5);
                dockData = this.nextItem();
                config = new ThemeConfig();
                config.code = 15;
                config.package_name = "ICON_PACK_STUDIO";
                config.corner_radius = 10;
                config.rotation = 0;
                config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
                config.data = "806398A8";
                config.background_gradient = null;
                config.background_image = "null";
                config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.apk_url = "FF000000";
                config.primary_gradient = null;
                config.primary_image = "null";
                config.secondary_color = "null";
                config.secondary_gradient = null;
                config.duration = 50;
                config.style = 1;
                config.author = "80000000";
                config.shadow_gradient = null;
                config.shadow_image = "null";
                DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
                // Cell 6 is the last landscape cell; its data value matches cell 3 instead of
                // going on with the order that cells 4 and 5 copied from cells 0 and 1.
                gp = HomeScreenBuilder.createDockCell(6);
                dockData = this.nextItem();
                config = new ThemeConfig();
                config.code = 15;
                config.package_name = "ICON_PACK_STUDIO";
                config.corner_radius = 10;
                config.rotation = 0;
                config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
                config.data = "8096C7B3";
                config.background_gradient = null;
                config.background_image = "null";
                config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.apk_url = "FF000000";
                config.primary_gradient = null;
                config.primary_image = "null";
                config.secondary_color = "null";
                config.secondary_gradient = null;
                config.duration = 50;
                config.style = 1;
                config.author = "80000000";
                config.shadow_gradient = null;
                config.shadow_image = "null";
                DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
                // Returning here stops the portrait layout below from also running and making six
                // more addTaskEntry calls on the same list.
                return list;
            }
            // Large screen in portrait: six cells, 0 to 5, in ascending order, each fed by the
            // matching nextItem call. Data values for cells 0 to 5 are 80D7897F, 8096C7B3,
            // 80F9B95C, 806398A9, 80D7897F and 8096C7B3, so cells 4 and 5 repeat cells 0 and 1.
            gp = HomeScreenBuilder.createDockCell(0);
            dockData = this.nextItem();
            config = new ThemeConfig();
            config.code = 15;
            config.package_name = "ICON_PACK_STUDIO";
            config.corner_radius = 10;
            config.rotation = 0;
            config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
            config.data = "80D7897F";
            config.background_gradient = null;
            config.background_image = "null";
            config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config.apk_url = "FF000000";
            config.primary_gradient = null;
            config.primary_image = "null";
            config.secondary_color = "null";
            config.secondary_gradient = null;
            config.duration = 50;
            config.style = 1;
            config.author = "80000000";
            config.shadow_gradient = null;
            config.shadow_image = "null";
            DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(1);
            dockData = this.nextItem();
            config = new ThemeConfig();
            config.code = 15;
            config.package_name = "ICON_PACK_STUDIO";
            config.corner_radius = 10;
            config.rotation = 0;
            config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
            config.data = "8096C7B3";
            config.background_gradient = null;
            config.background_image = "null";
            config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config.apk_url = "FF000000";
            config.primary_gradient = null;
            config.primary_image = "null";
            config.secondary_color = "null";
            config.secondary_gradient = null;
            config.duration = 50;
            config.style = 1;
            config.author = "80000000";
            config.shadow_gradient = null;
            config.shadow_image = "null";
            DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(2);
            dockData = this.nextItem();
            config = new ThemeConfig();
            config.code = 15;
            config.package_name = "ICON_PACK_STUDIO";
            config.corner_radius = 10;
            config.rotation = 0;
            config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
            // Cell 2 here gets 80F9B95C, a value that no landscape cell uses.
            config.data = "80F9B95C";
            config.background_gradient = null;
            config.background_image = "null";
            config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config.apk_url = "FF000000";
            config.primary_gradient = null;
            config.primary_image = "null";
            config.secondary_color = "null";
            config.secondary_gradient = null;
            config.duration = 50;
            config.style = 1;
            config.author = "80000000";
            config.shadow_gradient = null;
            config.shadow_image = "null";
            DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(3);
            dockData = this.nextItem();
            config = new ThemeConfig();
            config.code = 15;
            config.package_name = "ICON_PACK_STUDIO";
            config.corner_radius = 10;
            config.rotation = 0;
            config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
            // This branch and the small-screen one use 806398A9 and 80F9B95C, where the landscape
            // branch uses 806398A8 and 80FAB95D, so a block copied between branches brings its own
            // branch's value with it.
            config.data = "806398A9";
            config.background_gradient = null;
            config.background_image = "null";
            config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config.apk_url = "FF000000";
            config.primary_gradient = null;
            config.primary_image = "null";
            config.secondary_color = "null";
            config.secondary_gradient = null;
            config.duration = 50;
            config.style = 1;
            config.author = "80000000";
            config.shadow_gradient = null;
            config.shadow_image = "null";
            DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(4);
            dockData = this.nextItem();
            config = new ThemeConfig();
            config.code = 15;
            config.package_name = "ICON_PACK_STUDIO";
            config.corner_radius = 10;
            config.rotation = 0;
            config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
            config.data = "80D7897F";
            config.background_gradient = null;
            config.background_image = "null";
            config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config.apk_url = "FF000000";
            config.primary_gradient = null;
            config.primary_image = "null";
            config.secondary_color = "null";
            config.secondary_gradient = null;
            config.duration = 50;
            config.style = 1;
            config.author = "80000000";
            config.shadow_gradient = null;
            config.shadow_image = "null";
            DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(5);
            dockData = this.nextItem();
            config = new ThemeConfig();
            config.code = 15;
            config.package_name = "ICON_PACK_STUDIO";
            config.corner_radius = 10;
            config.rotation = 0;
            config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
            config.data = "8096C7B3";
            config.background_gradient = null;
            config.background_image = "null";
            config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config.apk_url = "FF000000";
            config.primary_gradient = null;
            config.primary_image = "null";
            config.secondary_color = "null";
            config.secondary_gradient = null;
            config.duration = 50;
            config.style = 1;
            config.author = "80000000";
            config.shadow_gradient = null;
            config.shadow_image = "null";
            DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
            // Same early exit as in the landscape branch, so the small-screen layout runs only
            // when isLargeScreen is false.
            return list;
        }
        // Small screens: four cells, each with the same data value as that cell index has in the
        // large-portrait branch, so cell 0 gets 80D7897F, cell 1 8096C7B3, cell 2 80F9B95C and
        // cell 3 806398A9.
        gp = HomeScreenBuilder.createDockCell(0);
        dockData = this.nextItem();
        config = new ThemeConfig();
        config.code = 15;
        config.package_name = "ICON_PACK_STUDIO";
        config.corner_radius = 10;
        config.rotation = 0;
        config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
        config.data = "80D7897F";
        config.background_gradient = null;
        config.background_image = "null";
        config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
        config.apk_url = "FF000000";
        config.primary_gradient = null;
        config.primary_image = "null";
        config.secondary_color = "null";
        config.secondary_gradient = null;
        config.duration = 50;
        config.style = 1;
        config.author = "80000000";
        config.shadow_gradient = null;
        config.shadow_image = "null";
        DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
        gp = HomeScreenBuilder.createDockCell(1);
        dockData = this.nextItem();
        config = new ThemeConfig();
        config.code = 15;
        config.package_name = "ICON_PACK_STUDIO";
        config.corner_radius = 10;
        config.rotation = 0;
        config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
        config.data = "8096C7B3";
        config.background_gradient = null;
        config.background_image = "null";
        config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
        config.apk_url = "FF000000";
        config.primary_gradient = null;
        config.primary_image = "null";
        config.secondary_color = "null";
        config.secondary_gradient = null;
        config.duration = 50;
        config.style = 1;
        config.author = "80000000";
        config.shadow_gradient = null;
        config.shadow_image = "null";
        DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
        // cell 3 is filled before cell 2 here
        gp = HomeScreenBuilder.createDockCell(3);
        // Because this block runs third, the third nextItem result goes to cell 3 along with data
        // 806398A9; swapping the two blocks would send that PathInfo to cell 2, while each data
        // value stays with its cell index.
        dockData = this.nextItem();
        config = new ThemeConfig();
        config.code = 15;
        config.package_name = "ICON_PACK_STUDIO";
        config.corner_radius = 10;
        config.rotation = 0;
        config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
        config.data = "806398A9";
        config.background_gradient = null;
        config.background_image = "null";
        config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
        config.apk_url = "FF000000";
        config.primary_gradient = null;
        config.primary_image = "null";
        config.secondary_color = "null";
        config.secondary_gradient = null;
        config.duration = 50;
        config.style = 1;
        config.author = "80000000";
        config.shadow_gradient = null;
        config.shadow_image = "null";
        DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
        // The fourth and last nextItem call of this branch supplies cell 2.
        gp = HomeScreenBuilder.createDockCell(2);
        dockData = this.nextItem();
        config = new ThemeConfig();
        config.code = 15;
        config.package_name = "ICON_PACK_STUDIO";
        config.corner_radius = 10;
        config.rotation = 0;
        config.background_color = "BG_SHAPE_FILL_TYPE_COLOR";
        config.data = "80F9B95C";
        config.background_gradient = null;
        config.background_image = "null";
        config.name = "ICON_PRIMARY_FILL_TYPE_COLOR";
        config.apk_url = "FF000000";
        config.primary_gradient = null;
        config.primary_image = "null";
        config.secondary_color = "null";
        config.secondary_gradient = null;
        config.duration = 50;
        config.style = 1;
        config.author = "80000000";
        config.shadow_gradient = null;
        config.shadow_image = "null";
        DrawHelper.addTaskEntry(dockData, HomeScreenBuilder.createShortcut(dockData, config), gp, dockData.path, list);
        // Four cells in all on small screens, against six and seven in the large-screen branches.
        return list;
    }


    /**
     * Returns the dock layout for the shape style: no ThemeConfig is built; each PathInfo is
     * converted by toAppInfo and placed with addTaskEntryAtCenter. Large landscape fills cells 0
     * to 7 from eight nextItem calls. Large portrait fills the same eight cells but puts the
     * launcher settings item in cell 6, so it calls nextItem only seven times. Other screens fill
     * cells 0 to 3.
     */
    private final ArrayList buildStudioShapeIcons() {
        GridPosition gp;
        PathInfo dockData;
        ArrayList list;
        list = new ArrayList<>();
        // Same nesting as buildStudioColorIcons, but both large-screen branches here reach cell 7,
        // which makes eight cells, where the color builder stops at cell 6 or 5; small screens get
        // four cells in both.
        if(LauncherUtils.isLargeScreen()) {
            if(LauncherUtils.isLandscape()) {
                // Each cell follows the same three steps, position, then PathInfo, then placement,
                // so throughout this branch the n-th nextItem call feeds cell n-1.
                gp = HomeScreenBuilder.createDockCell(0);
                dockData = this.nextItem();
                // toAppInfo takes only the PathInfo, so unlike buildStudioColorIcons no per-cell
                // style value is set; cells here differ only in position and in which PathInfo
                // they receive.
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(1);
                dockData = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(2);
                dockData = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(3);
                dockData = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(4);
                dockData = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(5);
                dockData = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                gp = HomeScreenBuilder.createDockCell(6);
                dockData = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                // Cell 7 is reached only by the large-screen branches; in landscape it takes the
                // eighth nextItem result.
                gp = HomeScreenBuilder.createDockCell(7);
                dockData = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
                // The early return keeps the portrait layout from running after the landscape one.
                return list;
            }
            // Large portrait: cells 0 to 5 take the first six nextItem results in order.
            gp = HomeScreenBuilder.createDockCell(0);
            dockData = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(1);
            dockData = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(2);
            dockData = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(3);
            dockData = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(4);
            dockData = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
            gp = HomeScreenBuilder.createDockCell(5);
            dockData = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
            // cell 6 holds the launcher settings entry
            gp = HomeScreenBuilder.createDockCell(6);
            // No nextItem call is made for this cell, so the PathInfo that would otherwise have
            // gone to cell 6 goes to cell 7; this item is appended directly with list.add rather
            // than through DrawHelper.
            list.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), gp));
            // Cell 7 therefore takes the seventh nextItem result of this branch, not the eighth as
            // in landscape.
            gp = HomeScreenBuilder.createDockCell(7);
            dockData = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
            return list;
        }
        // Small screens: cells 0 to 3 in ascending order from four nextItem calls, the same count
        // as the small color layout but without its swapped order of cells 2 and 3.
        gp = HomeScreenBuilder.createDockCell(0);
        dockData = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
        gp = HomeScreenBuilder.createDockCell(1);
        dockData = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
        gp = HomeScreenBuilder.createDockCell(2);
        dockData = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
        gp = HomeScreenBuilder.createDockCell(3);
        dockData = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(dockData, HomeScreenBuilder.toAppInfo(dockData), gp, dockData.path, list);
        // The returned list holds whatever the four addTaskEntryAtCenter calls put into it; no
        // launcher settings item is added on small screens.
        return list;
    }
}
