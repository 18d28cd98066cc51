// Stand-in for the URL pinger thread of Google Mobile Ads (started for an ad's click or impression
// URL). No ads SDK is bundled and the app calls no ad server, so the thread only logs the URL.
package adshelpers;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.internal.util.client.zzf;

public final class CityAdapter extends Thread {
    private final String url;

    public CityAdapter(zzf client, Context context, String url) {
        this.url = url;
    }

    @Override
    public void run() {
        Log.d("Ads", "not pinging " + url);
    }
}
