/*
 * Supplies the completion callback that LauncherTask passes to MobileAds.initialize; completion is
 * ignored whatever the reported status.
 */
package app.grid3;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
