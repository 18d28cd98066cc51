/*
 * Assembles a fixed default home-screen layout as a list of HomeItem entries and picks one of
 * three hand-placed arrangements from two LauncherUtils screen checks. Single-app cells take their
 * apps, in order, from the inherited nextItem sequence and are appended through DrawHelper.
 * Widgets are appended directly with result.add, each paired with its own WidgetStyle and a
 * position from createSizedDesktopItem. Folders are filled from getFirstFolder and do not consume
 * nextItem. The shared colour constants keep the styling of widgets, folders and the one themed
 * shortcut in each large layout consistent.
 */
package app.widget;

import app.color.ColorSpec;
import google.GoogleWidget;
import game.RockPaperScissorsWidget;
import photos.PhotosWidget;
import facts.FactsWidget;
import worldclock.WorldClockWidget;
import ui.settings.DefaultSettingsPage;
import quotes.QuotesWidget;
import app.photo.select.MultiPhotoSelectListener;
import overlay.EmptyOverlayItem;
import ui.base.ThemeDialog;
import app.widget.base.WidgetBase;
import folder.SpacerWidget;
import folder.CircleLayout;
import app.shim.ShimAdapter;
import app.widget.lite.LiteQuoteWidget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.HomeItem;
import app.ui.model.WidgetStyle;

import java.util.ArrayList;
import java.util.List;

import app.model2.GridPosition;

