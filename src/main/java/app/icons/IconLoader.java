/*
 * Acts as a multi-role helper: each constructor stores an int kind and fills the two untyped slots
 * primary and secondary, and each method casts those slots to the types its role expects, so a
 * method only works on an instance built by the matching constructor and otherwise fails with a
 * cast or null error. The icon role runs through reloadIcons, which clears the HashMap in primary
 * and lets one of three loaders fill it with bitmaps keyed "package/class" for the launcher
 * activities of each profile. It then hands the map to ImageLoader, resets custom icon keys and
 * collects home items into secondary. The other roles forward ad, window inset, emoji span,
 * encoding, hashing, database, lock-screen and widget callbacks to the objects held in the two
 * slots.
 */
package app.icons;

import app.util.TextConcat;

import adsload.UrlLoadCallback;

import ads2.BaseBannerAdapter;

import app.adapter.BaseTouchView;
import app.adapter.PostValueTask;

import app.factory.SessionFactory;

import app.icon2.IconBackgroundView;
import app.icon2.PathDrawUtils;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import app.launcher.settings.AppLockPage;
import app.launcher.settings.PinCallback;

import app.launcher.task.AppHolder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import app.data.WidgetBinding;

import colorpicker.ColorChangeListener;

import androidx.collection.SimpleArrayMap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.constants.AppConstants;

import app.launcher.tasks.BitmapDelivery;

import app.cache.DigestKeyGenerator;

import app.drawer2.TaskHandler;

import app.launcher2.TaggedDispatcher;
import app.launcher2.TaggedHandler;

import styles.DockStyles;

import com.bumptech.glide.load.engine.Resource;

import emojiedit.EmojiWatcher;
import emojiedit.SpanEditableFactory;

import emojispans.EmojiSpanMaker;

import app.geometry.ArcPathHelper;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import launcher.menu.MenuEntry;

import sizing.SizeClassifier;

import executor.MainThreadExecutor;
import executor.TaskExecutorHolder;

import folder.FolderData;

import androidx.concurrent.futures.ResolvableFuture;

import app.model2.HomeItem;
import app.model2.ItemContent;

import iconcache.AppEntry;
import iconcache.BitmapCache;
import com.bumptech.glide.load.EncodeStrategy;
import app.image.ImageLoader;

import insets.ViewInsetsListener;
import insets.ViewInsets;
import viewcompat.ViewPropertyCache;

import app.drawer.ComponentKey;

import lru.CharBuffers;
import com.bumptech.glide.util.LruCache;

import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;

import model2.LayoutItem;

import app.ui2.SettingsScreen;

import pools.ObjectFactory;

import screenconfig.AppSection;


import tasks.PendingTask;

import app.model.ThemeConfig;

import app.widgetview.AppSelectorWidget;
import app.widgetview.AppSelectorWidget2;

import app.clock.ClockTicker;
import app.launcher.core.DensityUtils;
import androidx.work.Operation;

import dao.InsertAdapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.view.menu.ShortcutComponent;
import androidx.emoji2.text.n_2;
import androidx.emoji2.text.u_2;
import androidx.emoji2.text.v_2;
import androidx.lifecycle.z_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zze;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.zzbl;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzaub;
import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Shared helper whose role depends on {@code kind}; among other things it builds
 * and caches the launcher's app icons.
 */
public final class IconLoader implements common.BitmapsLoadedListener, ViewInsetsListener, PinCallback, zzatw, zze, CustomEventBannerListener, n_2, ArcPathHelper, ResourceEncoder<BitmapDrawable>, ColorChangeListener {
    /**
     * Lazily created by getInstance with kind 0, which lands in the default branch of the int
     * constructor and so holds an empty HashMap in primary, the map reloadIcons fills.
     */
    public static IconLoader instance;
    /**
     * Theme configuration read from the wallpaper config at the start of loadAllIcons and reused
     * by every fallback drawing step in that pass; it stays set after the pass ends.
     */
    public static ThemeConfig sharedConfig;
    /**
     * Selects the role: onUnlock, onCancel, onBitmapsLoaded and toString branch on it, with kinds
     * 2, 25 and 21 taking special branches and the rest falling to defaults.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind; for example kind 1 keeps a BaseTouchView here
     * and a scratch Rect in secondary, and kind 15 keeps a digest pool here and an LruCache in
     * secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Stores the slots as given with no per-kind setup; the argument order is primary then
     * secondary, the reverse of the four-argument constructor.
     */
    public IconLoader(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns the singleton instance of IconLoader.
     */
    public static synchronized IconLoader getInstance() {
        // Synchronizing on the class keeps two threads from each creating an instance on first
        // use.
        if (instance == null) {
            instance = new IconLoader(0);
        }
        return instance;
    }

    private void init() {
    }

    /**
     * Merges a JSON array of objects with "key" and "val" strings into map without overwriting:
     * for [{"key":"a","val":"x"},{"key":"a","val":"y"}] on an empty map the result is a=x, and a
     * key already present keeps its value. Null or empty text leaves the map untouched.
     */
    public static void addDefaultAppIcons(String json, Map<String, String> map) {
        if (json == null || json.equals("")) {
            return;
        }
        // A malformed array or an entry missing "key" or "val" stops the loop and is only logged;
        // entries merged before the bad one stay in the map.
        try {
            JSONArray jSONArray = new JSONArray(json);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (!map.containsKey(jSONObject.getString("key"))) {
                    map.put(jSONObject.getString("key"), jSONObject.getString("val"));
                }
            }
        } catch (Exception unused) {
            Log.d("ICON_PACK_LOG", "Icon: exception: addDefaultAppIcons");
        }
    }

