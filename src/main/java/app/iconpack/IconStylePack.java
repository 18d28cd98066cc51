/*
 * Supplies preset icon styles in 29 numbered families plus a fallback family, using the family
 * picked by the variant given at construction. Static factories each fill a new ThemeConfig from a
 * fixed template. Private selectors and getStyle turn a (variant, index) pair into one factory
 * call with literal colors. getStyles calls getStyle for indices 0 up to a per-family count, so a
 * list position equals its index. createView calls getStyle again for one index and wraps the
 * result in a preview View whose class, mode number and shader depend on the variant. Out-of-range
 * indices give the family's first entry, and variants outside 0 to 28 use the fallback.
 */
package app.iconpack;

import app.state.LauncherState;
import app.model.ThemeConfig;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

/**
 * Keeps no state besides variant and the inherited editor flags, and builds every ThemeConfig
 * fresh on each call. Two lookups of the same index therefore return distinct objects, and editing
 * one leaves later lookups untouched. Array arguments are stored in the config as given rather
 * than copied, but every caller in this class passes a newly created array literal.
 */
public final class IconStylePack extends BaseIconStyle {
    /**
     * Family selector read first by getStyle, getStyles and createView, each of which switches on
     * it. Being final, it cannot change after construction, so showing another family means
     * building another IconStylePack. Values 0 to 28 have their own branches. Any other value,
     * negatives included, takes the default branches, which give the layered family, a four-entry
     * list and IconStyleView mode 22.
     */
    public final int variant;

    /**
     * Sets only the family and leaves alone every editor flag that the no-argument constructor
     * assigns, so those flags keep the values BaseIconStyle gives them.
     */
    public IconStylePack(final int variant) {
        this.variant = variant;
    }

    /**
     * Creates a family-0 pack set up for editing. Background is enabled and editable, with a solid
     * color as its only fill option. Primary is enabled, editable and filled with a solid color,
     * and secondary is disabled.
     */
    public IconStylePack() {
        this.variant = 0;
        backgroundEnabled = true;
        backgroundEditable = true;
        // A one-element array, so only the solid-color background fill is offered. The same array
        // object is later assigned to bgFillTypes, so a change to an element through either field
        // shows through the other.
        bgFillTypeOptions = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
        primaryEnabled = true;
        primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
        primaryEditable = true;
        secondaryEnabled = false;
        // The show flags, bgFillTypes and useGradient are copied from the fields set just above,
        // so these assignments must stay after them; moved earlier, they would copy whatever the
        // superclass had put there. With the values above, all four boolean copies end up true.
        showBackground = backgroundEnabled;
        showPrimary = backgroundEditable;
        bgFillTypes = bgFillTypeOptions;
        showSecondary = primaryEnabled;
        useGradient = primaryEditable;
    }

    // ── Style factories ──────────────────────────────────────────────────────

    public static ThemeConfig createAccentStyle(int padding, int iconSize, String bgColor) {
        // Every factory below follows one template on a new ThemeConfig. label is always
        // "ICON_PACK_STUDIO" and selected is always 1. The background fill tag goes in fontName,
        // with its color in fontPath or a color pair in fontNames. The primary tag goes in
        // iconName, with its color in wallpaper or a pair in wallpapers. The secondary tag goes in
        // title, with its color in summary or a pair in choices. Colors are bare hex digits with
        // no '#', and no two factories write the same columns value. This one fixes a white
        // primary, shadow 80000000 and styleVariant 4.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 18;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = "FFFFFF";
        tc.iconSize = iconSize;
        tc.selected = 1;
        tc.shadowColor = "80000000";
        tc.styleVariant = 4;
        return tc;
    }

    /**
     * Primary-only layout: no background or secondary field is written, so those keep
     * ThemeConfig's initial values. Only the primary color is a parameter, and
     * createMutedPresetStyle passes FFFFFF or 000000. Shadow BF696969, icon size 50 and
     * styleVariant 10 are fixed.
     */
    public static ThemeConfig createMutedStyle(String primaryColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 31;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = "BF696969";
        tc.styleVariant = 10;
        return tc;
    }

    /**
     * Primary-only like createMutedStyle, but with a caller padding, the six-digit shadow 696969
     * and styleVariant 11. createOutlinePresetStyle pairs paddings 0, 1 and 3 with primaries
     * FFFFFF, 000000 and 444444.
     */
    public static ThemeConfig createOutlineStyle(int padding, String primaryColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 32;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = "696969";
        tc.styleVariant = 11;
        return tc;
    }

    /**
     * Writes the same fields as createNeutralStyle, with the same shadow BF000000 and styleVariant
     * 10. It differs only in columns (20 against 21) and icon size (50 against 45). getStyle's
     * variant 12 supplies the primary.
     */
    public static ThemeConfig createShadowStyle(String primaryColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 20;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = "BF000000";
        tc.styleVariant = 10;
        return tc;
    }

    /**
     * The background is fixed at F8F9FA, and the shadow is that same color behind a BF prefix.
     * Padding and primary come from the caller. createPanelStyle is its only caller and passes
     * padding 0 except at its indices 1 and 2.
     */
    public static ThemeConfig createRoundedStyle(int padding, String primaryColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 24;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = "F8F9FA";
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 35;
        tc.selected = 1;
        tc.shadowColor = "BFF8F9FA";
        tc.styleVariant = 11;
        return tc;
    }

