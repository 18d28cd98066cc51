// Stand-in for the WebView support library boundary (org.chromium.support_lib_boundary): the
// listener the WebView APK calls when a page posts a message to the app. The message and the
// reply proxy arrive as invocation handlers of the APK's objects.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy);
}
