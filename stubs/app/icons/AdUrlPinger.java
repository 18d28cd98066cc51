// Stand-in for Google Mobile Ads' URL pinger (the thread that calls an ad's tracking URL). Without
// the ads SDK and its servers nothing may be called, so the thread only notes the URL it was
// given and ends.
package app.icons;

import android.content.Context;
import android.util.Log;

public final class AdUrlPinger extends Thread {
    public final Object client;
    public final Context context;
    public final String url;

    public AdUrlPinger(Object client, Context context, String url) {
        this.client = client;
        this.context = context;
        this.url = url;
    }

    @Override
    public void run() {
        Log.d("Ads", "ping not sent: " + url);
    }
}
