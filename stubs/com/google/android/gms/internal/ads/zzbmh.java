// Stand-in for Google Mobile Ads' internal media content listener (internal.ads.zzbmh): told when a
// native ad view's media content is set.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;

public interface zzbmh {
    void zza(MediaContent mediaContent);
}
