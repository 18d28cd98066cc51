/*
 * Receives billing results and turns each one into a UiBuilderTask posted with a delay on the main
 * looper, so the panel is changed on the UI thread. A successful acknowledgement posts kind 0
 * after 700 ms. A product details response stores the returned list and its first entry on the
 * shared ImageLoader, then posts kind 1 (products found), 2 (empty list) or 3 (non-zero code)
 * after 500 ms. UiBuilderTask reads those stored fields when it runs.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.image.ImageLoader;

import app.webview.compat.WebViewCallbacks;

import S0.g_2;

import billing.AcknowledgeListener;
import billing.BillingOutcome;
import billing.ProductDetailsListener;

import java.util.AbstractCollection;
import java.util.List;

public final class BillingCallbacks implements AcknowledgeListener, ProductDetailsListener {

    public final ImageLoader owner;

    public BillingCallbacks(ImageLoader imageLoader) {
        this.owner = imageLoader;
    }

    public void onAcknowledgeResponse(BillingOutcome billingResult) {
        ImageLoader iconLoader = this.owner;
        int i = billingResult.code;
        Log.d("BillingClientWrapper", " acknowledgePurchase response - " + i);
        // Code 0 means success; any other code is only logged and nothing is posted.
        if (i == 0) {
            Log.d("BillingClientWrapper", "Remove ads");
            new Handler(Looper.getMainLooper()).postDelayed(new UiBuilderTask(iconLoader, 0), 700L);
        }
    }

    public void onProductDetailsResponse(BillingOutcome billingResult, WebViewCallbacks webViewCallbacks) {
        ImageLoader iconLoader = this.owner;
        int i = billingResult.code;
        if (i == 0) {
            AbstractCollection abstractCollection = (AbstractCollection) webViewCallbacks.payload;
            // The list is stored before the empty check, so the owner holds the latest result even
            // when it has no entries.
            iconLoader.productDetails = abstractCollection;
            if (!((List) abstractCollection).isEmpty()) {
                // The first entry becomes the selected plan whose formatted price the purchase
                // button shows later.
                iconLoader.selectedProduct = (g_2) ((List) ((AbstractCollection) iconLoader.productDetails)).get(0);
                Log.d("BillingClientWrapper", "productDetailsList size: " + ((List) ((AbstractCollection) iconLoader.productDetails)).size());
                Log.d("BillingClientWrapper", "fetchedProductDetailsList " + ((g_2) iconLoader.selectedProduct) + ", " + ((g_2) iconLoader.selectedProduct).pricing().formattedPrice);
                // Kind 1 tells UiBuilderTask to build the purchase screen from selectedProduct.
                new Handler(Looper.getMainLooper()).postDelayed(new UiBuilderTask(iconLoader, 1), 500L);
                return;
            }
            Log.d("BillingClientWrapper", "fetchedProductDetailsList no products to show");
            new Handler(Looper.getMainLooper()).postDelayed(new UiBuilderTask(iconLoader, 2), 500L);
            return;
        }
        Log.d("BillingClientWrapper", "fetchedProductDetailsList response code :" + i);
        // Kind 3 falls into UiBuilderTask's default branch, which resets the purchase view.
        new Handler(Looper.getMainLooper()).postDelayed(new UiBuilderTask(iconLoader, 3), 500L);
    }
}
