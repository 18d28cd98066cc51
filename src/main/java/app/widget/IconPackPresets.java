
package app.widget;


import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.color.ColorSpec;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.dock.DockStyleUpdater;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.layout.CircleLayout;
import app.layout.ClockWidgetAlt;
import app.layout.CoverLayout;
import app.layout.SpacerWidget;
import app.model.ColorScheme;
import app.model.ScrollAnchor;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.shape.BarShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.style.StyleSpec;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widget.game.RockPaperScissorsWidget;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import facts.FactsWidget;
import google.GoogleWidget;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import quotes.QuotesWidget;
import style.DockConfig;
import style.LabelStyle;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;

import java.util.ArrayList;
import java.util.List;


/**
 * Builds preset home-screen layouts from fixed positions and styles. There are three layouts,
 * chosen by LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish(): large and squarish,
 * large and not squarish, and not large.
 */
public final class IconPackPresets extends HomeScreenBuilder {

    /**
     * Set once by the constructor and never reassigned, since the field is final.
     */
    public final int variant;

    public IconPackPresets(int variant) {
        this.variant = variant;
    }

    /**
     * Appends exactly one app-container item to the end of the caller's list and changes nothing
     * else. A null list throws NullPointerException at the add, after the style and adapter have
     * already been built.
     */
    public static void addAppContainer(ArrayList items) {
        // The last argument is 1, the value every position added to the second list in
        // buildWidgets2 ends with, rather than the 0 used for the first list.
        GridPosition appContainer1Position = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 1, 1);
        
        WidgetStyle appContainer1Style = new WidgetStyle();
        // This style alone uses ID_BACKGROUND_COLOR. Every style in buildWidgets2 uses
        // ID_BACKGROUND_GRADIENT.
        appContainer1Style.backgroundType = "ID_BACKGROUND_COLOR";
        // Color strings carry no leading '#' and come in both eight-digit and six-digit hex forms,
        // mixed within the same style, so whatever reads WidgetStyle has to accept both lengths.
        appContainer1Style.backgroundColor = "FF49225B";
        // The radius is 1 here, against 15 in every style in buildWidgets2.
        appContainer1Style.backgroundGradient = 1;
        appContainer1Style.backgroundImage = "download/image.jpg";
        appContainer1Style.primaryColor = "d9d9d9";
        appContainer1Style.secondaryColor = "444444";
        appContainer1Style.highlightColor = "cc0000";
        appContainer1Style.mutedColor = "666666";
        
        ShimAdapter appContainer1Adapter = new ShimAdapter();
        // buildWidgets2 gives the same id to the app container it adds to the second list on small
        // screens, with a different position and style.
        appContainer1Adapter.widgetId = "App_Container_1";
        
