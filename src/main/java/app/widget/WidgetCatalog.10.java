/*
 * Assembles the list of items a launcher home screen starts with: widgets, one folder and app
 * icons, each placed at fixed grid coordinates. The single method picks one of three hard-coded
 * arrangements from two LauncherUtils screen checks and returns as soon as that arrangement is
 * built. Each item follows the same pattern. A GridPosition comes from an inherited position
 * helper, a style or config object is filled field by field, and the result is either handed to a
 * HomeItem factory and appended, or passed with the list to a TaskEntries helper. App icons draw
 * their data from successive nextItem() calls, so the order of the blocks decides which PathInfo
 * lands in which cell.
 */
package app.widget;

import static app.task.TaskEntries.addTaskEntry;
import static app.task.TaskEntries.addTaskEntryAtCenter;

import app.binding.PathInfo;
import app.color.ColorSpec;

import java.util.ArrayList;
import java.util.List;

import app.folder.BasicLayout;
import app.folder.CircleLayout;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.extras.PlaceholderPage;
import app.photo.select.MultiPhotoSelectListener;
import app.model.ThemeConfig;
import app.config.LauncherUtils;
import app.widget.ai.AiWidget;
import app.shim.ShimAdapter;
import app.widget.game.RockPaperScissorsWidget;
import ui.settings.DefaultSettingsPage;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import overlay.EmptyOverlayItem;
import quotes.QuotesWidget;
import app.ui.model.WidgetStyle;
import theme.DefaultTheme;
import worldclock.WorldClockWidget;

