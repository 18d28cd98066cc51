package app.model;

public final class ColorScheme {
    /**
     * Hex digits without '#'; all three colors default to 008080.
     */
    public String primaryColor = "008080";
    public String accentColor = "008080";
    public String textColor = "008080";
    public boolean visible = true;
    public int mode;
}
