/*
 * Builds the billing screen inside the dialog's contentColumn and chooses what it shows from a
 * result code and an online flag. showPurchaseView is the single entry point: it clears the
 * column, adds a full-size RelativeLayout, and then starts a billing connection, shows a failure
 * or not-available card, or, once the stored schema version is 1, adds the result card that
 * buildPurchaseLayout makes. enablePrimeUser2 writes that version and redraws through
 * showPurchaseView. The ImageLoader created for the connection is kept in purchaseClient, where
 * PurchaseClickListener reads it back for its purchase and query actions. Every button on these
 * cards is a PurchaseClickListener whose action number decides what the click does.
 */
package billing.ui;

import app.image.ImageLoader;

import app.icons.IconLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.constants.AppConstants;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import dialogs.DialogButton;
import dimens.Dimensions;
import util2.PaintUtils;
import sizing.SizeClassifier;
import app.launcher.tasks.BitmapDelivery;
import tasks.PurchasesListener;
import app.webview.compat.WebViewCallbacks;

import S0.a_2;
import S0.b_2;
import S0.r_2;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.R;
import com.alvaria.nillauncher.util.AppObj;

import java.util.ArrayList;

/**
 * Uses the inherited launcher, controller, contentColumn, columnWidth and loading helpers of
 * BaseDialogHelper; ApplyChecker supplies canDismiss.
 */
public final class BillingPanel extends BaseDialogHelper implements ApplyChecker {
    /**
     * Holds the ImageLoader that showPurchaseView builds when it starts a connection; it stays
     * null until then, and PurchaseClickListener's actions 6 and 7 do nothing while it is null.
     */
    public Object purchaseClient;
    /**
     * textColor, fontName and typeface are passed to LauncherUtils.styleText for every text view
     * these cards create.
     */
    public int textColor;
    public String fontName;
    public Typeface typeface;
    public Object pendingPurchase;
    public ArrayList entries;
    /** The page width the purchase screen is built for (the column width when it was asked for). */
    public int width;
    /** The widget page's widget infos by provider (a HashMap, set by SettingsScreen). */
    public Object widgetInfoMap;
    /** The widget page's item listener (set by SettingsScreen). */
    public Object itemListener;

    /**
     * The getClass() call makes a null panel fail with NullPointerException before any setting is
     * written. It stores 1 in the in-memory versionCode and under the schema version preference,
     * which is the value showPurchaseView compares getSchemaVersion() against. It then drops the
     * loading indicator and redraws with i10 as the result code and the online flag set.
     */
    public static void enablePrimeUser2(BillingPanel billingPanel, int i10) {
        billingPanel.getClass();
        Log.d("BillingClientWrapper", "enablePrimeUser() called");
        AppSettings appSettings = AppSettings.getInstance();
        appSettings.versionCode = 1;
        appSettings.putIntPref(R.string.prefs_schema_version_key, 1);
        billingPanel.dismissLoading();
        billingPanel.showPurchaseView(i10, true);
    }

    @Override
    public boolean canDismiss() {
        this.controller.hide();
        this.controller.currentScreen = null;
        return false;
    }

