/*
 * Assembles the default home-screen layout as nested lists of widget items, app entries, folders
 * and shortcuts. It picks one of three arrangements from LauncherUtils.isLargeScreen() and
 * isSquarish(). Grid positions come from HomeScreenBuilder factory methods, each widget gets a
 * freshly built WidgetStyle plus a widget object, and a HomeItem factory turns the three into an
 * item that is added to the current page list. App cells draw their entries from nextItem() and
 * are placed through DrawHelper. First-page items fill one list that DrawHelper.nestList combines
 * with the outer pages list; second-page items go into the list nestList returns, which is added
 * to pages at the end.
 */
package app.widget;

import app.color.ColorSpec;

import app.model2.GridPosition;
import app.model2.HomeItem;
import app.binding.PathInfo;
import app.badge.DrawHelper;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.ui.model.WidgetStyle;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import app.compat.DefaultTileView;
import app.extras.PlaceholderPage;
import app.shim.ShimAdapter;
import app.ui.drawer.DefaultDrawer;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import theme.DefaultTheme;
import overlay.EmptyOverlayItem;
import folder.CircleLayout;
import folder.SpacerWidget;
import google.GoogleWidget;
import game.RockPaperScissorsWidget;
import facts.FactsWidget;
import personalise.PersonaliseWidget;
import weather.WeatherWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses HomeScreenBuilder for the inherited nextItem() and getFirstFolder() calls, while its
 * static factories are still called through the class name. All layout data is written inline in
 * buildPages, so changing a default layout means editing the matching branch there.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Public and final; buildPages never reads it, so the chosen layout depends only on the two
     * LauncherUtils queries.
     */
    public final int type;

    // -------------------------------------------------------------------------
    // Page assembly  –  branches on LauncherUtils.isLargeScreen() & isSquarish()
    // -------------------------------------------------------------------------
    // Builds the nested home-screen page lists for the current screen layout.
    private final ArrayList<List<Object>> buildPages() {
        // Outer result list; its only add in this method comes at the very end. Each first-page
        // variant draws seven entries from nextItem(). The second page draws fourteen on large
        // square screens, seven on other large screens and eight on small ones, so the totals are
        // 21, 14 and 15 entries. Adding or removing an app cell changes these totals.
        ArrayList<List<Object>> pages = new ArrayList<>();

        // ====================================================================
        // First page
        // ====================================================================
        ArrayList<Object> page1 = new ArrayList<>();

        // The large-screen test is asked again for the second page instead of being stored, so the
        // two page sections branch on the same queries independently.
        if (LauncherUtils.isLargeScreen()) {

            // Read the first two grid arguments as column and row, and the next two as the W×H in
            // the labels. This layout then tiles an 8-column grid. Rows 0–1 hold the clock (cols
            // 0–1), battery (2–5) and inspiration (6–7). Rows 2–3 hold the game (0–1), four apps
            // (2–3) and others (4–7). Rows 4–5 hold Google (0–2), facts (3–5) and the folder slot
            // at column 6. Row 6 holds a task spec at column 0, three apps at 1–3 and the Ai strip
            // at 4–7.
            if (LauncherUtils.isSquarish()) {

                // ---- Large square screen ---------------------------------
                // Analog clock 2×2
                GridPosition cg1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                // The last argument of every position call for the first page is 0, while every
                // second-page call passes 1; copying a block between pages means changing that
                // value too.
                WidgetStyle cs1 = new WidgetStyle();
                // Fields a through d get the same four values in every WidgetStyle built in this
                // method, and only e, f, g and h differ between widgets. A shared change to the
                // first four must therefore be repeated in every block.
                cs1.a = "ID_BACKGROUND_COLOR";
                cs1.b = "FFF2B14F";
                cs1.c = 1;
                cs1.d = "download/image.jpg";
                cs1.e = "FF0B493A";
                cs1.g = "FF575148";
                cs1.h = "FFFFFFFF";
                // The literal four-character string "null", not a null reference; only the Others
                // widgets put a different value into f.
                cs1.f = "null";
                // A fresh widget object per item. Its a field takes a string that repeats across
                // branches; AnalogClock_10, for example, is used by all three first-page layouts.
                ExtraWidget ng1 = new ExtraWidget();
                ng1.a = "AnalogClock_10";
                // Every HomeItem factory call in this method passes false as its last argument.
                // Items are appended in code order, which does not follow grid order here.
                page1.add(HomeItem.analogClockItem(ng1, cs1, cg1, false));

                // Battery 4×2
                GridPosition cg2 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 4, 2, 0);
                // Battery spans four columns from column 2 in this layout, but three columns in
                // the non-square layout and two on small screens.
                WidgetStyle cs2 = new WidgetStyle();
                cs2.a = "ID_BACKGROUND_COLOR";
                cs2.b = "FFF2B14F";
                cs2.c = 1;
                cs2.d = "download/image.jpg";
                cs2.e = "FF0B493A";
                cs2.g = "444444";
                cs2.h = "FF0B493A";
                cs2.f = "null";
                DefaultTileView ng2 = new DefaultTileView();
                ng2.a = "Battery_3";
                page1.add(HomeItem.batteryItem(ng2, cs2, cg2, false));

                // Inspiration 2×2
                GridPosition cg3 = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
                WidgetStyle cs3 = new WidgetStyle();
                cs3.a = "ID_BACKGROUND_COLOR";
                cs3.b = "FFF2B14F";
                cs3.c = 1;
                cs3.d = "download/image.jpg";
                cs3.e = "FF0B493A";
                cs3.g = "FF575148";
                cs3.h = "FFFFFFFF";
                cs3.f = "null";
                DefaultSettingsPage ng3 = new DefaultSettingsPage();
                ng3.a = "Inspiration_9";
                page1.add(HomeItem.inspirationItem(ng3, cs3, cg3, false));

                // Others 4×2
                GridPosition cg4 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 4, 2, 0);
                // Others starts at column 4, row 2 and spans 4×2, so it covers columns 4–7 of rows
                // 2–3, beside the four app cells at columns 2–3.
                WidgetStyle cs4 = new WidgetStyle();
                cs4.a = "ID_BACKGROUND_COLOR";
                cs4.b = "FFF2B14F";
                cs4.c = 1;
                cs4.d = "download/image.jpg";
                cs4.e = "FF0B493A";
                cs4.g = "FFFFFFFF";
                cs4.h = "FF0B493A";
                cs4.f = "888888";
                DefaultDrawer ng4 = new DefaultDrawer();
                ng4.a = "Other_1";
                page1.add(HomeItem.othersItem(ng4, cs4, cg4, false));

                // Google 3×2
                GridPosition cg5 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 0);
                WidgetStyle cs5 = new WidgetStyle();
                cs5.a = "ID_BACKGROUND_COLOR";
                cs5.b = "FFF2B14F";
                cs5.c = 1;
                cs5.d = "download/image.jpg";
                cs5.e = "FF5F6666";
                cs5.g = "FFFFFFFF";
                cs5.h = "FF0B493A";
                cs5.f = "null";
                // Google_2 is used here and on small screens; the large non-square layout uses
                // Google_15.
                GoogleWidget ng5 = new GoogleWidget();
                ng5.a = "Google_2";
                page1.add(HomeItem.googleItem(ng5, cs5, cg5, false));

                // Apps
                GridPosition cg6 = HomeScreenBuilder.createDesktopCell(2, 2, 0);
                // Each app cell consumes one nextItem() entry, converts it with toAppInfo and
                // places it with addTaskEntryAtCenter. The same PathInfo also supplies the ext
                // value. Moving a block changes which entry lands in which cell whenever
                // nextItem() hands out entries in sequence.
                PathInfo l2i0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l2i0, HomeScreenBuilder.toAppInfo(l2i0), cg6, l2i0.ext, page1);
                GridPosition cg7 = HomeScreenBuilder.createDesktopCell(2, 3, 0);
                PathInfo l2i1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l2i1, HomeScreenBuilder.toAppInfo(l2i1), cg7, l2i1.ext, page1);

                // The 2×2 app block is filled column by column: cells (2,2), (2,3), (3,2) and
                // (3,3) receive this page's first four entries in that order.
                GridPosition cg8 = HomeScreenBuilder.createDesktopCell(3, 2, 0);
                PathInfo l2i2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l2i2, HomeScreenBuilder.toAppInfo(l2i2), cg8, l2i2.ext, page1);
                GridPosition cg9 = HomeScreenBuilder.createDesktopCell(3, 3, 0);
                PathInfo l2i3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l2i3, HomeScreenBuilder.toAppInfo(l2i3), cg9, l2i3.ext, page1);

                // Rock-paper-scissors 2×2
                GridPosition cg10 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                // The game widget fills columns 0–1 of rows 2–3, left of the app block, and sits
                // below the clock.
                WidgetStyle cs10 = new WidgetStyle();
                cs10.a = "ID_BACKGROUND_COLOR";
                cs10.b = "FFF2B14F";
                cs10.c = 1;
                cs10.d = "download/image.jpg";
                cs10.e = "FF0B493A";
                cs10.g = "FF000000";
                cs10.h = "44F2B14F";
                cs10.f = "null";
                RockPaperScissorsWidget ng10 = new RockPaperScissorsWidget();
                ng10.a = "RockPaperScissors";
                // gameItem always gets a RockPaperScissorsWidget with the RockPaperScissors
                // string, and its style values are identical in both places it appears.
                page1.add(HomeItem.gameItem(ng10, cs10, cg10, false));

                // Facts 3×2
                GridPosition cg11 = HomeScreenBuilder.createSizedDesktopItem(3, 4, 3, 2, 0);
                // Facts at column 3, row 4, spanning 3×2, covers columns 3–5 of rows 4–5, right of
                // Google's columns 0–2.
                WidgetStyle cs11 = new WidgetStyle();
                cs11.a = "ID_BACKGROUND_COLOR";
                cs11.b = "FFF2B14F";
                cs11.c = 1;
                cs11.d = "download/image.jpg";
                cs11.e = "FF000000";
                cs11.g = "FF0B493A";
                cs11.h = "FF0B493A";
                cs11.f = "null";
                FactsWidget ng11 = new FactsWidget();
                ng11.a = "Facts_2";
                // Facts_2 is used here and again on the small-screen second page.
                page1.add(HomeItem.factsItem(ng11, cs11, cg11, false));

                // Folder
                GridPosition cg13 = HomeScreenBuilder.createDesktopSlot(6, 4, 0);
                // Folder colours are held in a ColorSpec rather than a WidgetStyle. This circle
                // folder sets only a and b, whereas the small-screen second-page folder also sets
                // c.
                ColorSpec orangeCirc = new ColorSpec();
                orangeCirc.a = 1;
                orangeCirc.b = "BFF39C12";
                // The folder takes a single slot at column 6, row 4 through createDesktopSlot
                // rather than a sized item. getFirstFolder() is called once for the folder's items
                // and again for its ext value.
                page1.add(HomeItem.folderCircleItem(
                    new CircleLayout(), cg13,
                    HomeScreenBuilder.createFolderItems(getFirstFolder()), orangeCirc, getFirstFolder().ext));

                // Apps
                GridPosition cg14 = HomeScreenBuilder.createDesktopCell(1, 6, 0);
                // Row 6 apps at columns 1–3 take entries five to seven of this page.
                PathInfo l2i4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l2i4, HomeScreenBuilder.toAppInfo(l2i4), cg14, l2i4.ext, page1);
                GridPosition cg15 = HomeScreenBuilder.createDesktopCell(2, 6, 0);
                PathInfo l2i5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l2i5, HomeScreenBuilder.toAppInfo(l2i5), cg15, l2i5.ext, page1);
                GridPosition cg16 = HomeScreenBuilder.createDesktopCell(3, 6, 0);
                PathInfo l2i6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l2i6, HomeScreenBuilder.toAppInfo(l2i6), cg16, l2i6.ext, page1);

                // Ai 4×1
                GridPosition cg17 = HomeScreenBuilder.createSizedDesktopItem(4, 6, 4, 1, 0);
                // The 4×1 Ai strip at column 4, row 6 fills the rest of the bottom row after the
                // three apps.
                WidgetStyle cs17 = new WidgetStyle();
                cs17.a = "ID_BACKGROUND_COLOR";
                cs17.b = "FFF2B14F";
                cs17.c = 1;
                cs17.d = "download/image.jpg";
                cs17.e = "FFFFFFFF";
                cs17.g = "333333";
                cs17.h = "FF0B493A";
                cs17.f = "null";
                LiteQuoteWidget ng17 = new LiteQuoteWidget();
                ng17.a = "Ai_7";
                // Ai_7 and the same style values appear here and on the small-screen second page.
                page1.add(HomeItem.aiItem(ng17, cs17, cg17, false));

                // addTaskSpec takes only a position and the page list, so it consumes no
                // nextItem() entry; it fills column 0 of row 6.
                DrawHelper.addTaskSpec(HomeScreenBuilder.createDesktopCell(0, 6, 0), page1);

            } else {

                // ---- Large non-square screen -----------------------------
                GridPosition rc1 = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                // In the large non-square layout, sized items cover columns 0–5: clock 0–1 and
                // battery 2–4 on rows 0–1, Google at column 5 on rows 0–1, inspiration 0–1 on rows
                // 2–4, and others 2–3 on rows 2–3. Six app cells use negative rows. Entries are
                // taken in the order (4,-1), (3,-1), (5,-1), (4,-2), (5,-2), (5,2), (2,-1), not
                // left to right.
                PathInfo r1i0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(r1i0, HomeScreenBuilder.toAppInfo(r1i0), rc1, r1i0.ext, page1);
                GridPosition rc2 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                PathInfo r1i1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(r1i1, HomeScreenBuilder.toAppInfo(r1i1), rc2, r1i1.ext, page1);
                GridPosition rc3 = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                PathInfo r1i2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(r1i2, HomeScreenBuilder.toAppInfo(r1i2), rc3, r1i2.ext, page1);

                // Analog clock 2×2
                GridPosition lc4 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                // This clock block matches the small-screen one except that g takes the same value
                // as e here.
                WidgetStyle ls4 = new WidgetStyle();
                ls4.a = "ID_BACKGROUND_COLOR";
                ls4.b = "FFF2B14F";
                ls4.c = 1;
                ls4.d = "download/image.jpg";
                ls4.e = "FF0B493A";
                ls4.g = "FF0B493A";
                ls4.h = "FFFFFFFF";
                ls4.f = "null";
                ExtraWidget lg4 = new ExtraWidget();
                lg4.a = "AnalogClock_10";
                page1.add(HomeItem.analogClockItem(lg4, ls4, lc4, false));

                // Row -2 apps at columns 4 and 5 pair with the row -1 cells in the same columns.
                GridPosition lc5 = HomeScreenBuilder.createDesktopCell(4, -2, 0);
                PathInfo r2i0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(r2i0, HomeScreenBuilder.toAppInfo(r2i0), lc5, r2i0.ext, page1);
                GridPosition lc6 = HomeScreenBuilder.createDesktopCell(5, -2, 0);
                PathInfo r2i1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(r2i1, HomeScreenBuilder.toAppInfo(r2i1), lc6, r2i1.ext, page1);

                // The only app inside the widget area on this page, at column 5, row 2, directly
                // below Google's 1×2 column.
                GridPosition lc7 = HomeScreenBuilder.createDesktopCell(5, 2, 0);
                PathInfo rExtra0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(rExtra0, HomeScreenBuilder.toAppInfo(rExtra0), lc7, rExtra0.ext, page1);

                // Battery 3×2
                GridPosition lc8 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 0);
                // Battery is 3×2 here, ending at column 4 so Google can take column 5.
                WidgetStyle ls8 = new WidgetStyle();
                ls8.a = "ID_BACKGROUND_COLOR";
                ls8.b = "FFF2B14F";
                ls8.c = 1;
                ls8.d = "download/image.jpg";
                ls8.e = "d9d9d9";
                ls8.g = "FF444444";
                ls8.h = "FF0B493A";
                ls8.f = "null";
                DefaultTileView lg8 = new DefaultTileView();
                lg8.a = "Battery_3";
                page1.add(HomeItem.batteryItem(lg8, ls8, lc8, false));

                // Google 1×2
                GridPosition lc9 = HomeScreenBuilder.createSizedDesktopItem(5, 0, 1, 2, 0);
                // Google is only one column wide here and uses Google_15 rather than Google_2.
                WidgetStyle ls9 = new WidgetStyle();
                ls9.a = "ID_BACKGROUND_COLOR";
                ls9.b = "FFF2B14F";
                ls9.c = 1;
                ls9.d = "download/image.jpg";
                ls9.e = "d9d9d9";
                ls9.g = "FF3D3B3B";
                ls9.h = "FF0B493A";
                ls9.f = "null";
                GoogleWidget lg9 = new GoogleWidget();
                lg9.a = "Google_15";
                page1.add(HomeItem.googleItem(lg9, ls9, lc9, false));

                // Inspiration 2×3
                GridPosition lc10 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 3, 0);
                // Inspiration is 2×3 here, covering rows 2–4 of columns 0–1, one row taller than
                // in the other layouts.
                WidgetStyle ls10 = new WidgetStyle();
                ls10.a = "ID_BACKGROUND_COLOR";
                ls10.b = "FFF2B14F";
                ls10.c = 1;
                ls10.d = "download/image.jpg";
                ls10.e = "FF0B493A";
                ls10.g = "FF0B493A";
                ls10.h = "FFFFFFFF";
                ls10.f = "null";
                DefaultSettingsPage lg10 = new DefaultSettingsPage();
                lg10.a = "Inspiration_9";
                page1.add(HomeItem.inspirationItem(lg10, ls10, lc10, false));

                // Others 2×2
                GridPosition lc11 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                // Others is 2×2 here, covering columns 2–3 of rows 2–3, against 4×2 on large
                // square screens.
                WidgetStyle ls11 = new WidgetStyle();
                ls11.a = "ID_BACKGROUND_COLOR";
                ls11.b = "FFF2B14F";
                ls11.c = 1;
                ls11.d = "download/image.jpg";
                ls11.e = "FFFFFFFF";
                ls11.g = "FF0B493A";
                ls11.h = "FF0B493A";
                ls11.f = "888888";
                DefaultDrawer lg11 = new DefaultDrawer();
                lg11.a = "Other_1";
                page1.add(HomeItem.othersItem(lg11, ls11, lc11, false));

                // The last entry of this page goes to row -1, column 2, left of the three row -1
                // cells placed first; it is the seventh nextItem() call here.
                GridPosition rc12 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                PathInfo r1i2b = nextItem();
                DrawHelper.addTaskEntryAtCenter(r1i2b, HomeScreenBuilder.toAppInfo(r1i2b), rc12, r1i2b.ext, page1);
            }

        } else {

            // ---- Small screen -----------------------------------------
            GridPosition ac0 = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            // The small-screen layout uses a 4-column grid. Row -1 holds apps at columns 0–2 and a
            // task spec at column 3. Rows 0–1 hold the clock (0–1) and battery (2–3), and rows 2–3
            // hold inspiration and others. Rows 4–5 hold Google at columns 0–1 and a 2×2 block of
            // four apps at columns 2–3.
            PathInfo sr0c0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(sr0c0, HomeScreenBuilder.toAppInfo(sr0c0), ac0, sr0c0.ext, page1);
            GridPosition ac1 = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            PathInfo sr0c1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(sr0c1, HomeScreenBuilder.toAppInfo(sr0c1), ac1, sr0c1.ext, page1);
            GridPosition ac2 = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            PathInfo sr0c2 = nextItem();
            DrawHelper.addTaskEntryAtCenter(sr0c2, HomeScreenBuilder.toAppInfo(sr0c2), ac2, sr0c2.ext, page1);
            GridPosition ac3 = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            // The task spec in column 3 consumes no entry, so this row takes three of the page's
            // seven entries.
            DrawHelper.addTaskSpec(ac3, page1);

            // Battery 2×2
            GridPosition ac4 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            // Battery is added before the clock even though it sits to the clock's right; list
            // order does not follow grid order.
            WidgetStyle as4 = new WidgetStyle();
            as4.a = "ID_BACKGROUND_COLOR";
            as4.b = "FFF2B14F";
            as4.c = 1;
            as4.d = "download/image.jpg";
            as4.e = "FF0B493A";
            as4.g = "444444";
            as4.h = "FF0B493A";
            as4.f = "null";
            DefaultTileView ag4 = new DefaultTileView();
            ag4.a = "Battery_3";
            page1.add(HomeItem.batteryItem(ag4, as4, ac4, false));

            // Analog clock 2×2
            GridPosition ac5 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
            WidgetStyle as5 = new WidgetStyle();
            as5.a = "ID_BACKGROUND_COLOR";
            as5.b = "FFF2B14F";
            as5.c = 1;
            as5.d = "download/image.jpg";
            as5.e = "FF0B493A";
            as5.g = "FF575148";
            as5.h = "FFFFFFFF";
            as5.f = "null";
            ExtraWidget ag5 = new ExtraWidget();
            ag5.a = "AnalogClock_10";
            page1.add(HomeItem.analogClockItem(ag5, as5, ac5, false));

            // Google 2×2
            GridPosition ac6 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 0);
            // Google is 2×2 here, against 3×2 on large square screens, at the same column 0, row
            // 4.
            WidgetStyle as6 = new WidgetStyle();
            as6.a = "ID_BACKGROUND_COLOR";
            as6.b = "FFF2B14F";
            as6.c = 1;
            as6.d = "download/image.jpg";
            as6.e = "FFffffff";
            as6.g = "0B493A";
            as6.h = "FF0B493A";
            as6.f = "null";
            GoogleWidget ag6 = new GoogleWidget();
            ag6.a = "Google_2";
            page1.add(HomeItem.googleItem(ag6, as6, ac6, false));

            // Apps
            GridPosition ac7 = HomeScreenBuilder.createDesktopCell(2, 4, 0);
            // App cells are filled column by column, (2,4), (2,5), then (3,4), (3,5), taking
            // entries four to seven.
            PathInfo sr2c0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(sr2c0, HomeScreenBuilder.toAppInfo(sr2c0), ac7, sr2c0.ext, page1);
            GridPosition ac8 = HomeScreenBuilder.createDesktopCell(2, 5, 0);
            PathInfo sr2c1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(sr2c1, HomeScreenBuilder.toAppInfo(sr2c1), ac8, sr2c1.ext, page1);
            GridPosition ac9 = HomeScreenBuilder.createDesktopCell(3, 4, 0);
            PathInfo sr3c0 = nextItem();
            DrawHelper.addTaskEntryAtCenter(sr3c0, HomeScreenBuilder.toAppInfo(sr3c0), ac9, sr3c0.ext, page1);
            GridPosition ac10 = HomeScreenBuilder.createDesktopCell(3, 5, 0);
            PathInfo sr3c1 = nextItem();
            DrawHelper.addTaskEntryAtCenter(sr3c1, HomeScreenBuilder.toAppInfo(sr3c1), ac10, sr3c1.ext, page1);

            // Inspiration 2×2
            GridPosition ac11 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            WidgetStyle as11 = new WidgetStyle();
            as11.a = "ID_BACKGROUND_COLOR";
            as11.b = "FFF2B14F";
            as11.c = 1;
            as11.d = "download/image.jpg";
            as11.e = "FF0B493A";
            as11.g = "FF0B493A";
            as11.h = "FFFFFFFF";
            as11.f = "null";
            DefaultSettingsPage ag11 = new DefaultSettingsPage();
            ag11.a = "Inspiration_9";
            page1.add(HomeItem.inspirationItem(ag11, as11, ac11, false));

            // Others 2×2
            GridPosition ac12 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
            // Inspiration and others share rows 2–3, taking columns 0–1 and 2–3 respectively.
            WidgetStyle as12 = new WidgetStyle();
            as12.a = "ID_BACKGROUND_COLOR";
            as12.b = "FFF2B14F";
            as12.c = 1;
            as12.d = "download/image.jpg";
            as12.e = "FFFFFFFF";
            as12.g = "FF0B493A";
            as12.h = "FF0B493A";
            as12.f = "888888";
            DefaultDrawer ag12 = new DefaultDrawer();
            ag12.a = "Other_1";
            page1.add(HomeItem.othersItem(ag12, as12, ac12, false));
        }

        // nestList receives the outer list and the finished first page, and it returns the list
        // that every second-page item is appended to. page1 is not touched after this point.
        ArrayList<Object> nestedHome = DrawHelper.nestList(pages, page1);

        // ====================================================================
        // Second page
        // ====================================================================

        if (LauncherUtils.isLargeScreen()) {

            // On large square screens, the calendar (3×2, columns 0–2) and weather (2×2, columns
            // 3–4) fill rows 0–1. Six apps fill columns 5–7 of rows 0–1, and eight apps fill row
            // 2, columns 0–7, for fourteen nextItem() entries.
            if (LauncherUtils.isSquarish()) {

                // Calendar 3×2
                GridPosition dc1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                // Every position on this page passes 1 as its last argument.
                WidgetStyle ds1 = new WidgetStyle();
                ds1.a = "ID_BACKGROUND_COLOR";
                ds1.b = "FFF2B14F";
                ds1.c = 1;
                ds1.d = "download/image.jpg";
                ds1.e = "FF0B493A";
                ds1.g = "FF575148";
                ds1.h = "FFFFFFFF";
                ds1.f = "null";
                PanelDelegate dg1 = new PanelDelegate();
                dg1.a = "Calender_15";
                nestedHome.add(HomeItem.calendarItem(dg1, ds1, dc1, false));

                // Weather 2×2
                GridPosition dc2 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                // Weather_8 is used here; the non-square layout uses Weather_17 with a 4×2 size.
                WidgetStyle ds2 = new WidgetStyle();
                ds2.a = "ID_BACKGROUND_COLOR";
                ds2.b = "FFF2B14F";
                ds2.c = 1;
                ds2.d = "download/image.jpg";
                ds2.e = "FF0B493A";
                ds2.g = "FF575148";
                ds2.h = "FFFFFFFF";
                ds2.f = "null";
                WeatherWidget dg2 = new WeatherWidget();
                dg2.a = "Weather_8";
                nestedHome.add(HomeItem.weatherItem(dg2, ds2, dc2, false));

                // Entries are taken in the order (5,0), (6,0), (5,1), (6,1), (7,0), (7,1): columns
                // 5 and 6 in pairs, then column 7. This entry order is neither row nor column
                // order.
                GridPosition dc3 = HomeScreenBuilder.createDesktopCell(5, 0, 1);
                PathInfo sqRow01cur1sap0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow01cur1sap0, HomeScreenBuilder.toAppInfo(sqRow01cur1sap0), dc3, sqRow01cur1sap0.ext, nestedHome);
                GridPosition dc4 = HomeScreenBuilder.createDesktopCell(6, 0, 1);
                PathInfo sqRow01cur1sap1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow01cur1sap1, HomeScreenBuilder.toAppInfo(sqRow01cur1sap1), dc4, sqRow01cur1sap1.ext, nestedHome);
                GridPosition dc5 = HomeScreenBuilder.createDesktopCell(5, 1, 1);
                PathInfo sqRow11cur1sap0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow11cur1sap0, HomeScreenBuilder.toAppInfo(sqRow11cur1sap0), dc5, sqRow11cur1sap0.ext, nestedHome);
                GridPosition dc6 = HomeScreenBuilder.createDesktopCell(6, 1, 1);
                PathInfo sqRow11cur1sap1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow11cur1sap1, HomeScreenBuilder.toAppInfo(sqRow11cur1sap1), dc6, sqRow11cur1sap1.ext, nestedHome);
                GridPosition dc7 = HomeScreenBuilder.createDesktopCell(7, 0, 1);
                PathInfo sqRow01cur1sap2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow01cur1sap2, HomeScreenBuilder.toAppInfo(sqRow01cur1sap2), dc7, sqRow01cur1sap2.ext, nestedHome);
                GridPosition dc8 = HomeScreenBuilder.createDesktopCell(7, 1, 1);
                PathInfo sqRow11cur1sap2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow11cur1sap2, HomeScreenBuilder.toAppInfo(sqRow11cur1sap2), dc8, sqRow11cur1sap2.ext, nestedHome);
                // Row 2 is filled left to right, columns 0–7, with entries seven to fourteen of
                // this page.
                GridPosition dc9 = HomeScreenBuilder.createDesktopCell(0, 2, 1);
                PathInfo sqRow21cur1sap0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap0, HomeScreenBuilder.toAppInfo(sqRow21cur1sap0), dc9, sqRow21cur1sap0.ext, nestedHome);
                GridPosition dc10 = HomeScreenBuilder.createDesktopCell(1, 2, 1);
                PathInfo sqRow21cur1sap1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap1, HomeScreenBuilder.toAppInfo(sqRow21cur1sap1), dc10, sqRow21cur1sap1.ext, nestedHome);
                GridPosition dc11 = HomeScreenBuilder.createDesktopCell(2, 2, 1);
                PathInfo sqRow21cur1sap2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap2, HomeScreenBuilder.toAppInfo(sqRow21cur1sap2), dc11, sqRow21cur1sap2.ext, nestedHome);
                GridPosition dc12 = HomeScreenBuilder.createDesktopCell(3, 2, 1);
                PathInfo sqRow21cur1sap3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap3, HomeScreenBuilder.toAppInfo(sqRow21cur1sap3), dc12, sqRow21cur1sap3.ext, nestedHome);
                GridPosition dc13 = HomeScreenBuilder.createDesktopCell(4, 2, 1);
                PathInfo sqRow21cur1sap4 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap4, HomeScreenBuilder.toAppInfo(sqRow21cur1sap4), dc13, sqRow21cur1sap4.ext, nestedHome);
                GridPosition dc14 = HomeScreenBuilder.createDesktopCell(5, 2, 1);
                PathInfo sqRow21cur1sap5 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap5, HomeScreenBuilder.toAppInfo(sqRow21cur1sap5), dc14, sqRow21cur1sap5.ext, nestedHome);
                GridPosition dc15 = HomeScreenBuilder.createDesktopCell(6, 2, 1);
                PathInfo sqRow21cur1sap6 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap6, HomeScreenBuilder.toAppInfo(sqRow21cur1sap6), dc15, sqRow21cur1sap6.ext, nestedHome);
                GridPosition dc16 = HomeScreenBuilder.createDesktopCell(7, 2, 1);
                PathInfo sqRow21cur1sap7 = nextItem();
                DrawHelper.addTaskEntryAtCenter(sqRow21cur1sap7, HomeScreenBuilder.toAppInfo(sqRow21cur1sap7), dc16, sqRow21cur1sap7.ext, nestedHome);

            } else {

                // Digital clock 2×2
                GridPosition dc1 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                // The large non-square second page mirrors the first page's shape. A 2×2 clock and
                // 4×2 weather sit on rows 0–1, apps sit at row -1 columns 2–5, row -2 columns 4–5
                // and (5,2), and personalise 2×3 and user quotes 2×2 sit below.
                WidgetStyle ds1 = new WidgetStyle();
                ds1.a = "ID_BACKGROUND_COLOR";
                ds1.b = "FFF2B14F";
                ds1.c = 1;
                ds1.d = "download/image.jpg";
                ds1.e = "d9d9d9";
                ds1.g = "FF545252";
                ds1.h = "FF0B493A";
                ds1.f = "null";
                // digitalClockItem is paired with a PlaceholderPage object.
                PlaceholderPage dg1 = new PlaceholderPage();
                dg1.a = "DigitalClock_85";
                nestedHome.add(HomeItem.digitalClockItem(dg1, ds1, dc1, false));

                // Weather 4×2
                GridPosition dc2 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 4, 2, 1);
                WidgetStyle ds2 = new WidgetStyle();
                ds2.a = "ID_BACKGROUND_COLOR";
                ds2.b = "FFF2B14F";
                ds2.c = 1;
                ds2.d = "download/image.jpg";
                ds2.e = "FFFFFFFF";
                ds2.g = "FF545252";
                ds2.h = "FF0B493A";
                ds2.f = "null";
                WeatherWidget dg2 = new WeatherWidget();
                dg2.a = "Weather_17";
                nestedHome.add(HomeItem.weatherItem(dg2, ds2, dc2, false));

                // Apps
                GridPosition dc3 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                // Four row -1 apps at columns 2–5 are taken left to right, then three more follow,
                // seven entries in all.
                PathInfo l4r0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l4r0, HomeScreenBuilder.toAppInfo(l4r0), dc3, l4r0.ext, nestedHome);
                GridPosition dc4 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                PathInfo l4r1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l4r1, HomeScreenBuilder.toAppInfo(l4r1), dc4, l4r1.ext, nestedHome);
                GridPosition dc5 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo l4r2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l4r2, HomeScreenBuilder.toAppInfo(l4r2), dc5, l4r2.ext, nestedHome);
                GridPosition dc6 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo l4r3 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l4r3, HomeScreenBuilder.toAppInfo(l4r3), dc6, l4r3.ext, nestedHome);

                GridPosition dc7 = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                PathInfo l5r0 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l5r0, HomeScreenBuilder.toAppInfo(l5r0), dc7, l5r0.ext, nestedHome);
                GridPosition dc8 = HomeScreenBuilder.createDesktopCell(5, -2, 1);
                PathInfo l5r1 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l5r1, HomeScreenBuilder.toAppInfo(l5r1), dc8, l5r1.ext, nestedHome);
                GridPosition dc9 = HomeScreenBuilder.createDesktopCell(5, 2, 1);
                PathInfo l5r2 = nextItem();
                DrawHelper.addTaskEntryAtCenter(l5r2, HomeScreenBuilder.toAppInfo(l5r2), dc9, l5r2.ext, nestedHome);

                // Personalise 2×3
                GridPosition dc10 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 3, 1);
                // Personalise covers columns 0–1 of rows 2–4, matching inspiration on the first
                // page of this layout.
                WidgetStyle ds10 = new WidgetStyle();
                ds10.a = "ID_BACKGROUND_COLOR";
                ds10.b = "FFF2B14F";
                ds10.c = 1;
                ds10.d = "download/image.jpg";
                ds10.e = "FF0B493A";
                ds10.g = "FF545252";
                ds10.h = "FFFFFFFF";
                ds10.f = "null";
                PersonaliseWidget dg10 = new PersonaliseWidget();
                dg10.a = "Personalise_12";
                nestedHome.add(HomeItem.personaliseItem(dg10, ds10, dc10, false));

                // UserQuotes 2×2
                GridPosition dc11 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                // userQuotesItem receives a DefaultTheme object; this is the last item of the
                // large non-square layout.
                WidgetStyle ds11 = new WidgetStyle();
                ds11.a = "ID_BACKGROUND_COLOR";
                ds11.b = "FFF2B14F";
                ds11.c = 1;
                ds11.d = "download/image.jpg";
                ds11.e = "FF0B493A";
                ds11.g = "FF545252";
                ds11.h = "FFFFFFFF";
                ds11.f = "null";
                DefaultTheme dg11 = new DefaultTheme();
                dg11.a = "UserQuotes_3";
                nestedHome.add(HomeItem.userQuotesItem(dg11, ds11, dc11, false));
            }

        } else {

            // Folder
            GridPosition lFolder4 = HomeScreenBuilder.createDesktopSlot(0, 5, 1);
            // On the small-screen second page, game and facts (2×2) occupy rows 0–1 and Ai (4×1)
            // occupies row 2. Row 3 holds four apps and row 4 holds the app container and quick
            // settings (2×1 each). Row 5 holds the folder at column 0 with a shortcut and an app,
            // and row 6 holds two apps. The page takes eight nextItem() entries, one of them for a
            // styled shortcut.
            ColorSpec orangeGreen = new ColorSpec();
            orangeGreen.a = 1;
            orangeGreen.b = "7CF2B14F";
            // Unlike the circle folder's spec, this one also sets c, to a two-element string
            // array.
            orangeGreen.c = new String[]{"FFA726", "FF6F00"};
            // folder4x4Item pairs with a SpacerWidget where the circle folder uses a CircleLayout;
            // getFirstFolder() is again read twice, once for items and once for ext.
            nestedHome.add(HomeItem.folder4x4Item(
                new SpacerWidget(), lFolder4,
                HomeScreenBuilder.createFolderItems(getFirstFolder()), orangeGreen, getFirstFolder().ext));

            // Apps
            GridPosition l4r5c0 = HomeScreenBuilder.createDesktopCell(3, 5, 1);
            // Apps are taken in the order (3,5), (2,6), (3,6) before the row 3 apps, so entry
            // order differs from grid order.
            PathInfo l4r5c0i = nextItem();
            DrawHelper.addTaskEntryAtCenter(l4r5c0i, HomeScreenBuilder.toAppInfo(l4r5c0i), l4r5c0, l4r5c0i.ext, nestedHome);
            GridPosition l4r6c0 = HomeScreenBuilder.createDesktopCell(2, 6, 1);
            PathInfo l4r6c0i = nextItem();
            DrawHelper.addTaskEntryAtCenter(l4r6c0i, HomeScreenBuilder.toAppInfo(l4r6c0i), l4r6c0, l4r6c0i.ext, nestedHome);
            GridPosition l4r6c2 = HomeScreenBuilder.createDesktopCell(3, 6, 1);
            PathInfo l4r6c2i = nextItem();
            DrawHelper.addTaskEntryAtCenter(l4r6c2i, HomeScreenBuilder.toAppInfo(l4r6c2i), l4r6c2, l4r6c2i.ext, nestedHome);

            // App with its own icon style
            GridPosition l4r3c0 = HomeScreenBuilder.createDesktopCell(0, 3, 1);
            // This cell's entry is drawn before its ThemeConfig is built, and the config takes the
            // place of the toAppInfo conversion used by the other cells.
            PathInfo l4r3c0i = nextItem();
            // ThemeConfig mixes null references and the string "null" across its fields. These are
            // different values, so copying one form over the other changes what createShortcut
            // receives.
            ThemeConfig fs = new ThemeConfig();
            fs.f = 10;
            fs.g = "ICON_PACK_STUDIO";
            fs.h = 0;
            fs.i = 0;
            fs.j = "BG_SHAPE_FILL_TYPE_COLOR";
            fs.k = "F2B14F";
            fs.l = null;
            fs.m = "null";
            fs.n = "ICON_PRIMARY_FILL_TYPE_COLOR";
            fs.o = "0B493A";
            fs.p = null;
            fs.q = "null";
            fs.r = "null";
            fs.s = null;
            fs.t = 50;
            fs.u = 1;
            fs.v = "BFF39C12";
            fs.w = null;
            fs.x = "null";
            // shortcutPath is the same PathInfo reference as the entry just drawn, not a new
            // nextItem() call.
            PathInfo shortcutPath = l4r3c0i;
            // Placed with addTaskEntry rather than addTaskEntryAtCenter, with the createShortcut
            // result as its second argument instead of a toAppInfo value.
            DrawHelper.addTaskEntry(l4r3c0i, HomeScreenBuilder.createShortcut(shortcutPath, fs), l4r3c0, shortcutPath.ext, nestedHome);

            // Apps
            GridPosition l4r3c1 = HomeScreenBuilder.createDesktopCell(1, 3, 1);
            // The remaining row 3 apps at columns 1–3 complete the row after the styled entry at
            // column 0.
            PathInfo l4r3c1i = nextItem();
            DrawHelper.addTaskEntryAtCenter(l4r3c1i, HomeScreenBuilder.toAppInfo(l4r3c1i), l4r3c1, l4r3c1i.ext, nestedHome);
            GridPosition l4r3c2 = HomeScreenBuilder.createDesktopCell(2, 3, 1);
            PathInfo l4r3c2i = nextItem();
            DrawHelper.addTaskEntryAtCenter(l4r3c2i, HomeScreenBuilder.toAppInfo(l4r3c2i), l4r3c2, l4r3c2i.ext, nestedHome);
            GridPosition l4r3c3 = HomeScreenBuilder.createDesktopCell(3, 3, 1);
            PathInfo l4r3c3i = nextItem();
            DrawHelper.addTaskEntryAtCenter(l4r3c3i, HomeScreenBuilder.toAppInfo(l4r3c3i), l4r3c3, l4r3c3i.ext, nestedHome);

            // Shortcut
            GridPosition l4r5c2 = HomeScreenBuilder.createDesktopCell(2, 5, 1);
            // This entry bypasses DrawHelper: shortcutItem receives the toAppInfo value, the
            // position, ext and the entry's joinPath() result, and the item is added directly.
            PathInfo l4r5c2i = nextItem();
            nestedHome.add(HomeItem.shortcutItem(
                HomeScreenBuilder.toAppInfo(l4r5c2i), l4r5c2, l4r5c2i.ext, l4r5c2i.joinPath()));

            // Facts 2×2
            GridPosition dc10 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
            // Facts takes columns 2–3 of rows 0–1, opposite the game at columns 0–1. This facts
            // item is 2×2, against 3×2 on large square screens.
            WidgetStyle ds10 = new WidgetStyle();
            ds10.a = "ID_BACKGROUND_COLOR";
            ds10.b = "FFF2B14F";
            ds10.c = 1;
            ds10.d = "download/image.jpg";
            ds10.e = "FF000000";
            ds10.g = "FF0B493A";
            ds10.h = "FF0B493A";
            ds10.f = "null";
            FactsWidget dg10 = new FactsWidget();
            dg10.a = "Facts_2";
            nestedHome.add(HomeItem.factsItem(dg10, ds10, dc10, false));

            // Rock Paper Scissors 2×2
            GridPosition dc11 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle ds11 = new WidgetStyle();
            ds11.a = "ID_BACKGROUND_COLOR";
            ds11.b = "FFF2B14F";
            ds11.c = 1;
            ds11.d = "download/image.jpg";
            ds11.e = "FF0B493A";
            ds11.g = "FF000000";
            ds11.h = "44F2B14F";
            ds11.f = "null";
            RockPaperScissorsWidget dg11 = new RockPaperScissorsWidget();
            dg11.a = "RockPaperScissors";
            nestedHome.add(HomeItem.gameItem(dg11, ds11, dc11, false));

            // App container 2×1
            GridPosition dc12 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 1);
            // The app container and quick settings split row 4, two columns each.
            WidgetStyle ds12 = new WidgetStyle();
            ds12.a = "ID_BACKGROUND_COLOR";
            ds12.b = "FFF2B14F";
            ds12.c = 1;
            ds12.d = "download/image.jpg";
            ds12.e = "FF0B493A";
            ds12.g = "FF0B493A";
            ds12.h = "FF0B493A";
            ds12.f = "null";
            ShimAdapter dg12 = new ShimAdapter();
            dg12.a = "App_Container_1";
            nestedHome.add(HomeItem.appContainerItem(dg12, ds12, dc12, false));

            // Quick settings 2×1
            GridPosition dc13 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 1);
            WidgetStyle ds13 = new WidgetStyle();
            ds13.a = "ID_BACKGROUND_COLOR";
            ds13.b = "FFF2B14F";
            ds13.c = 1;
            ds13.d = "download/image.jpg";
            ds13.e = "FF0B493A";
            ds13.g = "FF0B493A";
            ds13.h = "FF0B493A";
            ds13.f = "null";
            EmptyOverlayItem dg13 = new EmptyOverlayItem();
            dg13.a = "QuickSetting_23";
            nestedHome.add(HomeItem.quickSettingsItem(dg13, ds13, dc13, false));

            // Ai 4×1
            GridPosition dc14 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 4, 1, 1);
            // Ai spans all four columns of row 2; on large square screens the same widget is the
            // bottom-right strip of page one.
            WidgetStyle ds14 = new WidgetStyle();
            ds14.a = "ID_BACKGROUND_COLOR";
            ds14.b = "FFF2B14F";
            ds14.c = 1;
            ds14.d = "download/image.jpg";
            ds14.e = "FFFFFFFF";
            ds14.g = "333333";
            ds14.h = "FF0B493A";
            ds14.f = "null";
            LiteQuoteWidget dg14 = new LiteQuoteWidget();
            dg14.a = "Ai_7";
            nestedHome.add(HomeItem.aiItem(dg14, ds14, dc14, false));
        }

        // The second-page list is added to the outer list only here, after every branch has filled
        // it.
        pages.add(nestedHome);
        // Returns the outer list, holding whatever nestList placed in it plus the second-page
        // list.
        return pages;
    }
}
