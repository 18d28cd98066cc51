package billing;

/**
 * The answer of a store call: a response code (0 is OK) and its debug message.
 */
public final class BillingOutcome {
    public int code;
    public String message = "";

    public BillingOutcome() {
    }

    public BillingOutcome(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
