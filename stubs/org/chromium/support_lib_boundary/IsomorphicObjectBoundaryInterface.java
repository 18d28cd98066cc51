// Stand-in for the WebView support library boundary (org.chromium.support_lib_boundary): an object
// of the WebView APK that keeps one app-side peer, made by the given callable the first time.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
