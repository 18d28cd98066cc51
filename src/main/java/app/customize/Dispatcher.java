/*
 * Implements many unrelated listener, provider and factory interfaces in one class. Each instance
 * holds an int kind and an Object target. Most callbacks cast target to the type they expect, so
 * an instance only works for the callbacks that match how it was built. Constructors either store
 * a given target or, in the int-only constructor, build one: a pool deque, a list, a bridge or a
 * main-thread Handler. UI callbacks change the target's config fields and then ask its views to
 * redraw or persist. The zza/zzb pair reports the outcome of an ads signal generator's setup and
 * decides whether to call it again.
 */
package app.customize;

import graph.RuntimeModule;

import app.ui.ItemEditorPanel;

import app.state.LauncherState;

import runtime.ClockFactory;
import runtime.RuntimeGraph;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import app.grid3.DragNDropLayer;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.play_billing.zzca;
import com.alvaria.nillauncher.Launcher;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import cache.CacheUtil;

import app.ui.theme.DockColorClickListener;

// Shared callback object; what it does depends on kind and the target it wraps.
public class Dispatcher implements presets.PresetSelectedListener, picker.SelectionSource, common.BitmapsLoadedListener, colors.ColorPickedListener, icons.IconPackListener, zzhcv, tasks.ValueProvider, provide.ObjectFactory, apps.AppsSelectedListener, ShapeSelectListener {
   /**
    * Chooses behaviour only in onColorPicked (4 versus any other value) and in the int
    * constructor; every other method ignores it.
    */
   public final int kind;
   /**
    * Not final, and left null by the int constructor for kind 18; a target of the wrong type makes
    * the callback that casts it throw ClassCastException.
    */
   public Object target;

   public Dispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns null for any id; findItem and performAction below likewise supply nothing.
    */
   public androidx.core.view.accessibility.AccessibilityNodeInfoCompat createItem(int id) {
      return null;
   }

   @Override
   public void onPresetSelected(int i) {
      // Index i picks a gradient from the shared palette list, so it must be in range, and the
      // entry needs at least two colours because [0] and [1] are read.
      app.badge.GridItemClickListener presetPicker = (app.badge.GridItemClickListener)this.target;
      presetPicker.host.shapeConfig.wallpapers = app.icon.GradientPalettes.gradients.get(i);
      app.badge.GradientBadgeView preview = presetPicker.source;
      String[] colors = presetPicker.host.shapeConfig.wallpapers;
      preview.setGradientColors(colors[0], colors[1]);
      app.badge.ShapeSettingsPanel.hidePreview(presetPicker.host);
      presetPicker.host.needsRefresh = true;
   }

   public androidx.core.view.accessibility.AccessibilityNodeInfoCompat findItem(int focus) {
      return null;
   }

   public boolean performAction(int id, int action, Bundle bundle) {
      return false;
   }

   @Override
   public Object create() {
      // Each module field is cast to its factory type and passed in the constructor's parameter
      // order, which differs from the field order: the two clocks come after the uploader.
      RuntimeModule module = (RuntimeModule)this.target;
      inject.InstanceFactory contextFactory = (inject.InstanceFactory)module.contextFactory;
      ClockFactory eventClockFactory = (ClockFactory)module.eventClockFactory;
      ClockFactory uptimeClockFactory = (ClockFactory)module.uptimeClockFactory;
      inject.InstanceFactory backendFactory = (inject.InstanceFactory)module.backendFactory;
      inject.InstanceFactory storeFactory = (inject.InstanceFactory)module.storeFactory;
      inject.InstanceFactory uploaderFactory = (inject.InstanceFactory)module.uploaderFactory;
      sched.SchedulerFactory schedulerFactory = (sched.SchedulerFactory)module.schedulerFactory;
      return new RuntimeGraph(contextFactory, backendFactory, storeFactory, uploaderFactory, eventClockFactory, uptimeClockFactory, schedulerFactory);
   }

   /**
    * Synchronized on this Dispatcher, so concurrent releases into the shared deque happen one at a
    * time. Key and value are cleared first so an idle pooled entry holds neither. The target must
    * be the ArrayDeque made by the kind 15 constructor.
    */
   public synchronized void release(pool.PooledEntry entry) {
      entry.key = null;
      entry.value = null;
      ((ArrayDeque)this.target).offer(entry);
   }

