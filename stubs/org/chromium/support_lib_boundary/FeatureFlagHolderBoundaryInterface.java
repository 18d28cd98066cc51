// Stand-in for the WebView support library boundary (org.chromium.support_lib_boundary, shipped in
// androidx.webkit, which is not on the class path): an object that tells the WebView APK which
// optional features it supports.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
