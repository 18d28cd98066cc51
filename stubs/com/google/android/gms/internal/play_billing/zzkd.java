// Stand-in for the action part of a Play Billing log event (internal.play_billing.zzkd). zza()
// starts its builder, zzka.
package com.google.android.gms.internal.play_billing;

public final class zzkd {
    private zzkd() {
    }

    public static zzka zza() {
        return new zzka();
    }
}