   @Override
   public Object get() {
      // Hands back the stored target itself, for example the Handler or list built by the int
      // constructor.
      return this.target;
   }

   @Override
   public void onShapeSelected(int i) {
      IconPickerPage screen = (IconPickerPage)this.target;
      // The index from ShapeSelectorView (0 to 4) is stored in the icon pack's padding field, and
      // then the grid is redrawn with it.
      screen.iconPack.padding = i;
      screen.refreshGrid();
   }

   @Override
   public void onBitmapsLoaded(ConcurrentHashMap bitmaps) {
      app.collage.RadialCollageView preview = (app.collage.RadialCollageView)this.target;
      // Items are walked in order, so bitmaps are appended in the same order as the items; the
      // list is appended to, never cleared here.
      Iterator iterator = ((List<app.model2.HomeItem>)preview.items).iterator();

      while(iterator.hasNext()) {
         app.model2.HomeItem item = (app.model2.HomeItem)iterator.next();
         // Looked up by the menu entry's text; a key missing from the map gives null, which is
         // added as is.
         Bitmap bitmap = (Bitmap)bitmaps.get(((launcher.menu.MenuEntry)((model2.LayoutItem)item.content).info).text);
         preview.bitmaps.add(bitmap);
      }

      // A single redraw after all bitmaps are added, rather than one per item.
      preview.invalidate();
   }

   @Override
   public void onIconPackApplied() {
      // Dismisses the global loading dialog first, then resets the page's loading state and
      // rebuilds its grid before the icons reload.
      Launcher.getLoadingDialog().dismiss();
      com.bumptech.glide.manager.LauncherStep loader = (com.bumptech.glide.manager.LauncherStep)this.target;
      ((IconPickerPage)loader.target).dismissLoading();
      ((IconPickerPage)loader.target).isLoaded = false;
      ((IconPickerPage)loader.target).refreshGrid();
      String simpleName = Dispatcher.class.getSimpleName();
      long now = System.currentTimeMillis();
      LauncherState launcherState = Launcher.utilityHelper;
      // Logs elapsed milliseconds since iconPackStartTime; for example, a start of 1000 and a now
      // of 1450 logs 450.
      Log.d("LAUNCHER_LOG", simpleName + "Apply icon pack end. Time took: " + (now - Launcher.instance.iconPackStartTime));
      Launcher.instance.reloadIcons();
   }

   @Override
   public void onColorPicked(String color) {
      switch(this.kind) {
      // Kind 4 is the item editor's background; the style id is switched to the plain-colour id so
      // the colour stored next applies.
      case 4:
         ItemEditorPanel colorPicker = (ItemEditorPanel)this.target;
         colorPicker.backgroundConfig.styleId = "ID_BACKGROUND_COLOR";
         colorPicker.backgroundConfig.accentColor = color;
         colorPicker.hideOverlay();
         colorPicker.updatePreview();
         break;
      default:
         // Any other kind is the dock colour. The picker dialog is dismissed, the colour goes into
         // the dock style and both dock views, and the style dialog is rebuilt from the updated
         // style so it opens showing the new colour.
         DockColorClickListener panel = (DockColorClickListener)this.target;
         app.ui.theme.ThemeSettingsPage dialogs = panel.page;
         dialogs.dismissDialog("DOCK_COLOR_PICKER_DIALOG");
         style.DockConfig dockStyle = panel.style;
         dockStyle.bgColor = color;
         panel.dockRef.setCircleColor(color);
         panel.dockHook.setDockBgColor(color);
         dialogs.showDialog(app.ui.theme.ThemeSettingsPage.showBackgroundDialog(dialogs, dockStyle), "DOCK_STYLE_DIALOG");
      }

   }

