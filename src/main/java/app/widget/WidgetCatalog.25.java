/*
 * Assembles one fixed home-screen arrangement as nested lists of placed items, picking one of
 * three arrangements from the answers of LayoutFlags.useFullLayout() and
 * LayoutFlags.useAlternateLayout(). A first group of items is collected in a working list, and
 * every position in it is built with a trailing argument of 0. That list and the still-empty outer
 * list go to DrawHelper.nestList, and a second group, whose positions all end in 1, is appended to
 * the list nestList returns. That list then becomes the last element of the outer list. App
 * entries take their data from the inherited nextItem(), one call per entry; each widget gets its
 * own WidgetStyle and variant string; folders take contents and title from the inherited
 * getFirstFolder().
 */
package app.widget;

import ai.AiWidget;
import analogclock.AnalogClockWidget;
import battery.BatteryWidget;
import app.binding.PathInfo;
import calendar.CalendarWidget;
import app.color.ColorSpec;
import compass.CompassWidget;
import config.LayoutFlags;
import deviceinfo.DeviceInfoWidget;
import facts.FactsWidget;
import game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.home.HomeScreenBuilder;
import inspiration.InspirationWidget;
import app.model2.GridPosition;
import app.model2.HomeItem;
import music.MusicWidget;
import other.OtherWidget;
import personalise.PersonaliseWidget;
import app.badge.DrawHelper;
import quicksetting.QuickSettingWidget;
import spacer.SpacerWidget;
import app.ui.model.WidgetStyle;
import app.model.ThemeConfig;
import weather.WeatherWidget;

import java.util.ArrayList;

