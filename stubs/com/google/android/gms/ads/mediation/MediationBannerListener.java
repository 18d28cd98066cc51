// Stand-in for Google Mobile Ads' MediationBannerListener: what a mediation adapter tells the SDK
// about its banner. No ads SDK is bundled, so nothing listens.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public interface MediationBannerListener {
    void onAdLoaded(CustomEventAdapter adapter);

    void onAdFailedToLoad(CustomEventAdapter adapter, int errorCode);

    void onAdFailedToLoad(CustomEventAdapter adapter, AdError adError);

    void onAdOpened(CustomEventAdapter adapter);

    void onAdClicked(CustomEventAdapter adapter);

    void onAdClosed(CustomEventAdapter adapter);

    void onAdLeftApplication(CustomEventAdapter adapter);
}
