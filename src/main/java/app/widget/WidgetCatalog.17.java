/*
 * Builds a fixed two-page default home screen as nested lists of home items, picking one of three
 * layouts by asking LauncherUtils whether the screen is large and, if it is, whether it is
 * squarish. Positions come from the inherited createDesktopCell, createSizedDesktopItem and
 * createDesktopSlot helpers. Apps come from nextItem() in call order. Each widget is a fresh
 * WidgetStyle plus a widget object with a styleName, wrapped by a HomeItem factory. App entries
 * are handed with the page list to DrawHelper, while widgets and folders are appended directly.
 * The first page goes to DrawHelper.nestList with the outer list, and the list it returns is
 * filled as the second page and then appended to the returned outer list.
 */
package app.widget;

import ai.AiWidget;
import analogclock.AnalogClockWidget;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;
import battery.BatteryWidget;
import calendar.CalendarWidget;
import deviceinfo.DeviceInfoWidget;
import digitalclock.DigitalClockWidget;
import folder.CircleLayout;
import folder.FolderGridLayout;
import google.GoogleWidget;
import inspiration.InspirationWidget;
import launcher.menu2.MenuSubItem;
import music.MusicWidget;
import personalise.PersonaliseWidget;
import quicksetting.QuickSettingWidget;
import quotes.QuotesWidget;
import app.color.ColorSpec;
import userquotes.UserQuotesWidget;
import weather.WeatherWidget;

import java.util.ArrayList;