   @Override
   public void onAppsSelected(ArrayList selected) {
      int count = selected.size();
      app.launcher.menu.ActionClickListener dialog = (app.launcher.menu.ActionClickListener)this.target;
      // Fewer than two apps, including none, only shows a toast and leaves the folder unchanged.
      if (count < 2) {
         Toast.makeText((Launcher)dialog.owner, "Select minimum 2 apps for folder", Toast.LENGTH_SHORT).show();
      } else {
         ArrayList items = new ArrayList();
         Iterator iterator = selected.iterator();

         while(iterator.hasNext()) {
            app.picker.AppInfo entry = (app.picker.AppInfo)iterator.next();
            // Every selected app gets the same 1x1 folder position at 0,0 with index 0.
            app.model2.GridPosition position = new app.model2.GridPosition();
            position.colSpan = 1;
            position.rowSpan = 1;
            position.pageType = app.model2.PageType.Folder;
            position.y = position.x = 0;
            position.index = 0;
            // Apps whose icon path starts with custom_icon become app items that carry that icon
            // id; the rest become shortcut items keyed as package/class, such as pkg/Cls.
            if (entry.iconPath != null && entry.iconPath.startsWith("custom_icon")) {
               launcher.menu2.MenuItemHolder customIcon = new launcher.menu2.MenuItemHolder();
               customIcon.className = entry.activityName;
               customIcon.packageName = entry.packageName;
               String label = entry.label;
               String iconId = entry.iconPath;
               items.add(app.model2.HomeItem.appItem(customIcon, position, label, iconId));
            } else {
               launcher.menu2.MenuSubItem component = new launcher.menu2.MenuSubItem();
               component.className = entry.activityName;
               component.packageName = entry.packageName;
               app.model2.HomeItem item = app.model2.HomeItem.shortcutItem(component, position, entry.label, component.packageName + "/" + component.className);
               items.add(item);
            }
         }

         app.folder2.FolderPopupView editor = (app.folder2.FolderPopupView)dialog.data;
         // Clear followed by addAll replaces the folder's contents with exactly the new selection,
         // in selection order.
         editor.folderView.getFolder().items.clear();
         editor.folderView.getFolder().items.addAll(items);
         app.folder2.FolderPager helper = editor.desktop;
         // Half the cell padding goes on each of the four sides; integer division means 10 gives 5
         // and 7 gives 3.
         int halfSpacing = editor.cellPadding / 2;
         int cellSize = editor.pagerSize;
         // Cell width and height are both the pager size, so the cells are square.
         helper.populate(halfSpacing, halfSpacing, halfSpacing, halfSpacing, editor.pageIndicator, cellSize, cellSize, editor.folderView.getFolder().items);
         app.collage.FolderView folderView = editor.folderView;
         // The folder icon is reloaded, redrawn and laid out, and then the launcher layout is
         // refreshed and persisted, in that order.
         folderView.loadIcon();
         folderView.invalidate();
         editor.folderView.layoutIcon();
         app.launcher.core.LauncherUtils.refreshLayout();
         app.launcher.core.LauncherUtils.persistLayout();
      }

   }

