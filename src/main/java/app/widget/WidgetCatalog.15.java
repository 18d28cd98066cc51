/*
 * Builds a fixed two-page home screen layout for one of three screen shapes and returns it as a
 * nested raw list. buildWidgetList5 picks a layout by asking LauncherUtils whether the screen is
 * large and, if so, whether it is squarish. Each layout places widgets, app cells and one folder
 * using the HomeScreenBuilder position factories and the HomeItem or DrawHelper item factories.
 * App cells take their content from the inherited nextItem call, once per cell in source order,
 * and the folder reads getFirstFolder. Page-0 items go into one list, which DrawHelper.nestList
 * combines with the outer list. Page-1 items are then added to the list nestList returns, and that
 * list is appended to the outer list.
 */
package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;
import app.widgets.extra.ExtraWidget;
import app.widget.lite.LiteQuoteWidget;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.drawer.DefaultDrawer;
import app.widget.base.WidgetBase;
import app.extras.PlaceholderPage;
import ui.base.ThemeDialog;
import ui.settings.DefaultSettingsPage;
import overlay.EmptyOverlayItem;
import app.color.ColorSpec;
import google.GoogleWidget;
import inspiration.InspirationWidgetPlaceholder;
import personalise.PersonaliseWidget;
import weather.WeatherWidget;
import quotes.QuotesWidget;
import game.RockPaperScissorsWidget;
import folder.SpacerWidget;

import java.util.ArrayList;

