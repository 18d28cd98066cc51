package app.widget;

import ai.AiWidget;
import analogclock.AnalogClockWidget;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.dock.DockStyleUpdater;
import appcontainer.AppContainerWidget;
import battery.BatteryWidget;
import calendar.CalendarWidget;
import app.color.ColorSpec;
import compass.CompassWidget;
import deviceinfo.DeviceInfoWidget;
import digitalclock.DigitalClockWidget;
import facts.FactsWidget;
import games.RockPaperScissorsWidget;
import google.GoogleWidget;
import helper.PresetHelper;
import icons.IconStyle;
import inspiration.InspirationWidget;
import layouts.CircleLayout;
import app.model2.GridPosition;
import model.ItemFactory;
import music.MusicWidget;
import other.OtherWidget;
import preset.PresetBase;
import overlay.EmptyOverlayItem;
import quotes.QuotesWidget;
import app.ui.model.WidgetStyle;
import weather.WeatherWidget;

import java.util.ArrayList;

/**
 * Home screen preset: widgets and shortcuts laid out on two pages, with a different
 * layout for squarish large screens, other large screens and the remaining screens.
 */
public final class IconPackPresets extends PresetBase {

    /**
     * Picks the dock colour in getModel. Values 0 to 3 have their own branch there; any other
     * value, negative ones included, takes the default branch.
     */
    public final int variant;

