// Stand-in for an internal class of Google Mobile Ads (util.client.zzl) that a JSON log writer
// touches before writing: b is its shared marker object.
package com.google.android.gms.ads.internal.util.client;

public final class zzl {
    public static final Object b = new Object();

    private zzl() {
    }
}
