/*
 * Carries out each button on the billing cards, using an action number fixed when the listener is
 * created. Actions 1, 2, 3 and 5 close the dialog controller. Action 0 always redraws the panel
 * with code 0, and action 4 does so only when the device is online. Action 6 turns the
 * ImageLoader's selected product into flow parameters and hands them to its client, and action 7
 * asks that client for purchases while loading is shown; both need the ImageLoader that
 * BillingPanel.showPurchaseView stores in purchaseClient. Any other number opens a VIEW intent for
 * a configured address.
 */
package billing.ui;

import app.image.ImageLoader;

import app.icons.IconLoader;
import app.launcher.core.LauncherUtils;
import app.dispatch.MultiCallback;
import app.launcher2.TaggedDispatcher;
import queries.QueryTask;
import callbacks.PurchasesResultCallback;

import S0.b_2;
import S0.c_2;
import S0.d_2;
import billing.BillingOutcome;
import S0.g_2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import b2.NoOpPoolStore;

import com.google.android.gms.internal.play_billing.zzbl;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final BillingPanel panel;

    public PurchaseClickListener(BillingPanel billingPanel, int i10) {
        this.action = i10;
        this.panel = billingPanel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BillingPanel billingPanel = this.panel;
                // The online flag is read at click time, so on a panel whose version is not 1 the
                // same button starts a connection when online and shows the not-available card
                // when offline.
                billingPanel.showPurchaseView(0, LauncherUtils.hasInternetTransport(billingPanel.launcher));
                return;
            case 1:
                this.panel.controller.close();
                return;
            case 2:
                this.panel.controller.close();
                return;
            case 3:
                this.panel.controller.close();
                return;
            case 4:
                BillingPanel billingPanel2 = this.panel;
                // Unlike action 0, an offline click does nothing and leaves the current card in
                // place.
                if (LauncherUtils.hasInternetTransport(billingPanel2.launcher)) {
                    billingPanel2.showPurchaseView(0, true);
                }
                return;
            case 5:
                this.panel.controller.close();
                return;
            case 6:
                BillingPanel billingPanel3 = this.panel;
                // Offline clicks show the not-available card instead of starting a purchase.
                if (!LauncherUtils.hasInternetTransport(billingPanel3.launcher)) {
                    billingPanel3.showPurchaseView(0, false);
                    return;
                }
                ImageLoader imageLoader = (ImageLoader) billingPanel3.purchaseClient;
                if (imageLoader != null) {
                    // This runs before the product checks, so the code-5 screen appears even when
                    // a missing product or offer token ends the click early.
                    billingPanel3.showPurchaseView(5, true);
                    if (((g_2) imageLoader.selectedProduct) == null) {
                        return;
                    }
                    // Both the selected product and its a().b value must be present; a().b is then
                    // used as the offer token.
                    if (((g_2) imageLoader.selectedProduct).a() == null || ((g_2) imageLoader.selectedProduct).a().b == null) {
                        return;
                    }
                    // IconLoader(10) is used as a holder: secondary gets the product and primary
                    // gets the token. An empty token passes the null check above but throws
                    // IllegalArgumentException at the isEmpty check below.
                    IconLoader iconLoader = new IconLoader(10);
                    iconLoader.secondary = (g_2) imageLoader.selectedProduct;
                    if (((g_2) iconLoader.secondary).a() != null) {
                        ((g_2) iconLoader.secondary).a().getClass();
                        String str = ((g_2) iconLoader.secondary).a().b;
                        if (str != null) {
                            iconLoader.primary = str;
                        }
                    }
                    String str2 = ((g_2) imageLoader.selectedProduct).a().b;
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    iconLoader.primary = str2;
                    zzbl.zzc((g_2) iconLoader.secondary, "ProductDetails is required for constructing ProductDetailsParams.");
                    // The single c_2 is copied through an unmodifiable list into a modifiable
                    // ArrayList. The empty and null checks that follow then run over that one
                    // element.
                    Object[] paramsArray = {new c_2(iconLoader)};
                    ArrayList paramsList = new ArrayList(1);
                    Object params = paramsArray[0];
                    Objects.requireNonNull(params);
                    paramsList.add(params);
                    List unmodifiableParams = Collections.unmodifiableList(paramsList);
                    ArrayList productParamsList = new ArrayList(unmodifiableParams);
                    if (productParamsList.isEmpty()) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    int size = productParamsList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = productParamsList.get(index);
                        index++;
                        if ((c_2) item == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                    }
                    d_2 flowParams = new d_2();
                    // flowParams.a is true when optString("packageName") on the first entry's a.b
                    // returns non-empty text.
                    flowParams.a = !((c_2) productParamsList.get(0)).a.b.optString("packageName").isEmpty();
                    // no old purchase or external transaction id is ever supplied here
                    boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                    boolean noExternalTransaction = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The rest of flowParams is filled with a NoOpPoolStore, an empty list and the
                    // product list passed through zzca.zzj; then the client's b is called with the
                    // launcher activity.
                    flowParams.b = new NoOpPoolStore();
                    flowParams.d = new ArrayList();
                    flowParams.c = zzca.zzj(productParamsList);
                    ((b_2) imageLoader.billingClient).b(Launcher.instance, flowParams);
                    return;
                }
                return;
            case 7:
                BillingPanel billingPanel4 = this.panel;
                if (!LauncherUtils.hasInternetTransport(billingPanel4.launcher)) {
                    billingPanel4.showPurchaseView(0, false);
                    return;
                }
                ImageLoader imageLoader2 = (ImageLoader) billingPanel4.purchaseClient;
                if (imageLoader2 != null) {
                    // Loading is shown before the client is checked.
                    billingPanel4.showLoading();
                    MultiCallback multiCallback = new MultiCallback(this, 6);
                    b_2 billingClient = (b_2) imageLoader2.billingClient;
                    if (billingClient != null) {
                        PurchasesResultCallback resultCallback = new PurchasesResultCallback(imageLoader2, multiCallback, 29, false);
                        // b_2.f receives the QueryTask, the value 30000, a TaggedDispatcher
                        // holding the same result callback, and the client's g() and e(). The
                        // PurchasesResultCallback carries the ImageLoader and a MultiCallback
                        // built around this listener with code 6.
                        if (b_2.f(new QueryTask(billingClient, resultCallback), 30000L, new TaggedDispatcher(16, billingClient, resultCallback), billingClient.g(), billingClient.e()) == null) {
                            // the query could not be scheduled: report the failure with an empty list
                            BillingOutcome result = billingClient.j();
                            billingClient.s(9, result, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                            resultCallback.onPurchasesResult(result, zzca.zzk());
                        }
                    }
                }
                return;
            default:
                try {
                    // The address comes from Launcher.configValueU through
                    // com.bumptech.glide.c_2.l. Any exception from parsing or from starting the
                    // activity, such as no app handling the VIEW intent, is printed, and the click
                    // ends without further effect.
                    this.panel.launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(com.bumptech.glide.c_2.l(Launcher.configValueU))));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
