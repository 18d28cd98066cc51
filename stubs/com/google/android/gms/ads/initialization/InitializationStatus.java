// Stand-in for Google Mobile Ads' InitializationStatus: the state of each ad adapter after
// MobileAds.initialize, by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map getAdapterStatusMap();
}
