// Stand-in for the proxy activity details of a Play Billing log event (internal.play_billing
// .zzlg).
package com.google.android.gms.internal.play_billing;

public final class zzlg {
    public final String details;

    public zzlg(String details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "ProxyDetails{" + details + "}";
    }
}
