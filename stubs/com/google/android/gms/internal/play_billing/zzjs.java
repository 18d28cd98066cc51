// Stand-in for the internal error reasons of Google Play Billing (internal.play_billing.zzjs),
// which its logger and result bundles carry as numbers (zza()). Only the reasons the app names.
package com.google.android.gms.internal.play_billing;

public enum zzjs {
    ERROR_IN_ACTIVITY_RESULT(113),
    EXECUTE_ASYNC_TIMEOUT(114),
    MISSING_RESULT_FROM_EXECUTE_ASYNC(115);

    private final int reason;

    zzjs(int reason) {
        this.reason = reason;
    }

    public int zza() {
        return reason;
    }
}
