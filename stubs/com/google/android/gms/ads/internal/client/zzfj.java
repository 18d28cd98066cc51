// Stand-in for an initialization client of Google Mobile Ads (ads.internal.client.zzfj): f is the
// listener told that initialization completed (with no adapters).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbso;

public class zzfj {
    public zzbso f;
}
