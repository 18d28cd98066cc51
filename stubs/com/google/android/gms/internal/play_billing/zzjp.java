// Stand-in for the settings details of a Play Billing log event (internal.play_billing.zzjp).
package com.google.android.gms.internal.play_billing;

public final class zzjp {
    public final String details;

    public zzjp(String details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "SettingsDetails{" + details + "}";
    }
}
