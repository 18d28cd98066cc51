/*
 * Builds a fixed two-page default home-screen layout of app entries, styled shortcuts and
 * configured widgets, each paired with a grid position and collected into per-page lists. The one
 * builder method picks one of three layouts from LauncherUtils.isLargeScreen and
 * LauncherUtils.isSquarish. It fills a first-page list, passes that list and the outer pages list
 * to DrawHelper.nestList, fills the returned list with page-index-1 items, and appends it to
 * pages. App cells take their data from the inherited nextItem in source order, so block order
 * decides which returned entry lands in which cell. Every widget style and shortcut theme is built
 * inline as its own new object.
 */
package app.widget;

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
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widgets.extra.ExtraWidget;
import java.util.ArrayList;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import compass.CompassWidget;
import deviceinfo.DeviceInfoWidget;
import facts.FactsWidget;
import game.RockPaperScissorsWidget;
import google.GoogleWidget;
import quicksetting.QuickSettingWidget;
import quotes.QuotesWidget;
import userquotes.UserQuotesPlaceholder;
import weather.WeatherWidget;

/**
 * Extends HomeScreenBuilder to inherit nextItem and the static position and item factories used
 * below. Every layout value is a literal argument inside buildWidgetList8, so changing a default
 * layout means editing those calls directly rather than any table or external data.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds the default home screen items; each page's layout depends on the LauncherUtils checks.
    private final ArrayList buildWidgetList8() {
        // Outer result list. The page-1 list added just before the return is always its last
        // element, and anything ahead of that comes from the DrawHelper.nestList call.
        ArrayList pages = new ArrayList();
        // Collects every page-0 item. All three first-page branches append only to this list and
        // pass page index 0 as the last argument of each position factory call, so list and page
        // index stay in step.
        ArrayList items = new ArrayList();

        // Selects one of three layouts: large and squarish, large but not squarish, or neither.
        // The same two checks run again separately for page 1 below, so both pages take matching
        // branches only while these calls return the same values throughout the method.
        if (LauncherUtils.isLargeScreen()) {
            // Page 0, squarish. Read the factory arguments as column, row, column span, row span
            // and page. The seven widgets then cover columns 0 to 7 of rows 0 to 5, leaving only
            // cell (3,3) free. Row 6 gets one cell per column 0 to 7: seven app entries plus the
            // addTaskSpec cell at column 2.
            if (LauncherUtils.isSquarish()) {
                // createDesktopCell places a single cell. The trailing 0 matches the items list,
                // so if an entry moves between pages, the page index and the target list must
                // change together.
                GridPosition div_pos_0 = HomeScreenBuilder.createDesktopCell(0, 6, 0);
                // nextItem is called once per cell in source order. Its result supplies the
                // entity, the converted app info and the ext value to the same
                // addTaskEntryAtCenter call, so all three always describe one entry.
                PathInfo div_entity_1 = nextItem();
                // addTaskEntryAtCenter gets the entity both raw and converted through toAppInfo,
                // plus its ext field, the cell and the list to append to. Here that list is items,
                // which puts the entry on page 0.
                DrawHelper.addTaskEntryAtCenter(div_entity_1, HomeScreenBuilder.toAppInfo(div_entity_1), div_pos_0,div_entity_1.ext, items);
                // Column 1 of row 6. The next nextItem call fills it, so swapping this block with
                // the one above swaps which entries land at columns 0 and 1.
                GridPosition div_pos_2 = HomeScreenBuilder.createDesktopCell(1, 6, 0);
                PathInfo div_entity_3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_3, HomeScreenBuilder.toAppInfo(div_entity_3), div_pos_2,div_entity_3.ext, items);
                // Music widget at column 0, row 0, spanning 4 columns by 3 rows. It covers cells
                // (0..3, 0..2), the largest block on this page, and sits directly above the
                // calendar at row 3.
                GridPosition div_pos_4 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 3, 0);
                // Each widget gets its own WidgetStyle instance. Editing one item's colors
                // therefore leaves every other item's style object untouched, even where the
                // values match.
                WidgetStyle div_variant_5 = new WidgetStyle();
                // Every WidgetStyle in this method sets the same backgroundType, backgroundMode
                // and backgroundImagePath. Only the color strings differ between items, and
                // backgroundColor differs on just one small-screen calendar.
                div_variant_5.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_5.backgroundColor = "B36091B0";
                div_variant_5.backgroundMode = 1;
                div_variant_5.backgroundImagePath = "download/image.jpg";
                // Color values are plain strings stored as written, in six- and eight-character
                // forms. Nothing here parses or checks them, so a malformed value passes this
                // method unnoticed.
                div_variant_5.primaryColor = "d9d9d9";
                div_variant_5.textColor = "FF011427";
                div_variant_5.accentColor = "FFDC5D46";
                // This style's secondaryColor holds a real color string, while most styles below
                // store the text "null" in that field instead.
                div_variant_5.secondaryColor = "666666";
                // The object passed as the music widget is a MultiPhotoSelectListener. Only its
                // name is set before musicPlayerItem receives it together with the style and
                // position.
                MultiPhotoSelectListener div_music_6 = new MultiPhotoSelectListener();
                div_music_6.name = "Music_11";
                // Widget (music player)
                HomeItem div_music_info_7 = HomeItem.musicPlayerItem(div_music_6, div_variant_5, div_pos_4,false);
                // The HomeItem joins page 0 here. Every HomeItem factory call in this method
                // passes the same trailing false, so that flag never varies between items.
                items.add(div_music_info_7);
                // Analog clock at column 4, row 2, 2 by 2. It covers cells (4..5, 2..3), directly
                // below the Other_3 widget that occupies (4..5, 0..1).
                GridPosition div_pos_8 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
                WidgetStyle div_variant_9 = new WidgetStyle();
                div_variant_9.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_9.backgroundColor = "B36091B0";
                div_variant_9.backgroundMode = 1;
                div_variant_9.backgroundImagePath = "download/image.jpg";
                div_variant_9.primaryColor = "d9d9d9";
                div_variant_9.textColor = "444444";
                div_variant_9.accentColor = "FFDC5D46";
                // secondaryColor is the four-letter text "null", not a null reference. It is a
                // non-null String like any other color value, unlike the ThemeConfig gradient
                // fields further down, which hold real null.
                div_variant_9.secondaryColor = "null";
                // An ExtraWidget instance serves as the analog clock. Its name string is the only
                // field set on it here.
                ExtraWidget div_widget_10 = new ExtraWidget();
                div_widget_10.name = "AnalogClock_16";
                // Widget
                HomeItem div_widget_info_11 = HomeItem.analogClockItem(div_widget_10, div_variant_9, div_pos_8,false);
                items.add(div_widget_info_11);
                // Battery at column 3, row 4, spanning 3 by 2. It covers (3..5, 4..5), so together
                // with the calendar, music and clock it leaves only (3,3) uncovered in columns 0
                // to 5.
                GridPosition div_pos_12 = HomeScreenBuilder.createSizedDesktopItem(3, 4, 3, 2, 0);
                WidgetStyle div_variant_13 = new WidgetStyle();
                div_variant_13.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_13.backgroundColor = "B36091B0";
                div_variant_13.backgroundMode = 1;
                div_variant_13.backgroundImagePath = "download/image.jpg";
                div_variant_13.primaryColor = "d9d9d9";
                div_variant_13.textColor = "FF011427";
                div_variant_13.accentColor = "FFDC5D46";
                div_variant_13.secondaryColor = "null";
                // A DefaultTileView instance is what batteryItem receives as the battery widget.
                DefaultTileView div_infowidget_14 = new DefaultTileView();
                div_infowidget_14.name = "Battery_9";
                // Widget
                HomeItem div_widget_info_15 = HomeItem.batteryItem(div_infowidget_14, div_variant_13, div_pos_12,false);
                items.add(div_widget_info_15);
                // Calendar at column 0, row 3, spanning 3 by 3. It covers (0..2, 3..5), directly
                // below the music block.
                GridPosition div_pos_16 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 3, 3, 0);
                WidgetStyle div_variant_17 = new WidgetStyle();
                div_variant_17.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_17.backgroundColor = "B36091B0";
                div_variant_17.backgroundMode = 1;
                div_variant_17.backgroundImagePath = "download/image.jpg";
                div_variant_17.primaryColor = "d9d9d9";
                div_variant_17.textColor = "FF011427";
                div_variant_17.accentColor = "FFDC5D46";
                div_variant_17.secondaryColor = "null";
                // PanelDelegate is the calendar widget type here. Its name keeps the spelling
                // "Calender_13" as written, and any lookup by that name must match it exactly.
                PanelDelegate div_util_18 = new PanelDelegate();
                div_util_18.name = "Calender_13";
                // Widget
                HomeItem div_widget_info_19 = HomeItem.calendarItem(div_util_18, div_variant_17, div_pos_16,false);
                items.add(div_widget_info_19);
                // Column 2 of row 6. This cell gets an addTaskSpec entry instead of an app from
                // nextItem.
                GridPosition div_pos_20 = HomeScreenBuilder.createDesktopCell(2, 6, 0);

                // addTaskSpec takes only a position and the list and involves no nextItem call
                // here. This cell therefore uses no entry from the sequence, and the next nextItem
                // call goes to column 3.
                DrawHelper.addTaskSpec(div_pos_20, items);

                // Digital clock at column 6, row 0, spanning 2 by 3. It covers (6..7, 0..2), the
                // top of the right edge.
                GridPosition div_pos_24 = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 3, 0);
                WidgetStyle div_variant_25 = new WidgetStyle();
                div_variant_25.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_25.backgroundColor = "B36091B0";
                div_variant_25.backgroundMode = 1;
                div_variant_25.backgroundImagePath = "download/image.jpg";
                div_variant_25.primaryColor = "d9d9d9";
                div_variant_25.textColor = "000000";
                div_variant_25.accentColor = "FFDC5D46";
                div_variant_25.secondaryColor = "null";
                // A PlaceholderPage instance is handed to digitalClockItem as the clock widget.
                PlaceholderPage div_wallpaper_26 = new PlaceholderPage();
                div_wallpaper_26.name = "DigitalClock_21";
                // Widget
                HomeItem div_widget_info_27 = HomeItem.digitalClockItem(div_wallpaper_26, div_variant_25, div_pos_24,false);
                items.add(div_widget_info_27);
                // Google widget at column 6, row 3, spanning 2 by 3. It covers (6..7, 3..5), so
                // with the digital clock it fills columns 6 and 7 of rows 0 to 5.
                GridPosition div_pos_28 = HomeScreenBuilder.createSizedDesktopItem(6, 3, 2, 3, 0);
                WidgetStyle div_variant_29 = new WidgetStyle();
                div_variant_29.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_29.backgroundColor = "B36091B0";
                div_variant_29.backgroundMode = 1;
                div_variant_29.backgroundImagePath = "download/image.jpg";
                div_variant_29.primaryColor = "d9d9d9";
                // In this style textColor and accentColor hold the same string.
                div_variant_29.textColor = "FFDC5D46";
                div_variant_29.accentColor = "FFDC5D46";
                div_variant_29.secondaryColor = "null";
                GoogleWidget div_widget_30 = new GoogleWidget();
                div_widget_30.name = "Google_11";
                // Widget
                HomeItem div_widget_info_31 = HomeItem.googleItem(div_widget_30, div_variant_29, div_pos_28,false);
                items.add(div_widget_info_31);
                // Row 6 continues at columns 3 to 7 after the addTaskSpec at column 2, so columns
                // 0 to 7 of that row are all taken in this branch.
                GridPosition div_pos_32 = HomeScreenBuilder.createDesktopCell(3, 6, 0);

                // Fourth nextItem call of this branch, placed at column 3 of row 6.
                PathInfo div_entity_33 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_33, HomeScreenBuilder.toAppInfo(div_entity_33), div_pos_32,div_entity_33.ext, items);

                GridPosition div_pos_36 = HomeScreenBuilder.createDesktopCell(4, 6, 0);

                // Fifth nextItem call, column 4 of row 6.
                PathInfo div_entity_37 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_37, HomeScreenBuilder.toAppInfo(div_entity_37), div_pos_36,div_entity_37.ext, items);

                GridPosition div_pos_40 = HomeScreenBuilder.createDesktopCell(5, 6, 0);

                // Sixth nextItem call, column 5 of row 6.
                PathInfo div_entity_41 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_41, HomeScreenBuilder.toAppInfo(div_entity_41), div_pos_40,div_entity_41.ext, items);

                GridPosition div_pos_44 = HomeScreenBuilder.createDesktopCell(6, 6, 0);

                // Seventh nextItem call, column 6 of row 6.
                PathInfo div_entity_45 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_45, HomeScreenBuilder.toAppInfo(div_entity_45), div_pos_44,div_entity_45.ext, items);

                GridPosition div_pos_48 = HomeScreenBuilder.createDesktopCell(7, 6, 0);

                // Eighth and last nextItem call of the page-0 squarish branch, column 7 of row 6.
                PathInfo div_entity_49 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_49, HomeScreenBuilder.toAppInfo(div_entity_49), div_pos_48,div_entity_49.ext, items);

                // Other widget at column 4, row 0, spanning 2 by 2. It covers (4..5, 0..1). It is
                // added last but sits at the top, so list order does not follow grid order.
                GridPosition div_pos_52 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 0);
                WidgetStyle div_variant_53 = new WidgetStyle();
                div_variant_53.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_53.backgroundColor = "B36091B0";
                div_variant_53.backgroundMode = 1;
                div_variant_53.backgroundImagePath = "download/image.jpg";
                div_variant_53.primaryColor = "d9d9d9";
                div_variant_53.textColor = "000000";
                div_variant_53.accentColor = "cc0000";
                div_variant_53.secondaryColor = "null";
                // A DefaultDrawer instance is the widget object for othersItem. Its name is set
                // before the HomeItem wraps it.
                DefaultDrawer div_others_54 = new DefaultDrawer();
                div_others_54.name = "Other_3";
                // Widget
                HomeItem div_widget_info_55 = HomeItem.othersItem(div_others_54, div_variant_53, div_pos_52,false);
                items.add(div_widget_info_55);
            } else {

                // Page 0, large but not squarish. Every cell of columns 0 to 7, rows 0 to 5 is
                // taken exactly once. Columns 0 and 1 hold the digital clock and Other_1. Columns
                // 2 and 3 hold Inspiration, Google and RockPaperScissors. Columns 4 and 5 hold two
                // app cells at row 0, UserQuotes and a QuickSetting. Columns 6 and 7 hold Battery,
                // Weather and a QuickSetting. Row -1 gets one entry per column.
                GridPosition div_pos_56 = HomeScreenBuilder.createDesktopCell(4, 0, 0);

                PathInfo div_entity_57 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_57, HomeScreenBuilder.toAppInfo(div_entity_57), div_pos_56,div_entity_57.ext, items);

                GridPosition div_pos_60 = HomeScreenBuilder.createDesktopCell(5, 0, 0);

                // This cell is a shortcut rather than a plain app entry. The nextItem result goes
                // through createShortcut with a ThemeConfig instead of toAppInfo, and is added
                // with addTaskEntry rather than addTaskEntryAtCenter.
                PathInfo div_shortcut_61 = nextItem();
                // Every ThemeConfig in this method carries identical values. Each is still a
                // separate instance, so one shortcut's theme can change without touching the
                // others.
                ThemeConfig div_shortcut_info_62 = new ThemeConfig();
                div_shortcut_info_62.iconSize = 14;
                div_shortcut_info_62.iconPackType = "ICON_PACK_STUDIO";
                div_shortcut_info_62.bgShapeType = 1;
                div_shortcut_info_62.bgShapeStyle = 0;
                div_shortcut_info_62.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                div_shortcut_info_62.bgShapeColor = "DC5D46";
                // Gradient fields get real null references, while bgShapeImage and effectImage get
                // the text "null". A null test sees the gradients as unset but the image fields as
                // non-null strings.
                div_shortcut_info_62.bgShapeGradient = null;
                div_shortcut_info_62.bgShapeImage = "null";
                div_shortcut_info_62.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                div_shortcut_info_62.iconPrimaryColor = "ccc8b9";
                div_shortcut_info_62.iconPrimaryGradient = null;
                div_shortcut_info_62.iconSecondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                div_shortcut_info_62.iconSecondaryColor = "011427";
                div_shortcut_info_62.iconSecondaryGradient = null;
                div_shortcut_info_62.iconScale = 50;
                div_shortcut_info_62.effectEnabled = 1;
                div_shortcut_info_62.effectColor = "BF000000";
                div_shortcut_info_62.effectGradient = null;
                div_shortcut_info_62.effectImage = "null";
                // addTaskEntry receives the shortcut built from the same nextItem result, along
                // with that result's ext value, so entity, shortcut and ext always come from one
                // call.
                DrawHelper.addTaskEntry(div_shortcut_61, HomeScreenBuilder.createShortcut(div_shortcut_61, div_shortcut_info_62), div_pos_60,div_shortcut_61.ext, items);

                // The row value -1 goes straight to createDesktopCell. Across all branches it is
                // used only for single app or shortcut cells, never for sized widgets, and in this
                // branch it appears once for each column 0 to 7.
                GridPosition div_pos_68 = HomeScreenBuilder.createDesktopCell(0, -1, 0);

                PathInfo div_entity_69 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_69, HomeScreenBuilder.toAppInfo(div_entity_69), div_pos_68,div_entity_69.ext, items);

                // Column 1 of row -1, filled by the next nextItem call in sequence.
                GridPosition div_pos_72 = HomeScreenBuilder.createDesktopCell(1, -1, 0);

                PathInfo div_entity_73 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_73, HomeScreenBuilder.toAppInfo(div_entity_73), div_pos_72,div_entity_73.ext, items);

                // Column 2 of row -1 holds a shortcut with the same theme as the one at (5,0).
                GridPosition div_pos_76 = HomeScreenBuilder.createDesktopCell(2, -1, 0);

                PathInfo div_shortcut_77 = nextItem();
                ThemeConfig div_shortcut_info_78 = new ThemeConfig();
                div_shortcut_info_78.iconSize = 14;
                div_shortcut_info_78.iconPackType = "ICON_PACK_STUDIO";
                div_shortcut_info_78.bgShapeType = 1;
                div_shortcut_info_78.bgShapeStyle = 0;
                div_shortcut_info_78.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                div_shortcut_info_78.bgShapeColor = "DC5D46";
                div_shortcut_info_78.bgShapeGradient = null;
                div_shortcut_info_78.bgShapeImage = "null";
                div_shortcut_info_78.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                div_shortcut_info_78.iconPrimaryColor = "ccc8b9";
                div_shortcut_info_78.iconPrimaryGradient = null;
                div_shortcut_info_78.iconSecondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                div_shortcut_info_78.iconSecondaryColor = "011427";
                div_shortcut_info_78.iconSecondaryGradient = null;
                div_shortcut_info_78.iconScale = 50;
                div_shortcut_info_78.effectEnabled = 1;
                div_shortcut_info_78.effectColor = "BF000000";
                div_shortcut_info_78.effectGradient = null;
                div_shortcut_info_78.effectImage = "null";
                DrawHelper.addTaskEntry(div_shortcut_77, HomeScreenBuilder.createShortcut(div_shortcut_77, div_shortcut_info_78), div_pos_76,div_shortcut_77.ext, items);

                // UserQuotes at column 4, row 1, spanning 2 by 3. It covers (4..5, 1..3), directly
                // below the app cells at (4,0) and (5,0).
                GridPosition div_pos_84 = HomeScreenBuilder.createSizedDesktopItem(4, 1, 2, 3, 0);
                WidgetStyle div_variant_85 = new WidgetStyle();
                div_variant_85.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_85.backgroundColor = "B36091B0";
                div_variant_85.backgroundMode = 1;
                div_variant_85.backgroundImagePath = "download/image.jpg";
                div_variant_85.primaryColor = "d9d9d9";
                div_variant_85.textColor = "000000";
                div_variant_85.accentColor = "FFDC5D46";
                div_variant_85.secondaryColor = "null";
                // A UserQuotesPlaceholder instance is the widget for userQuotesItem. The name
                // UserQuotes_3 also appears on page 1 in both large-screen branches, so names are
                // not unique within one layout.
                UserQuotesPlaceholder div_appsList_86 = new UserQuotesPlaceholder();
                div_appsList_86.name = "UserQuotes_3";
                // Widget
                HomeItem div_widget_info_87 = HomeItem.userQuotesItem(div_appsList_86, div_variant_85, div_pos_84,false);
                items.add(div_widget_info_87);
                // Other widget at column 0, row 3, spanning 2 by 3. It covers (0..1, 3..5), below
                // the digital clock.
                GridPosition div_pos_88 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 2, 3, 0);
                WidgetStyle div_variant_89 = new WidgetStyle();
                div_variant_89.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_89.backgroundColor = "B36091B0";
                div_variant_89.backgroundMode = 1;
                div_variant_89.backgroundImagePath = "download/image.jpg";
                // This style differs from its neighbours in primaryColor, textColor, accentColor
                // and secondaryColor. All four values pass through untouched.
                div_variant_89.primaryColor = "FFFFFFFF";
                div_variant_89.textColor = "FF6091B0";
                div_variant_89.accentColor = "cc0000";
                div_variant_89.secondaryColor = "888888";
                DefaultDrawer div_others_90 = new DefaultDrawer();
                div_others_90.name = "Other_1";
                // Widget
                HomeItem div_widget_info_91 = HomeItem.othersItem(div_others_90, div_variant_89, div_pos_88,false);
                items.add(div_widget_info_91);
                // Google at column 2, row 2, 2 by 2. It covers (2..3, 2..3), between Inspiration
                // above and RockPaperScissors below.
                GridPosition div_pos_92 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                WidgetStyle div_variant_93 = new WidgetStyle();
                div_variant_93.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_93.backgroundColor = "B36091B0";
                div_variant_93.backgroundMode = 1;
                div_variant_93.backgroundImagePath = "download/image.jpg";
                div_variant_93.primaryColor = "d9d9d9";
                div_variant_93.textColor = "FF011142";
                div_variant_93.accentColor = "FFDC5D46";
                div_variant_93.secondaryColor = "null";
                GoogleWidget div_widget_94 = new GoogleWidget();
                div_widget_94.name = "Google_15";
                // Widget
                HomeItem div_widget_info_95 = HomeItem.googleItem(div_widget_94, div_variant_93, div_pos_92,false);
                items.add(div_widget_info_95);
                // Digital clock at column 0, row 0, 2 by 3. It covers (0..1, 0..2).
                GridPosition div_pos_96 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 3, 0);
                WidgetStyle div_variant_97 = new WidgetStyle();
                div_variant_97.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_97.backgroundColor = "B36091B0";
                div_variant_97.backgroundMode = 1;
                div_variant_97.backgroundImagePath = "download/image.jpg";
                div_variant_97.primaryColor = "d9d9d9";
                div_variant_97.textColor = "1a1a1a";
                div_variant_97.accentColor = "FFDC5D46";
                div_variant_97.secondaryColor = "null";
                PlaceholderPage div_wallpaper_98 = new PlaceholderPage();
                div_wallpaper_98.name = "DigitalClock_11";
                // Widget
                HomeItem div_widget_info_99 = HomeItem.digitalClockItem(div_wallpaper_98, div_variant_97, div_pos_96,false);
                items.add(div_widget_info_99);
                // Battery at column 6, row 0, 2 by 2. It covers (6..7, 0..1).
                GridPosition div_pos_100 = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle div_variant_101 = new WidgetStyle();
                div_variant_101.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_101.backgroundColor = "B36091B0";
                div_variant_101.backgroundMode = 1;
                div_variant_101.backgroundImagePath = "download/image.jpg";
                div_variant_101.primaryColor = "d9d9d9";
                div_variant_101.textColor = "444444";
                div_variant_101.accentColor = "FFDC5D46";
                div_variant_101.secondaryColor = "null";
                DefaultTileView div_infowidget_102 = new DefaultTileView();
                div_infowidget_102.name = "Battery_10";
                // Widget
                HomeItem div_widget_info_103 = HomeItem.batteryItem(div_infowidget_102, div_variant_101, div_pos_100,false);
                items.add(div_widget_info_103);
                // Weather at column 6, row 2, 2 by 2. It covers (6..7, 2..3).
                GridPosition div_pos_104 = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                WidgetStyle div_variant_105 = new WidgetStyle();
                div_variant_105.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_105.backgroundColor = "B36091B0";
                div_variant_105.backgroundMode = 1;
                div_variant_105.backgroundImagePath = "download/image.jpg";
                div_variant_105.primaryColor = "d9d9d9";
                div_variant_105.textColor = "444444";
                div_variant_105.accentColor = "FFDC5D46";
                div_variant_105.secondaryColor = "null";
                // WeatherWidget gets only its name before weatherItem wraps it with this style and
                // position.
                WeatherWidget div_weather_106 = new WeatherWidget();
                div_weather_106.name = "Weather_4";
                // Widget (weather)
                HomeItem div_widget_info_107 = HomeItem.weatherItem(div_weather_106, div_variant_105, div_pos_104,false);
                items.add(div_widget_info_107);
                // Column 4 of row -1. The next two nextItem calls fill columns 4 and 5.
                GridPosition div_pos_108 = HomeScreenBuilder.createDesktopCell(4, -1, 0);

                PathInfo div_entity_109 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_109, HomeScreenBuilder.toAppInfo(div_entity_109), div_pos_108,div_entity_109.ext, items);

                GridPosition div_pos_112 = HomeScreenBuilder.createDesktopCell(5, -1, 0);

                PathInfo div_entity_113 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_113, HomeScreenBuilder.toAppInfo(div_entity_113), div_pos_112,div_entity_113.ext, items);

                GridPosition div_pos_116 = HomeScreenBuilder.createDesktopCell(6, -1, 0);

                // Column 6 of row -1 is another themed shortcut built by createShortcut.
                PathInfo div_shortcut_117 = nextItem();
                ThemeConfig div_shortcut_info_118 = new ThemeConfig();
                div_shortcut_info_118.iconSize = 14;
                div_shortcut_info_118.iconPackType = "ICON_PACK_STUDIO";
                div_shortcut_info_118.bgShapeType = 1;
                div_shortcut_info_118.bgShapeStyle = 0;
                div_shortcut_info_118.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                div_shortcut_info_118.bgShapeColor = "DC5D46";
                div_shortcut_info_118.bgShapeGradient = null;
                div_shortcut_info_118.bgShapeImage = "null";
                div_shortcut_info_118.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                div_shortcut_info_118.iconPrimaryColor = "ccc8b9";
                div_shortcut_info_118.iconPrimaryGradient = null;
                div_shortcut_info_118.iconSecondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                div_shortcut_info_118.iconSecondaryColor = "011427";
                div_shortcut_info_118.iconSecondaryGradient = null;
                div_shortcut_info_118.iconScale = 50;
                div_shortcut_info_118.effectEnabled = 1;
                div_shortcut_info_118.effectColor = "BF000000";
                div_shortcut_info_118.effectGradient = null;
                div_shortcut_info_118.effectImage = "null";
                DrawHelper.addTaskEntry(div_shortcut_117, HomeScreenBuilder.createShortcut(div_shortcut_117, div_shortcut_info_118), div_pos_116,div_shortcut_117.ext, items);

                // Column 7 of row -1, a plain app entry.
                GridPosition div_pos_124 = HomeScreenBuilder.createDesktopCell(7, -1, 0);

                PathInfo div_entity_125 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_125, HomeScreenBuilder.toAppInfo(div_entity_125), div_pos_124,div_entity_125.ext, items);

                // QuickSetting at column 4, row 4, 2 by 2. It covers (4..5, 4..5), below
                // UserQuotes.
                GridPosition div_pos_128 = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 2, 0);
                WidgetStyle div_variant_129 = new WidgetStyle();
                div_variant_129.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_129.backgroundColor = "B36091B0";
                div_variant_129.backgroundMode = 1;
                div_variant_129.backgroundImagePath = "download/image.jpg";
                div_variant_129.primaryColor = "d9d9d9";
                div_variant_129.textColor = "444444";
                div_variant_129.accentColor = "cc0000";
                div_variant_129.secondaryColor = "null";
                QuickSettingWidget div_util_130 = new QuickSettingWidget();
                div_util_130.name = "QuickSetting_2";
                // Widget
                HomeItem div_widget_info_131 = HomeItem.quickSettingsItem(div_util_130, div_variant_129, div_pos_128,false);
                items.add(div_widget_info_131);
                // QuickSetting at column 6, row 4, 2 by 2. It covers (6..7, 4..5), the
                // bottom-right corner.
                GridPosition div_pos_132 = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 0);
                WidgetStyle div_variant_133 = new WidgetStyle();
                div_variant_133.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_133.backgroundColor = "B36091B0";
                div_variant_133.backgroundMode = 1;
                div_variant_133.backgroundImagePath = "download/image.jpg";
                div_variant_133.primaryColor = "d9d9d9";
                div_variant_133.textColor = "444444";
                div_variant_133.accentColor = "cc0000";
                div_variant_133.secondaryColor = "null";
                QuickSettingWidget div_widget_134 = new QuickSettingWidget();
                // Both QuickSetting widgets on this page share one style, but each has its own
                // name and WidgetStyle instance.
                div_widget_134.name = "QuickSetting_4";
                // Widget
                HomeItem div_widget_info_135 = HomeItem.quickSettingsItem(div_widget_134, div_variant_133, div_pos_132,false);
                items.add(div_widget_info_135);
                // Inspiration at column 2, row 0, 2 by 2. It covers (2..3, 0..1).
                GridPosition div_pos_136 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                WidgetStyle div_variant_137 = new WidgetStyle();
                div_variant_137.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_137.backgroundColor = "B36091B0";
                div_variant_137.backgroundMode = 1;
                div_variant_137.backgroundImagePath = "download/image.jpg";
                div_variant_137.primaryColor = "FF011427";
                div_variant_137.textColor = "444444";
                div_variant_137.accentColor = "FFDC5D46";
                div_variant_137.secondaryColor = "null";
                // ThemeDialog is the object inspirationItem receives. Its primaryColor differs
                // from the other styles here.
                ThemeDialog div_widget_138 = new ThemeDialog();
                div_widget_138.name = "Inspiration_30";
                // Widget
                HomeItem div_widget_info_139 = HomeItem.inspirationItem(div_widget_138, div_variant_137, div_pos_136,false);
                items.add(div_widget_info_139);
                // RockPaperScissors at column 2, row 4, 2 by 2. It covers (2..3, 4..5).
                GridPosition div_pos_140 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
                WidgetStyle div_variant_141 = new WidgetStyle();
                div_variant_141.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_141.backgroundColor = "B36091B0";
                div_variant_141.backgroundMode = 1;
                div_variant_141.backgroundImagePath = "download/image.jpg";
                div_variant_141.primaryColor = "d9d9d9";
                div_variant_141.textColor = "444444";
                div_variant_141.accentColor = "cc0000";
                div_variant_141.secondaryColor = "null";
                RockPaperScissorsWidget div_widget_142 = new RockPaperScissorsWidget();
                // The name "RockPaperScissors" has no numeric suffix, and the same string is used
                // again on page 1 of the squarish branch.
                div_widget_142.name = "RockPaperScissors";
                // Widget
                HomeItem div_widget_info_143 = HomeItem.gameItem(div_widget_142, div_variant_141, div_pos_140,false);
                items.add(div_widget_info_143);
                // Column 3 of row -1 is filled after all the widgets. As the final nextItem call
                // of this branch it takes whatever entry comes after column 7's.
                GridPosition div_pos_144 = HomeScreenBuilder.createDesktopCell(3, -1, 0);

                PathInfo div_shortcut_145 = nextItem();
                ThemeConfig div_shortcut_info_146 = new ThemeConfig();
                div_shortcut_info_146.iconSize = 14;
                div_shortcut_info_146.iconPackType = "ICON_PACK_STUDIO";
                div_shortcut_info_146.bgShapeType = 1;
                div_shortcut_info_146.bgShapeStyle = 0;
                div_shortcut_info_146.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                div_shortcut_info_146.bgShapeColor = "DC5D46";
                div_shortcut_info_146.bgShapeGradient = null;
                div_shortcut_info_146.bgShapeImage = "null";
                div_shortcut_info_146.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                div_shortcut_info_146.iconPrimaryColor = "ccc8b9";
                div_shortcut_info_146.iconPrimaryGradient = null;
                div_shortcut_info_146.iconSecondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                div_shortcut_info_146.iconSecondaryColor = "011427";
                div_shortcut_info_146.iconSecondaryGradient = null;
                div_shortcut_info_146.iconScale = 50;
                div_shortcut_info_146.effectEnabled = 1;
                div_shortcut_info_146.effectColor = "BF000000";
                div_shortcut_info_146.effectGradient = null;
                div_shortcut_info_146.effectImage = "null";
                DrawHelper.addTaskEntry(div_shortcut_145, HomeScreenBuilder.createShortcut(div_shortcut_145, div_shortcut_info_146), div_pos_144,div_shortcut_145.ext, items);
            }
        } else {

            // Page 0, neither large nor squarish. Only columns 0 to 3 are used. Columns 0 and 1
            // hold AnalogClock_3 in rows 0 and 1, Battery_8 in rows 2 and 3, app cells at row 4
            // and DeviceInfo_1 at row 5. Columns 2 and 3 hold app cells at row 0, Ai_2 at row 1,
            // Facts_2 in rows 2 to 4 and app cells at row 5. Row -1 gets columns 0 to 2.
            GridPosition div_pos_148 = HomeScreenBuilder.createDesktopCell(2, -1, 0);

            PathInfo div_entity_149 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_149, HomeScreenBuilder.toAppInfo(div_entity_149), div_pos_148,div_entity_149.ext, items);

            // This addTaskSpec cell sits at row 6, while the other cells of this branch use rows
            // -1 to 5.
            GridPosition div_pos_152 = HomeScreenBuilder.createDesktopCell(3, 6, 0);

            // As in the squarish branch, addTaskSpec involves no nextItem call here, so it uses no
            // entry from the sequence.
            DrawHelper.addTaskSpec(div_pos_152, items);
            // Analog clock at column 0, row 0, 2 by 2. It covers (0..1, 0..1).
            GridPosition div_pos_153 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle div_variant_154 = new WidgetStyle();
            div_variant_154.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_154.backgroundColor = "B36091B0";
            div_variant_154.backgroundMode = 1;
            div_variant_154.backgroundImagePath = "download/image.jpg";
            div_variant_154.primaryColor = "d9d9d9";
            div_variant_154.textColor = "444444";
            div_variant_154.accentColor = "FFDC5D46";
            // In this branch every style sets secondaryColor to the same string instead of the
            // text "null".
            div_variant_154.secondaryColor = "666666";
            ExtraWidget div_widget_155 = new ExtraWidget();
            div_widget_155.name = "AnalogClock_3";
            // Widget
            HomeItem div_widget_info_156 = HomeItem.analogClockItem(div_widget_155, div_variant_154, div_pos_153,false);
            items.add(div_widget_info_156);
            // Facts at column 2, row 2, spanning 2 by 3. It covers (2..3, 2..4).
            GridPosition div_pos_157 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 3, 0);
            WidgetStyle div_variant_158 = new WidgetStyle();
            div_variant_158.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_158.backgroundColor = "B36091B0";
            div_variant_158.backgroundMode = 1;
            div_variant_158.backgroundImagePath = "download/image.jpg";
            div_variant_158.primaryColor = "d9d9d9";
            div_variant_158.textColor = "444444";
            div_variant_158.accentColor = "FFDC5D46";
            div_variant_158.secondaryColor = "666666";
            // FactsWidget gets its name and is wrapped by factsItem.
            FactsWidget div_widget_159 = new FactsWidget();
            div_widget_159.name = "Facts_2";
            // Widget
            HomeItem div_widget_info_160 = HomeItem.factsItem(div_widget_159, div_variant_158, div_pos_157,false);
            items.add(div_widget_info_160);
            // Battery at column 0, row 2, 2 by 2. It covers (0..1, 2..3).
            GridPosition div_pos_161 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle div_variant_162 = new WidgetStyle();
            div_variant_162.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_162.backgroundColor = "B36091B0";
            div_variant_162.backgroundMode = 1;
            div_variant_162.backgroundImagePath = "download/image.jpg";
            div_variant_162.primaryColor = "d9d9d9";
            div_variant_162.textColor = "444444";
            div_variant_162.accentColor = "FFDC5D46";
            div_variant_162.secondaryColor = "666666";
            DefaultTileView div_infowidget_163 = new DefaultTileView();
            div_infowidget_163.name = "Battery_8";
            // Widget
            HomeItem div_widget_info_164 = HomeItem.batteryItem(div_infowidget_163, div_variant_162, div_pos_161,false);
            items.add(div_widget_info_164);
            // Ai widget at column 2, row 1, spanning 2 columns by 1 row. It covers only (2..3, 1),
            // between the app cells at row 0 and Facts below.
            GridPosition div_pos_165 = HomeScreenBuilder.createSizedDesktopItem(2, 1, 2, 1, 0);
            WidgetStyle div_variant_166 = new WidgetStyle();
            div_variant_166.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_166.backgroundColor = "B36091B0";
            div_variant_166.backgroundMode = 1;
            div_variant_166.backgroundImagePath = "download/image.jpg";
            div_variant_166.primaryColor = "d9d9d9";
            div_variant_166.textColor = "444444";
            div_variant_166.accentColor = "FFDC5D46";
            div_variant_166.secondaryColor = "666666";
            // A WidgetBase instance is what aiItem receives. Only its name field is set.
            WidgetBase div_ai_167 = new WidgetBase();
            div_ai_167.name = "Ai_2";
            // Widget
            HomeItem div_widget_info_168 = HomeItem.aiItem(div_ai_167, div_variant_166, div_pos_165,false);
            items.add(div_widget_info_168);
            // Columns 2 and 3 of row 0 are filled by consecutive nextItem calls.
            GridPosition div_pos_169 = HomeScreenBuilder.createDesktopCell(2, 0, 0);

            PathInfo div_entity_170 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_170, HomeScreenBuilder.toAppInfo(div_entity_170), div_pos_169,div_entity_170.ext, items);

            GridPosition div_pos_173 = HomeScreenBuilder.createDesktopCell(3, 0, 0);

            PathInfo div_entity_174 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_174, HomeScreenBuilder.toAppInfo(div_entity_174), div_pos_173,div_entity_174.ext, items);

            // Row -1 is filled right to left here, column 1 before column 0. Swapping these blocks
            // swaps which entries land in those two cells.
            GridPosition div_pos_177 = HomeScreenBuilder.createDesktopCell(1, -1, 0);

            PathInfo div_entity_178 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_178, HomeScreenBuilder.toAppInfo(div_entity_178), div_pos_177,div_entity_178.ext, items);

            GridPosition div_pos_181 = HomeScreenBuilder.createDesktopCell(0, -1, 0);

            PathInfo div_entity_182 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_182, HomeScreenBuilder.toAppInfo(div_entity_182), div_pos_181,div_entity_182.ext, items);

            // DeviceInfo at column 0, row 5, spanning 2 by 1. It covers (0..1, 5), the bottom of
            // the left pair of columns.
            GridPosition div_pos_185 = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 1, 0);
            WidgetStyle div_variant_186 = new WidgetStyle();
            div_variant_186.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_186.backgroundColor = "B36091B0";
            div_variant_186.backgroundMode = 1;
            div_variant_186.backgroundImagePath = "download/image.jpg";
            div_variant_186.primaryColor = "d9d9d9";
            div_variant_186.textColor = "444444";
            div_variant_186.accentColor = "cc0000";
            div_variant_186.secondaryColor = "666666";
            // DeviceInfoWidget gets its name and is wrapped by deviceInfoItem.
            DeviceInfoWidget div_deviceinfo_187 = new DeviceInfoWidget();
            div_deviceinfo_187.name = "DeviceInfo_1";
            // Widget
            HomeItem div_widget_info_188 = HomeItem.deviceInfoItem(div_deviceinfo_187, div_variant_186, div_pos_185,false);
            items.add(div_widget_info_188);
            // Columns 0 and 1 of row 4, between Battery above and DeviceInfo below.
            GridPosition div_pos_189 = HomeScreenBuilder.createDesktopCell(0, 4, 0);

            PathInfo div_entity_190 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_190, HomeScreenBuilder.toAppInfo(div_entity_190), div_pos_189,div_entity_190.ext, items);

            GridPosition div_pos_193 = HomeScreenBuilder.createDesktopCell(1, 4, 0);

            PathInfo div_entity_194 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_194, HomeScreenBuilder.toAppInfo(div_entity_194), div_pos_193,div_entity_194.ext, items);

            // Columns 2 and 3 of row 5, below Facts. These are the last two nextItem calls for
            // page 0 on small screens.
            GridPosition div_pos_197 = HomeScreenBuilder.createDesktopCell(2, 5, 0);

            PathInfo div_entity_198 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_198, HomeScreenBuilder.toAppInfo(div_entity_198), div_pos_197,div_entity_198.ext, items);

            GridPosition div_pos_201 = HomeScreenBuilder.createDesktopCell(3, 5, 0);

            PathInfo div_entity_202 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_202, HomeScreenBuilder.toAppInfo(div_entity_202), div_pos_201,div_entity_202.ext, items);
        }
        // nestList receives the outer pages list and the finished page-0 items. Its return value
        // becomes the page-1 list, which every later add and addTaskEntry call targets and which
        // is appended to pages at the end. items is not touched after this call, so any page-0
        // addition belongs above it.
        ArrayList div_list_205 = DrawHelper.nestList(pages, items);

        // Second-page branch. It runs the same checks as page 0, and every position below carries
        // page index 1 to match div_list_205.
        if (LauncherUtils.isLargeScreen()) {
            // Page 1, squarish. Only rows 0 to 3 are used, and columns 0 to 7 are covered exactly
            // once. Weather, RockPaperScissors and Inspiration each take a 2 by 2 block at columns
            // 0, 2 and 4. Four app cells fill (6..7, 0..1). DeviceInfo takes (0..2, 2..3), and
            // UserQuotes and Google each span columns 3 to 7 of one row.
            if (LauncherUtils.isSquarish()) {
                // The first of four app cells forming a 2 by 2 block at columns 6 and 7. They are
                // added in the order (7,0), (6,1), (6,0), then (7,1), which fixes the nextItem
                // entry each cell gets.
                GridPosition div_pos_206 = HomeScreenBuilder.createDesktopCell(7, 0, 1);

                PathInfo div_entity_207 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_207, HomeScreenBuilder.toAppInfo(div_entity_207), div_pos_206,div_entity_207.ext, div_list_205);

                GridPosition div_pos_210 = HomeScreenBuilder.createDesktopCell(6, 1, 1);

                PathInfo div_entity_211 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_211, HomeScreenBuilder.toAppInfo(div_entity_211), div_pos_210,div_entity_211.ext, div_list_205);

                GridPosition div_pos_214 = HomeScreenBuilder.createDesktopCell(6, 0, 1);

                PathInfo div_entity_215 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_215, HomeScreenBuilder.toAppInfo(div_entity_215), div_pos_214,div_entity_215.ext, div_list_205);

                // DeviceInfo at column 0, row 2, spanning 3 by 2. It covers (0..2, 2..3), below
                // Weather and the left column of RockPaperScissors.
                GridPosition div_pos_218 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1);
                WidgetStyle div_variant_219 = new WidgetStyle();
                div_variant_219.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_219.backgroundColor = "B36091B0";
                div_variant_219.backgroundMode = 1;
                div_variant_219.backgroundImagePath = "download/image.jpg";
                div_variant_219.primaryColor = "d9d9d9";
                div_variant_219.textColor = "FF011427";
                div_variant_219.accentColor = "FFDC5D46";
                div_variant_219.secondaryColor = "null";
                DeviceInfoWidget div_deviceinfo_220 = new DeviceInfoWidget();
                div_deviceinfo_220.name = "DeviceInfo_3";
                // Widget
                HomeItem div_widget_info_221 = HomeItem.deviceInfoItem(div_deviceinfo_220, div_variant_219, div_pos_218,false);
                // Every page-1 item goes to div_list_205, not items, keeping each item's list in
                // agreement with the page index 1 in its position.
                div_list_205.add(div_widget_info_221);
                // RockPaperScissors at column 2, row 0, 2 by 2. It covers (2..3, 0..1).
                GridPosition div_pos_222 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle div_variant_223 = new WidgetStyle();
                div_variant_223.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_223.backgroundColor = "B36091B0";
                div_variant_223.backgroundMode = 1;
                div_variant_223.backgroundImagePath = "download/image.jpg";
                div_variant_223.primaryColor = "FF011427";
                // In this style textColor and primaryColor are the reverse of the pairing most
                // other styles use.
                div_variant_223.textColor = "d9d9d9";
                div_variant_223.accentColor = "FFDC5D46";
                div_variant_223.secondaryColor = "null";
                RockPaperScissorsWidget div_widget_224 = new RockPaperScissorsWidget();
                div_widget_224.name = "RockPaperScissors";
                // Widget
                HomeItem div_widget_info_225 = HomeItem.gameItem(div_widget_224, div_variant_223, div_pos_222,false);
                div_list_205.add(div_widget_info_225);
                // Inspiration at column 4, row 0, 2 by 2. It covers (4..5, 0..1), beside the app
                // block at columns 6 and 7.
                GridPosition div_pos_226 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
                WidgetStyle div_variant_227 = new WidgetStyle();
                div_variant_227.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_227.backgroundColor = "B36091B0";
                div_variant_227.backgroundMode = 1;
                div_variant_227.backgroundImagePath = "download/image.jpg";
                div_variant_227.primaryColor = "FF011427";
                div_variant_227.textColor = "444444";
                div_variant_227.accentColor = "FFDC5D46";
                div_variant_227.secondaryColor = "null";
                ThemeDialog div_widget_228 = new ThemeDialog();
                div_widget_228.name = "Inspiration_29";
                // Widget
                HomeItem div_widget_info_229 = HomeItem.inspirationItem(div_widget_228, div_variant_227, div_pos_226,false);
                div_list_205.add(div_widget_info_229);
                // Weather at column 0, row 0, 2 by 2. It covers (0..1, 0..1). It is added after
                // the widgets to its right, so list order again differs from grid order.
                GridPosition div_pos_230 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle div_variant_231 = new WidgetStyle();
                div_variant_231.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_231.backgroundColor = "B36091B0";
                div_variant_231.backgroundMode = 1;
                div_variant_231.backgroundImagePath = "download/image.jpg";
                div_variant_231.primaryColor = "FF011427";
                div_variant_231.textColor = "444444";
                div_variant_231.accentColor = "FFDC5D46";
                div_variant_231.secondaryColor = "null";
                WeatherWidget div_weather_232 = new WeatherWidget();
                div_weather_232.name = "Weather_5";
                // Widget (weather)
                HomeItem div_widget_info_233 = HomeItem.weatherItem(div_weather_232, div_variant_231, div_pos_230,false);
                div_list_205.add(div_widget_info_233);
                // UserQuotes at column 3, row 2, spanning 5 columns by 1 row. It covers (3..7, 2),
                // the widest and shortest item on this page.
                GridPosition div_pos_234 = HomeScreenBuilder.createSizedDesktopItem(3, 2, 5, 1, 1);
                WidgetStyle div_variant_235 = new WidgetStyle();
                div_variant_235.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_235.backgroundColor = "B36091B0";
                div_variant_235.backgroundMode = 1;
                div_variant_235.backgroundImagePath = "download/image.jpg";
                div_variant_235.primaryColor = "FF011427";
                div_variant_235.textColor = "000000";
                div_variant_235.accentColor = "FFDC5D46";
                div_variant_235.secondaryColor = "null";
                UserQuotesPlaceholder div_appsList_236 = new UserQuotesPlaceholder();
                div_appsList_236.name = "UserQuotes_3";
                // Widget
                HomeItem div_widget_info_237 = HomeItem.userQuotesItem(div_appsList_236, div_variant_235, div_pos_234,false);
                div_list_205.add(div_widget_info_237);
                // Google at column 3, row 3, spanning 5 by 1. It covers (3..7, 3), right under
                // UserQuotes, and completes rows 2 and 3 beside DeviceInfo.
                GridPosition div_pos_238 = HomeScreenBuilder.createSizedDesktopItem(3, 3, 5, 1, 1);
                WidgetStyle div_variant_239 = new WidgetStyle();
                div_variant_239.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_239.backgroundColor = "B36091B0";
                div_variant_239.backgroundMode = 1;
                div_variant_239.backgroundImagePath = "download/image.jpg";
                div_variant_239.primaryColor = "d9d9d9";
                div_variant_239.textColor = "FF011427";
                div_variant_239.accentColor = "FFDC5D46";
                div_variant_239.secondaryColor = "null";
                GoogleWidget div_widget_240 = new GoogleWidget();
                div_widget_240.name = "Google_2";
                // Widget
                HomeItem div_widget_info_241 = HomeItem.googleItem(div_widget_240, div_variant_239, div_pos_238,false);
                div_list_205.add(div_widget_info_241);
                // Column 7, row 1 completes the 2 by 2 app block and is the last nextItem call of
                // this branch.
                GridPosition div_pos_242 = HomeScreenBuilder.createDesktopCell(7, 1, 1);

                PathInfo div_entity_243 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_243, HomeScreenBuilder.toAppInfo(div_entity_243), div_pos_242,div_entity_243.ext, div_list_205);
            } else {

                // Page 1, large but not squarish. Calendar and Quotes take columns 0 to 3 of rows
                // 0 to 2, UserQuotes takes (0..3, 3..4), and row 5 has one cell per column 0 to 3.
                // Six 2 by 2 widgets tile columns 4 to 7 of rows 0 to 5, and row -1 gets one entry
                // per column 0 to 7.
                GridPosition div_pos_245 = HomeScreenBuilder.createDesktopCell(0, 5, 1);

                PathInfo div_entity_246 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_246, HomeScreenBuilder.toAppInfo(div_entity_246), div_pos_245,div_entity_246.ext, div_list_205);

                // Row -1 is filled out of order here (7, 6, 5, 3, 4, then 0, 1, 2 later), so each
                // column's entry depends on where its block sits in source order.
                GridPosition div_pos_249 = HomeScreenBuilder.createDesktopCell(7, -1, 1);

                PathInfo div_entity_250 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_250, HomeScreenBuilder.toAppInfo(div_entity_250), div_pos_249,div_entity_250.ext, div_list_205);

                GridPosition div_pos_253 = HomeScreenBuilder.createDesktopCell(6, -1, 1);

                PathInfo div_entity_254 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_254, HomeScreenBuilder.toAppInfo(div_entity_254), div_pos_253,div_entity_254.ext, div_list_205);

                GridPosition div_pos_257 = HomeScreenBuilder.createDesktopCell(5, -1, 1);

                // Column 5 of row -1 is a themed shortcut. Its ThemeConfig repeats the values used
                // on page 0.
                PathInfo div_shortcut_258 = nextItem();
                ThemeConfig div_shortcut_info_259 = new ThemeConfig();
                div_shortcut_info_259.iconSize = 14;
                div_shortcut_info_259.iconPackType = "ICON_PACK_STUDIO";
                div_shortcut_info_259.bgShapeType = 1;
                div_shortcut_info_259.bgShapeStyle = 0;
                div_shortcut_info_259.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                div_shortcut_info_259.bgShapeColor = "DC5D46";
                div_shortcut_info_259.bgShapeGradient = null;
                div_shortcut_info_259.bgShapeImage = "null";
                div_shortcut_info_259.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                div_shortcut_info_259.iconPrimaryColor = "ccc8b9";
                div_shortcut_info_259.iconPrimaryGradient = null;
                div_shortcut_info_259.iconSecondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                div_shortcut_info_259.iconSecondaryColor = "011427";
                div_shortcut_info_259.iconSecondaryGradient = null;
                div_shortcut_info_259.iconScale = 50;
                div_shortcut_info_259.effectEnabled = 1;
                div_shortcut_info_259.effectColor = "BF000000";
                div_shortcut_info_259.effectGradient = null;
                div_shortcut_info_259.effectImage = "null";
                DrawHelper.addTaskEntry(div_shortcut_258, HomeScreenBuilder.createShortcut(div_shortcut_258, div_shortcut_info_259), div_pos_257,div_shortcut_258.ext, div_list_205);

                GridPosition div_pos_265 = HomeScreenBuilder.createDesktopCell(3, -1, 1);

                PathInfo div_entity_266 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_266, HomeScreenBuilder.toAppInfo(div_entity_266), div_pos_265,div_entity_266.ext, div_list_205);

                // Column 2 of row 5 is a shortcut, so row 5 mixes plain app cells and a shortcut
                // in the same row.
                GridPosition div_pos_269 = HomeScreenBuilder.createDesktopCell(2, 5, 1);

                PathInfo div_shortcut_270 = nextItem();
                ThemeConfig div_shortcut_info_271 = new ThemeConfig();
                div_shortcut_info_271.iconSize = 14;
                div_shortcut_info_271.iconPackType = "ICON_PACK_STUDIO";
                div_shortcut_info_271.bgShapeType = 1;
                div_shortcut_info_271.bgShapeStyle = 0;
                div_shortcut_info_271.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                div_shortcut_info_271.bgShapeColor = "DC5D46";
                div_shortcut_info_271.bgShapeGradient = null;
                div_shortcut_info_271.bgShapeImage = "null";
                div_shortcut_info_271.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                div_shortcut_info_271.iconPrimaryColor = "ccc8b9";
                div_shortcut_info_271.iconPrimaryGradient = null;
                div_shortcut_info_271.iconSecondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                div_shortcut_info_271.iconSecondaryColor = "011427";
                div_shortcut_info_271.iconSecondaryGradient = null;
                div_shortcut_info_271.iconScale = 50;
                div_shortcut_info_271.effectEnabled = 1;
                div_shortcut_info_271.effectColor = "BF000000";
                div_shortcut_info_271.effectGradient = null;
                div_shortcut_info_271.effectImage = "null";
                DrawHelper.addTaskEntry(div_shortcut_270, HomeScreenBuilder.createShortcut(div_shortcut_270, div_shortcut_info_271), div_pos_269,div_shortcut_270.ext, div_list_205);

                // Column 1 of row 5, a plain app entry next to the shortcut at column 2.
                GridPosition div_pos_277 = HomeScreenBuilder.createDesktopCell(1, 5, 1);

                PathInfo div_entity_278 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_278, HomeScreenBuilder.toAppInfo(div_entity_278), div_pos_277,div_entity_278.ext, div_list_205);

                GridPosition div_pos_281 = HomeScreenBuilder.createDesktopCell(4, -1, 1);

                PathInfo div_entity_282 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_282, HomeScreenBuilder.toAppInfo(div_entity_282), div_pos_281,div_entity_282.ext, div_list_205);

                // Quotes at column 2, row 0, spanning 2 by 3. It covers (2..3, 0..2).
                GridPosition div_pos_285 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 3, 1);
                WidgetStyle div_variant_286 = new WidgetStyle();
                div_variant_286.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_286.backgroundColor = "B36091B0";
                div_variant_286.backgroundMode = 1;
                div_variant_286.backgroundImagePath = "download/image.jpg";
                div_variant_286.primaryColor = "d9d9d9";
                div_variant_286.textColor = "444444";
                div_variant_286.accentColor = "FFDC5D46";
                div_variant_286.secondaryColor = "null";
                // QuotesWidget gets its name and is wrapped by quotesItem.
                QuotesWidget div_quotes_287 = new QuotesWidget();
                div_quotes_287.name = "Quotes_5";
                // Widget (quotes)
                HomeItem div_widget_info_288 = HomeItem.quotesItem(div_quotes_287, div_variant_286, div_pos_285,false);
                div_list_205.add(div_widget_info_288);
                // Calendar at column 0, row 0, spanning 2 by 3. It covers (0..1, 0..2), beside
                // Quotes.
                GridPosition div_pos_289 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 3, 1);
                WidgetStyle div_variant_290 = new WidgetStyle();
                div_variant_290.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_290.backgroundColor = "B36091B0";
                div_variant_290.backgroundMode = 1;
                div_variant_290.backgroundImagePath = "download/image.jpg";
                div_variant_290.primaryColor = "d9d9d9";
                div_variant_290.textColor = "FFDC5D46";
                div_variant_290.accentColor = "FFDC5D46";
                div_variant_290.secondaryColor = "null";
                PanelDelegate div_util_291 = new PanelDelegate();
                // The name "Calender_14" keeps the same spelling as on page 0 of the squarish
                // branch.
                div_util_291.name = "Calender_14";
                // Widget
                HomeItem div_widget_info_292 = HomeItem.calendarItem(div_util_291, div_variant_290, div_pos_289,false);
                div_list_205.add(div_widget_info_292);
                // UserQuotes at column 0, row 3, spanning 4 by 2. It covers (0..3, 3..4), under
                // Calendar and Quotes, above the row-5 app cells.
                GridPosition div_pos_293 = HomeScreenBuilder.createSizedDesktopItem(0, 3, 4, 2, 1);
                WidgetStyle div_variant_294 = new WidgetStyle();
                div_variant_294.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_294.backgroundColor = "B36091B0";
                div_variant_294.backgroundMode = 1;
                div_variant_294.backgroundImagePath = "download/image.jpg";
                div_variant_294.primaryColor = "d9d9d9";
                div_variant_294.textColor = "000000";
                div_variant_294.accentColor = "FFDC5D46";
                div_variant_294.secondaryColor = "null";
                UserQuotesPlaceholder div_widget_295 = new UserQuotesPlaceholder();
                div_widget_295.name = "UserQuotes_3";
                // Widget
                HomeItem div_widget_info_296 = HomeItem.userQuotesItem(div_widget_295, div_variant_294, div_pos_293,false);
                div_list_205.add(div_widget_info_296);
                // Compass at column 4, row 0, 2 by 2. It covers (4..5, 0..1).
                GridPosition div_pos_297 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
                WidgetStyle div_variant_298 = new WidgetStyle();
                div_variant_298.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_298.backgroundColor = "B36091B0";
                div_variant_298.backgroundMode = 1;
                div_variant_298.backgroundImagePath = "download/image.jpg";
                div_variant_298.primaryColor = "d9d9d9";
                div_variant_298.textColor = "444444";
                div_variant_298.accentColor = "cc0000";
                div_variant_298.secondaryColor = "null";
                CompassWidget div_widget_299 = new CompassWidget();
                div_widget_299.name = "Compass_2";
                // Widget
                HomeItem div_widget_info_300 = HomeItem.compassItem(div_widget_299, div_variant_298, div_pos_297,false);
                div_list_205.add(div_widget_info_300);
                // QuickSetting at column 6, row 4, 2 by 2. It covers (6..7, 4..5).
                GridPosition div_pos_301 = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 1);
                WidgetStyle div_variant_302 = new WidgetStyle();
                div_variant_302.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_302.backgroundColor = "B36091B0";
                div_variant_302.backgroundMode = 1;
                div_variant_302.backgroundImagePath = "download/image.jpg";
                div_variant_302.primaryColor = "d9d9d9";
                div_variant_302.textColor = "444444";
                div_variant_302.accentColor = "cc0000";
                div_variant_302.secondaryColor = "null";
                QuickSettingWidget div_widget_303 = new QuickSettingWidget();
                div_widget_303.name = "QuickSetting_8";
                // Widget
                HomeItem div_widget_info_304 = HomeItem.quickSettingsItem(div_widget_303, div_variant_302, div_pos_301,false);
                div_list_205.add(div_widget_info_304);
                // Columns 0, 1 and 2 of row -1 follow. Column 1 is a shortcut and the others are
                // plain app entries.
                GridPosition div_pos_305 = HomeScreenBuilder.createDesktopCell(0, -1, 1);

                PathInfo div_entity_306 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_306, HomeScreenBuilder.toAppInfo(div_entity_306), div_pos_305,div_entity_306.ext, div_list_205);

                GridPosition div_pos_309 = HomeScreenBuilder.createDesktopCell(1, -1, 1);

                PathInfo div_shortcut_310 = nextItem();
                ThemeConfig div_shortcut_info_311 = new ThemeConfig();
                div_shortcut_info_311.iconSize = 14;
                div_shortcut_info_311.iconPackType = "ICON_PACK_STUDIO";
                div_shortcut_info_311.bgShapeType = 1;
                div_shortcut_info_311.bgShapeStyle = 0;
                div_shortcut_info_311.bgShapeFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                div_shortcut_info_311.bgShapeColor = "DC5D46";
                div_shortcut_info_311.bgShapeGradient = null;
                div_shortcut_info_311.bgShapeImage = "null";
                div_shortcut_info_311.iconPrimaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                div_shortcut_info_311.iconPrimaryColor = "ccc8b9";
                div_shortcut_info_311.iconPrimaryGradient = null;
                div_shortcut_info_311.iconSecondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                div_shortcut_info_311.iconSecondaryColor = "011427";
                div_shortcut_info_311.iconSecondaryGradient = null;
                div_shortcut_info_311.iconScale = 50;
                div_shortcut_info_311.effectEnabled = 1;
                div_shortcut_info_311.effectColor = "BF000000";
                div_shortcut_info_311.effectGradient = null;
                div_shortcut_info_311.effectImage = "null";
                DrawHelper.addTaskEntry(div_shortcut_310, HomeScreenBuilder.createShortcut(div_shortcut_310, div_shortcut_info_311), div_pos_309,div_shortcut_310.ext, div_list_205);

                GridPosition div_pos_317 = HomeScreenBuilder.createDesktopCell(2, -1, 1);

                PathInfo div_entity_318 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_318, HomeScreenBuilder.toAppInfo(div_entity_318), div_pos_317,div_entity_318.ext, div_list_205);

                // Column 3 of row 5 completes that row's four cells, after columns 2 and 1 and the
                // column 0 cell placed at the start of this branch.
                GridPosition div_pos_321 = HomeScreenBuilder.createDesktopCell(3, 5, 1);

                PathInfo div_entity_322 = nextItem();
                DrawHelper.addTaskEntryAtCenter(div_entity_322, HomeScreenBuilder.toAppInfo(div_entity_322), div_pos_321,div_entity_322.ext, div_list_205);

                // QuickSetting at column 6, row 0, 2 by 2. It covers (6..7, 0..1).
                GridPosition div_pos_325 = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
                WidgetStyle div_variant_326 = new WidgetStyle();
                div_variant_326.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_326.backgroundColor = "B36091B0";
                div_variant_326.backgroundMode = 1;
                div_variant_326.backgroundImagePath = "download/image.jpg";
                div_variant_326.primaryColor = "d9d9d9";
                div_variant_326.textColor = "444444";
                div_variant_326.accentColor = "cc0000";
                div_variant_326.secondaryColor = "null";
                QuickSettingWidget div_widget_327 = new QuickSettingWidget();
                div_widget_327.name = "QuickSetting_10";
                // Widget
                HomeItem div_widget_info_328 = HomeItem.quickSettingsItem(div_widget_327, div_variant_326, div_pos_325,false);
                div_list_205.add(div_widget_info_328);
                // QuickSetting at column 4, row 2, 2 by 2. It covers (4..5, 2..3).
                GridPosition div_pos_329 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
                WidgetStyle div_variant_330 = new WidgetStyle();
                div_variant_330.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_330.backgroundColor = "B36091B0";
                div_variant_330.backgroundMode = 1;
                div_variant_330.backgroundImagePath = "download/image.jpg";
                div_variant_330.primaryColor = "d9d9d9";
                div_variant_330.textColor = "444444";
                div_variant_330.accentColor = "cc0000";
                div_variant_330.secondaryColor = "null";
                QuickSettingWidget div_widget_331 = new QuickSettingWidget();
                div_widget_331.name = "QuickSetting_6";
                // Widget
                HomeItem div_widget_info_332 = HomeItem.quickSettingsItem(div_widget_331, div_variant_330, div_pos_329,false);
                div_list_205.add(div_widget_info_332);
                // QuickSetting at column 6, row 2, 2 by 2. It covers (6..7, 2..3).
                GridPosition div_pos_333 = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 1);
                WidgetStyle div_variant_334 = new WidgetStyle();
                div_variant_334.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_334.backgroundColor = "B36091B0";
                div_variant_334.backgroundMode = 1;
                div_variant_334.backgroundImagePath = "download/image.jpg";
                div_variant_334.primaryColor = "FFFFFFFF";
                div_variant_334.textColor = "444444";
                div_variant_334.accentColor = "cc0000";
                div_variant_334.secondaryColor = "null";
                QuickSettingWidget div_widget_335 = new QuickSettingWidget();
                div_widget_335.name = "QuickSetting_20";
                // Widget
                HomeItem div_widget_info_336 = HomeItem.quickSettingsItem(div_widget_335, div_variant_334, div_pos_333,false);
                div_list_205.add(div_widget_info_336);
                // Compass at column 4, row 4, 2 by 2. It covers (4..5, 4..5) and fills the last
                // open block of columns 4 to 7. Its style is the only one here with all four color
                // fields set to distinct strings.
                GridPosition div_pos_337 = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 2, 1);
                WidgetStyle div_variant_338 = new WidgetStyle();
                div_variant_338.backgroundType = "ID_BACKGROUND_COLOR";
                div_variant_338.backgroundColor = "B36091B0";
                div_variant_338.backgroundMode = 1;
                div_variant_338.backgroundImagePath = "download/image.jpg";
                div_variant_338.primaryColor = "FFDC5D46";
                div_variant_338.textColor = "b0afb3";
                div_variant_338.accentColor = "FFDC5D46";
                div_variant_338.secondaryColor = "FF011427";
                CompassWidget div_widget_339 = new CompassWidget();
                div_widget_339.name = "Compass_5";
                // Widget
                HomeItem div_widget_info_340 = HomeItem.compassItem(div_widget_339, div_variant_338, div_pos_337,false);
                div_list_205.add(div_widget_info_340);
            }
        } else {
            // Page 1, small screen. Columns 0 to 3 of rows 0 to 5 are each covered once. Weather
            // takes (0..2, 0..1) and Inspiration (3, 0..1). Four app cells take (0..1, 2..3)
            // beside Calendar at (2..3, 2..3), Music takes (0..3, 4..5), and row -1 gets columns 0
            // to 3.
            GridPosition div_pos_341 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
            WidgetStyle div_variant_342 = new WidgetStyle();
            div_variant_342.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_342.backgroundColor = "B36091B0";
            div_variant_342.backgroundMode = 1;
            div_variant_342.backgroundImagePath = "download/image.jpg";
            div_variant_342.primaryColor = "d9d9d9";
            div_variant_342.textColor = "FFE8E1E1";
            div_variant_342.accentColor = "FFDC5D46";
            div_variant_342.secondaryColor = "null";
            WeatherWidget div_weather_343 = new WeatherWidget();
            div_weather_343.name = "Weather_9";
            // Widget (weather)
            HomeItem div_widget_info_344 = HomeItem.weatherItem(div_weather_343, div_variant_342, div_pos_341,false);
            div_list_205.add(div_widget_info_344);
            // Calendar at column 2, row 2, 2 by 2. It covers (2..3, 2..3).
            GridPosition div_pos_345 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            WidgetStyle div_variant_346 = new WidgetStyle();
            div_variant_346.backgroundType = "ID_BACKGROUND_COLOR";
            // This is the only style in the method with a different backgroundColor string; every
            // other style shares one value.
            div_variant_346.backgroundColor = "806091B0";
            div_variant_346.backgroundMode = 1;
            div_variant_346.backgroundImagePath = "download/image.jpg";
            div_variant_346.primaryColor = "d9d9d9";
            div_variant_346.textColor = "444444";
            div_variant_346.accentColor = "FFDC5D46";
            div_variant_346.secondaryColor = "null";
            PanelDelegate div_util_347 = new PanelDelegate();
            div_util_347.name = "Calender_10";
            // Widget
            HomeItem div_widget_info_348 = HomeItem.calendarItem(div_util_347, div_variant_346, div_pos_345,false);
            div_list_205.add(div_widget_info_348);
            // Inspiration at column 3, row 0, spanning 1 column by 2 rows. It covers (3, 0..1),
            // the single column left beside the 3-wide Weather.
            GridPosition div_pos_349 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 2, 1);
            WidgetStyle div_variant_350 = new WidgetStyle();
            div_variant_350.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_350.backgroundColor = "B36091B0";
            div_variant_350.backgroundMode = 1;
            div_variant_350.backgroundImagePath = "download/image.jpg";
            div_variant_350.primaryColor = "d9d9d9";
            div_variant_350.textColor = "444444";
            div_variant_350.accentColor = "FFDC5D46";
            div_variant_350.secondaryColor = "null";
            ThemeDialog div_widget_351 = new ThemeDialog();
            div_widget_351.name = "Inspiration_27";
            // Widget
            HomeItem div_widget_info_352 = HomeItem.inspirationItem(div_widget_351, div_variant_350, div_pos_349,false);
            div_list_205.add(div_widget_info_352);
            // Music at column 0, row 4, spanning 4 by 2. It covers (0..3, 4..5), the full bottom
            // of the used grid.
            GridPosition div_pos_353 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 2, 1);
            WidgetStyle div_variant_354 = new WidgetStyle();
            div_variant_354.backgroundType = "ID_BACKGROUND_COLOR";
            div_variant_354.backgroundColor = "B36091B0";
            div_variant_354.backgroundMode = 1;
            div_variant_354.backgroundImagePath = "download/image.jpg";
            div_variant_354.primaryColor = "d9d9d9";
            div_variant_354.textColor = "444444";
            div_variant_354.accentColor = "FFDC5D46";
            div_variant_354.secondaryColor = "null";
            MultiPhotoSelectListener div_music_355 = new MultiPhotoSelectListener();
            div_music_355.name = "Music_10";
            // Widget (music player)
            HomeItem div_music_info_356 = HomeItem.musicPlayerItem(div_music_355, div_variant_354, div_pos_353,false);
            div_list_205.add(div_music_info_356);
            // The first of four app cells filling (0..1, 2..3) as a 2 by 2 block. They are filled
            // row by row: (0,2), (1,2), (0,3), (1,3).
            GridPosition div_pos_357 = HomeScreenBuilder.createDesktopCell(0, 2, 1);

            PathInfo div_entity_358 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_358, HomeScreenBuilder.toAppInfo(div_entity_358), div_pos_357,div_entity_358.ext, div_list_205);

            GridPosition div_pos_361 = HomeScreenBuilder.createDesktopCell(1, 2, 1);

            PathInfo div_entity_362 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_362, HomeScreenBuilder.toAppInfo(div_entity_362), div_pos_361,div_entity_362.ext, div_list_205);

            GridPosition div_pos_365 = HomeScreenBuilder.createDesktopCell(0, 3, 1);

            PathInfo div_entity_366 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_366, HomeScreenBuilder.toAppInfo(div_entity_366), div_pos_365,div_entity_366.ext, div_list_205);

            GridPosition div_pos_369 = HomeScreenBuilder.createDesktopCell(1, 3, 1);

            PathInfo div_entity_370 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_370, HomeScreenBuilder.toAppInfo(div_entity_370), div_pos_369,div_entity_370.ext, div_list_205);

            // Row -1 is filled right to left from column 3 to column 0. The last nextItem call of
            // the whole method lands at column 0.
            GridPosition div_pos_373 = HomeScreenBuilder.createDesktopCell(3, -1, 1);

            PathInfo div_entity_374 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_374, HomeScreenBuilder.toAppInfo(div_entity_374), div_pos_373,div_entity_374.ext, div_list_205);

            GridPosition div_pos_377 = HomeScreenBuilder.createDesktopCell(2, -1, 1);

            PathInfo div_entity_378 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_378, HomeScreenBuilder.toAppInfo(div_entity_378), div_pos_377,div_entity_378.ext, div_list_205);

            GridPosition div_pos_381 = HomeScreenBuilder.createDesktopCell(1, -1, 1);

            PathInfo div_entity_382 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_382, HomeScreenBuilder.toAppInfo(div_entity_382), div_pos_381,div_entity_382.ext, div_list_205);

            GridPosition div_pos_385 = HomeScreenBuilder.createDesktopCell(0, -1, 1);

            PathInfo div_entity_386 = nextItem();
            DrawHelper.addTaskEntryAtCenter(div_entity_386, HomeScreenBuilder.toAppInfo(div_entity_386), div_pos_385,div_entity_386.ext, div_list_205);
        }
        // Appended after every page-1 item, so pages ends with the finished second page.
        pages.add(div_list_205);

        // pages is a raw ArrayList, so its element types are not checked here. Callers must know
        // that the last element is the page-1 list of items.
        return pages;
    }
}
