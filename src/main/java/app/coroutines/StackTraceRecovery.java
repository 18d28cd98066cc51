/*
 * Static initialisation builds a StackTraceElement whose class is "_COROUTINE." plus the simple
 * name of LayoutMetrics, with file and line taken from the first frame of a fresh exception. It
 * then resolves two class names. Each helper asks getCanonicalName, passes any throwable to z_2.c,
 * and returns a fixed kotlinx name whenever N6.e_2.a gives non-null for that outcome.
 */
package app.coroutines;

import U2.z_2;
import app.metrics.LayoutMetrics;

public abstract class StackTraceRecovery {

    public static final int DEBUG_LEVEL = 0;

    private static String baseContinuationImplClassName() {
        Object canonicalName;
        try {
            canonicalName = S6.a_2.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = z_2.c(th);
        }
        return (String) (N6.e_2.a(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
    }

    private static String stackTraceRecoveryClassName() {
        Object canonicalName;
        try {
            canonicalName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = z_2.c(th);
        }
        return (String) (N6.e_2.a(canonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName);
    }

    static {
        String simpleName = LayoutMetrics.class.getSimpleName();
        // Frame 0 is this static initialiser itself, so the file and line point at this class.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTrace[0].getFileName(), stackTrace[0].getLineNumber());
        baseContinuationImplClassName();
        stackTraceRecoveryClassName();
    }
}
