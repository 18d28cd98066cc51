// Stand-in for an internal interface of Google Mobile Ads (util.client.zze): opens a URL and says
// whether that was started. Only the member the app's classes implement.
package com.google.android.gms.ads.internal.util.client;

public interface zze {
    zzt zza(String url);
}
