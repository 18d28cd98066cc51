/*
 * Assembles a fixed home-screen layout as a list of HomeItem entries, choosing one of three
 * hard-coded arrangements from LauncherUtils.isLargeScreen and LauncherUtils.isSquarish. Each icon
 * slot gets a position from HomeScreenBuilder.createDesktopCell and its data from nextItem, and
 * passes both to a DrawHelper call that also receives the shared items list. Each widget slot
 * builds a position with createSizedDesktopItem, a freshly filled WidgetStyle and a named widget
 * object, then adds the result of a HomeItem factory directly. nextItem is called once per icon
 * slot in source order, so the order of the blocks decides which PathInfo each cell receives.
 */
package app.widget;

import java.util.ArrayList;
import java.util.List;

import app.badge.DrawHelper;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.binding.PathInfo;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import overlay.EmptyOverlayItem;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.settings.DefaultSettingsPage;

/**
 * Subclass of HomeScreenBuilder. The layout method uses the parent's static createDesktopCell,
 * createSizedDesktopItem and createShortcut factories, and calls nextItem on this and toAppInfo
 * unqualified.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds the home layout's items; the arrangement depends on the two screen checks.
    private final List buildWidgets13() {
        // The list is declared with the raw ArrayList and List types, so the compiler does not
        // check element types on add. Every add in this method passes a HomeItem factory result,
        // and the DrawHelper calls receive this same list object.
        ArrayList items = new ArrayList <HomeItem> ();
        // There are three layouts. Large and squarish uses columns 0 to 5, large and not squarish
        // uses columns 0 to 6, and not large uses columns 0 to 4. These counts come from the
        // highest column each branch passes; for example, column 6 appears only in the middle
        // branch.
        if (LauncherUtils.isLargeScreen()) {
            // This check is only reached on large screens and picks between the six-column and
            // seven-column arrangements below.
            if (LauncherUtils.isSquarish()) {
                // This is the first of six icon cells in row -1, covering columns 0 to 5. The
                // sized widgets in this branch use only rows 0 to 3, never row -1.
                GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                // Each icon slot fetches its own PathInfo just before use. The same object
                // supplies toAppInfo's argument, the first DrawHelper argument and the ext value.
                PathInfo info = this.nextItem();
                // In the centered-entry form, the app info comes from toAppInfo(info). The
                // addTaskEntry calls in the second branch instead use a shortcut built from a
                // ThemeConfig.
                DrawHelper.addTaskEntryAtCenter(info, toAppInfo(info), pos, info.ext, items);
                GridPosition pos2 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                PathInfo info2 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info2, toAppInfo(info2), pos2, info2.ext, items);
                GridPosition pos3 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                PathInfo info3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info3, toAppInfo(info3), pos3, info3.ext, items);
                GridPosition pos4 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                PathInfo info4 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info4, toAppInfo(info4), pos4, info4.ext, items);
                GridPosition pos5 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo info5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info5, toAppInfo(info5), pos5, info5.ext, items);
                GridPosition pos6 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo info6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info6, toAppInfo(info6), pos6, info6.ext, items);
                // Reading the arguments as column, row, column span and row span, this block
                // covers columns 0 to 2 of rows 0 and 1. The next widget starts at column 3 and
                // the two cells at column 5 fill the rest, so 3 + 2 + 1 = 6 columns of that band
                // are used.
                GridPosition pos7 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                WidgetStyle style7 = new WidgetStyle();
                // Every WidgetStyle in this method uses this same key, the same imagePath and
                // version 1; only the colour strings differ between widgets.
                style7.key = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FFFFFFFF";
                style7.version = 1;
                style7.imagePath = "download/image.jpg";
                style7.borderColor = "FF000000";
                style7.primaryColor = "FF916EF7";
                style7.accentColor = "FF916EF7";
                // textColor holds the four-character string "null", not a null reference, so code
                // reading it gets that text. The same literal appears in many styles and
                // ThemeConfig fields below.
                style7.textColor = "null";
                // The widget object's class is paired with whichever HomeItem factory receives it.
                // For example, a ThemeDialog goes to compassItem and a RockPaperScissorsWidget to
                // gameItem further down.
                FactsWidget widget7 = new FactsWidget();
                widget7.name = "Facts_2";
                // Widget results are appended directly here, unlike icon slots, which go through
                // DrawHelper. The trailing false is passed identically to every widget factory in
                // this method.
                items.add(HomeItem.factsItem(widget7, style7, pos7, false));
                // Under the same reading this is a 2x2 block at columns 3 to 4, rows 0 to 1,
                // starting right after the 3-wide block that ends at column 2.
                GridPosition pos9 = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                WidgetStyle style10 = new WidgetStyle();
                style10.key = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FFFFFFFF";
                style10.version = 1;
                style10.imagePath = "download/image.jpg";
                style10.borderColor = "FF916EF7";
                style10.primaryColor = "FF916EF7";
                style10.accentColor = "FF916EF7";
                style10.textColor = "null";
                DefaultSettingsPage widget8 = new DefaultSettingsPage();
                widget8.name = "Inspiration_5";
                items.add(HomeItem.inspirationItem(widget8, style10, pos9, false));
                // Column 5, rows 0 and 1, takes single icon cells (this one and the next), closing
                // the right edge of the top widget band.
                GridPosition pos11 = HomeScreenBuilder.createDesktopCell(5, 0, 1);
                PathInfo info11 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info11, toAppInfo(info11), pos11, info11.ext, items);
                GridPosition pos12 = HomeScreenBuilder.createDesktopCell(5, 1, 1);
                PathInfo info10 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info10, toAppInfo(info10), pos12, info10.ext, items);
                // The second band covers rows 2 to 3. This item takes columns 0 to 1, the game
                // item 2 to 3 and the device-info item 4 to 5. They are added in the order 0, 4,
                // 2, so list order does not follow screen order.
                GridPosition pos13 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style14 = new WidgetStyle();
                style14.key = "ID_BACKGROUND_COLOR";
                // This style and style18 use six-digit colour strings, while most styles use eight
                // digits; both forms occur in this method.
                style14.backgroundColor = "ffffff";
                style14.version = 1;
                style14.imagePath = "download/image.jpg";
                style14.borderColor = "000000";
                style14.primaryColor = "FF916EF7";
                style14.accentColor = "FF916EF7";
                style14.textColor = "333333";
                // compassItem receives a ThemeDialog instance here.
                ThemeDialog widget11 = new ThemeDialog();
                widget11.name = "Compass_2";
                items.add(HomeItem.compassItem(widget11, style14, pos13, false));
                // This is the right block of the second band, at columns 4 to 5. Under the span
                // reading, the squarish grid is six columns by four rows with every cell covered
                // exactly once.
                GridPosition pos15 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
                WidgetStyle style16 = new WidgetStyle();
                style16.key = "ID_BACKGROUND_COLOR";
                style16.backgroundColor = "FFFFFFFF";
                style16.version = 1;
                style16.imagePath = "download/image.jpg";
                style16.borderColor = "FF916EF7";
                style16.primaryColor = "FF000000";
                style16.accentColor = "FF916EF7";
                style16.textColor = "null";
                WidgetBase widget12 = new WidgetBase();
                widget12.name = "DeviceInfo_3";
                items.add(HomeItem.deviceInfoItem(widget12, style16, pos15, false));
                // This middle block of the second band is added last in this branch.
                GridPosition pos17 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                WidgetStyle style18 = new WidgetStyle();
                style18.key = "ID_BACKGROUND_COLOR";
                style18.backgroundColor = "ffffff";
                style18.version = 1;
                style18.imagePath = "download/image.jpg";
                style18.borderColor = "000000";
                style18.primaryColor = "6b6b6b";
                style18.accentColor = "FF916EF7";
                style18.textColor = "333333";
                RockPaperScissorsWidget widget13 = new RockPaperScissorsWidget();
                widget13.name = "SpinWheelView";
                items.add(HomeItem.gameItem(widget13, style18, pos17, false));
            } else {
                // The non-squarish large layout spans seven columns (0 to 6) and rows 0 to 5, plus
                // icons in row -1. Its first icon is a themed shortcut rather than a centered app
                // entry.
                GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                PathInfo info = this.nextItem();
                // Every ThemeConfig in this branch (config1, config6, config12, config20) receives
                // identical values. Each is a new instance built just before the createShortcut
                // call that takes it.
                ThemeConfig config1 = new ThemeConfig();
                config1.columns = 0;
                config1.label = "ICON_PACK_STUDIO";
                config1.rows = 0;
                config1.padding = 0;
                config1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config1.fontPath = "986CFF";
                config1.fontNames = null;
                config1.iconPath = "null";
                config1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config1.wallpaper = "FFFFFF";
                config1.wallpapers = null;
                config1.title = "null";
                config1.summary = "null";
                config1.choices = null;
                config1.selected = 55;
                config1.version = 1;
                config1.value = "BFFFC300";
                config1.values = null;
                config1.key = "null";
                // addTaskEntry takes a shortcut built by createShortcut from the same PathInfo and
                // the config above, in place of the toAppInfo result the centered calls use.
                DrawHelper.addTaskEntry(info, HomeScreenBuilder.createShortcut(info, config1), pos, info.ext, items);
                GridPosition pos2 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                PathInfo info2 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info2, toAppInfo(info2), pos2, info2.ext, items);
                GridPosition pos3 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                PathInfo info3 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info3, toAppInfo(info3), pos3, info3.ext, items);
                GridPosition pos4 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                PathInfo info4 = this.nextItem();
                // This is the second themed shortcut, for the row -1 icon at column 3. Columns 0
                // and 3 of that row use shortcuts; the other row -1 icons use centered app
                // entries.
                ThemeConfig config6 = new ThemeConfig();
                config6.columns = 0;
                config6.label = "ICON_PACK_STUDIO";
                config6.rows = 0;
                config6.padding = 0;
                config6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config6.fontPath = "986CFF";
                config6.fontNames = null;
                config6.iconPath = "null";
                config6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config6.wallpaper = "FFFFFF";
                config6.wallpapers = null;
                config6.title = "null";
                config6.summary = "null";
                config6.choices = null;
                config6.selected = 55;
                config6.version = 1;
                config6.value = "BFFFC300";
                config6.values = null;
                config6.key = "null";
                DrawHelper.addTaskEntry(info4, HomeScreenBuilder.createShortcut(info4, config6), pos4, info4.ext, items);
                GridPosition pos5 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                PathInfo info5 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info5, toAppInfo(info5), pos5, info5.ext, items);
                GridPosition pos6 = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                PathInfo info6 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info6, toAppInfo(info6), pos6, info6.ext, items);
                // In rows 0 to 1 of this branch, 2x2 widgets sit at columns 0 to 1 and 2 to 3. Two
                // one-row quick settings take columns 4 to 5 (rows 0 and 1), and column 6 holds
                // icon cells.
                GridPosition pos7 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                WidgetStyle style7 = new WidgetStyle();
                style7.key = "ID_BACKGROUND_COLOR";
                style7.backgroundColor = "FFFFFFFF";
                style7.version = 1;
                style7.imagePath = "download/image.jpg";
                style7.borderColor = "FF986CFF";
                style7.primaryColor = "FF000000";
                style7.accentColor = "FF986CFF";
                style7.textColor = "null";
                WidgetBase widget9 = new WidgetBase();
                widget9.name = "DeviceInfo_3";
                items.add(HomeItem.deviceInfoItem(widget9, style7, pos7, false));
                GridPosition pos9 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
                WidgetStyle style10 = new WidgetStyle();
                style10.key = "ID_BACKGROUND_COLOR";
                style10.backgroundColor = "FFFFFFFF";
                style10.version = 1;
                style10.imagePath = "download/image.jpg";
                style10.borderColor = "FF986CFF";
                style10.primaryColor = "FF986CFF";
                style10.accentColor = "FF986CFF";
                style10.textColor = "null";
                DefaultSettingsPage widget10 = new DefaultSettingsPage();
                widget10.name = "Inspiration_5";
                items.add(HomeItem.inspirationItem(widget10, style10, pos9, false));
                // Column 6 holds one icon for each of rows 0 to 5. This one, at row 2, is created
                // before rows 0 and 1 and is the only themed shortcut among the column-6 cells.
                GridPosition pos11 = HomeScreenBuilder.createDesktopCell(6, 2, 1);
                PathInfo info11 = this.nextItem();
                ThemeConfig config12 = new ThemeConfig();
                config12.columns = 0;
                config12.label = "ICON_PACK_STUDIO";
                config12.rows = 0;
                config12.padding = 0;
                config12.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config12.fontPath = "986CFF";
                config12.fontNames = null;
                config12.iconPath = "null";
                config12.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config12.wallpaper = "FFFFFF";
                config12.wallpapers = null;
                config12.title = "null";
                config12.summary = "null";
                config12.choices = null;
                config12.selected = 55;
                config12.version = 1;
                config12.value = "BFFFC300";
                config12.values = null;
                config12.key = "null";
                DrawHelper.addTaskEntry(info11, HomeScreenBuilder.createShortcut(info11, config12), pos11, info11.ext, items);
                // Rows 0, 1, 3, 4 and 5 of column 6 use centered app entries. Because nextItem is
                // called per block, their PathInfo values come in this source order, not in row
                // order.
                GridPosition pos12 = HomeScreenBuilder.createDesktopCell(6, 0, 1);
                PathInfo info12 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info12, toAppInfo(info12), pos12, info12.ext, items);
                GridPosition pos13 = HomeScreenBuilder.createDesktopCell(6, 1, 1);
                PathInfo info13 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info13, toAppInfo(info13), pos13, info13.ext, items);
                GridPosition pos14 = HomeScreenBuilder.createDesktopCell(6, 3, 1);
                PathInfo info14 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info14, toAppInfo(info14), pos14, info14.ext, items);
                // Columns 0 to 1, rows 2 to 3, directly below the device-info item at rows 0 to 1.
                GridPosition pos15 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                WidgetStyle style16 = new WidgetStyle();
                style16.key = "ID_BACKGROUND_COLOR";
                style16.backgroundColor = "FFFFFFFF";
                style16.version = 1;
                style16.imagePath = "download/image.jpg";
                style16.borderColor = "FF000000";
                style16.primaryColor = "FF986CFF";
                style16.accentColor = "FF986CFF";
                style16.textColor = "null";
                FactsWidget widget16 = new FactsWidget();
                widget16.name = "Facts_2";
                items.add(HomeItem.factsItem(widget16, style16, pos15, false));
                // With spans of 2 by 3 from row 2, this item covers rows 2, 3 and 4 of columns 2
                // to 3. The quick setting at (2, 5) fills row 5 below it, so 3 + 1 rows complete
                // that column pair from row 2 down.
                GridPosition pos17 = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 3, 1);
                WidgetStyle style18 = new WidgetStyle();
                style18.key = "ID_BACKGROUND_COLOR";
                style18.backgroundColor = "66FFFFFF";
                style18.version = 1;
                style18.imagePath = "download/image.jpg";
                style18.borderColor = "FF000000";
                style18.primaryColor = "FF986CFF";
                style18.accentColor = "FF986CFF";
                style18.textColor = "null";
                PersonaliseWidget widget17 = new PersonaliseWidget();
                widget17.name = "Personalise_12";
                items.add(HomeItem.personaliseItem(widget17, style18, pos17, false));
                // This item is one row high at row 5, under the three-row personalise item.
                GridPosition pos19 = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 1, 1);
                WidgetStyle style20 = new WidgetStyle();
                style20.key = "ID_BACKGROUND_COLOR";
                style20.backgroundColor = "FF986CFF";
                style20.version = 1;
                style20.imagePath = "download/image.jpg";
                style20.borderColor = "FFFFFFFF";
                style20.primaryColor = "444444";
                style20.accentColor = "cc0000";
                style20.textColor = "null";
                // quickSettingsItem receives EmptyOverlayItem objects. Four are created in this
                // branch, each with its own name and style.
                EmptyOverlayItem widget18 = new EmptyOverlayItem();
                widget18.name = "QuickSetting_23";
                items.add(HomeItem.quickSettingsItem(widget18, style20, pos19, false));
                // This is the row -1 icon at column 6 and the last of that row. It is added after
                // several widgets, so its nextItem call comes later in the sequence than the other
                // row -1 icons, and it uses a themed shortcut.
                GridPosition pos21 = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                PathInfo info19 = this.nextItem();
                ThemeConfig config20 = new ThemeConfig();
                config20.columns = 0;
                config20.label = "ICON_PACK_STUDIO";
                config20.rows = 0;
                config20.padding = 0;
                config20.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                config20.fontPath = "986CFF";
                config20.fontNames = null;
                config20.iconPath = "null";
                config20.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config20.wallpaper = "FFFFFF";
                config20.wallpapers = null;
                config20.title = "null";
                config20.summary = "null";
                config20.choices = null;
                config20.selected = 55;
                config20.version = 1;
                config20.value = "BFFFC300";
                config20.values = null;
                config20.key = "null";
                DrawHelper.addTaskEntry(info19, HomeScreenBuilder.createShortcut(info19, config20), pos21, info19.ext, items);
                // Columns 4 to 5 split into row 0 and row 1 (quick settings), rows 2 to 3 (ai
                // widget), and row 4 and row 5 (quick settings). This item and the next four sized
                // items complete that column pair.
                GridPosition pos22 = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 1, 1);
                WidgetStyle style23 = new WidgetStyle();
                style23.key = "ID_BACKGROUND_COLOR";
                style23.backgroundColor = "66FFFFFF";
                style23.version = 1;
                style23.imagePath = "download/image.jpg";
                style23.borderColor = "FF986CFF";
                style23.primaryColor = "444444";
                style23.accentColor = "cc0000";
                style23.textColor = "null";
                EmptyOverlayItem widget21 = new EmptyOverlayItem();
                widget21.name = "QuickSetting_21";
                items.add(HomeItem.quickSettingsItem(widget21, style23, pos22, false));
                // One row high at row 1, directly below the quick setting at row 0.
                GridPosition pos24 = HomeScreenBuilder.createSizedDesktopItem(4, 1, 2, 1, 1);
                WidgetStyle style25 = new WidgetStyle();
                style25.key = "ID_BACKGROUND_COLOR";
                style25.backgroundColor = "FFFFFFFF";
                style25.version = 1;
                style25.imagePath = "download/image.jpg";
                style25.borderColor = "FF986CFF";
                style25.primaryColor = "444444";
                style25.accentColor = "cc0000";
                style25.textColor = "null";
                EmptyOverlayItem widget22 = new EmptyOverlayItem();
                widget22.name = "QuickSetting_22";
                items.add(HomeItem.quickSettingsItem(widget22, style25, pos24, false));
                // This quick setting sits at row 5, the bottom of columns 4 to 5. It is added
                // before the items at rows 2 to 4 of the same columns.
                GridPosition pos26 = HomeScreenBuilder.createSizedDesktopItem(4, 5, 2, 1, 1);
                WidgetStyle style27 = new WidgetStyle();
                style27.key = "ID_BACKGROUND_COLOR";
                style27.backgroundColor = "66FFFFFF";
                style27.version = 1;
                style27.imagePath = "download/image.jpg";
                style27.borderColor = "d9d9d9";
                style27.primaryColor = "444444";
                style27.accentColor = "cc0000";
                style27.textColor = "null";
                EmptyOverlayItem widget23 = new EmptyOverlayItem();
                widget23.name = "QuickSetting_28";
                items.add(HomeItem.quickSettingsItem(widget23, style27, pos26, false));
                // This item is two rows high at rows 2 to 3, between the quick settings at rows 1
                // and 4.
                GridPosition pos28 = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 1);
                WidgetStyle style29 = new WidgetStyle();
                style29.key = "ID_BACKGROUND_COLOR";
                style29.backgroundColor = "66FFFFFF";
                style29.version = 1;
                style29.imagePath = "download/image.jpg";
                style29.borderColor = "d9d9d9";
                style29.primaryColor = "444444";
                style29.accentColor = "cc0000";
                style29.textColor = "null";
                // Each of the two ai items in this branch gets its own LiteQuoteWidget and style,
                // with the names Ai_3 and Ai_5.
                LiteQuoteWidget widget24 = new LiteQuoteWidget();
                widget24.name = "Ai_3";
                items.add(HomeItem.aiItem(widget24, style29, pos28, false));
                GridPosition pos30 = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 1, 1);
                WidgetStyle style31 = new WidgetStyle();
                style31.key = "ID_BACKGROUND_COLOR";
                style31.backgroundColor = "FFFFFFFF";
                style31.version = 1;
                style31.imagePath = "download/image.jpg";
                style31.borderColor = "FF986CFF";
                style31.primaryColor = "444444";
                style31.accentColor = "cc0000";
                style31.textColor = "null";
                EmptyOverlayItem widget25 = new EmptyOverlayItem();
                widget25.name = "QuickSetting_29";
                items.add(HomeItem.quickSettingsItem(widget25, style31, pos30, false));
                // This item covers columns 0 to 1, rows 4 to 5, under the facts item at rows 2 to
                // 3. With it, under the span reading, every cell of the seven-column grid in rows
                // 0 to 5 is covered exactly once.
                GridPosition pos32 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
                WidgetStyle style33 = new WidgetStyle();
                style33.key = "ID_BACKGROUND_COLOR";
                style33.backgroundColor = "FF986CFF";
                style33.version = 1;
                style33.imagePath = "download/image.jpg";
                style33.borderColor = "d9d9d9";
                style33.primaryColor = "444444";
                style33.accentColor = "cc0000";
                style33.textColor = "null";
                LiteQuoteWidget widget26 = new LiteQuoteWidget();
                widget26.name = "Ai_5";
                items.add(HomeItem.aiItem(widget26, style33, pos32, false));
                // These are the last two icon cells of column 6 (rows 4 and 5), added after all
                // the widgets in this branch.
                GridPosition pos34 = HomeScreenBuilder.createDesktopCell(6, 4, 1);
                PathInfo info27 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info27, toAppInfo(info27), pos34, info27.ext, items);
                // This is the final nextItem call in this branch. The branch calls nextItem for
                // twelve icon slots in total: seven in row -1 and five in column 6 outside row 2.
                GridPosition pos35 = HomeScreenBuilder.createDesktopCell(6, 5, 1);
                PathInfo info28 = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(info28, toAppInfo(info28), pos35, info28.ext, items);
            }
        } else {
            // This layout is used whenever isLargeScreen is false; isSquarish is not consulted on
            // this path. It places five icons in row -1 at columns 0 to 4 over a five-column grid.
            GridPosition pos = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            PathInfo info = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info, toAppInfo(info), pos, info.ext, items);
            GridPosition pos2 = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            PathInfo info2 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info2, toAppInfo(info2), pos2, info2.ext, items);
            GridPosition pos3 = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            PathInfo info3 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info3, toAppInfo(info3), pos3, info3.ext, items);
            GridPosition pos4 = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            PathInfo info4 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info4, toAppInfo(info4), pos4, info4.ext, items);
            GridPosition pos5 = HomeScreenBuilder.createDesktopCell(4, -1, 1);
            PathInfo info5 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info5, toAppInfo(info5), pos5, info5.ext, items);
            // This 3x2 block covers columns 2 to 4, rows 0 to 1. It sits beside the 2x2 ai item at
            // columns 0 to 1, which is added after it, so list order again differs from screen
            // position.
            GridPosition pos6 = HomeScreenBuilder.createSizedDesktopItem(2, 0, 3, 2, 1);
            WidgetStyle style7 = new WidgetStyle();
            style7.key = "ID_BACKGROUND_COLOR";
            style7.backgroundColor = "FFFFFFFF";
            style7.version = 1;
            style7.imagePath = "download/image.jpg";
            style7.borderColor = "FF000000";
            style7.primaryColor = "FF986CFF";
            style7.accentColor = "FF986CFF";
            style7.textColor = "null";
            PersonaliseWidget widget6 = new PersonaliseWidget();
            widget6.name = "Personalise_12";
            items.add(HomeItem.personaliseItem(widget6, style7, pos6, false));
            // Columns 0 to 1, rows 0 to 1. This is the only style in this branch with a six-digit
            // textColor instead of the "null" literal.
            GridPosition pos8 = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
            WidgetStyle style9 = new WidgetStyle();
            style9.key = "ID_BACKGROUND_COLOR";
            style9.backgroundColor = "FFFFFFFF";
            style9.version = 1;
            style9.imagePath = "download/image.jpg";
            style9.borderColor = "FFFFFFFF";
            style9.primaryColor = "FF986CFF";
            style9.accentColor = "FF986CFF";
            style9.textColor = "666666";
            LiteQuoteWidget widget7 = new LiteQuoteWidget();
            widget7.name = "Ai_7";
            items.add(HomeItem.aiItem(widget7, style9, pos8, false));
            // Columns 3 to 4 of rows 2 to 3 take four single icon cells, created in the order
            // (3,3), (3,2), (4,3), (4,2). They sit next to the 3-wide device-info item at columns
            // 0 to 2.
            GridPosition pos10 = HomeScreenBuilder.createDesktopCell(3, 3, 1);
            PathInfo info8 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info8, toAppInfo(info8), pos10, info8.ext, items);
            // This 3x2 block covers columns 0 to 2, rows 2 to 3, so 3 + 2 icon columns = 5 columns
            // for that band.
            GridPosition pos11 = HomeScreenBuilder.createSizedDesktopItem(0, 2, 3, 2, 1);
            WidgetStyle style12 = new WidgetStyle();
            style12.key = "ID_BACKGROUND_COLOR";
            style12.backgroundColor = "FFFFFFFF";
            style12.version = 1;
            style12.imagePath = "download/image.jpg";
            style12.borderColor = "FF986CFF";
            style12.primaryColor = "FF2E2E2E";
            style12.accentColor = "FF986CFF";
            style12.textColor = "null";
            WidgetBase widget9 = new WidgetBase();
            widget9.name = "DeviceInfo_3";
            items.add(HomeItem.deviceInfoItem(widget9, style12, pos11, false));
            GridPosition pos13 = HomeScreenBuilder.createDesktopCell(3, 2, 1);
            PathInfo info10 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info10, toAppInfo(info10), pos13, info10.ext, items);
            GridPosition pos14 = HomeScreenBuilder.createDesktopCell(4, 3, 1);
            PathInfo info11 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info11, toAppInfo(info11), pos14, info11.ext, items);
            GridPosition pos15 = HomeScreenBuilder.createDesktopCell(4, 2, 1);
            PathInfo info12 = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(info12, toAppInfo(info12), pos15, info12.ext, items);
            // The bottom band covers rows 4 to 5, with a 2x2 weather item at columns 0 to 1 and a
            // 3x2 user-quotes item at columns 2 to 4. Across all three bands, every cell of the
            // five-by-six grid is covered once.
            GridPosition pos16 = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
            WidgetStyle style17 = new WidgetStyle();
            style17.key = "ID_BACKGROUND_COLOR";
            style17.backgroundColor = "FFFFFFFF";
            style17.version = 1;
            style17.imagePath = "download/image.jpg";
            style17.borderColor = "FF000000";
            style17.primaryColor = "FF986CFF";
            style17.accentColor = "cc0000";
            style17.textColor = "null";
            // This style mixes a six-digit accentColor with eight-digit background, border and
            // primary colours.
            WeatherWidget widget13 = new WeatherWidget();
            widget13.name = "Weather_18";
            items.add(HomeItem.weatherItem(widget13, style17, pos16, false));
            GridPosition pos18 = HomeScreenBuilder.createSizedDesktopItem(2, 4, 3, 2, 1);
            WidgetStyle style19 = new WidgetStyle();
            style19.key = "ID_BACKGROUND_COLOR";
            style19.backgroundColor = "FFFFFFFF";
            style19.version = 1;
            style19.imagePath = "download/image.jpg";
            style19.borderColor = "FF000000";
            style19.primaryColor = "FF000000";
            style19.accentColor = "FF986CFF";
            style19.textColor = "null";
            // userQuotesItem receives a DefaultTheme instance here.
            DefaultTheme widget14 = new DefaultTheme();
            widget14.name = "UserQuotes_3";
            items.add(HomeItem.userQuotesItem(widget14, style19, pos18, false));
        }
        // Returns the same list object the DrawHelper calls received, with widget items in the
        // order they were added; nothing sorts or removes entries.
        return items;
    }

}