/**
 * Gets createDesktopCell, createSizedDesktopItem, createDesktopSlot, nextItem, toAppInfo,
 * getFirstFolder and createFolderItems by inheritance, since they are called unqualified and
 * nothing here defines or statically imports them.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
  public final int variant;

  // Builds the default home screen: the first page's items, then the second page's.
  private final ArrayList buildWidgets6() {
    // Outer result list. The code here never adds firstPage to it directly; firstPage only reaches
    // nestList together with this list, and secondPage is appended at the very end.
    ArrayList pages = new ArrayList<>();
    // Every position built for this list passes 0 as the last argument to the position helpers,
    // while every second-page position passes 1, so an item moved between pages needs that
    // argument changed too.
    ArrayList firstPage = new ArrayList<>();
    // cell, app and style are shared by every block in all layouts, so each block assigns them
    // itself before use rather than relying on what the block above left behind.
    GridPosition cell;
    PathInfo app;
    WidgetStyle style;
    // Three layouts in all: large and squarish, large but not squarish, and everything else. The
    // same two checks are asked again for the second page, so the two pages belong to one layout
    // only as long as both calls give the same answers each time.
    if (LauncherUtils.isLargeScreen()) {
      if (LauncherUtils.isSquarish()) {
        // The numbers in this row interlock: the calendar starts at 0 with span 3, and 0 + 3 = 3
        // is where the single app cells begin; those use 3 and 4, and device info starts at 5 with
        // span 3.
        cell = createSizedDesktopItem(0, 0, 3, 2, 0);
        // A new WidgetStyle per widget means no two items are ever given the same instance, so
        // setting fields for the next widget cannot alter one already added.
        style = new WidgetStyle();
        // Every style in this method sets this same backgroundKey, backgroundType 1 and
        // backgroundImage; only the colour fields and the widget's styleName change from block to
        // block.
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF011C40";
        style.accentColor = "FF011C40";
        // This is the four-letter string "null", not a null reference. The small-screen
        // Inspiration block on the second page is the only one that sets anything else.
        style.tertiaryColor = "null";
        CalendarWidget calendar = new CalendarWidget();
        calendar.styleName = "Calender_9";
        // Every HomeItem widget factory call in this method passes false as its last argument,
        // alongside the widget, its style and its cell.
        firstPage.add(HomeItem.calendarItem(calendar, style, cell, false));
        cell = createSizedDesktopItem(5, 0, 3, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF011C40";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF54ACBF";
        style.accentColor = "FF266583";
        style.tertiaryColor = "null";
        DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
        deviceInfo.styleName = "DeviceInfo_3";
        firstPage.add(HomeItem.deviceInfoItem(deviceInfo, style, cell, false));
        // The four single cells fill the gap between the two sized widgets and are visited 3,0
        // then 4,0 then 4,1 then 3,1. Since nextItem() takes no argument, which app lands in which
        // cell depends only on this visiting order.
        cell = createDesktopCell(3, 0, 0);
        app = this.nextItem();
        // toAppInfo(app) and app.ext are read from the same PathInfo just returned, so the entry,
        // its converted info and its label always describe one app.
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(4, 0, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(4, 1, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(3, 1, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        // Next band: weather starts at 0 with span 2, music at 2 with span 4, analog clock at 6
        // with span 2, so 0 + 2 = 2 and 2 + 4 = 6 leave no overlap.
        cell = createSizedDesktopItem(0, 2, 2, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "444444";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        WeatherWidget weather = new WeatherWidget();
        weather.styleName = "Weather_4";
        firstPage.add(HomeItem.weatherItem(weather, style, cell, false));
        cell = createSizedDesktopItem(6, 2, 2, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF266583";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        AnalogClockWidget analogClock = new AnalogClockWidget();
        analogClock.styleName = "AnalogClock_6";
        firstPage.add(HomeItem.analogClockItem(analogClock, style, cell, false));
        // Music is added after the analog clock even though its first argument is smaller; list
        // order here follows code order, while positions come only from cell.
        cell = createSizedDesktopItem(2, 2, 4, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF266583";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        MusicWidget music = new MusicWidget();
        music.styleName = "Music_6";
        firstPage.add(HomeItem.musicPlayerItem(music, style, cell, false));
        cell = createSizedDesktopItem(4, 5, 4, 1, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "444444";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        AiWidget ai = new AiWidget();
        ai.styleName = "Ai_7";
        firstPage.add(HomeItem.aiItem(ai, style, cell, false));
        cell = createSizedDesktopItem(2, 4, 2, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "444444";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        BatteryWidget battery = new BatteryWidget();
        battery.styleName = "Battery_13";
        firstPage.add(HomeItem.batteryItem(battery, style, cell, false));
        // Folders take their position from createDesktopSlot instead of createDesktopCell.
        // getFirstFolder() is called twice, once for the folder's contents and once for its ext
        // label.
        cell = createDesktopSlot(0, 4, 0);
        ColorSpec folderColor = new ColorSpec();
        folderColor.type = 1;
        folderColor.color = "80000000";
        firstPage.add(HomeItem.folder4x4Item(new FolderGridLayout(), cell, createFolderItems(this.getFirstFolder()), folderColor, this.getFirstFolder().ext));
        // This row's apps are visited at 4, 7, 5 and 6, so the second app of the group goes to 7,
        // ahead of 5 and 6.
        cell = createDesktopCell(4, 4, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(7, 4, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(5, 4, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(6, 4, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        // Apps here take 0, 2, 5, 6 and 7. Position 1 is filled by addTaskSpec below, and 3 and 4
        // by the Google widget that starts at 3 with span 2.
        cell = createDesktopCell(0, 6, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(2, 6, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(5, 6, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(6, 6, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(7, 6, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        // addTaskSpec fills a position without calling nextItem(), so it consumes no app. Counting
        // the calls, this layout's first page takes 13 apps.
        DrawHelper.addTaskSpec(createDesktopCell(1, 6, 0), firstPage);
        cell = createSizedDesktopItem(3, 6, 2, 1, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF266583";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        GoogleWidget google = new GoogleWidget();
        google.styleName = "Google_3";
        firstPage.add(HomeItem.googleItem(google, style, cell, false));
      } else {
        // Negative second arguments such as -1 and -2 reach createDesktopCell unchanged; their
        // meaning is settled there. Apps fill 0 to 4 of row -1 first.
        cell = createDesktopCell(0, -1, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(1, -1, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(2, -1, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(3, -1, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(4, -1, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        // appendSpecWithCount gets cell 5,-1 and the values 0, -2, 0, and the GridPosition it
        // returns becomes the cell for the next app. So that app's position is decided inside
        // appendSpecWithCount, not here. No other item in this branch's row -2 uses 0.
        cell = DrawHelper.appendSpecWithCount(createDesktopCell(5, -1, 0), firstPage, 0, -2, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        // Row -2 otherwise holds apps at 1, 4 and 5, and the AI widget at 2 with span 2 covers 2
        // and 3. This layout's first page calls nextItem() 9 times.
        cell = createDesktopCell(1, -2, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createSizedDesktopItem(2, -2, 2, 1, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF011C40";
        style.accentColor = "333333";
        style.tertiaryColor = "null";
        AiWidget ai = new AiWidget();
        ai.styleName = "Ai_8";
        firstPage.add(HomeItem.aiItem(ai, style, cell, false));
        cell = createDesktopCell(4, -2, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        cell = createDesktopCell(5, -2, 0);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
        // The three 2-wide widgets in this band start at 4, 0 and 2. They are added in that order,
        // and 0 + 2 = 2 and 2 + 2 = 4 meet without overlap.
        cell = createSizedDesktopItem(4, 2, 2, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF333333";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
        deviceInfo.styleName = "DeviceInfo_3";
        firstPage.add(HomeItem.deviceInfoItem(deviceInfo, style, cell, false));
        cell = createSizedDesktopItem(0, 2, 2, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF011C40";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF54ACBF";
        style.accentColor = "FFA7EBF2";
        style.tertiaryColor = "null";
        DigitalClockWidget digitalClock = new DigitalClockWidget();
        digitalClock.styleName = "DigitalClock_6";
        firstPage.add(HomeItem.digitalClockItem(digitalClock, style, cell, false));
        cell = createSizedDesktopItem(2, 2, 2, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF011C40";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FF54ACBF";
        style.secondaryColor = "FFA7EBF2";
        style.accentColor = "FF333333";
        style.tertiaryColor = "null";
        AnalogClockWidget analogClock = new AnalogClockWidget();
        analogClock.styleName = "AnalogClock_6";
        firstPage.add(HomeItem.analogClockItem(analogClock, style, cell, false));
        // Weather and music fill the top band last: weather at 0 with span 3, music at 3 with span
        // 3, so 0 + 3 = 3.
        cell = createSizedDesktopItem(0, 0, 3, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FF011C40";
        style.secondaryColor = "FF333333";
        style.accentColor = "FF333333";
        style.tertiaryColor = "null";
        WeatherWidget weather = new WeatherWidget();
        weather.styleName = "Weather_4";
        firstPage.add(HomeItem.weatherItem(weather, style, cell, false));
        cell = createSizedDesktopItem(3, 0, 3, 2, 0);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF011C40";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FF54ACBF";
        style.secondaryColor = "FFA7EBF2";
        style.accentColor = "FF333333";
        style.tertiaryColor = "null";
        MusicWidget music = new MusicWidget();
        music.styleName = "Music_10";
        firstPage.add(HomeItem.musicPlayerItem(music, style, cell, false));
      }
    } else {
      // Default layout for screens that are not large. Four apps go in row -1 and three in row -2,
      // with addTaskSpec closing row -2 at 3, for 7 nextItem() calls.
      cell = createDesktopCell(0, -1, 0);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
      cell = createDesktopCell(1, -1, 0);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
      cell = createDesktopCell(2, -1, 0);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
      cell = createDesktopCell(3, -1, 0);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
      cell = createDesktopCell(0, -2, 0);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
      cell = createDesktopCell(1, -2, 0);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
      cell = createDesktopCell(2, -2, 0);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, firstPage);
      // This fills the fourth position of row -2 without taking an app from nextItem().
      DrawHelper.addTaskSpec(createDesktopCell(3, -2, 0), firstPage);
      // Widgets here stack by their second argument. Device info and calendar start at 0, weather
      // and analog clock at 2, music at 4 with height 2, and AI at 6 with height 1, so 0 + 2 = 2,
      // 2 + 2 = 4 and 4 + 2 = 6.
      cell = createSizedDesktopItem(2, 0, 2, 2, 0);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF011C40";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "FF54ACBF";
      style.accentColor = "FF266583";
      style.tertiaryColor = "null";
      DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
      deviceInfo.styleName = "DeviceInfo_3";
      firstPage.add(HomeItem.deviceInfoItem(deviceInfo, style, cell, false));
      cell = createSizedDesktopItem(0, 2, 2, 2, 0);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "444444";
      style.accentColor = "FF011C40";
      style.tertiaryColor = "null";
      WeatherWidget weather = new WeatherWidget();
      weather.styleName = "Weather_4";
      firstPage.add(HomeItem.weatherItem(weather, style, cell, false));
      cell = createSizedDesktopItem(2, 2, 2, 2, 0);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "FF266583";
      style.accentColor = "FF011C40";
      style.tertiaryColor = "null";
      AnalogClockWidget analogClock = new AnalogClockWidget();
      analogClock.styleName = "AnalogClock_6";
      firstPage.add(HomeItem.analogClockItem(analogClock, style, cell, false));
      cell = createSizedDesktopItem(0, 4, 4, 2, 0);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "FF266583";
      style.accentColor = "FF011C40";
      style.tertiaryColor = "null";
      MusicWidget music = new MusicWidget();
      music.styleName = "Music_6";
      firstPage.add(HomeItem.musicPlayerItem(music, style, cell, false));
      cell = createSizedDesktopItem(0, 6, 4, 1, 0);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "333333";
      style.accentColor = "FF011C40";
      style.tertiaryColor = "null";
      AiWidget ai = new AiWidget();
      ai.styleName = "Ai_7";
      firstPage.add(HomeItem.aiItem(ai, style, cell, false));
      // The calendar is added last even though it sits at 0,0. The page list keeps add order, not
      // grid order.
      cell = createSizedDesktopItem(0, 0, 2, 2, 0);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "FF011C40";
      style.accentColor = "FF011C40";
      style.tertiaryColor = "null";
      CalendarWidget calendar = new CalendarWidget();
      calendar.styleName = "Calender_9";
      firstPage.add(HomeItem.calendarItem(calendar, style, cell, false));
    }

    // nestList receives the outer list and the finished first page, and returns the list that all
    // second-page items are added to. Everything after this point uses that returned list, not
    // firstPage.
    ArrayList secondPage = DrawHelper.nestList(pages, firstPage);
    if (LauncherUtils.isLargeScreen()) {
      // The last app cell of each layout is placed after the branch.
      GridPosition lastCell;
      // lastCell, lastApp, lastAppInfo and lastLabel are set in both inner branches and used once
      // after them. Java's definite-assignment rule rejects that shared call if any new branch
      // leaves one of them unset.
      PathInfo lastApp;
      MenuSubItem lastAppInfo;
      String lastLabel;
      if (LauncherUtils.isSquarish()) {
        // Quotes starts at 0 with span 4, the digital clock at 4 with span 2, and the app cells at
        // 6 and 7, so 0 + 4 = 4 and 4 + 2 = 6.
        cell = createSizedDesktopItem(0, 0, 4, 2, 1);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF266583";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        QuotesWidget quotes = new QuotesWidget();
        quotes.styleName = "Quotes_5";
        secondPage.add(HomeItem.quotesItem(quotes, style, cell, false));
        // The four apps beside the widgets are visited column by column: 6,0 then 6,1 then 7,0
        // then 7,1.
        cell = createDesktopCell(6, 0, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(6, 1, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(7, 0, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(7, 1, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createSizedDesktopItem(4, 0, 2, 2, 1);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF266583";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        DigitalClockWidget digitalClock = new DigitalClockWidget();
        digitalClock.styleName = "DigitalClock_1";
        secondPage.add(HomeItem.digitalClockItem(digitalClock, style, cell, false));
        // Row 2 holds eight positions, 0 to 7. Position 5 becomes a shortcut and 7 is filled after
        // the branch, making 12 nextItem() calls for this second page.
        cell = createDesktopCell(0, 2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(1, 2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(2, 2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(3, 2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(4, 2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(5, 2, 1);
        app = this.nextItem();
        // This app is added directly as a shortcut item with app.joinPath(), instead of through
        // addTaskEntryAtCenter. It still consumes one nextItem() result like its neighbours.
        secondPage.add(HomeItem.shortcutItem(toAppInfo(app), cell, app.ext, app.joinPath()));
        cell = createDesktopCell(6, 2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        // The last app is fetched and converted here, before the branch ends. The shared call
        // after the branch only places it, so nextItem() order is the same as if it were placed
        // inline.
        lastCell = createDesktopCell(7, 2, 1);
        lastApp = this.nextItem();
        lastAppInfo = toAppInfo(lastApp);
        lastLabel = lastApp.ext;
      } else {
        // The calendar at 3 with span 3 is added before the inspiration widget at 0 with span 3,
        // which it sits right after, since 0 + 3 = 3.
        cell = createSizedDesktopItem(3, 0, 3, 2, 1);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF011C40";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF333333";
        style.accentColor = "FF54ACBF";
        style.tertiaryColor = "null";
        CalendarWidget calendar = new CalendarWidget();
        calendar.styleName = "Calender_9";
        secondPage.add(HomeItem.calendarItem(calendar, style, cell, false));
        cell = createSizedDesktopItem(0, 0, 3, 2, 1);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FF011C40";
        style.secondaryColor = "444444";
        style.accentColor = "FF333333";
        style.tertiaryColor = "null";
        InspirationWidget inspiration = new InspirationWidget();
        inspiration.styleName = "Inspiration_34";
        secondPage.add(HomeItem.inspirationItem(inspiration, style, cell, false));
        // In this row, personalise starts at 0 with span 2, the folder slot is at 2, and user
        // quotes starts at 4 with span 2.
        cell = createSizedDesktopItem(0, 2, 2, 2, 1);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF011C40";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FF011C40";
        style.secondaryColor = "FF444444";
        style.accentColor = "FFA7EBF2";
        style.tertiaryColor = "null";
        PersonaliseWidget personalise = new PersonaliseWidget();
        personalise.styleName = "Personalise_11";
        secondPage.add(HomeItem.personaliseItem(personalise, style, cell, false));
        cell = createSizedDesktopItem(4, 2, 2, 2, 1);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF54ACBF";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FF333333";
        style.secondaryColor = "FF333333";
        style.accentColor = "FF011C40";
        style.tertiaryColor = "null";
        UserQuotesWidget userQuotes = new UserQuotesWidget();
        userQuotes.styleName = "UserQuotes_3";
        secondPage.add(HomeItem.userQuotesItem(userQuotes, style, cell, false));
        // This is the same getFirstFolder() source the squarish first page uses, but shown as a
        // circle folder. When both screen checks answer the same each time, only one of the two
        // folder blocks runs in a build.
        cell = createDesktopSlot(2, 2, 1);
        ColorSpec folderColor = new ColorSpec();
        folderColor.type = 1;
        folderColor.color = "FF54ACBF";
        secondPage.add(HomeItem.folderCircleItem(new CircleLayout(), cell, createFolderItems(this.getFirstFolder()), folderColor, this.getFirstFolder().ext));
        cell = createSizedDesktopItem(2, 4, 2, 1, 1);
        style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF011C40";
        style.backgroundType = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFA7EBF2";
        style.secondaryColor = "FF333333";
        style.accentColor = "FF54ACBF";
        style.tertiaryColor = "null";
        QuickSettingWidget quickSetting = new QuickSettingWidget();
        quickSetting.styleName = "QuickSetting_31";
        secondPage.add(HomeItem.quickSettingsItem(quickSetting, style, cell, false));
        // Row -2 gets apps at 0, 1, 4 and 5. Row -1 is visited at 5, 4, 3, 1 and 2, with 0 filled
        // after the branch, giving 10 nextItem() calls.
        cell = createDesktopCell(0, -2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(1, -2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(4, -2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(5, -2, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(5, -1, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(4, -1, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(3, -1, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(1, -1, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        cell = createDesktopCell(2, -1, 1);
        app = this.nextItem();
        DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
        lastCell = createDesktopCell(0, -1, 1);
        lastApp = this.nextItem();
        lastAppInfo = toAppInfo(lastApp);
        lastLabel = lastApp.ext;
      }
      // This single call places the last app for both large-screen layouts, using the values each
      // branch stored.
      DrawHelper.addTaskEntryAtCenter(lastApp, lastAppInfo, lastCell, lastLabel, secondPage);
    } else {
      // Default second page: Google starts at 0,0 with span 2 and height 1, two 1-by-1 quick
      // settings sit at 0,1 and 1,1 under it, and the 2-by-2 digital clock fills 2,0.
      cell = createSizedDesktopItem(0, 0, 2, 1, 1);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "FF266583";
      style.accentColor = "FF011C40";
      style.tertiaryColor = "null";
      GoogleWidget google = new GoogleWidget();
      google.styleName = "Google_3";
      secondPage.add(HomeItem.googleItem(google, style, cell, false));
      cell = createSizedDesktopItem(2, 0, 2, 2, 1);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "FF266583";
      style.accentColor = "FF011C40";
      style.tertiaryColor = "null";
      DigitalClockWidget digitalClock = new DigitalClockWidget();
      digitalClock.styleName = "DigitalClock_1";
      secondPage.add(HomeItem.digitalClockItem(digitalClock, style, cell, false));
      cell = createSizedDesktopItem(0, 1, 1, 1, 1);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF011C40";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FFA7EBF2";
      style.secondaryColor = "444444";
      style.accentColor = "cc0000";
      style.tertiaryColor = "null";
      QuickSettingWidget quickSetting = new QuickSettingWidget();
      quickSetting.styleName = "QuickSetting_5";
      secondPage.add(HomeItem.quickSettingsItem(quickSetting, style, cell, false));
      cell = createSizedDesktopItem(1, 1, 1, 1, 1);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FF011C40";
      style.secondaryColor = "444444";
      style.accentColor = "cc0000";
      style.tertiaryColor = "null";
      // The variable is pointed at a new QuickSettingWidget, so setting QuickSetting_3 does not
      // change the widget already handed to the item above.
      quickSetting = new QuickSettingWidget();
      quickSetting.styleName = "QuickSetting_3";
      secondPage.add(HomeItem.quickSettingsItem(quickSetting, style, cell, false));
      // Three rows of four apps, in rows -1, -2 and 2, give this page 12 nextItem() calls, each
      // row visited 0 to 3.
      cell = createDesktopCell(0, -1, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(1, -1, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(2, -1, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(3, -1, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(0, -2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(1, -2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(2, -2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(3, -2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(0, 2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(1, 2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(2, 2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      cell = createDesktopCell(3, 2, 1);
      app = this.nextItem();
      DrawHelper.addTaskEntryAtCenter(app, toAppInfo(app), cell, app.ext, secondPage);
      // Inspiration starts at 0,3 with span 4 and height 2, below the row-2 apps.
      cell = createSizedDesktopItem(0, 3, 4, 2, 1);
      style = new WidgetStyle();
      style.backgroundKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = "FF54ACBF";
      style.backgroundType = 1;
      style.backgroundImage = "download/image.jpg";
      style.primaryColor = "FF011C40";
      style.secondaryColor = "FF266583";
      style.accentColor = "FFA7EBF2";
      // The only tertiaryColor in the method that is not the string "null".
      style.tertiaryColor = "666666";
      InspirationWidget inspiration = new InspirationWidget();
      inspiration.styleName = "Inspiration_6";
      secondPage.add(HomeItem.inspirationItem(inspiration, style, cell, false));
    }

    // secondPage is appended after nestList has already run, so the outer list ends with the fully
    // built second page.
    pages.add(secondPage);
    return pages;
  }
}
