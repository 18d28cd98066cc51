/*
 * Lets one class serve as many unrelated callbacks and factories. Each instance holds a delegate
 * object and a kind code, and every interface method casts delegate to the type it needs and
 * forwards to it. Which methods work for an instance therefore depends on what was stored, and
 * calling one meant for another delegate type fails with a ClassCastException. kind picks the
 * branch in createFetcher, toString and onItemClick. The static instance from getInstance has kind
 * 0; saveAppListJson and getAppList read its delegate as a DockStyleUpdater and serialize or
 * return the drawer's section and app lists.
 */
package app.launcher2;

import app.launcher.settings.AppLockPage;
import app.launcher.settings.DropAnimator;

import adstatus.SimpleAdapterStatus;

import contentinfo.ContentInfoAccess;

import app.dispatch.MultiCallback;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.JsonWriter;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import loader.AssetFetcherFactory;
import loader.LocalLoader;
import loader.UriFetcherFactory;
import loader.UriLoader;

import modelloader.ModelLoader;
import modelloader.ModelLoaderFactory;
import modelloader.MultiModelLoaderFactory;
import modelloader.ResourceLoader;

import fetch.CallbackLoader;

import provide.ObjectSource;

import jsonlog.JsonWritable;

import androidx.activity.result.ActivityResultCallback;

import common.BitmapsLoadedListener;

import imageload.ImageLoadListener;

import wrap.ValueWrapper;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzeu;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbmj;
import com.google.android.gms.internal.ads.zzbmz;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjs;
import com.alvaria.nillauncher.Launcher;

import compat.MenuPanelState;
import delegate.CompatDelegate;

import app.picker.AppInfo;
import app.picker.OnMultipleSelectListener;

import app.layoutjson.LayoutJsonParser;

import imageloading.BitmapCallback;

import app.drawer.AppGridView;
import app.drawer.AppSection;
import app.drawer.ComponentKey;

import app.grid.GridItemClickListener;
import app.grid.ItemSelectListener;

import app.customize.Dispatcher;
import app.customize.GradientClickListener;

import app.badge.ShapeSettingsPanel;

import app.icon.GradientPalettes;

import app.iconpack2.IconPackDialog;
import app.iconpack2.OnColorChangeListener;

import app.dock.DockStyleUpdater;

import app.folder.CoverSelectorView;
import app.folder.FolderSettingsPanel;
import app.folder.FolderTypeListener;

import app.launcher.core.AppSettings;

import app.launcher.task.LauncherTask;

import app.model2.GridPosition;
import app.model2.HomeItem;

import app.ui.model.WidgetType;

import app.ui2.SettingsScreen;

import app.widget2.BaseSnackbar;

import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;

import app.shim.ShimAdapter;

import app.compat.DefaultTileView;

import app.extras.PlaceholderPage;

import app.widgets.extra.ExtraWidget;

import app.ui.drawer.DefaultDrawer;

import app.photo.select.MultiPhotoSelectListener;

import ui.base.ThemeDialog;

import ui.panel.PanelDelegate;

import ui.settings.DefaultSettingsPage;

import theme.DefaultTheme;

import app.grid2.GridCell;

import app.graphics.WidgetSizeInfo;

import app.folder.FolderType;

