// Stand-in for an ad loader client of Google Mobile Ads (ads.internal.client.zzfh) that has no ad
// to load: f is the listener told of the failed load.
package com.google.android.gms.ads.internal.client;

public class zzfh {
    public zzbh f;
}
