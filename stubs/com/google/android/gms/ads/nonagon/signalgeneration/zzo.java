// Stand-in for an internal class of Google Mobile Ads (signalgeneration.zzo): one cached signal, its
// time and its payload (zzb).
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzo {
    public final long zza;
    public final String zzb;

    public zzo(long time, String payload) {
        this.zza = time;
        this.zzb = payload;
    }
}
