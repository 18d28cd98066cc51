// Stand-in for the User Messaging Platform's component holder (internal.consent_sdk.zza), from which
// the app asks for the privacy options form. No consent service is reachable here, so there is no
// form to show: the listener is told at once, with an error saying so.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class zza {
    private static zza instance;

    private zza() {
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    /** The privacy options form of this app. */
    public PrivacyOptionsForm zzc() {
        return new PrivacyOptionsForm();
    }

    public static final class PrivacyOptionsForm {
        /** Shows the form; without a consent service it is dismissed at once with an error. */
        public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
            // 3 is FormError's "invalid operation": there is no form to show.
            listener.onConsentFormDismissed(new FormError(3, "No privacy options form is available."));
        }
    }
}
