/*
 * Builds the launcher's home layout by listing every launchable activity across user profiles,
 * choosing a default app for each slot type, and splitting the result into plain items and
 * folders. getModel must run first, because it fills appState, and resolveDefaultApps reads the
 * app map from there. resolveDefaultApps works down the resolver's slot list. For most slots it
 * asks the PackageManager for a handler, then falls back to the resolver's candidate lists, and
 * then tops up the results from the remaining apps. Subclasses supply the layout, dock, pages and
 * workspace that saveSnapshot stores per screen size, and nextItem hands out the plain items in
 * turn.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.UserHandle;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.util.Log;

import com.alvaria.nillauncher.Launcher;

import app.binding.DefaultAppResolver;
import app.binding.PathInfo;
import app.binding.SizedFlag;
import sizing.SizeClassifier;
import app.dock.DockStyleUpdater;
import app.drawer.ComponentKey;
import app.icons.IconLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.SettingItem;
import app.launcher.task.AppHolder;
import app.launcher.util.LauncherUtils;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;
import screenconfig.AppSection;
import app.style.StyleSpec;
import app.model.ColorScheme;
import app.model.ScrollAnchor;
import app.model.ThemeConfig;
import app.model.text.ThemeItem;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.comparators.LabelComparator;
import app.state.LauncherState;
import app.launcher.task.AppHolder;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.UUID;

/**
 * Subclasses supply the layout, colour and scroll state, pages, dock and workspace. The concrete
 * steps here share currentIndex, items, folders and appState.
 */
public abstract class HomeScreenBuilder {
   /**
    * Position of the last item returned by nextItem. The value -1 means none has been returned
    * yet, so the next call yields index 0.
    */
   public int currentIndex = -1;
   /**
    * Entries of type 2 from the last resolveDefaultApps run, in result order. The field stays null
    * until that method runs.
    */
   public ArrayList folders;
   /**
    * Entries from the last resolveDefaultApps run that are not of type 2, in result order.
    * nextItem cycles through this list.
    */
   public ArrayList items;
   /**
    * Set by getModel. It holds appsByKey, which maps "package/class" to a SettingItem, and
    * keysByPackage, which maps a package to one of its keys.
    */
   public LauncherState appState;

   /**
    * saveSnapshot stores this value as the section's homeConfig.
    */
   public abstract StyleSpec getLayout();

   public abstract ColorScheme getPageState();

   public abstract ScrollAnchor getLayoutState();

   /**
    * Returns the first folder kept by resolveDefaultApps. It throws IndexOutOfBoundsException when
    * no folder was found, and fails on null if resolveDefaultApps has not run.
    */
   public final PathInfo getFirstFolder() {
      return (PathInfo)this.folders.get(0);
   }

   /**
    * Maps the entry's root to packageName and its leaf to className, then attaches the given theme
    * config as the holder's item.
    */
   public static MenuItemHolder createShortcut(PathInfo info, ThemeConfig config) {
      MenuItemHolder holder = new MenuItemHolder();
      holder.packageName = info.root;
      holder.className = info.leaf;
      holder.item = config;
      return holder;
   }

   /**
    * The fixed theme name "LAUNCHER_SETTING" is the only field this sets, so callers can tell this
    * item apart by its name.
    */
   public static ThemeItem createLauncherSetting() {
      ThemeItem item = new ThemeItem();
      item.themeName = "LAUNCHER_SETTING";
      return item;
   }

   /**
    * Only root and leaf are carried over, as packageName and className. Any children, ext or type
    * on the entry are dropped.
    */
   public static MenuSubItem toAppInfo(PathInfo info) {
      MenuSubItem subItem = new MenuSubItem();
      subItem.packageName = info.root;
      subItem.className = info.leaf;
      return subItem;
   }

   /**
    * Cell coordinates and spans are copied as given, with no range check against the grid size.
    * The page number goes into index on a Desktop position.
    */
   public static GridPosition createSizedDesktopItem(int cellX, int cellY, int spanX, int spanY, int page) {
      GridPosition position = new GridPosition();
      position.pageType = PageType.Desktop;
      position.index = page;
      position.x = cellX;
      position.y = cellY;
      position.colSpan = spanX;
      position.rowSpan = spanY;
      return position;
   }

