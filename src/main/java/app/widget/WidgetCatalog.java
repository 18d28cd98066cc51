/*
 * Builds a default home-screen arrangement as a list of two pages. It picks one of three
 * hand-placed layouts from LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish(). Each
 * widget combines an inherited sized-cell helper, a freshly filled WidgetStyle and a named widget
 * object, wrapped by a HomeItem factory. Each single cell instead takes the next entry from the
 * inherited nextItem() and hands it to DrawHelper.addTaskEntryAtCenter, so the order of the blocks
 * decides which entry lands in which cell. The first page's list goes through DrawHelper.nestList,
 * and the list that call returns is filled as the second page and appended last.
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
import app.ui.drawer.DefaultDrawer;
import app.widget.lite.LiteQuoteWidget;
import app.color.ColorSpec;
import facts.FactsWidget;
import google.GoogleWidget;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import quotes.QuotesWidget;
import special.ClockWidgetAlt;
import special.SpacerWidget;
import app.ui.model.WidgetStyle;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import weather.WeatherWidget;

import java.util.ArrayList;

/**
 * Subclass of HomeScreenBuilder that uses its inherited helpers: createSizedDesktopItem,
 * createDesktopCell, createDesktopSlot, nextItem(), toAppInfo(), getFirstFolder() and
 * createFolderItems().
 */
public final class WidgetCatalog extends HomeScreenBuilder {
   public final int variant;

   public WidgetCatalog(int variant) {
      this.variant = variant;
   }

