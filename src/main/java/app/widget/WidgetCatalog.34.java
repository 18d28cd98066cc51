/*
 * Builds widget style specifications that depend on the screen shape, and appends a single app
 * container item to a list the caller passes in. Each of the six private builders asks
 * LauncherUtils whether the screen is large and, only if it is, whether it is squarish. It then
 * fills a fresh StyleSpec along one of three branches: a BorderStyle for large squarish screens, a
 * BarShape2 for other large screens, and a CircleShape (a BarShape for the badge) for all other
 * screens. Every branch also attaches a newly built DockConfig and LabelStyle whose values are the
 * same everywhere. Nothing is cached in fields, and addAppContainer does not depend on the
 * builders.
 */
package app.widget;

import java.util.ArrayList;

import app.model2.GridPosition;
import app.model2.HomeItem;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.shim.ShimAdapter;
import app.ui.model.WidgetStyle;
import style.DockConfig;
import app.style.StyleSpec;
import style.LabelStyle;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.shape.BarShape;
import app.shape.BarShape2;

// Builds widget style specifications for the current screen shape and adds the app container item to a list.
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Returns the button style. The screen checks are read on every call, so the result follows
     * the configuration at call time rather than a value captured earlier. Large squarish screens
     * get a BorderStyle with a=8, b=7, c=100, d=60 and l=5. Other large screens get a BarShape2
     * with a=6, b=5, d=55 and l=4. All remaining screens get a CircleShape with b=45 and l=1.
     * Fields g, h and i are 1 on every branch here, unlike in the tab and badge builders.
     */
    private final StyleSpec createButtonStyle() {
        // The large-screen check decides first, and isSquarish is consulted only inside the
        // large-screen branch, so on a small screen its answer never affects the result.
        boolean isLargeScreen = LauncherUtils.isLargeScreen();
        // One StyleSpec is created up front and filled by whichever branch runs; every branch sets
        // the same fields (f, g, h, i, k, l, m, n) and returns it, so no path hands back a partly
        // filled spec.
        StyleSpec styleSpec = new StyleSpec();
        if (isLargeScreen) {
            if (LauncherUtils.isSquarish()) {
                // The shape object is filled completely before it is stored in styleSpec.f; e and
                // f are 10 in every BorderStyle and BarShape2 in this class, while a through d
                // vary per builder and per branch.
                BorderStyle borderShape = new BorderStyle();
                borderShape.a = 8;
                borderShape.b = 7;
                borderShape.c = 100;
                borderShape.d = 60;
                borderShape.e = 10;
                borderShape.f = 10;
                styleSpec.f = borderShape;
                styleSpec.l = 5;
                styleSpec.g = 1;
                styleSpec.h = 1;
                styleSpec.i = 1;
                // Field k gets the same string, with a leading '#', on every branch of every
                // builder, whereas the DockConfig and LabelStyle strings below are written without
                // it; keep each form exactly as written when editing.
                styleSpec.k = "#80F5f5f5";
                // The DockConfig built here is identical in all eighteen branches of the six
                // builders (f=2, g=1, i=0, j=1, l=0 plus the two strings), so a change meant to
                // apply everywhere has to be repeated in each copy.
                DockConfig dockConfig = new DockConfig();
                dockConfig.f = 2;
                dockConfig.g = 1;
                dockConfig.h = "80F5f5f5";
                dockConfig.i = 0;
                dockConfig.j = 1;
                dockConfig.k = "00F5f5f5";
                dockConfig.l = 0;
                styleSpec.m = dockConfig;
                // The LabelStyle is likewise identical across all branches: f, g, i, j and l are
                // 1, m is false, and h and k carry the same two strings the DockConfig uses.
                LabelStyle labelStyle = new LabelStyle();
                labelStyle.f = 1;
                labelStyle.g = 1;
                labelStyle.h = "80F5f5f5";
                labelStyle.i = 1;
                labelStyle.j = 1;
                labelStyle.k = "00F5f5f5";
                labelStyle.l = 1;
                labelStyle.m = false;
                styleSpec.n = labelStyle;
                return styleSpec;
            } else {
                // Large screens that are not squarish take this path: a BarShape2 with smaller a
                // and b than the squarish case (6 and 5 against 8 and 7), d lowered from 60 to 55,
                // and l lowered from 5 to 4.
                BarShape2 barShape2 = new BarShape2();
                barShape2.a = 6;
                barShape2.b = 5;
                barShape2.c = 100;
                barShape2.d = 55;
                barShape2.e = 10;
                barShape2.f = 10;
                styleSpec.f = barShape2;
                styleSpec.l = 4;
                styleSpec.g = 1;
                styleSpec.h = 1;
                styleSpec.i = 1;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig2 = new DockConfig();
                dockConfig2.f = 2;
                dockConfig2.g = 1;
                dockConfig2.h = "80F5f5f5";
                dockConfig2.i = 0;
                dockConfig2.j = 1;
                dockConfig2.k = "00F5f5f5";
                dockConfig2.l = 0;
                styleSpec.m = dockConfig2;
                LabelStyle labelStyle2 = new LabelStyle();
                labelStyle2.f = 1;
                labelStyle2.g = 1;
                labelStyle2.h = "80F5f5f5";
                labelStyle2.i = 1;
                labelStyle2.j = 1;
                labelStyle2.k = "00F5f5f5";
                labelStyle2.l = 1;
                labelStyle2.m = false;
                styleSpec.n = labelStyle2;
                return styleSpec;
            }
        } else {
            // Reached for any screen that is not large, whatever isSquarish would report. The
            // CircleShape sets only fields a through e, here a=4, b=45, c=10, d=10, e=7, and l
            // drops to 1.
            CircleShape circleShape = new CircleShape();
            circleShape.a = 4;
            circleShape.b = 45;
            circleShape.c = 10;
            circleShape.d = 10;
            circleShape.e = 7;
            styleSpec.f = circleShape;
            styleSpec.l = 1;
            styleSpec.g = 1;
            styleSpec.h = 1;
            styleSpec.i = 1;
            styleSpec.k = "#80F5f5f5";
            DockConfig dockConfig3 = new DockConfig();
            dockConfig3.f = 2;
            dockConfig3.g = 1;
            dockConfig3.h = "80F5f5f5";
            dockConfig3.i = 0;
            dockConfig3.j = 1;
            dockConfig3.k = "00F5f5f5";
            dockConfig3.l = 0;
            styleSpec.m = dockConfig3;
            LabelStyle labelStyle3 = new LabelStyle();
            labelStyle3.f = 1;
            labelStyle3.g = 1;
            labelStyle3.h = "80F5f5f5";
            labelStyle3.i = 1;
            labelStyle3.j = 1;
            labelStyle3.k = "00F5f5f5";
            labelStyle3.l = 1;
            labelStyle3.m = false;
            styleSpec.n = labelStyle3;
            return styleSpec;
        }
    }

    /**
     * Returns the tab style through the same three-way choice. It differs from the button builder
     * mostly in zeros: c of the BorderStyle and BarShape2 is 0 instead of 100, the circle's c and
     * d are 0, and g, h and i are 0 on every branch. For example, on a large non-squarish screen
     * the result holds a BarShape2 with a=7, b=7, c=0, d=62 and l=4.
     */
    private final StyleSpec createTabStyle() {
        boolean isLargeScreen = LauncherUtils.isLargeScreen();
        StyleSpec styleSpec = new StyleSpec();
        if (isLargeScreen) {
            if (LauncherUtils.isSquarish()) {
                // On large squarish screens the tab border uses a=b=7 and d=60, with l=5 as in
                // every squarish branch of the class.
                BorderStyle borderShape2 = new BorderStyle();
                borderShape2.a = 7;
                borderShape2.b = 7;
                borderShape2.c = 0;
                borderShape2.d = 60;
                borderShape2.e = 10;
                borderShape2.f = 10;
                styleSpec.f = borderShape2;
                styleSpec.l = 5;
                styleSpec.g = 0;
                styleSpec.h = 0;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig4 = new DockConfig();
                dockConfig4.f = 2;
                dockConfig4.g = 1;
                dockConfig4.h = "80F5f5f5";
                dockConfig4.i = 0;
                dockConfig4.j = 1;
                dockConfig4.k = "00F5f5f5";
                dockConfig4.l = 0;
                styleSpec.m = dockConfig4;
                LabelStyle labelStyle4 = new LabelStyle();
                labelStyle4.f = 1;
                labelStyle4.g = 1;
                labelStyle4.h = "80F5f5f5";
                labelStyle4.i = 1;
                labelStyle4.j = 1;
                labelStyle4.k = "00F5f5f5";
                labelStyle4.l = 1;
                labelStyle4.m = false;
                styleSpec.n = labelStyle4;
                return styleSpec;
            } else {
                // The BarShape2 here has d=62, which differs from the squarish border's 60 on the
                // same kind of large screen.
                BarShape2 barShape3 = new BarShape2();
                barShape3.a = 7;
                barShape3.b = 7;
                barShape3.c = 0;
                barShape3.d = 62;
                barShape3.e = 10;
                barShape3.f = 10;
                styleSpec.f = barShape3;
                styleSpec.l = 4;
                styleSpec.g = 0;
                styleSpec.h = 0;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig5 = new DockConfig();
                dockConfig5.f = 2;
                dockConfig5.g = 1;
                dockConfig5.h = "80F5f5f5";
                dockConfig5.i = 0;
                dockConfig5.j = 1;
                dockConfig5.k = "00F5f5f5";
                dockConfig5.l = 0;
                styleSpec.m = dockConfig5;
                LabelStyle labelStyle5 = new LabelStyle();
                labelStyle5.f = 1;
                labelStyle5.g = 1;
                labelStyle5.h = "80F5f5f5";
                labelStyle5.i = 1;
                labelStyle5.j = 1;
                labelStyle5.k = "00F5f5f5";
                labelStyle5.l = 1;
                labelStyle5.m = false;
                styleSpec.n = labelStyle5;
                return styleSpec;
            }
        } else {
            // Small-screen tab circle: b=50 and e=9, making this the only CircleShape in the class
            // whose e is not 7.
            CircleShape circleShape2 = new CircleShape();
            circleShape2.a = 4;
            circleShape2.b = 50;
            circleShape2.c = 0;
            circleShape2.d = 0;
            circleShape2.e = 9;
            styleSpec.f = circleShape2;
            styleSpec.l = 1;
            styleSpec.g = 0;
            styleSpec.h = 0;
            styleSpec.i = 0;
            styleSpec.k = "#80F5f5f5";
            DockConfig dockConfig6 = new DockConfig();
            dockConfig6.f = 2;
            dockConfig6.g = 1;
            dockConfig6.h = "80F5f5f5";
            dockConfig6.i = 0;
            dockConfig6.j = 1;
            dockConfig6.k = "00F5f5f5";
            dockConfig6.l = 0;
            styleSpec.m = dockConfig6;
            LabelStyle labelStyle6 = new LabelStyle();
            labelStyle6.f = 1;
            labelStyle6.g = 1;
            labelStyle6.h = "80F5f5f5";
            labelStyle6.i = 1;
            labelStyle6.j = 1;
            labelStyle6.k = "00F5f5f5";
            labelStyle6.l = 1;
            labelStyle6.m = false;
            styleSpec.n = labelStyle6;
            return styleSpec;
        }
    }

    /**
     * Returns the chip style. Both large-screen shapes use a=8, b=7, c=100, d=56, so the squarish
     * and non-squarish results differ only in the shape class, in l (5 against 4) and in h, which
     * is 0 on squarish screens and 1 otherwise. Field i is 0 on both large branches and 1 on small
     * screens.
     */
    private final StyleSpec createChipStyle() {
        boolean isLargeScreen = LauncherUtils.isLargeScreen();
        StyleSpec styleSpec = new StyleSpec();
        if (isLargeScreen) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle borderShape3 = new BorderStyle();
                borderShape3.a = 8;
                borderShape3.b = 7;
                borderShape3.c = 100;
                borderShape3.d = 56;
                borderShape3.e = 10;
                borderShape3.f = 10;
                styleSpec.f = borderShape3;
                styleSpec.l = 5;
                styleSpec.g = 1;
                styleSpec.h = 0;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig7 = new DockConfig();
                dockConfig7.f = 2;
                dockConfig7.g = 1;
                dockConfig7.h = "80F5f5f5";
                dockConfig7.i = 0;
                dockConfig7.j = 1;
                dockConfig7.k = "00F5f5f5";
                dockConfig7.l = 0;
                styleSpec.m = dockConfig7;
                LabelStyle labelStyle7 = new LabelStyle();
                labelStyle7.f = 1;
                labelStyle7.g = 1;
                labelStyle7.h = "80F5f5f5";
                labelStyle7.i = 1;
                labelStyle7.j = 1;
                labelStyle7.k = "00F5f5f5";
                labelStyle7.l = 1;
                labelStyle7.m = false;
                styleSpec.n = labelStyle7;
                return styleSpec;
            } else {
                // Same four numbers as the squarish border above; only the shape class, l and h
                // change on this branch.
                BarShape2 barShape4 = new BarShape2();
                barShape4.a = 8;
                barShape4.b = 7;
                barShape4.c = 100;
                barShape4.d = 56;
                barShape4.e = 10;
                barShape4.f = 10;
                styleSpec.f = barShape4;
                styleSpec.l = 4;
                styleSpec.g = 1;
                styleSpec.h = 1;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig8 = new DockConfig();
                dockConfig8.f = 2;
                dockConfig8.g = 1;
                dockConfig8.h = "80F5f5f5";
                dockConfig8.i = 0;
                dockConfig8.j = 1;
                dockConfig8.k = "00F5f5f5";
                dockConfig8.l = 0;
                styleSpec.m = dockConfig8;
                LabelStyle labelStyle8 = new LabelStyle();
                labelStyle8.f = 1;
                labelStyle8.g = 1;
                labelStyle8.h = "80F5f5f5";
                labelStyle8.i = 1;
                labelStyle8.j = 1;
                labelStyle8.k = "00F5f5f5";
                labelStyle8.l = 1;
                labelStyle8.m = false;
                styleSpec.n = labelStyle8;
                return styleSpec;
            }
        } else {
            // Small-screen chip: a CircleShape with a=4, b=50, c=10, d=10, e=7 and g, h, i all 1,
            // the same values the icon builder produces on small screens.
            CircleShape circleShape3 = new CircleShape();
            circleShape3.a = 4;
            circleShape3.b = 50;
            circleShape3.c = 10;
            circleShape3.d = 10;
            circleShape3.e = 7;
            styleSpec.f = circleShape3;
            styleSpec.l = 1;
            styleSpec.g = 1;
            styleSpec.h = 1;
            styleSpec.i = 1;
            styleSpec.k = "#80F5f5f5";
            DockConfig dockConfig9 = new DockConfig();
            dockConfig9.f = 2;
            dockConfig9.g = 1;
            dockConfig9.h = "80F5f5f5";
            dockConfig9.i = 0;
            dockConfig9.j = 1;
            dockConfig9.k = "00F5f5f5";
            dockConfig9.l = 0;
            styleSpec.m = dockConfig9;
            LabelStyle labelStyle9 = new LabelStyle();
            labelStyle9.f = 1;
            labelStyle9.g = 1;
            labelStyle9.h = "80F5f5f5";
            labelStyle9.i = 1;
            labelStyle9.j = 1;
            labelStyle9.k = "00F5f5f5";
            labelStyle9.l = 1;
            labelStyle9.m = false;
            styleSpec.n = labelStyle9;
            return styleSpec;
        }
    }

    /**
     * Returns the icon style. Large squarish screens get a BorderStyle with a=7, b=6, c=100, d=56
     * and g, h, i all 1. Other large screens get a BarShape2 with a=6, b=5, d=56 and i=0. Small
     * screens get the same circle and g, h, i values as the chip builder.
     */
    private final StyleSpec createIconStyle() {
        boolean isLargeScreen = LauncherUtils.isLargeScreen();
        StyleSpec styleSpec = new StyleSpec();
        if (isLargeScreen) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle borderShape4 = new BorderStyle();
                borderShape4.a = 7;
                borderShape4.b = 6;
                borderShape4.c = 100;
                borderShape4.d = 56;
                borderShape4.e = 10;
                borderShape4.f = 10;
                styleSpec.f = borderShape4;
                styleSpec.l = 5;
                styleSpec.g = 1;
                styleSpec.h = 1;
                styleSpec.i = 1;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig10 = new DockConfig();
                dockConfig10.f = 2;
                dockConfig10.g = 1;
                dockConfig10.h = "80F5f5f5";
                dockConfig10.i = 0;
                dockConfig10.j = 1;
                dockConfig10.k = "00F5f5f5";
                dockConfig10.l = 0;
                styleSpec.m = dockConfig10;
                LabelStyle labelStyle10 = new LabelStyle();
                labelStyle10.f = 1;
                labelStyle10.g = 1;
                labelStyle10.h = "80F5f5f5";
                labelStyle10.i = 1;
                labelStyle10.j = 1;
                labelStyle10.k = "00F5f5f5";
                labelStyle10.l = 1;
                labelStyle10.m = false;
                styleSpec.n = labelStyle10;
                return styleSpec;
            } else {
                // The only difference in the spec fields from the squarish icon branch besides the
                // shape and l is i, which is 0 here.
                BarShape2 barShape5 = new BarShape2();
                barShape5.a = 6;
                barShape5.b = 5;
                barShape5.c = 100;
                barShape5.d = 56;
                barShape5.e = 10;
                barShape5.f = 10;
                styleSpec.f = barShape5;
                styleSpec.l = 4;
                styleSpec.g = 1;
                styleSpec.h = 1;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig11 = new DockConfig();
                dockConfig11.f = 2;
                dockConfig11.g = 1;
                dockConfig11.h = "80F5f5f5";
                dockConfig11.i = 0;
                dockConfig11.j = 1;
                dockConfig11.k = "00F5f5f5";
                dockConfig11.l = 0;
                styleSpec.m = dockConfig11;
                LabelStyle labelStyle11 = new LabelStyle();
                labelStyle11.f = 1;
                labelStyle11.g = 1;
                labelStyle11.h = "80F5f5f5";
                labelStyle11.i = 1;
                labelStyle11.j = 1;
                labelStyle11.k = "00F5f5f5";
                labelStyle11.l = 1;
                labelStyle11.m = false;
                styleSpec.n = labelStyle11;
                return styleSpec;
            }
        } else {
            // Small-screen icon values match the chip builder's small-screen branch field for
            // field, so a change meant for one of them alone must not be copied to the other.
            CircleShape circleShape4 = new CircleShape();
            circleShape4.a = 4;
            circleShape4.b = 50;
            circleShape4.c = 10;
            circleShape4.d = 10;
            circleShape4.e = 7;
            styleSpec.f = circleShape4;
            styleSpec.l = 1;
            styleSpec.g = 1;
            styleSpec.h = 1;
            styleSpec.i = 1;
            styleSpec.k = "#80F5f5f5";
            DockConfig dockConfig12 = new DockConfig();
            dockConfig12.f = 2;
            dockConfig12.g = 1;
            dockConfig12.h = "80F5f5f5";
            dockConfig12.i = 0;
            dockConfig12.j = 1;
            dockConfig12.k = "00F5f5f5";
            dockConfig12.l = 0;
            styleSpec.m = dockConfig12;
            LabelStyle labelStyle12 = new LabelStyle();
            labelStyle12.f = 1;
            labelStyle12.g = 1;
            labelStyle12.h = "80F5f5f5";
            labelStyle12.i = 1;
            labelStyle12.j = 1;
            labelStyle12.k = "00F5f5f5";
            labelStyle12.l = 1;
            labelStyle12.m = false;
            styleSpec.n = labelStyle12;
            return styleSpec;
        }
    }

    /**
     * Returns the badge style, the only builder whose small-screen branch uses BarShape instead of
     * CircleShape. On large squarish screens the BorderStyle has a=b=8, c=0, d=60 and g, h, i all
     * 0. On other large screens the BarShape2 has a=b=6, c=0, d=56 and, unlike the squarish case,
     * i=1.
     */
    private final StyleSpec createBadgeStyle() {
        boolean isLargeScreen = LauncherUtils.isLargeScreen();
        StyleSpec styleSpec = new StyleSpec();
        if (isLargeScreen) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle borderShape5 = new BorderStyle();
                borderShape5.a = 8;
                borderShape5.b = 8;
                borderShape5.c = 0;
                borderShape5.d = 60;
                borderShape5.e = 10;
                borderShape5.f = 10;
                styleSpec.f = borderShape5;
                styleSpec.l = 5;
                styleSpec.g = 0;
                styleSpec.h = 0;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig13 = new DockConfig();
                dockConfig13.f = 2;
                dockConfig13.g = 1;
                dockConfig13.h = "80F5f5f5";
                dockConfig13.i = 0;
                dockConfig13.j = 1;
                dockConfig13.k = "00F5f5f5";
                dockConfig13.l = 0;
                styleSpec.m = dockConfig13;
                LabelStyle labelStyle13 = new LabelStyle();
                labelStyle13.f = 1;
                labelStyle13.g = 1;
                labelStyle13.h = "80F5f5f5";
                labelStyle13.i = 1;
                labelStyle13.j = 1;
                labelStyle13.k = "00F5f5f5";
                labelStyle13.l = 1;
                labelStyle13.m = false;
                styleSpec.n = labelStyle13;
                return styleSpec;
            } else {
                BarShape2 barShape6 = new BarShape2();
                barShape6.a = 6;
                barShape6.b = 6;
                barShape6.c = 0;
                barShape6.d = 56;
                barShape6.e = 10;
                barShape6.f = 10;
                styleSpec.f = barShape6;
                styleSpec.l = 4;
                styleSpec.g = 0;
                styleSpec.h = 0;
                styleSpec.i = 1;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig14 = new DockConfig();
                dockConfig14.f = 2;
                dockConfig14.g = 1;
                dockConfig14.h = "80F5f5f5";
                dockConfig14.i = 0;
                dockConfig14.j = 1;
                dockConfig14.k = "00F5f5f5";
                dockConfig14.l = 0;
                styleSpec.m = dockConfig14;
                LabelStyle labelStyle14 = new LabelStyle();
                labelStyle14.f = 1;
                labelStyle14.g = 1;
                labelStyle14.h = "80F5f5f5";
                labelStyle14.i = 1;
                labelStyle14.j = 1;
                labelStyle14.k = "00F5f5f5";
                labelStyle14.l = 1;
                labelStyle14.m = false;
                styleSpec.n = labelStyle14;
                return styleSpec;
            }
        } else {
            // Small-screen badge: fields are assigned out of alphabetical order (b, a, d, c),
            // giving a=19, b=5, c=55, d=11, with e and f set to 0 rather than the 10 used by the
            // BorderStyle and BarShape2 shapes. Field l is 2, a value no other branch uses, and g,
            // h and i are all 0.
            BarShape barShape7 = new BarShape();
            barShape7.b = 5;
            barShape7.a = 19;
            barShape7.d = 11;
            barShape7.c = 55;
            barShape7.e = 0;
            barShape7.f = 0;
            styleSpec.f = barShape7;
            styleSpec.l = 2;
            styleSpec.g = 0;
            styleSpec.h = 0;
            styleSpec.i = 0;
            styleSpec.k = "#80F5f5f5";
            DockConfig dockConfig15 = new DockConfig();
            dockConfig15.f = 2;
            dockConfig15.g = 1;
            dockConfig15.h = "80F5f5f5";
            dockConfig15.i = 0;
            dockConfig15.j = 1;
            dockConfig15.k = "00F5f5f5";
            dockConfig15.l = 0;
            styleSpec.m = dockConfig15;
            LabelStyle labelStyle15 = new LabelStyle();
            labelStyle15.f = 1;
            labelStyle15.g = 1;
            labelStyle15.h = "80F5f5f5";
            labelStyle15.i = 1;
            labelStyle15.j = 1;
            labelStyle15.k = "00F5f5f5";
            labelStyle15.l = 1;
            labelStyle15.m = false;
            styleSpec.n = labelStyle15;
            return styleSpec;
        }
    }

    /**
     * Returns the card style. Large squarish screens get the same BorderStyle numbers as the icon
     * builder (a=7, b=6, c=100, d=56) but with h and i set to 0. Other large screens get a
     * BarShape2 with a=6, b=5, d=70. Small screens get the shared circle (a=4, b=50, c=10, d=10,
     * e=7) with g and h at 1 and i at 0.
     */
    private final StyleSpec createCardStyle() {
        boolean isLargeScreen = LauncherUtils.isLargeScreen();
        StyleSpec styleSpec = new StyleSpec();
        if (isLargeScreen) {
            if (LauncherUtils.isSquarish()) {
                BorderStyle borderShape6 = new BorderStyle();
                borderShape6.a = 7;
                borderShape6.b = 6;
                borderShape6.c = 100;
                borderShape6.d = 56;
                borderShape6.e = 10;
                borderShape6.f = 10;
                styleSpec.f = borderShape6;
                styleSpec.l = 5;
                styleSpec.g = 1;
                styleSpec.h = 0;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig16 = new DockConfig();
                dockConfig16.f = 2;
                dockConfig16.g = 1;
                dockConfig16.h = "80F5f5f5";
                dockConfig16.i = 0;
                dockConfig16.j = 1;
                dockConfig16.k = "00F5f5f5";
                dockConfig16.l = 0;
                styleSpec.m = dockConfig16;
                LabelStyle labelStyle16 = new LabelStyle();
                labelStyle16.f = 1;
                labelStyle16.g = 1;
                labelStyle16.h = "80F5f5f5";
                labelStyle16.i = 1;
                labelStyle16.j = 1;
                labelStyle16.k = "00F5f5f5";
                labelStyle16.l = 1;
                labelStyle16.m = false;
                styleSpec.n = labelStyle16;
                return styleSpec;
            } else {
                // d is 70 here, while every other BarShape2 in the class uses 55, 56 or 62.
                BarShape2 barShape8 = new BarShape2();
                barShape8.a = 6;
                barShape8.b = 5;
                barShape8.c = 100;
                barShape8.d = 70;
                barShape8.e = 10;
                barShape8.f = 10;
                styleSpec.f = barShape8;
                styleSpec.l = 4;
                styleSpec.g = 1;
                styleSpec.h = 1;
                styleSpec.i = 0;
                styleSpec.k = "#80F5f5f5";
                DockConfig dockConfig17 = new DockConfig();
                dockConfig17.f = 2;
                dockConfig17.g = 1;
                dockConfig17.h = "80F5f5f5";
                dockConfig17.i = 0;
                dockConfig17.j = 1;
                dockConfig17.k = "00F5f5f5";
                dockConfig17.l = 0;
                styleSpec.m = dockConfig17;
                LabelStyle labelStyle17 = new LabelStyle();
                labelStyle17.f = 1;
                labelStyle17.g = 1;
                labelStyle17.h = "80F5f5f5";
                labelStyle17.i = 1;
                labelStyle17.j = 1;
                labelStyle17.k = "00F5f5f5";
                labelStyle17.l = 1;
                labelStyle17.m = false;
                styleSpec.n = labelStyle17;
                return styleSpec;
            }
        } else {
            // This circle matches the chip and icon small-screen circles, but the spec differs
            // from theirs because i is 0.
            CircleShape circleShape5 = new CircleShape();
            circleShape5.a = 4;
            circleShape5.b = 50;
            circleShape5.c = 10;
            circleShape5.d = 10;
            circleShape5.e = 7;
            styleSpec.f = circleShape5;
            styleSpec.l = 1;
            styleSpec.g = 1;
            styleSpec.h = 1;
            styleSpec.i = 0;
            styleSpec.k = "#80F5f5f5";
            DockConfig dockConfig18 = new DockConfig();
            dockConfig18.f = 2;
            dockConfig18.g = 1;
            dockConfig18.h = "80F5f5f5";
            dockConfig18.i = 0;
            dockConfig18.j = 1;
            dockConfig18.k = "00F5f5f5";
            dockConfig18.l = 0;
            styleSpec.m = dockConfig18;
            LabelStyle labelStyle18 = new LabelStyle();
            labelStyle18.f = 1;
            labelStyle18.g = 1;
            labelStyle18.h = "80F5f5f5";
            labelStyle18.i = 1;
            labelStyle18.j = 1;
            labelStyle18.k = "00F5f5f5";
            labelStyle18.l = 1;
            labelStyle18.m = false;
            styleSpec.n = labelStyle18;
            return styleSpec;
        }
    }

    /**
     * Appends exactly one app container item to the given list and returns nothing. The list is a
     * raw ArrayList and is not checked, so a null argument fails with NullPointerException only at
     * the final add, after all the objects have been built. Calling the method twice appends two
     * items built from identical values. It is static and reads no state of this class.
     */
    public static void addAppContainer(ArrayList arrayList) {
        //App Container Item
        GridPosition gridPosition = HomeScreenBuilder.createSizedDesktopItem(5, 1, 2, 1, 1);
        // Every WidgetStyle value is a literal, so all containers this method creates carry the
        // same style.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.a = "ID_BACKGROUND_COLOR";
        widgetStyle.b = "FF576238";
        widgetStyle.c = 1;
        widgetStyle.d = "download/image.jpg";
        widgetStyle.e = "FFF0EADC";
        widgetStyle.g = "444444";
        widgetStyle.h = "cc0000";
        widgetStyle.f = "null";
        // The ShimAdapter gets only field a set before being passed on, and it receives the same
        // text on every call.
        ShimAdapter shimAdapter = new ShimAdapter();
        shimAdapter.a = "App_Container_1";
        // The position, style and adapter are combined into one HomeItem by
        // HomeItem.appContainerItem with false as the last argument. The result is added at the
        // end of the list, so existing entries keep their indices.
        arrayList.add(HomeItem.appContainerItem(shimAdapter, widgetStyle, gridPosition, false));
    }

}
