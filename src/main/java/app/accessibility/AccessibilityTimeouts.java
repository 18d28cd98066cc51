package app.accessibility;

import android.view.accessibility.AccessibilityManager;

/**
 * API 29 helper: how long content may stay on screen under the user's accessibility timeout.
 */
public final class AccessibilityTimeouts {
    private AccessibilityTimeouts() {
    }

    /**
     * flags are AccessibilityManager.FLAG_CONTENT_ICONS (1), FLAG_CONTENT_TEXT (2) and
     * FLAG_CONTENT_CONTROLS (4). The original timeout is 0, so the result is the user's minimum.
     */
    public static int getRecommendedTimeout(AccessibilityManager manager, int flags) {
        return manager.getRecommendedTimeoutMillis(0, flags);
    }
}
