/*
 * Full-screen callback attached to each loaded interstitial. When the ad is dismissed or fails to
 * show, it clears Launcher.instance.interstitialAd, so the launcher no longer holds that ad.
 */
package app.grid3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.alvaria.nillauncher.Launcher;

public final class InterstitialCallback extends FullScreenContentCallback {
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Launcher.instance.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Launcher.instance.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
