// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads): no ad server is
// reachable here, so a load is answered on the main thread with a stand-in ad that has no content.
// Showing it draws nothing; it only tells its FullScreenContentCallback that it was shown, made an
// impression and was closed at once, and counts how often it was shown (shownCount).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new StandInAd(adUnitId)));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract String getAdUnitId();

    /** The ad every load is answered with. */
    public static final class StandInAd extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        public int shownCount;

        public StandInAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public void show(Activity activity) {
            shownCount++;
            Log.d("Ads", "stand-in interstitial shown (" + adUnitId + ")");
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }
    }
}
