// Stand-in for a Play Billing call waiting for the service (an executeAsync task of
// BillingClientImpl): its connection, request id and the result it completes with.
package billing;

public class PendingCall {
    public BillingConnection connection = new BillingConnection();
    public int requestId;
    public BillingOutcome result;

    public void complete(BillingOutcome result) {
        this.result = result;
    }
}