    /**
     * Builds the preset as a list of pages. The first-page items go into pageItems. nestList is
     * then called once with allPages and pageItems, and the second-page items go into the list it
     * returns. That list is added to allPages last. Every position made for pageItems ends in 0
     * and every position made for the second list ends in 1, so keep that last argument in step
     * with the list an item is added to.
     */
    private final ArrayList buildItems() {
        ArrayList allPages = new ArrayList<>();
        ArrayList pageItems = new ArrayList<>();

        // Three layouts: squarish large screens, other large screens, and all other screens. The
        // same two checks are made again for the second page, so both pages only come from the
        // same layout if the checks give the same answers both times.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Squarish large-screen preset
                PresetHelper.addTaskSpec(createDesktopCell(6, 1, 0), pageItems);
                // Read the position arguments as column, row, width, height and page. Then this
                // branch, with the spec cell at (6,1), covers a 7-column by 6-row grid exactly
                // once. Examples: the clock at (0,0) is 2x2, the battery at (2,0) is 3x2, the item
                // at (5,0) is 2x1, and the AI item at (2,5) is 5x1. Moving or resizing one item
                // means reshaping a neighbour to keep that.
                GridPosition gp1 = createSizedDesktopItem(0, 3, 2, 2, 0);
                WidgetStyle css1 = new WidgetStyle();
                // Every style in this class uses this same key; only the colours, scale and image
                // differ between items.
                css1.key = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FFB2C287";
                // Scale is 1 for every style except the analog clock on other screens, which uses
                // 2.
                css1.scale = 1;
                css1.imagePath = "download/image.jpg";
                css1.primaryColor = "FF3E5538";
                css1.textColor = "444444";
                css1.accentColor = "FF16291E";
                // The border colour is the four-letter string "null", not a Java null. Other
                // styles set real colour strings here instead.
                css1.borderColor = "null";
                InspirationWidget inspiration = new InspirationWidget();
                inspiration.name = "Inspiration_11";
                // Every factory call in this class passes false as its last argument.
                pageItems.add(ItemFactory.inspirationItem(inspiration, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle css2 = new WidgetStyle();
                css2.key = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FFB2C287";
                css2.scale = 1;
                css2.imagePath = "download/image.jpg";
                css2.primaryColor = "FF3E5437";
                css2.textColor = "FF16291E";
                css2.accentColor = "FF16291E";
                css2.borderColor = "null";
                AnalogClockWidget analogClock = new AnalogClockWidget();
                analogClock.name = "AnalogClock_5";
                pageItems.add(ItemFactory.analogClockItem(analogClock, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle css3 = new WidgetStyle();
                css3.key = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FF3E5437";
                css3.scale = 1;
                css3.imagePath = "download/image.jpg";
                css3.primaryColor = "d9d9d9";
                css3.textColor = "000000";
                css3.accentColor = "FF738F73";
                css3.borderColor = "null";
                DigitalClockWidget digitalClock = new DigitalClockWidget();
                digitalClock.name = "DigitalClock_1";
                pageItems.add(ItemFactory.digitalClockItem(digitalClock, css3, gp3, false));
                GridPosition gp4 = createSizedDesktopItem(2, 0, 3, 2, 0);
                WidgetStyle css4 = new WidgetStyle();
                css4.key = "ID_BACKGROUND_COLOR";
                css4.backgroundColor = "FFB2C287";
                css4.scale = 1;
                css4.imagePath = "download/image.jpg";
                css4.primaryColor = "FF16291E";
                css4.textColor = "FF16291E";
                css4.accentColor = "FF16291E";
                css4.borderColor = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.name = "Battery_11";
                pageItems.add(ItemFactory.batteryItem(battery, css4, gp4, false));

                // Shortcut with a custom icon style
                GridPosition gp5 = createDesktopCell(5, 1, 0);
                // Each shortcut gets its own createPath() result. That same PathInfo is passed as
                // the entry, used to build the app info, and supplies the ext argument.
                PathInfo path5 = createPath();
                // Icon style for this one shortcut only. The shortcut at (5,4) below gets none and
                // goes through addTaskEntry instead.
                IconStyle iconStyle5 = new IconStyle();
                iconStyle5.shapeIndex = 0;
                iconStyle5.iconPackType = "ICON_PACK_STUDIO";
                iconStyle5.styleIndex = 0;
                iconStyle5.variantIndex = 0;
                iconStyle5.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle5.bgColor = "375534";
                // Gradient fields take a real null, while the image path and secondary colour
                // fields take the string "null". Keep each field in the form given.
                iconStyle5.bgGradient = null;
                iconStyle5.bgImagePath = "null";
                iconStyle5.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle5.primaryColor = "E3EED4";
                iconStyle5.primaryGradient = null;
                iconStyle5.primaryImagePath = "null";
                iconStyle5.secondaryColor = "null";
                iconStyle5.secondaryGradient = null;
                // The icon takes 55 of 100 percent.
                iconStyle5.iconSizePercent = 55;
                iconStyle5.secondaryMode = 1;
                iconStyle5.highlightColor = "BFFFC300";
                iconStyle5.highlightGradient = null;
                iconStyle5.highlightImagePath = "null";
                PresetHelper.addStyledTaskEntry(path5, toStyledAppInfo(path5, iconStyle5), gp5, path5.ext, pageItems);
                GridPosition gp6 = createDesktopCell(5, 4, 0);
                PathInfo path6 = createPath();
                PresetHelper.addTaskEntry(path6, toAppInfo(path6), gp6, path6.ext, pageItems);
                GridPosition gp7 = createDesktopCell(6, 4, 0);
                PathInfo path7 = createPath();
                // Same settings as iconStyle5 but a separate object, so changing one leaves the
                // other as it is.
                IconStyle iconStyle7 = new IconStyle();
                iconStyle7.shapeIndex = 0;
                iconStyle7.iconPackType = "ICON_PACK_STUDIO";
                iconStyle7.styleIndex = 0;
                iconStyle7.variantIndex = 0;
                iconStyle7.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle7.bgColor = "375534";
                iconStyle7.bgGradient = null;
                iconStyle7.bgImagePath = "null";
                iconStyle7.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle7.primaryColor = "E3EED4";
                iconStyle7.primaryGradient = null;
                iconStyle7.primaryImagePath = "null";
                iconStyle7.secondaryColor = "null";
                iconStyle7.secondaryGradient = null;
                iconStyle7.iconSizePercent = 55;
                iconStyle7.secondaryMode = 1;
                iconStyle7.highlightColor = "BFFFC300";
                iconStyle7.highlightGradient = null;
                iconStyle7.highlightImagePath = "null";
                PresetHelper.addStyledTaskEntry(path7, toStyledAppInfo(path7, iconStyle7), gp7, path7.ext, pageItems);

                GridPosition gp8 = createSizedDesktopItem(2, 3, 3, 2, 0);
                WidgetStyle css8 = new WidgetStyle();
                css8.key = "ID_BACKGROUND_COLOR";
                css8.backgroundColor = "FFB2C287";
                css8.scale = 1;
                css8.imagePath = "download/image.jpg";
                css8.primaryColor = "FF16291E";
                css8.textColor = "FF60754F";
                css8.accentColor = "FF16291E";
                css8.borderColor = "null";
                DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
                deviceInfo.name = "DeviceInfo_3";
                pageItems.add(ItemFactory.infoItem(deviceInfo, css8, gp8, false));
                GridPosition gp9 = createSizedDesktopItem(2, 5, 5, 1, 0);
                WidgetStyle css9 = new WidgetStyle();
                css9.key = "ID_BACKGROUND_COLOR";
                css9.backgroundColor = "FFB2C287";
                css9.scale = 1;
                css9.imagePath = "download/image.jpg";
                css9.primaryColor = "FFE5EED6";
                css9.textColor = "FF3E5437";
                css9.accentColor = "FF16291E";
                css9.borderColor = "null";
                AiWidget ai = new AiWidget();
                ai.name = "Ai_2";
                pageItems.add(ItemFactory.aiItem(ai, css9, gp9, false));
                // This 2x1 item fills row 2 of columns 0-1, between the clock above and the
                // inspiration item below.
                GridPosition gp10 = createSizedDesktopItem(0, 2, 2, 1, 0);
                WidgetStyle css10 = new WidgetStyle();
                css10.key = "ID_BACKGROUND_COLOR";
                css10.backgroundColor = "FFB2C287";
                css10.scale = 1;
                css10.imagePath = "download/image.jpg";
                css10.primaryColor = "FF16291E";
                css10.textColor = "444444";
                css10.accentColor = "cc0000";
                css10.borderColor = "null";
                AppContainerWidget appContainer = new AppContainerWidget();
                appContainer.name = "App_Container_1";
                pageItems.add(ItemFactory.appContainerItem(appContainer, css10, gp10, false));
                // The two 1x1 quick settings fill row 5 of columns 0 and 1, next to the 5x1 AI
                // item that starts at column 2.
                GridPosition gp11 = createSizedDesktopItem(0, 5, 1, 1, 0);
                WidgetStyle css11 = new WidgetStyle();
                css11.key = "ID_BACKGROUND_COLOR";
                css11.backgroundColor = "FFB2C287";
                css11.scale = 1;
                css11.imagePath = "download/image.jpg";
                css11.primaryColor = "FF16291E";
                css11.textColor = "444444";
                css11.accentColor = "cc0000";
                css11.borderColor = "null";
                EmptyOverlayItem quickSetting1 = new EmptyOverlayItem();
                quickSetting1.name = "QuickSetting_1";
                pageItems.add(ItemFactory.quickSettingItem(quickSetting1, css11, gp11, false));
                GridPosition gp12 = createSizedDesktopItem(1, 5, 1, 1, 0);
                WidgetStyle css12 = new WidgetStyle();
                css12.key = "ID_BACKGROUND_COLOR";
                css12.backgroundColor = "FFB2C287";
                css12.scale = 1;
                css12.imagePath = "download/image.jpg";
                css12.primaryColor = "FF16291E";
                css12.textColor = "444444";
                css12.accentColor = "cc0000";
                css12.borderColor = "null";
                EmptyOverlayItem quickSetting5 = new EmptyOverlayItem();
                quickSetting5.name = "QuickSetting_5";
                pageItems.add(ItemFactory.quickSettingItem(quickSetting5, css12, gp12, false));
                GridPosition gp13 = createSizedDesktopItem(2, 2, 3, 1, 0);
                WidgetStyle css13 = new WidgetStyle();
                css13.key = "ID_BACKGROUND_COLOR";
                css13.backgroundColor = "FFB2C287";
                css13.scale = 1;
                css13.imagePath = "download/image.jpg";
                css13.primaryColor = "FFE3EED4";
                css13.textColor = "FF3E5538";
                css13.accentColor = "FF16291E";
                css13.borderColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_2";
                pageItems.add(ItemFactory.googleItem(google, css13, gp13, false));
                GridPosition gp14 = createSizedDesktopItem(5, 0, 2, 1, 0);
                WidgetStyle css14 = new WidgetStyle();
                css14.key = "ID_BACKGROUND_COLOR";
                css14.backgroundColor = "FF375534";
                css14.scale = 1;
                css14.imagePath = "download/image.jpg";
                css14.primaryColor = "FFE3EED4";
                css14.textColor = "302e39";
                css14.accentColor = "cc0000";
                css14.borderColor = "888888";
                OtherWidget other = new OtherWidget();
                other.name = "Other_1";
                pageItems.add(ItemFactory.otherItem(other, css14, gp14, false));
            } else {
                // Other large-screen preset
                GridPosition gp1 = createSizedDesktopItem(0, 2, 3, 2, 0);
                // Read the same way, this branch covers an 8-column by 7-row grid. Rows 0-5 are
                // 3x2 and 2x2 widgets. Row 6 holds the 4x1 AI item and two 2x1 containers. Columns
                // 6-7 of rows 2-3 are left for the four shortcut cells below.
                WidgetStyle css1 = new WidgetStyle();
                css1.key = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FFAEC380";
                css1.scale = 1;
                css1.imagePath = "download/image.jpg";
                css1.primaryColor = "FF0F2A1D";
                css1.textColor = "FF375534";
                css1.accentColor = "FF0F2A1D";
                css1.borderColor = "null";
                AnalogClockWidget analogClock = new AnalogClockWidget();
                analogClock.name = "AnalogClock_5";
                pageItems.add(ItemFactory.analogClockItem(analogClock, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle css2 = new WidgetStyle();
                css2.key = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FF375534";
                css2.scale = 1;
                css2.imagePath = "download/image.jpg";
                css2.primaryColor = "d9d9d9";
                css2.textColor = "000000";
                css2.accentColor = "FF6B9071";
                css2.borderColor = "null";
                DigitalClockWidget digitalClock = new DigitalClockWidget();
                digitalClock.name = "DigitalClock_1";
                pageItems.add(ItemFactory.digitalClockItem(digitalClock, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(3, 2, 3, 2, 0);
                WidgetStyle css3 = new WidgetStyle();
                css3.key = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FF375534";
                css3.scale = 1;
                css3.imagePath = "download/image.jpg";
                css3.primaryColor = "FF0F2A1D";
                css3.textColor = "444444";
                css3.accentColor = "FFAEC380";
                css3.borderColor = "null";
                CompassWidget compass = new CompassWidget();
                compass.name = "Compass_3";
                pageItems.add(ItemFactory.compassItem(compass, css3, gp3, false));
                // This shortcut and the three below fill columns 6-7 of rows 2-3. (7,2) and (7,3)
                // come from createDesktopCell; the spec takes (6,2).
                GridPosition gp4 = createDesktopCell(7, 2, 0);
                PathInfo path4 = createPath();
                PresetHelper.addTaskEntry(path4, toAppInfo(path4), gp4, path4.ext, pageItems);
                // The position for the next shortcut comes back from this call, not from
                // createDesktopCell. Its trailing 6, 3, 0 match the column, row and page of the
                // one cell in the block not otherwise taken.
                GridPosition gp5 = PresetHelper.appendSpecWithCount(createDesktopCell(6, 2, 0), pageItems, 6, 3, 0);
                PathInfo path5 = createPath();
                PresetHelper.addTaskEntry(path5, toAppInfo(path5), gp5, path5.ext, pageItems);
                GridPosition gp6 = createDesktopCell(7, 3, 0);
                PathInfo path6 = createPath();
                PresetHelper.addTaskEntry(path6, toAppInfo(path6), gp6, path6.ext, pageItems);
                GridPosition gp7 = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle css7 = new WidgetStyle();
                css7.key = "ID_BACKGROUND_COLOR";
                css7.backgroundColor = "FF375534";
                css7.scale = 1;
                css7.imagePath = "download/image.jpg";
                css7.primaryColor = "FFAEC380";
                css7.textColor = "FF090000";
                css7.accentColor = "FF0F2A1D";
                css7.borderColor = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.name = "Battery_11";
                pageItems.add(ItemFactory.batteryItem(battery, css7, gp7, false));
                GridPosition gp8 = createSizedDesktopItem(3, 0, 3, 2, 0);
                WidgetStyle css8 = new WidgetStyle();
                css8.key = "ID_BACKGROUND_COLOR";
                css8.backgroundColor = "FFAEC380";
                css8.scale = 1;
                css8.imagePath = "download/image.jpg";
                css8.primaryColor = "FF375534";
                css8.textColor = "444444";
                css8.accentColor = "FF0F2A1D";
                css8.borderColor = "null";
                InspirationWidget inspiration = new InspirationWidget();
                inspiration.name = "Inspiration_11";
                pageItems.add(ItemFactory.inspirationItem(inspiration, css8, gp8, false));
                GridPosition gp9 = createSizedDesktopItem(6, 4, 2, 2, 0);
                WidgetStyle css9 = new WidgetStyle();
                css9.key = "ID_BACKGROUND_COLOR";
                css9.backgroundColor = "FF375534";
                css9.scale = 1;
                css9.imagePath = "download/image.jpg";
                css9.primaryColor = "FFE3EED4";
                css9.textColor = "FF0F2A1D";
                css9.accentColor = "FFAEC380";
                css9.borderColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.name = "Calender_3";
                pageItems.add(ItemFactory.calendarItem(calendar, css9, gp9, false));
                GridPosition gp10 = createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle css10 = new WidgetStyle();
                css10.key = "ID_BACKGROUND_COLOR";
                css10.backgroundColor = "FF375534";
                css10.scale = 1;
                css10.imagePath = "download/image.jpg";
                css10.primaryColor = "FF0F2A1D";
                css10.textColor = "B3AEC380";
                css10.accentColor = "FF0F2A1D";
                css10.borderColor = "null";
                DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
                deviceInfo.name = "DeviceInfo_3";
                pageItems.add(ItemFactory.infoItem(deviceInfo, css10, gp10, false));
                GridPosition gp11 = createSizedDesktopItem(3, 4, 3, 2, 0);
                WidgetStyle css11 = new WidgetStyle();
                css11.key = "ID_BACKGROUND_COLOR";
                css11.backgroundColor = "FFAEC380";
                css11.scale = 1;
                css11.imagePath = "download/image.jpg";
                css11.primaryColor = "FF000000";
                css11.textColor = "FF0F2A1D";
                css11.accentColor = "FFE3EED4";
                css11.borderColor = "null";
                FactsWidget facts = new FactsWidget();
                facts.name = "Facts_2";
                pageItems.add(ItemFactory.factsItem(facts, css11, gp11, false));
                GridPosition gp12 = createSizedDesktopItem(0, 6, 4, 1, 0);
                WidgetStyle css12 = new WidgetStyle();
                css12.key = "ID_BACKGROUND_COLOR";
                css12.backgroundColor = "FFAEC380";
                css12.scale = 1;
                css12.imagePath = "download/image.jpg";
                css12.primaryColor = "FFE3EED4";
                css12.textColor = "FF375534";
                css12.accentColor = "FF0F2A1D";
                css12.borderColor = "666666";
                AiWidget ai = new AiWidget();
                ai.name = "Ai_2";
                pageItems.add(ItemFactory.aiItem(ai, css12, gp12, false));
                GridPosition gp13 = createSizedDesktopItem(6, 6, 2, 1, 0);
                WidgetStyle css13 = new WidgetStyle();
                css13.key = "ID_BACKGROUND_COLOR";
                css13.backgroundColor = "FFAEC380";
                css13.scale = 1;
                css13.imagePath = "download/image.jpg";
                css13.primaryColor = "FF375534";
                css13.textColor = "FF375534";
                css13.accentColor = "FF375534";
                css13.borderColor = "null";
                AppContainerWidget appContainer1 = new AppContainerWidget();
                appContainer1.name = "App_Container_1";
                pageItems.add(ItemFactory.appContainerItem(appContainer1, css13, gp13, false));
                GridPosition gp14 = createSizedDesktopItem(4, 6, 2, 1, 0);
                WidgetStyle css14 = new WidgetStyle();
                css14.key = "ID_BACKGROUND_COLOR";
                css14.backgroundColor = "FF375534";
                css14.scale = 1;
                css14.imagePath = "download/image.jpg";
                css14.primaryColor = "FFAEC380";
                css14.textColor = "FFAEC380";
                css14.accentColor = "FFAEC380";
                css14.borderColor = "null";
                // Both containers on this page carry the name "App_Container_1". They differ only
                // in position and style.
                AppContainerWidget appContainer2 = new AppContainerWidget();
                appContainer2.name = "App_Container_1";
                pageItems.add(ItemFactory.appContainerItem(appContainer2, css14, gp14, false));
            }
        } else {
            // Other screens
            GridPosition gpa = createDesktopCell(0, 6, 0);
            // Read the same way, this layout covers a 4-column by 7-row grid. Five 2x2 widgets
            // fill columns 0-1 of rows 0-5 and columns 2-3 of rows 0-1 and 4-5. Shortcuts fill row
            // 6 and columns 2-3 of rows 2-3.
            PathInfo apa = createPath();
            PresetHelper.addTaskEntry(apa, toAppInfo(apa), gpa, apa.ext, pageItems);
            GridPosition gpb = createDesktopCell(1, 6, 0);
            PathInfo apb = createPath();
            PresetHelper.addTaskEntry(apb, toAppInfo(apb), gpb, apb.ext, pageItems);
            GridPosition gpc = createDesktopCell(2, 6, 0);
            PathInfo apc = createPath();
            PresetHelper.addTaskEntry(apc, toAppInfo(apc), gpc, apc.ext, pageItems);
            // The spec sits at (3,6), the last cell of row 6. The trailing 2, 2, 0 match the one
            // cell of the 2x2 block at columns 2-3, rows 2-3 that the three createDesktopCell
            // calls below leave out.
            GridPosition gp0 = PresetHelper.appendSpecWithCount(createDesktopCell(3, 6, 0), pageItems, 2, 2, 0);
            PathInfo p0 = createPath();
            PresetHelper.addTaskEntry(p0, toAppInfo(p0), gp0, p0.ext, pageItems);
            GridPosition gp = createDesktopCell(2, 3, 0);
            PathInfo app2 = createPath();
            PresetHelper.addTaskEntry(app2, toAppInfo(app2), gp, app2.ext, pageItems);
            GridPosition gp1 = createDesktopCell(3, 2, 0);
            PathInfo app4 = createPath();
            PresetHelper.addTaskEntry(app4, toAppInfo(app4), gp1, app4.ext, pageItems);
            GridPosition gp2 = createDesktopCell(3, 3, 0);
            PathInfo app5 = createPath();
            PresetHelper.addTaskEntry(app5, toAppInfo(app5), gp2, app5.ext, pageItems);
            GridPosition gp7 = createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle css7 = new WidgetStyle();
            css7.key = "ID_BACKGROUND_COLOR";
            css7.backgroundColor = "FFAEC380";
            // The only style with scale 2; all others use 1.
            css7.scale = 2;
            css7.imagePath = "download/image.jpg";
            css7.primaryColor = "FF070000";
            css7.textColor = "6b6b6b";
            css7.accentColor = "000000";
            css7.borderColor = "333333";
            AnalogClockWidget wdg7 = new AnalogClockWidget();
            wdg7.name = "AnalogClock_4";
            pageItems.add(ItemFactory.analogClockItem(wdg7, css7, gp7, false));
            GridPosition gp9 = createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle css9 = new WidgetStyle();
            css9.key = "ID_BACKGROUND_COLOR";
            css9.backgroundColor = "FFAEC380";
            css9.scale = 1;
            css9.imagePath = "download/image.jpg";
            css9.primaryColor = "FF375534";
            css9.textColor = "FF090000";
            css9.accentColor = "FF0F2A1D";
            css9.borderColor = "null";
            BatteryWidget d9 = new BatteryWidget();
            d9.name = "Battery_11";
            pageItems.add(ItemFactory.batteryItem(d9, css9, gp9, false));
            GridPosition gp11 = createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle css11 = new WidgetStyle();
            css11.key = "ID_BACKGROUND_COLOR";
            css11.backgroundColor = "FF375534";
            css11.scale = 1;
            css11.imagePath = "download/image.jpg";
            css11.primaryColor = "FFFAF5F5";
            css11.textColor = "000000";
            css11.accentColor = "FF6B9071";
            css11.borderColor = "null";
            DigitalClockWidget pc11 = new DigitalClockWidget();
            pc11.name = "DigitalClock_1";
            pageItems.add(ItemFactory.digitalClockItem(pc11, css11, gp11, false));
            GridPosition gp18 = createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle css18 = new WidgetStyle();
            css18.key = "ID_BACKGROUND_COLOR";
            css18.backgroundColor = "FFAEC380";
            css18.scale = 1;
            css18.imagePath = "download/image.jpg";
            css18.primaryColor = "FF375534";
            css18.textColor = "444444";
            css18.accentColor = "FF0F2A1D";
            css18.borderColor = "null";
            InspirationWidget ins1 = new InspirationWidget();
            ins1.name = "Inspiration_11";
            pageItems.add(ItemFactory.inspirationItem(ins1, css18, gp18, false));
            GridPosition gp20 = createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle css20 = new WidgetStyle();
            css20.key = "ID_BACKGROUND_COLOR";
            css20.backgroundColor = "FF375534";
            css20.scale = 1;
            css20.imagePath = "download/image.jpg";
            css20.primaryColor = "d9d9d9";
            css20.textColor = "FFE3EED4";
            css20.accentColor = "FFAEC380";
            css20.borderColor = "null";
            CalendarWidget crc1 = new CalendarWidget();
            crc1.name = "Calender_7";
            pageItems.add(ItemFactory.calendarItem(crc1, css20, gp20, false));
        }

        // Items placed on the second page
        ArrayList secondPageItems = PresetHelper.nestList(allPages, pageItems);
        // The layout checks are made again here, independently of the first page. On large screens
        // each second-page branch is written for the grid of the matching first-page branch.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Read as before, this page covers the same 7-by-6 grid as the squarish first
                // page. The top four rows are six widgets of 3x2 and 2x2. Columns 0-2 of rows 4-5
                // are six shortcuts, and columns 3-6 of rows 4-5 are the 4x2 quotes item.
                GridPosition gp1 = createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle css1 = new WidgetStyle();
                css1.key = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FF3E5437";
                css1.scale = 1;
                css1.imagePath = "download/image.jpg";
                css1.primaryColor = "d9d9d9";
                css1.textColor = "FFE5EED6";
                css1.accentColor = "FF16291E";
                css1.borderColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.name = "Calender_6";
                secondPageItems.add(ItemFactory.calendarItem(calendar, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle css2 = new WidgetStyle();
                css2.key = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FF3E5437";
                css2.scale = 1;
                css2.imagePath = "download/image.jpg";
                css2.primaryColor = "FFE5EED6";
                css2.textColor = "FF16291E";
                css2.accentColor = "FF16291E";
                css2.borderColor = "null";
                FactsWidget facts = new FactsWidget();
                facts.name = "Facts_2";
                secondPageItems.add(ItemFactory.factsItem(facts, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle css3 = new WidgetStyle();
                css3.key = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FFB2C287";
                css3.scale = 1;
                css3.imagePath = "download/image.jpg";
                css3.primaryColor = "FF16291E";
                css3.textColor = "444444";
                css3.accentColor = "FF16291E";
                css3.borderColor = "null";
                CompassWidget compass = new CompassWidget();
                compass.name = "Compass_3";
                secondPageItems.add(ItemFactory.compassItem(compass, css3, gp3, false));
                GridPosition gp4 = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle css4 = new WidgetStyle();
                css4.key = "ID_BACKGROUND_COLOR";
                css4.backgroundColor = "FF3E5437";
                css4.scale = 1;
                css4.imagePath = "download/image.jpg";
                css4.primaryColor = "d9d9d9";
                css4.textColor = "FF16291E";
                css4.accentColor = "FF16291E";
                css4.borderColor = "FFB2C287";
                MusicWidget music = new MusicWidget();
                music.name = "Music_3";
                secondPageItems.add(ItemFactory.musicItem(music, css4, gp4, false));
                GridPosition gp5 = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle css5 = new WidgetStyle();
                css5.key = "ID_BACKGROUND_COLOR";
                css5.backgroundColor = "FF3E5437";
                css5.scale = 1;
                css5.imagePath = "download/image.jpg";
                css5.primaryColor = "FFB2C287";
                css5.textColor = "FFB2C287";
                css5.accentColor = "FFB2C287";
                css5.borderColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_11";
                secondPageItems.add(ItemFactory.weatherItem(weather, css5, gp5, false));
                GridPosition gp6 = createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle css6 = new WidgetStyle();
                css6.key = "ID_BACKGROUND_COLOR";
                css6.backgroundColor = "FFB2C287";
                css6.scale = 1;
                css6.imagePath = "download/image.jpg";
                css6.primaryColor = "FF16291E";
                css6.textColor = "FF16291E";
                css6.accentColor = "FFB2C287";
                css6.borderColor = "null";
                RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                // The name "CoinFlipView" is given here to a RockPaperScissorsWidget; the other
                // large-screen page uses "RockPaperScissors" for the same class.
                game.name = "CoinFlipView";
                secondPageItems.add(ItemFactory.gameItem(game, css6, gp6, false));
                // These six shortcuts fill columns 0-2 of rows 4 and 5, row by row.
                GridPosition gp7 = createDesktopCell(0, 4, 1);
                PathInfo path7 = createPath();
                PresetHelper.addTaskEntry(path7, toAppInfo(path7), gp7, path7.ext, secondPageItems);
                GridPosition gp8 = createDesktopCell(1, 4, 1);
                PathInfo path8 = createPath();
                PresetHelper.addTaskEntry(path8, toAppInfo(path8), gp8, path8.ext, secondPageItems);
                GridPosition gp9 = createDesktopCell(2, 4, 1);
                PathInfo path9 = createPath();
                PresetHelper.addTaskEntry(path9, toAppInfo(path9), gp9, path9.ext, secondPageItems);
                GridPosition gp10 = createDesktopCell(0, 5, 1);
                PathInfo path10 = createPath();
                PresetHelper.addTaskEntry(path10, toAppInfo(path10), gp10, path10.ext, secondPageItems);
                GridPosition gp11 = createDesktopCell(1, 5, 1);
                PathInfo path11 = createPath();
                PresetHelper.addTaskEntry(path11, toAppInfo(path11), gp11, path11.ext, secondPageItems);
                GridPosition gp12 = createDesktopCell(2, 5, 1);
                PathInfo path12 = createPath();
                PresetHelper.addTaskEntry(path12, toAppInfo(path12), gp12, path12.ext, secondPageItems);
                GridPosition gp13 = createSizedDesktopItem(3, 4, 4, 2, 1);
                WidgetStyle css13 = new WidgetStyle();
                css13.key = "ID_BACKGROUND_COLOR";
                css13.backgroundColor = "FFB2C287";
                css13.scale = 1;
                css13.imagePath = "download/image.jpg";
                css13.primaryColor = "FF16291E";
                css13.textColor = "FF16291E";
                css13.accentColor = "FF16291E";
                css13.borderColor = "null";
                QuotesWidget quotes = new QuotesWidget();
                quotes.name = "Quotes_5";
                secondPageItems.add(ItemFactory.quotesItem(quotes, css13, gp13, false));
            } else {
                // This page covers columns 0-7 of rows 0-5 only. Row 6, used on the first page, is
                // left empty here. Columns 5-7 of rows 4-5 are six shortcuts.
                GridPosition gp1 = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle css1 = new WidgetStyle();
                css1.key = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FFAEC380";
                css1.scale = 1;
                css1.imagePath = "download/image.jpg";
                css1.primaryColor = "FF0F2A1D";
                css1.textColor = "FF375534";
                css1.accentColor = "FFE3EED4";
                css1.borderColor = "666666";
                MusicWidget music = new MusicWidget();
                music.name = "Music_3";
                secondPageItems.add(ItemFactory.musicItem(music, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle css2 = new WidgetStyle();
                css2.key = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FF375534";
                css2.scale = 1;
                css2.imagePath = "download/image.jpg";
                css2.primaryColor = "FFAEC380";
                css2.textColor = "444444";
                css2.accentColor = "FFE3EED4";
                css2.borderColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_1";
                secondPageItems.add(ItemFactory.weatherItem(weather, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(5, 0, 3, 2, 1);
                WidgetStyle css3 = new WidgetStyle();
                css3.key = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FFAEC380";
                css3.scale = 1;
                css3.imagePath = "download/image.jpg";
                css3.primaryColor = "FF0F2A1D";
                css3.textColor = "444444";
                css3.accentColor = "FFE3EED4";
                css3.borderColor = "null";
                RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                game.name = "RockPaperScissors";
                secondPageItems.add(ItemFactory.gameItem(game, css3, gp3, false));
                GridPosition gp4 = createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle css4 = new WidgetStyle();
                css4.key = "ID_BACKGROUND_COLOR";
                css4.backgroundColor = "FF375534";
                css4.scale = 1;
                css4.imagePath = "download/image.jpg";
                css4.primaryColor = "FFE3EED4";
                css4.textColor = "444444";
                css4.accentColor = "FFAEC380";
                css4.borderColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_4";
                secondPageItems.add(ItemFactory.googleItem(google, css4, gp4, false));
                GridPosition gp5 = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle css5 = new WidgetStyle();
                css5.key = "ID_BACKGROUND_COLOR";
                css5.backgroundColor = "FFAEC380";
                css5.scale = 1;
                css5.imagePath = "download/image.jpg";
                css5.primaryColor = "FFE3EED4";
                css5.textColor = "FF0F2A1D";
                css5.accentColor = "FF375534";
                css5.borderColor = "888888";
                OtherWidget other = new OtherWidget();
                other.name = "Other_1";
                secondPageItems.add(ItemFactory.otherItem(other, css5, gp5, false));
                // 5x2, spanning columns 0-4 of rows 4-5, up to the first shortcut column.
                GridPosition gp6 = createSizedDesktopItem(0, 4, 5, 2, 1);
                WidgetStyle css6 = new WidgetStyle();
                css6.key = "ID_BACKGROUND_COLOR";
                css6.backgroundColor = "FF375534";
                css6.scale = 1;
                css6.imagePath = "download/image.jpg";
                css6.primaryColor = "FFAEC380";
                css6.textColor = "444444";
                css6.accentColor = "FF0F2A1D";
                css6.borderColor = "null";
                EmptyOverlayItem quickSetting32 = new EmptyOverlayItem();
                quickSetting32.name = "QuickSetting_32";
                secondPageItems.add(ItemFactory.quickSettingItem(quickSetting32, css6, gp6, false));
                GridPosition gp7 = createSizedDesktopItem(5, 2, 3, 2, 1);
                WidgetStyle css7 = new WidgetStyle();
                css7.key = "ID_BACKGROUND_COLOR";
                css7.backgroundColor = "FF375534";
                css7.scale = 1;
                css7.imagePath = "download/image.jpg";
                css7.primaryColor = "FF0F2A1D";
                css7.textColor = "FFAEC380";
                css7.accentColor = "FFAEC380";
                css7.borderColor = "null";
                EmptyOverlayItem quickSetting16 = new EmptyOverlayItem();
                quickSetting16.name = "QuickSetting_16";
                secondPageItems.add(ItemFactory.quickSettingItem(quickSetting16, css7, gp7, false));
                // The six shortcuts fill columns 5-7 of rows 4-5. Row 4 is added from column 7
                // down to 5, and row 5 from column 5 up to 7.
                GridPosition gp8 = createDesktopCell(7, 4, 1);
                PathInfo path8 = createPath();
                PresetHelper.addTaskEntry(path8, toAppInfo(path8), gp8, path8.ext, secondPageItems);
                GridPosition gp9 = createDesktopCell(6, 4, 1);
                PathInfo path9 = createPath();
                PresetHelper.addTaskEntry(path9, toAppInfo(path9), gp9, path9.ext, secondPageItems);
                GridPosition gp10 = createDesktopCell(5, 4, 1);
                PathInfo path10 = createPath();
                PresetHelper.addTaskEntry(path10, toAppInfo(path10), gp10, path10.ext, secondPageItems);
                GridPosition gp11 = createDesktopCell(5, 5, 1);
                PathInfo path11 = createPath();
                PresetHelper.addTaskEntry(path11, toAppInfo(path11), gp11, path11.ext, secondPageItems);
                GridPosition gp12 = createDesktopCell(6, 5, 1);
                PathInfo path12 = createPath();
                PresetHelper.addTaskEntry(path12, toAppInfo(path12), gp12, path12.ext, secondPageItems);
                GridPosition gp13 = createDesktopCell(7, 5, 1);
                PathInfo path13 = createPath();
                PresetHelper.addTaskEntry(path13, toAppInfo(path13), gp13, path13.ext, secondPageItems);
            }
        } else {
            // This position comes from createWidgetCell rather than createSizedDesktopItem; it is
            // the only one in the class. On this page, columns 2-3 of rows 2-3 are the only block
            // the other items leave free.
            GridPosition gp1 = createWidgetCell(2, 2, 1);
            ColorSpec colorSpec = new ColorSpec();
            colorSpec.mode = 1;
            colorSpec.backgroundColor = "FFAEC380";
            // Two colour strings of six hex digits each, along with mode 1 and the background
            // colour.
            colorSpec.colors = new String[]{"4CAF50", "FF9800"};
            // createWidgetPath() is called twice on this line: once for the widget info and once
            // for the ext argument.
            secondPageItems.add(ItemFactory.circleItem(new CircleLayout(), gp1, toWidgetInfo(createWidgetPath()), colorSpec, createWidgetPath().ext));
            // Read as before, the other items here cover columns 0-1 of rows 0-5, columns 2-3 of
            // rows 0-1 and 4-5, and all of row 6. Row 4 of columns 0-1 is the 2x1 container and
            // row 5 is two shortcuts.
            GridPosition gp2 = createSizedDesktopItem(2, 0, 2, 2, 1);
            WidgetStyle css2 = new WidgetStyle();
            css2.key = "ID_BACKGROUND_COLOR";
            css2.backgroundColor = "FFAEC380";
            css2.scale = 1;
            css2.imagePath = "download/image.jpg";
            css2.primaryColor = "FF0F2A1D";
            css2.textColor = "444444";
            css2.accentColor = "FFAEC380";
            css2.borderColor = "null";
            RockPaperScissorsWidget game = new RockPaperScissorsWidget();
            game.name = "CoinFlipView";
            secondPageItems.add(ItemFactory.gameItem(game, css2, gp2, false));
            GridPosition gp3 = createSizedDesktopItem(0, 4, 2, 1, 1);
            WidgetStyle css3 = new WidgetStyle();
            css3.key = "ID_BACKGROUND_COLOR";
            css3.backgroundColor = "FF375534";
            css3.scale = 1;
            css3.imagePath = "download/image.jpg";
            css3.primaryColor = "d9d9d9";
            css3.textColor = "444444";
            css3.accentColor = "cc0000";
            css3.borderColor = "null";
            AppContainerWidget appContainer = new AppContainerWidget();
            appContainer.name = "App_Container_1";
            secondPageItems.add(ItemFactory.appContainerItem(appContainer, css3, gp3, false));
            GridPosition gp4 = createSizedDesktopItem(0, 2, 2, 2, 1);
            WidgetStyle css4 = new WidgetStyle();
            css4.key = "ID_BACKGROUND_COLOR";
            css4.backgroundColor = "FF375534";
            css4.scale = 1;
            css4.imagePath = "download/image.jpg";
            css4.primaryColor = "d9d9d9";
            css4.textColor = "444444";
            css4.accentColor = "FFE3EED4";
            css4.borderColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.name = "Weather_8";
            secondPageItems.add(ItemFactory.weatherItem(weather, css4, gp4, false));
            GridPosition gp5 = createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle css5 = new WidgetStyle();
            css5.key = "ID_BACKGROUND_COLOR";
            css5.backgroundColor = "FF375534";
            css5.scale = 1;
            css5.imagePath = "download/image.jpg";
            css5.primaryColor = "FFE3EED4";
            css5.textColor = "FF0F2A1D";
            css5.accentColor = "cc0000";
            css5.borderColor = "null";
            MusicWidget music = new MusicWidget();
            music.name = "Music_4";
            secondPageItems.add(ItemFactory.musicItem(music, css5, gp5, false));
            GridPosition gp6 = createDesktopCell(0, 5, 1);
            PathInfo path6 = createPath();
            PresetHelper.addTaskEntry(path6, toAppInfo(path6), gp6, path6.ext, secondPageItems);
            GridPosition gp7 = createDesktopCell(1, 5, 1);
            PathInfo path7 = createPath();
            PresetHelper.addTaskEntry(path7, toAppInfo(path7), gp7, path7.ext, secondPageItems);
            GridPosition gp8 = createSizedDesktopItem(2, 4, 2, 2, 1);
            WidgetStyle css8 = new WidgetStyle();
            css8.key = "ID_BACKGROUND_COLOR";
            css8.backgroundColor = "FFAEC380";
            css8.scale = 1;
            css8.imagePath = "download/image.jpg";
            css8.primaryColor = "FF0F2A1D";
            css8.textColor = "444444";
            css8.accentColor = "FF375534";
            css8.borderColor = "null";
            CompassWidget compass = new CompassWidget();
            compass.name = "Compass_2";
            secondPageItems.add(ItemFactory.compassItem(compass, css8, gp8, false));
            GridPosition gp9 = createSizedDesktopItem(0, 6, 4, 1, 1);
            WidgetStyle css9 = new WidgetStyle();
            css9.key = "ID_BACKGROUND_COLOR";
            css9.backgroundColor = "FFAEC380";
            css9.scale = 1;
            css9.imagePath = "download/image.jpg";
            css9.primaryColor = "FFE3EED4";
            css9.textColor = "FF0F2A1D";
            css9.accentColor = "FF375534";
            css9.borderColor = "null";
            AiWidget ai = new AiWidget();
            ai.name = "Ai_8";
            secondPageItems.add(ItemFactory.aiItem(ai, css9, gp9, false));
        }
        // The second-page list joins allPages only here, after all its items are in. Anything
        // added to it after this line would still end up in the result, since the list itself is
        // stored.
        allPages.add(secondPageItems);
        return allPages;
    }

    /**
     * Builds the dock model from variant. Mode is always 4 and dockConfig is always "GRID_TYPE";
     * only dockView changes between variants.
     */
    @Override public final DockStyleUpdater getModel() {
        // Every case, default included, gives 4. A variant that needs a different mode needs its
        // own value here.
        int gridType = switch (variant) {
            case 0 -> 4;
            case 1 -> 4;
            case 2 -> 4;
            case 3 -> 4;
            default -> 4;
        };

        DockStyleUpdater m = new DockStyleUpdater();
        m.mode = gridType;

        // Variants 0 and 2 give the same dockView, "292828". Variant 1 gives "FF5A5B60", and
        // variant 3 gives "FF0F2A1D".
        switch (variant) {
            case 0 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "292828";

            }
            case 1 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "FF5A5B60";
            }
            case 2 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "292828";

            }
            case 3 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "FF0F2A1D";

            }
            // Any variant outside 0 to 3 gets "6C6767", along with the mode 4 set above.
            default -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "6C6767";
            }
        }
        return m;
    }
}
