// Stand-in for an internal class of Google Mobile Ads (signalgeneration.zzv): reports a signal
// generation event (an action name and its key/value pairs) to the SDK's diagnostics. No ads SDK
// is bundled, so nothing is reported.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public final class zzv {
    private zzv() {
    }

    public static void zze(Object reporter, Object requestInfo, String action, Pair... params) {
    }
}
