// Stand-in for a remote ad listener of Google Mobile Ads (ads.internal.client.zzbh): zzb reports a
// failed ad load with its error code. No ads SDK is bundled, so nothing receives it.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class zzbh {
    public void zzb(int errorCode) throws RemoteException {
    }
}
