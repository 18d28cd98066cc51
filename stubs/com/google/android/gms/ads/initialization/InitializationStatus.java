// Stand-in for Google Mobile Ads' InitializationStatus: the state of the ad adapters after
// initialization. No ads SDK is bundled, so there are no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
