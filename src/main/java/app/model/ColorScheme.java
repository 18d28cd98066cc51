package app.model;

/**
 * The layout's theme colours. The layout JSON keys are themeNumber (mode), themeColor
 * (primaryColor), themeColor2 (accentColor) and themeColor3 (textColor).
 */
public final class ColorScheme {
    /**
     * Hex digits without '#'; all three colors default to 008080.
     */
    public String primaryColor = "008080";
    public String accentColor = "008080";
    public String textColor = "008080";
    public boolean visible = true;
    public int mode;

    // Setters for the layout JSON reader.
    public void setThemeIndex(int themeNumber) {
        this.mode = themeNumber;
    }

    public void setAccentColor(String themeColor) {
        this.primaryColor = themeColor;
    }

    public void setAccentAlternate(String themeColor2) {
        this.accentColor = themeColor2;
    }

    public void setAccentVariant(String themeColor3) {
        this.textColor = themeColor3;
    }
}