   /**
    * Fixed 2x2 span: createDesktopSlot(1, 2, 0) gives x=1, y=2, colSpan=2, rowSpan=2 on desktop
    * page 0.
    */
   public static GridPosition createDesktopSlot(int cellX, int cellY, int page) {
      return createSizedDesktopItem(cellX, cellY, 2, 2, page);
   }

   /**
    * Same as createDesktopSlot, but with a 1x1 span.
    */
   public static GridPosition createDesktopCell(int cellX, int cellY, int page) {
      return createSizedDesktopItem(cellX, cellY, 1, 1, page);
   }

   /**
    * The dock has a single row and a single page, so only the column varies. For example,
    * createDockCell(3) sits at x=3, y=0.
    */
   public static GridPosition createDockCell(int cellX) {
      GridPosition position = new GridPosition();
      position.pageType = PageType.Dock;
      position.index = 0;
      position.x = cellX;
      position.y = 0;
      position.colSpan = 1;
      position.rowSpan = 1;
      return position;
   }

   /**
    * Builds one shortcut item per child of the folder, in child order. An empty children list
    * gives an empty result.
    */
   public static ArrayList createFolderItems(PathInfo folder) {
      ArrayList result = new ArrayList();

      for(int index = 0; index < folder.children.size(); ++index) {
         // Every child gets the same Folder position at (0,0) with a 1x1 span, so only its place
         // in the returned list sets its order inside the folder.
         GridPosition position = new GridPosition();
         position.pageType = PageType.Folder;
         position.index = 0;
         position.x = 0;
         position.y = 0;
         position.colSpan = 1;
         position.rowSpan = 1;
         // The child's ext and joinPath() are passed along with the app info, so each shortcut
         // keeps its own label data and component path.
         result.add(HomeItem.shortcutItem(toAppInfo((PathInfo)folder.children.get(index)), position, ((PathInfo)folder.children.get(index)).ext, ((PathInfo)folder.children.get(index)).joinPath()));
      }

      return result;
   }

   /**
    * saveSnapshot stores this list as the section's desktopItems.
    */
   public abstract ArrayList getPages();

   /**
    * saveSnapshot stores this list as the section's dockItems.
    */
   public abstract ArrayList getDockItems();

   /**
    * Collects layout, dock and pages from the subclass into a new AppSection with index 0. It
    * stores that section in the shared AppHolder's screens map under the current screen-size key,
    * replacing any earlier section for the same key.
    */
   public final void saveSnapshot() {
      String sizeKey = app.config.LauncherUtils.getScreenSizeKey();
      AppSection section = new AppSection();
      section.homeConfig = this.getLayout();
      section.dockItems = this.getDockItems();
      section.desktopItems = this.getPages();
      section.index = 0;
      ((HashMap)((AppHolder)TaggedDispatcher.getInstance().second).screens).put(sizeKey, section);
   }

   /**
    * getModel passes the label of this value to the icon loader when it reloads icons.
    */
   public abstract ThemeConfig getWorkspace();

   /**
    * Hands out the plain items round-robin and wraps back to the first after the last. If items is
    * empty, currentIndex becomes 0 and get(0) throws IndexOutOfBoundsException.
    */
   public final PathInfo nextItem() {
      // With three items and currentIndex -1, calls return indexes 0, 1, 2, then 0 again, because
      // at index 2 the test 2 < 2 fails and the index resets.
      if(this.currentIndex < this.items.size() - 1) {
         ++this.currentIndex;
      } else {
         this.currentIndex = 0;
      }

      return (PathInfo)this.items.get(this.currentIndex);
   }

   /**
    * getModel calls this once and installs the result as the shared delegate.
    */
   public abstract DockStyleUpdater createModel();

