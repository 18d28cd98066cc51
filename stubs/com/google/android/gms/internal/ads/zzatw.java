// Stand-in for an internal interface of Google Mobile Ads (zzatw): told that loading a URL failed.
package com.google.android.gms.internal.ads;

public interface zzatw {
    void zza(zzaub error);
}
