// Stand-in for Play Billing's ProductDetails: the product's JSON as the store sent it (b) and its
// one-time purchase offer (a(), also pricing()): the formatted price and the offer token (b). The
// stand-in client finds no products, so none is made here.
package S0;

import org.json.JSONException;
import org.json.JSONObject;

public class g_2 {
    /** A one-time purchase offer: its price as shown to the user and its offer token (b). */
    public static class Offer {
        public final String formattedPrice;
        public final String b;

        public Offer(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.b = offerToken;
        }
    }

    public final String json;
    public final JSONObject b;
    private final Offer offer;

    public g_2(String json) throws JSONException {
        this.json = json;
        this.b = new JSONObject(json);
        JSONObject details = this.b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = details == null ? null : new Offer(details.optString("formattedPrice"), details.optString("offerIdToken"));
    }

    public String getProductId() {
        return b.optString("productId");
    }

    /** The one-time purchase offer, or null for a product without one. */
    public Offer a() {
        return offer;
    }

    public Offer pricing() {
        return offer;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
