package app.queue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.launcher.core.LauncherUtils;
import app.launcher.settings.PinCallback;
import app.widget2.MessageCallback;
import app.widget2.SnackbarCallback;
import app.widget2.WeakHolder;

/**
 * Two roles under one name. Built with a package and class it is the launch request that the
 * app-lock pad keeps until the code is entered: the right code closes the pad and launches the
 * app, cancel only closes the pad. The shared instance is the snackbar queue: next
 * holds the snackbar on screen and current the one waiting; each entry is a WeakHolder whose index
 * is the duration (-2 indefinite, -1 short, 0 long, above 0 milliseconds).
 */
public final class ResultQueue implements PinCallback {
    public static ResultQueue instance;

    public String packageName;
    public String className;
    public String extraData;
    public String extraLabel;

    public final Object lock = new Object();
    public Object handler;
    public Object current;
    public Object next;

    public ResultQueue(String packageName, String className, String extraData, String extraLabel) {
        this.packageName = packageName;
        this.className = className;
        this.extraData = extraData;
        this.extraLabel = extraLabel;
    }

    private ResultQueue() {
        // Message 0 with a WeakHolder is the timeout of that snackbar (see MessageCallback kind 0).
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 0));
    }

    @Override
    public void onUnlock() {
        LauncherUtils.resetHomeState();
        LauncherUtils.startLoading(packageName, className, extraData, extraLabel);
    }

    @Override
    public void onCancel() {
        LauncherUtils.resetHomeState();
    }

    public static synchronized ResultQueue getInstance() {
        if (instance == null) {
            instance = new ResultQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        WeakHolder shown = (WeakHolder) this.next;
        return shown != null && callback != null && shown.ref.get() == callback;
    }

    /**
     * Asks the holder's snackbar to go away with event; false when the snackbar is already gone.
     */
    public boolean tryReplace(WeakHolder holder, int event) {
        Object callback = holder.ref.get();
        if (callback == null) {
            return false;
        }
        ((Handler) this.handler).removeCallbacksAndMessages(holder);
        ((SnackbarCallback) callback).dismiss(event);
        return true;
    }

    /**
     * Moves the waiting snackbar on screen, if there is one and it still exists.
     */
    public void showNext() {
        WeakHolder waiting = (WeakHolder) this.current;
        if (waiting == null) {
            return;
        }
        this.next = waiting;
        this.current = null;
        Object callback = waiting.ref.get();
        if (callback != null) {
            ((SnackbarCallback) callback).show();
        } else {
            this.next = null;
        }
    }

    /**
     * Schedules the timeout of the snackbar on screen from its duration.
     */
    public void showCurrent(WeakHolder holder) {
        if (holder == null || holder.index == -2) {
            return;
        }
        long duration = holder.index > 0 ? holder.index : holder.index == -1 ? 1500L : 2750L;
        Handler queueHandler = (Handler) this.handler;
        queueHandler.removeCallbacksAndMessages(holder);
        queueHandler.sendMessageDelayed(Message.obtain(queueHandler, 0, holder), duration);
    }

    /**
     * Timeout or dismissal of holder: it is asked to go away, and the waiting one follows.
     */
    public void finish(WeakHolder holder, int event) {
        tryReplace(holder, event);
        if (holder == this.next) {
            this.next = null;
            showNext();
        }
    }
}
