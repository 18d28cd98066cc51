/*
 * Assembles a fixed home-screen preset by choosing one of three hard-coded layouts from two
 * LauncherUtils checks and filling one flat list with app entries and styled widget items. App
 * entries draw their data from successive nextItem() calls and are placed through DrawHelper,
 * either from toAppInfo(path) or as themed shortcuts from createShortcut(path, theme). Widget
 * items are built by filling a fresh WidgetStyle and a holder object carrying an id, then passing
 * both with a position to a HomeItem factory. Positions come from the inherited createDesktopCell
 * and createSizedDesktopItem helpers. The finished list is paired with the result of
 * buildWidgets12() in a two-element outer list.
 */
package app.widget;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.config.LauncherUtils;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model.ThemeConfig;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.ui.model.WidgetStyle;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import facts.FactsWidget;
import google.GoogleWidget;
import weather.WeatherWidget;
import overlay.EmptyOverlayItem;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;

/**
 * Every helper called without a qualifier (createDesktopCell, createSizedDesktopItem, nextItem,
 * toAppInfo, createShortcut, buildWidgets12) is not declared in this class, so it comes from
 * HomeScreenBuilder or its ancestors; the class itself only supplies the preset data and the order
 * of calls.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int variant;

    // Builds this preset's home screen items; the result holds these items followed by buildWidgets12().
    private final ArrayList buildItems5() {
        // Outer list that is returned; it receives exactly two elements at the end, the flat item
        // list first and the buildWidgets12() result second, so callers can rely on index 0 being
        // this method's own items.
        ArrayList planes = new ArrayList<>();
        // Single flat list shared by every branch; DrawHelper calls receive the list itself, and
        // widget items are appended with items.add, so the list order follows the order of the
        // statements below rather than the numeric arguments of the positions.
        ArrayList items = new ArrayList<>();
        // Three layouts are possible: large and squarish, large and not squarish, or neither.
        // Exactly one runs, and each uses a different number of nextItem() calls (7, 16 and 8
        // respectively), so the count of app data consumed depends on the device checks.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // In this branch the first argument of createDesktopCell runs 0 to 5 while the
                // second stays -1, giving six cells built the same way; the third argument is 0 in
                // every createDesktopCell call in this method.
                GridPosition position = createDesktopCell(0, -1, 0);
                PathInfo path = nextItem();
                // Arguments are evaluated left to right, so toAppInfo(path) runs before path.ext
                // is read; if nextItem() ever returned null, toAppInfo would already have been
                // called and path.ext would then throw NullPointerException, leaving items partly
                // filled.
                DrawHelper.addTaskEntryAtCenter(path, toAppInfo(path), position, path.ext, items);

                GridPosition position2 = createDesktopCell(1, -1, 0);
                PathInfo path2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path2, toAppInfo(path2), position2, path2.ext, items);

                GridPosition position3 = createDesktopCell(2, -1, 0);
                PathInfo path3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path3, toAppInfo(path3), position3, path3.ext, items);

                GridPosition position4 = createDesktopCell(3, -1, 0);
                PathInfo path4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path4, toAppInfo(path4), position4, path4.ext, items);

                GridPosition position5 = createDesktopCell(4, -1, 0);
                PathInfo path5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5, toAppInfo(path5), position5, path5.ext, items);

                GridPosition position6 = createDesktopCell(5, -1, 0);
                PathInfo path6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path6, toAppInfo(path6), position6, path6.ext, items);

                // From here each widget follows the same recipe: a position from
                // createSizedDesktopItem, a new WidgetStyle, a new holder object with an id, then
                // one HomeItem factory call whose result is appended. The fifth argument is 0 in
                // every createSizedDesktopItem call in this method.
                GridPosition position7 = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle style = new WidgetStyle();
                // Every WidgetStyle in this method uses the same key string; only the colour-named
                // fields and the holder type differ between items.
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                // opacity is set to 1 for every style in this method.
                style.opacity = 1;
                style.imagePath = "download/image.jpg";
                style.textColor = "FF000000";
                style.iconColor = "FFFFFFFF";
                style.accentColor = "FF916EF7";
                // extra is the four-character string "null", not a Java null reference, so any
                // code that tests it against null sees a non-null value.
                style.extra = "null";
                PanelDelegate panelDelegate = new PanelDelegate();
                // Holder ids are used exactly as spelled; "Calender_21" also appears in the other
                // two branches, so the same id can occur in different layouts.
                panelDelegate.id = "Calender_21";
                // Every HomeItem factory call in this method passes false as its last argument.
                items.add(HomeItem.calendarItem(panelDelegate, style, position7, false));

                // Each style gets its own WidgetStyle instance even when values match another, so
                // changing a field on one style object leaves the others untouched.
                GridPosition position8 = createSizedDesktopItem(3, 0, 2, 2, 0);
                WidgetStyle style2 = new WidgetStyle();
                style2.key = "ID_BACKGROUND_COLOR";
                style2.backgroundColor = "FFFFFFFF";
                style2.opacity = 1;
                style2.imagePath = "download/image.jpg";
                style2.textColor = "FF000000";
                style2.iconColor = "FF916EF7";
                style2.accentColor = "FF916EF7";
                style2.extra = "null";
                ExtraWidget extraWidget = new ExtraWidget();
                extraWidget.id = "AnalogClock_23";
                items.add(HomeItem.analogClockItem(extraWidget, style2, position8, false));

                // The battery item takes a DefaultTileView as its holder; the factory chosen, not
                // the holder class, decides which kind of item is produced.
                GridPosition position9 = createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle style3 = new WidgetStyle();
                style3.key = "ID_BACKGROUND_COLOR";
                style3.backgroundColor = "FFFFFFFF";
                style3.opacity = 1;
                style3.imagePath = "download/image.jpg";
                style3.textColor = "FF000000";
                style3.iconColor = "444444";
                style3.accentColor = "FF916EF7";
                style3.extra = "null";
                DefaultTileView tileView = new DefaultTileView();
                tileView.id = "Battery_1";
                items.add(HomeItem.batteryItem(tileView, style3, position9, false));

                // The two aiItem calls differ only in the second position argument (0 here, 1 in
                // the next) and in their ids, Ai_3 and Ai_4.
                GridPosition position10 = createSizedDesktopItem(5, 0, 1, 1, 0);
                WidgetStyle style4 = new WidgetStyle();
                style4.key = "ID_BACKGROUND_COLOR";
                style4.backgroundColor = "FFFFFFFF";
                style4.opacity = 1;
                style4.imagePath = "download/image.jpg";
                style4.textColor = "FF916EF7";
                style4.iconColor = "444444";
                style4.accentColor = "cc0000";
                style4.extra = "null";
                // LiteQuoteWidget is the holder type handed to HomeItem.aiItem; keep the pairing
                // of holder type and factory when editing.
                LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
                liteQuoteWidget.id = "Ai_3";
                items.add(HomeItem.aiItem(liteQuoteWidget, style4, position10, false));

                GridPosition position11 = createSizedDesktopItem(5, 1, 1, 1, 0);
                WidgetStyle style5 = new WidgetStyle();
                style5.key = "ID_BACKGROUND_COLOR";
                style5.backgroundColor = "FFFFFFFF";
                style5.opacity = 1;
                style5.imagePath = "download/image.jpg";
                style5.textColor = "FF916EF7";
                style5.iconColor = "444444";
                style5.accentColor = "cc0000";
                style5.extra = "null";
                LiteQuoteWidget liteQuoteWidget2 = new LiteQuoteWidget();
                liteQuoteWidget2.id = "Ai_4";
                items.add(HomeItem.aiItem(liteQuoteWidget2, style5, position11, false));

                GridPosition position12 = createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle style6 = new WidgetStyle();
                style6.key = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FFFFFFFF";
                style6.opacity = 1;
                style6.imagePath = "download/image.jpg";
                style6.textColor = "FFFFFFFF";
                style6.iconColor = "444444";
                style6.accentColor = "FF916EF7";
                style6.extra = "null";
                // musicPlayerItem takes a MultiPhotoSelectListener as its holder, with id
                // "Music_9" in this branch and "Music_4" in the small-screen branch.
                MultiPhotoSelectListener multiPhotoSelectListener = new MultiPhotoSelectListener();
                multiPhotoSelectListener.id = "Music_9";
                items.add(HomeItem.musicPlayerItem(multiPhotoSelectListener, style6, position12, false));

                GridPosition position13 = createSizedDesktopItem(4, 2, 2, 1, 0);
                WidgetStyle style7 = new WidgetStyle();
                style7.key = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FF916EF7";
                style7.opacity = 1;
                style7.imagePath = "download/image.jpg";
                style7.textColor = "FFFFFFFF";
                style7.iconColor = "444444";
                style7.accentColor = "cc0000";
                style7.extra = "null";
                // appContainerItem is paired with a ShimAdapter whose id is "App_Container_1" in
                // all three branches.
                ShimAdapter shimAdapter = new ShimAdapter();
                shimAdapter.id = "App_Container_1";
                items.add(HomeItem.appContainerItem(shimAdapter, style7, position13, false));

                GridPosition position14 = createSizedDesktopItem(4, 3, 2, 1, 0);
                WidgetStyle style8 = new WidgetStyle();
                style8.key = "ID_BACKGROUND_COLOR";
                style8.backgroundColor = "FF916EF7";
                style8.opacity = 1;
                style8.imagePath = "download/image.jpg";
                style8.textColor = "FFFFFFFF";
                style8.iconColor = "444444";
                style8.accentColor = "cc0000";
                style8.extra = "null";
                // quickSettingsItem is paired with an EmptyOverlayItem; each branch uses different
                // QuickSetting ids except where noted.
                EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.id = "QuickSetting_23";
                items.add(HomeItem.quickSettingsItem(emptyOverlayItem, style8, position14, false));

                GridPosition position15 = createSizedDesktopItem(0, 4, 4, 1, 0);
                WidgetStyle style9 = new WidgetStyle();
                style9.key = "ID_BACKGROUND_COLOR";
                style9.backgroundColor = "FFFFFFFF";
                style9.opacity = 1;
                style9.imagePath = "download/image.jpg";
                style9.textColor = "FFFFFFFF";
                style9.iconColor = "333333";
                style9.accentColor = "FF916EF7";
                style9.extra = "null";
                // googleItem uses "Google_1" here and in the small-screen branch; this branch's
                // call uses (0, 4, 4, 1, 0) as its position arguments.
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.id = "Google_1";
                items.add(HomeItem.googleItem(googleWidget, style9, position15, false));

                // After the widgets, one more app entry is taken; this is the seventh and last
                // nextItem() call of the squarish branch.
                GridPosition position16 = createDesktopCell(4, 4, 0);
                PathInfo path7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path7, toAppInfo(path7), position16, path7.ext, items);

                GridPosition position17 = createDesktopCell(5, 4, 0);
                // addTaskSpec receives only a position and the list, so this cell consumes no
                // nextItem() data; moving it between the other blocks does not change which
                // PathInfo the app entries get.
                DrawHelper.addTaskSpec(position17, items);

            } else {
                // The non-squarish large layout mixes two kinds of app entry: addTaskEntryAtCenter
                // with toAppInfo(path), and addTaskEntry with a shortcut built from the path and a
                // freshly filled ThemeConfig.
                GridPosition position = createDesktopCell(0, -1, 0);
                PathInfo path = nextItem();
                // Eight ThemeConfig objects are built in this branch with identical fields except
                // that fontPath and wallpaper swap values: this one and theme4 use "FFFFFF" then
                // "986CFF", the other six use the reverse.
                ThemeConfig theme = new ThemeConfig();
                theme.columns = 0;
                theme.label = "ICON_PACK_STUDIO";
                theme.rows = 0;
                theme.padding = 0;
                theme.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme.fontPath = "FFFFFF";
                // fontNames, wallpapers, choices and values are real Java nulls, while iconPath,
                // title, summary and key hold the literal string "null"; the two forms are not
                // interchangeable.
                theme.fontNames = null;
                theme.iconPath = "null";
                theme.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme.wallpaper = "986CFF";
                theme.wallpapers = null;
                theme.title = "null";
                theme.summary = "null";
                theme.choices = null;
                // selected and version are fixed at 55 and 1 in every ThemeConfig of this method.
                theme.selected = 55;
                theme.version = 1;
                theme.value = "BFFFC300";
                theme.values = null;
                theme.key = "null";
                // addTaskEntry gets createShortcut(path, theme) in place of toAppInfo(path);
                // createShortcut runs before path.ext is read, so the theme must be fully
                // populated before this call.
                DrawHelper.addTaskEntry(path, createShortcut(path, theme), position, path.ext, items);

                // Plain entry between two themed ones; each block calls nextItem() once, so
                // reordering blocks changes which PathInfo lands in which cell.
                GridPosition position2 = createDesktopCell(1, -1, 0);
                PathInfo path2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path2, toAppInfo(path2), position2, path2.ext, items);

                GridPosition position3 = createDesktopCell(2, -1, 0);
                PathInfo path3 = nextItem();
                ThemeConfig theme2 = new ThemeConfig();
                theme2.columns = 0;
                theme2.label = "ICON_PACK_STUDIO";
                theme2.rows = 0;
                theme2.padding = 0;
                theme2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme2.fontPath = "986CFF";
                theme2.fontNames = null;
                theme2.iconPath = "null";
                theme2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme2.wallpaper = "FFFFFF";
                theme2.wallpapers = null;
                theme2.title = "null";
                theme2.summary = "null";
                theme2.choices = null;
                theme2.selected = 55;
                theme2.version = 1;
                theme2.value = "BFFFC300";
                theme2.values = null;
                theme2.key = "null";
                DrawHelper.addTaskEntry(path3, createShortcut(path3, theme2), position3, path3.ext, items);

                GridPosition position4 = createDesktopCell(3, -1, 0);
                PathInfo path4 = nextItem();
                ThemeConfig theme3 = new ThemeConfig();
                theme3.columns = 0;
                theme3.label = "ICON_PACK_STUDIO";
                theme3.rows = 0;
                theme3.padding = 0;
                theme3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme3.fontPath = "986CFF";
                theme3.fontNames = null;
                theme3.iconPath = "null";
                theme3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme3.wallpaper = "FFFFFF";
                theme3.wallpapers = null;
                theme3.title = "null";
                theme3.summary = "null";
                theme3.choices = null;
                theme3.selected = 55;
                theme3.version = 1;
                theme3.value = "BFFFC300";
                theme3.values = null;
                theme3.key = "null";
                DrawHelper.addTaskEntry(path4, createShortcut(path4, theme3), position4, path4.ext, items);

                GridPosition position5 = createDesktopCell(4, -1, 0);
                PathInfo path5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5, toAppInfo(path5), position5, path5.ext, items);

                GridPosition position6 = createDesktopCell(5, -1, 0);
                // addTaskSpec fills the -1 cell with first argument 5 without consuming a
                // PathInfo; the cell with first argument 6 on the same -1 run is only added later,
                // after the analog clock.
                DrawHelper.addTaskSpec(position6, items);

                // Widget order in the list here is battery, app container, quick settings,
                // weather, calendar, analog clock, then a themed cell, then a second calendar,
                // inspiration and a second quick settings item.
                GridPosition position7 = createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.opacity = 1;
                style.imagePath = "download/image.jpg";
                style.textColor = "FF986CFF";
                style.iconColor = "FF000000";
                style.accentColor = "FF986CFF";
                style.extra = "null";
                DefaultTileView tileView = new DefaultTileView();
                tileView.id = "Battery_4";
                // "Battery_4" is also used by the small-screen branch, while the squarish branch
                // uses "Battery_1".
                items.add(HomeItem.batteryItem(tileView, style, position7, false));

                GridPosition position8 = createSizedDesktopItem(4, 2, 2, 1, 0);
                WidgetStyle style2 = new WidgetStyle();
                style2.key = "ID_BACKGROUND_COLOR";
                style2.backgroundColor = "FF986CFF";
                style2.opacity = 1;
                style2.imagePath = "download/image.jpg";
                style2.textColor = "d9d9d9";
                style2.iconColor = "444444";
                style2.accentColor = "cc0000";
                style2.extra = "null";
                ShimAdapter shimAdapter = new ShimAdapter();
                shimAdapter.id = "App_Container_1";
                items.add(HomeItem.appContainerItem(shimAdapter, style2, position8, false));

                // Both quick settings holders of this branch share the EmptyOverlayItem type but
                // carry distinct ids, "QuickSetting_24" here and "QuickSetting_30" later.
                GridPosition position9 = createSizedDesktopItem(2, 2, 2, 1, 0);
                WidgetStyle style3 = new WidgetStyle();
                style3.key = "ID_BACKGROUND_COLOR";
                style3.backgroundColor = "FF986CFF";
                style3.opacity = 1;
                style3.imagePath = "download/image.jpg";
                style3.textColor = "FFFFFFFF";
                style3.iconColor = "444444";
                style3.accentColor = "cc0000";
                style3.extra = "null";
                EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.id = "QuickSetting_24";
                items.add(HomeItem.quickSettingsItem(emptyOverlayItem, style3, position9, false));

                // Weather appears only in this branch; its holder is a WeatherWidget with id
                // "Weather_7".
                GridPosition position10 = createSizedDesktopItem(0, 3, 2, 2, 0);
                WidgetStyle style4 = new WidgetStyle();
                style4.key = "ID_BACKGROUND_COLOR";
                style4.backgroundColor = "FFFFFFFF";
                style4.opacity = 1;
                style4.imagePath = "download/image.jpg";
                style4.textColor = "FF000000";
                style4.iconColor = "888888";
                style4.accentColor = "FF986CFF";
                style4.extra = "null";
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.id = "Weather_7";
                items.add(HomeItem.weatherItem(weatherWidget, style4, position10, false));

                // Added after the weather item even though its position arguments start at (0, 0);
                // list order and position arguments are independent.
                GridPosition position11 = createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle style5 = new WidgetStyle();
                style5.key = "ID_BACKGROUND_COLOR";
                style5.backgroundColor = "FFFFFFFF";
                style5.opacity = 1;
                style5.imagePath = "download/image.jpg";
                style5.textColor = "FF04000A";
                style5.iconColor = "FFFFFFFF";
                style5.accentColor = "FF986CFF";
                style5.extra = "null";
                PanelDelegate panelDelegate = new PanelDelegate();
                panelDelegate.id = "Calender_21";
                items.add(HomeItem.calendarItem(panelDelegate, style5, position11, false));

                // Analog clock id is "AnalogClock_16" here and "AnalogClock_23" in the squarish
                // branch.
                GridPosition position12 = createSizedDesktopItem(4, 0, 2, 2, 0);
                WidgetStyle style6 = new WidgetStyle();
                style6.key = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FFFFFFFF";
                style6.opacity = 1;
                style6.imagePath = "download/image.jpg";
                style6.textColor = "FF000000";
                style6.iconColor = "FF986CFF";
                style6.accentColor = "FF986CFF";
                style6.extra = "null";
                ExtraWidget extraWidget = new ExtraWidget();
                extraWidget.id = "AnalogClock_16";
                items.add(HomeItem.analogClockItem(extraWidget, style6, position12, false));

                // Seventh cell of the -1 run, added in the middle of the widget items; it is the
                // sixth nextItem() call of this branch.
                GridPosition position13 = createDesktopCell(6, -1, 0);
                PathInfo path6 = nextItem();
                ThemeConfig theme4 = new ThemeConfig();
                theme4.columns = 0;
                theme4.label = "ICON_PACK_STUDIO";
                theme4.rows = 0;
                theme4.padding = 0;
                theme4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme4.fontPath = "FFFFFF";
                theme4.fontNames = null;
                theme4.iconPath = "null";
                theme4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme4.wallpaper = "986CFF";
                theme4.wallpapers = null;
                theme4.title = "null";
                theme4.summary = "null";
                theme4.choices = null;
                theme4.selected = 55;
                theme4.version = 1;
                theme4.value = "BFFFC300";
                theme4.values = null;
                theme4.key = "null";
                DrawHelper.addTaskEntry(path6, createShortcut(path6, theme4), position13, path6.ext, items);

                // Second calendar in this branch, with id "Calender_15" and a 3 as third position
                // argument, whereas the first uses "Calender_21" and 2.
                GridPosition position14 = createSizedDesktopItem(4, 3, 3, 2, 0);
                WidgetStyle style7 = new WidgetStyle();
                style7.key = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "66FFFFFF";
                style7.opacity = 1;
                style7.imagePath = "download/image.jpg";
                style7.textColor = "d9d9d9";
                style7.iconColor = "FFFFFFFF";
                style7.accentColor = "FF986CFF";
                style7.extra = "null";
                PanelDelegate panelDelegate2 = new PanelDelegate();
                panelDelegate2.id = "Calender_15";
                items.add(HomeItem.calendarItem(panelDelegate2, style7, position14, false));

                GridPosition position15 = createSizedDesktopItem(2, 3, 2, 2, 0);
                WidgetStyle style8 = new WidgetStyle();
                style8.key = "ID_BACKGROUND_COLOR";
                style8.backgroundColor = "66FFFFFF";
                style8.opacity = 1;
                style8.imagePath = "download/image.jpg";
                style8.textColor = "d9d9d9";
                style8.iconColor = "444444";
                style8.accentColor = "FF986CFF";
                style8.extra = "null";
                // inspirationItem is paired with a DefaultSettingsPage holder; the small-screen
                // branch uses id "Inspiration_5".
                DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
                defaultSettingsPage.id = "Inspiration_19";
                items.add(HomeItem.inspirationItem(defaultSettingsPage, style8, position15, false));

                GridPosition position16 = createSizedDesktopItem(0, 2, 2, 1, 0);
                WidgetStyle style9 = new WidgetStyle();
                style9.key = "ID_BACKGROUND_COLOR";
                style9.backgroundColor = "FFFFFFFF";
                style9.opacity = 1;
                style9.imagePath = "download/image.jpg";
                style9.textColor = "FF986CFF";
                style9.iconColor = "444444";
                style9.accentColor = "cc0000";
                style9.extra = "null";
                EmptyOverlayItem emptyOverlayItem2 = new EmptyOverlayItem();
                emptyOverlayItem2.id = "QuickSetting_30";
                items.add(HomeItem.quickSettingsItem(emptyOverlayItem2, style9, position16, false));

                // Three cells share first argument 6 with second arguments 0, 1 and 2, alternating
                // plain, themed, plain.
                GridPosition position17 = createDesktopCell(6, 0, 0);
                PathInfo path7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path7, toAppInfo(path7), position17, path7.ext, items);

                GridPosition position18 = createDesktopCell(6, 1, 0);
                PathInfo path8 = nextItem();
                ThemeConfig theme5 = new ThemeConfig();
                theme5.columns = 0;
                theme5.label = "ICON_PACK_STUDIO";
                theme5.rows = 0;
                theme5.padding = 0;
                theme5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme5.fontPath = "986CFF";
                theme5.fontNames = null;
                theme5.iconPath = "null";
                theme5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme5.wallpaper = "FFFFFF";
                theme5.wallpapers = null;
                theme5.title = "null";
                theme5.summary = "null";
                theme5.choices = null;
                theme5.selected = 55;
                theme5.version = 1;
                theme5.value = "BFFFC300";
                theme5.values = null;
                theme5.key = "null";
                DrawHelper.addTaskEntry(path8, createShortcut(path8, theme5), position18, path8.ext, items);

                GridPosition position19 = createDesktopCell(6, 2, 0);
                PathInfo path9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path9, toAppInfo(path9), position19, path9.ext, items);

                // The run with second argument 5 covers first arguments 0 to 6 and alternates
                // plain entries (even first argument) with themed shortcuts (odd first argument),
                // taking one nextItem() per cell.
                GridPosition position20 = createDesktopCell(0, 5, 0);
                PathInfo path10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path10, toAppInfo(path10), position20, path10.ext, items);

                GridPosition position21 = createDesktopCell(1, 5, 0);
                PathInfo path11 = nextItem();
                ThemeConfig theme6 = new ThemeConfig();
                theme6.columns = 0;
                theme6.label = "ICON_PACK_STUDIO";
                theme6.rows = 0;
                theme6.padding = 0;
                theme6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme6.fontPath = "986CFF";
                theme6.fontNames = null;
                theme6.iconPath = "null";
                theme6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme6.wallpaper = "FFFFFF";
                theme6.wallpapers = null;
                theme6.title = "null";
                theme6.summary = "null";
                theme6.choices = null;
                theme6.selected = 55;
                theme6.version = 1;
                theme6.value = "BFFFC300";
                theme6.values = null;
                theme6.key = "null";
                DrawHelper.addTaskEntry(path11, createShortcut(path11, theme6), position21, path11.ext, items);

                GridPosition position22 = createDesktopCell(2, 5, 0);
                PathInfo path12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path12, toAppInfo(path12), position22, path12.ext, items);

                GridPosition position23 = createDesktopCell(3, 5, 0);
                PathInfo path13 = nextItem();
                ThemeConfig theme7 = new ThemeConfig();
                theme7.columns = 0;
                theme7.label = "ICON_PACK_STUDIO";
                theme7.rows = 0;
                theme7.padding = 0;
                theme7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme7.fontPath = "986CFF";
                theme7.fontNames = null;
                theme7.iconPath = "null";
                theme7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme7.wallpaper = "FFFFFF";
                theme7.wallpapers = null;
                theme7.title = "null";
                theme7.summary = "null";
                theme7.choices = null;
                theme7.selected = 55;
                theme7.version = 1;
                theme7.value = "BFFFC300";
                theme7.values = null;
                theme7.key = "null";
                DrawHelper.addTaskEntry(path13, createShortcut(path13, theme7), position23, path13.ext, items);

                GridPosition position24 = createDesktopCell(4, 5, 0);
                PathInfo path14 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path14, toAppInfo(path14), position24, path14.ext, items);

                GridPosition position25 = createDesktopCell(5, 5, 0);
                PathInfo path15 = nextItem();
                ThemeConfig theme8 = new ThemeConfig();
                theme8.columns = 0;
                theme8.label = "ICON_PACK_STUDIO";
                theme8.rows = 0;
                theme8.padding = 0;
                theme8.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                theme8.fontPath = "986CFF";
                theme8.fontNames = null;
                theme8.iconPath = "null";
                theme8.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                theme8.wallpaper = "FFFFFF";
                theme8.wallpapers = null;
                theme8.title = "null";
                theme8.summary = "null";
                theme8.choices = null;
                theme8.selected = 55;
                theme8.version = 1;
                theme8.value = "BFFFC300";
                theme8.values = null;
                theme8.key = "null";
                // theme8 is the last ThemeConfig of the branch; it matches theme2, theme3, theme5,
                // theme6 and theme7 field for field.
                DrawHelper.addTaskEntry(path15, createShortcut(path15, theme8), position25, path15.ext, items);

                GridPosition position26 = createDesktopCell(6, 5, 0);
                PathInfo path16 = nextItem();
                // Sixteenth nextItem() call of this branch; the branch ends with a plain entry at
                // first argument 6.
                DrawHelper.addTaskEntryAtCenter(path16, toAppInfo(path16), position26, path16.ext, items);

            }
        } else {
            // Neither large-screen check passed; this layout places four plain entries on the -1
            // run with first arguments 0 to 3, then a spec cell at 4, and uses no ThemeConfig at
            // all.
            GridPosition position = createDesktopCell(0, -1, 0);
            PathInfo path = nextItem();
            DrawHelper.addTaskEntryAtCenter(path, toAppInfo(path), position, path.ext, items);

            GridPosition position2 = createDesktopCell(1, -1, 0);
            PathInfo path2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path2, toAppInfo(path2), position2, path2.ext, items);

            GridPosition position3 = createDesktopCell(2, -1, 0);
            PathInfo path3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path3, toAppInfo(path3), position3, path3.ext, items);

            GridPosition position4 = createDesktopCell(3, -1, 0);
            PathInfo path4 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path4, toAppInfo(path4), position4, path4.ext, items);

            GridPosition position5 = createDesktopCell(4, -1, 0);
            // As in the other branches, addTaskSpec consumes no nextItem() data, so the fifth
            // PathInfo of this branch goes to the cell created at (0, 4, 0).
            DrawHelper.addTaskSpec(position5, items);

            // Widgets in this branch are quick settings, calendar, app container, music player,
            // Google, facts, inspiration and battery, with four plain entries inserted between the
            // music player and Google items.
            GridPosition position6 = createSizedDesktopItem(3, 2, 2, 1, 0);
            WidgetStyle style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FF986CFF";
            style.opacity = 1;
            style.imagePath = "download/image.jpg";
            style.textColor = "FFFFFFFF";
            style.iconColor = "444444";
            style.accentColor = "cc0000";
            style.extra = "null";
            EmptyOverlayItem quickSettingsWidget = new EmptyOverlayItem();
            quickSettingsWidget.id = "QuickSetting_29";
            items.add(HomeItem.quickSettingsItem(quickSettingsWidget, style, position6, false));

            // The calendar here uses 5 as its third position argument, wider than the 3 or 2 used
            // for calendars in the large-screen branches.
            GridPosition position7 = createSizedDesktopItem(0, 0, 5, 2, 0);
            WidgetStyle style2 = new WidgetStyle();
            style2.key = "ID_BACKGROUND_COLOR";
            style2.backgroundColor = "FFFFFFFF";
            style2.opacity = 1;
            style2.imagePath = "download/image.jpg";
            style2.textColor = "FF04000A";
            style2.iconColor = "FFFFFFFF";
            style2.accentColor = "FF986CFF";
            style2.extra = "null";
            PanelDelegate panelDelegate = new PanelDelegate();
            panelDelegate.id = "Calender_21";
            items.add(HomeItem.calendarItem(panelDelegate, style2, position7, false));

            GridPosition position8 = createSizedDesktopItem(3, 3, 2, 1, 0);
            WidgetStyle style3 = new WidgetStyle();
            style3.key = "ID_BACKGROUND_COLOR";
            style3.backgroundColor = "FF986CFF";
            style3.opacity = 1;
            style3.imagePath = "download/image.jpg";
            style3.textColor = "d9d9d9";
            style3.iconColor = "444444";
            style3.accentColor = "cc0000";
            style3.extra = "null";
            ShimAdapter shimAdapter = new ShimAdapter();
            shimAdapter.id = "App_Container_1";
            items.add(HomeItem.appContainerItem(shimAdapter, style3, position8, false));

            // Music player in this branch uses id "Music_4" and position arguments (1, 4, 3, 2,
            // 0).
            GridPosition position9 = createSizedDesktopItem(1, 4, 3, 2, 0);
            WidgetStyle style4 = new WidgetStyle();
            style4.key = "ID_BACKGROUND_COLOR";
            style4.backgroundColor = "FFFFFFFF";
            style4.opacity = 1;
            style4.imagePath = "download/image.jpg";
            style4.textColor = "d9d9d9";
            style4.iconColor = "FF986CFF";
            style4.accentColor = "cc0000";
            style4.extra = "null";
            MultiPhotoSelectListener multiPhotoSelectListener = new MultiPhotoSelectListener();
            multiPhotoSelectListener.id = "Music_4";
            items.add(HomeItem.musicPlayerItem(multiPhotoSelectListener, style4, position9, false));

            // Four plain entries at (0, 4), (0, 5), (4, 4) and (4, 5) take the fifth to eighth
            // nextItem() results in that order.
            GridPosition position10 = createDesktopCell(0, 4, 0);
            PathInfo path5 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path5, toAppInfo(path5), position10, path5.ext, items);

            GridPosition position11 = createDesktopCell(0, 5, 0);
            PathInfo path6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path6, toAppInfo(path6), position11, path6.ext, items);

            GridPosition position12 = createDesktopCell(4, 4, 0);
            PathInfo path7 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path7, toAppInfo(path7), position12, path7.ext, items);

            GridPosition position13 = createDesktopCell(4, 5, 0);
            PathInfo path8 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path8, toAppInfo(path8), position13, path8.ext, items);

            // Google is added before the facts item even though its second position argument, 8,
            // is larger than the facts item's 6.
            GridPosition position14 = createSizedDesktopItem(0, 8, 5, 1, 0);
            WidgetStyle style5 = new WidgetStyle();
            style5.key = "ID_BACKGROUND_COLOR";
            style5.backgroundColor = "FFFFFFFF";
            style5.opacity = 1;
            style5.imagePath = "download/image.jpg";
            style5.textColor = "FFFFFFFF";
            style5.iconColor = "333333";
            style5.accentColor = "FF986CFF";
            style5.extra = "null";
            GoogleWidget googleWidget = new GoogleWidget();
            googleWidget.id = "Google_1";
            items.add(HomeItem.googleItem(googleWidget, style5, position14, false));

            GridPosition position15 = createSizedDesktopItem(0, 6, 3, 2, 0);
            WidgetStyle style6 = new WidgetStyle();
            style6.key = "ID_BACKGROUND_COLOR";
            style6.backgroundColor = "FFFFFFFF";
            style6.opacity = 1;
            style6.imagePath = "download/image.jpg";
            style6.textColor = "FF000000";
            style6.iconColor = "FF986CFF";
            style6.accentColor = "FF986CFF";
            style6.extra = "null";
            // FactsWidget with id "Facts_2" appears only in this branch.
            FactsWidget factsWidget = new FactsWidget();
            factsWidget.id = "Facts_2";
            items.add(HomeItem.factsItem(factsWidget, style6, position15, false));

            GridPosition position16 = createSizedDesktopItem(3, 6, 2, 2, 0);
            WidgetStyle style7 = new WidgetStyle();
            style7.key = "ID_BACKGROUND_COLOR";
            style7.backgroundColor = "FFFFFFFF";
            style7.opacity = 1;
            style7.imagePath = "download/image.jpg";
            style7.textColor = "FF986CFF";
            style7.iconColor = "444444";
            style7.accentColor = "FF986CFF";
            style7.extra = "null";
            DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
            defaultSettingsPage.id = "Inspiration_5";
            items.add(HomeItem.inspirationItem(defaultSettingsPage, style7, position16, false));

            // Battery is the last item added in this branch; its position arguments (0, 2, 3, 2,
            // 0) start the same as the calendar's second argument range ends.
            GridPosition position17 = createSizedDesktopItem(0, 2, 3, 2, 0);
            WidgetStyle style8 = new WidgetStyle();
            style8.key = "ID_BACKGROUND_COLOR";
            style8.backgroundColor = "FFFFFFFF";
            style8.opacity = 1;
            style8.imagePath = "download/image.jpg";
            style8.textColor = "FF986CFF";
            style8.iconColor = "FF000000";
            style8.accentColor = "FF986CFF";
            style8.extra = "null";
            DefaultTileView tileView = new DefaultTileView();
            tileView.id = "Battery_4";
            items.add(HomeItem.batteryItem(tileView, style8, position17, false));

        }
        // The flat item list is added first, so it is always element 0 of the result whichever
        // branch ran.
        planes.add(items);
        // buildWidgets12() is only called after every branch has finished filling items, so any
        // nextItem() data it might use comes after this method's own calls.
        planes.add(buildWidgets12());
        // Returned as a raw ArrayList of two elements; callers must cast element 0 back to the
        // item list.
        return planes;
    }
}
