// Stand-in for a Google Mobile Ads SDK internal event of the ad overlay service: an event code and
// its text. No ads service exists here.
package com.google.android.gms.internal.ads;

public class zzgsv {
    private final int code;
    private final String text;

    public zzgsv(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int zza() {
        return this.code;
    }

    public String zzb() {
        return this.text;
    }
}
