// Stand-in for Play Billing's PendingPurchasesParams: one-time products may be bought with a
// pending payment.
package c5;

public class a_2 {
    public final boolean oneTimeProductsEnabled;

    public a_2() {
        this.oneTimeProductsEnabled = true;
    }
}
