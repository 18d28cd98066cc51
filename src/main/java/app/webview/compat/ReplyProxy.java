package app.webview.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * The app's side of a page's reply channel: postMessage sends text back to the page that posted
 * the message. One is made per WebView proxy (see ReplyProxyFactory).
 */
public final class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}
