/*
 * Tracks posted status-bar notifications, turns them into per-package counts in the shared
 * NotificationCountStore map and asks the launcher's badge views to redraw. onCreate must run
 * before either callback, since it creates both maps. Posting adds or increments one entry,
 * removal drops every entry of the package, and both paths rebuild the package counts before
 * refreshing badges.
 */
package com.alvaria.nillauncher.notificationcount;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import container.AppContainer;

import store.NotificationCountStore;
import core.Prefs;
import ui.badge.BadgeView;

public class NLService extends NotificationListenerService {

    /**
     * Maps "notification key|post time" to how often that exact key arrived;
     * NotificationCountStore.counts is always rebuilt from this map.
     */
    public HashMap<String,Integer> notificationCounts;

    // Rebuilds the per-package counts from the tracked notification keys
    public final void refreshCounts() {
        NotificationCountStore.counts.clear();
        for (Map.Entry<String,Integer> e:notificationCounts.entrySet()) {
            // The second "|"-separated field of the stored key is taken as the package name.
            String packageName = e.getKey().split("\\|")[1];
            // A package seen again gains 1, whatever the entry's value; e.g. two entries of one
            // package, each holding 1, give a package count of 2.
            if (NotificationCountStore.counts != null && NotificationCountStore.counts.get(packageName) != null) {
                int counts = NotificationCountStore.counts.get(packageName);
                counts++;
                NotificationCountStore.counts.put(packageName, counts);
            }
            else NotificationCountStore.counts.put(packageName, e.getValue());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        notificationCounts = new HashMap<>();
        NotificationCountStore.counts = new HashMap<>();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification notification) {
        // Ongoing notifications and group summaries are skipped, so a bundle of two messages plus
        // its summary counts as two.
        if (notification != null && !notification.isOngoing() && (notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
            if(AppContainer.instance != null){
                Prefs preferenceStore = AppContainer.getInstance().preferenceStore;
                // The notification-count switch of the settings stores 1 under this key
                // (AppSettings.setPageIndex), the value the icon badges check too.
                if(preferenceStore.getInt(2131755747, 0) == 1) {
                    // Appending the post time makes a repost of the same notification a new entry,
                    // while an identical key and time only increments the old one.
                    String notificationKey = notification.getKey()+"|"+notification.getPostTime();
                    if (notificationCounts != null && notificationCounts.get(notificationKey) != null) {
                        int counts = notificationCounts.get(notificationKey);
                        counts++;
                        notificationCounts.put(notificationKey, counts);
                    } else notificationCounts.put(notificationKey, 1);

                    // Counts are rebuilt before the badges refresh so the redraw reads the new
                    // values.
                    refreshCounts();
                    notification.getPackageName();
                    if(Launcher.instance != null && Launcher.instance.getNotificationBadgeView() != null)
                        Launcher.instance.getNotificationBadgeView().refreshBadges();
                    // Icons outside the desktop pages (dock, folders) take the new counts as well.
                    BadgeView.refreshAll();
                }
            }
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification notification) {
        if (notification != null && !notification.isOngoing()) {
            String packageName = notification.getPackageName();
            // Keys are gathered first and removed afterwards, because removing from a HashMap
            // while iterating its entry set throws ConcurrentModificationException.
            HashSet<String> deleteKeys = new HashSet<>();
            for (Map.Entry<String,Integer> e:notificationCounts.entrySet()) {
                // Every entry of the package is dropped, so removing one notification clears that
                // package's whole count.
                if(packageName.equalsIgnoreCase(e.getKey().split("\\|")[1])){
                    deleteKeys.add(e.getKey());
                }
            }
            for(String key:deleteKeys){
                notificationCounts.remove(key);
            }
            refreshCounts();
            packageName = notification.getPackageName();
            if(Launcher.instance != null && Launcher.instance.getNotificationBadgeView() != null)
                Launcher.instance.getNotificationBadgeView().refreshBadges();
            BadgeView.refreshAll();
        }
    }
}
