/*
 * Runnable that updates the panel behind a PurchaseClickListener once a purchase step ends, chosen
 * by kind. Kind 0 refreshes and shows a toast, kind 1 calls enablePrimeUser2 with 2, and any other
 * value refreshes and then calls showPurchaseView(0, false).
 */
package app.billing;

import android.widget.Toast;

import app.dispatch.MultiCallback;

import app.ui2.BaseDialogHelper;

import billing.ui.BillingPanel;
import billing.ui.PurchaseClickListener;

public final class ErrorTask implements Runnable {

    public final int kind;
    public final MultiCallback owner;

    public ErrorTask(MultiCallback multiCallback, int i) {
        this.kind = i;
        this.owner = multiCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseDialogHelper baseDialogFragment = ((PurchaseClickListener) this.owner.target).panel;
                baseDialogFragment.refresh();
                // Duration 0 is Toast.LENGTH_SHORT; the message is a string resource read through
                // the panel's launcher.
                Toast.makeText(baseDialogFragment.launcher, baseDialogFragment.launcher.getResources().getString(2131755539), 0).show();
                return;
            case 1:
                BillingPanel.enablePrimeUser2(((PurchaseClickListener) this.owner.target).panel, 2);
                return;
            default:
                BillingPanel billingPanel = ((PurchaseClickListener) this.owner.target).panel;
                billingPanel.refresh();
                // Unlike ViewStateTask and UiBuilderTask, this branch refreshes before changing
                // the purchase view.
                billingPanel.showPurchaseView(0, false);
                return;
        }
    }
}
