/*
 * Assembles a fixed arrangement of app entries, widgets and circle folders into nested item lists.
 * buildWidgetItems picks one of three arrangements from LauncherUtils.isLargeScreen and
 * isSquarish. It places each item through the inherited createDesktopCell, createSizedDesktopItem
 * or createDesktopSlot, whose last argument is 0 for the first group and 1 for the second. App
 * entries take a PathInfo from one nextItem call each and go in through DrawHelper, widgets are
 * wrapped by HomeItem factories with a fresh WidgetStyle, and folders come from getFirstFolder.
 * The first group fills as_portrait, and createMixedList, given as and as_portrait, returns the
 * list that takes the second group; that list is then appended to the returned outer list.
 */
package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.color.ColorSpec;
import app.config.LauncherUtils;
import app.folder.CircleLayout;
import app.home.HomeScreenBuilder;
import app.icon.ShortcutSpec;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.widgets.ai.AiWidget;
import app.widgets.analogclock.AnalogClockWidget;
import app.widgets.battery.BatteryWidget;
import app.widgets.calendar.CalendarWidget;
import app.widgets.deviceinfo.DeviceInfoWidget;
import app.widgets.digitalclock.DigitalClockWidget;
import facts.FactsWidget;
import app.widgets.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.widgets.inspiration.InspirationWidget;
import app.widgets.music.MusicWidget;
import app.widgets.other.OtherWidget;
import personalise.PersonaliseWidget;
import quotes.QuotesWidget;
import app.widgets.userquotes.UserQuotesWidget;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;
import app.ui.model.WidgetStyle;

import java.util.ArrayList;

