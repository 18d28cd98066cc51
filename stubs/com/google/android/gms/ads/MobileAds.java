// Stand-in for Google Mobile Ads' MobileAds: initialization completes at once, with no ad
// adapters, since no ad service is available here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(java.util.HashMap::new);
        }
    }
}
