/*
 * Robolectric tests that drive the started launcher with synthetic touches and check what each
 * gesture opens or starts. tile() searches the view tree depth-first for the view whose touch
 * listener is a SwipeActionListener of the given action type. tap() first pulls the dashboard down
 * with a swipe unless it is already expanded, then presses and releases that tile and settles.
 * Every test accepts the terms overlay before touching home.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.grid3.HomeDesktopTest;
import app.launcher.core.AppSettings;
import app.launcher.menu.CoreIconActionsTest;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Swipe up to the drawer, the swipe action tiles and the screen timeout panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeGestureTest {

    /** The tile of the pulled-down dashboard with the swipe action of this type. */
    static View tile(View view, int type) {
        // The touch listener is read through the Robolectric shadow, since View offers no getter
        // for it; the view itself is checked before its children.
        if (shadowOf(view).getOnTouchListener() instanceof SwipeActionListener
                && ((SwipeActionListener) shadowOf(view).getOnTouchListener()).actionType == type) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for a plain view; the
        // first match in child order wins, and null comes back when none matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tile(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A swipe down pulls the dashboard in (unless it is open) and its tile of this swipe action is tapped. */
    static void tap(Launcher launcher, int type) {
        // The downward swipe from y 300 to 1500 at x 600 is sent only while the handle view is
        // collapsed.
        if (!launcher.getSwipeHandleView().expanded) {
            HomeDesktopTest.swipe(launcher, 600, 300, 600, 1500);
        }
        View tile = tile(launcher.getSwipeHandleView(), type);
        // Both events land at (10, 10) in the tile's own coordinates, share down time 0 and are 50
        // ms apart; settle then runs the work the tap posted.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Host.settle();
    }

    @Test
    public void aSwipeUpOpensTheAppDrawer() {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        assertFalse(launcher.getDrawerSwipeView().isOpen());
        // An upward swipe from y 1900 to 700, the reverse of the dashboard's downward pull.
        HomeDesktopTest.swipe(launcher, 600, 1900, 600, 700);
        assertTrue(launcher.getDrawerSwipeView().isOpen());
        // The open drawer covers the home in its background colour: the dock no longer shows through.
        View root = launcher.getWindow().getDecorView(), dock = launcher.getDockView();
        // The whole window is drawn into a bitmap, and one pixel 10 px in from the dock's left
        // edge, halfway down it, is sampled in window coordinates.
        Bitmap window = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(window));
        int[] at = new int[2];
        dock.getLocationInWindow(at);
        assertEquals(Color.parseColor("#" + AppSettings.getAccountToken()), window.getPixel(at[0] + 10, at[1] + dock.getHeight() / 2));
    }

    @Test
    public void theSwipeActionsStartWhatTheyName() {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);

        tap(launcher, 2);
        assertEquals("android.media.action.IMAGE_CAPTURE", CoreIconActionsTest.nextStarted().getAction());

        Host.installApp("com.android.calculator2", "com.android.calculator2.Calculator", "Calculator");
        // Stored and cached, as the calculator picker does.
        AppSettings.getInstance().putStringPref(2131755626, AppSettings.getInstance().theme = "com.android.calculator2/com.android.calculator2.Calculator");
        Launcher.dialogShown = false;
        tap(launcher, 1);
        assertEquals("com.android.calculator2", CoreIconActionsTest.nextStarted().getComponent().getPackageName());

        // No alarm app here: the clock tile asks which app to use.
        tap(launcher, 3);
        // The top of panelStack names the panel now shown.
        assertEquals("PICKAPP", Launcher.panelStack.peek());

        tap(launcher, 0);
        // Frames are drawn for 500 ms so the drawer's opening has run before isOpen is checked.
        HomeDesktopTest.frames(launcher, 500);
        assertTrue(launcher.getDrawerSwipeView().isOpen());
    }

    @Test
    public void theScreenTimeoutPanelListsTheChoicesAndMarksTheCurrentOne() {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        // The system timeout is set to 60000 ms before the panel opens, so the label expected to
        // be marked is "1m".
        Settings.System.putInt(launcher.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        tap(launcher, 5);
        TimeoutPanel panel = (TimeoutPanel) launcher.currentPanel;
        List<String> labels = new ArrayList<>();
        List<String> marked = new ArrayList<>();
        // Each option is a group whose first child is its label; it counts as marked when its
        // GradientDrawable's fill equals 0xBFa6a6a6, and exactly one option must match.
        for (int i = 0; i < panel.timeoutList.getChildCount(); i++) {
            android.view.ViewGroup option = (android.view.ViewGroup) panel.timeoutList.getChildAt(i);
            String label = ((TextView) option.getChildAt(0)).getText().toString();
            labels.add(label);
            if (((GradientDrawable) option.getBackground()).getColor().getDefaultColor() == 0xBFa6a6a6) {
                marked.add(label);
            }
        }
        assertEquals(List.of("15s", "30s", "1m", "2m", "5m", "10m", "30m"), labels);
        assertEquals(List.of("1m"), marked);
        assertTrue(panel.overlay.getParent() != null);
    }
}
