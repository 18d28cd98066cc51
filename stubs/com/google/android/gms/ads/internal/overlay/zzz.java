// Stand-in for the Google Mobile Ads SDK internal ad overlay state: the text shown (a), its
// extra (b) and whether it is open (e). No ads service exists here.
package com.google.android.gms.ads.internal.overlay;

public class zzz {
    public String a;
    public Object b;
    public boolean e;
}
