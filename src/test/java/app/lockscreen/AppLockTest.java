/*
 * Tests the app lock under Robolectric by driving the launcher's own views. The helpers walk the
 * window's view tree depth-first, find a keypad key by its label or a view by its click listener's
 * type, click it, and then call Host.settle so the resulting work runs before the next lookup.
 * Each test starts the launcher with AppDrawerTest.startWithApps. Stored PIN and recovery values
 * are written to the AppSettings singleton before the settings page opens, so the page is built in
 * its locked state; progress is read from currentScreen, the dialogStates map and
 * Launcher.panelStack.
 */
package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.drawer.AppDrawerLayout;
import app.drawer.AppDrawerTest;
import app.drawer.AppGridView;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.settings.AppLockPage;
import app.launcher2.AppInfoCache;
import app.picker.AppInfo;
import app.ui2.SettingsScreen;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app lock's PIN, the locked page and the locked apps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppLockTest {

    /**
     * Pre-order walk: a parent is added before its children, so a view drawn later in the window
     * sits later in the list, and the callers' last match is the most recently shown one.
     */
    static void collect(View root, List<View> out) {
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    /** Presses the keys of the keypad showing last in the launcher's window. */
    public static void press(Launcher launcher, String digits) {
        // The tree is collected again for every digit, because a press can replace the screen and
        // later keys must come from the screen now shown.
        for (char c : digits.toCharArray()) {
            List<View> views = new ArrayList<>();
            collect(launcher.getWindow().getDecorView(), views);
            View key = null;
            for (View v : views) {
                // A key is the clickable parent of a TextView whose text is exactly the digit;
                // keeping the last match picks the keypad that appears latest in the window.
                if (v instanceof TextView && String.valueOf(c).contentEquals(((TextView) v).getText())
                        && ((View) v.getParent()).hasOnClickListeners()) {
                    key = (View) v.getParent();
                }
            }
            if (key == null) {
                throw new AssertionError("no key " + c);
            }
            key.performClick();
            // Settling after each click lets the keypad register the digit, and the screen change
            // after a fourth digit, before the next digit is looked up.
            Host.settle();
        }
    }

    /** Presses the keypad key with this label (clear, back). */
    static void pressKey(Launcher launcher, String label) {
        // Same search as press, but for one whole label such as the clear key's text.
        List<View> views = new ArrayList<>();
        collect(launcher.getWindow().getDecorView(), views);
        View key = null;
        for (View v : views) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && ((View) v.getParent()).hasOnClickListeners()) {
                key = (View) v.getParent();
            }
        }
        key.performClick();
        Host.settle();
    }

    /** Opens a settings page the way the launcher's menu opens its settings. */
    public static SettingsScreen openSettings(String action) {
        SettingsScreen screen = new SettingsScreen();
        // The action string serves as both arguments, and the page is shown as the panel tagged
        // SETTING, so it sits on Launcher.panelStack.
        LauncherUtils.showPanel(screen.buildRootView(action, action), "SETTING");
        Host.settle();
        return screen;
    }

    @Test
    public void aFourDigitPinIsSetAndOnlyTheRightPinOpensTheLockedPageAndApps() {
        Launcher launcher = AppDrawerTest.startWithApps();
        SettingsScreen settings = openSettings("OPEN_LOCKED_APP_SETTING");
        // First time: the PIN is typed twice; a second entry that differs is refused.
        press(launcher, "1234");
        press(launcher, "4321");
        // The confirming entry differs, so nothing is stored under this id yet.
        assertEquals("", AppSettings.getInstance().readString(2131755762, ""));
        // One more matching entry stores the PIN, so the refused confirmation kept the first entry
        // rather than asking for it again.
        press(launcher, "1234");
        assertEquals("1234", AppSettings.getInstance().readString(2131755762, ""));
        // Then a recovery number; its check button opens the locked page behind the same PIN.
        launcher.ui.HintSettingsPage hint = (launcher.ui.HintSettingsPage) settings.currentScreen;
        hint.inputField.setText("5550100");
        List<View> views = new ArrayList<>();
        collect(hint.rootLayout, views);
        // The check button is the last view in the hint page's pre-order list.
        views.get(views.size() - 1).performClick();
        Host.settle();
        assertEquals(1, AppSettings.getInstance().getScrollPosition());
        AppLockPage page = (AppLockPage) settings.currentScreen;
        assertEquals(Boolean.TRUE, page.dialogStates.get("IS_LOCK_SCREEN_DIALOG_OPEN"));
        // A wrong PIN leaves the lock dialog open; only 1234 closes it.
        press(launcher, "9999");
        assertEquals(Boolean.TRUE, page.dialogStates.get("IS_LOCK_SCREEN_DIALOG_OPEN"));
        press(launcher, "1234");
        assertEquals(Boolean.FALSE, page.dialogStates.get("IS_LOCK_SCREEN_DIALOG_OPEN"));

        // A locked app opens from the drawer only after the right PIN.
        AppInfoCache.getInstance().loadAppMap().put("com.android.camera2/com.android.camera.CameraLauncher",
                new AppInfo("Camera", "com.android.camera2", "com.android.camera.CameraLauncher", "com.android.camera2/com.android.camera.CameraLauncher"));
        // The Camera entry is put into the cache first, and the home state is reset and settled
        // before the drawer opens.
        LauncherUtils.resetHomeState();
        Host.settle();
        AppDrawerLayout drawer = AppDrawerTest.openDrawer(launcher);
        AppGridView first = (AppGridView) drawer.gridList.getChildAt(0);
        // x = sidebarWidth + 1.5 × cellWidth and y = cellHeight / 2 hit the centre of the second
        // cell in the top row; with a 100-pixel cell and no sidebar that is (150, 50).
        AppDrawerTest.tap(first, first.sidebarWidth + first.cellWidth * 1.5f, first.cellHeight / 2f);
        assertEquals("LOCKED_SCREEN_VIEW", Launcher.panelStack.peek());
        // The same digits in a different order launch nothing; the expected PIN launches the
        // Camera component.
        press(launcher, "1243");
        assertNull(AppDrawerTest.launched());
        press(launcher, "1234");
        Intent intent = AppDrawerTest.launched();
        assertEquals("com.android.camera2/com.android.camera.CameraLauncher", intent.getComponent().flattenToString());
    }

    /** The last view in the window whose click listener is of this type. */
    static View clickable(Launcher launcher, Class<?> listenerType) {
        List<View> views = new ArrayList<>();
        collect(launcher.getWindow().getDecorView(), views);
        View found = null;
        for (View v : views) {
            // The listener is read through the Robolectric shadow, since View exposes no getter;
            // found stays null when no view matches.
            View.OnClickListener listener = shadowOf(v).getOnClickListener();
            if (listenerType.isInstance(listener)) {
                found = v;
            }
        }
        return found;
    }

    @Test
    public void aForgottenPinIsResetAfterTheRecoveryNumberOnTheResetKeypad() {
        Launcher launcher = AppDrawerTest.startWithApps();
        AppSettings prefs = AppSettings.getInstance();
        // The PIN and recovery number are stored before openSettings, so the page opens on its
        // locked keypad.
        prefs.putStringPref(2131755762, "1234");
        prefs.putStringPref(com.alvaria.nillauncher.R.string.hide_app_state_key, "5550100");
        prefs.putIntPref(2131755699, 1);
        SettingsScreen settings = openSettings("OPEN_LOCKED_APP_SETTING");
        // "Forgot" on the locked page's keypad asks for the recovery number; a wrong one is refused.
        View forgot = null;
        List<View> views = new ArrayList<>();
        collect(launcher.getWindow().getDecorView(), views);
        for (View v : views) {
            View.OnClickListener listener = shadowOf(v).getOnClickListener();
            // The forgot key is picked by its listener's button index rather than by its label.
            if (listener instanceof app.launcher.settings.KeypadClickListener
                    && ((app.launcher.settings.KeypadClickListener) listener).buttonIndex == 5) {
                forgot = v;
            }
        }
        forgot.performClick();
        Host.settle();
        app.settings.SettingsPage recovery = (app.settings.SettingsPage) settings.currentScreen;
        recovery.inputField.setText("5550199");
        clickable(launcher, app.badge.ActionClickListener.class).performClick();
        Host.settle();
        // A wrong recovery number keeps the recovery page shown and makes its action text visible.
        assertEquals(recovery, settings.currentScreen);
        assertEquals(View.VISIBLE, recovery.actionText.getVisibility());
        recovery.inputField.setText("5550100");
        clickable(launcher, app.badge.ActionClickListener.class).performClick();
        Host.settle();

        // The reset keypad takes the new PIN twice; a differing second entry is refused.
        PasscodeLockView reset = (PasscodeLockView) settings.currentScreen;
        press(launcher, "8642");
        // Here a refused second entry keeps the old PIN, and the new one is saved only after two
        // further matching entries.
        press(launcher, "8641");
        assertEquals("1234", prefs.readString(2131755762, ""));
        press(launcher, "8642");
        press(launcher, "8642");
        assertEquals("8642", prefs.readString(2131755762, ""));
        // The result layout appears once the new PIN is saved.
        assertEquals(View.VISIBLE, reset.resultLayout.getVisibility());

        // Its button goes back to the locked page, which now opens with the new PIN only.
        clickable(launcher, KeyClickListener.class).performClick();
        Host.settle();
        AppLockPage page = (AppLockPage) settings.currentScreen;
        // The old PIN no longer opens the page; the new one does.
        press(launcher, "1234");
        assertEquals(Boolean.TRUE, page.dialogStates.get("IS_LOCK_SCREEN_DIALOG_OPEN"));
        press(launcher, "8642");
        assertEquals(Boolean.FALSE, page.dialogStates.get("IS_LOCK_SCREEN_DIALOG_OPEN"));
    }

    @Test
    public void theKeypadsClearKeyTakesBackTheLastDigit() {
        Launcher launcher = AppDrawerTest.startWithApps();
        AppSettings.getInstance().putStringPref(2131755762, "1345");
        AppSettings.getInstance().putIntPref(2131755699, 1);
        SettingsScreen settings = openSettings("OPEN_LOCKED_APP_SETTING");
        AppLockPage page = (AppLockPage) settings.currentScreen;
        // The typed digits are 1, 2, clear, 3, 4, 5. If clear left the 2, the first four digits
        // would be 1234 and fail; with it removed, 1345 matches only at the final 5.
        press(launcher, "12");
        pressKey(launcher, launcher.getString(2131755184));
        press(launcher, "34");
        assertEquals(Boolean.TRUE, page.dialogStates.get("IS_LOCK_SCREEN_DIALOG_OPEN"));
        press(launcher, "5");
        assertEquals(Boolean.FALSE, page.dialogStates.get("IS_LOCK_SCREEN_DIALOG_OPEN"));
    }

    @Test
    public void theLockPagesMenuOffersChangingThePinThroughTheRecoveryNumber() {
        Launcher launcher = AppDrawerTest.startWithApps();
        AppSettings.getInstance().putStringPref(2131755762, "1111");
        AppSettings.getInstance().putIntPref(2131755699, 1);
        SettingsScreen settings = openSettings("OPEN_LOCKED_APP_SETTING");
        AppLockPage page = (AppLockPage) settings.currentScreen;
        press(launcher, "1111");
        // The second header button of the lock page opens its change-PIN menu.
        View change = ((android.view.ViewGroup) page.menuIcon.getParent()).getChildAt(2);
        change.performClick();
        Host.settle();
        assertEquals(Boolean.TRUE, page.dialogStates.get("IS_CHANGE_PASS_DIALOG_OPEN"));
        // The password listener's button closes the change-PIN dialog and moves to the recovery
        // page.
        clickable(launcher, app.launcher.settings.PasswordClickListener.class).performClick();
        Host.settle();
        assertEquals(Boolean.FALSE, page.dialogStates.get("IS_CHANGE_PASS_DIALOG_OPEN"));
        assertTrue(settings.currentScreen instanceof app.settings.SettingsPage);
    }
}