        items.add(HomeItem.appContainerItem(appContainer1Adapter, appContainer1Style, appContainer1Position, false));

    }

     /**
      * Builds two item lists for the current screen and returns them wrapped in result. Each list
      * picks its branch from the same two screen checks, so the halves of one call correspond only
      * while both checks give the same answers each time. nextItem() is called 20 times on large
      * squarish screens (10 + 10), 16 on other large screens (8 + 8) and 23 on small screens (11 +
      * 12). The calls happen in the order written. All three lists are raw ArrayLists, so element
      * types are not checked by the compiler.
      */
     private final ArrayList buildWidgets2() {
        // result stays empty until it is handed to DrawHelper.nestList. The only element this
        // method adds to it is nested, and that is added last.
        ArrayList result = new ArrayList();
        // items collects the first list, and every position built for it ends in 0. Nothing is
        // added to items after the nestList call.
        ArrayList items = new ArrayList();
        if (LauncherUtils.isLargeScreen()) {
            // Large squarish screens: ten cells take nextItem() results, and nine sized widgets
            // are added between them.
            if (LauncherUtils.isSquarish()) {
               GridPosition cell4_3_0 = HomeScreenBuilder.createDesktopCell(4, 3, 0);
              // nextItem() is called once per cell, in the order the blocks appear, so moving a
              // block changes which call's result lands in which cell. The result must not be
              // null, because .ext is read in the same call and field access on null throws
              // NullPointerException. toAppInfo still runs first, since Java evaluates arguments
              // left to right.
              PathInfo path4_3_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path4_3_0, HomeScreenBuilder.toAppInfo(path4_3_0), cell4_3_0, path4_3_0.ext, items);
              GridPosition cell6_2_0 = HomeScreenBuilder.createDesktopCell(6, 2, 0);
              PathInfo path6_2_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path6_2_0, HomeScreenBuilder.toAppInfo(path6_2_0), cell6_2_0, path6_2_0.ext, items);
              GridPosition cell2_5_0 = HomeScreenBuilder.createDesktopCell(2, 5, 0);
              PathInfo path2_5_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path2_5_0, HomeScreenBuilder.toAppInfo(path2_5_0), cell2_5_0, path2_5_0.ext, items);
              GridPosition cell4_5_0 = HomeScreenBuilder.createDesktopCell(4, 5, 0);
              PathInfo path4_5_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path4_5_0, HomeScreenBuilder.toAppInfo(path4_5_0), cell4_5_0, path4_5_0.ext, items);
              GridPosition cell6_5_0 = HomeScreenBuilder.createDesktopCell(6, 5, 0);
              PathInfo path6_5_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path6_5_0, HomeScreenBuilder.toAppInfo(path6_5_0), cell6_5_0, path6_5_0.ext, items);
              GridPosition cell5_5_0 = HomeScreenBuilder.createDesktopCell(5, 5, 0);
              PathInfo path5_5_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path5_5_0, HomeScreenBuilder.toAppInfo(path5_5_0), cell5_5_0, path5_5_0.ext, items);
              GridPosition cell3_5_0 = HomeScreenBuilder.createDesktopCell(3, 5, 0);
              PathInfo path3_5_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path3_5_0, HomeScreenBuilder.toAppInfo(path3_5_0), cell3_5_0, path3_5_0.ext, items);
              // Sized widgets are interleaved with cells. The order of entries in the list follows
              // the order of these add calls, not the grid positions.
              GridPosition battery3Position = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 0);
              
              WidgetStyle battery3Style = new WidgetStyle();
              battery3Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              battery3Style.backgroundColor = "1a1a1a";
              battery3Style.backgroundGradient = 15;
              battery3Style.backgroundImage = "download/image.jpg";
              battery3Style.primaryColor = "FF030F0F";
              battery3Style.secondaryColor = "FF00DF82";
              battery3Style.highlightColor = "FF03624C";
              // This is the four-letter text "null", not a null reference, so secondaryColor is
              // never null here. The same text is used in most styles below.
              battery3Style.mutedColor = "null";
              
              DefaultTileView battery3Adapter = new DefaultTileView();
              battery3Adapter.widgetId = "Battery_3";
              
              items.add(HomeItem.batteryItem(battery3Adapter, battery3Style, battery3Position, false));
              
              GridPosition weather4Position = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 0);
              
              WidgetStyle weather4Style = new WidgetStyle();
              weather4Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              weather4Style.backgroundColor = "1a1a1a";
              weather4Style.backgroundGradient = 15;
              weather4Style.backgroundImage = "download/image.jpg";
              weather4Style.primaryColor = "FF030F0F";
              weather4Style.secondaryColor = "444444";
              weather4Style.highlightColor = "FF030F0F";
              weather4Style.mutedColor = "null";
              
              WeatherWidget weather4Adapter = new WeatherWidget();
              weather4Adapter.widgetId = "Weather_4";
              
              items.add(HomeItem.weatherItem(weather4Adapter, weather4Style, weather4Position, false));
              
              GridPosition digitalClock1Position = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 0);
              
              WidgetStyle digitalClock1Style = new WidgetStyle();
              digitalClock1Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              digitalClock1Style.backgroundColor = "1a1a1a";
              digitalClock1Style.backgroundGradient = 15;
              digitalClock1Style.backgroundImage = "download/image.jpg";
              digitalClock1Style.primaryColor = "FF030F0F";
              digitalClock1Style.secondaryColor = "000000";
              digitalClock1Style.highlightColor = "FF00DF82";
              digitalClock1Style.mutedColor = "null";
              
              PlaceholderPage digitalClock1Adapter = new PlaceholderPage();
              digitalClock1Adapter.widgetId = "DigitalClock_1";
              
              items.add(HomeItem.digitalClockItem(digitalClock1Adapter, digitalClock1Style, digitalClock1Position, false));
              
              GridPosition google4Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
              
              WidgetStyle google4Style = new WidgetStyle();
              google4Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              google4Style.backgroundColor = "1a1a1a";
              google4Style.backgroundGradient = 15;
              google4Style.backgroundImage = "download/image.jpg";
              google4Style.primaryColor = "FF03624C";
              google4Style.secondaryColor = "444444";
              google4Style.highlightColor = "FF00DF82";
              google4Style.mutedColor = "null";
              
              GoogleWidget google4Adapter = new GoogleWidget();
              google4Adapter.widgetId = "Google_4";
              
              items.add(HomeItem.googleItem(google4Adapter, google4Style, google4Position, false));
              
              GridPosition other3Position = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 1, 0);
              
              WidgetStyle other3Style = new WidgetStyle();
              other3Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              other3Style.backgroundColor = "1a1a1a";
              other3Style.backgroundGradient = 15;
              other3Style.backgroundImage = "download/image.jpg";
              other3Style.primaryColor = "FF03624C";
              other3Style.secondaryColor = "000000";
              other3Style.highlightColor = "cc0000";
              other3Style.mutedColor = "null";
              
              DefaultDrawer other3Adapter = new DefaultDrawer();
              // On large squarish screens the second list reuses Other_3 for another drawer item
              // with its own position and style, so one call yields two items with this id, one in
              // each list.
              other3Adapter.widgetId = "Other_3";
              
              items.add(HomeItem.othersItem(other3Adapter, other3Style, other3Position, false));
              
              GridPosition ai2Position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
              
              WidgetStyle ai2Style = new WidgetStyle();
              ai2Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              ai2Style.backgroundColor = "1a1a1a";
              ai2Style.backgroundGradient = 15;
              ai2Style.backgroundImage = "download/image.jpg";
              ai2Style.primaryColor = "d9d9d9";
              ai2Style.secondaryColor = "FF03624C";
              ai2Style.highlightColor = "FF00DF82";
              ai2Style.mutedColor = "null";
              
              LiteQuoteWidget ai2Adapter = new LiteQuoteWidget();
              // Ai_2 is also the id on the non-squarish branch. Only one of the two branches runs
              // per call, so the two never meet in one list.
              ai2Adapter.widgetId = "Ai_2";
              
              items.add(HomeItem.aiItem(ai2Adapter, ai2Style, ai2Position, false));
              
              // These two cells continue the nextItem() sequence of this branch and take its
              // eighth and ninth results.
              GridPosition cell0_3_0 = HomeScreenBuilder.createDesktopCell(0, 3, 0);
              PathInfo path0_3_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path0_3_0, HomeScreenBuilder.toAppInfo(path0_3_0), cell0_3_0, path0_3_0.ext, items);
              GridPosition cell1_3_0 = HomeScreenBuilder.createDesktopCell(1, 3, 0);
              PathInfo path1_3_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path1_3_0, HomeScreenBuilder.toAppInfo(path1_3_0), cell1_3_0, path1_3_0.ext, items);
              GridPosition quickSetting23Position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 0);
              
              WidgetStyle quickSetting23Style = new WidgetStyle();
              quickSetting23Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              quickSetting23Style.backgroundColor = "1a1a1a";
              quickSetting23Style.backgroundGradient = 15;
              quickSetting23Style.backgroundImage = "download/image.jpg";
              quickSetting23Style.primaryColor = "FF03624C";
              quickSetting23Style.secondaryColor = "444444";
              quickSetting23Style.highlightColor = "cc0000";
              quickSetting23Style.mutedColor = "null";
              
              EmptyOverlayItem quickSetting23Adapter = new EmptyOverlayItem();
              quickSetting23Adapter.widgetId = "QuickSetting_23";
              
              items.add(HomeItem.quickSettingsItem(quickSetting23Adapter, quickSetting23Style, quickSetting23Position, false));
              
              GridPosition compass5Position = HomeScreenBuilder.createSizedDesktopItem(5, 3, 2, 2, 0);
              
              WidgetStyle compass5Style = new WidgetStyle();
              compass5Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              compass5Style.backgroundColor = "1a1a1a";
              compass5Style.backgroundGradient = 15;
              compass5Style.backgroundImage = "download/image.jpg";
              compass5Style.primaryColor = "FF03624C";
              compass5Style.secondaryColor = "b0afb3";
              compass5Style.highlightColor = "FF03624C";
              compass5Style.mutedColor = "757479";
              
              ThemeDialog compass5Adapter = new ThemeDialog();
              compass5Adapter.widgetId = "Compass_5";
              
              items.add(HomeItem.compassItem(compass5Adapter, compass5Style, compass5Position, false));
              
              // This is the tenth and last nextItem() result for the first list on squarish
              // screens.
              GridPosition cell4_4_0 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
              PathInfo path4_4_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path4_4_0, HomeScreenBuilder.toAppInfo(path4_4_0), cell4_4_0, path4_4_0.ext, items);
              GridPosition quickSetting22Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
              
              WidgetStyle quickSetting22Style = new WidgetStyle();
              quickSetting22Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              quickSetting22Style.backgroundColor = "1a1a1a";
              quickSetting22Style.backgroundGradient = 15;
              quickSetting22Style.backgroundImage = "download/image.jpg";
              quickSetting22Style.primaryColor = "FF03624C";
              quickSetting22Style.secondaryColor = "444444";
              quickSetting22Style.highlightColor = "FF03624C";
              quickSetting22Style.mutedColor = "null";
              
              EmptyOverlayItem quickSetting22Adapter = new EmptyOverlayItem();
              quickSetting22Adapter.widgetId = "QuickSetting_22";
              
              items.add(HomeItem.quickSettingsItem(quickSetting22Adapter, quickSetting22Style, quickSetting22Position, false));
      
            } else {
              // Large non-squarish screens: ten sized widgets, then eight cells in a single row,
              // then more widgets. This list makes 8 nextItem() calls.
              GridPosition calender7Position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
              
              WidgetStyle calender7Style = new WidgetStyle();
              calender7Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              calender7Style.backgroundColor = "6603624C";
              calender7Style.backgroundGradient = 15;
              calender7Style.backgroundImage = "download/image.jpg";
              calender7Style.primaryColor = "FF030F0F";
              calender7Style.secondaryColor = "FF030F0F";
              calender7Style.highlightColor = "FF03624C";
              calender7Style.mutedColor = "null";
              
              PanelDelegate calender7Adapter = new PanelDelegate();
              calender7Adapter.widgetId = "Calender_7";
              
              items.add(HomeItem.calendarItem(calender7Adapter, calender7Style, calender7Position, false));
              
              GridPosition battery5Position = HomeScreenBuilder.createSizedDesktopItem(5, 0, 3, 2, 0);
              
              WidgetStyle battery5Style = new WidgetStyle();
              battery5Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              battery5Style.backgroundColor = "4000DF82";
              battery5Style.backgroundGradient = 15;
              battery5Style.backgroundImage = "download/image.jpg";
              battery5Style.primaryColor = "FF030F0F";
              battery5Style.secondaryColor = "444444";
              battery5Style.highlightColor = "FF03624C";
              battery5Style.mutedColor = "null";
              
              DefaultTileView battery5Adapter = new DefaultTileView();
              battery5Adapter.widgetId = "Battery_5";
              
              items.add(HomeItem.batteryItem(battery5Adapter, battery5Style, battery5Position, false));
              
              GridPosition digitalClock21Position = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
              
              WidgetStyle digitalClock21Style = new WidgetStyle();
              digitalClock21Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              digitalClock21Style.backgroundColor = "66036264";
              digitalClock21Style.backgroundGradient = 15;
              digitalClock21Style.backgroundImage = "download/image.jpg";
              digitalClock21Style.primaryColor = "FF030F0F";
              digitalClock21Style.secondaryColor = "FFFFFFFF";
              digitalClock21Style.highlightColor = "FF03624C";
              digitalClock21Style.mutedColor = "null";
              
              PlaceholderPage digitalClock21Adapter = new PlaceholderPage();
              digitalClock21Adapter.widgetId = "DigitalClock_21";
              
              items.add(HomeItem.digitalClockItem(digitalClock21Adapter, digitalClock21Style, digitalClock21Position, false));
              
              GridPosition ai2ElsePosition = HomeScreenBuilder.createSizedDesktopItem(5, 4, 3, 1, 0);
              
              WidgetStyle ai2ElseStyle = new WidgetStyle();
              ai2ElseStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
              ai2ElseStyle.backgroundColor = "4D03624C";
              ai2ElseStyle.backgroundGradient = 15;
              ai2ElseStyle.backgroundImage = "download/image.jpg";
              ai2ElseStyle.primaryColor = "d9d9d9";
              ai2ElseStyle.secondaryColor = "4D03624C";
              ai2ElseStyle.highlightColor = "FF03624C";
              ai2ElseStyle.mutedColor = "null";
              
              LiteQuoteWidget ai2ElseAdapter = new LiteQuoteWidget();
              ai2ElseAdapter.widgetId = "Ai_2";
              
              items.add(HomeItem.aiItem(ai2ElseAdapter, ai2ElseStyle, ai2ElsePosition, false));

              // All eight cells use -1 as their second argument, with first values 0 through 7,
              // and each takes the next nextItem() result in turn.
              GridPosition cell0_minus1_0 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
              PathInfo path0_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path0_minus1_0, HomeScreenBuilder.toAppInfo(path0_minus1_0), cell0_minus1_0, path0_minus1_0.ext, items);
              GridPosition cell1_minus1_0 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
              PathInfo path1_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path1_minus1_0, HomeScreenBuilder.toAppInfo(path1_minus1_0), cell1_minus1_0, path1_minus1_0.ext, items);
              GridPosition cell2_minus1_0 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
              PathInfo path2_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path2_minus1_0, HomeScreenBuilder.toAppInfo(path2_minus1_0), cell2_minus1_0, path2_minus1_0.ext, items);
              GridPosition cell3_minus1_0 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
              PathInfo path3_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path3_minus1_0, HomeScreenBuilder.toAppInfo(path3_minus1_0), cell3_minus1_0, path3_minus1_0.ext, items);
              GridPosition cell4_minus1_0 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
              PathInfo path4_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path4_minus1_0, HomeScreenBuilder.toAppInfo(path4_minus1_0), cell4_minus1_0, path4_minus1_0.ext, items);
              GridPosition cell5_minus1_0 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
              PathInfo path5_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path5_minus1_0, HomeScreenBuilder.toAppInfo(path5_minus1_0), cell5_minus1_0, path5_minus1_0.ext, items);
              GridPosition cell6_minus1_0 = HomeScreenBuilder.createDesktopCell(6, -1, 0);
              PathInfo path6_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path6_minus1_0, HomeScreenBuilder.toAppInfo(path6_minus1_0), cell6_minus1_0, path6_minus1_0.ext, items);
              GridPosition cell7_minus1_0 = HomeScreenBuilder.createDesktopCell(7, -1, 0);
              PathInfo path7_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path7_minus1_0, HomeScreenBuilder.toAppInfo(path7_minus1_0), cell7_minus1_0, path7_minus1_0.ext, items);
              GridPosition analogClock10Position = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 0);
              
              WidgetStyle analogClock10Style = new WidgetStyle();
              analogClock10Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              analogClock10Style.backgroundColor = "1a1a1a";
              analogClock10Style.backgroundGradient = 15;
              analogClock10Style.backgroundImage = "download/image.jpg";
              analogClock10Style.primaryColor = "FF030F0F";
              analogClock10Style.secondaryColor = "FF03624C";
              analogClock10Style.highlightColor = "FFFFFFFF";
              analogClock10Style.mutedColor = "null";
              
              ExtraWidget analogClock10Adapter = new ExtraWidget();
              // AnalogClock_10 also names the analog clock on small screens. The branches are
              // exclusive, so the id appears once per call.
              analogClock10Adapter.widgetId = "AnalogClock_10";
              
              items.add(HomeItem.analogClockItem(analogClock10Adapter, analogClock10Style, analogClock10Position, false));
              
              GridPosition weather11Position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
              
              WidgetStyle weather11Style = new WidgetStyle();
              weather11Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              weather11Style.backgroundColor = "1a1a1a";
              weather11Style.backgroundGradient = 15;
              weather11Style.backgroundImage = "download/image.jpg";
              weather11Style.primaryColor = "FF03624C";
              weather11Style.secondaryColor = "444444";
              weather11Style.highlightColor = "FF030F0F";
              weather11Style.mutedColor = "null";
              
              WeatherWidget weather11Adapter = new WeatherWidget();
              weather11Adapter.widgetId = "Weather_11";
              
              items.add(HomeItem.weatherItem(weather11Adapter, weather11Style, weather11Position, false));
              
              GridPosition compass3Position = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
              
              WidgetStyle compass3Style = new WidgetStyle();
              compass3Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              compass3Style.backgroundColor = "1a1a1a";
              compass3Style.backgroundGradient = 15;
              compass3Style.backgroundImage = "download/image.jpg";
              compass3Style.primaryColor = "FF030F0F";
              compass3Style.secondaryColor = "444444";
              compass3Style.highlightColor = "FF03624C";
              compass3Style.mutedColor = "null";
              
              ThemeDialog compass3Adapter = new ThemeDialog();
              compass3Adapter.widgetId = "Compass_3";
              
              items.add(HomeItem.compassItem(compass3Adapter, compass3Style, compass3Position, false));
              
              GridPosition google7Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 1, 0);
              
              WidgetStyle google7Style = new WidgetStyle();
              google7Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              google7Style.backgroundColor = "1a1a1a";
              google7Style.backgroundGradient = 15;
              google7Style.backgroundImage = "download/image.jpg";
              google7Style.primaryColor = "FFFFFFFF";
              google7Style.secondaryColor = "FF03624C";
              google7Style.highlightColor = "FF030F0F";
              google7Style.mutedColor = "null";
              
              GoogleWidget google7Adapter = new GoogleWidget();
              google7Adapter.widgetId = "Google_7";
              
              items.add(HomeItem.googleItem(google7Adapter, google7Style, google7Position, false));
              
              GridPosition quickSetting30Position = HomeScreenBuilder.createSizedDesktopItem(3, 4, 2, 1, 0);
              
              WidgetStyle quickSetting30Style = new WidgetStyle();
              quickSetting30Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              quickSetting30Style.backgroundColor = "1a1a1a";
              quickSetting30Style.backgroundGradient = 15;
              quickSetting30Style.backgroundImage = "download/image.jpg";
              quickSetting30Style.primaryColor = "FF030F0F";
              quickSetting30Style.secondaryColor = "444444";
              quickSetting30Style.highlightColor = "cc0000";
              quickSetting30Style.mutedColor = "null";
              
              EmptyOverlayItem quickSetting30Adapter = new EmptyOverlayItem();
              quickSetting30Adapter.widgetId = "QuickSetting_30";
              
              items.add(HomeItem.quickSettingsItem(quickSetting30Adapter, quickSetting30Style, quickSetting30Position, false));
              
              GridPosition facts2Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
              
              WidgetStyle facts2Style = new WidgetStyle();
              facts2Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              facts2Style.backgroundColor = "1a1a1a";
              facts2Style.backgroundGradient = 15;
              facts2Style.backgroundImage = "download/image.jpg";
              facts2Style.primaryColor = "FF030F0F";
              facts2Style.secondaryColor = "FFFFFFFF";
              facts2Style.highlightColor = "FF03624C";
              facts2Style.mutedColor = "null";
              
              FactsWidget facts2Adapter = new FactsWidget();
              facts2Adapter.widgetId = "Facts_2";
              
              items.add(HomeItem.factsItem(facts2Adapter, facts2Style, facts2Position, false));

            }
          } else {
            // Small screens: eight cells use second values -1 and -2 with first values 0 to 3, and
            // four more cells follow among the widgets. Seven of the first eight take nextItem()
            // results and one goes through addTaskSpec, so this list makes 11 nextItem() calls in
            // total.
            GridPosition cell0_minus1_0 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
              PathInfo path0_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path0_minus1_0, HomeScreenBuilder.toAppInfo(path0_minus1_0), cell0_minus1_0, path0_minus1_0.ext, items);
              GridPosition cell1_minus1_0 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
              PathInfo path1_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path1_minus1_0, HomeScreenBuilder.toAppInfo(path1_minus1_0), cell1_minus1_0, path1_minus1_0.ext, items);
              GridPosition cell2_minus1_0 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
              PathInfo path2_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path2_minus1_0, HomeScreenBuilder.toAppInfo(path2_minus1_0), cell2_minus1_0, path2_minus1_0.ext, items);
              GridPosition cell3_minus1_0 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
              PathInfo path3_minus1_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path3_minus1_0, HomeScreenBuilder.toAppInfo(path3_minus1_0), cell3_minus1_0, path3_minus1_0.ext, items);
              GridPosition cell0_minus2_0 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
              PathInfo path0_minus2_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path0_minus2_0, HomeScreenBuilder.toAppInfo(path0_minus2_0), cell0_minus2_0, path0_minus2_0.ext, items);
              GridPosition cell1_minus2_0 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
              PathInfo path1_minus2_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path1_minus2_0, HomeScreenBuilder.toAppInfo(path1_minus2_0), cell1_minus2_0, path1_minus2_0.ext, items);
              GridPosition cell2_minus2_0 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
              PathInfo path2_minus2_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path2_minus2_0, HomeScreenBuilder.toAppInfo(path2_minus2_0), cell2_minus2_0, path2_minus2_0.ext, items);
              GridPosition cell3_minus2_0 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
              // This cell is filled by DrawHelper.addTaskSpec and takes no nextItem() result, so
              // path2_0_0 below receives the eighth result of this list, not the ninth.
              DrawHelper.addTaskSpec(cell3_minus2_0, items);
              GridPosition analogClock10BasePosition = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
              
              WidgetStyle analogClock10BaseStyle = new WidgetStyle();
              analogClock10BaseStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
              analogClock10BaseStyle.backgroundColor = "1a1a1a";
              analogClock10BaseStyle.backgroundGradient = 15;
              analogClock10BaseStyle.backgroundImage = "download/image.jpg";
              analogClock10BaseStyle.primaryColor = "FF1A1919";
              analogClock10BaseStyle.secondaryColor = "FF03624C";
              analogClock10BaseStyle.highlightColor = "FF03624C";
              analogClock10BaseStyle.mutedColor = "null";
              
              ExtraWidget analogClock10BaseAdapter = new ExtraWidget();
              analogClock10BaseAdapter.widgetId = "AnalogClock_10";
              
              items.add(HomeItem.analogClockItem(analogClock10BaseAdapter, analogClock10BaseStyle, analogClock10BasePosition, false));
              
              GridPosition battery11Position = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 1, 0);
              
              WidgetStyle battery11Style = new WidgetStyle();
              battery11Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              battery11Style.backgroundColor = "1a1a1a";
              battery11Style.backgroundGradient = 15;
              battery11Style.backgroundImage = "download/image.jpg";
              battery11Style.primaryColor = "FF151515";
              battery11Style.secondaryColor = "888888";
              battery11Style.highlightColor = "FF03624C";
              battery11Style.mutedColor = "null";
              
              DefaultTileView battery11Adapter = new DefaultTileView();
              battery11Adapter.widgetId = "Battery_11";
              
              items.add(HomeItem.batteryItem(battery11Adapter, battery11Style, battery11Position, false));
              
              GridPosition calender4Position = HomeScreenBuilder.createSizedDesktopItem(1, 2, 3, 2, 0);
              
              WidgetStyle calender4Style = new WidgetStyle();
              calender4Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              calender4Style.backgroundColor = "1a1a1a";
              calender4Style.backgroundGradient = 15;
              calender4Style.backgroundImage = "download/image.jpg";
              calender4Style.primaryColor = "FF171616";
              calender4Style.secondaryColor = "444444";
              calender4Style.highlightColor = "FF03624C";
              calender4Style.mutedColor = "null";
              
              PanelDelegate calender4Adapter = new PanelDelegate();
              calender4Adapter.widgetId = "Calender_4";
              
              items.add(HomeItem.calendarItem(calender4Adapter, calender4Style, calender4Position, false));
              
              // The third argument 4 matches the four first-argument values, 0 to 3, used by the
              // cells on this branch. No other sized widget in this list has it.
              GridPosition weather10Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 2, 0);
              
              WidgetStyle weather10Style = new WidgetStyle();
              weather10Style.backgroundType = "ID_BACKGROUND_GRADIENT";
              weather10Style.backgroundColor = "ffffff";
              weather10Style.backgroundGradient = 15;
              weather10Style.backgroundImage = "download/image.jpg";
              weather10Style.primaryColor = "000000";
              weather10Style.secondaryColor = "6b6b6b";
              weather10Style.highlightColor = "FF03624C";
              weather10Style.mutedColor = "333333";
              
              WeatherWidget weather10Adapter = new WeatherWidget();
              weather10Adapter.widgetId = "Weather_10";
              
              items.add(HomeItem.weatherItem(weather10Adapter, weather10Style, weather10Position, false));
              
              GridPosition cell2_0_0 = HomeScreenBuilder.createDesktopCell(2, 0, 0);
              PathInfo path2_0_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path2_0_0, HomeScreenBuilder.toAppInfo(path2_0_0), cell2_0_0, path2_0_0.ext, items);
              GridPosition cell3_0_0 = HomeScreenBuilder.createDesktopCell(3, 0, 0);
              PathInfo path3_0_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path3_0_0, HomeScreenBuilder.toAppInfo(path3_0_0), cell3_0_0, path3_0_0.ext, items);
              GridPosition cell0_2_0 = HomeScreenBuilder.createDesktopCell(0, 2, 0);
              PathInfo path0_2_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path0_2_0, HomeScreenBuilder.toAppInfo(path0_2_0), cell0_2_0, path0_2_0.ext, items);
              GridPosition cell0_3_0 = HomeScreenBuilder.createDesktopCell(0, 3, 0);
              PathInfo path0_3_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path0_3_0, HomeScreenBuilder.toAppInfo(path0_3_0), cell0_3_0, path0_3_0.ext, items);
          }
      // DrawHelper.nestList receives the still-empty result and the finished first list. From here
      // on, entries go to nested, and items is not referenced again.
      ArrayList nested = DrawHelper.nestList(result, items);

       // The same two checks choose the layout of the second list. Every position built for nested
       // ends in 1.
       if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Large squarish screens: ten cells take nextItem() results, results 11 to 20 of
                // the whole call, and seven sized widgets are added between them.
                GridPosition cell3_4_1 = HomeScreenBuilder.createDesktopCell(3, 4, 1);
                PathInfo path3_4_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path3_4_1, HomeScreenBuilder.toAppInfo(path3_4_1), cell3_4_1, path3_4_1.ext, nested);
                GridPosition userQuotes3Position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                
                WidgetStyle userQuotes3Style = new WidgetStyle();
                userQuotes3Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                userQuotes3Style.backgroundColor = "1a1a1a";
                userQuotes3Style.backgroundGradient = 15;
                userQuotes3Style.backgroundImage = "download/image.jpg";
                userQuotes3Style.primaryColor = "FF03624C";
                userQuotes3Style.secondaryColor = "000000";
                userQuotes3Style.highlightColor = "FF00DF82";
                userQuotes3Style.mutedColor = "null";
                
                DefaultTheme userQuotes3Adapter = new DefaultTheme();
                userQuotes3Adapter.widgetId = "UserQuotes_3";
                
                nested.add(HomeItem.userQuotesItem(userQuotes3Adapter, userQuotes3Style, userQuotes3Position, false));
                
                GridPosition rockPaperScissorsPosition = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                
                WidgetStyle rockPaperScissorsStyle = new WidgetStyle();
                rockPaperScissorsStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
                rockPaperScissorsStyle.backgroundColor = "1a1a1a";
                rockPaperScissorsStyle.backgroundGradient = 15;
                rockPaperScissorsStyle.backgroundImage = "download/image.jpg";
                rockPaperScissorsStyle.primaryColor = "FF03624C";
                rockPaperScissorsStyle.secondaryColor = "444444";
                rockPaperScissorsStyle.highlightColor = "1a1a1a";
                rockPaperScissorsStyle.mutedColor = "null";
                
                RockPaperScissorsWidget rockPaperScissorsAdapter = new RockPaperScissorsWidget();
                // This id is also used on the non-squarish branch. Only one branch runs per call.
                rockPaperScissorsAdapter.widgetId = "RockPaperScissors";
                
                nested.add(HomeItem.gameItem(rockPaperScissorsAdapter, rockPaperScissorsStyle, rockPaperScissorsPosition, false));
                
                GridPosition inspiration37Position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1);
                
                WidgetStyle inspiration37Style = new WidgetStyle();
                inspiration37Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                inspiration37Style.backgroundColor = "1a1a1a";
                inspiration37Style.backgroundGradient = 15;
                inspiration37Style.backgroundImage = "download/image.jpg";
                inspiration37Style.primaryColor = "FF00DF82";
                inspiration37Style.secondaryColor = "444444";
                inspiration37Style.highlightColor = "FF03624C";
                inspiration37Style.mutedColor = "null";
                
                DefaultSettingsPage inspiration37Adapter = new DefaultSettingsPage();
                inspiration37Adapter.widgetId = "Inspiration_37";
                
                nested.add(HomeItem.inspirationItem(inspiration37Adapter, inspiration37Style, inspiration37Position, false));
                
                GridPosition cell5_5_1 = HomeScreenBuilder.createDesktopCell(5, 5, 1);
                PathInfo path5_5_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5_5_1, HomeScreenBuilder.toAppInfo(path5_5_1), cell5_5_1, path5_5_1.ext, nested);
                GridPosition music5Position = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                
                WidgetStyle music5Style = new WidgetStyle();
                music5Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                music5Style.backgroundColor = "1a1a1a";
                music5Style.backgroundGradient = 15;
                music5Style.backgroundImage = "download/image.jpg";
                music5Style.primaryColor = "FF030F0F";
                music5Style.secondaryColor = "444444";
                music5Style.highlightColor = "FF00DF82";
                music5Style.mutedColor = "666666";
                
                MultiPhotoSelectListener music5Adapter = new MultiPhotoSelectListener();
                music5Adapter.widgetId = "Music_5";
                
                nested.add(HomeItem.musicPlayerItem(music5Adapter, music5Style, music5Position, false));
                
                GridPosition cell5_4_1 = HomeScreenBuilder.createDesktopCell(5, 4, 1);
                PathInfo path5_4_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5_4_1, HomeScreenBuilder.toAppInfo(path5_4_1), cell5_4_1, path5_4_1.ext, nested);
                GridPosition quotes5Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 1);
                
                WidgetStyle quotes5Style = new WidgetStyle();
                quotes5Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                quotes5Style.backgroundColor = "1a1a1a";
                quotes5Style.backgroundGradient = 15;
                quotes5Style.backgroundImage = "download/image.jpg";
                quotes5Style.primaryColor = "FF03624C";
                quotes5Style.secondaryColor = "444444";
                quotes5Style.highlightColor = "FF00DF82";
                quotes5Style.mutedColor = "null";
                
                QuotesWidget quotes5Adapter = new QuotesWidget();
                quotes5Adapter.widgetId = "Quotes_5";
                
                nested.add(HomeItem.quotesItem(quotes5Adapter, quotes5Style, quotes5Position, false));
                
                GridPosition cell4_4_1 = HomeScreenBuilder.createDesktopCell(4, 4, 1);
                PathInfo path4_4_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path4_4_1, HomeScreenBuilder.toAppInfo(path4_4_1), cell4_4_1, path4_4_1.ext, nested);
                GridPosition cell3_5_1 = HomeScreenBuilder.createDesktopCell(3, 5, 1);
                PathInfo path3_5_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path3_5_1, HomeScreenBuilder.toAppInfo(path3_5_1), cell3_5_1, path3_5_1.ext, nested);
                GridPosition cell4_5_1 = HomeScreenBuilder.createDesktopCell(4, 5, 1);
                PathInfo path4_5_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path4_5_1, HomeScreenBuilder.toAppInfo(path4_5_1), cell4_5_1, path4_5_1.ext, nested);
                GridPosition cell6_5_1 = HomeScreenBuilder.createDesktopCell(6, 5, 1);
                PathInfo path6_5_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path6_5_1, HomeScreenBuilder.toAppInfo(path6_5_1), cell6_5_1, path6_5_1.ext, nested);
                GridPosition cell6_4_1 = HomeScreenBuilder.createDesktopCell(6, 4, 1);
                PathInfo path6_4_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path6_4_1, HomeScreenBuilder.toAppInfo(path6_4_1), cell6_4_1, path6_4_1.ext, nested);
                GridPosition deviceInfo3Position = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 1);
                
                WidgetStyle deviceInfo3Style = new WidgetStyle();
                deviceInfo3Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                deviceInfo3Style.backgroundColor = "1a1a1a";
                deviceInfo3Style.backgroundGradient = 15;
                deviceInfo3Style.backgroundImage = "download/image.jpg";
                deviceInfo3Style.primaryColor = "FF00DF82";
                deviceInfo3Style.secondaryColor = "444444";
                deviceInfo3Style.highlightColor = "FF03624C";
                deviceInfo3Style.mutedColor = "null";
                
                WidgetBase deviceInfo3Adapter = new WidgetBase();
                deviceInfo3Adapter.widgetId = "DeviceInfo_3";
                
                nested.add(HomeItem.deviceInfoItem(deviceInfo3Adapter, deviceInfo3Style, deviceInfo3Position, false));
                
                GridPosition other3BasePosition = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                
                WidgetStyle other3BaseStyle = new WidgetStyle();
                other3BaseStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
                other3BaseStyle.backgroundColor = "1a1a1a";
                other3BaseStyle.backgroundGradient = 15;
                other3BaseStyle.backgroundImage = "download/image.jpg";
                other3BaseStyle.primaryColor = "FF03624C";
                other3BaseStyle.secondaryColor = "000000";
                other3BaseStyle.highlightColor = "cc0000";
                other3BaseStyle.mutedColor = "null";
                
                DefaultDrawer other3BaseAdapter = new DefaultDrawer();
                other3BaseAdapter.widgetId = "Other_3";
                
                nested.add(HomeItem.othersItem(other3BaseAdapter, other3BaseStyle, other3BasePosition, false));
                
                // These last two cells take the ninth and tenth nextItem() results of this list.
                GridPosition cell2_0_1 = HomeScreenBuilder.createDesktopCell(2, 0, 1);
                PathInfo path2_0_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path2_0_1, HomeScreenBuilder.toAppInfo(path2_0_1), cell2_0_1, path2_0_1.ext, nested);
                GridPosition cell2_1_1 = HomeScreenBuilder.createDesktopCell(2, 1, 1);
                PathInfo path2_1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path2_1_1, HomeScreenBuilder.toAppInfo(path2_1_1), cell2_1_1, path2_1_1.ext, nested);

            } else {
                // Large non-squarish screens: ten sized widgets, one folder and eight cells. The
                // cells take nextItem() results 9 to 16 of the whole call.
                GridPosition inspiration33Position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                
                WidgetStyle inspiration33Style = new WidgetStyle();
                inspiration33Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                inspiration33Style.backgroundColor = "6603624C";
                inspiration33Style.backgroundGradient = 15;
                inspiration33Style.backgroundImage = "download/image.jpg";
                inspiration33Style.primaryColor = "d9d9d9";
                inspiration33Style.secondaryColor = "444444";
                inspiration33Style.highlightColor = "FF03624C";
                inspiration33Style.mutedColor = "null";
                
                DefaultSettingsPage inspiration33Adapter = new DefaultSettingsPage();
                inspiration33Adapter.widgetId = "Inspiration_33";
                
                nested.add(HomeItem.inspirationItem(inspiration33Adapter, inspiration33Style, inspiration33Position, false));
                
                GridPosition quotes5ElsePosition = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                
                WidgetStyle quotes5ElseStyle = new WidgetStyle();
                quotes5ElseStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
                quotes5ElseStyle.backgroundColor = "6603624C";
                quotes5ElseStyle.backgroundGradient = 15;
                quotes5ElseStyle.backgroundImage = "download/image.jpg";
                quotes5ElseStyle.primaryColor = "FF030F0F";
                quotes5ElseStyle.secondaryColor = "444444";
                quotes5ElseStyle.highlightColor = "FF00DF82";
                quotes5ElseStyle.mutedColor = "null";
                
                QuotesWidget quotes5ElseAdapter = new QuotesWidget();
                quotes5ElseAdapter.widgetId = "Quotes_5";
                
                nested.add(HomeItem.quotesItem(quotes5ElseAdapter, quotes5ElseStyle, quotes5ElsePosition, false));
                
                GridPosition personalise12Position = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                
                WidgetStyle personalise12Style = new WidgetStyle();
                personalise12Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                personalise12Style.backgroundColor = "1a1a1a";
                personalise12Style.backgroundGradient = 15;
                personalise12Style.backgroundImage = "download/image.jpg";
                personalise12Style.primaryColor = "FF030F0F";
                personalise12Style.secondaryColor = "FF03624C";
                personalise12Style.highlightColor = "FFFFFFFF";
                personalise12Style.mutedColor = "null";
                
                PersonaliseWidget personalise12Adapter = new PersonaliseWidget();
                personalise12Adapter.widgetId = "Personalise_12";
                
                nested.add(HomeItem.personaliseItem(personalise12Adapter, personalise12Style, personalise12Position, false));
                
                // The folder is placed with createDesktopSlot instead of a sized position, and it
                // gets a ColorSpec instead of a WidgetStyle and id.
                GridPosition folderSlot = HomeScreenBuilder.createDesktopSlot(6, 0, 1);
                
                ColorSpec folderColors = new ColorSpec();
                folderColors.bgType = 2;
                folderColors.shapeColor = "BFFFC300";
                // The gradient is given as two six-digit colors, alongside the separate
                // eight-digit color above.
                folderColors.gradientArr = new String[]{"69F0AE", "00E676"};
                
                // getFirstFolder() is called twice, once for the folder's items and once for its
                // type. Both calls must return the same folder for the items and the type to
                // agree.
                nested.add(HomeItem.folder4x4Item(new SpacerWidget(), folderSlot, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderColors, getFirstFolder().ext));
                
                GridPosition music2Position = HomeScreenBuilder.createSizedDesktopItem(5, 2, 3, 2, 1);
                
                WidgetStyle music2Style = new WidgetStyle();
                music2Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                music2Style.backgroundColor = "1a1a1a";
                music2Style.backgroundGradient = 15;
                music2Style.backgroundImage = "download/image.jpg";
                music2Style.primaryColor = "FF030F0F";
                music2Style.secondaryColor = "FF03624C";
                music2Style.highlightColor = "FFFFFFFF";
                music2Style.mutedColor = "null";
                
                MultiPhotoSelectListener music2Adapter = new MultiPhotoSelectListener();
                music2Adapter.widgetId = "Music_2";
                
                nested.add(HomeItem.musicPlayerItem(music2Adapter, music2Style, music2Position, false));
                
                GridPosition rockPaperScissorsElsePosition = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
                
                WidgetStyle rockPaperScissorsElseStyle = new WidgetStyle();
                rockPaperScissorsElseStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
                rockPaperScissorsElseStyle.backgroundColor = "1a1a1a";
                rockPaperScissorsElseStyle.backgroundGradient = 15;
                rockPaperScissorsElseStyle.backgroundImage = "download/image.jpg";
                rockPaperScissorsElseStyle.primaryColor = "FF030F0F";
                rockPaperScissorsElseStyle.secondaryColor = "FF03624C";
                rockPaperScissorsElseStyle.highlightColor = "FFFFFFFF";
                rockPaperScissorsElseStyle.mutedColor = "null";
                
                RockPaperScissorsWidget rockPaperScissorsElseAdapter = new RockPaperScissorsWidget();
                rockPaperScissorsElseAdapter.widgetId = "RockPaperScissors";
                
                nested.add(HomeItem.gameItem(rockPaperScissorsElseAdapter, rockPaperScissorsElseStyle, rockPaperScissorsElsePosition, false));
                
                // These eight cells match the row of eight in the first list for this branch:
                // first values 0 to 7, second value -1, and last value 1 instead of 0.
                GridPosition cell0_minus1_1 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                PathInfo path0_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path0_minus1_1, HomeScreenBuilder.toAppInfo(path0_minus1_1), cell0_minus1_1, path0_minus1_1.ext, nested);
                GridPosition cell1_minus1_1 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                PathInfo path1_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path1_minus1_1, HomeScreenBuilder.toAppInfo(path1_minus1_1), cell1_minus1_1, path1_minus1_1.ext, nested);
                GridPosition cell2_minus1_1 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                PathInfo path2_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path2_minus1_1, HomeScreenBuilder.toAppInfo(path2_minus1_1), cell2_minus1_1, path2_minus1_1.ext, nested);
                GridPosition cell3_minus1_1 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                PathInfo path3_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path3_minus1_1, HomeScreenBuilder.toAppInfo(path3_minus1_1), cell3_minus1_1, path3_minus1_1.ext, nested);
                GridPosition cell4_minus1_1 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo path4_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path4_minus1_1, HomeScreenBuilder.toAppInfo(path4_minus1_1), cell4_minus1_1, path4_minus1_1.ext, nested);
                GridPosition cell5_minus1_1 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo path5_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5_minus1_1, HomeScreenBuilder.toAppInfo(path5_minus1_1), cell5_minus1_1, path5_minus1_1.ext, nested);
                GridPosition cell6_minus1_1 = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                PathInfo path6_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path6_minus1_1, HomeScreenBuilder.toAppInfo(path6_minus1_1), cell6_minus1_1, path6_minus1_1.ext, nested);
                GridPosition cell7_minus1_1 = HomeScreenBuilder.createDesktopCell(7, -1, 1);
                PathInfo path7_minus1_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path7_minus1_1, HomeScreenBuilder.toAppInfo(path7_minus1_1), cell7_minus1_1, path7_minus1_1.ext, nested);
                GridPosition deviceInfo1Position = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 2, 1);
                
                WidgetStyle deviceInfo1Style = new WidgetStyle();
                deviceInfo1Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                deviceInfo1Style.backgroundColor = "1a1a1a";
                deviceInfo1Style.backgroundGradient = 15;
                deviceInfo1Style.backgroundImage = "download/image.jpg";
                deviceInfo1Style.primaryColor = "FF030F0F";
                deviceInfo1Style.secondaryColor = "444444";
                deviceInfo1Style.highlightColor = "cc0000";
                deviceInfo1Style.mutedColor = "null";
                
                WidgetBase deviceInfo1Adapter = new WidgetBase();
                deviceInfo1Adapter.widgetId = "DeviceInfo_1";
                
                nested.add(HomeItem.deviceInfoItem(deviceInfo1Adapter, deviceInfo1Style, deviceInfo1Position, false));
                
                GridPosition ai8Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 1, 2, 1);
                
                WidgetStyle ai8Style = new WidgetStyle();
                ai8Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                ai8Style.backgroundColor = "1a1a1a";
                ai8Style.backgroundGradient = 15;
                ai8Style.backgroundImage = "download/image.jpg";
                ai8Style.primaryColor = "FFFFFFFF";
                ai8Style.secondaryColor = "FF030F0F";
                ai8Style.highlightColor = "333333";
                ai8Style.mutedColor = "null";
                
                LiteQuoteWidget ai8Adapter = new LiteQuoteWidget();
                ai8Adapter.widgetId = "Ai_8";
                
                nested.add(HomeItem.aiItem(ai8Adapter, ai8Style, ai8Position, false));
                
                GridPosition quickSetting32Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 1, 1);
                
                WidgetStyle quickSetting32Style = new WidgetStyle();
                quickSetting32Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                quickSetting32Style.backgroundColor = "1a1a1a";
                quickSetting32Style.backgroundGradient = 15;
                quickSetting32Style.backgroundImage = "download/image.jpg";
                quickSetting32Style.primaryColor = "FF03624C";
                quickSetting32Style.secondaryColor = "FFFFFFFF";
                quickSetting32Style.highlightColor = "FFFFFFFF";
                quickSetting32Style.mutedColor = "null";
                
                EmptyOverlayItem quickSetting32Adapter = new EmptyOverlayItem();
                quickSetting32Adapter.widgetId = "QuickSetting_32";
                
                nested.add(HomeItem.quickSettingsItem(quickSetting32Adapter, quickSetting32Style, quickSetting32Position, false));
                
                GridPosition weather9Position = HomeScreenBuilder.createSizedDesktopItem(5, 4, 3, 1, 1);
                
                WidgetStyle weather9Style = new WidgetStyle();
                weather9Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                weather9Style.backgroundColor = "1a1a1a";
                weather9Style.backgroundGradient = 15;
                weather9Style.backgroundImage = "download/image.jpg";
                weather9Style.primaryColor = "FF030F0F";
                weather9Style.secondaryColor = "444444";
                weather9Style.highlightColor = "FF03624C";
                weather9Style.mutedColor = "null";
                
                WeatherWidget weather9Adapter = new WeatherWidget();
                weather9Adapter.widgetId = "Weather_9";
                
                nested.add(HomeItem.weatherItem(weather9Adapter, weather9Style, weather9Position, false));
                
                GridPosition quickSetting25Position = HomeScreenBuilder.createSizedDesktopItem(3, 4, 2, 1, 1);
                
                WidgetStyle quickSetting25Style = new WidgetStyle();
                quickSetting25Style.backgroundType = "ID_BACKGROUND_GRADIENT";
                quickSetting25Style.backgroundColor = "1a1a1a";
                quickSetting25Style.backgroundGradient = 15;
                quickSetting25Style.backgroundImage = "download/image.jpg";
                quickSetting25Style.primaryColor = "FF030F0F";
                quickSetting25Style.secondaryColor = "444444";
                quickSetting25Style.highlightColor = "cc0000";
                quickSetting25Style.mutedColor = "null";
                
                EmptyOverlayItem quickSetting25Adapter = new EmptyOverlayItem();
                quickSetting25Adapter.widgetId = "QuickSetting_25";
                
                nested.add(HomeItem.quickSettingsItem(quickSetting25Adapter, quickSetting25Style, quickSetting25Position, false));

            }
        } else {
           // Small screens: all eight cells at -1 and -2 take nextItem() results here, unlike the
           // first list, where one goes through addTaskSpec. With the four cells further down,
           // this list makes 12 calls, and the whole call makes 23.
           GridPosition cell0_minus1_1 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            PathInfo path0_minus1_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path0_minus1_1, HomeScreenBuilder.toAppInfo(path0_minus1_1), cell0_minus1_1, path0_minus1_1.ext, nested);
            GridPosition cell1_minus1_1 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            PathInfo path1_minus1_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path1_minus1_1, HomeScreenBuilder.toAppInfo(path1_minus1_1), cell1_minus1_1, path1_minus1_1.ext, nested);
            GridPosition cell2_minus1_1 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            PathInfo path2_minus1_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path2_minus1_1, HomeScreenBuilder.toAppInfo(path2_minus1_1), cell2_minus1_1, path2_minus1_1.ext, nested);
            GridPosition cell3_minus1_1 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            PathInfo path3_minus1_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path3_minus1_1, HomeScreenBuilder.toAppInfo(path3_minus1_1), cell3_minus1_1, path3_minus1_1.ext, nested);
            GridPosition cell0_minus2_1 = HomeScreenBuilder.createDesktopCell(0, -2, 1);
            PathInfo path0_minus2_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path0_minus2_1, HomeScreenBuilder.toAppInfo(path0_minus2_1), cell0_minus2_1, path0_minus2_1.ext, nested);
            GridPosition cell1_minus2_1 = HomeScreenBuilder.createDesktopCell(1, -2, 1);
            PathInfo path1_minus2_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path1_minus2_1, HomeScreenBuilder.toAppInfo(path1_minus2_1), cell1_minus2_1, path1_minus2_1.ext, nested);
            GridPosition cell2_minus2_1 = HomeScreenBuilder.createDesktopCell(2, -2, 1);
            PathInfo path2_minus2_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path2_minus2_1, HomeScreenBuilder.toAppInfo(path2_minus2_1), cell2_minus2_1, path2_minus2_1.ext, nested);
            GridPosition cell3_minus2_1 = HomeScreenBuilder.createDesktopCell(3, -2, 1);
            PathInfo path3_minus2_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path3_minus2_1, HomeScreenBuilder.toAppInfo(path3_minus2_1), cell3_minus2_1, path3_minus2_1.ext, nested);
            GridPosition digitalClock7Position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
            
            WidgetStyle digitalClock7Style = new WidgetStyle();
            digitalClock7Style.backgroundType = "ID_BACKGROUND_GRADIENT";
            digitalClock7Style.backgroundColor = "ffffff";
            digitalClock7Style.backgroundGradient = 15;
            digitalClock7Style.backgroundImage = "download/image.jpg";
            digitalClock7Style.primaryColor = "000000";
            digitalClock7Style.secondaryColor = "6b6b6b";
            digitalClock7Style.highlightColor = "FF03624C";
            digitalClock7Style.mutedColor = "333333";
            
            PlaceholderPage digitalClock7Adapter = new PlaceholderPage();
            digitalClock7Adapter.widgetId = "DigitalClock_7";
            
            nested.add(HomeItem.digitalClockItem(digitalClock7Adapter, digitalClock7Style, digitalClock7Position, false));
            
            GridPosition inspiration18Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            
            WidgetStyle inspiration18Style = new WidgetStyle();
            inspiration18Style.backgroundType = "ID_BACKGROUND_GRADIENT";
            inspiration18Style.backgroundColor = "ff0000";
            inspiration18Style.backgroundGradient = 15;
            inspiration18Style.backgroundImage = "download/image.jpg";
            inspiration18Style.primaryColor = "ffffff";
            inspiration18Style.secondaryColor = "6b6b6b";
            inspiration18Style.highlightColor = "FF03624C";
            inspiration18Style.mutedColor = "333333";
            
            DefaultSettingsPage inspiration18Adapter = new DefaultSettingsPage();
            inspiration18Adapter.widgetId = "Inspiration_18";
            
            nested.add(HomeItem.inspirationItem(inspiration18Adapter, inspiration18Style, inspiration18Position, false));
            
            GridPosition ai8ElsePosition = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 1, 1);
            
            WidgetStyle ai8ElseStyle = new WidgetStyle();
            ai8ElseStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
            ai8ElseStyle.backgroundColor = "1a1a1a";
            ai8ElseStyle.backgroundGradient = 15;
            ai8ElseStyle.backgroundImage = "download/image.jpg";
            ai8ElseStyle.primaryColor = "FFEEE4E4";
            ai8ElseStyle.secondaryColor = "FF03624C";
            ai8ElseStyle.highlightColor = "FF03624C";
            ai8ElseStyle.mutedColor = "null";
            
            LiteQuoteWidget ai8ElseAdapter = new LiteQuoteWidget();
            ai8ElseAdapter.widgetId = "Ai_8";
            
            nested.add(HomeItem.aiItem(ai8ElseAdapter, ai8ElseStyle, ai8ElsePosition, false));
            
            GridPosition cell2_0_1 = HomeScreenBuilder.createDesktopCell(2, 0, 1);
            PathInfo path2_0_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path2_0_1, HomeScreenBuilder.toAppInfo(path2_0_1), cell2_0_1, path2_0_1.ext, nested);
            GridPosition cell3_0_1 = HomeScreenBuilder.createDesktopCell(3, 0, 1);
            PathInfo path3_0_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path3_0_1, HomeScreenBuilder.toAppInfo(path3_0_1), cell3_0_1, path3_0_1.ext, nested);
            GridPosition cell0_3_1 = HomeScreenBuilder.createDesktopCell(0, 3, 1);
            PathInfo path0_3_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path0_3_1, HomeScreenBuilder.toAppInfo(path0_3_1), cell0_3_1, path0_3_1.ext, nested);
            GridPosition cell1_3_1 = HomeScreenBuilder.createDesktopCell(1, 3, 1);
            PathInfo path1_3_1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path1_3_1, HomeScreenBuilder.toAppInfo(path1_3_1), cell1_3_1, path1_3_1.ext, nested);
            GridPosition appContainer1ElsePosition = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 1);
            
            WidgetStyle appContainer1ElseStyle = new WidgetStyle();
            appContainer1ElseStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
            appContainer1ElseStyle.backgroundColor = "1a1a1a";
            appContainer1ElseStyle.backgroundGradient = 15;
            appContainer1ElseStyle.backgroundImage = "download/image.jpg";
            appContainer1ElseStyle.primaryColor = "FF121111";
            appContainer1ElseStyle.secondaryColor = "444444";
            appContainer1ElseStyle.highlightColor = "cc0000";
            appContainer1ElseStyle.mutedColor = "null";
            
            ShimAdapter appContainer1ElseAdapter = new ShimAdapter();
            // addAppContainer builds an item with this same id at (0, 5) instead of (0, 2), with
            // ID_BACKGROUND_COLOR and radius 1. Both positions end in 1.
            appContainer1ElseAdapter.widgetId = "App_Container_1";
            
            nested.add(HomeItem.appContainerItem(appContainer1ElseAdapter, appContainer1ElseStyle, appContainer1ElsePosition, false));
            
            // addAppContainer's position also starts at (0, 5) with last argument 1, the same
            // first two values used here.
            GridPosition quotes5LastPosition = HomeScreenBuilder.createSizedDesktopItem(0, 5, 4, 1, 1);
            
            WidgetStyle quotes5LastStyle = new WidgetStyle();
            quotes5LastStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
            quotes5LastStyle.backgroundColor = "1a1a1a";
            quotes5LastStyle.backgroundGradient = 15;
            quotes5LastStyle.backgroundImage = "download/image.jpg";
            quotes5LastStyle.primaryColor = "FF0F0D0D";
            quotes5LastStyle.secondaryColor = "444444";
            quotes5LastStyle.highlightColor = "FF03624C";
            quotes5LastStyle.mutedColor = "null";
            
            QuotesWidget quotes5LastAdapter = new QuotesWidget();
            // Quotes_5 is the id on all three branches of the second list, so every call produces
            // exactly one item with it.
            quotes5LastAdapter.widgetId = "Quotes_5";
            
            nested.add(HomeItem.quotesItem(quotes5LastAdapter, quotes5LastStyle, quotes5LastPosition, false));
            
            GridPosition music2LastPosition = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 1, 1);
            
            WidgetStyle music2LastStyle = new WidgetStyle();
            music2LastStyle.backgroundType = "ID_BACKGROUND_GRADIENT";
            music2LastStyle.backgroundColor = "1a1a1a";
            music2LastStyle.backgroundGradient = 15;
            music2LastStyle.backgroundImage = "download/image.jpg";
            music2LastStyle.primaryColor = "d9d9d9";
            music2LastStyle.secondaryColor = "444444";
            music2LastStyle.highlightColor = "FF121111";
            music2LastStyle.mutedColor = "null";
            
            MultiPhotoSelectListener music2LastAdapter = new MultiPhotoSelectListener();
            music2LastAdapter.widgetId = "Music_2";
            
            nested.add(HomeItem.musicPlayerItem(music2LastAdapter, music2LastStyle, music2LastPosition, false));
            
        }

    // nested goes in as a single element, not flattened, and it comes after anything nestList put
    // into result.
    result.add(nested);
         
    // Callers get only result. items reaches them solely through whatever nestList did with it.
    return result;
    }


    // getPages: variants 0 to 3 pick a builder, any other builds the fallback preset inline.
    /**
     * Builds preset home-screen layouts as lists of pages. The default preset is written out inline in
     * getPages, while the numbered variants hand the build to other methods.
     */
    /**
     * Selects the preset. Values 0 to 3 return the result of another builder method at once, so
     * nothing below runs for them. Any other value, negatives included, builds the default
     * two-page preset.
     */

    // The default preset fills a first and a second home page, laid out for the current screen type.
    @Override public final ArrayList getPages() {
        switch (variant) {
            case 0: return buildWidgets2();
            case 1: return buildWidgetPages();
            case 2: return buildItemList();
            case 3: return buildItems();
            default: {
                ArrayList pages=new ArrayList();
                // Everything added to firstPage passes 0 as the last argument to
                // createDesktopCell, createDesktopSlot and createSizedDesktopItem, while
                // second-page items pass 1. Keep that value matching the list an item is added to.
                ArrayList firstPage=new ArrayList();
                // isSquarish() is only consulted on large screens. Every other screen takes the
                // four-column layout in the else branch.
                if(LauncherUtils.isLargeScreen()){
                    if(LauncherUtils.isSquarish()){
                        // Each app block calls nextItem() once, in source order. The order of
                        // these blocks, not their coordinates, decides which entry each cell
                        // receives. This layout makes 17 calls on the first page and 11 on the
                        // second, 28 in all, plus the folder.
                        GridPosition appCell1 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                        PathInfo app1 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appCell1, app1.ext, firstPage);
                        
                        GridPosition appCell2 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                        PathInfo app2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appCell2, app2.ext, firstPage);
                        
                        GridPosition appCell3 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                        PathInfo app3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appCell3, app3.ext, firstPage);
                        
                        GridPosition appCell4 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                        PathInfo app4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appCell4, app4.ext, firstPage);
                        
                        GridPosition appCell5 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                        PathInfo app5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appCell5, app5.ext, firstPage);
                        
                        GridPosition appCell6 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                        PathInfo app6 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appCell6, app6.ext, firstPage);

                        // App7 goes into row 4 although it is seventh in call order. Apps 14, 13
                        // and 15 join it in that row later, after the widgets.
                        GridPosition appCell7 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
                        PathInfo app7 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appCell7, app7.ext, firstPage);
                        
                        // appendSpecWithCount also receives the page list and the cell (0, -2),
                        // which no app on this page takes. App8 is placed in the cell it returns,
                        // which is built from (5, -1).
                        GridPosition appCell8 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(5, -1, 0), firstPage, 0, -2, 0);
                        PathInfo app8 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), appCell8, app8.ext, firstPage);
                        
                        GridPosition appCell9 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                        PathInfo app9 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), appCell9, app9.ext, firstPage);
                        
                        GridPosition appCell10 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                        PathInfo app10 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), appCell10, app10.ext, firstPage);
                        
                        GridPosition appCell11 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                        PathInfo app11 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), appCell11, app11.ext, firstPage);
                        
                        GridPosition appCell12 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                        PathInfo app12 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app12, HomeScreenBuilder.toAppInfo(app12), appCell12, app12.ext, firstPage);
                        
                        GridPosition appCell13 = HomeScreenBuilder.createDesktopCell(6, 4, 0);
                        PathInfo app13 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app13, HomeScreenBuilder.toAppInfo(app13), appCell13, app13.ext, firstPage);
                        
                        GridPosition appCell14 = HomeScreenBuilder.createDesktopCell(5, 4, 0);
                        PathInfo app14 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app14, HomeScreenBuilder.toAppInfo(app14), appCell14, app14.ext, firstPage);
                        
                        GridPosition appCell15 = HomeScreenBuilder.createDesktopCell(7, 4, 0);
                        PathInfo app15 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app15, HomeScreenBuilder.toAppInfo(app15), appCell15, app15.ext, firstPage);
                        
                        // Columns 0 to 7 of rows 0 to 4 are covered exactly once. Row 0 holds the
                        // digital clock, battery and calendar. Row 1 holds apps 16 and 17 under
                        // the calendar. Rows 2 and 3 hold the inspiration, music and analog clock
                        // widgets. Row 4 holds the Google widget plus apps 7, 14, 13 and 15.
                        // Changing any origin or size here makes two items share a cell.
                        GridPosition digitalClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                        // Every WidgetStyle in this method is a new object, so editing one style
                        // never changes another. All of them share the same key, scale and
                        // imagePath; only the color fields differ. Color values appear with both
                        // eight and six hex digits and in both cases, and are passed on as
                        // written.
                        WidgetStyle digitalClockStyle = new WidgetStyle();digitalClockStyle.backgroundType="ID_BACKGROUND_COLOR";digitalClockStyle.backgroundColor="ffffff";digitalClockStyle.backgroundGradient=1;digitalClockStyle.backgroundImage="download/image.jpg";digitalClockStyle.primaryColor="FF000000";digitalClockStyle.secondaryColor="FFFFFFFF";digitalClockStyle.highlightColor="FFFF7F0B";digitalClockStyle.mutedColor="333333";
                        // The id is the only field set on the widget object. Some ids repeat
                        // across the three layouts, while others differ per layout, such as
                        // Music_3, Music_9 and Music_6, or Calender_19 and Calender_11. They are
                        // stored exactly as spelled.
                        PlaceholderPage digitalClock = new PlaceholderPage();digitalClock.widgetId="DigitalClock_21";
                        // Every widget in this method passes false as the last argument to its
                        // HomeItem factory.
                        firstPage.add(HomeItem.digitalClockItem(digitalClock,digitalClockStyle,digitalClockCell, false));
                        
                        GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 0);
                        WidgetStyle batteryStyle = new WidgetStyle();batteryStyle.backgroundType="ID_BACKGROUND_COLOR";batteryStyle.backgroundColor="ffffff";batteryStyle.backgroundGradient=1;batteryStyle.backgroundImage="download/image.jpg";batteryStyle.primaryColor="FF000000";batteryStyle.secondaryColor="FF6B6B6B";batteryStyle.highlightColor="FFFF9800";batteryStyle.mutedColor="333333";
                        DefaultTileView battery = new DefaultTileView();battery.widgetId="Battery_2";
                        firstPage.add(HomeItem.batteryItem(battery,batteryStyle,batteryCell, false));
                        
                        GridPosition analogClockCell = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                        WidgetStyle analogClockStyle = new WidgetStyle();analogClockStyle.backgroundType="ID_BACKGROUND_COLOR";analogClockStyle.backgroundColor="ffffff";analogClockStyle.backgroundGradient=1;analogClockStyle.backgroundImage="download/image.jpg";analogClockStyle.primaryColor="FF000000";analogClockStyle.secondaryColor="FF6B6B6B";analogClockStyle.highlightColor="FFFF7F0B";analogClockStyle.mutedColor="333333";
                        ExtraWidget analogClock = new ExtraWidget();analogClock.widgetId="AnalogClock_13";
                        firstPage.add(HomeItem.analogClockItem(analogClock,analogClockStyle,analogClockCell, false));
                        
                        GridPosition musicCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 3, 2, 0);
                        WidgetStyle musicStyle = new WidgetStyle();musicStyle.backgroundType="ID_BACKGROUND_COLOR";musicStyle.backgroundColor="ffffff";musicStyle.backgroundGradient=1;musicStyle.backgroundImage="download/image.jpg";musicStyle.primaryColor="FF000000";musicStyle.secondaryColor="FF6B6B6B";musicStyle.highlightColor="FFFF9800";musicStyle.mutedColor="FFC5C2C2";
                        MultiPhotoSelectListener music = new MultiPhotoSelectListener();music.widgetId="Music_3";
                        firstPage.add(HomeItem.musicPlayerItem(music,musicStyle,musicCell, false));
                        
                        GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 1, 0);
                        WidgetStyle calendarStyle = new WidgetStyle();calendarStyle.backgroundType="ID_BACKGROUND_COLOR";calendarStyle.backgroundColor="ffffff";calendarStyle.backgroundGradient=1;calendarStyle.backgroundImage="download/image.jpg";calendarStyle.primaryColor="FF000000";calendarStyle.secondaryColor="FF6B6B6B";calendarStyle.highlightColor="FFFF7F0B";calendarStyle.mutedColor="333333";
                        PanelDelegate calendar = new PanelDelegate();calendar.widgetId="Calender_19";
                        firstPage.add(HomeItem.calendarItem(calendar,calendarStyle,calendarCell, false));
                        
                        GridPosition inspirationCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 0);
                        WidgetStyle inspirationStyle = new WidgetStyle();inspirationStyle.backgroundType="ID_BACKGROUND_COLOR";inspirationStyle.backgroundColor="FFFFFFFF";inspirationStyle.backgroundGradient=1;inspirationStyle.backgroundImage="download/image.jpg";inspirationStyle.primaryColor="FF000000";inspirationStyle.secondaryColor="FF6B6B6B";inspirationStyle.highlightColor="FFFF7F0B";inspirationStyle.mutedColor="333333";
                        DefaultSettingsPage inspiration = new DefaultSettingsPage();inspiration.widgetId="Inspiration_5";
                        firstPage.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationCell, false));
                        
                        // The folder is placed with createDesktopSlot rather than
                        // createDesktopCell. It takes (6, -2), next to app6 at (5, -2).
                        GridPosition folderCell = HomeScreenBuilder.createDesktopSlot(6, -2, 0);
                        // The folder's entries and its ext come from two separate getFirstFolder()
                        // calls. Each folder gets a new SpacerWidget and its own ColorSpec.
                        ColorSpec folderColor=new ColorSpec();folderColor.bgType=1;folderColor.shapeColor="BFFFFFFF";firstPage.add(HomeItem.folder4x4Item(new SpacerWidget(), folderCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderColor, getFirstFolder().ext));
                        
                        GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 1, 0);
                        // titleColor here is the four-letter text "null", not a null reference,
                        // and it is stored like any other color string.
                        WidgetStyle googleStyle = new WidgetStyle();googleStyle.backgroundType="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="FFFFFFFF";googleStyle.backgroundGradient=1;googleStyle.backgroundImage="download/image.jpg";googleStyle.primaryColor="FF000000";googleStyle.secondaryColor="444444";googleStyle.highlightColor="FFFF7F0B";googleStyle.mutedColor="null";
                        GoogleWidget google = new GoogleWidget();google.widgetId="Google_9";
                        firstPage.add(HomeItem.googleItem(google,googleStyle,googleCell, false));
                        // Apps 16 and 17 are drawn after every widget, so they take the last two
                        // first-page entries. They sit in row 1 at columns 7 and 6.
                        GridPosition appCell16 = HomeScreenBuilder.createDesktopCell(7, 1, 0);
                        PathInfo app16 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app16, HomeScreenBuilder.toAppInfo(app16), appCell16, app16.ext, firstPage);
                        
                        GridPosition appCell17 = HomeScreenBuilder.createDesktopCell(6, 1, 0);
                        PathInfo app17 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app17, HomeScreenBuilder.toAppInfo(app17), appCell17, app17.ext, firstPage);
                        
                    }else {
                        // This layout takes 14 entries on the first page and 11 on the second, 25
                        // in all, plus the folder.
                        GridPosition appCell1 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                        PathInfo app1 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appCell1, app1.ext, firstPage);
                        
                        GridPosition appCell2 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                        PathInfo app2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appCell2, app2.ext, firstPage);
                        
                        GridPosition appCell3 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                        PathInfo app3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appCell3, app3.ext, firstPage);
                        
                        GridPosition appCell4 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                        PathInfo app4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appCell4, app4.ext, firstPage);
                        
                        GridPosition appCell5 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                        PathInfo app5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appCell5, app5.ext, firstPage);
                        
                        GridPosition appCell6 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                        PathInfo app6 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appCell6, app6.ext, firstPage);
                        
                        GridPosition appCell7 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                        PathInfo app7 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appCell7, app7.ext, firstPage);
                        
                        GridPosition appCell8 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                        PathInfo app8 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), appCell8, app8.ext, firstPage);
                        
                        GridPosition appCell9 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                        PathInfo app9 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), appCell9, app9.ext, firstPage);
                        // addTaskSpec takes (4, -2). It is the one cell in columns 0 to 4 of rows
                        // -1, -2 and -3 that no app on this page fills.
                        DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(4, -2, 0), firstPage);
                        // The weather widget starts at column 5, row -3, and spans 2 by 3. Columns
                        // 0 to 4 of rows -1, -2 and -3 are taken by apps and the spec at (4, -2).
                        GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(5, -3, 2, 3, 0);
                        WidgetStyle weatherStyle = new WidgetStyle();weatherStyle.backgroundType="ID_BACKGROUND_COLOR";weatherStyle.backgroundColor="ffffff";weatherStyle.backgroundGradient=1;weatherStyle.backgroundImage="download/image.jpg";weatherStyle.primaryColor="FF000000";weatherStyle.secondaryColor="FF726D6D";weatherStyle.highlightColor="FFFF9800";weatherStyle.mutedColor="333333";
                        WeatherWidget weather = new WeatherWidget();weather.widgetId="Weather_12";
                        firstPage.add(HomeItem.weatherItem(weather,weatherStyle,weatherCell, false));
                        
                        // In rows 0 and 1, the digital clock, analog clock and calendar cover
                        // columns 0 to 6. In rows 2 and 3, music and battery cover columns 3 to 6.
                        GridPosition digitalClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                        WidgetStyle digitalClockStyle = new WidgetStyle();digitalClockStyle.backgroundType="ID_BACKGROUND_COLOR";digitalClockStyle.backgroundColor="ffffff";digitalClockStyle.backgroundGradient=1;digitalClockStyle.backgroundImage="download/image.jpg";digitalClockStyle.primaryColor="FF000000";digitalClockStyle.secondaryColor="FFFFFFFF";digitalClockStyle.highlightColor="FFFF9800";digitalClockStyle.mutedColor="333333";
                        PlaceholderPage digitalClock = new PlaceholderPage();digitalClock.widgetId="DigitalClock_21";
                        firstPage.add(HomeItem.digitalClockItem(digitalClock,digitalClockStyle,digitalClockCell, false));
                        
                        GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 0);
                        WidgetStyle batteryStyle = new WidgetStyle();batteryStyle.backgroundType="ID_BACKGROUND_COLOR";batteryStyle.backgroundColor="ffffff";batteryStyle.backgroundGradient=1;batteryStyle.backgroundImage="download/image.jpg";batteryStyle.primaryColor="FF000000";batteryStyle.secondaryColor="FF726D6D";batteryStyle.highlightColor="FFFF9800";batteryStyle.mutedColor="333333";
                        DefaultTileView battery = new DefaultTileView();battery.widgetId="Battery_2";
                        firstPage.add(HomeItem.batteryItem(battery,batteryStyle,batteryCell, false));
                        
                        GridPosition musicCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 0);
                        WidgetStyle musicStyle = new WidgetStyle();musicStyle.backgroundType="ID_BACKGROUND_COLOR";musicStyle.backgroundColor="ffffff";musicStyle.backgroundGradient=1;musicStyle.backgroundImage="download/image.jpg";musicStyle.primaryColor="FF000000";musicStyle.secondaryColor="FFFFFFFF";musicStyle.highlightColor="FFFF9800";musicStyle.mutedColor="333333";
                        MultiPhotoSelectListener music = new MultiPhotoSelectListener();music.widgetId="Music_9";
                        firstPage.add(HomeItem.musicPlayerItem(music,musicStyle,musicCell, false));
                        
                        GridPosition analogClockCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 0);
                        WidgetStyle analogClockStyle = new WidgetStyle();analogClockStyle.backgroundType="ID_BACKGROUND_COLOR";analogClockStyle.backgroundColor="ffffff";analogClockStyle.backgroundGradient=1;analogClockStyle.backgroundImage="download/image.jpg";analogClockStyle.primaryColor="FF000000";analogClockStyle.secondaryColor="FF726D6D";analogClockStyle.highlightColor="FFFF9800";analogClockStyle.mutedColor="333333";
                        ExtraWidget analogClock = new ExtraWidget();analogClock.widgetId="AnalogClock_13";
                        firstPage.add(HomeItem.analogClockItem(analogClock,analogClockStyle,analogClockCell, false));
                        
                        GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 0);
                        WidgetStyle calendarStyle = new WidgetStyle();calendarStyle.backgroundType="ID_BACKGROUND_COLOR";calendarStyle.backgroundColor="ffffff";calendarStyle.backgroundGradient=1;calendarStyle.backgroundImage="download/image.jpg";calendarStyle.primaryColor="FF000000";calendarStyle.secondaryColor="FF726D6D";calendarStyle.highlightColor="FFFF9800";calendarStyle.mutedColor="333333";
                        PanelDelegate calendar = new PanelDelegate();calendar.widgetId="Calender_11";
                        firstPage.add(HomeItem.calendarItem(calendar,calendarStyle,calendarCell, false));
                        
                        // Apps 10 to 14 fill row -3 but are drawn after the widgets and out of
                        // column order. Apps 10, 11 and 12 go to columns 2 to 4, then apps 13 and
                        // 14 go to columns 0 and 1.
                        GridPosition appCell10 = HomeScreenBuilder.createDesktopCell(2, -3, 0);
                        PathInfo app10 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), appCell10, app10.ext, firstPage);
                        GridPosition appCell11 = HomeScreenBuilder.createDesktopCell(3, -3, 0);
                        PathInfo app11 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), appCell11, app11.ext, firstPage);
                        GridPosition appCell12 = HomeScreenBuilder.createDesktopCell(4, -3, 0);
                        PathInfo app12 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app12, HomeScreenBuilder.toAppInfo(app12), appCell12, app12.ext, firstPage);
                        // The folder sits at (0, 2). As in the other large layout, its entries and
                        // its ext come from two separate getFirstFolder() calls.
                        GridPosition folderCell = HomeScreenBuilder.createDesktopSlot(0, 2, 0);
                        ColorSpec folderColor=new ColorSpec();folderColor.bgType=1;folderColor.shapeColor="BFFFFFFF";firstPage.add(HomeItem.folder4x4Item(new SpacerWidget(), folderCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderColor, getFirstFolder().ext));
                        GridPosition appCell13 = HomeScreenBuilder.createDesktopCell(0, -3, 0);
                        PathInfo app13 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app13, HomeScreenBuilder.toAppInfo(app13), appCell13, app13.ext, firstPage);
                        GridPosition appCell14 = HomeScreenBuilder.createDesktopCell(1, -3, 0);
                        PathInfo app14 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app14, HomeScreenBuilder.toAppInfo(app14), appCell14, app14.ext, firstPage);
                    }
                }else{
                    // This layout takes 7 entries on the first page and 8 on the second, 15 in
                    // all. It places no folder.
                    GridPosition appCell1 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                    PathInfo app1 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appCell1, app1.ext, firstPage);
                    // appendSpecWithCount is handed (2, -1) with the page list, and no app on this
                    // page uses that cell. App2 goes into the returned cell, built from (1, -1),
                    // so row -1 stays filled across columns 0 to 3.
                    GridPosition appCell2 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(1, -1, 0), firstPage, 2, -1, 0);
                    PathInfo app2 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appCell2, app2.ext, firstPage);
                    GridPosition appCell3 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                    PathInfo app3 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appCell3, app3.ext, firstPage);
                    // Columns 0 to 3 of rows 0 to 6 are covered exactly once. Rows 0 and 1 hold
                    // the digital clock and calendar. Rows 2 and 3 hold music and the analog
                    // clock. Rows 4 and 5 hold weather and battery. Row 6 holds apps 4 to 7.
                    GridPosition analogClockCell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                    WidgetStyle analogClockStyle = new WidgetStyle();analogClockStyle.backgroundType="ID_BACKGROUND_COLOR";analogClockStyle.backgroundColor="ffffff";analogClockStyle.backgroundGradient=1;analogClockStyle.backgroundImage="download/image.jpg";analogClockStyle.primaryColor="FF000000";analogClockStyle.secondaryColor="6b6b6b";analogClockStyle.highlightColor="FFFF9800";analogClockStyle.mutedColor="333333";
                    ExtraWidget analogClock = new ExtraWidget();analogClock.widgetId="AnalogClock_13";
                    firstPage.add(HomeItem.analogClockItem(analogClock,analogClockStyle,analogClockCell, false));
                    GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 2, 0);
                    WidgetStyle calendarStyle = new WidgetStyle();calendarStyle.backgroundType="ID_BACKGROUND_COLOR";calendarStyle.backgroundColor="ffffff";calendarStyle.backgroundGradient=1;calendarStyle.backgroundImage="download/image.jpg";calendarStyle.primaryColor="000000";calendarStyle.secondaryColor="6b6b6b";calendarStyle.highlightColor="FFFF9800";calendarStyle.mutedColor="333333";
                    PanelDelegate calendar = new PanelDelegate();calendar.widgetId="Calender_11";
                    firstPage.add(HomeItem.calendarItem(calendar,calendarStyle,calendarCell, false));
                    GridPosition musicCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                    WidgetStyle musicStyle = new WidgetStyle();musicStyle.backgroundType="ID_BACKGROUND_COLOR";musicStyle.backgroundColor="ffffff";musicStyle.backgroundGradient=1;musicStyle.backgroundImage="download/image.jpg";musicStyle.primaryColor="FF000000";musicStyle.secondaryColor="FF6C6767";musicStyle.highlightColor="FFFF9800";musicStyle.mutedColor="333333";
                    MultiPhotoSelectListener music = new MultiPhotoSelectListener();music.widgetId="Music_6";
                    firstPage.add(HomeItem.musicPlayerItem(music,musicStyle,musicCell, false));
                    GridPosition digitalClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                    WidgetStyle digitalClockStyle = new WidgetStyle();digitalClockStyle.backgroundType="ID_BACKGROUND_COLOR";digitalClockStyle.backgroundColor="ffffff";digitalClockStyle.backgroundGradient=1;digitalClockStyle.backgroundImage="download/image.jpg";digitalClockStyle.primaryColor="FF000000";digitalClockStyle.secondaryColor="FFFFFFFF";digitalClockStyle.highlightColor="FFFF9800";digitalClockStyle.mutedColor="333333";
                    PlaceholderPage digitalClock = new PlaceholderPage();digitalClock.widgetId="DigitalClock_21";
                    firstPage.add(HomeItem.digitalClockItem(digitalClock,digitalClockStyle,digitalClockCell, false));
                    GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
                    WidgetStyle weatherStyle = new WidgetStyle();weatherStyle.backgroundType="ID_BACKGROUND_COLOR";weatherStyle.backgroundColor="ffffff";weatherStyle.backgroundGradient=1;weatherStyle.backgroundImage="download/image.jpg";weatherStyle.primaryColor="000000";weatherStyle.secondaryColor="6b6b6b";weatherStyle.highlightColor="FFFF9800";weatherStyle.mutedColor="333333";
                    WeatherWidget weather = new WeatherWidget();weather.widgetId="Weather_12";
                    firstPage.add(HomeItem.weatherItem(weather,weatherStyle,weatherCell, false));
                    GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
                    WidgetStyle batteryStyle = new WidgetStyle();batteryStyle.backgroundType="ID_BACKGROUND_COLOR";batteryStyle.backgroundColor="ffffff";batteryStyle.backgroundGradient=1;batteryStyle.backgroundImage="download/image.jpg";batteryStyle.primaryColor="000000";batteryStyle.secondaryColor="6b6b6b";batteryStyle.highlightColor="FFFF9800";batteryStyle.mutedColor="333333";
                    DefaultTileView battery = new DefaultTileView();battery.widgetId="Battery_2";
                    firstPage.add(HomeItem.batteryItem(battery,batteryStyle,batteryCell, false));
                    GridPosition appCell4 = HomeScreenBuilder.createDesktopCell(0, 6, 0);
                    PathInfo app4 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appCell4, app4.ext, firstPage);
                    GridPosition appCell5 = HomeScreenBuilder.createDesktopCell(1, 6, 0);
                    PathInfo app5 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appCell5, app5.ext, firstPage);
                    GridPosition appCell6 = HomeScreenBuilder.createDesktopCell(2, 6, 0);
                    PathInfo app6 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appCell6, app6.ext, firstPage);
                    GridPosition appCell7 = HomeScreenBuilder.createDesktopCell(3, 6, 0);
                    PathInfo app7 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appCell7, app7.ext, firstPage);
                }
                // Every first-page item is in place by this point; nothing is added to firstPage
                // after this call. nestList receives both the pages list and the finished
                // firstPage, and returns the list the second page is built into.
                ArrayList secondPage=DrawHelper.nestList(pages,firstPage);
                if(LauncherUtils.isLargeScreen()){
                    if(LauncherUtils.isSquarish()){
                        // In rows 0 to 3, the world clock and facts widget cover columns 0 to 3,
                        // and weather and quotes cover columns 5 to 7. Column 4 of those rows is
                        // left empty.
                        GridPosition worldClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
                        WidgetStyle worldClockStyle = new WidgetStyle();worldClockStyle.backgroundType="ID_BACKGROUND_COLOR";worldClockStyle.backgroundColor="ffffff";worldClockStyle.backgroundGradient=1;worldClockStyle.backgroundImage="download/image.jpg";worldClockStyle.primaryColor="FF000000";worldClockStyle.secondaryColor="FFBDBCBC";worldClockStyle.highlightColor="FFFF7F0B";worldClockStyle.mutedColor="333333";
                        WorldClockWidget worldClock = new WorldClockWidget();worldClock.widgetId="WorldClock_1";
                        secondPage.add(HomeItem.worldClockItem(worldClock,worldClockStyle,worldClockCell, false));
                        
                        GridPosition appCell1 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                        PathInfo app1 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appCell1, app1.ext, secondPage);
                        GridPosition appCell2 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                        PathInfo app2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appCell2, app2.ext, secondPage);
                        GridPosition appCell3 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                        PathInfo app3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appCell3, app3.ext, secondPage);
                        GridPosition appCell4 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                        PathInfo app4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appCell4, app4.ext, secondPage);
                        // App5 takes (3, -2) before app6 takes (4, -1), so entries are not handed
                        // out in row order. With the AI bar and app11 in row -3, columns 0 to 4 of
                        // rows -1 to -3 are all filled.
                        GridPosition appCell5 = HomeScreenBuilder.createDesktopCell(3, -2, 1);
                        PathInfo app5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appCell5, app5.ext, secondPage);
                        GridPosition appCell6 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                        PathInfo app6 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appCell6, app6.ext, secondPage);
                        GridPosition appCell7 = HomeScreenBuilder.createDesktopCell(0, -2, 1);
                        PathInfo app7 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appCell7, app7.ext, secondPage);
                        GridPosition appCell8 = HomeScreenBuilder.createDesktopCell(1, -2, 1);
                        PathInfo app8 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), appCell8, app8.ext, secondPage);
                        GridPosition appCell9 = HomeScreenBuilder.createDesktopCell(2, -2, 1);
                        PathInfo app9 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), appCell9, app9.ext, secondPage);
                        GridPosition appCell10 = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                        PathInfo app10 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), appCell10, app10.ext, secondPage);
                        // The Google widget starts at column 5, row -3, and spans 3 by 3, beside
                        // the filled columns 0 to 4.
                        GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(5, -3, 3, 3, 1);
                        WidgetStyle googleStyle = new WidgetStyle();googleStyle.backgroundType="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="ffffff";googleStyle.backgroundGradient=1;googleStyle.backgroundImage="download/image.jpg";googleStyle.primaryColor="FFFFFFFF";googleStyle.secondaryColor="FF6B6B6B";googleStyle.highlightColor="FFFF7F0B";googleStyle.mutedColor="333333";
                        GoogleWidget google = new GoogleWidget();google.widgetId="Google_1";
                        secondPage.add(HomeItem.googleItem(google,googleStyle,googleCell, false));
                        
                        GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(5, 0, 3, 2, 1);
                        WidgetStyle weatherStyle = new WidgetStyle();weatherStyle.backgroundType="ID_BACKGROUND_COLOR";weatherStyle.backgroundColor="ffffff";weatherStyle.backgroundGradient=1;weatherStyle.backgroundImage="download/image.jpg";weatherStyle.primaryColor="FF000000";weatherStyle.secondaryColor="FF6B6B6B";weatherStyle.highlightColor="FFFF7F0B";weatherStyle.mutedColor="333333";
                        WeatherWidget weather = new WeatherWidget();weather.widgetId="Weather_9";
                        secondPage.add(HomeItem.weatherItem(weather,weatherStyle,weatherCell, false));
                        
                        GridPosition quotesCell = HomeScreenBuilder.createSizedDesktopItem(5, 2, 3, 2, 1);
                        WidgetStyle quotesStyle = new WidgetStyle();quotesStyle.backgroundType="ID_BACKGROUND_COLOR";quotesStyle.backgroundColor="ffffff";quotesStyle.backgroundGradient=1;quotesStyle.backgroundImage="download/image.jpg";quotesStyle.primaryColor="FF000000";quotesStyle.secondaryColor="FF6B6B6B";quotesStyle.highlightColor="FFFF7F0B";quotesStyle.mutedColor="333333";
                        DefaultTheme quotes = new DefaultTheme();quotes.widgetId="UserQuotes_3";
                        secondPage.add(HomeItem.userQuotesItem(quotes,quotesStyle,quotesCell, false));
                        
                        GridPosition factsCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 2, 1);
                        WidgetStyle factsStyle = new WidgetStyle();factsStyle.backgroundType="ID_BACKGROUND_COLOR";factsStyle.backgroundColor="ffffff";factsStyle.backgroundGradient=1;factsStyle.backgroundImage="download/image.jpg";factsStyle.primaryColor="FF000000";factsStyle.secondaryColor="FF6B6B6B";factsStyle.highlightColor="FFFF7F0B";factsStyle.mutedColor="333333";
                        FactsWidget facts = new FactsWidget();facts.widgetId="Facts_2";
                        secondPage.add(HomeItem.factsItem(facts,factsStyle,factsCell, false));
                        
                        GridPosition aiCell = HomeScreenBuilder.createSizedDesktopItem(0, -3, 4, 1, 1);
                        WidgetStyle aiStyle = new WidgetStyle();aiStyle.backgroundType="ID_BACKGROUND_COLOR";aiStyle.backgroundColor="ffffff";aiStyle.backgroundGradient=1;aiStyle.backgroundImage="download/image.jpg";aiStyle.primaryColor="FF000000";aiStyle.secondaryColor="FF6B6B6B";aiStyle.highlightColor="FFFF7F0B";aiStyle.mutedColor="333333";
                        LiteQuoteWidget ai = new LiteQuoteWidget();ai.widgetId="Ai_7";
                        secondPage.add(HomeItem.aiItem(ai,aiStyle,aiCell, false));
                        
                        GridPosition appCell11 = HomeScreenBuilder.createDesktopCell(4, -3, 1);
                        PathInfo app11 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), appCell11, app11.ext, secondPage);
                    }else {
                        GridPosition appCell1 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                        PathInfo app1 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appCell1, app1.ext, secondPage);
                        
                        GridPosition appCell2 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                        PathInfo app2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appCell2, app2.ext, secondPage);
                        
                        GridPosition appCell3 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                        PathInfo app3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appCell3, app3.ext, secondPage);
                        
                        GridPosition appCell4 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                        PathInfo app4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appCell4, app4.ext, secondPage);
                        
                        GridPosition appCell5 = HomeScreenBuilder.createDesktopCell(0, -2, 1);
                        PathInfo app5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appCell5, app5.ext, secondPage);
                        
                        GridPosition appCell6 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                        PathInfo app6 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appCell6, app6.ext, secondPage);
                        
                        // App7 takes (6, -1), and app11 later takes (5, -1). Row -1 is filled
                        // across columns 0 to 6, but not in column order.
                        GridPosition appCell7 = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                        PathInfo app7 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appCell7, app7.ext, secondPage);
                        
                        GridPosition appCell8 = HomeScreenBuilder.createDesktopCell(1, -2, 1);
                        PathInfo app8 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), appCell8, app8.ext, secondPage);
                        
                        GridPosition appCell9 = HomeScreenBuilder.createDesktopCell(2, -2, 1);
                        PathInfo app9 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app9, HomeScreenBuilder.toAppInfo(app9), appCell9, app9.ext, secondPage);
                        
                        GridPosition appCell10 = HomeScreenBuilder.createDesktopCell(3, -2, 1);
                        PathInfo app10 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app10, HomeScreenBuilder.toAppInfo(app10), appCell10, app10.ext, secondPage);
                        
                        GridPosition appCell11 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                        PathInfo app11 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(app11, HomeScreenBuilder.toAppInfo(app11), appCell11, app11.ext, secondPage);
                        
                        // Columns 0 to 6 of rows 0 to 3 are covered exactly once. Rows 0 and 1
                        // hold the world clock, facts and Google widgets. Rows 2 and 3 hold the
                        // inspiration, personalise and other widgets.
                        GridPosition inspirationCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1);
                        WidgetStyle inspirationStyle = new WidgetStyle();inspirationStyle.backgroundType="ID_BACKGROUND_COLOR";inspirationStyle.backgroundColor="ffffff";inspirationStyle.backgroundGradient=1;inspirationStyle.backgroundImage="download/image.jpg";inspirationStyle.primaryColor="FF000000";inspirationStyle.secondaryColor="FF6B6B6B";inspirationStyle.highlightColor="FFFF9800";inspirationStyle.mutedColor="333333";
                        DefaultSettingsPage inspiration = new DefaultSettingsPage();inspiration.widgetId="Inspiration_5";
                        secondPage.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationCell, false));
                        
                        GridPosition worldClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
                        WidgetStyle worldClockStyle = new WidgetStyle();worldClockStyle.backgroundType="ID_BACKGROUND_COLOR";worldClockStyle.backgroundColor="ffffff";worldClockStyle.backgroundGradient=1;worldClockStyle.backgroundImage="download/image.jpg";worldClockStyle.primaryColor="FF000000";worldClockStyle.secondaryColor="FF6B6B6B";worldClockStyle.highlightColor="FFFF9800";worldClockStyle.mutedColor="333333";
                        WorldClockWidget worldClock = new WorldClockWidget();worldClock.widgetId="WorldClock_1";
                        secondPage.add(HomeItem.worldClockItem(worldClock,worldClockStyle,worldClockCell, false));
                        
                        GridPosition personaliseCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                        WidgetStyle personaliseStyle = new WidgetStyle();personaliseStyle.backgroundType="ID_BACKGROUND_COLOR";personaliseStyle.backgroundColor="ffffff";personaliseStyle.backgroundGradient=1;personaliseStyle.backgroundImage="download/image.jpg";personaliseStyle.primaryColor="FF000000";personaliseStyle.secondaryColor="FF6B6B6B";personaliseStyle.highlightColor="FFFF9800";personaliseStyle.mutedColor="333333";
                        PersonaliseWidget personalise = new PersonaliseWidget();personalise.widgetId="Personalise_11";
                        secondPage.add(HomeItem.personaliseItem(personalise,personaliseStyle,personaliseCell, false));
                        
                        // Quotes spans columns 4 to 6 of row -2, next to the apps at columns 0 to
                        // 3 of that row.
                        GridPosition quotesCell = HomeScreenBuilder.createSizedDesktopItem(4, -2, 3, 1, 1);
                        WidgetStyle quotesStyle = new WidgetStyle();quotesStyle.backgroundType="ID_BACKGROUND_COLOR";quotesStyle.backgroundColor="ffffff";quotesStyle.backgroundGradient=1;quotesStyle.backgroundImage="download/image.jpg";quotesStyle.primaryColor="FF000000";quotesStyle.secondaryColor="FF6B6B6B";quotesStyle.highlightColor="FFFF9800";quotesStyle.mutedColor="333333";
                        DefaultTheme quotes = new DefaultTheme();quotes.widgetId="UserQuotes_3";
                        secondPage.add(HomeItem.userQuotesItem(quotes,quotesStyle,quotesCell, false));
                        
                        GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 1);
                        WidgetStyle googleStyle = new WidgetStyle();googleStyle.backgroundType="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="ffffff";googleStyle.backgroundGradient=1;googleStyle.backgroundImage="download/image.jpg";googleStyle.primaryColor="FF000000";googleStyle.secondaryColor="FF6B6B6B";googleStyle.highlightColor="FFFF9800";googleStyle.mutedColor="333333";
                        GoogleWidget google = new GoogleWidget();google.widgetId="Google_2";
                        secondPage.add(HomeItem.googleItem(google,googleStyle,googleCell, false));
                        
                        GridPosition otherCell = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                        WidgetStyle otherStyle = new WidgetStyle();otherStyle.backgroundType="ID_BACKGROUND_COLOR";otherStyle.backgroundColor="ffffff";otherStyle.backgroundGradient=1;otherStyle.backgroundImage="download/image.jpg";otherStyle.primaryColor="FF000000";otherStyle.secondaryColor="FFFF9800";otherStyle.highlightColor="FF6B6B6B";otherStyle.mutedColor="333333";
                        DefaultDrawer other = new DefaultDrawer();other.widgetId="Other_1";
                        secondPage.add(HomeItem.othersItem(other,otherStyle,otherCell, false));
                        
                        GridPosition factsCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 1, 2, 1);
                        WidgetStyle factsStyle = new WidgetStyle();factsStyle.backgroundType="ID_BACKGROUND_COLOR";factsStyle.backgroundColor="ffffff";factsStyle.backgroundGradient=1;factsStyle.backgroundImage="download/image.jpg";factsStyle.primaryColor="FF000000";factsStyle.secondaryColor="FF6B6B6B";factsStyle.highlightColor="FFFF9800";factsStyle.mutedColor="333333";
                        FactsWidget facts = new FactsWidget();facts.widgetId="Facts_2";
                        secondPage.add(HomeItem.factsItem(facts,factsStyle,factsCell, false));
                        
                    }
                }else {
                    GridPosition appCell1 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                    PathInfo app1 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appCell1, app1.ext, secondPage);
                    
                    GridPosition appCell2 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                    PathInfo app2 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appCell2, app2.ext, secondPage);
                    
                    GridPosition appCell3 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                    PathInfo app3 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appCell3, app3.ext, secondPage);
                    
                    GridPosition appCell4 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                    PathInfo app4 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appCell4, app4.ext, secondPage);
                    
                    // Apps 5 and 6 go into row 2 and apps 7 and 8 into row 1, so the nextItem()
                    // call order differs from row order here.
                    GridPosition appCell5 = HomeScreenBuilder.createDesktopCell(0, 2, 1);
                    PathInfo app5 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appCell5, app5.ext, secondPage);
                    
                    GridPosition appCell6 = HomeScreenBuilder.createDesktopCell(1, 2, 1);
                    PathInfo app6 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appCell6, app6.ext, secondPage);
                    
                    GridPosition appCell7 = HomeScreenBuilder.createDesktopCell(0, 1, 1);
                    PathInfo app7 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appCell7, app7.ext, secondPage);
                    
                    GridPosition appCell8 = HomeScreenBuilder.createDesktopCell(1, 1, 1);
                    PathInfo app8 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(app8, HomeScreenBuilder.toAppInfo(app8), appCell8, app8.ext, secondPage);
                    
                    // With the apps in row -1, this page covers columns 0 to 3 of rows 0 to 6
                    // exactly once. Row 0 holds the Google widget. Rows 1 and 2 hold apps 7, 8, 5
                    // and 6 beside the inspiration widget. Rows 3 and 4 hold personalise. Rows 5
                    // and 6 hold the other widget and quotes.
                    GridPosition personaliseCell = HomeScreenBuilder.createSizedDesktopItem(0, 3, 4, 2, 1);
                    WidgetStyle personaliseStyle = new WidgetStyle();personaliseStyle.backgroundType="ID_BACKGROUND_COLOR";personaliseStyle.backgroundColor="ffffff";personaliseStyle.backgroundGradient=1;personaliseStyle.backgroundImage="download/image.jpg";personaliseStyle.primaryColor="EF807C7C";personaliseStyle.secondaryColor="EF807C7C";personaliseStyle.highlightColor="FFFF9800";personaliseStyle.mutedColor="333333";
                    PersonaliseWidget personalise = new PersonaliseWidget();personalise.widgetId="Personalise_11";
                    secondPage.add(HomeItem.personaliseItem(personalise,personaliseStyle,personaliseCell, false));
                    
                    GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 1, 1);
                    WidgetStyle googleStyle = new WidgetStyle();googleStyle.backgroundType="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="ffffff";googleStyle.backgroundGradient=1;googleStyle.backgroundImage="download/image.jpg";googleStyle.primaryColor="000000";googleStyle.secondaryColor="EF5C5A5A";googleStyle.highlightColor="FFFF9800";googleStyle.mutedColor="333333";
                    GoogleWidget google = new GoogleWidget();google.widgetId="Google_1";
                    secondPage.add(HomeItem.googleItem(google,googleStyle,googleCell, false));
                    
                    GridPosition inspirationCell = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 2, 1);
                    WidgetStyle inspirationStyle = new WidgetStyle();inspirationStyle.backgroundType="ID_BACKGROUND_COLOR";inspirationStyle.backgroundColor="ffffff";inspirationStyle.backgroundGradient=1;inspirationStyle.backgroundImage="download/image.jpg";inspirationStyle.primaryColor="000000";inspirationStyle.secondaryColor="6b6b6b";inspirationStyle.highlightColor="FFFF9800";inspirationStyle.mutedColor="333333";
                    DefaultSettingsPage inspiration = new DefaultSettingsPage();inspiration.widgetId="Inspiration_5";
                    secondPage.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationCell, false));
                    
                    GridPosition quotesCell = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 2, 1);
                    WidgetStyle quotesStyle = new WidgetStyle();quotesStyle.backgroundType="ID_BACKGROUND_COLOR";quotesStyle.backgroundColor="ffffff";quotesStyle.backgroundGradient=1;quotesStyle.backgroundImage="download/image.jpg";quotesStyle.primaryColor="000000";quotesStyle.secondaryColor="6b6b6b";quotesStyle.highlightColor="FFFF9800";quotesStyle.mutedColor="333333";
                    DefaultTheme quotes = new DefaultTheme();quotes.widgetId="UserQuotes_3";
                    secondPage.add(HomeItem.userQuotesItem(quotes,quotesStyle,quotesCell, false));
                    
                    GridPosition otherCell = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 2, 1);
                    WidgetStyle otherStyle = new WidgetStyle();otherStyle.backgroundType="ID_BACKGROUND_COLOR";otherStyle.backgroundColor="ffffff";otherStyle.backgroundGradient=1;otherStyle.backgroundImage="download/image.jpg";otherStyle.primaryColor="EF5C5A5A";otherStyle.secondaryColor="FFFF9800";otherStyle.highlightColor="FFFF9800";otherStyle.mutedColor="333333";
                    DefaultDrawer other = new DefaultDrawer();other.widgetId="Other_1";
                    secondPage.add(HomeItem.othersItem(other,otherStyle,otherCell, false));
                    
                }
                // The second page is appended once the chosen layout branch has filled it, and
                // pages is returned as built.
                pages.add(secondPage);
                return pages;
            }
        }
    }


    // Variant 1: both desktop pages.
    /**
     * Default home-screen preset. All placement goes through HomeScreenBuilder's static cell factories
     * and the inherited nextItem() and getFirstFolder(). The class declares no fields, so it holds
     * layout data only.
     */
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
        LiteQuoteWidget ai;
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
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "cc0000";
                widgetStyle.mutedColor = "null";
                weatherWidget = new WeatherWidget();
                // styleName is a plain string, and nothing in this method checks it against the
                // styles a widget knows. A misspelt name compiles and is passed on unchanged.
                weatherWidget.widgetId = "Weather_15";
                page.add(HomeItem.weatherItem(weatherWidget, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF5A5B60";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.highlightColor = "FFF7F8FC";
                widgetStyle.mutedColor = "null";
                inspiration = new DefaultSettingsPage();
                inspiration.widgetId = "Inspiration_8";
                page.add(HomeItem.inspirationItem(inspiration, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FF292A2E";
                widgetStyle.mutedColor = "null";
                extraWidget = new ExtraWidget();
                extraWidget.widgetId = "AnalogClock_5";
                page.add(HomeItem.analogClockItem(extraWidget, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                panelDel = new PanelDelegate();
                panelDel.widgetId = "Calender_23";
                page.add(HomeItem.calendarItem(panelDel, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                // Under the same reading, B3292A2E is 292A2E at alpha 0xB3, which is 179 of 255,
                // about 70% opaque. The other colours in this style are fully opaque.
                widgetStyle.secondaryColor = "B3292A2E";
                widgetStyle.highlightColor = "FF292A2E";
                widgetStyle.mutedColor = "null";
                defaultTileView = new DefaultTileView();
                defaultTileView.widgetId = "Battery_8";
                page.add(HomeItem.batteryItem(defaultTileView, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF5A5B60";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.highlightColor = "FFF7F8FC";
                widgetStyle.mutedColor = "null";
                digitalClock = new PlaceholderPage();
                digitalClock.widgetId = "DigitalClock_7";
                page.add(HomeItem.digitalClockItem(digitalClock, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 5, 3, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                google = new GoogleWidget();
                google.widgetId = "Google_11";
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
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                extraWidget = new ExtraWidget();
                extraWidget.widgetId = "AnalogClock_5";
                page.add(HomeItem.analogClockItem(extraWidget, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "cc0000";
                widgetStyle.mutedColor = "null";
                weatherWidget = new WeatherWidget();
                weatherWidget.widgetId = "Weather_15";
                page.add(HomeItem.weatherItem(weatherWidget, widgetStyle, deskCell, false));
                // The app container (2, 3, 2, 1) takes only row 3 of columns 2–3, which keeps row
                // 2 free for the two icons placed earlier.
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.highlightColor = "FFF7F8FC";
                widgetStyle.mutedColor = "null";
                shimAdapter = new ShimAdapter();
                shimAdapter.widgetId = "App_Container_1";
                page.add(HomeItem.appContainerItem(shimAdapter, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                inspiration = new DefaultSettingsPage();
                inspiration.widgetId = "Inspiration_8";
                page.add(HomeItem.inspirationItem(inspiration, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                defaultTileView = new DefaultTileView();
                defaultTileView.widgetId = "Battery_15";
                page.add(HomeItem.batteryItem(defaultTileView, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "d9d9d9";
                widgetStyle.secondaryColor = "FF292A2E";
                widgetStyle.highlightColor = "FF292A2E";
                widgetStyle.mutedColor = "null";
                personalise = new PersonaliseWidget();
                personalise.widgetId = "Personalise_11";
                page.add(HomeItem.personaliseItem(personalise, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF5A5B60";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.highlightColor = "FF292A2E";
                widgetStyle.mutedColor = "null";
                digitalClock = new PlaceholderPage();
                digitalClock.widgetId = "DigitalClock_7";
                page.add(HomeItem.digitalClockItem(digitalClock, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 1, 0);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                google = new GoogleWidget();
                google.widgetId = "Google_7";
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
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "FF5A5B60";
            widgetStyle.mutedColor = "null";
            extraWidget = new ExtraWidget();
            extraWidget.widgetId = "AnalogClock_5";
            page.add(HomeItem.analogClockItem(extraWidget, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.highlightColor = "cc0000";
            widgetStyle.mutedColor = "null";
            weatherWidget = new WeatherWidget();
            weatherWidget.widgetId = "Weather_15";
            page.add(HomeItem.weatherItem(weatherWidget, widgetStyle, deskCell, false));
            // The app container at (0, 3, 2, 1) sits between the row-2 icons and the battery at
            // (0, 4, 2, 2). Widening it to two rows would collide with the battery.
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.highlightColor = "FFF7F8FC";
            widgetStyle.mutedColor = "null";
            shimAdapter = new ShimAdapter();
            shimAdapter.widgetId = "App_Container_1";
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
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.highlightColor = "FF5A5B60";
            widgetStyle.mutedColor = "null";
            defaultTileView = new DefaultTileView();
            defaultTileView.widgetId = "Battery_8";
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
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF292A2E";
            widgetStyle.highlightColor = "FF292A2E";
            widgetStyle.mutedColor = "null";
            panelDel = new PanelDelegate();
            panelDel.widgetId = "Calender_23";
            page.add(HomeItem.calendarItem(panelDel, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 1, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "FF5A5B60";
            widgetStyle.mutedColor = "null";
            personalise = new PersonaliseWidget();
            personalise.widgetId = "Personalise_11";
            page.add(HomeItem.personaliseItem(personalise, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 6, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "FFF7F8FC";
            widgetStyle.mutedColor = "null";
            digitalClock = new PlaceholderPage();
            digitalClock.widgetId = "DigitalClock_7";
            page.add(HomeItem.digitalClockItem(digitalClock, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 0);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "FF5A5B60";
            widgetStyle.mutedColor = "null";
            inspiration = new DefaultSettingsPage();
            inspiration.widgetId = "Inspiration_8";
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
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FFF7F8FC";
                widgetStyle.mutedColor = "null";
                ai = new LiteQuoteWidget();
                ai.widgetId = "Ai_7";
                page.add(HomeItem.aiItem(ai, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                // 665A5B60 is 5A5B60 at alpha 0x66, which is 102 of 255, about 40% opaque.
                widgetStyle.secondaryColor = "665A5B60";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "666666";
                music = new MultiPhotoSelectListener();
                music.widgetId = "Music_5";
                page.add(HomeItem.musicPlayerItem(music, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                facts = new FactsWidget();
                facts.widgetId = "Facts_2";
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
                deskCell = HomeScreenBuilder.createDesktopSlot(5, 2, 1);
                spec = new ColorSpec();
                spec.bgType = 1;
                spec.shapeColor = "FF5A5B60";
                // getFirstFolder() is read twice, once for the folder's items and once for its
                // ext. Both reads must refer to the same folder.
                page.add(HomeItem.folder4x4Item(new SpacerWidget(), deskCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec, getFirstFolder().ext));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF292A2E";
                widgetStyle.highlightColor = "FF292A2E";
                widgetStyle.mutedColor = "null";
                personalise = new PersonaliseWidget();
                personalise.widgetId = "Personalise_11";
                page.add(HomeItem.personaliseItem(personalise, widgetStyle, deskCell, false));
                // Device info here is one column wide and fills column 3, the gap between AI and
                // music. It is appended last even though its cell is in row 0.
                deskCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.highlightColor = "cc0000";
                widgetStyle.mutedColor = "null";
                widgetBase = new WidgetBase();
                widgetBase.widgetId = "DeviceInfo_2";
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
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FFF7F8FC";
                widgetStyle.highlightColor = "FFF7F8FC";
                widgetStyle.mutedColor = "666666";
                music = new MultiPhotoSelectListener();
                music.widgetId = "Music_3";
                page.add(HomeItem.musicPlayerItem(music, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "444444";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "null";
                panelDel = new PanelDelegate();
                panelDel.widgetId = "Calender_23";
                page.add(HomeItem.calendarItem(panelDel, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createDesktopSlot(4, 2, 1);
                spec = new ColorSpec();
                spec.bgType = 1;
                spec.shapeColor = "FF5A5B60";
                page.add(HomeItem.folder4x4Item(new SpacerWidget(), deskCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec, getFirstFolder().ext));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FF292A2E";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FF292A2E";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FFF7F8FC";
                widgetStyle.mutedColor = "null";
                google = new GoogleWidget();
                google.widgetId = "Google_1";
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
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF5A5B60";
                widgetStyle.highlightColor = "FFF7F8FC";
                widgetStyle.mutedColor = "null";
                themeDialog = new ThemeDialog();
                themeDialog.widgetId = "Compass_1";
                page.add(HomeItem.compassItem(themeDialog, widgetStyle, deskCell, false));
                deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 1);
                widgetStyle = new WidgetStyle();
                widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle.backgroundColor = "FFF7F8FC";
                widgetStyle.backgroundGradient = 1;
                widgetStyle.backgroundImage = "download/image.jpg";
                widgetStyle.primaryColor = "FFF7F8FC";
                widgetStyle.secondaryColor = "FF292A2E";
                widgetStyle.highlightColor = "FF5A5B60";
                widgetStyle.mutedColor = "888888";
                quickSetting = new EmptyOverlayItem();
                quickSetting.widgetId = "QuickSetting_34";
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
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "cc0000";
            widgetStyle.mutedColor = "null";
            widgetBase = new WidgetBase();
            widgetBase.widgetId = "DeviceInfo_1";
            page.add(HomeItem.deviceInfoItem(widgetBase, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "d9d9d9";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "cc0000";
            widgetStyle.mutedColor = "null";
            google = new GoogleWidget();
            google.widgetId = "Google_16";
            page.add(HomeItem.googleItem(google, widgetStyle, deskCell, false));
            // The folder starts at column 2, row 4 and takes the 2x2 block beside music. The game
            // above ends at row 3, and the shortcuts start at row 6.
            deskCell = HomeScreenBuilder.createDesktopSlot(2, 4, 1);
            spec = new ColorSpec();
            spec.bgType = 1;
            spec.shapeColor = "FF5A5B60";
            page.add(HomeItem.folder4x4Item(new SpacerWidget(), deskCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), spec, getFirstFolder().ext));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF5A5B60";
            widgetStyle.secondaryColor = "FF292A2E";
            widgetStyle.highlightColor = "FF292A2E";
            widgetStyle.mutedColor = "666666";
            music = new MultiPhotoSelectListener();
            music.widgetId = "Music_3";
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
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "FF5A5B60";
            widgetStyle.mutedColor = "888888";
            quickSetting = new EmptyOverlayItem();
            quickSetting.widgetId = "QuickSetting_33";
            page.add(HomeItem.quickSettingsItem(quickSetting, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 7, 2, 1, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FF292A2E";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FFF7F8FC";
            widgetStyle.secondaryColor = "FFF7F8FC";
            widgetStyle.highlightColor = "cc0000";
            widgetStyle.mutedColor = "null";
            quickSetting = new EmptyOverlayItem();
            quickSetting.widgetId = "QuickSetting_23";
            page.add(HomeItem.quickSettingsItem(quickSetting, widgetStyle, deskCell, false));
            deskCell = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            widgetStyle = new WidgetStyle();
            widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
            widgetStyle.backgroundColor = "FFF7F8FC";
            widgetStyle.backgroundGradient = 1;
            widgetStyle.backgroundImage = "download/image.jpg";
            widgetStyle.primaryColor = "FF292A2E";
            widgetStyle.secondaryColor = "FF5A5B60";
            widgetStyle.highlightColor = "FF5A5B60";
            widgetStyle.mutedColor = "null";
            game = new RockPaperScissorsWidget();
            game.widgetId = "RockPaperScissors";
            page.add(HomeItem.gameItem(game, widgetStyle, deskCell, false));
        }
        // Page 1 is added last, so outer always ends up with exactly two entries, in page order.
        outer.add(page);
        return outer;
    }


    // Variant 2: both desktop pages.
    /**
     * One home-screen preset built on HomeScreenBuilder. buildItemList lays out two pages in one of
     * three shapes: large and squarish, large otherwise, and small. The choice comes from
     * LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish(). Widget and icon colors are
     * repeated literals in every style block, so a palette change means editing each block by hand.
     */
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
                GridPosition meditationSpec = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                WidgetStyle meditation = new WidgetStyle();
                meditation.backgroundType = "ID_BACKGROUND_COLOR";
                meditation.backgroundColor = "FFE7DBEF";
                meditation.backgroundGradient = 1;
                meditation.backgroundImage = "download/image.jpg";
                meditation.primaryColor = "FFE7DBEF";
                meditation.secondaryColor = "FFA56ABD";
                meditation.highlightColor = "FF49225B";
                // tertiaryColor is the four-character string "null", not the null reference. The
                // shortcut configs use the real null for their gradients. Anything that reads
                // these fields sees two different values, so keep the form already used by the
                // entry being edited.
                meditation.mutedColor = "null";
                MultiPhotoSelectListener meditationInfo = new MultiPhotoSelectListener();
                // Info classes are paired with factories the same way on both pages. Music widgets
                // get a MultiPhotoSelectListener, calendars a PanelDelegate, clocks an
                // ExtraWidget, batteries a DefaultTileView and quick settings an EmptyOverlayItem.
                // A new widget block should reuse the pair from an existing block of the same
                // kind.
                meditationInfo.widgetId = "Music_8";
                firstPage.add(HomeItem.musicPlayerItem(meditationInfo, meditation, meditationSpec, false));

                GridPosition eventSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 0);
                WidgetStyle event = new WidgetStyle();
                event.backgroundType = "ID_BACKGROUND_COLOR";
                event.backgroundColor = "FF6E3482";
                event.backgroundGradient = 1;
                event.backgroundImage = "download/image.jpg";
                event.primaryColor = "FFF5EBFA";
                event.secondaryColor = "FF49225B";
                event.highlightColor = "FFE7DBEF";
                event.mutedColor = "null";
                PanelDelegate eventInfo = new PanelDelegate();
                // The style id is spelled "Calender_7" in all three calendar blocks. It is a plain
                // string, so any change has to be made identically in each.
                eventInfo.widgetId = "Calender_7";
                firstPage.add(HomeItem.calendarItem(eventInfo, event, eventSpec, false));

                // The local names in many blocks do not match what is built. This block adds the
                // AnalogClock_26 clock through createClockWidgetWithWindow. Locate a widget by its
                // factory and styleId, not by the variable names.
                GridPosition trophySpec = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle trophy = new WidgetStyle();
                trophy.backgroundType = "ID_BACKGROUND_COLOR";
                trophy.backgroundColor = "FFA56ABD";
                trophy.backgroundGradient = 1;
                trophy.backgroundImage = "download/image.jpg";
                trophy.primaryColor = "FF6E3482";
                trophy.secondaryColor = "FFE7DBEF";
                trophy.highlightColor = "FF49225B";
                // On the first page only this clock and its small-screen copy set a tertiary color
                // other than "null", and both use "666666".
                trophy.mutedColor = "666666";
                ExtraWidget trophyInfo = new ExtraWidget();
                trophyInfo.widgetId = "AnalogClock_26";
                firstPage.add(HomeItem.analogClockItem(trophyInfo, trophy, trophySpec, false));

                GridPosition batterySpec = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
                WidgetStyle battery = new WidgetStyle();
                battery.backgroundType = "ID_BACKGROUND_COLOR";
                battery.backgroundColor = "FFF5EBFA";
                battery.backgroundGradient = 1;
                battery.backgroundImage = "download/image.jpg";
                battery.primaryColor = "FFA56ABD";
                battery.secondaryColor = "FFF5EBFA";
                battery.highlightColor = "FF49225B";
                battery.mutedColor = "null";
                DefaultTileView batteryInfo = new DefaultTileView();
                batteryInfo.widgetId = "Battery_1";
                firstPage.add(HomeItem.batteryItem(batteryInfo, battery, batterySpec, false));

                // This search widget is 8 wide and 1 high on row 6, so it spans the full squarish
                // grid below the widget block. Rows 4 and 5 hold no sized item in this branch.
                GridPosition googleSpec = HomeScreenBuilder.createSizedDesktopItem(0, 6, 8, 1, 0);
                WidgetStyle google = new WidgetStyle();
                google.backgroundType = "ID_BACKGROUND_COLOR";
                google.backgroundColor = "FF49225B";
                google.backgroundGradient = 1;
                google.backgroundImage = "download/image.jpg";
                google.primaryColor = "FF6E3482";
                google.secondaryColor = "FFF5EBFA";
                google.highlightColor = "FFA56ABD";
                google.mutedColor = "null";
                GoogleWidget googleInfo = new GoogleWidget();
                googleInfo.widgetId = "Google_3";
                firstPage.add(HomeItem.googleItem(googleInfo, google, googleSpec, false));

                GridPosition appContainerSpec = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 1, 0);
                WidgetStyle appContainer = new WidgetStyle();
                appContainer.backgroundType = "ID_BACKGROUND_COLOR";
                appContainer.backgroundColor = "FF49225B";
                appContainer.backgroundGradient = 1;
                appContainer.backgroundImage = "download/image.jpg";
                appContainer.primaryColor = "FFE7DBEF";
                appContainer.secondaryColor = "444444";
                appContainer.highlightColor = "cc0000";
                appContainer.mutedColor = "null";
                ShimAdapter shimAdapterCell = new ShimAdapter();
                shimAdapterCell.widgetId = "App_Container_1";
                firstPage.add(HomeItem.appContainerItem(shimAdapterCell, appContainer, appContainerSpec, false));

                GridPosition gameSpec = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle game = new WidgetStyle();
                game.backgroundType = "ID_BACKGROUND_COLOR";
                game.backgroundColor = "FFE7DBEF";
                game.backgroundGradient = 1;
                game.backgroundImage = "download/image.jpg";
                game.primaryColor = "FF6E3482";
                game.secondaryColor = "FF6E3482";
                game.highlightColor = "FFE7DBEF";
                game.mutedColor = "null";
                RockPaperScissorsWidget gameInfo = new RockPaperScissorsWidget();
                gameInfo.widgetId = "RockPaperScissors";
                firstPage.add(HomeItem.gameItem(gameInfo, game, gameSpec, false));

                GridPosition quickSettingsSpec = HomeScreenBuilder.createSizedDesktopItem(4, 3, 2, 1, 0);
                WidgetStyle quickSettings = new WidgetStyle();
                quickSettings.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings.backgroundColor = "FF6E3482";
                quickSettings.backgroundGradient = 1;
                quickSettings.backgroundImage = "download/image.jpg";
                quickSettings.primaryColor = "FFE7DBEF";
                quickSettings.secondaryColor = "444444";
                quickSettings.highlightColor = "cc0000";
                quickSettings.mutedColor = "null";
                EmptyOverlayItem quickSettingsInfo = new EmptyOverlayItem();
                quickSettingsInfo.widgetId = "QuickSetting_23";
                firstPage.add(HomeItem.quickSettingsItem(quickSettingsInfo, quickSettings, quickSettingsSpec, false));

                GridPosition photoSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle photo = new WidgetStyle();
                photo.backgroundType = "ID_BACKGROUND_COLOR";
                photo.backgroundColor = "1a1a1a";
                photo.backgroundGradient = 1;
                photo.backgroundImage = "download/image.jpg";
                photo.primaryColor = "d9d9d9";
                photo.secondaryColor = "444444";
                photo.highlightColor = "cc0000";
                photo.mutedColor = "null";
                PhotosWidget photosInfo = new PhotosWidget();
                photosInfo.widgetId = "Photos_1";
                firstPage.add(HomeItem.photosItem(photosInfo, photo, photoSpec, false));

                // The eight app cells share the second argument -2 and take first arguments 0
                // through 7, one for each column of the 8-wide grid. They take nextItem()
                // results in the order written. This page draws 8 items and the second page 4
                // more, 12 in all for this layout, so moving a block changes its place in that
                // sequence.
                GridPosition appRow0 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
                PathInfo app0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), appRow0, app0.ext, firstPage);

                GridPosition appRow1 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                PathInfo app1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), appRow1, app1.ext, firstPage);

                GridPosition appRow2 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                PathInfo app2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), appRow2, app2.ext, firstPage);

                GridPosition appRow3 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                PathInfo app3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), appRow3, app3.ext, firstPage);

                GridPosition appRow4 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                PathInfo app4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), appRow4, app4.ext, firstPage);

                GridPosition appRow5 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                PathInfo app5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), appRow5, app5.ext, firstPage);

                GridPosition appRow6 = HomeScreenBuilder.createDesktopCell(6, -2, 0);
                PathInfo app6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), appRow6, app6.ext, firstPage);

                GridPosition appRow7 = HomeScreenBuilder.createDesktopCell(7, -2, 0);
                PathInfo app7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), appRow7, app7.ext, firstPage);
            } else {
                // appendSpecWithCount receives firstPage together with 4, 5, 0, and its result is
                // the spec for the first dock app. Read as column and row, the seven app cells in
                // this branch fill columns 3 to 6 of rows 4 and 5 except (4, 5), the pair passed
                // here. That completes an 8-cell block beside the 3-wide Google_15 widget at
                // columns 0–2.
                GridPosition dockGrid0 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(6, 5, 0), firstPage, 4, 5, 0);
                PathInfo app0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), dockGrid0, app0.ext, firstPage);

                // These cells are not created left to right. The order is (6,5), (6,4), (5,4),
                // (4,4), (3,5), (3,4), (5,5), and each nextItem() call follows it, so
                // reordering the blocks moves items between cells. This branch draws 7 items here
                // and 10 on the second page, 17 in all.
                GridPosition dockGrid1 = HomeScreenBuilder.createDesktopCell(6, 4, 0);
                PathInfo app1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), dockGrid1, app1.ext, firstPage);

                GridPosition dockGrid2 = HomeScreenBuilder.createDesktopCell(5, 4, 0);
                PathInfo app2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), dockGrid2, app2.ext, firstPage);

                GridPosition dockGrid3 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
                PathInfo app3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), dockGrid3, app3.ext, firstPage);

                GridPosition dockGrid4 = HomeScreenBuilder.createDesktopCell(3, 5, 0);
                PathInfo app4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), dockGrid4, app4.ext, firstPage);

                GridPosition dockGrid5 = HomeScreenBuilder.createDesktopCell(3, 4, 0);
                PathInfo app5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), dockGrid5, app5.ext, firstPage);

                GridPosition dockGrid6 = HomeScreenBuilder.createDesktopCell(5, 5, 0);
                PathInfo app6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), dockGrid6, app6.ext, firstPage);

                // In this branch the grid is 7 columns wide, 0 to 6. Rows 0–1 hold the clock at 0,
                // the battery at 2 and this 3-wide calendar at 4. Rows 2–3 hold the weather at 0
                // and a 3-wide music widget at 4, which leaves columns 2 and 3 open.
                GridPosition weekreportSpec = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                WidgetStyle weekreport = new WidgetStyle();
                weekreport.backgroundType = "ID_BACKGROUND_COLOR";
                weekreport.backgroundColor = "FFA56ABD";
                weekreport.backgroundGradient = 1;
                weekreport.backgroundImage = "download/image.jpg";
                weekreport.primaryColor = "FF49225B";
                weekreport.secondaryColor = "FFE7DBEF";
                weekreport.highlightColor = "FF6E3482";
                weekreport.mutedColor = "null";
                PanelDelegate weekreportInfo = new PanelDelegate();
                weekreportInfo.widgetId = "Calender_7";
                firstPage.add(HomeItem.calendarItem(weekreportInfo, weekreport, weekreportSpec, false));

                GridPosition dailyreportSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle dailyreport = new WidgetStyle();
                dailyreport.backgroundType = "ID_BACKGROUND_COLOR";
                dailyreport.backgroundColor = "FF49225B";
                dailyreport.backgroundGradient = 1;
                dailyreport.backgroundImage = "download/image.jpg";
                dailyreport.primaryColor = "FFE7DBEF";
                dailyreport.secondaryColor = "FFA56ABD";
                dailyreport.highlightColor = "FF6E3482";
                dailyreport.mutedColor = "null";
                WeatherWidget dailyreportInfo = new WeatherWidget();
                dailyreportInfo.widgetId = "Weather_2";
                firstPage.add(HomeItem.weatherItem(dailyreportInfo, dailyreport, dailyreportSpec, false));

                GridPosition meditationSpec1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle meditation1 = new WidgetStyle();
                meditation1.backgroundType = "ID_BACKGROUND_COLOR";
                meditation1.backgroundColor = "FF6E3482";
                meditation1.backgroundGradient = 1;
                meditation1.backgroundImage = "download/image.jpg";
                meditation1.primaryColor = "FFE7DBEF";
                meditation1.secondaryColor = "FF49225B";
                meditation1.highlightColor = "FFA56ABD";
                meditation1.mutedColor = "null";
                ExtraWidget meditationInfo1 = new ExtraWidget();
                meditationInfo1.widgetId = "AnalogClock_5";
                firstPage.add(HomeItem.analogClockItem(meditationInfo1, meditation1, meditationSpec1, false));

                GridPosition aqiSpec = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle aqi = new WidgetStyle();
                aqi.backgroundType = "ID_BACKGROUND_COLOR";
                aqi.backgroundColor = "FFE7DBEF";
                aqi.backgroundGradient = 1;
                aqi.backgroundImage = "download/image.jpg";
                aqi.primaryColor = "FF49225B";
                aqi.secondaryColor = "FF6E3482";
                aqi.highlightColor = "FFA56ABD";
                aqi.mutedColor = "null";
                DefaultTileView aqiInfo = new DefaultTileView();
                aqiInfo.widgetId = "Battery_7";
                firstPage.add(HomeItem.batteryItem(aqiInfo, aqi, aqiSpec, false));

                GridPosition dailyGoalsSpec = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle dailyGoals = new WidgetStyle();
                dailyGoals.backgroundType = "ID_BACKGROUND_COLOR";
                dailyGoals.backgroundColor = "FFA56ABD";
                dailyGoals.backgroundGradient = 1;
                dailyGoals.backgroundImage = "download/image.jpg";
                dailyGoals.primaryColor = "FFE7DBEF";
                dailyGoals.secondaryColor = "FF49225B";
                dailyGoals.highlightColor = "FF6E3482";
                dailyGoals.mutedColor = "null";
                GoogleWidget dailyGoalsInfo = new GoogleWidget();
                dailyGoalsInfo.widgetId = "Google_15";
                firstPage.add(HomeItem.googleItem(dailyGoalsInfo, dailyGoals, dailyGoalsSpec, false));

                GridPosition neuralReportSpec = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 0);
                WidgetStyle neuralReport = new WidgetStyle();
                neuralReport.backgroundType = "ID_BACKGROUND_COLOR";
                neuralReport.backgroundColor = "FF6E3482";
                neuralReport.backgroundGradient = 1;
                neuralReport.backgroundImage = "download/image.jpg";
                neuralReport.primaryColor = "FF6E3482";
                neuralReport.secondaryColor = "FFE7DBEF";
                neuralReport.highlightColor = "FFE7DBEF";
                neuralReport.mutedColor = "null";
                MultiPhotoSelectListener neuralReportInfo = new MultiPhotoSelectListener();
                neuralReportInfo.widgetId = "Music_8";
                firstPage.add(HomeItem.musicPlayerItem(neuralReportInfo, neuralReport, neuralReportSpec, false));
            }
        } else {
            // On small screens the grid is 4 columns wide. This search widget sits on row -1,
            // above the items that fill rows 0 to 5. The calendar and clock take rows 0–1, the
            // battery and weather rows 2–3, and the dock icons and music widget rows 4–5.
            GridPosition googleSpec1 = HomeScreenBuilder.createSizedDesktopItem(0, -1, 4, 1, 0);
            WidgetStyle google1 = new WidgetStyle();
            google1.backgroundType = "ID_BACKGROUND_COLOR";
            google1.backgroundColor = "FF49225B";
            google1.backgroundGradient = 1;
            google1.backgroundImage = "download/image.jpg";
            google1.primaryColor = "FFF5EBFA";
            google1.secondaryColor = "FFA56ABD";
            google1.highlightColor = "FFA56ABD";
            google1.mutedColor = "null";
            GoogleWidget googleInfo1 = new GoogleWidget();
            googleInfo1.widgetId = "Google_3";
            firstPage.add(HomeItem.googleItem(googleInfo1, google1, googleSpec1, false));

            GridPosition batterySpec1 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle battery1 = new WidgetStyle();
            battery1.backgroundType = "ID_BACKGROUND_COLOR";
            battery1.backgroundColor = "FFF5EBFA";
            battery1.backgroundGradient = 1;
            battery1.backgroundImage = "download/image.jpg";
            battery1.primaryColor = "FFA56ABD";
            battery1.secondaryColor = "FFF5EBFA";
            battery1.highlightColor = "FF49225B";
            battery1.mutedColor = "null";
            DefaultTileView batteryInfo1 = new DefaultTileView();
            batteryInfo1.widgetId = "Battery_1";
            firstPage.add(HomeItem.batteryItem(batteryInfo1, battery1, batterySpec1, false));

            // Small-screen icons are built with createShortcut from a ShortcutConfig and added
            // with addTaskEntry. The large layouts use toAppInfo with addTaskEntryAtCenter and
            // carry no per-icon style. Every fill type here is a *_COLOR value with its matching
            // gradient left null. Only bgColor, primaryColor and secondaryColor differ between
            // icons. Those colors have six hex digits, while labelColor has eight.
            GridPosition dockIcon0 = HomeScreenBuilder.createDesktopCell(0, 4, 0);
            // The icons take nextItem() results in the order (0,4), (1,5), (1,4). That is 3
            // items on this page and 2 on the second, 5 in all for small screens.
            PathInfo dockIconApp0 = nextItem();
            ThemeConfig dockConfig0 = new ThemeConfig();
            dockConfig0.columns = 2;
            dockConfig0.label = "ICON_PACK_STUDIO";
            dockConfig0.rows = 0;
            dockConfig0.padding = 0;
            dockConfig0.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            dockConfig0.fontPath = "A56ABD";
            dockConfig0.fontNames = null;
            dockConfig0.iconPath = "null";
            dockConfig0.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            dockConfig0.wallpaper = "E7DBEF";
            dockConfig0.wallpapers = null;
            dockConfig0.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
            dockConfig0.summary = "F5EBFA";
            dockConfig0.choices = null;
            dockConfig0.selected = 40;
            dockConfig0.version = 1;
            dockConfig0.value = "BF121212";
            dockConfig0.values = null;
            dockConfig0.key = "null";
            DrawHelper.addTaskEntry(dockIconApp0, HomeScreenBuilder.createShortcut(dockIconApp0, dockConfig0), dockIcon0, dockIconApp0.ext, firstPage);

            GridPosition dockIcon1 = HomeScreenBuilder.createDesktopCell(1, 5, 0);
            PathInfo dockIconApp1 = nextItem();
            ThemeConfig dockConfig1 = new ThemeConfig();
            dockConfig1.columns = 2;
            dockConfig1.label = "ICON_PACK_STUDIO";
            dockConfig1.rows = 0;
            dockConfig1.padding = 0;
            dockConfig1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            dockConfig1.fontPath = "F5EBFA";
            dockConfig1.fontNames = null;
            dockConfig1.iconPath = "null";
            dockConfig1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            dockConfig1.wallpaper = "49225B";
            dockConfig1.wallpapers = null;
            dockConfig1.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
            dockConfig1.summary = "49225B";
            dockConfig1.choices = null;
            dockConfig1.selected = 40;
            dockConfig1.version = 1;
            dockConfig1.value = "BF121212";
            dockConfig1.values = null;
            dockConfig1.key = "null";
            DrawHelper.addTaskEntry(dockIconApp1, HomeScreenBuilder.createShortcut(dockIconApp1, dockConfig1), dockIcon1, dockIconApp1.ext, firstPage);

            GridPosition dockIcon2 = HomeScreenBuilder.createDesktopCell(1, 4, 0);
            PathInfo dockIconApp2 = nextItem();
            ThemeConfig dockConfig2 = new ThemeConfig();
            dockConfig2.columns = 2;
            dockConfig2.label = "ICON_PACK_STUDIO";
            dockConfig2.rows = 0;
            dockConfig2.padding = 0;
            dockConfig2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            dockConfig2.fontPath = "49225B";
            dockConfig2.fontNames = null;
            dockConfig2.iconPath = "null";
            dockConfig2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            dockConfig2.wallpaper = "E7DBEF";
            dockConfig2.wallpapers = null;
            dockConfig2.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
            dockConfig2.summary = "F5EBFA";
            dockConfig2.choices = null;
            dockConfig2.selected = 40;
            dockConfig2.version = 1;
            dockConfig2.value = "BF121212";
            dockConfig2.values = null;
            dockConfig2.key = "null";
            DrawHelper.addTaskEntry(dockIconApp2, HomeScreenBuilder.createShortcut(dockIconApp2, dockConfig2), dockIcon2, dockIconApp2.ext, firstPage);

            GridPosition clockSpec = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle clock = new WidgetStyle();
            clock.backgroundType = "ID_BACKGROUND_COLOR";
            clock.backgroundColor = "FFA56ABD";
            clock.backgroundGradient = 1;
            clock.backgroundImage = "download/image.jpg";
            clock.primaryColor = "FF6E3482";
            clock.secondaryColor = "FFE7DBEF";
            clock.highlightColor = "FF49225B";
            clock.mutedColor = "666666";
            ExtraWidget clockInfo = new ExtraWidget();
            clockInfo.widgetId = "AnalogClock_26";
            firstPage.add(HomeItem.analogClockItem(clockInfo, clock, clockSpec, false));

            GridPosition calendarSpec1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle calendar1 = new WidgetStyle();
            calendar1.backgroundType = "ID_BACKGROUND_COLOR";
            calendar1.backgroundColor = "FF6E3482";
            calendar1.backgroundGradient = 1;
            calendar1.backgroundImage = "download/image.jpg";
            calendar1.primaryColor = "FFF5EBFA";
            calendar1.secondaryColor = "FF49225B";
            calendar1.highlightColor = "FFE7DBEF";
            calendar1.mutedColor = "null";
            PanelDelegate calendarInfo1 = new PanelDelegate();
            calendarInfo1.widgetId = "Calender_7";
            firstPage.add(HomeItem.calendarItem(calendarInfo1, calendar1, calendarSpec1, false));

            GridPosition weatherSpec = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle weather = new WidgetStyle();
            weather.backgroundType = "ID_BACKGROUND_COLOR";
            weather.backgroundColor = "FF49225B";
            weather.backgroundGradient = 1;
            weather.backgroundImage = "download/image.jpg";
            weather.primaryColor = "FFE7DBEF";
            weather.secondaryColor = "FFA56ABD";
            weather.highlightColor = "FFE7DBEF";
            weather.mutedColor = "null";
            WeatherWidget weatherInfo = new WeatherWidget();
            weatherInfo.widgetId = "Weather_10";
            firstPage.add(HomeItem.weatherItem(weatherInfo, weather, weatherSpec, false));

            GridPosition freeChargeSpec = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle freeCharge = new WidgetStyle();
            freeCharge.backgroundType = "ID_BACKGROUND_COLOR";
            freeCharge.backgroundColor = "FFE7DBEF";
            freeCharge.backgroundGradient = 1;
            freeCharge.backgroundImage = "download/image.jpg";
            freeCharge.primaryColor = "FFE7DBEF";
            freeCharge.secondaryColor = "FFA56ABD";
            freeCharge.highlightColor = "FF49225B";
            freeCharge.mutedColor = "null";
            MultiPhotoSelectListener audioNow0 = new MultiPhotoSelectListener();
            audioNow0.widgetId = "Music_8";
            firstPage.add(HomeItem.musicPlayerItem(audioNow0, freeCharge, freeChargeSpec, false));

            // (0, 5) is the one cell of the 2×2 block at columns 0–1, rows 4–5 that the icons at
            // (0, 4), (1, 4) and (1, 5) leave open. It is the only cell on this page filled
            // without a nextItem() call.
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
                GridPosition spec1 = HomeScreenBuilder.createDesktopSlot(0, 5, 1);
                ColorSpec colorSpec = new ColorSpec();
                colorSpec.bgType = 1;
                colorSpec.shapeColor = "82F5EBFA";
                secondPage.add(HomeItem.folderCircleItem(new CircleLayout(), spec1, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec, getFirstFolder().ext));

                // This is the Compass_2 widget, whatever the variable name says. It covers columns
                // 6–7 of rows 5–6, level with the folder slot at (0, 5). The sized items below
                // fill columns 0–7 of rows 0–3. Rows 0–1 hold the Other_3 widget, the 4-wide
                // inspiration widget and device info. Rows 2–3 hold QuickSetting_34 at 0,
                // QuickSetting_7 at 2, QuickSetting_9 at 4 and facts at 6.
                GridPosition musicSpec = HomeScreenBuilder.createSizedDesktopItem(6, 5, 2, 2, 1);
                WidgetStyle music = new WidgetStyle();
                music.backgroundType = "ID_BACKGROUND_COLOR";
                music.backgroundColor = "FF6E3482";
                music.backgroundGradient = 1;
                music.backgroundImage = "download/image.jpg";
                music.primaryColor = "FFA56ABD";
                music.secondaryColor = "444444";
                music.highlightColor = "FFF5EBFA";
                music.mutedColor = "null";
                ThemeDialog musicInfo = new ThemeDialog();
                musicInfo.widgetId = "Compass_2";
                secondPage.add(HomeItem.compassItem(musicInfo, music, musicSpec, false));

                GridPosition smsSpec = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
                WidgetStyle sms = new WidgetStyle();
                sms.backgroundType = "ID_BACKGROUND_COLOR";
                sms.backgroundColor = "FFA56ABD";
                sms.backgroundGradient = 1;
                sms.backgroundImage = "download/image.jpg";
                sms.primaryColor = "d9d9d9";
                sms.secondaryColor = "444444";
                sms.highlightColor = "FF49225B";
                sms.mutedColor = "null";
                WidgetBase smsInfo = new WidgetBase();
                smsInfo.widgetId = "DeviceInfo_3";
                secondPage.add(HomeItem.deviceInfoItem(smsInfo, sms, smsSpec, false));

                GridPosition callBlockSpec = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 1);
                WidgetStyle callBlock = new WidgetStyle();
                callBlock.backgroundType = "ID_BACKGROUND_COLOR";
                callBlock.backgroundColor = "FF49225B";
                callBlock.backgroundGradient = 1;
                callBlock.backgroundImage = "download/image.jpg";
                callBlock.primaryColor = "d9d9d9";
                callBlock.secondaryColor = "6b696c";
                callBlock.highlightColor = "FFA56ABD";
                callBlock.mutedColor = "null";
                FactsWidget callBlockInfo = new FactsWidget();
                callBlockInfo.widgetId = "Facts_2";
                secondPage.add(HomeItem.factsItem(callBlockInfo, callBlock, callBlockSpec, false));

                GridPosition inspirationSpec = HomeScreenBuilder.createSizedDesktopItem(2, 0, 4, 2, 1);
                WidgetStyle inspiration = new WidgetStyle();
                inspiration.backgroundType = "ID_BACKGROUND_COLOR";
                inspiration.backgroundColor = "FF6E3482";
                inspiration.backgroundGradient = 1;
                inspiration.backgroundImage = "download/image.jpg";
                inspiration.primaryColor = "FFF5EBFA";
                inspiration.secondaryColor = "444444";
                inspiration.highlightColor = "FF49225B";
                inspiration.mutedColor = "null";
                DefaultSettingsPage inspirationInfo = new DefaultSettingsPage();
                inspirationInfo.widgetId = "Inspiration_40";
                secondPage.add(HomeItem.inspirationItem(inspirationInfo, inspiration, inspirationSpec, false));

                GridPosition othersSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle others = new WidgetStyle();
                others.backgroundType = "ID_BACKGROUND_COLOR";
                others.backgroundColor = "FF49225B";
                others.backgroundGradient = 1;
                others.backgroundImage = "download/image.jpg";
                others.primaryColor = "FFF5EBFA";
                others.secondaryColor = "FFF5EBFA";
                others.highlightColor = "FF6E3482";
                others.mutedColor = "null";
                DefaultDrawer othersInfo = new DefaultDrawer();
                othersInfo.widgetId = "Other_3";
                secondPage.add(HomeItem.othersItem(othersInfo, others, othersSpec, false));

                GridPosition quickSettingsSpec1 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle quickSettings1 = new WidgetStyle();
                quickSettings1.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings1.backgroundColor = "FF6E3482";
                quickSettings1.backgroundGradient = 1;
                quickSettings1.backgroundImage = "download/image.jpg";
                quickSettings1.primaryColor = "d9d9d9";
                quickSettings1.secondaryColor = "444444";
                quickSettings1.highlightColor = "cc0000";
                quickSettings1.mutedColor = "null";
                EmptyOverlayItem quickSettingsInfo1 = new EmptyOverlayItem();
                quickSettingsInfo1.widgetId = "QuickSetting_7";
                secondPage.add(HomeItem.quickSettingsItem(quickSettingsInfo1, quickSettings1, quickSettingsSpec1, false));

                GridPosition quickSettingsSpec2 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
                WidgetStyle quickSettings2 = new WidgetStyle();
                quickSettings2.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings2.backgroundColor = "FFF5EBFA";
                quickSettings2.backgroundGradient = 1;
                quickSettings2.backgroundImage = "download/image.jpg";
                quickSettings2.primaryColor = "FF49225B";
                quickSettings2.secondaryColor = "444444";
                quickSettings2.highlightColor = "cc0000";
                quickSettings2.mutedColor = "null";
                EmptyOverlayItem quickSettingsInfo2 = new EmptyOverlayItem();
                quickSettingsInfo2.widgetId = "QuickSetting_9";
                secondPage.add(HomeItem.quickSettingsItem(quickSettingsInfo2, quickSettings2, quickSettingsSpec2, false));

                GridPosition quickSettingsSpec3 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle quickSettings3 = new WidgetStyle();
                quickSettings3.backgroundType = "ID_BACKGROUND_COLOR";
                quickSettings3.backgroundColor = "FFA56ABD";
                quickSettings3.backgroundGradient = 1;
                quickSettings3.backgroundImage = "download/image.jpg";
                quickSettings3.primaryColor = "FFF5EBFA";
                quickSettings3.secondaryColor = "FF49225B";
                quickSettings3.highlightColor = "FF6E3482";
                // This is the only second-page style with a tertiary color other than "null".
                quickSettings3.mutedColor = "888888";
                EmptyOverlayItem quickSettingsInfo3 = new EmptyOverlayItem();
                quickSettingsInfo3.widgetId = "QuickSetting_34";
                secondPage.add(HomeItem.quickSettingsItem(quickSettingsInfo3, quickSettings3, quickSettingsSpec3, false));

                // The four app cells use row -1 and the middle columns 2 to 5 of the 8-wide grid.
                // They are the last nextItem() calls of this layout: 8 on the first page plus
                // these 4.
                GridPosition allApps1 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                PathInfo app1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), allApps1, app1.ext, secondPage);

                GridPosition allApps2 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                PathInfo app2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), allApps2, app2.ext, secondPage);

                GridPosition allApps3 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo app3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), allApps3, app3.ext, secondPage);

                GridPosition allApps4 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo app4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), allApps4, app4.ext, secondPage);
            } else {
                // Items are drawn in this order: (2,5), (3,5), (4,5), (5,5), (6,5), (4,4), then
                // (2,4), (5,4), (6,4) and (3,4) between the widget blocks, 10 in all. Moving any
                // app block, including those between widgets, changes its place in the
                // nextItem() sequence.
                GridPosition dockApp0 = HomeScreenBuilder.createDesktopCell(2, 5, 1);
                PathInfo app0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app0, HomeScreenBuilder.toAppInfo(app0), dockApp0, app0.ext, secondPage);

                GridPosition dockApp1 = HomeScreenBuilder.createDesktopCell(3, 5, 1);
                PathInfo app1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app1, HomeScreenBuilder.toAppInfo(app1), dockApp1, app1.ext, secondPage);

                GridPosition dockApp2 = HomeScreenBuilder.createDesktopCell(4, 5, 1);
                PathInfo app2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app2, HomeScreenBuilder.toAppInfo(app2), dockApp2, app2.ext, secondPage);

                GridPosition dockApp3 = HomeScreenBuilder.createDesktopCell(5, 5, 1);
                PathInfo app3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app3, HomeScreenBuilder.toAppInfo(app3), dockApp3, app3.ext, secondPage);

                GridPosition dockApp4 = HomeScreenBuilder.createDesktopCell(6, 5, 1);
                PathInfo app4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app4, HomeScreenBuilder.toAppInfo(app4), dockApp4, app4.ext, secondPage);

                GridPosition dockApp5 = HomeScreenBuilder.createDesktopCell(4, 4, 1);
                PathInfo app5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app5, HomeScreenBuilder.toAppInfo(app5), dockApp5, app5.ext, secondPage);

                GridPosition paymentsSpec = HomeScreenBuilder.createDesktopSlot(0, 4, 1);
                ColorSpec payments0 = new ColorSpec();
                payments0.bgType = 1;
                payments0.shapeColor = "7A49225B";
                secondPage.add(HomeItem.folderCircleItem(new CircleLayout(), paymentsSpec, HomeScreenBuilder.createFolderItems(getFirstFolder()), payments0, getFirstFolder().ext));

                // Rows 0–1 of this 7-wide page hold the 3-wide Ai widget at 0, this compass at 3
                // and the personalise widget at 5. Rows 2–3 hold the game at 0 and the
                // Inspiration_15 widget at 5, which leaves columns 2 to 4 open.
                GridPosition paymentsWidgetSpec = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle payments1 = new WidgetStyle();
                payments1.backgroundType = "ID_BACKGROUND_COLOR";
                payments1.backgroundColor = "FF6E3482";
                payments1.backgroundGradient = 1;
                payments1.backgroundImage = "download/image.jpg";
                payments1.primaryColor = "FFE7DBEF";
                payments1.secondaryColor = "FFE7DBEF";
                payments1.highlightColor = "FFE7DBEF";
                payments1.mutedColor = "null";
                ThemeDialog paymentsInfo1 = new ThemeDialog();
                paymentsInfo1.widgetId = "Compass_4";
                secondPage.add(HomeItem.compassItem(paymentsInfo1, payments1, paymentsWidgetSpec, false));

                GridPosition paymentsAppSpec = HomeScreenBuilder.createDesktopCell(2, 4, 1);
                PathInfo paymentsApp = nextItem();
                DrawHelper.addTaskEntryAtCenter(paymentsApp, HomeScreenBuilder.toAppInfo(paymentsApp), paymentsAppSpec, paymentsApp.ext, secondPage);

                GridPosition aiSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle ai = new WidgetStyle();
                ai.backgroundType = "ID_BACKGROUND_COLOR";
                ai.backgroundColor = "FF6E3482";
                ai.backgroundGradient = 1;
                ai.backgroundImage = "download/image.jpg";
                ai.primaryColor = "FFE7DBEF";
                ai.secondaryColor = "FFA56ABD";
                ai.highlightColor = "FF49225B";
                ai.mutedColor = "null";
                LiteQuoteWidget aiInfo = new LiteQuoteWidget();
                aiInfo.widgetId = "Ai_2";
                secondPage.add(HomeItem.aiItem(aiInfo, ai, aiSpec, false));

                GridPosition dockApp6 = HomeScreenBuilder.createDesktopCell(5, 4, 1);
                PathInfo app6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app6, HomeScreenBuilder.toAppInfo(app6), dockApp6, app6.ext, secondPage);

                GridPosition dockApp7 = HomeScreenBuilder.createDesktopCell(6, 4, 1);
                PathInfo app7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(app7, HomeScreenBuilder.toAppInfo(app7), dockApp7, app7.ext, secondPage);

                GridPosition rideShareSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle rideShareStyle = new WidgetStyle();
                rideShareStyle.backgroundType = "ID_BACKGROUND_COLOR";
                rideShareStyle.backgroundColor = "FFA56ABD";
                rideShareStyle.backgroundGradient = 1;
                rideShareStyle.backgroundImage = "download/image.jpg";
                rideShareStyle.primaryColor = "FFE7DBEF";
                rideShareStyle.secondaryColor = "FFA56ABD";
                rideShareStyle.highlightColor = "7A49225B";
                rideShareStyle.mutedColor = "null";
                RockPaperScissorsWidget rideShareInfo = new RockPaperScissorsWidget();
                rideShareInfo.widgetId = "RockPaperScissors";
                secondPage.add(HomeItem.gameItem(rideShareInfo, rideShareStyle, rideShareSpec, false));

                GridPosition hrDockSpec = HomeScreenBuilder.createDesktopCell(3, 4, 1);
                PathInfo hrDockApp = nextItem();
                DrawHelper.addTaskEntryAtCenter(hrDockApp, HomeScreenBuilder.toAppInfo(hrDockApp), hrDockSpec, hrDockApp.ext, secondPage);

                GridPosition hrWidgetSpec = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle hrWidgetStyle = new WidgetStyle();
                hrWidgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
                hrWidgetStyle.backgroundColor = "FF49225B";
                hrWidgetStyle.backgroundGradient = 1;
                hrWidgetStyle.backgroundImage = "download/image.jpg";
                hrWidgetStyle.primaryColor = "d9d9d9";
                hrWidgetStyle.secondaryColor = "444444";
                hrWidgetStyle.highlightColor = "cc0000";
                hrWidgetStyle.mutedColor = "null";
                PersonaliseWidget hrWidgetInfo = new PersonaliseWidget();
                hrWidgetInfo.widgetId = "Personalise_11";
                secondPage.add(HomeItem.personaliseItem(hrWidgetInfo, hrWidgetStyle, hrWidgetSpec, false));

                GridPosition hr2WidgetSpec = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle hr2Widget = new WidgetStyle();
                hr2Widget.backgroundType = "ID_BACKGROUND_COLOR";
                hr2Widget.backgroundColor = "FF6E3482";
                hr2Widget.backgroundGradient = 1;
                hr2Widget.backgroundImage = "download/image.jpg";
                hr2Widget.primaryColor = "FFE7DBEF";
                hr2Widget.secondaryColor = "444444";
                hr2Widget.highlightColor = "FF49225B";
                hr2Widget.mutedColor = "null";
                DefaultSettingsPage hr2WidgetInfo = new DefaultSettingsPage();
                hr2WidgetInfo.widgetId = "Inspiration_15";
                secondPage.add(HomeItem.inspirationItem(hr2WidgetInfo, hr2Widget, hr2WidgetSpec, false));
            }
        } else {
            // The world clock spans all 4 columns of rows 0–1. Below it, this 2×1 inspiration
            // widget on row 2 and the 2×1 device info widget on row 3 are stacked beside the 2×2
            // personalise widget at column 2. Row 4 holds two icons at columns 0 and 1 and the 2×1
            // quick setting at column 2, and the folder takes the slot at (2, 5).
            GridPosition focusTimerSpec = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 1);
            WidgetStyle focusTimer = new WidgetStyle();
            focusTimer.backgroundType = "ID_BACKGROUND_COLOR";
            focusTimer.backgroundColor = "FFF5EBFA";
            focusTimer.backgroundGradient = 1;
            focusTimer.backgroundImage = "download/image.jpg";
            focusTimer.primaryColor = "FFA56ABD";
            focusTimer.secondaryColor = "444444";
            focusTimer.highlightColor = "FF49225B";
            focusTimer.mutedColor = "null";
            DefaultSettingsPage focusTimerInfo = new DefaultSettingsPage();
            focusTimerInfo.widgetId = "Inspiration_40";
            secondPage.add(HomeItem.inspirationItem(focusTimerInfo, focusTimer, focusTimerSpec, false));

            GridPosition moodFolderSpec = HomeScreenBuilder.createDesktopSlot(2, 5, 1);
            ColorSpec mood = new ColorSpec();
            mood.bgType = 1;
            mood.shapeColor = "7FF5EBFA";
            // The small layout uses folder4x4Item with a SpacerWidget, while both large layouts
            // use folderCircleItem with a CircleLayout.
            secondPage.add(HomeItem.folder4x4Item(new SpacerWidget(), moodFolderSpec, HomeScreenBuilder.createFolderItems(getFirstFolder()), mood, getFirstFolder().ext));

            GridPosition focusFolderSpec = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 1);
            WidgetStyle focusFolder = new WidgetStyle();
            focusFolder.backgroundType = "ID_BACKGROUND_COLOR";
            focusFolder.backgroundColor = "FF49225B";
            focusFolder.backgroundGradient = 1;
            focusFolder.backgroundImage = "download/image.jpg";
            focusFolder.primaryColor = "d9d9d9";
            focusFolder.secondaryColor = "444444";
            focusFolder.highlightColor = "cc0000";
            focusFolder.mutedColor = "null";
            WidgetBase focusFolderInfo = new WidgetBase();
            focusFolderInfo.widgetId = "DeviceInfo_2";
            secondPage.add(HomeItem.deviceInfoItem(focusFolderInfo, focusFolder, focusFolderSpec, false));

            // addAppContainer is called twice on this page, here and after the quick-setting
            // widget. Neither call passes a position, so moving either call changes where its
            // output sits among the items added around it.
            addAppContainer(secondPage);

            GridPosition controlWidgetSpec = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            WidgetStyle controlWidget = new WidgetStyle();
            controlWidget.backgroundType = "ID_BACKGROUND_COLOR";
            controlWidget.backgroundColor = "FF49225B";
            controlWidget.backgroundGradient = 1;
            controlWidget.backgroundImage = "download/image.jpg";
            controlWidget.primaryColor = "FFF5EBFA";
            controlWidget.secondaryColor = "FFA56ABD";
            controlWidget.highlightColor = "FF6E3482";
            controlWidget.mutedColor = "null";
            WorldClockWidget controlInfo = new WorldClockWidget();
            controlInfo.widgetId = "WorldClock_1";
            secondPage.add(HomeItem.worldClockItem(controlInfo, controlWidget, controlWidgetSpec, false));

            // The two icons are added right column first: (1, 4) takes the earlier nextItem()
            // result and (0, 4) the later one. Their configs differ only in secondaryColor.
            GridPosition controlDock0 = HomeScreenBuilder.createDesktopCell(1, 4, 1);
            PathInfo controlApp0 = nextItem();
            ThemeConfig controlDockConfig0 = new ThemeConfig();
            controlDockConfig0.columns = 2;
            controlDockConfig0.label = "ICON_PACK_STUDIO";
            controlDockConfig0.rows = 0;
            controlDockConfig0.padding = 0;
            controlDockConfig0.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            controlDockConfig0.fontPath = "F5EBFA";
            controlDockConfig0.fontNames = null;
            controlDockConfig0.iconPath = "null";
            controlDockConfig0.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            controlDockConfig0.wallpaper = "49225B";
            controlDockConfig0.wallpapers = null;
            controlDockConfig0.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
            controlDockConfig0.summary = "A56ABD";
            controlDockConfig0.choices = null;
            controlDockConfig0.selected = 40;
            controlDockConfig0.version = 1;
            controlDockConfig0.value = "BF121212";
            controlDockConfig0.values = null;
            controlDockConfig0.key = "null";
            DrawHelper.addTaskEntry(controlApp0, HomeScreenBuilder.createShortcut(controlApp0, controlDockConfig0), controlDock0, controlApp0.ext, secondPage);

            GridPosition controlDock1 = HomeScreenBuilder.createDesktopCell(0, 4, 1);
            PathInfo controlApp1 = nextItem();
            ThemeConfig controlDockConfig1 = new ThemeConfig();
            controlDockConfig1.columns = 2;
            controlDockConfig1.label = "ICON_PACK_STUDIO";
            controlDockConfig1.rows = 0;
            controlDockConfig1.padding = 0;
            controlDockConfig1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            controlDockConfig1.fontPath = "F5EBFA";
            controlDockConfig1.fontNames = null;
            controlDockConfig1.iconPath = "null";
            controlDockConfig1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            controlDockConfig1.wallpaper = "49225B";
            controlDockConfig1.wallpapers = null;
            controlDockConfig1.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
            controlDockConfig1.summary = "6E3482";
            controlDockConfig1.choices = null;
            controlDockConfig1.selected = 40;
            controlDockConfig1.version = 1;
            controlDockConfig1.value = "BF121212";
            controlDockConfig1.values = null;
            controlDockConfig1.key = "null";
            DrawHelper.addTaskEntry(controlApp1, HomeScreenBuilder.createShortcut(controlApp1, controlDockConfig1), controlDock1, controlApp1.ext, secondPage);

            GridPosition focusAreaSpec = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 1);
            WidgetStyle focusArea = new WidgetStyle();
            focusArea.backgroundType = "ID_BACKGROUND_COLOR";
            focusArea.backgroundColor = "FF49225B";
            focusArea.backgroundGradient = 1;
            focusArea.backgroundImage = "download/image.jpg";
            focusArea.primaryColor = "FFA56ABD";
            focusArea.secondaryColor = "444444";
            focusArea.highlightColor = "cc0000";
            focusArea.mutedColor = "null";
            EmptyOverlayItem focusAreaInfo = new EmptyOverlayItem();
            focusAreaInfo.widgetId = "QuickSetting_23";
            secondPage.add(HomeItem.quickSettingsItem(focusAreaInfo, focusArea, focusAreaSpec, false));

            addAppContainer(secondPage);

            GridPosition personaliseSpec = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            WidgetStyle personalise = new WidgetStyle();
            personalise.backgroundType = "ID_BACKGROUND_COLOR";
            personalise.backgroundColor = "FFA56ABD";
            personalise.backgroundGradient = 1;
            personalise.backgroundImage = "download/image.jpg";
            personalise.primaryColor = "d9d9d9";
            personalise.secondaryColor = "444444";
            personalise.highlightColor = "FF49225B";
            personalise.mutedColor = "null";
            PersonaliseWidget personaliseInfo = new PersonaliseWidget();
            personaliseInfo.widgetId = "Personalise_11";
            secondPage.add(HomeItem.personaliseItem(personaliseInfo, personalise, personaliseSpec, false));
        }
        // secondPage joins allCategories only here, after every branch has finished adding to it.
        allCategories.add(secondPage);
        return allCategories;
    }


    // Variant 3: both desktop pages; the dock model of every variant.
    /**
     * Home screen preset: widgets and shortcuts laid out on two pages, with a different
     * layout for squarish large screens, other large screens and the remaining screens.
     */
    /**
     * Picks the dock colour in getModel. Values 0 to 3 have their own branch there; any other
     * value, negative ones included, takes the default branch.
     */

    /**
     * Builds the preset as a list of pages. The first-page items go into pageItems. nestList is
     * then called once with allPages and pageItems, and the second-page items go into the list it
     * returns. That list is added to allPages last. Every position made for pageItems ends in 0
     * and every position made for the second list ends in 1, so keep that last argument in step
     * with the list an item is added to.
     */
    private final ArrayList buildItems() {
        ArrayList allPages = new ArrayList<>();
        ArrayList pageItems = new ArrayList<>();

        // Three layouts: squarish large screens, other large screens, and all other screens. The
        // same two checks are made again for the second page, so both pages only come from the
        // same layout if the checks give the same answers both times.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Squarish large-screen preset
                DrawHelper.addTaskSpec(createDesktopCell(6, 1, 0), pageItems);
                // Read the position arguments as column, row, width, height and page. Then this
                // branch, with the spec cell at (6,1), covers a 7-column by 6-row grid exactly
                // once. Examples: the clock at (0,0) is 2x2, the battery at (2,0) is 3x2, the item
                // at (5,0) is 2x1, and the AI item at (2,5) is 5x1. Moving or resizing one item
                // means reshaping a neighbour to keep that.
                GridPosition gp1 = createSizedDesktopItem(0, 3, 2, 2, 0);
                WidgetStyle css1 = new WidgetStyle();
                // Every style in this class uses this same key; only the colours, scale and image
                // differ between items.
                css1.backgroundType = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FFB2C287";
                // Scale is 1 for every style except the analog clock on other screens, which uses
                // 2.
                css1.backgroundGradient = 1;
                css1.backgroundImage = "download/image.jpg";
                css1.primaryColor = "FF3E5538";
                css1.secondaryColor = "444444";
                css1.highlightColor = "FF16291E";
                // The border colour is the four-letter string "null", not a Java null. Other
                // styles set real colour strings here instead.
                css1.mutedColor = "null";
                DefaultSettingsPage inspiration = new DefaultSettingsPage();
                inspiration.widgetId = "Inspiration_11";
                // Every factory call in this class passes false as its last argument.
                pageItems.add(HomeItem.inspirationItem(inspiration, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle css2 = new WidgetStyle();
                css2.backgroundType = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FFB2C287";
                css2.backgroundGradient = 1;
                css2.backgroundImage = "download/image.jpg";
                css2.primaryColor = "FF3E5437";
                css2.secondaryColor = "FF16291E";
                css2.highlightColor = "FF16291E";
                css2.mutedColor = "null";
                ExtraWidget analogClock = new ExtraWidget();
                analogClock.widgetId = "AnalogClock_5";
                pageItems.add(HomeItem.analogClockItem(analogClock, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle css3 = new WidgetStyle();
                css3.backgroundType = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FF3E5437";
                css3.backgroundGradient = 1;
                css3.backgroundImage = "download/image.jpg";
                css3.primaryColor = "d9d9d9";
                css3.secondaryColor = "000000";
                css3.highlightColor = "FF738F73";
                css3.mutedColor = "null";
                PlaceholderPage digitalClock = new PlaceholderPage();
                digitalClock.widgetId = "DigitalClock_1";
                pageItems.add(HomeItem.digitalClockItem(digitalClock, css3, gp3, false));
                GridPosition gp4 = createSizedDesktopItem(2, 0, 3, 2, 0);
                WidgetStyle css4 = new WidgetStyle();
                css4.backgroundType = "ID_BACKGROUND_COLOR";
                css4.backgroundColor = "FFB2C287";
                css4.backgroundGradient = 1;
                css4.backgroundImage = "download/image.jpg";
                css4.primaryColor = "FF16291E";
                css4.secondaryColor = "FF16291E";
                css4.highlightColor = "FF16291E";
                css4.mutedColor = "null";
                DefaultTileView battery = new DefaultTileView();
                battery.widgetId = "Battery_11";
                pageItems.add(HomeItem.batteryItem(battery, css4, gp4, false));

                // Shortcut with a custom icon style
                GridPosition gp5 = createDesktopCell(5, 1, 0);
                // Each shortcut gets its own nextItem() result. That same PathInfo is passed as
                // the entry, used to build the app info, and supplies the ext argument.
                PathInfo path5 = nextItem();
                // Icon style for this one shortcut only. The shortcut at (5,4) below gets none and
                // goes through addTaskEntry instead.
                ThemeConfig iconStyle5 = new ThemeConfig();
                iconStyle5.columns = 0;
                iconStyle5.label = "ICON_PACK_STUDIO";
                iconStyle5.rows = 0;
                iconStyle5.padding = 0;
                iconStyle5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle5.fontPath = "375534";
                // Gradient fields take a real null, while the image path and secondary colour
                // fields take the string "null". Keep each field in the form given.
                iconStyle5.fontNames = null;
                iconStyle5.iconPath = "null";
                iconStyle5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle5.wallpaper = "E3EED4";
                iconStyle5.wallpapers = null;
                iconStyle5.title = "null";
                iconStyle5.summary = "null";
                iconStyle5.choices = null;
                // The icon takes 55 of 100 percent.
                iconStyle5.selected = 55;
                iconStyle5.version = 1;
                iconStyle5.value = "BFFFC300";
                iconStyle5.values = null;
                iconStyle5.key = "null";
                DrawHelper.addTaskEntry(path5, createShortcut(path5, iconStyle5), gp5, path5.ext, pageItems);
                GridPosition gp6 = createDesktopCell(5, 4, 0);
                PathInfo path6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path6, toAppInfo(path6), gp6, path6.ext, pageItems);
                GridPosition gp7 = createDesktopCell(6, 4, 0);
                PathInfo path7 = nextItem();
                // Same settings as iconStyle5 but a separate object, so changing one leaves the
                // other as it is.
                ThemeConfig iconStyle7 = new ThemeConfig();
                iconStyle7.columns = 0;
                iconStyle7.label = "ICON_PACK_STUDIO";
                iconStyle7.rows = 0;
                iconStyle7.padding = 0;
                iconStyle7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                iconStyle7.fontPath = "375534";
                iconStyle7.fontNames = null;
                iconStyle7.iconPath = "null";
                iconStyle7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                iconStyle7.wallpaper = "E3EED4";
                iconStyle7.wallpapers = null;
                iconStyle7.title = "null";
                iconStyle7.summary = "null";
                iconStyle7.choices = null;
                iconStyle7.selected = 55;
                iconStyle7.version = 1;
                iconStyle7.value = "BFFFC300";
                iconStyle7.values = null;
                iconStyle7.key = "null";
                DrawHelper.addTaskEntry(path7, createShortcut(path7, iconStyle7), gp7, path7.ext, pageItems);

                GridPosition gp8 = createSizedDesktopItem(2, 3, 3, 2, 0);
                WidgetStyle css8 = new WidgetStyle();
                css8.backgroundType = "ID_BACKGROUND_COLOR";
                css8.backgroundColor = "FFB2C287";
                css8.backgroundGradient = 1;
                css8.backgroundImage = "download/image.jpg";
                css8.primaryColor = "FF16291E";
                css8.secondaryColor = "FF60754F";
                css8.highlightColor = "FF16291E";
                css8.mutedColor = "null";
                WidgetBase deviceInfo = new WidgetBase();
                deviceInfo.widgetId = "DeviceInfo_3";
                pageItems.add(HomeItem.deviceInfoItem(deviceInfo, css8, gp8, false));
                GridPosition gp9 = createSizedDesktopItem(2, 5, 5, 1, 0);
                WidgetStyle css9 = new WidgetStyle();
                css9.backgroundType = "ID_BACKGROUND_COLOR";
                css9.backgroundColor = "FFB2C287";
                css9.backgroundGradient = 1;
                css9.backgroundImage = "download/image.jpg";
                css9.primaryColor = "FFE5EED6";
                css9.secondaryColor = "FF3E5437";
                css9.highlightColor = "FF16291E";
                css9.mutedColor = "null";
                LiteQuoteWidget ai = new LiteQuoteWidget();
                ai.widgetId = "Ai_2";
                pageItems.add(HomeItem.aiItem(ai, css9, gp9, false));
                // This 2x1 item fills row 2 of columns 0-1, between the clock above and the
                // inspiration item below.
                GridPosition gp10 = createSizedDesktopItem(0, 2, 2, 1, 0);
                WidgetStyle css10 = new WidgetStyle();
                css10.backgroundType = "ID_BACKGROUND_COLOR";
                css10.backgroundColor = "FFB2C287";
                css10.backgroundGradient = 1;
                css10.backgroundImage = "download/image.jpg";
                css10.primaryColor = "FF16291E";
                css10.secondaryColor = "444444";
                css10.highlightColor = "cc0000";
                css10.mutedColor = "null";
                ShimAdapter appContainer = new ShimAdapter();
                appContainer.widgetId = "App_Container_1";
                pageItems.add(HomeItem.appContainerItem(appContainer, css10, gp10, false));
                // The two 1x1 quick settings fill row 5 of columns 0 and 1, next to the 5x1 AI
                // item that starts at column 2.
                GridPosition gp11 = createSizedDesktopItem(0, 5, 1, 1, 0);
                WidgetStyle css11 = new WidgetStyle();
                css11.backgroundType = "ID_BACKGROUND_COLOR";
                css11.backgroundColor = "FFB2C287";
                css11.backgroundGradient = 1;
                css11.backgroundImage = "download/image.jpg";
                css11.primaryColor = "FF16291E";
                css11.secondaryColor = "444444";
                css11.highlightColor = "cc0000";
                css11.mutedColor = "null";
                EmptyOverlayItem quickSetting1 = new EmptyOverlayItem();
                quickSetting1.widgetId = "QuickSetting_1";
                pageItems.add(HomeItem.quickSettingsItem(quickSetting1, css11, gp11, false));
                GridPosition gp12 = createSizedDesktopItem(1, 5, 1, 1, 0);
                WidgetStyle css12 = new WidgetStyle();
                css12.backgroundType = "ID_BACKGROUND_COLOR";
                css12.backgroundColor = "FFB2C287";
                css12.backgroundGradient = 1;
                css12.backgroundImage = "download/image.jpg";
                css12.primaryColor = "FF16291E";
                css12.secondaryColor = "444444";
                css12.highlightColor = "cc0000";
                css12.mutedColor = "null";
                EmptyOverlayItem quickSetting5 = new EmptyOverlayItem();
                quickSetting5.widgetId = "QuickSetting_5";
                pageItems.add(HomeItem.quickSettingsItem(quickSetting5, css12, gp12, false));
                GridPosition gp13 = createSizedDesktopItem(2, 2, 3, 1, 0);
                WidgetStyle css13 = new WidgetStyle();
                css13.backgroundType = "ID_BACKGROUND_COLOR";
                css13.backgroundColor = "FFB2C287";
                css13.backgroundGradient = 1;
                css13.backgroundImage = "download/image.jpg";
                css13.primaryColor = "FFE3EED4";
                css13.secondaryColor = "FF3E5538";
                css13.highlightColor = "FF16291E";
                css13.mutedColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.widgetId = "Google_2";
                pageItems.add(HomeItem.googleItem(google, css13, gp13, false));
                GridPosition gp14 = createSizedDesktopItem(5, 0, 2, 1, 0);
                WidgetStyle css14 = new WidgetStyle();
                css14.backgroundType = "ID_BACKGROUND_COLOR";
                css14.backgroundColor = "FF375534";
                css14.backgroundGradient = 1;
                css14.backgroundImage = "download/image.jpg";
                css14.primaryColor = "FFE3EED4";
                css14.secondaryColor = "302e39";
                css14.highlightColor = "cc0000";
                css14.mutedColor = "888888";
                DefaultDrawer other = new DefaultDrawer();
                other.widgetId = "Other_1";
                pageItems.add(HomeItem.othersItem(other, css14, gp14, false));
            } else {
                // Other large-screen preset
                GridPosition gp1 = createSizedDesktopItem(0, 2, 3, 2, 0);
                // Read the same way, this branch covers an 8-column by 7-row grid. Rows 0-5 are
                // 3x2 and 2x2 widgets. Row 6 holds the 4x1 AI item and two 2x1 containers. Columns
                // 6-7 of rows 2-3 are left for the four shortcut cells below.
                WidgetStyle css1 = new WidgetStyle();
                css1.backgroundType = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FFAEC380";
                css1.backgroundGradient = 1;
                css1.backgroundImage = "download/image.jpg";
                css1.primaryColor = "FF0F2A1D";
                css1.secondaryColor = "FF375534";
                css1.highlightColor = "FF0F2A1D";
                css1.mutedColor = "null";
                ExtraWidget analogClock = new ExtraWidget();
                analogClock.widgetId = "AnalogClock_5";
                pageItems.add(HomeItem.analogClockItem(analogClock, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle css2 = new WidgetStyle();
                css2.backgroundType = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FF375534";
                css2.backgroundGradient = 1;
                css2.backgroundImage = "download/image.jpg";
                css2.primaryColor = "d9d9d9";
                css2.secondaryColor = "000000";
                css2.highlightColor = "FF6B9071";
                css2.mutedColor = "null";
                PlaceholderPage digitalClock = new PlaceholderPage();
                digitalClock.widgetId = "DigitalClock_1";
                pageItems.add(HomeItem.digitalClockItem(digitalClock, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(3, 2, 3, 2, 0);
                WidgetStyle css3 = new WidgetStyle();
                css3.backgroundType = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FF375534";
                css3.backgroundGradient = 1;
                css3.backgroundImage = "download/image.jpg";
                css3.primaryColor = "FF0F2A1D";
                css3.secondaryColor = "444444";
                css3.highlightColor = "FFAEC380";
                css3.mutedColor = "null";
                ThemeDialog compass = new ThemeDialog();
                compass.widgetId = "Compass_3";
                pageItems.add(HomeItem.compassItem(compass, css3, gp3, false));
                // This shortcut and the three below fill columns 6-7 of rows 2-3. (7,2) and (7,3)
                // come from createDesktopCell; the spec takes (6,2).
                GridPosition gp4 = createDesktopCell(7, 2, 0);
                PathInfo path4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path4, toAppInfo(path4), gp4, path4.ext, pageItems);
                // The position for the next shortcut comes back from this call, not from
                // createDesktopCell. Its trailing 6, 3, 0 match the column, row and page of the
                // one cell in the block not otherwise taken.
                GridPosition gp5 = DrawHelper.appendSpecWithCount(createDesktopCell(6, 2, 0), pageItems, 6, 3, 0);
                PathInfo path5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5, toAppInfo(path5), gp5, path5.ext, pageItems);
                GridPosition gp6 = createDesktopCell(7, 3, 0);
                PathInfo path6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path6, toAppInfo(path6), gp6, path6.ext, pageItems);
                GridPosition gp7 = createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle css7 = new WidgetStyle();
                css7.backgroundType = "ID_BACKGROUND_COLOR";
                css7.backgroundColor = "FF375534";
                css7.backgroundGradient = 1;
                css7.backgroundImage = "download/image.jpg";
                css7.primaryColor = "FFAEC380";
                css7.secondaryColor = "FF090000";
                css7.highlightColor = "FF0F2A1D";
                css7.mutedColor = "null";
                DefaultTileView battery = new DefaultTileView();
                battery.widgetId = "Battery_11";
                pageItems.add(HomeItem.batteryItem(battery, css7, gp7, false));
                GridPosition gp8 = createSizedDesktopItem(3, 0, 3, 2, 0);
                WidgetStyle css8 = new WidgetStyle();
                css8.backgroundType = "ID_BACKGROUND_COLOR";
                css8.backgroundColor = "FFAEC380";
                css8.backgroundGradient = 1;
                css8.backgroundImage = "download/image.jpg";
                css8.primaryColor = "FF375534";
                css8.secondaryColor = "444444";
                css8.highlightColor = "FF0F2A1D";
                css8.mutedColor = "null";
                DefaultSettingsPage inspiration = new DefaultSettingsPage();
                inspiration.widgetId = "Inspiration_11";
                pageItems.add(HomeItem.inspirationItem(inspiration, css8, gp8, false));
                GridPosition gp9 = createSizedDesktopItem(6, 4, 2, 2, 0);
                WidgetStyle css9 = new WidgetStyle();
                css9.backgroundType = "ID_BACKGROUND_COLOR";
                css9.backgroundColor = "FF375534";
                css9.backgroundGradient = 1;
                css9.backgroundImage = "download/image.jpg";
                css9.primaryColor = "FFE3EED4";
                css9.secondaryColor = "FF0F2A1D";
                css9.highlightColor = "FFAEC380";
                css9.mutedColor = "null";
                PanelDelegate calendar = new PanelDelegate();
                calendar.widgetId = "Calender_3";
                pageItems.add(HomeItem.calendarItem(calendar, css9, gp9, false));
                GridPosition gp10 = createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle css10 = new WidgetStyle();
                css10.backgroundType = "ID_BACKGROUND_COLOR";
                css10.backgroundColor = "FF375534";
                css10.backgroundGradient = 1;
                css10.backgroundImage = "download/image.jpg";
                css10.primaryColor = "FF0F2A1D";
                css10.secondaryColor = "B3AEC380";
                css10.highlightColor = "FF0F2A1D";
                css10.mutedColor = "null";
                WidgetBase deviceInfo = new WidgetBase();
                deviceInfo.widgetId = "DeviceInfo_3";
                pageItems.add(HomeItem.deviceInfoItem(deviceInfo, css10, gp10, false));
                GridPosition gp11 = createSizedDesktopItem(3, 4, 3, 2, 0);
                WidgetStyle css11 = new WidgetStyle();
                css11.backgroundType = "ID_BACKGROUND_COLOR";
                css11.backgroundColor = "FFAEC380";
                css11.backgroundGradient = 1;
                css11.backgroundImage = "download/image.jpg";
                css11.primaryColor = "FF000000";
                css11.secondaryColor = "FF0F2A1D";
                css11.highlightColor = "FFE3EED4";
                css11.mutedColor = "null";
                FactsWidget facts = new FactsWidget();
                facts.widgetId = "Facts_2";
                pageItems.add(HomeItem.factsItem(facts, css11, gp11, false));
                GridPosition gp12 = createSizedDesktopItem(0, 6, 4, 1, 0);
                WidgetStyle css12 = new WidgetStyle();
                css12.backgroundType = "ID_BACKGROUND_COLOR";
                css12.backgroundColor = "FFAEC380";
                css12.backgroundGradient = 1;
                css12.backgroundImage = "download/image.jpg";
                css12.primaryColor = "FFE3EED4";
                css12.secondaryColor = "FF375534";
                css12.highlightColor = "FF0F2A1D";
                css12.mutedColor = "666666";
                LiteQuoteWidget ai = new LiteQuoteWidget();
                ai.widgetId = "Ai_2";
                pageItems.add(HomeItem.aiItem(ai, css12, gp12, false));
                GridPosition gp13 = createSizedDesktopItem(6, 6, 2, 1, 0);
                WidgetStyle css13 = new WidgetStyle();
                css13.backgroundType = "ID_BACKGROUND_COLOR";
                css13.backgroundColor = "FFAEC380";
                css13.backgroundGradient = 1;
                css13.backgroundImage = "download/image.jpg";
                css13.primaryColor = "FF375534";
                css13.secondaryColor = "FF375534";
                css13.highlightColor = "FF375534";
                css13.mutedColor = "null";
                ShimAdapter appContainer1 = new ShimAdapter();
                appContainer1.widgetId = "App_Container_1";
                pageItems.add(HomeItem.appContainerItem(appContainer1, css13, gp13, false));
                GridPosition gp14 = createSizedDesktopItem(4, 6, 2, 1, 0);
                WidgetStyle css14 = new WidgetStyle();
                css14.backgroundType = "ID_BACKGROUND_COLOR";
                css14.backgroundColor = "FF375534";
                css14.backgroundGradient = 1;
                css14.backgroundImage = "download/image.jpg";
                css14.primaryColor = "FFAEC380";
                css14.secondaryColor = "FFAEC380";
                css14.highlightColor = "FFAEC380";
                css14.mutedColor = "null";
                // Both containers on this page carry the name "App_Container_1". They differ only
                // in position and style.
                ShimAdapter appContainer2 = new ShimAdapter();
                appContainer2.widgetId = "App_Container_1";
                pageItems.add(HomeItem.appContainerItem(appContainer2, css14, gp14, false));
            }
        } else {
            // Other screens
            GridPosition gpa = createDesktopCell(0, 6, 0);
            // Read the same way, this layout covers a 4-column by 7-row grid. Five 2x2 widgets
            // fill columns 0-1 of rows 0-5 and columns 2-3 of rows 0-1 and 4-5. Shortcuts fill row
            // 6 and columns 2-3 of rows 2-3.
            PathInfo apa = nextItem();
            DrawHelper.addTaskEntryAtCenter(apa, toAppInfo(apa), gpa, apa.ext, pageItems);
            GridPosition gpb = createDesktopCell(1, 6, 0);
            PathInfo apb = nextItem();
            DrawHelper.addTaskEntryAtCenter(apb, toAppInfo(apb), gpb, apb.ext, pageItems);
            GridPosition gpc = createDesktopCell(2, 6, 0);
            PathInfo apc = nextItem();
            DrawHelper.addTaskEntryAtCenter(apc, toAppInfo(apc), gpc, apc.ext, pageItems);
            // The spec sits at (3,6), the last cell of row 6. The trailing 2, 2, 0 match the one
            // cell of the 2x2 block at columns 2-3, rows 2-3 that the three createDesktopCell
            // calls below leave out.
            GridPosition gp0 = DrawHelper.appendSpecWithCount(createDesktopCell(3, 6, 0), pageItems, 2, 2, 0);
            PathInfo p0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(p0, toAppInfo(p0), gp0, p0.ext, pageItems);
            GridPosition gp = createDesktopCell(2, 3, 0);
            PathInfo app2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app2, toAppInfo(app2), gp, app2.ext, pageItems);
            GridPosition gp1 = createDesktopCell(3, 2, 0);
            PathInfo app4 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app4, toAppInfo(app4), gp1, app4.ext, pageItems);
            GridPosition gp2 = createDesktopCell(3, 3, 0);
            PathInfo app5 = nextItem();
            DrawHelper.addTaskEntryAtCenter(app5, toAppInfo(app5), gp2, app5.ext, pageItems);
            GridPosition gp7 = createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle css7 = new WidgetStyle();
            css7.backgroundType = "ID_BACKGROUND_COLOR";
            css7.backgroundColor = "FFAEC380";
            // The only style with scale 2; all others use 1.
            css7.backgroundGradient = 2;
            css7.backgroundImage = "download/image.jpg";
            css7.primaryColor = "FF070000";
            css7.secondaryColor = "6b6b6b";
            css7.highlightColor = "000000";
            css7.mutedColor = "333333";
            ExtraWidget wdg7 = new ExtraWidget();
            wdg7.widgetId = "AnalogClock_4";
            pageItems.add(HomeItem.analogClockItem(wdg7, css7, gp7, false));
            GridPosition gp9 = createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle css9 = new WidgetStyle();
            css9.backgroundType = "ID_BACKGROUND_COLOR";
            css9.backgroundColor = "FFAEC380";
            css9.backgroundGradient = 1;
            css9.backgroundImage = "download/image.jpg";
            css9.primaryColor = "FF375534";
            css9.secondaryColor = "FF090000";
            css9.highlightColor = "FF0F2A1D";
            css9.mutedColor = "null";
            DefaultTileView d9 = new DefaultTileView();
            d9.widgetId = "Battery_11";
            pageItems.add(HomeItem.batteryItem(d9, css9, gp9, false));
            GridPosition gp11 = createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle css11 = new WidgetStyle();
            css11.backgroundType = "ID_BACKGROUND_COLOR";
            css11.backgroundColor = "FF375534";
            css11.backgroundGradient = 1;
            css11.backgroundImage = "download/image.jpg";
            css11.primaryColor = "FFFAF5F5";
            css11.secondaryColor = "000000";
            css11.highlightColor = "FF6B9071";
            css11.mutedColor = "null";
            PlaceholderPage pc11 = new PlaceholderPage();
            pc11.widgetId = "DigitalClock_1";
            pageItems.add(HomeItem.digitalClockItem(pc11, css11, gp11, false));
            GridPosition gp18 = createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle css18 = new WidgetStyle();
            css18.backgroundType = "ID_BACKGROUND_COLOR";
            css18.backgroundColor = "FFAEC380";
            css18.backgroundGradient = 1;
            css18.backgroundImage = "download/image.jpg";
            css18.primaryColor = "FF375534";
            css18.secondaryColor = "444444";
            css18.highlightColor = "FF0F2A1D";
            css18.mutedColor = "null";
            DefaultSettingsPage ins1 = new DefaultSettingsPage();
            ins1.widgetId = "Inspiration_11";
            pageItems.add(HomeItem.inspirationItem(ins1, css18, gp18, false));
            GridPosition gp20 = createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle css20 = new WidgetStyle();
            css20.backgroundType = "ID_BACKGROUND_COLOR";
            css20.backgroundColor = "FF375534";
            css20.backgroundGradient = 1;
            css20.backgroundImage = "download/image.jpg";
            css20.primaryColor = "d9d9d9";
            css20.secondaryColor = "FFE3EED4";
            css20.highlightColor = "FFAEC380";
            css20.mutedColor = "null";
            PanelDelegate crc1 = new PanelDelegate();
            crc1.widgetId = "Calender_7";
            pageItems.add(HomeItem.calendarItem(crc1, css20, gp20, false));
        }

        // Items placed on the second page
        ArrayList secondPageItems = DrawHelper.nestList(allPages, pageItems);
        // The layout checks are made again here, independently of the first page. On large screens
        // each second-page branch is written for the grid of the matching first-page branch.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Read as before, this page covers the same 7-by-6 grid as the squarish first
                // page. The top four rows are six widgets of 3x2 and 2x2. Columns 0-2 of rows 4-5
                // are six shortcuts, and columns 3-6 of rows 4-5 are the 4x2 quotes item.
                GridPosition gp1 = createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle css1 = new WidgetStyle();
                css1.backgroundType = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FF3E5437";
                css1.backgroundGradient = 1;
                css1.backgroundImage = "download/image.jpg";
                css1.primaryColor = "d9d9d9";
                css1.secondaryColor = "FFE5EED6";
                css1.highlightColor = "FF16291E";
                css1.mutedColor = "null";
                PanelDelegate calendar = new PanelDelegate();
                calendar.widgetId = "Calender_6";
                secondPageItems.add(HomeItem.calendarItem(calendar, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle css2 = new WidgetStyle();
                css2.backgroundType = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FF3E5437";
                css2.backgroundGradient = 1;
                css2.backgroundImage = "download/image.jpg";
                css2.primaryColor = "FFE5EED6";
                css2.secondaryColor = "FF16291E";
                css2.highlightColor = "FF16291E";
                css2.mutedColor = "null";
                FactsWidget facts = new FactsWidget();
                facts.widgetId = "Facts_2";
                secondPageItems.add(HomeItem.factsItem(facts, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle css3 = new WidgetStyle();
                css3.backgroundType = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FFB2C287";
                css3.backgroundGradient = 1;
                css3.backgroundImage = "download/image.jpg";
                css3.primaryColor = "FF16291E";
                css3.secondaryColor = "444444";
                css3.highlightColor = "FF16291E";
                css3.mutedColor = "null";
                ThemeDialog compass = new ThemeDialog();
                compass.widgetId = "Compass_3";
                secondPageItems.add(HomeItem.compassItem(compass, css3, gp3, false));
                GridPosition gp4 = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle css4 = new WidgetStyle();
                css4.backgroundType = "ID_BACKGROUND_COLOR";
                css4.backgroundColor = "FF3E5437";
                css4.backgroundGradient = 1;
                css4.backgroundImage = "download/image.jpg";
                css4.primaryColor = "d9d9d9";
                css4.secondaryColor = "FF16291E";
                css4.highlightColor = "FF16291E";
                css4.mutedColor = "FFB2C287";
                MultiPhotoSelectListener music = new MultiPhotoSelectListener();
                music.widgetId = "Music_3";
                secondPageItems.add(HomeItem.musicPlayerItem(music, css4, gp4, false));
                GridPosition gp5 = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle css5 = new WidgetStyle();
                css5.backgroundType = "ID_BACKGROUND_COLOR";
                css5.backgroundColor = "FF3E5437";
                css5.backgroundGradient = 1;
                css5.backgroundImage = "download/image.jpg";
                css5.primaryColor = "FFB2C287";
                css5.secondaryColor = "FFB2C287";
                css5.highlightColor = "FFB2C287";
                css5.mutedColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.widgetId = "Weather_11";
                secondPageItems.add(HomeItem.weatherItem(weather, css5, gp5, false));
                GridPosition gp6 = createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle css6 = new WidgetStyle();
                css6.backgroundType = "ID_BACKGROUND_COLOR";
                css6.backgroundColor = "FFB2C287";
                css6.backgroundGradient = 1;
                css6.backgroundImage = "download/image.jpg";
                css6.primaryColor = "FF16291E";
                css6.secondaryColor = "FF16291E";
                css6.highlightColor = "FFB2C287";
                css6.mutedColor = "null";
                RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                // The name "CoinFlipView" is given here to a RockPaperScissorsWidget; the other
                // large-screen page uses "RockPaperScissors" for the same class.
                game.widgetId = "CoinFlipView";
                secondPageItems.add(HomeItem.gameItem(game, css6, gp6, false));
                // These six shortcuts fill columns 0-2 of rows 4 and 5, row by row.
                GridPosition gp7 = createDesktopCell(0, 4, 1);
                PathInfo path7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path7, toAppInfo(path7), gp7, path7.ext, secondPageItems);
                GridPosition gp8 = createDesktopCell(1, 4, 1);
                PathInfo path8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path8, toAppInfo(path8), gp8, path8.ext, secondPageItems);
                GridPosition gp9 = createDesktopCell(2, 4, 1);
                PathInfo path9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path9, toAppInfo(path9), gp9, path9.ext, secondPageItems);
                GridPosition gp10 = createDesktopCell(0, 5, 1);
                PathInfo path10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path10, toAppInfo(path10), gp10, path10.ext, secondPageItems);
                GridPosition gp11 = createDesktopCell(1, 5, 1);
                PathInfo path11 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path11, toAppInfo(path11), gp11, path11.ext, secondPageItems);
                GridPosition gp12 = createDesktopCell(2, 5, 1);
                PathInfo path12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path12, toAppInfo(path12), gp12, path12.ext, secondPageItems);
                GridPosition gp13 = createSizedDesktopItem(3, 4, 4, 2, 1);
                WidgetStyle css13 = new WidgetStyle();
                css13.backgroundType = "ID_BACKGROUND_COLOR";
                css13.backgroundColor = "FFB2C287";
                css13.backgroundGradient = 1;
                css13.backgroundImage = "download/image.jpg";
                css13.primaryColor = "FF16291E";
                css13.secondaryColor = "FF16291E";
                css13.highlightColor = "FF16291E";
                css13.mutedColor = "null";
                QuotesWidget quotes = new QuotesWidget();
                quotes.widgetId = "Quotes_5";
                secondPageItems.add(HomeItem.quotesItem(quotes, css13, gp13, false));
            } else {
                // This page covers columns 0-7 of rows 0-5 only. Row 6, used on the first page, is
                // left empty here. Columns 5-7 of rows 4-5 are six shortcuts.
                GridPosition gp1 = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle css1 = new WidgetStyle();
                css1.backgroundType = "ID_BACKGROUND_COLOR";
                css1.backgroundColor = "FFAEC380";
                css1.backgroundGradient = 1;
                css1.backgroundImage = "download/image.jpg";
                css1.primaryColor = "FF0F2A1D";
                css1.secondaryColor = "FF375534";
                css1.highlightColor = "FFE3EED4";
                css1.mutedColor = "666666";
                MultiPhotoSelectListener music = new MultiPhotoSelectListener();
                music.widgetId = "Music_3";
                secondPageItems.add(HomeItem.musicPlayerItem(music, css1, gp1, false));
                GridPosition gp2 = createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle css2 = new WidgetStyle();
                css2.backgroundType = "ID_BACKGROUND_COLOR";
                css2.backgroundColor = "FF375534";
                css2.backgroundGradient = 1;
                css2.backgroundImage = "download/image.jpg";
                css2.primaryColor = "FFAEC380";
                css2.secondaryColor = "444444";
                css2.highlightColor = "FFE3EED4";
                css2.mutedColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.widgetId = "Weather_1";
                secondPageItems.add(HomeItem.weatherItem(weather, css2, gp2, false));
                GridPosition gp3 = createSizedDesktopItem(5, 0, 3, 2, 1);
                WidgetStyle css3 = new WidgetStyle();
                css3.backgroundType = "ID_BACKGROUND_COLOR";
                css3.backgroundColor = "FFAEC380";
                css3.backgroundGradient = 1;
                css3.backgroundImage = "download/image.jpg";
                css3.primaryColor = "FF0F2A1D";
                css3.secondaryColor = "444444";
                css3.highlightColor = "FFE3EED4";
                css3.mutedColor = "null";
                RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                game.widgetId = "RockPaperScissors";
                secondPageItems.add(HomeItem.gameItem(game, css3, gp3, false));
                GridPosition gp4 = createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle css4 = new WidgetStyle();
                css4.backgroundType = "ID_BACKGROUND_COLOR";
                css4.backgroundColor = "FF375534";
                css4.backgroundGradient = 1;
                css4.backgroundImage = "download/image.jpg";
                css4.primaryColor = "FFE3EED4";
                css4.secondaryColor = "444444";
                css4.highlightColor = "FFAEC380";
                css4.mutedColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.widgetId = "Google_4";
                secondPageItems.add(HomeItem.googleItem(google, css4, gp4, false));
                GridPosition gp5 = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle css5 = new WidgetStyle();
                css5.backgroundType = "ID_BACKGROUND_COLOR";
                css5.backgroundColor = "FFAEC380";
                css5.backgroundGradient = 1;
                css5.backgroundImage = "download/image.jpg";
                css5.primaryColor = "FFE3EED4";
                css5.secondaryColor = "FF0F2A1D";
                css5.highlightColor = "FF375534";
                css5.mutedColor = "888888";
                DefaultDrawer other = new DefaultDrawer();
                other.widgetId = "Other_1";
                secondPageItems.add(HomeItem.othersItem(other, css5, gp5, false));
                // 5x2, spanning columns 0-4 of rows 4-5, up to the first shortcut column.
                GridPosition gp6 = createSizedDesktopItem(0, 4, 5, 2, 1);
                WidgetStyle css6 = new WidgetStyle();
                css6.backgroundType = "ID_BACKGROUND_COLOR";
                css6.backgroundColor = "FF375534";
                css6.backgroundGradient = 1;
                css6.backgroundImage = "download/image.jpg";
                css6.primaryColor = "FFAEC380";
                css6.secondaryColor = "444444";
                css6.highlightColor = "FF0F2A1D";
                css6.mutedColor = "null";
                EmptyOverlayItem quickSetting32 = new EmptyOverlayItem();
                quickSetting32.widgetId = "QuickSetting_32";
                secondPageItems.add(HomeItem.quickSettingsItem(quickSetting32, css6, gp6, false));
                GridPosition gp7 = createSizedDesktopItem(5, 2, 3, 2, 1);
                WidgetStyle css7 = new WidgetStyle();
                css7.backgroundType = "ID_BACKGROUND_COLOR";
                css7.backgroundColor = "FF375534";
                css7.backgroundGradient = 1;
                css7.backgroundImage = "download/image.jpg";
                css7.primaryColor = "FF0F2A1D";
                css7.secondaryColor = "FFAEC380";
                css7.highlightColor = "FFAEC380";
                css7.mutedColor = "null";
                EmptyOverlayItem quickSetting16 = new EmptyOverlayItem();
                quickSetting16.widgetId = "QuickSetting_16";
                secondPageItems.add(HomeItem.quickSettingsItem(quickSetting16, css7, gp7, false));
                // The six shortcuts fill columns 5-7 of rows 4-5. Row 4 is added from column 7
                // down to 5, and row 5 from column 5 up to 7.
                GridPosition gp8 = createDesktopCell(7, 4, 1);
                PathInfo path8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path8, toAppInfo(path8), gp8, path8.ext, secondPageItems);
                GridPosition gp9 = createDesktopCell(6, 4, 1);
                PathInfo path9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path9, toAppInfo(path9), gp9, path9.ext, secondPageItems);
                GridPosition gp10 = createDesktopCell(5, 4, 1);
                PathInfo path10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path10, toAppInfo(path10), gp10, path10.ext, secondPageItems);
                GridPosition gp11 = createDesktopCell(5, 5, 1);
                PathInfo path11 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path11, toAppInfo(path11), gp11, path11.ext, secondPageItems);
                GridPosition gp12 = createDesktopCell(6, 5, 1);
                PathInfo path12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path12, toAppInfo(path12), gp12, path12.ext, secondPageItems);
                GridPosition gp13 = createDesktopCell(7, 5, 1);
                PathInfo path13 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path13, toAppInfo(path13), gp13, path13.ext, secondPageItems);
            }
        } else {
            // This position comes from createDesktopSlot rather than createSizedDesktopItem; it is
            // the only one in the class. On this page, columns 2-3 of rows 2-3 are the only block
            // the other items leave free.
            GridPosition gp1 = createDesktopSlot(2, 2, 1);
            ColorSpec colorSpec = new ColorSpec();
            colorSpec.bgType = 1;
            colorSpec.shapeColor = "FFAEC380";
            // Two colour strings of six hex digits each, along with mode 1 and the background
            // colour.
            colorSpec.gradientArr = new String[]{"4CAF50", "FF9800"};
            // getFirstFolder() is called twice on this line: once for the widget info and once
            // for the ext argument.
            secondPageItems.add(HomeItem.folderCircleItem(new CircleLayout(), gp1, createFolderItems(getFirstFolder()), colorSpec, getFirstFolder().ext));
            // Read as before, the other items here cover columns 0-1 of rows 0-5, columns 2-3 of
            // rows 0-1 and 4-5, and all of row 6. Row 4 of columns 0-1 is the 2x1 container and
            // row 5 is two shortcuts.
            GridPosition gp2 = createSizedDesktopItem(2, 0, 2, 2, 1);
            WidgetStyle css2 = new WidgetStyle();
            css2.backgroundType = "ID_BACKGROUND_COLOR";
            css2.backgroundColor = "FFAEC380";
            css2.backgroundGradient = 1;
            css2.backgroundImage = "download/image.jpg";
            css2.primaryColor = "FF0F2A1D";
            css2.secondaryColor = "444444";
            css2.highlightColor = "FFAEC380";
            css2.mutedColor = "null";
            RockPaperScissorsWidget game = new RockPaperScissorsWidget();
            game.widgetId = "CoinFlipView";
            secondPageItems.add(HomeItem.gameItem(game, css2, gp2, false));
            GridPosition gp3 = createSizedDesktopItem(0, 4, 2, 1, 1);
            WidgetStyle css3 = new WidgetStyle();
            css3.backgroundType = "ID_BACKGROUND_COLOR";
            css3.backgroundColor = "FF375534";
            css3.backgroundGradient = 1;
            css3.backgroundImage = "download/image.jpg";
            css3.primaryColor = "d9d9d9";
            css3.secondaryColor = "444444";
            css3.highlightColor = "cc0000";
            css3.mutedColor = "null";
            ShimAdapter appContainer = new ShimAdapter();
            appContainer.widgetId = "App_Container_1";
            secondPageItems.add(HomeItem.appContainerItem(appContainer, css3, gp3, false));
            GridPosition gp4 = createSizedDesktopItem(0, 2, 2, 2, 1);
            WidgetStyle css4 = new WidgetStyle();
            css4.backgroundType = "ID_BACKGROUND_COLOR";
            css4.backgroundColor = "FF375534";
            css4.backgroundGradient = 1;
            css4.backgroundImage = "download/image.jpg";
            css4.primaryColor = "d9d9d9";
            css4.secondaryColor = "444444";
            css4.highlightColor = "FFE3EED4";
            css4.mutedColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.widgetId = "Weather_8";
            secondPageItems.add(HomeItem.weatherItem(weather, css4, gp4, false));
            GridPosition gp5 = createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle css5 = new WidgetStyle();
            css5.backgroundType = "ID_BACKGROUND_COLOR";
            css5.backgroundColor = "FF375534";
            css5.backgroundGradient = 1;
            css5.backgroundImage = "download/image.jpg";
            css5.primaryColor = "FFE3EED4";
            css5.secondaryColor = "FF0F2A1D";
            css5.highlightColor = "cc0000";
            css5.mutedColor = "null";
            MultiPhotoSelectListener music = new MultiPhotoSelectListener();
            music.widgetId = "Music_4";
            secondPageItems.add(HomeItem.musicPlayerItem(music, css5, gp5, false));
            GridPosition gp6 = createDesktopCell(0, 5, 1);
            PathInfo path6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path6, toAppInfo(path6), gp6, path6.ext, secondPageItems);
            GridPosition gp7 = createDesktopCell(1, 5, 1);
            PathInfo path7 = nextItem();
            DrawHelper.addTaskEntryAtCenter(path7, toAppInfo(path7), gp7, path7.ext, secondPageItems);
            GridPosition gp8 = createSizedDesktopItem(2, 4, 2, 2, 1);
            WidgetStyle css8 = new WidgetStyle();
            css8.backgroundType = "ID_BACKGROUND_COLOR";
            css8.backgroundColor = "FFAEC380";
            css8.backgroundGradient = 1;
            css8.backgroundImage = "download/image.jpg";
            css8.primaryColor = "FF0F2A1D";
            css8.secondaryColor = "444444";
            css8.highlightColor = "FF375534";
            css8.mutedColor = "null";
            ThemeDialog compass = new ThemeDialog();
            compass.widgetId = "Compass_2";
            secondPageItems.add(HomeItem.compassItem(compass, css8, gp8, false));
            GridPosition gp9 = createSizedDesktopItem(0, 6, 4, 1, 1);
            WidgetStyle css9 = new WidgetStyle();
            css9.backgroundType = "ID_BACKGROUND_COLOR";
            css9.backgroundColor = "FFAEC380";
            css9.backgroundGradient = 1;
            css9.backgroundImage = "download/image.jpg";
            css9.primaryColor = "FFE3EED4";
            css9.secondaryColor = "FF0F2A1D";
            css9.highlightColor = "FF375534";
            css9.mutedColor = "null";
            LiteQuoteWidget ai = new LiteQuoteWidget();
            ai.widgetId = "Ai_8";
            secondPageItems.add(HomeItem.aiItem(ai, css9, gp9, false));
        }
        // The second-page list joins allPages only here, after all its items are in. Anything
        // added to it after this line would still end up in the result, since the list itself is
        // stored.
        allPages.add(secondPageItems);
        return allPages;
    }

    /**
     * Builds the dock model from variant. Mode is always 4 and dockConfig is always "GRID_TYPE";
     * only dockView changes between variants.
     */
    @Override public final DockStyleUpdater createModel() {
        // Every case, default included, gives 4. A variant that needs a different mode needs its
        // own value here.
        int gridType = switch (variant) {
            case 0 -> 4;
            case 1 -> 4;
            case 2 -> 4;
            case 3 -> 4;
            default -> 4;
        };

        DockStyleUpdater m = new DockStyleUpdater();
        m.mode = gridType;

        // Variants 0 and 2 give the same dockView, "292828". Variant 1 gives "FF5A5B60", and
        // variant 3 gives "FF0F2A1D".
        switch (variant) {
            case 0 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "292828";

            }
            case 1 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "FF5A5B60";
            }
            case 2 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "292828";

            }
            case 3 -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "FF0F2A1D";

            }
            // Any variant outside 0 to 3 gets "6C6767", along with the mode 4 set above.
            default -> {
                m.dockConfig = "GRID_TYPE";
                m.dockView = "6C6767";
            }
        }
        return m;
    }


    // The dock of every variant.
    /** 아이콘 팩 스튜디오 도크 프리셋 (변형별 배치) */
    /**
     * This field selects the layout in getDockItems. Values 0 to 3 have their own cases, and any
     * other value, including negatives, takes the default. Being final, it stays fixed once the
     * object is built.
     */

    // 변형(variant)과 화면 크기/형태에 따라 도크 항목을 구성
    @Override
    public final ArrayList getDockItems() {
        // Every case starts from a new empty list, so results are never shared between calls. The
        // number of nextItem() calls varies by variant and screen, from none to eight: case 3 on a
        // large non-squarish screen draws eight.
        switch (variant) {
            case 0: {
                ArrayList t = new ArrayList<>();
                // Small screens get an empty dock in case 0, and no nextItem() call is made.
                if (LauncherUtils.isLargeScreen()) {
                    GridPosition lastSlot;
                    // Squarish large screens hold one fewer entry: six entries plus the bare cell,
                    // against seven entries plus the bare cell otherwise.
                    if (LauncherUtils.isSquarish()) {
                        // Each slot takes the entry drawn by the nextItem() call just before it,
                        // so reordering these lines changes which entry lands in which cell, even
                        // when the cell indexes stay the same.
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        // ext is read straight off the drawn entry. A null returned from
                        // nextItem() would throw NullPointerException here, before anything is
                        // added for that cell.
                        DrawHelper.addTaskEntryAtCenter(entry1, toAppInfo(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry2, toAppInfo(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry3, toAppInfo(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry4, toAppInfo(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry5, toAppInfo(entry5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry6, toAppInfo(entry6), slot6, entry6.ext, t);
                        lastSlot = createDockCell(6);
                    } else {
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry1, toAppInfo(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry2, toAppInfo(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry3, toAppInfo(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry4, toAppInfo(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry5, toAppInfo(entry5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry6, toAppInfo(entry6), slot6, entry6.ext, t);
                        GridPosition slot7 = createDockCell(6);
                        PathInfo entry7 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry7, toAppInfo(entry7), slot7, entry7.ext, t);
                        lastSlot = createDockCell(7);
                    }
                    // The last cell gets a bare cell entry with no PathInfo and no nextItem()
                    // call. Squarish screens put it at cell 6 after six entries, others at cell 7
                    // after seven.
                    DrawHelper.addTaskSpec(lastSlot, t);
                }
                return t;
            }
            case 1: {
                ArrayList t = new ArrayList<>();
                if (LauncherUtils.isLargeScreen()) {
                    // The result is discarded, so case 1 returns an empty list on every screen.
                    LauncherUtils.isSquarish();
                }
                return t;
            }
            case 2: {
                ArrayList t = new ArrayList<>();
                if (LauncherUtils.isLargeScreen()) {
                    // These are declared here so both large-screen branches can end with one
                    // shared addTaskEntry. Each branch must assign all four before the if/else
                    // closes, or the shared call fails to compile.
                    GridPosition lastSlot;
                    PathInfo lastEntry;
                    MenuSubItem lastShortcut;
                    String lastExt;
                    // The squarish layout places five entries in cells 0 to 4, the setting in cell
                    // 7, then entries for cells 6 and 5.
                    if (LauncherUtils.isSquarish()) {
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry1, toAppInfo(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry2, toAppInfo(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry3, toAppInfo(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry4, toAppInfo(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry5, toAppInfo(entry5), slot5, entry5.ext, t);
                        // Cell 7 gets the launcher setting before cells 6 and 5 are filled, so the
                        // list order here is 0, 1, 2, 3, 4, 7, 6, 5, not cell order. The setting
                        // takes no nextItem() call, so the sixth entry drawn goes to cell 6 and
                        // the seventh to cell 5.
                        GridPosition slot8 = createDockCell(7);
                        t.add(HomeItem.launcherSettingItem(createLauncherSetting(), slot8));
                        GridPosition slot7 = createDockCell(6);
                        PathInfo entry7 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry7, toAppInfo(entry7), slot7, entry7.ext, t);
                        // Cell 5 is filled last, with the seventh entry drawn. The add itself
                        // happens at the shared call after the if/else.
                        lastSlot = createDockCell(5);
                        lastEntry = nextItem();
                        lastShortcut = toAppInfo(lastEntry);
                        lastExt = lastEntry.ext;
                    } else {
                        // The non-squarish layout has seven plain entries in cells 0 to 6 and no
                        // setting item.
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry1, toAppInfo(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry2, toAppInfo(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry3, toAppInfo(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry4, toAppInfo(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry5, toAppInfo(entry5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(entry6, toAppInfo(entry6), slot6, entry6.ext, t);
                        lastSlot = createDockCell(6);
                        lastEntry = nextItem();
                        lastShortcut = toAppInfo(lastEntry);
                        lastExt = lastEntry.ext;
                    }
                    // Both large-screen branches of case 2 end here. The squarish branch yields
                    // eight items (seven entries plus the setting) and the other yields seven.
                    DrawHelper.addTaskEntryAtCenter(lastEntry, lastShortcut, lastSlot, lastExt, t);
                } else {
                    // Small screens in case 2 fill cells 0 to 3. Each styled cell gets its own new
                    // ThemeConfig, so editing one cell's values leaves the others unchanged.
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    ThemeConfig config1 = new ThemeConfig();
                    config1.columns = 2;
                    // Within case 2, every config shares label, columns, iconName, title and
                    // value. Only fontPath, wallpaper, summary and selected vary between cells.
                    config1.label = "ICON_PACK_STUDIO";
                    config1.rows = 0;
                    config1.padding = 0;
                    config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config1.fontPath = "A56ABD";
                    config1.fontNames = null;
                    // "null" is a four-letter string, not a null reference, so code that tests
                    // this field for null sees a value. The same holds for key here, and for title
                    // and summary in case 3.
                    config1.iconPath = "null";
                    config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config1.wallpaper = "E7DBEF";
                    config1.wallpapers = null;
                    config1.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    config1.summary = "F5EBFA";
                    config1.choices = null;
                    config1.selected = 50;
                    config1.version = 1;
                    config1.value = "BF121212";
                    config1.values = null;
                    config1.key = "null";
                    DrawHelper.addTaskEntry(entry1, createShortcut(entry1, config1), slot1, entry1.ext, t);
                    // Cell 1 gets a plain shortcut between two styled ones, so this dock mixes
                    // addTaskEntry and addStyledTaskEntry. List order still follows cells 0 to 3.
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(entry2, toAppInfo(entry2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    ThemeConfig config3 = new ThemeConfig();
                    config3.columns = 2;
                    config3.label = "ICON_PACK_STUDIO";
                    config3.rows = 0;
                    config3.padding = 0;
                    config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config3.fontPath = "49225B";
                    config3.fontNames = null;
                    config3.iconPath = "null";
                    config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config3.wallpaper = "E7DBEF";
                    config3.wallpapers = null;
                    config3.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    config3.summary = "F5EBFA";
                    config3.choices = null;
                    config3.selected = 40;
                    config3.version = 1;
                    config3.value = "BF121212";
                    config3.values = null;
                    config3.key = "null";
                    DrawHelper.addTaskEntry(entry3, createShortcut(entry3, config3), slot3, entry3.ext, t);
                    GridPosition slot4 = createDockCell(3);
                    PathInfo entry4 = nextItem();
                    ThemeConfig config4 = new ThemeConfig();
                    config4.columns = 2;
                    config4.label = "ICON_PACK_STUDIO";
                    config4.rows = 0;
                    config4.padding = 0;
                    config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    // config4 uses fontPath, wallpaper and summary values unlike those of config1
                    // and config3. selected also differs across the small-screen entries: 50 for
                    // cell 0 and 40 for cells 2 and 3.
                    config4.fontPath = "F5EBFA";
                    config4.fontNames = null;
                    config4.iconPath = "null";
                    config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config4.wallpaper = "49225B";
                    config4.wallpapers = null;
                    config4.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    config4.summary = "A56ABD";
                    config4.choices = null;
                    config4.selected = 40;
                    config4.version = 1;
                    config4.value = "BF121212";
                    config4.values = null;
                    config4.key = "null";
                    DrawHelper.addTaskEntry(entry4, createShortcut(entry4, config4), slot4, entry4.ext, t);
                }
                return t;
            }
            case 3: {
                ArrayList t = new ArrayList<>();
                // These are declared outside the screen check because two branches feed this
                // single final add. The type is MenuItemHolder, not the Shortcut used in case 2,
                // because every entry in case 3 is styled.
                GridPosition lastSlot;
                PathInfo lastEntry;
                MenuItemHolder lastShortcut;
                String lastExt;
                if (LauncherUtils.isLargeScreen()) {
                    // Squarish large screens get seven styled entries in cells 0 to 6, then an
                    // early return.
                    if (LauncherUtils.isSquarish()) {
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        ThemeConfig config1 = new ThemeConfig();
                        // columns is 0 in every config of case 3, where case 2 uses 2. This
                        // squarish branch uses fontPath 16291E, unlike the 0F2A1D of the other two
                        // case 3 layouts.
                        config1.columns = 0;
                        config1.label = "ICON_PACK_STUDIO";
                        config1.rows = 0;
                        config1.padding = 0;
                        config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config1.fontPath = "16291E";
                        config1.fontNames = null;
                        config1.iconPath = "null";
                        config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config1.wallpaper = "E5EED6";
                        config1.wallpapers = null;
                        config1.title = "null";
                        config1.summary = "null";
                        config1.choices = null;
                        config1.selected = 35;
                        config1.version = 1;
                        config1.value = "BFFFC300";
                        config1.values = null;
                        config1.key = "null";
                        DrawHelper.addTaskEntry(entry1, createShortcut(entry1, config1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        ThemeConfig config2 = new ThemeConfig();
                        config2.columns = 0;
                        config2.label = "ICON_PACK_STUDIO";
                        config2.rows = 0;
                        config2.padding = 0;
                        config2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config2.fontPath = "16291E";
                        config2.fontNames = null;
                        config2.iconPath = "null";
                        config2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config2.wallpaper = "E5EED6";
                        config2.wallpapers = null;
                        config2.title = "null";
                        config2.summary = "null";
                        config2.choices = null;
                        config2.selected = 35;
                        config2.version = 1;
                        config2.value = "BFFFC300";
                        config2.values = null;
                        config2.key = "null";
                        DrawHelper.addTaskEntry(entry2, createShortcut(entry2, config2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        ThemeConfig config3 = new ThemeConfig();
                        config3.columns = 0;
                        config3.label = "ICON_PACK_STUDIO";
                        config3.rows = 0;
                        config3.padding = 0;
                        config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config3.fontPath = "16291E";
                        config3.fontNames = null;
                        config3.iconPath = "null";
                        config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config3.wallpaper = "E5EED6";
                        config3.wallpapers = null;
                        config3.title = "null";
                        config3.summary = "null";
                        config3.choices = null;
                        config3.selected = 35;
                        config3.version = 1;
                        config3.value = "BFFFC300";
                        config3.values = null;
                        config3.key = "null";
                        DrawHelper.addTaskEntry(entry3, createShortcut(entry3, config3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        ThemeConfig config4 = new ThemeConfig();
                        config4.columns = 0;
                        config4.label = "ICON_PACK_STUDIO";
                        config4.rows = 0;
                        config4.padding = 0;
                        config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config4.fontPath = "16291E";
                        config4.fontNames = null;
                        config4.iconPath = "null";
                        config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config4.wallpaper = "E5EED6";
                        config4.wallpapers = null;
                        config4.title = "null";
                        config4.summary = "null";
                        config4.choices = null;
                        config4.selected = 35;
                        config4.version = 1;
                        config4.value = "BFFFC300";
                        config4.values = null;
                        config4.key = "null";
                        DrawHelper.addTaskEntry(entry4, createShortcut(entry4, config4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        ThemeConfig config5 = new ThemeConfig();
                        config5.columns = 0;
                        config5.label = "ICON_PACK_STUDIO";
                        config5.rows = 0;
                        config5.padding = 0;
                        config5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config5.fontPath = "16291E";
                        config5.fontNames = null;
                        config5.iconPath = "null";
                        config5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config5.wallpaper = "E5EED6";
                        config5.wallpapers = null;
                        config5.title = "null";
                        config5.summary = "null";
                        config5.choices = null;
                        config5.selected = 35;
                        config5.version = 1;
                        config5.value = "BFFFC300";
                        config5.values = null;
                        config5.key = "null";
                        DrawHelper.addTaskEntry(entry5, createShortcut(entry5, config5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        ThemeConfig config6 = new ThemeConfig();
                        config6.columns = 0;
                        config6.label = "ICON_PACK_STUDIO";
                        config6.rows = 0;
                        config6.padding = 0;
                        config6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config6.fontPath = "16291E";
                        config6.fontNames = null;
                        config6.iconPath = "null";
                        config6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config6.wallpaper = "E5EED6";
                        config6.wallpapers = null;
                        config6.title = "null";
                        config6.summary = "null";
                        config6.choices = null;
                        config6.selected = 35;
                        config6.version = 1;
                        config6.value = "BFFFC300";
                        config6.values = null;
                        config6.key = "null";
                        DrawHelper.addTaskEntry(entry6, createShortcut(entry6, config6), slot6, entry6.ext, t);
                        GridPosition slot7 = createDockCell(6);
                        PathInfo entry7 = nextItem();
                        // Cell 6 is the one entry in this layout that departs from the rest:
                        // wallpaper E3EED4 and selected 55 instead of E5EED6 and 35.
                        ThemeConfig config7 = new ThemeConfig();
                        config7.columns = 0;
                        config7.label = "ICON_PACK_STUDIO";
                        config7.rows = 0;
                        config7.padding = 0;
                        config7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config7.fontPath = "16291E";
                        config7.fontNames = null;
                        config7.iconPath = "null";
                        config7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config7.wallpaper = "E3EED4";
                        config7.wallpapers = null;
                        config7.title = "null";
                        config7.summary = "null";
                        config7.choices = null;
                        config7.selected = 55;
                        config7.version = 1;
                        config7.value = "BFFFC300";
                        config7.values = null;
                        config7.key = "null";
                        DrawHelper.addTaskEntry(entry7, createShortcut(entry7, config7), slot7, entry7.ext, t);
                        // This return is the only path in case 3 that skips the shared add after
                        // the if/else. That is why lastSlot, lastEntry, lastShortcut and lastExt
                        // can stay unassigned on this path without a compile error. Moving or
                        // removing the return would mean assigning all four here, or adding an
                        // eighth item.
                        return t;
                    }
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    ThemeConfig config1 = new ThemeConfig();
                    config1.columns = 0;
                    config1.label = "ICON_PACK_STUDIO";
                    config1.rows = 0;
                    config1.padding = 0;
                    config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config1.fontPath = "0F2A1D";
                    config1.fontNames = null;
                    config1.iconPath = "null";
                    config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config1.wallpaper = "E3EED4";
                    config1.wallpapers = null;
                    config1.title = "null";
                    config1.summary = "null";
                    config1.choices = null;
                    config1.selected = 35;
                    config1.version = 1;
                    config1.value = "BFFFC300";
                    config1.values = null;
                    config1.key = "null";
                    DrawHelper.addTaskEntry(entry1, createShortcut(entry1, config1), slot1, entry1.ext, t);
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    ThemeConfig config2 = new ThemeConfig();
                    config2.columns = 0;
                    config2.label = "ICON_PACK_STUDIO";
                    config2.rows = 0;
                    config2.padding = 0;
                    config2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config2.fontPath = "0F2A1D";
                    config2.fontNames = null;
                    config2.iconPath = "null";
                    config2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config2.wallpaper = "E3EED4";
                    config2.wallpapers = null;
                    config2.title = "null";
                    config2.summary = "null";
                    config2.choices = null;
                    config2.selected = 35;
                    config2.version = 1;
                    config2.value = "BFFFC300";
                    config2.values = null;
                    config2.key = "null";
                    DrawHelper.addTaskEntry(entry2, createShortcut(entry2, config2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    ThemeConfig config3 = new ThemeConfig();
                    config3.columns = 0;
                    config3.label = "ICON_PACK_STUDIO";
                    config3.rows = 0;
                    config3.padding = 0;
                    config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config3.fontPath = "0F2A1D";
                    config3.fontNames = null;
                    config3.iconPath = "null";
                    config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config3.wallpaper = "E3EED4";
                    config3.wallpapers = null;
                    config3.title = "null";
                    config3.summary = "null";
                    config3.choices = null;
                    config3.selected = 35;
                    config3.version = 1;
                    config3.value = "BFFFC300";
                    config3.values = null;
                    config3.key = "null";
                    DrawHelper.addTaskEntry(entry3, createShortcut(entry3, config3), slot3, entry3.ext, t);
                    GridPosition slot4 = createDockCell(3);
                    PathInfo entry4 = nextItem();
                    ThemeConfig config4 = new ThemeConfig();
                    config4.columns = 0;
                    config4.label = "ICON_PACK_STUDIO";
                    config4.rows = 0;
                    config4.padding = 0;
                    config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config4.fontPath = "0F2A1D";
                    config4.fontNames = null;
                    config4.iconPath = "null";
                    config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config4.wallpaper = "E3EED4";
                    config4.wallpapers = null;
                    config4.title = "null";
                    config4.summary = "null";
                    config4.choices = null;
                    config4.selected = 35;
                    config4.version = 1;
                    config4.value = "BFFFC300";
                    config4.values = null;
                    config4.key = "null";
                    DrawHelper.addTaskEntry(entry4, createShortcut(entry4, config4), slot4, entry4.ext, t);
                    GridPosition slot5 = createDockCell(4);
                    PathInfo entry5 = nextItem();
                    ThemeConfig config5 = new ThemeConfig();
                    config5.columns = 0;
                    config5.label = "ICON_PACK_STUDIO";
                    config5.rows = 0;
                    config5.padding = 0;
                    config5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config5.fontPath = "0F2A1D";
                    config5.fontNames = null;
                    config5.iconPath = "null";
                    config5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config5.wallpaper = "E3EED4";
                    config5.wallpapers = null;
                    config5.title = "null";
                    config5.summary = "null";
                    config5.choices = null;
                    config5.selected = 35;
                    config5.version = 1;
                    config5.value = "BFFFC300";
                    config5.values = null;
                    config5.key = "null";
                    DrawHelper.addTaskEntry(entry5, createShortcut(entry5, config5), slot5, entry5.ext, t);
                    GridPosition slot6 = createDockCell(5);
                    PathInfo entry6 = nextItem();
                    ThemeConfig config6 = new ThemeConfig();
                    config6.columns = 0;
                    config6.label = "ICON_PACK_STUDIO";
                    config6.rows = 0;
                    config6.padding = 0;
                    config6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config6.fontPath = "0F2A1D";
                    config6.fontNames = null;
                    config6.iconPath = "null";
                    config6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config6.wallpaper = "E3EED4";
                    config6.wallpapers = null;
                    config6.title = "null";
                    config6.summary = "null";
                    config6.choices = null;
                    config6.selected = 35;
                    config6.version = 1;
                    config6.value = "BFFFC300";
                    config6.values = null;
                    config6.key = "null";
                    DrawHelper.addTaskEntry(entry6, createShortcut(entry6, config6), slot6, entry6.ext, t);
                    GridPosition slot7 = createDockCell(6);
                    PathInfo entry7 = nextItem();
                    ThemeConfig config7 = new ThemeConfig();
                    config7.columns = 0;
                    config7.label = "ICON_PACK_STUDIO";
                    config7.rows = 0;
                    config7.padding = 0;
                    config7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config7.fontPath = "0F2A1D";
                    config7.fontNames = null;
                    config7.iconPath = "null";
                    config7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config7.wallpaper = "E3EED4";
                    config7.wallpapers = null;
                    config7.title = "null";
                    config7.summary = "null";
                    config7.choices = null;
                    config7.selected = 35;
                    config7.version = 1;
                    config7.value = "BFFFC300";
                    config7.values = null;
                    config7.key = "null";
                    DrawHelper.addTaskEntry(entry7, createShortcut(entry7, config7), slot7, entry7.ext, t);
                    // Non-squarish large screens use eight cells, 0 to 7. The eighth entry is
                    // drawn and styled here, but it is added by the shared call after the if/else.
                    lastSlot = createDockCell(7);
                    lastEntry = nextItem();
                    ThemeConfig config8 = new ThemeConfig();
                    config8.columns = 0;
                    config8.label = "ICON_PACK_STUDIO";
                    config8.rows = 0;
                    config8.padding = 0;
                    config8.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config8.fontPath = "0F2A1D";
                    config8.fontNames = null;
                    config8.iconPath = "null";
                    config8.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config8.wallpaper = "E3EED4";
                    config8.wallpapers = null;
                    config8.title = "null";
                    config8.summary = "null";
                    config8.choices = null;
                    config8.selected = 35;
                    config8.version = 1;
                    config8.value = "BFFFC300";
                    config8.values = null;
                    config8.key = "null";
                    lastShortcut = createShortcut(lastEntry, config8);
                    lastExt = lastEntry.ext;
                } else {
                    // Small screens in case 3 fill cells 0 to 3 and use selected 55 for all four.
                    // The large non-squarish layout uses 35 for the same field.
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    ThemeConfig config1 = new ThemeConfig();
                    config1.columns = 0;
                    config1.label = "ICON_PACK_STUDIO";
                    config1.rows = 0;
                    config1.padding = 0;
                    config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config1.fontPath = "0F2A1D";
                    config1.fontNames = null;
                    config1.iconPath = "null";
                    config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config1.wallpaper = "E3EED4";
                    config1.wallpapers = null;
                    config1.title = "null";
                    config1.summary = "null";
                    config1.choices = null;
                    config1.selected = 55;
                    config1.version = 1;
                    config1.value = "BFFFC300";
                    config1.values = null;
                    config1.key = "null";
                    DrawHelper.addTaskEntry(entry1, createShortcut(entry1, config1), slot1, entry1.ext, t);
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    ThemeConfig config2 = new ThemeConfig();
                    config2.columns = 0;
                    config2.label = "ICON_PACK_STUDIO";
                    config2.rows = 0;
                    config2.padding = 0;
                    config2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config2.fontPath = "0F2A1D";
                    config2.fontNames = null;
                    config2.iconPath = "null";
                    config2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config2.wallpaper = "E3EED4";
                    config2.wallpapers = null;
                    config2.title = "null";
                    config2.summary = "null";
                    config2.choices = null;
                    config2.selected = 55;
                    config2.version = 1;
                    config2.value = "BFFFC300";
                    config2.values = null;
                    config2.key = "null";
                    DrawHelper.addTaskEntry(entry2, createShortcut(entry2, config2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    ThemeConfig config3 = new ThemeConfig();
                    config3.columns = 0;
                    config3.label = "ICON_PACK_STUDIO";
                    config3.rows = 0;
                    config3.padding = 0;
                    config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config3.fontPath = "0F2A1D";
                    config3.fontNames = null;
                    config3.iconPath = "null";
                    config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config3.wallpaper = "E3EED4";
                    config3.wallpapers = null;
                    config3.title = "null";
                    config3.summary = "null";
                    config3.choices = null;
                    config3.selected = 55;
                    config3.version = 1;
                    config3.value = "BFFFC300";
                    config3.values = null;
                    config3.key = "null";
                    DrawHelper.addTaskEntry(entry3, createShortcut(entry3, config3), slot3, entry3.ext, t);
                    lastSlot = createDockCell(3);
                    lastEntry = nextItem();
                    ThemeConfig config4 = new ThemeConfig();
                    config4.columns = 0;
                    config4.label = "ICON_PACK_STUDIO";
                    config4.rows = 0;
                    config4.padding = 0;
                    config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config4.fontPath = "0F2A1D";
                    config4.fontNames = null;
                    config4.iconPath = "null";
                    config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config4.wallpaper = "E3EED4";
                    config4.wallpapers = null;
                    config4.title = "null";
                    config4.summary = "null";
                    config4.choices = null;
                    config4.selected = 55;
                    config4.version = 1;
                    config4.value = "BFFFC300";
                    config4.values = null;
                    config4.key = "null";
                    lastShortcut = createShortcut(lastEntry, config4);
                    lastExt = lastEntry.ext;
                }
                // Only the large non-squarish and small branches reach this line; the squarish
                // branch has already returned.
                DrawHelper.addTaskEntry(lastEntry, lastShortcut, lastSlot, lastExt, t);
                return t;
            }
            default: {
                ArrayList t = new ArrayList<>();
                if (LauncherUtils.isLargeScreen()) {
                    // The result is discarded here as well. On large screens the default case
                    // returns an empty list, and only small screens get the four plain entries.
                    LauncherUtils.isSquarish();
                } else {
                    // Small screens get four plain entries in cells 0 to 3, with no styling.
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(entry1, toAppInfo(entry1), slot1, entry1.ext, t);
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(entry2, toAppInfo(entry2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(entry3, toAppInfo(entry3), slot3, entry3.ext, t);
                    GridPosition slot4 = createDockCell(3);
                    PathInfo entry4 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(entry4, toAppInfo(entry4), slot4, entry4.ext, t);
                }
                return t;
            }
        }
    }


    // Workspace, layout, page state and layout state of every variant.
    /**
     * Fixed icon pack presets. Every getter returns the configuration of the preset
     * selected by {@link #variant}; any value above 3 falls back to the last preset.
     */
    /** Index of the preset that every getter switches on. */

    // Icon theme: background, primary, secondary and accent fills of the preset.
    @Override
    public final ThemeConfig getWorkspace() {
        // Only 0 to 3 have their own presets. Every other value, negative ones included, reaches
        // the default branch, so the fallback is not limited to values above 3. The same split
        // holds in all four getters, so a new preset needs a case in each of them. Every call
        // builds a new ThemeConfig, so a caller may change the result without affecting later
        // calls.
        switch (variant) {
            case 0: {
                ThemeConfig config = new ThemeConfig();
                config.columns = 0;
                // All five presets share this pack type, so it does not tell presets apart.
                config.label = "ICON_PACK_STUDIO";
                config.rows = 0;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "03624C";
                config.fontNames = null;
                // The text "null" here is a four-character string, not a null reference, so a null
                // check on this field will not treat it as absent. The gradient fields beside it
                // use a real null instead, and every preset keeps this split for images and for
                // unset fill types and colours.
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "FFFFFF";
                config.wallpapers = null;
                // "null" as text for both fill type and colour means this preset sets no secondary
                // fill. Only preset 2 and the fallback set one.
                config.title = "null";
                config.summary = "null";
                config.choices = null;
                config.selected = 50;
                // accentFillType is an int while the other fill types are string constants. Every
                // preset sets it to 1.
                config.version = 1;
                // Eight-digit colours carry an alpha pair in front of the RGB value. "BF" is 191
                // of 255, about 75% opaque; "80" in preset 1 is 128, about 50%. Six-digit colours
                // have no alpha pair.
                config.value = "BFFFC300";
                config.values = null;
                config.key = "null";
                return config;
            }
            case 1: {
                ThemeConfig config = new ThemeConfig();
                // Preset 1 is the only one with a nonzero edgeEffect, and its shapeIndex of 15 is
                // far above the 0 to 2 used by the others.
                config.columns = 15;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 10;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "292A2E";
                config.fontNames = null;
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "F7F8FC";
                config.wallpapers = null;
                config.title = "null";
                config.summary = "null";
                config.choices = null;
                config.selected = 50;
                config.version = 1;
                config.value = "80000000";
                config.values = null;
                config.key = "null";
                return config;
            }
            case 2: {
                ThemeConfig config = new ThemeConfig();
                config.columns = 2;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 0;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "6E3482";
                config.fontNames = null;
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "E7DBEF";
                config.wallpapers = null;
                config.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                config.summary = "F5EBFA";
                config.choices = null;
                config.selected = 50;
                config.version = 1;
                config.value = "BF121212";
                config.values = null;
                config.key = "null";
                return config;
            }
            case 3: {
                ThemeConfig config = new ThemeConfig();
                config.columns = 0;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 0;
                config.padding = 0;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "375534";
                config.fontNames = null;
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "E3EED4";
                config.wallpapers = null;
                config.title = "null";
                config.summary = "null";
                config.choices = null;
                // Preset 3 scales icons to 55 and the fallback to 45; the other presets use 50.
                config.selected = 55;
                config.version = 1;
                config.value = "BFFFC300";
                config.values = null;
                config.key = "null";
                return config;
            }
            default: {
                ThemeConfig config = new ThemeConfig();
                config.columns = 1;
                config.label = "ICON_PACK_STUDIO";
                config.rows = 0;
                // badgeSize is 2 only in the fallback; presets 0 to 3 leave it at 0.
                config.padding = 2;
                config.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config.fontPath = "FFFFFF";
                config.fontNames = null;
                config.iconPath = "null";
                config.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.wallpaper = "2C2C2C";
                config.wallpapers = null;
                // This is the only gradient fill in the class. The fill type says gradient,
                // secondaryColor stays the text "null", and the two-entry array holds the colours.
                // Presets with a colour fill do the opposite: a hex colour and a null gradient.
                // Change the three fields together.
                config.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                config.summary = "null";
                config.choices = new String[] { "FF9800", "F57C00" };
                config.selected = 45;
                config.version = 1;
                config.value = "BFFFFFFF";
                config.values = null;
                config.key = "null";
                return config;
            }
        }
    }

    // Layout style: the shape depends on the screen; dock and label styles are the same for every preset.
    @Override
    public final StyleSpec getLayout() {
        // Each branch asks LauncherUtils about the screen on every call, so nothing is cached, and
        // two calls can return different shapes if the answers change between them. Each call also
        // returns a new StyleSpec with new shape, dock and label objects.
        switch (variant) {
            case 0: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    // isSquarish is consulted only when isLargeScreen is true. Small screens get
                    // one shape per preset whatever their proportions.
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.setCol(7);
                        shell.setRow(6);
                        shell.setDockHeight(100);
                        shell.setIconSize(60);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        // shapeType always travels with the shape class set just above it:
                        // BorderStyle with 5, BarShape2 with 4, CircleShape with 1 and BarShape
                        // with 2. Keep the pair matched when swapping the shape class in any
                        // branch.
                        config.gridStyle = 5;
                        config.setHasDockVisible(1);
                        config.setHasWidgetScreenVisible(1);
                        config.setHasDesktopIconLabelVisible(0);
                        // This colour carries a leading "#" while the dock and label colours in
                        // the same spec do not. Each field keeps its own form in every branch.
                        config.setDockColor("#80F5f5f5");
                        // The dock block is identical in every branch of every preset: a fill at
                        // "80" alpha, about 50%, and a stroke at "00" alpha, fully transparent.
                        // Five presets with three screen branches each make fifteen copies that
                        // must be edited together.
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        // Label styling is also identical everywhere. It differs from the dock
                        // only in style 1 and in fill and stroke modes of 1 instead of 0.
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.setCol(8);
                        shell.setRow(7);
                        shell.setDockHeight(100);
                        shell.setIconSize(56);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 4;
                        config.setHasDockVisible(1);
                        config.setHasWidgetScreenVisible(1);
                        config.setHasDesktopIconLabelVisible(0);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    }
                } else {
                    // Small screens in presets 0, 2 and 3 use a CircleShape, which takes an offset
                    // and no padding fields. Preset 1 and the fallback use a BarShape instead.
                    CircleShape shell = new CircleShape();
                    shell.setCol(4);
                    shell.setIconSize(50);
                    // Preset 0's small-screen circle has opacity and offset 0, while presets 2 and
                    // 3 use 10 for both.
                    shell.setDockTopPaddingInDp(0);
                    shell.setDockBottomPaddingInDP(0);
                    shell.setLandscapeRowCount(8);
                    config.gridShape = shell;
                    config.gridStyle = 1;
                    config.setHasDockVisible(0);
                    config.setHasWidgetScreenVisible(0);
                    config.setHasDesktopIconLabelVisible(1);
                    config.setDockColor("#80F5f5f5");
                    DockConfig dock = new DockConfig();
                    dock.styleNum = 2;
                    dock.bgType = 1;
                    dock.bgColor = "80F5f5f5";
                    dock.bgGradientNum = 0;
                    dock.borderType = 1;
                    dock.borderColor = "00F5f5f5";
                    dock.borderGradientNum = 0;
                    config.dockConfig = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.labelStyleNum = 1;
                    labels.bgType = 1;
                    labels.bgColor = "80F5f5f5";
                    labels.bgGradientNum = 1;
                    labels.borderType = 1;
                    labels.borderColor = "00F5f5f5";
                    labels.borderGradientNum = 1;
                    labels.actionBtnVisible = false;
                    config.pageIndicatorConfig = labels;
                }
                return config;
            }
            case 1: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.setCol(7);
                        shell.setRow(7);
                        // Opacity 0 on a large-screen shape appears in preset 1 and the fallback
                        // only. Presets 0, 2 and 3 use 90 or 100 there.
                        shell.setDockHeight(0);
                        shell.setIconSize(60);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 5;
                        config.setHasDockVisible(0);
                        config.setHasWidgetScreenVisible(0);
                        config.setHasDesktopIconLabelVisible(0);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.setCol(6);
                        shell.setRow(6);
                        shell.setDockHeight(0);
                        shell.setIconSize(56);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 4;
                        config.setHasDockVisible(0);
                        config.setHasWidgetScreenVisible(0);
                        config.setHasDesktopIconLabelVisible(0);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    }
                } else {
                    // This BarShape has zero padding, while the fallback's BarShape and every
                    // large-screen shape use 10 on both axes.
                    BarShape shell = new BarShape();
                    shell.setCol(4);
                    shell.setSideSpaceInDp(20);
                    shell.setMinRowRequired(9);
                    shell.setIconSize(50);
                    shell.setDockTopPaddingInDp(0);
                    shell.setDockBottomPaddingInDP(0);
                    config.gridShape = shell;
                    config.gridStyle = 2;
                    config.setHasDockVisible(0);
                    config.setHasWidgetScreenVisible(0);
                    config.setHasDesktopIconLabelVisible(0);
                    config.setDockColor("#80F5f5f5");
                    DockConfig dock = new DockConfig();
                    dock.styleNum = 2;
                    dock.bgType = 1;
                    dock.bgColor = "80F5f5f5";
                    dock.bgGradientNum = 0;
                    dock.borderType = 1;
                    dock.borderColor = "00F5f5f5";
                    dock.borderGradientNum = 0;
                    config.dockConfig = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.labelStyleNum = 1;
                    labels.bgType = 1;
                    labels.bgColor = "80F5f5f5";
                    labels.bgGradientNum = 1;
                    labels.borderType = 1;
                    labels.borderColor = "00F5f5f5";
                    labels.borderGradientNum = 1;
                    labels.actionBtnVisible = false;
                    config.pageIndicatorConfig = labels;
                }
                return config;
            }
            case 2: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.setCol(8);
                        shell.setRow(7);
                        shell.setDockHeight(100);
                        shell.setIconSize(55);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 5;
                        config.setHasDockVisible(1);
                        config.setHasWidgetScreenVisible(1);
                        config.setHasDesktopIconLabelVisible(0);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.setCol(7);
                        shell.setRow(6);
                        shell.setDockHeight(90);
                        shell.setIconSize(50);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 4;
                        config.setHasDockVisible(1);
                        config.setHasWidgetScreenVisible(1);
                        config.setHasDesktopIconLabelVisible(1);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    }
                } else {
                    CircleShape shell = new CircleShape();
                    shell.setCol(4);
                    shell.setIconSize(50);
                    shell.setDockTopPaddingInDp(10);
                    shell.setDockBottomPaddingInDP(10);
                    shell.setLandscapeRowCount(7);
                    config.gridShape = shell;
                    config.gridStyle = 1;
                    config.setHasDockVisible(1);
                    config.setHasWidgetScreenVisible(1);
                    config.setHasDesktopIconLabelVisible(0);
                    config.setDockColor("#80F5f5f5");
                    DockConfig dock = new DockConfig();
                    dock.styleNum = 2;
                    dock.bgType = 1;
                    dock.bgColor = "80F5f5f5";
                    dock.bgGradientNum = 0;
                    dock.borderType = 1;
                    dock.borderColor = "00F5f5f5";
                    dock.borderGradientNum = 0;
                    config.dockConfig = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.labelStyleNum = 1;
                    labels.bgType = 1;
                    labels.bgColor = "80F5f5f5";
                    labels.bgGradientNum = 1;
                    labels.borderType = 1;
                    labels.borderColor = "00F5f5f5";
                    labels.borderGradientNum = 1;
                    labels.actionBtnVisible = false;
                    config.pageIndicatorConfig = labels;
                }
                return config;
            }
            case 3: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.setCol(7);
                        shell.setRow(6);
                        shell.setDockHeight(100);
                        shell.setIconSize(56);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 5;
                        config.setHasDockVisible(1);
                        config.setHasWidgetScreenVisible(1);
                        config.setHasDesktopIconLabelVisible(1);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.setCol(8);
                        shell.setRow(7);
                        shell.setDockHeight(100);
                        shell.setIconSize(56);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 4;
                        config.setHasDockVisible(1);
                        config.setHasWidgetScreenVisible(1);
                        config.setHasDesktopIconLabelVisible(0);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    }
                } else {
                    CircleShape shell = new CircleShape();
                    shell.setCol(4);
                    shell.setIconSize(49);
                    shell.setDockTopPaddingInDp(10);
                    shell.setDockBottomPaddingInDP(10);
                    shell.setLandscapeRowCount(7);
                    config.gridShape = shell;
                    config.gridStyle = 1;
                    config.setHasDockVisible(1);
                    config.setHasWidgetScreenVisible(1);
                    config.setHasDesktopIconLabelVisible(1);
                    config.setDockColor("#80F5f5f5");
                    DockConfig dock = new DockConfig();
                    dock.styleNum = 2;
                    dock.bgType = 1;
                    dock.bgColor = "80F5f5f5";
                    dock.bgGradientNum = 0;
                    dock.borderType = 1;
                    dock.borderColor = "00F5f5f5";
                    dock.borderGradientNum = 0;
                    config.dockConfig = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.labelStyleNum = 1;
                    labels.bgType = 1;
                    labels.bgColor = "80F5f5f5";
                    labels.bgGradientNum = 1;
                    labels.borderType = 1;
                    labels.borderColor = "00F5f5f5";
                    labels.borderGradientNum = 1;
                    labels.actionBtnVisible = false;
                    config.pageIndicatorConfig = labels;
                }
                return config;
            }
            default: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.setCol(8);
                        shell.setRow(8);
                        shell.setDockHeight(0);
                        shell.setIconSize(60);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 5;
                        config.setHasDockVisible(0);
                        config.setHasWidgetScreenVisible(0);
                        config.setHasDesktopIconLabelVisible(0);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.setCol(7);
                        shell.setRow(7);
                        shell.setDockHeight(0);
                        shell.setIconSize(56);
                        shell.setDockTopPaddingInDp(10);
                        shell.setDockBottomPaddingInDP(10);
                        config.gridShape = shell;
                        config.gridStyle = 4;
                        config.setHasDockVisible(0);
                        config.setHasWidgetScreenVisible(0);
                        config.setHasDesktopIconLabelVisible(0);
                        config.setDockColor("#80F5f5f5");
                        DockConfig dock = new DockConfig();
                        dock.styleNum = 2;
                        dock.bgType = 1;
                        dock.bgColor = "80F5f5f5";
                        dock.bgGradientNum = 0;
                        dock.borderType = 1;
                        dock.borderColor = "00F5f5f5";
                        dock.borderGradientNum = 0;
                        config.dockConfig = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.labelStyleNum = 1;
                        labels.bgType = 1;
                        labels.bgColor = "80F5f5f5";
                        labels.bgGradientNum = 1;
                        labels.borderType = 1;
                        labels.borderColor = "00F5f5f5";
                        labels.borderGradientNum = 1;
                        labels.actionBtnVisible = false;
                        config.pageIndicatorConfig = labels;
                    }
                } else {
                    BarShape shell = new BarShape();
                    shell.setCol(4);
                    shell.setSideSpaceInDp(20);
                    shell.setMinRowRequired(8);
                    shell.setIconSize(55);
                    shell.setDockTopPaddingInDp(10);
                    shell.setDockBottomPaddingInDP(10);
                    config.gridShape = shell;
                    config.gridStyle = 2;
                    config.setHasDockVisible(1);
                    config.setHasWidgetScreenVisible(1);
                    config.setHasDesktopIconLabelVisible(0);
                    config.setDockColor("#80F5f5f5");
                    DockConfig dock = new DockConfig();
                    dock.styleNum = 2;
                    dock.bgType = 1;
                    dock.bgColor = "80F5f5f5";
                    dock.bgGradientNum = 0;
                    dock.borderType = 1;
                    dock.borderColor = "00F5f5f5";
                    dock.borderGradientNum = 0;
                    config.dockConfig = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.labelStyleNum = 1;
                    labels.bgType = 1;
                    labels.bgColor = "80F5f5f5";
                    labels.bgGradientNum = 1;
                    labels.borderType = 1;
                    labels.borderColor = "00F5f5f5";
                    labels.borderGradientNum = 1;
                    labels.actionBtnVisible = false;
                    config.pageIndicatorConfig = labels;
                }
                return config;
            }
        }
    }

    // Accent colour and index of the preset's colour scheme.
    @Override
    public final ColorScheme getPageState() {
        // presetIndex is variant + 5 for the four named presets, so variant 0 gives 5 and variant
        // 3 gives 8. The fallback takes 9. Each call returns a new ColorScheme.
        switch (variant) {
            case 0: {
                ColorScheme config = new ColorScheme();
                config.primaryColor = "67A680";
                config.mode = 5;
                return config;
            }
            case 1: {
                ColorScheme config = new ColorScheme();
                // This is the only lowercase colour in getPageState, and getLayout mixes cases
                // inside "F5f5f5". Because both cases appear, comparing these strings as plain
                // text can miss colours that are equal.
                config.primaryColor = "ff99cc";
                config.mode = 6;
                return config;
            }
            case 2: {
                ColorScheme config = new ColorScheme();
                // This matches preset 2's icon background in applyEffects. The fallback's accent
                // likewise equals the first colour of its secondary gradient. Changing one side
                // alone breaks that match.
                config.primaryColor = "6E3482";
                config.mode = 7;
                return config;
            }
            case 3: {
                ColorScheme config = new ColorScheme();
                config.primaryColor = "AEC380";
                config.mode = 8;
                return config;
            }
            default: {
                ColorScheme config = new ColorScheme();
                config.primaryColor = "FF9800";
                config.mode = 9;
                return config;
            }
        }
    }

    /**
     * Only the fallback passes 1 as the second argument. The third argument is a two-digit hex
     * string: "40" in preset 2 and "00" elsewhere. Each call returns a new ScrollAnchor.
     */
    @Override
    public final ScrollAnchor getLayoutState() {
        switch (variant) {
            case 0:
                return new ScrollAnchor(148, 0, "00", 0);
            case 1:
                return new ScrollAnchor(132, 0, "00", 0);
            case 2:
                return new ScrollAnchor(32, 0, "40", 0);
            case 3:
                return new ScrollAnchor(48, 0, "00", 0);
            default:
                return new ScrollAnchor(4, 1, "00", 0);
        }
    }

}
