package compat;

import android.util.TypedValue;

/**
 * The per-thread scratch TypedValue used while resources are resolved, so a lookup does not
 * allocate one each time.
 */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
