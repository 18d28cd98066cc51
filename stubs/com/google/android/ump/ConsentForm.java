// Stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump): only the
// listener told when a consent or privacy options form is dismissed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
