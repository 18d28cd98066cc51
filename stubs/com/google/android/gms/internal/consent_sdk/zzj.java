// Stand-in for the User Messaging Platform's consent information (internal.consent_sdk.zzj). No
// consent service is reachable; the stand-in answers as the service does for a user outside the
// regions where consent is required: once the information is updated (requestConsentInfoUpdate),
// consent is not required, ads may be requested and no privacy options entry point is needed.
// Before the update the status is unknown and no ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import consent.PrivacyOptionsStatus;

public class zzj {
    /** The UMP consent statuses. */
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private int consentStatus = UNKNOWN;

    public zzj() {
    }

    public zzj(Context context) {
    }

    /** The update finds that no consent is required. */
    public void requestConsentInfoUpdate(Activity activity) {
        consentStatus = NOT_REQUIRED;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED;
    }

    public PrivacyOptionsStatus getPrivacyOptionsRequirementStatus() {
        return consentStatus == UNKNOWN ? PrivacyOptionsStatus.UNKNOWN : PrivacyOptionsStatus.NOT_REQUIRED;
    }
}
