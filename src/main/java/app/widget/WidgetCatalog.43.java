/*
 * Builds the default home-screen layout as a list of HomeItem entries and chooses one of three
 * fixed arrangements from the screen checks in LauncherUtils: large and squarish, large but not
 * squarish, or neither. Each arrangement mixes styled widgets with app shortcuts. Widgets come
 * from HomeItem factory methods, each given a WidgetStyle, an object holding a preset name and a
 * grid position. Shortcuts go through ShortcutPlacer, each using the result of its own nextItem()
 * call, and two of the layouts also add a folder built from getFirstFolder(). Everything lands in
 * one ArrayList, which ShortcutPlacer appends to directly and which is returned as is. The order
 * of the nextItem() calls decides which TaskInfo ends up in which cell, so moving a shortcut block
 * changes that mapping.
 */
package app.widget;

import app.color.ColorSpec;
import google.GoogleWidget;
import ui.base.ThemeDialog;
import theme.DefaultTheme;
import facts.FactsWidget;
import app.ui.drawer.DefaultDrawer;
import app.photo.select.MultiPhotoSelectListener;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import ui.settings.DefaultSettingsPage;
import app.widget.base.WidgetBase;
import folder.CircleLayout;
import folder.CoverLayout;
import shortcuts.ShortcutPlacer;
import task.TaskInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Only buildItemList is written here. The position, shortcut and folder helpers it calls without a
 * qualifier (createSizedDesktopItem, createDesktopCell, createDesktopSlot, nextItem, toAppInfo,
 * createShortcut, buildFolderItems, getFirstFolder) resolve through this class or
 * HomeScreenBuilder, and this code supplies only the fixed choice of what goes where.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int variant;

    /**
     * Returns a raw List that holds the whole layout for one screen class. Widgets are added with
     * items.add, while shortcuts are appended inside ShortcutPlacer, so the final contents come
     * from both paths. Each of the three branches ends in its own return. In every branch the last
     * int argument of each position helper is 1, and the boolean passed to each HomeItem factory
     * is false.
     */
    private final List buildItemList() {
        // This list is passed as the last argument to every ShortcutPlacer call, so it must exist
        // before the first shortcut is placed, and it is the same list that is returned.
        ArrayList items = new ArrayList<>();
        // Large screens take one of the two branches below, and both return early. Everything
        // after this if block runs only when isLargeScreen() is false.
        if (LauncherUtils.isLargeScreen()) {
            // Squarish large screens get the densest layout: eight widgets and sixteen shortcuts,
            // five of which are drawn with a ThemeConfig.
            if (LauncherUtils.isSquarish()) {
                // Widget positions come from createSizedDesktopItem with five ints, and single
                // shortcuts use createDesktopCell with three. Every value in these calls is a
                // literal, not a computed one.
                GridPosition position = createSizedDesktopItem(4, 0, 3, 2, 1);
                WidgetStyle style = new WidgetStyle();
                // Every WidgetStyle in this method uses this same backgroundType, a
                // backgroundStyle of 1 and the same imagePath. The styles differ only in their
                // color strings and tintColor, so a new widget can copy any block and change just
                // those.
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF686B6C";
                style.backgroundStyle = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "FF444444";
                style.accentColor = "FFA9BAC4";
                // tintColor here is the four-character string "null", not a Java null. Other
                // blocks put a six-digit value in the same field, so in both cases the field holds
                // a string.
                style.tintColor = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                // presetName is the only field set on the holder object. The factory call below
                // receives it together with the style and the position.
                googleWidget.presetName = "Google_17";
                items.add(HomeItem.googleItem(googleWidget, style, position, false));

                // Each widget gets a new GridPosition, WidgetStyle and holder, so no two items
                // share a style object.
                GridPosition position2 = createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle style2 = new WidgetStyle();
                style2.backgroundType = "ID_BACKGROUND_COLOR";
                style2.backgroundColor = "FF444444";
                style2.backgroundStyle = 1;
                style2.imagePath = "download/image.jpg";
                style2.primaryColor = "FFA9BAC4";
                style2.secondaryColor = "FF686B6C";
                style2.accentColor = "FF000000";
                style2.tintColor = "757479";
                // compassItem takes a ThemeDialog as its holder. The holder types and factory
                // names do not follow one naming scheme, so keep each pair as written when moving
                // blocks.
                ThemeDialog themeDialog = new ThemeDialog();
                themeDialog.presetName = "Compass_5";
                items.add(HomeItem.compassItem(themeDialog, style2, position2, false));

                GridPosition position3 = createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle style3 = new WidgetStyle();
                style3.backgroundType = "ID_BACKGROUND_COLOR";
                style3.backgroundColor = "FFA9BAC4";
                style3.backgroundStyle = 1;
                style3.imagePath = "download/image.jpg";
                style3.primaryColor = "FF000000";
                style3.secondaryColor = "FF686B6C";
                style3.accentColor = "FF444444";
                style3.tintColor = "null";
                DefaultTheme defaultTheme = new DefaultTheme();
                defaultTheme.presetName = "UserQuotes_3";
                items.add(HomeItem.userQuotesItem(defaultTheme, style3, position3, false));

                GridPosition position4 = createSizedDesktopItem(5, 3, 2, 2, 1);
                WidgetStyle style4 = new WidgetStyle();
                style4.backgroundType = "ID_BACKGROUND_COLOR";
                style4.backgroundColor = "FF444444";
                style4.backgroundStyle = 1;
                style4.imagePath = "download/image.jpg";
                style4.primaryColor = "FFA9BAC4";
                style4.secondaryColor = "FF000000";
                style4.accentColor = "FFA9BAC4";
                style4.tintColor = "null";
                // Each factory result is appended with items.add in the order the blocks appear,
                // so the list order follows the source order.
                FactsWidget factsWidget = new FactsWidget();
                factsWidget.presetName = "Facts_2";
                items.add(HomeItem.factsItem(factsWidget, style4, position4, false));

                GridPosition position5 = createSizedDesktopItem(3, 2, 2, 2, 1);
                WidgetStyle style5 = new WidgetStyle();
                style5.backgroundType = "ID_BACKGROUND_COLOR";
                style5.backgroundColor = "FF000000";
                style5.backgroundStyle = 1;
                style5.imagePath = "download/image.jpg";
                style5.primaryColor = "FF444444";
                style5.secondaryColor = "FFA9BAC4";
                style5.accentColor = "FF686B6C";
                style5.tintColor = "888888";
                // othersItem receives a DefaultDrawer holder with the preset "Other_1". This
                // style, like the compass and music styles, has a six-digit tintColor instead of
                // "null".
                DefaultDrawer defaultDrawer = new DefaultDrawer();
                defaultDrawer.presetName = "Other_1";
                items.add(HomeItem.othersItem(defaultDrawer, style5, position5, false));

                GridPosition position6 = createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle style6 = new WidgetStyle();
                style6.backgroundType = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FF686B6C";
                style6.backgroundStyle = 1;
                style6.imagePath = "download/image.jpg";
                style6.primaryColor = "FF000000";
                style6.secondaryColor = "FF444444";
                style6.accentColor = "FFA9BAC4";
                style6.tintColor = "666666";
                // The music player widget uses a MultiPhotoSelectListener instance, which serves
                // here only to carry the preset name "Music_3".
                MultiPhotoSelectListener photoSelect = new MultiPhotoSelectListener();
                photoSelect.presetName = "Music_3";
                items.add(HomeItem.musicPlayerItem(photoSelect, style6, position6, false));

                // The eight plain shortcuts use createDesktopCell first arguments 1 to 4, each
                // paired once with -1 and once with -2. For example, the first two calls give (1,
                // -1) and (1, -2).
                GridPosition cell = createDesktopCell(1, -1, 1);
                // Each shortcut gets its TaskInfo from its own nextItem() call; this is call 1 of
                // 16 in this branch. Inserting or removing a shortcut above changes which TaskInfo
                // every later cell receives.
                TaskInfo itemInfo = nextItem();
                // Plain shortcuts go through addTaskEntryAtCenter with toAppInfo(itemInfo), and
                // componentName is read from the same TaskInfo. ShortcutPlacer appends to items
                // itself, so nothing is added here directly.
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(1, -2, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(2, -1, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(2, -2, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(3, -1, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(3, -2, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(4, -1, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(4, -2, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                // Shortcuts drawn with an icon-pack theme
                cell = createDesktopCell(5, -1, 1);
                // This is nextItem() call 9 in this branch and the first of the five themed
                // shortcuts.
                itemInfo = nextItem();
                // A new ThemeConfig is built for every themed shortcut instead of reusing the
                // previous one, so each createShortcut call gets its own object.
                ThemeConfig themeConfig = new ThemeConfig();
                themeConfig.iconPackVersion = 0;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.iconShape = 0;
                themeConfig.iconShapeIndex = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "000000";
                // The gradient fields are set to Java null, while the image fields are set to the
                // string "null". These are different values, so keep each in its current form.
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconColor = "A9BAC4";
                themeConfig.iconGradient = null;
                themeConfig.iconImage = "null";
                themeConfig.overlayImage = "null";
                themeConfig.overlayGradient = null;
                // iconScale, badgeStyle, badgeColor and the zeroed pack-version and shape fields
                // are the same in all five themed shortcuts.
                themeConfig.iconScale = 50;
                themeConfig.badgeStyle = 1;
                themeConfig.badgeColor = "BFFFC300";
                themeConfig.badgeGradient = null;
                themeConfig.badgeImage = "null";
                // Themed shortcuts use addTaskEntry with createShortcut(itemInfo, themeConfig)
                // rather than addTaskEntryAtCenter with toAppInfo. The ThemeConfig must therefore
                // be fully filled in before this call.
                ShortcutPlacer.addTaskEntry(itemInfo, createShortcut(itemInfo, themeConfig), cell, itemInfo.componentName, items);

                cell = createDesktopCell(5, -2, 1);
                itemInfo = nextItem();
                // This block repeats the previous shortcut's settings for cell (5, -2), and the
                // blocks for (6, -1) and (6, -2) repeat them again.
                themeConfig = new ThemeConfig();
                themeConfig.iconPackVersion = 0;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.iconShape = 0;
                themeConfig.iconShapeIndex = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "000000";
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconColor = "A9BAC4";
                themeConfig.iconGradient = null;
                themeConfig.iconImage = "null";
                themeConfig.overlayImage = "null";
                themeConfig.overlayGradient = null;
                themeConfig.iconScale = 50;
                themeConfig.badgeStyle = 1;
                themeConfig.badgeColor = "BFFFC300";
                themeConfig.badgeGradient = null;
                themeConfig.badgeImage = "null";
                ShortcutPlacer.addTaskEntry(itemInfo, createShortcut(itemInfo, themeConfig), cell, itemInfo.componentName, items);

                cell = createDesktopCell(6, -1, 1);
                itemInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.iconPackVersion = 0;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.iconShape = 0;
                themeConfig.iconShapeIndex = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "000000";
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconColor = "A9BAC4";
                themeConfig.iconGradient = null;
                themeConfig.iconImage = "null";
                themeConfig.overlayImage = "null";
                themeConfig.overlayGradient = null;
                themeConfig.iconScale = 50;
                themeConfig.badgeStyle = 1;
                themeConfig.badgeColor = "BFFFC300";
                themeConfig.badgeGradient = null;
                themeConfig.badgeImage = "null";
                ShortcutPlacer.addTaskEntry(itemInfo, createShortcut(itemInfo, themeConfig), cell, itemInfo.componentName, items);

                cell = createDesktopCell(6, -2, 1);
                itemInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.iconPackVersion = 0;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.iconShape = 0;
                themeConfig.iconShapeIndex = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "000000";
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconColor = "A9BAC4";
                themeConfig.iconGradient = null;
                themeConfig.iconImage = "null";
                themeConfig.overlayImage = "null";
                themeConfig.overlayGradient = null;
                themeConfig.iconScale = 50;
                themeConfig.badgeStyle = 1;
                themeConfig.badgeColor = "BFFFC300";
                themeConfig.badgeGradient = null;
                themeConfig.badgeImage = "null";
                ShortcutPlacer.addTaskEntry(itemInfo, createShortcut(itemInfo, themeConfig), cell, itemInfo.componentName, items);

                // The fifth themed shortcut differs from the other four only in that
                // backgroundColor and iconColor are swapped: here "A9BAC4" is the background and
                // "000000" is the icon color.
                cell = createDesktopCell(0, -2, 1);
                itemInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.iconPackVersion = 0;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.iconShape = 0;
                themeConfig.iconShapeIndex = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "A9BAC4";
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconColor = "000000";
                themeConfig.iconGradient = null;
                themeConfig.iconImage = "null";
                themeConfig.overlayImage = "null";
                themeConfig.overlayGradient = null;
                themeConfig.iconScale = 50;
                themeConfig.badgeStyle = 1;
                themeConfig.badgeColor = "BFFFC300";
                themeConfig.badgeGradient = null;
                themeConfig.badgeImage = "null";
                ShortcutPlacer.addTaskEntry(itemInfo, createShortcut(itemInfo, themeConfig), cell, itemInfo.componentName, items);

                // This is a plain shortcut at (0, -1) and nextItem() call 14. It comes after the
                // themed shortcut at (0, -2), so the two cells are filled in reverse of their
                // source order compared with the earlier pairs.
                cell = createDesktopCell(0, -1, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                // This quick-settings style sets primaryColor, secondaryColor and accentColor to
                // the same string, so all three roles share one color.
                GridPosition position7 = createSizedDesktopItem(5, 2, 2, 1, 1);
                WidgetStyle style7 = new WidgetStyle();
                style7.backgroundType = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FFA9BAC4";
                style7.backgroundStyle = 1;
                style7.imagePath = "download/image.jpg";
                style7.primaryColor = "FF000000";
                style7.secondaryColor = "FF000000";
                style7.accentColor = "FF000000";
                style7.tintColor = "null";
                EmptyOverlayItem emptyOverlay = new EmptyOverlayItem();
                emptyOverlay.presetName = "QuickSetting_23";
                items.add(HomeItem.quickSettingsItem(emptyOverlay, style7, position7, false));

                // This style mixes eight-character strings with six-character ones, such as
                // "d9d9d9" for primaryColor, and stores each exactly as written.
                GridPosition gridPosition8 = createSizedDesktopItem(0, 4, 3, 1, 1);
                WidgetStyle widgetStyle8 = new WidgetStyle();
                widgetStyle8.backgroundType = "ID_BACKGROUND_COLOR";
                widgetStyle8.backgroundColor = "FFA9BAC4";
                widgetStyle8.backgroundStyle = 1;
                widgetStyle8.imagePath = "download/image.jpg";
                widgetStyle8.primaryColor = "d9d9d9";
                widgetStyle8.secondaryColor = "444444";
                widgetStyle8.accentColor = "FF000000";
                widgetStyle8.tintColor = "null";
                PersonaliseWidget personaliseWidget8 = new PersonaliseWidget();
                personaliseWidget8.presetName = "Personalise_11";
                items.add(HomeItem.personaliseItem(personaliseWidget8, widgetStyle8, gridPosition8, false));

                // The last two plain shortcuts are nextItem() calls 15 and 16, at (3, 4) and (4,
                // 4). They are the only cells in the squarish branch with a second argument that
                // is not negative.
                cell = createDesktopCell(3, 4, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                cell = createDesktopCell(4, 4, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), cell, itemInfo.componentName, items);

                // Returning here keeps the small-screen layout from being appended after the
                // squarish one.
                return items;

            } else {

                // The folder takes its position from createDesktopSlot, a different helper from
                // the createDesktopCell used for shortcuts, although both take three ints.
                GridPosition position = createDesktopSlot(5, -2, 1);

                // The folder's ColorSpec sets fillType to 1 and one color string. It is passed
                // alongside the CircleLayout rather than inside it.
                ColorSpec val1 = new ColorSpec();
                val1.fillType = 1;
                val1.color = "7E444444";
                CircleLayout val2 = new CircleLayout();
                // getFirstFolder() is called twice here, once for buildFolderItems and once for
                // componentName, so the item list and the name come from separate calls.
                items.add(HomeItem.folderCircleItem(val2, position, buildFolderItems(getFirstFolder()), val1, getFirstFolder().componentName));

                GridPosition position1 = createSizedDesktopItem(0, -2, 2, 2, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF444444";
                style.backgroundStyle = 1;
                style.imagePath = "download/image.jpg";
                style.primaryColor = "FFFFFFFF";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tintColor = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.presetName = "Google_5";
                items.add(HomeItem.googleItem(googleWidget, style, position1, false));

                // These variables are declared up front and each is assigned once below, while
                // itemInfo is reused for every shortcut in this branch.
                TaskInfo itemInfo;
                GridPosition position2;
                GridPosition position3;
                GridPosition position4;
                GridPosition position5;
                GridPosition position6;
                GridPosition position7;

                // Six plain shortcuts use first arguments 2 to 4 with -1, then the same three with
                // -2. These are nextItem() calls 1 to 6 and the only shortcuts in this branch.
                position2 = createDesktopCell(2, -1, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position2, itemInfo.componentName, items);
                position3 = createDesktopCell(3, -1, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position3, itemInfo.componentName, items);
                position4 = createDesktopCell(4, -1, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position4, itemInfo.componentName, items);
                position5 = createDesktopCell(2, -2, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position5, itemInfo.componentName, items);
                position6 = createDesktopCell(3, -2, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position6, itemInfo.componentName, items);
                position7 = createDesktopCell(4, -2, 1);
                itemInfo = nextItem();
                ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position7, itemInfo.componentName, items);

                // The inspiration widget takes a DefaultSettingsPage as its preset holder, with
                // the preset "Inspiration_35".
                GridPosition position10 = createSizedDesktopItem(5, 2, 2, 1, 1);
                WidgetStyle style1 = new WidgetStyle();
                style1.backgroundType = "ID_BACKGROUND_COLOR";
                style1.backgroundColor = "FF686B6C";
                style1.backgroundStyle = 1;
                style1.imagePath = "download/image.jpg";
                style1.primaryColor = "FFA9BAC4";
                style1.secondaryColor = "444444";
                style1.accentColor = "FF1A1A1A";
                style1.tintColor = "null";
                DefaultSettingsPage settingsPage9 = new DefaultSettingsPage();
                settingsPage9.presetName = "Inspiration_35";
                items.add(HomeItem.inspirationItem(settingsPage9, style1, position10, false));

                // Two quick-settings widgets follow, with presets "QuickSetting_22" and
                // "QuickSetting_31", and each has its own style and position.
                GridPosition position14 = createSizedDesktopItem(0, 0, 2, 1, 1);
                WidgetStyle style6 = new WidgetStyle();
                style6.backgroundType = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FF686B6C";
                style6.backgroundStyle = 1;
                style6.imagePath = "download/image.jpg";
                style6.primaryColor = "FFFFFFFF";
                style6.secondaryColor = "444444";
                style6.accentColor = "cc0000";
                style6.tintColor = "null";
                EmptyOverlayItem emptyOverlay6 = new EmptyOverlayItem();
                emptyOverlay6.presetName = "QuickSetting_22";
                items.add(HomeItem.quickSettingsItem(emptyOverlay6, style6, position14, false));

                GridPosition position16 = createSizedDesktopItem(0, 1, 2, 2, 1);
                WidgetStyle style7 = new WidgetStyle();
                style7.backgroundType = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FFA9BAC4";
                style7.backgroundStyle = 1;
                style7.imagePath = "download/image.jpg";
                style7.primaryColor = "FFFFFFFF";
                style7.secondaryColor = "FF1A1A1A";
                style7.accentColor = "FF444444";
                style7.tintColor = "null";
                EmptyOverlayItem emptyOverlay7 = new EmptyOverlayItem();
                emptyOverlay7.presetName = "QuickSetting_31";
                items.add(HomeItem.quickSettingsItem(emptyOverlay7, style7, position16, false));

                // The photos style is the only style in this branch written entirely with
                // six-character color strings.
                GridPosition position17 = createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle style8 = new WidgetStyle();
                style8.backgroundType = "ID_BACKGROUND_COLOR";
                style8.backgroundColor = "1a1a1a";
                style8.backgroundStyle = 1;
                style8.imagePath = "download/image.jpg";
                style8.primaryColor = "d9d9d9";
                style8.secondaryColor = "444444";
                style8.accentColor = "cc0000";
                style8.tintColor = "null";
                PhotosWidget photosWidget7 = new PhotosWidget();
                photosWidget7.presetName = "Photos_1";
                items.add(HomeItem.photosItem(photosWidget7, style8, position17, false));

                // "Personalise_12" is also the preset of the small-screen personalise widget,
                // which uses a different backgroundColor.
                GridPosition position18 = createSizedDesktopItem(2, 0, 3, 2, 1);
                WidgetStyle style9 = new WidgetStyle();
                style9.backgroundType = "ID_BACKGROUND_COLOR";
                style9.backgroundColor = "FFA9BAC4";
                style9.backgroundStyle = 1;
                style9.imagePath = "download/image.jpg";
                style9.primaryColor = "FF1A1A1A";
                style9.secondaryColor = "FF444444";
                style9.accentColor = "FF686B6C";
                style9.tintColor = "null";
                PersonaliseWidget personaliseWidget8 = new PersonaliseWidget();
                personaliseWidget8.presetName = "Personalise_12";
                items.add(HomeItem.personaliseItem(personaliseWidget8, style9, position18, false));
                // This branch returns before the small-screen code. It adds seven entries of its
                // own with items.add, plus whatever ShortcutPlacer appends for its six shortcuts.
                return items;
            }

        }
        // This code is reached only when isLargeScreen() is false. It places eight shortcuts first
        // and then interleaves widgets with four more, for twelve nextItem() calls in all.
        GridPosition position4 = createDesktopCell(0, -1, 1);
        TaskInfo itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position4, itemInfo.componentName, items);
        GridPosition position5 = createDesktopCell(1, -1, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position5, itemInfo.componentName, items);
        GridPosition position6 = createDesktopCell(2, -1, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position6, itemInfo.componentName, items);
        GridPosition position7 = createDesktopCell(3, -1, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position7, itemInfo.componentName, items);
        // The same four first arguments, 0 to 3, are now repeated with -2 as nextItem() calls 5 to
        // 8.
        GridPosition position8 = createDesktopCell(0, -2, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position8, itemInfo.componentName, items);
        GridPosition position9 = createDesktopCell(1, -2, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position9, itemInfo.componentName, items);
        GridPosition position10 = createDesktopCell(2, -2, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position10, itemInfo.componentName, items);
        GridPosition position11 = createDesktopCell(3, -2, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position11, itemInfo.componentName, items);

        // This layout uses a cover folder with mode set to 1, where the large non-squarish branch
        // uses a CircleLayout with no fields set.
        GridPosition position12 = createDesktopSlot(2, 5, 1);
        ColorSpec val = new ColorSpec();
        val.fillType = 1;
        val.color = "84A9BAC4";
        CoverLayout val2 = new CoverLayout();
        val2.mode = 1;
        // As with the circle folder, getFirstFolder() is called once for the items and again for
        // componentName.
        items.add(HomeItem.folderCoverItem(val2, position12, buildFolderItems(getFirstFolder()), val, getFirstFolder().componentName));

        GridPosition position13 = createSizedDesktopItem(0, 4, 2, 1, 1);
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.backgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = "FF7F858D";
        widgetStyle.backgroundStyle = 1;
        widgetStyle.imagePath = "download/image.jpg";
        widgetStyle.primaryColor = "FFF8F7F0";
        widgetStyle.secondaryColor = "444444";
        widgetStyle.accentColor = "cc0000";
        widgetStyle.tintColor = "null";
        // The device-info widget uses a plain WidgetBase as its holder. It is the only widget in
        // this method whose holder is not a more specific class.
        WidgetBase deviceInfoWidget = new WidgetBase();
        deviceInfoWidget.presetName = "DeviceInfo_2";
        items.add(HomeItem.deviceInfoItem(deviceInfoWidget, widgetStyle, position13, false));

        // This is nextItem() call 9. From here on shortcuts are interleaved with widgets: moving a
        // widget block leaves the TaskInfo-to-cell mapping as it is, but moving a shortcut block
        // changes it.
        GridPosition position14 = createDesktopCell(1, 3, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position14, itemInfo.componentName, items);

        // This widget has the same preset name as the first quick-settings widget on large
        // non-squarish screens and the same primary, secondary and accent strings, but a different
        // backgroundColor.
        GridPosition position15 = createSizedDesktopItem(0, 2, 2, 1, 1);
        WidgetStyle widgetStyle2 = new WidgetStyle();
        widgetStyle2.backgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle2.backgroundColor = "FF444444";
        widgetStyle2.backgroundStyle = 1;
        widgetStyle2.imagePath = "download/image.jpg";
        widgetStyle2.primaryColor = "FFFFFFFF";
        widgetStyle2.secondaryColor = "444444";
        widgetStyle2.accentColor = "cc0000";
        widgetStyle2.tintColor = "null";
        EmptyOverlayItem emptyWidget3 = new EmptyOverlayItem();
        emptyWidget3.presetName = "QuickSetting_22";
        items.add(HomeItem.quickSettingsItem(emptyWidget3, widgetStyle2, position15, false));

        // This is nextItem() call 10, for cell (0, 3). It is placed after the (1, 3) shortcut even
        // though its first argument is lower.
        GridPosition position16 = createDesktopCell(0, 3, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position16, itemInfo.componentName, items);

        GridPosition position17 = createSizedDesktopItem(0, 5, 2, 2, 1);
        WidgetStyle widgetStyle3 = new WidgetStyle();
        widgetStyle3.backgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle3.backgroundColor = "FF444444";
        widgetStyle3.backgroundStyle = 1;
        widgetStyle3.imagePath = "download/image.jpg";
        widgetStyle3.primaryColor = "FFFFFFFF";
        widgetStyle3.secondaryColor = "FFA9BAC4";
        widgetStyle3.accentColor = "cc0000";
        widgetStyle3.tintColor = "null";
        PersonaliseWidget personaliseWidget3 = new PersonaliseWidget();
        personaliseWidget3.presetName = "Personalise_12";
        items.add(HomeItem.personaliseItem(personaliseWidget3, widgetStyle3, position17, false));

        // The photos widget uses the same preset and the same color strings as on large
        // non-squarish screens, at a different position.
        GridPosition position18 = createSizedDesktopItem(2, 2, 2, 2, 1);
        WidgetStyle widgetStyle4 = new WidgetStyle();
        widgetStyle4.backgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle4.backgroundColor = "1a1a1a";
        widgetStyle4.backgroundStyle = 1;
        widgetStyle4.imagePath = "download/image.jpg";
        widgetStyle4.primaryColor = "d9d9d9";
        widgetStyle4.secondaryColor = "444444";
        widgetStyle4.accentColor = "cc0000";
        widgetStyle4.tintColor = "null";
        PhotosWidget photosWidget3 = new PhotosWidget();
        photosWidget3.presetName = "Photos_1";
        items.add(HomeItem.photosItem(photosWidget3, widgetStyle4, position18, false));

        // This is nextItem() call 11, for cell (3, 4).
        GridPosition position19 = createDesktopCell(3, 4, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position19, itemInfo.componentName, items);

        // Its third argument is 4, the largest value passed in that place by any
        // createSizedDesktopItem call in this method; all the others pass 2 or 3.
        GridPosition position20 = createSizedDesktopItem(0, 0, 4, 2, 1);
        WidgetStyle widgetStyle5 = new WidgetStyle();
        widgetStyle5.backgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle5.backgroundColor = "FFA9BAC4";
        widgetStyle5.backgroundStyle = 1;
        widgetStyle5.imagePath = "download/image.jpg";
        widgetStyle5.primaryColor = "FF444444";
        widgetStyle5.secondaryColor = "444444";
        widgetStyle5.accentColor = "FFFFFFFF";
        widgetStyle5.tintColor = "null";
        DefaultSettingsPage settingsWidget4 = new DefaultSettingsPage();
        settingsWidget4.presetName = "Inspiration_40";
        items.add(HomeItem.inspirationItem(settingsWidget4, widgetStyle5, position20, false));

        // This is the twelfth and last nextItem() call of the small layout.
        GridPosition position21 = createDesktopCell(2, 4, 1);
        itemInfo = nextItem();
        ShortcutPlacer.addTaskEntryAtCenter(itemInfo, toAppInfo(itemInfo), position21, itemInfo.componentName, items);
        // Returns the same list that ShortcutPlacer has been appending to throughout this layout.
        return items;
    }
}
