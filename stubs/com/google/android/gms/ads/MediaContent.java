// Stand-in for Google Mobile Ads' MediaContent (com.google.android.gms.ads): the media of a native
// ad. No ads SDK is bundled, so no native ad ever carries media here.
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
