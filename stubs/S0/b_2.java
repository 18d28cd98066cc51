// Stand-in for Play Billing's client (BillingClientImpl). There is no Play Store connection here:
// nothing is ever purchased, the purchase flow does not start, and queries cannot be scheduled,
// so the callers take their "no result" path (an empty purchase list).
package S0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Future;

public class b_2 {
    public final Context context;
    public final Object purchasesListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public b_2(Object pendingPurchasesParams, Context context, Object purchasesListener, Object builder) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public b_2(Object pendingPurchasesParams, Context context, Object builder) {
        this(pendingPurchasesParams, context, null, builder);
    }

    /** startConnection: there is no service to bind to. */
    public void d(Object stateListener) {
        Log.d("BillingClient", "billing service not available");
    }

    /** launchBillingFlow: never starts; answers that billing is unavailable. */
    public e_2 b(Activity activity, Object flowParams) {
        return new e_2(e_2.BILLING_UNAVAILABLE, "Billing is not available.");
    }

    /** Schedules a query on the billing executor; without a service nothing is scheduled (null). */
    public static Future f(Object task, long timeoutMillis, Object onTimeout, Object handler, Object executor) {
        return null;
    }

    /** The handler the query's timeout runs on. */
    public Handler g() {
        return handler;
    }

    /** The billing executor: none. */
    public Object e() {
        return null;
    }

    /** The result a query reports when it could not run. */
    public e_2 j() {
        return new e_2(e_2.SERVICE_UNAVAILABLE, "Service connection is disconnected.");
    }

    /** Logs a failed call (the real client sends this to Google). */
    public void s(int callKind, e_2 result, Object reason) {
        Log.d("BillingClient", "call " + callKind + " failed: " + result.code + " " + reason);
    }
}
