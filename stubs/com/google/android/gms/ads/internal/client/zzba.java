// Stand-in for the Google Mobile Ads SDK internal flag reader: every flag reads its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbix;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object zzd(zzbix flag) {
        return flag.defaultValue;
    }
}
