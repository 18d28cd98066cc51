// Stand-in for the WebView support library boundary (org.chromium.support_lib_boundary): a message
// port sent along with a web message.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessagePortBoundaryInterface {
    void postMessage(InvocationHandler message);

    void close();
}
