/*
 * Tests the dock and its style picker under Robolectric: the dock's children, the style dialog
 * reached from the launcher's grid settings panel, and how a RoundedTrackView draws. The two
 * dialog tests build a SettingsScreen, show it with LauncherUtils.showPanel and open the dock
 * options overlay. They then find controls in the panel container by the class of their click
 * listener (withListener) or by view class (find), and click them or call their listeners. The
 * first test expects the dock to keep its stored style; the second writes a preference before the
 * launcher starts and expects the chosen style in the dock config, the saved preference string and
 * the dock view.
 */
package dock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.dock2.DockLayout;
import app.dock2.RoundedTrackView;
import app.dock2.StyleScrollView;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedDispatcher;
import app.model2.HomeItem;
import app.model2.PageType;
import app.ui.theme.DockStyleClickListener;
import app.ui.theme.SettingsClickListener;
import app.ui.theme.ThemeSettingsPage;
import app.ui2.SettingsScreen;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import style.DockConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dock and its style dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeDockTest {

    /**
     * Depth-first search that returns the first view, in tree order, whose click listener is an
     * instance of type. A negative mode skips the mode check. Otherwise the listener is cast to
     * SettingsClickListener, so a non-negative mode only works with that listener type. Callers
     * call performClick on the result, so a missing control fails with a NullPointerException.
     */
    static View withListener(View view, Class<?> type, int mode) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (type.isInstance(listener) && (mode < 0 || ((SettingsClickListener) listener).mode == mode)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withListener(((ViewGroup) view).getChildAt(i), type, mode);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same depth-first order as withListener, but matches the view's own class, checking the root
     * itself first.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theDockShowsItsAppsAndTheStyleTabsRestyleThePreviewWhileApplyingAsksForPremium() {
        Launcher launcher = Host.start().get();
        DockView dock = launcher.getDockView();
        // The started launcher's dock must hold four children, each tagged with a HomeItem placed
        // on the dock page.
        assertEquals(4, dock.getChildCount());
        for (int i = 0; i < dock.getChildCount(); i++) {
            assertEquals(PageType.Dock, ((HomeItem) dock.getChildAt(i).getTag()).position.pageType);
        }
        DockConfig stored = TaggedDispatcher.getInstance().getDockConfig();
        int style = stored.styleNum;

        // The launcher menu's grid settings; its dock tab shows the dock options, whose style row
        // opens the style dialog.
        SettingsScreen settings = new SettingsScreen();
        LauncherUtils.showPanel(settings.buildRootView("OPEN_GRID_SETTING", "OPEN_GRID_SETTING"), "SETTING");
        Host.settle();
        ThemeSettingsPage page = (ThemeSettingsPage) settings.currentScreen;
        ThemeSettingsPage.showDockOptionOverlay(page, 100, 100);
        withListener(launcher.getPanelContainer(), SettingsClickListener.class, 1).performClick();
        Host.settle();
        StyleScrollView styles = find(launcher.getPanelContainer(), StyleScrollView.class);
        DockLayout preview = find(launcher.getPanelContainer(), DockLayout.class);
        assertEquals(7, styles.styles.size());

        // Styles are numbered 1 to 7, and this picks the following one with wrap-around: 3 gives 4
        // and 7 gives 7 % 7 + 1 = 1. next - 1 is its index in the list.
        int next = style % 7 + 1;
        // The tab is selected by calling the listener directly; the preview and the page's
        // tileStyleIndex must both follow it.
        styles.styleListener.onTabSelected(styles.styles.get(next - 1));
        assertEquals(next, preview.style);
        assertEquals(next, page.tileStyleIndex);

        // Applying a style is for premium users: without a purchase the premium offer shows
        // and the dock keeps its style.
        withListener(launcher.getPanelContainer(), DockStyleClickListener.class, -1).performClick();
        Host.settle();
        // A FALSE state for DOCK_STYLE_DIALOG is expected after the click.
        assertEquals(Boolean.FALSE, page.dialogStates.get("DOCK_STYLE_DIALOG"));
        // Neither the page's working dockConfig nor the stored config may take the previewed
        // style.
        assertNotEquals(next, page.dockConfig.styleNum);
        assertEquals(style, TaggedDispatcher.getInstance().getDockConfig().styleNum);
    }

    /** With a purchase stored by the test, Apply takes the style and Save stores it; the dock shows it. */
    @Test
    public void purchasedApplyStoresTheDockStyleAndTheDockShowsIt() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Stores an int of 1 under the key named by prefs_schema_version_key. commit writes at
        // once, so the value is in place before the launcher starts.
        app.getSharedPreferences("com.alvaria.nillauncher", 0).edit()
                .putInt(app.getString(com.alvaria.nillauncher.R.string.prefs_schema_version_key), 1).commit();
        Launcher launcher = Host.start().get();
        // The grid values are captured before any change so they can be compared after saving.
        int columns = Launcher.layoutConfig.columns, rows = Launcher.layoutConfig.rows, icon = Launcher.layoutConfig.iconSize;
        int next = TaggedDispatcher.getInstance().getDockConfig().styleNum % 7 + 1;
        SettingsScreen settings = new SettingsScreen();
        LauncherUtils.showPanel(settings.buildRootView("OPEN_GRID_SETTING", "OPEN_GRID_SETTING"), "SETTING");
        Host.settle();
        ThemeSettingsPage page = (ThemeSettingsPage) settings.currentScreen;
        ThemeSettingsPage.showDockOptionOverlay(page, 100, 100);
        withListener(launcher.getPanelContainer(), SettingsClickListener.class, 1).performClick();
        Host.settle();
        StyleScrollView styles = find(launcher.getPanelContainer(), StyleScrollView.class);
        styles.styleListener.onTabSelected(styles.styles.get(next - 1));
        withListener(launcher.getPanelContainer(), DockStyleClickListener.class, -1).performClick();
        Host.settle();
        assertEquals(Boolean.FALSE, page.dialogStates.get("DOCK_STYLE_DIALOG"));
        assertEquals(next, page.dockConfig.styleNum);

        // Back closes the dock options, then offers to save; Save stores the layout and rebuilds the home.
        assertTrue(page.canDismiss() && page.canDismiss());
        // The control whose SettingsClickListener has mode 2 is clicked here.
        withListener(launcher.getPanelContainer(), SettingsClickListener.class, 2).performClick();
        Host.settle();
        assertEquals(next, TaggedDispatcher.getInstance().getDockConfig().styleNum);
        // The stored string must hold the new style as the JSON field "dockStyleNum".
        assertTrue(core.Prefs.getInstance().getString(2131755739, "").contains("\"dockStyleNum\":" + next));
        // The dock view's team field must hold the 0-based style index.
        assertEquals(next - 1, ((DockGridDecoration) launcher.getDockView()).team);
        // The grid keeps its columns, rows and icon size, and is stored with its side space, icon size and dock paddings.
        assertEquals(columns, Launcher.layoutConfig.columns);
        assertEquals(rows, Launcher.layoutConfig.rows);
        assertEquals(icon, Launcher.layoutConfig.iconSize);
        // These literals are the expected stored grid values for the launcher started on this
        // w411dp screen.
        assertTrue(core.Prefs.getInstance().getString(2131755739, "").contains("{\"sideSpaceInDp\":20,\"col\":4,\"iconSize\":60,"));
        assertTrue(core.Prefs.getInstance().getString(2131755739, "").contains("\"dockTopPaddingInDp\":10,\"dockBottomPaddingInDP\":10"));
    }

    /** The rounded track and its knobs are painted when the layout holding the track draws. */
    @Test
    public void theRoundedTrackIsPaintedInsideItsParent() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The track's paint, radius and rectangles are set by hand, and it is drawn only through
        // its parent. This tests its drawing as a child laid out at exactly 100 by 40.
        RoundedTrackView track = new RoundedTrackView(context);
        track.trackPaint = new Paint();
        track.trackPaint.setColor(Color.RED);
        track.cornerRadius = 10;
        track.trackRect = new RectF(0, 0, 100, 40);
        track.leftKnobRect = new RectF(0, 0, 40, 40);
        track.rightKnobRect = new RectF(60, 0, 100, 40);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(context);
        parent.addView(track, new android.widget.FrameLayout.LayoutParams(100, 40));
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 40);
        Bitmap window = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(window));
        // Pixel (50, 20) lies between the knobs (which end at 40 and start at 60) inside
        // trackRect, and (20, 20) lies in the left knob; both must be the track's red.
        assertEquals(Color.RED, window.getPixel(50, 20));
        assertEquals(Color.RED, window.getPixel(20, 20));
    }
}
