// Stand-in for a background task of Google Mobile Ads (ads.internal.util.zzb): zzc is told the
// thread it runs on and zza does its work; with no ads SDK there is none.
package com.google.android.gms.ads.internal.util;

public class zzb {
    public Thread thread;

    public void zzc(Thread thread) {
        this.thread = thread;
    }

    public void zza() {
    }
}
