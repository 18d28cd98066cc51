// Stand-in for the flags part of a Play Billing log event (internal.play_billing.zzko); it is its
// own builder: zzq() copies it and zza sets the flag.
package com.google.android.gms.internal.play_billing;

public final class zzko {
    public boolean flag;

    public Object zzq() {
        zzko copy = new zzko();
        copy.flag = flag;
        return copy;
    }

    public zzko zza(boolean flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public String toString() {
        return "Flags{" + flag + "}";
    }
}
