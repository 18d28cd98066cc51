/*
 * Assembles one preset home-screen layout as a list of entries and returns it as the first element
 * of a two-element page list, with the result of buildWidgets12() as the second. The layout is
 * chosen by two screen checks from LauncherUtils: large and squarish, large but not squarish, or
 * not large. Each branch fills the shared entries list in code order with three kinds of entries.
 * These are plain app entries (a nextItem() result passed through toAppInfo), themed shortcut
 * entries (a nextItem() result plus a freshly built ThemeConfig), and styled widget entries built
 * by DrawHelper from a WidgetStyle and a widget object that carries a styleId.
 */
package app.widget;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.model2.GridPosition;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.layout.LayoutHelper;
import app.model.ThemeConfig;
import app.model2.HomeItem;
import overlay.EmptyOverlayItem;
import app.shim.ShimAdapter;
import app.ui.model.WidgetStyle;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import app.widget.base.WidgetBase;
import google.GoogleWidget;
import app.widget.lite.LiteQuoteWidget;
import weather.WeatherWidget;
import app.widgets.extra.ExtraWidget;

/**
 * Provides logic to build widgets in home screen.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int pageIndex;

    // Preset home screen items, chosen by screen size and shape.
    private final ArrayList buildWidgets3() {
        // Outer result list. By the end of the method it always holds exactly two elements: the
        // entries list built below, then whatever buildWidgets12() returns. Callers that index
        // into it therefore see this method's layout at index 0.
        ArrayList pages = new ArrayList();
        // Single list shared by all three branches. Only one branch runs, so it never mixes
        // layouts. Entries land in the order the statements run, not in grid order, so any code
        // that depends on list order sees, for example, apps before widgets in the squarish
        // branch.
        ArrayList entries = new ArrayList();
        // Screen-size check comes first. isSquarish() is consulted only for large screens, so a
        // small screen gets the last branch whatever its shape.
        if (LauncherUtils.isLargeScreen()) {
            // Large and squarish layout. Of the three branches it is the only one that adds a
            // launcher-setting entry, an inspiration widget and an app-container widget. It also
            // calls nextItem() 13 times, against 7 and 11 in the other branches.
            if (LauncherUtils.isSquarish()) {
                // Top icon row: the createDesktopCell calls at this level step their first
                // argument 0 to 5 while the second stays -1 and the third stays 0. Cell 6 at (5,
                // -1) goes to the launcher-setting entry rather than an app.
                GridPosition cell1 = createDesktopCell(0, -1, 0);
                // Each item or shortcut block calls nextItem() exactly once, just before it is
                // used. Moving or removing a block therefore shifts which HomeItem every later
                // block receives.
                HomeItem item1 = nextItem();
                // App entries pass the same HomeItem twice, once as-is and once through toAppInfo.
                // Its title is the label, and entries is the list the entry is meant to join.
                LayoutHelper.addAppItem(item1, toAppInfo(item1), cell1, item1.title, entries);
                GridPosition cell2 = createDesktopCell(1, -1, 0);
                HomeItem item2 = nextItem();
                LayoutHelper.addAppItem(item2, toAppInfo(item2), cell2, item2.title, entries);
                GridPosition cell3 = createDesktopCell(2, -1, 0);
                HomeItem item3 = nextItem();
                // Every shortcut gets its own new ThemeConfig, so no two createShortcut calls are
                // handed the same object. All fields are set explicitly rather than relying on
                // defaults. theme1 through theme6 in this branch carry identical values.
                ThemeConfig theme1 = new ThemeConfig();
                theme1.iconPackType = 0;
                theme1.iconPackName = "ICON_PACK_STUDIO";
                theme1.bgShapeIndex = 0;
                theme1.iconIndex = 0;
                theme1.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme1.bgShapeColor = "000000";
                theme1.bgShapeGradientColors = null;
                theme1.bgShapeImage = "null";
                theme1.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme1.iconPrimaryColor = "A9BAC4";
                theme1.iconPrimaryGradient = null;
                theme1.iconPrimaryImage = "null";
                theme1.iconSecondaryColor = "null";
                theme1.iconSecondaryGradientColors = null;
                theme1.iconScale = 50;
                theme1.iconStyle = 1;
                theme1.accentColor = "BFFFC300";
                theme1.accentGradientColors = null;
                theme1.accentImage = "null";
                // Shortcut entries differ from app entries only in the second argument:
                // createShortcut(item, theme) replaces toAppInfo(item). The theme must therefore
                // be fully filled in before this call.
                LayoutHelper.addShortcutItem(item3, createShortcut(item3, theme1), cell3, item3.title, entries);
                GridPosition cell4 = createDesktopCell(3, -1, 0);
                HomeItem item4 = nextItem();
                ThemeConfig theme2 = new ThemeConfig();
                theme2.iconPackType = 0;
                theme2.iconPackName = "ICON_PACK_STUDIO";
                theme2.bgShapeIndex = 0;
                theme2.iconIndex = 0;
                theme2.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme2.bgShapeColor = "000000";
                theme2.bgShapeGradientColors = null;
                theme2.bgShapeImage = "null";
                theme2.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme2.iconPrimaryColor = "A9BAC4";
                theme2.iconPrimaryGradient = null;
                theme2.iconPrimaryImage = "null";
                theme2.iconSecondaryColor = "null";
                theme2.iconSecondaryGradientColors = null;
                theme2.iconScale = 50;
                theme2.iconStyle = 1;
                theme2.accentColor = "BFFFC300";
                theme2.accentGradientColors = null;
                theme2.accentImage = "null";
                // Same call shape as for item3. Only the HomeItem, its ThemeConfig object and the
                // cell differ; the theme values match theme1.
                LayoutHelper.addShortcutItem(item4, createShortcut(item4, theme2), cell4, item4.title, entries);
                GridPosition cell5 = createDesktopCell(4, -1, 0);
                HomeItem item5 = nextItem();
                ThemeConfig theme3 = new ThemeConfig();
                theme3.iconPackType = 0;
                theme3.iconPackName = "ICON_PACK_STUDIO";
                theme3.bgShapeIndex = 0;
                theme3.iconIndex = 0;
                theme3.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme3.bgShapeColor = "000000";
                theme3.bgShapeGradientColors = null;
                theme3.bgShapeImage = "null";
                theme3.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme3.iconPrimaryColor = "A9BAC4";
                theme3.iconPrimaryGradient = null;
                theme3.iconPrimaryImage = "null";
                theme3.iconSecondaryColor = "null";
                theme3.iconSecondaryGradientColors = null;
                theme3.iconScale = 50;
                theme3.iconStyle = 1;
                theme3.accentColor = "BFFFC300";
                theme3.accentGradientColors = null;
                theme3.accentImage = "null";
                // Last shortcut of the first row. Together with item3 and item4 it fills cells
                // whose first argument is 2, 3 and 4.
                LayoutHelper.addShortcutItem(item5, createShortcut(item5, theme3), cell5, item5.title, entries);
                // This cell receives no HomeItem. The block calls no nextItem(), so it does not
                // consume an item, and item6 is the sixth item returned, not the seventh.
                GridPosition cell6 = createDesktopCell(5, -1, 0);
                // The launcher-setting entry is built from createLauncherSetting() and added
                // directly with entries.add, unlike app and shortcut entries, which go through
                // LayoutHelper.
                entries.add(DrawHelper.createLauncherSettingItem(createLauncherSetting(), cell6));
                // Widget blocks all follow one recipe: a sized cell from createSizedDesktopItem
                // (five arguments, the last always 0 here), a new WidgetStyle, a widget object
                // whose only field set is styleId, and a DrawHelper factory call whose last
                // argument is false in every call in this method.
                GridPosition cell7 = createSizedDesktopItem(0, 0, 2, 2, 0);
                // Every WidgetStyle in this method sets the same eight fields. backgroundType,
                // backgroundMode and backgroundImagePath hold the same values throughout; only the
                // four colour fields and backgroundColor vary between widgets.
                WidgetStyle style1 = new WidgetStyle();
                style1.backgroundType = "ID_BACKGROUND_COLOR";
                style1.backgroundColor = "FF444444";
                style1.backgroundMode = 1;
                style1.backgroundImagePath = "download/image.jpg";
                style1.primaryColor = "FF000000";
                style1.secondaryColor = "FFA9BAC4";
                style1.accentColor = "FF000000";
                style1.tertiaryColor = "666666";
                // The analog clock is built from an ExtraWidget. The styleId "AnalogClock_9" is
                // identical in all three branches, so a change to that style affects every layout.
                ExtraWidget clock1 = new ExtraWidget();
                clock1.styleId = "AnalogClock_9";
                entries.add(DrawHelper.createAnalogClockItem(clock1, style1, cell7, false));
                GridPosition cell8 = createSizedDesktopItem(2, 0, 3, 2, 0);
                WidgetStyle style2 = new WidgetStyle();
                style2.backgroundType = "ID_BACKGROUND_COLOR";
                style2.backgroundColor = "FF000000";
                style2.backgroundMode = 1;
                style2.backgroundImagePath = "download/image.jpg";
                style2.primaryColor = "FF686B6C";
                style2.secondaryColor = "FFA9BAC4";
                style2.accentColor = "FF444444";
                style2.tertiaryColor = "null";
                // The calendar entry is built from a PanelDelegate. Its styleId "Calender_18"
                // keeps the spelling of the factory createCalenderItem, and every branch uses it.
                PanelDelegate calendar1 = new PanelDelegate();
                calendar1.styleId = "Calender_18";
                entries.add(DrawHelper.createCalenderItem(calendar1, style2, cell8, false));
                GridPosition cell9 = createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle style3 = new WidgetStyle();
                style3.backgroundType = "ID_BACKGROUND_COLOR";
                style3.backgroundColor = "FF686B6C";
                style3.backgroundMode = 1;
                style3.backgroundImagePath = "download/image.jpg";
                style3.primaryColor = "FF000000";
                style3.secondaryColor = "FF444444";
                style3.accentColor = "FFA9BAC4";
                style3.tertiaryColor = "null";
                // The battery entry is built from a DefaultTileView. "Battery_15" is shared with
                // the small-screen branch, while the large non-squarish branch uses "Battery_18".
                DefaultTileView battery1 = new DefaultTileView();
                battery1.styleId = "Battery_15";
                entries.add(DrawHelper.createBatteryItem(battery1, style3, cell9, false));
                GridPosition cell10 = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle style4 = new WidgetStyle();
                style4.backgroundType = "ID_BACKGROUND_COLOR";
                style4.backgroundColor = "FF686B6C";
                style4.backgroundMode = 1;
                style4.backgroundImagePath = "download/image.jpg";
                style4.primaryColor = "FF000000";
                style4.secondaryColor = "FF444444";
                style4.accentColor = "FFA9BAC4";
                style4.tertiaryColor = "null";
                // "Google_5" here and in the small-screen branch; the large non-squarish branch
                // uses "Google_6". Both draw through createGoogleItem.
                GoogleWidget google1 = new GoogleWidget();
                google1.styleId = "Google_5";
                entries.add(DrawHelper.createGoogleItem(google1, style4, cell10, false));
                GridPosition cell11 = createSizedDesktopItem(5, 3, 2, 2, 0);
                WidgetStyle style5 = new WidgetStyle();
                style5.backgroundType = "ID_BACKGROUND_COLOR";
                style5.backgroundColor = "FF444444";
                style5.backgroundMode = 1;
                style5.backgroundImagePath = "download/image.jpg";
                style5.primaryColor = "FF000000";
                style5.secondaryColor = "FF000000";
                style5.accentColor = "FFA9BAC4";
                style5.tertiaryColor = "null";
                // The inspiration widget is built from a DefaultSettingsPage, and only this branch
                // adds one. Its style5 sets secondaryColor and primaryColor to the same value.
                DefaultSettingsPage inspiration1 = new DefaultSettingsPage();
                inspiration1.styleId = "Inspiration_28";
                entries.add(DrawHelper.createInspirationItem(inspiration1, style5, cell11, false));
                // Second icon row: the first argument steps 0 to 5 again with the second argument
                // at -2. Each cell here is filled from a nextItem() result, with no
                // launcher-setting slot.
                GridPosition cell12 = createDesktopCell(0, -2, 0);
                HomeItem item6 = nextItem();
                LayoutHelper.addAppItem(item6, toAppInfo(item6), cell12, item6.title, entries);
                GridPosition cell13 = createDesktopCell(1, -2, 0);
                HomeItem item7 = nextItem();
                // item7 is the seventh nextItem() result, because the launcher-setting slot above
                // consumed none.
                LayoutHelper.addAppItem(item7, toAppInfo(item7), cell13, item7.title, entries);
                GridPosition cell14 = createDesktopCell(2, -2, 0);
                HomeItem item8 = nextItem();
                ThemeConfig theme4 = new ThemeConfig();
                theme4.iconPackType = 0;
                theme4.iconPackName = "ICON_PACK_STUDIO";
                theme4.bgShapeIndex = 0;
                theme4.iconIndex = 0;
                theme4.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme4.bgShapeColor = "000000";
                theme4.bgShapeGradientColors = null;
                theme4.bgShapeImage = "null";
                theme4.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme4.iconPrimaryColor = "A9BAC4";
                theme4.iconPrimaryGradient = null;
                theme4.iconPrimaryImage = "null";
                theme4.iconSecondaryColor = "null";
                theme4.iconSecondaryGradientColors = null;
                theme4.iconScale = 50;
                theme4.iconStyle = 1;
                theme4.accentColor = "BFFFC300";
                theme4.accentGradientColors = null;
                theme4.accentImage = "null";
                // The shortcuts in this row use the same ThemeConfig values as theme1 to theme3,
                // through theme6.
                LayoutHelper.addShortcutItem(item8, createShortcut(item8, theme4), cell14, item8.title, entries);
                GridPosition cell15 = createDesktopCell(3, -2, 0);
                HomeItem item9 = nextItem();
                ThemeConfig theme5 = new ThemeConfig();
                theme5.iconPackType = 0;
                theme5.iconPackName = "ICON_PACK_STUDIO";
                theme5.bgShapeIndex = 0;
                theme5.iconIndex = 0;
                theme5.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme5.bgShapeColor = "000000";
                theme5.bgShapeGradientColors = null;
                theme5.bgShapeImage = "null";
                theme5.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme5.iconPrimaryColor = "A9BAC4";
                theme5.iconPrimaryGradient = null;
                theme5.iconPrimaryImage = "null";
                theme5.iconSecondaryColor = "null";
                theme5.iconSecondaryGradientColors = null;
                theme5.iconScale = 50;
                theme5.iconStyle = 1;
                theme5.accentColor = "BFFFC300";
                theme5.accentGradientColors = null;
                theme5.accentImage = "null";
                LayoutHelper.addShortcutItem(item9, createShortcut(item9, theme5), cell15, item9.title, entries);
                GridPosition cell16 = createDesktopCell(4, -2, 0);
                HomeItem item10 = nextItem();
                ThemeConfig theme6 = new ThemeConfig();
                theme6.iconPackType = 0;
                theme6.iconPackName = "ICON_PACK_STUDIO";
                theme6.bgShapeIndex = 0;
                theme6.iconIndex = 0;
                theme6.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme6.bgShapeColor = "000000";
                theme6.bgShapeGradientColors = null;
                theme6.bgShapeImage = "null";
                theme6.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme6.iconPrimaryColor = "A9BAC4";
                theme6.iconPrimaryGradient = null;
                theme6.iconPrimaryImage = "null";
                theme6.iconSecondaryColor = "null";
                theme6.iconSecondaryGradientColors = null;
                theme6.iconScale = 50;
                theme6.iconStyle = 1;
                theme6.accentColor = "BFFFC300";
                theme6.accentGradientColors = null;
                theme6.accentImage = "null";
                LayoutHelper.addShortcutItem(item10, createShortcut(item10, theme6), cell16, item10.title, entries);
                GridPosition cell17 = createDesktopCell(5, -2, 0);
                HomeItem item11 = nextItem();
                // theme7 to theme9 swap the values of bgShapeColor and iconPrimaryColor relative
                // to theme1 to theme6. Every other field matches, so only those two fields
                // separate the two shortcut looks.
                ThemeConfig theme7 = new ThemeConfig();
                theme7.iconPackType = 0;
                theme7.iconPackName = "ICON_PACK_STUDIO";
                theme7.bgShapeIndex = 0;
                theme7.iconIndex = 0;
                theme7.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme7.bgShapeColor = "A9BAC4";
                theme7.bgShapeGradientColors = null;
                theme7.bgShapeImage = "null";
                theme7.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme7.iconPrimaryColor = "000000";
                theme7.iconPrimaryGradient = null;
                theme7.iconPrimaryImage = "null";
                theme7.iconSecondaryColor = "null";
                theme7.iconSecondaryGradientColors = null;
                theme7.iconScale = 50;
                theme7.iconStyle = 1;
                theme7.accentColor = "BFFFC300";
                theme7.accentGradientColors = null;
                theme7.accentImage = "null";
                LayoutHelper.addShortcutItem(item11, createShortcut(item11, theme7), cell17, item11.title, entries);
                // Appended after the -2 row but placed with second argument -1 and first argument
                // 6. This shows that entry order and cell coordinates are independent in this
                // list.
                GridPosition cell18 = createDesktopCell(6, -1, 0);
                HomeItem item12 = nextItem();
                ThemeConfig theme8 = new ThemeConfig();
                theme8.iconPackType = 0;
                theme8.iconPackName = "ICON_PACK_STUDIO";
                theme8.bgShapeIndex = 0;
                theme8.iconIndex = 0;
                theme8.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme8.bgShapeColor = "A9BAC4";
                theme8.bgShapeGradientColors = null;
                theme8.bgShapeImage = "null";
                theme8.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme8.iconPrimaryColor = "000000";
                theme8.iconPrimaryGradient = null;
                theme8.iconPrimaryImage = "null";
                theme8.iconSecondaryColor = "null";
                theme8.iconSecondaryGradientColors = null;
                theme8.iconScale = 50;
                theme8.iconStyle = 1;
                theme8.accentColor = "BFFFC300";
                theme8.accentGradientColors = null;
                theme8.accentImage = "null";
                LayoutHelper.addShortcutItem(item12, createShortcut(item12, theme8), cell18, item12.title, entries);
                // The last nextItem() call in this branch, making 13 in total. item12 and item13
                // share first argument 6 and differ only in the second argument.
                GridPosition cell19 = createDesktopCell(6, -2, 0);
                HomeItem item13 = nextItem();
                ThemeConfig theme9 = new ThemeConfig();
                theme9.iconPackType = 0;
                theme9.iconPackName = "ICON_PACK_STUDIO";
                theme9.bgShapeIndex = 0;
                theme9.iconIndex = 0;
                theme9.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme9.bgShapeColor = "A9BAC4";
                theme9.bgShapeGradientColors = null;
                theme9.bgShapeImage = "null";
                theme9.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme9.iconPrimaryColor = "000000";
                theme9.iconPrimaryGradient = null;
                theme9.iconPrimaryImage = "null";
                theme9.iconSecondaryColor = "null";
                theme9.iconSecondaryGradientColors = null;
                theme9.iconScale = 50;
                theme9.iconStyle = 1;
                theme9.accentColor = "BFFFC300";
                theme9.accentGradientColors = null;
                theme9.accentImage = "null";
                LayoutHelper.addShortcutItem(item13, createShortcut(item13, theme9), cell19, item13.title, entries);
                // The widest sized call in this branch: its third argument is 4 where the other
                // widget calls use 1 to 3. It is built from a LiteQuoteWidget with styleId "Ai_7".
                GridPosition cell20 = createSizedDesktopItem(0, 4, 4, 1, 0);
                WidgetStyle style6 = new WidgetStyle();
                style6.backgroundType = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FF686B6C";
                style6.backgroundMode = 1;
                style6.backgroundImagePath = "download/image.jpg";
                style6.primaryColor = "FFA9BAC4";
                style6.secondaryColor = "333333";
                style6.accentColor = "FF000000";
                style6.tertiaryColor = "null";
                LiteQuoteWidget ai1 = new LiteQuoteWidget();
                ai1.styleId = "Ai_7";
                entries.add(DrawHelper.createAiItem(ai1, style6, cell20, false));
                // Added after cell11 even though its first two arguments (5, 2) fall between those
                // of cell9 (5, 0) and cell11 (5, 3). Widget order in entries follows the code, not
                // these arguments.
                GridPosition cell21 = createSizedDesktopItem(5, 2, 2, 1, 0);
                WidgetStyle style7 = new WidgetStyle();
                style7.backgroundType = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FF000000";
                style7.backgroundMode = 1;
                style7.backgroundImagePath = "download/image.jpg";
                style7.primaryColor = "d9d9d9";
                style7.secondaryColor = "444444";
                style7.accentColor = "cc0000";
                style7.tertiaryColor = "null";
                // The app container is built from a ShimAdapter, and only this branch adds one.
                // Its colours mix eight-digit and six-digit hex strings, passed on unchanged.
                ShimAdapter container1 = new ShimAdapter();
                container1.styleId = "App_Container_1";
                entries.add(DrawHelper.createAppContainerItem(container1, style7, cell21, false));
                GridPosition cell22 = createSizedDesktopItem(2, 2, 3, 2, 0);
                WidgetStyle style8 = new WidgetStyle();
                style8.backgroundType = "ID_BACKGROUND_COLOR";
                style8.backgroundColor = "FFA9BAC4";
                style8.backgroundMode = 1;
                style8.backgroundImagePath = "download/image.jpg";
                style8.primaryColor = "FF000000";
                style8.secondaryColor = "FF000000";
                style8.accentColor = "cc0000";
                style8.tertiaryColor = "null";
                // "Weather_15" is unique to this branch; the other branches use "Weather_10" and
                // "Weather_6" with the same createWeatherItem call.
                WeatherWidget weather1 = new WeatherWidget();
                weather1.styleId = "Weather_15";
                entries.add(DrawHelper.createWeatherItem(weather1, style8, cell22, false));
                GridPosition cell23 = createSizedDesktopItem(4, 4, 1, 1, 0);
                WidgetStyle style9 = new WidgetStyle();
                style9.backgroundType = "ID_BACKGROUND_COLOR";
                style9.backgroundColor = "FF686B6C";
                style9.backgroundMode = 1;
                style9.backgroundImagePath = "download/image.jpg";
                style9.primaryColor = "FFA9BAC4";
                style9.secondaryColor = "444444";
                style9.accentColor = "cc0000";
                style9.tertiaryColor = "null";
                // The quick-settings entry is built from an EmptyOverlayItem. This branch uses
                // "QuickSetting_5"; the large non-squarish branch uses "QuickSetting_25".
                EmptyOverlayItem quickSetting1 = new EmptyOverlayItem();
                quickSetting1.styleId = "QuickSetting_5";
                entries.add(DrawHelper.createQuickSettingsItem(quickSetting1, style9, cell23, false));
            } else {
                // Large non-squarish layout: six plain app entries across first arguments 0 to 5
                // at -1, with no themed shortcuts and no launcher-setting entry. Only seven
                // nextItem() calls are made in total.
                GridPosition cell1 = createDesktopCell(0, -1, 0);
                HomeItem item1 = nextItem();
                LayoutHelper.addAppItem(item1, toAppInfo(item1), cell1, item1.title, entries);
                GridPosition cell2 = createDesktopCell(1, -1, 0);
                HomeItem item2 = nextItem();
                LayoutHelper.addAppItem(item2, toAppInfo(item2), cell2, item2.title, entries);
                GridPosition cell3 = createDesktopCell(2, -1, 0);
                HomeItem item3 = nextItem();
                LayoutHelper.addAppItem(item3, toAppInfo(item3), cell3, item3.title, entries);
                GridPosition cell4 = createDesktopCell(3, -1, 0);
                HomeItem item4 = nextItem();
                LayoutHelper.addAppItem(item4, toAppInfo(item4), cell4, item4.title, entries);
                GridPosition cell5 = createDesktopCell(4, -1, 0);
                HomeItem item5 = nextItem();
                LayoutHelper.addAppItem(item5, toAppInfo(item5), cell5, item5.title, entries);
                GridPosition cell6 = createDesktopCell(5, -1, 0);
                HomeItem item6 = nextItem();
                LayoutHelper.addAppItem(item6, toAppInfo(item6), cell6, item6.title, entries);
                // Unlike the squarish branch, widgets here also use second argument -2, the same
                // value the squarish branch uses for its second icon row.
                GridPosition cell7 = createSizedDesktopItem(0, -2, 3, 1, 0);
                WidgetStyle style1 = new WidgetStyle();
                style1.backgroundType = "ID_BACKGROUND_COLOR";
                style1.backgroundColor = "FF444444";
                style1.backgroundMode = 1;
                style1.backgroundImagePath = "download/image.jpg";
                style1.primaryColor = "FF000000";
                style1.secondaryColor = "FF686B6C";
                style1.accentColor = "FFA9BAC4";
                style1.tertiaryColor = "null";
                LiteQuoteWidget ai1 = new LiteQuoteWidget();
                ai1.styleId = "Ai_8";
                entries.add(DrawHelper.createAiItem(ai1, style1, cell7, false));
                GridPosition cell8 = createSizedDesktopItem(5, -2, 2, 1, 0);
                WidgetStyle style2 = new WidgetStyle();
                style2.backgroundType = "ID_BACKGROUND_COLOR";
                style2.backgroundColor = "FFA9BAC4";
                style2.backgroundMode = 1;
                style2.backgroundImagePath = "download/image.jpg";
                style2.primaryColor = "FF000000";
                style2.secondaryColor = "444444";
                style2.accentColor = "cc0000";
                style2.tertiaryColor = "null";
                // The device-info entry is built from a plain WidgetBase with styleId
                // "DeviceInfo_2", and only this branch adds one.
                WidgetBase deviceInfo1 = new WidgetBase();
                deviceInfo1.styleId = "DeviceInfo_2";
                entries.add(DrawHelper.createDeviceInfoItem(deviceInfo1, style2, cell8, false));
                GridPosition cell9 = createSizedDesktopItem(3, -2, 2, 1, 0);
                WidgetStyle style3 = new WidgetStyle();
                style3.backgroundType = "ID_BACKGROUND_COLOR";
                style3.backgroundColor = "FFA9BAC4";
                style3.backgroundMode = 1;
                style3.backgroundImagePath = "download/image.jpg";
                style3.primaryColor = "FF000000";
                style3.secondaryColor = "444444";
                style3.accentColor = "cc0000";
                style3.tertiaryColor = "null";
                EmptyOverlayItem quickSetting1 = new EmptyOverlayItem();
                quickSetting1.styleId = "QuickSetting_25";
                entries.add(DrawHelper.createQuickSettingsItem(quickSetting1, style3, cell9, false));
                // The seventh and last app comes after three widgets in the list. It is placed at
                // first argument 6, second argument -1, the same cell the squarish branch gives to
                // its item12 shortcut.
                GridPosition cell10 = createDesktopCell(6, -1, 0);
                HomeItem item7 = nextItem();
                LayoutHelper.addAppItem(item7, toAppInfo(item7), cell10, item7.title, entries);
                // Sized cells from here on use non-negative second arguments (0 and 2), like the
                // squarish branch's widget grid. Only the widgets are rearranged.
                GridPosition cell11 = createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle style4 = new WidgetStyle();
                style4.backgroundType = "ID_BACKGROUND_COLOR";
                style4.backgroundColor = "FF444444";
                style4.backgroundMode = 1;
                style4.backgroundImagePath = "download/image.jpg";
                style4.primaryColor = "FFA9BAC4";
                style4.secondaryColor = "FF444444";
                style4.accentColor = "cc0000";
                style4.tertiaryColor = "null";
                GoogleWidget google1 = new GoogleWidget();
                google1.styleId = "Google_6";
                entries.add(DrawHelper.createGoogleItem(google1, style4, cell11, false));
                // Same calendar styleId as the other branches, but with its own WidgetStyle
                // values. The style, not the widget object, is what differs between branches.
                GridPosition cell12 = createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle style5 = new WidgetStyle();
                style5.backgroundType = "ID_BACKGROUND_COLOR";
                style5.backgroundColor = "FF686B6C";
                style5.backgroundMode = 1;
                style5.backgroundImagePath = "download/image.jpg";
                style5.primaryColor = "FF000000";
                style5.secondaryColor = "FFA9BAC4";
                style5.accentColor = "FF000000";
                style5.tertiaryColor = "null";
                PanelDelegate calendar1 = new PanelDelegate();
                calendar1.styleId = "Calender_18";
                entries.add(DrawHelper.createCalenderItem(calendar1, style5, cell12, false));
                // Clock styleId and style values match those of the squarish branch's clock; only
                // the cell differs.
                GridPosition cell13 = createSizedDesktopItem(2, 0, 3, 2, 0);
                WidgetStyle style6 = new WidgetStyle();
                style6.backgroundType = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FF444444";
                style6.backgroundMode = 1;
                style6.backgroundImagePath = "download/image.jpg";
                style6.primaryColor = "FF000000";
                style6.secondaryColor = "FFA9BAC4";
                style6.accentColor = "FF000000";
                style6.tertiaryColor = "666666";
                ExtraWidget clock1 = new ExtraWidget();
                clock1.styleId = "AnalogClock_9";
                entries.add(DrawHelper.createAnalogClockItem(clock1, style6, cell13, false));
                // The only "Battery_18" use, paired with a style whose primaryColor "FF1A1A1A"
                // appears nowhere else in this method.
                GridPosition cell14 = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle style7 = new WidgetStyle();
                style7.backgroundType = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FFA9BAC4";
                style7.backgroundMode = 1;
                style7.backgroundImagePath = "download/image.jpg";
                style7.primaryColor = "FF1A1A1A";
                style7.secondaryColor = "FF686B6C";
                style7.accentColor = "cc0000";
                style7.tertiaryColor = "null";
                DefaultTileView battery1 = new DefaultTileView();
                battery1.styleId = "Battery_18";
                entries.add(DrawHelper.createBatteryItem(battery1, style7, cell14, false));
                // Last entry of this branch. Its cell arguments (0, 0, 2, 2, 0) match the clock
                // cell of the squarish branch, so widgets do not keep fixed cells across layouts.
                GridPosition cell15 = createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle style8 = new WidgetStyle();
                style8.backgroundType = "ID_BACKGROUND_COLOR";
                style8.backgroundColor = "FF444444";
                style8.backgroundMode = 1;
                style8.backgroundImagePath = "download/image.jpg";
                style8.primaryColor = "FF686B6C";
                style8.secondaryColor = "FFA9BAC4";
                style8.accentColor = "FFA9BAC4";
                style8.tertiaryColor = "666666";
                WeatherWidget weather1 = new WeatherWidget();
                weather1.styleId = "Weather_10";
                entries.add(DrawHelper.createWeatherItem(weather1, style8, cell15, false));
            }
        } else {
            // Small-screen layout: eight plain apps in two rows of four (first argument 0 to 3,
            // second -1 then -2), then three themed shortcuts and six widgets, with 11 nextItem()
            // calls in total.
            GridPosition cell1 = createDesktopCell(0, -1, 0);
            HomeItem item1 = nextItem();
            LayoutHelper.addAppItem(item1, toAppInfo(item1), cell1, item1.title, entries);
            GridPosition cell2 = createDesktopCell(1, -1, 0);
            HomeItem item2 = nextItem();
            LayoutHelper.addAppItem(item2, toAppInfo(item2), cell2, item2.title, entries);
            GridPosition cell3 = createDesktopCell(2, -1, 0);
            HomeItem item3 = nextItem();
            LayoutHelper.addAppItem(item3, toAppInfo(item3), cell3, item3.title, entries);
            GridPosition cell4 = createDesktopCell(3, -1, 0);
            HomeItem item4 = nextItem();
            LayoutHelper.addAppItem(item4, toAppInfo(item4), cell4, item4.title, entries);
            GridPosition cell5 = createDesktopCell(0, -2, 0);
            HomeItem item5 = nextItem();
            LayoutHelper.addAppItem(item5, toAppInfo(item5), cell5, item5.title, entries);
            GridPosition cell6 = createDesktopCell(1, -2, 0);
            HomeItem item6 = nextItem();
            LayoutHelper.addAppItem(item6, toAppInfo(item6), cell6, item6.title, entries);
            GridPosition cell7 = createDesktopCell(2, -2, 0);
            HomeItem item7 = nextItem();
            LayoutHelper.addAppItem(item7, toAppInfo(item7), cell7, item7.title, entries);
            GridPosition cell8 = createDesktopCell(3, -2, 0);
            HomeItem item8 = nextItem();
            LayoutHelper.addAppItem(item8, toAppInfo(item8), cell8, item8.title, entries);
            // The only cell here not taken straight from createDesktopCell. A created cell is
            // passed through LayoutHelper.appendSpecWithCount together with entries and (2, 5, 0),
            // and the GridPosition it returns is used for item9's shortcut.
            GridPosition cell9 = LayoutHelper.appendSpecWithCount(createDesktopCell(2, 4, 0), entries, 2, 5, 0);
            HomeItem item9 = nextItem();
            // All three small-screen shortcut themes use the swapped colour pair, like theme7 to
            // theme9 of the squarish branch, with every other field equal.
            ThemeConfig theme1 = new ThemeConfig();
            theme1.iconPackType = 0;
            theme1.iconPackName = "ICON_PACK_STUDIO";
            theme1.bgShapeIndex = 0;
            theme1.iconIndex = 0;
            theme1.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme1.bgShapeColor = "A9BAC4";
            theme1.bgShapeGradientColors = null;
            theme1.bgShapeImage = "null";
            theme1.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme1.iconPrimaryColor = "000000";
            theme1.iconPrimaryGradient = null;
            theme1.iconPrimaryImage = "null";
            theme1.iconSecondaryColor = "null";
            theme1.iconSecondaryGradientColors = null;
            theme1.iconScale = 50;
            theme1.iconStyle = 1;
            theme1.accentColor = "BFFFC300";
            theme1.accentGradientColors = null;
            theme1.accentImage = "null";
            LayoutHelper.addShortcutItem(item9, createShortcut(item9, theme1), cell9, item9.title, entries);
            // Created with second argument 5 and added before cell11, whose second argument is 4.
            // Both share first argument 3, so the shortcut order in entries does not follow the
            // second argument.
            GridPosition cell10 = createDesktopCell(3, 5, 0);
            HomeItem item10 = nextItem();
            ThemeConfig theme2 = new ThemeConfig();
            theme2.iconPackType = 0;
            theme2.iconPackName = "ICON_PACK_STUDIO";
            theme2.bgShapeIndex = 0;
            theme2.iconIndex = 0;
            theme2.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme2.bgShapeColor = "A9BAC4";
            theme2.bgShapeGradientColors = null;
            theme2.bgShapeImage = "null";
            theme2.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme2.iconPrimaryColor = "000000";
            theme2.iconPrimaryGradient = null;
            theme2.iconPrimaryImage = "null";
            theme2.iconSecondaryColor = "null";
            theme2.iconSecondaryGradientColors = null;
            theme2.iconScale = 50;
            theme2.iconStyle = 1;
            theme2.accentColor = "BFFFC300";
            theme2.accentGradientColors = null;
            theme2.accentImage = "null";
            LayoutHelper.addShortcutItem(item10, createShortcut(item10, theme2), cell10, item10.title, entries);
            GridPosition cell11 = createDesktopCell(3, 4, 0);
            HomeItem item11 = nextItem();
            ThemeConfig theme3 = new ThemeConfig();
            theme3.iconPackType = 0;
            theme3.iconPackName = "ICON_PACK_STUDIO";
            theme3.bgShapeIndex = 0;
            theme3.iconIndex = 0;
            theme3.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme3.bgShapeColor = "A9BAC4";
            theme3.bgShapeGradientColors = null;
            theme3.bgShapeImage = "null";
            theme3.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme3.iconPrimaryColor = "000000";
            theme3.iconPrimaryGradient = null;
            theme3.iconPrimaryImage = "null";
            theme3.iconSecondaryColor = "null";
            theme3.iconSecondaryGradientColors = null;
            theme3.iconScale = 50;
            theme3.iconStyle = 1;
            theme3.accentColor = "BFFFC300";
            theme3.accentGradientColors = null;
            theme3.accentImage = "null";
            LayoutHelper.addShortcutItem(item11, createShortcut(item11, theme3), cell11, item11.title, entries);
            // The only sized call in this branch with a second argument above 4, and, as in the
            // squarish branch, the only one with 4 as its third argument.
            GridPosition cell12 = createSizedDesktopItem(0, 6, 4, 1, 0);
            WidgetStyle style1 = new WidgetStyle();
            style1.backgroundType = "ID_BACKGROUND_COLOR";
            style1.backgroundColor = "FF686B6C";
            style1.backgroundMode = 1;
            style1.backgroundImagePath = "download/image.jpg";
            style1.primaryColor = "FFA9BAC4";
            style1.secondaryColor = "FF000000";
            style1.accentColor = "FF000000";
            style1.tertiaryColor = "null";
            LiteQuoteWidget ai1 = new LiteQuoteWidget();
            ai1.styleId = "Ai_8";
            entries.add(DrawHelper.createAiItem(ai1, style1, cell12, false));
            // The remaining widgets take sized cells whose first two arguments step through (0,
            // 0), (2, 0), (0, 2), (2, 2) and (0, 4), each with 2, 2 as the next two arguments.
            GridPosition cell13 = createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle style2 = new WidgetStyle();
            style2.backgroundType = "ID_BACKGROUND_COLOR";
            style2.backgroundColor = "FF444444";
            style2.backgroundMode = 1;
            style2.backgroundImagePath = "download/image.jpg";
            style2.primaryColor = "FF000000";
            style2.secondaryColor = "FFA9BAC4";
            style2.accentColor = "FF000000";
            style2.tertiaryColor = "666666";
            ExtraWidget clock1 = new ExtraWidget();
            clock1.styleId = "AnalogClock_9";
            entries.add(DrawHelper.createAnalogClockItem(clock1, style2, cell13, false));
            GridPosition cell14 = createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle style3 = new WidgetStyle();
            style3.backgroundType = "ID_BACKGROUND_COLOR";
            style3.backgroundColor = "FF686B6C";
            style3.backgroundMode = 1;
            style3.backgroundImagePath = "download/image.jpg";
            style3.primaryColor = "FF000000";
            style3.secondaryColor = "FFA9BAC4";
            style3.accentColor = "FF000000";
            style3.tertiaryColor = "null";
            PanelDelegate calendar1 = new PanelDelegate();
            calendar1.styleId = "Calender_18";
            entries.add(DrawHelper.createCalenderItem(calendar1, style3, cell14, false));
            GridPosition cell15 = createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle style4 = new WidgetStyle();
            style4.backgroundType = "ID_BACKGROUND_COLOR";
            style4.backgroundColor = "FFA9BAC4";
            style4.backgroundMode = 1;
            style4.backgroundImagePath = "download/image.jpg";
            style4.primaryColor = "FF444444";
            // secondaryColor and accentColor share one value here, as they do in style6 further
            // down.
            style4.secondaryColor = "FFFFFFFF";
            style4.accentColor = "FFFFFFFF";
            style4.tertiaryColor = "null";
            DefaultTileView battery1 = new DefaultTileView();
            battery1.styleId = "Battery_15";
            entries.add(DrawHelper.createBatteryItem(battery1, style4, cell15, false));
            GridPosition cell16 = createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle style5 = new WidgetStyle();
            style5.backgroundType = "ID_BACKGROUND_COLOR";
            style5.backgroundColor = "FF444444";
            style5.backgroundMode = 1;
            style5.backgroundImagePath = "download/image.jpg";
            style5.primaryColor = "FFFFFFFF";
            style5.secondaryColor = "444444";
            style5.accentColor = "cc0000";
            style5.tertiaryColor = "null";
            // Same "Google_5" styleId as the squarish branch, but its WidgetStyle values differ,
            // so the drawn result depends on the style passed in, not the id alone.
            GoogleWidget google1 = new GoogleWidget();
            google1.styleId = "Google_5";
            entries.add(DrawHelper.createGoogleItem(google1, style5, cell16, false));
            GridPosition cell17 = createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle style6 = new WidgetStyle();
            style6.backgroundType = "ID_BACKGROUND_COLOR";
            style6.backgroundColor = "FF444444";
            style6.backgroundMode = 1;
            style6.backgroundImagePath = "download/image.jpg";
            style6.primaryColor = "FFFFFFFF";
            style6.secondaryColor = "FFA9BAC4";
            style6.accentColor = "FFA9BAC4";
            style6.tertiaryColor = "null";
            // The only use of "Weather_6", and the final entry of the small-screen layout.
            WeatherWidget weather1 = new WeatherWidget();
            weather1.styleId = "Weather_6";
            entries.add(DrawHelper.createWeatherItem(weather1, style6, cell17, false));
        }
        // Added only after whichever branch ran has finished, so index 0 of pages always holds the
        // complete entry list for the detected screen type.
        pages.add(entries);
        // buildWidgets12() runs after all nextItem() calls above. Any state it shares with this
        // object is seen after this layout has consumed its items.
        pages.add(buildWidgets12());
        // Returns the raw ArrayList, whose element types the compiler does not check; callers cast
        // index 0 to the entry list built here.
        return pages;
    }

}
