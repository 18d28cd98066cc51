// Stand-in for an internal class of Google Mobile Ads (signalgeneration.zzap): the signal generator
// that builds the query signals of an ad request. No ads SDK is bundled, so a signal query fails
// with "no ads SDK". H counts the signal requests made, g is the context they are made in.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzhcf;
import com.google.android.gms.internal.ads.zzhcy;

import java.util.concurrent.atomic.AtomicInteger;

public class zzap {
    public final AtomicInteger H = new AtomicInteger();
    public final Context g;

    public zzap(Context context) {
        this.g = context;
    }

    /** The task that generates the signals for one request of the given ad format. */
    public zzhcf f(Context context, Object requestParcel, String adFormat, Object adSize, Object requestId, Bundle extras) {
        H.incrementAndGet();
        return () -> zzhcy.zzc(new UnsupportedOperationException("No ads SDK: no signals for " + adFormat));
    }
}
