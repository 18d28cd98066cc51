// Stand-in for the User Messaging Platform's consent information (internal.consent_sdk.zzj). With no
// consent service reachable, no consent was ever gathered: ads may not be requested and the privacy
// options entry point is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import consent.PrivacyOptionsStatus;

public class zzj {
    public zzj() {
    }

    public zzj(Context context) {
    }

    /** There is no consent service to ask; the information stays as it is. */
    public void requestConsentInfoUpdate(Activity activity) {
    }

    public boolean canRequestAds() {
        return false;
    }

    public PrivacyOptionsStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsStatus.NOT_REQUIRED;
    }
}
