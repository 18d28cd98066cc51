// Stand-in for an internal class of Google Mobile Ads (ads.internal.client.zzeu): the SDK's
// initialization state that an InitializationStatus reports from.
package com.google.android.gms.ads.internal.client;

public final class zzeu {
}
