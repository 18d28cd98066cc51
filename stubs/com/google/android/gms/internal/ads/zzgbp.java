// Stand-in for an internal class of Google Mobile Ads (internal.ads.zzgbp): the SDK's handler on
// the main looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class zzgbp extends Handler {
    public zzgbp(Looper looper) {
        super(looper);
    }
}
