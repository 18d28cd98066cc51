// Stand-in for the WebView support library boundary (org.chromium.support_lib_boundary): a web
// message as the WebView APK hands it over: its text data, its payload and the ports sent with it.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
