package app.webview.compat;

import android.os.Build;

/**
 * A WebView feature available from a given platform API level, with its public and internal
 * names. isEnabled holds from that level up; subclasses add their own checks.
 */
public abstract class AppState {
    public final int minSdk;
    public final String publicName;
    public final String internalName;

    public AppState(int minSdk, String publicName, String internalName) {
        this.minSdk = minSdk;
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isEnabled() {
        return Build.VERSION.SDK_INT >= minSdk;
    }
}
