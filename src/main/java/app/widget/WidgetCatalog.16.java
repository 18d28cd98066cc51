/*
 * Builds the default item lists for a two-screen home layout in a blue colour scheme. It picks one
 * of three arrangements from LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish().
 * First-screen items collect in pageItems, and every placement there is given screen index 0.
 * DrawHelper.nestList then yields the list that receives the second screen's items, each placed
 * with index 1, and that list is appended to the outer result before it is returned. App cells
 * take a PathInfo from nextItem() and hand it to DrawHelper.addTaskEntryAtCenter. Widgets pair a
 * fresh WidgetStyle and a named view object with a HomeItem factory.
 */
package app.widget;

import app.color.ColorSpec;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import app.compat.DefaultTileView;
import overlay.EmptyOverlayItem;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import game.RockPaperScissorsWidget;
import folders.CircleLayout;
import folders.ClockWidgetAlt;
import folders.SpacerWidget;

/**
 * Extends HomeScreenBuilder, whose inherited helpers supply every position, app entry and folder
 * content used below: createDesktopCell, createSizedDesktopItem, createDesktopSlot, nextItem,
 * toAppInfo, createFolderItems and getFirstFolder. The method here only fixes which item goes
 * where and how it is coloured.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    /**
     * Returns the outer list, holding whatever DrawHelper.nestList put into it, followed by the
     * second screen's list. The screen test runs twice, once per screen, so both halves take
     * matching branches as long as LauncherUtils answers the same both times. Counting nextItem()
     * calls gives 14 on the large squarish path (8 on the first screen, 6 on the second), 17 on
     * the large non-squarish path (7 + 10) and 9 on the fallback path (5 + 4). Recheck these
     * figures whenever app cells are added or removed.
     */
    private final ArrayList buildBlueThemeLayout() {
        // The outer list is passed to DrawHelper.nestList before the second screen is built. The
        // second screen's list is appended only at the very end, so anything nestList places in it
        // comes before that list.
        ArrayList result = new ArrayList();

        // Items of the first screen
        ArrayList pageItems = new ArrayList();

        // There are three arrangements: large and squarish, large but not squarish, and a fallback
        // for anything not large. The same nesting repeats for the second screen further down, so
        // changing one arrangement usually needs a matching change in its second-screen
        // counterpart.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Sized placements take five ints, and the last one is the screen index, which is
                // 0 for every item on this screen. This first sized slot receives the
                // app-container widget App_Container_1.
                GridPosition g0 = createSizedDesktopItem(4, 4, 2, 1, 0);
                // Each widget gets its own new WidgetStyle, and none is shared, so editing one
                // block's colours affects only that widget. Every style in the method uses the key
                // ID_BACKGROUND_COLOR, visible set to 1 and the image path download/image.jpg.
                // Only the colour fields differ between widgets.
                WidgetStyle s0 = new WidgetStyle();
                s0.key = "ID_BACKGROUND_COLOR";
                s0.backgroundColor = "FF74B4DA";
                s0.visible = 1;
                s0.imagePath = "download/image.jpg";
                s0.borderColor = "FFEBEBEB";
                // Colour strings mix eight-digit forms such as FFEBEBEB with six-digit ones such
                // as 444444, cc0000 and d9d9d9. Both widths appear on both screens and in all
                // three arrangements, so any change to how WidgetStyle colours are read affects
                // both kinds.
                s0.textColor = "444444";
                s0.iconColor = "cc0000";
                // This is the four-character string "null", not a null reference. Most styles here
                // carry it. A few set a real value instead, such as FF74B4DA on the analog clock
                // and 888888 on the Other_1 drawer.
                s0.shadowColor = "null";
                ShimAdapter o0 = new ShimAdapter();
                o0.name = "App_Container_1";
                // Every HomeItem factory call in this method passes the view object, its style and
                // its position, and ends with false. No call here passes true.
                pageItems.add(HomeItem.appContainerItem(o0, s0, g0, false));

                GridPosition g1 = createSizedDesktopItem(6, 4, 2, 1, 0);
                WidgetStyle s1 = new WidgetStyle();
                s1.key = "ID_BACKGROUND_COLOR";
                s1.backgroundColor = "FF10367D";
                s1.visible = 1;
                s1.imagePath = "download/image.jpg";
                s1.borderColor = "FFEBEBEB";
                s1.textColor = "444444";
                s1.iconColor = "cc0000";
                s1.shadowColor = "null";
                EmptyOverlayItem o1 = new EmptyOverlayItem();
                o1.name = "QuickSetting_23";
                pageItems.add(HomeItem.quickSettingsItem(o1, s1, g1, false));

                // App cells use createDesktopCell with three ints, again ending in the screen
                // index. This arrangement places eight apps at first-argument values 4 to 7,
                // paired with second-argument values -1 and then -2. The negative values go
                // unchanged to the inherited helper.
                GridPosition g2 = createDesktopCell(4, -1, 0);
                // Each app cell makes its own nextItem() call. The order of these blocks in the
                // source, not their coordinates, therefore decides which nextItem() result each
                // cell receives.
                PathInfo s2 = nextItem();
                // addTaskEntryAtCenter receives the PathInfo, its toAppInfo conversion, the
                // position, the PathInfo's ext field and the target list. It does the adding
                // itself, which is why nothing here adds the app entry to pageItems directly.
                DrawHelper.addTaskEntryAtCenter(s2, toAppInfo(s2), g2, s2.ext, pageItems);

                GridPosition g3 = createDesktopCell(5, -1, 0);
                PathInfo s3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s3, toAppInfo(s3), g3, s3.ext, pageItems);

                GridPosition g4 = createDesktopCell(6, -1, 0);
                PathInfo s4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s4, toAppInfo(s4), g4, s4.ext, pageItems);

                GridPosition g5 = createDesktopCell(7, -1, 0);
                PathInfo s5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s5, toAppInfo(s5), g5, s5.ext, pageItems);

                GridPosition g6 = createDesktopCell(4, -2, 0);
                PathInfo s6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s6, toAppInfo(s6), g6, s6.ext, pageItems);

                GridPosition g7 = createDesktopCell(5, -2, 0);
                PathInfo s7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s7, toAppInfo(s7), g7, s7.ext, pageItems);

                GridPosition g8 = createDesktopCell(6, -2, 0);
                PathInfo s8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s8, toAppInfo(s8), g8, s8.ext, pageItems);

                GridPosition g9 = createDesktopCell(7, -2, 0);
                PathInfo s9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s9, toAppInfo(s9), g9, s9.ext, pageItems);

                // Google_7 names the Google widget in all three first-screen arrangements. It is
                // repeated verbatim in each branch rather than shared.
                GridPosition g10 = createSizedDesktopItem(0, 4, 4, 3, 0);
                WidgetStyle s10 = new WidgetStyle();
                s10.key = "ID_BACKGROUND_COLOR";
                s10.backgroundColor = "FFEBEBEB";
                s10.visible = 1;
                s10.imagePath = "download/image.jpg";
                s10.borderColor = "FF74B4DA";
                s10.textColor = "FF10367D";
                s10.iconColor = "FF10367D";
                s10.shadowColor = "null";
                GoogleWidget o10 = new GoogleWidget();
                o10.name = "Google_7";
                pageItems.add(HomeItem.googleItem(o10, s10, g10, false));

                GridPosition g11 = createSizedDesktopItem(6, 2, 2, 2, 0);
                WidgetStyle s11 = new WidgetStyle();
                s11.key = "ID_BACKGROUND_COLOR";
                s11.backgroundColor = "FFEBEBEB";
                s11.visible = 1;
                s11.imagePath = "download/image.jpg";
                s11.borderColor = "FF10367D";
                s11.textColor = "444444";
                s11.iconColor = "FF74B4DA";
                s11.shadowColor = "null";
                // Each widget kind keeps one fixed view class throughout the method, for example
                // DefaultSettingsPage with inspirationItem and PanelDelegate with calendarItem. A
                // new block for an existing kind should follow the same pairing.
                DefaultSettingsPage o11 = new DefaultSettingsPage();
                o11.name = "Inspiration_14";
                pageItems.add(HomeItem.inspirationItem(o11, s11, g11, false));

                GridPosition g12 = createSizedDesktopItem(0, 0, 4, 2, 0);
                WidgetStyle s12 = new WidgetStyle();
                s12.key = "ID_BACKGROUND_COLOR";
                s12.backgroundColor = "FF74B4DA";
                s12.visible = 1;
                s12.imagePath = "download/image.jpg";
                s12.borderColor = "d9d9d9";
                s12.textColor = "FFEBEBEB";
                s12.iconColor = "FF10367D";
                s12.shadowColor = "null";
                PanelDelegate o12 = new PanelDelegate();
                o12.name = "Calender_21";
                pageItems.add(HomeItem.calendarItem(o12, s12, g12, false));

                GridPosition g13 = createSizedDesktopItem(5, 0, 3, 2, 0);
                WidgetStyle s13 = new WidgetStyle();
                s13.key = "ID_BACKGROUND_COLOR";
                s13.backgroundColor = "FF10367D";
                s13.visible = 1;
                s13.imagePath = "download/image.jpg";
                s13.borderColor = "FFEBEBEB";
                s13.textColor = "FFEBEBEB";
                s13.iconColor = "FF74B4DA";
                s13.shadowColor = "null";
                DefaultTileView o13 = new DefaultTileView();
                o13.name = "Battery_13";
                pageItems.add(HomeItem.batteryItem(o13, s13, g13, false));

                // The analog clock is the only first-screen item whose shadowColor carries a
                // colour value in this arrangement. Its textColor also differs in its leading pair
                // from every other style on this screen.
                GridPosition g14 = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle s14 = new WidgetStyle();
                s14.key = "ID_BACKGROUND_COLOR";
                s14.backgroundColor = "FF10367D";
                s14.visible = 1;
                s14.imagePath = "download/image.jpg";
                s14.borderColor = "FFEBEBEB";
                s14.textColor = "7F74B4DA";
                s14.iconColor = "FFEBEBEB";
                s14.shadowColor = "FF74B4DA";
                ExtraWidget o14 = new ExtraWidget();
                o14.name = "AnalogClock_7";
                pageItems.add(HomeItem.analogClockItem(o14, s14, g14, false));

                GridPosition g15 = createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle s15 = new WidgetStyle();
                s15.key = "ID_BACKGROUND_COLOR";
                s15.backgroundColor = "FF10367D";
                s15.visible = 1;
                s15.imagePath = "download/image.jpg";
                s15.borderColor = "FFEBEBEB";
                s15.textColor = "444444";
                s15.iconColor = "FF74B4DA";
                s15.shadowColor = "null";
                WeatherWidget o15 = new WeatherWidget();
                o15.name = "Weather_12";
                pageItems.add(HomeItem.weatherItem(o15, s15, g15, false));

            } else {
                // The first app's position comes from DrawHelper.appendSpecWithCount. That call
                // receives pageItems while the list is still empty, together with the cell from
                // createDesktopCell(6, 5, 0) and the ints 4, 5 and 0. Anything it adds to
                // pageItems therefore comes before every other item on this screen.
                GridPosition g0 = DrawHelper.appendSpecWithCount(createDesktopCell(6, 5, 0), pageItems, 4, 5, 0);
                PathInfo s0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s0, toAppInfo(s0), g0, s0.ext, pageItems);

                // The remaining six apps fill pairs in an irregular call order: (6,4), (5,4),
                // (4,4), (3,5), (3,4), (5,5). With (6,5) from above, the only pair in first
                // arguments 3 to 6 and second arguments 4 to 5 left without an app cell is (4,5).
                // Those are the same two values passed to appendSpecWithCount.
                GridPosition g1 = createDesktopCell(6, 4, 0);
                PathInfo s1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s1, toAppInfo(s1), g1, s1.ext, pageItems);

                GridPosition g2 = createDesktopCell(5, 4, 0);
                PathInfo s2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s2, toAppInfo(s2), g2, s2.ext, pageItems);

                GridPosition g3 = createDesktopCell(4, 4, 0);
                PathInfo s3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s3, toAppInfo(s3), g3, s3.ext, pageItems);

                GridPosition g4 = createDesktopCell(3, 5, 0);
                PathInfo s4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s4, toAppInfo(s4), g4, s4.ext, pageItems);

                GridPosition g5 = createDesktopCell(3, 4, 0);
                PathInfo s5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s5, toAppInfo(s5), g5, s5.ext, pageItems);

                GridPosition g6 = createDesktopCell(5, 5, 0);
                PathInfo s6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s6, toAppInfo(s6), g6, s6.ext, pageItems);

                // This is the first widget on this screen. It is added only after all seven app
                // cells, so list order here runs apps first, then widgets.
                GridPosition g7 = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle s7 = new WidgetStyle();
                s7.key = "ID_BACKGROUND_COLOR";
                s7.backgroundColor = "FF74B4DA";
                s7.visible = 1;
                s7.imagePath = "download/image.jpg";
                s7.borderColor = "FFEBEBEB";
                s7.textColor = "FF10367D";
                s7.iconColor = "cc0000";
                s7.shadowColor = "null";
                PanelDelegate o7 = new PanelDelegate();
                o7.name = "Calender_9";
                pageItems.add(HomeItem.calendarItem(o7, s7, g7, false));

                // Other_1 names the DefaultDrawer widget here and again on the second screen of
                // the squarish arrangement. Its shadowColor is one of the few set to a colour
                // value rather than the string null.
                GridPosition g8 = createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle s8 = new WidgetStyle();
                s8.key = "ID_BACKGROUND_COLOR";
                s8.backgroundColor = "FFEBEBEB";
                s8.visible = 1;
                s8.imagePath = "download/image.jpg";
                s8.borderColor = "FF10367D";
                s8.textColor = "FF74B4DA";
                s8.iconColor = "FF10367D";
                s8.shadowColor = "888888";
                DefaultDrawer o8 = new DefaultDrawer();
                o8.name = "Other_1";
                pageItems.add(HomeItem.othersItem(o8, s8, g8, false));

                GridPosition g9 = createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle s9 = new WidgetStyle();
                s9.key = "ID_BACKGROUND_COLOR";
                s9.backgroundColor = "FF74B4DA";
                s9.visible = 1;
                s9.imagePath = "download/image.jpg";
                s9.borderColor = "FF10367D";
                s9.textColor = "FFEBEBEB";
                s9.iconColor = "FF10367D";
                s9.shadowColor = "null";
                DefaultTileView o9 = new DefaultTileView();
                o9.name = "Battery_3";
                pageItems.add(HomeItem.batteryItem(o9, s9, g9, false));

                // DeviceInfo_2 also appears on the second screen of the squarish arrangement.
                // Names repeat between branches, which is harmless there because only one branch
                // runs per screen.
                GridPosition g10 = createSizedDesktopItem(3, 0, 2, 1, 0);
                WidgetStyle s10 = new WidgetStyle();
                s10.key = "ID_BACKGROUND_COLOR";
                s10.backgroundColor = "FF10367D";
                s10.visible = 1;
                s10.imagePath = "download/image.jpg";
                s10.borderColor = "FFEBEBEB";
                s10.textColor = "444444";
                s10.iconColor = "cc0000";
                s10.shadowColor = "null";
                WidgetBase o10 = new WidgetBase();
                o10.name = "DeviceInfo_2";
                pageItems.add(HomeItem.deviceInfoItem(o10, s10, g10, false));

                GridPosition g11 = createSizedDesktopItem(3, 1, 2, 1, 0);
                WidgetStyle s11 = new WidgetStyle();
                s11.key = "ID_BACKGROUND_COLOR";
                s11.backgroundColor = "FF10367D";
                s11.visible = 1;
                s11.imagePath = "download/image.jpg";
                s11.borderColor = "FFEBEBEB";
                s11.textColor = "444444";
                s11.iconColor = "cc0000";
                s11.shadowColor = "null";
                EmptyOverlayItem o11 = new EmptyOverlayItem();
                o11.name = "QuickSetting_25";
                pageItems.add(HomeItem.quickSettingsItem(o11, s11, g11, false));

                GridPosition g12 = createSizedDesktopItem(0, 3, 3, 1, 0);
                WidgetStyle s12 = new WidgetStyle();
                s12.key = "ID_BACKGROUND_COLOR";
                s12.backgroundColor = "FFEBEBEB";
                s12.visible = 1;
                s12.imagePath = "download/image.jpg";
                s12.borderColor = "FF10367D";
                s12.textColor = "FF74B4DA";
                s12.iconColor = "FF10367D";
                s12.shadowColor = "null";
                GoogleWidget o12 = new GoogleWidget();
                o12.name = "Google_7";
                pageItems.add(HomeItem.googleItem(o12, s12, g12, false));

                // App_Container_1 appears here and again on this arrangement's second screen.
                // Names are therefore not unique across the two screens of one layout, and any
                // lookup by name alone would find two entries.
                GridPosition g13 = createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle s13 = new WidgetStyle();
                s13.key = "ID_BACKGROUND_COLOR";
                s13.backgroundColor = "FF74B4DA";
                s13.visible = 1;
                s13.imagePath = "download/image.jpg";
                s13.borderColor = "FF10367D";
                s13.textColor = "444444";
                s13.iconColor = "cc0000";
                s13.shadowColor = "null";
                ShimAdapter o13 = new ShimAdapter();
                o13.name = "App_Container_1";
                pageItems.add(HomeItem.appContainerItem(o13, s13, g13, false));

                // Items need not be added in position order. This one, at second argument 2, is
                // added after the ones at 3 and 4.
                GridPosition g14 = createSizedDesktopItem(0, 2, 3, 1, 0);
                WidgetStyle s14 = new WidgetStyle();
                s14.key = "ID_BACKGROUND_COLOR";
                s14.backgroundColor = "FF10367D";
                s14.visible = 1;
                s14.imagePath = "download/image.jpg";
                s14.borderColor = "FFEBEBEB";
                s14.textColor = "FF10367D";
                s14.iconColor = "FF74B4DA";
                s14.shadowColor = "null";
                EmptyOverlayItem o14 = new EmptyOverlayItem();
                o14.name = "QuickSetting_31";
                pageItems.add(HomeItem.quickSettingsItem(o14, s14, g14, false));

            }
        } else {
            // The fallback screen starts with four cells at second argument 6 and first arguments
            // 0 to 3. The first three take apps from nextItem().
            GridPosition g0 = createDesktopCell(0, 6, 0);
            PathInfo s0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(s0, toAppInfo(s0), g0, s0.ext, pageItems);

            GridPosition g1 = createDesktopCell(1, 6, 0);
            PathInfo s1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(s1, toAppInfo(s1), g1, s1.ext, pageItems);

            GridPosition g2 = createDesktopCell(2, 6, 0);
            PathInfo s2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(s2, toAppInfo(s2), g2, s2.ext, pageItems);

            // The fourth cell goes through DrawHelper.addTaskSpec with only the position and the
            // list. It makes no nextItem() call, so inserting an app cell before it does not shift
            // what this cell shows.
            GridPosition g3 = createDesktopCell(3, 6, 0);
            DrawHelper.addTaskSpec(g3, pageItems);

            // This calendar takes the same colours and name, Calender_9, as the calendar on the
            // large non-squarish first screen. Only its position differs.
            GridPosition g4 = createSizedDesktopItem(0, 0, 4, 2, 0);
            WidgetStyle s4 = new WidgetStyle();
            s4.key = "ID_BACKGROUND_COLOR";
            s4.backgroundColor = "FF74B4DA";
            s4.visible = 1;
            s4.imagePath = "download/image.jpg";
            s4.borderColor = "FFEBEBEB";
            s4.textColor = "FF10367D";
            s4.iconColor = "cc0000";
            s4.shadowColor = "null";
            PanelDelegate o4 = new PanelDelegate();
            o4.name = "Calender_9";
            pageItems.add(HomeItem.calendarItem(o4, s4, g4, false));

            GridPosition g5 = createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle s5 = new WidgetStyle();
            s5.key = "ID_BACKGROUND_COLOR";
            s5.backgroundColor = "FF10367D";
            s5.visible = 1;
            s5.imagePath = "download/image.jpg";
            s5.borderColor = "FFEBEBEB";
            s5.textColor = "444444";
            s5.iconColor = "FF74B4DA";
            s5.shadowColor = "null";
            DefaultTileView o5 = new DefaultTileView();
            o5.name = "Battery_1";
            pageItems.add(HomeItem.batteryItem(o5, s5, g5, false));

            // Two more app cells, at (2, 2) and (3, 2), bring this screen's nextItem() count to
            // five. They sit between widget blocks in call order.
            GridPosition g6 = createDesktopCell(2, 2, 0);
            PathInfo s6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(s6, toAppInfo(s6), g6, s6.ext, pageItems);

            GridPosition g7 = createDesktopCell(3, 2, 0);
            PathInfo s7 = nextItem();
            DrawHelper.addTaskEntryAtCenter(s7, toAppInfo(s7), g7, s7.ext, pageItems);

            GridPosition g8 = createSizedDesktopItem(0, 5, 4, 1, 0);
            WidgetStyle s8 = new WidgetStyle();
            s8.key = "ID_BACKGROUND_COLOR";
            s8.backgroundColor = "FF74B4DA";
            s8.visible = 1;
            s8.imagePath = "download/image.jpg";
            s8.borderColor = "FFEBEBEB";
            s8.textColor = "FF10367D";
            s8.iconColor = "FF10367D";
            s8.shadowColor = "null";
            GoogleWidget o8 = new GoogleWidget();
            o8.name = "Google_7";
            pageItems.add(HomeItem.googleItem(o8, s8, g8, false));

            GridPosition g9 = createSizedDesktopItem(0, 4, 2, 1, 0);
            WidgetStyle s9 = new WidgetStyle();
            s9.key = "ID_BACKGROUND_COLOR";
            s9.backgroundColor = "FF74B4DA";
            s9.visible = 1;
            s9.imagePath = "download/image.jpg";
            s9.borderColor = "FF10367D";
            s9.textColor = "444444";
            s9.iconColor = "cc0000";
            s9.shadowColor = "null";
            EmptyOverlayItem o9 = new EmptyOverlayItem();
            o9.name = "QuickSetting_29";
            pageItems.add(HomeItem.quickSettingsItem(o9, s9, g9, false));

            // This inspiration widget reuses the name Inspiration_14 from the squarish first
            // screen. Only its border colour and placement differ from that one.
            GridPosition g10 = createSizedDesktopItem(2, 3, 2, 2, 0);
            WidgetStyle s10 = new WidgetStyle();
            s10.key = "ID_BACKGROUND_COLOR";
            s10.backgroundColor = "FFEBEBEB";
            s10.visible = 1;
            s10.imagePath = "download/image.jpg";
            s10.borderColor = "FF10367D";
            s10.textColor = "444444";
            s10.iconColor = "FF74B4DA";
            s10.shadowColor = "null";
            DefaultSettingsPage o10 = new DefaultSettingsPage();
            o10.name = "Inspiration_14";
            pageItems.add(HomeItem.inspirationItem(o10, s10, g10, false));

        }

        // Items of the second screen
        ArrayList nestedResult = DrawHelper.nestList(result, pageItems);

        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Folders use createDesktopSlot rather than createDesktopCell. They take a
                // ColorSpec with mode 1 and a colour string, plus
                // createFolderItems(getFirstFolder()) and getFirstFolder().label, so
                // getFirstFolder() is called twice per folder. This arrangement uses folder4x4Item
                // with a SpacerWidget.
                GridPosition f0 = createDesktopSlot(6, 5, 1);
                ColorSpec fc0 = new ColorSpec();
                fc0.mode = 1;
                fc0.color = "82F5EBFA";
                nestedResult.add(HomeItem.folder4x4Item(new SpacerWidget(), f0, createFolderItems(getFirstFolder()), fc0, getFirstFolder().label));

                // Six app cells follow at second argument -1 and first arguments 0 to 5. This is
                // the same negative value used on this arrangement's first screen.
                GridPosition g0 = createDesktopCell(0, -1, 1);
                PathInfo s0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s0, toAppInfo(s0), g0, s0.ext, nestedResult);

                GridPosition g1 = createDesktopCell(1, -1, 1);
                PathInfo s1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s1, toAppInfo(s1), g1, s1.ext, nestedResult);

                GridPosition g2 = createDesktopCell(2, -1, 1);
                PathInfo s2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s2, toAppInfo(s2), g2, s2.ext, nestedResult);

                GridPosition g3 = createDesktopCell(3, -1, 1);
                PathInfo s3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s3, toAppInfo(s3), g3, s3.ext, nestedResult);

                GridPosition g4 = createDesktopCell(4, -1, 1);
                PathInfo s4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s4, toAppInfo(s4), g4, s4.ext, nestedResult);

                GridPosition g5 = createDesktopCell(5, -1, 1);
                PathInfo s5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s5, toAppInfo(s5), g5, s5.ext, nestedResult);

                // PersonaliseWidget appears twice on this screen, as Personalise_11 here and
                // Personalise_15 further down. Each has its own style and position.
                GridPosition g6 = createSizedDesktopItem(5, 0, 3, 2, 1);
                WidgetStyle s6 = new WidgetStyle();
                s6.key = "ID_BACKGROUND_COLOR";
                s6.backgroundColor = "FF10367D";
                s6.visible = 1;
                s6.imagePath = "download/image.jpg";
                s6.borderColor = "FFEBEBEB";
                s6.textColor = "444444";
                s6.iconColor = "FFEBEBEB";
                s6.shadowColor = "null";
                PersonaliseWidget o6 = new PersonaliseWidget();
                o6.name = "Personalise_11";
                nestedResult.add(HomeItem.personaliseItem(o6, s6, g6, false));

                // The quotes widget uses Quotes_5, the same name as the quotes widget on the large
                // non-squarish second screen. The two styles differ in background colour.
                GridPosition g7 = createSizedDesktopItem(0, 0, 4, 2, 1);
                WidgetStyle s7 = new WidgetStyle();
                s7.key = "ID_BACKGROUND_COLOR";
                s7.backgroundColor = "FFEBEBEB";
                s7.visible = 1;
                s7.imagePath = "download/image.jpg";
                s7.borderColor = "FF10367D";
                s7.textColor = "444444";
                s7.iconColor = "FF74B4DA";
                s7.shadowColor = "null";
                QuotesWidget o7 = new QuotesWidget();
                o7.name = "Quotes_5";
                nestedResult.add(HomeItem.quotesItem(o7, s7, g7, false));

                GridPosition g8 = createSizedDesktopItem(6, 2, 2, 2, 1);
                WidgetStyle s8 = new WidgetStyle();
                s8.key = "ID_BACKGROUND_COLOR";
                s8.backgroundColor = "FFEBEBEB";
                s8.visible = 1;
                s8.imagePath = "download/image.jpg";
                s8.borderColor = "FFEBEBEB";
                s8.textColor = "FF10367D";
                s8.iconColor = "FF74B4DA";
                s8.shadowColor = "FF10367D";
                EmptyOverlayItem o8 = new EmptyOverlayItem();
                o8.name = "QuickSetting_33";
                nestedResult.add(HomeItem.quickSettingsItem(o8, s8, g8, false));

                // The Other_1 drawer here uses shadowColor FFEBEBEB and border FFD9D9D9. The
                // first-screen drawer of the other large arrangement sets different values.
                GridPosition g9 = createSizedDesktopItem(0, 2, 4, 2, 1);
                WidgetStyle s9 = new WidgetStyle();
                s9.key = "ID_BACKGROUND_COLOR";
                s9.backgroundColor = "FF74B4DA";
                s9.visible = 1;
                s9.imagePath = "download/image.jpg";
                s9.borderColor = "FFD9D9D9";
                s9.textColor = "FF10367D";
                s9.iconColor = "cc0000";
                s9.shadowColor = "FFEBEBEB";
                DefaultDrawer o9 = new DefaultDrawer();
                o9.name = "Other_1";
                nestedResult.add(HomeItem.othersItem(o9, s9, g9, false));

                GridPosition g10 = createSizedDesktopItem(3, 5, 3, 1, 1);
                WidgetStyle s10 = new WidgetStyle();
                s10.key = "ID_BACKGROUND_COLOR";
                s10.backgroundColor = "FF10367D";
                s10.visible = 1;
                s10.imagePath = "download/image.jpg";
                s10.borderColor = "FFEBEBEB";
                s10.textColor = "FFEBEBEB";
                s10.iconColor = "FFEBEBEB";
                s10.shadowColor = "null";
                WidgetBase o10 = new WidgetBase();
                o10.name = "DeviceInfo_2";
                nestedResult.add(HomeItem.deviceInfoItem(o10, s10, g10, false));

                GridPosition g11 = createSizedDesktopItem(0, 5, 3, 1, 1);
                WidgetStyle s11 = new WidgetStyle();
                s11.key = "ID_BACKGROUND_COLOR";
                s11.backgroundColor = "FF10367D";
                s11.visible = 1;
                s11.imagePath = "download/image.jpg";
                s11.borderColor = "FFEBEBEB";
                s11.textColor = "FFEBEBEB";
                s11.iconColor = "FFEBEBEB";
                s11.shadowColor = "null";
                PersonaliseWidget o11 = new PersonaliseWidget();
                o11.name = "Personalise_15";
                nestedResult.add(HomeItem.personaliseItem(o11, s11, g11, false));

            } else {
                // Ten apps go here. First arguments 2 to 6 sit at second argument 5, then 4, 2, 5,
                // 6 and 3 at second argument 4, in that call order. The folder slot at (0, 4) is
                // added between the sixth and seventh.
                GridPosition g0 = createDesktopCell(2, 5, 1);
                PathInfo s0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s0, toAppInfo(s0), g0, s0.ext, nestedResult);

                GridPosition g1 = createDesktopCell(3, 5, 1);
                PathInfo s1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s1, toAppInfo(s1), g1, s1.ext, nestedResult);

                GridPosition g2 = createDesktopCell(4, 5, 1);
                PathInfo s2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s2, toAppInfo(s2), g2, s2.ext, nestedResult);

                GridPosition g3 = createDesktopCell(5, 5, 1);
                PathInfo s3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s3, toAppInfo(s3), g3, s3.ext, nestedResult);

                GridPosition g4 = createDesktopCell(6, 5, 1);
                PathInfo s4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s4, toAppInfo(s4), g4, s4.ext, nestedResult);

                GridPosition g5 = createDesktopCell(4, 4, 1);
                PathInfo s5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s5, toAppInfo(s5), g5, s5.ext, nestedResult);

                // This arrangement's folder uses folderCircleItem with a CircleLayout and the
                // colour string BFFFFFFF. It reads the same getFirstFolder() source as the other
                // two folders.
                GridPosition f6 = createDesktopSlot(0, 4, 1);
                ColorSpec fc6 = new ColorSpec();
                fc6.mode = 1;
                fc6.color = "BFFFFFFF";
                // The folder enters nestedResult between app cells, so the list is not grouped by
                // item kind. Code that relies on item order should not assume apps come first.
                nestedResult.add(HomeItem.folderCircleItem(new CircleLayout(), f6, createFolderItems(getFirstFolder()), fc6, getFirstFolder().label));

                GridPosition g6 = createDesktopCell(2, 4, 1);
                PathInfo s6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s6, toAppInfo(s6), g6, s6.ext, nestedResult);

                GridPosition g7 = createDesktopCell(5, 4, 1);
                PathInfo s7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s7, toAppInfo(s7), g7, s7.ext, nestedResult);

                GridPosition g8 = createDesktopCell(6, 4, 1);
                PathInfo s8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s8, toAppInfo(s8), g8, s8.ext, nestedResult);

                GridPosition g9 = createDesktopCell(3, 4, 1);
                PathInfo s9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(s9, toAppInfo(s9), g9, s9.ext, nestedResult);

                GridPosition g10 = createSizedDesktopItem(4, 2, 3, 2, 1);
                WidgetStyle s10 = new WidgetStyle();
                s10.key = "ID_BACKGROUND_COLOR";
                s10.backgroundColor = "FF10367D";
                s10.visible = 1;
                s10.imagePath = "download/image.jpg";
                s10.borderColor = "FFEBEBEB";
                s10.textColor = "444444";
                s10.iconColor = "FF74B4DA";
                s10.shadowColor = "null";
                QuotesWidget o10 = new QuotesWidget();
                o10.name = "Quotes_5";
                nestedResult.add(HomeItem.quotesItem(o10, s10, g10, false));

                GridPosition g11 = createSizedDesktopItem(4, 0, 3, 2, 1);
                WidgetStyle s11 = new WidgetStyle();
                s11.key = "ID_BACKGROUND_COLOR";
                s11.backgroundColor = "FFEBEBEB";
                s11.visible = 1;
                s11.imagePath = "download/image.jpg";
                s11.borderColor = "FF10367D";
                s11.textColor = "444444";
                s11.iconColor = "FF74B4DA";
                s11.shadowColor = "null";
                DefaultSettingsPage o11 = new DefaultSettingsPage();
                o11.name = "Inspiration_33";
                nestedResult.add(HomeItem.inspirationItem(o11, s11, g11, false));

                GridPosition g12 = createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle s12 = new WidgetStyle();
                s12.key = "ID_BACKGROUND_COLOR";
                s12.backgroundColor = "FF74B4DA";
                s12.visible = 1;
                s12.imagePath = "download/image.jpg";
                s12.borderColor = "FFEBEBEB";
                s12.textColor = "444444";
                s12.iconColor = "FF10367D";
                s12.shadowColor = "null";
                // A MultiPhotoSelectListener is the view passed to HomeItem.musicPlayerItem under
                // the name Music_1. This is the only music-player item in the method.
                MultiPhotoSelectListener o12 = new MultiPhotoSelectListener();
                o12.name = "Music_1";
                nestedResult.add(HomeItem.musicPlayerItem(o12, s12, g12, false));

                GridPosition g13 = createSizedDesktopItem(0, 3, 2, 1, 1);
                WidgetStyle s13 = new WidgetStyle();
                s13.key = "ID_BACKGROUND_COLOR";
                s13.backgroundColor = "FF10367D";
                s13.visible = 1;
                s13.imagePath = "download/image.jpg";
                s13.borderColor = "FFEBEBEB";
                s13.textColor = "444444";
                s13.iconColor = "cc0000";
                s13.shadowColor = "null";
                ShimAdapter o13 = new ShimAdapter();
                o13.name = "App_Container_1";
                nestedResult.add(HomeItem.appContainerItem(o13, s13, g13, false));

                // QuickSetting_23 names quick-settings widgets on the squarish first screen, here
                // and on the fallback second screen. Each copy carries a different style.
                GridPosition g14 = createSizedDesktopItem(0, 2, 2, 1, 1);
                WidgetStyle s14 = new WidgetStyle();
                s14.key = "ID_BACKGROUND_COLOR";
                s14.backgroundColor = "FF10367D";
                s14.visible = 1;
                s14.imagePath = "download/image.jpg";
                s14.borderColor = "FFEBEBEB";
                s14.textColor = "444444";
                s14.iconColor = "cc0000";
                s14.shadowColor = "null";
                EmptyOverlayItem o14 = new EmptyOverlayItem();
                o14.name = "QuickSetting_23";
                nestedResult.add(HomeItem.quickSettingsItem(o14, s14, g14, false));

            }
        } else {
            // This is the only ColorSpec that also fills colors, a two-entry String array,
            // alongside mode and color. The folder uses folder9x9Item with a ClockWidgetAlt.
            GridPosition f0 = createDesktopSlot(2, 5, 1);
            ColorSpec fc0 = new ColorSpec();
            fc0.mode = 1;
            fc0.color = "7D74B4DA";
            fc0.colors = new String[]{"FFA726", "FF6F00"};
            nestedResult.add(HomeItem.folder9x9Item(new ClockWidgetAlt(), f0, createFolderItems(getFirstFolder()), fc0, getFirstFolder().label));

            // Numbering skips g2. This block also declares WidgetStyle locals named s3 and s4, and
            // Java forbids a second local with either name in one block. That is why the later
            // PathInfo locals are called s3_q and s4_q.
            GridPosition g1 = createDesktopCell(1, 2, 1);
            PathInfo s0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(s0, toAppInfo(s0), g1, s0.ext, nestedResult);

            GridPosition g3 = createSizedDesktopItem(0, 4, 2, 1, 1);
            WidgetStyle s3 = new WidgetStyle();
            s3.key = "ID_BACKGROUND_COLOR";
            s3.backgroundColor = "FF74B4DA";
            s3.visible = 1;
            s3.imagePath = "download/image.jpg";
            s3.borderColor = "FF10367D";
            s3.textColor = "FF10367D";
            s3.iconColor = "FF10367D";
            s3.shadowColor = "666666";
            EmptyOverlayItem o3 = new EmptyOverlayItem();
            o3.name = "QuickSetting_23";
            nestedResult.add(HomeItem.quickSettingsItem(o3, s3, g3, false));

            GridPosition g4 = createSizedDesktopItem(2, 0, 2, 2, 1);
            WidgetStyle s4 = new WidgetStyle();
            s4.key = "ID_BACKGROUND_COLOR";
            s4.backgroundColor = "FF10367D";
            s4.visible = 1;
            s4.imagePath = "download/image.jpg";
            s4.borderColor = "d9d9d9";
            s4.textColor = "444444";
            s4.iconColor = "cc0000";
            s4.shadowColor = "null";
            PersonaliseWidget o4 = new PersonaliseWidget();
            o4.name = "Personalise_12";
            nestedResult.add(HomeItem.personaliseItem(o4, s4, g4, false));

            GridPosition g5 = createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle s5 = new WidgetStyle();
            s5.key = "ID_BACKGROUND_COLOR";
            s5.backgroundColor = "FF74B4DA";
            s5.visible = 1;
            s5.imagePath = "download/image.jpg";
            s5.borderColor = "FF888888";
            s5.textColor = "FFFFFFFF";
            s5.iconColor = "FF10367D";
            s5.shadowColor = "666666";
            // Ai_7 is a LiteQuoteWidget passed to HomeItem.aiItem. This item and the game below
            // appear only in the fallback arrangement.
            LiteQuoteWidget o5 = new LiteQuoteWidget();
            o5.name = "Ai_7";
            nestedResult.add(HomeItem.aiItem(o5, s5, g5, false));

            GridPosition g6 = createSizedDesktopItem(2, 2, 2, 2, 1);
            WidgetStyle s6 = new WidgetStyle();
            s6.key = "ID_BACKGROUND_COLOR";
            s6.backgroundColor = "FF74B4DA";
            s6.visible = 1;
            s6.imagePath = "download/image.jpg";
            s6.borderColor = "FF10367D";
            s6.textColor = "FF10367D";
            s6.iconColor = "FF74B4DA";
            s6.shadowColor = "null";
            // The RockPaperScissorsWidget goes to HomeItem.gameItem under the name SpinWheelView.
            // It is the only name in the method without a numeric suffix.
            RockPaperScissorsWidget o6 = new RockPaperScissorsWidget();
            o6.name = "SpinWheelView";
            nestedResult.add(HomeItem.gameItem(o6, s6, g6, false));

            GridPosition g7 = createSizedDesktopItem(2, 4, 2, 1, 1);
            WidgetStyle s7 = new WidgetStyle();
            s7.key = "ID_BACKGROUND_COLOR";
            s7.backgroundColor = "FF10367D";
            s7.visible = 1;
            s7.imagePath = "download/image.jpg";
            s7.borderColor = "FFEBEBEB";
            s7.textColor = "444444";
            s7.iconColor = "cc0000";
            s7.shadowColor = "null";
            ShimAdapter o7 = new ShimAdapter();
            o7.name = "App_Container_1";
            nestedResult.add(HomeItem.appContainerItem(o7, s7, g7, false));

            // Apps at (0, 2), (0, 3) and (1, 3) join the one at (1, 2) added after the folder.
            // That gives this screen four nextItem() calls.
            GridPosition g8 = createDesktopCell(0, 2, 1);
            PathInfo s2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(s2, toAppInfo(s2), g8, s2.ext, nestedResult);

            GridPosition g9 = createDesktopCell(0, 3, 1);
            PathInfo s3_q = nextItem();
            DrawHelper.addTaskEntryAtCenter(s3_q, toAppInfo(s3_q), g9, s3_q.ext, nestedResult);

            GridPosition g10 = createDesktopCell(1, 3, 1);
            PathInfo s4_q = nextItem();
            DrawHelper.addTaskEntryAtCenter(s4_q, toAppInfo(s4_q), g10, s4_q.ext, nestedResult);

            // DeviceInfo_3 differs from the DeviceInfo_2 used in both large arrangements. This
            // item is placed at second argument 5, with 2 and 2 as its middle sized arguments.
            GridPosition g11 = createSizedDesktopItem(0, 5, 2, 2, 1);
            WidgetStyle s11 = new WidgetStyle();
            s11.key = "ID_BACKGROUND_COLOR";
            s11.backgroundColor = "FF10367D";
            s11.visible = 1;
            s11.imagePath = "download/image.jpg";
            s11.borderColor = "FF74B4DA";
            s11.textColor = "FFEBEBEB";
            s11.iconColor = "FF74B4DA";
            s11.shadowColor = "null";
            WidgetBase o11 = new WidgetBase();
            o11.name = "DeviceInfo_3";
            nestedResult.add(HomeItem.deviceInfoItem(o11, s11, g11, false));

        }

        // nestedResult is added as a single element, so the returned list ends with the second
        // screen held as a nested list rather than its items spread out. A caller reading the
        // result must expect a list inside a list.
        result.add(nestedResult);
        return result;
    }
}
