// Stand-in for an internal class of Google Mobile Ads (ads.internal.zzt): the SDK's registry of
// shared services. zzc() hands out the shared instance, zzh() its error reporter, and zzh(error,
// where) reports an error, here to logcat under the tag "Ads".
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    private zzt() {
    }

    public static zzt zzc() {
        return INSTANCE;
    }

    public static zzt zzh() {
        return INSTANCE;
    }

    public void zzh(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
