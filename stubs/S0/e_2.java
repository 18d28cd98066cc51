// Stand-in for Play Billing's BillingResult (a response code and a debug message). There is no
// billing service here, so the results this stand-in's client hands out always say the service
// is unavailable.
package S0;

public class e_2 {
    /** Play Billing's SERVICE_UNAVAILABLE response code. */
    public static final int SERVICE_UNAVAILABLE = 2;
    /** Play Billing's BILLING_UNAVAILABLE response code. */
    public static final int BILLING_UNAVAILABLE = 3;

    public int code;
    public String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getResponseCode() {
        return code;
    }

    public String getDebugMessage() {
        return message;
    }
}
