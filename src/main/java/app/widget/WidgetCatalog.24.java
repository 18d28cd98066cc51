package app.widget;

import app.color.ColorSpec;

import java.util.ArrayList;

import app.config.LauncherUtils;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import facts.FactsWidget;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.widget.lite.LiteQuoteWidget;
import personalise.PersonaliseWidget;
import app.widget.quotes.UserQuotesWidget;
import app.widget.spacer.SpacerWidget;
import weather.WeatherWidget;
import app.widgets.extra.ExtraWidget;
import overlay.EmptyOverlayItem;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;

// Builds nested desktop panels for the home-screen layout configuration.
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int pageIndex;

    /**
     * Returns a list that holds, first, whatever DrawHelper.nestList put into it and, last, the
     * second-group list; the screen checks choose which fixed set of entries fills each group. Per
     * layout, nextItem() is called 8 + 12 = 20 times for a large squarish screen, 9 + 10 = 19 for
     * a large non-squarish one and 6 + 6 = 12 otherwise, so any change to the icon count changes
     * how many PathInfo values the method takes.
     */
    private final ArrayList buildWidgets9() {
        // The outer result; it is handed to nestList before anything is added here, and the
        // second-group list is appended to it only at the very end.
        ArrayList widgets = new ArrayList();
        // Collects every first-group entry; all positions created for it pass 0 as their last
        // argument, which is what separates them from the second group's 1.
        ArrayList items = new ArrayList();
        // The same two checks run again further down for the second group, so both groups follow
        // the same branch only when these calls give the same answers both times.
        if (LauncherUtils.isLargeScreen()) {
            // Squarish large screens get nine widgets, eight centred icons and one
            // appendSpecWithCount entry in the first group.
            if (LauncherUtils.isSquarish()) {
                // createSizedDesktopItem takes five numbers and createDesktopCell takes three; in
                // both, the last one is the group marker, here 0.
                GridPosition gridPosition = createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle widgetFillSizePlaceholder = new WidgetStyle();
                // Every WidgetStyle in this method uses the same key, backgroundColor and
                // imagePath, so a change to the shared background has to be made in each block
                // separately.
                widgetFillSizePlaceholder.key = "ID_BACKGROUND_COLOR";
                widgetFillSizePlaceholder.backgroundColor = "FFF0E3DB";
                // scale is 1 for every style except the small-screen Ai widget, which uses 2.
                widgetFillSizePlaceholder.scale = 1;
                widgetFillSizePlaceholder.imagePath = "download/image.jpg";
                widgetFillSizePlaceholder.fillColor = "FF320B0E";
                widgetFillSizePlaceholder.accentColor = "FF320B0E";
                widgetFillSizePlaceholder.iconColor = "FFCEB1A1";
                // This is the four-character string "null", not a Java null reference, and it is
                // stored as written; other styles give textColor a real colour string instead.
                widgetFillSizePlaceholder.textColor = "null";
                ExtraWidget placeholderPage = new ExtraWidget();
                // The widget object's name is set before the HomeItem is built, so the factory
                // receives the object already named.
                placeholderPage.name = "AnalogClock_10";
                // The fourth factory argument is false for every widget entry in this method.
                items.add(HomeItem.analogClockItem(placeholderPage, widgetFillSizePlaceholder, gridPosition, false));
                // Five icons go in a run: the first argument goes 0 through 4 while the second
                // stays -1.
                GridPosition cellPosition = createDesktopCell(0, -1, 0);
                // Each icon makes exactly one nextItem() call just before it is placed, so moving
                // this block moves which PathInfo it receives.
                PathInfo nextItem = nextItem();
                // The same PathInfo is passed three ways: as itself, converted through
                // HomeScreenBuilder.toAppInfo, and through its ext field.
                DrawHelper.addTaskEntryAtCenter(nextItem, HomeScreenBuilder.toAppInfo(nextItem), cellPosition, nextItem.ext, items);
                GridPosition cellPosition2 = createDesktopCell(1, -1, 0);
                PathInfo nextItem2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem2, HomeScreenBuilder.toAppInfo(nextItem2), cellPosition2, nextItem2.ext, items);
                GridPosition cellPosition3 = createDesktopCell(2, -1, 0);
                PathInfo nextItem3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem3, HomeScreenBuilder.toAppInfo(nextItem3), cellPosition3, nextItem3.ext, items);
                GridPosition cellPosition4 = createDesktopCell(3, -1, 0);
                PathInfo nextItem4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem4, HomeScreenBuilder.toAppInfo(nextItem4), cellPosition4, nextItem4.ext, items);
                GridPosition cellPosition5 = createDesktopCell(4, -1, 0);
                PathInfo nextItem5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem5, HomeScreenBuilder.toAppInfo(nextItem5), cellPosition5, nextItem5.ext, items);
                // Two more icons share second argument -2 but sit at first arguments 0 and 6,
                // leaving the values between them for the music widget added at the end of this
                // branch.
                GridPosition cellPosition6 = createDesktopCell(0, -2, 0);
                PathInfo nextItem6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem6, HomeScreenBuilder.toAppInfo(nextItem6), cellPosition6, nextItem6.ext, items);
                GridPosition cellPosition7 = createDesktopCell(6, -2, 0);
                PathInfo nextItem7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem7, HomeScreenBuilder.toAppInfo(nextItem7), cellPosition7, nextItem7.ext, items);
                // Second widget of this branch; this one's third argument is 3 where most widgets
                // here use 2.
                GridPosition gridPosition2 = createSizedDesktopItem(2, 2, 3, 2, 0);
                WidgetStyle iconPack = new WidgetStyle();
                iconPack.key = "ID_BACKGROUND_COLOR";
                iconPack.backgroundColor = "FFF0E3DB";
                iconPack.scale = 1;
                iconPack.imagePath = "download/image.jpg";
                iconPack.fillColor = "FF320B0E";
                // Styles differ only in fillColor, accentColor, iconColor and textColor; the rest
                // of each block is repeated as is.
                iconPack.accentColor = "FF905954";
                iconPack.iconColor = "FF52171B";
                // Colour strings of six and eight characters both occur in this method and are
                // stored exactly as given; nothing here checks or normalises their length.
                iconPack.textColor = "1a1a1a";
                PlaceholderPage iconPack2 = new PlaceholderPage();
                iconPack2.name = "DigitalClock_5";
                items.add(HomeItem.digitalClockItem(iconPack2, iconPack, gridPosition2, false));
                GridPosition gridPosition3 = createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle allApps = new WidgetStyle();
                allApps.key = "ID_BACKGROUND_COLOR";
                allApps.backgroundColor = "FFF0E3DB";
                allApps.scale = 1;
                allApps.imagePath = "download/image.jpg";
                allApps.fillColor = "FF320B0E";
                allApps.accentColor = "FF905954";
                allApps.iconColor = "FFCEB1A1";
                allApps.textColor = "null";
                // A LiteQuoteWidget object is what aiItem receives in all three layouts, and each
                // time it is named "Ai_2".
                LiteQuoteWidget appWall = new LiteQuoteWidget();
                appWall.name = "Ai_2";
                items.add(HomeItem.aiItem(appWall, allApps, gridPosition3, false));
                // The only position in the method whose second argument is -3.
                GridPosition gridPosition4 = createSizedDesktopItem(2, -3, 3, 1, 0);
                WidgetStyle wallpaperPack = new WidgetStyle();
                wallpaperPack.key = "ID_BACKGROUND_COLOR";
                wallpaperPack.backgroundColor = "FFF0E3DB";
                wallpaperPack.scale = 1;
                wallpaperPack.imagePath = "download/image.jpg";
                wallpaperPack.fillColor = "FF320B0E";
                wallpaperPack.accentColor = "FF905954";
                wallpaperPack.iconColor = "FF905954";
                wallpaperPack.textColor = "null";
                GoogleWidget wallpaperPack2 = new GoogleWidget();
                wallpaperPack2.name = "Google_7";
                // googleItem takes the same widget, style, position and flag arguments as the
                // other factories.
                items.add(HomeItem.googleItem(wallpaperPack2, wallpaperPack, gridPosition4, false));
                // Personalise widget sized by the same 2 and 2 as most widgets on this branch.
                GridPosition gridPosition5 = createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle appIconPacks = new WidgetStyle();
                appIconPacks.key = "ID_BACKGROUND_COLOR";
                appIconPacks.backgroundColor = "FFF0E3DB";
                appIconPacks.scale = 1;
                appIconPacks.imagePath = "download/image.jpg";
                appIconPacks.fillColor = "FF320B0E";
                appIconPacks.accentColor = "FF320B0E";
                appIconPacks.iconColor = "FF320B0E";
                appIconPacks.textColor = "null";
                PersonaliseWidget appIconPacks2 = new PersonaliseWidget();
                appIconPacks2.name = "Personalise_11";
                items.add(HomeItem.personaliseItem(appIconPacks2, appIconPacks, gridPosition5, false));
                // Shares first argument 0 with the battery widget below and differs only in its
                // second argument, 2 against 0.
                GridPosition gridPosition6 = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle wallpaper = new WidgetStyle();
                wallpaper.key = "ID_BACKGROUND_COLOR";
                wallpaper.backgroundColor = "FFF0E3DB";
                wallpaper.scale = 1;
                wallpaper.imagePath = "download/image.jpg";
                wallpaper.fillColor = "FF320B0E";
                wallpaper.accentColor = "FF905954";
                wallpaper.iconColor = "FF905954";
                wallpaper.textColor = "null";
                DefaultSettingsPage wallpaper2 = new DefaultSettingsPage();
                wallpaper2.name = "Inspiration_16";
                items.add(HomeItem.inspirationItem(wallpaper2, wallpaper, gridPosition6, false));
                // The battery style is the one block here whose fillColor is "FF52171B".
                GridPosition gridPosition7 = createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle artCenter = new WidgetStyle();
                artCenter.key = "ID_BACKGROUND_COLOR";
                artCenter.backgroundColor = "FFF0E3DB";
                artCenter.scale = 1;
                artCenter.imagePath = "download/image.jpg";
                artCenter.fillColor = "FF52171B";
                artCenter.accentColor = "FFCEB1A1";
                artCenter.iconColor = "FF320B0E";
                artCenter.textColor = "null";
                DefaultTileView artCenter2 = new DefaultTileView();
                artCenter2.name = "Battery_3";
                items.add(HomeItem.batteryItem(artCenter2, artCenter, gridPosition7, false));
                // The quick-settings widget's third argument is 1, narrower than the 2 used by its
                // neighbours.
                GridPosition gridPosition8 = createSizedDesktopItem(4, 0, 1, 2, 0);
                WidgetStyle gif = new WidgetStyle();
                gif.key = "ID_BACKGROUND_COLOR";
                gif.backgroundColor = "FFF0E3DB";
                gif.scale = 1;
                gif.imagePath = "download/image.jpg";
                // Six-character fill string, stored as given, unlike the eight-character fills
                // around it.
                gif.fillColor = "d9d9d9";
                gif.accentColor = "FF905954";
                gif.iconColor = "FF320B0E";
                gif.textColor = "888888";
                EmptyOverlayItem gif2 = new EmptyOverlayItem();
                gif2.name = "QuickSetting_34";
                items.add(HomeItem.quickSettingsItem(gif2, gif, gridPosition8, false));
                // appendSpecWithCount gets a cell, the items list and three more numbers (5, -1,
                // 0); the GridPosition it returns, not a new createDesktopCell, is where the next
                // icon goes.
                GridPosition nextIconCell = appendSpecWithCount(createDesktopCell(6, -1, 0), items, 5, -1, 0);
                // This icon takes the ninth PathInfo of this branch, counting the seven icons
                // above.
                PathInfo nextInternalItem = nextItem();
                // Placed at the position appendSpecWithCount returned, so any change to that
                // helper's result moves this icon as well.
                DrawHelper.addTaskEntryAtCenter(nextInternalItem, HomeScreenBuilder.toAppInfo(nextInternalItem), nextIconCell, nextInternalItem.ext, items);
                // Last first-group widget on squarish screens; its first argument 1 and third
                // argument 5 are the one place a widget uses 5 here.
                GridPosition gridPosition9 = createSizedDesktopItem(1, -2, 5, 1, 0);
                WidgetStyle prayerTimings = new WidgetStyle();
                prayerTimings.key = "ID_BACKGROUND_COLOR";
                prayerTimings.backgroundColor = "FFF0E3DB";
                prayerTimings.scale = 1;
                prayerTimings.imagePath = "download/image.jpg";
                prayerTimings.fillColor = "FF320B0E";
                prayerTimings.accentColor = "FFCEB1A1";
                prayerTimings.iconColor = "FF905954";
                prayerTimings.textColor = "FF52171B";
                // A MultiPhotoSelectListener object is what musicPlayerItem receives wherever a
                // music widget is added.
                MultiPhotoSelectListener iconPack3 = new MultiPhotoSelectListener();
                iconPack3.name = "Music_5";
                items.add(HomeItem.musicPlayerItem(iconPack3, prayerTimings, gridPosition9, false));
            } else {
                // Large non-squarish screens: eight icons first, then nine widgets, an addTaskSpec
                // entry and one more icon.
                GridPosition cellPosition8 = createDesktopCell(0, -1, 0);
                PathInfo nextItem8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem8, HomeScreenBuilder.toAppInfo(nextItem8), cellPosition8, nextItem8.ext, items);
                GridPosition cellPosition9 = createDesktopCell(1, -1, 0);
                PathInfo nextItem9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem9, HomeScreenBuilder.toAppInfo(nextItem9), cellPosition9, nextItem9.ext, items);
                GridPosition cellPosition10 = createDesktopCell(2, -1, 0);
                PathInfo nextItem10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem10, HomeScreenBuilder.toAppInfo(nextItem10), cellPosition10, nextItem10.ext, items);
                // These icons are not written in cell order: (4,-2) gets the fourth PathInfo,
                // (5,-2) the fifth, then (2,-2), (1,-2) and (0,-2), because nextItem() runs in
                // statement order.
                GridPosition cellPosition11 = createDesktopCell(4, -2, 0);
                PathInfo nextItem11 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem11, HomeScreenBuilder.toAppInfo(nextItem11), cellPosition11, nextItem11.ext, items);
                GridPosition cellPosition12 = createDesktopCell(5, -2, 0);
                PathInfo nextItem12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem12, HomeScreenBuilder.toAppInfo(nextItem12), cellPosition12, nextItem12.ext, items);
                GridPosition cellPosition13 = createDesktopCell(2, -2, 0);
                PathInfo nextItem13 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem13, HomeScreenBuilder.toAppInfo(nextItem13), cellPosition13, nextItem13.ext, items);
                GridPosition cellPosition14 = createDesktopCell(1, -2, 0);
                PathInfo nextItem14 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem14, HomeScreenBuilder.toAppInfo(nextItem14), cellPosition14, nextItem14.ext, items);
                GridPosition cellPosition15 = createDesktopCell(0, -2, 0);
                PathInfo nextItem15 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem15, HomeScreenBuilder.toAppInfo(nextItem15), cellPosition15, nextItem15.ext, items);
                // Same Ai widget as the squarish branch but at a different position and with
                // fillColor equal to backgroundColor.
                GridPosition gridPosition10 = createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle expressive = new WidgetStyle();
                expressive.key = "ID_BACKGROUND_COLOR";
                expressive.backgroundColor = "FFF0E3DB";
                expressive.scale = 1;
                expressive.imagePath = "download/image.jpg";
                expressive.fillColor = "FFF0E3DB";
                expressive.accentColor = "FF320B0E";
                expressive.iconColor = "FF52171B";
                expressive.textColor = "null";
                LiteQuoteWidget aiWidget = new LiteQuoteWidget();
                aiWidget.name = "Ai_2";
                items.add(HomeItem.aiItem(aiWidget, expressive, gridPosition10, false));
                GridPosition gridPosition11 = createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.key = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FFF0E3DB";
                calendarStyle.scale = 1;
                calendarStyle.imagePath = "download/image.jpg";
                calendarStyle.fillColor = "FF320B0E";
                calendarStyle.accentColor = "FF905954";
                calendarStyle.iconColor = "FF52171B";
                calendarStyle.textColor = "null";
                // calendarItem receives a PanelDelegate object; the name string is the only thing
                // set on it here.
                PanelDelegate calendarWidget = new PanelDelegate();
                calendarWidget.name = "Calender_10";
                items.add(HomeItem.calendarItem(calendarWidget, calendarStyle, gridPosition11, false));
                // Battery widget whose first argument, 3, is where the squarish branch put its Ai
                // widget's neighbour; positions are not shared across branches.
                GridPosition gridPosition12 = createSizedDesktopItem(3, 0, 2, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.key = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FFF0E3DB";
                batteryStyle.scale = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.fillColor = "FF320B0E";
                batteryStyle.accentColor = "FF905954";
                batteryStyle.iconColor = "FF52171B";
                batteryStyle.textColor = "null";
                DefaultTileView batteryWidget = new DefaultTileView();
                batteryWidget.name = "Battery_8";
                items.add(HomeItem.batteryItem(batteryWidget, batteryStyle, gridPosition12, false));
                // Inspiration style with a six-character accent string among eight-character
                // colours.
                GridPosition gridPosition13 = createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle inspirationStyle = new WidgetStyle();
                inspirationStyle.key = "ID_BACKGROUND_COLOR";
                inspirationStyle.backgroundColor = "FFF0E3DB";
                inspirationStyle.scale = 1;
                inspirationStyle.imagePath = "download/image.jpg";
                inspirationStyle.fillColor = "FF905954";
                inspirationStyle.accentColor = "444444";
                inspirationStyle.iconColor = "FF320B0E";
                inspirationStyle.textColor = "null";
                DefaultSettingsPage inspirationWidget = new DefaultSettingsPage();
                inspirationWidget.name = "Inspiration_37";
                items.add(HomeItem.inspirationItem(inspirationWidget, inspirationStyle, gridPosition13, false));
                // Personalise widget with third argument 1, as narrow as the squarish
                // quick-settings widget.
                GridPosition gridPosition14 = createSizedDesktopItem(2, 0, 1, 2, 0);
                WidgetStyle iconUpdates = new WidgetStyle();
                iconUpdates.key = "ID_BACKGROUND_COLOR";
                iconUpdates.backgroundColor = "FFF0E3DB";
                iconUpdates.scale = 1;
                iconUpdates.imagePath = "download/image.jpg";
                iconUpdates.fillColor = "d9d9d9";
                iconUpdates.accentColor = "FF52171B";
                iconUpdates.iconColor = "FF320B0E";
                iconUpdates.textColor = "null";
                PersonaliseWidget iconUpdates2 = new PersonaliseWidget();
                iconUpdates2.name = "Personalise_11";
                items.add(HomeItem.personaliseItem(iconUpdates2, iconUpdates, gridPosition14, false));
                // Digital clock here has a real textColor string rather than "null".
                GridPosition gridPosition15 = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle appIcons = new WidgetStyle();
                appIcons.key = "ID_BACKGROUND_COLOR";
                appIcons.backgroundColor = "FFF0E3DB";
                appIcons.scale = 1;
                appIcons.imagePath = "download/image.jpg";
                appIcons.fillColor = "FF52171B";
                appIcons.accentColor = "FF905954";
                appIcons.iconColor = "FFCEB1A1";
                appIcons.textColor = "1a1a1a";
                PlaceholderPage allApps2 = new PlaceholderPage();
                allApps2.name = "DigitalClock_5";
                items.add(HomeItem.digitalClockItem(allApps2, appIcons, gridPosition15, false));
                // Google widget whose second argument -1 is also used by the first three icons of
                // this branch, which take first arguments 0, 1 and 2.
                GridPosition gridPosition16 = createSizedDesktopItem(3, -1, 4, 1, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.key = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "FFF0E3DB";
                googleStyle.scale = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.fillColor = "FFF0E3DB";
                googleStyle.accentColor = "333333";
                googleStyle.iconColor = "FF320B0E";
                googleStyle.textColor = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.name = "Google_1";
                items.add(HomeItem.googleItem(googleWidget, googleStyle, gridPosition16, false));
                // addTaskSpec gets only a cell and the list and makes no nextItem() call, so it
                // does not use up a PathInfo.
                DrawHelper.addTaskSpec(createDesktopCell(6, -2, 0), items);
                // Facts widget with third argument 1 and fourth 2.
                GridPosition gridPosition17 = createSizedDesktopItem(4, 2, 1, 2, 0);
                WidgetStyle appsThemeCenter = new WidgetStyle();
                appsThemeCenter.key = "ID_BACKGROUND_COLOR";
                appsThemeCenter.backgroundColor = "FFF0E3DB";
                appsThemeCenter.scale = 1;
                appsThemeCenter.imagePath = "download/image.jpg";
                appsThemeCenter.fillColor = "FF905954";
                appsThemeCenter.accentColor = "FF52171B";
                appsThemeCenter.iconColor = "FFCEB1A1";
                appsThemeCenter.textColor = "null";
                FactsWidget appsThemeCenter2 = new FactsWidget();
                appsThemeCenter2.name = "Facts_2";
                items.add(HomeItem.factsItem(appsThemeCenter2, appsThemeCenter, gridPosition17, false));
                // Ninth and last icon of this branch; since it comes after the widgets, it gets
                // the ninth PathInfo even though its cell (3,-2) sits among the earlier icons.
                GridPosition cellPosition16 = createDesktopCell(3, -2, 0);
                PathInfo nextItem16 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem16, HomeScreenBuilder.toAppInfo(nextItem16), cellPosition16, nextItem16.ext, items);
                // Analog clock placed last, so it is the final entry added to items on this
                // branch.
                GridPosition gridPosition18 = createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle gradientLab = new WidgetStyle();
                gradientLab.key = "ID_BACKGROUND_COLOR";
                gradientLab.backgroundColor = "FFF0E3DB";
                gradientLab.scale = 1;
                gradientLab.imagePath = "download/image.jpg";
                gradientLab.fillColor = "FF905954";
                gradientLab.accentColor = "FFCEB1A1";
                gradientLab.iconColor = "FF52171B";
                gradientLab.textColor = "null";
                ExtraWidget gradientLab2 = new ExtraWidget();
                gradientLab2.name = "AnalogClock_16";
                items.add(HomeItem.analogClockItem(gradientLab2, gradientLab, gridPosition18, false));
            }
        } else {
            // Small screens: four centred icons, one Ai widget, two shortcut icons, four more
            // widgets, an addTaskSpec entry and a last widget.
            GridPosition cellPosition17 = createDesktopCell(0, -1, 0);
            PathInfo nextItem17 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem17, HomeScreenBuilder.toAppInfo(nextItem17), cellPosition17, nextItem17.ext, items);
            GridPosition cellPosition18 = createDesktopCell(1, -1, 0);
            PathInfo nextItem18 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem18, HomeScreenBuilder.toAppInfo(nextItem18), cellPosition18, nextItem18.ext, items);
            GridPosition cellPosition19 = createDesktopCell(2, -1, 0);
            PathInfo nextItem19 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem19, HomeScreenBuilder.toAppInfo(nextItem19), cellPosition19, nextItem19.ext, items);
            GridPosition cellPosition20 = createDesktopCell(3, -1, 0);
            PathInfo nextItem20 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem20, HomeScreenBuilder.toAppInfo(nextItem20), cellPosition20, nextItem20.ext, items);
            // The only WidgetStyle in the method with scale 2.
            GridPosition gridPosition19 = createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle editWallpaper = new WidgetStyle();
            editWallpaper.key = "ID_BACKGROUND_COLOR";
            editWallpaper.backgroundColor = "FFF0E3DB";
            editWallpaper.scale = 2;
            editWallpaper.imagePath = "download/image.jpg";
            editWallpaper.fillColor = "FFF0E3DB";
            editWallpaper.accentColor = "FF320B0E";
            editWallpaper.iconColor = "FF52171B";
            editWallpaper.textColor = "333333";
            LiteQuoteWidget editWallpaper2 = new LiteQuoteWidget();
            editWallpaper2.name = "Ai_2";
            items.add(HomeItem.aiItem(editWallpaper2, editWallpaper, gridPosition19, false));
            // The two icons at second argument 2 are built as shortcuts from a ThemeConfig instead
            // of through toAppInfo.
            GridPosition cellPosition21 = createDesktopCell(0, 2, 0);
            PathInfo nextItem21 = nextItem();
            // Fields are assigned one by one; columns 15 and rows 12 are the values written here
            // and nothing in this method reads them back.
            ThemeConfig themeConfig = new ThemeConfig();
            themeConfig.columns = 15;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 12;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "F0E3DB";
            // fontNames, wallpapers, choices and values get real null references, while iconPath,
            // title, summary and key get the string "null"; the two are not interchangeable.
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "52171B";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "267c663f";
            themeConfig.values = null;
            themeConfig.key = "null";
            // Uses addTaskEntry, not addTaskEntryAtCenter, and passes createShortcut's result
            // where the other icons pass toAppInfo's.
            DrawHelper.addTaskEntry(nextItem21, createShortcut(nextItem21, themeConfig), cellPosition21, nextItem21.ext, items);
            GridPosition cellPosition22 = createDesktopCell(1, 2, 0);
            PathInfo nextItem22 = nextItem();
            // A second ThemeConfig with the same values but a separate instance, so changing one
            // shortcut's config does not affect the other.
            ThemeConfig themeConfig12 = new ThemeConfig();
            themeConfig12.columns = 15;
            themeConfig12.label = "ICON_PACK_STUDIO";
            themeConfig12.rows = 12;
            themeConfig12.padding = 0;
            themeConfig12.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig12.fontPath = "F0E3DB";
            themeConfig12.fontNames = null;
            themeConfig12.iconPath = "null";
            themeConfig12.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig12.wallpaper = "52171B";
            themeConfig12.wallpapers = null;
            themeConfig12.title = "null";
            themeConfig12.summary = "null";
            themeConfig12.choices = null;
            themeConfig12.selected = 50;
            themeConfig12.version = 1;
            themeConfig12.value = "267c663f";
            themeConfig12.values = null;
            themeConfig12.key = "null";
            // The fifth and sixth PathInfo of the small layout go to these two shortcut icons.
            DrawHelper.addTaskEntry(nextItem22, createShortcut(nextItem22, themeConfig12), cellPosition22, nextItem22.ext, items);
            // Calendar widget named "Calender_4"; the spelling is the string as used and should
            // match whatever reads these names.
            GridPosition gridPosition20 = createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle weatherNotif = new WidgetStyle();
            weatherNotif.key = "ID_BACKGROUND_COLOR";
            weatherNotif.backgroundColor = "FFF0E3DB";
            weatherNotif.scale = 1;
            weatherNotif.imagePath = "download/image.jpg";
            weatherNotif.fillColor = "FF320B0E";
            weatherNotif.accentColor = "FFCEB1A1";
            weatherNotif.iconColor = "FF320B0E";
            weatherNotif.textColor = "null";
            PanelDelegate weatherNotif2 = new PanelDelegate();
            weatherNotif2.name = "Calender_4";
            items.add(HomeItem.calendarItem(weatherNotif2, weatherNotif, gridPosition20, false));
            // Analog clock placed with the same third and fourth arguments as the calendar above
            // it, 2 and 2.
            GridPosition gridPosition21 = createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle inspiration = new WidgetStyle();
            inspiration.key = "ID_BACKGROUND_COLOR";
            inspiration.backgroundColor = "FFF0E3DB";
            inspiration.scale = 1;
            inspiration.imagePath = "download/image.jpg";
            inspiration.fillColor = "FF320B0E";
            inspiration.accentColor = "FF320B0E";
            inspiration.iconColor = "FFCEB1A1";
            inspiration.textColor = "null";
            ExtraWidget inspiration2 = new ExtraWidget();
            inspiration2.name = "AnalogClock_10";
            items.add(HomeItem.analogClockItem(inspiration2, inspiration, gridPosition21, false));
            // Battery style whose textColor is the same string as backgroundColor.
            GridPosition gridPosition22 = createSizedDesktopItem(0, 3, 2, 2, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.key = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "FFF0E3DB";
            batteryStyle.scale = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.fillColor = "FF320B0E";
            batteryStyle.accentColor = "FF905954";
            batteryStyle.iconColor = "FF320B0E";
            batteryStyle.textColor = "FFF0E3DB";
            DefaultTileView batteryWidget = new DefaultTileView();
            batteryWidget.name = "Battery_2";
            items.add(HomeItem.batteryItem(batteryWidget, batteryStyle, gridPosition22, false));
            // addTaskSpec again takes no PathInfo, so the small layout still makes exactly six
            // nextItem() calls in its first group.
            DrawHelper.addTaskSpec(createDesktopCell(3, 4, 0), items);
            // Calendar widget with third argument 4, wider than any other widget of this branch.
            GridPosition gridPosition23 = createSizedDesktopItem(0, 5, 4, 2, 0);
            WidgetStyle memories = new WidgetStyle();
            memories.key = "ID_BACKGROUND_COLOR";
            memories.backgroundColor = "FFF0E3DB";
            memories.scale = 1;
            memories.imagePath = "download/image.jpg";
            memories.fillColor = "FF320B0E";
            memories.accentColor = "FF320B0E";
            memories.iconColor = "FFCEB1A1";
            memories.textColor = "null";
            PanelDelegate memories2 = new PanelDelegate();
            memories2.name = "Calender_11";
            items.add(HomeItem.calendarItem(memories2, memories, gridPosition23, false));
            // Smallest widget in the method, with 1 and 1 as its third and fourth arguments.
            GridPosition gridPosition24 = createSizedDesktopItem(2, 4, 1, 1, 0);
            WidgetStyle iconsCategories = new WidgetStyle();
            iconsCategories.key = "ID_BACKGROUND_COLOR";
            iconsCategories.backgroundColor = "FFF0E3DB";
            iconsCategories.scale = 1;
            iconsCategories.imagePath = "download/image.jpg";
            iconsCategories.fillColor = "d9d9d9";
            iconsCategories.accentColor = "444444";
            iconsCategories.iconColor = "FF320B0E";
            iconsCategories.textColor = "null";
            PersonaliseWidget iconsCategories2 = new PersonaliseWidget();
            iconsCategories2.name = "Personalise_11";
            items.add(HomeItem.personaliseItem(iconsCategories2, iconsCategories, gridPosition24, false));
        }
        // The list nestList returns, not items, collects the second group; whether items and
        // widgets are changed by this call depends on DrawHelper.
        ArrayList append = DrawHelper.nestList(widgets, items);
        // Second-group layout is chosen by a fresh call to each check, with the same three-way
        // split as above.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Every position from here on passes 1 as its last argument.
                GridPosition gridPosition25 = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle iconPackSettings = new WidgetStyle();
                iconPackSettings.key = "ID_BACKGROUND_COLOR";
                iconPackSettings.backgroundColor = "FFF0E3DB";
                iconPackSettings.scale = 1;
                iconPackSettings.imagePath = "download/image.jpg";
                iconPackSettings.fillColor = "FF320B0E";
                iconPackSettings.accentColor = "FF905954";
                iconPackSettings.iconColor = "FFCEB1A1";
                iconPackSettings.textColor = "null";
                MultiPhotoSelectListener iconPackSettings2 = new MultiPhotoSelectListener();
                iconPackSettings2.name = "Music_2";
                append.add(HomeItem.musicPlayerItem(iconPackSettings2, iconPackSettings, gridPosition25, false));
                // Weather widget; WeatherWidget objects back every weatherItem in this method.
                GridPosition gridPosition26 = createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle startHereNote = new WidgetStyle();
                startHereNote.key = "ID_BACKGROUND_COLOR";
                startHereNote.backgroundColor = "FFF0E3DB";
                startHereNote.scale = 1;
                startHereNote.imagePath = "download/image.jpg";
                startHereNote.fillColor = "FF52171B";
                startHereNote.accentColor = "444444";
                startHereNote.iconColor = "FF320B0E";
                startHereNote.textColor = "null";
                WeatherWidget startHereNote2 = new WeatherWidget();
                startHereNote2.name = "Weather_5";
                append.add(HomeItem.weatherItem(startHereNote2, startHereNote, gridPosition26, false));
                // compassItem receives a ThemeDialog object named before the call.
                GridPosition gridPosition27 = createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle updatesQuotes = new WidgetStyle();
                updatesQuotes.key = "ID_BACKGROUND_COLOR";
                updatesQuotes.backgroundColor = "FFF0E3DB";
                updatesQuotes.scale = 1;
                updatesQuotes.imagePath = "download/image.jpg";
                updatesQuotes.fillColor = "FF320B0E";
                updatesQuotes.accentColor = "FF320B0E";
                updatesQuotes.iconColor = "FF320B0E";
                updatesQuotes.textColor = "757479";
                ThemeDialog updatesQuotes2 = new ThemeDialog();
                updatesQuotes2.name = "Compass_5";
                append.add(HomeItem.compassItem(updatesQuotes2, updatesQuotes, gridPosition27, false));
                // Device-info widget with 2 and 1 as third and fourth arguments.
                GridPosition gridPosition28 = createSizedDesktopItem(0, 3, 2, 1, 1);
                WidgetStyle iconsCollection = new WidgetStyle();
                iconsCollection.key = "ID_BACKGROUND_COLOR";
                iconsCollection.backgroundColor = "FFF0E3DB";
                iconsCollection.scale = 1;
                iconsCollection.imagePath = "download/image.jpg";
                iconsCollection.fillColor = "FF320B0E";
                iconsCollection.accentColor = "CC905954";
                iconsCollection.iconColor = "FF320B0E";
                iconsCollection.textColor = "null";
                WidgetBase iconsCollection2 = new WidgetBase();
                iconsCollection2.name = "DeviceInfo_3";
                append.add(HomeItem.deviceInfoItem(iconsCollection2, iconsCollection, gridPosition28, false));
                // othersItem gets a DefaultDrawer object; the position is built the same way as
                // the widgets above.
                GridPosition spaceCell = createSizedDesktopItem(4, 2, 3, 2, 1);
                WidgetStyle clock = new WidgetStyle();
                clock.key = "ID_BACKGROUND_COLOR";
                clock.backgroundColor = "FFF0E3DB";
                clock.scale = 1;
                clock.imagePath = "download/image.jpg";
                clock.fillColor = "FF320B0E";
                clock.accentColor = "FF52171B";
                clock.iconColor = "FF52171B";
                clock.textColor = "null";
                DefaultDrawer clock2 = new DefaultDrawer();
                clock2.name = "Other_3";
                append.add(HomeItem.othersItem(clock2, clock, spaceCell, false));
                // Eight icons follow, four with second argument -1 and four with -2, each taking
                // one nextItem() in written order.
                GridPosition nextDesktopCell2 = createDesktopCell(0, -1, 1);
                PathInfo nextDesktopCell3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextDesktopCell3, HomeScreenBuilder.toAppInfo(nextDesktopCell3), nextDesktopCell2, nextDesktopCell3.ext, append);
                GridPosition nextSeed = createDesktopCell(1, -1, 1);
                PathInfo nextSeed2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextSeed2, HomeScreenBuilder.toAppInfo(nextSeed2), nextSeed, nextSeed2.ext, append);
                GridPosition curveCell = createDesktopCell(2, -1, 1);
                PathInfo curveItem = nextItem();
                DrawHelper.addTaskEntryAtCenter(curveItem, HomeScreenBuilder.toAppInfo(curveItem), curveCell, curveItem.ext, append);
                GridPosition menuCell = createDesktopCell(3, -1, 1);
                PathInfo curveItem3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(curveItem3, HomeScreenBuilder.toAppInfo(curveItem3), menuCell, curveItem3.ext, append);
                GridPosition gridPosition29 = createDesktopCell(0, -2, 1);
                PathInfo appItem = nextItem();
                DrawHelper.addTaskEntryAtCenter(appItem, HomeScreenBuilder.toAppInfo(appItem), gridPosition29, appItem.ext, append);
                GridPosition gridPosition30 = createDesktopCell(1, -2, 1);
                PathInfo appItem2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appItem2, HomeScreenBuilder.toAppInfo(appItem2), gridPosition30, appItem2.ext, append);
                GridPosition gridPosition31 = createDesktopCell(2, -2, 1);
                PathInfo appItem3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appItem3, HomeScreenBuilder.toAppInfo(appItem3), gridPosition31, appItem3.ext, append);
                GridPosition gridPosition32 = createDesktopCell(3, -2, 1);
                PathInfo appItem4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appItem4, HomeScreenBuilder.toAppInfo(appItem4), gridPosition32, appItem4.ext, append);
                // Folders use createDesktopItemSlot with three numbers instead of the sized or
                // cell helpers.
                GridPosition nextDesktopCell4 = createDesktopItemSlot(5, -2, 1);
                // Folder colour spec: mode 1 and a single colour string; this branch sets no
                // gradient.
                ColorSpec parseLegacyColor = new ColorSpec();
                parseLegacyColor.mode = 1;
                parseLegacyColor.color = "FF905954";
                // getFirstFolder() is called twice, once for the folder contents and once for the
                // id, so both must name the same folder for the contents and id to agree.
                append.add(HomeItem.folder4x4Item(new SpacerWidget(), nextDesktopCell4, HomeScreenBuilder.createFolderItems(getFirstFolder()), parseLegacyColor, getFirstFolder().id));
                // Two icons with second argument 2, the ninth and tenth PathInfo of this group.
                GridPosition startCell = createDesktopCell(0, 2, 1);
                PathInfo startCell2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(startCell2, HomeScreenBuilder.toAppInfo(startCell2), startCell, startCell2.ext, append);
                GridPosition appLabelCell = createDesktopCell(1, 2, 1);
                PathInfo appLabelCell2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(appLabelCell2, HomeScreenBuilder.toAppInfo(appLabelCell2), appLabelCell, appLabelCell2.ext, append);
                // Last two icons sit at first argument 4, next to the folder slot at 5.
                GridPosition targetCell = createDesktopCell(4, -2, 1);
                PathInfo targetItem = nextItem();
                DrawHelper.addTaskEntryAtCenter(targetItem, HomeScreenBuilder.toAppInfo(targetItem), targetCell, targetItem.ext, append);
                GridPosition dropCell = createDesktopCell(4, -1, 1);
                PathInfo dropCell2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(dropCell2, HomeScreenBuilder.toAppInfo(dropCell2), dropCell, dropCell2.ext, append);
                // The game widget is added after all icons and the folder.
                GridPosition gridPosition33 = createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle gameArea = new WidgetStyle();
                gameArea.key = "ID_BACKGROUND_COLOR";
                gameArea.backgroundColor = "FFF0E3DB";
                gameArea.scale = 1;
                gameArea.imagePath = "download/image.jpg";
                gameArea.fillColor = "FF320B0E";
                gameArea.accentColor = "FF320B0E";
                gameArea.iconColor = "FF320B0E";
                gameArea.textColor = "null";
                RockPaperScissorsWidget gameArea2 = new RockPaperScissorsWidget();
                // The only widget name here with no numeric suffix.
                gameArea2.name = "RockPaperScissors";
                append.add(HomeItem.gameItem(gameArea2, gameArea, gridPosition33, false));
            } else {
                // Large non-squarish second group: four widgets, eight icons, a folder, two icons
                // and four more widgets.
                GridPosition gridPosition34 = createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle otherApps = new WidgetStyle();
                otherApps.key = "ID_BACKGROUND_COLOR";
                otherApps.backgroundColor = "FFF0E3DB";
                otherApps.scale = 1;
                otherApps.imagePath = "download/image.jpg";
                otherApps.fillColor = "FF320B0E";
                otherApps.accentColor = "FF905954";
                otherApps.iconColor = "FF905954";
                otherApps.textColor = "666666";
                MultiPhotoSelectListener otherApps2 = new MultiPhotoSelectListener();
                otherApps2.name = "Music_7";
                append.add(HomeItem.musicPlayerItem(otherApps2, otherApps, gridPosition34, false));
                GridPosition gridPosition35 = createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle recommend = new WidgetStyle();
                recommend.key = "ID_BACKGROUND_COLOR";
                recommend.backgroundColor = "FFF0E3DB";
                recommend.scale = 1;
                recommend.imagePath = "download/image.jpg";
                recommend.fillColor = "FF320B0E";
                recommend.accentColor = "FF905954";
                recommend.iconColor = "FF905954";
                recommend.textColor = "null";
                WeatherWidget recommend2 = new WeatherWidget();
                recommend2.name = "Weather_11";
                append.add(HomeItem.weatherItem(recommend2, recommend, gridPosition35, false));
                GridPosition gridPosition36 = createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle musicArtists = new WidgetStyle();
                musicArtists.key = "ID_BACKGROUND_COLOR";
                musicArtists.backgroundColor = "FFF0E3DB";
                musicArtists.scale = 1;
                musicArtists.imagePath = "download/image.jpg";
                musicArtists.fillColor = "FF320B0E";
                musicArtists.accentColor = "FF905954";
                musicArtists.iconColor = "FF320B0E";
                musicArtists.textColor = "888888";
                DefaultDrawer musicArtists2 = new DefaultDrawer();
                musicArtists2.name = "Other_1";
                append.add(HomeItem.othersItem(musicArtists2, musicArtists, gridPosition36, false));
                GridPosition gridPosition37 = createSizedDesktopItem(4, 0, 1, 2, 1);
                WidgetStyle emptySettings = new WidgetStyle();
                emptySettings.key = "ID_BACKGROUND_COLOR";
                emptySettings.backgroundColor = "FFF0E3DB";
                emptySettings.scale = 1;
                emptySettings.imagePath = "download/image.jpg";
                emptySettings.fillColor = "FF320B0E";
                emptySettings.accentColor = "FF905954";
                emptySettings.iconColor = "FF905954";
                emptySettings.textColor = "null";
                PersonaliseWidget emptySettings2 = new PersonaliseWidget();
                emptySettings2.name = "Personalise_15";
                append.add(HomeItem.personaliseItem(emptySettings2, emptySettings, gridPosition37, false));
                // Icons again in non-cell order: (3,-1) takes the first PathInfo of this group and
                // (2,-1) the eighth.
                GridPosition gridPosition38 = createDesktopCell(3, -1, 1);
                PathInfo musicItem = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem, HomeScreenBuilder.toAppInfo(musicItem), gridPosition38, musicItem.ext, append);
                GridPosition gridPosition39 = createDesktopCell(1, -1, 1);
                PathInfo musicItem2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem2, HomeScreenBuilder.toAppInfo(musicItem2), gridPosition39, musicItem2.ext, append);
                GridPosition musicArtistsCell = createDesktopCell(2, -2, 1);
                PathInfo musicItem3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem3, HomeScreenBuilder.toAppInfo(musicItem3), musicArtistsCell, musicItem3.ext, append);
                GridPosition gridPosition40 = createDesktopCell(0, -1, 1);
                PathInfo musicItem4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem4, HomeScreenBuilder.toAppInfo(musicItem4), gridPosition40, musicItem4.ext, append);
                GridPosition recommendCell = createDesktopCell(0, -2, 1);
                PathInfo musicItem5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem5, HomeScreenBuilder.toAppInfo(musicItem5), recommendCell, musicItem5.ext, append);
                GridPosition gridPosition41 = createDesktopCell(1, -2, 1);
                PathInfo musicItem6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem6, HomeScreenBuilder.toAppInfo(musicItem6), gridPosition41, musicItem6.ext, append);
                GridPosition gridPosition42 = createDesktopCell(3, -2, 1);
                PathInfo musicItem7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem7, HomeScreenBuilder.toAppInfo(musicItem7), gridPosition42, musicItem7.ext, append);
                GridPosition gridPosition43 = createDesktopCell(2, -1, 1);
                PathInfo musicItem8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem8, HomeScreenBuilder.toAppInfo(musicItem8), gridPosition43, musicItem8.ext, append);
                // Same folder construction as the squarish branch, with its own ColorSpec instance
                // holding identical values.
                GridPosition gridPosition44 = createDesktopItemSlot(5, -2, 1);
                ColorSpec colorSpec2 = new ColorSpec();
                colorSpec2.mode = 1;
                colorSpec2.color = "FF905954";
                append.add(HomeItem.folder4x4Item(new SpacerWidget(), gridPosition44, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec2, getFirstFolder().id));
                // Two icons at first argument 4, placed after the folder, take the ninth and tenth
                // PathInfo.
                GridPosition cellPosition26 = createDesktopCell(4, -1, 1);
                PathInfo musicItem9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem9, HomeScreenBuilder.toAppInfo(musicItem9), cellPosition26, musicItem9.ext, append);
                GridPosition gridPosition45 = createDesktopCell(4, -2, 1);
                PathInfo musicItem10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(musicItem10, HomeScreenBuilder.toAppInfo(musicItem10), gridPosition45, musicItem10.ext, append);
                // UserQuotesWidget entry, third argument 1.
                GridPosition gridPosition46 = createSizedDesktopItem(2, 2, 1, 2, 1);
                WidgetStyle historySettings = new WidgetStyle();
                historySettings.key = "ID_BACKGROUND_COLOR";
                historySettings.backgroundColor = "FFF0E3DB";
                historySettings.scale = 1;
                historySettings.imagePath = "download/image.jpg";
                historySettings.fillColor = "FF905954";
                historySettings.accentColor = "FFCEB1A1";
                historySettings.iconColor = "FF52171B";
                historySettings.textColor = "null";
                UserQuotesWidget historySettings2 = new UserQuotesWidget();
                historySettings2.name = "UserQuotes_3";
                append.add(HomeItem.userQuotesItem(historySettings2, historySettings, gridPosition46, false));
                // Second compass entry in the method, named "Compass_3" here.
                GridPosition gridPosition47 = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle favAtrists = new WidgetStyle();
                favAtrists.key = "ID_BACKGROUND_COLOR";
                favAtrists.backgroundColor = "FFF0E3DB";
                favAtrists.scale = 1;
                favAtrists.imagePath = "download/image.jpg";
                favAtrists.fillColor = "FF52171B";
                favAtrists.accentColor = "FFCEB1A1";
                favAtrists.iconColor = "FF905954";
                favAtrists.textColor = "null";
                ThemeDialog favAtrists2 = new ThemeDialog();
                favAtrists2.name = "Compass_3";
                append.add(HomeItem.compassItem(favAtrists2, favAtrists, gridPosition47, false));
                // Device-info style whose accentColor is the same string as backgroundColor.
                GridPosition gridPosition48 = createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle youTubeShorts = new WidgetStyle();
                youTubeShorts.key = "ID_BACKGROUND_COLOR";
                youTubeShorts.backgroundColor = "FFF0E3DB";
                youTubeShorts.scale = 1;
                youTubeShorts.imagePath = "download/image.jpg";
                youTubeShorts.fillColor = "FF52171B";
                youTubeShorts.accentColor = "FFF0E3DB";
                youTubeShorts.iconColor = "FF905954";
                youTubeShorts.textColor = "null";
                WidgetBase youTubeShorts2 = new WidgetBase();
                youTubeShorts2.name = "DeviceInfo_1";
                append.add(HomeItem.deviceInfoItem(youTubeShorts2, youTubeShorts, gridPosition48, false));
                // Quick-settings widget placed last in this branch.
                GridPosition gridPosition49 = createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle youTubeFrequent = new WidgetStyle();
                youTubeFrequent.key = "ID_BACKGROUND_COLOR";
                youTubeFrequent.backgroundColor = "FFF0E3DB";
                youTubeFrequent.scale = 1;
                youTubeFrequent.imagePath = "download/image.jpg";
                youTubeFrequent.fillColor = "FF905954";
                youTubeFrequent.accentColor = "FFCEB1A1";
                youTubeFrequent.iconColor = "FF52171B";
                youTubeFrequent.textColor = "null";
                EmptyOverlayItem youTubeFrequent2 = new EmptyOverlayItem();
                youTubeFrequent2.name = "QuickSetting_31";
                append.add(HomeItem.quickSettingsItem(youTubeFrequent2, youTubeFrequent, gridPosition49, false));
            }
        } else {
            // Small-screen second group: four icons, four widgets, a gradient folder, two icons
            // and a weather widget.
            GridPosition gridPosition50 = createDesktopCell(3, -1, 1);
            PathInfo recommendedItem = nextItem();
            DrawHelper.addTaskEntryAtCenter(recommendedItem, HomeScreenBuilder.toAppInfo(recommendedItem), gridPosition50, recommendedItem.ext, append);
            GridPosition gridPosition51 = createDesktopCell(2, -1, 1);
            PathInfo gridPosition52 = nextItem();
            DrawHelper.addTaskEntryAtCenter(gridPosition52, HomeScreenBuilder.toAppInfo(gridPosition52), gridPosition51, gridPosition52.ext, append);
            GridPosition cellPosition32 = createDesktopCell(2, -2, 1);
            PathInfo gridPosition53 = nextItem();
            DrawHelper.addTaskEntryAtCenter(gridPosition53, HomeScreenBuilder.toAppInfo(gridPosition53), cellPosition32, gridPosition53.ext, append);
            GridPosition cellPosition33 = createDesktopCell(3, -2, 1);
            PathInfo gridPosition54 = nextItem();
            DrawHelper.addTaskEntryAtCenter(gridPosition54, HomeScreenBuilder.toAppInfo(gridPosition54), cellPosition33, gridPosition54.ext, append);
            // Inspiration widget at second argument -2, the same value the two icons above use.
            GridPosition gridPosition55 = createSizedDesktopItem(0, -2, 2, 2, 1);
            WidgetStyle trendingSettings = new WidgetStyle();
            trendingSettings.key = "ID_BACKGROUND_COLOR";
            trendingSettings.backgroundColor = "FFF0E3DB";
            trendingSettings.scale = 1;
            trendingSettings.imagePath = "download/image.jpg";
            trendingSettings.fillColor = "FF320B0E";
            trendingSettings.accentColor = "FF905954";
            trendingSettings.iconColor = "FF52171B";
            trendingSettings.textColor = "null";
            DefaultSettingsPage trendingSettings2 = new DefaultSettingsPage();
            trendingSettings2.name = "Inspiration_16";
            append.add(HomeItem.inspirationItem(trendingSettings2, trendingSettings, gridPosition55, false));
            // Digital clock and device info below share 2 and 1 as their third and fourth
            // arguments.
            GridPosition gridPosition56 = createSizedDesktopItem(0, 0, 2, 1, 1);
            WidgetStyle trendingLocation = new WidgetStyle();
            trendingLocation.key = "ID_BACKGROUND_COLOR";
            trendingLocation.backgroundColor = "FFF0E3DB";
            trendingLocation.scale = 1;
            trendingLocation.imagePath = "download/image.jpg";
            trendingLocation.fillColor = "FF320B0E";
            trendingLocation.accentColor = "646265";
            trendingLocation.iconColor = "cc0000";
            trendingLocation.textColor = "null";
            PlaceholderPage trendingLocation2 = new PlaceholderPage();
            trendingLocation2.name = "DigitalClock_22";
            append.add(HomeItem.digitalClockItem(trendingLocation2, trendingLocation, gridPosition56, false));
            // Device-info widget beside the digital clock, at first argument 2.
            GridPosition gridPosition57 = createSizedDesktopItem(2, 0, 2, 1, 1);
            WidgetStyle mapOptions = new WidgetStyle();
            mapOptions.key = "ID_BACKGROUND_COLOR";
            mapOptions.backgroundColor = "FFF0E3DB";
            mapOptions.scale = 1;
            mapOptions.imagePath = "download/image.jpg";
            mapOptions.fillColor = "FF320B0E";
            mapOptions.accentColor = "444444";
            mapOptions.iconColor = "FF52171B";
            mapOptions.textColor = "null";
            WidgetBase mapOptions2 = new WidgetBase();
            mapOptions2.name = "DeviceInfo_3";
            append.add(HomeItem.deviceInfoItem(mapOptions2, mapOptions, gridPosition57, false));
            // Facts widget with 4 and 2 as its third and fourth arguments.
            GridPosition gridPosition58 = createSizedDesktopItem(0, 1, 4, 2, 1);
            WidgetStyle appSettings = new WidgetStyle();
            appSettings.key = "ID_BACKGROUND_COLOR";
            appSettings.backgroundColor = "FFF0E3DB";
            appSettings.scale = 1;
            appSettings.imagePath = "download/image.jpg";
            appSettings.fillColor = "FF320B0E";
            appSettings.accentColor = "FF52171B";
            appSettings.iconColor = "FF320B0E";
            appSettings.textColor = "null";
            FactsWidget appSettings2 = new FactsWidget();
            appSettings2.name = "Facts_2";
            append.add(HomeItem.factsItem(appSettings2, appSettings, gridPosition58, false));
            // The only folder slot whose second argument is not -2.
            GridPosition itemSlot = createDesktopItemSlot(0, 3, 1);
            ColorSpec colorSpec3 = new ColorSpec();
            colorSpec3.mode = 1;
            colorSpec3.color = "FFCEB1A1";
            // Only this ColorSpec sets gradientColors; it still sets mode 1 and a single color as
            // the other two do.
            colorSpec3.gradientColors = new String[]{"1E88E5", "1976D2"};
            append.add(HomeItem.folder4x4Item(new SpacerWidget(), itemSlot, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec3, getFirstFolder().id));
            // The fifth and sixth PathInfo of this group go to icons with second argument 5.
            GridPosition gridPosition59 = createDesktopCell(0, 5, 1);
            PathInfo startItem = nextItem();
            DrawHelper.addTaskEntryAtCenter(startItem, HomeScreenBuilder.toAppInfo(startItem), gridPosition59, startItem.ext, append);
            GridPosition cellPosition36 = createDesktopCell(1, 5, 1);
            PathInfo startItem2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(startItem2, HomeScreenBuilder.toAppInfo(startItem2), cellPosition36, startItem2.ext, append);
            // The only widget whose fourth argument is 3.
            GridPosition gridPosition60 = createSizedDesktopItem(2, 3, 2, 3, 1);
            WidgetStyle historyPersonalize = new WidgetStyle();
            historyPersonalize.key = "ID_BACKGROUND_COLOR";
            historyPersonalize.backgroundColor = "FFF0E3DB";
            historyPersonalize.scale = 1;
            historyPersonalize.imagePath = "download/image.jpg";
            historyPersonalize.fillColor = "FF320B0E";
            historyPersonalize.accentColor = "FF52171B";
            historyPersonalize.iconColor = "FF320B0E";
            historyPersonalize.textColor = "null";
            WeatherWidget weatherSettings = new WeatherWidget();
            weatherSettings.name = "Weather_16";
            append.add(HomeItem.weatherItem(weatherSettings, historyPersonalize, gridPosition60, false));
        }
        // Adds the second-group list as one element of widgets, after whatever nestList added, so
        // the caller gets a list that contains a list.
        widgets.add(append);
        // The same list object that was passed to nestList is returned.
        return widgets;
    }
}
