// Stand-in for an internal binder proxy of Google Mobile Ads (client.zzdu): the remote side of the
// out-of-context tester. With no ads service, it only holds the binder and its descriptor.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzdu implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public zzdu(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
