/*
 * Provides six private builders that each assemble a new StyleSpec: a tile grid shape plus a dock
 * style and a label style. Each builder asks ScreenInfo whether the screen is large and, only when
 * it is, whether it is squarish. Those two answers pick the shape class. Large squarish screens
 * get BorderStyle with shapeType 5, other large screens get BarShape2 with shapeType 4, and
 * smaller screens get CircleShape with shapeType 1 or BarShape with shapeType 2. The builders
 * share no fields and cache nothing, so screen state is read fresh on every call. The dock and
 * label blocks are written out identically everywhere, so the variants differ only in shape
 * numbers, the fill, shadow and border modes, and one background color.
 */
package app.widget;

import app.catalog.BaseCatalog;

import app.device.ScreenInfo;

import app.shape.BarShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;
import app.shape.CircleShape;

import style.DockConfig;
import style.LabelStyle;
import app.style.StyleSpec;

/**
 * Holds no fields of its own. Everything it produces lives in the StyleSpec objects its private
 * builders return, and because the class is final no subclass can replace those builders.
 */
public final class WidgetCatalog extends BaseCatalog {

    // ── Style Builders ───────────────────────

    // Each builder picks the tile layout by screen size and shape, then adds the shared dock and label styles.
    private final StyleSpec createWideStyle() {
        // Reads isLargeScreen once and calls isSquarish only inside the large branch, so a small
        // screen never queries squareness. In this wide variant, both large branches set
        // widthPercent to 100 and turn fillMode and shadowMode on.
        boolean isLarge = ScreenInfo.isLargeScreen();
        // Each call creates a new StyleSpec before branching, and every branch fills it in the
        // same order: shape, shapeType, the three modes and backgroundColor, then dock, then
        // label.
        StyleSpec style = new StyleSpec();
        if (isLarge) {
            if (ScreenInfo.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                // 0x08 and 0x07 are just the ints 8 and 7, so this grid is 8 columns by 7 rows;
                // the hex form changes nothing at runtime.
                shape.columnCount = 0x08;
                    shape.rowCount = 0x07;
                    shape.widthPercent = 100;
                    shape.iconSize = 56;
                    shape.horizontalSpacing = 10;
                    shape.verticalSpacing = 10;
                style.shape = shape;
                // shapeType stays paired with the shape class in every builder: 5 with
                // BorderStyle, 4 with BarShape2, 2 with BarShape and 1 with CircleShape. Change
                // the class and the number together, or the spec gets a pairing no other branch
                // uses.
                style.shapeType = 5;
                // fillMode, shadowMode and borderMode only ever take 0 or 1 in this class, and the
                // mix chosen is most of what tells the six variants apart.
                style.fillMode = 1;
                style.shadowMode = 1;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                // The dock block is the same in all eighteen branches (six builders times three
                // branches): type 2, visible 1, direction 0, gravity 0, strokeWidth 1, and the
                // same start and end colors. A change meant to apply everywhere must be repeated
                // in every branch.
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                // startColor and endColor are written without the leading '#' that
                // style.backgroundColor carries. Keep each field in the form it already uses when
                // editing.
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                // The label block also repeats unchanged in every branch. It copies the dock's
                // colors and stroke width but uses type 1, direction 1 and gravity 1, and always
                // sets shadowEnabled to false.
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            } else {
                // Non-squarish large screens get a grid one column and one row smaller than the
                // squarish branch above: 7 by 6 instead of 8 by 7. Icon size 56 and spacing 10
                // stay the same.
                BarShape2 shape = new BarShape2();
                shape.columnCount = 0x07;
                shape.rowCount = 0x06;
                shape.widthPercent = 100;
                shape.iconSize = 56;
                shape.horizontalSpacing = 10;
                shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 4;
                style.fillMode = 1;
                style.shadowMode = 1;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            }
        } else {
            // CircleShape takes itemCount instead of rowCount and widthPercent. Here that means 4
            // columns and 7 items with icon size 55, one below the 56 used by the large branches
            // of this builder.
            CircleShape shield = new CircleShape();
            shield.columnCount = 4;
            shield.iconSize = 55;
            shield.horizontalSpacing = 10;
            shield.verticalSpacing = 10;
            shield.itemCount = 7;
            style.shape = shield;
            style.shapeType = 1;
            style.fillMode = 1;
            style.shadowMode = 1;
            style.borderMode = 0;
            style.backgroundColor = "#80F5f5f5";
            DockConfig dock = new DockConfig();
            dock.type = 2;
            dock.visible = 1;
            dock.startColor = "80F5f5f5";
            dock.direction = 0;
            dock.strokeWidth = 1;
            dock.endColor = "00F5f5f5";
            dock.gravity = 0;
            style.dock = dock;
            LabelStyle label = new LabelStyle();
            label.type = 1;
            label.visible = 1;
            label.startColor = "80F5f5f5";
            label.direction = 1;
            label.strokeWidth = 1;
            label.endColor = "00F5f5f5";
            label.gravity = 1;
            label.shadowEnabled = false;
            style.label = label;
        }
        // Every path assigns style.shape, style.dock and style.label before reaching this return,
        // so none of those three is null in the returned spec.
        return style;
    }

