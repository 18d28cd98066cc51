// Stand-in for an internal class of Google Mobile Ads (zzaub): the error of a failed URL load.
package com.google.android.gms.internal.ads;

public final class zzaub {
    public final String message;

    public zzaub(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