   @Override
   public void zza(Throwable error) {
      // Failure path: the error is reported, then an sgf event is sent with the error message as
      // sgf_reason and the value read from generator.H as sgi_rn.
      zzt.zzh().zzh(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
      zzap generator = (zzap)this.target;
      String message = error.getMessage();
      Pair[] params = new Pair[]{new Pair("sgf_reason", message), new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.H.get()))};
      zzv.zze(generator.p, null, "sgf", params);
      int logState = zze.zza;
      zzo.zzg("Failed to initialize webview for loading SDKCore. ", error);
      zzbix enabledFlag = zzbjg.zzlp;
      // Calls generator.d() only when the flag read through zzba is on and generator.G is still
      // false; zzb sets G to true, so after a success this method makes no further calls.
      if ((Boolean)zzba.zzc().zzd(enabledFlag) && !generator.G.get()) {
         // getAndIncrement returns the value before this failure is counted. With a limit of 3 and
         // a counter starting at 0, failures that read 0, 1 and 2 call d(), and the fourth does
         // not.
         int attempt = generator.H.getAndIncrement();
         zzbix maxRetriesFlag = zzbjg.zzlq;
         if (attempt < (Integer)zzba.zzc().zzd(maxRetriesFlag)) {
            generator.d();
         }
      }

   }

   @Override
   public void zzb(Object result) {
      zzbc signals = (zzbc)result;
      int logState = zze.zza;
      zzo.zzd("Initialized webview successfully for SDKCore.");
      zzbix enabledFlag = zzbjg.zzlp;
      // Success path: only when the same flag is on does it send an sgs event and set generator.G,
      // which stops zza from calling d() again; with the flag off, G stays false.
      if ((Boolean)zzba.zzc().zzd(enabledFlag)) {
         zzap generator = (zzap)this.target;
         Pair[] params = new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.H.get()))};
         zzv.zze(generator.p, null, "sgs", params);
         generator.G.set(true);
      }

   }

   /**
    * Kind 12, with the drag layer as target.
    */
   public Dispatcher(DragNDropLayer controller, Launcher launcher) {
      this.kind = 12;
      this.target = controller;
   }

   /**
    * Builds its own target from kind: 6 gives a ProviderBridge holding this instance, 15 an empty
    * deque for release(), 16 an empty list, 18 nothing (target stays null), and any other value an
    * asynchronous Handler on the main looper.
    */
   public Dispatcher(int kind) {
      this.kind = kind;
      int selector = this.kind;
      Handler handler;
      switch(selector) {
      case 6:
         this.target = new nodes.ProviderBridge(this);
         break;
      case 15:
         char[] chars = CacheUtil.CHAR_TABLE;
         this.target = new ArrayDeque(0);
         break;
      case 16:
         this.target = new ArrayList();
         break;
      case 18:
         break;
      default:
         Looper mainLooper = Looper.getMainLooper();
         // API 28 and above use createAsync. Older versions reach Handler(Looper, Callback,
         // boolean) by reflection, passing true for async.
         if (Build.VERSION.SDK_INT >= 28) {
            handler = androidx.core.os.HandlerCompat.createAsync(mainLooper);
         } else {
            try {
               Class[] parameterTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
               handler = 
               	   Handler.class.getDeclaredConstructor(parameterTypes).newInstance(mainLooper, null, true);
            } catch (IllegalAccessException e) {
               Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
               // If reflection fails, a plain Handler on the main looper is used, and its messages
               // are not asynchronous.
               handler = new Handler(mainLooper);
            } catch (InstantiationException e) {
            	Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
               handler = new Handler(mainLooper);
            } catch (NoSuchMethodException e) {
            	Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
               handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
               // An exception thrown inside the constructor is unwrapped: runtime exceptions and
               // errors are rethrown as they are, and anything else is wrapped in a
               // RuntimeException.
               Throwable cause = e.getCause();
               if (cause instanceof RuntimeException) {
                  throw (RuntimeException)cause;
               }

               if (cause instanceof Error) {
                  throw (Error)cause;
               }

               throw new RuntimeException(cause);
            }
         }

         this.target = handler;
      }

   }

   public Dispatcher(billing.BillingConnection connection) {
      this.kind = 8;
      // The connection's service is cast to zzca, so a service of another type throws here, at
      // construction.
      this.target = (zzca)connection.service;
   }

   public Dispatcher(zzap generator) {
      this.kind = 9;
      // A null generator fails here, at construction, rather than later in zza or zzb.
      Objects.requireNonNull(generator);
      this.target = generator;
   }

   /**
    * Kind 1 of the shape panel's gradient grid (target the panel's GridItemClickListener): the icon
    * colour takes the chosen gradient, the badge shows it, the grid closes and the icons are
    * redrawn when the panel is dismissed.
    */
   public void onItemClick(int index) {
      app.badge.GridItemClickListener listener = (app.badge.GridItemClickListener)this.target;
      app.badge.ShapeSettingsPanel panel = listener.host;
      String[] colors = app.icon.GradientPalettes.gradients.get(index);
      panel.shapeConfig.wallpapers = colors;
      listener.source.setGradientColors(colors[0], colors[1]);
      app.badge.ShapeSettingsPanel.hidePreview(panel);
      panel.needsRefresh = true;
      // As the colours: the preview is drawn again, and the edited icon is kept on closing.
      panel.hasPendingEdit = false;
      // Unlike onPresetSelected, this path also persists the shape config after the in-memory
      // change.
      panel.persistShapeConfig();
   }

   // For WebViewCallbacks.onBillingSetupFinished: kind 10 is the product
   // query the billing client is asked for; target is the list of products (query's payload).
   public Dispatcher(app.launcher2.TaggedHandler query) {
      this.kind = 10;
      this.target = query.payload;
   }
}
