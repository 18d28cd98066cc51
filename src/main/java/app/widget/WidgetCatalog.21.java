/*
 * Builds one preset home-screen page as a list of placed items and pairs it with the list that
 * buildWidgets12() returns. Screen checks in LauncherUtils pick one of three hard-coded layouts.
 * In each layout, icon cells are filled in a fixed order: each cell takes one PathInfo from
 * nextItem() and hands it to a DrawHelper add method. Widgets are built from a fresh WidgetStyle
 * and a holder object that carries only a styleId, then wrapped by a HomeItem factory. Every item
 * lands in one page list, whose order follows the source order rather than grid position.
 */
package app.widget;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.binding.PathInfo;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import overlay.EmptyOverlayItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import ui.base.ThemeDialog;
import app.ui.model.WidgetStyle;
import ui.panel.PanelDelegate;
import app.widget.base.WidgetBase;
import google.GoogleWidget;
import app.widget.lite.LiteQuoteWidget;
import weather.WeatherWidget;
import app.widgets.extra.ExtraWidget;

/**
 * Takes its placement and item helpers from HomeScreenBuilder. createDesktopCell,
 * createSizedDesktopItem and nextItem are called unqualified on this instance, while
 * createShortcut and toAppInfo are called as static HomeScreenBuilder members. The class is final,
 * so a layout changes only by editing the method below, not by overriding it in a subclass.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds this layout's page of icons and widgets, laid out differently per screen type,
    // followed by the result of buildWidgets12().
    private final ArrayList buildWidgets8() {
        // This outer list always ends with exactly two elements: the page list at index 0 and the
        // buildWidgets12() result at index 1. Because raw ArrayList types are used, callers
        // receive Object elements and must cast them, and the compiler checks nothing about what
        // each element holds.
        ArrayList arrayList = new ArrayList();
        // This single list collects every icon, shortcut and widget of the page, and all three
        // branches append to it. Its order is the order of the add calls below, not grid order. In
        // the large squarish layout, for example, the device-info widget at (6, 2) is added before
        // the calendar at (0, 0).
        ArrayList arrayList2 = new ArrayList();
        // A large screen that is also squarish gets the first block, a large screen that is not
        // squarish gets the second, and every other screen gets the third. isSquarish() is
        // consulted only after isLargeScreen() returns true, so on any other screen its result
        // never affects the layout.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // The large squarish layout makes 21 nextItem() calls in total, one per icon cell.
                // Icon cells use second arguments -1 and -2 for columns 0 to 7, plus 3 for the
                // last row of icons. Sized widgets use second arguments 0 to 4. Every
                // createDesktopCell call in this method passes 0 as its third argument.
                GridPosition gridPositionCreateDesktopCell = createDesktopCell(0, -1, 0);
                // nextItem() is called once per icon, just before its cell is filled, so the
                // source order of these calls decides which returned PathInfo lands in which cell.
                // Adding, removing or moving an icon block changes which call's value every later
                // cell in the branch receives.
                PathInfo pathInfoNextItem = this.nextItem();
                // A fresh ThemeConfig is built for every themed shortcut in this method, so no two
                // shortcuts here share a config object. Within this branch the configs differ only
                // in bgColor and iconColor.
                ThemeConfig themeConfig = new ThemeConfig();
                // shapeIndex 15, the ICON_PACK_STUDIO pack type, corner radius 10, rotation 0, the
                // two fill types, shadowMode 1 and the shadowColor text are the same in every
                // ThemeConfig in this method. Only the two colors and iconScale ever vary.
                themeConfig.shapeIndex = 15;
                themeConfig.iconPackType = "ICON_PACK_STUDIO";
                themeConfig.shapeCornerRadius = 10;
                themeConfig.shapeRotation = 0;
                themeConfig.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                // This config and the one for cell (2, -2) swap the same two values. Here bgColor
                // is 1D2639 and iconColor is E0E1DD; there bgColor is E0E1DD and iconColor is
                // 1D2639.
                themeConfig.bgColor = "1D2639";
                themeConfig.bgGradient = null;
                // The image-path fields receive the four-character text "null", while the gradient
                // and overlayFill fields get a Java null. Every ThemeConfig in this method keeps
                // that split, so a new block matches the others only if it does the same.
                themeConfig.bgImagePath = "null";
                themeConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconColor = "E0E1DD";
                themeConfig.iconGradient = null;
                themeConfig.iconImagePath = "null";
                themeConfig.overlayImagePath = "null";
                themeConfig.overlayFill = null;
                // iconScale is 50 for every themed shortcut in this branch and 60 in the other two
                // layouts. Copying a block between branches therefore also means checking this
                // value.
                themeConfig.iconScale = 50;
                themeConfig.shadowMode = 1;
                themeConfig.shadowColor = "80000000";
                themeConfig.shadowGradient = null;
                themeConfig.shadowImagePath = "null";
                // In the themed path, createShortcut combines the PathInfo with the ThemeConfig.
                // addTaskEntry then receives that result along with the cell, the PathInfo's ext
                // value and the page list as its last argument.
                DrawHelper.addTaskEntry(pathInfoNextItem, HomeScreenBuilder.createShortcut(pathInfoNextItem, themeConfig), gridPositionCreateDesktopCell, pathInfoNextItem.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell2 = createDesktopCell(1, -1, 0);
                PathInfo pathInfoNextItem2 = this.nextItem();
                // In the plain path, toAppInfo converts the PathInfo with no ThemeConfig, and
                // addTaskEntryAtCenter receives it with the same cell, ext and page-list arguments
                // as the themed path. Columns 1 to 6 of row -1 all follow this pattern.
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem2, HomeScreenBuilder.toAppInfo(pathInfoNextItem2), gridPositionCreateDesktopCell2, pathInfoNextItem2.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell3 = createDesktopCell(2, -1, 0);
                PathInfo pathInfoNextItem3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem3, HomeScreenBuilder.toAppInfo(pathInfoNextItem3), gridPositionCreateDesktopCell3, pathInfoNextItem3.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell4 = createDesktopCell(3, -1, 0);
                PathInfo pathInfoNextItem4 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem4, HomeScreenBuilder.toAppInfo(pathInfoNextItem4), gridPositionCreateDesktopCell4, pathInfoNextItem4.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell5 = createDesktopCell(4, -1, 0);
                PathInfo pathInfoNextItem5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem5, HomeScreenBuilder.toAppInfo(pathInfoNextItem5), gridPositionCreateDesktopCell5, pathInfoNextItem5.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell6 = createDesktopCell(5, -1, 0);
                PathInfo pathInfoNextItem6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem6, HomeScreenBuilder.toAppInfo(pathInfoNextItem6), gridPositionCreateDesktopCell6, pathInfoNextItem6.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell7 = createDesktopCell(6, -1, 0);
                PathInfo pathInfoNextItem7 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem7, HomeScreenBuilder.toAppInfo(pathInfoNextItem7), gridPositionCreateDesktopCell7, pathInfoNextItem7.ext, arrayList2);
                // The last cell of row -1 does not go straight to an add call.
                // createDesktopCell(7, -1, 0) passes through appendSpecWithCount together with the
                // page list and the values 0, -2, 0, and the GridPosition it returns is where the
                // eighth icon is placed. The row -2 icons start at column 1, so this call holds
                // the only reference to column 0 of that row in this branch.
                GridPosition gridPositionAppendSpecWithCount = DrawHelper.appendSpecWithCount(createDesktopCell(7, -1, 0), arrayList2, 0, -2, 0);
                PathInfo pathInfoNextItem8 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem8, HomeScreenBuilder.toAppInfo(pathInfoNextItem8), gridPositionAppendSpecWithCount, pathInfoNextItem8.ext, arrayList2);
                // Row -2 runs from column 1 to 7. It has themed shortcuts at columns 2 to 5 and
                // plain icons at 1, 6 and 7, using nextItem() calls 9 to 15 of this branch.
                GridPosition gridPositionCreateDesktopCell8 = createDesktopCell(1, -2, 0);
                PathInfo pathInfoNextItem9 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem9, HomeScreenBuilder.toAppInfo(pathInfoNextItem9), gridPositionCreateDesktopCell8, pathInfoNextItem9.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell9 = createDesktopCell(2, -2, 0);
                PathInfo pathInfoNextItem10 = this.nextItem();
                // Columns 2 to 5 of row -2 alternate two color pairs: bgColor E0E1DD with
                // iconColor 1D2639 at columns 2 and 4, and bgColor 8293B1 with the same iconColor
                // at columns 3 and 5. All four use iconScale 50.
                ThemeConfig themeConfig2 = new ThemeConfig();
                themeConfig2.shapeIndex = 15;
                themeConfig2.iconPackType = "ICON_PACK_STUDIO";
                themeConfig2.shapeCornerRadius = 10;
                themeConfig2.shapeRotation = 0;
                themeConfig2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig2.bgColor = "E0E1DD";
                themeConfig2.bgGradient = null;
                themeConfig2.bgImagePath = "null";
                themeConfig2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig2.iconColor = "1D2639";
                themeConfig2.iconGradient = null;
                themeConfig2.iconImagePath = "null";
                themeConfig2.overlayImagePath = "null";
                themeConfig2.overlayFill = null;
                themeConfig2.iconScale = 50;
                themeConfig2.shadowMode = 1;
                themeConfig2.shadowColor = "80000000";
                themeConfig2.shadowGradient = null;
                themeConfig2.shadowImagePath = "null";
                // This cell uses the same addTaskEntry path as (0, -1). The ThemeConfig is not
                // touched again after this call, because the next shortcut builds its own.
                DrawHelper.addTaskEntry(pathInfoNextItem10, HomeScreenBuilder.createShortcut(pathInfoNextItem10, themeConfig2), gridPositionCreateDesktopCell9, pathInfoNextItem10.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell10 = createDesktopCell(3, -2, 0);
                PathInfo pathInfoNextItem11 = this.nextItem();
                // This config matches the one for column 2 in every field except bgColor, which is
                // 8293B1 instead of E0E1DD.
                ThemeConfig themeConfig3 = new ThemeConfig();
                themeConfig3.shapeIndex = 15;
                themeConfig3.iconPackType = "ICON_PACK_STUDIO";
                themeConfig3.shapeCornerRadius = 10;
                themeConfig3.shapeRotation = 0;
                themeConfig3.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig3.bgColor = "8293B1";
                themeConfig3.bgGradient = null;
                themeConfig3.bgImagePath = "null";
                themeConfig3.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig3.iconColor = "1D2639";
                themeConfig3.iconGradient = null;
                themeConfig3.iconImagePath = "null";
                themeConfig3.overlayImagePath = "null";
                themeConfig3.overlayFill = null;
                themeConfig3.iconScale = 50;
                themeConfig3.shadowMode = 1;
                themeConfig3.shadowColor = "80000000";
                themeConfig3.shadowGradient = null;
                themeConfig3.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem11, HomeScreenBuilder.createShortcut(pathInfoNextItem11, themeConfig3), gridPositionCreateDesktopCell10, pathInfoNextItem11.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell11 = createDesktopCell(4, -2, 0);
                PathInfo pathInfoNextItem12 = this.nextItem();
                ThemeConfig themeConfig4 = new ThemeConfig();
                themeConfig4.shapeIndex = 15;
                themeConfig4.iconPackType = "ICON_PACK_STUDIO";
                themeConfig4.shapeCornerRadius = 10;
                themeConfig4.shapeRotation = 0;
                themeConfig4.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig4.bgColor = "E0E1DD";
                themeConfig4.bgGradient = null;
                themeConfig4.bgImagePath = "null";
                themeConfig4.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig4.iconColor = "1D2639";
                themeConfig4.iconGradient = null;
                themeConfig4.iconImagePath = "null";
                themeConfig4.overlayImagePath = "null";
                themeConfig4.overlayFill = null;
                themeConfig4.iconScale = 50;
                themeConfig4.shadowMode = 1;
                themeConfig4.shadowColor = "80000000";
                themeConfig4.shadowGradient = null;
                themeConfig4.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem12, HomeScreenBuilder.createShortcut(pathInfoNextItem12, themeConfig4), gridPositionCreateDesktopCell11, pathInfoNextItem12.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell12 = createDesktopCell(5, -2, 0);
                PathInfo pathInfoNextItem13 = this.nextItem();
                ThemeConfig themeConfig5 = new ThemeConfig();
                themeConfig5.shapeIndex = 15;
                themeConfig5.iconPackType = "ICON_PACK_STUDIO";
                themeConfig5.shapeCornerRadius = 10;
                themeConfig5.shapeRotation = 0;
                themeConfig5.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig5.bgColor = "8293B1";
                themeConfig5.bgGradient = null;
                themeConfig5.bgImagePath = "null";
                themeConfig5.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig5.iconColor = "1D2639";
                themeConfig5.iconGradient = null;
                themeConfig5.iconImagePath = "null";
                themeConfig5.overlayImagePath = "null";
                themeConfig5.overlayFill = null;
                themeConfig5.iconScale = 50;
                themeConfig5.shadowMode = 1;
                themeConfig5.shadowColor = "80000000";
                themeConfig5.shadowGradient = null;
                themeConfig5.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem13, HomeScreenBuilder.createShortcut(pathInfoNextItem13, themeConfig5), gridPositionCreateDesktopCell12, pathInfoNextItem13.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell13 = createDesktopCell(6, -2, 0);
                PathInfo pathInfoNextItem14 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem14, HomeScreenBuilder.toAppInfo(pathInfoNextItem14), gridPositionCreateDesktopCell13, pathInfoNextItem14.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell14 = createDesktopCell(7, -2, 0);
                PathInfo pathInfoNextItem15 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem15, HomeScreenBuilder.toAppInfo(pathInfoNextItem15), gridPositionCreateDesktopCell14, pathInfoNextItem15.ext, arrayList2);
                // This is the first sized widget of the branch. Every createSizedDesktopItem call
                // here passes 0 as its last argument, and every HomeItem factory call passes false
                // as its last argument.
                GridPosition gridPositionCreateSizedDesktopItem = createSizedDesktopItem(6, 2, 2, 1, 0);
                // backgroundType, backgroundMode and backgroundImage are identical for every
                // WidgetStyle in this method. Only the color fields vary from widget to widget, so
                // a change to the shared image path has to be repeated in every block.
                WidgetStyle widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF8293B1";
                widgetStyle.backgroundMode = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF1D2639";
                widgetStyle.secondaryColor = "FFFFFFFF";
                widgetStyle.accentColor = "FF121212";
                widgetStyle.extraColor = "null";
                // The holder object gets nothing but a styleId. Together with the WidgetStyle and
                // the position, that styleId is the only per-widget setting this method supplies.
                WidgetBase widgetBase = new WidgetBase();
                widgetBase.styleId = "DeviceInfo_2";
                // deviceInfoItem wraps the holder, the style and the position, and its result is
                // appended to the page list. The styleId DeviceInfo_2 appears in all three
                // layouts. Its WidgetStyle here is the same as in the small-screen layout but
                // differs from the one in the large non-squarish layout.
                arrayList2.add(HomeItem.deviceInfoItem(widgetBase, widgetStyle, gridPositionCreateSizedDesktopItem, false));
                // Insertion order differs from position order in this branch. The calendar at (0,
                // 0) is added after the device-info widget at (6, 2), and the row 3 icons at
                // columns 2 to 7 are added last, after the weather widget at (2, 4).
                GridPosition gridPositionCreateSizedDesktopItem2 = createSizedDesktopItem(0, 0, 4, 2, 0);
                WidgetStyle widgetStyle2 = new WidgetStyle();
                widgetStyle2.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle2.backgroundColor = "FF1D2639";
                widgetStyle2.backgroundMode = 1;
                widgetStyle2.backgroundImage = "download/image.jpg";
                widgetStyle2.primaryColor = "FFE0E1DD";
                widgetStyle2.secondaryColor = "FF465975";
                widgetStyle2.accentColor = "FF8293B1";
                widgetStyle2.extraColor = "null";
                PanelDelegate panelDelegate = new PanelDelegate();
                panelDelegate.styleId = "Calender_18";
                arrayList2.add(HomeItem.calendarItem(panelDelegate, widgetStyle2, gridPositionCreateSizedDesktopItem2, false));
                // Battery_3 also appears in the small-screen layout with identical WidgetStyle
                // values. There it sits at (0, 2) instead of (0, 3).
                GridPosition gridPositionCreateSizedDesktopItem3 = createSizedDesktopItem(0, 3, 2, 2, 0);
                WidgetStyle widgetStyle3 = new WidgetStyle();
                widgetStyle3.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle3.backgroundColor = "FF8293B1";
                widgetStyle3.backgroundMode = 1;
                widgetStyle3.backgroundImage = "download/image.jpg";
                widgetStyle3.primaryColor = "FF1D2639";
                widgetStyle3.secondaryColor = "FF465975";
                widgetStyle3.accentColor = "FF1D2639";
                widgetStyle3.extraColor = "null";
                DefaultTileView defaultTileView = new DefaultTileView();
                defaultTileView.styleId = "Battery_3";
                arrayList2.add(HomeItem.batteryItem(defaultTileView, widgetStyle3, gridPositionCreateSizedDesktopItem3, false));
                // This clock style is the only one in this layout whose extraColor holds a color
                // value rather than the text "null".
                GridPosition gridPositionCreateSizedDesktopItem4 = createSizedDesktopItem(4, 0, 2, 2, 0);
                WidgetStyle widgetStyle4 = new WidgetStyle();
                widgetStyle4.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle4.backgroundColor = "FF1D2639";
                widgetStyle4.backgroundMode = 1;
                widgetStyle4.backgroundImage = "download/image.jpg";
                widgetStyle4.primaryColor = "FFD9D9D9";
                widgetStyle4.secondaryColor = "FF8293B1";
                widgetStyle4.accentColor = "FFE0E1DD";
                widgetStyle4.extraColor = "FF8293B1";
                ExtraWidget extraWidget = new ExtraWidget();
                extraWidget.styleId = "AnalogClock_4";
                arrayList2.add(HomeItem.analogClockItem(extraWidget, widgetStyle4, gridPositionCreateSizedDesktopItem4, false));
                // Google_9 also appears in the small-screen layout. Its WidgetStyle there matches
                // this one except for secondaryColor, which is 444444 there and FF444444 here.
                GridPosition gridPositionCreateSizedDesktopItem5 = createSizedDesktopItem(2, 2, 4, 1, 0);
                WidgetStyle widgetStyle5 = new WidgetStyle();
                widgetStyle5.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle5.backgroundColor = "FF1D2639";
                widgetStyle5.backgroundMode = 1;
                widgetStyle5.backgroundImage = "download/image.jpg";
                widgetStyle5.primaryColor = "FFE0E1DD";
                widgetStyle5.secondaryColor = "FF444444";
                widgetStyle5.accentColor = "FF8293B1";
                widgetStyle5.extraColor = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.styleId = "Google_9";
                arrayList2.add(HomeItem.googleItem(googleWidget, widgetStyle5, gridPositionCreateSizedDesktopItem5, false));
                // Music_8 is placed at (6, 0) here and at (0, 4) in the small-screen layout, with
                // the same WidgetStyle values in both.
                GridPosition gridPositionCreateSizedDesktopItem6 = createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle widgetStyle6 = new WidgetStyle();
                widgetStyle6.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle6.backgroundColor = "FF1D2639";
                widgetStyle6.backgroundMode = 1;
                widgetStyle6.backgroundImage = "download/image.jpg";
                widgetStyle6.primaryColor = "FFE0E1DD";
                widgetStyle6.secondaryColor = "FF8293B1";
                widgetStyle6.accentColor = "FF465975";
                widgetStyle6.extraColor = "null";
                MultiPhotoSelectListener multiPhotoSelectListener = new MultiPhotoSelectListener();
                multiPhotoSelectListener.styleId = "Music_8";
                arrayList2.add(HomeItem.musicPlayerItem(multiPhotoSelectListener, widgetStyle6, gridPositionCreateSizedDesktopItem6, false));
                // Weather_15 passes 6 as its third argument, the largest value passed in that
                // position anywhere in this method. The small-screen weather widget uses identical
                // WidgetStyle values but a different styleId, Weather_9.
                GridPosition gridPositionCreateSizedDesktopItem7 = createSizedDesktopItem(2, 4, 6, 1, 0);
                WidgetStyle widgetStyle7 = new WidgetStyle();
                widgetStyle7.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle7.backgroundColor = "FF465975";
                widgetStyle7.backgroundMode = 1;
                widgetStyle7.backgroundImage = "download/image.jpg";
                widgetStyle7.primaryColor = "FFE0E1DD";
                widgetStyle7.secondaryColor = "FFE0E1DD";
                widgetStyle7.accentColor = "FF8293B1";
                widgetStyle7.extraColor = "null";
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.styleId = "Weather_15";
                arrayList2.add(HomeItem.weatherItem(weatherWidget, widgetStyle7, gridPositionCreateSizedDesktopItem7, false));
                // This is the only appContainerItem call and the only ShimAdapter holder in this
                // method. The large squarish layout is therefore the only one of the three that
                // contains this widget.
                GridPosition gridPositionCreateSizedDesktopItem8 = createSizedDesktopItem(0, 2, 2, 1, 0);
                WidgetStyle widgetStyle8 = new WidgetStyle();
                widgetStyle8.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle8.backgroundColor = "FF465975";
                widgetStyle8.backgroundMode = 1;
                widgetStyle8.backgroundImage = "download/image.jpg";
                widgetStyle8.primaryColor = "FFE0E1DD";
                widgetStyle8.secondaryColor = "FFE0E1DD";
                widgetStyle8.accentColor = "FF8293B1";
                widgetStyle8.extraColor = "null";
                ShimAdapter shimAdapter = new ShimAdapter();
                shimAdapter.styleId = "App_Container_1";
                arrayList2.add(HomeItem.appContainerItem(shimAdapter, widgetStyle8, gridPositionCreateSizedDesktopItem8, false));
                // Row 3 holds six plain icons from column 2 to 7. They take nextItem() calls 16 to
                // 21, the last six of this branch.
                GridPosition gridPositionCreateDesktopCell15 = createDesktopCell(2, 3, 0);
                PathInfo pathInfoNextItem16 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem16, HomeScreenBuilder.toAppInfo(pathInfoNextItem16), gridPositionCreateDesktopCell15, pathInfoNextItem16.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell16 = createDesktopCell(3, 3, 0);
                PathInfo pathInfoNextItem17 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem17, HomeScreenBuilder.toAppInfo(pathInfoNextItem17), gridPositionCreateDesktopCell16, pathInfoNextItem17.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell17 = createDesktopCell(4, 3, 0);
                PathInfo pathInfoNextItem18 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem18, HomeScreenBuilder.toAppInfo(pathInfoNextItem18), gridPositionCreateDesktopCell17, pathInfoNextItem18.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell18 = createDesktopCell(5, 3, 0);
                PathInfo pathInfoNextItem19 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem19, HomeScreenBuilder.toAppInfo(pathInfoNextItem19), gridPositionCreateDesktopCell18, pathInfoNextItem19.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell19 = createDesktopCell(6, 3, 0);
                PathInfo pathInfoNextItem20 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem20, HomeScreenBuilder.toAppInfo(pathInfoNextItem20), gridPositionCreateDesktopCell19, pathInfoNextItem20.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell20 = createDesktopCell(7, 3, 0);
                PathInfo pathInfoNextItem21 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem21, HomeScreenBuilder.toAppInfo(pathInfoNextItem21), gridPositionCreateDesktopCell20, pathInfoNextItem21.ext, arrayList2);
            } else {
                // The large non-squarish layout makes 15 nextItem() calls, and every themed
                // shortcut uses iconScale 60. Icons and several widgets use second arguments -1 to
                // -4. Row -1 has plain icons at columns 0 to 4 and 6, a themed shortcut at 5, and
                // an addTaskSpec entry at 7.
                GridPosition gridPositionCreateDesktopCell21 = createDesktopCell(0, -1, 0);
                PathInfo pathInfoNextItem22 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem22, HomeScreenBuilder.toAppInfo(pathInfoNextItem22), gridPositionCreateDesktopCell21, pathInfoNextItem22.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell22 = createDesktopCell(1, -1, 0);
                PathInfo pathInfoNextItem23 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem23, HomeScreenBuilder.toAppInfo(pathInfoNextItem23), gridPositionCreateDesktopCell22, pathInfoNextItem23.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell23 = createDesktopCell(2, -1, 0);
                PathInfo pathInfoNextItem24 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem24, HomeScreenBuilder.toAppInfo(pathInfoNextItem24), gridPositionCreateDesktopCell23, pathInfoNextItem24.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell24 = createDesktopCell(3, -1, 0);
                PathInfo pathInfoNextItem25 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem25, HomeScreenBuilder.toAppInfo(pathInfoNextItem25), gridPositionCreateDesktopCell24, pathInfoNextItem25.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell25 = createDesktopCell(4, -1, 0);
                PathInfo pathInfoNextItem26 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem26, HomeScreenBuilder.toAppInfo(pathInfoNextItem26), gridPositionCreateDesktopCell25, pathInfoNextItem26.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell26 = createDesktopCell(5, -1, 0);
                PathInfo pathInfoNextItem27 = this.nextItem();
                // The shortcuts at (5, -1) and (7, -2) use bgColor 465975 with iconColor E0E1DD.
                // The ones at (5, -2), (4, -3) and (5, 3) use bgColor E0E1DD with iconColor
                // 1D2639.
                ThemeConfig themeConfig6 = new ThemeConfig();
                themeConfig6.shapeIndex = 15;
                themeConfig6.iconPackType = "ICON_PACK_STUDIO";
                themeConfig6.shapeCornerRadius = 10;
                themeConfig6.shapeRotation = 0;
                themeConfig6.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig6.bgColor = "465975";
                themeConfig6.bgGradient = null;
                themeConfig6.bgImagePath = "null";
                themeConfig6.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig6.iconColor = "E0E1DD";
                themeConfig6.iconGradient = null;
                themeConfig6.iconImagePath = "null";
                themeConfig6.overlayImagePath = "null";
                themeConfig6.overlayFill = null;
                themeConfig6.iconScale = 60;
                themeConfig6.shadowMode = 1;
                themeConfig6.shadowColor = "80000000";
                themeConfig6.shadowGradient = null;
                themeConfig6.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem27, HomeScreenBuilder.createShortcut(pathInfoNextItem27, themeConfig6), gridPositionCreateDesktopCell26, pathInfoNextItem27.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell27 = createDesktopCell(6, -1, 0);
                PathInfo pathInfoNextItem28 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem28, HomeScreenBuilder.toAppInfo(pathInfoNextItem28), gridPositionCreateDesktopCell27, pathInfoNextItem28.ext, arrayList2);
                // Column 7 of row -1 goes to addTaskSpec with the page list and takes no
                // nextItem() value. The next PathInfo in this branch therefore goes to the icon at
                // (4, -2).
                DrawHelper.addTaskSpec(createDesktopCell(7, -1, 0), arrayList2);
                // In this layout Google_1 takes the start of row -2, with 4 as its third argument,
                // so the icons on that row begin at column 4 rather than column 0.
                GridPosition gridPositionCreateSizedDesktopItem9 = createSizedDesktopItem(0, -2, 4, 1, 0);
                WidgetStyle widgetStyle9 = new WidgetStyle();
                widgetStyle9.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle9.backgroundColor = "FF1D2639";
                widgetStyle9.backgroundMode = 1;
                widgetStyle9.backgroundImage = "download/image.jpg";
                widgetStyle9.primaryColor = "FFE0E1DD";
                widgetStyle9.secondaryColor = "FF465975";
                widgetStyle9.accentColor = "FF8293B1";
                widgetStyle9.extraColor = "null";
                GoogleWidget googleWidget2 = new GoogleWidget();
                googleWidget2.styleId = "Google_1";
                arrayList2.add(HomeItem.googleItem(googleWidget2, widgetStyle9, gridPositionCreateSizedDesktopItem9, false));
                GridPosition gridPositionCreateDesktopCell28 = createDesktopCell(4, -2, 0);
                PathInfo pathInfoNextItem29 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem29, HomeScreenBuilder.toAppInfo(pathInfoNextItem29), gridPositionCreateDesktopCell28, pathInfoNextItem29.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell29 = createDesktopCell(5, -2, 0);
                PathInfo pathInfoNextItem30 = this.nextItem();
                ThemeConfig themeConfig7 = new ThemeConfig();
                themeConfig7.shapeIndex = 15;
                themeConfig7.iconPackType = "ICON_PACK_STUDIO";
                themeConfig7.shapeCornerRadius = 10;
                themeConfig7.shapeRotation = 0;
                themeConfig7.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig7.bgColor = "E0E1DD";
                themeConfig7.bgGradient = null;
                themeConfig7.bgImagePath = "null";
                themeConfig7.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig7.iconColor = "1D2639";
                themeConfig7.iconGradient = null;
                themeConfig7.iconImagePath = "null";
                themeConfig7.overlayImagePath = "null";
                themeConfig7.overlayFill = null;
                themeConfig7.iconScale = 60;
                themeConfig7.shadowMode = 1;
                themeConfig7.shadowColor = "80000000";
                themeConfig7.shadowGradient = null;
                themeConfig7.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem30, HomeScreenBuilder.createShortcut(pathInfoNextItem30, themeConfig7), gridPositionCreateDesktopCell29, pathInfoNextItem30.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell30 = createDesktopCell(6, -2, 0);
                PathInfo pathInfoNextItem31 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem31, HomeScreenBuilder.toAppInfo(pathInfoNextItem31), gridPositionCreateDesktopCell30, pathInfoNextItem31.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell31 = createDesktopCell(7, -2, 0);
                PathInfo pathInfoNextItem32 = this.nextItem();
                ThemeConfig themeConfig8 = new ThemeConfig();
                themeConfig8.shapeIndex = 15;
                themeConfig8.iconPackType = "ICON_PACK_STUDIO";
                themeConfig8.shapeCornerRadius = 10;
                themeConfig8.shapeRotation = 0;
                themeConfig8.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig8.bgColor = "465975";
                themeConfig8.bgGradient = null;
                themeConfig8.bgImagePath = "null";
                themeConfig8.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig8.iconColor = "E0E1DD";
                themeConfig8.iconGradient = null;
                themeConfig8.iconImagePath = "null";
                themeConfig8.overlayImagePath = "null";
                themeConfig8.overlayFill = null;
                themeConfig8.iconScale = 60;
                themeConfig8.shadowMode = 1;
                themeConfig8.shadowColor = "80000000";
                themeConfig8.shadowGradient = null;
                themeConfig8.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem32, HomeScreenBuilder.createShortcut(pathInfoNextItem32, themeConfig8), gridPositionCreateDesktopCell31, pathInfoNextItem32.ext, arrayList2);
                // Row -3 holds two widgets, at first arguments 0 and 2, followed by icons at
                // columns 4 and 5. Together with row -2, these rows use nextItem() calls 8 to 13
                // of this branch.
                GridPosition gridPositionCreateSizedDesktopItem10 = createSizedDesktopItem(0, -3, 2, 1, 0);
                WidgetStyle widgetStyle10 = new WidgetStyle();
                widgetStyle10.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle10.backgroundColor = "FF1D2639";
                widgetStyle10.backgroundMode = 1;
                widgetStyle10.backgroundImage = "download/image.jpg";
                widgetStyle10.primaryColor = "FFE0E1DD";
                widgetStyle10.secondaryColor = "444444";
                widgetStyle10.accentColor = "FFDD0426";
                widgetStyle10.extraColor = "null";
                EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.styleId = "QuickSetting_23";
                arrayList2.add(HomeItem.quickSettingsItem(emptyOverlayItem, widgetStyle10, gridPositionCreateSizedDesktopItem10, false));
                GridPosition gridPositionCreateSizedDesktopItem11 = createSizedDesktopItem(2, -3, 2, 1, 0);
                WidgetStyle widgetStyle11 = new WidgetStyle();
                widgetStyle11.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle11.backgroundColor = "FF465975";
                widgetStyle11.backgroundMode = 1;
                widgetStyle11.backgroundImage = "download/image.jpg";
                widgetStyle11.primaryColor = "FFE0E1DD";
                widgetStyle11.secondaryColor = "444444";
                widgetStyle11.accentColor = "cc0000";
                widgetStyle11.extraColor = "null";
                WidgetBase widgetBase2 = new WidgetBase();
                widgetBase2.styleId = "DeviceInfo_2";
                // DeviceInfo_2 sits at (2, -3) in this layout. Its WidgetStyle here differs from
                // the one shared by the other two layouts, while the holder type and styleId stay
                // the same.
                arrayList2.add(HomeItem.deviceInfoItem(widgetBase2, widgetStyle11, gridPositionCreateSizedDesktopItem11, false));
                GridPosition gridPositionCreateDesktopCell32 = createDesktopCell(4, -3, 0);
                PathInfo pathInfoNextItem33 = this.nextItem();
                ThemeConfig themeConfig9 = new ThemeConfig();
                themeConfig9.shapeIndex = 15;
                themeConfig9.iconPackType = "ICON_PACK_STUDIO";
                themeConfig9.shapeCornerRadius = 10;
                themeConfig9.shapeRotation = 0;
                themeConfig9.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig9.bgColor = "E0E1DD";
                themeConfig9.bgGradient = null;
                themeConfig9.bgImagePath = "null";
                themeConfig9.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig9.iconColor = "1D2639";
                themeConfig9.iconGradient = null;
                themeConfig9.iconImagePath = "null";
                themeConfig9.overlayImagePath = "null";
                themeConfig9.overlayFill = null;
                themeConfig9.iconScale = 60;
                themeConfig9.shadowMode = 1;
                themeConfig9.shadowColor = "80000000";
                themeConfig9.shadowGradient = null;
                themeConfig9.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem33, HomeScreenBuilder.createShortcut(pathInfoNextItem33, themeConfig9), gridPositionCreateDesktopCell32, pathInfoNextItem33.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell33 = createDesktopCell(5, -3, 0);
                PathInfo pathInfoNextItem34 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem34, HomeScreenBuilder.toAppInfo(pathInfoNextItem34), gridPositionCreateDesktopCell33, pathInfoNextItem34.ext, arrayList2);
                // Google_21 sits at (6, -4) and passes 2 and 2 as its next arguments. -4 is the
                // smallest second argument used anywhere in this method.
                GridPosition gridPositionCreateSizedDesktopItem12 = createSizedDesktopItem(6, -4, 2, 2, 0);
                WidgetStyle widgetStyle12 = new WidgetStyle();
                widgetStyle12.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle12.backgroundColor = "FF8293B1";
                widgetStyle12.backgroundMode = 1;
                widgetStyle12.backgroundImage = "download/image.jpg";
                widgetStyle12.primaryColor = "FFE0E1DD";
                widgetStyle12.secondaryColor = "444444";
                widgetStyle12.accentColor = "cc0000";
                widgetStyle12.extraColor = "null";
                GoogleWidget googleWidget3 = new GoogleWidget();
                googleWidget3.styleId = "Google_21";
                arrayList2.add(HomeItem.googleItem(googleWidget3, widgetStyle12, gridPositionCreateSizedDesktopItem12, false));
                // This is the only compassItem call in this method. Its style is the only one
                // whose primary, secondary and accent fields all hold the same value, FFE0E1DD,
                // and the only one whose extraColor is 757479.
                GridPosition gridPositionCreateSizedDesktopItem13 = createSizedDesktopItem(6, 2, 2, 2, 0);
                WidgetStyle widgetStyle13 = new WidgetStyle();
                widgetStyle13.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle13.backgroundColor = "FF465975";
                widgetStyle13.backgroundMode = 1;
                widgetStyle13.backgroundImage = "download/image.jpg";
                widgetStyle13.primaryColor = "FFE0E1DD";
                widgetStyle13.secondaryColor = "FFE0E1DD";
                widgetStyle13.accentColor = "FFE0E1DD";
                widgetStyle13.extraColor = "757479";
                ThemeDialog themeDialog = new ThemeDialog();
                themeDialog.styleId = "Compass_5";
                arrayList2.add(HomeItem.compassItem(themeDialog, widgetStyle13, gridPositionCreateSizedDesktopItem13, false));
                // Row 0 splits differently from the squarish layout. The clock takes first
                // argument 0 with 3 as the next argument, weather follows at 3 with 3, and battery
                // sits at 6 with 2. In the squarish layout the values are 0, 4 and 6 with 4, 2 and
                // 2.
                GridPosition gridPositionCreateSizedDesktopItem14 = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle widgetStyle14 = new WidgetStyle();
                widgetStyle14.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle14.backgroundColor = "FF1D2639";
                widgetStyle14.backgroundMode = 1;
                widgetStyle14.backgroundImage = "download/image.jpg";
                widgetStyle14.primaryColor = "FFE0E1DD";
                widgetStyle14.secondaryColor = "FF465975";
                widgetStyle14.accentColor = "FF8293B1";
                widgetStyle14.extraColor = "null";
                ExtraWidget extraWidget2 = new ExtraWidget();
                extraWidget2.styleId = "AnalogClock_15";
                arrayList2.add(HomeItem.analogClockItem(extraWidget2, widgetStyle14, gridPositionCreateSizedDesktopItem14, false));
                GridPosition gridPositionCreateSizedDesktopItem15 = createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle widgetStyle15 = new WidgetStyle();
                widgetStyle15.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle15.backgroundColor = "FF1D2639";
                widgetStyle15.backgroundMode = 1;
                widgetStyle15.backgroundImage = "download/image.jpg";
                widgetStyle15.primaryColor = "FFE0E1DD";
                widgetStyle15.secondaryColor = "FF465975";
                widgetStyle15.accentColor = "FF8293B1";
                widgetStyle15.extraColor = "null";
                DefaultTileView defaultTileView2 = new DefaultTileView();
                defaultTileView2.styleId = "Battery_1";
                arrayList2.add(HomeItem.batteryItem(defaultTileView2, widgetStyle15, gridPositionCreateSizedDesktopItem15, false));
                GridPosition gridPositionCreateSizedDesktopItem16 = createSizedDesktopItem(3, 0, 3, 2, 0);
                WidgetStyle widgetStyle16 = new WidgetStyle();
                widgetStyle16.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle16.backgroundColor = "FF8293B1";
                widgetStyle16.backgroundMode = 1;
                widgetStyle16.backgroundImage = "download/image.jpg";
                widgetStyle16.primaryColor = "d9d9d9";
                widgetStyle16.secondaryColor = "444444";
                widgetStyle16.accentColor = "FF1D2639";
                widgetStyle16.extraColor = "null";
                WeatherWidget weatherWidget2 = new WeatherWidget();
                weatherWidget2.styleId = "Weather_10";
                arrayList2.add(HomeItem.weatherItem(weatherWidget2, widgetStyle16, gridPositionCreateSizedDesktopItem16, false));
                // This is the only aiItem call and the only LiteQuoteWidget holder in this method,
                // so this layout is the only one that contains that widget.
                GridPosition gridPositionCreateSizedDesktopItem17 = createSizedDesktopItem(0, 2, 3, 2, 0);
                WidgetStyle widgetStyle17 = new WidgetStyle();
                widgetStyle17.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle17.backgroundColor = "FF8293B1";
                widgetStyle17.backgroundMode = 1;
                widgetStyle17.backgroundImage = "download/image.jpg";
                widgetStyle17.primaryColor = "FFE0E1DD";
                widgetStyle17.secondaryColor = "FF465975";
                widgetStyle17.accentColor = "FF1D2639";
                widgetStyle17.extraColor = "null";
                LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
                liteQuoteWidget.styleId = "Ai_2";
                arrayList2.add(HomeItem.aiItem(liteQuoteWidget, widgetStyle17, gridPositionCreateSizedDesktopItem17, false));
                // Two quick-settings widgets share this layout, QuickSetting_23 at (0, -3) and
                // QuickSetting_2 here. Each has its own EmptyOverlayItem holder and its own
                // WidgetStyle.
                GridPosition gridPositionCreateSizedDesktopItem18 = createSizedDesktopItem(3, 2, 2, 2, 0);
                WidgetStyle widgetStyle18 = new WidgetStyle();
                widgetStyle18.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle18.backgroundColor = "FF1D2639";
                widgetStyle18.backgroundMode = 1;
                widgetStyle18.backgroundImage = "download/image.jpg";
                widgetStyle18.primaryColor = "d9d9d9";
                widgetStyle18.secondaryColor = "444444";
                widgetStyle18.accentColor = "cc0000";
                widgetStyle18.extraColor = "null";
                EmptyOverlayItem emptyOverlayItem2 = new EmptyOverlayItem();
                emptyOverlayItem2.styleId = "QuickSetting_2";
                arrayList2.add(HomeItem.quickSettingsItem(emptyOverlayItem2, widgetStyle18, gridPositionCreateSizedDesktopItem18, false));
                // The last two cells of this branch both use column 5, at second arguments 2 and
                // 3. The first is a plain icon and the second a themed shortcut, taking nextItem()
                // calls 14 and 15 of this branch.
                GridPosition gridPositionCreateDesktopCell34 = createDesktopCell(5, 2, 0);
                PathInfo pathInfoNextItem35 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfoNextItem35, HomeScreenBuilder.toAppInfo(pathInfoNextItem35), gridPositionCreateDesktopCell34, pathInfoNextItem35.ext, arrayList2);
                GridPosition gridPositionCreateDesktopCell35 = createDesktopCell(5, 3, 0);
                PathInfo pathInfoNextItem36 = this.nextItem();
                ThemeConfig themeConfig10 = new ThemeConfig();
                themeConfig10.shapeIndex = 15;
                themeConfig10.iconPackType = "ICON_PACK_STUDIO";
                themeConfig10.shapeCornerRadius = 10;
                themeConfig10.shapeRotation = 0;
                themeConfig10.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig10.bgColor = "E0E1DD";
                themeConfig10.bgGradient = null;
                themeConfig10.bgImagePath = "null";
                themeConfig10.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig10.iconColor = "1D2639";
                themeConfig10.iconGradient = null;
                themeConfig10.iconImagePath = "null";
                themeConfig10.overlayImagePath = "null";
                themeConfig10.overlayFill = null;
                themeConfig10.iconScale = 60;
                themeConfig10.shadowMode = 1;
                themeConfig10.shadowColor = "80000000";
                themeConfig10.shadowGradient = null;
                themeConfig10.shadowImagePath = "null";
                DrawHelper.addTaskEntry(pathInfoNextItem36, HomeScreenBuilder.createShortcut(pathInfoNextItem36, themeConfig10), gridPositionCreateDesktopCell35, pathInfoNextItem36.ext, arrayList2);
            }
        } else {
            // This layout covers every screen that is not large. It makes 7 nextItem() calls,
            // filling columns 0 to 3 of rows -1 and -2, against columns 0 to 7 in the large
            // layouts. Only (3, -1) is a themed shortcut.
            GridPosition gridPositionCreateDesktopCell36 = createDesktopCell(0, -1, 0);
            PathInfo pathInfoNextItem37 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfoNextItem37, HomeScreenBuilder.toAppInfo(pathInfoNextItem37), gridPositionCreateDesktopCell36, pathInfoNextItem37.ext, arrayList2);
            GridPosition gridPositionCreateDesktopCell37 = createDesktopCell(1, -1, 0);
            PathInfo pathInfoNextItem38 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfoNextItem38, HomeScreenBuilder.toAppInfo(pathInfoNextItem38), gridPositionCreateDesktopCell37, pathInfoNextItem38.ext, arrayList2);
            GridPosition gridPositionCreateDesktopCell38 = createDesktopCell(2, -1, 0);
            PathInfo pathInfoNextItem39 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfoNextItem39, HomeScreenBuilder.toAppInfo(pathInfoNextItem39), gridPositionCreateDesktopCell38, pathInfoNextItem39.ext, arrayList2);
            GridPosition gridPositionCreateDesktopCell39 = createDesktopCell(3, -1, 0);
            PathInfo pathInfoNextItem40 = this.nextItem();
            // iconScale is 60 here, as in the large non-squarish branch. The pair bgColor 8293B1
            // with iconColor 1D2639 matches columns 3 and 5 of row -2 in the squarish layout,
            // which differ only in their scale of 50.
            ThemeConfig themeConfig11 = new ThemeConfig();
            themeConfig11.shapeIndex = 15;
            themeConfig11.iconPackType = "ICON_PACK_STUDIO";
            themeConfig11.shapeCornerRadius = 10;
            themeConfig11.shapeRotation = 0;
            themeConfig11.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig11.bgColor = "8293B1";
            themeConfig11.bgGradient = null;
            themeConfig11.bgImagePath = "null";
            themeConfig11.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig11.iconColor = "1D2639";
            themeConfig11.iconGradient = null;
            themeConfig11.iconImagePath = "null";
            themeConfig11.overlayImagePath = "null";
            themeConfig11.overlayFill = null;
            themeConfig11.iconScale = 60;
            themeConfig11.shadowMode = 1;
            themeConfig11.shadowColor = "80000000";
            themeConfig11.shadowGradient = null;
            themeConfig11.shadowImagePath = "null";
            DrawHelper.addTaskEntry(pathInfoNextItem40, HomeScreenBuilder.createShortcut(pathInfoNextItem40, themeConfig11), gridPositionCreateDesktopCell39, pathInfoNextItem40.ext, arrayList2);
            // Row -2 repeats row -1's plain icons for columns 0 to 2. These take nextItem() calls
            // 5 to 7, the last of this branch.
            GridPosition gridPositionCreateDesktopCell40 = createDesktopCell(0, -2, 0);
            PathInfo pathInfoNextItem41 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfoNextItem41, HomeScreenBuilder.toAppInfo(pathInfoNextItem41), gridPositionCreateDesktopCell40, pathInfoNextItem41.ext, arrayList2);
            GridPosition gridPositionCreateDesktopCell41 = createDesktopCell(1, -2, 0);
            PathInfo pathInfoNextItem42 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfoNextItem42, HomeScreenBuilder.toAppInfo(pathInfoNextItem42), gridPositionCreateDesktopCell41, pathInfoNextItem42.ext, arrayList2);
            GridPosition gridPositionCreateDesktopCell42 = createDesktopCell(2, -2, 0);
            PathInfo pathInfoNextItem43 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfoNextItem43, HomeScreenBuilder.toAppInfo(pathInfoNextItem43), gridPositionCreateDesktopCell42, pathInfoNextItem43.ext, arrayList2);
            // Column 3 of row -2 goes to addTaskSpec, as column 7 of row -1 does in the large
            // non-squarish layout. No PathInfo is consumed for this cell.
            DrawHelper.addTaskSpec(createDesktopCell(3, -2, 0), arrayList2);
            // This layout reuses DeviceInfo_2, Calender_18, Battery_3 and Music_8 with the same
            // WidgetStyle values as the squarish layout. Only the calendar keeps the same position
            // in both, (0, 0) with 4 and 2 as its next arguments.
            GridPosition gridPositionCreateSizedDesktopItem19 = createSizedDesktopItem(2, 5, 2, 1, 0);
            WidgetStyle widgetStyle19 = new WidgetStyle();
            widgetStyle19.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle19.backgroundColor = "FF8293B1";
            widgetStyle19.backgroundMode = 1;
            widgetStyle19.backgroundImage = "download/image.jpg";
            widgetStyle19.primaryColor = "FF1D2639";
            widgetStyle19.secondaryColor = "FFFFFFFF";
            widgetStyle19.accentColor = "FF121212";
            widgetStyle19.extraColor = "null";
            WidgetBase widgetBase3 = new WidgetBase();
            widgetBase3.styleId = "DeviceInfo_2";
            arrayList2.add(HomeItem.deviceInfoItem(widgetBase3, widgetStyle19, gridPositionCreateSizedDesktopItem19, false));
            GridPosition gridPositionCreateSizedDesktopItem20 = createSizedDesktopItem(0, 0, 4, 2, 0);
            WidgetStyle widgetStyle20 = new WidgetStyle();
            widgetStyle20.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle20.backgroundColor = "FF1D2639";
            widgetStyle20.backgroundMode = 1;
            widgetStyle20.backgroundImage = "download/image.jpg";
            widgetStyle20.primaryColor = "FFE0E1DD";
            widgetStyle20.secondaryColor = "FF465975";
            widgetStyle20.accentColor = "FF8293B1";
            widgetStyle20.extraColor = "null";
            PanelDelegate panelDelegate2 = new PanelDelegate();
            panelDelegate2.styleId = "Calender_18";
            arrayList2.add(HomeItem.calendarItem(panelDelegate2, widgetStyle20, gridPositionCreateSizedDesktopItem20, false));
            GridPosition gridPositionCreateSizedDesktopItem21 = createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle widgetStyle21 = new WidgetStyle();
            widgetStyle21.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle21.backgroundColor = "FF8293B1";
            widgetStyle21.backgroundMode = 1;
            widgetStyle21.backgroundImage = "download/image.jpg";
            widgetStyle21.primaryColor = "FF1D2639";
            widgetStyle21.secondaryColor = "FF465975";
            widgetStyle21.accentColor = "FF1D2639";
            widgetStyle21.extraColor = "null";
            DefaultTileView defaultTileView3 = new DefaultTileView();
            defaultTileView3.styleId = "Battery_3";
            arrayList2.add(HomeItem.batteryItem(defaultTileView3, widgetStyle21, gridPositionCreateSizedDesktopItem21, false));
            // AnalogClock_4 is the same styleId as the squarish clock. Its WidgetStyle matches
            // that one except that primaryColor is written d9d9d9 here instead of FFD9D9D9.
            GridPosition gridPositionCreateSizedDesktopItem22 = createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle widgetStyle22 = new WidgetStyle();
            widgetStyle22.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle22.backgroundColor = "FF1D2639";
            widgetStyle22.backgroundMode = 1;
            widgetStyle22.backgroundImage = "download/image.jpg";
            widgetStyle22.primaryColor = "d9d9d9";
            widgetStyle22.secondaryColor = "FF8293B1";
            widgetStyle22.accentColor = "FFE0E1DD";
            widgetStyle22.extraColor = "FF8293B1";
            ExtraWidget extraWidget3 = new ExtraWidget();
            extraWidget3.styleId = "AnalogClock_4";
            arrayList2.add(HomeItem.analogClockItem(extraWidget3, widgetStyle22, gridPositionCreateSizedDesktopItem22, false));
            // At (0, 6) with 4 and 1 as its next arguments, Google_9 has the largest second
            // argument in this layout. It is also the last widget added to the page list before
            // the weather widget.
            GridPosition gridPositionCreateSizedDesktopItem23 = createSizedDesktopItem(0, 6, 4, 1, 0);
            WidgetStyle widgetStyle23 = new WidgetStyle();
            widgetStyle23.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle23.backgroundColor = "FF1D2639";
            widgetStyle23.backgroundMode = 1;
            widgetStyle23.backgroundImage = "download/image.jpg";
            widgetStyle23.primaryColor = "FFE0E1DD";
            widgetStyle23.secondaryColor = "444444";
            widgetStyle23.accentColor = "FF8293B1";
            widgetStyle23.extraColor = "null";
            GoogleWidget googleWidget4 = new GoogleWidget();
            googleWidget4.styleId = "Google_9";
            arrayList2.add(HomeItem.googleItem(googleWidget4, widgetStyle23, gridPositionCreateSizedDesktopItem23, false));
            // Music_8 at (0, 4) uses exactly the style of the squarish layout's music widget,
            // which sits at (6, 0).
            GridPosition gridPositionCreateSizedDesktopItem24 = createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle widgetStyle24 = new WidgetStyle();
            widgetStyle24.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle24.backgroundColor = "FF1D2639";
            widgetStyle24.backgroundMode = 1;
            widgetStyle24.backgroundImage = "download/image.jpg";
            widgetStyle24.primaryColor = "FFE0E1DD";
            widgetStyle24.secondaryColor = "FF8293B1";
            widgetStyle24.accentColor = "FF465975";
            widgetStyle24.extraColor = "null";
            MultiPhotoSelectListener multiPhotoSelectListener2 = new MultiPhotoSelectListener();
            multiPhotoSelectListener2.styleId = "Music_8";
            arrayList2.add(HomeItem.musicPlayerItem(multiPhotoSelectListener2, widgetStyle24, gridPositionCreateSizedDesktopItem24, false));
            // Weather_9 shares every WidgetStyle value with the squarish layout's Weather_15 but
            // has a different styleId. It also passes 2 as its third argument there instead of 6.
            GridPosition gridPositionCreateSizedDesktopItem25 = createSizedDesktopItem(2, 4, 2, 1, 0);
            WidgetStyle widgetStyle25 = new WidgetStyle();
            widgetStyle25.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle25.backgroundColor = "FF465975";
            widgetStyle25.backgroundMode = 1;
            widgetStyle25.backgroundImage = "download/image.jpg";
            widgetStyle25.primaryColor = "FFE0E1DD";
            widgetStyle25.secondaryColor = "FFE0E1DD";
            widgetStyle25.accentColor = "FF8293B1";
            widgetStyle25.extraColor = "null";
            WeatherWidget weatherWidget3 = new WeatherWidget();
            weatherWidget3.styleId = "Weather_9";
            arrayList2.add(HomeItem.weatherItem(weatherWidget3, widgetStyle25, gridPositionCreateSizedDesktopItem25, false));
        }
        // The page list is added as one element, so the outer list holds lists rather than items.
        // These last lines run whichever branch was taken, so the result always has two elements.
        arrayList.add(arrayList2);
        // buildWidgets12() runs only after this page is fully built. Any effect it has on this
        // instance therefore comes after all of this method's nextItem() calls.
        arrayList.add(buildWidgets12());
        // Nothing is cached. Each call to buildWidgets8() builds every config, style and holder
        // again and makes 21, 15 or 7 fresh nextItem() calls, depending on the branch taken.
        return arrayList;
    }
}
