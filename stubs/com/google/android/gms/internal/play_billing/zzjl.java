// Stand-in for the details of a Play Billing log event (internal.play_billing.zzjl): the event's
// name and its flags. zzq() starts a builder from it, zze() gives the flags.
package com.google.android.gms.internal.play_billing;

public final class zzjl {
    public final String name;
    public final zzko flags;

    public zzjl(String name, zzko flags) {
        this.name = name;
        this.flags = flags == null ? new zzko() : flags;
    }

    public Object zzq() {
        zzjj builder = new zzjj(name);
        builder.zzd(flags);
        return builder;
    }

    public zzko zze() {
        return flags;
    }

    @Override
    public String toString() {
        return "EventDetails{" + name + ", " + flags + "}";
    }
}
