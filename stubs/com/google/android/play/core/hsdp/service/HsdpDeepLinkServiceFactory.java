// Stand-in for Play Core's HSDP deep-link service factory. The service lives in the Play Store app,
// which this machine does not have, so no service is ever created.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {
    }

    public static Object _lambda$createInternal$0(Context context, boolean flag) {
        return null;
    }
}
