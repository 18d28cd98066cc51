// Stand-in for Google Mobile Ads' native ad view delegate (internal.ads.zzbmz): zzdC sets the media
// scale type, zzdE the media content. Without an ads SDK there is no delegate to reach.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbmz {
    void zzdC(Object scaleType) throws RemoteException;

    void zzdE(Object mediaContent) throws RemoteException;
}
