/*
 * Builds the default home screen layout as nested lists: an outer list of pages, where each page
 * is a list of widgets, app shortcuts and a folder, each placed by a GridPosition from the
 * inherited builder helpers. The one method fills screen0 first. It then passes screen0 and the
 * outer list to DrawHelper.nestList, fills the list that call returns, and appends that list to
 * the outer one. LauncherUtils.isLargeScreen and isSquarish choose one of three hand-set layouts
 * for each page. Every widget follows the same recipe: a position, a WidgetStyle with eight
 * fields, a widget with an id, and a HomeItem factory call. Shortcuts instead take their app from
 * nextItem.
 */
package app.widget;

import app.apps.AppEntry;
import app.badge.DrawHelper;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.color.ColorSpec;
import app.ui.model.WidgetStyle;
import app.widgets.ai.AiWidget;
import app.widgets.analogclock.AnalogClockWidget;
import app.widgets.battery.BatteryWidget;
import app.widgets.calendar.CalendarWidget;
import app.widgets.compass.CompassWidget;
import app.widgets.digitalclock.DigitalClockWidget;
import facts.FactsWidget;
import app.widgets.folder.ClockWidgetAlt;
import app.widgets.folder.SpacerWidget;
import app.widgets.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.widgets.inspiration.InspirationWidget;
import app.widgets.music.MusicWidget;
import app.widgets.other.OtherWidget;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import app.widgets.quicksetting.QuickSettingWidget;
import quotes.QuotesWidget;
import app.widgets.userquotes.UserQuotesWidget;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;

import java.util.ArrayList;

