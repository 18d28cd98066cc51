/*
 * Builds an ordered list of home-screen entries from one of three fixed layouts, chosen by asking
 * LauncherUtils whether the screen is large and, if so, whether it is squarish. Each entry pairs a
 * grid position from createDesktopCell, createDesktopSlot or createSizedDesktopItem with one of
 * three things: an app shortcut fetched with nextItem(), a folder built from getFirstFolder(), or
 * a widget view given a viewName and a WidgetStyle. Shortcuts are appended through DrawHelper,
 * either plain or themed with a ThemeConfig. Folders and widgets are wrapped by HomeItem factory
 * methods and added to the list directly. Because nextItem() is called once per shortcut, the
 * order of the shortcut blocks decides which returned item lands at which position.
 */
package app.widget;

import app.badge.DrawHelper;
import app.widget.base.WidgetBase;
import app.binding.PathInfo;
import coinflip.RockPaperScissorsWidget;
import app.color.ColorSpec;
import ui.base.ThemeDialog;
import app.config.LauncherUtils;
import facts.FactsWidget;
import folder.CircleLayout;
import folder.SpacerWidget;
import google.GoogleWidget;
import app.home.HomeScreenBuilder;
import ui.settings.DefaultSettingsPage;
import app.widget.lite.LiteQuoteWidget;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import music.PhotoSelectHolder;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import overlay.EmptyOverlayItem;
import quotes.QuotesWidget;
import app.ui.model.WidgetStyle;
import worldclock.WorldClockWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Every position, shortcut and folder comes from helpers inherited from HomeScreenBuilder, so the
 * layouts below depend on what those inherited calls return.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    public final int variant;

    /**
     * Returns a new ArrayList on each call, filled by exactly one of three branches: large and
     * squarish, large only, or neither. Each branch returns its own list, so nothing from one
     * layout mixes into another. Entries are appended in code order, and that is also the order in
     * which nextItem() is called.
     */
    private final List<HomeItem> buildWidgets4() {
        ArrayList<HomeItem> arrayList = new ArrayList<>();
        // Each local is overwritten for every entry rather than declared per entry, so the value
        // passed to a factory is always the one assigned just before that call.
        GridPosition position;
        PathInfo item;
        // Every widget gets a newly constructed WidgetStyle and every themed shortcut a new
        // ThemeConfig, so no two entries are ever handed the same style or theme instance.
        WidgetStyle style;
        ThemeConfig theme;
        ColorSpec folderColor;
        // isSquarish() is consulted only when isLargeScreen() is true, so a small screen goes
        // straight to the last layout whatever its shape.
        if (LauncherUtils.isLargeScreen()) {
            // Squarish large-screen layout: one folder, 25 default shortcuts and nine widgets,
            // with no themed shortcuts.
            if (LauncherUtils.isSquarish()) {
                // The folder uses createDesktopSlot at (5, 2) in a non-negative row, while every
                // shortcut in this branch uses createDesktopCell with a row argument between -1
                // and -5.
                position = createDesktopSlot(5, 2, 1);
                folderColor = new ColorSpec();
                folderColor.fillType = 1;
                // Colors are stored as text and passed on unchanged. This folder color has six hex
                // digits while the widget styles use eight, and nothing in this method converts
                // between the two forms.
                folderColor.color = "696969";
                // getFirstFolder() is called twice, once for the contents handed to
                // createFolderItems and once for the ext value; SpacerWidget serves as the view
                // that folder4x4Item wraps.
                arrayList.add(HomeItem.folder4x4Item(new SpacerWidget(), position, createFolderItems(getFirstFolder()), folderColor, getFirstFolder().ext));
                // Each shortcut follows the same three steps: pick a position, fetch the next
                // item, then let DrawHelper build a default shortcut for it and append it to
                // arrayList along with item.ext.
                position = createDesktopCell(5, -3, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(4, -3, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(6, -3, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(5, -4, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                // This run fills row -1 at first arguments 0 through 8, nine shortcuts in a row.
                // Inserting or removing one block here shifts every later nextItem() result by one
                // place.
                position = createDesktopCell(0, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(1, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(2, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(3, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(4, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(5, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(6, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(7, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(8, -1, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                // Row -2 skips first argument 0 and places 7 before 6, so the sixth call in this
                // run lands at 7 and the seventh at 6.
                position = createDesktopCell(1, -2, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(2, -2, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(3, -2, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(4, -2, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(5, -2, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(7, -2, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(6, -2, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                // The last five shortcuts step into rows -3, -4 and -5 around first arguments 2 to
                // 4; (4, -5) is the only use of row -5 in the method.
                position = createDesktopCell(3, -3, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(2, -3, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(3, -4, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(4, -4, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                position = createDesktopCell(4, -5, 1);
                item = nextItem();
                DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
                // In the top widget row, each widget's first argument equals the previous widget's
                // first plus third: quotes 0+4=4, photos 4+2=6, ai 6+1=7, world clock 7+2=9.
                // Changing a third argument without moving the following widget breaks that chain.
                position = createSizedDesktopItem(0, 0, 4, 2, 1);
                style = new WidgetStyle();
                // backgroundType names a color background, yet backgroundImage is still assigned
                // in every style of the method.
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF08415C";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FFDEDEDE";
                style.secondaryColor = "FFF1BF98";
                style.accentColor = "FFCC2936";
                // overlayColor receives the four-letter string "null", not a Java null, so a plain
                // null check on this field finds a value.
                style.overlayColor = "null";
                // Each widget view is created, given a viewName, then passed with its style and
                // position to the HomeItem factory for its kind. The final false argument is the
                // same for every widget in the method.
                QuotesWidget quotes = new QuotesWidget();
                quotes.viewName = "Quotes_5";
                arrayList.add(HomeItem.quotesItem(quotes, style, position, false));
                position = createSizedDesktopItem(7, 2, 2, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF08415C";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FFDEDEDE";
                style.secondaryColor = "FFF1BF98";
                style.accentColor = "FFCC2936";
                style.overlayColor = "757479";
                // A ThemeDialog is passed to compassItem. The factory that is called, not the
                // local's type, decides which kind of entry is added.
                ThemeDialog compass = new ThemeDialog();
                compass.viewName = "Compass_5";
                arrayList.add(HomeItem.compassItem(compass, style, position, false));
                // Second widget row: inspiration at 0 with 3, then the game at 3 with 2. This
                // gives 0+3=3 and 3+2=5, and 5 is the first argument of the folder slot added at
                // the start.
                position = createSizedDesktopItem(3, 2, 2, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF1BF98";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FF08415C";
                style.secondaryColor = "444444";
                style.accentColor = "FFCC2936";
                style.overlayColor = "null";
                // A RockPaperScissorsWidget goes to gameItem under the view name CoinFlipView, and
                // the next layout repeats that pairing.
                RockPaperScissorsWidget coinFlip = new RockPaperScissorsWidget();
                coinFlip.viewName = "CoinFlipView";
                arrayList.add(HomeItem.gameItem(coinFlip, style, position, false));
                position = createSizedDesktopItem(4, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "1a1a1a";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "d9d9d9";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.overlayColor = "null";
                PhotosWidget photos = new PhotosWidget();
                photos.viewName = "Photos_1";
                arrayList.add(HomeItem.photosItem(photos, style, position, false));
                position = createSizedDesktopItem(0, 2, 3, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF1BF98";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FF08415C";
                style.secondaryColor = "FFDEDEDE";
                style.accentColor = "FFCC2936";
                style.overlayColor = "null";
                // DefaultSettingsPage is the view handed to inspirationItem, here and in both
                // other layouts.
                DefaultSettingsPage inspiration = new DefaultSettingsPage();
                inspiration.viewName = "Inspiration_38";
                arrayList.add(HomeItem.inspirationItem(inspiration, style, position, false));
                position = createSizedDesktopItem(0, 4, 2, 3, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF08415C";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FFDEDEDE";
                style.secondaryColor = "FFF1BF98";
                style.accentColor = "FFCC2936";
                style.overlayColor = "888888";
                // EmptyOverlayItem serves as the view for quickSettingsItem. This style and the
                // compass style are the only two in this layout whose overlayColor is a hex value
                // rather than "null".
                EmptyOverlayItem quickSettings = new EmptyOverlayItem();
                quickSettings.viewName = "QuickSetting_33";
                arrayList.add(HomeItem.quickSettingsItem(quickSettings, style, position, false));
                position = createSizedDesktopItem(7, 4, 2, 3, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFF1BF98";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FF08415C";
                style.secondaryColor = "FF08415C";
                style.accentColor = "FF08415C";
                style.overlayColor = "null";
                PersonaliseWidget personalise = new PersonaliseWidget();
                personalise.viewName = "Personalise_11";
                arrayList.add(HomeItem.personaliseItem(personalise, style, position, false));
                position = createSizedDesktopItem(7, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF08415C";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FFF1BF98";
                style.secondaryColor = "FFCC2936";
                style.accentColor = "FFDEDEDE";
                style.overlayColor = "null";
                WorldClockWidget worldClock = new WorldClockWidget();
                worldClock.viewName = "WorldClock_2";
                arrayList.add(HomeItem.worldClockItem(worldClock, style, position, false));
                position = createSizedDesktopItem(6, 0, 1, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFCC2936";
                style.backgroundMode = 1;
                style.backgroundImage = "download/image.jpg";
                style.primaryColor = "FFDEDEDE";
                style.secondaryColor = "FF08415C";
                style.accentColor = "333333";
                style.overlayColor = "null";
                // LiteQuoteWidget is added through aiItem as the last entry of this layout.
                LiteQuoteWidget ai = new LiteQuoteWidget();
                ai.viewName = "Ai_8";
                arrayList.add(HomeItem.aiItem(ai, style, position, false));
                // Returning here keeps the squarish layout from falling through into the other
                // large-screen layout below.
                return arrayList;
            }
            // Large, non-squarish layout: nine shortcuts in rows -1 to -3 at first arguments 0 to
            // 2, two of them themed, plus one circle folder and eight widgets.
            position = createDesktopCell(0, -1, 1);
            item = nextItem();
            DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
            position = createDesktopCell(1, -1, 1);
            item = nextItem();
            DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
            position = createDesktopCell(2, -1, 1);
            item = nextItem();
            DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
            position = createDesktopCell(0, -2, 1);
            item = nextItem();
            DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
            position = createDesktopCell(1, -2, 1);
            item = nextItem();
            DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
            position = createDesktopCell(2, -2, 1);
            item = nextItem();
            DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
            // The shortcut at (0, -3) is themed. A new ThemeConfig is filled field by field and
            // given to createShortcut, and DrawHelper.addThemedTaskEntry appends the result
            // instead of addTaskEntry.
            position = createDesktopCell(0, -3, 1);
            item = nextItem();
            theme = new ThemeConfig();
            theme.packVersion = 16;
            theme.iconPack = "ICON_PACK_STUDIO";
            theme.iconStyle = 14;
            theme.shapeType = 3;
            theme.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme.backgroundColor = "F1BF98";
            // The gradients get a real Java null, while backgroundImage and labelFont get the
            // string "null". Any code that checks for Java null will treat these two forms
            // differently.
            theme.backgroundGradient = null;
            theme.backgroundImage = "null";
            theme.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme.primaryColor = "08415C";
            theme.primaryGradient = null;
            theme.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            theme.secondaryColor = "08415C";
            theme.secondaryGradient = null;
            theme.iconScale = 55;
            theme.labelMode = 1;
            theme.labelColor = "696969";
            theme.labelGradient = null;
            theme.labelFont = "null";
            DrawHelper.addThemedTaskEntry(item, createShortcut(item, theme), position, item.ext, arrayList);
            // The second themed shortcut repeats every setting of the first except backgroundColor
            // and the matching primary and secondary colors.
            position = createDesktopCell(1, -3, 1);
            item = nextItem();
            theme = new ThemeConfig();
            theme.packVersion = 16;
            theme.iconPack = "ICON_PACK_STUDIO";
            theme.iconStyle = 14;
            theme.shapeType = 3;
            theme.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
            theme.backgroundColor = "CC0000";
            theme.backgroundGradient = null;
            theme.backgroundImage = "null";
            theme.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
            theme.primaryColor = "F1BF98";
            theme.primaryGradient = null;
            theme.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
            theme.secondaryColor = "F1BF98";
            theme.secondaryGradient = null;
            theme.iconScale = 55;
            theme.labelMode = 1;
            theme.labelColor = "696969";
            theme.labelGradient = null;
            theme.labelFont = "null";
            DrawHelper.addThemedTaskEntry(item, createShortcut(item, theme), position, item.ext, arrayList);
            // The third shortcut in row -3 uses the default look again, so this row mixes two
            // themed entries with one plain one.
            position = createDesktopCell(2, -3, 1);
            item = nextItem();
            DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
            // On rows -4 and -2, widgets and the folder start at first arguments 3 and 5. The game
            // widget gives 3+2=5, which is where the music widget starts, and the circle folder at
            // 3 pairs with the ai widget at 5 on row -2.
            position = createSizedDesktopItem(3, -4, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFF1BF98";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "FF08415C";
            style.secondaryColor = "FF08415C";
            style.accentColor = "FFF1BF98";
            style.overlayColor = "null";
            RockPaperScissorsWidget coinFlip = new RockPaperScissorsWidget();
            coinFlip.viewName = "CoinFlipView";
            arrayList.add(HomeItem.gameItem(coinFlip, style, position, false));
            position = createSizedDesktopItem(5, -4, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FF08415C";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "FF08415C";
            style.secondaryColor = "FFF1BF98";
            style.accentColor = "FFCC0000";
            style.overlayColor = "null";
            // PhotoSelectHolder is the view passed to musicPlayerItem.
            PhotoSelectHolder music = new PhotoSelectHolder();
            music.viewName = "Music_8";
            arrayList.add(HomeItem.musicPlayerItem(music, style, position, false));
            // This layout uses folderCircleItem with a CircleLayout instead of folder4x4Item. Its
            // color string has eight digits, where the squarish layout's folder color had six.
            position = createDesktopSlot(3, -2, 1);
            folderColor = new ColorSpec();
            folderColor.fillType = 1;
            folderColor.color = "7E08415C";
            arrayList.add(HomeItem.folderCircleItem(new CircleLayout(), position, createFolderItems(getFirstFolder()), folderColor, getFirstFolder().ext));
            position = createSizedDesktopItem(5, -2, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFF1BF98";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "d9d9d9";
            style.secondaryColor = "FF08415C";
            style.accentColor = "FFCC0000";
            style.overlayColor = "null";
            LiteQuoteWidget ai = new LiteQuoteWidget();
            ai.viewName = "Ai_2";
            arrayList.add(HomeItem.aiItem(ai, style, position, false));
            // Two quick-settings widgets are added, each with its own EmptyOverlayItem and style:
            // QuickSetting_22 with a fourth argument of 1 at row 2, and QuickSetting_31 with 2 at
            // row 0.
            position = createSizedDesktopItem(5, 2, 2, 1, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFF1BF98";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "FF08415C";
            style.secondaryColor = "444444";
            style.accentColor = "cc0000";
            style.overlayColor = "null";
            EmptyOverlayItem quickSettingsSmall = new EmptyOverlayItem();
            quickSettingsSmall.viewName = "QuickSetting_22";
            arrayList.add(HomeItem.quickSettingsItem(quickSettingsSmall, style, position, false));
            position = createSizedDesktopItem(5, 0, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FF08415C";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "FFF1BF98";
            style.secondaryColor = "FF08415C";
            style.accentColor = "FFCC0000";
            style.overlayColor = "null";
            EmptyOverlayItem quickSettings = new EmptyOverlayItem();
            quickSettings.viewName = "QuickSetting_31";
            arrayList.add(HomeItem.quickSettingsItem(quickSettings, style, position, false));
            // Top row: the world clock gives 0+3=3, which is where facts starts, and 3+2=5 is
            // where QuickSetting_31 starts. QuickSetting_31 was appended earlier even though it
            // sits last in the row.
            position = createSizedDesktopItem(0, 0, 3, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FF08415C";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "FFFFFFFF";
            style.secondaryColor = "FF08415C";
            style.accentColor = "FFF1BF98";
            style.overlayColor = "null";
            WorldClockWidget worldClock = new WorldClockWidget();
            worldClock.viewName = "WorldClock_1";
            arrayList.add(HomeItem.worldClockItem(worldClock, style, position, false));
            position = createSizedDesktopItem(3, 0, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFF1BF98";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "FF08415C";
            style.secondaryColor = "FFFFFFFF";
            style.accentColor = "FFCC0000";
            style.overlayColor = "null";
            FactsWidget facts = new FactsWidget();
            facts.viewName = "Facts_2";
            arrayList.add(HomeItem.factsItem(facts, style, position, false));
            // Inspiration sits at (3, 2) with a fourth argument of 1, and 3+2=5 matches
            // QuickSetting_22 at (5, 2).
            position = createSizedDesktopItem(3, 2, 2, 1, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FF08415C";
            style.backgroundMode = 1;
            style.backgroundImage = "download/image.jpg";
            style.primaryColor = "FFF1BF98";
            style.secondaryColor = "444444";
            style.accentColor = "FFCC0000";
            style.overlayColor = "null";
            DefaultSettingsPage inspiration = new DefaultSettingsPage();
            inspiration.viewName = "Inspiration_3";
            arrayList.add(HomeItem.inspirationItem(inspiration, style, position, false));
            // Returning here keeps the large-screen layouts apart from the default layout that
            // follows.
            return arrayList;
        }
        // Layout for screens that are not large: eight shortcuts in rows -1, -2, 6 and 7, two of
        // them themed, one folder through folder4x4Item and five widgets in rows 0 to 4.
        position = createDesktopCell(0, -1, 1);
        item = nextItem();
        DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
        position = createDesktopCell(1, -1, 1);
        item = nextItem();
        DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
        position = createDesktopCell(2, -1, 1);
        item = nextItem();
        DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
        // The fourth shortcut of row -1 is themed with the same settings as the other themed
        // shortcuts in the method, apart from its colors.
        position = createDesktopCell(3, -1, 1);
        item = nextItem();
        theme = new ThemeConfig();
        theme.packVersion = 16;
        theme.iconPack = "ICON_PACK_STUDIO";
        theme.iconStyle = 14;
        theme.shapeType = 3;
        theme.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
        theme.backgroundColor = "F1BF98";
        theme.backgroundGradient = null;
        theme.backgroundImage = "null";
        theme.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
        theme.primaryColor = "CC2936";
        theme.primaryGradient = null;
        theme.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
        theme.secondaryColor = "CC2936";
        theme.secondaryGradient = null;
        theme.iconScale = 55;
        theme.labelMode = 1;
        theme.labelColor = "696969";
        theme.labelGradient = null;
        theme.labelFont = "null";
        DrawHelper.addThemedTaskEntry(item, createShortcut(item, theme), position, item.ext, arrayList);
        // Widget starts follow a chain. Facts starts at first argument 0 with 4 in row 0. In row
        // 2, inspiration is at 0 and Google at 0+2=2, and row 4 repeats that with compass at 0 and
        // device info at 2.
        position = createSizedDesktopItem(0, 0, 4, 2, 1);
        style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FFCC2936";
        style.backgroundMode = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFD9D9D9";
        style.secondaryColor = "FF08415C";
        style.accentColor = "FF08415C";
        style.overlayColor = "null";
        FactsWidget facts = new FactsWidget();
        facts.viewName = "Facts_2";
        arrayList.add(HomeItem.factsItem(facts, style, position, false));
        position = createSizedDesktopItem(2, 2, 2, 2, 1);
        style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FFF1BF98";
        style.backgroundMode = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFDEDEDE";
        style.secondaryColor = "FF08415C";
        style.accentColor = "FFCC2936";
        style.overlayColor = "null";
        // GoogleWidget is appended at (2, 2) well before the inspiration widget at (0, 2), which
        // comes only near the end of the method.
        GoogleWidget google = new GoogleWidget();
        google.viewName = "Google_15";
        arrayList.add(HomeItem.googleItem(google, style, position, false));
        position = createSizedDesktopItem(0, 4, 2, 2, 1);
        style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FFF1BF98";
        style.backgroundMode = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FF08415C";
        style.secondaryColor = "444444";
        style.accentColor = "FFCC2936";
        style.overlayColor = "null";
        ThemeDialog compass = new ThemeDialog();
        // Compass_4 here and Compass_5 in the squarish layout are separate view names passed as
        // given; nothing in this method relates them.
        compass.viewName = "Compass_4";
        arrayList.add(HomeItem.compassItem(compass, style, position, false));
        position = createSizedDesktopItem(2, 4, 2, 2, 1);
        style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF08415C";
        style.backgroundMode = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFF1BF98";
        style.secondaryColor = "FFDEDEDE";
        style.accentColor = "FFDEDEDE";
        style.overlayColor = "null";
        // A plain WidgetBase instance becomes the device-info entry, because deviceInfoItem is the
        // factory it is passed to.
        WidgetBase deviceInfo = new WidgetBase();
        deviceInfo.viewName = "DeviceInfo_1";
        arrayList.add(HomeItem.deviceInfoItem(deviceInfo, style, position, false));
        // Shortcuts resume after the widgets, and nextItem() continues its count from row -1: the
        // fifth call lands at (0, 6), the sixth at (1, -2), the seventh at (1, 6) and the eighth,
        // themed, at (0, 7).
        position = createDesktopCell(0, 6, 1);
        item = nextItem();
        DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
        position = createDesktopCell(1, -2, 1);
        item = nextItem();
        DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
        position = createDesktopCell(1, 6, 1);
        item = nextItem();
        DrawHelper.addTaskEntry(item, createDefaultShortcut(item), position, item.ext, arrayList);
        position = createDesktopCell(0, 7, 1);
        item = nextItem();
        theme = new ThemeConfig();
        theme.packVersion = 16;
        theme.iconPack = "ICON_PACK_STUDIO";
        theme.iconStyle = 14;
        theme.shapeType = 3;
        theme.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
        theme.backgroundColor = "F1BF98";
        theme.backgroundGradient = null;
        theme.backgroundImage = "null";
        theme.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
        theme.primaryColor = "CC0000";
        theme.primaryGradient = null;
        theme.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
        theme.secondaryColor = "CC0000";
        theme.secondaryGradient = null;
        theme.iconScale = 55;
        theme.labelMode = 1;
        theme.labelColor = "696969";
        theme.labelGradient = null;
        theme.labelFont = "null";
        DrawHelper.addThemedTaskEntry(item, createShortcut(item, theme), position, item.ext, arrayList);
        // The folder is placed with createDesktopSlot at (2, 6), in row 6 with the shortcuts at
        // first arguments 0 and 1.
        position = createDesktopSlot(2, 6, 1);
        folderColor = new ColorSpec();
        folderColor.fillType = 1;
        folderColor.color = "FFF1BF98";
        // As in the squarish layout, SpacerWidget is the view for folder4x4Item, and
        // getFirstFolder() supplies both the contents and the ext value. Each branch builds at
        // most one folder.
        arrayList.add(HomeItem.folder4x4Item(new SpacerWidget(), position, createFolderItems(getFirstFolder()), folderColor, getFirstFolder().ext));
        position = createSizedDesktopItem(0, 2, 2, 2, 1);
        style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = "FF08415C";
        style.backgroundMode = 1;
        style.backgroundImage = "download/image.jpg";
        style.primaryColor = "FFF1BF98";
        style.secondaryColor = "FFF1BF98";
        style.accentColor = "FFCC0000";
        style.overlayColor = "null";
        // Inspiration_7 is appended last, after all shortcuts and the folder, even though its
        // position (0, 2) lies between rows filled earlier.
        DefaultSettingsPage inspiration = new DefaultSettingsPage();
        inspiration.viewName = "Inspiration_7";
        arrayList.add(HomeItem.inspirationItem(inspiration, style, position, false));
        // This layout makes eight shortcut calls, one folder and five widgets, against 25, one and
        // nine in the squarish layout and nine, one and eight in the other large layout.
        return arrayList;
    }
}
