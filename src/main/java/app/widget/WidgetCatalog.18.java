/*
 * Builds the launcher's two default home-screen pages as item lists, choosing one of three fixed
 * arrangements per page from LauncherUtils: large screen in landscape, large screen in portrait,
 * or any other screen. buildLayout fills a first-page list, hands it to PageItems.nestList, fills
 * the list that call returns with second-page items, and appends that list to the result. Widgets,
 * app icons, placeholders and a folder are placed through the grid and app helpers inherited from
 * HomeScreenBuilder. Every nextApp call takes the next app in turn, so the order of the calls
 * decides which app lands in which cell.
 */
package app.widget;

import ai.AiWidget;
import appcontainer.AppContainerWidget;
import apps.AppEntry;
import battery.BatteryWidget;
import calendar.CalendarWidget;
import clock.DigitalClockWidget;
import app.color.ColorSpec;
import compass.CompassWidget;
import app.config.LauncherUtils;
import folder.Folder4x4View;
import folder.Folder9x9View;
import google.GoogleWidget;
import app.home.HomeScreenBuilder;
import inspiration.InspirationWidget;
import app.model2.GridPosition;
import model.ItemFactory;
import music.MusicWidget;
import other.OtherWidget;
import pages.PageItems;
import quicksetting.QuickSettingWidget;
import quotes.UserQuotesWidget;
import style.DefaultWidgetStyle;
import weather.WeatherWidget;

import java.util.ArrayList;

