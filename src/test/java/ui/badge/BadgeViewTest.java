/*
 * Checks that a ShortcutIconView made for a home-screen app item draws the app's notification
 * count as a badge, and that the badge widens for long counts. make builds the view for an item,
 * lays it out at 200 by 200 pixels and settles, so each call gives a new view built from the
 * current settings and counts. AppSettings.setPageIndex serves as the count switch here, 1 on and
 * 0 off. Counts come from posting notifications to an NLService in the first test and from writing
 * NotificationCountStore.counts directly in the second.
 */
package ui.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.launcher.core.AppSettings;
import app.model2.HomeItem;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.notificationcount.NLService;
import com.alvaria.nillauncher.notificationcount.NLServiceTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shortcut.icon.ShortcutIconView;

/** An app icon made for the home screen shows its app's notification count as a badge. */
@RunWith(RobolectricTestRunner.class)
public class BadgeViewTest {

    static ShortcutIconView make(Launcher launcher, HomeItem item) {
        View view = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        // An exact 200-pixel measure and layout give every made view the same size, so bounds and
        // drawn pixels can be compared between views.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        Host.settle();
        return (ShortcutIconView) view;
    }

    @Test
    public void anIconMadeForAnAppWithNotificationsShowsTheCountBadge() {
        Launcher launcher = Host.start().get();
        // The item behind the camera app's first home icon, so each made view stands for an app
        // already on the home screen.
        List<ShortcutIconView> shown = NLServiceTest.homeIcons(launcher, "com.android.camera2");
        HomeItem item = (HomeItem) shown.get(0).getTag();

        ShortcutIconView before = make(launcher, item);
        assertFalse(before.dragging);
        // Badge pixels of the icon before any count exists: the baseline the badged icon must
        // exceed.
        int plain = NLServiceTest.badgePixels(before);

        AppSettings.getInstance().setPageIndex(1);
        NLService service = Robolectric.buildService(NLService.class).create().get();
        // Three notifications with ids 1 to 3 from the camera package; the badge must count them
        // as 3, read here from dragMode.
        for (int id = 1; id <= 3; id++) {
            NLServiceTest.post(service, "com.android.camera2", id);
        }
        ShortcutIconView icon = make(launcher, item);
        assertTrue(icon.dragging);
        assertEquals(3, icon.dragMode);
        // More than 20 extra badge pixels over the baseline is taken as a drawn badge.
        assertTrue(NLServiceTest.badgePixels(icon) > plain + 20);

        // With the count switch off, no badge shows even with notifications.
        AppSettings.getInstance().setPageIndex(0);
        assertFalse(make(launcher, item).dragging);
    }

    @Test
    public void aCountTooWideForTheRoundBadgeStretchesItAndKeepsItInsideTheIconsRightEdge() {
        Launcher launcher = Host.start().get();
        HomeItem item = (HomeItem) NLServiceTest.homeIcons(launcher, "com.android.camera2").get(0).getTag();
        AppSettings.getInstance().setPageIndex(1);

        // A one-digit count fits the round badge: 2 * iconSize wide, centred 0.6 * iconSize left
        // of the view's right edge; with iconSize 50 that is 100 wide, centred at right - 30.
        store.NotificationCountStore.counts.put("com.android.camera2", 7);
        ShortcutIconView small = make(launcher, item);
        float size = small.iconSize;
        assertEquals(2 * size, small.cellBounds.width(), 0.01f);
        assertEquals(small.viewRect.right - 0.6f * size, small.cellBounds.centerX(), 0.01f);

        // The largest int, ten digits wide: the badge width becomes the text width plus 0.8 *
        // iconSize, wider than the round 2 * iconSize, and its right edge is fixed at
        // viewRect.right + cellRightPadding instead of following the round badge's centre.
        store.NotificationCountStore.counts.put("com.android.camera2", 2147483647);
        ShortcutIconView wide = make(launcher, item);
        assertEquals(wide.countPaint.measureText("2147483647") + 0.8f * size, wide.cellBounds.width(), 0.01f);
        assertTrue(wide.cellBounds.width() > 2 * size);
        assertEquals(wide.viewRect.right + wide.cellRightPadding, wide.cellBounds.right, 0.01f);
    }
}
