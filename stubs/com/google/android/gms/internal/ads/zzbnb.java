// Stand-in for an internal class of Google Mobile Ads (zzbnb): turns a remote object into the
// interface the SDK talks to. With no ads SDK there is no remote side, so the binder is kept as is.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzbnb {
    private zzbnb() {
    }

    public static Object zza(IBinder binder) {
        return binder;
    }
}
