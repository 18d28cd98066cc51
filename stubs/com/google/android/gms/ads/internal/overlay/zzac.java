// Stand-in for the full-screen ad overlay of Google Mobile Ads (ads.internal.overlay.zzac): the
// activity it shows in (g) and whether it is to close (l).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class zzac {
    public Activity g;
    public boolean l;
}