    /**
     * The narrow variant turns fillMode and shadowMode off in all three branches and sets
     * widthPercent to 0 on large screens, the reverse of the wide builder. Both large branches use
     * an 8 by 8 grid and differ only in icon size (56 against 50) and borderMode (0 against 1).
     */
    private final StyleSpec createNarrowStyle() {
        boolean isLarge = ScreenInfo.isLargeScreen();
        StyleSpec style = new StyleSpec();
        if (isLarge) {
            if (ScreenInfo.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columnCount = 0x08;
                shape.rowCount = 0x08;
                // Large-screen widthPercent is either 0 or 100 across this class; only the small
                // BarShape branches use the in-between value 50.
                shape.widthPercent = 0;
                shape.iconSize = 56;
                shape.horizontalSpacing = 10;
                shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 5;
                style.fillMode = 0;
                style.shadowMode = 0;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            } else {
                BarShape2 shape = new BarShape2();
                shape.columnCount = 0x08;
                shape.rowCount = 0x08;
                shape.widthPercent = 0;
                shape.iconSize = 50;
                shape.horizontalSpacing = 10;
                shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 4;
                style.fillMode = 0;
                style.shadowMode = 0;
                // This is the only branch of the narrow builder with borderMode 1; its squarish
                // sibling keeps the border off.
                style.borderMode = 1;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            }
        } else {
            // BarShape is configured through cellPadding and itemCount: 4 columns, 9 items,
            // widthPercent 50 and zero spacing. Padding 25 is the one value that sets this branch
            // apart from the compact and raised small branches, which use 20.
            BarShape bar = new BarShape();
            bar.columnCount = 4;
            bar.cellPadding = 25;
            bar.itemCount = 9;
            bar.widthPercent = 50;
            bar.horizontalSpacing = 0;
            bar.verticalSpacing = 0;
            style.shape = bar;
            style.shapeType = 2;
            style.fillMode = 0;
            style.shadowMode = 0;
            style.borderMode = 0;
            style.backgroundColor = "#80F5f5f5";
            DockConfig dock = new DockConfig();
            dock.type = 2;
            dock.visible = 1;
            dock.startColor = "80F5f5f5";
            dock.direction = 0;
            dock.strokeWidth = 1;
            dock.endColor = "00F5f5f5";
            dock.gravity = 0;
            style.dock = dock;
            LabelStyle label = new LabelStyle();
            label.type = 1;
            label.visible = 1;
            label.startColor = "80F5f5f5";
            label.direction = 1;
            label.strokeWidth = 1;
            label.endColor = "00F5f5f5";
            label.gravity = 1;
            label.shadowEnabled = false;
            style.label = label;
        }
        return style;
    }

    /**
     * The compact variant keeps fillMode, shadowMode and borderMode at 0 on every path. It uses
     * the smallest large grids in the class, 7 by 7 when squarish and 6 by 6 otherwise, both with
     * widthPercent 0.
     */
    private final StyleSpec createCompactStyle() {
        boolean isLarge = ScreenInfo.isLargeScreen();
        StyleSpec style = new StyleSpec();
        if (isLarge) {
            if (ScreenInfo.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columnCount = 0x07;
                    shape.rowCount = 0x07;
                    shape.widthPercent = 0;
                    shape.iconSize = 56;
                    shape.horizontalSpacing = 10;
                    shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 5;
                style.fillMode = 0;
                style.shadowMode = 0;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            } else {
                BarShape2 shape = new BarShape2();
                shape.columnCount = 0x06;
                shape.rowCount = 0x06;
                shape.widthPercent = 0;
                shape.iconSize = 56;
                shape.horizontalSpacing = 10;
                shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 4;
                style.fillMode = 0;
                style.shadowMode = 0;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            }
        } else {
            // This branch matches the narrow builder's small branch except that cellPadding is 20
            // instead of 25. The raised builder's small branch is identical to this one.
            BarShape bar = new BarShape();
            bar.columnCount = 4;
            bar.cellPadding = 20;
            bar.itemCount = 9;
            bar.widthPercent = 50;
            bar.horizontalSpacing = 0;
            bar.verticalSpacing = 0;
            style.shape = bar;
            style.shapeType = 2;
            style.fillMode = 0;
            style.shadowMode = 0;
            style.borderMode = 0;
            style.backgroundColor = "#80F5f5f5";
            DockConfig dock = new DockConfig();
            dock.type = 2;
            dock.visible = 1;
            dock.startColor = "80F5f5f5";
            dock.direction = 0;
            dock.strokeWidth = 1;
            dock.endColor = "00F5f5f5";
            dock.gravity = 0;
            style.dock = dock;
            LabelStyle label = new LabelStyle();
            label.type = 1;
            label.visible = 1;
            label.startColor = "80F5f5f5";
            label.direction = 1;
            label.strokeWidth = 1;
            label.endColor = "00F5f5f5";
            label.gravity = 1;
            label.shadowEnabled = false;
            style.label = label;
        }
        return style;
    }

