// Stand-in for an internal class of Google Mobile Ads (zzk): the request timer whose m records
// how long each request took. No ads service is part of the app, so the timings are only logged.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzk {
    public final Timings m = new Timings();

    /** Request durations by result code. */
    public static final class Timings {
        public void zzb(int code, long elapsed) {
            Log.d("Ads", "request " + code + " took " + elapsed + " ms");
        }

        public void zzf(int code, long elapsed, String message) {
            Log.d("Ads", "request " + code + " failed after " + elapsed + " ms: " + message);
        }
    }
}
