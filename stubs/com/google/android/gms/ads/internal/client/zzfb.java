// Stand-in for Google Mobile Ads' internal media content (ads.internal.client.zzfb): the media the
// SDK itself provides; zzc gives the wrapped media handed to a native ad view.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.MediaContent;

public class zzfb implements MediaContent {
    private final Object media;

    public zzfb(Object media) {
        this.media = media;
    }

    public Object zzc() {
        return media;
    }

    @Override
    public boolean hasVideoContent() {
        return false;
    }
}
