/*
 * Builds one preset home page as a list of placed entries: app icons taken one by one from the
 * inherited nextItem, plus styled widgets, each tied to a GridPosition. LauncherUtils picks one of
 * three fixed layouts: large and squarish, large but not squarish, or any other screen. Every app
 * cell follows the same three steps: make a cell, take the next item, then hand all three to a
 * DrawHelper call together with the shared items list. Every widget follows four steps: make a
 * sized cell, fill a WidgetStyle, name a widget object, then add the HomeItem built from them. The
 * finished items list is returned first, and the result of buildWidgets12 second.
 */
package app.widget;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.binding.PathInfo;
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
import ui.panel.PanelDelegate;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import weather.WeatherWidget;

/**
 * Extends HomeScreenBuilder to use its instance calls nextItem and buildWidgets12 through this,
 * and its static cell and info factories through the class name; the class adds only the preset
 * layout below.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int pageIndex;

    // Preset home page: app cells and styled widgets, laid out by screen size and shape.
    private final ArrayList buildWidgetList6() {
        // Outer result; it always ends up with exactly two entries, the page's items list at index
        // 0 and the buildWidgets12 result at index 1, so callers can read it by position.
        ArrayList widgets = new ArrayList<>();
        // Shared list that every app entry and widget of the chosen branch goes into, in code
        // order and not grid order; it stays raw-typed, so it holds whatever DrawHelper and the
        // HomeItem factories produce.
        ArrayList items = new ArrayList<>();
        // Only one of the three branches runs, so the number of nextItem calls depends on the
        // screen: 24 on a large squarish screen (app0 to app23), 11 on a large non-squarish one
        // (app24 to app34), and 9 otherwise (app35 to app43).
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Squarish layout, first row of app cells: createDesktopCell runs from x 0 to 7 at
                // y -1, and the eighth and ninth come from the appendSpecWithCount call further
                // down; the last argument is 0 for every cell in this method.
                GridPosition appCell0 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                // Each cell is paired with the result of the nextItem call right after it, so
                // moving a block moves its pairing too and can change which item lands in which
                // cell.
                PathInfo app0 = this.nextItem();
                // Plain entry: the item, its toAppInfo form, its cell and its ext field all go to
                // addTaskEntryAtCenter, which also receives items, the list the page is built in.
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), appCell0, app0.ext, items);
                GridPosition appCell1 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo app1 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appCell1, app1.ext, items);
                GridPosition appCell2 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo app2 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appCell2, app2.ext, items);
                GridPosition appCell3 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo app3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appCell3, app3.ext, items);
                GridPosition appCell4 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                PathInfo app4 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appCell4, app4.ext, items);
                GridPosition appCell5 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                PathInfo app5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appCell5, app5.ext, items);
                GridPosition appCell6 = HomeScreenBuilder.createDesktopCell(6, -1, 0);
                PathInfo app6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appCell6, app6.ext, items);
                GridPosition appCell7 = HomeScreenBuilder.createDesktopCell(7, -1, 0);
                PathInfo app7 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appCell7, app7.ext, items);
                // Here the cell is not used as made: createDesktopCell(8, -1, 0) goes through
                // appendSpecWithCount together with items and the extra arguments 1, -2, 0, and
                // the GridPosition it returns is the cell that app8 is placed at.
                GridPosition appCell8 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(8, -1, 0), items, 1, -2, 0);
                PathInfo app8 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), appCell8, app8.ext, items);
                // Second row at y -2 starts with x 7, then fills 2 to 5; x 6 of this row is added
                // only at the very end of the branch, after all widgets, and x 1 comes from the
                // appendSpecWithCount arguments above.
                GridPosition appCell9 = HomeScreenBuilder.createDesktopCell(7, -2, 0);
                PathInfo app9 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), appCell9, app9.ext, items);
                GridPosition appCell10 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                PathInfo app10 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), appCell10, app10.ext, items);
                GridPosition appCell11 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                PathInfo app11 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), appCell11, app11.ext, items);
                GridPosition appCell12 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                PathInfo app12 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app12, HomeScreenBuilder.toAppInfo(app12), appCell12, app12.ext, items);
                GridPosition appCell13 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                PathInfo app13 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app13, HomeScreenBuilder.toAppInfo(app13), appCell13, app13.ext, items);
                // Rows get narrower going down: y -3 uses x 2, 3, 6, 4, 5 in that call order, y -4
                // uses x 3 to 5, and y -5 only x 4.
                GridPosition appCell14 = HomeScreenBuilder.createDesktopCell(2, -3, 0);
                PathInfo app14 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app14, HomeScreenBuilder.toAppInfo(app14), appCell14, app14.ext, items);
                GridPosition appCell15 = HomeScreenBuilder.createDesktopCell(3, -3, 0);
                PathInfo app15 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app15, HomeScreenBuilder.toAppInfo(app15), appCell15, app15.ext, items);
                GridPosition appCell16 = HomeScreenBuilder.createDesktopCell(6, -3, 0);
                PathInfo app16 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app16, HomeScreenBuilder.toAppInfo(app16), appCell16, app16.ext, items);
                GridPosition appCell17 = HomeScreenBuilder.createDesktopCell(4, -3, 0);
                PathInfo app17 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app17, HomeScreenBuilder.toAppInfo(app17), appCell17, app17.ext, items);
                GridPosition appCell18 = HomeScreenBuilder.createDesktopCell(5, -3, 0);
                PathInfo app18 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app18, HomeScreenBuilder.toAppInfo(app18), appCell18, app18.ext, items);
                // Third to last row, three cells at x 3, 4 and 5; like every cell here it is built
                // immediately before its nextItem call.
                GridPosition appCell19 = HomeScreenBuilder.createDesktopCell(3, -4, 0);
                PathInfo app19 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app19, HomeScreenBuilder.toAppInfo(app19), appCell19, app19.ext, items);
                GridPosition appCell20 = HomeScreenBuilder.createDesktopCell(4, -4, 0);
                PathInfo app20 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app20, HomeScreenBuilder.toAppInfo(app20), appCell20, app20.ext, items);
                GridPosition appCell21 = HomeScreenBuilder.createDesktopCell(5, -4, 0);
                PathInfo app21 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app21, HomeScreenBuilder.toAppInfo(app21), appCell21, app21.ext, items);
                // Single cell at y -5, the lowest y used in this branch, and app22 is the 23rd
                // item taken.
                GridPosition appCell22 = HomeScreenBuilder.createDesktopCell(4, -5, 0);
                PathInfo app22 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app22, HomeScreenBuilder.toAppInfo(app22), appCell22, app22.ext, items);
                // Widgets use the five-argument createSizedDesktopItem. In the y 0 group, the
                // first and third arguments chain end to end: calendar (0, width 2) ends at 2,
                // deviceInfo (2, 1) at 3, this clock (3, 4) at 7, and other (7, 2) at 9, matching
                // the nine x values 0 to 8 of the first app row.
                GridPosition clockCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 4, 2, 0);
                // A new WidgetStyle per widget, so changing one widget's colours never touches
                // another; all styles in this method set the same eight fields and backgroundMode
                // 1.
                WidgetStyle clockStyle = new WidgetStyle();
                // Background type is the same string constant for every widget here, while the
                // backgroundImage path is also set on each style.
                clockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                // Colour values are kept as strings and passed on as they stand; most have eight
                // hex characters, but a few elsewhere, such as "444444" or "cc0000", have six, so
                // any reader of these fields must accept both lengths.
                clockStyle.backgroundColor = "FF08415C";
                clockStyle.backgroundMode = 1;
                clockStyle.backgroundImage = "download/image.jpg";
                clockStyle.primaryColor = "FFF1BF98";
                clockStyle.secondaryColor = "FFCC2936";
                clockStyle.accentColor = "FFCC2936";
                // borderColor is the four-character string "null", not a Java null, so code that
                // checks it for null will see a set value.
                clockStyle.borderColor = "null";
                // Each widget object gets only a name before it is wrapped; the name suffix is
                // part of the string and is not computed.
                ExtraWidget clock = new ExtraWidget();
                clock.name = "AnalogClock_15";
                // Every HomeItem factory in this method gets the widget, its style, its cell and
                // false, in that order, and the item it returns is added straight to items.
                items.add(HomeItem.analogClockItem(clock, clockStyle, clockCell, false));
                // Calendar sits at the start of the y 0 group; it uses the PanelDelegate type with
                // the name "Calender_22", spelt as it stands, which the small-screen branch reuses
                // unchanged.
                GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FFCC2936";
                calendarStyle.backgroundMode = 1;
                calendarStyle.backgroundImage = "download/image.jpg";
                calendarStyle.primaryColor = "FFDEDEDE";
                calendarStyle.secondaryColor = "FFF1BF98";
                calendarStyle.accentColor = "FF08415C";
                calendarStyle.borderColor = "null";
                PanelDelegate calendar = new PanelDelegate();
                calendar.name = "Calender_22";
                items.add(HomeItem.calendarItem(calendar, calendarStyle, calendarCell, false));
                // Other widget at x 7, the last piece of the y 0 group; its border is a real
                // colour string rather than "null".
                GridPosition otherCell = HomeScreenBuilder.createSizedDesktopItem(7, 0, 2, 2, 0);
                WidgetStyle otherStyle = new WidgetStyle();
                otherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                otherStyle.backgroundColor = "FFF1BF98";
                otherStyle.backgroundMode = 1;
                otherStyle.backgroundImage = "download/image.jpg";
                otherStyle.primaryColor = "FF08415C";
                otherStyle.secondaryColor = "FFCC2936";
                otherStyle.accentColor = "FFDEDEDE";
                otherStyle.borderColor = "888888";
                DefaultDrawer other = new DefaultDrawer();
                other.name = "Other_1";
                items.add(HomeItem.otherItem(other, otherStyle, otherCell, false));
                // Second widget group at y 2 chains the same way: battery (0, 4) ends at 4, ai (4,
                // 1) at 5, and this weather (5, 4) at 9, so the three fill the same nine-wide span
                // as the group above.
                GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(5, 2, 4, 2, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FFF1BF98";
                weatherStyle.backgroundMode = 1;
                weatherStyle.backgroundImage = "download/image.jpg";
                weatherStyle.primaryColor = "FF08415C";
                weatherStyle.secondaryColor = "FFCC2936";
                weatherStyle.accentColor = "FFCC2936";
                weatherStyle.borderColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_10";
                items.add(HomeItem.weatherItem(weather, weatherStyle, weatherCell, false));
                // Battery widget uses DefaultTileView, and its secondaryColor starts with "99"
                // instead of the "FF" prefix most values here carry.
                GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FF08415C";
                batteryStyle.backgroundMode = 1;
                batteryStyle.backgroundImage = "download/image.jpg";
                batteryStyle.primaryColor = "FFDEDEDE";
                batteryStyle.secondaryColor = "99F1BF98";
                batteryStyle.accentColor = "FFDEDEDE";
                batteryStyle.borderColor = "null";
                DefaultTileView battery = new DefaultTileView();
                battery.name = "Battery_8";
                items.add(HomeItem.batteryItem(battery, batteryStyle, batteryCell, false));
                // Ai widget is a LiteQuoteWidget placed between battery and weather, with the only
                // 1 in the third argument position in this group.
                GridPosition aiCell = HomeScreenBuilder.createSizedDesktopItem(4, 2, 1, 2, 0);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.backgroundType = "ID_BACKGROUND_COLOR";
                aiStyle.backgroundColor = "FF08415C";
                aiStyle.backgroundMode = 1;
                aiStyle.backgroundImage = "download/image.jpg";
                aiStyle.primaryColor = "FFCC2936";
                aiStyle.secondaryColor = "444444";
                aiStyle.accentColor = "FFDEDEDE";
                aiStyle.borderColor = "null";
                LiteQuoteWidget ai = new LiteQuoteWidget();
                ai.name = "Ai_1";
                items.add(HomeItem.aiItem(ai, aiStyle, aiCell, false));
                // Third group at y 4 has a gap: google takes x 0 with 2 and music takes x 7 with
                // 2, with 3 as the fourth argument for both, and nothing else at y 4 in this
                // branch.
                GridPosition musicCell = HomeScreenBuilder.createSizedDesktopItem(7, 4, 2, 3, 0);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.backgroundType = "ID_BACKGROUND_COLOR";
                musicStyle.backgroundColor = "FF08415C";
                musicStyle.backgroundMode = 1;
                musicStyle.backgroundImage = "download/image.jpg";
                musicStyle.primaryColor = "FFDEDEDE";
                musicStyle.secondaryColor = "66F1BF98";
                musicStyle.accentColor = "FFCC2936";
                musicStyle.borderColor = "666666";
                // Music widget uses the MultiPhotoSelectListener type, and its secondaryColor
                // starts with "66" rather than "FF".
                MultiPhotoSelectListener music = new MultiPhotoSelectListener();
                music.name = "Music_5";
                items.add(HomeItem.musicItem(music, musicStyle, musicCell, false));
                GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 3, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "FFF1BF98";
                googleStyle.backgroundMode = 1;
                googleStyle.backgroundImage = "download/image.jpg";
                googleStyle.primaryColor = "FF08415C";
                googleStyle.secondaryColor = "FFDEDEDE";
                googleStyle.accentColor = "FFCC2936";
                googleStyle.borderColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_8";
                items.add(HomeItem.googleItem(google, googleStyle, googleCell, false));
                // DeviceInfo is added after the y 2 and y 4 groups but belongs to the y 0 chain
                // (2, width 1), which shows that list order does not follow grid position.
                GridPosition deviceInfoCell = HomeScreenBuilder.createSizedDesktopItem(2, 0, 1, 2, 0);
                WidgetStyle deviceInfoStyle = new WidgetStyle();
                deviceInfoStyle.backgroundType = "ID_BACKGROUND_COLOR";
                deviceInfoStyle.backgroundColor = "FFF1BF98";
                deviceInfoStyle.backgroundMode = 1;
                deviceInfoStyle.backgroundImage = "download/image.jpg";
                deviceInfoStyle.primaryColor = "FF08415C";
                deviceInfoStyle.secondaryColor = "444444";
                deviceInfoStyle.accentColor = "cc0000";
                deviceInfoStyle.borderColor = "null";
                WidgetBase deviceInfo = new WidgetBase();
                deviceInfo.name = "DeviceInfo_1";
                items.add(HomeItem.deviceInfoItem(deviceInfo, deviceInfoStyle, deviceInfoCell, false));
                // Last app of the squarish branch fills x 6 at y -2, the one gap left in that row;
                // being added after the widgets, it comes last in items and is the 24th nextItem
                // call.
                GridPosition appCell23 = HomeScreenBuilder.createDesktopCell(6, -2, 0);
                PathInfo app23 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app23, HomeScreenBuilder.toAppInfo(app23), appCell23, app23.ext, items);
            } else {
                // Large non-squarish layout: app cells form a block of x 0 to 3 over y -1 to -3,
                // and widgets take x 4 onwards and the rows from y 0 down.
                GridPosition appCell24 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                PathInfo app24 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app24, HomeScreenBuilder.toAppInfo(app24), appCell24, app24.ext, items);
                GridPosition appCell25 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo app25 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app25, HomeScreenBuilder.toAppInfo(app25), appCell25, app25.ext, items);
                GridPosition appCell26 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo app26 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app26, HomeScreenBuilder.toAppInfo(app26), appCell26, app26.ext, items);
                GridPosition appCell27 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo app27 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app27, HomeScreenBuilder.toAppInfo(app27), appCell27, app27.ext, items);
                GridPosition appCell28 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                PathInfo app28 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app28, HomeScreenBuilder.toAppInfo(app28), appCell28, app28.ext, items);
                GridPosition appCell29 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                PathInfo app29 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app29, HomeScreenBuilder.toAppInfo(app29), appCell29, app29.ext, items);
                // Same appendSpecWithCount pattern as the squarish branch, here wrapping cell (2,
                // -2) with the arguments 3, -2, 0, and the returned GridPosition is used for
                // app30.
                GridPosition appCell30 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(2, -2, 0), items, 3, -2, 0);
                PathInfo app30 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app30, HomeScreenBuilder.toAppInfo(app30), appCell30, app30.ext, items);
                // Two cells in this row are themed shortcuts instead of plain entries; a themed
                // cell takes its item first and builds a fresh ThemeConfig before placing it.
                GridPosition appCell31 = HomeScreenBuilder.createDesktopCell(0, -3, 0);
                PathInfo app31 = this.nextItem();
                // A new ThemeConfig per shortcut; across this method all of them share shapeIndex
                // 16, the same icon pack, cornerRadius 14, strokeWidth 3, iconScale 55, shadow
                // settings, and differ only in bgColor, primaryColor and secondaryColor.
                ThemeConfig theme0 = new ThemeConfig();
                theme0.shapeIndex = 16;
                theme0.iconPackName = "ICON_PACK_STUDIO";
                theme0.cornerRadius = 14;
                theme0.strokeWidth = 3;
                theme0.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                // Theme colours are six hex characters with no leading pair, unlike the
                // WidgetStyle values, so the two kinds of colour fields are not written the same
                // way.
                theme0.bgColor = "F1BF98";
                // Gradient fields get a real Java null, while the image fields below get the
                // string "null"; the two are not the same value.
                theme0.bgGradient = null;
                theme0.bgImage = "null";
                theme0.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme0.primaryColor = "08415C";
                theme0.primaryGradient = null;
                theme0.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme0.secondaryColor = "08415C";
                theme0.secondaryGradient = null;
                theme0.iconScale = 55;
                theme0.shadowEnabled = 1;
                theme0.shadowColor = "696969";
                theme0.shadowGradient = null;
                theme0.shadowImage = "null";
                // Themed path: createShortcut merges the item with theme0 and the result goes to
                // addTaskEntry, not to addTaskEntryAtCenter with toAppInfo as the plain cells do.
                DrawHelper.addTaskEntry(app31, HomeScreenBuilder.createShortcut(app31, theme0), appCell31, app31.ext, items);
                GridPosition appCell32 = HomeScreenBuilder.createDesktopCell(1, -3, 0);
                PathInfo app32 = this.nextItem();
                ThemeConfig theme1 = new ThemeConfig();
                theme1.shapeIndex = 16;
                theme1.iconPackName = "ICON_PACK_STUDIO";
                theme1.cornerRadius = 14;
                theme1.strokeWidth = 3;
                theme1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                theme1.bgColor = "CC0000";
                theme1.bgGradient = null;
                theme1.bgImage = "null";
                theme1.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme1.primaryColor = "F1BF98";
                theme1.primaryGradient = null;
                theme1.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme1.secondaryColor = "F1BF98";
                theme1.secondaryGradient = null;
                theme1.iconScale = 55;
                theme1.shadowEnabled = 1;
                theme1.shadowColor = "696969";
                theme1.shadowGradient = null;
                theme1.shadowImage = "null";
                DrawHelper.addTaskEntry(app32, HomeScreenBuilder.createShortcut(app32, theme1), appCell32, app32.ext, items);
                GridPosition appCell33 = HomeScreenBuilder.createDesktopCell(2, -3, 0);
                PathInfo app33 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app33, HomeScreenBuilder.toAppInfo(app33), appCell33, app33.ext, items);
                GridPosition appCell34 = HomeScreenBuilder.createDesktopCell(3, -3, 0);
                PathInfo app34 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(app34, HomeScreenBuilder.toAppInfo(app34), appCell34, app34.ext, items);
                // Widgets of this branch start at x 4 with 3 as the third argument (4 + 3 = 7),
                // stacked at y -2 for google, y -4 for battery and y 0 for the clock.
                GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(4, -2, 3, 2, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "FFF1BF98";
                googleStyle.backgroundMode = 1;
                googleStyle.backgroundImage = "download/image.jpg";
                googleStyle.primaryColor = "FFDEDEDE";
                googleStyle.secondaryColor = "FFCC0000";
                googleStyle.accentColor = "FF08415C";
                googleStyle.borderColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_16";
                items.add(HomeItem.googleItem(google, googleStyle, googleCell, false));
                GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(4, -4, 3, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FF08415C";
                batteryStyle.backgroundMode = 1;
                batteryStyle.backgroundImage = "download/image.jpg";
                batteryStyle.primaryColor = "FFDEDEDE";
                batteryStyle.secondaryColor = "FFDEDEDE";
                batteryStyle.accentColor = "FFCC0000";
                batteryStyle.borderColor = "333333";
                DefaultTileView battery = new DefaultTileView();
                battery.name = "Battery_2";
                items.add(HomeItem.batteryItem(battery, batteryStyle, batteryCell, false));
                // The clock here passes 3 as both the third and fourth arguments, where most
                // widgets in this method pass 2 or less as the fourth.
                GridPosition clockCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 3, 0);
                WidgetStyle clockStyle = new WidgetStyle();
                clockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                clockStyle.backgroundColor = "FFF1BF98";
                clockStyle.backgroundMode = 1;
                clockStyle.backgroundImage = "download/image.jpg";
                clockStyle.primaryColor = "FFCC0000";
                clockStyle.secondaryColor = "FF08415C";
                clockStyle.accentColor = "FFDEDEDE";
                clockStyle.borderColor = "FFF1BF98";
                ExtraWidget clock = new ExtraWidget();
                clock.name = "AnalogClock_4";
                items.add(HomeItem.analogClockItem(clock, clockStyle, clockCell, false));
                // Weather and personalise take the y 0 row left of the clock: weather at x 0 and
                // personalise at x 2, each with 2 as the third argument, so together they end at x
                // 4, where the clock begins.
                GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FFF1BF98";
                weatherStyle.backgroundMode = 1;
                weatherStyle.backgroundImage = "download/image.jpg";
                weatherStyle.primaryColor = "FF08415C";
                weatherStyle.secondaryColor = "444444";
                weatherStyle.accentColor = "cc0000";
                weatherStyle.borderColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_6";
                items.add(HomeItem.weatherItem(weather, weatherStyle, weatherCell, false));
                GridPosition personaliseCell = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle personaliseStyle = new WidgetStyle();
                personaliseStyle.backgroundType = "ID_BACKGROUND_COLOR";
                personaliseStyle.backgroundColor = "FF08415C";
                personaliseStyle.backgroundMode = 1;
                personaliseStyle.backgroundImage = "download/image.jpg";
                personaliseStyle.primaryColor = "FFF1BF98";
                personaliseStyle.secondaryColor = "FFCC0000";
                personaliseStyle.accentColor = "cc0000";
                personaliseStyle.borderColor = "null";
                PersonaliseWidget personalise = new PersonaliseWidget();
                personalise.name = "Personalise_15";
                items.add(HomeItem.personaliseItem(personalise, personaliseStyle, personaliseCell, false));
                // Two quick-setting widgets share the y 2 row under weather and personalise, at x
                // 2 and x 0 with 1 as the fourth argument, and both use EmptyOverlayItem objects
                // with distinct names.
                GridPosition quickSettingCell1 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
                WidgetStyle quickSettingStyle1 = new WidgetStyle();
                quickSettingStyle1.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettingStyle1.backgroundColor = "FFCC0000";
                quickSettingStyle1.backgroundMode = 1;
                quickSettingStyle1.backgroundImage = "download/image.jpg";
                quickSettingStyle1.primaryColor = "FFDEDEDE";
                quickSettingStyle1.secondaryColor = "444444";
                quickSettingStyle1.accentColor = "FFDEDEDE";
                quickSettingStyle1.borderColor = "null";
                EmptyOverlayItem quickSetting1 = new EmptyOverlayItem();
                quickSetting1.name = "QuickSetting_25";
                items.add(HomeItem.quickSettingItem(quickSetting1, quickSettingStyle1, quickSettingCell1, false));
                GridPosition quickSettingCell2 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 0);
                WidgetStyle quickSettingStyle2 = new WidgetStyle();
                quickSettingStyle2.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettingStyle2.backgroundColor = "FF08415C";
                quickSettingStyle2.backgroundMode = 1;
                quickSettingStyle2.backgroundImage = "download/image.jpg";
                quickSettingStyle2.primaryColor = "FFDEDEDE";
                quickSettingStyle2.secondaryColor = "444444";
                quickSettingStyle2.accentColor = "cc0000";
                quickSettingStyle2.borderColor = "null";
                EmptyOverlayItem quickSetting2 = new EmptyOverlayItem();
                quickSetting2.name = "QuickSetting_23";
                items.add(HomeItem.quickSettingItem(quickSetting2, quickSettingStyle2, quickSettingCell2, false));
            }
        } else {
            // Layout for all screens that are not large: four themed or plain app cells at y -1
            // and four at y -2, with a widget column from y 0 to 6 below them.
            GridPosition appCell35 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            PathInfo app35 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app35, HomeScreenBuilder.toAppInfo(app35), appCell35, app35.ext, items);
            GridPosition appCell36 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo app36 = this.nextItem();
            ThemeConfig theme2 = new ThemeConfig();
            theme2.shapeIndex = 16;
            theme2.iconPackName = "ICON_PACK_STUDIO";
            theme2.cornerRadius = 14;
            theme2.strokeWidth = 3;
            theme2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme2.bgColor = "F1BF98";
            theme2.bgGradient = null;
            theme2.bgImage = "null";
            theme2.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme2.primaryColor = "CC2936";
            theme2.primaryGradient = null;
            theme2.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            theme2.secondaryColor = "CC2936";
            theme2.secondaryGradient = null;
            theme2.iconScale = 55;
            theme2.shadowEnabled = 1;
            theme2.shadowColor = "696969";
            theme2.shadowGradient = null;
            theme2.shadowImage = "null";
            DrawHelper.addTaskEntry(app36, HomeScreenBuilder.createShortcut(app36, theme2), appCell36, app36.ext, items);
            GridPosition appCell37 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo app37 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app37, HomeScreenBuilder.toAppInfo(app37), appCell37, app37.ext, items);
            GridPosition appCell38 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            PathInfo app38 = this.nextItem();
            ThemeConfig theme3 = new ThemeConfig();
            theme3.shapeIndex = 16;
            theme3.iconPackName = "ICON_PACK_STUDIO";
            theme3.cornerRadius = 14;
            theme3.strokeWidth = 3;
            theme3.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme3.bgColor = "08415C";
            theme3.bgGradient = null;
            theme3.bgImage = "null";
            theme3.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme3.primaryColor = "F1BF98";
            theme3.primaryGradient = null;
            theme3.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            theme3.secondaryColor = "F1BF98";
            theme3.secondaryGradient = null;
            theme3.iconScale = 55;
            theme3.shadowEnabled = 1;
            theme3.shadowColor = "696969";
            theme3.shadowGradient = null;
            theme3.shadowImage = "null";
            DrawHelper.addTaskEntry(app38, HomeScreenBuilder.createShortcut(app38, theme3), appCell38, app38.ext, items);
            // appendSpecWithCount wraps cell (0, -2) with the arguments 1, -2, 0, so the y -2 row
            // gets app39 at the returned cell and then x 2 and x 3 directly.
            GridPosition appCell39 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(0, -2, 0), items, 1, -2, 0);
            PathInfo app39 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app39, HomeScreenBuilder.toAppInfo(app39), appCell39, app39.ext, items);
            GridPosition appCell40 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
            PathInfo app40 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app40, HomeScreenBuilder.toAppInfo(app40), appCell40, app40.ext, items);
            GridPosition appCell41 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
            PathInfo app41 = this.nextItem();
            ThemeConfig theme4 = new ThemeConfig();
            theme4.shapeIndex = 16;
            theme4.iconPackName = "ICON_PACK_STUDIO";
            theme4.cornerRadius = 14;
            theme4.strokeWidth = 3;
            theme4.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme4.bgColor = "F1BF98";
            theme4.bgGradient = null;
            theme4.bgImage = "null";
            theme4.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme4.primaryColor = "08415C";
            theme4.primaryGradient = null;
            theme4.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            theme4.secondaryColor = "08415C";
            theme4.secondaryGradient = null;
            theme4.iconScale = 55;
            theme4.shadowEnabled = 1;
            theme4.shadowColor = "696969";
            theme4.shadowGradient = null;
            theme4.shadowImage = "null";
            DrawHelper.addTaskEntry(app41, HomeScreenBuilder.createShortcut(app41, theme4), appCell41, app41.ext, items);
            // Battery reuses the name "Battery_2" from the large non-squarish branch; since only
            // one branch runs, the name appears at most once in a page.
            GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "FF08415C";
            batteryStyle.backgroundMode = 1;
            batteryStyle.backgroundImage = "download/image.jpg";
            batteryStyle.primaryColor = "FFDEDEDE";
            batteryStyle.secondaryColor = "FFF1BF98";
            batteryStyle.accentColor = "FFDEDEDE";
            batteryStyle.borderColor = "333333";
            DefaultTileView battery = new DefaultTileView();
            battery.name = "Battery_2";
            items.add(HomeItem.batteryItem(battery, batteryStyle, batteryCell, false));
            // App container is a ShimAdapter at y 5, sitting between the calendar group and the
            // google widget at y 6.
            GridPosition appContainerCell = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 1, 0);
            WidgetStyle appContainerStyle = new WidgetStyle();
            appContainerStyle.backgroundType = "ID_BACKGROUND_COLOR";
            appContainerStyle.backgroundColor = "FF08415C";
            appContainerStyle.backgroundMode = 1;
            appContainerStyle.backgroundImage = "download/image.jpg";
            appContainerStyle.primaryColor = "FFDEDEDE";
            appContainerStyle.secondaryColor = "444444";
            appContainerStyle.accentColor = "cc0000";
            appContainerStyle.borderColor = "null";
            ShimAdapter appContainer = new ShimAdapter();
            appContainer.name = "App_Container_1";
            items.add(HomeItem.appContainerItem(appContainer, appContainerStyle, appContainerCell, false));
            // Google widget spans the whole width used here: 4 as the third argument from x 0,
            // matching the four app columns 0 to 3 at y -1 and y -2.
            GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(0, 6, 4, 1, 0);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
            googleStyle.backgroundColor = "FF08415C";
            googleStyle.backgroundMode = 1;
            googleStyle.backgroundImage = "download/image.jpg";
            googleStyle.primaryColor = "FF08415C";
            googleStyle.secondaryColor = "FFF1BF98";
            googleStyle.accentColor = "FFF1BF98";
            googleStyle.borderColor = "null";
            GoogleWidget google = new GoogleWidget();
            google.name = "Google_13";
            items.add(HomeItem.googleItem(google, googleStyle, googleCell, false));
            // Unlike every other app cell in this method, these two use a positive y, 3, placing
            // them in among the widgets rather than in the block of negative rows.
            GridPosition appCell42 = HomeScreenBuilder.createDesktopCell(0, 3, 0);
            PathInfo app42 = this.nextItem();
            ThemeConfig theme5 = new ThemeConfig();
            theme5.shapeIndex = 16;
            theme5.iconPackName = "ICON_PACK_STUDIO";
            theme5.cornerRadius = 14;
            theme5.strokeWidth = 3;
            theme5.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme5.bgColor = "CC2936";
            theme5.bgGradient = null;
            theme5.bgImage = "null";
            theme5.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme5.primaryColor = "F1BF98";
            theme5.primaryGradient = null;
            theme5.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            theme5.secondaryColor = "F1BF98";
            theme5.secondaryGradient = null;
            theme5.iconScale = 55;
            theme5.shadowEnabled = 1;
            theme5.shadowColor = "696969";
            theme5.shadowGradient = null;
            theme5.shadowImage = "null";
            DrawHelper.addTaskEntry(app42, HomeScreenBuilder.createShortcut(app42, theme5), appCell42, app42.ext, items);
            GridPosition appCell43 = HomeScreenBuilder.createDesktopCell(1, 3, 0);
            PathInfo app43 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app43, HomeScreenBuilder.toAppInfo(app43), appCell43, app43.ext, items);
            // Other widget at (0, 4) with 2 and 2, below the two y 3 app cells and to the left of
            // the calendar, which starts at x 2.
            GridPosition otherCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle otherStyle = new WidgetStyle();
            otherStyle.backgroundType = "ID_BACKGROUND_COLOR";
            otherStyle.backgroundColor = "FFF1BF98";
            otherStyle.backgroundMode = 1;
            otherStyle.backgroundImage = "download/image.jpg";
            otherStyle.primaryColor = "FFCC2936";
            otherStyle.secondaryColor = "FF08415C";
            otherStyle.accentColor = "FFDEDEDE";
            otherStyle.borderColor = "888888";
            DefaultDrawer other = new DefaultDrawer();
            other.name = "Other_1";
            items.add(HomeItem.otherItem(other, otherStyle, otherCell, false));
            // Weather at (0, 2) and battery at (2, 2), each with 2 and 1, together fill x 0 to 4
            // in the row under the clock.
            GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 0);
            WidgetStyle weatherStyle = new WidgetStyle();
            weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
            weatherStyle.backgroundColor = "FFF1BF98";
            weatherStyle.backgroundMode = 1;
            weatherStyle.backgroundImage = "download/image.jpg";
            weatherStyle.primaryColor = "FF08415C";
            weatherStyle.secondaryColor = "FFCC2936";
            weatherStyle.accentColor = "FFCC2936";
            weatherStyle.borderColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.name = "Weather_17";
            items.add(HomeItem.weatherItem(weather, weatherStyle, weatherCell, false));
            GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 0);
            WidgetStyle calendarStyle = new WidgetStyle();
            calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
            calendarStyle.backgroundColor = "FFCC2936";
            calendarStyle.backgroundMode = 1;
            calendarStyle.backgroundImage = "download/image.jpg";
            calendarStyle.primaryColor = "FFDEDEDE";
            calendarStyle.secondaryColor = "FFF1BF98";
            calendarStyle.accentColor = "FF08415C";
            calendarStyle.borderColor = "null";
            PanelDelegate calendar = new PanelDelegate();
            calendar.name = "Calender_22";
            items.add(HomeItem.calendarItem(calendar, calendarStyle, calendarCell, false));
            // Clock is added last in this branch though it sits at y 0, the top of the widget
            // column, with 4 as its third argument covering x 0 to 4.
            GridPosition clockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 0);
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.backgroundType = "ID_BACKGROUND_COLOR";
            clockStyle.backgroundColor = "FF08415C";
            clockStyle.backgroundMode = 1;
            clockStyle.backgroundImage = "download/image.jpg";
            clockStyle.primaryColor = "FFF1BF98";
            clockStyle.secondaryColor = "FFCC2936";
            clockStyle.accentColor = "FFCC2936";
            clockStyle.borderColor = "666666";
            ExtraWidget clock = new ExtraWidget();
            clock.name = "AnalogClock_15";
            items.add(HomeItem.analogClockItem(clock, clockStyle, clockCell, false));
        }
        // The items list goes in first, so it is always index 0 of the result whichever branch
        // ran, even if that branch placed only app entries.
        widgets.add(items);
        // buildWidgets12 runs only after every nextItem call of the chosen branch has finished,
        // and its result becomes index 1.
        widgets.add(this.buildWidgets12());
        return widgets;
    }

}
