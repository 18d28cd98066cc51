package app.widget;

import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import app.shim.ShimAdapter;
import app.badge.DrawHelper;
import app.compat.DefaultTileView;
import app.binding.PathInfo;
import ui.panel.PanelDelegate;
import app.color.ColorSpec;
import ui.base.ThemeDialog;
import app.config.LauncherUtils;
import app.widget.base.WidgetBase;
import facts.FactsWidget;
import folder.CircleLayout;
import folder.SpacerWidget;
import game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.home.HomeScreenBuilder;
import ui.settings.DefaultSettingsPage;
import items.DesktopItemSpec;
import items.ProductFlavorsDimension;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.drawer.DefaultDrawer;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import overlay.EmptyOverlayItem;
import shortcut.ShortcutConfig;
import app.ui.model.WidgetStyle;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;

import java.util.ArrayList;

/**
 * One home-screen preset built on HomeScreenBuilder. buildItemList lays out two pages in one of
 * three shapes: large and squarish, large otherwise, and small. The choice comes from
 * LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish(). Widget and icon colors are
 * repeated literals in every style block, so a palette change means editing each block by hand.
 */
public final class IconPackPresets extends HomeScreenBuilder {

    // Builds the preset's first page, merges it into the page list and then fills the second page.
    private final ArrayList buildItemList() {
        // allCategories is the value returned. The list nestList gives back for the second page is
        // added to it only at the very end, after every second-page item is in place. firstPage
        // collects the first page's items, and all of them are added before nestList is called.
        ArrayList allCategories = new ArrayList<>();
        ArrayList firstPage = new ArrayList<>();
        // These two checks are evaluated again before the second page is filled instead of being
        // stored. Both pages assume the answers match both times. If they could differ, one
        // layout's first page would be paired with another layout's second page.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Read the first four arguments as column, row, width and height. The sized items
                // in this branch then tile columns 0 to 7 of rows 0 to 3 with no gap or overlap.
                // Rows 0–1 hold the 4-wide calendar at 0, the battery at 4 and the clock at 6.
                // Rows 2–3 hold photos at 0, the game at 2, the 2×1 app container above the 2×1
                // quick setting at 4, and this music widget at 6. Resizing one item means shifting
                // its neighbours. The last argument is 0 for every first-page item and 1 for every
                // second-page item; keep it matched to the list the item is added to.
                DesktopItemSpec meditationSpec = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                WidgetStyle meditation = new WidgetStyle();
                meditation.backgroundType = "ID_BACKGROUND_COLOR";
                meditation.backgroundColor = "FFE7DBEF";
                meditation.backgroundStyle = 1;
                meditation.backgroundImage = "download/image.jpg";
                meditation.primaryColor = "FFE7DBEF";
                meditation.secondaryColor = "FFA56ABD";
                meditation.accentColor = "FF49225B";
                // tertiaryColor is the four-character string "null", not the null reference. The
                // shortcut configs use the real null for their gradients. Anything that reads
                // these fields sees two different values, so keep the form already used by the
                // entry being edited.
                meditation.tertiaryColor = "null";
                MultiPhotoSelectListener meditationInfo = new MultiPhotoSelectListener();
                // Info classes are paired with factories the same way on both pages. Music widgets
                // get a MultiPhotoSelectListener, calendars a PanelDelegate, clocks an
                // ExtraWidget, batteries a DefaultTileView and quick settings an EmptyOverlayItem.
                // A new widget block should reuse the pair from an existing block of the same
                // kind.
                meditationInfo.styleId = "Music_8";
                firstPage.add(ProductFlavorsDimension.createMusicWidget(meditationInfo, meditation, meditationSpec, false));

                DesktopItemSpec eventSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 0);
                WidgetStyle event = new WidgetStyle();
                event.backgroundType = "ID_BACKGROUND_COLOR";
                event.backgroundColor = "FF6E3482";
                event.backgroundStyle = 1;
                event.backgroundImage = "download/image.jpg";
                event.primaryColor = "FFF5EBFA";
                event.secondaryColor = "FF49225B";
                event.accentColor = "FFE7DBEF";
                event.tertiaryColor = "null";
                PanelDelegate eventInfo = new PanelDelegate();
                // The style id is spelled "Calender_7" in all three calendar blocks. It is a plain
                // string, so any change has to be made identically in each.
                eventInfo.styleId = "Calender_7";
                firstPage.add(ProductFlavorsDimension.createCalendarWidget(eventInfo, event, eventSpec, false));

                // The local names in many blocks do not match what is built. This block adds the
                // AnalogClock_26 clock through createClockWidgetWithWindow. Locate a widget by its
                // factory and styleId, not by the variable names.
                DesktopItemSpec trophySpec = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle trophy = new WidgetStyle();
                trophy.backgroundType = "ID_BACKGROUND_COLOR";
                trophy.backgroundColor = "FFA56ABD";
                trophy.backgroundStyle = 1;
                trophy.backgroundImage = "download/image.jpg";
                trophy.primaryColor = "FF6E3482";
                trophy.secondaryColor = "FFE7DBEF";
                trophy.accentColor = "FF49225B";
                // On the first page only this clock and its small-screen copy set a tertiary color
                // other than "null", and both use "666666".
                trophy.tertiaryColor = "666666";
                ExtraWidget trophyInfo = new ExtraWidget();
                trophyInfo.styleId = "AnalogClock_26";
                firstPage.add(ProductFlavorsDimension.createClockWidgetWithWindow(trophyInfo, trophy, trophySpec, false));

                DesktopItemSpec batterySpec = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
                WidgetStyle battery = new WidgetStyle();
                battery.backgroundType = "ID_BACKGROUND_COLOR";
                battery.backgroundColor = "FFF5EBFA";
                battery.backgroundStyle = 1;
                battery.backgroundImage = "download/image.jpg";
                battery.primaryColor = "FFA56ABD";
                battery.secondaryColor = "FFF5EBFA";
                battery.accentColor = "FF49225B";
                battery.tertiaryColor = "null";
                DefaultTileView batteryInfo = new DefaultTileView();
                batteryInfo.styleId = "Battery_1";
                firstPage.add(ProductFlavorsDimension.createBatteryWidget(batteryInfo, battery, batterySpec, false));

