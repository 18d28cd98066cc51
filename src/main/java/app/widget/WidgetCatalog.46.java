/*
 * Picks one home-screen style for the integer in variant and returns it as a newly built
 * StyleSpec, overriding getLayout from HomeScreenBuilder. For variants 0 through 9 and for any
 * value with no case, it asks LauncherUtils two screen questions and fills one of four shape
 * objects (BorderStyle, TileShape, BarShape or CircleShape). It then attaches a DockConfig and a
 * LabelStyle and returns the spec. Variants 10 through 28 pass the call to named builder methods
 * and return their result unchanged. The only input is the final variant field; nothing is cached,
 * so every call rebuilds its objects and reruns the screen checks.
 */
package app.widget;

import app.config.LauncherUtils;

import app.home.HomeScreenBuilder;

import app.shape.BarShape;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.shape.TileShape;

import style.DockConfig;
import style.LabelStyle;
import app.style.StyleSpec;

/**
 * Adds no state of its own beyond variant and replaces getLayout, so code that holds this object
 * as a HomeScreenBuilder gets the style chosen here. Being final, it cannot be extended to add
 * cases; a new style means a new case in the switch below.
 */
public final class WidgetCatalog extends HomeScreenBuilder {
  /**
   * Chooses the style that getLayout builds. The values 0 to 28 each have their own case; a
   * negative value or anything above 28 reaches the default branch, which builds a full style
   * instead of failing. Because the field is final and public, callers can read it but not change
   * it, so one instance always maps to the same case. For example, variant 12 always returns
   * createOutlinedStyle(), and variant 40 always takes the default branch.
   */
  public final int variant;

