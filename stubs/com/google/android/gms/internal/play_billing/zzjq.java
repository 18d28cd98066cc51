// Stand-in for the builder of a Play Billing log event's billing result (internal.play_billing
// .zzjq): zzp sets the response code, zzb the debug message.
package com.google.android.gms.internal.play_billing;

public final class zzjq {
    private int code;
    private String message = "";

    public zzjq zzp(int code) {
        this.code = code;
        return this;
    }

    public zzjq zzb(String message) {
        this.message = message;
        return this;
    }

    public zzju build() {
        return new zzju(code, message);
    }
}
