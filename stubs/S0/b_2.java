// Stand-in for Play Billing's client (BillingClientImpl). There is no Play Store connection here:
// connecting always ends with BILLING_UNAVAILABLE, nothing is ever purchased, the purchase flow
// does not start, queries cannot be scheduled (the callers take their "no result" path, an empty
// purchase list) and every other call answers that the service is not available.
package S0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.webview.compat.WebViewCallbacks;

import billing.AcknowledgeListener;
import billing.BillingClientStateListener;
import billing.BillingOutcome;
import billing.ProductDetailsListener;

import purchase.StoreClient;

import java.util.ArrayList;
import java.util.concurrent.Future;

public class b_2 extends StoreClient {
    /** Play Billing's SERVICE_UNAVAILABLE response code. */
    public static final int SERVICE_UNAVAILABLE = 2;
    /** Play Billing's BILLING_UNAVAILABLE response code. */
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context context;
    /** Where purchases made through the flow would be reported; never called, nothing is bought. */
    public final Object purchasesListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public b_2(Object pendingPurchasesParams, Context context, Object purchasesListener, Object builder) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public b_2(Object pendingPurchasesParams, Context context, Object builder) {
        this(pendingPurchasesParams, context, null, builder);
    }

    /** startConnection: there is no service to bind to, so setup ends with BILLING_UNAVAILABLE. */
    public void d(BillingClientStateListener stateListener) {
        Log.d("BillingClient", "billing service not available");
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingOutcome(BILLING_UNAVAILABLE, "Billing service unavailable on device.")));
    }

    /** launchBillingFlow: never starts; answers that billing is unavailable. */
    public BillingOutcome b(Activity activity, Object flowParams) {
        return new BillingOutcome(BILLING_UNAVAILABLE, "Billing is not available.");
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

    /** The result a call reports when it could not run. */
    public BillingOutcome j() {
        return new BillingOutcome(SERVICE_UNAVAILABLE, "Service connection is disconnected.");
    }

    /** Logs a failed call (the real client sends this to Google). */
    public void s(int callKind, BillingOutcome result, Object reason) {
        Log.d("BillingClient", "call " + callKind + " failed: " + result.code + " " + reason);
    }

    /** No service: the query answers unavailable, with no products. */
    @Override
    public void queryProducts(Object params, ProductDetailsListener listener) {
        handler.post(() -> listener.onProductDetailsResponse(j(), new WebViewCallbacks(new ArrayList(), new ArrayList())));
    }

    /** No service: the purchase cannot be acknowledged. */
    @Override
    public void acknowledgePurchase(String purchaseToken, AcknowledgeListener listener) {
        handler.post(() -> listener.onAcknowledgeResponse(j()));
    }
}
