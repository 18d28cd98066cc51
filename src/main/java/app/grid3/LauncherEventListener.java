package app.grid3;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Accepts the dismissal of the privacy options form and ignores it, so registering it changes
 * nothing.
 */
public final class LauncherEventListener implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError event) {
        // no action is taken for launcher events here
    }
}
