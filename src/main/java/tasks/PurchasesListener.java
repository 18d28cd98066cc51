package tasks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.AcknowledgeTask;
import app.icons.IconLoader;
import app.image.ImageLoader;

import billing.BillingOutcome;
import billing.PurchaseRecord;

import callbacks.PurchasesResultCallback;

import java.util.List;

/**
 * The billing panel's listener for purchases made through the purchase flow (kind 3). first is the
 * panel's billing state (an ImageLoader), second its IconLoader, whose primary is the BillingPanel.
 * A remove-ads purchase the store has not acknowledged yet is acknowledged through the billing
 * client, and BillingCallbacks stores it once the store confirms; one already acknowledged is
 * stored at once (AcknowledgeTask kind 0). A cancelled or failed flow, or a payment still pending,
 * only refreshes the panel (AcknowledgeTask kind 1). Both tasks run on the main thread.
 */
public final class PurchasesListener implements billing.PurchasesListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchasesListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void processPurchases(BillingOutcome result, List purchases) {
        ImageLoader loader = (ImageLoader) this.first;
        IconLoader panelHolder = (IconLoader) this.second;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (result.code != 0 || purchases == null) {
            // 1 is USER_CANCELED; any other code is a failed flow.
            Log.d("BillingClientWrapper", "onPurchasesUpdated response code: " + result.code);
            mainHandler.post(new AcknowledgeTask(panelHolder, 1));
            return;
        }
        for (Object item : purchases) {
            PurchaseRecord purchase = (PurchaseRecord) item;
            if (!PurchasesResultCallback.isRemoveAds(purchase)) {
                continue;
            }
            if (purchase.json.optInt("purchaseState", 1) == 4) {
                Log.d("BillingClientWrapper", "Purchase pending");
                mainHandler.post(new AcknowledgeTask(panelHolder, 1));
            } else if (!purchase.json.optBoolean("acknowledged", true)) {
                PurchasesResultCallback.acknowledge(loader, purchase);
            } else {
                mainHandler.post(new AcknowledgeTask(panelHolder, 0));
            }
        }
    }
}
