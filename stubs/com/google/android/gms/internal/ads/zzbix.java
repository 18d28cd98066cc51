// Stand-in for a Google Mobile Ads SDK internal feature flag. Every flag here reads its default.
package com.google.android.gms.internal.ads;

public class zzbix {
    public final String name;
    public final Object defaultValue;

    public zzbix(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