    /**
     * The outlined variant's squarish branch copies compact's value for value (7 by 7,
     * widthPercent 0, all modes 0). The differences are in the other two branches, which both set
     * borderMode to 1.
     */
    private final StyleSpec createOutlinedStyle() {
        boolean isLarge = ScreenInfo.isLargeScreen();
        StyleSpec style = new StyleSpec();
        if (isLarge) {
            if (ScreenInfo.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columnCount = 0x07;
                    shape.rowCount = 0x07;
                    shape.widthPercent = 0;
                    shape.iconSize = 56;
                    shape.horizontalSpacing = 10;
                    shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 5;
                style.fillMode = 0;
                style.shadowMode = 0;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            } else {
                BarShape2 shape = new BarShape2();
                shape.columnCount = 0x07;
                shape.rowCount = 0x07;
                shape.widthPercent = 0;
                shape.iconSize = 56;
                shape.horizontalSpacing = 10;
                shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 4;
                style.fillMode = 0;
                // This is the only branch in the class that combines fillMode 0 with shadowMode 1,
                // and it also turns the border on.
                style.shadowMode = 1;
                style.borderMode = 1;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            }
        } else {
            BarShape bar = new BarShape();
            bar.columnCount = 4;
            bar.cellPadding = 20;
            bar.itemCount = 9;
            bar.widthPercent = 50;
            bar.horizontalSpacing = 0;
            bar.verticalSpacing = 0;
            style.shape = bar;
            style.shapeType = 2;
            style.fillMode = 0;
            style.shadowMode = 0;
            // borderMode 1 is the only setting that separates this small branch from the compact
            // builder's small branch.
            style.borderMode = 1;
            style.backgroundColor = "#80F5f5f5";
            DockConfig dock = new DockConfig();
            dock.type = 2;
            dock.visible = 1;
            dock.startColor = "80F5f5f5";
            dock.direction = 0;
            dock.strokeWidth = 1;
            dock.endColor = "00F5f5f5";
            dock.gravity = 0;
            style.dock = dock;
            LabelStyle label = new LabelStyle();
            label.type = 1;
            label.visible = 1;
            label.startColor = "80F5f5f5";
            label.direction = 1;
            label.strokeWidth = 1;
            label.endColor = "00F5f5f5";
            label.gravity = 1;
            label.shadowEnabled = false;
            style.label = label;
        }
        return style;
    }

    /**
     * The raised variant gives large screens fillMode and shadowMode 1 with widthPercent 100, like
     * the wide builder. Its squarish grid is 8 by 8 with icon size 60, the largest icon size set
     * anywhere here. Small screens fall back to compact's BarShape settings with every mode off.
     */
    private final StyleSpec createRaisedStyle() {
        boolean isLarge = ScreenInfo.isLargeScreen();
        StyleSpec style = new StyleSpec();
        if (isLarge) {
            if (ScreenInfo.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columnCount = 0x08;
                    shape.rowCount = 0x08;
                    shape.widthPercent = 100;
                    shape.iconSize = 60;
                    shape.horizontalSpacing = 10;
                    shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 5;
                style.fillMode = 1;
                style.shadowMode = 1;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            } else {
                // This non-squarish branch matches the wide builder's value for value: 7 by 6,
                // widthPercent 100, icon 56, spacing 10, fill and shadow on.
                BarShape2 shape = new BarShape2();
                shape.columnCount = 0x07;
                shape.rowCount = 0x06;
                shape.widthPercent = 100;
                shape.iconSize = 56;
                shape.horizontalSpacing = 10;
                shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 4;
                style.fillMode = 1;
                style.shadowMode = 1;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            }
        } else {
            BarShape bar = new BarShape();
            bar.columnCount = 4;
            bar.cellPadding = 20;
            bar.itemCount = 9;
            bar.widthPercent = 50;
            bar.horizontalSpacing = 0;
            bar.verticalSpacing = 0;
            style.shape = bar;
            style.shapeType = 2;
            style.fillMode = 0;
            style.shadowMode = 0;
            style.borderMode = 0;
            style.backgroundColor = "#80F5f5f5";
            DockConfig dock = new DockConfig();
            dock.type = 2;
            dock.visible = 1;
            dock.startColor = "80F5f5f5";
            dock.direction = 0;
            dock.strokeWidth = 1;
            dock.endColor = "00F5f5f5";
            dock.gravity = 0;
            style.dock = dock;
            LabelStyle label = new LabelStyle();
            label.type = 1;
            label.visible = 1;
            label.startColor = "80F5f5f5";
            label.direction = 1;
            label.strokeWidth = 1;
            label.endColor = "00F5f5f5";
            label.gravity = 1;
            label.shadowEnabled = false;
            style.label = label;
        }
        return style;
    }