  // Variants 0-9 and the fallback are built inline; the shape depends on the screen checks.
  @Override
  public final StyleSpec getLayout() {
    // Every case ends in a return, so exactly one branch runs per call and control never falls
    // through to the next case. An inline case makes up to two LauncherUtils calls, isLargeScreen
    // first and isSquarish only when that returned true, then builds the shape, StyleSpec,
    // DockConfig and LabelStyle and returns the StyleSpec. Each call builds new objects, so a
    // caller that edits the returned spec does not change what later calls return.
    switch (variant) {
        // When both screen checks return true, variant 0 builds a BorderStyle of 8 by 7 with
        // radius 100 and size 56. When only isLargeScreen is true, it builds a TileShape of 7 by
        // 6, radius 100, size 56. Otherwise it builds a BarShape with size 4, width 20, height 7
        // and radius 60. This is the only inline case that sets labelVisible to true, and it does
        // so in all three branches.
        case 0 -> {
            // small holds the result of LauncherUtils.isLargeScreen() and is read only by the if
            // below, so the first branch runs when that call returns true. The value is fetched
            // again on every call, so the same instance can return a different shape if the screen
            // state changes between calls.
            boolean small = LauncherUtils.isLargeScreen();
            // A new StyleSpec is created here, before the branch, so that every path fills the
            // same object and the single return at the end of the case covers all three shapes.
            StyleSpec style = new StyleSpec();
            // The outer test splits on isLargeScreen; the inner test on isSquarish runs only
            // inside the true branch. When isLargeScreen is false, isSquarish is never called and
            // the result is a BarShape or a CircleShape, depending on the case.
            if (small) {
                // With both checks true, every inline case builds a BorderStyle; with
                // isLargeScreen true but isSquarish false, it builds a TileShape. This nesting is
                // the same across cases 0 to 9 and the default, so it stays consistent when a new
                // inline case copies it.
                if (LauncherUtils.isSquarish()) {
                    // In every BorderStyle built here, borderGap and borderPadding are both 10.
                    // Only width, height, radius and size differ between variants. Here they are
                    // 8, 7, 100 and 56.
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 8;
                    bS.borderHeight = 7;
                    bS.borderRadius = 100;
                    bS.borderSize = 56;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    // kind is always set to the same number for the same shape class in this
                    // method: 5 for BorderStyle, 4 for TileShape, 2 for BarShape and 1 for
                    // CircleShape. A new branch that assigns a shape should keep this pairing,
                    // since shape and kind are stored in separate fields and nothing here checks
                    // that they match.
                    style.kind = 5;
                    // outlineStroke and fillWeight always take the same value within a branch,
                    // both 1 or both 0. Here both are 1, with shadowDepth at 0.
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    // fillColor is written with a leading "#". The dock and label color strings
                    // set below are written without one. Every branch in this method keeps that
                    // same pairing of formats.
                    style.fillColor = "#80F5f5f5";
                    // The DockConfig is built with identical values in every inline branch: width
                    // 2, fillOpacity 1, anchor 0, hueShift 1, holo 0, and the same two color
                    // strings. Changing the dock for one variant means editing that branch alone,
                    // because each branch creates its own copy instead of sharing one.
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    // The LabelStyle values match in every inline branch except labelVisible:
                    // size, weight, spacing, scale and background are all 1, with the same two
                    // color strings.
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    // In variant 0, labelVisible is true. In cases 1 to 9 and the default it is
                    // false, so among the inline styles only variant 0 asks for visible labels.
                    lS.labelVisible = true;
                    style.labelStyle = lS;
                } else {
                    // TileShape is set through bar-prefixed fields, the same names that BarShape
                    // uses, but it remains a separate class with kind 4. For variant 0 the values
                    // are width 7, height 6, radius 100, size 56, with gap and padding 10 as in
                    // every TileShape here.
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 6;
                    bS2.barRadius = 100;
                    bS2.barSize = 56;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    // The style fields after kind copy the BorderStyle branch above exactly
                    // (stroke 1, fill 1, shadow 0). The shape and kind are what make this branch
                    // differ.
                    style.kind = 4;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = true;
                    style.labelStyle = lS;
                }
            } else {
                // This branch runs only when isLargeScreen returned false; isSquarish is never
                // asked here. BarShape sets barSize first and uses different numbers from
                // TileShape: for variant 0 the size is 4, width 20, height 7, radius 60, gap and
                // padding 10.
                BarShape bS = new BarShape();
                bS.barSize = 4;
                bS.barWidth = 20;
                bS.barHeight = 7;
                bS.barRadius = 60;
                bS.barGap = 10;
                bS.barPadding = 10;
                style.shape = bS;
                // kind 2 goes with BarShape. Stroke and fill stay at 1 here, unlike the bar
                // branches of variants 2, 3 and 7, which set both to 0.
                style.kind = 2;
                style.outlineStroke = 1;
                style.fillWeight = 1;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = true;
                style.labelStyle = lS;
            }
            // The same spec object is returned whichever of the three branches filled it. Each
            // branch sets shape, kind, the three numeric style fields, fillColor, dockConfig and
            // labelStyle before reaching this return.
            return style;
        }

        // Variant 1 uses a BorderStyle of 8 by 7, radius 100, size 60 when both checks pass, and a
        // TileShape of 8 by 7, radius 100, size 56 when only isLargeScreen passes. On smaller
        // screens it is the first case to use a CircleShape instead of a bar.
        case 1 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 8;
                    bS.borderHeight = 7;
                    bS.borderRadius = 100;
                    bS.borderSize = 60;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    // From here on, every inline branch sets labelVisible to false; variant 0 is
                    // the only exception.
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 8;
                    bS2.barHeight = 7;
                    bS2.barRadius = 100;
                    bS2.barSize = 56;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // CircleShape appears only where isLargeScreen returned false. Here thickness is
                // 4, size 50, embed and emb 0, and circleCount 9. That count of 9 is the highest
                // among the inline circles; the others use 7 or 8.
                CircleShape cirShape = new CircleShape();
                cirShape.circleThickness = 4;
                cirShape.circleSize = 50;
                // embed and emb are always given the same number, either 0 or 10, in every
                // CircleShape built here.
                cirShape.embed = 0;
                cirShape.emb = 0;
                cirShape.circleCount = 9;
                style.shape = cirShape;
                // Unlike the squarish and tile branches of this variant, this branch sets
                // outlineStroke and fillWeight to 0 and shadowDepth to 1. Only the circles of
                // variants 1 and 9 and the tile of variant 3 use a shadowDepth of 1.
                style.kind = 1;
                style.outlineStroke = 0;
                style.fillWeight = 0;
                style.shadowDepth = 1;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 2 uses radius 0 in both large-screen shapes: a 6 by 6 BorderStyle of size 56,
        // and a 7 by 7 TileShape of size 70. Stroke and fill are 0 in every branch of this
        // variant.
        case 2 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 6;
                    bS.borderHeight = 6;
                    bS.borderRadius = 0;
                    bS.borderSize = 56;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    // In the BorderStyle and TileShape branches here, outlineStroke and fillWeight
                    // are 0 exactly when the radius is 0 and 1 when it is not. Variant 2 follows
                    // that rule with radius 0 and both set to 0.
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 7;
                    bS2.barRadius = 0;
                    // At 70, this TileShape has the largest size of any tile or border shape in
                    // the method. Width and height are both 7, and gap and padding stay 10.
                    bS2.barSize = 70;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // The bar for variant 2 has size 5, width 7, height 10, radius 50, and sets gap
                // and padding to 0, unlike the gap and padding of 10 in variant 0's bar.
                BarShape bS = new BarShape();
                bS.barSize = 5;
                bS.barWidth = 7;
                bS.barHeight = 10;
                bS.barRadius = 50;
                // barGap and barPadding are 0 in the bar branches of variants 2, 3 and 7. Only
                // variant 0's bar keeps 10, matching the tile and border shapes.
                bS.barGap = 0;
                bS.barPadding = 0;
                style.shape = bS;
                style.kind = 2;
                style.outlineStroke = 0;
                style.fillWeight = 0;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 3 builds a 7 by 7 BorderStyle with radius 0 and size 56 when both checks pass.
        // When only isLargeScreen passes, it builds a 7 by 7 TileShape with radius 0 and size 50.
        // On smaller screens it builds a BarShape of width 30.
        case 3 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 7;
                    bS.borderHeight = 7;
                    bS.borderRadius = 0;
                    bS.borderSize = 56;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    // Trace for variant 3 with isLargeScreen true and isSquarish false: this
                    // TileShape gets width 7, height 7, radius 0, size 50, gap 10 and padding 10.
                    // The spec then gets kind 4, stroke 0, fill 0 and shadowDepth 1.
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 7;
                    bS2.barRadius = 0;
                    bS2.barSize = 50;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    // Although stroke and fill are 0 here, shadowDepth is 1. Among the tile and
                    // border branches, only this one sets it.
                    style.shadowDepth = 1;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // This bar uses size 4, width 30, height 9, radius 50, gap 0 and padding 0. Its
                // width of 30 is the widest of the four bar variants (20, 7, 30 and 22).
                BarShape bS = new BarShape();
                bS.barSize = 4;
                bS.barWidth = 30;
                bS.barHeight = 9;
                bS.barRadius = 50;
                bS.barGap = 0;
                bS.barPadding = 0;
                style.shape = bS;
                style.kind = 2;
                style.outlineStroke = 0;
                style.fillWeight = 0;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 4 uses a BorderStyle of 8 by 7, radius 100, size 60, the same numbers as
        // variants 1 and 9. Its tile is 7 by 6 with radius 100 and size 55. On smaller screens it
        // uses a circle with embed 10.
        case 4 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 8;
                    bS.borderHeight = 7;
                    bS.borderRadius = 100;
                    bS.borderSize = 60;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    // A size of 55 sets this tile apart from variant 0's 7 by 6 radius-100 tile of
                    // size 56. The other numbers are the same.
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 6;
                    bS2.barRadius = 100;
                    bS2.barSize = 55;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // This circle uses thickness 4, size 55, embed and emb 10, count 7, with stroke
                // and fill 1 and shadow 0. Variant 6's circle has exactly the same values, so the
                // two variants differ only in their large-screen shapes.
                CircleShape cirShape = new CircleShape();
                cirShape.circleThickness = 4;
                cirShape.circleSize = 55;
                cirShape.embed = 10;
                cirShape.emb = 10;
                cirShape.circleCount = 7;
                style.shape = cirShape;
                style.kind = 1;
                style.outlineStroke = 1;
                style.fillWeight = 1;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 5 mixes the styles. The squarish branch gets a rounded 7 by 6 border, size 58,
        // with stroke and fill 1. The tile branch gets a square-cornered 6 by 6 tile, size 60,
        // with stroke and fill 0.
        case 5 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 7;
                    bS.borderHeight = 6;
                    bS.borderRadius = 100;
                    bS.borderSize = 58;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    // Radius 0 here goes with stroke and fill at 0, while the BorderStyle branch
                    // of the same variant uses radius 100 with both at 1. This shows that each
                    // branch sets these fields separately rather than taking them from the
                    // variant.
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 6;
                    bS2.barHeight = 6;
                    bS2.barRadius = 0;
                    bS2.barSize = 60;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // A circle of thickness 4, size 50, embed and emb 0 and count 8, with stroke, fill
                // and shadow all 0. This is the only circle in the method with all three style
                // numbers at 0.
                CircleShape cirShape = new CircleShape();
                cirShape.circleThickness = 4;
                cirShape.circleSize = 50;
                cirShape.embed = 0;
                cirShape.emb = 0;
                cirShape.circleCount = 8;
                style.shape = cirShape;
                style.kind = 1;
                style.outlineStroke = 0;
                style.fillWeight = 0;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 6 gives its border size 63, the largest of any BorderStyle here, with 8 by 7 and
        // radius 100. The tile uses radius 90, which no other branch in the method uses.
        case 6 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 8;
                    bS.borderHeight = 7;
                    bS.borderRadius = 100;
                    bS.borderSize = 63;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 6;
                    // With radius 90, not 0, this branch follows the rule that a nonzero radius
                    // goes with stroke and fill at 1.
                    bS2.barRadius = 90;
                    bS2.barSize = 56;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // These circle values match variant 4's exactly (4, 55, 10, 10, 7, with stroke and
                // fill 1 and shadow 0). Editing one of these two variants does not change the
                // other, because each builds its own CircleShape.
                CircleShape cirShape = new CircleShape();
                cirShape.circleThickness = 4;
                cirShape.circleSize = 55;
                cirShape.embed = 10;
                cirShape.emb = 10;
                cirShape.circleCount = 7;
                style.shape = cirShape;
                style.kind = 1;
                style.outlineStroke = 1;
                style.fillWeight = 1;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 7 pairs a 7 by 7 radius-0 border of size 56 with no stroke against a 7 by 6
        // radius-100 tile of size 50 with stroke. On smaller screens it uses a bar of width 22.
        case 7 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 7;
                    bS.borderHeight = 7;
                    bS.borderRadius = 0;
                    bS.borderSize = 56;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 6;
                    bS2.barRadius = 100;
                    bS2.barSize = 50;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // Size 4, width 22, height 9, radius 60, gap and padding 0. This bar has the same
                // radius of 60 as variant 0's bar but sets stroke and fill to 0 where variant 0
                // uses 1, so radius and stroke are not tied together for bars.
                BarShape bS = new BarShape();
                bS.barSize = 4;
                bS.barWidth = 22;
                bS.barHeight = 9;
                bS.barRadius = 60;
                bS.barGap = 0;
                bS.barPadding = 0;
                style.shape = bS;
                style.kind = 2;
                style.outlineStroke = 0;
                style.fillWeight = 0;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 8 uses radius 0 and stroke 0 throughout: a 7 by 7 border of size 56, the same as
        // variants 3 and 7, and a 7 by 7 tile of size 56. On smaller screens it uses a plain
        // circle.
        case 8 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 7;
                    bS.borderHeight = 7;
                    bS.borderRadius = 0;
                    bS.borderSize = 56;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 7;
                    bS2.barRadius = 0;
                    bS2.barSize = 56;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // The circle has thickness 4, size 55, embed and emb 0, count 8, with stroke, fill
                // and shadow at 0. It differs from variant 5's circle only in size, 55 instead of
                // 50.
                CircleShape cirShape = new CircleShape();
                cirShape.circleThickness = 4;
                cirShape.circleSize = 55;
                cirShape.embed = 0;
                cirShape.emb = 0;
                cirShape.circleCount = 8;
                style.shape = cirShape;
                style.kind = 1;
                style.outlineStroke = 0;
                style.fillWeight = 0;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // Variant 9 reuses the 8 by 7, radius-100, size-60 border from variants 1 and 4. It adds a
        // 6 by 6 radius-0 tile of size 56 and a circle that turns on stroke, fill and shadow
        // together.
        case 9 -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 8;
                    bS.borderHeight = 7;
                    bS.borderRadius = 100;
                    bS.borderSize = 60;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 6;
                    bS2.barHeight = 6;
                    bS2.barRadius = 0;
                    bS2.barSize = 56;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 0;
                    style.fillWeight = 0;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // The circle has thickness 4, size 50, embed and emb 10 and count 7. It is the
                // only shape in the method with outlineStroke, fillWeight and shadowDepth all set
                // to 1.
                CircleShape cirShape = new CircleShape();
                cirShape.circleThickness = 4;
                cirShape.circleSize = 50;
                cirShape.embed = 10;
                cirShape.emb = 10;
                cirShape.circleCount = 7;
                style.shape = cirShape;
                style.kind = 1;
                style.outlineStroke = 1;
                style.fillWeight = 1;
                // Setting shadowDepth to 1 is the only difference between this circle and the
                // default branch's circle, which uses the same numbers with shadowDepth 0.
                style.shadowDepth = 1;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            return style;
        }

        // From variant 10 on, no LauncherUtils check runs in this method. The spec returned is
        // whatever the named builder returns, with no fields changed afterwards.
        case 10 -> { return createWideStyle(); }
        case 11 -> { return createCompactStyle(); }
        case 12 -> { return createOutlinedStyle(); }
        case 13 -> { return createRaisedStyle(); }
        case 14 -> { return createHighlightStyle(); }
        // Variants 15 to 20 call methods named build...Theme instead of create...Style. Both kinds
        // are returned in the same way, unchanged.
        case 15 -> { return buildPieTheme(); }
        case 16 -> { return buildBarTheme(); }
        case 17 -> { return buildLineTheme(); }
        case 18 -> { return buildAreaTheme(); }
        case 19 -> { return buildRadarTheme(); }
        case 20 -> { return buildScatterTheme(); }
        // Variant 21 returns to the create...Style builders. The numbering runs without gaps from
        // 10 to 28, so the default branch is reached only by values below 0 or above 28.
        case 21 -> { return createNarrowStyle(); }
        case 22 -> { return createTabStyle(); }
        case 23 -> { return createIconStyle(); }
        case 24 -> { return createBadgeStyle(); }
        case 25 -> { return createCardStyle(); }
        case 26 -> { return createChipStyle(); }
        case 27 -> { return createPanelStyle(); }
        // Variant 28 is the highest value with its own case. Any higher value, for example 29,
        // takes the default branch below rather than calling a builder.
        case 28 -> { return createButtonStyle(); }

        // Reached for any variant without a case, such as -1 or 29, so getLayout returns a
        // complete style for every int and does not throw from this switch. The logic follows the
        // inline cases: a rounded 8 by 7 border of size 56, a 7 by 6 tile of size 65, or a circle
        // with embed 10.
        default -> {
            boolean small = LauncherUtils.isLargeScreen();
            StyleSpec style = new StyleSpec();
            if (small) {
                if (LauncherUtils.isSquarish()) {
                    // This border has the same numbers as variant 0's border (8, 7, 100, 56, with
                    // stroke and fill 1). The only difference in the result is that labelVisible
                    // is false here and true in variant 0.
                    BorderStyle bS = new BorderStyle();
                    bS.borderWidth = 8;
                    bS.borderHeight = 7;
                    bS.borderRadius = 100;
                    bS.borderSize = 56;
                    bS.borderGap = 10;
                    bS.borderPadding = 10;
                    style.shape = bS;
                    style.kind = 5;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                } else {
                    // A size of 65 appears only in this tile. Its 7 by 6 shape with radius 100 and
                    // stroke and fill at 1 otherwise matches the tiles of variants 0 and 4.
                    TileShape bS2 = new TileShape();
                    bS2.barWidth = 7;
                    bS2.barHeight = 6;
                    bS2.barRadius = 100;
                    bS2.barSize = 65;
                    bS2.barGap = 10;
                    bS2.barPadding = 10;
                    style.shape = bS2;
                    style.kind = 4;
                    style.outlineStroke = 1;
                    style.fillWeight = 1;
                    style.shadowDepth = 0;
                    style.fillColor = "#80F5f5f5";
                    DockConfig dock = new DockConfig();
                    dock.dockWidth = 2;
                    dock.fillOpacity = 1;
                    dock.dockColor = "80F5f5f5";
                    dock.anchor = 0;
                    dock.hueShift = 1;
                    dock.highlightColor = "00F5f5f5";
                    dock.holo = 0;
                    style.dockConfig = dock;
                    LabelStyle lS = new LabelStyle();
                    lS.labelSize = 1;
                    lS.labelWeight = 1;
                    lS.labelColor = "80F5f5f5";
                    lS.labelSpacing = 1;
                    lS.labelScale = 1;
                    lS.labelShadow = "00F5f5f5";
                    lS.labelBackground = 1;
                    lS.labelVisible = false;
                    style.labelStyle = lS;
                }
            } else {
                // Trace for an unknown variant when isLargeScreen returns false: a CircleShape
                // with thickness 4, size 50, embed 10, emb 10 and count 7, then kind 1, stroke 1,
                // fill 1 and shadow 0. The dock and label values are the same as in every other
                // inline branch.
                CircleShape cirShape = new CircleShape();
                cirShape.circleThickness = 4;
                cirShape.circleSize = 50;
                cirShape.embed = 10;
                cirShape.emb = 10;
                cirShape.circleCount = 7;
                style.shape = cirShape;
                style.kind = 1;
                style.outlineStroke = 1;
                style.fillWeight = 1;
                style.shadowDepth = 0;
                style.fillColor = "#80F5f5f5";
                DockConfig dock = new DockConfig();
                dock.dockWidth = 2;
                dock.fillOpacity = 1;
                dock.dockColor = "80F5f5f5";
                dock.anchor = 0;
                dock.hueShift = 1;
                dock.highlightColor = "00F5f5f5";
                dock.holo = 0;
                style.dockConfig = dock;
                LabelStyle lS = new LabelStyle();
                lS.labelSize = 1;
                lS.labelWeight = 1;
                lS.labelColor = "80F5f5f5";
                lS.labelSpacing = 1;
                lS.labelScale = 1;
                lS.labelShadow = "00F5f5f5";
                lS.labelBackground = 1;
                lS.labelVisible = false;
                style.labelStyle = lS;
            }
            // As in each inline case, the returned spec was created during this call, so the
            // default style is never shared between callers.
            return style;
        }
    }
  }
}