/**
 * Holds a single layout routine on top of HomeScreenBuilder. The static position and conversion
 * helpers are called through their full class name, while nextItem and getFirstFolder are called
 * unqualified, so they come from the builder hierarchy and run against this instance's state. The
 * class is final, so the arrangement can only be changed here and not overridden. Each call to
 * buildTiles advances the nextItem sequence, so the same instance gives different apps to its
 * cells if the method runs more than once, unless the inherited state is reset.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Every WidgetStyle built in this class sets its backgroundKey to this one key, whatever
     * background colour it gets. Changing the value changes the key for every widget in all three
     * layouts at once. Widgets with a different key would need a separate constant rather than an
     * edit here.
     */
    private static final String ID_BACKGROUND_COLOR  = "ID_BACKGROUND_COLOR";
    /**
     * Widget background shared by half the tiles. The themed shortcut in the squarish layout uses
     * "028A4F", which is the last six characters of this value, and the small-screen game widget
     * repeats the full string as its accentColor. Editing this constant does not update either of
     * those literals.
     */
    private static final String BG_COLOR_GREEN        = "C4028A4F";
    /**
     * Second widget background, alternating with BG_COLOR_GREEN across the tiles. It is also the
     * colour of the ColorSpec for the folder in both large layouts. The themed shortcut in the
     * non-squarish layout uses "BAA038", which is the last six characters of this value, as a
     * separate literal that does not follow edits here.
     */
    private static final String BG_COLOR_MUSTARD      = "BFBAA038";
    /**
     * Text colour for every widget except Photos_1 in the squarish layout, which sets "d9d9d9"
     * directly. The small-screen game widget also writes the same eight characters as a literal
     * primaryColor instead of using this constant.
     */
    private static final String TEXT_WHITE             = "FFFFFFFF";
    /**
     * Six-character accent colour, unlike the eight-character background constants. It is shared
     * by the quick-setting tiles and several other widgets whose styles do not give their own
     * accentColor literal.
     */
    private static final String ACCENT_RED            = "cc0000";

    /**
     * Public and final, so it is fixed for the life of the instance. buildTiles never branches on
     * it: the layout that comes out depends only on the isLargeScreen and isSquarish results.
     */
    public final int variant;

    /** Builds the default home screen: dock cells, folders and widgets, laid out per screen shape. */
    private final List<HomeItem> buildTiles() {
        // A fresh list is made on every call and returned to the caller. Widgets and folders are
        // added directly, and each single-app cell passes the list to DrawHelper so the entry is
        // appended there. The order of entries in the list therefore follows the order of the
        // blocks below. In the squarish layout the folder comes near the end, while in the
        // non-squarish layout it comes first. Reordering blocks also changes which app each cell
        // gets, because every cell block calls nextItem in turn.
        List<HomeItem> result = new ArrayList<>();
        // Screen size is checked first. The small-screen arrangement in the else branch uses cells
        // with a first argument of 0 to 3 in rows -1 and -2, which gives eight nextItem calls in
        // total. It places nine widgets with createSizedDesktopItem and has no folder and no
        // themed shortcut. The large arrangements both take twelve apps from nextItem, so a large
        // layout consumes four more entries of the sequence than a small one.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                { GridPosition pos3 = app.home.HomeScreenBuilder.createDesktopCell(2, -1, 1); PathInfo i3 = nextItem(); DrawHelper.addTaskEntryAtCenter(i3, app.home.HomeScreenBuilder.toAppInfo(i3), pos3, i3.ext, result); }
                { GridPosition pos4 = app.home.HomeScreenBuilder.createDesktopCell(3, -1, 1); PathInfo i4 = nextItem(); DrawHelper.addTaskEntryAtCenter(i4, app.home.HomeScreenBuilder.toAppInfo(i4), pos4, i4.ext, result); }
                { GridPosition pos5 = app.home.HomeScreenBuilder.createDesktopCell(4, -1, 1); PathInfo i5 = nextItem(); DrawHelper.addTaskEntryAtCenter(i5, app.home.HomeScreenBuilder.toAppInfo(i5), pos5, i5.ext, result); }
                { GridPosition pos6 = app.home.HomeScreenBuilder.createDesktopCell(5, -1, 1); PathInfo i6 = nextItem(); DrawHelper.addTaskEntryAtCenter(i6, app.home.HomeScreenBuilder.toAppInfo(i6), pos6, i6.ext, result); }
                { GridPosition pos7 = app.home.HomeScreenBuilder.createDesktopCell(3, -2, 1); PathInfo i7 = nextItem(); DrawHelper.addTaskEntryAtCenter(i7, app.home.HomeScreenBuilder.toAppInfo(i7), pos7, i7.ext, result); }
                { GridPosition pos8 = app.home.HomeScreenBuilder.createDesktopCell(4, -2, 1); PathInfo i8 = nextItem(); DrawHelper.addTaskEntryAtCenter(i8, app.home.HomeScreenBuilder.toAppInfo(i8), pos8, i8.ext, result); }
                { GridPosition pos9 = app.home.HomeScreenBuilder.createDesktopCell(5, -2, 1); PathInfo i9 = nextItem(); DrawHelper.addTaskEntryAtCenter(i9, app.home.HomeScreenBuilder.toAppInfo(i9), pos9, i9.ext, result); }
                { GridPosition pos10 = app.home.HomeScreenBuilder.createSizedDesktopItem(2, 2, 1, 1, 1); { WidgetStyle widgetStyle10 = new WidgetStyle(); widgetStyle10.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle10.backgroundColor = BG_COLOR_GREEN; widgetStyle10.level = 1; widgetStyle10.imagePath = "download/image.jpg"; widgetStyle10.textColor = TEXT_WHITE; widgetStyle10.primaryColor = "444444"; widgetStyle10.accentColor = ACCENT_RED; widgetStyle10.fallback = "null"; { GoogleWidget googleItem10 = new GoogleWidget(); googleItem10.name = "Google_5"; result.add(HomeItem.googleItem(googleItem10, widgetStyle10, pos10, false)); } } }
                { GridPosition pos11 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 1, 1); { WidgetStyle widgetStyle11 = new WidgetStyle(); widgetStyle11.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle11.backgroundColor = BG_COLOR_MUSTARD; widgetStyle11.level = 1; widgetStyle11.imagePath = "download/image.jpg"; widgetStyle11.textColor = TEXT_WHITE; widgetStyle11.primaryColor = "82000000"; widgetStyle11.accentColor = "82000000"; widgetStyle11.fallback = "null"; { LiteQuoteWidget aiItem11 = new LiteQuoteWidget(); aiItem11.name = "Ai_2"; result.add(HomeItem.aiItem(aiItem11, widgetStyle11, pos11, false)); } } }
                { GridPosition pos12 = app.home.HomeScreenBuilder.createSizedDesktopItem(3, 2, 1, 1, 1); { WidgetStyle widgetStyle12 = new WidgetStyle(); widgetStyle12.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle12.backgroundColor = BG_COLOR_MUSTARD; widgetStyle12.level = 1; widgetStyle12.imagePath = "download/image.jpg"; widgetStyle12.textColor = TEXT_WHITE; widgetStyle12.primaryColor = "444444"; widgetStyle12.accentColor = ACCENT_RED; widgetStyle12.fallback = "null"; { EmptyOverlayItem overlayItem = new EmptyOverlayItem(); overlayItem.name = "QuickSetting_1"; result.add(HomeItem.quickSettingsItem(overlayItem, widgetStyle12, pos12, false)); } } }
                { GridPosition pos13 = app.home.HomeScreenBuilder.createSizedDesktopItem(3, 3, 1, 1, 1); { WidgetStyle widgetStyle13 = new WidgetStyle(); widgetStyle13.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle13.backgroundColor = BG_COLOR_GREEN; widgetStyle13.level = 1; widgetStyle13.imagePath = "download/image.jpg"; widgetStyle13.textColor = TEXT_WHITE; widgetStyle13.primaryColor = "444444"; widgetStyle13.accentColor = ACCENT_RED; widgetStyle13.fallback = "null"; { EmptyOverlayItem overlayItem = new EmptyOverlayItem(); overlayItem.name = "QuickSetting_5"; result.add(HomeItem.quickSettingsItem(overlayItem, widgetStyle13, pos13, false)); } } }
                { GridPosition pos14 = app.home.HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1); { WidgetStyle widgetStyle14 = new WidgetStyle(); widgetStyle14.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle14.backgroundColor = BG_COLOR_GREEN; widgetStyle14.level = 1; widgetStyle14.imagePath = "download/image.jpg"; widgetStyle14.textColor = TEXT_WHITE; widgetStyle14.primaryColor = "444444"; widgetStyle14.accentColor = "FEBAA038"; widgetStyle14.fallback = "null"; { ThemeDialog listItem14 = new ThemeDialog(); listItem14.name = "Compass_2"; result.add(HomeItem.compassItem(listItem14, widgetStyle14, pos14, false)); } } }
                { GridPosition pos15 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1); { WidgetStyle widgetStyle15 = new WidgetStyle(); widgetStyle15.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle15.backgroundColor = BG_COLOR_GREEN; widgetStyle15.level = 1; widgetStyle15.imagePath = "download/image.jpg"; widgetStyle15.textColor = "d9d9d9"; widgetStyle15.primaryColor = "444444"; widgetStyle15.accentColor = ACCENT_RED; widgetStyle15.fallback = "null"; { PhotosWidget listItem15 = new PhotosWidget(); listItem15.name = "Photos_1"; result.add(HomeItem.photosItem(listItem15, widgetStyle15, pos15, false)); } } }
                { GridPosition pos16 = app.home.HomeScreenBuilder.createSizedDesktopItem(4, 2, 4, 3, 1); { WidgetStyle widgetStyle16 = new WidgetStyle(); widgetStyle16.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle16.backgroundColor = BG_COLOR_MUSTARD; widgetStyle16.level = 1; widgetStyle16.imagePath = "download/image.jpg"; widgetStyle16.textColor = TEXT_WHITE; widgetStyle16.primaryColor = "FF000000"; widgetStyle16.accentColor = "FF444444"; widgetStyle16.fallback = "null"; { FactsWidget listItem16 = new FactsWidget(); listItem16.name = "Facts_2"; result.add(HomeItem.factsItem(listItem16, widgetStyle16, pos16, false)); } } }
                { GridPosition pos17 = app.home.HomeScreenBuilder.createDesktopCell(7, -1, 1); PathInfo i17 = nextItem(); DrawHelper.addTaskEntryAtCenter(i17, app.home.HomeScreenBuilder.toAppInfo(i17), pos17, i17.ext, result); }
                { GridPosition pos18 = app.home.HomeScreenBuilder.createDesktopCell(6, -1, 1); PathInfo i18 = nextItem(); DrawHelper.addTaskEntryAtCenter(i18, app.home.HomeScreenBuilder.toAppInfo(i18), pos18, i18.ext, result); }
                { GridPosition pos19 = app.home.HomeScreenBuilder.createDesktopCell(6, -2, 1); PathInfo i19 = nextItem(); DrawHelper.addTaskEntryAtCenter(i19, app.home.HomeScreenBuilder.toAppInfo(i19), pos19, i19.ext, result); }
                { GridPosition pos20 = app.home.HomeScreenBuilder.createDesktopCell(7, -2, 1); PathInfo i20 = nextItem(); DrawHelper.addTaskEntryAtCenter(i20, app.home.HomeScreenBuilder.toAppInfo(i20), pos20, i20.ext, result); }
                { GridPosition pos21 = app.home.HomeScreenBuilder.createSizedDesktopItem(4, 0, 4, 2, 1); { WidgetStyle widgetStyle21 = new WidgetStyle(); widgetStyle21.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle21.backgroundColor = BG_COLOR_GREEN; widgetStyle21.level = 1; widgetStyle21.imagePath = "download/image.jpg"; widgetStyle21.textColor = TEXT_WHITE; widgetStyle21.primaryColor = "7C000000"; widgetStyle21.accentColor = "FEBAA038"; widgetStyle21.fallback = "null"; { WorldClockWidget listItem21 = new WorldClockWidget(); listItem21.name = "WorldClock_1"; result.add(HomeItem.worldClockItem(listItem21, widgetStyle21, pos21, false)); } } }
                { GridPosition pos22 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1); { WidgetStyle widgetStyle22 = new WidgetStyle(); widgetStyle22.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle22.backgroundColor = BG_COLOR_MUSTARD; widgetStyle22.level = 1; widgetStyle22.imagePath = "download/image.jpg"; widgetStyle22.textColor = TEXT_WHITE; widgetStyle22.primaryColor = "82000000"; widgetStyle22.accentColor = "82000000"; widgetStyle22.fallback = "null"; { DefaultSettingsPage listItem22 = new DefaultSettingsPage(); listItem22.name = "Inspiration_2"; result.add(HomeItem.inspirationItem(listItem22, widgetStyle22, pos22, false)); } } }
                { GridPosition pos23 = app.home.HomeScreenBuilder.createDesktopCell(2, -2, 1); PathInfo i23 = nextItem(); ThemeConfig config23 = new ThemeConfig(); config23.iconPackIndex = 0; config23.iconPack = "ICON_PACK_STUDIO"; config23.bgShapeIndex = 0; config23.iconIndex = 0; config23.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR"; config23.bgShapeColor = "028A4F"; config23.bgShapeGradient = null; config23.bgShapeImage = "null"; config23.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR"; config23.iconPrimaryColor = "FFFFFF"; config23.iconPrimaryGradient = null; config23.iconPrimaryImage = "null"; config23.iconSecondaryImage = "null"; config23.iconSecondaryGradient = null; config23.iconSizePercent = 55; config23.shadowType = 1; config23.shadowColor = "BFFFC300"; config23.shadowGradient = null; config23.shadowImage = "null"; DrawHelper.addTaskEntry(i23, app.home.HomeScreenBuilder.createShortcut(i23, config23), pos23, i23.ext, result); }
                { GridPosition pos24 = app.home.HomeScreenBuilder.createDesktopSlot(0, -2, 1); ColorSpec colorSpec24 = new ColorSpec(); colorSpec24.fillType = 1; colorSpec24.color = BG_COLOR_MUSTARD; result.add(HomeItem.folder4x4Item(new SpacerWidget(), pos24, app.home.HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec24, getFirstFolder().label)); }
                { GridPosition pos25 = app.home.HomeScreenBuilder.createSizedDesktopItem(2, 3, 1, 1, 1); { WidgetStyle widgetStyle25 = new WidgetStyle(); widgetStyle25.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle25.backgroundColor = BG_COLOR_MUSTARD; widgetStyle25.level = 1; widgetStyle25.imagePath = "download/image.jpg"; widgetStyle25.textColor = TEXT_WHITE; widgetStyle25.primaryColor = "444444"; widgetStyle25.accentColor = ACCENT_RED; widgetStyle25.fallback = "null"; { EmptyOverlayItem overlayItem = new EmptyOverlayItem(); overlayItem.name = "QuickSetting_3"; result.add(HomeItem.quickSettingsItem(overlayItem, widgetStyle25, pos25, false)); } } }
            } else {
                { GridPosition pos2 = app.home.HomeScreenBuilder.createDesktopSlot(6, -2, 1); ColorSpec colorSpec2 = new ColorSpec(); colorSpec2.fillType = 1; colorSpec2.color = BG_COLOR_MUSTARD; result.add(HomeItem.folderCircleItem(new CircleLayout(), pos2, app.home.HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec2, getFirstFolder().label)); }
                { GridPosition pos3 = app.home.HomeScreenBuilder.createDesktopCell(0, -1, 1); PathInfo i3 = nextItem(); DrawHelper.addTaskEntryAtCenter(i3, app.home.HomeScreenBuilder.toAppInfo(i3), pos3, i3.ext, result); }
                { GridPosition pos4 = app.home.HomeScreenBuilder.createDesktopCell(1, -1, 1); PathInfo i4 = nextItem(); DrawHelper.addTaskEntryAtCenter(i4, app.home.HomeScreenBuilder.toAppInfo(i4), pos4, i4.ext, result); }
                { GridPosition pos5 = app.home.HomeScreenBuilder.createDesktopCell(2, -1, 1); PathInfo i5 = nextItem(); DrawHelper.addTaskEntryAtCenter(i5, app.home.HomeScreenBuilder.toAppInfo(i5), pos5, i5.ext, result); }
                { GridPosition pos6 = app.home.HomeScreenBuilder.createDesktopCell(3, -1, 1); PathInfo i6 = nextItem(); DrawHelper.addTaskEntryAtCenter(i6, app.home.HomeScreenBuilder.toAppInfo(i6), pos6, i6.ext, result); }
                { GridPosition pos7 = app.home.HomeScreenBuilder.createDesktopCell(4, -1, 1); PathInfo i7 = nextItem(); DrawHelper.addTaskEntryAtCenter(i7, app.home.HomeScreenBuilder.toAppInfo(i7), pos7, i7.ext, result); }
                { GridPosition pos8 = app.home.HomeScreenBuilder.createDesktopCell(5, -1, 1); PathInfo i8 = nextItem(); DrawHelper.addTaskEntryAtCenter(i8, app.home.HomeScreenBuilder.toAppInfo(i8), pos8, i8.ext, result); }
                { GridPosition pos9 = app.home.HomeScreenBuilder.createDesktopCell(0, -2, 1); PathInfo i9 = nextItem(); ThemeConfig config9 = new ThemeConfig(); config9.iconPackIndex = 0; config9.iconPack = "ICON_PACK_STUDIO"; config9.bgShapeIndex = 0; config9.iconIndex = 0; config9.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR"; config9.bgShapeColor = "BAA038"; config9.bgShapeGradient = null; config9.bgShapeImage = "null"; config9.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR"; config9.iconPrimaryColor = "FFFFFF"; config9.iconPrimaryGradient = null; config9.iconPrimaryImage = "null"; config9.iconSecondaryImage = "null"; config9.iconSecondaryGradient = null; config9.iconSizePercent = 55; config9.shadowType = 1; config9.shadowColor = "BFFFC300"; config9.shadowGradient = null; config9.shadowImage = "null"; DrawHelper.addTaskEntry(i9, app.home.HomeScreenBuilder.createShortcut(i9, config9), pos9, i9.ext, result); }
                { GridPosition pos10 = app.home.HomeScreenBuilder.createDesktopCell(1, -2, 1); PathInfo i10 = nextItem(); DrawHelper.addTaskEntryAtCenter(i10, app.home.HomeScreenBuilder.toAppInfo(i10), pos10, i10.ext, result); }
                { GridPosition pos11 = app.home.HomeScreenBuilder.createDesktopCell(2, -2, 1); PathInfo i11 = nextItem(); DrawHelper.addTaskEntryAtCenter(i11, app.home.HomeScreenBuilder.toAppInfo(i11), pos11, i11.ext, result); }
                { GridPosition pos12 = app.home.HomeScreenBuilder.createDesktopCell(3, -2, 1); PathInfo i12 = nextItem(); DrawHelper.addTaskEntryAtCenter(i12, app.home.HomeScreenBuilder.toAppInfo(i12), pos12, i12.ext, result); }
                { GridPosition pos13 = app.home.HomeScreenBuilder.createDesktopCell(4, -2, 1); PathInfo i13 = nextItem(); DrawHelper.addTaskEntryAtCenter(i13, app.home.HomeScreenBuilder.toAppInfo(i13), pos13, i13.ext, result); }
                { GridPosition pos14 = app.home.HomeScreenBuilder.createDesktopCell(5, -2, 1); PathInfo i14 = nextItem(); DrawHelper.addTaskEntryAtCenter(i14, app.home.HomeScreenBuilder.toAppInfo(i14), pos14, i14.ext, result); }
                { GridPosition pos20 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1); { WidgetStyle widgetStyle20 = new WidgetStyle(); widgetStyle20.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle20.backgroundColor = BG_COLOR_GREEN; widgetStyle20.level = 1; widgetStyle20.imagePath = "download/image.jpg"; widgetStyle20.textColor = TEXT_WHITE; widgetStyle20.primaryColor = "82BAA038"; widgetStyle20.accentColor = "7D000000"; widgetStyle20.fallback = "null"; { LiteQuoteWidget aiItem20 = new LiteQuoteWidget(); aiItem20.name = "Ai_7"; result.add(HomeItem.aiItem(aiItem20, widgetStyle20, pos20, false)); } } }
                { GridPosition pos21 = app.home.HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 1); { WidgetStyle widgetStyle21 = new WidgetStyle(); widgetStyle21.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle21.backgroundColor = BG_COLOR_MUSTARD; widgetStyle21.level = 1; widgetStyle21.imagePath = "download/image.jpg"; widgetStyle21.textColor = TEXT_WHITE; widgetStyle21.primaryColor = "7D000000"; widgetStyle21.accentColor = "7D000000"; widgetStyle21.fallback = "null"; { DefaultSettingsPage listItem21 = new DefaultSettingsPage(); listItem21.name = "Inspiration_11"; result.add(HomeItem.inspirationItem(listItem21, widgetStyle21, pos21, false)); } } }
                { GridPosition pos22 = app.home.HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1); { WidgetStyle widgetStyle22 = new WidgetStyle(); widgetStyle22.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle22.backgroundColor = BG_COLOR_GREEN; widgetStyle22.level = 1; widgetStyle22.imagePath = "download/image.jpg"; widgetStyle22.textColor = TEXT_WHITE; widgetStyle22.primaryColor = "444444"; widgetStyle22.accentColor = ACCENT_RED; widgetStyle22.fallback = "null"; { EmptyOverlayItem overlayItem = new EmptyOverlayItem(); overlayItem.name = "QuickSetting_1"; result.add(HomeItem.quickSettingsItem(overlayItem, widgetStyle22, pos22, false)); } } }
                { GridPosition pos23 = app.home.HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 1); { WidgetStyle widgetStyle23 = new WidgetStyle(); widgetStyle23.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle23.backgroundColor = BG_COLOR_MUSTARD; widgetStyle23.level = 1; widgetStyle23.imagePath = "download/image.jpg"; widgetStyle23.textColor = TEXT_WHITE; widgetStyle23.primaryColor = "7D000000"; widgetStyle23.accentColor = "7D000000"; widgetStyle23.fallback = "null"; { EmptyOverlayItem overlayItem = new EmptyOverlayItem(); overlayItem.name = "QuickSetting_5"; result.add(HomeItem.quickSettingsItem(overlayItem, widgetStyle23, pos23, false)); } } }
                { GridPosition pos24 = app.home.HomeScreenBuilder.createSizedDesktopItem(3, 2, 3, 2, 1); { WidgetStyle widgetStyle24 = new WidgetStyle(); widgetStyle24.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle24.backgroundColor = BG_COLOR_GREEN; widgetStyle24.level = 1; widgetStyle24.imagePath = "download/image.jpg"; widgetStyle24.textColor = TEXT_WHITE; widgetStyle24.primaryColor = "C1000000"; widgetStyle24.accentColor = "FFBAA038"; widgetStyle24.fallback = "null"; { MultiPhotoSelectListener listItem24 = new MultiPhotoSelectListener(); listItem24.name = "Music_8"; result.add(HomeItem.musicPlayerItem(listItem24, widgetStyle24, pos24, false)); } } }
                { GridPosition pos25 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1); { WidgetStyle widgetStyle25 = new WidgetStyle(); widgetStyle25.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle25.backgroundColor = BG_COLOR_MUSTARD; widgetStyle25.level = 1; widgetStyle25.imagePath = "download/image.jpg"; widgetStyle25.textColor = TEXT_WHITE; widgetStyle25.primaryColor = "FF000000"; widgetStyle25.accentColor = "F8028A4F"; widgetStyle25.fallback = "null"; { WidgetBase listItem25 = new WidgetBase(); listItem25.name = "DeviceInfo_1"; result.add(HomeItem.deviceInfoItem(listItem25, widgetStyle25, pos25, false)); } } }
            }
        } else {
            { GridPosition pos0 = app.home.HomeScreenBuilder.createDesktopCell(0, -1, 1); PathInfo i0 = nextItem(); DrawHelper.addTaskEntryAtCenter(i0, app.home.HomeScreenBuilder.toAppInfo(i0), pos0, i0.ext, result); }
            { GridPosition pos1 = app.home.HomeScreenBuilder.createDesktopCell(1, -1, 1); PathInfo i1 = nextItem(); DrawHelper.addTaskEntryAtCenter(i1, app.home.HomeScreenBuilder.toAppInfo(i1), pos1, i1.ext, result); }
            { GridPosition pos2 = app.home.HomeScreenBuilder.createDesktopCell(2, -1, 1); PathInfo i2 = nextItem(); DrawHelper.addTaskEntryAtCenter(i2, app.home.HomeScreenBuilder.toAppInfo(i2), pos2, i2.ext, result); }
            { GridPosition pos3 = app.home.HomeScreenBuilder.createDesktopCell(3, -1, 1); PathInfo i3 = nextItem(); DrawHelper.addTaskEntryAtCenter(i3, app.home.HomeScreenBuilder.toAppInfo(i3), pos3, i3.ext, result); }
            { GridPosition pos4 = app.home.HomeScreenBuilder.createDesktopCell(0, -2, 1); PathInfo i4 = nextItem(); DrawHelper.addTaskEntryAtCenter(i4, app.home.HomeScreenBuilder.toAppInfo(i4), pos4, i4.ext, result); }
            { GridPosition pos5 = app.home.HomeScreenBuilder.createDesktopCell(1, -2, 1); PathInfo i5 = nextItem(); DrawHelper.addTaskEntryAtCenter(i5, app.home.HomeScreenBuilder.toAppInfo(i5), pos5, i5.ext, result); }
            { GridPosition pos6 = app.home.HomeScreenBuilder.createDesktopCell(2, -2, 1); PathInfo i6 = nextItem(); DrawHelper.addTaskEntryAtCenter(i6, app.home.HomeScreenBuilder.toAppInfo(i6), pos6, i6.ext, result); }
            { GridPosition pos7 = app.home.HomeScreenBuilder.createDesktopCell(3, -2, 1); PathInfo i7 = nextItem(); DrawHelper.addTaskEntryAtCenter(i7, app.home.HomeScreenBuilder.toAppInfo(i7), pos7, i7.ext, result); }
            { GridPosition pos19 = app.home.HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 2, 1); { WidgetStyle widgetStyle19 = new WidgetStyle(); widgetStyle19.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle19.backgroundColor = BG_COLOR_GREEN; widgetStyle19.level = 1; widgetStyle19.imagePath = "download/image.jpg"; widgetStyle19.textColor = TEXT_WHITE; widgetStyle19.primaryColor = "FFFFFFFF"; widgetStyle19.accentColor = "C4028A4F"; widgetStyle19.fallback = "null"; { RockPaperScissorsWidget gameItem19 = new RockPaperScissorsWidget(); gameItem19.name = "RockPaperScissors"; result.add(HomeItem.gameItem(gameItem19, widgetStyle19, pos19, false)); } } }
            { GridPosition pos20 = app.home.HomeScreenBuilder.createSizedDesktopItem(2, 4, 1, 1, 1); { WidgetStyle widgetStyle20 = new WidgetStyle(); widgetStyle20.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle20.backgroundColor = BG_COLOR_MUSTARD; widgetStyle20.level = 1; widgetStyle20.imagePath = "download/image.jpg"; widgetStyle20.textColor = TEXT_WHITE; widgetStyle20.primaryColor = "444444"; widgetStyle20.accentColor = ACCENT_RED; widgetStyle20.fallback = "null"; { EmptyOverlayItem overlayItem20 = new EmptyOverlayItem(); overlayItem20.name = "QuickSetting_13"; result.add(HomeItem.quickSettingsItem(overlayItem20, widgetStyle20, pos20, false)); } } }
            { GridPosition pos21 = app.home.HomeScreenBuilder.createSizedDesktopItem(3, 4, 1, 1, 1); { WidgetStyle widgetStyle21 = new WidgetStyle(); widgetStyle21.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle21.backgroundColor = BG_COLOR_MUSTARD; widgetStyle21.level = 1; widgetStyle21.imagePath = "download/image.jpg"; widgetStyle21.textColor = TEXT_WHITE; widgetStyle21.primaryColor = "444444"; widgetStyle21.accentColor = ACCENT_RED; widgetStyle21.fallback = "null"; { EmptyOverlayItem overlayItem21 = new EmptyOverlayItem(); overlayItem21.name = "QuickSetting_7"; result.add(HomeItem.quickSettingsItem(overlayItem21, widgetStyle21, pos21, false)); } } }
            { GridPosition pos22 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1); { WidgetStyle widgetStyle22 = new WidgetStyle(); widgetStyle22.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle22.backgroundColor = BG_COLOR_GREEN; widgetStyle22.level = 1; widgetStyle22.imagePath = "download/image.jpg"; widgetStyle22.textColor = TEXT_WHITE; widgetStyle22.primaryColor = "FF000000"; widgetStyle22.accentColor = "FFE8DFFE"; widgetStyle22.fallback = "null"; { QuotesWidget listItem22 = new QuotesWidget(); listItem22.name = "Quotes_1"; result.add(HomeItem.quotesItem(listItem22, widgetStyle22, pos22, false)); } } }
            { GridPosition pos23 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 2, 1); { WidgetStyle widgetStyle23 = new WidgetStyle(); widgetStyle23.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle23.backgroundColor = BG_COLOR_MUSTARD; widgetStyle23.level = 1; widgetStyle23.imagePath = "download/image.jpg"; widgetStyle23.textColor = TEXT_WHITE; widgetStyle23.primaryColor = "BA444444"; widgetStyle23.accentColor = "B0000000"; widgetStyle23.fallback = "null"; { MultiPhotoSelectListener listItem23 = new MultiPhotoSelectListener(); listItem23.name = "Music_8"; result.add(HomeItem.musicPlayerItem(listItem23, widgetStyle23, pos23, false)); } } }
            { GridPosition pos24 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 1); { WidgetStyle widgetStyle24 = new WidgetStyle(); widgetStyle24.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle24.backgroundColor = BG_COLOR_GREEN; widgetStyle24.level = 1; widgetStyle24.imagePath = "download/image.jpg"; widgetStyle24.textColor = TEXT_WHITE; widgetStyle24.primaryColor = "FF444444"; widgetStyle24.accentColor = ACCENT_RED; widgetStyle24.fallback = "null"; { ShimAdapter containerItem24 = new ShimAdapter(); containerItem24.name = "App_Container_1"; result.add(HomeItem.appContainerItem(containerItem24, widgetStyle24, pos24, false)); } } }
            { GridPosition pos25 = app.home.HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1); { WidgetStyle widgetStyle25 = new WidgetStyle(); widgetStyle25.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle25.backgroundColor = BG_COLOR_MUSTARD; widgetStyle25.level = 1; widgetStyle25.imagePath = "download/image.jpg"; widgetStyle25.textColor = TEXT_WHITE; widgetStyle25.primaryColor = "BA444444"; widgetStyle25.accentColor = "BA444444"; widgetStyle25.fallback = "null"; { LiteQuoteWidget aiItem25 = new LiteQuoteWidget(); aiItem25.name = "Ai_2"; result.add(HomeItem.aiItem(aiItem25, widgetStyle25, pos25, false)); } } }
            { GridPosition pos26 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 1, 1); { WidgetStyle widgetStyle26 = new WidgetStyle(); widgetStyle26.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle26.backgroundColor = BG_COLOR_GREEN; widgetStyle26.level = 1; widgetStyle26.imagePath = "download/image.jpg"; widgetStyle26.textColor = TEXT_WHITE; widgetStyle26.primaryColor = "444444"; widgetStyle26.accentColor = ACCENT_RED; widgetStyle26.fallback = "null"; { EmptyOverlayItem overlayItem26 = new EmptyOverlayItem(); overlayItem26.name = "QuickSetting_23"; result.add(HomeItem.quickSettingsItem(overlayItem26, widgetStyle26, pos26, false)); } } }
            { GridPosition pos27 = app.home.HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 1); { WidgetStyle widgetStyle27 = new WidgetStyle(); widgetStyle27.backgroundKey = ID_BACKGROUND_COLOR; widgetStyle27.backgroundColor = BG_COLOR_MUSTARD; widgetStyle27.level = 1; widgetStyle27.imagePath = "download/image.jpg"; widgetStyle27.textColor = TEXT_WHITE; widgetStyle27.primaryColor = "444444"; widgetStyle27.accentColor = ACCENT_RED; widgetStyle27.fallback = "null"; { EmptyOverlayItem overlayItem27 = new EmptyOverlayItem(); overlayItem27.name = "QuickSetting_25"; result.add(HomeItem.quickSettingsItem(overlayItem27, widgetStyle27, pos27, false)); } } }
        }
        // Returns the list built by whichever branch ran. result.add is called directly 11 times
        // in the squarish layout, 7 times in the non-squarish one and 9 times on a small screen.
        // The remaining entries come from the 12, 12 or 8 DrawHelper calls, so the final size also
        // depends on how many entries each of those calls appends. Callers get a mutable
        // ArrayList.
        return result;
    }
}