/**
 * Inherits the position factories, nextApp, iconStyleFor, getFirstFolder, createFolderItems and
 * spacer from HomeScreenBuilder; it adds only the fixed placement tables in buildLayout.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    /**
     * Nothing in buildLayout reads this field, so it has no effect on which arrangement is built.
     */
    public final int variant;

    /**
     * Returns the outer list whose last element is the second-page list; the first-page list
     * reaches it only through PageItems.nestList. Per page, the grid calls share one reading:
     * column, row, then width and height for sized items, with a trailing 0 on every first-page
     * item and 1 on every second-page item. The app count consumed depends on the branch: 3 plus 7
     * apps (10) in large landscape, 9 plus 6 (15) in large portrait, and 5 plus 6 (11) otherwise.
     */
    private final ArrayList buildLayout() {
        // The outer container that is returned; buildLayout itself adds only the second-page list
        // to it, at the end.
        ArrayList result = new ArrayList<>();

        // Collects every first-page item before it is passed to nestList; items must all be added
        // before that call, because afterwards the code writes only to the returned list.
        ArrayList layout1 = new ArrayList<>(); // first page
        // Picks the first-page arrangement: large landscape, large portrait, or the compact one
        // used for every other screen.
        if (LauncherUtils.isLargeScreen()) {
            // In this branch the tiles cover seven columns by six rows. For example, the battery
            // spans columns 0 to 2 (start 0, width 3), so the calendar starts at column 0 + 3 = 3
            // and spans columns 3 to 6, filling the top two rows.
            if (LauncherUtils.isLandscape()) {
                GridPosition position;
                AppEntry app;
                DefaultWidgetStyle style;

                // Battery widget, three columns wide and two rows tall, in the top-left corner.
                position = createSizedGridPosition(0, 0, 3, 2, 0);
                // Each widget block builds a fresh DefaultWidgetStyle and sets all eight fields
                // again, so no value from an earlier block carries over and no two items share one
                // style object.
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "FF000000";
                style.secondary_color = "FFFFD95D";
                // app_color is the four-character text "null" here, not a Java null reference;
                // only the music block on the compact second page sets a different value.
                style.app_color = "null";
                // styleId picks the widget's visual variant by name; the string is passed through
                // unchanged as written.
                BatteryWidget battery = new BatteryWidget();
                battery.styleId = "Battery_11";
                // Every ItemFactory call in buildLayout passes false as its last argument, so all
                // items are built the same way in that respect.
                layout1.add(ItemFactory.createBatteryItem(battery, style, position, false));

                // Calendar at column 3, row 0, spanning four columns by two rows, so it meets the
                // battery's right edge without overlapping it.
                position = createSizedGridPosition(3, 0, 4, 2, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "FF000000";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.styleId = "Calender_14";
                layout1.add(ItemFactory.createCalendarItem(calendar, style, position, false));

                // Digital clock covering columns 2 and 3 of rows 2 and 3, between the other widget
                // on its left (columns 0 and 1) and the quick-setting tiles in column 4.
                position = createSizedGridPosition(2, 2, 2, 2, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FFF0EADC";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFFFD95D";
                style.primary_color = "FF000000";
                style.secondary_color = "FF576238";
                style.app_color = "null";
                DigitalClockWidget clock = new DigitalClockWidget();
                clock.styleId = "DigitalClock_6";
                layout1.add(ItemFactory.createDigitalClockItem(clock, style, position, false));

                // First app taken for this page; it sits in column 5 of row 2, next to the
                // quick-setting tile in column 4.
                position = createGridPosition(5, 2, 0);
                // nextApp is called once per icon, and its result's label is read straight away as
                // the icon title, so each block depends on nextApp returning an entry.
                app = nextApp();
                // Icons go through PageItems.addApp with the target list as the last argument,
                // rather than through layout1.add like the widgets.
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                position = createGridPosition(6, 2, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                // Folder slot at column 5, row 4, built with createDesktopSlot instead of the grid
                // helpers.
                position = createDesktopSlot(5, 4, 0);
                // The folder's colour spec: id 1 with an eight-digit hex colour string, the same
                // shape as the colours used in the styles.
                ColorSpec spec = new ColorSpec();
                spec.id = 1;
                spec.color = "A5000000";
                // getFirstFolder is called twice, once for the contents and once for the name, so
                // both calls must yield the same folder for the tile's title to match its items.
                layout1.add(ItemFactory.folder4x4Item(
                        new Folder4x4View(),
                        position,
                        createFolderItems(getFirstFolder()),
                        spec,
                        getFirstFolder().name
                ));

                // Two single-cell quick-setting tiles stack in column 4, rows 2 and 3, each with
                // its own style and styleId.
                position = createSizedGridPosition(4, 2, 1, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FFF0EADC";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF576238";
                style.primary_color = "444444";
                style.secondary_color = "cc0000";
                style.app_color = "null";
                QuickSettingWidget quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_3";
                layout1.add(ItemFactory.createQuickSettingsItem(quickSetting, style, position, false));

                // The second tile reuses the quickSetting variable but gets a new widget object,
                // so the item added above keeps its own widget.
                position = createSizedGridPosition(4, 3, 1, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "444444";
                style.secondary_color = "cc0000";
                style.app_color = "null";
                quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_5";
                layout1.add(ItemFactory.createQuickSettingsItem(quickSetting, style, position, false));

                // Third app on this page, in column 6 of row 3, under the app in column 6 of row
                // 2.
                position = createGridPosition(6, 3, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                // Music widget four columns wide from column 1, covering columns 1 to 4 of rows 4
                // and 5.
                position = createSizedGridPosition(1, 4, 4, 2, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "FFF0EADC";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                MusicWidget music = new MusicWidget();
                music.styleId = "Music_8";
                layout1.add(ItemFactory.createMusicPlayerItem(music, style, position, false));

                // Fills the single cell at column 5, row 3, which no widget or icon covers, so
                // that the grid has no open gap there.
                PageItems.addPlaceholder(createGridPosition(5, 3, 0), layout1);

                // Covers columns 0 and 1 of rows 2 and 3; primary_color is again the text "null"
                // here, unlike the other widgets on this page.
                position = createSizedGridPosition(0, 2, 2, 2, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "null";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                OtherWidget other = new OtherWidget();
                other.styleId = "Other_2";
                layout1.add(ItemFactory.createOthersItem(other, style, position, false));

                // Two more single-cell quick-setting tiles fill column 0 of rows 4 and 5, to the
                // left of the music widget.
                position = createSizedGridPosition(0, 4, 1, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FFF0EADC";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF576238";
                style.primary_color = "444444";
                style.secondary_color = "cc0000";
                style.app_color = "null";
                quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_1";
                layout1.add(ItemFactory.createQuickSettingsItem(quickSetting, style, position, false));

                position = createSizedGridPosition(0, 5, 1, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "444444";
                style.secondary_color = "cc0000";
                style.app_color = "null";
                quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_11";
                layout1.add(ItemFactory.createQuickSettingsItem(quickSetting, style, position, false));
            } else {
                // In large portrait the first page spans seven columns by five rows: widgets
                // across rows 0 and 1, then mixed rows 2 to 4. The eight icons come first, so the
                // first nextApp result goes to column 5 of row 4, not to the top-left.
                GridPosition position;
                AppEntry app;
                DefaultWidgetStyle style;

                // Icons take cells (5,4), (4,4), (3,4), (6,3), (6,4), (1,2), (0,2) and (2,2) in
                // that order; swapping two blocks swaps which apps appear there.
                position = createGridPosition(5, 4, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                position = createGridPosition(4, 4, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                position = createGridPosition(3, 4, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                // Column 6 of row 3 and of row 4 hold icons beside the app container and the
                // quick-setting strip.
                position = createGridPosition(6, 3, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                position = createGridPosition(6, 4, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                // Row 2, columns 0 to 2, holds three icons, placed in the order 1, 0, 2; the
                // fourth argument set at (3,2) belongs to the Google widget.
                position = createGridPosition(1, 2, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                position = createGridPosition(0, 2, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                position = createGridPosition(2, 2, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

                // Top row of widgets: battery in columns 0 and 1, calendar in columns 2 to 4
                // (start 2, width 3), and clock in columns 5 and 6 (start 5, width 2).
                position = createSizedGridPosition(0, 0, 2, 2, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "FF000000";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.styleId = "Battery_11";
                layout1.add(ItemFactory.createBatteryItem(battery, style, position, false));

                // Calendar three wide from column 2, so its last column is 2 + 3 - 1 = 4 and the
                // clock can start at 5.
                position = createSizedGridPosition(2, 0, 3, 2, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "FFFFD95D";
                style.secondary_color = "FF000000";
                style.app_color = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.styleId = "Calender_1";
                layout1.add(ItemFactory.createCalendarItem(calendar, style, position, false));

                // Clock two wide from column 5, ending at column 6, the last column of this grid.
                position = createSizedGridPosition(5, 0, 2, 2, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FFF0EADC";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "444444";
                style.secondary_color = "FF576238";
                style.app_color = "null";
                DigitalClockWidget clock = new DigitalClockWidget();
                clock.styleId = "DigitalClock_85";
                layout1.add(ItemFactory.createDigitalClockItem(clock, style, position, false));

                // Google widget one row tall across columns 3 to 6 of row 2, to the right of the
                // three icons in columns 0 to 2.
                position = createSizedGridPosition(3, 2, 4, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "444444";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                GoogleWidget google = new GoogleWidget();
                google.styleId = "Google_9";
                layout1.add(ItemFactory.createGoogleItem(google, style, position, false));

                // Weather strip across columns 0 to 3 of row 3; the app container takes columns 4
                // and 5 and an icon takes column 6.
                position = createSizedGridPosition(0, 3, 4, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FFF0EADC";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "FF576238";
                style.secondary_color = "FF576238";
                style.app_color = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.styleId = "Weather_1";
                layout1.add(ItemFactory.createWeatherItem(weather, style, position, false));

                // App container two cells wide, one tall, at columns 4 and 5 of row 3.
                position = createSizedGridPosition(4, 3, 2, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "444444";
                style.secondary_color = "cc0000";
                style.app_color = "null";
                AppContainerWidget container = new AppContainerWidget();
                container.styleId = "App_Container_1";
                layout1.add(ItemFactory.createAppContainerItem(container, style, position, false));

                // Quick-setting strip two cells wide at columns 1 and 2 of row 4, between the icon
                // at column 0 and the icons from column 3 on.
                position = createSizedGridPosition(1, 4, 2, 1, 0);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "444444";
                style.secondary_color = "cc0000";
                style.app_color = "null";
                QuickSettingWidget quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_23";
                layout1.add(ItemFactory.createQuickSettingsItem(quickSetting, style, position, false));

                // Ninth and last app on this page, taken after all widgets, so it is the ninth
                // nextApp result in this branch.
                position = createGridPosition(0, 4, 0);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);
            }
        } else {
            // Compact first page on four columns (0 to 3) and seven rows (0 to 6), used whenever
            // isLargeScreen is false, in either orientation.
            GridPosition position;
            AppEntry app;
            DefaultWidgetStyle style;

            // Reserves column 0 of row 4, left of the single app at column 1 and below the
            // calendar that covers rows 2 and 3.
            PageItems.addPlaceholder(createGridPosition(0, 4, 0), layout1);

            // Battery two by two in the top-left; the folder slot at column 2, row 0 sits beside
            // it.
            position = createSizedGridPosition(0, 0, 2, 2, 0);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FF576238";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FFF0EADC";
            style.primary_color = "FF000000";
            style.secondary_color = "FFFFD95D";
            style.app_color = "null";
            BatteryWidget battery = new BatteryWidget();
            battery.styleId = "Battery_11";
            layout1.add(ItemFactory.createBatteryItem(battery, style, position, false));

            // Calendar four columns wide, the full width of this grid, on rows 2 and 3.
            position = createSizedGridPosition(0, 2, 4, 2, 0);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FF576238";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FFF0EADC";
            style.primary_color = "FFFFD95D";
            style.secondary_color = "FF000000";
            style.app_color = "null";
            CalendarWidget calendar = new CalendarWidget();
            calendar.styleId = "Calender_14";
            layout1.add(ItemFactory.createCalendarItem(calendar, style, position, false));

            // Clock in columns 2 and 3 of rows 4 and 5; the cells to its left take the
            // placeholder, an app, and two quick-setting tiles.
            position = createSizedGridPosition(2, 4, 2, 2, 0);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FFF0EADC";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FFFFD95D";
            style.primary_color = "FF000000";
            style.secondary_color = "FF576238";
            style.app_color = "null";
            DigitalClockWidget clock = new DigitalClockWidget();
            clock.styleId = "DigitalClock_6";
            layout1.add(ItemFactory.createDigitalClockItem(clock, style, position, false));

            // This layout uses the nine-by-nine folder view rather than the four-by-four one, with
            // its own colour string.
            position = createDesktopSlot(2, 0, 0);
            ColorSpec spec = new ColorSpec();
            spec.id = 1;
            spec.color = "80576238";
            // As with the other folder, both getFirstFolder calls must refer to the same folder
            // for the name and contents to agree.
            layout1.add(ItemFactory.folder9x9Item(
                    new Folder9x9View(),
                    position,
                    createFolderItems(getFirstFolder()),
                    spec,
                    getFirstFolder().name
            ));

            // First app taken for the compact page, at column 1 of row 4, next to the placeholder.
            position = createGridPosition(1, 4, 0);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

            // Quick-setting tiles at columns 0 and 1 of row 5, under the placeholder and the app,
            // left of the clock.
            position = createSizedGridPosition(0, 5, 1, 1, 0);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FF576238";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FFF0EADC";
            style.primary_color = "444444";
            style.secondary_color = "cc0000";
            style.app_color = "null";
            QuickSettingWidget quickSetting = new QuickSettingWidget();
            quickSetting.styleId = "QuickSetting_5";
            layout1.add(ItemFactory.createQuickSettingsItem(quickSetting, style, position, false));

            // A new widget and style again, so this tile does not share state with the one at
            // column 0.
            position = createSizedGridPosition(1, 5, 1, 1, 0);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FFF0EADC";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FF576238";
            style.primary_color = "444444";
            style.secondary_color = "cc0000";
            style.app_color = "null";
            quickSetting = new QuickSettingWidget();
            quickSetting.styleId = "QuickSetting_3";
            layout1.add(ItemFactory.createQuickSettingsItem(quickSetting, style, position, false));

            // Bottom row: four icons across columns 0 to 3 of row 6, taken left to right as the
            // second to fifth apps of this branch.
            position = createGridPosition(0, 6, 0);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

            position = createGridPosition(1, 6, 0);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

            position = createGridPosition(2, 6, 0);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);

            position = createGridPosition(3, 6, 0);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout1);
        }

        // From here items go into the list returned by nestList, not into layout1; that returned
        // list is what ends up as the second page.
        ArrayList layout = PageItems.nestList(result, layout1); // second page

        // The screen checks run again instead of reusing the first answers, so the second page
        // follows whatever the calls return at this point.
        if (LauncherUtils.isLargeScreen()) {
            // The checks are tested in the reverse order to the first page: portrait comes first
            // here and landscape is the else branch.
            if (!LauncherUtils.isLandscape()) {
                GridPosition position;
                AppEntry app;
                DefaultWidgetStyle style;

                // Large portrait second page: music, inspiration and compass fill rows 0 and 1 as
                // 2 + 3 + 2 = 7 columns, matching the first page's width.
                position = createSizedGridPosition(0, 0, 2, 2, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "FFF0EADC";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                MusicWidget music = new MusicWidget();
                music.styleId = "Music_10";
                layout.add(ItemFactory.createMusicPlayerItem(music, style, position, false));

                // Inspiration widget from column 2, three wide, ending at column 4 so the compass
                // can begin at 5.
                position = createSizedGridPosition(2, 0, 3, 2, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "444444";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                InspirationWidget inspiration = new InspirationWidget();
                inspiration.styleId = "Inspiration_33";
                layout.add(ItemFactory.createInspirationItem(inspiration, style, position, false));

                // Compass in columns 5 and 6 of rows 0 and 1.
                position = createSizedGridPosition(5, 0, 2, 2, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FFF0EADC";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "444444";
                style.secondary_color = "FF576238";
                style.app_color = "null";
                CompassWidget compass = new CompassWidget();
                compass.styleId = "Compass_3";
                layout.add(ItemFactory.createCompassItem(compass, style, position, false));

                // Weather strip across columns 0 to 2 of row 2; the cells to its right hold two
                // icons and the folder.
                position = createSizedGridPosition(0, 2, 3, 1, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "444444";
                style.secondary_color = "cc0000";
                style.app_color = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.styleId = "Weather_4";
                layout.add(ItemFactory.createWeatherItem(weather, style, position, false));

                // User-quotes strip five wide from column 1, covering columns 1 to 5 of row 4,
                // between icons at columns 0 and 6.
                position = createSizedGridPosition(1, 4, 5, 1, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "FFF0EADC";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                UserQuotesWidget quotes = new UserQuotesWidget();
                quotes.styleId = "UserQuotes_3";
                layout.add(ItemFactory.createUserQuotesItem(quotes, style, position, false));

                // Folder slot at column 5, row 2 of this page, with a four-by-four view and an
                // opaque colour spec.
                position = createDesktopSlot(5, 2, 1);
                ColorSpec spec1 = new ColorSpec();
                spec1.id = 1;
                spec1.color = "FF576238";
                layout.add(ItemFactory.folder4x4Item(
                        new Folder4x4View(),
                        position,
                        createFolderItems(getFirstFolder()),
                        spec1,
                        getFirstFolder().name
                ));

                // Six icons at (4,2), (6,4), (0,4), (0,3), (3,2) and (1,3), taken in that order,
                // so the first lands in column 4 of row 2.
                position = createGridPosition(4, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(6, 4, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(0, 4, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(0, 3, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(3, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(1, 3, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                // AI widget three wide from column 2 of row 3, covering columns 2 to 4, to the
                // right of the icons in columns 0 and 1.
                position = createSizedGridPosition(2, 3, 3, 1, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FFF0EADC";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "FFFFD95D";
                style.secondary_color = "FF576238";
                style.app_color = "null";
                AiWidget quote = new AiWidget();
                quote.styleId = "Ai_8";
                layout.add(ItemFactory.createAIItem(quote, style, position, false));
            } else {
                // Large landscape second page: two widgets across the top, two spacer calls, then
                // a full row of seven icons in row 2.
                GridPosition position;
                AppEntry app;
                DefaultWidgetStyle style;

                // AI widget two by two in the top-left; the weather widget starts right after it
                // at column 2.
                position = createSizedGridPosition(0, 0, 2, 2, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FF000000";
                style.primary_color = "FFF0EADC";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                AiWidget quote = new AiWidget();
                quote.styleId = "Ai_2";
                layout.add(ItemFactory.createAIItem(quote, style, position, false));

                // Weather widget three wide from column 2, covering columns 2 to 4 of rows 0 and
                // 1.
                position = createSizedGridPosition(2, 0, 3, 2, 1);
                style = new DefaultWidgetStyle();
                style.background_color_specifier = "ID_BACKGROUND_COLOR";
                style.background_color = "FF576238";
                style.corner_radius = 1;
                style.wallpaper = "download/image.jpg";
                style.accent_color = "FFF0EADC";
                style.primary_color = "FF000000";
                style.secondary_color = "FFFFD95D";
                style.app_color = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.styleId = "Weather_7";
                layout.add(ItemFactory.createWeatherItem(weather, style, position, false));

                // spacer is called twice here with the second-page list, after the widgets and
                // before the icons; keeping this order keeps whatever those calls add in the same
                // place in the list.
                spacer(layout);

                spacer(layout);

                // Seven icons fill row 2 of this page, columns 0 to 6.
                position = createGridPosition(0, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(1, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(2, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(3, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                // Column 5 is filled before column 4, so the fifth app taken goes to column 5 and
                // the sixth to column 4.
                position = createGridPosition(5, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(4, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

                position = createGridPosition(6, 2, 1);
                app = nextApp();
                PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);
            }
        } else {
            // Compact second page on four columns: a two-by-two widget and two icons above a
            // full-width music widget, then a row of four icons.
            GridPosition position;
            AppEntry app;
            DefaultWidgetStyle style;

            // Other widget two by two in the top-left; icons and the Google widget fill columns 2
            // and 3 of rows 0 and 1.
            position = createSizedGridPosition(0, 0, 2, 2, 1);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FF576238";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FFF0EADC";
            style.primary_color = "FFF0EADC";
            style.secondary_color = "FFFFD95D";
            style.app_color = "null";
            OtherWidget other = new OtherWidget();
            other.styleId = "Other_2";
            layout.add(ItemFactory.createOthersItem(other, style, position, false));

            // Music widget four wide across rows 2 and 3, the full width of this grid.
            position = createSizedGridPosition(0, 2, 4, 2, 1);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FF576238";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FF000000";
            style.primary_color = "FFF0EADC";
            style.secondary_color = "FFFFD95D";
            // The only style in buildLayout that sets app_color to a colour string instead of the
            // text "null".
            style.app_color = "666666";
            MusicWidget music = new MusicWidget();
            music.styleId = "Music_8";
            layout.add(ItemFactory.createMusicPlayerItem(music, style, position, false));

            // Two icons at columns 2 and 3 of row 0, right of the widget in the top-left corner.
            position = createGridPosition(2, 0, 1);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

            position = createGridPosition(3, 0, 1);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

            // Google widget two wide at columns 2 and 3 of row 1, under those two icons.
            position = createSizedGridPosition(2, 1, 2, 1, 1);
            style = new DefaultWidgetStyle();
            style.background_color_specifier = "ID_BACKGROUND_COLOR";
            style.background_color = "FF576238";
            style.corner_radius = 1;
            style.wallpaper = "download/image.jpg";
            style.accent_color = "FF000000";
            style.primary_color = "FFF0EADC";
            style.secondary_color = "FFFFD95D";
            style.app_color = "null";
            GoogleWidget google = new GoogleWidget();
            google.styleId = "Google_16";
            layout.add(ItemFactory.createGoogleItem(google, style, position, false));

            // Row 4 holds four icons, columns 0 to 3 left to right, the last four apps this branch
            // takes.
            position = createGridPosition(0, 4, 1);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

            position = createGridPosition(1, 4, 1);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

            position = createGridPosition(2, 4, 1);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);

            position = createGridPosition(3, 4, 1);
            app = nextApp();
            PageItems.addApp(app, iconStyleFor(app), position, app.label, layout);
        }

        // Appends the filled second-page list to the outer result as its last element.
        result.add(layout);

        // The returned list holds the two pages' items, and the app order follows the nextApp
        // calls in the branches that ran.
        return result;
    }
}
