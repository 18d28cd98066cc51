package tasks;

import android.util.Log;

import java.util.Map;

/**
 * Runnable posted by kind. Kind 6 reports an ad overlay event (its name and parameters) for the
 * overlay in target; with no ads service in the app the event is only logged.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object name;
    public final Map params;

    public DispatchRunnable(Object target, Object name, Map params, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 6:
                Log.d("LMDOverlay", this.name + " " + this.params);
                return;
            default:
                return;
        }
    }
}