    /**
     * Lookup keys are lowercased, so the map must hold lowercase keys; loadThirdPartyIcons
     * lowercases the appfilter components to match. Any null argument returns null.
     */
    public static String findIconName(String packageName, String className, Map<String, String> map) {
        if (map == null || packageName == null || className == null) {
            return null;
        }
        // For package com.Foo and class com.Foo.Main the exact key is
        // "componentinfo{com.foo/com.foo.main}".
        String lowerCase = ("ComponentInfo{" + packageName + "/" + className + "}").toLowerCase();
        String iconName = map.get(lowerCase);
        if (iconName != null) {
            return iconName;
        }
        // Falls back to a package-wide entry with an empty class part, such as
        // "componentinfo{com.foo/}", so one mapping can cover every activity of a package.
        return map.get(("ComponentInfo{" + packageName + "/}").toLowerCase());
    }

    /**
     * Walks one page of home items and turns each MenuEntry whose menuItem is a MenuItemHolder
     * into a MenuSubItem with the same package and class, position 1 and text "package/class".
     * Items are appended to arrayList only when isCurrent is true, that is when the page belongs
     * to the applied screen; the conversion itself happens either way.
     */
    public static void collectCustomIcons(List<HomeItem> list, ArrayList<HomeItem> arrayList, boolean isCurrent) {
        for (HomeItem homeItem : list) {
            // Type 1 items must carry a LayoutItem as content, since it is cast without a check.
            if (SizeClassifier.isSame(homeItem.type, 1)) {
                ItemContent itemContent = ((LayoutItem) homeItem.content).info;
                if (itemContent instanceof MenuEntry) {
                    MenuEntry menuEntry = (MenuEntry) itemContent;
                    ShortcutComponent currentItem = menuEntry.menuItem;
                    if (currentItem instanceof MenuItemHolder) {
                        ShortcutComponent menuItemHolder = (MenuItemHolder) currentItem;
                        ShortcutComponent menuSubItem = new MenuSubItem();
                        menuSubItem.packageName = menuItemHolder.packageName;
                        menuSubItem.className = menuItemHolder.className;
                        menuEntry.menuItem = menuSubItem;
                        menuEntry.position = 1;
                        menuEntry.text = menuItemHolder.packageName + "/" + menuItemHolder.className;
                        if (isCurrent) {
                            arrayList.add(homeItem);
                        }
                    }
                }
            } else if (SizeClassifier.isSame(homeItem.type, 2)) {
                // Type 2 items are folders: the folder's colour type is copied from the wallpaper
                // config's version, and its colour or image is taken from that config when the
                // type is 1 or 2; other types keep their old colour and image.
                FolderData folderData = (FolderData) homeItem.content;
                folderData.color.type = TaggedDispatcher.getInstance().getWallpaperConfig().version;
                if (SizeClassifier.isSame(folderData.color.type, 1)) {
                    folderData.color.color = TaggedDispatcher.getInstance().getWallpaperConfig().value;
                } else if (SizeClassifier.isSame(folderData.color.type, 2)) {
                    folderData.color.image = TaggedDispatcher.getInstance().getWallpaperConfig().key;
                }
                // Children are checked for LayoutItem content before the cast, and a child's
                // MenuEntry is converted the same way as at top level.
                for (HomeItem homeItem2 : (List<HomeItem>) folderData.items) {
                    if (homeItem2.content instanceof LayoutItem) {
                        ItemContent itemContent2 = ((LayoutItem) homeItem2.content).info;
                        if (itemContent2 instanceof MenuEntry) {
                            MenuEntry menuEntry2 = (MenuEntry) itemContent2;
                            ShortcutComponent currentItem2 = menuEntry2.menuItem;
                            if (currentItem2 instanceof MenuItemHolder) {
                                ShortcutComponent menuItemHolder2 = (MenuItemHolder) currentItem2;
                                ShortcutComponent menuSubItem2 = new MenuSubItem();
                                menuSubItem2.packageName = menuItemHolder2.packageName;
                                menuSubItem2.className = menuItemHolder2.className;
                                menuEntry2.menuItem = menuSubItem2;
                                menuEntry2.position = 1;
                                menuEntry2.text = menuItemHolder2.packageName + "/" + menuItemHolder2.className;
                                if (isCurrent) {
                                    arrayList.add(homeItem);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new ARGB_8888 copy with rounded corners and leaves the input untouched. Null in
     * gives null out. Anti-aliasing smooths the curved edge.
     */
    public static Bitmap roundBitmap(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        // SRC_IN keeps the source bitmap's pixels only where the rounded rectangle was already
        // drawn, so the four corners outside it end up transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return createBitmap;
    }

    /**
     * Rebuilds the icons of all launchable apps for the given icon source and hands them to the image loader.
     *
     * @param collectItems if true, collects the home items whose custom icons were reset.
     */
    public void reloadIcons(String source, boolean collectItems, IconsReloadCallback callback) {
        System.currentTimeMillis();
        // primary must be the HashMap set up by the default int constructor; it is cleared first
        // so icons from an earlier pass never mix into this one.
        HashMap map = (HashMap) this.primary;
        map.clear();
        // Throws NullPointerException for a null source before the switch is reached.
        source.getClass();
        // Any source other than "THIRD_PARTY" or "SYSTEM", including unknown ones, uses the
        // built-in icon mappings. Every loader is called with useCache false, so each app icon is
        // rebuilt instead of being taken from the ImageLoader cache.
        switch (source) {
            case "THIRD_PARTY":
                loadThirdPartyIcons(false);
                break;
            case "SYSTEM":
                loadSystemIcons(false);
                break;
            case "ICON_PACK_STUDIO":
            default:
                loadAllIcons(false);
                break;
        }
        // The map is handed to ImageLoader and then cleared, leaving primary empty again for the
        // next pass.
        ImageLoader.getInstance().storeIcons(map);
        map.clear();
        TaggedHandler sharedInstance = TaggedHandler.getSharedInstance();
        // Entries whose title starts with "custom_icon_" get that title replaced with the key
        // LauncherUtils.buildKey derives from the entry's package and class.
        ArrayList entries = sharedInstance.getReversedEntries();
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object entry = entries.get(i);
            i++;
            ComponentKey componentKey = (ComponentKey) entry;
            if (componentKey.title.startsWith("custom_icon_")) {
                componentKey.title = LauncherUtils.buildKey(componentKey.packageName, componentKey.className);
            }
            sharedInstance.saveEntries();
        }
        // secondary is reset to an empty list even when collectItems is false, so it never carries
        // items from an earlier reload.
        this.secondary = new ArrayList();
        if (collectItems) {
            ArrayList arrayList = new ArrayList();
            // Iterates every saved screen; only the screen whose key equals appliedScreenKey
            // passes isCurrent true, so only its items are collected, while matching entries on
            // all screens are converted. Each desktop page and the dock go through
            // collectCustomIcons.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens).entrySet()) {
                AppSection appSection = (AppSection) entry.getValue();
                boolean equals = ((String) entry.getKey()).equals((String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey);
                List pages = appSection.desktopItems;
                for (int j = 0; j < pages.size(); j++) {
                    collectCustomIcons((List) pages.get(j), arrayList, equals);
                }
                collectCustomIcons(appSection.dockItems, arrayList, equals);
            }
            this.secondary = arrayList;
        }
        // The callback is not run here but posted to the main looper's queue inside a kind 3
        // BitmapDelivery that carries this loader and the callback.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new BitmapDelivery(3, this, callback));
        }
        System.currentTimeMillis();
    }

    /**
     * Loads installed third-party app icons from an icon pack.
     *
     * @param useCache if true, checks existing cache before fetching icons.
     */
    public void loadThirdPartyIcons(boolean useCache) {
        // hashMap and open are declared outside the try so the cleanup after it can clear the
        // component map and close the asset stream even when loading fails partway.
        HashMap hashMap = null;
        InputStream open = null;
        try {
            int iconSize = LauncherUtils.getIconSizeForDevice();
            AppSettings settings = AppSettings.getInstance();
            // The icon pack's package name is read from settings only while title is still null
            // and is then cached there.
            if (settings.title == null) {
                settings.title = settings.readString(2131755789, "");
            }
            String iconPack = settings.title;
            Resources resources = Launcher.instance.getPackageManager().getResourcesForApplication(iconPack);
            // An icon pack may ship appfilter as a compiled XML resource or as a raw asset; the
            // resource is used when getIdentifier finds it with a positive id.
            int identifier = resources.getIdentifier("appfilter", "xml", iconPack);
            XmlPullParser xml;
            if (identifier > 0) {
                xml = resources.getXml(identifier);
            } else {
                xml = null;
                // Fall back to the icon pack's asset copy of appfilter.xml
                try {
                    open = resources.getAssets().open("appfilter.xml");
                    XmlPullParserFactory newInstance = XmlPullParserFactory.newInstance();
                    newInstance.setNamespaceAware(true);
                    xml = newInstance.newPullParser();
                    // Errors opening the asset or creating the parser are ignored here; when the
                    // asset cannot be opened, xml stays null and no icons are loaded.
                    try {
                        xml.setInput(open, "utf-8");
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                }
            }
            if (xml != null) {
                hashMap = new HashMap();
                // Event type 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so the loop reads
                // every item start tag until the document ends.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2 && xml.getName().equals("item")) {
                        String component = null;
                        String drawable = null;
                        // Both attributes are lowercased to match findIconName's lowercase lookup
                        // keys; the first item for a component wins and later duplicates are
                        // ignored.
                        for (int i = 0; i < xml.getAttributeCount(); i++) {
                            if (xml.getAttributeName(i).equals("component")) {
                                component = xml.getAttributeValue(i).toLowerCase();
                            } else if (xml.getAttributeName(i).equals("drawable")) {
                                drawable = xml.getAttributeValue(i).toLowerCase();
                            }
                        }
                        if (!hashMap.containsKey(component)) {
                            hashMap.put(component, drawable);
                        }
                    }
                }
            }
            if (hashMap != null) {
                LauncherApps launcherApps = (LauncherApps) Launcher.instance.getSystemService("launcherapps");
                // Covers each user profile, such as a work profile, and all launcher activities in
                // it, since a null package asks LauncherApps for all of them.
                for (UserHandle userHandle : launcherApps.getProfiles()) {
                    new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER");
                    for (LauncherActivityInfo info : launcherApps.getActivityList(null, userHandle)) {
                        String packageName = info.getComponentName().getPackageName();
                        String className = info.getComponentName().getClassName();
                        // The key "package/class" is the same format used by ImageLoader's cache
                        // and by the primary map.
                        String key = info.getComponentName().getPackageName() + "/" + info.getComponentName().getClassName();
                        Bitmap bitmap;
                        // With useCache true, an app already in ImageLoader's cache is skipped
                        // entirely and not added to primary.
                        if (useCache) {
                            bitmap = (Bitmap) ImageLoader.getInstance().cache.get(key);
                        } else {
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            String iconName = findIconName(packageName, className, hashMap);
                            if (iconName != null) {
                                // The pack's drawable name is resolved inside the pack's own
                                // resources; a missing drawable gives id 0 and leads to the
                                // fallback below.
                                int drawableId = resources.getIdentifier(iconName, "drawable", iconPack);
                                if (drawableId > 0) {
                                    bitmap = LauncherUtils.drawableToBitmap(resources.getDrawable(drawableId));
                                }
                            }
                            // Apps the pack does not cover, or whose drawable is missing, get
                            // their own launcher icon scaled to the device icon size; getIcon(0)
                            // asks for the default density.
                            if (bitmap == null) {
                                bitmap = WidgetBinding.toBitmap(info.getIcon(0), iconSize);
                            }
                            // Only non-null bitmaps are stored, so an app whose icon cannot be
                            // made is left out of the map.
                            if (bitmap != null) {
                                ((HashMap) this.primary).put(key, bitmap);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Any exception above ends the load without notice, and icons already put into primary
        // remain. The component map is cleared and the asset stream closed in every case.
        if (hashMap != null) {
            hashMap.clear();
        }
        if (open != null) {
            try {
                open.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Loads the system icons of all launchable apps.
     *
     * @param useCache if true, checks existing cache before fetching icons.
     */
    public void loadSystemIcons(boolean useCache) {
        // Same profile and activity walk as loadThirdPartyIcons, but every icon comes from the app
        // itself; an exception stops the walk and keeps the icons gathered so far.
        try {
            int iconSize = LauncherUtils.getIconSizeForDevice();
            LauncherApps launcherApps = (LauncherApps) Launcher.instance.getSystemService("launcherapps");
            for (UserHandle userHandle : launcherApps.getProfiles()) {
                new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER");
                for (LauncherActivityInfo info : launcherApps.getActivityList(null, userHandle)) {
                    String key = info.getComponentName().getPackageName() + "/" + info.getComponentName().getClassName();
                    // With useCache true, apps already cached in ImageLoader are skipped; with
                    // false the inline expression is always null and every app is rebuilt.
                    if ((useCache ? (Bitmap) ImageLoader.getInstance().cache.get(key) : null) == null) {
                        Drawable icon = info.getIcon(0);
                        // Activities without an icon are left out of primary.
                        if (icon != null) {
                            Bitmap bitmap = WidgetBinding.toBitmap(icon, iconSize);
                            ((HashMap) this.primary).put(key, bitmap);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads app icons from the built-in icon mappings and draws the remaining ones in the current theme style.
     *
     * @param useCache if true, checks existing cache before fetching icons.
     */
    public void loadAllIcons(boolean useCache) {
        try {
            // User-supplied default icons are read as a JSON string, which is null when none are
            // saved.
            String defaultIcons = AppSettings.getInstance().readString(2131755651, null);
            int iconSize = LauncherUtils.getIconSizeForDevice();
            // The theme config is captured once into sharedConfig so every app in this pass is
            // drawn with the same settings.
            IconLoader.sharedConfig = TaggedDispatcher.getInstance().getWallpaperConfig();
            // The built-in mapping table is built lazily from three sets and dropped again at the
            // end of every call, so each call rebuilds it.
            if (AppConstants.iconMap == null) {
                AppConstants.iconMap = new HashMap();
                AppConstants.addBaseMappings();
                AppConstants.addMoreMappings();
                AppConstants.addLastMappings();
            }
            HashMap map = AppConstants.iconMap;
            // User defaults are merged after the built-in sets and never overwrite them, so a
            // built-in mapping wins for the same component key.
            addDefaultAppIcons(defaultIcons, map);
            if (map != null) {
                LauncherApps launcherApps = (LauncherApps) Launcher.instance.getSystemService("launcherapps");
                for (UserHandle userHandle : launcherApps.getProfiles()) {
                    new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER");
                    for (LauncherActivityInfo info : launcherApps.getActivityList(null, userHandle)) {
                        String packageName = info.getComponentName().getPackageName();
                        String className = info.getComponentName().getClassName();
                        String key = info.getComponentName().getPackageName() + "/" + info.getComponentName().getClassName();
                        Bitmap bitmap;
                        if (useCache) {
                            bitmap = (Bitmap) ImageLoader.getInstance().cache.get(key);
                        } else {
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            String iconName = findIconName(packageName, className, map);
                            if (iconName != null) {
                                // A mapped name is drawn by DockStyles in the current theme; a
                                // null result falls through to the app's own icon.
                                bitmap = DockStyles.loadStyledIcon(iconName, Launcher.instance, IconLoader.sharedConfig, iconSize);
                            }
                            if (bitmap == null) {
                                Drawable icon = info.getIcon(0);
                                // When sharedConfig.columns is 37 the app icon becomes an adaptive
                                // bitmap; otherwise its plain bitmap is passed to applyShape
                                // together with a background.
                                if (IconLoader.sharedConfig.columns == 37) {
                                    bitmap = WidgetBinding.toAdaptiveBitmap(icon, iconSize);
                                } else {
                                    Bitmap iconBitmap = WidgetBinding.toBitmap(icon, iconSize);
                                    Bitmap background;
                                    // For a padding other than 4 the background is an
                                    // IconBackgroundView drawn into a square ARGB_8888 bitmap of
                                    // the device icon size; with padding 4 the background is null
                                    // and applyShape gets only the icon.
                                    if (IconLoader.sharedConfig.padding != 4) {
                                        Launcher launcher = Launcher.instance;
                                        ThemeConfig config = IconLoader.sharedConfig;
                                        int size = LauncherUtils.getIconSizeForDevice();
                                        View view = new IconBackgroundView(launcher, config, 0);
                                        view.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
                                        background = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                                        view.draw(new Canvas(background));
                                    } else {
                                        background = null;
                                    }
                                    bitmap = WidgetBinding.applyShape(background, iconBitmap, IconLoader.sharedConfig);
                                }
                            }
                            if (bitmap != null) {
                                ((HashMap) this.primary).put(key, bitmap);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends the pass and is logged with its message and stack trace; icons
            // already in primary are kept.
            Log.d("jdoe", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
        // Runs even after an exception: the mapping table is cleared and set to null, so the next
        // call rebuilds it and picks up any newly saved user defaults.
        HashMap defaults = AppConstants.iconMap;
        if (defaults != null) {
            defaults.clear();
            AppConstants.iconMap = null;
        }
    }

    /**
     * Returns the SpannableString that e builds lazily, or null when e has added no span.
     */
    @Override
    public Object d() {
        return (SpannableString) this.secondary;
    }

    /**
     * Kind 1: applies the insets to the BaseTouchView itself, passes the result to each child, and
     * returns it with every edge lowered to the smallest value any child reported, capped by the
     * view's own value. With a top inset of 48 and children returning 0 and 48, the returned top
     * is 0.
     */
    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        ViewInsets applied = new ViewInsets(ViewPropertyCache.applyInsets(view, insets.impl));
        // Consumed insets are returned as they are and are not dispatched to the children.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect in secondary is reused across calls, so its values only matter within one call.
        Rect rect = (Rect) this.secondary;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        ViewGroup parent = (BaseTouchView) this.primary;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewInsets childInsets = new ViewInsets(ViewPropertyCache.dispatchInsets(parent.getChildAt(i), applied.impl));
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applied.replace(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Returns true in every case, and returns at once without adding a span when bit 4 of
     * metadata.c is set. Otherwise the first call copies charSequence into a new SpannableString
     * held in secondary, and each call adds a v_2 span from start to end; flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the span.
     */
    @Override
    public boolean e(CharSequence charSequence, int start, int end, u_2 metadata) {
        if ((metadata.c & 4) > 0) {
            return true;
        }
        if (((SpannableString) this.secondary) == null) {
            this.secondary = new SpannableString(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((EmojiSpanMaker) this.primary).getClass();
        ((SpannableString) this.secondary).setSpan(new v_2(metadata), start, end, 33);
        return true;
    }

    /**
     * TRANSFORMED tells Glide to write the resource after transformations rather than the source
     * data.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Delegates to the bitmap encoder in primary, and that encoder's boolean result is returned as
     * is.
     */
    @Override
    public boolean encode(Resource<BitmapDrawable> data, File file, Options options) {
        // Data must be a Resource holding a BitmapDrawable, otherwise the cast throws. The
        // bitmap is wrapped with the pool from secondary before being written.
        return ((ResourceEncoder) this.primary).encode(new BitmapResource(data.get().getBitmap(), (BitmapPool) this.secondary), file, options);
    }

    /**
     * Kind 15: returns the cached hex digest for key when the LruCache in secondary has one.
     * Otherwise a DigestKeyGenerator is borrowed from the pool in primary, key writes its
     * disk-cache bytes into the digest, and the digest is hex-encoded. The result is put back into
     * the cache in both cases.
     */
    public String computeHash(Key key) {
        String hash;
        // Each cache access is made under the cache's own lock, but the digest work runs outside
        // it, so one slow hash does not block other lookups.
        synchronized (((LruCache) this.secondary)) {
            hash = (String) ((LruCache) this.secondary).get(key);
        }
        if (hash == null) {
            // The generator is released in finally, so it returns to the pool even when
            // updateDiskCacheKey throws.
            DigestKeyGenerator generator = (DigestKeyGenerator) ((TaskHandler) this.primary).acquire();
            try {
                key.updateDiskCacheKey(generator.messageDigest);
                byte[] digest = generator.messageDigest.digest();
                char[] chars = CharBuffers.SHA_CHARS;
                // Hex-encode the digest into the shared buffer
                synchronized (chars) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        int index = i * 2;
                        char[] digits = CharBuffers.HEX_DIGITS;
                        // Each byte gives two characters, and the & 255 mask stops sign extension:
                        // byte 0xAB (-85) yields indexes 10 then 11, and 0xFF (-1) yields 15 and
                        // 15 instead of the huge index that -1 >>> 4 would give.
                        chars[index] = digits[(value & 255) >>> 4];
                        chars[index + 1] = digits[value & 15];
                    }
                    // SHA_CHARS is a shared buffer, so it stays locked while it is filled and
                    // copied into the String; the string spans the whole buffer, so the buffer's
                    // length must be twice the digest length.
                    hash = new String(chars);
                }
            } finally {
                ((TaskHandler) this.primary).release(generator);
            }
        }
        synchronized (((LruCache) this.secondary)) {
            ((LruCache) this.secondary).put(key, hash);
        }
        return hash;
    }

    /**
     * Kind 21: appends "name=value" to the list in secondary, which toString joins; a null value
     * is written as "null". The builder is presized to the name length plus one for "=" plus the
     * value text length, for example 9 for name "size" and value 1234.
     */
    public void addKeyValue(Object value, String name) {
        int length = name.length();
        String valueText = String.valueOf(value);
        ArrayList arrayList = (ArrayList) this.secondary;
        arrayList.add(TextConcat.concat(new StringBuilder(length + 1 + valueText.length()), name, "=", valueText));
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals id, in cursor
     * order. A null id is bound as SQL NULL, and since "= NULL" never matches in SQL the result is
     * then empty.
     */
    public ArrayList getWorkSpecIds(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.secondary;
        // Throws when called on the main thread unless the database allows main-thread queries, so
        // callers must run this off the UI thread.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally returns the pooled
            // RoomSQLiteQuery even when reading a row throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Kind 3: stores state in field f of the z_2 object in secondary under its lock a. It then
     * also settles the future in primary when state is a ClockTicker (as its value) or a
     * DensityUtils (with its error).
     */
    public void setLifecycleState(Object state) {
        int post;
        z_2 liveData = (z_2) this.secondary;
        synchronized (liveData.a) {
            // post is set only when f held z_2.k before this call; only then is the PostValueTask
            // j posted to the main thread, while a call that finds another value only replaces f.
            if (liveData.f == z_2.k) {
                post = 1;
            } else {
                post = 0;
            }
            liveData.f = state;
        }
        if (post != 0) {
            TaskExecutorHolder holder = TaskExecutorHolder.getInstance();
            PostValueTask task = liveData.j;
            MainThreadExecutor executor = holder.delegate;
            // The main-thread Handler is created lazily with double-checked locking on
            // executor.lock, so concurrent first calls create just one.
            if (executor.mainHandler == null) {
                synchronized (executor.lock) {
                    if (executor.mainHandler == null) {
                        executor.mainHandler = MainThreadExecutor.createHandler(Looper.getMainLooper());
                    }
                }
            }
            executor.mainHandler.post(task);
        }
        if (state instanceof ClockTicker) {
            ((ResolvableFuture) this.primary).set((ClockTicker) state);
        } else if (state instanceof DensityUtils) {
            ((ResolvableFuture) this.primary).setException(((DensityUtils) state).error);
        }
    }

    /**
     * Kind 20: fails each tracked BasePendingResult (the keys of secondary) and PendingTask (the
     * keys of primary) with status; when all is false only entries whose Boolean value is true are
     * failed.
     */
    public void failPendingResults(boolean all, Status status) {
        HashMap hashMap;
        HashMap map;
        // Each synchronized map is copied under its own lock, because iterating a
        // Collections.synchronizedMap needs that lock; the failures then run on the copies without
        // holding any lock.
        synchronized (((Map) this.secondary)) {
            hashMap = new HashMap((Map) this.secondary);
        }
        synchronized (((Map) this.primary)) {
            map = new HashMap((Map) this.primary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            if (all || ((Boolean) entry2.getValue()).booleanValue()) {
                ((PendingTask) entry2.getKey()).trySetError(new com.google.android.gms.common.api.j_2(status));
            }
        }
    }

    /**
     * Kind 2 closes the lock dialog on the AppLockPage in primary. Every other kind expects the
     * Launcher in primary and a package name in secondary; it resets the home state and then asks
     * to uninstall that package.
     */
    @Override
    public void onUnlock() {
        switch (this.kind) {
            case 2:
                ((AppLockPage) this.primary).dismissDialog("IS_LOCK_SCREEN_DIALOG_OPEN");
                return;
            default:
                LauncherUtils.resetHomeState();
                ((Launcher) this.primary).uninstallPackage((String) this.secondary);
                return;
        }
    }

    /**
     * Kind 2 closes the lock dialog and opens the forgot-password settings screen through the
     * SettingsScreen in secondary; other kinds ignore the cancel.
     */
    @Override
    public void onCancel() {
        switch (this.kind) {
            case 2:
                ((AppLockPage) this.primary).dismissDialog("IS_LOCK_SCREEN_DIALOG_OPEN");
                SettingsScreen navigator = (SettingsScreen) this.secondary;
                navigator.getClass();
                navigator.openScreen(SettingsScreen.createActionMap("OPEN_FORGOT_PASSWORD_SETTING"));
                return;
            default:
                return;
        }
    }

    /**
     * Takes the slots in the order secondary, primary, the reverse of the three-argument
     * constructor; the boolean only tells the two signatures apart and is not stored.
     */
    public IconLoader(Object secondary, Object primary, int kind, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Receives the icons loaded for an app selector widget, keyed by the entries of the list in
     * secondary. A map whose size differs from that list counts as an incomplete load and triggers
     * another load instead of a draw.
     */
    @Override
    public void onBitmapsLoaded(ConcurrentHashMap concurrentHashMap) {
        ArrayList arrayList;
        switch (this.kind) {
            // Kind 25 uses one icon: on a size mismatch the widget reloads, otherwise the bitmap
            // for the first list entry is shown, pendingIcons is cleared, and the widget is laid
            // out and redrawn.
            case 25:
                int size2 = concurrentHashMap.size();
                arrayList = (ArrayList) this.secondary;
                if (size2 != arrayList.size()) {
                    ((AppSelectorWidget) this.primary).loadIcons();
                    return;
                }
                AppSelectorWidget appSelectorWidget = (AppSelectorWidget) this.primary;
                appSelectorWidget.iconBitmap = (Bitmap) concurrentHashMap.get(arrayList.get(0));
                appSelectorWidget.pendingIcons = null;
                appSelectorWidget.updateLayout();
                appSelectorWidget.invalidate();
                return;
            default:
                int size3 = concurrentHashMap.size();
                arrayList = (ArrayList) this.secondary;
                int size4 = arrayList.size();
                AppSelectorWidget2 appSelectorWidget2 = (AppSelectorWidget2) this.primary;
                // Other kinds expect AppSelectorWidget2 and two icons. On a mismatch, for example
                // one bitmap back for two requested entries, a fresh AppEntry list is built from
                // appDataList with a style config of padding 4, selected 10 and wallpaper
                // "ffffff". That list goes to ImageLoader with a kind 28 TaggedDispatcher as the
                // next callback.
                if (size3 != size4) {
                    appSelectorWidget2.getClass();
                    ThemeConfig config = app.launcher.util.LauncherUtils.createStyleConfig(0).getStyles().get(0);
                    config.padding = 4;
                    config.selected = 10;
                    config.wallpaper = "ffffff";
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList dataList = appSelectorWidget2.appDataList;
                    int count = dataList.size();
                    int i = 0;
                    while (i < count) {
                        Object item = dataList.get(i);
                        i++;
                        Map map = (Map) item;
                        arrayList2.add(new AppEntry((String) map.get("ID_PKG_NAME"), (String) map.get("ID_ACT_NAME"), (String) map.get("ID_ICON_PATH"), config));
                    }
                    ImageLoader.getInstance().loadIcons(arrayList2, new TaggedDispatcher(appSelectorWidget2, arrayList2, 28, false));
                    return;
                }
                // When the sizes match, the list must hold at least two entries; the first two map
                // to firstIcon and secondIcon before the widget is laid out and redrawn.
                appSelectorWidget2.firstIcon = (Bitmap) concurrentHashMap.get(arrayList.get(0));
                appSelectorWidget2.secondIcon = (Bitmap) concurrentHashMap.get(arrayList.get(1));
                appSelectorWidget2.pendingIcons = null;
                appSelectorWidget2.layoutElements();
                appSelectorWidget2.invalidate();
                return;
        }
    }

    /**
     * Kind 21: primary is the object being described, and secondary starts as the empty list that
     * addKeyValue fills and toString joins.
     */
    public IconLoader(Object obj) {
        this.kind = 21;
        this.primary = obj;
        this.secondary = new ArrayList();
    }

    /**
     * Kind 13: attaches an EmojiWatcher to editText and installs the shared SpanEditableFactory,
     * so the field's editable text is created by that factory.
     */
    public IconLoader(EditText editText) {
        this.kind = 13;
        this.secondary = editText;
        EmojiWatcher watcher = new EmojiWatcher(editText);
        this.primary = watcher;
        editText.addTextChangedListener(watcher);
        // The factory is a process-wide singleton created with double-checked locking. A failure
        // to find the DynamicLayout$ChangeWatcher class is ignored and leaves watcherClass
        // unchanged, and the factory is still installed.
        if (SpanEditableFactory.instance == null) {
            synchronized (SpanEditableFactory.LOCK) {
                if (SpanEditableFactory.instance == null) {
                    SpanEditableFactory factory = new SpanEditableFactory();
                    try {
                        SpanEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpanEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    SpanEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(SpanEditableFactory.instance);
    }

    /**
     * Kind 6 wraps the database in InsertAdapter variant 3 and any other kind in variant 0; the
     * database itself stays in secondary for queries such as getWorkSpecIds.
     */
    public IconLoader(WorkDatabase_Impl workDatabase_Impl, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.secondary = workDatabase_Impl;
                this.primary = new InsertAdapter(workDatabase_Impl, 3);
                return;
            default:
                this.secondary = workDatabase_Impl;
                this.primary = new InsertAdapter(workDatabase_Impl, 0);
                return;
        }
    }

    /**
     * Ad callbacks log through zzo.zzd and then forward the event to the MediationBannerListener
     * in primary, passing the CustomEventAdapter from secondary as the source.
     */
    @Override
    public void onAdLeftApplication() {
        zzo.zzd("Custom event adapter called onAdLeftApplication.");
        ((MediationBannerListener) this.primary).onAdLeftApplication((CustomEventAdapter) this.secondary);
    }

    @Override
    public void onAdLoaded(View view) {
        zzo.zzd("Custom event adapter called onAdLoaded.");
        CustomEventAdapter customEventAdapter = (CustomEventAdapter) this.secondary;
        // The loaded banner view is stored on the adapter before the listener is told, so the view
        // is already set when the listener runs.
        customEventAdapter.a = view;
        ((MediationBannerListener) this.primary).onAdLoaded(customEventAdapter);
    }

    /**
     * Kind 14 keeps the application context rather than the Launcher itself, plus a single-thread
     * executor that runs submitted tasks one at a time in order.
     */
    public IconLoader(Launcher launcher) {
        this.kind = 14;
        this.secondary = launcher.getApplicationContext();
        this.primary = Executors.newSingleThreadExecutor();
    }

    /**
     * Kind 17 is shared with the Animator constructor: an Animation goes into secondary with
     * primary null, an Animator into primary with secondary null, so the null slot tells which one
     * an instance holds.
     */
    public IconLoader(Animation animation) {
        this.kind = 17;
        this.secondary = animation;
        this.primary = null;
    }

    @Override
    public void onAdClosed() {
        zzo.zzd("Custom event adapter called onAdClosed.");
        ((MediationBannerListener) this.primary).onAdClosed((CustomEventAdapter) this.secondary);
    }

    /**
     * Kind 7: logs the URL and the error as one message, then reports failure by calling onResult
     * with null.
     */
    @Override
    public void zza(zzaub zzaub) {
        String error = zzaub.toString();
        String url = (String) this.secondary;
        int length = String.valueOf(url).length();
        int length1 = String.valueOf(error).length();
        // Capacity 21 covers the 20 characters of "Failed to load URL: " plus the newline;
        // String.valueOf turns a null url into "null", so the length is never taken on null.
        String message = PathDrawUtils.concat(new StringBuilder(length + 21 + length1), "Failed to load URL: ", url, "\n", error);
        int level = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzi(message);
        ((UrlLoadCallback) this.primary).onResult((String) null);
    }

    /**
     * Kind 19 pairs the banner adapter in secondary with an empty HashMap in primary.
     */
    public IconLoader(BaseBannerAdapter baseBannerAdapter) {
        this.kind = 19;
        this.primary = new HashMap();
        this.secondary = baseBannerAdapter;
    }

    public IconLoader(Animator animator) {
        this.kind = 17;
        this.secondary = null;
        this.primary = animator;
    }

    /**
     * Builds the slots for kinds that need no outside object. Kind 3 sets up a z_2 and a
     * ResolvableFuture and publishes Operation.IN_PROGRESS, 10 leaves both slots null, 12 keeps
     * the Choreographer and Looper of the calling thread, 15 the hash cache and digest pool
     * computeHash uses, 20 the two weak maps failPendingResults reads, and 28 an AtomicReference
     * and a SimpleArrayMap. Any other kind, including the getInstance kind 0, gets a HashMap in
     * primary.
     */
    public IconLoader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.secondary = new z_2();
                this.primary = ResolvableFuture.create();
                setLifecycleState(Operation.IN_PROGRESS);
                return;
            case 10:
                return;
            case 12:
                // Choreographer.getInstance is per thread and throws when the calling thread has
                // no Looper, so kind 12 must be built on a looper thread such as the main one.
                this.secondary = Choreographer.getInstance();
                this.primary = Looper.myLooper();
                return;
            case 15:
                // The LruCache holds up to 1000 digest strings at the default size of one per
                // entry.
                this.secondary = new LruCache(1000L);
                this.primary = SessionFactory.createRequest(10, new ObjectFactory(6));
                return;
            case 20:
                // Weak keys let an entry disappear once its pending result or task is no longer
                // referenced elsewhere.
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 28:
                this.secondary = new AtomicReference();
                this.primary = new SimpleArrayMap(0);
                return;
            default:
                this.primary = new HashMap();
                return;
        }
    }

    @Override
    public void onAdOpened() {
        zzo.zzd("Custom event adapter called onAdOpened.");
        ((MediationBannerListener) this.primary).onAdOpened((CustomEventAdapter) this.secondary);
    }

    /**
     * Starts an AdUrlPinger with the zzf from secondary, the Context from primary and url, and
     * reports zzt.SUCCESS without waiting for any result from it.
     */
    @Override
    public zzt zza(String url) {
        new AdUrlPinger((zzf) this.secondary, (Context) this.primary, url).start();
        return zzt.SUCCESS;
    }

    @Override
    public void onAdClicked() {
        zzo.zzd("Custom event adapter called onAdClicked.");
        ((MediationBannerListener) this.primary).onAdClicked((CustomEventAdapter) this.secondary);
    }

    /**
     * Both overloads report a failed load; this one passes the raw int error code, the other an
     * AdError.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        zzo.zzd("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) this.primary).onAdFailedToLoad((CustomEventAdapter) this.secondary, errorCode);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        zzo.zzd("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) this.primary).onAdFailedToLoad((CustomEventAdapter) this.secondary, adError);
    }

    /**
     * Kind 7 keeps the URL for the failure message in zza and the callback that receives null on
     * failure; the zzbl argument is not stored.
     */
    public IconLoader(zzbl zzbl, String url, UrlLoadCallback callback) {
        this.kind = 7;
        this.secondary = url;
        this.primary = callback;
    }

    /**
     * Kind 1 keeps the view whose insets onApplyWindowInsets handles and the Rect it reuses.
     */
    public IconLoader(BaseTouchView baseTouchView) {
        this.kind = 1;
        this.primary = baseTouchView;
        this.secondary = new Rect();
    }

    /**
     * Kind 21 renders as SimpleName{a=1, b=2} from the entries addKeyValue collected, with ", "
     * between them; an empty list gives SimpleName{}. Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 21: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.primary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.secondary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) entries.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }
}