    /**
     * Builds the screen for result code i10; z10 is the online flag that callers take from
     * LauncherUtils.hasInternetTransport. When the schema version is not 1, the cases are: online
     * with code 5 shows loading and posts a BitmapDelivery after 800 ms; online with any other
     * code starts a new billing connection; offline with a nonzero code that
     * SizeClassifier.matches against 4 shows the service failure card; every other offline case
     * shows the not-available card. When the version is 1, the card from buildPurchaseLayout is
     * added instead.
     */
    public void showPurchaseView(int i10, boolean z10) {
        String str;
        // The label is used only in the log; codes outside 1 to 5 are logged as the text null and
        // still drive the branches below.
        StringBuilder sb = new StringBuilder("addViewOnBase called, purchaseView:");
        if (i10 == 1) {
            str = "PURCHASE_SUCCESS";
        } else if (i10 == 2) {
            str = "RESTORE_SUCCESS";
        } else if (i10 == 3) {
            str = "ALREADY_PREMIUM_USER";
        } else if (i10 == 4) {
            str = "BILLING_SERVICE_UNAVAILABLE";
        } else {
            str = i10 == 5 ? "PURCHASE_FLOW_STARTED" : "null";
        }
        sb.append(str);
        Log.d("BillingClientWrapper", sb.toString());
        dismissLoading();
        // Each call starts from an empty column, so a redraw replaces the earlier card instead of
        // stacking on it. The RelativeLayout fills the column so that each card can be centred in
        // it.
        this.contentColumn.removeAllViews();
        RelativeLayout relativeLayout = new RelativeLayout(this.launcher);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.contentColumn.addView(relativeLayout);
        // Any version other than 1 takes the connection or error paths; version 1, which
        // enablePrimeUser2 writes, goes to the result cards at the end.
        if (AppSettings.getInstance().getSchemaVersion() != 1) {
            if (z10) {
                // The loading indicator stays up until a later dismissLoading, such as the one in
                // enablePrimeUser2 or at the start of the next showPurchaseView.
                showLoading();
                if (5 == i10) {
                    // Code 5 is what PurchaseClickListener's action 6 sends before handing over
                    // the flow parameters. No new connection is started here; the container goes
                    // to a BitmapDelivery on the main thread 800 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new BitmapDelivery(8, this, relativeLayout), 800L);
                    return;
                }
                // Records the column width the purchase screen is built for before the container
                // is handed to the IconLoader.
                this.width = this.columnWidth;
                // The same IconLoader, holding the container, becomes the ImageLoader's listener
                // and is also given to the PurchasesListener.
                IconLoader iconLoader = new IconLoader(4, this, relativeLayout);
                ImageLoader imageLoader = new ImageLoader();
                imageLoader.listener = iconLoader;
                PurchasesListener purchasesListener = new PurchasesListener(3, imageLoader, iconLoader);
                AppObj appObj = AppObj.instance;
                // The builder gets the application object, the purchases listener and a new
                // c5.a_2; the three checks below reject a null for any of them with
                // IllegalArgumentException before a client is created.
                a_2 builder = new a_2(appObj);
                builder.c = purchasesListener;
                builder.b = new c5.a_2();
                if (appObj == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if ((PurchasesListener) builder.c == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if ((c5.a_2) builder.b == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                ((c5.a_2) builder.b).getClass();
                b_2 billingClient;
                // The listener was set above, so this first branch is the one taken; within it,
                // builder.a() picks r_2 or b_2, both built from the same c5.a_2, application
                // object, listener and builder.
                if ((PurchasesListener) builder.c != null) {
                    if (builder.a()) {
                        billingClient = new r_2((c5.a_2) builder.b, appObj, (PurchasesListener) builder.c, builder);
                    } else {
                        billingClient = new b_2((c5.a_2) builder.b, appObj, (PurchasesListener) builder.c, builder);
                    }
                } else if (builder.a()) {
                    billingClient = new r_2((c5.a_2) builder.b, appObj, builder);
                } else {
                    billingClient = new b_2((c5.a_2) builder.b, appObj, builder);
                }
                // The client is stored on the ImageLoader before d is called, because
                // PurchaseClickListener reads it from there for actions 6 and 7.
                imageLoader.billingClient = billingClient;
                Log.d("BillingClientWrapper", "startConnection");
                // d receives a WebViewCallbacks that wraps the ImageLoader.
                billingClient.d(new WebViewCallbacks(imageLoader, 17));
                // A later call that reaches this branch replaces purchaseClient with a new
                // ImageLoader and a new client.
                this.purchaseClient = imageLoader;
                return;
            }
            // Offline with a code that SizeClassifier.matches against 4 shows the contact-service
            // failure card; code 0 never qualifies. Its OK button is action 5, which closes the
            // controller.
            if (i10 != 0 && SizeClassifier.matches(i10, 4)) {
                String string = this.launcher.getString(R.string.billing_contact_service_failure_instruction_google_play);
                LinearLayout linearLayout4 = new LinearLayout(this.launcher);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.columnWidth, -2);
                layoutParams.addRule(13);
                linearLayout4.setLayoutParams(layoutParams);
                linearLayout4.setOrientation(1);
                linearLayout4.setGravity(1);
                int dpToPx = LauncherUtils.dpToPx(40.0f);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(dpToPx, dpToPx);
                ImageView imageView = new ImageView(this.launcher);
                imageView.setLayoutParams(layoutParams2);
                imageView.setImageResource(R.drawable.circle_cross);
                // The value -1 is 0xFFFFFFFF, so the cross icon is tinted opaque white.
                imageView.setColorFilter(-1);
                linearLayout4.addView(imageView);
                TextView textView = new TextView(this.launcher);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(this.columnWidth, -2);
                int dpToPx2 = LauncherUtils.dpToPx(15.0f);
                layoutParams3.setMargins(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
                textView.setLayoutParams(layoutParams3);
                textView.setGravity(1);
                textView.setText(string);
                LauncherUtils.styleText(textView, 16, this.textColor, this.fontName, this.typeface, 0);
                // Lets the instruction wrap to any number of lines, unlike the two-line limit on
                // the other cards' texts.
                textView.setMaxLines(Integer.MAX_VALUE);
                linearLayout4.addView(textView);
                int dpToPx3 = LauncherUtils.dpToPx(150.0f);
                int dpToPx4 = LauncherUtils.dpToPx(35.0f);
                DialogButton dialogButton = new DialogButton(this.launcher, dpToPx3, dpToPx4, this.launcher.getResources().getString(R.string.ok), AppConstants.accentColor);
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(dpToPx3, dpToPx4);
                dialogButton.setLayoutParams(layoutParams4);
                // Margins are set before addView and give twice the default spacing above the
                // button and once below it.
                layoutParams4.setMargins(0, Dimensions.getDefaultSpacing() * 2, 0, Dimensions.getDefaultSpacing());
                linearLayout4.addView(dialogButton);
                dialogButton.setOnClickListener(new PurchaseClickListener(this, 5));
                relativeLayout.addView(linearLayout4);
                return;
            }
            // Any other offline case shows the not-available card with a logo, two short messages
            // and an Okay button. This includes code 0, which the buttons send when the device is
            // offline. The button is action 4, which retries with code 0 only once the device is
            // online.
            LinearLayout linearLayout5 = new LinearLayout(this.launcher);
            RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(this.columnWidth, -2);
            layoutParams5.addRule(13);
            linearLayout5.setLayoutParams(layoutParams5);
            linearLayout5.setOrientation(1);
            linearLayout5.setGravity(1);
            int dpToPx5 = LauncherUtils.dpToPx(40.0f);
            RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(dpToPx5, dpToPx5);
            ImageView imageView2 = new ImageView(this.launcher);
            imageView2.setLayoutParams(layoutParams6);
            imageView2.setImageResource(R.drawable.prime_logo);
            linearLayout5.addView(imageView2);
            TextView textView2 = new TextView(this.launcher);
            RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(this.columnWidth, -2);
            int dpToPx6 = LauncherUtils.dpToPx(10.0f);
            layoutParams7.setMargins(dpToPx6, dpToPx6, dpToPx6, dpToPx6);
            textView2.setLayoutParams(layoutParams7);
            textView2.setGravity(1);
            PaintUtils.setTextResource(this.launcher, R.string.sorry_billing_not_available_here, textView2);
            LauncherUtils.styleText(textView2, 16, this.textColor, this.fontName, this.typeface, 0);
            textView2.setMaxLines(2);
            linearLayout5.addView(textView2);
            TextView textView3 = new TextView(this.launcher);
            RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(this.columnWidth, -2);
            layoutParams7.setMargins(dpToPx6, dpToPx6, dpToPx6, dpToPx6);
            textView3.setLayoutParams(layoutParams8);
            textView3.setGravity(1);
            PaintUtils.setTextResource(this.launcher, R.string.nill_apps_activated_by_default, textView3);
            LauncherUtils.styleText(textView3, 12, this.textColor, this.fontName, this.typeface, 0);
            textView3.setMaxLines(2);
            linearLayout5.addView(textView3);
            int dpToPx7 = LauncherUtils.dpToPx(150.0f);
            int dpToPx8 = LauncherUtils.dpToPx(35.0f);
            DialogButton dialogButton2 = new DialogButton(this.launcher, dpToPx7, dpToPx8, this.launcher.getResources().getString(R.string.okay), AppConstants.accentColor);
            RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(dpToPx7, dpToPx8);
            dialogButton2.setLayoutParams(layoutParams9);
            layoutParams9.setMargins(0, Dimensions.getDefaultSpacing() * 2, 0, Dimensions.getDefaultSpacing());
            linearLayout5.addView(dialogButton2);
            dialogButton2.setOnClickListener(new PurchaseClickListener(this, 4));
            relativeLayout.addView(linearLayout5);
            return;
        }
        // Version 1 never starts a connection. Code 0, which the buttons send, is shown as the
        // code-1 card, and every other code goes to buildPurchaseLayout unchanged.
        if (i10 == 0) {
            relativeLayout.addView(buildPurchaseLayout(1));
            return;
        }
        Log.d("BillingClientWrapper", "showBecomePrimeUserView else part");
        relativeLayout.addView(buildPurchaseLayout(i10));
    }

    /**
     * Converts the column width, less four edge paddings, to dp and divides it by 210. The result
     * is rounded up when the fraction is at least 0.75, otherwise it is truncated, and it never
     * drops below 1. For example, 600 dp gives 2.857, which rounds up to 3; 500 dp gives 2.38,
     * which becomes 2; and 150 dp gives 0.71, which becomes 0 and is raised to 1.
     */
    public int getColumnCount() {
        int i10;
        double pxToDp = LauncherUtils.pxToDp(this.columnWidth - (this.controller.edgePadding * 4)) / 210.0d;
        if (pxToDp - ((int) pxToDp) >= 0.75d) {
            i10 = ((int) pxToDp) + 1;
        } else {
            i10 = (int) pxToDp;
        }
        return i10 < 1 ? 1 : i10;
    }

    /**
     * Returns a centred vertical card with the prime service title and a description, and
     * SizeClassifier.ordinal(i10) picks the description and the button. Ordinal 0 gives the
     * purchase-success text with action 1, ordinal 1 the subscription text with action 2, and
     * ordinal 2 the restore text with action 3; each of these OK buttons closes the controller.
     * Any other ordinal returns the title with an empty description and no button.
     */
    public LinearLayout buildPurchaseLayout(int i10) {
        LinearLayout linearLayout2 = new LinearLayout(this.launcher);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.columnWidth, -2);
        layoutParams.addRule(13);
        linearLayout2.setLayoutParams(layoutParams);
        linearLayout2.setOrientation(1);
        linearLayout2.setGravity(1);
        TextView textView = new TextView(this.launcher);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(this.columnWidth, -2);
        int dpToPx = LauncherUtils.dpToPx(10.0f);
        layoutParams2.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
        textView.setLayoutParams(layoutParams2);
        textView.setGravity(1);
        PaintUtils.setTextResource(this.launcher, R.string.prime_service_title, textView);
        LauncherUtils.styleText(textView, 16, this.textColor, this.fontName, this.typeface, 0);
        textView.setMaxLines(2);
        linearLayout2.addView(textView);
        TextView textView2 = new TextView(this.launcher);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(this.columnWidth, -2);
        layoutParams3.setMargins(0, 0, 0, 0);
        textView2.setLayoutParams(layoutParams3);
        textView2.setGravity(1);
        // Padding is 30 dp left and right and 10 dp top and bottom, three times and once the 10 dp
        // unit, so the description wraps well inside the column.
        textView2.setPadding(dpToPx * 3, dpToPx, dpToPx * 3, dpToPx);
        int i11 = this.textColor;
        LauncherUtils.styleText(textView2, 12, i11, this.fontName, this.typeface, 0);
        textView2.setMaxLines(2);
        linearLayout2.addView(textView2);
        int dpToPx2 = LauncherUtils.dpToPx(150.0f);
        int dpToPx3 = LauncherUtils.dpToPx(35.0f);
        int b = SizeClassifier.ordinal(i10);
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    return linearLayout2;
                }
                textView2.setText(this.launcher.getResources().getString(R.string.restore_purchase_success));
                DialogButton dialogButton = new DialogButton(this.launcher, dpToPx2, dpToPx3, this.launcher.getResources().getString(R.string.ok), AppConstants.accentColor);
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(dpToPx2, dpToPx3);
                dialogButton.setLayoutParams(layoutParams4);
                layoutParams4.setMargins(0, Dimensions.getDefaultSpacing() * 2, 0, Dimensions.getDefaultSpacing());
                linearLayout2.addView(dialogButton);
                dialogButton.setOnClickListener(new PurchaseClickListener(this, 3));
                return linearLayout2;
            }
            textView2.setText(this.launcher.getResources().getString(R.string.subscription_purchase_desc));
            DialogButton dialogButton2 = new DialogButton(this.launcher, dpToPx2, dpToPx3, this.launcher.getResources().getString(R.string.ok), AppConstants.accentColor);
            RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(dpToPx2, dpToPx3);
            dialogButton2.setLayoutParams(layoutParams5);
            layoutParams5.setMargins(0, Dimensions.getDefaultSpacing() * 2, 0, Dimensions.getDefaultSpacing());
            linearLayout2.addView(dialogButton2);
            dialogButton2.setOnClickListener(new PurchaseClickListener(this, 2));
            return linearLayout2;
        }
        textView2.setText(this.launcher.getResources().getString(R.string.purchase_successful_instruction));
        DialogButton dialogButton3 = new DialogButton(this.launcher, dpToPx2, dpToPx3, this.launcher.getResources().getString(R.string.ok), AppConstants.accentColor);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(dpToPx2, dpToPx3);
        dialogButton3.setLayoutParams(layoutParams6);
        layoutParams6.setMargins(0, Dimensions.getDefaultSpacing() * 2, 0, Dimensions.getDefaultSpacing());
        linearLayout2.addView(dialogButton3);
        dialogButton3.setOnClickListener(new PurchaseClickListener(this, 1));
        return linearLayout2;
    }
}
