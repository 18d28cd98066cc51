// Stand-in for Google Mobile Ads' deep link service wrapper (ads.internal.client.hsdp). No deep link
// service is reachable here, so a prewarm reports failure at once.
package com.google.android.gms.ads.internal.client.hsdp;

public class HsdpDeepLinkServiceWrapper {
    public void prewarm(IHsdpPrewarmServiceCallback callback) {
        if (callback != null) {
            callback.onPrewarmed(false);
        }
    }
}
