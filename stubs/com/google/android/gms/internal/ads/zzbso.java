// Stand-in for the remote initialization listener of Google Mobile Ads (internal.ads.zzbso): zza
// reports initialization complete with the adapters' statuses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class zzbso {
    public void zza(List statuses) throws RemoteException {
    }
}
