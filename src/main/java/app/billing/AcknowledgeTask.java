/*
 * Runnable that applies one billing step to the BillingPanel held as the owner's primary. Kind 0
 * logs the acknowledge success and calls enablePrimeUser2 with 1; any other kind only refreshes
 * the panel.
 */
package app.billing;

import android.util.Log;

import app.icons.IconLoader;

import billing.ui.BillingPanel;

public final class AcknowledgeTask implements Runnable {

    public final int kind;
    public final IconLoader owner;

    public AcknowledgeTask(IconLoader iconLoader, int i) {
        this.kind = i;
        this.owner = iconLoader;
    }

    @Override
    public final void run() {
        // Only 0 is handled apart; every other kind value goes to the default branch.
        switch (this.kind) {
            case 0:
                IconLoader iconLoader = this.owner;
                Log.d("BillingClientWrapper", "onPurchaseAcknowledgeSuccess() called");
                BillingPanel.enablePrimeUser2((BillingPanel) iconLoader.primary, 1);
                return;
            default:
                ((BillingPanel) this.owner.primary).refresh();
                return;
        }
    }
}
