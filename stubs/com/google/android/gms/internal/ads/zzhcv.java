// Stand-in for Google Mobile Ads' internal future callback (internal.ads.zzhcv): zza gets the
// failure of an asynchronous ad task, zzb its result.
package com.google.android.gms.internal.ads;

public interface zzhcv {
    void zza(Throwable error);

    void zzb(Object result);
}
