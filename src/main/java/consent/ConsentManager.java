package consent;

import android.app.Activity;
import android.content.Context;

import app.grid3.LauncherInsetsListener;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * Gathers the user's ad consent through the consent SDK. One instance, made on the application
 * context, is shared by later launcher instances (shared).
 */
public final class ConsentManager {
    public static ConsentManager shared;

    public final Context context;
    public final Object consentInfo;
    /** The same consent information, as the settings read it. */
    public final Object consentInformation;

    public ConsentManager(Context context) {
        this.context = context;
        this.consentInfo = new zzj();
        this.consentInformation = this.consentInfo;
    }

    /**
     * Updates the consent information for this activity and tells the listener when it is known;
     * a null error means the update succeeded.
     */
    public void gatherConsent(Activity activity, LauncherInsetsListener listener) {
        // The consent stand-in updates at once and has no form to show, so the update succeeds
        // at once.
        ((zzj) this.consentInfo).requestConsentInfoUpdate(activity);
        listener.onConsentInfoUpdate(null);
    }
}
