// Stand-in for an internal class of Google Mobile Ads (util.zze) that holds the SDK's log level.
package com.google.android.gms.ads.internal.util;

public final class zze {
    /** The log level; 0 logs everything. */
    public static int zza = 0;

    private zze() {
    }
}
