/*
 * Builds and runs the launcher's settings panel. buildRootView sizes one or two panes from the
 * screen width, attaches a banner slot, and either restores the back stack kept in a ViewModel or
 * opens a start page. openScreen pushes an action map and renders it through createScreen, which
 * maps each action string to a page object, builds several pages inline, and records some of them
 * in currentScreen. canDismiss and refreshTop pop and redraw the top entry, while popToRoot and
 * resetNavigation trim or clear the same stack. buildRootView must run before the navigation
 * methods, which read navModel, the panes and navPage that it sets.
 */
package app.ui2;

import app.ui.appearance.AppearancePage;

import app.theme3.ThemePicker;

import app.darkness.BlurBackgroundHolder;
import app.darkness.BlurToggleView;
import app.darkness.DarknessSlider;

import colorpicker.ColorPickerView;

import compat.WallpaperColorUtils;

import app.constants.AppConstants;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import app.dimens.Dimens;

import billing.ui.BillingPanel;

import features.FeatureRow;

import gallery.CropGalleryScreen;
import gallery.GalleryScreen;

import app.settings2.SettingsPage;

import app.ui.theme.ThemeSettingsPage;

import app.launcher2.AppHelper;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;
import app.launcher2.TaggedHandler;
import app.launcher.task.AppHolder;

import app.drawer2.SettingsClickListener;

import app.homeconfig.HomeScreenSettingsPage;

import app.customize.IconPickerPage;

import app.iconpack3.DelegateAdapter;
import app.iconpack3.ThemePage;

import iconpreview.IconPackPreview;

import app.image.ImageLoader;

import iconcache.BitmapCache;

import listeners.BlurChangeListener;

import app.icons.IconLoader;

import app.launcher.settings.AppLockPage;
import app.launcher.settings.ClickActionListener;
import app.launcher.settings.ItemAdapter;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.PanelNavigator;

import app.settings.toggle.SwitchListener;

import launcher.ui.HintSettingsPage;

import security.keypad.SecurityQuestionScreen;

import app.lockscreen.PasscodeLockView;

import ui2.DarkModeSetting;

import app.widgetpicker.WidgetListPage;

import launcher.widgets.WidgetPickerPage;

import app.util.CompatUtils;

import text.TextResources;

import app.iconpack2.ColorStripView;
import app.iconpack2.IconPackDialog;

import app.iconpack2.ClickHandler;

import app.model.ScrollAnchor;


import app.theme2.ThemeAdapter;

import app.dialog.SettingsDialog;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Hosts the settings UI in one pane, or two on large screens. The back stack is a Stack of action
 * maps kept in navModel.navigator.backStack. Each map has an "action" key, and may carry dialog flags or
 * wallpaper data, from which createScreen rebuilds the page.
 */
public final class SettingsScreen implements Dismissable {
    /**
     * In two-pane mode this holds the navigation list page built in buildRootView. On a single
     * pane it is the only content frame, and openScreen and refreshTop replace its child.
     */
    public FrameLayout mainPane;
    /**
     * Created only in two-pane mode, where every stack entry's page is rendered into it; it stays
     * null on a single pane.
     */
    public FrameLayout detailPane;
    public RelativeLayout rootLayout;
    /**
     * Banner slot below the pages. updateAdBanner fills it, the remove-ads case in createScreen
     * empties it, and hide refills it.
     */
    public LinearLayout adContainer;
    /**
     * Navigation list shown in mainPane on large screens. refreshTop and openScreen call
     * selectItem on it with the top action to highlight that entry. It is null on a single pane,
     * where those calls are not reached.
     */
    public app.launcher.menu.SettingsPage navPage;

    /**
     * Current banner view. It is destroyed before a replacement is created, and again by
     * resetNavigation.
     */
    public AdView adView;
    /**
     * ViewModel fetched in buildRootView. Its navigator's backStack outlives this object when the
     * settings view is built again.
     */
    public SettingsViewModel navModel;
    /**
     * Page that gets the first chance at a back press in canDismiss. The hidden-apps,
     * notification, theme-color and remove-ads cases of createScreen assign it.
     */
    public ApplyChecker currentScreen;
    /**
     * Pixel width set by computeLayout: the navigation pane on large screens, or the full screen
     * width otherwise.
     */
    public int paneWidth = 0;
    /**
     * Pixel width left beside the navigation pane. Only the two-pane branch of computeLayout
     * updates it, and only two-pane code reads it.
     */
    public int detailWidth = 0;
    /**
     * Clamped page width from clampWidth; 600 is only its value before computeLayout has run.
     */
    public int contentWidth = 600;
    /**
     * 16dp in pixels once computeLayout runs; the wallpaper grid uses it as its side and top
     * padding.
     */
    public int edgePadding = 0;
    /**
     * Pixel toolbar height from computeToolbarHeight, recomputed on every computeLayout call.
     */
    public int toolbarHeight = 0;
    /**
     * True after computeLayout found a large screen. It decides whether pages go to detailPane or
     * mainPane, and whether link entries open externally or as pages.
     */
    public boolean twoPane = false;
    /**
     * While true, canDismiss consumes every back press before the current page or the stack is
     * consulted.
     */
    public boolean isLocked = false;

    /**
     * Opens the configured page in the Facebook app, or in a browser when the app cannot take the
     * intent. The id comes from c_2.l applied to Launcher.facebookId and is used in both the app
     * URI and the web URL.
     */
    public static void openFacebookPage() {
        Context ctx = Launcher.instance;
        String masterBackupConfig = com.bumptech.glide.c_2.l(Launcher.facebookId);
        String str = "https://www.facebook.com/profile.php?id=" + masterBackupConfig;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder sb = new StringBuilder();
            sb.append("fb://page/");
            sb.append(masterBackupConfig);
            intent.setData(Uri.parse(sb.toString()));
            // setPackage restricts resolution to that one app. When the app is absent,
            // startActivity throws ActivityNotFoundException rather than offering a browser or a
            // chooser.
            intent.setPackage("com.facebook.katana");
            ctx.startActivity(intent);
        } catch (Exception unused) {
            // Facebook app not installed: open the web page instead
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
    }

