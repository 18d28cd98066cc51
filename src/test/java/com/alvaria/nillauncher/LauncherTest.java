package com.alvaria.nillauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import app.grid3.CellLayout;
import app.grid3.DesktopPager;
import app.grid3.PageIndicator;
import core.Prefs;
import dock.DockView;
import managers.LayoutManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launcher's start and the home screen's jobs (issue 3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class LauncherTest {

    /** How many sampled pixels of the view, drawn alone, are not transparent. */
    static int drawnPixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Job 1: the desktop pager shows the default layout's pages with their items, the indicator and the dock. */
    @Test
    public void startShowsDesktopPagesIndicatorAndDock() {
        Launcher launcher = Host.start().get();
        DesktopPager desktop = launcher.findDesktop();
        List<?> pages = LayoutManager.getInstance().desktopData().pages;
        assertTrue(pages.size() > 1);
        assertEquals(pages.size(), desktop.pageViews.size());
        for (int i = 0; i < pages.size(); i++) {
            CellLayout page = desktop.pageViews.get(i);
            assertEquals(((List<?>) pages.get(i)).size(), page.getChildCount());
        }
        assertTrue(desktop.isShown());
        assertTrue(drawnPixels(desktop.pageViews.get(0)) > 20000);
        PageIndicator indicator = launcher.findPageIndicator();
        assertTrue(indicator.isShown());
        assertEquals(pages.size(), indicator.dotCount);
        assertTrue(drawnPixels(indicator) > 10);
        DockView dock = launcher.findWidgetView();
        assertTrue(dock.isShown());
        assertEquals(LayoutManager.getInstance().iconSettings().size(), dock.getChildCount());
        View icon = dock.getChildAt(0);
        // The dock icon fills its cell's middle: the dock's icon size, not a few pixels.
        assertTrue(drawnPixels(icon) > icon.getWidth() * icon.getHeight() / 16 / 4);
    }

    /** Job 2: a first run shows the terms over home; Accept closes them and stores state 2. */
    @Test
    public void firstRunTermsAcceptClosesAndStores() {
        Launcher launcher = Host.start().get();
        RelativeLayout panel = launcher.findPageContainer();
        assertEquals(1, Prefs.getInstance().termsState());
        assertEquals(View.VISIBLE, panel.getVisibility());
        View accept = StartApp.findText(panel, launcher.getString(R.string.res_accept));
        assertNotNull(accept);
        accept.performClick();
        Host.settle();
        assertEquals(2, Prefs.getInstance().termsState());
        assertEquals(0, panel.getChildCount());
        assertFalse(panel.isShown());
        assertTrue(Launcher.navStack.isEmpty());
        assertTrue(launcher.findDesktop().isShown());
    }
}
