package S0;

import app.icons.IconLoader;

/**
 * The product of a purchase flow (Play Billing's ProductDetailsParams), built from the IconLoader
 * (kind 10) the billing panel fills as its builder: secondary is the product (g_2), primary the
 * offer token.
 */
public final class c_2 {
    public final g_2 a;
    public final String b;

    public c_2(IconLoader builder) {
        this.a = (g_2) builder.secondary;
        this.b = (String) builder.primary;
    }
}