/**
 * The helpers used below (createDesktopCell, createSizedDesktopItem, createDesktopSlot, toAppInfo,
 * createShortcut and createFolderItems) are called as static members of HomeScreenBuilder.
 * nextItem() and getFirstFolder() are called unqualified, so they reach this class through
 * inheritance rather than being declared here.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int layoutIndex;

    /**
     * Returns a new list whose final element is the list from DrawHelper.nestList after the second
     * group has been added to it. The three paths place 11 app entries (full alternate), 9 (full
     * non-alternate) or 7 (non-full), so one build calls nextItem() exactly that many times, and
     * each result is used for exactly one entry. Each path also places exactly one folder and
     * calls addTaskSpec exactly once.
     */
    private final ArrayList buildItems4() {
        // Outer list: it is still empty when passed to nestList and gets nestList's result
        // appended as the very last step, so the caller receives it only in finished form.
        ArrayList arrayList = new ArrayList();
        // Working list for the first group. Every position placed into it is built with 0 as the
        // final argument, while everything added after nestList uses 1.
        ArrayList arrayList2 = new ArrayList();
        // The full layout splits again on useAlternateLayout. When useFullLayout is false, the
        // alternate flag is not consulted at all for this group.
        if (LayoutFlags.useFullLayout()) {
            if (LayoutFlags.useAlternateLayout()) {
                // Plain app entry pattern used throughout: build a cell, take one PathInfo from
                // nextItem(), then pass toAppInfo of that same PathInfo and its ext field to
                // addTaskEntryAtCenter. Both values must come from one nextItem() result; taking
                // them from two calls would pair one item's info with another item's ext.
                GridPosition createDesktopCell = HomeScreenBuilder.createDesktopCell(6, 5, 0);
                PathInfo nextItem = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem, HomeScreenBuilder.toAppInfo(nextItem), createDesktopCell, nextItem.ext, arrayList2);
                // Widget pattern: a sized position, a freshly built WidgetStyle with every field
                // set, a widget object with a variant string, then one HomeItem factory call whose
                // result is added to the list. Each widget owns its style object, so editing one
                // style block never affects another widget, even where the values match.
                GridPosition createSizedDesktopItem = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
                WidgetStyle style = new WidgetStyle();
                // Every WidgetStyle in this method uses ID_BACKGROUND_COLOR, backgroundMode 1 and
                // the same imagePath; only the color fields and borderColor vary. The colors are
                // eight hex digits, mostly the values E8DCC8, 1F2A44 and C6A75E behind an FF
                // prefix.
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFE8DCC8";
                style.backgroundMode = 1;
                style.imagePath = "download/image.jpg";
                style.textColor = "FF1F2A44";
                style.iconColor = "FF1F2A44";
                style.accentColor = "FFC6A75E";
                // borderColor gets the four-letter string "null", not a null reference. Exactly
                // one widget in the method sets a different border value.
                style.borderColor = "null";
                OtherWidget otherWidget = new OtherWidget();
                // The OtherWidget object is passed to HomeItem.imagesItem; the same
                // class-to-factory pairing appears on every path that places an OtherWidget.
                otherWidget.variant = "Other_2";
                arrayList2.add(HomeItem.imagesItem(otherWidget, style, createSizedDesktopItem, false));
                GridPosition createSizedDesktopItem2 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                WidgetStyle style2 = new WidgetStyle();
                style2.backgroundType = "ID_BACKGROUND_COLOR";
                style2.backgroundColor = "FF1F2A44";
                style2.backgroundMode = 1;
                style2.imagePath = "download/image.jpg";
                style2.textColor = "FFE8DCC8";
                style2.iconColor = "FFE8DCC8";
                style2.accentColor = "FFE8DCC8";
                style2.borderColor = "null";
                DeviceInfoWidget deviceInfoWidget = new DeviceInfoWidget();
                deviceInfoWidget.variant = "DeviceInfo_2";
                arrayList2.add(HomeItem.deviceInfoItem(deviceInfoWidget, style2, createSizedDesktopItem2, false));
                // addTaskSpec takes only a position and the target list, with no PathInfo, so it
                // uses up no nextItem() result. Each of the three paths calls it once, always for
                // the first group.
                DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(4, 4, 0), arrayList2);
                GridPosition createSizedDesktopItem3 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 0);
                WidgetStyle style3 = new WidgetStyle();
                style3.backgroundType = "ID_BACKGROUND_COLOR";
                style3.backgroundColor = "FFE8DCC8";
                style3.backgroundMode = 1;
                style3.imagePath = "download/image.jpg";
                style3.textColor = "FF1F2A44";
                style3.iconColor = "FF1F2A44";
                style3.accentColor = "FFC6A75E";
                style3.borderColor = "null";
                CalendarWidget calendarWidget = new CalendarWidget();
                // Variant strings are passed exactly as written, including the spelling Calender_.
                // They are the only thing that tells apart two widgets of the same class, as with
                // Calender_21 here and Calender_11 in the alternate second group.
                calendarWidget.variant = "Calender_21";
                arrayList2.add(HomeItem.calendarItem(calendarWidget, style3, createSizedDesktopItem3, false));
                GridPosition createSizedDesktopItem4 = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 0);
                WidgetStyle style4 = new WidgetStyle();
                style4.backgroundType = "ID_BACKGROUND_COLOR";
                style4.backgroundColor = "FF1F2A44";
                style4.backgroundMode = 1;
                style4.imagePath = "download/image.jpg";
                style4.textColor = "FFE8DCC8";
                style4.iconColor = "FFE8DCC8";
                style4.accentColor = "FFC6A75E";
                style4.borderColor = "null";
                BatteryWidget batteryWidget = new BatteryWidget();
                batteryWidget.variant = "Battery_11";
                arrayList2.add(HomeItem.batteryItem(batteryWidget, style4, createSizedDesktopItem4, false));
                // Themed app entry pattern: the PathInfo goes through createShortcut with a
                // ThemeConfig instead of toAppInfo, and DrawHelper.addTaskEntry is called instead
                // of addTaskEntryAtCenter. The ext field is still taken from the same PathInfo.
                GridPosition createDesktopCell2 = HomeScreenBuilder.createDesktopCell(5, 4, 0);
                PathInfo nextItem2 = nextItem();
                ThemeConfig themeConfig = new ThemeConfig();
                // All ThemeConfig blocks share shapeId 15, ICON_PACK_STUDIO, cornerRadius 10,
                // rotation 0, iconScale 50 and the same shadow settings; only backgroundColor and
                // iconColor change. Their colors are six hex digits without the FF prefix that
                // WidgetStyle colors carry, so copy a value between the two classes in the form
                // each already uses.
                themeConfig.shapeId = 15;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.cornerRadius = 10;
                themeConfig.rotation = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "E8DCC8";
                // Gradient fields get a real null reference, while image and secondaryColor fields
                // get the string "null". These are different values, so replacing one form with
                // the other changes what the ThemeConfig holds.
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconColor = "C6A75E";
                themeConfig.iconGradient = null;
                themeConfig.iconImage = "null";
                themeConfig.secondaryColor = "null";
                themeConfig.secondaryGradient = null;
                themeConfig.iconScale = 50;
                themeConfig.shadowMode = 1;
                themeConfig.shadowColor = "80000000";
                themeConfig.shadowGradient = null;
                themeConfig.shadowImage = "null";
                DrawHelper.addTaskEntry(nextItem2, HomeScreenBuilder.createShortcut(nextItem2, themeConfig), createDesktopCell2, nextItem2.ext, arrayList2);
                // In this arrangement the two themed entries sit at first arguments 5 and 6 with
                // second argument 4, beside addTaskSpec at (4, 4). The three plain entries take
                // first arguments 4, 5 and 6 with second argument 5, so together they fill a
                // three-by-two block of cells.
                GridPosition createDesktopCell3 = HomeScreenBuilder.createDesktopCell(6, 4, 0);
                PathInfo nextItem3 = nextItem();
                ThemeConfig themeConfig2 = new ThemeConfig();
                themeConfig2.shapeId = 15;
                themeConfig2.iconPack = "ICON_PACK_STUDIO";
                themeConfig2.cornerRadius = 10;
                themeConfig2.rotation = 0;
                themeConfig2.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig2.backgroundColor = "C6A75E";
                themeConfig2.backgroundGradient = null;
                themeConfig2.backgroundImage = "null";
                themeConfig2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig2.iconColor = "1F2A44";
                themeConfig2.iconGradient = null;
                themeConfig2.iconImage = "null";
                themeConfig2.secondaryColor = "null";
                themeConfig2.secondaryGradient = null;
                themeConfig2.iconScale = 50;
                themeConfig2.shadowMode = 1;
                themeConfig2.shadowColor = "80000000";
                themeConfig2.shadowGradient = null;
                themeConfig2.shadowImage = "null";
                DrawHelper.addTaskEntry(nextItem3, HomeScreenBuilder.createShortcut(nextItem3, themeConfig2), createDesktopCell3, nextItem3.ext, arrayList2);
                GridPosition createSizedDesktopItem5 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
                WidgetStyle style5 = new WidgetStyle();
                style5.backgroundType = "ID_BACKGROUND_COLOR";
                style5.backgroundColor = "FFC6A75E";
                style5.backgroundMode = 1;
                style5.imagePath = "download/image.jpg";
                style5.textColor = "FFE8DCC8";
                style5.iconColor = "FF1F2A44";
                style5.accentColor = "FF1F2A44";
                style5.borderColor = "null";
                AnalogClockWidget analogClockWidget = new AnalogClockWidget();
                analogClockWidget.variant = "AnalogClock_5";
                arrayList2.add(HomeItem.analogClockItem(analogClockWidget, style5, createSizedDesktopItem5, false));
                GridPosition createSizedDesktopItem6 = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle style6 = new WidgetStyle();
                style6.backgroundType = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FFC6A75E";
                style6.backgroundMode = 1;
                style6.imagePath = "download/image.jpg";
                style6.textColor = "FFE8DCC8";
                style6.iconColor = "FF1F2A44";
                style6.accentColor = "FF1F2A44";
                style6.borderColor = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.variant = "Google_3";
                arrayList2.add(HomeItem.googleItem(googleWidget, style6, createSizedDesktopItem6, false));
                // Entries are added in the order written: the 6, 5 entry took the first nextItem()
                // result of this path, and this one takes the fourth. Moving these blocks changes
                // which PathInfo ends up at which cell.
                GridPosition createDesktopCell4 = HomeScreenBuilder.createDesktopCell(4, 5, 0);
                PathInfo nextItem4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem4, HomeScreenBuilder.toAppInfo(nextItem4), createDesktopCell4, nextItem4.ext, arrayList2);
                GridPosition createDesktopCell5 = HomeScreenBuilder.createDesktopCell(5, 5, 0);
                PathInfo nextItem5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem5, HomeScreenBuilder.toAppInfo(nextItem5), createDesktopCell5, nextItem5.ext, arrayList2);
                GridPosition createSizedDesktopItem7 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 0);
                WidgetStyle style7 = new WidgetStyle();
                style7.backgroundType = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FFC6A75E";
                style7.backgroundMode = 1;
                style7.imagePath = "download/image.jpg";
                style7.textColor = "FF1F2A44";
                style7.iconColor = "FFE8DCC8";
                style7.accentColor = "FFE8DCC8";
                style7.borderColor = "null";
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.variant = "Weather_6";
                // The last widget of the alternate first group, which holds 7 widgets, 5 app
                // entries (3 plain, 2 themed), one addTaskSpec and no folder. This path's folder
                // is added to the second group instead.
                arrayList2.add(HomeItem.weatherItem(weatherWidget, style7, createSizedDesktopItem7, false));
            } else {
                // Full non-alternate first group: 2 themed entries, 1 plain entry, the folder, 8
                // widgets and addTaskSpec, added last. Here the themed entries come first, so the
                // first nextItem() result of this path goes to a shortcut built by createShortcut.
                GridPosition createDesktopCell6 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
                PathInfo nextItem6 = nextItem();
                ThemeConfig themeConfig3 = new ThemeConfig();
                themeConfig3.shapeId = 15;
                themeConfig3.iconPack = "ICON_PACK_STUDIO";
                themeConfig3.cornerRadius = 10;
                themeConfig3.rotation = 0;
                themeConfig3.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig3.backgroundColor = "C6A75E";
                themeConfig3.backgroundGradient = null;
                themeConfig3.backgroundImage = "null";
                themeConfig3.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig3.iconColor = "1F2A44";
                themeConfig3.iconGradient = null;
                themeConfig3.iconImage = "null";
                themeConfig3.secondaryColor = "null";
                themeConfig3.secondaryGradient = null;
                themeConfig3.iconScale = 50;
                themeConfig3.shadowMode = 1;
                themeConfig3.shadowColor = "80000000";
                themeConfig3.shadowGradient = null;
                themeConfig3.shadowImage = "null";
                DrawHelper.addTaskEntry(nextItem6, HomeScreenBuilder.createShortcut(nextItem6, themeConfig3), createDesktopCell6, nextItem6.ext, arrayList2);
                GridPosition createDesktopCell7 = HomeScreenBuilder.createDesktopCell(3, 3, 0);
                PathInfo nextItem7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem7, HomeScreenBuilder.toAppInfo(nextItem7), createDesktopCell7, nextItem7.ext, arrayList2);
                GridPosition createSizedDesktopItem8 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 1, 0);
                WidgetStyle style8 = new WidgetStyle();
                style8.backgroundType = "ID_BACKGROUND_COLOR";
                style8.backgroundColor = "FFC6A75E";
                style8.backgroundMode = 1;
                style8.imagePath = "download/image.jpg";
                style8.textColor = "FFE8DCC8";
                style8.iconColor = "FF1F2A44";
                style8.accentColor = "FF1F2A44";
                style8.borderColor = "null";
                AiWidget aiWidget = new AiWidget();
                aiWidget.variant = "Ai_2";
                // The AiWidget goes through HomeItem.aiItem. The Ai variants differ between paths
                // (Ai_2 here, Ai_1 and Ai_7 in the second groups).
                arrayList2.add(HomeItem.aiItem(aiWidget, style8, createSizedDesktopItem8, false));
                GridPosition createSizedDesktopItem9 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 1, 0);
                WidgetStyle style9 = new WidgetStyle();
                style9.backgroundType = "ID_BACKGROUND_COLOR";
                style9.backgroundColor = "FFE8DCC8";
                style9.backgroundMode = 1;
                style9.imagePath = "download/image.jpg";
                style9.textColor = "FF1F2A44";
                style9.iconColor = "FF1F2A44";
                style9.accentColor = "FFC6A75E";
                style9.borderColor = "null";
                GoogleWidget googleWidget2 = new GoogleWidget();
                googleWidget2.variant = "Google_1";
                arrayList2.add(HomeItem.googleItem(googleWidget2, style9, createSizedDesktopItem9, false));
                // Folder pattern: createDesktopSlot gives the position, createFolderItems builds
                // the contents from getFirstFolder(), and the title is read from a second
                // getFirstFolder() call. Contents and title agree only while both calls return the
                // same folder. A new SpacerWidget wraps the folder, and the ColorSpec uses mode 1
                // with a color carrying an 80 prefix instead of FF.
                GridPosition createDesktopSlot = HomeScreenBuilder.createDesktopSlot(1, 3, 0);
                ColorSpec colorSpec = new ColorSpec();
                colorSpec.mode = 1;
                colorSpec.color = "801F2A44";
                arrayList2.add(HomeItem.wrappedFolderItem(new SpacerWidget(), createDesktopSlot, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec, getFirstFolder().title));
                GridPosition createDesktopCell8 = HomeScreenBuilder.createDesktopCell(4, 3, 0);
                PathInfo nextItem8 = nextItem();
                ThemeConfig themeConfig4 = new ThemeConfig();
                themeConfig4.shapeId = 15;
                themeConfig4.iconPack = "ICON_PACK_STUDIO";
                themeConfig4.cornerRadius = 10;
                themeConfig4.rotation = 0;
                themeConfig4.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig4.backgroundColor = "1F2A44";
                themeConfig4.backgroundGradient = null;
                themeConfig4.backgroundImage = "null";
                themeConfig4.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig4.iconColor = "E8DCC8";
                themeConfig4.iconGradient = null;
                themeConfig4.iconImage = "null";
                themeConfig4.secondaryColor = "null";
                themeConfig4.secondaryGradient = null;
                themeConfig4.iconScale = 50;
                themeConfig4.shadowMode = 1;
                themeConfig4.shadowColor = "80000000";
                themeConfig4.shadowGradient = null;
                themeConfig4.shadowImage = "null";
                DrawHelper.addTaskEntry(nextItem8, HomeScreenBuilder.createShortcut(nextItem8, themeConfig4), createDesktopCell8, nextItem8.ext, arrayList2);
                GridPosition createSizedDesktopItem10 = HomeScreenBuilder.createSizedDesktopItem(0, 1, 2, 2, 0);
                WidgetStyle style10 = new WidgetStyle();
                style10.backgroundType = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FF1F2A44";
                style10.backgroundMode = 1;
                style10.imagePath = "download/image.jpg";
                style10.textColor = "FFE8DCC8";
                style10.iconColor = "FF1F2A44";
                style10.accentColor = "FFC6A75E";
                style10.borderColor = "null";
                CalendarWidget calendarWidget2 = new CalendarWidget();
                calendarWidget2.variant = "Calender_21";
                arrayList2.add(HomeItem.calendarItem(calendarWidget2, style10, createSizedDesktopItem10, false));
                GridPosition createSizedDesktopItem11 = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 2, 0);
                WidgetStyle style11 = new WidgetStyle();
                style11.backgroundType = "ID_BACKGROUND_COLOR";
                style11.backgroundColor = "FF1F2A44";
                style11.backgroundMode = 1;
                style11.imagePath = "download/image.jpg";
                style11.textColor = "FFE8DCC8";
                style11.iconColor = "FFE8DCC8";
                style11.accentColor = "FFC6A75E";
                style11.borderColor = "null";
                AnalogClockWidget analogClockWidget2 = new AnalogClockWidget();
                analogClockWidget2.variant = "AnalogClock_5";
                arrayList2.add(HomeItem.analogClockItem(analogClockWidget2, style11, createSizedDesktopItem11, false));
                GridPosition createSizedDesktopItem12 = HomeScreenBuilder.createSizedDesktopItem(4, 1, 2, 2, 0);
                WidgetStyle style12 = new WidgetStyle();
                style12.backgroundType = "ID_BACKGROUND_COLOR";
                style12.backgroundColor = "FF1F2A44";
                style12.backgroundMode = 1;
                style12.imagePath = "download/image.jpg";
                style12.textColor = "FFE8DCC8";
                style12.iconColor = "FFE8DCC8";
                style12.accentColor = "FFC6A75E";
                style12.borderColor = "null";
                BatteryWidget batteryWidget2 = new BatteryWidget();
                batteryWidget2.variant = "Battery_3";
                arrayList2.add(HomeItem.batteryItem(batteryWidget2, style12, createSizedDesktopItem12, false));
                // Three quick-settings tiles end this path's widgets. Each has its own
                // QuickSettingWidget because the variant strings differ: QuickSetting_11,
                // QuickSetting_13 and QuickSetting_34.
                GridPosition createSizedDesktopItem13 = HomeScreenBuilder.createSizedDesktopItem(5, 3, 1, 1, 0);
                WidgetStyle style13 = new WidgetStyle();
                style13.backgroundType = "ID_BACKGROUND_COLOR";
                style13.backgroundColor = "FFE8DCC8";
                style13.backgroundMode = 1;
                style13.imagePath = "download/image.jpg";
                style13.textColor = "FF1F2A44";
                style13.iconColor = "FF1F2A44";
                style13.accentColor = "FFC6A75E";
                style13.borderColor = "null";
                QuickSettingWidget quickSettingWidget = new QuickSettingWidget();
                quickSettingWidget.variant = "QuickSetting_11";
                arrayList2.add(HomeItem.quickSettingsItem(quickSettingWidget, style13, createSizedDesktopItem13, false));
                GridPosition createSizedDesktopItem14 = HomeScreenBuilder.createSizedDesktopItem(5, 4, 1, 1, 0);
                WidgetStyle style14 = new WidgetStyle();
                style14.backgroundType = "ID_BACKGROUND_COLOR";
                style14.backgroundColor = "FFE8DCC8";
                style14.backgroundMode = 1;
                style14.imagePath = "download/image.jpg";
                style14.textColor = "FF1F2A44";
                style14.iconColor = "FF1F2A44";
                style14.accentColor = "FF1F2A44";
                style14.borderColor = "null";
                QuickSettingWidget quickSettingWidget2 = new QuickSettingWidget();
                quickSettingWidget2.variant = "QuickSetting_13";
                arrayList2.add(HomeItem.quickSettingsItem(quickSettingWidget2, style14, createSizedDesktopItem14, false));
                GridPosition createSizedDesktopItem15 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 1, 2, 0);
                WidgetStyle style15 = new WidgetStyle();
                style15.backgroundType = "ID_BACKGROUND_COLOR";
                style15.backgroundColor = "FFC6A75E";
                style15.backgroundMode = 1;
                style15.imagePath = "download/image.jpg";
                style15.textColor = "FFC6A75E";
                style15.iconColor = "FF1F2A44";
                style15.accentColor = "FF1F2A44";
                // The only non-"null" borderColor in the method, written as six digits with no
                // leading pair, unlike the other WidgetStyle colors.
                style15.borderColor = "888888";
                QuickSettingWidget quickSettingWidget3 = new QuickSettingWidget();
                quickSettingWidget3.variant = "QuickSetting_34";
                arrayList2.add(HomeItem.quickSettingsItem(quickSettingWidget3, style15, createSizedDesktopItem15, false));
                // Here addTaskSpec comes after every other item of the group. On the other two
                // paths it sits between other placements.
                DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(3, 4, 0), arrayList2);
            }
        } else {
            // Non-full first group: 4 plain entries, 1 themed entry, 5 widgets and addTaskSpec,
            // with no folder, since this path's folder goes into the second group.
            GridPosition createDesktopCell9 = HomeScreenBuilder.createDesktopCell(1, 4, 0);
            PathInfo nextItem9 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem9, HomeScreenBuilder.toAppInfo(nextItem9), createDesktopCell9, nextItem9.ext, arrayList2);
            // Four placements on this path, three plain entries and the addTaskSpec, pass -1 as
            // the second argument, with first arguments 0, 1, 2 and 3. How -1 is handled is
            // decided inside createDesktopCell; every other position in the method uses
            // non-negative numbers.
            GridPosition createDesktopCell10 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            PathInfo nextItem10 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem10, HomeScreenBuilder.toAppInfo(nextItem10), createDesktopCell10, nextItem10.ext, arrayList2);
            GridPosition createDesktopCell11 = HomeScreenBuilder.createDesktopCell(0, 4, 0);
            PathInfo nextItem11 = nextItem();
            ThemeConfig themeConfig5 = new ThemeConfig();
            themeConfig5.shapeId = 15;
            themeConfig5.iconPack = "ICON_PACK_STUDIO";
            themeConfig5.cornerRadius = 10;
            themeConfig5.rotation = 0;
            themeConfig5.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig5.backgroundColor = "C6A75E";
            themeConfig5.backgroundGradient = null;
            themeConfig5.backgroundImage = "null";
            themeConfig5.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig5.iconColor = "1F2A44";
            themeConfig5.iconGradient = null;
            themeConfig5.iconImage = "null";
            themeConfig5.secondaryColor = "null";
            themeConfig5.secondaryGradient = null;
            themeConfig5.iconScale = 50;
            themeConfig5.shadowMode = 1;
            themeConfig5.shadowColor = "80000000";
            themeConfig5.shadowGradient = null;
            themeConfig5.shadowImage = "null";
            DrawHelper.addTaskEntry(nextItem11, HomeScreenBuilder.createShortcut(nextItem11, themeConfig5), createDesktopCell11, nextItem11.ext, arrayList2);
            // addTaskSpec takes first argument 3 in the -1 row. It is placed after the entry at 0
            // and before the entries at 1 and 2 are added, yet it still uses no nextItem() result.
            DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(3, -1, 0), arrayList2);
            GridPosition createSizedDesktopItem16 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle style16 = new WidgetStyle();
            style16.backgroundType = "ID_BACKGROUND_COLOR";
            style16.backgroundColor = "FFC6A75E";
            style16.backgroundMode = 1;
            style16.imagePath = "download/image.jpg";
            style16.textColor = "FFE8DCC8";
            style16.iconColor = "FFE8DCC8";
            style16.accentColor = "FF1F2A44";
            style16.borderColor = "null";
            BatteryWidget batteryWidget3 = new BatteryWidget();
            // Battery_11 is reused here with a different WidgetStyle than on the alternate path,
            // so two widgets with the same variant can still look different.
            batteryWidget3.variant = "Battery_11";
            arrayList2.add(HomeItem.batteryItem(batteryWidget3, style16, createSizedDesktopItem16, false));
            GridPosition createSizedDesktopItem17 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 2, 0);
            WidgetStyle style17 = new WidgetStyle();
            style17.backgroundType = "ID_BACKGROUND_COLOR";
            style17.backgroundColor = "FF1F2A44";
            style17.backgroundMode = 1;
            style17.imagePath = "download/image.jpg";
            style17.textColor = "FFE8DCC8";
            style17.iconColor = "FF1F2A44";
            style17.accentColor = "FFC6A75E";
            style17.borderColor = "null";
            CalendarWidget calendarWidget3 = new CalendarWidget();
            calendarWidget3.variant = "Calender_21";
            arrayList2.add(HomeItem.calendarItem(calendarWidget3, style17, createSizedDesktopItem17, false));
            GridPosition createSizedDesktopItem18 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle style18 = new WidgetStyle();
            style18.backgroundType = "ID_BACKGROUND_COLOR";
            style18.backgroundColor = "FFE8DCC8";
            style18.backgroundMode = 1;
            style18.imagePath = "download/image.jpg";
            style18.textColor = "FF1F2A44";
            style18.iconColor = "FFE8DCC8";
            style18.accentColor = "FF1F2A44";
            style18.borderColor = "null";
            OtherWidget otherWidget2 = new OtherWidget();
            otherWidget2.variant = "Other_2";
            arrayList2.add(HomeItem.imagesItem(otherWidget2, style18, createSizedDesktopItem18, false));
            GridPosition createSizedDesktopItem19 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 1, 0);
            WidgetStyle style19 = new WidgetStyle();
            style19.backgroundType = "ID_BACKGROUND_COLOR";
            style19.backgroundColor = "FFC6A75E";
            style19.backgroundMode = 1;
            style19.imagePath = "download/image.jpg";
            style19.textColor = "FF1F2A44";
            style19.iconColor = "FFE8DCC8";
            style19.accentColor = "FFE8DCC8";
            style19.borderColor = "null";
            GoogleWidget googleWidget3 = new GoogleWidget();
            googleWidget3.variant = "Google_3";
            arrayList2.add(HomeItem.googleItem(googleWidget3, style19, createSizedDesktopItem19, false));
            GridPosition createDesktopCell12 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            // These two plain entries fill first arguments 1 and 2 of the -1 row. They take the
            // fourth and fifth nextItem() results of this path, after the themed entry took the
            // third.
            PathInfo nextItem12 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem12, HomeScreenBuilder.toAppInfo(nextItem12), createDesktopCell12, nextItem12.ext, arrayList2);
            GridPosition createDesktopCell13 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo nextItem13 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem13, HomeScreenBuilder.toAppInfo(nextItem13), createDesktopCell13, nextItem13.ext, arrayList2);
            GridPosition createSizedDesktopItem20 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle style20 = new WidgetStyle();
            style20.backgroundType = "ID_BACKGROUND_COLOR";
            style20.backgroundColor = "FFE8DCC8";
            style20.backgroundMode = 1;
            style20.imagePath = "download/image.jpg";
            style20.textColor = "FFC6A75E";
            style20.iconColor = "FF1F2A44";
            style20.accentColor = "FF1F2A44";
            style20.borderColor = "null";
            AnalogClockWidget analogClockWidget3 = new AnalogClockWidget();
            analogClockWidget3.variant = "AnalogClock_5";
            arrayList2.add(HomeItem.analogClockItem(analogClockWidget3, style20, createSizedDesktopItem20, false));
        }
        // nestList receives the empty outer list and the finished first group. From here on only
        // the returned list is added to, and this method does not touch arrayList2 again.
        ArrayList nestList = DrawHelper.nestList(arrayList, arrayList2);
        // The flags are read again instead of reusing the first answers. The second group
        // therefore matches the first only while LayoutFlags gives the same answers on both reads;
        // if they changed in between, items from one arrangement would be combined with another's.
        if (LayoutFlags.useFullLayout()) {
            if (LayoutFlags.useAlternateLayout()) {
                // Alternate second group: the folder, 6 widgets and 6 plain app entries, all
                // positioned with a trailing 1. The folder is placed here because the alternate
                // first group has none.
                GridPosition createDesktopSlot2 = HomeScreenBuilder.createDesktopSlot(5, 4, 1);
                ColorSpec colorSpec2 = new ColorSpec();
                colorSpec2.mode = 1;
                colorSpec2.color = "801F2A44";
                nestList.add(HomeItem.wrappedFolderItem(new SpacerWidget(), createDesktopSlot2, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec2, getFirstFolder().title));
                // This facts widget has the same arguments (0, 0, 3, 2) as the device info
                // widget's neighbour pattern on the first group, apart from the trailing 1 and the
                // first argument; each group is positioned independently of the other.
                GridPosition createSizedDesktopItem21 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle style21 = new WidgetStyle();
                style21.backgroundType = "ID_BACKGROUND_COLOR";
                style21.backgroundColor = "FF1F2A44";
                style21.backgroundMode = 1;
                style21.imagePath = "download/image.jpg";
                style21.textColor = "FFE8DCC8";
                style21.iconColor = "FFC6A75E";
                style21.accentColor = "FFC6A75E";
                style21.borderColor = "null";
                FactsWidget factsWidget = new FactsWidget();
                factsWidget.variant = "Facts_2";
                nestList.add(HomeItem.factsItem(factsWidget, style21, createSizedDesktopItem21, false));
                GridPosition createSizedDesktopItem22 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle style22 = new WidgetStyle();
                style22.backgroundType = "ID_BACKGROUND_COLOR";
                style22.backgroundColor = "FFE8DCC8";
                style22.backgroundMode = 1;
                style22.imagePath = "download/image.jpg";
                style22.textColor = "FF1F2A44";
                style22.iconColor = "FFC5A75E";
                style22.accentColor = "FFC6A75E";
                style22.borderColor = "null";
                MusicWidget musicWidget = new MusicWidget();
                musicWidget.variant = "Music_10";
                nestList.add(HomeItem.musicPlayerItem(musicWidget, style22, createSizedDesktopItem22, false));
                GridPosition createSizedDesktopItem23 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style23 = new WidgetStyle();
                style23.backgroundType = "ID_BACKGROUND_COLOR";
                style23.backgroundColor = "FFC6A75E";
                style23.backgroundMode = 1;
                style23.imagePath = "download/image.jpg";
                style23.textColor = "FFE8DCC8";
                style23.iconColor = "FFE8DCC8";
                style23.accentColor = "FF1F2A44";
                style23.borderColor = "null";
                AiWidget aiWidget2 = new AiWidget();
                aiWidget2.variant = "Ai_1";
                nestList.add(HomeItem.aiItem(aiWidget2, style23, createSizedDesktopItem23, false));
                // The six plain entries on this path cover every combination of first argument 0–2
                // and second argument 4–5, but not in that order: (2,4), (1,4), (0,5) and (1,5)
                // come before the compass and calendar, and (2,5) and (0,4) after. Each takes the
                // next nextItem() result in the order written.
                GridPosition createDesktopCell14 = HomeScreenBuilder.createDesktopCell(2, 4, 1);
                PathInfo nextItem14 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem14, HomeScreenBuilder.toAppInfo(nextItem14), createDesktopCell14, nextItem14.ext, nestList);
                GridPosition createDesktopCell15 = HomeScreenBuilder.createDesktopCell(1, 4, 1);
                PathInfo nextItem15 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem15, HomeScreenBuilder.toAppInfo(nextItem15), createDesktopCell15, nextItem15.ext, nestList);
                GridPosition createDesktopCell16 = HomeScreenBuilder.createDesktopCell(0, 5, 1);
                PathInfo nextItem16 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem16, HomeScreenBuilder.toAppInfo(nextItem16), createDesktopCell16, nextItem16.ext, nestList);
                GridPosition createDesktopCell17 = HomeScreenBuilder.createDesktopCell(1, 5, 1);
                PathInfo nextItem17 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem17, HomeScreenBuilder.toAppInfo(nextItem17), createDesktopCell17, nextItem17.ext, nestList);
                GridPosition createSizedDesktopItem24 = HomeScreenBuilder.createSizedDesktopItem(3, 4, 2, 2, 1);
                WidgetStyle style24 = new WidgetStyle();
                style24.backgroundType = "ID_BACKGROUND_COLOR";
                style24.backgroundColor = "FFC6A75E";
                style24.backgroundMode = 1;
                style24.imagePath = "download/image.jpg";
                style24.textColor = "FFE8DCC8";
                style24.iconColor = "FFE8DCC8";
                style24.accentColor = "FF1F2A44";
                style24.borderColor = "null";
                CompassWidget compassWidget = new CompassWidget();
                compassWidget.variant = "Compass_2";
                nestList.add(HomeItem.compassItem(compassWidget, style24, createSizedDesktopItem24, false));
                // The widest sized position in this group, with 4 as the third argument; the other
                // Calendar placed on this path, in the first group, uses the variant Calender_21.
                GridPosition createSizedDesktopItem25 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 4, 2, 1);
                WidgetStyle style25 = new WidgetStyle();
                style25.backgroundType = "ID_BACKGROUND_COLOR";
                style25.backgroundColor = "FFE8DCC8";
                style25.backgroundMode = 1;
                style25.imagePath = "download/image.jpg";
                style25.textColor = "FF1F2A44";
                style25.iconColor = "FF1F2A44";
                style25.accentColor = "FFC6A75E";
                style25.borderColor = "null";
                CalendarWidget calendarWidget4 = new CalendarWidget();
                calendarWidget4.variant = "Calender_11";
                nestList.add(HomeItem.calendarItem(calendarWidget4, style25, createSizedDesktopItem25, false));
                GridPosition createDesktopCell18 = HomeScreenBuilder.createDesktopCell(2, 5, 1);
                PathInfo nextItem18 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem18, HomeScreenBuilder.toAppInfo(nextItem18), createDesktopCell18, nextItem18.ext, nestList);
                GridPosition createDesktopCell19 = HomeScreenBuilder.createDesktopCell(0, 4, 1);
                PathInfo nextItem19 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem19, HomeScreenBuilder.toAppInfo(nextItem19), createDesktopCell19, nextItem19.ext, nestList);
                GridPosition createSizedDesktopItem26 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 1);
                WidgetStyle style26 = new WidgetStyle();
                style26.backgroundType = "ID_BACKGROUND_COLOR";
                style26.backgroundColor = "FFC6A75E";
                style26.backgroundMode = 1;
                style26.imagePath = "download/image.jpg";
                style26.textColor = "FF1F2A44";
                style26.iconColor = "FFE8DCC9";
                style26.accentColor = "FFE8DCC8";
                style26.borderColor = "null";
                // PersonaliseWidget goes through HomeItem.personaliseItem and is the last item of
                // the alternate second group, so it is the final element added before nestList is
                // appended to the outer list.
                PersonaliseWidget personaliseWidget = new PersonaliseWidget();
                personaliseWidget.variant = "Personalise_15";
                nestList.add(HomeItem.personaliseItem(personaliseWidget, style26, createSizedDesktopItem26, false));
            } else {
                // Full non-alternate second group: 4 widgets and 6 plain entries, and no folder,
                // because this path's folder went into the first group.
                GridPosition createSizedDesktopItem27 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style27 = new WidgetStyle();
                style27.backgroundType = "ID_BACKGROUND_COLOR";
                style27.backgroundColor = "FF1F2A44";
                style27.backgroundMode = 1;
                style27.imagePath = "download/image.jpg";
                style27.textColor = "FFE8DCC8";
                style27.iconColor = "FFC6A75E";
                style27.accentColor = "FFC6A75E";
                style27.borderColor = "null";
                OtherWidget otherWidget3 = new OtherWidget();
                otherWidget3.variant = "Other_2";
                nestList.add(HomeItem.imagesItem(otherWidget3, style27, createSizedDesktopItem27, false));
                GridPosition createSizedDesktopItem28 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle style28 = new WidgetStyle();
                style28.backgroundType = "ID_BACKGROUND_COLOR";
                style28.backgroundColor = "FFE8DCC8";
                style28.backgroundMode = 1;
                style28.imagePath = "download/image.jpg";
                style28.textColor = "FF1F2A44";
                style28.iconColor = "FFC6A75E";
                style28.accentColor = "FF1F2A44";
                style28.borderColor = "null";
                FactsWidget factsWidget2 = new FactsWidget();
                factsWidget2.variant = "Facts_2";
                nestList.add(HomeItem.factsItem(factsWidget2, style28, createSizedDesktopItem28, false));
                GridPosition createSizedDesktopItem29 = HomeScreenBuilder.createSizedDesktopItem(1, 0, 4, 2, 1);
                WidgetStyle style29 = new WidgetStyle();
                style29.backgroundType = "ID_BACKGROUND_COLOR";
                style29.backgroundColor = "FFC6A75E";
                style29.backgroundMode = 1;
                style29.imagePath = "download/image.jpg";
                style29.textColor = "FFE8DCC8";
                style29.iconColor = "FFE8DCC8";
                style29.accentColor = "FF1F2A44";
                style29.borderColor = "null";
                InspirationWidget inspirationWidget = new InspirationWidget();
                // Inspiration_36 with this exact style (C6A75E background, E8DCC8 text and icon,
                // 1F2A44 accent) is also placed on the non-full path, through a separate
                // WidgetStyle instance.
                inspirationWidget.variant = "Inspiration_36";
                nestList.add(HomeItem.inspirationItem(inspirationWidget, style29, createSizedDesktopItem29, false));
                GridPosition createSizedDesktopItem30 = HomeScreenBuilder.createSizedDesktopItem(5, 0, 1, 2, 1);
                WidgetStyle style30 = new WidgetStyle();
                style30.backgroundType = "ID_BACKGROUND_COLOR";
                style30.backgroundColor = "FFE8DCC8";
                style30.backgroundMode = 1;
                style30.imagePath = "download/image.jpg";
                style30.textColor = "FF1F2A44";
                style30.iconColor = "FF1F2A44";
                style30.accentColor = "FFC6A75E";
                style30.borderColor = "null";
                MusicWidget musicWidget2 = new MusicWidget();
                musicWidget2.variant = "Music_8";
                nestList.add(HomeItem.musicPlayerItem(musicWidget2, style30, createSizedDesktopItem30, false));
                // The six plain entries take (0,0), (0,1), (4,3), (5,3), (4,2) and (5,2). The last
                // four cover first arguments 4–5 with second arguments 2–3, and use the fourth to
                // ninth nextItem() results of this path.
                GridPosition createDesktopCell20 = HomeScreenBuilder.createDesktopCell(0, 0, 1);
                PathInfo nextItem20 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem20, HomeScreenBuilder.toAppInfo(nextItem20), createDesktopCell20, nextItem20.ext, nestList);
                GridPosition createDesktopCell21 = HomeScreenBuilder.createDesktopCell(0, 1, 1);
                PathInfo nextItem21 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem21, HomeScreenBuilder.toAppInfo(nextItem21), createDesktopCell21, nextItem21.ext, nestList);
                GridPosition createDesktopCell22 = HomeScreenBuilder.createDesktopCell(4, 3, 1);
                PathInfo nextItem22 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem22, HomeScreenBuilder.toAppInfo(nextItem22), createDesktopCell22, nextItem22.ext, nestList);
                GridPosition createDesktopCell23 = HomeScreenBuilder.createDesktopCell(5, 3, 1);
                PathInfo nextItem23 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem23, HomeScreenBuilder.toAppInfo(nextItem23), createDesktopCell23, nextItem23.ext, nestList);
                GridPosition createDesktopCell24 = HomeScreenBuilder.createDesktopCell(4, 2, 1);
                PathInfo nextItem24 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem24, HomeScreenBuilder.toAppInfo(nextItem24), createDesktopCell24, nextItem24.ext, nestList);
                GridPosition createDesktopCell25 = HomeScreenBuilder.createDesktopCell(5, 2, 1);
                PathInfo nextItem25 = nextItem();
                DrawHelper.addTaskEntryAtCenter(nextItem25, HomeScreenBuilder.toAppInfo(nextItem25), createDesktopCell25, nextItem25.ext, nestList);
            }
        } else {
            // Non-full second group: the folder, 2 plain entries and 5 widgets. This is the only
            // folder ColorSpec that also sets gradientColors, a two-element array of six-digit
            // values next to a color with an 80 prefix.
            GridPosition createDesktopSlot3 = HomeScreenBuilder.createDesktopSlot(2, 3, 1);
            ColorSpec colorSpec3 = new ColorSpec();
            colorSpec3.mode = 1;
            colorSpec3.color = "80E8DCC8";
            colorSpec3.gradientColors = new String[]{"FFA726", "FF6F00"};
            nestList.add(HomeItem.wrappedFolderItem(new SpacerWidget(), createDesktopSlot3, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec3, getFirstFolder().title));
            // These two plain entries, at first arguments 0 and 1 with second argument 4, are the
            // sixth and seventh nextItem() calls of the non-full path, which makes its total
            // seven.
            GridPosition createDesktopCell26 = HomeScreenBuilder.createDesktopCell(0, 4, 1);
            PathInfo nextItem26 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem26, HomeScreenBuilder.toAppInfo(nextItem26), createDesktopCell26, nextItem26.ext, nestList);
            GridPosition createDesktopCell27 = HomeScreenBuilder.createDesktopCell(1, 4, 1);
            PathInfo nextItem27 = nextItem();
            DrawHelper.addTaskEntryAtCenter(nextItem27, HomeScreenBuilder.toAppInfo(nextItem27), createDesktopCell27, nextItem27.ext, nestList);
            GridPosition createSizedDesktopItem31 = HomeScreenBuilder.createSizedDesktopItem(0, 1, 2, 2, 1);
            WidgetStyle style31 = new WidgetStyle();
            style31.backgroundType = "ID_BACKGROUND_COLOR";
            style31.backgroundColor = "FFE8DCC8";
            style31.backgroundMode = 1;
            style31.imagePath = "download/image.jpg";
            style31.textColor = "FF1F2A44";
            style31.iconColor = "FFC6A75E";
            style31.accentColor = "FFC6A75E";
            style31.borderColor = "null";
            FactsWidget factsWidget3 = new FactsWidget();
            factsWidget3.variant = "Facts_2";
            nestList.add(HomeItem.factsItem(factsWidget3, style31, createSizedDesktopItem31, false));
            GridPosition createSizedDesktopItem32 = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 2, 1);
            WidgetStyle style32 = new WidgetStyle();
            style32.backgroundType = "ID_BACKGROUND_COLOR";
            style32.backgroundColor = "FF1F2A44";
            style32.backgroundMode = 1;
            style32.imagePath = "download/image.jpg";
            style32.textColor = "FFC6A75E";
            style32.iconColor = "FFE8DCC8";
            style32.accentColor = "44C6A75E";
            style32.borderColor = "null";
            RockPaperScissorsWidget rockPaperScissorsWidget = new RockPaperScissorsWidget();
            rockPaperScissorsWidget.variant = "RockPaperScissors";
            // RockPaperScissorsWidget goes through HomeItem.gameItem. It is the only variant with
            // no numeric suffix, and its style's accentColor starts with 44 instead of FF.
            nestList.add(HomeItem.gameItem(rockPaperScissorsWidget, style32, createSizedDesktopItem32, false));
            GridPosition createSizedDesktopItem33 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 1);
            WidgetStyle style33 = new WidgetStyle();
            style33.backgroundType = "ID_BACKGROUND_COLOR";
            style33.backgroundColor = "FFC6A75E";
            style33.backgroundMode = 1;
            style33.imagePath = "download/image.jpg";
            style33.textColor = "FF1F2A44";
            style33.iconColor = "FFE8DCC8";
            style33.accentColor = "FF1F2A44";
            style33.borderColor = "null";
            QuickSettingWidget quickSettingWidget4 = new QuickSettingWidget();
            quickSettingWidget4.variant = "QuickSetting_23";
            nestList.add(HomeItem.quickSettingsItem(quickSettingWidget4, style33, createSizedDesktopItem33, false));
            // The Ai widget and the Inspiration widget below both pass 4 as the third argument and
            // 0 as the first; they differ in the second and fourth arguments (0 and 1 here, 5 and
            // 2 below).
            GridPosition createSizedDesktopItem34 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 1, 1);
            WidgetStyle style34 = new WidgetStyle();
            style34.backgroundType = "ID_BACKGROUND_COLOR";
            style34.backgroundColor = "FFC6A75E";
            style34.backgroundMode = 1;
            style34.imagePath = "download/image.jpg";
            style34.textColor = "FFE8DCC8";
            style34.iconColor = "FFE8DCC8";
            style34.accentColor = "FF1F2A44";
            style34.borderColor = "null";
            AiWidget aiWidget3 = new AiWidget();
            aiWidget3.variant = "Ai_7";
            nestList.add(HomeItem.aiItem(aiWidget3, style34, createSizedDesktopItem34, false));
            GridPosition createSizedDesktopItem35 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 4, 2, 1);
            WidgetStyle style35 = new WidgetStyle();
            style35.backgroundType = "ID_BACKGROUND_COLOR";
            style35.backgroundColor = "FFC6A75E";
            style35.backgroundMode = 1;
            style35.imagePath = "download/image.jpg";
            style35.textColor = "FFE8DCC8";
            style35.iconColor = "FFE8DCC8";
            style35.accentColor = "FF1F2A44";
            style35.borderColor = "null";
            InspirationWidget inspirationWidget2 = new InspirationWidget();
            inspirationWidget2.variant = "Inspiration_36";
            // The last item of the non-full path. Every widget factory in the method receives
            // false as its final argument, whichever path is taken.
            nestList.add(HomeItem.inspirationItem(inspirationWidget2, style35, createSizedDesktopItem35, false));
        }
        // Appending nestList as the final element is always the last step, on every path. The
        // returned outer list holds whatever nestList put into arrayList, followed by nestList
        // itself.
        arrayList.add(nestList);
        return arrayList;
    }
}