    /**
     * The highlight variant copies the wide builder on the squarish large branch and on the
     * small-screen CircleShape layout. It changes the non-squarish icon size and spacing, and the
     * small-screen background color.
     */
    private final StyleSpec createHighlightStyle() {
        boolean isLarge = ScreenInfo.isLargeScreen();
        StyleSpec style = new StyleSpec();
        if (isLarge) {
            if (ScreenInfo.isSquarish()) {
                BorderStyle shape = new BorderStyle();
                shape.columnCount = 0x08;
                    shape.rowCount = 0x07;
                    shape.widthPercent = 100;
                    shape.iconSize = 56;
                    shape.horizontalSpacing = 10;
                    shape.verticalSpacing = 10;
                style.shape = shape;
                style.shapeType = 5;
                style.fillMode = 1;
                style.shadowMode = 1;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            } else {
                BarShape2 shape = new BarShape2();
                shape.columnCount = 0x07;
                shape.rowCount = 0x06;
                shape.widthPercent = 100;
                // Icon size drops from 56 to 50 while spacing rises from 10 to 15. No other branch
                // in the class uses a spacing other than 10 or 0.
                shape.iconSize = 50;
                shape.horizontalSpacing = 15;
                shape.verticalSpacing = 15;
                style.shape = shape;
                style.shapeType = 4;
                style.fillMode = 1;
                style.shadowMode = 1;
                style.borderMode = 0;
                style.backgroundColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.type = 2;
                dock.visible = 1;
                dock.startColor = "80F5f5f5";
                dock.direction = 0;
                dock.strokeWidth = 1;
                dock.endColor = "00F5f5f5";
                dock.gravity = 0;
                style.dock = dock;
                LabelStyle label = new LabelStyle();
                label.type = 1;
                label.visible = 1;
                label.startColor = "80F5f5f5";
                label.direction = 1;
                label.strokeWidth = 1;
                label.endColor = "00F5f5f5";
                label.gravity = 1;
                label.shadowEnabled = false;
                style.label = label;
            }
        } else {
            CircleShape shield = new CircleShape();
            shield.columnCount = 4;
            shield.iconSize = 55;
            shield.horizontalSpacing = 10;
            shield.verticalSpacing = 10;
            shield.itemCount = 7;
            style.shape = shield;
            style.shapeType = 1;
            style.fillMode = 1;
            style.shadowMode = 1;
            style.borderMode = 0;
            // This is the only backgroundColor in the class that differs from the shared value.
            // The dock and label below keep their usual colors, so only the spec's own background
            // changes on small screens.
            style.backgroundColor = "#2674B4DA";
            DockConfig dock = new DockConfig();
            dock.type = 2;
            dock.visible = 1;
            dock.startColor = "80F5f5f5";
            dock.direction = 0;
            dock.strokeWidth = 1;
            dock.endColor = "00F5f5f5";
            dock.gravity = 0;
            style.dock = dock;
            LabelStyle label = new LabelStyle();
            label.type = 1;
            label.visible = 1;
            label.startColor = "80F5f5f5";
            label.direction = 1;
            label.strokeWidth = 1;
            label.endColor = "00F5f5f5";
            label.gravity = 1;
            label.shadowEnabled = false;
            style.label = label;
        }
        // As in the other builders, every object reachable from the returned spec was created
        // during this call. A caller can therefore modify it without affecting the spec a later
        // call returns.
        return style;
    }

}
