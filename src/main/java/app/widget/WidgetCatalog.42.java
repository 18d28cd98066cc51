/*
 * Assembles a preset home-screen layout as a list of placed items, choosing one of three
 * arrangements from LauncherUtils.isLargeScreen() and LauncherUtils.isSquarish(). App entries come
 * from the inherited nextItem() and are placed by DrawHelper at cells made by HomeScreenBuilder.
 * Widgets are built as a WidgetStyle plus a named widget object, wrapped by a HomeItem factory and
 * appended with items.add. All placements share one items list, and DrawHelper calls receive that
 * same list, so statement order is the order in which entries reach it. The finished list is
 * returned with the result of buildWidgets12() inside a two-element outer list.
 */
package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.extras.PlaceholderPage;
import google.GoogleWidget;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.music.MusicWidget;
import app.color.ColorSpec;
import photos.PhotosWidget;
import overlay.EmptyOverlayItem;
import app.spacer.SpacerWidget;
import app.ui.model.WidgetStyle;
import weather.WeatherWidget;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;

import java.util.ArrayList;

/**
 * Extends HomeScreenBuilder, so nextItem(), getFirstFolder() and buildWidgets12() are inherited
 * members, while createDesktopCell, createSizedDesktopItem, createDesktopSlot, toAppInfo,
 * createShortcut and createFolderItems are reached statically through the parent class name.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    /**
     * Public and final, so its value cannot change once the object exists; buildWidgetList11 never
     * reads it, and the layout chosen there depends only on the two LauncherUtils checks.
     */
    public final int layoutType;

    // Builds one preset home screen; the arrangement depends on screen size and shape.
    private final ArrayList buildWidgetList11() {
        // Outer result list. It always ends with exactly two elements: first the items list built
        // below, then whatever buildWidgets12() returns.
        ArrayList widgetCategories = new ArrayList<>();
        // The single list every branch fills. DrawHelper calls receive it as their last argument
        // and widgets are appended with items.add, so one list holds app entries, widgets and the
        // folder alike, in statement order.
        ArrayList items = new ArrayList<>();
        // Declared outside the branches but assigned only in the small-screen branch, where it
        // outlines the folder; the two large-screen branches never touch it.
        ColorSpec lineSpec;
        // Three layouts result: large and squarish, large and not squarish, and the else branch
        // for any screen that is not large. Only one runs per call, so names reused across
        // branches never meet in the same result.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Standard app-entry pattern used throughout: make a cell, take the next entry
                // from nextItem(), and place it with addTaskEntryAtCenter using the entry itself,
                // its toAppInfo conversion, the cell and the entry's ext value. Moving a block
                // changes which nextItem() result lands in which cell.
                GridPosition slot1 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                PathInfo entry1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry1, HomeScreenBuilder.toAppInfo(entry1), slot1, entry1.ext, items);

                GridPosition slot2 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo entry2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry2, HomeScreenBuilder.toAppInfo(entry2), slot2, entry2.ext, items);

                GridPosition slot3 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo entry3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry3, HomeScreenBuilder.toAppInfo(entry3), slot3, entry3.ext, items);

                GridPosition slot4 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo entry4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry4, HomeScreenBuilder.toAppInfo(entry4), slot4, entry4.ext, items);

                GridPosition slot5 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                PathInfo entry5 = nextItem();
                // The fifth entry alone gets a hand-built ThemeConfig instead of the plain
                // toAppInfo conversion. Its string fields hold style keys and hex colour text,
                // which this method passes through unparsed.
                ThemeConfig shortcut5 = new ThemeConfig();
                shortcut5.columns = 36;
                shortcut5.label = "ICON_PACK_STUDIO";
                shortcut5.rows = 11;
                shortcut5.padding = 0;
                shortcut5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                shortcut5.fontPath = "FF000000";
                shortcut5.fontNames = null;
                // iconPath and key are given the four-letter text "null", which is a real string,
                // unlike the Java null given to fontNames, wallpapers, choices and values.
                shortcut5.iconPath = "null";
                shortcut5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                shortcut5.wallpaper = "FFE5E5E5";
                shortcut5.wallpapers = null;
                shortcut5.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                shortcut5.summary = "FFDDC1A6";
                shortcut5.choices = null;
                shortcut5.selected = 50;
                shortcut5.version = 1;
                shortcut5.value = "BFe4eef0";
                shortcut5.values = null;
                shortcut5.key = "null";
                // Uses addTaskEntry rather than addTaskEntryAtCenter and passes
                // createShortcut(entry5, shortcut5) in place of toAppInfo(entry5); it is the only
                // entry in this file placed that way.
                DrawHelper.addTaskEntry(entry5, HomeScreenBuilder.createShortcut(entry5, shortcut5), slot5, entry5.ext, items);

                // appendSpecWithCount takes a fresh cell, the items list and three numbers (4, 0,
                // 0 here) and returns the position actually used for the sixth entry, not the cell
                // passed in. Because items is passed, anything it appends goes in between the
                // fifth and sixth entries.
                GridPosition slot6 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(6, -1, 0), items, 4, 0, 0);
                PathInfo entry6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry6, HomeScreenBuilder.toAppInfo(entry6), slot6, entry6.ext, items);

                // The next two entries reuse first argument 4, which the fifth entry also used,
                // and vary only the second argument (1, then -3).
                GridPosition slot7 = HomeScreenBuilder.createDesktopCell(4, 1, 0);
                PathInfo entry7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry7, HomeScreenBuilder.toAppInfo(entry7), slot7, entry7.ext, items);

                GridPosition slot8 = HomeScreenBuilder.createDesktopCell(4, -3, 0);
                PathInfo entry8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry8, HomeScreenBuilder.toAppInfo(entry8), slot8, entry8.ext, items);

                // First widget block. Each widget follows the same steps: a sized slot from
                // createSizedDesktopItem, a WidgetStyle whose key is always "ID_BACKGROUND_COLOR"
                // with scale 1 and the same imagePath, a widget object with only its name set,
                // then a HomeItem factory call with false as the last argument.
                GridPosition slot9 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.key = "ID_BACKGROUND_COLOR";
                batteryStyle.color = "FF000000";
                batteryStyle.scale = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.borderColor = "FFE5E5E5";
                batteryStyle.textColor = "FF000000";
                batteryStyle.iconColor = "FFDDC1A6";
                // fallback is the text "null", not a Java null, in every WidgetStyle in this
                // method.
                batteryStyle.fallback = "null";
                DefaultTileView batteryWidget = new DefaultTileView();
                batteryWidget.name = "Battery_11";
                // Each factory call is matched to its widget class: batteryItem takes a
                // DefaultTileView, quickSettingsItem an EmptyOverlayItem, analogClockItem an
                // ExtraWidget, aiItem a LiteQuoteWidget, digitalClockItem a PlaceholderPage.
                // Changing a widget's class means changing the factory as well.
                items.add(HomeItem.batteryItem(batteryWidget, batteryStyle, slot9, false));

                // Same shape as the other widgets, but sized with 2 and 1 as its third and fourth
                // arguments, not the 2 and 2 most widgets here use.
                GridPosition slot10 = HomeScreenBuilder.createSizedDesktopItem(5, -3, 2, 1, 0);
                WidgetStyle quickSettingsStyle = new WidgetStyle();
                quickSettingsStyle.key = "ID_BACKGROUND_COLOR";
                quickSettingsStyle.color = "FFDDC1A6";
                quickSettingsStyle.scale = 1;
                quickSettingsStyle.imagePath = "download/image.jpg";
                quickSettingsStyle.borderColor = "FF000000";
                quickSettingsStyle.textColor = "444444";
                quickSettingsStyle.iconColor = "cc0000";
                quickSettingsStyle.fallback = "null";
                EmptyOverlayItem quickSettingsWidget = new EmptyOverlayItem();
                quickSettingsWidget.name = "QuickSetting_29";
                items.add(HomeItem.quickSettingsItem(quickSettingsWidget, quickSettingsStyle, slot10, false));

                // This slot and the next one share a second argument of 0 with first arguments 0
                // and 2, the same step as their third argument of 2.
                GridPosition slot11 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle analogStyle = new WidgetStyle();
                analogStyle.key = "ID_BACKGROUND_COLOR";
                analogStyle.color = "FFDDC1A6";
                analogStyle.scale = 1;
                analogStyle.imagePath = "download/image.jpg";
                analogStyle.borderColor = "FF000000";
                analogStyle.textColor = "FF666666";
                analogStyle.iconColor = "3d3a3f";
                analogStyle.fallback = "null";
                ExtraWidget analogClockWidget = new ExtraWidget();
                analogClockWidget.name = "AnalogClock_10";
                items.add(HomeItem.analogClockItem(analogClockWidget, analogStyle, slot11, false));

                GridPosition slot12 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle aiStyle = new WidgetStyle();
                aiStyle.key = "ID_BACKGROUND_COLOR";
                aiStyle.color = "FF000000";
                aiStyle.scale = 1;
                aiStyle.imagePath = "download/image.jpg";
                aiStyle.borderColor = "FF000000";
                aiStyle.textColor = "FFE5E5E5";
                aiStyle.iconColor = "FFDDC1A6";
                aiStyle.fallback = "null";
                LiteQuoteWidget aiWidget = new LiteQuoteWidget();
                aiWidget.name = "Ai_2";
                items.add(HomeItem.aiItem(aiWidget, aiStyle, slot12, false));

                // The widest slot in this branch: third argument 4 and fourth argument 1, starting
                // at first argument 0 with second argument -3.
                GridPosition slot13 = HomeScreenBuilder.createSizedDesktopItem(0, -3, 4, 1, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.key = "ID_BACKGROUND_COLOR";
                googleStyle.color = "FFDDC1A6";
                googleStyle.scale = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.borderColor = "FF000000";
                googleStyle.textColor = "444444";
                googleStyle.iconColor = "FFE5E5E5";
                googleStyle.fallback = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.name = "Google_11";
                items.add(HomeItem.googleItem(googleWidget, googleStyle, slot13, false));

                // Sits at first argument 3 and second argument 2 with a 2-by-2 size. Its style
                // keeps the same key, scale, imagePath and fallback text as the other widgets,
                // changing only the colour strings.
                GridPosition slot14 = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 0);
                WidgetStyle musicStyle = new WidgetStyle();
                musicStyle.key = "ID_BACKGROUND_COLOR";
                musicStyle.color = "FFD9D9D9";
                musicStyle.scale = 1;
                musicStyle.imagePath = "download/image.jpg";
                musicStyle.borderColor = "FF000000";
                musicStyle.textColor = "FF666666";
                musicStyle.iconColor = "FFDDC1A6";
                musicStyle.fallback = "null";
                MusicWidget musicWidget = new MusicWidget();
                musicWidget.name = "Music_8";
                items.add(HomeItem.musicPlayerItem(musicWidget, musicStyle, slot14, false));

                // The weather widget here is named "Weather_4"; the other two branches use
                // "Weather_9".
                GridPosition slot15 = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.key = "ID_BACKGROUND_COLOR";
                weatherStyle.color = "FFDDC1A6";
                weatherStyle.scale = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.borderColor = "FF666666";
                weatherStyle.textColor = "FFDDC1A6";
                weatherStyle.iconColor = "FF000000";
                weatherStyle.fallback = "null";
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.name = "Weather_4";
                items.add(HomeItem.weatherItem(weatherWidget, weatherStyle, slot15, false));

                // App entries resume after the widgets. With entries 1 to 8 and these three, the
                // squarish branch calls nextItem() eleven times in total.
                GridPosition slot16 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                PathInfo entry16 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry16, HomeScreenBuilder.toAppInfo(entry16), slot16, entry16.ext, items);

                // This entry and the next share first argument 2 and use second arguments 2 and 3.
                GridPosition slot17 = HomeScreenBuilder.createDesktopCell(2, 2, 0);
                PathInfo entry17 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry17, HomeScreenBuilder.toAppInfo(entry17), slot17, entry17.ext, items);

                GridPosition slot18 = HomeScreenBuilder.createDesktopCell(2, 3, 0);
                PathInfo entry18 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry18, HomeScreenBuilder.toAppInfo(entry18), slot18, entry18.ext, items);

                // Last item of the squarish branch. The digital clock is named "DigitalClock_2"
                // here, while the other two branches use "DigitalClock_21".
                GridPosition slot19 = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle digitalStyle = new WidgetStyle();
                digitalStyle.key = "ID_BACKGROUND_COLOR";
                digitalStyle.color = "FFDDC1A6";
                digitalStyle.scale = 1;
                digitalStyle.imagePath = "download/image.jpg";
                digitalStyle.borderColor = "FF000000";
                digitalStyle.textColor = "FF666666";
                digitalStyle.iconColor = "FFD9D9D9";
                digitalStyle.fallback = "null";
                PlaceholderPage digitalWidget = new PlaceholderPage();
                digitalWidget.name = "DigitalClock_2";
                items.add(HomeItem.digitalClockItem(digitalWidget, digitalStyle, slot19, false));
            } else {
                // Non-squarish large layout: a row of entries whose first argument runs 0 to 5
                // with second argument -1, then a second row at -2.
                GridPosition slot1 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                PathInfo entry1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry1, HomeScreenBuilder.toAppInfo(entry1), slot1, entry1.ext, items);

                GridPosition slot2 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                PathInfo entry2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry2, HomeScreenBuilder.toAppInfo(entry2), slot2, entry2.ext, items);

                GridPosition slot3 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo entry3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry3, HomeScreenBuilder.toAppInfo(entry3), slot3, entry3.ext, items);

                GridPosition slot4 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo entry4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry4, HomeScreenBuilder.toAppInfo(entry4), slot4, entry4.ext, items);

                GridPosition slot5 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                PathInfo entry5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry5, HomeScreenBuilder.toAppInfo(entry5), slot5, entry5.ext, items);

                GridPosition slot6 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                PathInfo entry6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry6, HomeScreenBuilder.toAppInfo(entry6), slot6, entry6.ext, items);

                // Here appendSpecWithCount gets (0, -2, 0) and the cell at first argument 6 of the
                // -1 row. Its returned position places the seventh entry, and anything it adds to
                // items comes before that entry.
                GridPosition slot7 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(6, -1, 0), items, 0, -2, 0);
                PathInfo entry7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry7, HomeScreenBuilder.toAppInfo(entry7), slot7, entry7.ext, items);

                // Second row, first arguments 1 to 6 at second argument -2. The 0 position of this
                // row is not filled by any createDesktopCell call in this branch.
                GridPosition slot8 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
                PathInfo entry8 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry8, HomeScreenBuilder.toAppInfo(entry8), slot8, entry8.ext, items);

                GridPosition slot9 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
                PathInfo entry9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry9, HomeScreenBuilder.toAppInfo(entry9), slot9, entry9.ext, items);

                GridPosition slot10 = HomeScreenBuilder.createDesktopCell(3, -2, 0);
                PathInfo entry10 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry10, HomeScreenBuilder.toAppInfo(entry10), slot10, entry10.ext, items);

                GridPosition slot11 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                PathInfo entry11 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry11, HomeScreenBuilder.toAppInfo(entry11), slot11, entry11.ext, items);

                GridPosition slot12 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                PathInfo entry12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry12, HomeScreenBuilder.toAppInfo(entry12), slot12, entry12.ext, items);

                GridPosition slot13 = HomeScreenBuilder.createDesktopCell(6, -2, 0);
                PathInfo entry13 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry13, HomeScreenBuilder.toAppInfo(entry13), slot13, entry13.ext, items);

                // Two more entries at second argument 4 (first arguments 6 and 5) come from
                // separate blocks; the one at 5 is added last, after all widgets.
                GridPosition slot14 = HomeScreenBuilder.createDesktopCell(6, 4, 0);
                PathInfo entry14 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry14, HomeScreenBuilder.toAppInfo(entry14), slot14, entry14.ext, items);

                // Widgets for this branch start here. The battery widget keeps the name
                // "Battery_11", the same as in the other two branches.
                GridPosition slot15 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 0);
                WidgetStyle batteryStyle = new WidgetStyle();
                batteryStyle.key = "ID_BACKGROUND_COLOR";
                batteryStyle.color = "FFDDC1A6";
                batteryStyle.scale = 1;
                batteryStyle.imagePath = "download/image.jpg";
                batteryStyle.borderColor = "FF000000";
                batteryStyle.textColor = "FFE5E5E5";
                batteryStyle.iconColor = "FF000000";
                batteryStyle.fallback = "null";
                DefaultTileView batteryWidget = new DefaultTileView();
                batteryWidget.name = "Battery_11";
                items.add(HomeItem.batteryItem(batteryWidget, batteryStyle, slot15, false));

                GridPosition slot16 = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 0);
                WidgetStyle weatherStyle = new WidgetStyle();
                weatherStyle.key = "ID_BACKGROUND_COLOR";
                weatherStyle.color = "FFE5E5E5";
                weatherStyle.scale = 1;
                weatherStyle.imagePath = "download/image.jpg";
                weatherStyle.borderColor = "FF000000";
                weatherStyle.textColor = "444444";
                weatherStyle.iconColor = "FFDDC1A6";
                weatherStyle.fallback = "null";
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.name = "Weather_9";
                items.add(HomeItem.weatherItem(weatherWidget, weatherStyle, slot16, false));

                // Only this branch and the small-screen branch add a photos widget, each named
                // "Photos_1".
                GridPosition slot17 = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 0);
                WidgetStyle photosStyle = new WidgetStyle();
                photosStyle.key = "ID_BACKGROUND_COLOR";
                // Unlike most colours here, the photos style uses six-digit hex text; colour
                // strings are stored as given.
                photosStyle.color = "1a1a1a";
                photosStyle.scale = 1;
                photosStyle.imagePath = "download/image.jpg";
                photosStyle.borderColor = "d9d9d9";
                photosStyle.textColor = "444444";
                photosStyle.iconColor = "cc0000";
                photosStyle.fallback = "null";
                PhotosWidget photosWidget = new PhotosWidget();
                photosWidget.name = "Photos_1";
                items.add(HomeItem.photosItem(photosWidget, photosStyle, slot17, false));

                // The digital clock here is three wide (third argument 3) and two high; the
                // quick-settings strip below shares its width of 3.
                GridPosition slot18 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                WidgetStyle digitalStyle = new WidgetStyle();
                digitalStyle.key = "ID_BACKGROUND_COLOR";
                digitalStyle.color = "FFDDC1A6";
                digitalStyle.scale = 1;
                digitalStyle.imagePath = "download/image.jpg";
                digitalStyle.borderColor = "FFE5E5E5";
                digitalStyle.textColor = "000000";
                digitalStyle.iconColor = "FF000000";
                digitalStyle.fallback = "null";
                PlaceholderPage digitalWidget = new PlaceholderPage();
                digitalWidget.name = "DigitalClock_21";
                items.add(HomeItem.digitalClockItem(digitalWidget, digitalStyle, slot18, false));

                // Named "Google_2", the same name the small-screen branch uses.
                GridPosition slot19 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 2, 0);
                WidgetStyle googleStyle = new WidgetStyle();
                googleStyle.key = "ID_BACKGROUND_COLOR";
                googleStyle.color = "FF000000";
                googleStyle.scale = 1;
                googleStyle.imagePath = "download/image.jpg";
                googleStyle.borderColor = "FFE5E5E5";
                googleStyle.textColor = "444444";
                googleStyle.iconColor = "FFDDC1A6";
                googleStyle.fallback = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.name = "Google_2";
                items.add(HomeItem.googleItem(googleWidget, googleStyle, slot19, false));

                // Placed at second argument 2, directly after the two rows the clock slot at 0
                // covers, with fourth argument 1.
                GridPosition slot20 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 1, 0);
                WidgetStyle quickSettingsStyle = new WidgetStyle();
                quickSettingsStyle.key = "ID_BACKGROUND_COLOR";
                quickSettingsStyle.color = "FFFFFFFF";
                quickSettingsStyle.scale = 1;
                quickSettingsStyle.imagePath = "download/image.jpg";
                quickSettingsStyle.borderColor = "FFDDC1A6";
                quickSettingsStyle.textColor = "FFFFFFFF";
                quickSettingsStyle.iconColor = "FF000000";
                quickSettingsStyle.fallback = "null";
                EmptyOverlayItem quickSettingsWidget = new EmptyOverlayItem();
                quickSettingsWidget.name = "QuickSetting_31";
                items.add(HomeItem.quickSettingsItem(quickSettingsWidget, quickSettingsStyle, slot20, false));

                // Final entry of this branch. Fourteen entries above plus this one make fifteen
                // nextItem() calls in total.
                GridPosition slot21 = HomeScreenBuilder.createDesktopCell(5, 4, 0);
                PathInfo entry21 = nextItem();
                DrawHelper.addTaskEntryAtCenter(entry21, HomeScreenBuilder.toAppInfo(entry21), slot21, entry21.ext, items);
            }
        } else {
            // Layout for screens that are not large: seven app entries, one folder, then widgets.
            // Only seven nextItem() calls are made here.
            GridPosition slot1 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            PathInfo entry1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(entry1, HomeScreenBuilder.toAppInfo(entry1), slot1, entry1.ext, items);

            GridPosition slot2 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo entry2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(entry2, HomeScreenBuilder.toAppInfo(entry2), slot2, entry2.ext, items);

            GridPosition slot3 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo entry3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(entry3, HomeScreenBuilder.toAppInfo(entry3), slot3, entry3.ext, items);

            GridPosition slot4 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            PathInfo entry4 = nextItem();
            DrawHelper.addTaskEntryAtCenter(entry4, HomeScreenBuilder.toAppInfo(entry4), slot4, entry4.ext, items);

            // After the -1 row stops at first argument 3, entries move to second argument -2
            // starting at first argument 2.
            GridPosition slot5 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
            PathInfo entry5 = nextItem();
            DrawHelper.addTaskEntryAtCenter(entry5, HomeScreenBuilder.toAppInfo(entry5), slot5, entry5.ext, items);

            // appendSpecWithCount gets (2, -3, 0) here. Its returned position, not the cell at (3,
            // -2), receives the sixth entry.
            GridPosition slot6 = DrawHelper.appendSpecWithCount(HomeScreenBuilder.createDesktopCell(3, -2, 0), items, 2, -3, 0);
            PathInfo entry6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(entry6, HomeScreenBuilder.toAppInfo(entry6), slot6, entry6.ext, items);

            GridPosition slot7 = HomeScreenBuilder.createDesktopCell(3, -3, 0);
            PathInfo entry7 = nextItem();
            DrawHelper.addTaskEntryAtCenter(entry7, HomeScreenBuilder.toAppInfo(entry7), slot7, entry7.ext, items);

            // The folder uses createDesktopSlot rather than createDesktopCell, at first argument 0
            // and second argument -3.
            GridPosition firstFolder = HomeScreenBuilder.createDesktopSlot(0, -3, 0);
            // Line style for the folder, width 1. It is the only ColorSpec this method creates.
            lineSpec = new ColorSpec();
            lineSpec.width = 1;
            lineSpec.color = "FFE5E5E5";
            // getFirstFolder() is called twice: once for createFolderItems and once to read its
            // folders field, so contents and that field each come from a separate call. The
            // SpacerWidget is a new empty instance passed as the first argument.
            items.add(HomeItem.folder4x4Item(new SpacerWidget(), firstFolder, HomeScreenBuilder.createFolderItems(getFirstFolder()), lineSpec, getFirstFolder().folders));

            // Widgets for the small layout start here. Their slots use first arguments 0 to 2 and
            // second arguments 0 to 5.
            GridPosition slot9 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle googleStyle = new WidgetStyle();
            googleStyle.key = "ID_BACKGROUND_COLOR";
            googleStyle.color = "FFE5E5E5";
            googleStyle.scale = 1;
            googleStyle.imagePath = "download/image.jpg";
            googleStyle.borderColor = "FFE5E5E5";
            googleStyle.textColor = "FF000000";
            googleStyle.iconColor = "FFDDC1A6";
            googleStyle.fallback = "null";
            GoogleWidget googleWidget = new GoogleWidget();
            googleWidget.name = "Google_2";
            items.add(HomeItem.googleItem(googleWidget, googleStyle, slot9, false));

            GridPosition slot10 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle digitalStyle = new WidgetStyle();
            digitalStyle.key = "ID_BACKGROUND_COLOR";
            digitalStyle.color = "FFDDC1A6";
            digitalStyle.scale = 1;
            digitalStyle.imagePath = "download/image.jpg";
            digitalStyle.borderColor = "FFE5E5E5";
            digitalStyle.textColor = "FF000000";
            digitalStyle.iconColor = "FF000000";
            digitalStyle.fallback = "null";
            PlaceholderPage digitalWidget = new PlaceholderPage();
            digitalWidget.name = "DigitalClock_21";
            items.add(HomeItem.digitalClockItem(digitalWidget, digitalStyle, slot10, false));

            GridPosition slot11 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle batteryStyle = new WidgetStyle();
            batteryStyle.key = "ID_BACKGROUND_COLOR";
            batteryStyle.color = "FFDDC1A6";
            batteryStyle.scale = 1;
            batteryStyle.imagePath = "download/image.jpg";
            batteryStyle.borderColor = "FF000000";
            batteryStyle.textColor = "FF4B4A4A";
            batteryStyle.iconColor = "FF2A1D24";
            batteryStyle.fallback = "null";
            DefaultTileView batteryWidget = new DefaultTileView();
            batteryWidget.name = "Battery_11";
            items.add(HomeItem.batteryItem(batteryWidget, batteryStyle, slot11, false));

            // Named "Weather_9", as in the non-squarish large branch.
            GridPosition slot12 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle weatherStyle = new WidgetStyle();
            weatherStyle.key = "ID_BACKGROUND_COLOR";
            weatherStyle.color = "FFE5E5E5";
            weatherStyle.scale = 1;
            weatherStyle.imagePath = "download/image.jpg";
            weatherStyle.borderColor = "FF000000";
            weatherStyle.textColor = "444444";
            weatherStyle.iconColor = "FFDDC1A6";
            weatherStyle.fallback = "null";
            WeatherWidget weatherWidget = new WeatherWidget();
            weatherWidget.name = "Weather_9";
            items.add(HomeItem.weatherItem(weatherWidget, weatherStyle, slot12, false));

            // Two 1-by-1 quick-setting widgets sit side by side at second argument 5. Each has its
            // own style object and widget name, so changing one does not affect the other.
            GridPosition slot13 = HomeScreenBuilder.createSizedDesktopItem(1, 5, 1, 1, 0);
            WidgetStyle qsStyle1 = new WidgetStyle();
            qsStyle1.key = "ID_BACKGROUND_COLOR";
            qsStyle1.color = "FFDDC1A6";
            qsStyle1.scale = 1;
            qsStyle1.imagePath = "download/image.jpg";
            qsStyle1.borderColor = "FF000000";
            qsStyle1.textColor = "444444";
            qsStyle1.iconColor = "cc0000";
            qsStyle1.fallback = "null";
            EmptyOverlayItem qsWidget1 = new EmptyOverlayItem();
            qsWidget1.name = "QuickSetting_11";
            items.add(HomeItem.quickSettingsItem(qsWidget1, qsStyle1, slot13, false));

            GridPosition slot14 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 1, 1, 0);
            WidgetStyle qsStyle2 = new WidgetStyle();
            qsStyle2.key = "ID_BACKGROUND_COLOR";
            qsStyle2.color = "FFDDC1A6";
            qsStyle2.scale = 1;
            qsStyle2.imagePath = "download/image.jpg";
            qsStyle2.borderColor = "FF000000";
            qsStyle2.textColor = "444444";
            qsStyle2.iconColor = "cc0000";
            qsStyle2.fallback = "null";
            EmptyOverlayItem qsWidget2 = new EmptyOverlayItem();
            qsWidget2.name = "QuickSetting_15";
            items.add(HomeItem.quickSettingsItem(qsWidget2, qsStyle2, slot14, false));

            // Photos here uses six-digit colour text for all of its colours, the same form as its
            // counterpart in the non-squarish branch.
            GridPosition slot15 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle photosStyle = new WidgetStyle();
            photosStyle.key = "ID_BACKGROUND_COLOR";
            photosStyle.color = "E5E5E5";
            photosStyle.scale = 1;
            photosStyle.imagePath = "download/image.jpg";
            photosStyle.borderColor = "d9d9d9";
            photosStyle.textColor = "444444";
            photosStyle.iconColor = "cc0000";
            photosStyle.fallback = "null";
            PhotosWidget photosWidget = new PhotosWidget();
            photosWidget.name = "Photos_1";
            items.add(HomeItem.photosItem(photosWidget, photosStyle, slot15, false));

            // The third quick-settings widget in this branch, 2 wide and 1 high at second argument
            // 4, reusing the name "QuickSetting_29" from the squarish branch.
            GridPosition slot16 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 0);
            WidgetStyle quickSettingsStyle = new WidgetStyle();
            quickSettingsStyle.key = "ID_BACKGROUND_COLOR";
            quickSettingsStyle.color = "FFE5E5E5";
            quickSettingsStyle.scale = 1;
            quickSettingsStyle.imagePath = "download/image.jpg";
            quickSettingsStyle.borderColor = "FF000000";
            quickSettingsStyle.textColor = "444444";
            quickSettingsStyle.iconColor = "cc0000";
            quickSettingsStyle.fallback = "null";
            EmptyOverlayItem quickSettingsWidget = new EmptyOverlayItem();
            quickSettingsWidget.name = "QuickSetting_29";
            items.add(HomeItem.quickSettingsItem(quickSettingsWidget, quickSettingsStyle, slot16, false));
        }
        // items is added only after the chosen branch has finished, so its whole layout is in
        // place before it enters the result.
        widgetCategories.add(items);
        // The second element comes from buildWidgets12(), called fresh on every call to this
        // method, after items is complete.
        widgetCategories.add(buildWidgets12());
        // Returned as a raw ArrayList: callers get the item list at index 0 and the
        // buildWidgets12() result at index 1, and must cast each element themselves.
        return widgetCategories;
    }

}
