package queries;

import S0.b_2;

import callbacks.PurchasesResultCallback;

import com.google.android.gms.internal.play_billing.zzca;

import java.util.concurrent.Callable;

/**
 * The purchases query the billing panel schedules on the billing client's executor (restore). The
 * client has no service to ask, so the query ends with the client's "not available" result and no
 * purchases.
 */
public final class QueryTask implements Callable<Object> {
    public final b_2 client;
    public final PurchasesResultCallback callback;

    public QueryTask(b_2 client, PurchasesResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public Object call() {
        this.callback.onPurchasesResult(this.client.j(), zzca.zzk());
        return null;
    }
}