/**
 * Extends HomeScreenBuilder and relies on its inherited helpers: createDesktopCell,
 * createDesktopSlot, createSizedDesktopItem, nextItem, toAppInfo, createShortcut,
 * createFolderItems and getFirstFolder. The only other helpers it calls are the two statically
 * imported TaskEntries methods.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int mode;

    // Builds the default home screen items; the arrangement depends on the screen type.
    private final List buildWidgets5() {
        // The list is declared with the raw ArrayList type and returned as a raw List. Nothing at
        // compile time restricts what the factories and TaskEntries helpers put into it.
        ArrayList items;
        items = new ArrayList<>();
        // Large screens get one of two eight-column arrangements; all other screens skip to the
        // four-column arrangement at the end of the method.
        if (LauncherUtils.isLargeScreen()) {
            // Read as column, row, column span and row span, the sized widgets here tile the grid.
            // The world clock covers columns 0-3 and the photos and game widgets cover columns 4-5
            // and 6-7, filling rows 0-1 exactly.
            if (LauncherUtils.isSquarish()) {
                // With that reading, (0, 0, 4, 2) spans columns 0 through 3 on rows 0 and 1, which
                // is why the next widget starts at column 4. The final argument is 1 for every
                // position in this method.
                GridPosition gridpos65 = createSizedDesktopItem(0, 0, 4, 2, 1);
                WidgetStyle style66 = new WidgetStyle();
                // Every WidgetStyle in this method uses the same key and level, and all but one
                // use the same image path. Only the colour-like strings and extra vary from widget
                // to widget.
                style66.key = "ID_BACKGROUND_COLOR";
                style66.background = "FF1D2639";
                style66.level = 1;
                style66.image = "download/image.jpg";
                style66.foreground = "FF8293B1";
                style66.textColor = "FF000000";
                style66.accent = "FF465975";
                // This is the four-character text "null", not a Java null reference. Any code that
                // tests style.extra against null will see a non-null value here.
                style66.extra = "null";
                worldclock.WorldClockWidget worldClockPlugin70 = new WorldClockWidget();
                worldClockPlugin70.name = "WorldClock_1";
                // The HomeItem factory wraps the widget object, its style and its position into
                // one item. That item is appended here, unlike app icons, which TaskEntries adds
                // itself.
                items.add(HomeItem.worldClockItem(worldClockPlugin70, style66, gridpos65, false));

                // Starts at column 4 because the world clock above occupies columns 0-3. Moving
                // either widget's column without adjusting the other would make their spans
                // overlap.
                GridPosition gridpos71 = createSizedDesktopItem(4, 0, 2, 2, 1);
                WidgetStyle style72 = new WidgetStyle();
                style72.key = "ID_BACKGROUND_COLOR";
                style72.background = "1a1a1a";
                style72.level = 1;
                style72.image = "download/image.jpg";
                style72.foreground = "d9d9d9";
                style72.textColor = "444444";
                style72.accent = "cc0000";
                style72.extra = "null";
                photos.PhotosWidget photosPlugin76 = new PhotosWidget();
                photosPlugin76 .name = "Photos_1";
                items.add(HomeItem.photosItem(photosPlugin76 , style72, gridpos71, false));

                // Column 6 with a span of 2 reaches the last column, 7, completing rows 0-1 across
                // the eight columns.
                GridPosition gridpos77 = createSizedDesktopItem(6, 0, 2, 2, 1);
                WidgetStyle style78 = new WidgetStyle();
                style78.key = "ID_BACKGROUND_COLOR";
                style78.background = "FF465975";
                style78.level = 1;
                style78.image = "download/image.jpg";
                style78.foreground = "FFE0E1DD";
                style78.textColor = "FF8293B1";
                style78.accent = "FF1D2639";
                style78.extra = "null";
                app.widget.game.RockPaperScissorsWidget rockPluigin82 = new RockPaperScissorsWidget();
                rockPluigin82.name = "RockPaperScissors";
                items.add(HomeItem.gameItem(rockPluigin82, style78, gridpos77, false));

                // The second band, rows 2-3, opens here. Spanning columns 1-2 leaves column 0 for
                // the two single icons placed at (0, 2) and (0, 3).
                GridPosition gridpos83 = createSizedDesktopItem(1, 2, 2, 2, 1);
                WidgetStyle style84 = new WidgetStyle();
                style84.key = "ID_BACKGROUND_COLOR";
                style84.background = "FF8293B1";
                style84.level = 1;
                style84.image = "download/image.jpg";
                style84.foreground = "FF1D2639";
                style84.textColor = "444444";
                style84.accent = "FFE0E1DD";
                style84.extra = "null";
                // A DefaultSettingsPage instance is what gets passed to inspirationItem. The
                // factory decides how that object is shown, so its type must stay compatible with
                // that call.
                DefaultSettingsPage settingsPage88 = new DefaultSettingsPage();
                settingsPage88.name = "Inspiration_7";
                items.add(HomeItem.inspirationItem(settingsPage88, style84, gridpos83, false));

                // Spans columns 5-6 on rows 2-3, leaving column 7 for the icons at (7, 2) and (7,
                // 3).
                GridPosition gridpos89 = createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle style90 = new WidgetStyle();
                style90.key = "ID_BACKGROUND_COLOR";
                style90.background = "FF1D2639";
                style90.level = 1;
                style90.image = "download/image.jpg";
                style90.foreground = "FFE0E1DD";
                style90.textColor = "FF8293B1";
                style90.accent = "FFE0E1DD";
                style90.extra = "null";
                // A PlaceholderPage instance is what digitalClockItem receives here. Changing its
                // type affects that factory call.
                app.extras.PlaceholderPage placeholderPage94 = new PlaceholderPage();
                placeholderPage94.name = "DigitalClock_6";
                items.add(HomeItem.digitalClockItem(placeholderPage94, style90, gridpos89, false));

                // Folders get their position from createDesktopSlot rather than createDesktopCell,
                // which is used for single app icons. Here the folder sits at (3, 2), between the
                // inspiration widget ending at column 2 and the empty column 4.
                GridPosition gridpos95 = createDesktopSlot(3, 2, 1);
                ColorSpec colorSpec99 = new ColorSpec();
                colorSpec99.kind = 1;
                colorSpec99.color = "FF8293B1";
                // getFirstFolder() is called twice in one expression: once to build the folder's
                // contents and once for its title. Both values therefore come from separate calls
                // and are not cached in a local.
                items.add(HomeItem.folderCircleItem(new CircleLayout(), gridpos95, createFolderItems(getFirstFolder()), colorSpec99, getFirstFolder().title));

                // Every single-cell icon takes the next PathInfo from nextItem() right before it
                // is placed. This branch makes 22 such calls, so reordering blocks changes which
                // entry each cell receives whenever successive calls yield different entries.
                GridPosition gridpos100 = createDesktopCell(0, 2, 1);
                PathInfo app101 = nextItem();
                // This is the only icon in the method added through HomeItem.shortcutItem. It
                // passes the PathInfo's ext and its joinPath() result explicitly, whereas the
                // other icons go through TaskEntries with just ext.
                items.add(HomeItem.shortcutItem(toAppInfo(app101), gridpos100, app101.ext, app101.joinPath()));

                GridPosition gridpos102 = createDesktopCell(0, 3, 1);
                PathInfo app103 = nextItem();
                // addTaskEntryAtCenter receives the list itself rather than returning an item, so
                // appending to items happens inside TaskEntries. The PathInfo is passed both raw
                // and converted by toAppInfo.
                addTaskEntryAtCenter(app103, toAppInfo(app103), gridpos102, app103.ext, items);

                GridPosition gridpos104 = createDesktopCell(7, 3, 1);
                PathInfo app105 = nextItem();
                addTaskEntryAtCenter(app105, toAppInfo(app105), gridpos104, app105.ext, items);

                GridPosition gridpos106 = createDesktopCell(7, 2, 1);
                PathInfo app107 = nextItem();
                addTaskEntryAtCenter(app107, toAppInfo(app107), gridpos106, app107.ext, items);

                // (2, 4, 6, 1) spans columns 2-7 on a single row. Columns 0 and 1 of row 4 are
                // left for the two icons added at the end of this branch.
                GridPosition gridpos108 = createSizedDesktopItem(2, 4, 6, 1, 1);
                WidgetStyle style109 = new WidgetStyle();
                style109.key = "ID_BACKGROUND_COLOR";
                style109.background = "FF8293B1";
                style109.level = 1;
                style109.image = "download/image.jpg";
                style109.foreground = "FFE0E1DD";
                style109.textColor = "FF1D2639";
                style109.accent = "FF1D2639";
                style109.extra = "null";
                DefaultTheme themePlugin113 = new DefaultTheme();
                themePlugin113.name = "UserQuotes_3";
                items.add(HomeItem.userQuotesItem(themePlugin113, style109, gridpos108, false));

                // Rows -1 and -2 are used alongside non-negative rows, and the values go straight
                // to createDesktopCell. That helper decides where a negative row ends up, so they
                // must not be renumbered as ordinary rows. Row -1 here holds eight plain icons,
                // columns 0 through 7.
                GridPosition gridpos114 = createDesktopCell(0, -1, 1);
                PathInfo app115 = nextItem();
                addTaskEntryAtCenter(app115, toAppInfo(app115), gridpos114, app115.ext, items);

                GridPosition gridpos116 = createDesktopCell(1, -1, 1);
                PathInfo app117 = nextItem();
                addTaskEntryAtCenter(app117, toAppInfo(app117), gridpos116, app117.ext, items);

                GridPosition gridpos118 = createDesktopCell(2, -1, 1);
                PathInfo app119 = nextItem();
                addTaskEntryAtCenter(app119, toAppInfo(app119), gridpos118, app119.ext, items);

                GridPosition gridpos120 = createDesktopCell(3, -1, 1);
                PathInfo app121 = nextItem();
                addTaskEntryAtCenter(app121, toAppInfo(app121), gridpos120, app121.ext, items);

                GridPosition gridpos122 = createDesktopCell(4, -1, 1);
                PathInfo app123 = nextItem();
                addTaskEntryAtCenter(app123, toAppInfo(app123), gridpos122, app123.ext, items);

                GridPosition gridpos124 = createDesktopCell(5, -1, 1);
                PathInfo app125 = nextItem();
                addTaskEntryAtCenter(app125, toAppInfo(app125), gridpos124, app125.ext, items);

                GridPosition gridpos126 = createDesktopCell(6, -1, 1);
                PathInfo app127 = nextItem();
                addTaskEntryAtCenter(app127, toAppInfo(app127), gridpos126, app127.ext, items);

                GridPosition gridpos128 = createDesktopCell(7, -1, 1);
                PathInfo app129 = nextItem();
                addTaskEntryAtCenter(app129, toAppInfo(app129), gridpos128, app129.ext, items);

                // Row -2 mixes two kinds of icon. Columns 0-1 and 6-7 use the plain centred entry,
                // while columns 2-5 get a themed shortcut built from a ThemeConfig.
                GridPosition gridpos130 = createDesktopCell(0, -2, 1);
                PathInfo app131 = nextItem();
                addTaskEntryAtCenter(app131, toAppInfo(app131), gridpos130, app131.ext, items);

                GridPosition gridpos132 = createDesktopCell(1, -2, 1);
                PathInfo app133 = nextItem();
                addTaskEntryAtCenter(app133, toAppInfo(app133), gridpos132, app133.ext, items);

                GridPosition gridpos134 = createDesktopCell(2, -2, 1);
                PathInfo app135 = nextItem();
                // A themed icon's config sets every field explicitly, including null arrays and
                // "null" text. The four configs in this branch differ only in fontPath,
                // alternating between "E0E1DD" and "8293B1". Everything else, including selected =
                // 50, is shared.
                ThemeConfig classicManifest136 = new ThemeConfig();
                classicManifest136.columns = 15;
                classicManifest136.label = "ICON_PACK_STUDIO";
                classicManifest136.rows = 10;
                classicManifest136.padding = 0;
                classicManifest136.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                classicManifest136.fontPath = "E0E1DD";
                classicManifest136.fontNames = null;
                classicManifest136.iconPath = "null";
                classicManifest136.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                // fontPath and wallpaper hold six-character strings that match the WidgetStyle
                // strings with their first two characters removed. For example, "1D2639" here
                // pairs with "FF1D2639" on the widgets.
                classicManifest136.wallpaper = "1D2639";
                classicManifest136.wallpapers = null;
                classicManifest136.title = "null";
                classicManifest136.summary = "null";
                classicManifest136.choices = null;
                classicManifest136.selected = 50;
                classicManifest136.version = 1;
                classicManifest136.value = "80000000";
                classicManifest136.values = null;
                classicManifest136.key = "null";
                // Themed icons go through addTaskEntry with createShortcut(app, config) in place
                // of toAppInfo(app). The ThemeConfig therefore only affects how createShortcut
                // builds the icon, while TaskEntries still receives the raw PathInfo and its ext.
                addTaskEntry(app135, createShortcut(app135, classicManifest136), gridpos134, app135.ext, items);

                // Same config as the previous cell except fontPath "8293B1". Together with the
                // next two cells, this produces the alternating pattern across columns 2-5.
                GridPosition gridpos137 = createDesktopCell(3, -2, 1);
                PathInfo app138 = nextItem();
                ThemeConfig classicManifest139 = new ThemeConfig();
                classicManifest139.columns = 15;
                classicManifest139.label = "ICON_PACK_STUDIO";
                classicManifest139.rows = 10;
                classicManifest139.padding = 0;
                classicManifest139.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                classicManifest139.fontPath = "8293B1";
                classicManifest139.fontNames = null;
                classicManifest139.iconPath = "null";
                classicManifest139.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                classicManifest139.wallpaper = "1D2639";
                classicManifest139.wallpapers = null;
                classicManifest139.title = "null";
                classicManifest139.summary = "null";
                classicManifest139.choices = null;
                classicManifest139.selected = 50;
                classicManifest139.version = 1;
                classicManifest139.value = "80000000";
                classicManifest139.values = null;
                classicManifest139.key = "null";
                addTaskEntry(app138, createShortcut(app138, classicManifest139), gridpos137, app138.ext, items);

                GridPosition gridpos140 = createDesktopCell(4, -2, 1);
                PathInfo app141 = nextItem();
                ThemeConfig classicManifest142 = new ThemeConfig();
                classicManifest142.columns = 15;
                classicManifest142.label = "ICON_PACK_STUDIO";
                classicManifest142.rows = 10;
                classicManifest142.padding = 0;
                classicManifest142.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                classicManifest142.fontPath = "E0E1DD";
                classicManifest142.fontNames = null;
                classicManifest142.iconPath = "null";
                classicManifest142.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                classicManifest142.wallpaper = "1D2639";
                classicManifest142.wallpapers = null;
                classicManifest142.title = "null";
                classicManifest142.summary = "null";
                classicManifest142.choices = null;
                classicManifest142.selected = 50;
                classicManifest142.version = 1;
                classicManifest142.value = "80000000";
                classicManifest142.values = null;
                classicManifest142.key = "null";
                addTaskEntry(app141, createShortcut(app141, classicManifest142), gridpos140, app141.ext, items);

                GridPosition gridpos143 = createDesktopCell(5, -2, 1);
                PathInfo app144 = nextItem();
                ThemeConfig classicManifest145 = new ThemeConfig();
                classicManifest145.columns = 15;
                classicManifest145.label = "ICON_PACK_STUDIO";
                classicManifest145.rows = 10;
                classicManifest145.padding = 0;
                classicManifest145.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                classicManifest145.fontPath = "8293B1";
                classicManifest145.fontNames = null;
                classicManifest145.iconPath = "null";
                classicManifest145.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                classicManifest145.wallpaper = "1D2639";
                classicManifest145.wallpapers = null;
                classicManifest145.title = "null";
                classicManifest145.summary = "null";
                classicManifest145.choices = null;
                classicManifest145.selected = 50;
                classicManifest145.version = 1;
                classicManifest145.value = "80000000";
                classicManifest145.values = null;
                classicManifest145.key = "null";
                addTaskEntry(app144, createShortcut(app144, classicManifest145), gridpos143, app144.ext, items);

                // Columns 6 and 7 of row -2 return to the plain centred icons, so row -2 is, in
                // order: plain, plain, four themed, plain, plain.
                GridPosition gridpos146 = createDesktopCell(6, -2, 1);
                PathInfo app147 = nextItem();
                addTaskEntryAtCenter(app147, toAppInfo(app147), gridpos146, app147.ext, items);

                GridPosition gridpos148 = createDesktopCell(7, -2, 1);
                PathInfo app149 = nextItem();
                addTaskEntryAtCenter(app149, toAppInfo(app149), gridpos148, app149.ext, items);

                // (0, 4) and (1, 4) fill the two columns of row 4 that the six-wide quotes widget
                // starting at column 2 leaves free.
                GridPosition gridpos150 = createDesktopCell(0, 4, 1);
                PathInfo app151 = nextItem();
                addTaskEntryAtCenter(app151, toAppInfo(app151), gridpos150, app151.ext, items);

                GridPosition gridpos152 = createDesktopCell(1, 4, 1);
                PathInfo app153 = nextItem();
                addTaskEntryAtCenter(app153, toAppInfo(app153), gridpos152, app153.ext, items);
                // Returns before the other large-screen arrangement, so only this branch's 22
                // icons, six widgets and one folder make up the result.
                return items;
            }
            // Large screens that are not squarish use this second eight-column arrangement, which
            // makes 16 nextItem() calls. Its row -1 has six icons in columns 0-5, with columns 4
            // and 5 themed.
            GridPosition gridpos156 = createDesktopCell(0, -1, 1);
            PathInfo app157 = nextItem();
            addTaskEntryAtCenter(app157, toAppInfo(app157), gridpos156, app157.ext, items);

            GridPosition gridpos158 = createDesktopCell(1, -1, 1);
            PathInfo app159 = nextItem();
            addTaskEntryAtCenter(app159, toAppInfo(app159), gridpos158, app159.ext, items);

            GridPosition gridpos160 = createDesktopCell(2, -1, 1);
            PathInfo app161 = nextItem();
            addTaskEntryAtCenter(app161, toAppInfo(app161), gridpos160, app161.ext, items);

            GridPosition gridpos162 = createDesktopCell(3, -1, 1);
            PathInfo app163 = nextItem();
            addTaskEntryAtCenter(app163, toAppInfo(app163), gridpos162, app163.ext, items);

            // The themed icons in this branch use selected = 60, where the squarish branch uses
            // 50. The first one here also reverses the pair, with fontPath "465975" and wallpaper
            // "E0E1DD".
            GridPosition gridpos164 = createDesktopCell(4, -1, 1);
            PathInfo app165 = nextItem();
            ThemeConfig classicManifest166 = new ThemeConfig();
            classicManifest166.columns = 15;
            classicManifest166.label = "ICON_PACK_STUDIO";
            classicManifest166.rows = 10;
            classicManifest166.padding = 0;
            classicManifest166.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            classicManifest166.fontPath = "465975";
            classicManifest166.fontNames = null;
            classicManifest166.iconPath = "null";
            classicManifest166.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            classicManifest166.wallpaper = "E0E1DD";
            classicManifest166.wallpapers = null;
            classicManifest166.title = "null";
            classicManifest166.summary = "null";
            classicManifest166.choices = null;
            classicManifest166.selected = 60;
            classicManifest166.version = 1;
            classicManifest166.value = "80000000";
            classicManifest166.values = null;
            classicManifest166.key = "null";
            addTaskEntry(app165, createShortcut(app165, classicManifest166), gridpos164, app165.ext, items);

            // Same as the previous config except fontPath "E0E1DD" and wallpaper "1D2639", the
            // pairing shared by most themed icons in the method.
            GridPosition gridpos167 = createDesktopCell(5, -1, 1);
            PathInfo app168 = nextItem();
            ThemeConfig classicManifest169 = new ThemeConfig();
            classicManifest169.columns = 15;
            classicManifest169.label = "ICON_PACK_STUDIO";
            classicManifest169.rows = 10;
            classicManifest169.padding = 0;
            classicManifest169.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            classicManifest169.fontPath = "E0E1DD";
            classicManifest169.fontNames = null;
            classicManifest169.iconPath = "null";
            classicManifest169.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            classicManifest169.wallpaper = "1D2639";
            classicManifest169.wallpapers = null;
            classicManifest169.title = "null";
            classicManifest169.summary = "null";
            classicManifest169.choices = null;
            classicManifest169.selected = 60;
            classicManifest169.version = 1;
            classicManifest169.value = "80000000";
            classicManifest169.values = null;
            classicManifest169.key = "null";
            addTaskEntry(app168, createShortcut(app168, classicManifest169), gridpos167, app168.ext, items);

            // Row -2 here holds icons in columns 0-5, then the folder in column 6. Column 3 is the
            // only themed one.
            GridPosition gridpos170 = createDesktopCell(0, -2, 1);
            PathInfo app171 = nextItem();
            addTaskEntryAtCenter(app171, toAppInfo(app171), gridpos170, app171.ext, items);

            GridPosition gridpos172 = createDesktopCell(1, -2, 1);
            PathInfo app173 = nextItem();
            addTaskEntryAtCenter(app173, toAppInfo(app173), gridpos172, app173.ext, items);

            GridPosition gridpos174 = createDesktopCell(2, -2, 1);
            PathInfo app175 = nextItem();
            addTaskEntryAtCenter(app175, toAppInfo(app175), gridpos174, app175.ext, items);

            // The config variable's number is lower than the PathInfo's, but it is still built
            // after nextItem() is called. Only the nextItem() calls affect ordering.
            GridPosition gridpos177 = createDesktopCell(3, -2, 1);
            PathInfo app178 = nextItem();
            ThemeConfig classicManifest176 = new ThemeConfig();
            classicManifest176.columns = 15;
            classicManifest176.label = "ICON_PACK_STUDIO";
            classicManifest176.rows = 10;
            classicManifest176.padding = 0;
            classicManifest176.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            classicManifest176.fontPath = "E0E1DD";
            classicManifest176.fontNames = null;
            classicManifest176.iconPath = "null";
            classicManifest176.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            classicManifest176.wallpaper = "1D2639";
            classicManifest176.wallpapers = null;
            classicManifest176.title = "null";
            classicManifest176.summary = "null";
            classicManifest176.choices = null;
            classicManifest176.selected = 60;
            classicManifest176.version = 1;
            classicManifest176.value = "80000000";
            classicManifest176.values = null;
            classicManifest176.key = "null";
            addTaskEntry(app178, createShortcut(app178, classicManifest176), gridpos177, app178.ext, items);

            GridPosition gridpos179 = createDesktopCell(4, -2, 1);
            PathInfo app180 = nextItem();
            addTaskEntryAtCenter(app180, toAppInfo(app180), gridpos179, app180.ext, items);

            GridPosition gridpos182 = createDesktopCell(5, -2, 1);
            PathInfo app183 = nextItem();
            addTaskEntryAtCenter(app183, toAppInfo(app183), gridpos182, app183.ext, items);

            // The folder sits at the end of row -2 in column 6. It uses a CircleLayout like the
            // squarish branch, but its ColorSpec string below differs from that branch's in the
            // first two characters.
            GridPosition gridpos181 = createDesktopSlot(6, -2, 1);
            ColorSpec colorSpec185 = new ColorSpec();
            colorSpec185.kind = 1;
            colorSpec185.color = "821D2639";
            items.add(HomeItem.folderCircleItem(new CircleLayout(), gridpos181, createFolderItems(getFirstFolder()), colorSpec185, getFirstFolder().title));

            // Row -4 holds two 4x2 widgets, personalise in columns 0-3 and music in columns 4-7,
            // which cover the full width. They are added after the icon rows even though their row
            // number is lower.
            GridPosition gridpos186 = createSizedDesktopItem(0, -4, 4, 2, 1);
            WidgetStyle style187 = new WidgetStyle();
            style187.key = "ID_BACKGROUND_COLOR";
            style187.background = "FF1D2639";
            style187.level = 1;
            style187.image = "download/image.jpg";
            style187.foreground = "FFE0E1DD";
            style187.textColor = "FF465975";
            style187.accent = "FFDD0426";
            style187.extra = "null";
            personalise.PersonaliseWidget personalisePlugin3192 = new PersonaliseWidget();
            personalisePlugin3192.name = "Personalise_12";
            items.add(HomeItem.personaliseItem(personalisePlugin3192, style187, gridpos186, false));

            GridPosition gridpos193 = createSizedDesktopItem(4, -4, 4, 2, 1);
            WidgetStyle style194 = new WidgetStyle();
            style194.key = "ID_BACKGROUND_COLOR";
            style194.background = "FF8293B1";
            style194.level = 1;
            style194.image = "download/image.jpg";
            style194.foreground = "FFE0E1DD";
            style194.textColor = "FF465975";
            style194.accent = "FF1D2639";
            style194.extra = "null";
            // musicPlayerItem receives a MultiPhotoSelectListener instance named "Music_10". The
            // factory determines how that object is used.
            app.photo.select.MultiPhotoSelectListener photoSelectListener197 = new MultiPhotoSelectListener();
            photoSelectListener197.name = "Music_10";
            items.add(HomeItem.musicPlayerItem(photoSelectListener197, style194, gridpos193, false));

            // Rows 0-1 are tiled as photos in columns 0-1, quotes in columns 2-5 and inspiration
            // in columns 6-7. This quotes widget is built before the two flanking widgets, but
            // list order does not follow columns.
            GridPosition gridpos198 = createSizedDesktopItem(2, 0, 4, 2, 1);
            WidgetStyle style199 = new WidgetStyle();
            style199.key = "ID_BACKGROUND_COLOR";
            style199.background = "FF8293B1";
            style199.level = 1;
            style199.image = "download/image.jpg";
            style199.foreground = "FFE0E1DD";
            style199.textColor = "FF465975";
            style199.accent = "cc0000";
            style199.extra = "null";
            quotes.QuotesWidget quotesPlugin4203 = new QuotesWidget();
            quotesPlugin4203.name = "Quotes_1";
            items.add(HomeItem.quotesItem(quotesPlugin4203, style199, gridpos198, false));

            // The photos widget reuses exactly the style values and name it had in the squarish
            // branch. Only its position differs.
            GridPosition gridpos204 = createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle style205 = new WidgetStyle();
            style205.key = "ID_BACKGROUND_COLOR";
            style205.background = "1a1a1a";
            style205.level = 1;
            style205.image = "download/image.jpg";
            style205.foreground = "d9d9d9";
            style205.textColor = "444444";
            style205.accent = "cc0000";
            style205.extra = "null";
            photos.PhotosWidget photosPlugin210 = new PhotosWidget();
            photosPlugin210 .name = "Photos_1";
            items.add(HomeItem.photosItem(photosPlugin210 , style205, gridpos204, false));

            // Completes rows 0-1 in columns 6-7. With the two widgets above, the band is 2 + 4 + 2
            // = 8 columns wide.
            GridPosition gridpos211 = createSizedDesktopItem(6, 0, 2, 2, 1);
            WidgetStyle style212 = new WidgetStyle();
            style212.key = "ID_BACKGROUND_COLOR";
            style212.background = "FF1D2639";
            style212.level = 1;
            style212.image = "download/image.jpg";
            style212.foreground = "FFE0E1DD";
            style212.textColor = "444444";
            style212.accent = "FF465975";
            style212.extra = "null";
            DefaultSettingsPage settingsPage216 = new DefaultSettingsPage();
            settingsPage216.name = "Inspiration_16";
            items.add(HomeItem.inspirationItem(settingsPage216, style212, gridpos211, false));

            // Row 2 is filled as follows: a themed icon at column 0, a plain icon at column 1, two
            // 2x1 widgets at columns 2-3 and 4-5, and plain icons at columns 6 and 7.
            GridPosition gridpos217 = createDesktopCell(0, 2, 1);
            PathInfo app218 = nextItem();
            ThemeConfig classicManifest219 = new ThemeConfig();
            classicManifest219.columns = 15;
            classicManifest219.label = "ICON_PACK_STUDIO";
            classicManifest219.rows = 10;
            classicManifest219.padding = 0;
            classicManifest219.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            classicManifest219.fontPath = "E0E1DD";
            classicManifest219.fontNames = null;
            classicManifest219.iconPath = "null";
            classicManifest219.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            classicManifest219.wallpaper = "1D2639";
            classicManifest219.wallpapers = null;
            classicManifest219.title = "null";
            classicManifest219.summary = "null";
            classicManifest219.choices = null;
            classicManifest219.selected = 60;
            classicManifest219.version = 1;
            classicManifest219.value = "80000000";
            classicManifest219.values = null;
            classicManifest219.key = "null";
            addTaskEntry(app218, createShortcut(app218, classicManifest219), gridpos217, app218.ext, items);

            GridPosition gridpos220 = createDesktopCell(1, 2, 1);
            PathInfo app221 = nextItem();
            addTaskEntryAtCenter(app221, toAppInfo(app221), gridpos220, app221.ext, items);

            GridPosition gridpos222 = createDesktopCell(6, 2, 1);
            PathInfo app223 = nextItem();
            addTaskEntryAtCenter(app223, toAppInfo(app223), gridpos222, app223.ext, items);

            GridPosition gridpos224 = createDesktopCell(7, 2, 1);
            PathInfo app225 = nextItem();
            addTaskEntryAtCenter(app225, toAppInfo(app225), gridpos224, app225.ext, items);

            // (2, 2, 2, 1) covers columns 2-3 of row 2, between the icon at column 1 and the
            // quick-settings widget starting at column 4.
            GridPosition gridpos226 = createSizedDesktopItem(2, 2, 2, 1, 1);
            WidgetStyle style227 = new WidgetStyle();
            style227.key = "ID_BACKGROUND_COLOR";
            style227.background = "FF1D2639";
            style227.level = 1;
            style227.image = "download/image.jpg";
            style227.foreground = "FFE0E1DD";
            style227.textColor = "444444";
            style227.accent = "cc0000";
            style227.extra = "null";
            // A ShimAdapter instance is what appContainerItem receives here.
            ShimAdapter shimAdapter230 = new ShimAdapter();
            shimAdapter230.name = "App_Container_1";
            items.add(HomeItem.appContainerItem(shimAdapter230, style227, gridpos226, false));

            // An EmptyOverlayItem is what quickSettingsItem receives; every quick-settings widget
            // in the method uses this type. Here it spans columns 4-5 of row 2.
            GridPosition gridpos231 = createSizedDesktopItem(4, 2, 2, 1, 1);
            WidgetStyle style232 = new WidgetStyle();
            style232.key = "ID_BACKGROUND_COLOR";
            style232.background = "FF8293B1";
            style232.level = 1;
            style232.image = "download/image.jpg";
            style232.foreground = "FFE0E1DD";
            style232.textColor = "FF1D2639";
            style232.accent = "FF1D2639";
            style232.extra = "null";
            EmptyOverlayItem overlayItem236 = new EmptyOverlayItem();
            overlayItem236.name = "QuickSetting_31";
            items.add(HomeItem.quickSettingsItem(overlayItem236, style232, gridpos231, false));
            // Ends the second large-screen arrangement with its 16 icons, seven widgets and one
            // folder. Only screens that fail isLargeScreen() reach the code below.
            return items;
        }
        // The fallback arrangement keeps every column between 0 and 3. Read with spans, its
        // widgets and icons fill rows 0 to 6 of a four-column grid, and rows -1 and -2 carry two
        // icons and a folder. It makes six nextItem() calls.
        GridPosition gridpos240 = createDesktopCell(0, -1, 1);
        PathInfo app241 = nextItem();
        addTaskEntryAtCenter(app241, toAppInfo(app241), gridpos240, app241.ext, items);

        // Three icons in this branch are themed, at (1, -1), (0, -2) and (3, 6). The first uses
        // fontPath "1D2639" and wallpaper "E0E1DD", which swaps the usual pairing.
        GridPosition gridpos242 = createDesktopCell(1, -1, 1);
        PathInfo app243 = nextItem();
        ThemeConfig classicManifest244 = new ThemeConfig();
        classicManifest244.columns = 15;
        classicManifest244.label = "ICON_PACK_STUDIO";
        classicManifest244.rows = 10;
        classicManifest244.padding = 0;
        classicManifest244.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        classicManifest244.fontPath = "1D2639";
        classicManifest244.fontNames = null;
        classicManifest244.iconPath = "null";
        classicManifest244.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        classicManifest244.wallpaper = "E0E1DD";
        classicManifest244.wallpapers = null;
        classicManifest244.title = "null";
        classicManifest244.summary = "null";
        classicManifest244.choices = null;
        classicManifest244.selected = 60;
        classicManifest244.version = 1;
        classicManifest244.value = "80000000";
        classicManifest244.values = null;
        classicManifest244.key = "null";
        addTaskEntry(app243, createShortcut(app243, classicManifest244), gridpos242, app243.ext, items);

        // Rows -1 and -2 each hold a plain and a themed icon in columns 0 and 1, in opposite
        // order. This forms a checkerboard across the two rows.
        GridPosition gridpos245 = createDesktopCell(0, -2, 1);
        PathInfo app246 = nextItem();
        ThemeConfig classicManifest247 = new ThemeConfig();
        classicManifest247.columns = 15;
        classicManifest247.label = "ICON_PACK_STUDIO";
        classicManifest247.rows = 10;
        classicManifest247.padding = 0;
        classicManifest247.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        classicManifest247.fontPath = "E0E1DD";
        classicManifest247.fontNames = null;
        classicManifest247.iconPath = "null";
        classicManifest247.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        classicManifest247.wallpaper = "1D2639";
        classicManifest247.wallpapers = null;
        classicManifest247.title = "null";
        classicManifest247.summary = "null";
        classicManifest247.choices = null;
        classicManifest247.selected = 60;
        classicManifest247.version = 1;
        classicManifest247.value = "80000000";
        classicManifest247.values = null;
        classicManifest247.key = "null";
        addTaskEntry(app246, createShortcut(app246, classicManifest247), gridpos245, app246.ext, items);

        GridPosition gridpos248 = createDesktopCell(1, -2, 1);
        PathInfo app249 = nextItem();
        addTaskEntryAtCenter(app249, toAppInfo(app249), gridpos248, app249.ext, items);

        // Only this branch uses folderItem with a BasicLayout; both large-screen branches use
        // folderCircleItem with a CircleLayout. The folder still takes its contents and title from
        // getFirstFolder().
        GridPosition gridpos250 = createDesktopSlot(2, -2, 1);
        ColorSpec colorSpec251 = new ColorSpec();
        colorSpec251.kind = 1;
        colorSpec251.color = "821D2639";
        items.add(HomeItem.folderItem(new BasicLayout(), gridpos250, createFolderItems(getFirstFolder()), colorSpec251, getFirstFolder().title));

        // Row 6 is split as a 2x1 quick-settings widget in columns 0-1, a plain icon at column 2
        // and a themed icon at column 3. Its icons are placed before the widget they sit beside.
        GridPosition gridpos252 = createDesktopCell(2, 6, 1);
        PathInfo app253 = nextItem();
        addTaskEntryAtCenter(app253, toAppInfo(app253), gridpos252, app253.ext, items);

        GridPosition gridpos254 = createDesktopCell(3, 6, 1);
        PathInfo app255 = nextItem();
        ThemeConfig classicManifest256 = new ThemeConfig();
        classicManifest256.columns = 15;
        classicManifest256.label = "ICON_PACK_STUDIO";
        classicManifest256.rows = 10;
        classicManifest256.padding = 0;
        classicManifest256.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        classicManifest256.fontPath = "465975";
        classicManifest256.fontNames = null;
        classicManifest256.iconPath = "null";
        classicManifest256.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        classicManifest256.wallpaper = "E0E1DD";
        classicManifest256.wallpapers = null;
        classicManifest256.title = "null";
        classicManifest256.summary = "null";
        classicManifest256.choices = null;
        classicManifest256.selected = 60;
        classicManifest256.version = 1;
        classicManifest256.value = "80000000";
        classicManifest256.values = null;
        classicManifest256.key = "null";
        addTaskEntry(app255, createShortcut(app255, classicManifest256), gridpos254, app255.ext, items);

        // (0, 6, 2, 1) covers columns 0-1 of the last row, next to the icons at (2, 6) and (3, 6).
        GridPosition gridpos257 = createSizedDesktopItem(0, 6, 2, 1, 1);
        WidgetStyle style258 = new WidgetStyle();
        style258.key = "ID_BACKGROUND_COLOR";
        style258.background = "FF1D2639";
        style258.level = 1;
        style258.image = "download/image.jpg";
        style258.foreground = "FFE0E1DD";
        style258.textColor = "444444";
        style258.accent = "FFE0E1DD";
        // This is the only style in the method whose extra holds something other than the text
        // "null".
        style258.extra = "666666";
        EmptyOverlayItem overlayItem259 = new EmptyOverlayItem();
        overlayItem259.name = "QuickSetting_25";
        items.add(HomeItem.quickSettingsItem(overlayItem259, style258, gridpos257, false));

        // Covers columns 2-3 of row 4, to the right of the 2x2 game widget that spans rows 4-5 in
        // columns 0-1.
        GridPosition gridpos260 = createSizedDesktopItem(2, 4, 2, 1, 1);
        WidgetStyle style261 = new WidgetStyle();
        style261.key = "ID_BACKGROUND_COLOR";
        style261.background = "FFFFFFFF";
        style261.level = 1;
        style261.image = "download/image.jpg";
        style261.foreground = "FF121212";
        style261.textColor = "444444";
        style261.accent = "cc0000";
        style261.extra = "null";
        EmptyOverlayItem overlayItem262 = new EmptyOverlayItem();
        overlayItem262.name = "QuickSetting_23";
        items.add(HomeItem.quickSettingsItem(overlayItem262, style261, gridpos260, false));

        // Row 3, columns 0-1, sits beside the lower half of the 2x2 photos widget at (2, 2), which
        // covers columns 2-3 on rows 2 and 3.
        GridPosition gridpos263 = createSizedDesktopItem(0, 3, 2, 1, 1);
        WidgetStyle style264 = new WidgetStyle();
        style264.key = "ID_BACKGROUND_COLOR";
        style264.background = "FF465975";
        style264.level = 1;
        style264.image = "download/image.jpg";
        style264.foreground = "FFE0E1DD";
        style264.textColor = "FF8293B1";
        style264.accent = "FF1D2639";
        style264.extra = "null";
        AiWidget aiWidget265 = new AiWidget();
        aiWidget265.name = "Ai_2";
        items.add(HomeItem.aiItem(aiWidget265, style264, gridpos263, false));

        // The world clock fills rows 0-1 across all four columns. Its textColor is "000000" here,
        // where the squarish branch uses "FF000000". The strings are passed as given, with no
        // normalisation in this method.
        GridPosition gridpos266 = createSizedDesktopItem(0, 0, 4, 2, 1);
        WidgetStyle style267 = new WidgetStyle();
        style267.key = "ID_BACKGROUND_COLOR";
        style267.background = "FF1D2639";
        style267.level = 1;
        style267.image = "download/image.jpg";
        style267.foreground = "FF8293B1";
        style267.textColor = "000000";
        style267.accent = "FF465975";
        style267.extra = "null";
        WorldClockWidget worldClockPlugin268 = new WorldClockWidget();
        worldClockPlugin268.name = "WorldClock_1";
        items.add(HomeItem.worldClockItem(worldClockPlugin268, style267, gridpos266, false));

        // The 2x2 game widget covers columns 0-1 on rows 4 and 5. Row 5's remaining columns 2 and
        // 3 are taken by the two 1x1 widgets at the end of the method.
        GridPosition gridpos269 = createSizedDesktopItem(0, 4, 2, 2, 1);
        WidgetStyle style270 = new WidgetStyle();
        style270.key = "ID_BACKGROUND_COLOR";
        style270.background = "FF1D2639";
        style270.level = 1;
        style270.image = "download/image.jpg";
        style270.foreground = "FFE0E1DD";
        style270.textColor = "FF8293B1";
        style270.accent = "FF8293B1";
        style270.extra = "null";
        RockPaperScissorsWidget rockPlugin271 = new RockPaperScissorsWidget();
        rockPlugin271.name = "RockPaperScissors";
        items.add(HomeItem.gameItem(rockPlugin271, style270, gridpos269, false));

        // Photos covers columns 2-3 on rows 2-3. Together with the inspiration widget at (0, 2)
        // and the AI widget at (0, 3), it fills both rows.
        GridPosition gridpos272 = createSizedDesktopItem(2, 2, 2, 2, 1);
        WidgetStyle style273 = new WidgetStyle();
        style273.key = "ID_BACKGROUND_COLOR";
        style273.background = "1a1a1a";
        style273.level = 1;
        style273.image = "download/image.jpg";
        style273.foreground = "d9d9d9";
        style273.textColor = "444444";
        style273.accent = "cc0000";
        style273.extra = "null";
        PhotosWidget photosPlugin274 = new PhotosWidget();
        photosPlugin274.name = "Photos_1";
        items.add(HomeItem.photosItem(photosPlugin274, style273, gridpos272, false));

        // (0, 2, 2, 1) covers only row 2 of columns 0-1, so row 3 in those columns is left for the
        // AI widget.
        GridPosition gridpos275 = createSizedDesktopItem(0, 2, 2, 1, 1);
        WidgetStyle style276 = new WidgetStyle();
        style276.key = "ID_BACKGROUND_COLOR";
        style276.background = "FF8293B1";
        style276.level = 1;
        style276.image = "download/image.jpg";
        style276.foreground = "FF1D2639";
        style276.textColor = "FFE0E1DD";
        style276.accent = "FFE0E1DD";
        style276.extra = "null";
        DefaultSettingsPage settingsPage277 = new DefaultSettingsPage();
        settingsPage277.name = "Inspiration_37";
        items.add(HomeItem.inspirationItem(settingsPage277, style276, gridpos275, false));

        // This and the next widget are the only 1x1 widgets, at columns 2 and 3 of row 5. They
        // share every style value and differ only in name and column.
        GridPosition gridpos278 = createSizedDesktopItem(2, 5, 1, 1, 1);
        WidgetStyle style279 = new WidgetStyle();
        style279.key = "ID_BACKGROUND_COLOR";
        style279.background = "FF8293B1";
        style279.level = 1;
        style279.image = "download/image.jpg";
        style279.foreground = "d9d9d9";
        style279.textColor = "444444";
        style279.accent = "cc0000";
        style279.extra = "null";
        EmptyOverlayItem overlayItem280 = new EmptyOverlayItem();
        overlayItem280.name = "QuickSetting_13";
        items.add(HomeItem.quickSettingsItem(overlayItem280, style279, gridpos278, false));

        // Completes row 5. With these two, every cell from row 0 to row 6 in columns 0-3 has an
        // owner under the column-row-span reading.
        GridPosition gridpos281 = createSizedDesktopItem(3, 5, 1, 1, 1);
        WidgetStyle style282 = new WidgetStyle();
        style282.key = "ID_BACKGROUND_COLOR";
        style282.background = "FF8293B1";
        style282.level = 1;
        style282.image = "download/image.jpg";
        style282.foreground = "d9d9d9";
        style282.textColor = "444444";
        style282.accent = "cc0000";
        style282.extra = "null";
        EmptyOverlayItem overlayItem283 = new EmptyOverlayItem();
        overlayItem283.name = "QuickSetting_7";
        items.add(HomeItem.quickSettingsItem(overlayItem283, style282, gridpos281, false));
        // Returns the four-column arrangement: six icons, nine widgets and one folder.
        return items;
    }

}
