package app.widget;

import app.binding.PathInfo;
import app.config.LauncherUtils;
import dock.DockEntries;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model.ThemeConfig;
import shortcut.Shortcut;
import shortcut.StyledShortcut;

import java.util.ArrayList;

/** 아이콘 팩 스튜디오 도크 프리셋 (변형별 배치) */
public final class IconPackPresets extends HomeScreenBuilder {

    /**
     * This field selects the layout in getDockItems. Values 0 to 3 have their own cases, and any
     * other value, including negatives, takes the default. Being final, it stays fixed once the
     * object is built.
     */
    public final int variant;

    // 변형(variant)과 화면 크기/형태에 따라 도크 항목을 구성
    @Override
    public final ArrayList getDockItems() {
        // Every case starts from a new empty list, so results are never shared between calls. The
        // number of nextItem() calls varies by variant and screen, from none to eight: case 3 on a
        // large non-squarish screen draws eight.
        switch (variant) {
            case 0: {
                ArrayList t = new ArrayList<>();
                // Small screens get an empty dock in case 0, and no nextItem() call is made.
                if (LauncherUtils.isLargeScreen()) {
                    GridPosition lastSlot;
                    // Squarish large screens hold one fewer entry: six entries plus the bare cell,
                    // against seven entries plus the bare cell otherwise.
                    if (LauncherUtils.isSquarish()) {
                        // Each slot takes the entry drawn by the nextItem() call just before it,
                        // so reordering these lines changes which entry lands in which cell, even
                        // when the cell indexes stay the same.
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        // ext is read straight off the drawn entry. A null returned from
                        // nextItem() would throw NullPointerException here, before anything is
                        // added for that cell.
                        DockEntries.addTaskEntry(entry1, createShortcut(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DockEntries.addTaskEntry(entry2, createShortcut(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DockEntries.addTaskEntry(entry3, createShortcut(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DockEntries.addTaskEntry(entry4, createShortcut(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DockEntries.addTaskEntry(entry5, createShortcut(entry5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        DockEntries.addTaskEntry(entry6, createShortcut(entry6), slot6, entry6.ext, t);
                        lastSlot = createDockCell(6);
                    } else {
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        DockEntries.addTaskEntry(entry1, createShortcut(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DockEntries.addTaskEntry(entry2, createShortcut(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DockEntries.addTaskEntry(entry3, createShortcut(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DockEntries.addTaskEntry(entry4, createShortcut(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DockEntries.addTaskEntry(entry5, createShortcut(entry5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        DockEntries.addTaskEntry(entry6, createShortcut(entry6), slot6, entry6.ext, t);
                        GridPosition slot7 = createDockCell(6);
                        PathInfo entry7 = nextItem();
                        DockEntries.addTaskEntry(entry7, createShortcut(entry7), slot7, entry7.ext, t);
                        lastSlot = createDockCell(7);
                    }
                    // The last cell gets a bare cell entry with no PathInfo and no nextItem()
                    // call. Squarish screens put it at cell 6 after six entries, others at cell 7
                    // after seven.
                    DockEntries.addCellEntry(lastSlot, t);
                }
                return t;
            }
            case 1: {
                ArrayList t = new ArrayList<>();
                if (LauncherUtils.isLargeScreen()) {
                    // The result is discarded, so case 1 returns an empty list on every screen.
                    LauncherUtils.isSquarish();
                }
                return t;
            }
            case 2: {
                ArrayList t = new ArrayList<>();
                if (LauncherUtils.isLargeScreen()) {
                    // These are declared here so both large-screen branches can end with one
                    // shared addTaskEntry. Each branch must assign all four before the if/else
                    // closes, or the shared call fails to compile.
                    GridPosition lastSlot;
                    PathInfo lastEntry;
                    Shortcut lastShortcut;
                    String lastExt;
                    // The squarish layout places five entries in cells 0 to 4, the setting in cell
                    // 7, then entries for cells 6 and 5.
                    if (LauncherUtils.isSquarish()) {
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        DockEntries.addTaskEntry(entry1, createShortcut(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DockEntries.addTaskEntry(entry2, createShortcut(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DockEntries.addTaskEntry(entry3, createShortcut(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DockEntries.addTaskEntry(entry4, createShortcut(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DockEntries.addTaskEntry(entry5, createShortcut(entry5), slot5, entry5.ext, t);
                        // Cell 7 gets the launcher setting before cells 6 and 5 are filled, so the
                        // list order here is 0, 1, 2, 3, 4, 7, 6, 5, not cell order. The setting
                        // takes no nextItem() call, so the sixth entry drawn goes to cell 6 and
                        // the seventh to cell 5.
                        GridPosition slot8 = createDockCell(7);
                        t.add(HomeItem.create(createLauncherSetting(), slot8));
                        GridPosition slot7 = createDockCell(6);
                        PathInfo entry7 = nextItem();
                        DockEntries.addTaskEntry(entry7, createShortcut(entry7), slot7, entry7.ext, t);
                        // Cell 5 is filled last, with the seventh entry drawn. The add itself
                        // happens at the shared call after the if/else.
                        lastSlot = createDockCell(5);
                        lastEntry = nextItem();
                        lastShortcut = createShortcut(lastEntry);
                        lastExt = lastEntry.ext;
                    } else {
                        // The non-squarish layout has seven plain entries in cells 0 to 6 and no
                        // setting item.
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        DockEntries.addTaskEntry(entry1, createShortcut(entry1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        DockEntries.addTaskEntry(entry2, createShortcut(entry2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        DockEntries.addTaskEntry(entry3, createShortcut(entry3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        DockEntries.addTaskEntry(entry4, createShortcut(entry4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        DockEntries.addTaskEntry(entry5, createShortcut(entry5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        DockEntries.addTaskEntry(entry6, createShortcut(entry6), slot6, entry6.ext, t);
                        lastSlot = createDockCell(6);
                        lastEntry = nextItem();
                        lastShortcut = createShortcut(lastEntry);
                        lastExt = lastEntry.ext;
                    }
                    // Both large-screen branches of case 2 end here. The squarish branch yields
                    // eight items (seven entries plus the setting) and the other yields seven.
                    DockEntries.addTaskEntry(lastEntry, lastShortcut, lastSlot, lastExt, t);
                } else {
                    // Small screens in case 2 fill cells 0 to 3. Each styled cell gets its own new
                    // ThemeConfig, so editing one cell's values leaves the others unchanged.
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    ThemeConfig config1 = new ThemeConfig();
                    config1.columns = 2;
                    // Within case 2, every config shares label, columns, iconName, title and
                    // value. Only fontPath, wallpaper, summary and selected vary between cells.
                    config1.label = "ICON_PACK_STUDIO";
                    config1.rows = 0;
                    config1.padding = 0;
                    config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config1.fontPath = "A56ABD";
                    config1.fontNames = null;
                    // "null" is a four-letter string, not a null reference, so code that tests
                    // this field for null sees a value. The same holds for key here, and for title
                    // and summary in case 3.
                    config1.iconPath = "null";
                    config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config1.wallpaper = "E7DBEF";
                    config1.wallpapers = null;
                    config1.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    config1.summary = "F5EBFA";
                    config1.choices = null;
                    config1.selected = 50;
                    config1.version = 1;
                    config1.value = "BF121212";
                    config1.values = null;
                    config1.key = "null";
                    DockEntries.addStyledTaskEntry(entry1, createStyledShortcut(entry1, config1), slot1, entry1.ext, t);
                    // Cell 1 gets a plain shortcut between two styled ones, so this dock mixes
                    // addTaskEntry and addStyledTaskEntry. List order still follows cells 0 to 3.
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    DockEntries.addTaskEntry(entry2, createShortcut(entry2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    ThemeConfig config3 = new ThemeConfig();
                    config3.columns = 2;
                    config3.label = "ICON_PACK_STUDIO";
                    config3.rows = 0;
                    config3.padding = 0;
                    config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config3.fontPath = "49225B";
                    config3.fontNames = null;
                    config3.iconPath = "null";
                    config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config3.wallpaper = "E7DBEF";
                    config3.wallpapers = null;
                    config3.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    config3.summary = "F5EBFA";
                    config3.choices = null;
                    config3.selected = 40;
                    config3.version = 1;
                    config3.value = "BF121212";
                    config3.values = null;
                    config3.key = "null";
                    DockEntries.addStyledTaskEntry(entry3, createStyledShortcut(entry3, config3), slot3, entry3.ext, t);
                    GridPosition slot4 = createDockCell(3);
                    PathInfo entry4 = nextItem();
                    ThemeConfig config4 = new ThemeConfig();
                    config4.columns = 2;
                    config4.label = "ICON_PACK_STUDIO";
                    config4.rows = 0;
                    config4.padding = 0;
                    config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    // config4 uses fontPath, wallpaper and summary values unlike those of config1
                    // and config3. selected also differs across the small-screen entries: 50 for
                    // cell 0 and 40 for cells 2 and 3.
                    config4.fontPath = "F5EBFA";
                    config4.fontNames = null;
                    config4.iconPath = "null";
                    config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config4.wallpaper = "49225B";
                    config4.wallpapers = null;
                    config4.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    config4.summary = "A56ABD";
                    config4.choices = null;
                    config4.selected = 40;
                    config4.version = 1;
                    config4.value = "BF121212";
                    config4.values = null;
                    config4.key = "null";
                    DockEntries.addStyledTaskEntry(entry4, createStyledShortcut(entry4, config4), slot4, entry4.ext, t);
                }
                return t;
            }
            case 3: {
                ArrayList t = new ArrayList<>();
                // These are declared outside the screen check because two branches feed this
                // single final add. The type is StyledShortcut, not the Shortcut used in case 2,
                // because every entry in case 3 is styled.
                GridPosition lastSlot;
                PathInfo lastEntry;
                StyledShortcut lastShortcut;
                String lastExt;
                if (LauncherUtils.isLargeScreen()) {
                    // Squarish large screens get seven styled entries in cells 0 to 6, then an
                    // early return.
                    if (LauncherUtils.isSquarish()) {
                        GridPosition slot1 = createDockCell(0);
                        PathInfo entry1 = nextItem();
                        ThemeConfig config1 = new ThemeConfig();
                        // columns is 0 in every config of case 3, where case 2 uses 2. This
                        // squarish branch uses fontPath 16291E, unlike the 0F2A1D of the other two
                        // case 3 layouts.
                        config1.columns = 0;
                        config1.label = "ICON_PACK_STUDIO";
                        config1.rows = 0;
                        config1.padding = 0;
                        config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config1.fontPath = "16291E";
                        config1.fontNames = null;
                        config1.iconPath = "null";
                        config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config1.wallpaper = "E5EED6";
                        config1.wallpapers = null;
                        config1.title = "null";
                        config1.summary = "null";
                        config1.choices = null;
                        config1.selected = 35;
                        config1.version = 1;
                        config1.value = "BFFFC300";
                        config1.values = null;
                        config1.key = "null";
                        DockEntries.addStyledTaskEntry(entry1, createStyledShortcut(entry1, config1), slot1, entry1.ext, t);
                        GridPosition slot2 = createDockCell(1);
                        PathInfo entry2 = nextItem();
                        ThemeConfig config2 = new ThemeConfig();
                        config2.columns = 0;
                        config2.label = "ICON_PACK_STUDIO";
                        config2.rows = 0;
                        config2.padding = 0;
                        config2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config2.fontPath = "16291E";
                        config2.fontNames = null;
                        config2.iconPath = "null";
                        config2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config2.wallpaper = "E5EED6";
                        config2.wallpapers = null;
                        config2.title = "null";
                        config2.summary = "null";
                        config2.choices = null;
                        config2.selected = 35;
                        config2.version = 1;
                        config2.value = "BFFFC300";
                        config2.values = null;
                        config2.key = "null";
                        DockEntries.addStyledTaskEntry(entry2, createStyledShortcut(entry2, config2), slot2, entry2.ext, t);
                        GridPosition slot3 = createDockCell(2);
                        PathInfo entry3 = nextItem();
                        ThemeConfig config3 = new ThemeConfig();
                        config3.columns = 0;
                        config3.label = "ICON_PACK_STUDIO";
                        config3.rows = 0;
                        config3.padding = 0;
                        config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config3.fontPath = "16291E";
                        config3.fontNames = null;
                        config3.iconPath = "null";
                        config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config3.wallpaper = "E5EED6";
                        config3.wallpapers = null;
                        config3.title = "null";
                        config3.summary = "null";
                        config3.choices = null;
                        config3.selected = 35;
                        config3.version = 1;
                        config3.value = "BFFFC300";
                        config3.values = null;
                        config3.key = "null";
                        DockEntries.addStyledTaskEntry(entry3, createStyledShortcut(entry3, config3), slot3, entry3.ext, t);
                        GridPosition slot4 = createDockCell(3);
                        PathInfo entry4 = nextItem();
                        ThemeConfig config4 = new ThemeConfig();
                        config4.columns = 0;
                        config4.label = "ICON_PACK_STUDIO";
                        config4.rows = 0;
                        config4.padding = 0;
                        config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config4.fontPath = "16291E";
                        config4.fontNames = null;
                        config4.iconPath = "null";
                        config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config4.wallpaper = "E5EED6";
                        config4.wallpapers = null;
                        config4.title = "null";
                        config4.summary = "null";
                        config4.choices = null;
                        config4.selected = 35;
                        config4.version = 1;
                        config4.value = "BFFFC300";
                        config4.values = null;
                        config4.key = "null";
                        DockEntries.addStyledTaskEntry(entry4, createStyledShortcut(entry4, config4), slot4, entry4.ext, t);
                        GridPosition slot5 = createDockCell(4);
                        PathInfo entry5 = nextItem();
                        ThemeConfig config5 = new ThemeConfig();
                        config5.columns = 0;
                        config5.label = "ICON_PACK_STUDIO";
                        config5.rows = 0;
                        config5.padding = 0;
                        config5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config5.fontPath = "16291E";
                        config5.fontNames = null;
                        config5.iconPath = "null";
                        config5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config5.wallpaper = "E5EED6";
                        config5.wallpapers = null;
                        config5.title = "null";
                        config5.summary = "null";
                        config5.choices = null;
                        config5.selected = 35;
                        config5.version = 1;
                        config5.value = "BFFFC300";
                        config5.values = null;
                        config5.key = "null";
                        DockEntries.addStyledTaskEntry(entry5, createStyledShortcut(entry5, config5), slot5, entry5.ext, t);
                        GridPosition slot6 = createDockCell(5);
                        PathInfo entry6 = nextItem();
                        ThemeConfig config6 = new ThemeConfig();
                        config6.columns = 0;
                        config6.label = "ICON_PACK_STUDIO";
                        config6.rows = 0;
                        config6.padding = 0;
                        config6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config6.fontPath = "16291E";
                        config6.fontNames = null;
                        config6.iconPath = "null";
                        config6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config6.wallpaper = "E5EED6";
                        config6.wallpapers = null;
                        config6.title = "null";
                        config6.summary = "null";
                        config6.choices = null;
                        config6.selected = 35;
                        config6.version = 1;
                        config6.value = "BFFFC300";
                        config6.values = null;
                        config6.key = "null";
                        DockEntries.addStyledTaskEntry(entry6, createStyledShortcut(entry6, config6), slot6, entry6.ext, t);
                        GridPosition slot7 = createDockCell(6);
                        PathInfo entry7 = nextItem();
                        // Cell 6 is the one entry in this layout that departs from the rest:
                        // wallpaper E3EED4 and selected 55 instead of E5EED6 and 35.
                        ThemeConfig config7 = new ThemeConfig();
                        config7.columns = 0;
                        config7.label = "ICON_PACK_STUDIO";
                        config7.rows = 0;
                        config7.padding = 0;
                        config7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                        config7.fontPath = "16291E";
                        config7.fontNames = null;
                        config7.iconPath = "null";
                        config7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                        config7.wallpaper = "E3EED4";
                        config7.wallpapers = null;
                        config7.title = "null";
                        config7.summary = "null";
                        config7.choices = null;
                        config7.selected = 55;
                        config7.version = 1;
                        config7.value = "BFFFC300";
                        config7.values = null;
                        config7.key = "null";
                        DockEntries.addStyledTaskEntry(entry7, createStyledShortcut(entry7, config7), slot7, entry7.ext, t);
                        // This return is the only path in case 3 that skips the shared add after
                        // the if/else. That is why lastSlot, lastEntry, lastShortcut and lastExt
                        // can stay unassigned on this path without a compile error. Moving or
                        // removing the return would mean assigning all four here, or adding an
                        // eighth item.
                        return t;
                    }
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    ThemeConfig config1 = new ThemeConfig();
                    config1.columns = 0;
                    config1.label = "ICON_PACK_STUDIO";
                    config1.rows = 0;
                    config1.padding = 0;
                    config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config1.fontPath = "0F2A1D";
                    config1.fontNames = null;
                    config1.iconPath = "null";
                    config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config1.wallpaper = "E3EED4";
                    config1.wallpapers = null;
                    config1.title = "null";
                    config1.summary = "null";
                    config1.choices = null;
                    config1.selected = 35;
                    config1.version = 1;
                    config1.value = "BFFFC300";
                    config1.values = null;
                    config1.key = "null";
                    DockEntries.addStyledTaskEntry(entry1, createStyledShortcut(entry1, config1), slot1, entry1.ext, t);
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    ThemeConfig config2 = new ThemeConfig();
                    config2.columns = 0;
                    config2.label = "ICON_PACK_STUDIO";
                    config2.rows = 0;
                    config2.padding = 0;
                    config2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config2.fontPath = "0F2A1D";
                    config2.fontNames = null;
                    config2.iconPath = "null";
                    config2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config2.wallpaper = "E3EED4";
                    config2.wallpapers = null;
                    config2.title = "null";
                    config2.summary = "null";
                    config2.choices = null;
                    config2.selected = 35;
                    config2.version = 1;
                    config2.value = "BFFFC300";
                    config2.values = null;
                    config2.key = "null";
                    DockEntries.addStyledTaskEntry(entry2, createStyledShortcut(entry2, config2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    ThemeConfig config3 = new ThemeConfig();
                    config3.columns = 0;
                    config3.label = "ICON_PACK_STUDIO";
                    config3.rows = 0;
                    config3.padding = 0;
                    config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config3.fontPath = "0F2A1D";
                    config3.fontNames = null;
                    config3.iconPath = "null";
                    config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config3.wallpaper = "E3EED4";
                    config3.wallpapers = null;
                    config3.title = "null";
                    config3.summary = "null";
                    config3.choices = null;
                    config3.selected = 35;
                    config3.version = 1;
                    config3.value = "BFFFC300";
                    config3.values = null;
                    config3.key = "null";
                    DockEntries.addStyledTaskEntry(entry3, createStyledShortcut(entry3, config3), slot3, entry3.ext, t);
                    GridPosition slot4 = createDockCell(3);
                    PathInfo entry4 = nextItem();
                    ThemeConfig config4 = new ThemeConfig();
                    config4.columns = 0;
                    config4.label = "ICON_PACK_STUDIO";
                    config4.rows = 0;
                    config4.padding = 0;
                    config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config4.fontPath = "0F2A1D";
                    config4.fontNames = null;
                    config4.iconPath = "null";
                    config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config4.wallpaper = "E3EED4";
                    config4.wallpapers = null;
                    config4.title = "null";
                    config4.summary = "null";
                    config4.choices = null;
                    config4.selected = 35;
                    config4.version = 1;
                    config4.value = "BFFFC300";
                    config4.values = null;
                    config4.key = "null";
                    DockEntries.addStyledTaskEntry(entry4, createStyledShortcut(entry4, config4), slot4, entry4.ext, t);
                    GridPosition slot5 = createDockCell(4);
                    PathInfo entry5 = nextItem();
                    ThemeConfig config5 = new ThemeConfig();
                    config5.columns = 0;
                    config5.label = "ICON_PACK_STUDIO";
                    config5.rows = 0;
                    config5.padding = 0;
                    config5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config5.fontPath = "0F2A1D";
                    config5.fontNames = null;
                    config5.iconPath = "null";
                    config5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config5.wallpaper = "E3EED4";
                    config5.wallpapers = null;
                    config5.title = "null";
                    config5.summary = "null";
                    config5.choices = null;
                    config5.selected = 35;
                    config5.version = 1;
                    config5.value = "BFFFC300";
                    config5.values = null;
                    config5.key = "null";
                    DockEntries.addStyledTaskEntry(entry5, createStyledShortcut(entry5, config5), slot5, entry5.ext, t);
                    GridPosition slot6 = createDockCell(5);
                    PathInfo entry6 = nextItem();
                    ThemeConfig config6 = new ThemeConfig();
                    config6.columns = 0;
                    config6.label = "ICON_PACK_STUDIO";
                    config6.rows = 0;
                    config6.padding = 0;
                    config6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config6.fontPath = "0F2A1D";
                    config6.fontNames = null;
                    config6.iconPath = "null";
                    config6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config6.wallpaper = "E3EED4";
                    config6.wallpapers = null;
                    config6.title = "null";
                    config6.summary = "null";
                    config6.choices = null;
                    config6.selected = 35;
                    config6.version = 1;
                    config6.value = "BFFFC300";
                    config6.values = null;
                    config6.key = "null";
                    DockEntries.addStyledTaskEntry(entry6, createStyledShortcut(entry6, config6), slot6, entry6.ext, t);
                    GridPosition slot7 = createDockCell(6);
                    PathInfo entry7 = nextItem();
                    ThemeConfig config7 = new ThemeConfig();
                    config7.columns = 0;
                    config7.label = "ICON_PACK_STUDIO";
                    config7.rows = 0;
                    config7.padding = 0;
                    config7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config7.fontPath = "0F2A1D";
                    config7.fontNames = null;
                    config7.iconPath = "null";
                    config7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config7.wallpaper = "E3EED4";
                    config7.wallpapers = null;
                    config7.title = "null";
                    config7.summary = "null";
                    config7.choices = null;
                    config7.selected = 35;
                    config7.version = 1;
                    config7.value = "BFFFC300";
                    config7.values = null;
                    config7.key = "null";
                    DockEntries.addStyledTaskEntry(entry7, createStyledShortcut(entry7, config7), slot7, entry7.ext, t);
                    // Non-squarish large screens use eight cells, 0 to 7. The eighth entry is
                    // drawn and styled here, but it is added by the shared call after the if/else.
                    lastSlot = createDockCell(7);
                    lastEntry = nextItem();
                    ThemeConfig config8 = new ThemeConfig();
                    config8.columns = 0;
                    config8.label = "ICON_PACK_STUDIO";
                    config8.rows = 0;
                    config8.padding = 0;
                    config8.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config8.fontPath = "0F2A1D";
                    config8.fontNames = null;
                    config8.iconPath = "null";
                    config8.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config8.wallpaper = "E3EED4";
                    config8.wallpapers = null;
                    config8.title = "null";
                    config8.summary = "null";
                    config8.choices = null;
                    config8.selected = 35;
                    config8.version = 1;
                    config8.value = "BFFFC300";
                    config8.values = null;
                    config8.key = "null";
                    lastShortcut = createStyledShortcut(lastEntry, config8);
                    lastExt = lastEntry.ext;
                } else {
                    // Small screens in case 3 fill cells 0 to 3 and use selected 55 for all four.
                    // The large non-squarish layout uses 35 for the same field.
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    ThemeConfig config1 = new ThemeConfig();
                    config1.columns = 0;
                    config1.label = "ICON_PACK_STUDIO";
                    config1.rows = 0;
                    config1.padding = 0;
                    config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config1.fontPath = "0F2A1D";
                    config1.fontNames = null;
                    config1.iconPath = "null";
                    config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config1.wallpaper = "E3EED4";
                    config1.wallpapers = null;
                    config1.title = "null";
                    config1.summary = "null";
                    config1.choices = null;
                    config1.selected = 55;
                    config1.version = 1;
                    config1.value = "BFFFC300";
                    config1.values = null;
                    config1.key = "null";
                    DockEntries.addStyledTaskEntry(entry1, createStyledShortcut(entry1, config1), slot1, entry1.ext, t);
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    ThemeConfig config2 = new ThemeConfig();
                    config2.columns = 0;
                    config2.label = "ICON_PACK_STUDIO";
                    config2.rows = 0;
                    config2.padding = 0;
                    config2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config2.fontPath = "0F2A1D";
                    config2.fontNames = null;
                    config2.iconPath = "null";
                    config2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config2.wallpaper = "E3EED4";
                    config2.wallpapers = null;
                    config2.title = "null";
                    config2.summary = "null";
                    config2.choices = null;
                    config2.selected = 55;
                    config2.version = 1;
                    config2.value = "BFFFC300";
                    config2.values = null;
                    config2.key = "null";
                    DockEntries.addStyledTaskEntry(entry2, createStyledShortcut(entry2, config2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    ThemeConfig config3 = new ThemeConfig();
                    config3.columns = 0;
                    config3.label = "ICON_PACK_STUDIO";
                    config3.rows = 0;
                    config3.padding = 0;
                    config3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config3.fontPath = "0F2A1D";
                    config3.fontNames = null;
                    config3.iconPath = "null";
                    config3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config3.wallpaper = "E3EED4";
                    config3.wallpapers = null;
                    config3.title = "null";
                    config3.summary = "null";
                    config3.choices = null;
                    config3.selected = 55;
                    config3.version = 1;
                    config3.value = "BFFFC300";
                    config3.values = null;
                    config3.key = "null";
                    DockEntries.addStyledTaskEntry(entry3, createStyledShortcut(entry3, config3), slot3, entry3.ext, t);
                    lastSlot = createDockCell(3);
                    lastEntry = nextItem();
                    ThemeConfig config4 = new ThemeConfig();
                    config4.columns = 0;
                    config4.label = "ICON_PACK_STUDIO";
                    config4.rows = 0;
                    config4.padding = 0;
                    config4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    config4.fontPath = "0F2A1D";
                    config4.fontNames = null;
                    config4.iconPath = "null";
                    config4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    config4.wallpaper = "E3EED4";
                    config4.wallpapers = null;
                    config4.title = "null";
                    config4.summary = "null";
                    config4.choices = null;
                    config4.selected = 55;
                    config4.version = 1;
                    config4.value = "BFFFC300";
                    config4.values = null;
                    config4.key = "null";
                    lastShortcut = createStyledShortcut(lastEntry, config4);
                    lastExt = lastEntry.ext;
                }
                // Only the large non-squarish and small branches reach this line; the squarish
                // branch has already returned.
                DockEntries.addStyledTaskEntry(lastEntry, lastShortcut, lastSlot, lastExt, t);
                return t;
            }
            default: {
                ArrayList t = new ArrayList<>();
                if (LauncherUtils.isLargeScreen()) {
                    // The result is discarded here as well. On large screens the default case
                    // returns an empty list, and only small screens get the four plain entries.
                    LauncherUtils.isSquarish();
                } else {
                    // Small screens get four plain entries in cells 0 to 3, with no styling.
                    GridPosition slot1 = createDockCell(0);
                    PathInfo entry1 = nextItem();
                    DockEntries.addTaskEntry(entry1, createShortcut(entry1), slot1, entry1.ext, t);
                    GridPosition slot2 = createDockCell(1);
                    PathInfo entry2 = nextItem();
                    DockEntries.addTaskEntry(entry2, createShortcut(entry2), slot2, entry2.ext, t);
                    GridPosition slot3 = createDockCell(2);
                    PathInfo entry3 = nextItem();
                    DockEntries.addTaskEntry(entry3, createShortcut(entry3), slot3, entry3.ext, t);
                    GridPosition slot4 = createDockCell(3);
                    PathInfo entry4 = nextItem();
                    DockEntries.addTaskEntry(entry4, createShortcut(entry4), slot4, entry4.ext, t);
                }
                return t;
            }
        }
    }
}
