package app.webview.compat;

import com.bumptech.glide.WidgetState;

/**
 * The web view features that only the WebView APK can provide (no platform API has them), and the
 * error raised when one is used without being supported. Each is enabled only when the installed
 * WebView reports its internal name.
 */
public final class ColorClickListener {
    /** Web views running in their own process. */
    public static final WebViewFeature multiProcess = new WebViewApkFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY");
    /** Typed message payloads (strings and array buffers) in posted web messages. */
    public static final WebViewFeature messagePayload = new WebViewApkFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");

    private ColorClickListener() {
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    /** A feature that is supported only when the WebView APK reports its internal name. */
    static final class WebViewApkFeature extends WebViewFeature {
        WebViewApkFeature(String publicName, String internalName) {
            super(publicName, internalName);
        }

        @Override
        public boolean isSupported() {
            return WidgetState.isWebViewFeatureSupported(internalName);
        }
    }
}
