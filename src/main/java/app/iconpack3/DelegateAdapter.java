/*
 * Bundles many unrelated callback roles in one class. Each instance plays the role chosen by kind
 * and casts target to whatever that role works on, such as a Context, a RecyclerView, a
 * ContentInfo.Builder, a byte array or a settings-page listener. An interface method therefore
 * only works on an instance built with the matching target type, and a wrong pairing fails with a
 * ClassCastException. The constructors fix kind and target together, and two of them build the
 * target themselves. The RecyclerView roles change view holder positions, flags and payloads in
 * place.
 */
package app.iconpack3;

import colorpicker.ColorChangeListener;
import prefs.OptionBinding;
import prefs.OptionPages;
import prefs.ValueListener;

import presets.OptionPresets;

import picker.OptionSelectedListener;

import grid.ApplyFinishedListener;
import app.grid.TileGridView;

import webview.WebViewFactoryBridge;

import viewcompat.ContentBuilder;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;


import app.graphics.WidgetSizeInfo;

import javax.inject.Provider;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import app.grid.GridItemClickListener;
import app.launcher2.TaggedDispatcher;

import updates.UpdateCallback;

import imageloading.BitmapCallback;

import colorpicker.ColorSelectionListener;

import json.JsonBodyWriter;

import boundary.BoundaryProxies;

import app.widget2.BaseSnackbar;

import app.ui.appearance.AppearancePage;

import app.launcher.core.WallpaperGridView;

import app.folder.FolderSettingsPanel;

import app.launcher.menu.ActionClickListener;

import app.customize.PickerClickListener;

import app.iconpack2.ColorStripView;
import app.iconpack2.IconPackDialog;

import transcode.TranscoderEntry;

import app.ui.theme.IndicatorStyleClickListener;
import app.ui.theme.ThemeSettingsPage;

import style.LabelStyle;

import compat.ActivityDelegate;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import recycler.internal.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.common.api.internal.DelayedStep;
import com.google.android.gms.internal.ads.zzfzg;
import com.google.android.gms.internal.play_billing.zzc;
import com.alvaria.nillauncher.Launcher;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import recycler.ListLayoutParams;
import recycler.ListViewHolder;
import recycler.UpdateOperation;
import recycler.ViewRecycler;

public final class DelegateAdapter implements OptionSelectedListener, ApplyFinishedListener, WebViewFactoryBridge, zzfzg, ContentBuilder, OnApplyWindowInsetsListener, Provider, ActivityResultCallback, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, UpdateCallback, BitmapCallback, ColorSelectionListener, MenuPresenter.Callback, JsonBodyWriter, GridItemClickListener {
   // Selects which of the roles below this instance plays for its target
   public final int kind;
   /**
    * Object the active role works on; its runtime type must match what that role's methods cast it
    * to.
    */
   public final Object target;

   public DelegateAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Timing role: zza and zzb report elapsed times to this host's m.
    */
   public DelegateAdapter(zzk host) {
      this.kind = 5;
      Objects.requireNonNull(host);
      this.target = host;
   }

   @Override
   public Object get() {
      // Provider role: each call looks up the ConnectivityManager through the target Context.
      return (ConnectivityManager)((Context)this.target).getSystemService("connectivity");
   }

   @Override
   public void zza(int code, long startTime) {
      // Elapsed milliseconds since startTime by the wall clock, so a change of the system clock
      // shifts the value.
      long elapsed = System.currentTimeMillis() - startTime;
      ((zzk)this.target).m.zzb(code, elapsed);
   }

   @Override
   public void zzb(int code, long startTime, String message) {
      long elapsed = System.currentTimeMillis() - startTime;
      ((zzk)this.target).m.zzf(code, elapsed, message);
   }

