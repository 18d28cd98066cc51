package app.iconpack;

import android.view.View;

import app.model.ThemeConfig;

import java.util.ArrayList;

import ads.dialog.PremiumDialog;

public abstract class BaseIconStyle {
    public boolean selected = false;
    /**
     * Null until addDefault is first called.
     */
    public ArrayList<PremiumDialog> layers;
    public boolean showBackground;
    public boolean showPrimary;
    public boolean showSecondary;
    public boolean useGradient;
    public String[] bgFillTypes;
    public String primaryFillType;
    public String secondaryFillType;

    public abstract ArrayList<ThemeConfig> getStyles();

    public abstract View createView(int position, int viewHeight);

    public abstract ThemeConfig getStyle(int position);

    /**
     * Creates layers on the first call. Every call appends another PremiumDialog(1), so repeated
     * calls add duplicates.
     */
    public final void addDefault() {
        if (layers == null) {
            layers = new ArrayList<>();
        }
        var layer = new PremiumDialog(1);
        layers.add(layer);
    }

    /**
     * Editing flags under the names IconStylePack's plain constructor sets. The shape panel reads
     * the show* fields, so that constructor copies these over: background shown, shape editable,
     * fill types, icon colours shown, padding editable.
     */
    public boolean backgroundEnabled, backgroundEditable, primaryEnabled, primaryEditable, secondaryEnabled;
    public String[] bgFillTypeOptions;
}
