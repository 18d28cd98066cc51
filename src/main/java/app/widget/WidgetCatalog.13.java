/*
 * Lays out home screen content as two groups of entries, using one of three fixed arrangements
 * picked by LauncherUtils.isLargeScreen and LauncherUtils.isSquarish: large and squarish, large
 * otherwise, and not large. The first group is collected in a local list, and every position in it
 * ends with the argument 0. DrawHelper.nestList then returns the list that receives the second
 * group, whose positions all end in 1. App tiles take their PathInfo values from the inherited
 * nextItem in code order, each widget gets its own freshly filled WidgetStyle, and folders are
 * built from getFirstFolder. The finished second-group list is appended to the outer list, which
 * is returned.
 */
package app.widget;

import app.color.ColorSpec;

import app.badge.DrawHelper;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.binding.PathInfo;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.drawer.DefaultDrawer;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import app.folder.CircleLayout;
import app.folder.SpacerWidget;
import facts.FactsWidget;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;

import java.util.ArrayList;

// Builds the lists of home screen entries for the layout variants chosen by screen size and shape.
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int rowCol;

    /**
     * Both screen tests run twice, once for each group. The group-0 and group-1 layouts therefore
     * belong to the same variant only while isLargeScreen and isSquarish give the same answers on
     * both calls. Counting nextItem calls: the large squarish path makes 9 for group 0 and 9 for
     * group 1, 18 in all. The large non-squarish path makes 12 and 8, 20 in all. The remaining
     * path makes 7 and 6, 13 in all.
     */
    private final ArrayList buildItems2() {
        // The outer result is passed to DrawHelper.nestList before the second group is built. It
        // only gets that group's list appended at the very end of the method.
        ArrayList list = new ArrayList();
        // Holds the group-0 entries of whichever branch runs. Every GridPosition added to it,
        // directly or through DrawHelper, is made with 0 as its last argument.
        ArrayList entries = new ArrayList();
        // The large-screen test comes first. Only when it is true does isSquarish decide between
        // the two large layouts; small screens never consult isSquarish in this half.
        if (LauncherUtils.isLargeScreen()) {
            // Large squarish layout for group 0: seven app cells in row -1, two shortcut cells,
            // one task spec and six sized widgets.
            if (LauncherUtils.isSquarish()) {
                // Cells in row -1, columns 0 to 6, are each filled through addTaskEntryAtCenter.
                // In the whole method, negative rows such as -1 and -2 appear only on app cells
                // added this way, with a single exception noted where the small layout places a
                // widget.
                GridPosition position5 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                // Each nextItem call is paired with the cell created just before it. If nextItem
                // yields a sequence, inserting, removing or moving a block changes which PathInfo
                // every later cell receives, in this group and in the next.
                PathInfo child5 = nextItem();
                // The helper receives the PathInfo twice, once as is and once converted by
                // toAppInfo. It also receives that PathInfo's ext value and the shared entries
                // list it adds to, so all four arguments must come from the same child.
                DrawHelper.addTaskEntryAtCenter(child5, HomeScreenBuilder.toAppInfo(child5), position5, child5.ext, entries);
                GridPosition position6 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo child6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child6, HomeScreenBuilder.toAppInfo(child6), position6, child6.ext, entries);
                GridPosition position7 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo child7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child7, HomeScreenBuilder.toAppInfo(child7), position7, child7.ext, entries);
                GridPosition position8 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo child8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child8, HomeScreenBuilder.toAppInfo(child8), position8, child8.ext, entries);
                GridPosition position9 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                PathInfo child9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child9, HomeScreenBuilder.toAppInfo(child9), position9, child9.ext, entries);
                GridPosition position10 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                PathInfo child10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child10, HomeScreenBuilder.toAppInfo(child10), position10, child10.ext, entries);
                GridPosition position11 = HomeScreenBuilder.createDesktopCell(6, -1, 0);
                PathInfo child11 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child11, HomeScreenBuilder.toAppInfo(child11), position11, child11.ext, entries);
                // These two cells, at (5, 5) and (6, 5), use addTaskEntry with a shortcut built by
                // createShortcut from a ThemeConfig, not the toAppInfo conversion used for the row
                // -1 cells.
                GridPosition position12 = HomeScreenBuilder.createDesktopCell(5, 5, 0);
                PathInfo child12 = nextItem();
                // ThemeConfig is filled field by field. Across the method, columns is 10, rows 1,
                // padding 0 and version 1 every time. The blocks differ in fontPath and wallpaper
                // and, once, in selected.
                ThemeConfig config = new ThemeConfig();
                config.columns = 10;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 1;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "B7C7A3";
                config.fontNames = null;
                // iconPath, title, summary and key receive the four-letter text "null". fontNames,
                // wallpapers, choices and values receive a real null reference. Code that reads
                // the config sees these as different values, so the two forms are not
                // interchangeable.
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "E07A2F";
                config.wallpapers = null;
                config.title = "null";
                config.summary = "null";
                config.choices = null;
                config.selected = 50;
                config.version = 1;
                config.value = "BF171717";
                config.values = null;
                config.key = "null";
                // The shortcut and the ext value are taken from the same child. The shortcut and
                // its extra data therefore always come from one nextItem result.
                DrawHelper.addTaskEntry(child12, HomeScreenBuilder.createShortcut(child12, config), position12, child12.ext, entries);
                GridPosition position13 = HomeScreenBuilder.createDesktopCell(6, 5, 0);
                PathInfo child13 = nextItem();
                // A new ThemeConfig is created instead of changing the one above. That object was
                // already handed to createShortcut, and it stays exactly as it was passed whether
                // or not the shortcut kept a reference to it.
                config = new ThemeConfig();
                config.columns = 10;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 1;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "0E534A";
                config.fontNames = null;
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "B7C7A3";
                config.wallpapers = null;
                config.title = "null";
                config.summary = "null";
                config.choices = null;
                config.selected = 50;
                config.version = 1;
                config.value = "BF171717";
                config.values = null;
                config.key = "null";
                DrawHelper.addTaskEntry(child13, HomeScreenBuilder.createShortcut(child13, config), position13, child13.ext, entries);
                // Adds an entry at cell (3, 2) without a PathInfo and without calling nextItem.
                // The nextItem count for this group therefore stays at nine: seven app cells plus
                // two shortcuts.
                DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(3, 2, 0), entries);
                // Sized widgets take five numbers, the last being the group (0 here). Each widget
                // below gets its own new WidgetStyle, so no two items share a style object.
                GridPosition position = HomeScreenBuilder.createSizedDesktopItem(0, 3, 5, 1, 0);
                // The WidgetStyle fields are set in the same order in every block: background key,
                // background color, scale 1, image path, then primary, accent, secondary and text
                // colors. Only the color strings change between widgets.
                WidgetStyle style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF2A93B";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFB7C7A3";
                style.accentColor = "FF1B6A59";
                style.secondaryColor = "FFE07A2F";
                // Most widgets in the method set textColor to the text "null". The music widget in
                // this branch and the three DefaultDrawer entries set a color string instead.
                style.textColor = "null";
                // The view object only carries a name into HomeItem.batteryItem. The name is set
                // before the call so the factory sees it.
                DefaultTileView view = new DefaultTileView();
                view.name = "Battery_10";
                // Every HomeItem widget factory call in this method passes the same trailing
                // false.
                entries.add(HomeItem.batteryItem(view, style, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(5, 3, 2, 2, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFE07A2F";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF0E534A";
                style.accentColor = "FFB7C7A3";
                style.secondaryColor = "FFF2A93B";
                style.textColor = "null";
                DefaultSettingsPage page = new DefaultSettingsPage();
                page.name = "Inspiration_5";
                entries.add(HomeItem.inspirationItem(page, style, position, false));
                // The music entry is built from a MultiPhotoSelectListener named "Music_3". Each
                // branch uses a different numbered name for its music widget.
                position = HomeScreenBuilder.createSizedDesktopItem(3, 0, 4, 2, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFE07A2F";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF0E534A";
                style.accentColor = "FFF2A93B";
                style.secondaryColor = "FFB7C7A3";
                style.textColor = "FF1B6A59";
                // This music style is the only one in group 0 whose textColor is a color string
                // rather than the text "null".
                MultiPhotoSelectListener listener = new MultiPhotoSelectListener();
                listener.name = "Music_3";
                entries.add(HomeItem.musicPlayerItem(listener, style, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 1, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF1B6A59";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFB7C7A3";
                style.accentColor = "FFE07A2F";
                style.secondaryColor = "FFE07A2F";
                style.textColor = "null";
                // Each branch declares its own GoogleWidget with its own name. This one is
                // "Google_17", the non-squarish branch uses "Google_7" and the small branch
                // "Google_4".
                GoogleWidget widget = new GoogleWidget();
                widget.name = "Google_17";
                entries.add(HomeItem.googleItem(widget, style, position, false));
                // The calendar entry is the one widget in this branch given the same count, 3, in
                // both its third and fourth arguments.
                position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 3, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFB7C7A3";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF1B6A59";
                style.accentColor = "FFF2A93B";
                style.secondaryColor = "FFE07A2F";
                style.textColor = "null";
                // The calendar name is spelled "Calender_22" in all three branches and is passed
                // exactly as written.
                PanelDelegate delegate = new PanelDelegate();
                delegate.name = "Calender_22";
                entries.add(HomeItem.calendarItem(delegate, style, position, false));
                // Weather is the last group-0 entry for large squarish screens. No nextItem call
                // follows, so group 1 starts with the tenth PathInfo.
                position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 5, 2, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFB7C7A3";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF0E534A";
                style.accentColor = "444444";
                style.secondaryColor = "FFE07A2F";
                style.textColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_1";
                entries.add(HomeItem.weatherItem(weather, style, position, false));
            } else {
                // Large non-squarish layout for group 0: four row -1 cells, one cell placed
                // through appendSpecWithCount, six row -2 cells, six widgets and a single shortcut
                // at the end.
                GridPosition position = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                PathInfo child = nextItem();
                DrawHelper.addTaskEntryAtCenter(child, HomeScreenBuilder.toAppInfo(child), position, child.ext, entries);
                GridPosition position2 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo child2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child2, HomeScreenBuilder.toAppInfo(child2), position2, child2.ext, entries);
                GridPosition position3 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo child3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child3, HomeScreenBuilder.toAppInfo(child3), position3, child3.ext, entries);
                GridPosition position4 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo child4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child4, HomeScreenBuilder.toAppInfo(child4), position4, child4.ext, entries);
                // appendSpecWithCount receives cell (4, 5, 0), the entries list and the numbers 5,
                // -1, 0. It returns the position used for child5. The returned position, not the
                // cell passed in, decides where child5 goes.
                GridPosition position5 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(4, 5, 0), entries, 5, -1, 0);
                PathInfo child5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child5, HomeScreenBuilder.toAppInfo(child5), position5, child5.ext, entries);
                // Second row of app cells, row -2, columns 0 to 5. With the five placed above,
                // this branch adds eleven centered app entries before any widget.
                GridPosition position6 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                PathInfo child6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child6, HomeScreenBuilder.toAppInfo(child6), position6, child6.ext, entries);
                GridPosition position7 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                PathInfo child7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child7, HomeScreenBuilder.toAppInfo(child7), position7, child7.ext, entries);
                GridPosition position8 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                PathInfo child8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child8, HomeScreenBuilder.toAppInfo(child8), position8, child8.ext, entries);
                GridPosition position9 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                PathInfo child9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child9, HomeScreenBuilder.toAppInfo(child9), position9, child9.ext, entries);
                GridPosition position10 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                PathInfo child10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child10, HomeScreenBuilder.toAppInfo(child10), position10, child10.ext, entries);
                GridPosition position11 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                PathInfo child11 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child11, HomeScreenBuilder.toAppInfo(child11), position11, child11.ext, entries);
                // A separately named position12 is used for the first widget. The variable
                // position from the first app cell is reused for every widget after it.
                GridPosition position12 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 1, 0);
                WidgetStyle style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF0E534A";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFB7C7A3";
                style.accentColor = "FFE07A2F";
                style.secondaryColor = "FFF2A93B";
                style.textColor = "null";
                // The Google widget here is named "Google_7" and is the first sized widget in this
                // branch's group 0.
                GoogleWidget widget = new GoogleWidget();
                widget.name = "Google_7";
                entries.add(HomeItem.googleItem(widget, style, position12, false));
                // The battery entry reuses the variable position. The earlier cell value is no
                // longer needed because it was already passed to the helper.
                position = HomeScreenBuilder.createSizedDesktopItem(0, 1, 2, 2, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFE07A2F";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF0E534A";
                style.accentColor = "FFB7C7A3";
                style.secondaryColor = "FF1B6A59";
                style.textColor = "null";
                DefaultTileView view = new DefaultTileView();
                view.name = "Battery_8";
                entries.add(HomeItem.batteryItem(view, style, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(3, 2, 3, 2, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF2A93B";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF0E534A";
                style.accentColor = "FFB7C7A3";
                style.secondaryColor = "FFE07A2F";
                style.textColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_1";
                entries.add(HomeItem.weatherItem(weather, style, position, false));
                // The music entry is built from a MultiPhotoSelectListener named "Music_2". Its
                // textColor stays the text "null", unlike the squarish branch.
                position = HomeScreenBuilder.createSizedDesktopItem(5, 0, 1, 2, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF0E534A";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFB7C7A3";
                style.accentColor = "FFE07A2F";
                style.secondaryColor = "FFFF1617";
                style.textColor = "null";
                MultiPhotoSelectListener listener = new MultiPhotoSelectListener();
                listener.name = "Music_2";
                entries.add(HomeItem.musicPlayerItem(listener, style, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFB7C7A3";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF1B6A59";
                style.accentColor = "FFE07A2F";
                style.secondaryColor = "FFF2A93B";
                style.textColor = "null";
                PanelDelegate delegate = new PanelDelegate();
                delegate.name = "Calender_22";
                entries.add(HomeItem.calendarItem(delegate, style, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(0, 3, 3, 1, 0);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFB7C7A3";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF1B6A59";
                style.accentColor = "FFE07A2F";
                style.secondaryColor = "FFF2A93B";
                style.textColor = "null";
                // aiItem is always given a LiteQuoteWidget, here named "Ai_8". The other branches
                // pass LiteQuoteWidget objects named "Ai_2".
                LiteQuoteWidget ai = new LiteQuoteWidget();
                ai.name = "Ai_8";
                entries.add(HomeItem.aiItem(ai, style, position, false));
                // This branch has only one shortcut in group 0, and it comes last, after all
                // widgets. Its nextItem call is therefore the twelfth, following eleven app cells.
                GridPosition position13 = HomeScreenBuilder.createDesktopCell(2, 2, 0);
                PathInfo child12 = nextItem();
                ThemeConfig config2 = new ThemeConfig();
                config2.columns = 10;
                config2.label = "ICON_PACK_STUDIO";
                config2.rows = 1;
                config2.padding = 0;
                config2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config2.fontPath = "1B6A59";
                config2.fontNames = null;
                config2.iconPath = "null";
                config2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config2.wallpaper = "B7C7A3";
                config2.wallpapers = null;
                config2.title = "null";
                config2.summary = "null";
                config2.choices = null;
                // selected is 40 here and 50 in every other ThemeConfig in the method. Apart from
                // colors, it is the only field that varies between configs.
                config2.selected = 40;
                config2.version = 1;
                config2.value = "BF171717";
                config2.values = null;
                config2.key = "null";
                // The shortcut and ext both come from child12, as with every other nextItem
                // result.
                DrawHelper.addTaskEntry(child12, HomeScreenBuilder.createShortcut(child12, config2), position13, child12.ext, entries);
            }
        } else {
            // Small-screen layout for group 0: four row -1 cells, one cell through
            // appendSpecWithCount, two cells among the widgets and one shortcut, seven nextItem
            // calls in all.
            GridPosition position = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            PathInfo child = nextItem();
            DrawHelper.addTaskEntryAtCenter(child, HomeScreenBuilder.toAppInfo(child), position, child.ext, entries);
            GridPosition position2 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo child2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child2, HomeScreenBuilder.toAppInfo(child2), position2, child2.ext, entries);
            GridPosition position3 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo child3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child3, HomeScreenBuilder.toAppInfo(child3), position3, child3.ext, entries);
            GridPosition position4 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            PathInfo child4 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child4, HomeScreenBuilder.toAppInfo(child4), position4, child4.ext, entries);
            // appendSpecWithCount starts here from cell (0, -2, 0) with the extra numbers 1, -2,
            // 0. child5 lands on the position it returns.
            GridPosition position5 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(0, -2, 0), entries, 1, -2, 0);
            PathInfo child5 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child5, HomeScreenBuilder.toAppInfo(child5), position5, child5.ext, entries);
            // The battery widget reuses the variable position from the first cell. Its second
            // argument is -2, making it the only sized widget in the method with a negative value
            // there.
            position = HomeScreenBuilder.createSizedDesktopItem(2, -2, 2, 1, 0);
            WidgetStyle style = new WidgetStyle();
            style.backgroundKey = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFF2A93B";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.primaryColor = "FFB7C7A3";
            style.accentColor = "FFB7C7A3";
            style.secondaryColor = "FFE07A2F";
            style.textColor = "null";
            DefaultTileView view = new DefaultTileView();
            view.name = "Battery_10";
            entries.add(HomeItem.batteryItem(view, style, position, false));
            // The app cells (1, 2) and (0, 2) are placed between widgets. Their nextItem calls are
            // the sixth and seventh of this group, in that order.
            GridPosition position6 = HomeScreenBuilder.createDesktopCell(1, 2, 0);
            PathInfo child6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child6, HomeScreenBuilder.toAppInfo(child6), position6, child6.ext, entries);
            GridPosition position7 = HomeScreenBuilder.createDesktopCell(0, 2, 0);
            PathInfo child7 = nextItem();
            // This shortcut config matches the non-squarish one in fontPath and wallpaper but
            // keeps selected at 50.
            ThemeConfig config = new ThemeConfig();
            config.columns = 10;
            config.label = "ICON_PACK_STUDIO";
            config.rows = 1;
            config.padding = 0;
            config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            config.fontPath = "1B6A59";
            config.fontNames = null;
            config.iconPath = "null";
            config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config.wallpaper = "B7C7A3";
            config.wallpapers = null;
            config.title = "null";
            config.summary = "null";
            config.choices = null;
            config.selected = 50;
            config.version = 1;
            config.value = "BF171717";
            config.values = null;
            config.key = "null";
            DrawHelper.addTaskEntry(child7, HomeScreenBuilder.createShortcut(child7, config), position7, child7.ext, entries);
            // From here each widget gets its own numbered style variable, style5 to style9,
            // instead of reusing style. Each one is still a new WidgetStyle.
            GridPosition position8 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 0);
            WidgetStyle style5 = new WidgetStyle();
            style5.backgroundKey = "ID_BACKGROUND_COLOR";
            style5.backgroundColor = "FFB7C7A3";
            style5.scale = 1;
            style5.imagePath = "download/image.jpg";
            style5.primaryColor = "FF0E534A";
            style5.accentColor = "FFB7C7A3";
            style5.secondaryColor = "FFF2A93B";
            style5.textColor = "null";
            PanelDelegate delegate = new PanelDelegate();
            delegate.name = "Calender_22";
            entries.add(HomeItem.calendarItem(delegate, style5, position8, false));
            GridPosition position9 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle style6 = new WidgetStyle();
            style6.backgroundKey = "ID_BACKGROUND_COLOR";
            style6.backgroundColor = "FFF2A93B";
            style6.scale = 1;
            style6.imagePath = "download/image.jpg";
            style6.primaryColor = "FF0E534A";
            style6.accentColor = "444444";
            style6.secondaryColor = "FFE07A2F";
            style6.textColor = "null";
            // The inspiration entry uses a DefaultSettingsPage named "Inspiration_5", the same
            // name as in the squarish branch.
            DefaultSettingsPage page = new DefaultSettingsPage();
            page.name = "Inspiration_5";
            entries.add(HomeItem.inspirationItem(page, style6, position9, false));
            GridPosition position10 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 2, 0);
            WidgetStyle style7 = new WidgetStyle();
            style7.backgroundKey = "ID_BACKGROUND_COLOR";
            style7.backgroundColor = "FFE07A2F";
            style7.scale = 1;
            style7.imagePath = "download/image.jpg";
            style7.primaryColor = "FF1B6A59";
            style7.accentColor = "FFB7C7A3";
            style7.secondaryColor = "FFF2A93B";
            style7.textColor = "null";
            // The music name in this branch is "Music_8". The three layouts each use a different
            // numbered music name.
            MultiPhotoSelectListener listener = new MultiPhotoSelectListener();
            listener.name = "Music_8";
            entries.add(HomeItem.musicPlayerItem(listener, style7, position10, false));
            GridPosition position11 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 0);
            WidgetStyle style8 = new WidgetStyle();
            style8.backgroundKey = "ID_BACKGROUND_COLOR";
            style8.backgroundColor = "FF1B6A59";
            style8.scale = 1;
            style8.imagePath = "download/image.jpg";
            style8.primaryColor = "FFB7C7A3";
            style8.accentColor = "FFB7C7A3";
            style8.secondaryColor = "FFF2A93B";
            style8.textColor = "null";
            GoogleWidget widget = new GoogleWidget();
            widget.name = "Google_4";
            entries.add(HomeItem.googleItem(widget, style8, position11, false));
            // Weather is the last group-0 entry for small screens. It is named "Weather_5", while
            // both large branches use "Weather_1".
            GridPosition position12 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 4, 2, 0);
            WidgetStyle style9 = new WidgetStyle();
            style9.backgroundKey = "ID_BACKGROUND_COLOR";
            style9.backgroundColor = "FFB7C7A3";
            style9.scale = 1;
            style9.imagePath = "download/image.jpg";
            style9.primaryColor = "FFF2A93B";
            style9.accentColor = "FF1B6A59";
            style9.secondaryColor = "FFE07A2F";
            style9.textColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.name = "Weather_5";
            entries.add(HomeItem.weatherItem(weather, style9, position12, false));
        }
        // nestList receives the outer list and the finished group-0 entries and returns the list
        // that all group-1 entries go into. Nothing is added to entries after this point.
        ArrayList arrayList = DrawHelper.nestList(list, entries);
        // The same two tests are evaluated again to pick the group-1 layout. The choice follows
        // whatever they return now, not the group-0 result.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Row -1 cells again, now with group 1. These seven consume the seven nextItem
                // values that follow the nine taken by group 0.
                GridPosition position13 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                PathInfo child13 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child13, HomeScreenBuilder.toAppInfo(child13), position13, child13.ext, arrayList);
                GridPosition position14 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                PathInfo child14 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child14, HomeScreenBuilder.toAppInfo(child14), position14, child14.ext, arrayList);
                GridPosition position15 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                PathInfo child15 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child15, HomeScreenBuilder.toAppInfo(child15), position15, child15.ext, arrayList);
                GridPosition position16 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                PathInfo child16 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child16, HomeScreenBuilder.toAppInfo(child16), position16, child16.ext, arrayList);
                GridPosition position17 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo child17 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child17, HomeScreenBuilder.toAppInfo(child17), position17, child17.ext, arrayList);
                GridPosition position18 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo child18 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child18, HomeScreenBuilder.toAppInfo(child18), position18, child18.ext, arrayList);
                GridPosition position19 = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                PathInfo child19 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child19, HomeScreenBuilder.toAppInfo(child19), position19, child19.ext, arrayList);
                // The folder is placed with createDesktopSlot rather than createDesktopCell. It
                // draws on getFirstFolder and makes no nextItem call.
                GridPosition position20 = HomeScreenBuilder.createDesktopSlot(5, 0, 1);
                // A ColorSpec with style 1 and one color string. Its colors field is left unset
                // here, while the small-screen folder also fills colors.
                ColorSpec spec4 = new ColorSpec();
                spec4.style = 1;
                spec4.color = "80F2A93B";
                // getFirstFolder is called twice, once for createFolderItems and once for ext. The
                // folder items and the ext value match only if both calls return the same folder.
                arrayList.add(HomeItem.folder4x4Item(new SpacerWidget(), position20, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec4, getFirstFolder().ext));
                // FactsWidget appears only in this branch and is the first sized widget of its
                // group 1.
                GridPosition position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF0E534A";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFB7C7A3";
                style.accentColor = "FFF2A93B";
                style.secondaryColor = "FFE07A2F";
                style.textColor = "null";
                FactsWidget widget = new FactsWidget();
                widget.name = "Facts_2";
                arrayList.add(HomeItem.factsItem(widget, style, position, false));
                // The variable position is reused for a plain cell here. It then receives the two
                // shortcut cells (2, 3) and (3, 3), which are the eighth and ninth nextItem calls
                // of this group.
                position = HomeScreenBuilder.createDesktopCell(2, 3, 1);
                PathInfo child = nextItem();
                ThemeConfig config = new ThemeConfig();
                config.columns = 10;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 1;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "B7C7A3";
                config.fontNames = null;
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "E07A2F";
                config.wallpapers = null;
                config.title = "null";
                config.summary = "null";
                config.choices = null;
                config.selected = 50;
                config.version = 1;
                config.value = "BF171717";
                config.values = null;
                config.key = "null";
                DrawHelper.addTaskEntry(child, HomeScreenBuilder.createShortcut(child, config), position, child.ext, arrayList);
                position = HomeScreenBuilder.createDesktopCell(3, 3, 1);
                PathInfo info5 = nextItem();
                // A fresh ThemeConfig again, so the config passed for the previous shortcut is
                // left as it was. Only fontPath and wallpaper differ from it.
                config = new ThemeConfig();
                config.columns = 10;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 1;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "F2A93B";
                config.fontNames = null;
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "1B6A59";
                config.wallpapers = null;
                config.title = "null";
                config.summary = "null";
                config.choices = null;
                config.selected = 50;
                config.version = 1;
                config.value = "BF171717";
                config.values = null;
                config.key = "null";
                DrawHelper.addTaskEntry(info5, HomeScreenBuilder.createShortcut(info5, config), position, info5.ext, arrayList);
                // The world clock entry uses a WorldClockWidget named "WorldClock_1", the same
                // name the small branch uses.
                position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 5, 2, 1);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF1B6A59";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFF2A93B";
                style.accentColor = "FF0E534A";
                style.secondaryColor = "FFE07A2F";
                style.textColor = "null";
                WorldClockWidget clock = new WorldClockWidget();
                clock.name = "WorldClock_1";
                arrayList.add(HomeItem.worldClockItem(clock, style, position, false));
                // The DefaultDrawer entry sets textColor to "888888". All three DefaultDrawer
                // entries in the method are named "Other_1" and use that textColor.
                position = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 1);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFB7C7A3";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF1B6A59";
                style.accentColor = "FFE07A2F";
                style.secondaryColor = "FFF2A93B";
                style.textColor = "888888";
                DefaultDrawer drawer = new DefaultDrawer();
                drawer.name = "Other_1";
                arrayList.add(HomeItem.othersItem(drawer, style, position, false));
                // deviceInfoItem takes a plain WidgetBase named "DeviceInfo_3". The small branch
                // builds the same pairing with the same name.
                position = HomeScreenBuilder.createSizedDesktopItem(3, 4, 4, 2, 1);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFE07A2F";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFB7C7A3";
                style.accentColor = "FF1B6A59";
                style.secondaryColor = "FFF2A93B";
                style.textColor = "null";
                WidgetBase base = new WidgetBase();
                base.name = "DeviceInfo_3";
                arrayList.add(HomeItem.deviceInfoItem(base, style, position, false));
                // aiItem again gets a LiteQuoteWidget, named "Ai_2" as in the small branch.
                position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 1);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFE07A2F";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFB7C7A3";
                style.accentColor = "FF1B6A59";
                style.secondaryColor = "FFF2A93B";
                style.textColor = "null";
                LiteQuoteWidget ai = new LiteQuoteWidget();
                ai.name = "Ai_2";
                arrayList.add(HomeItem.aiItem(ai, style, position, false));
                // Quotes is the last group-1 entry for large squarish screens. Every branch that
                // adds a QuotesWidget names it "Quotes_5".
                position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 1);
                style = new WidgetStyle();
                style.backgroundKey = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF2A93B";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF1B6A59";
                style.accentColor = "FF1B6A59";
                style.secondaryColor = "FFB7C7A3";
                style.textColor = "null";
                QuotesWidget quotes = new QuotesWidget();
                quotes.name = "Quotes_5";
                arrayList.add(HomeItem.quotesItem(quotes, style, position, false));
            } else {
                // Large non-squarish group 1 uses columns 0, 1, 4 and 5 of rows -1 and -2 and
                // skips columns 2 and 3. That makes eight nextItem calls, after the twelve from
                // group 0.
                GridPosition position13 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                PathInfo child13 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child13, HomeScreenBuilder.toAppInfo(child13), position13, child13.ext, arrayList);
                GridPosition position14 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                PathInfo child14 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child14, HomeScreenBuilder.toAppInfo(child14), position14, child14.ext, arrayList);
                GridPosition position15 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo child15 = nextItem();
                DrawHelper.addTaskEntryAtCenter(child15, HomeScreenBuilder.toAppInfo(child15), position15, child15.ext, arrayList);
                GridPosition position16 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo info5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(info5, HomeScreenBuilder.toAppInfo(info5), position16, info5.ext, arrayList);
                GridPosition position17 = HomeScreenBuilder.createDesktopCell(0, -2, 1);
                PathInfo info6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(info6, HomeScreenBuilder.toAppInfo(info6), position17, info6.ext, arrayList);
                GridPosition position18 = HomeScreenBuilder.createDesktopCell(1, -2, 1);
                PathInfo info7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(info7, HomeScreenBuilder.toAppInfo(info7), position18, info7.ext, arrayList);
                GridPosition position19 = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                PathInfo info8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(info8, HomeScreenBuilder.toAppInfo(info8), position19, info8.ext, arrayList);
                GridPosition position20 = HomeScreenBuilder.createDesktopCell(5, -2, 1);
                PathInfo info9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(info9, HomeScreenBuilder.toAppInfo(info9), position20, info9.ext, arrayList);
                // Here the folder uses folderCircleItem with a new CircleLayout at slot (2, 2, 1).
                // The other two branches use folder4x4Item with a SpacerWidget.
                GridPosition position = HomeScreenBuilder.createDesktopSlot(2, 2, 1);
                ColorSpec spec = new ColorSpec();
                spec.style = 1;
                spec.color = "BFB7C7A3";
                // As in the squarish branch, getFirstFolder supplies both the folder items and the
                // ext value, and no nextItem value is used.
                arrayList.add(HomeItem.folderCircleItem(new CircleLayout(), position, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec, getFirstFolder().ext));
                // style10 holds each of the five widget styles in turn. A new WidgetStyle is
                // assigned before every use, so earlier items keep their own objects.
                position = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 1);
                WidgetStyle style10 = new WidgetStyle();
                style10.backgroundKey = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FFF2A93B";
                style10.scale = 1;
                style10.imagePath = "download/image.jpg";
                style10.primaryColor = "FF1B6A59";
                style10.accentColor = "FFE07A2F";
                style10.secondaryColor = "FFB7C7A3";
                style10.textColor = "888888";
                DefaultDrawer drawer = new DefaultDrawer();
                drawer.name = "Other_1";
                arrayList.add(HomeItem.othersItem(drawer, style10, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                style10 = new WidgetStyle();
                style10.backgroundKey = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FFE07A2F";
                style10.scale = 1;
                style10.imagePath = "download/image.jpg";
                style10.primaryColor = "FFB7C7A3";
                style10.accentColor = "FFB7C7A3";
                style10.secondaryColor = "FF1B6A59";
                style10.textColor = "null";
                // The game entry appears only in this branch. Its name has no numeric suffix,
                // unlike every other widget name in the method.
                RockPaperScissorsWidget widget = new RockPaperScissorsWidget();
                widget.name = "RockPaperScissors";
                arrayList.add(HomeItem.gameItem(widget, style10, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
                style10 = new WidgetStyle();
                style10.backgroundKey = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FF0E534A";
                style10.scale = 1;
                style10.imagePath = "download/image.jpg";
                style10.primaryColor = "FFF2A93B";
                style10.accentColor = "FFF2A93B";
                style10.secondaryColor = "FFE07A2F";
                style10.textColor = "null";
                // compassItem is given a ThemeDialog named "Compass_3". This is the only compass
                // entry in the method.
                ThemeDialog dialog = new ThemeDialog();
                dialog.name = "Compass_3";
                arrayList.add(HomeItem.compassItem(dialog, style10, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                style10 = new WidgetStyle();
                style10.backgroundKey = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FFB7C7A3";
                style10.scale = 1;
                style10.imagePath = "download/image.jpg";
                style10.primaryColor = "FF1B6A59";
                style10.accentColor = "FF1B6A59";
                style10.secondaryColor = "FFE07A2F";
                style10.textColor = "null";
                // This inspiration name, "Inspiration_11", differs from the "Inspiration_5" used
                // in group 0 of the other two layouts.
                DefaultSettingsPage page = new DefaultSettingsPage();
                page.name = "Inspiration_11";
                arrayList.add(HomeItem.inspirationItem(page, style10, position, false));
                position = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 1);
                style10 = new WidgetStyle();
                style10.backgroundKey = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FFF2A93B";
                style10.scale = 1;
                style10.imagePath = "download/image.jpg";
                style10.primaryColor = "FF0E534A";
                style10.accentColor = "444444";
                style10.secondaryColor = "FFE07A2F";
                style10.textColor = "null";
                QuotesWidget quotes = new QuotesWidget();
                quotes.name = "Quotes_5";
                arrayList.add(HomeItem.quotesItem(quotes, style10, position, false));
            }
        } else {
            // Small-screen group 1: four row -1 cells, a folder, two more app cells and five
            // widgets. That makes six nextItem calls, after the seven from group 0.
            GridPosition position13 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            PathInfo child13 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child13, HomeScreenBuilder.toAppInfo(child13), position13, child13.ext, arrayList);
            GridPosition position14 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            PathInfo child14 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child14, HomeScreenBuilder.toAppInfo(child14), position14, child14.ext, arrayList);
            GridPosition position15 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            PathInfo child15 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child15, HomeScreenBuilder.toAppInfo(child15), position15, child15.ext, arrayList);
            GridPosition position16 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            PathInfo child16 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child16, HomeScreenBuilder.toAppInfo(child16), position16, child16.ext, arrayList);
            // The folder slot (2, 2, 1) is the same one the non-squarish branch uses, but this
            // branch builds it with folder4x4Item.
            GridPosition position17 = HomeScreenBuilder.createDesktopSlot(2, 2, 1);
            ColorSpec spec3 = new ColorSpec();
            spec3.style = 1;
            spec3.color = "BFF2A93B";
            // The only ColorSpec in the method whose colors field is filled, here with two strings
            // beside the single color.
            spec3.colors = new String[]{"FFA726", "FF6F00"};
            // As in the other branches, both getFirstFolder calls must yield the same folder for
            // the items and ext to agree.
            arrayList.add(HomeItem.folder4x4Item(new SpacerWidget(), position17, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec3, getFirstFolder().ext));
            // The app cells (1, 4) and (0, 4) are split around the ai widget. Their nextItem calls
            // are the fifth and sixth of this group, in code order.
            GridPosition position18 = HomeScreenBuilder.createDesktopCell(1, 4, 1);
            PathInfo child17 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child17, HomeScreenBuilder.toAppInfo(child17), position18, child17.ext, arrayList);
            // The ai widget uses a separately named position19. The variable position is declared
            // only later, for the world clock.
            GridPosition position19 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 1, 1);
            WidgetStyle style11 = new WidgetStyle();
            style11.backgroundKey = "ID_BACKGROUND_COLOR";
            style11.backgroundColor = "FFF2A93B";
            style11.scale = 1;
            style11.imagePath = "download/image.jpg";
            style11.primaryColor = "FF1B6A59";
            style11.accentColor = "FFB7C7A3";
            style11.secondaryColor = "FFE07A2F";
            style11.textColor = "null";
            LiteQuoteWidget widget = new LiteQuoteWidget();
            widget.name = "Ai_2";
            arrayList.add(HomeItem.aiItem(widget, style11, position19, false));
            GridPosition position20 = HomeScreenBuilder.createDesktopCell(0, 4, 1);
            PathInfo child18 = nextItem();
            DrawHelper.addTaskEntryAtCenter(child18, HomeScreenBuilder.toAppInfo(child18), position20, child18.ext, arrayList);
            // From the world clock on, position and style are reused for each remaining widget,
            // each time with a new WidgetStyle.
            GridPosition position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            WidgetStyle style = new WidgetStyle();
            style.backgroundKey = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FF1B6A59";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.primaryColor = "FFE07A2F";
            style.accentColor = "FF1B6A59";
            style.secondaryColor = "FFF2A93B";
            style.textColor = "null";
            WorldClockWidget clock = new WorldClockWidget();
            clock.name = "WorldClock_1";
            arrayList.add(HomeItem.worldClockItem(clock, style, position, false));
            // The quotes widget uses 6 as its second argument, the largest value in that place
            // anywhere in the method.
            position = HomeScreenBuilder.createSizedDesktopItem(0, 6, 4, 2, 1);
            style = new WidgetStyle();
            style.backgroundKey = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFB7C7A3";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.primaryColor = "FF0E534A";
            style.accentColor = "444444";
            style.secondaryColor = "FFE07A2F";
            style.textColor = "null";
            QuotesWidget quotes = new QuotesWidget();
            quotes.name = "Quotes_5";
            arrayList.add(HomeItem.quotesItem(quotes, style, position, false));
            // The DefaultDrawer here again uses textColor "888888" and the name "Other_1".
            position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundKey = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFB7C7A3";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.primaryColor = "FFE07A2F";
            style.accentColor = "FF1B6A59";
            style.secondaryColor = "FFE07A2F";
            style.textColor = "888888";
            DefaultDrawer drawer = new DefaultDrawer();
            drawer.name = "Other_1";
            arrayList.add(HomeItem.othersItem(drawer, style, position, false));
            // Device info is the last group-1 entry for small screens. No nextItem call follows
            // it.
            position = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundKey = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFE07A2F";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.primaryColor = "FF0E534A";
            style.accentColor = "FFB7C7A3";
            style.secondaryColor = "FF1B6A59";
            style.textColor = "null";
            WidgetBase base = new WidgetBase();
            base.name = "DeviceInfo_3";
            arrayList.add(HomeItem.deviceInfoItem(base, style, position, false));
        }
        // The group-1 list is appended only after all its entries are in place. It goes after
        // whatever nestList may already have put into list.
        list.add(arrayList);
        // The caller receives list with the group-1 list as its last element.
        return list;
    }
}
