package app.widget;

import app.config.LauncherUtils;

import app.home.HomeScreenBuilder;

import app.model.ColorScheme;

import app.model.ScrollAnchor;

import app.model.ThemeConfig;

import app.shape.BarShape;

import app.shape.BarShape2;

import app.shape.BorderStyle;

import app.shape.CircleShape;

import style.DockConfig;

import style.LabelStyle;

import app.style.StyleSpec;

/**
 * Fixed icon pack presets. Every getter returns the configuration of the preset
 * selected by {@link #variant}; any value above 3 falls back to the last preset.
 */
public final class IconPackPresets extends HomeScreenBuilder {
    /** Index of the preset that every getter switches on. */
    public final int variant;

    // Icon theme: background, primary, secondary and accent fills of the preset.
    @Override
    public final ThemeConfig applyEffects() {
        // Only 0 to 3 have their own presets. Every other value, negative ones included, reaches
        // the default branch, so the fallback is not limited to values above 3. The same split
        // holds in all four getters, so a new preset needs a case in each of them. Every call
        // builds a new ThemeConfig, so a caller may change the result without affecting later
        // calls.
        switch (variant) {
            case 0: {
                ThemeConfig config = new ThemeConfig();
                config.shapeIndex = 0;
                // All five presets share this pack type, so it does not tell presets apart.
                config.packType = "ICON_PACK_STUDIO";
                config.edgeEffect = 0;
                config.badgeSize = 0;
                config.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                config.backgroundColor = "03624C";
                config.backgroundGradient = null;
                // The text "null" here is a four-character string, not a null reference, so a null
                // check on this field will not treat it as absent. The gradient fields beside it
                // use a real null instead, and every preset keeps this split for images and for
                // unset fill types and colours.
                config.backgroundImage = "null";
                config.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.primaryColor = "FFFFFF";
                config.primaryGradient = null;
                // "null" as text for both fill type and colour means this preset sets no secondary
                // fill. Only preset 2 and the fallback set one.
                config.secondaryFillType = "null";
                config.secondaryColor = "null";
                config.secondaryGradient = null;
                config.iconScale = 50;
                // accentFillType is an int while the other fill types are string constants. Every
                // preset sets it to 1.
                config.accentFillType = 1;
                // Eight-digit colours carry an alpha pair in front of the RGB value. "BF" is 191
                // of 255, about 75% opaque; "80" in preset 1 is 128, about 50%. Six-digit colours
                // have no alpha pair.
                config.accentColor = "BFFFC300";
                config.accentGradient = null;
                config.accentImage = "null";
                return config;
            }
            case 1: {
                ThemeConfig config = new ThemeConfig();
                // Preset 1 is the only one with a nonzero edgeEffect, and its shapeIndex of 15 is
                // far above the 0 to 2 used by the others.
                config.shapeIndex = 15;
                config.packType = "ICON_PACK_STUDIO";
                config.edgeEffect = 10;
                config.badgeSize = 0;
                config.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                config.backgroundColor = "292A2E";
                config.backgroundGradient = null;
                config.backgroundImage = "null";
                config.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.primaryColor = "F7F8FC";
                config.primaryGradient = null;
                config.secondaryFillType = "null";
                config.secondaryColor = "null";
                config.secondaryGradient = null;
                config.iconScale = 50;
                config.accentFillType = 1;
                config.accentColor = "80000000";
                config.accentGradient = null;
                config.accentImage = "null";
                return config;
            }
            case 2: {
                ThemeConfig config = new ThemeConfig();
                config.shapeIndex = 2;
                config.packType = "ICON_PACK_STUDIO";
                config.edgeEffect = 0;
                config.badgeSize = 0;
                config.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                config.backgroundColor = "6E3482";
                config.backgroundGradient = null;
                config.backgroundImage = "null";
                config.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.primaryColor = "E7DBEF";
                config.primaryGradient = null;
                config.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                config.secondaryColor = "F5EBFA";
                config.secondaryGradient = null;
                config.iconScale = 50;
                config.accentFillType = 1;
                config.accentColor = "BF121212";
                config.accentGradient = null;
                config.accentImage = "null";
                return config;
            }
            case 3: {
                ThemeConfig config = new ThemeConfig();
                config.shapeIndex = 0;
                config.packType = "ICON_PACK_STUDIO";
                config.edgeEffect = 0;
                config.badgeSize = 0;
                config.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                config.backgroundColor = "375534";
                config.backgroundGradient = null;
                config.backgroundImage = "null";
                config.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.primaryColor = "E3EED4";
                config.primaryGradient = null;
                config.secondaryFillType = "null";
                config.secondaryColor = "null";
                config.secondaryGradient = null;
                // Preset 3 scales icons to 55 and the fallback to 45; the other presets use 50.
                config.iconScale = 55;
                config.accentFillType = 1;
                config.accentColor = "BFFFC300";
                config.accentGradient = null;
                config.accentImage = "null";
                return config;
            }
            default: {
                ThemeConfig config = new ThemeConfig();
                config.shapeIndex = 1;
                config.packType = "ICON_PACK_STUDIO";
                config.edgeEffect = 0;
                // badgeSize is 2 only in the fallback; presets 0 to 3 leave it at 0.
                config.badgeSize = 2;
                config.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                config.backgroundColor = "FFFFFF";
                config.backgroundGradient = null;
                config.backgroundImage = "null";
                config.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                config.primaryColor = "2C2C2C";
                config.primaryGradient = null;
                // This is the only gradient fill in the class. The fill type says gradient,
                // secondaryColor stays the text "null", and the two-entry array holds the colours.
                // Presets with a colour fill do the opposite: a hex colour and a null gradient.
                // Change the three fields together.
                config.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                config.secondaryColor = "null";
                config.secondaryGradient = new String[] { "FF9800", "F57C00" };
                config.iconScale = 45;
                config.accentFillType = 1;
                config.accentColor = "BFFFFFFF";
                config.accentGradient = null;
                config.accentImage = "null";
                return config;
            }
        }
    }

