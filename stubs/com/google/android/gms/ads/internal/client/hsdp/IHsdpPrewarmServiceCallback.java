// Stand-in for Google Mobile Ads' prewarm service callback (ads.internal.client.hsdp): told when the
// deep link service was prewarmed. No such service exists here.
package com.google.android.gms.ads.internal.client.hsdp;

public interface IHsdpPrewarmServiceCallback {
    void onPrewarmed(boolean success);
}
