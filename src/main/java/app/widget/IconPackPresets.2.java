package app.widget;

import app.color.ColorSpec;

import app.ai.AiWidget;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widgets.extra.ExtraWidget;
import app.extras.PlaceholderPage;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import app.spacer.SpacerWidget;
import weather.WeatherWidget;
import google.GoogleWidget;
import facts.FactsWidget;
import app.game.RockPaperScissorsWidget;
import personalise.PersonaliseWidget;
import overlay.EmptyOverlayItem;

import java.util.ArrayList;

/**
 * Default home-screen preset. All placement goes through HomeScreenBuilder's static cell factories
 * and the inherited nextItem() and getFirstFolder(). The class declares no fields, so it holds
 * layout data only.
 */
public final class IconPackPresets extends HomeScreenBuilder {

    /**
     * Builds the two default home screen pages (app icons, shortcuts and widgets),
     * laid out for the current screen type.
     */
    private final ArrayList buildWidgetPages() {
        // The result is a list of exactly two page lists. Index 0 holds every item whose cell was
        // built with a page argument of 0, and index 1 holds those built with 1. Each of the three
        // screen variants adds items to both pages, so neither page is ever empty. The locals
        // below are shared by all variants, and each one is reassigned right before it is used, so
        // no value carries from one slot into the next.
        PathInfo pathInfo;
        ShimAdapter shimAdapter;
        WeatherWidget weatherWidget;
        ThemeConfig themeConfig;
        DefaultTileView defaultTileView;
        DefaultSettingsPage inspiration;
        ExtraWidget extraWidget;
        PanelDelegate panelDel;
        WidgetStyle widgetStyle;
        GridPosition deskCell;
        PlaceholderPage digitalClock;
        GoogleWidget google;
        PersonaliseWidget personalise;
        AiWidget ai;
        MultiPhotoSelectListener music;
        FactsWidget facts;
        WidgetBase widgetBase;
        ThemeDialog themeDialog;
        EmptyOverlayItem quickSetting;
        RockPaperScissorsWidget game;
        ColorSpec spec;
        // outer collects the pages, and page collects the items of the page being built. Items are
        // appended in build order, not by grid position, so neither list is sorted by cell.
        ArrayList outer = new ArrayList();
        ArrayList page = new ArrayList();
        // There are three variants: large and squarish, large only, and everything else. Read the
        // sized cells as (column, row, column span, row span, page). The widgets then tile 7
        // columns in the first variant, 6 in the second and 4 in the third. The cells at rows -1
        // and -2 use the same column ranges: 0–6, 0–5 and 0–3. If you move or resize a widget,
        // recheck its spans against its neighbours so nothing overlaps.
        if (LauncherUtils.isLargeScreen()) {
            // Squarish page 0, under that reading. The analog clock (0,0,2,2), calendar (2,0,2,2)
            // and weather (4,0,3,2) fill rows 0–1 across columns 0–6. The digital clock,
            // inspiration and battery fill rows 2–3 the same way. The Google widget takes columns
            // 2–4 of row 5.
            if (LauncherUtils.isSquarish()) {
                // nextItem() is called once per icon slot, in this fixed order. If it hands out
                // entries in sequence, reordering these blocks changes which entry lands in which
                // cell. This variant calls it 24 times across both pages, the large non-squarish
                // variant 19 times and the phone layout 15 times. The source must supply at least
                // that many entries.
                deskCell = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                pathInfo = nextItem();
                // Plain app entries use toAppInfo with addTaskEntryAtCenter. Themed shortcuts use
                // createShortcut with a ThemeConfig and then addTaskEntry. To turn a slot from one
                // kind into the other, change both calls together.
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                pathInfo = nextItem();
                // Each shortcut gets a fresh ThemeConfig. The previous one has already been passed
                // to createShortcut, and editing it in place could change that shortcut too if the
                // reference is kept.
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                // The field names do not describe what is stored. fontName and iconName hold
                // fill-type constants, while fontPath and wallpaper hold six-digit hex colours,
                // not a path or a wallpaper. Every shortcut in this method uses F7F8FC in fontPath
                // and 292A2E in wallpaper, except the one at (3, 4, 0) in the large non-squarish
                // layout, where the pair is swapped.
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                // iconPath, title, summary and key hold the four-letter text "null". fontNames,
                // wallpapers, choices and values are real null references. The two forms are not
                // interchangeable in Java, so keep each field in the form it has.
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                // The ext passed here comes from the same pathInfo that nextItem() just returned.
                // The shortcut, its cell and its ext must all come from that one call.
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                // The cell built for (6, -1, 0) goes only to appendSpecWithCount, which also
                // receives the page list. This method places no nextItem() entry at (6, -1, 0).
                // deskCell takes whatever that call returns, so the entry added next lands on the
                // returned cell. The trailing (0, -2, 0) has the same column, row, page shape as
                // createDesktopCell. The next explicit cell, (1, -2, 0), continues along that row.
                deskCell = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(6, -1, 0), page, 0, -2, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                // Sized cells take five ints. Read as (column, row, column span, row span, page),
                // (4, 0, 3, 2, 0) covers columns 4–6 of rows 0–1 on page 0.
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                // Each widget gets a fresh WidgetStyle, for the same reason as ThemeConfig: the
                // previous style has already been handed to an item built through HomeItem.
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                // Read as AARRGGBB, the eight-digit colours lead with an alpha byte, so FF292A2E
                // is 292A2E fully opaque. Six-digit values such as cc0000 or 444444 carry no alpha
                // byte. This method passes both forms on exactly as written.
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "cc0000";
                widgetStyle.extraColor = "null";
                weatherWidget = new WeatherWidget();
                // styleName is a plain string, and nothing in this method checks it against the
                // styles a widget knows. A misspelt name compiles and is passed on unchanged.
                weatherWidget.styleName = "Weather_15";
                page.add(HomeItem.weatherItem(weatherWidget, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF5A5B60";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.accentColor = "FFF7F8FC";
                widgetStyle.extraColor = "null";
                inspiration = new DefaultSettingsPage();
                inspiration.styleName = "Inspiration_8";
                page.add(HomeItem.inspirationItem(inspiration, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FF292A2E";
                widgetStyle.extraColor = "null";
                extraWidget = new ExtraWidget();
                extraWidget.styleName = "AnalogClock_5";
                page.add(HomeItem.analogClockItem(extraWidget, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                panelDel = new PanelDelegate();
                panelDel.styleName = "Calender_23";
                page.add(HomeItem.calendarItem(panelDel, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                // Under the same reading, B3292A2E is 292A2E at alpha 0xB3, which is 179 of 255,
                // about 70% opaque. The other colours in this style are fully opaque.
                widgetStyle.secondaryColor = "B3292A2E";
                widgetStyle.accentColor = "FF292A2E";
                widgetStyle.extraColor = "null";
                defaultTileView = new DefaultTileView();
                defaultTileView.styleName = "Battery_8";
                page.add(HomeItem.batteryItem(defaultTileView, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF5A5B60";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.accentColor = "FFF7F8FC";
                widgetStyle.extraColor = "null";
                digitalClock = new PlaceholderPage();
                digitalClock.styleName = "DigitalClock_7";
                page.add(HomeItem.digitalClockItem(digitalClock, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 5, 3, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                google = new GoogleWidget();
                google.styleName = "Google_11";
                page.add(HomeItem.googleItem(google, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);

                deskCell = HomeScreenBuilder.createDesktopCell(6, -2, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            } else {
                // Large non-squarish page 0. Weather (0,0,2,2), the analog clock (2,0,2,2) and the
                // battery (4,0,2,2) fill rows 0–1 over columns 0–5. Inspiration and the digital
                // clock take columns 0–1 and 4–5 of rows 2–3. Columns 2–3 of row 2 are left for
                // the icons at (3, 2, 0) and (2, 2, 0), and row 3 of those columns for the app
                // container.
                deskCell = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                // This follows the same pattern as the squarish layout. (5, -1, 0) goes only to
                // appendSpecWithCount, and the entry added next uses the returned cell. The
                // trailing (2, 4, 0) sits beside the shortcut placed right after at (3, 4, 0), in
                // row 4 between personalise (columns 0–1) and Google (columns 4–5).
                deskCell = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(5, -1, 0), page, 2, 4, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                // This is the only shortcut whose fontPath and wallpaper hold 292A2E and F7F8FC,
                // the reverse of every other block. Pasting another block over it changes its
                // colours.
                deskCell = HomeScreenBuilder.createDesktopCell(3, 4, 0);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "292A2E";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "F7F8FC";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);

                deskCell = HomeScreenBuilder.createDesktopCell(3, 2, 0);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(2, 2, 0);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                extraWidget = new ExtraWidget();
                extraWidget.styleName = "AnalogClock_5";
                page.add(HomeItem.analogClockItem(extraWidget, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "cc0000";
                widgetStyle.extraColor = "null";
                weatherWidget = new WeatherWidget();
                weatherWidget.styleName = "Weather_15";
                page.add(HomeItem.weatherItem(weatherWidget, widgetStyle, deskCell, false));
                // The app container (2, 3, 2, 1) takes only row 3 of columns 2–3, which keeps row
                // 2 free for the two icons placed earlier.
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.accentColor = "FFF7F8FC";
                widgetStyle.extraColor = "null";
                shimAdapter = new ShimAdapter();
                shimAdapter.styleName = "App_Container_1";
                page.add(HomeItem.appContainerItem(shimAdapter, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                inspiration = new DefaultSettingsPage();
                inspiration.styleName = "Inspiration_8";
                page.add(HomeItem.inspirationItem(inspiration, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                defaultTileView = new DefaultTileView();
                defaultTileView.styleName = "Battery_15";
                page.add(HomeItem.batteryItem(defaultTileView, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "d9d9d9";
                widgetStyle.secondaryColor = "FF292A2E";
                widgetStyle.accentColor = "FF292A2E";
                widgetStyle.extraColor = "null";
                personalise = new PersonaliseWidget();
                personalise.styleName = "Personalise_11";
                page.add(HomeItem.personaliseItem(personalise, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF5A5B60";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.accentColor = "FF292A2E";
                widgetStyle.extraColor = "null";
                digitalClock = new PlaceholderPage();
                digitalClock.styleName = "DigitalClock_7";
                page.add(HomeItem.digitalClockItem(digitalClock, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                google = new GoogleWidget();
                google.styleName = "Google_7";
                page.add(HomeItem.googleItem(google, widgetStyle, deskCell, false));
            }
        } else {
            // Phone page 0, four columns. The analog clock and weather fill rows 0–1. Row 2 is
            // left to single cells: (1, 2, 0), (2, 2, 0) and (3, 2, 0), plus (0, 2, 0), which is
            // passed as the trailing triple to appendSpecWithCount. The widgets from row 3 down
            // cover rows 3–7 without overlapping.
            deskCell = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            // (3, -1, 0) goes only to appendSpecWithCount, and the themed shortcut built next is
            // placed on the returned cell. The trailing (0, 2, 0) is the one column of row 2 that
            // no other call in this variant fills.
            deskCell = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(3, -1, 0), page, 0, 2, 0);
            pathInfo = nextItem();
            themeConfig = new ThemeConfig();
            themeConfig.columns = 15;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 10;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "F7F8FC";
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "292A2E";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "80000000";
            themeConfig.values = null;
            themeConfig.key = "null";
            DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "FF5A5B60";
            widgetStyle.extraColor = "null";
            extraWidget = new ExtraWidget();
            extraWidget.styleName = "AnalogClock_5";
            page.add(HomeItem.analogClockItem(extraWidget, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.accentColor = "cc0000";
            widgetStyle.extraColor = "null";
            weatherWidget = new WeatherWidget();
            weatherWidget.styleName = "Weather_15";
            page.add(HomeItem.weatherItem(weatherWidget, widgetStyle, deskCell, false));
            // The app container at (0, 3, 2, 1) sits between the row-2 icons and the battery at
            // (0, 4, 2, 2). Widening it to two rows would collide with the battery.
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.accentColor = "FFF7F8FC";
            widgetStyle.extraColor = "null";
            shimAdapter = new ShimAdapter();
            shimAdapter.styleName = "App_Container_1";
            page.add(HomeItem.appContainerItem(shimAdapter, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createDesktopCell(2, 2, 0);
            pathInfo = nextItem();
            themeConfig = new ThemeConfig();
            themeConfig.columns = 15;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 10;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "F7F8FC";
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "292A2E";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "80000000";
            themeConfig.values = null;
            themeConfig.key = "null";
            DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(3, 2, 0);
            pathInfo = nextItem();
            themeConfig = new ThemeConfig();
            themeConfig.columns = 15;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 10;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "F7F8FC";
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "292A2E";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "80000000";
            themeConfig.values = null;
            themeConfig.key = "null";
            DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
            // Below row 3, columns 0–1 hold the battery in rows 4–5 and the calendar in rows 6–7.
            // Columns 2–3 hold inspiration in rows 3–4 (added last), personalise in row 5 and the
            // digital clock in rows 6–7.
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.accentColor = "FF5A5B60";
            widgetStyle.extraColor = "null";
            defaultTileView = new DefaultTileView();
            defaultTileView.styleName = "Battery_8";
            page.add(HomeItem.batteryItem(defaultTileView, widgetStyle, deskCell, false));
            // This cell is built after the battery but lies in row 2. Build order and grid order
            // differ throughout this method.
            deskCell = HomeScreenBuilder.createDesktopCell(1, 2, 0);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 6, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF292A2E";
            widgetStyle.accentColor = "FF292A2E";
            widgetStyle.extraColor = "null";
            panelDel = new PanelDelegate();
            panelDel.styleName = "Calender_23";
            page.add(HomeItem.calendarItem(panelDel, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 1, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "FF5A5B60";
            widgetStyle.extraColor = "null";
            personalise = new PersonaliseWidget();
            personalise.styleName = "Personalise_11";
            page.add(HomeItem.personaliseItem(personalise, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 6, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "FFF7F8FC";
            widgetStyle.extraColor = "null";
            digitalClock = new PlaceholderPage();
            digitalClock.styleName = "DigitalClock_7";
            page.add(HomeItem.digitalClockItem(digitalClock, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "FF5A5B60";
            widgetStyle.extraColor = "null";
            inspiration = new DefaultSettingsPage();
            inspiration.styleName = "Inspiration_8";
            page.add(HomeItem.inspirationItem(inspiration, widgetStyle, deskCell, false));
        }
        // Page 0 is complete here, and it goes into outer before the second list is started.
        outer.add(page);
        // A new list is required. Page 0 is already inside outer, so appending page-1 items to the
        // same list would merge both pages into index 0 and leave no index 1.
        page = new ArrayList();
        // The screen checks are made again rather than stored. Both pages assume the same answer,
        // so if these values changed between the two calls, the two pages would come from
        // different variants.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Squarish page 1. AI (0,0,3,2), the one-column device info at (3,0,1,2) and music
                // (4,0,3,2) fill rows 0–1 across columns 0–6. Facts (0,2,3,2) and personalise
                // (3,2,2,2) leave columns 5–6 of rows 2–3 for the folder.
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FFF7F8FC";
                widgetStyle.extraColor = "null";
                ai = new AiWidget();
                ai.styleName = "Ai_7";
                page.add(HomeItem.aiItem(ai, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                // 665A5B60 is 5A5B60 at alpha 0x66, which is 102 of 255, about 40% opaque.
                widgetStyle.secondaryColor = "665A5B60";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "666666";
                music = new MultiPhotoSelectListener();
                music.styleName = "Music_5";
                page.add(HomeItem.musicPlayerItem(music, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                facts = new FactsWidget();
                facts.styleName = "Facts_2";
                page.add(HomeItem.factsItem(facts, widgetStyle, deskCell, false));
                // On this page, row -1 gets columns 0, 1, 5 and 6 only. The three shortcuts go in
                // row 6, columns 2–4, and row -2 uses all seven columns.
                deskCell = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(2, 6, 1);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(3, 6, 1);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(4, 6, 1);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(0, -2, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(1, -2, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(2, -2, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(3, -2, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(5, -2, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(6, -2, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                // createFolderCell takes no span. Each folder cell is the top-left of the only 2x2
                // block the widgets leave open on its rows. Here that is columns 5–6 of rows 2–3.
                // In the large non-squarish layout it is columns 4–5 of rows 2–3, and on the phone
                // columns 2–3 of rows 4–5.
                deskCell = HomeScreenBuilder.createFolderCell(5, 2, 1);
                spec = new ColorSpec();
                spec.mode = 1;
                spec.color = "FF5A5B60";
                // getFirstFolder() is read twice, once for the folder's items and once for its
                // ext. Both reads must refer to the same folder.
                page.add(HomeItem.folder4x4Item(new SpacerWidget(), deskCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec, getFirstFolder().ext));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF292A2E";
                widgetStyle.accentColor = "FF292A2E";
                widgetStyle.extraColor = "null";
                personalise = new PersonaliseWidget();
                personalise.styleName = "Personalise_11";
                page.add(HomeItem.personaliseItem(personalise, widgetStyle, deskCell, false));
                // Device info here is one column wide and fills column 3, the gap between AI and
                // music. It is appended last even though its cell is in row 0.
                deskCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.accentColor = "cc0000";
                widgetStyle.extraColor = "null";
                widgetBase = new WidgetBase();
                widgetBase.styleName = "DeviceInfo_2";
                page.add(HomeItem.deviceInfoItem(widgetBase, widgetStyle, deskCell, false));
            } else {
                // Large non-squarish page 1. The calendar (0,0,3,2) and Google (3,0,3,2) fill rows
                // 0–1. Music (0,2,2,2), the compass (2,2,2,2) and the folder at (4,2) fill rows
                // 2–3. Quick settings takes columns 2–3 of row 4, between the icons at columns 0–1
                // and 4–5. Row 5 holds shortcuts in columns 2 and 3.
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.accentColor = "FFF7F8FC";
                widgetStyle.extraColor = "666666";
                music = new MultiPhotoSelectListener();
                music.styleName = "Music_3";
                page.add(HomeItem.musicPlayerItem(music, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "null";
                panelDel = new PanelDelegate();
                panelDel.styleName = "Calender_23";
                page.add(HomeItem.calendarItem(panelDel, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createFolderCell(4, 2, 1);
                spec = new ColorSpec();
                spec.mode = 1;
                spec.color = "FF5A5B60";
                page.add(HomeItem.folder4x4Item(new SpacerWidget(), deskCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec, getFirstFolder().ext));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FFF7F8FC";
                widgetStyle.extraColor = "null";
                google = new GoogleWidget();
                google.styleName = "Google_1";
                page.add(HomeItem.googleItem(google, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createDesktopCell(0, 4, 1);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(1, 4, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(4, 4, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(5, 4, 1);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                // Row -1 on this page uses columns 0, 1, 4 and 5 only. The same columns hold the
                // icons in row 4.
                deskCell = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                pathInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createDesktopCell(3, 5, 1);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);

                deskCell = HomeScreenBuilder.createDesktopCell(2, 5, 1);
                pathInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.columns = 15;
                themeConfig.label = "ICON_PACK_STUDIO";
                themeConfig.rows = 10;
                themeConfig.padding = 0;
                themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.fontPath = "F7F8FC";
                themeConfig.fontNames = null;
                themeConfig.iconPath = "null";
                themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.wallpaper = "292A2E";
                themeConfig.wallpapers = null;
                themeConfig.title = "null";
                themeConfig.summary = "null";
                themeConfig.choices = null;
                themeConfig.selected = 50;
                themeConfig.version = 1;
                themeConfig.value = "80000000";
                themeConfig.values = null;
                themeConfig.key = "null";
                DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.accentColor = "FFF7F8FC";
                widgetStyle.extraColor = "null";
                themeDialog = new ThemeDialog();
                themeDialog.styleName = "Compass_1";
                page.add(HomeItem.compassItem(themeDialog, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundOption = 1;
                widgetStyle.imagePath = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF292A2E";
                widgetStyle.accentColor = "FF5A5B60";
                widgetStyle.extraColor = "888888";
                quickSetting = new EmptyOverlayItem();
                quickSetting.styleName = "QuickSetting_34";
                page.add(HomeItem.quickSettingsItem(quickSetting, widgetStyle, deskCell, false));
            }
        } else {
            // Phone page 1. Device info spans all four columns of rows 0–1. Google (0,2,2,2) and
            // the game (2,2,2,2) fill rows 2–3. Music (0,4,2,2) and the folder at (2,4) fill rows
            // 4–5. Rows 6–7 mix single shortcuts at (3,6), (2,6) and (1,7) with the two-wide
            // quick-settings items at (0,6) and (2,7).
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "cc0000";
            widgetStyle.extraColor = "null";
            widgetBase = new WidgetBase();
            widgetBase.styleName = "DeviceInfo_1";
            page.add(HomeItem.deviceInfoItem(widgetBase, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "d9d9d9";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "cc0000";
            widgetStyle.extraColor = "null";
            google = new GoogleWidget();
            google.styleName = "Google_16";
            page.add(HomeItem.googleItem(google, widgetStyle, deskCell, false));
            // The folder starts at column 2, row 4 and takes the 2x2 block beside music. The game
            // above ends at row 3, and the shortcuts start at row 6.
            deskCell = HomeScreenBuilder.createFolderCell(2, 4, 1);
            spec = new ColorSpec();
            spec.mode = 1;
            spec.color = "FF5A5B60";
            page.add(HomeItem.folder4x4Item(new SpacerWidget(), deskCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec, getFirstFolder().ext));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FF292A2E";
            widgetStyle.accentColor = "FF292A2E";
            widgetStyle.extraColor = "666666";
            music = new MultiPhotoSelectListener();
            music.styleName = "Music_3";
            page.add(HomeItem.musicPlayerItem(music, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(3, 6, 1);
            pathInfo = nextItem();
            themeConfig = new ThemeConfig();
            themeConfig.columns = 15;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 10;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "F7F8FC";
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "292A2E";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "80000000";
            themeConfig.values = null;
            themeConfig.key = "null";
            DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(2, 6, 1);
            pathInfo = nextItem();
            themeConfig = new ThemeConfig();
            themeConfig.columns = 15;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 10;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "F7F8FC";
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "292A2E";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "80000000";
            themeConfig.values = null;
            themeConfig.key = "null";
            DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createDesktopCell(1, 7, 1);
            pathInfo = nextItem();
            themeConfig = new ThemeConfig();
            themeConfig.columns = 15;
            themeConfig.label = "ICON_PACK_STUDIO";
            themeConfig.rows = 10;
            themeConfig.padding = 0;
            themeConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig.fontPath = "F7F8FC";
            themeConfig.fontNames = null;
            themeConfig.iconPath = "null";
            themeConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig.wallpaper = "292A2E";
            themeConfig.wallpapers = null;
            themeConfig.title = "null";
            themeConfig.summary = "null";
            themeConfig.choices = null;
            themeConfig.selected = 50;
            themeConfig.version = 1;
            themeConfig.value = "80000000";
            themeConfig.values = null;
            themeConfig.key = "null";
            DrawHelper.addTaskEntry(pathInfo, HomeScreenBuilder.createShortcut(pathInfo, themeConfig), deskCell, pathInfo.ext, page);
            // This is the only row -2 cell on the phone's second page.
            deskCell = HomeScreenBuilder.createDesktopCell(0, -2, 1);
            pathInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo, HomeScreenBuilder.toAppInfo(pathInfo), deskCell, pathInfo.ext, page);
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 6, 2, 1, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "FF5A5B60";
            widgetStyle.extraColor = "888888";
            quickSetting = new EmptyOverlayItem();
            quickSetting.styleName = "QuickSetting_33";
            page.add(HomeItem.quickSettingsItem(quickSetting, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 7, 2, 1, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.accentColor = "cc0000";
            widgetStyle.extraColor = "null";
            quickSetting = new EmptyOverlayItem();
            quickSetting.styleName = "QuickSetting_23";
            page.add(HomeItem.quickSettingsItem(quickSetting, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundOption = 1;
            widgetStyle.imagePath = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.accentColor = "FF5A5B60";
            widgetStyle.extraColor = "null";
            game = new RockPaperScissorsWidget();
            game.styleName = "RockPaperScissors";
            page.add(HomeItem.gameItem(game, widgetStyle, deskCell, false));
        }
        // Page 1 is added last, so outer always ends up with exactly two entries, in page order.
        outer.add(page);
        return outer;
    }
}
