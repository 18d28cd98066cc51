// Stand-in for the builder of a Play Billing log event (internal.play_billing.zzku): zzp sets the
// client context; zza, zzb, zzd and zzq set the event's part (details, settings, action, proxy);
// zzi builds the zzkw.
package com.google.android.gms.internal.play_billing;

public final class zzku {
    private zzkg context;
    private Object part;

    public zzku zzp(zzkg context) {
        this.context = context;
        return this;
    }

    public zzku zza(zzjl details) {
        this.part = details;
        return this;
    }

    public zzku zzb(zzjp settings) {
        this.part = settings;
        return this;
    }

    public zzku zzd(zzka action) {
        this.part = action;
        return this;
    }

    public zzku zzq(zzlg proxy) {
        this.part = proxy;
        return this;
    }

    public Object zzi() {
        return new zzkw(context, part);
    }
}
