/*
 * Reports algorithmic darkening as supported from API 33. It is enabled when the base check
 * passes, except below API 29, where the current WebView package must also exist and its version
 * name must start with a high enough number.
 */
package app.webview.compat;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.webview.message.CompatInfo;

public final class AlgorithmicDarkeningFeature extends WebViewFeature {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Anchored at the start of the version name, so "105.0.5195" yields 105 and a name
        // starting with a letter fails find().
        versionPattern=Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean isEnabled = super.isEnabled();
        if (isEnabled && Build.VERSION.SDK_INT < 29) {
            int i = CompatInfo.level;
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            // With no WebView package to inspect, the feature counts as disabled.
            if (currentWebViewPackage == null) {
                return false;
            }
            // The leading number of the WebView version must be at least 105.
            Matcher matcher = versionPattern.matcher(currentWebViewPackage.versionName);
            return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return isEnabled;
    }
}