    /**
     * Primary-only with padding 0 and icon size 35, leaving styleVariant and shadow to the caller.
     * createLineStyle, its only caller, passes styleVariant 11 at index 0 and 10 at the other
     * indices.
     */
    public static ThemeConfig createBorderStyle(int styleVariant, String primaryColor, String shadowColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 33;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 35;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    /**
     * Background and primary colors both come from the caller, with shadow 696969 and padding 0
     * fixed. createTintStyle is its only caller. For example, its index 1 gives background FFAC99
     * behind primary FF2F00 with styleVariant 10.
     */
    public static ThemeConfig createBackdropStyle(int styleVariant, String bgColor, String primaryColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 27;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = "696969";
        tc.styleVariant = styleVariant;
        return tc;
    }

    /**
     * Solid primary and secondary with no background tag, and the shadow comes from the caller.
     * createHaloStyle is its only caller, and its cases 42, 43 and 45 pass one color as both
     * primary and secondary.
     */
    public static ThemeConfig createDoubleColorStyle(String primaryColor, String secondaryColor, String shadowColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 35;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
        tc.summary = secondaryColor;
        tc.iconSize = 40;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = 11;
        return tc;
    }

    /**
     * Primary-only with caller padding, icon size 35, shadow 696969 and styleVariant 11.
     * getStyle's variant 4 pairs paddings 0, 1 and 3 with FAF9F6, 000000 and 444444.
     */
    public static ThemeConfig createSolidFillStyle(int padding, String primaryColor) {
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 13;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 35;
        tc.selected = 1;
        tc.shadowColor = "696969";
        tc.styleVariant = 11;
        return tc;
    }

    public static ThemeConfig createGradientFillStyle(int padding, String bgColor, String primaryColor,
            String[] secondaryGradient, String shadowColor, int styleVariant) {
        // Background color, primary color, secondary gradient, shadow, padding and styleVariant
        // all come from the caller; the gradient array is kept as given in choices.
        // createDefaultGradientStyle, createRainbowStyle and createWarmStyle write the same three
        // color fields but fix the first two. getStyle's variant 2 is the only caller.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 11;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
        tc.choices = secondaryGradient;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createFlatStyle(String bgColor, String primaryColor, String shadowColor) {
        // Both columns and styleVariant are 0 here, and the three colors come from the caller with
        // padding 0 and icon size 35. getStyle's variant 0 is its only caller. It mostly passes a
        // shadow equal to the background behind a BF prefix; for example, index 4 passes 339BFF
        // and BF339BFF.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 0;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 35;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = 0;
        return tc;
    }

    public static ThemeConfig createOutlinedStyle(String bgColor, String primaryColor, String secondaryColor,
            int iconSize, String shadowColor, int styleVariant) {
        // Writes the same fields as createLayeredStyle: background, primary, secondary, icon size,
        // shadow and styleVariant, all from the caller. It differs from that factory only in
        // columns (14 against 36). getStyle's variant 5 is its only caller.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 14;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
        tc.summary = secondaryColor;
        tc.iconSize = iconSize;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createGradientBadgeStyle(String primaryColor, String[] secondaryGradient) {
        // Solid primary plus a secondary gradient in choices, with no background tag. Its icon
        // size of 25 is the smallest fixed size in this file, and shadow BF696969 and styleVariant
        // 0 are also fixed. createDimmedGradientStyle is its only caller, and createView's
        // variant-27 branch reads choices[0] and choices[1].
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 34;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
        tc.choices = secondaryGradient;
        tc.iconSize = 25;
        tc.selected = 1;
        tc.shadowColor = "BF696969";
        tc.styleVariant = 0;
        return tc;
    }

    public static ThemeConfig createGradientOnlyStyle(String[] primaryGradient) {
        // The only factory that uses the gradient tag for the primary. The color pair goes to
        // wallpapers, and wallpaper is not written. getStyle's variant 10 is its only caller, and
        // shadow BF000000 and styleVariant 13 are fixed.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 19;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_GRADIENT";
        tc.wallpapers = primaryGradient;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = "BF000000";
        tc.styleVariant = 13;
        return tc;
    }

    public static ThemeConfig createGradientShapeStyle(String[] bgGradient, String primaryColor, String shadowColor) {
        // Background given as a gradient: the gradient tag goes in fontName and the pair in
        // fontNames, while fontPath is not written. Primary and shadow come from the caller.
        // createGoldStyle is its only caller, and createView's variant-17 branch reads
        // fontNames[0] and fontNames[1] for its shader.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 25;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_GRADIENT";
        tc.fontNames = bgGradient;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 45;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = 10;
        return tc;
    }

    public static ThemeConfig createAlphaStyle(int padding, int iconSize, String bgColor, int styleVariant) {
        // Same template as createAccentStyle, with a white primary and shadow 80000000, but with a
        // caller styleVariant and columns 17 instead of 18. getStyle's variant 8 calls it, and its
        // index 0 passes the eight-digit background 002C2C2C where the other entries pass six
        // digits.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 17;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = "FFFFFF";
        tc.iconSize = iconSize;
        tc.selected = 1;
        tc.shadowColor = "80000000";
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createNeutralStyle(String primaryColor) {
        // Primary-only with icon size 45, shadow BF000000 and styleVariant 10. getStyle's variant
        // 13 passes 000000, FFFFFF, 3b3b3b or D8D8D8.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 21;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 45;
        tc.selected = 1;
        tc.shadowColor = "BF000000";
        tc.styleVariant = 10;
        return tc;
    }

    public static ThemeConfig createTintedStyle(String bgColor, String primaryColor, String shadowColor,
            int styleVariant) {
        // Writes the same fields as createExtendedStyle: background, primary, shadow and
        // styleVariant from the caller, with padding 0 and icon size 50. It differs only in
        // columns (10 against 15). getStyle's variant 1 is its only caller.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 10;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createShadedGradientStyle(String shadowColor, String[] bgGradient) {
        // Background gradient with the primary fixed at 000000. In each entry, getStyle's variant
        // 15 passes a shadow made of BF followed by the gradient's first color; for example, index
        // 2 gives shadow BF484848 for the pair 484848 and 2F2F5E. createView's variant-15 branch
        // reads the same fontNames pair for its shader.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 23;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_GRADIENT";
        tc.fontNames = bgGradient;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = "000000";
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = 10;
        return tc;
    }

    public static ThemeConfig createDefaultGradientStyle(String shadowColor, String[] secondaryGradient, int padding) {
        // Background FFFFFF and primary 2C2C2C are fixed; only the secondary gradient, the shadow
        // and the padding vary. createGradientPairStyle is its only caller. It passes padding 0
        // except for 1 at index 1 and 3 at index 2.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 1;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = "FFFFFF";
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = "2C2C2C";
        tc.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
        tc.choices = secondaryGradient;
        tc.iconSize = 30;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = 0;
        return tc;
    }

    public static ThemeConfig createBadgeStyle(int padding, int iconSize, String bgColor, String primaryColor) {
        // The only factory with styleVariant fixed at 1. Padding, icon size, background and
        // primary come from the caller, and getStyle's variant 3 passes icon size 50 or 60.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 12;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = iconSize;
        tc.selected = 1;
        tc.shadowColor = "BF000000";
        tc.styleVariant = 1;
        return tc;
    }

    public static ThemeConfig createCornerStyle(int styleVariant, String primaryColor, String shadowColor) {
        // Primary-only with icon size 45, with styleVariant and shadow from the caller.
        // createCornerPresetStyle, its only caller, passes styleVariant 13 with shadow BF000000
        // for indices 0 to 20, and 10 for indices 21 to 27.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 22;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 45;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createRainbowStyle(int styleVariant, String[] secondaryGradient) {
        // Background 000000 and primary ffffff are fixed, and styleVariant and the secondary
        // gradient come from the caller. createSpectrumStyle is its only caller.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 26;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = "000000";
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = "ffffff";
        tc.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
        tc.choices = secondaryGradient;
        tc.iconSize = 30;
        tc.selected = 1;
        tc.shadowColor = "696969";
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createTriColorStyle(String bgColor, String primaryColor, String secondaryColor,
            String shadowColor) {
        // Three solid colors from the caller, with styleVariant 0 and icon size 40.
        // createThemeStyle is its only caller. It feeds one background and primary pair for each
        // half of its range while changing the secondary.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 2;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
        tc.summary = secondaryColor;
        tc.iconSize = 40;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = 0;
        return tc;
    }

    public static ThemeConfig createStatusStyle(String primaryColor) {
        // Writes the same fields as createSoftStyle, with the same styleVariant 7 and icon size
        // 50. It differs only in columns (29 against 30) and shadow (80000000 against BF696969).
        // createSimpleStyle is its only caller.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 29;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = "80000000";
        tc.styleVariant = 7;
        return tc;
    }

    public static ThemeConfig createExtendedStyle(String bgColor, String primaryColor, String shadowColor,
            int styleVariant) {
        // getStyle's variant 6 is its only caller. It passes styleVariant 10 with a 000000
        // background for indices 0 to 15, and 12 for every later index.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 15;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createLayeredStyle(String bgColor, String primaryColor, String secondaryColor,
            int iconSize, String shadowColor, int styleVariant) {
        // Called only from getStyle's default branch, so it serves every variant outside 0 to 28.
        // All six values other than the tags and fixed fields come from the caller.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 36;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
        tc.summary = secondaryColor;
        tc.iconSize = iconSize;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createWarmStyle(String[] secondaryGradient) {
        // Background 000000 and primary EECA5B are fixed; only the secondary gradient varies.
        // getStyle's variant 20 passes pairs ending in FFFFFF, and createView's variant-20 branch
        // turns choices[0] and choices[1] into its shader.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 28;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = "000000";
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = "EECA5B";
        tc.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
        tc.choices = secondaryGradient;
        tc.iconSize = 45;
        tc.selected = 1;
        tc.shadowColor = "696969";
        tc.styleVariant = 10;
        return tc;
    }

    /** The secondary color is the same as the primary color. */
    public static ThemeConfig createAccentRingStyle(int padding, int styleVariant, String bgColor,
            String primaryColor, String shadowColor) {
        // The two leading int parameters are easy to swap: in a call such as (3, 14, ...), padding
        // is 3 and styleVariant is 14. Background, primary and shadow come from the caller, and
        // getStyle's variant 7 is its only caller.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 16;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = padding;
        tc.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        tc.fontPath = bgColor;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
        tc.summary = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = shadowColor;
        tc.styleVariant = styleVariant;
        return tc;
    }

    public static ThemeConfig createSoftStyle(String primaryColor) {
        // Primary-only with shadow BF696969 and styleVariant 7. createSoftPresetStyle passes
        // FFFFFF or 000000.
        ThemeConfig tc = new ThemeConfig();
        tc.columns = 30;
        tc.label = "ICON_PACK_STUDIO";
        tc.padding = 0;
        tc.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        tc.wallpaper = primaryColor;
        tc.iconSize = 50;
        tc.selected = 1;
        tc.shadowColor = "BF696969";
        tc.styleVariant = 7;
        return tc;
    }

    // ── Preset selectors ─────────────────────────────────────────────────────

    private ThemeConfig createGradientPairStyle(int idx) {
        // Entries for getStyle's variant 11. Indices 0 to 43 are listed, and any other index,
        // negatives included, repeats entry 0. The pairs at indices 1 to 41 match, index for
        // index, those in getStyle's variant 2, createSpectrumStyle and createDimmedGradientStyle,
        // so a palette change meant for all of them has to be made in four places. Entry 43 is the
        // only one with shadow 80000000, entry 42 repeats one color in both slots, and entries 38
        // and 41 hold the same pair.
        switch (idx) {
            case 0:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"FF7E5F", "FD267D"}, 0);
            case 1:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"3357FF", "C70039"}, 1);
            case 2:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"4CAF50", "FF9800"}, 3);
            case 3:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"FFC107", "FF5722"}, 0);
            case 4:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"8E44AD", "3498DB"}, 0);
            case 5:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"E91E63", "9C27B0"}, 0);
            case 6:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"00BCD4", "4CAF50"}, 0);
            case 7:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"FF5722", "795548"}, 0);
            case 8:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"2196F3", "3F51B5"}, 0);
            case 9:  return createDefaultGradientStyle("BFFFFFFF", new String[]{"FFEB3B", "FF9800"}, 0);
            case 10: return createDefaultGradientStyle("BFFFFFFF", new String[]{"673AB7", "512DA8"}, 0);
            case 11: return createDefaultGradientStyle("BFFFFFFF", new String[]{"009688", "3F51B5"}, 0);
            case 12: return createDefaultGradientStyle("BFFFFFFF", new String[]{"FF5252", "FF4081"}, 0);
            case 13: return createDefaultGradientStyle("BFFFFFFF", new String[]{"03A9F4", "00BCD4"}, 0);
            case 14: return createDefaultGradientStyle("BFFFFFFF", new String[]{"607D8B", "455A64"}, 0);
            case 15: return createDefaultGradientStyle("BFFFFFFF", new String[]{"FFA726", "FF6F00"}, 0);
            case 16: return createDefaultGradientStyle("BFFFFFFF", new String[]{"9C27B0", "673AB7"}, 0);
            case 17: return createDefaultGradientStyle("BFFFFFFF", new String[]{"76FF03", "64DD17"}, 0);
            case 18: return createDefaultGradientStyle("BFFFFFFF", new String[]{"D500F9", "651FFF"}, 0);
            case 19: return createDefaultGradientStyle("BFFFFFFF", new String[]{"FF1744", "D50000"}, 0);
            case 20: return createDefaultGradientStyle("BFFFFFFF", new String[]{"F44336", "E91E63"}, 0);
            case 21: return createDefaultGradientStyle("BFFFFFFF", new String[]{"4DD0E1", "1DE9B6"}, 0);
            case 22: return createDefaultGradientStyle("BFFFFFFF", new String[]{"7B1FA2", "512DA8"}, 0);
            case 23: return createDefaultGradientStyle("BFFFFFFF", new String[]{"388E3C", "4CAF50"}, 0);
            case 24: return createDefaultGradientStyle("BFFFFFFF", new String[]{"FF9800", "F57C00"}, 0);
            case 25: return createDefaultGradientStyle("BFFFFFFF", new String[]{"C2185B", "AD1457"}, 0);
            case 26: return createDefaultGradientStyle("BFFFFFFF", new String[]{"00ACC1", "00838F"}, 0);
            case 27: return createDefaultGradientStyle("BFFFFFFF", new String[]{"3F51B5", "303F9F"}, 0);
            case 28: return createDefaultGradientStyle("BFFFFFFF", new String[]{"FDD835", "FBC02D"}, 0);
            case 29: return createDefaultGradientStyle("BFFFFFFF", new String[]{"9E9D24", "827717"}, 0);
            case 30: return createDefaultGradientStyle("BFFFFFFF", new String[]{"673AB7", "5E35B1"}, 0);
            case 31: return createDefaultGradientStyle("BFFFFFFF", new String[]{"1E88E5", "1976D2"}, 0);
            case 32: return createDefaultGradientStyle("BFFFFFFF", new String[]{"B71C1C", "D32F2F"}, 0);
            case 33: return createDefaultGradientStyle("BFFFFFFF", new String[]{"C6FF00", "AEEA00"}, 0);
            case 34: return createDefaultGradientStyle("BFFFFFFF", new String[]{"2962FF", "0039CB"}, 0);
            case 35: return createDefaultGradientStyle("BFFFFFFF", new String[]{"00E5FF", "00B8D4"}, 0);
            case 36: return createDefaultGradientStyle("BFFFFFFF", new String[]{"6200EA", "3700B3"}, 0);
            case 37: return createDefaultGradientStyle("BFFFFFFF", new String[]{"FF6D00", "DD2C00"}, 0);
            case 38: return createDefaultGradientStyle("BFFFFFFF", new String[]{"AEEA00", "76FF03"}, 0);
            case 39: return createDefaultGradientStyle("BFFFFFFF", new String[]{"F50057", "C51162"}, 0);
            case 40: return createDefaultGradientStyle("BFFFFFFF", new String[]{"69F0AE", "00E676"}, 0);
            case 41: return createDefaultGradientStyle("BFFFFFFF", new String[]{"AEEA00", "76FF03"}, 0);
            case 42: return createDefaultGradientStyle("BFFFFFFF", new String[]{"2ddb7c", "2ddb7c"}, 0);
            case 43: return createDefaultGradientStyle("80000000", new String[]{"FFEB3B", "FF9800"}, 0);
            default: return createDefaultGradientStyle("BFFFFFFF", new String[]{"FF7E5F", "FD267D"}, 0);
        }
    }

    private ThemeConfig createThemeStyle(int iconIndex) {
        // Entries for getStyle's variant 22. Indices 0 to 20 put primary FFFFFF on background
        // 121212, and 21 to 41 put 000000 on FFFAF0. Both halves walk the same 21 secondary colors
        // in the same order, so indices n and n + 21 share a secondary; for example, 6 and 27 both
        // use 339BFF. Indices 42 to 45 are separate palettes. Indices 1 to 45 use the same colors
        // as getStyle's variant 5, and any other index repeats entry 0.
        switch (iconIndex) {
            case 0:  return createTriColorStyle("121212", "FFFFFF", "FF0000", "BF121212");
            case 1:  return createTriColorStyle("121212", "FFFFFF", "FF5733", "BF121212");
            case 2:  return createTriColorStyle("121212", "FFFFFF", "FFC300", "BF121212");
            case 3:  return createTriColorStyle("121212", "FFFFFF", "DAF7A6", "BF121212");
            case 4:  return createTriColorStyle("121212", "FFFFFF", "33FF57", "BF121212");
            case 5:  return createTriColorStyle("121212", "FFFFFF", "33FFF0", "BF121212");
            case 6:  return createTriColorStyle("121212", "FFFFFF", "339BFF", "BF121212");
            case 7:  return createTriColorStyle("121212", "FFFFFF", "5733FF", "BF121212");
            case 8:  return createTriColorStyle("121212", "FFFFFF", "FF33C4", "BF121212");
            case 9:  return createTriColorStyle("121212", "FFFFFF", "FF3380", "BF121212");
            case 10: return createTriColorStyle("121212", "FFFFFF", "F39C12", "BF121212");
            case 11: return createTriColorStyle("121212", "FFFFFF", "E74C3C", "BF121212");
            case 12: return createTriColorStyle("121212", "FFFFFF", "8E44AD", "BF121212");
            case 13: return createTriColorStyle("121212", "FFFFFF", "3498DB", "BF121212");
            case 14: return createTriColorStyle("121212", "FFFFFF", "1ABC9C", "BF121212");
            case 15: return createTriColorStyle("121212", "FFFFFF", "27AE60", "BF121212");
            case 16: return createTriColorStyle("121212", "FFFFFF", "E67E22", "BF121212");
            case 17: return createTriColorStyle("121212", "FFFFFF", "C0392B", "BF121212");
            case 18: return createTriColorStyle("121212", "FFFFFF", "16A085", "BF121212");
            case 19: return createTriColorStyle("121212", "FFFFFF", "2980B9", "BF121212");
            case 20: return createTriColorStyle("121212", "FFFFFF", "9B59B6", "BF121212");
            case 21: return createTriColorStyle("FFFAF0", "000000", "FF0000", "BFFFFAF0");
            case 22: return createTriColorStyle("FFFAF0", "000000", "FF5733", "BFFFFAF0");
            case 23: return createTriColorStyle("FFFAF0", "000000", "FFC300", "BFFFFAF0");
            case 24: return createTriColorStyle("FFFAF0", "000000", "DAF7A6", "BFFFFAF0");
            case 25: return createTriColorStyle("FFFAF0", "000000", "33FF57", "BFFFFAF0");
            case 26: return createTriColorStyle("FFFAF0", "000000", "33FFF0", "BFFFFAF0");
            case 27: return createTriColorStyle("FFFAF0", "000000", "339BFF", "BFFFFAF0");
            case 28: return createTriColorStyle("FFFAF0", "000000", "5733FF", "BFFFFAF0");
            case 29: return createTriColorStyle("FFFAF0", "000000", "FF33C4", "BFFFFAF0");
            case 30: return createTriColorStyle("FFFAF0", "000000", "FF3380", "BFFFFAF0");
            case 31: return createTriColorStyle("FFFAF0", "000000", "F39C12", "BFFFFAF0");
            case 32: return createTriColorStyle("FFFAF0", "000000", "E74C3C", "BFFFFAF0");
            case 33: return createTriColorStyle("FFFAF0", "000000", "8E44AD", "BFFFFAF0");
            case 34: return createTriColorStyle("FFFAF0", "000000", "3498DB", "BFFFFAF0");
            case 35: return createTriColorStyle("FFFAF0", "000000", "1ABC9C", "BFFFFAF0");
            case 36: return createTriColorStyle("FFFAF0", "000000", "27AE60", "BFFFFAF0");
            case 37: return createTriColorStyle("FFFAF0", "000000", "E67E22", "BFFFFAF0");
            case 38: return createTriColorStyle("FFFAF0", "000000", "C0392B", "BFFFFAF0");
            case 39: return createTriColorStyle("FFFAF0", "000000", "16A085", "BFFFFAF0");
            case 40: return createTriColorStyle("FFFAF0", "000000", "2980B9", "BFFFFAF0");
            case 41: return createTriColorStyle("FFFAF0", "000000", "9B59B6", "BFFFFAF0");
            case 42: return createTriColorStyle("FFFAF0", "FFFFFF", "FFFFFF", "BF696969");
            case 43: return createTriColorStyle("0f073f", "FFFFFF", "339BFF", "BF0f073f");
            case 44: return createTriColorStyle("785e5e", "ffdcc5", "e59f8f", "BF785e5e");
            case 45: return createTriColorStyle("eaaa61", "000000", "ae5c4c", "BF696969");
            default: return createTriColorStyle("121212", "FFFFFF", "FF0000", "BF121212");
        }
    }

    private ThemeConfig createCornerPresetStyle(int idx) {
        // Entries for getStyle's variant 14. Indices 0 to 20 use styleVariant 13 with shadow
        // BF000000. Indices 21 to 27 use styleVariant 10, with the seven backgrounds of getStyle
        // variant 0's entries 20 to 26 as primaries in the same order. Entry 28 stands alone, and
        // any other index repeats entry 0.
        switch (idx) {
            case 0:  return createCornerStyle(13, "FF5733", "BF000000");
            case 1:  return createCornerStyle(13, "FFC300", "BF000000");
            case 2:  return createCornerStyle(13, "A2E64B", "BF000000");
            case 3:  return createCornerStyle(13, "32CD32", "BF000000");
            case 4:  return createCornerStyle(13, "33FFF0", "BF000000");
            case 5:  return createCornerStyle(13, "339BFF", "BF000000");
            case 6:  return createCornerStyle(13, "5733FF", "BF000000");
            case 7:  return createCornerStyle(13, "FF33C4", "BF000000");
            case 8:  return createCornerStyle(13, "FF3380", "BF000000");
            case 9:  return createCornerStyle(13, "F39C12", "BF000000");
            case 10: return createCornerStyle(13, "E74C3C", "BF000000");
            case 11: return createCornerStyle(13, "8E44AD", "BF000000");
            case 12: return createCornerStyle(13, "3498DB", "BF000000");
            case 13: return createCornerStyle(13, "1ABC9C", "BF000000");
            case 14: return createCornerStyle(13, "27AE60", "BF000000");
            case 15: return createCornerStyle(13, "E67E22", "BF000000");
            case 16: return createCornerStyle(13, "C0392B", "BF000000");
            case 17: return createCornerStyle(13, "16A085", "BF000000");
            case 18: return createCornerStyle(13, "2980B9", "BF000000");
            case 19: return createCornerStyle(13, "9B59B6", "BF000000");
            case 20: return createCornerStyle(13, "FF6F61", "BF000000");
            case 21: return createCornerStyle(10, "1B1B1B", "BFFFFFFF");
            case 22: return createCornerStyle(10, "2C2F33", "BFFFFFFF");
            case 23: return createCornerStyle(10, "3B3B3B", "BFFFFFFF");
            case 24: return createCornerStyle(10, "222831", "BFFFFFFF");
            case 25: return createCornerStyle(10, "2A2A72", "BFFFFFFF");
            case 26: return createCornerStyle(10, "121212", "33FFFFFF");
            case 27: return createCornerStyle(10, "1F2933", "BFFFFFFF");
            case 28: return createCornerStyle(13, "b69b43", "80dfc15b");
            default: return createCornerStyle(13, "FF5733", "BF000000");
        }
    }

    private ThemeConfig createPanelStyle(int iconIndex) {
        // Entries for getStyle's variant 16, all built by createRoundedStyle. Paddings 1 and 3
        // appear only at indices 1 and 2. Any index not listed repeats entry 0, and does so
        // without the extra call made by cases 3 to 6.
        switch (iconIndex) {
            case 0:  return createRoundedStyle(0, "1b1b22");
            case 1:  return createRoundedStyle(1, "1E1E24");
            case 2:  return createRoundedStyle(3, "2B2B36");
            // Indices 3 to 6 call addDefault on this pack before building their config. Every
            // lookup of them therefore repeats that call, whether it comes from getStyles, from
            // createView or from a direct getStyle call.
            case 3:  this.addDefault(); return createRoundedStyle(0, "333340");
            case 4:  this.addDefault(); return createRoundedStyle(0, "1C1C2B");
            case 5:  this.addDefault(); return createRoundedStyle(0, "212B32");
            case 6:  this.addDefault(); return createRoundedStyle(0, "1A1A21");
            case 7:  return createRoundedStyle(0, "2F3A3F");
            case 8:  return createRoundedStyle(0, "2D2D2F");
            case 9:  return createRoundedStyle(0, "181B22");
            case 10: return createRoundedStyle(0, "25262D");
            default: return createRoundedStyle(0, "1b1b22");
        }
    }

    private ThemeConfig createGoldStyle(int iconIndex) {
        // Entries for getStyle's variant 17. Every shadow is BF followed by the first color of
        // that entry's gradient; for example, index 2 pairs F1C40F and F39C12 with shadow
        // BFF1C40F. The primary is 000000 except at index 8, which uses FFFFFF. Any other index
        // repeats entry 0.
        switch (iconIndex) {
            case 0:  return createGradientShapeStyle(new String[]{"FFD700", "FFA500"}, "000000", "BFFFD700");
            case 1:  return createGradientShapeStyle(new String[]{"FFB800", "FF9800"}, "000000", "BFFFB800");
            case 2:  return createGradientShapeStyle(new String[]{"F1C40F", "F39C12"}, "000000", "BFF1C40F");
            case 3:  return createGradientShapeStyle(new String[]{"FFCC00", "FF6600"}, "000000", "BFFFCC00");
            case 4:  return createGradientShapeStyle(new String[]{"FFD700", "FF5733"}, "000000", "BFFFD700");
            case 5:  return createGradientShapeStyle(new String[]{"FFBF00", "FF6F00"}, "000000", "BFFFBF00");
            case 6:  return createGradientShapeStyle(new String[]{"FFB21D", "FF8C00"}, "000000", "BFFFB21D");
            case 7:  return createGradientShapeStyle(new String[]{"af681c", "FF6600"}, "000000", "BFaf681c");
            case 8:  return createGradientShapeStyle(new String[]{"0faa96", "3ab298"}, "FFFFFF", "BF0faa96");
            default: return createGradientShapeStyle(new String[]{"FFD700", "FFA500"}, "000000", "BFFFD700");
        }
    }

    private ThemeConfig createSpectrumStyle(int iconIndex) {
        // Entries for getStyle's variant 18. styleVariant is 10 everywhere except indices 0 and 34
        // (1), index 1 (2) and index 2 (3). From index 1 on, the pairs match
        // createGradientPairStyle, while index 0 and the default use E90600 and FF6D00 instead.
        switch (iconIndex) {
            case 0:  return createRainbowStyle(1, new String[]{"E90600", "FF6D00"});
            case 1:  return createRainbowStyle(2, new String[]{"3357FF", "C70039"});
            case 2:  return createRainbowStyle(3, new String[]{"4CAF50", "FF9800"});
            case 3:  return createRainbowStyle(10, new String[]{"FFC107", "FF5722"});
            case 4:  return createRainbowStyle(10, new String[]{"8E44AD", "3498DB"});
            case 5:  return createRainbowStyle(10, new String[]{"E91E63", "9C27B0"});
            case 6:  return createRainbowStyle(10, new String[]{"00BCD4", "4CAF50"});
            case 7:  return createRainbowStyle(10, new String[]{"FF5722", "795548"});
            case 8:  return createRainbowStyle(10, new String[]{"2196F3", "3F51B5"});
            case 9:  return createRainbowStyle(10, new String[]{"FFEB3B", "FF9800"});
            case 10: return createRainbowStyle(10, new String[]{"673AB7", "512DA8"});
            case 11: return createRainbowStyle(10, new String[]{"009688", "3F51B5"});
            case 12: return createRainbowStyle(10, new String[]{"FF5252", "FF4081"});
            case 13: return createRainbowStyle(10, new String[]{"03A9F4", "00BCD4"});
            case 14: return createRainbowStyle(10, new String[]{"607D8B", "455A64"});
            case 15: return createRainbowStyle(10, new String[]{"FFA726", "FF6F00"});
            case 16: return createRainbowStyle(10, new String[]{"9C27B0", "673AB7"});
            case 17: return createRainbowStyle(10, new String[]{"76FF03", "64DD17"});
            case 18: return createRainbowStyle(10, new String[]{"D500F9", "651FFF"});
            case 19: return createRainbowStyle(10, new String[]{"FF1744", "D50000"});
            case 20: return createRainbowStyle(10, new String[]{"F44336", "E91E63"});
            case 21: return createRainbowStyle(10, new String[]{"4DD0E1", "1DE9B6"});
            case 22: return createRainbowStyle(10, new String[]{"7B1FA2", "512DA8"});
            case 23: return createRainbowStyle(10, new String[]{"388E3C", "4CAF50"});
            case 24: return createRainbowStyle(10, new String[]{"FF9800", "F57C00"});
            case 25: return createRainbowStyle(10, new String[]{"C2185B", "AD1457"});
            case 26: return createRainbowStyle(10, new String[]{"00ACC1", "00838F"});
            case 27: return createRainbowStyle(10, new String[]{"3F51B5", "303F9F"});
            case 28: return createRainbowStyle(10, new String[]{"FDD835", "FBC02D"});
            case 29: return createRainbowStyle(10, new String[]{"9E9D24", "827717"});
            case 30: return createRainbowStyle(10, new String[]{"673AB7", "5E35B1"});
            case 31: return createRainbowStyle(10, new String[]{"1E88E5", "1976D2"});
            case 32: return createRainbowStyle(10, new String[]{"B71C1C", "D32F2F"});
            case 33: return createRainbowStyle(10, new String[]{"C6FF00", "AEEA00"});
            case 34: return createRainbowStyle(1, new String[]{"2962FF", "0039CB"});
            case 35: return createRainbowStyle(10, new String[]{"00E5FF", "00B8D4"});
            case 36: return createRainbowStyle(10, new String[]{"6200EA", "3700B3"});
            case 37: return createRainbowStyle(10, new String[]{"FF6D00", "DD2C00"});
            case 38: return createRainbowStyle(10, new String[]{"AEEA00", "76FF03"});
            case 39: return createRainbowStyle(10, new String[]{"F50057", "C51162"});
            case 40: return createRainbowStyle(10, new String[]{"69F0AE", "00E676"});
            case 41: return createRainbowStyle(10, new String[]{"AEEA00", "76FF03"});
            default: return createRainbowStyle(1, new String[]{"E90600", "FF6D00"});
        }
    }

    private ThemeConfig createTintStyle(int v) {
        // Entries for getStyle's variant 19, where v is the style index. Indices 0 to 13 are
        // listed. styleVariant is 11 at indices 2, 3 and 5, 12 at index 13 and 10 elsewhere, and
        // any other index repeats entry 0.
        switch (v) {
            case 0:  return createBackdropStyle(10, "808080", "000000");
            case 1:  return createBackdropStyle(10, "FFAC99", "FF2F00");
            case 2:  return createBackdropStyle(11, "FFE799", "FFC300");
            case 3:  return createBackdropStyle(11, "d1f3a5", "8ce01f");
            case 4:  return createBackdropStyle(10, "adebad", "32CD32");
            case 5:  return createBackdropStyle(11, "99fff8", "00ffee");
            case 6:  return createBackdropStyle(10, "99ceff", "0084ff");
            case 7:  return createBackdropStyle(10, "ac99ff", "2f00ff");
            case 8:  return createBackdropStyle(10, "ffb3d0", "FF3380");
            case 9:  return createBackdropStyle(10, "ffb3e9", "FF33C4");
            case 10: return createBackdropStyle(10, "f4aca4", "E74C3C");
            case 11: return createBackdropStyle(10, "d5b6e2", "8E44AD");
            case 12: return createBackdropStyle(10, "a8d3f0", "3498DB");
            case 13: return createBackdropStyle(12, "bcf6ea", "1ABC9C");
            default: return createBackdropStyle(10, "808080", "000000");
        }
    }

    private ThemeConfig createSimpleStyle(int variant) {
        // Entries for getStyle's variant 21. The parameter named variant is the style index, and
        // it hides the field of the same name inside this method, so this switch tests the index,
        // not the pack's family.
        switch (variant) {
            case 0:  return createStatusStyle("263441");
            case 1:  return createStatusStyle("444444");
            case 2:  return createStatusStyle("FFFFFF");
            default: return createStatusStyle("263441");
        }
    }

    private ThemeConfig createSoftPresetStyle(int idx) {
        // Entries for getStyle's variant 23. Index 1 gives primary 000000, and every other index,
        // not only 0, gives FFFFFF.
        switch (idx) {
            case 0:  return createSoftStyle("FFFFFF");
            case 1:  return createSoftStyle("000000");
            default: return createSoftStyle("FFFFFF");
        }
    }

    private ThemeConfig createMutedPresetStyle(int idx) {
        // Entries for getStyle's variant 24, laid out like createSoftPresetStyle: index 1 is
        // 000000 and every other index is FFFFFF.
        switch (idx) {
            case 0:  return createMutedStyle("FFFFFF");
            case 1:  return createMutedStyle("000000");
            default: return createMutedStyle("FFFFFF");
        }
    }

    private ThemeConfig createOutlinePresetStyle(int idx) {
        // Entries for getStyle's variant 25. Index and padding agree only at 0 and 1, since index
        // 2 uses padding 3. Any other index repeats entry 0.
        switch (idx) {
            case 0:  return createOutlineStyle(0, "FFFFFF");
            case 1:  return createOutlineStyle(1, "000000");
            case 2:  return createOutlineStyle(3, "444444");
            default: return createOutlineStyle(0, "FFFFFF");
        }
    }

    private ThemeConfig createLineStyle(int iconCount) {
        // Entries for getStyle's variant 26, where the parameter named iconCount is the style
        // index. Entries 3 and 4 use shadows whose last six digits repeat the primary, for example
        // 26cb4f00 with cb4f00, while the other entries use 696969.
        switch (iconCount) {
            case 0:  return createBorderStyle(11, "FFFFFF", "696969");
            case 1:  return createBorderStyle(10, "000000", "696969");
            case 2:  return createBorderStyle(10, "cb4f00", "696969");
            case 3:  return createBorderStyle(10, "cb4f00", "26cb4f00");
            case 4:  return createBorderStyle(10, "e172b3", "26e172b3");
            default: return createBorderStyle(11, "FFFFFF", "696969");
        }
    }

    private ThemeConfig createDimmedGradientStyle(int idx) {
        // Entries for getStyle's variant 27, all on primary 2C2C2C except entry 42, which reuses
        // entry 0's pair on FFFFFF. Indices 0 to 41 carry the same pairs as
        // createGradientPairStyle, and any index outside 0 to 42 repeats entry 0.
        switch (idx) {
            case 0:  return createGradientBadgeStyle("2C2C2C", new String[]{"FF7E5F", "FD267D"});
            case 1:  return createGradientBadgeStyle("2C2C2C", new String[]{"3357FF", "C70039"});
            case 2:  return createGradientBadgeStyle("2C2C2C", new String[]{"4CAF50", "FF9800"});
            case 3:  return createGradientBadgeStyle("2C2C2C", new String[]{"FFC107", "FF5722"});
            case 4:  return createGradientBadgeStyle("2C2C2C", new String[]{"8E44AD", "3498DB"});
            case 5:  return createGradientBadgeStyle("2C2C2C", new String[]{"E91E63", "9C27B0"});
            case 6:  return createGradientBadgeStyle("2C2C2C", new String[]{"00BCD4", "4CAF50"});
            case 7:  return createGradientBadgeStyle("2C2C2C", new String[]{"FF5722", "795548"});
            case 8:  return createGradientBadgeStyle("2C2C2C", new String[]{"2196F3", "3F51B5"});
            case 9:  return createGradientBadgeStyle("2C2C2C", new String[]{"FFEB3B", "FF9800"});
            case 10: return createGradientBadgeStyle("2C2C2C", new String[]{"673AB7", "512DA8"});
            case 11: return createGradientBadgeStyle("2C2C2C", new String[]{"009688", "3F51B5"});
            case 12: return createGradientBadgeStyle("2C2C2C", new String[]{"FF5252", "FF4081"});
            case 13: return createGradientBadgeStyle("2C2C2C", new String[]{"03A9F4", "00BCD4"});
            case 14: return createGradientBadgeStyle("2C2C2C", new String[]{"607D8B", "455A64"});
            case 15: return createGradientBadgeStyle("2C2C2C", new String[]{"FFA726", "FF6F00"});
            case 16: return createGradientBadgeStyle("2C2C2C", new String[]{"9C27B0", "673AB7"});
            case 17: return createGradientBadgeStyle("2C2C2C", new String[]{"76FF03", "64DD17"});
            case 18: return createGradientBadgeStyle("2C2C2C", new String[]{"D500F9", "651FFF"});
            case 19: return createGradientBadgeStyle("2C2C2C", new String[]{"FF1744", "D50000"});
            case 20: return createGradientBadgeStyle("2C2C2C", new String[]{"F44336", "E91E63"});
            case 21: return createGradientBadgeStyle("2C2C2C", new String[]{"4DD0E1", "1DE9B6"});
            case 22: return createGradientBadgeStyle("2C2C2C", new String[]{"7B1FA2", "512DA8"});
            case 23: return createGradientBadgeStyle("2C2C2C", new String[]{"388E3C", "4CAF50"});
            case 24: return createGradientBadgeStyle("2C2C2C", new String[]{"FF9800", "F57C00"});
            case 25: return createGradientBadgeStyle("2C2C2C", new String[]{"C2185B", "AD1457"});
            case 26: return createGradientBadgeStyle("2C2C2C", new String[]{"00ACC1", "00838F"});
            case 27: return createGradientBadgeStyle("2C2C2C", new String[]{"3F51B5", "303F9F"});
            case 28: return createGradientBadgeStyle("2C2C2C", new String[]{"FDD835", "FBC02D"});
            case 29: return createGradientBadgeStyle("2C2C2C", new String[]{"9E9D24", "827717"});
            case 30: return createGradientBadgeStyle("2C2C2C", new String[]{"673AB7", "5E35B1"});
            case 31: return createGradientBadgeStyle("2C2C2C", new String[]{"1E88E5", "1976D2"});
            case 32: return createGradientBadgeStyle("2C2C2C", new String[]{"B71C1C", "D32F2F"});
            case 33: return createGradientBadgeStyle("2C2C2C", new String[]{"C6FF00", "AEEA00"});
            case 34: return createGradientBadgeStyle("2C2C2C", new String[]{"2962FF", "0039CB"});
            case 35: return createGradientBadgeStyle("2C2C2C", new String[]{"00E5FF", "00B8D4"});
            case 36: return createGradientBadgeStyle("2C2C2C", new String[]{"6200EA", "3700B3"});
            case 37: return createGradientBadgeStyle("2C2C2C", new String[]{"FF6D00", "DD2C00"});
            case 38: return createGradientBadgeStyle("2C2C2C", new String[]{"AEEA00", "76FF03"});
            case 39: return createGradientBadgeStyle("2C2C2C", new String[]{"F50057", "C51162"});
            case 40: return createGradientBadgeStyle("2C2C2C", new String[]{"69F0AE", "00E676"});
            case 41: return createGradientBadgeStyle("2C2C2C", new String[]{"AEEA00", "76FF03"});
            case 42: return createGradientBadgeStyle("FFFFFF", new String[]{"FF7E5F", "FD267D"});
            default: return createGradientBadgeStyle("2C2C2C", new String[]{"FF7E5F", "FD267D"});
        }
    }

    private ThemeConfig createHaloStyle(int v) {
        // Entries for getStyle's variant 28. Indices 0 to 20 use primary FFFFFF and 21 to 41 use
        // 000000, and each half walks the same 21 secondary colors as createThemeStyle. Indices 42
        // to 45 are separate, and only 45 changes the shadow from BF696969. Any other index
        // repeats entry 0.
        switch (v) {
            case 0:  return createDoubleColorStyle("FFFFFF", "FF0000", "BF696969");
            case 1:  return createDoubleColorStyle("FFFFFF", "FF5733", "BF696969");
            case 2:  return createDoubleColorStyle("FFFFFF", "FFC300", "BF696969");
            case 3:  return createDoubleColorStyle("FFFFFF", "DAF7A6", "BF696969");
            case 4:  return createDoubleColorStyle("FFFFFF", "33FF57", "BF696969");
            case 5:  return createDoubleColorStyle("FFFFFF", "33FFF0", "BF696969");
            case 6:  return createDoubleColorStyle("FFFFFF", "339BFF", "BF696969");
            case 7:  return createDoubleColorStyle("FFFFFF", "5733FF", "BF696969");
            case 8:  return createDoubleColorStyle("FFFFFF", "FF33C4", "BF696969");
            case 9:  return createDoubleColorStyle("FFFFFF", "FF3380", "BF696969");
            case 10: return createDoubleColorStyle("FFFFFF", "F39C12", "BF696969");
            case 11: return createDoubleColorStyle("FFFFFF", "E74C3C", "BF696969");
            case 12: return createDoubleColorStyle("FFFFFF", "8E44AD", "BF696969");
            case 13: return createDoubleColorStyle("FFFFFF", "3498DB", "BF696969");
            case 14: return createDoubleColorStyle("FFFFFF", "1ABC9C", "BF696969");
            case 15: return createDoubleColorStyle("FFFFFF", "27AE60", "BF696969");
            case 16: return createDoubleColorStyle("FFFFFF", "E67E22", "BF696969");
            case 17: return createDoubleColorStyle("FFFFFF", "C0392B", "BF696969");
            case 18: return createDoubleColorStyle("FFFFFF", "16A085", "BF696969");
            case 19: return createDoubleColorStyle("FFFFFF", "2980B9", "BF696969");
            case 20: return createDoubleColorStyle("FFFFFF", "9B59B6", "BF696969");
            case 21: return createDoubleColorStyle("000000", "FF0000", "BF696969");
            case 22: return createDoubleColorStyle("000000", "FF5733", "BF696969");
            case 23: return createDoubleColorStyle("000000", "FFC300", "BF696969");
            case 24: return createDoubleColorStyle("000000", "DAF7A6", "BF696969");
            case 25: return createDoubleColorStyle("000000", "33FF57", "BF696969");
            case 26: return createDoubleColorStyle("000000", "33FFF0", "BF696969");
            case 27: return createDoubleColorStyle("000000", "339BFF", "BF696969");
            case 28: return createDoubleColorStyle("000000", "5733FF", "BF696969");
            case 29: return createDoubleColorStyle("000000", "FF33C4", "BF696969");
            case 30: return createDoubleColorStyle("000000", "FF3380", "BF696969");
            case 31: return createDoubleColorStyle("000000", "F39C12", "BF696969");
            case 32: return createDoubleColorStyle("000000", "E74C3C", "BF696969");
            case 33: return createDoubleColorStyle("000000", "8E44AD", "BF696969");
            case 34: return createDoubleColorStyle("000000", "3498DB", "BF696969");
            case 35: return createDoubleColorStyle("000000", "1ABC9C", "BF696969");
            case 36: return createDoubleColorStyle("000000", "27AE60", "BF696969");
            case 37: return createDoubleColorStyle("000000", "E67E22", "BF696969");
            case 38: return createDoubleColorStyle("000000", "C0392B", "BF696969");
            case 39: return createDoubleColorStyle("000000", "16A085", "BF696969");
            case 40: return createDoubleColorStyle("000000", "2980B9", "BF696969");
            case 41: return createDoubleColorStyle("000000", "9B59B6", "BF696969");
            case 42: return createDoubleColorStyle("1A1A1A", "1A1A1A", "BF696969");
            case 43: return createDoubleColorStyle("FFFFFF", "FFFFFF", "BF696969");
            case 44: return createDoubleColorStyle("FFFFFF", "4aac14", "BF696969");
            case 45: return createDoubleColorStyle("62462a", "62462a", "8062462a");
            default: return createDoubleColorStyle("FFFFFF", "FF0000", "BF696969");
        }
    }

    // ── Style definitions ───────────────────────────────────────────────────

    @Override
    public ThemeConfig getStyle(int index) {
        // Two-level lookup: variant picks the family and index picks the entry, either inline here
        // or through a private selector that receives the index unchanged. Every inner switch,
        // inline or in a selector, has a default equal to its case 0, so a negative or too-large
        // index never throws and never yields null. It returns the family's first entry instead;
        // for example, variant 4 with index 9 gives createSolidFillStyle(0, "FAF9F6").
        switch (variant) {
            // Each family's inner switch sits in its own block and returns on every path, so
            // control never falls through from one family into the next. Any new inner branch has
            // to return as well.
            case 0: {
                switch (index) {
                    // Indices 0 to 19 put an FFFFFF primary on the first run of backgrounds, and
                    // 20 to 26 put it on the seven backgrounds that createCornerPresetStyle
                    // reuses. Indices 27 to 54 use a 000000 primary. Indices 55 to 65 are one-off
                    // palettes with their own shadows.
                    case 0:  return createFlatStyle("FFC300", "FFFFFF", "BFFFC300");
                    case 1:  return createFlatStyle("A2E64B", "FFFFFF", "BFA2E64B");
                    case 2:  return createFlatStyle("32CD32", "FFFFFF", "BF32CD32");
                    case 3:  return createFlatStyle("33FFF0", "FFFFFF", "BF33FFF0");
                    case 4:  return createFlatStyle("339BFF", "FFFFFF", "BF339BFF");
                    case 5:  return createFlatStyle("5733FF", "FFFFFF", "BF5733FF");
                    case 6:  return createFlatStyle("FF33C4", "FFFFFF", "BFFF33C4");
                    case 7:  return createFlatStyle("FF3380", "FFFFFF", "BFFF3380");
                    case 8:  return createFlatStyle("F39C12", "FFFFFF", "BFF39C12");
                    case 9:  return createFlatStyle("E74C3C", "FFFFFF", "BFE74C3C");
                    case 10: return createFlatStyle("8E44AD", "FFFFFF", "BF8E44AD");
                    case 11: return createFlatStyle("3498DB", "FFFFFF", "BF3498DB");
                    case 12: return createFlatStyle("1ABC9C", "FFFFFF", "BF1ABC9C");
                    case 13: return createFlatStyle("27AE60", "FFFFFF", "BF27AE60");
                    case 14: return createFlatStyle("E67E22", "FFFFFF", "BFE67E22");
                    case 15: return createFlatStyle("C0392B", "FFFFFF", "BFC0392B");
                    case 16: return createFlatStyle("16A085", "FFFFFF", "BF16A085");
                    case 17: return createFlatStyle("2980B9", "FFFFFF", "BF2980B9");
                    case 18: return createFlatStyle("9B59B6", "FFFFFF", "BF9B59B6");
                    case 19: return createFlatStyle("FF6F61", "FFFFFF", "BFFF6F61");
                    case 20: return createFlatStyle("1B1B1B", "FFFFFF", "BF1B1B1B");
                    case 21: return createFlatStyle("2C2F33", "FFFFFF", "BF2C2F33");
                    case 22: return createFlatStyle("3B3B3B", "FFFFFF", "BF3B3B3B");
                    case 23: return createFlatStyle("222831", "FFFFFF", "BF222831");
                    case 24: return createFlatStyle("2A2A72", "FFFFFF", "BF2A2A72");
                    case 25: return createFlatStyle("121212", "FFFFFF", "BF121212");
                    case 26: return createFlatStyle("1F2933", "FFFFFF", "BF1F2933");
                    case 27: return createFlatStyle("FF5733", "000000", "BFFF5733");
                    case 28: return createFlatStyle("FFC300", "000000", "BFFFC300");
                    case 29: return createFlatStyle("A2E64B", "000000", "BFA2E64B");
                    case 30: return createFlatStyle("32CD32", "000000", "BF32CD32");
                    case 31: return createFlatStyle("33FFF0", "000000", "BF33FFF0");
                    case 32: return createFlatStyle("339BFF", "000000", "BF339BFF");
                    case 33: return createFlatStyle("5733FF", "000000", "BF5733FF");
                    case 34: return createFlatStyle("FF33C4", "000000", "BFFF33C4");
                    case 35: return createFlatStyle("FF3380", "000000", "BFFF3380");
                    case 36: return createFlatStyle("F39C12", "000000", "BFF39C12");
                    case 37: return createFlatStyle("E74C3C", "000000", "BFE74C3C");
                    case 38: return createFlatStyle("8E44AD", "000000", "BF8E44AD");
                    case 39: return createFlatStyle("3498DB", "000000", "BF3498DB");
                    case 40: return createFlatStyle("1ABC9C", "000000", "BF1ABC9C");
                    case 41: return createFlatStyle("27AE60", "000000", "BF27AE60");
                    case 42: return createFlatStyle("E67E22", "000000", "BFE67E22");
                    case 43: return createFlatStyle("C0392B", "000000", "BFC0392B");
                    case 44: return createFlatStyle("16A085", "000000", "BF16A085");
                    case 45: return createFlatStyle("2980B9", "000000", "BF2980B9");
                    case 46: return createFlatStyle("9B59B6", "000000", "BF9B59B6");
                    case 47: return createFlatStyle("FF6F61", "000000", "BFFF6F61");
                    case 48: return createFlatStyle("F5F5DC", "000000", "BFFFC300");
                    case 49: return createFlatStyle("FFFACD", "000000", "BFFFFACD");
                    case 50: return createFlatStyle("E6F7FF", "000000", "BFE6F7FF");
                    case 51: return createFlatStyle("FFFAF0", "000000", "BFFFFAF0");
                    case 52: return createFlatStyle("F0FFF0", "000000", "BFF0FFF0");
                    case 53: return createFlatStyle("FAF0E6", "000000", "BFFAF0E6");
                    case 54: return createFlatStyle("FFFFE0", "000000", "BFFFFFE0");
                    case 55: return createFlatStyle("cb4f00", "000000", "80cb4f00");
                    case 56: return createFlatStyle("1B1B1B", "f2ac0c", "80cb4f00");
                    case 57: return createFlatStyle("cb5e87", "21043d", "66cb5e87");
                    case 58: return createFlatStyle("f9c030", "2b2822", "66f9c030");
                    case 59: return createFlatStyle("696870", "FFFFFF", "80696870");
                    case 60: return createFlatStyle("adadaf", "a42f4a", "80696870");
                    case 61: return createFlatStyle("333333", "FF5733", "26FF5733");
                    case 62: return createFlatStyle("655dc0", "FFFFFF", "33000000");
                    case 63: return createFlatStyle("f66f73", "000000", "26f66f73");
                    case 64: return createFlatStyle("ca5534", "f5f8bf", "26f5f8bf");
                    case 65: return createFlatStyle("292626", "FFFFFF", "80696870");
                    default: return createFlatStyle("FFC300", "FFFFFF", "BFFFC300");
                }
            }
            case 1: {
                switch (index) {
                    // Indices 1 to 65 repeat getStyle variant 0's colors and shadows index for
                    // index, with styleVariant 0. Only index 0 and the default differ, using
                    // background 171717, primary f25623 and styleVariant 1.
                    case 0:  return createTintedStyle("171717", "f25623", "BF171717", 1);
                    case 1:  return createTintedStyle("A2E64B", "FFFFFF", "BFA2E64B", 0);
                    case 2:  return createTintedStyle("32CD32", "FFFFFF", "BF32CD32", 0);
                    case 3:  return createTintedStyle("33FFF0", "FFFFFF", "BF33FFF0", 0);
                    case 4:  return createTintedStyle("339BFF", "FFFFFF", "BF339BFF", 0);
                    case 5:  return createTintedStyle("5733FF", "FFFFFF", "BF5733FF", 0);
                    case 6:  return createTintedStyle("FF33C4", "FFFFFF", "BFFF33C4", 0);
                    case 7:  return createTintedStyle("FF3380", "FFFFFF", "BFFF3380", 0);
                    case 8:  return createTintedStyle("F39C12", "FFFFFF", "BFF39C12", 0);
                    case 9:  return createTintedStyle("E74C3C", "FFFFFF", "BFE74C3C", 0);
                    case 10: return createTintedStyle("8E44AD", "FFFFFF", "BF8E44AD", 0);
                    case 11: return createTintedStyle("3498DB", "FFFFFF", "BF3498DB", 0);
                    case 12: return createTintedStyle("1ABC9C", "FFFFFF", "BF1ABC9C", 0);
                    case 13: return createTintedStyle("27AE60", "FFFFFF", "BF27AE60", 0);
                    case 14: return createTintedStyle("E67E22", "FFFFFF", "BFE67E22", 0);
                    case 15: return createTintedStyle("C0392B", "FFFFFF", "BFC0392B", 0);
                    case 16: return createTintedStyle("16A085", "FFFFFF", "BF16A085", 0);
                    case 17: return createTintedStyle("2980B9", "FFFFFF", "BF2980B9", 0);
                    case 18: return createTintedStyle("9B59B6", "FFFFFF", "BF9B59B6", 0);
                    case 19: return createTintedStyle("FF6F61", "FFFFFF", "BFFF6F61", 0);
                    case 20: return createTintedStyle("1B1B1B", "FFFFFF", "BF1B1B1B", 0);
                    case 21: return createTintedStyle("2C2F33", "FFFFFF", "BF2C2F33", 0);
                    case 22: return createTintedStyle("3B3B3B", "FFFFFF", "BF3B3B3B", 0);
                    case 23: return createTintedStyle("222831", "FFFFFF", "BF222831", 0);
                    case 24: return createTintedStyle("2A2A72", "FFFFFF", "BF2A2A72", 0);
                    case 25: return createTintedStyle("121212", "FFFFFF", "BF121212", 0);
                    case 26: return createTintedStyle("1F2933", "FFFFFF", "BF1F2933", 0);
                    case 27: return createTintedStyle("FF5733", "000000", "BFFF5733", 0);
                    case 28: return createTintedStyle("FFC300", "000000", "BFFFC300", 0);
                    case 29: return createTintedStyle("A2E64B", "000000", "BFA2E64B", 0);
                    case 30: return createTintedStyle("32CD32", "000000", "BF32CD32", 0);
                    case 31: return createTintedStyle("33FFF0", "000000", "BF33FFF0", 0);
                    case 32: return createTintedStyle("339BFF", "000000", "BF339BFF", 0);
                    case 33: return createTintedStyle("5733FF", "000000", "BF5733FF", 0);
                    case 34: return createTintedStyle("FF33C4", "000000", "BFFF33C4", 0);
                    case 35: return createTintedStyle("FF3380", "000000", "BFFF3380", 0);
                    case 36: return createTintedStyle("F39C12", "000000", "BFF39C12", 0);
                    case 37: return createTintedStyle("E74C3C", "000000", "BFE74C3C", 0);
                    case 38: return createTintedStyle("8E44AD", "000000", "BF8E44AD", 0);
                    case 39: return createTintedStyle("3498DB", "000000", "BF3498DB", 0);
                    case 40: return createTintedStyle("1ABC9C", "000000", "BF1ABC9C", 0);
                    case 41: return createTintedStyle("27AE60", "000000", "BF27AE60", 0);
                    case 42: return createTintedStyle("E67E22", "000000", "BFE67E22", 0);
                    case 43: return createTintedStyle("C0392B", "000000", "BFC0392B", 0);
                    case 44: return createTintedStyle("16A085", "000000", "BF16A085", 0);
                    case 45: return createTintedStyle("2980B9", "000000", "BF2980B9", 0);
                    case 46: return createTintedStyle("9B59B6", "000000", "BF9B59B6", 0);
                    case 47: return createTintedStyle("FF6F61", "000000", "BFFF6F61", 0);
                    case 48: return createTintedStyle("F5F5DC", "000000", "BFFFC300", 0);
                    case 49: return createTintedStyle("FFFACD", "000000", "BFFFFACD", 0);
                    case 50: return createTintedStyle("E6F7FF", "000000", "BFE6F7FF", 0);
                    case 51: return createTintedStyle("FFFAF0", "000000", "BFFFFAF0", 0);
                    case 52: return createTintedStyle("F0FFF0", "000000", "BFF0FFF0", 0);
                    case 53: return createTintedStyle("FAF0E6", "000000", "BFFAF0E6", 0);
                    case 54: return createTintedStyle("FFFFE0", "000000", "BFFFFFE0", 0);
                    case 55: return createTintedStyle("cb4f00", "000000", "80cb4f00", 0);
                    case 56: return createTintedStyle("1B1B1B", "f2ac0c", "80cb4f00", 0);
                    case 57: return createTintedStyle("cb5e87", "21043d", "66cb5e87", 0);
                    case 58: return createTintedStyle("f9c030", "2b2822", "66f9c030", 0);
                    case 59: return createTintedStyle("696870", "FFFFFF", "80696870", 0);
                    case 60: return createTintedStyle("adadaf", "a42f4a", "80696870", 0);
                    case 61: return createTintedStyle("333333", "FF5733", "26FF5733", 0);
                    case 62: return createTintedStyle("655dc0", "FFFFFF", "33000000", 0);
                    case 63: return createTintedStyle("f66f73", "000000", "26f66f73", 0);
                    case 64: return createTintedStyle("ca5534", "f5f8bf", "26f5f8bf", 0);
                    case 65: return createTintedStyle("292626", "FFFFFF", "80696870", 0);
                    default: return createTintedStyle("171717", "f25623", "BF171717", 1);
                }
            }
            case 2: {
                switch (index) {
                    // Index 0 and the default use background 171717, primary dedede and
                    // styleVariant 1. Indices 1 to 43 use background FFFFFF and primary 2C2C2C
                    // with styleVariant 0. Paddings 1 and 3 appear only at indices 1 and 2, and
                    // index 43 alone has shadow 80000000.
                    case 0:  return createGradientFillStyle(0, "171717", "dedede", new String[]{"f25623", "ff0000"}, "BF171717", 1);
                    case 1:  return createGradientFillStyle(1, "FFFFFF", "2C2C2C", new String[]{"3357FF", "C70039"}, "BFFFFFFF", 0);
                    case 2:  return createGradientFillStyle(3, "FFFFFF", "2C2C2C", new String[]{"4CAF50", "FF9800"}, "BFFFFFFF", 0);
                    case 3:  return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FFC107", "FF5722"}, "BFFFFFFF", 0);
                    case 4:  return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"8E44AD", "3498DB"}, "BFFFFFFF", 0);
                    case 5:  return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"E91E63", "9C27B0"}, "BFFFFFFF", 0);
                    case 6:  return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"00BCD4", "4CAF50"}, "BFFFFFFF", 0);
                    case 7:  return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FF5722", "795548"}, "BFFFFFFF", 0);
                    case 8:  return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"2196F3", "3F51B5"}, "BFFFFFFF", 0);
                    case 9:  return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FFEB3B", "FF9800"}, "BFFFFFFF", 0);
                    case 10: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"673AB7", "512DA8"}, "BFFFFFFF", 0);
                    case 11: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"009688", "3F51B5"}, "BFFFFFFF", 0);
                    case 12: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FF5252", "FF4081"}, "BFFFFFFF", 0);
                    case 13: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"03A9F4", "00BCD4"}, "BFFFFFFF", 0);
                    case 14: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"607D8B", "455A64"}, "BFFFFFFF", 0);
                    case 15: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FFA726", "FF6F00"}, "BFFFFFFF", 0);
                    case 16: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"9C27B0", "673AB7"}, "BFFFFFFF", 0);
                    case 17: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"76FF03", "64DD17"}, "BFFFFFFF", 0);
                    case 18: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"D500F9", "651FFF"}, "BFFFFFFF", 0);
                    case 19: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FF1744", "D50000"}, "BFFFFFFF", 0);
                    case 20: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"F44336", "E91E63"}, "BFFFFFFF", 0);
                    case 21: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"4DD0E1", "1DE9B6"}, "BFFFFFFF", 0);
                    case 22: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"7B1FA2", "512DA8"}, "BFFFFFFF", 0);
                    case 23: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"388E3C", "4CAF50"}, "BFFFFFFF", 0);
                    case 24: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FF9800", "F57C00"}, "BFFFFFFF", 0);
                    case 25: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"C2185B", "AD1457"}, "BFFFFFFF", 0);
                    case 26: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"00ACC1", "00838F"}, "BFFFFFFF", 0);
                    case 27: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"3F51B5", "303F9F"}, "BFFFFFFF", 0);
                    case 28: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FDD835", "FBC02D"}, "BFFFFFFF", 0);
                    case 29: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"9E9D24", "827717"}, "BFFFFFFF", 0);
                    case 30: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"673AB7", "5E35B1"}, "BFFFFFFF", 0);
                    case 31: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"1E88E5", "1976D2"}, "BFFFFFFF", 0);
                    case 32: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"B71C1C", "D32F2F"}, "BFFFFFFF", 0);
                    case 33: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"C6FF00", "AEEA00"}, "BFFFFFFF", 0);
                    case 34: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"2962FF", "0039CB"}, "BFFFFFFF", 0);
                    case 35: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"00E5FF", "00B8D4"}, "BFFFFFFF", 0);
                    case 36: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"6200EA", "3700B3"}, "BFFFFFFF", 0);
                    case 37: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FF6D00", "DD2C00"}, "BFFFFFFF", 0);
                    case 38: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"AEEA00", "76FF03"}, "BFFFFFFF", 0);
                    case 39: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"F50057", "C51162"}, "BFFFFFFF", 0);
                    case 40: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"69F0AE", "00E676"}, "BFFFFFFF", 0);
                    case 41: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"AEEA00", "76FF03"}, "BFFFFFFF", 0);
                    case 42: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"2ddb7c", "2ddb7c"}, "BFFFFFFF", 0);
                    case 43: return createGradientFillStyle(0, "FFFFFF", "2C2C2C", new String[]{"FFEB3B", "FF9800"}, "80000000", 0);
                    default: return createGradientFillStyle(0, "171717", "dedede", new String[]{"f25623", "ff0000"}, "BF171717", 1);
                }
            }
            case 3: {
                switch (index) {
                    // Indices 1 and 2 pass one color as both background and primary, 333333 and
                    // 444444 respectively. Index 2 alone uses icon size 60 and padding 3.
                    case 0:  return createBadgeStyle(0, 50, "000000", "ffffff");
                    case 1:  return createBadgeStyle(1, 50, "333333", "333333");
                    case 2:  return createBadgeStyle(3, 60, "444444", "444444");
                    default: return createBadgeStyle(0, 50, "000000", "ffffff");
                }
            }
            case 4: {
                switch (index) {
                    // Three entries, with the default repeating index 0. Padding follows the same
                    // 0, 1, 3 pattern as variant 3.
                    case 0:  return createSolidFillStyle(0, "FAF9F6");
                    case 1:  return createSolidFillStyle(1, "000000");
                    case 2:  return createSolidFillStyle(3, "444444");
                    default: return createSolidFillStyle(0, "FAF9F6");
                }
            }
            case 5: {
                switch (index) {
                    // Index 0 and the default use background 000000 with icon size 50 and
                    // styleVariant 1. All later entries use icon size 40 and styleVariant 0, with
                    // the same colors that createThemeStyle gives the same index.
                    case 0:  return createOutlinedStyle("000000", "ccc8b9", "f5332c", 50, "BF000000", 1);
                    case 1:  return createOutlinedStyle("121212", "FFFFFF", "FF5733", 40, "BF121212", 0);
                    case 2:  return createOutlinedStyle("121212", "FFFFFF", "FFC300", 40, "BF121212", 0);
                    case 3:  return createOutlinedStyle("121212", "FFFFFF", "DAF7A6", 40, "BF121212", 0);
                    case 4:  return createOutlinedStyle("121212", "FFFFFF", "33FF57", 40, "BF121212", 0);
                    case 5:  return createOutlinedStyle("121212", "FFFFFF", "33FFF0", 40, "BF121212", 0);
                    case 6:  return createOutlinedStyle("121212", "FFFFFF", "339BFF", 40, "BF121212", 0);
                    case 7:  return createOutlinedStyle("121212", "FFFFFF", "5733FF", 40, "BF121212", 0);
                    case 8:  return createOutlinedStyle("121212", "FFFFFF", "FF33C4", 40, "BF121212", 0);
                    case 9:  return createOutlinedStyle("121212", "FFFFFF", "FF3380", 40, "BF121212", 0);
                    case 10: return createOutlinedStyle("121212", "FFFFFF", "F39C12", 40, "BF121212", 0);
                    case 11: return createOutlinedStyle("121212", "FFFFFF", "E74C3C", 40, "BF121212", 0);
                    case 12: return createOutlinedStyle("121212", "FFFFFF", "8E44AD", 40, "BF121212", 0);
                    case 13: return createOutlinedStyle("121212", "FFFFFF", "3498DB", 40, "BF121212", 0);
                    case 14: return createOutlinedStyle("121212", "FFFFFF", "1ABC9C", 40, "BF121212", 0);
                    case 15: return createOutlinedStyle("121212", "FFFFFF", "27AE60", 40, "BF121212", 0);
                    case 16: return createOutlinedStyle("121212", "FFFFFF", "E67E22", 40, "BF121212", 0);
                    case 17: return createOutlinedStyle("121212", "FFFFFF", "C0392B", 40, "BF121212", 0);
                    case 18: return createOutlinedStyle("121212", "FFFFFF", "16A085", 40, "BF121212", 0);
                    case 19: return createOutlinedStyle("121212", "FFFFFF", "2980B9", 40, "BF121212", 0);
                    case 20: return createOutlinedStyle("121212", "FFFFFF", "9B59B6", 40, "BF121212", 0);
                    case 21: return createOutlinedStyle("FFFAF0", "000000", "FF0000", 40, "BFFFFAF0", 0);
                    case 22: return createOutlinedStyle("FFFAF0", "000000", "FF5733", 40, "BFFFFAF0", 0);
                    case 23: return createOutlinedStyle("FFFAF0", "000000", "FFC300", 40, "BFFFFAF0", 0);
                    case 24: return createOutlinedStyle("FFFAF0", "000000", "DAF7A6", 40, "BFFFFAF0", 0);
                    case 25: return createOutlinedStyle("FFFAF0", "000000", "33FF57", 40, "BFFFFAF0", 0);
                    case 26: return createOutlinedStyle("FFFAF0", "000000", "33FFF0", 40, "BFFFFAF0", 0);
                    case 27: return createOutlinedStyle("FFFAF0", "000000", "339BFF", 40, "BFFFFAF0", 0);
                    case 28: return createOutlinedStyle("FFFAF0", "000000", "5733FF", 40, "BFFFFAF0", 0);
                    case 29: return createOutlinedStyle("FFFAF0", "000000", "FF33C4", 40, "BFFFFAF0", 0);
                    case 30: return createOutlinedStyle("FFFAF0", "000000", "FF3380", 40, "BFFFFAF0", 0);
                    case 31: return createOutlinedStyle("FFFAF0", "000000", "F39C12", 40, "BFFFFAF0", 0);
                    case 32: return createOutlinedStyle("FFFAF0", "000000", "E74C3C", 40, "BFFFFAF0", 0);
                    case 33: return createOutlinedStyle("FFFAF0", "000000", "8E44AD", 40, "BFFFFAF0", 0);
                    case 34: return createOutlinedStyle("FFFAF0", "000000", "3498DB", 40, "BFFFFAF0", 0);
                    case 35: return createOutlinedStyle("FFFAF0", "000000", "1ABC9C", 40, "BFFFFAF0", 0);
                    case 36: return createOutlinedStyle("FFFAF0", "000000", "27AE60", 40, "BFFFFAF0", 0);
                    case 37: return createOutlinedStyle("FFFAF0", "000000", "E67E22", 40, "BFFFFAF0", 0);
                    case 38: return createOutlinedStyle("FFFAF0", "000000", "C0392B", 40, "BFFFFAF0", 0);
                    case 39: return createOutlinedStyle("FFFAF0", "000000", "16A085", 40, "BFFFFAF0", 0);
                    case 40: return createOutlinedStyle("FFFAF0", "000000", "2980B9", 40, "BFFFFAF0", 0);
                    case 41: return createOutlinedStyle("FFFAF0", "000000", "9B59B6", 40, "BFFFFAF0", 0);
                    case 42: return createOutlinedStyle("FFFAF0", "FFFFFF", "FFFFFF", 40, "BF696969", 0);
                    case 43: return createOutlinedStyle("0f073f", "FFFFFF", "339BFF", 40, "BF0f073f", 0);
                    case 44: return createOutlinedStyle("785e5e", "ffdcc5", "e59f8f", 40, "BF785e5e", 0);
                    case 45: return createOutlinedStyle("eaaa61", "000000", "ae5c4c", 40, "BF696969", 0);
                    default: return createOutlinedStyle("000000", "ccc8b9", "f5332c", 50, "BF000000", 1);
                }
            }
            case 6: {
                switch (index) {
                    // Indices 0 to 15 use background 000000, shadow 80000000 and styleVariant 10.
                    // Indices 16 to 31 use FFFFFF, shadow BFFFFFFF and styleVariant 12. Indices 32
                    // to 40 are one-off palettes, all with styleVariant 12.
                    case 0:  return createExtendedStyle("000000", "FFFFFF", "80000000", 10);
                    case 1:  return createExtendedStyle("000000", "FF5733", "80000000", 10);
                    case 2:  return createExtendedStyle("000000", "FFC300", "80000000", 10);
                    case 3:  return createExtendedStyle("000000", "A2E64B", "80000000", 10);
                    case 4:  return createExtendedStyle("000000", "32CD32", "80000000", 10);
                    case 5:  return createExtendedStyle("000000", "33FFF0", "80000000", 10);
                    case 6:  return createExtendedStyle("000000", "335FFF", "80000000", 10);
                    case 7:  return createExtendedStyle("000000", "5733FF", "80000000", 10);
                    case 8:  return createExtendedStyle("000000", "FF33C4", "80000000", 10);
                    case 9:  return createExtendedStyle("000000", "FF3380", "80000000", 10);
                    case 10: return createExtendedStyle("000000", "F39C12", "80000000", 10);
                    case 11: return createExtendedStyle("000000", "E74C3C", "80000000", 10);
                    case 12: return createExtendedStyle("000000", "8E44AD", "80000000", 10);
                    case 13: return createExtendedStyle("000000", "3498DB", "80000000", 10);
                    case 14: return createExtendedStyle("000000", "1ABC9C", "80000000", 10);
                    case 15: return createExtendedStyle("000000", "27AE60", "80000000", 10);
                    case 16: return createExtendedStyle("FFFFFF", "000000", "BFFFFFFF", 12);
                    case 17: return createExtendedStyle("FFFFFF", "FF5733", "BFFFFFFF", 12);
                    case 18: return createExtendedStyle("FFFFFF", "FFC300", "BFFFFFFF", 12);
                    case 19: return createExtendedStyle("FFFFFF", "A2E64B", "BFFFFFFF", 12);
                    case 20: return createExtendedStyle("FFFFFF", "32CD32", "BFFFFFFF", 12);
                    case 21: return createExtendedStyle("FFFFFF", "33FFF0", "BFFFFFFF", 12);
                    case 22: return createExtendedStyle("FFFFFF", "339BFF", "BFFFFFFF", 12);
                    case 23: return createExtendedStyle("FFFFFF", "5733FF", "BFFFFFFF", 12);
                    case 24: return createExtendedStyle("FFFFFF", "FF33C4", "BFFFFFFF", 12);
                    case 25: return createExtendedStyle("FFFFFF", "FF3380", "BFFFFFFF", 12);
                    case 26: return createExtendedStyle("FFFFFF", "F39C12", "BFFFFFFF", 12);
                    case 27: return createExtendedStyle("FFFFFF", "E74C3C", "BFFFFFFF", 12);
                    case 28: return createExtendedStyle("FFFFFF", "8E44AD", "BFFFFFFF", 12);
                    case 29: return createExtendedStyle("FFFFFF", "3498DB", "BFFFFFFF", 12);
                    case 30: return createExtendedStyle("FFFFFF", "1ABC9C", "BFFFFFFF", 12);
                    case 31: return createExtendedStyle("FFFFFF", "27AE60", "BFFFFFFF", 12);
                    case 32: return createExtendedStyle("1ba49d", "FFFFFF", "801ba49d", 12);
                    case 33: return createExtendedStyle("2bb5f3", "FFFFFF", "802bb5f3", 12);
                    case 34: return createExtendedStyle("739ADD", "000000", "80739ADD", 12);
                    case 35: return createExtendedStyle("08a905", "FFFFFF", "8008a905", 12);
                    case 36: return createExtendedStyle("f93a3a", "FFFFFF", "66f42b44", 12);
                    case 37: return createExtendedStyle("b81919", "FFFFFF", "269c1210", 12);
                    case 38: return createExtendedStyle("b9f698", "000000", "26b9f698", 12);
                    case 39: return createExtendedStyle("fdf2d4", "7c663f", "267c663f", 12);
                    case 40: return createExtendedStyle("ffb574", "000000", "26000000", 12);
                    default: return createExtendedStyle("000000", "FFFFFF", "80000000", 10);
                }
            }
            case 7: {
                switch (index) {
                    // Padding is nonzero only at indices 0 (3), 1 (1) and 2 (2). Indices 0 to 15
                    // use background 000000 with styleVariant 14, and 16 to 31 use FFFFFF with 12.
                    // Indices 32 and 33 are separate and also use 12.
                    case 0:  return createAccentRingStyle(3, 14, "000000", "FFFFFF", "696969");
                    case 1:  return createAccentRingStyle(1, 14, "000000", "FF5733", "696969");
                    case 2:  return createAccentRingStyle(2, 14, "000000", "FFC300", "696969");
                    case 3:  return createAccentRingStyle(0, 14, "000000", "A2E64B", "696969");
                    case 4:  return createAccentRingStyle(0, 14, "000000", "32CD32", "696969");
                    case 5:  return createAccentRingStyle(0, 14, "000000", "33FFF0", "696969");
                    case 6:  return createAccentRingStyle(0, 14, "000000", "339BFF", "696969");
                    case 7:  return createAccentRingStyle(0, 14, "000000", "5733FF", "696969");
                    case 8:  return createAccentRingStyle(0, 14, "000000", "FF33C4", "696969");
                    case 9:  return createAccentRingStyle(0, 14, "000000", "FF3380", "696969");
                    case 10: return createAccentRingStyle(0, 14, "000000", "F39C12", "696969");
                    case 11: return createAccentRingStyle(0, 14, "000000", "E74C3C", "696969");
                    case 12: return createAccentRingStyle(0, 14, "000000", "8E44AD", "696969");
                    case 13: return createAccentRingStyle(0, 14, "000000", "3498DB", "696969");
                    case 14: return createAccentRingStyle(0, 14, "000000", "1ABC9C", "696969");
                    case 15: return createAccentRingStyle(0, 14, "000000", "27AE60", "696969");
                    case 16: return createAccentRingStyle(0, 12, "FFFFFF", "000000", "696969");
                    case 17: return createAccentRingStyle(0, 12, "FFFFFF", "FF5733", "696969");
                    case 18: return createAccentRingStyle(0, 12, "FFFFFF", "FFC300", "696969");
                    case 19: return createAccentRingStyle(0, 12, "FFFFFF", "A2E64B", "696969");
                    case 20: return createAccentRingStyle(0, 12, "FFFFFF", "32CD32", "696969");
                    case 21: return createAccentRingStyle(0, 12, "FFFFFF", "33FFF0", "696969");
                    case 22: return createAccentRingStyle(0, 12, "FFFFFF", "339BFF", "696969");
                    case 23: return createAccentRingStyle(0, 12, "FFFFFF", "5733FF", "696969");
                    case 24: return createAccentRingStyle(0, 12, "FFFFFF", "FF33C4", "696969");
                    case 25: return createAccentRingStyle(0, 12, "FFFFFF", "FF3380", "696969");
                    case 26: return createAccentRingStyle(0, 12, "FFFFFF", "F39C12", "696969");
                    case 27: return createAccentRingStyle(0, 12, "FFFFFF", "E74C3C", "696969");
                    case 28: return createAccentRingStyle(0, 12, "FFFFFF", "8E44AD", "696969");
                    case 29: return createAccentRingStyle(0, 12, "FFFFFF", "3498DB", "696969");
                    case 30: return createAccentRingStyle(0, 12, "FFFFFF", "1ABC9C", "696969");
                    case 31: return createAccentRingStyle(0, 12, "FFFFFF", "27AE60", "696969");
                    case 32: return createAccentRingStyle(0, 12, "696969", "FFFFFF", "696969");
                    case 33: return createAccentRingStyle(0, 12, "E04C1F", "FFFFFF", "80E04C1F");
                    default: return createAccentRingStyle(3, 14, "000000", "FFFFFF", "696969");
                }
            }
            case 8: {
                switch (index) {
                    // Three entries are defined, but getStyles adds only index 0 for this family.
                    // Indices 1 and 2 are reached only by direct getStyle or createView calls.
                    case 0:  return createAlphaStyle(0, 25, "002C2C2C", 13);
                    case 1:  return createAlphaStyle(3, 40, "000000", 10);
                    case 2:  return createAlphaStyle(1, 25, "FFFFFF", 13);
                    default: return createAlphaStyle(0, 25, "002C2C2C", 13);
                }
            }
            case 9: {
                switch (index) {
                    // Padding equals the index for all four entries. Index 0 alone uses icon size
                    // 25 and background 2C2C2C.
                    case 0:  return createAccentStyle(0, 25, "2C2C2C");
                    case 1:  return createAccentStyle(1, 50, "000000");
                    case 2:  return createAccentStyle(2, 50, "000000");
                    case 3:  return createAccentStyle(3, 50, "000000");
                    default: return createAccentStyle(0, 25, "2C2C2C");
                }
            }
            case 10: {
                switch (index) {
                    // Six primary gradients, each a two-element array, which is the length
                    // createView's variant-10 branch reads.
                    case 0:  return createGradientOnlyStyle(new String[]{"FF1493", "00FFFF"});
                    case 1:  return createGradientOnlyStyle(new String[]{"FF1493", "8A2BE2"});
                    case 2:  return createGradientOnlyStyle(new String[]{"00FFFF", "7FFF00"});
                    case 3:  return createGradientOnlyStyle(new String[]{"9400D3", "00FF7F"});
                    case 4:  return createGradientOnlyStyle(new String[]{"FF4500", "1E90FF"});
                    case 5:  return createGradientOnlyStyle(new String[]{"00FFFF", "FFD700"});
                    default: return createGradientOnlyStyle(new String[]{"FF1493", "00FFFF"});
                }
            }
            case 11:
                // Delegates with the index unchanged; out-of-range indices are resolved inside the
                // selector, which returns its entry 0.
                return createGradientPairStyle(index);
            case 12: {
                switch (index) {
                    // Four entries that differ only in primary; shadow, icon size and styleVariant
                    // all come from createShadowStyle.
                    case 0:  return createShadowStyle("FAF9F6");
                    case 1:  return createShadowStyle("505050");
                    case 2:  return createShadowStyle("000000");
                    case 3:  return createShadowStyle("D8D8D8");
                    default: return createShadowStyle("FAF9F6");
                }
            }
            case 13: {
                switch (index) {
                    case 0:  return createNeutralStyle("000000");
                    case 1:  return createNeutralStyle("FFFFFF");
                    case 2:  return createNeutralStyle("3b3b3b");
                    case 3:  return createNeutralStyle("D8D8D8");
                    default: return createNeutralStyle("000000");
                }
            }
            case 14:
                return createCornerPresetStyle(index);
            case 15: {
                switch (index) {
                    case 0:  return createShadedGradientStyle("BF5A5A5A", new String[]{"5A5A5A", "2C2C2C"});
                    case 1:  return createShadedGradientStyle("BF5A5A5A", new String[]{"5A5A5A", "1A1A1A"});
                    case 2:  return createShadedGradientStyle("BF484848", new String[]{"484848", "2F2F5E"});
                    case 3:  return createShadedGradientStyle("BF525252", new String[]{"525252", "3B1E1E"});
                    case 4:  return createShadedGradientStyle("BF606060", new String[]{"606060", "2A3D2A"});
                    case 5:  return createShadedGradientStyle("BF707070", new String[]{"707070", "263238"});
                    default: return createShadedGradientStyle("BF5A5A5A", new String[]{"5A5A5A", "2C2C2C"});
                }
            }
            case 16:
                return createPanelStyle(index);
            case 17:
                return createGoldStyle(index);
            case 18:
                return createSpectrumStyle(index);
            case 19:
                return createTintStyle(index);
            case 20: {
                switch (index) {
                    // Two gradients ending in FFFFFF; createView's variant-20 branch draws the
                    // pair stored in choices.
                    case 0:  return createWarmStyle(new String[]{"ddaf48", "FFFFFF"});
                    case 1:  return createWarmStyle(new String[]{"C0C0C0", "FFFFFF"});
                    default: return createWarmStyle(new String[]{"ddaf48", "FFFFFF"});
                }
            }
            case 21:
                return createSimpleStyle(index);
            case 22:
                return createThemeStyle(index);
            case 23:
                return createSoftPresetStyle(index);
            case 24:
                return createMutedPresetStyle(index);
            case 25:
                return createOutlinePresetStyle(index);
            case 26:
                return createLineStyle(index);
            case 27:
                return createDimmedGradientStyle(index);
            case 28:
                return createHaloStyle(index);
            default: {
                switch (index) {
                    // Reached for any variant other than 0 to 28. Icon size and styleVariant
                    // differ per entry: index 0 uses 50 and 11, index 1 uses 50 and 1, index 2
                    // uses 30 and 3, and index 3 uses 30 and 1.
                    case 0:  return createLayeredStyle("e4eef0", "f25623", "16232A", 50, "BFe4eef0", 11);
                    case 1:  return createLayeredStyle("333533", "004643", "cdd2d7", 50, "696969", 1);
                    case 2:  return createLayeredStyle("d4d2d2", "fdc232", "15262d", 30, "696969", 3);
                    case 3:  return createLayeredStyle("2b2d42", "ef233c", "edf2f4", 30, "696969", 1);
                    default: return createLayeredStyle("e4eef0", "f25623", "16232A", 50, "BFe4eef0", 11);
                }
            }
        }
    }

    // ── Lists ────────────────────────────────────────────────────────────────

    @Override
    public ArrayList getStyles() {
        // Fills each list by calling getStyle for indices 0 up to a literal count per family, so a
        // list position is the index that produced it. Each element is a new ThemeConfig in a raw
        // ArrayList. The counts are written here, not derived from getStyle's switches, so an
        // entry added there is listed only once the matching count here is raised. A count raised
        // past the listed range appends copies of entry 0.
        switch (variant) {
            case 0: {
                ArrayList list = new ArrayList();
                // 65 passes give indices 0 to 64.
                for (int i = 0; i < 65; i++) list.add(getStyle(i));
                return list;
            }
            case 1: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 65; i++) list.add(getStyle(i));
                return list;
            }
            case 2: {
                ArrayList list = new ArrayList();
                // 44 passes cover indices 0 to 43, every case of this family.
                for (int i = 0; i < 44; i++) list.add(getStyle(i));
                return list;
            }
            case 3: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 3; i++) list.add(getStyle(i));
                return list;
            }
            case 4: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 3; i++) list.add(getStyle(i));
                return list;
            }
            case 5: {
                ArrayList list = new ArrayList();
                // 45 passes cover indices 0 to 44.
                for (int i = 0; i < 45; i++) list.add(getStyle(i));
                return list;
            }
            case 6: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 41; i++) list.add(getStyle(i));
                return list;
            }
            case 7: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 34; i++) list.add(getStyle(i));
                return list;
            }
            case 8: {
                ArrayList list = new ArrayList();
                // Adds index 0 only, through the same getStyle lookup the loops use.
                list.add(this.getStyle(0));
                return list;
            }
            case 9: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 4; i++) list.add(getStyle(i));
                return list;
            }
            case 10: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 6; i++) list.add(getStyle(i));
                return list;
            }
            case 11: {
                ArrayList list = new ArrayList();
                // 44 passes cover indices 0 to 43, every case createGradientPairStyle lists.
                for (int i = 0; i < 44; i++) list.add(getStyle(i));
                return list;
            }
            case 12: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 3; i++) list.add(getStyle(i));
                return list;
            }
            case 13: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 4; i++) list.add(getStyle(i));
                return list;
            }
            case 14: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 28; i++) list.add(getStyle(i));
                return list;
            }
            case 15: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 6; i++) list.add(getStyle(i));
                return list;
            }
            case 16: {
                ArrayList list = new ArrayList();
                // The walk passes indices 3 to 6, so createPanelStyle runs addDefault four times
                // during each listing.
                for (int i = 0; i < 11; i++) list.add(getStyle(i));
                return list;
            }
            case 17: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 9; i++) list.add(getStyle(i));
                return list;
            }
            case 18: {
                ArrayList list = new ArrayList();
                // 42 passes cover indices 0 to 41, every case createSpectrumStyle lists.
                for (int i = 0; i < 42; i++) list.add(getStyle(i));
                return list;
            }
            case 19: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 14; i++) list.add(getStyle(i));
                return list;
            }
            case 20: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 2; i++) list.add(getStyle(i));
                return list;
            }
            case 21: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 3; i++) list.add(getStyle(i));
                return list;
            }
            case 22: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 45; i++) list.add(getStyle(i));
                return list;
            }
            case 23: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 2; i++) list.add(getStyle(i));
                return list;
            }
            case 24: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 2; i++) list.add(getStyle(i));
                return list;
            }
            case 25: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 3; i++) list.add(getStyle(i));
                return list;
            }
            case 26: {
                ArrayList list = new ArrayList();
                for (int i = 0; i < 5; i++) list.add(getStyle(i));
                return list;
            }
            case 27: {
                ArrayList list = new ArrayList();
                // 43 passes cover indices 0 to 42, every case createDimmedGradientStyle lists.
                for (int i = 0; i < 43; i++) list.add(getStyle(i));
                return list;
            }
            case 28: {
                ArrayList list = new ArrayList();
                // 46 passes cover indices 0 to 45, every case createHaloStyle lists.
                for (int i = 0; i < 46; i++) list.add(getStyle(i));
                return list;
            }
            default: {
                ArrayList list = new ArrayList();
                // For the fallback family, four passes cover every layered entry.
                for (int i = 0; i < 4; i++) list.add(getStyle(i));
                return list;
            }
        }
    }

    // ── View creation ────────────────────────────────────────────────────────

    @Override
    public View createView(int index, int size) {
        // Each branch calls getStyle for the index and reads Launcher.instance at call time as the
        // view's first constructor argument. It then gives the view the requested size and a new
        // anti-aliased FILL Paint. The view class and its mode number depend only on variant, and
        // no two IconStyleView branches share a mode. Glass and Duotone branches also get a CLAMP
        // LinearGradient from (0, 0) to (size, size) with stops 0.3 and 0.7. At size 100, points
        // projecting before 30 on that diagonal take the first color, points past 70 take the
        // second, and points between them get a blend.
        switch (variant) {
            case 0: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 0 belongs to the flat family alone, and the config from getStyle is handed
                // over as palette.
                IconStyleView view = new IconStyleView(launcher, 0);
                view.palette = config;
                view.size = size;
                // A new Paint per view keeps views from sharing paint state. ANTI_ALIAS_FLAG
                // smooths edges, and FILL makes shapes drawn with it solid rather than outlined.
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 1: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 2 serves the tinted family. From index 1 on, its configs share variant 0's
                // colors, so the two families differ here in view mode and styleVariant rather
                // than in color.
                IconStyleView view = new IconStyleView(launcher, 2);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 2: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 3 serves the gradient-fill family. No shader is set for this view, so the
                // secondary gradient in choices reaches it only through palette.
                IconStyleView view = new IconStyleView(launcher, 3);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 3: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // The shader colors are literals, FF1493 to 00FFFF, the same pair as variant 10's
                // index 0. Changing this family's entries in getStyle therefore changes palette
                // but not this gradient. Variants 8 and 9 build the same shader.
                GlassStyleView view = new GlassStyleView(launcher, 0);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    new int[]{
                        Color.parseColor("#FF1493"),
                        Color.parseColor("#00FFFF"),
                    },
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 4: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 4 serves the solid-fill family, built without a shader.
                IconStyleView view = new IconStyleView(launcher, 4);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 5: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 5 serves the outlined family, whose configs carry three solid colors and no
                // gradient.
                IconStyleView view = new IconStyleView(launcher, 5);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 6: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 6);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 7: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 7);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 8: {
                // The style is looked up but this view draws a fixed gradient.
                getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // No DuotoneStyleView branch assigns a palette; each sets only size, paint and
                // shader, and passes (byte) 0 as the third constructor argument.
                DuotoneStyleView view = new DuotoneStyleView(launcher, 0, (byte) 0);
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    new int[]{
                        Color.parseColor("#FF1493"),
                        Color.parseColor("#00FFFF"),
                    },
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 9: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 1 Glass view: it gets the accent config as palette and the same literal
                // gradient as variant 3, so its shader does not follow the background color passed
                // to createAccentStyle.
                GlassStyleView view = new GlassStyleView(launcher, 1);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    new int[]{
                        Color.parseColor("#FF1493"),
                        Color.parseColor("#00FFFF"),
                    },
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 10: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 1 Duotone view. The config serves only as the source of the two gradient
                // colors below.
                DuotoneStyleView view = new DuotoneStyleView(launcher, 1, (byte) 0);
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                int[] colors = new int[2];
                // Variant 10 reads config.primaryGradient, and only createGradientOnlyStyle fills
                // that field. Every variant-10 index, the default included, is built by that
                // factory. Only entries 0 and 1 are read. Each is handed to c_2.parseColor along with a
                // StringBuilder that already holds "#", so the stored values carry no '#' of their
                // own. An array shorter than two throws ArrayIndexOutOfBoundsException here, and
                // entries past index 1 are ignored.
                colors[0] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.wallpapers[0]);
                colors[1] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.wallpapers[1]);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    colors,
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 11: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 1 serves the gradient-pair family. Unlike the branches that build a shader
                // here, this one passes the pair only inside palette.choices.
                IconStyleView view = new IconStyleView(launcher, 1);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 12: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 9);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 13: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 10);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 14: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 11);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 15: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // createShadedGradientStyle builds every variant-15 entry, the default included,
                // and stores a two-element pair in fontNames, so both reads below stay in range.
                // Index 2 yields a shader from #484848 to #2F2F5E.
                DuotoneStyleView view = new DuotoneStyleView(launcher, 2, (byte) 0);
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                int[] colors = new int[2];
                // Each color string gets a '#' prepended before parsing, matching the bare hex
                // digits the factories store.
                colors[0] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.fontNames[0]);
                colors[1] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.fontNames[1]);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    colors,
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 16: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 12);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 17: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 2 Glass view for the gold family. createGradientShapeStyle puts each
                // two-color background gradient in fontNames, so index 0 gives a shader from
                // FFD700 to FFA500, and palette carries the same config.
                GlassStyleView view = new GlassStyleView(launcher, 2);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                int[] colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.fontNames[0]);
                colors[1] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.fontNames[1]);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    colors,
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 18: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 13);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 19: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 14);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 20: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Every variant-20 entry comes from createWarmStyle, which stores its pair in
                // choices. Index 1 yields a shader from C0C0C0 to FFFFFF.
                DuotoneStyleView view = new DuotoneStyleView(launcher, 3, (byte) 0);
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                int[] colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.choices[0]);
                colors[1] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.choices[1]);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    colors,
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 21: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 15);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 22: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 8 serves the tri-color family that createThemeStyle builds.
                IconStyleView view = new IconStyleView(launcher, 8);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 23: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 17);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 24: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 18);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 25: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 19);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 26: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 20);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            case 27: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 3 Glass view for the dimmed-gradient family. choices holds the pair from
                // createDimmedGradientStyle; for example, index 42 yields FF7E5F to FD267D, and
                // palette carries the same config.
                GlassStyleView view = new GlassStyleView(launcher, 3);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                int[] colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.choices[0]);
                colors[1] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), config.choices[1]);
                view.shader = new LinearGradient(0, 0, (float) size, (float) size,
                    colors,
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP);
                return view;
            }
            case 28: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                IconStyleView view = new IconStyleView(launcher, 21);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
            default: {
                ThemeConfig config = getStyle(index);
                LauncherState state = Launcher.utilityHelper;
                Launcher launcher = Launcher.instance;
                // Mode 22 serves the layered fallback family, used by any variant outside 0 to 28.
                IconStyleView view = new IconStyleView(launcher, 22);
                view.palette = config;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                return view;
            }
        }
    }
}
