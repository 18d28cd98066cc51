/*
 * Assembles a fixed launcher home layout. One of three hard-coded arrangements of app icons,
 * themed shortcuts and styled widgets is picked from the screen checks in LauncherUtils. The
 * finished page is then paired with a second page from buildWidgets12. Every placement follows the
 * same path: a GridPosition from a HomeScreenBuilder factory, an entry from nextItem for icon
 * cells, then either a DrawHelper call or a HomeItem factory that adds to one shared items list.
 * Besides that list, the only thing threaded through the method is the sequence of nextItem calls,
 * so the order of icon blocks decides which returned entry meets which cell.
 */
package app.widget;

import java.util.ArrayList;

import ai.AiWidget;
import analogclock.AnalogClockWidget;
import battery.BatteryWidget;
import app.binding.PathInfo;
import calendar.CalendarWidget;
import app.config.LauncherUtils;
import digitalclock.DigitalClockWidget;
import google.GoogleWidget;
import app.badge.DrawHelper;
import app.home.HomeScreenBuilder;
import inspiration.InspirationWidget;
import app.model2.GridPosition;
import app.model2.HomeItem;
import music.MusicWidget;
import personalise.PersonaliseWidget;
import app.ui.model.WidgetStyle;
import app.model.ThemeConfig;
import weather.WeatherWidget;

