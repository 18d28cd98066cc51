/*
 * Lays out and draws a resizable home-screen search widget: bind creates the paints, drawables,
 * rects and path once, then updateLayout turns the widget rect and the stored color strings into
 * geometry for one of several size classes. Each size class writes the shared fields (mainRect,
 * leftRect, the three icon centers, circleRadius, the text anchor and iconPath), and the draw
 * methods only read them, so updateLayout must run after any size or color change and before the
 * next draw; reset and onWidgetResize call it for that reason. onDraw hands sizeCategory to
 * drawBySize to pick the content layer. Taps are handled in onTouch, which tests the bottom-left
 * icon's bounds first and then the whole widget rect, launching a different package for each.
 */
package app.search.widget;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import app.paint.PaintHelper;
import sizing.SizeClassifier;
import widget.BaseWidget;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Every geometry field below is written by updateLayout or one of its layout helpers and read by
 * the draw methods and onTouch; nothing is recomputed while drawing, so a field a layout does not
 * touch keeps whatever an earlier layout wrote.
 */
public final class SearchWidget4 extends BaseWidget {
    /**
     * Main rounded card: the whole content area in most size classes, its upper half in the
     * branches logged as RICH and EXPANDED, and its left half in layoutWideCard. All glyph
     * positions in iconPath are computed from this rect.
     */
    public RectF mainRect;
    /**
     * Always centered at rightIconX/rightIconY in the layouts that place it; its bounds are a
     * square of side 2 * iconRadius around that point.
     */
    public Drawable centerIcon;
    /**
     * Centered at middleIconX/middleIconY wherever a layout sets its bounds; firstIconBounds
     * mirrors those bounds.
     */
    public Drawable bottomRightIcon;
    /**
     * Centered at leftIconX/leftIconY; its bounds are mirrored into thirdIconRect, which onTouch
     * tests before the widget rect.
     */
    public Drawable bottomLeftIcon;

    /**
     * widgetRect inset by padding on every side when placed, or an exact copy of previewRect
     * otherwise; minSide and all size-class geometry derive from it.
     */
    public RectF contentRect;
    /**
     * Float copies of the icon bounds: firstIconBounds follows middleIconX/Y (bottomRightIcon) and
     * secondIconBounds follows rightIconX/Y (centerIcon). Both are zeroed at the start of each
     * placed layout.
     */
    public RectF firstIconBounds, secondIconBounds;
    /**
     * Half of contentRect: the left half in the LONG_STRIP branch but the right half in
     * layoutWideCard. Other placed size classes leave it zeroed, so filling it then covers no
     * area.
     */
    public RectF leftRect;
    /**
     * Float copy of bottomLeftIcon's bounds. onTouch tests it first; because that test uses strict
     * inequalities, a zeroed rect can never match any point.
     */
    public RectF thirdIconRect;

    /**
     * Fill paint for iconPath; each layout that builds the path recolors it with accentColor.
     */
    public Paint iconPaint;
    /**
     * Paint for the one word drawn by drawSplitCard and drawSearchPill; alignment, color, typeface
     * and size are set per branch.
     */
    public TextPaint textPaint;
    /**
     * Fill in primaryColor, used for the icon circles and for the cards behind text or a single
     * icon.
     */
    public Paint primaryPaint;
    /**
     * Fill in backgroundColor, used for the card behind the glyph path.
     */
    public Paint secondaryPaint;

    /**
     * Center of centerIcon in every layout that places it, and the center of one drawn circle.
     */
    public float rightIconX;
    public float rightIconY;
    /**
     * Center of bottomRightIcon and of the circle drawn behind it.
     */
    public float middleIconX;
    public float middleIconY;
    /**
     * Center of bottomLeftIcon; only the RICH and EXPANDED branches and layoutWideCard set it.
     */
    public float leftIconX;
    public float leftIconY;

    /**
     * Horizontal anchor for drawText; with Align.CENTER it is the middle of the word, not its left
     * edge.
     */
    public float textCenterX;

    /**
     * Normal style of the face loaded in bind, applied to textPaint by the branches that draw
     * text.
     */
    public Typeface typeface;
    /**
     * Shared path that each glyph layout clears with reset() and rebuilds; layouts that draw no
     * glyphs leave the previous contents in place.
     */
    public Path iconPath;
    /**
     * Baseline passed to drawText, so letters sit on it and descenders hang below.
     */
    public float textBaselineY;

    /**
     * Shorter side of contentRect, the base scale for radii and text sizes in the placed layouts.
     */
    public float minSide;
    /**
     * Half the side of each icon's square bounds; most layouts set it to 0.45 of circleRadius so
     * the icon sits inside its circle, while layoutWideCard sets it directly.
     */
    public float iconRadius;
    /**
     * Value stored from the size helper in updateLayout; it is both classified there and handed to
     * drawBySize in onDraw, so layout and drawing see the same size.
     */
    public int sizeCategory;
    /**
     * Radius of the filled circles drawn behind icons; each layout that draws circles sets it for
     * its own size class.
     */
    public float circleRadius;
    /**
     * Position of the last ACTION_DOWN; onTouch hit-tests with these rather than with the
     * ACTION_UP position.
     */
    public float touchDownX, touchDownY;


    /**
     * Only passes the context and widget id to BaseWidget; every drawing object is created in
     * bind, so the draw methods depend on bind having run first.
     */
    public SearchWidget4(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Binds the item and builds everything updateLayout and the draw methods dereference. The
     * order matters: updateLayout, called last, parses the colors that loadColors just loaded and
     * writes into the rects, paints, drawables and path created above it.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        bindItem(homeItem);
        // The item's content is cast to WidgetData; any other type throws ClassCastException at
        // this line.
        applyWidgetData((WidgetData) homeItem.content);

        initWidget();
        setMinSpan(1, 1);
        // Colors must be loaded before updateLayout parses them at the end of this method.
        loadColors();

        // Previews get no touch listener, so onTouch never runs for them.
        if (!isPreview) {
            this.setOnTouchListener(this);
        }

        Typeface typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        // Typeface.create with NORMAL yields the normal style of the loaded face; a null family
        // falls back to the platform default face.
        this.typeface = Typeface.create(typeface, Typeface.NORMAL);

        // The paint's color, style and stroke width are overwritten by each glyph layout, so only
        // the flags chosen here persist.
        this.iconPaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1);
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Drawables are loaded with the context theme; their bounds and tint are set per layout,
        // never here.
        this.bottomLeftIcon = context.getResources().getDrawable(R.drawable.gi_scan_in, context.getTheme());
        this.bottomRightIcon = context.getResources().getDrawable(R.drawable.gi_mic_in, context.getTheme());
        this.centerIcon = context.getResources().getDrawable(R.drawable.gi_search_in, context.getTheme());

        // Empty rects and path; each placed layout writes the ones it uses before drawing.
        this.contentRect = new RectF();
        this.mainRect = new RectF();
        this.leftRect = new RectF();
        this.firstIconBounds = new RectF();
        this.thirdIconRect = new RectF();
        this.secondIconBounds = new RectF();
        this.iconPath = new Path();

