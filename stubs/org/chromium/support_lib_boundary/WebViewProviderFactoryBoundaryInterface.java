// Stand-in for the AndroidX WebKit boundary interface WebViewProviderFactoryBoundaryInterface (the
// installed WebView's factory), which no served jar holds.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    Object createWebView(WebView webView);

    Object getProfileStore();

    Object getStatics();
}