                // This search widget is 8 wide and 1 high on row 6, so it spans the full squarish
                // grid below the widget block. Rows 4 and 5 hold no sized item in this branch.
                DesktopItemSpec googleSpec = HomeScreenBuilder.createSizedDesktopItem(0, 6, 8, 1, 0);
                WidgetStyle google = new WidgetStyle();
                google.backgroundType = "ID_BACKGROUND_COLOR";
                google.backgroundColor = "FF49225B";
                google.backgroundStyle = 1;
                google.backgroundImage = "download/image.jpg";
                google.primaryColor = "FF6E3482";
                google.secondaryColor = "FFF5EBFA";
                google.accentColor = "FFA56ABD";
                google.tertiaryColor = "null";
                GoogleWidget googleInfo = new GoogleWidget();
                googleInfo.styleId = "Google_3";
                firstPage.add(ProductFlavorsDimension.createGoogleWidget(googleInfo, google, googleSpec, false));

                DesktopItemSpec appContainerSpec = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 1, 0);
                WidgetStyle appContainer = new WidgetStyle();
                appContainer.backgroundType = "ID_BACKGROUND_COLOR";
                appContainer.backgroundColor = "FF49225B";
                appContainer.backgroundStyle = 1;
                appContainer.backgroundImage = "download/image.jpg";
                appContainer.primaryColor = "FFE7DBEF";
                appContainer.secondaryColor = "444444";
                appContainer.accentColor = "cc0000";
                appContainer.tertiaryColor = "null";
                ShimAdapter shimAdapterCell = new ShimAdapter();
                shimAdapterCell.styleId = "App_Container_1";
                firstPage.add(ProductFlavorsDimension.createAppContainer(shimAdapterCell, appContainer, appContainerSpec, false));

                DesktopItemSpec gameSpec = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle game = new WidgetStyle();
                game.backgroundType = "ID_BACKGROUND_COLOR";
                game.backgroundColor = "FFE7DBEF";
                game.backgroundStyle = 1;
                game.backgroundImage = "download/image.jpg";
                game.primaryColor = "FF6E3482";
                game.secondaryColor = "FF6E3482";
                game.accentColor = "FFE7DBEF";
                game.tertiaryColor = "null";
                RockPaperScissorsWidget gameInfo = new RockPaperScissorsWidget();
                gameInfo.styleId = "RockPaperScissors";
                firstPage.add(ProductFlavorsDimension.createRockPaperScissorsWidget(gameInfo, game, gameSpec, false));

                DesktopItemSpec quickSettingsSpec = HomeScreenBuilder.createSizedDesktopItem(4, 3, 2, 1, 0);
                WidgetStyle quickSettings = new WidgetStyle();
                quickSettings.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings.backgroundColor = "FF6E3482";
                quickSettings.backgroundStyle = 1;
                quickSettings.backgroundImage = "download/image.jpg";
                quickSettings.primaryColor = "FFE7DBEF";
                quickSettings.secondaryColor = "444444";
                quickSettings.accentColor = "cc0000";
                quickSettings.tertiaryColor = "null";
                EmptyOverlayItem quickSettingsInfo = new EmptyOverlayItem();
                quickSettingsInfo.styleId = "QuickSetting_23";
                firstPage.add(ProductFlavorsDimension.createQuickSettingWidget(quickSettingsInfo, quickSettings, quickSettingsSpec, false));

                DesktopItemSpec photoSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle photo = new WidgetStyle();
                photo.backgroundType = "ID_BACKGROUND_COLOR";
                photo.backgroundColor = "1a1a1a";
                photo.backgroundStyle = 1;
                photo.backgroundImage = "download/image.jpg";
                photo.primaryColor = "d9d9d9";
                photo.secondaryColor = "444444";
                photo.accentColor = "cc0000";
                photo.tertiaryColor = "null";
                PhotosWidget photosInfo = new PhotosWidget();
                photosInfo.styleId = "Photos_1";
                firstPage.add(ProductFlavorsDimension.createPhotoWidget(photosInfo, photo, photoSpec, false));

                // The eight app cells share the second argument -2 and take first arguments 0
                // through 7, one for each column of the 8-wide grid. They take getNextItem()
                // results in the order written. This page draws 8 items and the second page 4
                // more, 12 in all for this layout, so moving a block changes its place in that
                // sequence.
                DesktopItemSpec appRow0 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                PathInfo app0 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), appRow0, app0.ext, firstPage);

                DesktopItemSpec appRow1 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                PathInfo app1 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appRow1, app1.ext, firstPage);

                DesktopItemSpec appRow2 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                PathInfo app2 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appRow2, app2.ext, firstPage);

                DesktopItemSpec appRow3 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                PathInfo app3 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appRow3, app3.ext, firstPage);

                DesktopItemSpec appRow4 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                PathInfo app4 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appRow4, app4.ext, firstPage);

                DesktopItemSpec appRow5 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                PathInfo app5 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appRow5, app5.ext, firstPage);

                DesktopItemSpec appRow6 = HomeScreenBuilder.createDesktopCell(6, -2, 0);
                PathInfo app6 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appRow6, app6.ext, firstPage);

                DesktopItemSpec appRow7 = HomeScreenBuilder.createDesktopCell(7, -2, 0);
                PathInfo app7 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appRow7, app7.ext, firstPage);
            } else {
                // appendSpecWithCount receives firstPage together with 4, 5, 0, and its result is
                // the spec for the first dock app. Read as column and row, the seven app cells in
                // this branch fill columns 3 to 6 of rows 4 and 5 except (4, 5), the pair passed
                // here. That completes an 8-cell block beside the 3-wide Google_15 widget at
                // columns 0–2.
                DesktopItemSpec dockGrid0 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(6, 5, 0), firstPage, 4, 5, 0);
                PathInfo app0 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), dockGrid0, app0.ext, firstPage);

                // These cells are not created left to right. The order is (6,5), (6,4), (5,4),
                // (4,4), (3,5), (3,4), (5,5), and each getNextItem() call follows it, so
                // reordering the blocks moves items between cells. This branch draws 7 items here
                // and 10 on the second page, 17 in all.
                DesktopItemSpec dockGrid1 = HomeScreenBuilder.createDesktopCell(6, 4, 0);
                PathInfo app1 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), dockGrid1, app1.ext, firstPage);

                DesktopItemSpec dockGrid2 = HomeScreenBuilder.createDesktopCell(5, 4, 0);
                PathInfo app2 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), dockGrid2, app2.ext, firstPage);

                DesktopItemSpec dockGrid3 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
                PathInfo app3 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), dockGrid3, app3.ext, firstPage);

                DesktopItemSpec dockGrid4 = HomeScreenBuilder.createDesktopCell(3, 5, 0);
                PathInfo app4 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), dockGrid4, app4.ext, firstPage);

                DesktopItemSpec dockGrid5 = HomeScreenBuilder.createDesktopCell(3, 4, 0);
                PathInfo app5 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), dockGrid5, app5.ext, firstPage);

                DesktopItemSpec dockGrid6 = HomeScreenBuilder.createDesktopCell(5, 5, 0);
                PathInfo app6 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), dockGrid6, app6.ext, firstPage);

                // In this branch the grid is 7 columns wide, 0 to 6. Rows 0–1 hold the clock at 0,
                // the battery at 2 and this 3-wide calendar at 4. Rows 2–3 hold the weather at 0
                // and a 3-wide music widget at 4, which leaves columns 2 and 3 open.
                DesktopItemSpec weekreportSpec = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                WidgetStyle weekreport = new WidgetStyle();
                weekreport.backgroundType = "ID_BACKGROUND_COLOR";
                weekreport.backgroundColor = "FFA56ABD";
                weekreport.backgroundStyle = 1;
                weekreport.backgroundImage = "download/image.jpg";
                weekreport.primaryColor = "FF49225B";
                weekreport.secondaryColor = "FFE7DBEF";
                weekreport.accentColor = "FF6E3482";
                weekreport.tertiaryColor = "null";
                PanelDelegate weekreportInfo = new PanelDelegate();
                weekreportInfo.styleId = "Calender_7";
                firstPage.add(ProductFlavorsDimension.createCalendarWidget(weekreportInfo, weekreport, weekreportSpec, false));

                DesktopItemSpec dailyreportSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle dailyreport = new WidgetStyle();
                dailyreport.backgroundType = "ID_BACKGROUND_COLOR";
                dailyreport.backgroundColor = "FF49225B";
                dailyreport.backgroundStyle = 1;
                dailyreport.backgroundImage = "download/image.jpg";
                dailyreport.primaryColor = "FFE7DBEF";
                dailyreport.secondaryColor = "FFA56ABD";
                dailyreport.accentColor = "FF6E3482";
                dailyreport.tertiaryColor = "null";
                WeatherWidget dailyreportInfo = new WeatherWidget();
                dailyreportInfo.styleId = "Weather_2";
                firstPage.add(ProductFlavorsDimension.createWeatherWidget(dailyreportInfo, dailyreport, dailyreportSpec, false));

                DesktopItemSpec meditationSpec1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle meditation1 = new WidgetStyle();
                meditation1.backgroundType = "ID_BACKGROUND_COLOR";
                meditation1.backgroundColor = "FF6E3482";
                meditation1.backgroundStyle = 1;
                meditation1.backgroundImage = "download/image.jpg";
                meditation1.primaryColor = "FFE7DBEF";
                meditation1.secondaryColor = "FF49225B";
                meditation1.accentColor = "FFA56ABD";
                meditation1.tertiaryColor = "null";
                ExtraWidget meditationInfo1 = new ExtraWidget();
                meditationInfo1.styleId = "AnalogClock_5";
                firstPage.add(ProductFlavorsDimension.createClockWidgetWithWindow(meditationInfo1, meditation1, meditationSpec1, false));

                DesktopItemSpec aqiSpec = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle aqi = new WidgetStyle();
                aqi.backgroundType = "ID_BACKGROUND_COLOR";
                aqi.backgroundColor = "FFE7DBEF";
                aqi.backgroundStyle = 1;
                aqi.backgroundImage = "download/image.jpg";
                aqi.primaryColor = "FF49225B";
                aqi.secondaryColor = "FF6E3482";
                aqi.accentColor = "FFA56ABD";
                aqi.tertiaryColor = "null";
                DefaultTileView aqiInfo = new DefaultTileView();
                aqiInfo.styleId = "Battery_7";
                firstPage.add(ProductFlavorsDimension.createBatteryWidget(aqiInfo, aqi, aqiSpec, false));

                DesktopItemSpec dailyGoalsSpec = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle dailyGoals = new WidgetStyle();
                dailyGoals.backgroundType = "ID_BACKGROUND_COLOR";
                dailyGoals.backgroundColor = "FFA56ABD";
                dailyGoals.backgroundStyle = 1;
                dailyGoals.backgroundImage = "download/image.jpg";
                dailyGoals.primaryColor = "FFE7DBEF";
                dailyGoals.secondaryColor = "FF49225B";
                dailyGoals.accentColor = "FF6E3482";
                dailyGoals.tertiaryColor = "null";
                GoogleWidget dailyGoalsInfo = new GoogleWidget();
                dailyGoalsInfo.styleId = "Google_15";
                firstPage.add(ProductFlavorsDimension.createGoogleWidget(dailyGoalsInfo, dailyGoals, dailyGoalsSpec, false));

                DesktopItemSpec neuralReportSpec = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 0);
                WidgetStyle neuralReport = new WidgetStyle();
                neuralReport.backgroundType = "ID_BACKGROUND_COLOR";
                neuralReport.backgroundColor = "FF6E3482";
                neuralReport.backgroundStyle = 1;
                neuralReport.backgroundImage = "download/image.jpg";
                neuralReport.primaryColor = "FF6E3482";
                neuralReport.secondaryColor = "FFE7DBEF";
                neuralReport.accentColor = "FFE7DBEF";
                neuralReport.tertiaryColor = "null";
                MultiPhotoSelectListener neuralReportInfo = new MultiPhotoSelectListener();
                neuralReportInfo.styleId = "Music_8";
                firstPage.add(ProductFlavorsDimension.createMusicWidget(neuralReportInfo, neuralReport, neuralReportSpec, false));
            }
        } else {
            // On small screens the grid is 4 columns wide. This search widget sits on row -1,
            // above the items that fill rows 0 to 5. The calendar and clock take rows 0–1, the
            // battery and weather rows 2–3, and the dock icons and music widget rows 4–5.
            DesktopItemSpec googleSpec1 = HomeScreenBuilder.createSizedDesktopItem(0, -1, 4, 1, 0);
            WidgetStyle google1 = new WidgetStyle();
            google1.backgroundType = "ID_BACKGROUND_COLOR";
            google1.backgroundColor = "FF49225B";
            google1.backgroundStyle = 1;
            google1.backgroundImage = "download/image.jpg";
            google1.primaryColor = "FFF5EBFA";
            google1.secondaryColor = "FFA56ABD";
            google1.accentColor = "FFA56ABD";
            google1.tertiaryColor = "null";
            GoogleWidget googleInfo1 = new GoogleWidget();
            googleInfo1.styleId = "Google_3";
            firstPage.add(ProductFlavorsDimension.createGoogleWidget(googleInfo1, google1, googleSpec1, false));

            DesktopItemSpec batterySpec1 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle battery1 = new WidgetStyle();
            battery1.backgroundType = "ID_BACKGROUND_COLOR";
            battery1.backgroundColor = "FFF5EBFA";
            battery1.backgroundStyle = 1;
            battery1.backgroundImage = "download/image.jpg";
            battery1.primaryColor = "FFA56ABD";
            battery1.secondaryColor = "FFF5EBFA";
            battery1.accentColor = "FF49225B";
            battery1.tertiaryColor = "null";
            DefaultTileView batteryInfo1 = new DefaultTileView();
            batteryInfo1.styleId = "Battery_1";
            firstPage.add(ProductFlavorsDimension.createBatteryWidget(batteryInfo1, battery1, batterySpec1, false));

            // Small-screen icons are built with createShortcut from a ShortcutConfig and added
            // with addTaskEntry. The large layouts use toAppInfo with addTaskEntryAtCenter and
            // carry no per-icon style. Every fill type here is a *_COLOR value with its matching
            // gradient left null. Only bgColor, primaryColor and secondaryColor differ between
            // icons. Those colors have six hex digits, while labelColor has eight.
            DesktopItemSpec dockIcon0 = HomeScreenBuilder.createDesktopCell(0, 4, 0);
            // The icons take getNextItem() results in the order (0,4), (1,5), (1,4). That is 3
            // items on this page and 2 on the second, 5 in all for small screens.
            PathInfo dockIconApp0 = getNextItem();
            ShortcutConfig dockConfig0 = new ShortcutConfig();
            dockConfig0.iconStyle = 2;
            dockConfig0.iconPack = "ICON_PACK_STUDIO";
            dockConfig0.bgShape = 0;
            dockConfig0.bgShapeVariant = 0;
            dockConfig0.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            dockConfig0.bgColor = "A56ABD";
            dockConfig0.bgGradient = null;
            dockConfig0.bgImage = "null";
            dockConfig0.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            dockConfig0.primaryColor = "E7DBEF";
            dockConfig0.primaryGradient = null;
            dockConfig0.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            dockConfig0.secondaryColor = "F5EBFA";
            dockConfig0.secondaryGradient = null;
            dockConfig0.iconSize = 40;
            dockConfig0.labelMode = 1;
            dockConfig0.labelColor = "BF121212";
            dockConfig0.labelGradient = null;
            dockConfig0.labelFont = "null";
            DrawHelper.addTaskEntry(dockIconApp0, HomeScreenBuilder.createShortcut(dockIconApp0, dockConfig0), dockIcon0, dockIconApp0.ext, firstPage);

            DesktopItemSpec dockIcon1 = HomeScreenBuilder.createDesktopCell(1, 5, 0);
            PathInfo dockIconApp1 = getNextItem();
            ShortcutConfig dockConfig1 = new ShortcutConfig();
            dockConfig1.iconStyle = 2;
            dockConfig1.iconPack = "ICON_PACK_STUDIO";
            dockConfig1.bgShape = 0;
            dockConfig1.bgShapeVariant = 0;
            dockConfig1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            dockConfig1.bgColor = "F5EBFA";
            dockConfig1.bgGradient = null;
            dockConfig1.bgImage = "null";
            dockConfig1.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            dockConfig1.primaryColor = "49225B";
            dockConfig1.primaryGradient = null;
            dockConfig1.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            dockConfig1.secondaryColor = "49225B";
            dockConfig1.secondaryGradient = null;
            dockConfig1.iconSize = 40;
            dockConfig1.labelMode = 1;
            dockConfig1.labelColor = "BF121212";
            dockConfig1.labelGradient = null;
            dockConfig1.labelFont = "null";
            DrawHelper.addTaskEntry(dockIconApp1, HomeScreenBuilder.createShortcut(dockIconApp1, dockConfig1), dockIcon1, dockIconApp1.ext, firstPage);

            DesktopItemSpec dockIcon2 = HomeScreenBuilder.createDesktopCell(1, 4, 0);
            PathInfo dockIconApp2 = getNextItem();
            ShortcutConfig dockConfig2 = new ShortcutConfig();
            dockConfig2.iconStyle = 2;
            dockConfig2.iconPack = "ICON_PACK_STUDIO";
            dockConfig2.bgShape = 0;
            dockConfig2.bgShapeVariant = 0;
            dockConfig2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            dockConfig2.bgColor = "49225B";
            dockConfig2.bgGradient = null;
            dockConfig2.bgImage = "null";
            dockConfig2.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            dockConfig2.primaryColor = "E7DBEF";
            dockConfig2.primaryGradient = null;
            dockConfig2.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            dockConfig2.secondaryColor = "F5EBFA";
            dockConfig2.secondaryGradient = null;
            dockConfig2.iconSize = 40;
            dockConfig2.labelMode = 1;
            dockConfig2.labelColor = "BF121212";
            dockConfig2.labelGradient = null;
            dockConfig2.labelFont = "null";
            DrawHelper.addTaskEntry(dockIconApp2, HomeScreenBuilder.createShortcut(dockIconApp2, dockConfig2), dockIcon2, dockIconApp2.ext, firstPage);

            DesktopItemSpec clockSpec = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle clock = new WidgetStyle();
            clock.backgroundType = "ID_BACKGROUND_COLOR";
            clock.backgroundColor = "FFA56ABD";
            clock.backgroundStyle = 1;
            clock.backgroundImage = "download/image.jpg";
            clock.primaryColor = "FF6E3482";
            clock.secondaryColor = "FFE7DBEF";
            clock.accentColor = "FF49225B";
            clock.tertiaryColor = "666666";
            ExtraWidget clockInfo = new ExtraWidget();
            clockInfo.styleId = "AnalogClock_26";
            firstPage.add(ProductFlavorsDimension.createClockWidgetWithWindow(clockInfo, clock, clockSpec, false));

            DesktopItemSpec calendarSpec1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle calendar1 = new WidgetStyle();
            calendar1.backgroundType = "ID_BACKGROUND_COLOR";
            calendar1.backgroundColor = "FF6E3482";
            calendar1.backgroundStyle = 1;
            calendar1.backgroundImage = "download/image.jpg";
            calendar1.primaryColor = "FFF5EBFA";
            calendar1.secondaryColor = "FF49225B";
            calendar1.accentColor = "FFE7DBEF";
            calendar1.tertiaryColor = "null";
            PanelDelegate calendarInfo1 = new PanelDelegate();
            calendarInfo1.styleId = "Calender_7";
            firstPage.add(ProductFlavorsDimension.createCalendarWidget(calendarInfo1, calendar1, calendarSpec1, false));

            DesktopItemSpec weatherSpec = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle weather = new WidgetStyle();
            weather.backgroundType = "ID_BACKGROUND_COLOR";
            weather.backgroundColor = "FF49225B";
            weather.backgroundStyle = 1;
            weather.backgroundImage = "download/image.jpg";
            weather.primaryColor = "FFE7DBEF";
            weather.secondaryColor = "FFA56ABD";
            weather.accentColor = "FFE7DBEF";
            weather.tertiaryColor = "null";
            WeatherWidget weatherInfo = new WeatherWidget();
            weatherInfo.styleId = "Weather_10";
            firstPage.add(ProductFlavorsDimension.createWeatherWidget(weatherInfo, weather, weatherSpec, false));

            DesktopItemSpec freeChargeSpec = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle freeCharge = new WidgetStyle();
            freeCharge.backgroundType = "ID_BACKGROUND_COLOR";
            freeCharge.backgroundColor = "FFE7DBEF";
            freeCharge.backgroundStyle = 1;
            freeCharge.backgroundImage = "download/image.jpg";
            freeCharge.primaryColor = "FFE7DBEF";
            freeCharge.secondaryColor = "FFA56ABD";
            freeCharge.accentColor = "FF49225B";
            freeCharge.tertiaryColor = "null";
            MultiPhotoSelectListener audioNow0 = new MultiPhotoSelectListener();
            audioNow0.styleId = "Music_8";
            firstPage.add(ProductFlavorsDimension.createMusicWidget(audioNow0, freeCharge, freeChargeSpec, false));

            // (0, 5) is the one cell of the 2×2 block at columns 0–1, rows 4–5 that the icons at
            // (0, 4), (1, 4) and (1, 5) leave open. It is the only cell on this page filled
            // without a getNextItem() call.
            DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(0, 5, 0), firstPage);
        }
        // nestList receives the outer list and the finished first page. Everything below goes into
        // the list it returns.
        ArrayList secondPage = DrawHelper.nestList(allCategories, firstPage);
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Folders are placed with createDesktopSlot and single apps with
                // createDesktopCell. Both pass 1 as the page argument on this page. The folder's
                // items and its ext come from two separate getFirstFolder() calls. Every folder's
                // ColorSpec uses type 1.
                DesktopItemSpec spec1 = HomeScreenBuilder.createDesktopSlot(0, 5, 1);
                ColorSpec colorSpec = new ColorSpec();
                colorSpec.type = 1;
                colorSpec.color = "82F5EBFA";
                secondPage.add(ProductFlavorsDimension.folderCircleItem(new CircleLayout(), spec1, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec, getFirstFolder().ext));

                // This is the Compass_2 widget, whatever the variable name says. It covers columns
                // 6–7 of rows 5–6, level with the folder slot at (0, 5). The sized items below
                // fill columns 0–7 of rows 0–3. Rows 0–1 hold the Other_3 widget, the 4-wide
                // inspiration widget and device info. Rows 2–3 hold QuickSetting_34 at 0,
                // QuickSetting_7 at 2, QuickSetting_9 at 4 and facts at 6.
                DesktopItemSpec musicSpec = HomeScreenBuilder.createSizedDesktopItem(6, 5, 2, 2, 1);
                WidgetStyle music = new WidgetStyle();
                music.backgroundType = "ID_BACKGROUND_COLOR";
                music.backgroundColor = "FF6E3482";
                music.backgroundStyle = 1;
                music.backgroundImage = "download/image.jpg";
                music.primaryColor = "FFA56ABD";
                music.secondaryColor = "444444";
                music.accentColor = "FFF5EBFA";
                music.tertiaryColor = "null";
                ThemeDialog musicInfo = new ThemeDialog();
                musicInfo.styleId = "Compass_2";
                secondPage.add(ProductFlavorsDimension.createCompassWidget(musicInfo, music, musicSpec, false));

                DesktopItemSpec smsSpec = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
                WidgetStyle sms = new WidgetStyle();
                sms.backgroundType = "ID_BACKGROUND_COLOR";
                sms.backgroundColor = "FFA56ABD";
                sms.backgroundStyle = 1;
                sms.backgroundImage = "download/image.jpg";
                sms.primaryColor = "d9d9d9";
                sms.secondaryColor = "444444";
                sms.accentColor = "FF49225B";
                sms.tertiaryColor = "null";
                WidgetBase smsInfo = new WidgetBase();
                smsInfo.styleId = "DeviceInfo_3";
                secondPage.add(ProductFlavorsDimension.createDeviceInfoWidget(smsInfo, sms, smsSpec, false));

                DesktopItemSpec callBlockSpec = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 1);
                WidgetStyle callBlock = new WidgetStyle();
                callBlock.backgroundType = "ID_BACKGROUND_COLOR";
                callBlock.backgroundColor = "FF49225B";
                callBlock.backgroundStyle = 1;
                callBlock.backgroundImage = "download/image.jpg";
                callBlock.primaryColor = "d9d9d9";
                callBlock.secondaryColor = "6b696c";
                callBlock.accentColor = "FFA56ABD";
                callBlock.tertiaryColor = "null";
                FactsWidget callBlockInfo = new FactsWidget();
                callBlockInfo.styleId = "Facts_2";
                secondPage.add(ProductFlavorsDimension.createFactsWidget(callBlockInfo, callBlock, callBlockSpec, false));

                DesktopItemSpec inspirationSpec = HomeScreenBuilder.createSizedDesktopItem(2, 0, 4, 2, 1);
                WidgetStyle inspiration = new WidgetStyle();
                inspiration.backgroundType = "ID_BACKGROUND_COLOR";
                inspiration.backgroundColor = "FF6E3482";
                inspiration.backgroundStyle = 1;
                inspiration.backgroundImage = "download/image.jpg";
                inspiration.primaryColor = "FFF5EBFA";
                inspiration.secondaryColor = "444444";
                inspiration.accentColor = "FF49225B";
                inspiration.tertiaryColor = "null";
                DefaultSettingsPage inspirationInfo = new DefaultSettingsPage();
                inspirationInfo.styleId = "Inspiration_40";
                secondPage.add(ProductFlavorsDimension.createInspirationWidget(inspirationInfo, inspiration, inspirationSpec, false));

                DesktopItemSpec othersSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle others = new WidgetStyle();
                others.backgroundType = "ID_BACKGROUND_COLOR";
                others.backgroundColor = "FF49225B";
                others.backgroundStyle = 1;
                others.backgroundImage = "download/image.jpg";
                others.primaryColor = "FFF5EBFA";
                others.secondaryColor = "FFF5EBFA";
                others.accentColor = "FF6E3482";
                others.tertiaryColor = "null";
                DefaultDrawer othersInfo = new DefaultDrawer();
                othersInfo.styleId = "Other_3";
                secondPage.add(ProductFlavorsDimension.createOthersWidget(othersInfo, others, othersSpec, false));

                DesktopItemSpec quickSettingsSpec1 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle quickSettings1 = new WidgetStyle();
                quickSettings1.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings1.backgroundColor = "FF6E3482";
                quickSettings1.backgroundStyle = 1;
                quickSettings1.backgroundImage = "download/image.jpg";
                quickSettings1.primaryColor = "d9d9d9";
                quickSettings1.secondaryColor = "444444";
                quickSettings1.accentColor = "cc0000";
                quickSettings1.tertiaryColor = "null";
                EmptyOverlayItem quickSettingsInfo1 = new EmptyOverlayItem();
                quickSettingsInfo1.styleId = "QuickSetting_7";
                secondPage.add(ProductFlavorsDimension.createQuickSettingWidget(quickSettingsInfo1, quickSettings1, quickSettingsSpec1, false));

                DesktopItemSpec quickSettingsSpec2 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
                WidgetStyle quickSettings2 = new WidgetStyle();
                quickSettings2.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings2.backgroundColor = "FFF5EBFA";
                quickSettings2.backgroundStyle = 1;
                quickSettings2.backgroundImage = "download/image.jpg";
                quickSettings2.primaryColor = "FF49225B";
                quickSettings2.secondaryColor = "444444";
                quickSettings2.accentColor = "cc0000";
                quickSettings2.tertiaryColor = "null";
                EmptyOverlayItem quickSettingsInfo2 = new EmptyOverlayItem();
                quickSettingsInfo2.styleId = "QuickSetting_9";
                secondPage.add(ProductFlavorsDimension.createQuickSettingWidget(quickSettingsInfo2, quickSettings2, quickSettingsSpec2, false));

                DesktopItemSpec quickSettingsSpec3 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle quickSettings3 = new WidgetStyle();
                quickSettings3.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings3.backgroundColor = "FFA56ABD";
                quickSettings3.backgroundStyle = 1;
                quickSettings3.backgroundImage = "download/image.jpg";
                quickSettings3.primaryColor = "FFF5EBFA";
                quickSettings3.secondaryColor = "FF49225B";
                quickSettings3.accentColor = "FF6E3482";
                // This is the only second-page style with a tertiary color other than "null".
                quickSettings3.tertiaryColor = "888888";
                EmptyOverlayItem quickSettingsInfo3 = new EmptyOverlayItem();
                quickSettingsInfo3.styleId = "QuickSetting_34";
                secondPage.add(ProductFlavorsDimension.createQuickSettingWidget(quickSettingsInfo3, quickSettings3, quickSettingsSpec3, false));

                // The four app cells use row -1 and the middle columns 2 to 5 of the 8-wide grid.
                // They are the last getNextItem() calls of this layout: 8 on the first page plus
                // these 4.
                DesktopItemSpec allApps1 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                PathInfo app1 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), allApps1, app1.ext, secondPage);

                DesktopItemSpec allApps2 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                PathInfo app2 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), allApps2, app2.ext, secondPage);

                DesktopItemSpec allApps3 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo app3 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), allApps3, app3.ext, secondPage);

                DesktopItemSpec allApps4 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo app4 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), allApps4, app4.ext, secondPage);
            } else {
                // Items are drawn in this order: (2,5), (3,5), (4,5), (5,5), (6,5), (4,4), then
                // (2,4), (5,4), (6,4) and (3,4) between the widget blocks, 10 in all. Moving any
                // app block, including those between widgets, changes its place in the
                // getNextItem() sequence.
                DesktopItemSpec dockApp0 = HomeScreenBuilder.createDesktopCell(2, 5, 1);
                PathInfo app0 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), dockApp0, app0.ext, secondPage);

                DesktopItemSpec dockApp1 = HomeScreenBuilder.createDesktopCell(3, 5, 1);
                PathInfo app1 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), dockApp1, app1.ext, secondPage);

                DesktopItemSpec dockApp2 = HomeScreenBuilder.createDesktopCell(4, 5, 1);
                PathInfo app2 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), dockApp2, app2.ext, secondPage);

                DesktopItemSpec dockApp3 = HomeScreenBuilder.createDesktopCell(5, 5, 1);
                PathInfo app3 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), dockApp3, app3.ext, secondPage);

                DesktopItemSpec dockApp4 = HomeScreenBuilder.createDesktopCell(6, 5, 1);
                PathInfo app4 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), dockApp4, app4.ext, secondPage);

                DesktopItemSpec dockApp5 = HomeScreenBuilder.createDesktopCell(4, 4, 1);
                PathInfo app5 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), dockApp5, app5.ext, secondPage);

                DesktopItemSpec paymentsSpec = HomeScreenBuilder.createDesktopSlot(0, 4, 1);
                ColorSpec payments0 = new ColorSpec();
                payments0.type = 1;
                payments0.color = "7A49225B";
                secondPage.add(ProductFlavorsDimension.folderCircleItem(new CircleLayout(), paymentsSpec, HomeScreenBuilder.createFolderItems(getFirstFolder()), payments0, getFirstFolder().ext));

                // Rows 0–1 of this 7-wide page hold the 3-wide Ai widget at 0, this compass at 3
                // and the personalise widget at 5. Rows 2–3 hold the game at 0 and the
                // Inspiration_15 widget at 5, which leaves columns 2 to 4 open.
                DesktopItemSpec paymentsWidgetSpec = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle payments1 = new WidgetStyle();
                payments1.backgroundType = "ID_BACKGROUND_COLOR";
                payments1.backgroundColor = "FF6E3482";
                payments1.backgroundStyle = 1;
                payments1.backgroundImage = "download/image.jpg";
                payments1.primaryColor = "FFE7DBEF";
                payments1.secondaryColor = "FFE7DBEF";
                payments1.accentColor = "FFE7DBEF";
                payments1.tertiaryColor = "null";
                ThemeDialog paymentsInfo1 = new ThemeDialog();
                paymentsInfo1.styleId = "Compass_4";
                secondPage.add(ProductFlavorsDimension.createCompassWidget(paymentsInfo1, payments1, paymentsWidgetSpec, false));

                DesktopItemSpec paymentsAppSpec = HomeScreenBuilder.createDesktopCell(2, 4, 1);
                PathInfo paymentsApp = getNextItem();
                DrawHelper.addTaskEntryAtCenter(paymentsApp, HomeScreenBuilder.toAppInfo(paymentsApp), paymentsAppSpec, paymentsApp.ext, secondPage);

                DesktopItemSpec aiSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle ai = new WidgetStyle();
                ai.backgroundType = "ID_BACKGROUND_COLOR";
                ai.backgroundColor = "FF6E3482";
                ai.backgroundStyle = 1;
                ai.backgroundImage = "download/image.jpg";
                ai.primaryColor = "FFE7DBEF";
                ai.secondaryColor = "FFA56ABD";
                ai.accentColor = "FF49225B";
                ai.tertiaryColor = "null";
                LiteQuoteWidget aiInfo = new LiteQuoteWidget();
                aiInfo.styleId = "Ai_2";
                secondPage.add(ProductFlavorsDimension.createAiWidget(aiInfo, ai, aiSpec, false));

                DesktopItemSpec dockApp6 = HomeScreenBuilder.createDesktopCell(5, 4, 1);
                PathInfo app6 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), dockApp6, app6.ext, secondPage);

                DesktopItemSpec dockApp7 = HomeScreenBuilder.createDesktopCell(6, 4, 1);
                PathInfo app7 = getNextItem();
                DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), dockApp7, app7.ext, secondPage);

                DesktopItemSpec rideShareSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle rideShareStyle = new WidgetStyle();
                rideShareStyle.backgroundType = "ID_BACKGROUND_COLOR";
                rideShareStyle.backgroundColor = "FFA56ABD";
                rideShareStyle.backgroundStyle = 1;
                rideShareStyle.backgroundImage = "download/image.jpg";
                rideShareStyle.primaryColor = "FFE7DBEF";
                rideShareStyle.secondaryColor = "FFA56ABD";
                rideShareStyle.accentColor = "7A49225B";
                rideShareStyle.tertiaryColor = "null";
                RockPaperScissorsWidget rideShareInfo = new RockPaperScissorsWidget();
                rideShareInfo.styleId = "RockPaperScissors";
                secondPage.add(ProductFlavorsDimension.createRockPaperScissorsWidget(rideShareInfo, rideShareStyle, rideShareSpec, false));

                DesktopItemSpec hrDockSpec = HomeScreenBuilder.createDesktopCell(3, 4, 1);
                PathInfo hrDockApp = getNextItem();
                DrawHelper.addTaskEntryAtCenter(hrDockApp, HomeScreenBuilder.toAppInfo(hrDockApp), hrDockSpec, hrDockApp.ext, secondPage);

                DesktopItemSpec hrWidgetSpec = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle hrWidgetStyle = new WidgetStyle();
                hrWidgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                hrWidgetStyle.backgroundColor = "FF49225B";
                hrWidgetStyle.backgroundStyle = 1;
                hrWidgetStyle.backgroundImage = "download/image.jpg";
                hrWidgetStyle.primaryColor = "d9d9d9";
                hrWidgetStyle.secondaryColor = "444444";
                hrWidgetStyle.accentColor = "cc0000";
                hrWidgetStyle.tertiaryColor = "null";
                PersonaliseWidget hrWidgetInfo = new PersonaliseWidget();
                hrWidgetInfo.styleId = "Personalise_11";
                secondPage.add(ProductFlavorsDimension.createPersonaliseWidget(hrWidgetInfo, hrWidgetStyle, hrWidgetSpec, false));

                DesktopItemSpec hr2WidgetSpec = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle hr2Widget = new WidgetStyle();
                hr2Widget.backgroundType = "ID_BACKGROUND_COLOR";
                hr2Widget.backgroundColor = "FF6E3482";
                hr2Widget.backgroundStyle = 1;
                hr2Widget.backgroundImage = "download/image.jpg";
                hr2Widget.primaryColor = "FFE7DBEF";
                hr2Widget.secondaryColor = "444444";
                hr2Widget.accentColor = "FF49225B";
                hr2Widget.tertiaryColor = "null";
                DefaultSettingsPage hr2WidgetInfo = new DefaultSettingsPage();
                hr2WidgetInfo.styleId = "Inspiration_15";
                secondPage.add(ProductFlavorsDimension.createInspirationWidget(hr2WidgetInfo, hr2Widget, hr2WidgetSpec, false));
            }
        } else {
            // The world clock spans all 4 columns of rows 0–1. Below it, this 2×1 inspiration
            // widget on row 2 and the 2×1 device info widget on row 3 are stacked beside the 2×2
            // personalise widget at column 2. Row 4 holds two icons at columns 0 and 1 and the 2×1
            // quick setting at column 2, and the folder takes the slot at (2, 5).
            DesktopItemSpec focusTimerSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 1);
            WidgetStyle focusTimer = new WidgetStyle();
            focusTimer.backgroundType = "ID_BACKGROUND_COLOR";
            focusTimer.backgroundColor = "FFF5EBFA";
            focusTimer.backgroundStyle = 1;
            focusTimer.backgroundImage = "download/image.jpg";
            focusTimer.primaryColor = "FFA56ABD";
            focusTimer.secondaryColor = "444444";
            focusTimer.accentColor = "FF49225B";
            focusTimer.tertiaryColor = "null";
            DefaultSettingsPage focusTimerInfo = new DefaultSettingsPage();
            focusTimerInfo.styleId = "Inspiration_40";
            secondPage.add(ProductFlavorsDimension.createInspirationWidget(focusTimerInfo, focusTimer, focusTimerSpec, false));

            DesktopItemSpec moodFolderSpec = HomeScreenBuilder.createDesktopSlot(2, 5, 1);
            ColorSpec mood = new ColorSpec();
            mood.type = 1;
            mood.color = "7FF5EBFA";
            // The small layout uses folder4x4Item with a SpacerWidget, while both large layouts
            // use folderCircleItem with a CircleLayout.
            secondPage.add(ProductFlavorsDimension.folder4x4Item(new SpacerWidget(), moodFolderSpec, HomeScreenBuilder.createFolderItems(getFirstFolder()), mood, getFirstFolder().ext));

            DesktopItemSpec focusFolderSpec = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 1);
            WidgetStyle focusFolder = new WidgetStyle();
            focusFolder.backgroundType = "ID_BACKGROUND_COLOR";
            focusFolder.backgroundColor = "FF49225B";
            focusFolder.backgroundStyle = 1;
            focusFolder.backgroundImage = "download/image.jpg";
            focusFolder.primaryColor = "d9d9d9";
            focusFolder.secondaryColor = "444444";
            focusFolder.accentColor = "cc0000";
            focusFolder.tertiaryColor = "null";
            WidgetBase focusFolderInfo = new WidgetBase();
            focusFolderInfo.styleId = "DeviceInfo_2";
            secondPage.add(ProductFlavorsDimension.createDeviceInfoWidget(focusFolderInfo, focusFolder, focusFolderSpec, false));

            // addAppContainer is called twice on this page, here and after the quick-setting
            // widget. Neither call passes a position, so moving either call changes where its
            // output sits among the items added around it.
            addAppContainer(secondPage);

            DesktopItemSpec controlWidgetSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            WidgetStyle controlWidget = new WidgetStyle();
            controlWidget.backgroundType = "ID_BACKGROUND_COLOR";
            controlWidget.backgroundColor = "FF49225B";
            controlWidget.backgroundStyle = 1;
            controlWidget.backgroundImage = "download/image.jpg";
            controlWidget.primaryColor = "FFF5EBFA";
            controlWidget.secondaryColor = "FFA56ABD";
            controlWidget.accentColor = "FF6E3482";
            controlWidget.tertiaryColor = "null";
            WorldClockWidget controlInfo = new WorldClockWidget();
            controlInfo.styleId = "WorldClock_1";
            secondPage.add(ProductFlavorsDimension.createWorldClockWidget(controlInfo, controlWidget, controlWidgetSpec, false));

            // The two icons are added right column first: (1, 4) takes the earlier getNextItem()
            // result and (0, 4) the later one. Their configs differ only in secondaryColor.
            DesktopItemSpec controlDock0 = HomeScreenBuilder.createDesktopCell(1, 4, 1);
            PathInfo controlApp0 = getNextItem();
            ShortcutConfig controlDockConfig0 = new ShortcutConfig();
            controlDockConfig0.iconStyle = 2;
            controlDockConfig0.iconPack = "ICON_PACK_STUDIO";
            controlDockConfig0.bgShape = 0;
            controlDockConfig0.bgShapeVariant = 0;
            controlDockConfig0.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            controlDockConfig0.bgColor = "F5EBFA";
            controlDockConfig0.bgGradient = null;
            controlDockConfig0.bgImage = "null";
            controlDockConfig0.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            controlDockConfig0.primaryColor = "49225B";
            controlDockConfig0.primaryGradient = null;
            controlDockConfig0.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            controlDockConfig0.secondaryColor = "A56ABD";
            controlDockConfig0.secondaryGradient = null;
            controlDockConfig0.iconSize = 40;
            controlDockConfig0.labelMode = 1;
            controlDockConfig0.labelColor = "BF121212";
            controlDockConfig0.labelGradient = null;
            controlDockConfig0.labelFont = "null";
            DrawHelper.addTaskEntry(controlApp0, HomeScreenBuilder.createShortcut(controlApp0, controlDockConfig0), controlDock0, controlApp0.ext, secondPage);

            DesktopItemSpec controlDock1 = HomeScreenBuilder.createDesktopCell(0, 4, 1);
            PathInfo controlApp1 = getNextItem();
            ShortcutConfig controlDockConfig1 = new ShortcutConfig();
            controlDockConfig1.iconStyle = 2;
            controlDockConfig1.iconPack = "ICON_PACK_STUDIO";
            controlDockConfig1.bgShape = 0;
            controlDockConfig1.bgShapeVariant = 0;
            controlDockConfig1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            controlDockConfig1.bgColor = "F5EBFA";
            controlDockConfig1.bgGradient = null;
            controlDockConfig1.bgImage = "null";
            controlDockConfig1.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            controlDockConfig1.primaryColor = "49225B";
            controlDockConfig1.primaryGradient = null;
            controlDockConfig1.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            controlDockConfig1.secondaryColor = "6E3482";
            controlDockConfig1.secondaryGradient = null;
            controlDockConfig1.iconSize = 40;
            controlDockConfig1.labelMode = 1;
            controlDockConfig1.labelColor = "BF121212";
            controlDockConfig1.labelGradient = null;
            controlDockConfig1.labelFont = "null";
            DrawHelper.addTaskEntry(controlApp1, HomeScreenBuilder.createShortcut(controlApp1, controlDockConfig1), controlDock1, controlApp1.ext, secondPage);

            DesktopItemSpec focusAreaSpec = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 1);
            WidgetStyle focusArea = new WidgetStyle();
            focusArea.backgroundType = "ID_BACKGROUND_COLOR";
            focusArea.backgroundColor = "FF49225B";
            focusArea.backgroundStyle = 1;
            focusArea.backgroundImage = "download/image.jpg";
            focusArea.primaryColor = "FFA56ABD";
            focusArea.secondaryColor = "444444";
            focusArea.accentColor = "cc0000";
            focusArea.tertiaryColor = "null";
            EmptyOverlayItem focusAreaInfo = new EmptyOverlayItem();
            focusAreaInfo.styleId = "QuickSetting_23";
            secondPage.add(ProductFlavorsDimension.createQuickSettingWidget(focusAreaInfo, focusArea, focusAreaSpec, false));

            addAppContainer(secondPage);

            DesktopItemSpec personaliseSpec = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            WidgetStyle personalise = new WidgetStyle();
            personalise.backgroundType = "ID_BACKGROUND_COLOR";
            personalise.backgroundColor = "FFA56ABD";
            personalise.backgroundStyle = 1;
            personalise.backgroundImage = "download/image.jpg";
            personalise.primaryColor = "d9d9d9";
            personalise.secondaryColor = "444444";
            personalise.accentColor = "FF49225B";
            personalise.tertiaryColor = "null";
            PersonaliseWidget personaliseInfo = new PersonaliseWidget();
            personaliseInfo.styleId = "Personalise_11";
            secondPage.add(ProductFlavorsDimension.createPersonaliseWidget(personaliseInfo, personalise, personaliseSpec, false));
        }
        // secondPage joins allCategories only here, after every branch has finished adding to it.
        allCategories.add(secondPage);
        return allCategories;
    }
}
