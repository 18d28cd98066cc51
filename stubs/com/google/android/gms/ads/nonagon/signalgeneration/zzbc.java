// Stand-in for an internal class of Google Mobile Ads (signalgeneration.zzbc): the result of
// initializing the web view that collects query signals. No ads SDK is bundled, so it carries
// nothing.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbc {
}
