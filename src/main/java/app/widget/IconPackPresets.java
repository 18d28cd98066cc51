package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.shim.ShimAdapter;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import app.extras.PlaceholderPage;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.drawer.DefaultDrawer;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import app.color.ColorSpec;
import facts.FactsWidget;
import games.RockPaperScissorsWidget;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import overlay.EmptyOverlayItem;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import theme.DefaultTheme;
import spacer.SpacerWidget;

import java.util.ArrayList;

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
        appContainer1Style.backgroundId = "ID_BACKGROUND_COLOR";
        // Color strings carry no leading '#' and come in both eight-digit and six-digit hex forms,
        // mixed within the same style, so whatever reads WidgetStyle has to accept both lengths.
        appContainer1Style.backgroundColor = "FF49225B";
        // The radius is 1 here, against 15 in every style in buildWidgets2.
        appContainer1Style.cornerRadius = 1;
        appContainer1Style.imagePath = "download/image.jpg";
        appContainer1Style.primaryColor = "d9d9d9";
        appContainer1Style.accentColor = "444444";
        appContainer1Style.highlightColor = "cc0000";
        appContainer1Style.secondaryColor = "666666";
        
        ShimAdapter appContainer1Adapter = new ShimAdapter();
        // buildWidgets2 gives the same id to the app container it adds to the second list on small
        // screens, with a different position and style.
        appContainer1Adapter.id = "App_Container_1";
        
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
              battery3Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              battery3Style.backgroundColor = "1a1a1a";
              battery3Style.cornerRadius = 15;
              battery3Style.imagePath = "download/image.jpg";
              battery3Style.primaryColor = "FF030F0F";
              battery3Style.accentColor = "FF00DF82";
              battery3Style.highlightColor = "FF03624C";
              // This is the four-letter text "null", not a null reference, so secondaryColor is
              // never null here. The same text is used in most styles below.
              battery3Style.secondaryColor = "null";
              
              DefaultTileView battery3Adapter = new DefaultTileView();
              battery3Adapter.id = "Battery_3";
              
              items.add(HomeItem.batteryItem(battery3Adapter, battery3Style, battery3Position, false));
              
              GridPosition weather4Position = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 2, 0);
              
              WidgetStyle weather4Style = new WidgetStyle();
              weather4Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              weather4Style.backgroundColor = "1a1a1a";
              weather4Style.cornerRadius = 15;
              weather4Style.imagePath = "download/image.jpg";
              weather4Style.primaryColor = "FF030F0F";
              weather4Style.accentColor = "444444";
              weather4Style.highlightColor = "FF030F0F";
              weather4Style.secondaryColor = "null";
              
              WeatherWidget weather4Adapter = new WeatherWidget();
              weather4Adapter.id = "Weather_4";
              
              items.add(HomeItem.weatherItem(weather4Adapter, weather4Style, weather4Position, false));
              
              GridPosition digitalClock1Position = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 0);
              
              WidgetStyle digitalClock1Style = new WidgetStyle();
              digitalClock1Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              digitalClock1Style.backgroundColor = "1a1a1a";
              digitalClock1Style.cornerRadius = 15;
              digitalClock1Style.imagePath = "download/image.jpg";
              digitalClock1Style.primaryColor = "FF030F0F";
              digitalClock1Style.accentColor = "000000";
              digitalClock1Style.highlightColor = "FF00DF82";
              digitalClock1Style.secondaryColor = "null";
              
              PlaceholderPage digitalClock1Adapter = new PlaceholderPage();
              digitalClock1Adapter.id = "DigitalClock_1";
              
              items.add(HomeItem.digitalClockItem(digitalClock1Adapter, digitalClock1Style, digitalClock1Position, false));
              
              GridPosition google4Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
              
              WidgetStyle google4Style = new WidgetStyle();
              google4Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              google4Style.backgroundColor = "1a1a1a";
              google4Style.cornerRadius = 15;
              google4Style.imagePath = "download/image.jpg";
              google4Style.primaryColor = "FF03624C";
              google4Style.accentColor = "444444";
              google4Style.highlightColor = "FF00DF82";
              google4Style.secondaryColor = "null";
              
              GoogleWidget google4Adapter = new GoogleWidget();
              google4Adapter.id = "Google_4";
              
              items.add(HomeItem.googleItem(google4Adapter, google4Style, google4Position, false));
              
              GridPosition other3Position = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 1, 0);
              
              WidgetStyle other3Style = new WidgetStyle();
              other3Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              other3Style.backgroundColor = "1a1a1a";
              other3Style.cornerRadius = 15;
              other3Style.imagePath = "download/image.jpg";
              other3Style.primaryColor = "FF03624C";
              other3Style.accentColor = "000000";
              other3Style.highlightColor = "cc0000";
              other3Style.secondaryColor = "null";
              
              DefaultDrawer other3Adapter = new DefaultDrawer();
              // On large squarish screens the second list reuses Other_3 for another drawer item
              // with its own position and style, so one call yields two items with this id, one in
              // each list.
              other3Adapter.id = "Other_3";
              
              items.add(HomeItem.othersItem(other3Adapter, other3Style, other3Position, false));
              
              GridPosition ai2Position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
              
              WidgetStyle ai2Style = new WidgetStyle();
              ai2Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              ai2Style.backgroundColor = "1a1a1a";
              ai2Style.cornerRadius = 15;
              ai2Style.imagePath = "download/image.jpg";
              ai2Style.primaryColor = "d9d9d9";
              ai2Style.accentColor = "FF03624C";
              ai2Style.highlightColor = "FF00DF82";
              ai2Style.secondaryColor = "null";
              
              LiteQuoteWidget ai2Adapter = new LiteQuoteWidget();
              // Ai_2 is also the id on the non-squarish branch. Only one of the two branches runs
              // per call, so the two never meet in one list.
              ai2Adapter.id = "Ai_2";
              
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
              quickSetting23Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              quickSetting23Style.backgroundColor = "1a1a1a";
              quickSetting23Style.cornerRadius = 15;
              quickSetting23Style.imagePath = "download/image.jpg";
              quickSetting23Style.primaryColor = "FF03624C";
              quickSetting23Style.accentColor = "444444";
              quickSetting23Style.highlightColor = "cc0000";
              quickSetting23Style.secondaryColor = "null";
              
              EmptyOverlayItem quickSetting23Adapter = new EmptyOverlayItem();
              quickSetting23Adapter.id = "QuickSetting_23";
              
              items.add(HomeItem.quickSettingsItem(quickSetting23Adapter, quickSetting23Style, quickSetting23Position, false));
              
              GridPosition compass5Position = HomeScreenBuilder.createSizedDesktopItem(5, 3, 2, 2, 0);
              
              WidgetStyle compass5Style = new WidgetStyle();
              compass5Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              compass5Style.backgroundColor = "1a1a1a";
              compass5Style.cornerRadius = 15;
              compass5Style.imagePath = "download/image.jpg";
              compass5Style.primaryColor = "FF03624C";
              compass5Style.accentColor = "b0afb3";
              compass5Style.highlightColor = "FF03624C";
              compass5Style.secondaryColor = "757479";
              
              ThemeDialog compass5Adapter = new ThemeDialog();
              compass5Adapter.id = "Compass_5";
              
              items.add(HomeItem.compassItem(compass5Adapter, compass5Style, compass5Position, false));
              
              // This is the tenth and last nextItem() result for the first list on squarish
              // screens.
              GridPosition cell4_4_0 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
              PathInfo path4_4_0 = nextItem();
              DrawHelper.addTaskEntryAtCenter(path4_4_0, HomeScreenBuilder.toAppInfo(path4_4_0), cell4_4_0, path4_4_0.ext, items);
              GridPosition quickSetting22Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
              
              WidgetStyle quickSetting22Style = new WidgetStyle();
              quickSetting22Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              quickSetting22Style.backgroundColor = "1a1a1a";
              quickSetting22Style.cornerRadius = 15;
              quickSetting22Style.imagePath = "download/image.jpg";
              quickSetting22Style.primaryColor = "FF03624C";
              quickSetting22Style.accentColor = "444444";
              quickSetting22Style.highlightColor = "FF03624C";
              quickSetting22Style.secondaryColor = "null";
              
              EmptyOverlayItem quickSetting22Adapter = new EmptyOverlayItem();
              quickSetting22Adapter.id = "QuickSetting_22";
              
              items.add(HomeItem.quickSettingsItem(quickSetting22Adapter, quickSetting22Style, quickSetting22Position, false));
      
            } else {
              // Large non-squarish screens: ten sized widgets, then eight cells in a single row,
              // then more widgets. This list makes 8 nextItem() calls.
              GridPosition calender7Position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
              
              WidgetStyle calender7Style = new WidgetStyle();
              calender7Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              calender7Style.backgroundColor = "6603624C";
              calender7Style.cornerRadius = 15;
              calender7Style.imagePath = "download/image.jpg";
              calender7Style.primaryColor = "FF030F0F";
              calender7Style.accentColor = "FF030F0F";
              calender7Style.highlightColor = "FF03624C";
              calender7Style.secondaryColor = "null";
              
              PanelDelegate calender7Adapter = new PanelDelegate();
              calender7Adapter.id = "Calender_7";
              
              items.add(HomeItem.calendarItem(calender7Adapter, calender7Style, calender7Position, false));
              
              GridPosition battery5Position = HomeScreenBuilder.createSizedDesktopItem(5, 0, 3, 2, 0);
              
              WidgetStyle battery5Style = new WidgetStyle();
              battery5Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              battery5Style.backgroundColor = "4000DF82";
              battery5Style.cornerRadius = 15;
              battery5Style.imagePath = "download/image.jpg";
              battery5Style.primaryColor = "FF030F0F";
              battery5Style.accentColor = "444444";
              battery5Style.highlightColor = "FF03624C";
              battery5Style.secondaryColor = "null";
              
              DefaultTileView battery5Adapter = new DefaultTileView();
              battery5Adapter.id = "Battery_5";
              
              items.add(HomeItem.batteryItem(battery5Adapter, battery5Style, battery5Position, false));
              
              GridPosition digitalClock21Position = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
              
              WidgetStyle digitalClock21Style = new WidgetStyle();
              digitalClock21Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              digitalClock21Style.backgroundColor = "66036264";
              digitalClock21Style.cornerRadius = 15;
              digitalClock21Style.imagePath = "download/image.jpg";
              digitalClock21Style.primaryColor = "FF030F0F";
              digitalClock21Style.accentColor = "FFFFFFFF";
              digitalClock21Style.highlightColor = "FF03624C";
              digitalClock21Style.secondaryColor = "null";
              
              PlaceholderPage digitalClock21Adapter = new PlaceholderPage();
              digitalClock21Adapter.id = "DigitalClock_21";
              
              items.add(HomeItem.digitalClockItem(digitalClock21Adapter, digitalClock21Style, digitalClock21Position, false));
              
              GridPosition ai2ElsePosition = HomeScreenBuilder.createSizedDesktopItem(5, 4, 3, 1, 0);
              
              WidgetStyle ai2ElseStyle = new WidgetStyle();
              ai2ElseStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
              ai2ElseStyle.backgroundColor = "4D03624C";
              ai2ElseStyle.cornerRadius = 15;
              ai2ElseStyle.imagePath = "download/image.jpg";
              ai2ElseStyle.primaryColor = "d9d9d9";
              ai2ElseStyle.accentColor = "4D03624C";
              ai2ElseStyle.highlightColor = "FF03624C";
              ai2ElseStyle.secondaryColor = "null";
              
              LiteQuoteWidget ai2ElseAdapter = new LiteQuoteWidget();
              ai2ElseAdapter.id = "Ai_2";
              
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
              analogClock10Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              analogClock10Style.backgroundColor = "1a1a1a";
              analogClock10Style.cornerRadius = 15;
              analogClock10Style.imagePath = "download/image.jpg";
              analogClock10Style.primaryColor = "FF030F0F";
              analogClock10Style.accentColor = "FF03624C";
              analogClock10Style.highlightColor = "FFFFFFFF";
              analogClock10Style.secondaryColor = "null";
              
              ExtraWidget analogClock10Adapter = new ExtraWidget();
              // AnalogClock_10 also names the analog clock on small screens. The branches are
              // exclusive, so the id appears once per call.
              analogClock10Adapter.id = "AnalogClock_10";
              
              items.add(HomeItem.analogClockItem(analogClock10Adapter, analogClock10Style, analogClock10Position, false));
              
              GridPosition weather11Position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
              
              WidgetStyle weather11Style = new WidgetStyle();
              weather11Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              weather11Style.backgroundColor = "1a1a1a";
              weather11Style.cornerRadius = 15;
              weather11Style.imagePath = "download/image.jpg";
              weather11Style.primaryColor = "FF03624C";
              weather11Style.accentColor = "444444";
              weather11Style.highlightColor = "FF030F0F";
              weather11Style.secondaryColor = "null";
              
              WeatherWidget weather11Adapter = new WeatherWidget();
              weather11Adapter.id = "Weather_11";
              
              items.add(HomeItem.weatherItem(weather11Adapter, weather11Style, weather11Position, false));
              
              GridPosition compass3Position = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
              
              WidgetStyle compass3Style = new WidgetStyle();
              compass3Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              compass3Style.backgroundColor = "1a1a1a";
              compass3Style.cornerRadius = 15;
              compass3Style.imagePath = "download/image.jpg";
              compass3Style.primaryColor = "FF030F0F";
              compass3Style.accentColor = "444444";
              compass3Style.highlightColor = "FF03624C";
              compass3Style.secondaryColor = "null";
              
              ThemeDialog compass3Adapter = new ThemeDialog();
              compass3Adapter.id = "Compass_3";
              
              items.add(HomeItem.compassItem(compass3Adapter, compass3Style, compass3Position, false));
              
              GridPosition google7Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 1, 0);
              
              WidgetStyle google7Style = new WidgetStyle();
              google7Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              google7Style.backgroundColor = "1a1a1a";
              google7Style.cornerRadius = 15;
              google7Style.imagePath = "download/image.jpg";
              google7Style.primaryColor = "FFFFFFFF";
              google7Style.accentColor = "FF03624C";
              google7Style.highlightColor = "FF030F0F";
              google7Style.secondaryColor = "null";
              
              GoogleWidget google7Adapter = new GoogleWidget();
              google7Adapter.id = "Google_7";
              
              items.add(HomeItem.googleItem(google7Adapter, google7Style, google7Position, false));
              
              GridPosition quickSetting30Position = HomeScreenBuilder.createSizedDesktopItem(3, 4, 2, 1, 0);
              
              WidgetStyle quickSetting30Style = new WidgetStyle();
              quickSetting30Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              quickSetting30Style.backgroundColor = "1a1a1a";
              quickSetting30Style.cornerRadius = 15;
              quickSetting30Style.imagePath = "download/image.jpg";
              quickSetting30Style.primaryColor = "FF030F0F";
              quickSetting30Style.accentColor = "444444";
              quickSetting30Style.highlightColor = "cc0000";
              quickSetting30Style.secondaryColor = "null";
              
              EmptyOverlayItem quickSetting30Adapter = new EmptyOverlayItem();
              quickSetting30Adapter.id = "QuickSetting_30";
              
              items.add(HomeItem.quickSettingsItem(quickSetting30Adapter, quickSetting30Style, quickSetting30Position, false));
              
              GridPosition facts2Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
              
              WidgetStyle facts2Style = new WidgetStyle();
              facts2Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              facts2Style.backgroundColor = "1a1a1a";
              facts2Style.cornerRadius = 15;
              facts2Style.imagePath = "download/image.jpg";
              facts2Style.primaryColor = "FF030F0F";
              facts2Style.accentColor = "FFFFFFFF";
              facts2Style.highlightColor = "FF03624C";
              facts2Style.secondaryColor = "null";
              
              FactsWidget facts2Adapter = new FactsWidget();
              facts2Adapter.id = "Facts_2";
              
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
              analogClock10BaseStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
              analogClock10BaseStyle.backgroundColor = "1a1a1a";
              analogClock10BaseStyle.cornerRadius = 15;
              analogClock10BaseStyle.imagePath = "download/image.jpg";
              analogClock10BaseStyle.primaryColor = "FF1A1919";
              analogClock10BaseStyle.accentColor = "FF03624C";
              analogClock10BaseStyle.highlightColor = "FF03624C";
              analogClock10BaseStyle.secondaryColor = "null";
              
              ExtraWidget analogClock10BaseAdapter = new ExtraWidget();
              analogClock10BaseAdapter.id = "AnalogClock_10";
              
              items.add(HomeItem.analogClockItem(analogClock10BaseAdapter, analogClock10BaseStyle, analogClock10BasePosition, false));
              
              GridPosition battery11Position = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 1, 0);
              
              WidgetStyle battery11Style = new WidgetStyle();
              battery11Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              battery11Style.backgroundColor = "1a1a1a";
              battery11Style.cornerRadius = 15;
              battery11Style.imagePath = "download/image.jpg";
              battery11Style.primaryColor = "FF151515";
              battery11Style.accentColor = "888888";
              battery11Style.highlightColor = "FF03624C";
              battery11Style.secondaryColor = "null";
              
              DefaultTileView battery11Adapter = new DefaultTileView();
              battery11Adapter.id = "Battery_11";
              
              items.add(HomeItem.batteryItem(battery11Adapter, battery11Style, battery11Position, false));
              
              GridPosition calender4Position = HomeScreenBuilder.createSizedDesktopItem(1, 2, 3, 2, 0);
              
              WidgetStyle calender4Style = new WidgetStyle();
              calender4Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              calender4Style.backgroundColor = "1a1a1a";
              calender4Style.cornerRadius = 15;
              calender4Style.imagePath = "download/image.jpg";
              calender4Style.primaryColor = "FF171616";
              calender4Style.accentColor = "444444";
              calender4Style.highlightColor = "FF03624C";
              calender4Style.secondaryColor = "null";
              
              PanelDelegate calender4Adapter = new PanelDelegate();
              calender4Adapter.id = "Calender_4";
              
              items.add(HomeItem.calendarItem(calender4Adapter, calender4Style, calender4Position, false));
              
              // The third argument 4 matches the four first-argument values, 0 to 3, used by the
              // cells on this branch. No other sized widget in this list has it.
              GridPosition weather10Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 2, 0);
              
              WidgetStyle weather10Style = new WidgetStyle();
              weather10Style.backgroundId = "ID_BACKGROUND_GRADIENT";
              weather10Style.backgroundColor = "ffffff";
              weather10Style.cornerRadius = 15;
              weather10Style.imagePath = "download/image.jpg";
              weather10Style.primaryColor = "000000";
              weather10Style.accentColor = "6b6b6b";
              weather10Style.highlightColor = "FF03624C";
              weather10Style.secondaryColor = "333333";
              
              WeatherWidget weather10Adapter = new WeatherWidget();
              weather10Adapter.id = "Weather_10";
              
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
                userQuotes3Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                userQuotes3Style.backgroundColor = "1a1a1a";
                userQuotes3Style.cornerRadius = 15;
                userQuotes3Style.imagePath = "download/image.jpg";
                userQuotes3Style.primaryColor = "FF03624C";
                userQuotes3Style.accentColor = "000000";
                userQuotes3Style.highlightColor = "FF00DF82";
                userQuotes3Style.secondaryColor = "null";
                
                DefaultTheme userQuotes3Adapter = new DefaultTheme();
                userQuotes3Adapter.id = "UserQuotes_3";
                
                nested.add(HomeItem.userQuotesItem(userQuotes3Adapter, userQuotes3Style, userQuotes3Position, false));
                
                GridPosition rockPaperScissorsPosition = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                
                WidgetStyle rockPaperScissorsStyle = new WidgetStyle();
                rockPaperScissorsStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
                rockPaperScissorsStyle.backgroundColor = "1a1a1a";
                rockPaperScissorsStyle.cornerRadius = 15;
                rockPaperScissorsStyle.imagePath = "download/image.jpg";
                rockPaperScissorsStyle.primaryColor = "FF03624C";
                rockPaperScissorsStyle.accentColor = "444444";
                rockPaperScissorsStyle.highlightColor = "1a1a1a";
                rockPaperScissorsStyle.secondaryColor = "null";
                
                RockPaperScissorsWidget rockPaperScissorsAdapter = new RockPaperScissorsWidget();
                // This id is also used on the non-squarish branch. Only one branch runs per call.
                rockPaperScissorsAdapter.id = "RockPaperScissors";
                
                nested.add(HomeItem.gameItem(rockPaperScissorsAdapter, rockPaperScissorsStyle, rockPaperScissorsPosition, false));
                
                GridPosition inspiration37Position = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1);
                
                WidgetStyle inspiration37Style = new WidgetStyle();
                inspiration37Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                inspiration37Style.backgroundColor = "1a1a1a";
                inspiration37Style.cornerRadius = 15;
                inspiration37Style.imagePath = "download/image.jpg";
                inspiration37Style.primaryColor = "FF00DF82";
                inspiration37Style.accentColor = "444444";
                inspiration37Style.highlightColor = "FF03624C";
                inspiration37Style.secondaryColor = "null";
                
                DefaultSettingsPage inspiration37Adapter = new DefaultSettingsPage();
                inspiration37Adapter.id = "Inspiration_37";
                
                nested.add(HomeItem.inspirationItem(inspiration37Adapter, inspiration37Style, inspiration37Position, false));
                
                GridPosition cell5_5_1 = HomeScreenBuilder.createDesktopCell(5, 5, 1);
                PathInfo path5_5_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5_5_1, HomeScreenBuilder.toAppInfo(path5_5_1), cell5_5_1, path5_5_1.ext, nested);
                GridPosition music5Position = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                
                WidgetStyle music5Style = new WidgetStyle();
                music5Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                music5Style.backgroundColor = "1a1a1a";
                music5Style.cornerRadius = 15;
                music5Style.imagePath = "download/image.jpg";
                music5Style.primaryColor = "FF030F0F";
                music5Style.accentColor = "444444";
                music5Style.highlightColor = "FF00DF82";
                music5Style.secondaryColor = "666666";
                
                MultiPhotoSelectListener music5Adapter = new MultiPhotoSelectListener();
                music5Adapter.id = "Music_5";
                
                nested.add(HomeItem.musicPlayerItem(music5Adapter, music5Style, music5Position, false));
                
                GridPosition cell5_4_1 = HomeScreenBuilder.createDesktopCell(5, 4, 1);
                PathInfo path5_4_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(path5_4_1, HomeScreenBuilder.toAppInfo(path5_4_1), cell5_4_1, path5_4_1.ext, nested);
                GridPosition quotes5Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 1);
                
                WidgetStyle quotes5Style = new WidgetStyle();
                quotes5Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                quotes5Style.backgroundColor = "1a1a1a";
                quotes5Style.cornerRadius = 15;
                quotes5Style.imagePath = "download/image.jpg";
                quotes5Style.primaryColor = "FF03624C";
                quotes5Style.accentColor = "444444";
                quotes5Style.highlightColor = "FF00DF82";
                quotes5Style.secondaryColor = "null";
                
                QuotesWidget quotes5Adapter = new QuotesWidget();
                quotes5Adapter.id = "Quotes_5";
                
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
                deviceInfo3Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                deviceInfo3Style.backgroundColor = "1a1a1a";
                deviceInfo3Style.cornerRadius = 15;
                deviceInfo3Style.imagePath = "download/image.jpg";
                deviceInfo3Style.primaryColor = "FF00DF82";
                deviceInfo3Style.accentColor = "444444";
                deviceInfo3Style.highlightColor = "FF03624C";
                deviceInfo3Style.secondaryColor = "null";
                
                WidgetBase deviceInfo3Adapter = new WidgetBase();
                deviceInfo3Adapter.id = "DeviceInfo_3";
                
                nested.add(HomeItem.deviceInfoItem(deviceInfo3Adapter, deviceInfo3Style, deviceInfo3Position, false));
                
                GridPosition other3BasePosition = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                
                WidgetStyle other3BaseStyle = new WidgetStyle();
                other3BaseStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
                other3BaseStyle.backgroundColor = "1a1a1a";
                other3BaseStyle.cornerRadius = 15;
                other3BaseStyle.imagePath = "download/image.jpg";
                other3BaseStyle.primaryColor = "FF03624C";
                other3BaseStyle.accentColor = "000000";
                other3BaseStyle.highlightColor = "cc0000";
                other3BaseStyle.secondaryColor = "null";
                
                DefaultDrawer other3BaseAdapter = new DefaultDrawer();
                other3BaseAdapter.id = "Other_3";
                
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
                inspiration33Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                inspiration33Style.backgroundColor = "6603624C";
                inspiration33Style.cornerRadius = 15;
                inspiration33Style.imagePath = "download/image.jpg";
                inspiration33Style.primaryColor = "d9d9d9";
                inspiration33Style.accentColor = "444444";
                inspiration33Style.highlightColor = "FF03624C";
                inspiration33Style.secondaryColor = "null";
                
                DefaultSettingsPage inspiration33Adapter = new DefaultSettingsPage();
                inspiration33Adapter.id = "Inspiration_33";
                
                nested.add(HomeItem.inspirationItem(inspiration33Adapter, inspiration33Style, inspiration33Position, false));
                
                GridPosition quotes5ElsePosition = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                
                WidgetStyle quotes5ElseStyle = new WidgetStyle();
                quotes5ElseStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
                quotes5ElseStyle.backgroundColor = "6603624C";
                quotes5ElseStyle.cornerRadius = 15;
                quotes5ElseStyle.imagePath = "download/image.jpg";
                quotes5ElseStyle.primaryColor = "FF030F0F";
                quotes5ElseStyle.accentColor = "444444";
                quotes5ElseStyle.highlightColor = "FF00DF82";
                quotes5ElseStyle.secondaryColor = "null";
                
                QuotesWidget quotes5ElseAdapter = new QuotesWidget();
                quotes5ElseAdapter.id = "Quotes_5";
                
                nested.add(HomeItem.quotesItem(quotes5ElseAdapter, quotes5ElseStyle, quotes5ElsePosition, false));
                
                GridPosition personalise12Position = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                
                WidgetStyle personalise12Style = new WidgetStyle();
                personalise12Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                personalise12Style.backgroundColor = "1a1a1a";
                personalise12Style.cornerRadius = 15;
                personalise12Style.imagePath = "download/image.jpg";
                personalise12Style.primaryColor = "FF030F0F";
                personalise12Style.accentColor = "FF03624C";
                personalise12Style.highlightColor = "FFFFFFFF";
                personalise12Style.secondaryColor = "null";
                
                PersonaliseWidget personalise12Adapter = new PersonaliseWidget();
                personalise12Adapter.id = "Personalise_12";
                
                nested.add(HomeItem.personaliseItem(personalise12Adapter, personalise12Style, personalise12Position, false));
                
                // The folder is placed with createDesktopSlot instead of a sized position, and it
                // gets a ColorSpec instead of a WidgetStyle and id.
                GridPosition folderSlot = HomeScreenBuilder.createDesktopSlot(6, 0, 1);
                
                ColorSpec folderColors = new ColorSpec();
                folderColors.type = 2;
                folderColors.color = "BFFFC300";
                // The gradient is given as two six-digit colors, alongside the separate
                // eight-digit color above.
                folderColors.gradientColors = new String[]{"69F0AE", "00E676"};
                
                // getFirstFolder() is called twice, once for the folder's items and once for its
                // type. Both calls must return the same folder for the items and the type to
                // agree.
                nested.add(HomeItem.folder4x4Item(new SpacerWidget(), folderSlot, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderColors, getFirstFolder().type));
                
                GridPosition music2Position = HomeScreenBuilder.createSizedDesktopItem(5, 2, 3, 2, 1);
                
                WidgetStyle music2Style = new WidgetStyle();
                music2Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                music2Style.backgroundColor = "1a1a1a";
                music2Style.cornerRadius = 15;
                music2Style.imagePath = "download/image.jpg";
                music2Style.primaryColor = "FF030F0F";
                music2Style.accentColor = "FF03624C";
                music2Style.highlightColor = "FFFFFFFF";
                music2Style.secondaryColor = "null";
                
                MultiPhotoSelectListener music2Adapter = new MultiPhotoSelectListener();
                music2Adapter.id = "Music_2";
                
                nested.add(HomeItem.musicPlayerItem(music2Adapter, music2Style, music2Position, false));
                
                GridPosition rockPaperScissorsElsePosition = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
                
                WidgetStyle rockPaperScissorsElseStyle = new WidgetStyle();
                rockPaperScissorsElseStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
                rockPaperScissorsElseStyle.backgroundColor = "1a1a1a";
                rockPaperScissorsElseStyle.cornerRadius = 15;
                rockPaperScissorsElseStyle.imagePath = "download/image.jpg";
                rockPaperScissorsElseStyle.primaryColor = "FF030F0F";
                rockPaperScissorsElseStyle.accentColor = "FF03624C";
                rockPaperScissorsElseStyle.highlightColor = "FFFFFFFF";
                rockPaperScissorsElseStyle.secondaryColor = "null";
                
                RockPaperScissorsWidget rockPaperScissorsElseAdapter = new RockPaperScissorsWidget();
                rockPaperScissorsElseAdapter.id = "RockPaperScissors";
                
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
                deviceInfo1Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                deviceInfo1Style.backgroundColor = "1a1a1a";
                deviceInfo1Style.cornerRadius = 15;
                deviceInfo1Style.imagePath = "download/image.jpg";
                deviceInfo1Style.primaryColor = "FF030F0F";
                deviceInfo1Style.accentColor = "444444";
                deviceInfo1Style.highlightColor = "cc0000";
                deviceInfo1Style.secondaryColor = "null";
                
                WidgetBase deviceInfo1Adapter = new WidgetBase();
                deviceInfo1Adapter.id = "DeviceInfo_1";
                
                nested.add(HomeItem.deviceInfoItem(deviceInfo1Adapter, deviceInfo1Style, deviceInfo1Position, false));
                
                GridPosition ai8Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 1, 2, 1);
                
                WidgetStyle ai8Style = new WidgetStyle();
                ai8Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                ai8Style.backgroundColor = "1a1a1a";
                ai8Style.cornerRadius = 15;
                ai8Style.imagePath = "download/image.jpg";
                ai8Style.primaryColor = "FFFFFFFF";
                ai8Style.accentColor = "FF030F0F";
                ai8Style.highlightColor = "333333";
                ai8Style.secondaryColor = "null";
                
                LiteQuoteWidget ai8Adapter = new LiteQuoteWidget();
                ai8Adapter.id = "Ai_8";
                
                nested.add(HomeItem.aiItem(ai8Adapter, ai8Style, ai8Position, false));
                
                GridPosition quickSetting32Position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 1, 1);
                
                WidgetStyle quickSetting32Style = new WidgetStyle();
                quickSetting32Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                quickSetting32Style.backgroundColor = "1a1a1a";
                quickSetting32Style.cornerRadius = 15;
                quickSetting32Style.imagePath = "download/image.jpg";
                quickSetting32Style.primaryColor = "FF03624C";
                quickSetting32Style.accentColor = "FFFFFFFF";
                quickSetting32Style.highlightColor = "FFFFFFFF";
                quickSetting32Style.secondaryColor = "null";
                
                EmptyOverlayItem quickSetting32Adapter = new EmptyOverlayItem();
                quickSetting32Adapter.id = "QuickSetting_32";
                
                nested.add(HomeItem.quickSettingsItem(quickSetting32Adapter, quickSetting32Style, quickSetting32Position, false));
                
                GridPosition weather9Position = HomeScreenBuilder.createSizedDesktopItem(5, 4, 3, 1, 1);
                
                WidgetStyle weather9Style = new WidgetStyle();
                weather9Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                weather9Style.backgroundColor = "1a1a1a";
                weather9Style.cornerRadius = 15;
                weather9Style.imagePath = "download/image.jpg";
                weather9Style.primaryColor = "FF030F0F";
                weather9Style.accentColor = "444444";
                weather9Style.highlightColor = "FF03624C";
                weather9Style.secondaryColor = "null";
                
                WeatherWidget weather9Adapter = new WeatherWidget();
                weather9Adapter.id = "Weather_9";
                
                nested.add(HomeItem.weatherItem(weather9Adapter, weather9Style, weather9Position, false));
                
                GridPosition quickSetting25Position = HomeScreenBuilder.createSizedDesktopItem(3, 4, 2, 1, 1);
                
                WidgetStyle quickSetting25Style = new WidgetStyle();
                quickSetting25Style.backgroundId = "ID_BACKGROUND_GRADIENT";
                quickSetting25Style.backgroundColor = "1a1a1a";
                quickSetting25Style.cornerRadius = 15;
                quickSetting25Style.imagePath = "download/image.jpg";
                quickSetting25Style.primaryColor = "FF030F0F";
                quickSetting25Style.accentColor = "444444";
                quickSetting25Style.highlightColor = "cc0000";
                quickSetting25Style.secondaryColor = "null";
                
                EmptyOverlayItem quickSetting25Adapter = new EmptyOverlayItem();
                quickSetting25Adapter.id = "QuickSetting_25";
                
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
            digitalClock7Style.backgroundId = "ID_BACKGROUND_GRADIENT";
            digitalClock7Style.backgroundColor = "ffffff";
            digitalClock7Style.cornerRadius = 15;
            digitalClock7Style.imagePath = "download/image.jpg";
            digitalClock7Style.primaryColor = "000000";
            digitalClock7Style.accentColor = "6b6b6b";
            digitalClock7Style.highlightColor = "FF03624C";
            digitalClock7Style.secondaryColor = "333333";
            
            PlaceholderPage digitalClock7Adapter = new PlaceholderPage();
            digitalClock7Adapter.id = "DigitalClock_7";
            
            nested.add(HomeItem.digitalClockItem(digitalClock7Adapter, digitalClock7Style, digitalClock7Position, false));
            
            GridPosition inspiration18Position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            
            WidgetStyle inspiration18Style = new WidgetStyle();
            inspiration18Style.backgroundId = "ID_BACKGROUND_GRADIENT";
            inspiration18Style.backgroundColor = "ff0000";
            inspiration18Style.cornerRadius = 15;
            inspiration18Style.imagePath = "download/image.jpg";
            inspiration18Style.primaryColor = "ffffff";
            inspiration18Style.accentColor = "6b6b6b";
            inspiration18Style.highlightColor = "FF03624C";
            inspiration18Style.secondaryColor = "333333";
            
            DefaultSettingsPage inspiration18Adapter = new DefaultSettingsPage();
            inspiration18Adapter.id = "Inspiration_18";
            
            nested.add(HomeItem.inspirationItem(inspiration18Adapter, inspiration18Style, inspiration18Position, false));
            
            GridPosition ai8ElsePosition = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 1, 1);
            
            WidgetStyle ai8ElseStyle = new WidgetStyle();
            ai8ElseStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
            ai8ElseStyle.backgroundColor = "1a1a1a";
            ai8ElseStyle.cornerRadius = 15;
            ai8ElseStyle.imagePath = "download/image.jpg";
            ai8ElseStyle.primaryColor = "FFEEE4E4";
            ai8ElseStyle.accentColor = "FF03624C";
            ai8ElseStyle.highlightColor = "FF03624C";
            ai8ElseStyle.secondaryColor = "null";
            
            LiteQuoteWidget ai8ElseAdapter = new LiteQuoteWidget();
            ai8ElseAdapter.id = "Ai_8";
            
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
            appContainer1ElseStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
            appContainer1ElseStyle.backgroundColor = "1a1a1a";
            appContainer1ElseStyle.cornerRadius = 15;
            appContainer1ElseStyle.imagePath = "download/image.jpg";
            appContainer1ElseStyle.primaryColor = "FF121111";
            appContainer1ElseStyle.accentColor = "444444";
            appContainer1ElseStyle.highlightColor = "cc0000";
            appContainer1ElseStyle.secondaryColor = "null";
            
            ShimAdapter appContainer1ElseAdapter = new ShimAdapter();
            // addAppContainer builds an item with this same id at (0, 5) instead of (0, 2), with
            // ID_BACKGROUND_COLOR and radius 1. Both positions end in 1.
            appContainer1ElseAdapter.id = "App_Container_1";
            
            nested.add(HomeItem.appContainerItem(appContainer1ElseAdapter, appContainer1ElseStyle, appContainer1ElsePosition, false));
            
            // addAppContainer's position also starts at (0, 5) with last argument 1, the same
            // first two values used here.
            GridPosition quotes5LastPosition = HomeScreenBuilder.createSizedDesktopItem(0, 5, 4, 1, 1);
            
            WidgetStyle quotes5LastStyle = new WidgetStyle();
            quotes5LastStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
            quotes5LastStyle.backgroundColor = "1a1a1a";
            quotes5LastStyle.cornerRadius = 15;
            quotes5LastStyle.imagePath = "download/image.jpg";
            quotes5LastStyle.primaryColor = "FF0F0D0D";
            quotes5LastStyle.accentColor = "444444";
            quotes5LastStyle.highlightColor = "FF03624C";
            quotes5LastStyle.secondaryColor = "null";
            
            QuotesWidget quotes5LastAdapter = new QuotesWidget();
            // Quotes_5 is the id on all three branches of the second list, so every call produces
            // exactly one item with it.
            quotes5LastAdapter.id = "Quotes_5";
            
            nested.add(HomeItem.quotesItem(quotes5LastAdapter, quotes5LastStyle, quotes5LastPosition, false));
            
            GridPosition music2LastPosition = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 1, 1);
            
            WidgetStyle music2LastStyle = new WidgetStyle();
            music2LastStyle.backgroundId = "ID_BACKGROUND_GRADIENT";
            music2LastStyle.backgroundColor = "1a1a1a";
            music2LastStyle.cornerRadius = 15;
            music2LastStyle.imagePath = "download/image.jpg";
            music2LastStyle.primaryColor = "d9d9d9";
            music2LastStyle.accentColor = "444444";
            music2LastStyle.highlightColor = "FF121111";
            music2LastStyle.secondaryColor = "null";
            
            MultiPhotoSelectListener music2LastAdapter = new MultiPhotoSelectListener();
            music2LastAdapter.id = "Music_2";
            
            nested.add(HomeItem.musicPlayerItem(music2LastAdapter, music2LastStyle, music2LastPosition, false));
            
        }

    // nested goes in as a single element, not flattened, and it comes after anything nestList put
    // into result.
    result.add(nested);
         
    // Callers get only result. items reaches them solely through whatever nestList did with it.
    return result;
    }

    
}
