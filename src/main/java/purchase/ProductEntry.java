package purchase;

/**
 * One product of a product query: the app's remove-ads product, bought once ("inapp").
 */
public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry() {
        this("com.alvaria.nillauncher.removeads", "inapp");
    }

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
