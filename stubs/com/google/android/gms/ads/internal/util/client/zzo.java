// Stand-in for the logger of Google Mobile Ads (util.client.zzo). The messages go to logcat under
// the tag "Ads", as the SDK's own logger does.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private static final String TAG = "Ads";

    private zzo() {
    }

    /** Debug message. */
    public static void zzd(String message) {
        Log.d(TAG, message);
    }

    /** Error message with its cause. */
    public static void zzg(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Info message. */
    public static void zzi(String message) {
        Log.i(TAG, message);
    }

    /** Warning with its cause. */
    public static void zzj(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Warning for a failed remote call, with its cause. */
    public static void zzl(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
