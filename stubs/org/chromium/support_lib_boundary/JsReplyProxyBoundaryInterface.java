// Stand-in for the WebView support library boundary (org.chromium.support_lib_boundary): the proxy
// through which the app answers the page that posted a message. getOrCreatePeer keeps one app-side
// peer per proxy, made by the given callable the first time.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);
}
