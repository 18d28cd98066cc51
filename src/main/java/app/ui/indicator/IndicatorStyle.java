/*
 * Holds the look of a page indicator: colours as hex strings without "#", sizes as ints, and an
 * on/off flag. The no-argument constructor fills in defaults, while the int constructor leaves
 * Java's defaults.
 */
package app.ui.indicator;

public final class IndicatorStyle {
    public String backgroundColor;
    public String borderColor;
    public int borderWidth;
    public int cornerRadius;
    public boolean enabled;
    public int padding;
    public int strokeWidth;

    public IndicatorStyle() {
        this.enabled = true;
        this.strokeWidth = 1;
        this.backgroundColor = "80F5f5f5";
        this.cornerRadius = 1;
        this.padding = 1;
        this.borderColor = "00000000";
        this.borderWidth = 1;
    }

    // Leaves every field at its Java default value.
    public IndicatorStyle(int ignored) {
    }
}
