// Stand-in for an internal interface of Google Mobile Ads (zzfzg): told how long a request took,
// by result code, with a message when it failed. No ads service is part of the app.
package com.google.android.gms.internal.ads;

public interface zzfzg {
    void zza(int code, long startTime);

    void zzb(int code, long startTime, String message);
}
