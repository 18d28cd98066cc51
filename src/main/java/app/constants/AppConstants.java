package app.constants;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.grid3.ItemDropListener;
import app.grid3.WidgetContainer;
import app.home.HomeScreenBuilder;
import app.launcher.core.AppSettings;
import app.launcher.tasks.AdConfig;
import app.launcher2.TaggedDispatcher;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.settings2.SettingsPage;
import app.widget.WidgetCatalog;
import dock.DockView;
import folder.FolderData;
import screenconfig.AppSection;
import widget.BaseWidget;

/**
 * Values and helpers shared across the launcher.
 *
 * <p>The colour palette of the settings screens and dialogs: hex strings without '#', except the
 * four that carry an alpha and a leading '#' (overlay, highlight, card and the two '#' constants).
 * The palette starts dark; the theme task overwrites it when the dark or light look is chosen.
 *
 * <p>The home layout store: the items of the shown screen size live in the layout holder's
 * section (TaggedDispatcher.getScreenState()): dock items in dockItems and desktop and widget page
 * items in desktopItems, one list per page, folder children inside their folder. The item helpers
 * below change that store and write it out, and find, rebuild, add or take away an item's view on
 * the home screen.
 */
public final class AppConstants {
    private AppConstants() {
    }

    // ---------------------------------------------------------------- palette, set by the theme task
    public static String backgroundColor = "252326";
    public static String secondaryBackgroundColor = "000000";
    public static String textColor = "FFFFFF";
    public static String secondaryTextColor = "D3D3D3";
    public static String dividerColor = "282828";
    public static String overlayColor = "#66F5F5F5";
    public static String highlightColor = "#F5F5F5";
    public static String cardColor = "#404040";
    public static String accentColor = "04AA6D";
    public static String linkColor = "2a6fde";
    public static String hintColor = "888888";

    // ---------------------------------------------------------------- fixed colours
    /** Neutral buttons of dialogs (cancel, later). */
    public static String buttonColor = "404040";
    public static String secondaryButtonColor = "404040";
    /** Title bars of the edit panels. */
    public static String headerColor = "161616";
    /** Frames around settings blocks and rows. */
    public static String borderColor = "404040";
    public static String strokeColor = "404040";
    public static String secondaryColor = "404040";
    /** Fill of a folder without its own colour (with alpha, so with '#'). */
    public static final String DEFAULT_COLOR = "#66000000";
    /** Selected dot of a page indicator. */
    public static final String ACCENT_COLOR = "#04AA6D";
    /** Pill buttons of the theme settings dialogs. */
    public static final String BUTTON_STYLE = "04AA6D";
    public static final String CONFIRM = "04AA6D";
    public static final String CANCEL = "404040";
    /** Pill buttons of the purchase dialog: one-time and lifetime offers. */
    public static final String k = "04AA6D";
    public static final String l = "2a6fde";
    /** Pill button that opens the privacy policy. */
    public static final String infoUrl = "2a6fde";
    /** Pill buttons of the icon pack dialog. */
    public static final String applyItemKind = "04AA6D";
    public static final String pickItemKind = "404040";
    /** Pill buttons of the app lock page. */
    public static final String firstActionColor = "04AA6D";
    public static final String secondActionColor = "404040";

    // ---------------------------------------------------------------- icon tables
    /**
     * Built-in icons for well-known apps, "componentinfo{package/class}" or "componentinfo{package/}"
     * (lower case) to a drawable name. Filled by addIconsFirstSet and the two after it, on first use.
     */
    public static HashMap customIconMap;
    /** The same kind of table for the icon-pack loader; filled by addBaseMappings and the two after it. */
    public static HashMap iconMap;

    // ---------------------------------------------------------------- theme attributes

