package features;

/**
 * One row of the free-versus-premium comparison on the remove-ads page: the feature's label, what
 * the free version offers and what the premium version offers (often "✕" and "✓").
 */
public final class FeatureRow {
    public final String label;
    public final String freeValue;
    public final String premiumValue;

    public FeatureRow(String label, String freeValue, String premiumValue) {
        this.label = label;
        this.freeValue = freeValue;
        this.premiumValue = premiumValue;
    }
}
