// Stand-in for Google Mobile Ads' InitializationStatus: the state of the ad adapters after
// initialization, by adapter class name. No ads SDK is bundled, so MobileAds reports no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map getAdapterStatusMap();
}
