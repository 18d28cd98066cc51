// Stand-in for Google Mobile Ads' CustomEventAdapter (ads.mediation.customevent): the mediation
// adapter that runs a custom event. No ads SDK is bundled; a holds the banner view a custom event
// loaded.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public final class CustomEventAdapter {
    public View a;
}
