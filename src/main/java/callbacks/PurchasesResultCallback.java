package callbacks;

import android.util.Log;

import app.billing.BillingCallbacks;
import app.image.ImageLoader;
import app.launcher2.TaggedDispatcher;

import billing.BillingOutcome;
import billing.PurchaseRecord;
import billing.PurchasesListener;

import common.PurchaseAcknowledger;

import purchase.StoreClient;

import java.util.List;

/**
 * The answer to the billing panel's purchases query (restore): the store's result and purchases go
 * to the app's purchase processing (TaggedDispatcher.processPurchases) with the panel's
 * MultiCallback, and this callback acknowledges what the store has not acknowledged yet, through
 * the billing client of the panel's billing state (an ImageLoader).
 */
public final class PurchasesResultCallback implements PurchasesListener, PurchaseAcknowledger {
    /** The one product the app sells. */
    public static final String REMOVE_ADS_PRODUCT = "com.alvaria.nillauncher.removeads";

    public final ImageLoader loader;
    public final TaggedDispatcher processor;

    public PurchasesResultCallback(ImageLoader loader, Object multiCallback, int kind, boolean flag) {
        this.loader = loader;
        this.processor = new TaggedDispatcher(this, multiCallback, kind, flag);
    }

    public void onPurchasesResult(BillingOutcome result, List purchases) {
        processPurchases(result, purchases);
    }

    @Override
    public void processPurchases(BillingOutcome result, List purchases) {
        this.processor.processPurchases(result, purchases);
    }

    @Override
    public void acknowledge(PurchaseRecord purchase) {
        acknowledge(this.loader, purchase);
    }

    /** Whether the purchase is of the remove-ads product (productIds, else productId). */
    public static boolean isRemoveAds(PurchaseRecord purchase) {
        if (purchase.json.has("productIds")) {
            org.json.JSONArray ids = purchase.json.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    if (REMOVE_ADS_PRODUCT.equals(ids.optString(i))) {
                        return true;
                    }
                }
            }
            return false;
        }
        return REMOVE_ADS_PRODUCT.equals(purchase.json.optString("productId"));
    }

    /** Asks the billing client to acknowledge the purchase; BillingCallbacks gets the answer. */
    public static void acknowledge(ImageLoader loader, PurchaseRecord purchase) {
        String token = purchase.json.optString("token", purchase.json.optString("purchaseToken"));
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        Log.d("BillingClientWrapper", "acknowledgePurchase");
        ((StoreClient) loader.billingClient).acknowledgePurchase(token, new BillingCallbacks(loader));
    }
}