    /** The attribute's value in the theme, or null when the theme does not set it. */
    public static TypedValue resolveAttribute(int attr, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    /** The attribute's value in the view's theme; a missing attribute is an error. */
    public static TypedValue resolveAttribute(int attr, View view) {
        Context context = view.getContext();
        TypedValue value = resolveAttribute(attr, context.getTheme());
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    view.getClass().getCanonicalName(), context.getResources().getResourceName(attr)));
        }
        return value;
    }

    /** A boolean attribute of the theme, or the default when it is not set or not a boolean. */
    public static boolean resolveBoolean(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue value = resolveAttribute(attr, theme);
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    // ---------------------------------------------------------------- small helpers

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    /** The emoji font config found on the device (a downloadable-fonts provider), or null. */
    public static FontRequestEmojiCompatConfig createFontConfig(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }

    /**
     * Three shades of one colour, as ARGB hex without '#': base, a lighter and a darker one, and a text
     * colour that reads on the base. For a dark look the base is the colour itself; for a light
     * look the base is the lighter shade and the colour moves to lightColor.
     */
    public static AdConfig getColorConfig(int color, boolean dark) {
        int lighter = blend(color, Color.WHITE, 0.45f);
        int darker = blend(color, Color.BLACK, 0.45f);
        AdConfig config = new AdConfig();
        if (dark) {
            config.baseColor = hex(color);
            config.lightColor = hex(lighter);
        } else {
            config.baseColor = hex(lighter);
            config.lightColor = hex(color);
        }
        config.darkColor = hex(darker);
        int base = Color.parseColor("#" + config.baseColor);
        config.textColor = luminance(base) > 0.55f ? "000000" : "FFFFFF";
        // The icon pack built from this colour: the shape in the base shade, the symbol in the text
        // colour; the widgets' accent is the light shade.
        config.accentColor = config.lightColor;
        config.fontPath = config.baseColor;
        config.wallpaperHex = "FF" + config.textColor;
        return config;
    }

    private static int blend(int color, int toward, float amount) {
        float keep = 1.0f - amount;
        return Color.rgb(
                Math.round(Color.red(color) * keep + Color.red(toward) * amount),
                Math.round(Color.green(color) * keep + Color.green(toward) * amount),
                Math.round(Color.blue(color) * keep + Color.blue(toward) * amount));
    }

    private static float luminance(int color) {
        return (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255.0f;
    }

    private static String hex(int color) {
        return String.format("%08X", color | 0xFF000000);
    }

    // ---------------------------------------------------------------- pages and layouts

    /** The home layout preset of the chosen theme number: a WidgetCatalog or IconPackPresets variant. */
    public static HomeScreenBuilder buildHomeScreen(int layout) {
        return WidgetCatalog.forTheme(layout);
    }

    /** The "reset launcher" settings page. */
    public static SettingsPage resetLauncherPage() {
        return new SettingsPage(5);
    }

    /** The "share" settings page. */
    public static SettingsPage sharePage() {
        return new SettingsPage(10);
    }

    // ---------------------------------------------------------------- widgets by name

    /** A digital clock widget by its style name ("DigitalClock_N"), or null for an unknown name. */
    public static BaseWidget createStaticWidget(Context context, String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "DigitalClock_1": return new widget.clock2.ClockWidgetView(context, 1);
            case "DigitalClock_2": return new widget.clock2.ClockWidgetView2(context, 1);
            case "DigitalClock_5": return new widget.clock2.ClockWidget5(context, 1);
            case "DigitalClock_6": return new widget.clock2.ClockWidget6(context, 1);
            case "DigitalClock_7": return new widget.clock2.ClockWidget7(context, 1);
            case "DigitalClock_8": return new widget.clock2.ClockWidget8(context, 1);
            case "DigitalClock_9": return new widget.clock2.ClockWidget9(context, 1);
            case "DigitalClock_10": return new widget.clock2.ClockWidget10(context, 1);
            case "DigitalClock_11": return new widget.clock2.ClockWidget11(context, 1);
            case "DigitalClock_12": return new widget.clock2.ClockWidget12(context, 1);
            case "DigitalClock_13": return new widget.clock2.ClockWidget13(context, 1);
            case "DigitalClock_14": return new widget.clock2.ClockWidget14(context, 1);
            case "DigitalClock_15": return new widget.clock2.ClockWidget15(context, 1);
            case "DigitalClock_16": return new widget.clock2.ClockWidget16(context, 1);
            case "DigitalClock_17": return new widget.clock2.ClockWidget17(context, 1);
            case "DigitalClock_19": return new widget.clock2.ClockWidget19(context, 1);
            case "DigitalClock_20": return new widget.clock2.ClockWidgetView3(context, 1);
            case "DigitalClock_21": return new widget.clock2.SegmentClockWidget(context, 1);
            case "DigitalClock_22": return new widget.clock2.TextClockWidget(context, 1);
            case "DigitalClock_24": return new widget.clock2.TimeDateWidget(context, 1);
            case "DigitalClock_26": return new widget.clock2.WordClockWidget(context, 1);
            case "DigitalClock_27": return new widget.clock2.WordClockWidget2(context, 1);
            case "DigitalClock_82": return new widget.clock2.DateWidget(context, 1);
            case "DigitalClock_83": return new widget.clock2.DateWidget2(context, 1);
            case "DigitalClock_85": return new widget.clock2.DateWidget3(context, 1);
            case "DigitalClock_86": return new widget.clock2.DigitalClockWidget(context, 1);
            default: return null;
        }
    }

    /** A calendar widget by its style name ("Calender_N"), or null for an unknown name. */
    public static BaseWidget createDynamicWidget(Context context, String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "Calender_1": return new app.widget.date.CalendarWidget(context, 3);
            case "Calender_2": return new app.widget.date.CalendarWidget2(context, 3);
            case "Calender_3": return new app.widget.date.CalendarWidget3(context, 3);
            case "Calender_4": return new app.widget.date.CalendarWidget4(context, 3);
            case "Calender_5": return new app.widget.date.CalendarWidget5(context, 3);
            case "Calender_6": return new app.widget.date.CalendarWidget6(context, 3);
            case "Calender_7": return new app.widget.date.CalendarWidget7(context, 3);
            case "Calender_9": return new app.widget.date.CalendarWidgetView(context, 3);
            case "Calender_10": return new app.widget.date.ClockDateWidget(context, 3);
            case "Calender_11": return new app.widget.date.ClockWidget(context, 3);
            case "Calender_12": return new app.widget.date.ClockWidgetView2(context, 3);
            case "Calender_13": return new app.widget.date.DateTimeWidget(context, 3);
            case "Calender_14": return new app.widget.date.DateTimeWidget2(context, 3);
            case "Calender_15": return new app.widget.date.DateWidget2(context, 3);
            case "Calender_17": return new app.widget.date.DateWidget3(context, 3);
            case "Calender_18": return new app.widget.date.DateWidget4(context, 3);
            case "Calender_19": return new app.widget.date.DateWidget5(context, 3);
            case "Calender_21": return new app.widget.date.DateWidget6(context, 3);
            case "Calender_22": return new app.widget.date.DateWidgetView(context, 3);
            case "Calender_23": return new app.widget.date.DateWidgetView2(context, 3);
            default: return null;
        }
    }

    /** An AI assistant widget by its style name ("Ai_N"), or null for an unknown name. */
    public static BaseWidget createExtraWidget(Context context, String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "Ai_1": return new app.widget3.AiAppsWidget(context, 6);
            case "Ai_2": return new app.widget3.AiSearchWidget(context, 6);
            case "Ai_3": return new app.widget3.AiShortcutWidget(context, 6);
            case "Ai_4": return new app.widget3.AiShortcutWidget2(context, 6);
            case "Ai_5": return new app.widget3.BardShortcutWidget(context, 6);
            case "Ai_6": return new app.widget3.ChatGptShortcutWidget(context, 6);
            case "Ai_7": return new app.widget3.CopilotShortcutWidget(context, 6);
            case "Ai_8": return new app.widget3.DeepSeekShortcutWidget(context, 6);
            case "Ai_9": return new app.widget3.GrokShortcutWidget(context, 6);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- built-in icon tables

    private static void putIcon(HashMap map, String component, String drawable) {
        map.put(("ComponentInfo{" + component + "}").toLowerCase(), drawable);
    }

    /** Browsers and Google apps. */
    public static void addIconsFirstSet() {
        HashMap map = customIconMap;
        putIcon(map, "com.android.chrome/", "home_ic_chrome");
        putIcon(map, "com.google.android.googlequicksearchbox/", "home_ic_google");
        putIcon(map, "com.google.ar.lens/", "home_ic_lens");
        putIcon(map, "com.google.android.apps.bard/", "ic_gemini");
    }

    /** Camera and system tools. */
    public static void addIconsSecondSet() {
        HashMap map = customIconMap;
        putIcon(map, "com.android.camera/", "home_ic_camera");
        putIcon(map, "com.android.camera2/", "home_ic_camera");
        putIcon(map, "com.google.android.GoogleCamera/", "home_ic_camera");
        putIcon(map, "com.android.settings/", "ic_settings");
    }

    /** AI assistants. */
    public static void addIconsThirdSet() {
        HashMap map = customIconMap;
        putIcon(map, "com.openai.chatgpt/", "ic_chatgpt");
        putIcon(map, "com.microsoft.copilot/", "ic_copilot");
        putIcon(map, "com.deepseek.chat/", "ic_deepseek");
        putIcon(map, "ai.x.grok/", "ic_grok");
    }

    public static void addBaseMappings() {
        HashMap map = iconMap;
        putIcon(map, "com.android.chrome/", "home_ic_chrome");
        putIcon(map, "com.google.android.googlequicksearchbox/", "home_ic_google");
        putIcon(map, "com.google.ar.lens/", "home_ic_lens");
    }

    public static void addMoreMappings() {
        HashMap map = iconMap;
        putIcon(map, "com.android.camera/", "home_ic_camera");
        putIcon(map, "com.android.camera2/", "home_ic_camera");
        putIcon(map, "com.android.settings/", "ic_settings");
    }

    public static void addLastMappings() {
        HashMap map = iconMap;
        putIcon(map, "com.openai.chatgpt/", "ic_chatgpt");
        putIcon(map, "com.microsoft.copilot/", "ic_copilot");
        putIcon(map, "com.deepseek.chat/", "ic_deepseek");
        putIcon(map, "ai.x.grok/", "ic_grok");
        // The apps an icon style class draws (app.icon.BrandIcons), in the theme's icon style.
        app.icon.BrandIcons.addComponentMappings(map);
    }

    // ---------------------------------------------------------------- the home layout store

    private static AppSection section() {
        return TaggedDispatcher.getInstance().getScreenState();
    }

    private static void persist() {
        TaggedDispatcher.serializeSettings();
    }

    private static boolean sameItem(Object a, HomeItem b) {
        if (a == b) {
            return true;
        }
        return a instanceof HomeItem && b.itemId != null && b.itemId.equals(((HomeItem) a).itemId);
    }

    /** Takes the item out of a list, or out of a folder in it; true when it was found. */
    private static boolean removeFrom(List items, HomeItem item) {
        if (items == null) {
            return false;
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            if (sameItem(entry, item)) {
                it.remove();
                return true;
            }
        }
        for (Object entry : items) {
            if (entry instanceof HomeItem && ((HomeItem) entry).content instanceof FolderData) {
                if (removeFrom(((FolderData) ((HomeItem) entry).content).items, item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts the same-id entry of a list (or of a folder in it) back as this object. */
    private static boolean replaceIn(List items, HomeItem item) {
        if (items == null) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            Object entry = items.get(i);
            if (sameItem(entry, item)) {
                items.set(i, item);
                return true;
            }
            if (entry instanceof HomeItem && ((HomeItem) entry).content instanceof FolderData) {
                if (replaceIn(((FolderData) ((HomeItem) entry).content).items, item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Takes the item out of the store, wherever it is kept, without writing the store out. */
    public static void removeFromModel(HomeItem item) {
        AppSection section = section();
        if (section == null || item == null) {
            return;
        }
        if (removeFrom(section.dockItems, item)) {
            return;
        }
        if (section.desktopItems != null) {
            for (List page : section.desktopItems) {
                if (removeFrom(page, item)) {
                    return;
                }
            }
        }
    }

    /**
     * Files the item in the store by its position: dock items in the dock list, desktop and widget
     * page items in the list of their page (pages are added up to its index). Folder children are
     * kept by their folder, so a Folder position files nothing.
     */
    private static void addToModel(HomeItem item) {
        AppSection section = section();
        if (section == null || item == null || item.position == null) {
            return;
        }
        PageType type = item.position.pageType;
        if (type == PageType.Folder) {
            return;
        }
        if (type == PageType.Dock) {
            if (section.dockItems == null) {
                section.dockItems = new ArrayList<>();
            }
            if (!section.dockItems.contains(item)) {
                section.dockItems.add(item);
            }
            return;
        }
        if (section.desktopItems == null) {
            section.desktopItems = new ArrayList<>();
        }
        int page = Math.max(0, item.position.index);
        while (section.desktopItems.size() <= page) {
            section.desktopItems.add(new ArrayList<>());
        }
        List<HomeItem> pageItems = section.desktopItems.get(page);
        if (pageItems == null) {
            pageItems = new ArrayList<>();
            section.desktopItems.set(page, pageItems);
        }
        if (!pageItems.contains(item)) {
            pageItems.add(item);
        }
    }

    /** Files the item in the store by its position and writes the store out. */
    public static void insertItem(HomeItem item) {
        addToModel(item);
        persist();
    }

    /** Adds an item placed from a menu or picker; its page and cell are already final. */
    public static void addItem(HomeItem item) {
        insertItem(item);
    }

    public static void register(HomeItem item) {
        insertItem(item);
    }

    public static void addItemToGrid(HomeItem item) {
        insertItem(item);
    }

    /** Takes the item out of the store and writes the store out. */
    public static void deleteItem(HomeItem item) {
        removeFromModel(item);
        persist();
    }

    public static void removeItem(HomeItem item) {
        deleteItem(item);
    }

    public static void removeItemFromStorage(HomeItem item) {
        deleteItem(item);
    }

    /**
     * Writes out the store after the item was changed in place. An item kept under the same id as
     * another object is put back as this object first.
     */
    public static void saveItem(HomeItem item) {
        AppSection section = section();
        if (section != null && item != null) {
            if (!replaceIn(section.dockItems, item) && section.desktopItems != null) {
                for (List page : section.desktopItems) {
                    if (replaceIn(page, item)) {
                        break;
                    }
                }
            }
        }
        persist();
    }

    /** Remembers the desktop page shown. */
    public static void savePageIndex(int page) {
        AppSettings.getInstance().setPageIndex(page);
    }

    // ---------------------------------------------------------------- views of items

    private static View findTagged(View view, HomeItem item) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null && sameItem(tag, item)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTagged(group.getChildAt(i), item);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T findOfType(View view, Class<T> type) {
        if (view == null) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findOfType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view that shows the item on the home screen (desktop pages, dock, widget page), found by
     * its tag, or null when it is not shown.
     */
    public static View findViewForItem(HomeItem item) {
        if (item == null) {
            return null;
        }
        View root = Launcher.rootLayout;
        DesktopPager pager = findOfType(root, DesktopPager.class);
        if (pager != null) {
            for (CellLayout page : pager.getPageViewList()) {
                View found = findTagged(page, item);
                if (found != null) {
                    return found;
                }
            }
        }
        return findTagged(root, item);
    }

    public static View findView(HomeItem item) {
        return findViewForItem(item);
    }

    public static View getViewForItem(HomeItem item) {
        return findViewForItem(item);
    }

    public static View findPageView(HomeItem item) {
        return findViewForItem(item);
    }

    /** The shown view of the item; the launcher's callback lists register these views. */
    public static View createView(HomeItem item) {
        return findViewForItem(item);
    }

    /** The shown cell of the item, or null when it has none. */
    public static GridCell createGridCell(HomeItem item) {
        View view = findViewForItem(item);
        return view instanceof GridCell ? (GridCell) view : null;
    }

    /** The grid that shows items of the given position, or null when it is not on screen. */
    private static CellLayout containerFor(GridPosition position) {
        View root = Launcher.rootLayout;
        if (position == null || position.pageType == null) {
            return null;
        }
        switch (position.pageType) {
            case Dock:
                return findOfType(root, DockView.class);
            case Widget:
                return findOfType(root, WidgetContainer.class);
            case Desktop: {
                DesktopPager pager = findOfType(root, DesktopPager.class);
                if (pager == null) {
                    return null;
                }
                List<CellLayout> pages = pager.getPageViewList();
                return position.index >= 0 && position.index < pages.size() ? pages.get(position.index) : null;
            }
            default:
                return null;
        }
    }

    /** Takes the item's view off its grid, freeing its cells; the store is not changed. */
    public static void removeFromView(HomeItem item) {
        View view = findViewForItem(item);
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof CellLayout && view.getLayoutParams() instanceof CellLayoutParams) {
            ((CellLayout) parent).setOccupiedArea(false, (CellLayoutParams) view.getLayoutParams());
        }
        parent.removeView(view);
    }

    public static void detachItem(HomeItem item) {
        removeFromView(item);
    }

    public static void resetPage(HomeItem item) {
        removeFromView(item);
    }

    /** Builds a view for the item and puts it on its grid at its cell. */
    public static void addToView(HomeItem item) {
        CellLayout grid = containerFor(item.position);
        if (grid == null) {
            return;
        }
        ItemDropListener dropListener = null;
        if (grid instanceof ItemDropListener) {
            dropListener = (ItemDropListener) grid;
        } else if (item.position.pageType == PageType.Desktop) {
            dropListener = findOfType(Launcher.rootLayout, DesktopPager.class);
        }
        GridCell cell = com.bumptech.glide.c_2.f(grid.getContext(), item, dropListener, 1);
        if (cell != null) {
            GridPosition position = item.position;
            grid.placeView(position.x, position.y, position.colSpan, position.rowSpan, cell);
        }
    }

    /** Rebuilds the item's view from the item, in the same place. */
    public static void refreshItem(HomeItem item) {
        removeFromView(item);
        addToView(item);
    }

    public static void reloadPage(HomeItem item) {
        if (findViewForItem(item) == null) {
            addToView(item);
        } else {
            refreshItem(item);
        }
    }
}
