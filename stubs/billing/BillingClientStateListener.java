// Stand-in for Play Billing's BillingClientStateListener: told how connecting the billing client to
// the Play Store ended, and when the connection is lost.
package billing;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingOutcome result);

    void onServiceDisconnected();
}