   @Override
   public ModelLoader build(MultiModelLoaderFactory registry) {
      // Kind 13 treats target as an AssetManager and builds an asset-URI loader that takes its
      // fetchers from buildFetcher here. Any other kind builds a URI loader that takes them from
      // build(Uri), which needs a ContentResolver target.
      switch(this.kind) {
      case 13:
         return new AssetUriLoader((AssetManager)this.target, this);
      default:
         return new UriLoader(this);
      }
   }

   @Override
   public String[] getSupportedFeatures() {
      // WebView bridge role: target is the provider factory's boundary interface, and the create
      // methods below wrap each returned object in a proxy of the requested boundary interface.
      return ((WebViewProviderFactoryBoundaryInterface)this.target).getSupportedFeatures();
   }

   @Override
   public void onOptionSelected(int index) {
      OptionBinding binding = (OptionBinding)this.target;
      // The chosen preset array replaces the selected option. Its first element is the value
      // passed to the listener, as both arguments, before the page is refreshed and handed to
      // OptionPages.update.
      binding.page.config.selectedOption = OptionPresets.options.get(index);
      ValueListener listener = binding.listener;
      String value = binding.page.config.selectedOption[0];
      listener.onValueChanged(value, value);
      binding.page.refresh();
      OptionPages.update(binding.page);
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView webView) {
      return (WebViewProviderBoundaryInterface)BoundaryProxies.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).createWebView(webView));
   }

   @Override
   public ProfileStoreBoundaryInterface getProfileStore() {
      return (ProfileStoreBoundaryInterface)BoundaryProxies.createProxy(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getProfileStore());
   }

   @Override
   public StaticsBoundaryInterface getStatics() {
      return (StaticsBoundaryInterface)BoundaryProxies.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getStatics());
   }

   @Override
   public DataFetcher build(Uri uri) {
      // Streams the content at uri through the target ContentResolver.
      return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver)this.target, uri);
   }

   @Override
   public DataFetcher buildFetcher(AssetManager assetManager, String path) {
      return new StreamAssetPathFetcher(assetManager, path);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      BaseSnackbar snackbar = (BaseSnackbar)this.target;
      // Only the bottom, left and right insets are copied and the top is ignored; the insets are
      // returned unchanged, so nothing is consumed for later listeners.
      snackbar.bottomInset = insets.getSystemWindowInsetBottom();
      snackbar.leftInset = insets.getSystemWindowInsetLeft();
      snackbar.rightInset = insets.getSystemWindowInsetRight();
      snackbar.updateMargins();
      return insets;
   }

   @Override
   public ContentInfoCompat createContent() {
      // Content role, built by the ClipData constructor: builds the ContentInfo from the wrapped
      // builder and converts it to the compat type; setExtras, setFlags and setLinkUri below fill
      // that same builder first.
      return ContentInfoCompat.toContentInfoCompat(WidgetSizeInfo.build((ContentInfo.Builder)this.target));
   }

   public void dispatchUpdate(UpdateOperation operation) {
      // Maps the update command to the layout callback: 1 adds, 2 removes, 4 updates and 8 moves,
      // each passing positionStart and itemCount; any other command is ignored.
      int command = operation.command;
      RecyclerView recyclerView = (RecyclerView)this.target;
      if (command != 1) {
         if (command != 2) {
            if (command != 4) {
               if (command == 8) {
                  recyclerView.r.onItemsMoved(operation.positionStart, operation.itemCount);
               }
            } else {
               recyclerView.r.onItemsUpdated(operation.positionStart, operation.itemCount);
            }
         } else {
            recyclerView.r.onItemsRemoved(operation.positionStart, operation.itemCount);
         }
      } else {
         recyclerView.r.onItemsAdded(operation.positionStart, operation.itemCount);
      }

   }

   public ListViewHolder findViewHolderForPosition(int position) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.j.getUnfilteredChildCount();
      ListViewHolder found = null;

      // A visible holder at the position ends the search at once, while a hidden one is remembered
      // and the search goes on, so visible holders win.
      for(int index = 0; index < childCount; ++index) {
         ListViewHolder holder = RecyclerView.H(recyclerView.j.getUnfilteredChildAt(index));
         // Holders flagged as removed are skipped even when their position matches.
         if (holder != null && !holder.isRemoved() && holder.position == position) {
            if (!((ArrayList)recyclerView.j.hiddenViews).contains(holder.itemView)) {
               found = holder;
               break;
            }

            found = holder;
         }
      }

      // A holder whose view is hidden is not reported
      if (found != null && ((ArrayList)recyclerView.j.hiddenViews).contains(found.itemView)) {
         found = null;
      }

      return found;
   }

   @Override
   public void onColorSelected(String color) {
      int currentKind = this.kind;
      if (currentKind == 27) {
         PickerClickListener binding = (PickerClickListener)this.target;
         binding.page.iconPack.summary = color;
         binding.callback.onColorChosen(color);
         binding.page.dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN");
         binding.page.refreshGrid();
      } else if (currentKind == 26) {
         ActionClickListener binding = (ActionClickListener)this.target;
         FolderSettingsPanel panel = (FolderSettingsPanel)binding.data;
         panel.folderView.getFolder().color.type = 1;
         panel.folderView.getFolder().color.color = color;
         panel.folderName = color;
         ((ColorChangeListener)binding.owner).onColorChosen(color);
         panel.contentLayout.setVisibility(View.INVISIBLE);
         panel.contentLayout.removeAllViews();
         panel.buildLayout();
      } else if (currentKind != 25) {
         PickerClickListener binding = (PickerClickListener)this.target;
         binding.page.iconPack.fontPath = color;
         binding.callback.onColorChosen(color);
         binding.page.dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN");
         binding.page.refreshGrid();
      } else {
         IndicatorStyleClickListener listener = (IndicatorStyleClickListener)this.target;
         ThemeSettingsPage page = listener.page;
         page.dismissDialog("INDICATOR_COLOR_PICKER_DIALOG");
         LabelStyle style = listener.style;
         style.color = color;
         style.colorSource = 1;
         page.showDialog(ThemeSettingsPage.createGradientPickerView(page, style), "INDICATOR_STYLE_DIALOG");
      }

   }

   @Override
   public void writeTo(JsonWriter writer) throws IOException {
      Object sharedLock = zzl.b;
      writer.name("params").beginObject();
      byte[] body = (byte[])this.target;
      int length = body.length;
      // Encoded with default flags before the size test, so even large bodies are encoded, and the
      // digest is computed from this text.
      String encoded = Base64.encodeToString(body, 0);
      // Small bodies are written inline, larger ones only as a digest
      if (length < 10000) {
         // The threshold is on raw bytes: 9999 bytes are written inline, 10000 bytes only as a
         // digest, and when no digest comes back only the length is written.
         writer.name("body").value(encoded);
      } else {
         String digest = zzf.zzg(encoded);
         if (digest != null) {
            writer.name("bodydigest").value(digest);
         }
      }

      // bodylength is always the raw byte count, not the length of the Base64 text.
      writer.name("bodylength").value((long)length);
      writer.endObject();
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      ((ActivityDelegate)this.target).closeActionMenu(menu);
   }

   @Override
   public boolean onOpenSubMenu(MenuBuilder subMenu) {
      // Forwards the submenu opening to the window's callback, if one is set; returning true
      // reports the submenu as handled either way.
      Window.Callback callback = ((ActivityDelegate)this.target).window.getCallback();
      if (callback != null) {
         callback.onMenuOpened(108, subMenu);
      }

      return true;
   }

   @Override
   public void onFinished() {
      // Runs once applying an icon pack finishes: settings are serialized, the theme store reloads
      // its thumbnails, and the theme grid is rebuilt inside the tab bar.
      TaggedDispatcher.serializeSettings();
      ThemePage page = (ThemePage)((DelayedStep)this.target).target;
      TileGridView store = page.themeStore;
      store.reloadThumbnails();
      store.invalidate();
      ViewGroup tabBar = page.tabBarLayout;
      // With no tab bar only the refresh calls below run; otherwise the old grid view is swapped
      // for a freshly built one.
      if (tabBar != null) {
         tabBar.removeView(page.themeGridLayout);
         page.tabBarLayout.addView(page.buildThemeGrid());
      }

      page.refreshViews();
      page.controller.refreshTop();
      // Logs the milliseconds elapsed since the launcher's recorded start time.
      Log.d("LAUNCHER_LOG", DelegateAdapter.class.getSimpleName() + "Apply icon pack end. Time took: " + (System.currentTimeMillis() - Launcher.instance.startTime));
   }

   public void setColors(ArrayList colors) {
      IconPackDialog dialog = (IconPackDialog)this.target;
      // The list is rebuilt from scratch, so each call replaces the colors of the previous one.
      dialog.colorList.clear();

      for(int index = 0; index < colors.size(); ++index) {
         // The mask keeps the low 24 bits and drops alpha, and %06X pads to six uppercase hex
         // digits: 0xFF00FF00 becomes 00FF00 and 0x80000ABC becomes 000ABC.
         dialog.colorList.add(String.format("%06X", (Integer)colors.get(index) & 16777215));
      }

      ColorStripView strip = dialog.colorStrip;
      if (strip != null) {
         // The strip gets the dialog's list object itself, not a copy, so later edits of colorList
         // show on its next draw.
         strip.colorHexList = dialog.colorList;
         strip.invalidate();
      }

   }

   @Override
   public void onActivityResult(Object result) {
      ActivityResult activityResult = (ActivityResult)result;
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.target;
      Intent data = activityResult.getData();
      // Billing response code read from the result intent; it is also the code sent to the
      // receiver.
      int responseCode = zzc.zzi(data, "ProxyBillingActivityV2").a;
      ResultReceiver receiver = activity.I;
      if (receiver != null) {
         Bundle extras;
         if (data == null) {
            extras = null;
         } else {
            extras = data.getExtras();
         }

         // The receiver gets the billing response code with the intent's extras, or with null
         // extras when the result carried no intent.
         receiver.send(responseCode, extras);
      }

      int resultCode = activityResult.getResultCode();
      // -1 is Activity.RESULT_OK; any other result code, or a non-zero response code, is logged.
      if (resultCode != -1 || responseCode != 0) {
         zzc.zzn("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
      }

      // The activity finishes after every result, whether or not it was logged.
      activity.finish();
   }

   @Override
   public void setExtras(Bundle extras) {
      WidgetSizeInfo.setExtras((ContentInfo.Builder)this.target, extras);
   }

   @Override
   public void setFlags(int flags) {
      WidgetSizeInfo.setFlags((ContentInfo.Builder)this.target, flags);
   }

   @Override
   public void setLinkUri(Uri uri) {
      WidgetSizeInfo.setLinkUri((ContentInfo.Builder)this.target, uri);
   }

   @Override
   public void onBitmapLoaded(Bitmap bitmap) {
      // Every kind other than 24 shows the bitmap in the target AppearancePage's wallpaper grid
      // view.
      if (this.kind == 24) {
         // The gallery's crop (ActionClickListener 26): the cropped photo opens the apply page; a
         // photo has no built-in wallpaper number (-1).
         gallery.CropGalleryScreen cropPage = (gallery.CropGalleryScreen)((app.badge.ActionClickListener)this.target).target;
         cropPage.dismissLoading();
         HashMap applyMap = app.ui2.SettingsScreen.createActionMap("OPEN_APPLY_WALLPAPER_SETTING");
         applyMap.put("WALLPAPER_NUMBER", -1);
         applyMap.put("CROP_BITMAP", bitmap);
         cropPage.controller.openScreen(applyMap);
         return;
      }
      ((WallpaperGridView)((AppearancePage)this.target).contentView).setImageBitmap(bitmap);
   }

   public DelegateAdapter(ClipData clip, int source) {
      this.kind = 6;
      this.target = WidgetSizeInfo.newBuilder(clip, source);
   }

   public DelegateAdapter(int kind) {
      this.kind = kind;
      // Collection roles: kind 14 gets a HashMap, kind 21 the ArrayList that findListeners scans,
      // and any other kind an ArrayDeque.
      switch(kind) {
      case 14:
         this.target = new HashMap();
         break;
      case 21:
         this.target = new ArrayList();
         break;
      default:
         this.target = new ArrayDeque();
      }

   }

   public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.j.getUnfilteredChildCount();
      // The end is exclusive: positionStart 3 with itemCount 2 marks the holders at 3 and 4 only.
      int positionEnd = positionStart + itemCount;

      for(int index = 0; index < childCount; ++index) {
         View child = recyclerView.j.getUnfilteredChildAt(index);
         ListViewHolder holder = RecyclerView.H(child);
         if (holder != null && !holder.shouldIgnore()) {
            int holderPosition = holder.position;
            if (holderPosition >= positionStart && holderPosition < positionEnd) {
               holder.addFlags(2);
               // A null payload sets flag 1024. A payload is queued only while that flag is clear
               // and is dropped once it is set.
               if (payload == null) {
                  holder.addFlags(1024);
               } else if ((holder.flags & 1024) == 0) {
                  if (holder.payloads == null) {
                     // The payload list is created lazily, together with a read-only view of it
                     // that the holder exposes.
                     holder.payloads = new ArrayList();
                     holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads);
                  }

                  holder.payloads.add(payload);
               }

               ((ListLayoutParams)child.getLayoutParams()).insetsDirty = true;
            }
         }
      }

      ViewRecycler recycler = recyclerView.g;
      ArrayList cachedViews = recycler.cachedViews;

      // Walks the cache from the end, so if recycling an entry removes it from the list, the
      // entries still to visit keep their indices.
      for(int index = cachedViews.size() - 1; index >= 0; --index) {
         ListViewHolder holder = (ListViewHolder)cachedViews.get(index);
         if (holder != null) {
            int holderPosition = holder.position;
            if (holderPosition >= positionStart && holderPosition < positionEnd) {
               holder.addFlags(2);
               recycler.recycleCachedViewAt(index);
            }
         }
      }

      recyclerView.o0_3 = true;
   }

   public void onItemRangeInserted(int positionStart, int itemCount) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.j.getUnfilteredChildCount();

      for(int index = 0; index < childCount; ++index) {
         ListViewHolder holder = RecyclerView.H(recyclerView.j.getUnfilteredChildAt(index));
         // Every on-screen holder at or after the insertion point shifts by itemCount: inserting 2
         // items at 5 moves the holder at 5 to 7 and leaves the one at 4 alone.
         if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
            holder.offsetPosition(itemCount, false);
            recyclerView.k0.structureChanged = true;
         }
      }

      ArrayList cachedViews = recyclerView.g.cachedViews;
      int size = cachedViews.size();

      // Cached holders get the same shift, but only on-screen ones mark the structure as changed.
      for(int index = 0; index < size; ++index) {
         ListViewHolder holder = (ListViewHolder)cachedViews.get(index);
         if (holder != null && holder.position >= positionStart) {
            holder.offsetPosition(itemCount, false);
         }
      }

      // Requests a layout so the shifted views are placed again.
      recyclerView.requestLayout();
      recyclerView.n0 = true;
   }

   public synchronized ArrayList findListeners(Class fromClass, Class toClass) {
      ArrayList classes = new ArrayList();
      // Fast path: when fromClass already is a toClass, only toClass is returned and the
      // registered entries are never read.
      if (toClass.isAssignableFrom(fromClass)) {
         classes.add(toClass);
      } else {
         Iterator entries = ((ArrayList)this.target).iterator();

         while(entries.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry)entries.next();
            boolean matches;
            // An entry matches when it accepts fromClass and produces some subtype of toClass;
            // each produced class appears only once in the result.
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches && !classes.contains(entry.toClass)) {
               classes.add(entry.toClass);
            }
         }
      }

      return classes;
   }

   public void onItemRangeMoved(int from, int to) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.j.getUnfilteredChildCount();
      int cachedOffset = -1;
      int start;
      int end;
      int offset;
      // Holders between the two positions shift one step toward the gap the item left. Moving 2 to
      // 5 puts the holder at 2 on 5 and shifts 3, 4 and 5 to 2, 3 and 4; moving 5 to 2 shifts 2, 3
      // and 4 to 3, 4 and 5.
      if (from < to) {
         start = from;
         end = to;
         offset = -1;
      } else {
         end = from;
         start = to;
         offset = 1;
      }

      for(int index = 0; index < childCount; ++index) {
         ListViewHolder holder = RecyclerView.H(recyclerView.j.getUnfilteredChildAt(index));
         if (holder != null) {
            int holderPosition = holder.position;
            if (holderPosition >= start && holderPosition <= end) {
               if (holderPosition == from) {
                  holder.offsetPosition(to - from, false);
               } else {
                  holder.offsetPosition(offset, false);
               }

               recyclerView.k0.structureChanged = true;
            }
         }
      }

      ViewRecycler recycler = recyclerView.g;
      int cacheStart;
      int cacheEnd;
      if (from < to) {
         cacheStart = from;
         cacheEnd = to;
      } else {
         cacheEnd = from;
         cacheStart = to;
         // Same direction rule as for the on-screen holders; when from equals to, the moved holder
         // is offset by zero.
         cachedOffset = 1;
      }

      ArrayList cachedViews = recycler.cachedViews;
      int size = cachedViews.size();

      for(int index = 0; index < size; ++index) {
         ListViewHolder holder = (ListViewHolder)cachedViews.get(index);
         if (holder != null) {
            int holderPosition = holder.position;
            if (holderPosition >= cacheStart && holderPosition <= cacheEnd) {
               if (holderPosition == from) {
                  holder.offsetPosition(to - from, false);
               } else {
                  holder.offsetPosition(cachedOffset, false);
               }
            }
         }
      }

      recyclerView.requestLayout();
      recyclerView.n0 = true;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 22:
         // Kind 22 shows the target string in angle brackets, so abc prints as <abc>; every other
         // kind uses Object.toString.
         StringBuilder builder = new StringBuilder();
         builder.append('<');
         builder.append((String)this.target);
         builder.append('>');
         return builder.toString();
      default:
         return super.toString();
      }
   }

   /** Glide asks a loader factory to let go of what it holds; this one holds nothing. */
   @Override
   public void teardown() {
   }

   /**
    * Kind 1: a background gradient was chosen in the shape panel's gradient grid (target the
    * panel's GridItemClickListener). The shape takes the gradient, the badge shows it, the grid
    * closes and the panel's icons are redrawn when it is dismissed.
    */
   @Override
   public void onItemClick(int index) {
      app.badge.GridItemClickListener listener = (app.badge.GridItemClickListener)this.target;
      app.badge.ShapeSettingsPanel panel = listener.host;
      // The index picks a gradient from the shared palette, and its first two colours become the
      // source's gradient, so each entry needs at least two.
      String[] colors = app.icon.GradientPalettes.gradients.get(index);
      panel.shapeConfig.fontNames = colors;
      listener.source.setGradientColors(colors[0], colors[1]);
      app.badge.ShapeSettingsPanel.hidePreview(panel);
      panel.needsRefresh = true;
      // As the colours: the preview is drawn again, and the edited icon is kept on closing.
      panel.hasPendingEdit = false;
      panel.persistShapeConfig();
   }
}
