/*
 * Reconciles the launcher's stored app list with the launcher activities the system currently
 * reports, then cleans up what pointed at removed apps. refreshApps does the comparison and list
 * updates on the calling thread, gathers affected home and dock items through collectUnresolved,
 * and posts DispatchTask and ReloadTask to the main looper, which call updateShortcuts and refresh
 * the search bar once the layout is ready. Stored per-app data is keyed by "package/class"
 * component strings, so cleanup depends on those keys matching. The remaining methods implement
 * small callback interfaces by forwarding to other helpers.
 */
package app.work;

import app.dock.DockStyleUpdater;
import app.drawer.ComponentKey;
import app.drawer.AppClickListener;
import app.icons.IconLoader;
import app.launcher.core.LauncherUtils;
import app.launcher.tasks.LauncherTask;
import app.launcher.task.AppHolder;
import app.launcher2.AppHelper;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;
import app.launcher2.TaggedHandler;
import app.launcher2.AppInfoCache;
import app.collage.FolderView;
import app.grid3.CellLayout;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.ItemContent;
import app.widget.settings.SettingItem;
import app.remote.AppState;
import app.remote.VersionChecker;
import app.launcher.settings.SettingsCallback;
import launcher.menu.MenuEntry;
import model2.LayoutItem;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.UserHandle;
import android.view.View;

import androidx.appcompat.view.menu.ShortcutComponent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.zzcfg;
import com.alvaria.nillauncher.Launcher;

import media.ByteBufferSource;
import media.MediaInitializer;

import iconcache.BitmapCache;
import app.image.ImageLoader;

import sorting.SortComparator;
import app.comparators.LabelComparator;
import screenconfig.AppSection;
import folder.FolderData;

import insets.InsetsControllerApi30;

import app.constants.AppConstants;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * AppListLoader
 *
 * 설치된 앱 목록을 읽어오고 관리합니다.
 * */

public final class AppListLoader implements SettingsCallback, zzq, Lifecycle, MediaInitializer, AppState, AppClickListener {
    /**
     * Built eagerly at class load; getInstance does not return it but lazily creates and caches
     * its own object in instance, so the two are separate unless instance is assigned elsewhere.
     */
    public static final AppListLoader INSTANCE = new AppListLoader();
    public static AppListLoader instance;

