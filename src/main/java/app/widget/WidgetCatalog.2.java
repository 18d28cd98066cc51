/*
 * Builds one of three fixed default home-screen layouts as a list of items, choosing the layout
 * from the LauncherUtils large-screen and squarish checks. Each entry first gets a position from
 * an inherited HomeScreenBuilder allocator. It then becomes either an icon built from the next
 * PathInfo or a widget object wrapped by a HomeItem factory together with a hand-filled
 * WidgetStyle. Icons rely on nextItem() being called once per icon in source order, and folder
 * entries read getFirstFolder() from the same inherited state. Every entry lands in one local
 * list, which is returned in insertion order rather than grid order.
 */
package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import facts.FactsWidget;
import app.game.RockPaperScissorsWidget;
import app.home.HomeScreenBuilder;
import app.inspiration.InspirationWidget;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.other.OtherWidget;
import personalise.PersonaliseWidget;
import theme.DefaultTheme;
import app.shim.ShimAdapter;
import app.spacer.SpacerWidget;
import app.color.ColorSpec;
import app.ui.model.WidgetStyle;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import worldclock.WorldClockWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor or override appears here; createDesktopCell, createSizedDesktopItem,
 * createDesktopSlot, nextItem, toAppInfo, createShortcut, createFolderItems and getFirstFolder all
 * come from HomeScreenBuilder.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds the default home screen items for the current screen configuration.
    private final List buildWidgetList2() {
        // Declared as a raw ArrayList, so the diamond infers Object. The list then holds HomeItem
        // values added directly alongside whatever DrawHelper appends, and no element type is
        // checked at compile time.
        ArrayList resultList = new ArrayList<>();
        // The three layouts are: large and squarish (18 entries, 10 of them icons taking a
        // nextItem() each), large but not squarish (16 entries, 10 icons) and every other screen
        // (12 entries, 6 icons). Adding or removing an icon changes how many PathInfo values are
        // drawn in that branch only.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // Plain icons in this branch all use a middle value of -1 or -2, and each of the
                // first values 2 to 6 appears once with each, giving ten distinct cells. Keep that
                // pairing unique when adding icons so no two entries share a cell.
                GridPosition coord0 = createDesktopCell(2, -2, 1);
                // nextItem() takes no argument, so which PathInfo ends up in this cell depends
                // only on call order and inherited state. Moving this block below another icon
                // block can exchange the icons between those two cells.
                PathInfo iconInfo0 = nextItem();
                // The call's return value is ignored, so this entry can only reach the returned
                // list through resultList passed as the last argument. Both toAppInfo and ext are
                // taken from the same PathInfo passed first.
                DrawHelper.addTaskEntryAtCenter(iconInfo0, toAppInfo(iconInfo0), coord0, iconInfo0.ext, resultList);

                GridPosition coord1 = createDesktopCell(2, -1, 1);
                PathInfo iconInfo1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo1, toAppInfo(iconInfo1), coord1, iconInfo1.ext, resultList);

                GridPosition coord2 = createDesktopCell(3, -1, 1);
                PathInfo iconInfo2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo2, toAppInfo(iconInfo2), coord2, iconInfo2.ext, resultList);

                GridPosition coord3 = createDesktopCell(4, -1, 1);
                PathInfo iconInfo3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo3, toAppInfo(iconInfo3), coord3, iconInfo3.ext, resultList);

                GridPosition coord4 = createDesktopCell(6, -1, 1);
                PathInfo iconInfo4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo4, toAppInfo(iconInfo4), coord4, iconInfo4.ext, resultList);

                GridPosition coord5 = createDesktopCell(3, -2, 1);
                PathInfo iconInfo5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo5, toAppInfo(iconInfo5), coord5, iconInfo5.ext, resultList);

                // Sized items take five ints rather than three, and the final argument is 1 here
                // exactly as in every other allocator call in this method.
                GridPosition coord6 = createSizedDesktopItem(0, 2, 4, 1, 1);
                // Each widget gets a fresh WidgetStyle. Across the method every style shares the
                // same key, level 1 and imagePath, so only the four eight-digit colour strings and
                // extra tell them apart.
                WidgetStyle style6 = new WidgetStyle();
                style6.key = "ID_BACKGROUND_COLOR";
                style6.primaryColor = "FFEEEEEE";
                style6.level = 1;
                style6.imagePath = "download/image.jpg";
                style6.secondaryColor = "FFEEEEEE";
                style6.textColor = "FF313841";
                style6.accentColor = "FFEA9216";
                // This is the four-character string "null", not a null reference, so code reading
                // extra sees a non-null String. The ThemeConfig blocks below mix the same string
                // with real nulls.
                style6.extra = "null";
                LiteQuoteWidget widget6 = new LiteQuoteWidget();
                widget6.name = "Ai_2";
                // Every HomeItem widget factory in this method receives false as its last
                // argument.
                resultList.add(HomeItem.aiItem(widget6, style6, coord6, false));

                // Folders use a third allocator, createDesktopSlot, which again ends in 1; only
                // the two large layouts contain a folder.
                GridPosition coord7 = createDesktopSlot(0, -2, 1);
                // The folder background is a ColorSpec of type 1 holding an eight-digit hex
                // string. The non-squarish layout uses type 1 too, with a different hex.
                ColorSpec backgroundColor7 = new ColorSpec();
                backgroundColor7.type = 1;
                backgroundColor7.hex = "79313841";
                SpacerWidget spacerWidget7 = new SpacerWidget();
                // getFirstFolder() is called twice, once for createFolderItems and once for
                // folderName, so both calls must yield the same folder for the label to match the
                // contents. A fresh SpacerWidget is created for each folder.
                resultList.add(
                        HomeItem.folder4x4Item(spacerWidget7, coord7, createFolderItems(getFirstFolder()), backgroundColor7, getFirstFolder().folderName));

                // Sized positions in this branch differ from one another in both origin and size,
                // so overlapping entries come only from the values chosen here; nothing in this
                // method checks for overlap.
                GridPosition coord8 = createSizedDesktopItem(3, 3, 4, 2, 1);
                WidgetStyle style8 = new WidgetStyle();
                style8.key = "ID_BACKGROUND_COLOR";
                style8.primaryColor = "FF313841";
                style8.level = 1;
                style8.imagePath = "download/image.jpg";
                style8.secondaryColor = "FFEEEEEE";
                style8.textColor = "FF39464F";
                style8.accentColor = "FFEA9216";
                style8.extra = "null";
                WorldClockWidget widget8 = new WorldClockWidget();
                widget8.name = "WorldClock_1";
                resultList.add(HomeItem.worldClockItem(widget8, style8, coord8, false));

                // The icon blocks are interleaved with widget blocks, so list order does not
                // follow grid position. Any consumer that relies on list order sees them in source
                // order.
                GridPosition coord9 = createDesktopCell(5, -2, 1);
                PathInfo iconInfo9 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo9, toAppInfo(iconInfo9), coord9, iconInfo9.ext, resultList);

                GridPosition coord10 = createDesktopCell(4, -2, 1);
                // Unlike the neighbouring icons, this one skips DrawHelper. It is built by
                // HomeItem.shortcutItem and added here directly, with joinPath() of the same
                // PathInfo as its fourth argument.
                PathInfo iconInfo10 = nextItem();
                resultList.add(
                        HomeItem.shortcutItem(toAppInfo(iconInfo10), coord10, iconInfo10.ext, iconInfo10.joinPath()));

                GridPosition coord11 = createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle style11 = new WidgetStyle();
                style11.key = "ID_BACKGROUND_COLOR";
                style11.primaryColor = "FF39464F";
                style11.level = 1;
                style11.imagePath = "download/image.jpg";
                style11.secondaryColor = "FFEEEEEE";
                style11.textColor = "FF313841";
                style11.accentColor = "FFEA9216";
                style11.extra = "null";
                // The widget class and its name string are chosen independently. A
                // RockPaperScissorsWidget carries the name "SpinWheelView" and is wrapped by
                // gameItem, and the same trio recurs in the small-screen layout.
                RockPaperScissorsWidget widget11 = new RockPaperScissorsWidget();
                widget11.name = "SpinWheelView";
                resultList.add(HomeItem.gameItem(widget11, style11, coord11, false));

                GridPosition coord12 = createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle style12 = new WidgetStyle();
                style12.key = "ID_BACKGROUND_COLOR";
                style12.primaryColor = "FF313841";
                style12.level = 1;
                style12.imagePath = "download/image.jpg";
                style12.secondaryColor = "FFEEEEEE";
                style12.textColor = "FF39464F";
                style12.accentColor = "FFEA9216";
                style12.extra = "null";
                InspirationWidget widget12 = new InspirationWidget();
                widget12.name = "Inspiration_34";
                resultList.add(HomeItem.inspirationItem(widget12, style12, coord12, false));

                GridPosition coord13 = createDesktopCell(5, -1, 1);
                PathInfo iconInfo13 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo13, toAppInfo(iconInfo13), coord13, iconInfo13.ext, resultList);

                // This 2-by-1-style call has the same five arguments as the container in the
                // non-squarish layout.
                GridPosition coord14 = createSizedDesktopItem(5, 2, 2, 1, 1);
                WidgetStyle style14 = new WidgetStyle();
                style14.key = "ID_BACKGROUND_COLOR";
                style14.primaryColor = "FFEA9216";
                style14.level = 1;
                style14.imagePath = "download/image.jpg";
                style14.secondaryColor = "FFEEEEEE";
                style14.textColor = "FF313841";
                style14.accentColor = "FFEA9216";
                style14.extra = "null";
                // ShimAdapter named "App_Container_1" and passed to appContainerItem is the one
                // widget present in all three layouts.
                ShimAdapter widget14 = new ShimAdapter();
                widget14.name = "App_Container_1";
                resultList.add(HomeItem.appContainerItem(widget14, style14, coord14, false));

                GridPosition coord15 = createDesktopCell(6, -2, 1);
                PathInfo iconInfo15 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo15, toAppInfo(iconInfo15), coord15, iconInfo15.ext, resultList);

                GridPosition coord16 = createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle style16 = new WidgetStyle();
                style16.key = "ID_BACKGROUND_COLOR";
                style16.primaryColor = "FFEA9216";
                style16.level = 1;
                style16.imagePath = "download/image.jpg";
                style16.secondaryColor = "FF313841";
                style16.textColor = "FF313841";
                style16.accentColor = "FFEEEEEE";
                style16.extra = "null";
                // A DefaultTheme from the theme package is the object handed to userQuotesItem. It
                // is given a name the same way as the app widgets, and this entry appears only in
                // the squarish layout.
                DefaultTheme widget16 = new DefaultTheme();
                widget16.name = "UserQuotes_3";
                resultList.add(HomeItem.userQuotesItem(widget16, style16, coord16, false));

                // FactsWidget "Facts_2" appears in both large layouts with different positions and
                // colours; factsItem wraps it in each.
                GridPosition coord17 = createSizedDesktopItem(0, 3, 3, 2, 1);
                WidgetStyle style17 = new WidgetStyle();
                style17.key = "ID_BACKGROUND_COLOR";
                style17.primaryColor = "FFEA9216";
                style17.level = 1;
                style17.imagePath = "download/image.jpg";
                style17.secondaryColor = "FF313841";
                style17.textColor = "FF39464F";
                style17.accentColor = "FFEEEEEE";
                style17.extra = "null";
                FactsWidget widget17 = new FactsWidget();
                widget17.name = "Facts_2";
                resultList.add(HomeItem.factsItem(widget17, style17, coord17, false));

            } else {
                // This layout opens with two widgets, so its first nextItem() call feeds coord2,
                // not coord0. Its icons fill every first value 0 to 6 at middle value -1, plus 4
                // to 6 at middle value 3.
                GridPosition coord0 = createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle style0 = new WidgetStyle();
                style0.key = "ID_BACKGROUND_COLOR";
                style0.primaryColor = "FF313841";
                style0.level = 1;
                style0.imagePath = "download/image.jpg";
                style0.secondaryColor = "FFEEEEEE";
                style0.textColor = "FFEA9216";
                style0.accentColor = "FF39464F";
                style0.extra = "null";
                FactsWidget widget0 = new FactsWidget();
                widget0.name = "Facts_2";
                resultList.add(HomeItem.factsItem(widget0, style0, coord0, false));

                GridPosition coord1 = createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle style1 = new WidgetStyle();
                style1.key = "ID_BACKGROUND_COLOR";
                style1.primaryColor = "FFEA9216";
                style1.level = 1;
                style1.imagePath = "download/image.jpg";
                style1.secondaryColor = "FFEEEEEE";
                style1.textColor = "FF313841";
                style1.accentColor = "FF39464F";
                style1.extra = "null";
                // MultiPhotoSelectListener is the object passed to musicPlayerItem. Here it is
                // named "Music_8", while the small-screen layout uses "Music_5".
                MultiPhotoSelectListener widget1 = new MultiPhotoSelectListener();
                widget1.name = "Music_8";
                resultList.add(HomeItem.musicPlayerItem(widget1, style1, coord1, false));

                GridPosition coord2 = createDesktopCell(5, -1, 1);
                PathInfo iconInfo2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo2, toAppInfo(iconInfo2), coord2, iconInfo2.ext, resultList);

                GridPosition coord3 = createDesktopCell(4, -1, 1);
                PathInfo iconInfo3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo3, toAppInfo(iconInfo3), coord3, iconInfo3.ext, resultList);

                GridPosition coord4 = createDesktopCell(0, -1, 1);
                // Some icons use createShortcut with a ThemeConfig instead of toAppInfo, and are
                // added through DrawHelper.addTaskEntry rather than the centred variant.
                PathInfo iconInfo4 = nextItem();
                ThemeConfig config4 = new ThemeConfig();
                // All ThemeConfig instances share columns 36, the label, padding 0, version 1 and
                // the three *_FILL_TYPE_COLOR names. Each of those names is followed by a
                // six-digit hex in the next field set (fontPath, wallpaper, summary), and only
                // rows, selected and value vary otherwise.
                config4.columns = 36;
                config4.label = "ICON_PACK_STUDIO";
                config4.rows = 3;
                config4.padding = 0;
                config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config4.fontPath = "39464F";
                // fontNames, wallpapers, choices and values are set to real null, while iconPath
                // and key receive the string "null". A reader must test each field the matching
                // way.
                config4.fontNames = null;
                config4.iconPath = "null";
                config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config4.wallpaper = "EEEEEE";
                config4.wallpapers = null;
                config4.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                config4.summary = "EA9216";
                config4.choices = null;
                config4.selected = 50;
                config4.version = 1;
                config4.value = "696969";
                config4.values = null;
                config4.key = "null";
                // The config has every field assigned before it is handed to createShortcut
                // together with its PathInfo. Any new field must be set before this call to have
                // an effect.
                DrawHelper.addTaskEntry(iconInfo4, createShortcut(iconInfo4, config4), coord4, iconInfo4.ext, resultList);

                GridPosition coord5 = createDesktopCell(2, -1, 1);
                PathInfo iconInfo5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo5, toAppInfo(iconInfo5), coord5, iconInfo5.ext, resultList);

                GridPosition coord6 = createDesktopCell(1, -1, 1);
                PathInfo iconInfo6 = nextItem();
                ThemeConfig config6 = new ThemeConfig();
                config6.columns = 36;
                config6.label = "ICON_PACK_STUDIO";
                config6.rows = 3;
                config6.padding = 0;
                config6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config6.fontPath = "EEEEEE";
                config6.fontNames = null;
                config6.iconPath = "null";
                config6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config6.wallpaper = "EA9216";
                config6.wallpapers = null;
                config6.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                config6.summary = "39464F";
                config6.choices = null;
                config6.selected = 50;
                config6.version = 1;
                config6.value = "696969";
                config6.values = null;
                config6.key = "null";
                DrawHelper.addTaskEntry(iconInfo6, createShortcut(iconInfo6, config6), coord6, iconInfo6.ext, resultList);

                // The folder pattern is the same as in the squarish layout; only the slot
                // arguments and the background hex differ.
                GridPosition coord7 = createDesktopSlot(5, 0, 1);
                ColorSpec backgroundColor7 = new ColorSpec();
                backgroundColor7.type = 1;
                backgroundColor7.hex = "BFEEEEEE";
                SpacerWidget spacerWidget7 = new SpacerWidget();
                resultList.add(
                        HomeItem.folder4x4Item(spacerWidget7, coord7, createFolderItems(getFirstFolder()),
                                backgroundColor7, getFirstFolder().folderName));

                GridPosition coord8 = createSizedDesktopItem(0, 2, 4, 2, 1);
                WidgetStyle style8 = new WidgetStyle();
                style8.key = "ID_BACKGROUND_COLOR";
                style8.primaryColor = "FF39464F";
                style8.level = 1;
                style8.imagePath = "download/image.jpg";
                style8.secondaryColor = "FFEEEEEE";
                style8.textColor = "FF313841";
                style8.accentColor = "FFEA9216";
                style8.extra = "null";
                InspirationWidget widget8 = new InspirationWidget();
                widget8.name = "Inspiration_34";
                resultList.add(HomeItem.inspirationItem(widget8, style8, coord8, false));

                // The same ShimAdapter container as in the squarish layout, at the same position
                // arguments, but with the secondary and accent colours exchanged.
                GridPosition coord9 = createSizedDesktopItem(5, 2, 2, 1, 1);
                WidgetStyle style9 = new WidgetStyle();
                style9.key = "ID_BACKGROUND_COLOR";
                style9.primaryColor = "FFEA9216";
                style9.level = 1;
                style9.imagePath = "download/image.jpg";
                style9.secondaryColor = "FF39464F";
                style9.textColor = "FF313841";
                style9.accentColor = "FFEEEEEE";
                style9.extra = "null";
                ShimAdapter widget9 = new ShimAdapter();
                widget9.name = "App_Container_1";
                resultList.add(HomeItem.appContainerItem(widget9, style9, coord9, false));

                // This icon and the ones at coord11 and coord14 sit at middle value 3, below the
                // widget area rather than among the -1 icons. Its config is the only one with rows
                // 11 and value "BFe4eef0".
                GridPosition coord10 = createDesktopCell(5, 3, 1);
                PathInfo iconInfo10 = nextItem();
                ThemeConfig config10 = new ThemeConfig();
                config10.columns = 36;
                config10.label = "ICON_PACK_STUDIO";
                config10.rows = 11;
                config10.padding = 0;
                config10.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config10.fontPath = "313841";
                config10.fontNames = null;
                config10.iconPath = "null";
                config10.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config10.wallpaper = "EEEEEE";
                config10.wallpapers = null;
                config10.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                config10.summary = "EA9216";
                config10.choices = null;
                config10.selected = 50;
                config10.version = 1;
                config10.value = "BFe4eef0";
                config10.values = null;
                config10.key = "null";
                DrawHelper.addTaskEntry(iconInfo10, createShortcut(iconInfo10, config10), coord10, iconInfo10.ext, resultList);

                GridPosition coord11 = createDesktopCell(6, 3, 1);
                PathInfo iconInfo11 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo11, toAppInfo(iconInfo11), coord11, iconInfo11.ext, resultList);

                GridPosition coord12 = createDesktopCell(3, -1, 1);
                PathInfo iconInfo12 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo12, toAppInfo(iconInfo12), coord12, iconInfo12.ext, resultList);

                // As in the squarish layout, exactly one icon per large layout is added directly
                // through shortcutItem and joinPath() instead of DrawHelper.
                GridPosition coord13 = createDesktopCell(6, -1, 1);
                PathInfo iconInfo13 = nextItem();
                resultList.add(
                        HomeItem.shortcutItem(toAppInfo(iconInfo13), coord13, iconInfo13.ext, iconInfo13.joinPath()));

                GridPosition coord14 = createDesktopCell(4, 3, 1);
                PathInfo iconInfo14 = nextItem();
                DrawHelper.addTaskEntryAtCenter(iconInfo14, toAppInfo(iconInfo14), coord14, iconInfo14.ext, resultList);

                // A tall item, one wide and three high by argument order. It holds the only
                // OtherWidget in the method, wrapped by othersItem.
                GridPosition coord15 = createSizedDesktopItem(4, 0, 1, 3, 1);
                WidgetStyle style15 = new WidgetStyle();
                style15.key = "ID_BACKGROUND_COLOR";
                style15.primaryColor = "FF313841";
                style15.level = 1;
                style15.imagePath = "download/image.jpg";
                style15.secondaryColor = "FFEA9216";
                style15.textColor = "FF313841";
                style15.accentColor = "FFEA9216";
                style15.extra = "null";
                OtherWidget widget15 = new OtherWidget();
                widget15.name = "Other_3";
                resultList.add(HomeItem.othersItem(widget15, style15, coord15, false));
            }
        } else {
            // Screens that are not large get a layout with no folder, so getFirstFolder() and
            // createFolderItems are never called on this path. Its six icons use middle values -2,
            // -1 and 3.
            GridPosition coord0 = createDesktopCell(0, -2, 1);
            PathInfo iconInfo0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(iconInfo0, toAppInfo(iconInfo0), coord0, iconInfo0.ext, resultList);

            GridPosition coord1 = createDesktopCell(1, -2, 1);
            PathInfo iconInfo1 = nextItem();
            // Apart from selected being 30 here instead of 50, this config matches the one in the
            // non-squarish layout with fontPath "EEEEEE".
            ThemeConfig config1 = new ThemeConfig();
            config1.columns = 36;
            config1.label = "ICON_PACK_STUDIO";
            config1.rows = 3;
            config1.padding = 0;
            config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
            config1.fontPath = "EEEEEE";
            config1.fontNames = null;
            config1.iconPath = "null";
            config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
            config1.wallpaper = "EA9216";
            config1.wallpapers = null;
            config1.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
            config1.summary = "39464F";
            config1.choices = null;
            config1.selected = 30;
            config1.version = 1;
            config1.value = "696969";
            config1.values = null;
            config1.key = "null";
            DrawHelper.addTaskEntry(iconInfo1, createShortcut(iconInfo1, config1), coord1, iconInfo1.ext, resultList);

            GridPosition coord2 = createDesktopCell(0, -1, 1);
            PathInfo iconInfo2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(iconInfo2, toAppInfo(iconInfo2), coord2, iconInfo2.ext, resultList);

            GridPosition coord3 = createDesktopCell(1, -1, 1);
            PathInfo iconInfo3 = nextItem();
            DrawHelper.addTaskEntryAtCenter(iconInfo3, toAppInfo(iconInfo3), coord3, iconInfo3.ext, resultList);

            // The only sized item given a negative second value, -2, the same middle value as the
            // first icon row of this layout.
            GridPosition coord4 = createSizedDesktopItem(2, -2, 2, 2, 1);
            WidgetStyle style4 = new WidgetStyle();
            style4.key = "ID_BACKGROUND_COLOR";
            style4.primaryColor = "FFEA9216";
            style4.level = 1;
            style4.imagePath = "download/image.jpg";
            style4.secondaryColor = "FFEEEEEE";
            style4.textColor = "FF313839";
            style4.accentColor = "FF39464F";
            style4.extra = "null";
            LiteQuoteWidget widget4 = new LiteQuoteWidget();
            widget4.name = "Ai_2";
            resultList.add(HomeItem.aiItem(widget4, style4, coord4, false));

            GridPosition coord5 = createDesktopCell(2, 3, 1);
            PathInfo iconInfo5 = nextItem();
            DrawHelper.addTaskEntryAtCenter(iconInfo5, toAppInfo(iconInfo5), coord5, iconInfo5.ext, resultList);

            GridPosition coord6 = createDesktopCell(3, 3, 1);
            PathInfo iconInfo6 = nextItem();
            DrawHelper.addTaskEntryAtCenter(iconInfo6, toAppInfo(iconInfo6), coord6, iconInfo6.ext, resultList);

            GridPosition coord7 = createSizedDesktopItem(2, 2, 2, 1, 1);
            WidgetStyle style7 = new WidgetStyle();
            style7.key = "ID_BACKGROUND_COLOR";
            style7.primaryColor = "FFEA9216";
            style7.level = 1;
            style7.imagePath = "download/image.jpg";
            style7.secondaryColor = "FF39464F";
            style7.textColor = "FF313841";
            style7.accentColor = "FFEEEEEE";
            style7.extra = "null";
            ShimAdapter widget7 = new ShimAdapter();
            widget7.name = "App_Container_1";
            resultList.add(HomeItem.appContainerItem(widget7, style7, coord7, false));

            GridPosition coord8 = createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle style8 = new WidgetStyle();
            style8.key = "ID_BACKGROUND_COLOR";
            style8.primaryColor = "FFEA9216";
            style8.level = 1;
            style8.imagePath = "download/image.jpg";
            style8.secondaryColor = "FF39464F";
            style8.textColor = "FF313841";
            style8.accentColor = "FFEEEEEE";
            style8.extra = "null";
            RockPaperScissorsWidget widget8 = new RockPaperScissorsWidget();
            widget8.name = "SpinWheelView";
            resultList.add(HomeItem.gameItem(widget8, style8, coord8, false));

            // ExtraWidget named "AnalogClock_2" and wrapped by analogClockItem appears only in
            // this layout, as does the Personalise widget that follows.
            GridPosition coord9 = createSizedDesktopItem(2, 0, 2, 2, 1);
            WidgetStyle style9 = new WidgetStyle();
            style9.key = "ID_BACKGROUND_COLOR";
            style9.primaryColor = "FF39464F";
            style9.level = 1;
            style9.imagePath = "download/image.jpg";
            style9.secondaryColor = "FFEEEEEE";
            style9.textColor = "FF313841";
            style9.accentColor = "FFEA9216";
            style9.extra = "null";
            ExtraWidget widget9 = new ExtraWidget();
            widget9.name = "AnalogClock_2";
            resultList.add(HomeItem.analogClockItem(widget9, style9, coord9, false));

            GridPosition coord10 = createSizedDesktopItem(0, 2, 2, 2, 1);
            WidgetStyle style10 = new WidgetStyle();
            style10.key = "ID_BACKGROUND_COLOR";
            style10.primaryColor = "FF39464F";
            style10.level = 1;
            style10.imagePath = "download/image.jpg";
            style10.secondaryColor = "FFEEEEEE";
            style10.textColor = "FF313841";
            style10.accentColor = "FFEA9216";
            style10.extra = "null";
            PersonaliseWidget widget10 = new PersonaliseWidget();
            widget10.name = "Personalise_11";
            resultList.add(HomeItem.personaliseItem(widget10, style10, coord10, false));

            // The widest item in this layout, four across by argument order, placed last on the
            // list after all the two-wide widgets.
            GridPosition coord11 = createSizedDesktopItem(0, 4, 4, 2, 1);
            WidgetStyle style11 = new WidgetStyle();
            style11.key = "ID_BACKGROUND_COLOR";
            style11.primaryColor = "FF39464F";
            style11.level = 1;
            style11.imagePath = "download/image.jpg";
            style11.secondaryColor = "FFEEEEEE";
            style11.textColor = "FF313841";
            style11.accentColor = "FFEA9216";
            // The only style in the method whose extra is "666666" rather than the string "null".
            style11.extra = "666666";
            MultiPhotoSelectListener widget11 = new MultiPhotoSelectListener();
            widget11.name = "Music_5";
            resultList.add(HomeItem.musicPlayerItem(widget11, style11, coord11, false));
        }
    // A new list is built on every call, so callers never share it. It is never null and never
    // empty, because every branch adds at least six HomeItem values directly, regardless of what
    // DrawHelper appends.
    return resultList;
    }
}