import weather.WeatherWidget;
import worldclock.WorldClockWidget;
import photos.PhotosWidget;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import quotes.QuotesWidget;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import facts.FactsWidget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class LauncherDelegate implements ItemSelectListener, ObjectSource, OnMultipleSelectListener, BitmapCallback, InitializationStatus, ContentInfoAccess, JsonWritable, ActivityResultCallback, OnColorChangeListener, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, zzbmj, BitmapsLoadedListener, MenuPresenter.Callback, ImageLoadListener, FolderTypeListener, GridItemClickListener {

    /**
     * Shared instance whose delegate saveAppListJson casts to DockStyleUpdater, so that delegate
     * must be one or null.
     */
    public static LauncherDelegate instance;

    /**
     * Only createFetcher (11, 12, 13, other), toString (6, other) and onItemClick (23, other)
     * branch on this; every other method ignores it.
     */
    public final int kind;
    /**
     * Left null by the kind-only constructor; each interface method casts it to the type that
     * method expects.
     */
    public Object delegate;

    public LauncherDelegate(int kind) {
        this.kind = kind;
    }

    public LauncherDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 14 has no case in createFetcher, so it takes the default branch, which casts delegate
     * to the MultiCallback created here.
     */
    public LauncherDelegate() {
        this.kind = 14;
        this.delegate = new MultiCallback(14);
    }

    /**
     * Kind 6 makes toString print the wrapped value as ContentInfoCompat{...}, and the ContentInfo
     * accessors below read this wrapped value.
     */
    public LauncherDelegate(ContentInfo info) {
        this.kind = 6;
        // getClass() throws NullPointerException on a null info before anything is wrapped.
        info.getClass();
        this.delegate = WidgetSizeInfo.wrapInfo(info);
    }


    /**
     * Synchronized lazy creation, so concurrent first callers share one kind-0 instance.
     */
    public static synchronized LauncherDelegate getInstance() {
        if (instance == null) {
            instance = new LauncherDelegate(0);
        }
        return instance;
    }


    /**
     * Writes the drawer state held by the shared instance's DockStyleUpdater as JSON: the grid
     * column count, background colour and list type, then "sectionList", an array of sections each
     * with its index, start letter and "insideSectionList" of apps, then "applist", the flat app
     * list. Every app carries pkgName, activityName, label and iconPath. With no updater the saved
     * string is only the opening and closing braces.
     */
    public static void saveAppListJson() {
        StringBuilder builder;
        DockStyleUpdater updater = (DockStyleUpdater) LauncherDelegate.getInstance().delegate;
        builder = new StringBuilder();
        builder.append("{");
        if (updater != null) {
            LayoutJsonParser.appendInt(updater.mode, "allAppsGridColumn", builder);
            // dockView and dockConfig are cast to String before writing, so they must hold Strings
            // or null.
            LayoutJsonParser.appendString("appListBGColor", (String) updater.dockView, builder);
            LayoutJsonParser.appendString("selectedListType", (String) updater.dockConfig, builder);
            builder.append(JSONObject.quote("sectionList"));
            builder.append(": [ \n");
            // container must be an ArrayList of AppSection whose apps hold ComponentKey entries;
            // any other element type throws ClassCastException.
            ArrayList list = (ArrayList) updater.container;
            for (int darkRound = 0; darkRound < list.size(); darkRound++) {
                AppSection section = (AppSection) list.get(darkRound);
                builder.append("{\n");
                LayoutJsonParser.appendInt(section.index, "sectionIndex", builder);
                LayoutJsonParser.appendString("sectionStartAlphabet", section.label, builder);
                builder.append(JSONObject.quote("insideSectionList"));
                builder.append(": [ ");
                Iterator iterator = section.apps.iterator();
                while (iterator.hasNext()) {
                    ComponentKey key = (ComponentKey) iterator.next();
                    builder.append("{");
                    LayoutJsonParser.appendString("pkgName", key.packageName, builder);
                    LayoutJsonParser.appendString("activityName", key.className, builder);
                    LayoutJsonParser.appendString("label", key.label, builder);
                    // ComponentKey.title is what gets saved under the iconPath key.
                    LayoutJsonParser.appendString("iconPath", key.title, builder);
                    LayoutJsonParser.removeTrailingComma(builder);
                    builder.append("},");
                }
                // Drops the comma after the last app before the array is closed; the same step
                // closes each section, the section list and the app list.
                LayoutJsonParser.removeTrailingComma(builder);
                builder.append("]");
                builder.append("},");
            }
            LayoutJsonParser.removeTrailingComma(builder);
            // This comma separates sectionList from the applist key that follows.
            builder.append("],");
            builder.append(JSONObject.quote("applist"));
            builder.append(": [ \n");
            // controller is the same list that getAppList returns.
            ArrayList apps = (ArrayList) updater.controller;
            for (int darkRound = 0; darkRound < apps.size(); darkRound++) {
                ComponentKey key = (ComponentKey) apps.get(darkRound);
                builder.append("{");
                LayoutJsonParser.appendString("pkgName", key.packageName, builder);
                LayoutJsonParser.appendString("activityName", key.className, builder);
                LayoutJsonParser.appendString("label", key.label, builder);
                LayoutJsonParser.appendString("iconPath", key.title, builder);
                LayoutJsonParser.removeTrailingComma(builder);
                builder.append("},");
            }
            LayoutJsonParser.removeTrailingComma(builder);
            builder.append("]");
        }
        LayoutJsonParser.removeTrailingComma(builder);
        builder.append("}");
        AppSettings settings = AppSettings.getInstance();
        String str = builder.toString();
        // The JSON is kept in memory on settings.locationName and also written under its
        // preference id.
        settings.locationName = str;
        settings.putStringPref(2131755616, str);
    }

    /**
     * Returns the updater's own list rather than a copy, so callers see and make changes in place;
     * the result is null when this instance has no delegate.
     */
    public List getAppList() {
        DockStyleUpdater updater = (DockStyleUpdater) delegate;
        return updater != null ? (ArrayList) updater.controller : null;
    }

    @Override
    public ModelLoader createFetcher(MultiModelLoaderFactory multiFactory) {
        switch (kind) {
            case 11:
                AssetManager assetManager = (AssetManager) delegate;
                return new LocalLoader(0, assetManager, this);
            case 12:
                ModelLoader assetLoader = multiFactory.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) delegate;
                return new ResourceLoader(resources, assetLoader);
            case 13:
                return new UriLoader(this);
            default:
                return new CallbackLoader((MultiCallback) delegate);
        }
    }

    /**
     * The selected position becomes the shape config's padding and is persisted at once, so every
     * selection is saved.
     */
    @Override
    public void onItemSelect(int lockPosition) {
        ShapeSettingsPanel fragment = (ShapeSettingsPanel) delegate;
        fragment.shapeConfig.padding = lockPosition;
        fragment.persistShapeConfig();
    }

    /**
     * getClip, getFlags and getSource read the object stored by the ContentInfo constructor
     * through WidgetSizeInfo, while getContentInfo returns it directly.
     */
    @Override
    public ClipData getClip() {
        return WidgetSizeInfo.getClip((ContentInfo) delegate);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) delegate;
    }

    @Override
    public int getFlags() {
        return WidgetSizeInfo.getFlags((ContentInfo) delegate);
    }

    @Override
    public int getSource() {
        return WidgetSizeInfo.getSource((ContentInfo) delegate);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append(delegate);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Closes the panel whose menu matches. A submenu is first matched by its root menu: its panel
     * gets onPanelClosed with the root and is then closed with true, while a root menu's panel is
     * closed with the caller's flag. If there are no panels or none matches, nothing happens.
     */
    @Override
    public void onCloseMenu(MenuBuilder subMenu, boolean inst) {
        MenuBuilder rootMenu = subMenu.getRootMenu();
        boolean isSubMenu = rootMenu != subMenu;
        if (isSubMenu) {
            subMenu = rootMenu;
        }
        CompatDelegate appCompatDelegateImpl = (CompatDelegate) delegate;
        MenuPanelState[] panelStateArr = appCompatDelegateImpl.panels;
        int length = panelStateArr != null ? panelStateArr.length : 0;
        for (int i = 0; i < length; i++) {
            MenuPanelState panelState = panelStateArr[i];
            if (panelState != null && panelState.menu == subMenu) {
                MenuPanelState panelState2 = panelState;
                if (panelState2 != null) {
                    if (isSubMenu) {
                        appCompatDelegateImpl.onPanelClosed(panelState2.featureId, panelState2, rootMenu);
                        appCompatDelegateImpl.closePanel(panelState2, true);
                        return;
                    } else {
                        appCompatDelegateImpl.closePanel(panelState2, inst);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Only a root menu sends the notice, and only when the action bar is enabled, the window has a
     * callback and the delegate is not destroyed; feature id 108 is passed as given. The method
     * returns true in every case.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        if (subMenu == subMenu.getRootMenu()) {
            CompatDelegate appCompatDelegateImpl = (CompatDelegate) delegate;
            if (appCompatDelegateImpl.actionBarEnabled) {
                Window.Callback callback = appCompatDelegateImpl.window.getCallback();
                if (callback != null && !appCompatDelegateImpl.destroyed) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }

    /**
     * Rebuilds each selected app as a new AppInfo holding only label, packageName, activityName
     * and iconPath, so locked and any other fields start at their defaults. It then shows loading,
     * hands the list to a background LauncherTask, dismisses the picker dialog and refreshes list
     * visibility.
     */
    @Override
    public void onMultipleSelected(ArrayList selectedApps) {
        AppLockPage appLockPage = (AppLockPage) delegate;
        appLockPage.getClass();
        ArrayList arrayList = new ArrayList();
        for (int darkRound = 0; darkRound < selectedApps.size(); darkRound++) {
            // The local names differ from the fields they carry, but each field is copied to the
            // same field of the new AppInfo, e.g. activityName goes to activityName.
            String appName = ((AppInfo) selectedApps.get(darkRound)).label;
            String packageName = ((AppInfo) selectedApps.get(darkRound)).packageName;
            String iconPath = ((AppInfo) selectedApps.get(darkRound)).activityName;
            String widgetId = ((AppInfo) selectedApps.get(darkRound)).iconPath;
            AppInfo appInfo = new AppInfo();
            appInfo.packageName = packageName;
            appInfo.activityName = iconPath;
            appInfo.label = appName;
            appInfo.iconPath = widgetId;
            arrayList.add(appInfo);
        }
        appLockPage.showLoading();
        DropAnimator instance;
        // Creates the DropAnimator singleton under its class lock if absent, the same lazy pattern
        // getInstance uses.
        synchronized (DropAnimator.class) {
            if (DropAnimator.instance == null) {
                DropAnimator.instance = new DropAnimator(0);
            }
            instance = DropAnimator.instance;
        }
        AppHelper appHelper = new AppHelper(appLockPage, 3);
        AtomicBoolean atomicBoolean = (AtomicBoolean) instance.running;
        // A task starts only while running is false, and the flag is set before submitting. A
        // selection made while a task runs is therefore not submitted, though the dialog is still
        // dismissed below.
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            LauncherTask launcherTask = new LauncherTask(instance, arrayList, appHelper, 2);
            ((ExecutorService) instance.executor).execute(launcherTask);
        }
        appLockPage.dismissDialog("IS_APP_PICKER_DIALOG_OPEN");
        appLockPage.refreshAppListVisibility();
    }

    /**
     * Stores the new type and updates cover selection by ordinal. Ordinals 0 to 2 clear every
     * cover view. Ordinal 3 selects the first cover, but only when the folder view's style is not
     * already FOLDER_TYPE_COVER and covers exist. Any other ordinal leaves the selection alone.
     * The layout is rebuilt in all cases.
     */
    public void onFolderStyleChanged(FolderType folderType) {
        FolderSettingsPanel panel = (FolderSettingsPanel) delegate;
        panel.folderType = folderType;
        switch (folderType.ordinal()) {
            case 0:
            case 1:
            case 2:
                if (panel.coverViews != null) {
                    for (Object coverView : panel.coverViews) {
                        ((CoverSelectorView) coverView).setSelectedCover(false);
                    }
                }
                break;
            case 3:
                if (!panel.folderView.getFolderStyle().equals(FolderType.FOLDER_TYPE_COVER) && panel.coverViews != null && !panel.coverViews.isEmpty()) {
                    ((CoverSelectorView) panel.coverViews.get(0)).setSelectedCover(true);
                    break;
                }
        }
        panel.buildLayout();
    }

    @Override
    public void zza(ImageView.ScaleType scaleType) {
        // Nothing is sent when the value read from the ad view or the scale type is null; a
        // RemoteException from the call is logged and swallowed.
        zzbmz zzbmz = ((NativeAdView) delegate).g;
        if (zzbmz != null && scaleType != null) {
            try {
                zzbmz.zzdC(new ValueWrapper(scaleType));
            } catch (RemoteException e) {
                zzo.zzg("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    public void hideView(View hostView) {
        // The view is hidden only while attached, but the snackbar is always
        // dismissed.
        if (hostView.getParent() != null) {
            hostView.setVisibility(View.GONE);
        }
        ((BaseSnackbar) delegate).dismiss(0);
    }

    @Override
    public Object get() {

        // Reads the package name of the Context held as the Dispatcher's target; a null name
        // throws with the provider-contract message instead of being returned.
        String packageName = ((Context) ((Dispatcher) delegate).target).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;

        }

    }

    /**
     * Any result code other than RESULT_OK (-1) adds an error reason and details to the extras,
     * creating a Bundle if the result had none. The value i2 taken from the intent is sent with
     * those extras to the ResultReceiver read from the activity when that receiver is not null. A
     * nonzero i2 is logged, and the activity finishes in every case.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;

        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) delegate;
        activity.getClass();
        Intent intent = activityResult.getData();
        Bundle extras = intent == null ? null : intent.getExtras();
        int i = activityResult.getResultCode();
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with resultCode: ".concat(String.valueOf(i)));
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjs.ERROR_IN_ACTIVITY_RESULT.zza());
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: ".concat(String.valueOf(i)));
        }
        int i2 = zzc.zzi(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.J;
        if (resultReceiver != null) {
            resultReceiver.send(i2, extras);
        } else {
            zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (i2 != 0) {
            zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: ".concat(String.valueOf(i2)));
        }
        activity.finish();

    }


    /**
     * Only instances whose delegate is a ContentResolver can build Uri fetchers; the resolver and
     * uri go to Glide's FileDescriptorLocalUriFetcher.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher buildUriFetcher(Uri uri) {
        return new FileDescriptorLocalUriFetcher((ContentResolver) delegate, uri);
    }

    /**
     * Uses only its arguments, so it works whatever the delegate is.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
        return new FileDescriptorAssetPathFetcher(assetManager, str);
    }

    /**
     * Swaps in the whole loaded bitmap map, then invalidates so the grid redraws from it.
     */
    @Override
    public void onBitmapsLoaded(ConcurrentHashMap concurrentMap) {
        AppGridView mAppsView = (AppGridView) delegate;
        mAppsView.bitmapCache = concurrentMap;
        mAppsView.invalidate();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves the current image in place.
        if (bitmap != null) {
            ((ImageView) delegate).setImageBitmap(bitmap);
        }
    }



    /**
     * Returns a new map on each call with a single status entry keyed by the MobileAds class name;
     * the delegate is only checked for type and null.
     */
    @Override
    public Map getAdapterStatusMap() {

        Map hashMap = new HashMap();
        Objects.requireNonNull((zzeu) delegate);
        hashMap.put("com.google.android.gms.ads.MobileAds", new SimpleAdapterStatus());
        return hashMap;


    }


    @Override
    public void onBitmapCropped(Bitmap bitmap) {
        // The cropped bitmap travels inside the action map under WALLPAPER_IMAGE when the
        // crop-wallpaper settings action is opened.
        SettingsScreen settingsScreen = (SettingsScreen) delegate;
        settingsScreen.getClass();
        HashMap map = SettingsScreen.createActionMap("OPEN_CROP_GALLERY_WALLPAPER_SETTING");
        map.put("WALLPAPER_IMAGE", bitmap);
        settingsScreen.openScreen(map);
    }

    /**
     * Writes a params object whose only possible member is error_description, taken from the
     * String delegate; with a null delegate the object is written empty.
     */
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        Object marker = zzl.b;
        jsonWriter.name("params").beginObject();
        String str = (String) delegate;
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    @Override
    public void onColorSelected(String color) {
        IconPackDialog iconPackDialog = (IconPackDialog) delegate;
        // The wallpaper colours' strip exists only when the wallpaper gave colours.
        if (iconPackDialog.colorStrip != null)
        iconPackDialog.colorStrip.setIndex(-1);
        iconPackDialog.selectedColorHex = color;
    }

    /**
     * Kind 23 stores the chosen palette as iconPack.wallpapers and any other kind stores it as
     * iconPack.fontNames. Both then pass its first two entries to the callback, refresh the grid
     * and close the gradient popup. Each palette needs at least two entries, or indexing [1]
     * throws.
     */
    @Override
    public void onItemClick(int position) {
        switch (kind) {
            case 23:
                GradientClickListener gradientClickListener = (GradientClickListener) delegate;
                gradientClickListener.page.iconPack.wallpapers = GradientPalettes.gradients.get(position);
                gradientClickListener.callback.setGradientColors(gradientClickListener.page.iconPack.wallpapers[0], gradientClickListener.page.iconPack.wallpapers[1]);
                gradientClickListener.page.refreshGrid();
                gradientClickListener.page.dismissDialog("GRADIENT_POPUP");
                break;
            default:
                GradientClickListener gradientClickListener2 = (GradientClickListener) delegate;
                gradientClickListener2.page.iconPack.fontNames = GradientPalettes.gradients.get(position);
                gradientClickListener2.callback.setGradientColors(gradientClickListener2.page.iconPack.fontNames[0], gradientClickListener2.page.iconPack.fontNames[1]);
                gradientClickListener2.page.refreshGrid();
                gradientClickListener2.page.dismissDialog("GRADIENT_POPUP");
                break;
        }
    }

    /**
     * Makes a home item for the widget type's ordinal, using the given text and a span of
     * mapRadius columns by rangeMeters rows. It then passes the item with Launcher.instance to
     * c_2.f and returns that result. For example, ordinal 3 with ("x", 4, 2) gives a WeatherWidget
     * with text "x" spanning 4 by 2. Ordinals with no case (5 to 7, 12, 19 and any above 25) leave
     * homeItem null, and null is passed on.
     */
    public static GridCell buildRequest(WidgetType WidgetType, String mapKeyword, int mapRadius, int rangeMeters) {
        HomeItem homeItem = null;
        GridPosition gridPosition = new GridPosition();
        gridPosition.colSpan = mapRadius;
        gridPosition.rowSpan = rangeMeters;
        switch (WidgetType.ordinal()) {
            case 0:
                PlaceholderPage placeholderPage = new PlaceholderPage();
                placeholderPage.text = mapKeyword;
                homeItem = HomeItem.digitalClockItem(placeholderPage, null, gridPosition, true);
                break;
            case 1:
                ExtraWidget extraWidget = new ExtraWidget();
                extraWidget.text = mapKeyword;
                homeItem = HomeItem.analogClockItem(extraWidget, null, gridPosition, true);
                break;
            case 2:
                DefaultTileView defaultTileView = new DefaultTileView();
                defaultTileView.text = mapKeyword;
                homeItem = HomeItem.batteryItem(defaultTileView, null, gridPosition, true);
                break;
            case 3:
                WeatherWidget weatherWidget = new WeatherWidget();
                weatherWidget.text = mapKeyword;
                homeItem = HomeItem.weatherItem(weatherWidget, null, gridPosition, true);
                break;
            case 4:
                PanelDelegate panelDelegate = new PanelDelegate();
                panelDelegate.text = mapKeyword;
                homeItem = HomeItem.calendarItem(panelDelegate, null, gridPosition, true);
                break;
            case 8:
                PhotosWidget photosWidget = new PhotosWidget();
                photosWidget.text = mapKeyword;
                homeItem = HomeItem.photosItem(photosWidget, null, gridPosition, true);
                break;
            case 9:
                MultiPhotoSelectListener multiPhotoSelectListener = new MultiPhotoSelectListener();
                multiPhotoSelectListener.text = mapKeyword;
                homeItem = HomeItem.musicPlayerItem(multiPhotoSelectListener, null, gridPosition, true);
                break;
            case 10:
                WorldClockWidget worldClockWidget = new WorldClockWidget();
                worldClockWidget.text = mapKeyword;
                homeItem = HomeItem.worldClockItem(worldClockWidget, null, gridPosition, true);
                break;
            case 11:
                QuotesWidget quotesWidget = new QuotesWidget();
                quotesWidget.text = mapKeyword;
                homeItem = HomeItem.quotesItem(quotesWidget, null, gridPosition, true);
                break;
            case 13:
                ThemeDialog themeDialog = new ThemeDialog();
                themeDialog.text = mapKeyword;
                homeItem = HomeItem.compassItem(themeDialog, null, gridPosition, true);
                break;
            case 14:
                FactsWidget factsWidget = new FactsWidget();
                factsWidget.text = mapKeyword;
                homeItem = HomeItem.factsItem(factsWidget, null, gridPosition, true);
                break;
            case 15:
                DefaultTheme defaultTheme = new DefaultTheme();
                defaultTheme.text = mapKeyword;
                homeItem = HomeItem.userQuotesItem(defaultTheme, null, gridPosition, true);
                break;
            case 16:
                EmptyOverlayItem emptyOverlayItem = new EmptyOverlayItem();
                emptyOverlayItem.text = mapKeyword;
                homeItem = HomeItem.quickSettingsItem(emptyOverlayItem, null, gridPosition, true);
                break;
            case 17:
                PersonaliseWidget personaliseWidget = new PersonaliseWidget();
                personaliseWidget.text = mapKeyword;
                homeItem = HomeItem.personaliseItem(personaliseWidget, null, gridPosition, true);
                break;
            case 18:
                DefaultDrawer defaultDrawer = new DefaultDrawer();
                defaultDrawer.text = mapKeyword;
                homeItem = HomeItem.othersItem(defaultDrawer, null, gridPosition, true);
                break;
            case 20:
                RockPaperScissorsWidget rockPaperScissorsWidget = new RockPaperScissorsWidget();
                rockPaperScissorsWidget.text = mapKeyword;
                homeItem = HomeItem.gameItem(rockPaperScissorsWidget, null, gridPosition, true);
                break;
            case 21:
                WidgetBase widgetBase = new WidgetBase();
                widgetBase.text = mapKeyword;
                homeItem = HomeItem.deviceInfoItem(widgetBase, null, gridPosition, true);
                break;
            case 22:
                LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
                liteQuoteWidget.text = mapKeyword;
                homeItem = HomeItem.aiItem(liteQuoteWidget, null, gridPosition, true);
                break;
            case 23:
                ShimAdapter shimAdapter = new ShimAdapter();
                shimAdapter.text = mapKeyword;
                homeItem = HomeItem.appContainerItem(shimAdapter, null, gridPosition, true);
                break;
            case 24:
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.text = mapKeyword;
                homeItem = HomeItem.googleItem(googleWidget, null, gridPosition, true);
                break;
            case 25:
                DefaultSettingsPage defaultSettingsPage = new DefaultSettingsPage();
                defaultSettingsPage.text = mapKeyword;
                homeItem = HomeItem.inspirationItem(defaultSettingsPage, null, gridPosition, true);
                break;
        }
        return com.bumptech.glide.c_2.f(Launcher.instance, homeItem, null, 1);
    }



    // Added for HomeScreenBuilder: after the app list is read again and indexed, it is stored
    // (as the app list loader does with saveAppListJson).
    public static void refresh() {
        saveAppListJson();
    }
}
