/*
 * Builds a default home-screen layout as one list of placed widgets and app slots, choosing one of
 * three fixed arrangements from two LauncherUtils screen checks. Each widget is made the same way:
 * a GridPosition, a new WidgetStyle and a named widget object are passed to a HomeItem factory,
 * and the result goes into a shared elements list. App slots are filled from successive nextItem()
 * results through DrawHelper, either as centered entries built with toAppInfo or as shortcuts
 * styled by a ThemeConfig. The finished elements list and the list from buildWidgets12() are
 * returned together. nextItem() takes no arguments and is called once per app slot in source
 * order, so the order of the slot blocks decides which app lands in which cell.
 */
package app.widget;

import java.util.ArrayList;

import app.home.HomeScreenBuilder;
import app.config.LauncherUtils;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.model.ThemeConfig;
import app.photo.select.MultiPhotoSelectListener;
import app.widgets.extra.ExtraWidget;
import overlay.EmptyOverlayItem;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import facts.FactsWidget;
import google.GoogleWidget;
import weather.WeatherWidget;

/**
 * Builds the default home-screen layouts (widget + app slot definitions).
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int variant;

    /**
     * Picks one of three arrangements depending on screen size and shape.
     * Returns the home item list followed by the widget list.
     */
    private final ArrayList buildWidgetList4() {
        // Holds exactly two entries once the method ends: elements at index 0 and
        // buildWidgets12()'s result at index 1. Because it is a raw ArrayList, callers get Object
        // back from get() and must cast each entry themselves.
        ArrayList out = new ArrayList();
        // The one collector for every branch. HomeItem results are added to it here, and each
        // DrawHelper call also receives it as its last argument so it can append its own entries.
        // Insertion order follows source order.
        ArrayList elements = new ArrayList();
        // isSquarish() is only checked when isLargeScreen() is true. A screen that is not large
        // always takes the final else branch, whatever its shape. Large and squarish gives nine
        // widgets, large but not squarish gives seven, and not large gives six.
        if (LauncherUtils.isLargeScreen()) {
            // This branch adds nine widgets first and then its app slots. It calls nextItem()
            // eight times: five times for the row of cells with second argument -1, once after
            // appendSpecWithCount, and twice for the themed shortcuts.
            if (LauncherUtils.isSquarish()) {
                // Every widget block follows the same four steps: a position from
                // createSizedDesktopItem, a new WidgetStyle filled field by field, a widget object
                // with its name set, and a HomeItem factory call whose result is added to
                // elements. Each block creates its own style object, so changing one widget's
                // colours cannot affect another's.
                GridPosition battStandardLarge = createSizedDesktopItem(3, 0, 2, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                // The type, colour and image fields are plain strings assigned as they stand.
                // Nothing here parses or checks them, so a malformed value only shows up wherever
                // WidgetStyle is later read.
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "B3353535";
                batteryStyle.backgroundMode = 1;
                batteryStyle.backgroundImage = "download/image.jpg";
                batteryStyle.primaryColor = "FFF0A202";
                batteryStyle.secondaryColor = "FFF3F3F4";
                batteryStyle.accentColor = "FFCC0000";
                // This is the four-character string "null", not a null reference. The ThemeConfig
                // blocks below set their gradient fields to a real null but their image fields to
                // this string, so code that reads these objects has to handle both forms.
                batteryStyle.tertiaryColor = "null";
                DefaultTileView batteryView = new DefaultTileView();
                // The same name string, "Battery_4", is used for the battery widget in all three
                // arrangements, each time on a new DefaultTileView object.
                batteryView.name = "Battery_4";
                // Every HomeItem factory call in this method passes false as its last argument, so
                // all widgets share that setting.
                elements.add(HomeItem.batteryItem(batteryView, batteryStyle, battStandardLarge, false));

                // This calendar uses createSizedDesktopItem(4, 2, 3, 2, 0). The two other
                // arrangements place a calendar of the same name with (0, 2, 4, 2, 0) instead.
                GridPosition cal21Large = createSizedDesktopItem(4, 2, 3, 2, 0);
                WidgetStyle calStyle = new WidgetStyle();
                calStyle.backgroundType = "ID_BACKGROUND_COLOR";
                calStyle.backgroundColor = "B3353535";
                calStyle.backgroundMode = 1;
                calStyle.backgroundImage = "download/image.jpg";
                calStyle.primaryColor = "FFF3F3F4";
                calStyle.secondaryColor = "FFF0A202";
                calStyle.accentColor = "cc0000";
                calStyle.tertiaryColor = "null";
                PanelDelegate calDelegate = new PanelDelegate();
                calDelegate.name = "Calender_21";
                elements.add(HomeItem.calendarItem(calDelegate, calStyle, cal21Large, false));

                // Each widget kind is paired with its own object type and factory. Here a
                // MultiPhotoSelectListener goes to musicPlayerItem, so changing one side of the
                // pair means changing the other as well.
                GridPosition music3 = createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.backgroundType = "ID_BACKGROUND_COLOR";
                musicStyle.backgroundColor = "B3848C8E";
                musicStyle.backgroundMode = 1;
                musicStyle.backgroundImage = "download/image.jpg";
                musicStyle.primaryColor = "d9d9d9";
                musicStyle.secondaryColor = "FF353535";
                musicStyle.accentColor = "FFB3001B";
                musicStyle.tertiaryColor = "666666";
                MultiPhotoSelectListener music3Delegate = new MultiPhotoSelectListener();
                music3Delegate.name = "Music_3";
                elements.add(HomeItem.musicPlayerItem(music3Delegate, musicStyle, music3, false));

                // This arrangement uses the name "Google_2" with a one-high createSizedDesktopItem
                // call (2, 4, 3, 1, 0). The large non-squarish arrangement uses "Google_1"
                // instead.
                GridPosition goog2Std = createSizedDesktopItem(2, 4, 3, 1, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "B3353535";
                googleStyle.backgroundMode = 1;
                googleStyle.backgroundImage = "download/image.jpg";
                googleStyle.primaryColor = "d9d9d9";
                googleStyle.secondaryColor = "FFF0A202";
                googleStyle.accentColor = "cc0000";
                googleStyle.tertiaryColor = "null";
                GoogleWidget google2 = new GoogleWidget();
                google2.name = "Google_2";
                elements.add(HomeItem.googleItem(google2, googleStyle, goog2Std, false));

                // The weather widget appears only in this arrangement. Neither of the other two
                // branches adds a weatherItem.
                GridPosition weathe18 = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "B3353535";
                weatherStyle.backgroundMode = 1;
                weatherStyle.backgroundImage = "download/image.jpg";
                weatherStyle.primaryColor = "FFFFFFFF";
                weatherStyle.secondaryColor = "FFF0A202";
                weatherStyle.accentColor = "FFFFFFFF";
                weatherStyle.tertiaryColor = "null";
                WeatherWidget weatherW = new WeatherWidget();
                weatherW.name = "Weather_18";
                elements.add(HomeItem.weatherItem(weatherW, weatherStyle, weathe18, false));

                // This is the first of two quick-setting tiles. Both use EmptyOverlayItem and
                // quickSettingsItem, but they differ in name, position and primaryColor.
                GridPosition qs3Std = createSizedDesktopItem(5, 4, 1, 1, 0);
                WidgetStyle qs1Style = new WidgetStyle();
                qs1Style.backgroundType = "ID_BACKGROUND_COLOR";
                qs1Style.backgroundColor = "B3848C8E";
                qs1Style.backgroundMode = 1;
                qs1Style.backgroundImage = "download/image.jpg";
                qs1Style.primaryColor = "d9d9d9";
                qs1Style.secondaryColor = "444444";
                qs1Style.accentColor = "cc0000";
                qs1Style.tertiaryColor = "null";
                EmptyOverlayItem qs1 = new EmptyOverlayItem();
                qs1.name = "QuickSetting_3";
                elements.add(HomeItem.quickSettingsItem(qs1, qs1Style, qs3Std, false));

                // Named "AnalogClock_26" here and in the not-large branch. The large non-squarish
                // branch uses "AnalogClock_16" with a different style.
                GridPosition clock26Large = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle clockStyle = new WidgetStyle();
                clockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                clockStyle.backgroundColor = "B3848C8E";
                clockStyle.backgroundMode = 1;
                clockStyle.backgroundImage = "download/image.jpg";
                clockStyle.primaryColor = "FFF3F3F4";
                clockStyle.secondaryColor = "FF444444";
                clockStyle.accentColor = "cc0000";
                clockStyle.tertiaryColor = "666666";
                ExtraWidget analogClock = new ExtraWidget();
                analogClock.name = "AnalogClock_26";
                elements.add(HomeItem.analogClockItem(analogClock, clockStyle, clock26Large, false));

                // This facts widget shares its name, "Facts_2", with the one in the large
                // non-squarish branch, but it has its own position and colours.
                GridPosition fact2Large = createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle factStyle = new WidgetStyle();
                factStyle.backgroundType = "ID_BACKGROUND_COLOR";
                factStyle.backgroundColor = "B3848C8E";
                factStyle.backgroundMode = 1;
                factStyle.backgroundImage = "download/image.jpg";
                factStyle.primaryColor = "FFFFFFFF";
                factStyle.secondaryColor = "FFFFFFFF";
                factStyle.accentColor = "FFB3001B";
                factStyle.tertiaryColor = "null";
                FactsWidget fact2 = new FactsWidget();
                fact2.name = "Facts_2";
                elements.add(HomeItem.factsItem(fact2, factStyle, fact2Large, false));

                // The second quick-setting tile, "QuickSetting_5". Apart from its primaryColor,
                // its style values match the first tile's, but it is a separate WidgetStyle
                // instance.
                GridPosition q5 = createSizedDesktopItem(6, 4, 1, 1, 0);
                WidgetStyle qs2Style = new WidgetStyle();
                qs2Style.backgroundType = "ID_BACKGROUND_COLOR";
                qs2Style.backgroundColor = "B3848C8E";
                qs2Style.backgroundMode = 1;
                qs2Style.backgroundImage = "download/image.jpg";
                qs2Style.primaryColor = "FFF3F3F4";
                qs2Style.secondaryColor = "444444";
                qs2Style.accentColor = "cc0000";
                qs2Style.tertiaryColor = "null";
                EmptyOverlayItem qs2 = new EmptyOverlayItem();
                qs2.name = "QuickSetting_5";
                elements.add(HomeItem.quickSettingsItem(qs2, qs2Style, q5, false));

                // App slots start here. For each slot the code creates the position, then calls
                // nextItem(), then makes a DrawHelper call that appends to elements. The first
                // five cells pass -1 as the second argument, with the first argument stepping from
                // 0 to 4.
                GridPosition cell0 = createDesktopCell(0, -1, 0);
                PathInfo appData = nextItem();
                // addTaskEntryAtCenter receives the raw PathInfo, its toAppInfo conversion and
                // appData.ext. These centered slots carry no ThemeConfig, unlike the addTaskEntry
                // shortcuts further down.
                DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), cell0, appData.ext, elements);
                GridPosition cell1 = createDesktopCell(1, -1, 0);
                PathInfo appData1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData1, HomeScreenBuilder.toAppInfo(appData1), cell1, appData1.ext, elements);
                GridPosition cell2 = createDesktopCell(2, -1, 0);
                PathInfo appData2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData2, HomeScreenBuilder.toAppInfo(appData2), cell2, appData2.ext, elements);
                GridPosition cell3 = createDesktopCell(3, -1, 0);
                PathInfo appData3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData3, HomeScreenBuilder.toAppInfo(appData3), cell3, appData3.ext, elements);
                GridPosition cell4 = createDesktopCell(4, -1, 0);
                PathInfo appData4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData4, HomeScreenBuilder.toAppInfo(appData4), cell4, appData4.ext, elements);

                // Position 5 is not given an app directly. right5 is passed to appendSpecWithCount
                // together with elements, and the GridPosition it returns is where appData6 goes.
                // No nextItem() call belongs to right5, so only one item is used for these two
                // cells.
                GridPosition right5 = createDesktopCell(5, -1, 0);
                GridPosition cell6 = DrawHelper.appendSpecWithCount(right5, elements, 6, -1, 0);
                PathInfo appData6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData6, HomeScreenBuilder.toAppInfo(appData6), cell6, appData6.ext, elements);

                // The last two slots are themed shortcuts. createShortcut combines the PathInfo
                // with a ThemeConfig, and the plain addTaskEntry variant adds the result. The two
                // ThemeConfig objects hold the same values but are separate instances.
                GridPosition coord0x4d = createDesktopCell(0, 4, 0);
                PathInfo appPath = nextItem();
                ThemeConfig shortcut = new ThemeConfig();
                shortcut.shapeRadius = 0;
                shortcut.iconPack = "ICON_PACK_STUDIO";
                shortcut.iconPadding = 0;
                shortcut.shapeType = 3;
                shortcut.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                shortcut.bgColor = "848C8E";
                // Every ThemeConfig field is set explicitly, including the nulls. In all five
                // ThemeConfig objects of this method, bgGradient, iconGradient,
                // iconSecondaryGradient and badgeGradient are a real null.
                shortcut.bgGradient = null;
                shortcut.bgImage = "null";
                shortcut.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                shortcut.iconColor = "353535";
                shortcut.iconGradient = null;
                shortcut.iconImage = "null";
                shortcut.iconSecondaryColor = "null";
                shortcut.iconSecondaryGradient = null;
                // iconSize is 55 here and in the not-large branch, and 50 in the large
                // non-squarish branch. shapeRadius, iconPadding and shapeType differ the same way:
                // 0, 0 and 3 here, against 15, 10 and 0 there.
                shortcut.iconSize = 55;
                shortcut.labelMode = 1;
                shortcut.badgeColor = "BFFFC300";
                shortcut.badgeGradient = null;
                shortcut.badgeImage = "null";
                DrawHelper.addTaskEntry(appPath, HomeScreenBuilder.createShortcut(appPath, shortcut), coord0x4d, appPath.ext, elements);
                GridPosition cell1x4 = createDesktopCell(1, 4, 0);
                PathInfo app2 = nextItem();
                ThemeConfig appConfig = new ThemeConfig();
                appConfig.shapeRadius = 0;
                appConfig.iconPack = "ICON_PACK_STUDIO";
                appConfig.iconPadding = 0;
                appConfig.shapeType = 3;
                appConfig.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                appConfig.bgColor = "848C8E";
                appConfig.bgGradient = null;
                appConfig.bgImage = "null";
                appConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                appConfig.iconColor = "353535";
                appConfig.iconGradient = null;
                appConfig.iconImage = "null";
                appConfig.iconSecondaryColor = "null";
                appConfig.iconSecondaryGradient = null;
                appConfig.iconSize = 55;
                appConfig.labelMode = 1;
                appConfig.badgeColor = "BFFFC300";
                appConfig.badgeGradient = null;
                appConfig.badgeImage = "null";
                DrawHelper.addTaskEntry(app2, HomeScreenBuilder.createShortcut(app2, appConfig), cell1x4, app2.ext, elements);
            } else {

                // Large but not squarish: seven widgets, one addTaskSpec slot and eight nextItem()
                // calls. Those are four centered cells with second argument 6, one centered cell
                // at (3, 4, 0) and three themed shortcuts. pos_0_6_0 is reassigned for each later
                // slot, so its name matches only its first value.
                GridPosition pos_0_6_0 = createDesktopCell(0, 6, 0);
                PathInfo appData = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);
                pos_0_6_0 = createDesktopCell(1, 6, 0);
                appData = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);
                pos_0_6_0 = createDesktopCell(2, 6, 0);
                appData = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);
                pos_0_6_0 = createDesktopCell(3, 6, 0);
                appData = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);

                // The style variable's name has no link to the widget. It is the calendar's
                // WidgetStyle, passed to calendarItem below together with the "Calender_21"
                // delegate.
                GridPosition cal1Portrait = createSizedDesktopItem(0, 2, 4, 2, 0);
                WidgetStyle exclamationStyle = new WidgetStyle();
                exclamationStyle.backgroundType = "ID_BACKGROUND_COLOR";
                exclamationStyle.backgroundColor = "B3353535";
                exclamationStyle.backgroundMode = 1;
                exclamationStyle.backgroundImage = "download/image.jpg";
                exclamationStyle.primaryColor = "FFEDF2F4";
                exclamationStyle.secondaryColor = "FFF0A202";
                exclamationStyle.accentColor = "cc0000";
                exclamationStyle.tertiaryColor = "null";
                PanelDelegate cal21 = new PanelDelegate();
                cal21.name = "Calender_21";
                elements.add(HomeItem.calendarItem(cal21, exclamationStyle, cal1Portrait, false));

                // A single centered slot placed between two widget blocks. Because it calls
                // nextItem() at this point in the sequence, moving this block above or below other
                // app slots changes which app it receives.
                pos_0_6_0 = createDesktopCell(3, 4, 0);

                appData = nextItem();
                DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);

                // Facts widget for this arrangement, placed with createSizedDesktopItem(4, 5, 3,
                // 2, 0). Its style object, factStyle1, is separate from the squarish branch's
                // factStyle.
                GridPosition facts2Portrait = createSizedDesktopItem(4, 5, 3, 2, 0);
                WidgetStyle factStyle1 = new WidgetStyle();
                factStyle1.backgroundType = "ID_BACKGROUND_COLOR";
                factStyle1.backgroundColor = "B3F3F3F4";
                factStyle1.backgroundMode = 1;
                factStyle1.backgroundImage = "download/image.jpg";
                factStyle1.primaryColor = "FF000000";
                factStyle1.secondaryColor = "6b696c";
                factStyle1.accentColor = "cc0000";
                factStyle1.tertiaryColor = "null";
                FactsWidget fact2_1 = new FactsWidget();
                fact2_1.name = "Facts_2";
                elements.add(HomeItem.factsItem(fact2_1, factStyle1, facts2Portrait, false));

                // Called through the class name, which Java only allows for a static method. The
                // other createSizedDesktopItem calls in this method are unqualified.
                GridPosition inspire2Portrait = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle inspireStyle1 = new WidgetStyle();
                inspireStyle1.backgroundType = "ID_BACKGROUND_COLOR";
                inspireStyle1.backgroundColor = "B3353535";
                inspireStyle1.backgroundMode = 1;
                inspireStyle1.backgroundImage = "download/image.jpg";
                inspireStyle1.primaryColor = "FFF0A202";
                inspireStyle1.secondaryColor = "444444";
                inspireStyle1.accentColor = "FFB3001B";
                inspireStyle1.tertiaryColor = "null";
                DefaultSettingsPage inspire19_1 = new DefaultSettingsPage();
                inspire19_1.name = "Inspiration_19";
                elements.add(HomeItem.inspirationItem(inspire19_1, inspireStyle1, inspire2Portrait, false));

                // Battery widget with the same name and a near-identical style as the squarish
                // branch. Only accentColor differs, and it is placed with (2, 0, 2, 2, 0).
                GridPosition battPortrait = createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle batteryStyle1 = new WidgetStyle();
                batteryStyle1.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle1.backgroundColor = "B3353535";
                batteryStyle1.backgroundMode = 1;
                batteryStyle1.backgroundImage = "download/image.jpg";
                batteryStyle1.primaryColor = "FFF0A202";
                batteryStyle1.secondaryColor = "FFF3F3F4";
                batteryStyle1.accentColor = "cc0000";
                batteryStyle1.tertiaryColor = "null";
                DefaultTileView battery1 = new DefaultTileView();
                battery1.name = "Battery_4";
                elements.add(HomeItem.batteryItem(battery1, batteryStyle1, battPortrait, false));

                // addTaskSpec takes only a position and elements, with no PathInfo, so this slot
                // does not use an item from nextItem().
                GridPosition pos_3_5_0 = createDesktopCell(3, 5, 0);
                DrawHelper.addTaskSpec(pos_3_5_0, elements);

                // Music widget for this arrangement. Its backgroundColor and secondaryColor
                // strings differ from the squarish branch's music style, and it is placed with (0,
                // 4, 3, 2, 0).
                GridPosition music3Portrait = createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle musicStylePortrait = new WidgetStyle();
                musicStylePortrait.backgroundType = "ID_BACKGROUND_COLOR";
                musicStylePortrait.backgroundColor = "B3F3F3F4";
                musicStylePortrait.backgroundMode = 1;
                musicStylePortrait.backgroundImage = "download/image.jpg";
                musicStylePortrait.primaryColor = "d9d9d9";
                musicStylePortrait.secondaryColor = "333333";
                musicStylePortrait.accentColor = "cc0000";
                musicStylePortrait.tertiaryColor = "666666";
                MultiPhotoSelectListener music3PortraitWidget = new MultiPhotoSelectListener();
                music3PortraitWidget.name = "Music_3";
                elements.add(HomeItem.musicPlayerItem(music3PortraitWidget, musicStylePortrait, music3Portrait, false));

                // The clock here is named "AnalogClock_16" and has its own style values. The other
                // two arrangements use "AnalogClock_26".
                GridPosition clock16Portrait = createSizedDesktopItem(4, 0, 3, 2, 0);
                WidgetStyle clockStyle1 = new WidgetStyle();
                clockStyle1.backgroundType = "ID_BACKGROUND_COLOR";
                clockStyle1.backgroundColor = "B3353535";
                clockStyle1.backgroundMode = 1;
                clockStyle1.backgroundImage = "download/image.jpg";
                clockStyle1.primaryColor = "FFFFFFFF";
                clockStyle1.secondaryColor = "FF000000";
                clockStyle1.accentColor = "cc0000";
                clockStyle1.tertiaryColor = "null";
                ExtraWidget analogClock1 = new ExtraWidget();
                analogClock1.name = "AnalogClock_16";
                elements.add(HomeItem.analogClockItem(analogClock1, clockStyle1, clock16Portrait, false));

                // The only "Google_1" widget in the method. It is placed with
                // createSizedDesktopItem(4, 3, 3, 2, 0), which is two high, unlike the one-high
                // Google widgets in the other branches.
                GridPosition google1Portrait = createSizedDesktopItem(4, 3, 3, 2, 0);
                WidgetStyle googleStyle1 = new WidgetStyle();
                googleStyle1.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle1.backgroundColor = "B3F3F3F4";
                googleStyle1.backgroundMode = 1;
                googleStyle1.backgroundImage = "download/image.jpg";
                googleStyle1.primaryColor = "FFF3F3F4";
                googleStyle1.secondaryColor = "FF353535";
                googleStyle1.accentColor = "FFB3001B";
                googleStyle1.tertiaryColor = "null";
                GoogleWidget google1 = new GoogleWidget();
                google1.name = "Google_1";
                elements.add(HomeItem.googleItem(google1, googleStyle1, google1Portrait, false));

                // The three shortcuts are created in the order (5, 2), (4, 2), (6, 2), not by
                // ascending first argument. The first of the three nextItem() results therefore
                // goes to (5, 2, 0), and reordering these blocks would swap which apps land in
                // those cells.
                GridPosition coord5x2 = createDesktopCell(5, 2, 0);
                PathInfo pathInfo2 = nextItem();
                ThemeConfig themeConfig2 = new ThemeConfig();
                themeConfig2.shapeRadius = 15;
                themeConfig2.iconPack = "ICON_PACK_STUDIO";
                themeConfig2.iconPadding = 10;
                themeConfig2.shapeType = 0;
                themeConfig2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig2.bgColor = "80F3F3F4";
                themeConfig2.bgGradient = null;
                themeConfig2.bgImage = "null";
                themeConfig2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig2.iconColor = "353535";
                themeConfig2.iconGradient = null;
                themeConfig2.iconImage = "null";
                themeConfig2.iconSecondaryColor = "null";
                themeConfig2.iconSecondaryGradient = null;
                themeConfig2.iconSize = 50;
                themeConfig2.labelMode = 1;
                themeConfig2.badgeColor = "80000000";
                themeConfig2.badgeGradient = null;
                themeConfig2.badgeImage = "null";
                DrawHelper.addTaskEntry(pathInfo2, HomeScreenBuilder.createShortcut(pathInfo2, themeConfig2), coord5x2, pathInfo2.ext, elements);

                // The second shortcut, at (4, 2, 0). It takes the next nextItem() result after the
                // one used for (5, 2, 0).
                GridPosition coord4x2_1 = createDesktopCell(4, 2, 0);
                PathInfo pathInfo2_1 = nextItem();
                ThemeConfig themeConfig2_1 = new ThemeConfig();
                themeConfig2_1.shapeRadius = 15;
                themeConfig2_1.iconPack = "ICON_PACK_STUDIO";
                themeConfig2_1.iconPadding = 10;
                themeConfig2_1.shapeType = 0;
                themeConfig2_1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig2_1.bgColor = "80F3F3F4";
                themeConfig2_1.bgGradient = null;
                themeConfig2_1.bgImage = "null";
                themeConfig2_1.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig2_1.iconColor = "352353";
                themeConfig2_1.iconGradient = null;
                themeConfig2_1.iconImage = "null";
                themeConfig2_1.iconSecondaryColor = "null";
                themeConfig2_1.iconSecondaryGradient = null;
                themeConfig2_1.iconSize = 50;
                themeConfig2_1.labelMode = 1;
                themeConfig2_1.badgeColor = "80000000";
                themeConfig2_1.badgeGradient = null;
                themeConfig2_1.badgeImage = "null";
                DrawHelper.addTaskEntry(pathInfo2_1, HomeScreenBuilder.createShortcut(pathInfo2_1, themeConfig2_1), coord4x2_1, pathInfo2_1.ext,
                        elements);

                // The last slot of this branch, at (6, 2, 0). It brings this branch's nextItem()
                // count to eight.
                GridPosition coord6x2 = createDesktopCell(6, 2, 0);
                PathInfo pathInfo2_2 = nextItem();
                ThemeConfig themeConfig2_2 = new ThemeConfig();
                themeConfig2_2.shapeRadius = 15;
                themeConfig2_2.iconPack = "ICON_PACK_STUDIO";
                themeConfig2_2.iconPadding = 10;
                themeConfig2_2.shapeType = 0;
                themeConfig2_2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig2_2.bgColor = "80F3F3F4";
                themeConfig2_2.bgGradient = null;
                themeConfig2_2.bgImage = "null";
                themeConfig2_2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig2_2.iconColor = "353535";
                themeConfig2_2.iconGradient = null;
                themeConfig2_2.iconImage = "null";
                themeConfig2_2.iconSecondaryColor = "null";
                themeConfig2_2.iconSecondaryGradient = null;
                themeConfig2_2.iconSize = 50;
                themeConfig2_2.labelMode = 1;
                themeConfig2_2.badgeColor = "80000000";
                themeConfig2_2.badgeGradient = null;
                themeConfig2_2.badgeImage = "null";
                DrawHelper.addTaskEntry(pathInfo2_2, HomeScreenBuilder.createShortcut(pathInfo2_2, themeConfig2_2), coord6x2, pathInfo2_2.ext,
                        elements);
            }

        } else {
            // Not large: four centered cells with second argument -1, three themed shortcuts and
            // one addTaskSpec at second argument 6, then six widgets. This branch calls nextItem()
            // seven times, one fewer than either large arrangement.
            GridPosition pos_0_6_0 = createDesktopCell(0, -1, 0);
            PathInfo appData = nextItem();
            DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);
            pos_0_6_0 = createDesktopCell(1, -1, 0);
            appData = nextItem();
            DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);
            pos_0_6_0 = createDesktopCell(2, -1, 0);
            appData = nextItem();
            DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);
            pos_0_6_0 = createDesktopCell(3, -1, 0);
            appData = nextItem();
            DrawHelper.addTaskEntryAtCenter(appData, HomeScreenBuilder.toAppInfo(appData), pos_0_6_0, appData.ext, elements);

            // The first themed shortcut, at createDesktopCell(0, 6, 0). The next two shortcuts
            // reuse pos_0_6_0 rather than new variables, so after this block that variable always
            // holds the cell being filled.
            GridPosition coord0x5_1 = createDesktopCell(0, 6, 0);
            appData = nextItem();
            ThemeConfig themeConfig1 = new ThemeConfig();
            themeConfig1.shapeRadius = 0;
            themeConfig1.iconPack = "ICON_PACK_STUDIO";
            themeConfig1.iconPadding = 0;
            themeConfig1.shapeType = 3;
            themeConfig1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            // The shortcut bgColor here is the eight-character string "B3848C8E", where the
            // squarish branch uses the six-character "848C8E". Both are stored as given, with no
            // length check.
            themeConfig1.bgColor = "B3848C8E";
            themeConfig1.bgGradient = null;
            themeConfig1.bgImage = "null";
            themeConfig1.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig1.iconColor = "353535";
            themeConfig1.iconGradient = null;
            themeConfig1.iconImage = "null";
            themeConfig1.iconSecondaryColor = "null";
            themeConfig1.iconSecondaryGradient = null;
            themeConfig1.iconSize = 55;
            themeConfig1.labelMode = 1;
            themeConfig1.badgeColor = "BFFFC300";
            themeConfig1.badgeGradient = null;
            themeConfig1.badgeImage = "null";
            DrawHelper.addTaskEntry(appData, HomeScreenBuilder.createShortcut(appData, themeConfig1), coord0x5_1, appData.ext, elements);
            // The second shortcut, at (1, 6, 0). Its ThemeConfig values are identical to the first
            // shortcut's but held in a new instance.
            pos_0_6_0 = createDesktopCell(1, 6, 0);
            appData = nextItem();
            ThemeConfig themeConfig1_1 = new ThemeConfig();
            themeConfig1_1.shapeRadius = 0;
            themeConfig1_1.iconPack = "ICON_PACK_STUDIO";
            themeConfig1_1.iconPadding = 0;
            themeConfig1_1.shapeType = 3;
            themeConfig1_1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig1_1.bgColor = "B3848C8E";
            themeConfig1_1.bgGradient = null;
            themeConfig1_1.bgImage = "null";
            themeConfig1_1.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig1_1.iconColor = "353535";
            themeConfig1_1.iconGradient = null;
            themeConfig1_1.iconImage = "null";
            themeConfig1_1.iconSecondaryColor = "null";
            themeConfig1_1.iconSecondaryGradient = null;
            themeConfig1_1.iconSize = 55;
            themeConfig1_1.labelMode = 1;
            themeConfig1_1.badgeColor = "BFFFC300";
            themeConfig1_1.badgeGradient = null;
            themeConfig1_1.badgeImage = "null";
            DrawHelper.addTaskEntry(appData, HomeScreenBuilder.createShortcut(appData, themeConfig1_1), pos_0_6_0, appData.ext, elements);
            // The third shortcut, at (2, 6, 0). It is the seventh and last nextItem() call on this
            // path.
            pos_0_6_0 = createDesktopCell(2, 6, 0);
            appData = nextItem();
            ThemeConfig themeConfig1_2 = new ThemeConfig();
            themeConfig1_2.shapeRadius = 0;
            themeConfig1_2.iconPack = "ICON_PACK_STUDIO";
            themeConfig1_2.iconPadding = 0;
            themeConfig1_2.shapeType = 3;
            themeConfig1_2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig1_2.bgColor = "B3848C8E";
            themeConfig1_2.bgGradient = null;
            themeConfig1_2.bgImage = "null";
            themeConfig1_2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig1_2.iconColor = "353535";
            themeConfig1_2.iconGradient = null;
            themeConfig1_2.iconImage = "null";
            themeConfig1_2.iconSecondaryColor = "null";
            themeConfig1_2.iconSecondaryGradient = null;
            themeConfig1_2.iconSize = 55;
            themeConfig1_2.labelMode = 1;
            themeConfig1_2.badgeColor = "BFFFC300";
            themeConfig1_2.badgeGradient = null;
            themeConfig1_2.badgeImage = "null";
            DrawHelper.addTaskEntry(appData, HomeScreenBuilder.createShortcut(appData, themeConfig1_2), pos_0_6_0, appData.ext, elements);

            // Ends the row at (3, 6, 0) with addTaskSpec rather than an app, after the shortcuts
            // at first arguments 0 to 2.
            pos_0_6_0 = createDesktopCell(3, 6, 0);
            DrawHelper.addTaskSpec(pos_0_6_0, elements);

            // From here on this branch adds only widgets, so no further nextItem() calls happen on
            // this path.
            GridPosition inspire19Landscape = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle inspireStyle2 = new WidgetStyle();
            inspireStyle2.backgroundType = "ID_BACKGROUND_COLOR";
            inspireStyle2.backgroundColor = "B3353535";
            inspireStyle2.backgroundMode = 1;
            inspireStyle2.backgroundImage = "download/image.jpg";
            inspireStyle2.primaryColor = "FFF0A202";
            inspireStyle2.secondaryColor = "444444";
            inspireStyle2.accentColor = "cc0000";
            inspireStyle2.tertiaryColor = "null";
            DefaultSettingsPage inspire19 = new DefaultSettingsPage();
            inspire19.name = "Inspiration_19";
            elements.add(HomeItem.inspirationItem(inspire19, inspireStyle2, inspire19Landscape, false));

            // This calendar uses the same createSizedDesktopItem arguments, (0, 2, 4, 2, 0), as
            // the large non-squarish arrangement, but its style strings differ.
            GridPosition cal21Landscape = createSizedDesktopItem(0, 2, 4, 2, 0);
            WidgetStyle calStyle1 = new WidgetStyle();
            calStyle1.backgroundType = "ID_BACKGROUND_COLOR";
            calStyle1.backgroundColor = "BC353535";
            calStyle1.backgroundMode = 1;
            calStyle1.backgroundImage = "download/image.jpg";
            calStyle1.primaryColor = "FFF3F3F4";
            calStyle1.secondaryColor = "FFF0A202";
            calStyle1.accentColor = "FFB3001B";
            calStyle1.tertiaryColor = "null";
            PanelDelegate cal21_1 = new PanelDelegate();
            cal21_1.name = "Calender_21";
            elements.add(HomeItem.calendarItem(cal21_1, calStyle1, cal21Landscape, false));

            // Clock named "AnalogClock_26", placed with (2, 4, 2, 2, 0). Its style has
            // tertiaryColor "666666" rather than the text "null".
            GridPosition clock26Landscape = createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle clockStyle2 = new WidgetStyle();
            clockStyle2.backgroundType = "ID_BACKGROUND_COLOR";
            clockStyle2.backgroundColor = "B3848C8E";
            clockStyle2.backgroundMode = 1;
            clockStyle2.backgroundImage = "download/image.jpg";
            clockStyle2.primaryColor = "FFF3F3F4";
            clockStyle2.secondaryColor = "FF353535";
            clockStyle2.accentColor = "cc0000";
            clockStyle2.tertiaryColor = "666666";
            ExtraWidget analogClock2 = new ExtraWidget();
            analogClock2.name = "AnalogClock_26";
            elements.add(HomeItem.analogClockItem(analogClock2, clockStyle2, clock26Landscape, false));

            // Battery widget placed with (2, 0, 2, 2, 0), the same arguments as in the large
            // non-squarish branch.
            GridPosition batteryLandscape2 = createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle batteryStyle2 = new WidgetStyle();
            batteryStyle2.backgroundType = "ID_BACKGROUND_COLOR";
            batteryStyle2.backgroundColor = "B3353535";
            batteryStyle2.backgroundMode = 1;
            batteryStyle2.backgroundImage = "download/image.jpg";
            batteryStyle2.primaryColor = "FFF0A202";
            batteryStyle2.secondaryColor = "FFF3F3F4";
            batteryStyle2.accentColor = "cc0000";
            batteryStyle2.tertiaryColor = "null";
            DefaultTileView battery2 = new DefaultTileView();
            battery2.name = "Battery_4";
            elements.add(HomeItem.batteryItem(battery2, batteryStyle2, batteryLandscape2, false));

            // Music widget placed with (0, 4, 2, 2, 0), narrower in its third argument than the 3
            // used in the large non-squarish branch.
            GridPosition music3Landscape = createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle musicStyle1 = new WidgetStyle();
            musicStyle1.backgroundType = "ID_BACKGROUND_COLOR";
            musicStyle1.backgroundColor = "B3848C8E";
            musicStyle1.backgroundMode = 1;
            musicStyle1.backgroundImage = "download/image.jpg";
            musicStyle1.primaryColor = "FFF3F3F4";
            musicStyle1.secondaryColor = "FF353535";
            musicStyle1.accentColor = "cc0000";
            musicStyle1.tertiaryColor = "666666";
            MultiPhotoSelectListener music3 = new MultiPhotoSelectListener();
            music3.name = "Music_3";
            elements.add(HomeItem.musicPlayerItem(music3, musicStyle1, music3Landscape, false));

            // The last element added on this path. It uses createSizedDesktopItem(0, 7, 4, 1, 0)
            // and ends up at the end of elements.
            GridPosition google2Landscape = createSizedDesktopItem(0, 7, 4, 1, 0);
            WidgetStyle googleStyle2 = new WidgetStyle();
            googleStyle2.backgroundType = "ID_BACKGROUND_COLOR";
            googleStyle2.backgroundColor = "B3353535";
            googleStyle2.backgroundMode = 1;
            googleStyle2.backgroundImage = "download/image.jpg";
            googleStyle2.primaryColor = "FFF3F3F4";
            googleStyle2.secondaryColor = "FFF0A202";
            googleStyle2.accentColor = "cc0000";
            googleStyle2.tertiaryColor = "null";
            GoogleWidget google2_1 = new GoogleWidget();
            google2_1.name = "Google_2";
            elements.add(HomeItem.googleItem(google2_1, googleStyle2, google2Landscape, false));

        }
        // elements is added as a single nested entry, not merged with addAll, so out.get(0) is the
        // whole layout list built above.
        out.add(elements);
        // Runs after whichever branch was taken, so buildWidgets12()'s result is the second entry
        // on every path, independent of the screen checks.
        out.add(this.buildWidgets12());
        return out;
    }
}
