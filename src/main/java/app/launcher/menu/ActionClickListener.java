/*
 * Handles clicks for many unrelated controls in one class, picking the action from an integer kind
 * fixed at construction. The two other fields, data and owner, are untyped payloads that each
 * branch casts to the types it expects. Kinds 0 to 10 cover settings navigation, widget placement,
 * app-picker results, the edit-mode popup menu for a dragged home item, dialog dismissal, color
 * and gradient pickers for folders, and legal links. Any other kind applies a theme or font
 * choice. Every branch works through the static Launcher.instance and the AppSettings singleton
 * rather than state of its own, so a listener only behaves correctly when its payloads match its
 * kind.
 */
package app.launcher.menu;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import app.launcher.settings.PinPadView;

import app.ui.OptionsClickListener;

import app.ui.ItemEditorPanel;

import app.ui.workspace.AbstractIconView;

import app.model.list.NamedList;

import billing.ui.BillingPanel;

import shortcut.icon.CustomShortcutIconView;

import app.dispatch.MultiCallback;

import app.collage.FolderView;

import tabs.Section;
import tabs.SectionRepository;

import widget3.BaseWidgetView;

import app.grid3.WidgetContainer;
import app.grid3.DragNDropLayer;
import app.grid3.CellLayoutParams;
import app.grid3.CellLayout;
import app.grid3.DesktopPager;
import app.grid3.LauncherEventListener;

import app.grid2.GridCell;

import app.grid.GradientGridView;

import app.badge.ShapeSettingsPanel;

import app.picker.AppPickerView;
import app.picker.AppListAdapter;
import app.picker.AppInfo;

import app.list.AppEntry;
import app.list.ItemViewHolder;
import app.list.ItemRegistry;

import app.ui2.SettingsScreen;
import app.ui2.BaseDialogHelper;

import app.chip.CheckedChangeListener;

import app.icon.GradientPalettes;

import app.folder.FolderSettingsPanel;
import app.folder2.FolderPopupView;

import app.iconpack3.DelegateAdapter;
import app.iconpack3.ThemePage;

import app.customize.Dispatcher;

import app.model.ThemeConfig;

import colorpicker.ColorPickerView;
import colorpicker.ColorPickerCanvas;

import app.model2.HomeItem;
import app.model2.PageType;
import app.model2.GridPosition;

import model2.LayoutItem;

import launcher.menu.MenuEntry;

import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;

import app.ui.model.WidgetData;

import app.launcher.task.AppHolder;

import app.launcher2.TaggedDispatcher;
import app.launcher2.AppInfoCache;

import sizing.SizeClassifier;

import folder.FolderData;

import app.constants.AppConstants;

import androidx.fragment.app.FragmentActivity;

import dragdrop.DragDropScene;

import sorting.SortComparator;

import app.widgets.WidgetInfo;

import launcher.widgets.WidgetPickerPage;


import app.settings2.SettingsPage;

import actions.PendingAction;

import app.music.MusicController;

import app.util.CompatUtils;

