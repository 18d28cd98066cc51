package app.widget;

import app.color.ColorSpec;

import java.util.ArrayList;

import app.config.LauncherUtils;
import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetStyle;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import theme.DefaultTheme;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;
import facts.FactsWidget;
import spacer.SpacerWidget;

/**
 * Builds preset home-screen layouts as lists of pages. The default preset is written out inline in
 * getPages, while the numbered variants hand the build to other methods.
 */
public final class IconPackPresets extends HomeScreenBuilder {

    /**
     * Selects the preset. Values 0 to 3 return the result of another builder method at once, so
     * nothing below runs for them. Any other value, negatives included, builds the default
     * two-page preset.
     */
    public final int variant;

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
                        WidgetStyle digitalClockStyle = new WidgetStyle();digitalClockStyle.key="ID_BACKGROUND_COLOR";digitalClockStyle.backgroundColor="ffffff";digitalClockStyle.scale=1;digitalClockStyle.imagePath="download/image.jpg";digitalClockStyle.borderColor="FF000000";digitalClockStyle.primaryColor="FFFFFFFF";digitalClockStyle.accentColor="FFFF7F0B";digitalClockStyle.titleColor="333333";
                        // The id is the only field set on the widget object. Some ids repeat
                        // across the three layouts, while others differ per layout, such as
                        // Music_3, Music_9 and Music_6, or Calender_19 and Calender_11. They are
                        // stored exactly as spelled.
                        PlaceholderPage digitalClock = new PlaceholderPage();digitalClock.id="DigitalClock_21";
                        // Every widget in this method passes false as the last argument to its
                        // HomeItem factory.
                        firstPage.add(HomeItem.digitalClockItem(digitalClock,digitalClockStyle,digitalClockCell, false));
                        
