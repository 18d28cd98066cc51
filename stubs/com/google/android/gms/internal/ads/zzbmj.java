// Stand-in for an internal listener of Google Mobile Ads (internal.ads.zzbmj): told the image
// scale type of a native ad's media view.
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public interface zzbmj {
    void zza(ImageView.ScaleType scaleType);
}
