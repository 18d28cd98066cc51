// Stand-in for Play Billing's event logger task, which sends billing log events to Google. There
// is no such backend here: the event is written to the device log at VERBOSE level and dropped.
package billing;

import android.util.Log;

public final class LogEventTask implements Runnable {
    public final Object event;

    public LogEventTask(Object event) {
        this.event = event;
    }

    @Override
    public void run() {
        if (Log.isLoggable("BillingLogger", Log.VERBOSE)) {
            Log.v("BillingLogger", "event not sent: " + event);
        }
    }
}
