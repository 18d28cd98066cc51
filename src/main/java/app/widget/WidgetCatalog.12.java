/*
 * Assembles a fixed home screen as a two-element list: a first page of app cells, styled
 * shortcuts, widgets and possibly a folder, followed by whatever the inherited buildSecondaryPage
 * returns. LauncherUtils.isLargeScreen and LauncherUtils.isSquarish pick one of three hard-coded
 * arrangements, and every arrangement fills the same items list. App and shortcut cells pair a
 * GridPosition from the inherited cell factories with a PathInfo from nextItem, and LayoutHelper
 * appends them to items. Widgets skip LayoutHelper: each is appended directly as a HomeItem that
 * joins a widget object, its own WidgetStyle and a sized position. Each nextItem result is tied to
 * the cell created just before it, so the order of the blocks decides which entry lands in which
 * cell.
 */
package app.widget;

import app.binding.PathInfo;
import app.color.ColorSpec;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.icon.CheckButton;
import app.layout.LayoutHelper;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.shim.ShimAdapter;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetStyle;
import app.widgets.deviceinfo.DeviceInfoWidget;
import app.widgets.extra.ExtraWidget;
import app.widgets.folder.CircleLayout;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import weather.WeatherWidget;
import overlay.EmptyOverlayItem;
import ui.panel.PanelDelegate;

import java.util.ArrayList;

