// Stand-in for Google Play Billing's internal error reasons (internal.play_billing.zzjs): the
// reasons logged with a failed billing flow; zza gives the number logged.
package com.google.android.gms.internal.play_billing;

public enum zzjs {
    REASON_UNSPECIFIED(0),
    ERROR_IN_ACTIVITY_RESULT(1),
    EXECUTE_ASYNC_TIMEOUT(2),
    MISSING_RESULT_FROM_EXECUTE_ASYNC(3);

    private final int code;

    zzjs(int code) {
        this.code = code;
    }

    public int zza() {
        return code;
    }
}
