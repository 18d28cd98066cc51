/*
 * Checks under Robolectric that a notification listener service keeps a count per package in
 * NotificationCountStore.counts, and that the home screen's icons of that package then draw a
 * badge. Each test starts the launcher through Host, turns counting on and builds the service with
 * listening(), then hands notifications to the service through post() or offer(). Those helpers
 * register a notification with the service's shadow and call onNotificationPosted themselves.
 * homeIcons() and iconsOf() walk the window's view tree to find the package's icons. badgePixels()
 * counts pixels of an icon's accent colour to tell whether a badge is drawn.
 */
package com.alvaria.nillauncher.notificationcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.core.AppSettings;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shortcut.icon.ShortcutIconView;
import store.NotificationCountStore;

/** The notification listener counts each app's notifications and the app's home icons show the count. */
@RunWith(RobolectricTestRunner.class)
public class NLServiceTest {

    /**
     * The package the tests post for; the started home screen must hold at least one icon for it,
     * since homeIcons fails otherwise.
     */
    static final String PKG = "com.android.messaging";

    /** The home screen's icons of an app: desktop pages and dock. */
    public static List<ShortcutIconView> iconsOf(View view, String pkg, List<ShortcutIconView> out) {
        // Only ShortcutIconView instances whose menu is set and names pkg match, so a view with a
        // null menu is skipped rather than dereferenced.
        if (view instanceof ShortcutIconView && ((ShortcutIconView) view).menu != null
                && pkg.equals(((ShortcutIconView) view).menu.packageName)) {
            out.add((ShortcutIconView) view);
        }
        // The walk goes on into children whether or not the view matched, so icons at any depth
        // are gathered in tree order into the caller's list, which is also returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                iconsOf(((ViewGroup) view).getChildAt(i), pkg, out);
            }
        }
        return out;
    }

    /** Pixels of the badge's colour in the icon as drawn. */
    public static int badgePixels(ShortcutIconView icon) {
        // The icon is drawn at its laid-out size, and createBitmap throws for a zero width or
        // height, so the icon must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        // Only exact matches of accentPaint's colour are counted, so antialiased edge pixels that
        // blend it do not add. An icon measured before any post gives the baseline, and a badge is
        // expected to add at least 21 such pixels.
        int colour = icon.accentPaint.getColor();
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * Registers a notification on channel "chat" with the shadow service and finds the
     * StatusBarNotification it now reports under the returned key. That notification goes to
     * onNotificationPosted and is returned so a test can remove it later; AssertionError is thrown
     * if the key is not among the active ones.
     */
    public static StatusBarNotification post(NLService service, String pkg, int id) {
        Notification notification = new Notification.Builder(service, "chat").setContentTitle("hi " + id).build();
        String key = shadowOf(service).addActiveNotification(pkg, id, notification);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                service.onNotificationPosted(sbn);
                Host.settle();
                return sbn;
            }
        }
        throw new AssertionError("not posted: " + key);
    }

    /**
     * The search starts at the decor view so icons on desktop pages and in the dock are both
     * found. The non-empty check makes a missing icon fail here rather than as an index error in
     * the caller.
     */
    public static List<ShortcutIconView> homeIcons(Launcher launcher, String pkg) {
        List<ShortcutIconView> icons = iconsOf(launcher.getWindow().getDecorView(), pkg, new ArrayList<>());
        assertFalse(icons.isEmpty());
        return icons;
    }

    /**
     * The setting is changed before the service is created. The tests then deliver every
     * notification by calling the service's callbacks directly.
     */
    static NLService listening() {
        // The notification-count switch (a premium setting; the test begins behind its check).
        AppSettings.getInstance().setPageIndex(1);
        return Robolectric.buildService(NLService.class).create().get();
    }

    /**
     * Two posts must give a count of 2, not a flag. Each of the package's icons must then have
     * dragging set, dragMode 2, and more than 20 accent pixels over the baseline taken before any
     * post.
     */
    @Test
    public void postedNotificationsRaiseTheAppsCountAndItsIconsShowTheBadge() {
        Launcher launcher = Host.start().get();
        NLService service = listening();
        List<ShortcutIconView> icons = homeIcons(launcher, PKG);
        int plain = badgePixels(icons.get(0));

        post(service, PKG, 1);
        assertEquals(Integer.valueOf(1), NotificationCountStore.counts.get(PKG));
        post(service, PKG, 2);
        assertEquals(Integer.valueOf(2), NotificationCountStore.counts.get(PKG));
        for (ShortcutIconView icon : icons) {
            assertTrue(icon.dragging);
            assertEquals(2, icon.dragMode);
            assertTrue(badgePixels(icon) > plain + 20);
        }
        // An app without notifications shows none.
        assertFalse(homeIcons(launcher, "com.android.dialer").get(0).dragging);
    }

    /**
     * PKG holds one notification when it is cancelled and onNotificationRemoved is delivered by
     * hand. Its map entry must then be gone (null, not 0), and its icons must draw exactly the
     * baseline pixel count. The dialer entry posted in between must stay at 1.
     */
    @Test
    public void removingTheNotificationLowersTheCountAndAtZeroTheBadgeGoes() {
        Launcher launcher = Host.start().get();
        NLService service = listening();
        List<ShortcutIconView> icons = homeIcons(launcher, PKG);
        int plain = badgePixels(icons.get(0));
        StatusBarNotification first = post(service, PKG, 1);
        post(service, "com.android.dialer", 7);

        service.cancelNotification(first.getKey());
        service.onNotificationRemoved(first);
        Host.settle();
        assertNull(NotificationCountStore.counts.get(PKG));
        for (ShortcutIconView icon : icons) {
            assertFalse(icon.dragging);
            assertEquals(plain, badgePixels(icon));
        }
        // The other app keeps its count and badge.
        assertEquals(Integer.valueOf(1), NotificationCountStore.counts.get("com.android.dialer"));
        assertTrue(homeIcons(launcher, "com.android.dialer").get(0).dragging);
    }

    /**
     * Works like post, but returns nothing and does not fail when the key is missing; settle runs
     * once after the loop.
     */
    static void offer(NLService service, String pkg, int id, Notification notification) {
        String key = shadowOf(service).addActiveNotification(pkg, id, notification);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                service.onNotificationPosted(sbn);
            }
        }
        Host.settle();
    }

    /**
     * An ongoing notification and a group summary for PKG must leave no map entry, while a plain
     * member of the same group counts once. After setPageIndex(0), a plain notification for the
     * dialer must leave no entry either.
     */
    @Test
    public void ongoingAndGroupSummariesAreNotCounted_norAnythingWithTheSwitchOff() {
        Host.start();
        NLService service = listening();
        offer(service, PKG, 1, new Notification.Builder(service, "c").setOngoing(true).build());
        offer(service, PKG, 2, new Notification.Builder(service, "c").setGroup("g").setGroupSummary(true).build());
        assertNull(NotificationCountStore.counts.get(PKG));
        offer(service, PKG, 3, new Notification.Builder(service, "c").setGroup("g").build());
        assertEquals(Integer.valueOf(1), NotificationCountStore.counts.get(PKG));

        AppSettings.getInstance().setPageIndex(0);
        offer(service, "com.android.dialer", 4, new Notification.Builder(service, "c").build());
        assertNull(NotificationCountStore.counts.get("com.android.dialer"));
    }
}
