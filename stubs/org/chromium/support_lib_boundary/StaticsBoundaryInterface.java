// Stand-in for the AndroidX WebKit boundary interface StaticsBoundaryInterface (the WebView provider side of the
// support library), which no served jar holds. The app reaches it only through a proxy.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
