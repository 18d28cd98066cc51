package app.webview.message;

import android.os.Build;

/**
 * The platform the web view compatibility layer runs on: level is the API level its feature checks
 * compare against, read once when the class loads.
 */
public final class CompatInfo {
    public static final int level = Build.VERSION.SDK_INT;

    private CompatInfo() {
    }
}
