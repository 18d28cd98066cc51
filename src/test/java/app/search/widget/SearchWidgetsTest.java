/*
 * Places search and app-shortcut widgets on a desktop page, draws them and dispatches synthetic
 * taps to see which activity each tap starts. Apps and an intent filter are installed first where
 * a tap must resolve to an installed activity. tap() clears the recorded started activities first,
 * so the intent it returns belongs to that tap alone, and null means nothing started. One test
 * overrides the screen qualifiers to landscape.
 */
package app.search.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui.model.WidgetType;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.WidgetsOnDesktop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search and app-shortcut widgets on a desktop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class SearchWidgetsTest {

    /**
     * Column by row spans used for every search widget variant.
     */
    static final int[][] SIZES = {{1, 1}, {2, 1}, {4, 1}, {1, 2}, {2, 2}, {4, 2}, {1, 3}, {2, 3}};

    @Test
    public void eachSearchWidgetDrawsItsBarRingsAndIconsInEachSize() {
        Launcher launcher = Host.start().get();
        StringBuilder blank = new StringBuilder();
        // 23 variants times 8 sizes make 184 placements. Keys read like "Google_3 2x1".
        for (int i = 1; i <= 23; i++) {
            for (int[] size : SIZES) {
                String key = "Google_" + i + " " + size[0] + "x" + size[1];
                View widget = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.GOOGLE, "Google_" + i, size[0], size[1]));
                // A drawing whose content measure is below 0.002 counts as blank.
                if (WidgetsOnDesktop.content(WidgetsOnDesktop.draw(widget)) < 0.002) {
                    blank.append(key).append("; ");
                }
            }
        }
        // Compared with an empty string, so one failure lists every blank widget and size
        // together.
        assertEquals("", blank.toString());
    }

    /** Google_6 in the wide-card and expanded size classes draws the centre icon's rings (ringPath5, ringPath6). */
    @Test
    public void theThirdIconOfGoogle6HasItsRingsWhenWideOrExpanded() {
        Launcher launcher = Host.start().get();
        StringBuilder classes = new StringBuilder();
        for (int[] size : new int[][] {{4, 1}, {4, 2}, {4, 3}}) {
            GoogleSearchWidget3 widget = (GoogleSearchWidget3) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.GOOGLE, "Google_6", size[0], size[1]));
            WidgetsOnDesktop.draw(widget);
            // Only the sizes that fall in class 6 or 9 are checked. Each class seen is recorded.
            if (widget.sizeClass == 6 || widget.sizeClass == 9) {
                classes.append(widget.sizeClass);
                // The message names the failing size, for example "4x2".
                assertTrue(size[0] + "x" + size[1], !widget.ringPath5.isEmpty() && !widget.ringPath6.isEmpty());
            }
        }
        // Both classes must have occurred, so the loop cannot pass by checking nothing.
        assertTrue(classes.toString(), classes.indexOf("6") >= 0 && classes.indexOf("9") >= 0);
    }

    /** Google_10 at 1x1 in landscape (layout 1): a tap inside the drawn main button near its edge opens the private tab, not the general search. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void anEdgeTapOnTheMainButtonOfGoogle10OpensThePrivateTab() {
        Launcher launcher = Host.start().get();
        Host.installApp("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity", "Google");
        Host.installApp("com.android.chrome", "com.google.android.apps.chrome.Main", "Chrome");
        android.content.IntentFilter privateTab = new android.content.IntentFilter("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
        privateTab.addCategory(Intent.CATEGORY_DEFAULT);
        // The private-tab action is registered on the browser's main activity so the package
        // manager can resolve it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new android.content.ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"), privateTab);
        SearchBarWidget widget = (SearchBarWidget) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.GOOGLE, "Google_10", 1, 1));
        WidgetsOnDesktop.draw(widget);
        // The message is the drawn size, for example "400x200".
        assertEquals(widget.getWidth() + "x" + widget.getHeight(), 2, widget.layoutStyle);
        // 90% of the radius left of the main button's centre, for example 45 pixels left when the
        // radius is 50.
        float x = widget.mainCenterX - widget.mainIconRadius * 0.9f, y = widget.mainCenterY;
        // A zero-size rect at the point. tap uses its centre.
        Intent started = tap(widget, new RectF(x, y, x, y));
        assertEquals("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB", started.getAction());
    }

    /** A widget that loads fonts/tp25.ttf (Google_15) draws its text in the typeface made from that asset, not the default one. */
    @Test
    public void aWidgetDrawsInTheFontOfItsAsset() {
        Launcher launcher = Host.start().get();
        SearchWidget5 widget = (SearchWidget5) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.GOOGLE, "Google_15", 4, 1));
        WidgetsOnDesktop.draw(widget);
        // A copy of the paint taken after drawing, so it carries whatever typeface the widget set.
        android.graphics.Paint drawn = new android.graphics.Paint(widget.textPaint);
        android.graphics.Paint plain = new android.graphics.Paint(drawn);
        // Same paint, only the typeface changed to the default.
        plain.setTypeface(android.graphics.Typeface.DEFAULT);
        assertTrue(!text(drawn).sameAs(text(plain)));
        android.graphics.Paint asset = new android.graphics.Paint(drawn);
        asset.setTypeface(android.graphics.Typeface.createFromAsset(launcher.getAssets(), "fonts/tp25.ttf"));
        // Same paint with a typeface built from the asset draws pixel-identical text.
        assertTrue(text(drawn).sameAs(text(asset)));
    }

    /** A line of text drawn with this paint. */
    static android.graphics.Bitmap text(android.graphics.Paint paint) {
        // Fixed canvas, size, alignment and string, so the typeface is the only thing that differs
        // between the paints. setTextSize changes the paint that is passed in.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(600, 100, android.graphics.Bitmap.Config.ARGB_8888);
        paint.setTextSize(40);
        paint.setTextAlign(android.graphics.Paint.Align.LEFT);
        new android.graphics.Canvas(bitmap).drawText("Search 0123456789", 10, 60, paint);
        return bitmap;
    }

    /** An AI widget ("Ai_N") spanning the given cells, as the layouts make it. */
    static app.model2.HomeItem ai(String name, int spanX, int spanY) {
        app.model2.GridPosition position = new app.model2.GridPosition();
        position.pageType = app.model2.PageType.Desktop;
        position.colSpan = spanX;
        position.rowSpan = spanY;
        // AI item with the given spans on the desktop. The name goes into the content's extra
        // text.
        app.model2.HomeItem item = app.model2.HomeItem.aiItem(new app.widget.lite.LiteQuoteWidget(), null, position, false);
        ((app.ui.model.WidgetData) item.content).extra.text = name;
        return item;
    }

    /** Ai_1 resized from 2x1 to 1x1 (DeepSeek only): a tap on the drawn DeepSeek circle opens DeepSeek, not ChatGPT. */
    @Test
    public void aTapOnDeepSeekAfterShrinkingAi1OpensDeepSeek() {
        Launcher launcher = Host.start().get();
        Host.installApp("com.openai.chatgpt", "com.openai.chatgpt.MainActivity", "ChatGPT");
        Host.installApp("com.deepseek.chat", "com.deepseek.chat.MainActivity", "DeepSeek");
        app.widget3.AiAppsWidget widget = (app.widget3.AiAppsWidget) WidgetsOnDesktop.place(launcher, ai("Ai_1", 2, 1));
        // Resized after placing, so the tap checks the hit areas that were recomputed for 1x1.
        WidgetsOnDesktop.resize(launcher, widget, 1, 1);
        RectF circle = widget.deepSeekBackground;
        // Horizontal centre, one fifth of the height above the bottom, for example 20 pixels up
        // for a 100 pixel circle.
        float x = circle.centerX(), y = circle.bottom - circle.height() / 5;
        assertEquals("com.deepseek.chat", tap(widget, new RectF(x, y, x, y)).getComponent().getPackageName());
    }

    /** Ai_4 resized from 4x2 (pill on top) to 2x2 (icon column and labels): a tap beside the first label opens nothing. */
    @Test
    public void aTapWhereTheOldPillWasAfterShrinkingAi4OpensNothing() {
        Launcher launcher = Host.start().get();
        app.widget3.AiShortcutWidget2 widget = (app.widget3.AiShortcutWidget2) WidgetsOnDesktop.place(launcher, ai("Ai_4", 4, 2));
        WidgetsOnDesktop.resize(launcher, widget, 2, 2);
        // At 80% of the width, on the first icon's centre line.
        float x = widget.getWidth() * 0.8f, y = widget.firstIconBounds.centerY();
        // No activity started, so getNextStartedActivity gives null.
        assertNull(tap(widget, new RectF(x, y, x, y)));
    }

    static Intent tap(View view, RectF where) {
        Application app = RuntimeEnvironment.getApplication();
        // Without clearing, an activity started earlier could be returned as this tap's result.
        shadowOf(app).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, where.centerX(), where.centerY(), 0));
        // UP follows DOWN 50 ms later at the same point, making a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, where.centerX(), where.centerY(), 0));
        // Settled so an activity started from posted work is recorded before the read.
        Host.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappingTheBarStartsTheSearchAppAndAnIconItsAppOrItsStorePage() {
        Launcher launcher = Host.start().get();
        Host.installApp("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity", "Google");
        Host.installApp("com.google.android.apps.bard", "com.google.android.apps.bard.BardActivity", "Gemini");
        SearchBarWidget2 widget = (SearchBarWidget2) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.GOOGLE, "Google_1", 4, 1));
        // The rect named searchRect starts the search app through its launcher intent.
        Intent search = tap(widget, widget.searchRect);
        assertEquals("com.google.android.googlequicksearchbox", search.getComponent().getPackageName());
        assertTrue(search.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The rect named lensRect starts the bard package.
        Intent bard = tap(widget, widget.lensRect);
        assertEquals("com.google.android.apps.bard", bard.getComponent().getPackageName());
        // Lens is not installed: its store page.
        Intent lens = tap(widget, widget.micRect);
        assertEquals(Intent.ACTION_VIEW, lens.getAction());
        assertEquals("market://details?id=com.google.ar.lens", lens.getDataString());
    }

    /** In the expanded layout a tap on a drawn button circle away from its centre opens that button's app, not search. */
    @Test
    public void aTapNearTheEdgeOfAnExpandedButtonCircleOpensThatButton() {
        Launcher launcher = Host.start().get();
        Host.installApp("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity", "Google");
        Host.installApp("com.google.android.apps.bard", "com.google.android.apps.bard.BardActivity", "Gemini");
        ShapeWidgetView widget = (ShapeWidgetView) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.GOOGLE, "Google_16", 4, 3));
        // A positive width shows the button rects were computed before the tap.
        assertTrue(widget.bardRect.width() > 0);
        // 75% of the circle radius right of the button's centre, for example 30 pixels when the
        // radius is 40.
        float x = widget.bardRect.centerX() + widget.circleRadius * 0.75f, y = widget.bardRect.centerY();
        Intent bard = tap(widget, new RectF(x, y, x, y));
        assertEquals("com.google.android.apps.bard", bard.getComponent().getPackageName());
    }
}
