/*
 * Builds the list of placed items (app icons, widgets and one shortcut) that getItems returns for
 * a variant number. Eight variant values go to their own builder methods. Any other value runs the
 * default layout: it asks DeviceConfig whether the device is a tablet and, for tablets only,
 * whether it is landscape, then fills a fresh list with one of three fixed arrangements. Each item
 * pairs a GridCell from LayoutBuilder's helpers with either an app from nextApp() plus an icon
 * style, or a widget object plus a WidgetStyle. The order of the calls alone fixes the list order.
 */
package app.widget;

import apps.AppInfo;

import app.config.DeviceConfig;

import deviceinfo.DeviceInfoWidget;

import digitalclock.DigitalClockWidget;

import facts.FactsWidget;

import game.RockPaperScissorsWidget;

import iconstyle.IconStyle;

import icons.IconItems;

import items.GridCell;
import items.WidgetItems;

import java.util.ArrayList;
import java.util.List;

import style.LabelStyle;

import layout.LayoutBuilder;

import music.MusicWidget;

import other.OtherWidget;

import personalise.PersonaliseWidget;

import quicksetting.QuickSettingWidget;

import quotes.QuotesWidget;

import shortcut.ShortcutWidget;

import userquotes.UserQuotesWidget;

import util.Packages;

import weather.WeatherWidget;

import app.ui.model.WidgetStyle;

import worldclock.WorldClockWidget;

/**
 * Uses LayoutBuilder's static helpers for every cell and icon style it builds. getItems reads no
 * field other than variant. No result is cached here, so each call to getItems builds its items
 * from scratch and calls nextApp() again for every app slot. Two calls on one instance can
 * therefore return different lists if nextApp, DeviceConfig or the orientation give different
 * answers in between.
 */
public final class WidgetCatalog extends LayoutBuilder {
    /**
     * Selects the layout that getItems builds. The values 2, 3, 7, 8, 12, 17, 19 and 21 each pick
     * a dedicated builder. Every other int, including 0 and negative numbers, falls through to the
     * default layout. The field is public and final, so callers can read it but it never changes
     * after the object is built. One instance therefore always takes the same switch branch,
     * though the default branch still varies with the device.
     */
    public final int variant;

