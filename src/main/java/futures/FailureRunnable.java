package futures;

import android.util.Log;

/**
 * Reports a failed asynchronous call to its handler's log. kind 0 is a dispatch that ended with
 * a non-zero code.
 */
public final class FailureRunnable implements Runnable {
    public final int code;
    public final int kind;
    public final Object handler;

    public FailureRunnable(int code, int kind, Object handler) {
        this.code = code;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        Log.w("TaggedDispatcher", "Dispatch failed with code " + this.code + " for " + this.handler);
    }
}