    /**
     * Picks a helper by SDK level: API 30 and above builds InsetsControllerApi30 and sets its
     * view, older levels build AppHelper; both receive the view and 6, and neither object is kept
     * in a field.
     */
    public AppListLoader(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            new InsetsControllerApi30(view, 6).view = view;
        } else {
            new AppHelper(view, 6);
        }
    }

    /** 처음 호출될 때 만들어지는 공유 인스턴스 */
    public static synchronized AppListLoader getInstance() {
        // synchronized makes the null check and the creation atomic, so concurrent first calls
        // still yield one instance.
        if (instance == null) {
            instance = new AppListLoader();
        }
        return instance;
    }

    /**
     * 설치되지 않은 앱을 가리키는 항목은 removeItems 에, 자식이 줄어든 폴더는 updateItems 에 모읍니다.
     */
    public static void collectUnresolved(List items, ArrayList removeItems, ArrayList updateItems, HashSet installedApps) {
        // Items are only appended to removeItems or updateItems here and never taken out of items,
        // so the index loop stays valid; folders, however, are changed in place.
        for (int i = 0; i < items.size(); i++) {
            HomeItem item = (HomeItem) items.get(i);
            ItemContent content = item.content;
            if (content instanceof LayoutItem && (((LayoutItem) content).info instanceof MenuEntry)) {
                ShortcutComponent menuItem = ((MenuEntry) ((LayoutItem) content).info).menuItem;
                // Shortcut entries are dropped when their package and class key is missing from
                // installedApps; refreshApps passes the "package/class" strings it just found, so
                // a match depends on buildKey producing that same format.
                if (!installedApps.contains(LauncherUtils.buildKey(menuItem.packageName, menuItem.className))) {
                    removeItems.add(item);
                }
            } else if (content instanceof FolderData) {
                FolderData folderData = (FolderData) content;
                // Children are collected first and removed afterwards, so folderData.items is
                // not modified while it is being iterated.
                ArrayList childFolderItems = new ArrayList();
                Iterator it = folderData.items.iterator();
                while (it.hasNext()) {
                    HomeItem childFolderEntry = (HomeItem) it.next();
                    ItemContent childContent = childFolderEntry.content;
                    // Only direct shortcut children are checked; nested folders and setting items
                    // inside a folder are kept as they are.
                    if ((childContent instanceof LayoutItem) && (((LayoutItem) childContent).info instanceof MenuEntry)) {
                        ShortcutComponent menuItem2 = ((MenuEntry) ((LayoutItem) childContent).info).menuItem;
                        if (!installedApps.contains(LauncherUtils.buildKey(menuItem2.packageName, menuItem2.className))) {
                            childFolderItems.add(childFolderEntry);
                        }
                    }
                }
                Iterator it2 = childFolderItems.iterator();
                while (it2.hasNext()) {
                    HomeItem child = (HomeItem) it2.next();
                    folderData.items.remove(child);
                }
                // Nothing is recorded unless at least one child was removed. With zero children
                // left the folder item is removed, with one left it turns into that child in
                // place, and with two or more it is only re-rendered.
                if (childFolderItems.size() > 0) {
                    if (folderData.items.size() == 0) {
                        removeItems.add(item);
                    } else if (folderData.items.size() == 1) {
                        // Example: a folder of three apps with two uninstalled keeps one child, so
                        // the home item takes that child's content and type and shrinks to a 1 by
                        // 1 span at its existing position.
                        item.content = ((HomeItem) folderData.items.get(0)).content;
                        item.type = ((HomeItem) folderData.items.get(0)).type;
                        GridPosition position = item.position;
                        position.colSpan = 1;
                        position.rowSpan = 1;
                        updateItems.add(item);
                    } else {
                        updateItems.add(item);
                    }
                }
            } else if (content instanceof SettingItem) {
                // Setting items hold a package name in label; a NameNotFoundException from
                // PackageManager means the package is gone and the item is removed. Other
                // exceptions are not caught here.
                SettingItem settingsItem = (SettingItem) content;
                Context context = Launcher.instance;
                String packageName = settingsItem.label;
                try {
                    context.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e2) {
                    removeItems.add(item);
                }
            }
        }
    }

    /**
     * AppListLoader refreshApps
     * 시스템의 실행 가능한 앱 목록과 저장된 앱 목록을 비교해 새로 설치된 앱은 추가하고 삭제된 앱은 지웁니다.
     * 삭제된 앱을 가리키는 홈 항목과 저장된 앱별 데이터도 함께 정리합니다.
     * @param override 후속 작업에 넘기는 값
     * @param updateWidgetIndicator 변경이 없을 때 메인 스레드 작업을 실행할지 여부
     */

    public static void refreshApps(int override, boolean updateWidgetIndicator) {
        // installedApps maps component string to the stored ComponentKey, and foundPackages
        // collects the component strings the system reports now. When LauncherDelegate has no app
        // list, the method does nothing.
        HashMap installedApps = new HashMap();
        HashSet foundPackages = new HashSet();
        if (LauncherDelegate.getInstance().getAppList() != null) {
            Iterator it = LauncherDelegate.getInstance().getAppList().iterator();
            while (it.hasNext()) {
                ComponentKey listItemx = (ComponentKey) it.next();
                installedApps.put(listItemx.toComponentString(), listItemx);
            }
            ArrayList newApps = new ArrayList();
            ArrayList removedApps = new ArrayList();
            LauncherApps launcherApps = (LauncherApps) Launcher.instance.getSystemService("launcherapps");
            // Every user profile is scanned, and getActivityList with a null package returns all
            // launcher activities of that profile, so apps in other profiles also count as
            // present.
            for (UserHandle profile : launcherApps.getProfiles()) {
                Intent main = new Intent("android.intent.action.MAIN", null);
                main.addCategory("android.intent.category.LAUNCHER");
                for (LauncherActivityInfo launcherActivityInfo : launcherApps.getActivityList(null, profile)) {
                    // A failure while reading one activity skips only that activity; since it then
                    // never reaches foundPackages, a stored entry for it is treated as removed
                    // below.
                    try {
                        String packageName = launcherActivityInfo.getComponentName().getPackageName();
                        String className = launcherActivityInfo.getComponentName().getClassName();
                        String componentString = packageName + "/" + className;
                        foundPackages.add(componentString);
                        if (!installedApps.containsKey(componentString)) {
                            String obj = launcherActivityInfo.getLabel().toString();
                            if (obj.isEmpty()) {
                                // An empty label is replaced by a fixed non-empty placeholder so
                                // the new ComponentKey never carries an empty label.
                                obj = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                            }
                            newApps.add(new ComponentKey(obj, packageName, className, componentString));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // Anything stored but not reported by the system in this scan counts as removed.
            for (Map.Entry appItemx : (Iterable<Map.Entry>) installedApps.entrySet()) {
                if (!foundPackages.contains((String) appItemx.getKey())) {
                    removedApps.add((ComponentKey) appItemx.getValue());
                }
            }
            // With no change in either direction nothing is saved; updateWidgetIndicator only
            // decides whether LauncherTask(5) is posted to the main looper before returning.
            if (removedApps.size() == 0 && newApps.size() == 0) {
                if (updateWidgetIndicator) {
                    new Handler(Looper.getMainLooper()).post(new LauncherTask(5));
                    return;
                }
                return;
            }
            // Items are only collected here; desktop pages hold a list of rows, each a list of
            // items, while dockItems is a single flat list.
            if (removedApps.size() > 0) {
                ArrayList removeItems = new ArrayList();
                ArrayList updateItems = new ArrayList();
                for (Map.Entry entry : (Iterable<Map.Entry>) ((HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens).entrySet()) {
                    AppSection pageModel = (AppSection) entry.getValue();
                    List pageRows = pageModel.desktopItems;
                    for (int i = 0; i < pageRows.size(); i++) {
                        List row = (List) pageRows.get(i);
                        collectUnresolved(row, removeItems, updateItems, foundPackages);
                    }
                    collectUnresolved(pageModel.dockItems, removeItems, updateItems, foundPackages);
                }
                // View changes are posted to the main thread; DispatchTask mode 0 passes override
                // to SizeClassifier.classify and calls updateShortcuts for results 0 to 4.
                new Handler(Looper.getMainLooper()).post(new DispatchTask(override, removeItems, updateItems));
            }
            if (removedApps.size() <= 0 && newApps.size() <= 0) {
                return;
            }
            // Each removed app leaves the shared app list and loses its icon both from the
            // in-memory ImageLoader cache and from storage, keyed by app.title.
            Iterator it3 = removedApps.iterator();
            while (it3.hasNext()) {
                ComponentKey app = (ComponentKey) it3.next();
                ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).controller).remove(app);
                ImageLoader imageLoader = ImageLoader.getInstance();
                String componentString = app.title;
                imageLoader.cache.remove(componentString);
                ImageLoader.removeStored(componentString);
            }
            Iterator it4 = newApps.iterator();
            while (it4.hasNext()) {
                ComponentKey app2 = (ComponentKey) it4.next();
                ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).controller).add(app2);
            }
            // New apps trigger a full icon reload: the primary map is cleared and refilled from
            // the source named by the wallpaper config label, then stored. A label other than the
            // three listed leaves the map empty when storeIcons runs.
            if (newApps.size() > 0) {
                IconLoader iconLoader = IconLoader.getInstance();
                String iconPackType = TaggedDispatcher.getInstance().getWallpaperConfig().label;
                System.currentTimeMillis();
                HashMap icons = (HashMap) iconLoader.primary;
                icons.clear();
                switch (iconPackType) {
                    case "SYSTEM":
                        iconLoader.loadSystemIcons(true);
                        break;
                    case "THIRD_PARTY":
                        iconLoader.loadThirdPartyIcons(true);
                        break;
                    case "ICON_PACK_STUDIO":
                        iconLoader.loadAllIcons(true);
                        break;
                    default:
                        break;
                }
                ImageLoader.getInstance().storeIcons(icons);
                System.currentTimeMillis();
            }
            ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).controller).sort(new LabelComparator(1));
            // The list was re-sorted with LabelComparator just above; the alphabet index is
            // rebuilt from that order, then the list is saved as JSON before ReloadTask is posted.
            app.launcher.util.LauncherUtils.buildAlphabetIndex((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).controller);
            LauncherDelegate.getInstance().getClass();
            LauncherDelegate.saveAppListJson();
            new Handler(Looper.getMainLooper()).post(new ReloadTask(override));
            // The widget provider list is read again so it reflects the packages installed now.
            Launcher.itemList = Launcher.appWidgetManager.getInstalledProviders();
            AppHelper helper = AppHelper.getInstance();
            helper.getClass();
            // The three per-app stores below follow the same pattern: load the map, drop each
            // removed component string, then save once; when only new apps appeared they are left
            // unchanged.
            if (removedApps.size() > 0) {
                Iterator it5 = removedApps.iterator();
                while (it5.hasNext()) {
                    ComponentKey componentKey = (ComponentKey) it5.next();
                    helper.loadItems().remove(componentKey.toComponentString());
                }
                helper.saveItems();
            }
            AppInfoCache cache = AppInfoCache.getInstance();
            cache.getClass();
            if (removedApps.size() > 0) {
                Iterator it6 = removedApps.iterator();
                while (it6.hasNext()) {
                    cache.loadAppMap().remove(((ComponentKey) it6.next()).toComponentString());
                }
                AppInfoCache.getInstance().saveToPreferences();
            }
            TaggedHandler handler = TaggedHandler.getSharedInstance();
            handler.getClass();
            if (removedApps.size() > 0) {
                Iterator it7 = removedApps.iterator();
                while (it7.hasNext()) {
                    handler.loadEntries().remove(((ComponentKey) it7.next()).toComponentString());
                }
                TaggedHandler.getSharedInstance().saveEntries();
            }
            // Both ad flags are cleared after any change to the app list.
            Launcher.adsReady = false;
            Launcher.adsPending = false;
        }
    }

    /**
     * AppListLoader updateShortcuts
     * 삭제되거나 내용이 바뀐 홈 항목을 현재 화면의 UI 에 반영합니다.
     * @see AppListLoader#refreshApps
     * @param arrayList 지울 항목
     * @param arrayList2 다시 그릴 항목
     */

    public static void updateShortcuts(ArrayList arrayList, ArrayList arrayList2) {
        // When Launcher.layoutReady is false the lists are ignored for this call and nothing is
        // updated.
        if (Launcher.layoutReady) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Every removed item leaves the model, but only those whose label equals the
                // applied screen key leave the views below; the list is sorted with
                // SortComparator(5) in between, so view removals follow that order.
                AppConstants.removeFromModel((HomeItem) it.next());
            }
            arrayList.sort(new SortComparator(5));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                HomeItem homeItem = (HomeItem) it2.next();
                if (homeItem.label.equals((String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey)) {
                    AppConstants.removeFromView(homeItem);
                }
            }
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                HomeItem homeItem2 = (HomeItem) it3.next();
                if (homeItem2.label.equals((String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey)) {
                    ItemContent itemInfo = homeItem2.content;
                    // A shortcut is refreshed by removing and re-adding its view; a folder keeps
                    // its view and only reloads its icon.
                    if (itemInfo instanceof LayoutItem) {
                        AppConstants.removeFromView(homeItem2);
                        AppConstants.addToView(homeItem2);
                    } else if (itemInfo instanceof FolderData) {
                        CellLayout grid;
                        // The grid is chosen by pageType ordinal: 0 uses the widget view, 1 the
                        // desktop page at position.index, and any other value skips the refresh.
                        int i2 = homeItem2.position.pageType.ordinal();
                        if (i2 != 0) {
                            if (i2 != 1) {
                                grid = null;
                            } else {
                                grid = Launcher.instance.getDesktop2().getPageViewList().get(homeItem2.position.index);
                            }
                        } else {
                            grid = Launcher.instance.getWidgetView();
                        }
                        if (grid != null) {
                            GridPosition tableCoord = homeItem2.position;
                            // The folder view is looked up at the item's x and y cell; an empty
                            // cell skips the refresh.
                            FolderView folderView = (FolderView) grid.getChildAtCell(tableCoord.x, tableCoord.y);
                            if (folderView != null) {
                                folderView.loadIcon();
                            }
                        }
                    }
                }
            }
            // Pages are reset once at the end, and only when at least one list was non-empty.
            if (arrayList.size() > 0 || arrayList2.size() > 0) {
                LauncherUtils.resetPages();
            }
        }
    }

    @Override
    public int loadVersion(Context context, String permission, boolean enable) {
        // Forwards the context, permission and flag to VersionChecker and returns its result
        // unchanged.
        return VersionChecker.queryVersion(context, permission, enable);
    }

    @Override
    public int getVersion(Context context, String permission) {
        return VersionChecker.readVersion(context, permission);
    }

    @Override
    public void addListener(LifecycleListener request) {
        // Listeners are started at once and not stored, so removeListener has nothing to undo.
        request.onStart();
    }

    @Override
    public void initRetriever(MediaMetadataRetriever retriever, Object source) {
        // source must be a ByteBuffer or the cast throws ClassCastException; it is wrapped in
        // ByteBufferSource as the retriever's data source.
        ByteBuffer bufferedSource = (ByteBuffer) source;
        retriever.setDataSource(new ByteBufferSource(bufferedSource));
    }

    @Override
    public void removeListener(LifecycleListener request) {
    }

    @Override
    public void initExtractor(MediaExtractor extractor, Object source) throws IOException {
        // Same ByteBuffer wrapping as initRetriever, for a MediaExtractor; an IOException from
        // setDataSource reaches the caller.
        ByteBuffer bufferedSource = (ByteBuffer) source;
        extractor.setDataSource(new ByteBufferSource(bufferedSource));
    }

    @Override
    public Object zza(Object arg) {
        // The argument must be an IBinder; the conversion is left to zzcfg.zza.
        return zzcfg.zza((IBinder) arg);
    }

    /**
     * No-argument constructor used by INSTANCE and getInstance; it does no work.
     */
    public AppListLoader() {
    }
}
