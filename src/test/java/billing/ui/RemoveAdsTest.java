package billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.image.ImageLoader;
import app.music.MusicController;
import app.ui2.SettingsScreen;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import core.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Remove-ads, consent and the interstitial, on the billing and ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class RemoveAdsTest {

    static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    static TextView text(View root, int resId) {
        String wanted = Launcher.instance.getString(resId);
        TextView found = null;
        // The last one: a button's label may also be its dialog's title.
        for (TextView view : find(root, TextView.class, new ArrayList<>())) {
            if (view.getText().toString().equals(wanted)) {
                found = view;
            }
        }
        assertNotNull(wanted, found);
        return found;
    }

    /** The premium dialog leads to the remove-ads page; the stand-in sells nothing; a purchase acknowledged stops the ads. */
    @Test
    public void removeAdsPurchase() throws Exception {
        Host.start();
        // Where the app offers it: a premium feature (the music widgets' player choice).
        MusicController.getInstance().chooseMusicApp();
        Host.settle();
        assertEquals("NOTIFICATION_PERMISSION_DIALOG", Launcher.panelStack.peek());
        text(Launcher.instance.getPanelContainer(), com.alvaria.nillauncher.R.string.remove_ads_dialog_button_positive).performClick();
        Host.settle();
        SettingsScreen screen = (SettingsScreen) Launcher.instance.overflowMenu;
        BillingPanel panel = (BillingPanel) screen.currentScreen;
        ImageLoader billing = (ImageLoader) panel.purchaseClient;
        // The page asked the store (the stand-in), which sells nothing here: no purchase, ads stay on.
        assertTrue(billing.billingClient instanceof S0.b_2);
        assertEquals(0, Prefs.getInstance().purchaseState());
        assertNotNull(Launcher.instance.interstitialAd);
        screen.hide();
        assertEquals(1, screen.adContainer.getChildCount());
        // A purchase, made by the test: the store reports it unacknowledged and acknowledges it.
        billing.PurchasesListener purchases = (billing.PurchasesListener) ((S0.b_2) billing.billingClient).purchasesListener;
        billing.billingClient = new S0.b_2(null, Launcher.instance, null, null) {
            @Override
            public void acknowledgePurchase(String purchaseToken, billing.AcknowledgeListener listener) {
                handler.post(() -> listener.onAcknowledgeResponse(new billing.BillingOutcome(0, "")));
            }
        };
        billing.PurchaseRecord bought = new billing.PurchaseRecord("{\"productId\":\"com.alvaria.nillauncher.removeads\","
                + "\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"test-token\"}", "");
        purchases.processPurchases(new billing.BillingOutcome(0, ""), java.util.Collections.singletonList(bought));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Host.settle();
        // Stored, and the ad paths stop.
        assertEquals(1, Prefs.getInstance().purchaseState());
        Launcher.instance.loadInterstitial();
        assertNull(Launcher.instance.interstitialAd);
        screen.hide();
        assertEquals(0, screen.adContainer.getChildCount());
    }

    /** Without a purchase, start gathers consent on the stand-in and, ads allowed, requests the interstitial. */
    @Test
    public void consentOnStartRequestsTheInterstitial() {
        Host.start();
        assertNotNull(consent.ConsentManager.shared);
        assertTrue(((com.google.android.gms.internal.consent_sdk.zzj) consent.ConsentManager.shared.consentInfo).canRequestAds());
        InterstitialAd ad = Launcher.instance.interstitialAd;
        assertEquals(Launcher.instance.getString(com.alvaria.nillauncher.R.string.ad_inter_id), ad.getAdUnitId());
    }

    /** The action counter shows the loaded ad every second action; the home counter when due; none once purchased. */
    @Test
    public void interstitialShownWhenDue() {
        Launcher launcher = Host.start().get();
        InterstitialAd.StandInAd first = (InterstitialAd.StandInAd) launcher.interstitialAd;
        launcher.countActionAndShowAd();
        assertEquals(0, first.shownCount);
        launcher.countActionAndShowAd();
        assertEquals(1, first.shownCount);
        assertEquals(0, Prefs.getInstance().getInt(com.alvaria.nillauncher.R.string.pref_interstitial_action_counter, -1));
        // A shown ad is used up.
        assertNull(launcher.interstitialAd);
        // The home counter: due at 15 and only while interstitials are switched on (a remote
        // setting nothing in the app turns on); due with no ad loaded, it asks for one and stays due.
        Prefs.getInstance().putBoolean(com.alvaria.nillauncher.R.string.pref_interstitial_enabled, true);
        Prefs.getInstance().putInt(com.alvaria.nillauncher.R.string.pref_interstitial_counter, 14);
        launcher.showInterstitialIfDue();
        assertEquals(15, Prefs.getInstance().getInt(com.alvaria.nillauncher.R.string.pref_interstitial_counter, -1));
        launcher.showInterstitialIfDue();
        assertEquals(15, Prefs.getInstance().getInt(com.alvaria.nillauncher.R.string.pref_interstitial_counter, -1));
        Host.settle();
        InterstitialAd.StandInAd second = (InterstitialAd.StandInAd) launcher.interstitialAd;
        launcher.showInterstitialIfDue();
        assertEquals(1, second.shownCount);
        assertEquals(1, Prefs.getInstance().getInt(com.alvaria.nillauncher.R.string.pref_interstitial_counter, -1));
        launcher.loadInterstitial();
        Host.settle();
        // Purchased (stored by the test): both counters are due, and nothing shows.
        InterstitialAd.StandInAd third = (InterstitialAd.StandInAd) launcher.interstitialAd;
        Prefs.getInstance().putInt(com.alvaria.nillauncher.R.string.prefs_schema_version_key, 1);
        Prefs.getInstance().putInt(com.alvaria.nillauncher.R.string.pref_interstitial_counter, 15);
        Prefs.getInstance().putInt(com.alvaria.nillauncher.R.string.pref_interstitial_action_counter, 1);
        launcher.showInterstitialIfDue();
        launcher.countActionAndShowAd();
        assertEquals(0, third.shownCount);
    }

    /** With a purchase stored (by the test) before start: no consent, no ad, no premium dialog. */
    @Test
    public void purchasedStartHasNoAdsAndNoPremiumDialog() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.alvaria.nillauncher", 0).edit()
                .putInt(app.getString(com.alvaria.nillauncher.R.string.prefs_schema_version_key), 1).commit();
        Host.start();
        assertNull(consent.ConsentManager.shared);
        assertNull(Launcher.instance.interstitialAd);
        MusicController.getInstance().chooseMusicApp();
        Host.settle();
        // (It may ask for notification access, under the same panel name, but not for a purchase.)
        String offer = Launcher.instance.getString(com.alvaria.nillauncher.R.string.remove_ads_dialog_button_positive);
        for (TextView view : find(Launcher.instance.getPanelContainer(), TextView.class, new ArrayList<>())) {
            assertFalse(offer.equals(view.getText().toString()));
        }
    }
}
