// Stand-in for Play Billing's internal preconditions (internal.play_billing.zzbl): zzc checks that a
// value is present.
package com.google.android.gms.internal.play_billing;

public final class zzbl {
    private zzbl() {
    }

    public static Object zzc(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
