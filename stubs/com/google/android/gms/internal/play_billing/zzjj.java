// Stand-in for the builder of a Play Billing log event's details (internal.play_billing.zzjj):
// zzd sets the flags, zzi builds the zzjl.
package com.google.android.gms.internal.play_billing;

public final class zzjj {
    private final String name;
    private zzko flags;

    public zzjj(String name) {
        this.name = name;
    }

    public zzjj zzd(zzko flags) {
        this.flags = flags;
        return this;
    }

    public Object zzi() {
        return new zzjl(name, flags);
    }
}
