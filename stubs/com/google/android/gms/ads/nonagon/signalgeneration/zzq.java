// Stand-in for an internal class of Google Mobile Ads (signalgeneration.zzq): the signal cache's
// owner, with the most entries it keeps (a) and the entries it dropped (f).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class zzq {
    public int a;
    public final List<Pair<String, String>> f = new ArrayList<>();

    public zzq(int maxEntries) {
        this.a = maxEntries;
    }
}
