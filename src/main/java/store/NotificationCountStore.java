package store;

import java.util.HashMap;

/**
 * The notification count of each app, as the notification listener (NLService) keeps it:
 * package name -> number of its notifications now shown. The icon badges (ui.badge.BadgeView)
 * and folder icons (app.collage.FolderView) read it; a package without an entry shows no badge.
 */
public final class NotificationCountStore {
    /**
     * Rebuilt by NLService on every posted or removed notification.
     */
    public static HashMap<String, Integer> counts = new HashMap<>();

    private NotificationCountStore() {
    }
}
