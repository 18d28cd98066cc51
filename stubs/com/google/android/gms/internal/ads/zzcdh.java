// Stand-in for a remote rewarded-ad callback of Google Mobile Ads (internal.ads.zzcdh): zzf reports
// a failure with its error code.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzcdh {
    public void zzf(int errorCode) throws RemoteException {
    }
}
