/*
 * Builds the default home screen layout as a list of entries for two pages. For each page it picks
 * one of three arrangements from LauncherUtils.isLargeScreen and LauncherUtils.isSquarish. Each
 * entry comes from a self-contained block that gets a grid position from a HomeScreenBuilder
 * factory. The block then either passes a styled widget object to a HomeItem factory, hands an app
 * from getFirstFolder to DrawHelper, or builds a folder from getFolderInfo. First-page entries
 * collect in one list, and DrawHelper.nestList takes that list and returns the list the second
 * page fills, which is finally appended to the returned result.
 */
package app.widget;

import app.color.ColorSpec;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import overlay.EmptyOverlayItem;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;

import app.folder.CircleLayout;

import worldclock.WorldClockWidget;
import facts.FactsWidget;
import app.games.RockPaperScissorsWidget;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import weather.WeatherWidget;

import java.util.ArrayList;

/**
 * Inherits the position factories (createSizedDesktopItem, createDesktopCell, createFolderCell),
 * the converters toAppInfo, createShortcut and createFolderItems, and the lookups getFirstFolder
 * and getFolderInfo from HomeScreenBuilder. The method below calls the factories and converters
 * through the class name and the lookups on this.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int variant;

    // Builds the two home screen pages; the layout depends on screen size and shape.
    private ArrayList buildWidgetList9() {
        // Outer list that the method returns. This method adds to it directly only once, at the
        // very end, when the second-page list is appended. Any first-page content it holds
        // therefore reaches it only through the DrawHelper.nestList call. It is a raw ArrayList,
        // so callers get untyped elements and must cast them.
        ArrayList result = new ArrayList();
        // Collects every first-page entry in the order the blocks run, which is not grid order. In
        // the large squarish layout, for example, the item at arguments (2, 0, ...) goes in before
        // the one at (0, 0, ...). Widget and folder blocks call add on it directly, while app
        // entries and the placeholder are appended by DrawHelper, which receives this list as its
        // last argument.
        ArrayList taskBatch = new ArrayList();

        // First page
        if (LauncherUtils.isLargeScreen()) {
            // isSquarish is consulted only on large screens, which gives three first-page layouts.
            // Large and squarish (this branch) has ten widgets, two app entries and one folder.
            // Large and not squarish has eight widgets and seven app entries. Small, the outer
            // else, never checks the shape. For example, a large screen where isSquarish returns
            // false goes straight to the block that builds the app entry at createDesktopCell(4,
            // -1, 0).
            if (LauncherUtils.isSquarish()) {
                {
                    // Every sized widget block follows one recipe: a position from
                    // createSizedDesktopItem, a new WidgetStyle with all eight fields set, a new
                    // widget object with its name set, and one HomeItem factory call whose result
                    // is added to the list. The fifth argument is 0 in every first-page position
                    // and 1 in every second-page one. Moving a block between pages therefore means
                    // changing that argument as well as the list it is added to.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    // backgroundType is this same string in every style built in the method; only
                    // the colors, colorMode and widget vary between blocks. A change to the
                    // background type has to be repeated in every block.
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEEF2F4";
                    style.colorMode = 1;
                    // imagePath is the same string in every style in the method, even though each
                    // backgroundType string names a color. It is passed along unchanged.
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF2B2D40";
                    style.secondaryColor = "FF2B2D40";
                    style.accentColor = "FFC72B32";
                    // tertiaryColor is the four-letter string "null", not the null reference, so
                    // this style always carries a non-null value here. Other blocks put a
                    // six-character color string in this field instead.
                    style.tertiaryColor = "null";
                    // The widget object and the HomeItem factory are paired per block, and each
                    // pairing holds everywhere in the method. A DefaultSettingsPage always goes to
                    // inspirationItem, an ExtraWidget to analogClockItem and a DefaultTileView to
                    // batteryItem. Keep each object with its factory when copying or moving a
                    // block.
                    DefaultSettingsPage widget = new DefaultSettingsPage();
                    // Widget names carry a numeric suffix and are reused across layouts:
                    // "Inspiration_32" appears again in the large non-squarish branch, with
                    // different color strings. Only one branch runs per page, so a single call
                    // builds one item with this name on the first page.
                    widget.name = "Inspiration_32";
                    // The trailing false is passed to every HomeItem factory call in this method;
                    // no block varies it.
                    taskBatch.add(HomeItem.inspirationItem(widget, style, pos, false));
                }
                {
                    // This block is added second although its position arguments start at (0, 0),
                    // so list order follows the code, not the layout. Reordering blocks changes
                    // only the order of entries in the list. The position each entry carries stays
                    // the same.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEEF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF8F99AC";
                    style.secondaryColor = "FF333338";
                    style.accentColor = "cc0000";
                    // Color fields mix eight-character and six-character strings within one style:
                    // here accentColor "cc0000" and tertiaryColor "6b696d" sit beside primaryColor
                    // "FF8F99AC". This method passes both forms through untouched, so edits may
                    // meet either form.
                    style.tertiaryColor = "6b696d";
                    ExtraWidget widget = new ExtraWidget();
                    widget.name = "AnalogClock_24";
                    taskBatch.add(HomeItem.analogClockItem(widget, style, pos, false));
                }
                {
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEEF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFC72B32";
                    style.secondaryColor = "FF2B2D40";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    DefaultTileView widget = new DefaultTileView();
                    // The battery item is named "Battery_4" in all three first-page layouts. The
                    // analog clock, calendar and music names differ between some layouts.
                    widget.name = "Battery_4";
                    taskBatch.add(HomeItem.batteryItem(widget, style, pos, false));
                }
                {
                    // The music item takes the widest first-row slot after the inspiration item,
                    // at arguments (5, 0, 3, 2, 0), and is the only first-page block in this
                    // layout with colorMode 2.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(5, 0, 3, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEEF2F4";
                    // colorMode is 2 here while most blocks use 1. The value is only stored in the
                    // style; nothing in this method branches on it.
                    style.colorMode = 2;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "ffffff";
                    style.secondaryColor = "FFC72B32";
                    style.accentColor = "FFC72B32";
                    style.tertiaryColor = "333333";
                    // In every first-page layout the object passed to musicPlayerItem is a
                    // MultiPhotoSelectListener, created fresh in its block like every other widget
                    // object.
                    MultiPhotoSelectListener widget = new MultiPhotoSelectListener();
                    widget.name = "Music_3";
                    taskBatch.add(HomeItem.musicPlayerItem(widget, style, pos, false));
                }
                {
                    // This method does no overlap or bounds checking of its own, and every
                    // position is a literal. A block moved or resized here has to be checked by
                    // hand against the others on the same page, such as the neighbours built with
                    // (2, 2, 2, 2, 0) and (6, 2, 2, 2, 0).
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFFFFFFF";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFC72B32";
                    style.secondaryColor = "FF444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    PanelDelegate widget = new PanelDelegate();
                    widget.name = "Calender_18";
                    taskBatch.add(HomeItem.calendarItem(widget, style, pos, false));
                }
                {
                    // App blocks use createDesktopCell, which takes three arguments and no size,
                    // and they never add to the list themselves. DrawHelper.addTaskEntryAtCenter
                    // receives the app, its toAppInfo conversion, the position, the app's ext and
                    // the list, and does the appending.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(3, 4, 0);
                    // getFirstFolder is called again in every app block rather than once and
                    // reused, so each entry is built from whatever that call returns at the time.
                    // The local exists only inside this brace block, which is why names like app0
                    // repeat across branches without clashing.
                    PathInfo app0 = this.getFirstFolder();
                    // Arguments are evaluated left to right, and app0 is read for itself, for
                    // toAppInfo and for the ext field. A null result from getFirstFolder would
                    // fail on the app0.ext read at the latest, before DrawHelper is called.
                    DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos, app0.ext, taskBatch);
                }
                {
                    // Device info, world clock, the "Other_3" item and the facts item are built
                    // only in this large squarish layout; no other branch creates them.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFFFFFFF";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFC72B32";
                    style.secondaryColor = "FF333338";
                    style.accentColor = "FFC72B32";
                    style.tertiaryColor = "null";
                    WidgetBase widget = new WidgetBase();
                    widget.name = "DeviceInfo_3";
                    taskBatch.add(HomeItem.deviceInfoItem(widget, style, pos, false));
                }
                {
                    // The world clock style reuses one string for both primaryColor and
                    // accentColor. Its backgroundColor is the string the inspiration block above
                    // uses as accentColor.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFC72B32";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFFFFFFF";
                    style.secondaryColor = "000000";
                    style.accentColor = "FFFFFFFF";
                    style.tertiaryColor = "null";
                    WorldClockWidget widget = new WorldClockWidget();
                    widget.name = "WorldClock_1";
                    taskBatch.add(HomeItem.worldClockItem(widget, style, pos, false));
                }
                {
                    // This block and the next differ in position only in their second argument, 3
                    // here and 2 below, and they are added in that order.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFC72B32";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFFFFFFF";
                    style.secondaryColor = "000000";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    DefaultDrawer widget = new DefaultDrawer();
                    widget.name = "Other_3";
                    taskBatch.add(HomeItem.othersItem(widget, style, pos, false));
                }
                {
                    // The digital clock here is named "DigitalClock_82", as in the small layout,
                    // but its style differs there in colorMode and every color except imagePath
                    // and backgroundType.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFC72B32";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFFFFFFF";
                    style.secondaryColor = "444444";
                    style.accentColor = "FF2B2D40";
                    style.tertiaryColor = "null";
                    PlaceholderPage widget = new PlaceholderPage();
                    widget.name = "DigitalClock_82";
                    taskBatch.add(HomeItem.digitalClockItem(widget, style, pos, false));
                }
                {
                    // Folder blocks use createFolderCell instead of createDesktopCell and build a
                    // new CircleLayout and ColorSpec each time. colorSpec.type is 1 in every
                    // folder block of the method, while the color string changes per layout.
                    GridPosition pos = HomeScreenBuilder.createFolderCell(4, 4, 0);
                    ColorSpec colorSpec = new ColorSpec();
                    colorSpec.type = 1;
                    colorSpec.color = "FFCC0000";
                    // getFolderInfo is called twice, once for createFolderItems and once for ext,
                    // instead of once into a local. Like the widget items, the folder item is
                    // added directly to the list, unlike the app entries.
                    taskBatch.add(HomeItem.folderCircleItem(new CircleLayout(), pos, HomeScreenBuilder.createFolderItems(this.getFolderInfo()), colorSpec, this.getFolderInfo().ext));
                }
                {
                    // Facts item at (6, 4, 2, 2, 0), added after the folder block and before the
                    // final app entry, so list order again differs from the row and column order
                    // of the arguments.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEEF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF2B2D40";
                    style.secondaryColor = "FFC72B32";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    FactsWidget widget = new FactsWidget();
                    widget.name = "Facts_2";
                    taskBatch.add(HomeItem.factsItem(widget, style, pos, false));
                }
                {
                    // A second app entry built the same way as the one at (3, 4, 0), one step
                    // further in the second argument. It is the final first-page block in this
                    // layout.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(3, 5, 0);
                    PathInfo app0 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos, app0.ext, taskBatch);
                }
            } else {
                {
                    // Large non-squarish layout. Seven app entries use -1 as the second
                    // createDesktopCell argument: first arguments 4, 1, 2, 0 and 3 here, and 5 and
                    // 6 at the end of the branch. Together they cover 0 through 6 once each, but
                    // the code order does not follow that numbering.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                    PathInfo app0 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos, app0.ext, taskBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                    PathInfo app1 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), pos, app1.ext, taskBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                    PathInfo app2 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), pos, app2.ext, taskBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                    PathInfo app3 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), pos, app3.ext, taskBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                    PathInfo app4 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), pos, app4.ext, taskBatch);
                }
                {
                    // Same widget kind and name as the squarish layout's first block, but placed
                    // with arguments (0, 0, 2, 2) and styled with a different set of color
                    // strings. Each layout's blocks are therefore edited on their own.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEDF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF2B2D42";
                    style.secondaryColor = "444444";
                    style.accentColor = "FFD90429";
                    style.tertiaryColor = "null";
                    DefaultSettingsPage widget = new DefaultSettingsPage();
                    widget.name = "Inspiration_32";
                    taskBatch.add(HomeItem.inspirationItem(widget, style, pos, false));
                }
                {
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEDF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF8D99AE";
                    style.secondaryColor = "FF2B2D42";
                    style.accentColor = "FFD90429";
                    style.tertiaryColor = "666666";
                    ExtraWidget widget = new ExtraWidget();
                    // Named "AnalogClock_26" here, while the other two first-page layouts use
                    // "AnalogClock_24". Names are literals per block and nothing in the method
                    // derives them.
                    widget.name = "AnalogClock_26";
                    taskBatch.add(HomeItem.analogClockItem(widget, style, pos, false));
                }
                {
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEDF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFEF233C";
                    style.secondaryColor = "FF2B2D42";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    DefaultTileView widget = new DefaultTileView();
                    widget.name = "Battery_4";
                    taskBatch.add(HomeItem.batteryItem(widget, style, pos, false));
                }
                {
                    // This calendar swaps the two strings its neighbours use: backgroundColor is
                    // "FF2B2D42" and primaryColor "FFEDF2F4", where the inspiration block in this
                    // branch has them the other way round.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FF2B2D42";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFEDF2F4";
                    style.secondaryColor = "FF2B2D42";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    PanelDelegate widget = new PanelDelegate();
                    widget.name = "Calender_21";
                    taskBatch.add(HomeItem.calendarItem(widget, style, pos, false));
                }
                {
                    // Music item for this layout at (4, 0, 3, 2, 0), with colorMode 1, unlike the
                    // squarish layout's music item, which uses 2.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFD90429";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "d9d9d9";
                    style.secondaryColor = "FF2B2D42";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    MultiPhotoSelectListener widget = new MultiPhotoSelectListener();
                    widget.name = "Music_4";
                    taskBatch.add(HomeItem.musicPlayerItem(widget, style, pos, false));
                }
                {
                    // Google item, built only in the large layouts: "Google_1" on this page and
                    // "Google_4" on the second page of the squarish layout.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 1, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FF2B2D42";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "d9d9d9";
                    style.secondaryColor = "333333";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    GoogleWidget widget = new GoogleWidget();
                    widget.name = "Google_1";
                    taskBatch.add(HomeItem.googleItem(widget, style, pos, false));
                }
                {
                    // The only block in the method that builds an app container. The object passed
                    // to appContainerItem is a ShimAdapter, and the style uses colorMode 2.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(5, 3, 2, 1, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFD90429";
                    style.colorMode = 2;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "ffffff";
                    style.secondaryColor = "6b6b6b";
                    style.accentColor = "bfb60a";
                    style.tertiaryColor = "333333";
                    ShimAdapter widget = new ShimAdapter();
                    widget.name = "App_Container_1";
                    taskBatch.add(HomeItem.appContainerItem(widget, style, pos, false));
                }
                {
                    // The only block whose third and fourth createSizedDesktopItem arguments are
                    // both 1, giving (4, 3, 1, 1, 0). The second-page quick-settings items use (2,
                    // 3, 2, 1, 1), (0, 3, 2, 1, 1) and (0, 4, 2, 1, 1).
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 3, 1, 1, 0);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEDF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF2B2D42";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    EmptyOverlayItem widget = new EmptyOverlayItem();
                    widget.name = "QuickSetting_15";
                    taskBatch.add(HomeItem.quickSettingsItem(widget, style, pos, false));
                }
                {
                    // The last two -1 cells, with first arguments 5 and 6, come after all the
                    // widgets. Together with the five at the top of the branch they fill 0 through
                    // 6.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                    PathInfo app5 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), pos, app5.ext, taskBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(6, -1, 0);
                    PathInfo app6 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), pos, app6.ext, taskBatch);
                }
            }
        } else {
            {
                // Small-screen layout, chosen whenever isLargeScreen returns false, without
                // calling isSquarish. It places analog clock, battery, calendar and digital clock
                // widgets, a music widget, one plain app entry, two themed shortcuts, one folder,
                // one addTaskSpec placeholder and, last, an inspiration widget.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFEDF2F4";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF8D99AE";
                style.secondaryColor = "FF2B2D42";
                style.accentColor = "FFD90429";
                style.tertiaryColor = "6b696d";
                ExtraWidget widget = new ExtraWidget();
                widget.name = "AnalogClock_24";
                taskBatch.add(HomeItem.analogClockItem(widget, style, pos, false));
            }
            {
                // Battery keeps the name "Battery_4" and the arguments (0, 2, 2, 2, 0) used in the
                // large non-squarish layout; only accentColor differs between the two styles.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFEDF2F4";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFEF233C";
                style.secondaryColor = "FF2B2D42";
                style.accentColor = "FFEF233C";
                style.tertiaryColor = "null";
                DefaultTileView widget = new DefaultTileView();
                widget.name = "Battery_4";
                taskBatch.add(HomeItem.batteryItem(widget, style, pos, false));
            }
            {
                // The calendar and digital clock here share second argument 6, the largest second
                // argument any first-page position in this method uses.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 6, 2, 1, 0);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFD90429";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFEDF2F4";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tertiaryColor = "null";
                PanelDelegate widget = new PanelDelegate();
                widget.name = "Calender_13";
                taskBatch.add(HomeItem.calendarItem(widget, style, pos, false));
            }
            {
                // The digital clock uses colorMode 2, unlike the squarish layout's digital clock
                // with the same name, which uses 1.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 6, 2, 1, 0);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFEDF2F4";
                style.colorMode = 2;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF2B2D42";
                style.secondaryColor = "FFF0F427";
                style.accentColor = "FFD90429";
                style.tertiaryColor = "333333";
                PlaceholderPage widget = new PlaceholderPage();
                widget.name = "DigitalClock_82";
                taskBatch.add(HomeItem.digitalClockItem(widget, style, pos, false));
            }
            {
                // Four cells in this layout take first arguments 2 or 3 and second arguments 2 or
                // 3. (3, 3) gets a plain app entry, (2, 3) and (3, 2) get themed shortcuts, and
                // (2, 2) gets the addTaskSpec placeholder further down.
                GridPosition pos = HomeScreenBuilder.createDesktopCell(3, 3, 0);
                PathInfo app0 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos, app0.ext, taskBatch);
            }
            {
                // Unlike the plain entries, this one converts the app with createShortcut and a
                // ThemeConfig instead of toAppInfo, and it uses DrawHelper.addTaskEntry rather
                // than addTaskEntryAtCenter.
                GridPosition pos = HomeScreenBuilder.createDesktopCell(2, 3, 0);
                PathInfo app1 = this.getFirstFolder();
                // A new ThemeConfig is built for each shortcut even though both shortcut blocks
                // set identical values, so the two icons never share one config object. A theme
                // change has to be made in both blocks to keep them matching.
                ThemeConfig theme = new ThemeConfig();
                theme.iconPackMode = 0;
                // iconPack and the two fill-type fields are symbolic strings passed through as
                // written; in this method the config is read only by createShortcut.
                theme.iconPack = "ICON_PACK_STUDIO";
                theme.iconStyle = 0;
                theme.shapeType = 2;
                theme.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme.bgColor = "D90429";
                // The gradient fields and customIconData get the null reference, while bgImage,
                // iconImage, customIcon and borderImage get the four-letter string "null". These
                // are different values, so copying one pattern onto the other fields changes what
                // createShortcut receives.
                theme.bgGradient = null;
                theme.bgImage = "null";
                theme.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme.iconColor = "EDF2F4";
                theme.iconGradient = null;
                theme.iconImage = "null";
                theme.customIcon = "null";
                theme.customIconData = null;
                // iconSize is 50 and borderType 1 in both shortcut configs. bgColor and iconColor
                // are six-character strings, while borderColor has eight.
                theme.iconSize = 50;
                theme.borderType = 1;
                theme.borderColor = "FFD90429";
                theme.borderGradient = null;
                theme.borderImage = "null";
                // app1 is passed again alongside the shortcut built from it, together with
                // app1.ext, so the original lookup result is still needed after the conversion.
                DrawHelper.addTaskEntry(app1, HomeScreenBuilder.createShortcut(app1, theme), pos, app1.ext, taskBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(3, 2, 0);
                PathInfo app2 = this.getFirstFolder();
                ThemeConfig theme = new ThemeConfig();
                theme.iconPackMode = 0;
                theme.iconPack = "ICON_PACK_STUDIO";
                theme.iconStyle = 0;
                theme.shapeType = 2;
                theme.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme.bgColor = "D90429";
                theme.bgGradient = null;
                theme.bgImage = "null";
                theme.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme.iconColor = "EDF2F4";
                theme.iconGradient = null;
                theme.iconImage = "null";
                theme.customIcon = "null";
                theme.customIconData = null;
                theme.iconSize = 50;
                theme.borderType = 1;
                theme.borderColor = "FFD90429";
                theme.borderGradient = null;
                theme.borderImage = "null";
                DrawHelper.addTaskEntry(app2, HomeScreenBuilder.createShortcut(app2, theme), pos, app2.ext, taskBatch);
            }
            {
                // This folder's color string, "FFD90429", matches the shortcuts' borderColor; the
                // large squarish folder uses "FFCC0000" instead.
                GridPosition pos = HomeScreenBuilder.createFolderCell(2, 4, 0);
                ColorSpec colorSpec = new ColorSpec();
                colorSpec.type = 1;
                colorSpec.color = "FFD90429";
                taskBatch.add(HomeItem.folderCircleItem(new CircleLayout(), pos, HomeScreenBuilder.createFolderItems(this.getFolderInfo()), colorSpec, this.getFolderInfo().ext));
            }
            {
                // Music item named "Music_9", with backgroundColor and primaryColor set to the
                // same six-character string and a secondaryColor found nowhere else in the method.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "ffffff";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "ffffff";
                style.secondaryColor = "FFB50B0B";
                style.accentColor = "FFD90429";
                style.tertiaryColor = "333333";
                MultiPhotoSelectListener widget = new MultiPhotoSelectListener();
                widget.name = "Music_9";
                taskBatch.add(HomeItem.musicPlayerItem(widget, style, pos, false));
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(2, 2, 0);
                // addTaskSpec receives only the position and the list, with no app lookup and no
                // style. It is the only such call in the method.
                DrawHelper.addTaskSpec(pos, taskBatch);
            }
            {
                // The inspiration item is added last although its position arguments are (0, 0).
                // In the small layout every other first-page entry is already in taskBatch when
                // this one is appended.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFEDF2F4";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF2B2D42";
                style.secondaryColor = "444444";
                style.accentColor = "FFD90429";
                style.tertiaryColor = "null";
                DefaultSettingsPage widget = new DefaultSettingsPage();
                widget.name = "Inspiration_8";
                taskBatch.add(HomeItem.inspirationItem(widget, style, pos, false));
            }
        }
        // Second page
        ArrayList extendedBatch = DrawHelper.nestList(result, taskBatch);
        // isLargeScreen and isSquarish are called again rather than reusing the first answers, so
        // each page's layout is chosen by its own calls. If the results changed between the two
        // checks, the two pages could come from different layouts.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                {
                    // Large squarish second page: eight widgets (weather, compass, three AI items,
                    // quick settings, personalise, Google) and eighteen app entries. Every
                    // position here ends in 1.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFC72B32";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFFFFFFF";
                    style.secondaryColor = "444444";
                    style.accentColor = "FFFFFFFF";
                    style.tertiaryColor = "null";
                    WeatherWidget widget = new WeatherWidget();
                    widget.name = "Weather_1";
                    extendedBatch.add(HomeItem.weatherItem(widget, style, pos, false));
                }
                {
                    // Compass is built only here, and the object compassItem receives is a
                    // ThemeDialog.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEEF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF2B2D40";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    ThemeDialog widget = new ThemeDialog();
                    widget.name = "Compass_3";
                    extendedBatch.add(HomeItem.compassItem(widget, style, pos, false));
                }
                {
                    // (0, 2, 4, 1, 1) is the only position in the method with 4 as the third
                    // argument.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 1, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FF333338";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFFFFFFF";
                    style.secondaryColor = "333333";
                    style.accentColor = "FFC72B32";
                    style.tertiaryColor = "null";
                    LiteQuoteWidget widget = new LiteQuoteWidget();
                    // A LiteQuoteWidget is passed to aiItem in every block that builds one. This
                    // page has three of them, Ai_7, Ai_4 and Ai_3, each with its own style.
                    widget.name = "Ai_7";
                    extendedBatch.add(HomeItem.aiItem(widget, style, pos, false));
                }
                {
                    // App entries on this page mostly use second argument -2 or -1. The -2 row
                    // gets first arguments 0, 1, 3, 4 and 5 in this run, 6 and 7 later, and 2 near
                    // the end of the branch. The -1 row gets 0 through 5 here and 6 and 7 later.
                    // That makes sixteen entries, plus two at (0, 3) and (1, 3), eighteen in all.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -2, 1);
                    PathInfo app0 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos, app0.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(1, -2, 1);
                    PathInfo app1 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), pos, app1.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(3, -2, 1);
                    PathInfo app2 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), pos, app2.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                    PathInfo app3 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), pos, app3.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(5, -2, 1);
                    PathInfo app4 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), pos, app4.ext, extendedBatch);
                }
                {
                    // Start of the -1 row for this page, first arguments 0 through 5 in order.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                    PathInfo app5 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), pos, app5.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                    PathInfo app6 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), pos, app6.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                    PathInfo app7 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), pos, app7.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                    PathInfo app8 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), pos, app8.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                    PathInfo app9 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), pos, app9.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                    PathInfo app10 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), pos, app10.ext, extendedBatch);
                }
                {
                    // The only two app entries on this page with a non-negative second argument,
                    // 3. They sit beside the quick-settings item built at (2, 3, 2, 1, 1).
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(0, 3, 1);
                    PathInfo app11 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), pos, app11.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(1, 3, 1);
                    PathInfo app12 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app12, HomeScreenBuilder.toAppInfo(app12), pos, app12.ext, extendedBatch);
                }
                {
                    // Same name, "QuickSetting_23", as one of the small layout's second-page
                    // items, but with a different style and position.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 1, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFFFFFFF";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFC72B32";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    EmptyOverlayItem widget = new EmptyOverlayItem();
                    widget.name = "QuickSetting_23";
                    extendedBatch.add(HomeItem.quickSettingsItem(widget, style, pos, false));
                }
                {
                    // First arguments 6 and 7 appear in app cells only in this layout; the
                    // non-squarish second page stops at 6. These four blocks alternate between the
                    // -1 and -2 rows.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                    PathInfo app13 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app13, HomeScreenBuilder.toAppInfo(app13), pos, app13.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(6, -2, 1);
                    PathInfo app14 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app14, HomeScreenBuilder.toAppInfo(app14), pos, app14.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(7, -1, 1);
                    PathInfo app15 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app15, HomeScreenBuilder.toAppInfo(app15), pos, app15.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(7, -2, 1);
                    PathInfo app16 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app16, HomeScreenBuilder.toAppInfo(app16), pos, app16.ext, extendedBatch);
                }
                {
                    // Ai_4 at (6, 0, 2, 2, 1), the rightmost of the three AI items on this page.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFFFFFFF";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFC72B32";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    LiteQuoteWidget widget = new LiteQuoteWidget();
                    widget.name = "Ai_4";
                    extendedBatch.add(HomeItem.aiItem(widget, style, pos, false));
                }
                {
                    // (7, 2, 1, 2, 1) is the only position whose third argument is 1 and fourth is
                    // 2.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(7, 2, 1, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFFFFFFF";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "d9d9d9";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    PersonaliseWidget widget = new PersonaliseWidget();
                    widget.name = "Personalise_12";
                    extendedBatch.add(HomeItem.personaliseItem(widget, style, pos, false));
                }
                {
                    // The -2 cell with first argument 2 is added here, after several widgets,
                    // completing that row as 0 through 7. Moving it earlier would change only the
                    // list order, not any position.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(2, -2, 1);
                    PathInfo app17 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app17, HomeScreenBuilder.toAppInfo(app17), pos, app17.ext, extendedBatch);
                }
                {
                    // Ai_3 here uses (4, 0, 2, 2, 1). The non-squarish layout's Ai_3 uses (2, 0,
                    // 2, 2, 1), with a different style.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFC72B32";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFEEF2F4";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    LiteQuoteWidget widget = new LiteQuoteWidget();
                    widget.name = "Ai_3";
                    extendedBatch.add(HomeItem.aiItem(widget, style, pos, false));
                }
                {
                    // Google_4 uses (4, 2, 3, 2, 1), the same arguments as Weather_2 in the
                    // non-squarish layout.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFFFFFFF";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFC72B32";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    GoogleWidget widget = new GoogleWidget();
                    widget.name = "Google_4";
                    extendedBatch.add(HomeItem.googleItem(widget, style, pos, false));
                }
            } else {
                {
                    // Large non-squarish second page. Fourteen app entries come first: 0 through 6
                    // with second argument -2, then 0 through 6 with -1, each in order. They are
                    // followed by five widgets and one folder.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -2, 1);
                    PathInfo app0 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos, app0.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(1, -2, 1);
                    PathInfo app1 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), pos, app1.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(2, -2, 1);
                    PathInfo app2 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), pos, app2.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(3, -2, 1);
                    PathInfo app3 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), pos, app3.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                    PathInfo app4 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), pos, app4.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(5, -2, 1);
                    PathInfo app5 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), pos, app5.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(6, -2, 1);
                    PathInfo app6 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), pos, app6.ext, extendedBatch);
                }
                {
                    // Start of the -1 row, again first arguments 0 through 6 in order, ending with
                    // app13.
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                    PathInfo app7 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), pos, app7.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                    PathInfo app8 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), pos, app8.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                    PathInfo app9 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), pos, app9.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                    PathInfo app10 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), pos, app10.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                    PathInfo app11 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), pos, app11.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                    PathInfo app12 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app12, HomeScreenBuilder.toAppInfo(app12), pos, app12.ext, extendedBatch);
                }
                {
                    GridPosition pos = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                    PathInfo app13 = this.getFirstFolder();
                    DrawHelper.addTaskEntryAtCenter(app13, HomeScreenBuilder.toAppInfo(app13), pos, app13.ext, extendedBatch);
                }
                {
                    // Photos_1 appears here and on the small layout's second page with the same
                    // arguments, (2, 2, 2, 2, 1). Only the backgroundColor string differs between
                    // the two.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "1a1a1a";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "d9d9d9";
                    style.secondaryColor = "444444";
                    style.accentColor = "cc0000";
                    style.tertiaryColor = "null";
                    PhotosWidget widget = new PhotosWidget();
                    widget.name = "Photos_1";
                    extendedBatch.add(HomeItem.photosItem(widget, style, pos, false));
                }
                {
                    // The AI item here uses colorMode 2 and the same secondary, accent and
                    // tertiary strings as the app container on the large non-squarish first page.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "ff0000";
                    style.colorMode = 2;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "ffffff";
                    style.secondaryColor = "6b6b6b";
                    style.accentColor = "bfb60a";
                    style.tertiaryColor = "333333";
                    LiteQuoteWidget widget = new LiteQuoteWidget();
                    widget.name = "Ai_3";
                    extendedBatch.add(HomeItem.aiItem(widget, style, pos, false));
                }
                {
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "FFEDF2F4";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FF2B2D42";
                    style.secondaryColor = "6b6b6b";
                    style.accentColor = "ff0000";
                    style.tertiaryColor = "333333";
                    // A DefaultTheme is the object passed to userQuotesItem; this is the only
                    // user-quotes block in the method.
                    DefaultTheme widget = new DefaultTheme();
                    widget.name = "UserQuotes_3";
                    extendedBatch.add(HomeItem.userQuotesItem(widget, style, pos, false));
                }
                {
                    // The only folder on any second page, built with createFolderCell(0, 0, 1) and
                    // the color string "BFFF3600". Like the first-page folders, it calls
                    // getFolderInfo twice.
                    GridPosition pos = HomeScreenBuilder.createFolderCell(0, 0, 1);
                    ColorSpec colorSpec = new ColorSpec();
                    colorSpec.type = 1;
                    colorSpec.color = "BFFF3600";
                    extendedBatch.add(HomeItem.folderCircleItem(new CircleLayout(), pos, HomeScreenBuilder.createFolderItems(this.getFolderInfo()), colorSpec, this.getFolderInfo().ext));
                }
                {
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "ffffff";
                    style.colorMode = 1;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "000000";
                    style.secondaryColor = "6b6b6b";
                    style.accentColor = "FFD90429";
                    style.tertiaryColor = "333333";
                    // A RockPaperScissorsWidget is passed to gameItem in both game blocks. Only
                    // the name string and the style differ: "CoinFlipView" here and
                    // "SpinWheelView" in the small layout.
                    RockPaperScissorsWidget widget = new RockPaperScissorsWidget();
                    widget.name = "CoinFlipView";
                    extendedBatch.add(HomeItem.gameItem(widget, style, pos, false));
                }
                {
                    // Weather_2 uses colorMode 2, with primaryColor and secondaryColor set to the
                    // same string.
                    GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 1);
                    WidgetStyle style = new WidgetStyle();
                    style.backgroundType = "ID_BACKGROUND_COLOR";
                    style.backgroundColor = "ff0000";
                    style.colorMode = 2;
                    style.imagePath = "download/image.jpg";
                    style.primaryColor = "FFEDF2F4";
                    style.secondaryColor = "FFEDF2F4";
                    style.accentColor = "bfb60a";
                    style.tertiaryColor = "333333";
                    WeatherWidget widget = new WeatherWidget();
                    widget.name = "Weather_2";
                    extendedBatch.add(HomeItem.weatherItem(widget, style, pos, false));
                }
            }
        } else {
            {
                // Small-screen second page: twelve app entries at non-negative positions, plus
                // Personalise_12, Photos_1, two quick-settings items and a game item. Entries are
                // added in mixed order, for example (1, 2) before (0, 2), and (3, 0) after the
                // game item.
                GridPosition pos = HomeScreenBuilder.createDesktopCell(1, 2, 1);
                PathInfo app0 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos, app0.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(0, 2, 1);
                PathInfo app1 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), pos, app1.ext, extendedBatch);
            }
            {
                // Personalise_12 also appears on the large squarish second page, there at (7, 2,
                // 1, 2, 1); here it takes (0, 0, 2, 2, 1) and a different style.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFEDF2F4";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF2B2D42";
                style.secondaryColor = "FF8D99AE";
                style.accentColor = "FFD90429";
                style.tertiaryColor = "null";
                PersonaliseWidget widget = new PersonaliseWidget();
                widget.name = "Personalise_12";
                extendedBatch.add(HomeItem.personaliseItem(widget, style, pos, false));
            }
            {
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "ffffff";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "d9d9d9";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tertiaryColor = "null";
                PhotosWidget widget = new PhotosWidget();
                widget.name = "Photos_1";
                extendedBatch.add(HomeItem.photosItem(widget, style, pos, false));
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(3, 4, 1);
                PathInfo app2 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), pos, app2.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(2, 4, 1);
                PathInfo app3 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), pos, app3.ext, extendedBatch);
            }
            {
                // Two quick-settings items separated only by the second argument, 3 here and 4
                // next, each with its own name, colorMode and style.
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFD90429";
                style.colorMode = 2;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "ffffff";
                style.secondaryColor = "6b6b6b";
                style.accentColor = "bfb60a";
                style.tertiaryColor = "333333";
                EmptyOverlayItem widget = new EmptyOverlayItem();
                widget.name = "QuickSetting_28";
                extendedBatch.add(HomeItem.quickSettingsItem(widget, style, pos, false));
            }
            {
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFEDF2F4";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF2B2D42";
                style.secondaryColor = "FF2B2D42";
                style.accentColor = "ff0000";
                style.tertiaryColor = "333333";
                EmptyOverlayItem widget = new EmptyOverlayItem();
                widget.name = "QuickSetting_23";
                extendedBatch.add(HomeItem.quickSettingsItem(widget, style, pos, false));
            }
            {
                GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 2, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFD90429";
                style.colorMode = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "ffffff";
                style.secondaryColor = "6b6b6b";
                style.accentColor = "FFEDF2F4";
                style.tertiaryColor = "333333";
                RockPaperScissorsWidget widget = new RockPaperScissorsWidget();
                widget.name = "SpinWheelView";
                extendedBatch.add(HomeItem.gameItem(widget, style, pos, false));
            }
            {
                // Four app cells with first arguments 2 or 3 and second arguments 0 or 1, added in
                // the order (3, 0), (2, 1), (3, 1), (2, 0).
                GridPosition pos = HomeScreenBuilder.createDesktopCell(3, 0, 1);
                PathInfo app4 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), pos, app4.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(2, 1, 1);
                PathInfo app5 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), pos, app5.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(3, 1, 1);
                PathInfo app6 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), pos, app6.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(2, 0, 1);
                PathInfo app7 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), pos, app7.ext, extendedBatch);
            }
            {
                // The last four cells take first arguments 0 and 1 with second arguments 5 and 6,
                // added one row at a time.
                GridPosition pos = HomeScreenBuilder.createDesktopCell(0, 5, 1);
                PathInfo app8 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), pos, app8.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(1, 5, 1);
                PathInfo app9 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), pos, app9.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(0, 6, 1);
                PathInfo app10 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), pos, app10.ext, extendedBatch);
            }
            {
                GridPosition pos = HomeScreenBuilder.createDesktopCell(1, 6, 1);
                PathInfo app11 = this.getFirstFolder();
                DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), pos, app11.ext, extendedBatch);
            }
        }
        // Appends the second-page list to result as a single element, after nestList has run. The
        // returned list's last element is therefore always the list the second-page blocks filled.
        result.add(extendedBatch);
        // Returns the outer list, which holds at least the appended second-page list, since that
        // add runs on every path, plus whatever nestList placed in result.
        return result;
    }
}
