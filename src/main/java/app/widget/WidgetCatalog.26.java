/*
 * Builds the launcher's default home screen as a list of pages, choosing one of three first-page
 * layouts from LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish(). Each layout fills one
 * shared items list. App cells take a PathInfo from nextItem() and go through DrawHelper, either
 * as a shortcut drawn with a freshly built IconStyle or as a plain app centered in its cell.
 * Widget cells pair a titled widget object with a BoxStyle and a GridPosition and are appended
 * through a HomeItem factory. That list becomes the first page, and the page from buildWidgets12()
 * is added after it.
 */
package app.widget;

import app.analog.FullPageWidget;
import app.badge.DrawHelper;
import app.battery.BatteryWidget;
import app.binding.PathInfo;
import app.compass.DefaultListener;
import app.config.LauncherUtils;
import app.device.DemoWidget;
import app.digital.Nougat;
import app.extras.PlaceholderPage;
import google.GoogleWidget;
import app.color.ColorSpec;
import app.home.HomeScreenBuilder;
import app.icon.IconStyle;
import app.inspiration.PermissionAlertAction;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.music.MainPageWidget;
import app.quick.SwipeBarAction;
import app.spacer.SpacerWidget;
import app.style.BoxStyle;
import app.widget.lite.LiteQuoteWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * All positions, apps and the extra page come from HomeScreenBuilder: its static factories
 * (createDesktopCell, createSizedDesktopItem, createDesktopSlot, createShortcut, toAppInfo,
 * createLauncherSetting, createFolderItems) and the inherited nextItem(), getFirstFolder() and
 * buildWidgets12(). This class only decides what goes in which cell.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int variant;

    /**
     * Returns a new two-entry list: index 0 is the page assembled in items, and index 1 is
     * whatever buildWidgets12() returns. Items are appended in the order the blocks below run,
     * which is not grid order. An item's index in the page says nothing about where it sits; only
     * its GridPosition does.
     */
    private ArrayList<List<HomeItem>> buildDefault() {
        // Outer page list. It receives exactly two add calls, both after the layout branches, so
        // its size never depends on which layout was chosen.
        ArrayList<List<HomeItem>> pages = new ArrayList<>();
        // Holds every first-page item. Only one of the three branches runs, so the list ends up
        // with just that layout's shortcuts, widgets and folders, in the order their blocks
        // execute.
        ArrayList<HomeItem> items = new ArrayList<>();

        // Page 1: Widgets

        if (LauncherUtils.isLargeScreen()) {

            // The densest layout. It makes fifteen nextItem() calls, adds one launcher-setting
            // entry and places ten widgets. The other layouts make eleven and nine nextItem()
            // calls respectively.
            if (LauncherUtils.isSquarish()) {

                // shortcuts: styled icons alternate with plain centered ones
                GridPosition cell = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                // Each app cell gets its own PathInfo from nextItem(). The same object supplies
                // both the shortcut or app info and app.ext for the DrawHelper call, so the app
                // and its extra data always come from one call.
                PathInfo app = nextItem();
                // A new IconStyle is built for every styled shortcut, so no two shortcuts share an
                // instance and editing one block changes only that cell. Every styled block in
                // this branch sets identical values, so a change meant for all of them must be
                // repeated in each block.
                IconStyle iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                // bgImagePath, iconImagePath, iconSecondaryColor and labelFont receive the
                // four-character text "null", not a null reference, while the gradient fields get
                // a real null. To any reader of IconStyle these are different values, so the two
                // forms must not be swapped.
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                // iconScale is 50 in both large-screen layouts and 35 in the phone layout.
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                // The label color here is the six-character "FFFFFF", while the non-squarish and
                // phone layouts use the eight-character "B7FFFFFF" for this field. Copying a block
                // between branches therefore changes label appearance unless this string is
                // adjusted.
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                // Styled cell: the app goes through createShortcut with the style just built.
                // addTaskEntry is given items itself, so unlike the widget blocks there is no
                // items.add call here.
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                // In this first row (second argument -1), styled and plain cells alternate.
                // Columns 0, 2 and 4 get styled shortcuts, and columns 1 and 3 get plain apps.
                cell = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                app = nextItem();
                // Plain cell: toAppInfo(app) is used instead of a shortcut, and
                // addTaskEntryAtCenter places it with no IconStyle at all.
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                // Column 5 of the first row holds the launcher-setting entry, not an app. No
                // nextItem() is called here, so this row consumes five apps, not six.
                items.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), cell));

                //next row
                cell = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                // With the second argument at -2 the pattern flips: column 0 is plain and odd
                // columns are styled. Together with the first row this gives a checkerboard of
                // styled and plain icons.
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                // Styled column 1 of the second row. It is the seventh nextItem() call in this
                // branch, after five calls in the first row and one for column 0.
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                // These two cells go back to the first row at columns 7 and 6, after the second
                // row has begun. Cells are filled in call order, so they receive the tenth and
                // eleventh nextItem() calls, not the sixth and seventh.
                cell = HomeScreenBuilder.createDesktopCell(7, -1, 0);
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                // Column 6 is styled and column 7 is plain, which keeps the first row's rule of
                // even columns styled even though these cells are placed late and right to left.
                cell = HomeScreenBuilder.createDesktopCell(6, -1, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                //widgets
                cell = HomeScreenBuilder.createSizedDesktopItem(0, 1, 2, 2, 0);
                // Every widget block has the same shape: a sized GridPosition, a fresh BoxStyle, a
                // widget object with only title set, then one HomeItem factory call appended with
                // items.add. Read as column, row, width and height, the ten sized cells here tile
                // columns 0 to 7 and rows 0 to 5 with no gap or overlap. For example, row 0 is ai
                // (0,0,4,1) plus google (4,0,4,1).
                BoxStyle boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                // colorType is "download/image.jpg" and backgroundImageOpt is 1 in every BoxStyle
                // in this file, so only the color strings and bgColorType set widgets apart.
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFCD8B9B";
                boxStyle.textColor = "FF373A43";
                // In this analog-clock style, label and text repeat the textColor string. Most
                // other widgets set text to the string "null" instead.
                boxStyle.label = "FF373A43";
                boxStyle.text = "FF373A43";
                FullPageWidget analogClock = new FullPageWidget();
                // Titles are fixed strings passed along with the widget object. The same widget
                // kind can carry a different title per layout, for example AnalogClock_7 on large
                // screens and AnalogClock_4 on phones.
                analogClock.title = "AnalogClock_7";
                items.add(HomeItem.analogClockItem(analogClock, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(2, 1, 4, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FF373A43";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFFFFFFF";
                boxStyle.textColor = "FF9D8676";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                // Whatever the class names suggest, each factory takes the object built just above
                // it: PermissionAlertAction goes to inspirationItem, FullPageWidget to
                // analogClockItem, DemoWidget to deviceInfoItem, and so on. Swapping classes
                // between blocks changes what each item holds.
                PermissionAlertAction inspiration = new PermissionAlertAction();
                inspiration.title = "Inspiration_3";
                items.add(HomeItem.inspirationItem(inspiration, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FF373A43";
                boxStyle.textColor = "FF808080";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                // The battery block appears in all three layouts with identical BoxStyle strings
                // and the title Battery_10. Only its GridPosition arguments differ.
                BatteryWidget battery = new BatteryWidget();
                battery.title = "Battery_10";
                items.add(HomeItem.batteryItem(battery, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 1, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FF373A43";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFFFFFFF";
                boxStyle.textColor = "FF999999";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                // The ai widget is the other block shared by all three layouts with identical
                // styling and the title Ai_8. Here it fills the left half of row 0, and google
                // fills the right half.
                LiteQuoteWidget aiWidget = new LiteQuoteWidget();
                aiWidget.title = "Ai_8";
                items.add(HomeItem.aiItem(aiWidget, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(0, 3, 4, 1, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FF373A43";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFFFFFFF";
                boxStyle.textColor = "FF808080";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                // Music_6 with this exact BoxStyle appears in the squarish and phone layouts. The
                // non-squarish large layout has no music widget.
                MainPageWidget mainPageWidget = new MainPageWidget();
                mainPageWidget.title = "Music_6";
                items.add(HomeItem.musicPlayerItem(mainPageWidget, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(4, 3, 4, 1, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FF373A43";
                boxStyle.textColor = "FF9D8676";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                // Only the squarish layout adds a DemoWidget through deviceInfoItem. It sits at
                // (4,3,4,1), beside the music widget at (0,3,4,1), which completes row 3.
                DemoWidget deviceInfo = new DemoWidget();
                deviceInfo.title = "DeviceInfo_3";
                items.add(HomeItem.deviceInfoItem(deviceInfo, boxStyle, cell, false));

                cell = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                // Second-row columns 4 to 7 are placed only after six widgets have been appended.
                // In items they therefore follow those widgets, although they share a row with
                // columns 0 to 3. They take nextItem() calls twelve to fifteen.
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                // Column 5 is styled, following the odd-columns-styled rule of the second row.
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(6, -2, 0);
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(7, -2, 0);
                // Column 7 is the last app cell in this branch. Its shortcut is the fifteenth and
                // final nextItem() call here.
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createSizedDesktopItem(6, 1, 2, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FF373A43";
                boxStyle.textColor = "FF808080";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                // Nougat with digitalClockItem is the only digital clock in any layout. It takes
                // the 2 by 2 block at columns 6 and 7, mirroring the analog clock at columns 0 and
                // 1.
                Nougat digitalClock = new Nougat();
                digitalClock.title = "DigitalClock_11";
                items.add(HomeItem.digitalClockItem(digitalClock, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(2, 4, 4, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FF373A43";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFFFFFFF";
                boxStyle.textColor = "FF808080";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                // Calendar title Calender_14 and this textColor are used only in the squarish
                // layout. The two other layouts use Calender_9 with other colors.
                PlaceholderPage calendar = new PlaceholderPage();
                calendar.title = "Calender_14";
                items.add(HomeItem.calendarItem(calendar, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FF373A43";
                boxStyle.textColor = "FF9E8777";
                boxStyle.label = "FFE0DEDF";
                boxStyle.text = "null";
                // The compass label string "FFE0DEDF" occurs nowhere else. The compass sits at
                // (6,4,2,2), mirroring the battery at (0,4,2,2).
                DefaultListener compass = new DefaultListener();
                compass.title = "Compass_4";
                items.add(HomeItem.compassItem(compass, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 4, 1, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FF373A43";
                boxStyle.textColor = "FFCD8B9B";
                boxStyle.label = "FF9E8777";
                boxStyle.text = "null";
                // The Google widget title is Google_7 here and Google_11 in the phone layout, with
                // different BoxStyles. The non-squarish large layout has no Google widget.
                GoogleWidget google = new GoogleWidget();
                google.title = "Google_7";
                items.add(HomeItem.googleItem(google, boxStyle, cell, false));

            } else {

                // shortcuts: styled icons alternate with plain centered ones
                GridPosition cell = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                // Same checkerboard as the squarish branch, but the second row runs straight
                // through columns 0 to 5 with no return to the first row. That gives eleven
                // nextItem() calls. Every styled label uses "B7FFFFFF" here.
                PathInfo app = nextItem();
                IconStyle iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "B7FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                app = nextItem();
                // Plain app in column 1. It is the second nextItem() call, so the first two apps
                // take one styled and one plain cell.
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "B7FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "B7FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                // As in the squarish layout, column 5 of the first row is the launcher-setting
                // entry, and no nextItem() is called for it.
                items.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), cell));

                //2nd row
                cell = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                app = nextItem();
                // The second row starts plain at column 0 and styles columns 1, 3 and 5, which
                // mirrors the first row's even-styled pattern.
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "B7FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "B7FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                // Plain column 4 of the second row is the tenth nextItem() call, and the styled
                // column 5 below is the eleventh and last.
                app = nextItem();
                DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

                cell = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                app = nextItem();
                iconStyle = new IconStyle();
                iconStyle.bgShape = 0;
                iconStyle.iconPack = "ICON_PACK_STUDIO";
                iconStyle.iconShape = 0;
                iconStyle.iconPadding = 0;
                iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle.bgColor = "FFFFFF";
                iconStyle.bgGradient = null;
                iconStyle.bgImagePath = "null";
                iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle.iconColor = "373A43";
                iconStyle.iconGradient = null;
                iconStyle.iconImagePath = "null";
                iconStyle.iconSecondaryColor = "null";
                iconStyle.iconSecondaryGradient = null;
                iconStyle.iconScale = 50;
                iconStyle.labelVisibility = 1;
                iconStyle.labelColor = "B7FFFFFF";
                iconStyle.labelGradient = null;
                iconStyle.labelFont = "null";
                DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

                //widgets
                cell = HomeScreenBuilder.createSizedDesktopItem(1, 0, 4, 1, 0);
                // Read as column, row, width and height, these five widgets fill a six-column
                // block without overlap. Row 0 has ai at columns 1 to 4; rows 1 and 2 hold analog,
                // inspiration and battery side by side at columns 0, 2 and 4; row 3 has the
                // calendar at columns 1 to 4.
                BoxStyle boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FF373A43";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFFFFFFF";
                boxStyle.textColor = "FF999999";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                LiteQuoteWidget aiWidget = new LiteQuoteWidget();
                aiWidget.title = "Ai_8";
                items.add(HomeItem.aiItem(aiWidget, boxStyle, cell, false));

                //2x2
                cell = HomeScreenBuilder.createSizedDesktopItem(0, 1, 2, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFCD8B9B";
                boxStyle.textColor = "FF373A43";
                boxStyle.label = "FF373A43";
                boxStyle.text = "FF373A43";
                FullPageWidget analogClock = new FullPageWidget();
                analogClock.title = "AnalogClock_7";
                items.add(HomeItem.analogClockItem(analogClock, boxStyle, cell, false));

                cell = HomeScreenBuilder.createSizedDesktopItem(4, 1, 2, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FFFFFFFF";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FF373A43";
                boxStyle.textColor = "FF808080";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.title = "Battery_10";
                items.add(HomeItem.batteryItem(battery, boxStyle, cell, false));

                // Calendar here uses Calender_9 and the same textColor and label string. The phone
                // calendar shares the title but uses a different label string.
                cell = HomeScreenBuilder.createSizedDesktopItem(1, 3, 4, 1, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FF373A43";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFFFFFFF";
                boxStyle.textColor = "FFCD8B9B";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                PlaceholderPage calendar = new PlaceholderPage();
                calendar.title = "Calender_9";
                items.add(HomeItem.calendarItem(calendar, boxStyle, cell, false));

                // Inspiration is placed last in this branch, at (2,1,2,2). In the squarish layout
                // it takes (2,1,4,2), so moving blocks between branches also needs their size
                // arguments checked.
                cell = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 2, 0);
                boxStyle = new BoxStyle();
                boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
                boxStyle.config_defaultBg = "FF373A43";
                boxStyle.backgroundImageOpt = 1;
                boxStyle.colorType = "download/image.jpg";
                boxStyle.highlightColor = "FFFFFFFF";
                boxStyle.textColor = "FF9E8777";
                boxStyle.label = "FFCD8B9B";
                boxStyle.text = "null";
                PermissionAlertAction inspiration = new PermissionAlertAction();
                inspiration.title = "Inspiration_3";
                items.add(HomeItem.inspirationItem(inspiration, boxStyle, cell, false));

            }

        } else {
            //Default Phone Layout
            GridPosition cell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 3, 2, 0);
            // The phone layout places widgets before its first shortcut. Read as column, row,
            // width and height, the sized widgets fill five columns: calendar and analog in rows 0
            // to 1, battery and ai in rows 2 to 3, music and two 1 by 1 quick settings in rows 4
            // to 5, and google in rows 6 to 7.
            BoxStyle boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FF373A43";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FFFFFFFF";
            boxStyle.textColor = "FF999999";
            boxStyle.label = "FFCD8B9B";
            boxStyle.text = "null";
            LiteQuoteWidget aiWidget = new LiteQuoteWidget();
            aiWidget.title = "Ai_8";
            items.add(HomeItem.aiItem(aiWidget, boxStyle, cell, false));

            //Battery
            cell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FFFFFFFF";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FF373A43";
            boxStyle.textColor = "FF808080";
            boxStyle.label = "FFCD8B9B";
            boxStyle.text = "null";
            BatteryWidget battery = new BatteryWidget();
            battery.title = "Battery_10";
            items.add(HomeItem.batteryItem(battery, boxStyle, cell, false));

            //shortcuts
            cell = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            // First phone row: columns 0 and 2 are styled at iconScale 35, and columns 1 and 3 are
            // plain. Column 4 of this row is filled much later, so the row's apps come from calls
            // 1 to 4 and call 9.
            PathInfo app = nextItem();
            IconStyle iconStyle = new IconStyle();
            iconStyle.bgShape = 0;
            iconStyle.iconPack = "ICON_PACK_STUDIO";
            iconStyle.iconShape = 0;
            iconStyle.iconPadding = 0;
            iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            iconStyle.bgColor = "FFFFFF";
            iconStyle.bgGradient = null;
            iconStyle.bgImagePath = "null";
            iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            iconStyle.iconColor = "373A43";
            iconStyle.iconGradient = null;
            iconStyle.iconImagePath = "null";
            iconStyle.iconSecondaryColor = "null";
            iconStyle.iconSecondaryGradient = null;
            iconStyle.iconScale = 35;
            iconStyle.labelVisibility = 1;
            iconStyle.labelColor = "B7FFFFFF";
            iconStyle.labelGradient = null;
            iconStyle.labelFont = "null";
            DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

            cell = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            app = nextItem();
            DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

            cell = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            app = nextItem();
            iconStyle = new IconStyle();
            iconStyle.bgShape = 0;
            iconStyle.iconPack = "ICON_PACK_STUDIO";
            iconStyle.iconShape = 0;
            iconStyle.iconPadding = 0;
            iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            iconStyle.bgColor = "FFFFFF";
            iconStyle.bgGradient = null;
            iconStyle.bgImagePath = "null";
            iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            iconStyle.iconColor = "373A43";
            iconStyle.iconGradient = null;
            iconStyle.iconImagePath = "null";
            iconStyle.iconSecondaryColor = "null";
            iconStyle.iconSecondaryGradient = null;
            iconStyle.iconScale = 35;
            iconStyle.labelVisibility = 1;
            iconStyle.labelColor = "B7FFFFFF";
            iconStyle.labelGradient = null;
            iconStyle.labelFont = "null";
            DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

            cell = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            app = nextItem();
            DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

            //2nd row
            cell = HomeScreenBuilder.createDesktopCell(0, -2, 0);
            app = nextItem();
            // Second phone row: column 0 is plain, column 1 styled and column 2 plain. Column 3 is
            // added later as the eighth nextItem() call.
            DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

            cell = HomeScreenBuilder.createDesktopCell(1, -2, 0);
            app = nextItem();
            iconStyle = new IconStyle();
            iconStyle.bgShape = 0;
            iconStyle.iconPack = "ICON_PACK_STUDIO";
            iconStyle.iconShape = 0;
            iconStyle.iconPadding = 0;
            iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            iconStyle.bgColor = "FFFFFF";
            iconStyle.bgGradient = null;
            iconStyle.bgImagePath = "null";
            iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            iconStyle.iconColor = "373A43";
            iconStyle.iconGradient = null;
            iconStyle.iconImagePath = "null";
            iconStyle.iconSecondaryColor = "null";
            iconStyle.iconSecondaryGradient = null;
            iconStyle.iconScale = 35;
            iconStyle.labelVisibility = 1;
            iconStyle.labelColor = "B7FFFFFF";
            iconStyle.labelGradient = null;
            iconStyle.labelFont = "null";
            DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

            cell = HomeScreenBuilder.createDesktopCell(2, -2, 0);
            // After this cell, column 4 of the second row goes to DrawHelper.addTaskSpec, which
            // takes only the cell and items and no app. No nextItem() call is spent on it.
            app = nextItem();
            DrawHelper.addTaskEntryAtCenter(app, HomeScreenBuilder.toAppInfo(app), cell, app.ext, items);

            //folder
            DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(4, -2, 0), items);

            cell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
            boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FF373A43";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FFFFFFFF";
            boxStyle.textColor = "FFCD8B9B";
            boxStyle.label = "FFDF8890";
            boxStyle.text = "null";
            PlaceholderPage calendar = new PlaceholderPage();
            calendar.title = "Calender_9";
            // This calendar takes Calender_9 with the label string "FFDF8890", unlike the
            // non-squarish calendar. It occupies the top-left 3 by 2 area.
            items.add(HomeItem.calendarItem(calendar, boxStyle, cell, false));

            // Compact folder
            cell = HomeScreenBuilder.createDesktopSlot(0, 6, 0);
            // This folder is positioned by createDesktopSlot, which takes three arguments, unlike
            // the five-argument sized factory. getFirstFolder() is called twice, once for the
            // contents and once for .name. If it returned null, the .name access would throw
            // NullPointerException.
            ColorSpec folderColor = new ColorSpec();
            folderColor.type = 1;
            folderColor.color = "FFFFFFFF";
            // A new SpacerWidget is passed as the folder item's first argument, and folderColor
            // supplies its color settings.
            items.add(HomeItem.folder4x4Item(new SpacerWidget(), cell, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderColor, getFirstFolder().name));

            //widgets
            cell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 0);
            boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FFFFFFFF";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FFCD8B9B";
            boxStyle.textColor = "FF373A43";
            boxStyle.label = "FF373A43";
            boxStyle.text = "FF373A43";
            FullPageWidget analogClock = new FullPageWidget();
            analogClock.title = "AnalogClock_4";
            // The phone analog clock keeps the large-screen BoxStyle but is titled AnalogClock_4
            // and sits at (3,0,2,2), next to the calendar.
            items.add(HomeItem.analogClockItem(analogClock, boxStyle, cell, false));

            cell = HomeScreenBuilder.createDesktopCell(3, -2, 0);
            // Styled shortcut for second-row column 3, made as the eighth nextItem() call. It
            // completes that row's alternating pattern before the folder at column 4.
            app = nextItem();
            iconStyle = new IconStyle();
            iconStyle.bgShape = 0;
            iconStyle.iconPack = "ICON_PACK_STUDIO";
            iconStyle.iconShape = 0;
            iconStyle.iconPadding = 0;
            iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            iconStyle.bgColor = "FFFFFF";
            iconStyle.bgGradient = null;
            iconStyle.bgImagePath = "null";
            iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            iconStyle.iconColor = "373A43";
            iconStyle.iconGradient = null;
            iconStyle.iconImagePath = "null";
            iconStyle.iconSecondaryColor = "null";
            iconStyle.iconSecondaryGradient = null;
            iconStyle.iconScale = 35;
            iconStyle.labelVisibility = 1;
            iconStyle.labelColor = "B7FFFFFF";
            iconStyle.labelGradient = null;
            iconStyle.labelFont = "null";
            DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

            cell = HomeScreenBuilder.createDesktopCell(4, -1, 0);
            // Styled first-row column 4, the ninth and last nextItem() call. This matches the
            // first row's rule that even columns are styled.
            app = nextItem();
            iconStyle = new IconStyle();
            iconStyle.bgShape = 0;
            iconStyle.iconPack = "ICON_PACK_STUDIO";
            iconStyle.iconShape = 0;
            iconStyle.iconPadding = 0;
            iconStyle.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            iconStyle.bgColor = "FFFFFF";
            iconStyle.bgGradient = null;
            iconStyle.bgImagePath = "null";
            iconStyle.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            iconStyle.iconColor = "373A43";
            iconStyle.iconGradient = null;
            iconStyle.iconImagePath = "null";
            iconStyle.iconSecondaryColor = "null";
            iconStyle.iconSecondaryGradient = null;
            iconStyle.iconScale = 35;
            iconStyle.labelVisibility = 1;
            iconStyle.labelColor = "B7FFFFFF";
            iconStyle.labelGradient = null;
            iconStyle.labelFont = "null";
            DrawHelper.addTaskEntry(app, HomeScreenBuilder.createShortcut(app, iconStyle), cell, app.ext, items);

            cell = HomeScreenBuilder.createSizedDesktopItem(4, 4, 1, 1, 0);
            // Two 1 by 1 quick-setting widgets stack at column 4, rows 4 and 5, beside the music
            // widget. Their colors here are six-character strings, like the IconStyle colors.
            boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FF373A43";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FFFFFFFF";
            boxStyle.textColor = "444444";
            boxStyle.label = "cc0000";
            boxStyle.text = "null";
            SwipeBarAction quickSetting = new SwipeBarAction();
            quickSetting.title = "QuickSetting_1";
            // The first quick-setting item is titled QuickSetting_1 and takes this dark
            // config_defaultBg.
            items.add(HomeItem.quickSettingsItem(quickSetting, boxStyle, cell, false));

            cell = HomeScreenBuilder.createSizedDesktopItem(4, 5, 1, 1, 0);
            boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FFCD8B9B";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FFFFFFFF";
            boxStyle.textColor = "444444";
            boxStyle.label = "cc0000";
            boxStyle.text = "null";
            // The quickSetting variable is reused, but a new SwipeBarAction and a new BoxStyle are
            // built, so the two items share no object. They differ in title and config_defaultBg.
            quickSetting = new SwipeBarAction();
            quickSetting.title = "QuickSetting_5";
            items.add(HomeItem.quickSettingsItem(quickSetting, boxStyle, cell, false));

            cell = HomeScreenBuilder.createSizedDesktopItem(2, 6, 3, 2, 0);
            boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FF373A43";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FFFFFFFF";
            boxStyle.textColor = "FFCD8B9B";
            boxStyle.label = "FFCC0000";
            boxStyle.text = "null";
            GoogleWidget google = new GoogleWidget();
            google.title = "Google_11";
            // Google_11 uses the label string "FFCC0000". Its cell spans columns 2 to 4 of rows 6
            // and 7, the rows that also hold the compact folder's slot.
            items.add(HomeItem.googleItem(google, boxStyle, cell, false));

            cell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 2, 0);
            boxStyle = new BoxStyle();
            boxStyle.bgColorType = "ID_BACKGROUND_COLOR";
            boxStyle.config_defaultBg = "FF373A43";
            boxStyle.backgroundImageOpt = 1;
            boxStyle.colorType = "download/image.jpg";
            boxStyle.highlightColor = "FFFFFFFF";
            boxStyle.textColor = "FF808080";
            boxStyle.label = "FFCD8B9B";
            boxStyle.text = "null";
            MainPageWidget mainPageWidget = new MainPageWidget();
            mainPageWidget.title = "Music_6";
            // Music is the phone layout's last widget and covers columns 0 to 3 of rows 4 and 5,
            // which is why the quick settings sit in column 4.
            items.add(HomeItem.musicPlayerItem(mainPageWidget, boxStyle, cell, false));
        }
        // Added once, after the if/else, so none of the three layouts handles pages itself.
        // Whichever branch ran, its items become page 0.
        pages.add(items);

        // The second page is entirely what buildWidgets12() returns and is the same call for every
        // layout.
        pages.add(buildWidgets12());
        // The returned list holds exactly two pages when the method completes normally.
        return pages;
    }
}
