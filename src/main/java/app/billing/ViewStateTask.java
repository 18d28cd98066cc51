/*
 * Runnable that resets the billing panel reached through owner.payload, which must be an
 * ImageLoader whose listener is an IconLoader. Kind 0 shows purchase view 4 and any other kind
 * shows view 0; both then refresh the panel.
 */
package app.billing;

import app.image.ImageLoader;

import app.icons.IconLoader;

import app.webview.compat.WebViewCallbacks;

import billing.ui.BillingPanel;

public final class ViewStateTask implements Runnable {

    public final int kind;
    public final WebViewCallbacks owner;

    public ViewStateTask(WebViewCallbacks webViewCallbacks, int i) {
        this.kind = i;
        this.owner = webViewCallbacks;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // These casts throw ClassCastException if payload or listener hold any other
                // types.
                BillingPanel billingClientWrapper = (BillingPanel) ((IconLoader) ((ImageLoader) this.owner.payload).listener).primary;
                billingClientWrapper.showPurchaseView(4, false);
                billingClientWrapper.refresh();
                return;
            default:
                BillingPanel billingClientWrapper2 = (BillingPanel) ((IconLoader) ((ImageLoader) this.owner.payload).listener).primary;
                // Same order as kind 0: the purchase view changes first, then the panel is
                // refreshed.
                billingClientWrapper2.showPurchaseView(0, false);
                billingClientWrapper2.refresh();
                return;
        }
    }
}
