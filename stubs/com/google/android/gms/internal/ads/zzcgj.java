// Stand-in for the Google Mobile Ads SDK internal executors; zzf runs the listener callbacks.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzcgj {
    public static final Executor zzf = Executors.newSingleThreadExecutor();

    private zzcgj() {
    }
}
