package launcher.crash;

import app.exception.ExceptionHandlers;

import app.handler.BaseHandler;
import app.handler.HandlerInterface;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Forwards an uncaught exception to the platform's hidden pre-handler, but only on releases before
 * API 28.
 */
public final class LegacyUncaughtHandler extends BaseHandler implements HandlerInterface {

    /**
     * Holds this as a sentinel for "not looked up yet". After the first call it holds the Method
     * or null, and a cached null means the lookup is never retried.
     */
    private volatile Object _preHandler = this;

    public LegacyUncaughtHandler() { super(ExceptionHandlers.DEFAULT); }

    /**
     * Uses reflection to get and call Thread.getUncaughtExceptionPreHandler,
     * which is a part of the hidden API, to get and call the pre handler.
     * Only runs below API level 28.
     *
     * @param e the uncaught exception.
     * @throws InvocationTargetException if failed to call Thread.getUncaughtExceptionPreHandler.
     * @throws IllegalAccessException    if failed to call Thread.getUncaughtExceptionPreHandler.
     */
    public final void dispatchToPreHandler(final Throwable e)
            throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Method method;
        Object obj = _preHandler;
        if (obj != this) {
            method = (Method) obj;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[]) null);
                // The method is invoked with a null receiver, so only a public static method is
                // accepted.
                if (!Modifier.isPublic(method.getModifiers())
                        || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (final Throwable ignored) {
                method = null;
            }
            _preHandler = method;
        }
        // fetching the pre handler, if any.
        final Object preHandler = (method != null) ? method.invoke(null) : null;
        // Null or any other result type is ignored.
        if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            // calling Thread.UncaughtExceptionHandler.uncaughtException.
            ((Thread.UncaughtExceptionHandler) preHandler)
                    .uncaughtException(Thread.currentThread(), e);
        }
    }

}
