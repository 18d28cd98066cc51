// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper (ads.mediation): a native ad's assets as
// a mediation adapter hands them on. No ads SDK is bundled, so nothing real ever creates one.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
