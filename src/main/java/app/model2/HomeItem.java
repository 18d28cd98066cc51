/*
 * Static factories that build HomeItem entries for the home screen, each pairing a GridPosition
 * with an ItemContent and an int type code: 1 for LayoutItem content (app, shortcut and
 * launcher-setting entries), 2 for FolderData folders and 3 for WidgetData widgets. The
 * constructor gives every item a fresh random UUID as itemId and takes label from
 * LauncherUtils.getScreenSizeKey(). Widget factories differ only in the WidgetType, the extra
 * object and the name string they store, and folder factories differ only in FolderType and layout
 * class. Arguments such as position, the extra object and the folder's child list are stored as
 * passed, not copied.
 */
package app.model2;

import app.compat.DefaultTileView;
import app.config.LauncherUtils;
import app.extras.PlaceholderPage;
import folder.FolderData;
import app.folder.FolderType;
import app.layout.CircleLayout;
import app.layout.ClockWidgetAlt;
import app.layout.CoverLayout;
import app.layout.SpacerWidget;
import app.color.ColorSpec;
import app.launcher.action.LauncherSettingAction;
import app.model.text.ThemeItem;
import app.photo.select.MultiPhotoSelectListener;
import app.shim.ShimAdapter;
import app.ui.drawer.DefaultDrawer;
import app.util.CompatUtils;
import app.widget.base.WidgetBase;
import worldclock.WorldClockWidget;
import facts.FactsWidget;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.widget.lite.LiteQuoteWidget;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import app.widgets.extra.ExtraWidget;
import launcher.menu.MenuEntry;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import model2.LayoutItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.ui.model.WidgetType;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public final class HomeItem {
    /**
     * The constructor makes this unique per instance, but the field is public and can be
     * overwritten afterwards.
     */
    public String itemId;
    public String label;
    /**
     * The factories below set 1, 2 or 3; a HomeItem built with the bare constructor keeps 0.
     */
    public int type;
    public GridPosition position;
    /**
     * The concrete class follows type: LayoutItem for 1, FolderData for 2, WidgetData for 3.
     */
    public ItemContent content;

    public HomeItem() {
        // randomUUID gives a random 36-character string, so two items built from the same
        // arguments still get different ids.
        this.itemId = UUID.randomUUID().toString();
        // The label is whatever screen-size key LauncherUtils reports at creation time.
        this.label = LauncherUtils.getScreenSizeKey();
    }

    /**
     * Widget factories follow one pattern: a WidgetData carries the WidgetType, the widget object
     * in extra, the style, the type name as text and the locked flag, and the item gets type 3 and
     * the given position.
     */
    public static HomeItem weatherItem(WeatherWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.WEATHER;
        // The widget object is stored as is, so later changes to it show through this item.
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "WEATHER";
        // locked is only copied here; nothing in this class reads it.
        widgetData.locked = locked;

        item.content = widgetData;
        // The GridPosition is shared, not copied, so passing one instance to two factories makes
        // both items move together when it is changed.
        item.position = position;
        return item;
    }

    /**
     * Same shape as weatherItem, with WidgetType.WORLD_CLOCK.
     */
    public static HomeItem worldClockItem(WorldClockWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.WORLD_CLOCK;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "WORLD_CLOCK";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * Builds a type 1 item whose LayoutItem has count 2 and the theme item as info; its text is
     * set only when the theme name is a key of the freshly built action map.
     */
    public static HomeItem launcherSettingItem(ThemeItem themeItem, GridPosition position) {
        HomeItem homeItem = new HomeItem();
        homeItem.type = 1;
        homeItem.position = position;

        LayoutItem layoutItem = new LayoutItem();
        // Count 2 marks a launcher-setting entry, while app and shortcut entries use 1.
        layoutItem.count = 2;
        layoutItem.info = themeItem;

        homeItem.content = layoutItem;
        HashMap<String, LauncherSettingAction> actionMap = new HashMap<String, LauncherSettingAction>();
        // This replaces the shared static CompatUtils.sharedMap with a new map holding only this
        // entry, so anything cached there before is dropped.
        CompatUtils.sharedMap = (HashMap) actionMap;
        // The put comes after the assignment, but sharedMap and actionMap are the same object, so
        // the lookup below sees this entry.
        actionMap.put("LAUNCHER_SETTING", new LauncherSettingAction());
        // Only a themeName of exactly LAUNCHER_SETTING finds an entry, since that is the map's
        // single key; any other name, or null, leaves layoutItem.text unset.
        if (CompatUtils.sharedMap.get(themeItem.themeName) != null) {
            layoutItem.text = "Launcher Setting";
        }

        return homeItem;
    }

    /**
     * AI widget with a LiteQuoteWidget as extra, otherwise built like weatherItem.
     */
    public static HomeItem aiItem(LiteQuoteWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.AI;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "AI";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    public static HomeItem analogClockItem(ExtraWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.ANALOG_CLOCK;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "ANALOG_CLOCK";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * The ShimAdapter passed in becomes the APP_CONTAINER widget's extra object.
     */
    public static HomeItem appContainerItem(ShimAdapter widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.APP_CONTAINER;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "APP_CONTAINER";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * BATTERY widget with a DefaultTileView as extra.
     */
    public static HomeItem batteryItem(DefaultTileView widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.BATTERY;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "BATTERY";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * text holds "CALENDER", the same spelling as the WidgetType constant it pairs with.
     */
    public static HomeItem calendarItem(PanelDelegate widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.CALENDER;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "CALENDER";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * COMPASS widget with a ThemeDialog as extra.
     */
    public static HomeItem compassItem(ThemeDialog widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.COMPASS;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "COMPASS";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * Builds a type 1 app entry: the MenuEntry holds the menu item, the description as its text
     * and position 3, while the title goes to the LayoutItem with count 1.
     */
    public static HomeItem appItem(MenuItemHolder menuItem, GridPosition position, String title, String description) {
        HomeItem homeItem = new HomeItem();
        homeItem.type = 1;

        MenuEntry menuEntry = new MenuEntry();
        // Position 3 here, against 1 in shortcutItem, sets an app entry's MenuEntry apart from a
        // shortcut's.
        menuEntry.position = 3;
        menuEntry.menuItem = menuItem;
        menuEntry.text = description;

        homeItem.position = position;

        LayoutItem layoutItem = new LayoutItem();
        layoutItem.count = 1;
        layoutItem.info = menuEntry;
        // Two labels exist, title on the LayoutItem and description on the MenuEntry, and a null
        // for either is stored as null.
        layoutItem.text = title;

        homeItem.content = layoutItem;
        return homeItem;
    }

    /**
     * DEVICE_INFO widget with a WidgetBase as extra.
     */
    public static HomeItem deviceInfoItem(WidgetBase widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.DEVICE_INFO;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "DEVICE_INFO";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * DIGITAL_CLOCK widget with a PlaceholderPage as extra.
     */
    public static HomeItem digitalClockItem(PlaceholderPage widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.DIGITAL_CLOCK;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "DIGITAL_CLOCK";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    public static HomeItem factsItem(FactsWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.FACTS;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "FACTS";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * Folder factories build a type 2 item whose FolderData holds the layout object, the folder
     * type, the child items, the title as text and the color.
     */
    public static HomeItem folder4x4Item(SpacerWidget layout, GridPosition position,
                                         ArrayList<HomeItem> items, ColorSpec color, String title) {
        HomeItem item = new HomeItem();
        item.type = 2;
        item.position = position;

        FolderData folderData = new FolderData();
        folderData.layout = layout;
        folderData.folderType = FolderType.FOLDER_TYPE_4X4;
        // The child list is kept by reference, so adding to it afterwards changes this folder's
        // contents; the children are not checked for nesting or duplicates.
        folderData.items = items;
        folderData.text = title;
        folderData.color = color;

        item.content = folderData;
        return item;
    }

    /**
     * Same as folder4x4Item, with FOLDER_TYPE_9X9 and a ClockWidgetAlt layout.
     */
    public static HomeItem folder9x9Item(ClockWidgetAlt layout, GridPosition position,
                                         ArrayList<HomeItem> items, ColorSpec color, String title) {
        HomeItem item = new HomeItem();
        item.type = 2;
        item.position = position;

        FolderData folderData = new FolderData();
        folderData.layout = layout;
        folderData.folderType = FolderType.FOLDER_TYPE_9X9;
        folderData.items = items;
        folderData.text = title;
        folderData.color = color;

        item.content = folderData;
        return item;
    }

    /**
     * Circle variant: FOLDER_TYPE_CIRCLE with a CircleLayout.
     */
    public static HomeItem folderCircleItem(CircleLayout layout, GridPosition position,
                                            ArrayList<HomeItem> items, ColorSpec color, String title) {
        HomeItem item = new HomeItem();
        item.type = 2;
        item.position = position;

        FolderData folderData = new FolderData();
        folderData.layout = layout;
        folderData.folderType = FolderType.FOLDER_TYPE_CIRCLE;
        folderData.items = items;
        folderData.text = title;
        folderData.color = color;

        item.content = folderData;
        return item;
    }

    /**
     * Cover variant: FOLDER_TYPE_COVER with a CoverLayout.
     */
    public static HomeItem folderCoverItem(CoverLayout layout, GridPosition position,
                                           ArrayList<HomeItem> items, ColorSpec color, String title) {
        HomeItem item = new HomeItem();
        item.type = 2;
        item.position = position;

        FolderData folderData = new FolderData();
        folderData.layout = layout;
        folderData.folderType = FolderType.FOLDER_TYPE_COVER;
        folderData.items = items;
        folderData.text = title;
        folderData.color = color;

        item.content = folderData;
        return item;
    }

    /**
     * GAME widget with a RockPaperScissorsWidget as extra.
     */
    public static HomeItem gameItem(RockPaperScissorsWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.GAME;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "GAME";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    public static HomeItem googleItem(GoogleWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.GOOGLE;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "GOOGLE";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * INSPIRATION widget with a DefaultSettingsPage as extra.
     */
    public static HomeItem inspirationItem(DefaultSettingsPage widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.INSPIRATION;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "INSPIRATION";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * MUSIC_PLAYER widget whose extra is a MultiPhotoSelectListener.
     */
    public static HomeItem musicPlayerItem(MultiPhotoSelectListener widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.MUSIC_PLAYER;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "MUSIC_PLAYER";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * OTHERS widget with a DefaultDrawer as extra.
     */
    public static HomeItem othersItem(DefaultDrawer widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.OTHERS;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "OTHERS";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    public static HomeItem personaliseItem(PersonaliseWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.PERSONALISE;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "PERSONALISE";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    public static HomeItem photosItem(PhotosWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.PHOTOS;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "PHOTOS";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * QUICK_SETTINGS widget whose extra is an EmptyOverlayItem.
     */
    public static HomeItem quickSettingsItem(EmptyOverlayItem widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.QUICK_SETTINGS;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "QUICK_SETTINGS";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    public static HomeItem quotesItem(QuotesWidget widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3;

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.QUOTES;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "QUOTES";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }

    /**
     * Like appItem but for a MenuSubItem, with MenuEntry position 1.
     */
    public static HomeItem shortcutItem(MenuSubItem menuItem, GridPosition position, String title, String description) {
        HomeItem homeItem = new HomeItem();
        homeItem.type = 1;

        MenuEntry menuEntry = new MenuEntry();
        menuEntry.position = 1;
        menuEntry.menuItem = menuItem;
        menuEntry.text = description;

        homeItem.position = position;

        LayoutItem layoutItem = new LayoutItem();
        layoutItem.count = 1;
        layoutItem.info = menuEntry;
        layoutItem.text = title;

        homeItem.content = layoutItem;
        return homeItem;
    }

    /**
     * USER_QUOTES widget whose extra is a DefaultTheme.
     */
    public static HomeItem userQuotesItem(DefaultTheme widget, WidgetStyle style, GridPosition position, boolean locked) {
        HomeItem item = new HomeItem();
        item.type = 3; // WIDGET

        WidgetData widgetData = new WidgetData();
        widgetData.type = WidgetType.USER_QUOTES;
        widgetData.extra = widget;
        widgetData.style = style;
        widgetData.text = "USER_QUOTES";
        widgetData.locked = locked;

        item.content = widgetData;
        item.position = position;
        return item;
    }
}
