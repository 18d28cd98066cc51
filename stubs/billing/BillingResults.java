// Stand-in for Play Billing's table of fixed results (the library's BillingResults helper): only
// the result a timed-out call ends with (SERVICE_TIMEOUT, -3).
package billing;

public final class BillingResults {
    public static final BillingOutcome TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");

    private BillingResults() {
    }
}
