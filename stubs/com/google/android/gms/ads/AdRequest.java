// Stand-in for Google Mobile Ads' AdRequest: an ad request built with its Builder. No ad server is
// reachable, so a request carries nothing and loading it shows no ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
