/*
 * Builds the default home-screen layout as a list of item lists. It picks one of three fixed
 * arrangements from LauncherUtils.isLargeScreen and isSquarish: large and squarish, large only, or
 * neither. buildDefaultWidgets fills home_items with widgets, app-entry slots and helper slots for
 * that arrangement, then passes it to DrawHelper.nestList together with folders. It keeps filling
 * the list nestList returns with a second set for the same arrangement, then appends that list to
 * folders. Each widget pairs a named spec object with a freshly built WidgetStyle and a grid
 * position, wrapped by a HomeItem factory; each app-entry slot draws a PathInfo from nextItem and
 * hands it, with home_items, to DrawHelper.addTaskEntryAtCenter.
 */
package app.widget;

import app.color.ColorSpec;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;
import game.RockPaperScissorsWidget;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import quotes.QuotesWidget;
import theme.DefaultTheme;
import app.compat.DefaultTileView;
import ui.panel.PanelDelegate;
import ui.base.ThemeDialog;
import app.extras.PlaceholderPage;
import ui.settings.DefaultSettingsPage;
import app.ui.drawer.DefaultDrawer;
import overlay.EmptyOverlayItem;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.model.WidgetStyle;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import circle.CircleLayout;

import java.util.ArrayList;

/**
 * Calls unqualified helpers for grid positions and app entries (createSizedDesktopItem,
 * createDesktopSlot, createFolderSlot, nextItem, toAppInfo, createLauncherSetting, getFirstFolder,
 * createFolderItems); they are reached through this class or its HomeScreenBuilder base.
 */
public final class WidgetCatalog extends HomeScreenBuilder
{
  public final int variant;