   /**
    * Lists every launcher activity of every user profile. It builds a sorted entry list for the
    * model and a lookup state for resolveDefaultApps, then refreshes the delegate and reloads
    * icons.
    */
   public final void getModel() {
      DockStyleUpdater model = this.createModel();
      // The model is published before the scan, and the sorted list is attached to it afterwards
      // through the same shared delegate.
      LauncherDelegate.getInstance().delegate = model;
      LauncherApps launcherApps = (LauncherApps)Launcher.instance.getSystemService(Context.LAUNCHER_APPS_SERVICE);
      HashMap appsByKey = new HashMap();
      HashMap keysByPackage = new HashMap();
      ArrayList entries = new ArrayList();

      // Each profile is scanned in the order getProfiles returns them, so apps in secondary
      // profiles are included too.
      for(UserHandle user : launcherApps.getProfiles()) {
         new Intent("android.intent.action.MAIN", (Uri)null).addCategory("android.intent.category.LAUNCHER");

         // A null package name asks LauncherApps for the launcher activities of all packages in
         // this profile.
         for(LauncherActivityInfo activity : launcherApps.getActivityList((String)null, user)) {
            try {
               String packageName = activity.getComponentName().getPackageName();
               String className = activity.getComponentName().getClassName();
               // The "package/class" string is the key used throughout appsByKey and
               // keysByPackage.
               String componentKey = packageName + "/" + className;
               String label = activity.getLabel().toString();
               if(label.isEmpty()) {
                  // apps without a label sort to the end
                  label = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
               }

               // Any profile whose handle does not print as user 0 gets "(Clone)" added to the
               // label, so the two copies can be told apart in the sorted list.
               if(!user.toString().equals("UserHandle{0}")) {
                  label = label + "(Clone)";
               }

               // An activity that appears in two profiles adds two entries here, one with the
               // "(Clone)" label.
               entries.add(new ComponentKey(label, packageName, className, componentKey));
               SettingItem app = new SettingItem();
               app.summary = packageName;
               app.key = className;
               app.title = label;
               // The key carries no profile, so for a component present in several profiles, the
               // SettingItem from the last profile scanned replaces the earlier one.
               appsByKey.put(componentKey, app);
               // If a package has several launcher activities, the last one scanned wins here.
               keysByPackage.put(packageName, componentKey);
            } catch (Exception e) {
               // skip activities that cannot be read
            }
         }
      }

      // Sorting must come before the list is attached and before the alphabet index is built, so
      // the index matches the order shown.
      entries.sort(new LabelComparator(2));
      ((DockStyleUpdater)LauncherDelegate.getInstance().delegate).controller = entries;
      // The index is built from the entries in their final sorted order.
      LauncherUtils.buildAlphabetIndex(entries);
      // A fresh state replaces any earlier one, so apps removed since the last scan drop out of
      // both maps.
      LauncherState state = new LauncherState();
      state.appsByKey = appsByKey;
      state.keysByPackage = keysByPackage;
      this.appState = state;
      // The getInstance call runs before the static refresh, after the new state has been stored.
      LauncherDelegate.getInstance();
      LauncherDelegate.refresh();
      // Icons are reloaded for the workspace label, with false and null passed as the remaining
      // arguments.
      IconLoader.getInstance().reloadIcons(this.getWorkspace().label, false, null);
   }