/**
 * WidgetCatalog takes its grid helpers, nextItem, getFirstFolder and the static toAppInfo,
 * createShortcut and createFolderItems from HomeScreenBuilder. All of its own work is done in
 * buildWidgetItems.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    /**
     * Returns a raw ArrayList holding whatever DrawHelper.createMixedList leaves in as, followed
     * by the group-1 list as its final element. The method takes no input: the two LauncherUtils
     * checks choose the arrangement, and every coordinate, colour string and widget name is a
     * literal. The app entries and folders also depend on what the inherited nextItem and
     * getFirstFolder return during the call.
     */
    private final ArrayList buildWidgetItems() {
        // as is the outer result and stays empty until it is handed to createMixedList. The only
        // element this method adds to it directly is the nested list at the end, and the raw type
        // is what allows an ArrayList to sit as an element beside whatever createMixedList places
        // there.
        ArrayList as = new ArrayList<>();
        // as_portrait collects every group-0 item, each built with a final grid argument of 0. All
        // three group-0 branches write only here, never to list or as.
        ArrayList as_portrait = new ArrayList<>();

        // The checks choose one of three fixed group-0 arrangements: large and squarish, large and
        // not squarish, or not large. isSquarish is consulted only when isLargeScreen is true, so
        // on other screens its answer never matters.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // addTaskSpecAndCreateCell receives the cell from createDesktopCell(0, 4, 0),
                // as_portrait and the extra arguments 0, 5, 0. The first app entry goes at the
                // GridPosition it returns, not at the cell passed in. It runs before any nextItem
                // call, so whatever it writes to as_portrait comes ahead of every other entry in
                // this branch.
                GridPosition pos_1 = DrawHelper.addTaskSpecAndCreateCell(createDesktopCell(0, 4, 0), as_portrait, 0, 5, 0);
                // Each app cell takes the PathInfo from its own nextItem call, and the calls run
                // in the order written, so the order of these blocks fixes which call's result
                // each cell receives. This branch calls nextItem nine times for group 0: five
                // times up to pos_5, then four more for pos_12, pos_13, pos_15 and pos_16.
                PathInfo pagePath = nextItem();
                // toAppInfo converts the PathInfo, while the same PathInfo and its ext field are
                // also passed as they are, so all three arguments describe one nextItem result.
                // The entry is added to as_portrait at pos_1.
                DrawHelper.addTaskEntryAtCenter(pagePath, HomeScreenBuilder.toAppInfo(pagePath), pos_1, pagePath.ext, as_portrait);
                // pos_2 to pos_5 step the first argument through 1, 2, 3 and 4, with the other two
                // fixed at 5 and 0. The 5 is the same middle value that was passed to
                // addTaskSpecAndCreateCell above.
                GridPosition pos_2 = createDesktopCell(1, 5, 0);
                PathInfo pagePath2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath2, HomeScreenBuilder.toAppInfo(pagePath2), pos_2, pagePath2.ext, as_portrait);
                GridPosition pos_3 = createDesktopCell(2, 5, 0);
                PathInfo pagePath3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath3, HomeScreenBuilder.toAppInfo(pagePath3), pos_3, pagePath3.ext, as_portrait);
                GridPosition pos_4 = createDesktopCell(3, 5, 0);
                PathInfo pagePath4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath4, HomeScreenBuilder.toAppInfo(pagePath4), pos_4, pagePath4.ext, as_portrait);
                GridPosition pos_5 = createDesktopCell(4, 5, 0);
                PathInfo pagePath5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath5, HomeScreenBuilder.toAppInfo(pagePath5), pos_5, pagePath5.ext, as_portrait);

                // Widgets use createSizedDesktopItem with five arguments, here 0, 0, 2, 2, 0, and
                // the final 0 matches every other group-0 call. Nothing in this method checks
                // these argument sets against each other. A widget given values already used by
                // another item is therefore added to as_portrait all the same, unless
                // createSizedDesktopItem or HomeItem reacts to it.
                GridPosition pos_6 = createSizedDesktopItem(0, 0, 2, 2, 0);
                // Each widget gets its own new WidgetStyle, with all eight fields set before the
                // factory call. No two items built here share a style object, so editing one
                // widget's colours cannot change another's within this method.
                WidgetStyle analogClockStyle = new WidgetStyle();
                // backgroundType is the string ID_BACKGROUND_COLOR and backgroundMode is 1 in
                // every WidgetStyle of this method. Both are plain values, so a misspelt type
                // string still compiles and can only show up where the style is read.
                analogClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                analogClockStyle.backgroundColor = "FF161719";
                analogClockStyle.backgroundMode = 1;
                // imagePath holds the same relative path in every style built by this method,
                // always alongside the same backgroundType, so the two are never varied
                // independently here.
                analogClockStyle.imagePath = "download/image.jpg";
                analogClockStyle.primaryColor = "FF526279";
                analogClockStyle.secondaryColor = "80526279";
                analogClockStyle.accentColor = "FFFDFEFF";
                // tertiaryColor takes a colour string here, whereas most other styles in this
                // method store the four-letter string "null". These are different String values,
                // and neither one is the Java null reference.
                analogClockStyle.tertiaryColor = "6b696d";
                AnalogClockWidget analogClock = new AnalogClockWidget();
                // name is the only field set on the widget object itself before it is wrapped, and
                // the string is used exactly as written. Within any one run of this method no two
                // widgets get the same name, although some names repeat across branches that never
                // run together.
                analogClock.name = "AnalogClock_24";
                // analogClockItem combines the widget, style and position into the item stored in
                // as_portrait. The trailing false is passed to every HomeItem widget factory in
                // this method.
                as_portrait.add(HomeItem.analogClockItem(analogClock, analogClockStyle, pos_6, false));

                // The group-0 items of this branch go into as_portrait in code order: analog
                // clock, battery, inspiration, calendar, Google, folder, two app cells, AI, two
                // app cells, digital clock. Reordering the blocks reorders the list even when the
                // arguments stay the same.
                GridPosition pos_7 = createSizedDesktopItem(2, 0, 4, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FF526279";
                batteryStyle.backgroundMode = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.primaryColor = "FFFDFEFF";
                batteryStyle.secondaryColor = "80171619";
                batteryStyle.accentColor = "FF171619";
                // The literal "null" is a four-character String. Code that compares tertiaryColor
                // against the null reference will not see it as missing; only a string comparison
                // can tell it apart.
                batteryStyle.tertiaryColor = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.name = "Battery_7";
                as_portrait.add(HomeItem.batteryItem(battery, batteryStyle, pos_7, false));

                GridPosition pos_8 = createSizedDesktopItem(0, 2, 3, 2, 0);
                WidgetStyle inspirationStyle = new WidgetStyle();
                inspirationStyle.backgroundType = "ID_BACKGROUND_COLOR";
                inspirationStyle.backgroundColor = "FF526279";
                inspirationStyle.backgroundMode = 1;
                inspirationStyle.imagePath = "download/image.jpg";
                inspirationStyle.primaryColor = "FFFDFEFF";
                inspirationStyle.secondaryColor = "FFFDFEFF";
                inspirationStyle.accentColor = "FF161719";
                inspirationStyle.tertiaryColor = "null";
                InspirationWidget inspiration = new InspirationWidget();
                inspiration.name = "Inspiration_8";
                as_portrait.add(HomeItem.inspirationItem(inspiration, inspirationStyle, pos_8, false));

                GridPosition pos_9 = createSizedDesktopItem(3, 2, 4, 2, 0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FF161719";
                calendarStyle.backgroundMode = 1;
                calendarStyle.imagePath = "download/image.jpg";
                calendarStyle.primaryColor = "FFFDFEFF";
                calendarStyle.secondaryColor = "FFFDFEFF";
                calendarStyle.accentColor = "FF526279";
                calendarStyle.tertiaryColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.name = "Calender_15";
                as_portrait.add(HomeItem.calendarItem(calendar, calendarStyle, pos_9, false));

                // This Google widget's first two arguments are 0 and -1. The negative value is
                // passed straight to createSizedDesktopItem without any check in this method.
                GridPosition pos_10 = createSizedDesktopItem(0, -1, 4, 1, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "FF526279";
                googleStyle.backgroundMode = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.primaryColor = "FFFDFEFF";
                googleStyle.secondaryColor = "FFFDFEFF";
                googleStyle.accentColor = "FF161719";
                googleStyle.tertiaryColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_12";
                as_portrait.add(HomeItem.googleItem(google, googleStyle, pos_10, false));

                // Folders are placed with createDesktopSlot rather than createDesktopCell, using
                // the same three-argument shape and a final 0 for group 0.
                GridPosition pos_11 = createDesktopSlot(5, 4, 0);
                // This ColorSpec sets only mode and color, so gradientColors keeps whatever new
                // ColorSpec() gives it. The group-0 folder in the not-large branch is the only one
                // that fills gradientColors.
                ColorSpec folderData = new ColorSpec();
                folderData.mode = 1;
                folderData.color = "80000000";
                // getFirstFolder is called twice, once inside createFolderItems and once for
                // height. Arguments are evaluated left to right, so the items are built first, and
                // a null result would throw NullPointerException at the height read if
                // createFolderItems had not already failed. A new CircleLayout is created for each
                // folder, so no two folders share one.
                as_portrait.add(HomeItem.folderCircleItem(new CircleLayout(), pos_11, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderData, getFirstFolder().height));

                // pos_12, pos_13, pos_15 and pos_16 use the middle argument 4, the same value as
                // the cell handed to addTaskSpecAndCreateCell at the start of this branch. Their
                // first arguments run from 1 to 4. Only code order splits them around the AI
                // widget, and that order decides which nextItem results they receive.
                GridPosition pos_12 = createDesktopCell(1, 4, 0);
                PathInfo pagePath12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath12, HomeScreenBuilder.toAppInfo(pagePath12), pos_12, pagePath12.ext, as_portrait);
                GridPosition pos_13 = createDesktopCell(2, 4, 0);
                PathInfo pagePath13 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath13, HomeScreenBuilder.toAppInfo(pagePath13), pos_13, pagePath13.ext, as_portrait);

                GridPosition pos_14 = createSizedDesktopItem(4, -1, 3, 1, 0);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.backgroundType = "ID_BACKGROUND_COLOR";
                // This AI style gives backgroundColor as six characters, while every other
                // background in this branch uses eight. The string is stored as it is, and any
                // parsing happens only where the style is read.
                aiStyle.backgroundColor = "1a1a1a";
                aiStyle.backgroundMode = 1;
                aiStyle.imagePath = "download/image.jpg";
                aiStyle.primaryColor = "FFFDFEFF";
                aiStyle.secondaryColor = "FF526279";
                aiStyle.accentColor = "FF526279";
                aiStyle.tertiaryColor = "null";
                AiWidget ai = new AiWidget();
                ai.name = "Ai_8";
                as_portrait.add(HomeItem.aiItem(ai, aiStyle, pos_14, false));

                GridPosition pos_15 = createDesktopCell(3, 4, 0);
                PathInfo pagePath15 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath15, HomeScreenBuilder.toAppInfo(pagePath15), pos_15, pagePath15.ext, as_portrait);
                GridPosition pos_16 = createDesktopCell(4, 4, 0);
                PathInfo pagePath16 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath16, HomeScreenBuilder.toAppInfo(pagePath16), pos_16, pagePath16.ext, as_portrait);

                // The digital clock is the last group-0 item of this branch, so it is appended to
                // as_portrait after all the app cells, the folder and the other widgets.
                GridPosition pos_17 = createSizedDesktopItem(6, 0, 1, 2, 0);
                WidgetStyle digitalClockStyle = new WidgetStyle();
                digitalClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                digitalClockStyle.backgroundColor = "FF161719";
                digitalClockStyle.backgroundMode = 1;
                digitalClockStyle.imagePath = "download/image.jpg";
                digitalClockStyle.primaryColor = "FFFDFEFF";
                digitalClockStyle.secondaryColor = "FFFDFEFF";
                digitalClockStyle.accentColor = "FF526279";
                digitalClockStyle.tertiaryColor = "null";
                DigitalClockWidget digitalClock = new DigitalClockWidget();
                digitalClock.name = "DigitalClock_24";
                as_portrait.add(HomeItem.digitalClockItem(digitalClock, digitalClockStyle, pos_17, false));
            } else {
                // In the large, not squarish branch, the first group-0 cells use a middle argument
                // of -1, with first arguments 0, 1, 2, 3, 5, 4 and 6, plus one cell at (3, 1, 0).
                // The order of the calls, not the argument values, decides which nextItem result
                // each cell gets.
                GridPosition pos_1 = createDesktopCell(0, -1, 0);
                PathInfo pagePath = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath, HomeScreenBuilder.toAppInfo(pagePath), pos_1, pagePath.ext, as_portrait);
                GridPosition pos_2 = createDesktopCell(1, -1, 0);
                PathInfo pagePath2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath2, HomeScreenBuilder.toAppInfo(pagePath2), pos_2, pagePath2.ext, as_portrait);

                GridPosition pos_3 = createDesktopCell(2, -1, 0);
                PathInfo pagePath3 = nextItem();
                // The third cell is built as a styled shortcut rather than a plain app entry.
                // createShortcut turns the PathInfo and this ShortcutSpec into the entry content,
                // and addTaskEntry adds it instead of addTaskEntryAtCenter. It still uses up one
                // nextItem result, so it counts toward this branch's twelve group-0 calls.
                ShortcutSpec shortcutSpec = new ShortcutSpec();
                shortcutSpec.shapeSize = 15;
                shortcutSpec.iconPack = "ICON_PACK_STUDIO";
                shortcutSpec.padding = 10;
                shortcutSpec.rotation = 0;
                shortcutSpec.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                shortcutSpec.bgColor = "FF526279";
                // bgGradient, iconGradient, labelGradient and shadowGradient are real null
                // references, while bgImage, iconImage, labelColor and shadowImage hold the string
                // "null". The two kinds are not interchangeable wherever the spec is read.
                shortcutSpec.bgGradient = null;
                shortcutSpec.bgImage = "null";
                shortcutSpec.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                shortcutSpec.iconColor = "FFFDFEFF";
                shortcutSpec.iconGradient = null;
                shortcutSpec.iconImage = "null";
                shortcutSpec.labelColor = "null";
                shortcutSpec.labelGradient = null;
                shortcutSpec.iconScale = 50;
                shortcutSpec.shadowMode = 1;
                shortcutSpec.shadowColor = "80000000";
                shortcutSpec.shadowGradient = null;
                shortcutSpec.shadowImage = "null";
                // addTaskEntry gets the same ext source and the same as_portrait as the centred
                // entries. The shortcut therefore lands in call order, between the second and
                // fourth app cells.
                DrawHelper.addTaskEntry(pagePath3, HomeScreenBuilder.createShortcut(pagePath3, shortcutSpec), pos_3, pagePath3.ext, as_portrait);

                GridPosition pos_4 = createDesktopCell(3, -1, 0);
                PathInfo pagePath4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath4, HomeScreenBuilder.toAppInfo(pagePath4), pos_4, pagePath4.ext, as_portrait);
                GridPosition pos_5 = createDesktopCell(5, -1, 0);
                PathInfo pagePath5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath5, HomeScreenBuilder.toAppInfo(pagePath5), pos_5, pagePath5.ext, as_portrait);
                // addTaskSpecAndCreateCell is given the (4, -1, 0) cell plus 3, 0, 0, and returns
                // the position used for pos_6. It runs after pos_5 has been filled, so whatever it
                // adds to as_portrait sits between the fifth and sixth app entries.
                GridPosition pos_6 = DrawHelper.addTaskSpecAndCreateCell(createDesktopCell(4, -1, 0), as_portrait, 3, 0, 0);
                PathInfo pagePath6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath6, HomeScreenBuilder.toAppInfo(pagePath6), pos_6, pagePath6.ext, as_portrait);
                GridPosition pos_7 = createDesktopCell(3, 1, 0);
                PathInfo pagePath7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath7, HomeScreenBuilder.toAppInfo(pagePath7), pos_7, pagePath7.ext, as_portrait);
                GridPosition pos_8 = createDesktopCell(6, -1, 0);
                PathInfo pagePath8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath8, HomeScreenBuilder.toAppInfo(pagePath8), pos_8, pagePath8.ext, as_portrait);

                // The widget positions in this branch are given out of order; their first two
                // arguments are (0, 3), (2, 4), (0, 0), (4, 4), (5, 1), (4, 0), (0, 4) and (4, 1).
                // as_portrait keeps the widgets in code order, not in any order derived from these
                // values.
                GridPosition pos_9 = createSizedDesktopItem(0, 3, 4, 1, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
                googleStyle.backgroundColor = "FF161719";
                googleStyle.backgroundMode = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.primaryColor = "FF526279";
                googleStyle.secondaryColor = "FFFDFEFF";
                googleStyle.accentColor = "FF526279";
                googleStyle.tertiaryColor = "null";
                GoogleWidget google = new GoogleWidget();
                google.name = "Google_7";
                as_portrait.add(HomeItem.googleItem(google, googleStyle, pos_9, false));

                GridPosition pos_10 = createSizedDesktopItem(2, 4, 2, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FF526279";
                batteryStyle.backgroundMode = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.primaryColor = "FFFDFEFF";
                batteryStyle.secondaryColor = "FF161719";
                batteryStyle.accentColor = "FFFDFEFF";
                batteryStyle.tertiaryColor = "null";
                BatteryWidget battery = new BatteryWidget();
                battery.name = "Battery_8";
                as_portrait.add(HomeItem.batteryItem(battery, batteryStyle, pos_10, false));

                GridPosition pos_11 = createSizedDesktopItem(0, 0, 3, 3, 0);
                WidgetStyle calendarStyle = new WidgetStyle();
                calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
                calendarStyle.backgroundColor = "FF526279";
                calendarStyle.backgroundMode = 1;
                calendarStyle.imagePath = "download/image.jpg";
                calendarStyle.primaryColor = "FFFDFEFF";
                calendarStyle.secondaryColor = "FFFDFEFF";
                calendarStyle.accentColor = "FF161719";
                calendarStyle.tertiaryColor = "null";
                CalendarWidget calendar = new CalendarWidget();
                calendar.name = "Calender_11";
                as_portrait.add(HomeItem.calendarItem(calendar, calendarStyle, pos_11, false));

                GridPosition pos_12 = createSizedDesktopItem(4, 4, 3, 2, 0);
                WidgetStyle factsStyle = new WidgetStyle();
                factsStyle.backgroundType = "ID_BACKGROUND_COLOR";
                factsStyle.backgroundColor = "80526279";
                factsStyle.backgroundMode = 1;
                factsStyle.imagePath = "download/image.jpg";
                factsStyle.primaryColor = "FFFDFEFF";
                factsStyle.secondaryColor = "FFFDFEFF";
                factsStyle.accentColor = "FF526279";
                factsStyle.tertiaryColor = "null";
                FactsWidget facts = new FactsWidget();
                facts.name = "Facts_2";
                as_portrait.add(HomeItem.factsItem(facts, factsStyle, pos_12, false));

                GridPosition pos_13 = createSizedDesktopItem(5, 1, 2, 2, 0);
                WidgetStyle analogClockStyle = new WidgetStyle();
                analogClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                analogClockStyle.backgroundColor = "FF161719";
                analogClockStyle.backgroundMode = 1;
                analogClockStyle.imagePath = "download/image.jpg";
                analogClockStyle.primaryColor = "FFFDFEFF";
                analogClockStyle.secondaryColor = "FFFDFEFF";
                analogClockStyle.accentColor = "FF526279";
                analogClockStyle.tertiaryColor = "666666";
                AnalogClockWidget analogClock = new AnalogClockWidget();
                analogClock.name = "AnalogClock_11";
                as_portrait.add(HomeItem.analogClockItem(analogClock, analogClockStyle, pos_13, false));

                GridPosition pos_14 = createSizedDesktopItem(4, 0, 3, 1, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                weatherStyle.backgroundColor = "FF526279";
                weatherStyle.backgroundMode = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.primaryColor = "FFFDFEFF";
                weatherStyle.secondaryColor = "FFFDFEFF";
                weatherStyle.accentColor = "FF161719";
                weatherStyle.tertiaryColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_1";
                as_portrait.add(HomeItem.weatherItem(weather, weatherStyle, pos_14, false));

                GridPosition pos_15 = createSizedDesktopItem(0, 4, 2, 2, 0);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.backgroundType = "ID_BACKGROUND_COLOR";
                aiStyle.backgroundColor = "FF161719";
                aiStyle.backgroundMode = 1;
                aiStyle.imagePath = "download/image.jpg";
                aiStyle.primaryColor = "FF161719";
                aiStyle.secondaryColor = "FFFDFEFF";
                aiStyle.accentColor = "FF526279";
                aiStyle.tertiaryColor = "null";
                AiWidget ai = new AiWidget();
                ai.name = "Ai_1";
                as_portrait.add(HomeItem.aiItem(ai, aiStyle, pos_15, false));

                GridPosition pos_16 = createSizedDesktopItem(4, 1, 1, 2, 0);
                WidgetStyle deviceInfoStyle = new WidgetStyle();
                deviceInfoStyle.backgroundType = "ID_BACKGROUND_COLOR";
                deviceInfoStyle.backgroundColor = "FF526279";
                deviceInfoStyle.backgroundMode = 1;
                deviceInfoStyle.imagePath = "download/image.jpg";
                deviceInfoStyle.primaryColor = "FFFDFEFF";
                deviceInfoStyle.secondaryColor = "FFFDFEFF";
                deviceInfoStyle.accentColor = "FF161719";
                deviceInfoStyle.tertiaryColor = "null";
                DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
                deviceInfo.name = "DeviceInfo_2";
                as_portrait.add(HomeItem.deviceInfoItem(deviceInfo, deviceInfoStyle, pos_16, false));

                // The last four cells of this branch, pos_17 to pos_20, are appended after every
                // widget. Together with the eight cells before the widgets, they make twelve
                // nextItem calls for group 0 on a large screen that is not squarish.
                GridPosition pos_17 = createDesktopCell(3, 2, 0);
                PathInfo pagePath17 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath17, HomeScreenBuilder.toAppInfo(pagePath17), pos_17, pagePath17.ext, as_portrait);
                GridPosition pos_18 = createDesktopCell(4, 3, 0);
                PathInfo pagePath18 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath18, HomeScreenBuilder.toAppInfo(pagePath18), pos_18, pagePath18.ext, as_portrait);
                GridPosition pos_19 = createDesktopCell(5, 3, 0);
                PathInfo pagePath19 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath19, HomeScreenBuilder.toAppInfo(pagePath19), pos_19, pagePath19.ext, as_portrait);
                GridPosition pos_20 = createDesktopCell(6, 3, 0);
                PathInfo pagePath20 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath20, HomeScreenBuilder.toAppInfo(pagePath20), pos_20, pagePath20.ext, as_portrait);
            }
        } else {
            // On screens that are not large, the group-0 app cells use a middle argument of -2 and
            // first arguments 0 to 3, and isSquarish is never asked. This branch makes seven
            // nextItem calls for group 0: four here and three after the widgets.
            GridPosition pos_1 = createDesktopCell(0, -2, 0);
            PathInfo pagePath = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath, HomeScreenBuilder.toAppInfo(pagePath), pos_1, pagePath.ext, as_portrait);
            GridPosition pos_2 = createDesktopCell(1, -2, 0);
            PathInfo pagePath2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath2, HomeScreenBuilder.toAppInfo(pagePath2), pos_2, pagePath2.ext, as_portrait);
            GridPosition pos_3 = createDesktopCell(2, -2, 0);
            PathInfo pagePath3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath3, HomeScreenBuilder.toAppInfo(pagePath3), pos_3, pagePath3.ext, as_portrait);

            GridPosition pos_4 = createDesktopCell(3, -2, 0);
            PathInfo pagePath4 = nextItem();
            // This shortcut spec matches the large-screen one field for field, except that bgColor
            // and iconColor are written with six characters instead of eight. Each spec is a new
            // object, so the two branches never share one.
            ShortcutSpec shortcutSpec = new ShortcutSpec();
            shortcutSpec.shapeSize = 15;
            shortcutSpec.iconPack = "ICON_PACK_STUDIO";
            shortcutSpec.padding = 10;
            shortcutSpec.rotation = 0;
            shortcutSpec.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            shortcutSpec.bgColor = "526279";
            shortcutSpec.bgGradient = null;
            shortcutSpec.bgImage = "null";
            shortcutSpec.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            shortcutSpec.iconColor = "FDFEFF";
            shortcutSpec.iconGradient = null;
            shortcutSpec.iconImage = "null";
            shortcutSpec.labelColor = "null";
            shortcutSpec.labelGradient = null;
            shortcutSpec.iconScale = 50;
            shortcutSpec.shadowMode = 1;
            shortcutSpec.shadowColor = "80000000";
            shortcutSpec.shadowGradient = null;
            shortcutSpec.shadowImage = "null";
            DrawHelper.addTaskEntry(pagePath4, HomeScreenBuilder.createShortcut(pagePath4, shortcutSpec), pos_4, pagePath4.ext, as_portrait);

            // This Google widget gets the same five arguments, (0, -1, 4, 1, 0), as the Google
            // widget in the large squarish branch, but a different style and name.
            GridPosition pos_5 = createSizedDesktopItem(0, -1, 4, 1, 0);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.backgroundType = "ID_BACKGROUND_COLOR";
            googleStyle.backgroundColor = "FF526279";
            googleStyle.backgroundMode = 1;
            googleStyle.imagePath = "download/image.jpg";
            googleStyle.primaryColor = "FFFDFEFF";
            googleStyle.secondaryColor = "FF161719";
            googleStyle.accentColor = "FF161719";
            googleStyle.tertiaryColor = "null";
            GoogleWidget google = new GoogleWidget();
            google.name = "Google_1";
            as_portrait.add(HomeItem.googleItem(google, googleStyle, pos_5, false));

            GridPosition pos_6 = createSizedDesktopItem(0, 5, 2, 2, 0);
            WidgetStyle weatherStyle = new WidgetStyle();
            weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
            weatherStyle.backgroundColor = "FF161719";
            weatherStyle.backgroundMode = 1;
            weatherStyle.imagePath = "download/image.jpg";
            weatherStyle.primaryColor = "FFFDFEFF";
            weatherStyle.secondaryColor = "FFFDFEFF";
            weatherStyle.accentColor = "FF526279";
            weatherStyle.tertiaryColor = "null";
            WeatherWidget weather = new WeatherWidget();
            weather.name = "Weather_2";
            as_portrait.add(HomeItem.weatherItem(weather, weatherStyle, pos_6, false));

            GridPosition pos_7 = createDesktopSlot(2, 5, 0);
            ColorSpec folderOverlayData = new ColorSpec();
            folderOverlayData.mode = 1;
            folderOverlayData.color = "80161719";
            // gradientColors is filled only for this folder, with a two-element array created
            // here. mode stays 1, as on every other ColorSpec in this method, so the array is the
            // only kind of difference between this spec and the others.
            folderOverlayData.gradientColors = new String[]{"FFA726", "FF6F00"};
            // Every folder in every branch is built from getFirstFolder. If getFirstFolder returns
            // the same folder each time, all arrangements show that folder's items.
            as_portrait.add(HomeItem.folderCircleItem(new CircleLayout(), pos_7, HomeScreenBuilder.createFolderItems(getFirstFolder()), folderOverlayData, getFirstFolder().height));

            GridPosition pos_8 = createSizedDesktopItem(2, 0, 2, 1, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
            batteryStyle.backgroundColor = "FF161719";
            batteryStyle.backgroundMode = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.primaryColor = "FFFDFEFF";
            batteryStyle.secondaryColor = "FFFDFEFF";
            batteryStyle.accentColor = "FF526279";
            batteryStyle.tertiaryColor = "666666";
            BatteryWidget battery = new BatteryWidget();
            battery.name = "Battery_7";
            as_portrait.add(HomeItem.batteryItem(battery, batteryStyle, pos_8, false));

            GridPosition pos_9 = createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle analogClockStyle = new WidgetStyle();
            analogClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
            analogClockStyle.backgroundColor = "FF526279";
            analogClockStyle.backgroundMode = 1;
            analogClockStyle.imagePath = "download/image.jpg";
            analogClockStyle.primaryColor = "FFFDFEFF";
            analogClockStyle.secondaryColor = "FFFDFEFF";
            analogClockStyle.accentColor = "FF161719";
            analogClockStyle.tertiaryColor = "666666";
            AnalogClockWidget analogClock = new AnalogClockWidget();
            analogClock.name = "AnalogClock_15";
            as_portrait.add(HomeItem.analogClockItem(analogClock, analogClockStyle, pos_9, false));

            GridPosition pos_10 = createSizedDesktopItem(0, 4, 4, 1, 0);
            WidgetStyle calendarStyle = new WidgetStyle();
            calendarStyle.backgroundType = "ID_BACKGROUND_COLOR";
            calendarStyle.backgroundColor = "FF526279";
            calendarStyle.backgroundMode = 1;
            calendarStyle.imagePath = "download/image.jpg";
            calendarStyle.primaryColor = "FFFDFEFF";
            calendarStyle.secondaryColor = "FF161719";
            calendarStyle.accentColor = "FF526279";
            calendarStyle.tertiaryColor = "null";
            CalendarWidget calendar = new CalendarWidget();
            calendar.name = "Calender_9";
            as_portrait.add(HomeItem.calendarItem(calendar, calendarStyle, pos_10, false));

            GridPosition pos_11 = createSizedDesktopItem(2, 1, 2, 1, 0);
            WidgetStyle digitalClockStyle = new WidgetStyle();
            digitalClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
            digitalClockStyle.backgroundColor = "FF526279";
            digitalClockStyle.backgroundMode = 1;
            digitalClockStyle.imagePath = "download/image.jpg";
            digitalClockStyle.primaryColor = "FFFDFEFF";
            digitalClockStyle.secondaryColor = "FF161719";
            digitalClockStyle.accentColor = "FF161719";
            digitalClockStyle.tertiaryColor = "null";
            DigitalClockWidget digitalClock = new DigitalClockWidget();
            digitalClock.name = "DigitalClock_2";
            as_portrait.add(HomeItem.digitalClockItem(digitalClock, digitalClockStyle, pos_11, false));

            GridPosition pos_12 = createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle inspirationStyle = new WidgetStyle();
            inspirationStyle.backgroundType = "ID_BACKGROUND_COLOR";
            inspirationStyle.backgroundColor = "FF161719";
            inspirationStyle.backgroundMode = 1;
            inspirationStyle.imagePath = "download/image.jpg";
            inspirationStyle.primaryColor = "FFFDFEFF";
            inspirationStyle.secondaryColor = "444444";
            inspirationStyle.accentColor = "FF526279";
            inspirationStyle.tertiaryColor = "null";
            InspirationWidget inspiration = new InspirationWidget();
            inspiration.name = "Inspiration_8";
            as_portrait.add(HomeItem.inspirationItem(inspiration, inspirationStyle, pos_12, false));

            // Three more app cells follow the widgets, at (1, 2, 0), (0, 3, 0) and (1, 3, 0),
            // bringing this branch to seven nextItem calls for group 0.
            GridPosition pos_13 = createDesktopCell(1, 2, 0);
            PathInfo pagePath13 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath13, HomeScreenBuilder.toAppInfo(pagePath13), pos_13, pagePath13.ext, as_portrait);
            GridPosition pos_14 = createDesktopCell(0, 3, 0);
            PathInfo pagePath14 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath14, HomeScreenBuilder.toAppInfo(pagePath14), pos_14, pagePath14.ext, as_portrait);
            GridPosition pos_15 = createDesktopCell(1, 3, 0);
            PathInfo pagePath15 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath15, HomeScreenBuilder.toAppInfo(pagePath15), pos_15, pagePath15.ext, as_portrait);
            // addTaskSpec is the last group-0 call on this path, and any value it returns is not
            // used. Unlike addTaskSpecAndCreateCell in the large branches, no app entry is placed
            // at a position it returns. Because it runs after everything else, whatever it adds to
            // as_portrait comes last.
            DrawHelper.addTaskSpec(createDesktopCell(0, 2, 0), as_portrait);
        }
        // Every group-0 item is added before this call, and as_portrait is not touched after it.
        // createMixedList receives the still-empty outer list together with as_portrait. All later
        // items go into the list it returns, each built with a final grid argument of 1.
        ArrayList list = DrawHelper.createMixedList(as, as_portrait);

        // isLargeScreen and isSquarish are queried a second time instead of reusing the first
        // answers. The group-1 branch therefore matches the group-0 one only as long as both calls
        // return the same values during this method.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // The squarish group-1 layout starts with cells at (0, 3) and (0, 2), then a run
                // with middle argument -1 and first arguments 0 to 6. That is nine nextItem calls
                // before any widget, so on a large squarish screen the method uses eighteen
                // nextItem results in all.
                GridPosition pos_1 = createDesktopCell(0, 3, 1);
                PathInfo pagePath = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath, HomeScreenBuilder.toAppInfo(pagePath), pos_1, pagePath.ext, list);

                GridPosition pos_2 = createDesktopCell(0, 2, 1);
                PathInfo pagePath2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath2, HomeScreenBuilder.toAppInfo(pagePath2), pos_2, pagePath2.ext, list);

                GridPosition pos_3 = createDesktopCell(0, -1, 1);
                PathInfo pagePath3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath3, HomeScreenBuilder.toAppInfo(pagePath3), pos_3, pagePath3.ext, list);

                GridPosition pos_4 = createDesktopCell(1, -1, 1);
                PathInfo pagePath4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath4, HomeScreenBuilder.toAppInfo(pagePath4), pos_4, pagePath4.ext, list);

                GridPosition pos_5 = createDesktopCell(2, -1, 1);
                PathInfo pagePath5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath5, HomeScreenBuilder.toAppInfo(pagePath5), pos_5, pagePath5.ext, list);

                GridPosition pos_6 = createDesktopCell(3, -1, 1);
                PathInfo pagePath6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath6, HomeScreenBuilder.toAppInfo(pagePath6), pos_6, pagePath6.ext, list);

                GridPosition pos_7 = createDesktopCell(4, -1, 1);
                PathInfo pagePath7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath7, HomeScreenBuilder.toAppInfo(pagePath7), pos_7, pagePath7.ext, list);

                GridPosition pos_8 = createDesktopCell(5, -1, 1);
                PathInfo pagePath8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath8, HomeScreenBuilder.toAppInfo(pagePath8), pos_8, pagePath8.ext, list);

                GridPosition pos_9 = createDesktopCell(6, -1, 1);
                PathInfo pagePath9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath9, HomeScreenBuilder.toAppInfo(pagePath9), pos_9, pagePath9.ext, list);

                // The group-1 widgets of the squarish branch follow all nine app cells and are
                // appended to list in code order: weather, quotes, world clock, music,
                // personalise, user quotes.
                GridPosition pos_10 = createSizedDesktopItem(0, 0, 4, 2, 1);
                WidgetStyle dataWeather = new WidgetStyle();
                dataWeather.backgroundType = "ID_BACKGROUND_COLOR";
                dataWeather.backgroundColor = "FF161719";
                dataWeather.backgroundMode = 1;
                dataWeather.imagePath = "download/image.jpg";
                dataWeather.primaryColor = "FFFDFEFF";
                dataWeather.secondaryColor = "FFFDFEFF";
                dataWeather.accentColor = "FF526279";
                dataWeather.tertiaryColor = "null";
                WeatherWidget weather = new WeatherWidget();
                weather.name = "Weather_5";
                list.add(HomeItem.weatherItem(weather, dataWeather, pos_10, false));

                GridPosition pos_11 = createSizedDesktopItem(4, 0, 3, 2, 1);
                WidgetStyle quotesStyle = new WidgetStyle();
                quotesStyle.backgroundType = "ID_BACKGROUND_COLOR";
                quotesStyle.backgroundColor = "FF526279";
                quotesStyle.backgroundMode = 1;
                quotesStyle.imagePath = "download/image.jpg";
                quotesStyle.primaryColor = "FFFDFEFF";
                quotesStyle.secondaryColor = "FF161719";
                quotesStyle.accentColor = "FF161719";
                quotesStyle.tertiaryColor = "null";
                QuotesWidget quotes = new QuotesWidget();
                quotes.name = "Quotes_1";
                list.add(HomeItem.quotesItem(quotes, quotesStyle, pos_11, false));

                GridPosition worldClockPos = createSizedDesktopItem(1, 2, 2, 2, 1);
                WidgetStyle worldClockStyle = new WidgetStyle();
                worldClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                worldClockStyle.backgroundColor = "FF526279";
                worldClockStyle.backgroundMode = 1;
                worldClockStyle.imagePath = "download/image.jpg";
                worldClockStyle.primaryColor = "FFFDFEFF";
                worldClockStyle.secondaryColor = "FF526279";
                worldClockStyle.accentColor = "FF161719";
                worldClockStyle.tertiaryColor = "null";
                WorldClockWidget worldClock = new WorldClockWidget();
                worldClock.name = "WorldClock_2";
                list.add(HomeItem.worldClockItem(worldClock, worldClockStyle, worldClockPos, false));

                // Music widgets go through HomeItem.musicPlayerItem, whose name differs from the
                // widget type, so search for that factory when tracing where music items are
                // built.
                GridPosition musicPos = createSizedDesktopItem(3, 2, 4, 2, 1);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.backgroundType = "ID_BACKGROUND_COLOR";
                musicStyle.backgroundColor = "FF161719";
                musicStyle.backgroundMode = 1;
                musicStyle.imagePath = "download/image.jpg";
                musicStyle.primaryColor = "FFFDFEFF";
                musicStyle.secondaryColor = "FF526279";
                musicStyle.accentColor = "FF526279";
                musicStyle.tertiaryColor = "null";
                MusicWidget music = new MusicWidget();
                music.name = "Music_2";
                list.add(HomeItem.musicPlayerItem(music, musicStyle, musicPos, false));

                GridPosition personalisPos = createSizedDesktopItem(4, 4, 3, 2, 1);
                WidgetStyle personaliseData = new WidgetStyle();
                personaliseData.backgroundType = "ID_BACKGROUND_COLOR";
                personaliseData.backgroundColor = "FF526279";
                personaliseData.backgroundMode = 1;
                personaliseData.imagePath = "download/image.jpg";
                personaliseData.primaryColor = "FF161719";
                personaliseData.secondaryColor = "FFFDFEFF";
                personaliseData.accentColor = "FFFDFEFF";
                personaliseData.tertiaryColor = "null";
                PersonaliseWidget personalise = new PersonaliseWidget();
                personalise.name = "Personalise_15";
                list.add(HomeItem.personaliseItem(personalise, personaliseData, personalisPos, false));

                GridPosition pos_12 = createSizedDesktopItem(0, 4, 4, 2, 1);
                WidgetStyle userQuotesStyle = new WidgetStyle();
                userQuotesStyle.backgroundType = "ID_BACKGROUND_COLOR";
                userQuotesStyle.backgroundColor = "FF161719";
                userQuotesStyle.backgroundMode = 1;
                userQuotesStyle.imagePath = "download/image.jpg";
                userQuotesStyle.primaryColor = "FFFDFEFF";
                userQuotesStyle.secondaryColor = "FFFDFEFF";
                userQuotesStyle.accentColor = "FF526279";
                userQuotesStyle.tertiaryColor = "null";
                UserQuotesWidget userQuotes = new UserQuotesWidget();
                userQuotes.name = "UserQuotes_3";
                list.add(HomeItem.userQuotesItem(userQuotes, userQuotesStyle, pos_12, false));
            } else {
                // In the large, not squarish branch, the group-1 app cells mix middle arguments -1
                // and -2 in no sorted order: (0, -1), (1, -1), (2, -2), (4, -1), (0, -2), (1, -2),
                // (2, -1), (3, -1). Eight nextItem calls happen here and two more at the end, ten
                // in all, so this screen type uses twenty-two results in total.
                GridPosition pos_1 = createDesktopCell(0, -1, 1);
                PathInfo pagePath = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath, HomeScreenBuilder.toAppInfo(pagePath), pos_1, pagePath.ext, list);

                GridPosition pos_2 = createDesktopCell(1, -1, 1);
                PathInfo pagePath2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath2, HomeScreenBuilder.toAppInfo(pagePath2), pos_2, pagePath2.ext, list);

                GridPosition pos_3 = createDesktopCell(2, -2, 1);
                PathInfo pagePath3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath3, HomeScreenBuilder.toAppInfo(pagePath3), pos_3, pagePath3.ext, list);

                GridPosition pos_4 = createDesktopCell(4, -1, 1);
                PathInfo pagePath4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath4, HomeScreenBuilder.toAppInfo(pagePath4), pos_4, pagePath4.ext, list);

                GridPosition pos_5 = createDesktopCell(0, -2, 1);
                PathInfo pagePath5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath5, HomeScreenBuilder.toAppInfo(pagePath5), pos_5, pagePath5.ext, list);

                GridPosition pos_6 = createDesktopCell(1, -2, 1);
                PathInfo pagePath6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath6, HomeScreenBuilder.toAppInfo(pagePath6), pos_6, pagePath6.ext, list);

                GridPosition pos_7 = createDesktopCell(2, -1, 1);
                PathInfo pagePath7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath7, HomeScreenBuilder.toAppInfo(pagePath7), pos_7, pagePath7.ext, list);

                GridPosition pos_8 = createDesktopCell(3, -1, 1);
                PathInfo pagePath8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath8, HomeScreenBuilder.toAppInfo(pagePath8), pos_8, pagePath8.ext, list);

                // The group-1 folder uses createDesktopSlot(5, -2, 1). Its ColorSpec fills only
                // mode and color, leaving gradientColors as new ColorSpec() sets it.
                GridPosition pos_9 = createDesktopSlot(5, -2, 1);
                ColorSpec folderData = new ColorSpec();
                folderData.mode = 1;
                folderData.color = "80526279";
                // This multi-line call keeps the same argument order as the one-line folder calls:
                // layout, position, items, colour spec, height.
                list.add(HomeItem.folderCircleItem(
                        new CircleLayout(),
                        pos_9,
                        HomeScreenBuilder.createFolderItems(getFirstFolder()),
                        folderData,
                        getFirstFolder().height
                ));

                GridPosition pos_10 = createSizedDesktopItem(4, 0, 3, 2, 1);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.backgroundType = "ID_BACKGROUND_COLOR";
                musicStyle.backgroundColor = "FF526279";
                musicStyle.backgroundMode = 1;
                musicStyle.imagePath = "download/image.jpg";
                musicStyle.primaryColor = "FF526279";
                musicStyle.secondaryColor = "FFFDFEFF";
                musicStyle.accentColor = "FF161719";
                musicStyle.tertiaryColor = "null";
                MusicWidget music = new MusicWidget();
                music.name = "Music_2";
                list.add(HomeItem.musicPlayerItem(music, musicStyle, pos_10, false));

                GridPosition pos_11 = createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle otherStyle = new WidgetStyle();
                otherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                otherStyle.backgroundColor = "FF526279";
                otherStyle.backgroundMode = 1;
                otherStyle.imagePath = "download/image.jpg";
                otherStyle.primaryColor = "FFFDFEFF";
                otherStyle.secondaryColor = "FF526279";
                otherStyle.accentColor = "FF161719";
                otherStyle.tertiaryColor = "888888";
                OtherWidget other = new OtherWidget();
                other.name = "Other_1";
                list.add(HomeItem.othersItem(other, otherStyle, pos_11, false));

                // The game widget is wrapped by HomeItem.gameItem and held in pos_game, so this
                // branch has no pos_12. The other position variables keep their own numbers.
                GridPosition pos_game = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle gameStyle = new WidgetStyle();
                gameStyle.backgroundType = "ID_BACKGROUND_COLOR";
                gameStyle.backgroundColor = "FF526279";
                gameStyle.backgroundMode = 1;
                gameStyle.imagePath = "download/image.jpg";
                gameStyle.primaryColor = "FFFDFEFF";
                gameStyle.secondaryColor = "FFFDFEFF";
                gameStyle.accentColor = "FF161719";
                gameStyle.tertiaryColor = "null";
                RockPaperScissorsWidget rockPaperScissors = new RockPaperScissorsWidget();
                // "RockPaperScissors" is the only widget name in this method without an underscore
                // suffix, and it is passed exactly as written.
                rockPaperScissors.name = "RockPaperScissors";
                list.add(HomeItem.gameItem(rockPaperScissors, gameStyle, pos_game, false));

                GridPosition pos_13 = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle inspirationStyle = new WidgetStyle();
                inspirationStyle.backgroundType = "ID_BACKGROUND_COLOR";
                inspirationStyle.backgroundColor = "FF161719";
                inspirationStyle.backgroundMode = 1;
                inspirationStyle.imagePath = "download/image.jpg";
                inspirationStyle.primaryColor = "FFFDFEFF";
                inspirationStyle.secondaryColor = "FFFDFEFF";
                inspirationStyle.accentColor = "FF526279";
                inspirationStyle.tertiaryColor = "null";
                InspirationWidget inspiration = new InspirationWidget();
                inspiration.name = "Inspiration_40";
                list.add(HomeItem.inspirationItem(inspiration, inspirationStyle, pos_13, false));

                GridPosition pos_14 = createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle userQuotesStyle = new WidgetStyle();
                userQuotesStyle.backgroundType = "ID_BACKGROUND_COLOR";
                // This style reverses the usual pairing: the string that most styles use as the
                // primary colour is the background here, and the common background string is the
                // primary.
                userQuotesStyle.backgroundColor = "FFFDFEFF";
                userQuotesStyle.backgroundMode = 1;
                userQuotesStyle.imagePath = "download/image.jpg";
                userQuotesStyle.primaryColor = "FF161719";
                userQuotesStyle.secondaryColor = "FF161719";
                userQuotesStyle.accentColor = "FF526279";
                userQuotesStyle.tertiaryColor = "null";
                UserQuotesWidget userQuotes = new UserQuotesWidget();
                userQuotes.name = "UserQuotes_3";
                list.add(HomeItem.userQuotesItem(userQuotes, userQuotesStyle, pos_14, false));

                GridPosition pos_15 = createSizedDesktopItem(3, 0, 1, 2, 1);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.backgroundType = "ID_BACKGROUND_COLOR";
                batteryStyle.backgroundColor = "FFFDFEFF";
                batteryStyle.backgroundMode = 1;
                batteryStyle.imagePath = "download/image.jpg";
                // This battery style also uses the light string as background. Its primaryColor is
                // a lower-case six-character string, so any comparison of colour strings cannot
                // assume upper case or a fixed length.
                batteryStyle.primaryColor = "d9d9d9";
                batteryStyle.secondaryColor = "FF161719";
                batteryStyle.accentColor = "FF526279";
                batteryStyle.tertiaryColor = "333333";
                BatteryWidget battery = new BatteryWidget();
                battery.name = "Battery_2";
                list.add(HomeItem.batteryItem(battery, batteryStyle, pos_15, false));

                // Two app cells follow all the widgets, at (3, -2, 1) and (4, -2, 1). They draw
                // the ninth and tenth group-1 nextItem results in this branch.
                GridPosition pos_16 = createDesktopCell(3, -2, 1);
                PathInfo pagePath16 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath16, HomeScreenBuilder.toAppInfo(pagePath16), pos_16, pagePath16.ext, list);

                GridPosition pos_17 = createDesktopCell(4, -2, 1);
                PathInfo pagePath17 = nextItem();
                DrawHelper.addTaskEntryAtCenter(pagePath17, HomeScreenBuilder.toAppInfo(pagePath17), pos_17, pagePath17.ext, list);
            }
        } else {
            // On screens that are not large, group 1 starts with four cells at middle argument -1
            // and first arguments 0 to 3, then one at (3, 1, 1). Group 1 here makes ten nextItem
            // calls, so the method makes seventeen on such screens.
            GridPosition pos_1 = createDesktopCell(0, -1, 1);
            PathInfo pagePath = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath, HomeScreenBuilder.toAppInfo(pagePath), pos_1, pagePath.ext, list);

            GridPosition pos_2 = createDesktopCell(1, -1, 1);
            PathInfo pagePath2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath2, HomeScreenBuilder.toAppInfo(pagePath2), pos_2, pagePath2.ext, list);

            GridPosition pos_3 = createDesktopCell(2, -1, 1);
            PathInfo pagePath3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath3, HomeScreenBuilder.toAppInfo(pagePath3), pos_3, pagePath3.ext, list);

            GridPosition pos_4 = createDesktopCell(3, -1, 1);
            PathInfo pagePath4 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath4, HomeScreenBuilder.toAppInfo(pagePath4), pos_4, pagePath4.ext, list);

            GridPosition pos_5 = createDesktopCell(3, 1, 1);
            PathInfo pagePath5 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath5, HomeScreenBuilder.toAppInfo(pagePath5), pos_5, pagePath5.ext, list);

            // Two AiWidget instances are built in this branch: "Ai_2" at (2, 0, 2, 1, 1) and
            // "Ai_1" at (0, 2, 4, 2, 1). Each has its own style object and is added to list
            // separately.
            GridPosition pos_6 = createSizedDesktopItem(2, 0, 2, 1, 1);
            WidgetStyle smallAiStyle = new WidgetStyle();
            smallAiStyle.backgroundType = "ID_BACKGROUND_COLOR";
            smallAiStyle.backgroundColor = "FF526279";
            smallAiStyle.backgroundMode = 1;
            smallAiStyle.imagePath = "download/image.jpg";
            smallAiStyle.primaryColor = "FFFDFEFF";
            smallAiStyle.secondaryColor = "80161719";
            smallAiStyle.accentColor = "80161719";
            smallAiStyle.tertiaryColor = "null";
            AiWidget smallAi = new AiWidget();
            smallAi.name = "Ai_2";
            list.add(HomeItem.aiItem(smallAi, smallAiStyle, pos_6, false));

            // pos_7's app entry is added after the AI widget, so in list it follows that widget,
            // and it draws the sixth group-1 nextItem result.
            GridPosition pos_7 = createDesktopCell(2, 1, 1);
            PathInfo pagePath7 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath7, HomeScreenBuilder.toAppInfo(pagePath7), pos_7, pagePath7.ext, list);

            GridPosition pos_8 = createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle quotesStyle = new WidgetStyle();
            quotesStyle.backgroundType = "ID_BACKGROUND_COLOR";
            quotesStyle.backgroundColor = "FF161719";
            quotesStyle.backgroundMode = 1;
            quotesStyle.imagePath = "download/image.jpg";
            quotesStyle.primaryColor = "FFFDFEFF";
            quotesStyle.secondaryColor = "FFFDFEFF";
            quotesStyle.accentColor = "FF526279";
            quotesStyle.tertiaryColor = "null";
            QuotesWidget quotes = new QuotesWidget();
            quotes.name = "Quotes_5";
            list.add(HomeItem.quotesItem(quotes, quotesStyle, pos_8, false));

            GridPosition pos_9 = createSizedDesktopItem(0, 2, 4, 2, 1);
            WidgetStyle wideAiStyle = new WidgetStyle();
            wideAiStyle.backgroundType = "ID_BACKGROUND_COLOR";
            wideAiStyle.backgroundColor = "FF526279";
            wideAiStyle.backgroundMode = 1;
            wideAiStyle.imagePath = "download/image.jpg";
            wideAiStyle.primaryColor = "FFFDFEFF";
            wideAiStyle.secondaryColor = "FFFDFEFF";
            wideAiStyle.accentColor = "FF161719";
            wideAiStyle.tertiaryColor = "null";
            AiWidget wideAi = new AiWidget();
            wideAi.name = "Ai_1";
            list.add(HomeItem.aiItem(wideAi, wideAiStyle, pos_9, false));

            // Four app cells at (0, 4), (1, 4), (0, 5) and (1, 5) draw the seventh to tenth
            // nextItem results of this branch.
            GridPosition pos_10 = createDesktopCell(0, 4, 1);
            PathInfo pagePath10 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath10, HomeScreenBuilder.toAppInfo(pagePath10), pos_10, pagePath10.ext, list);

            GridPosition pos_11 = createDesktopCell(1, 4, 1);
            PathInfo pagePath11 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath11, HomeScreenBuilder.toAppInfo(pagePath11), pos_11, pagePath11.ext, list);

            GridPosition pos_12 = createDesktopCell(0, 5, 1);
            PathInfo pagePath12 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath12, HomeScreenBuilder.toAppInfo(pagePath12), pos_12, pagePath12.ext, list);

            GridPosition pos_13 = createDesktopCell(1, 5, 1);
            PathInfo pagePath13 = nextItem();
            DrawHelper.addTaskEntryAtCenter(pagePath13, HomeScreenBuilder.toAppInfo(pagePath13), pos_13, pagePath13.ext, list);

            GridPosition pos_14 = createSizedDesktopItem(2, 4, 2, 2, 1);
            WidgetStyle personaliseStyle = new WidgetStyle();
            personaliseStyle.backgroundType = "ID_BACKGROUND_COLOR";
            personaliseStyle.backgroundColor = "FF161719";
            personaliseStyle.backgroundMode = 1;
            personaliseStyle.imagePath = "download/image.jpg";
            personaliseStyle.primaryColor = "FFFDFEFF";
            personaliseStyle.secondaryColor = "FFFDFEFF";
            personaliseStyle.accentColor = "FF526279";
            personaliseStyle.tertiaryColor = "null";
            PersonaliseWidget personalise = new PersonaliseWidget();
            personalise.name = "Personalise_15";
            list.add(HomeItem.personaliseItem(personalise, personaliseStyle, pos_14, false));

            GridPosition pos_15 = createSizedDesktopItem(0, 6, 2, 2, 1);
            WidgetStyle worldClockStyle = new WidgetStyle();
            worldClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
            worldClockStyle.backgroundColor = "FF526279";
            worldClockStyle.backgroundMode = 1;
            worldClockStyle.imagePath = "download/image.jpg";
            worldClockStyle.primaryColor = "FFFDFEFF";
            worldClockStyle.secondaryColor = "FF526279";
            worldClockStyle.accentColor = "FF161719";
            worldClockStyle.tertiaryColor = "null";
            WorldClockWidget worldClock = new WorldClockWidget();
            worldClock.name = "WorldClock_2";
            list.add(HomeItem.worldClockItem(worldClock, worldClockStyle, pos_15, false));

            // The last group-1 item here is again a folder built from getFirstFolder. On these
            // screens both groups contain a circle folder, whereas each large-screen arrangement
            // places a folder in only one group.
            GridPosition pos_16 = createDesktopSlot(2, 6, 1);
            ColorSpec colorData = new ColorSpec();
            colorData.mode = 1;
            colorData.color = "FF161719";
            list.add(HomeItem.folderCircleItem(
                    new CircleLayout(),
                    pos_16,
                    HomeScreenBuilder.createFolderItems(getFirstFolder()),
                    colorData,
                    getFirstFolder().height
            ));
        }

        // list is appended as a single element, so the outer list nests it rather than receiving
        // its items. Callers get as, holding whatever createMixedList placed there, followed by
        // list itself.
        as.add(list);
        // The lists, widgets, styles and specs created in this method are new on every call, while
        // nextItem and getFirstFolder are queried again each time it runs.
        return as;
    }
}
