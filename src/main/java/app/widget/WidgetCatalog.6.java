/*
 * Builds the list of home-screen entries (shortcuts, widgets and folders) for one of three fixed
 * presets, chosen from two ScreenInfo checks. Every entry follows the same steps: ask the base
 * class for a grid position, build a style object field by field, and then either add a HomeItem
 * to the list or pass the list to a DrawHelper method. Shortcut entries also take the next
 * PathInfo from nextItem(), so the order of the blocks decides which PathInfo goes with which
 * position. Widget entries never call nextItem(). The list that comes back is in source order, not
 * grid order.
 */
package app.widget;

import app.home.HomeScreenBuilder;
import app.launcher.core.LauncherUtils;

import color.ColorSwatch;

import java.util.ArrayList;
import java.util.List;

import app.model2.GridPosition;
import app.model2.HomeItem;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.model.ThemeConfig;
import app.ui.model.WidgetStyle;
import app.ui.drawer.DefaultDrawer;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import device.ScreenInfo;
import overlay.EmptyOverlayItem;
import theme.DefaultTheme;
import ui.settings.DefaultSettingsPage;
import game.RockPaperScissorsWidget;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;
import layout.CircleLayout;
import layout.CoverLayout;

/*
 * Assembles the preset widgets and shortcuts placed on the home screen.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int layoutVariant;

    /**
     * Returns a new list on every call. When isLargeScreen() is false, only the compact preset at
     * the bottom runs. When it is true, isWideScreen() chooses between the wide preset, which
     * returns early, and the large preset. Each preset calls nextItem() a fixed number of times: 9
     * for wide, 16 for large and 12 for compact. These counts matter if nextItem() hands out a
     * limited supply of entries.
     */
    private final List buildWidgets() {
        // This one raw-typed list collects ShortcutItems from items.add and from the DrawHelper
        // calls. Every branch returns this same object and no copy is made.
        ArrayList items = new ArrayList<>();

        // Large screens pick one of two presets; otherwise the compact preset below is used.
        if (ScreenInfo.isLargeScreen()) {
            // The wide preset ends with its own return, so no code after this block runs for a
            // wide screen.
            if (ScreenInfo.isWideScreen()) {
                // The first argument of createDesktopCell runs 0 to 5 across these six blocks,
                // with -1 as the second argument. The cell at (6, -1) is added further down, so
                // row -1 ends up with seven cells, columns 0 through 6.
                GridPosition dockPos0 = createDesktopCell(0, -1, 1);
                // Each shortcut block calls nextItem() once, before the entry is added. If
                // nextItem() returns entries in sequence, swapping two blocks swaps which apps
                // land in those cells.
                PathInfo dockApp0 = nextItem();
                // The list is passed to DrawHelper here instead of calling items.add. Whatever the
                // helper adds lands in the same list as the directly added widgets, in call order.
                DrawHelper.addTaskEntryAtCenter(dockApp0, toAppInfo(dockApp0), dockPos0, dockApp0.ext, items);

                GridPosition dockPos1 = createDesktopCell(1, -1, 1);
                PathInfo dockApp1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(dockApp1, toAppInfo(dockApp1), dockPos1, dockApp1.ext, items);

                GridPosition dockPos2 = createDesktopCell(2, -1, 1);
                PathInfo dockApp2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(dockApp2, toAppInfo(dockApp2), dockPos2, dockApp2.ext, items);

                GridPosition dockPos3 = createDesktopCell(3, -1, 1);
                PathInfo dockApp3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(dockApp3, toAppInfo(dockApp3), dockPos3, dockApp3.ext, items);

                GridPosition dockPos4 = createDesktopCell(4, -1, 1);
                PathInfo dockApp4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(dockApp4, toAppInfo(dockApp4), dockPos4, dockApp4.ext, items);

                GridPosition dockPos5 = createDesktopCell(5, -1, 1);
                PathInfo dockApp5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(dockApp5, toAppInfo(dockApp5), dockPos5, dockApp5.ext, items);

                // Every createSizedDesktopItem and createDesktopCell call in this method passes 1
                // as its last argument. The middle numbers differ from widget to widget.
                GridPosition quickSettingPos = createSizedDesktopItem(5, 4, 1, 1, 1);
                // Every WidgetStyle in this method sets the same backgroundId, a fillType of 1 and
                // the same imagePath. Only the four colour strings change from widget to widget.
                // The colour strings come in both six- and eight-character forms and are stored
                // exactly as written.
                WidgetStyle quickSettingStyle = new WidgetStyle();
                quickSettingStyle.backgroundId = "ID_BACKGROUND_COLOR";
                quickSettingStyle.backgroundColor = "B3848C8E";
                quickSettingStyle.fillType = 1;
                quickSettingStyle.imagePath = "download/image.jpg";
                quickSettingStyle.primaryColor = "FFF3F3F4";
                quickSettingStyle.secondaryColor = "444444";
                quickSettingStyle.accentColor = "cc0000";
                // This assigns the four-letter text "null", not a Java null reference. Code that
                // tests this field for null will see a non-null String.
                quickSettingStyle.tertiaryColor = "null";
                EmptyOverlayItem quickSetting = new EmptyOverlayItem();
                quickSetting.name = "QuickSetting_1";
                // An EmptyOverlayItem is registered through quickSettingsItem. The name
                // QuickSetting_1 is what tells it apart from the second quick-settings entry
                // further down.
                items.add(HomeItem.quickSettingsItem(quickSetting, quickSettingStyle, quickSettingPos, false));

                GridPosition photosPos = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle photosStyle = new WidgetStyle();
                photosStyle.backgroundId = "ID_BACKGROUND_COLOR";
                photosStyle.backgroundColor = "1a1a1a";
                photosStyle.fillType = 1;
                photosStyle.imagePath = "download/image.jpg";
                photosStyle.primaryColor = "d9d9d9";
                photosStyle.secondaryColor = "444444";
                photosStyle.accentColor = "cc0000";
                photosStyle.tertiaryColor = "null";
                PhotosWidget photos = new PhotosWidget();
                photos.name = "Photos_1";
                items.add(HomeItem.photosItem(photos, photosStyle, photosPos, false));

                // This shortcut takes a different path from the other shortcuts.
                // HomeItem.customShortcutItem is added directly, with a path made by
                // LauncherUtils.resolvePath(iconApp.joinPath()), instead of going through a
                // DrawHelper method.
                GridPosition iconPos = createDesktopCell(0, 4, 1);
                PathInfo iconApp = nextItem();
                // In this ThemeConfig, the array- or list-like fields (fontNames, wallpapers,
                // choices, values) get a real null. Several String fields get the text "null"
                // instead. That difference has to be kept if a consumer tells the two apart.
                ThemeConfig iconStyle = new ThemeConfig();
                iconStyle.columns = 15;
                iconStyle.label = "ICON_PACK_STUDIO";
                iconStyle.rows = 10;
                iconStyle.padding = 0;
                iconStyle.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.fontPath = "B3848C8E";
                iconStyle.fontNames = null;
                iconStyle.iconPath = "null";
                iconStyle.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.wallpaper = "353535";
                iconStyle.wallpapers = null;
                iconStyle.title = "null";
                iconStyle.summary = "null";
                iconStyle.choices = null;
                iconStyle.selected = 50;
                iconStyle.version = 1;
                iconStyle.value = "80000000";
                iconStyle.values = null;
                iconStyle.key = "null";
                // Java evaluates arguments left to right, so createShortcut(iconApp, iconStyle)
                // runs before resolvePath and joinPath. The same iconApp supplies both the
                // shortcut and its ext.
                items.add(HomeItem.customShortcutItem(createShortcut(iconApp, iconStyle), iconPos, iconApp.ext, LauncherUtils.resolvePath(iconApp.joinPath())));

                // A LiteQuoteWidget is handed to HomeItem.aiItem under the name Ai_1. The factory
                // method chosen, not the widget's class, decides which kind of item is added.
                GridPosition aiPos = createSizedDesktopItem(2, 4, 3, 1, 1);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.backgroundId = "ID_BACKGROUND_COLOR";
                aiStyle.backgroundColor = "B3353535";
                aiStyle.fillType = 1;
                aiStyle.imagePath = "download/image.jpg";
                aiStyle.primaryColor = "FFF3F3F4";
                aiStyle.secondaryColor = "444444";
                aiStyle.accentColor = "cc0000";
                aiStyle.tertiaryColor = "null";
                LiteQuoteWidget ai = new LiteQuoteWidget();
                ai.name = "Ai_1";
                items.add(HomeItem.aiItem(ai, aiStyle, aiPos, false));

                // This shortcut fills column 6 of row -1, completing the run that started with
                // columns 0 to 5. It comes after several widgets in the list even though it
                // belongs to the same row.
                GridPosition otherPos = createDesktopCell(6, -1, 1);
                PathInfo otherApp = nextItem();
                DrawHelper.addTaskEntryAtCenter(otherApp, toAppInfo(otherApp), otherPos, otherApp.ext, items);

                // This is a second EmptyOverlayItem in the wide preset. Its name, QuickSetting_13,
                // is the only thing that separates it from QuickSetting_1, so the two names must
                // stay different.
                GridPosition workinProgressPos = createSizedDesktopItem(6, 4, 1, 1, 1);
                WidgetStyle workinProgressStyle = new WidgetStyle();
                workinProgressStyle.backgroundId = "ID_BACKGROUND_COLOR";
                workinProgressStyle.backgroundColor = "B3848C8E";
                workinProgressStyle.fillType = 1;
                workinProgressStyle.imagePath = "download/image.jpg";
                workinProgressStyle.primaryColor = "d9d9d9";
                workinProgressStyle.secondaryColor = "444444";
                workinProgressStyle.accentColor = "cc0000";
                workinProgressStyle.tertiaryColor = "null";
                EmptyOverlayItem workinProgress = new EmptyOverlayItem();
                workinProgress.name = "QuickSetting_13";
                items.add(HomeItem.quickSettingsItem(workinProgress, workinProgressStyle, workinProgressPos, false));

                // This ThemeConfig differs from iconStyle: columns and rows are 0, padding is 3,
                // selected is 55, and fontPath and value are different. It has its own instance,
                // so editing one shortcut's style never changes another's.
                GridPosition chromePos = createDesktopCell(1, 4, 1);
                PathInfo chromeApp = nextItem();
                ThemeConfig chromeStyle = new ThemeConfig();
                chromeStyle.columns = 0;
                chromeStyle.label = "ICON_PACK_STUDIO";
                chromeStyle.rows = 0;
                chromeStyle.padding = 3;
                chromeStyle.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                chromeStyle.fontPath = "848C8E";
                chromeStyle.fontNames = null;
                chromeStyle.iconPath = "null";
                chromeStyle.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                chromeStyle.wallpaper = "353535";
                chromeStyle.wallpapers = null;
                chromeStyle.title = "null";
                chromeStyle.summary = "null";
                chromeStyle.choices = null;
                chromeStyle.selected = 55;
                chromeStyle.version = 1;
                chromeStyle.value = "BFFFC300";
                chromeStyle.values = null;
                chromeStyle.key = "null";
                // addCustomIcon receives the result of createShortcut rather than toAppInfo. That
                // is how a themed shortcut here differs from the plain shortcuts added with
                // addTaskEntryAtCenter.
                DrawHelper.addCustomIcon(chromeApp, createShortcut(chromeApp, chromeStyle), chromePos, chromeApp.ext, items);

                // Two DefaultDrawer instances go through othersItem in this preset, named Other_1
                // and Other_3. They differ only in position, colours and name.
                GridPosition othersPos = createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle othersStyle = new WidgetStyle();
                othersStyle.backgroundId = "ID_BACKGROUND_COLOR";
                othersStyle.backgroundColor = "B3848C8E";
                othersStyle.fillType = 1;
                othersStyle.imagePath = "download/image.jpg";
                othersStyle.primaryColor = "FFD9D9D9";
                othersStyle.secondaryColor = "FF353535";
                othersStyle.accentColor = "FFB3001B";
                othersStyle.tertiaryColor = "888888";
                DefaultDrawer others = new DefaultDrawer();
                others.name = "Other_1";
                items.add(HomeItem.othersItem(others, othersStyle, othersPos, false));

                GridPosition quotesPos = createSizedDesktopItem(4, 0, 3, 2, 1);
                WidgetStyle quotesStyle = new WidgetStyle();
                quotesStyle.backgroundId = "ID_BACKGROUND_COLOR";
                quotesStyle.backgroundColor = "B3353535";
                quotesStyle.fillType = 1;
                quotesStyle.imagePath = "download/image.jpg";
                quotesStyle.primaryColor = "d9d9d9";
                quotesStyle.secondaryColor = "666666";
                quotesStyle.accentColor = "cc0000";
                quotesStyle.tertiaryColor = "null";
                QuotesWidget quotes = new QuotesWidget();
                quotes.name = "Quotes_1";
                // quotesItem receives a QuotesWidget called Quotes_1, with its own WidgetStyle
                // instance like every other widget.
                items.add(HomeItem.quotesItem(quotes, quotesStyle, quotesPos, false));

                GridPosition inspirationPos = createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle inspirationStyle = new WidgetStyle();
                inspirationStyle.backgroundId = "ID_BACKGROUND_COLOR";
                inspirationStyle.backgroundColor = "B3848C8E";
                inspirationStyle.fillType = 1;
                inspirationStyle.imagePath = "download/image.jpg";
                inspirationStyle.primaryColor = "FFF3F4F4";
                inspirationStyle.secondaryColor = "FF444444";
                inspirationStyle.accentColor = "cc0000";
                inspirationStyle.tertiaryColor = "null";
                DefaultDrawer inspiration = new DefaultDrawer();
                inspiration.name = "Other_3";
                items.add(HomeItem.othersItem(inspiration, inspirationStyle, inspirationPos, false));

                // createSizedDesktopItem(0, 0, 2, 2, 1) here uses the same arguments as the
                // compact preset's personalise entry. Only the widget class and style differ.
                GridPosition worldClockPos = createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle worldClockStyle = new WidgetStyle();
                worldClockStyle.backgroundId = "ID_BACKGROUND_COLOR";
                worldClockStyle.backgroundColor = "B3353535";
                worldClockStyle.fillType = 1;
                worldClockStyle.imagePath = "download/image.jpg";
                worldClockStyle.primaryColor = "d9d9d9";
                worldClockStyle.secondaryColor = "FF444444";
                worldClockStyle.accentColor = "FFF0A202";
                worldClockStyle.tertiaryColor = "null";
                WorldClockWidget worldClock = new WorldClockWidget();
                worldClock.name = "WorldClock_2";
                items.add(HomeItem.worldClockItem(worldClock, worldClockStyle, worldClockPos, false));

                GridPosition themePos = createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle themeStyle = new WidgetStyle();
                themeStyle.backgroundId = "ID_BACKGROUND_COLOR";
                themeStyle.backgroundColor = "B3848C8E";
                themeStyle.fillType = 1;
                themeStyle.imagePath = "download/image.jpg";
                themeStyle.primaryColor = "FFF0A202";
                themeStyle.secondaryColor = "444444";
                themeStyle.accentColor = "FFB3001B";
                themeStyle.tertiaryColor = "null";
                // A DefaultSettingsPage is passed to HomeItem.inspirationItem under the name
                // Inspiration_19. This is the last entry in the wide preset.
                DefaultSettingsPage theme = new DefaultSettingsPage();
                theme.name = "Inspiration_19";
                items.add(HomeItem.inspirationItem(theme, themeStyle, themePos, false));
                // The wide preset ends here. Its list holds 9 shortcut entries and 9 widget
                // entries in the order they were added.
                return items;
            }

            // This is reached only when isLargeScreen() is true and isWideScreen() is false. Its
            // PhotosWidget uses the same name and the same colour values as the wide preset's
            // Photos_1 entry.
            GridPosition deviceInfoPos = createSizedDesktopItem(2, 2, 2, 2, 1);
            WidgetStyle deviceInfoStyle = new WidgetStyle();
            deviceInfoStyle.backgroundId = "ID_BACKGROUND_COLOR";
            deviceInfoStyle.backgroundColor = "1a1a1a";
            deviceInfoStyle.fillType = 1;
            deviceInfoStyle.imagePath = "download/image.jpg";
            deviceInfoStyle.primaryColor = "d9d9d9";
            deviceInfoStyle.secondaryColor = "444444";
            deviceInfoStyle.accentColor = "cc0000";
            deviceInfoStyle.tertiaryColor = "null";
            PhotosWidget deviceInfo = new PhotosWidget();
            deviceInfo.name = "Photos_1";
            items.add(HomeItem.photosItem(deviceInfo, deviceInfoStyle, deviceInfoPos, false));

            GridPosition quickSettingsPos = createSizedDesktopItem(4, 0, 3, 2, 1);
            WidgetStyle quickSettingsStyle = new WidgetStyle();
            quickSettingsStyle.backgroundId = "ID_BACKGROUND_COLOR";
            quickSettingsStyle.backgroundColor = "B3F3F3F4";
            quickSettingsStyle.fillType = 1;
            quickSettingsStyle.imagePath = "download/image.jpg";
            quickSettingsStyle.primaryColor = "FF353535";
            quickSettingsStyle.secondaryColor = "6b6b6b";
            quickSettingsStyle.accentColor = "ff0000";
            quickSettingsStyle.tertiaryColor = "333333";
            // A DefaultTheme is registered through userQuotesItem as UserQuotes_3. The compact
            // preset repeats this pairing and name, and within each returned list the name appears
            // once.
            DefaultTheme quickSettings = new DefaultTheme();
            quickSettings.name = "UserQuotes_3";
            items.add(HomeItem.userQuotesItem(quickSettings, quickSettingsStyle, quickSettingsPos, false));

            // In this method, createDesktopSlot is used only for the two folder entries. Every
            // other entry uses createDesktopCell or createSizedDesktopItem.
            GridPosition appsPos = createDesktopSlot(5, 2, 1);
            // A ColorSwatch sets just fillType and color, far fewer fields than a WidgetStyle.
            ColorSwatch appsStyle = new ColorSwatch();
            appsStyle.fillType = 1;
            appsStyle.color = "80000000";
            // getFirstFolder() is called twice, once to build the folder's children and once to
            // read ext. The children and the ext come from separate calls.
            items.add(HomeItem.folderCircleItem(
                    new CircleLayout(),
                    appsPos,
                    createFolderItems(getFirstFolder()),
                    appsStyle,
                    getFirstFolder().ext));

            // weatherStyle and settingsStyle are identical field for field but are separate
            // instances. To change one shortcut's look, edit only its own block.
            GridPosition weatherPos = createDesktopCell(4, 2, 1);
            PathInfo weatherApp = nextItem();
            ThemeConfig weatherStyle = new ThemeConfig();
            weatherStyle.columns = 15;
            weatherStyle.label = "ICON_PACK_STUDIO";
            weatherStyle.rows = 10;
            weatherStyle.padding = 0;
            weatherStyle.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            weatherStyle.fontPath = "80F3F3F4";
            weatherStyle.fontNames = null;
            weatherStyle.iconPath = "null";
            weatherStyle.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            weatherStyle.wallpaper = "353535";
            weatherStyle.wallpapers = null;
            weatherStyle.title = "null";
            weatherStyle.summary = "null";
            weatherStyle.choices = null;
            weatherStyle.selected = 50;
            weatherStyle.version = 1;
            weatherStyle.value = "80000000";
            weatherStyle.values = null;
            weatherStyle.key = "null";
            // Like the wide preset's themed shortcut, this goes through addCustomIcon using the
            // result of createShortcut.
            DrawHelper.addCustomIcon(weatherApp, createShortcut(weatherApp, weatherStyle), weatherPos, weatherApp.ext, items);

            GridPosition settingsPos = createDesktopCell(4, 3, 1);
            PathInfo settingsApp = nextItem();
            ThemeConfig settingsStyle = new ThemeConfig();
            settingsStyle.columns = 15;
            settingsStyle.label = "ICON_PACK_STUDIO";
            settingsStyle.rows = 10;
            settingsStyle.padding = 0;
            settingsStyle.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            settingsStyle.fontPath = "80F3F3F4";
            settingsStyle.fontNames = null;
            settingsStyle.iconPath = "null";
            settingsStyle.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            settingsStyle.wallpaper = "353535";
            settingsStyle.wallpapers = null;
            settingsStyle.title = "null";
            settingsStyle.summary = "null";
            settingsStyle.choices = null;
            settingsStyle.selected = 50;
            settingsStyle.version = 1;
            settingsStyle.value = "80000000";
            settingsStyle.values = null;
            settingsStyle.key = "null";
            DrawHelper.addCustomIcon(settingsApp, createShortcut(settingsApp, settingsStyle), settingsPos, settingsApp.ext, items);

            // A RockPaperScissorsWidget named CoinFlipView is added through gameItem. The compact
            // preset adds the same class under the name RockPaperScissors.
            GridPosition clockPos = createSizedDesktopItem(0, 2, 2, 2, 1);
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.backgroundId = "ID_BACKGROUND_COLOR";
            clockStyle.backgroundColor = "B3F3F3F4";
            clockStyle.fillType = 1;
            clockStyle.imagePath = "download/image.jpg";
            clockStyle.primaryColor = "000000";
            clockStyle.secondaryColor = "6b6b6b";
            clockStyle.accentColor = "FFD90429";
            clockStyle.tertiaryColor = "333333";
            RockPaperScissorsWidget clock = new RockPaperScissorsWidget();
            clock.name = "CoinFlipView";
            items.add(HomeItem.gameItem(clock, clockStyle, clockPos, false));

            // From here to the end of this preset, 14 shortcuts fill rows -1 and -2. Row -1 gets
            // columns 5, 1, 2, 3, 0, 6 and 4, and row -2 gets columns 1, 2, 5, 0, 6, 4 and 3. Both
            // rows therefore cover columns 0 through 6 exactly once, in scattered order.
            GridPosition pos6 = createDesktopCell(5, -1, 1);
            PathInfo app6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app6, toAppInfo(app6), pos6, app6.ext, items);

            GridPosition pos7 = createDesktopCell(1, -2, 1);
            PathInfo app7 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app7, toAppInfo(app7), pos7, app7.ext, items);

            GridPosition pos8 = createDesktopCell(2, -2, 1);
            PathInfo app8 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app8, toAppInfo(app8), pos8, app8.ext, items);

            GridPosition pos9 = createDesktopCell(5, -2, 1);
            PathInfo app9 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app9, toAppInfo(app9), pos9, app9.ext, items);

            GridPosition pos10 = createDesktopCell(1, -1, 1);
            PathInfo app10 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app10, toAppInfo(app10), pos10, app10.ext, items);

            GridPosition pos11 = createDesktopCell(2, -1, 1);
            PathInfo app11 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app11, toAppInfo(app11), pos11, app11.ext, items);

            GridPosition pos12 = createDesktopCell(3, -1, 1);
            PathInfo app12 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app12, toAppInfo(app12), pos12, app12.ext, items);

            GridPosition pos13 = createDesktopCell(0, -2, 1);
            PathInfo app13 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app13, toAppInfo(app13), pos13, app13.ext, items);

            GridPosition pos14 = createDesktopCell(0, -1, 1);
            PathInfo app14 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app14, toAppInfo(app14), pos14, app14.ext, items);

            GridPosition pos15 = createDesktopCell(6, -2, 1);
            PathInfo app15 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app15, toAppInfo(app15), pos15, app15.ext, items);

            GridPosition pos16 = createDesktopCell(6, -1, 1);
            PathInfo app16 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app16, toAppInfo(app16), pos16, app16.ext, items);

            // This weather widget sits among the shortcut blocks but never calls nextItem().
            // Moving it does not change which PathInfo any shortcut receives, while moving a
            // shortcut block does.
            GridPosition weatherSizedPos = createSizedDesktopItem(0, 0, 4, 2, 1);
            WidgetStyle weatherSizedStyle = new WidgetStyle();
            weatherSizedStyle.backgroundId = "ID_BACKGROUND_COLOR";
            weatherSizedStyle.backgroundColor = "B3353535";
            weatherSizedStyle.fillType = 1;
            weatherSizedStyle.imagePath = "download/image.jpg";
            weatherSizedStyle.primaryColor = "FFF3F3F4";
            weatherSizedStyle.secondaryColor = "444444";
            weatherSizedStyle.accentColor = "cc0000";
            weatherSizedStyle.tertiaryColor = "null";
            WeatherWidget weatherSized = new WeatherWidget();
            weatherSized.name = "Weather_12";
            // WeatherWidget is registered through weatherItem under the name Weather_12. It is the
            // only WeatherWidget in any preset.
            items.add(HomeItem.weatherItem(weatherSized, weatherSizedStyle, weatherSizedPos, false));

            GridPosition pos18 = createDesktopCell(4, -2, 1);
            PathInfo app18 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app18, toAppInfo(app18), pos18, app18.ext, items);

            GridPosition pos19 = createDesktopCell(4, -1, 1);
            PathInfo app19 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app19, toAppInfo(app19), pos19, app19.ext, items);

            GridPosition pos20 = createDesktopCell(3, -2, 1);
            PathInfo app20 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app20, toAppInfo(app20), pos20, app20.ext, items);
            // The large preset returns 16 shortcut entries, one folder entry and 5 widget entries.
            return items;
        }

        // The compact preset starts here. Its folder uses a CoverLayout through folderCoverItem,
        // where the large preset uses a CircleLayout through folderCircleItem. Both take the same
        // getFirstFolder() input.
        GridPosition quotePos = createDesktopSlot(2, 5, 1);
        ColorSwatch quoteStyle = new ColorSwatch();
        quoteStyle.fillType = 1;
        quoteStyle.color = "B3848C8E";
        CoverLayout quoteLayout = new CoverLayout();
        // variant is set before the layout is passed in. The CircleLayout in the large preset is
        // passed with no fields set.
        quoteLayout.variant = 1;
        items.add(HomeItem.folderCoverItem(
                quoteLayout,
                quotePos,
                createFolderItems(getFirstFolder()),
                quoteStyle,
                getFirstFolder().ext));

        // A WidgetBase is registered through deviceInfoItem under the name DeviceInfo_2. It is the
        // only direct WidgetBase use in this method.
        GridPosition deviceInfoPos = createSizedDesktopItem(0, 4, 2, 1, 1);
        WidgetStyle deviceInfoStyle = new WidgetStyle();
        deviceInfoStyle.backgroundId = "ID_BACKGROUND_COLOR";
        deviceInfoStyle.backgroundColor = "B37F858D";
        deviceInfoStyle.fillType = 1;
        deviceInfoStyle.imagePath = "download/image.jpg";
        deviceInfoStyle.primaryColor = "FFF8F7F0";
        deviceInfoStyle.secondaryColor = "444444";
        deviceInfoStyle.accentColor = "cc0000";
        deviceInfoStyle.tertiaryColor = "null";
        WidgetBase widget = new WidgetBase();
        widget.name = "DeviceInfo_2";
        items.add(HomeItem.deviceInfoItem(widget, deviceInfoStyle, deviceInfoPos, false));

        // Four compact shortcuts sit at non-negative second arguments: (1, 3), (0, 3), (3, 4) and
        // (2, 4). They are interleaved with widgets rather than grouped.
        GridPosition shortcutPos = createDesktopCell(1, 3, 1);
        PathInfo app = nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), shortcutPos, app.ext, items);

        // This is the only quick-settings entry in the compact preset, named QuickSetting_22.
        GridPosition quickSettingsPos = createSizedDesktopItem(0, 2, 2, 1, 1);
        WidgetStyle quickSettingsStyle = new WidgetStyle();
        quickSettingsStyle.backgroundId = "ID_BACKGROUND_COLOR";
        quickSettingsStyle.backgroundColor = "B3353535";
        quickSettingsStyle.fillType = 1;
        quickSettingsStyle.imagePath = "download/image.jpg";
        quickSettingsStyle.primaryColor = "FFF3F3F4";
        quickSettingsStyle.secondaryColor = "444444";
        quickSettingsStyle.accentColor = "cc0000";
        quickSettingsStyle.tertiaryColor = "null";
        EmptyOverlayItem quickSettings = new EmptyOverlayItem();
        quickSettings.name = "QuickSetting_22";
        items.add(HomeItem.quickSettingsItem(quickSettings, quickSettingsStyle, quickSettingsPos, false));

        GridPosition customIconPos = createDesktopCell(0, 3, 1);
        PathInfo customApp = nextItem();
        DrawHelper.addTaskEntryAtCenter(customApp, toAppInfo(customApp), customIconPos, customApp.ext, items);

        GridPosition worldClockPos = createSizedDesktopItem(0, 0, 2, 2, 1);
        WidgetStyle worldClockStyle = new WidgetStyle();
        worldClockStyle.backgroundId = "ID_BACKGROUND_COLOR";
        worldClockStyle.backgroundColor = "B3353535";
        worldClockStyle.fillType = 1;
        worldClockStyle.imagePath = "download/image.jpg";
        worldClockStyle.primaryColor = "FFF3F3F4";
        worldClockStyle.secondaryColor = "FFA9BAC4";
        worldClockStyle.accentColor = "cc0000";
        worldClockStyle.tertiaryColor = "null";
        // A PersonaliseWidget is added through personaliseItem under the name Personalise_12, even
        // though the variables carry worldClock names.
        PersonaliseWidget worldClock = new PersonaliseWidget();
        worldClock.name = "Personalise_12";
        items.add(HomeItem.personaliseItem(worldClock, worldClockStyle, worldClockPos, false));

        GridPosition dockPos = createDesktopCell(3, 4, 1);
        PathInfo dockApp = nextItem();
        DrawHelper.addTaskEntryAtCenter(dockApp, toAppInfo(dockApp), dockPos, dockApp.ext, items);

        GridPosition dockAltPos = createDesktopCell(2, 4, 1);
        PathInfo dockAltApp = nextItem();
        DrawHelper.addTaskEntryAtCenter(dockAltApp, toAppInfo(dockAltApp), dockAltPos, dockAltApp.ext, items);

        // Rows -1 and -2 in this preset each get columns 0 to 3. That makes 8 cells, against 7 per
        // row in the large preset.
        GridPosition primaryPackPos = createDesktopCell(0, -1, 1);
        PathInfo primaryPack = nextItem();
        // This is the only entry that uses HomeItem.shortcutItem directly with the raw joinPath()
        // value. It does not go through DrawHelper and does not use LauncherUtils.resolvePath like
        // the wide preset's custom shortcut.
        items.add(HomeItem.shortcutItem(toAppInfo(primaryPack), primaryPackPos, primaryPack.ext, primaryPack.joinPath()));

        // The remaining seven blocks go through addTaskEntryAtCenter with toAppInfo, completing
        // row -1 (columns 1 to 3) and row -2 (columns 0 to 3).
        GridPosition thirdPackPos = createDesktopCell(1, -1, 1);
        PathInfo thirdPack = nextItem();
        DrawHelper.addTaskEntryAtCenter(thirdPack, toAppInfo(thirdPack), thirdPackPos, thirdPack.ext, items);

        GridPosition fourthPackPos = createDesktopCell(2, -1, 1);
        PathInfo fourthPack = nextItem();
        DrawHelper.addTaskEntryAtCenter(fourthPack, toAppInfo(fourthPack), fourthPackPos, fourthPack.ext, items);

        GridPosition fifthPackPos = createDesktopCell(3, -1, 1);
        PathInfo fifthPack = nextItem();
        DrawHelper.addTaskEntryAtCenter(fifthPack, toAppInfo(fifthPack), fifthPackPos, fifthPack.ext, items);

        GridPosition sixthPackPos = createDesktopCell(0, -2, 1);
        PathInfo sixthPack = nextItem();
        DrawHelper.addTaskEntryAtCenter(sixthPack, toAppInfo(sixthPack), sixthPackPos, sixthPack.ext, items);

        GridPosition seventhPackPos = createDesktopCell(1, -2, 1);
        PathInfo seventhPack = nextItem();
        DrawHelper.addTaskEntryAtCenter(seventhPack, toAppInfo(seventhPack), seventhPackPos, seventhPack.ext, items);

        GridPosition eighthPackPos = createDesktopCell(2, -2, 1);
        PathInfo eighthPack = nextItem();
        DrawHelper.addTaskEntryAtCenter(eighthPack, toAppInfo(eighthPack), eighthPackPos, eighthPack.ext, items);

        GridPosition ninthPackPos = createDesktopCell(3, -2, 1);
        PathInfo ninthPack = nextItem();
        DrawHelper.addTaskEntryAtCenter(ninthPack, toAppInfo(ninthPack), ninthPackPos, ninthPack.ext, items);

        // The PhotosWidget name Photos_1 and its colour values match the wide and large presets.
        // Each preset adds it only once.
        GridPosition userQuotesPos = createSizedDesktopItem(2, 0, 2, 2, 1);
        WidgetStyle userQuotesStyle = new WidgetStyle();
        userQuotesStyle.backgroundId = "ID_BACKGROUND_COLOR";
        userQuotesStyle.backgroundColor = "1a1a1a";
        userQuotesStyle.fillType = 1;
        userQuotesStyle.imagePath = "download/image.jpg";
        userQuotesStyle.primaryColor = "d9d9d9";
        userQuotesStyle.secondaryColor = "444444";
        userQuotesStyle.accentColor = "cc0000";
        userQuotesStyle.tertiaryColor = "null";
        PhotosWidget userQuotes = new PhotosWidget();
        userQuotes.name = "Photos_1";
        items.add(HomeItem.photosItem(userQuotes, userQuotesStyle, userQuotesPos, false));

        // This DefaultTheme entry shares the name UserQuotes_3 with the large preset. Its
        // secondaryColor differs, and it sits at (2, 2) where the large preset put its photos
        // entry.
        GridPosition datePos = createSizedDesktopItem(2, 2, 2, 2, 1);
        WidgetStyle dateStyle = new WidgetStyle();
        dateStyle.backgroundId = "ID_BACKGROUND_COLOR";
        dateStyle.backgroundColor = "B3353535";
        dateStyle.fillType = 1;
        dateStyle.imagePath = "download/image.jpg";
        dateStyle.primaryColor = "d9d9d9";
        dateStyle.secondaryColor = "000000";
        dateStyle.accentColor = "cc0000";
        dateStyle.tertiaryColor = "null";
        DefaultTheme date = new DefaultTheme();
        date.name = "UserQuotes_3";
        items.add(HomeItem.userQuotesItem(date, dateStyle, datePos, false));

        // The only entry with a second argument of 5 besides the folder at (2, 5). It uses the
        // same RockPaperScissorsWidget class as the large preset's CoinFlipView entry.
        GridPosition rockPaperScissorsPos = createSizedDesktopItem(0, 5, 2, 2, 1);
        WidgetStyle rockPaperScissorsStyle = new WidgetStyle();
        rockPaperScissorsStyle.backgroundId = "ID_BACKGROUND_COLOR";
        rockPaperScissorsStyle.backgroundColor = "B3353535";
        rockPaperScissorsStyle.fillType = 1;
        rockPaperScissorsStyle.imagePath = "download/image.jpg";
        rockPaperScissorsStyle.primaryColor = "d9d9d9";
        rockPaperScissorsStyle.secondaryColor = "444444";
        rockPaperScissorsStyle.accentColor = "cc0000";
        rockPaperScissorsStyle.tertiaryColor = "null";
        RockPaperScissorsWidget rockPaperScissors = new RockPaperScissorsWidget();
        rockPaperScissors.name = "RockPaperScissors";
        items.add(HomeItem.gameItem(rockPaperScissors, rockPaperScissorsStyle, rockPaperScissorsPos, false));
        // The compact preset returns 12 shortcut entries, one folder entry and 6 widget entries.
        return items;
    }
}