   /**
    * Requires appState from getModel: the fill and folder passes below read appsByKey through it.
    * The method ends by replacing items, folders and currentIndex and storing the chosen defaults
    * as a preference.
    */
   public final void resolveDefaultApps() {
      DefaultAppResolver resolver = new DefaultAppResolver();
      Launcher launcher = Launcher.instance;
      LauncherState state = this.appState;
      Log.d("LAUNCHER_LOG", "There is no default app configured yet, so going to run default app engine.");
      // Candidate lists and slot specs are loaded before the state and an empty result list are
      // attached.
      resolver.loadCandidates(launcher);
      resolver.appState = state;
      PackageManager packageManager = launcher.getPackageManager();
      resolver.resultItems = new ArrayList();
      Iterator slotIterator = resolver.slotSpecs.iterator();

      while(slotIterator.hasNext()) {
         SettingItem found = null;
         SizedFlag slot = (SizedFlag)slotIterator.next();
         // The result count is taken before each slot. Each later size == resultItems.size() check
         // tests whether this slot has added anything yet, which decides whether a fallback runs.
         int size = resolver.resultItems.size();
         // the home screen holds at most 50 entries
         if(size >= 50) {
            break;
         }

         // Each slot's size selects a category. Cases with intent lookups try the system handler
         // first and fall back to the resolver's candidates only if nothing was added.
         switch(slot.size) {
         case 1:
            if(size == resolver.resultItems.size()) {
               Intent intent = new Intent("android.intent.action.DIAL");
               intent.addCategory("android.intent.category.DEFAULT");
               // The same flag is set on the other
               // lookup intents below.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               // The labelled block lets the first lookup that matches a known app skip all later
               // lookups with one break.
               search: {
                  try {
                     // This asks for the user's
                     // default handler. If nothing resolves, the null result throws on
                     // .activityInfo, the catch swallows it, and the next lookup runs.
                     ActivityInfo activityInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  // Without MATCH_DEFAULT_ONLY, every DIAL handler is listed, and the first one
                  // findApp recognises is taken.
                  for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                     ActivityInfo activityInfo = match.activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  }

                  // A DIAL intent without the DEFAULT category is tried next, as the default
                  // handler for that plain action.
                  Intent dialIntent = new Intent("android.intent.action.DIAL");
                  dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                  try {
                     ActivityInfo activityInfo = packageManager.resolveActivity(dialIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  // Last resort for phone: any activity that handles CALL. Failures inside the
                  // query are swallowed.
                  try {
                     Intent callIntent = new Intent("android.intent.action.CALL");
                     callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                     for(ResolveInfo match : packageManager.queryIntentActivities(callIntent, 0)) {
                        ActivityInfo activityInfo = match.activityInfo;
                        found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                        if(found != null) {
                           break search;
                        }
                     }
                  } catch (Exception e) {
                  }
               }

               // A hit is added as a result item and recorded under "default_phone" among the
               // assigned defaults.
               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_phone");
               }
            }

            // No phone app was added, so the resolver's phone candidates fill the slot with an
            // empty default.
            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.phoneApps, slot, "");
            }
            continue;
         case 2:
            if(size == resolver.resultItems.size()) {
               Intent intent = new Intent();
               intent.setAction("android.intent.action.MAIN");
               // A MAIN intent in the APP_MESSAGING category first tries the default handler, then
               // every handler.
               intent.addCategory("android.intent.category.APP_MESSAGING");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               search: {
                  try {
                     ActivityInfo activityInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                     ActivityInfo activityInfo = match.activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  }

                  // If no messaging activity matched, the package the system reports as the
                  // default SMS app is looked up directly.
                  String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(launcher);

                  try {
                     ApplicationInfo applicationInfo = packageManager.getApplicationInfo(defaultSmsPackage, 0);
                     found = resolver.findApp(applicationInfo.packageName, applicationInfo.name);
                  } catch (PackageManager.NameNotFoundException e) {
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_messaging");
               }
            }

            // Messaging candidates are used only when no intent lookup added an app.
            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.messagingApps, slot, "");
            }
            continue;
         case 3:
            if(size == resolver.resultItems.size()) {
               // A VIEW intent for an http URI finds the default web handler. It carries no extra
               // flags.
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));

