// Stand-in for the Google Mobile Ads SDK's binder-to-interface converter. There is no ads service
// on this machine, so no binder ever yields an ads interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzcfg {
    private zzcfg() {
    }

    public static Object zza(IBinder binder) {
        return null;
    }
}
