// Stand-in for Play Billing's internal immutable list (internal.play_billing.zzca): zzj copies a
// collection, zzk is the empty list. Its elements cannot be changed.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class zzca extends AbstractList {
    private final Object[] items;

    private zzca(Object[] items) {
        this.items = items;
    }

    public static zzca zzj(Collection collection) {
        ArrayList copy = new ArrayList(collection);
        for (Object item : copy) {
            if (item == null) {
                throw new NullPointerException("at index " + copy.indexOf(null));
            }
        }
        return new zzca(copy.toArray());
    }

    public static zzca zzk() {
        return new zzca(new Object[0]);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
