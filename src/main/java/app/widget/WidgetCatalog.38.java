/*
 * Assembles a fixed home-screen layout as nested lists of placed app shortcuts and styled widgets,
 * and picks one of three hard-coded arrangements from LauncherUtils.isLargeScreen and
 * LauncherUtils.isSquarish. The single method fills a first list using factory calls inherited
 * from HomeScreenBuilder. It passes that list, with a still-empty outer list, to
 * DrawHelper.nestList, fills the list that call returns, and finally appends that list to the
 * outer one. Each app shortcut takes its data from a fresh nextItem call, so the order of the
 * placement blocks decides which item lands in which cell. Each widget gets a newly built
 * WidgetStyle and a newly built holder object, which are passed to one HomeItem factory whose
 * result is appended to the current list.
 */
package app.widget;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.extras.PlaceholderPage;
import app.home.HomeScreenBuilder;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.ui.model.WidgetStyle;
import app.widget.base.WidgetBase;
import facts.FactsWidget;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import worldclock.WorldClockWidget;
import app.widget.lite.LiteQuoteWidget;
import personalise.PersonaliseWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import app.widgets.extra.ExtraWidget;
import app.ui.drawer.DefaultDrawer;
import overlay.EmptyOverlayItem;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;

/**
 * Holds no state of its own apart from variant, and relies on HomeScreenBuilder for the cell
 * factories, toAppInfo and nextItem. Because it is final, it cannot be subclassed, so any change
 * to a layout has to be made directly in the method below.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    // Builds the two home-screen pages of this layout, picking the arrangement by screen size and shape.
    private final ArrayList buildWidgetList10() {
        // These three locals are reassigned for every entry instead of being declared per block.
        // Each entry sets pos first and, for widgets, a new style before using them. A stale value
        // from the previous entry reaches a call only if one of those assignments is dropped
        // during an edit.
        GridPosition pos;
        PathInfo item;
        WidgetStyle style;

        // Stays empty through the whole first phase. Its first use is as an argument to nestList,
        // and its only explicit add in this method is the second-phase list at the very end.
        ArrayList pages = new ArrayList();
        // Collects every first-phase entry, and every position built for it carries 0 as its last
        // argument. Every entry placed into the list returned by nestList carries 1 instead. An
        // entry moved from one list to the other must have that argument changed with it.
        ArrayList apps = new ArrayList();
        // This check and the next one choose one of three first-phase arrangements. The same two
        // checks are made again after nestList to choose the second phase. The two phases match
        // only as long as both calls give the same answers they gave here.
        if (LauncherUtils.isLargeScreen()) {
            // In the squarish large-screen arrangement, eight app shortcuts, all on cells whose
            // second argument is 6, are interleaved with eleven sized widgets. Its second phase
            // places widgets only, so this arrangement calls nextItem just eight times in total.
            if (LauncherUtils.isSquarish()) {
                // Every shortcut follows the same steps: build the cell, take the next item, then
                // pass to addTaskEntryAtCenter the item, its toAppInfo conversion, the cell, the
                // item's ext value and the target list. The item is fetched at exactly this point,
                // so swapping two shortcut blocks swaps which items end up in the two cells even
                // though the cells themselves are unchanged.
                pos = HomeScreenBuilder.createDesktopCell(4, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(2, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(3, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                // Widget blocks also share one pattern: a sized position, a fresh WidgetStyle with
                // every field set, a new holder object given a name, and one HomeItem factory call
                // whose result is appended. Because each widget gets its own style object,
                // assignments made for a later widget can never change a style already passed to
                // an earlier factory call.
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
                style = new WidgetStyle();
                // Every style in this method gets this same key, scale 1 and the same image path.
                // Entries therefore differ only in their colour strings, holder name, factory and
                // position.
                style.key = "ID_BACKGROUND_COLOR";
                // Colour values are stored as plain strings exactly as written, some with eight
                // hex characters and some with six. Nothing here converts or checks them, so each
                // one must be written in whatever form its consumer accepts.
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFFFFFFF";
                style.iconColor = "FF49225B";
                style.accentColor = "FFA56ABD";
                // This is the four-letter text "null", not a Java null reference. The field still
                // holds a non-null String, so a test against null will not treat it as missing.
                style.labelColor = "null";
                GoogleWidget googleWidget = new GoogleWidget();
                // Each holder name is a kind followed by a numeric suffix. Within any one of the
                // three layouts, no name repeats across the two phases. The same name can appear
                // in different layouts, for example "Other_1" in both large-screen first phases
                // and "DeviceInfo_3" in both as well.
                googleWidget.name = "Google_3";
                // Every HomeItem factory call in this method passes false as its last argument.
                // The widget's result is appended directly to the list here, whereas shortcuts are
                // placed by handing the list itself to addTaskEntryAtCenter.
                apps.add(HomeItem.googleItem(googleWidget, style, pos, false));
                // Shortcuts and widgets are interleaved rather than grouped. The order of the
                // additions therefore follows the code order, not the order of the positions.
                pos = HomeScreenBuilder.createDesktopCell(0, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                // The battery factory receives a DefaultTileView as its holder. Each factory in
                // this method always gets the same holder type: batteryItem with DefaultTileView,
                // compassItem with ThemeDialog, calendarItem with PanelDelegate, quickSettingsItem
                // with EmptyOverlayItem, othersItem with DefaultDrawer, and so on. A new widget of
                // an existing kind should use the same pairing.
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "FFA56ABD";
                style.labelColor = "null";
                DefaultTileView defaultTileView = new DefaultTileView();
                defaultTileView.name = "Battery_7";
                apps.add(HomeItem.batteryItem(defaultTileView, style, pos, false));
                // The compass entry is held by a ThemeDialog. Its accent string "FF6E3482" appears
                // on no other entry of this page.
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "FF49225B";
                style.accentColor = "FF6E3482";
                style.labelColor = "null";
                ThemeDialog themeDialog = new ThemeDialog();
                themeDialog.name = "Compass_4";
                apps.add(HomeItem.compassItem(themeDialog, style, pos, false));
                // These four shortcuts finish the row. Their first arguments are 6, 1, 7 and 5,
                // following 4, 2, 3 and 0 above, so each value from 0 to 7 is used exactly once
                // with second argument 6. The items from nextItem fill these cells in that
                // scattered order, not from 0 upward.
                pos = HomeScreenBuilder.createDesktopCell(6, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(1, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(7, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(5, 6, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                // The calendar widget is held by a PanelDelegate. The spelling "Calender" is used
                // as written in every calendar holder name in this method.
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 4, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF6200EE";
                style.iconColor = "FFFFFFFF";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                PanelDelegate panelDelegate = new PanelDelegate();
                panelDelegate.name = "Calender_9";
                apps.add(HomeItem.calendarItem(panelDelegate, style, pos, false));
                // The inspiration widget is held by a DefaultSettingsPage. Its position shares its
                // first two arguments, 0 and 0, with no other entry on this page.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
                defaultSettingsPage.name = "Inspiration_5";
                apps.add(HomeItem.inspirationItem(defaultSettingsPage, style, pos, false));
                // This style matches the inspiration style above in title, icon and accent colour
                // and differs only in background. It is still built as a separate WidgetStyle, so
                // a later change to either one affects only its own entry.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 4, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                ExtraWidget extraWidget = new ExtraWidget();
                extraWidget.name = "AnalogClock_17";
                apps.add(HomeItem.analogClockItem(extraWidget, style, pos, false));
                // "RockPaperScissors" is the only holder name in the method without a numeric
                // suffix, and gameItem is called only here.
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                RockPaperScissorsWidget rockPaperScissorsWidget = new RockPaperScissorsWidget();
                rockPaperScissorsWidget.name = "RockPaperScissors";
                apps.add(HomeItem.gameItem(rockPaperScissorsWidget, style, pos, false));
                // The device-info widget is held by a WidgetBase. Its title string "d9d9d9" is one
                // of the few six-character colours in the large-screen arrangements.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "d9d9d9";
                style.iconColor = "FFA56ABD";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                WidgetBase widgetBase = new WidgetBase();
                widgetBase.name = "DeviceInfo_3";
                apps.add(HomeItem.deviceInfoItem(widgetBase, style, pos, false));
                // This quick-settings entry and the next one share the same first, third and
                // fourth position arguments (4, 2 and 1). Their second arguments are 0 and 1.
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 1, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF6200EE";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_27";
                apps.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 1, 2, 1, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                // A new EmptyOverlayItem is created here instead of renaming the previous one. The
                // holder of the entry already added keeps the name "QuickSetting_27".
                emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_30";
                apps.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                // This style, for "Other_1", is the only one in this first phase whose labelColor
                // is a real colour string instead of "null".
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "66FFFFFF";
                style.accentColor = "cc0000";
                style.labelColor = "FFA56ABD";
                DefaultDrawer defaultDrawer = new DefaultDrawer();
                defaultDrawer.name = "Other_1";
                apps.add(HomeItem.othersItem(defaultDrawer, style, pos, false));
            } else {
                // The -1 is passed exactly as written. The first arguments of this phase's
                // shortcuts run 3, 5, 4, then 0, 1, 2, then 6, 7, so nextItem's results land in
                // that order.
                pos = HomeScreenBuilder.createDesktopCell(3, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(5, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(4, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                // The background string "FFF5EBFA" is used only in this non-squarish arrangement:
                // here and on three widgets of its second phase.
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF5EBFA";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "FFA56ABD";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                // This PanelDelegate local is declared again inside this else block. The earlier
                // declaration belongs only to the squarish block, so reusing the name here is
                // legal, and the two never refer to the same object.
                PanelDelegate panelDelegate = new PanelDelegate();
                panelDelegate.name = "Calender_6";
                apps.add(HomeItem.calendarItem(panelDelegate, style, pos, false));
                // "Other_1" has the same name as in the squarish arrangement, but here its
                // labelColor is "888888" and its icon colour is "FFE7DBEF".
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "FFE7DBEF";
                style.accentColor = "cc0000";
                style.labelColor = "888888";
                DefaultDrawer defaultDrawer = new DefaultDrawer();
                defaultDrawer.name = "Other_1";
                apps.add(HomeItem.othersItem(defaultDrawer, style, pos, false));
                // These three shortcuts take first arguments 0, 1 and 2. The two after the AI
                // widget take 6 and 7.
                pos = HomeScreenBuilder.createDesktopCell(0, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(1, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(2, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                // aiItem is paired with a LiteQuoteWidget holder. This is the only AI entry in
                // this arrangement's first phase.
                pos = HomeScreenBuilder.createSizedDesktopItem(3, 0, 3, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "FFA56ABD";
                style.labelColor = "null";
                LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
                liteQuoteWidget.name = "Ai_1";
                apps.add(HomeItem.aiItem(liteQuoteWidget, style, pos, false));
                // These two shortcuts complete the set with first arguments 6 and 7. Together with
                // the earlier ones, that makes eight nextItem calls before nestList in this
                // arrangement.
                pos = HomeScreenBuilder.createDesktopCell(6, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                pos = HomeScreenBuilder.createDesktopCell(7, -1, 0);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
                // This analog clock is one of the few large-screen styles whose labelColor is an
                // actual colour, "666666", rather than "null".
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 4, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "666666";
                ExtraWidget extraWidget = new ExtraWidget();
                extraWidget.name = "AnalogClock_1";
                apps.add(HomeItem.analogClockItem(extraWidget, style, pos, false));
                // The battery style uses title "FF6200EE". The holder name "Battery_10" is
                // distinct from "Battery_7" in the squarish arrangement.
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 2, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF6200EE";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                DefaultTileView defaultTileView = new DefaultTileView();
                defaultTileView.name = "Battery_10";
                apps.add(HomeItem.batteryItem(defaultTileView, style, pos, false));
                // This is the second calendar on the same page. It gets its own name,
                // "Calender_21", and its own PanelDelegate, so the two calendar entries never
                // share a holder.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "2a2a2a";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                // The panelDelegate variable is given a new object rather than having the earlier
                // one's name changed. This leaves "Calender_6" on the holder already passed to
                // calendarItem.
                panelDelegate = new PanelDelegate();
                panelDelegate.name = "Calender_21";
                apps.add(HomeItem.calendarItem(panelDelegate, style, pos, false));
                // The compass is held by a ThemeDialog declared again within this branch. Its
                // style matches the one used for the analog clock above apart from background and
                // labelColor.
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 4, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                ThemeDialog themeDialog = new ThemeDialog();
                themeDialog.name = "Compass_3";
                apps.add(HomeItem.compassItem(themeDialog, style, pos, false));
                // The device-info entry reuses the name "DeviceInfo_3" from the squarish
                // arrangement, with a different title colour. Only one of the two is built in a
                // given call.
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF6200EE";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                WidgetBase widgetBase = new WidgetBase();
                widgetBase.name = "DeviceInfo_3";
                apps.add(HomeItem.deviceInfoItem(widgetBase, style, pos, false));
                // This starts a run of five quick-settings entries. The first is built with 2 and
                // 2 as its third and fourth arguments; the four after it use 2 and 1.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "d9d9d9";
                style.iconColor = "333333";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                // The EmptyOverlayItem local is declared once here and then reassigned a new
                // object for each of the following quick-settings entries.
                EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_31";
                apps.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                // This entry and the next three occupy positions whose first two arguments are (0,
                // 4), (2, 4), (0, 5) and (2, 5). No two entries share a pair.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_30";
                apps.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 1, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_21";
                apps.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                // These last two quick-settings styles differ only in background: "66FFFFFF" here
                // and "FFFFFFFF" on the next.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 1, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_23";
                apps.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 1, 0);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_24";
                apps.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
            }
        } else {
            // The weather widget is placed before any shortcut in this arrangement, so it is the
            // first entry appended to apps.
            pos = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 0);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "FF49225B";
            style.iconColor = "FF6E3482";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            WeatherWidget weatherWidget = new WeatherWidget();
            weatherWidget.name = "Weather_10";
            apps.add(HomeItem.weatherItem(weatherWidget, style, pos, false));
            pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 0);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "FF6E3482";
            style.iconColor = "6b6b6b";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            ExtraWidget extraWidget = new ExtraWidget();
            extraWidget.name = "AnalogClock_5";
            apps.add(HomeItem.analogClockItem(extraWidget, style, pos, false));
            pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 0);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "FFA56ABD";
            style.iconColor = "6b6b6b";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            DefaultTileView defaultTileView = new DefaultTileView();
            defaultTileView.name = "Battery_11";
            apps.add(HomeItem.batteryItem(defaultTileView, style, pos, false));
            // The AI entry here is named "Ai_7", the same name used in the squarish second phase.
            // The two are never built in the same call.
            pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 1, 0);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "000000";
            style.iconColor = "6b6b6b";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
            liteQuoteWidget.name = "Ai_7";
            apps.add(HomeItem.aiItem(liteQuoteWidget, style, pos, false));
            // This device-info style is the only one in the method whose accent is "ff0000".
            pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 1, 0);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "000000";
            style.iconColor = "6b6b6b";
            style.accentColor = "ff0000";
            style.labelColor = "333333";
            WidgetBase widgetBase = new WidgetBase();
            widgetBase.name = "DeviceInfo_2";
            apps.add(HomeItem.deviceInfoItem(widgetBase, style, pos, false));
            // The Google widget ends the widget group. Everything added to apps after it in this
            // branch is a shortcut.
            pos = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 1, 0);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "000000";
            style.iconColor = "6b6b6b";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            GoogleWidget googleWidget = new GoogleWidget();
            googleWidget.name = "Google_15";
            apps.add(HomeItem.googleItem(googleWidget, style, pos, false));
            // Shortcuts use first arguments 0 to 3, first with second argument -1 and then with
            // -2. That makes eight cells, which take the first eight nextItem results in this
            // branch.
            pos = HomeScreenBuilder.createDesktopCell(0, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(1, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(2, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(3, -1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(0, -2, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(1, -2, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(2, -2, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(3, -2, 0);
            // The cell just built is passed, together with apps and the literal 0, 4, 0, to
            // appendSpecWithCount. Whatever that call returns, not the original cell, is where the
            // following item is placed.
            pos = DrawHelper.appendSpecWithCount(pos, apps, 0, 4, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            // The five remaining shortcuts use non-negative second arguments: (1, 4), (2, 3), (3,
            // 3), (0, 1) and (1, 1). Counting the eight above, this branch calls nextItem thirteen
            // times before nestList.
            pos = HomeScreenBuilder.createDesktopCell(1, 4, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(2, 3, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(3, 3, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(0, 1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
            pos = HomeScreenBuilder.createDesktopCell(1, 1, 0);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, apps);
        }
        // Until this point pages is empty and apps holds every first-phase entry. The second phase
        // adds to whatever nestList returns. The only add this method makes to pages itself is
        // that returned list, at the end.
        ArrayList appList = DrawHelper.nestList(pages, apps);
        // The same two screen checks are repeated to pick the second-phase arrangement, matching
        // the first phase when both calls return the same answers as before.
        if (LauncherUtils.isLargeScreen()) {
            if (LauncherUtils.isSquarish()) {
                // The squarish second phase has nine widgets and no shortcuts, so nextItem is not
                // called again here. Every position in this phase ends in 1.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.name = "Weather_11";
                appList.add(HomeItem.weatherItem(weatherWidget, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "6b696c";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                // factsItem and its FactsWidget holder appear only in this arrangement.
                FactsWidget factsWidget = new FactsWidget();
                factsWidget.name = "Facts_2";
                appList.add(HomeItem.factsItem(factsWidget, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "000000";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                // "Other_3" and the "Other_2" further down each get their own DefaultDrawer. The
                // second one is assigned to the same local, which is given a new object.
                DefaultDrawer defaultDrawer = new DefaultDrawer();
                defaultDrawer.name = "Other_3";
                appList.add(HomeItem.othersItem(defaultDrawer, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 4, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "000000";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                // The world clock is built only in this arrangement. Like the two other entries
                // that have 4 as their third argument on this page, its style uses a "FFFFFFFF"
                // background.
                WorldClockWidget worldClockWidget = new WorldClockWidget();
                worldClockWidget.name = "WorldClock_1";
                appList.add(HomeItem.worldClockItem(worldClockWidget, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "000000";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                DefaultTheme defaultTheme = new DefaultTheme();
                defaultTheme.name = "UserQuotes_3";
                appList.add(HomeItem.userQuotesItem(defaultTheme, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "d9d9d9";
                style.iconColor = "FFA56ABD";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                // This name, "Ai_7", also appears in the small-screen first phase. This style's
                // title string "d9d9d9" matches the squarish device-info style.
                LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
                liteQuoteWidget.name = "Ai_7";
                appList.add(HomeItem.aiItem(liteQuoteWidget, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 2, 4, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                defaultDrawer = new DefaultDrawer();
                defaultDrawer.name = "Other_2";
                appList.add(HomeItem.othersItem(defaultDrawer, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "FF49225B";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                PersonaliseWidget personaliseWidget = new PersonaliseWidget();
                personaliseWidget.name = "Personalise_15";
                appList.add(HomeItem.personaliseItem(personaliseWidget, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 4, 4, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "FFA56ABD";
                style.accentColor = "FFA56ABD";
                style.labelColor = "FFA56ABD";
                // musicPlayerItem is paired with a MultiPhotoSelectListener holder. Here
                // labelColor is "FFA56ABD", whereas every other entry in this phase uses "null".
                MultiPhotoSelectListener multiPhotoSelectListener = new MultiPhotoSelectListener();
                multiPhotoSelectListener.name = "Music_5";
                appList.add(HomeItem.musicPlayerItem(multiPhotoSelectListener, style, pos, false));
            } else {
                // The cells use argument pairs (0, 0), (2, 3), (2, 2), (7, 5), (7, 4), (1, 0), (0,
                // 1) and (1, 1), each distinct. Items from nextItem are placed in exactly that
                // order.
                pos = HomeScreenBuilder.createDesktopCell(0, 0, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                pos = HomeScreenBuilder.createDesktopCell(2, 3, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                pos = HomeScreenBuilder.createDesktopCell(2, 2, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                pos = HomeScreenBuilder.createDesktopCell(7, 5, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                pos = HomeScreenBuilder.createDesktopCell(7, 4, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                pos = HomeScreenBuilder.createDesktopCell(1, 0, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                pos = HomeScreenBuilder.createDesktopCell(0, 1, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                pos = HomeScreenBuilder.createDesktopCell(1, 1, 1);
                item = this.nextItem();
                DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
                // digitalClockItem and its PlaceholderPage holder appear only in this arrangement.
                pos = HomeScreenBuilder.createSizedDesktopItem(2, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "FF49225B";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                PlaceholderPage placeholderPage = new PlaceholderPage();
                placeholderPage.name = "DigitalClock_27";
                appList.add(HomeItem.digitalClockItem(placeholderPage, style, pos, false));
                // "UserQuotes_3" is also used in the squarish second phase, with a different
                // background. Each style is built separately, so the two never share an object.
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF5EBFA";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "000000";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                DefaultTheme defaultTheme = new DefaultTheme();
                defaultTheme.name = "UserQuotes_3";
                appList.add(HomeItem.userQuotesItem(defaultTheme, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(0, 2, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF5EBFA";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "FFA56ABD";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.name = "Weather_5";
                appList.add(HomeItem.weatherItem(weatherWidget, style, pos, false));
                // Two inspiration entries follow, "Inspiration_30" and "Inspiration_22". Each has
                // its own DefaultSettingsPage, and the second one is assigned to the same local.
                pos = HomeScreenBuilder.createSizedDesktopItem(4, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF5EBFA";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
                defaultSettingsPage.name = "Inspiration_30";
                appList.add(HomeItem.inspirationItem(defaultSettingsPage, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                defaultSettingsPage = new DefaultSettingsPage();
                defaultSettingsPage.name = "Inspiration_22";
                appList.add(HomeItem.inspirationItem(defaultSettingsPage, style, pos, false));
                // quotesItem and its QuotesWidget holder appear only here. The style uses title
                // "FF6200EE" and a "FFFFFFFF" background.
                pos = HomeScreenBuilder.createSizedDesktopItem(3, 2, 3, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF6200EE";
                style.iconColor = "444444";
                style.accentColor = "FF49225B";
                style.labelColor = "null";
                QuotesWidget quotesWidget = new QuotesWidget();
                quotesWidget.name = "Quotes_5";
                appList.add(HomeItem.quotesItem(quotesWidget, style, pos, false));
                // Three quick-settings entries end the phase. Each gets a new EmptyOverlayItem, so
                // the earlier names stay on their own holders.
                pos = HomeScreenBuilder.createSizedDesktopItem(6, 2, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_4";
                appList.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(3, 4, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "66FFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FF49225B";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_2";
                appList.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
                pos = HomeScreenBuilder.createSizedDesktopItem(5, 4, 2, 2, 1);
                style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFFFFFFF";
                style.scale = 1;
                style.imagePath = "download/image.jpg";
                style.titleColor = "FFA56ABD";
                style.iconColor = "444444";
                style.accentColor = "cc0000";
                style.labelColor = "null";
                emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.name = "QuickSetting_12";
                appList.add(HomeItem.quickSettingsItem(emptyOverlayItem, style, pos, false));
            }
        } else {
            pos = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(0, -2, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(1, -2, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(2, -2, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(3, -2, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            // The calendar style here uses six-character strings for most of its colours,
            // consistent with the other small-screen styles.
            pos = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "000000";
            style.iconColor = "6b6b6b";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            PanelDelegate panelDelegate = new PanelDelegate();
            panelDelegate.name = "Calender_11";
            appList.add(HomeItem.calendarItem(panelDelegate, style, pos, false));
            // This inspiration style's title, "FF1D1C1E", appears nowhere else in the method.
            pos = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "FF1D1C1E";
            style.iconColor = "6b6b6b";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
            defaultSettingsPage.name = "Inspiration_28";
            appList.add(HomeItem.inspirationItem(defaultSettingsPage, style, pos, false));
            // This music entry's icon colour, "FFE7DBEF", is the only eight-character colour among
            // this phase's icon colours.
            pos = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 2, 1);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "000000";
            style.iconColor = "FFE7DBEF";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            MultiPhotoSelectListener multiPhotoSelectListener = new MultiPhotoSelectListener();
            multiPhotoSelectListener.name = "Music_2";
            appList.add(HomeItem.musicPlayerItem(multiPhotoSelectListener, style, pos, false));
            // "Other_2" shares its name with an entry in the squarish second phase. Only one of
            // them is built in a given call.
            pos = HomeScreenBuilder.createSizedDesktopItem(2, 4, 2, 2, 1);
            style = new WidgetStyle();
            style.key = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "ffffff";
            style.scale = 1;
            style.imagePath = "download/image.jpg";
            style.titleColor = "000000";
            style.iconColor = "6b6b6b";
            style.accentColor = "FFA56ABD";
            style.labelColor = "333333";
            DefaultDrawer defaultDrawer = new DefaultDrawer();
            defaultDrawer.name = "Other_2";
            appList.add(HomeItem.othersItem(defaultDrawer, style, pos, false));
            // The last four shortcuts use pairs (0, 2), (0, 3), (1, 2) and (1, 3). This brings the
            // small-screen second phase to twelve nextItem calls, and the small layout to
            // twenty-five in all.
            pos = HomeScreenBuilder.createDesktopCell(0, 2, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(0, 3, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(1, 2, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
            pos = HomeScreenBuilder.createDesktopCell(1, 3, 1);
            item = this.nextItem();
            DrawHelper.addTaskEntryAtCenter(item, HomeScreenBuilder.toAppInfo(item), pos, item.ext, appList);
        }
        // Appending appList is the last step that changes pages. Any addition to appList made
        // after this line would still show up in the returned structure, since the list is added
        // by reference.
        pages.add(appList);
        // The same outer list object passed to nestList is the one returned, now ending with the
        // second-phase list.
        return pages;
    }
}
