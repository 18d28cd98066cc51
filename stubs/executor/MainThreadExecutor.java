// Stand-in for AndroidX arch-core's DefaultTaskExecutor internals: the main-thread handler, made
// once under lock.
package executor;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        return new Handler(looper);
    }
}
