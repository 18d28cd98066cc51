// Stand-in for the billing result part of a Play Billing log event (internal.play_billing.zzju):
// the response code and debug message. zza() starts its builder.
package com.google.android.gms.internal.play_billing;

public final class zzju {
    public final int code;
    public final String message;

    public zzju(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static zzjq zza() {
        return new zzjq();
    }

    @Override
    public String toString() {
        return "BillingResult{" + code + ", " + message + "}";
    }
}
