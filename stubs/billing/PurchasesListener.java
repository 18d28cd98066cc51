// Stand-in for Play Billing's purchases listeners (PurchasesUpdatedListener and
// PurchasesResponseListener): told the result of a purchase flow or a purchases query, with the
// purchases (billing.PurchaseRecord) the store reported.
package billing;

import java.util.List;

public interface PurchasesListener {
    void processPurchases(BillingOutcome result, List purchases);
}
