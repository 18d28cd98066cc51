// Stand-in for a Google Mobile Ads internal (the binder-to-interface converter of an ads
// service). The ads SDK is not available; there is no service to bind, so every binder converts
// to null.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzbzo {
    public static Object zza(IBinder binder) {
        return null;
    }
}
