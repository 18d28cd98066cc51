// Stand-in for Play Billing's client connection (BillingClientImpl): its connection state and
// bound service, and where call results are reported. There is no Play Store service here: the
// state stays disconnected (0) and every reported result is only logged, so nothing is ever
// purchased.
package billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzjs;

public class BillingConnection {
    /** The bound billing service; none here. */
    public Object service;
    public int state;

    public void updateState(int state) {
        this.state = state;
    }

    public void reportResult(int requestId, BillingOutcome result, zzjs reason) {
        Log.d("BillingClient", "Call " + requestId + " ended with " + result.code + " (" + reason + ")");
    }
}
