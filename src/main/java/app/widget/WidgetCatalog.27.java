/*
 * Builds a fixed home-screen arrangement in two phases and returns it as a nested raw list. It
 * picks one of three hard-coded layouts by asking LauncherUtils whether the screen is large and,
 * if so, whether it is squarish. Each widget is assembled the same way: a position from a
 * HomeScreenBuilder factory, a freshly filled WidgetStyle, a widget object tagged with a widgetId,
 * and a HomeItem factory that joins them into one list element. App entries come from nextItem()
 * calls placed one per cell in the order written, and folders come from getFirstFolder(). The
 * first phase fills one list, DrawHelper.nestList turns it into the list the second phase fills,
 * and that list is appended to the returned outer list.
 */
package app.widget;

import app.color.ColorSpec;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.ui.drawer.DefaultDrawer;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import facts.FactsWidget;
import game.RockPaperScissorsWidget;
import overlay.EmptyOverlayItem;
import photos.PhotosWidget;
import google.GoogleWidget;
import app.ui.model.WidgetStyle;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.settings.DefaultSettingsPage;
import weather.WeatherWidget;

import java.util.ArrayList;

import folder.CircleLayout;
import folder.SpacerWidget;

/**
 * Extends HomeScreenBuilder and relies on it in two ways. Its static factories create positions,
 * shortcuts, app info and folder contents. The unqualified calls nextItem() and getFirstFolder()
 * are not defined in this class, so they are inherited from it. The class is final, so no subclass
 * can change how buildWidgets10 assembles the layout.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Public and final, so it cannot change once the instance exists. buildWidgets10 never reads
     * it: each item's phase is given instead by the last argument passed to the position
     * factories, 0 before nestList and 1 after.
     */
    public final int pageIndex;

    /**
     * Returns arr_5 after two phases. First, arr_1 is filled with items whose positions end in 0.
     * arr_1 is then passed with arr_5 to DrawHelper.nestList, items whose positions end in 1 are
     * added to the list that call returns, and that list is appended to arr_5. Nothing is cached,
     * so every call builds new style, config and widget objects and calls nextItem() again: five
     * times on a large wide screen, three on a large squarish one, once on a small one. The lists
     * are raw ArrayLists, so the compiler checks none of the element types.
     */
    private ArrayList buildWidgets10() {
        // arr_5 is the list finally returned. It is still empty when passed to nestList and
        // receives arr_0 only at the very end, so anything nestList puts into it sits before
        // arr_0.
        ArrayList arr_5 = new ArrayList();
        // arr_1 collects every first-phase item. The blocks append in the order written, but each
        // item's place on the grid comes from its own position arguments, not from its index here.
        // The DrawHelper calls receive arr_1 as their last argument instead of being added to it
        // directly.
        ArrayList arr_1 = new ArrayList();
        // The two screen checks are asked here for the first phase and asked again before the
        // second. This gives three layouts: large and squarish, large and not squarish, and not
        // large. isSquarish() is never consulted when isLargeScreen() returns false.
        if (LauncherUtils.isLargeScreen()) {
            // Only reached for a large screen: true selects the layout below, false selects the
            // one marked Large + Wide.
            if (LauncherUtils.isSquarish()) {
                // Large + Square
                GridPosition desktopCell_2_3 = HomeScreenBuilder.createDesktopCell(2, 3, 0);
                // addTaskSpec receives only a position and the list, with no PathInfo, so unlike
                // the entry calls it uses no nextItem() result. In this layout it runs before any
                // other item is added. The small layout calls it midway and the wide layout calls
                // it last.
                DrawHelper.addTaskSpec(desktopCell_2_3, arr_1);

                // Each variable name repeats the first four factory arguments, so
                // sizedDesktopItem_0_0_2_2 comes from (0, 0, 2, 2, 0). The same names are reused
                // in other branches for different widgets, so keep each name and its arguments in
                // step when a position is edited. The trailing argument is 0 for every position
                // built before nestList.
                GridPosition sizedDesktopItem_0_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                // Every WidgetStyle is a new object filled field by field and never shared, so
                // editing one block's colours cannot reach another widget. All eight fields are
                // set in every block. backgroundType, backgroundMode and backgroundImage hold the
                // same three values in every style in this method; only the colour strings vary.
                WidgetStyle style_0_0_2_2 = new WidgetStyle();
                style_0_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                // Colour values are plain strings passed on exactly as written. Both
                // eight-character and six-character forms occur, for example backgroundColor here
                // and secondaryColor in the quick-settings styles below. This method never parses
                // or checks either form.
                style_0_0_2_2.backgroundColor = "8096C7B3";
                style_0_0_2_2.backgroundMode = 1;
                style_0_0_2_2.backgroundImage = "download/image.jpg";
                style_0_0_2_2.primaryColor = "FFFFFFFF";
                style_0_0_2_2.secondaryColor = "FFFFFFFF";
                style_0_0_2_2.accentColor = "FFFFFFFF";
                // The value is the four-letter string "null", not a null reference. To Java it is
                // ordinary text, and its meaning is up to whoever reads the style. Only two styles
                // in the wide layout's second phase put a six-character colour string here
                // instead.
                style_0_0_2_2.tertiaryColor = "null";
                // The widget object is tagged with a widgetId and then handed, with the style and
                // position, to the HomeItem factory. AnalogClock_6 uses the same (0, 0, 2, 2)
                // position and identical style values in all three layouts. Each layout still
                // builds its own style and widget objects.
                ExtraWidget widget_AnalogClock_6 = new ExtraWidget();
                widget_AnalogClock_6.widgetId = "AnalogClock_6";
                // Every HomeItem widget factory call in this method passes false as its final
                // argument. The result is added to arr_1 directly rather than through DrawHelper.
                HomeItem item = HomeItem.analogClockItem(widget_AnalogClock_6, style_0_0_2_2, sizedDesktopItem_0_0_2_2, false);
                arr_1.add(item);


                GridPosition desktopCell_3_3 = HomeScreenBuilder.createDesktopCell(3, 3, 0);
                // This layout calls nextItem() three times: first here for the themed shortcut at
                // (3, 3), then for the entries at (0, 5) and (1, 5). The first value returned
                // therefore becomes the shortcut. Reordering these blocks changes which entry
                // lands in which cell.
                PathInfo pathInfo_6 = nextItem();
                // A ThemeConfig is built only for entries placed through createShortcut; entries
                // placed with toAppInfo carry none. Its fields mix null references (the three
                // gradients) with the literal string "null" (bgShapeImage, iconPrimaryImage,
                // iconSecondaryColor, strokeImage). Both kinds are passed on unchanged.
                ThemeConfig themeConfig = new ThemeConfig();
                // The numeric settings are bare ints with no unit stated in this code. The small
                // layout's config matches this one except for two fields: iconSize is 55 there
                // against 50 here, and iconPrimaryColor is six characters there against eight
                // here.
                themeConfig.iconShapeRadius = 15;
                themeConfig.iconPackType = "ICON_PACK_STUDIO";
                themeConfig.iconPadding = 10;
                themeConfig.iconShapeIndex = 0;
                themeConfig.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.bgShapeColor = "80000000";
                themeConfig.bgShapeGradient = null;
                themeConfig.bgShapeImage = "null";
                themeConfig.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.iconPrimaryColor = "FFFFFFFF";
                themeConfig.iconPrimaryGradient = null;
                themeConfig.iconPrimaryImage = "null";
                themeConfig.iconSecondaryColor = "null";
                themeConfig.iconSecondaryGradient = null;
                themeConfig.iconSize = 50;
                themeConfig.strokeWidth = 1;
                themeConfig.strokeColor = "80000000";
                themeConfig.strokeGradient = null;
                themeConfig.strokeImage = "null";
                // addTaskEntry receives the PathInfo twice: once as is and once wrapped by
                // createShortcut with the config above. It also gets the cell, the title and
                // arr_1. Reading pathInfo_6.title dereferences the nextItem() result, so a null
                // result throws NullPointerException here, before DrawHelper runs.
                DrawHelper.addTaskEntry(
                        pathInfo_6,
                        HomeScreenBuilder.createShortcut(pathInfo_6, themeConfig),
                        desktopCell_3_3,
                        pathInfo_6.title,
                        arr_1
                );


                // Built from (4, 0, 3, 2, 0). The battery widget's id depends on the layout:
                // Battery_4 here and on small screens, Battery_3 on large wide screens, where it
                // sits at (2, 0, 2, 2).
                GridPosition sizedDesktopItem_4_0_3_2 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 2, 0);
                WidgetStyle style_4_0_3_2 = new WidgetStyle();
                style_4_0_3_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_4_0_3_2.backgroundColor = "80F9B95C";
                style_4_0_3_2.backgroundMode = 1;
                style_4_0_3_2.backgroundImage = "download/image.jpg";
                style_4_0_3_2.primaryColor = "FFFFFFFF";
                style_4_0_3_2.secondaryColor = "FF000000";
                style_4_0_3_2.accentColor = "FFF9B95C";
                style_4_0_3_2.tertiaryColor = "null";
                DefaultTileView widget_Battery_4 = new DefaultTileView();
                widget_Battery_4.widgetId = "Battery_4";
                HomeItem batteryItem_3 = HomeItem.batteryItem(widget_Battery_4, style_4_0_3_2, sizedDesktopItem_4_0_3_2, false);
                arr_1.add(batteryItem_3);


                // The four quick-settings blocks that follow share one pattern and differ only in
                // position, backgroundColor and widgetId. Each creates its own EmptyOverlayItem.
                // Their ids, QuickSetting_1, _3, _5 and _11, are distinct, and no quick-settings
                // id repeats within any one layout across both phases. secondaryColor and
                // accentColor are the same six-character pair in all four.
                GridPosition sizedDesktopItem_2_0_1_1 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 1, 1, 0);
                WidgetStyle style_2_0_1_1 = new WidgetStyle();
                style_2_0_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_0_1_1.backgroundColor = "80D7897F";
                style_2_0_1_1.backgroundMode = 1;
                style_2_0_1_1.backgroundImage = "download/image.jpg";
                style_2_0_1_1.primaryColor = "FFFFFFFF";
                style_2_0_1_1.secondaryColor = "444444";
                style_2_0_1_1.accentColor = "cc0000";
                style_2_0_1_1.tertiaryColor = "null";
                EmptyOverlayItem widget_QuickSetting_1 = new EmptyOverlayItem();
                widget_QuickSetting_1.widgetId = "QuickSetting_1";
                HomeItem quickSettingsItem_4 = HomeItem.quickSettingsItem(widget_QuickSetting_1, style_2_0_1_1, sizedDesktopItem_2_0_1_1, false);
                arr_1.add(quickSettingsItem_4);


                GridPosition sizedDesktopItem_3_0_1_1 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 1, 0);
                WidgetStyle style_3_0_1_1 = new WidgetStyle();
                style_3_0_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_3_0_1_1.backgroundColor = "80F9B95C";
                style_3_0_1_1.backgroundMode = 1;
                style_3_0_1_1.backgroundImage = "download/image.jpg";
                style_3_0_1_1.primaryColor = "FFFFFFFF";
                style_3_0_1_1.secondaryColor = "444444";
                style_3_0_1_1.accentColor = "cc0000";
                style_3_0_1_1.tertiaryColor = "null";
                EmptyOverlayItem widget_QuickSetting_3 = new EmptyOverlayItem();
                widget_QuickSetting_3.widgetId = "QuickSetting_3";
                HomeItem quickSettingsItem_5 = HomeItem.quickSettingsItem(widget_QuickSetting_3, style_3_0_1_1, sizedDesktopItem_3_0_1_1, false);
                arr_1.add(quickSettingsItem_5);


                // QuickSetting_5 and QuickSetting_11 also appear in the other layouts at other
                // positions, for example QuickSetting_5 at (0, 3) on wide and (1, 2) on small
                // screens. A widgetId is not tied to a cell.
                GridPosition sizedDesktopItem_2_1_1_1 = HomeScreenBuilder.createSizedDesktopItem(2, 1, 1, 1, 0);
                WidgetStyle style_2_1_1_1 = new WidgetStyle();
                style_2_1_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_1_1_1.backgroundColor = "8096C7B3";
                style_2_1_1_1.backgroundMode = 1;
                style_2_1_1_1.backgroundImage = "download/image.jpg";
                style_2_1_1_1.primaryColor = "FFFFFFFF";
                style_2_1_1_1.secondaryColor = "444444";
                style_2_1_1_1.accentColor = "cc0000";
                style_2_1_1_1.tertiaryColor = "null";
                EmptyOverlayItem widget_QuickSetting_5 = new EmptyOverlayItem();
                widget_QuickSetting_5.widgetId = "QuickSetting_5";
                HomeItem quickSettingsItem_6 = HomeItem.quickSettingsItem(widget_QuickSetting_5, style_2_1_1_1, sizedDesktopItem_2_1_1_1, false);
                arr_1.add(quickSettingsItem_6);


                GridPosition sizedDesktopItem_3_1_1_1 = HomeScreenBuilder.createSizedDesktopItem(3, 1, 1, 1, 0);
                WidgetStyle style_3_1_1_1 = new WidgetStyle();
                style_3_1_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_3_1_1_1.backgroundColor = "806398A9";
                style_3_1_1_1.backgroundMode = 1;
                style_3_1_1_1.backgroundImage = "download/image.jpg";
                style_3_1_1_1.primaryColor = "FFFFFFFF";
                style_3_1_1_1.secondaryColor = "444444";
                style_3_1_1_1.accentColor = "cc0000";
                style_3_1_1_1.tertiaryColor = "null";
                EmptyOverlayItem widget_QuickSetting_11 = new EmptyOverlayItem();
                widget_QuickSetting_11.widgetId = "QuickSetting_11";
                HomeItem quickSettingsItem_7 = HomeItem.quickSettingsItem(widget_QuickSetting_11, style_3_1_1_1, sizedDesktopItem_3_1_1_1, false);
                arr_1.add(quickSettingsItem_7);


                // DigitalClock_83 sits at (2, 2, 2, 1) in all three layouts. The large layouts
                // give it identical style values; only the small layout changes its accentColor
                // string.
                GridPosition sizedDesktopItem_2_2_2_1 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
                WidgetStyle style_2_2_2_1 = new WidgetStyle();
                style_2_2_2_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_2_2_1.backgroundColor = "80D7897F";
                style_2_2_2_1.backgroundMode = 1;
                style_2_2_2_1.backgroundImage = "download/image.jpg";
                style_2_2_2_1.primaryColor = "FFFFFFFF";
                style_2_2_2_1.secondaryColor = "444444";
                style_2_2_2_1.accentColor = "FF000000";
                style_2_2_2_1.tertiaryColor = "null";
                PlaceholderPage widget_DigitalClock_83 = new PlaceholderPage();
                widget_DigitalClock_83.widgetId = "DigitalClock_83";
                HomeItem digitalClockItem_2 = HomeItem.digitalClockItem(widget_DigitalClock_83, style_2_2_2_1, sizedDesktopItem_2_2_2_1, false);
                arr_1.add(digitalClockItem_2);


                GridPosition sizedDesktopItem_4_2_3_2 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 3, 2, 0);
                WidgetStyle style_4_2_3_2 = new WidgetStyle();
                style_4_2_3_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_4_2_3_2.backgroundColor = "8096C7B2";
                style_4_2_3_2.backgroundMode = 1;
                style_4_2_3_2.backgroundImage = "download/image.jpg";
                style_4_2_3_2.primaryColor = "d9d9d9";
                style_4_2_3_2.secondaryColor = "FF000000";
                style_4_2_3_2.accentColor = "FFD7897F";
                style_4_2_3_2.tertiaryColor = "null";
                // Music_8 is the only music entry and always belongs to the first phase. Its
                // position is (4, 2, 3, 2) here, (4, 2, 2, 2) on wide screens and (0, 4, 2, 2) on
                // small ones. Its primaryColor here is a six-character string while its other
                // colours use eight characters.
                MultiPhotoSelectListener widget_Music_8 = new MultiPhotoSelectListener();
                widget_Music_8.widgetId = "Music_8";
                HomeItem musicPlayerItem_3 = HomeItem.musicPlayerItem(widget_Music_8, style_4_2_3_2, sizedDesktopItem_4_2_3_2, false);
                arr_1.add(musicPlayerItem_3);


                GridPosition sizedDesktopItem_0_2_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                WidgetStyle style_0_2_2_2 = new WidgetStyle();
                style_0_2_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_2_2_2.backgroundColor = "80FAB95D";
                style_0_2_2_2.backgroundMode = 1;
                style_0_2_2_2.backgroundImage = "download/image.jpg";
                style_0_2_2_2.primaryColor = "FFFFFFFF";
                style_0_2_2_2.secondaryColor = "444444";
                style_0_2_2_2.accentColor = "FF000000";
                style_0_2_2_2.tertiaryColor = "null";
                // Inspiration_15 is in every layout's first phase. It moves between (0, 2, 2, 2)
                // here, (4, 0, 2, 2) on wide screens and (2, 4, 2, 2) on small ones, and its style
                // is rebuilt with different colours each time.
                DefaultSettingsPage widget_Inspiration_15 = new DefaultSettingsPage();
                widget_Inspiration_15.widgetId = "Inspiration_15";
                HomeItem inspirationItem_4 = HomeItem.inspirationItem(widget_Inspiration_15, style_0_2_2_2, sizedDesktopItem_0_2_2_2, false);
                arr_1.add(inspirationItem_4);


                GridPosition sizedDesktopItem_4_4_3_1 = HomeScreenBuilder.createSizedDesktopItem(4, 4, 3, 1, 0);
                WidgetStyle style_4_4_3_1 = new WidgetStyle();
                style_4_4_3_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_4_4_3_1.backgroundColor = "806398A8";
                style_4_4_3_1.backgroundMode = 1;
                style_4_4_3_1.backgroundImage = "download/image.jpg";
                style_4_4_3_1.primaryColor = "FFFFFFFF";
                style_4_4_3_1.secondaryColor = "444444";
                style_4_4_3_1.accentColor = "FFD7897F";
                style_4_4_3_1.tertiaryColor = "null";
                // The AI entry uses Ai_1 here and on small screens and Ai_7 on wide ones. Its
                // positions are (4, 4, 3, 1), (0, 4, 4, 1) and (0, 6, 4, 1); row argument 6 on the
                // small screen is the largest used anywhere in this method.
                LiteQuoteWidget widget_Ai_1 = new LiteQuoteWidget();
                widget_Ai_1.widgetId = "Ai_1";
                HomeItem aiItem_1 = HomeItem.aiItem(widget_Ai_1, style_4_4_3_1, sizedDesktopItem_4_4_3_1, false);
                arr_1.add(aiItem_1);


                GridPosition sizedDesktopItem_0_4_2_1 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 0);
                WidgetStyle style_0_4_2_1 = new WidgetStyle();
                style_0_4_2_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_4_2_1.backgroundColor = "80FAB95D";
                style_0_4_2_1.backgroundMode = 1;
                style_0_4_2_1.backgroundImage = "download/image.jpg";
                style_0_4_2_1.primaryColor = "d9d9d9";
                style_0_4_2_1.secondaryColor = "444444";
                style_0_4_2_1.accentColor = "cc0000";
                style_0_4_2_1.tertiaryColor = "null";
                // App_Container_1 belongs to the first phase in both large layouts. On small
                // screens it is built in the second phase instead, at (0, 3, 2, 1) with trailing
                // 1. Moving it between phases means moving the whole block to the other list.
                ShimAdapter widget_App_Container_1 = new ShimAdapter();
                widget_App_Container_1.widgetId = "App_Container_1";
                HomeItem appContainerItem_1 = HomeItem.appContainerItem(widget_App_Container_1, style_0_4_2_1, sizedDesktopItem_0_4_2_1, false);
                arr_1.add(appContainerItem_1);


                GridPosition sizedDesktopItem_4_5_3_1 = HomeScreenBuilder.createSizedDesktopItem(4, 5, 3, 1, 0);
                WidgetStyle style_4_5_3_1 = new WidgetStyle();
                style_4_5_3_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_4_5_3_1.backgroundColor = "80D7897F";
                style_4_5_3_1.backgroundMode = 1;
                style_4_5_3_1.backgroundImage = "download/image.jpg";
                style_4_5_3_1.primaryColor = "FFFFFFFF";
                style_4_5_3_1.secondaryColor = "000000";
                style_4_5_3_1.accentColor = "FF000000";
                style_4_5_3_1.tertiaryColor = "null";
                // UserQuotes_3 is a first-phase item here. On wide screens it is a second-phase
                // item at (0, 0, 2, 2) whose tertiaryColor is a real colour string, and small
                // screens do not place it at all.
                DefaultTheme widget_UserQuotes_3 = new DefaultTheme();
                widget_UserQuotes_3.widgetId = "UserQuotes_3";
                HomeItem userQuotesItem_3 = HomeItem.userQuotesItem(widget_UserQuotes_3, style_4_5_3_1, sizedDesktopItem_4_5_3_1, false);
                arr_1.add(userQuotesItem_3);


                GridPosition sizedDesktopItem_2_4_2_2 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
                WidgetStyle style_2_4_2_2 = new WidgetStyle();
                style_2_4_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_4_2_2.backgroundColor = "8096C7B3";
                style_2_4_2_2.backgroundMode = 1;
                style_2_4_2_2.backgroundImage = "download/image.jpg";
                style_2_4_2_2.primaryColor = "FFFFFFFF";
                style_2_4_2_2.secondaryColor = "444444";
                style_2_4_2_2.accentColor = "FFFAB95D";
                style_2_4_2_2.tertiaryColor = "null";
                // The compass is built only in this layout, so removing this block removes it
                // everywhere. It is the last direct add to arr_1 before the two app entries.
                ThemeDialog widget_Compass_3 = new ThemeDialog();
                widget_Compass_3.widgetId = "Compass_3";
                HomeItem compassItem_4 = HomeItem.compassItem(widget_Compass_3, style_2_4_2_2, sizedDesktopItem_2_4_2_2, false);
                arr_1.add(compassItem_4);


                GridPosition desktopCell_0_5 = HomeScreenBuilder.createDesktopCell(0, 5, 0);
                // These two entries use the second and third nextItem() results of this layout.
                // They go through addTaskEntryAtCenter with a toAppInfo value instead of a themed
                // shortcut, so no ThemeConfig applies to them. As with the shortcut above, .title
                // dereferences the result.
                PathInfo pathInfo_5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(
                        pathInfo_5,
                        HomeScreenBuilder.toAppInfo(pathInfo_5),
                        desktopCell_0_5,
                        pathInfo_5.title,
                        arr_1
                );


                GridPosition desktopCell_1_5 = HomeScreenBuilder.createDesktopCell(1, 5, 0);
                PathInfo pathInfo_4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(
                        pathInfo_4,
                        HomeScreenBuilder.toAppInfo(pathInfo_4),
                        desktopCell_1_5,
                        pathInfo_4.title,
                        arr_1
                );
            } else {
                // Large + Wide
                GridPosition sizedDesktopItem_0_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                // The wide layout's first phase has no themed shortcut. It calls nextItem() only
                // once, at (5, 4), and calls addTaskSpec last, at (4, 4), where the squarish
                // layout calls it first.
                WidgetStyle style_0_0_2_2 = new WidgetStyle();
                style_0_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_0_2_2.backgroundColor = "8096C7B3";
                style_0_0_2_2.backgroundMode = 1;
                style_0_0_2_2.backgroundImage = "download/image.jpg";
                style_0_0_2_2.primaryColor = "FFFFFFFF";
                style_0_0_2_2.secondaryColor = "FFFFFFFF";
                style_0_0_2_2.accentColor = "FFFFFFFF";
                style_0_0_2_2.tertiaryColor = "null";
                ExtraWidget widget_AnalogClock_6 = new ExtraWidget();
                widget_AnalogClock_6.widgetId = "AnalogClock_6";
                HomeItem item_1 = HomeItem.analogClockItem(widget_AnalogClock_6, style_0_0_2_2, sizedDesktopItem_0_0_2_2, false);
                arr_1.add(item_1);


                GridPosition sizedDesktopItem_2_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle style_2_0_2_2 = new WidgetStyle();
                style_2_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_0_2_2.backgroundColor = "80F9B95C";
                style_2_0_2_2.backgroundMode = 1;
                style_2_0_2_2.backgroundImage = "download/image.jpg";
                style_2_0_2_2.primaryColor = "FFFFFFFF";
                style_2_0_2_2.secondaryColor = "FF000000";
                style_2_0_2_2.accentColor = "FFFFFFFF";
                style_2_0_2_2.tertiaryColor = "null";
                DefaultTileView widget_Battery_3 = new DefaultTileView();
                widget_Battery_3.widgetId = "Battery_3";
                HomeItem item_2 = HomeItem.batteryItem(widget_Battery_3, style_2_0_2_2, sizedDesktopItem_2_0_2_2, false);
                arr_1.add(item_2);


                GridPosition sizedDesktopItem_4_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
                WidgetStyle style_4_0_2_2 = new WidgetStyle();
                style_4_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_4_0_2_2.backgroundColor = "80D7897F";
                style_4_0_2_2.backgroundMode = 1;
                style_4_0_2_2.backgroundImage = "download/image.jpg";
                style_4_0_2_2.primaryColor = "FFFFFFFF";
                style_4_0_2_2.secondaryColor = "444444";
                style_4_0_2_2.accentColor = "FF000000";
                style_4_0_2_2.tertiaryColor = "null";
                DefaultSettingsPage widget_Inspiration_15 = new DefaultSettingsPage();
                widget_Inspiration_15.widgetId = "Inspiration_15";
                HomeItem inspirationItem_2 = HomeItem.inspirationItem(widget_Inspiration_15, style_4_0_2_2, sizedDesktopItem_4_0_2_2, false);
                arr_1.add(inspirationItem_2);


                GridPosition sizedDesktopItem_0_2_1_1 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 1, 1, 0);
                WidgetStyle style_0_2_1_1 = new WidgetStyle();
                style_0_2_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_2_1_1.backgroundColor = "80D7897F";
                style_0_2_1_1.backgroundMode = 1;
                style_0_2_1_1.backgroundImage = "download/image.jpg";
                style_0_2_1_1.primaryColor = "FFFFFFFF";
                style_0_2_1_1.secondaryColor = "444444";
                style_0_2_1_1.accentColor = "cc0000";
                style_0_2_1_1.tertiaryColor = "null";
                // The same four quick-settings ids as in the squarish layout, placed in a
                // two-by-two group of single cells: (0, 2), (1, 2), (0, 3) and (1, 3). Each block
                // still builds its own style and EmptyOverlayItem.
                EmptyOverlayItem widget_QuickSetting_1 = new EmptyOverlayItem();
                widget_QuickSetting_1.widgetId = "QuickSetting_1";
                HomeItem quickSettingsItem_2 = HomeItem.quickSettingsItem(widget_QuickSetting_1, style_0_2_1_1, sizedDesktopItem_0_2_1_1, false);
                arr_1.add(quickSettingsItem_2);


                GridPosition sizedDesktopItem_1_2_1_1 = HomeScreenBuilder.createSizedDesktopItem(1, 2, 1, 1, 0);
                WidgetStyle style_1_2_1_1 = new WidgetStyle();
                style_1_2_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_1_2_1_1.backgroundColor = "8096C7B3";
                style_1_2_1_1.backgroundMode = 1;
                style_1_2_1_1.backgroundImage = "download/image.jpg";
                style_1_2_1_1.primaryColor = "FFFFFFFF";
                style_1_2_1_1.secondaryColor = "444444";
                style_1_2_1_1.accentColor = "cc0000";
                style_1_2_1_1.tertiaryColor = "null";
                EmptyOverlayItem widget_QuickSetting_11 = new EmptyOverlayItem();
                widget_QuickSetting_11.widgetId = "QuickSetting_11";
                HomeItem quickSettingsItem_3 = HomeItem.quickSettingsItem(widget_QuickSetting_11, style_1_2_1_1, sizedDesktopItem_1_2_1_1, false);
                arr_1.add(quickSettingsItem_3);


                GridPosition sizedDesktopItem_0_3_1_1 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 1, 1, 0);
                WidgetStyle style_0_3_1_1 = new WidgetStyle();
                style_0_3_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_3_1_1.backgroundColor = "80F9B95C";
                style_0_3_1_1.backgroundMode = 1;
                style_0_3_1_1.backgroundImage = "download/image.jpg";
                style_0_3_1_1.primaryColor = "FFFFFFFF";
                style_0_3_1_1.secondaryColor = "444444";
                style_0_3_1_1.accentColor = "cc0000";
                style_0_3_1_1.tertiaryColor = "null";
                EmptyOverlayItem widget_QuickSetting_5 = new EmptyOverlayItem();
                widget_QuickSetting_5.widgetId = "QuickSetting_5";
                HomeItem quickSettingsItem_4 = HomeItem.quickSettingsItem(widget_QuickSetting_5, style_0_3_1_1, sizedDesktopItem_0_3_1_1, false);
                arr_1.add(quickSettingsItem_4);


                GridPosition sizedDesktopItem_1_3_1_1 = HomeScreenBuilder.createSizedDesktopItem(1, 3, 1, 1, 0);
                WidgetStyle style_1_3_1_1 = new WidgetStyle();
                style_1_3_1_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_1_3_1_1.backgroundColor = "806398A9";
                style_1_3_1_1.backgroundMode = 1;
                style_1_3_1_1.backgroundImage = "download/image.jpg";
                style_1_3_1_1.primaryColor = "d9d9d9";
                style_1_3_1_1.secondaryColor = "444444";
                style_1_3_1_1.accentColor = "cc0000";
                style_1_3_1_1.tertiaryColor = "null";
                EmptyOverlayItem widget_QuickSetting_3 = new EmptyOverlayItem();
                widget_QuickSetting_3.widgetId = "QuickSetting_3";
                HomeItem quickSettingsItem_5 = HomeItem.quickSettingsItem(widget_QuickSetting_3, style_1_3_1_1, sizedDesktopItem_1_3_1_1, false);
                arr_1.add(quickSettingsItem_5);


                // The digital clock and the app container are stacked at (2, 2, 2, 1) and (2, 3,
                // 2, 1), filling the column range between the quick-settings group and the music
                // entry.
                GridPosition sizedDesktopItem_2_2_2_1 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
                WidgetStyle style_2_2_2_1 = new WidgetStyle();
                style_2_2_2_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_2_2_1.backgroundColor = "80D7897F";
                style_2_2_2_1.backgroundMode = 1;
                style_2_2_2_1.backgroundImage = "download/image.jpg";
                style_2_2_2_1.primaryColor = "FFFFFFFF";
                style_2_2_2_1.secondaryColor = "444444";
                style_2_2_2_1.accentColor = "FF000000";
                style_2_2_2_1.tertiaryColor = "null";
                PlaceholderPage widget_DigitalClock_83 = new PlaceholderPage();
                widget_DigitalClock_83.widgetId = "DigitalClock_83";
                HomeItem digitalClockItem_2 = HomeItem.digitalClockItem(widget_DigitalClock_83, style_2_2_2_1, sizedDesktopItem_2_2_2_1, false);
                arr_1.add(digitalClockItem_2);


                GridPosition sizedDesktopItem_2_3_2_1 = HomeScreenBuilder.createSizedDesktopItem(2, 3, 2, 1, 0);
                WidgetStyle style_2_3_2_1 = new WidgetStyle();
                style_2_3_2_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_3_2_1.backgroundColor = "80F9B95C";
                style_2_3_2_1.backgroundMode = 1;
                style_2_3_2_1.backgroundImage = "download/image.jpg";
                style_2_3_2_1.primaryColor = "d9d9d9";
                style_2_3_2_1.secondaryColor = "444444";
                style_2_3_2_1.accentColor = "cc0000";
                style_2_3_2_1.tertiaryColor = "null";
                ShimAdapter widget_App_Container_1 = new ShimAdapter();
                widget_App_Container_1.widgetId = "App_Container_1";
                HomeItem appContainerItem_1 = HomeItem.appContainerItem(widget_App_Container_1, style_2_3_2_1, sizedDesktopItem_2_3_2_1, false);
                arr_1.add(appContainerItem_1);


                GridPosition sizedDesktopItem_4_2_2_2 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
                WidgetStyle style_4_2_2_2 = new WidgetStyle();
                style_4_2_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_4_2_2_2.backgroundColor = "8096C7B3";
                style_4_2_2_2.backgroundMode = 1;
                style_4_2_2_2.backgroundImage = "download/image.jpg";
                style_4_2_2_2.primaryColor = "FFFFFFFF";
                style_4_2_2_2.secondaryColor = "FFD7897F";
                style_4_2_2_2.accentColor = "FF000000";
                style_4_2_2_2.tertiaryColor = "null";
                MultiPhotoSelectListener widget_Music_8 = new MultiPhotoSelectListener();
                widget_Music_8.widgetId = "Music_8";
                HomeItem musicPlayerItem_2 = HomeItem.musicPlayerItem(widget_Music_8, style_4_2_2_2, sizedDesktopItem_4_2_2_2, false);
                arr_1.add(musicPlayerItem_2);


                // Ai_7 takes (0, 4, 4, 1). Its style is the only first-phase style with
                // secondaryColor 333333.
                GridPosition sizedDesktopItem_0_4_4_1 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 1, 0);
                WidgetStyle style_0_4_4_1 = new WidgetStyle();
                style_0_4_4_1.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_4_4_1.backgroundColor = "806398A9";
                style_0_4_4_1.backgroundMode = 1;
                style_0_4_4_1.backgroundImage = "download/image.jpg";
                style_0_4_4_1.primaryColor = "FFFFFFFF";
                style_0_4_4_1.secondaryColor = "333333";
                style_0_4_4_1.accentColor = "FFD7897F";
                style_0_4_4_1.tertiaryColor = "null";
                LiteQuoteWidget widget_Ai_7 = new LiteQuoteWidget();
                widget_Ai_7.widgetId = "Ai_7";
                HomeItem aiItem_2 = HomeItem.aiItem(widget_Ai_7, style_0_4_4_1, sizedDesktopItem_0_4_4_1, false);
                arr_1.add(aiItem_2);


                GridPosition desktopCell_5_4 = HomeScreenBuilder.createDesktopCell(5, 4, 0);
                // This is the first of five nextItem() calls in this layout; the other four come
                // after nestList. This entry therefore gets the first value returned, and the
                // second-phase entries get the second through fifth.
                PathInfo pathInfo_3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(
                        pathInfo_3,
                        HomeScreenBuilder.toAppInfo(pathInfo_3),
                        desktopCell_5_4,
                        pathInfo_3.title,
                        arr_1
                );


                GridPosition desktopCell_4_4 = HomeScreenBuilder.createDesktopCell(4, 4, 0);
                // addTaskSpec runs last in this phase. Like the other DrawHelper calls it receives
                // arr_1, so it runs before nestList sees the list.
                DrawHelper.addTaskSpec(desktopCell_4_4, arr_1);
            }
        } else {
            // Small screen
            GridPosition sizedDesktopItem_1_2_1_1 = HomeScreenBuilder.createSizedDesktopItem(1, 2, 1, 1, 0);
            // The small layout's first phase starts with its four quick-settings widgets:
            // QuickSetting_5, _11, _15 and _3. QuickSetting_15 is built only here. QuickSetting_1
            // is absent, and a fifth quick-settings entry, QuickSetting_7, comes in the second
            // phase.
            WidgetStyle style_1_2_1_1 = new WidgetStyle();
            style_1_2_1_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_1_2_1_1.backgroundColor = "8096C7B3";
            style_1_2_1_1.backgroundMode = 1;
            style_1_2_1_1.backgroundImage = "download/image.jpg";
            style_1_2_1_1.primaryColor = "FFFFFFFF";
            style_1_2_1_1.secondaryColor = "444444";
            style_1_2_1_1.accentColor = "FF6D001A";
            style_1_2_1_1.tertiaryColor = "null";
            EmptyOverlayItem widget_QuickSetting_5 = new EmptyOverlayItem();
            widget_QuickSetting_5.widgetId = "QuickSetting_5";
            HomeItem quickSettingsItem_2 = HomeItem.quickSettingsItem(widget_QuickSetting_5, style_1_2_1_1, sizedDesktopItem_1_2_1_1, false);
            arr_1.add(quickSettingsItem_2);


            GridPosition sizedDesktopItem_0_2_1_1 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 1, 1, 0);
            WidgetStyle style_0_2_1_1 = new WidgetStyle();
            style_0_2_1_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_2_1_1.backgroundColor = "80D7897F";
            style_0_2_1_1.backgroundMode = 1;
            style_0_2_1_1.backgroundImage = "download/image.jpg";
            style_0_2_1_1.primaryColor = "FFFFFFFF";
            style_0_2_1_1.secondaryColor = "444444";
            style_0_2_1_1.accentColor = "cc0000";
            style_0_2_1_1.tertiaryColor = "null";
            EmptyOverlayItem widget_QuickSetting_11 = new EmptyOverlayItem();
            widget_QuickSetting_11.widgetId = "QuickSetting_11";
            HomeItem quickSettingsItem_4 = HomeItem.quickSettingsItem(widget_QuickSetting_11, style_0_2_1_1, sizedDesktopItem_0_2_1_1, false);
            arr_1.add(quickSettingsItem_4);


            GridPosition sizedDesktopItem_0_3_1_1 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 1, 1, 0);
            WidgetStyle style_0_3_1_1 = new WidgetStyle();
            style_0_3_1_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_3_1_1.backgroundColor = "99F9B95C";
            style_0_3_1_1.backgroundMode = 1;
            style_0_3_1_1.backgroundImage = "download/image.jpg";
            style_0_3_1_1.primaryColor = "FFFFFFFF";
            style_0_3_1_1.secondaryColor = "444444";
            style_0_3_1_1.accentColor = "cc0000";
            style_0_3_1_1.tertiaryColor = "null";
            EmptyOverlayItem widget_QuickSetting_15 = new EmptyOverlayItem();
            widget_QuickSetting_15.widgetId = "QuickSetting_15";
            HomeItem quickSettingsItem_5 = HomeItem.quickSettingsItem(widget_QuickSetting_15, style_0_3_1_1, sizedDesktopItem_0_3_1_1, false);
            arr_1.add(quickSettingsItem_5);


            GridPosition sizedDesktopItem_1_3_1_1 = HomeScreenBuilder.createSizedDesktopItem(1, 3, 1, 1, 0);
            WidgetStyle style_1_3_1_1 = new WidgetStyle();
            style_1_3_1_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_1_3_1_1.backgroundColor = "996398A9";
            style_1_3_1_1.backgroundMode = 1;
            style_1_3_1_1.backgroundImage = "download/image.jpg";
            style_1_3_1_1.primaryColor = "FFFFFFFF";
            style_1_3_1_1.secondaryColor = "444444";
            style_1_3_1_1.accentColor = "cc0000";
            style_1_3_1_1.tertiaryColor = "null";
            EmptyOverlayItem widget_QuickSetting_3 = new EmptyOverlayItem();
            widget_QuickSetting_3.widgetId = "QuickSetting_3";
            HomeItem quickSettingsItem_6 = HomeItem.quickSettingsItem(widget_QuickSetting_3, style_1_3_1_1, sizedDesktopItem_1_3_1_1, false);
            arr_1.add(quickSettingsItem_6);


            // The analog clock and battery blocks come after the quick-settings widgets here,
            // while the large layouts build them first. Their positions, (0, 0, 2, 2) and (2, 0,
            // 2, 2), match the wide layout's.
            GridPosition sizedDesktopItem_0_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle style_0_0_2_2 = new WidgetStyle();
            style_0_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_0_2_2.backgroundColor = "8096C7B3";
            style_0_0_2_2.backgroundMode = 1;
            style_0_0_2_2.backgroundImage = "download/image.jpg";
            style_0_0_2_2.primaryColor = "FFFFFFFF";
            style_0_0_2_2.secondaryColor = "FFFFFFFF";
            style_0_0_2_2.accentColor = "FFFFFFFF";
            style_0_0_2_2.tertiaryColor = "null";
            ExtraWidget widget_AnalogClock_6 = new ExtraWidget();
            widget_AnalogClock_6.widgetId = "AnalogClock_6";
            HomeItem item_1 = HomeItem.analogClockItem(widget_AnalogClock_6, style_0_0_2_2, sizedDesktopItem_0_0_2_2, false);
            arr_1.add(item_1);


            GridPosition sizedDesktopItem_2_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            WidgetStyle style_2_0_2_2 = new WidgetStyle();
            style_2_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
            style_2_0_2_2.backgroundColor = "80F9B95C";
            style_2_0_2_2.backgroundMode = 1;
            style_2_0_2_2.backgroundImage = "download/image.jpg";
            style_2_0_2_2.primaryColor = "FFFFFFFF";
            style_2_0_2_2.secondaryColor = "FF040000";
            style_2_0_2_2.accentColor = "FFD7897F";
            style_2_0_2_2.tertiaryColor = "null";
            DefaultTileView widget_Battery_4 = new DefaultTileView();
            widget_Battery_4.widgetId = "Battery_4";
            HomeItem item_2 = HomeItem.batteryItem(widget_Battery_4, style_2_0_2_2, sizedDesktopItem_2_0_2_2, false);
            arr_1.add(item_2);


            // The AI entry is built before the digital clock here, so arr_1's order differs from
            // the large layouts. Its grid position comes only from (0, 6, 4, 1), not from that
            // order.
            GridPosition sizedDesktopItem_0_6_4_1 = HomeScreenBuilder.createSizedDesktopItem(0, 6, 4, 1, 0);
            WidgetStyle style_0_6_4_1 = new WidgetStyle();
            style_0_6_4_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_6_4_1.backgroundColor = "806398A9";
            style_0_6_4_1.backgroundMode = 1;
            style_0_6_4_1.backgroundImage = "download/image.jpg";
            style_0_6_4_1.primaryColor = "FFFFFFFF";
            style_0_6_4_1.secondaryColor = "444444";
            style_0_6_4_1.accentColor = "FFD7897F";
            style_0_6_4_1.tertiaryColor = "null";
            LiteQuoteWidget widget_Ai_1 = new LiteQuoteWidget();
            widget_Ai_1.widgetId = "Ai_1";
            HomeItem aiItem_1 = HomeItem.aiItem(widget_Ai_1, style_0_6_4_1, sizedDesktopItem_0_6_4_1, false);
            arr_1.add(aiItem_1);


            GridPosition sizedDesktopItem_2_2_2_1 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
            WidgetStyle style_2_2_2_1 = new WidgetStyle();
            style_2_2_2_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_2_2_2_1.backgroundColor = "80D7897F";
            style_2_2_2_1.backgroundMode = 1;
            style_2_2_2_1.backgroundImage = "download/image.jpg";
            style_2_2_2_1.primaryColor = "FFFFFFFF";
            style_2_2_2_1.secondaryColor = "444444";
            style_2_2_2_1.accentColor = "FF040000";
            style_2_2_2_1.tertiaryColor = "null";
            PlaceholderPage widget_DigitalClock_83 = new PlaceholderPage();
            widget_DigitalClock_83.widgetId = "DigitalClock_83";
            HomeItem digitalClockItem_3 = HomeItem.digitalClockItem(widget_DigitalClock_83, style_2_2_2_1, sizedDesktopItem_2_2_2_1, false);
            arr_1.add(digitalClockItem_3);


            GridPosition sizedDesktopItem_2_4_2_2 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
            WidgetStyle style_2_4_2_2 = new WidgetStyle();
            style_2_4_2_2.backgroundType = "ID_BACKGROUND_COLOR";
            style_2_4_2_2.backgroundColor = "80F9B95C";
            style_2_4_2_2.backgroundMode = 1;
            style_2_4_2_2.backgroundImage = "download/image.jpg";
            style_2_4_2_2.primaryColor = "FFFFFFFF";
            style_2_4_2_2.secondaryColor = "444444";
            style_2_4_2_2.accentColor = "FF000000";
            style_2_4_2_2.tertiaryColor = "null";
            DefaultSettingsPage widget_Inspiration_15 = new DefaultSettingsPage();
            widget_Inspiration_15.widgetId = "Inspiration_15";
            HomeItem inspirationItem_3 = HomeItem.inspirationItem(widget_Inspiration_15, style_2_4_2_2, sizedDesktopItem_2_4_2_2, false);
            arr_1.add(inspirationItem_3);


            GridPosition desktopCell_3_3 = HomeScreenBuilder.createDesktopCell(3, 3, 0);
            // Here addTaskSpec runs between the inspiration and music blocks, at (3, 3). The
            // squarish layout gives that cell to a themed shortcut.
            DrawHelper.addTaskSpec(desktopCell_3_3, arr_1);


            GridPosition sizedDesktopItem_0_4_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
            WidgetStyle style_0_4_2_2 = new WidgetStyle();
            style_0_4_2_2.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_4_2_2.backgroundColor = "8096C7B3";
            style_0_4_2_2.backgroundMode = 1;
            style_0_4_2_2.backgroundImage = "download/image.jpg";
            style_0_4_2_2.primaryColor = "d9d9d9";
            style_0_4_2_2.secondaryColor = "FF000000";
            style_0_4_2_2.accentColor = "FFD7897F";
            style_0_4_2_2.tertiaryColor = "null";
            MultiPhotoSelectListener widget_Music_8 = new MultiPhotoSelectListener();
            widget_Music_8.widgetId = "Music_8";
            HomeItem musicPlayerItem_3 = HomeItem.musicPlayerItem(widget_Music_8, style_0_4_2_2, sizedDesktopItem_0_4_2_2, false);
            arr_1.add(musicPlayerItem_3);


            GridPosition desktopCell_2_3 = HomeScreenBuilder.createDesktopCell(2, 3, 0);
            // This is the small layout's only nextItem() call, and it feeds a themed shortcut at
            // (2, 3), the cell where the squarish layout calls addTaskSpec. The config below
            // differs from the large one only in iconSize and in how iconPrimaryColor is written.
            PathInfo pathInfo_2 = nextItem();
            ThemeConfig themeConfig_1 = new ThemeConfig();
            themeConfig_1.iconShapeRadius = 15;
            themeConfig_1.iconPackType = "ICON_PACK_STUDIO";
            themeConfig_1.iconPadding = 10;
            themeConfig_1.iconShapeIndex = 0;
            themeConfig_1.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            themeConfig_1.bgShapeColor = "80000000";
            themeConfig_1.bgShapeGradient = null;
            themeConfig_1.bgShapeImage = "null";
            themeConfig_1.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            themeConfig_1.iconPrimaryColor = "FFFFFF";
            themeConfig_1.iconPrimaryGradient = null;
            themeConfig_1.iconPrimaryImage = "null";
            themeConfig_1.iconSecondaryColor = "null";
            themeConfig_1.iconSecondaryGradient = null;
            themeConfig_1.iconSize = 55;
            themeConfig_1.strokeWidth = 1;
            themeConfig_1.strokeColor = "80000000";
            themeConfig_1.strokeGradient = null;
            themeConfig_1.strokeImage = "null";
            DrawHelper.addTaskEntry(
                    pathInfo_2,
                    HomeScreenBuilder.createShortcut(pathInfo_2, themeConfig_1),
                    desktopCell_2_3,
                    pathInfo_2.title,
                    arr_1
            );

        }

        // nestList receives the still-empty arr_5 and the finished arr_1, and its result becomes
        // arr_0, the list every second-phase item is added to. If it returned null, the first add
        // below would throw NullPointerException. arr_1 is not added to directly again after this
        // point.
        ArrayList arr_0 = DrawHelper.nestList(arr_5, arr_1);

        // The checks are asked again rather than reused from the first phase. The two phases match
        // only if isLargeScreen() and isSquarish() answer the same way both times.
        if (LauncherUtils.isLargeScreen()) {
            // From here on, every position factory receives 1 as its last argument, against 0
            // before nestList. This is the only place where a block's phase is stated.
            if (LauncherUtils.isSquarish()) {
                // Large + Square
                GridPosition sizedDesktopItem_5_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 1);
                // The photos widget is built only in this layout. Its style's backgroundColor is
                // the six-character string 1a1a1a, the only six-character backgroundColor in this
                // method.
                WidgetStyle style_5_0_2_2 = new WidgetStyle();
                style_5_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_5_0_2_2.backgroundColor = "1a1a1a";
                style_5_0_2_2.backgroundMode = 1;
                style_5_0_2_2.backgroundImage = "download/image.jpg";
                style_5_0_2_2.primaryColor = "d9d9d9";
                style_5_0_2_2.secondaryColor = "444444";
                style_5_0_2_2.accentColor = "cc0000";
                style_5_0_2_2.tertiaryColor = "null";
                PhotosWidget widget_Photos_1 = new PhotosWidget();
                widget_Photos_1.widgetId = "Photos_1";
                HomeItem item = HomeItem.photosItem(widget_Photos_1, style_5_0_2_2, sizedDesktopItem_5_0_2_2, false);
                arr_0.add(item);


                GridPosition sizedDesktopItem_0_0_3_2 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle style_0_0_3_2 = new WidgetStyle();
                style_0_0_3_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_0_3_2.backgroundColor = "80D7897F";
                style_0_0_3_2.backgroundMode = 1;
                style_0_0_3_2.backgroundImage = "download/image.jpg";
                style_0_0_3_2.primaryColor = "FFFFFFFF";
                style_0_0_3_2.secondaryColor = "FF96C7B3";
                style_0_0_3_2.accentColor = "FF96C7B3";
                style_0_0_3_2.tertiaryColor = "null";
                FactsWidget widget_Facts_2 = new FactsWidget();
                widget_Facts_2.widgetId = "Facts_2";
                HomeItem factsItem_2 = HomeItem.factsItem(widget_Facts_2, style_0_0_3_2, sizedDesktopItem_0_0_3_2, false);
                arr_0.add(factsItem_2);


                GridPosition desktopSlot_5_2 = HomeScreenBuilder.createDesktopSlot(5, 2, 1);
                // ColorSpec carries only fillMode and a colour string. It is passed to the folder
                // factory together with the slot, which comes from createDesktopSlot's three
                // arguments rather than createSizedDesktopItem's five.
                ColorSpec colorSpec = new ColorSpec();
                colorSpec.fillMode = 1;
                colorSpec.color = "806398A9";
                // getFirstFolder() is called twice: once for createFolderItems and once for the
                // title. The item's contents and label therefore come from separate calls, and a
                // null result throws NullPointerException at .title. This layout uses
                // folderCircleItem with a new CircleLayout; the small layout uses folder4x4Item
                // instead.
                HomeItem folderCircleItem = HomeItem.folderCircleItem(new CircleLayout(), desktopSlot_5_2, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec, getFirstFolder().title);
                arr_0.add(folderCircleItem);


                GridPosition sizedDesktopItem_2_2_3_2 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 3, 2, 1);
                WidgetStyle style_2_2_3_2 = new WidgetStyle();
                style_2_2_3_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_2_3_2.backgroundColor = "8096C7B3";
                style_2_2_3_2.backgroundMode = 1;
                style_2_2_3_2.backgroundImage = "download/image.jpg";
                style_2_2_3_2.primaryColor = "FFF9B95C";
                style_2_2_3_2.secondaryColor = "FF000000";
                style_2_2_3_2.accentColor = "FFF9B95C";
                style_2_2_3_2.tertiaryColor = "null";
                // DeviceInfo_3 is a second-phase item in both the squarish and small layouts: (2,
                // 2, 3, 2) here and (0, 4, 1, 1) there. It does not appear on wide screens.
                WidgetBase widget_DeviceInfo_3 = new WidgetBase();
                widget_DeviceInfo_3.widgetId = "DeviceInfo_3";
                HomeItem deviceInfoItem_3 = HomeItem.deviceInfoItem(widget_DeviceInfo_3, style_2_2_3_2, sizedDesktopItem_2_2_3_2, false);
                arr_0.add(deviceInfoItem_3);


                GridPosition sizedDesktopItem_3_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle style_3_0_2_2 = new WidgetStyle();
                style_3_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_3_0_2_2.backgroundColor = "80F9B95C";
                style_3_0_2_2.backgroundMode = 1;
                style_3_0_2_2.backgroundImage = "download/image.jpg";
                style_3_0_2_2.primaryColor = "FFFFFFFF";
                style_3_0_2_2.secondaryColor = "444444";
                style_3_0_2_2.accentColor = "FF96C7B3";
                style_3_0_2_2.tertiaryColor = "null";
                WeatherWidget widget_Weather_1 = new WeatherWidget();
                widget_Weather_1.widgetId = "Weather_1";
                HomeItem weatherItem_3 = HomeItem.weatherItem(widget_Weather_1, style_3_0_2_2, sizedDesktopItem_3_0_2_2, false);
                arr_0.add(weatherItem_3);


                GridPosition sizedDesktopItem_0_2_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style_0_2_2_2 = new WidgetStyle();
                style_0_2_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_2_2_2.backgroundColor = "80D7897F";
                style_0_2_2_2.backgroundMode = 1;
                style_0_2_2_2.backgroundImage = "download/image.jpg";
                style_0_2_2_2.primaryColor = "d9d9d9";
                style_0_2_2_2.secondaryColor = "444444";
                style_0_2_2_2.accentColor = "80F9B95C";
                style_0_2_2_2.tertiaryColor = "null";
                // RockPaperScissors is the only widgetId without a numeric suffix. The game is a
                // second-phase item in all three layouts, at (0, 2, 2, 2) on both large layouts
                // and (0, 0, 2, 2) on small screens.
                RockPaperScissorsWidget widget_RockPaperScissors = new RockPaperScissorsWidget();
                widget_RockPaperScissors.widgetId = "RockPaperScissors";
                HomeItem gameItem_2 = HomeItem.gameItem(widget_RockPaperScissors, style_0_2_2_2, sizedDesktopItem_0_2_2_2, false);
                arr_0.add(gameItem_2);
            } else {
                // Large + Wide
                GridPosition sizedDesktopItem_2_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
                // The wide layout's second phase places three widgets first, then four app
                // entries, then the game and the weather widget. All four of its entries go
                // through addTaskEntryAtCenter.
                WidgetStyle style_2_0_2_2 = new WidgetStyle();
                style_2_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_0_2_2.backgroundColor = "80F9B95C";
                style_2_0_2_2.backgroundMode = 1;
                style_2_0_2_2.backgroundImage = "download/image.jpg";
                style_2_0_2_2.primaryColor = "FFFFFFFF";
                style_2_0_2_2.secondaryColor = "FFD7897F";
                style_2_0_2_2.accentColor = "FF000000";
                style_2_0_2_2.tertiaryColor = "null";
                FactsWidget widget_Facts_2 = new FactsWidget();
                widget_Facts_2.widgetId = "Facts_2";
                HomeItem item = HomeItem.factsItem(widget_Facts_2, style_2_0_2_2, sizedDesktopItem_2_0_2_2, false);
                arr_0.add(item);


                GridPosition sizedDesktopItem_0_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle style_0_0_2_2 = new WidgetStyle();
                style_0_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_0_2_2.backgroundColor = "8096C7B3";
                style_0_0_2_2.backgroundMode = 1;
                style_0_0_2_2.backgroundImage = "download/image.jpg";
                style_0_0_2_2.primaryColor = "FFFFFFFF";
                style_0_0_2_2.secondaryColor = "6b6b6b";
                style_0_0_2_2.accentColor = "FFF9B95C";
                // This is one of the two styles whose tertiaryColor is a colour string rather than
                // the text "null". Both are in this layout's second phase.
                style_0_0_2_2.tertiaryColor = "333333";
                DefaultTheme widget_UserQuotes_3 = new DefaultTheme();
                widget_UserQuotes_3.widgetId = "UserQuotes_3";
                HomeItem item_1 = HomeItem.userQuotesItem(widget_UserQuotes_3, style_0_0_2_2, sizedDesktopItem_0_0_2_2, false);
                arr_0.add(item_1);


                GridPosition sizedDesktopItem_4_2_2_2 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
                WidgetStyle style_4_2_2_2 = new WidgetStyle();
                style_4_2_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_4_2_2_2.backgroundColor = "80D7897F";
                style_4_2_2_2.backgroundMode = 1;
                style_4_2_2_2.backgroundImage = "download/image.jpg";
                style_4_2_2_2.primaryColor = "FFFFFFFF";
                style_4_2_2_2.secondaryColor = "FF6398A9";
                style_4_2_2_2.accentColor = "cc0000";
                style_4_2_2_2.tertiaryColor = "888888";
                // Other_1, built through othersItem, appears only in this layout.
                DefaultDrawer widget_Other_1 = new DefaultDrawer();
                widget_Other_1.widgetId = "Other_1";
                HomeItem item_2 = HomeItem.othersItem(widget_Other_1, style_4_2_2_2, sizedDesktopItem_4_2_2_2, false);
                arr_0.add(item_2);


                GridPosition desktopCell_5_0_1 = HomeScreenBuilder.createDesktopCell(5, 0, 1);
                // createDesktopCell takes the phase as its third argument, 1 here. The four
                // entries are built in the order (5, 0), (4, 0), (5, 1), (4, 1), so the second to
                // fifth nextItem() results fill the cells in that order. Within each row the
                // right-hand cell comes first.
                PathInfo pathInfo_3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(
                        pathInfo_3,
                        HomeScreenBuilder.toAppInfo(pathInfo_3),
                        desktopCell_5_0_1,
                        pathInfo_3.title,
                        arr_0
                );


                GridPosition desktopCell_4_0_1 = HomeScreenBuilder.createDesktopCell(4, 0, 1);
                // This takes the third nextItem() result of the wide layout. Swapping this block
                // with the one above swaps which entries land at (5, 0) and (4, 0).
                PathInfo pathInfo_2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(
                        pathInfo_2,
                        HomeScreenBuilder.toAppInfo(pathInfo_2),
                        desktopCell_4_0_1,
                        pathInfo_2.title,
                        arr_0
                );


                GridPosition desktopCell_5_1 = HomeScreenBuilder.createDesktopCell(5, 1, 1);
                PathInfo pathInfo_1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(
                        pathInfo_1,
                        HomeScreenBuilder.toAppInfo(pathInfo_1),
                        desktopCell_5_1,
                        pathInfo_1.title,
                        arr_0
                );


                GridPosition desktopCell_4_1 = HomeScreenBuilder.createDesktopCell(4, 1, 1);
                // The last nextItem() call on wide screens, so (4, 1) receives the fifth value.
                // Each entry's title is read from its own PathInfo, never from a shared one.
                PathInfo pathInfo_0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(
                        pathInfo_0,
                        HomeScreenBuilder.toAppInfo(pathInfo_0),
                        desktopCell_4_1,
                        pathInfo_0.title,
                        arr_0
                );


                // The game is placed at the same (0, 2, 2, 2) as in the squarish layout, but this
                // style is built separately with its own colours.
                GridPosition sizedDesktopItem_0_2_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style_0_2_2_2 = new WidgetStyle();
                style_0_2_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_0_2_2_2.backgroundColor = "806398A9";
                style_0_2_2_2.backgroundMode = 1;
                style_0_2_2_2.backgroundImage = "download/image.jpg";
                style_0_2_2_2.primaryColor = "d9d9d9";
                style_0_2_2_2.secondaryColor = "444444";
                style_0_2_2_2.accentColor = "8096C7B3";
                style_0_2_2_2.tertiaryColor = "null";
                RockPaperScissorsWidget widget_RockPaperScissors = new RockPaperScissorsWidget();
                widget_RockPaperScissors.widgetId = "RockPaperScissors";
                HomeItem gameItem_2 = HomeItem.gameItem(widget_RockPaperScissors, style_0_2_2_2, sizedDesktopItem_0_2_2_2, false);
                arr_0.add(gameItem_2);


                GridPosition sizedDesktopItem_2_2_2_2 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle style_2_2_2_2 = new WidgetStyle();
                style_2_2_2_2.backgroundType = "ID_BACKGROUND_COLOR";
                style_2_2_2_2.backgroundColor = "80F9B95C";
                style_2_2_2_2.backgroundMode = 1;
                style_2_2_2_2.backgroundImage = "download/image.jpg";
                style_2_2_2_2.primaryColor = "FFFFFFFF";
                style_2_2_2_2.secondaryColor = "FF000000";
                style_2_2_2_2.accentColor = "FFFFFFFF";
                style_2_2_2_2.tertiaryColor = "null";
                // The weather widget's id differs by layout: Weather_20 here, Weather_1 on
                // squarish screens and Weather_18 on small ones.
                WeatherWidget widget_Weather_20 = new WeatherWidget();
                widget_Weather_20.widgetId = "Weather_20";
                HomeItem weatherItem_2 = HomeItem.weatherItem(widget_Weather_20, style_2_2_2_2, sizedDesktopItem_2_2_2_2, false);
                arr_0.add(weatherItem_2);
            }
        } else {
            // Small screen
            GridPosition desktopSlot_2_3 = HomeScreenBuilder.createDesktopSlot(2, 3, 1);
            // The small layout's second phase starts with its folder, at slot (2, 3) with trailing
            // 1, before any widget.
            ColorSpec colorSpec_1 = new ColorSpec();
            colorSpec_1.fillMode = 1;
            colorSpec_1.color = "80D7897F";
            // The same double getFirstFolder() pattern as the squarish layout, with the same
            // NullPointerException on a null result. Here folder4x4Item is used with a new
            // SpacerWidget instead of folderCircleItem with a CircleLayout.
            HomeItem folder4x4Item = HomeItem.folder4x4Item(new SpacerWidget(), desktopSlot_2_3, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec_1, getFirstFolder().title);
            arr_0.add(folder4x4Item);


            GridPosition sizedDesktopItem_0_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle style_0_0_2_2 = new WidgetStyle();
            style_0_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_0_2_2.backgroundColor = "80F9B95C";
            style_0_0_2_2.backgroundMode = 1;
            style_0_0_2_2.backgroundImage = "download/image.jpg";
            style_0_0_2_2.primaryColor = "FFFFFFFF";
            style_0_0_2_2.secondaryColor = "444444";
            style_0_0_2_2.accentColor = "80D7897F";
            style_0_0_2_2.tertiaryColor = "null";
            RockPaperScissorsWidget widget_RockPaperScissors = new RockPaperScissorsWidget();
            widget_RockPaperScissors.widgetId = "RockPaperScissors";
            HomeItem item_1 = HomeItem.gameItem(widget_RockPaperScissors, style_0_0_2_2, sizedDesktopItem_0_0_2_2, false);
            arr_0.add(item_1);


            GridPosition sizedDesktopItem_2_0_2_2 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
            WidgetStyle style_2_0_2_2 = new WidgetStyle();
            style_2_0_2_2.backgroundType = "ID_BACKGROUND_COLOR";
            style_2_0_2_2.backgroundColor = "806398A9";
            style_2_0_2_2.backgroundMode = 1;
            style_2_0_2_2.backgroundImage = "download/image.jpg";
            style_2_0_2_2.primaryColor = "FFFFFFFF";
            style_2_0_2_2.secondaryColor = "FF000000";
            style_2_0_2_2.accentColor = "cc0000";
            style_2_0_2_2.tertiaryColor = "null";
            WeatherWidget widget_Weather_18 = new WeatherWidget();
            widget_Weather_18.widgetId = "Weather_18";
            HomeItem weatherItem_3 = HomeItem.weatherItem(widget_Weather_18, style_2_0_2_2, sizedDesktopItem_2_0_2_2, false);
            arr_0.add(weatherItem_3);


            // Google_9 is built only on small screens, at (0, 2, 4, 1), the widest second-phase
            // position in this layout.
            GridPosition sizedDesktopItem_0_2_4_1 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 1, 1);
            WidgetStyle style_0_2_4_1 = new WidgetStyle();
            style_0_2_4_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_2_4_1.backgroundColor = "8096C7B3";
            style_0_2_4_1.backgroundMode = 1;
            style_0_2_4_1.backgroundImage = "download/image.jpg";
            style_0_2_4_1.primaryColor = "FFFFFFFF";
            style_0_2_4_1.secondaryColor = "444444";
            style_0_2_4_1.accentColor = "FFF9B95C";
            style_0_2_4_1.tertiaryColor = "null";
            GoogleWidget widget_Google_9 = new GoogleWidget();
            widget_Google_9.widgetId = "Google_9";
            HomeItem googleItem_1 = HomeItem.googleItem(widget_Google_9, style_0_2_4_1, sizedDesktopItem_0_2_4_1, false);
            arr_0.add(googleItem_1);


            GridPosition sizedDesktopItem_0_3_2_1 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 1, 1);
            WidgetStyle style_0_3_2_1 = new WidgetStyle();
            style_0_3_2_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_3_2_1.backgroundColor = "80F9B95C";
            style_0_3_2_1.backgroundMode = 1;
            style_0_3_2_1.backgroundImage = "download/image.jpg";
            style_0_3_2_1.primaryColor = "FFFFFFFF";
            style_0_3_2_1.secondaryColor = "444444";
            style_0_3_2_1.accentColor = "cc0000";
            style_0_3_2_1.tertiaryColor = "null";
            ShimAdapter widget_App_Container_1 = new ShimAdapter();
            widget_App_Container_1.widgetId = "App_Container_1";
            HomeItem appContainerItem_1 = HomeItem.appContainerItem(widget_App_Container_1, style_0_3_2_1, sizedDesktopItem_0_3_2_1, false);
            arr_0.add(appContainerItem_1);


            // DeviceInfo_3 and QuickSetting_7 are the last two items. They share row argument 4,
            // at columns 0 and 1.
            GridPosition sizedDesktopItem_0_4_1_1 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 1, 1, 1);
            WidgetStyle style_0_4_1_1 = new WidgetStyle();
            style_0_4_1_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_0_4_1_1.backgroundColor = "806398A9";
            style_0_4_1_1.backgroundMode = 1;
            style_0_4_1_1.backgroundImage = "download/image.jpg";
            style_0_4_1_1.primaryColor = "d9d9d9";
            style_0_4_1_1.secondaryColor = "FF000000";
            style_0_4_1_1.accentColor = "FFFFFFFF";
            style_0_4_1_1.tertiaryColor = "null";
            WidgetBase widget_DeviceInfo_3 = new WidgetBase();
            widget_DeviceInfo_3.widgetId = "DeviceInfo_3";
            HomeItem deviceInfoItem_3 = HomeItem.deviceInfoItem(widget_DeviceInfo_3, style_0_4_1_1, sizedDesktopItem_0_4_1_1, false);
            arr_0.add(deviceInfoItem_3);


            GridPosition sizedDesktopItem_1_4_1_1 = HomeScreenBuilder.createSizedDesktopItem(1, 4, 1, 1, 1);
            WidgetStyle style_1_4_1_1 = new WidgetStyle();
            style_1_4_1_1.backgroundType = "ID_BACKGROUND_COLOR";
            style_1_4_1_1.backgroundColor = "806398A9";
            style_1_4_1_1.backgroundMode = 1;
            style_1_4_1_1.backgroundImage = "download/image.jpg";
            style_1_4_1_1.primaryColor = "d9d9d9";
            style_1_4_1_1.secondaryColor = "444444";
            style_1_4_1_1.accentColor = "cc0000";
            style_1_4_1_1.tertiaryColor = "null";
            EmptyOverlayItem widget_QuickSetting_7 = new EmptyOverlayItem();
            widget_QuickSetting_7.widgetId = "QuickSetting_7";
            HomeItem quickSettingsItem_1 = HomeItem.quickSettingsItem(widget_QuickSetting_7, style_1_4_1_1, sizedDesktopItem_1_4_1_1, false);
            arr_0.add(quickSettingsItem_1);


        }
        // arr_0 is added as one element, not item by item. arr_5 therefore ends with a single
        // nested list holding the second phase, after anything nestList put into it.
        arr_5.add(arr_0);
        // Returns the same arr_5 object created at the start; the caller receives the very list
        // built here, not a copy.
        return arr_5;
    }

}
