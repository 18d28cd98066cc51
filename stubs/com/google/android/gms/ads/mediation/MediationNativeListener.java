// Stand-in for Google Mobile Ads' MediationNativeListener (ads.mediation): where a mediation
// adapter reports its native ad's life. Only the members the app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public interface MediationNativeListener {
    void onAdFailedToLoad(CustomEventAdapter adapter, int errorCode);

    void onAdFailedToLoad(CustomEventAdapter adapter, AdError adError);

    void onAdClicked(CustomEventAdapter adapter);

    void onAdClosed(CustomEventAdapter adapter);

    void onAdImpression(CustomEventAdapter adapter);

    void onAdLeftApplication(CustomEventAdapter adapter);

    void onAdLoaded(CustomEventAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdOpened(CustomEventAdapter adapter);
}
