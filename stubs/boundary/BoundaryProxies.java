// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil: wraps an object of the installed
// WebView in a proxy implementing a boundary interface, each call forwarded to the method of the
// same name.
package boundary;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    public static Object createProxy(Class<?> boundary, final Object delegate) {
        if (delegate == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundary.getClassLoader(), new Class<?>[]{boundary}, (proxy, method, args) -> {
            Method target = delegate.getClass().getMethod(method.getName(), method.getParameterTypes());
            return target.invoke(delegate, args);
        });
    }
}
