/*
 * Produces the preset icon styles for one style family and the preview view that shows each one.
 * The family is fixed by styleIndex. getStyles asks getStyle for positions 0 up to a per-family
 * count. getStyle maps the family and position to a ThemeConfig built by one of the static preset
 * factories. createView rebuilds that same config for a position and wraps it in a sized preview
 * view with a fresh anti-aliased fill paint, and every call returns a new config or view.
 */
package app.iconpack;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import app.model.ThemeConfig;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class IconPackStyle extends BaseIconStyle {

    /**
     * Chooses the preset family in getStyle, the child count in getStyles and the view class in
     * createView; any value outside 0 to 13 falls to the gradient family.
     */
    public final int styleIndex;

    /**
     * Only the index is set here; the show flags and fill-type fields keep Java defaults (false
     * and null) unless the caller sets them.
     */
    public IconPackStyle(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    /**
     * Uses family 8 and turns on background, primary and secondary editing with a colour
     * background fill, colour primary fill and gradient secondary fill, which matches the fill
     * types of the configs getStyle returns for family 8.
     */
    public IconPackStyle() {
        this.styleIndex = 8;
        showBackground = true;
        showPrimary = true;
        bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
        showSecondary = true;
        primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
        secondaryFillType = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
        useGradient = true;
    }

    /**
     * fontName marks the background as a gradient whose two stops come from gradientColors, and
     * iconName marks the icon as a gradient whose stops come from bgColors through the wallpapers
     * field. createView's default branch reads index 0 and 1 of both arrays, so each must hold at
     * least two hex strings.
     */
    public static ThemeConfig gradientPreset(String[] gradientColors, String[] bgColors) {
        var c = new ThemeConfig();
        c.columns = 9;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.fontName = "BG_SHAPE_FILL_TYPE_GRADIENT";
        c.fontNames = gradientColors;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_GRADIENT";
        c.wallpapers = bgColors;
        c.selected = 50;
        c.version = 1;
        c.value = "BF696969";
        c.rows = 6;
        return c;
    }

    /**
     * Solid background fill only: bgColor goes to fontPath and rows is passed through, while
     * columns and selected are fixed at 41 and 30.
     */
    public static ThemeConfig solidBackgroundPreset(int rows, String bgColor) {
        var c = new ThemeConfig();
        c.columns = 41;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        c.fontPath = bgColor;
        c.selected = 30;
        c.version = 1;
        c.value = "696969";
        c.rows = rows;
        return c;
    }

    /**
     * The int argument is stored in rows, while columns stays 42; title becomes the primary colour
     * in wallpaper and summary the secondary colour in summary, both as plain colour fills.
     */
    public static ThemeConfig primaryAndSecondaryPreset(int columns, String title, String summary) {
        var c = new ThemeConfig();
        c.columns = 42;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = title;
        c.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
        c.summary = summary;
        c.selected = 20;
        c.version = 1;
        c.value = "696969";
        c.rows = columns;
        return c;
    }

    /**
     * Primary colour fill only, with padding passed through; the columns argument is stored in
     * rows and left becomes the primary colour.
     */
    public static ThemeConfig primaryColorPreset(int padding, int columns, String left) {
        var c = new ThemeConfig();
        c.columns = 4;
        c.label = "ICON_PACK_STUDIO";
        c.padding = padding;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = left;
        c.selected = 50;
        c.version = 1;
        c.value = "696969";
        c.rows = columns;
        return c;
    }

    /**
     * Same fields as primaryAndSecondaryPreset but with columns 43 and selected 30: left is the
     * primary colour, right the secondary, and the int argument goes to rows.
     */
    public static ThemeConfig secondaryColorPreset(int columns, String left, String right) {
        var c = new ThemeConfig();
        c.columns = 43;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = left;
        c.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
        c.summary = right;
        c.selected = 30;
        c.version = 1;
        c.value = "696969";
        c.rows = columns;
        return c;
    }

    /**
     * Colour background plus a fixed "ffffff" primary fill; width ends up in selected and columns
     * in rows. For example backgroundColorPreset(3, 60, "333333", 7) gives padding 3, selected 60,
     * fontPath "333333", rows 7.
     */
    public static ThemeConfig backgroundColorPreset(int padding, int width, String color, int columns) {
        var c = new ThemeConfig();
        c.columns = 7;
        c.label = "ICON_PACK_STUDIO";
        c.padding = padding;
        c.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        c.fontPath = color;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = "ffffff";
        c.selected = width;
        c.version = 1;
        c.value = "696969";
        c.rows = columns;
        return c;
    }

    /**
     * Primary colour fill only, with rows fixed at 0 and selected at 60; bg is the primary colour.
     */
    public static ThemeConfig iconColorPreset(int padding, String bg) {
        var c = new ThemeConfig();
        c.columns = 5;
        c.label = "ICON_PACK_STUDIO";
        c.padding = padding;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = bg;
        c.selected = 60;
        c.version = 1;
        c.value = "696969";
        c.rows = 0;
        return c;
    }

    /**
     * Sets no fill types or colours; only padding varies.
     */
    public static ThemeConfig plainPreset(int padding) {
        var c = new ThemeConfig();
        c.columns = 6;
        c.label = "ICON_PACK_STUDIO";
        c.padding = padding;
        c.selected = 50;
        c.version = 1;
        c.value = "BF404040";
        c.rows = 0;
        return c;
    }

    /**
     * Colour background and colour primary fill with every colour supplied by the caller;
     * fontColor goes into value, which the other presets fix at a constant.
     */
    public static ThemeConfig customPreset(int padding, int columns, String bgColor, String iconColor, String fontColor) {
        var c = new ThemeConfig();
        c.columns = 8;
        c.label = "ICON_PACK_STUDIO";
        c.padding = padding;
        c.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        c.fontPath = bgColor;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = iconColor;
        c.selected = 50;
        c.version = 1;
        c.value = fontColor;
        c.rows = columns;
        return c;
    }

    /**
     * Primary colour fill only with rows fixed at 11; family 3 calls it with two different
     * colours.
     */
    public static ThemeConfig primaryOnlyPreset(String bgColor) {
        var c = new ThemeConfig();
        c.columns = 3;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = bgColor;
        c.selected = 50;
        c.version = 1;
        c.value = "BF696969";
        c.rows = 11;
        return c;
    }

    /**
     * defaultStyle, lightStyle and darkStyle set no fill types and differ only in columns (37, 38,
     * 39) and selected (50, 30, 30).
     */
    public static ThemeConfig defaultStyle() {
        var c = new ThemeConfig();
        c.columns = 37;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.selected = 50;
        c.version = 1;
        c.value = "696969";
        c.rows = 1;
        return c;
    }

    public static ThemeConfig lightStyle() {
        var c = new ThemeConfig();
        c.columns = 38;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.selected = 30;
        c.version = 1;
        c.value = "696969";
        c.rows = 1;
        return c;
    }

    public static ThemeConfig darkStyle() {
        var c = new ThemeConfig();
        c.columns = 39;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.selected = 30;
        c.version = 1;
        c.value = "696969";
        c.rows = 1;
        return c;
    }

    /**
     * Primary colour fill with a fixed "000000" colour, rows 10 and selected 20.
     */
    public static ThemeConfig blackStyle() {
        var c = new ThemeConfig();
        c.columns = 40;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 0;
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = "000000";
        c.selected = 20;
        c.version = 1;
        c.value = "696969";
        c.rows = 10;
        return c;
    }

    /**
     * Colour background, colour primary and gradient secondary, with choices holding the two
     * secondary gradient stops. The family 8, position 1 config in getStyle matches this one
     * except for padding 1, fontPath "0000FF" and rows 0.
     */
    public static ThemeConfig redStyle() {
        var c = new ThemeConfig();
        c.columns = 45;
        c.label = "ICON_PACK_STUDIO";
        c.padding = 2;
        c.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
        c.fontPath = "FF0000";
        c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
        c.wallpaper = "FFFFFF";
        c.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
        c.choices = new String[]{"FFC107", "FF5722"};
        c.selected = 30;
        c.version = 1;
        c.value = "555555";
        c.rows = 1;
        return c;
    }

    /**
     * Each family is a chain of position tests ending in a fallback, so any position not named,
     * including 0, gets the last preset. For family 5, position 0 yields solidBackgroundPreset(1,
     * "000000") and position 3 yields solidBackgroundPreset(10, "0d90d1").
     */
    @Override
    public final ThemeConfig getStyle(int position) {
        return switch (styleIndex) {
            // Families 0, 1, 2 and 4 ignore position and return the same config every time.
            case 0 -> defaultStyle();
            case 1 -> lightStyle();
            case 2 -> darkStyle();
            case 3 -> position == 1 ? primaryOnlyPreset("000000") : primaryOnlyPreset("FFFFFF");
            case 4 -> blackStyle();
            case 5 -> position == 1 ? solidBackgroundPreset(2, "ffffff")
                    : position == 2 ? solidBackgroundPreset(3, "c7c404")
                    : position == 3 ? solidBackgroundPreset(10, "0d90d1")
                    : solidBackgroundPreset(1, "000000");
            case 6 -> position == 1 ? primaryAndSecondaryPreset(6, "000000", "FFFFFF")
                    : position == 2 ? primaryAndSecondaryPreset(6, "444444", "FFFFFF")
                    : primaryAndSecondaryPreset(5, "FFFFFF", "000000");
            case 7 -> position == 1 ? secondaryColorPreset(1, "FFFFFF", "000000") : secondaryColorPreset(9, "000000", "FFFFFF");
            // Family 8 builds its position-1 config inline; every other position returns redStyle.
            case 8 -> {
                if (position == 1) {
                    var c = new ThemeConfig();
                    c.columns = 45;
                    c.label = "ICON_PACK_STUDIO";
                    c.padding = 1;
                    c.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    c.fontPath = "0000FF";
                    c.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    c.wallpaper = "FFFFFF";
                    c.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                    c.choices = new String[]{"FFC107", "FF5722"};
                    c.selected = 30;
                    c.version = 1;
                    c.value = "555555";
                    c.rows = 0;
                    yield c;
                }
                yield redStyle();
            }
            case 9 -> position == 1 ? primaryColorPreset(1, 10, "444444")
                    : position == 2 ? primaryColorPreset(3, 11, "ffffff") : primaryColorPreset(2, 10, "000000");
            case 10 -> position == 1 ? iconColorPreset(1, "888888") : position == 2 ? iconColorPreset(2, "cccccc") : iconColorPreset(2, "ffffff");
            case 11 -> position == 1 ? plainPreset(1) : position == 2 ? plainPreset(3) : plainPreset(0);
            case 12 -> position == 1 ? backgroundColorPreset(1, 50, "000000", 0)
                    : position == 2 ? backgroundColorPreset(3, 60, "333333", 7) : backgroundColorPreset(0, 50, "e3e3e3", 7);
            // Six outcomes: positions 1 to 5 each have a branch, and 0 or any other position takes
            // the last one, matching the count of 6 in getStyles.
            case 13 -> position == 1 ? customPreset(1, 6, "000000", "e6e6e6", "80000000")
                    : position == 2 ? customPreset(3, 6, "000000", "f6cd06", "80000000")
                    : position == 3 ? customPreset(0, 6, "0f073f", "ffffff", "BF0f073f")
                    : position == 4 ? customPreset(0, 9, "e4dbcf", "be5445", "BFbe5445")
                    : position == 5 ? customPreset(0, 6, "000000", "d88c4e", "26d88c4e")
                    : customPreset(0, 9, "e3e3e3", "4c4c4c", "80000000");
            // Every branch calls gradientPreset, so createView's default branch always finds two
            // entries in fontNames and wallpapers.
            default -> position == 1 ? gradientPreset(new String[]{"515661", "000000"}, new String[]{"FFEB3B", "FF9800"})
                    : position == 2 ? gradientPreset(new String[]{"4e3b31", "2e231d"}, new String[]{"bdbac1", "b2afb6"})
                    : position == 3 ? gradientPreset(new String[]{"1e1d22", "1e1d22"}, new String[]{"35155d", "8cabff"})
                    : gradientPreset(new String[]{"515661", "000000"}, new String[]{"FF1744", "D50000"});
        };
    }

    /**
     * List index i holds the config getStyle returns for position i, the same one createView
     * builds a view for.
     */
    @Override
    public final ArrayList<ThemeConfig> getStyles() {
        var styles = new ArrayList<ThemeConfig>();
        var count = 1;
        // The count per family equals the number of distinct outcomes in getStyle: family 5 has
        // four (positions 1, 2, 3 and the fallback), families 3, 7 and 8 have two, family 13 has
        // six and the gradient default has four.
        switch (styleIndex) {
            case 0 -> count = 1;
            case 1 -> count = 1;
            case 2 -> count = 1;
            case 4 -> count = 1;
            case 5 -> count = 4;
            case 6 -> count = 3;
            case 8 -> count = 2;
            case 9 -> count = 3;
            case 10 -> count = 3;
            case 11 -> count = 3;
            case 12 -> count = 3;
            case 13 -> count = 6;
            case 3, 7 -> count = 2;
            default -> count = 4;
        }
        // Starting at 0 puts the fallback branch of getStyle first, followed by the named
        // positions in order.
        for (var i = 0; i < count; i++) {
            styles.add(getStyle(i));
        }
        return styles;
    }

    @Override
    public final View createView(int position, int viewHeight) {
        // The config is built before the switch even for families whose view never receives it;
        // families 0, 1, 2, 4 and 11 use RoundColorView without a style.
        var s = getStyle(position);
        // Every branch sets size to viewHeight and a new anti-aliased FILL paint; branches differ
        // in view class, the int passed to its constructor, whether style is assigned and, for the
        // default, the two shaders.
        return switch (styleIndex) {
            case 12 -> {
                // Family 12 gets IconPreviewView type 1, which draws only the outer background
                // square; family 13 gets type 0, which also draws the inset icon square.
                var view = new IconPreviewView(Launcher.instance, 1);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 13 -> {
                var view = new IconPreviewView(Launcher.instance, 0);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 1 -> {
                var view = new RoundColorView(Launcher.instance, 1);
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 0 -> {
                var view = new RoundColorView(Launcher.instance, 0);
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 11 -> {
                var view = new RoundColorView(Launcher.instance, 4);
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 2 -> {
                var view = new RoundColorView(Launcher.instance, 2);
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 4 -> {
                var view = new RoundColorView(Launcher.instance, 3);
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 3 -> {
                var view = new RoundIconView(Launcher.instance, 16);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 5 -> {
                var view = new RoundIconView(Launcher.instance, 24);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 6 -> {
                var view = new RoundIconView(Launcher.instance, 25);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 10 -> {
                var view = new RoundIconView(Launcher.instance, 28);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 7 -> {
                var view = new RoundIconView(Launcher.instance, 26);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 8 -> {
                var view = new RoundIconView(Launcher.instance, 27);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            case 9 -> {
                var view = new RoundIconView(Launcher.instance, 23);
                view.style = s;
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                yield view;
            }
            // The gradient family's RoundSwatchView receives no style, only the two shaders built
            // from it below.
            default -> {
                var view = new RoundSwatchView(Launcher.instance, 4);
                view.size = viewHeight;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                // Diagonal gradients for the background shape and the icon
                float size = viewHeight;
                // Both gradients run from (0,0) to (size,size), and with stops at 0.3 and 0.7 plus
                // CLAMP, the first colour fills the part before 30% of that diagonal and the
                // second the part past 70%. With viewHeight 100, the blend lies between about
                // (30,30) and (70,70).
                int[] bgColors = new int[2];
                // Background colours come from fontNames and icon colours from wallpapers, index 0
                // then 1 in each.
                bgColors[0] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), s.fontNames[0]);
                bgColors[1] = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), s.fontNames[1]);
                view.backgroundShader = new LinearGradient(0.0f, 0.0f, size, size, bgColors, new float[]{0.3f, 0.7f}, Shader.TileMode.CLAMP);
                int[] iconColors = {com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), s.wallpapers[0]),
                        com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), s.wallpapers[1])};
                view.iconShader = new LinearGradient(0.0f, 0.0f, size, size, iconColors, new float[]{0.3f, 0.7f}, Shader.TileMode.CLAMP);
                yield view;
            }
        };
    }
}
