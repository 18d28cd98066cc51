// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: told how acknowledging a
// purchase ended.
package billing;

public interface AcknowledgeListener {
    void onAcknowledgeResponse(BillingOutcome result);
}
