// Stand-in for the Google Mobile Ads SDK internal binder proxy of the ad preloader creator
// (com.google.android.gms.ads.internal.client.zzci). No ads service exists here; the proxy only
// keeps the binder it wraps.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzci implements IInterface {
    private final IBinder binder;

    public zzci(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
