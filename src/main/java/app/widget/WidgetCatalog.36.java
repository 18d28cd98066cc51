/*
 * Builds a bar StyleSpec whose frame depends on two LauncherUtils screen checks, which split it
 * into three branches: large and squarish, large only, and small. Each call creates and returns a
 * new spec, and nothing is shared between calls. The dock and label settings are the same in all
 * branches. Only the frame object's type, its six values and spec.l vary.
 */
package app.widget;

import app.base.BaseCatalog;

import app.shape.BorderStyle;

import app.style.StyleSpec;

import style.DockConfig;

import style.LabelStyle;

import app.shape.BarShape;

import app.shape.BarShape2;

import app.config.LauncherUtils;

/**
 * Has no fields of its own, so createStyle3 keeps no state between calls.
 */
public final class WidgetCatalog extends BaseCatalog {

    // Builds the bar style; the frame shape and layout code depend on the screen checks.
    private final StyleSpec createStyle3() {
        // The screen size is checked first, and isSquarish runs only when large is true, so small
        // screens never query it.
        boolean large = LauncherUtils.isLargeScreen();
        StyleSpec spec = new StyleSpec();

        if (large) {
            // Squarish screens get a BorderStyle frame with spec.l 5. Other large screens get a
            // BarShape2 with the same six values (7, 7, 0, 56, 10, 10) and spec.l 4.
            if (LauncherUtils.isSquarish()) {
                // Squarish layout
                BorderStyle frame = new BorderStyle();
                frame.a = 7;
                frame.b = 7;
                frame.c = 0;
                frame.d = 56;
                frame.e = 10;
                frame.f = 10;
                // spec.f takes a BorderStyle, a BarShape2 or a BarShape, so its declared type must
                // accept all three.
                spec.f = frame;
                spec.l = 5;
                spec.g = 0;
                spec.h = 0;
                spec.i = 0;
                // spec.k holds the text with a leading '#', while dock.h and label.h hold it
                // without one; each form is kept as written.
                spec.k = "#80F5f5f5";
                // These dock values match the other branches exactly, so a change here must be
                // repeated there to keep the layouts matching.
                DockConfig dock = new DockConfig();
                dock.f = 2;
                dock.g = 1;
                dock.h = "80F5f5f5";
                dock.i = 0;
                dock.j = 1;
                dock.k = "00F5f5f5";
                dock.l = 0;
                spec.m = dock;
                LabelStyle label = new LabelStyle();
                label.f = 1;
                label.g = 1;
                label.h = "80F5f5f5";
                label.i = 1;
                label.j = 1;
                label.k = "00F5f5f5";
                label.l = 1;
                label.m = false;
                spec.n = label;
            } else {
                // Large screen, not squarish
                BarShape2 bar = new BarShape2();
                bar.a = 7;
                bar.b = 7;
                bar.c = 0;
                bar.d = 56;
                bar.e = 10;
                bar.f = 10;
                spec.f = bar;
                spec.l = 4;
                spec.g = 0;
                spec.h = 0;
                spec.i = 0;
                spec.k = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.f = 2;
                dock.g = 1;
                dock.h = "80F5f5f5";
                dock.i = 0;
                dock.j = 1;
                dock.k = "00F5f5f5";
                dock.l = 0;
                spec.m = dock;
                LabelStyle label = new LabelStyle();
                label.f = 1;
                label.g = 1;
                label.h = "80F5f5f5";
                label.i = 1;
                label.j = 1;
                label.k = "00F5f5f5";
                label.l = 1;
                label.m = false;
                spec.n = label;
            }
        } else {
            // Small screen
            BarShape bar = new BarShape();
            // The fields are set out of letter order, which makes no difference for plain field
            // writes; the result is a=20, b=4, c=50, d=9, e=0, f=0.
            bar.b = 4;
            bar.a = 20;
            bar.d = 9;
            bar.c = 50;
            bar.e = 0;
            bar.f = 0;
            spec.f = bar;
            // spec.l is 2 here, compared with 4 and 5 on large screens.
            spec.l = 2;
            spec.g = 0;
            spec.h = 0;
            spec.i = 0;
            spec.k = "#80F5f5f5";
            DockConfig dock = new DockConfig();
            dock.f = 2;
            dock.g = 1;
            dock.h = "80F5f5f5";
            dock.i = 0;
            dock.j = 1;
            dock.k = "00F5f5f5";
            dock.l = 0;
            spec.m = dock;
            LabelStyle label = new LabelStyle();
            label.f = 1;
            label.g = 1;
            label.h = "80F5f5f5";
            label.i = 1;
            label.j = 1;
            label.k = "00F5f5f5";
            label.l = 1;
            label.m = false;
            spec.n = label;
        }

        // Every path sets f, g, h, i, k, l, m and n, so any new branch should set all of them as
        // well.
        return spec;
    }
}