    /**
     * Same pattern as the Facebook helper. An in-app profile link is tried first, and a browser
     * opens the web profile if that fails.
     */
    public static void openInstagramPage() {
        Context ctx = Launcher.instance;
        String masterBackupConfig = com.bumptech.glide.c_2.l(Launcher.instagramId);
        String str = "https://www.instagram.com/" + masterBackupConfig + "/";
        // The _u form is what the Instagram app is asked to open; str, the plain web URL, is used
        // only by the catch branch.
        String str2 = "http://instagram.com/_u/" + masterBackupConfig;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str2));
            intent.setPackage("com.instagram.android");
            ctx.startActivity(intent);
        } catch (Exception unused) {
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
    }

    /**
     * Tries the Twitter app's user URI first. If startActivity throws, the same screen name opens
     * on x.com in a browser.
     */
    public static void openTwitterPage() {
        Context ctx = Launcher.instance;
        String masterBackupConfig = com.bumptech.glide.c_2.l(Launcher.twitterId);
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder sb = new StringBuilder();
            sb.append("twitter://user?screen_name=");
            sb.append(masterBackupConfig);
            intent.setData(Uri.parse(sb.toString()));
            intent.setPackage("com.twitter.android");
            ctx.startActivity(intent);
        } catch (Exception unused) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("https://x.com/");
            sb2.append(masterBackupConfig);
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString())));
        }
    }

    /**
     * Caps a pixel width at 840dp once it reaches that size; all smaller values come back
     * unchanged. The dp argument is compared with pixel bounds. At density 2, max = 1680 and min =
     * 1040, so 2000 returns 1680 and 1200 returns 1200.
     */
    public static int clampWidth(Launcher launcher, int dp) {
        float density = launcher.getResources().getDisplayMetrics().density;
        // Adding .5f before the int cast rounds the dp-to-pixel product to the nearest pixel.
        int max = (int) (840f * density + .5f);
        int min = (int) (520f * density + .5f);
        if (dp > min && dp >= max) return max;
        return dp;
    }

    /**
     * Picks a toolbar height by screen width in dp: 56 below 600, 58 below 840, 64 below 1080,
     * else 72, then converts it to pixels. For example, 700dp wide at density 2.625 gives 58 ×
     * 2.625 = 152.25, cast to 152 px.
     */
    public static int computeToolbarHeight() {
        int dp = Launcher.instance.getResources().getConfiguration().screenWidthDp;
        float sp = dp < 600 ? 56f : dp < 840 ? 58f : dp < 1080 ? 64f : 72f;
        return (int) TypedValue.applyDimension(1, sp, Launcher.instance.getResources().getDisplayMetrics());
    }

    /**
     * Starts a back-stack entry that holds only the action key; callers add dialog flags or
     * wallpaper data afterwards. The raw HashMap lets String, Boolean, Integer and Bitmap values
     * share one map.
     */
    public static HashMap createActionMap(String paramString) {
        HashMap hashMap = new HashMap();
        hashMap.put("action", paramString);
        return hashMap;
    }

    /**
     * Opens the link produced by c_2.l from Launcher.moreAppsLink. Any failure, including no app
     * that handles the link, is dropped without feedback.
     */
    public static void openMoreApps() {
        try {
            Launcher ctx = Launcher.instance;
            String encMoreApps = com.bumptech.glide.c_2.l(Launcher.moreAppsLink);
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(encMoreApps)));
        } catch (Exception ignored) {}
    }

    /**
     * The market: URI needs an installed store app to handle it. If none resolves, the exception
     * is swallowed and nothing opens.
     */
    public static void openRateUs() {
        try {
            Launcher ctx = Launcher.instance;
            String appStoreUri = "market://details?id=com.alvaria.nillauncher";
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appStoreUri)));
        } catch (Exception ignored) {}
    }

    /**
     * Builds a pre-filled feedback e-mail with device details and offers it through a chooser, but
     * only when some app resolves the mailto intent. Every exception in the method is swallowed.
     */
    public static void sendFeedback() {
        try {
            int apiLevel = Build.VERSION.SDK_INT;
            StringBuffer stringBuffer = new StringBuffer();
            // API 28 and up gets an HTML-tagged body with </br> breaks, and older levels get plain
            // newlines. Both carry the manufacturer, the model and the SDK level.
            if (apiLevel >= 28) {
                stringBuffer.append("<html></br></br></br></br>---------------------------------------</br>Do not delete the following information. It will help us locate the problem.</br>---------------------------------------</br>Version Code: 18.0</br>Package Name: com.alvaria.nillauncher</br>Phone: ");
                stringBuffer.append(Build.MANUFACTURER);
                stringBuffer.append(", ");
                stringBuffer.append(Build.MODEL);
                stringBuffer.append("</br>System Version : ");
                stringBuffer.append(apiLevel);
                stringBuffer.append("</br> </html>");
            } else {
                stringBuffer.append("\n\n\n---------------------------------------\nDo not delete the following information. It will help us locate the problem.\n---------------------------------------\nVersion Code: 18.0\nPackage Name: com.alvaria.nillauncher\nPhone: ");
                stringBuffer.append(Build.MANUFACTURER);
                stringBuffer.append(", ");
                stringBuffer.append(Build.MODEL);
                stringBuffer.append("\nSystem Version : ");
                stringBuffer.append(apiLevel);
                stringBuffer.append("\n");
            }
            StringBuilder mailtoBuilder = new StringBuilder();
            // SENDTO with a mailto: URI limits the candidates to e-mail apps. The subject, body
            // and recipient all travel as query parameters of that one URI.
            Intent intent = new Intent("android.intent.action.SENDTO");
            mailtoBuilder.append("mailto:?subject=");
            mailtoBuilder.append(Launcher.instance.getResources().getString(2131755284));
            mailtoBuilder.append(": ");
            mailtoBuilder.append(Launcher.instance.getResources().getString(2131755105));
            mailtoBuilder.append("&body=");
            mailtoBuilder.append(stringBuffer.toString());
            mailtoBuilder.append("&to=");
            mailtoBuilder.append(com.bumptech.glide.c_2.l(Launcher.feedbackEmail));
            intent.setData(Uri.parse(mailtoBuilder.toString()));
            // Checking resolveActivity first keeps startActivity from throwing when no mail app
            // exists; in that case nothing is shown.
            if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                Launcher.instance.startActivity(Intent.createChooser(intent, Launcher.instance.getResources().getString(2131755284)));
            }
        } catch (Exception ignored) {}
    }

    /**
     * Opens a plain-text share sheet with a subject and a store link, through a chooser titled
     * "choose one". Any exception is swallowed.
     */
    public static void shareApp() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", Launcher.instance.getString(2131755105));
            intent.putExtra("android.intent.extra.TEXT",
                    "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.alvaria.nillauncher\n\n");
            Launcher.instance.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {}
    }

    /**
     * Back-press handling; true means the press was used here. Order: a locked screen consumes it,
     * then the active page gets a chance. A stack with one or no entries is cleared and returns
     * false so the caller can close settings. Otherwise the top entry is popped and the new top
     * rebuilt. A null navigator also returns false.
     */
    @Override
    public final boolean canDismiss() {
        // A locked screen consumes the press outright, so neither the page nor the stack changes.
        if (isLocked) return true;
        if (currentScreen != null && currentScreen.canDismiss()) return true;
        // One entry means the root page is showing. Clearing it makes the next buildRootView open
        // the start page instead of restoring this one.
        if (navModel.navigator == null || navModel.navigator.backStack.size() <= 1) {
            if (navModel.navigator != null) navModel.navigator.backStack.clear();
            return false;
        }
        // Pop first, then redraw the new top; without refreshTop the pane would keep showing the
        // popped page.
        navModel.navigator.backStack.pop();
        refreshTop();
        return true;
    }

    /**
     * Refreshes the banner slot from settings. Schema version 1 removes any banner and adds
     * nothing. When the first readBoolean setting is true, a fresh AdView replaces the old one,
     * and the second setting picks its unit id. Otherwise a placeholder block is added.
     */
    public final void updateAdBanner() {
        int sw;
        // With schema version 1 the old AdView is destroyed, and nothing new is put into the
        // container here.
        if (AppSettings.getInstance().getSchemaVersion() == 1) {
            if (this.adView != null) {
                this.adView.destroy();
            }
            return;
        }
        if (AppSettings.getInstance().readBoolean(2131755768, false)) {
            if (this.adView != null) {
                this.adView.destroy();
            }
            this.adView = new AdView(Launcher.instance);
            if (AppSettings.getInstance().readBoolean(2131755769, false)) {
                this.adView.setAdUnitId(Launcher.instance.getResources().getString(2131755086));
            } else {
                this.adView.setAdUnitId(Launcher.instance.getResources().getString(2131755085));
            }
            // Screen types 2 and 4 get the fixed BANNER size. Other types get an adaptive banner
            // for the window width in dp; for example, 1080 px / 2.625 gives 411 dp.
            sw = Dimens.getScreenType();
            if (sw != 2 && sw != 4) {
                Display display = Launcher.instance.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = (float) outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = (int) (widthPixels / density);
                this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Launcher.instance, adWidth));
            } else {
                this.adView.setAdSize(AdSize.BANNER);
            }
            // Existing children are removed so only this banner sits in the slot. loadAd is called
            // after the view is attached.
            adContainer.removeAllViews();
            adContainer.addView(this.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adView.loadAd(adRequest);
            return;
        }
        // When neither earlier case applies, a full-width red RelativeLayout 60dp high takes the
        // banner's place. hide empties the container before calling this method.
        RelativeLayout relativeLayout = new RelativeLayout(Launcher.instance);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, LauncherUtils.dpToPx(60.0f));
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundColor(Color.RED);
        adContainer.addView(relativeLayout);
    }

    /**
     * Closing the panel from outside goes through resetNavigation, so the back stack is cleared as
     * well.
     */
    @Override
    public final void dismiss() {
        resetNavigation();
    }

    /**
     * Rebuilds the page for the top stack entry without changing the stack. It runs after pops and
     * when a saved stack is restored. An empty stack leaves the panes as they are, and
     * navModel.navigator must be non-null.
     */
    public final void refreshTop() {
        if (navModel.navigator.backStack.isEmpty()) return;
        Map topMap = (Map) navModel.navigator.backStack.peek();
        // Two-pane: only detailPane is replaced, and the navigation list highlights the top
        // action; mainPane keeps the list.
        if (this.twoPane) {
            this.detailPane.removeAllViews();
            this.detailPane.addView(createScreen(topMap));
            this.navPage.selectItem(String.valueOf(((Map) navModel.navigator.backStack.peek()).get("action")));
        } else {
            this.mainPane.removeAllViews();
            this.mainPane.addView(createScreen((Map) navModel.navigator.backStack.peek()));
        }
    }

    /**
     * Shows the page for an action map. On a large screen every map, link entries included, is
     * pushed and rendered into detailPane, where createScreen gives those entries their own pages.
     * On a single pane the listed link actions run at once and are never pushed.
     */
    public final void openScreen(HashMap paramHashMap) {
        if (this.twoPane) {
            this.navModel.navigator.backStack.push(paramHashMap);
            this.detailPane.removeAllViews();
            this.detailPane.addView(createScreen(paramHashMap));
            this.navPage.selectItem(String.valueOf(paramHashMap.get("action")));
            return;
        }
        // On a single pane, link-only entries open externally instead of pushing a screen
        switch (String.valueOf(paramHashMap.get("action"))) {
            case "OPEN_SHARE_SETTING":
                shareApp();
                return;
            case "OPEN_MORE_APPS_SETTING":
                openMoreApps();
                return;
            case "OPEN_INSTAGRAM_SETTING":
                openInstagramPage();
                return;
            case "OPEN_FEEDBACK_SETTING":
                sendFeedback();
                return;
            case "OPEN_RATE_US_SETTING":
                openRateUs();
                return;
            case "OPEN_TWITTER_SETTING":
                openTwitterPage();
                return;
            // On a single pane, the YouTube entry ends here with neither an intent nor a pushed
            // page.
            case "OPEN_YOUTUBE_SETTING":
                break;
            case "OPEN_FACEBOOK_SETTING":
                openFacebookPage();
                break;
            // Any other action is pushed first, so canDismiss can later pop back to the previous
            // entry, and then replaces the pane's content.
            default:
                this.navModel.navigator.backStack.push(paramHashMap);
                this.mainPane.removeAllViews();
                this.mainPane.addView(createScreen(paramHashMap));
                return;
        }
    }

    /**
     * Trims the stack without redrawing anything; callers refresh the panes themselves. Two-pane
     * clears every entry, because the navigation list in mainPane is built apart from the stack. A
     * single pane keeps the bottom entry, the start page opened by buildRootView. For example,
     * [root, A, B] becomes [root].
     */
    public final void popToRoot() {
        if (this.twoPane) {
            this.navModel.navigator.backStack.clear();
            return;
        }
        while (this.navModel.navigator.backStack.size() > 1) {
            this.navModel.navigator.backStack.pop();
        }
    }

    /**
     * Turns an action map into the view of its page. Most actions hand this screen and the map to
     * a page class's buildView, createView or buildContent; several pages are built inline below.
     * Unknown actions fall through to the root settings menu. The map is passed along so pages can
     * read flags such as which dialog was open.
     */
    public final View createScreen(Map map) {
        String action = String.valueOf(map.get("action"));
        switch (action) {
            case "OPEN_RESTART_LAUNCHER_SETTING": {
                return com.bumptech.glide.c_2.k().buildView(this, map);
            }
            case "OPEN_RESET_LAUNCHER_SETTING": {
                return new SettingsPage(3).buildView(this, map);
            }
            case "OPEN_LANGUAGE_SETTING": {
                return new HomeScreenSettingsPage(0).createView(this, map);
            }
            case "OPEN_APPLY_ICON_PACK_CUSTOMIZATION": {
                return new IconPickerPage().buildContent(this, map);
            }
            case "OPEN_SHARE_SETTING": {
                return new SettingsPage(5).buildView(this, map);
            }
            case "OPEN_LOCKED_APP_SETTING": {
                // A getScrollPosition() value of 1 selects AppLockPage(0); any other value uses
                // the page returned by c_2.j().
                if (AppSettings.getInstance().getScrollPosition() == 1) {
                    return new AppLockPage(0).createView(this, map);
                }
                return com.bumptech.glide.c_2.j().buildView(this, map);
            }
            case "OPEN_MORE_APPS_SETTING": {
                return new SettingsPage(0).buildView(this, map);
            }
            case "OPEN_ADD_WIDGET_SETTING": {
                return new WidgetPickerPage().createView(this, map);
            }
            case "EXPORT_THEME": {
                return new HomeScreenSettingsPage(3).createView(this, map);
            }
            case "OPEN_APP_DRAWER_SETTING": {
                return new AppearancePage(1).buildView(this, map);
            }
            case "OPEN_LOCKED_VIEW": {
                return new AppLockPage(0).createView(this, map);
            }
            case "OPEN_INSTAGRAM_SETTING": {
                return new SettingsPage(8).buildView(this, map);
            }
            case "OPEN_STATUS_BAR_COLOR_SETTING": {
                return new DarkModeSetting().buildView(this, map);
            }
            case "OPEN_FORGOT_PASSWORD_SETTING": {
                return new app.settings.SettingsPage().buildView(this, map);
            }
            case "OPEN_GALLERY_WALLPAPER_SETTING": {
                return new GalleryScreen().buildView(this, map);
            }
            // This preview is built from the launcher alone and receives neither this screen nor
            // the map.
            case "OPEN_ICON_PACK_PREVIEW": {
                Launcher icon1 = Launcher.instance;
                return new IconPackPreview(icon1).createView(Launcher.instance);
            }
            case "OPEN_RESET_PASSWORD_SETTING": {
                return new PasscodeLockView().buildView(this, map);
            }
            case "OPEN_WEATHER_SETTING": {
                SettingsDialog page72 = new SettingsDialog();
                page72.selectedValue = "";
                return page72.createView(this, map);
            }
            case "OPEN_CROP_GALLERY_WALLPAPER_SETTING": {
                return new CropGalleryScreen().buildView(this, map);
            }
            case "OPEN_GRID_SETTING": {
                return new ThemeSettingsPage().createView(this, map);
            }
            case "OPEN_FEEDBACK_SETTING": {
                return new SettingsPage(13).buildView(this, map);
            }
            case "OPEN_THEME_SETTING": {
                return new HomeScreenSettingsPage(1, false).createView(this, map);
            }
            case "OPEN_APPLY_THEME_SETTING": {
                return new ThemePicker().createView(this, map);
            }
            case "OPEN_CROP_WALLPAPER_SETTING": {
                return new AppearancePage(0).buildView(this, map);
            }
            case "OPEN_RATE_US_SETTING": {
                return new SettingsPage(2).buildView(this, map);
            }
            case "OPEN_FONT_SIZE_SETTING": {
                return new AppearancePage(2).buildView(this, map);
            }
            case "OPEN_TWITTER_SETTING": {
                return new SettingsPage(9).buildView(this, map);
            }
            case "ADD_SYSTEM_WIDGETS_SETTINGS": {
                WidgetListPage page57 = new WidgetListPage();
                new ArrayList<>();
                return page57.createView(this, map);
            }
            case "OPEN_YOUTUBE_SETTING": {
                return new SettingsPage(10).buildView(this, map);
            }
            case "OPEN_DEFAULT_LAUNCHER_SETTING": {
                return new SettingsPage(12).buildView(this, map);
            }
            case "OPEN_ABOUT_SETTING": {
                return new SettingsPage(11).buildView(this, map);
            }
            case "OPEN_SECURITY_QUE_ANS_SETTING": {
                return new HintSettingsPage().buildView(this, map);
            }
            case "OPEN_ICON_PACK_SETTING": {
                ThemePage page53 = new ThemePage();
                return page53.buildContent(this, map);
            }
            case "OPEN_FACEBOOK_SETTING": {
                // Built inline on a SettingsPage(7): init, a labelled header, then contentColumn
                // is emptied and given one centered column. The column holds a title of up to two
                // lines and a button whose click goes to ActionClickListener action 11.
                BaseDialogHelper facePage = new SettingsPage(7);
                facePage.init(this, map);
                facePage.setupLayout(facePage.createLabelRow(facePage.launcher.getString(2131755296)));
                facePage.contentColumn.setBackgroundColor(0);
                facePage.contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                facePage.contentColumn.removeAllViews();
                ViewGroup contentView = facePage.contentColumn;
                Launcher launcher68 = facePage.launcher;
                int fbAlignmentType = AppSettings.getInstance().getAlignment();
                String fbFont = AppConstants.textColor;
                Typeface fbTypeface = Typeface.DEFAULT;
                LinearLayout fbColumn = new LinearLayout(launcher68);
                int fbColumnWidth = facePage.columnWidth;
                RelativeLayout.LayoutParams fbColumnParams = new RelativeLayout.LayoutParams(fbColumnWidth, -2);
                fbColumn.setLayoutParams(fbColumnParams);
                fbColumn.setOrientation(1);
                fbColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                TextView fbTitle = new TextView(launcher68);
                int fbTitleWidth = facePage.columnWidth;
                RelativeLayout.LayoutParams fbTitleParams = new RelativeLayout.LayoutParams(fbTitleWidth, -2);
                fbTitle.setLayoutParams(fbTitleParams);
                fbTitleParams.setMargins(0, 2 * Dimens.getSpacing(), 0, 2 * Dimens.getSpacing());
                fbTitle.setPadding(Dimens.getSpacing(), Dimens.getSpacing(), Dimens.getSpacing(), Dimens.getSpacing());
                fbTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                TextResources.setText(launcher68, 2131755296, fbTitle);
                LauncherUtils.styleText(fbTitle, 18, fbAlignmentType, fbFont, fbTypeface, 0);
                fbTitle.setMaxLines(2);
                fbColumn.addView(fbTitle);
                // The button is a fixed 280dp wide, and its height follows Dimens.getButtonHeight,
                // like the apply and reset buttons built further down.
                int fbButtonW = LauncherUtils.dpToPx(280.0f);
                int fbButtonH = Dimens.getButtonHeight();
                String fbButtonLabel = launcher68.getResources().getString(2131755295);
                String fbButtonColor = AppConstants.buttonColor;
                View fbButton = new TextBadgeTypeface(launcher68, fbButtonW, fbButtonH, fbButtonLabel, fbButtonColor);
                RelativeLayout.LayoutParams fbButtonParams = new RelativeLayout.LayoutParams(fbButtonW, fbButtonH);
                fbButton.setLayoutParams(fbButtonParams);
                fbButtonParams.setMargins(0, 2 * Dimens.getSpacing(), 0, Dimens.getSpacing());
                fbButton.setBackgroundColor(0);
                fbColumn.addView(fbButton);
                fbButton.setOnClickListener(new app.badge.ActionClickListener(facePage, 11));
                contentView.addView(fbColumn);
                return facePage.rootLayout;
            }
            // Builds the hidden-apps page inline. A toolbar row holds a back button, a title, a
            // menu icon and a second icon, with a divider under it. The content area holds an
            // empty-state text and an app grid, both created GONE. The flags in the map can reopen
            // two dialogs.
            case "OPEN_HIDDEN_APP_SETTING": {
                AppLockPage viewLockScreen = new AppLockPage(1);
                viewLockScreen.init(this, map);
                Launcher openLockScreen = viewLockScreen.launcher;
                // The toolbar height from the page's controller sizes the row and each square icon
                // in it.
                int toolbarHeight = viewLockScreen.controller.toolbarHeight;
                LinearLayout lockScreenLayout = new LinearLayout(openLockScreen);
                lockScreenLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, toolbarHeight));
                lockScreenLayout.setOrientation(1);
                LinearLayout applyLockScreenLayout = new LinearLayout(openLockScreen);
                applyLockScreenLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
                applyLockScreenLayout.setOrientation(0);
                lockScreenLayout.addView(applyLockScreenLayout);
                // A third of the toolbar height is used as padding on every side, leaving the
                // middle third for the glyph: a 168 px toolbar gives 56 px of padding and a 56 px
                // icon.
                int iconPadding = toolbarHeight / 3;
                ImageView backImage = new ImageView(openLockScreen);
                backImage.setLayoutParams(new LinearLayout.LayoutParams(toolbarHeight, toolbarHeight));
                backImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                backImage.setImageResource(2131165439);
                backImage.setColorFilter(Color.parseColor("#" + AppConstants.textColor));
                backImage.setBackgroundColor(Color.GREEN);
                backImage.setOnClickListener(new ClickActionListener(18));
                applyLockScreenLayout.addView(backImage);
                TextView textLockScreen = new TextView(openLockScreen);
                // With zero width and weight 1, the title takes whatever the fixed-size icons
                // leave. Its left margin is twice the toolbar height.
                LinearLayout.LayoutParams lParamsTextLock = new LinearLayout.LayoutParams(0, toolbarHeight, 1.0f);
                lParamsTextLock.setMargins(toolbarHeight * 2, 0, 0, 0);
                textLockScreen.setLayoutParams(lParamsTextLock);
                textLockScreen.setText(viewLockScreen.launcher.getResources().getString(2131755323));
                int blockFont = AppSettings.getInstance().getAlignment();
                String blockColor = AppConstants.textColor;
                Typeface blockStyle = Typeface.DEFAULT;
                LauncherUtils.styleText(textLockScreen, 18, blockFont, blockColor, blockStyle, 1);
                textLockScreen.setGravity(Gravity.CENTER);
                applyLockScreenLayout.addView(textLockScreen);
                Launcher settingLockScreen = viewLockScreen.launcher;
                viewLockScreen.menuIcon = new ImageView(settingLockScreen);
                LinearLayout.LayoutParams lParamsSettingLockImg = new LinearLayout.LayoutParams(toolbarHeight, toolbarHeight);
                viewLockScreen.menuIcon.setLayoutParams(lParamsSettingLockImg);
                viewLockScreen.menuIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                viewLockScreen.menuIcon.setImageDrawable(viewLockScreen.launcher.getResources().getDrawable(2131165304));
                viewLockScreen.menuIcon.setColorFilter(Color.parseColor("#" + AppConstants.textColor));
                applyLockScreenLayout.addView(viewLockScreen.menuIcon);
                viewLockScreen.menuIcon.setOnClickListener(new SettingsClickListener(viewLockScreen, 0));
                Launcher buttonLockScreen = viewLockScreen.launcher;
                ImageView buttonLockImage = new ImageView(buttonLockScreen);
                buttonLockImage.setLayoutParams(new LinearLayout.LayoutParams(toolbarHeight, toolbarHeight));
                buttonLockImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                buttonLockImage.setImageDrawable(viewLockScreen.launcher.getResources().getDrawable(2131165424));
                buttonLockImage.setColorFilter(Color.parseColor("#" + AppConstants.textColor));
                applyLockScreenLayout.addView(buttonLockImage);
                buttonLockImage.setOnClickListener(new SettingsClickListener(viewLockScreen, 1));
                lockScreenLayout.addView(viewLockScreen.createDivider());
                viewLockScreen.setupLayout(lockScreenLayout);
                // Assigned before the content is built, so canDismiss consults this page first on
                // back presses.
                this.currentScreen = viewLockScreen;
                Launcher mainLockScreen = viewLockScreen.launcher;
                RelativeLayout mainLockContainer = new RelativeLayout(mainLockScreen);
                mainLockContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                viewLockScreen.contentColumn.addView(mainLockContainer);
                Launcher mainLockScreen2 = viewLockScreen.launcher;
                LinearLayout mainLockLayout = new LinearLayout(mainLockScreen2);
                mainLockLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                mainLockLayout.setBackgroundColor(Color.parseColor("#00FF00FF"));
                mainLockLayout.setPadding(0, Dimens.getSpacing(), 0, Dimens.getSpacing());
                mainLockLayout.setOrientation(1);
                mainLockContainer.addView(mainLockLayout);
                Launcher publishScreen = viewLockScreen.launcher;
                viewLockScreen.emptyView = new TextView(publishScreen);
                LinearLayout.LayoutParams lParamsPublish = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                viewLockScreen.emptyView.setLayoutParams(lParamsPublish);
                viewLockScreen.emptyView.setGravity(Gravity.CENTER);
                viewLockScreen.emptyView.setVisibility(View.GONE);
                TextView appPublishText = viewLockScreen.emptyView;
                TextResources.setText(viewLockScreen.launcher, 2131755528, appPublishText);
                TextView publishDisplayText = viewLockScreen.emptyView;
                int publishDisplayAlign = AppSettings.getInstance().getAlignment();
                String publishDisplayColor = AppConstants.textColor;
                LauncherUtils.styleText(publishDisplayText, 16, publishDisplayAlign, publishDisplayColor, blockStyle, 0);
                mainLockLayout.addView(viewLockScreen.emptyView);
                // Both children of mainLockLayout use height 0 with weight 1, so whichever one is
                // visible fills the area.
                viewLockScreen.appGrid = new RecyclerView(viewLockScreen.launcher, null);
                LinearLayout.LayoutParams lParamsAppSelect = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                viewLockScreen.appGrid.setLayoutParams(lParamsAppSelect);
                viewLockScreen.appGrid.setVisibility(View.GONE);
                viewLockScreen.appGrid.setBackgroundColor(0);
                mainLockLayout.addView(viewLockScreen.appGrid);
                // The column count comes from the page, and the adapter gets the page's
                // columnWidth, so cells follow the page width.
                int appSelectColumns = viewLockScreen.computeColumnCount();
                int appSelectWidth = viewLockScreen.columnWidth;
                viewLockScreen.adapter = new ItemAdapter(appSelectWidth, 2);
                LinearLayoutManager grid = new GridLayoutManager(viewLockScreen.launcher, appSelectColumns);
                grid.setOrientation(1);

                viewLockScreen.appGrid.setLayoutManager(grid);
                viewLockScreen.appGrid.setAdapter((ItemAdapter) viewLockScreen.adapter);
                // The apps load only after the layout manager and the adapter are attached to the
                // grid.
                viewLockScreen.refreshApps();
                // Dialog flags saved in the map reopen their dialogs when this page is rebuilt
                // after a pop or a restore. The null check runs before the cast, so an absent key
                // is never unboxed.
                if (map.get("IS_PASS_CONFIRM_DIALOG_OPEN") != null && ((Boolean) map.get("IS_PASS_CONFIRM_DIALOG_OPEN"))) {
                    viewLockScreen.showDialog(viewLockScreen.createConfirmDialog(), "IS_PASS_CONFIRM_DIALOG_OPEN");
                }
                if (map.get("IS_ENABLE_PWD_DIALOG_OPEN") != null && ((Boolean) map.get("IS_ENABLE_PWD_DIALOG_OPEN"))) {
                    viewLockScreen.showDialog(viewLockScreen.createPasswordDialog(), "IS_ENABLE_PWD_DIALOG_OPEN");
                }
                return viewLockScreen.rootLayout;
            }
            case "OPEN_SET_PASSWORD_SCREEN": {
                return new SecurityQuestionScreen().buildView(this, map);
            }
            // Builds the wallpaper page inline. A header row holds a title and an add icon that
            // uses ActionClickListener action 17, with a divider below. A grid then shows
            // page6.items through a ThemeAdapter.
            case "OPEN_WALLPAPER_SETTING": {
                HomeScreenSettingsPage page6 = new HomeScreenSettingsPage(2);
                page6.init(this, map);
                Launcher wallLauncher = page6.launcher;
                int wallHeight = page6.controller.toolbarHeight;
                LinearLayout wallLayout = new LinearLayout(wallLauncher);
                wallLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, wallHeight));
                wallLayout.setGravity(Gravity.CENTER);
                wallLayout.setOrientation(1);
                LinearLayout applyWallLayout = new LinearLayout(wallLauncher);
                // The header row uses the clamped contentWidth, so on wide screens it is narrower
                // than its full-width parent, which centers it by gravity.
                int wallLayoutWidth = page6.controller.contentWidth;
                applyWallLayout.setLayoutParams(new LinearLayout.LayoutParams(wallLayoutWidth, 0, 1.0f));
                applyWallLayout.setOrientation(0);
                wallLayout.addView(applyWallLayout);
                // A fifth of the row height is used as padding on each side: a 160 px row leaves a
                // 96 px glyph.
                int applyWallIconPadding = wallHeight / 5;
                TextView applyWallText = new TextView(wallLauncher);
                LinearLayout.LayoutParams lParamsTextWall = new LinearLayout.LayoutParams(0, wallHeight, 1.0f);
                lParamsTextWall.setMargins(wallHeight, 0, 0, 0);
                applyWallText.setLayoutParams(lParamsTextWall);
                applyWallText.setText(page6.launcher.getResources().getString(2131755979));
                int applyWallAlign = AppSettings.getInstance().getAlignment();
                String applyWallColor = AppConstants.textColor;
                LauncherUtils.styleText(applyWallText, 18, applyWallAlign, applyWallColor, Typeface.DEFAULT, 1);
                applyWallText.setGravity(Gravity.CENTER);
                applyWallLayout.addView(applyWallText);
                Launcher applyWallAddContext = page6.launcher;
                ImageView applyWallAddImage = new ImageView(applyWallAddContext);
                LinearLayout.LayoutParams lParamsWallAdd = new LinearLayout.LayoutParams(wallHeight, wallHeight);
                applyWallAddImage.setLayoutParams(lParamsWallAdd);
                applyWallAddImage.setPadding(applyWallIconPadding, applyWallIconPadding, applyWallIconPadding, applyWallIconPadding);
                lParamsWallAdd.setMargins(0, 0, page6.controller.edgePadding, 0);
                applyWallAddImage.setImageDrawable(page6.launcher.getResources().getDrawable(2131165798));
                applyWallLayout.addView(applyWallAddImage);
                applyWallAddImage.setOnClickListener(new app.badge.ActionClickListener(page6, 17));
                // This 2 px RelativeLayout in the divider color separates the header row from the
                // grid.
                View darknessLayout = new RelativeLayout(Launcher.instance);
                darknessLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, 2));
                darknessLayout.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
                wallLayout.addView(darknessLayout);
                page6.setupLayout(wallLayout);
                ImageLoader.getInstance();
                // An eighth of the maximum heap, in kilobytes
                int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
                System.out.println("cache size = " + cacheSize);
                // For example, a 256 MB maximum heap gives 262144 KB / 8 = 32768 as cacheSize,
                // which is passed to BitmapCache together with 1.
                new BitmapCache(cacheSize, 1);
                RecyclerView wallpaperGrid = new RecyclerView(page6.launcher, null);
                LinearLayout.LayoutParams lParamsOnRecycler = new LinearLayout.LayoutParams(-1, -1, 1.0f);
                lParamsOnRecycler.gravity = Gravity.CENTER_HORIZONTAL;
                int gridPadding = this.edgePadding;
                // The grid is padded on the left, top and right but not at the bottom.
                // setClipToPadding(false) lets cards scroll into the padded area instead of being
                // cut off at its edge.
                wallpaperGrid.setPadding(gridPadding, gridPadding, gridPadding, 0);
                wallpaperGrid.setClipToPadding(false);
                wallpaperGrid.setLayoutParams(lParamsOnRecycler);
                page6.contentColumn.addView(wallpaperGrid);
                // The column count and cell width both come from the page, so the adapter's cards
                // match the grid's columns.
                int recyclerColumnCount = page6.getColumnCount();
                wallpaperGrid.setLayoutManager(new GridLayoutManager(page6.launcher, recyclerColumnCount));
                Launcher adapterLauncher = page6.launcher;
                ArrayList wallpaperItems = page6.items;
                int cellWidth = page6.getCellWidth(recyclerColumnCount);
                ThemeAdapter onRecyclerAdapter = new ThemeAdapter(cellWidth, 1, adapterLauncher, wallpaperItems);
                wallpaperGrid.setAdapter(onRecyclerAdapter);
                // The adapter's cardLoader is assigned after setAdapter, with this screen as the
                // owner of DelegateAdapter 16.
                onRecyclerAdapter.cardLoader = new DelegateAdapter(this, 16);
                return page6.rootLayout;
            }
            // Builds the notification page inline: one row with a label, a grey hint and a
            // right-aligned switch. The switch starts from the notification access check and the
            // saved page index, and SwitchListener case 0 handles changes.
            case "OPEN_NOTIFICATION_SETTING": {
                SettingsPage page12 = new SettingsPage(1);
                page12.init(this, map);
                page12.setupLayout(page12.createLabelRow(page12.launcher.getString(2131755547)));
                this.currentScreen = page12;
                page12.contentColumn.setBackgroundColor(0);
                page12.contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                page12.contentColumn.removeAllViews();
                ViewGroup container = page12.contentColumn;
                Context context1 = page12.launcher;
                RelativeLayout wrapper = new RelativeLayout(context1);
                int containerWidth = page12.columnWidth;
                int containerHeight = Dimens.getRowHeight();
                RelativeLayout.LayoutParams wrapperParams = new RelativeLayout.LayoutParams(containerWidth, containerHeight);
                wrapper.setLayoutParams(wrapperParams);
                Context context2 = page12.launcher;
                LinearLayout contentColumn = new LinearLayout(context2);
                // The label column takes 70% of columnWidth, so 1000 px gives 700 px; the switch
                // sits in what is left.
                int labelWeight = page12.columnWidth * 70 / 100;
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(labelWeight, -1);
                contentColumn.setLayoutParams(labelParams);
                // A quarter of the row height is both the label's left inset and the switch's
                // right inset.
                int margin = Dimens.getRowHeight() / 4;
                labelParams.setMargins(margin, 0, 0, 0);
                contentColumn.setGravity(Gravity.CENTER_VERTICAL);
                contentColumn.setOrientation(1);
                wrapper.addView(contentColumn);
                Context context3 = page12.launcher;
                TextView labelText = new TextView(context3);
                int textWeight = page12.columnWidth * 70 / 100;
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(textWeight, -2);
                labelText.setLayoutParams(textParams);
                textParams.addRule(15);
                labelText.setText(page12.launcher.getResources().getString(2131755547));
                int labelAlign = AppSettings.getInstance().getAlignment();
                String labelFont = AppSettings.getInstance().getTextColor();
                Typeface labelTypeface = Typeface.DEFAULT;
                LauncherUtils.styleText(labelText, 16, labelAlign, labelFont, labelTypeface, 0);
                contentColumn.addView(labelText);
                Context context4 = page12.launcher;
                TextView hintText = new TextView(context4);
                int hintWeight = page12.columnWidth * 70 / 100;
                RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(hintWeight, -2);
                hintText.setLayoutParams(hintParams);
                hintParams.addRule(15);
                hintText.setText(page12.launcher.getResources().getString(2131755551));
                int hintAlign = AppSettings.getInstance().getAlignment();
                LauncherUtils.styleText(hintText, 12, hintAlign, "888888", labelTypeface, 0);
                contentColumn.addView(hintText);
                SwitchCompat notificationSwitch = new SwitchCompat(Launcher.instance);
                RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(-2, -2);
                notificationSwitch.setLayoutParams(switchParams);
                switchParams.addRule(15);
                switchParams.addRule(11);
                switchParams.setMargins(0, 0, Dimens.getRowHeight() / 4, 0);
                wrapper.addView(notificationSwitch);
                // Missing notification access forces the switch off and writes 0 back, so the
                // stored value never reads as on. Otherwise a stored 1 turns the switch on, and
                // any other value leaves it unchecked.
                boolean notifyAccessMissing = SettingsPage.isNotificationAccessMissing(page12.launcher);
                if (notifyAccessMissing) {
                    notificationSwitch.setChecked(false);
                    AppSettings.getInstance().setPageIndex(0);
                } else if (AppSettings.getInstance().getPageIndex() == 1) {
                    notificationSwitch.setChecked(true);
                }
                // A ColorStateList uses the first state set that matches, so disabled is tested
                // before checked, and the empty set is the fallback. The thumb is -1 when disabled
                // and white otherwise. The track is gray, green when checked, and gray otherwise.
                int[][] states = new int[3][];
                states[0] = new int[]{-android.R.attr.state_enabled};
                states[1] = new int[]{android.R.attr.state_checked};
                states[2] = new int[0];
                int[] colors = new int[]{-1, Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
                ColorStateList thumbColor = new ColorStateList(states, colors);
                int[][] states2 = new int[3][];
                states2[0] = new int[]{-android.R.attr.state_enabled};
                states2[1] = new int[]{android.R.attr.state_checked};
                states2[2] = new int[0];
                int[] colors2 = new int[]{Color.GRAY, Color.GREEN, Color.GRAY};
                ColorStateList trackColor = new ColorStateList(states2, colors2);
                notificationSwitch.getThumbDrawable().setTintList(thumbColor);
                notificationSwitch.getTrackDrawable().setTintList(trackColor);
                // The listener is attached after setChecked, so the initial state set above does
                // not fire it.
                notificationSwitch.setOnCheckedChangeListener(new SwitchListener(page12, notificationSwitch, 0));

                container.addView(wrapper);
                return page12.rootLayout;
            }
            // Builds the theme-color page inline. It shows an optional strip of wallpaper colors,
            // a fixed palette of 14 colors, an apply button and a reset button. Flags in the map
            // can reopen a color picker and an apply dialog.
            case "OPEN_THEME_COLOR_SETTING": {
                IconPackDialog page55 = new IconPackDialog();
                page55.init(this, map);
                page55.setupLayout(page55.createLabelRow(page55.launcher.getString(2131755186)));
                this.currentScreen = page55;
                int margin = LauncherUtils.dpToPx(15.0f);
                // pendingIndex holds the color list's width in pixels: columnWidth minus 15dp on
                // each side, the same margins given to the container below.
                page55.pendingIndex = page55.columnWidth - margin * 2;
                page55.iconList = new ArrayList();
                page55.colorList = new ArrayList();
                // The fixed palette for the lower strip, stored as hex strings without '#'.
                page55.iconList.add("FF0000");
                page55.iconList.add("FF7F00");
                page55.iconList.add("FFFF00");
                page55.iconList.add("7FFF00");
                page55.iconList.add("00FF00");
                page55.iconList.add("00FF7F");
                page55.iconList.add("00FFFF");
                page55.iconList.add("007FFF");
                page55.iconList.add("0000FF");
                page55.iconList.add("7F00FF");
                page55.iconList.add("FF00FF");
                page55.iconList.add("FF007F");
                page55.iconList.add("8B4513");
                page55.iconList.add("000000");
                Launcher launcher48 = page55.launcher;
                DelegateAdapter settings48 = new DelegateAdapter(page55, 12);
                try {
                    // Wallpaper colors need API 27 (O_MR1). A missing secondary or tertiary color
                    // repeats the primary, so a non-null result always yields three entries. A
                    // null result skips setColors, and any exception or LinkageError sets an empty
                    // list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        WallpaperColors colors = WallpaperColorUtils.getWallpaperColors(WallpaperManager.getInstance(launcher48));
                        if (colors != null) {
                            int primaryColor = WallpaperColorUtils.getPrimaryColor(colors).toArgb();
                            int secondaryColor = WallpaperColorUtils.getSecondaryColor(colors) != null ? WallpaperColorUtils.getSecondaryColor(colors).toArgb() : primaryColor;
                            int tertiaryColor = WallpaperColorUtils.getTertiaryColor(colors) != null ? WallpaperColorUtils.getTertiaryColor(colors).toArgb() : primaryColor;
                            ArrayList list = new ArrayList();
                            list.add(Integer.valueOf(primaryColor));
                            list.add(Integer.valueOf(secondaryColor));
                            list.add(Integer.valueOf(tertiaryColor));
                            settings48.setColors(list);
                        }
                    }
                } catch (Exception | LinkageError e) {
                    settings48.setColors(new ArrayList());
                }
                page55.contentColumn.setBackgroundColor(0);
                page55.contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                Launcher contentLauncher = page55.launcher;
                page55.container = new LinearLayout(contentLauncher);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-1, -1, 1.0f);
                page55.container.setLayoutParams(linearParams);
                linearParams.setMargins(margin, 0, margin, 0);
                page55.container.setGravity(Gravity.CENTER);
                page55.container.setBackgroundColor(0);
                page55.contentColumn.addView(page55.container);
                Context scrollContext = page55.launcher;
                ScrollView scrollView = new ScrollView(scrollContext);
                scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                page55.container.addView(scrollView);
                Context rootContext = page55.launcher;
                page55.rootLayout2 = new LinearLayout(rootContext);
                LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-1, -1);
                page55.rootLayout2.setLayoutParams(rootParams);
                page55.rootLayout2.setBackgroundColor(0);
                page55.rootLayout2.setOrientation(1);
                page55.rootLayout2.setGravity(Gravity.CENTER);
                scrollView.addView(page55.rootLayout2);
                page55.rootLayout2.removeAllViews();
                ViewGroup colorContainer = page55.rootLayout2;
                Context listContext = page55.launcher;
                LinearLayout colorList = new LinearLayout(listContext);
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(page55.pendingIndex, -2);
                colorList.setLayoutParams(listParams);
                colorList.setOrientation(1);
                colorList.setGravity(Gravity.CENTER_HORIZONTAL);
                colorList.setBackgroundColor(0);
                // Swatches per row, at 50dp each: a list 600 px wide at density 2 gives 600 / 100
                // = 6 columns.
                int columnCount = page55.pendingIndex / LauncherUtils.dpToPx(50.0f);
                // The wallpaper section is built only when page55.colorList has entries at this
                // point, and page55.colorStrip is created only inside it.
                if (!page55.colorList.isEmpty()) {
                    Context headerContext = page55.launcher;
                    TextView wallpaperHeader = new TextView(headerContext);
                    RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-1, -2);
                    wallpaperHeader.setLayoutParams(headerParams);
                    headerParams.setMargins(0, LauncherUtils.dpToPx(10.0f), 0, 0);
                    wallpaperHeader.setPadding(LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f), 0);
                    wallpaperHeader.setText(Launcher.instance.getResources().getString(2131755982));
                    wallpaperHeader.setGravity(Gravity.START);
                    wallpaperHeader.setMaxLines(1);
                    wallpaperHeader.setBackgroundColor(0);
                    int headerAlign = AppSettings.getInstance().getAlignment();
                    LauncherUtils.styleText(wallpaperHeader, 15, headerAlign, "ffffff", Typeface.DEFAULT, 0);
                    colorList.addView(wallpaperHeader);
                    // Rows are rounded up: 3 colors in 6 columns gives 0 + 1 = 1 row, so the strip
                    // is 110dp + 15dp tall.
                    int wallpaperRows = page55.colorList.size() / columnCount;
                    if (page55.colorList.size() % columnCount != 0) {
                        wallpaperRows++;
                    }
                    int wallpaperPadding = LauncherUtils.dpToPx(15.0f);
                    int wallpaperHeight = LauncherUtils.dpToPx(110.0f) * wallpaperRows + wallpaperPadding;
                    Context wallpaperContext = page55.launcher;
                    float wallpaperWidth = (float) page55.pendingIndex;
                    page55.colorStrip = new ColorStripView(page55.launcher, wallpaperWidth, page55.colorList);
                    RelativeLayout.LayoutParams wallpaperGridParams = new RelativeLayout.LayoutParams(page55.pendingIndex, wallpaperHeight);
                    wallpaperGridParams.addRule(14);
                    page55.colorStrip.setLayoutParams(wallpaperGridParams);
                    page55.colorStrip.setBackgroundColor(0);
                    colorList.addView(page55.colorStrip);
                    colorList.addView(page55.createDivider());
                }
                Context textContext = page55.launcher;
                TextView colorHeader = new TextView(textContext);
                RelativeLayout.LayoutParams colorHeaderParams = new RelativeLayout.LayoutParams(-1, -2);
                colorHeader.setLayoutParams(colorHeaderParams);
                colorHeaderParams.setMargins(0, LauncherUtils.dpToPx(10.0f), 0, 0);
                colorHeader.setPadding(LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f), 0);
                colorHeader.setText(Launcher.instance.getResources().getString(2131755230));
                colorHeader.setGravity(Gravity.START);
                colorHeader.setMaxLines(1);
                colorHeader.setBackgroundColor(0);
                int colorAlign = AppSettings.getInstance().getAlignment();
                Typeface colorTypeface = Typeface.DEFAULT;
                LauncherUtils.styleText(colorHeader, 15, colorAlign, "ffffff", colorTypeface, 0);
                colorList.addView(colorHeader);
                // The palette uses the same rounding: 14 colors in 6 columns is 2 full rows plus a
                // partial one, so 3 rows and 3 × 110dp + 15dp = 345dp.
                int colorRows = page55.iconList.size() / columnCount;
                if (page55.iconList.size() % columnCount != 0) {
                    colorRows++;
                }
                int colorPadding = LauncherUtils.dpToPx(15.0f);
                int colorTotalHeight = LauncherUtils.dpToPx(110.0f) * colorRows + colorPadding;
                Context colorContext = page55.launcher;
                float colorWidth = (float) page55.pendingIndex;
                ColorStripView lastColorStrip = new ColorStripView(page55.launcher, colorWidth, page55.iconList);
                RelativeLayout.LayoutParams colorStripParams = new RelativeLayout.LayoutParams(page55.pendingIndex, colorTotalHeight);
                colorStripParams.addRule(14);
                lastColorStrip.setLayoutParams(colorStripParams);
                lastColorStrip.setBackgroundColor(0);
                colorList.addView(lastColorStrip);
                colorList.addView(page55.createDivider());
                Context applyContext = page55.launcher;
                TextView applyButton = new TextView(applyContext);
                RelativeLayout.LayoutParams applyParams = new RelativeLayout.LayoutParams(-2, -2);
                applyButton.setLayoutParams(applyParams);
                applyParams.setMargins(0, LauncherUtils.dpToPx(15.0f), 0, 0);
                applyButton.setPadding(LauncherUtils.dpToPx(25.0f), LauncherUtils.dpToPx(10.0f), LauncherUtils.dpToPx(25.0f), LauncherUtils.dpToPx(10.0f));
                applyButton.setText(Launcher.instance.getResources().getString(2131755437));
                applyButton.setGravity(Gravity.CENTER);
                applyButton.setMaxLines(1);
                int applyAlign = AppSettings.getInstance().getAlignment();
                LauncherUtils.styleText(applyButton, 15, applyAlign, "ffffff", colorTypeface, 0);
                LauncherUtils.setRoundedBackground(applyButton, "2a6fde", "00000000", 0, LauncherUtils.dpToPx(20.0f));
                colorList.addView(applyButton);
                applyButton.setOnClickListener(new ClickHandler(page55, 2));
                // Guarded by the same emptiness check because colorStrip exists only when the
                // wallpaper section was built. Its listener also receives the palette strip.
                if (!page55.colorList.isEmpty()) {
                    page55.colorStrip.setOnColorChangeListener(new TaggedDispatcher(page55, lastColorStrip, 17, false));
                }
                lastColorStrip.setOnColorChangeListener(new LauncherDelegate(page55, 10));
                colorContainer.addView(colorList);
                // The reset button goes into contentColumn under the scroll container, so it stays
                // outside the scrolled list.
                int resetButtonW = LauncherUtils.dpToPx(280.0f);
                int resetButtonH = Dimens.getButtonHeight();
                Context resetContext = page55.launcher;
                String resetLabel = resetContext.getString(2131755111);
                View resetButton = new TextBadge(resetContext, resetButtonW, resetButtonH, resetLabel);
                LinearLayout.LayoutParams resetParams = new LinearLayout.LayoutParams(resetButtonW, resetButtonH);
                resetParams.setMargins(0, Dimens.getSpacing(), 0, Dimens.getSpacing());
                resetButton.setLayoutParams(resetParams);
                resetButton.setBackgroundColor(0);
                page55.contentColumn.addView(resetButton);
                resetButton.setOnClickListener(new ClickHandler(page55, 0));
                // Reopens the color picker at the saved accent color when the map says it was
                // open; AppHelper 11 receives the chosen color.
                if (map.get("IS_COLOR_PICKER_DIALOG_OPEN") != null && ((Boolean) map.get("IS_COLOR_PICKER_DIALOG_OPEN"))) {
                    Launcher pickerLauncher = page55.launcher;
                    String pickerColor = AppSettings.getInstance().getAccentColor();
                    ColorPickerView pickerView = new ColorPickerView(pickerLauncher, pickerColor, false);
                    pickerView.setOnColorSelectedListener(new AppHelper(page55, 11));
                    page55.showDialog(pickerView.buildLayout(page55.launcher.getResources().getString(2131755187)),
                            "IS_COLOR_PICKER_DIALOG_OPEN");

                }
                if (map.get("IS_APPLY_DIALOG") != null && ((Boolean) map.get("IS_APPLY_DIALOG"))) {
                    page55.showDialog(page55.createDialogView(), "IS_APPLY_DIALOG");
                }
                return page55.rootLayout;
            }
            // Builds the purchase page. setupLayout gets no header row, and the banner slot is
            // emptied. Seven feature rows are listed before showPurchaseView(0, …) draws the offer
            // with the network state. hide restores the banner slot.
            case "OPEN_REMOVE_ADS_SETTING": {
                BillingPanel removeAdPage = new BillingPanel();
                removeAdPage.init(this, map);
                removeAdPage.setupLayout(null);
                this.currentScreen = removeAdPage;
                this.adContainer.removeAllViews();
                removeAdPage.textColor = AppSettings.getInstance().getAlignment();
                removeAdPage.fontName = AppConstants.textColor;
                removeAdPage.typeface = Typeface.DEFAULT;
                removeAdPage.entries = new ArrayList();
                // Each FeatureRow gets a label and two column values. Six rows use ✕ and ✓; one
                // uses two text strings.
                removeAdPage.entries.add(new FeatureRow(removeAdPage.launcher.getString(2131755531), "✕", "✓"));
                removeAdPage.entries.add(new FeatureRow(removeAdPage.launcher.getString(2131755548), "✕", "✓"));
                removeAdPage.entries.add(new FeatureRow(removeAdPage.launcher.getString(2131755515), "✕", "✓"));
                removeAdPage.entries.add(new FeatureRow(removeAdPage.launcher.getString(2131755336), removeAdPage.launcher.getString(2131755362), removeAdPage.launcher.getString(2131755969)));
                removeAdPage.entries.add(new FeatureRow(removeAdPage.launcher.getString(2131755952), "✕", "✓"));
                removeAdPage.entries.add(new FeatureRow(removeAdPage.launcher.getString(2131755252), "✕", "✓"));
                removeAdPage.entries.add(new FeatureRow(removeAdPage.launcher.getString(2131755579), "✕", "✓"));
                removeAdPage.contentColumn.setBackgroundColor(0);
                removeAdPage.contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                removeAdPage.showPurchaseView(0, LauncherUtils.hasInternetTransport(removeAdPage.launcher));
                return removeAdPage.rootLayout;
            }
            case "OPEN_SHORTCUT_SETTING": {
                return new SettingsPage(6).buildView(this, map);

            }
            case "OPEN_NAV_SETTING": {
                // In two-pane mode mainPane already shows the navigation list, so this action
                // renders the HomeScreenSettingsPage variant in detailPane instead of a second
                // copy of the list.
                if (this.twoPane) {
                    return new HomeScreenSettingsPage(1, false).createView(this, map);
                }
                return new app.launcher.menu.SettingsPage().createView(this, map);
            }
            // Builds the wallpaper apply page. It reads the chosen wallpaper number and cropped
            // bitmap from the map and seeds the blur and darkness values. It then builds a
            // preview, a blur toggle, a darkness slider and an apply button.
            case "OPEN_APPLY_WALLPAPER_SETTING": {
                BlurBackgroundHolder page25 = new BlurBackgroundHolder();
                page25.init(this, map);
                page25.setupLayout(page25.createLabelRow(page25.launcher.getString(2131755113)));
                // Both keys are read only when WALLPAPER_NUMBER is present; without it, mode3 and
                // sourceBitmap keep the page's defaults.
                if (map.get("WALLPAPER_NUMBER") != null) {
                    page25.mode3 = (Integer) map.get("WALLPAPER_NUMBER");
                    page25.sourceBitmap = (Bitmap) map.get("CROP_BITMAP");
                }
                Context blurContext = page25.launcher;
                LinearLayout blurLayout = new LinearLayout(blurContext);
                blurLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                blurLayout.setOrientation(1);
                blurLayout.setBackgroundColor(0);
                page25.contentColumn.addView(blurLayout);
                Context scrollContext = page25.launcher;
                ScrollView blurScrollView = new ScrollView(scrollContext);
                blurScrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                blurLayout.addView(blurScrollView);
                Context containerContext = page25.launcher;
                LinearLayout blurContainer = new LinearLayout(containerContext);
                blurContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                blurContainer.setOrientation(1);
                blurContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                blurContainer.setBackgroundColor(0);
                blurScrollView.addView(blurContainer);
                // Reuse the saved darkness and blur only when editing the currently applied wallpaper
                // The applied wallpaper is kept as a ScrollAnchor: anchorTop is its number,
                // anchorLeft the blur level and target the darkness (see the apply button).
                if (((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).anchorTop == page25.mode3) {
                    page25.darknessColor = (String) ((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).target;
                    page25.blurLevel = ((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).anchorLeft;
                } else {
                    page25.darknessColor = "00";
                    page25.blurLevel = 0;
                }
                // The preview is 43% of each screen dimension: 1080 × 2400 gives 464 × 1032 px.
                int previewW = (int) (Launcher.screenWidth * 0.43f);
                int previewH = (int) (Launcher.screenHeight * 0.43f);
                Launcher previewLauncher = page25.launcher;
                RelativeLayout previewContainer = new RelativeLayout(previewLauncher);
                previewContainer.setLayoutParams(new RelativeLayout.LayoutParams(previewW, previewH));
                previewContainer.setBackgroundColor(Color.parseColor("#B3000000"));
                blurContainer.addView(previewContainer);
                previewContainer.addView(page25.createBlurView(previewW, previewH, page25.blurLevel));
                BlurToggleView blurToggle = new BlurToggleView(page25.launcher);
                int toggleW = page25.columnWidth;
                int toggleH = Dimens.getRowHeight();
                RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(toggleW, toggleH);
                toggleParams.setMargins(0, LauncherUtils.dpToPx(20.0f), 0, 0);
                blurToggle.setLayoutParams(toggleParams);
                blurToggle.setBackgroundColor(0);
                blurContainer.addView(blurToggle);
                // The toggle's listener receives the preview container and its size. The toggle is
                // then set to the seeded blur level.
                blurToggle.setOnBlurEffectChange(new BlurChangeListener(page25, previewContainer, previewW, previewH));
                blurToggle.setBlur(page25.blurLevel);
                DarknessSlider darknessSlider = new DarknessSlider(page25.launcher);
                int sliderW = page25.columnWidth;
                int sliderH = Dimens.getRowHeight();
                RelativeLayout.LayoutParams sliderParams = new RelativeLayout.LayoutParams(sliderW, sliderH);
                darknessSlider.setLayoutParams(sliderParams);
                darknessSlider.setBackgroundColor(0);
                sliderParams.setMargins(0, Dimens.getSpacing(), 0, 0);
                blurContainer.addView(darknessSlider);
                darknessSlider.setIconShapeValue(page25.darknessColor);
                // TaggedHandler case 14 receives darkness changes. The slider starts at the seeded
                // darkness string, which is "00" for any wallpaper other than the applied one.
                darknessSlider.setOnDarknessChange(new TaggedHandler(page25, 14));
                Context footerContext = page25.launcher;
                LinearLayout footerLayout = new LinearLayout(footerContext);
                LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(-1, Dimens.getButtonHeight());
                footerLayout.setLayoutParams(footerParams);
                footerParams.setMargins(0, Dimens.getSpacing(), 0, Dimens.getSpacing());
                footerLayout.setOrientation(0);
                footerLayout.setGravity(Gravity.CENTER);
                footerLayout.setBackgroundColor(0);
                blurContainer.addView(footerLayout);
                int applyW = LauncherUtils.dpToPx(280.0f);
                int applyH = Dimens.getButtonHeight();
                Context applyContext = page25.launcher;
                String applyLabel = applyContext.getString(2131755113);
                View applyButton = new TextBadge(applyContext, applyW, applyH, applyLabel);
                applyButton.setLayoutParams(new LinearLayout.LayoutParams(applyW, applyH));
                // The apply button uses ActionClickListener action 18 on this page.
                applyButton.setOnClickListener(new app.badge.ActionClickListener(page25, 18));
                footerLayout.addView(applyButton);
                return page25.rootLayout;
            }
            // Builds the widget page. It shows a loading state and returns at once, while an
            // IconLoader task that holds both the page and this screen is handed to
            // CompatUtils.executeAsync.
            case "OPEN_WIDGET_SETTING": {
                BillingPanel widgetPage = new BillingPanel();
                // widgetInfoMap is set before init runs on the page.
                widgetPage.widgetInfoMap = new HashMap();
                widgetPage.init(this, map);
                widgetPage.setupLayout(widgetPage.createLabelRow(widgetPage.launcher.getString(2131755997)));
                widgetPage.textColor = AppSettings.getInstance().getAlignment();
                widgetPage.fontName = AppConstants.textColor;
                widgetPage.typeface = Typeface.DEFAULT;
                widgetPage.itemListener = new LauncherDelegate(16);
                widgetPage.showLoading();
                IconLoader loadTask = new IconLoader(23, widgetPage, this);
                CompatUtils.executeAsync(new com.bumptech.glide.manager.LauncherStep(5, widgetPage, loadTask));
                return widgetPage.rootLayout;
            }
            // Any action without a case, including a missing one (read as "null"), gets the root
            // settings menu.
            default: {
                app.launcher.menu.SettingsPage rootSettings = new app.launcher.menu.SettingsPage();
                return rootSettings.createView(this, map);
            }
        }
    }

    /**
     * Sets the pane sizes and twoPane from the screen, and returns twoPane. On large screens the
     * navigation pane is 40% of the width in dp, capped at 300dp below 840dp, and 360dp from 840dp
     * up. For example, 700dp gives 280dp, 800dp gives 300dp, and 900dp gives 360dp. detailWidth is
     * the pixels left over.
     */
    public final boolean computeLayout() {
        float w = Launcher.screenWidth;
        // sw is the screen width in dp: pixels divided by density, truncated.
        int sw = (int) (w / Launcher.density);
        if (Dimens.isLargeScreen()) {
            float swf = sw;
            paneWidth = LauncherUtils.dpToPx(Math.round(swf < 840f ? Math.min(swf * .4f, 300f) : 360f));
            detailWidth = Launcher.screenWidth - paneWidth;
            contentWidth = clampWidth(Launcher.instance, detailWidth);
            edgePadding = LauncherUtils.dpToPx(16);
            toolbarHeight = computeToolbarHeight();
            twoPane = true;
            return true;
        }
        // On a single pane the page spans the whole screen, and detailWidth keeps its earlier
        // value.
        paneWidth = Launcher.screenWidth;
        contentWidth = clampWidth(Launcher.instance, paneWidth);
        edgePadding = LauncherUtils.dpToPx(16);
        toolbarHeight = computeToolbarHeight();
        twoPane = false;
        return false;
    }

    /**
     * Creates the whole settings view and then restores or starts navigation. The ViewModel and
     * navigator come first, then computeLayout, then the panes and the banner slot, and finally
     * the first page. That order matters because openScreen and refreshTop need navModel, the
     * panes and, in two-pane mode, navPage. defaultScreenKey is the first page on a single pane,
     * and detailPaneScreenKey is the first detail page on a large screen.
     */
    public final RelativeLayout buildRootView(String defaultScreenKey, String detailPaneScreenKey) {
        Launcher.pendingOrientation = 1;
        // ViewModelProvider scoped to the launcher activity returns the same SettingsViewModel
        // across rebuilds, which is how a back stack outlives a configuration change.
        SettingsViewModel vm = new ViewModelProvider(Launcher.instance).get(SettingsViewModel.class);
        this.navModel = vm;
        // The navigator is created with the ViewModel and then survives later rebuilds through
        // it; resetHomeState clears the same back stack.
        if (vm.navigator == null) {
            vm.navigator = new PanelNavigator();
        }
        Launcher.instance.overflowMenu = this;
        this.rootLayout = new RelativeLayout(Launcher.instance);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
        this.rootLayout.setLayoutParams(rootParams);
        // A clickable root consumes touches, so they do not fall through to the views beneath the
        // panel.
        this.rootLayout.setClickable(true);

        LinearLayout buildContainer = new LinearLayout(Launcher.instance);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-1, -1);
        buildContainer.setLayoutParams(containerParams);
        this.rootLayout.addView(buildContainer);

        // Settings draw on a dark panel, so the system bars get light icons; resetNavigation
        // restores the theme's bar style.
        LauncherUtils.clearLightSystemBars();

        // Two-pane layout: a horizontal row holding the navigation pane, padded by the left, top
        // and bottom insets, and a bordered detail column, padded by the top, right and bottom
        // insets, with detailPane above the banner slot.
        if (computeLayout()) {
            buildContainer.setOrientation(0);
            this.mainPane = new FrameLayout(Launcher.instance);
            this.mainPane.setLayoutParams(new LinearLayout.LayoutParams(this.paneWidth, -1));
            FrameLayout navPaneContainer = this.mainPane;
            int navPaneLeft = Launcher.leftInset;
            int navPaneTop = Launcher.topInset;
            int navPaneBottom = Launcher.bottomInset;
            navPaneContainer.setPadding(navPaneLeft, navPaneTop, 0, navPaneBottom);
            buildContainer.addView(this.mainPane);
            // The BorderLayout gets its paint, rect and inset here, and setWillNotDraw(false) is
            // needed because a ViewGroup otherwise skips onDraw.
            BorderLayout navPaneBorder = new BorderLayout((Context) Launcher.instance);
            navPaneBorder.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            navPaneBorder.paint.setColor(Color.DKGRAY);
            navPaneBorder.rect = new RectF();
            int borderWidth = LauncherUtils.dpToPx(1f);
            navPaneBorder.inset = borderWidth;
            navPaneBorder.setWillNotDraw(false);
            navPaneBorder.setLayoutParams(new LinearLayout.LayoutParams(this.detailWidth, -1));
            navPaneBorder.setOrientation(1);
            int detailPaneTop = Launcher.topInset;
            int detailPaneRight = Launcher.rightInset;
            int detailPaneBottom = Launcher.bottomInset;
            navPaneBorder.setPadding(0, detailPaneTop, detailPaneRight, detailPaneBottom);
            buildContainer.addView(navPaneBorder);
            this.detailPane = new FrameLayout(Launcher.instance);
            // detailPane has weight 1, so it takes the column height left after the wrap-content
            // banner slot.
            this.detailPane.setLayoutParams(new LinearLayout.LayoutParams(this.detailWidth, -1, 1f));
            navPaneBorder.addView(this.detailPane);
            this.adContainer = new LinearLayout(Launcher.instance);
            this.adContainer.setLayoutParams(new LinearLayout.LayoutParams(this.detailWidth, -2));
            this.adContainer.setGravity(81);
            this.adContainer.setOrientation(0);
            updateAdBanner();
            navPaneBorder.addView(this.adContainer);
        } else {
            // Single pane: one vertical column padded by the left, top and bottom insets, with
            // mainPane weighted to fill the space above the banner slot.
            buildContainer.setOrientation(1);
            LinearLayout adContainer1 = new LinearLayout(Launcher.instance);
            adContainer1.setLayoutParams(new LinearLayout.LayoutParams(this.paneWidth, -1));
            adContainer1.setOrientation(1);
            int buildContainer1Left = Launcher.leftInset;
            int buildContainer1Top = Launcher.topInset;
            int buildContainer1Bottom = Launcher.bottomInset;
            adContainer1.setPadding(buildContainer1Left, buildContainer1Top, 0, buildContainer1Bottom);
            buildContainer.addView(adContainer1);
            this.mainPane = new FrameLayout(Launcher.instance);
            this.mainPane.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1f));
            adContainer1.addView(this.mainPane);
            this.adContainer = new LinearLayout(Launcher.instance);
            this.adContainer.setLayoutParams(new LinearLayout.LayoutParams(this.paneWidth, -2));
            this.adContainer.setOrientation(0);
            updateAdBanner();
            adContainer1.addView(this.adContainer);
        }

        // Handling on resume navigation.
        if (twoPane) {
            // In two-pane mode the navigation list goes straight into mainPane and is never
            // pushed, so the stack holds detail entries only.
            this.navPage = new app.launcher.menu.SettingsPage();
            View navPageView = this.navPage.createView(this, createActionMap("OPEN_NAV_SETTING"));
            this.mainPane.addView(navPageView);
            if (this.navModel.navigator.backStack.isEmpty()) {
                // openScreen pushes detailPaneScreenKey, giving the empty stack its first entry.
                openScreen(createActionMap(detailPaneScreenKey));
            } else {
                refreshTop();
            }
        } else {
            if (this.navModel.navigator.backStack.isEmpty()) {
                openScreen(createActionMap(defaultScreenKey));
            } else {
                refreshTop();
            }
        }
        return this.rootLayout;
    }

    /**
     * Clears the back stack so the next open starts at the default screen, removes all views, and
     * ends the settings session started in buildRootView. With a null navigator the clear is skipped.
     */
    public final void resetNavigation() {
        if (this.navModel.navigator != null) this.navModel.navigator.backStack.clear();
        this.rootLayout.removeAllViews();
        if (this.adView != null) {
            // The field is nulled after destroy, so later calls such as hide and updateAdBanner do
            // not destroy it again.
            this.adView.destroy();
            this.adView = null;
        }
        LauncherUtils.updateSystemBarsTheme();
    }

    // Whether HomeScreenSettingsPage's theme page shows its notice row above the themes (layouts).
    public boolean showBanner;

    // Added for the menu's ActionClickListener: true when this app is the device's home app, so
    // the default launcher row opens the settings page instead of the system home settings.
    public boolean isDefaultLauncher() {
        android.content.Intent home = new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY returns the default home activity. When no default is set, the
        // platform returns its chooser activity, whose package does not match, so the result is
        // false.
        android.content.pm.ResolveInfo info = Launcher.instance.getPackageManager().resolveActivity(home, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null && Launcher.instance.getPackageName().equals(info.activityInfo.packageName);
    }

    // For BillingPanel.canDismiss: leaving the remove-ads page, which
    // emptied the ad container, puts the banner back (none once purchased).
    public final void hide() {
        // Skips the call when buildRootView has not created the slot yet. The slot is emptied
        // before updateAdBanner adds a banner or placeholder.
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
            updateAdBanner();
        }
    }

    // For PurchaseClickListener: the OK of a billing result goes back one
    // page, and closes the settings when the page was the first.
    public final void close() {
        // canDismiss pops and redraws when there is an entry to go back to. When it returns false,
        // because the root page is showing or the stack is empty, the panel closes through
        // LauncherUtils.closeDialog. A locked screen makes it return true, so nothing closes.
        if (!canDismiss()) {
            LauncherUtils.closeDialog();
        }
    }

    /**
     * Whether this launcher is the default home app, read when the screen is built; the "default
     * launcher" entry opens the system's home settings only when it is not.
     */
    public boolean isDefaultLauncher = Launcher.instance != null && !LauncherUtils.isNotDefaultHome();

    /** A settings entry's action map opens its page, as openScreen does. */
    public final void openPage(HashMap actionMap) {
        // Behaves exactly like openScreen, including the single-pane link actions that are never
        // pushed.
        openScreen(actionMap);
    }
}