/**
 * Uses HomeScreenBuilder for every placement and app helper it calls without qualification:
 * createSizedDesktopItem, createDesktopCell, createDesktopSlot, nextItem, appDataOf,
 * getFirstFolder and createFolderItems. None of them is declared here. The class is final, so a
 * layout is changed by editing buildWidgets11, not by overriding it.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds two home screen pages; the arrangement depends on the screen's size and shape.
    private final ArrayList buildWidgets11() {
        // The outer result, with one element per page. screen0 is never added to it directly in
        // this method. Page one's only route into this list is the nestList call further down,
        // which receives both lists.
        ArrayList all = new ArrayList();
        // Collects all of page one. Widgets go in through screen0.add, while shortcuts are built
        // by DrawHelper.addTaskSpecAtCenter, which is handed the list itself. Both paths must name
        // the same list for an item to land on this page.
        ArrayList screen0 = new ArrayList();

        // Screen size is tested here and again before page two. The answers are not stored, so
        // each page picks its branch from its own pair of calls. The two pages match the same
        // layout only while LauncherUtils keeps giving the same answers.
        if(LauncherUtils.isLargeScreen()){
            // Large squarish screens get the densest first page: nine widgets and eight shortcuts,
            // so nextItem is called eight times before page two starts.
            if(LauncherUtils.isSquarish()){
                // The last argument is 0 for every item added to screen0 and 1 for every item
                // added to fol1_3, so it follows the page the item goes into. Moving a block from
                // one page to the other means changing this argument as well.
                GridPosition clockPos = createSizedDesktopItem(0,0,2,2,0);
                // Every WidgetStyle in this method sets the same eight fields. backgroundKey,
                // backgroundMode and imagePath always get the same three values, so only the five
                // colour strings tell one widget's look from another.
                WidgetStyle clockStyle = new WidgetStyle();
                clockStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                clockStyle.backgroundColor = "FFCCBB00";
                clockStyle.backgroundMode = 1;
                clockStyle.imagePath = "download/image.jpg";
                clockStyle.textColor = "FF000000";
                clockStyle.secondaryColor = "FF444444";
                clockStyle.accentColor = "FFFFFFFF";
                // extraColor gets the four-letter string "null", not a null reference. Whatever
                // reads the style sees text here, not a missing value.
                clockStyle.extraColor = "null";
                DigitalClockWidget clock = new DigitalClockWidget();
                // Ids are plain string literals. The small-screen layout uses DigitalClock_86
                // where this one uses DigitalClock_85, so the two clock entries are distinct.
                clock.id = "DigitalClock_85";
                screen0.add(HomeItem.digitalClockItem(clock,clockStyle,clockPos,false));
                // Shortcut cells take three arguments and no span. In this run the second argument
                // is -1 and the first is 5, then 6, then later 4 and 7. Cells are filled in that
                // call order, not in order of the first argument.
                GridPosition cell1 = createDesktopCell(5,-1,0);
                // nextItem is called once per shortcut, just before that shortcut is built.
                // Tracing the -1 cells: the first call's entry goes to 5, the second to 6, the
                // third to 4 and the fourth to 7. Moving a block therefore changes which app each
                // cell receives.
                AppEntry app1 = nextItem();
                // Java evaluates the arguments left to right, so appDataOf(app1) runs before
                // app1.title is read. A null entry from nextItem therefore fails with
                // NullPointerException before DrawHelper is reached.
                DrawHelper.addTaskSpecAtCenter(app1,appDataOf(app1),cell1,app1.title,screen0);
                GridPosition cell2 = createDesktopCell(6,-1,0);
                AppEntry app2 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app2,appDataOf(app2),cell2,app2.title,screen0);
                // This position is built between shortcuts, and its widget is appended after them.
                // ArrayList keeps insertion order, so screen0's order follows the code, not the
                // grid.
                GridPosition aiPos = createSizedDesktopItem(0,5,4,1,0);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                aiStyle.backgroundColor = "FFCCBB00";
                aiStyle.backgroundMode = 1;
                aiStyle.imagePath = "download/image.jpg";
                aiStyle.textColor = "FFFFFFFF";
                aiStyle.secondaryColor = "FF444444";
                aiStyle.accentColor = "FF000000";
                aiStyle.extraColor = "null";
                AiWidget ai = new AiWidget();
                // Ai_2 is reused by the AI widget in both other page-two layouts. Within any
                // single run of this method no id repeats, because this branch puts no AI widget
                // on page two.
                ai.id = "Ai_2";
                screen0.add(HomeItem.aiItem(ai,aiStyle,aiPos,false));
                // Read as column, row, width, height and page, the clock at 0, the battery at 2
                // and the calendar at 4 with width 4 fill columns 0–1, 2–3 and 4–7 of rows 0–1
                // without overlap.
                GridPosition batteryPos = createSizedDesktopItem(2,0,2,2,0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "80FFFFFF";
                batteryStyle.backgroundMode = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.textColor = "FF000000";
                batteryStyle.secondaryColor = "888888";
                batteryStyle.accentColor = "FFCCBB00";
                batteryStyle.extraColor = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.id = "Battery_11";
                screen0.add(HomeItem.batteryItem(battery,batteryStyle,batteryPos,false));
                // Shares the -1 second argument with the four shortcut cells 4, 5, 6 and 7. With
                // first argument 0 and third argument 4, its span 0–3 stays clear of those cells
                // under the same column-and-width reading.
                GridPosition googlePos = createSizedDesktopItem(0,-1,4,1,0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "80FFFFFF";
                googleStyle.backgroundMode = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.textColor = "FFFFFFFF";
                googleStyle.secondaryColor = "FF444444";
                googleStyle.accentColor = "FFCCBB00";
                googleStyle.extraColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.id = "Google_7";
                screen0.add(HomeItem.googleItem(google,googleStyle,googlePos,false));
                GridPosition cell3 = createDesktopCell(4,-1,0);
                AppEntry app3 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app3,appDataOf(app3),cell3,app3.title,screen0);
                GridPosition cell4 = createDesktopCell(7,-1,0);
                AppEntry app4 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app4,appDataOf(app4),cell4,app4.title,screen0);
                // The calendar goes through HomeItem.instantOnItem, the factory used for
                // CalendarWidget in all three first-page layouts.
                GridPosition calendarPos = createSizedDesktopItem(4,0,4,2,0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FFCCBB00";
                calendarStyle.backgroundMode = 1;
                calendarStyle.imagePath = "download/image.jpg";
                calendarStyle.textColor = "FFFFFFFF";
                calendarStyle.secondaryColor = "FF444444";
                calendarStyle.accentColor = "FF000000";
                calendarStyle.extraColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                // Calender_15 here differs from the Calender_14 used by the other two first-page
                // layouts.
                calendar.id = "Calender_15";
                screen0.add(HomeItem.instantOnItem(calendar,calendarStyle,calendarPos,false));
                // Row 2 is filled left to right by weather at 0, compass at 2, facts at 4 and the
                // game at 6, each two wide, though facts is added last.
                GridPosition weatherPos = createSizedDesktopItem(0,2,2,2,0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FF000000";
                weatherStyle.backgroundMode = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.textColor = "FFFFFFFF";
                weatherStyle.secondaryColor = "FF444444";
                weatherStyle.accentColor = "FFCCBB00";
                weatherStyle.extraColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.id = "Weather_3";
                screen0.add(HomeItem.weatherItem(weather,weatherStyle,weatherPos,false));
                GridPosition compassPos = createSizedDesktopItem(2,2,2,2,0);
                WidgetStyle compassStyle = new WidgetStyle();
                compassStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                compassStyle.backgroundColor = "FFCCBB00";
                compassStyle.backgroundMode = 1;
                compassStyle.imagePath = "download/image.jpg";
                compassStyle.textColor = "FFFFFFFF";
                compassStyle.secondaryColor = "FF000000";
                compassStyle.accentColor = "FFFFFFFF";
                // The compass is the only widget on this page whose extraColor is a real colour
                // string and not "null".
                compassStyle.extraColor = "FF000000";
                CompassWidget compass = new CompassWidget();
                compass.id = "Compass_5";
                screen0.add(HomeItem.compassItem(compass,compassStyle,compassPos,false));
                GridPosition gamePos = createSizedDesktopItem(6,2,2,2,0);
                WidgetStyle gameStyle = new WidgetStyle();
                gameStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                gameStyle.backgroundColor = "FF000000";
                gameStyle.backgroundMode = 1;
                gameStyle.imagePath = "download/image.jpg";
                gameStyle.textColor = "FFFFFFFF";
                gameStyle.secondaryColor = "FF444444";
                gameStyle.accentColor = "FFCCBB00";
                gameStyle.extraColor = "null";
                RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                // This id has no numeric suffix, unlike the others. Ids are only literals passed
                // through, and nothing here parses them.
                game.id = "RockPaperScissors";
                screen0.add(HomeItem.gameItem(game,gameStyle,gamePos,false));
                // Row 5 cells are created in column order 4, 5, 6, 7, so the fifth through eighth
                // nextItem calls on this page fill them left to right.
                GridPosition cell5 = createDesktopCell(4,5,0);
                AppEntry app5 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app5,appDataOf(app5),cell5,app5.title,screen0);
                GridPosition cell6 = createDesktopCell(5,5,0);
                AppEntry app6 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app6,appDataOf(app6),cell6,app6.title,screen0);
                GridPosition cell7 = createDesktopCell(6,5,0);
                AppEntry app7 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app7,appDataOf(app7),cell7,app7.title,screen0);
                GridPosition cell8 = createDesktopCell(7,5,0);
                AppEntry app8 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app8,appDataOf(app8),cell8,app8.title,screen0);
                // Positioned at column 4 of row 2 but appended last. Reordering these blocks
                // changes list order and shortcut assignment, but not where the widget sits.
                GridPosition factsPos = createSizedDesktopItem(4,2,2,2,0);
                WidgetStyle factsStyle = new WidgetStyle();
                factsStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                factsStyle.backgroundColor = "80FFFFFF";
                factsStyle.backgroundMode = 1;
                factsStyle.imagePath = "download/image.jpg";
                factsStyle.textColor = "FF000000";
                factsStyle.secondaryColor = "FF444444";
                factsStyle.accentColor = "FFCCBB00";
                factsStyle.extraColor = "null";
                FactsWidget facts = new FactsWidget();
                facts.id = "Facts_2";
                screen0.add(HomeItem.factsItem(facts,factsStyle,factsPos,false));
            }
            else{
                // The shortcut cells at -1 are called in order 6, 3, 4, 5. So the first nextItem
                // entry on this page lands at column 6, and the next three fill 3 to 5.
                GridPosition cell1 = createDesktopCell(6,-1,0);
                AppEntry app1 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app1,appDataOf(app1),cell1,app1.title,screen0);
                GridPosition cell2 = createDesktopCell(3,-1,0);
                AppEntry app2 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app2,appDataOf(app2),cell2,app2.title,screen0);
                GridPosition cell3 = createDesktopCell(4,-1,0);
                AppEntry app3 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app3,appDataOf(app3),cell3,app3.title,screen0);
                GridPosition cell4 = createDesktopCell(5,-1,0);
                AppEntry app4 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app4,appDataOf(app4),cell4,app4.title,screen0);
                // Its third argument is 3 here, not 4 as in the squarish layout. That leaves
                // columns 3–6 of the -1 row for the four shortcut cells above.
                GridPosition googlePos = createSizedDesktopItem(0,-1,3,1,0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "80FFFFFF";
                googleStyle.backgroundMode = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.textColor = "FF000000";
                googleStyle.secondaryColor = "FF000000";
                googleStyle.accentColor = "FFCCBB00";
                googleStyle.extraColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.id = "Google_1";
                screen0.add(HomeItem.googleItem(google,googleStyle,googlePos,false));
                // Row 0 is shared by the calendar at 0 with width 3, inspiration at 3 and the
                // analog clock at 5, both width 2. Under the column reading that covers columns
                // 0–6 exactly.
                GridPosition inspirationPos = createSizedDesktopItem(3,0,2,2,0);
                WidgetStyle inspirationStyle = new WidgetStyle();
                inspirationStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                inspirationStyle.backgroundColor = "FF000000";
                inspirationStyle.backgroundMode = 1;
                inspirationStyle.imagePath = "download/image.jpg";
                inspirationStyle.textColor = "FFFFFFFF";
                inspirationStyle.secondaryColor = "FF798DA6";
                inspirationStyle.accentColor = "FFCCBB00";
                inspirationStyle.extraColor = "null";
                InspirationWidget inspiration = new InspirationWidget();
                inspiration.id = "Inspiration_14";
                screen0.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationPos,false));
                GridPosition analogClockPos = createSizedDesktopItem(5,0,2,2,0);
                WidgetStyle analogClockStyle = new WidgetStyle();
                analogClockStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                analogClockStyle.backgroundColor = "80FFFFFF";
                analogClockStyle.backgroundMode = 1;
                analogClockStyle.imagePath = "download/image.jpg";
                analogClockStyle.textColor = "FF000000";
                analogClockStyle.secondaryColor = "FF444444";
                analogClockStyle.accentColor = "FFFFFFFF";
                // The analog clock uses extraColor for a colour string; most other styles leave it
                // as "null".
                analogClockStyle.extraColor = "FFCCBB00";
                AnalogClockWidget analogClock = new AnalogClockWidget();
                analogClock.id = "AnalogClock_4";
                screen0.add(HomeItem.analogClockItem(analogClock,analogClockStyle,analogClockPos,false));
                GridPosition weatherPos = createSizedDesktopItem(0,2,2,2,0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FF000000";
                weatherStyle.backgroundMode = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.textColor = "FFFFFFFF";
                weatherStyle.secondaryColor = "444444";
                weatherStyle.accentColor = "FFCCBB00";
                weatherStyle.extraColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.id = "Weather_4";
                screen0.add(HomeItem.weatherItem(weather,weatherStyle,weatherPos,false));
                // Row 2 holds weather at 0, the battery at 2, and music at 4 with width 3. The
                // battery block comes after music in the code, but the grid order is unchanged.
                GridPosition musicPos = createSizedDesktopItem(4,2,3,2,0);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                musicStyle.backgroundColor = "FFCCBB00";
                musicStyle.backgroundMode = 1;
                musicStyle.imagePath = "download/image.jpg";
                musicStyle.textColor = "FF000000";
                musicStyle.secondaryColor = "FFFFFFFF";
                musicStyle.accentColor = "FFFFFFFF";
                musicStyle.extraColor = "null";
                MusicWidget music = new MusicWidget();
                music.id = "Music_2";
                screen0.add(HomeItem.musicPlayerItem(music,musicStyle,musicPos,false));
                GridPosition batteryPos = createSizedDesktopItem(2,2,2,2,0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "80FFFFFF";
                batteryStyle.backgroundMode = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.textColor = "FF000000";
                batteryStyle.secondaryColor = "FF444444";
                batteryStyle.accentColor = "FFCCBB00";
                batteryStyle.extraColor = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.id = "Battery_11";
                screen0.add(HomeItem.batteryItem(battery,batteryStyle,batteryPos,false));
                // The calendar takes row 0 from column 0 but is appended last, after everything it
                // sits beside.
                GridPosition calendarPos = createSizedDesktopItem(0,0,3,2,0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FFCCBB00";
                calendarStyle.backgroundMode = 1;
                calendarStyle.imagePath = "download/image.jpg";
                calendarStyle.textColor = "FFFFFFFF";
                calendarStyle.secondaryColor = "FF444444";
                calendarStyle.accentColor = "FF000000";
                calendarStyle.extraColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.id = "Calender_14";
                screen0.add(HomeItem.instantOnItem(calendar,calendarStyle,calendarPos,false));
            }
        }
        else{
            // addTaskSpec takes only a position and the list, with no AppEntry, so it makes no
            // nextItem call. The five nextItem calls that follow go to cells (1,4), (0,6), (1,6),
            // (2,6) and (3,6), in that order.
            DrawHelper.addTaskSpec(createDesktopCell(0,4,0),screen0);
            GridPosition batteryPos = createSizedDesktopItem(2,2,2,2,0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "80FFFFFF";
            batteryStyle.backgroundMode = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.textColor = "FF000000";
            batteryStyle.secondaryColor = "FF444444";
            batteryStyle.accentColor = "FFCCBB00";
            batteryStyle.extraColor = "null";
            BatteryWidget battery = new BatteryWidget();
            battery.id = "Battery_11";
            screen0.add(HomeItem.batteryItem(battery,batteryStyle,batteryPos,false));
            // Reading the numbers as column, row, width, height: the calendar covers rows 0–1 at
            // width 4, and weather and the battery split rows 2–3. Row 4 holds the bare task spec
            // at 0, a shortcut at 1 and the clock at 2–3 spanning into row 5. Row 5 has the two
            // quick settings at 0 and 1, and row 6 holds four shortcuts.
            GridPosition calendarPos = createSizedDesktopItem(0,0,4,2,0);
            WidgetStyle calendarStyle = new WidgetStyle();
            calendarStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            calendarStyle.backgroundColor = "FFCCBB00";
            calendarStyle.backgroundMode = 1;
            calendarStyle.imagePath = "download/image.jpg";
            calendarStyle.textColor = "FFFFFFFF";
            calendarStyle.secondaryColor = "FF444444";
            calendarStyle.accentColor = "FF000000";
            calendarStyle.extraColor = "null";
            CalendarWidget calendar = new CalendarWidget();
            calendar.id = "Calender_14";
            // Calender_14 matches the id used in the large non-squarish first page. The two
            // layouts never run together, so the id does not repeat within one result.
            screen0.add(HomeItem.instantOnItem(calendar,calendarStyle,calendarPos,false));
            GridPosition cell1 = createDesktopCell(1,4,0);
            AppEntry app1 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app1,appDataOf(app1),cell1,app1.title,screen0);
            GridPosition cell2 = createDesktopCell(0,6,0);
            AppEntry app2 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app2,appDataOf(app2),cell2,app2.title,screen0);
            GridPosition cell3 = createDesktopCell(1,6,0);
            AppEntry app3 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app3,appDataOf(app3),cell3,app3.title,screen0);
            GridPosition cell4 = createDesktopCell(2,6,0);
            AppEntry app4 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app4,appDataOf(app4),cell4,app4.title,screen0);
            GridPosition cell5 = createDesktopCell(3,6,0);
            AppEntry app5 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app5,appDataOf(app5),cell5,app5.title,screen0);
            GridPosition weatherPos = createSizedDesktopItem(0,2,2,2,0);
            WidgetStyle weatherStyle = new WidgetStyle();
            weatherStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            weatherStyle.backgroundColor = "FF000000";
            weatherStyle.backgroundMode = 1;
            weatherStyle.imagePath = "download/image.jpg";
            weatherStyle.textColor = "FFFFFFFF";
            weatherStyle.secondaryColor = "FF444444";
            weatherStyle.accentColor = "FFCCBB00";
            weatherStyle.extraColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.id = "Weather_3";
            screen0.add(HomeItem.weatherItem(weather,weatherStyle,weatherPos,false));
            // Its top-left value 2,4 sits next to the shortcut at (1,4). Its height of 2 reaches
            // row 5, beside the two quick-setting tiles at columns 0 and 1.
            GridPosition clockPos = createSizedDesktopItem(2,4,2,2,0);
            WidgetStyle clockStyle = new WidgetStyle();
            clockStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            clockStyle.backgroundColor = "FFCCBB00";
            clockStyle.backgroundMode = 1;
            clockStyle.imagePath = "download/image.jpg";
            clockStyle.textColor = "FFFFFFFF";
            clockStyle.secondaryColor = "444444";
            clockStyle.accentColor = "FF000000";
            clockStyle.extraColor = "null";
            DigitalClockWidget clock = new DigitalClockWidget();
            clock.id = "DigitalClock_86";
            screen0.add(HomeItem.digitalClockItem(clock,clockStyle,clockPos,false));
            // Quick settings are placed with unit spans and go through HomeItem.instantSettItem.
            // The two tiles differ only in their id and their colour strings.
            GridPosition settingPos1 = createSizedDesktopItem(0,5,1,1,0);
            WidgetStyle settingStyle1 = new WidgetStyle();
            settingStyle1.backgroundKey = "ID_BACKGROUND_COLOR";
            settingStyle1.backgroundColor = "FFCCBB00";
            settingStyle1.backgroundMode = 1;
            settingStyle1.imagePath = "download/image.jpg";
            settingStyle1.textColor = "FFFFFFFF";
            settingStyle1.secondaryColor = "444444";
            settingStyle1.accentColor = "FF000000";
            settingStyle1.extraColor = "null";
            QuickSettingWidget setting1 = new QuickSettingWidget();
            setting1.id = "QuickSetting_3";
            // The first quick setting's id, QuickSetting_3, must stay distinct from the second's,
            // QuickSetting_5, because both are added to the same page.
            screen0.add(HomeItem.instantSettItem(setting1,settingStyle1,settingPos1,false));
            GridPosition settingPos2 = createSizedDesktopItem(1,5,1,1,0);
            WidgetStyle settingStyle2 = new WidgetStyle();
            settingStyle2.backgroundKey = "ID_BACKGROUND_COLOR";
            settingStyle2.backgroundColor = "80FFFFFF";
            settingStyle2.backgroundMode = 1;
            settingStyle2.imagePath = "download/image.jpg";
            settingStyle2.textColor = "FFCCBB00";
            settingStyle2.secondaryColor = "FF444444";
            settingStyle2.accentColor = "FF000000";
            settingStyle2.extraColor = "null";
            QuickSettingWidget setting2 = new QuickSettingWidget();
            setting2.id = "QuickSetting_5";
            screen0.add(HomeItem.instantSettItem(setting2,settingStyle2,settingPos2,false));
        }
        // fol1_3 is the list nestList returns from the outer list and the finished first page.
        // Every page-two item below is added to it, and the method appends it to all only after
        // both pages are built.
        ArrayList fol1_3 = DrawHelper.nestList(all,screen0);
        // The same two checks are made again for page two. Page two follows page one's branch only
        // while both calls give their earlier answers.
        if(LauncherUtils.isLargeScreen()){
            // Squarish page two: six widgets, one folder and sixteen shortcuts, so this branch
            // calls nextItem twenty-four times across both pages.
            if(LauncherUtils.isSquarish()){
                // Every page-two position ends in 1. Under the column reading, this four-wide,
                // one-tall strip starts at column 2 of row 0, above the row-1 shortcut cells at 2
                // to 5.
                GridPosition otherPos = createSizedDesktopItem(2,0,4,1,1);
                WidgetStyle otherStyle = new WidgetStyle();
                otherStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                otherStyle.backgroundColor = "80FFFFFF";
                otherStyle.backgroundMode = 1;
                otherStyle.imagePath = "download/image.jpg";
                otherStyle.textColor = "FF000000";
                otherStyle.secondaryColor = "FF444444";
                otherStyle.accentColor = "FFFFFFFF";
                otherStyle.extraColor = "FF888888";
                OtherWidget other = new OtherWidget();
                other.id = "Other_1";
                fol1_3.add(HomeItem.othersItem(other,otherStyle,otherPos,false));
                // Starts at column 2 of row 2 with width 3, directly below those row-1 cells,
                // leaving columns 5–7 of rows 2–3 for music.
                GridPosition userQuotesPos = createSizedDesktopItem(2,2,3,2,1);
                WidgetStyle userQuotesStyle = new WidgetStyle();
                userQuotesStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                userQuotesStyle.backgroundColor = "FF000000";
                userQuotesStyle.backgroundMode = 1;
                userQuotesStyle.imagePath = "download/image.jpg";
                userQuotesStyle.textColor = "FFFFFFFF";
                userQuotesStyle.secondaryColor = "FF444444";
                userQuotesStyle.accentColor = "FFCCBB00";
                userQuotesStyle.extraColor = "null";
                UserQuotesWidget userQuotes = new UserQuotesWidget();
                userQuotes.id = "UserQuotes_3";
                fol1_3.add(HomeItem.userQuotesItem(userQuotes,userQuotesStyle,userQuotesPos,false));
                // Cells here are not created in grid order. Counting calls on this page, the -1
                // row gets call 10 at 2, 11 at 3, 8 at 4, 1 at 5, 2 at 6 and 6 at 7. Row 1 gets
                // calls 3, 4, 7 and 5 at columns 2 to 5.
                GridPosition cell1 = createDesktopCell(5,-1,1);
                AppEntry app1 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app1,appDataOf(app1),cell1,app1.title,fol1_3);
                GridPosition cell2 = createDesktopCell(6,-1,1);
                AppEntry app2 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app2,appDataOf(app2),cell2,app2.title,fol1_3);
                GridPosition cell3 = createDesktopCell(2,1,1);
                AppEntry app3 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app3,appDataOf(app3),cell3,app3.title,fol1_3);
                GridPosition cell4 = createDesktopCell(3,1,1);
                AppEntry app4 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app4,appDataOf(app4),cell4,app4.title,fol1_3);
                GridPosition cell5 = createDesktopCell(5,1,1);
                AppEntry app5 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app5,appDataOf(app5),cell5,app5.title,fol1_3);
                // Inspiration_14 is also the first-page id in the non-squarish layout. The two
                // never share a run, so the page lists stay free of duplicates.
                GridPosition inspirationPos = createSizedDesktopItem(6,0,2,2,1);
                WidgetStyle inspirationStyle = new WidgetStyle();
                inspirationStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                inspirationStyle.backgroundColor = "FF000000";
                inspirationStyle.backgroundMode = 1;
                inspirationStyle.imagePath = "download/image.jpg";
                inspirationStyle.textColor = "FFFFFFFF";
                inspirationStyle.secondaryColor = "FF798DA6";
                inspirationStyle.accentColor = "FFCCBB00";
                inspirationStyle.extraColor = "null";
                InspirationWidget inspiration = new InspirationWidget();
                inspiration.id = "Inspiration_14";
                fol1_3.add(HomeItem.inspirationItem(inspiration,inspirationStyle,inspirationPos,false));
                GridPosition cell6 = createDesktopCell(7,-1,1);
                AppEntry app6 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app6,appDataOf(app6),cell6,app6.title,fol1_3);
                GridPosition musicPos = createSizedDesktopItem(5,2,3,2,1);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                musicStyle.backgroundColor = "FFCCBB00";
                musicStyle.backgroundMode = 1;
                musicStyle.imagePath = "download/image.jpg";
                musicStyle.textColor = "FF000000";
                musicStyle.secondaryColor = "FF444444";
                musicStyle.accentColor = "FFFFFFFF";
                // Music styles set extraColor to a six-character string rather than "null". The
                // page-two small-screen music style does the same.
                musicStyle.extraColor = "666666";
                MusicWidget music = new MusicWidget();
                music.id = "Music_11";
                fol1_3.add(HomeItem.musicPlayerItem(music,musicStyle,musicPos,false));
                GridPosition personalisePos = createSizedDesktopItem(0,2,2,2,1);
                WidgetStyle personaliseStyle = new WidgetStyle();
                personaliseStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                personaliseStyle.backgroundColor = "80FFFFFF";
                personaliseStyle.backgroundMode = 1;
                personaliseStyle.imagePath = "download/image.jpg";
                personaliseStyle.textColor = "FFFFFFFF";
                personaliseStyle.secondaryColor = "FF444444";
                personaliseStyle.accentColor = "FFCCBB00";
                personaliseStyle.extraColor = "null";
                PersonaliseWidget personalise = new PersonaliseWidget();
                personalise.id = "Personalise_11";
                fol1_3.add(HomeItem.personaliseItem(personalise,personaliseStyle,personalisePos,false));
                // The world clock and personalise tiles fill columns 0–1 of rows 0–1 and 2–3, to
                // the left of the strip and the quotes tile.
                GridPosition worldClockPos = createSizedDesktopItem(0,0,2,2,1);
                WidgetStyle worldClockStyle = new WidgetStyle();
                worldClockStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                worldClockStyle.backgroundColor = "FFCCBB00";
                worldClockStyle.backgroundMode = 1;
                worldClockStyle.imagePath = "download/image.jpg";
                worldClockStyle.textColor = "FFFFFFFF";
                worldClockStyle.secondaryColor = "FF444444";
                worldClockStyle.accentColor = "FF000000";
                worldClockStyle.extraColor = "null";
                WorldClockWidget worldClock = new WorldClockWidget();
                worldClock.id = "WorldClock_2";
                fol1_3.add(HomeItem.worldClockItem(worldClock,worldClockStyle,worldClockPos,false));
                // Folders are placed with createDesktopSlot, which takes three arguments and no
                // span. The folder here sits at column 0 of row 5, left of the row-5 shortcuts
                // that start at column 2.
                GridPosition folderPos = createDesktopSlot(0,5,1);
                ColorSpec folderColor = new ColorSpec();
                folderColor.mode = 1;
                folderColor.color = "80CCBB00";
                // getFirstFolder is called twice: once for the contents through createFolderItems,
                // then again for the title. The label only matches the contents if both calls
                // return the same folder. A null return throws NullPointerException at .title
                // after the contents are built.
                fol1_3.add(HomeItem.folder4x4Item(new SpacerWidget(),folderPos,createFolderItems(getFirstFolder()),folderColor,getFirstFolder().title));
                GridPosition cell7 = createDesktopCell(4,1,1);
                AppEntry app7 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app7,appDataOf(app7),cell7,app7.title,fol1_3);
                GridPosition cell8 = createDesktopCell(4,-1,1);
                AppEntry app8 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app8,appDataOf(app8),cell8,app8.title,fol1_3);
                // Row 5 cells are called in order 3, 4, 5, 7, 6, 2 across this stretch, taking
                // this page's calls 9, 12, 13, 14, 15 and 16. Column 2 is filled last.
                GridPosition cell9 = createDesktopCell(3,5,1);
                AppEntry app9 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app9,appDataOf(app9),cell9,app9.title,fol1_3);
                GridPosition cell10 = createDesktopCell(2,-1,1);
                AppEntry app10 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app10,appDataOf(app10),cell10,app10.title,fol1_3);
                GridPosition cell11 = createDesktopCell(3,-1,1);
                AppEntry app11 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app11,appDataOf(app11),cell11,app11.title,fol1_3);
                GridPosition cell12 = createDesktopCell(4,5,1);
                AppEntry app12 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app12,appDataOf(app12),cell12,app12.title,fol1_3);
                GridPosition cell13 = createDesktopCell(5,5,1);
                AppEntry app13 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app13,appDataOf(app13),cell13,app13.title,fol1_3);
                GridPosition cell14 = createDesktopCell(7,5,1);
                AppEntry app14 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app14,appDataOf(app14),cell14,app14.title,fol1_3);
                GridPosition cell15 = createDesktopCell(6,5,1);
                AppEntry app15 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app15,appDataOf(app15),cell15,app15.title,fol1_3);
                GridPosition cell16 = createDesktopCell(2,5,1);
                AppEntry app16 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app16,appDataOf(app16),cell16,app16.title,fol1_3);
            }
            else{
                // The -1 cells are called in order 3, 5, 4, 2, 1, 0, and column 6 is added later.
                // So the first nextItem entry on this page lands at 3, and the sixth at 0.
                GridPosition cell1 = createDesktopCell(3,-1,1);
                AppEntry app1 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app1,appDataOf(app1),cell1,app1.title,fol1_3);
                GridPosition cell2 = createDesktopCell(5,-1,1);
                AppEntry app2 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app2,appDataOf(app2),cell2,app2.title,fol1_3);
                GridPosition cell3 = createDesktopCell(4,-1,1);
                AppEntry app3 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app3,appDataOf(app3),cell3,app3.title,fol1_3);
                GridPosition cell4 = createDesktopCell(2,-1,1);
                AppEntry app4 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app4,appDataOf(app4),cell4,app4.title,fol1_3);
                GridPosition cell5 = createDesktopCell(1,-1,1);
                AppEntry app5 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app5,appDataOf(app5),cell5,app5.title,fol1_3);
                GridPosition cell6 = createDesktopCell(0,-1,1);
                AppEntry app6 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app6,appDataOf(app6),cell6,app6.title,fol1_3);
                // Quotes at columns 0–1 and photos at columns 2–3 share rows 0–1. Weather with
                // width 3 takes columns 4–6, matching the seven-column width used on page one.
                GridPosition quotesPos = createSizedDesktopItem(0,0,2,2,1);
                WidgetStyle quotesStyle = new WidgetStyle();
                quotesStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                quotesStyle.backgroundColor = "80FFFFFF";
                quotesStyle.backgroundMode = 1;
                quotesStyle.imagePath = "download/image.jpg";
                quotesStyle.textColor = "FF000000";
                quotesStyle.secondaryColor = "FF444444";
                quotesStyle.accentColor = "FFCCBB00";
                quotesStyle.extraColor = "null";
                QuotesWidget quotes = new QuotesWidget();
                quotes.id = "Quotes_5";
                fol1_3.add(HomeItem.quotesItem(quotes,quotesStyle,quotesPos,false));
                GridPosition photosPos = createSizedDesktopItem(2,0,2,2,1);
                WidgetStyle photosStyle = new WidgetStyle();
                photosStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                // The photos style writes its colours as six lower-case characters, unlike the
                // eight-character strings used elsewhere. The strings are stored as given, with no
                // conversion here.
                photosStyle.backgroundColor = "1a1a1a";
                photosStyle.backgroundMode = 1;
                photosStyle.imagePath = "download/image.jpg";
                photosStyle.textColor = "d9d9d9";
                photosStyle.secondaryColor = "444444";
                photosStyle.accentColor = "cc0000";
                photosStyle.extraColor = "null";
                PhotosWidget photos = new PhotosWidget();
                photos.id = "Photos_1";
                fol1_3.add(HomeItem.photosItem(photos,photosStyle,photosPos,false));
                GridPosition otherPos = createSizedDesktopItem(2,2,2,2,1);
                WidgetStyle otherStyle = new WidgetStyle();
                otherStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                otherStyle.backgroundColor = "FFCCBB00";
                otherStyle.backgroundMode = 1;
                otherStyle.imagePath = "download/image.jpg";
                otherStyle.textColor = "FF000000";
                otherStyle.secondaryColor = "FF444444";
                otherStyle.accentColor = "FFFFFFFF";
                otherStyle.extraColor = "null";
                OtherWidget other = new OtherWidget();
                other.id = "Other_3";
                fol1_3.add(HomeItem.othersItem(other,otherStyle,otherPos,false));
                // Weather_17 differs from the Weather_4 on this run's first page. Two weather
                // widgets coexist, told apart by id.
                GridPosition weatherPos = createSizedDesktopItem(4,0,3,2,1);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FF000000";
                weatherStyle.backgroundMode = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.textColor = "FFFFFFFF";
                weatherStyle.secondaryColor = "FF444444";
                weatherStyle.accentColor = "FFCCBB00";
                weatherStyle.extraColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.id = "Weather_17";
                fol1_3.add(HomeItem.weatherItem(weather,weatherStyle,weatherPos,false));
                // Sits under the weather widget at the same column 4 and width 3, so columns 4–6
                // are covered for rows 0–3.
                GridPosition aiPos = createSizedDesktopItem(4,2,3,2,1);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.backgroundKey = "ID_BACKGROUND_COLOR";
                aiStyle.backgroundColor = "FF000000";
                aiStyle.backgroundMode = 1;
                aiStyle.imagePath = "download/image.jpg";
                aiStyle.textColor = "FFFFFFFF";
                aiStyle.secondaryColor = "FF444444";
                aiStyle.accentColor = "FFCCBB00";
                aiStyle.extraColor = "null";
                AiWidget ai = new AiWidget();
                ai.id = "Ai_2";
                fol1_3.add(HomeItem.aiItem(ai,aiStyle,aiPos,false));
                // Added after all the widgets, this seventh shortcut takes the seventh nextItem
                // entry on this page for column 6 of the -1 row.
                GridPosition cell7 = createDesktopCell(6,-1,1);
                AppEntry app7 = nextItem();
                DrawHelper.addTaskSpecAtCenter(app7,appDataOf(app7),cell7,app7.title,fol1_3);
                // The folder takes column 0 of row 2, below the quotes tile and left of the
                // other-widget tile at column 2.
                GridPosition folderPos = createDesktopSlot(0,2,1);
                ColorSpec folderColor = new ColorSpec();
                folderColor.mode = 1;
                folderColor.color = "80CCBB00";
                // Both large layouts wrap the folder with a fresh SpacerWidget through
                // folder4x4Item, reusing getFirstFolder for contents and title as above.
                fol1_3.add(HomeItem.folder4x4Item(new SpacerWidget(),folderPos,createFolderItems(getFirstFolder()),folderColor,getFirstFolder().title));
            }
        }
        else{
            GridPosition otherPos = createSizedDesktopItem(0,2,2,2,1);
            WidgetStyle otherStyle = new WidgetStyle();
            otherStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            otherStyle.backgroundColor = "FFCCBB00";
            otherStyle.backgroundMode = 1;
            otherStyle.imagePath = "download/image.jpg";
            otherStyle.textColor = "FFFFFFFF";
            otherStyle.secondaryColor = "FF444444";
            otherStyle.accentColor = "FF000000";
            otherStyle.extraColor = "null";
            OtherWidget other = new OtherWidget();
            other.id = "Other_2";
            fol1_3.add(HomeItem.othersItem(other,otherStyle,otherPos,false));
            GridPosition musicPos = createSizedDesktopItem(0,0,4,2,1);
            WidgetStyle musicStyle = new WidgetStyle();
            musicStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            musicStyle.backgroundColor = "FF000000";
            musicStyle.backgroundMode = 1;
            musicStyle.imagePath = "download/image.jpg";
            musicStyle.textColor = "FFFFFFFF";
            musicStyle.secondaryColor = "FF444444";
            musicStyle.accentColor = "FFCCBB00";
            musicStyle.extraColor = "666666";
            MusicWidget music = new MusicWidget();
            music.id = "Music_8";
            fol1_3.add(HomeItem.musicPlayerItem(music,musicStyle,musicPos,false));
            // Shortcut calls on this page go to (3,4), (3,6), (0,6), (1,6), (2,4) and (2,6), in
            // that order. Row 4's two cells therefore get the first and fifth entries.
            GridPosition cell1 = createDesktopCell(3,4,1);
            AppEntry app1 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app1,appDataOf(app1),cell1,app1.title,fol1_3);
            GridPosition cell2 = createDesktopCell(3,6,1);
            AppEntry app2 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app2,appDataOf(app2),cell2,app2.title,fol1_3);
            // Google fills columns 0–1 of rows 4–5, left of the row-4 cells at 2 and 3 and of the
            // AI strip at row 5.
            GridPosition googlePos = createSizedDesktopItem(0,4,2,2,1);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            googleStyle.backgroundColor = "80FFFFFF";
            googleStyle.backgroundMode = 1;
            googleStyle.imagePath = "download/image.jpg";
            googleStyle.textColor = "FF000000";
            googleStyle.secondaryColor = "FFCCBB00";
            googleStyle.accentColor = "FF000000";
            googleStyle.extraColor = "null";
            GoogleWidget google = new GoogleWidget();
            google.id = "Google_16";
            fol1_3.add(HomeItem.googleItem(google,googleStyle,googlePos,false));
            GridPosition cell3 = createDesktopCell(0,6,1);
            AppEntry app3 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app3,appDataOf(app3),cell3,app3.title,fol1_3);
            GridPosition cell4 = createDesktopCell(1,6,1);
            AppEntry app4 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app4,appDataOf(app4),cell4,app4.title,fol1_3);
            GridPosition cell5 = createDesktopCell(2,4,1);
            AppEntry app5 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app5,appDataOf(app5),cell5,app5.title,fol1_3);
            GridPosition cell6 = createDesktopCell(2,6,1);
            AppEntry app6 = nextItem();
            DrawHelper.addTaskSpecAtCenter(app6,appDataOf(app6),cell6,app6.title,fol1_3);
            // The small layout uses compactFolderItem with a ClockWidgetAlt in place of
            // folder4x4Item with a SpacerWidget. Its colour string also differs from the large
            // layouts' folders.
            GridPosition folderPos = createDesktopSlot(2,2,1);
            ColorSpec folderColor = new ColorSpec();
            folderColor.mode = 1;
            folderColor.color = "BFCCBB00";
            fol1_3.add(HomeItem.compactFolderItem(new ClockWidgetAlt(),folderPos,createFolderItems(getFirstFolder()),folderColor,getFirstFolder().title));
            // One row tall and two wide at column 2 of row 5. It fills the gap between the row-4
            // cells above and the row-6 cells below.
            GridPosition aiPos = createSizedDesktopItem(2,5,2,1,1);
            WidgetStyle aiStyle = new WidgetStyle();
            aiStyle.backgroundKey = "ID_BACKGROUND_COLOR";
            aiStyle.backgroundColor = "FFCCBB00";
            aiStyle.backgroundMode = 1;
            aiStyle.imagePath = "download/image.jpg";
            aiStyle.textColor = "FFFFFFFF";
            aiStyle.secondaryColor = "FF444444";
            aiStyle.accentColor = "FF000000";
            aiStyle.extraColor = "null";
            AiWidget ai = new AiWidget();
            ai.id = "Ai_2";
            fol1_3.add(HomeItem.aiItem(ai,aiStyle,aiPos,false));
        }
        // Appended only once page two is complete. all's last element is therefore fol1_3, after
        // whatever nestList put into it.
        all.add(fol1_3);
        // The list is raw, so each element comes back as Object, and callers must cast a page back
        // to a list before reading its items.
        return all;
    }
}