import styles.StyleConfigs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.common.api.internal.DelayedStep;
import com.google.android.gms.internal.consent_sdk.zza;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from its three final fields; one instance is bound to one view and runs the same
 * branch on every click.
 */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 through 10 have their own cases, and every other value falls
    * through to the default theme branch.
    */
   public final int kind;
   /**
    * Second payload, cast per kind: SettingsScreen (0), WidgetInfo (1), BaseWidgetView (2),
    * AppListAdapter (3), Dispatcher (4), a String tag (5, 7 and default), ColorPickerCanvas (6)
    * and Launcher (10); kinds 8 and 9 do not read it.
    */
   public final Object owner;
   /**
    * First payload, cast per kind: a Map with an "action" key (0), BillingPanel (1),
    * WidgetPickerPage (2), AppPickerView (3), ItemViewHolder (4), BaseDialogHelper (5),
    * ColorPickerView (6), SettingsPage (7), FolderSettingsPanel (8, 9), FolderPopupView (10) and
    * ThemePage (default).
    */
   public final Object data;

   /**
    * The parameters come in the order kind, data, owner, which differs from the field order, so
    * callers must pass the data payload second.
    */
   public ActionClickListener(int kind, Object data, Object owner) {
      this.kind = kind;
      this.data = data;
      this.owner = owner;
   }

   /**
    * Shortcut for kind 0: the settings screen becomes the owner and the map holding the "action"
    * entry becomes the data.
    */
   public ActionClickListener(SettingsScreen screen, Map map) {
      this.kind = 0;
      this.owner = screen;
      this.data = map;
   }

   @Override
   public void onClick(View v) {
      Object d = this.data;
      Object u = this.owner;
      switch (this.kind) {
         case 0: {
            SettingsScreen s = (SettingsScreen)u;
            // The action is read with String.valueOf, so a missing key compares as the text "null"
            // instead of throwing. Only a launcher that is not the default home app, with the
            // action OPEN_DEFAULT_LAUNCHER_SETTING, goes to the system home picker; every other
            // action, including that one when already default, opens as an in-app screen.
            if (!s.isDefaultLauncher() && String.valueOf(((Map)d).get("action")).equals("OPEN_DEFAULT_LAUNCHER_SETTING")) {
               try {
                  Intent homeIntent = new Intent("android.settings.HOME_SETTINGS");
                  // NEW_TASK lets the system settings activity start as its own task, apart from
                  // the launcher's.
                  homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  // The intent is started only if some activity resolves it, so on a device
                  // without a home-settings screen the click does nothing; any exception is
                  // printed and swallowed.
                  if (Launcher.instance.getPackageManager().resolveActivity(homeIntent, 0) != null) {
                     Launcher.instance.startActivity(homeIntent);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               // Unwinding to the root first makes the new screen sit directly above the root
               // instead of on top of whatever stack was open.
               s.popToRoot();
               s.openScreen(SettingsScreen.createActionMap(String.valueOf(((Map)d).get("action"))));
            }
            break;
         }
         case 1: {
            // The interstitial request runs before the widget screen is pushed.
            Launcher.instance.maybeShowInterstitial();
            BillingPanel t = (BillingPanel)d;
            t.controller.getClass();
            // The system-widget screen receives the package from the WidgetInfo owner and the
            // panel's widgetInfoMap through the action map, then the panel's controller opens it.
            HashMap map = SettingsScreen.createActionMap("ADD_SYSTEM_WIDGETS_SETTINGS");
            map.put("PACKAGE_NAME", ((WidgetInfo)u).packageName);
            map.put("WIDGET_INFO_MAP", (HashMap)t.widgetInfoMap);
            t.controller.openScreen(map);
            break;
         }
         case 2: {
            HomeItem o = ((BaseWidgetView)u).getItem();
            WidgetPickerPage j = (WidgetPickerPage)d;
            j.getClass();
            // The widget's column and row spans are checked against the getDesktop2 grid. For
            // example, a 5x2 widget on a 4-column grid fails because 5 > 4, so only the toast
            // shows and nothing is added.
            int w = o.position.colSpan;
            int h = o.position.rowSpan;
            Handler handler = LauncherUtils.mainHandler;
            int scrCol = Launcher.instance.getDesktop2().getCol();
            int scrRow = Launcher.instance.getDesktop2().getRows();
            if (w > scrCol || h > scrRow) {
               Toast.makeText(j.launcher, "Unable to add this widget to the screen. The widget requires a space of (Width x Height): " + o.position.colSpan + " X " + o.position.rowSpan + ", but the current theme only supports (Width x Height):" + Launcher.instance.getDesktop2().getCol() + " X " + Launcher.instance.getDesktop2().getRows() + " ", Toast.LENGTH_LONG).show();
            } else if (Launcher.instance.getPagerView().getPagesViewList().size() == 2) {
               if (Launcher.instance.getPagerView().getCurrentItem() == 1) {
                  boolean found = false;
                  int x = 0;
                  int y = 0;
                  int page = 0;
                  // findDropTarget returns {x, y, page}, and -1 in either of the first two slots
                  // means no page has room for the span.
                  int[] target = Launcher.instance.getDesktop2().findDropTarget(o.position.colSpan, o.position.rowSpan);
                  if (target[0] != -1 && target[1] != -1) {
                     found = true;
                     x = target[0];
                     y = target[1];
                     page = target[2];
                  }

                  if (found) {
                     // The free cell is written into the item's position before it is added, so
                     // the page lays it out there.
                     o.position.x = x;
                     o.position.y = y;
                     ((WidgetData)o.content).locked = false;
                     Launcher.instance.getDesktop2().addItemToPage(o, page);
                     Launcher.instance.getDesktop2().setCurrentItem(page);
                  } else {
                     // When no room exists, a new page is appended and the widget goes to its
                     // top-left cell; the new page's index is size - 1 after addPage.
                     o.position.x = 0;
                     o.position.y = 0;
                     ((WidgetData)o.content).locked = false;
                     Launcher.instance.getDesktop2().addPage();
                     int newPageIndex = Launcher.instance.getDesktop2().getPageViewList().size() - 1;
                     Launcher.instance.getDesktop2().addItemToPage(o, newPageIndex);
                     Launcher.instance.getDesktop2().setCurrentItem(newPageIndex);
                  }

                  // After placement the pager is moved to item 1, pages are reset, the settings
                  // stack is unwound and home state is reset, in that order.
                  Launcher.instance.getPagerView().setCurrentItem(1);
                  LauncherUtils.resetPages();
                  j.controller.popToRoot();
                  LauncherUtils.resetHomeState();
               } else if (Launcher.instance.getPagerView().getCurrentItem() == 0) {
                  ((WidgetData)o.content).locked = false;
                  WidgetContainer g = Launcher.instance.getGridView();
                  // Finds the lowest row any widget on the grid reaches (y + rowSpan). Children at
                  // y=0 span 2 and y=2 span 3 give maxY = 5.
                  int maxY = 0;

                  for(int j2 = 0; j2 < g.getChildCount(); ++j2) {
                     View child = g.getChildAt(j2);
                     if (child instanceof BaseWidgetView) {
                        GridPosition gp = ((BaseWidgetView)child).itemStyle;
                        int total = gp.y + gp.rowSpan;
                        if (total > maxY) {
                           maxY = total;
                        }
                     }
                  }

                  // The grid grows to hold the new widget below all others. With maxY 5 and a
                  // rowSpan of 2 it gets 7 rows, and its height becomes seven cell heights.
                  int rowCount = g.rowCount = maxY + o.position.rowSpan;
                  Launcher.instance.getClass();
                  int cellHgt = Launcher.getCellHeight2() * rowCount;
                  g.getLayoutParams().height = cellHgt;
                  // Cell config, grid size and occupancy are rebuilt for the new height before the
                  // item is added, so occupancy covers the added rows.
                  g.setCellConfig(Launcher.screenWidth, cellHgt, PageType.Widget, Launcher.widgetMargins.marginTop, Launcher.widgetMargins.marginBottom, Launcher.widgetMargins.marginStart, Launcher.widgetMargins.marginEnd);
                  g.setGridSize(0, g.rowCount);
                  g.rebuildOccupied();
                  // The widget is appended at column 0 directly under the lowest existing widget
                  // and tagged for the widget page.
                  o.position.x = 0;
                  o.position.y = maxY;
                  o.position.pageType = PageType.Widget;
                  // The item is registered in the grid model first and then given a view.
                  AppConstants.addItemToGrid(o);
                  AppConstants.addToView(o);
                  Launcher.instance.getClass();
                  LauncherUtils.resetPages();
                  // Edit mode is switched on after the append, before the settings stack is
                  // unwound.
                  Launcher.instance.enableEditMode(null);
                  j.controller.popToRoot();
                  LauncherUtils.resetHomeState();
               }
            } else if (Launcher.instance.getPagerView().getCurrentItem() == 0) {
               boolean found = false;
               int x = 0;
               int y = 0;
               int page = 0;
               // Same drop-target search as the two-page case, but here the chosen page is also
               // stored in position.index and the item is registered through
               // AppConstants.addItemToGrid.
               int[] target = Launcher.instance.getDesktop2().findDropTarget(o.position.colSpan, o.position.rowSpan);
               if (target[0] != -1 && target[1] != -1) {
                  found = true;
                  x = target[0];
                  y = target[1];
                  page = target[2];
               }

               if (found) {
                  o.position.x = x;
                  o.position.y = y;
                  o.position.index = page;
                  ((WidgetData)o.content).locked = false;
                  Launcher.instance.getDesktop2().addItemToPage(o, page);
                  Launcher.instance.getDesktop2().setCurrentItem(page);
               } else {
                  o.position.x = 0;
                  o.position.y = 0;
                  ((WidgetData)o.content).locked = false;
                  Launcher.instance.getDesktop2().addPage();
                  int newPageIndex = Launcher.instance.getDesktop2().getPageViewList().size() - 1;
                  // The appended page's index is recorded on the item before it is placed there.
                  o.position.index = newPageIndex;
                  Launcher.instance.getDesktop2().addItemToPage(o, newPageIndex);
                  Launcher.instance.getDesktop2().setCurrentItem(newPageIndex);
               }

               // Runs for both the found and the new-page path, after the item is already on its
               // page.
               AppConstants.addItemToGrid(o);
               Launcher.instance.getPagerView().setCurrentItem(0);
               LauncherUtils.resetPages();
               j.controller.popToRoot();
               LauncherUtils.resetHomeState();
            }
            break;
         }
         case 3: {
            AppPickerView r = (AppPickerView)d;
            // In multi-select mode the adapter's selectedApps are reported; otherwise its
            // selectedApp. If the matching listener is null, the click is ignored.
            if (r.multiSelect) {
               if (r.multiSelectListener != null) {
                  r.multiSelectListener.onMultipleSelected(((AppListAdapter)u).selectedApps);
               }
            } else if (r.singleSelectListener != null) {
               r.singleSelectListener.onSingleSelected(((AppListAdapter)u).selectedApp);
            }
            break;
         }
         case 4: {
            ItemViewHolder viewHolder = (ItemViewHolder)d;
            Dispatcher homeView = (Dispatcher)u;
            if (homeView != null) {
               int position = viewHolder.getPosition();
               // -1 and any position past the end of ItemRegistry.items are ignored, so a click
               // on a stale row does nothing.
               if (position != -1 && ItemRegistry.items.size() > position) {
                  AppEntry currentAppInfo = (AppEntry)ItemRegistry.items.get(position);
                  // The dispatcher's target is the drag layer that shows this menu; its resize
                  // overlay is hidden on every in-range click, even when no action runs.
                  DragNDropLayer dragLayer = (DragNDropLayer)homeView.target;
                  dragLayer.resizeOverlayView.hide();
                  // Actions run only while an item is being dragged, a drag controller exists and
                  // no place-view animation is running; otherwise the click only hides the resize
                  // overlay.
                  if (dragLayer.dragInfo != null && Launcher.instance.getDragController() != null && !Launcher.instance.getDragController().getPlaceViewAnimationRunning()) {
                     // actionId identifies the menu entry. Ids without a case here (for example 87
                     // or 90) run nothing but still reach the dismiss check below.
                     switch (currentAppInfo.actionId) {
                        case 83: {
                           HomeItem dragInfo = dragLayer.dragInfo;
                           // Open-app action: the folder is closed and the search box collapsed
                           // even when the dragged content is not a LayoutItem whose info is a
                           // MenuEntry, in which case nothing else happens.
                           Launcher.instance.getFolder().close();
                           if (Launcher.instance.getSearchBar() != null && Launcher.instance.getSearchBar().getSearchBoxView() != null) {
                              Launcher.instance.getSearchBar().getSearchBoxView().collapse();
                           }

                           if (dragInfo.content instanceof LayoutItem) {
                              LayoutItem shortcut = (LayoutItem)dragInfo.content;
                              if (shortcut.info instanceof MenuEntry) {
                                 MenuEntry entry = (MenuEntry)shortcut.info;
                                 Launcher launcher = Launcher.instance;
                                 androidx.appcompat.view.menu.ShortcutComponent component = entry.menuItem;
                                 String packageName = component.packageName;
                                 String className = component.className;
                                 launcher.getClass();
                                 Map lockedApps = AppInfoCache.getInstance().getLockedApps();
                                 // Locked apps are keyed by the package and class joined through
                                 // buildKey; only the key matters, not the stored value.
                                 String key = LauncherUtils.buildKey(packageName, className);
                                 // Locked apps ask for the PIN before they open.
                                 if (((HashMap)lockedApps).containsKey(key)) {
                                    // A locked app shows the PIN pad instead of opening; the
                                    // pending action receives the launcher and the package name
                                    // for use after the PIN is entered.
                                    PinPadView pinPad = new PinPadView();
                                    pinPad.listener = new PendingAction(18, launcher, packageName);
                                    LauncherUtils.showPanel(pinPad.buildView(), "LOCKED_SCREEN_VIEW");
                                 } else {
                                    launcher.openApp(packageName);
                                    LauncherUtils.resetHomeState();
                                 }

                                 // Edit mode is left in both the locked and unlocked path, but
                                 // only for MenuEntry shortcuts.
                                 Launcher.instance.exitEditMode();
                              }
                           }
                           break;
                        }
                        // App-info action: only items of type 1 open a settings screen, but edit
                        // mode is left for every item.
                        case 84: {
                           HomeItem dragInfo1 = dragLayer.dragInfo;
                           if (dragInfo1.type == 1) {
                              if (Launcher.instance.getSearchBar() != null && Launcher.instance.getSearchBar().getSearchBoxView() != null) {
                                 Launcher.instance.getSearchBar().getSearchBoxView().collapse();
                              }

                              if (dragInfo1.content instanceof LayoutItem) {
                                 LayoutItem shortcut = (LayoutItem)dragInfo1.content;
                                 if (shortcut.info instanceof MenuEntry) {
                                    MenuEntry entry = (MenuEntry)shortcut.info;
                                    Context context = Launcher.instance;
                                    String packageName = entry.menuItem.packageName;
                                    try {
                                       Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                       // The details screen takes the app through a "package:"
                                       // URI; if no activity handles it, the general app list
                                       // opens instead.
                                       detailsIntent.setData(Uri.parse("package:" + packageName));
                                       context.startActivity(detailsIntent);
                                    } catch (ActivityNotFoundException e) {
                                       context.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
                                    }
                                 }
                              }
                           }

                           Launcher.instance.exitEditMode();
                           break;
                        }
                        case 85:
                           // Resets the drag and re-enters edit mode, keeping the home screen
                           // editable.
                           Launcher.instance.getDragController().reset();
                           Launcher.instance.enableEditMode(null);
                           break;
                        case 86:
                           // Removes the dragged item from the home screen and then leaves edit
                           // mode.
                           LauncherUtils.removeItem(dragLayer.dragInfo);
                           Launcher.instance.exitEditMode();
                           break;
                        case 88:
                           Launcher.instance.exitEditMode();
                           // The settings panel opens directly on the wallpaper screen, with edit
                           // mode exited both before and after it is shown.
                           LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_WALLPAPER_SETTING", "OPEN_WALLPAPER_SETTING"), "SETTING");
                           Launcher.instance.exitEditMode();
                           break;
                        case 89: {
                           // Widget settings panel: a preview strip at the top, a tab bar with one
                           // tab per setting group below it, and a dim overlay above both. The
                           // panel is registered as the launcher's overflowMenu.
                           ItemEditorPanel panel = new ItemEditorPanel();
                           HomeItem itemx = dragLayer.dragInfo;
                           View view = AppConstants.getViewForItem(itemx);
                           if (view instanceof BaseWidgetView) {
                              panel.previewView = (BaseWidgetView)view;
                           }

                           panel.item = itemx;
                           // The editable values come from the preview widget's properties, and
                           // the background style comes from the item's WidgetData.
                           panel.settingValues = panel.previewView.getWidget().properties;
                           panel.backgroundConfig = ((WidgetData)panel.item.content).style;
                           Launcher.instance.overflowMenu = panel;
                           LauncherUtils.clearLightSystemBars();
                           panel.launcher = Launcher.instance;
                           panel.launcher.getClass();
                           panel.typeface = Typeface.DEFAULT;
                           // The title height follows the width class: under 600dp gives 56dp,
                           // under 840dp gives 58dp, under 1080dp gives 64dp, and anything wider
                           // gives 72dp.
                           int screenWidthDp = panel.launcher.getResources().getConfiguration().screenWidthDp;
                           int titleHeightDp;
                           if (screenWidthDp < 600) {
                              titleHeightDp = 56;
                           } else if (screenWidthDp < 840) {
                              titleHeightDp = 58;
                           } else if (screenWidthDp < 1080) {
                              titleHeightDp = 64;
                           } else {
                              titleHeightDp = 72;
                           }

                           // Unit 1 is COMPLEX_UNIT_DIP, so a 700dp-wide screen at density 2.0
                           // stores 58 * 2 = 116 px in selectedIndex. That value serves as the
                           // title bar height and as the preview's Y offset.
                           panel.selectedIndex = (int)TypedValue.applyDimension(1, (float)titleHeightDp, panel.launcher.getResources().getDisplayMetrics());
                           panel.launcher.getClass();
                           panel.width = Launcher.screenWidth;
                           RelativeLayout relativeLayout = new RelativeLayout(panel.launcher);
                           relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                           RelativeLayout relativeLayout2 = new RelativeLayout(panel.launcher);
                           RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -1);
                           relativeLayout2.setLayoutParams(contentParams);
                           // Rule 14 is CENTER_HORIZONTAL.
                           contentParams.addRule(14);
                           panel.launcher.getClass();
                           int topInset = Launcher.topInset;
                           panel.launcher.getClass();
                           // Top and bottom insets are padded so the panel clears the system bars.
                           relativeLayout2.setPadding(0, topInset, 0, Launcher.bottomInset);
                           relativeLayout2.setClickable(true);
                           relativeLayout.addView(relativeLayout2);
                           // The title text comes from a string resource referenced by its raw id.
                           String title = panel.launcher.getString(2131755999);
                           LinearLayout titleBar = new LinearLayout(panel.launcher);
                           titleBar.setLayoutParams(new LinearLayout.LayoutParams(-1, panel.selectedIndex));
                           titleBar.setOrientation(1);
                           titleBar.setBackgroundColor(Color.parseColor("#" + AppConstants.headerColor));
                           TextView titleText = new TextView(panel.launcher);
                           titleText.setLayoutParams(new LinearLayout.LayoutParams(-1, panel.selectedIndex, 1.0F));
                           titleText.setText(title);
                           LauncherUtils.styleText(titleText, 18, AppSettings.getInstance().getAlignment(), AppConstants.textColor, panel.typeface, 0);
                           titleText.setGravity(Gravity.CENTER);
                           titleBar.addView(titleText);
                           titleBar.addView(ItemEditorPanel.createDivider());
                           relativeLayout2.addView(titleBar);
                           panel.launcher.getClass();
                           // columnCount holds the settings area height, 55% of the screen; a 2000
                           // px screen gives 1100.
                           panel.columnCount = Launcher.screenHeight * 55 / 100;
                           int tabBarHeight = LauncherUtils.dpToPx(60.0F);
                           panel.launcher.getClass();
                           int availableHeight = Launcher.screenHeight;
                           panel.launcher.getClass();
                           availableHeight -= Launcher.topInset;
                           panel.launcher.getClass();
                           // The preview gets what remains. On a 2000 px screen with insets of 80
                           // and 40, a settings area of 1100 and a 120 px tab bar (60dp at 2x),
                           // that is 2000 - 80 - 40 - 1100 - 120 = 660 px.
                           panel.height = availableHeight - Launcher.bottomInset - panel.columnCount - tabBarHeight;
                           panel.previewContainer = new RelativeLayout(panel.launcher);
                           RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, panel.height);
                           panel.previewContainer.setLayoutParams(containerParams);
                           // Moving the preview down by the title height keeps it from sitting
                           // under the title bar.
                           panel.previewContainer.setY((float)panel.selectedIndex);
                           panel.previewContainer.setClipToPadding(false);
                           panel.previewContainer.setClipChildren(false);
                           relativeLayout2.addView(panel.previewContainer);
                           panel.showPreview(panel.previewContainer);
                           RelativeLayout rl = new RelativeLayout(panel.launcher);
                           // The settings area is 10dp shorter than columnCount; rules 14 and 12
                           // center it horizontally and pin it to the bottom.
                           RelativeLayout.LayoutParams seeminglyEnoughOfThis = new RelativeLayout.LayoutParams(-1, panel.columnCount - LauncherUtils.dpToPx(10.0F));
                           rl.setLayoutParams(seeminglyEnoughOfThis);
                           seeminglyEnoughOfThis.addRule(14);
                           rl.setBackgroundColor(Color.parseColor("#161616"));
                           seeminglyEnoughOfThis.addRule(12);
                           LinearLayout ll = new LinearLayout(panel.launcher);
                           ll.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                           ll.setOrientation(1);
                           ll.setBackgroundColor(0);
                           rl.addView(ll);
                           // The tab strip is stored in dataStore; loadSection and the tab
                           // callbacks read their sections from it.
                           panel.dataStore = new SectionRepository(panel.launcher);
                           panel.dataStore.setLayoutParams(new LinearLayout.LayoutParams(-1, LauncherUtils.dpToPx(50.0F)));
                           panel.dataStore.setTabMode(0);
                           panel.dataStore.setTabGravity(0);
                           ll.addView(panel.dataStore);
                           panel.sectionContainer = new RelativeLayout(panel.launcher);
                           ViewGroup.MarginLayoutParams scParams = new RelativeLayout.LayoutParams(-1, -2);
                           panel.sectionContainer.setLayoutParams(scParams);
                           scParams.setMargins(0, 0, 0, 0);
                           ll.addView(panel.sectionContainer);
                           List structure = panel.previewView.getSettingStructure();
                           SectionRepository tabLayout = panel.dataStore;
                           // Old sections are cleared so the tabs match only the current setting
                           // structure.
                           tabLayout.clearSections();

                           for(int i = 0; i < structure.size(); ++i) {
                              NamedList group = (NamedList)structure.get(i);
                              Section tab = tabLayout.newSection();
                              TextView tabText = new TextView(panel.launcher);
                              tabText.setText(group.name);
                              tab.setCustomView(tabText);
                              tab.tag = group.name;
                              // The section's settings, which loadSection and a chosen tab
                              // (PageCallback, which checks content) build their views from.
                              tab.items = group.items;
                              tab.content = group.items;
                              // The second argument is whether the section list is still empty
                              // when this tab is added.
                              tabLayout.addSection(tab, tabLayout.sections.isEmpty());
                           }

                           // Runs after every tab exists, so it can read the tabs it needs.
                           panel.loadSection();
                           relativeLayout2.addView(rl);
                           panel.overlay = new RelativeLayout(panel.launcher);
                           panel.overlay.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                           // The overlay is added last so it
                           // stacks above the panel once shown.
                           panel.overlay.setVisibility(View.INVISIBLE);
                           panel.overlay.setBackgroundColor(Color.parseColor("#BF000000"));
                           // A click on the dim overlay goes to the options listener bound to this
                           // panel.
                           panel.overlay.setOnClickListener(new OptionsClickListener(panel, 0));
                           relativeLayout.addView(panel.overlay);
                           LauncherUtils.showPanel(relativeLayout, "WIDGET_SETTING");
                           break;
                        }
                        case 91: {
                           HomeItem x5 = dragLayer.dragInfo;
                           // Folder settings panel. Its solid color (folderName) and gradient pair
                           // start at fixed defaults, and the folder's own color then overrides
                           // them.
                           FolderSettingsPanel o2 = new FolderSettingsPanel();
                           o2.item = x5;
                           View view1 = AppConstants.getViewForItem(o2.item);
                           if (view1 instanceof FolderView) {
                              o2.folderView = (FolderView)view1;
                           }

                           o2.launcher = Launcher.instance;
                           o2.folderType = ((FolderData)o2.item.content).folderType;
                           o2.folderName = "66F5F5F5";
                           o2.gradientColors[0] = "FFC107";
                           o2.gradientColors[1] = "FF5722";
                           // A folder color whose type matches 1 supplies a solid color string,
                           // and type 2 supplies the first two gradient stops when present.
                           // Otherwise the wallpaper config value is used, but only under the
                           // ICON_PACK_STUDIO theme.
                           if (o2.folderView.getFolder().color != null && SizeClassifier.matches(o2.folderView.getFolder().color.type, 1)) {
                              o2.folderName = (String)o2.folderView.getFolder().color.color;
                           } else if (o2.folderView.getFolder().color != null && SizeClassifier.matches(o2.folderView.getFolder().color.type, 2)) {
                              String[] gradient = (String[])o2.folderView.getFolder().color.gradient;
                              if (gradient != null) {
                                 o2.gradientColors[0] = gradient[0];
                                 o2.gradientColors[1] = gradient[1];
                              }
                           } else if (TaggedDispatcher.getInstance().getWallpaperConfig() != null && TaggedDispatcher.getInstance().getWallpaperConfig().value != null) {
                              AppSettings.getInstance();
                              if (AppSettings.getThemeName().equals("ICON_PACK_STUDIO")) {
                                 o2.folderName = TaggedDispatcher.getInstance().getWallpaperConfig().value;
                              }
                           }

                           // The panel width is capped at 400dp and leaves 10dp of screen margin.
                           // At density 2.75 on a 1080 px screen: min(1100, 1080 - 27) = 1053 px.
                           o2.panelWidth = Math.min(LauncherUtils.dpToPx(400.0F), Launcher.screenWidth - LauncherUtils.dpToPx(10.0F));
                           Launcher.instance.overflowMenu = o2;
                           RelativeLayout rl1 = new RelativeLayout(o2.launcher);
                           rl1.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                           rl1.setClickable(true);
                           o2.container = new RelativeLayout(o2.launcher);
                           RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(o2.panelWidth, -1);
                           o2.container.setLayoutParams(containerParams);
                           o2.container.setBackgroundColor(Color.parseColor("#161616"));
                           // Rule 13 is CENTER_IN_PARENT.
                           containerParams.addRule(13);
                           RelativeLayout contentValue = o2.container;
                           Launcher.instance.getClass();
                           int topInset = Launcher.topInset;
                           Launcher.instance.getClass();
                           contentValue.setPadding(0, topInset, 0, Launcher.bottomInset);
                           rl1.addView(o2.container);
                           // buildLayout runs after the container is attached and padded, so it
                           // fills that container.
                           o2.buildLayout();
                           o2.contentLayout = new RelativeLayout(o2.launcher);
                           o2.contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                           // This dim layer stays hidden until kind 8 or 9 of this class makes it
                           // visible and adds a gradient grid or color picker to it.
                           o2.contentLayout.setVisibility(View.INVISIBLE);
                           o2.contentLayout.setBackgroundColor(Color.parseColor("#BF000000"));
                           o2.contentLayout.setOnClickListener(new app.badge.ActionClickListener(o2, 29));
                           rl1.addView(o2.contentLayout);
                           LauncherUtils.showPanel(rl1, "FOLDER_SETTING");
                           break;
                        }
                        case 92: {
                           // Grow the folder to 2x2 and move the items it covers to free cells.
                           View dragView1 = dragLayer.dragView;
                           DesktopPager dashPage1 = Launcher.instance.getDesktop2();
                           dashPage1.getClass();
                           CellLayoutParams lpDashed1 = (CellLayoutParams)dragView1.getLayoutParams();
                           int startX = lpDashed1.cellX;
                           int startY = lpDashed1.cellY;
                           List overlappingViews = null;
                           View itemLocked1 = dashPage1.getCurrentPageView().getChildAtCell(startX, startY);
                           CellLayout page2 = dashPage1.getCurrentPageView();
                           // The folder's current cells are cleared first so the 2x2 probe does
                           // not count the folder as overlapping itself.
                           page2.setOccupiedArea(false, lpDashed1);
                           // If the 2x2 block at the origin is free, the old area is simply
                           // re-marked and the no-overlap branch below applies the new span.
                           if (!page2.isAreaOccupied(lpDashed1.cellX, lpDashed1.cellY, 2, 2)) {
                              page2.setOccupiedArea(true, lpDashed1);
                           } else {
                              int newX = lpDashed1.cellX;
                              int newY = lpDashed1.cellY;
                              boolean moved = false;
                              // A block that would run past the grid edge is shifted back inside.
                              // With 4 columns and cellX 3, 3 + 2 = 5 > 4, so newX = 3 - 1 = 2;
                              // rows work the same way.
                              if (lpDashed1.cellX + 2 > page2.cellCountX) {
                                 newX = lpDashed1.cellX - (lpDashed1.cellX + 2 - page2.cellCountX);
                                 moved = true;
                              }

                              if (lpDashed1.cellY + 2 > page2.cellCountY) {
                                 newY = lpDashed1.cellY - (lpDashed1.cellY + 2 - page2.cellCountY);
                                 moved = true;
                              }

                              lpDashed1.cellX = newX;
                              lpDashed1.cellY = newY;
                              // When the origin could not be shifted, or the shifted block is
                              // still occupied, the views in the way are collected. List.sort is
                              // stable, so after two sorts comparator 15 gives the main order and
                              // 14 breaks ties.
                              if (!moved || page2.isAreaOccupied(newX, newY, 2, 2)) {
                                 List overlapping = page2.collectOverlapping(dragView1, newX, newY, 2, 2);
                                 overlapping.sort(new SortComparator(14));
                                 overlapping.sort(new SortComparator(15));
                                 lpDashed1.spanX = 2;
                                 lpDashed1.spanY = 2;
                                 page2.setOccupiedArea(true, lpDashed1);
                                 overlappingViews = overlapping;
                              } else {
                                 page2.setOccupiedArea(true, lpDashed1);
                              }
                           }

                           // The current page is recorded in restoreIndex, and dropIndex receives
                           // the count of collected views, which may include the drag view itself.
                           dashPage1.restoreIndex = dashPage1.getCurrentItem();
                           if (overlappingViews != null) {
                              dashPage1.dropIndex = overlappingViews.size();
                              CellLayout currentPage = dashPage1.getCurrentPageView();
                              currentPage.getClass();
                              ArrayList unplaced = new ArrayList();

                              for(Object o1 : overlappingViews) {
                                 View overlappingView = (View)o1;
                                 if (dragView1 != overlappingView) {
                                    CellLayoutParams lpv = (CellLayoutParams)overlappingView.getLayoutParams();
                                    // Freeing each view's cells and re-marking the folder's block
                                    // before the search keeps findEmptySpace from picking cells
                                    // inside the new 2x2.
                                    currentPage.setOccupiedArea(false, lpv);
                                    currentPage.setOccupiedArea(true, lpDashed1);
                                    int[] free = currentPage.findEmptySpace(lpv.spanX, lpv.spanY);
                                    // {-1, -1} means no space fits this view's span, so it is kept
                                    // in the overflow list instead of moved.
                                    if (free[0] == -1 && free[1] == -1) {
                                       unplaced.add(overlappingView);
                                    } else {
                                       lpv.cellX = free[0];
                                       lpv.cellY = free[1];
                                       // Moved views animate to their new cell, and that cell is
                                       // marked occupied before the next view is placed.
                                       currentPage.animateItem((GridCell)overlappingView, lpv);
                                       currentPage.setOccupiedArea(true, lpv);
                                    }
                                 }
                              }

                              dashPage1.overflowViews = unplaced;
                              // With 3 collected views and 2 left unplaced, 2 == 3 - 1, so the
                              // folder goes through moveViewToPage. Any other count installs a
                              // DragDropScene as the page's drag controller.
                              if (unplaced.size() == dashPage1.dropIndex - 1) {
                                 dashPage1.moveViewToPage(itemLocked1, lpDashed1);
                              } else {
                                 DragDropScene drop = new DragDropScene(dashPage1, itemLocked1, lpDashed1, 9, false);
                                 dashPage1.getCurrentPageView().dragController = drop;
                              }
                           } else {
                              // With nothing in the way, the folder's layout params and stored
                              // style both take the 2x2 span at the final origin, and then it
                              // re-lays out its contents and icon.
                              CellLayoutParams lpLocked = (CellLayoutParams)itemLocked1.getLayoutParams();
                              lpLocked.spanX = 2;
                              lpLocked.spanY = 2;
                              lpLocked.cellX = lpDashed1.cellX;
                              lpLocked.cellY = lpDashed1.cellY;
                              dashPage1.getCurrentPageView().setOccupiedArea(true, lpLocked);
                              FolderView shortcutLocked = (FolderView)itemLocked1;
                              shortcutLocked.itemStyle.x = lpDashed1.cellX;
                              shortcutLocked.itemStyle.y = lpDashed1.cellY;
                              shortcutLocked.itemStyle.colSpan = 2;
                              shortcutLocked.itemStyle.rowSpan = 2;
                              shortcutLocked.layoutFolder();
                              shortcutLocked.layoutIcon();
                              shortcutLocked.requestLayout();
                              shortcutLocked.invalidate();

                              // Child animations are reset on every page, not only the current
                              // one, before the pages are refreshed.
                              for(int i = 0; i < dashPage1.pageViews.size(); ++i) {
                                 dashPage1.pageViews.get(i).resetChildAnimations();
                              }

                              LauncherUtils.resetPages();
                           }
                           break;
                        }
                        case 93: {
                           // Shrink the folder back to 1x1.
                           View dragView = dragLayer.dragView;
                           DesktopPager dashPage = Launcher.instance.getDesktop2();
                           dashPage.getClass();
                           CellLayoutParams lpDashed = (CellLayoutParams)dragView.getLayoutParams();
                           int cellX = lpDashed.cellX;
                           int cellY = lpDashed.cellY;
                           // When no view sits at the drag view's cell, nothing changes.
                           View itemLocked = dashPage.getCurrentPageView().getChildAtCell(cellX, cellY);
                           if (itemLocked != null) {
                              // The old footprint is cleared, then a 1x1 area at the same origin
                              // is marked, which frees the other three cells of a 2x2.
                              dashPage.getCurrentPageView().setOccupiedArea(false, lpDashed);
                              CellLayoutParams lpLocked = (CellLayoutParams)itemLocked.getLayoutParams();
                              lpLocked.spanX = 1;
                              lpLocked.spanY = 1;
                              lpLocked.cellX = lpDashed.cellX;
                              lpLocked.cellY = lpDashed.cellY;
                              dashPage.getCurrentPageView().setOccupiedArea(true, lpLocked);
                              FolderView folderView = (FolderView)itemLocked;
                              folderView.itemStyle.colSpan = 1;
                              folderView.itemStyle.rowSpan = 1;
                              CellLayoutParams folderParams = (CellLayoutParams)folderView.getLayoutParams();
                              folderParams.spanX = 1;
                              folderParams.spanY = 1;
                              folderView.layoutFolder();
                              folderView.layoutIcon();
                              folderView.requestLayout();
                              folderView.invalidate();

                              int i;
                              for(i = 0; i < dashPage.pageViews.size(); ++i) {
                                 dashPage.pageViews.get(i).resetChildAnimations();
                              }

                              LauncherUtils.resetPages();
                           }
                           break;
                        }
                        case 94: {
                           HomeItem x = dragLayer.dragInfo;
                           // Icon settings panel for a shortcut: a title, a live preview sized
                           // like the home icon, a "match applist icon" switch, option sections
                           // and a dim overlay.
                           ShapeSettingsPanel panelx = new ShapeSettingsPanel();
                           panelx.hasPendingEdit = false;
                           panelx.needsRefresh = false;
                           panelx.needsRefresh = false;
                           panelx.currentPage = x;
                           panelx.launcher = Launcher.instance;
                           LauncherUtils.clearLightSystemBars();
                           Launcher.instance.getClass();
                           panelx.panelWidth = Launcher.screenWidth;
                           Launcher.instance.overflowMenu = panelx;
                           RelativeLayout relativeLayoutx = new RelativeLayout(panelx.launcher);
                           relativeLayoutx.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                           relativeLayoutx.setGravity(Gravity.CENTER_HORIZONTAL);
                           relativeLayoutx.setClickable(true);
                           panelx.rootLayout = new LinearLayout(panelx.launcher);
                           RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(panelx.panelWidth, -1);
                           panelx.rootLayout.setLayoutParams(panelParams);
                           panelParams.addRule(14);
                           panelx.rootLayout.setOrientation(1);
                           panelx.rootLayout.setBackgroundColor(Color.parseColor("#161616"));
                           panelx.rootLayout.setPadding(0, Launcher.topInset, 0, Launcher.bottomInset);
                           relativeLayoutx.addView(panelx.rootLayout);
                           ViewGroup titleParent = panelx.rootLayout;
                           android.app.Activity activity = panelx.launcher;
                           String titlex = activity.getResources().getString(2131755339);
                           int titleHeight = LauncherUtils.dpToPx(58.0F);
                           LinearLayout titleWrapper = new LinearLayout(activity);
                           titleWrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, titleHeight));
                           titleWrapper.setOrientation(1);
                           TextView titleView = new TextView(activity);
                           titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
                           titleView.setText(titlex);
                           LauncherUtils.styleText(titleView, 18, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, 1);
                           titleView.setGravity(Gravity.CENTER);
                           titleWrapper.addView(titleView);
                           RelativeLayout divider = new RelativeLayout(Launcher.instance);
                           divider.setLayoutParams(new RelativeLayout.LayoutParams(-1, LauncherUtils.dpToPx(1.0F)));
                           divider.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
                           titleWrapper.addView(divider);
                           titleParent.addView(titleWrapper);
                           ViewGroup previewParent = panelx.rootLayout;
                           HomeItem shortcutx = panelx.currentPage;
                           View shortcutView = AppConstants.getViewForItem(shortcutx);
                           AbstractIconView destOrig = null;
                           if (shortcutView instanceof AbstractIconView) {
                              destOrig = (AbstractIconView)shortcutView;
                           }

                           LinearLayout containerx = new LinearLayout(panelx.launcher);
                           RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                           params.addRule(14);
                           containerx.setLayoutParams(params);
                           containerx.setOrientation(1);
                           containerx.setBackgroundColor(Color.parseColor("#262626"));
                           containerx.setGravity(Gravity.CENTER);
                           panelx.selectedComponent = (MenuEntry)((LayoutItem)shortcutx.content).info;
                           // A clone of the current wallpaper config is kept as backupConfig
                           // before any edit touches the shortcut.
                           panelx.backupConfig = TaggedDispatcher.getInstance().getWallpaperConfig().clone();
                           // An entry whose position matches 1 is converted for editing. Position
                           // becomes 3, its menu item is replaced by a holder carrying a fresh
                           // config clone and the same package and class, and hasPendingEdit marks
                           // the change. Other entries reuse their holder's existing config.
                           if (SizeClassifier.matches(panelx.selectedComponent.position, 1)) {
                              panelx.selectedComponent.position = 3;
                              androidx.appcompat.view.menu.ShortcutComponent a = (MenuSubItem)panelx.selectedComponent.menuItem;
                              ThemeConfig theme = panelx.shapeConfig = TaggedDispatcher.getInstance().getWallpaperConfig().clone();
                              MenuItemHolder holder = new MenuItemHolder();
                              holder.item = theme;
                              holder.packageName = a.packageName;
                              holder.className = a.className;
                              panelx.selectedComponent.menuItem = holder;
                              panelx.selectedComponent.text = LauncherUtils.customIconName(holder.packageName + "/" + holder.className);
                              panelx.hasPendingEdit = true;
                           } else {
                              panelx.shapeConfig = ((MenuItemHolder)panelx.selectedComponent.menuItem).item;
                           }

                           // The style config is derived from the shape config's columns value.
                           panelx.shapeInfo = StyleConfigs.createStyleConfig(panelx.shapeConfig.columns);
                           panelx.editorState = (CustomShortcutIconView)com.bumptech.glide.c_2.f(panelx.launcher, shortcutx, null, 0);
                           // The preview is added only when both the editor view and the original
                           // icon view exist, sized to the original's cell. The clickable cover on
                           // top keeps touches from reaching the preview.
                           if (panelx.editorState != null && destOrig != null) {
                              ViewGroup.LayoutParams iconParams = new ViewGroup.LayoutParams(destOrig.getCellWid(), destOrig.getCellHgt());
                              panelx.editorState.setLayoutParams(iconParams);
                              containerx.addView(panelx.editorState);
                              RelativeLayout shield = new RelativeLayout(panelx.launcher);
                              shield.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                              shield.setClickable(true);
                              panelx.editorState.addView(shield);
                           }

                           previewParent.addView(containerx);
                           ViewGroup optionsParent = panelx.rootLayout;
                           LinearLayout optionsWrapper = new LinearLayout(activity);
                           optionsWrapper.setLayoutParams(new LinearLayout.LayoutParams(panelx.panelWidth, -1));
                           optionsWrapper.setOrientation(1);
                           optionsWrapper.setGravity(Gravity.CENTER_HORIZONTAL);
                           optionsWrapper.setBackgroundColor(Color.parseColor("#00FF0000"));
                           LauncherUtils.dpToPx(5.0F);
                           ScrollView scrollView = new ScrollView(activity);
                           scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                           optionsWrapper.addView(scrollView);
                           LinearLayout contentLayout = new LinearLayout(activity);
                           contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                           contentLayout.setOrientation(1);
                           contentLayout.setPadding(LauncherUtils.dpToPx(10.0F), 0, LauncherUtils.dpToPx(10.0F), 0);
                           scrollView.addView(contentLayout);
                           panelx.optionsLayout = new LinearLayout(activity);
                           panelx.optionsLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                           panelx.optionsLayout.setOrientation(1);
                           LinearLayout switchRow = new LinearLayout(activity);
                           switchRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                           switchRow.setOrientation(0);
                           switchRow.setPadding(0, LauncherUtils.dpToPx(10.0F), 0, LauncherUtils.dpToPx(10.0F));
                           TextView switchLabel = new TextView(activity);
                           switchLabel.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                           switchLabel.setText("Match with applist icon:");
                           switchLabel.setPadding(0, 0, 0, 0);
                           LauncherUtils.styleText(switchLabel, 14, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
                           switchRow.addView(switchLabel);
                           int switchWidth = LauncherUtils.dpToPx(60.0F);
                           SwitchCompat matchToggle = new SwitchCompat(activity);
                           matchToggle.setLayoutParams(new LinearLayout.LayoutParams(switchWidth, -2));
                           switchRow.addView(matchToggle);
                           // The switch is wired to the panel's checked-change handler, and the
                           // option sections are built after the switch row is in place.
                           matchToggle.setOnCheckedChangeListener(new CheckedChangeListener(panelx, 1));
                           contentLayout.addView(switchRow);
                           contentLayout.addView(panelx.optionsLayout);
                           panelx.buildOptionSections();
                           optionsParent.addView(optionsWrapper);
                           panelx.previewContainer = new RelativeLayout(panelx.launcher);
                           panelx.previewContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                           panelx.previewContainer.setVisibility(View.INVISIBLE);
                           panelx.previewContainer.setBackgroundColor(Color.parseColor("#BF000000"));
                           // A click on the hidden dim layer goes to the badge listener bound to
                           // this panel; other code shows the layer.
                           panelx.previewContainer.setOnClickListener(new app.badge.ActionClickListener(panelx, 0));
                           relativeLayoutx.addView(panelx.previewContainer);
                           LauncherUtils.showPanel(relativeLayoutx, "ICON_SETTING");
                           break;
                        }
                        case 95:
                           // Toggles playback through the shared controller without leaving edit
                           // mode.
                           MusicController.getInstance().toggle();
                           break;
                        default:
                           break;
                     }
                  }

                  // Availability of the drag controller and the animation flag are checked again
                  // after the action, so the menu closes only when no placement animation is
                  // running.
                  if (Launcher.instance.getDragController() != null && !Launcher.instance.getDragController().getPlaceViewAnimationRunning()) {
                     dragLayer.dismiss();
                  }
               }
            }
            break;
         }
         case 5: {
            String s2 = (String)u;
            // The info dialog is never dismissed by this button; any other tag is passed to the
            // helper.
            if (!s2.equals("IS_INFO_DIALOG")) {
               ((BaseDialogHelper)d).dismissDialog(s2);
            }
            break;
         }
         case 6: {
            ColorPickerView cv2 = (ColorPickerView)d;
            // Nothing is saved when the view has no listener.
            if (cv2.listener != null) {
               ColorPickerCanvas cp2 = (ColorPickerCanvas)u;
               String color = cp2.getSelectedColorStr();
               // The saved font-family list is "#" plus the picked color, followed by the first
               // seven entries of the current list, so that list needs at least seven entries.
               // "FF0000" with "a,b,c,d,e,f,g,h" gives "#FF0000,a,b,c,d,e,f,g".
               StringBuilder fontsBuilder = new StringBuilder();
               fontsBuilder.append("#" + color).append(",");
               String[] fonts = AppSettings.getInstance().getFontFamily().split(",");

               for(int k = 0; k < 7; ++k) {
                  fontsBuilder.append(fonts[k]).append(",");
               }

               // Removes the trailing comma left by the last append.
               fontsBuilder.replace(fontsBuilder.length() - 1, fontsBuilder.length(), "");
               AppSettings settings = AppSettings.getInstance();
               // The new list goes into the in-memory field and the stored preference, and then
               // the listener gets the color without its "#".
               settings.putStringPref(2131755759, settings.fontFamily = fontsBuilder.toString());
               cv2.listener.onColorSelected(cp2.getSelectedColorStr());
            }
            break;
         }
         case 7: {
            String tag = (String)u;
            SettingsPage p = (SettingsPage)d;
            p.getClass();
            int option;
            // Only three tags map to actions; any other tag gives -1 and the click does nothing.
            switch (tag) {
               case "OPEN_PRIVACY_POLICY_SETTING":
                  option = 0;
                  break;
               case "OPEN_TERM_AND_CONDITION_SETTING":
                  option = 1;
                  break;
               case "OPEN_GDPR_PRIVACY_POLICY_SETTING":
                  option = 2;
                  break;
               default:
                  option = -1;
                  break;
            }

            switch (option) {
               case 0:
                  try {
                     // Opens the configured address in a viewer; a failure such as no activity to
                     // handle it is printed and swallowed.
                     Launcher.instance.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(com.bumptech.glide.c_2.l(Launcher.configValueU))));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  break;
               case 1:
                  try {
                     Launcher.instance.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(com.bumptech.glide.c_2.l(Launcher.configValueT))));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  break;
               case 2: {
                  Launcher launcher = Launcher.instance;
                  LauncherEventListener listener = new LauncherEventListener();
                  launcher.adManager.getClass();
                  // Hands the launcher and a new event listener to the consent SDK call chain.
                  zza.zza(launcher).zzc().zze(launcher, listener);
                  break;
               }
               default:
                  break;
            }
            break;
         }
         case 8: {
            FolderSettingsPanel p2 = (FolderSettingsPanel)d;
            p2.getClass();
            // A 7-column grid of gradient swatches, 50dp each. Rows use integer division, so 30
            // gradients give 4 rows and a 350dp by 200dp grid.
            int columns = 7;
            int rows = GradientPalettes.gradients.size() / columns;
            final int itemWidth = LauncherUtils.dpToPx(50.0F);
            final int itemHeight = LauncherUtils.dpToPx(50.0F);

            GradientGridView gv = new GradientGridView(p2.launcher, rows, itemWidth, itemHeight);
            RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(itemWidth * columns, rows * itemHeight);
            gv.setLayoutParams(gridParams);
            gridParams.addRule(13);
            gv.setBackgroundColor(-16777216);
            LauncherUtils.setRoundedBackgroundStroked(gv, "6e6e6e", "000000", 0, LauncherUtils.dpToPx(10.0F));
            // Swatch clicks are routed to a callback that holds this listener.
            gv.setOnGridItemClickListener(new MultiCallback(this, 28));
            // The folder panel's hidden dim layer is shown and receives the grid.
            p2.contentLayout.setVisibility(View.VISIBLE);
            p2.contentLayout.addView(gv);
            break;
         }
         case 9: {
            FolderSettingsPanel p1 = (FolderSettingsPanel)d;
            // The picker starts at the folder's current solid color, and a selection is reported
            // through an adapter that holds this listener.
            ColorPickerView coloView = new ColorPickerView(p1.launcher, p1.folderName, true);
            coloView.setOnColorSelectedListener(new DelegateAdapter(this, 26));
            RelativeLayout containerxx = coloView.buildLayout(Launcher.instance.getString(2131755877));
            p1.contentLayout.setVisibility(View.VISIBLE);
            p1.contentLayout.addView(containerxx);
            break;
         }
         case 10: {
            AppPickerView r2 = new AppPickerView((Launcher)u);
            List appInfo = new ArrayList();
            // Every item in the folder becomes one AppInfo with its label, package, class and
            // entry text; each item must hold a LayoutItem whose info is a MenuEntry.
            Iterator tag2 = ((FolderPopupView)d).folderView.getFolder().items.iterator();

            while(tag2.hasNext()) {
               HomeItem item = (HomeItem)tag2.next();
               MenuEntry infox = (MenuEntry)((LayoutItem)item.content).info;
               appInfo.add(new AppInfo(item.content.text, infox.menuItem.packageName, infox.menuItem.className, infox.text));
            }

            // The picker opens in multi-select mode, and its listener is attached after the panel
            // is shown.
            RelativeLayout containerxx1 = r2.createLayout(((Launcher)u).getString(2131755875), appInfo, true);
            LauncherUtils.showPanel(containerxx1, "PICKAPP");
            r2.setOnMultipleSelectListener(new Dispatcher(this, 21));
            break;
         }
         default: {
            ThemePage themePage = (ThemePage)d;
            themePage.getClass();
            // When the schema version is not 1, only "SYSTEM" goes through; any other choice shows
            // the premium dialog.
            if (AppSettings.getInstance().getSchemaVersion() != 1 && !((String)u).equals("SYSTEM")) {
               themePage.showPremiumDialog();
            } else {
               themePage.showLoading();
               String fontFamily = (String)u;
               if (fontFamily != null) {
                  // "SYSTEM" only relabels the icon-pack config. Any other value is stored as the
                  // title and preference and labeled THIRD_PARTY, and in both cases pages are
                  // reset.
                  if (fontFamily.equals("SYSTEM")) {
                     AppSettings.getInstance();
                     ((ThemeConfig)((AppHolder)TaggedDispatcher.getInstance().second).iconPackConfig).label = "SYSTEM";
                  } else {
                     AppSettings settings = AppSettings.getInstance();
                     settings.title = fontFamily;
                     settings.putStringPref(2131755789, fontFamily);
                     AppSettings.getInstance();
                     ((ThemeConfig)((AppHolder)TaggedDispatcher.getInstance().second).iconPackConfig).label = "THIRD_PARTY";
                  }

                  LauncherUtils.resetPages();
               }

               // The follow-up step runs asynchronously after the loading view shows, even when
               // the selection was null.
               CompatUtils.executeAsync(new DelayedStep(themePage, 17));
            }
            break;
         }
      }

   }
}
