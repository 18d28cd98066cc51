package events;

/*
 * Stand-in for the Play Billing library's log event: the billing client's usage log entry that
 * TaskHandler.scheduleBilling sends to the "PLAY_BILLING_LIBRARY" transport. Only data.zzQ(), the
 * entry's serialised bytes, is used.
 */
public final class BillingRequest {
    public final Data data;

    public BillingRequest(Data data) {
        this.data = data;
    }

    /**
     * The log entry; zzQ gives its serialised bytes.
     */
    public interface Data {
        byte[] zzQ();
    }
}