  /**
   * Returns folders, a raw ArrayList whose elements are item lists: whatever nestList placed
   * there, followed by the list filled after the nestList call. The raw types mean the compiler
   * checks no element types, so callers must cast what they take out. Positions come only from the
   * literal coordinates in each block, so the screen checks are the sole input that changes the
   * result.
   */
  private final ArrayList buildDefaultWidgets()
  {
    // Outer list handed back to the caller; in this method it is touched only by nestList and by
    // the final add.
    ArrayList folders = new ArrayList<>();
    // Collects the first-phase items; it is replaced by nestList's return value before the second
    // phase, so later adds go to that returned list.
    ArrayList home_items = new ArrayList<>();
    // These three locals are reused by every block and always overwritten before use, so no value
    // carries from one item to the next.
    GridPosition gridPosition;
    PathInfo pathInfo;
    WidgetStyle ws;
    // Each of the three branches here pairs with a same-shaped branch after nestList, which adds
    // that arrangement's second set of items.
    if (LauncherUtils.isLargeScreen()) {
      if (LauncherUtils.isSquarish()) {
        // 6 2
        gridPosition = createSizedDesktopItem(6,2,2,2, 0);
        // A new WidgetStyle per item keeps the styles apart: if HomeItem keeps the reference,
        // writing into a shared instance would restyle items already added.
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FFEB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FF1A1A1A";
        // The literal "null" is a four-letter string, not a null reference, so shadowColor is
        // always set to text here.
        ws.shadowColor="null";
        MultiPhotoSelectListener args = new MultiPhotoSelectListener();
        args.name = "Music_2";
        home_items.add(HomeItem.musicPlayerItem(args,ws,gridPosition, false));

        // 1 4
        gridPosition = createSizedDesktopItem(1,4,2,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "981A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "f2f2f2";
        ws.textColor = "555555";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="888888";
        // Named nargs because args, declared for the music item, is still in scope in this block
        // and cannot be declared again.
        EmptyOverlayItem nargs = new EmptyOverlayItem();
        nargs.name = "QuickSetting_33";
        home_items.add(HomeItem.quickSettingsItem(nargs,ws,gridPosition, false));

        // 4 2
        gridPosition = createSizedDesktopItem(4,2,2,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFEB5E28";
        ws.textColor = "FF555555";
        ws.iconColor = "FFF2F2F2";
        ws.shadowColor="null";
        PanelDelegate calenderWidget = new PanelDelegate();
        calenderWidget.name = "Calender_13";
        home_items.add(HomeItem.calendarItem(calenderWidget,ws,gridPosition, false));

        // 0 0
        gridPosition = createSizedDesktopItem(0,0,3,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "98EB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "a1a1a1";
        ws.iconColor = "FF1A1A1A";
        ws.shadowColor="null";
        WeatherWidget wWidgetspec = new WeatherWidget();
        wWidgetspec.name = "Weather_15";
        home_items.add(HomeItem.weatherItem(wWidgetspec,ws,gridPosition, false));

        // 7 0
        gridPosition = createDesktopSlot(7, 0, 0);
        // Unlike the app-entry slots, addTaskSpec takes no PathInfo, so no nextItem value is drawn
        // for this slot.
        DrawHelper.addTaskSpec(gridPosition, home_items);

        // 2 2
        gridPosition = createSizedDesktopItem(2,2,2,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FFEB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "FF444444";
        ws.iconColor = "FF1A1A1A";
        ws.shadowColor="null";
        GoogleWidget gargs = new GoogleWidget();
        gargs.name = "Google_4";
        home_items.add(HomeItem.googleItem(gargs,ws,gridPosition, false));

        // 3 0
        gridPosition = createSizedDesktopItem(3,0,4,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "FF555555";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        DefaultTileView args12 = new DefaultTileView();
        args12.name = "Battery_3";
        home_items.add(HomeItem.batteryItem(args12,ws,gridPosition, false));

        // 7 1
        gridPosition = createDesktopSlot(7, 1, 0);
        // nextItem is called once per app slot, and its result feeds three arguments: the PathInfo
        // itself, its toAppInfo conversion and its ext field. If nextItem yields successive
        // entries, inserting or removing a slot shifts which entry every later slot receives.
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // 0 2
        gridPosition = createSizedDesktopItem(0,2,2,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "FF444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        PlaceholderPage digital_clocks = new PlaceholderPage();
        digital_clocks.name = "DigitalClock_82";
        home_items.add(HomeItem.digitalClockItem(digital_clocks,ws,gridPosition, false));

        // 3 4
        gridPosition = createSizedDesktopItem(3,4,2,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FFEB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "FF444444";
        ws.iconColor = "FFF2F2F2";
        ws.shadowColor="6b696c";
        ExtraWidget margs13 = new ExtraWidget();
        margs13.name = "AnalogClock_4";
        home_items.add(HomeItem.analogClockItem(margs13,ws,gridPosition, false));

        // 5 4
        gridPosition = createSizedDesktopItem(5,4,2,2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "FF444444";
        ws.iconColor = "98EB5E28";
        ws.shadowColor="null";
        RockPaperScissorsWidget args11 = new RockPaperScissorsWidget();
        args11.name = "CoinFlipView";
        home_items.add(HomeItem.gameItem(args11,ws, gridPosition, false));

        // 7 4
        gridPosition = createDesktopSlot(7, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // 0 4
        gridPosition = createDesktopSlot(0, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // 0 5
        gridPosition = createDesktopSlot(0, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // 7 5
        gridPosition = createDesktopSlot(7, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
      }
      else {
        // row 5
        gridPosition = createDesktopSlot(0, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(1, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(2, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(3, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(4, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(5, 5, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // row 4
        gridPosition = createDesktopSlot(0, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        gridPosition = createDesktopSlot(1, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        gridPosition = createDesktopSlot(2, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        gridPosition = createDesktopSlot(3, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        gridPosition = createDesktopSlot(4, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        gridPosition = createDesktopSlot(5, 4, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // Widgets come after the slots in this branch, the reverse of the squarish one; this
        // changes the order of entries in home_items, while each position still comes from its
        // explicit coordinates.
        gridPosition = createSizedDesktopItem(0, 0, 3, 2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="666666";
        WeatherWidget wWidgetspec = new WeatherWidget();
        wWidgetspec.name = "Weather_17";
        home_items.add(HomeItem.weatherItem(wWidgetspec,ws,gridPosition, false));

        // launcher settings button
        gridPosition = createDesktopSlot(3, 0, 0);
        // The settings button takes no WidgetStyle or spec object; launcherSettingItem gets what
        // it needs from createLauncherSetting and the position.
        home_items.add(HomeItem.launcherSettingItem(createLauncherSetting(), gridPosition));

        gridPosition = createSizedDesktopItem(4, 0, 2, 2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "2a2a2a";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        PanelDelegate calenderWidget = new PanelDelegate();
        calenderWidget.name = "Calender_21";
        home_items.add(HomeItem.calendarItem(calenderWidget,ws,gridPosition, false));

        // This slot sits below the settings button at 3,0; together they fill column 3 of rows
        // 0–1, between the weather and calendar widgets.
        gridPosition = createDesktopSlot(3, 1, 0);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        gridPosition = createSizedDesktopItem(0, 2, 2, 2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "000000";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        DefaultTheme margs17 = new DefaultTheme();
        margs17.name = "UserQuotes_3";
        home_items.add(HomeItem.userQuotesItem(margs17,ws,gridPosition, false));

        gridPosition = createSizedDesktopItem(2, 2, 2, 2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        GoogleWidget gargs = new GoogleWidget();
        gargs.name = "Google_17";
        home_items.add(HomeItem.googleItem(gargs,ws,gridPosition, false));

        gridPosition = createSizedDesktopItem(4, 2, 2, 2, 0);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        DefaultTileView args12 = new DefaultTileView();
        args12.name = "Battery_10";
        home_items.add(HomeItem.batteryItem(args12,ws,gridPosition, false));
      }
    } else {
      // With the same reading, rows 0–5 of this branch fill four columns exactly. On the left are
      // 0,0 sized 2 by 3, 0,3 sized 2 by 2 and slots 0,5 and 1,5; on the right are slots 2,0 and
      // 3,0, 2,1 sized 2 by 2 and 2,3 sized 2 by 3. The three slots here pass -1 as the row and
      // the addTaskSpec slot passes 6, both outside that 0–5 span; createDesktopSlot receives them
      // unchanged.
      gridPosition = createDesktopSlot(0, -1, 0);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      gridPosition = createDesktopSlot(1, -1, 0);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      gridPosition = createDesktopSlot(2, -1, 0);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      // As in the squarish branch, this slot uses addTaskSpec and takes no PathInfo.
      gridPosition = createDesktopSlot(3, 6, 0);
      DrawHelper.addTaskSpec(gridPosition, home_items);

      gridPosition = createSizedDesktopItem(2, 3, 2, 3, 0);
      ws = new WidgetStyle();
      ws.key = "ID_BACKGROUND_COLOR";
      ws.color = "1a1a1a";
      ws.scale = 1;
      ws.imagePath = "download/image.jpg";
      ws.surfaceColor = "FFFFFCF2";
      ws.textColor = "444444";
      ws.iconColor = "FFEB5E28";
      ws.shadowColor="null";
      PanelDelegate calenderWidget = new PanelDelegate();
      calenderWidget.name = "Calender_4";
      home_items.add(HomeItem.calendarItem(calenderWidget,ws,gridPosition, false));

      gridPosition = createSizedDesktopItem(0, 0, 2, 3, 0);
      ws = new WidgetStyle();
      ws.key = "ID_BACKGROUND_COLOR";
      ws.color = "1a1a1a";
      ws.scale = 1;
      ws.imagePath = "download/image.jpg";
      ws.surfaceColor = "FFFFFCF2";
      ws.textColor = "000000";
      ws.iconColor = "FFEB5E28";
      ws.shadowColor="null";
      PlaceholderPage digital_clocks = new PlaceholderPage();
      digital_clocks.name = "DigitalClock_21";
      home_items.add(HomeItem.digitalClockItem(digital_clocks,ws,gridPosition, false));

      gridPosition = createSizedDesktopItem(2, 1, 2, 2, 0);
      ws = new WidgetStyle();
      ws.key = "ID_BACKGROUND_COLOR";
      ws.color = "1a1a1a";
      ws.scale = 1;
      ws.imagePath = "download/image.jpg";
      ws.surfaceColor = "d9d9d9";
      ws.textColor = "444444";
      ws.iconColor = "cc0000";
      ws.shadowColor="null";
      GoogleWidget gargs = new GoogleWidget();
      // Google_4 also names the squarish branch's Google widget; only one branch runs per call, so
      // both never appear in one result.
      gargs.name = "Google_4";
      home_items.add(HomeItem.googleItem(gargs,ws,gridPosition, false));

      //battery
      gridPosition = createSizedDesktopItem(0, 3, 2, 2, 0);
      ws = new WidgetStyle();
      ws.key = "ID_BACKGROUND_COLOR";
      ws.color = "1a1a1a";
      ws.scale = 1;
      ws.imagePath = "download/image.jpg";
      ws.surfaceColor = "FFFFFCF2";
      ws.textColor = "444444";
      ws.iconColor = "FFEB5E28";
      ws.shadowColor="null";
      DefaultTileView args12 = new DefaultTileView();
      args12.name = "Battery_12";
      home_items.add(HomeItem.batteryItem(args12,ws,gridPosition, false));

      // 2 0
      gridPosition = createDesktopSlot(2, 0, 0);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      // 3 0
      gridPosition = createDesktopSlot(3, 0, 0);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      // 0 5
      gridPosition = createDesktopSlot(0, 5, 0);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      // 1 5
      gridPosition = createDesktopSlot(1, 5, 0);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
    }

    // the items collected so far form the first list; the following ones go into the nested one
    home_items = DrawHelper.nestList(folders, home_items);

    // Both screen checks run again instead of reusing the first results; the second-phase branch
    // matches the first only while they answer the same way on both calls.
    if (LauncherUtils.isLargeScreen()) {
      if (LauncherUtils.isSquarish())
      {
        // 4 4
        gridPosition = createSizedDesktopItem(4,4,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "FFEB5E28";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        // args can be declared again here because the first-phase block that declared it has
        // closed.
        PersonaliseWidget args = new PersonaliseWidget();
        args.name = "Personalise_15";
        home_items.add(HomeItem.personaliseItem(args,ws,gridPosition, false));

        // 0 2
        gridPosition = createSizedDesktopItem(0,2,4,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "981A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "FFEB5E28";
        ws.iconColor = "cc0000";
        ws.shadowColor="null";
        QuotesWidget gargs = new QuotesWidget();
        gargs.name = "Quotes_1";
        home_items.add(HomeItem.quotesItem(gargs,ws,gridPosition, false));

        // 0 4
        gridPosition = createSizedDesktopItem(0,4,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        DefaultSettingsPage article2 = new DefaultSettingsPage();
        article2.name = "Inspiration_39";
        home_items.add(HomeItem.inspirationItem(article2,ws,gridPosition, false));

        // 3 0 World Clock
        gridPosition = createSizedDesktopItem(3,0,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "000000";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        WorldClockWidget ws2 = new WorldClockWidget();
        ws2.name = "WorldClock_1";
        home_items.add(HomeItem.worldClockItem(ws2,ws,gridPosition, false));

        // 5 0 Circular
        gridPosition = createFolderSlot(5, 0, 1);
        ColorSpec colspec = new ColorSpec();
        colspec.type = 1;
        colspec.color = "98444444";
        CircleLayout circularLayout = new CircleLayout();
        // getFirstFolder is called twice, once for createFolderItems and once for ext; both calls
        // must yield the same folder, or the items and ext will disagree.
        home_items.add(HomeItem.folderCircleItem(circularLayout,gridPosition,createFolderItems(getFirstFolder()), colspec, getFirstFolder().ext));

        // 0 0 Quick settings
        gridPosition = createSizedDesktopItem(0,0,1,1, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFEB5E28";
        ws.textColor = "FF444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        // sw is declared once here and reassigned for the next three quick-settings items, so
        // those blocks must assign it, not redeclare it.
        EmptyOverlayItem sw = new EmptyOverlayItem();
        sw.name = "QuickSetting_7";
        home_items.add(HomeItem.quickSettingsItem(sw,ws,gridPosition, false));

        // 0 1 Quick settings
        gridPosition = createSizedDesktopItem(0,1,1,1, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFEB5E28";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        // A fresh object rather than renaming the previous one: changing sw.name on the old
        // instance would also rename the item just added if the factory keeps the reference.
        sw = new EmptyOverlayItem();
        sw.name = "QuickSetting_9";
        home_items.add(HomeItem.quickSettingsItem(sw,ws,gridPosition, false));

        // 7 2
        gridPosition = createSizedDesktopItem(7,2,1,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF1A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFEB5E28";
        ws.textColor = "FF444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        LiteQuoteWidget llog = new LiteQuoteWidget();
        llog.name = "Ai_2";
        home_items.add(HomeItem.aiItem(llog,ws,gridPosition, false));

        // 7 0 Quick settings
        gridPosition = createSizedDesktopItem(7,0,1,1, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "981A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFEB5E28";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        sw = new EmptyOverlayItem();
        sw.name = "QuickSetting_13";
        home_items.add(HomeItem.quickSettingsItem(sw,ws,gridPosition, false));

        // 7 1 Quick settings
        gridPosition = createSizedDesktopItem(7,1,1,1, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "981A1A1A";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFEB5E28";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        sw = new EmptyOverlayItem();
        sw.name = "QuickSetting_15";
        home_items.add(HomeItem.quickSettingsItem(sw,ws,gridPosition, false));

        // 4 2
        gridPosition = createSizedDesktopItem(4,2,3,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FFEB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "FF444444";
        ws.iconColor = "FF888888";
        ws.shadowColor="null";
        DefaultDrawer profile_manager = new DefaultDrawer();
        profile_manager.name = "Other_3";
        home_items.add(HomeItem.othersItem(profile_manager,ws,gridPosition, false));

        // 1 0 Compass
        gridPosition = createSizedDesktopItem(1,0,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FFEB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FF888888";
        ws.textColor = "FF444444";
        ws.iconColor = "FFF2F2F2";
        ws.shadowColor="null";
        ThemeDialog compass = new ThemeDialog();
        compass.name = "Compass_2";
        home_items.add(HomeItem.compassItem(compass,ws,gridPosition, false));

        // 2 4
        gridPosition = createSizedDesktopItem(2,4,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FFEB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FFF2F2F2";
        ws.textColor = "FF888888";
        ws.iconColor = "FF1A1A1A";
        ws.shadowColor="FF888888";
        // profile_manager was declared for Other_3 and is reassigned to a new instance, so the
        // item already added for Other_3 keeps its own spec.
        profile_manager = new DefaultDrawer();
        profile_manager.name = "Other_1";
        home_items.add(HomeItem.othersItem(profile_manager,ws,gridPosition, false));

        // 6 4
        gridPosition = createSizedDesktopItem(6,4,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "98EB5E28";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "FF888888";
        ws.textColor = "FF444444";
        ws.iconColor = "FFF2F2F2";
        ws.shadowColor="null";
        PersonaliseWidget args2 = new PersonaliseWidget();
        args2.name = "Personalise_11";
        home_items.add(HomeItem.personaliseItem(args2,ws,gridPosition, false));
      }
      else
      {
        //4 0
        gridPosition = createDesktopSlot(4, 0, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        //4 1
        gridPosition = createDesktopSlot(4, 1, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        //5 1
        gridPosition = createDesktopSlot(5, 1, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        //5 0
        gridPosition = createDesktopSlot(5, 0, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // These four single slots fill row 2 across columns 0–3, between the top widgets and the
        // width-4 item at 0,3.
        gridPosition = createDesktopSlot(0, 2, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(1, 2, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(2, 2, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
        gridPosition = createDesktopSlot(3, 2, 1);
        pathInfo = nextItem();
        DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

        // 0 0
        gridPosition = createSizedDesktopItem(0,0,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="666666";
        ExtraWidget wWidgetspec = new ExtraWidget();
        wWidgetspec.name = "AnalogClock_26";
        home_items.add(HomeItem.analogClockItem(wWidgetspec,ws,gridPosition, false));

        // 2 0
        gridPosition = createSizedDesktopItem(2,0,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "f2f2f2";
        ws.textColor = "555555";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="888888";
        // QuickSetting_33 also appears in the large-squarish first phase; the branches exclude
        // each other, so one result holds it only once.
        EmptyOverlayItem sw = new EmptyOverlayItem();
        sw.name = "QuickSetting_33";
        home_items.add(HomeItem.quickSettingsItem(sw,ws,gridPosition, false));

        // 4 2
        gridPosition = createSizedDesktopItem(4,2,2,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        DefaultDrawer sound = new DefaultDrawer();
        sound.name = "Other_2";
        home_items.add(HomeItem.othersItem(sound,ws,gridPosition, false));

        // 0 3
        gridPosition = createSizedDesktopItem(0,3,4,2, 1);
        ws = new WidgetStyle();
        ws.key = "ID_BACKGROUND_COLOR";
        ws.color = "FF403D39";
        ws.scale = 1;
        ws.imagePath = "download/image.jpg";
        ws.surfaceColor = "d9d9d9";
        ws.textColor = "444444";
        ws.iconColor = "FFEB5E28";
        ws.shadowColor="null";
        DefaultSettingsPage settingsPage = new DefaultSettingsPage();
        settingsPage.name = "Inspiration_34";
        home_items.add(HomeItem.inspirationItem(settingsPage,ws,gridPosition, false));
      }
    } else {
      // The -1 row slots are added in column order 3, 2, then 1, 0, with the two row-2 slots in
      // between. If nextItem yields successive entries, this call order, not the column, decides
      // which entry lands in which slot.
      gridPosition = createDesktopSlot(3, -1, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
      gridPosition = createDesktopSlot(2, -1, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
      gridPosition = createDesktopSlot(3, 2, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
      gridPosition = createDesktopSlot(2, 2, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
      gridPosition = createDesktopSlot(1, -1, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
      gridPosition = createDesktopSlot(0, -1, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      //inspiration
      gridPosition = createSizedDesktopItem(0, 0, 4, 2, 1);
      ws = new WidgetStyle();
      ws.key = "ID_BACKGROUND_COLOR";
      ws.color = "1a1a1a";
      ws.scale = 1;
      ws.imagePath = "download/image.jpg";
      ws.surfaceColor = "d9d9d9";
      ws.textColor = "444444";
      ws.iconColor = "FFEB5E28";
      ws.shadowColor="null";
      DefaultSettingsPage settingsPage7 = new DefaultSettingsPage();
      settingsPage7.name = "Inspiration_37";
      home_items.add(HomeItem.inspirationItem(settingsPage7,ws,gridPosition, false));

      gridPosition = createSizedDesktopItem(0, 3, 4, 2, 1);
      ws = new WidgetStyle();
      ws.key = "ID_BACKGROUND_COLOR";
      ws.color = "1a1a1a";
      ws.scale = 1;
      ws.imagePath = "download/image.jpg";
      ws.surfaceColor = "d9d9d9";
      ws.textColor = "444444";
      ws.iconColor = "FFEB5E28";
      ws.shadowColor="666666";
      MultiPhotoSelectListener wWidgetspec = new MultiPhotoSelectListener();
      wWidgetspec.name = "Music_5";
      home_items.add(HomeItem.musicPlayerItem(wWidgetspec,ws,gridPosition, false));

      // 0 2
      gridPosition = createDesktopSlot(0, 2, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);
      // 1 2
      gridPosition = createDesktopSlot(1, 2, 1);
      pathInfo = nextItem();
      DrawHelper.addTaskEntryAtCenter(pathInfo, toAppInfo(pathInfo), gridPosition, pathInfo.ext, home_items);

      // Height 1 here, unlike the other sized items in this branch, so under the same reading it
      // takes only row 5.
      gridPosition = createSizedDesktopItem(0,5,4,1, 1);
      ws = new WidgetStyle();
      ws.key = "ID_BACKGROUND_COLOR";
      ws.color = "1a1a1a";
      ws.scale = 1;
      ws.imagePath = "download/image.jpg";
      ws.surfaceColor = "d9d9d9";
      ws.textColor = "1a1a1a";
      ws.iconColor = "FFEB5E28";
      ws.shadowColor="null";
      PlaceholderPage digital_clocks = new PlaceholderPage();
      digital_clocks.name = "DigitalClock_11";
      home_items.add(HomeItem.digitalClockItem(digital_clocks,ws,gridPosition, false));
    }

    // Appended last, so the list filled after nestList is always the final element of folders; the
    // first-phase items reach folders only through whatever nestList did with them.
    folders.add(home_items);
    return folders;
  }

}
