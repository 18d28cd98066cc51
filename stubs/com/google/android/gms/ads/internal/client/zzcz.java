// Stand-in for an internal class of Google Mobile Ads (ads.internal.client.zzcz): the proxy that
// wraps a remote IMobileAdsSettingManagerCreator binder. No ad service exists here, so it only keeps
// the binder it was given.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzcz implements IInterface {
    private final IBinder binder;

    public zzcz(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
