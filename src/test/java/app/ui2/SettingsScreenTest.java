package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.menu.MenuItemView;
import app.theme3.ThemePicker;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen as the home screen opens it: its pages, the theme picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class SettingsScreenTest {

    static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        return find(root, type, new ArrayList<>());
    }

    /** Opens the settings the way the desktop's settings item does; returns the shown screen. */
    static SettingsScreen openSettings() {
        Host.start();
        LauncherUtils.openNavSettings();
        Host.settle();
        return (SettingsScreen) Launcher.instance.overflowMenu;
    }

    static String top(SettingsScreen screen) {
        return String.valueOf(((Map) screen.navModel.navigator.backStack.peek()).get("action"));
    }

    /** Every row of the settings menu opens its page (or its link), and back returns. */
    @Test
    public void everyListedPageOpens() {
        SettingsScreen screen = openSettings();
        // A mail app, so that the feedback row finds one to offer.
        android.content.ComponentName mail = new android.content.ComponentName("com.android.email", "com.android.email.Compose");
        shadowOf(Launcher.instance.getPackageManager()).addActivityIfNotPresent(mail);
        android.content.IntentFilter sendTo = new android.content.IntentFilter("android.intent.action.SENDTO");
        sendTo.addDataScheme("mailto");
        sendTo.addCategory("android.intent.category.DEFAULT");
        shadowOf(Launcher.instance.getPackageManager()).addIntentFilterForActivity(mail, sendTo);
        assertEquals("SETTING", Launcher.panelStack.peek());
        List<MenuItemView> rows = find(screen.mainPane, MenuItemView.class);
        assertTrue(rows.size() > 15);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            MenuItemView row = find(screen.mainPane, MenuItemView.class).get(i);
            View menu = screen.mainPane.getChildAt(0);
            try {
                row.performClick();
                Host.settle();
                boolean opened = screen.mainPane.getChildAt(0) != menu
                        || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null;
                if (!opened) {
                    failed.add(row.label);
                }
            } catch (RuntimeException e) {
                failed.add(row.label + " " + e);
            }
            screen.popToRoot();
            screen.currentScreen = null;
            screen.refreshTop();
            Host.settle();
        }
        assertEquals(new ArrayList<>(), failed);
    }

    /** A theme card previews the theme; apply, then confirm, stores it and the home takes it. */
    @Test
    public void themePickerAppliesTheChosenTheme() {
        Host.start();
        int[] before = homePixels();
        LauncherUtils.openNavSettings();
        SettingsScreen screen = (SettingsScreen) Launcher.instance.overflowMenu;
        screen.openScreen(SettingsScreen.createActionMap("OPEN_THEME_SETTING"));
        Host.settle();
        View card = find(screen.mainPane, RecyclerView.class).get(0).getChildAt(2);
        Integer number = (Integer) card.getTag(2131755036);
        card.performClick();
        Host.settle();
        assertEquals("OPEN_APPLY_THEME_SETTING", top(screen));
        assertEquals(number.intValue(), ((ThemePicker) screen.currentScreen).themeNumber);
        List<TextBadge> apply = find(screen.mainPane, TextBadge.class);
        apply.get(apply.size() - 1).performClick();
        // The confirmation's first button applies, the second cancels.
        find(screen.rootLayout, views.IconView.class).get(0).performClick();
        Host.settle();
        Host.showDesktop(Launcher.instance);
        // A second on the new home: its widgets take their first time and data.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Host.settle();
        assertTrue(AppSettings.getInstance().readString(2131755739, "").contains("\"themeNumber\":" + number));
        // Back on the home.
        LauncherUtils.closeDialog();
        Host.settle();
        int[] after = homePixels();
        // The theme's icon shape colour fills the icons on the home now.
        String stored = AppSettings.getInstance().readString(2131755739, "");
        java.util.regex.Matcher shape = java.util.regex.Pattern.compile("\"shapeColor\":\"(\\w{6})\"").matcher(stored);
        assertTrue(shape.find());
        int color = 0xFF000000 | Integer.parseInt(shape.group(1), 16);
        assertTrue(count(after, color) > count(before, color) + 1000);
    }

    static int count(int[] pixels, int color) {
        int n = 0;
        for (int pixel : pixels) {
            if (pixel == color) {
                n++;
            }
        }
        return n;
    }

    /** The home screen as drawn. */
    static int[] homePixels() {
        View home = Launcher.instance.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(home.getWidth(), home.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        home.draw(new android.graphics.Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** The colour picker and the font size picker give their choice back to their page, which stores and shows it. */
    @Test
    public void pickersReturnTheirChoiceToThePage() {
        SettingsScreen screen = openSettings();
        screen.openScreen(SettingsScreen.createActionMap("OPEN_APP_DRAWER_SETTING"));
        Host.settle();
        find(screen.mainPane, app.ui.widget.ColorCircleView.class).get(0).performClick();
        android.widget.EditText hex = find(screen.rootLayout, android.widget.EditText.class).get(0);
        hex.setText("FF336699");
        List<TextBadge> ok = find(screen.rootLayout, TextBadge.class);
        ok.get(ok.size() - 1).performClick();
        Host.settle();
        // The drawer's colour is stored and its circle on the page shows it; the picker is closed.
        assertEquals("336699", AppSettings.getAccountToken());
        assertEquals(0xFF336699, find(screen.mainPane, app.ui.widget.ColorCircleView.class).get(0).circlePaint.getColor());
        assertTrue(find(screen.rootLayout, android.widget.EditText.class).isEmpty());

        screen.openScreen(SettingsScreen.createActionMap("OPEN_FONT_SIZE_SETTING"));
        Host.settle();
        List<androidx.appcompat.widget.AppCompatRadioButton> sizes = find(screen.mainPane, androidx.appcompat.widget.AppCompatRadioButton.class);
        assertEquals(0, AppSettings.getInstance().getAlignment());
        sizes.get(1).performClick();
        List<TextBadge> applyFont = find(screen.mainPane, TextBadge.class);
        applyFont.get(0).performClick();
        Host.settle();
        // The medium size is the text size setting 2, stored.
        assertEquals(2, AppSettings.getInstance().getAlignment());
        assertEquals(2, AppSettings.getInstance().readInt(com.alvaria.nillauncher.R.string.pref_alignment, -1));
    }

    /** The gradient picker of a folder's settings panel gives its gradient back to the panel; the folder stores and shows it. */
    @Test
    public void gradientPickerReturnsItsChoiceToThePanel() {
        Host.start();
        app.grid3.HomeDesktopTest.acceptTerms(Launcher.instance);
        app.collage.FolderView icon = find(Launcher.instance.findDesktop(), app.collage.FolderView.class).get(0);
        android.graphics.Bitmap before = drawn(icon);
        app.launcher.menu.CoreIconActionsTest.menuAction(Launcher.instance, icon, 2131755222);
        app.folder.FolderSettingsPanel panel = (app.folder.FolderSettingsPanel) Launcher.instance.overflowMenu;
        app.badge.GradientBadgeView badge = find(panel.container, app.badge.GradientBadgeView.class).get(0);
        badge.performClick();
        app.grid.GradientGridView grid = find(panel.contentLayout, app.grid.GradientGridView.class).get(0);
        android.graphics.RectF cell = (android.graphics.RectF) grid.cells.get(5);
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
        String[] chosen = app.icon.GradientPalettes.gradients.get(5);
        // Back on the panel: the picker is closed and the panel's gradient chip shows the choice.
        assertEquals(View.GONE, panel.contentLayout.getVisibility());
        assertEquals(chosen[0] + chosen[1], badge.startColor + badge.endColor);
        Launcher.instance.dismissPopups();
        Host.settle();
        folder.FolderData data = (folder.FolderData) ((app.model2.HomeItem) icon.getTag()).content;
        assertEquals(2, data.color.type);
        assertEquals(java.util.Arrays.asList(chosen), java.util.Arrays.asList((String[]) data.color.gradient));
        String stored = AppSettings.getInstance().readString(2131755739, "");
        assertTrue(stored.contains(chosen[0]) && stored.contains(chosen[1]));
        app.collage.FolderView shown = find(Launcher.instance.findDesktop(), app.collage.FolderView.class).get(0);
        assertTrue(shown.fillPaint.getShader() instanceof android.graphics.LinearGradient);
        assertTrue(!drawn(shown).sameAs(before));
    }

    /** The gradient picker of an icon style's customisation page (style 3: its fill has no colour of its own) gives its gradient to the page; applying stores it. */
    @Test
    public void iconStyleGradientPickerReturnsItsChoiceToThePage() {
        Host.start();
        app.iconpack3.ThemePageTest.openIconPackPage();
        View system = (View) app.iconpack3.ThemePageTest.text(Launcher.instance.getString(com.alvaria.nillauncher.R.string.text_system)).getParent();
        app.iconpack3.ThemePage themePage = app.iconpack3.ThemePageTest.page(system);
        system.performClick();
        Host.settle();
        View root = Launcher.instance.getWindow().getDecorView();
        RecyclerView styles = app.iconpack3.ThemePageTest.find(root, RecyclerView.class, v -> v.getAdapter() instanceof app.iconpack3.IconPackAdapter, new ArrayList<>()).get(0);
        styles.scrollToPosition(3);
        Host.settle();
        styles.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.settle();
        app.customize.IconPickerPage page = (app.customize.IconPickerPage) themePage.controller.currentScreen;
        List<app.badge.GradientBadgeView> chips = find(root, app.badge.GradientBadgeView.class);
        app.badge.GradientBadgeView fill = chips.get(chips.size() - 1);
        fill.performClick();
        app.grid.GradientGridView grid = find(root, app.grid.GradientGridView.class).get(0);
        android.graphics.RectF cell = (android.graphics.RectF) grid.cells.get(5);
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
        Host.settle();
        String[] chosen = app.icon.GradientPalettes.gradients.get(5);
        // Back on the page: the popup closed, the chip and the style's ring card show the gradient.
        assertTrue(find(root, app.grid.GradientGridView.class).isEmpty());
        assertEquals(chosen[0], fill.startColor);
        assertEquals(2, page.iconPack.version);
        assertEquals(java.util.Arrays.asList(chosen), java.util.Arrays.asList(page.iconPack.values));
        assertTrue(page.gridView.cardPaint.getShader() instanceof android.graphics.LinearGradient);
        app.iconpack3.ThemePageTest.find(root, app.grid.LabelView.class, v -> v.text != null
                && v.text.startsWith(Launcher.instance.getString(com.alvaria.nillauncher.R.string.open_store)), new ArrayList<>()).get(0).performClick();
        Host.settle();
        String stored = AppSettings.getInstance().readString(2131755739, "");
        assertTrue(stored, stored.contains(chosen[0]) && stored.contains(chosen[1]));
    }

    static android.graphics.Bitmap drawn(View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** On a chosen wallpaper, the blur toggle and darkness slider are stored and the home background shows them. */
    @Test
    @Config(shadows = SettingsScreenTest.Wallpapers.class)
    public void darknessAndBlurAreStoredAndShown() throws Exception {
        SettingsScreen screen = openSettings();
        // A photo from the gallery, as the image loader hands it to the gallery's crop page.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(540, 1170, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        java.util.HashMap crop = SettingsScreen.createActionMap("OPEN_CROP_GALLERY_WALLPAPER_SETTING");
        crop.put("WALLPAPER_IMAGE", photo);
        screen.openScreen(crop);
        Host.settle();
        gallery.CropGalleryScreen cropPage = (gallery.CropGalleryScreen) screen.currentScreen;
        List<TextBadge> next = find(screen.mainPane, TextBadge.class);
        next.get(next.size() - 1).performClick();
        cropPage.grid.executor.submit(() -> { }).get();
        Host.settle();
        assertEquals("OPEN_APPLY_WALLPAPER_SETTING", top(screen));
        app.darkness.BlurToggleView blur = find(screen.mainPane, app.darkness.BlurToggleView.class).get(0);
        app.darkness.DarknessSlider darkness = find(screen.mainPane, app.darkness.DarknessSlider.class).get(0);
        // The page as the user sees it (the toggle places its switch when it draws).
        screen.rootLayout.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.rootLayout.getWidth(), screen.rootLayout.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        float x = blur.bounds.left + blur.bounds.width() * 0.2f;
        long t = android.os.SystemClock.uptimeMillis();
        blur.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, x, blur.bounds.centerY(), 0));
        blur.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, 1, x, blur.bounds.centerY(), 0));
        float y = darkness.getHeight() * 0.7f;
        darkness.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, darkness.getWidth() * 0.1f, y, 0));
        darkness.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, 2, darkness.getWidth() * 0.7f, y, 0));
        darkness.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, 1, darkness.getWidth() * 0.7f, y, 0));
        Host.settle();
        assertTrue(blur.blurEnabled);
        String dark = darkness.selectedValue;
        assertNotEquals("00", dark);
        List<TextBadge> apply = find(screen.mainPane, TextBadge.class);
        apply.get(apply.size() - 1).performClick();
        Host.settle();
        String stored = AppSettings.getInstance().readString(2131755739, "");
        assertTrue(stored, stored.contains("\"isBlurWallpaper\":1") && stored.contains("\"wallpaperDarkness\":\"" + dark + "\""));
        // The home background (the system wallpaper) is the photo, dimmed: still blue, far darker.
        int pixel = Wallpapers.home.getPixel(Wallpapers.home.getWidth() / 2, Wallpapers.home.getHeight() / 2);
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.blue(pixel) < 0xCC / 2 && android.graphics.Color.blue(pixel) > android.graphics.Color.red(pixel));
    }

    /** Settings > Wallpaper lists the built-in wallpapers with their images; one picked, cropped and applied is the home background. */
    @Test
    @Config(shadows = SettingsScreenTest.Wallpapers.class)
    public void builtInWallpaperIsListedCroppedAndApplied() throws Exception {
        SettingsScreen screen = openSettings();
        // A fresh start: the home background shows the theme's own built-in wallpaper.
        int number = app.constants.AppConstants.buildHomeScreen(AppSettings.getInstance().getRowCount()).getLayoutState().anchorTop;
        int builtIn = centre(android.graphics.BitmapFactory.decodeStream(Launcher.instance.getAssets().open(com.bumptech.glide.c_2.m(number))));
        assertEquals(Integer.toHexString(builtIn), Integer.toHexString(centre(shown(Launcher.instance.wallpaperView))));
        screen.openScreen(SettingsScreen.createActionMap("OPEN_WALLPAPER_SETTING"));
        Host.settle();
        RecyclerView list = find(screen.mainPane, RecyclerView.class).get(0);
        assertEquals(33, list.getAdapter().getItemCount());
        // The first tiles, their images loaded on the list's own threads: each its own colour.
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int i = 0; i < 4; i++) {
            android.widget.ImageView tile = find(list.getChildAt(i), android.widget.ImageView.class).get(0);
            // The 48 px placeholder dot stands until the tile's image (2.16 times as tall as wide) comes.
            await(() -> shown(tile).getHeight() > 2 * shown(tile).getWidth());
            colours.add(centre(shown(tile)));
        }
        assertEquals(4, colours.size());
        android.widget.ImageView second = find(list.getChildAt(1), android.widget.ImageView.class).get(0);
        int colour = centre(shown(second));
        list.getChildAt(1).performClick();
        Host.settle();
        app.launcher.core.WallpaperGridView crop = find(screen.mainPane, app.launcher.core.WallpaperGridView.class).get(0);
        await(() -> crop.getCroppedImage() != null);
        List<TextBadge> next = find(screen.mainPane, TextBadge.class);
        next.get(next.size() - 1).performClick();
        Host.settle();
        assertEquals("OPEN_APPLY_WALLPAPER_SETTING", top(screen));
        List<TextBadge> apply = find(screen.mainPane, TextBadge.class);
        apply.get(apply.size() - 1).performClick();
        Host.settle();
        assertEquals(Integer.toHexString(colour), Integer.toHexString(centre(Wallpapers.home)));
        assertEquals(Integer.toHexString(colour), Integer.toHexString(centre(shown(Launcher.instance.wallpaperView))));
    }

    static android.graphics.Bitmap shown(android.widget.ImageView view) {
        return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static int centre(android.graphics.Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Lets work on threads of a page's own runs and its results reach the main thread. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Host.settle();
            Thread.sleep(10);
        }
    }

    /** Choosing a language stores it, and the launcher, rebuilt, applies it (LocaleManager). */
    @Test
    public void chosenLanguageIsStoredAndApplied() {
        SettingsScreen screen = openSettings();
        screen.openScreen(SettingsScreen.createActionMap("OPEN_LANGUAGE_SETTING"));
        Host.settle();
        RecyclerView list = find(screen.mainPane, RecyclerView.class).get(0);
        android.widget.TextView german = null;
        for (android.widget.TextView row : find(list, android.widget.TextView.class)) {
            if (row.getText().toString().contains("(German)")) {
                german = row;
            }
        }
        german.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        Host.settle();
        assertEquals("de", AppSettings.getInstance().readString(2131755735, ""));
        String applied = Launcher.instance.getResources().getConfiguration().getLocales().get(0).getLanguage();
        java.util.Locale.setDefault(java.util.Locale.US);
        assertEquals("de", applied);
    }

    /** The share and social rows start the intents the code builds. */
    @Test
    public void shareAndSocialLinksStartTheirIntents() {
        SettingsScreen screen = openSettings();
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent share = clickRow(screen, com.alvaria.nillauncher.R.string.menu_share);
        assertEquals(android.content.Intent.ACTION_CHOOSER, share.getAction());
        android.content.Intent sent = share.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.alvaria.nillauncher"));
        // Each social page is tried in its app first.
        String[][] social = {
            {String.valueOf(com.alvaria.nillauncher.R.string.instagram), "com.instagram.android", "http"},
            {String.valueOf(com.alvaria.nillauncher.R.string.twitter), "com.twitter.android", "twitter"},
            {String.valueOf(com.alvaria.nillauncher.R.string.facebook), "com.facebook.katana", "fb"},
        };
        for (String[] link : social) {
            android.content.Intent view = clickRow(screen, Integer.parseInt(link[0]));
            assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getPackage());
            assertEquals(link[2], view.getData().getScheme());
        }
        // Links start no page.
        assertEquals("OPEN_NAV_SETTING", top(screen));
    }

    /** Clicks the menu row with this label; returns the activity it started. */
    static android.content.Intent clickRow(SettingsScreen screen, int label) {
        for (MenuItemView row : find(screen.mainPane, MenuItemView.class)) {
            if (row.label.equals(Launcher.instance.getString(label))) {
                row.performClick();
                Host.settle();
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + Launcher.instance.getString(label));
    }

    /**
     * Back: an open dialog closes first; a page rebuilt from the history reopens the dialog it had
     * open; a page goes back to the menu; at the menu, back leaves the settings with no history.
     */
    @Test
    public void backClosesDialogsThenPagesThenTheSettings() {
        SettingsScreen screen = openSettings();
        java.util.HashMap theme = SettingsScreen.createActionMap("OPEN_APPLY_THEME_SETTING");
        theme.put("THEME_NUMBER", 2);
        screen.openScreen(theme);
        List<TextBadge> apply = find(screen.mainPane, TextBadge.class);
        apply.get(apply.size() - 1).performClick();
        assertEquals(2, find(screen.rootLayout, views.IconView.class).size());
        // The settings window rebuilt (its history kept), the page shows its dialog again.
        LauncherUtils.openNavSettings();
        screen = (SettingsScreen) Launcher.instance.overflowMenu;
        assertEquals(2, find(screen.rootLayout, views.IconView.class).size());
        assertTrue(screen.canDismiss());
        assertEquals(0, find(screen.rootLayout, views.IconView.class).size());
        assertEquals("OPEN_APPLY_THEME_SETTING", top(screen));
        screen.currentScreen = null;
        assertTrue(screen.canDismiss());
        assertEquals("OPEN_NAV_SETTING", top(screen));
        assertTrue(find(screen.mainPane, MenuItemView.class).size() > 15);
        assertTrue(!screen.canDismiss());
        assertTrue(screen.navModel.navigator.backStack.isEmpty());
    }

    /** The status bar page's dark mode choice is kept when the page closes, after a restart and when a wallpaper is applied. */
    @Test
    @Config(shadows = SettingsScreenTest.Wallpapers.class)
    public void darkModeChoiceIsKept() {
        SettingsScreen screen = openSettings();
        screen.openScreen(SettingsScreen.createActionMap("OPEN_STATUS_BAR_COLOR_SETTING"));
        Host.settle();
        find(screen.mainPane, androidx.appcompat.widget.SwitchCompat.class).get(0).performClick();
        // Leaving the page rebuilds the launcher, which reads the saved home again.
        screen.canDismiss();
        Host.settle();
        Host.beginBehindCheck(Launcher.instance);
        assertEquals(1, AppSettings.getSavedStyle());
        screen = openSettings();
        assertEquals(1, AppSettings.getSavedStyle());
        java.util.HashMap wallpaper = SettingsScreen.createActionMap("OPEN_APPLY_WALLPAPER_SETTING");
        wallpaper.put("WALLPAPER_NUMBER", 5);
        wallpaper.put("CROP_BITMAP", android.graphics.Bitmap.createBitmap(540, 1170, android.graphics.Bitmap.Config.ARGB_8888));
        screen.openScreen(wallpaper);
        Host.settle();
        List<TextBadge> apply = find(screen.mainPane, TextBadge.class);
        apply.get(apply.size() - 1).performClick();
        Host.settle();
        assertEquals(5, ((app.model.ScrollAnchor) ((app.launcher.task.AppHolder) app.launcher2.TaggedDispatcher.getInstance().second).wallpaperConfig).anchorTop);
        assertEquals(1, AppSettings.getSavedStyle());
    }

    /**
     * The system wallpaper as the home background: Robolectric 4.18.1's own wallpaper shadow names
     * an API 36 class (WallpaperDescription) that the SDK 35 runtime lacks, so it cannot load here.
     */
    @org.robolectric.annotation.Implements(android.app.WallpaperManager.class)
    public static class Wallpapers {
        static android.graphics.Bitmap home;

        @org.robolectric.annotation.Implementation
        protected int setBitmap(android.graphics.Bitmap bitmap, android.graphics.Rect crop, boolean allowBackup, int which) {
            home = bitmap;
            return 1;
        }

        @org.robolectric.annotation.Implementation
        protected android.app.WallpaperColors getWallpaperColors(int which) {
            return null;
        }
    }

    /** With no passcode stored, a wrong entry on the forgot-passcode page shows its hint line, and a tap on the line shows the hint instead of crashing. */
    @Test
    public void theForgotPasscodeHintShowsWithNoPasscodeStored() {
        SettingsScreen screen = openSettings();
        screen.openScreen(SettingsScreen.createActionMap("OPEN_FORGOT_PASSWORD_SETTING"));
        Host.settle();
        find(screen.mainPane, android.widget.EditText.class).get(0).setText("1234");
        find(screen.mainPane, TextBadgeTypeface.class).get(0).performClick();
        Host.settle();
        android.widget.TextView hint = null;
        for (android.widget.TextView text : find(screen.mainPane, android.widget.TextView.class)) {
            if (text.isShown() && text.getText().toString().equals(Launcher.instance.getString(com.alvaria.nillauncher.R.string.select_and_continue))) {
                hint = text;
            }
        }
        hint.performClick();
        assertEquals(Launcher.instance.getString(com.alvaria.nillauncher.R.string.home_status_bar_text) + " ", hint.getText().toString());
    }

    /** The remove-ads pill laid out narrow and then at full width shows its whole text again. */
    @Test
    public void theRemoveAdsPillShowsItsFullTextAfterANarrowLayout() {
        SettingsScreen screen = openSettings();
        gradient2.GradientLabelView pill = find(screen.mainPane, gradient2.GradientLabelView.class).get(0);
        int wide = pill.getWidth();
        int h = pill.getHeight();
        pill.measure(View.MeasureSpec.makeMeasureSpec(wide / 3, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        pill.layout(0, 0, wide / 3, h);
        pill.measure(View.MeasureSpec.makeMeasureSpec(wide, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        pill.layout(0, 0, wide, h);
        assertEquals(Launcher.instance.getString(com.alvaria.nillauncher.R.string.removeads).toUpperCase(), pill.label);
    }
}
