/*
 * Builds a fixed two-page starting layout for a home-screen grid and returns it as a list of page
 * lists. LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish() select one of three layouts.
 * App entries go one per cell: each takes its own nextItem() result and is appended by
 * DrawHelper.addTaskEntryAtCenter. Widgets are each built from a WidgetStyle, a widget object with
 * an id, a GridPosition and a HomeItem factory call. Every position helper receives 0 as its page
 * argument for items bound for firstPage and 1 for items bound for secondPage. DrawHelper.nestList
 * sits between the two pages and hands back the list that the second page fills.
 */
package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import folder.SpacerWidget;
import game.RockPaperScissorsWidget;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import quotes.QuotesWidget;
import google.GoogleWidget;
import app.color.ColorSpec;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import weather.WeatherWidget;

import java.util.ArrayList;

/**
 * Subclasses HomeScreenBuilder for its static position helpers (createDesktopCell,
 * createSizedDesktopItem, createDesktopSlot, toAppInfo, createFolderItems) and for the inherited
 * nextItem and getFirstFolder calls that feed entries into the layout.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
   public final int variant;

   // Builds two default home pages; what goes on them depends on the screen size and shape.
   private final ArrayList buildWidgets7() {
      // pages is the outer list this method returns. No line here adds firstPage to it directly,
      // so firstPage can only reach it through DrawHelper.nestList. secondPage is added just
      // before the return.
      ArrayList pages = new ArrayList<>();
      ArrayList firstPage = new ArrayList<>();
      // Three layouts are possible: large and squarish, large and not squarish, and not large. The
      // first page calls nextItem() 15, 15 and 7 times in these three cases. Any new app cell
      // added to a branch changes that count and shifts every later entry.
      if (LauncherUtils.isLargeScreen()) {
         // This is the large, squarish first page. Read the first four arguments of
         // createSizedDesktopItem as column, row, column span and row span. On that reading, the
         // widgets here and the app row at row 3 cover columns 0–7 and rows 0–6 with no cell left
         // over, so resizing one widget means adjusting its neighbours.
         if (LauncherUtils.isSquarish()) {
            // Row -1 gets apps in columns 0 through 6, and column 7 goes to appendSpec further
            // down. Each cell takes its own nextItem() result in the order written here. Swapping
            // two blocks swaps which entries land in those cells.
            GridPosition row1Col1Pos = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            // The same PathInfo is used three ways in the next call: as the entry itself, through
            // HomeScreenBuilder.toAppInfo, and through its ext field. All three must come from the
            // one nextItem() result.
            PathInfo items = nextItem();
            // addTaskEntryAtCenter takes the target list as its last argument. Passing firstPage
            // is what puts this entry on the first page, alongside the page value 0 in the
            // position.
            DrawHelper.addTaskEntryAtCenter(items, HomeScreenBuilder.toAppInfo(items), row1Col1Pos, items.ext, firstPage);

            GridPosition row1Col2Pos = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo items1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(items1, HomeScreenBuilder.toAppInfo(items1), row1Col2Pos, items1.ext, firstPage);

            GridPosition row1Col3Pos = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo row1Col3App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col3App, HomeScreenBuilder.toAppInfo(row1Col3App), row1Col3Pos, row1Col3App.ext, firstPage);

            GridPosition row1Col4Pos = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            PathInfo row1Col4App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col4App, HomeScreenBuilder.toAppInfo(row1Col4App), row1Col4Pos, row1Col4App.ext, firstPage);

            GridPosition row1Col5Pos = HomeScreenBuilder.createDesktopCell(4, -1, 0);
            PathInfo row1Col5App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col5App, HomeScreenBuilder.toAppInfo(row1Col5App), row1Col5Pos, row1Col5App.ext, firstPage);

            GridPosition row1Col6Pos = HomeScreenBuilder.createDesktopCell(5, -1, 0);
            PathInfo row1Col6App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col6App, HomeScreenBuilder.toAppInfo(row1Col6App), row1Col6Pos, row1Col6App.ext, firstPage);

            GridPosition row1Col7Pos = HomeScreenBuilder.createDesktopCell(6, -1, 0);
            PathInfo row1Col7App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col7App, HomeScreenBuilder.toAppInfo(row1Col7App), row1Col7Pos, row1Col7App.ext, firstPage);

            // Column 7 of row -1 goes to appendSpec instead of an app, and no nextItem() call is
            // made for it. That keeps this row at seven entries rather than eight.
            DrawHelper.appendSpec(HomeScreenBuilder.createDesktopCell(7, -1, 0), firstPage);

            // The clock's arguments (0, 0, 4, 3, 0) cover columns 0–3 and rows 0–2 on the first
            // page. The analog clock and app container take columns 4–5, and the calendar takes
            // columns 6–7, giving 4 + 2 + 2 = 8 columns for rows 0–2.
            GridPosition clockPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 3, 0);
            // Every WidgetStyle in this method sets the same eight fields, and key is always
            // "ID_BACKGROUND_COLOR". Most colours are eight hex digits beginning with FF, but some
            // blocks use six digits. Both forms appear side by side, so copy the form used by the
            // nearby style when adding one.
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.key = "ID_BACKGROUND_COLOR";
            clockStyle.backgroundColor = "FF121212";
            clockStyle.alpha = 1;
            clockStyle.imagePath = "download/image.jpg";
            clockStyle.textColor = "FFFFFFFF";
            clockStyle.strokeColor = "FF444444";
            clockStyle.highlightColor = "FFDD0426";
            // borderColor is the four-character string "null", not a null reference. Code reading
            // it sees ordinary text. Only a few blocks below set a real colour here.
            clockStyle.borderColor = "null";
            PlaceholderPage clock = new PlaceholderPage();
            // Within any one branch pair, every widget id is distinct from the others on both
            // pages. The same id does recur across branches: for example, "DigitalClock_86"
            // appears in all three first pages. That is fine only because one branch runs per
            // call.
            clock.id = "DigitalClock_86";
            // Every HomeItem widget factory in this method gets false as its last argument.
            firstPage.add(HomeItem.digitalClockItem(clock, clockStyle, clockPos, false));

            // Row 3 is a full strip of app cells between the widget band in rows 0–2 and the band
            // in rows 4–6. Columns 0–3 are filled here, and columns 4–7 come after the AI widget
            // below.
            GridPosition row4Col1Pos = HomeScreenBuilder.createDesktopCell(0, 3, 0);
            PathInfo row3cell1AppObj = nextItem();
            DrawHelper.addTaskEntryAtCenter(row3cell1AppObj,
                    HomeScreenBuilder.toAppInfo(row3cell1AppObj), row4Col1Pos,
                    row3cell1AppObj.ext, firstPage);

            GridPosition row4Col2Pos = HomeScreenBuilder.createDesktopCell(1, 3, 0);
            PathInfo expandPoint = nextItem();
            DrawHelper.addTaskEntryAtCenter(expandPoint,
                    HomeScreenBuilder.toAppInfo(expandPoint), row4Col2Pos,
                    expandPoint.ext, firstPage);

            GridPosition row4Col3Pos = HomeScreenBuilder.createDesktopCell(2, 3, 0);
            PathInfo row4Col3AppObj = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col3AppObj,
                    HomeScreenBuilder.toAppInfo(row4Col3AppObj), row4Col3Pos,
                    row4Col3AppObj.ext, firstPage);

            GridPosition row5Col4Pos = HomeScreenBuilder.createDesktopCell(3, 3, 0);
            PathInfo row5Col4AppObj = nextItem();
            DrawHelper.addTaskEntryAtCenter(row5Col4AppObj,
                    HomeScreenBuilder.toAppInfo(row5Col4AppObj), row5Col4Pos,
                    row5Col4AppObj.ext, firstPage);

            // (0, 4, 3, 3, 0) gives the AI widget columns 0–2 and rows 4–6. It is added between
            // the two halves of the row 3 app strip, so list order here is not grid order.
            GridPosition aiPos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 3, 0);
            WidgetStyle style2 = new WidgetStyle();
            style2.key = "ID_BACKGROUND_COLOR";
            style2.backgroundColor = "FF121212";
            style2.alpha = 1;
            style2.imagePath = "download/image.jpg";
            style2.textColor = "FFFFFFFF";
            style2.strokeColor = "FF444444";
            style2.highlightColor = "FFDD0426";
            style2.borderColor = "null";
            LiteQuoteWidget aiWidget = new LiteQuoteWidget();
            aiWidget.id = "Ai_1";
            firstPage.add(HomeItem.aiItem(aiWidget, style2, aiPos, false));

            // Columns 4–7 of row 3 finish the strip. That brings this branch's first-page count to
            // 7 on row -1 plus 4 plus 4, which is 15 nextItem() calls.
            GridPosition row5Col5Pos = HomeScreenBuilder.createDesktopCell(4, 3, 0);
            PathInfo row5Col5AppObj = nextItem();
            DrawHelper.addTaskEntryAtCenter(row5Col5AppObj,
                    HomeScreenBuilder.toAppInfo(row5Col5AppObj), row5Col5Pos,
                    row5Col5AppObj.ext, firstPage);

            GridPosition randomPos2 = HomeScreenBuilder.createDesktopCell(5, 3, 0);
            PathInfo randomCell = nextItem();
            DrawHelper.addTaskEntryAtCenter(randomCell,
                    HomeScreenBuilder.toAppInfo(randomCell), randomPos2,
                    randomCell.ext, firstPage);

            GridPosition row5Col6Pos = HomeScreenBuilder.createDesktopCell(6, 3, 0);
            PathInfo row5Col6AppObj = nextItem();
            DrawHelper.addTaskEntryAtCenter(row5Col6AppObj,
                    HomeScreenBuilder.toAppInfo(row5Col6AppObj), row5Col6Pos,
                    row5Col6AppObj.ext, firstPage);

            GridPosition row5Col7Pos = HomeScreenBuilder.createDesktopCell(7, 3, 0);
            PathInfo row5Col7AppObj = nextItem();
            DrawHelper.addTaskEntryAtCenter(row5Col7AppObj,
                    HomeScreenBuilder.toAppInfo(row5Col7AppObj), row5Col7Pos,
                    row5Col7AppObj.ext, firstPage);

            // (4, 0, 2, 2, 0) gives the analog clock columns 4–5 and rows 0–1. It is added after
            // the row 3 apps even though it sits above them, another case where list order differs
            // from grid order.
            GridPosition randomRow5Pos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
            WidgetStyle style3 = new WidgetStyle();
            style3.key = "ID_BACKGROUND_COLOR";
            style3.backgroundColor = "FF121212";
            style3.alpha = 1;
            style3.imagePath = "download/image.jpg";
            style3.textColor = "FFFFFFFF";
            style3.strokeColor = "FF444444";
            style3.highlightColor = "FFDD0426";
            style3.borderColor = "null";
            ExtraWidget randomWidget3 = new ExtraWidget();
            randomWidget3.id = "AnalogClock_18";
            firstPage.add(HomeItem.analogClockItem(randomWidget3, style3, randomRow5Pos, false));

            // (5, 4, 3, 3, 0) gives the battery widget columns 5–7 and rows 4–6, the right-hand
            // block of the lower band.
            GridPosition batteryPos = HomeScreenBuilder.createSizedDesktopItem(5, 4, 3, 3, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.key = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "FF121212";
            batteryStyle.alpha = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.textColor = "FFFFFFFF";
            batteryStyle.strokeColor = "FF444444";
            batteryStyle.highlightColor = "FFDD0426";
            batteryStyle.borderColor = "null";
            DefaultTileView batteryWidget = new DefaultTileView();
            batteryWidget.id = "Battery_7";
            firstPage.add(HomeItem.batteryItem(batteryWidget, batteryStyle, batteryPos, false));

            // (3, 5, 2, 2, 0) gives this widget columns 3–4 and rows 5–6. The device-info widget
            // takes row 4 of those columns, so columns 3–4 of the lower band are 1 + 2 = 3 rows
            // tall, matching the 3-row widgets on either side. This style's strokeColor is six
            // digits rather than eight.
            GridPosition randomRow8Pos = HomeScreenBuilder.createSizedDesktopItem(3, 5, 2, 2, 0);
            WidgetStyle style29 = new WidgetStyle();
            style29.key = "ID_BACKGROUND_COLOR";
            style29.backgroundColor = "FF121212";
            style29.alpha = 1;
            style29.imagePath = "download/image.jpg";
            style29.textColor = "FFFFFFFF";
            style29.strokeColor = "444444";
            style29.highlightColor = "FFDD0426";
            style29.borderColor = "null";
            DefaultSettingsPage randomWidget2 = new DefaultSettingsPage();
            randomWidget2.id = "Inspiration_7";
            firstPage.add(HomeItem.inspirationItem(randomWidget2, style29, randomRow8Pos, false));

            // (4, 2, 2, 1, 0) puts the app container in row 2 under the analog clock. Together
            // they make columns 4–5 three rows tall, like the clock and calendar. Its textColor
            // and highlightColor are swapped compared with most styles in this branch.
            GridPosition randomRow4Pos = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 1, 0);
            WidgetStyle style36 = new WidgetStyle();
            style36.key = "ID_BACKGROUND_COLOR";
            style36.backgroundColor = "FF121212";
            style36.alpha = 1;
            style36.imagePath = "download/image.jpg";
            style36.textColor = "FFDD0426";
            style36.strokeColor = "FF444444";
            style36.highlightColor = "FFFFFFFF";
            style36.borderColor = "null";
            ShimAdapter appContainer = new ShimAdapter();
            appContainer.id = "App_Container_1";
            firstPage.add(HomeItem.appContainerItem(appContainer, style36, randomRow4Pos, false));

            // (3, 4, 2, 1, 0) gives device info row 4 of columns 3–4. It is the only widget in
            // this branch with a light background and dark highlight.
            GridPosition deviceInfoPos = HomeScreenBuilder.createSizedDesktopItem(3, 4, 2, 1, 0);
            WidgetStyle deviceInfoStyle = new WidgetStyle();
            deviceInfoStyle.key = "ID_BACKGROUND_COLOR";
            deviceInfoStyle.backgroundColor = "FFFFFFFF";
            deviceInfoStyle.alpha = 1;
            deviceInfoStyle.imagePath = "download/image.jpg";
            deviceInfoStyle.textColor = "FFDD0426";
            deviceInfoStyle.strokeColor = "444444";
            deviceInfoStyle.highlightColor = "FF121212";
            deviceInfoStyle.borderColor = "null";
            WidgetBase deviceInfo = new WidgetBase();
            deviceInfo.id = "DeviceInfo_2";
            firstPage.add(HomeItem.deviceInfoItem(deviceInfo, deviceInfoStyle, deviceInfoPos, false));

            // (6, 0, 2, 3, 0) gives the calendar columns 6–7 and rows 0–2, completing the upper
            // band. The id is spelled "Calender_13" and must be kept exactly as written.
            GridPosition calendarPos = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 3, 0);
            WidgetStyle calendarStyle = new WidgetStyle();
            calendarStyle.key = "ID_BACKGROUND_COLOR";
            calendarStyle.backgroundColor = "FF121212";
            calendarStyle.alpha = 1;
            calendarStyle.imagePath = "download/image.jpg";
            calendarStyle.textColor = "FFFFFFFF";
            calendarStyle.strokeColor = "FF444444";
            calendarStyle.highlightColor = "FFDD0426";
            calendarStyle.borderColor = "null";
            PanelDelegate calendar = new PanelDelegate();
            calendar.id = "Calender_13";
            firstPage.add(HomeItem.calendarItem(calendar, calendarStyle, calendarPos, false));
         } else {
            // This is the large, not squarish first page. Row -1 takes apps in columns 0–6. Column
            // 7 holds the spec, and its returned cell starts row -2, whose columns 0–7 all take
            // apps. That makes 7 + 1 + 7 = 15 nextItem() calls. The widgets below use rows 0–5.
            GridPosition row1Col1Pos = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            PathInfo row1Col1App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col1App, HomeScreenBuilder.toAppInfo(row1Col1App), row1Col1Pos, row1Col1App.ext, firstPage);

            GridPosition row1Col2Pos = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo row1Col2App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col2App, HomeScreenBuilder.toAppInfo(row1Col2App), row1Col2Pos, row1Col2App.ext, firstPage);

            GridPosition row1Col3Pos = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo row1Col3App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col3App, HomeScreenBuilder.toAppInfo(row1Col3App), row1Col3Pos, row1Col3App.ext, firstPage);

            GridPosition row1Col4Pos = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            PathInfo row1Col4App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col4App, HomeScreenBuilder.toAppInfo(row1Col4App), row1Col4Pos, row1Col4App.ext, firstPage);

            GridPosition row1Col5Pos = HomeScreenBuilder.createDesktopCell(4, -1, 0);
            PathInfo row1Col5App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col5App, HomeScreenBuilder.toAppInfo(row1Col5App), row1Col5Pos, row1Col5App.ext, firstPage);

            GridPosition row1Col6Pos = HomeScreenBuilder.createDesktopCell(5, -1, 0);
            PathInfo row1Col6App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col6App, HomeScreenBuilder.toAppInfo(row1Col6App), row1Col6Pos, row1Col6App.ext, firstPage);

            GridPosition row1Col7Pos = HomeScreenBuilder.createDesktopCell(6, -1, 0);
            PathInfo row1Col7App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col7App, HomeScreenBuilder.toAppInfo(row1Col7App), row1Col7Pos, row1Col7App.ext, firstPage);

            // appendSpecWithCount puts the spec at column 7 of row -1 and returns a GridPosition
            // that the next app uses. Its trailing arguments (0, -2, 0) match a cell at column 0
            // of row -2, and the next block carries on at column 1 of that row.
            GridPosition dockPos1Ref = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(7, -1, 0), firstPage, 0, -2, 0);
            PathInfo dockPos1Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos1Obj, HomeScreenBuilder.toAppInfo(dockPos1Obj), dockPos1Ref, dockPos1Obj.ext, firstPage);

            // Row -2 continues from column 1 because column 0 of this row was the position
            // returned by appendSpecWithCount.
            GridPosition dockPos2Ref = HomeScreenBuilder.createDesktopCell(1, -2, 0);
            PathInfo dockPos2Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos2Obj, HomeScreenBuilder.toAppInfo(dockPos2Obj), dockPos2Ref, dockPos2Obj.ext, firstPage);

            GridPosition dockPos3Ref = HomeScreenBuilder.createDesktopCell(2, -2, 0);
            PathInfo dockPos3Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos3Obj, HomeScreenBuilder.toAppInfo(dockPos3Obj), dockPos3Ref, dockPos3Obj.ext, firstPage);

            GridPosition dockPos4Ref = HomeScreenBuilder.createDesktopCell(3, -2, 0);
            PathInfo dockPos4Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos4Obj, HomeScreenBuilder.toAppInfo(dockPos4Obj), dockPos4Ref, dockPos4Obj.ext, firstPage);

            GridPosition dockPos5Ref = HomeScreenBuilder.createDesktopCell(4, -2, 0);
            PathInfo dockPos5Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos5Obj, HomeScreenBuilder.toAppInfo(dockPos5Obj), dockPos5Ref, dockPos5Obj.ext, firstPage);

            GridPosition dockPos6Ref = HomeScreenBuilder.createDesktopCell(5, -2, 0);
            PathInfo dockPos6Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos6Obj, HomeScreenBuilder.toAppInfo(dockPos6Obj), dockPos6Ref, dockPos6Obj.ext, firstPage);

            GridPosition dockPos7Ref = HomeScreenBuilder.createDesktopCell(6, -2, 0);
            PathInfo dockPos7Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos7Obj, HomeScreenBuilder.toAppInfo(dockPos7Obj), dockPos7Ref, dockPos7Obj.ext, firstPage);

            // Column 7 of row -2 is the last app cell on this page, and it is the fifteenth
            // nextItem() call in this branch.
            GridPosition dockPos8Ref = HomeScreenBuilder.createDesktopCell(7, -2, 0);
            PathInfo dockPos8Obj = nextItem();
            DrawHelper.addTaskEntryAtCenter(dockPos8Obj, HomeScreenBuilder.toAppInfo(dockPos8Obj), dockPos8Ref, dockPos8Obj.ext, firstPage);

            // (0, 0, 3, 3, 0) gives the clock columns 0–2 and rows 0–2. With the weather widget
            // below it, the left three columns are filled from row 0 through row 5.
            GridPosition timeWidgetPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 3, 0);
            WidgetStyle timeStyleConfig = new WidgetStyle();
            timeStyleConfig.key = "ID_BACKGROUND_COLOR";
            timeStyleConfig.backgroundColor = "FF121212";
            timeStyleConfig.alpha = 1;
            timeStyleConfig.imagePath = "download/image.jpg";
            timeStyleConfig.textColor = "FFFFFFFF";
            timeStyleConfig.strokeColor = "444444";
            timeStyleConfig.highlightColor = "FFDD0426";
            timeStyleConfig.borderColor = "null";
            PlaceholderPage timeWidget = new PlaceholderPage();
            timeWidget.id = "DigitalClock_86";
            firstPage.add(HomeItem.digitalClockItem(timeWidget, timeStyleConfig, timeWidgetPos, false));

            // (0, 3, 3, 3, 0) gives weather columns 0–2 and rows 3–5, directly under the clock.
            GridPosition weatherPos = HomeScreenBuilder.createSizedDesktopItem(0, 3, 3, 3, 0);
            WidgetStyle weatherStyleConfig = new WidgetStyle();
            weatherStyleConfig.key = "ID_BACKGROUND_COLOR";
            weatherStyleConfig.backgroundColor = "FF121212";
            weatherStyleConfig.alpha = 1;
            weatherStyleConfig.imagePath = "download/image.jpg";
            weatherStyleConfig.textColor = "FFFFFFFF";
            weatherStyleConfig.strokeColor = "FF444444";
            weatherStyleConfig.highlightColor = "FFDD0426";
            weatherStyleConfig.borderColor = "null";
            WeatherWidget weatherWidget = new WeatherWidget();
            weatherWidget.id = "Weather_17";
            firstPage.add(HomeItem.weatherItem(weatherWidget, weatherStyleConfig, weatherPos, false));

            // (6, 0, 2, 2, 0) gives the compass columns 6–7 and rows 0–1. Its borderColor is one
            // of the few set to a real value rather than "null".
            GridPosition compassPos = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
            WidgetStyle compassStyleConfig = new WidgetStyle();
            compassStyleConfig.key = "ID_BACKGROUND_COLOR";
            compassStyleConfig.backgroundColor = "FFDD0426";
            compassStyleConfig.alpha = 1;
            compassStyleConfig.imagePath = "download/image.jpg";
            compassStyleConfig.textColor = "FFFFFFFF";
            compassStyleConfig.strokeColor = "FFFFFFFF";
            compassStyleConfig.highlightColor = "FF121212";
            compassStyleConfig.borderColor = "757479";
            ThemeDialog compassWidget = new ThemeDialog();
            compassWidget.id = "Compass_5";
            firstPage.add(HomeItem.compassItem(compassWidget, compassStyleConfig, compassPos, false));

            // (3, 5, 3, 1, 0) gives the search widget row 5 of columns 3–5. This style uses
            // six-digit colours throughout.
            GridPosition googlePos = HomeScreenBuilder.createSizedDesktopItem(3, 5, 3, 1, 0);
            WidgetStyle googleStyleConfig = new WidgetStyle();
            googleStyleConfig.key = "ID_BACKGROUND_COLOR";
            googleStyleConfig.backgroundColor = "1a1a1a";
            googleStyleConfig.alpha = 1;
            googleStyleConfig.imagePath = "download/image.jpg";
            googleStyleConfig.textColor = "d9d9d9";
            googleStyleConfig.strokeColor = "444444";
            googleStyleConfig.highlightColor = "cc0000";
            googleStyleConfig.borderColor = "null";
            GoogleWidget googleWidget = new GoogleWidget();
            googleWidget.id = "Google_2";
            firstPage.add(HomeItem.googleItem(googleWidget, googleStyleConfig, googlePos, false));

            // (6, 5, 2, 1, 0) gives the app container row 5 of columns 6–7, ending the bottom row.
            // Its id "App_Container_1" matches the squarish branch, which is fine because only one
            // branch runs.
            GridPosition appContainerPos = HomeScreenBuilder.createSizedDesktopItem(6, 5, 2, 1, 0);
            WidgetStyle appContainerStyle = new WidgetStyle();
            appContainerStyle.key = "ID_BACKGROUND_COLOR";
            appContainerStyle.backgroundColor = "FFDD0426";
            appContainerStyle.alpha = 1;
            appContainerStyle.imagePath = "download/image.jpg";
            appContainerStyle.textColor = "FFFFFFFF";
            appContainerStyle.strokeColor = "444444";
            appContainerStyle.highlightColor = "cc0000";
            appContainerStyle.borderColor = "null";
            ShimAdapter appContainer = new ShimAdapter();
            appContainer.id = "App_Container_1";
            firstPage.add(HomeItem.appContainerItem(appContainer, appContainerStyle, appContainerPos, false));

            // (3, 0, 3, 2, 0) gives the battery widget columns 3–5 and rows 0–1. The id differs
            // from the squarish branch's battery, so the two layouts do not share that widget's
            // id.
            GridPosition batteryPos = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.key = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "FF121212";
            batteryStyle.alpha = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.textColor = "FFFFFFFF";
            batteryStyle.strokeColor = "FF444444";
            batteryStyle.highlightColor = "FFDD0426";
            batteryStyle.borderColor = "null";
            DefaultTileView batteryWidget = new DefaultTileView();
            batteryWidget.id = "Battery_4";
            firstPage.add(HomeItem.batteryItem(batteryWidget, batteryStyle, batteryPos, false));

            // (3, 2, 3, 1, 0) gives the AI widget row 2 of columns 3–5. With the battery widget,
            // that makes columns 3–5 rows 0–2 full, level with the clock.
            GridPosition aiPos = HomeScreenBuilder.createSizedDesktopItem(3, 2, 3, 1, 0);
            WidgetStyle aiStyle = new WidgetStyle();
            aiStyle.key = "ID_BACKGROUND_COLOR";
            aiStyle.backgroundColor = "1a1a1a";
            aiStyle.alpha = 1;
            aiStyle.imagePath = "download/image.jpg";
            aiStyle.textColor = "d9d9d9";
            aiStyle.strokeColor = "444444";
            aiStyle.highlightColor = "cc0000";
            aiStyle.borderColor = "null";
            LiteQuoteWidget aiWidget = new LiteQuoteWidget();
            aiWidget.id = "Ai_2";
            firstPage.add(HomeItem.aiItem(aiWidget, aiStyle, aiPos, false));

            // (6, 2, 2, 1, 0) gives quick settings row 2 of columns 6–7, completing rows 0–2 with
            // the compass. Rows 3–4 of columns 3–7 get nothing from this branch on the first page.
            GridPosition row5Col5Pos = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 1, 0);
            WidgetStyle row5Col5Style = new WidgetStyle();
            row5Col5Style.key = "ID_BACKGROUND_COLOR";
            row5Col5Style.backgroundColor = "FF444444";
            row5Col5Style.alpha = 1;
            row5Col5Style.imagePath = "download/image.jpg";
            row5Col5Style.textColor = "d9d9d9";
            row5Col5Style.strokeColor = "444444";
            row5Col5Style.highlightColor = "FFDD0426";
            row5Col5Style.borderColor = "null";
            EmptyOverlayItem row5Col5Widget = new EmptyOverlayItem();
            row5Col5Widget.id = "QuickSetting_23";
            firstPage.add(HomeItem.quickSettingsItem(row5Col5Widget, row5Col5Style, row5Col5Pos, false));
         }
      } else {
         // This is the not-large first page, which uses four columns. Row -1 takes apps in columns
         // 0–3. Row -2 holds the spec at column 0 and apps at columns 1–3. That makes 4 + 1 + 2 =
         // 7 nextItem() calls, and the widgets below fill columns 0–3 over rows 0–6.
         GridPosition row1Col12Pos = HomeScreenBuilder.createDesktopCell(0, -1, 0);
         PathInfo row5cell1AppObj = nextItem();
         DrawHelper.addTaskEntryAtCenter(row5cell1AppObj, HomeScreenBuilder.toAppInfo(row5cell1AppObj), row1Col12Pos, row5cell1AppObj.ext, firstPage);

         GridPosition row1Col22Pos = HomeScreenBuilder.createDesktopCell(1, -1, 0);
         PathInfo row2cell1AppObj = nextItem();
         DrawHelper.addTaskEntryAtCenter(row2cell1AppObj, HomeScreenBuilder.toAppInfo(row2cell1AppObj), row1Col22Pos, row2cell1AppObj.ext, firstPage);

         GridPosition row1Col32Pos = HomeScreenBuilder.createDesktopCell(2, -1, 0);
         PathInfo cell1AppObj = nextItem();
         DrawHelper.addTaskEntryAtCenter(cell1AppObj, HomeScreenBuilder.toAppInfo(cell1AppObj), row1Col32Pos, cell1AppObj.ext, firstPage);

         GridPosition row1Col42Pos = HomeScreenBuilder.createDesktopCell(3, -1, 0);
         PathInfo row1Col42App = nextItem();
         DrawHelper.addTaskEntryAtCenter(row1Col42App, HomeScreenBuilder.toAppInfo(row1Col42App), row1Col42Pos, row1Col42App.ext, firstPage);

         // The spec goes at column 0 of row -2. The returned position, whose trailing arguments
         // (1, -2, 0) match column 1 of that row, carries the next app. The following two blocks
         // fill columns 2 and 3.
         GridPosition expandCell = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(0, -2, 0), firstPage, 1, -2, 0);
         PathInfo expandCellApp = nextItem();
         DrawHelper.addTaskEntryAtCenter(expandCellApp, HomeScreenBuilder.toAppInfo(expandCellApp), expandCell, expandCellApp.ext, firstPage);

         GridPosition row2Col2Pos = HomeScreenBuilder.createDesktopCell(2, -2, 0);
         PathInfo row2Col2App = nextItem();
         DrawHelper.addTaskEntryAtCenter(row2Col2App, HomeScreenBuilder.toAppInfo(row2Col2App), row2Col2Pos, row2Col2App.ext, firstPage);

         GridPosition row2Col3Pos = HomeScreenBuilder.createDesktopCell(3, -2, 0);
         PathInfo expandPalceHolder = nextItem();
         DrawHelper.addTaskEntryAtCenter(expandPalceHolder,
                 HomeScreenBuilder.toAppInfo(expandPalceHolder), row2Col3Pos,
                 expandPalceHolder.ext, firstPage);

         // (2, 3, 2, 1, 0) gives this weather widget row 3 of columns 2–3, above the second
         // weather widget at rows 4–5.
         GridPosition weatherPos = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 1, 0);
         WidgetStyle needPower = new WidgetStyle();
         needPower.key = "ID_BACKGROUND_COLOR";
         needPower.backgroundColor = "FFFFFFFF";
         needPower.alpha = 1;
         needPower.imagePath = "download/image.jpg";
         needPower.textColor = "FF121212";
         needPower.strokeColor = "FFDD0426";
         needPower.highlightColor = "FFDD0426";
         needPower.borderColor = "null";
         WeatherWidget launcherSwitch = new WeatherWidget();
         launcherSwitch.id = "Weather_17";
         firstPage.add(HomeItem.weatherItem(launcherSwitch, needPower, weatherPos, false));

         // (0, 5, 2, 1, 0) gives device info row 5 of columns 0–1, under the photos widget.
         GridPosition deviceInfoPos = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 1, 0);
         WidgetStyle deviceInfoStyle = new WidgetStyle();
         deviceInfoStyle.key = "ID_BACKGROUND_COLOR";
         deviceInfoStyle.backgroundColor = "FFFFFFFF";
         deviceInfoStyle.alpha = 1;
         deviceInfoStyle.imagePath = "download/image.jpg";
         deviceInfoStyle.textColor = "FF121212";
         deviceInfoStyle.strokeColor = "FFFFFFFF";
         deviceInfoStyle.highlightColor = "FF121212";
         deviceInfoStyle.borderColor = "null";
         WidgetBase deviceInfo = new WidgetBase();
         deviceInfo.id = "DeviceInfo_2";
         firstPage.add(HomeItem.deviceInfoItem(deviceInfo, deviceInfoStyle, deviceInfoPos, false));

         // (0, 3, 2, 2, 0) gives photos columns 0–1 and rows 3–4. That column pair reaches 2 + 1 =
         // 3 rows with device info, matching the 1 + 2 of the weather widgets beside it.
         GridPosition photosPos = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 2, 0);
         WidgetStyle pressStyle = new WidgetStyle();
         pressStyle.key = "ID_BACKGROUND_COLOR";
         pressStyle.backgroundColor = "1a1a1a";
         pressStyle.alpha = 1;
         pressStyle.imagePath = "download/image.jpg";
         pressStyle.textColor = "d9d9d9";
         pressStyle.strokeColor = "444444";
         pressStyle.highlightColor = "cc0000";
         pressStyle.borderColor = "null";
         PhotosWidget photosWidget = new PhotosWidget();
         photosWidget.id = "Photos_1";
         firstPage.add(HomeItem.photosItem(photosWidget, pressStyle, photosPos, false));

         // A second weather widget, with its own id "Weather_4", takes columns 2–3 and rows 4–5 at
         // (2, 4, 2, 2, 0). The distinct id separates it from "Weather_17" at row 3.
         GridPosition weather4Pos = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
         WidgetStyle shadowStyle = new WidgetStyle();
         shadowStyle.key = "ID_BACKGROUND_COLOR";
         shadowStyle.backgroundColor = "FF1A1A1A";
         shadowStyle.alpha = 1;
         shadowStyle.imagePath = "download/image.jpg";
         shadowStyle.textColor = "d9d9d9";
         shadowStyle.strokeColor = "FFFFFFFF";
         shadowStyle.highlightColor = "FFDD0426";
         shadowStyle.borderColor = "null";
         WeatherWidget widget3 = new WeatherWidget();
         widget3.id = "Weather_4";
         firstPage.add(HomeItem.weatherItem(widget3, shadowStyle, weather4Pos, false));

         // (0, 0, 4, 2, 0) spans all four columns over rows 0–1. It is added after the smaller
         // widgets even though it sits at the top.
         GridPosition clockPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 0);
         WidgetStyle reflectionStyle = new WidgetStyle();
         reflectionStyle.key = "ID_BACKGROUND_COLOR";
         reflectionStyle.backgroundColor = "FF121212";
         reflectionStyle.alpha = 1;
         reflectionStyle.imagePath = "download/image.jpg";
         reflectionStyle.textColor = "FFFFFFFF";
         reflectionStyle.strokeColor = "444444";
         reflectionStyle.highlightColor = "FFDD0426";
         reflectionStyle.borderColor = "null";
         PlaceholderPage launcherClock = new PlaceholderPage();
         launcherClock.id = "DigitalClock_86";
         firstPage.add(HomeItem.digitalClockItem(launcherClock, reflectionStyle, clockPos, false));

         // (0, 6, 4, 1, 0) spans the full width on row 6. Counting rows 0–1 clock, 2 AI, 3–5 the
         // two-column blocks and 6 search gives all seven rows of the four-column grid.
         GridPosition googlePos = HomeScreenBuilder.createSizedDesktopItem(0, 6, 4, 1, 0);
         WidgetStyle googleStyle = new WidgetStyle();
         googleStyle.key = "ID_BACKGROUND_COLOR";
         googleStyle.backgroundColor = "FFDD0426";
         googleStyle.alpha = 1;
         googleStyle.imagePath = "download/image.jpg";
         googleStyle.textColor = "FF121212";
         googleStyle.strokeColor = "FFFFFFFF";
         googleStyle.highlightColor = "FFDD0426";
         googleStyle.borderColor = "null";
         GoogleWidget googleWidget = new GoogleWidget();
         googleWidget.id = "Google_7";
         firstPage.add(HomeItem.googleItem(googleWidget, googleStyle, googlePos, false));

         // (0, 2, 4, 1, 0) gives this AI widget the full-width row 2, between the clock and the
         // two-column blocks.
         GridPosition notiPos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 1, 0);
         WidgetStyle notiStyle = new WidgetStyle();
         notiStyle.key = "ID_BACKGROUND_COLOR";
         notiStyle.backgroundColor = "FF1A1A1A";
         notiStyle.alpha = 1;
         notiStyle.imagePath = "download/image.jpg";
         notiStyle.textColor = "FF1A1A1A";
         notiStyle.strokeColor = "FFFFFFFF";
         notiStyle.highlightColor = "FFDD0426";
         notiStyle.borderColor = "null";
         LiteQuoteWidget notiWidget = new LiteQuoteWidget();
         notiWidget.id = "Ai_2";
         firstPage.add(HomeItem.aiItem(notiWidget, notiStyle, notiPos, false));
      }

      // The first page's list is passed to nestList together with pages, and the list it returns
      // receives every second-page item. Items built after this line must go into secondPage, not
      // firstPage.
      ArrayList secondPage = DrawHelper.nestList(pages, firstPage);
      // The two screen checks are called again here rather than reused from the first page. Both
      // pages follow the same branch only as long as those calls give the same answers both times.
      if (LauncherUtils.isLargeScreen()) {
         if (LauncherUtils.isSquarish()) {
            // This is the large, squarish second page, where every position passes 1 as its page
            // argument. (0, 0, 2, 3, 1) gives weather columns 0–1 and rows 0–2. On the same
            // reading, this page again covers columns 0–7 and rows 0–6 fully.
            GridPosition weatherPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 3, 1);
            WidgetStyle weatherStyle = new WidgetStyle();
            weatherStyle.key = "ID_BACKGROUND_COLOR";
            weatherStyle.backgroundColor = "FF121212";
            weatherStyle.alpha = 1;
            weatherStyle.imagePath = "download/image.jpg";
            weatherStyle.textColor = "FFFFFFFF";
            weatherStyle.strokeColor = "FF444444";
            weatherStyle.highlightColor = "FFDD0426";
            weatherStyle.borderColor = "null";
            WeatherWidget weatherWidget = new WeatherWidget();
            weatherWidget.id = "Weather_6";
            secondPage.add(HomeItem.weatherItem(weatherWidget, weatherStyle, weatherPos, false));

            // Unlike the first page, row -1 here takes apps in all eight columns, with no spec
            // entry. That makes this row eight of this page's 16 nextItem() calls.
            GridPosition randomPos3 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            PathInfo randomLauncherApp = nextItem();
            DrawHelper.addTaskEntryAtCenter(randomLauncherApp, HomeScreenBuilder.toAppInfo(randomLauncherApp), randomPos3, randomLauncherApp.ext, secondPage);

            GridPosition row1Col2Pos = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            PathInfo row1Col2App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col2App, HomeScreenBuilder.toAppInfo(row1Col2App), row1Col2Pos, row1Col2App.ext, secondPage);

            GridPosition row1Col3Pos = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            PathInfo row1Col3App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col3App, HomeScreenBuilder.toAppInfo(row1Col3App), row1Col3Pos, row1Col3App.ext, secondPage);

            GridPosition row1Col4Pos = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            PathInfo row1Col4App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col4App, HomeScreenBuilder.toAppInfo(row1Col4App), row1Col4Pos, row1Col4App.ext, secondPage);

            GridPosition row1Col5Pos = HomeScreenBuilder.createDesktopCell(4, -1, 1);
            PathInfo row1Col5App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col5App, HomeScreenBuilder.toAppInfo(row1Col5App), row1Col5Pos, row1Col5App.ext, secondPage);

            GridPosition row1Col6Pos = HomeScreenBuilder.createDesktopCell(5, -1, 1);
            PathInfo row1Col6App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col6App, HomeScreenBuilder.toAppInfo(row1Col6App), row1Col6Pos, row1Col6App.ext, secondPage);

            GridPosition row1Col7Pos = HomeScreenBuilder.createDesktopCell(6, -1, 1);
            PathInfo row1Col7App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col7App, HomeScreenBuilder.toAppInfo(row1Col7App), row1Col7Pos, row1Col7App.ext, secondPage);

            // Column 7 of row -1 gets an app on this page, where the first page placed the
            // appendSpec entry.
            GridPosition row1Col8Pos = HomeScreenBuilder.createDesktopCell(7, -1, 1);
            PathInfo row1Col8App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row1Col8App, HomeScreenBuilder.toAppInfo(row1Col8App), row1Col8Pos, row1Col8App.ext, secondPage);

            // Row 3 again holds a full strip of eight app cells, separating the two widget bands.
            // That makes 8 + 8 = 16 nextItem() calls for this page and 31 for the squarish layout
            // overall.
            GridPosition row4Col1Pos = HomeScreenBuilder.createDesktopCell(0, 3, 1);
            PathInfo row4Col1App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col1App, HomeScreenBuilder.toAppInfo(row4Col1App), row4Col1Pos, row4Col1App.ext, secondPage);

            GridPosition row4Col2Pos = HomeScreenBuilder.createDesktopCell(1, 3, 1);
            PathInfo row4Col2App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col2App, HomeScreenBuilder.toAppInfo(row4Col2App), row4Col2Pos, row4Col2App.ext, secondPage);

            GridPosition row4Col3Pos = HomeScreenBuilder.createDesktopCell(2, 3, 1);
            PathInfo row4Col3App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col3App, HomeScreenBuilder.toAppInfo(row4Col3App), row4Col3Pos, row4Col3App.ext, secondPage);

            GridPosition row4Col4Pos = HomeScreenBuilder.createDesktopCell(3, 3, 1);
            PathInfo row4Col4App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col4App, HomeScreenBuilder.toAppInfo(row4Col4App), row4Col4Pos, row4Col4App.ext, secondPage);

            GridPosition row4Col5Pos = HomeScreenBuilder.createDesktopCell(4, 3, 1);
            PathInfo row4Col5App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col5App, HomeScreenBuilder.toAppInfo(row4Col5App), row4Col5Pos, row4Col5App.ext, secondPage);

            GridPosition row4Col6Pos = HomeScreenBuilder.createDesktopCell(5, 3, 1);
            PathInfo row4Col6App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col6App, HomeScreenBuilder.toAppInfo(row4Col6App), row4Col6Pos, row4Col6App.ext, secondPage);

            GridPosition row4Col7Pos = HomeScreenBuilder.createDesktopCell(6, 3, 1);
            PathInfo row4Col7App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col7App, HomeScreenBuilder.toAppInfo(row4Col7App), row4Col7Pos, row4Col7App.ext, secondPage);

            GridPosition row4Col8Pos = HomeScreenBuilder.createDesktopCell(7, 3, 1);
            PathInfo row4Col8App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row4Col8App, HomeScreenBuilder.toAppInfo(row4Col8App), row4Col8Pos, row4Col8App.ext, secondPage);

            // (4, 0, 4, 3, 1) gives the search widget columns 4–7 and rows 0–2, the right half of
            // the upper band.
            GridPosition googlePos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 4, 3, 1);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.key = "ID_BACKGROUND_COLOR";
            googleStyle.backgroundColor = "FF121212";
            googleStyle.alpha = 1;
            googleStyle.imagePath = "download/image.jpg";
            googleStyle.textColor = "FFFFFFFF";
            googleStyle.strokeColor = "444444";
            googleStyle.highlightColor = "FFDD0426";
            googleStyle.borderColor = "null";
            GoogleWidget googleWidget = new GoogleWidget();
            googleWidget.id = "Google_4";
            secondPage.add(HomeItem.googleItem(googleWidget, googleStyle, googlePos, false));

            // (2, 0, 2, 2, 1) gives the game widget columns 2–3 and rows 0–1. Its id
            // "RockPaperScissors" has no numeric suffix, unlike the rest.
            GridPosition gamePos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
            WidgetStyle gameStyle = new WidgetStyle();
            gameStyle.key = "ID_BACKGROUND_COLOR";
            gameStyle.backgroundColor = "FF121212";
            gameStyle.alpha = 1;
            gameStyle.imagePath = "download/image.jpg";
            gameStyle.textColor = "FFFFFFFF";
            gameStyle.strokeColor = "FF444444";
            gameStyle.highlightColor = "FFDD0426";
            gameStyle.borderColor = "null";
            RockPaperScissorsWidget gameWidget = new RockPaperScissorsWidget();
            gameWidget.id = "RockPaperScissors";
            secondPage.add(HomeItem.rockPaperScissorsItem(gameWidget, gameStyle, gamePos, false));

            // (2, 2, 2, 1, 1) gives quotes row 2 of columns 2–3. Rows 0–2 then add up to 2 + 2 + 4
            // = 8 columns: weather, the game and quotes stack, and search.
            GridPosition quotesPos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 1);
            WidgetStyle quotesStyle = new WidgetStyle();
            quotesStyle.key = "ID_BACKGROUND_COLOR";
            quotesStyle.backgroundColor = "FFFFFFFF";
            quotesStyle.alpha = 1;
            quotesStyle.imagePath = "download/image.jpg";
            quotesStyle.textColor = "FF121212";
            quotesStyle.strokeColor = "FF444444";
            quotesStyle.highlightColor = "FFDD0426";
            quotesStyle.borderColor = "null";
            QuotesWidget quotesWidget = new QuotesWidget();
            quotesWidget.id = "Quotes_1";
            secondPage.add(HomeItem.quotesItem(quotesWidget, quotesStyle, quotesPos, false));

            // (0, 4, 3, 3, 1) gives the personalise widget columns 0–2 and rows 4–6, the left
            // block of the lower band.
            GridPosition personalisePos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 3, 1);
            WidgetStyle personaliseStyle = new WidgetStyle();
            personaliseStyle.key = "ID_BACKGROUND_COLOR";
            personaliseStyle.backgroundColor = "FF121212";
            personaliseStyle.alpha = 1;
            personaliseStyle.imagePath = "download/image.jpg";
            personaliseStyle.textColor = "FFFFFFFF";
            personaliseStyle.strokeColor = "FF444444";
            personaliseStyle.highlightColor = "FFDD0426";
            personaliseStyle.borderColor = "null";
            PersonaliseWidget personaliseWidget = new PersonaliseWidget();
            personaliseWidget.id = "Personalise_11";
            secondPage.add(HomeItem.personaliseItem(personaliseWidget, personaliseStyle, personalisePos, false));

            // (4, 4, 4, 3, 1) gives the music widget columns 4–7 and rows 4–6. Its borderColor is
            // a real six-digit value rather than "null".
            GridPosition musicPos = HomeScreenBuilder.createSizedDesktopItem(4, 4, 4, 3, 1);
            WidgetStyle musicStyle = new WidgetStyle();
            musicStyle.key = "ID_BACKGROUND_COLOR";
            musicStyle.backgroundColor = "FF121212";
            musicStyle.alpha = 1;
            musicStyle.imagePath = "download/image.jpg";
            musicStyle.textColor = "FFFFFFFF";
            musicStyle.strokeColor = "444444";
            musicStyle.highlightColor = "FFDD0426";
            musicStyle.borderColor = "666666";
            MultiPhotoSelectListener musicWidget = new MultiPhotoSelectListener();
            musicWidget.id = "Music_5";
            secondPage.add(HomeItem.musicPlayerItem(musicWidget, musicStyle, musicPos, false));

            // (3, 4, 1, 3, 1) gives this search widget a single column, column 3, over rows 4–6.
            // It fills the gap between the 3-wide and 4-wide blocks, since 3 + 1 + 4 = 8.
            GridPosition google12Pos = HomeScreenBuilder.createSizedDesktopItem(3, 4, 1, 3, 1);
            WidgetStyle google12Style = new WidgetStyle();
            google12Style.key = "ID_BACKGROUND_COLOR";
            google12Style.backgroundColor = "FF121212";
            google12Style.alpha = 1;
            google12Style.imagePath = "download/image.jpg";
            google12Style.textColor = "FFFFFFFF";
            google12Style.strokeColor = "444444";
            google12Style.highlightColor = "FFDD0426";
            google12Style.borderColor = "null";
            GoogleWidget google12Widget = new GoogleWidget();
            google12Widget.id = "Google_12";
            secondPage.add(HomeItem.googleItem(google12Widget, google12Style, google12Pos, false));
         } else {
            // This is the large, not squarish second page. Rows -1 and -2 each take apps in
            // columns 0–5, which is 12 nextItem() calls. That makes 27 for this layout overall.
            // Column 6 of row -2 holds the folder.
            GridPosition row7cell1Pos1 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            PathInfo row7cell1App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row7cell1App,
                    HomeScreenBuilder.toAppInfo(row7cell1App), row7cell1Pos1,
                    row7cell1App.ext, secondPage);

            GridPosition row7cell2Pos = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            PathInfo row7cell2App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row7cell2App,
                    HomeScreenBuilder.toAppInfo(row7cell2App), row7cell2Pos,
                    row7cell2App.ext, secondPage);

            GridPosition row7cell3Pos = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            PathInfo row7cell3App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row7cell3App,
                    HomeScreenBuilder.toAppInfo(row7cell3App), row7cell3Pos,
                    row7cell3App.ext, secondPage);

            GridPosition row7cell5Pos = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            PathInfo row7cell5App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row7cell5App,
                    HomeScreenBuilder.toAppInfo(row7cell5App), row7cell5Pos,
                    row7cell5App.ext, secondPage);

            GridPosition row7cell6Pos = HomeScreenBuilder.createDesktopCell(4, -1, 1);
            PathInfo row7cell6App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row7cell6App,
                    HomeScreenBuilder.toAppInfo(row7cell6App), row7cell6Pos,
                    row7cell6App.ext, secondPage);

            GridPosition row7cell7Pos = HomeScreenBuilder.createDesktopCell(5, -1, 1);
            PathInfo row7cell7App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row7cell7App,
                    HomeScreenBuilder.toAppInfo(row7cell7App), row7cell7Pos,
                    row7cell7App.ext, secondPage);

            // Row -2 starts again at column 0 on this page. No spec entry is placed, so no
            // returned position is involved.
            GridPosition row6cell1Pos = HomeScreenBuilder.createDesktopCell(0, -2, 1);
            PathInfo row6cell1App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row6cell1App,
                    HomeScreenBuilder.toAppInfo(row6cell1App), row6cell1Pos,
                    row6cell1App.ext, secondPage);

            GridPosition row6cell2Pos = HomeScreenBuilder.createDesktopCell(1, -2, 1);
            PathInfo row6cell2App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row6cell2App,
                    HomeScreenBuilder.toAppInfo(row6cell2App), row6cell2Pos,
                    row6cell2App.ext, secondPage);

            GridPosition row6cell3Pos = HomeScreenBuilder.createDesktopCell(2, -2, 1);
            PathInfo row6cell3App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row6cell3App,
                    HomeScreenBuilder.toAppInfo(row6cell3App), row6cell3Pos,
                    row6cell3App.ext, secondPage);

            GridPosition row6cell4Pos = HomeScreenBuilder.createDesktopCell(3, -2, 1);
            PathInfo row6cell4App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row6cell4App,
                    HomeScreenBuilder.toAppInfo(row6cell4App), row6cell4Pos,
                    row6cell4App.ext, secondPage);

            GridPosition row6cell5Pos = HomeScreenBuilder.createDesktopCell(4, -2, 1);
            PathInfo row6cell5App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row6cell5App,
                    HomeScreenBuilder.toAppInfo(row6cell5App), row6cell5Pos,
                    row6cell5App.ext, secondPage);

            GridPosition row6cell6Pos = HomeScreenBuilder.createDesktopCell(5, -2, 1);
            PathInfo row6cell6App = nextItem();
            DrawHelper.addTaskEntryAtCenter(row6cell6App,
                    HomeScreenBuilder.toAppInfo(row6cell6App), row6cell6Pos,
                    row6cell6App.ext, secondPage);

            // The folder uses createDesktopSlot rather than createDesktopCell, at column 6 of row
            // -2 on page 1. It takes no nextItem() result. Its ColorSpec has type 1 and an
            // eight-digit colour string.
            GridPosition folderPos = HomeScreenBuilder.createDesktopSlot(6, -2, 1);
            ColorSpec sliderStyle = new ColorSpec();
            sliderStyle.type = 1;
            sliderStyle.color = "7BFFFFFF";
            // getFirstFolder() is called twice here: once for createFolderItems and once for ext.
            // The items and the ext come from separate calls, so both calls need to yield the same
            // folder for them to match.
            secondPage.add(HomeItem.folder4x4Item(new SpacerWidget(),
                    folderPos,
                    HomeScreenBuilder.createFolderItems(getFirstFolder()),
                    sliderStyle,
                    getFirstFolder().ext));

            // The variable names in this branch don't describe the positions, so read the
            // arguments instead. (0, 0, 4, 2, 1) gives personalise columns 0–3 and rows 0–1,
            // beside the music widget in columns 4–7.
            GridPosition row1Col1Pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            WidgetStyle row1Col1Style = new WidgetStyle();
            row1Col1Style.key = "ID_BACKGROUND_COLOR";
            row1Col1Style.backgroundColor = "FF121212";
            row1Col1Style.alpha = 1;
            row1Col1Style.imagePath = "download/image.jpg";
            row1Col1Style.textColor = "FFFFFFFF";
            row1Col1Style.strokeColor = "FF444444";
            row1Col1Style.highlightColor = "FFDD0426";
            row1Col1Style.borderColor = "null";
            PersonaliseWidget row1Col1Widget = new PersonaliseWidget();
            row1Col1Widget.id = "Personalise_12";
            secondPage.add(HomeItem.personaliseItem(row1Col1Widget, row1Col1Style, row1Col1Pos, false));

            // (0, 3, 4, 3, 1) gives this widget columns 0–3 and rows 3–5. Its strokeColor matches
            // its background rather than the usual grey.
            GridPosition row4Col1Pos = HomeScreenBuilder.createSizedDesktopItem(0, 3, 4, 3, 1);
            WidgetStyle row4Col1Style = new WidgetStyle();
            row4Col1Style.key = "ID_BACKGROUND_COLOR";
            row4Col1Style.backgroundColor = "FF121212";
            row4Col1Style.alpha = 1;
            row4Col1Style.imagePath = "download/image.jpg";
            row4Col1Style.textColor = "FFFFFFFF";
            row4Col1Style.strokeColor = "FF121212";
            row4Col1Style.highlightColor = "FFDD0426";
            row4Col1Style.borderColor = "null";
            DefaultTheme row4Col1Widget = new DefaultTheme();
            row4Col1Widget.id = "UserQuotes_3";
            secondPage.add(HomeItem.userQuotesItem(row4Col1Widget, row4Col1Style, row4Col1Pos, false));

            // (6, 4, 2, 2, 1) gives the search widget columns 6–7 and rows 4–5, under the
            // inspiration widget.
            GridPosition row5Col8Pos = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 1);
            WidgetStyle row5Col8Style = new WidgetStyle();
            row5Col8Style.key = "ID_BACKGROUND_COLOR";
            row5Col8Style.backgroundColor = "FF121212";
            row5Col8Style.alpha = 1;
            row5Col8Style.imagePath = "download/image.jpg";
            row5Col8Style.textColor = "FFFFFFFF";
            row5Col8Style.strokeColor = "444444";
            row5Col8Style.highlightColor = "cc0000";
            row5Col8Style.borderColor = "null";
            GoogleWidget row5Col8Widget = new GoogleWidget();
            row5Col8Widget.id = "Google_21";
            secondPage.add(HomeItem.googleItem(row5Col8Widget, row5Col8Style, row5Col8Pos, false));

            // (6, 2, 2, 2, 1) gives inspiration columns 6–7 and rows 2–3. With search below it,
            // columns 6–7 are filled from row 2 to row 5.
            GridPosition row5Col7Pos = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 1);
            WidgetStyle row5Col7Style = new WidgetStyle();
            row5Col7Style.key = "ID_BACKGROUND_COLOR";
            row5Col7Style.backgroundColor = "FF121212";
            row5Col7Style.alpha = 1;
            row5Col7Style.imagePath = "download/image.jpg";
            row5Col7Style.textColor = "FFFFFFFF";
            row5Col7Style.strokeColor = "444444";
            row5Col7Style.highlightColor = "FFDD0426";
            row5Col7Style.borderColor = "null";
            DefaultSettingsPage row5Col7Widget = new DefaultSettingsPage();
            row5Col7Widget.id = "Inspiration_2";
            secondPage.add(HomeItem.inspirationItem(row5Col7Widget, row5Col7Style, row5Col7Pos, false));

            // (4, 0, 4, 2, 1) gives the music widget columns 4–7 and rows 0–1. It completes the
            // top two rows with personalise.
            GridPosition row5Col6Pos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 4, 2, 1);
            WidgetStyle row5Col6Style = new WidgetStyle();
            row5Col6Style.key = "ID_BACKGROUND_COLOR";
            row5Col6Style.backgroundColor = "FF121212";
            row5Col6Style.alpha = 1;
            row5Col6Style.imagePath = "download/image.jpg";
            row5Col6Style.textColor = "FFFFFFFF";
            row5Col6Style.strokeColor = "FF444444";
            row5Col6Style.highlightColor = "FFDD0426";
            row5Col6Style.borderColor = "null";
            MultiPhotoSelectListener row5Col6Widget = new MultiPhotoSelectListener();
            row5Col6Widget.id = "Music_10";
            secondPage.add(HomeItem.musicPlayerItem(row5Col6Widget, row5Col6Style, row5Col6Pos, false));

            // (0, 2, 2, 1, 1) gives device info row 2 of columns 0–1. It reuses the id
            // "DeviceInfo_2" that other layouts use on their first page, and no other widget in
            // this branch pair carries it.
            GridPosition row6Col5Pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 1);
            WidgetStyle row6Col5Style = new WidgetStyle();
            row6Col5Style.key = "ID_BACKGROUND_COLOR";
            row6Col5Style.backgroundColor = "FFDD0426";
            row6Col5Style.alpha = 1;
            row6Col5Style.imagePath = "download/image.jpg";
            row6Col5Style.textColor = "FFFFFFFF";
            row6Col5Style.strokeColor = "444444";
            row6Col5Style.highlightColor = "cc0000";
            row6Col5Style.borderColor = "null";
            WidgetBase row6Col5Widget = new WidgetBase();
            row6Col5Widget.id = "DeviceInfo_2";
            secondPage.add(HomeItem.deviceInfoItem(row6Col5Widget, row6Col5Style, row6Col5Pos, false));

            // (2, 2, 2, 1, 1) gives quick settings row 2 of columns 2–3, finishing row 2 for
            // columns 0–3. Columns 4–5 of rows 2–5 get nothing from this branch.
            GridPosition row6Col6Pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 1);
            WidgetStyle row6Col6Style = new WidgetStyle();
            row6Col6Style.key = "ID_BACKGROUND_COLOR";
            row6Col6Style.backgroundColor = "FFDD0426";
            row6Col6Style.alpha = 1;
            row6Col6Style.imagePath = "download/image.jpg";
            row6Col6Style.textColor = "FFFFFFFF";
            row6Col6Style.strokeColor = "444444";
            row6Col6Style.highlightColor = "cc0000";
            row6Col6Style.borderColor = "null";
            EmptyOverlayItem row6Col6Widget = new EmptyOverlayItem();
            row6Col6Widget.id = "QuickSetting_22";
            secondPage.add(HomeItem.quickSettingsItem(row6Col6Widget, row6Col6Style, row6Col6Pos, false));
         }
      } else {
         // This is the not-large second page. Rows -1 and -2 each take apps in columns 0–3 with no
         // spec entry, which is 8 nextItem() calls. That makes 7 + 8 = 15 for the small layout
         // overall.
         GridPosition row7cell1Pos2 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
         PathInfo row7cell1App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row7cell1App2,
                 HomeScreenBuilder.toAppInfo(row7cell1App2), row7cell1Pos2,
                 row7cell1App2.ext, secondPage);

         GridPosition row7cell2Pos2 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
         PathInfo row7cell2App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row7cell2App2,
                 HomeScreenBuilder.toAppInfo(row7cell2App2), row7cell2Pos2,
                 row7cell2App2.ext, secondPage);

         GridPosition row7cell3Pos2 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
         PathInfo row7cell3App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row7cell3App2,
                 HomeScreenBuilder.toAppInfo(row7cell3App2), row7cell3Pos2,
                 row7cell3App2.ext, secondPage);

         GridPosition row7cell4Pos2 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
         PathInfo row7cell4App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row7cell4App2,
                 HomeScreenBuilder.toAppInfo(row7cell4App2), row7cell4Pos2,
                 row7cell4App2.ext, secondPage);

         GridPosition row6cell1Pos2 = HomeScreenBuilder.createDesktopCell(0, -2, 1);
         PathInfo row6cell1App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row6cell1App2,
                 HomeScreenBuilder.toAppInfo(row6cell1App2), row6cell1Pos2,
                 row6cell1App2.ext, secondPage);

         GridPosition row6cell2Pos2 = HomeScreenBuilder.createDesktopCell(1, -2, 1);
         PathInfo row6cell2App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row6cell2App2,
                 HomeScreenBuilder.toAppInfo(row6cell2App2), row6cell2Pos2,
                 row6cell2App2.ext, secondPage);

         GridPosition row6cell3Pos2 = HomeScreenBuilder.createDesktopCell(2, -2, 1);
         PathInfo row6cell3App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row6cell3App2,
                 HomeScreenBuilder.toAppInfo(row6cell3App2), row6cell3Pos2,
                 row6cell3App2.ext, secondPage);

         GridPosition row6cell4Pos2 = HomeScreenBuilder.createDesktopCell(3, -2, 1);
         PathInfo row6cell4App2 = nextItem();
         DrawHelper.addTaskEntryAtCenter(row6cell4App2,
                 HomeScreenBuilder.toAppInfo(row6cell4App2), row6cell4Pos2,
                 row6cell4App2.ext, secondPage);

         // Here the folder slot is at column 2, row 5 of page 1, inside the widget area rather
         // than in a negative row. Its ColorSpec uses the same type 1 with a different colour
         // string.
         GridPosition folderPos2 = HomeScreenBuilder.createDesktopSlot(2, 5, 1);
         ColorSpec sliderStyle2 = new ColorSpec();
         sliderStyle2.type = 1;
         sliderStyle2.color = "7B121212";
         // As in the large layout, the folder's items and ext come from two separate
         // getFirstFolder() calls.
         secondPage.add(HomeItem.folder4x4Item(new SpacerWidget(),
                 folderPos2,
                 HomeScreenBuilder.createFolderItems(getFirstFolder()),
                 sliderStyle2,
                 getFirstFolder().ext));

         // (2, 2, 2, 2, 1) gives personalise columns 2–3 and rows 2–3, beside inspiration in
         // columns 0–1. The two together fill rows 2–3.
         GridPosition row3colOnePos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
         WidgetStyle personaliseStyleConfig = new WidgetStyle();
         personaliseStyleConfig.key = "ID_BACKGROUND_COLOR";
         personaliseStyleConfig.backgroundColor = "FFFFFFFF";
         personaliseStyleConfig.alpha = 1;
         personaliseStyleConfig.imagePath = "download/image.jpg";
         personaliseStyleConfig.textColor = "FFFFFFFF";
         personaliseStyleConfig.strokeColor = "FF121212";
         personaliseStyleConfig.highlightColor = "FFDD0426";
         personaliseStyleConfig.borderColor = "null";
         PersonaliseWidget people = new PersonaliseWidget();
         people.id = "Personalise_11";
         secondPage.add(HomeItem.personaliseItem(people, personaliseStyleConfig, row3colOnePos, false));

         // (0, 5, 2, 2, 1) gives the AI widget columns 0–1 and rows 5–6. The folder at column 2 of
         // row 5 is the only other item placed in rows 5–6 on this page.
         GridPosition aiPos = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 2, 1);
         WidgetStyle aiStyleConfig = new WidgetStyle();
         aiStyleConfig.key = "ID_BACKGROUND_COLOR";
         aiStyleConfig.backgroundColor = "1a1a1a";
         aiStyleConfig.alpha = 1;
         aiStyleConfig.imagePath = "download/image.jpg";
         aiStyleConfig.textColor = "FFDD0426";
         aiStyleConfig.strokeColor = "444444";
         aiStyleConfig.highlightColor = "cc0000";
         aiStyleConfig.borderColor = "null";
         LiteQuoteWidget aiWidget = new LiteQuoteWidget();
         aiWidget.id = "Ai_3";
         secondPage.add(HomeItem.aiItem(aiWidget, aiStyleConfig, aiPos, false));

         // (0, 0, 4, 2, 1) gives the calendar the full four-column width over rows 0–1. Its id
         // keeps the "Calender" spelling used in the large layout.
         GridPosition calendarPos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
         WidgetStyle calendarStyleItemConfig = new WidgetStyle();
         calendarStyleItemConfig.key = "ID_BACKGROUND_COLOR";
         calendarStyleItemConfig.backgroundColor = "1a1a1a";
         calendarStyleItemConfig.alpha = 1;
         calendarStyleItemConfig.imagePath = "download/image.jpg";
         calendarStyleItemConfig.textColor = "d9d9d9";
         calendarStyleItemConfig.strokeColor = "888888";
         calendarStyleItemConfig.highlightColor = "cc0000";
         calendarStyleItemConfig.borderColor = "null";
         PanelDelegate calendarWidgetItem = new PanelDelegate();
         calendarWidgetItem.id = "Calender_15";
         secondPage.add(HomeItem.calendarItem(calendarWidgetItem, calendarStyleItemConfig, calendarPos, false));

         // (2, 4, 2, 1, 1) gives this quick settings widget row 4 of columns 2–3. Its borderColor
         // is a real six-digit value rather than "null".
         GridPosition quickSettingsPos = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 1);
         WidgetStyle quickSettingsConfig = new WidgetStyle();
         quickSettingsConfig.key = "ID_BACKGROUND_COLOR";
         quickSettingsConfig.backgroundColor = "FFDD0426";
         quickSettingsConfig.alpha = 1;
         quickSettingsConfig.imagePath = "download/image.jpg";
         quickSettingsConfig.textColor = "d9d9d9";
         quickSettingsConfig.strokeColor = "444444";
         quickSettingsConfig.highlightColor = "cc0000";
         quickSettingsConfig.borderColor = "666666";
         EmptyOverlayItem quickSettingsWidget = new EmptyOverlayItem();
         quickSettingsWidget.id = "QuickSetting_25";
         secondPage.add(HomeItem.quickSettingsItem(quickSettingsWidget, quickSettingsConfig, quickSettingsPos, false));

         // (0, 2, 2, 2, 1) gives inspiration columns 0–1 and rows 2–3, under the calendar and
         // beside personalise.
         GridPosition inspirationPos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
         WidgetStyle inspirationDialogConfig = new WidgetStyle();
         inspirationDialogConfig.key = "ID_BACKGROUND_COLOR";
         inspirationDialogConfig.backgroundColor = "FF121212";
         inspirationDialogConfig.alpha = 1;
         inspirationDialogConfig.imagePath = "download/image.jpg";
         inspirationDialogConfig.textColor = "FFFFFFFF";
         inspirationDialogConfig.strokeColor = "FFFFFFFF";
         inspirationDialogConfig.highlightColor = "FFDD0426";
         inspirationDialogConfig.borderColor = "null";
         DefaultSettingsPage inspirationDialog = new DefaultSettingsPage();
         inspirationDialog.id = "Inspiration_10";
         secondPage.add(HomeItem.inspirationItem(inspirationDialog, inspirationDialogConfig, inspirationPos, false));

         // (0, 4, 2, 1, 1) gives the second quick settings widget row 4 of columns 0–1. Its id
         // differs from the one at columns 2–3, so the two stay distinct on this page.
         GridPosition quickSettings2Pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 1);
         WidgetStyle quickSettings2Config = new WidgetStyle();
         quickSettings2Config.key = "ID_BACKGROUND_COLOR";
         quickSettings2Config.backgroundColor = "FFFFFFFF";
         quickSettings2Config.alpha = 1;
         quickSettings2Config.imagePath = "download/image.jpg";
         quickSettings2Config.textColor = "FF121212";
         quickSettings2Config.strokeColor = "444444";
         quickSettings2Config.highlightColor = "cc0000";
         quickSettings2Config.borderColor = "null";
         EmptyOverlayItem quickSettings2Widget = new EmptyOverlayItem();
         quickSettings2Widget.id = "QuickSetting_23";
         secondPage.add(HomeItem.quickSettingsItem(quickSettings2Widget, quickSettings2Config, quickSettings2Pos, false));
      }

      // secondPage is added only after every branch has filled it, so it is always the last
      // element of pages.
      pages.add(secondPage);
      // The result holds firstPage (through nestList) followed by secondPage. Its contents depend
      // on which screen branch ran and on the entries nextItem() and getFirstFolder() supplied.
      return pages;
   }

}
