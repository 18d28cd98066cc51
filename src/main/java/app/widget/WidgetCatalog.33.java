/*
 * Builds six preset style specs, one per private builder method, and each builder returns a new
 * StyleSpec chosen from three variants by two screen queries. A builder asks LauncherUtils whether
 * the screen is large and, only if it is, whether it is squarish. It then fills a shape, a dock
 * config and a label style with fixed values and returns the spec. Nothing is stored on the
 * instance, so the builders share no state, need no call order, and each call gives the caller new
 * objects to change freely.
 */
package app.widget;

import app.shape.BorderStyle;

import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;

/**
 * Declares no fields of its own. The six builders below are private and final and query only
 * LauncherUtils, so each result depends only on the two screen answers at the moment of the call.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Picks one of three variants: a large squarish screen gives a BorderStyle grid, a large
     * screen that is not squarish gives a BarShape2 grid, and any other screen gives a BarShape
     * strip. For example, a large squarish screen yields an 8 column by 7 row BorderStyle of size
     * 60 with shapeType 5. Dock and label are then set with the same values in both outer
     * branches.
     */
    private final styles.StyleSpec buildPieTheme() {
        // The answer is read once and held in a local, so the shape choice and the dock and label
        // setup below follow the same reading.
        boolean large = LauncherUtils.isLargeScreen();
        styles.StyleSpec s = new styles.StyleSpec();
        if (large) {
            // isSquarish is consulted only on large screens, so on other screens its answer never
            // affects the result.
            if (LauncherUtils.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columns = 8;
                shape.rows = 7;
                shape.alpha = 100;
                shape.size = 60;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                // Throughout this class shapeType tracks the concrete shape class: 5 goes with
                // BorderStyle, 4 with BarShape2, 2 with BarShape and 1 with CircleShape. Changing
                // the shape object without changing this number breaks that pairing.
                s.shapeType = 5;
                // In every large-screen grid in this class, alpha 100 comes with outlineMode and
                // fillMode set to 1, and alpha 0 comes with both set to 0. This branch (alpha 100)
                // and the next one (alpha 0) show both cases.
                s.outlineMode = 1;
                s.fillMode = 1;
                s.fillVariant = 0;
                // The background color string carries a leading # while the dock and label color
                // strings below do not. Each format is kept exactly as written across all six
                // builders.
                s.backgroundColor = "#80F5f5f5";
            } else {
                // BarShape2 is given the same six fields as BorderStyle, so the two large variants
                // can differ in grid values as well as in class and shapeType.
                app.shape.BarShape2 shape = new app.shape.BarShape2();
                shape.columns = 6;
                shape.rows = 6;
                shape.alpha = 0;
                shape.size = 60;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 4;
                s.outlineMode = 0;
                s.fillMode = 0;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            }
            // The dock and label blocks sit after the inner if, so they apply to both large-screen
            // shapes. The non-large branch repeats the same values, so an edit to one copy must be
            // repeated in the other to keep the variants in step.
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            // The label differs from the dock only in kind, position and gravity (1, 1, 1 against
            // 2, 0, 0) and in setting bold. Scale, lines, color and shadowColor match the dock.
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        } else {
            // BarShape sets rows before columns. Its gaps are 0 while every grid variant uses 10,
            // and its size of 9 is far below the 50 to 69 used on large screens.
            app.shape.BarShape shape = new app.shape.BarShape();
            shape.rows = 4;
            // This builder uses 24 columns here, while the line, area and radar builders use 20.
            // That is the only difference among their non-large branches.
            shape.columns = 24;
            shape.size = 9;
            shape.alpha = 50;
            shape.horizontalGap = 0;
            shape.verticalGap = 0;
            s.shape = shape;
            s.shapeType = 2;
            s.outlineMode = 0;
            s.fillMode = 0;
            s.fillVariant = 0;
            s.backgroundColor = "#80F5f5f5";
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        }
        // On every path shape, shapeType, outlineMode, fillMode, fillVariant, backgroundColor,
        // dock and label are assigned before this return, so no branch leaves one of them unset.
        return s;
    }

    /**
     * Makes the same three-way choice as buildPieTheme, but here every shape uses outlineMode and
     * fillMode 1. The non-large branch uses a CircleShape instead of a BarShape strip. On a large
     * squarish screen the grid is 7 by 6 with size 69, the largest shape size in the class.
     */
    private final styles.StyleSpec buildBarTheme() {
        boolean large = LauncherUtils.isLargeScreen();
        styles.StyleSpec s = new styles.StyleSpec();
        if (large) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columns = 7;
                shape.rows = 6;
                shape.alpha = 100;
                shape.size = 69;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 5;
                s.outlineMode = 1;
                s.fillMode = 1;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            } else {
                app.shape.BarShape2 shape = new app.shape.BarShape2();
                shape.columns = 7;
                shape.rows = 6;
                shape.alpha = 100;
                // This is the same 7 by 6 grid with alpha 100 as the squarish branch, but with
                // size 55 instead of 69. The two large variants differ only in shape class,
                // shapeType and size.
                shape.size = 55;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 4;
                s.outlineMode = 1;
                s.fillMode = 1;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            }
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        } else {
            // CircleShape takes count and spacing rather than rows, columns and alpha, so it is
            // set through different fields from the grid shapes. shapeType 1 goes with it.
            shapes.CircleShape shape = new shapes.CircleShape();
            shape.count = 4;
            shape.size = 55;
            shape.horizontalGap = 10;
            shape.verticalGap = 10;
            shape.spacing = 7;
            s.shape = shape;
            s.shapeType = 1;
            s.outlineMode = 1;
            s.fillMode = 1;
            s.fillVariant = 0;
            // Only this branch uses a color string different from the rest of the class. It is
            // repeated for the background, dock and label so all three stay alike, while
            // shadowColor keeps the shared value.
            s.backgroundColor = "#80576238";
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80576238";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80576238";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        }
        return s;
    }

    /**
     * Differs from buildAreaTheme and buildRadarTheme only on large screens. Here the squarish
     * grid is 9 by 9 of size 60 and the other large grid is 7 by 7 of size 65, both with alpha 0
     * and modes 0.
     */
    private final styles.StyleSpec buildLineTheme() {
        boolean large = LauncherUtils.isLargeScreen();
        styles.StyleSpec s = new styles.StyleSpec();
        if (large) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columns = 9;
                shape.rows = 9;
                shape.alpha = 0;
                shape.size = 60;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 5;
                s.outlineMode = 0;
                s.fillMode = 0;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            } else {
                app.shape.BarShape2 shape = new app.shape.BarShape2();
                shape.columns = 7;
                shape.rows = 7;
                shape.alpha = 0;
                shape.size = 65;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 4;
                s.outlineMode = 0;
                s.fillMode = 0;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            }
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        } else {
            // The non-large strip is 4 rows by 20 columns of size 9, with no gaps and alpha 50. It
            // is identical in this builder, the area builder and the radar builder.
            app.shape.BarShape shape = new app.shape.BarShape();
            shape.rows = 4;
            shape.columns = 20;
            shape.size = 9;
            shape.alpha = 50;
            shape.horizontalGap = 0;
            shape.verticalGap = 0;
            s.shape = shape;
            s.shapeType = 2;
            s.outlineMode = 0;
            s.fillMode = 0;
            s.fillVariant = 0;
            s.backgroundColor = "#80F5f5f5";
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        }
        return s;
    }

    /**
     * Builds the same spec as buildRadarTheme except that the large squarish grid uses size 56
     * where the radar builder uses 60. Both large branches are 8 by 8 with alpha 0.
     */
    private final styles.StyleSpec buildAreaTheme() {
        boolean large = LauncherUtils.isLargeScreen();
        styles.StyleSpec s = new styles.StyleSpec();
        if (large) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columns = 8;
                shape.rows = 8;
                shape.alpha = 0;
                shape.size = 56;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 5;
                s.outlineMode = 0;
                s.fillMode = 0;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            } else {
                app.shape.BarShape2 shape = new app.shape.BarShape2();
                shape.columns = 8;
                shape.rows = 8;
                shape.alpha = 0;
                // Size 50 here against 56 above is the only difference between this builder's two
                // large-screen grids, apart from shape class and shapeType.
                shape.size = 50;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 4;
                s.outlineMode = 0;
                s.fillMode = 0;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            }
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        } else {
            app.shape.BarShape shape = new app.shape.BarShape();
            shape.rows = 4;
            shape.columns = 20;
            shape.size = 9;
            shape.alpha = 50;
            shape.horizontalGap = 0;
            shape.verticalGap = 0;
            s.shape = shape;
            s.shapeType = 2;
            s.outlineMode = 0;
            s.fillMode = 0;
            s.fillVariant = 0;
            s.backgroundColor = "#80F5f5f5";
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        }
        return s;
    }

    /**
     * Matches buildAreaTheme in every value except the squarish size, which is 60 here. It also
     * shares its non-large strip with the line and area builders.
     */
    private final styles.StyleSpec buildRadarTheme() {
        boolean large = LauncherUtils.isLargeScreen();
        styles.StyleSpec s = new styles.StyleSpec();
        if (large) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columns = 8;
                shape.rows = 8;
                shape.alpha = 0;
                shape.size = 60;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 5;
                s.outlineMode = 0;
                s.fillMode = 0;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            } else {
                app.shape.BarShape2 shape = new app.shape.BarShape2();
                shape.columns = 8;
                shape.rows = 8;
                shape.alpha = 0;
                // This BarShape2 grid is 8 by 8 of size 50, the same as in buildAreaTheme, so only
                // the squarish branch tells the two builders apart.
                shape.size = 50;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 4;
                s.outlineMode = 0;
                s.fillMode = 0;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            }
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        } else {
            app.shape.BarShape shape = new app.shape.BarShape();
            shape.rows = 4;
            shape.columns = 20;
            shape.size = 9;
            shape.alpha = 50;
            shape.horizontalGap = 0;
            shape.verticalGap = 0;
            s.shape = shape;
            s.shapeType = 2;
            s.outlineMode = 0;
            s.fillMode = 0;
            s.fillVariant = 0;
            s.backgroundColor = "#80F5f5f5";
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        }
        return s;
    }

    /**
     * Follows the pattern of buildBarTheme rather than the strip-based builders. Both large grids
     * are 8 by 7 with alpha 100 and modes 1, and a screen that is not large gets a CircleShape.
     * Unlike buildBarTheme, its non-large branch keeps the shared color strings.
     */
    private final styles.StyleSpec buildScatterTheme() {
        boolean large = LauncherUtils.isLargeScreen();
        styles.StyleSpec s = new styles.StyleSpec();
        if (large) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columns = 8;
                shape.rows = 7;
                shape.alpha = 100;
                shape.size = 62;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 5;
                s.outlineMode = 1;
                s.fillMode = 1;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            } else {
                app.shape.BarShape2 shape = new app.shape.BarShape2();
                shape.columns = 8;
                shape.rows = 7;
                shape.alpha = 100;
                // The squarish grid uses size 62 and this one uses 51. Columns, rows, gaps and
                // alpha are the same in both large variants.
                shape.size = 51;
                shape.horizontalGap = 10;
                shape.verticalGap = 10;
                s.shape = shape;
                s.shapeType = 4;
                s.outlineMode = 1;
                s.fillMode = 1;
                s.fillVariant = 0;
                s.backgroundColor = "#80F5f5f5";
            }
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        } else {
            // This is the same CircleShape setup as buildBarTheme's non-large branch, except that
            // size is 50 instead of 55.
            shapes.CircleShape shape = new shapes.CircleShape();
            shape.count = 4;
            shape.size = 50;
            shape.horizontalGap = 10;
            shape.verticalGap = 10;
            shape.spacing = 7;
            s.shape = shape;
            s.shapeType = 1;
            s.outlineMode = 1;
            s.fillMode = 1;
            s.fillVariant = 0;
            s.backgroundColor = "#80F5f5f5";
            style.DockConfig d = new style.DockConfig();
            d.kind = 2;
            d.scale = 1;
            d.color = "80F5f5f5";
            d.position = 0;
            d.lines = 1;
            d.shadowColor = "00F5f5f5";
            d.gravity = 0;
            s.dock = d;
            styles.LabelStyle ls = new styles.LabelStyle();
            ls.kind = 1;
            ls.scale = 1;
            ls.color = "80F5f5f5";
            ls.position = 1;
            ls.lines = 1;
            ls.shadowColor = "00F5f5f5";
            ls.gravity = 1;
            ls.bold = false;
            s.label = ls;
        }
        // Returns a new spec on each call, so a caller may change it without affecting later
        // results from this builder.
        return s;
    }
}
