// Stand-in for the broadcast receiver details of a Play Billing log event (internal.play_billing
// .zzld).
package com.google.android.gms.internal.play_billing;

public final class zzld {
    public final String details;

    public zzld(String details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "BroadcastDetails{" + details + "}";
    }
}