        // Selects the placed branch of updateLayout, which reads widgetRect rather than
        // previewRect.
        isPlaced = true;
        updateLayout();
    }

    /**
     * Recomputes geometry: parses the colors into the two fill paints, derives contentRect and
     * minSide, zeroes the four hit rects, then lets one size-class branch fill the remaining
     * fields. Fields a branch does not write keep values from an earlier call.
     */
    public final void updateLayout() {
        // ===== Shapes =====
        secondaryPaint.setStyle(Paint.Style.FILL);
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB once the string starts with '#', so a
        // stored value that is not six or eight hex digits throws IllegalArgumentException and the
        // layout stops here.
        String bgColor = "#" + backgroundColor;
        secondaryPaint.setColor(Color.parseColor(bgColor));

        primaryPaint.setStyle(Paint.Style.FILL);
        String iconColor = "#" + primaryColor;
        primaryPaint.setColor(Color.parseColor(iconColor));

        // Placed widgets lay out from widgetRect; otherwise the preview rect is copied and always
        // laid out as the rich glyph card.
        if (isPlaced) {
            RectF rect = this.widgetRect;

            // The value is stored before classification so onDraw passes the same number to
            // drawBySize.
            sizeCategory = com.bumptech.glide.c_2.g(rect.width(), rect.height());

            // Inset by padding: a widgetRect of 0,0,400,200 with padding 16 gives contentRect
            // 16,16,384,184, so width 368, height 168 and minSide 168.
            contentRect.left = rect.left + padding;
            contentRect.top = rect.top + padding;
            contentRect.right = rect.left + rect.width() - padding;
            contentRect.bottom = rect.top + rect.height() - padding;

            this.minSide = Math.min(contentRect.width(), contentRect.height());

            // Runs once contentRect and minSide hold the new size.
            updateBounds();

            // Zeroing first means a branch that places no bottom-left icon leaves thirdIconRect
            // empty, so the first hit test in onTouch cannot match a rect left by an earlier size.
            leftRect.set(0, 0, 0, 0);
            thirdIconRect.set(0, 0, 0, 0);
            firstIconBounds.set(0, 0, 0, 0);
            secondIconBounds.set(0, 0, 0, 0);

            // Cases are listed out of numeric order and each branch is self-contained; a result
            // outside 0 to 8 reaches the empty default, leaving only the zeroed rects and earlier
            // geometry.
            switch (SizeClassifier.classify(sizeCategory)) {

                case 0 -> {
                    Log.d("Tobin", "TINY");
                    // Tiny class delegates to layoutTinyCard: one centered icon in a circle.
                    layoutTinyCard();
                }
                case 1 -> {
                    Log.d("Tobin", "STRIP");
                    // Text-only strip: mainRect is the whole content area and the word is centered
                    // in it.
                    mainRect.left = contentRect.left;
                    mainRect.top = contentRect.top;
                    mainRect.right = contentRect.right;
                    mainRect.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(Color.parseColor("#" + accentColor));
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);

                    // Text scales with the short side: minSide 168 asks for 58.8 px, which goes to
                    // dipToPxClamped together with 14 sp to produce the final size.
                    float desiredTextSize = minSide * 0.35f;
                    textPaint.setTextSize(ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14.0f, desiredTextSize));

                    textCenterX = mainRect.centerX();
                    // The baseline helper reads the paint's descent, which depends on the size and
                    // typeface, so it must run after both are set.
                    textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, mainRect.centerY());
                }
                case 4 -> {
                    Log.d("Tobin", "MEDIUM_CARD");
                    // Medium and wide classes delegate to helpers that build the same glyph path
                    // at different scales.
                    layoutMediumCard();
                }
                case 3 -> {
                    Log.d("Tobin", "SMALL_CARD");

                    // Small card: one circle filling the short side, with centerIcon inside it.
                    mainRect.left = contentRect.left;
                    mainRect.top = contentRect.top;
                    mainRect.right = contentRect.right;
                    mainRect.bottom = contentRect.bottom;

                    // Worked example: minSide 168 gives circleRadius 84 and iconRadius 37.8; with
                    // center 200,100 the int bounds truncate to 162,62,237,137.
                    circleRadius = minSide * 0.5f;
                    iconRadius = circleRadius * 0.45f;
                    rightIconX = mainRect.centerX();
                    rightIconY = mainRect.centerY();

                    centerIcon.setBounds(
                            (int) (rightIconX - iconRadius),
                            (int) (rightIconY - iconRadius),
                            (int) (rightIconX + iconRadius),
                            (int) (rightIconY + iconRadius)
                    );

                    // The tint is reapplied on every layout, so a color change picked up by reset
                    // reaches the drawable.
                    this.centerIcon.setTint(Color.parseColor("#" + accentColor));
                }
                case 5 -> {
                    Log.d("Tobin", "WIDE_CARD");
                    layoutWideCard();
                }
                case 6 -> {
                    Log.d("Tobin", "VERTICAL");
                    // Vertical: two circles on the center line, centerIcon touching the top edge
                    // and bottomRightIcon touching the bottom edge.
                    mainRect.left = contentRect.left;
                    mainRect.top = contentRect.top;
                    mainRect.right = contentRect.right;
                    mainRect.bottom = contentRect.bottom;


                    circleRadius = minSide * 0.5f;
                    // Capped at the value LauncherUtils.dpToPx gives for 40; if that is 80,
                    // minSide 168 yields min(84, 80) = 80 and iconRadius 36.
                    circleRadius = Math.min(circleRadius, LauncherUtils.dpToPx(40.0f));

                    iconRadius = circleRadius * 0.45f;

                    rightIconX = mainRect.centerX();

                    // top + radius makes the top circle touch the top edge; for a contentRect
                    // running from 16 to 384 vertically with radius 80, the two centers are at 96
                    // and 304.
                    rightIconY = mainRect.top + circleRadius;

                    centerIcon.setBounds(
                            (int) (rightIconX - iconRadius),
                            (int) (rightIconY - iconRadius),
                            (int) (rightIconX + iconRadius),
                            (int) (rightIconY + iconRadius)
                    );
                    this.centerIcon.setTint(Color.parseColor("#" + accentColor));

                    middleIconX = mainRect.centerX();

                    // bottom - radius mirrors the top circle, so the two never overlap while the
                    // content height is at least twice the radius.
                    middleIconY = mainRect.bottom - circleRadius;

                    bottomRightIcon.setBounds(
                            (int) (middleIconX - iconRadius),
                            (int) (middleIconY - iconRadius),
                            (int) (middleIconX + iconRadius),
                            (int) (middleIconY + iconRadius)
                    );

                    bottomRightIcon.setTint(Color.parseColor("#" + accentColor));


                    // Hit rects mirror the drawable bounds in float form; thirdIconRect stays
                    // zeroed because this layout has no bottom-left icon.
                    firstIconBounds.set(
                            middleIconX - iconRadius, middleIconY - iconRadius,
                            middleIconX + iconRadius, middleIconY + iconRadius
                    );
                    secondIconBounds.set(
                            rightIconX - iconRadius, rightIconY - iconRadius,
                            rightIconX + iconRadius, rightIconY + iconRadius
                    );

                }
                case 7 -> {
                    Log.d("Tobin", "RICH");
                    // Rich card: the glyph path fills the upper half (mainRect stops at
                    // contentRect's vertical center) and three icon circles sit along the bottom
                    // edge of the full content area.
                    mainRect.left = contentRect.left;
                    mainRect.top = contentRect.top;
                    mainRect.right = contentRect.right;
                    mainRect.bottom = contentRect.centerY();

                    this.iconPaint.setStrokeWidth(4f);
                    this.iconPaint.setStyle(Paint.Style.FILL);
                    // The path color follows accentColor and is reset on every layout, so color
                    // changes apply on the next updateLayout.
                    iconPaint.setColor(Color.parseColor("#" + accentColor));

                    // Glyph unit r is 2% of the short side, capped at dpToPx(5); minSide 168 gives
                    // r = 3.36 when the cap is larger, and spacing = 5.712.
                    float r = Math.min(minSide * 0.02f, LauncherUtils.dpToPx(5.0f));

                    // spacing is both the radius of the glyphs' outer circles and a horizontal
                    // offset; every coordinate in the path is mainRect's center or a helper
                    // position plus a multiple of r or spacing, so all glyphs scale together.
                    float spacing = r * 1.7f;

                    // first glyph
                    float circleLeft = ViewUtils2.widthScaledOffset(mainRect, 0.163f, mainRect.left);
                    // Glyph outlines use circles centered 7.9r or 7.97r above and below the
                    // middle, so with radius spacing the path spans about 9.67r each way: about
                    // 32.5 px for r = 3.36, inside the 84 px tall upper half of a 168 px content
                    // area.
                    float circleTop = mainRect.centerY() - r * 7.9f;

                    // Clearing first keeps the previous layout's contours out of the new path;
                    // without it each relayout would stack another copy of every glyph.
                    iconPath.reset();

                    // addArc always starts a new contour; angles are degrees from the positive x
                    // axis, and because y grows downward a positive sweep turns clockwise on
                    // screen and a negative one counter-clockwise.
                    iconPath.addArc(
                            circleLeft - r,
                            circleTop - r,
                            circleLeft + r,
                            circleTop + r,
                            0,
                            -180
                    );

                    // arc1Top is the helper's result for 0.005 of mainRect around its vertical
                    // center; the first glyph's small arc, notch and curves are all offsets of r
                    // from it.
                    float arc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

                    // arcTo with forceMoveTo false joins the arc to the current contour with a
                    // straight line from the current point to the arc's start, so the outline
                    // stays one closed shape.
                    iconPath.arcTo(
                            circleLeft - r,
                            arc1Top - r,
                            circleLeft + r,
                            arc1Top + r,
                            180,
                            -90,
                            false
                    );

                    float rightX1 = circleLeft + r;
                    float arc1BottomPlus = arc1Top + r;

                    // Straight edges out to circleLeft + r and back form a notch whose lower edge
                    // lies 0.365r below arc1Top.
                    iconPath.lineTo(rightX1, arc1BottomPlus);

                    float endY1 = arc1Top + r * 0.365f;

                    iconPath.lineTo(rightX1, endY1);

                    float leftX1 = circleLeft - r * 0.29f;
                    iconPath.lineTo(leftX1, endY1);

                    float ctrlX1 = circleLeft - r * 0.59f;

                    float ctrlY1 = endY1;

                    float quadEndX1 = circleLeft - r * 0.62f;

                    float quadEndY1 = arc1Top + r * 0.0465f;

                    // Two quadratic curves round the notch's left end: both use control x 0.59r
                    // left of center, the first ends 0.62r left and the second returns to 0.29r
                    // left at 0.31r above arc1Top.
                    iconPath.quadTo(ctrlX1, ctrlY1, quadEndX1, quadEndY1);

                    float leftQuadEndTop = arc1Top - r * 0.31f;

                    iconPath.quadTo(
                            ctrlX1,
                            leftQuadEndTop,
                            leftX1,
                            leftQuadEndTop
                    );

                    iconPath.lineTo(circleLeft + spacing, leftQuadEndTop);

                    // The outer body uses circles of radius spacing centered 7.97r below and above
                    // the middle: the lower half-circle is traced first (0 to 180), then the upper
                    // half-circle (180 to 360), joined by arcTo's connecting lines.
                    float bottomArcTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            circleLeft - spacing,
                            bottomArcTop - spacing,
                            circleLeft + spacing,
                            bottomArcTop + spacing,
                            0,
                            180,
                            false
                    );

                    float arc2Top = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            circleLeft - spacing,
                            arc2Top - spacing,
                            circleLeft + spacing,
                            arc2Top + spacing,
                            180,
                            180,
                            false
                    );

                    // The tail ends 4.21 * spacing below the upper circle's center: 24.0 px lower
                    // for spacing 5.712.
                    float finalY1 = arc2Top + spacing * 4.21f;
                    iconPath.lineTo(circleLeft + spacing, finalY1);

                    float finalX1 = circleLeft + spacing * 0.58f;
                    iconPath.lineTo(finalX1, finalY1);

                    // close() draws a line back to the contour's first point and ends the contour,
                    // so the next addArc starts a separate glyph.
                    iconPath.close();

                    // second glyph: outer contour
                    float donutRadius = spacing;

                    // Glyph centers come from widthScaledOffset with the fractions 0.163, 0.308,
                    // 0.453, 0.598, 0.743 and 0.838 of mainRect: steps of 0.145, then 0.095 before
                    // the last glyph.
                    float donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.308f, mainRect.left);

                    float donutTop = mainRect.centerY() - r * 7.97f;

                    iconPath.addArc(
                            donutCenterX - donutRadius,
                            donutTop - donutRadius,
                            donutCenterX + donutRadius,
                            donutTop + donutRadius,
                            180,
                            180
                    );

                    // Upper half-circle, connecting line, lower half-circle and close() form a
                    // capsule 2 * spacing wide and 2 * (7.97r + spacing) tall.
                    donutTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - donutRadius,
                            donutTop - donutRadius,
                            donutCenterX + donutRadius,
                            donutTop + donutRadius,
                            0,
                            180,
                            false
                    );

                    iconPath.close();

                    // second glyph: inner hole
                    float outerRadius = r;

                    // The inner contour has radius r, narrower than the outer spacing, and its
                    // upper circle is placed by the helper with 0.021 of mainRect instead of at
                    // 7.97r above the middle, so the hole's top end is set independently of the
                    // capsule's.
                    float ringY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

                    // Fill type is a property of the whole path, not of later contours, so
                    // EVEN_ODD applies to every glyph already added; points covered by an even
                    // number of contours stay unfilled, which turns inner contours into holes. The
                    // later setFillType calls set the same value again.
                    iconPath.setFillType(Path.FillType.EVEN_ODD);

                    iconPath.addArc(
                            donutCenterX - outerRadius,
                            ringY - outerRadius,
                            donutCenterX + outerRadius,
                            ringY + outerRadius,
                            180,
                            180
                    );

                    donutTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - outerRadius,
                            donutTop - outerRadius,
                            donutCenterX + outerRadius,
                            donutTop + outerRadius,
                            0,
                            180,
                            false
                    );

                    iconPath.close();

                    // third glyph: outer contour
                    donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.453f, mainRect.left);

                    // The third glyph repeats the second glyph's capsule and hole one 0.145 step
                    // further right.
                    float rightDonutRadius = spacing;

                    float rightDonutTop = mainRect.centerY() - r * 7.97f;

                    iconPath.addArc(
                            donutCenterX - rightDonutRadius,
                            rightDonutTop - rightDonutRadius,
                            donutCenterX + rightDonutRadius,
                            rightDonutTop + rightDonutRadius,
                            180,
                            180
                    );

                    rightDonutTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - rightDonutRadius,
                            rightDonutTop - rightDonutRadius,
                            donutCenterX + rightDonutRadius,
                            rightDonutTop + rightDonutRadius,
                            0,
                            180,
                            false
                    );

                    iconPath.close();

                    // third glyph: inner hole
                    float rightRingY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

                    iconPath.setFillType(Path.FillType.EVEN_ODD);

                    // This inner contour sweeps from 0 instead of 180, so it winds the other way
                    // from the second glyph's; under EVEN_ODD winding direction does not decide
                    // whether it becomes a hole.
                    iconPath.addArc(
                            donutCenterX - outerRadius,
                            rightRingY - outerRadius,
                            donutCenterX + outerRadius,
                            rightRingY + outerRadius,
                            0,
                            180
                    );

                    float rightRingTop = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - outerRadius,
                            rightRingTop - outerRadius,
                            donutCenterX + outerRadius,
                            rightRingTop + outerRadius,
                            180,
                            180,
                            false
                    );

                    iconPath.close();

                    // fourth glyph
                    float bottomX = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
                    // The fourth glyph repeats the first glyph's contour with the same offsets;
                    // only its horizontal center differs.
                    float bottomY = mainRect.centerY() - r * 7.9f;

                    iconPath.addArc(
                            bottomX - r,
                            bottomY - r,
                            bottomX + r,
                            bottomY + r,
                            0,
                            -180
                    );

                    float rbArc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

                    iconPath.arcTo(
                            bottomX - r,
                            rbArc1Top - r,
                            bottomX + r,
                            rbArc1Top + r,
                            180,
                            -90,
                            false
                    );

                    iconPath.lineTo(bottomX + r, rbArc1Top + r);

                    float rbEndY1 = rbArc1Top + r * 0.365f;
                    iconPath.lineTo(bottomX + r, rbEndY1);

                    float rbInnerX = bottomX - r * 0.29f;
                    iconPath.lineTo(rbInnerX, rbEndY1);

                    float rbCtrlX1 = bottomX - r * 0.59f;
                    float rbCtrlY1 = rbEndY1;

                    float rbQuadEndX = bottomX - r * 0.62f;
                    float rbQuadEndY = rbArc1Top + r * 0.0465f;

                    iconPath.quadTo(rbCtrlX1, rbCtrlY1, rbQuadEndX, rbQuadEndY);

                    float rbBaseTop = rbArc1Top - r * 0.31f;
                    iconPath.quadTo(rbCtrlX1, rbBaseTop, rbInnerX, rbBaseTop);
                    iconPath.lineTo(bottomX + spacing, rbBaseTop);

                    float rbTopLeftY = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            bottomX - spacing,
                            rbTopLeftY - spacing,
                            bottomX + spacing,
                            rbTopLeftY + spacing,
                            0,
                            180,
                            false
                    );

                    float rbBottomLeftY = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            bottomX - spacing,
                            rbBottomLeftY - spacing,
                            bottomX + spacing,
                            rbBottomLeftY + spacing,
                            180,
                            180,
                            false
                    );

                    float rbTailY = rbBottomLeftY + spacing * 4.21f;
                    iconPath.lineTo(bottomX + spacing, rbTailY);

                    float rbTailX = bottomX + spacing * 0.58f;
                    iconPath.lineTo(rbTailX, rbTailY);

                    iconPath.close();

                    // fifth glyph
                    float middleY = mainRect.centerY() + r * 7.53f;

                    // The fifth glyph has no arcs: it is built only from quadratic curves and
                    // straight lines starting from mdLeftX, one spacing left of its center.
                    float mdInnerX = ViewUtils2.widthScaledOffset(mainRect, 0.743f, mainRect.left);
                    float mdLeftX = mdInnerX - spacing;

                    // The fifth glyph's contour starts with this helper call, which receives the
                    // path, spacing, 0.9, middleY and mdLeftX.
                    PaintHelper.moveToOffset(spacing, 0.9f, middleY, iconPath, mdLeftX);

                    float mdCurveEndX = mdInnerX - spacing * 0.75f;
                    float mdController2Y = middleY + spacing * 1.25f;

                    iconPath.quadTo(
                            mdLeftX,
                            mdController2Y,
                            mdCurveEndX,
                            mdController2Y
                    );

                    float mdOuterX = mdInnerX + spacing * 0.17f;
                    iconPath.lineTo(mdOuterX, mdController2Y);

                    float mdMidY = mainRect.centerY() + spacing * 0.6f;
                    iconPath.lineTo(mdOuterX, mdMidY);

                    float mdBackX = mdInnerX - spacing * 0.47f;
                    iconPath.lineTo(mdBackX, mdMidY);

                    float mdCurveEndX2 = mdInnerX - spacing * 0.55f;
                    float mdCurveEndY2 = mainRect.centerY() + spacing * 0.48f;

                    iconPath.quadTo(
                            mdCurveEndX2,
                            mdMidY,
                            mdCurveEndX2,
                            mdCurveEndY2
                    );

                    // The left edge climbs to one spacing above the upper circles' centers, the
                    // same height as the top of the capsules, so the glyph row shares one top
                    // line.
                    float mdCurveEndY2Up = mainRect.centerY() - r * 7.97f - spacing;

                    iconPath.lineTo(mdCurveEndX2, mdCurveEndY2Up);

                    iconPath.lineTo(mdLeftX, mdCurveEndY2Up);
                    iconPath.close();

                    // sixth glyph: outer contour
                    float mdouterX = ViewUtils2.widthScaledOffset(mainRect, 0.838f, mainRect.left);

                    // The sixth glyph's outer edge follows the same capsule circles as the others,
                    // but both arcs sweep negatively, so its outline is traced the opposite way.
                    float mdEndY = mainRect.centerY() - r * 7.97f;
                    iconPath.addArc(
                            mdouterX - spacing,
                            mdEndY - spacing,
                            mdouterX + spacing,
                            mdEndY + spacing,
                            0,
                            -180
                    );

                    float mdEndYBelow = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            mdouterX - spacing,
                            mdEndYBelow - spacing,
                            mdouterX + spacing,
                            mdEndYBelow + spacing,
                            180,
                            -180,
                            false
                    );

                    // From the capsule's right side the outline steps in to mdcliLeft (center +
                    // r), runs a small radius-r arc around the middle to holeStemX (center - r),
                    // then returns along mdCloseY, one spacing above the middle.
                    float mdCloseLeftY = mainRect.centerY() - spacing * 0.78f;

                    iconPath.lineTo(mdouterX + spacing, mdCloseLeftY);

                    float mdcliLeft = mdouterX + r;

                    iconPath.lineTo(mdcliLeft, mdCloseLeftY);

                    float holeStemX = mdouterX - r;

                    iconPath.arcTo(
                            holeStemX,
                            mainRect.centerY() - r,
                            mdcliLeft,
                            mainRect.centerY() + r,
                            0,
                            180,
                            false
                    );

                    float mdCloseY = mainRect.centerY() - spacing;

                    iconPath.lineTo(holeStemX, mdCloseY);

                    iconPath.lineTo(mdouterX + spacing, mdCloseY);

                    iconPath.close();

                    // sixth glyph: inner hole
                    iconPath.setFillType(Path.FillType.EVEN_ODD);

                    float holeY = mainRect.centerY() - spacing * 1.43f;

                    // moveTo opens a separate contour for the hole, which EVEN_ODD leaves unfilled
                    // where it lies inside the outer contour.
                    iconPath.moveTo(mdcliLeft, holeY);

                    iconPath.lineTo(holeStemX, holeY);

                    float bottomeY = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            holeStemX,
                            bottomeY - r,
                            mdcliLeft,
                            bottomeY + r,
                            180,
                            180,
                            false
                    );

                    iconPath.close();

                    // bottom row of icons
                    float ringRadius = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(30.0f));
                    // Bottom row radius is 15% of minSide capped at dpToPx(30); minSide 168 gives
                    // 25.2 when the cap is larger, so iconRadius is 11.34. This replaces any
                    // circleRadius from before.
                    circleRadius = ringRadius;
                    iconRadius = circleRadius * 0.45f;

                    // Left and right circles touch the side edges (left + radius, right - radius),
                    // the middle one sits on the center line, and all three touch the bottom edge.
                    leftIconX = contentRect.left + circleRadius;
                    leftIconY = contentRect.bottom - circleRadius;
                    bottomLeftIcon.setBounds(
                            (int) (leftIconX - iconRadius),
                            (int) (leftIconY - iconRadius),
                            (int) (leftIconX + iconRadius),
                            (int) (leftIconY + iconRadius)
                    );
                    bottomLeftIcon.setTint(Color.parseColor("#" + accentColor));

                    rightIconX = contentRect.centerX();
                    rightIconY = contentRect.bottom - circleRadius;

                    centerIcon.setBounds(
                            (int) (rightIconX - iconRadius),
                            (int) (rightIconY - iconRadius),
                            (int) (rightIconX + iconRadius),
                            (int) (rightIconY + iconRadius)
                    );

                    centerIcon.setTint(Color.parseColor("#" + accentColor));

                    middleIconX = contentRect.right - circleRadius;
                    middleIconY = contentRect.bottom - circleRadius;

                    bottomRightIcon.setBounds(
                            (int) (middleIconX - iconRadius),
                            (int) (middleIconY - iconRadius),
                            (int) (middleIconX + iconRadius),
                            (int) (middleIconY + iconRadius)
                    );
                    bottomRightIcon.setTint(Color.parseColor("#" + accentColor));

                    // All three hit rects are filled here, so the first hit test in onTouch is
                    // live for this size class.
                    firstIconBounds.set(
                            middleIconX - iconRadius, middleIconY - iconRadius,
                            middleIconX + iconRadius, middleIconY + iconRadius
                    );
                    thirdIconRect.set(
                            leftIconX - iconRadius, leftIconY - iconRadius,
                            leftIconX + iconRadius, leftIconY + iconRadius
                    );
                    secondIconBounds.set(
                            rightIconX - iconRadius, rightIconY - iconRadius,
                            rightIconX + iconRadius, rightIconY + iconRadius
                    );


                }
                case 2 -> {
                    Log.d("Tobin", "LONG_STRIP");

                    // Long strip: the word centered in the left half, two icon circles at the
                    // right end of the whole strip.
                    mainRect.left = contentRect.left;
                    mainRect.top = contentRect.top;
                    mainRect.right = contentRect.right;
                    mainRect.bottom = contentRect.bottom;
                    //left rect
                    leftRect.left = contentRect.left;
                    // leftRect ends at contentRect's center, so the word's column is exactly half
                    // the strip.
                    leftRect.top = contentRect.top;
                    leftRect.right = contentRect.centerX();
                    leftRect.bottom = contentRect.bottom;

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(Color.parseColor("#" + accentColor));
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);

                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, context.getResources().getDisplayMetrics());

                    // Letter spacing is in ems, so 0.1 adds a tenth of the text size between
                    // characters.
                    textPaint.setLetterSpacing(0.1f);

                    float desiredTextSize = minSide * 0.35f;
                    textPaint.setTextSize(ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14.0f, desiredTextSize));

                    // The word is centered in the left half rather than the whole strip, leaving
                    // the right side to the icons.
                    textCenterX = leftRect.centerX();
                    textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, mainRect.centerY());

                    circleRadius = minSide * 0.5f;

                    // bottomRightIcon's circle sits one radius left of the point the helper
                    // derives from mainRect with 25 and 100, placing it left of centerIcon's
                    // circle.
                    middleIconX = ViewUtils2.subtractWidthDiv(mainRect, 25, 100, mainRect.right) - circleRadius;

                    middleIconY = mainRect.centerY();

                    iconRadius = circleRadius * 0.45f;

                    bottomRightIcon.setBounds(
                            (int) (middleIconX - iconRadius),
                            (int) (middleIconY - iconRadius),
                            (int) (middleIconX + iconRadius),
                            (int) (middleIconY + iconRadius)
                    );
                    bottomRightIcon.setTint(Color.parseColor("#" + accentColor));

                    // right - radius makes the circle touch the right edge: for a content strip
                    // from 16 to 584 wide and 88 tall, minSide 88 gives radius 44 and a center at
                    // 540.
                    rightIconX = mainRect.right - circleRadius;

                    rightIconY = mainRect.centerY();

                    centerIcon.setBounds(
                            (int) (rightIconX - iconRadius),
                            (int) (rightIconY - iconRadius),
                            (int) (rightIconX + iconRadius),
                            (int) (rightIconY + iconRadius)
                    );
                    centerIcon.setTint(Color.parseColor("#" + accentColor));

                    firstIconBounds.set(
                            middleIconX - iconRadius, middleIconY - iconRadius,
                            middleIconX + iconRadius, middleIconY + iconRadius
                    );

                    secondIconBounds.set(
                            rightIconX - iconRadius, rightIconY - iconRadius,
                            rightIconX + iconRadius, rightIconY + iconRadius
                    );

                }
                case 8 -> {
                    Log.d("Tobin", "EXPANDED");

                    // Expanded: the same glyph path in the upper half as the RICH branch, plus a
                    // word and a larger bottom row of icon circles.
                    mainRect.left = contentRect.left;
                    mainRect.top = contentRect.top;
                    mainRect.right = contentRect.right;
                    mainRect.bottom = contentRect.centerY();

                    this.iconPaint.setStrokeWidth(4);
                    this.iconPaint.setStyle(Paint.Style.FILL);
                    iconPaint.setColor(Color.parseColor("#" + accentColor));

                    // Same glyph scale as RICH: 2% of minSide capped at dpToPx(5).
                    float r = Math.min(minSide * 0.02f, LauncherUtils.dpToPx(5.0f));

                    float spacing = r * 1.7f;

                    // first glyph
                    float circleLeft = ViewUtils2.widthScaledOffset(mainRect, 0.163f, mainRect.left);
                    float circleTop = mainRect.centerY() - r * 7.9f;

                    // The contours built from here to the bottom row repeat the RICH branch step
                    // for step, as do layoutRichCard, layoutWideCard and layoutMediumCard with
                    // their own r, so a change to the glyph shapes has to be made in all five.
                    iconPath.reset();

                    iconPath.addArc(
                            circleLeft - r,
                            circleTop - r,
                            circleLeft + r,
                            circleTop + r,
                            0,
                            -180
                    );

                    float arc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

                    iconPath.arcTo(
                            circleLeft - r,
                            arc1Top - r,
                            circleLeft + r,
                            arc1Top + r,
                            180,
                            -90,
                            false
                    );

                    float rightX1 = circleLeft + r;
                    float arc1BottomPlus = arc1Top + r;

                    iconPath.lineTo(rightX1, arc1BottomPlus);

                    float endY1 = arc1Top + r * 0.365f;

                    iconPath.lineTo(rightX1, endY1);

                    float leftX1 = circleLeft - r * 0.29f;
                    iconPath.lineTo(leftX1, endY1);

                    float ctrlX1 = circleLeft - r * 0.59f;

                    float ctrlY1 = endY1;

                    float quadEndX1 = circleLeft - r * 0.62f;

                    float quadEndY1 = arc1Top + r * 0.0465f;

                    iconPath.quadTo(ctrlX1, ctrlY1, quadEndX1, quadEndY1);

                    float leftQuadEndTop = arc1Top - r * 0.31f;

                    iconPath.quadTo(
                            ctrlX1,
                            leftQuadEndTop,
                            leftX1,
                            leftQuadEndTop
                    );

                    iconPath.lineTo(circleLeft + spacing, leftQuadEndTop);

                    float bottomArcTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            circleLeft - spacing,
                            bottomArcTop - spacing,
                            circleLeft + spacing,
                            bottomArcTop + spacing,
                            0,
                            180,
                            false
                    );

                    float arc2Top = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            circleLeft - spacing,
                            arc2Top - spacing,
                            circleLeft + spacing,
                            arc2Top + spacing,
                            180,
                            180,
                            false
                    );

                    float finalY1 = arc2Top + spacing * 4.21f;
                    iconPath.lineTo(circleLeft + spacing, finalY1);

                    float finalX1 = circleLeft + spacing * 0.58f;
                    iconPath.lineTo(finalX1, finalY1);

                    // close() ends the first glyph here exactly as in the RICH branch.
                    iconPath.close();

                    // second glyph: outer contour
                    float donutRadius = spacing;

                    float donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.308f, mainRect.left);

                    float donutTop = mainRect.centerY() - r * 7.97f;

                    iconPath.addArc(
                            donutCenterX - donutRadius,
                            donutTop - donutRadius,
                            donutCenterX + donutRadius,
                            donutTop + donutRadius,
                            180,
                            180
                    );

                    donutTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - donutRadius,
                            donutTop - donutRadius,
                            donutCenterX + donutRadius,
                            donutTop + donutRadius,
                            0,
                            180,
                            false
                    );

                    iconPath.close();

                    // second glyph: inner hole
                    float outerRadius = r;

                    float ringY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

                    iconPath.setFillType(Path.FillType.EVEN_ODD);

                    iconPath.addArc(
                            donutCenterX - outerRadius,
                            ringY - outerRadius,
                            donutCenterX + outerRadius,
                            ringY + outerRadius,
                            180,
                            180
                    );

                    donutTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - outerRadius,
                            donutTop - outerRadius,
                            donutCenterX + outerRadius,
                            donutTop + outerRadius,
                            0,
                            180,
                            false
                    );

                    iconPath.close();

                    // third glyph: outer contour
                    donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.453f, mainRect.left);

                    float rightDonutRadius = spacing;

                    float rightDonutTop = mainRect.centerY() - r * 7.97f;

                    iconPath.addArc(
                            donutCenterX - rightDonutRadius,
                            rightDonutTop - rightDonutRadius,
                            donutCenterX + rightDonutRadius,
                            rightDonutTop + rightDonutRadius,
                            180,
                            180
                    );

                    rightDonutTop = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - rightDonutRadius,
                            rightDonutTop - rightDonutRadius,
                            donutCenterX + rightDonutRadius,
                            rightDonutTop + rightDonutRadius,
                            0,
                            180,
                            false
                    );

                    iconPath.close();

                    // third glyph: inner hole
                    float rightRingY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

                    iconPath.setFillType(Path.FillType.EVEN_ODD);

                    iconPath.addArc(
                            donutCenterX - outerRadius,
                            rightRingY - outerRadius,
                            donutCenterX + outerRadius,
                            rightRingY + outerRadius,
                            0,
                            180
                    );

                    float rightRingTop = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            donutCenterX - outerRadius,
                            rightRingTop - outerRadius,
                            donutCenterX + outerRadius,
                            rightRingTop + outerRadius,
                            180,
                            180,
                            false
                    );

                    iconPath.close();

                    // fourth glyph
                    float bottomX = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
                    float bottomY = mainRect.centerY() - r * 7.9f;

                    iconPath.addArc(
                            bottomX - r,
                            bottomY - r,
                            bottomX + r,
                            bottomY + r,
                            0,
                            -180
                    );

                    float rbArc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

                    iconPath.arcTo(
                            bottomX - r,
                            rbArc1Top - r,
                            bottomX + r,
                            rbArc1Top + r,
                            180,
                            -90,
                            false
                    );

                    iconPath.lineTo(bottomX + r, rbArc1Top + r);

                    float rbEndY1 = rbArc1Top + r * 0.365f;
                    iconPath.lineTo(bottomX + r, rbEndY1);

                    float rbInnerX = bottomX - r * 0.29f;
                    iconPath.lineTo(rbInnerX, rbEndY1);

                    float rbCtrlX1 = bottomX - r * 0.59f;
                    float rbCtrlY1 = rbEndY1;

                    float rbQuadEndX = bottomX - r * 0.62f;
                    float rbQuadEndY = rbArc1Top + r * 0.0465f;

                    iconPath.quadTo(rbCtrlX1, rbCtrlY1, rbQuadEndX, rbQuadEndY);

                    float rbBaseTop = rbArc1Top - r * 0.31f;
                    iconPath.quadTo(rbCtrlX1, rbBaseTop, rbInnerX, rbBaseTop);
                    iconPath.lineTo(bottomX + spacing, rbBaseTop);

                    float rbTopLeftY = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            bottomX - spacing,
                            rbTopLeftY - spacing,
                            bottomX + spacing,
                            rbTopLeftY + spacing,
                            0,
                            180,
                            false
                    );

                    float rbBottomLeftY = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            bottomX - spacing,
                            rbBottomLeftY - spacing,
                            bottomX + spacing,
                            rbBottomLeftY + spacing,
                            180,
                            180,
                            false
                    );

                    float rbTailY = rbBottomLeftY + spacing * 4.21f;
                    iconPath.lineTo(bottomX + spacing, rbTailY);

                    float rbTailX = bottomX + spacing * 0.58f;
                    iconPath.lineTo(rbTailX, rbTailY);

                    iconPath.close();

                    // fifth glyph
                    float middleY = mainRect.centerY() + r * 7.53f;

                    float mdInnerX = ViewUtils2.widthScaledOffset(mainRect, 0.743f, mainRect.left);
                    float mdLeftX = mdInnerX - spacing;

                    PaintHelper.moveToOffset(spacing, 0.9f, middleY, iconPath, mdLeftX);

                    float mdCurveEndX = mdInnerX - spacing * 0.75f;
                    float mdController2Y = middleY + spacing * 1.25f;

                    iconPath.quadTo(
                            mdLeftX,
                            mdController2Y,
                            mdCurveEndX,
                            mdController2Y
                    );

                    float mdOuterX = mdInnerX + spacing * 0.17f;
                    iconPath.lineTo(mdOuterX, mdController2Y);

                    float mdMidY = mainRect.centerY() + spacing * 0.6f;
                    iconPath.lineTo(mdOuterX, mdMidY);

                    float mdBackX = mdInnerX - spacing * 0.47f;
                    iconPath.lineTo(mdBackX, mdMidY);

                    float mdCurveEndX2 = mdInnerX - spacing * 0.55f;
                    float mdCurveEndY2 = mainRect.centerY() + spacing * 0.48f;

                    iconPath.quadTo(
                            mdCurveEndX2,
                            mdMidY,
                            mdCurveEndX2,
                            mdCurveEndY2
                    );

                    float mdCurveEndY2Up = mainRect.centerY() - r * 7.97f - spacing;

                    iconPath.lineTo(mdCurveEndX2, mdCurveEndY2Up);

                    iconPath.lineTo(mdLeftX, mdCurveEndY2Up);
                    iconPath.close();

                    // sixth glyph: outer contour
                    float mdouterX = ViewUtils2.widthScaledOffset(mainRect, 0.838f, mainRect.left);

                    float mdEndY = mainRect.centerY() - r * 7.97f;
                    iconPath.addArc(
                            mdouterX - spacing,
                            mdEndY - spacing,
                            mdouterX + spacing,
                            mdEndY + spacing,
                            0,
                            -180
                    );

                    float mdEndYBelow = mainRect.centerY() + r * 7.97f;

                    iconPath.arcTo(
                            mdouterX - spacing,
                            mdEndYBelow - spacing,
                            mdouterX + spacing,
                            mdEndYBelow + spacing,
                            180,
                            -180,
                            false
                    );

                    float mdCloseLeftY = mainRect.centerY() - spacing * 0.78f;

                    iconPath.lineTo(mdouterX + spacing, mdCloseLeftY);

                    float mdcliLeft = mdouterX + r;

                    iconPath.lineTo(mdcliLeft, mdCloseLeftY);

                    float holeStemX = mdouterX - r;

                    iconPath.arcTo(
                            holeStemX,
                            mainRect.centerY() - r,
                            mdcliLeft,
                            mainRect.centerY() + r,
                            0,
                            180,
                            false
                    );

                    float mdCloseY = mainRect.centerY() - spacing;

                    iconPath.lineTo(holeStemX, mdCloseY);

                    iconPath.lineTo(mdouterX + spacing, mdCloseY);

                    iconPath.close();

                    // sixth glyph: inner hole
                    iconPath.setFillType(Path.FillType.EVEN_ODD);

                    float holeY = mainRect.centerY() - spacing * 1.43f;

                    iconPath.moveTo(mdcliLeft, holeY);

                    iconPath.lineTo(holeStemX, holeY);

                    float bottomeY = mainRect.centerY() - r * 7.97f;

                    iconPath.arcTo(
                            holeStemX,
                            bottomeY - r,
                            mdcliLeft,
                            bottomeY + r,
                            180,
                            180,
                            false
                    );

                    iconPath.close();

                    // bottom row of icons
                    float ringRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(35.0f));
                    // Larger bottom row than RICH: 20% of minSide capped at dpToPx(35); minSide
                    // 300 gives 60 px when the cap is larger, so iconRadius is 27.
                    circleRadius = ringRadius;
                    iconRadius = circleRadius * 0.45f;

                    leftIconX = contentRect.left + circleRadius;
                    leftIconY = contentRect.bottom - circleRadius;
                    bottomLeftIcon.setBounds(
                            (int) (leftIconX - iconRadius),
                            (int) (leftIconY - iconRadius),
                            (int) (leftIconX + iconRadius),
                            (int) (leftIconY + iconRadius)
                    );

                    bottomLeftIcon.setTint(Color.parseColor("#" + accentColor));

                    rightIconX = contentRect.centerX();
                    rightIconY = contentRect.bottom - circleRadius;

                    centerIcon.setBounds(
                            (int) (rightIconX - iconRadius),
                            (int) (rightIconY - iconRadius),
                            (int) (rightIconX + iconRadius),
                            (int) (rightIconY + iconRadius)
                    );

                    centerIcon.setTint(Color.parseColor("#" + accentColor));

                    middleIconX = contentRect.right - circleRadius;
                    middleIconY = contentRect.bottom - circleRadius;

                    bottomRightIcon.setBounds(
                            (int) (middleIconX - iconRadius),
                            (int) (middleIconY - iconRadius),
                            (int) (middleIconX + iconRadius),
                            (int) (middleIconY + iconRadius)
                    );
                    bottomRightIcon.setTint(Color.parseColor("#" + accentColor));

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The word is painted in backgroundColor here, unlike the accent-colored word
                    // of the strip branches.
                    textPaint.setColor(Color.parseColor("#" + backgroundColor));
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);

                    // Fixed 26 sp converted to pixels with the display metrics, independent of
                    // minSide.
                    float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, context.getResources().getDisplayMetrics());
                    textPaint.setTextSize(textSize);

                    textCenterX = contentRect.centerX();
                    // The word's anchor sits four circle radii above the bottom: with bottom 584
                    // and radius 60 it is at 344, clear of the 120 px tall icon row that starts at
                    // 464.
                    float textY = contentRect.bottom - (circleRadius * 4);

                    textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, textY);

                    firstIconBounds.set(
                            middleIconX - iconRadius, middleIconY - iconRadius,
                            middleIconX + iconRadius, middleIconY + iconRadius
                    );
                    thirdIconRect.set(
                            leftIconX - iconRadius, leftIconY - iconRadius,
                            leftIconX + iconRadius, leftIconY + iconRadius
                    );
                    secondIconBounds.set(
                            rightIconX - iconRadius, rightIconY - iconRadius,
                            rightIconX + iconRadius, rightIconY + iconRadius
                    );

                }

                // Unknown classes change nothing beyond the colors and the zeroed hit rects.
                default -> { }
            }


        } else {

            // Preview: contentRect is a copy of previewRect with no padding, and minSide is not
            // recomputed because layoutRichCard does not read it.
            contentRect.left = previewRect.left;
            contentRect.top = previewRect.top;
            contentRect.right = previewRect.left + previewRect.width();
            contentRect.bottom = previewRect.top + previewRect.height();

            // The preview always gets the glyph-only layout, whatever its size.
            layoutRichCard();

        }

    }

    /**
     * Builds only the glyph path over the full contentRect, with no icons, circles or text. Its
     * unit comes from height alone, r = 3.5% of mainRect's height with no cap: a 200 px tall rect
     * gives r = 7 and spacing 11.9, so the glyphs reach about 67.7 px above and below the center.
     */
    public final void layoutRichCard() {
        mainRect.left = contentRect.left;
        mainRect.top = contentRect.top;
        mainRect.right = contentRect.right;
        mainRect.bottom = contentRect.bottom;

        this.iconPaint.setStrokeWidth(4);
        this.iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#" + accentColor));

        // Unlike the placed layouts, no dpToPx cap applies, so the glyphs grow with the preview
        // height without limit.
        float r = mainRect.height() * 0.035f;

        float spacing = r * 1.7f;

        // first glyph
        float circleLeft = ViewUtils2.widthScaledOffset(mainRect, 0.163f, mainRect.left);
        float circleTop = mainRect.centerY() - r * 7.9f;

        // Cleared before rebuilding so a preview drawn after a placed layout does not keep that
        // layout's contours.
        iconPath.reset();

        iconPath.addArc(
                circleLeft - r,
                circleTop - r,
                circleLeft + r,
                circleTop + r,
                0,
                -180
        );

        float arc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

        iconPath.arcTo(
                circleLeft - r,
                arc1Top - r,
                circleLeft + r,
                arc1Top + r,
                180,
                -90,
                false
        );

        float rightX1 = circleLeft + r;
        float arc1BottomPlus = arc1Top + r;

        iconPath.lineTo(rightX1, arc1BottomPlus);

        float endY1 = arc1Top + r * 0.365f;

        iconPath.lineTo(rightX1, endY1);

        float leftX1 = circleLeft - r * 0.29f;
        iconPath.lineTo(leftX1, endY1);

        float ctrlX1 = circleLeft - r * 0.59f;

        float ctrlY1 = endY1;

        float quadEndX1 = circleLeft - r * 0.62f;

        float quadEndY1 = arc1Top + r * 0.0465f;

        iconPath.quadTo(ctrlX1, ctrlY1, quadEndX1, quadEndY1);

        float leftQuadEndTop = arc1Top - r * 0.31f;

        iconPath.quadTo(
                ctrlX1,
                leftQuadEndTop,
                leftX1,
                leftQuadEndTop
        );

        iconPath.lineTo(circleLeft + spacing, leftQuadEndTop);

        float bottomArcTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                circleLeft - spacing,
                bottomArcTop - spacing,
                circleLeft + spacing,
                bottomArcTop + spacing,
                0,
                180,
                false
        );

        float arc2Top = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                circleLeft - spacing,
                arc2Top - spacing,
                circleLeft + spacing,
                arc2Top + spacing,
                180,
                180,
                false
        );

        float finalY1 = arc2Top + spacing * 4.21f;
        iconPath.lineTo(circleLeft + spacing, finalY1);

        float finalX1 = circleLeft + spacing * 0.58f;
        iconPath.lineTo(finalX1, finalY1);

        iconPath.close();

        // second glyph: outer contour
        float donutRadius = spacing;

        float donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.308f, mainRect.left);

        float donutTop = mainRect.centerY() - r * 7.97f;

        iconPath.addArc(
                donutCenterX - donutRadius,
                donutTop - donutRadius,
                donutCenterX + donutRadius,
                donutTop + donutRadius,
                180,
                180
        );

        donutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - donutRadius,
                donutTop - donutRadius,
                donutCenterX + donutRadius,
                donutTop + donutRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // second glyph: inner hole
        float outerRadius = r;

        float ringY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

        // Fill type applies to the whole path, so the earlier glyph contours are also filled
        // even-odd from here on.
        iconPath.setFillType(Path.FillType.EVEN_ODD);

        iconPath.addArc(
                donutCenterX - outerRadius,
                ringY - outerRadius,
                donutCenterX + outerRadius,
                ringY + outerRadius,
                180,
                180
        );

        donutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - outerRadius,
                donutTop - outerRadius,
                donutCenterX + outerRadius,
                donutTop + outerRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // third glyph: outer contour
        donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.453f, mainRect.left);

        float rightDonutRadius = spacing;

        float rightDonutTop = mainRect.centerY() - r * 7.97f;

        iconPath.addArc(
                donutCenterX - rightDonutRadius,
                rightDonutTop - rightDonutRadius,
                donutCenterX + rightDonutRadius,
                rightDonutTop + rightDonutRadius,
                180,
                180
        );

        rightDonutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - rightDonutRadius,
                rightDonutTop - rightDonutRadius,
                donutCenterX + rightDonutRadius,
                rightDonutTop + rightDonutRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // third glyph: inner hole
        float rightRingY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

        iconPath.setFillType(Path.FillType.EVEN_ODD);

        iconPath.addArc(
                donutCenterX - outerRadius,
                rightRingY - outerRadius,
                donutCenterX + outerRadius,
                rightRingY + outerRadius,
                0,
                180
        );

        float rightRingTop = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                donutCenterX - outerRadius,
                rightRingTop - outerRadius,
                donutCenterX + outerRadius,
                rightRingTop + outerRadius,
                180,
                180,
                false
        );

        iconPath.close();

        // fourth glyph
        float bottomX = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
        float bottomY = mainRect.centerY() - r * 7.9f;

        iconPath.addArc(
                bottomX - r,
                bottomY - r,
                bottomX + r,
                bottomY + r,
                0,
                -180
        );

        float rbArc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

        iconPath.arcTo(
                bottomX - r,
                rbArc1Top - r,
                bottomX + r,
                rbArc1Top + r,
                180,
                -90,
                false
        );

        iconPath.lineTo(bottomX + r, rbArc1Top + r);

        float rbEndY1 = rbArc1Top + r * 0.365f;
        iconPath.lineTo(bottomX + r, rbEndY1);

        float rbInnerX = bottomX - r * 0.29f;
        iconPath.lineTo(rbInnerX, rbEndY1);

        float rbCtrlX1 = bottomX - r * 0.59f;
        float rbCtrlY1 = rbEndY1;

        float rbQuadEndX = bottomX - r * 0.62f;
        float rbQuadEndY = rbArc1Top + r * 0.0465f;

        iconPath.quadTo(rbCtrlX1, rbCtrlY1, rbQuadEndX, rbQuadEndY);

        float rbBaseTop = rbArc1Top - r * 0.31f;
        iconPath.quadTo(rbCtrlX1, rbBaseTop, rbInnerX, rbBaseTop);
        iconPath.lineTo(bottomX + spacing, rbBaseTop);

        float rbTopLeftY = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                bottomX - spacing,
                rbTopLeftY - spacing,
                bottomX + spacing,
                rbTopLeftY + spacing,
                0,
                180,
                false
        );

        float rbBottomLeftY = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                bottomX - spacing,
                rbBottomLeftY - spacing,
                bottomX + spacing,
                rbBottomLeftY + spacing,
                180,
                180,
                false
        );

        float rbTailY = rbBottomLeftY + spacing * 4.21f;
        iconPath.lineTo(bottomX + spacing, rbTailY);

        float rbTailX = bottomX + spacing * 0.58f;
        iconPath.lineTo(rbTailX, rbTailY);

        iconPath.close();

        // fifth glyph
        float middleY = mainRect.centerY() + r * 7.53f;

        float mdInnerX = ViewUtils2.widthScaledOffset(mainRect, 0.743f, mainRect.left);
        float mdLeftX = mdInnerX - spacing;

        PaintHelper.moveToOffset(spacing, 0.9f, middleY, iconPath, mdLeftX);

        float mdCurveEndX = mdInnerX - spacing * 0.75f;
        float mdController2Y = middleY + spacing * 1.25f;

        iconPath.quadTo(
                mdLeftX,
                mdController2Y,
                mdCurveEndX,
                mdController2Y
        );

        float mdOuterX = mdInnerX + spacing * 0.17f;
        iconPath.lineTo(mdOuterX, mdController2Y);

        float mdMidY = mainRect.centerY() + spacing * 0.6f;
        iconPath.lineTo(mdOuterX, mdMidY);

        float mdBackX = mdInnerX - spacing * 0.47f;
        iconPath.lineTo(mdBackX, mdMidY);

        float mdCurveEndX2 = mdInnerX - spacing * 0.55f;
        float mdCurveEndY2 = mainRect.centerY() + spacing * 0.48f;

        iconPath.quadTo(
                mdCurveEndX2,
                mdMidY,
                mdCurveEndX2,
                mdCurveEndY2
        );

        float mdCurveEndY2Up = mainRect.centerY() - r * 7.97f - spacing;

        iconPath.lineTo(mdCurveEndX2, mdCurveEndY2Up);

        iconPath.lineTo(mdLeftX, mdCurveEndY2Up);
        iconPath.close();

        // sixth glyph: outer contour
        float mdouterX = ViewUtils2.widthScaledOffset(mainRect, 0.838f, mainRect.left);

        float mdEndY = mainRect.centerY() - r * 7.97f;
        iconPath.addArc(
                mdouterX - spacing,
                mdEndY - spacing,
                mdouterX + spacing,
                mdEndY + spacing,
                0,
                -180
        );

        float mdEndYBelow = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                mdouterX - spacing,
                mdEndYBelow - spacing,
                mdouterX + spacing,
                mdEndYBelow + spacing,
                180,
                -180,
                false
        );

        float mdCloseLeftY = mainRect.centerY() - spacing * 0.78f;

        iconPath.lineTo(mdouterX + spacing, mdCloseLeftY);

        float mdcliLeft = mdouterX + r;

        iconPath.lineTo(mdcliLeft, mdCloseLeftY);

        float holeStemX = mdouterX - r;

        iconPath.arcTo(
                holeStemX,
                mainRect.centerY() - r,
                mdcliLeft,
                mainRect.centerY() + r,
                0,
                180,
                false
        );

        float mdCloseY = mainRect.centerY() - spacing;

        iconPath.lineTo(holeStemX, mdCloseY);

        iconPath.lineTo(mdouterX + spacing, mdCloseY);

        iconPath.close();

        // sixth glyph: inner hole
        iconPath.setFillType(Path.FillType.EVEN_ODD);

        float holeY = mainRect.centerY() - spacing * 1.43f;

        iconPath.moveTo(mdcliLeft, holeY);

        iconPath.lineTo(holeStemX, holeY);

        float bottomeY = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                holeStemX,
                bottomeY - r,
                mdcliLeft,
                bottomeY + r,
                180,
                180,
                false
        );

        iconPath.close();
    }

    /**
     * Splits contentRect into halves with a gap of padding between them: the glyph path in the
     * left half (mainRect) and two icons side by side in the right half (leftRect). The two icons
     * are bottomLeftIcon and bottomRightIcon, and the hit rects are set for both.
     */
    public final void layoutWideCard() {
        mainRect.left = contentRect.left;
        mainRect.top = contentRect.top;
        mainRect.right = contentRect.centerX() - padding / 2;
        mainRect.bottom = contentRect.bottom;

        // right-hand half holding the two icons
        leftRect.left = contentRect.centerX() + (padding / 2);
        // Despite its name, leftRect holds the right half in this layout.
        leftRect.top = contentRect.top;
        leftRect.right = contentRect.right;
        leftRect.bottom = contentRect.bottom;
        this.iconPaint.setStrokeWidth(4);
        this.iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#" + accentColor));

        // Glyph unit is 3% of minSide capped at dpToPx(5); for a strip with minSide 88, r = 2.64
        // when the cap is larger, and spacing = 4.488.
        float r = Math.min(minSide * 0.03f, LauncherUtils.dpToPx(5.0f));

        float spacing = r * 1.7f;

        // first glyph
        float circleLeft = ViewUtils2.widthScaledOffset(mainRect, 0.163f, mainRect.left);
        float circleTop = mainRect.centerY() - r * 7.9f;

        // Cleared before rebuilding so the previous layout's contours do not remain.
        iconPath.reset();

        iconPath.addArc(
                circleLeft - r,
                circleTop - r,
                circleLeft + r,
                circleTop + r,
                0,
                -180
        );

        float arc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

        iconPath.arcTo(
                circleLeft - r,
                arc1Top - r,
                circleLeft + r,
                arc1Top + r,
                180,
                -90,
                false
        );

        float rightX1 = circleLeft + r;
        float arc1BottomPlus = arc1Top + r;

        iconPath.lineTo(rightX1, arc1BottomPlus);

        float endY1 = arc1Top + r * 0.365f;

        iconPath.lineTo(rightX1, endY1);

        float leftX1 = circleLeft - r * 0.29f;
        iconPath.lineTo(leftX1, endY1);

        float ctrlX1 = circleLeft - r * 0.59f;

        float ctrlY1 = endY1;

        float quadEndX1 = circleLeft - r * 0.62f;

        float quadEndY1 = arc1Top + r * 0.0465f;

        iconPath.quadTo(ctrlX1, ctrlY1, quadEndX1, quadEndY1);

        float leftQuadEndTop = arc1Top - r * 0.31f;

        iconPath.quadTo(
                ctrlX1,
                leftQuadEndTop,
                leftX1,
                leftQuadEndTop
        );

        iconPath.lineTo(circleLeft + spacing, leftQuadEndTop);

        float bottomArcTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                circleLeft - spacing,
                bottomArcTop - spacing,
                circleLeft + spacing,
                bottomArcTop + spacing,
                0,
                180,
                false
        );

        float arc2Top = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                circleLeft - spacing,
                arc2Top - spacing,
                circleLeft + spacing,
                arc2Top + spacing,
                180,
                180,
                false
        );

        float finalY1 = arc2Top + spacing * 4.21f;
        iconPath.lineTo(circleLeft + spacing, finalY1);

        float finalX1 = circleLeft + spacing * 0.58f;
        iconPath.lineTo(finalX1, finalY1);

        iconPath.close();

        // second glyph: outer contour
        float donutRadius = spacing;

        float donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.308f, mainRect.left);

        float donutTop = mainRect.centerY() - r * 7.97f;

        iconPath.addArc(
                donutCenterX - donutRadius,
                donutTop - donutRadius,
                donutCenterX + donutRadius,
                donutTop + donutRadius,
                180,
                180
        );

        donutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - donutRadius,
                donutTop - donutRadius,
                donutCenterX + donutRadius,
                donutTop + donutRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // second glyph: inner hole
        float outerRadius = r;

        float ringY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

        iconPath.setFillType(Path.FillType.EVEN_ODD);

        iconPath.addArc(
                donutCenterX - outerRadius,
                ringY - outerRadius,
                donutCenterX + outerRadius,
                ringY + outerRadius,
                180,
                180
        );

        donutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - outerRadius,
                donutTop - outerRadius,
                donutCenterX + outerRadius,
                donutTop + outerRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // third glyph: outer contour
        donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.453f, mainRect.left);

        float rightDonutRadius = spacing;

        float rightDonutTop = mainRect.centerY() - r * 7.97f;

        iconPath.addArc(
                donutCenterX - rightDonutRadius,
                rightDonutTop - rightDonutRadius,
                donutCenterX + rightDonutRadius,
                rightDonutTop + rightDonutRadius,
                180,
                180
        );

        rightDonutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - rightDonutRadius,
                rightDonutTop - rightDonutRadius,
                donutCenterX + rightDonutRadius,
                rightDonutTop + rightDonutRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // third glyph: inner hole
        float rightRingY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

        iconPath.setFillType(Path.FillType.EVEN_ODD);

        iconPath.addArc(
                donutCenterX - outerRadius,
                rightRingY - outerRadius,
                donutCenterX + outerRadius,
                rightRingY + outerRadius,
                0,
                180
        );

        float rightRingTop = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                donutCenterX - outerRadius,
                rightRingTop - outerRadius,
                donutCenterX + outerRadius,
                rightRingTop + outerRadius,
                180,
                180,
                false
        );

        iconPath.close();

        // fourth glyph
        float bottomX = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
        float bottomY = mainRect.centerY() - r * 7.9f;

        iconPath.addArc(
                bottomX - r,
                bottomY - r,
                bottomX + r,
                bottomY + r,
                0,
                -180
        );

        float rbArc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

        iconPath.arcTo(
                bottomX - r,
                rbArc1Top - r,
                bottomX + r,
                rbArc1Top + r,
                180,
                -90,
                false
        );

        iconPath.lineTo(bottomX + r, rbArc1Top + r);

        float rbEndY1 = rbArc1Top + r * 0.365f;
        iconPath.lineTo(bottomX + r, rbEndY1);

        float rbInnerX = bottomX - r * 0.29f;
        iconPath.lineTo(rbInnerX, rbEndY1);

        float rbCtrlX1 = bottomX - r * 0.59f;
        float rbCtrlY1 = rbEndY1;

        float rbQuadEndX = bottomX - r * 0.62f;
        float rbQuadEndY = rbArc1Top + r * 0.0465f;

        iconPath.quadTo(rbCtrlX1, rbCtrlY1, rbQuadEndX, rbQuadEndY);

        float rbBaseTop = rbArc1Top - r * 0.31f;
        iconPath.quadTo(rbCtrlX1, rbBaseTop, rbInnerX, rbBaseTop);
        iconPath.lineTo(bottomX + spacing, rbBaseTop);

        float rbTopLeftY = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                bottomX - spacing,
                rbTopLeftY - spacing,
                bottomX + spacing,
                rbTopLeftY + spacing,
                0,
                180,
                false
        );

        float rbBottomLeftY = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                bottomX - spacing,
                rbBottomLeftY - spacing,
                bottomX + spacing,
                rbBottomLeftY + spacing,
                180,
                180,
                false
        );

        float rbTailY = rbBottomLeftY + spacing * 4.21f;
        iconPath.lineTo(bottomX + spacing, rbTailY);

        float rbTailX = bottomX + spacing * 0.58f;
        iconPath.lineTo(rbTailX, rbTailY);

        iconPath.close();

        // fifth glyph
        float middleY = mainRect.centerY() + r * 7.53f;

        float mdInnerX = ViewUtils2.widthScaledOffset(mainRect, 0.743f, mainRect.left);
        float mdLeftX = mdInnerX - spacing;

        PaintHelper.moveToOffset(spacing, 0.9f, middleY, iconPath, mdLeftX);

        float mdCurveEndX = mdInnerX - spacing * 0.75f;
        float mdController2Y = middleY + spacing * 1.25f;

        iconPath.quadTo(
                mdLeftX,
                mdController2Y,
                mdCurveEndX,
                mdController2Y
        );

        float mdOuterX = mdInnerX + spacing * 0.17f;
        iconPath.lineTo(mdOuterX, mdController2Y);

        float mdMidY = mainRect.centerY() + spacing * 0.6f;
        iconPath.lineTo(mdOuterX, mdMidY);

        float mdBackX = mdInnerX - spacing * 0.47f;
        iconPath.lineTo(mdBackX, mdMidY);

        float mdCurveEndX2 = mdInnerX - spacing * 0.55f;
        float mdCurveEndY2 = mainRect.centerY() + spacing * 0.48f;

        iconPath.quadTo(
                mdCurveEndX2,
                mdMidY,
                mdCurveEndX2,
                mdCurveEndY2
        );

        float mdCurveEndY2Up = mainRect.centerY() - r * 7.97f - spacing;

        iconPath.lineTo(mdCurveEndX2, mdCurveEndY2Up);

        iconPath.lineTo(mdLeftX, mdCurveEndY2Up);
        iconPath.close();

        // sixth glyph: outer contour
        float mdouterX = ViewUtils2.widthScaledOffset(mainRect, 0.838f, mainRect.left);

        float mdEndY = mainRect.centerY() - r * 7.97f;
        iconPath.addArc(
                mdouterX - spacing,
                mdEndY - spacing,
                mdouterX + spacing,
                mdEndY + spacing,
                0,
                -180
        );

        float mdEndYBelow = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                mdouterX - spacing,
                mdEndYBelow - spacing,
                mdouterX + spacing,
                mdEndYBelow + spacing,
                180,
                -180,
                false
        );

        float mdCloseLeftY = mainRect.centerY() - spacing * 0.78f;

        iconPath.lineTo(mdouterX + spacing, mdCloseLeftY);

        float mdcliLeft = mdouterX + r;

        iconPath.lineTo(mdcliLeft, mdCloseLeftY);

        float holeStemX = mdouterX - r;

        iconPath.arcTo(
                holeStemX,
                mainRect.centerY() - r,
                mdcliLeft,
                mainRect.centerY() + r,
                0,
                180,
                false
        );

        float mdCloseY = mainRect.centerY() - spacing;

        iconPath.lineTo(holeStemX, mdCloseY);

        iconPath.lineTo(mdouterX + spacing, mdCloseY);

        iconPath.close();

        // sixth glyph: inner hole
        iconPath.setFillType(Path.FillType.EVEN_ODD);

        float holeY = mainRect.centerY() - spacing * 1.43f;

        iconPath.moveTo(mdcliLeft, holeY);

        iconPath.lineTo(holeStemX, holeY);

        float bottomeY = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                holeStemX,
                bottomeY - r,
                mdcliLeft,
                bottomeY + r,
                180,
                180,
                false
        );

        iconPath.close();

        // Icon size is set directly here instead of from circleRadius: 22% of minSide capped at
        // dpToPx(19), e.g. 19.36 for minSide 88 when the cap is larger. This method does not set
        // circleRadius.
        this.iconRadius = Math.min(minSide * 0.22f, LauncherUtils.dpToPx(19.0f));


        // The two icons are placed to the left and right of leftRect's center by helpers given 20
        // and 100, and both stay on leftRect's vertical center.
        leftIconX = ViewUtils2.subtractWidthDiv(leftRect, 20, 100, leftRect.centerX());
        leftIconY = leftRect.centerY();

        bottomLeftIcon.setBounds(
                (int) (leftIconX - iconRadius),
                (int) (leftIconY - iconRadius),
                (int) (leftIconX + iconRadius),
                (int) (leftIconY + iconRadius)
        );

        bottomLeftIcon.setTint(Color.parseColor("#" + accentColor));

        middleIconX = ViewUtils2.widthDivPlus(leftRect, 20, 100, leftRect.centerX());
        middleIconY = leftRect.centerY();

        bottomRightIcon.setBounds(
                (int) (middleIconX - iconRadius),
                (int) (middleIconY - iconRadius),
                (int) (middleIconX + iconRadius),
                (int) (middleIconY + iconRadius)
        );
        bottomRightIcon.setTint(Color.parseColor("#" + accentColor));


        // secondIconBounds stays zeroed because no centerIcon is placed; thirdIconRect makes the
        // bottom-left icon the target of the first hit test in onTouch.
        firstIconBounds.set(
                middleIconX - iconRadius, middleIconY - iconRadius,
                middleIconX + iconRadius, middleIconY + iconRadius
        );
        thirdIconRect.set(
                leftIconX - iconRadius, leftIconY - iconRadius,
                leftIconX + iconRadius, leftIconY + iconRadius
        );

    }

    /**
     * Builds only the glyph path across the whole content area, with r = 3% of minSide capped at
     * dpToPx(4). No icons, circles or text are placed, so the hit rects stay as updateLayout
     * zeroed them.
     */
    public final void layoutMediumCard() {
        mainRect.left = contentRect.left;
        mainRect.top = contentRect.top;
        mainRect.right = contentRect.right;
        mainRect.bottom = contentRect.bottom;

        this.iconPaint.setStrokeWidth(4);
        this.iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#" + accentColor));

        // minSide 168 asks for r = 5.04, so the dpToPx(4) cap decides whenever it is smaller than
        // that.
        float r = Math.min(minSide * 0.03f, LauncherUtils.dpToPx(4.0f));

        float spacing = r * 1.7f;

        // first glyph
        float circleLeft = ViewUtils2.widthScaledOffset(mainRect, 0.163f, mainRect.left);
        float circleTop = mainRect.centerY() - r * 7.9f;

        // Cleared before rebuilding so the previous layout's contours do not remain.
        iconPath.reset();

        iconPath.addArc(
                circleLeft - r,
                circleTop - r,
                circleLeft + r,
                circleTop + r,
                0,
                -180
        );

        float arc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

        iconPath.arcTo(
                circleLeft - r,
                arc1Top - r,
                circleLeft + r,
                arc1Top + r,
                180,
                -90,
                false
        );

        float rightX1 = circleLeft + r;
        float arc1BottomPlus = arc1Top + r;

        iconPath.lineTo(rightX1, arc1BottomPlus);

        float endY1 = arc1Top + r * 0.365f;

        iconPath.lineTo(rightX1, endY1);

        float leftX1 = circleLeft - r * 0.29f;
        iconPath.lineTo(leftX1, endY1);

        float ctrlX1 = circleLeft - r * 0.59f;

        float ctrlY1 = endY1;

        float quadEndX1 = circleLeft - r * 0.62f;

        float quadEndY1 = arc1Top + r * 0.0465f;

        iconPath.quadTo(ctrlX1, ctrlY1, quadEndX1, quadEndY1);

        float leftQuadEndTop = arc1Top - r * 0.31f;

        iconPath.quadTo(
                ctrlX1,
                leftQuadEndTop,
                leftX1,
                leftQuadEndTop
        );

        iconPath.lineTo(circleLeft + spacing, leftQuadEndTop);

        float bottomArcTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                circleLeft - spacing,
                bottomArcTop - spacing,
                circleLeft + spacing,
                bottomArcTop + spacing,
                0,
                180,
                false
        );

        float arc2Top = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                circleLeft - spacing,
                arc2Top - spacing,
                circleLeft + spacing,
                arc2Top + spacing,
                180,
                180,
                false
        );

        float finalY1 = arc2Top + spacing * 4.21f;
        iconPath.lineTo(circleLeft + spacing, finalY1);

        float finalX1 = circleLeft + spacing * 0.58f;
        iconPath.lineTo(finalX1, finalY1);

        iconPath.close();

        // second glyph: outer contour
        float donutRadius = spacing;

        float donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.308f, mainRect.left);

        float donutTop = mainRect.centerY() - r * 7.97f;

        iconPath.addArc(
                donutCenterX - donutRadius,
                donutTop - donutRadius,
                donutCenterX + donutRadius,
                donutTop + donutRadius,
                180,
                180
        );

        donutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - donutRadius,
                donutTop - donutRadius,
                donutCenterX + donutRadius,
                donutTop + donutRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // second glyph: inner hole
        float outerRadius = r;

        float ringY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

        iconPath.setFillType(Path.FillType.EVEN_ODD);

        iconPath.addArc(
                donutCenterX - outerRadius,
                ringY - outerRadius,
                donutCenterX + outerRadius,
                ringY + outerRadius,
                180,
                180
        );

        donutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - outerRadius,
                donutTop - outerRadius,
                donutCenterX + outerRadius,
                donutTop + outerRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // third glyph: outer contour
        donutCenterX = ViewUtils2.widthScaledOffset(mainRect, 0.453f, mainRect.left);

        float rightDonutRadius = spacing;

        float rightDonutTop = mainRect.centerY() - r * 7.97f;

        iconPath.addArc(
                donutCenterX - rightDonutRadius,
                rightDonutTop - rightDonutRadius,
                donutCenterX + rightDonutRadius,
                rightDonutTop + rightDonutRadius,
                180,
                180
        );

        rightDonutTop = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                donutCenterX - rightDonutRadius,
                rightDonutTop - rightDonutRadius,
                donutCenterX + rightDonutRadius,
                rightDonutTop + rightDonutRadius,
                0,
                180,
                false
        );

        iconPath.close();

        // third glyph: inner hole
        float rightRingY = ViewUtils2.heightScaledPlus(mainRect, 0.021f, mainRect.centerY());

        iconPath.setFillType(Path.FillType.EVEN_ODD);

        iconPath.addArc(
                donutCenterX - outerRadius,
                rightRingY - outerRadius,
                donutCenterX + outerRadius,
                rightRingY + outerRadius,
                0,
                180
        );

        float rightRingTop = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                donutCenterX - outerRadius,
                rightRingTop - outerRadius,
                donutCenterX + outerRadius,
                rightRingTop + outerRadius,
                180,
                180,
                false
        );

        iconPath.close();

        // fourth glyph
        float bottomX = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
        float bottomY = mainRect.centerY() - r * 7.9f;

        iconPath.addArc(
                bottomX - r,
                bottomY - r,
                bottomX + r,
                bottomY + r,
                0,
                -180
        );

        float rbArc1Top = ViewUtils2.heightScaledPlus(mainRect, 0.005f, mainRect.centerY());

        iconPath.arcTo(
                bottomX - r,
                rbArc1Top - r,
                bottomX + r,
                rbArc1Top + r,
                180,
                -90,
                false
        );

        iconPath.lineTo(bottomX + r, rbArc1Top + r);

        float rbEndY1 = rbArc1Top + r * 0.365f;
        iconPath.lineTo(bottomX + r, rbEndY1);

        float rbInnerX = bottomX - r * 0.29f;
        iconPath.lineTo(rbInnerX, rbEndY1);

        float rbCtrlX1 = bottomX - r * 0.59f;
        float rbCtrlY1 = rbEndY1;

        float rbQuadEndX = bottomX - r * 0.62f;
        float rbQuadEndY = rbArc1Top + r * 0.0465f;

        iconPath.quadTo(rbCtrlX1, rbCtrlY1, rbQuadEndX, rbQuadEndY);

        float rbBaseTop = rbArc1Top - r * 0.31f;
        iconPath.quadTo(rbCtrlX1, rbBaseTop, rbInnerX, rbBaseTop);
        iconPath.lineTo(bottomX + spacing, rbBaseTop);

        float rbTopLeftY = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                bottomX - spacing,
                rbTopLeftY - spacing,
                bottomX + spacing,
                rbTopLeftY + spacing,
                0,
                180,
                false
        );

        float rbBottomLeftY = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                bottomX - spacing,
                rbBottomLeftY - spacing,
                bottomX + spacing,
                rbBottomLeftY + spacing,
                180,
                180,
                false
        );

        float rbTailY = rbBottomLeftY + spacing * 4.21f;
        iconPath.lineTo(bottomX + spacing, rbTailY);

        float rbTailX = bottomX + spacing * 0.58f;
        iconPath.lineTo(rbTailX, rbTailY);

        iconPath.close();

        // fifth glyph
        float middleY = mainRect.centerY() + r * 7.53f;

        float mdInnerX = ViewUtils2.widthScaledOffset(mainRect, 0.743f, mainRect.left);
        float mdLeftX = mdInnerX - spacing;

        PaintHelper.moveToOffset(spacing, 0.9f, middleY, iconPath, mdLeftX);

        float mdCurveEndX = mdInnerX - spacing * 0.75f;
        float mdController2Y = middleY + spacing * 1.25f;

        iconPath.quadTo(
                mdLeftX,
                mdController2Y,
                mdCurveEndX,
                mdController2Y
        );

        float mdOuterX = mdInnerX + spacing * 0.17f;
        iconPath.lineTo(mdOuterX, mdController2Y);

        float mdMidY = mainRect.centerY() + spacing * 0.6f;
        iconPath.lineTo(mdOuterX, mdMidY);

        float mdBackX = mdInnerX - spacing * 0.47f;
        iconPath.lineTo(mdBackX, mdMidY);

        float mdCurveEndX2 = mdInnerX - spacing * 0.55f;
        float mdCurveEndY2 = mainRect.centerY() + spacing * 0.48f;

        iconPath.quadTo(
                mdCurveEndX2,
                mdMidY,
                mdCurveEndX2,
                mdCurveEndY2
        );

        float mdCurveEndY2Up = mainRect.centerY() - r * 7.97f - spacing;

        iconPath.lineTo(mdCurveEndX2, mdCurveEndY2Up);

        iconPath.lineTo(mdLeftX, mdCurveEndY2Up);
        iconPath.close();

        // sixth glyph: outer contour
        float mdouterX = ViewUtils2.widthScaledOffset(mainRect, 0.838f, mainRect.left);

        float mdEndY = mainRect.centerY() - r * 7.97f;
        iconPath.addArc(
                mdouterX - spacing,
                mdEndY - spacing,
                mdouterX + spacing,
                mdEndY + spacing,
                0,
                -180
        );

        float mdEndYBelow = mainRect.centerY() + r * 7.97f;

        iconPath.arcTo(
                mdouterX - spacing,
                mdEndYBelow - spacing,
                mdouterX + spacing,
                mdEndYBelow + spacing,
                180,
                -180,
                false
        );

        float mdCloseLeftY = mainRect.centerY() - spacing * 0.78f;

        iconPath.lineTo(mdouterX + spacing, mdCloseLeftY);

        float mdcliLeft = mdouterX + r;

        iconPath.lineTo(mdcliLeft, mdCloseLeftY);

        float holeStemX = mdouterX - r;

        iconPath.arcTo(
                holeStemX,
                mainRect.centerY() - r,
                mdcliLeft,
                mainRect.centerY() + r,
                0,
                180,
                false
        );

        float mdCloseY = mainRect.centerY() - spacing;

        iconPath.lineTo(holeStemX, mdCloseY);

        iconPath.lineTo(mdouterX + spacing, mdCloseY);

        iconPath.close();

        // sixth glyph: inner hole
        iconPath.setFillType(Path.FillType.EVEN_ODD);

        float holeY = mainRect.centerY() - spacing * 1.43f;

        iconPath.moveTo(mdcliLeft, holeY);

        iconPath.lineTo(holeStemX, holeY);

        float bottomeY = mainRect.centerY() - r * 7.97f;

        iconPath.arcTo(
                holeStemX,
                bottomeY - r,
                mdcliLeft,
                bottomeY + r,
                180,
                180,
                false
        );

        iconPath.close();
    }

    /**
     * Places one centered icon inside a circle of 0.4 * minSide: minSide 100 gives circleRadius 40
     * and iconRadius 18, so the bounds run 18 px either side of the center. iconPath and the text
     * fields are left untouched.
     */
    public final void layoutTinyCard() {
        mainRect.left = contentRect.left;
        mainRect.top = contentRect.top;
        mainRect.right = contentRect.right;
        mainRect.bottom = contentRect.bottom;

        rightIconX = contentRect.centerX();
        rightIconY = contentRect.centerY();

        // 0.4 rather than the 0.5 of the small card, so the circle leaves a margin of 0.1 *
        // minSide to the nearer edges.
        circleRadius = minSide * 0.4f;
        iconRadius = circleRadius * 0.45f;

        centerIcon.setBounds(
                (int) (rightIconX - iconRadius),
                (int) (rightIconY - iconRadius),
                (int) (rightIconX + iconRadius),
                (int) (rightIconY + iconRadius)
        );
        this.centerIcon.setTint(Color.parseColor("#" + accentColor));
    }

    /**
     * Reapplies colors after a style change: loadColors runs first so updateLayout parses the new
     * strings into the paints and tints, and invalidate then schedules a redraw. cache is cleared
     * before the layout runs.
     */
    @Override
    public final void reset() {
        loadColors();
        cache = null;
        updateLayout();
        invalidate();
    }

    /**
     * Returns a fresh WidgetStyle on every call, copying the current style fields under a fixed
     * id.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        var style = new WidgetStyle();

        style.id = "ID_BACKGROUND_COLOR";
        style.background = styleBackground;
        style.primary = stylePrimary;
        style.secondary = styleSecondary;
        style.accent = styleAccent;
        style.text = styleText;
        style.border = styleBorder;
        return style;

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Draws in layers, each over the previous: base, background, the size-class content chosen by
     * drawBySize from sizeCategory, then foreground. All geometry comes from the last
     * updateLayout.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBase(canvas);
        drawBackground(canvas);

        drawBySize(canvas, sizeCategory);

        drawForeground(canvas);
    }

    /**
     * Fills mainRect in primaryColor, then draws centerIcon over it at the bounds a layout last
     * gave it.
     */
    @Override
    public final void drawRoundRectAndIcon(Canvas canvas) {
        canvas.drawRoundRect(mainRect,
                cornerRadius,
                cornerRadius,
                primaryPaint);
        centerIcon.draw(canvas);
    }

    /**
     * Card in backgroundColor, glyph path over it, then three primary-colored circles with the
     * icons drawn last so the circles do not cover them. The RICH and EXPANDED branches set all
     * three centers and circleRadius in one pass.
     */
    @Override
    public final void drawRichWithCircles(Canvas canvas) {
        canvas.drawRoundRect(mainRect,
                cornerRadius,
                cornerRadius,
                secondaryPaint);
        canvas.drawPath(iconPath, iconPaint);

        canvas.drawCircle(leftIconX, leftIconY, circleRadius, primaryPaint);
        canvas.drawCircle(middleIconX, middleIconY, circleRadius, primaryPaint);
        canvas.drawCircle(rightIconX, rightIconY, circleRadius, primaryPaint);

        centerIcon.draw(canvas);
        bottomRightIcon.draw(canvas);
        bottomLeftIcon.draw(canvas);
    }

    /**
     * Same layers as drawRichWithCircles; only the order of the three circles differs, which shows
     * only where circles overlap.
     */
    @Override
    public final void drawFullWidget(Canvas canvas) {

        canvas.drawRoundRect(mainRect,
                cornerRadius,
                cornerRadius,
                secondaryPaint);

        canvas.drawPath(iconPath, iconPaint);

        canvas.drawCircle(rightIconX, rightIconY, circleRadius, primaryPaint);
        canvas.drawCircle(middleIconX, middleIconY, circleRadius, primaryPaint);
        canvas.drawCircle(leftIconX, leftIconY, circleRadius, primaryPaint);

        centerIcon.draw(canvas);
        bottomRightIcon.draw(canvas);
        bottomLeftIcon.draw(canvas);
    }

    /**
     * The LONG_STRIP branch is the one that sets every field read here: leftRect, both icon
     * centers, circleRadius and the text anchor. The word is drawn last so no circle covers it.
     */
    @Override
    public final void drawSplitCard(Canvas canvas) {

        canvas.drawRoundRect(leftRect,
                cornerRadius,
                cornerRadius,
                primaryPaint);

        canvas.drawCircle(middleIconX, middleIconY, circleRadius, primaryPaint);
        canvas.drawCircle(rightIconX, rightIconY, circleRadius, primaryPaint);

        bottomRightIcon.draw(canvas);
        centerIcon.draw(canvas);

        canvas.drawText("Search", textCenterX, textBaselineY, textPaint);

    }

    /**
     * Card and glyph path only, with no icons or text.
     */
    @Override
    public final void drawStripBackground(Canvas canvas) {
        canvas.drawRoundRect(mainRect,
                cornerRadius,
                cornerRadius,
                secondaryPaint);

        canvas.drawPath(iconPath, iconPaint);

    }

    /**
     * leftRect is filled first and mainRect after, so wherever they overlap the backgroundColor
     * card wins; layoutWideCard sets them as halves separated by padding and places exactly the
     * two icons drawn here.
     */
    @Override
    public final void drawStripWithDivider(Canvas canvas) {
        canvas.drawRoundRect(leftRect,
                cornerRadius,
                cornerRadius,
                primaryPaint);
        canvas.drawRoundRect(mainRect,
                cornerRadius,
                cornerRadius,
                secondaryPaint);

        canvas.drawPath(iconPath, iconPaint);

        bottomRightIcon.draw(canvas);

        bottomLeftIcon.draw(canvas);

    }

    /**
     * Pill in primaryColor with the word at the text anchor; the strip branch sets mainRect and
     * the anchor together.
     */
    @Override
    public final void drawSearchPill(Canvas canvas) {
        canvas.drawRoundRect(mainRect,
                cornerRadius,
                cornerRadius,
                primaryPaint);

        canvas.drawText("Search", textCenterX, textBaselineY, textPaint);
    }

    /**
     * One circle at centerIcon's position; with circleRadius at 0.5 or 0.4 of minSide from the
     * small or tiny layout, it fills or nearly fills the short side.
     */
    @Override
    public final void drawCompactIcon(Canvas canvas) {
        canvas.drawCircle(rightIconX, rightIconY, circleRadius, primaryPaint);
        centerIcon.draw(canvas);
    }

    /**
     * Two circles with their icons; the VERTICAL branch places exactly these two.
     */
    @Override
    public final void drawTwoIconsAndCircles(Canvas canvas) {

        canvas.drawCircle(middleIconX, middleIconY, circleRadius, primaryPaint);
        canvas.drawCircle(rightIconX, rightIconY, circleRadius, primaryPaint);

        centerIcon.draw(canvas);
        bottomRightIcon.draw(canvas);
    }

    /**
     * Path alone, with no card behind it.
     */
    @Override
    public final void drawPathOnly(Canvas canvas) {
        canvas.drawPath(iconPath, iconPaint);
    }

    /**
     * In edit mode the base class handles every touch; otherwise a tap is judged from the
     * ACTION_DOWN and ACTION_UP positions, and every path after the edit check returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stored for the ACTION_UP hit tests, which use the down position rather than the
                // up position.
                touchDownX = e.getX();
                touchDownY = e.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float upX = e.getX();
                float upY = e.getY();

                // isTapGesture receives both positions and two false flags; only a tap leads to a
                // launch.
                boolean isTap = LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false);

                if (isTap) {
                    // lens icon first, otherwise anywhere on the widget opens search
                    if (touchDownX > thirdIconRect.left && touchDownX < thirdIconRect.right) {
                        // Strict bounds mean a zeroed thirdIconRect, left by any layout without a
                        // bottom-left icon, matches nothing, so such taps fall through to the
                        // widget-wide test.
                        if (touchDownY > thirdIconRect.top && touchDownY < thirdIconRect.bottom) {
                            // Returning right after this launch keeps the widget-wide launch below
                            // from also running for the same tap.
                            CompatUtils.launchPackage("com.google.ar.lens");
                            return false;
                        }
                    }

                    // Tests the down position against widgetRect; a tap outside both rects
                    // launches nothing.
                    if (touchDownX > widgetRect.left && touchDownX < widgetRect.right) {
                        if (touchDownY > widgetRect.top && touchDownY < widgetRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                            return false;
                        }
                    }
                }
                return false;
        }
        // Any other action value, including moves and cancels, ends here with no effect.
        return false;
    }

    /**
     * Applies the new span, recomputes the layout so sizeCategory and every rect match the new
     * size, refreshes, then logs the span and cell values.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int cellsX, int cellsY) {
        setSpan(spanX, spanY, cellsX, cellsY);
        // Runs after setSpan, so the layout reads whatever geometry setSpan changed.
        updateLayout();
        refresh();

        // The message joins the span and cell values with the labels shown, under the
        // WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.buildMessage(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                cellsX, ", y:", cellsY, "WIDGET_RESIZE");
    }

}
