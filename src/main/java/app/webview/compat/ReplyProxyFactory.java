package app.webview.compat;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Makes the ReplyProxy for a WebView reply proxy the first time a message arrives through it; the
 * proxy keeps it as its peer for later messages.
 */
public final class ReplyProxyFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyFactory(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy(boundary);
    }
}
