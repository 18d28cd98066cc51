// Stand-in for the Google Mobile Ads SDK internal table of feature flags; only the flags the app
// reads, all off.
package com.google.android.gms.internal.ads;

public final class zzbjg {
    public static final zzbix zzlp = new zzbix("lmd_overlay_enabled", Boolean.FALSE);
    public static final zzbix zznh = new zzbix("lmd_overlay_keep_text", Boolean.FALSE);

    private zzbjg() {
    }

    // settings (app.customize.Dispatcher): how many times the signal web view initialization is
    // retried.
    public static final zzbix zzlq = new zzbix("sdk_core_webview_init_retries", 3);
}
