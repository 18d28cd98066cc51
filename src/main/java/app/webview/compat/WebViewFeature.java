package app.webview.compat;

/**
 * A WebView feature the app can ask about: its public name and the name the WebView build reports
 * it under. isSupported says whether the platform supports it; isEnabled, whether it may be used
 * now. Subclasses add the version checks a feature needs.
 */
public abstract class WebViewFeature {
    public final String publicName;
    public final String internalName;

    public WebViewFeature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isSupported();

    public boolean isEnabled() {
        return isSupported();
    }
}
