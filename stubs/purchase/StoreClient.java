// Stand-in for Play Billing's BillingClient (the abstract client the app talks to): the calls the
// app makes once the client is connected. S0.b_2 is the stand-in client.
package purchase;

import billing.AcknowledgeListener;
import billing.ProductDetailsListener;

public abstract class StoreClient {
    /** queryProductDetailsAsync: the products of a query (app.customize.Dispatcher kind 10). */
    public abstract void queryProducts(Object params, ProductDetailsListener listener);

    /** acknowledgePurchaseAsync: acknowledges the purchase with the given token. */
    public abstract void acknowledgePurchase(String purchaseToken, AcknowledgeListener listener);
}