   // Builds the default desktop pages; the layout depends on the screen size and shape.
   private final ArrayList buildWidgetList() {
      // Outer list of pages, where each element is itself a list of placed entries. Only the
      // second page's list is added to it explicitly in this method, so first-page entries can
      // reach it only through DrawHelper.nestList, the one other call that receives it.
      ArrayList desktopPages = new ArrayList<>();
      // Entries for the first page. Every cell and widget created for it passes 0 as the last
      // helper argument, while every second-page entry passes 1.
      ArrayList items = new ArrayList<>();
      // Scratch variables reassigned by each placement block. Every block sets cell, and style or
      // item, before using them, so no value carries over from one block to the next.
      GridPosition cell;
      WidgetStyle style;
      PathInfo item;
      // Three layouts: large and squarish, large and not squarish, and everything else. The same
      // checks run again for the second page instead of being kept, so both pages follow one
      // branch only while these calls keep returning the same answers.
      if (LauncherUtils.isLargeScreen()) {
         if (LauncherUtils.isSquarish()) {
            // The numbers tile as column, row, column span, row span, page. This battery widget
            // covers columns 0 to 3 of rows 0 and 1, the calendar covers 4 to 5, and the clock
            // covers 6 to 7 of row 0. The two single cells then fill columns 6 and 7 of row 1, so
            // rows 0 and 1 are fully covered across eight columns. Moving or resizing any block
            // means re-checking that no two rectangles overlap.
            cell = createSizedDesktopItem(0, 0, 4, 2, 0);
            // Each widget gets its own new WidgetStyle rather than sharing one, so no two entries
            // hold the same style object. Between blocks, mostly the colour strings and fontName
            // differ.
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            // fontName holds the four-character string "null", not a null reference; some blocks
            // put "666666" or "888888" here instead.
            style.fontName = "null";
            DefaultTileView defaultTileView = new DefaultTileView();
            defaultTileView.name = "Battery_7";
            // The widget object carries only the label set just above. The HomeItem factory
            // receives it with the style and the cell, and every widget block passes false as the
            // last argument.
            items.add(HomeItem.batteryItem(defaultTileView, style, cell, false));
            cell = createSizedDesktopItem(4, 0, 2, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FFAD7D56";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FF000000";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            PanelDelegate panel = new PanelDelegate();
            panel.name = "Calender_17";
            items.add(HomeItem.calendarItem(panel, style, cell, false));
            cell = createSizedDesktopItem(6, 0, 2, 1, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "444444";
            style.borderColor = "cc0000";
            style.fontName = "null";
            PlaceholderPage placeholderPage = new PlaceholderPage();
            placeholderPage.name = "DigitalClock_8";
            items.add(HomeItem.digitalClockItem(placeholderPage, style, cell, false));
            cell = createDesktopCell(6, 1, 0);
            // Each single cell calls nextItem() once and passes that entry, its toAppInfo() result
            // and its ext field to DrawHelper.addTaskEntryAtCenter, together with the list it adds
            // to. In this layout eleven cells on the first page call nextItem() and none on the
            // second page does. Inserting or removing a cell therefore shifts which entry every
            // later cell receives.
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(7, 1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            // Rows 2 and 3: the music widget covers columns 4 to 7, the inspiration widget covers
            // 2 to 3, and the widget labelled Ai_1 covers columns 0 to 1 of row 2. The cells at
            // (1,3) and (0,3) fill what is left of row 3.
            cell = createSizedDesktopItem(4, 2, 4, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "FF444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "666666";
            MultiPhotoSelectListener photoSelect = new MultiPhotoSelectListener();
            photoSelect.name = "Music_5";
            items.add(HomeItem.musicPlayerItem(photoSelect, style, cell, false));
            cell = createSizedDesktopItem(2, 2, 2, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
            defaultSettingsPage.name = "Inspiration_13";
            items.add(HomeItem.inspirationItem(defaultSettingsPage, style, cell, false));
            cell = createSizedDesktopItem(0, 2, 2, 1, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
            liteQuoteWidget.name = "Ai_1";
            items.add(HomeItem.aiItem(liteQuoteWidget, style, cell, false));
            cell = createDesktopCell(1, 3, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(0, 3, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            // Rows 4 and 5 split as columns 2 to 5 for facts, 0 to 1 for weather and 6 to 7 for
            // quotes, leaving no gap.
            cell = createSizedDesktopItem(2, 4, 4, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "6b696c";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            FactsWidget factsWidget = new FactsWidget();
            factsWidget.name = "Facts_2";
            items.add(HomeItem.factsItem(factsWidget, style, cell, false));
            cell = createSizedDesktopItem(0, 4, 2, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            WeatherWidget weatherWidget = new WeatherWidget();
            weatherWidget.name = "Weather_9";
            items.add(HomeItem.weatherItem(weatherWidget, style, cell, false));
            cell = createSizedDesktopItem(6, 4, 2, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            QuotesWidget quotesWidget = new QuotesWidget();
            quotesWidget.name = "Quotes_5";
            items.add(HomeItem.quotesItem(quotesWidget, style, cell, false));
            // Row 6 gets seven single cells in columns 0 to 6, each drawing its own entry from
            // nextItem() from left to right.
            cell = createDesktopCell(0, 6, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(1, 6, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(2, 6, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(3, 6, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(4, 6, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(5, 6, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(6, 6, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            // The last column of row 6 goes to DrawHelper.addTaskSpec, which gets only a cell and
            // the list, so this spot takes no nextItem() entry.
            DrawHelper.addTaskSpec(createDesktopCell(7, 6, 0), items);
         } else {
            // Large but not squarish: seven cells in row -1, columns 0 to 6, come first and take
            // the first seven nextItem() entries; the three cells after them take the next three.
            cell = createDesktopCell(0, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(1, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(2, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(3, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(4, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(5, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(6, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            // These three cells fill gaps left by the widgets below. Cells (2,2) and (3,2) sit
            // between the clock and the music widget in row 2, and (0,3) sits left of the Ai_1
            // widget in row 3.
            cell = createDesktopCell(3, 2, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(0, 3, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            cell = createDesktopCell(2, 2, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
            // The widgets here tile seven columns over rows 0 to 3. Rows 0 and 1 split as battery
            // 0 to 1, calendar 2 to 4 and inspiration 5 to 6. Row 2 holds the clock in 0 to 1, two
            // single cells, then music in 4 to 6. Row 3 holds one single cell, Ai_1 in 1 to 3, and
            // music in 4 to 6.
            cell = createSizedDesktopItem(0, 0, 2, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "FF444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            DefaultTileView defaultTileView = new DefaultTileView();
            defaultTileView.name = "Battery_7";
            items.add(HomeItem.batteryItem(defaultTileView, style, cell, false));
            cell = createSizedDesktopItem(0, 2, 2, 1, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "444444";
            style.borderColor = "cc0000";
            style.fontName = "null";
            PlaceholderPage placeholderPage = new PlaceholderPage();
            placeholderPage.name = "DigitalClock_8";
            items.add(HomeItem.digitalClockItem(placeholderPage, style, cell, false));
            cell = createSizedDesktopItem(5, 0, 2, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "FF444444";
            style.borderColor = "FFCDB49E";
            style.fontName = "null";
            DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
            defaultSettingsPage.name = "Inspiration_13";
            items.add(HomeItem.inspirationItem(defaultSettingsPage, style, cell, false));
            cell = createSizedDesktopItem(4, 2, 3, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "FF444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "666666";
            MultiPhotoSelectListener photoSelect = new MultiPhotoSelectListener();
            photoSelect.name = "Music_5";
            items.add(HomeItem.musicPlayerItem(photoSelect, style, cell, false));
            cell = createSizedDesktopItem(1, 3, 3, 1, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
            liteQuoteWidget.name = "Ai_1";
            items.add(HomeItem.aiItem(liteQuoteWidget, style, cell, false));
            cell = createSizedDesktopItem(2, 0, 3, 2, 0);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FFAD7D56";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "FF444444";
            style.borderColor = "FF000000";
            style.fontName = "null";
            PanelDelegate panel = new PanelDelegate();
            // This layout labels its calendar Calender_12, while the other two layouts use
            // Calender_17.
            panel.name = "Calender_12";
            items.add(HomeItem.calendarItem(panel, style, cell, false));
         }
      } else {
         // Unlike the other branches, the column 0 cell of row -1 goes to
         // DrawHelper.addTaskEntryAndCreateCell together with items and the triple 1, -1, 0. The
         // cell it returns, not a createDesktopCell result, takes the first nextItem() entry, and
         // the explicit cells then continue at columns 2 and 3.
         cell = DrawHelper.addTaskEntryAndCreateCell(createDesktopCell(0, -1, 0), items, 1, -1, 0);
         item = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
         cell = createDesktopCell(2, -1, 0);
         item = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
         cell = createDesktopCell(3, -1, 0);
         item = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, items);
         // These six widgets tile four columns over rows 0 to 4. Battery and calendar cover rows 0
         // and 1. The clock takes columns 0 to 1 of row 2, and inspiration takes columns 2 to 3 of
         // rows 2 and 3. Music fills columns 0 to 1 of rows 3 and 4, and Ai_1 closes columns 2 to
         // 3 of row 4.
         cell = createSizedDesktopItem(0, 0, 2, 2, 0);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "444444";
         style.borderColor = "FFAD7D56";
         style.fontName = "null";
         DefaultTileView defaultTileView = new DefaultTileView();
         defaultTileView.name = "Battery_7";
         items.add(HomeItem.batteryItem(defaultTileView, style, cell, false));
         cell = createSizedDesktopItem(2, 0, 2, 2, 0);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FFAD7D56";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "000000";
         style.borderColor = "000000";
         style.fontName = "null";
         PanelDelegate panel = new PanelDelegate();
         panel.name = "Calender_17";
         items.add(HomeItem.calendarItem(panel, style, cell, false));
         cell = createSizedDesktopItem(0, 2, 2, 1, 0);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "444444";
         style.borderColor = "FFAD7D56";
         style.fontName = "null";
         PlaceholderPage placeholderPage = new PlaceholderPage();
         placeholderPage.name = "DigitalClock_8";
         items.add(HomeItem.digitalClockItem(placeholderPage, style, cell, false));
         cell = createSizedDesktopItem(2, 2, 2, 2, 0);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "444444";
         style.borderColor = "FFAD7D56";
         style.fontName = "null";
         DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
         defaultSettingsPage.name = "Inspiration_13";
         items.add(HomeItem.inspirationItem(defaultSettingsPage, style, cell, false));
         cell = createSizedDesktopItem(0, 3, 2, 2, 0);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "444444";
         style.borderColor = "FFAD7D56";
         style.fontName = "666666";
         MultiPhotoSelectListener photoSelect = new MultiPhotoSelectListener();
         photoSelect.name = "Music_5";
         items.add(HomeItem.musicPlayerItem(photoSelect, style, cell, false));
         cell = createSizedDesktopItem(2, 4, 2, 1, 0);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "444444";
         style.borderColor = "FFAD7D56";
         style.fontName = "null";
         LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
         liteQuoteWidget.name = "Ai_1";
         items.add(HomeItem.aiItem(liteQuoteWidget, style, cell, false));
      }

      // From here on, entries go into the list returned by DrawHelper.nestList, which receives
      // both the outer page list and the finished first page. items is not touched after this
      // call.
      ArrayList secondPageItems = DrawHelper.nestList(desktopPages, items);
      ColorSpec colorSpec;
      // The branch is chosen again with fresh calls rather than by reusing the first page's
      // answers.
      if (LauncherUtils.isLargeScreen()) {
         if (LauncherUtils.isSquarish()) {
            // Second page for the large squarish layout. The Google widget covers columns 0 to 3
            // of rows 0 and 1, four 1x1 quick-settings widgets fill columns 4 and 5 of the same
            // rows, and a folder sits at column 6. Nothing on this page takes a nextItem() entry.
            cell = createSizedDesktopItem(0, 0, 4, 2, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "FF444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            GoogleWidget googleWidget = new GoogleWidget();
            googleWidget.name = "Google_16";
            secondPageItems.add(HomeItem.googleItem(googleWidget, style, cell, false));
            cell = createSizedDesktopItem(4, 0, 1, 1, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "444444";
            style.borderColor = "cc0000";
            style.fontName = "null";
            // emptyOverlayItem is reassigned to a new instance for each quick-settings tile, so
            // each tile keeps its own object and label.
            EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
            emptyOverlayItem.name = "QuickSetting_1";
            secondPageItems.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, cell, false));
            cell = createSizedDesktopItem(5, 0, 1, 1, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FFAD7D56";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FF000000";
            style.textColor = "444444";
            style.borderColor = "cc0000";
            style.fontName = "null";
            emptyOverlayItem = new EmptyOverlayItem();
            emptyOverlayItem.name = "QuickSetting_3";
            secondPageItems.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, cell, false));
            cell = createSizedDesktopItem(4, 1, 1, 1, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FFAD7D56";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FF000000";
            style.textColor = "444444";
            style.borderColor = "cc0000";
            style.fontName = "null";
            emptyOverlayItem = new EmptyOverlayItem();
            emptyOverlayItem.name = "QuickSetting_5";
            secondPageItems.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, cell, false));
            cell = createSizedDesktopItem(5, 1, 1, 1, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "444444";
            style.borderColor = "cc0000";
            style.fontName = "null";
            emptyOverlayItem = new EmptyOverlayItem();
            emptyOverlayItem.name = "QuickSetting_11";
            secondPageItems.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, cell, false));
            // Folders are placed with createDesktopSlot rather than the sized or single-cell
            // helpers, and they carry a ColorSpec instead of a WidgetStyle.
            cell = createDesktopSlot(6, 0, 1);
            colorSpec = new ColorSpec();
            colorSpec.type = 1;
            colorSpec.color = "80000000";
            // getFirstFolder() is called twice, once to build the contents through
            // createFolderItems and once for the id. Both calls must refer to the same folder for
            // the contents and the id to match.
            secondPageItems.add(HomeItem.folder4x4Item(new SpacerWidget(), cell, createFolderItems(this.getFirstFolder()), colorSpec, this.getFirstFolder().id));
         } else {
            // Six cells in row -1, columns 0 to 6 minus the last, take the next six nextItem()
            // entries after the ten used on the first page. The seventh row -1 cell is added only
            // at the end of this branch.
            cell = createDesktopCell(0, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
            cell = createDesktopCell(1, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
            cell = createDesktopCell(2, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
            cell = createDesktopCell(3, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
            cell = createDesktopCell(4, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
            cell = createDesktopCell(5, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
            // Rows 0 and 1 split as quotes in columns 0 to 1, weather in 2 to 4 and facts in 5 to
            // 6.
            cell = createSizedDesktopItem(0, 0, 2, 2, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFCDB49E";
            style.textColor = "444444";
            style.borderColor = "FFAD7D56";
            style.fontName = "null";
            QuotesWidget quotesWidget = new QuotesWidget();
            quotesWidget.name = "Quotes_5";
            secondPageItems.add(HomeItem.quotesItem(quotesWidget, style, cell, false));
            cell = createSizedDesktopItem(5, 0, 2, 2, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "FFCDB49E";
            style.borderColor = "FFCDB49E";
            style.fontName = "null";
            FactsWidget factsWidget = new FactsWidget();
            factsWidget.name = "Facts_2";
            secondPageItems.add(HomeItem.factsItem(factsWidget, style, cell, false));
            cell = createSizedDesktopItem(2, 0, 3, 2, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FFAD7D56";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FF000000";
            style.textColor = "FFCDB49E";
            style.borderColor = "FF000000";
            style.fontName = "null";
            WeatherWidget weatherWidget = new WeatherWidget();
            weatherWidget.name = "Weather_15";
            secondPageItems.add(HomeItem.weatherItem(weatherWidget, style, cell, false));
            cell = createDesktopSlot(5, 2, 1);
            colorSpec = new ColorSpec();
            colorSpec.type = 1;
            colorSpec.color = "FF000000";
            // This layout's folder uses folder9x9Item with a ClockWidgetAlt object, where the
            // other two layouts use folder4x4Item with a SpacerWidget. The same getFirstFolder()
            // pairing applies.
            secondPageItems.add(HomeItem.folder9x9Item(new ClockWidgetAlt(), cell, createFolderItems(this.getFirstFolder()), colorSpec, this.getFirstFolder().id));
            // Rows 2 and 3 begin with the personalise widget in columns 0 to 2 and the drawer
            // widget in columns 3 to 4, next to the folder slot at column 5 of row 2.
            cell = createSizedDesktopItem(0, 2, 3, 2, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "FFCDB49E";
            style.borderColor = "FFCDB49E";
            style.fontName = "null";
            PersonaliseWidget personaliseWidget = new PersonaliseWidget();
            personaliseWidget.name = "Personalise_15";
            secondPageItems.add(HomeItem.personaliseItem(personaliseWidget, style, cell, false));
            cell = createSizedDesktopItem(3, 2, 2, 2, 1);
            style = new WidgetStyle();
            style.name = "ID_BACKGROUND_COLOR";
            style.value = "FF000000";
            style.version = 1;
            style.imagePath = "download/image.jpg";
            style.backgroundColor = "FFAD7D56";
            style.textColor = "FF444444";
            style.borderColor = "cc0000";
            style.fontName = "888888";
            DefaultDrawer defaultDrawer = new DefaultDrawer();
            // DefaultDrawer receives its label through findIcon, not through a name field as the
            // other widget objects do.
            defaultDrawer.findIcon = "Other_1";
            secondPageItems.add(HomeItem.othersItem(defaultDrawer, style, cell, false));
            // This cell is created after every widget and the folder, so it is the last entry this
            // page takes from nextItem(), even though it sits in the same row as the six cells
            // above.
            cell = createDesktopCell(6, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
         }
      } else {
         // Second page for other screens. Facts and weather sit side by side over rows 0 and 1 in
         // columns 0 to 1 and 2 to 3. Quotes covers columns 0 to 1 of rows 2 and 3, and the folder
         // slot is at column 2 of row 2.
         cell = createSizedDesktopItem(0, 0, 2, 2, 1);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "6b696c";
         style.borderColor = "FFAD7D56";
         style.fontName = "null";
         FactsWidget factsWidget = new FactsWidget();
         factsWidget.name = "Facts_2";
         secondPageItems.add(HomeItem.factsItem(factsWidget, style, cell, false));
         cell = createSizedDesktopItem(2, 0, 2, 2, 1);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "444444";
         style.borderColor = "FFAD7D56";
         style.fontName = "null";
         WeatherWidget weatherWidget = new WeatherWidget();
         weatherWidget.name = "Weather_9";
         secondPageItems.add(HomeItem.weatherItem(weatherWidget, style, cell, false));
         cell = createSizedDesktopItem(0, 2, 2, 2, 1);
         style = new WidgetStyle();
         style.name = "ID_BACKGROUND_COLOR";
         style.value = "FF000000";
         style.version = 1;
         style.imagePath = "download/image.jpg";
         style.backgroundColor = "FFCDB49E";
         style.textColor = "444444";
         style.borderColor = "FFAD7D56";
         style.fontName = "null";
         QuotesWidget quotesWidget = new QuotesWidget();
         quotesWidget.name = "Quotes_5";
         secondPageItems.add(HomeItem.quotesItem(quotesWidget, style, cell, false));
         // Same folder pattern as the squarish layout: folder4x4Item with a SpacerWidget and a
         // type 1 ColorSpec, with only the colour string different.
         cell = createDesktopSlot(2, 2, 1);
         colorSpec = new ColorSpec();
         colorSpec.type = 1;
         colorSpec.color = "E9AD7D56";
         secondPageItems.add(HomeItem.folder4x4Item(new SpacerWidget(), cell, createFolderItems(this.getFirstFolder()), colorSpec, this.getFirstFolder().id));
         // Row 4 gets four single cells in columns 0 to 3. They take the four nextItem() entries
         // that follow those used on this layout's first page, in left-to-right order.
         cell = createDesktopCell(0, 4, 1);
         item = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
         cell = createDesktopCell(1, 4, 1);
         item = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
         cell = createDesktopCell(2, 4, 1);
         item = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
         cell = createDesktopCell(3, 4, 1);
         item = this.nextItem();
         DrawHelper.addTaskEntryAtCenter(item, toAppInfo(item), cell, item.ext, secondPageItems);
      }

      // The second page is appended only after it is fully built, so it is the last element of the
      // returned outer list.
      desktopPages.add(secondPageItems);
      return desktopPages;
   }
}
