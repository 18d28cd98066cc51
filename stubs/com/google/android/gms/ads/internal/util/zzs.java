// Stand-in for the utilities of Google Mobile Ads (ads.internal.util.zzs): zza is the SDK's main
// thread handler, zzO pings an ad URL. No ads SDK is bundled and nothing may reach an ad server,
// so the ping is only logged.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.zzgbp;

public final class zzs {
    public static final zzgbp zza = new zzgbp(Looper.getMainLooper());

    private zzs() {
    }

    public static void zzO(Context context, String version, String url) {
        Log.d("Ads", "Ad ping not sent (no ads SDK): " + url);
    }
}