    // Layout style: the shape depends on the screen; dock and label styles are the same for every preset.
    @Override
    public final StyleSpec getLayout() {
        // Each branch asks LauncherUtils about the screen on every call, so nothing is cached, and
        // two calls can return different shapes if the answers change between them. Each call also
        // returns a new StyleSpec with new shape, dock and label objects.
        switch (variant) {
            case 0: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    // isSquarish is consulted only when isLargeScreen is true. Small screens get
                    // one shape per preset whatever their proportions.
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.depth = 7;
                        shell.style = 6;
                        shell.opacity = 100;
                        shell.radius = 60;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        // shapeType always travels with the shape class set just above it:
                        // BorderStyle with 5, BarShape2 with 4, CircleShape with 1 and BarShape
                        // with 2. Keep the pair matched when swapping the shape class in any
                        // branch.
                        config.shapeType = 5;
                        config.primaryMode = 1;
                        config.secondaryMode = 1;
                        config.tertiaryMode = 0;
                        // This colour carries a leading "#" while the dock and label colours in
                        // the same spec do not. Each field keeps its own form in every branch.
                        config.backgroundColor = "#80F5f5f5";
                        // The dock block is identical in every branch of every preset: a fill at
                        // "80" alpha, about 50%, and a stroke at "00" alpha, fully transparent.
                        // Five presets with three screen branches each make fifteen copies that
                        // must be edited together.
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        // Label styling is also identical everywhere. It differs from the dock
                        // only in style 1 and in fill and stroke modes of 1 instead of 0.
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.depth = 8;
                        shell.style = 7;
                        shell.opacity = 100;
                        shell.radius = 56;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 4;
                        config.primaryMode = 1;
                        config.secondaryMode = 1;
                        config.tertiaryMode = 0;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    }
                } else {
                    // Small screens in presets 0, 2 and 3 use a CircleShape, which takes an offset
                    // and no padding fields. Preset 1 and the fallback use a BarShape instead.
                    CircleShape shell = new CircleShape();
                    shell.depth = 4;
                    shell.style = 50;
                    // Preset 0's small-screen circle has opacity and offset 0, while presets 2 and
                    // 3 use 10 for both.
                    shell.opacity = 0;
                    shell.offset = 0;
                    shell.radius = 8;
                    config.shape = shell;
                    config.shapeType = 1;
                    config.primaryMode = 0;
                    config.secondaryMode = 0;
                    config.tertiaryMode = 1;
                    config.backgroundColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.style = 2;
                    dock.fillEnabled = 1;
                    dock.fillColor = "80F5f5f5";
                    dock.fillMode = 0;
                    dock.strokeEnabled = 1;
                    dock.strokeColor = "00F5f5f5";
                    dock.strokeMode = 0;
                    config.dock = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.style = 1;
                    labels.fillEnabled = 1;
                    labels.fillColor = "80F5f5f5";
                    labels.fillMode = 1;
                    labels.strokeEnabled = 1;
                    labels.strokeColor = "00F5f5f5";
                    labels.strokeMode = 1;
                    labels.inverted = false;
                    config.labels = labels;
                }
                return config;
            }
            case 1: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.depth = 7;
                        shell.style = 7;
                        // Opacity 0 on a large-screen shape appears in preset 1 and the fallback
                        // only. Presets 0, 2 and 3 use 90 or 100 there.
                        shell.opacity = 0;
                        shell.radius = 60;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 5;
                        config.primaryMode = 0;
                        config.secondaryMode = 0;
                        config.tertiaryMode = 0;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.depth = 6;
                        shell.style = 6;
                        shell.opacity = 0;
                        shell.radius = 56;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 4;
                        config.primaryMode = 0;
                        config.secondaryMode = 0;
                        config.tertiaryMode = 0;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    }
                } else {
                    // This BarShape has zero padding, while the fallback's BarShape and every
                    // large-screen shape use 10 on both axes.
                    BarShape shell = new BarShape();
                    shell.style = 4;
                    shell.depth = 20;
                    shell.radius = 9;
                    shell.opacity = 50;
                    shell.horizontalPadding = 0;
                    shell.verticalPadding = 0;
                    config.shape = shell;
                    config.shapeType = 2;
                    config.primaryMode = 0;
                    config.secondaryMode = 0;
                    config.tertiaryMode = 0;
                    config.backgroundColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.style = 2;
                    dock.fillEnabled = 1;
                    dock.fillColor = "80F5f5f5";
                    dock.fillMode = 0;
                    dock.strokeEnabled = 1;
                    dock.strokeColor = "00F5f5f5";
                    dock.strokeMode = 0;
                    config.dock = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.style = 1;
                    labels.fillEnabled = 1;
                    labels.fillColor = "80F5f5f5";
                    labels.fillMode = 1;
                    labels.strokeEnabled = 1;
                    labels.strokeColor = "00F5f5f5";
                    labels.strokeMode = 1;
                    labels.inverted = false;
                    config.labels = labels;
                }
                return config;
            }
            case 2: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.depth = 8;
                        shell.style = 7;
                        shell.opacity = 100;
                        shell.radius = 55;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 5;
                        config.primaryMode = 1;
                        config.secondaryMode = 1;
                        config.tertiaryMode = 0;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.depth = 7;
                        shell.style = 6;
                        shell.opacity = 90;
                        shell.radius = 50;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 4;
                        config.primaryMode = 1;
                        config.secondaryMode = 1;
                        config.tertiaryMode = 1;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    }
                } else {
                    CircleShape shell = new CircleShape();
                    shell.depth = 4;
                    shell.style = 50;
                    shell.opacity = 10;
                    shell.offset = 10;
                    shell.radius = 7;
                    config.shape = shell;
                    config.shapeType = 1;
                    config.primaryMode = 1;
                    config.secondaryMode = 1;
                    config.tertiaryMode = 0;
                    config.backgroundColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.style = 2;
                    dock.fillEnabled = 1;
                    dock.fillColor = "80F5f5f5";
                    dock.fillMode = 0;
                    dock.strokeEnabled = 1;
                    dock.strokeColor = "00F5f5f5";
                    dock.strokeMode = 0;
                    config.dock = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.style = 1;
                    labels.fillEnabled = 1;
                    labels.fillColor = "80F5f5f5";
                    labels.fillMode = 1;
                    labels.strokeEnabled = 1;
                    labels.strokeColor = "00F5f5f5";
                    labels.strokeMode = 1;
                    labels.inverted = false;
                    config.labels = labels;
                }
                return config;
            }
            case 3: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.depth = 7;
                        shell.style = 6;
                        shell.opacity = 100;
                        shell.radius = 56;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 5;
                        config.primaryMode = 1;
                        config.secondaryMode = 1;
                        config.tertiaryMode = 1;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.depth = 8;
                        shell.style = 7;
                        shell.opacity = 100;
                        shell.radius = 56;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 4;
                        config.primaryMode = 1;
                        config.secondaryMode = 1;
                        config.tertiaryMode = 0;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    }
                } else {
                    CircleShape shell = new CircleShape();
                    shell.depth = 4;
                    shell.style = 49;
                    shell.opacity = 10;
                    shell.offset = 10;
                    shell.radius = 7;
                    config.shape = shell;
                    config.shapeType = 1;
                    config.primaryMode = 1;
                    config.secondaryMode = 1;
                    config.tertiaryMode = 1;
                    config.backgroundColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.style = 2;
                    dock.fillEnabled = 1;
                    dock.fillColor = "80F5f5f5";
                    dock.fillMode = 0;
                    dock.strokeEnabled = 1;
                    dock.strokeColor = "00F5f5f5";
                    dock.strokeMode = 0;
                    config.dock = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.style = 1;
                    labels.fillEnabled = 1;
                    labels.fillColor = "80F5f5f5";
                    labels.fillMode = 1;
                    labels.strokeEnabled = 1;
                    labels.strokeColor = "00F5f5f5";
                    labels.strokeMode = 1;
                    labels.inverted = false;
                    config.labels = labels;
                }
                return config;
            }
            default: {
                boolean largeScreen = LauncherUtils.isLargeScreen();
                StyleSpec config = new StyleSpec();
                if (largeScreen) {
                    if (LauncherUtils.isSquarish()) {
                        BorderStyle shell = new BorderStyle();
                        shell.depth = 8;
                        shell.style = 8;
                        shell.opacity = 0;
                        shell.radius = 60;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 5;
                        config.primaryMode = 0;
                        config.secondaryMode = 0;
                        config.tertiaryMode = 0;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    } else {
                        BarShape2 shell = new BarShape2();
                        shell.depth = 7;
                        shell.style = 7;
                        shell.opacity = 0;
                        shell.radius = 56;
                        shell.horizontalPadding = 10;
                        shell.verticalPadding = 10;
                        config.shape = shell;
                        config.shapeType = 4;
                        config.primaryMode = 0;
                        config.secondaryMode = 0;
                        config.tertiaryMode = 0;
                        config.backgroundColor = "#80F5f5f5";
                        DockConfig dock = new DockConfig();
                        dock.style = 2;
                        dock.fillEnabled = 1;
                        dock.fillColor = "80F5f5f5";
                        dock.fillMode = 0;
                        dock.strokeEnabled = 1;
                        dock.strokeColor = "00F5f5f5";
                        dock.strokeMode = 0;
                        config.dock = dock;
                        LabelStyle labels = new LabelStyle();
                        labels.style = 1;
                        labels.fillEnabled = 1;
                        labels.fillColor = "80F5f5f5";
                        labels.fillMode = 1;
                        labels.strokeEnabled = 1;
                        labels.strokeColor = "00F5f5f5";
                        labels.strokeMode = 1;
                        labels.inverted = false;
                        config.labels = labels;
                    }
                } else {
                    BarShape shell = new BarShape();
                    shell.style = 4;
                    shell.depth = 20;
                    shell.radius = 8;
                    shell.opacity = 55;
                    shell.horizontalPadding = 10;
                    shell.verticalPadding = 10;
                    config.shape = shell;
                    config.shapeType = 2;
                    config.primaryMode = 1;
                    config.secondaryMode = 1;
                    config.tertiaryMode = 0;
                    config.backgroundColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.style = 2;
                    dock.fillEnabled = 1;
                    dock.fillColor = "80F5f5f5";
                    dock.fillMode = 0;
                    dock.strokeEnabled = 1;
                    dock.strokeColor = "00F5f5f5";
                    dock.strokeMode = 0;
                    config.dock = dock;
                    LabelStyle labels = new LabelStyle();
                    labels.style = 1;
                    labels.fillEnabled = 1;
                    labels.fillColor = "80F5f5f5";
                    labels.fillMode = 1;
                    labels.strokeEnabled = 1;
                    labels.strokeColor = "00F5f5f5";
                    labels.strokeMode = 1;
                    labels.inverted = false;
                    config.labels = labels;
                }
                return config;
            }
        }
    }

    // Accent colour and index of the preset's colour scheme.
    @Override
    public final ColorScheme getPageState() {
        // presetIndex is variant + 5 for the four named presets, so variant 0 gives 5 and variant
        // 3 gives 8. The fallback takes 9. Each call returns a new ColorScheme.
        switch (variant) {
            case 0: {
                ColorScheme config = new ColorScheme();
                config.accentColor = "67A680";
                config.presetIndex = 5;
                return config;
            }
            case 1: {
                ColorScheme config = new ColorScheme();
                // This is the only lowercase colour in getPageState, and getLayout mixes cases
                // inside "F5f5f5". Because both cases appear, comparing these strings as plain
                // text can miss colours that are equal.
                config.accentColor = "ff99cc";
                config.presetIndex = 6;
                return config;
            }
            case 2: {
                ColorScheme config = new ColorScheme();
                // This matches preset 2's icon background in applyEffects. The fallback's accent
                // likewise equals the first colour of its secondary gradient. Changing one side
                // alone breaks that match.
                config.accentColor = "6E3482";
                config.presetIndex = 7;
                return config;
            }
            case 3: {
                ColorScheme config = new ColorScheme();
                config.accentColor = "AEC380";
                config.presetIndex = 8;
                return config;
            }
            default: {
                ColorScheme config = new ColorScheme();
                config.accentColor = "FF9800";
                config.presetIndex = 9;
                return config;
            }
        }
    }

    /**
     * Only the fallback passes 1 as the second argument. The third argument is a two-digit hex
     * string: "40" in preset 2 and "00" elsewhere. Each call returns a new ScrollAnchor.
     */
    @Override
    public final ScrollAnchor getLayoutState() {
        switch (variant) {
            case 0:
                return new ScrollAnchor(148, 0, "00", 0);
            case 1:
                return new ScrollAnchor(132, 0, "00", 0);
            case 2:
                return new ScrollAnchor(32, 0, "40", 0);
            case 3:
                return new ScrollAnchor(48, 0, "00", 0);
            default:
                return new ScrollAnchor(4, 1, "00", 0);
        }
    }
}
