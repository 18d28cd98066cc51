/*
 * Builds a fixed two-screen home layout as nested lists of items. The private method picks one of
 * three layouts from LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish(), then fills
 * list1 with styled widgets and app entries. It passes list1 through DrawHelper.startNextPage to
 * get list2, fills list2 with a second set chosen by the same two checks, and appends list2 to the
 * outer list it returns. Widgets pair a new widget object, a new WidgetStyle and a GridPosition
 * inside a HomeItem factory call. App entries take a PathInfo from the inherited nextItem(), so
 * the order of those calls is part of the layout.
 */
package app.widget;

import app.color.ColorSpec;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.widget.base.WidgetBase;
import app.widgets.extra.ExtraWidget;
import overlay.EmptyOverlayItem;
import app.ui.model.WidgetStyle;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import cover.CoverLayout;
import cover.SpacerWidget;
import games.RockPaperScissorsWidget;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import ai.AiWidget;
import deviceinfo.DeviceInfoWidget;
import other.OtherWidget;

import java.util.ArrayList;

/**
 * Subclass of HomeScreenBuilder that uses the inherited nextItem() and currentItem() for the app
 * data it places, and static HomeScreenBuilder helpers for grid positions and the toAppInfo and
 * toWidgetInfo conversions.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
  public final int variant;

  /**
   * Returns a raw ArrayList whose only element added in this method is list2. list1 reaches the
   * result only through DrawHelper.startNextPage. Each screen is chosen by the same nested checks,
   * isLargeScreen() then isSquarish(), and these are evaluated separately for each screen. Every
   * widget block follows the same four steps: a position, a new WidgetStyle, a new widget object
   * with its styleId, and a HomeItem factory call whose result is added to the list being filled.
   */
  private final ArrayList buildWidgetList7() {
    // Outer result. Nothing is added to it before startNextPage receives it, and list2 is appended
    // as one element at the very end.
    ArrayList list = new ArrayList<>();
    // Items for the first screen. Every grid position built for it passes 0 as the last argument,
    // against the 1 used for every list2 item.
    ArrayList list1 = new ArrayList<>();
    // Three layouts for the first screen: large and squarish, large but not squarish, and
    // everything else.
    if (LauncherUtils.isLargeScreen()) {
      if (LauncherUtils.isSquarish()) {
        // Read as column, row, width, height, this branch tiles eight columns without overlap.
        // Rows 0 to 1 hold 2x2 widgets at columns 0, 2, 4 and 6. Row 2 holds cells at columns 0
        // and 1, the 4x1 Google widget over columns 2 to 5, and cells at 6 and 7. Rows 3 to 4 hold
        // more 2x2 widgets at 0, 2, 4 and 6, and row -1 takes eight single cells. Keep that
        // picture when moving or resizing any item here.
        GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
        // Each widget gets a fresh WidgetStyle even where its values match another block, so
        // editing one block's colours changes only that widget.
        WidgetStyle style = new WidgetStyle();
        // backgroundKey, backgroundType and imagePath get the same values in every block of this
        // method, so only the colour strings tell one style from another.
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FFFFE7D0";
        style.backgroundType = 1;
        style.imagePath = "download/image.jpg";
        style.primaryColor = "FF2B241E";
        style.secondaryColor = "FFFFBA00";
        style.accentColor = "FF655B50";
        // extraColor receives the four-character text "null", a String value and not a Java null
        // reference. Blocks that want a value here put a hex string instead, as the
        // QuickSetting_33 block below does.
        style.extraColor = "null";
        // The widget object gets only its styleId. The HomeItem factory below combines it with the
        // style and position. AnalogClock_2 is the clock id in all three first-screen layouts.
        ExtraWidget widget = new ExtraWidget();
        widget.styleId = "AnalogClock_2";
        // Every HomeItem factory call in this method passes false as its last argument.
        list1.add(HomeItem.createAnalogClock(widget, style, pos, false));
        GridPosition pos3 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
        WidgetStyle style4 = new WidgetStyle();
        style4.backgroundKey = "ID_BACKGROUND_COLOR";
        style4.backgroundColor = "FF2B241E";
        style4.backgroundType = 1;
        style4.imagePath = "download/image.jpg";
        style4.primaryColor = "FFFFE7D0";
        style4.secondaryColor = "FFFFE7D0";
        style4.accentColor = "FFFFBA00";
        style4.extraColor = "null";
        // Weather items use WeatherWidget, and Weather_12 is their id in all three first-screen
        // layouts.
        WeatherWidget widget1 = new WeatherWidget();
        widget1.styleId = "Weather_12";
        list1.add(HomeItem.createWeather(widget1, style4, pos3, false));
        GridPosition pos5 = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
        WidgetStyle style6 = new WidgetStyle();
        style6.backgroundKey = "ID_BACKGROUND_COLOR";
        style6.backgroundColor = "FFFFE7D0";
        style6.backgroundType = 1;
        style6.imagePath = "download/image.jpg";
        style6.primaryColor = "FF2B241E";
        style6.secondaryColor = "FFFFBA00";
        style6.accentColor = "FF2B241E";
        style6.extraColor = "null";
        // Calendar items use a PanelDelegate object as the widget, with only its styleId set.
        PanelDelegate widget3 = new PanelDelegate();
        widget3.styleId = "Calender_21";
        list1.add(HomeItem.createCalendar(widget3, style6, pos5, false));
        GridPosition pos7 = HomeScreenBuilder.createSizedDesktopItem(6, 3, 2, 2, 0);
        WidgetStyle style8 = new WidgetStyle();
        style8.backgroundKey = "ID_BACKGROUND_COLOR";
        style8.backgroundColor = "FFFFE7D0";
        style8.backgroundType = 1;
        style8.imagePath = "download/image.jpg";
        style8.primaryColor = "FFFFBA00";
        style8.secondaryColor = "FF2B241E";
        style8.accentColor = "FF655B50";
        style8.extraColor = "null";
        // Music items use a MultiPhotoSelectListener object as the widget. Music_4, Music_3 and
        // Music_5 split across the three first-screen layouts.
        MultiPhotoSelectListener widget4 = new MultiPhotoSelectListener();
        widget4.styleId = "Music_4";
        list1.add(HomeItem.createMusic(widget4, style8, pos7, false));
        // Single app cells use createDesktopCell with no size arguments. Their PathInfo comes from
        // nextItem(), so the order of nextItem() calls through the method decides which entry
        // lands in which cell, not the coordinates.
        GridPosition pos9 = HomeScreenBuilder.createDesktopCell(0, 2, 0);
        PathInfo path5 = nextItem();
        // addTaskEntryAtCenter receives the PathInfo both as it is and converted by toAppInfo,
        // plus path.ext and the list being filled: list1 on this screen, list2 on the second.
        DrawHelper.addTaskEntryAtCenter(path5, HomeScreenBuilder.toAppInfo(path5), pos9, path5.ext, list1);
        GridPosition pos10 = HomeScreenBuilder.createDesktopCell(6, 2, 0);
        PathInfo path6 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path6, HomeScreenBuilder.toAppInfo(path6), pos10, path6.ext, list1);
        GridPosition pos11 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 4, 1, 0);
        WidgetStyle style12 = new WidgetStyle();
        style12.backgroundKey = "ID_BACKGROUND_COLOR";
        style12.backgroundColor = "FFFFE7D0";
        style12.backgroundType = 1;
        style12.imagePath = "download/image.jpg";
        style12.primaryColor = "FF2B241E";
        style12.secondaryColor = "FF655B50";
        style12.accentColor = "FFFFBA00";
        style12.extraColor = "null";
        // Google_8 is the Google id on all three first screens. Google_1 marks the other Google
        // blocks.
        GoogleWidget widget7 = new GoogleWidget();
        widget7.styleId = "Google_8";
        list1.add(HomeItem.createGoogle(widget7, style12, pos11, false));
        // Eight row -1 cells in column order 0 to 7. With the four cells on row 2, this branch
        // makes twelve nextItem() calls for the first screen.
        GridPosition pos13 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
        PathInfo path8 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path8, HomeScreenBuilder.toAppInfo(path8), pos13, path8.ext, list1);
        GridPosition pos14 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
        PathInfo path9 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path9, HomeScreenBuilder.toAppInfo(path9), pos14, path9.ext, list1);
        GridPosition pos15 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
        PathInfo path10 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path10, HomeScreenBuilder.toAppInfo(path10), pos15, path10.ext, list1);
        GridPosition pos16 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
        PathInfo path11 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path11, HomeScreenBuilder.toAppInfo(path11), pos16, path11.ext, list1);
        GridPosition pos17 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
        PathInfo path12 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path12, HomeScreenBuilder.toAppInfo(path12), pos17, path12.ext, list1);
        GridPosition pos18 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
        PathInfo path13 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path13, HomeScreenBuilder.toAppInfo(path13), pos18, path13.ext, list1);
        GridPosition pos19 = HomeScreenBuilder.createDesktopCell(6, -1, 0);
        PathInfo path14 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path14, HomeScreenBuilder.toAppInfo(path14), pos19, path14.ext, list1);
        GridPosition pos20 = HomeScreenBuilder.createDesktopCell(7, -1, 0);
        PathInfo path15 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path15, HomeScreenBuilder.toAppInfo(path15), pos20, path15.ext, list1);
        // These two cells complete row 2 at columns 1 and 7, next to the cells at 0 and 6 placed
        // earlier and the Google widget between them.
        GridPosition pos21 = HomeScreenBuilder.createDesktopCell(1, 2, 0);
        PathInfo path16 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path16, HomeScreenBuilder.toAppInfo(path16), pos21, path16.ext, list1);
        GridPosition pos22 = HomeScreenBuilder.createDesktopCell(7, 2, 0);
        PathInfo path17 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path17, HomeScreenBuilder.toAppInfo(path17), pos22, path17.ext, list1);
        GridPosition pos23 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
        WidgetStyle style24 = new WidgetStyle();
        style24.backgroundKey = "ID_BACKGROUND_COLOR";
        style24.backgroundColor = "FF2B241E";
        style24.backgroundType = 1;
        style24.imagePath = "download/image.jpg";
        style24.primaryColor = "FFFFBA00";
        style24.secondaryColor = "FFFFE7D0";
        style24.accentColor = "FF655B50";
        style24.extraColor = "null";
        // Battery items use a ThemeDialog object. Battery_11 here and Battery_1 in the other large
        // layout differ only in styleId and colours.
        ThemeDialog widget11 = new ThemeDialog();
        widget11.styleId = "Battery_11";
        list1.add(HomeItem.createBattery(widget11, style24, pos23, false));
        GridPosition pos25 = HomeScreenBuilder.createSizedDesktopItem(4, 3, 2, 2, 0);
        WidgetStyle style26 = new WidgetStyle();
        style26.backgroundKey = "ID_BACKGROUND_COLOR";
        style26.backgroundColor = "FFFFBA00";
        style26.backgroundType = 1;
        style26.imagePath = "download/image.jpg";
        style26.primaryColor = "FF2B241E";
        style26.secondaryColor = "FFFFE7D0";
        style26.accentColor = "FF2B241E";
        style26.extraColor = "null";
        // Compass items use a WidgetBase object.
        WidgetBase widget19 = new WidgetBase();
        widget19.styleId = "Compass_1";
        list1.add(HomeItem.createCompass(widget19, style26, pos25, false));
        GridPosition pos27 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 2, 0);
        WidgetStyle style28 = new WidgetStyle();
        style28.backgroundKey = "ID_BACKGROUND_COLOR";
        style28.backgroundColor = "FFFFE7D0";
        style28.backgroundType = 1;
        style28.imagePath = "download/image.jpg";
        style28.primaryColor = "FFFFE7D0";
        style28.secondaryColor = "FF655B50";
        style28.accentColor = "FFFFBA00";
        // This QuickSetting style fills extraColor with a colour string, unlike the other blocks
        // in this branch.
        style28.extraColor = "FF655B50";
        // QuickSetting items use an EmptyOverlayItem object.
        EmptyOverlayItem widget20 = new EmptyOverlayItem();
        widget20.styleId = "QuickSetting_33";
        list1.add(HomeItem.createQuickSetting(widget20, style28, pos27, false));
        GridPosition pos29 = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 0);
        WidgetStyle style30 = new WidgetStyle();
        style30.backgroundKey = "ID_BACKGROUND_COLOR";
        style30.backgroundColor = "FF2B241E";
        style30.backgroundType = 1;
        style30.imagePath = "download/image.jpg";
        style30.primaryColor = "FFFFBA00";
        style30.secondaryColor = "FFFFE7D0";
        style30.accentColor = "FFFFBA00";
        style30.extraColor = "null";
        // Personalise_11 also appears on the second screen of every layout. Each use gets its own
        // PersonaliseWidget and WidgetStyle instance.
        PersonaliseWidget widget21 = new PersonaliseWidget();
        widget21.styleId = "Personalise_11";
        list1.add(HomeItem.createPersonalise(widget21, style30, pos29, false));
      } else {
        // Large but not squarish, on the same eight columns. Read as column, row, width, height:
        // rows 0 to 1 hold a 2x2 clock and 3x2 widgets at columns 2 and 5. Row 2 holds a 2x1 app
        // container, a 4x1 Google widget and cells at 6 and 7. Row 3 holds four cells at 0 to 3
        // and a 4x1 Google widget at 4. Rows 4 to 5 hold a 2x2 weather widget and 3x2 widgets at 2
        // and 5. Row -1 holds six cells plus a 2x1 QuickSetting.
        GridPosition pos;
        // pos is declared, then assigned once. The row -1 cells are placed out of column order (7,
        // 5, 6, then 4, and 0 and 1 later on), which matters only for which nextItem() result each
        // column receives.
        pos = HomeScreenBuilder.createDesktopCell(7, -1, 0);
        PathInfo path = nextItem();
        DrawHelper.addTaskEntryAtCenter(path, HomeScreenBuilder.toAppInfo(path), pos, path.ext, list1);
        GridPosition pos1 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
        PathInfo path1 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path1, HomeScreenBuilder.toAppInfo(path1), pos1, path1.ext, list1);
        GridPosition pos3 = HomeScreenBuilder.createDesktopCell(6, -1, 0);
        PathInfo path3 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path3, HomeScreenBuilder.toAppInfo(path3), pos3, path3.ext, list1);
        // Row 3 cells go in the order 1, 0, 3, 2, mixed in with the row -1 cells, so nextItem()
        // results reach those columns in that mixed order.
        GridPosition pos4 = HomeScreenBuilder.createDesktopCell(1, 3, 0);
        PathInfo path4 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path4, HomeScreenBuilder.toAppInfo(path4), pos4, path4.ext, list1);
        GridPosition pos5 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
        PathInfo path5 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path5, HomeScreenBuilder.toAppInfo(path5), pos5, path5.ext, list1);
        GridPosition pos6 = HomeScreenBuilder.createDesktopCell(0, 3, 0);
        PathInfo path6 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path6, HomeScreenBuilder.toAppInfo(path6), pos6, path6.ext, list1);
        GridPosition pos7 = HomeScreenBuilder.createDesktopCell(3, 3, 0);
        PathInfo path7 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path7, HomeScreenBuilder.toAppInfo(path7), pos7, path7.ext, list1);
        GridPosition pos8 = HomeScreenBuilder.createDesktopCell(2, 3, 0);
        PathInfo path8 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path8, HomeScreenBuilder.toAppInfo(path8), pos8, path8.ext, list1);
        GridPosition pos9 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
        WidgetStyle style10 = new WidgetStyle();
        style10.backgroundKey = "ID_BACKGROUND_COLOR";
        style10.backgroundColor = "FFFFE7D0";
        style10.backgroundType = 1;
        style10.imagePath = "download/image.jpg";
        style10.primaryColor = "FF2B241E";
        style10.secondaryColor = "FFFFBA00";
        style10.accentColor = "FF655B50";
        style10.extraColor = "null";
        ExtraWidget widget9 = new ExtraWidget();
        widget9.styleId = "AnalogClock_2";
        list1.add(HomeItem.createAnalogClock(widget9, style10, pos9, false));
        GridPosition pos11 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
        WidgetStyle style12 = new WidgetStyle();
        style12.backgroundKey = "ID_BACKGROUND_COLOR";
        style12.backgroundColor = "FF2B241E";
        style12.backgroundType = 1;
        style12.imagePath = "download/image.jpg";
        style12.primaryColor = "FFFFE7D0";
        // secondaryColor here has six hex digits while most colour fields have eight. Both forms
        // go into the same WidgetStyle fields in this method.
        style12.secondaryColor = "444444";
        style12.accentColor = "FFFFBA00";
        style12.extraColor = "null";
        WeatherWidget widget10 = new WeatherWidget();
        widget10.styleId = "Weather_12";
        list1.add(HomeItem.createWeather(widget10, style12, pos11, false));
        GridPosition pos13 = HomeScreenBuilder.createSizedDesktopItem(4, 3, 4, 1, 0);
        WidgetStyle style14 = new WidgetStyle();
        style14.backgroundKey = "ID_BACKGROUND_COLOR";
        style14.backgroundColor = "FFFFE7D0";
        style14.backgroundType = 1;
        style14.imagePath = "download/image.jpg";
        style14.primaryColor = "FF2B241E";
        style14.secondaryColor = "FF655B50";
        style14.accentColor = "FFFFBA00";
        style14.extraColor = "null";
        GoogleWidget widget11 = new GoogleWidget();
        widget11.styleId = "Google_8";
        list1.add(HomeItem.createGoogle(widget11, style14, pos13, false));
        // A 2x1 item on row -1 covering columns 2 and 3, so that row holds six single cells and
        // this widget rather than eight cells.
        GridPosition pos15 = HomeScreenBuilder.createSizedDesktopItem(2, -1, 2, 1, 0);
        WidgetStyle style16 = new WidgetStyle();
        style16.backgroundKey = "ID_BACKGROUND_COLOR";
        style16.backgroundColor = "FFFFE7D0";
        style16.backgroundType = 1;
        style16.imagePath = "download/image.jpg";
        style16.primaryColor = "FF2B241E";
        style16.secondaryColor = "FFFFBA00";
        style16.accentColor = "FFFFBA00";
        style16.extraColor = "null";
        EmptyOverlayItem widget12 = new EmptyOverlayItem();
        // This QuickSetting uses id QuickSetting_22, against QuickSetting_33 in the squarish
        // branch.
        widget12.styleId = "QuickSetting_22";
        list1.add(HomeItem.createQuickSetting(widget12, style16, pos15, false));
        GridPosition pos17 = HomeScreenBuilder.createSizedDesktopItem(5, 4, 3, 2, 0);
        WidgetStyle style18 = new WidgetStyle();
        style18.backgroundKey = "ID_BACKGROUND_COLOR";
        style18.backgroundColor = "FFFFE7D0";
        style18.backgroundType = 1;
        style18.imagePath = "download/image.jpg";
        style18.primaryColor = "FF2B241E";
        style18.secondaryColor = "FFFFBA00";
        style18.accentColor = "FF2B241E";
        style18.extraColor = "null";
        PanelDelegate widget13 = new PanelDelegate();
        widget13.styleId = "Calender_21";
        list1.add(HomeItem.createCalendar(widget13, style18, pos17, false));
        GridPosition pos19 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 3, 2, 0);
        WidgetStyle style20 = new WidgetStyle();
        style20.backgroundKey = "ID_BACKGROUND_COLOR";
        style20.backgroundColor = "FFFFE7D0";
        style20.backgroundType = 1;
        style20.imagePath = "download/image.jpg";
        style20.primaryColor = "FF000000";
        style20.secondaryColor = "FF2B241E";
        style20.accentColor = "FFFFA500";
        style20.extraColor = "null";
        ThemeDialog widget14 = new ThemeDialog();
        widget14.styleId = "Battery_1";
        list1.add(HomeItem.createBattery(widget14, style20, pos19, false));
        GridPosition pos21 = HomeScreenBuilder.createSizedDesktopItem(5, 0, 3, 2, 0);
        WidgetStyle style22 = new WidgetStyle();
        style22.backgroundKey = "ID_BACKGROUND_COLOR";
        style22.backgroundColor = "FFFFE7D0";
        style22.backgroundType = 1;
        style22.imagePath = "download/image.jpg";
        style22.primaryColor = "FFFFBA00";
        style22.secondaryColor = "FF2B241E";
        style22.accentColor = "FF2B241E";
        style22.extraColor = "null";
        // Inspiration items use a DefaultSettingsPage object.
        DefaultSettingsPage widget15 = new DefaultSettingsPage();
        widget15.styleId = "Inspiration_9";
        list1.add(HomeItem.createInspiration(widget15, style22, pos21, false));
        GridPosition pos23 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 0);
        WidgetStyle style24 = new WidgetStyle();
        style24.backgroundKey = "ID_BACKGROUND_COLOR";
        style24.backgroundColor = "FF2B241E";
        style24.backgroundType = 1;
        style24.imagePath = "download/image.jpg";
        // primaryColor, secondaryColor and accentColor in this style are all six-digit strings.
        style24.primaryColor = "d9d9d9";
        style24.secondaryColor = "444444";
        style24.accentColor = "cc0000";
        style24.extraColor = "null";
        // App container items use a ShimAdapter object.
        ShimAdapter widget16 = new ShimAdapter();
        widget16.styleId = "App_Container_1";
        list1.add(HomeItem.createAppContainer(widget16, style24, pos23, false));
        // These two row -1 cells sit at columns 0 and 1, left of the QuickSetting widget that
        // starts at column 2.
        GridPosition pos25 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
        PathInfo path17 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path17, HomeScreenBuilder.toAppInfo(path17), pos25, path17.ext, list1);
        GridPosition pos26 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
        PathInfo path18 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path18, HomeScreenBuilder.toAppInfo(path18), pos26, path18.ext, list1);
        GridPosition pos27 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 0);
        WidgetStyle style28 = new WidgetStyle();
        style28.backgroundKey = "ID_BACKGROUND_COLOR";
        style28.backgroundColor = "FFFFE7D0";
        style28.backgroundType = 1;
        style28.imagePath = "download/image.jpg";
        style28.primaryColor = "d9d9d9";
        style28.secondaryColor = "FF2B241E";
        style28.accentColor = "FF2B241E";
        // One of the few styles that sets extraColor to a colour rather than the "null" text.
        style28.extraColor = "FFFFBA00";
        MultiPhotoSelectListener widget19 = new MultiPhotoSelectListener();
        widget19.styleId = "Music_3";
        list1.add(HomeItem.createMusic(widget19, style28, pos27, false));
        GridPosition pos29 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 4, 1, 0);
        WidgetStyle style30 = new WidgetStyle();
        style30.backgroundKey = "ID_BACKGROUND_COLOR";
        style30.backgroundColor = "FFFFE7D0";
        style30.backgroundType = 1;
        style30.imagePath = "download/image.jpg";
        style30.primaryColor = "d9d9d9";
        style30.secondaryColor = "333333";
        style30.accentColor = "FF2B241E";
        style30.extraColor = "null";
        GoogleWidget widget20 = new GoogleWidget();
        widget20.styleId = "Google_1";
        list1.add(HomeItem.createGoogle(widget20, style30, pos29, false));
        // The last two cells of row 2, right of the Google widget over columns 2 to 5. They bring
        // this screen's nextItem() calls to twelve, the same count as the squarish branch.
        GridPosition pos31 = HomeScreenBuilder.createDesktopCell(6, 2, 0);
        PathInfo path21 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path21, HomeScreenBuilder.toAppInfo(path21), pos31, path21.ext, list1);
        GridPosition pos32 = HomeScreenBuilder.createDesktopCell(7, 2, 0);
        PathInfo path22 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path22, HomeScreenBuilder.toAppInfo(path22), pos32, path22.ext, list1);
      }
    } else {
      // Not a large screen, on a narrower grid. Read as column, row, width, height, every item
      // stays within columns 0 to 3. Cells at (0,0) and (0,1) sit beside a 2x2 clock at column 1,
      // and a 4x1 digital clock fills row 2. A 2x2 calendar and a 2x2 weather widget fill rows 3
      // to 4. A 2x1 music widget sits at columns 1 to 2 of row 5 between cells at 0 and 3, and a
      // 4x1 Google widget fills row -1.
      GridPosition pos;
      // pos is reassigned for each cell in this branch, so each placement reads the value set just
      // before it.
      pos = HomeScreenBuilder.createDesktopCell(0, 0, 0);
      PathInfo path = nextItem();
      DrawHelper.addTaskEntryAtCenter(path, HomeScreenBuilder.toAppInfo(path), pos, path.ext, list1);
      pos = HomeScreenBuilder.createDesktopCell(0, 1, 0);
      PathInfo path1 = nextItem();
      DrawHelper.addTaskEntryAtCenter(path1, HomeScreenBuilder.toAppInfo(path1), pos, path1.ext, list1);
      // appendSpecWithCount receives the cell for (3, 0) together with list1 and the numbers 3, 1,
      // 0. It returns the position at which path3 is then placed, so path3 goes where that call's
      // result says.
      GridPosition pos3 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(3, 0, 0), list1, 3, 1, 0);
      pos = pos3;
      PathInfo path3 = nextItem();
      DrawHelper.addTaskEntryAtCenter(path3, HomeScreenBuilder.toAppInfo(path3), pos, path3.ext, list1);
      pos = HomeScreenBuilder.createDesktopCell(3, 5, 0);
      PathInfo path4 = nextItem();
      DrawHelper.addTaskEntryAtCenter(path4, HomeScreenBuilder.toAppInfo(path4), pos, path4.ext, list1);
      // This branch makes five nextItem() calls against twelve in each large layout. If nextItem()
      // advances on each call, the second screen starts at a different point of the sequence
      // depending on the layout.
      pos = HomeScreenBuilder.createDesktopCell(0, 5, 0);
      PathInfo path5 = nextItem();
      DrawHelper.addTaskEntryAtCenter(path5, HomeScreenBuilder.toAppInfo(path5), pos, path5.ext, list1);
      // The Google widget spans all four columns of row -1, the row the large layouts fill with
      // single cells.
      GridPosition pos6 = HomeScreenBuilder.createSizedDesktopItem(0, -1, 4, 1, 0);
      WidgetStyle style7 = new WidgetStyle();
      style7.backgroundKey = "ID_BACKGROUND_COLOR";
      style7.backgroundColor = "FFFFE7D0";
      style7.backgroundType = 1;
      style7.imagePath = "download/image.jpg";
      style7.primaryColor = "FF2B241E";
      style7.secondaryColor = "FF655B50";
      style7.accentColor = "FFFFBA00";
      style7.extraColor = "null";
      GoogleWidget widget6 = new GoogleWidget();
      widget6.styleId = "Google_8";
      list1.add(HomeItem.createGoogle(widget6, style7, pos6, false));
      GridPosition pos8 = HomeScreenBuilder.createSizedDesktopItem(1, 0, 2, 2, 0);
      WidgetStyle style9 = new WidgetStyle();
      style9.backgroundKey = "ID_BACKGROUND_COLOR";
      style9.backgroundColor = "FFFFE7D0";
      style9.backgroundType = 1;
      style9.imagePath = "download/image.jpg";
      style9.primaryColor = "FF000000";
      style9.secondaryColor = "FFFFE7D0";
      style9.accentColor = "FF655B50";
      style9.extraColor = "null";
      ExtraWidget widget7 = new ExtraWidget();
      widget7.styleId = "AnalogClock_2";
      list1.add(HomeItem.createAnalogClock(widget7, style9, pos8, false));
      GridPosition pos10 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 2, 0);
      WidgetStyle style11 = new WidgetStyle();
      style11.backgroundKey = "ID_BACKGROUND_COLOR";
      style11.backgroundColor = "FFFFE7D0";
      style11.backgroundType = 1;
      style11.imagePath = "download/image.jpg";
      style11.primaryColor = "FF2B241E";
      style11.secondaryColor = "FFFFBA00";
      style11.accentColor = "FF2B241E";
      style11.extraColor = "null";
      PanelDelegate widget8 = new PanelDelegate();
      widget8.styleId = "Calender_21";
      list1.add(HomeItem.createCalendar(widget8, style11, pos10, false));
      GridPosition pos12 = HomeScreenBuilder.createSizedDesktopItem(1, 5, 2, 1, 0);
      WidgetStyle style13 = new WidgetStyle();
      style13.backgroundKey = "ID_BACKGROUND_COLOR";
      style13.backgroundColor = "FFFFE7D0";
      style13.backgroundType = 1;
      style13.imagePath = "download/image.jpg";
      style13.primaryColor = "FFFFE7D0";
      style13.secondaryColor = "FF655B50";
      style13.accentColor = "FF2B241E";
      // extraColor here is a six-digit string rather than the "null" text.
      style13.extraColor = "666666";
      MultiPhotoSelectListener widget9 = new MultiPhotoSelectListener();
      widget9.styleId = "Music_5";
      list1.add(HomeItem.createMusic(widget9, style13, pos12, false));
      GridPosition pos14 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 1, 0);
      WidgetStyle style15 = new WidgetStyle();
      style15.backgroundKey = "ID_BACKGROUND_COLOR";
      style15.backgroundColor = "FFFFE7D0";
      style15.backgroundType = 1;
      style15.imagePath = "download/image.jpg";
      style15.primaryColor = "FF2B241E";
      style15.secondaryColor = "FF655B50";
      style15.accentColor = "FF655B50";
      style15.extraColor = "null";
      // Digital clock items use a PlaceholderPage object.
      PlaceholderPage widget10 = new PlaceholderPage();
      widget10.styleId = "DigitalClock_85";
      list1.add(HomeItem.createDigitalClock(widget10, style15, pos14, false));
      GridPosition pos16 = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 0);
      WidgetStyle style17 = new WidgetStyle();
      style17.backgroundKey = "ID_BACKGROUND_COLOR";
      style17.backgroundColor = "FF2B241E";
      style17.backgroundType = 1;
      style17.imagePath = "download/image.jpg";
      style17.primaryColor = "FFFFE7D0";
      style17.secondaryColor = "FF2B241E";
      style17.accentColor = "FFFFBA00";
      style17.extraColor = "null";
      WeatherWidget widget11 = new WeatherWidget();
      widget11.styleId = "Weather_12";
      list1.add(HomeItem.createWeather(widget11, style17, pos16, false));
    }
    // startNextPage receives the outer list, still empty, and the filled list1. It returns the
    // list that every second-screen item goes into, and every position from here on passes 1 as
    // the last argument.
    ArrayList list2 = DrawHelper.startNextPage(list, list1);
    // The screen checks run again instead of reusing the first answers. Both screens follow
    // matching branches only as long as isLargeScreen() and isSquarish() return the same values
    // both times.
    if (LauncherUtils.isLargeScreen()) {
      if (LauncherUtils.isSquarish()) {
        // Squarish second screen, read as column, row, width, height. Rows 0 to 1 hold 2x2 widgets
        // at columns 0, 2, 4 and 6. Row 2 holds cells at 0 and 1, a 4x1 Personalise widget and
        // cells at 6 and 7. Rows 3 to 4 hold a 4x2 Ai widget, the cover cell at column 4 and a 2x2
        // Google widget at 6. Row -1 holds eight cells.
        GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
        WidgetStyle style1 = new WidgetStyle();
        style1.backgroundKey = "ID_BACKGROUND_COLOR";
        style1.backgroundColor = "FFFFE7D0";
        style1.backgroundType = 1;
        style1.imagePath = "download/image.jpg";
        style1.primaryColor = "FF2B241E";
        style1.secondaryColor = "444444";
        style1.accentColor = "FFFFBA00";
        style1.extraColor = "null";
        // Quotes_5 is the Quotes id on all three second screens.
        QuotesWidget widget = new QuotesWidget();
        widget.styleId = "Quotes_5";
        list2.add(HomeItem.createQuotes(widget, style1, pos, false));
        GridPosition pos3 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
        WidgetStyle style4 = new WidgetStyle();
        style4.backgroundKey = "ID_BACKGROUND_COLOR";
        style4.backgroundColor = "FFFFBA00";
        style4.backgroundType = 1;
        style4.imagePath = "download/image.jpg";
        style4.primaryColor = "FF2B241E";
        style4.secondaryColor = "444444";
        style4.accentColor = "FFFFBA00";
        style4.extraColor = "null";
        // Game items use RockPaperScissorsWidget. Here its styleId matches the type name, while
        // another block gives the same type the id CoinFlipView, so the type alone doesn't
        // identify the game.
        RockPaperScissorsWidget widget1 = new RockPaperScissorsWidget();
        widget1.styleId = "RockPaperScissors";
        list2.add(HomeItem.createGame(widget1, style4, pos3, false));
        GridPosition pos5 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
        WidgetStyle style6 = new WidgetStyle();
        style6.backgroundKey = "ID_BACKGROUND_COLOR";
        style6.backgroundColor = "FFFFE7D0";
        style6.backgroundType = 1;
        style6.imagePath = "download/image.jpg";
        style6.primaryColor = "FF2B241E";
        style6.secondaryColor = "FFFFBA00";
        style6.accentColor = "FFFFBA00";
        style6.extraColor = "null";
        DefaultSettingsPage widget3 = new DefaultSettingsPage();
        widget3.styleId = "Inspiration_6";
        list2.add(HomeItem.createInspiration(widget3, style6, pos5, false));
        GridPosition pos7 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 4, 2, 1);
        WidgetStyle style8 = new WidgetStyle();
        style8.backgroundKey = "ID_BACKGROUND_COLOR";
        style8.backgroundColor = "FFFFE7D0";
        style8.backgroundType = 1;
        style8.imagePath = "download/image.jpg";
        style8.primaryColor = "FF2B241E";
        style8.secondaryColor = "FFFFBA00";
        style8.accentColor = "FF655B50";
        style8.extraColor = "null";
        // Ai_8 appears on the squarish and small second screens: 4x2 here, 2x2 on the small one.
        AiWidget widget4 = new AiWidget();
        widget4.styleId = "Ai_8";
        list2.add(HomeItem.createAi(widget4, style8, pos7, false));
        // The cover item takes its position from createWidgetCell rather than a sized desktop
        // item, and a ColorSpec instead of a WidgetStyle. Its widget info and ext both come from
        // currentItem(), called twice with no nextItem() call in between.
        GridPosition pos9 = HomeScreenBuilder.createWidgetCell(4, 3, 1);
        // ColorSpec gets only mode and color. mode is 1 in all three cover and spacer uses.
        ColorSpec colors = new ColorSpec();
        colors.mode = 1;
        colors.color = "FF655B50";
        list2.add(HomeItem.createCoverItem(new CoverLayout(), pos9, HomeScreenBuilder.toWidgetInfo(currentItem()), colors, currentItem().ext));
        // Four single cells around the Personalise 4x1 widget on row 2: columns 0 and 1 here, 6
        // and 7 after it.
        GridPosition pos10 = HomeScreenBuilder.createDesktopCell(0, 2, 1);
        PathInfo path5 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path5, HomeScreenBuilder.toAppInfo(path5), pos10, path5.ext, list2);
        GridPosition pos11 = HomeScreenBuilder.createDesktopCell(1, 2, 1);
        PathInfo path6 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path6, HomeScreenBuilder.toAppInfo(path6), pos11, path6.ext, list2);
        GridPosition pos12 = HomeScreenBuilder.createDesktopCell(6, 2, 1);
        PathInfo path7 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path7, HomeScreenBuilder.toAppInfo(path7), pos12, path7.ext, list2);
        GridPosition pos13 = HomeScreenBuilder.createDesktopCell(7, 2, 1);
        PathInfo path8 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path8, HomeScreenBuilder.toAppInfo(path8), pos13, path8.ext, list2);
        GridPosition pos14 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 4, 1, 1);
        WidgetStyle style15 = new WidgetStyle();
        style15.backgroundKey = "ID_BACKGROUND_COLOR";
        style15.backgroundColor = "FFFFE7D0";
        style15.backgroundType = 1;
        style15.imagePath = "download/image.jpg";
        style15.primaryColor = "FF2B241E";
        style15.secondaryColor = "FF2B241E";
        style15.accentColor = "FFFFBA00";
        style15.extraColor = "null";
        PersonaliseWidget widget9 = new PersonaliseWidget();
        widget9.styleId = "Personalise_11";
        list2.add(HomeItem.createPersonalise(widget9, style15, pos14, false));
        // Eight row -1 cells in column order, bringing this screen's nextItem() calls to twelve
        // (four on row 2, eight here).
        GridPosition pos16 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
        PathInfo path10 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path10, HomeScreenBuilder.toAppInfo(path10), pos16, path10.ext, list2);
        GridPosition pos17 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
        PathInfo path11 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path11, HomeScreenBuilder.toAppInfo(path11), pos17, path11.ext, list2);
        GridPosition pos18 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
        PathInfo path12 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path12, HomeScreenBuilder.toAppInfo(path12), pos18, path12.ext, list2);
        GridPosition pos19 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
        PathInfo path13 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path13, HomeScreenBuilder.toAppInfo(path13), pos19, path13.ext, list2);
        GridPosition pos20 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
        PathInfo path14 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path14, HomeScreenBuilder.toAppInfo(path14), pos20, path14.ext, list2);
        GridPosition pos21 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
        PathInfo path15 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path15, HomeScreenBuilder.toAppInfo(path15), pos21, path15.ext, list2);
        GridPosition pos22 = HomeScreenBuilder.createDesktopCell(6, -1, 1);
        PathInfo path16 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path16, HomeScreenBuilder.toAppInfo(path16), pos22, path16.ext, list2);
        GridPosition pos23 = HomeScreenBuilder.createDesktopCell(7, -1, 1);
        PathInfo path17 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path17, HomeScreenBuilder.toAppInfo(path17), pos23, path17.ext, list2);
        GridPosition pos24 = HomeScreenBuilder.createSizedDesktopItem(6, 3, 2, 2, 1);
        WidgetStyle style25 = new WidgetStyle();
        style25.backgroundKey = "ID_BACKGROUND_COLOR";
        style25.backgroundColor = "FFFFE7D0";
        style25.backgroundType = 1;
        style25.imagePath = "download/image.jpg";
        style25.primaryColor = "FFFFE7D0";
        style25.secondaryColor = "FF2B241E";
        style25.accentColor = "FFFFBA00";
        style25.extraColor = "null";
        GoogleWidget widget18 = new GoogleWidget();
        widget18.styleId = "Google_1";
        list2.add(HomeItem.createGoogle(widget18, style25, pos24, false));
        GridPosition pos26 = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
        WidgetStyle style27 = new WidgetStyle();
        style27.backgroundKey = "ID_BACKGROUND_COLOR";
        style27.backgroundColor = "FFFFE7D0";
        style27.backgroundType = 1;
        style27.imagePath = "download/image.jpg";
        style27.primaryColor = "FF2B241E";
        style27.secondaryColor = "FFFFBA00";
        style27.accentColor = "cc0000";
        style27.extraColor = "null";
        // Device info items use DeviceInfoWidget: DeviceInfo_1 here and DeviceInfo_3 in the other
        // large layout.
        DeviceInfoWidget widget19 = new DeviceInfoWidget();
        widget19.styleId = "DeviceInfo_1";
        list2.add(HomeItem.createDeviceInfo(widget19, style27, pos26, false));
      } else {
        // Large non-squarish second screen, read as column, row, width, height. Row 0 holds a 4x1
        // QuickSetting and 2x2 widgets at columns 4 and 6. Row 1 holds four cells at 0 to 3. Rows
        // 2 to 3 hold a 2x2 calendar, two stacked 2x1 widgets at column 2, a 2x2 compass at 4 and
        // the cover cell at 6. Rows 4 to 5 hold four 2x2 widgets, and row -1 holds eight cells.
        GridPosition pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
        WidgetStyle style1 = new WidgetStyle();
        style1.backgroundKey = "ID_BACKGROUND_COLOR";
        style1.backgroundColor = "FFFFE7D0";
        style1.backgroundType = 1;
        style1.imagePath = "download/image.jpg";
        style1.primaryColor = "FF2B241E";
        style1.secondaryColor = "444444";
        style1.accentColor = "FFFFBA00";
        style1.extraColor = "null";
        PanelDelegate widget = new PanelDelegate();
        widget.styleId = "Calender_3";
        list2.add(HomeItem.createCalendar(widget, style1, pos, false));
        GridPosition pos3 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 1);
        WidgetStyle style4 = new WidgetStyle();
        style4.backgroundKey = "ID_BACKGROUND_COLOR";
        style4.backgroundColor = "FFFFBA00";
        style4.backgroundType = 1;
        style4.imagePath = "download/image.jpg";
        style4.primaryColor = "FF2B241E";
        style4.secondaryColor = "444444";
        style4.accentColor = "cc0000";
        style4.extraColor = "null";
        ShimAdapter widget1 = new ShimAdapter();
        widget1.styleId = "App_Container_1";
        list2.add(HomeItem.createAppContainer(widget1, style4, pos3, false));
        // The cover sits at column 6 of row 2 through createWidgetCell, right of the compass at
        // columns 4 to 5.
        GridPosition pos5 = HomeScreenBuilder.createWidgetCell(6, 2, 1);
        ColorSpec colors = new ColorSpec();
        colors.mode = 1;
        colors.color = "FF655B50";
        list2.add(HomeItem.createCoverItem(new CoverLayout(), pos5, HomeScreenBuilder.toWidgetInfo(currentItem()), colors, currentItem().ext));
        GridPosition pos6 = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
        WidgetStyle style7 = new WidgetStyle();
        style7.backgroundKey = "ID_BACKGROUND_COLOR";
        style7.backgroundColor = "FFFFE7D0";
        style7.backgroundType = 1;
        style7.imagePath = "download/image.jpg";
        style7.primaryColor = "FF2B241E";
        style7.secondaryColor = "444444";
        style7.accentColor = "FFFFBA00";
        style7.extraColor = "null";
        QuotesWidget widget3 = new QuotesWidget();
        widget3.styleId = "Quotes_5";
        list2.add(HomeItem.createQuotes(widget3, style7, pos6, false));
        // Row -1 cells go in from column 7 down to 4 here, and as 3, 1, 2, 0 at the end of the
        // branch. Row 1 takes four cells in column order below the QuickSetting.
        GridPosition pos8 = HomeScreenBuilder.createDesktopCell(7, -1, 1);
        PathInfo path4 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path4, HomeScreenBuilder.toAppInfo(path4), pos8, path4.ext, list2);
        GridPosition pos9 = HomeScreenBuilder.createDesktopCell(6, -1, 1);
        PathInfo path5 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path5, HomeScreenBuilder.toAppInfo(path5), pos9, path5.ext, list2);
        GridPosition pos10 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
        PathInfo path6 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path6, HomeScreenBuilder.toAppInfo(path6), pos10, path6.ext, list2);
        GridPosition pos11 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
        PathInfo path7 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path7, HomeScreenBuilder.toAppInfo(path7), pos11, path7.ext, list2);
        GridPosition pos12 = HomeScreenBuilder.createDesktopCell(0, 1, 1);
        PathInfo path8 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path8, HomeScreenBuilder.toAppInfo(path8), pos12, path8.ext, list2);
        GridPosition pos13 = HomeScreenBuilder.createDesktopCell(1, 1, 1);
        PathInfo path9 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path9, HomeScreenBuilder.toAppInfo(path9), pos13, path9.ext, list2);
        GridPosition pos14 = HomeScreenBuilder.createDesktopCell(2, 1, 1);
        PathInfo path10 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path10, HomeScreenBuilder.toAppInfo(path10), pos14, path10.ext, list2);
        GridPosition pos15 = HomeScreenBuilder.createDesktopCell(3, 1, 1);
        PathInfo path11 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path11, HomeScreenBuilder.toAppInfo(path11), pos15, path11.ext, list2);
        GridPosition pos16 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 1, 1);
        WidgetStyle style17 = new WidgetStyle();
        style17.backgroundKey = "ID_BACKGROUND_COLOR";
        style17.backgroundColor = "FFFFBA00";
        style17.backgroundType = 1;
        style17.imagePath = "download/image.jpg";
        style17.primaryColor = "FF655B50";
        style17.secondaryColor = "FFFFBA00";
        style17.accentColor = "FFFFBA00";
        style17.extraColor = "null";
        EmptyOverlayItem widget12 = new EmptyOverlayItem();
        widget12.styleId = "QuickSetting_32";
        list2.add(HomeItem.createQuickSetting(widget12, style17, pos16, false));
        GridPosition pos18 = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 1, 1);
        WidgetStyle style19 = new WidgetStyle();
        style19.backgroundKey = "ID_BACKGROUND_COLOR";
        style19.backgroundColor = "FFFFE7D0";
        style19.backgroundType = 1;
        style19.imagePath = "download/image.jpg";
        style19.primaryColor = "FF2B241E";
        style19.secondaryColor = "FFFFBA00";
        style19.accentColor = "FFFFBA00";
        style19.extraColor = "888888";
        // Other items use OtherWidget. Other_1 appears twice on this screen with different styles,
        // each on its own instance.
        OtherWidget widget13 = new OtherWidget();
        widget13.styleId = "Other_1";
        list2.add(HomeItem.createOther(widget13, style19, pos18, false));
        GridPosition pos20 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
        WidgetStyle style21 = new WidgetStyle();
        style21.backgroundKey = "ID_BACKGROUND_COLOR";
        style21.backgroundColor = "FFFFE7D0";
        style21.backgroundType = 1;
        style21.imagePath = "download/image.jpg";
        style21.primaryColor = "FF2B241E";
        style21.secondaryColor = "FF2B241E";
        style21.accentColor = "cc0000";
        style21.extraColor = "null";
        WidgetBase widget14 = new WidgetBase();
        widget14.styleId = "Compass_4";
        list2.add(HomeItem.createCompass(widget14, style21, pos20, false));
        GridPosition pos22 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
        WidgetStyle style23 = new WidgetStyle();
        style23.backgroundKey = "ID_BACKGROUND_COLOR";
        style23.backgroundColor = "FFFFE7D0";
        style23.backgroundType = 1;
        style23.imagePath = "download/image.jpg";
        style23.primaryColor = "FF2B241E";
        style23.secondaryColor = "FF2B241E";
        style23.accentColor = "FFFFE7D0";
        style23.extraColor = "null";
        RockPaperScissorsWidget widget15 = new RockPaperScissorsWidget();
        // A second game block on the RockPaperScissorsWidget type, told apart from the first only
        // by the styleId CoinFlipView.
        widget15.styleId = "CoinFlipView";
        list2.add(HomeItem.createGame(widget15, style23, pos22, false));
        GridPosition pos24 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
        WidgetStyle style25 = new WidgetStyle();
        style25.backgroundKey = "ID_BACKGROUND_COLOR";
        style25.backgroundColor = "FFFFE7D0";
        style25.backgroundType = 1;
        style25.imagePath = "download/image.jpg";
        style25.primaryColor = "FFFFBA00";
        style25.secondaryColor = "FF2B241E";
        style25.accentColor = "FFFFBA00";
        style25.extraColor = "null";
        DeviceInfoWidget widget16 = new DeviceInfoWidget();
        widget16.styleId = "DeviceInfo_3";
        list2.add(HomeItem.createDeviceInfo(widget16, style25, pos24, false));
        GridPosition pos26 = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 1);
        WidgetStyle style27 = new WidgetStyle();
        style27.backgroundKey = "ID_BACKGROUND_COLOR";
        style27.backgroundColor = "FFFFE7D0";
        style27.backgroundType = 1;
        style27.imagePath = "download/image.jpg";
        style27.primaryColor = "d9d9d9";
        style27.secondaryColor = "444444";
        style27.accentColor = "FF2B241E";
        style27.extraColor = "null";
        PersonaliseWidget widget17 = new PersonaliseWidget();
        widget17.styleId = "Personalise_11";
        list2.add(HomeItem.createPersonalise(widget17, style27, pos26, false));
        GridPosition pos28 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 1);
        WidgetStyle style29 = new WidgetStyle();
        style29.backgroundKey = "ID_BACKGROUND_COLOR";
        style29.backgroundColor = "FF2B241E";
        style29.backgroundType = 1;
        style29.imagePath = "download/image.jpg";
        style29.primaryColor = "FFFFE7D0";
        style29.secondaryColor = "FF2B241E";
        style29.accentColor = "cc0000";
        style29.extraColor = "FFFFE7D0";
        OtherWidget widget18 = new OtherWidget();
        widget18.styleId = "Other_1";
        list2.add(HomeItem.createOther(widget18, style29, pos28, false));
        GridPosition pos30 = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 2, 1);
        WidgetStyle style31 = new WidgetStyle();
        style31.backgroundKey = "ID_BACKGROUND_COLOR";
        // backgroundColor in this style is a six-digit string, unlike every other background in
        // the method.
        style31.backgroundColor = "1a1a1a";
        style31.backgroundType = 1;
        style31.imagePath = "download/image.jpg";
        style31.primaryColor = "d9d9d9";
        style31.secondaryColor = "444444";
        style31.accentColor = "cc0000";
        style31.extraColor = "null";
        PhotosWidget widget19 = new PhotosWidget();
        widget19.styleId = "Photos_1";
        list2.add(HomeItem.createPhotos(widget19, style31, pos30, false));
        // These four row -1 cells come after every widget, so they take the last four nextItem()
        // results of this screen: eight cells earlier plus these four, twelve in all.
        GridPosition pos32 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
        PathInfo path20 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path20, HomeScreenBuilder.toAppInfo(path20), pos32, path20.ext, list2);
        GridPosition pos33 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
        PathInfo path21 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path21, HomeScreenBuilder.toAppInfo(path21), pos33, path21.ext, list2);
        GridPosition pos34 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
        PathInfo path22 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path22, HomeScreenBuilder.toAppInfo(path22), pos34, path22.ext, list2);
        GridPosition pos35 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
        PathInfo path23 = nextItem();
        DrawHelper.addTaskEntryAtCenter(path23, HomeScreenBuilder.toAppInfo(path23), pos35, path23.ext, list2);
      }
    } else {
      // Small second screen, read as column, row, width, height. Cells at (0,2) and (1,2) sit
      // beside a 2x1 QuickSetting at columns 2 to 3. 2x2 Quotes and game widgets fill rows 0 to 1.
      // A spacer cell at (0,3) sits beside a 2x2 Inspiration widget at column 2. 2x2 Ai and
      // Personalise widgets start on row 5. Only these two nextItem() calls occur on this screen.
      GridPosition pos = HomeScreenBuilder.createDesktopCell(0, 2, 1);
      PathInfo path = nextItem();
      DrawHelper.addTaskEntryAtCenter(path, HomeScreenBuilder.toAppInfo(path), pos, path.ext, list2);
      GridPosition pos1 = HomeScreenBuilder.createDesktopCell(1, 2, 1);
      PathInfo path1 = nextItem();
      DrawHelper.addTaskEntryAtCenter(path1, HomeScreenBuilder.toAppInfo(path1), pos1, path1.ext, list2);
      GridPosition pos3 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 2, 1);
      WidgetStyle style4 = new WidgetStyle();
      style4.backgroundKey = "ID_BACKGROUND_COLOR";
      style4.backgroundColor = "FFFFE7D0";
      style4.backgroundType = 1;
      style4.imagePath = "download/image.jpg";
      style4.primaryColor = "FFFFBA00";
      style4.secondaryColor = "FF2B241E";
      style4.accentColor = "FF655B50";
      style4.extraColor = "null";
      AiWidget widget3 = new AiWidget();
      widget3.styleId = "Ai_8";
      list2.add(HomeItem.createAi(widget3, style4, pos3, false));
      GridPosition pos5 = HomeScreenBuilder.createWidgetCell(0, 3, 1);
      ColorSpec colors = new ColorSpec();
      colors.mode = 1;
      colors.color = "FFFFBA00";
      // The small layout uses a SpacerWidget with offset set to 0, wrapped by createSpacerItem,
      // where the large layouts build a CoverLayout cover item. It takes the same kind of widget
      // info, ColorSpec and currentItem().ext.
      SpacerWidget spacer = new SpacerWidget();
      spacer.offset = 0;
      list2.add(HomeItem.createSpacerItem(spacer, pos5, HomeScreenBuilder.toWidgetInfo(currentItem()), colors, currentItem().ext));
      GridPosition pos6 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
      WidgetStyle style7 = new WidgetStyle();
      style7.backgroundKey = "ID_BACKGROUND_COLOR";
      style7.backgroundColor = "FFFFE7D0";
      style7.backgroundType = 1;
      style7.imagePath = "download/image.jpg";
      style7.primaryColor = "FF2B241E";
      style7.secondaryColor = "FF655B50";
      style7.accentColor = "FF2B241E";
      style7.extraColor = "null";
      QuotesWidget widget4 = new QuotesWidget();
      widget4.styleId = "Quotes_5";
      list2.add(HomeItem.createQuotes(widget4, style7, pos6, false));
      GridPosition pos8 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 1);
      WidgetStyle style9 = new WidgetStyle();
      style9.backgroundKey = "ID_BACKGROUND_COLOR";
      style9.backgroundColor = "FFFFE7D0";
      style9.backgroundType = 1;
      style9.imagePath = "download/image.jpg";
      style9.primaryColor = "FF2B241E";
      style9.secondaryColor = "444444";
      style9.accentColor = "cc0000";
      style9.extraColor = "null";
      EmptyOverlayItem widget5 = new EmptyOverlayItem();
      widget5.styleId = "QuickSetting_21";
      list2.add(HomeItem.createQuickSetting(widget5, style9, pos8, false));
      GridPosition pos10 = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 1);
      WidgetStyle style11 = new WidgetStyle();
      style11.backgroundKey = "ID_BACKGROUND_COLOR";
      style11.backgroundColor = "FFFFE7D0";
      style11.backgroundType = 1;
      style11.imagePath = "download/image.jpg";
      style11.primaryColor = "FF2B241E";
      style11.secondaryColor = "444444";
      style11.accentColor = "FFFFBA00";
      style11.extraColor = "null";
      DefaultSettingsPage widget6 = new DefaultSettingsPage();
      widget6.styleId = "Inspiration_6";
      list2.add(HomeItem.createInspiration(widget6, style11, pos10, false));
      GridPosition pos12 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
      WidgetStyle style13 = new WidgetStyle();
      style13.backgroundKey = "ID_BACKGROUND_COLOR";
      style13.backgroundColor = "FFFFBA00";
      style13.backgroundType = 1;
      style13.imagePath = "download/image.jpg";
      style13.primaryColor = "FF2B241E";
      style13.secondaryColor = "444444";
      style13.accentColor = "cc0000";
      style13.extraColor = "null";
      RockPaperScissorsWidget widget7 = new RockPaperScissorsWidget();
      widget7.styleId = "RockPaperScissors";
      list2.add(HomeItem.createGame(widget7, style13, pos12, false));
      GridPosition pos14 = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 2, 1);
      WidgetStyle style15 = new WidgetStyle();
      style15.backgroundKey = "ID_BACKGROUND_COLOR";
      style15.backgroundColor = "FFFFBA00";
      style15.backgroundType = 1;
      style15.imagePath = "download/image.jpg";
      style15.primaryColor = "d9d9d9";
      style15.secondaryColor = "FF655B50";
      style15.accentColor = "FF2B241E";
      style15.extraColor = "null";
      PersonaliseWidget widget8 = new PersonaliseWidget();
      widget8.styleId = "Personalise_11";
      list2.add(HomeItem.createPersonalise(widget8, style15, pos14, false));
    }
    // list2 is added as a single element of the outer list, not spread into it. list1 is not
    // touched after startNextPage.
    list.add(list2);
    // The outer list holds whatever startNextPage put into it, followed by list2 as its last
    // element.
    return list;
  }
}
