// Stand-in for Play Billing's BillingClient.Builder: the context, the pending-purchases settings (b,
// a c5.a_2) and the purchases listener (c) the client is built with. a() says whether the client is
// built for alternative billing (S0.r_2); the app never asks for it.
package S0;

import android.content.Context;

public class a_2 {
    public final Context context;
    public Object b;
    public Object c;
    public boolean alternativeBilling;

    public a_2(Context context) {
        this.context = context;
    }

    public boolean a() {
        return alternativeBilling;
    }
}
