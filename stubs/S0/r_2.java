// Stand-in for Play Billing's client built for alternative billing (a BillingClientImpl subclass).
// It behaves as S0.b_2: no Play Store connection, nothing is ever purchased.
package S0;

import android.content.Context;

public class r_2 extends b_2 {
    public r_2(Object pendingPurchasesParams, Context context, Object purchasesListener, Object builder) {
        super(pendingPurchasesParams, context, purchasesListener, builder);
    }

    public r_2(Object pendingPurchasesParams, Context context, Object builder) {
        super(pendingPurchasesParams, context, builder);
    }
}