                        GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 0);
                        WidgetStyle batteryStyle = new WidgetStyle();batteryStyle.key="ID_BACKGROUND_COLOR";batteryStyle.backgroundColor="ffffff";batteryStyle.scale=1;batteryStyle.imagePath="download/image.jpg";batteryStyle.borderColor="FF000000";batteryStyle.primaryColor="FF6B6B6B";batteryStyle.accentColor="FFFF9800";batteryStyle.titleColor="333333";
                        DefaultTileView battery = new DefaultTileView();battery.id="Battery_2";
                        firstPage.add(HomeItem.batteryItem(battery,batteryStyle,batteryCell, false));
                        
                        GridPosition analogClockCell = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                        WidgetStyle analogClockStyle = new WidgetStyle();analogClockStyle.key="ID_BACKGROUND_COLOR";analogClockStyle.backgroundColor="ffffff";analogClockStyle.scale=1;analogClockStyle.imagePath="download/image.jpg";analogClockStyle.borderColor="FF000000";analogClockStyle.primaryColor="FF6B6B6B";analogClockStyle.accentColor="FFFF7F0B";analogClockStyle.titleColor="333333";
                        ExtraWidget analogClock = new ExtraWidget();analogClock.id="AnalogClock_13";
                        firstPage.add(HomeItem.analogClockItem(analogClock,analogClockStyle,analogClockCell, false));
                        
                        GridPosition musicCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 3, 2, 0);
                        WidgetStyle musicStyle = new WidgetStyle();musicStyle.key="ID_BACKGROUND_COLOR";musicStyle.backgroundColor="ffffff";musicStyle.scale=1;musicStyle.imagePath="download/image.jpg";musicStyle.borderColor="FF000000";musicStyle.primaryColor="FF6B6B6B";musicStyle.accentColor="FFFF9800";musicStyle.titleColor="FFC5C2C2";
                        MultiPhotoSelectListener music = new MultiPhotoSelectListener();music.id="Music_3";
                        firstPage.add(HomeItem.musicPlayerItem(music,musicStyle,musicCell, false));
                        
                        GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 1, 0);
                        WidgetStyle calendarStyle = new WidgetStyle();calendarStyle.key="ID_BACKGROUND_COLOR";calendarStyle.backgroundColor="ffffff";calendarStyle.scale=1;calendarStyle.imagePath="download/image.jpg";calendarStyle.borderColor="FF000000";calendarStyle.primaryColor="FF6B6B6B";calendarStyle.accentColor="FFFF7F0B";calendarStyle.titleColor="333333";
                        PanelDelegate calendar = new PanelDelegate();calendar.id="Calender_19";
                        firstPage.add(HomeItem.calendarItem(calendar,calendarStyle,calendarCell, false));
                        
                        GridPosition inspirationCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 0);
                        WidgetStyle inspirationStyle = new WidgetStyle();inspirationStyle.key="ID_BACKGROUND_COLOR";inspirationStyle.backgroundColor="FFFFFFFF";inspirationStyle.scale=1;inspirationStyle.imagePath="download/image.jpg";inspirationStyle.borderColor="FF000000";inspirationStyle.primaryColor="FF6B6B6B";inspirationStyle.accentColor="FFFF7F0B";inspirationStyle.titleColor="333333";
                        DefaultSettingsPage inspiration = new DefaultSettingsPage();inspiration.id="Inspiration_5";
                        firstPage.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationCell, false));
                        
                        // The folder is placed with createDesktopSlot rather than
                        // createDesktopCell. It takes (6, -2), next to app6 at (5, -2).
                        GridPosition folderCell = HomeScreenBuilder.createDesktopSlot(6, -2, 0);
                        // The folder's entries and its ext come from two separate getFirstFolder()
                        // calls. Each folder gets a new SpacerWidget and its own ColorSpec.
                        ColorSpec folderColor=new ColorSpec();folderColor.mode=1;folderColor.color="BFFFFFFF";firstPage.add(HomeItem.folder4x4Item(new SpacerWidget(), folderCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderColor, getFirstFolder().ext));
                        
                        GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 1, 0);
                        // titleColor here is the four-letter text "null", not a null reference,
                        // and it is stored like any other color string.
                        WidgetStyle googleStyle = new WidgetStyle();googleStyle.key="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="FFFFFFFF";googleStyle.scale=1;googleStyle.imagePath="download/image.jpg";googleStyle.borderColor="FF000000";googleStyle.primaryColor="444444";googleStyle.accentColor="FFFF7F0B";googleStyle.titleColor="null";
                        GoogleWidget google = new GoogleWidget();google.id="Google_9";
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
                        WidgetStyle weatherStyle = new WidgetStyle();weatherStyle.key="ID_BACKGROUND_COLOR";weatherStyle.backgroundColor="ffffff";weatherStyle.scale=1;weatherStyle.imagePath="download/image.jpg";weatherStyle.borderColor="FF000000";weatherStyle.primaryColor="FF726D6D";weatherStyle.accentColor="FFFF9800";weatherStyle.titleColor="333333";
                        WeatherWidget weather = new WeatherWidget();weather.id="Weather_12";
                        firstPage.add(HomeItem.weatherItem(weather,weatherStyle,weatherCell, false));
                        
                        // In rows 0 and 1, the digital clock, analog clock and calendar cover
                        // columns 0 to 6. In rows 2 and 3, music and battery cover columns 3 to 6.
                        GridPosition digitalClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                        WidgetStyle digitalClockStyle = new WidgetStyle();digitalClockStyle.key="ID_BACKGROUND_COLOR";digitalClockStyle.backgroundColor="ffffff";digitalClockStyle.scale=1;digitalClockStyle.imagePath="download/image.jpg";digitalClockStyle.borderColor="FF000000";digitalClockStyle.primaryColor="FFFFFFFF";digitalClockStyle.accentColor="FFFF9800";digitalClockStyle.titleColor="333333";
                        PlaceholderPage digitalClock = new PlaceholderPage();digitalClock.id="DigitalClock_21";
                        firstPage.add(HomeItem.digitalClockItem(digitalClock,digitalClockStyle,digitalClockCell, false));
                        
                        GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 0);
                        WidgetStyle batteryStyle = new WidgetStyle();batteryStyle.key="ID_BACKGROUND_COLOR";batteryStyle.backgroundColor="ffffff";batteryStyle.scale=1;batteryStyle.imagePath="download/image.jpg";batteryStyle.borderColor="FF000000";batteryStyle.primaryColor="FF726D6D";batteryStyle.accentColor="FFFF9800";batteryStyle.titleColor="333333";
                        DefaultTileView battery = new DefaultTileView();battery.id="Battery_2";
                        firstPage.add(HomeItem.batteryItem(battery,batteryStyle,batteryCell, false));
                        
                        GridPosition musicCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 0);
                        WidgetStyle musicStyle = new WidgetStyle();musicStyle.key="ID_BACKGROUND_COLOR";musicStyle.backgroundColor="ffffff";musicStyle.scale=1;musicStyle.imagePath="download/image.jpg";musicStyle.borderColor="FF000000";musicStyle.primaryColor="FFFFFFFF";musicStyle.accentColor="FFFF9800";musicStyle.titleColor="333333";
                        MultiPhotoSelectListener music = new MultiPhotoSelectListener();music.id="Music_9";
                        firstPage.add(HomeItem.musicPlayerItem(music,musicStyle,musicCell, false));
                        
                        GridPosition analogClockCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 0);
                        WidgetStyle analogClockStyle = new WidgetStyle();analogClockStyle.key="ID_BACKGROUND_COLOR";analogClockStyle.backgroundColor="ffffff";analogClockStyle.scale=1;analogClockStyle.imagePath="download/image.jpg";analogClockStyle.borderColor="FF000000";analogClockStyle.primaryColor="FF726D6D";analogClockStyle.accentColor="FFFF9800";analogClockStyle.titleColor="333333";
                        ExtraWidget analogClock = new ExtraWidget();analogClock.id="AnalogClock_13";
                        firstPage.add(HomeItem.analogClockItem(analogClock,analogClockStyle,analogClockCell, false));
                        
                        GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 0);
                        WidgetStyle calendarStyle = new WidgetStyle();calendarStyle.key="ID_BACKGROUND_COLOR";calendarStyle.backgroundColor="ffffff";calendarStyle.scale=1;calendarStyle.imagePath="download/image.jpg";calendarStyle.borderColor="FF000000";calendarStyle.primaryColor="FF726D6D";calendarStyle.accentColor="FFFF9800";calendarStyle.titleColor="333333";
                        PanelDelegate calendar = new PanelDelegate();calendar.id="Calender_11";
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
                        ColorSpec folderColor=new ColorSpec();folderColor.mode=1;folderColor.color="BFFFFFFF";firstPage.add(HomeItem.folder4x4Item(new SpacerWidget(), folderCell, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderColor, getFirstFolder().ext));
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
                    WidgetStyle analogClockStyle = new WidgetStyle();analogClockStyle.key="ID_BACKGROUND_COLOR";analogClockStyle.backgroundColor="ffffff";analogClockStyle.scale=1;analogClockStyle.imagePath="download/image.jpg";analogClockStyle.borderColor="FF000000";analogClockStyle.primaryColor="6b6b6b";analogClockStyle.accentColor="FFFF9800";analogClockStyle.titleColor="333333";
                    ExtraWidget analogClock = new ExtraWidget();analogClock.id="AnalogClock_13";
                    firstPage.add(HomeItem.analogClockItem(analogClock,analogClockStyle,analogClockCell, false));
                    GridPosition calendarCell = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 2, 0);
                    WidgetStyle calendarStyle = new WidgetStyle();calendarStyle.key="ID_BACKGROUND_COLOR";calendarStyle.backgroundColor="ffffff";calendarStyle.scale=1;calendarStyle.imagePath="download/image.jpg";calendarStyle.borderColor="000000";calendarStyle.primaryColor="6b6b6b";calendarStyle.accentColor="FFFF9800";calendarStyle.titleColor="333333";
                    PanelDelegate calendar = new PanelDelegate();calendar.id="Calender_11";
                    firstPage.add(HomeItem.calendarItem(calendar,calendarStyle,calendarCell, false));
                    GridPosition musicCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                    WidgetStyle musicStyle = new WidgetStyle();musicStyle.key="ID_BACKGROUND_COLOR";musicStyle.backgroundColor="ffffff";musicStyle.scale=1;musicStyle.imagePath="download/image.jpg";musicStyle.borderColor="FF000000";musicStyle.primaryColor="FF6C6767";musicStyle.accentColor="FFFF9800";musicStyle.titleColor="333333";
                    MultiPhotoSelectListener music = new MultiPhotoSelectListener();music.id="Music_6";
                    firstPage.add(HomeItem.musicPlayerItem(music,musicStyle,musicCell, false));
                    GridPosition digitalClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                    WidgetStyle digitalClockStyle = new WidgetStyle();digitalClockStyle.key="ID_BACKGROUND_COLOR";digitalClockStyle.backgroundColor="ffffff";digitalClockStyle.scale=1;digitalClockStyle.imagePath="download/image.jpg";digitalClockStyle.borderColor="FF000000";digitalClockStyle.primaryColor="FFFFFFFF";digitalClockStyle.accentColor="FFFF9800";digitalClockStyle.titleColor="333333";
                    PlaceholderPage digitalClock = new PlaceholderPage();digitalClock.id="DigitalClock_21";
                    firstPage.add(HomeItem.digitalClockItem(digitalClock,digitalClockStyle,digitalClockCell, false));
                    GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
                    WidgetStyle weatherStyle = new WidgetStyle();weatherStyle.key="ID_BACKGROUND_COLOR";weatherStyle.backgroundColor="ffffff";weatherStyle.scale=1;weatherStyle.imagePath="download/image.jpg";weatherStyle.borderColor="000000";weatherStyle.primaryColor="6b6b6b";weatherStyle.accentColor="FFFF9800";weatherStyle.titleColor="333333";
                    WeatherWidget weather = new WeatherWidget();weather.id="Weather_12";
                    firstPage.add(HomeItem.weatherItem(weather,weatherStyle,weatherCell, false));
                    GridPosition batteryCell = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
                    WidgetStyle batteryStyle = new WidgetStyle();batteryStyle.key="ID_BACKGROUND_COLOR";batteryStyle.backgroundColor="ffffff";batteryStyle.scale=1;batteryStyle.imagePath="download/image.jpg";batteryStyle.borderColor="000000";batteryStyle.primaryColor="6b6b6b";batteryStyle.accentColor="FFFF9800";batteryStyle.titleColor="333333";
                    DefaultTileView battery = new DefaultTileView();battery.id="Battery_2";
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
                        WidgetStyle worldClockStyle = new WidgetStyle();worldClockStyle.key="ID_BACKGROUND_COLOR";worldClockStyle.backgroundColor="ffffff";worldClockStyle.scale=1;worldClockStyle.imagePath="download/image.jpg";worldClockStyle.borderColor="FF000000";worldClockStyle.primaryColor="FFBDBCBC";worldClockStyle.accentColor="FFFF7F0B";worldClockStyle.titleColor="333333";
                        WorldClockWidget worldClock = new WorldClockWidget();worldClock.id="WorldClock_1";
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
                        WidgetStyle googleStyle = new WidgetStyle();googleStyle.key="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="ffffff";googleStyle.scale=1;googleStyle.imagePath="download/image.jpg";googleStyle.borderColor="FFFFFFFF";googleStyle.primaryColor="FF6B6B6B";googleStyle.accentColor="FFFF7F0B";googleStyle.titleColor="333333";
                        GoogleWidget google = new GoogleWidget();google.id="Google_1";
                        secondPage.add(HomeItem.googleItem(google,googleStyle,googleCell, false));
                        
                        GridPosition weatherCell = HomeScreenBuilder.createSizedDesktopItem(5, 0, 3, 2, 1);
                        WidgetStyle weatherStyle = new WidgetStyle();weatherStyle.key="ID_BACKGROUND_COLOR";weatherStyle.backgroundColor="ffffff";weatherStyle.scale=1;weatherStyle.imagePath="download/image.jpg";weatherStyle.borderColor="FF000000";weatherStyle.primaryColor="FF6B6B6B";weatherStyle.accentColor="FFFF7F0B";weatherStyle.titleColor="333333";
                        WeatherWidget weather = new WeatherWidget();weather.id="Weather_9";
                        secondPage.add(HomeItem.weatherItem(weather,weatherStyle,weatherCell, false));
                        
                        GridPosition quotesCell = HomeScreenBuilder.createSizedDesktopItem(5, 2, 3, 2, 1);
                        WidgetStyle quotesStyle = new WidgetStyle();quotesStyle.key="ID_BACKGROUND_COLOR";quotesStyle.backgroundColor="ffffff";quotesStyle.scale=1;quotesStyle.imagePath="download/image.jpg";quotesStyle.borderColor="FF000000";quotesStyle.primaryColor="FF6B6B6B";quotesStyle.accentColor="FFFF7F0B";quotesStyle.titleColor="333333";
                        DefaultTheme quotes = new DefaultTheme();quotes.id="UserQuotes_3";
                        secondPage.add(HomeItem.userQuotesItem(quotes,quotesStyle,quotesCell, false));
                        
                        GridPosition factsCell = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 2, 1);
                        WidgetStyle factsStyle = new WidgetStyle();factsStyle.key="ID_BACKGROUND_COLOR";factsStyle.backgroundColor="ffffff";factsStyle.scale=1;factsStyle.imagePath="download/image.jpg";factsStyle.borderColor="FF000000";factsStyle.primaryColor="FF6B6B6B";factsStyle.accentColor="FFFF7F0B";factsStyle.titleColor="333333";
                        FactsWidget facts = new FactsWidget();facts.id="Facts_2";
                        secondPage.add(HomeItem.factsItem(facts,factsStyle,factsCell, false));
                        
                        GridPosition aiCell = HomeScreenBuilder.createSizedDesktopItem(0, -3, 4, 1, 1);
                        WidgetStyle aiStyle = new WidgetStyle();aiStyle.key="ID_BACKGROUND_COLOR";aiStyle.backgroundColor="ffffff";aiStyle.scale=1;aiStyle.imagePath="download/image.jpg";aiStyle.borderColor="FF000000";aiStyle.primaryColor="FF6B6B6B";aiStyle.accentColor="FFFF7F0B";aiStyle.titleColor="333333";
                        LiteQuoteWidget ai = new LiteQuoteWidget();ai.id="Ai_7";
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
                        WidgetStyle inspirationStyle = new WidgetStyle();inspirationStyle.key="ID_BACKGROUND_COLOR";inspirationStyle.backgroundColor="ffffff";inspirationStyle.scale=1;inspirationStyle.imagePath="download/image.jpg";inspirationStyle.borderColor="FF000000";inspirationStyle.primaryColor="FF6B6B6B";inspirationStyle.accentColor="FFFF9800";inspirationStyle.titleColor="333333";
                        DefaultSettingsPage inspiration = new DefaultSettingsPage();inspiration.id="Inspiration_5";
                        secondPage.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationCell, false));
                        
                        GridPosition worldClockCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
                        WidgetStyle worldClockStyle = new WidgetStyle();worldClockStyle.key="ID_BACKGROUND_COLOR";worldClockStyle.backgroundColor="ffffff";worldClockStyle.scale=1;worldClockStyle.imagePath="download/image.jpg";worldClockStyle.borderColor="FF000000";worldClockStyle.primaryColor="FF6B6B6B";worldClockStyle.accentColor="FFFF9800";worldClockStyle.titleColor="333333";
                        WorldClockWidget worldClock = new WorldClockWidget();worldClock.id="WorldClock_1";
                        secondPage.add(HomeItem.worldClockItem(worldClock,worldClockStyle,worldClockCell, false));
                        
                        GridPosition personaliseCell = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 1);
                        WidgetStyle personaliseStyle = new WidgetStyle();personaliseStyle.key="ID_BACKGROUND_COLOR";personaliseStyle.backgroundColor="ffffff";personaliseStyle.scale=1;personaliseStyle.imagePath="download/image.jpg";personaliseStyle.borderColor="FF000000";personaliseStyle.primaryColor="FF6B6B6B";personaliseStyle.accentColor="FFFF9800";personaliseStyle.titleColor="333333";
                        PersonaliseWidget personalise = new PersonaliseWidget();personalise.id="Personalise_11";
                        secondPage.add(HomeItem.personaliseItem(personalise,personaliseStyle,personaliseCell, false));
                        
                        // Quotes spans columns 4 to 6 of row -2, next to the apps at columns 0 to
                        // 3 of that row.
                        GridPosition quotesCell = HomeScreenBuilder.createSizedDesktopItem(4, -2, 3, 1, 1);
                        WidgetStyle quotesStyle = new WidgetStyle();quotesStyle.key="ID_BACKGROUND_COLOR";quotesStyle.backgroundColor="ffffff";quotesStyle.scale=1;quotesStyle.imagePath="download/image.jpg";quotesStyle.borderColor="FF000000";quotesStyle.primaryColor="FF6B6B6B";quotesStyle.accentColor="FFFF9800";quotesStyle.titleColor="333333";
                        DefaultTheme quotes = new DefaultTheme();quotes.id="UserQuotes_3";
                        secondPage.add(HomeItem.userQuotesItem(quotes,quotesStyle,quotesCell, false));
                        
                        GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 1);
                        WidgetStyle googleStyle = new WidgetStyle();googleStyle.key="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="ffffff";googleStyle.scale=1;googleStyle.imagePath="download/image.jpg";googleStyle.borderColor="FF000000";googleStyle.primaryColor="FF6B6B6B";googleStyle.accentColor="FFFF9800";googleStyle.titleColor="333333";
                        GoogleWidget google = new GoogleWidget();google.id="Google_2";
                        secondPage.add(HomeItem.googleItem(google,googleStyle,googleCell, false));
                        
                        GridPosition otherCell = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                        WidgetStyle otherStyle = new WidgetStyle();otherStyle.key="ID_BACKGROUND_COLOR";otherStyle.backgroundColor="ffffff";otherStyle.scale=1;otherStyle.imagePath="download/image.jpg";otherStyle.borderColor="FF000000";otherStyle.primaryColor="FFFF9800";otherStyle.accentColor="FF6B6B6B";otherStyle.titleColor="333333";
                        DefaultDrawer other = new DefaultDrawer();other.id="Other_1";
                        secondPage.add(HomeItem.othersItem(other,otherStyle,otherCell, false));
                        
                        GridPosition factsCell = HomeScreenBuilder.createSizedDesktopItem(4, 0, 1, 2, 1);
                        WidgetStyle factsStyle = new WidgetStyle();factsStyle.key="ID_BACKGROUND_COLOR";factsStyle.backgroundColor="ffffff";factsStyle.scale=1;factsStyle.imagePath="download/image.jpg";factsStyle.borderColor="FF000000";factsStyle.primaryColor="FF6B6B6B";factsStyle.accentColor="FFFF9800";factsStyle.titleColor="333333";
                        FactsWidget facts = new FactsWidget();facts.id="Facts_2";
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
                    WidgetStyle personaliseStyle = new WidgetStyle();personaliseStyle.key="ID_BACKGROUND_COLOR";personaliseStyle.backgroundColor="ffffff";personaliseStyle.scale=1;personaliseStyle.imagePath="download/image.jpg";personaliseStyle.borderColor="EF807C7C";personaliseStyle.primaryColor="EF807C7C";personaliseStyle.accentColor="FFFF9800";personaliseStyle.titleColor="333333";
                    PersonaliseWidget personalise = new PersonaliseWidget();personalise.id="Personalise_11";
                    secondPage.add(HomeItem.personaliseItem(personalise,personaliseStyle,personaliseCell, false));
                    
                    GridPosition googleCell = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 1, 1);
                    WidgetStyle googleStyle = new WidgetStyle();googleStyle.key="ID_BACKGROUND_COLOR";googleStyle.backgroundColor="ffffff";googleStyle.scale=1;googleStyle.imagePath="download/image.jpg";googleStyle.borderColor="000000";googleStyle.primaryColor="EF5C5A5A";googleStyle.accentColor="FFFF9800";googleStyle.titleColor="333333";
                    GoogleWidget google = new GoogleWidget();google.id="Google_1";
                    secondPage.add(HomeItem.googleItem(google,googleStyle,googleCell, false));
                    
                    GridPosition inspirationCell = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 2, 1);
                    WidgetStyle inspirationStyle = new WidgetStyle();inspirationStyle.key="ID_BACKGROUND_COLOR";inspirationStyle.backgroundColor="ffffff";inspirationStyle.scale=1;inspirationStyle.imagePath="download/image.jpg";inspirationStyle.borderColor="000000";inspirationStyle.primaryColor="6b6b6b";inspirationStyle.accentColor="FFFF9800";inspirationStyle.titleColor="333333";
                    DefaultSettingsPage inspiration = new DefaultSettingsPage();inspiration.id="Inspiration_5";
                    secondPage.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationCell, false));
                    
                    GridPosition quotesCell = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 2, 1);
                    WidgetStyle quotesStyle = new WidgetStyle();quotesStyle.key="ID_BACKGROUND_COLOR";quotesStyle.backgroundColor="ffffff";quotesStyle.scale=1;quotesStyle.imagePath="download/image.jpg";quotesStyle.borderColor="000000";quotesStyle.primaryColor="6b6b6b";quotesStyle.accentColor="FFFF9800";quotesStyle.titleColor="333333";
                    DefaultTheme quotes = new DefaultTheme();quotes.id="UserQuotes_3";
                    secondPage.add(HomeItem.userQuotesItem(quotes,quotesStyle,quotesCell, false));
                    
                    GridPosition otherCell = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 2, 1);
                    WidgetStyle otherStyle = new WidgetStyle();otherStyle.key="ID_BACKGROUND_COLOR";otherStyle.backgroundColor="ffffff";otherStyle.scale=1;otherStyle.imagePath="download/image.jpg";otherStyle.borderColor="EF5C5A5A";otherStyle.primaryColor="FFFF9800";otherStyle.accentColor="FFFF9800";otherStyle.titleColor="333333";
                    DefaultDrawer other = new DefaultDrawer();other.id="Other_1";
                    secondPage.add(HomeItem.othersItem(other,otherStyle,otherCell, false));
                    
                }
                // The second page is appended once the chosen layout branch has filled it, and
                // pages is returned as built.
                pages.add(secondPage);
                return pages;
            }
        }
    }

}
