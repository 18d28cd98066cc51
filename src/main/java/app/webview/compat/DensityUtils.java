package app.webview.compat;

/**
 * The link to the WebView APK's support library glue. factory is the provider the APK offers; when
 * the installed WebView offers none (as here), every call into it fails, since callers reach it
 * only after a feature check that said the APK supports the feature.
 */
public final class DensityUtils {
    /** The WebView APK's static settings. */
    public interface Statics {
        boolean isMultiProcessEnabled();
    }

    public static final DensityUtils factory = new DensityUtils();

    private DensityUtils() {
    }

    public Statics getStatics() {
        throw new UnsupportedOperationException("This should never happen: the installed WebView offers no support library glue");
    }
}
