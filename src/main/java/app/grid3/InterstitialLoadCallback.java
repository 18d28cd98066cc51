/*
 * Receives the result of an interstitial load. Success stores the ad on Launcher.instance and
 * attaches an InterstitialCallback; failure clears the stored ad.
 */
package app.grid3;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alvaria.nillauncher.Launcher;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Launcher launcher;

    public InterstitialLoadCallback(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Launcher.instance.interstitialAd = null;
        // adRequested is cleared on both outcomes, on the launcher passed to the constructor.
        launcher.adRequested = false;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Launcher.instance.interstitialAd = interstitialAd;
        launcher.adRequested = false;
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback());
    }
}
