/*
 * Maps an integer variant to one of thirty fixed ThemeConfig presets for a home screen builder.
 * The single method reads the final variant field, jumps to the matching switch case, fills a
 * brand-new ThemeConfig field by field with constants, and returns it at once, so nothing is
 * cached or shared between calls. Cases 0 through 28 each hold their own preset block, and every
 * other int, negatives included, takes the default block, so the method never returns a null
 * reference. Between presets only the grid numbers, padding, selected, the code strings in
 * fontPath, wallpaper and value, and the optional secondary-fill data change; label, both
 * fill-type names, version and key are identical in every branch.
 */
package app.widget;

import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;

/**
 * Supplies the workspace theme for HomeScreenBuilder by overriding getWorkspace. Being final, the
 * class cannot be subclassed to swap in other presets, so every preset lives in the one switch
 * below.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
    /**
     * Picks the preset that getWorkspace builds. It is final and read only by getWorkspace here,
     * so an instance returns equal content on every call for its whole life. Values 0 to 28 reach
     * distinct cases, and anything else reaches the default preset.
     */
    public final int variant;

    // Builds the preset icon theme that belongs to this variant.
    @Override
    public final ThemeConfig getWorkspace() {
        // Every branch ends in its own return, so no case falls through and none needs a break.
        // Each branch names its local differently because Java scopes all case labels of one
        // switch in a single block, and reusing one name would not compile. Adding a preset means
        // a new case label that also ends in a return.
        switch (variant) {

            // Variant 0 gives columns 0, rows 0, padding 2 and selected 50, with no secondary
            // fill: title and summary stay "null" and choices stays a null reference.
            case 0:
                ThemeConfig themeConfig1 = new ThemeConfig();
                themeConfig1.columns = 0;
                themeConfig1.label = "ICON_PACK_STUDIO";
                themeConfig1.rows = 0;
                themeConfig1.padding = 2;
                themeConfig1.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig1.fontPath = "EDF2F4";
                // fontNames, wallpapers, choices and values are the fields that hold a real null
                // reference when unused; the rest get the text "null" instead.
                themeConfig1.fontNames = null;
                // This is the four-character string "null", not a null reference, so a consumer
                // testing iconPath == null sees a non-null value here. The same holds for title,
                // summary and key whenever they are set this way.
                themeConfig1.iconPath = "null";
                themeConfig1.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig1.wallpaper = "2B2D42";
                themeConfig1.wallpapers = null;
                themeConfig1.title = "null";
                themeConfig1.summary = "null";
                themeConfig1.choices = null;
                // Across all presets selected ranges from 40 (case 14) to 60 (case 19), with 50
                // and 55 the common choices.
                themeConfig1.selected = 50;
                // version is 1 in every branch, so no preset is told apart by it.
                themeConfig1.version = 1;
                themeConfig1.value = "FFD90429";
                themeConfig1.values = null;
                // key is the text "null" in every branch, default included.
                themeConfig1.key = "null";
                return themeConfig1;

            // Variant 1 matches variant 0 in layout except columns 10 instead of 0 and padding 0
            // instead of 2; selected stays 50.
            case 1:
                ThemeConfig themeConfig2 = new ThemeConfig();
                themeConfig2.columns = 10;
                themeConfig2.label = "ICON_PACK_STUDIO";
                themeConfig2.rows = 0;
                themeConfig2.padding = 0;
                themeConfig2.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig2.fontPath = "9B59B6";
                themeConfig2.fontNames = null;
                themeConfig2.iconPath = "null";
                themeConfig2.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig2.wallpaper = "FFFFFF";
                themeConfig2.wallpapers = null;
                themeConfig2.title = "null";
                themeConfig2.summary = "null";
                themeConfig2.choices = null;
                themeConfig2.selected = 50;
                themeConfig2.version = 1;
                themeConfig2.value = "BF9B59B6";
                themeConfig2.values = null;
                themeConfig2.key = "null";
                return themeConfig2;

            // Variant 2 is the all-zero layout (columns, rows and padding 0) with selected 55. Its
            // value string "BFFFC300" is reused verbatim by cases 5, 7, 12, 16, 20 and 21, so
            // changing it here leaves those unchanged.
            case 2:
                ThemeConfig themeConfig3 = new ThemeConfig();
                themeConfig3.columns = 0;
                themeConfig3.label = "ICON_PACK_STUDIO";
                themeConfig3.rows = 0;
                themeConfig3.padding = 0;
                themeConfig3.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig3.fontPath = "FFFFFF";
                themeConfig3.fontNames = null;
                themeConfig3.iconPath = "null";
                themeConfig3.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig3.wallpaper = "986CFF";
                themeConfig3.wallpapers = null;
                themeConfig3.title = "null";
                themeConfig3.summary = "null";
                themeConfig3.choices = null;
                themeConfig3.selected = 55;
                themeConfig3.version = 1;
                themeConfig3.value = "BFFFC300";
                themeConfig3.values = null;
                themeConfig3.key = "null";
                return themeConfig3;

            // Variant 3 is the first preset with a single-colour secondary fill: title carries
            // ICON_SECONDARY_FILL_TYPE_COLOR and summary carries a code string, while choices
            // stays null. It also uses the widest grid, columns 36 with rows 11.
            case 3:
                ThemeConfig themeConfig4 = new ThemeConfig();
                themeConfig4.columns = 36;
                themeConfig4.label = "ICON_PACK_STUDIO";
                themeConfig4.rows = 11;
                themeConfig4.padding = 0;
                themeConfig4.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig4.fontPath = "DDC1A6";
                themeConfig4.fontNames = null;
                themeConfig4.iconPath = "null";
                themeConfig4.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig4.wallpaper = "E5E5E5";
                themeConfig4.wallpapers = null;
                // Throughout the switch this title value always comes with a non-"null" summary
                // (cases 3, 8, 17, 26), whereas the gradient title comes with summary "null" and a
                // two-element choices array; a new preset should keep one of these two pairings or
                // the plain "null"/"null"/null form.
                themeConfig4.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                themeConfig4.summary = "000000";
                themeConfig4.choices = null;
                themeConfig4.selected = 50;
                themeConfig4.version = 1;
                themeConfig4.value = "BFe4eef0";
                themeConfig4.values = null;
                themeConfig4.key = "null";
                return themeConfig4;

            // Variant 4 uses columns 15, rows 10 and value "80000000", the same trio as cases 6,
            // 15, 19, 23, 25 and 27; those presets differ only in fontPath, wallpaper and
            // selected.
            case 4:
                ThemeConfig themeConfig5 = new ThemeConfig();
                themeConfig5.columns = 15;
                themeConfig5.label = "ICON_PACK_STUDIO";
                themeConfig5.rows = 10;
                themeConfig5.padding = 0;
                themeConfig5.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig5.fontPath = "CDB49E";
                themeConfig5.fontNames = null;
                themeConfig5.iconPath = "null";
                themeConfig5.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig5.wallpaper = "000000";
                themeConfig5.wallpapers = null;
                themeConfig5.title = "null";
                themeConfig5.summary = "null";
                themeConfig5.choices = null;
                themeConfig5.selected = 55;
                themeConfig5.version = 1;
                themeConfig5.value = "80000000";
                themeConfig5.values = null;
                themeConfig5.key = "null";
                return themeConfig5;

            // Variant 5 has the all-zero layout of case 2 and the same selected 55 and value,
            // differing only in fontPath and wallpaper.
            case 5:
                ThemeConfig themeConfig6 = new ThemeConfig();
                themeConfig6.columns = 0;
                themeConfig6.label = "ICON_PACK_STUDIO";
                themeConfig6.rows = 0;
                themeConfig6.padding = 0;
                themeConfig6.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig6.fontPath = "FEBE10";
                themeConfig6.fontNames = null;
                themeConfig6.iconPath = "null";
                themeConfig6.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig6.wallpaper = "1A1A1A";
                themeConfig6.wallpapers = null;
                themeConfig6.title = "null";
                themeConfig6.summary = "null";
                themeConfig6.choices = null;
                themeConfig6.selected = 55;
                themeConfig6.version = 1;
                themeConfig6.value = "BFFFC300";
                themeConfig6.values = null;
                themeConfig6.key = "null";
                return themeConfig6;

            // Variant 6 sets exactly the same values as case 25, field for field. The two blocks
            // are separate code, so editing one does not carry over to the other.
            case 6:
                ThemeConfig themeConfig7 = new ThemeConfig();
                themeConfig7.columns = 15;
                themeConfig7.label = "ICON_PACK_STUDIO";
                themeConfig7.rows = 10;
                themeConfig7.padding = 0;
                themeConfig7.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig7.fontPath = "000000";
                themeConfig7.fontNames = null;
                themeConfig7.iconPath = "null";
                themeConfig7.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig7.wallpaper = "FFFFFF";
                themeConfig7.wallpapers = null;
                themeConfig7.title = "null";
                themeConfig7.summary = "null";
                themeConfig7.choices = null;
                themeConfig7.selected = 55;
                themeConfig7.version = 1;
                themeConfig7.value = "80000000";
                themeConfig7.values = null;
                themeConfig7.key = "null";
                return themeConfig7;

            // Variant 7 is one of three presets with padding 2, alongside cases 0 and 18; only
            // case 12 goes higher.
            case 7:
                ThemeConfig themeConfig8 = new ThemeConfig();
                themeConfig8.columns = 0;
                themeConfig8.label = "ICON_PACK_STUDIO";
                themeConfig8.rows = 0;
                themeConfig8.padding = 2;
                themeConfig8.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig8.fontPath = "A9BAC4";
                themeConfig8.fontNames = null;
                themeConfig8.iconPath = "null";
                themeConfig8.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig8.wallpaper = "000000";
                themeConfig8.wallpapers = null;
                themeConfig8.title = "null";
                themeConfig8.summary = "null";
                themeConfig8.choices = null;
                themeConfig8.selected = 50;
                themeConfig8.version = 1;
                themeConfig8.value = "BFFFC300";
                themeConfig8.values = null;
                themeConfig8.key = "null";
                return themeConfig8;

            // Variant 8 pairs a single-colour secondary fill (summary "39464F") with columns 36
            // and rows 3. Its value "696969" is shared with case 17 and the default.
            case 8:
                ThemeConfig themeConfig9 = new ThemeConfig();
                themeConfig9.columns = 36;
                themeConfig9.label = "ICON_PACK_STUDIO";
                themeConfig9.rows = 3;
                themeConfig9.padding = 0;
                themeConfig9.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig9.fontPath = "EA9216";
                themeConfig9.fontNames = null;
                themeConfig9.iconPath = "null";
                themeConfig9.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig9.wallpaper = "EEEEEE";
                themeConfig9.wallpapers = null;
                themeConfig9.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                themeConfig9.summary = "39464F";
                themeConfig9.choices = null;
                themeConfig9.selected = 50;
                themeConfig9.version = 1;
                themeConfig9.value = "696969";
                themeConfig9.values = null;
                themeConfig9.key = "null";
                return themeConfig9;

            // Variant 9 starts the columns 10, rows 1 layout also used by cases 10, 11 and 13. Its
            // value "BF171717" recurs in cases 11 and 13.
            case 9:
                ThemeConfig themeConfig10 = new ThemeConfig();
                themeConfig10.columns = 10;
                themeConfig10.label = "ICON_PACK_STUDIO";
                themeConfig10.rows = 1;
                themeConfig10.padding = 0;
                themeConfig10.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig10.fontPath = "171717";
                themeConfig10.fontNames = null;
                themeConfig10.iconPath = "null";
                themeConfig10.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig10.wallpaper = "EB5E28";
                themeConfig10.wallpapers = null;
                themeConfig10.title = "null";
                themeConfig10.summary = "null";
                themeConfig10.choices = null;
                themeConfig10.selected = 55;
                themeConfig10.version = 1;
                themeConfig10.value = "BF171717";
                themeConfig10.values = null;
                themeConfig10.key = "null";
                return themeConfig10;

            // Variant 10 keeps the columns 10, rows 1 layout with selected 50 and its own value
            // string.
            case 10:
                ThemeConfig themeConfig11 = new ThemeConfig();
                themeConfig11.columns = 10;
                themeConfig11.label = "ICON_PACK_STUDIO";
                themeConfig11.rows = 1;
                themeConfig11.padding = 0;
                themeConfig11.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig11.fontPath = "FFFFFF";
                themeConfig11.fontNames = null;
                themeConfig11.iconPath = "null";
                themeConfig11.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig11.wallpaper = "000000";
                themeConfig11.wallpapers = null;
                themeConfig11.title = "null";
                themeConfig11.summary = "null";
                themeConfig11.choices = null;
                themeConfig11.selected = 50;
                themeConfig11.version = 1;
                themeConfig11.value = "BFCCBB00";
                themeConfig11.values = null;
                themeConfig11.key = "null";
                return themeConfig11;

            // Variant 11 differs from case 9 in fontPath, wallpaper and selected (50 instead of
            // 55) while sharing its value.
            case 11:
                ThemeConfig themeConfig12 = new ThemeConfig();
                themeConfig12.columns = 10;
                themeConfig12.label = "ICON_PACK_STUDIO";
                themeConfig12.rows = 1;
                themeConfig12.padding = 0;
                themeConfig12.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig12.fontPath = "1B6A59";
                themeConfig12.fontNames = null;
                themeConfig12.iconPath = "null";
                themeConfig12.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig12.wallpaper = "E07A2F";
                themeConfig12.wallpapers = null;
                themeConfig12.title = "null";
                themeConfig12.summary = "null";
                themeConfig12.choices = null;
                themeConfig12.selected = 50;
                themeConfig12.version = 1;
                themeConfig12.value = "BF171717";
                themeConfig12.values = null;
                themeConfig12.key = "null";
                return themeConfig12;

            // Variant 12 has padding 3, the largest padding of any preset, on an otherwise
            // all-zero layout.
            case 12:
                ThemeConfig themeConfig13 = new ThemeConfig();
                themeConfig13.columns = 0;
                themeConfig13.label = "ICON_PACK_STUDIO";
                themeConfig13.rows = 0;
                themeConfig13.padding = 3;
                themeConfig13.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig13.fontPath = "353535";
                themeConfig13.fontNames = null;
                themeConfig13.iconPath = "null";
                themeConfig13.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig13.wallpaper = "F3F3F4";
                themeConfig13.wallpapers = null;
                themeConfig13.title = "null";
                themeConfig13.summary = "null";
                themeConfig13.choices = null;
                themeConfig13.selected = 55;
                themeConfig13.version = 1;
                themeConfig13.value = "BFFFC300";
                themeConfig13.values = null;
                themeConfig13.key = "null";
                return themeConfig13;

            // Variant 13 is the last of the columns 10, rows 1 presets and shares value "BF171717"
            // with cases 9 and 11.
            case 13:
                ThemeConfig themeConfig14 = new ThemeConfig();
                themeConfig14.columns = 10;
                themeConfig14.label = "ICON_PACK_STUDIO";
                themeConfig14.rows = 1;
                themeConfig14.padding = 0;
                themeConfig14.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig14.fontPath = "E2D4E0";
                themeConfig14.fontNames = null;
                themeConfig14.iconPath = "null";
                themeConfig14.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig14.wallpaper = "4C5372";
                themeConfig14.wallpapers = null;
                themeConfig14.title = "null";
                themeConfig14.summary = "null";
                themeConfig14.choices = null;
                themeConfig14.selected = 50;
                themeConfig14.version = 1;
                themeConfig14.value = "BF171717";
                themeConfig14.values = null;
                themeConfig14.key = "null";
                return themeConfig14;

            // Variant 14 uses a gradient secondary fill: title is
            // ICON_SECONDARY_FILL_TYPE_GRADIENT, choices holds two code strings and summary stays
            // "null". Its selected of 40 is the lowest of all presets.
            case 14:
                ThemeConfig themeConfig15 = new ThemeConfig();
                themeConfig15.columns = 1;
                themeConfig15.label = "ICON_PACK_STUDIO";
                themeConfig15.rows = 0;
                themeConfig15.padding = 0;
                themeConfig15.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig15.fontPath = "EBEBEB";
                themeConfig15.fontNames = null;
                themeConfig15.iconPath = "null";
                themeConfig15.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig15.wallpaper = "10367D";
                themeConfig15.wallpapers = null;
                themeConfig15.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                themeConfig15.summary = "null";
                // A fresh array is created on every call, so a caller that edits choices on the
                // returned object cannot affect what a later call returns.
                themeConfig15.choices = new String[]{"03A9F4", "00BCD4"};
                themeConfig15.selected = 40;
                themeConfig15.version = 1;
                themeConfig15.value = "BFFFFFFF";
                themeConfig15.values = null;
                themeConfig15.key = "null";
                return themeConfig15;

            // Variant 15 follows the columns 15, rows 10, value "80000000" pattern with selected
            // 55.
            case 15:
                ThemeConfig themeConfig16 = new ThemeConfig();
                themeConfig16.columns = 15;
                themeConfig16.label = "ICON_PACK_STUDIO";
                themeConfig16.rows = 10;
                themeConfig16.padding = 0;
                themeConfig16.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig16.fontPath = "011C40";
                themeConfig16.fontNames = null;
                themeConfig16.iconPath = "null";
                themeConfig16.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig16.wallpaper = "A7EBF2";
                themeConfig16.wallpapers = null;
                themeConfig16.title = "null";
                themeConfig16.summary = "null";
                themeConfig16.choices = null;
                themeConfig16.selected = 55;
                themeConfig16.version = 1;
                themeConfig16.value = "80000000";
                themeConfig16.values = null;
                themeConfig16.key = "null";
                return themeConfig16;

            // Variant 16 has the all-zero layout, selected 55 and the shared value "BFFFC300".
            case 16:
                ThemeConfig themeConfig17 = new ThemeConfig();
                themeConfig17.columns = 0;
                themeConfig17.label = "ICON_PACK_STUDIO";
                themeConfig17.rows = 0;
                themeConfig17.padding = 0;
                themeConfig17.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig17.fontPath = "F0EADC";
                themeConfig17.fontNames = null;
                themeConfig17.iconPath = "null";
                themeConfig17.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig17.wallpaper = "576238";
                themeConfig17.wallpapers = null;
                themeConfig17.title = "null";
                themeConfig17.summary = "null";
                themeConfig17.choices = null;
                themeConfig17.selected = 55;
                themeConfig17.version = 1;
                themeConfig17.value = "BFFFC300";
                themeConfig17.values = null;
                themeConfig17.key = "null";
                return themeConfig17;

            // Variant 17 has the tallest grid, rows 14 with columns 16, and a single-colour
            // secondary fill whose summary equals its own wallpaper string "F1BF98".
            case 17:
                ThemeConfig themeConfig18 = new ThemeConfig();
                themeConfig18.columns = 16;
                themeConfig18.label = "ICON_PACK_STUDIO";
                themeConfig18.rows = 14;
                themeConfig18.padding = 0;
                themeConfig18.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig18.fontPath = "08415C";
                themeConfig18.fontNames = null;
                themeConfig18.iconPath = "null";
                themeConfig18.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig18.wallpaper = "F1BF98";
                themeConfig18.wallpapers = null;
                themeConfig18.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                themeConfig18.summary = "F1BF98";
                themeConfig18.choices = null;
                themeConfig18.selected = 50;
                themeConfig18.version = 1;
                themeConfig18.value = "696969";
                themeConfig18.values = null;
                themeConfig18.key = "null";
                return themeConfig18;

            // Variant 18 is the second gradient preset: two choices strings, summary "null", plus
            // padding 2 and columns 1 with selected 45.
            case 18:
                ThemeConfig themeConfig19 = new ThemeConfig();
                themeConfig19.columns = 1;
                themeConfig19.label = "ICON_PACK_STUDIO";
                themeConfig19.rows = 0;
                themeConfig19.padding = 2;
                themeConfig19.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig19.fontPath = "FFFFFF";
                themeConfig19.fontNames = null;
                themeConfig19.iconPath = "null";
                themeConfig19.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig19.wallpaper = "121212";
                themeConfig19.wallpapers = null;
                themeConfig19.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                themeConfig19.summary = "null";
                themeConfig19.choices = new String[]{"FF1744", "D50000"};
                themeConfig19.selected = 45;
                themeConfig19.version = 1;
                themeConfig19.value = "BFFFFFFF";
                themeConfig19.values = null;
                themeConfig19.key = "null";
                return themeConfig19;

            // Variant 19 has selected 60, the highest of all presets, on the shared columns 15,
            // rows 10 layout.
            case 19:
                ThemeConfig themeConfig20 = new ThemeConfig();
                themeConfig20.columns = 15;
                themeConfig20.label = "ICON_PACK_STUDIO";
                themeConfig20.rows = 10;
                themeConfig20.padding = 0;
                themeConfig20.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig20.fontPath = "1D2639";
                themeConfig20.fontNames = null;
                themeConfig20.iconPath = "null";
                themeConfig20.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig20.wallpaper = "E0E1DD";
                themeConfig20.wallpapers = null;
                themeConfig20.title = "null";
                themeConfig20.summary = "null";
                themeConfig20.choices = null;
                themeConfig20.selected = 60;
                themeConfig20.version = 1;
                themeConfig20.value = "80000000";
                themeConfig20.values = null;
                themeConfig20.key = "null";
                return themeConfig20;

            // Variant 20 reuses the all-zero layout with selected 55 and value "BFFFC300".
            case 20:
                ThemeConfig themeConfig21 = new ThemeConfig();
                themeConfig21.columns = 0;
                themeConfig21.label = "ICON_PACK_STUDIO";
                themeConfig21.rows = 0;
                themeConfig21.padding = 0;
                themeConfig21.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig21.fontPath = "FFBA00";
                themeConfig21.fontNames = null;
                themeConfig21.iconPath = "null";
                themeConfig21.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig21.wallpaper = "000000";
                themeConfig21.wallpapers = null;
                themeConfig21.title = "null";
                themeConfig21.summary = "null";
                themeConfig21.choices = null;
                themeConfig21.selected = 55;
                themeConfig21.version = 1;
                themeConfig21.value = "BFFFC300";
                themeConfig21.values = null;
                themeConfig21.key = "null";
                return themeConfig21;

            // Variant 21 also has the all-zero layout, selected 55 and value "BFFFC300", differing
            // from case 20 in fontPath and wallpaper.
            case 21:
                ThemeConfig themeConfig22 = new ThemeConfig();
                themeConfig22.columns = 0;
                themeConfig22.label = "ICON_PACK_STUDIO";
                themeConfig22.rows = 0;
                themeConfig22.padding = 0;
                themeConfig22.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig22.fontPath = "C4028A4F";
                themeConfig22.fontNames = null;
                themeConfig22.iconPath = "null";
                themeConfig22.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig22.wallpaper = "FFFFFF";
                themeConfig22.wallpapers = null;
                themeConfig22.title = "null";
                themeConfig22.summary = "null";
                themeConfig22.choices = null;
                themeConfig22.selected = 55;
                themeConfig22.version = 1;
                themeConfig22.value = "BFFFC300";
                themeConfig22.values = null;
                themeConfig22.key = "null";
                return themeConfig22;

            // Variant 22 is the only columns 15 preset with rows 12, and its value string appears
            // in no other case.
            case 22:
                ThemeConfig themeConfig23 = new ThemeConfig();
                themeConfig23.columns = 15;
                themeConfig23.label = "ICON_PACK_STUDIO";
                themeConfig23.rows = 12;
                themeConfig23.padding = 0;
                themeConfig23.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig23.fontPath = "F0E3DB";
                themeConfig23.fontNames = null;
                themeConfig23.iconPath = "null";
                themeConfig23.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig23.wallpaper = "52171B";
                themeConfig23.wallpapers = null;
                themeConfig23.title = "null";
                themeConfig23.summary = "null";
                themeConfig23.choices = null;
                themeConfig23.selected = 50;
                themeConfig23.version = 1;
                themeConfig23.value = "267c663f";
                themeConfig23.values = null;
                themeConfig23.key = "null";
                return themeConfig23;

            // Variant 23 follows the columns 15, rows 10, value "80000000" pattern with selected
            // 50.
            case 23:
                ThemeConfig themeConfig24 = new ThemeConfig();
                themeConfig24.columns = 15;
                themeConfig24.label = "ICON_PACK_STUDIO";
                themeConfig24.rows = 10;
                themeConfig24.padding = 0;
                themeConfig24.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig24.fontPath = "1F2A44";
                themeConfig24.fontNames = null;
                themeConfig24.iconPath = "null";
                themeConfig24.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig24.wallpaper = "C6A75E";
                themeConfig24.wallpapers = null;
                themeConfig24.title = "null";
                themeConfig24.summary = "null";
                themeConfig24.choices = null;
                themeConfig24.selected = 50;
                themeConfig24.version = 1;
                themeConfig24.value = "80000000";
                themeConfig24.values = null;
                themeConfig24.key = "null";
                return themeConfig24;

            // Variant 24 uses the all-zero layout, and its value string is the same as its
            // wallpaper, "FFFFFF".
            case 24:
                ThemeConfig themeConfig25 = new ThemeConfig();
                themeConfig25.columns = 0;
                themeConfig25.label = "ICON_PACK_STUDIO";
                themeConfig25.rows = 0;
                themeConfig25.padding = 0;
                themeConfig25.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig25.fontPath = "373A43";
                themeConfig25.fontNames = null;
                themeConfig25.iconPath = "null";
                themeConfig25.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig25.wallpaper = "FFFFFF";
                themeConfig25.wallpapers = null;
                themeConfig25.title = "null";
                themeConfig25.summary = "null";
                themeConfig25.choices = null;
                themeConfig25.selected = 50;
                themeConfig25.version = 1;
                themeConfig25.value = "FFFFFF";
                themeConfig25.values = null;
                themeConfig25.key = "null";
                return themeConfig25;

            // Variant 25 duplicates case 6 field for field; both must be edited to keep them
            // equal.
            case 25:
                ThemeConfig themeConfig26 = new ThemeConfig();
                themeConfig26.columns = 15;
                themeConfig26.label = "ICON_PACK_STUDIO";
                themeConfig26.rows = 10;
                themeConfig26.padding = 0;
                themeConfig26.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig26.fontPath = "000000";
                themeConfig26.fontNames = null;
                themeConfig26.iconPath = "null";
                themeConfig26.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig26.wallpaper = "FFFFFF";
                themeConfig26.wallpapers = null;
                themeConfig26.title = "null";
                themeConfig26.summary = "null";
                themeConfig26.choices = null;
                themeConfig26.selected = 55;
                themeConfig26.version = 1;
                themeConfig26.value = "80000000";
                themeConfig26.values = null;
                themeConfig26.key = "null";
                return themeConfig26;

            // Variant 26 is the only preset with columns 14, paired with rows 1 and a
            // single-colour secondary fill whose summary is "DC5D46".
            case 26:
                ThemeConfig themeConfig27 = new ThemeConfig();
                themeConfig27.columns = 14;
                themeConfig27.label = "ICON_PACK_STUDIO";
                themeConfig27.rows = 1;
                themeConfig27.padding = 0;
                themeConfig27.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig27.fontPath = "011427";
                themeConfig27.fontNames = null;
                themeConfig27.iconPath = "null";
                themeConfig27.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig27.wallpaper = "ccc8b9";
                themeConfig27.wallpapers = null;
                themeConfig27.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                themeConfig27.summary = "DC5D46";
                themeConfig27.choices = null;
                themeConfig27.selected = 50;
                themeConfig27.version = 1;
                themeConfig27.value = "BF000000";
                themeConfig27.values = null;
                themeConfig27.key = "null";
                return themeConfig27;

            // Variant 27 closes the columns 15, rows 10, value "80000000" group with selected 50.
            case 27:
                ThemeConfig themeConfig28 = new ThemeConfig();
                themeConfig28.columns = 15;
                themeConfig28.label = "ICON_PACK_STUDIO";
                themeConfig28.rows = 10;
                themeConfig28.padding = 0;
                themeConfig28.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig28.fontPath = "161719";
                themeConfig28.fontNames = null;
                themeConfig28.iconPath = "null";
                themeConfig28.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig28.wallpaper = "FDFEFF";
                themeConfig28.wallpapers = null;
                themeConfig28.title = "null";
                themeConfig28.summary = "null";
                themeConfig28.choices = null;
                themeConfig28.selected = 50;
                themeConfig28.version = 1;
                themeConfig28.value = "80000000";
                themeConfig28.values = null;
                themeConfig28.key = "null";
                return themeConfig28;

            // Variant 28 is the last explicit case; columns 10 with rows 0 matches case 1's grid.
            // A variant of 29 or more goes past it.
            case 28:
                ThemeConfig themeConfig29 = new ThemeConfig();
                themeConfig29.columns = 10;
                themeConfig29.label = "ICON_PACK_STUDIO";
                themeConfig29.rows = 0;
                themeConfig29.padding = 0;
                themeConfig29.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig29.fontPath = "F2B14F";
                themeConfig29.fontNames = null;
                themeConfig29.iconPath = "null";
                themeConfig29.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig29.wallpaper = "0B493A";
                themeConfig29.wallpapers = null;
                themeConfig29.title = "null";
                themeConfig29.summary = "null";
                themeConfig29.choices = null;
                themeConfig29.selected = 50;
                themeConfig29.version = 1;
                themeConfig29.value = "BFF39C12";
                themeConfig29.values = null;
                themeConfig29.key = "null";
                return themeConfig29;

            // Reached for any variant outside 0 to 28, for example -1 or 29, so every int yields a
            // preset and the method needs no return after the switch. It is the third gradient
            // preset, with columns 26 and rows 1.
            default:
                ThemeConfig themeConfigDefault = new ThemeConfig();
                themeConfigDefault.columns = 26;
                themeConfigDefault.label = "ICON_PACK_STUDIO";
                themeConfigDefault.rows = 1;
                themeConfigDefault.padding = 0;
                themeConfigDefault.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfigDefault.fontPath = "222B52";
                themeConfigDefault.fontNames = null;
                themeConfigDefault.iconPath = "null";
                themeConfigDefault.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfigDefault.wallpaper = "F8F7F0";
                themeConfigDefault.wallpapers = null;
                themeConfigDefault.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                themeConfigDefault.summary = "null";
                // As in cases 14 and 18, choices holds exactly two strings and a new array is
                // built on each call.
                themeConfigDefault.choices = new String[]{"E90600", "FF6D00"};
                themeConfigDefault.selected = 50;
                themeConfigDefault.version = 1;
                themeConfigDefault.value = "696969";
                themeConfigDefault.values = null;
                themeConfigDefault.key = "null";
                return themeConfigDefault;
        }
    }
}
