// Stand-in for an internal class of Google Mobile Ads (util.zzj): the SDK's stored settings. Without
// the SDK there is nothing stored, so zzV, which writes the pending settings out, has nothing to do.
package com.google.android.gms.ads.internal.util;

public class zzj {
    public void zzV() {
    }
}
