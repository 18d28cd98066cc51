// Stand-in for the Google Mobile Ads SDK internal listener of overlay service events.
package com.google.android.gms.internal.ads;

public interface zzgsw {
    void zza(zzgsv event);
}
