// Stand-in for an internal class of Google Mobile Ads (util.zzbl): the HTTP helper that loads an
// ad URL. No ads SDK is bundled, so nothing is loaded.
package com.google.android.gms.ads.internal.util;

public final class zzbl {
}
