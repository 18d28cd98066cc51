/*
 * Assembles default home-screen content: createWidgets fills two groups of items (widgets, app
 * entries, shortcuts and a folder, each given a grid position) and returns them gathered in one
 * list. Each group picks one of three arrangements by asking LauncherUtils whether the screen is
 * large and, if it is, whether it is squarish. Every widget follows one recipe: get a position
 * from an inherited helper, fill a new WidgetStyle, create the widget object, set its name, then
 * wrap them all with a HomeItem factory. App entries take PathInfo values from the inherited
 * nextItem() in call order, so the order of the blocks decides which entry lands in which cell.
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
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widgets.extra.ExtraWidget;
import app.widget.lite.LiteQuoteWidget;
import circle.CircleLayout;
import game.RockPaperScissorsWidget;
import google.GoogleWidget;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import app.color.ColorSpec;
import theme.DefaultTheme;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;

import java.util.ArrayList;

/**
 * Adds no state besides layoutIndex. Every position, folder and app entry comes from helpers
 * inherited from HomeScreenBuilder: createSizedDesktopItem, createDesktopCell, createDesktopSlot,
 * nextItem, toAppInfo, getFirstFolder and createFolderItems.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
   /**
    * createWidgets never reads this field. The arrangement it builds depends only on the
    * LauncherUtils screen checks.
    */
   public final int layoutIndex;

   // Builds the default items in two groups, laid out by screen shape, and returns them in one list.
   private final ArrayList createWidgets() {
      // Holds the result. It is empty when nestList receives it, and secondItems is appended to it
      // as the last step.
      ArrayList pages = new ArrayList<>();
      // Collects the first group. In every branch below, each position for this group is made with
      // 0 as the last helper argument, while the second group uses 1.
      ArrayList firstItems = new ArrayList<>();
      // Three arrangements follow: large and squarish, large but not squarish, and not large.
      // Across all three the item names never repeat within one run. The two large branches use
      // different palettes: mostly "FF000000" backgrounds when squarish and "1a1a1a" otherwise.
      if (LauncherUtils.isLargeScreen()) {
         if (LauncherUtils.isSquarish()) {
            // Reading the calls by their numbers, the calendar is given (2, 0) with a 4 by 2 size.
            // The clock below is given (0, 0) with 2 by 2. Since 0 + 2 = 2, the clock ends where
            // the calendar's first argument begins.
            GridPosition calendarCell = this.createSizedDesktopItem(2, 0, 4, 2, 0);
            // Every WidgetStyle in this method sets the same eight fields. id, borderWidth and
            // imagePath are identical everywhere, so only the color fields tell one style from
            // another.
            WidgetStyle calendarStyle = new WidgetStyle();
            calendarStyle.id = "ID_BACKGROUND_COLOR";
            calendarStyle.backgroundColor = "FF000000";
            calendarStyle.borderWidth = 1;
            calendarStyle.imagePath = "download/image.jpg";
            calendarStyle.textColor = "FFFFFFFF";
            calendarStyle.titleColor = "6b696c";
            calendarStyle.accentColor = "FF6D001A";
            // This is the four-character string "null", not a Java null reference. The code passes
            // it along like any other color string, and whatever reads the style decides what it
            // means.
            calendarStyle.borderColor = "null";
            PanelDelegate calendar = new PanelDelegate();
            calendar.name = "Calender_17";
            // Every HomeItem widget factory in this method gets false as its last argument. The
            // shortcut and folder factories take no such flag.
            firstItems.add(HomeItem.calendarItem(calendar, calendarStyle, calendarCell, false));
            // In this branch the clock's style differs from the calendar's only by object
            // identity. The field values are identical, yet each widget gets its own WidgetStyle
            // instance.
            GridPosition clockCell = this.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.id = "ID_BACKGROUND_COLOR";
            clockStyle.backgroundColor = "FF000000";
            clockStyle.borderWidth = 1;
            clockStyle.imagePath = "download/image.jpg";
            clockStyle.textColor = "FFFFFFFF";
            clockStyle.titleColor = "6b696c";
            clockStyle.accentColor = "FF6D001A";
            clockStyle.borderColor = "null";
            ExtraWidget clock = new ExtraWidget();
            clock.name = "AnalogClock_5";
            firstItems.add(HomeItem.analogClockItem(clock, clockStyle, clockCell, false));
            // Four 1 by 1 quick-setting tiles fill the row with second argument 2, at first
            // arguments 3, 0, 1 and 2 in call order. The calendar and clock both have a height of
            // 2 starting at 0, so this row starts just below them.
            GridPosition quickSetting3Cell = this.createSizedDesktopItem(3, 2, 1, 1, 0);
            WidgetStyle quickSetting3Style = new WidgetStyle();
            quickSetting3Style.id = "ID_BACKGROUND_COLOR";
            quickSetting3Style.backgroundColor = "FF000000";
            quickSetting3Style.borderWidth = 1;
            quickSetting3Style.imagePath = "download/image.jpg";
            quickSetting3Style.textColor = "FFFFFFFF";
            quickSetting3Style.titleColor = "444444";
            quickSetting3Style.accentColor = "cc0000";
            quickSetting3Style.borderColor = "null";
            // Each quick-setting tile is an EmptyOverlayItem told apart only by its name. The
            // suffixes 3, 5, 11 and 15 are used as they stand.
            EmptyOverlayItem quickSetting3 = new EmptyOverlayItem();
            quickSetting3.name = "QuickSetting_3";
            firstItems.add(HomeItem.quickSettingsItem(quickSetting3, quickSetting3Style, quickSetting3Cell, false));
            GridPosition quickSetting5Cell = this.createSizedDesktopItem(0, 2, 1, 1, 0);
            WidgetStyle quickSetting5Style = new WidgetStyle();
            quickSetting5Style.id = "ID_BACKGROUND_COLOR";
            // QuickSetting_5 and QuickSetting_15 use "FF6D001A" backgrounds while QuickSetting_3
            // and QuickSetting_11 use "FF000000". Keep these pairs in step if the tiles are moved.
            quickSetting5Style.backgroundColor = "FF6D001A";
            quickSetting5Style.borderWidth = 1;
            quickSetting5Style.imagePath = "download/image.jpg";
            quickSetting5Style.textColor = "FFFFFFFF";
            quickSetting5Style.titleColor = "444444";
            quickSetting5Style.accentColor = "FF6D001A";
            quickSetting5Style.borderColor = "null";
            EmptyOverlayItem quickSetting5 = new EmptyOverlayItem();
            quickSetting5.name = "QuickSetting_5";
            firstItems.add(HomeItem.quickSettingsItem(quickSetting5, quickSetting5Style, quickSetting5Cell, false));
            GridPosition quickSetting11Cell = this.createSizedDesktopItem(1, 2, 1, 1, 0);
            WidgetStyle quickSetting11Style = new WidgetStyle();
            quickSetting11Style.id = "ID_BACKGROUND_COLOR";
            quickSetting11Style.backgroundColor = "FF000000";
            quickSetting11Style.borderWidth = 1;
            quickSetting11Style.imagePath = "download/image.jpg";
            quickSetting11Style.textColor = "FFFFFFFF";
            quickSetting11Style.titleColor = "444444";
            quickSetting11Style.accentColor = "cc0000";
            quickSetting11Style.borderColor = "null";
            EmptyOverlayItem quickSetting11 = new EmptyOverlayItem();
            quickSetting11.name = "QuickSetting_11";
            firstItems.add(HomeItem.quickSettingsItem(quickSetting11, quickSetting11Style, quickSetting11Cell, false));
            GridPosition quickSetting15Cell = this.createSizedDesktopItem(2, 2, 1, 1, 0);
            WidgetStyle quickSetting15Style = new WidgetStyle();
            quickSetting15Style.id = "ID_BACKGROUND_COLOR";
            quickSetting15Style.backgroundColor = "FF6D001A";
            quickSetting15Style.borderWidth = 1;
            quickSetting15Style.imagePath = "download/image.jpg";
            quickSetting15Style.textColor = "FFFFFFFF";
            quickSetting15Style.titleColor = "444444";
            quickSetting15Style.accentColor = "cc0000";
            quickSetting15Style.borderColor = "null";
            EmptyOverlayItem quickSetting15 = new EmptyOverlayItem();
            quickSetting15.name = "QuickSetting_15";
            firstItems.add(HomeItem.quickSettingsItem(quickSetting15, quickSetting15Style, quickSetting15Cell, false));
            // A shortcut is added straight to the list through HomeItem.shortcutItem. Unlike the
            // app entries, it also gets the PathInfo's joinPath() result.
            GridPosition shortcutCell = this.createDesktopCell(4, 2, 0);
            // This is the first of seven nextItem() calls in this group: two shortcuts and five
            // apps. The second group in this arrangement makes eight more, fifteen in all. Moving
            // a block changes which returned entry goes to which cell.
            PathInfo shortcutInfo = this.nextItem();
            firstItems.add(HomeItem.shortcutItem(this.toAppInfo(shortcutInfo), shortcutCell, shortcutInfo.ext, shortcutInfo.joinPath()));
            GridPosition appCell1 = this.createDesktopCell(5, 2, 0);
            PathInfo app1 = this.nextItem();
            // addTaskEntryAtCenter receives the list and adds the entry itself, so no
            // firstItems.add call appears here. The PathInfo is passed both raw and converted
            // through toAppInfo.
            DrawHelper.addTaskEntryAtCenter(app1, this.toAppInfo(app1), appCell1, app1.ext, firstItems);
            GridPosition appCell2 = this.createDesktopCell(6, 2, 0);
            PathInfo app2 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app2, this.toAppInfo(app2), appCell2, app2.ext, firstItems);
            GridPosition appCell3 = this.createDesktopCell(7, 2, 0);
            PathInfo app3 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app3, this.toAppInfo(app3), appCell3, app3.ext, firstItems);
            // The folder's position comes from createDesktopSlot, not from createDesktopCell as
            // the apps' positions do.
            GridPosition folderCell = this.createDesktopSlot(6, 0, 0);
            ColorSpec folderBackground = new ColorSpec();
            // Only type and color are set on the folder background. The same pair of values is
            // used in all three folder blocks.
            folderBackground.type = 1;
            folderBackground.color = "80000000";
            // getFirstFolder() is called twice, once for createFolderItems and once for the label,
            // so both must describe the same folder for the item to be consistent. A new
            // CircleLayout is made for each folder.
            firstItems.add(HomeItem.folderCircleItem(new CircleLayout(), folderCell, this.createFolderItems(this.getFirstFolder()), folderBackground, this.getFirstFolder().label));
            // Starts the rows from 3 down. Inspiration at (0, 3, 2, 2) and music at (2, 3, 4, 2)
            // sit side by side, since 0 + 2 = 2.
            GridPosition inspirationCell = this.createSizedDesktopItem(0, 3, 2, 2, 0);
            WidgetStyle inspirationStyle = new WidgetStyle();
            inspirationStyle.id = "ID_BACKGROUND_COLOR";
            inspirationStyle.backgroundColor = "FF000000";
            inspirationStyle.borderWidth = 1;
            inspirationStyle.imagePath = "download/image.jpg";
            inspirationStyle.textColor = "FFFFFFFF";
            inspirationStyle.titleColor = "444444";
            inspirationStyle.accentColor = "FF6D001A";
            inspirationStyle.borderColor = "null";
            DefaultSettingsPage inspiration = new DefaultSettingsPage();
            inspiration.name = "Inspiration_8";
            firstItems.add(HomeItem.inspirationItem(inspiration, inspirationStyle, inspirationCell, false));
            // Music widgets are built from MultiPhotoSelectListener and added with
            // musicPlayerItem. The type name is used as it stands.
            GridPosition musicCell = this.createSizedDesktopItem(2, 3, 4, 2, 0);
            WidgetStyle musicStyle = new WidgetStyle();
            musicStyle.id = "ID_BACKGROUND_COLOR";
            musicStyle.backgroundColor = "FF000000";
            musicStyle.borderWidth = 1;
            musicStyle.imagePath = "download/image.jpg";
            musicStyle.textColor = "FFFFFFFF";
            musicStyle.titleColor = "444444";
            musicStyle.accentColor = "FF6D001A";
            musicStyle.borderColor = "null";
            MultiPhotoSelectListener music = new MultiPhotoSelectListener();
            music.name = "Music_2";
            firstItems.add(HomeItem.musicPlayerItem(music, musicStyle, musicCell, false));
            // The AI widget at (4, 5, 4, 1) shares the row with second argument 5 with the battery
            // at (0, 5, 4, 1). 0 + 4 = 4, so together they cover first arguments 0 through 7.
            GridPosition aiCell = this.createSizedDesktopItem(4, 5, 4, 1, 0);
            WidgetStyle aiStyle = new WidgetStyle();
            aiStyle.id = "ID_BACKGROUND_COLOR";
            aiStyle.backgroundColor = "FF000000";
            aiStyle.borderWidth = 1;
            aiStyle.imagePath = "download/image.jpg";
            aiStyle.textColor = "FFFFFFFF";
            aiStyle.titleColor = "444444";
            aiStyle.accentColor = "FF6D001A";
            aiStyle.borderColor = "null";
            LiteQuoteWidget ai = new LiteQuoteWidget();
            ai.name = "Ai_1";
            firstItems.add(HomeItem.aiItem(ai, aiStyle, aiCell, false));
            // Apps at (6, 4) and (7, 4), together with the shortcut and task spec at (6, 3) and
            // (7, 3), fill a 2 by 2 block to the right of music. Music covers first arguments 2
            // through 5 because 2 + 4 = 6.
            GridPosition appCell4 = this.createDesktopCell(6, 4, 0);
            PathInfo app4 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app4, this.toAppInfo(app4), appCell4, app4.ext, firstItems);
            GridPosition appCell5 = this.createDesktopCell(7, 4, 0);
            PathInfo app5 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app5, this.toAppInfo(app5), appCell5, app5.ext, firstItems);
            // The second shortcut follows the same path as the first, using a fresh nextItem()
            // result.
            GridPosition secondShortcutCell = this.createDesktopCell(6, 3, 0);
            PathInfo secondShortcutInfo = this.nextItem();
            firstItems.add(HomeItem.shortcutItem(this.toAppInfo(secondShortcutInfo), secondShortcutCell, secondShortcutInfo.ext, secondShortcutInfo.joinPath()));
            // addTaskSpec gets only a position and the list, with no PathInfo. So unlike the app
            // blocks around it, it does not use up a nextItem() result.
            DrawHelper.addTaskSpec(this.createDesktopCell(7, 3, 0), firstItems);
            GridPosition batteryCell = this.createSizedDesktopItem(0, 5, 4, 1, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.id = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "FF000000";
            batteryStyle.borderWidth = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.textColor = "FFFFFFFF";
            batteryStyle.titleColor = "444444";
            batteryStyle.accentColor = "FF6D001A";
            // This is the only style in the squarish first group whose borderColor is a hex string
            // rather than "null".
            batteryStyle.borderColor = "333333";
            DefaultTileView battery = new DefaultTileView();
            battery.name = "Battery_2";
            firstItems.add(HomeItem.batteryItem(battery, batteryStyle, batteryCell, false));
         } else {
            // The -1 is passed to createDesktopCell unchanged. Every app cell in this arrangement,
            // in both groups, uses it.
            GridPosition appCell1 = this.createDesktopCell(4, -1, 0);
            PathInfo app1 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app1, this.toAppInfo(app1), appCell1, app1.ext, firstItems);
            GridPosition appCell2 = this.createDesktopCell(5, -1, 0);
            PathInfo app2 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app2, this.toAppInfo(app2), appCell2, app2.ext, firstItems);
            // The folder is at (0, 4) here and in the small-screen arrangement, but at (6, 0) in
            // the squarish one.
            GridPosition folderCell = this.createDesktopSlot(0, 4, 0);
            ColorSpec folderBackground = new ColorSpec();
            folderBackground.type = 1;
            folderBackground.color = "80000000";
            firstItems.add(HomeItem.folderCircleItem(new CircleLayout(), folderCell, this.createFolderItems(this.getFirstFolder()), folderBackground, this.getFirstFolder().label));
            // The clock at (0, 0, 2, 2), weather at (2, 0, 3, 2) and inspiration at (5, 0, 2, 2)
            // follow one another along row 0. Each one's first argument equals the previous one's
            // first argument plus its width: 0 + 2 = 2 and 2 + 3 = 5.
            GridPosition clockCell = this.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.id = "ID_BACKGROUND_COLOR";
            // This arrangement uses "1a1a1a" backgrounds and "d9d9d9" text in place of the
            // "FF000000" and "FFFFFFFF" used elsewhere.
            clockStyle.backgroundColor = "1a1a1a";
            clockStyle.borderWidth = 1;
            clockStyle.imagePath = "download/image.jpg";
            clockStyle.textColor = "d9d9d9";
            clockStyle.titleColor = "6b696c";
            clockStyle.accentColor = "FF6D001A";
            clockStyle.borderColor = "null";
            ExtraWidget clock = new ExtraWidget();
            clock.name = "AnalogClock_5";
            firstItems.add(HomeItem.analogClockItem(clock, clockStyle, clockCell, false));
            // This app is created after the clock but still takes the third nextItem() result,
            // because the clock block does not call nextItem().
            GridPosition appCell3 = this.createDesktopCell(6, -1, 0);
            PathInfo app3 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app3, this.toAppInfo(app3), appCell3, app3.ext, firstItems);
            GridPosition appCell4 = this.createDesktopCell(2, -1, 0);
            PathInfo app4 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app4, this.toAppInfo(app4), appCell4, app4.ext, firstItems);
            GridPosition appCell5 = this.createDesktopCell(3, -1, 0);
            PathInfo app5 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app5, this.toAppInfo(app5), appCell5, app5.ext, firstItems);
            GridPosition weatherCell = this.createSizedDesktopItem(2, 0, 3, 2, 0);
            WidgetStyle weatherStyle = new WidgetStyle();
            weatherStyle.id = "ID_BACKGROUND_COLOR";
            weatherStyle.backgroundColor = "1a1a1a";
            weatherStyle.borderWidth = 1;
            weatherStyle.imagePath = "download/image.jpg";
            weatherStyle.textColor = "d9d9d9";
            // The weather style is the only one in this group whose titleColor and accentColor are
            // "FF6D001A" and "FFFFFFFF". Most other styles have a grey titleColor.
            weatherStyle.titleColor = "FF6D001A";
            weatherStyle.accentColor = "FFFFFFFF";
            weatherStyle.borderColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.name = "Weather_2";
            firstItems.add(HomeItem.weatherItem(weather, weatherStyle, weatherCell, false));
            GridPosition inspirationCell = this.createSizedDesktopItem(5, 0, 2, 2, 0);
            WidgetStyle inspirationStyle = new WidgetStyle();
            inspirationStyle.id = "ID_BACKGROUND_COLOR";
            inspirationStyle.backgroundColor = "1a1a1a";
            inspirationStyle.borderWidth = 1;
            inspirationStyle.imagePath = "download/image.jpg";
            inspirationStyle.textColor = "d9d9d9";
            inspirationStyle.titleColor = "444444";
            inspirationStyle.accentColor = "FF6D001A";
            inspirationStyle.borderColor = "null";
            DefaultSettingsPage inspiration = new DefaultSettingsPage();
            inspiration.name = "Inspiration_8";
            firstItems.add(HomeItem.inspirationItem(inspiration, inspirationStyle, inspirationCell, false));
            // Row 2 repeats the pattern of row 0: music at (0, 2, 3, 2), Google at (3, 2, 2, 2)
            // and the game at (5, 2, 2, 2), with 0 + 3 = 3 and 3 + 2 = 5.
            GridPosition musicCell = this.createSizedDesktopItem(0, 2, 3, 2, 0);
            WidgetStyle musicStyle = new WidgetStyle();
            musicStyle.id = "ID_BACKGROUND_COLOR";
            musicStyle.backgroundColor = "1a1a1a";
            musicStyle.borderWidth = 1;
            musicStyle.imagePath = "download/image.jpg";
            musicStyle.textColor = "d9d9d9";
            musicStyle.titleColor = "444444";
            musicStyle.accentColor = "FF6D001A";
            musicStyle.borderColor = "null";
            MultiPhotoSelectListener music = new MultiPhotoSelectListener();
            music.name = "Music_2";
            firstItems.add(HomeItem.musicPlayerItem(music, musicStyle, musicCell, false));
            GridPosition googleCell = this.createSizedDesktopItem(3, 2, 2, 2, 0);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.id = "ID_BACKGROUND_COLOR";
            googleStyle.backgroundColor = "1a1a1a";
            googleStyle.borderWidth = 1;
            googleStyle.imagePath = "download/image.jpg";
            googleStyle.textColor = "d9d9d9";
            googleStyle.titleColor = "444444";
            googleStyle.accentColor = "FF6D001A";
            googleStyle.borderColor = "null";
            GoogleWidget google = new GoogleWidget();
            google.name = "Google_15";
            firstItems.add(HomeItem.googleItem(google, googleStyle, googleCell, false));
            // The game tile reverses the palette: its background is "FF6D001A" and its text is
            // "FFD9D9D9".
            GridPosition gameCell = this.createSizedDesktopItem(5, 2, 2, 2, 0);
            WidgetStyle gameStyle = new WidgetStyle();
            gameStyle.id = "ID_BACKGROUND_COLOR";
            gameStyle.backgroundColor = "FF6D001A";
            gameStyle.borderWidth = 1;
            gameStyle.imagePath = "download/image.jpg";
            gameStyle.textColor = "FFD9D9D9";
            gameStyle.titleColor = "444444";
            gameStyle.accentColor = "FF6D001A";
            gameStyle.borderColor = "null";
            RockPaperScissorsWidget game = new RockPaperScissorsWidget();
            game.name = "RockPaperScissors";
            firstItems.add(HomeItem.gameItem(game, gameStyle, gameCell, false));
         }
      } else {
         // Not a large screen. The clock (0, 0, 2, 2) and weather (2, 0, 2, 2) fill row 0 across
         // first arguments 0 through 3. Every full-width item in this arrangement has a width of
         // 4.
         GridPosition clockCell = this.createSizedDesktopItem(0, 0, 2, 2, 0);
         WidgetStyle clockStyle = new WidgetStyle();
         clockStyle.id = "ID_BACKGROUND_COLOR";
         clockStyle.backgroundColor = "FF000000";
         clockStyle.borderWidth = 1;
         clockStyle.imagePath = "download/image.jpg";
         clockStyle.textColor = "FFFFFFFF";
         clockStyle.titleColor = "6b696c";
         clockStyle.accentColor = "FF6D001A";
         clockStyle.borderColor = "null";
         ExtraWidget clock = new ExtraWidget();
         clock.name = "AnalogClock_5";
         firstItems.add(HomeItem.analogClockItem(clock, clockStyle, clockCell, false));
         GridPosition weatherCell = this.createSizedDesktopItem(2, 0, 2, 2, 0);
         WidgetStyle weatherStyle = new WidgetStyle();
         weatherStyle.id = "ID_BACKGROUND_COLOR";
         weatherStyle.backgroundColor = "FF000000";
         weatherStyle.borderWidth = 1;
         weatherStyle.imagePath = "download/image.jpg";
         weatherStyle.textColor = "FFFFFFFF";
         weatherStyle.titleColor = "444444";
         weatherStyle.accentColor = "FF6D001A";
         weatherStyle.borderColor = "null";
         WeatherWidget weather = new WeatherWidget();
         weather.name = "Weather_2";
         firstItems.add(HomeItem.weatherItem(weather, weatherStyle, weatherCell, false));
         // Music at (2, 3, 2, 1) leaves first arguments 0 and 1 of row 3 free. The app at (1, 3)
         // and the task spec at (0, 3) fill them.
         GridPosition musicCell = this.createSizedDesktopItem(2, 3, 2, 1, 0);
         WidgetStyle musicStyle = new WidgetStyle();
         musicStyle.id = "ID_BACKGROUND_COLOR";
         musicStyle.backgroundColor = "FF000000";
         musicStyle.borderWidth = 1;
         musicStyle.imagePath = "download/image.jpg";
         musicStyle.textColor = "FFFFFFFF";
         musicStyle.titleColor = "444444";
         musicStyle.accentColor = "FF6D001A";
         musicStyle.borderColor = "null";
         MultiPhotoSelectListener music = new MultiPhotoSelectListener();
         music.name = "Music_2";
         firstItems.add(HomeItem.musicPlayerItem(music, musicStyle, musicCell, false));
         // This is the only nextItem() call in this group. The second small-screen group makes
         // four more, five in all.
         GridPosition appCell1 = this.createDesktopCell(1, 3, 0);
         PathInfo app1 = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(app1, this.toAppInfo(app1), appCell1, app1.ext, firstItems);
         // The quick-setting tiles are the same four as in the squarish arrangement, created in a
         // different order. Tile 3 comes last here and first there, so its position in the list
         // changes too.
         GridPosition quickSetting5Cell = this.createSizedDesktopItem(0, 2, 1, 1, 0);
         WidgetStyle quickSetting5Style = new WidgetStyle();
         quickSetting5Style.id = "ID_BACKGROUND_COLOR";
         quickSetting5Style.backgroundColor = "FF6D001A";
         quickSetting5Style.borderWidth = 1;
         quickSetting5Style.imagePath = "download/image.jpg";
         quickSetting5Style.textColor = "FFFFFFFF";
         quickSetting5Style.titleColor = "444444";
         quickSetting5Style.accentColor = "FF6D001A";
         quickSetting5Style.borderColor = "null";
         EmptyOverlayItem quickSetting5 = new EmptyOverlayItem();
         quickSetting5.name = "QuickSetting_5";
         firstItems.add(HomeItem.quickSettingsItem(quickSetting5, quickSetting5Style, quickSetting5Cell, false));
         GridPosition quickSetting11Cell = this.createSizedDesktopItem(1, 2, 1, 1, 0);
         WidgetStyle quickSetting11Style = new WidgetStyle();
         quickSetting11Style.id = "ID_BACKGROUND_COLOR";
         quickSetting11Style.backgroundColor = "FF000000";
         quickSetting11Style.borderWidth = 1;
         quickSetting11Style.imagePath = "download/image.jpg";
         quickSetting11Style.textColor = "FFFFFFFF";
         quickSetting11Style.titleColor = "444444";
         quickSetting11Style.accentColor = "cc0000";
         quickSetting11Style.borderColor = "null";
         EmptyOverlayItem quickSetting11 = new EmptyOverlayItem();
         quickSetting11.name = "QuickSetting_11";
         firstItems.add(HomeItem.quickSettingsItem(quickSetting11, quickSetting11Style, quickSetting11Cell, false));
         GridPosition quickSetting15Cell = this.createSizedDesktopItem(2, 2, 1, 1, 0);
         WidgetStyle quickSetting15Style = new WidgetStyle();
         quickSetting15Style.id = "ID_BACKGROUND_COLOR";
         quickSetting15Style.backgroundColor = "FF6D001A";
         quickSetting15Style.borderWidth = 1;
         quickSetting15Style.imagePath = "download/image.jpg";
         quickSetting15Style.textColor = "FFFFFFFF";
         quickSetting15Style.titleColor = "444444";
         quickSetting15Style.accentColor = "cc0000";
         quickSetting15Style.borderColor = "null";
         EmptyOverlayItem quickSetting15 = new EmptyOverlayItem();
         quickSetting15.name = "QuickSetting_15";
         firstItems.add(HomeItem.quickSettingsItem(quickSetting15, quickSetting15Style, quickSetting15Cell, false));
         GridPosition quickSetting3Cell = this.createSizedDesktopItem(3, 2, 1, 1, 0);
         WidgetStyle quickSetting3Style = new WidgetStyle();
         quickSetting3Style.id = "ID_BACKGROUND_COLOR";
         quickSetting3Style.backgroundColor = "FF000000";
         quickSetting3Style.borderWidth = 1;
         quickSetting3Style.imagePath = "download/image.jpg";
         quickSetting3Style.textColor = "FFFFFFFF";
         quickSetting3Style.titleColor = "444444";
         quickSetting3Style.accentColor = "cc0000";
         quickSetting3Style.borderColor = "null";
         EmptyOverlayItem quickSetting3 = new EmptyOverlayItem();
         quickSetting3.name = "QuickSetting_3";
         firstItems.add(HomeItem.quickSettingsItem(quickSetting3, quickSetting3Style, quickSetting3Cell, false));
         // The folder at (0, 4) sits left of inspiration at (2, 4, 2, 2).
         GridPosition folderCell = this.createDesktopSlot(0, 4, 0);
         ColorSpec folderBackground = new ColorSpec();
         folderBackground.type = 1;
         folderBackground.color = "80000000";
         firstItems.add(HomeItem.folderCircleItem(new CircleLayout(), folderCell, this.createFolderItems(this.getFirstFolder()), folderBackground, this.getFirstFolder().label));
         GridPosition inspirationCell = this.createSizedDesktopItem(2, 4, 2, 2, 0);
         WidgetStyle inspirationStyle = new WidgetStyle();
         inspirationStyle.id = "ID_BACKGROUND_COLOR";
         inspirationStyle.backgroundColor = "FF000000";
         inspirationStyle.borderWidth = 1;
         inspirationStyle.imagePath = "download/image.jpg";
         inspirationStyle.textColor = "FFFFFFFF";
         inspirationStyle.titleColor = "444444";
         inspirationStyle.accentColor = "FF6D001A";
         inspirationStyle.borderColor = "null";
         DefaultSettingsPage inspiration = new DefaultSettingsPage();
         inspiration.name = "Inspiration_8";
         firstItems.add(HomeItem.inspirationItem(inspiration, inspirationStyle, inspirationCell, false));
         // Like the squarish branch, this adds a task spec without taking a nextItem() result.
         DrawHelper.addTaskSpec(this.createDesktopCell(0, 3, 0), firstItems);
         // Google here is named "Google_2" and sized 4 by 1 at (0, 6). The non-square arrangement
         // uses "Google_15" at 2 by 2.
         GridPosition googleCell = this.createSizedDesktopItem(0, 6, 4, 1, 0);
         WidgetStyle googleStyle = new WidgetStyle();
         googleStyle.id = "ID_BACKGROUND_COLOR";
         googleStyle.backgroundColor = "FF000000";
         googleStyle.borderWidth = 1;
         googleStyle.imagePath = "download/image.jpg";
         googleStyle.textColor = "FFFFFFFF";
         googleStyle.titleColor = "444444";
         googleStyle.accentColor = "FF6D001A";
         googleStyle.borderColor = "null";
         GoogleWidget google = new GoogleWidget();
         google.name = "Google_2";
         firstItems.add(HomeItem.googleItem(google, googleStyle, googleCell, false));
      }

      // secondItems is whatever nestList returns for the still-empty pages and the finished
      // firstItems. Any effect on pages at this point comes from that call alone.
      ArrayList secondItems = DrawHelper.nestList(pages, firstItems);
      // The screen checks are asked again here rather than reusing the first answers. The groups
      // match the arrangements above only when these calls return the same results as before.
      if (LauncherUtils.isLargeScreen()) {
         if (LauncherUtils.isSquarish()) {
            // Every position from here on uses 1 as the last argument, separating this group from
            // the first.
            GridPosition deviceInfoCell = this.createSizedDesktopItem(0, 0, 3, 2, 1);
            WidgetStyle deviceInfoStyle = new WidgetStyle();
            deviceInfoStyle.id = "ID_BACKGROUND_COLOR";
            deviceInfoStyle.backgroundColor = "FF000000";
            deviceInfoStyle.borderWidth = 1;
            deviceInfoStyle.imagePath = "download/image.jpg";
            deviceInfoStyle.textColor = "FFFFFFFF";
            deviceInfoStyle.titleColor = "444444";
            deviceInfoStyle.accentColor = "FF6D001A";
            deviceInfoStyle.borderColor = "null";
            WidgetBase deviceInfo = new WidgetBase();
            deviceInfo.name = "DeviceInfo_1";
            secondItems.add(HomeItem.deviceInfoItem(deviceInfo, deviceInfoStyle, deviceInfoCell, false));
            // Eight apps fill the row with second argument 2, first arguments 0 through 7, taking
            // the next eight nextItem() results in order.
            GridPosition appCell1 = this.createDesktopCell(0, 2, 1);
            PathInfo app1 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app1, this.toAppInfo(app1), appCell1, app1.ext, secondItems);
            GridPosition appCell2 = this.createDesktopCell(1, 2, 1);
            PathInfo app2 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app2, this.toAppInfo(app2), appCell2, app2.ext, secondItems);
            GridPosition appCell3 = this.createDesktopCell(2, 2, 1);
            PathInfo app3 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app3, this.toAppInfo(app3), appCell3, app3.ext, secondItems);
            GridPosition appCell4 = this.createDesktopCell(3, 2, 1);
            PathInfo app4 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app4, this.toAppInfo(app4), appCell4, app4.ext, secondItems);
            GridPosition appCell5 = this.createDesktopCell(4, 2, 1);
            PathInfo app5 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app5, this.toAppInfo(app5), appCell5, app5.ext, secondItems);
            GridPosition appCell6 = this.createDesktopCell(5, 2, 1);
            PathInfo app6 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app6, this.toAppInfo(app6), appCell6, app6.ext, secondItems);
            GridPosition appCell7 = this.createDesktopCell(6, 2, 1);
            PathInfo app7 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app7, this.toAppInfo(app7), appCell7, app7.ext, secondItems);
            GridPosition appCell8 = this.createDesktopCell(7, 2, 1);
            PathInfo app8 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app8, this.toAppInfo(app8), appCell8, app8.ext, secondItems);
            // Device info (0, 0, 3, 2), clock (3, 0, 3, 2) and Google (6, 0, 2, 2) cover row 0 in
            // widths 3 + 3 + 2 = 8. That matches the eight app cells beneath them.
            GridPosition googleCell = this.createSizedDesktopItem(6, 0, 2, 2, 1);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.id = "ID_BACKGROUND_COLOR";
            googleStyle.backgroundColor = "FF000000";
            googleStyle.borderWidth = 1;
            googleStyle.imagePath = "download/image.jpg";
            googleStyle.textColor = "FFFFFFFF";
            googleStyle.titleColor = "444444";
            googleStyle.accentColor = "FF6D001A";
            googleStyle.borderColor = "null";
            GoogleWidget google = new GoogleWidget();
            google.name = "Google_2";
            secondItems.add(HomeItem.googleItem(google, googleStyle, googleCell, false));
            GridPosition clockCell = this.createSizedDesktopItem(3, 0, 3, 2, 1);
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.id = "ID_BACKGROUND_COLOR";
            clockStyle.backgroundColor = "FF000000";
            clockStyle.borderWidth = 1;
            clockStyle.imagePath = "download/image.jpg";
            clockStyle.textColor = "FFFFFFFF";
            clockStyle.titleColor = "444444";
            clockStyle.accentColor = "FF6D001A";
            clockStyle.borderColor = "null";
            // The digital clock is built from PlaceholderPage and added with digitalClockItem. The
            // type name is used as it stands.
            PlaceholderPage clock = new PlaceholderPage();
            clock.name = "DigitalClock_26";
            secondItems.add(HomeItem.digitalClockItem(clock, clockStyle, clockCell, false));
         } else {
            // The second group for a large, non-squarish screen: two clocks on row 0, seven apps
            // on the -1 row, and three widgets starting at row 2.
            GridPosition clockCell = this.createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.id = "ID_BACKGROUND_COLOR";
            clockStyle.backgroundColor = "1a1a1a";
            clockStyle.borderWidth = 1;
            clockStyle.imagePath = "download/image.jpg";
            clockStyle.textColor = "d9d9d9";
            // This titleColor, "A76D001A", begins with "A7" while the rest of the string matches
            // the accent. The borderColor is "990000", not "null".
            clockStyle.titleColor = "A76D001A";
            clockStyle.accentColor = "FF6D001A";
            clockStyle.borderColor = "990000";
            PlaceholderPage clock = new PlaceholderPage();
            clock.name = "DigitalClock_20";
            secondItems.add(HomeItem.digitalClockItem(clock, clockStyle, clockCell, false));
            // The world clock at (3, 0, 4, 2) starts at 3, not right after the digital clock,
            // which ends at 0 + 2 = 2.
            GridPosition worldClockCell = this.createSizedDesktopItem(3, 0, 4, 2, 1);
            WidgetStyle worldClockStyle = new WidgetStyle();
            worldClockStyle.id = "ID_BACKGROUND_COLOR";
            worldClockStyle.backgroundColor = "1a1a1a";
            worldClockStyle.borderWidth = 1;
            worldClockStyle.imagePath = "download/image.jpg";
            worldClockStyle.textColor = "FFFFFFFF";
            worldClockStyle.titleColor = "FF000000";
            worldClockStyle.accentColor = "FF6D001A";
            worldClockStyle.borderColor = "null";
            WorldClockWidget worldClock = new WorldClockWidget();
            worldClock.name = "WorldClock_1";
            secondItems.add(HomeItem.worldClockItem(worldClock, worldClockStyle, worldClockCell, false));
            // Seven apps at first arguments 0 through 6 on the -1 row take nextItem() results in
            // column order. In this arrangement that gives twelve calls across both groups.
            GridPosition appCell1 = this.createDesktopCell(0, -1, 1);
            PathInfo app1 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app1, this.toAppInfo(app1), appCell1, app1.ext, secondItems);
            GridPosition appCell2 = this.createDesktopCell(1, -1, 1);
            PathInfo app2 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app2, this.toAppInfo(app2), appCell2, app2.ext, secondItems);
            GridPosition appCell3 = this.createDesktopCell(2, -1, 1);
            PathInfo app3 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app3, this.toAppInfo(app3), appCell3, app3.ext, secondItems);
            GridPosition appCell4 = this.createDesktopCell(3, -1, 1);
            PathInfo app4 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app4, this.toAppInfo(app4), appCell4, app4.ext, secondItems);
            GridPosition appCell5 = this.createDesktopCell(4, -1, 1);
            PathInfo app5 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app5, this.toAppInfo(app5), appCell5, app5.ext, secondItems);
            GridPosition appCell6 = this.createDesktopCell(5, -1, 1);
            PathInfo app6 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app6, this.toAppInfo(app6), appCell6, app6.ext, secondItems);
            GridPosition appCell7 = this.createDesktopCell(6, -1, 1);
            PathInfo app7 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(app7, this.toAppInfo(app7), appCell7, app7.ext, secondItems);
            // Personalise (0, 2, 2, 3), quotes (3, 2, 2, 2) and AI (5, 2, 2, 2) share starting row
            // 2. Personalise is the only widget here that is 3 tall.
            GridPosition aiCell = this.createSizedDesktopItem(5, 2, 2, 2, 1);
            WidgetStyle aiStyle = new WidgetStyle();
            aiStyle.id = "ID_BACKGROUND_COLOR";
            aiStyle.backgroundColor = "1a1a1a";
            aiStyle.borderWidth = 1;
            aiStyle.imagePath = "download/image.jpg";
            aiStyle.textColor = "d9d9d9";
            aiStyle.titleColor = "333333";
            aiStyle.accentColor = "FF6D001A";
            aiStyle.borderColor = "null";
            LiteQuoteWidget ai = new LiteQuoteWidget();
            ai.name = "Ai_7";
            secondItems.add(HomeItem.aiItem(ai, aiStyle, aiCell, false));
            GridPosition quotesCell = this.createSizedDesktopItem(3, 2, 2, 2, 1);
            WidgetStyle quotesStyle = new WidgetStyle();
            quotesStyle.id = "ID_BACKGROUND_COLOR";
            quotesStyle.backgroundColor = "1a1a1a";
            quotesStyle.borderWidth = 1;
            quotesStyle.imagePath = "download/image.jpg";
            quotesStyle.textColor = "d9d9d9";
            quotesStyle.titleColor = "000000";
            quotesStyle.accentColor = "FF6D001A";
            quotesStyle.borderColor = "null";
            // The quotes widget is built from DefaultTheme and added with userQuotesItem. The type
            // name is used as it stands.
            DefaultTheme quotes = new DefaultTheme();
            quotes.name = "UserQuotes_3";
            secondItems.add(HomeItem.userQuotesItem(quotes, quotesStyle, quotesCell, false));
            GridPosition personaliseCell = this.createSizedDesktopItem(0, 2, 2, 3, 1);
            WidgetStyle personaliseStyle = new WidgetStyle();
            personaliseStyle.id = "ID_BACKGROUND_COLOR";
            personaliseStyle.backgroundColor = "1a1a1a";
            personaliseStyle.borderWidth = 1;
            personaliseStyle.imagePath = "download/image.jpg";
            // Personalise uses "FF6D001A" as its text color, the same value as its accent.
            personaliseStyle.textColor = "FF6D001A";
            personaliseStyle.titleColor = "444444";
            personaliseStyle.accentColor = "FF6D001A";
            personaliseStyle.borderColor = "null";
            PersonaliseWidget personalise = new PersonaliseWidget();
            personalise.name = "Personalise_12";
            secondItems.add(HomeItem.personaliseItem(personalise, personaliseStyle, personaliseCell, false));
         }
      } else {
         // The second group for a small screen: battery and device info side by side on row 0,
         // then the calendar, the AI strip and four apps stacked below at full width 4.
         GridPosition batteryCell = this.createSizedDesktopItem(0, 0, 2, 2, 1);
         WidgetStyle batteryStyle = new WidgetStyle();
         batteryStyle.id = "ID_BACKGROUND_COLOR";
         batteryStyle.backgroundColor = "FF000000";
         batteryStyle.borderWidth = 1;
         batteryStyle.imagePath = "download/image.jpg";
         batteryStyle.textColor = "FFFFFFFF";
         batteryStyle.titleColor = "444444";
         batteryStyle.accentColor = "FF6D001A";
         // This battery's border is "FFFFFFFF". The squarish battery in the first group uses
         // "333333".
         batteryStyle.borderColor = "FFFFFFFF";
         DefaultTileView battery = new DefaultTileView();
         battery.name = "Battery_2";
         secondItems.add(HomeItem.batteryItem(battery, batteryStyle, batteryCell, false));
         // The calendar at (0, 2, 4, 2) starts on row 2 because the battery and device info above
         // it are 2 tall. The AI strip then starts on row 2 + 2 = 4.
         GridPosition calendarCell = this.createSizedDesktopItem(0, 2, 4, 2, 1);
         WidgetStyle calendarStyle = new WidgetStyle();
         calendarStyle.id = "ID_BACKGROUND_COLOR";
         calendarStyle.backgroundColor = "FF000000";
         calendarStyle.borderWidth = 1;
         calendarStyle.imagePath = "download/image.jpg";
         calendarStyle.textColor = "FFFFFFFF";
         calendarStyle.titleColor = "6b696c";
         calendarStyle.accentColor = "FF6D001A";
         calendarStyle.borderColor = "null";
         PanelDelegate calendar = new PanelDelegate();
         calendar.name = "Calender_17";
         secondItems.add(HomeItem.calendarItem(calendar, calendarStyle, calendarCell, false));
         GridPosition aiCell = this.createSizedDesktopItem(0, 4, 4, 1, 1);
         WidgetStyle aiStyle = new WidgetStyle();
         aiStyle.id = "ID_BACKGROUND_COLOR";
         aiStyle.backgroundColor = "FF000000";
         aiStyle.borderWidth = 1;
         aiStyle.imagePath = "download/image.jpg";
         aiStyle.textColor = "FFFFFFFF";
         aiStyle.titleColor = "444444";
         aiStyle.accentColor = "FF6D001A";
         aiStyle.borderColor = "null";
         LiteQuoteWidget ai = new LiteQuoteWidget();
         ai.name = "Ai_1";
         secondItems.add(HomeItem.aiItem(ai, aiStyle, aiCell, false));
         // Device info is added after the calendar and AI but placed at (2, 0), beside the battery
         // (0, 0, 2, 2). Its place in the list does not follow its position on the grid.
         GridPosition deviceInfoCell = this.createSizedDesktopItem(2, 0, 2, 2, 1);
         WidgetStyle deviceInfoStyle = new WidgetStyle();
         deviceInfoStyle.id = "ID_BACKGROUND_COLOR";
         deviceInfoStyle.backgroundColor = "FF000000";
         deviceInfoStyle.borderWidth = 1;
         deviceInfoStyle.imagePath = "download/image.jpg";
         deviceInfoStyle.textColor = "FFFFFFFF";
         deviceInfoStyle.titleColor = "444444";
         deviceInfoStyle.accentColor = "FF6D001A";
         deviceInfoStyle.borderColor = "null";
         WidgetBase deviceInfo = new WidgetBase();
         deviceInfo.name = "DeviceInfo_1";
         secondItems.add(HomeItem.deviceInfoItem(deviceInfo, deviceInfoStyle, deviceInfoCell, false));
         // The four apps on row 5 are created at first arguments 3, 2, 0 and 1, in that order. So
         // the first nextItem() result here lands at 3 and the third at 0.
         GridPosition appCell1 = this.createDesktopCell(3, 5, 1);
         PathInfo app1 = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(app1, this.toAppInfo(app1), appCell1, app1.ext, secondItems);
         GridPosition appCell2 = this.createDesktopCell(2, 5, 1);
         PathInfo app2 = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(app2, this.toAppInfo(app2), appCell2, app2.ext, secondItems);
         GridPosition appCell3 = this.createDesktopCell(0, 5, 1);
         PathInfo app3 = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(app3, this.toAppInfo(app3), appCell3, app3.ext, secondItems);
         GridPosition appCell4 = this.createDesktopCell(1, 5, 1);
         PathInfo app4 = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(app4, this.toAppInfo(app4), appCell4, app4.ext, secondItems);
      }

      // secondItems goes on as the last element of pages, after anything nestList put there. Each
      // element of the returned list is itself a list of items.
      pages.add(secondItems);
      // The list is raw-typed, so the compiler does not check what callers take out of it.
      return pages;
   }
}
