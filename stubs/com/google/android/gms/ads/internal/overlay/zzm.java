// Stand-in for the overlay manager of Google Mobile Ads (ads.internal.overlay.zzm): a() closes the
// overlay it shows; with no ads SDK there is none.
package com.google.android.gms.ads.internal.overlay;

public class zzm {
    public void a() {
    }

    /** Why the overlay closes (2: the user closed it) and the activity that shows it. */
    public int B;
    public android.app.Activity f;
}
