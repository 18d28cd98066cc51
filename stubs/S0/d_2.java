// Stand-in for Play Billing's BillingFlowParams: whether the product names a package (a), the
// subscription update parameters (b), the products to buy (c, a list of S0.c_2) and the
// subscription offers (d).
package S0;

import java.util.ArrayList;

public class d_2 {
    public boolean a;
    public Object b;
    public Object c;
    public ArrayList d;
}