               search: {
                  try {
                     ActivityInfo activityInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  // Second try: the default handler for MAIN in the DEFAULT and APP_BROWSER
                  // categories, then every APP_BROWSER handler in the loop below.
                  Intent browserIntent = new Intent();
                  browserIntent.setAction("android.intent.action.MAIN");
                  browserIntent.addCategory("android.intent.category.DEFAULT");
                  browserIntent.addCategory("android.intent.category.APP_BROWSER");

                  try {
                     ActivityInfo activityInfo = packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  for(ResolveInfo match : packageManager.queryIntentActivities(browserIntent, 0)) {
                     ActivityInfo activityInfo = match.activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_browser");
               }
            }

            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.browserApps, slot, "");
            }
            continue;
         case 4:
            if(size == resolver.resultItems.size()) {
               // Camera search: the default IMAGE_CAPTURE handler, then any IMAGE_CAPTURE handler.
               Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               search: {
                  try {
                     ActivityInfo activityInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                     ActivityInfo activityInfo = match.activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_camera");
               }
            }

            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.cameraApps, slot, "");
            }
            continue;
         case 5:
            // Slot types 5 to 11 run no intent lookup and go straight to their candidate list with
            // that type's own default value.
            resolver.addFromCandidates(resolver.type5Apps, slot, resolver.type5Default);
            continue;
         case 6:
            resolver.addFromCandidates(resolver.type6Apps, slot, resolver.type6Default);
            continue;
         case 7:
            resolver.addFromCandidates(resolver.type7Apps, slot, resolver.type7Default);
            continue;
         case 8:
            resolver.addFromCandidates(resolver.type8Apps, slot, resolver.type8Default);
            continue;
         case 9:
            resolver.addFromCandidates(resolver.type9Apps, slot, resolver.type9Default);
            continue;
         case 10:
            resolver.addFromCandidates(resolver.type10Apps, slot, resolver.type10Default);
            continue;
         case 11:
            resolver.addFromCandidates(resolver.type11Apps, slot, resolver.type11Default);
            continue;
         case 12:
            if(size == resolver.resultItems.size()) {
               // A PICK intent on the external images URI finds the default image picker first.
               Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

               search: {
                  try {
                     ActivityInfo activityInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  // Next, the default handler and then every handler for MAIN in the APP_GALLERY
                  // category.
                  Intent galleryIntent = new Intent();
                  galleryIntent.setAction("android.intent.action.MAIN");
                  galleryIntent.addCategory("android.intent.category.APP_GALLERY");
                  galleryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                  try {
                     ActivityInfo activityInfo = packageManager.resolveActivity(galleryIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  } catch (Exception e) {
                  }

                  for(ResolveInfo match : packageManager.queryIntentActivities(galleryIntent, 0)) {
                     ActivityInfo activityInfo = match.activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_gallery");
               }
            }

            if(size == resolver.resultItems.size()) {
               // Unlike most lookup slots, the gallery fallback passes the resolver's
               // galleryDefault instead of an empty string.
               resolver.addFromCandidates(resolver.galleryApps, slot, resolver.galleryDefault);
            }
            continue;
         case 13:
            // Slot types 13 and 21 use candidates only, with an empty default.
            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.type13Apps, slot, "");
            }
            continue;
         case 14:
            if(size == resolver.resultItems.size()) {
               Intent intent = new Intent();
               intent.setAction("android.intent.action.SET_ALARM");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               // Clock search has no default-handler step. It takes the first SET_ALARM handler
               // that findApp recognises.
               for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                  ActivityInfo activityInfo = match.activityInfo;
                  found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                  if(found != null) {
                     // A plain break is enough here, because the loop is the only lookup step for
                     // this slot.
                     break;
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_clock");
               }
            }

            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.clockApps, slot, "");
            }
            continue;
         case 15:
            if(size == resolver.resultItems.size()) {
               Intent intent = new Intent();
               intent.setAction("android.intent.action.MAIN");
               intent.addCategory("android.intent.category.APP_CALCULATOR");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               search: {
                  for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                     String packageName = match.activityInfo.packageName;
                     // Packages whose name contains "store" are skipped, so an app store listed
                     // under the calculator category is not chosen.
                     if(packageName.contains("store") || packageName.contains("appstore")) {
                        continue;
                     }

                     ActivityInfo activityInfo = match.activityInfo;
                     found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                     if(found != null) {
                        break search;
                     }
                  }

                  // no calculator category match: look for a calculator by package name
                  for(PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
                     // The name is lowercased before matching, so a package such as
                     // "org.sample.Calculator2" matches "calcul".
                     if(packageInfo.packageName.toString().toLowerCase().contains("calcul")) {
                        try {
                           ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0);
                           found = resolver.findApp(applicationInfo.packageName, applicationInfo.name);
                           if(found != null) {
                              break search;
                           }
                        } catch (PackageManager.NameNotFoundException e) {
                           // A package that vanishes between listing and lookup only prints a
                           // stack trace, and the scan goes on.
                           e.printStackTrace();
                        }
                     }
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_calculator");
               }
            }

            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.calculatorApps, slot, "");
            }
            continue;
         case 16:
            resolver.addFromCandidates(resolver.type16Apps, slot, resolver.type16Default);
            continue;
         case 17:
            // Slot type 17 goes straight to its candidates with an empty default.
            resolver.addFromCandidates(resolver.type17Apps, slot, "");
            continue;
         case 18:
            if(size == resolver.resultItems.size()) {
               Intent intent = new Intent();
               intent.setAction("android.intent.action.MAIN");
               // The calendar, settings and contacts slots each take the first recognised handler
               // of one intent, then fall back to their candidate list.
               intent.addCategory("android.intent.category.APP_CALENDAR");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                  ActivityInfo activityInfo = match.activityInfo;
                  found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                  if(found != null) {
                     break;
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_calendar");
               }
            }

            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.calendarApps, slot, "");
            }
            continue;
         case 19:
            if(size == resolver.resultItems.size()) {
               // Uses the system settings action instead of a MAIN category.
               Intent intent = new Intent("android.settings.SETTINGS");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                  ActivityInfo activityInfo = match.activityInfo;
                  found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                  if(found != null) {
                     break;
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_settings");
               }
            }

            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.settingsApps, slot, "");
            }
            continue;
         case 20:
            if(size == resolver.resultItems.size()) {
               Intent intent = new Intent();
               intent.setAction("android.intent.action.MAIN");
               intent.addCategory("android.intent.category.APP_CONTACTS");
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

               for(ResolveInfo match : packageManager.queryIntentActivities(intent, 0)) {
                  ActivityInfo activityInfo = match.activityInfo;
                  found = resolver.findApp(activityInfo.packageName, activityInfo.name);
                  if(found != null) {
                     break;
                  }
               }

               if(found != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(found));
                  resolver.assignDefault(found, "default_contacts");
               }
            }

            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.contactsApps, slot, "");
            }
            continue;
         case 21:
            if(size == resolver.resultItems.size()) {
               resolver.addFromCandidates(resolver.type21Apps, slot, "");
            }
            continue;
         case 22:
            // Slot types 16 and 22 to 33 use their candidate list and their own default only.
            resolver.addFromCandidates(resolver.type22Apps, slot, resolver.type22Default);
            continue;
         case 23:
            resolver.addFromCandidates(resolver.type23Apps, slot, resolver.type23Default);
            continue;
         case 24:
            resolver.addFromCandidates(resolver.type24Apps, slot, resolver.type24Default);
            continue;
         case 25:
            resolver.addFromCandidates(resolver.type25Apps, slot, resolver.type25Default);
            continue;
         case 26:
            resolver.addFromCandidates(resolver.type26Apps, slot, resolver.type26Default);
            continue;
         case 27:
            resolver.addFromCandidates(resolver.type27Apps, slot, resolver.type27Default);
            continue;
         case 28:
            resolver.addFromCandidates(resolver.type28Apps, slot, resolver.type28Default);
            continue;
         case 29:
            resolver.addFromCandidates(resolver.type29Apps, slot, resolver.type29Default);
            continue;
         case 30:
            resolver.addFromCandidates(resolver.type30Apps, slot, resolver.type30Default);
            continue;
         case 31:
            resolver.addFromCandidates(resolver.type31Apps, slot, resolver.type31Default);
            continue;
         case 32:
            resolver.addFromCandidates(resolver.type32Apps, slot, resolver.type32Default);
            continue;
         case 33:
            resolver.addFromCandidates(resolver.type33Apps, slot, resolver.type33Default);
            continue;
         // Slot types outside 1 to 33 add nothing.
         default:
            continue;
         }
      }

      // fill the remaining space with installed apps that are not placed yet
      if(resolver.resultItems.size() < 50) {
         // Keys come from a HashMap, so which leftover apps are added first follows the map's
         // iteration order, not the sorted label order.
         for(String key : (Set<String>)resolver.appState.appsByKey.keySet()) {
            boolean present = false;

            for(Object entry : resolver.resultItems) {
               PathInfo item = (PathInfo)entry;
               // Entries of type 1 are compared by their own joinPath. Entries of type 2 are
               // searched through their children, so an app already inside a folder is not added
               // again.
               if(!SizeClassifier.matches(item.type, 1)) {
                  if(SizeClassifier.matches(item.type, 2)) {
                     for(Object child : item.children) {
                        if(((PathInfo)child).joinPath().equals(key)) {
                           present = true;
                           break;
                        }
                     }

                     if(present) {
                        break;
                     }
                  }
                  continue;
               }

               if(item.joinPath().equals(key)) {
                  present = true;
                  break;
               }
            }

            // A key found neither as an entry nor inside a folder is added as a new item, and the
            // 50-entry cap is checked after each addition.
            if(!present) {
               SettingItem app = (SettingItem)resolver.appState.appsByKey.get(key);
               if(app != null) {
                  resolver.resultItems.add(DefaultAppResolver.toItem(app));
               }

               if(resolver.resultItems.size() >= 50) {
                  break;
               }
            }
         }
      }

      // The whole result list is scanned for any entry of type 2.
      boolean hasFolder = false;

      for(Object entry : resolver.resultItems) {
         if(SizeClassifier.matches(((PathInfo)entry).type, 2)) {
            hasFolder = true;
         }
      }

      // With no folder in the results, up to two apps not yet placed are gathered, and the last
      // result entry is turned into a folder.
      if(!hasFolder) {
         UUID.randomUUID().toString();
         LinkedList folderApps = new LinkedList();

         // The same presence test as the fill pass is used, with the arguments to
         // SizeClassifier.matches given in the opposite order.
         for(String key : (Set<String>)resolver.appState.appsByKey.keySet()) {
            boolean present = false;

            for(Object entry : resolver.resultItems) {
               PathInfo item = (PathInfo)entry;
               if(!SizeClassifier.matches(1, item.type)) {
                  if(SizeClassifier.matches(2, item.type)) {
                     for(Object child : item.children) {
                        if(((PathInfo)child).joinPath().equals(key)) {
                           present = true;
                           break;
                        }
                     }
                  }
               } else if(item.joinPath().equals(key)) {
                  present = true;
               }

               if(present) {
                  break;
               }
            }

            if(!present) {
               SettingItem app = (SettingItem)resolver.appState.appsByKey.get(key);
               if(app != null) {
                  String packageName = app.summary;
                  String className = app.key;
                  folderApps.add(DefaultAppResolver.createItem(app.title, packageName, className, 1, null));
                  // Collection stops as soon as two folder apps are gathered.
                  if(folderApps.size() >= 2) {
                     break;
                  }
               }
            }
         }

         // turn the last entry into a folder holding the collected apps
         int lastIndex = resolver.resultItems.size() - 1;
         // For example, with 12 results and two unplaced apps, entry 11 becomes a type-2 folder
         // holding those two apps. The app that was in entry 11 is replaced.
         if(folderApps.size() >= 2 && lastIndex >= 0) {
            ((PathInfo)resolver.resultItems.get(lastIndex)).type = 2;
            ((PathInfo)resolver.resultItems.get(lastIndex)).ext = launcher.getResources().getString(2131755291);
            ((PathInfo)resolver.resultItems.get(lastIndex)).root = "Folder";
            ((PathInfo)resolver.resultItems.get(lastIndex)).leaf = "Folder";
            ((PathInfo)resolver.resultItems.get(lastIndex)).children = folderApps;
         } else if(folderApps.size() < 2) {
            // When fewer than two unplaced apps exist, the apps at result positions 0 and 1 are
            // looked up by joinPath and added to the folder list. If one unplaced app was already
            // gathered, the folder can end up with three.
            SettingItem firstApp = (SettingItem)resolver.appState.appsByKey.get(((PathInfo)resolver.resultItems.get(0)).joinPath());
            if(firstApp != null) {
               String packageName = firstApp.summary;
               String className = firstApp.key;
               folderApps.add(DefaultAppResolver.createItem(firstApp.title, packageName, className, 1, null));
            }

            SettingItem secondApp = (SettingItem)resolver.appState.appsByKey.get(((PathInfo)resolver.resultItems.get(1)).joinPath());
            if(secondApp != null) {
               String packageName = secondApp.summary;
               String className = secondApp.key;
               folderApps.add(DefaultAppResolver.createItem(secondApp.title, packageName, className, 1, null));
            }

            // Here the root and leaf are set to "Folder/Folder" rather than "Folder".
            if(folderApps.size() >= 2) {
               ((PathInfo)resolver.resultItems.get(lastIndex)).type = 2;
               ((PathInfo)resolver.resultItems.get(lastIndex)).ext = launcher.getResources().getString(2131755291);
               ((PathInfo)resolver.resultItems.get(lastIndex)).root = "Folder/Folder";
               ((PathInfo)resolver.resultItems.get(lastIndex)).leaf = "Folder/Folder";
               ((PathInfo)resolver.resultItems.get(lastIndex)).children = folderApps;
            }
         }
      }

      // Candidate lists for the slot types named below are emptied and dropped once the results
      // are final.
      resolver.phoneApps.clear();
      resolver.phoneApps = null;
      resolver.messagingApps.clear();
      resolver.messagingApps = null;
      resolver.contactsApps.clear();
      resolver.contactsApps = null;
      resolver.calendarApps.clear();
      resolver.calendarApps = null;
      resolver.galleryApps.clear();
      resolver.galleryApps = null;
      resolver.clockApps.clear();
      resolver.clockApps = null;
      resolver.calculatorApps.clear();
      resolver.calculatorApps = null;
      resolver.browserApps.clear();
      resolver.browserApps = null;
      resolver.type17Apps.clear();
      resolver.type17Apps = null;
      resolver.type8Apps.clear();
      resolver.type8Apps = null;
      resolver.cameraApps.clear();
      resolver.cameraApps = null;
      resolver.type13Apps.clear();
      resolver.type13Apps = null;
      resolver.settingsApps.clear();
      resolver.settingsApps = null;
      resolver.type21Apps.clear();
      resolver.type21Apps = null;
      resolver.type29Apps.clear();
      resolver.type29Apps = null;
      resolver.type30Apps.clear();
      resolver.type30Apps = null;
      resolver.type5Apps.clear();
      resolver.type5Apps = null;
      resolver.type6Apps.clear();
      resolver.type6Apps = null;
      resolver.type10Apps.clear();
      resolver.type10Apps = null;
      resolver.type9Apps.clear();
      resolver.type9Apps = null;
      resolver.type7Apps.clear();
      resolver.type7Apps = null;
      resolver.type11Apps.clear();
      resolver.type11Apps = null;
      resolver.type22Apps.clear();
      resolver.type22Apps = null;
      resolver.type24Apps.clear();
      resolver.type24Apps = null;
      resolver.type16Apps.clear();
      resolver.type16Apps = null;
      resolver.type33Apps.clear();
      resolver.type33Apps = null;
      resolver.type25Apps.clear();
      resolver.type25Apps = null;
      resolver.type28Apps.clear();
      resolver.type28Apps = null;
      ArrayList results = resolver.resultItems;
      // The recorded defaults are wrapped in square brackets and saved as one string preference
      // under a resource-id key.
      String defaults = "[" + resolver.assignedDefaults + "]";
      AppSettings.getInstance().putStringPref(2131755651, defaults);
      // currentIndex is reset so the next nextItem call starts again at the first of the new
      // items.
      this.currentIndex = -1;
      this.items = new ArrayList();
      this.folders = new ArrayList();

      // The final order is kept in both lists. Type-2 entries go to folders and all others to
      // items.
      for(int index = 0; index < results.size(); ++index) {
         if(SizeClassifier.matches(((PathInfo)results.get(index)).type, 2)) {
            this.folders.add((PathInfo)results.get(index));
         } else {
            this.items.add((PathInfo)results.get(index));
         }
      }
   }
}
