/*
 * Assembles the starting content of a launcher home screen as a list of two page lists, choosing
 * one of three fixed arrangements from LauncherUtils.isLargeScreen() and
 * LauncherUtils.isSquarish(). buildWidgets first fills one working list with app entries, task
 * specs, styled widgets and sometimes a folder for page 0. It then hands that list and the outer
 * list to DrawHelper.nestList, keeps filling the list that call returns with page 1 content, and
 * finally adds that list to the outer list. App entries come from successive nextItem() calls, so
 * the order of those calls across both pages decides which entry lands in which cell. Every
 * placement passes its page index as the last argument: 0 before the nestList step and 1 after it.
 */
package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.widget.layout.CircleLayout;
import app.widget.layout.SpacerWidget;
import app.widget.lite.LiteQuoteWidget;
import weather.WeatherWidget;
import app.widgets.extra.ExtraWidget;
import app.shim.ShimAdapter;
import app.compat.DefaultTileView;
import app.extras.PlaceholderPage;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.drawer.DefaultDrawer;
import app.color.ColorSpec;
import overlay.EmptyOverlayItem;
import ui.panel.PanelDelegate;

import java.util.ArrayList;

/**
 * Final subclass of HomeScreenBuilder whose behaviour here is buildWidgets alone. The unqualified
 * helpers it calls (nextItem, createDesktopCell, createSizedDesktopItem, createDesktopSlot,
 * createFolderItems, getFirstFolder) resolve through the HomeScreenBuilder superclass or other
 * members of this class. HomeScreenBuilder.toAppInfo is called statically.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds the default two-page layout; cells depend on screen size and shape.
    private final ArrayList buildWidgets() {
        // widgets is the outer list this method returns, and items is the list currently being
        // filled. Both are raw ArrayLists, so nothing appended to them is type-checked at compile
        // time. The returned reference is always this freshly created list, never null.
        ArrayList widgets = new ArrayList<>();
        // Starts as the page 0 list. Every DrawHelper call and items.add below appends into
        // whichever list this variable refers to at that moment, which changes once nestList runs.
        ArrayList items = new ArrayList<>();

        // Both screen tests are read here for page 0 and read again before page 1 is built, rather
        // than cached in a local. The two pages come from the same arrangement only if both calls
        // return the same answer both times. If the answers changed in between, a squarish page 0
        // could be followed by a non-squarish page 1.
        if (LauncherUtils.isLargeScreen()) {
            // Read as column, row, column span, row span, the sized widgets here fill seven
            // columns. analogClock21 takes columns 0-1 and weather15 columns 2-5 over rows 0-1,
            // with single entries at column 6 of rows 0 and 1. other3 and battery11 stack in
            // columns 0-1 of rows 2 and 3, music5 takes 2-4 and ai7 5-6 over rows 2-3. google1
            // (2-4) and quickSetting24 (5-6) share row 4, and single cells fill row 5.
            if (LauncherUtils.isSquarish()) {
                // First of six nextItem() calls on page 0 in this branch. The entry is passed to
                // addTaskEntryAtCenter together with its toAppInfo conversion, its ext value, the
                // target cell and the list to append to.
                PathInfo p0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p0, HomeScreenBuilder.toAppInfo(p0), createDesktopCell(6, 0, 0), p0.ext, items);

                PathInfo p1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p1, HomeScreenBuilder.toAppInfo(p1), createDesktopCell(6, 1, 0), p1.ext, items);

                // The third entry goes to (3,5) on row 5, not next to the first two at column 6;
                // the variable name does not describe its position.
                PathInfo p2_3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p2_3, HomeScreenBuilder.toAppInfo(p2_3), createDesktopCell(3, 5, 0), p2_3.ext, items);

                // addTaskSpec takes only a cell and the list, so it consumes no entry from
                // nextItem() and does not shift the sequence. Its cell (4,5) sits between the
                // third entry at (3,5) and the fourth at (5,5).
                DrawHelper.addTaskSpec(createDesktopCell(4, 5, 0), items);

                GridPosition weather15Cell = createSizedDesktopItem(2, 0, 4, 2, 0);
                // Each widget gets its own fresh WidgetStyle, so editing one widget's colours
                // never changes another's. backgroundId, backgroundMode and backgroundImage hold
                // the same values for every widget in this method; only the colour fields vary
                // from widget to widget.
                WidgetStyle weather15Style = new WidgetStyle();
                weather15Style.backgroundId = "ID_BACKGROUND_COLOR";
                weather15Style.backgroundColor = "1a1a1a";
                weather15Style.backgroundMode = 1;
                // The same relative image path is set on every style in the method. Whether it is
                // used alongside backgroundColor is decided by whatever reads WidgetStyle, not
                // here.
                weather15Style.backgroundImage = "download/image.jpg";
                weather15Style.primaryColor = "FFF2F2F2";
                weather15Style.secondaryColor = "FFFEBE10";
                weather15Style.accentColor = "FFFEBE10";
                // tertiaryColor receives the four-letter String "null", not a null reference, so a
                // reader of this field always gets a non-null String. Only the music5 styles carry
                // a hex value instead.
                weather15Style.tertiaryColor = "null";
                WeatherWidget weather15 = new WeatherWidget();
                weather15.name = "Weather_15";
                // The trailing false is passed to every HomeItem factory call in this method. The
                // item kind comes from which HomeItem method is called, and the cell, style and
                // widget object are handed over as built just above.
                items.add(HomeItem.weatherItem(weather15, weather15Style, weather15Cell, false));

                GridPosition analogClock21Cell = createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle analogClock21Style = new WidgetStyle();
                analogClock21Style.backgroundId = "ID_BACKGROUND_COLOR";
                analogClock21Style.backgroundColor = "1a1a1a";
                analogClock21Style.backgroundMode = 1;
                analogClock21Style.backgroundImage = "download/image.jpg";
                analogClock21Style.primaryColor = "FFF2F2F2";
                analogClock21Style.secondaryColor = "444444";
                analogClock21Style.accentColor = "FFFEBE10";
                analogClock21Style.tertiaryColor = "null";
                ExtraWidget analogClock21 = new ExtraWidget();
                analogClock21.name = "AnalogClock_21";
                // analogClockItem receives an ExtraWidget. Throughout this method the kind of item
                // is named by the HomeItem factory, not by the class of the object passed to it.
                items.add(HomeItem.analogClockItem(analogClock21, analogClock21Style, analogClock21Cell, false));

                GridPosition other3Cell = createSizedDesktopItem(0, 2, 2, 1, 0);
                WidgetStyle other3Style = new WidgetStyle();
                other3Style.backgroundId = "ID_BACKGROUND_COLOR";
                other3Style.backgroundColor = "1a1a1a";
                other3Style.backgroundMode = 1;
                other3Style.backgroundImage = "download/image.jpg";
                other3Style.primaryColor = "FFF2F2F2";
                other3Style.secondaryColor = "000000";
                other3Style.accentColor = "FFFEBE10";
                other3Style.tertiaryColor = "null";
                DefaultDrawer other3 = new DefaultDrawer();
                other3.name = "Other_3";
                // othersItem receives a DefaultDrawer; its 2x1 cell at (0,2) stacks directly above
                // battery11 at (0,3) in columns 0-1.
                items.add(HomeItem.othersItem(other3, other3Style, other3Cell, false));

                GridPosition ai7Cell = createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle ai7Style = new WidgetStyle();
                ai7Style.backgroundId = "ID_BACKGROUND_COLOR";
                ai7Style.backgroundColor = "1a1a1a";
                ai7Style.backgroundMode = 1;
                ai7Style.backgroundImage = "download/image.jpg";
                ai7Style.primaryColor = "FFF2F2F2";
                ai7Style.secondaryColor = "333333";
                ai7Style.accentColor = "FFFEBE10";
                ai7Style.tertiaryColor = "null";
                LiteQuoteWidget ai7 = new LiteQuoteWidget();
                ai7.name = "Ai_7";
                // aiItem receives a LiteQuoteWidget whose 2x2 cell at (5,2) covers columns 5-6 of
                // rows 2 and 3, beside the three-wide music5.
                items.add(HomeItem.aiItem(ai7, ai7Style, ai7Cell, false));

                GridPosition music5Cell = createSizedDesktopItem(2, 2, 3, 2, 0);
                WidgetStyle music5Style = new WidgetStyle();
                music5Style.backgroundId = "ID_BACKGROUND_COLOR";
                music5Style.backgroundColor = "1a1a1a";
                music5Style.backgroundMode = 1;
                music5Style.backgroundImage = "download/image.jpg";
                music5Style.primaryColor = "FFF2F2F2";
                music5Style.secondaryColor = "444444";
                music5Style.accentColor = "FFFEBE10";
                music5Style.tertiaryColor = "666666";
                // musicPlayerItem receives a MultiPhotoSelectListener. This is the only kind of
                // widget whose tertiaryColor is a hex string rather than "null".
                MultiPhotoSelectListener music5 = new MultiPhotoSelectListener();
                music5.name = "Music_5";
                items.add(HomeItem.musicPlayerItem(music5, music5Style, music5Cell, false));

                GridPosition battery11Cell = createSizedDesktopItem(0, 3, 2, 1, 0);
                WidgetStyle battery11Style = new WidgetStyle();
                battery11Style.backgroundId = "ID_BACKGROUND_COLOR";
                battery11Style.backgroundColor = "1a1a1a";
                battery11Style.backgroundMode = 1;
                battery11Style.backgroundImage = "download/image.jpg";
                battery11Style.primaryColor = "FFF2F2F2";
                battery11Style.secondaryColor = "888888";
                battery11Style.accentColor = "FFFEBE10";
                battery11Style.tertiaryColor = "null";
                DefaultTileView battery11 = new DefaultTileView();
                battery11.name = "Battery_11";
                items.add(HomeItem.batteryItem(battery11, battery11Style, battery11Cell, false));

                GridPosition quickSetting24Cell = createSizedDesktopItem(5, 4, 2, 1, 0);
                WidgetStyle quickSetting24Style = new WidgetStyle();
                quickSetting24Style.backgroundId = "ID_BACKGROUND_COLOR";
                // Here backgroundColor takes the string that the neighbouring widgets use as
                // accentColor, and primaryColor takes another eight-digit value, so this tile's
                // colour roles differ from its neighbours'.
                quickSetting24Style.backgroundColor = "FFFEBE10";
                quickSetting24Style.backgroundMode = 1;
                quickSetting24Style.backgroundImage = "download/image.jpg";
                quickSetting24Style.primaryColor = "FF1A1A1A";
                quickSetting24Style.secondaryColor = "444444";
                quickSetting24Style.accentColor = "cc0000";
                quickSetting24Style.tertiaryColor = "null";
                EmptyOverlayItem quickSetting24 = new EmptyOverlayItem();
                quickSetting24.name = "QuickSetting_24";
                items.add(HomeItem.quickSettingsItem(quickSetting24, quickSetting24Style, quickSetting24Cell, false));

                // google1 spans columns 2-4 of row 4, matching the width of music5 directly above
                // it. Together with quickSetting24 at columns 5-6, it completes row 4 to the right
                // of the folder slot.
                GridPosition google1Cell = createSizedDesktopItem(2, 4, 3, 1, 0);
                WidgetStyle google1Style = new WidgetStyle();
                google1Style.backgroundId = "ID_BACKGROUND_COLOR";
                google1Style.backgroundColor = "FFFEBE10";
                google1Style.backgroundMode = 1;
                google1Style.backgroundImage = "download/image.jpg";
                google1Style.primaryColor = "FFF2F2F2";
                google1Style.secondaryColor = "333333";
                google1Style.accentColor = "FF1A1A1A";
                google1Style.tertiaryColor = "null";
                GoogleWidget google1 = new GoogleWidget();
                google1.name = "Google_1";
                items.add(HomeItem.googleItem(google1, google1Style, google1Cell, false));

                // The fourth to sixth entries of the sequence go to (5,5), (6,5) and then (2,5),
                // so row 5 is not filled left to right in nextItem() order. Reordering these three
                // blocks changes which entry appears in which cell.
                PathInfo p5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p5, HomeScreenBuilder.toAppInfo(p5), createDesktopCell(5, 5, 0), p5.ext, items);

                PathInfo p6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p6, HomeScreenBuilder.toAppInfo(p6), createDesktopCell(6, 5, 0), p6.ext, items);

                PathInfo p7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p7, HomeScreenBuilder.toAppInfo(p7), createDesktopCell(2, 5, 0), p7.ext, items);

                // createDesktopSlot takes no span arguments, unlike createSizedDesktopItem. This
                // slot at (0,4) on page 0 is the only folder in either large arrangement.
                GridPosition folderCell = createDesktopSlot(0, 4, 0);
                ColorSpec folderColors = new ColorSpec();
                // The folder's colour is a single ColorSpec with type 1. The small-screen folder
                // uses the same type with a different colour string.
                folderColors.type = 1;
                folderColors.color = "A5000000";
                // getFirstFolder() is called twice: once for the contents built by
                // createFolderItems and once for label. Both calls must yield the same folder for
                // the label to match the contents, and a null result throws NullPointerException
                // at the .label access.
                items.add(HomeItem.folder4x4Item(
                        new SpacerWidget(),
                        folderCell,
                        createFolderItems(getFirstFolder()),
                        folderColors,
                        getFirstFolder().label));
            } else {
                // Six cells across row -1: columns 0 to 4 take entries and column 5 takes a task
                // spec, one per column of the six-column grid that the widgets below fill. Only
                // the five entries consume from nextItem().
                PathInfo p0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p0, HomeScreenBuilder.toAppInfo(p0), createDesktopCell(0, -1, 0), p0.ext, items);

                PathInfo p1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p1, HomeScreenBuilder.toAppInfo(p1), createDesktopCell(1, -1, 0), p1.ext, items);

                PathInfo p2_3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p2_3, HomeScreenBuilder.toAppInfo(p2_3), createDesktopCell(2, -1, 0), p2_3.ext, items);

                PathInfo p3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p3, HomeScreenBuilder.toAppInfo(p3), createDesktopCell(3, -1, 0), p3.ext, items);

                PathInfo p4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p4, HomeScreenBuilder.toAppInfo(p4), createDesktopCell(4, -1, 0), p4.ext, items);

                DrawHelper.addTaskSpec(createDesktopCell(5, -1, 0), items);

                // Read as column, row, column span, row span: weather11 (columns 0-2) and battery4
                // (columns 3-5) span rows 0-1. Row 2 holds analogClock21 at 0-1, reaching down
                // through row 3, quickSetting24 at 2-3 and appContainer1 at 4-5. ai7 covers
                // columns 2-3 of rows 3-4, battery11 covers columns 0-1 of row 4, and single
                // entries fill columns 4-5 of rows 3 and 4.
                GridPosition weather11Cell = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle weather11Style = new WidgetStyle();
                weather11Style.backgroundId = "ID_BACKGROUND_COLOR";
                // This background uses the eight-digit form while most styles use a six-digit
                // string. Both are stored as plain Strings, and any parsing is left to the code
                // that reads WidgetStyle.
                weather11Style.backgroundColor = "FF1A1A1A";
                weather11Style.backgroundMode = 1;
                weather11Style.backgroundImage = "download/image.jpg";
                weather11Style.primaryColor = "FFF2F2F2";
                weather11Style.secondaryColor = "444444";
                weather11Style.accentColor = "FFFEBE10";
                weather11Style.tertiaryColor = "null";
                WeatherWidget weather11 = new WeatherWidget();
                weather11.name = "Weather_11";
                items.add(HomeItem.weatherItem(weather11, weather11Style, weather11Cell, false));

                GridPosition analogClock21Cell = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle analogClock21Style = new WidgetStyle();
                analogClock21Style.backgroundId = "ID_BACKGROUND_COLOR";
                analogClock21Style.backgroundColor = "1a1a1a";
                analogClock21Style.backgroundMode = 1;
                analogClock21Style.backgroundImage = "download/image.jpg";
                analogClock21Style.primaryColor = "d9d9d9";
                analogClock21Style.secondaryColor = "444444";
                analogClock21Style.accentColor = "cc0000";
                analogClock21Style.tertiaryColor = "null";
                ExtraWidget analogClock21 = new ExtraWidget();
                analogClock21.name = "AnalogClock_21";
                items.add(HomeItem.analogClockItem(analogClock21, analogClock21Style, analogClock21Cell, false));

                GridPosition battery4Cell = createSizedDesktopItem(3, 0, 3, 2, 0);
                WidgetStyle battery4Style = new WidgetStyle();
                battery4Style.backgroundId = "ID_BACKGROUND_COLOR";
                battery4Style.backgroundColor = "1a1a1a";
                battery4Style.backgroundMode = 1;
                battery4Style.backgroundImage = "download/image.jpg";
                battery4Style.primaryColor = "FFFEBE10";
                battery4Style.secondaryColor = "FF7C7C7C";
                battery4Style.accentColor = "FFFEBE10";
                battery4Style.tertiaryColor = "null";
                DefaultTileView battery4 = new DefaultTileView();
                battery4.name = "Battery_4";
                items.add(HomeItem.batteryItem(battery4, battery4Style, battery4Cell, false));

                GridPosition appContainer1Cell = createSizedDesktopItem(4, 2, 2, 1, 0);
                WidgetStyle appContainer1Style = new WidgetStyle();
                appContainer1Style.backgroundId = "ID_BACKGROUND_COLOR";
                appContainer1Style.backgroundColor = "1a1a1a";
                appContainer1Style.backgroundMode = 1;
                appContainer1Style.backgroundImage = "download/image.jpg";
                appContainer1Style.primaryColor = "d9d9d9";
                appContainer1Style.secondaryColor = "444444";
                appContainer1Style.accentColor = "cc0000";
                appContainer1Style.tertiaryColor = "null";
                ShimAdapter appContainer1 = new ShimAdapter();
                appContainer1.name = "App_Container_1";
                // appContainerItem receives a ShimAdapter; it is the only app container in any
                // arrangement and sits at columns 4-5 of row 2.
                items.add(HomeItem.appContainerItem(appContainer1, appContainer1Style, appContainer1Cell, false));

                // Row 3
                PathInfo p3_4 = nextItem();
                // This holds the sixth entry of the sequence, since the row -1 block took five. It
                // and the seventh entry take columns 4 and 5 of row 3, beside the ai7 block.
                DrawHelper.addTaskEntryAtCenter(p3_4, HomeScreenBuilder.toAppInfo(p3_4), createDesktopCell(4, 3, 0), p3_4.ext, items);

                PathInfo p3_5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(p3_5, HomeScreenBuilder.toAppInfo(p3_5), createDesktopCell(5, 3, 0), p3_5.ext, items);

                GridPosition quickSetting24Cell = createSizedDesktopItem(2, 2, 2, 1, 0);
                WidgetStyle quickSetting24Style = new WidgetStyle();
                quickSetting24Style.backgroundId = "ID_BACKGROUND_COLOR";
                quickSetting24Style.backgroundColor = "FFFEBE10";
                quickSetting24Style.backgroundMode = 1;
                quickSetting24Style.backgroundImage = "download/image.jpg";
                quickSetting24Style.primaryColor = "FF000000";
                quickSetting24Style.secondaryColor = "444444";
                quickSetting24Style.accentColor = "cc0000";
                quickSetting24Style.tertiaryColor = "null";
                EmptyOverlayItem quickSetting24 = new EmptyOverlayItem();
                quickSetting24.name = "QuickSetting_24";
                items.add(HomeItem.quickSettingsItem(quickSetting24, quickSetting24Style, quickSetting24Cell, false));

                // ai7's 2x2 cell starting at (2,3) covers rows 3 and 4, under quickSetting24 at
                // (2,2).
                GridPosition ai7Cell = createSizedDesktopItem(2, 3, 2, 2, 0);
                WidgetStyle ai7Style = new WidgetStyle();
                ai7Style.backgroundId = "ID_BACKGROUND_COLOR";
                ai7Style.backgroundColor = "FF1A1A1A";
                ai7Style.backgroundMode = 1;
                ai7Style.backgroundImage = "download/image.jpg";
                ai7Style.primaryColor = "FFF2F2F2";
                ai7Style.secondaryColor = "333333";
                ai7Style.accentColor = "FFFEBE10";
                ai7Style.tertiaryColor = "null";
                LiteQuoteWidget ai7 = new LiteQuoteWidget();
                ai7.name = "Ai_7";
                items.add(HomeItem.aiItem(ai7, ai7Style, ai7Cell, false));

                GridPosition battery11Cell = createSizedDesktopItem(0, 4, 2, 1, 0);
                WidgetStyle battery11Style = new WidgetStyle();
                battery11Style.backgroundId = "ID_BACKGROUND_COLOR";
                battery11Style.backgroundColor = "1a1a1a";
                battery11Style.backgroundMode = 1;
                battery11Style.backgroundImage = "download/image.jpg";
                battery11Style.primaryColor = "FFF2F2F2";
                battery11Style.secondaryColor = "888888";
                battery11Style.accentColor = "FFFEBE10";
                battery11Style.tertiaryColor = "null";
                DefaultTileView battery11 = new DefaultTileView();
                battery11.name = "Battery_11";
                items.add(HomeItem.batteryItem(battery11, battery11Style, battery11Cell, false));

                PathInfo pRow5_0 = nextItem();
                // Despite the Row5 in its name, this eighth entry lands at row 4. The ninth takes
                // (5,4), bringing this branch's page 0 total to nine nextItem() calls.
                DrawHelper.addTaskEntryAtCenter(pRow5_0, HomeScreenBuilder.toAppInfo(pRow5_0), createDesktopCell(4, 4, 0), pRow5_0.ext, items);

                PathInfo pRow5_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pRow5_1, HomeScreenBuilder.toAppInfo(pRow5_1), createDesktopCell(5, 4, 0), pRow5_1.ext, items);
            }

        } else {
            // Four entries across row -1, columns 0 to 3, one per column of the four-column grid
            // filled below. The multi-line argument layout in this branch is formatting only.
            PathInfo p0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(p0,
                    HomeScreenBuilder.toAppInfo(p0),
                    createDesktopCell(0, -1, 0),
                    p0.ext,
                    items);

            PathInfo p1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(p1,
                    HomeScreenBuilder.toAppInfo(p1),
                    createDesktopCell(1, -1, 0),
                    p1.ext,
                    items);

            PathInfo p2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(p2,
                    HomeScreenBuilder.toAppInfo(p2),
                    createDesktopCell(2, -1, 0),
                    p2.ext,
                    items);

            PathInfo p3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(p3,
                    HomeScreenBuilder.toAppInfo(p3),
                    createDesktopCell(3, -1, 0),
                    p3.ext,
                    items);

            // The cell (0,-2) with span 4x1 puts google1 on row -2 across all four columns, so the
            // negative rows used for entries also accept sized widgets.
            GridPosition google1Cell = createSizedDesktopItem(0, -2, 4, 1, 0);
            WidgetStyle google1Style = new WidgetStyle();
            google1Style.backgroundId = "ID_BACKGROUND_COLOR";
            google1Style.backgroundColor = "FFFEBE10";
            google1Style.backgroundMode = 1;
            google1Style.backgroundImage = "download/image.jpg";
            google1Style.primaryColor = "FFF2F2F2";
            google1Style.secondaryColor = "333333";
            google1Style.accentColor = "FF1A1A1A";
            google1Style.tertiaryColor = "null";
            GoogleWidget google1 = new GoogleWidget();
            google1.name = "Google_1";
            items.add(HomeItem.googleItem(google1, google1Style, google1Cell, false));

            // weather15 spans columns 0-3 of rows 0-1. Below it sit analogClock21 (columns 0-1,
            // rows 2-3) and other3 (columns 2-3, row 2), with entries at columns 2 and 3 of row 3.
            // battery11 and quickSetting24 stack at columns 0-1 of rows 4 and 5, and ai7 fills
            // columns 2-3 of rows 4-5, so the blocks tile without overlap.
            GridPosition weather15Cell = createSizedDesktopItem(0, 0, 4, 2, 0);
            WidgetStyle weather15Style = new WidgetStyle();
            weather15Style.backgroundId = "ID_BACKGROUND_COLOR";
            weather15Style.backgroundColor = "1a1a1a";
            weather15Style.backgroundMode = 1;
            weather15Style.backgroundImage = "download/image.jpg";
            weather15Style.primaryColor = "FFF2F2F2";
            weather15Style.secondaryColor = "FFFEBE10";
            weather15Style.accentColor = "FFFEBE10";
            weather15Style.tertiaryColor = "null";
            WeatherWidget weather15 = new WeatherWidget();
            weather15.name = "Weather_15";
            items.add(HomeItem.weatherItem(weather15, weather15Style, weather15Cell, false));

            GridPosition quickSetting24Cell = createSizedDesktopItem(0, 5, 2, 1, 0);
            WidgetStyle quickSetting24Style = new WidgetStyle();
            quickSetting24Style.backgroundId = "ID_BACKGROUND_COLOR";
            quickSetting24Style.backgroundColor = "FFFEBE10";
            quickSetting24Style.backgroundMode = 1;
            quickSetting24Style.backgroundImage = "download/image.jpg";
            quickSetting24Style.primaryColor = "FF1A1A1A";
            quickSetting24Style.secondaryColor = "444444";
            quickSetting24Style.accentColor = "cc0000";
            quickSetting24Style.tertiaryColor = "null";
            EmptyOverlayItem quickSetting24 = new EmptyOverlayItem();
            quickSetting24.name = "QuickSetting_24";
            // quickSetting24 at (0,5) is appended before the widgets above it. The order of
            // items.add calls here differs from the order of their rows.
            items.add(HomeItem.quickSettingsItem(quickSetting24, quickSetting24Style, quickSetting24Cell, false));

            GridPosition analogClock21Cell = createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle analogClock21Style = new WidgetStyle();
            analogClock21Style.backgroundId = "ID_BACKGROUND_COLOR";
            analogClock21Style.backgroundColor = "1a1a1a";
            analogClock21Style.backgroundMode = 1;
            analogClock21Style.backgroundImage = "download/image.jpg";
            analogClock21Style.primaryColor = "FFF2F2F2";
            analogClock21Style.secondaryColor = "444444";
            analogClock21Style.accentColor = "FFFEBE10";
            analogClock21Style.tertiaryColor = "null";
            ExtraWidget analogClock21 = new ExtraWidget();
            analogClock21.name = "AnalogClock_21";
            items.add(HomeItem.analogClockItem(analogClock21, analogClock21Style, analogClock21Cell, false));

            GridPosition ai7Cell = createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle ai7Style = new WidgetStyle();
            ai7Style.backgroundId = "ID_BACKGROUND_COLOR";
            ai7Style.backgroundColor = "1a1a1a";
            ai7Style.backgroundMode = 1;
            ai7Style.backgroundImage = "download/image.jpg";
            ai7Style.primaryColor = "FFF2F2F2";
            ai7Style.secondaryColor = "333333";
            ai7Style.accentColor = "FFFEBE10";
            ai7Style.tertiaryColor = "null";
            LiteQuoteWidget ai7 = new LiteQuoteWidget();
            ai7.name = "Ai_7";
            items.add(HomeItem.aiItem(ai7, ai7Style, ai7Cell, false));

            GridPosition other3Cell = createSizedDesktopItem(2, 2, 2, 1, 0);
            WidgetStyle other3Style = new WidgetStyle();
            other3Style.backgroundId = "ID_BACKGROUND_COLOR";
            other3Style.backgroundColor = "1a1a1a";
            other3Style.backgroundMode = 1;
            other3Style.backgroundImage = "download/image.jpg";
            other3Style.primaryColor = "FFF2F2F2";
            other3Style.secondaryColor = "000000";
            other3Style.accentColor = "FFFEBE10";
            other3Style.tertiaryColor = "null";
            DefaultDrawer other3 = new DefaultDrawer();
            other3.name = "Other_3";
            items.add(HomeItem.othersItem(other3, other3Style, other3Cell, false));

            GridPosition battery11Cell = createSizedDesktopItem(0, 4, 2, 1, 0);
            WidgetStyle battery11Style = new WidgetStyle();
            battery11Style.backgroundId = "ID_BACKGROUND_COLOR";
            battery11Style.backgroundColor = "1a1a1a";
            battery11Style.backgroundMode = 1;
            battery11Style.backgroundImage = "download/image.jpg";
            battery11Style.primaryColor = "FFF2F2F2";
            battery11Style.secondaryColor = "888888";
            battery11Style.accentColor = "FFFEBE10";
            battery11Style.tertiaryColor = "null";
            DefaultTileView battery11 = new DefaultTileView();
            battery11.name = "Battery_11";
            items.add(HomeItem.batteryItem(battery11, battery11Style, battery11Cell, false));

            PathInfo pRow3_0 = nextItem();
            // This is the fifth and last page 0 entry in the small arrangement, at (2,3). The task
            // spec beside it at (3,3) consumes no entry.
            DrawHelper.addTaskEntryAtCenter(pRow3_0,
                    HomeScreenBuilder.toAppInfo(pRow3_0),
                    createDesktopCell(2, 3, 0),
                    pRow3_0.ext,
                    items);

            DrawHelper.addTaskSpec(createDesktopCell(3, 3, 0), items);
        }

        // The list returned here replaces items, so every later append goes to it and not to the
        // page 0 list. Every cell built after this point passes page index 1. The page 0 list is
        // handed to nestList together with widgets and is not referenced by this method again.
        items = DrawHelper.nestList(widgets, items);

        // Second reading of the same two screen tests, which picks the page 1 arrangement
        // independently of the choice made for page 0.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Seven entries go in this order: columns 0-3 of row 2, then (5,1), (4,2) and
                // (6,1). The fifth and seventh calls fill row 1 beside the digital clock, while
                // the sixth returns to row 2, so the pDock names do not follow position.
                PathInfo pDock0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock0,
                        HomeScreenBuilder.toAppInfo(pDock0),
                        createDesktopCell(0, 2, 1),
                        pDock0.ext,
                        items);

                PathInfo pDock1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock1,
                        HomeScreenBuilder.toAppInfo(pDock1),
                        createDesktopCell(1, 2, 1),
                        pDock1.ext,
                        items);

                PathInfo pDock2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock2,
                        HomeScreenBuilder.toAppInfo(pDock2),
                        createDesktopCell(2, 2, 1),
                        pDock2.ext,
                        items);

                PathInfo pDock3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock3,
                        HomeScreenBuilder.toAppInfo(pDock3),
                        createDesktopCell(3, 2, 1),
                        pDock3.ext,
                        items);

                PathInfo pDock4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock4,
                        HomeScreenBuilder.toAppInfo(pDock4),
                        createDesktopCell(5, 1, 1),
                        pDock4.ext,
                        items);

                PathInfo pDock5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock5,
                        HomeScreenBuilder.toAppInfo(pDock5),
                        createDesktopCell(4, 2, 1),
                        pDock5.ext,
                        items);

                PathInfo pDock6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock6,
                        HomeScreenBuilder.toAppInfo(pDock6),
                        createDesktopCell(6, 1, 1),
                        pDock6.ext,
                        items);

                // calender13 spans columns 0-2 and deviceInfo3 columns 3-4 over rows 0-1.
                // digitalClock24 takes columns 5-6 of row 0 only, leaving row 1 columns 5-6 for
                // the fifth and seventh entries. Row 2 is all single entries across seven columns.
                GridPosition digitalClock24Cell = createSizedDesktopItem(5, 0, 2, 1, 1);
                WidgetStyle digitalClock24Style = new WidgetStyle();
                digitalClock24Style.backgroundId = "ID_BACKGROUND_COLOR";
                digitalClock24Style.backgroundColor = "1a1a1a";
                digitalClock24Style.backgroundMode = 1;
                digitalClock24Style.backgroundImage = "download/image.jpg";
                digitalClock24Style.primaryColor = "FFF2F2F2";
                digitalClock24Style.secondaryColor = "444444";
                digitalClock24Style.accentColor = "FFFEBE10";
                digitalClock24Style.tertiaryColor = "null";
                // digitalClockItem receives a PlaceholderPage object, the same class used for
                // every digital clock in this method.
                PlaceholderPage digitalClock24 = new PlaceholderPage();
                digitalClock24.name = "DigitalClock_24";
                items.add(HomeItem.digitalClockItem(digitalClock24, digitalClock24Style, digitalClock24Cell, false));

                GridPosition deviceInfo3Cell = createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle deviceInfo3Style = new WidgetStyle();
                deviceInfo3Style.backgroundId = "ID_BACKGROUND_COLOR";
                deviceInfo3Style.backgroundColor = "1a1a1a";
                deviceInfo3Style.backgroundMode = 1;
                deviceInfo3Style.backgroundImage = "download/image.jpg";
                deviceInfo3Style.primaryColor = "FFF2F2F2";
                deviceInfo3Style.secondaryColor = "FF808080";
                deviceInfo3Style.accentColor = "FFFEBE10";
                deviceInfo3Style.tertiaryColor = "null";
                // deviceInfoItem receives a plain WidgetBase instance in every arrangement that
                // has a device info widget.
                WidgetBase deviceInfo3 = new WidgetBase();
                deviceInfo3.name = "DeviceInfo_3";
                items.add(HomeItem.deviceInfoItem(deviceInfo3, deviceInfo3Style, deviceInfo3Cell, false));

                GridPosition calender13Cell = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle calender13Style = new WidgetStyle();
                calender13Style.backgroundId = "ID_BACKGROUND_COLOR";
                calender13Style.backgroundColor = "1a1a1a";
                calender13Style.backgroundMode = 1;
                calender13Style.backgroundImage = "download/image.jpg";
                calender13Style.primaryColor = "FFF2F2F2";
                calender13Style.secondaryColor = "444444";
                calender13Style.accentColor = "FFFEBE10";
                calender13Style.tertiaryColor = "null";
                // calendarItem receives a PanelDelegate; its 3x2 cell at (0,0) is the widest item
                // on this page.
                PanelDelegate calender13 = new PanelDelegate();
                calender13.name = "Calender_13";
                items.add(HomeItem.calendarItem(calender13, calender13Style, calender13Cell, false));

                PathInfo pRow2_0 = nextItem();
                // The eighth and ninth page 1 entries, (5,2) and (6,2), finish row 2. With six on
                // page 0, this branch calls nextItem() 15 times in all.
                DrawHelper.addTaskEntryAtCenter(pRow2_0,
                        HomeScreenBuilder.toAppInfo(pRow2_0),
                        createDesktopCell(5, 2, 1),
                        pRow2_0.ext,
                        items);

                PathInfo pRow2_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pRow2_1,
                        HomeScreenBuilder.toAppInfo(pRow2_1),
                        createDesktopCell(6, 2, 1),
                        pRow2_1.ext,
                        items);

            } else {
                // Six entries across row -1, columns 0-5, one per column. Together with the nine
                // page 0 entries, this branch also calls nextItem() 15 times.
                PathInfo pDock0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock0,
                        HomeScreenBuilder.toAppInfo(pDock0),
                        createDesktopCell(0, -1, 1),
                        pDock0.ext,
                        items);

                PathInfo pDock1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock1,
                        HomeScreenBuilder.toAppInfo(pDock1),
                        createDesktopCell(1, -1, 1),
                        pDock1.ext,
                        items);

                PathInfo pDock2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock2,
                        HomeScreenBuilder.toAppInfo(pDock2),
                        createDesktopCell(2, -1, 1),
                        pDock2.ext,
                        items);

                PathInfo pDock3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock3,
                        HomeScreenBuilder.toAppInfo(pDock3),
                        createDesktopCell(3, -1, 1),
                        pDock3.ext,
                        items);

                PathInfo pDock4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock4,
                        HomeScreenBuilder.toAppInfo(pDock4),
                        createDesktopCell(4, -1, 1),
                        pDock4.ext,
                        items);

                PathInfo pDock5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pDock5,
                        HomeScreenBuilder.toAppInfo(pDock5),
                        createDesktopCell(5, -1, 1),
                        pDock5.ext,
                        items);

                // Six 2x2 widgets form a three-by-two block: row 0 holds music5, deviceInfo3 and
                // calender13 at columns 0, 2 and 4. Row 2 holds google4, rockPaperScissors and
                // digitalClock21 at the same columns, each covering rows 2-3.
                GridPosition music5Cell = createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle music5Style = new WidgetStyle();
                music5Style.backgroundId = "ID_BACKGROUND_COLOR";
                music5Style.backgroundColor = "1a1a1a";
                music5Style.backgroundMode = 1;
                music5Style.backgroundImage = "download/image.jpg";
                music5Style.primaryColor = "d9d9d9";
                music5Style.secondaryColor = "444444";
                music5Style.accentColor = "FFFEBE10";
                music5Style.tertiaryColor = "666666";
                MultiPhotoSelectListener music5 = new MultiPhotoSelectListener();
                music5.name = "Music_5";
                items.add(HomeItem.musicPlayerItem(music5, music5Style, music5Cell, false));

                GridPosition deviceInfo3Cell = createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle deviceInfo3Style = new WidgetStyle();
                deviceInfo3Style.backgroundId = "ID_BACKGROUND_COLOR";
                deviceInfo3Style.backgroundColor = "1a1a1a";
                deviceInfo3Style.backgroundMode = 1;
                deviceInfo3Style.backgroundImage = "download/image.jpg";
                deviceInfo3Style.primaryColor = "d9d9d9";
                deviceInfo3Style.secondaryColor = "FF7C7C7C";
                deviceInfo3Style.accentColor = "FFFEBE10";
                deviceInfo3Style.tertiaryColor = "null";
                WidgetBase deviceInfo3 = new WidgetBase();
                deviceInfo3.name = "DeviceInfo_3";
                items.add(HomeItem.deviceInfoItem(deviceInfo3, deviceInfo3Style, deviceInfo3Cell, false));

                GridPosition calender13Cell = createSizedDesktopItem(4, 0, 2, 2, 1);
                WidgetStyle calender13Style = new WidgetStyle();
                calender13Style.backgroundId = "ID_BACKGROUND_COLOR";
                calender13Style.backgroundColor = "1a1a1a";
                calender13Style.backgroundMode = 1;
                calender13Style.backgroundImage = "download/image.jpg";
                calender13Style.primaryColor = "FFF2F2F2";
                calender13Style.secondaryColor = "444444";
                calender13Style.accentColor = "FFFEBE10";
                calender13Style.tertiaryColor = "null";
                PanelDelegate calender13 = new PanelDelegate();
                calender13.name = "Calender_13";
                items.add(HomeItem.calendarItem(calender13, calender13Style, calender13Cell, false));

                GridPosition google4Cell = createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle google4Style = new WidgetStyle();
                google4Style.backgroundId = "ID_BACKGROUND_COLOR";
                google4Style.backgroundColor = "1a1a1a";
                google4Style.backgroundMode = 1;
                google4Style.backgroundImage = "download/image.jpg";
                google4Style.primaryColor = "FFFEBE10";
                google4Style.secondaryColor = "444444";
                google4Style.accentColor = "FFFEBE10";
                google4Style.tertiaryColor = "null";
                GoogleWidget google4 = new GoogleWidget();
                google4.name = "Google_4";
                // google4 is a 2x2 google item, unlike the single-row google1 used on page 0 of
                // the other arrangements.
                items.add(HomeItem.googleItem(google4, google4Style, google4Cell, false));

                GridPosition digitalClock21Cell = createSizedDesktopItem(4, 2, 2, 2, 1);
                WidgetStyle digitalClock21Style = new WidgetStyle();
                digitalClock21Style.backgroundId = "ID_BACKGROUND_COLOR";
                digitalClock21Style.backgroundColor = "1a1a1a";
                digitalClock21Style.backgroundMode = 1;
                digitalClock21Style.backgroundImage = "download/image.jpg";
                digitalClock21Style.primaryColor = "FFF2F2F2";
                digitalClock21Style.secondaryColor = "000000";
                digitalClock21Style.accentColor = "FFFEBE10";
                digitalClock21Style.tertiaryColor = "null";
                PlaceholderPage digitalClock21 = new PlaceholderPage();
                digitalClock21.name = "DigitalClock_21";
                items.add(HomeItem.digitalClockItem(digitalClock21, digitalClock21Style, digitalClock21Cell, false));

                GridPosition rockPaperScissorsCell = createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle rockPaperScissorsStyle = new WidgetStyle();
                rockPaperScissorsStyle.backgroundId = "ID_BACKGROUND_COLOR";
                rockPaperScissorsStyle.backgroundColor = "1a1a1a";
                rockPaperScissorsStyle.backgroundMode = 1;
                rockPaperScissorsStyle.backgroundImage = "download/image.jpg";
                rockPaperScissorsStyle.primaryColor = "FFFEBE10";
                rockPaperScissorsStyle.secondaryColor = "444444";
                rockPaperScissorsStyle.accentColor = "FF1A1A1A";
                rockPaperScissorsStyle.tertiaryColor = "null";
                RockPaperScissorsWidget rockPaperScissors = new RockPaperScissorsWidget();
                rockPaperScissors.name = "RockPaperScissors";
                // gameItem receives the RockPaperScissorsWidget; this non-squarish large page is
                // the only place a game item is added.
                items.add(HomeItem.gameItem(rockPaperScissors, rockPaperScissorsStyle, rockPaperScissorsCell, false));

            }
        } else {
            // Eight entries: columns 0-3 of row -1, then columns 0-3 of row -2 in the order
            // pDock5, pDock4, pDock6, pDock7. The fifth call fills (0,-2) regardless of the
            // variable name. With five page 0 entries, this branch calls nextItem() 13 times,
            // against 15 in either large branch.
            PathInfo pDock0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock0,
                    HomeScreenBuilder.toAppInfo(pDock0),
                    createDesktopCell(0, -1, 1),
                    pDock0.ext,
                    items);

            PathInfo pDock1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock1,
                    HomeScreenBuilder.toAppInfo(pDock1),
                    createDesktopCell(1, -1, 1),
                    pDock1.ext,
                    items);

            PathInfo pDock2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock2,
                    HomeScreenBuilder.toAppInfo(pDock2),
                    createDesktopCell(2, -1, 1),
                    pDock2.ext,
                    items);

            PathInfo pDock3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock3,
                    HomeScreenBuilder.toAppInfo(pDock3),
                    createDesktopCell(3, -1, 1),
                    pDock3.ext,
                    items);

            PathInfo pDock5 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock5,
                    HomeScreenBuilder.toAppInfo(pDock5),
                    createDesktopCell(0, -2, 1),
                    pDock5.ext,
                    items);

            PathInfo pDock4 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock4,
                    HomeScreenBuilder.toAppInfo(pDock4),
                    createDesktopCell(1, -2, 1),
                    pDock4.ext,
                    items);

            PathInfo pDock6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock6,
                    HomeScreenBuilder.toAppInfo(pDock6),
                    createDesktopCell(2, -2, 1),
                    pDock6.ext,
                    items);

            PathInfo pDock7 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pDock7,
                    HomeScreenBuilder.toAppInfo(pDock7),
                    createDesktopCell(3, -2, 1),
                    pDock7.ext,
                    items);

            // The circle folder's slot at (2,0) uses the top of columns 2-3, which the sized
            // widgets below leave free above calender13.
            GridPosition folderCell = createDesktopSlot(2, 0, 1);
            ColorSpec folderColors = new ColorSpec();
            folderColors.type = 1;
            folderColors.color = "BF1A1A1A";
            // As in the large squarish folder, getFirstFolder() is read twice and must give the
            // same non-null folder for contents and label. Here the layout object is a new
            // CircleLayout instead of a SpacerWidget.
            items.add(HomeItem.folderCircleItem(
                    new CircleLayout(),
                    folderCell,
                    createFolderItems(getFirstFolder()),
                    folderColors,
                    getFirstFolder().label));

            // Columns 0-1 are a stack: music5 over rows 0-1, digitalClock24 on row 2 and
            // deviceInfo3 over rows 3-4. Columns 2-3 hold the folder slot at row 0 and calender13
            // from row 2 through row 4, three rows tall.
            GridPosition music5Cell = createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle music5Style = new WidgetStyle();
            music5Style.backgroundId = "ID_BACKGROUND_COLOR";
            music5Style.backgroundColor = "1a1a1a";
            music5Style.backgroundMode = 1;
            music5Style.backgroundImage = "download/image.jpg";
            music5Style.primaryColor = "FFF2F2F2";
            music5Style.secondaryColor = "444444";
            music5Style.accentColor = "FFFEBE10";
            music5Style.tertiaryColor = "666666";
            MultiPhotoSelectListener music5 = new MultiPhotoSelectListener();
            music5.name = "Music_5";
            items.add(HomeItem.musicPlayerItem(music5, music5Style, music5Cell, false));

            GridPosition digitalClock24Cell = createSizedDesktopItem(0, 2, 2, 1, 1);
            WidgetStyle digitalClock24Style = new WidgetStyle();
            digitalClock24Style.backgroundId = "ID_BACKGROUND_COLOR";
            digitalClock24Style.backgroundColor = "1a1a1a";
            digitalClock24Style.backgroundMode = 1;
            digitalClock24Style.backgroundImage = "download/image.jpg";
            digitalClock24Style.primaryColor = "FFF2F2F2";
            digitalClock24Style.secondaryColor = "444444";
            digitalClock24Style.accentColor = "FFFEBE10";
            digitalClock24Style.tertiaryColor = "null";
            PlaceholderPage digitalClock24 = new PlaceholderPage();
            digitalClock24.name = "DigitalClock_24";
            items.add(HomeItem.digitalClockItem(digitalClock24, digitalClock24Style, digitalClock24Cell, false));

            GridPosition deviceInfo3Cell = createSizedDesktopItem(0, 3, 2, 2, 1);
            WidgetStyle deviceInfo3Style = new WidgetStyle();
            deviceInfo3Style.backgroundId = "ID_BACKGROUND_COLOR";
            deviceInfo3Style.backgroundColor = "1a1a1a";
            deviceInfo3Style.backgroundMode = 1;
            deviceInfo3Style.backgroundImage = "download/image.jpg";
            deviceInfo3Style.primaryColor = "FFF2F2F2";
            deviceInfo3Style.secondaryColor = "FF808080";
            deviceInfo3Style.accentColor = "FFFEBE10";
            deviceInfo3Style.tertiaryColor = "null";
            WidgetBase deviceInfo3 = new WidgetBase();
            deviceInfo3.name = "DeviceInfo_3";
            items.add(HomeItem.deviceInfoItem(deviceInfo3, deviceInfo3Style, deviceInfo3Cell, false));

            GridPosition calender13Cell = createSizedDesktopItem(2, 2, 2, 3, 1);
            WidgetStyle calender13Style = new WidgetStyle();
            calender13Style.backgroundId = "ID_BACKGROUND_COLOR";
            calender13Style.backgroundColor = "1a1a1a";
            calender13Style.backgroundMode = 1;
            calender13Style.backgroundImage = "download/image.jpg";
            calender13Style.primaryColor = "FFF2F2F2";
            calender13Style.secondaryColor = "444444";
            calender13Style.accentColor = "FFFEBE10";
            calender13Style.tertiaryColor = "null";
            PanelDelegate calender13 = new PanelDelegate();
            calender13.name = "Calender_13";
            items.add(HomeItem.calendarItem(calender13, calender13Style, calender13Cell, false));

        }

        // Only the list held in items at this point is added. In every arrangement that is the
        // list returned by nestList, now carrying the page 1 content, so it is appended to widgets
        // after whatever nestList placed there.
        widgets.add(items);

        // Returns the same outer list created at the start of the method.
        return widgets;
    }

}
