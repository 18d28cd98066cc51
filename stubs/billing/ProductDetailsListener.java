// Stand-in for Play Billing's ProductDetailsResponseListener: told the result of a product query and
// the products found (the app keeps them in a WebViewCallbacks of kind 8).
package billing;

import app.webview.compat.WebViewCallbacks;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingOutcome result, WebViewCallbacks productList);
}
