// Stand-in for Google Mobile Ads' NativeAdView (com.google.android.gms.ads.nativead): the frame a
// native ad is shown in; g is its delegate, null while no ads SDK is bundled.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbmz;

public class NativeAdView extends FrameLayout {
    public zzbmz g;

    public NativeAdView(Context context) {
        super(context);
    }
}
