// Stand-in for a whole Play Billing log event (internal.play_billing.zzkw): the client context
// and one of its parts. zza() starts its builder, zzku. There is no logging backend here; the
// event's text is what the log task writes.
package com.google.android.gms.internal.play_billing;

public final class zzkw {
    public final zzkg context;
    public final Object part;

    public zzkw(zzkg context, Object part) {
        this.context = context;
        this.part = part;
    }

    public static zzku zza() {
        return new zzku();
    }

    @Override
    public String toString() {
        return "BillingLogEvent{" + context + ", " + part + "}";
    }
}