    /**
     * Returns a raw List, so element types are not checked at compile time and callers must know
     * what WidgetItems and IconItems produce. In the default case the list is a new ArrayList that
     * is filled in place and handed back, so each caller gets its own list. Nothing here checks
     * the result for duplicate apps, repeated cells or an empty outcome before returning it.
     */
    public List getItems() {
        // Each case returns at once, so no case falls into the next one or into default. A new
        // variant needs both a case label and a return. Without the return, control would drop
        // into the following case's builder and that builder's list would be returned instead.
        switch (variant) {
            case 2:
                return variant2Items();
            case 3:
                return variant3Items();
            case 7:
                return variant7Items();
            case 8:
                return variant8Items();
            case 12:
                return variant12Items();
            case 17:
                return variant17Items();
            case 19:
                return variant19Items();
            case 21:
                return variant21Items();
            // The braces give the default case its own scope. Exactly one of the three layout
            // blocks inside runs, and all of them append to the same list before the single return
            // at the end. That is why names such as weatherCell, gameStyle and app1 can be reused
            // in each block without clashing.
            default:
                {
                    // Default layout, picked by screen type and orientation
                    ArrayList list = new ArrayList<>();
                    // The tablet check comes first, and orientation is consulted only for tablets.
                    // A non-tablet device therefore gets the same layout whether it is upright or
                    // turned. Both answers are read at call time, so a rotation between two
                    // getItems calls can change which branch runs and how many apps are requested.
                    if (DeviceConfig.isTablet()) {
                        // Landscape tablet: sixteen app slots and ten widgets, built in two runs
                        // of icons followed by two runs of widgets. The icon cells use first
                        // arguments 0 through 7 with second arguments -1 and -2, and each pair
                        // appears exactly once. Adding a seventeenth icon means reusing a pair or
                        // choosing new values, and nothing here checks for clashes.
                        if (DeviceConfig.isLandscape()) {
                            // iconCell takes three ints, and the third is 1 in every call in the
                            // method, as is the last argument of every widgetCell call. Each cell
                            // is built just before the app it holds. The cell is paired with its
                            // app only by sitting next to it in the code, with no lookup or check.
                            GridCell cell1 = LayoutBuilder.iconCell(0, -1, 1);
                            // Each nextApp() result is bound to exactly one cell, and the sixteen
                            // calls in this branch run in code order. Moving a block up or down
                            // changes which result of nextApp lands in which cell. The label
                            // passed on always comes from the same AppInfo as the icon, so an icon
                            // and its label never come from different calls.
                            AppInfo app1 = nextApp();
                            // Unstyled slot: the style comes from defaultIconStyle for this app,
                            // and the list itself is passed to IconItems instead of an item being
                            // returned for list.add. Where this call sits among the others is what
                            // decides the item's place. In this branch apps 1, 3, 6, 9, 11, 12, 14
                            // and 16 take this path, and the other eight get a custom IconStyle.
                            IconItems.addDefaultIcon(app1, LayoutBuilder.defaultIconStyle(app1), cell1, app1.label, list);
                            GridCell cell2 = LayoutBuilder.iconCell(1, -1, 1);
                            AppInfo app2 = nextApp();
                            // A styled slot builds a fresh IconStyle and sets every field
                            // explicitly, so its look does not rest on IconStyle's own default
                            // field values. All eight styled icons in this branch are given
                            // identical values, but each has its own object. Editing one block
                            // therefore changes only that app, and a shared change has to be
                            // repeated in every block.
                            IconStyle iconStyle2 = new IconStyle();
                            iconStyle2.iconPackIndex = 0;
                            iconStyle2.iconPack = "ICON_PACK_STUDIO";
                            iconStyle2.iconIndex = 0;
                            iconStyle2.shapeIndex = 0;
                            iconStyle2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle2.bgColor = "FFFFFF";
                            // Two forms of empty appear in these styles. bgGradient, iconGradient,
                            // iconBitmap and labelFont get a real null reference. bgImage,
                            // iconImage, iconText and labelFontPath get the four-letter text
                            // "null", which is a non-null String. Code that reads a style must
                            // tell the two apart, because a plain null check passes for the text
                            // form.
                            iconStyle2.bgGradient = null;
                            iconStyle2.bgImage = "null";
                            iconStyle2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle2.iconColor = "373A43";
                            iconStyle2.iconGradient = null;
                            iconStyle2.iconImage = "null";
                            iconStyle2.iconText = "null";
                            iconStyle2.iconBitmap = null;
                            // iconScale is set per icon, not per layout. Every styled icon in both
                            // tablet layouts uses 50. In the phone layout, app2, app5, app6, app8
                            // and app10 use 35, and the four icons with shapeIndex 3 use 50.
                            // shapeIndex is 0 everywhere else in the method.
                            iconStyle2.iconScale = 50;
                            iconStyle2.labelMode = 1;
                            // labelMode is 1 in every icon and label style in the method. This
                            // branch gives labelColor the six-digit text "FFFFFF". The portrait
                            // tablet and phone layouts give the same field the eight-digit
                            // "B7FFFFFF". The two forms are written as literal text, so any parser
                            // of these strings meets both lengths.
                            iconStyle2.labelColor = "FFFFFF";
                            iconStyle2.labelFont = null;
                            iconStyle2.labelFontPath = "null";
                            // applyIconStyle receives the app and this style. Its result takes the
                            // same argument position that defaultIconStyle's result takes in the
                            // unstyled path, so both paths hand IconItems values of the same role
                            // and differ only in how that value is made. The cell, label and list
                            // follow in the same order in both calls.
                            IconItems.addStyledIcon(app2, LayoutBuilder.applyIconStyle(app2, iconStyle2), cell2, app2.label, list);
                            GridCell cell3 = LayoutBuilder.iconCell(2, -1, 1);
                            AppInfo app3 = nextApp();
                            IconItems.addDefaultIcon(app3, LayoutBuilder.defaultIconStyle(app3), cell3, app3.label, list);
                            GridCell cell4 = LayoutBuilder.iconCell(3, -1, 1);
                            AppInfo app4 = nextApp();
                            IconStyle iconStyle4 = new IconStyle();
                            iconStyle4.iconPackIndex = 0;
                            iconStyle4.iconPack = "ICON_PACK_STUDIO";
                            iconStyle4.iconIndex = 0;
                            iconStyle4.shapeIndex = 0;
                            iconStyle4.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle4.bgColor = "FFFFFF";
                            iconStyle4.bgGradient = null;
                            iconStyle4.bgImage = "null";
                            iconStyle4.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle4.iconColor = "373A43";
                            iconStyle4.iconGradient = null;
                            iconStyle4.iconImage = "null";
                            iconStyle4.iconText = "null";
                            iconStyle4.iconBitmap = null;
                            iconStyle4.iconScale = 50;
                            iconStyle4.labelMode = 1;
                            iconStyle4.labelColor = "FFFFFF";
                            iconStyle4.labelFont = null;
                            iconStyle4.labelFontPath = "null";
                            IconItems.addStyledIcon(app4, LayoutBuilder.applyIconStyle(app4, iconStyle4), cell4, app4.label, list);
                            // From here the second cell argument moves to -2 and the first does
                            // not run in order. The sequence for app5 to app12 is (4, -2), (7,
                            // -2), (6, -2), (5, -1), (5, -2), (7, -1), (4, -1), (6, -1). Item
                            // order follows app order, not cell order, so code reading the list
                            // cannot assume it is sorted by cell.
                            GridCell cell5 = LayoutBuilder.iconCell(4, -2, 1);
                            AppInfo app5 = nextApp();
                            IconStyle iconStyle5 = new IconStyle();
                            iconStyle5.iconPackIndex = 0;
                            iconStyle5.iconPack = "ICON_PACK_STUDIO";
                            iconStyle5.iconIndex = 0;
                            iconStyle5.shapeIndex = 0;
                            iconStyle5.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle5.bgColor = "FFFFFF";
                            iconStyle5.bgGradient = null;
                            iconStyle5.bgImage = "null";
                            iconStyle5.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle5.iconColor = "373A43";
                            iconStyle5.iconGradient = null;
                            iconStyle5.iconImage = "null";
                            iconStyle5.iconText = "null";
                            iconStyle5.iconBitmap = null;
                            iconStyle5.iconScale = 50;
                            iconStyle5.labelMode = 1;
                            iconStyle5.labelColor = "FFFFFF";
                            iconStyle5.labelFont = null;
                            iconStyle5.labelFontPath = "null";
                            IconItems.addStyledIcon(app5, LayoutBuilder.applyIconStyle(app5, iconStyle5), cell5, app5.label, list);
                            // One case of that mismatch: app6 goes to (7, -2) and app7 to (6, -2),
                            // so the larger first value comes earlier in the list. Swapping these
                            // two blocks would swap which apps sit in these two cells, with the
                            // set of cells used unchanged.
                            GridCell cell6 = LayoutBuilder.iconCell(7, -2, 1);
                            AppInfo app6 = nextApp();
                            IconItems.addDefaultIcon(app6, LayoutBuilder.defaultIconStyle(app6), cell6, app6.label, list);
                            GridCell cell7 = LayoutBuilder.iconCell(6, -2, 1);
                            AppInfo app7 = nextApp();
                            IconStyle iconStyle7 = new IconStyle();
                            iconStyle7.iconPackIndex = 0;
                            iconStyle7.iconPack = "ICON_PACK_STUDIO";
                            iconStyle7.iconIndex = 0;
                            iconStyle7.shapeIndex = 0;
                            iconStyle7.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle7.bgColor = "FFFFFF";
                            iconStyle7.bgGradient = null;
                            iconStyle7.bgImage = "null";
                            iconStyle7.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle7.iconColor = "373A43";
                            iconStyle7.iconGradient = null;
                            iconStyle7.iconImage = "null";
                            iconStyle7.iconText = "null";
                            iconStyle7.iconBitmap = null;
                            iconStyle7.iconScale = 50;
                            iconStyle7.labelMode = 1;
                            iconStyle7.labelColor = "FFFFFF";
                            iconStyle7.labelFont = null;
                            iconStyle7.labelFontPath = "null";
                            IconItems.addStyledIcon(app7, LayoutBuilder.applyIconStyle(app7, iconStyle7), cell7, app7.label, list);
                            GridCell cell8 = LayoutBuilder.iconCell(5, -1, 1);
                            AppInfo app8 = nextApp();
                            IconStyle iconStyle8 = new IconStyle();
                            iconStyle8.iconPackIndex = 0;
                            iconStyle8.iconPack = "ICON_PACK_STUDIO";
                            iconStyle8.iconIndex = 0;
                            iconStyle8.shapeIndex = 0;
                            iconStyle8.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle8.bgColor = "FFFFFF";
                            iconStyle8.bgGradient = null;
                            iconStyle8.bgImage = "null";
                            iconStyle8.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle8.iconColor = "373A43";
                            iconStyle8.iconGradient = null;
                            iconStyle8.iconImage = "null";
                            iconStyle8.iconText = "null";
                            iconStyle8.iconBitmap = null;
                            iconStyle8.iconScale = 50;
                            iconStyle8.labelMode = 1;
                            iconStyle8.labelColor = "FFFFFF";
                            iconStyle8.labelFont = null;
                            iconStyle8.labelFontPath = "null";
                            IconItems.addStyledIcon(app8, LayoutBuilder.applyIconStyle(app8, iconStyle8), cell8, app8.label, list);
                            GridCell cell9 = LayoutBuilder.iconCell(5, -2, 1);
                            AppInfo app9 = nextApp();
                            IconItems.addDefaultIcon(app9, LayoutBuilder.defaultIconStyle(app9), cell9, app9.label, list);
                            GridCell cell10 = LayoutBuilder.iconCell(7, -1, 1);
                            AppInfo app10 = nextApp();
                            IconStyle iconStyle10 = new IconStyle();
                            iconStyle10.iconPackIndex = 0;
                            iconStyle10.iconPack = "ICON_PACK_STUDIO";
                            iconStyle10.iconIndex = 0;
                            iconStyle10.shapeIndex = 0;
                            iconStyle10.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle10.bgColor = "FFFFFF";
                            iconStyle10.bgGradient = null;
                            iconStyle10.bgImage = "null";
                            iconStyle10.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle10.iconColor = "373A43";
                            iconStyle10.iconGradient = null;
                            iconStyle10.iconImage = "null";
                            iconStyle10.iconText = "null";
                            iconStyle10.iconBitmap = null;
                            iconStyle10.iconScale = 50;
                            iconStyle10.labelMode = 1;
                            iconStyle10.labelColor = "FFFFFF";
                            iconStyle10.labelFont = null;
                            iconStyle10.labelFontPath = "null";
                            IconItems.addStyledIcon(app10, LayoutBuilder.applyIconStyle(app10, iconStyle10), cell10, app10.label, list);
                            // app11 and app12 take (4, -1) and (6, -1), which completes first
                            // values 0 through 7 for second value -1. All twelve icon calls so far
                            // run before the first widget call. The remaining four icon slots, all
                            // with -2, come after five widgets have been appended.
                            GridCell cell11 = LayoutBuilder.iconCell(4, -1, 1);
                            AppInfo app11 = nextApp();
                            IconItems.addDefaultIcon(app11, LayoutBuilder.defaultIconStyle(app11), cell11, app11.label, list);
                            GridCell cell12 = LayoutBuilder.iconCell(6, -1, 1);
                            AppInfo app12 = nextApp();
                            IconItems.addDefaultIcon(app12, LayoutBuilder.defaultIconStyle(app12), cell12, app12.label, list);
                            // First widget of this branch. widgetCell takes five ints, and unlike
                            // many iconCell calls its first two values are never negative anywhere
                            // in the method. No code here compares widget cells with each other or
                            // with icon cells, so moving a widget means checking the other calls
                            // in the same branch by hand.
                            GridCell weatherCell = LayoutBuilder.widgetCell(0, 1, 2, 2, 1);
                            // Each widget gets a new WidgetStyle whose fields are set one by one,
                            // so no two widgets share a style object. In this branch all four
                            // color fields use eight-digit text, except tertiaryColor.
                            // tertiaryColor is the text "null" everywhere in the method except in
                            // the Other widget's style.
                            WidgetStyle weatherStyle = new WidgetStyle();
                            // Every widget style in the method uses backgroundType
                            // "ID_BACKGROUND_COLOR", backgroundMode 1 and the same backgroundImage
                            // path. The color fields set below are therefore the only thing that
                            // tells one widget's look from another's.
                            weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            weatherStyle.backgroundColor = "FFFFFFFF";
                            weatherStyle.backgroundMode = 1;
                            weatherStyle.backgroundImage = "download/image.jpg";
                            weatherStyle.primaryColor = "FF373A43";
                            weatherStyle.secondaryColor = "FF9E8777";
                            weatherStyle.accentColor = "FFCD8B9B";
                            weatherStyle.tertiaryColor = "null";
                            // The widget object is given only a styleName, and its colors travel
                            // separately in the WidgetStyle. "Weather_4" is the name in all three
                            // layouts, but the colors differ: this branch's secondaryColor is
                            // "FF9E8777", while the portrait and phone weather styles use
                            // "FF403726".
                            WeatherWidget weather = new WeatherWidget();
                            weather.styleName = "Weather_4";
                            // The created widget item is appended directly with list.add, unlike
                            // icons, which pass the list into IconItems. Every widget call in the
                            // method passes false as its last argument. A widget's position in the
                            // list is wherever this add happens among the other calls of the
                            // branch.
                            list.add(WidgetItems.createWeatherItem(weather, weatherStyle, weatherCell, false));
                            // This style reverses the weather style: backgroundColor takes the
                            // value weather uses for primaryColor, and primaryColor takes
                            // weather's backgroundColor. RockPaperScissors gets exactly these
                            // color values in all three layouts, and only its cell changes from
                            // branch to branch.
                            GridCell gameCell = LayoutBuilder.widgetCell(6, 4, 2, 2, 1);
                            WidgetStyle gameStyle = new WidgetStyle();
                            gameStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            gameStyle.backgroundColor = "FF373A43";
                            gameStyle.backgroundMode = 1;
                            gameStyle.backgroundImage = "download/image.jpg";
                            gameStyle.primaryColor = "FFFFFFFF";
                            gameStyle.secondaryColor = "FF9E8777";
                            gameStyle.accentColor = "FFCD8B9B";
                            gameStyle.tertiaryColor = "null";
                            RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                            game.styleName = "RockPaperScissors";
                            list.add(WidgetItems.createRockPaperScissorsItem(game, gameStyle, gameCell, false));
                            // UserQuotes, Facts, Other and WorldClock widgets are built only in
                            // this landscape branch. Changing their cells or styles affects no
                            // other layout, and a portrait tablet or phone never gets these four
                            // widgets from the default case.
                            GridCell userQuotesCell = LayoutBuilder.widgetCell(4, 0, 4, 1, 1);
                            WidgetStyle userQuotesStyle = new WidgetStyle();
                            userQuotesStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            userQuotesStyle.backgroundColor = "FFFFFFFF";
                            userQuotesStyle.backgroundMode = 1;
                            userQuotesStyle.backgroundImage = "download/image.jpg";
                            userQuotesStyle.primaryColor = "FF373A43";
                            userQuotesStyle.secondaryColor = "FF9E8777";
                            userQuotesStyle.accentColor = "FFCD8B9B";
                            userQuotesStyle.tertiaryColor = "null";
                            UserQuotesWidget userQuotes = new UserQuotesWidget();
                            userQuotes.styleName = "UserQuotes_3";
                            list.add(WidgetItems.createUserQuotesItem(userQuotes, userQuotesStyle, userQuotesCell, false));
                            // Facts takes "FF403726" as secondaryColor, the value the portrait and
                            // phone weather styles use, instead of the "FF9E8777" shared by
                            // several widgets in this branch. Each widget's colors are typed out
                            // in full, so a palette change has to be repeated block by block
                            // across all three layouts.
                            GridCell factsCell = LayoutBuilder.widgetCell(0, 3, 4, 1, 1);
                            WidgetStyle factsStyle = new WidgetStyle();
                            factsStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            factsStyle.backgroundColor = "FFFFFFFF";
                            factsStyle.backgroundMode = 1;
                            factsStyle.backgroundImage = "download/image.jpg";
                            factsStyle.primaryColor = "FF373A43";
                            factsStyle.secondaryColor = "FF403726";
                            factsStyle.accentColor = "FFCD8B9B";
                            factsStyle.tertiaryColor = "null";
                            FactsWidget facts = new FactsWidget();
                            facts.styleName = "Facts_2";
                            list.add(WidgetItems.createFactsItem(facts, factsStyle, factsCell, false));
                            // Here the style name is "Personalise_11", and secondaryColor and
                            // accentColor hold the same value. The phone layout uses
                            // "Personalise_12" and gives accentColor "FF9E8777" instead. The two
                            // branches build separate widget and style objects, so editing one
                            // never changes the other.
                            GridCell personaliseCell = LayoutBuilder.widgetCell(4, 3, 4, 1, 1);
                            WidgetStyle personaliseStyle = new WidgetStyle();
                            personaliseStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            personaliseStyle.backgroundColor = "FF373A43";
                            personaliseStyle.backgroundMode = 1;
                            personaliseStyle.backgroundImage = "download/image.jpg";
                            personaliseStyle.primaryColor = "FFFFFFFF";
                            personaliseStyle.secondaryColor = "FFCD8B9B";
                            personaliseStyle.accentColor = "FFCD8B9B";
                            personaliseStyle.tertiaryColor = "null";
                            PersonaliseWidget personalise = new PersonaliseWidget();
                            personalise.styleName = "Personalise_11";
                            list.add(WidgetItems.createPersonaliseItem(personalise, personaliseStyle, personaliseCell, false));
                            // Icon building resumes after five widgets. app13 continues the same
                            // run of nextApp calls, as the thirteenth call in this branch. The
                            // next four cells take (0, -2) to (3, -2), the last free -2 pairs, and
                            // alternate between styles: app13 and app15 are styled, app14 and
                            // app16 use the default.
                            GridCell cell13 = LayoutBuilder.iconCell(0, -2, 1);
                            AppInfo app13 = nextApp();
                            IconStyle iconStyle13 = new IconStyle();
                            iconStyle13.iconPackIndex = 0;
                            iconStyle13.iconPack = "ICON_PACK_STUDIO";
                            iconStyle13.iconIndex = 0;
                            iconStyle13.shapeIndex = 0;
                            iconStyle13.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle13.bgColor = "FFFFFF";
                            iconStyle13.bgGradient = null;
                            iconStyle13.bgImage = "null";
                            iconStyle13.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle13.iconColor = "373A43";
                            iconStyle13.iconGradient = null;
                            iconStyle13.iconImage = "null";
                            iconStyle13.iconText = "null";
                            iconStyle13.iconBitmap = null;
                            iconStyle13.iconScale = 50;
                            iconStyle13.labelMode = 1;
                            iconStyle13.labelColor = "FFFFFF";
                            iconStyle13.labelFont = null;
                            iconStyle13.labelFontPath = "null";
                            IconItems.addStyledIcon(app13, LayoutBuilder.applyIconStyle(app13, iconStyle13), cell13, app13.label, list);
                            GridCell cell14 = LayoutBuilder.iconCell(1, -2, 1);
                            AppInfo app14 = nextApp();
                            IconItems.addDefaultIcon(app14, LayoutBuilder.defaultIconStyle(app14), cell14, app14.label, list);
                            GridCell cell15 = LayoutBuilder.iconCell(2, -2, 1);
                            AppInfo app15 = nextApp();
                            IconStyle iconStyle15 = new IconStyle();
                            iconStyle15.iconPackIndex = 0;
                            iconStyle15.iconPack = "ICON_PACK_STUDIO";
                            iconStyle15.iconIndex = 0;
                            iconStyle15.shapeIndex = 0;
                            iconStyle15.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle15.bgColor = "FFFFFF";
                            iconStyle15.bgGradient = null;
                            iconStyle15.bgImage = "null";
                            iconStyle15.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle15.iconColor = "373A43";
                            iconStyle15.iconGradient = null;
                            iconStyle15.iconImage = "null";
                            iconStyle15.iconText = "null";
                            iconStyle15.iconBitmap = null;
                            iconStyle15.iconScale = 50;
                            iconStyle15.labelMode = 1;
                            iconStyle15.labelColor = "FFFFFF";
                            iconStyle15.labelFont = null;
                            iconStyle15.labelFontPath = "null";
                            IconItems.addStyledIcon(app15, LayoutBuilder.applyIconStyle(app15, iconStyle15), cell15, app15.label, list);
                            GridCell cell16 = LayoutBuilder.iconCell(3, -2, 1);
                            AppInfo app16 = nextApp();
                            IconItems.addDefaultIcon(app16, LayoutBuilder.defaultIconStyle(app16), cell16, app16.label, list);
                            // DeviceInfoWidget is built twice in this branch, here as
                            // "DeviceInfo_2" and later as "DeviceInfo_3", with different cells and
                            // secondary colors. Each instance has its own widget and style object,
                            // so the two can be changed independently. Nothing here prevents or
                            // merges a repeated widget type.
                            GridCell deviceInfoCell = LayoutBuilder.widgetCell(0, 0, 4, 1, 1);
                            WidgetStyle deviceInfoStyle = new WidgetStyle();
                            deviceInfoStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            deviceInfoStyle.backgroundColor = "FF373A43";
                            deviceInfoStyle.backgroundMode = 1;
                            deviceInfoStyle.backgroundImage = "download/image.jpg";
                            deviceInfoStyle.primaryColor = "FFFFFFFF";
                            deviceInfoStyle.secondaryColor = "FF9E8777";
                            deviceInfoStyle.accentColor = "FFCD8B9B";
                            deviceInfoStyle.tertiaryColor = "null";
                            DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
                            deviceInfo.styleName = "DeviceInfo_2";
                            list.add(WidgetItems.createDeviceInfoItem(deviceInfo, deviceInfoStyle, deviceInfoCell, false));
                            // This is the only style in the method whose tertiaryColor is a color
                            // value and not the text "null". Its accentColor "FF000000" also
                            // differs from the "FFCD8B9B" accent that most widgets in this branch
                            // share.
                            GridCell otherCell = LayoutBuilder.widgetCell(2, 4, 4, 2, 1);
                            WidgetStyle otherStyle = new WidgetStyle();
                            otherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            otherStyle.backgroundColor = "FF373A43";
                            otherStyle.backgroundMode = 1;
                            otherStyle.backgroundImage = "download/image.jpg";
                            otherStyle.primaryColor = "FFFFFFFF";
                            otherStyle.secondaryColor = "FFCD8B9B";
                            otherStyle.accentColor = "FF000000";
                            otherStyle.tertiaryColor = "FF808080";
                            OtherWidget other = new OtherWidget();
                            other.styleName = "Other_1";
                            list.add(WidgetItems.createOtherItem(other, otherStyle, otherCell, false));
                            // WorldClock passes the same third and fourth values, 4 and 2, as the
                            // Other widget before it, and differs only in the first two. Its
                            // secondaryColor "FF444444" is not used by any other style in this
                            // branch.
                            GridCell worldClockCell = LayoutBuilder.widgetCell(2, 1, 4, 2, 1);
                            WidgetStyle worldClockStyle = new WidgetStyle();
                            worldClockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            worldClockStyle.backgroundColor = "FF373A43";
                            worldClockStyle.backgroundMode = 1;
                            worldClockStyle.backgroundImage = "download/image.jpg";
                            worldClockStyle.primaryColor = "FFFFFFFF";
                            worldClockStyle.secondaryColor = "FF444444";
                            worldClockStyle.accentColor = "FFCD8B9B";
                            worldClockStyle.tertiaryColor = "null";
                            WorldClockWidget worldClock = new WorldClockWidget();
                            worldClock.styleName = "WorldClock_1";
                            list.add(WidgetItems.createWorldClockItem(worldClock, worldClockStyle, worldClockCell, false));
                            // Second DeviceInfo instance of this branch, with secondaryColor
                            // "FF808080". The phone layout also uses "DeviceInfo_3" but swaps
                            // backgroundColor and primaryColor relative to this style. A shared
                            // style name therefore does not mean shared colors.
                            GridCell secondDeviceInfoCell = LayoutBuilder.widgetCell(0, 4, 2, 2, 1);
                            WidgetStyle secondDeviceInfoStyle = new WidgetStyle();
                            secondDeviceInfoStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            secondDeviceInfoStyle.backgroundColor = "FF373A43";
                            secondDeviceInfoStyle.backgroundMode = 1;
                            secondDeviceInfoStyle.backgroundImage = "download/image.jpg";
                            secondDeviceInfoStyle.primaryColor = "FFFFFFFF";
                            secondDeviceInfoStyle.secondaryColor = "FF808080";
                            secondDeviceInfoStyle.accentColor = "FFCD8B9B";
                            secondDeviceInfoStyle.tertiaryColor = "null";
                            DeviceInfoWidget secondDeviceInfo = new DeviceInfoWidget();
                            secondDeviceInfo.styleName = "DeviceInfo_3";
                            list.add(WidgetItems.createDeviceInfoItem(secondDeviceInfo, secondDeviceInfoStyle, secondDeviceInfoCell, false));
                            // Last item of the landscape branch, which brings it to sixteen icon
                            // calls and ten widgets. Its accentColor "FFE0DEDF" appears nowhere
                            // else in the method. The phone layout builds its QuickSetting widget
                            // as "QuickSetting_3" with different colors.
                            GridCell quickSettingCell = LayoutBuilder.widgetCell(6, 1, 2, 2, 1);
                            WidgetStyle quickSettingStyle = new WidgetStyle();
                            quickSettingStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            quickSettingStyle.backgroundColor = "FFFFFFFF";
                            quickSettingStyle.backgroundMode = 1;
                            quickSettingStyle.backgroundImage = "download/image.jpg";
                            quickSettingStyle.primaryColor = "FF373A43";
                            quickSettingStyle.secondaryColor = "FF9E8777";
                            quickSettingStyle.accentColor = "FFE0DEDF";
                            quickSettingStyle.tertiaryColor = "null";
                            QuickSettingWidget quickSetting = new QuickSettingWidget();
                            quickSetting.styleName = "QuickSetting_1";
                            list.add(WidgetItems.createQuickSettingItem(quickSetting, quickSettingStyle, quickSettingCell, false));
                        } else {
                            // Portrait tablet: five widgets are appended before any icon, the
                            // reverse of the landscape order, then eight app icons and one
                            // shortcut. Only eight nextApp() calls happen here, against sixteen in
                            // landscape, so the apps shown depend on orientation at call time.
                            // Music and DigitalClock widgets appear only in this branch.
                            GridCell musicCell = LayoutBuilder.widgetCell(1, 0, 4, 1, 1);
                            WidgetStyle musicStyle = new WidgetStyle();
                            musicStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            musicStyle.backgroundColor = "FF373A43";
                            musicStyle.backgroundMode = 1;
                            musicStyle.backgroundImage = "download/image.jpg";
                            musicStyle.primaryColor = "FFFFFFFF";
                            musicStyle.secondaryColor = "FF808080";
                            musicStyle.accentColor = "FFCD8B9B";
                            musicStyle.tertiaryColor = "null";
                            MusicWidget music = new MusicWidget();
                            music.styleName = "Music_6";
                            list.add(WidgetItems.createMusicItem(music, musicStyle, musicCell, false));
                            GridCell weatherCell = LayoutBuilder.widgetCell(0, 1, 2, 2, 1);
                            WidgetStyle weatherStyle = new WidgetStyle();
                            weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            weatherStyle.backgroundColor = "FFFFFFFF";
                            weatherStyle.backgroundMode = 1;
                            weatherStyle.backgroundImage = "download/image.jpg";
                            weatherStyle.primaryColor = "FF373A43";
                            weatherStyle.secondaryColor = "FF403726";
                            weatherStyle.accentColor = "FFCD8B9B";
                            weatherStyle.tertiaryColor = "null";
                            WeatherWidget weather = new WeatherWidget();
                            weather.styleName = "Weather_4";
                            list.add(WidgetItems.createWeatherItem(weather, weatherStyle, weatherCell, false));
                            // This clock style matches the weather style above it field for field,
                            // but it is a separate object. Editing one therefore never changes the
                            // other, and keeping them alike means editing both.
                            GridCell clockCell = LayoutBuilder.widgetCell(4, 1, 2, 2, 1);
                            WidgetStyle clockStyle = new WidgetStyle();
                            clockStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            clockStyle.backgroundColor = "FFFFFFFF";
                            clockStyle.backgroundMode = 1;
                            clockStyle.backgroundImage = "download/image.jpg";
                            clockStyle.primaryColor = "FF373A43";
                            clockStyle.secondaryColor = "FF403726";
                            clockStyle.accentColor = "FFCD8B9B";
                            clockStyle.tertiaryColor = "null";
                            DigitalClockWidget clock = new DigitalClockWidget();
                            clock.styleName = "DigitalClock_1";
                            list.add(WidgetItems.createDigitalClockItem(clock, clockStyle, clockCell, false));
                            // The game widget is appended after the clock even though its first
                            // cell value, 2, is smaller than the clock's 4. Widget list order,
                            // like icon order, follows the calls and not the cell values.
                            GridCell gameCell = LayoutBuilder.widgetCell(2, 1, 2, 2, 1);
                            WidgetStyle gameStyle = new WidgetStyle();
                            gameStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            gameStyle.backgroundColor = "FF373A43";
                            gameStyle.backgroundMode = 1;
                            gameStyle.backgroundImage = "download/image.jpg";
                            gameStyle.primaryColor = "FFFFFFFF";
                            gameStyle.secondaryColor = "FF9E8777";
                            gameStyle.accentColor = "FFCD8B9B";
                            gameStyle.tertiaryColor = "null";
                            RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                            game.styleName = "RockPaperScissors";
                            list.add(WidgetItems.createRockPaperScissorsItem(game, gameStyle, gameCell, false));
                            // "Quotes_5" here and "Quotes_1" in the phone layout are different
                            // style names with different cell values. This style repeats the music
                            // style's colors, with secondaryColor "FF808080" and the shared
                            // accent.
                            GridCell quotesCell = LayoutBuilder.widgetCell(1, 3, 4, 1, 1);
                            WidgetStyle quotesStyle = new WidgetStyle();
                            quotesStyle.backgroundType = "ID_BACKGROUND_COLOR";
                            quotesStyle.backgroundColor = "FF373A43";
                            quotesStyle.backgroundMode = 1;
                            quotesStyle.backgroundImage = "download/image.jpg";
                            quotesStyle.primaryColor = "FFFFFFFF";
                            quotesStyle.secondaryColor = "FF808080";
                            quotesStyle.accentColor = "FFCD8B9B";
                            quotesStyle.tertiaryColor = "null";
                            QuotesWidget quotes = new QuotesWidget();
                            quotes.styleName = "Quotes_5";
                            list.add(WidgetItems.createQuotesItem(quotes, quotesStyle, quotesCell, false));
                            // App numbering restarts at app1 because these locals belong to this
                            // branch only. nextApp() is still called once per block in code order,
                            // eight times in all, so app1 here is the first app requested in this
                            // call. The eight cells cover first values 0 to 3 with second values
                            // -1 and -2, each pair once.
                            GridCell cell1 = LayoutBuilder.iconCell(0, -1, 1);
                            AppInfo app1 = nextApp();
                            IconItems.addDefaultIcon(app1, LayoutBuilder.defaultIconStyle(app1), cell1, app1.label, list);
                            GridCell cell2 = LayoutBuilder.iconCell(1, -1, 1);
                            AppInfo app2 = nextApp();
                            IconStyle iconStyle2 = new IconStyle();
                            iconStyle2.iconPackIndex = 0;
                            iconStyle2.iconPack = "ICON_PACK_STUDIO";
                            iconStyle2.iconIndex = 0;
                            iconStyle2.shapeIndex = 0;
                            iconStyle2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle2.bgColor = "FFFFFF";
                            iconStyle2.bgGradient = null;
                            iconStyle2.bgImage = "null";
                            iconStyle2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle2.iconColor = "373A43";
                            iconStyle2.iconGradient = null;
                            iconStyle2.iconImage = "null";
                            iconStyle2.iconText = "null";
                            iconStyle2.iconBitmap = null;
                            iconStyle2.iconScale = 50;
                            iconStyle2.labelMode = 1;
                            // In this branch and the phone branch, labels use the eight-digit
                            // "B7FFFFFF" instead of the landscape "FFFFFF". The shortcut's
                            // LabelStyle below repeats the same value, so all labels in this
                            // layout are given the same text for their color.
                            iconStyle2.labelColor = "B7FFFFFF";
                            iconStyle2.labelFont = null;
                            iconStyle2.labelFontPath = "null";
                            IconItems.addStyledIcon(app2, LayoutBuilder.applyIconStyle(app2, iconStyle2), cell2, app2.label, list);
                            GridCell cell3 = LayoutBuilder.iconCell(2, -1, 1);
                            AppInfo app3 = nextApp();
                            IconItems.addDefaultIcon(app3, LayoutBuilder.defaultIconStyle(app3), cell3, app3.label, list);
                            GridCell cell4 = LayoutBuilder.iconCell(3, -1, 1);
                            AppInfo app4 = nextApp();
                            IconStyle iconStyle4 = new IconStyle();
                            iconStyle4.iconPackIndex = 0;
                            iconStyle4.iconPack = "ICON_PACK_STUDIO";
                            iconStyle4.iconIndex = 0;
                            iconStyle4.shapeIndex = 0;
                            iconStyle4.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle4.bgColor = "FFFFFF";
                            iconStyle4.bgGradient = null;
                            iconStyle4.bgImage = "null";
                            iconStyle4.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle4.iconColor = "373A43";
                            iconStyle4.iconGradient = null;
                            iconStyle4.iconImage = "null";
                            iconStyle4.iconText = "null";
                            iconStyle4.iconBitmap = null;
                            iconStyle4.iconScale = 50;
                            iconStyle4.labelMode = 1;
                            iconStyle4.labelColor = "B7FFFFFF";
                            iconStyle4.labelFont = null;
                            iconStyle4.labelFontPath = "null";
                            IconItems.addStyledIcon(app4, LayoutBuilder.applyIconStyle(app4, iconStyle4), cell4, app4.label, list);
                            GridCell cell5 = LayoutBuilder.iconCell(0, -2, 1);
                            AppInfo app5 = nextApp();
                            IconStyle iconStyle5 = new IconStyle();
                            iconStyle5.iconPackIndex = 0;
                            iconStyle5.iconPack = "ICON_PACK_STUDIO";
                            iconStyle5.iconIndex = 0;
                            iconStyle5.shapeIndex = 0;
                            iconStyle5.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle5.bgColor = "FFFFFF";
                            iconStyle5.bgGradient = null;
                            iconStyle5.bgImage = "null";
                            iconStyle5.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle5.iconColor = "373A43";
                            iconStyle5.iconGradient = null;
                            iconStyle5.iconImage = "null";
                            iconStyle5.iconText = "null";
                            iconStyle5.iconBitmap = null;
                            iconStyle5.iconScale = 50;
                            iconStyle5.labelMode = 1;
                            iconStyle5.labelColor = "B7FFFFFF";
                            iconStyle5.labelFont = null;
                            iconStyle5.labelFontPath = "null";
                            IconItems.addStyledIcon(app5, LayoutBuilder.applyIconStyle(app5, iconStyle5), cell5, app5.label, list);
                            GridCell cell6 = LayoutBuilder.iconCell(1, -2, 1);
                            AppInfo app6 = nextApp();
                            IconItems.addDefaultIcon(app6, LayoutBuilder.defaultIconStyle(app6), cell6, app6.label, list);
                            GridCell cell7 = LayoutBuilder.iconCell(2, -2, 1);
                            AppInfo app7 = nextApp();
                            IconStyle iconStyle7 = new IconStyle();
                            iconStyle7.iconPackIndex = 0;
                            iconStyle7.iconPack = "ICON_PACK_STUDIO";
                            iconStyle7.iconIndex = 0;
                            iconStyle7.shapeIndex = 0;
                            iconStyle7.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                            iconStyle7.bgColor = "FFFFFF";
                            iconStyle7.bgGradient = null;
                            iconStyle7.bgImage = "null";
                            iconStyle7.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                            iconStyle7.iconColor = "373A43";
                            iconStyle7.iconGradient = null;
                            iconStyle7.iconImage = "null";
                            iconStyle7.iconText = "null";
                            iconStyle7.iconBitmap = null;
                            iconStyle7.iconScale = 50;
                            iconStyle7.labelMode = 1;
                            iconStyle7.labelColor = "B7FFFFFF";
                            iconStyle7.labelFont = null;
                            iconStyle7.labelFontPath = "null";
                            IconItems.addStyledIcon(app7, LayoutBuilder.applyIconStyle(app7, iconStyle7), cell7, app7.label, list);
                            GridCell cell8 = LayoutBuilder.iconCell(3, -2, 1);
                            AppInfo app8 = nextApp();
                            IconItems.addDefaultIcon(app8, LayoutBuilder.defaultIconStyle(app8), cell8, app8.label, list);
                            // shortcutCell takes three ints like iconCell. Its pair, (4, -2), is
                            // one first value past the (3, -2) of app8 and is used by no icon
                            // here. It is the last item appended in this branch.
                            GridCell shortcutCell = LayoutBuilder.shortcutCell(4, -2, 1);
                            // LabelStyle carries only label fields. Its two values repeat the
                            // labelMode and labelColor of the styled icons above, and they must be
                            // edited together if the shortcut label should keep matching them.
                            LabelStyle labelStyle = new LabelStyle();
                            labelStyle.labelMode = 1;
                            labelStyle.labelColor = "B7FFFFFF";
                            // shortcutApp() is called twice, once to build the target through
                            // LayoutBuilder.shortcutTarget and once to read the label. This item
                            // draws nothing from nextApp(), so this branch still requests exactly
                            // eight apps. The ShortcutWidget is created inline with no styleName
                            // set, unlike every other widget object in the method.
                            list.add(WidgetItems.createShortcutItem(new ShortcutWidget(), shortcutCell, LayoutBuilder.shortcutTarget(shortcutApp()), labelStyle, shortcutApp().label));
                        }
                    } else {
                        // Phone layout, used for any non-tablet device in either orientation.
                        // Widgets and icons are interleaved: four widgets, five icons, the
                        // QuickSetting widget, nine icons, then DeviceInfo, with fourteen nextApp
                        // calls in all. Icon cells here include positive second values, which
                        // neither tablet layout uses.
                        GridCell personaliseCell = LayoutBuilder.widgetCell(0, 0, 4, 1, 1);
                        WidgetStyle personaliseStyle = new WidgetStyle();
                        personaliseStyle.backgroundType = "ID_BACKGROUND_COLOR";
                        personaliseStyle.backgroundColor = "FF373A43";
                        personaliseStyle.backgroundMode = 1;
                        personaliseStyle.backgroundImage = "download/image.jpg";
                        personaliseStyle.primaryColor = "FFFFFFFF";
                        personaliseStyle.secondaryColor = "FFCD8B9B";
                        personaliseStyle.accentColor = "FF9E8777";
                        personaliseStyle.tertiaryColor = "null";
                        PersonaliseWidget personalise = new PersonaliseWidget();
                        personalise.styleName = "Personalise_12";
                        list.add(WidgetItems.createPersonaliseItem(personalise, personaliseStyle, personaliseCell, false));
                        // The weather cell's third value is 3 here, against 2 in both tablet
                        // layouts, while the style name stays "Weather_4". Its colors match the
                        // portrait tablet weather style exactly.
                        GridCell weatherCell = LayoutBuilder.widgetCell(2, 1, 3, 2, 1);
                        WidgetStyle weatherStyle = new WidgetStyle();
                        weatherStyle.backgroundType = "ID_BACKGROUND_COLOR";
                        weatherStyle.backgroundColor = "FFFFFFFF";
                        weatherStyle.backgroundMode = 1;
                        weatherStyle.backgroundImage = "download/image.jpg";
                        weatherStyle.primaryColor = "FF373A43";
                        weatherStyle.secondaryColor = "FF403726";
                        weatherStyle.accentColor = "FFCD8B9B";
                        weatherStyle.tertiaryColor = "null";
                        WeatherWidget weather = new WeatherWidget();
                        weather.styleName = "Weather_4";
                        list.add(WidgetItems.createWeatherItem(weather, weatherStyle, weatherCell, false));
                        // Same game style values as in both tablet layouts. The cell (3, 5, 2, 2,
                        // 1) puts this widget on the same second value, 5, as DeviceInfo at the
                        // end of this branch, which uses first value 0 and third value 3.
                        GridCell gameCell = LayoutBuilder.widgetCell(3, 5, 2, 2, 1);
                        WidgetStyle gameStyle = new WidgetStyle();
                        gameStyle.backgroundType = "ID_BACKGROUND_COLOR";
                        gameStyle.backgroundColor = "FF373A43";
                        gameStyle.backgroundMode = 1;
                        gameStyle.backgroundImage = "download/image.jpg";
                        gameStyle.primaryColor = "FFFFFFFF";
                        gameStyle.secondaryColor = "FF9E8777";
                        gameStyle.accentColor = "FFCD8B9B";
                        gameStyle.tertiaryColor = "null";
                        RockPaperScissorsWidget game = new RockPaperScissorsWidget();
                        game.styleName = "RockPaperScissors";
                        list.add(WidgetItems.createRockPaperScissorsItem(game, gameStyle, gameCell, false));
                        // This Quotes widget takes 5 and 2 as third and fourth values, the largest
                        // pair in this branch. Its style name differs from the portrait tablet's
                        // "Quotes_5", while the primary and accent colors match.
                        GridCell quotesCell = LayoutBuilder.widgetCell(0, 3, 5, 2, 1);
                        WidgetStyle quotesStyle = new WidgetStyle();
                        quotesStyle.backgroundType = "ID_BACKGROUND_COLOR";
                        quotesStyle.backgroundColor = "FF373A43";
                        quotesStyle.backgroundMode = 1;
                        quotesStyle.backgroundImage = "download/image.jpg";
                        quotesStyle.primaryColor = "FFFFFFFF";
                        quotesStyle.secondaryColor = "666666";
                        quotesStyle.accentColor = "FFCD8B9B";
                        quotesStyle.tertiaryColor = "null";
                        QuotesWidget quotes = new QuotesWidget();
                        quotes.styleName = "Quotes_1";
                        list.add(WidgetItems.createQuotesItem(quotes, quotesStyle, quotesCell, false));
                        // The first icon run takes second value -1 with first values in the order
                        // 4, 1, 2, 0, 3. As elsewhere, list order follows nextApp order and not
                        // cell order, so app1 sits at (4, -1) and app4 at (0, -1).
                        GridCell cell1 = LayoutBuilder.iconCell(4, -1, 1);
                        AppInfo app1 = nextApp();
                        IconItems.addDefaultIcon(app1, LayoutBuilder.defaultIconStyle(app1), cell1, app1.label, list);
                        GridCell cell2 = LayoutBuilder.iconCell(1, -1, 1);
                        AppInfo app2 = nextApp();
                        IconStyle iconStyle2 = new IconStyle();
                        iconStyle2.iconPackIndex = 0;
                        iconStyle2.iconPack = "ICON_PACK_STUDIO";
                        iconStyle2.iconIndex = 0;
                        iconStyle2.shapeIndex = 0;
                        iconStyle2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle2.bgColor = "FFFFFF";
                        iconStyle2.bgGradient = null;
                        iconStyle2.bgImage = "null";
                        iconStyle2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle2.iconColor = "373A43";
                        iconStyle2.iconGradient = null;
                        iconStyle2.iconImage = "null";
                        iconStyle2.iconText = "null";
                        iconStyle2.iconBitmap = null;
                        // Styled icons in the -1 and -2 rows of this layout use iconScale 35,
                        // smaller than the 50 used in both tablet layouts and in this layout's
                        // four shape-3 icons further down.
                        iconStyle2.iconScale = 35;
                        iconStyle2.labelMode = 1;
                        iconStyle2.labelColor = "B7FFFFFF";
                        iconStyle2.labelFont = null;
                        iconStyle2.labelFontPath = "null";
                        // app2 takes a different path from every other styled icon. Its item comes
                        // from WidgetItems.createAppItem with a launch intent that Packages builds
                        // from app2's package name, and the item is appended with list.add instead
                        // of going through IconItems.addStyledIcon. Anything addStyledIcon does
                        // for other apps is not done for this one.
                        list.add(WidgetItems.createAppItem(LayoutBuilder.applyIconStyle(app2, iconStyle2), cell2, app2.label, Packages.launchIntent(app2.getPackageName())));
                        GridCell cell3 = LayoutBuilder.iconCell(2, -1, 1);
                        AppInfo app3 = nextApp();
                        IconItems.addDefaultIcon(app3, LayoutBuilder.defaultIconStyle(app3), cell3, app3.label, list);
                        GridCell cell4 = LayoutBuilder.iconCell(0, -1, 1);
                        AppInfo app4 = nextApp();
                        IconItems.addDefaultIcon(app4, LayoutBuilder.defaultIconStyle(app4), cell4, app4.label, list);
                        GridCell cell5 = LayoutBuilder.iconCell(3, -1, 1);
                        AppInfo app5 = nextApp();
                        IconStyle iconStyle5 = new IconStyle();
                        iconStyle5.iconPackIndex = 0;
                        iconStyle5.iconPack = "ICON_PACK_STUDIO";
                        iconStyle5.iconIndex = 0;
                        iconStyle5.shapeIndex = 0;
                        iconStyle5.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle5.bgColor = "FFFFFF";
                        iconStyle5.bgGradient = null;
                        iconStyle5.bgImage = "null";
                        iconStyle5.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle5.iconColor = "373A43";
                        iconStyle5.iconGradient = null;
                        iconStyle5.iconImage = "null";
                        iconStyle5.iconText = "null";
                        iconStyle5.iconBitmap = null;
                        iconStyle5.iconScale = 35;
                        iconStyle5.labelMode = 1;
                        iconStyle5.labelColor = "B7FFFFFF";
                        iconStyle5.labelFont = null;
                        iconStyle5.labelFontPath = "null";
                        IconItems.addStyledIcon(app5, LayoutBuilder.applyIconStyle(app5, iconStyle5), cell5, app5.label, list);
                        // QuickSetting is appended between the two icon runs, so it sits sixth in
                        // this list. It is the only widget in the method whose third and fourth
                        // values are both 1. Its backgroundColor reuses the accent value
                        // "FFCD8B9B" that most styles put in accentColor.
                        GridCell quickSettingCell = LayoutBuilder.widgetCell(4, 0, 1, 1, 1);
                        WidgetStyle quickSettingStyle = new WidgetStyle();
                        quickSettingStyle.backgroundType = "ID_BACKGROUND_COLOR";
                        quickSettingStyle.backgroundColor = "FFCD8B9B";
                        quickSettingStyle.backgroundMode = 1;
                        quickSettingStyle.backgroundImage = "download/image.jpg";
                        quickSettingStyle.primaryColor = "FFFFFFFF";
                        quickSettingStyle.secondaryColor = "444444";
                        quickSettingStyle.accentColor = "cc0000";
                        quickSettingStyle.tertiaryColor = "null";
                        QuickSettingWidget quickSetting = new QuickSettingWidget();
                        quickSetting.styleName = "QuickSetting_3";
                        list.add(WidgetItems.createQuickSettingItem(quickSetting, quickSettingStyle, quickSettingCell, false));
                        // The second icon run covers (0, -2) to (4, -2) in order. Styled and
                        // default icons alternate: app6, app8 and app10 are styled at scale 35,
                        // and app7 and app9 use their default style.
                        GridCell cell6 = LayoutBuilder.iconCell(0, -2, 1);
                        AppInfo app6 = nextApp();
                        IconStyle iconStyle6 = new IconStyle();
                        iconStyle6.iconPackIndex = 0;
                        iconStyle6.iconPack = "ICON_PACK_STUDIO";
                        iconStyle6.iconIndex = 0;
                        iconStyle6.shapeIndex = 0;
                        iconStyle6.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle6.bgColor = "FFFFFF";
                        iconStyle6.bgGradient = null;
                        iconStyle6.bgImage = "null";
                        iconStyle6.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle6.iconColor = "373A43";
                        iconStyle6.iconGradient = null;
                        iconStyle6.iconImage = "null";
                        iconStyle6.iconText = "null";
                        iconStyle6.iconBitmap = null;
                        iconStyle6.iconScale = 35;
                        iconStyle6.labelMode = 1;
                        iconStyle6.labelColor = "B7FFFFFF";
                        iconStyle6.labelFont = null;
                        iconStyle6.labelFontPath = "null";
                        IconItems.addStyledIcon(app6, LayoutBuilder.applyIconStyle(app6, iconStyle6), cell6, app6.label, list);
                        GridCell cell7 = LayoutBuilder.iconCell(1, -2, 1);
                        AppInfo app7 = nextApp();
                        IconItems.addDefaultIcon(app7, LayoutBuilder.defaultIconStyle(app7), cell7, app7.label, list);
                        GridCell cell8 = LayoutBuilder.iconCell(2, -2, 1);
                        AppInfo app8 = nextApp();
                        IconStyle iconStyle8 = new IconStyle();
                        iconStyle8.iconPackIndex = 0;
                        iconStyle8.iconPack = "ICON_PACK_STUDIO";
                        iconStyle8.iconIndex = 0;
                        iconStyle8.shapeIndex = 0;
                        iconStyle8.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle8.bgColor = "FFFFFF";
                        iconStyle8.bgGradient = null;
                        iconStyle8.bgImage = "null";
                        iconStyle8.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle8.iconColor = "373A43";
                        iconStyle8.iconGradient = null;
                        iconStyle8.iconImage = "null";
                        iconStyle8.iconText = "null";
                        iconStyle8.iconBitmap = null;
                        iconStyle8.iconScale = 35;
                        iconStyle8.labelMode = 1;
                        iconStyle8.labelColor = "B7FFFFFF";
                        iconStyle8.labelFont = null;
                        iconStyle8.labelFontPath = "null";
                        IconItems.addStyledIcon(app8, LayoutBuilder.applyIconStyle(app8, iconStyle8), cell8, app8.label, list);
                        GridCell cell9 = LayoutBuilder.iconCell(3, -2, 1);
                        AppInfo app9 = nextApp();
                        IconItems.addDefaultIcon(app9, LayoutBuilder.defaultIconStyle(app9), cell9, app9.label, list);
                        GridCell cell10 = LayoutBuilder.iconCell(4, -2, 1);
                        AppInfo app10 = nextApp();
                        IconStyle iconStyle10 = new IconStyle();
                        iconStyle10.iconPackIndex = 0;
                        iconStyle10.iconPack = "ICON_PACK_STUDIO";
                        iconStyle10.iconIndex = 0;
                        iconStyle10.shapeIndex = 0;
                        iconStyle10.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle10.bgColor = "FFFFFF";
                        iconStyle10.bgGradient = null;
                        iconStyle10.bgImage = "null";
                        iconStyle10.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle10.iconColor = "373A43";
                        iconStyle10.iconGradient = null;
                        iconStyle10.iconImage = "null";
                        iconStyle10.iconText = "null";
                        iconStyle10.iconBitmap = null;
                        iconStyle10.iconScale = 35;
                        iconStyle10.labelMode = 1;
                        iconStyle10.labelColor = "B7FFFFFF";
                        iconStyle10.labelFont = null;
                        iconStyle10.labelFontPath = "null";
                        IconItems.addStyledIcon(app10, LayoutBuilder.applyIconStyle(app10, iconStyle10), cell10, app10.label, list);
                        // First icon cell in the method with a positive second value. Together
                        // with the next three it uses the pairs (0, 1), (0, 2), (1, 1) and (1, 2).
                        // These four styles use shapeIndex 3 and iconScale 50, unlike the shape-0,
                        // scale-35 icons of this branch.
                        GridCell cell11 = LayoutBuilder.iconCell(0, 1, 1);
                        AppInfo app11 = nextApp();
                        IconStyle iconStyle11 = new IconStyle();
                        iconStyle11.iconPackIndex = 0;
                        iconStyle11.iconPack = "ICON_PACK_STUDIO";
                        iconStyle11.iconIndex = 0;
                        iconStyle11.shapeIndex = 3;
                        iconStyle11.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle11.bgColor = "FFFFFF";
                        iconStyle11.bgGradient = null;
                        iconStyle11.bgImage = "null";
                        iconStyle11.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle11.iconColor = "373A43";
                        iconStyle11.iconGradient = null;
                        iconStyle11.iconImage = "null";
                        iconStyle11.iconText = "null";
                        iconStyle11.iconBitmap = null;
                        iconStyle11.iconScale = 50;
                        iconStyle11.labelMode = 1;
                        iconStyle11.labelColor = "B7FFFFFF";
                        iconStyle11.labelFont = null;
                        iconStyle11.labelFontPath = "null";
                        IconItems.addStyledIcon(app11, LayoutBuilder.applyIconStyle(app11, iconStyle11), cell11, app11.label, list);
                        // app12 and app13 swap bgColor and iconColor relative to app11 and app14.
                        // Across the four pairs the values run light, dark, dark, light in code
                        // order, and each style carries its own copy of the colors.
                        GridCell cell12 = LayoutBuilder.iconCell(0, 2, 1);
                        AppInfo app12 = nextApp();
                        IconStyle iconStyle12 = new IconStyle();
                        iconStyle12.iconPackIndex = 0;
                        iconStyle12.iconPack = "ICON_PACK_STUDIO";
                        iconStyle12.iconIndex = 0;
                        iconStyle12.shapeIndex = 3;
                        iconStyle12.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle12.bgColor = "373A43";
                        iconStyle12.bgGradient = null;
                        iconStyle12.bgImage = "null";
                        iconStyle12.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle12.iconColor = "FFFFFF";
                        iconStyle12.iconGradient = null;
                        iconStyle12.iconImage = "null";
                        iconStyle12.iconText = "null";
                        iconStyle12.iconBitmap = null;
                        iconStyle12.iconScale = 50;
                        iconStyle12.labelMode = 1;
                        iconStyle12.labelColor = "B7FFFFFF";
                        iconStyle12.labelFont = null;
                        iconStyle12.labelFontPath = "null";
                        IconItems.addStyledIcon(app12, LayoutBuilder.applyIconStyle(app12, iconStyle12), cell12, app12.label, list);
                        GridCell cell13 = LayoutBuilder.iconCell(1, 1, 1);
                        AppInfo app13 = nextApp();
                        IconStyle iconStyle13 = new IconStyle();
                        iconStyle13.iconPackIndex = 0;
                        iconStyle13.iconPack = "ICON_PACK_STUDIO";
                        iconStyle13.iconIndex = 0;
                        iconStyle13.shapeIndex = 3;
                        iconStyle13.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle13.bgColor = "373A43";
                        iconStyle13.bgGradient = null;
                        iconStyle13.bgImage = "null";
                        iconStyle13.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle13.iconColor = "FFFFFF";
                        iconStyle13.iconGradient = null;
                        iconStyle13.iconImage = "null";
                        iconStyle13.iconText = "null";
                        iconStyle13.iconBitmap = null;
                        iconStyle13.iconScale = 50;
                        iconStyle13.labelMode = 1;
                        iconStyle13.labelColor = "B7FFFFFF";
                        iconStyle13.labelFont = null;
                        iconStyle13.labelFontPath = "null";
                        IconItems.addStyledIcon(app13, LayoutBuilder.applyIconStyle(app13, iconStyle13), cell13, app13.label, list);
                        GridCell cell14 = LayoutBuilder.iconCell(1, 2, 1);
                        AppInfo app14 = nextApp();
                        IconStyle iconStyle14 = new IconStyle();
                        iconStyle14.iconPackIndex = 0;
                        iconStyle14.iconPack = "ICON_PACK_STUDIO";
                        iconStyle14.iconIndex = 0;
                        iconStyle14.shapeIndex = 3;
                        iconStyle14.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                        iconStyle14.bgColor = "FFFFFF";
                        iconStyle14.bgGradient = null;
                        iconStyle14.bgImage = "null";
                        iconStyle14.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        iconStyle14.iconColor = "373A43";
                        iconStyle14.iconGradient = null;
                        iconStyle14.iconImage = "null";
                        iconStyle14.iconText = "null";
                        iconStyle14.iconBitmap = null;
                        iconStyle14.iconScale = 50;
                        iconStyle14.labelMode = 1;
                        iconStyle14.labelColor = "B7FFFFFF";
                        iconStyle14.labelFont = null;
                        iconStyle14.labelFontPath = "null";
                        IconItems.addStyledIcon(app14, LayoutBuilder.applyIconStyle(app14, iconStyle14), cell14, app14.label, list);
                        // Final item of the phone layout, built after all fourteen nextApp calls.
                        // It reuses the style name "DeviceInfo_3" from the landscape tablet but
                        // swaps backgroundColor and primaryColor relative to that style. Its
                        // secondaryColor is the six-digit "444444".
                        GridCell deviceInfoCell = LayoutBuilder.widgetCell(0, 5, 3, 2, 1);
                        WidgetStyle deviceInfoStyle = new WidgetStyle();
                        deviceInfoStyle.backgroundType = "ID_BACKGROUND_COLOR";
                        deviceInfoStyle.backgroundColor = "FFFFFFFF";
                        deviceInfoStyle.backgroundMode = 1;
                        deviceInfoStyle.backgroundImage = "download/image.jpg";
                        deviceInfoStyle.primaryColor = "FF373A43";
                        deviceInfoStyle.secondaryColor = "444444";
                        deviceInfoStyle.accentColor = "FFCD8B9B";
                        deviceInfoStyle.tertiaryColor = "null";
                        DeviceInfoWidget deviceInfo = new DeviceInfoWidget();
                        deviceInfo.styleName = "DeviceInfo_3";
                        list.add(WidgetItems.createDeviceInfoItem(deviceInfo, deviceInfoStyle, deviceInfoCell, false));
                    }
                    // All three default layouts reach this single return with the list they
                    // filled. The list is created inside this call, so nothing outside holds a
                    // reference to it until it is returned, and the same instance is never handed
                    // out twice.
                    return list;
                }
        }
    }
}