/**
 * createDesktopCell, createSizedDesktopItem, createDesktopSlot, nextItem, toAppInfo,
 * createShortcut, createFolderItems, getFirstFolder and buildSecondaryPage are not declared in
 * this class and have no static import, so they are reached through HomeScreenBuilder or its
 * ancestors. Whatever state they keep between calls is shared by every block below.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int pageIndex;

    /** Builds the home screen pages: the first page's items followed by the secondary page. */
    private final ArrayList buildWidgets12() {
        // Raw-typed outer container, so the compiler does not check what is added to it. Callers
        // must know that index 0 is a list of first-page entries and index 1 is the secondary
        // page.
        ArrayList list = new ArrayList<>();
        // Receives every first-page entry, in two ways: LayoutHelper calls append to it as an
        // output argument, and widget HomeItems are added to it directly. Entries therefore appear
        // in the order the statements run, which differs between the three branches even for the
        // same widget kinds.
        ArrayList items = new ArrayList<>();

        // Both screen checks are made fresh on every call. A small screen skips both inner layouts
        // and goes straight to the final else branch, which is the only one that places a folder.
        if (LauncherUtils.isLargeScreen()) {
            // Only consulted once the screen is large. When this is false, the second large layout
            // runs instead, and that layout adds six widgets before its first app cell.
            if (LauncherUtils.isSquarish()) {
                // Every app block follows the same three steps: create a cell, take the next
                // PathInfo, then pass info, its toAppInfo conversion, the cell, info.ext and items
                // to addTaskEntryAtCenter. Cells 0 to 4 here share second argument -1 and step the
                // first argument by one.
                GridPosition slot0 = createDesktopCell(0, -1, 0);
                // First nextItem call in this branch, so whatever nextItem yields first is bound
                // to cell (0, -1).
                PathInfo info0 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info0, toAppInfo(info0), slot0, info0.ext, items);

                GridPosition slot1 = createDesktopCell(1, -1, 0);
                PathInfo info1 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info1, toAppInfo(info1), slot1, info1.ext, items);

                GridPosition slot2 = createDesktopCell(2, -1, 0);
                PathInfo info2 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info2, toAppInfo(info2), slot2, info2.ext, items);

                GridPosition slot3 = createDesktopCell(3, -1, 0);
                PathInfo info3 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info3, toAppInfo(info3), slot3, info3.ext, items);

                GridPosition slot4 = createDesktopCell(4, -1, 0);
                PathInfo info4 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info4, toAppInfo(info4), slot4, info4.ext, items);

                // addEntryAndGetCell receives a new cell at (7, -1, 0), the items list and the
                // numbers 0, -2, 0, and it returns the GridPosition used by the next app. It runs
                // before nextItem, so anything it appends to items comes ahead of info5's entry.
                // No other call in this branch creates (7, -1) or (0, -2).
                GridPosition slot5 = LayoutHelper.addEntryAndGetCell(createDesktopCell(7, -1, 0), items, 0, -2, 0);
                PathInfo info5 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info5, toAppInfo(info5), slot5, info5.ext, items);

                // This entry is a styled shortcut rather than a plain app. A CheckButton holds its
                // shape, colors and size, createShortcut turns info6 and that definition into the
                // entry, and addTaskEntry places it instead of the AtCenter variant.
                GridPosition slot6 = createDesktopCell(1, -2, 0);
                PathInfo info6 = nextItem();
                // Each shortcut gets a new CheckButton, so identical settings elsewhere in this
                // method are separate objects, and editing one leaves the others unchanged.
                CheckButton shortcutDef6 = new CheckButton();
                shortcutDef6.iconShape = 0;
                shortcutDef6.iconPack = "ICON_PACK_STUDIO";
                shortcutDef6.bgShape = 0;
                shortcutDef6.bgShapeVariant = 0;
                shortcutDef6.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                shortcutDef6.bgColor = "BAA038";
                shortcutDef6.bgGradient = null;
                // Image and accent fields receive the four-character string "null", while the
                // gradient fields receive a real null reference. Code reading them sees a non-null
                // string in one case and no object in the other, so keep each form exactly as it
                // is.
                shortcutDef6.bgImage = "null";
                shortcutDef6.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                shortcutDef6.iconColor = "FFFFFF";
                shortcutDef6.iconGradient = null;
                shortcutDef6.iconImage = "null";
                shortcutDef6.accentColor = "null";
                shortcutDef6.accentGradient = null;
                // The integer sizing values are icon size 55 and stroke width 1. The shape,
                // shape-variant and background-shape indices all stay at 0, as they do for every
                // CheckButton in this method.
                shortcutDef6.iconSize = 55;
                shortcutDef6.strokeWidth = 1;
                shortcutDef6.strokeColor = "BFFFC300";
                shortcutDef6.strokeGradient = null;
                shortcutDef6.strokeImage = "null";
                LayoutHelper.addTaskEntry(info6, createShortcut(info6, shortcutDef6), slot6, info6.ext, items);

                GridPosition slot7 = createDesktopCell(2, -2, 0);
                PathInfo info7 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info7, toAppInfo(info7), slot7, info7.ext, items);

                GridPosition slot8 = createDesktopCell(3, -2, 0);
                PathInfo info8 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info8, toAppInfo(info8), slot8, info8.ext, items);

                // Widgets begin here. Each widget block builds a sized position from five int
                // arguments, then a fresh WidgetStyle, then a fresh widget object with a name
                // string, and appends the factory's HomeItem straight to items. The fifth position
                // argument and the factory's final boolean are 0 and false in every block of this
                // method.
                GridPosition slot9 = createSizedDesktopItem(3, 0, 3, 1, 0);
                // Every WidgetStyle in this method shares key "ID_BACKGROUND_COLOR", revision 1
                // and imagePath "download/image.jpg". They differ only in their color, fill, text,
                // accent and shadow strings.
                WidgetStyle style9 = new WidgetStyle();
                style9.key = "ID_BACKGROUND_COLOR";
                // Color strings here come in both six-digit form (such as "444444") and
                // eight-digit form (such as "C4028A4F"), sometimes within one style. Each is
                // passed along unchanged.
                style9.color = "C4028A4F";
                style9.revision = 1;
                style9.imagePath = "download/image.jpg";
                style9.fillColor = "FFFFFFFF";
                style9.textColor = "FF444444";
                style9.accentColor = "FDBAA038";
                // Like most widgets, this one sets shadowColor to the string "null". Only style20
                // in this branch and style2 in the next branch set a real color string instead.
                style9.shadowColor = "null";
                DefaultTileView view0 = new DefaultTileView();
                view0.name = "Battery_7";
                // The widget object's type and the factory method change together. batteryItem
                // always receives a DefaultTileView, and each kind below keeps its own pairing
                // across all three branches.
                items.add(HomeItem.batteryItem(view0, style9, slot9, false));

                GridPosition slot10 = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle style10 = new WidgetStyle();
                style10.key = "ID_BACKGROUND_COLOR";
                style10.color = "BFBAA038";
                style10.revision = 1;
                style10.imagePath = "download/image.jpg";
                style10.fillColor = "FFFFFFFF";
                style10.textColor = "7C000000";
                style10.accentColor = "7C000000";
                style10.shadowColor = "null";
                PanelDelegate panel0 = new PanelDelegate();
                panel0.name = "Calender_9";
                // calendarItem takes a PanelDelegate. The same name string "Calender_9" is used
                // for the calendar in all three layouts.
                items.add(HomeItem.calendarItem(panel0, style10, slot10, false));

                GridPosition slot11 = createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle style11 = new WidgetStyle();
                style11.key = "ID_BACKGROUND_COLOR";
                style11.color = "C4028A4F";
                style11.revision = 1;
                style11.imagePath = "download/image.jpg";
                style11.fillColor = "FFFFFFFF";
                style11.textColor = "444444";
                style11.accentColor = "FF35285E";
                style11.shadowColor = "null";
                DefaultDrawer drawer0 = new DefaultDrawer();
                drawer0.name = "Other_2";
                // Both othersItem widgets in this branch are backed by DefaultDrawer. They are
                // told apart only by their names "Other_2" and "Other_1" and by their separate
                // styles and positions.
                items.add(HomeItem.othersItem(drawer0, style11, slot11, false));

                GridPosition slot12 = createSizedDesktopItem(3, 4, 2, 2, 0);
                WidgetStyle style12 = new WidgetStyle();
                style12.key = "ID_BACKGROUND_COLOR";
                style12.color = "BFBAA038";
                style12.revision = 1;
                style12.imagePath = "download/image.jpg";
                style12.fillColor = "FFFFFFFF";
                style12.textColor = "FF444444";
                style12.accentColor = "7E000000";
                style12.shadowColor = "null";
                WeatherWidget weather0 = new WeatherWidget();
                weather0.name = "Weather_4";
                items.add(HomeItem.weatherItem(weather0, style12, slot12, false));

                // This sized item uses second argument -2, the same value as the app cells created
                // at (1..5, -2) in this branch.
                GridPosition slot13 = createSizedDesktopItem(6, -2, 2, 1, 0);
                WidgetStyle style13 = new WidgetStyle();
                style13.key = "ID_BACKGROUND_COLOR";
                style13.color = "BFBAA038";
                style13.revision = 1;
                style13.imagePath = "download/image.jpg";
                style13.fillColor = "FFFFFFFF";
                style13.textColor = "444444";
                style13.accentColor = "cc0000";
                style13.shadowColor = "null";
                ShimAdapter container0 = new ShimAdapter();
                container0.name = "App_Container_1";
                // appContainerItem is paired with a ShimAdapter object, and this is the only
                // appContainerItem in the method.
                items.add(HomeItem.appContainerItem(container0, style13, slot13, false));

                GridPosition slot14 = createSizedDesktopItem(3, 1, 3, 1, 0);
                WidgetStyle style14 = new WidgetStyle();
                style14.key = "ID_BACKGROUND_COLOR";
                style14.color = "BFBAA038";
                style14.revision = 1;
                style14.imagePath = "download/image.jpg";
                style14.fillColor = "FFFFFFFF";
                style14.textColor = "FF615690";
                style14.accentColor = "FF35285E";
                style14.shadowColor = "null";
                DeviceInfoWidget deviceInfo0 = new DeviceInfoWidget();
                deviceInfo0.name = "DeviceInfo_2";
                items.add(HomeItem.deviceInfoItem(deviceInfo0, style14, slot14, false));

                // More app cells follow the widgets. They still draw from nextItem, so they take
                // the entries after info8, because that was the most recent call.
                GridPosition slot15 = createDesktopCell(4, -2, 0);
                PathInfo info15 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info15, toAppInfo(info15), slot15, info15.ext, items);

                GridPosition slot16 = createDesktopCell(5, -2, 0);
                PathInfo info16 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info16, toAppInfo(info16), slot16, info16.ext, items);

                GridPosition slot17 = createDesktopCell(5, -1, 0);
                PathInfo info17 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info17, toAppInfo(info17), slot17, info17.ext, items);

                // Cells (5, -1) and (6, -1) come well after (0..4, -1), so in call order their
                // entries follow those given to the -2 cells.
                GridPosition slot18 = createDesktopCell(6, -1, 0);
                PathInfo info18 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info18, toAppInfo(info18), slot18, info18.ext, items);

                GridPosition slot19 = createSizedDesktopItem(5, 4, 3, 2, 0);
                WidgetStyle style19 = new WidgetStyle();
                style19.key = "ID_BACKGROUND_COLOR";
                style19.color = "C4028A4F";
                style19.revision = 1;
                style19.imagePath = "download/image.jpg";
                style19.fillColor = "FFFFFFFF";
                style19.textColor = "74000000";
                style19.accentColor = "BFBAA038";
                style19.shadowColor = "null";
                GoogleWidget google0 = new GoogleWidget();
                google0.name = "Google_3";
                items.add(HomeItem.googleItem(google0, style19, slot19, false));

                // The second othersItem, with the only eight-digit shadowColor in this branch.
                GridPosition slot20 = createSizedDesktopItem(6, 0, 2, 3, 0);
                WidgetStyle style20 = new WidgetStyle();
                style20.key = "ID_BACKGROUND_COLOR";
                style20.color = "BFBAA038";
                style20.revision = 1;
                style20.imagePath = "download/image.jpg";
                style20.fillColor = "FFFFFFFF";
                style20.textColor = "7C000000";
                style20.accentColor = "cc0000";
                style20.shadowColor = "FFFFFFFF";
                DefaultDrawer drawer1 = new DefaultDrawer();
                drawer1.name = "Other_1";
                items.add(HomeItem.othersItem(drawer1, style20, slot20, false));

                // These two app cells use a non-negative second argument, 3, unlike the earlier
                // app cells in this branch.
                GridPosition slot21 = createDesktopCell(6, 3, 0);
                PathInfo info21 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info21, toAppInfo(info21), slot21, info21.ext, items);

                GridPosition slot22 = createDesktopCell(7, 3, 0);
                PathInfo info22 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info22, toAppInfo(info22), slot22, info22.ext, items);

                GridPosition slot23 = createSizedDesktopItem(3, 2, 3, 2, 0);
                WidgetStyle style23 = new WidgetStyle();
                style23.key = "ID_BACKGROUND_COLOR";
                style23.color = "BFBAA038";
                style23.revision = 1;
                style23.imagePath = "download/image.jpg";
                style23.fillColor = "FFFFFFFF";
                style23.textColor = "7C000000";
                style23.accentColor = "FFFFFFFF";
                style23.shadowColor = "null";
                PersonaliseWidget personalise0 = new PersonaliseWidget();
                personalise0.name = "Personalise_15";
                // personaliseItem takes a PersonaliseWidget. The name string differs between the
                // squarish and non-squarish large layouts.
                items.add(HomeItem.personaliseItem(personalise0, style23, slot23, false));

                // Cells (2, 2), (0, 2) and (1, 2) are filled out of order, so the three nextItem
                // results go first to 2, then to 0, then to 1.
                GridPosition slot24 = createDesktopCell(2, 2, 0);
                PathInfo info24 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info24, toAppInfo(info24), slot24, info24.ext, items);

                GridPosition slot25 = createDesktopCell(0, 2, 0);
                PathInfo info25 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info25, toAppInfo(info25), slot25, info25.ext, items);

                GridPosition slot26 = createDesktopCell(1, 2, 0);
                PathInfo info26 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info26, toAppInfo(info26), slot26, info26.ext, items);

                GridPosition slot27 = createSizedDesktopItem(0, 3, 2, 1, 0);
                WidgetStyle style27 = new WidgetStyle();
                style27.key = "ID_BACKGROUND_COLOR";
                style27.color = "BFBAA038";
                style27.revision = 1;
                style27.imagePath = "download/image.jpg";
                style27.fillColor = "FFFFFFFF";
                style27.textColor = "444444";
                style27.accentColor = "cc0000";
                style27.shadowColor = "null";
                EmptyOverlayItem qsWidget0 = new EmptyOverlayItem();
                qsWidget0.name = "QuickSetting_23";
                // quickSettingsItem is paired with an EmptyOverlayItem, and this is the only
                // quick-settings widget in the method.
                items.add(HomeItem.quickSettingsItem(qsWidget0, style27, slot27, false));

                // Last app cell of the squarish layout and its 19th nextItem call.
                GridPosition slot28 = createDesktopCell(2, 3, 0);
                PathInfo info28 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info28, toAppInfo(info28), slot28, info28.ext, items);

            } else {
                // Large non-squarish layout: six of its seven widgets are appended before any app
                // cell, so they sit ahead of all app entries in items.
                GridPosition slot0 = createSizedDesktopItem(0, 0, 3, 1, 0);
                WidgetStyle style0 = new WidgetStyle();
                style0.key = "ID_BACKGROUND_COLOR";
                style0.color = "C4028A4F";
                style0.revision = 1;
                style0.imagePath = "download/image.jpg";
                style0.fillColor = "FFFFFFFF";
                style0.textColor = "FF444444";
                style0.accentColor = "FFBAA038";
                style0.shadowColor = "null";
                DefaultTileView view0 = new DefaultTileView();
                view0.name = "Battery_7";
                items.add(HomeItem.batteryItem(view0, style0, slot0, false));

                GridPosition slot1 = createSizedDesktopItem(3, 3, 3, 1, 0);
                WidgetStyle style1 = new WidgetStyle();
                style1.key = "ID_BACKGROUND_COLOR";
                style1.color = "BFBAA038";
                style1.revision = 1;
                style1.imagePath = "download/image.jpg";
                style1.fillColor = "FFFFFFFF";
                style1.textColor = "444444";
                style1.accentColor = "FF000000";
                style1.shadowColor = "null";
                GoogleWidget google0 = new GoogleWidget();
                // googleItem takes a GoogleWidget. Here and in the small layout the name is
                // "Google_11", while the squarish layout uses "Google_3".
                google0.name = "Google_11";
                items.add(HomeItem.googleItem(google0, style1, slot1, false));

                GridPosition slot2 = createSizedDesktopItem(6, 1, 2, 3, 0);
                WidgetStyle style2 = new WidgetStyle();
                style2.key = "ID_BACKGROUND_COLOR";
                style2.color = "BFBAA038";
                style2.revision = 1;
                style2.imagePath = "download/image.jpg";
                style2.fillColor = "FFFFFFFF";
                style2.textColor = "444444";
                style2.accentColor = "F8028A4F";
                // The only six-digit shadowColor string in the method; every other shadow is
                // "null" or "FFFFFFFF".
                style2.shadowColor = "666666";
                DefaultDrawer drawer0 = new DefaultDrawer();
                drawer0.name = "Other_2";
                items.add(HomeItem.othersItem(drawer0, style2, slot2, false));

                GridPosition slot3 = createSizedDesktopItem(3, 0, 3, 3, 0);
                WidgetStyle style3 = new WidgetStyle();
                style3.key = "ID_BACKGROUND_COLOR";
                style3.color = "C4028A4F";
                style3.revision = 1;
                style3.imagePath = "download/image.jpg";
                style3.fillColor = "FFFFFFFF";
                style3.textColor = "C2000000";
                style3.accentColor = "FFBAA038";
                style3.shadowColor = "null";
                PanelDelegate panel0 = new PanelDelegate();
                panel0.name = "Calender_9";
                items.add(HomeItem.calendarItem(panel0, style3, slot3, false));

                GridPosition slot4 = createSizedDesktopItem(0, 1, 3, 2, 0);
                WidgetStyle style4 = new WidgetStyle();
                style4.key = "ID_BACKGROUND_COLOR";
                style4.color = "BFBAA038";
                style4.revision = 1;
                style4.imagePath = "download/image.jpg";
                style4.fillColor = "FFFFFFFF";
                style4.textColor = "C4028A4F";
                style4.accentColor = "FF000000";
                style4.shadowColor = "null";
                WeatherWidget weather0 = new WeatherWidget();
                weather0.name = "Weather_9";
                items.add(HomeItem.weatherItem(weather0, style4, slot4, false));

                GridPosition slot5 = createSizedDesktopItem(0, 3, 3, 3, 0);
                WidgetStyle style5 = new WidgetStyle();
                style5.key = "ID_BACKGROUND_COLOR";
                style5.color = "C4028A4F";
                style5.revision = 1;
                style5.imagePath = "download/image.jpg";
                style5.fillColor = "FFFFFFFF";
                style5.textColor = "BB000000";
                style5.accentColor = "FFBAA038";
                style5.shadowColor = "null";
                PersonaliseWidget personalise0 = new PersonaliseWidget();
                personalise0.name = "Personalise_12";
                items.add(HomeItem.personaliseItem(personalise0, style5, slot5, false));

                // App cells start only after the widgets. Seven cells at (0..6, -1) take nextItem
                // calls one to seven of this branch.
                GridPosition slot6 = createDesktopCell(0, -1, 0);
                PathInfo info6 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info6, toAppInfo(info6), slot6, info6.ext, items);

                GridPosition slot7 = createDesktopCell(1, -1, 0);
                PathInfo info7 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info7, toAppInfo(info7), slot7, info7.ext, items);

                GridPosition slot8 = createDesktopCell(2, -1, 0);
                PathInfo info8 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info8, toAppInfo(info8), slot8, info8.ext, items);

                GridPosition slot9 = createDesktopCell(3, -1, 0);
                PathInfo info9 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info9, toAppInfo(info9), slot9, info9.ext, items);

                GridPosition slot10 = createDesktopCell(4, -1, 0);
                PathInfo info10 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info10, toAppInfo(info10), slot10, info10.ext, items);

                GridPosition slot11 = createDesktopCell(5, -1, 0);
                PathInfo info11 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info11, toAppInfo(info11), slot11, info11.ext, items);

                GridPosition slot12 = createDesktopCell(6, -1, 0);
                PathInfo info12 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info12, toAppInfo(info12), slot12, info12.ext, items);

                // Two styled shortcuts follow among the -2 cells. Their CheckButton settings match
                // the squarish layout's shortcut field for field.
                GridPosition slot13 = createDesktopCell(0, -2, 0);
                PathInfo info13 = nextItem();
                CheckButton shortcutDef13 = new CheckButton();
                shortcutDef13.iconShape = 0;
                shortcutDef13.iconPack = "ICON_PACK_STUDIO";
                shortcutDef13.bgShape = 0;
                shortcutDef13.bgShapeVariant = 0;
                shortcutDef13.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                shortcutDef13.bgColor = "BAA038";
                shortcutDef13.bgGradient = null;
                shortcutDef13.bgImage = "null";
                shortcutDef13.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                shortcutDef13.iconColor = "FFFFFF";
                shortcutDef13.iconGradient = null;
                shortcutDef13.iconImage = "null";
                shortcutDef13.accentColor = "null";
                shortcutDef13.accentGradient = null;
                shortcutDef13.iconSize = 55;
                shortcutDef13.strokeWidth = 1;
                shortcutDef13.strokeColor = "BFFFC300";
                shortcutDef13.strokeGradient = null;
                shortcutDef13.strokeImage = "null";
                LayoutHelper.addTaskEntry(info13, createShortcut(info13, shortcutDef13), slot13, info13.ext, items);

                // addEntryAndGetCell receives cell (7, -1, 0), right after the app at (6, -1),
                // together with the numbers 1, -2, 0. The cell it returns takes the second
                // shortcut. No other call in this branch creates (7, -1) or (1, -2).
                GridPosition slot14 = LayoutHelper.addEntryAndGetCell(createDesktopCell(7, -1, 0), items, 1, -2, 0);
                PathInfo info14 = nextItem();
                CheckButton shortcutDef14 = new CheckButton();
                shortcutDef14.iconShape = 0;
                shortcutDef14.iconPack = "ICON_PACK_STUDIO";
                shortcutDef14.bgShape = 0;
                shortcutDef14.bgShapeVariant = 0;
                shortcutDef14.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                shortcutDef14.bgColor = "BAA038";
                shortcutDef14.bgGradient = null;
                shortcutDef14.bgImage = "null";
                shortcutDef14.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                shortcutDef14.iconColor = "FFFFFF";
                shortcutDef14.iconGradient = null;
                shortcutDef14.iconImage = "null";
                shortcutDef14.accentColor = "null";
                shortcutDef14.accentGradient = null;
                shortcutDef14.iconSize = 55;
                shortcutDef14.strokeWidth = 1;
                shortcutDef14.strokeColor = "BFFFC300";
                shortcutDef14.strokeGradient = null;
                shortcutDef14.strokeImage = "null";
                LayoutHelper.addTaskEntry(info14, createShortcut(info14, shortcutDef14), slot14, info14.ext, items);

                // Cells (2..7, -2) take nextItem calls 10 to 15 of this branch, after the two
                // shortcuts used calls 8 and 9.
                GridPosition slot15 = createDesktopCell(2, -2, 0);
                PathInfo info15 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info15, toAppInfo(info15), slot15, info15.ext, items);

                GridPosition slot16 = createDesktopCell(3, -2, 0);
                PathInfo info16 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info16, toAppInfo(info16), slot16, info16.ext, items);

                GridPosition slot17 = createDesktopCell(4, -2, 0);
                PathInfo info17 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info17, toAppInfo(info17), slot17, info17.ext, items);

                GridPosition slot18 = createDesktopCell(5, -2, 0);
                PathInfo info18 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info18, toAppInfo(info18), slot18, info18.ext, items);

                GridPosition slot19 = createDesktopCell(6, -2, 0);
                PathInfo info19 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info19, toAppInfo(info19), slot19, info19.ext, items);

                GridPosition slot20 = createDesktopCell(7, -2, 0);
                PathInfo info20 = nextItem();
                LayoutHelper.addTaskEntryAtCenter(info20, toAppInfo(info20), slot20, info20.ext, items);

                // The branch ends with a second weather widget, added after every app cell. It has
                // its own style and object even though its name string equals weather0's.
                GridPosition slot21 = createSizedDesktopItem(6, 0, 2, 1, 0);
                WidgetStyle style21 = new WidgetStyle();
                style21.key = "ID_BACKGROUND_COLOR";
                style21.color = "C4028A4F";
                style21.revision = 1;
                style21.imagePath = "download/image.jpg";
                style21.fillColor = "FFFFFFFF";
                style21.textColor = "444444";
                style21.accentColor = "FFBAA038";
                style21.shadowColor = "null";
                WeatherWidget weather1 = new WeatherWidget();
                weather1.name = "Weather_9";
                items.add(HomeItem.weatherItem(weather1, style21, slot21, false));
            }

        } else {
            // Small layout: four cells at second argument -1 and three nextItem-backed cells in
            // the -2 group, then seven widgets and one folder. With seven nextItem calls, it draws
            // fewer entries than either large layout.
            GridPosition slot0 = createDesktopCell(0, -1, 0);
            PathInfo info0 = nextItem();
            LayoutHelper.addTaskEntryAtCenter(info0, toAppInfo(info0), slot0, info0.ext, items);

            GridPosition slot1 = createDesktopCell(1, -1, 0);
            PathInfo info1 = nextItem();
            LayoutHelper.addTaskEntryAtCenter(info1, toAppInfo(info1), slot1, info1.ext, items);

            GridPosition slot2 = createDesktopCell(2, -1, 0);
            PathInfo info2 = nextItem();
            LayoutHelper.addTaskEntryAtCenter(info2, toAppInfo(info2), slot2, info2.ext, items);

            // The fourth -1 cell holds a styled shortcut instead of an app, so it goes through
            // createShortcut and addTaskEntry.
            GridPosition slot3 = createDesktopCell(3, -1, 0);
            PathInfo info3 = nextItem();
            CheckButton shortcutDef0 = new CheckButton();
            shortcutDef0.iconShape = 0;
            shortcutDef0.iconPack = "ICON_PACK_STUDIO";
            shortcutDef0.bgShape = 0;
            shortcutDef0.bgShapeVariant = 0;
            shortcutDef0.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            shortcutDef0.bgColor = "BAA038";
            shortcutDef0.bgGradient = null;
            shortcutDef0.bgImage = "null";
            shortcutDef0.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            shortcutDef0.iconColor = "FFFFFF";
            shortcutDef0.iconGradient = null;
            shortcutDef0.iconImage = "null";
            shortcutDef0.accentColor = "null";
            shortcutDef0.accentGradient = null;
            shortcutDef0.iconSize = 55;
            shortcutDef0.strokeWidth = 1;
            shortcutDef0.strokeColor = "BFFFC300";
            shortcutDef0.strokeGradient = null;
            shortcutDef0.strokeImage = "null";
            LayoutHelper.addTaskEntry(info3, createShortcut(info3, shortcutDef0), slot3, info3.ext, items);

            GridPosition slot4 = createDesktopCell(0, -2, 0);
            PathInfo info4 = nextItem();
            LayoutHelper.addTaskEntryAtCenter(info4, toAppInfo(info4), slot4, info4.ext, items);

            // addEntryAndGetCell receives (1, -2, 0) and the numbers 2, -2, 0. The cell it returns
            // takes shortcut info5. No other call in this branch creates (1, -2) or (2, -2), and
            // the next app goes to (3, -2).
            GridPosition slot5 = LayoutHelper.addEntryAndGetCell(createDesktopCell(1, -2, 0), items, 2, -2, 0);
            PathInfo info5 = nextItem();
            CheckButton shortcutDef1 = new CheckButton();
            shortcutDef1.iconShape = 0;
            shortcutDef1.iconPack = "ICON_PACK_STUDIO";
            shortcutDef1.bgShape = 0;
            shortcutDef1.bgShapeVariant = 0;
            shortcutDef1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            // This background string, "028A4F", is the only one that differs from the "BAA038"
            // used by every other CheckButton in the method.
            shortcutDef1.bgColor = "028A4F";
            shortcutDef1.bgGradient = null;
            shortcutDef1.bgImage = "null";
            shortcutDef1.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            shortcutDef1.iconColor = "FFFFFF";
            shortcutDef1.iconGradient = null;
            shortcutDef1.iconImage = "null";
            shortcutDef1.accentColor = "null";
            shortcutDef1.accentGradient = null;
            shortcutDef1.iconSize = 55;
            shortcutDef1.strokeWidth = 1;
            shortcutDef1.strokeColor = "BFFFC300";
            shortcutDef1.strokeGradient = null;
            shortcutDef1.strokeImage = "null";
            LayoutHelper.addTaskEntry(info5, createShortcut(info5, shortcutDef1), slot5, info5.ext, items);

            GridPosition slot6 = createDesktopCell(3, -2, 0);
            PathInfo info6 = nextItem();
            LayoutHelper.addTaskEntryAtCenter(info6, toAppInfo(info6), slot6, info6.ext, items);

            // This Google widget is the only sized item in the method with second argument -3, and
            // it has 4 as its third argument.
            GridPosition slot7 = createSizedDesktopItem(0, -3, 4, 1, 0);
            WidgetStyle style7 = new WidgetStyle();
            style7.key = "ID_BACKGROUND_COLOR";
            style7.color = "BFBAA038";
            style7.revision = 1;
            style7.imagePath = "download/image.jpg";
            style7.fillColor = "FFFFFFFF";
            style7.textColor = "FD028A4F";
            style7.accentColor = "FF000000";
            style7.shadowColor = "null";
            GoogleWidget google0 = new GoogleWidget();
            google0.name = "Google_11";
            items.add(HomeItem.googleItem(google0, style7, slot7, false));

            GridPosition slot8 = createSizedDesktopItem(0, 1, 3, 1, 0);
            WidgetStyle style8 = new WidgetStyle();
            style8.key = "ID_BACKGROUND_COLOR";
            style8.color = "BFBAA038";
            style8.revision = 1;
            style8.imagePath = "download/image.jpg";
            style8.fillColor = "FFFFFFFF";
            style8.textColor = "FFFFFFFF";
            style8.accentColor = "FFBAA038";
            style8.shadowColor = "null";
            WeatherWidget weather0 = new WeatherWidget();
            weather0.name = "Weather_9";
            items.add(HomeItem.weatherItem(weather0, style8, slot8, false));

            GridPosition slot9 = createSizedDesktopItem(3, 1, 1, 1, 0);
            WidgetStyle style9 = new WidgetStyle();
            style9.key = "ID_BACKGROUND_COLOR";
            style9.color = "7ABAA038";
            style9.revision = 1;
            style9.imagePath = "download/image.jpg";
            style9.fillColor = "FFFFFFFF";
            style9.textColor = "BFBAA038";
            style9.accentColor = "FFFFFFFF";
            style9.shadowColor = "null";
            WeatherWidget weather1 = new WeatherWidget();
            // The second weather widget in this branch carries the separate name "Weather_19" and
            // its own style object.
            weather1.name = "Weather_19";
            items.add(HomeItem.weatherItem(weather1, style9, slot9, false));

            GridPosition slot10 = createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle style10 = new WidgetStyle();
            style10.key = "ID_BACKGROUND_COLOR";
            style10.color = "BFBAA038";
            style10.revision = 1;
            style10.imagePath = "download/image.jpg";
            style10.fillColor = "FFFFFFFF";
            style10.textColor = "BA444444";
            style10.accentColor = "cc0000";
            style10.shadowColor = "null";
            PanelDelegate panel0 = new PanelDelegate();
            panel0.name = "Calender_9";
            items.add(HomeItem.calendarItem(panel0, style10, slot10, false));

            // The battery widget is added after the calendar here, whereas both large layouts add
            // it first.
            GridPosition slot11 = createSizedDesktopItem(0, 0, 4, 1, 0);
            WidgetStyle style11 = new WidgetStyle();
            style11.key = "ID_BACKGROUND_COLOR";
            style11.color = "C4028A4F";
            style11.revision = 1;
            style11.imagePath = "download/image.jpg";
            style11.fillColor = "FFFFFFFF";
            style11.textColor = "FF444444";
            style11.accentColor = "FFBAA038";
            style11.shadowColor = "null";
            DefaultTileView view0 = new DefaultTileView();
            view0.name = "Battery_7";
            items.add(HomeItem.batteryItem(view0, style11, slot11, false));

            GridPosition slot12 = createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle style12 = new WidgetStyle();
            style12.key = "ID_BACKGROUND_COLOR";
            style12.color = "C4028A4F";
            style12.revision = 1;
            style12.imagePath = "download/image.jpg";
            // The photos and analog clock styles use the six-digit fillColor "d9d9d9", while every
            // other widget in the method uses "FFFFFFFF".
            style12.fillColor = "d9d9d9";
            style12.textColor = "444444";
            style12.accentColor = "cc0000";
            style12.shadowColor = "null";
            PhotosWidget photos0 = new PhotosWidget();
            photos0.name = "Photos_1";
            items.add(HomeItem.photosItem(photos0, style12, slot12, false));

            GridPosition slot13 = createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle style13 = new WidgetStyle();
            style13.key = "ID_BACKGROUND_COLOR";
            style13.color = "C4028A4F";
            style13.revision = 1;
            style13.imagePath = "download/image.jpg";
            style13.fillColor = "d9d9d9";
            style13.textColor = "444444";
            style13.accentColor = "FFBAA038";
            style13.shadowColor = "null";
            ExtraWidget extra0 = new ExtraWidget();
            extra0.name = "AnalogClock_2";
            // analogClockItem is paired with an ExtraWidget named "AnalogClock_2". This is the
            // only ExtraWidget and the only clock in the method.
            items.add(HomeItem.analogClockItem(extra0, style13, slot13, false));

            // The folder's position comes from createDesktopSlot, a third kind of position factory
            // that takes three int arguments like createDesktopCell.
            GridPosition slot14 = createDesktopSlot(0, 4, 0);
            // ColorSpec holds an int id and a color string. Id 1 and "D6BAA038" are set before the
            // spec is passed to folderCircleItem.
            ColorSpec colorSpec0 = new ColorSpec();
            colorSpec0.id = 1;
            colorSpec0.color = "D6BAA038";
            // getFirstFolder() is called twice in this statement, once for createFolderItems and
            // once for its label. Java evaluates arguments left to right, so the contents are
            // built before the label is read. The folder uses no nextItem call.
            items.add(HomeItem.folderCircleItem(new CircleLayout(), slot14, createFolderItems(getFirstFolder()), colorSpec0, getFirstFolder().label));
        }

        // All three branches meet here. The items list is added first, so the first page is always
        // index 0.
        list.add(items);
        // buildSecondaryPage is called only after every nextItem call for the first page has run,
        // and its result becomes index 1.
        list.add(buildSecondaryPage());
        return list;
    }

}
