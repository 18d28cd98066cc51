package app.webview.message;

import android.net.Uri;
import android.webkit.WebView;

import app.webview.compat.ReplyProxy;

/**
 * Receives the messages a page in a web view posts to the app, with the page's origin and a proxy
 * to answer it through.
 */
public interface MessageListener {
    void onPostMessage(WebView view, MessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