/**
 * Subclass of HomeScreenBuilder whose shown behaviour is the private layout builder below. It uses
 * the inherited nextItem and getFirstFolder for app and folder data, and the static
 * HomeScreenBuilder factories for grid positions, shortcuts and folder contents.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    public final int variant;

    /**
     * Returns list1, built in three stages. Page-0 items are collected in list2, then list1 and
     * list2 are passed to DrawHelper.nestList. Page-1 items are added to the list that call
     * returns, and that list is appended to list1. The branch taken depends only on
     * LauncherUtils.isLargeScreen and isSquarish. The lists are raw ArrayLists, so element types
     * are not checked at compile time and callers must know what HomeItem and DrawHelper put in
     * them.
     */
    private final ArrayList buildWidgetList5() {
        // Outer list and return value. Nothing is added to it directly until the very end, after
        // nestList has received it.
        ArrayList list1 = new ArrayList<>();
        // Collects every page-0 item whichever branch runs. All factory calls in the first half of
        // the method add to this list, either through list2.add or by passing it to DrawHelper.
        ArrayList list2 = new ArrayList<>();
        // Items of the first page (page index 0)
        if (LauncherUtils.isLargeScreen()) {
            // Large screens split again on shape, so there are three distinct page-0 layouts:
            // large and squarish, large and not squarish, and the outer else branch for screens
            // that are not large.
            if (LauncherUtils.isSquarish()) {
                // Every widget in this method is built in the same four steps. First a
                // GridPosition is made with createSizedDesktopItem and a fresh WidgetStyle is
                // filled. Then a widget object is created and given an id, and the result of a
                // HomeItem factory is added to the page list. The trailing 0 is the page index
                // named in the comment above, and page-1 calls pass 1 instead.
                GridPosition gridPos1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle style1 = new WidgetStyle();
                // Every WidgetStyle in this method uses the same key, type 1 and image path. Only
                // backgroundColor, the three colour fields and shadowColor change from widget to
                // widget.
                style1.key = "ID_BACKGROUND_COLOR";
                style1.backgroundColor = "FF4C5372";
                style1.type = 1;
                style1.imagePath = "download/image.jpg";
                style1.primaryColor = "FFE2D4E0";
                style1.secondaryColor = "FF7C7E9D";
                style1.accentColor = "FFFFFFFF";
                // This is the four-letter text "null", not a null reference. The styles always
                // store it as text, while ThemeConfig below uses real nulls for its gradient
                // fields, so the two forms are not interchangeable.
                style1.shadowColor = "null";
                ExtraWidget widget1 = new ExtraWidget();
                // The id is set on the widget object before it reaches the HomeItem factory.
                // Several ids, such as this one, reappear in other branches, but each id still
                // occurs once within any single layout because only one branch runs per call.
                widget1.id = "AnalogClock_5";
                list2.add(HomeItem.analogClockItem(widget1, style1, gridPos1, false));
                GridPosition gridPos2 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 0);
                WidgetStyle style2 = new WidgetStyle();
                style2.key = "ID_BACKGROUND_COLOR";
                style2.backgroundColor = "FF949AB1";
                style2.type = 1;
                style2.imagePath = "download/image.jpg";
                style2.primaryColor = "FFE2D4E0";
                style2.secondaryColor = "FF7C7E9D";
                style2.accentColor = "FF4C5372";
                style2.shadowColor = "null";
                DefaultTileView widget2 = new DefaultTileView();
                widget2.id = "Battery_10";
                list2.add(HomeItem.batteryItem(widget2, style2, gridPos2, false));
                // App cells use createDesktopCell with three arguments instead of the five taken
                // by createSizedDesktopItem. The trailing 0 is again the page index.
                GridPosition gridPos3 = HomeScreenBuilder.createDesktopCell(7, 0, 0);
                // nextItem is called once per app cell, just before that cell is filled. The order
                // of these blocks therefore fixes which returned entry lands in which cell. Moving
                // or deleting a block shifts every later cell, including those on page 1.
                PathInfo pathInfo1 = this.nextItem();
                // The same PathInfo is passed three ways: as is, converted by toAppInfo, and
                // through its ext field. The position and the target list go along with it. This
                // line has no list2.add, so DrawHelper is the one that adds the entry to list2.
                DrawHelper.addTaskEntryAtCenter(pathInfo1, HomeScreenBuilder.toAppInfo(pathInfo1), gridPos3, pathInfo1.ext, list2);
                GridPosition gridPos4 = HomeScreenBuilder.createDesktopCell(7, 1, 0);
                PathInfo pathInfo2 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo2, HomeScreenBuilder.toAppInfo(pathInfo2), gridPos4, pathInfo2.ext, list2);
                // googleItem at (3, 2, 2, 2). Its style mixes eight-digit colour strings with
                // six-digit ones such as "444444", and every string is passed on exactly as
                // written.
                GridPosition gridPos5 = HomeScreenBuilder.createSizedDesktopItem(3, 2, 2, 2, 0);
                WidgetStyle style3 = new WidgetStyle();
                style3.key = "ID_BACKGROUND_COLOR";
                style3.backgroundColor = "FFE2D4E0";
                style3.type = 1;
                style3.imagePath = "download/image.jpg";
                style3.primaryColor = "FF4C5372";
                style3.secondaryColor = "444444";
                style3.accentColor = "cc0000";
                style3.shadowColor = "null";
                GoogleWidget widget3 = new GoogleWidget();
                widget3.id = "Google_5";
                list2.add(HomeItem.googleItem(widget3, style3, gridPos5, false));
                GridPosition gridPos6 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 0);
                WidgetStyle style4 = new WidgetStyle();
                style4.key = "ID_BACKGROUND_COLOR";
                style4.backgroundColor = "FF4C5372";
                style4.type = 1;
                style4.imagePath = "download/image.jpg";
                style4.primaryColor = "FFFFFFFF";
                style4.secondaryColor = "FF949AB1";
                style4.accentColor = "FF7C7E9D";
                style4.shadowColor = "null";
                LiteQuoteWidget widget4 = new LiteQuoteWidget();
                // aiItem is given a LiteQuoteWidget instance with this id. The factory name and
                // the id are what tie it to its role here.
                widget4.id = "Ai_8";
                list2.add(HomeItem.aiItem(widget4, style4, gridPos6, false));
                GridPosition gridPos7 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
                WidgetStyle style5 = new WidgetStyle();
                style5.key = "ID_BACKGROUND_COLOR";
                style5.backgroundColor = "FF4C5372";
                style5.type = 1;
                style5.imagePath = "download/image.jpg";
                style5.primaryColor = "FFE2D4E0";
                style5.secondaryColor = "b0afb3";
                style5.accentColor = "FFFFFFFF";
                style5.shadowColor = "757479";
                // compassItem receives a ThemeDialog instance. Unlike most styles in this layout,
                // its shadowColor is a real colour string and not the text "null".
                ThemeDialog widget5 = new ThemeDialog();
                widget5.id = "Compass_5";
                list2.add(HomeItem.compassItem(widget5, style5, gridPos7, false));
                GridPosition gridPos8 = HomeScreenBuilder.createSizedDesktopItem(5, 2, 3, 2, 0);
                WidgetStyle style6 = new WidgetStyle();
                style6.key = "ID_BACKGROUND_COLOR";
                style6.backgroundColor = "FF7C7E9D";
                style6.type = 1;
                style6.imagePath = "download/image.jpg";
                style6.primaryColor = "d9d9d9";
                style6.secondaryColor = "FF4C5372";
                style6.accentColor = "cc0000";
                style6.shadowColor = "888888";
                DefaultDrawer widget6 = new DefaultDrawer();
                widget6.id = "Other_1";
                list2.add(HomeItem.othersItem(widget6, style6, gridPos8, false));
                // musicPlayerItem at (2, 4, 4, 2). It is the only page-0 widget in this layout
                // with 4 as its third argument.
                GridPosition gridPos9 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 4, 2, 0);
                WidgetStyle style7 = new WidgetStyle();
                style7.key = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FF949AB1";
                style7.type = 1;
                style7.imagePath = "download/image.jpg";
                style7.primaryColor = "FFFFFFFF";
                style7.secondaryColor = "FF4C5372";
                style7.accentColor = "FF7C7E9D";
                style7.shadowColor = "null";
                MultiPhotoSelectListener widget7 = new MultiPhotoSelectListener();
                widget7.id = "Music_8";
                list2.add(HomeItem.musicPlayerItem(widget7, style7, gridPos9, false));
                // The two quick-setting items here share first, third and fourth arguments (6, 2,
                // 1) and differ only in the second argument, 4 for this one and 5 for the next.
                // Their styles and ids also differ.
                GridPosition gridPos10 = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 1, 0);
                WidgetStyle style8 = new WidgetStyle();
                style8.key = "ID_BACKGROUND_COLOR";
                style8.backgroundColor = "FF4C5372";
                style8.type = 1;
                style8.imagePath = "download/image.jpg";
                style8.primaryColor = "FFE0E1DD";
                style8.secondaryColor = "FFFFFFFF";
                style8.accentColor = "FFE0E1DD";
                style8.shadowColor = "666666";
                EmptyOverlayItem widget8 = new EmptyOverlayItem();
                widget8.id = "QuickSetting_25";
                list2.add(HomeItem.quickSettingsItem(widget8, style8, gridPos10, false));
                GridPosition gridPos11 = HomeScreenBuilder.createSizedDesktopItem(6, 5, 2, 1, 0);
                WidgetStyle style9 = new WidgetStyle();
                style9.key = "ID_BACKGROUND_COLOR";
                style9.backgroundColor = "FFE2D4E0";
                style9.type = 1;
                style9.imagePath = "download/image.jpg";
                style9.primaryColor = "FF4C5372";
                style9.secondaryColor = "FFE2D4E0";
                style9.accentColor = "FF4C5372";
                style9.shadowColor = "null";
                EmptyOverlayItem widget9 = new EmptyOverlayItem();
                widget9.id = "QuickSetting_23";
                list2.add(HomeItem.quickSettingsItem(widget9, style9, gridPos11, false));
                // A run of seven app cells whose first argument steps from 0 to 6 while the second
                // stays at 6. With the two cells at (7, 0) and (7, 1), this layout's page 0 calls
                // nextItem nine times. Position (7, 6) goes to the launcher-setting item below
                // instead of an app.
                GridPosition gridPos12 = HomeScreenBuilder.createDesktopCell(0, 6, 0);
                PathInfo pathInfo3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo3, HomeScreenBuilder.toAppInfo(pathInfo3), gridPos12, pathInfo3.ext, list2);
                GridPosition gridPos13 = HomeScreenBuilder.createDesktopCell(1, 6, 0);
                PathInfo pathInfo4 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo4, HomeScreenBuilder.toAppInfo(pathInfo4), gridPos13, pathInfo4.ext, list2);
                GridPosition gridPos14 = HomeScreenBuilder.createDesktopCell(2, 6, 0);
                PathInfo pathInfo5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo5, HomeScreenBuilder.toAppInfo(pathInfo5), gridPos14, pathInfo5.ext, list2);
                GridPosition gridPos15 = HomeScreenBuilder.createDesktopCell(3, 6, 0);
                PathInfo pathInfo6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo6, HomeScreenBuilder.toAppInfo(pathInfo6), gridPos15, pathInfo6.ext, list2);
                GridPosition gridPos16 = HomeScreenBuilder.createDesktopCell(4, 6, 0);
                PathInfo pathInfo7 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo7, HomeScreenBuilder.toAppInfo(pathInfo7), gridPos16, pathInfo7.ext, list2);
                GridPosition gridPos17 = HomeScreenBuilder.createDesktopCell(5, 6, 0);
                PathInfo pathInfo8 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo8, HomeScreenBuilder.toAppInfo(pathInfo8), gridPos17, pathInfo8.ext, list2);
                GridPosition gridPos18 = HomeScreenBuilder.createDesktopCell(6, 6, 0);
                PathInfo pathInfo9 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo9, HomeScreenBuilder.toAppInfo(pathInfo9), gridPos18, pathInfo9.ext, list2);
                GridPosition gridPos19 = HomeScreenBuilder.createDesktopCell(7, 6, 0);
                // Unlike the app cells, this item does not call nextItem, so it uses up no entry.
                // The item comes from createLauncherSetting and is added straight to list2.
                list2.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), gridPos19));
                // Folders use createDesktopSlot rather than createDesktopCell or
                // createSizedDesktopItem. Their fill comes from a ColorSpec, whose type is 1 for
                // every folder in this method.
                GridPosition gridPos20 = HomeScreenBuilder.createDesktopSlot(5, 0, 0);
                ColorSpec spec1 = new ColorSpec();
                spec1.type = 1;
                spec1.color = "BF4C5372";
                // getFirstFolder is called twice, once for createFolderItems and once for the
                // label. Both reads must refer to the same folder for the contents and title to
                // match. The SpacerWidget is a fresh object for each folder.
                list2.add(HomeItem.folder4x4Item(new SpacerWidget(), gridPos20, HomeScreenBuilder.createFolderItems(this.getFirstFolder()), spec1, this.getFirstFolder().label));
            } else {
                // Large but not squarish: app cells and widgets are interleaved and not in grid
                // order. Because nextItem results are taken in source order, the first goes to (4,
                // 5), the second to (4, 4), the third to (5, 5) and the fourth to (6, 4). They do
                // not fill row by row.
                GridPosition gridPos21 = HomeScreenBuilder.createDesktopCell(4, 5, 0);
                PathInfo pathInfo10 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo10, HomeScreenBuilder.toAppInfo(pathInfo10), gridPos21, pathInfo10.ext, list2);
                GridPosition gridPos22 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
                PathInfo pathInfo11 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo11, HomeScreenBuilder.toAppInfo(pathInfo11), gridPos22, pathInfo11.ext, list2);
                GridPosition gridPos23 = HomeScreenBuilder.createDesktopCell(5, 5, 0);
                PathInfo pathInfo12 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo12, HomeScreenBuilder.toAppInfo(pathInfo12), gridPos23, pathInfo12.ext, list2);
                GridPosition gridPos24 = HomeScreenBuilder.createDesktopCell(6, 4, 0);
                PathInfo pathInfo13 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo13, HomeScreenBuilder.toAppInfo(pathInfo13), gridPos24, pathInfo13.ext, list2);
                // analogClockItem at (2, 2, 2, 2). Its primaryColor, secondaryColor and
                // accentColor are all the same string.
                GridPosition gridPos25 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle style10 = new WidgetStyle();
                style10.key = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FFE2D4E0";
                style10.type = 1;
                style10.imagePath = "download/image.jpg";
                style10.primaryColor = "FF4C5372";
                style10.secondaryColor = "FF4C5372";
                style10.accentColor = "FF4C5372";
                style10.shadowColor = "null";
                ExtraWidget widget10 = new ExtraWidget();
                widget10.id = "AnalogClock_15";
                list2.add(HomeItem.analogClockItem(widget10, style10, gridPos25, false));
                GridPosition gridPos26 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle style11 = new WidgetStyle();
                style11.key = "ID_BACKGROUND_COLOR";
                style11.backgroundColor = "FF4C5372";
                style11.type = 1;
                style11.imagePath = "download/image.jpg";
                style11.primaryColor = "d9d9d9";
                style11.secondaryColor = "444444";
                style11.accentColor = "FFF2F2F2";
                style11.shadowColor = "null";
                DefaultTileView widget11 = new DefaultTileView();
                widget11.id = "Battery_12";
                list2.add(HomeItem.batteryItem(widget11, style11, gridPos26, false));
                // Two more app cells placed between widgets. They still take the fifth and sixth
                // nextItem results of this layout, giving six for its page 0.
                GridPosition gridPos27 = HomeScreenBuilder.createDesktopCell(5, 4, 0);
                PathInfo pathInfo14 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo14, HomeScreenBuilder.toAppInfo(pathInfo14), gridPos27, pathInfo14.ext, list2);
                GridPosition gridPos28 = HomeScreenBuilder.createDesktopCell(6, 5, 0);
                PathInfo pathInfo15 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo15, HomeScreenBuilder.toAppInfo(pathInfo15), gridPos28, pathInfo15.ext, list2);
                GridPosition gridPos29 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                WidgetStyle style12 = new WidgetStyle();
                style12.key = "ID_BACKGROUND_COLOR";
                style12.backgroundColor = "FFE2D4E0";
                style12.type = 1;
                style12.imagePath = "download/image.jpg";
                style12.primaryColor = "FF444444";
                style12.secondaryColor = "444444";
                style12.accentColor = "FF4C5372";
                style12.shadowColor = "null";
                InspirationWidgetPlaceholder widget12 = new InspirationWidgetPlaceholder();
                widget12.id = "Inspiration_16";
                list2.add(HomeItem.inspirationItem(widget12, style12, gridPos29, false));
                GridPosition gridPos30 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
                WidgetStyle style13 = new WidgetStyle();
                style13.key = "ID_BACKGROUND_COLOR";
                style13.backgroundColor = "FFE2D4E0";
                style13.type = 1;
                style13.imagePath = "download/image.jpg";
                style13.primaryColor = "FFE2D4E0";
                style13.secondaryColor = "FF4C5372";
                style13.accentColor = "FF4C5372";
                style13.shadowColor = "null";
                LiteQuoteWidget widget13 = new LiteQuoteWidget();
                widget13.id = "Ai_7";
                list2.add(HomeItem.aiItem(widget13, style13, gridPos30, false));
                GridPosition gridPos31 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                WidgetStyle style14 = new WidgetStyle();
                style14.key = "ID_BACKGROUND_COLOR";
                style14.backgroundColor = "FFE2D4E0";
                style14.type = 1;
                style14.imagePath = "download/image.jpg";
                style14.primaryColor = "FFE2D4E0";
                style14.secondaryColor = "FF4C5372";
                style14.accentColor = "FF4C5372";
                style14.shadowColor = "null";
                MultiPhotoSelectListener widget14 = new MultiPhotoSelectListener();
                // Same id as the music item in the squarish layout, but with a different style and
                // grid arguments (4, 0, 3, 2).
                widget14.id = "Music_8";
                list2.add(HomeItem.musicPlayerItem(widget14, style14, gridPos31, false));
                GridPosition gridPos32 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 0);
                WidgetStyle style15 = new WidgetStyle();
                style15.key = "ID_BACKGROUND_COLOR";
                style15.backgroundColor = "FF4C5372";
                style15.type = 1;
                style15.imagePath = "download/image.jpg";
                style15.primaryColor = "FFE2D4E0";
                style15.secondaryColor = "444444";
                style15.accentColor = "FFE2D4E0";
                style15.shadowColor = "null";
                // weatherItem at (4, 2, 3, 2) with id Weather_20. The squarish page 1 uses a
                // different id, Weather_10, with its own style.
                WeatherWidget widget15 = new WeatherWidget();
                widget15.id = "Weather_20";
                list2.add(HomeItem.weatherItem(widget15, style15, gridPos32, false));
                // Folder at slot (2, 4) on page 0. Its ColorSpec colour string differs from the
                // squarish layout's, and the same two getFirstFolder reads supply its contents and
                // label.
                GridPosition gridPos33 = HomeScreenBuilder.createDesktopSlot(2, 4, 0);
                ColorSpec spec2 = new ColorSpec();
                spec2.type = 1;
                spec2.color = "FF4C5372";
                list2.add(HomeItem.folder4x4Item(new SpacerWidget(), gridPos33, HomeScreenBuilder.createFolderItems(this.getFirstFolder()), spec2, this.getFirstFolder().label));
                GridPosition gridPos34 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle style16 = new WidgetStyle();
                style16.key = "ID_BACKGROUND_COLOR";
                style16.backgroundColor = "FF4C5372";
                style16.type = 1;
                style16.imagePath = "download/image.jpg";
                style16.primaryColor = "FFE2D4E0";
                style16.secondaryColor = "b0afb3";
                style16.accentColor = "FF000000";
                style16.shadowColor = "757479";
                ThemeDialog widget16 = new ThemeDialog();
                widget16.id = "Compass_5";
                list2.add(HomeItem.compassItem(widget16, style16, gridPos34, false));
            }
        } else {
            // Screens that are not large: app cells here get negative second arguments, -1 for
            // this row and -2 for the next, unlike both large-screen layouts. Within a row, plain
            // app entries alternate with themed shortcuts.
            GridPosition gridPos35 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            PathInfo pathInfo16 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo16, HomeScreenBuilder.toAppInfo(pathInfo16), gridPos35, pathInfo16.ext, list2);
            GridPosition gridPos36 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo pathInfo17 = this.nextItem();
            // The cells with first argument 1 and 3 in this row are built with createShortcut and
            // a ThemeConfig instead of toAppInfo. They are added with addTaskEntry rather than
            // addTaskEntryAtCenter.
            ThemeConfig config1 = new ThemeConfig();
            config1.iconShape = 10;
            config1.iconPack = "ICON_PACK_STUDIO";
            config1.bgEnabled = 1;
            config1.bgBorder = 0;
            config1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            config1.bgColor = "E2D4E0";
            // Gradient fields get real null references, while bgImage, iconImage,
            // iconSecondaryColor and shadowImage get the text "null". Keep each field in its
            // current form, since the two are different Java values.
            config1.bgGradient = null;
            config1.bgImage = "null";
            config1.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config1.iconColor = "FF4C5372";
            config1.iconGradient = null;
            config1.iconImage = "null";
            config1.iconSecondaryColor = "null";
            config1.iconSecondaryGradient = null;
            // iconShape 10, iconPack, bgAlpha 50 and the shadow settings are identical in every
            // ThemeConfig in this method. Only bgColor and iconColor change between them.
            config1.bgAlpha = 50;
            config1.shadowEnabled = 1;
            config1.shadowColor = "BF171717";
            config1.shadowGradient = null;
            config1.shadowImage = "null";
            // addTaskEntry receives the themed shortcut from createShortcut where the plain cells
            // pass toAppInfo. The PathInfo, its ext and list2 are passed the same way as for the
            // plain cells.
            DrawHelper.addTaskEntry(pathInfo17, HomeScreenBuilder.createShortcut(pathInfo17, config1), gridPos36, pathInfo17.ext, list2);
            GridPosition gridPos37 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo pathInfo18 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo18, HomeScreenBuilder.toAppInfo(pathInfo18), gridPos37, pathInfo18.ext, list2);
            GridPosition gridPos38 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            PathInfo pathInfo19 = this.nextItem();
            // A separate ThemeConfig for the cell at (3, -1). It differs from config1 only in
            // bgColor and iconColor.
            ThemeConfig config2 = new ThemeConfig();
            config2.iconShape = 10;
            config2.iconPack = "ICON_PACK_STUDIO";
            config2.bgEnabled = 1;
            config2.bgBorder = 0;
            config2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            config2.bgColor = "4C5372";
            config2.bgGradient = null;
            config2.bgImage = "null";
            config2.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config2.iconColor = "FFE2D4E0";
            config2.iconGradient = null;
            config2.iconImage = "null";
            config2.iconSecondaryColor = "null";
            config2.iconSecondaryGradient = null;
            config2.bgAlpha = 50;
            config2.shadowEnabled = 1;
            config2.shadowColor = "BF171717";
            config2.shadowGradient = null;
            config2.shadowImage = "null";
            DrawHelper.addTaskEntry(pathInfo19, HomeScreenBuilder.createShortcut(pathInfo19, config2), gridPos38, pathInfo19.ext, list2);
            // Second row, second argument -2. The cell with first argument 1 is themed again, the
            // one with 2 is plain, and first argument 3 is filled by addTaskSpec below.
            GridPosition gridPos39 = HomeScreenBuilder.createDesktopCell(0, -2, 0);
            PathInfo pathInfo20 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo20, HomeScreenBuilder.toAppInfo(pathInfo20), gridPos39, pathInfo20.ext, list2);
            GridPosition gridPos40 = HomeScreenBuilder.createDesktopCell(1, -2, 0);
            PathInfo pathInfo21 = this.nextItem();
            ThemeConfig config3 = new ThemeConfig();
            config3.iconShape = 10;
            config3.iconPack = "ICON_PACK_STUDIO";
            config3.bgEnabled = 1;
            config3.bgBorder = 0;
            config3.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            config3.bgColor = "949AB1";
            config3.bgGradient = null;
            config3.bgImage = "null";
            config3.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config3.iconColor = "FF4C5372";
            config3.iconGradient = null;
            config3.iconImage = "null";
            config3.iconSecondaryColor = "null";
            config3.iconSecondaryGradient = null;
            config3.bgAlpha = 50;
            config3.shadowEnabled = 1;
            config3.shadowColor = "BF171717";
            config3.shadowGradient = null;
            config3.shadowImage = "null";
            DrawHelper.addTaskEntry(pathInfo21, HomeScreenBuilder.createShortcut(pathInfo21, config3), gridPos40, pathInfo21.ext, list2);
            GridPosition gridPos41 = HomeScreenBuilder.createDesktopCell(2, -2, 0);
            PathInfo pathInfo22 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo22, HomeScreenBuilder.toAppInfo(pathInfo22), gridPos41, pathInfo22.ext, list2);
            // Fills the last cell of the -2 row without calling nextItem, so the two rows take
            // seven entries in total (four in row -1, three in row -2). The position is built
            // inline and passed with list2.
            DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(3, -2, 0), list2);
            // Widgets for this layout come from googleItem at (2, 2, 2, 2), aiItem at (2, 4, 2,
            // 2), batteryItem at (2, 0, 2, 2), compassItem at (0, 4, 2, 2) and othersItem at (0,
            // 2, 2, 2). A second googleItem sits at (0, 6, 4, 1) and analogClockItem at (0, 0, 2,
            // 2). Each gets its own WidgetStyle and id.
            GridPosition gridPos42 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
            WidgetStyle style17 = new WidgetStyle();
            style17.key = "ID_BACKGROUND_COLOR";
            style17.backgroundColor = "FFE2D4E0";
            style17.type = 1;
            style17.imagePath = "download/image.jpg";
            style17.primaryColor = "FF4C5372";
            style17.secondaryColor = "444444";
            style17.accentColor = "cc0000";
            style17.shadowColor = "null";
            GoogleWidget widget17 = new GoogleWidget();
            widget17.id = "Google_5";
            list2.add(HomeItem.googleItem(widget17, style17, gridPos42, false));
            GridPosition gridPos43 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle style18 = new WidgetStyle();
            style18.key = "ID_BACKGROUND_COLOR";
            style18.backgroundColor = "FF4C5372";
            style18.type = 1;
            style18.imagePath = "download/image.jpg";
            style18.primaryColor = "FFFFFFFF";
            style18.secondaryColor = "FF949AB1";
            style18.accentColor = "FF7C7E9D";
            style18.shadowColor = "null";
            LiteQuoteWidget widget18 = new LiteQuoteWidget();
            widget18.id = "Ai_8";
            list2.add(HomeItem.aiItem(widget18, style18, gridPos43, false));
            GridPosition gridPos44 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle style19 = new WidgetStyle();
            style19.key = "ID_BACKGROUND_COLOR";
            style19.backgroundColor = "FF949AB1";
            style19.type = 1;
            style19.imagePath = "download/image.jpg";
            style19.primaryColor = "FFE2D4E0";
            style19.secondaryColor = "FF7C7E9D";
            style19.accentColor = "FF4C5372";
            style19.shadowColor = "null";
            DefaultTileView widget19 = new DefaultTileView();
            widget19.id = "Battery_10";
            list2.add(HomeItem.batteryItem(widget19, style19, gridPos44, false));
            GridPosition gridPos45 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle style20 = new WidgetStyle();
            style20.key = "ID_BACKGROUND_COLOR";
            style20.backgroundColor = "FF4C5372";
            style20.type = 1;
            style20.imagePath = "download/image.jpg";
            style20.primaryColor = "FFE2D4E0";
            style20.secondaryColor = "b0afb3";
            style20.accentColor = "FFFFFFFF";
            style20.shadowColor = "757479";
            ThemeDialog widget20 = new ThemeDialog();
            widget20.id = "Compass_5";
            list2.add(HomeItem.compassItem(widget20, style20, gridPos45, false));
            GridPosition gridPos46 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle style21 = new WidgetStyle();
            style21.key = "ID_BACKGROUND_COLOR";
            style21.backgroundColor = "FF7C7E9D";
            style21.type = 1;
            style21.imagePath = "download/image.jpg";
            style21.primaryColor = "d9d9d9";
            style21.secondaryColor = "FF4C5372";
            style21.accentColor = "cc0000";
            style21.shadowColor = "888888";
            DefaultDrawer widget21 = new DefaultDrawer();
            widget21.id = "Other_1";
            list2.add(HomeItem.othersItem(widget21, style21, gridPos46, false));
            // The only widget on this page whose grid arguments end in 4, 1 instead of 2, 2. It
            // has its own id, Google_8, so it does not share the Google_5 id used above.
            GridPosition gridPos47 = HomeScreenBuilder.createSizedDesktopItem(0, 6, 4, 1, 0);
            WidgetStyle style22 = new WidgetStyle();
            style22.key = "ID_BACKGROUND_COLOR";
            style22.backgroundColor = "FF7C7E9D";
            style22.type = 1;
            style22.imagePath = "download/image.jpg";
            style22.primaryColor = "FFE2D4E0";
            style22.secondaryColor = "444444";
            style22.accentColor = "FF4C5372";
            style22.shadowColor = "null";
            GoogleWidget widget22 = new GoogleWidget();
            widget22.id = "Google_8";
            list2.add(HomeItem.googleItem(widget22, style22, gridPos47, false));
            GridPosition gridPos48 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle style23 = new WidgetStyle();
            style23.key = "ID_BACKGROUND_COLOR";
            style23.backgroundColor = "FF4C5372";
            style23.type = 1;
            style23.imagePath = "download/image.jpg";
            style23.primaryColor = "FFE2D4E0";
            style23.secondaryColor = "FF7C7E9D";
            style23.accentColor = "FFFFFFFF";
            style23.shadowColor = "null";
            ExtraWidget widget23 = new ExtraWidget();
            widget23.id = "AnalogClock_5";
            list2.add(HomeItem.analogClockItem(widget23, style23, gridPos48, false));
        }
        // nestList takes the outer list and the finished page-0 list and returns the list that
        // page-1 items are added to. Everything below adds to list3 and never to list2, so page 0
        // must be complete before this call.
        ArrayList list3 = DrawHelper.nestList(list1, list2);
        // Items of the second page (page index 1)
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Page-1 positions end in 1 instead of 0. A block copied from page 0 without
                // changing that argument would still pass page index 0.
                GridPosition gridPos49 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle style24 = new WidgetStyle();
                style24.key = "ID_BACKGROUND_COLOR";
                style24.backgroundColor = "FF4C5372";
                style24.type = 1;
                style24.imagePath = "download/image.jpg";
                style24.primaryColor = "FFFFFFFF";
                style24.secondaryColor = "FF949AB1";
                style24.accentColor = "FF949AB1";
                style24.shadowColor = "null";
                WidgetBase widget24 = new WidgetBase();
                // DeviceInfo_3 is used on page 1 of all three layouts, each time with a fresh
                // WidgetBase and its own style and position.
                widget24.id = "DeviceInfo_3";
                list3.add(HomeItem.deviceInfoItem(widget24, style24, gridPos49, false));
                GridPosition gridPos50 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 4, 2, 1);
                WidgetStyle style25 = new WidgetStyle();
                style25.key = "ID_BACKGROUND_COLOR";
                style25.backgroundColor = "FF7C7E9D";
                style25.type = 1;
                style25.imagePath = "download/image.jpg";
                style25.primaryColor = "FFE2D4E0";
                style25.secondaryColor = "FF4C5372";
                style25.accentColor = "cc0000";
                style25.shadowColor = "null";
                QuotesWidget widget25 = new QuotesWidget();
                widget25.id = "Quotes_1";
                list3.add(HomeItem.quotesItem(widget25, style25, gridPos50, false));
                // Four app cells at first arguments 6 and 7 with second arguments 0 and 1. These
                // calls come after the nine nextItem calls made for page 0 in this layout.
                GridPosition gridPos51 = HomeScreenBuilder.createDesktopCell(6, 0, 1);
                PathInfo pathInfo23 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo23, HomeScreenBuilder.toAppInfo(pathInfo23), gridPos51, pathInfo23.ext, list3);
                GridPosition gridPos52 = HomeScreenBuilder.createDesktopCell(7, 0, 1);
                PathInfo pathInfo24 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo24, HomeScreenBuilder.toAppInfo(pathInfo24), gridPos52, pathInfo24.ext, list3);
                GridPosition gridPos53 = HomeScreenBuilder.createDesktopCell(6, 1, 1);
                PathInfo pathInfo25 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo25, HomeScreenBuilder.toAppInfo(pathInfo25), gridPos53, pathInfo25.ext, list3);
                GridPosition gridPos54 = HomeScreenBuilder.createDesktopCell(7, 1, 1);
                PathInfo pathInfo26 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo26, HomeScreenBuilder.toAppInfo(pathInfo26), gridPos54, pathInfo26.ext, list3);
                GridPosition gridPos55 = HomeScreenBuilder.createSizedDesktopItem(5, 2, 3, 2, 1);
                WidgetStyle style26 = new WidgetStyle();
                style26.key = "ID_BACKGROUND_COLOR";
                style26.backgroundColor = "FF4C5372";
                style26.type = 1;
                style26.imagePath = "download/image.jpg";
                style26.primaryColor = "FFFFFFFF";
                style26.secondaryColor = "FF949AB1";
                style26.accentColor = "FF949AB1";
                style26.shadowColor = "null";
                DefaultSettingsPage widget26 = new DefaultSettingsPage();
                widget26.id = "Calender_9";
                list3.add(HomeItem.calendarItem(widget26, style26, gridPos55, false));
                GridPosition gridPos56 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 3, 2, 1);
                WidgetStyle style27 = new WidgetStyle();
                style27.key = "ID_BACKGROUND_COLOR";
                style27.backgroundColor = "FF949AB1";
                style27.type = 1;
                style27.imagePath = "download/image.jpg";
                style27.primaryColor = "FFFFFFFF";
                style27.secondaryColor = "FF4C5372";
                style27.accentColor = "FF4C5372";
                style27.shadowColor = "null";
                WeatherWidget widget27 = new WeatherWidget();
                widget27.id = "Weather_10";
                list3.add(HomeItem.weatherItem(widget27, style27, gridPos56, false));
                // Four more cells with argument pairs (0, 2), (1, 2), (1, 3) and (0, 3). (1, 3) is
                // filled before (0, 3), so the seventh page-1 nextItem result goes to (1, 3) and
                // the eighth to (0, 3).
                GridPosition gridPos57 = HomeScreenBuilder.createDesktopCell(0, 2, 1);
                PathInfo pathInfo27 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo27, HomeScreenBuilder.toAppInfo(pathInfo27), gridPos57, pathInfo27.ext, list3);
                GridPosition gridPos58 = HomeScreenBuilder.createDesktopCell(1, 2, 1);
                PathInfo pathInfo28 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo28, HomeScreenBuilder.toAppInfo(pathInfo28), gridPos58, pathInfo28.ext, list3);
                GridPosition gridPos59 = HomeScreenBuilder.createDesktopCell(1, 3, 1);
                PathInfo pathInfo29 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo29, HomeScreenBuilder.toAppInfo(pathInfo29), gridPos59, pathInfo29.ext, list3);
                GridPosition gridPos60 = HomeScreenBuilder.createDesktopCell(0, 3, 1);
                PathInfo pathInfo30 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo30, HomeScreenBuilder.toAppInfo(pathInfo30), gridPos60, pathInfo30.ext, list3);
            } else {
                // This page 1 starts with eight app cells in no grid order: (3, 4), (0, 4), (4,
                // 4), (5, 4), (5, 5), (2, 4), (1, 4), (6, 5). So the first page-1 nextItem result
                // goes to (3, 4) and the second to (0, 4). Two more cells, (6, 4) and (4, 5), are
                // added further down between widgets.
                GridPosition gridPos61 = HomeScreenBuilder.createDesktopCell(3, 4, 1);
                PathInfo pathInfo31 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo31, HomeScreenBuilder.toAppInfo(pathInfo31), gridPos61, pathInfo31.ext, list3);
                GridPosition gridPos62 = HomeScreenBuilder.createDesktopCell(0, 4, 1);
                PathInfo pathInfo32 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo32, HomeScreenBuilder.toAppInfo(pathInfo32), gridPos62, pathInfo32.ext, list3);
                GridPosition gridPos63 = HomeScreenBuilder.createDesktopCell(4, 4, 1);
                PathInfo pathInfo33 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo33, HomeScreenBuilder.toAppInfo(pathInfo33), gridPos63, pathInfo33.ext, list3);
                GridPosition gridPos64 = HomeScreenBuilder.createDesktopCell(5, 4, 1);
                PathInfo pathInfo34 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo34, HomeScreenBuilder.toAppInfo(pathInfo34), gridPos64, pathInfo34.ext, list3);
                GridPosition gridPos65 = HomeScreenBuilder.createDesktopCell(5, 5, 1);
                PathInfo pathInfo35 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo35, HomeScreenBuilder.toAppInfo(pathInfo35), gridPos65, pathInfo35.ext, list3);
                GridPosition gridPos66 = HomeScreenBuilder.createDesktopCell(2, 4, 1);
                PathInfo pathInfo36 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo36, HomeScreenBuilder.toAppInfo(pathInfo36), gridPos66, pathInfo36.ext, list3);
                GridPosition gridPos67 = HomeScreenBuilder.createDesktopCell(1, 4, 1);
                PathInfo pathInfo37 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo37, HomeScreenBuilder.toAppInfo(pathInfo37), gridPos67, pathInfo37.ext, list3);
                GridPosition gridPos68 = HomeScreenBuilder.createDesktopCell(6, 5, 1);
                PathInfo pathInfo38 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo38, HomeScreenBuilder.toAppInfo(pathInfo38), gridPos68, pathInfo38.ext, list3);
                // googleItem at (0, 5, 4, 1), the same last two grid numbers as the second Google
                // widget on the small-screen page 0.
                GridPosition gridPos69 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 4, 1, 1);
                WidgetStyle style28 = new WidgetStyle();
                style28.key = "ID_BACKGROUND_COLOR";
                style28.backgroundColor = "FF4C5372";
                style28.type = 1;
                style28.imagePath = "download/image.jpg";
                style28.primaryColor = "d9d9d9";
                style28.secondaryColor = "444444";
                style28.accentColor = "FF444444";
                style28.shadowColor = "null";
                GoogleWidget widget28 = new GoogleWidget();
                widget28.id = "Google_13";
                list3.add(HomeItem.googleItem(widget28, style28, gridPos69, false));
                // First of two quickSettingsItem entries at (0, 0, 2, 2) and (2, 0, 2, 2). Each
                // has a different id and style of its own.
                GridPosition gridPos70 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle style29 = new WidgetStyle();
                style29.key = "ID_BACKGROUND_COLOR";
                style29.backgroundColor = "FF4C5372";
                style29.type = 1;
                style29.imagePath = "download/image.jpg";
                style29.primaryColor = "FFE2D4E0";
                style29.secondaryColor = "444444";
                style29.accentColor = "cc0000";
                style29.shadowColor = "null";
                EmptyOverlayItem widget29 = new EmptyOverlayItem();
                widget29.id = "QuickSetting_5";
                list3.add(HomeItem.quickSettingsItem(widget29, style29, gridPos70, false));
                GridPosition gridPos71 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle style30 = new WidgetStyle();
                style30.key = "ID_BACKGROUND_COLOR";
                style30.backgroundColor = "FFE2D4E0";
                style30.type = 1;
                style30.imagePath = "download/image.jpg";
                style30.primaryColor = "FF4C5372";
                style30.secondaryColor = "444444";
                style30.accentColor = "cc0000";
                style30.shadowColor = "null";
                EmptyOverlayItem widget30 = new EmptyOverlayItem();
                widget30.id = "QuickSetting_3";
                list3.add(HomeItem.quickSettingsItem(widget30, style30, gridPos71, false));
                GridPosition gridPos72 = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                WidgetStyle style31 = new WidgetStyle();
                style31.key = "ID_BACKGROUND_COLOR";
                style31.backgroundColor = "FF4C5372";
                style31.type = 1;
                style31.imagePath = "download/image.jpg";
                style31.primaryColor = "FFD9D9D9";
                style31.secondaryColor = "FF000000";
                style31.accentColor = "FFD9D9D9";
                style31.shadowColor = "null";
                WidgetBase widget31 = new WidgetBase();
                widget31.id = "DeviceInfo_3";
                list3.add(HomeItem.deviceInfoItem(widget31, style31, gridPos72, false));
                GridPosition gridPos73 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style32 = new WidgetStyle();
                style32.key = "ID_BACKGROUND_COLOR";
                style32.backgroundColor = "FF4C5372";
                style32.type = 1;
                style32.imagePath = "download/image.jpg";
                style32.primaryColor = "FFE2D4E0";
                style32.secondaryColor = "FFE2D4E0";
                style32.accentColor = "FF4C5372";
                style32.shadowColor = "null";
                // gameItem receives a RockPaperScissorsWidget whose id is "CoinFlipView". The id
                // is stored exactly as written and is the only id in the method without a numeric
                // suffix.
                RockPaperScissorsWidget view1 = new RockPaperScissorsWidget();
                view1.id = "CoinFlipView";
                list3.add(HomeItem.gameItem(view1, style32, gridPos73, false));
                // App cells placed after several widgets. They still take the ninth and tenth
                // page-1 nextItem results of this layout, in that order.
                GridPosition gridPos74 = HomeScreenBuilder.createDesktopCell(6, 4, 1);
                PathInfo pathInfo39 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo39, HomeScreenBuilder.toAppInfo(pathInfo39), gridPos74, pathInfo39.ext, list3);
                GridPosition gridPos75 = HomeScreenBuilder.createDesktopCell(4, 5, 1);
                PathInfo pathInfo40 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(pathInfo40, HomeScreenBuilder.toAppInfo(pathInfo40), gridPos75, pathInfo40.ext, list3);
                GridPosition gridPos76 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 3, 2, 1);
                WidgetStyle style33 = new WidgetStyle();
                style33.key = "ID_BACKGROUND_COLOR";
                style33.backgroundColor = "FFD9D9D9";
                style33.type = 1;
                style33.imagePath = "download/image.jpg";
                style33.primaryColor = "d9d9d9";
                style33.secondaryColor = "444444";
                style33.accentColor = "FF4C5372";
                style33.shadowColor = "null";
                // personaliseItem at (2, 2, 3, 2). Its style's backgroundColor differs from the
                // other widgets on this page.
                PersonaliseWidget widget32 = new PersonaliseWidget();
                widget32.id = "Personalise_11";
                list3.add(HomeItem.personaliseItem(widget32, style33, gridPos76, false));
                GridPosition gridPos77 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 1);
                WidgetStyle style34 = new WidgetStyle();
                style34.key = "ID_BACKGROUND_COLOR";
                style34.backgroundColor = "FF4C5372";
                style34.type = 1;
                style34.imagePath = "download/image.jpg";
                style34.primaryColor = "d9d9d9";
                style34.secondaryColor = "444444";
                style34.accentColor = "FFE2D4E0";
                style34.shadowColor = "null";
                // Last item of this layout: digitalClockItem with a PlaceholderPage object at (4,
                // 0, 3, 2).
                PlaceholderPage view2 = new PlaceholderPage();
                view2.id = "DigitalClock_9";
                list3.add(HomeItem.digitalClockItem(view2, style34, gridPos77, false));
            }
        } else {
            // Small-screen page 1 has eight app cells with second arguments -3, -2 and -1. Seven
            // are plain and one, at (1, -3), is a themed shortcut. Unlike page 0 there is no
            // addTaskSpec filler.
            GridPosition gridPos78 = HomeScreenBuilder.createDesktopCell(0, -3, 1);
            PathInfo pathInfo41 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo41, HomeScreenBuilder.toAppInfo(pathInfo41), gridPos78, pathInfo41.ext, list3);
            GridPosition gridPos79 = HomeScreenBuilder.createDesktopCell(1, -3, 1);
            PathInfo pathInfo42 = this.nextItem();
            // Holds the same values as config1 on page 0, but is built as a separate ThemeConfig
            // object rather than reusing config1.
            ThemeConfig config4 = new ThemeConfig();
            config4.iconShape = 10;
            config4.iconPack = "ICON_PACK_STUDIO";
            config4.bgEnabled = 1;
            config4.bgBorder = 0;
            config4.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            config4.bgColor = "E2D4E0";
            config4.bgGradient = null;
            config4.bgImage = "null";
            config4.iconFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config4.iconColor = "FF4C5372";
            config4.iconGradient = null;
            config4.iconImage = "null";
            config4.iconSecondaryColor = "null";
            config4.iconSecondaryGradient = null;
            config4.bgAlpha = 50;
            config4.shadowEnabled = 1;
            config4.shadowColor = "BF171717";
            config4.shadowGradient = null;
            config4.shadowImage = "null";
            DrawHelper.addTaskEntry(pathInfo42, HomeScreenBuilder.createShortcut(pathInfo42, config4), gridPos79, pathInfo42.ext, list3);
            GridPosition gridPos80 = HomeScreenBuilder.createDesktopCell(2, -3, 1);
            PathInfo pathInfo43 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo43, HomeScreenBuilder.toAppInfo(pathInfo43), gridPos80, pathInfo43.ext, list3);
            GridPosition gridPos81 = HomeScreenBuilder.createDesktopCell(3, -3, 1);
            PathInfo pathInfo44 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo44, HomeScreenBuilder.toAppInfo(pathInfo44), gridPos81, pathInfo44.ext, list3);
            GridPosition gridPos82 = HomeScreenBuilder.createDesktopCell(0, -2, 1);
            PathInfo pathInfo45 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo45, HomeScreenBuilder.toAppInfo(pathInfo45), gridPos82, pathInfo45.ext, list3);
            GridPosition gridPos83 = HomeScreenBuilder.createDesktopCell(1, -2, 1);
            PathInfo pathInfo46 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo46, HomeScreenBuilder.toAppInfo(pathInfo46), gridPos83, pathInfo46.ext, list3);
            // The rows with second arguments -2 and -1 get cells only at first arguments 0 and 1.
            // The folder below uses slot (2, -2) on page 1.
            GridPosition gridPos84 = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            PathInfo pathInfo47 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo47, HomeScreenBuilder.toAppInfo(pathInfo47), gridPos84, pathInfo47.ext, list3);
            GridPosition gridPos85 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            PathInfo pathInfo48 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(pathInfo48, HomeScreenBuilder.toAppInfo(pathInfo48), gridPos85, pathInfo48.ext, list3);
            // Page-1 folder for screens that are not large. Each layout builds exactly one folder,
            // always from getFirstFolder read twice, and only this one is on page 1.
            GridPosition gridPos86 = HomeScreenBuilder.createDesktopSlot(2, -2, 1);
            ColorSpec spec3 = new ColorSpec();
            spec3.type = 1;
            spec3.color = "844C5372";
            list3.add(HomeItem.folder4x4Item(new SpacerWidget(), gridPos86, HomeScreenBuilder.createFolderItems(this.getFirstFolder()), spec3, this.getFirstFolder().label));
            // Quick-setting pair with the same ids and styles as the squarish page-0 pair,
            // QuickSetting_25 and QuickSetting_23. Here they sit at (2, 4, 2, 1) and (2, 5, 2, 1)
            // on page 1.
            GridPosition gridPos87 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 1);
            WidgetStyle style35 = new WidgetStyle();
            style35.key = "ID_BACKGROUND_COLOR";
            style35.backgroundColor = "FF4C5372";
            style35.type = 1;
            style35.imagePath = "download/image.jpg";
            style35.primaryColor = "FFE0E1DD";
            style35.secondaryColor = "FFFFFFFF";
            style35.accentColor = "FFE0E1DD";
            style35.shadowColor = "666666";
            EmptyOverlayItem widget33 = new EmptyOverlayItem();
            widget33.id = "QuickSetting_25";
            list3.add(HomeItem.quickSettingsItem(widget33, style35, gridPos87, false));
            GridPosition gridPos88 = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 1, 1);
            WidgetStyle style36 = new WidgetStyle();
            style36.key = "ID_BACKGROUND_COLOR";
            style36.backgroundColor = "FFE2D4E0";
            style36.type = 1;
            style36.imagePath = "download/image.jpg";
            style36.primaryColor = "FF4C5372";
            style36.secondaryColor = "FFE2D4E0";
            style36.accentColor = "FF4C5372";
            style36.shadowColor = "null";
            EmptyOverlayItem widget34 = new EmptyOverlayItem();
            widget34.id = "QuickSetting_23";
            list3.add(HomeItem.quickSettingsItem(widget34, style36, gridPos88, false));
            // quotesItem at (0, 0, 4, 2), the only widget on this page with 4 as its third
            // argument.
            GridPosition gridPos89 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            WidgetStyle style37 = new WidgetStyle();
            style37.key = "ID_BACKGROUND_COLOR";
            style37.backgroundColor = "FF7C7E9D";
            style37.type = 1;
            style37.imagePath = "download/image.jpg";
            style37.primaryColor = "FFE2D4E0";
            style37.secondaryColor = "FF4C5372";
            style37.accentColor = "cc0000";
            style37.shadowColor = "null";
            QuotesWidget widget35 = new QuotesWidget();
            widget35.id = "Quotes_1";
            list3.add(HomeItem.quotesItem(widget35, style37, gridPos89, false));
            GridPosition gridPos90 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
            WidgetStyle style38 = new WidgetStyle();
            style38.key = "ID_BACKGROUND_COLOR";
            style38.backgroundColor = "FF4C5372";
            style38.type = 1;
            style38.imagePath = "download/image.jpg";
            style38.primaryColor = "FFFFFFFF";
            style38.secondaryColor = "FF949AB1";
            style38.accentColor = "FF949AB1";
            style38.shadowColor = "null";
            WidgetBase widget36 = new WidgetBase();
            widget36.id = "DeviceInfo_3";
            list3.add(HomeItem.deviceInfoItem(widget36, style38, gridPos90, false));
            GridPosition gridPos91 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
            WidgetStyle style39 = new WidgetStyle();
            style39.key = "ID_BACKGROUND_COLOR";
            style39.backgroundColor = "FF4C5372";
            style39.type = 1;
            style39.imagePath = "download/image.jpg";
            style39.primaryColor = "FFE2D4E0";
            style39.secondaryColor = "FF000000";
            style39.accentColor = "FF949AB1";
            style39.shadowColor = "null";
            // Third quick-setting item on this page, with id QuickSetting_31 at (0, 2, 2, 2). Its
            // id and style differ from the pair above.
            EmptyOverlayItem widget37 = new EmptyOverlayItem();
            widget37.id = "QuickSetting_31";
            list3.add(HomeItem.quickSettingsItem(widget37, style39, gridPos91, false));
            // Final widget of the method: the music item at (2, 2, 2, 2). Every style in this
            // method is a new WidgetStyle instance, so editing one style's fields never changes
            // another widget.
            GridPosition gridPos92 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            WidgetStyle style40 = new WidgetStyle();
            style40.key = "ID_BACKGROUND_COLOR";
            style40.backgroundColor = "FF949AB1";
            style40.type = 1;
            style40.imagePath = "download/image.jpg";
            style40.primaryColor = "FFFFFFFF";
            style40.secondaryColor = "FF4C5372";
            style40.accentColor = "FF7C7E9D";
            style40.shadowColor = "null";
            MultiPhotoSelectListener widget38 = new MultiPhotoSelectListener();
            widget38.id = "Music_8";
            list3.add(HomeItem.musicPlayerItem(widget38, style40, gridPos92, false));
        }
        // Appends the list returned by nestList, which now holds the page-1 items too, to the
        // outer list. This runs after every branch, so list1 always contains list3 when returned.
        list1.add(list3);
        // Returns the outer list. Apart from list3, its contents are whatever nestList placed in
        // list1.
        return list1;
    }
}