/**
 * Supplies layout data only. The cell factories, toAppInfo and createShortcut are reached
 * statically through HomeScreenBuilder, while nextItem and buildWidgets12 are called unqualified
 * on this instance.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds the desktop items for the current screen type, followed by the second page.
    private final ArrayList buildItems() {
        // Outer result list. It always ends with exactly two elements, whichever branch runs: the
        // items list built below at index 0 and the buildWidgets12 result at index 1. Both lists
        // are raw ArrayList, so element types are unchecked and readers of the result must cast.
        ArrayList pages = new ArrayList<>();
        // Accumulator for the first page. Widget blocks add to it directly, and every DrawHelper
        // call receives it as its list argument. It is created fresh on each call, so two calls to
        // buildItems never share entries.
        ArrayList items = new ArrayList<>();
        // Three layouts come from two checks: large and squarish, large but not squarish, and
        // everything else. isSquarish is consulted only after isLargeScreen returns true, so a
        // squarish screen that is not large still gets the last layout. Both checks are made once,
        // which fixes the branch for the whole build.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Plain icon cell. The third argument of createDesktopCell is 0 in every call in
                // this method, as is the last argument of every createSizedDesktopItem call; only
                // the leading values vary from cell to cell.
                GridPosition pos0 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                // nextItem is called once per icon or shortcut cell, right after that cell's
                // position is made. The returned PathInfo supplies the entry, its converted form
                // and its ext value. This branch calls it thirteen times (app0 to app12), the next
                // branch ten times and the small-screen branch five times.
                PathInfo app0 = nextItem();
                // Plain icons are converted with toAppInfo and placed with addTaskEntryAtCenter.
                // Themed shortcuts use createShortcut with addTaskEntry instead, and that pairing
                // holds for every cell in the method.
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos0, app0.ext, items);
                GridPosition pos1 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo app1 = nextItem();
                // Every ThemeConfig here sets the same 19 fields. Compared with theme10 and
                // theme11 in this branch, this one differs in rows (3 instead of 11) and value
                // ("696969" instead of "BFe4eef0"). It shares fontPath "313841" with theme11 but
                // takes its wallpaper and summary from the same values as theme10.
                ThemeConfig theme1 = new ThemeConfig();
                theme1.columns = 36;
                theme1.label = "ICON_PACK_STUDIO";
                theme1.rows = 3;
                theme1.padding = 0;
                // fontName, iconName and title hold the same three label strings in every theme in
                // this method. The differences between themes sit in fontPath, wallpaper, summary,
                // value, rows and selected.
                theme1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme1.fontPath = "313841";
                // fontNames, wallpapers, choices and values get a real null reference, whereas
                // iconPath and key get the four-character string "null". Java treats these
                // differently, so the two kinds of assignment are not interchangeable.
                theme1.fontNames = null;
                theme1.iconPath = "null";
                theme1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme1.wallpaper = "EEEEEE";
                theme1.wallpapers = null;
                theme1.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme1.summary = "EA9216";
                theme1.choices = null;
                theme1.selected = 50;
                theme1.version = 1;
                theme1.value = "696969";
                theme1.values = null;
                theme1.key = "null";
                // Themed shortcut: createShortcut combines app1 with theme1, and the result goes
                // through addTaskEntry rather than the centered placement used for plain icons.
                DrawHelper.addTaskEntry(app1, HomeScreenBuilder.createShortcut(app1, theme1), pos1, app1.ext, items);
                GridPosition pos2 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo app2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), pos2, app2.ext, items);
                GridPosition pos3 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo app3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), pos3, app3.ext, items);
                GridPosition pos4 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                PathInfo app4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), pos4, app4.ext, items);
                // The second argument switches from -1 to -2 here. In this branch the -1 cells
                // take first values 0 to 6 in order, but the -2 cells are created out of order (0,
                // 4, 3, 5, 1, 2, 6). As a result, neither the variable numbering nor the nextItem
                // order follows cell order.
                GridPosition pos5 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                PathInfo app5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), pos5, app5.ext, items);
                // Cell (5, -1) receives an empty entry instead of an icon. addEmptyCellAndGetNext
                // gets that cell, the list and the coordinates 6, -1, 0, and the position it
                // returns is where app6 goes. No nextItem call is made for the empty cell, so the
                // seventh result lands at (6, -1).
                GridPosition pos6 = DrawHelper.addEmptyCellAndGetNext(HomeScreenBuilder.createDesktopCell(5, -1, 0), items, 6, -1, 0);
                PathInfo app6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), pos6, app6.ext, items);
                GridPosition pos7 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                PathInfo app7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), pos7, app7.ext, items);
                GridPosition pos8 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                PathInfo app8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), pos8, app8.ext, items);
                GridPosition pos9 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                PathInfo app9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), pos9, app9.ext, items);
                // Widget pattern used throughout: a position from createSizedDesktopItem, a
                // WidgetStyle with eight fields, and a widget object that only receives a name.
                // The HomeItem factory for that widget type then wraps them, and its result is
                // added straight to items with false as its last argument. Widgets make no
                // nextItem call.
                GridPosition weatherPos = HomeScreenBuilder.createSizedDesktopItem(0, 3, 4, 2, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                // Every WidgetStyle in this method uses this backgroundType, mode 1 and the same
                // imagePath. Only backgroundColor and the four other color fields change from one
                // widget to the next.
                weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FFEA9216";
                weatherStyle.mode = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.primaryColor = "FF39464F";
                weatherStyle.secondaryColor = "FFEEEEEE";
                weatherStyle.accentColor = "FFEEEEEE";
                // tertiaryColor is the four-character string "null" for every widget except the
                // three battery widgets, which alone set a hex string here: eight digits in this
                // branch, six in the other two.
                weatherStyle.tertiaryColor = "null";
                WeatherWidget weather = new WeatherWidget();
                // Each widget object gets only a name before being wrapped. Names are reused
                // across branches, such as Battery_2 in all three and DigitalClock_83 in this and
                // the small-screen branch, so a name alone does not identify the layout that
                // produced it.
                weather.name = "Weather_5";
                items.add(HomeItem.weatherItem(weather, weatherStyle, weatherPos, false));
                // The analog clock and music widgets appear only in this squarish branch. The
                // large non-squarish layout uses personalise and AI widgets instead, and the
                // small-screen layout uses an inspiration widget.
                GridPosition analogClockPos = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle analogClockStyle = new WidgetStyle();
                analogClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                analogClockStyle.backgroundColor = "FF313841";
                analogClockStyle.mode = 1;
                analogClockStyle.imagePath = "download/image.jpg";
                analogClockStyle.primaryColor = "FFEEEEEE";
                analogClockStyle.secondaryColor = "FF39464F";
                analogClockStyle.accentColor = "FFEA9216";
                analogClockStyle.tertiaryColor = "null";
                AnalogClockWidget analogClock = new AnalogClockWidget();
                analogClock.name = "AnalogClock_2";
                items.add(HomeItem.analogClockItem(analogClock, analogClockStyle, analogClockPos, false));
                // Items are appended in code order, so icons and widgets interleave in the list
                // instead of being grouped. Here two themed shortcuts at (1, -2) and (2, -2) come
                // between the analog clock and the Google widget.
                GridPosition pos10 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                PathInfo app10 = nextItem();
                ThemeConfig theme10 = new ThemeConfig();
                theme10.columns = 36;
                theme10.label = "ICON_PACK_STUDIO";
                theme10.rows = 11;
                theme10.padding = 0;
                theme10.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme10.fontPath = "39464F";
                theme10.fontNames = null;
                theme10.iconPath = "null";
                theme10.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme10.wallpaper = "EEEEEE";
                theme10.wallpapers = null;
                theme10.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme10.summary = "EA9216";
                theme10.choices = null;
                theme10.selected = 50;
                theme10.version = 1;
                theme10.value = "BFe4eef0";
                theme10.values = null;
                theme10.key = "null";
                DrawHelper.addTaskEntry(app10, HomeScreenBuilder.createShortcut(app10, theme10), pos10, app10.ext, items);
                GridPosition pos11 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                PathInfo app11 = nextItem();
                ThemeConfig theme11 = new ThemeConfig();
                theme11.columns = 36;
                theme11.label = "ICON_PACK_STUDIO";
                theme11.rows = 11;
                theme11.padding = 0;
                theme11.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme11.fontPath = "313841";
                theme11.fontNames = null;
                theme11.iconPath = "null";
                theme11.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme11.wallpaper = "EA9216";
                theme11.wallpapers = null;
                theme11.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme11.summary = "EEEEEE";
                theme11.choices = null;
                theme11.selected = 50;
                theme11.version = 1;
                theme11.value = "BFe4eef0";
                theme11.values = null;
                theme11.key = "null";
                DrawHelper.addTaskEntry(app11, HomeScreenBuilder.createShortcut(app11, theme11), pos11, app11.ext, items);
                // This branch's Google style is the only one in the method that sets primaryColor
                // and secondaryColor to the same string.
                GridPosition googlePos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 1, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "FFEEEEEE";
                googleStyle.mode = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.primaryColor = "FF313841";
                googleStyle.secondaryColor = "FF313841";
                googleStyle.accentColor = "FFEA9216";
                googleStyle.tertiaryColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_1";
                items.add(HomeItem.googleItem(google, googleStyle, googlePos, false));
                GridPosition batteryPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FF313841";
                batteryStyle.mode = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.primaryColor = "FFEEEEEE";
                batteryStyle.secondaryColor = "FF313841";
                batteryStyle.accentColor = "FFEA9216";
                batteryStyle.tertiaryColor = "FFEEEEEE";
                BatteryWidget battery = new BatteryWidget();
                battery.name = "Battery_2";
                items.add(HomeItem.batteryItem(battery, batteryStyle, batteryPos, false));
                // The digital clock reuses the name DigitalClock_83 from the small-screen branch,
                // but with a different style. Its secondaryColor and accentColor are the
                // small-screen clock's two values swapped.
                GridPosition digitalClockPos = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 1, 0);
                WidgetStyle digitalClockStyle = new WidgetStyle();
                digitalClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                digitalClockStyle.backgroundColor = "FFEA9216";
                digitalClockStyle.mode = 1;
                digitalClockStyle.imagePath = "download/image.jpg";
                digitalClockStyle.primaryColor = "FFEEEEEE";
                digitalClockStyle.secondaryColor = "FF39464F";
                digitalClockStyle.accentColor = "FF313841";
                digitalClockStyle.tertiaryColor = "null";
                DigitalClockWidget digitalClock = new DigitalClockWidget();
                digitalClock.name = "DigitalClock_83";
                items.add(HomeItem.digitalClockItem(digitalClock, digitalClockStyle, digitalClockPos, false));
                // app12 is requested after the weather, analog clock, Google, battery and digital
                // clock widgets. It still receives the thirteenth nextItem result, because widgets
                // never call nextItem.
                GridPosition pos12 = HomeScreenBuilder.createDesktopCell(6, -2, 0);
                PathInfo app12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app12, HomeScreenBuilder.toAppInfo(app12), pos12, app12.ext, items);
                GridPosition calendarPos = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FFEA9216";
                calendarStyle.mode = 1;
                calendarStyle.imagePath = "download/image.jpg";
                calendarStyle.primaryColor = "FF313841";
                calendarStyle.secondaryColor = "FF39464F";
                calendarStyle.accentColor = "FF39464F";
                calendarStyle.tertiaryColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.name = "Calender_4";
                items.add(HomeItem.calendarItem(calendar, calendarStyle, calendarPos, false));
                // Music is the last placement in this branch. By this point, thirteen icon or
                // shortcut placements, one empty-cell call and seven widget additions have been
                // made.
                GridPosition musicPos = HomeScreenBuilder.createSizedDesktopItem(4, 3, 3, 2, 0);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.backgroundType = "ID_BACKGROUND_COLOR";
                musicStyle.backgroundColor = "FF39464F";
                musicStyle.mode = 1;
                musicStyle.imagePath = "download/image.jpg";
                musicStyle.primaryColor = "FFEEEEEE";
                musicStyle.secondaryColor = "FF313841";
                musicStyle.accentColor = "FFEA9216";
                musicStyle.tertiaryColor = "null";
                MusicWidget music = new MusicWidget();
                music.name = "Music_2";
                items.add(HomeItem.musicPlayerItem(music, musicStyle, musicPos, false));
            } else {
                // Large but not squarish: seven plain icons fill (0..6, -1) in order with no gap,
                // unlike the squarish branch. The remaining icon placements all use first value 3:
                // three themed shortcuts and one empty cell.
                GridPosition pos0 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                PathInfo app0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos0, app0.ext, items);
                GridPosition pos1 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo app1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), pos1, app1.ext, items);
                GridPosition pos2 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo app2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), pos2, app2.ext, items);
                GridPosition pos3 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo app3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), pos3, app3.ext, items);
                GridPosition pos4 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                PathInfo app4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), pos4, app4.ext, items);
                GridPosition pos5 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                PathInfo app5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), pos5, app5.ext, items);
                GridPosition pos6 = HomeScreenBuilder.createDesktopCell(6, -1, 0);
                PathInfo app6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), pos6, app6.ext, items);
                // Themed shortcuts here are requested in the order (3, 5), (3, 1), then (3, 4)
                // after all widgets. nextItem results eight, nine and ten therefore land there in
                // that order, not sorted by second value.
                GridPosition pos7 = HomeScreenBuilder.createDesktopCell(3, 5, 0);
                PathInfo app7 = nextItem();
                // theme9 later in this branch sets exactly the same values as this theme7. theme8
                // differs from them only in fontPath ("39464F" instead of "EEEEEE").
                ThemeConfig theme7 = new ThemeConfig();
                theme7.columns = 36;
                theme7.label = "ICON_PACK_STUDIO";
                theme7.rows = 11;
                theme7.padding = 0;
                theme7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme7.fontPath = "EEEEEE";
                theme7.fontNames = null;
                theme7.iconPath = "null";
                theme7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme7.wallpaper = "EA9216";
                theme7.wallpapers = null;
                theme7.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme7.summary = "39464F";
                theme7.choices = null;
                theme7.selected = 50;
                theme7.version = 1;
                theme7.value = "BFe4eef0";
                theme7.values = null;
                theme7.key = "null";
                DrawHelper.addTaskEntry(app7, HomeScreenBuilder.createShortcut(app7, theme7), pos7, app7.ext, items);
                GridPosition pos8 = HomeScreenBuilder.createDesktopCell(3, 1, 0);
                PathInfo app8 = nextItem();
                ThemeConfig theme8 = new ThemeConfig();
                theme8.columns = 36;
                theme8.label = "ICON_PACK_STUDIO";
                theme8.rows = 11;
                theme8.padding = 0;
                theme8.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme8.fontPath = "39464F";
                theme8.fontNames = null;
                theme8.iconPath = "null";
                theme8.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme8.wallpaper = "EA9216";
                theme8.wallpapers = null;
                theme8.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme8.summary = "39464F";
                theme8.choices = null;
                theme8.selected = 50;
                theme8.version = 1;
                theme8.value = "BFe4eef0";
                theme8.values = null;
                theme8.key = "null";
                DrawHelper.addTaskEntry(app8, HomeScreenBuilder.createShortcut(app8, theme8), pos8, app8.ext, items);
                // Cell (3, 0) is marked empty with addEmptyCell. Unlike addEmptyCellAndGetNext, no
                // result is kept, and no nextItem call is made for this cell.
                DrawHelper.addEmptyCell(HomeScreenBuilder.createDesktopCell(3, 0, 0), items);
                GridPosition weatherPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FFEA9216";
                weatherStyle.mode = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.primaryColor = "FFEEEEEE";
                weatherStyle.secondaryColor = "FF313841";
                weatherStyle.accentColor = "FF39464F";
                weatherStyle.tertiaryColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_16";
                items.add(HomeItem.weatherItem(weather, weatherStyle, weatherPos, false));
                GridPosition batteryPos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FF39464F";
                batteryStyle.mode = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.primaryColor = "FFEEEEEE";
                batteryStyle.secondaryColor = "FF313841";
                batteryStyle.accentColor = "FFEA9216";
                batteryStyle.tertiaryColor = "333333";
                BatteryWidget battery = new BatteryWidget();
                battery.name = "Battery_2";
                items.add(HomeItem.batteryItem(battery, batteryStyle, batteryPos, false));
                GridPosition calendarPos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FF39464F";
                calendarStyle.mode = 1;
                calendarStyle.imagePath = "download/image.jpg";
                calendarStyle.primaryColor = "FFEEEEEE";
                calendarStyle.secondaryColor = "FF313841";
                calendarStyle.accentColor = "FFEA9216";
                calendarStyle.tertiaryColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.name = "Calender_23";
                items.add(HomeItem.calendarItem(calendar, calendarStyle, calendarPos, false));
                GridPosition digitalClockPos = HomeScreenBuilder.createSizedDesktopItem(4, 4, 3, 2, 0);
                WidgetStyle digitalClockStyle = new WidgetStyle();
                digitalClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                digitalClockStyle.backgroundColor = "FF39464F";
                digitalClockStyle.mode = 1;
                digitalClockStyle.imagePath = "download/image.jpg";
                digitalClockStyle.primaryColor = "FFEEEEEE";
                digitalClockStyle.secondaryColor = "FF313841";
                digitalClockStyle.accentColor = "FFEA9216";
                digitalClockStyle.tertiaryColor = "null";
                DigitalClockWidget digitalClock = new DigitalClockWidget();
                digitalClock.name = "DigitalClock_21";
                items.add(HomeItem.digitalClockItem(digitalClock, digitalClockStyle, digitalClockPos, false));
                GridPosition personalisePos = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle personaliseStyle = new WidgetStyle();
                personaliseStyle.backgroundType = "ID_BACKGROUND_COLOR";
                personaliseStyle.backgroundColor = "FFEA9216";
                personaliseStyle.mode = 1;
                personaliseStyle.imagePath = "download/image.jpg";
                personaliseStyle.primaryColor = "FFEEEEEE";
                personaliseStyle.secondaryColor = "FF313841";
                personaliseStyle.accentColor = "FF39464F";
                personaliseStyle.tertiaryColor = "null";
                PersonaliseWidget personalise = new PersonaliseWidget();
                personalise.name = "Personalise_11";
                items.add(HomeItem.personaliseItem(personalise, personaliseStyle, personalisePos, false));
                // This backgroundColor is the only one in the method whose first two digits are 80
                // rather than FF. The rest of this style matches the Google widget in the
                // small-screen branch, whose backgroundColor is "FF39464F".
                GridPosition googlePos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 3, 2, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "80313841";
                googleStyle.mode = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.primaryColor = "FFEEEEEE";
                googleStyle.secondaryColor = "FF313841";
                googleStyle.accentColor = "FFEA9216";
                googleStyle.tertiaryColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_13";
                items.add(HomeItem.googleItem(google, googleStyle, googlePos, false));
                GridPosition aiPos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.backgroundType = "ID_BACKGROUND_COLOR";
                aiStyle.backgroundColor = "FFEA9216";
                aiStyle.mode = 1;
                aiStyle.imagePath = "download/image.jpg";
                aiStyle.primaryColor = "FFEEEEEE";
                aiStyle.secondaryColor = "FF313841";
                aiStyle.accentColor = "FF39464F";
                aiStyle.tertiaryColor = "null";
                AiWidget ai = new AiWidget();
                ai.name = "Ai_7";
                items.add(HomeItem.aiItem(ai, aiStyle, aiPos, false));
                // app9 is the last icon in this branch and is requested after all seven widgets,
                // making it the tenth and final nextItem result here.
                GridPosition pos9 = HomeScreenBuilder.createDesktopCell(3, 4, 0);
                PathInfo app9 = nextItem();
                ThemeConfig theme9 = new ThemeConfig();
                theme9.columns = 36;
                theme9.label = "ICON_PACK_STUDIO";
                theme9.rows = 11;
                theme9.padding = 0;
                theme9.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme9.fontPath = "EEEEEE";
                theme9.fontNames = null;
                theme9.iconPath = "null";
                theme9.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme9.wallpaper = "EA9216";
                theme9.wallpapers = null;
                theme9.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                theme9.summary = "39464F";
                theme9.choices = null;
                theme9.selected = 50;
                theme9.version = 1;
                theme9.value = "BFe4eef0";
                theme9.values = null;
                theme9.key = "null";
                DrawHelper.addTaskEntry(app9, HomeScreenBuilder.createShortcut(app9, theme9), pos9, app9.ext, items);
            }
        } else {
            // Small-screen layout: four cells at (0..3, -1), of which only the fourth is a themed
            // shortcut. Six widgets follow, then one more icon after an empty cell, for five
            // nextItem calls in total.
            GridPosition pos0 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            PathInfo app0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), pos0, app0.ext, items);
            GridPosition pos1 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo app1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), pos1, app1.ext, items);
            GridPosition pos2 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo app2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), pos2, app2.ext, items);
            GridPosition pos3 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            PathInfo app3 = nextItem();
            // theme3 is the only theme in the method with selected 30 rather than 50. Like theme1
            // it uses rows 3 and value "696969", while its fontPath, wallpaper and summary match
            // theme7 and theme9.
            ThemeConfig theme3 = new ThemeConfig();
            theme3.columns = 36;
            theme3.label = "ICON_PACK_STUDIO";
            theme3.rows = 3;
            theme3.padding = 0;
            theme3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            theme3.fontPath = "EEEEEE";
            theme3.fontNames = null;
            theme3.iconPath = "null";
            theme3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme3.wallpaper = "EA9216";
            theme3.wallpapers = null;
            theme3.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
            theme3.summary = "39464F";
            theme3.choices = null;
            theme3.selected = 30;
            theme3.version = 1;
            theme3.value = "696969";
            theme3.values = null;
            theme3.key = "null";
            DrawHelper.addTaskEntry(app3, HomeScreenBuilder.createShortcut(app3, theme3), pos3, app3.ext, items);
            // This is the only widget position in the method with a negative second value (-2).
            // The squarish branch uses the same value for its second run of plain icon cells.
            GridPosition googlePos = HomeScreenBuilder.createSizedDesktopItem(0, -2, 4, 1, 0);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
            googleStyle.backgroundColor = "FF39464F";
            googleStyle.mode = 1;
            googleStyle.imagePath = "download/image.jpg";
            googleStyle.primaryColor = "FFEEEEEE";
            googleStyle.secondaryColor = "FF313841";
            googleStyle.accentColor = "FFEA9216";
            googleStyle.tertiaryColor = "null";
            GoogleWidget google = new GoogleWidget();
            google.name = "Google_9";
            items.add(HomeItem.googleItem(google, googleStyle, googlePos, false));
            GridPosition weatherPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle weatherStyle = new WidgetStyle();
            weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
            weatherStyle.backgroundColor = "FFEA9216";
            weatherStyle.mode = 1;
            weatherStyle.imagePath = "download/image.jpg";
            weatherStyle.primaryColor = "FFEEEEEE";
            weatherStyle.secondaryColor = "FF313841";
            weatherStyle.accentColor = "FF39464F";
            weatherStyle.tertiaryColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.name = "Weather_2";
            items.add(HomeItem.weatherItem(weather, weatherStyle, weatherPos, false));
            GridPosition batteryPos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "FF39464F";
            batteryStyle.mode = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.primaryColor = "FFEEEEEE";
            batteryStyle.secondaryColor = "FF313841";
            batteryStyle.accentColor = "FFEA9216";
            batteryStyle.tertiaryColor = "EEEEEE";
            BatteryWidget battery = new BatteryWidget();
            battery.name = "Battery_2";
            items.add(HomeItem.batteryItem(battery, batteryStyle, batteryPos, false));
            GridPosition digitalClockPos = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 1, 0);
            WidgetStyle digitalClockStyle = new WidgetStyle();
            digitalClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
            digitalClockStyle.backgroundColor = "FFEA9216";
            digitalClockStyle.mode = 1;
            digitalClockStyle.imagePath = "download/image.jpg";
            digitalClockStyle.primaryColor = "FFEEEEEE";
            digitalClockStyle.secondaryColor = "FF313841";
            digitalClockStyle.accentColor = "FF39464F";
            digitalClockStyle.tertiaryColor = "null";
            DigitalClockWidget digitalClock = new DigitalClockWidget();
            digitalClock.name = "DigitalClock_83";
            items.add(HomeItem.digitalClockItem(digitalClock, digitalClockStyle, digitalClockPos, false));
            GridPosition inspirationPos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 2, 0);
            WidgetStyle inspirationStyle = new WidgetStyle();
            inspirationStyle.backgroundType = "ID_BACKGROUND_COLOR";
            inspirationStyle.backgroundColor = "FFEA9216";
            inspirationStyle.mode = 1;
            inspirationStyle.imagePath = "download/image.jpg";
            inspirationStyle.primaryColor = "FFEEEEEE";
            inspirationStyle.secondaryColor = "FF313841";
            inspirationStyle.accentColor = "FF39464F";
            inspirationStyle.tertiaryColor = "null";
            InspirationWidget inspiration = new InspirationWidget();
            inspiration.name = "Inspiration_34";
            items.add(HomeItem.inspirationItem(inspiration, inspirationStyle, inspirationPos, false));
            // This calendar uses the name Calender_23 and exactly the same style values as the
            // calendar in the large non-squarish branch.
            GridPosition calendarPos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle calendarStyle = new WidgetStyle();
            calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
            calendarStyle.backgroundColor = "FF39464F";
            calendarStyle.mode = 1;
            calendarStyle.imagePath = "download/image.jpg";
            calendarStyle.primaryColor = "FFEEEEEE";
            calendarStyle.secondaryColor = "FF313841";
            calendarStyle.accentColor = "FFEA9216";
            calendarStyle.tertiaryColor = "null";
            CalendarWidget calendar = new CalendarWidget();
            calendar.name = "Calender_23";
            items.add(HomeItem.calendarItem(calendar, calendarStyle, calendarPos, false));
            // Cell (2, 2) gets an empty entry, and the position returned for the coordinates 3, 2,
            // 0 receives app4, the fifth and last nextItem result in this branch. Because this
            // runs after every widget, all six widget items precede app4 in items.
            GridPosition pos4 = DrawHelper.addEmptyCellAndGetNext(HomeScreenBuilder.createDesktopCell(2, 2, 0), items, 3, 2, 0);
            PathInfo app4 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), pos4, app4.ext, items);
        }
        // The first page goes in at index 0 only after the branch finishes, so it always carries
        // the complete layout of whichever branch ran.
        pages.add(items);
        // buildWidgets12 is called with no arguments after the layout is built, so this method
        // passes it nothing about the screen checks. Its result is added unchanged as index 1.
        pages.add(buildWidgets12());
        // Two add calls always precede this return, so the list handed back is never empty.
        return pages;
    }
}
