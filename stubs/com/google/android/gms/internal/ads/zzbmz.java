// Stand-in for the remote native ad view delegate of Google Mobile Ads (internal.ads.zzbmz).
// zzdC sets the media view's image scale type; with no ads SDK there is nothing to set.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrap.ValueWrapper;

public class zzbmz {
    public void zzdC(ValueWrapper scaleType) throws RemoteException {
    }
}
