/*
 * Draws a home-screen search widget whose arrangement of a search bar, up to four action icons and
 * optional text changes with the widget's size. bind creates the rects, paths, paints, typefaces
 * and drawables, sets initialized and then calls updateLayout. updateLayout classifies the bounds
 * into a size class and fills the shared geometry fields for that class. The draw methods only
 * read those fields, so layout must run before drawing and again after any resize or theme change.
 * The rects that place the icons are also the tap targets in onTouch, which launches a package for
 * the first rect that holds the press point. Paint colors and icon tints come from the base-class
 * colorHex and colorKey and are applied again on every layout pass.
 */
package app.search.widget;

import app.util.CompatUtils;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import compat.ThreadLocalHolder;
import app.geometry.RectMath;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import util2.PaintUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import common.CommonUtils;
import app.math.MathUtils;
import app.launcher.core.TypefaceCache;
import app.app.launcher.core.ViewUtils;
import widget.BaseWidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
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
 * Each size class has its own layout branch in updateLayout and its own draw method. The layout
 * branch writes positions into the public fields below, and the draw method paints from them, so
 * the two must agree on which fields are valid for a class.
 */
public final class SearchWidget extends BaseWidget {
    /**
     * Rounded bar rectangle painted behind the search affordance. It is set by the STRIP,
     * LONG_STRIP and EXPANDED branches, by layoutDefault and by layoutWideCard, and is left
     * untouched by the others, so it can hold a stale value from an earlier class.
     */
    public RectF searchBarRect;
    /**
     * Zeroed at the start of every layout pass and then filled only by the TINY and LONG_STRIP
     * branches and by layoutWideCard. In every other class it stays an empty rect.
     */
    public RectF searchArea;
    /**
     * Press position captured on ACTION_DOWN. The later ACTION_UP hit-tests this position, not the
     * release position.
     */
    public float touchDownX;
    public float touchDownY;
    public Drawable incognitoIcon;
    public Drawable geminiIcon;
    public Drawable lensIcon;
    public Drawable googleIcon;
    public Drawable searchIcon;
    /**
     * Bounds inset by the base-class padding on every side. Every layout derives from it through
     * layoutRect.
     */
    public RectF contentRect;
    /**
     * Half the edge length of a square icon bound. Each branch sets it as its own fraction of
     * unitSize or of the layout height.
     */
    public float iconHalfSize;
    /**
     * Half-size used for the icon drawn larger or smaller than the others, usually googleIcon. The
     * hit rect for that icon is sized with it as well.
     */
    public float smallIconHalfSize;
    public Paint barPaint;
    public Paint blobPaint;
    /**
     * Shorter side of contentRect. Percentage sizes use it so that icons stay square and fit both
     * dimensions.
     */
    public float minSide;
    /**
     * Icon centers in layout coordinates. layoutDefault and the LONG_STRIP branch reuse incognitoY
     * as the shared row center for every icon.
     */
    public float incognitoX;
    public float incognitoY;
    public float geminiX;
    public float lensX;
    public float googleX;
    public float geminiY;
    public float lensY;
    public float googleY;
    public float iconX;
    /**
     * Base length for the active layout: a fraction of minSide or of the layout height, sometimes
     * capped by a dp value. Blob radii and icon sizes scale from it.
     */
    public float unitSize;
    public float cornerRadius;
    /**
     * Scratch values reused while tracing the wavy blob outlines. They carry no meaning between
     * layout passes.
     */
    public float arcX;
    public float arcNextX;
    public float arcAngle;
    /**
     * Text baseline computed during layout and read by the draw methods that call drawText.
     */
    public float textY;
    public Path incognitoPath, geminiPath, lensPath, googlePath;
    public Typeface titleTypeface, labelTypeface;
    public TextPaint textPaint;
    /**
     * Rounds the corners of the blob paths when it is set as the path effect on blobPaint. The
     * radius is 6 dp.
     */
    public CornerPathEffect cornerEffect;
    /**
     * Result of classifying the bounds' width and height. onDraw passes it to drawLayout, and
     * updateLayout maps it through SizeClassifier.ordinal to pick a branch.
     */
    public int sizeClass;
    public RectF layoutRect;
    /**
     * Tap targets checked in onTouch. Each is zeroed on every layout pass, so a rect that a size
     * class does not fill has zero area and can never match the strict comparisons there.
     */
    public RectF googleRect;
    public RectF geminiRect;
    public RectF incognitoRect;
    public RectF lensRect;

    /**
     * Paints the bar with cornerRadius, then geminiIcon and googleIcon at the bounds the STRIP
     * branch gave them.
     */
    @Override
    public final void drawStrip(Canvas canvas) {
        canvas.drawRoundRect(searchBarRect, cornerRadius, cornerRadius, barPaint);
        geminiIcon.draw(canvas);
        googleIcon.draw(canvas);
    }

    /**
     * Only the centered search icon is drawn. The TINY branch sets its bounds.
     */
    @Override
    public final void drawTiny(Canvas canvas) {
        searchIcon.draw(canvas);
    }

    /**
     * Draws the two icons that the VERTICAL branch positions. The incognito and gemini positions
     * it computes are not drawn here.
     */
    @Override
    public final void drawVertical(Canvas canvas) {
        lensIcon.draw(canvas);
        googleIcon.draw(canvas);
    }

    /**
     * All four blob outlines are drawn first so that the icons painted afterwards sit on top of
     * them.
     */
    @Override
    public final void drawWideCard(Canvas canvas) {
        canvas.drawPath(incognitoPath, blobPaint);
        canvas.drawPath(lensPath, blobPaint);
        canvas.drawPath(geminiPath, blobPaint);
        canvas.drawPath(googlePath, blobPaint);
        incognitoIcon.draw(canvas);
        geminiIcon.draw(canvas);
        lensIcon.draw(canvas);
        googleIcon.draw(canvas);
    }

    /**
     * The span is applied before the relayout so the layout sees the new bounds, and the layout is
     * saved after it. The log call records the new span and cell position under the WIDGET_RESIZE
     * tag.
     */
    @Override
    public final void onWidgetResized(int spanX, int spanY, int cellX, int cellY) {
        applySpan(spanX, spanY, cellX, cellY);
        updateLayout();
        saveLayout();
        c_2.logPair(CommonUtils.labelPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY,
                "WIDGET_RESIZE");
    }

    /**
     * Icon tints and paint colors are applied inside updateLayout, so the style must be reloaded
     * first and the layout rerun for the new colors to show. backgroundCache is cleared in
     * between, and invalidate schedules the redraw.
     */
    @Override
    public final void onThemeChanged() {
        loadStyle();
        backgroundCache = null;
        updateLayout();
        invalidate();
    }

    /**
     * Order matters: the style is loaded before geometry objects exist, and initialized is set
     * only after every rect, path, paint and drawable is created. The final updateLayout call is
     * therefore the first one that can do real work.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initBackground();
        setMinSpan(1, 1);
        loadStyle();
        // Preview instances get no touch listener, so they never launch anything.
        if (!isPreview) {
            setOnTouchListener(this);
        }
        contentRect = new RectF();
        layoutRect = new RectF();
        incognitoRect = new RectF();
        geminiRect = new RectF();
        googleRect = new RectF();
        searchBarRect = new RectF();
        lensRect = new RectF();
        searchArea = new RectF();
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        incognitoPath = new Path();
        geminiPath = new Path();
        lensPath = new Path();
        googlePath = new Path();
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        // Two typefaces are loaded from bundled font assets. The layouts switch textPaint between
        // them: titleTypeface for the bar text and labelTypeface for the card labels.
        titleTypeface = Typeface.create(TypefaceCache.get("fonts/tp25.ttf"), Typeface.NORMAL);
        labelTypeface = Typeface.create(TypefaceCache.get("fonts/tp9.ttf"), Typeface.NORMAL);
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal typedValueCache = ThreadLocalHolder.threadLocal;
        // Icons come from fixed resource ids and are resolved against the current theme. Their
        // bounds are set later, per size class.
        incognitoIcon = resources.getDrawable(2131165818, theme);
        geminiIcon = context.getResources().getDrawable(2131165805, context.getTheme());
        lensIcon = context.getResources().getDrawable(2131165473, context.getTheme());
        googleIcon = context.getResources().getDrawable(2131165806, context.getTheme());
        searchIcon = context.getResources().getDrawable(2131165524, context.getTheme());
        // A 6 dp corner radius softens the sharp vertices of the blob polygons built in the layout
        // methods.
        cornerEffect = new CornerPathEffect(ViewUtils.dpToPx(6.0F));
        initialized = true;
        updateLayout();
    }

    /**
     * Recomputes all geometry for the current bounds. Branches the widget never draws may still
     * leave earlier values in fields they do not reset, so only the fields the matching draw
     * method reads are guaranteed current.
     */
    public final void updateLayout() {
        if (initialized) {
            // The size class is derived from the raw bounds width and height only. Padding is not
            // considered.
            sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // contentRect is the bounds inset by padding on all four sides. For example, bounds
            // 0,0,400,200 with padding 10 give 10,10,390,190, and then minSide is 180.
            contentRect.left = bounds.left + padding;
            contentRect.top = bounds.top + padding;
            contentRect.right = bounds.width() + bounds.left - padding;
            contentRect.bottom = bounds.height() + bounds.top - padding;
            minSide = Math.min(contentRect.width(), contentRect.height());
            // Base paints are refreshed, and then barPaint gets colorHex with a "#" prefix as a
            // fill. Some branches below set it again or replace it.
            updatePaints();
            PaintUtils.setColor(new StringBuilder("#"), colorHex, barPaint);
            Paint.Style style = Paint.Style.FILL;
            barPaint.setStyle(style);
            // Every hit rect and searchArea is cleared up front so that targets from a previous
            // size class cannot react to taps in the new one.
            searchArea.set(0.0F, 0.0F, 0.0F, 0.0F);
            googleRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            geminiRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            lensRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            incognitoRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            switch (SizeClassifier.ordinal(sizeClass)) {
                // Case 0, logged as TINY: one search icon centered in a square of side minSide.
                // For example, minSide 200 gives unitSize 100, a 200×200 searchArea around the
                // center, and a 100 px icon from iconHalfSize 50.
                case 0: {
                    Log.d("Arlo", "TINY");
                    layoutRect.left = contentRect.left ;
                    layoutRect.top = contentRect.top ;
                    layoutRect.right = layoutRect.left + contentRect.width() ;
                    layoutRect.bottom = layoutRect.top + contentRect.height() ;

                    unitSize = minSide * 50.0F / 100.0F;
                    searchArea.set(layoutRect.centerX() - unitSize, layoutRect.centerY() - unitSize,
                            layoutRect.centerX() + unitSize, layoutRect.centerY() + unitSize);
                    iconHalfSize = unitSize * 0.5F;
                    searchIcon.setBounds((int) (searchArea.centerX() - iconHalfSize), (int) (searchArea.centerY() - iconHalfSize),
                            (int) (searchArea.centerX() + iconHalfSize), (int) (searchArea.centerY() + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, searchIcon);
                    return;
                }
                // Case 1, logged as STRIP: googleIcon sits near the left edge at unitSize × 1.5
                // from the left, and geminiIcon sits near three quarters of the width, both on the
                // vertical center line. With minSide 100, unitSize is 32, googleX is left + 48,
                // the gemini icon is 50 px (iconHalfSize 25) and the google icon is 48 px
                // (smallIconHalfSize 24).
                case 1: {
                    Log.d("Arlo", "STRIP");
                    layoutRect.left = contentRect.left ;
                    layoutRect.top = contentRect.top ;
                    layoutRect.right = layoutRect.left + contentRect.width() ;
                    layoutRect.bottom = layoutRect.top + contentRect.height() ;

                    unitSize = minSide * 32.0F / 100.0F;
                    geminiX = RectMath.widthOffset(layoutRect, 73.5F, 100.0F, layoutRect.left);
                    googleX = unitSize * 1.5F + layoutRect.left;
                    googleRect.set(CommonUtils.scaleAddMinus(unitSize, 1.5F, layoutRect.left, unitSize),
                            layoutRect.centerY() - unitSize,
                            MathUtils.scaleAddPlus(unitSize, 1.5F, layoutRect.left, unitSize),
                            layoutRect.centerY() + unitSize);
                    geminiRect.set(RectMath.widthOffset(layoutRect, 73.0F, 100.0F, layoutRect.left) - unitSize,
                            layoutRect.centerY() - unitSize,
                            RectMath.widthOffset(layoutRect, 73.0F, 100.0F, layoutRect.left) + unitSize,
                            layoutRect.centerY() + unitSize);
                    iconHalfSize = minSide * 0.25F;
                    smallIconHalfSize = unitSize * 0.75F;
                    geminiIcon.setBounds((int) (geminiRect.centerX() - iconHalfSize), (int) (geminiRect.centerY() - iconHalfSize),
                            (int) (geminiRect.centerX() + iconHalfSize), (int) (geminiRect.centerY() + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, geminiIcon);
                    googleIcon.setBounds((int) (googleRect.centerX() - smallIconHalfSize), (int) (googleRect.centerY() - smallIconHalfSize),
                            (int) (googleRect.centerX() + smallIconHalfSize), (int) (googleRect.centerY() + smallIconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);
                    // The bar spans from the middle of the width to near the right edge and is
                    // inset 12% vertically. cornerRadius comes from RectMath.radiusPercent at 20%.
                    searchBarRect.left = RectMath.widthOffset(layoutRect, 50.0F, 100.0F, layoutRect.left);
                    searchBarRect.top = RectMath.heightOffset(layoutRect, 12.0F, 100.0F, layoutRect.top);
                    searchBarRect.right = RectMath.widthInset(layoutRect, 4.0F, 100.0F, layoutRect.right);
                    searchBarRect.bottom = MathUtils.heightInset(layoutRect, 12.0F, 100.0F, layoutRect.bottom);
                    cornerRadius = RectMath.radiusPercent(layoutRect, 20.0F, 100.0F);
                    return;
                }
                // Case 2, logged as LONG_STRIP: unitSize is the smaller of 32% of the height and
                // 32% of the width, so a very narrow strip still keeps the icon inside. The search
                // icon is placed at googleX and the vertical center, and the whole layout becomes
                // searchArea.
                case 2: {
                    Log.d("Arlo", "LONG_STRIP");
                    layoutRect.left = contentRect.left ;
                    layoutRect.top = contentRect.top ;
                    layoutRect.right = layoutRect.left + contentRect.width() ;
                    layoutRect.bottom = layoutRect.top + contentRect.height() ;

                    layoutRect.width();
                    unitSize = Math.min(RectMath.heightPercent(layoutRect, 32.0F, 100.0F), layoutRect.width() * 32.0F / 100.0F);
                    googleX = unitSize * 1.5F + layoutRect.left;
                    incognitoY = RectMath.heightOffset(layoutRect, 50.0F, 100.0F, layoutRect.top);
                    iconHalfSize = layoutRect.height() * 0.2F;
                    smallIconHalfSize = unitSize * 0.75F;
                    searchIcon.setBounds((int) (googleX - smallIconHalfSize), (int) (incognitoY - smallIconHalfSize),
                            (int) (googleX + smallIconHalfSize), (int) (incognitoY + smallIconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, searchIcon);
                    PaintUtils.setColor(new StringBuilder("#"), colorHex, barPaint);
                    barPaint.setStyle(style);
                    // The bar here is measured from the raw bounds, not from layoutRect, so it
                    // ignores padding on top, bottom and right.
                    searchBarRect.left = c_2.subtractWidthPart(bounds, 4.0F, bounds.right);
                    searchBarRect.top = bounds.top;
                    searchBarRect.right = bounds.right;
                    searchBarRect.bottom = bounds.bottom;
                    cornerRadius = RectMath.radiusPercent(layoutRect, 20.0F, 100.0F);

                    textPaint.setTextAlign(Paint.Align.CENTER);
                    RectMath.setTextColor(new StringBuilder("#"), colorKey, textPaint);
                    textPaint.setTypeface(titleTypeface);
                    textPaint.setStyle(style);
                    // Text size is the smaller of 26% of minSide and 14 sp. For example, with
                    // minSide 100 and 14 sp resolving to 42 px, the size is 26.
                    float textSize = Math.min(minSide * 0.26F,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    float centerY = layoutRect.centerY();
                    float descent = textPaint.descent();
                    // The baseline is computed from the paint, its descent and the layout's center
                    // Y. It must be computed after setTextSize, because descent depends on the
                    // size.
                    textY = c_2.e(textPaint, descent, 2.0F, centerY);
                    searchArea.set(layoutRect);
                    return;
                }
                // Case 3, logged as SMALL_CARD: a single googleIcon centered in the layout, with a
                // hit rect of side minSide and an icon of side minSide / 2. For example, minSide
                // 160 gives an 80 px icon.
                case 3: {
                    Log.d("Arlo", "SMALL_CARD");
                    layoutRect.left = contentRect.left ;
                    layoutRect.top = contentRect.top ;
                    layoutRect.right = layoutRect.left + contentRect.width() ;
                    layoutRect.bottom = layoutRect.top + contentRect.height() ;

                    unitSize = minSide * 50.0F / 100.0F;
                    googleRect.set(layoutRect.centerX() - unitSize, layoutRect.centerY() - unitSize,
                            layoutRect.centerX() + unitSize, layoutRect.centerY() + unitSize);
                    iconHalfSize = unitSize * 0.5F;
                    googleIcon.setBounds((int) (googleRect.centerX() - iconHalfSize), (int) (googleRect.centerY() - iconHalfSize),
                            (int) (googleRect.centerX() + iconHalfSize), (int) (googleRect.centerY() + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);
                    return;
                }
                // Cases 4 and 5 delegate to separate methods, which each set their own layoutRect,
                // icons and paths.
                case 4: {
                    Log.d("Arlo", "MEDIUM_CARD");
                    layoutMediumCard();
                    return;
                }
                case 5: {
                    Log.d("Arlo", "WIDE_CARD");
                    layoutWideCard();
                    return;
                }
                // Case 6, logged as VERTICAL: googleRect is a square of side 2 × unitSize at the
                // top center, and lensRect is the same size at the bottom center. Both icons are
                // half of unitSize wide on each side, so with minSide 150, unitSize is 60, the
                // squares are 120 px and the icons are 60 px.
                case 6: {
                    Log.d("Arlo", "VERTICAL");
                    layoutRect.left = contentRect.left ;
                    layoutRect.top = contentRect.top ;
                    layoutRect.right = layoutRect.left + contentRect.width() ;
                    layoutRect.bottom = layoutRect.top + contentRect.height() ;

                    layoutRect.width();
                    unitSize = minSide * 40.0F / 100.0F;
                    // Positions for the middle icons are computed here but get no bounds or hit
                    // rect in this branch.
                    incognitoX = RectMath.widthOffset(layoutRect, 50.0F, 100.0F, layoutRect.left);
                    geminiX = RectMath.widthOffset(layoutRect, 50.0F, 100.0F, layoutRect.left);
                    lensX = RectMath.widthOffset(layoutRect, 50.0F, 100.0F, layoutRect.left);
                    googleX = layoutRect.centerX();
                    incognitoY = RectMath.heightOffset(layoutRect, 55.0F, 100.0F, layoutRect.top);
                    geminiY = RectMath.heightOffset(layoutRect, 70.0F, 100.0F, layoutRect.top);
                    lensY = RectMath.heightOffset(layoutRect, 85.0F, 100.0F, layoutRect.top);
                    googleY = layoutRect.top + unitSize;
                    googleRect.set(layoutRect.centerX() - unitSize, layoutRect.top, layoutRect.centerX() + unitSize,
                            unitSize * 2.0F + layoutRect.top);
                    lensRect.set(layoutRect.centerX() - unitSize, layoutRect.bottom - unitSize * 2.0F,
                            layoutRect.centerX() + unitSize, layoutRect.bottom);
                    iconHalfSize = unitSize * 0.5F;
                    lensIcon.setBounds((int) (lensRect.centerX() - iconHalfSize), (int) (lensRect.centerY() - iconHalfSize),
                            (int) (lensRect.centerX() + iconHalfSize), (int) (lensRect.centerY() + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, lensIcon);
                    googleIcon.setBounds((int) (googleRect.centerX() - iconHalfSize), (int) (googleRect.centerY() - iconHalfSize),
                            (int) (googleRect.centerX() + iconHalfSize), (int) (googleRect.centerY() + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);
                    return;
                }
                // Case 7, logged as RICH, delegates to layoutRichCard. Case 8, logged as EXPANDED,
                // is handled inline below.
                case 7: {
                    Log.d("Arlo", "RICH");
                    layoutRichCard();
                    return;
                }
                case 8: {
                    Log.d("Arlo", "EXPANDED");
                    layoutRect.left = contentRect.left ;
                    layoutRect.top = contentRect.top ;
                    layoutRect.right = layoutRect.left + contentRect.width() ;
                    layoutRect.bottom = layoutRect.top + contentRect.height() ;

                    // unitSize is 19% of minSide, capped at 28 dp. With minSide 100 it is 19
                    // whenever 28 dp is larger than 19 px.
                    unitSize = Math.min(minSide * 0.19F, ViewUtils.dpToPx(28.0F));
                    // The four icons share one row near the bottom. slotWidth is a sixth of the
                    // width, and the icons are shifted by half or a sixth of a slot off their
                    // fifths. With width 600 and left 0: slotWidth 100, halfSlot 50, sixthSlot
                    // about 16.7, lensX about 376.7, googleX 530.
                    float slotWidth = layoutRect.width() / 6.0F;
                    float halfSlot = slotWidth / 2.0F;
                    incognitoX = c_2.addWidthPart(layoutRect, 5.0F, layoutRect.left) - halfSlot;
                    float sixthSlot = slotWidth / 6.0F;
                    geminiX = RectMath.widthOffset(layoutRect, 2.0F, 5.0F, layoutRect.left) - sixthSlot;
                    lensX = layoutRect.width() * 3.0F / 5.0F + layoutRect.left + sixthSlot;
                    googleX = layoutRect.width() * 4.0F / 5.0F + layoutRect.left + halfSlot;
                    // The search icon sits one unitSize in from the left. It is centered
                    // vertically in the bar that spans the top 2 × unitSize of the layout.
                    iconX = layoutRect.left + unitSize;
                    float rowY = layoutRect.bottom - unitSize;
                    incognitoY = rowY;
                    geminiY = rowY;
                    lensY = rowY;
                    googleY = rowY;
                    iconHalfSize = 0.5F * unitSize;
                    // googleIcon is drawn slightly larger than the rest: 0.55 versus 0.5 of
                    // unitSize per side.
                    smallIconHalfSize = unitSize * 0.55F;

                    incognitoIcon.setBounds((int) (incognitoX - iconHalfSize), (int) (incognitoY - iconHalfSize),
                            (int) (incognitoX + iconHalfSize), (int) (incognitoY + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, incognitoIcon);
                    geminiIcon.setBounds((int) (geminiX - iconHalfSize), (int) (geminiY - iconHalfSize),
                            (int) (geminiX + iconHalfSize), (int) (geminiY + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, geminiIcon);
                    lensIcon.setBounds((int) (lensX - iconHalfSize), (int) (lensY - iconHalfSize),
                            (int) (lensX + iconHalfSize), (int) (lensY + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, lensIcon);
                    googleIcon.setBounds((int) (googleX - smallIconHalfSize), (int) (googleY - smallIconHalfSize),
                            (int) (googleX + smallIconHalfSize), (int) (googleY + smallIconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);

                    searchBarRect.left = layoutRect.left;
                    searchBarRect.top = layoutRect.top;
                    searchBarRect.right = layoutRect.width() + layoutRect.left;
                    searchBarRect.bottom = unitSize * 2.0F + layoutRect.top;
                    float barCenterY = searchBarRect.centerY();
                    searchIcon.setBounds((int) (iconX - iconHalfSize), (int) (barCenterY - iconHalfSize),
                            (int) (iconX + iconHalfSize), (int) (barCenterY + iconHalfSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKey, searchIcon);

                    PaintUtils.setColor(new StringBuilder("#"), colorHex, barPaint);
                    barPaint.setStyle(style);
                    PaintUtils.setColor(new StringBuilder("#"), colorHex, blobPaint);
                    blobPaint.setStyle(style);
                    blobPaint.setPathEffect(cornerEffect);

                    // googleRect is replaced here with the bounds of the google icon, so its tap
                    // target matches what is drawn.
                    googleRect.left = googleX - smallIconHalfSize;
                    googleRect.top = googleY - smallIconHalfSize;
                    googleRect.right = googleX + smallIconHalfSize;
                    googleRect.bottom = googleY + smallIconHalfSize;

                    incognitoRect.left = incognitoX - iconHalfSize;
                    incognitoRect.top = incognitoY - iconHalfSize;
                    incognitoRect.right = incognitoX + iconHalfSize;
                    incognitoRect.bottom = incognitoY + iconHalfSize;

                    geminiRect.left = geminiX - iconHalfSize;
                    geminiRect.top = geminiY - iconHalfSize;
                    geminiRect.right = geminiX + iconHalfSize;
                    geminiRect.bottom = geminiY + iconHalfSize;

                    lensRect.left = lensX - iconHalfSize;
                    lensRect.top = lensY - iconHalfSize;
                    lensRect.right = lensX + iconHalfSize;
                    lensRect.bottom = lensY + iconHalfSize;
                    cornerRadius = RectMath.radiusPercent(layoutRect, 20.0F, 100.0F);

                    // Wavy blob outlines behind the four icons
                    incognitoPath.reset();
                    // Each blob starts at angle π on a circle of radius 0.9 × unitSize around its
                    // icon. The loop then adds three points per step at radius 0.9, 1.1 and 0.9 ×
                    // unitSize, which alternates inward and outward to make a wavy rim.
                    arcAngle = 3.1415927F;
                    arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
                    incognitoPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
                    // i runs over 0, 30, …, 360, so there are 13 iterations and 39 line segments.
                    // Within a step the angles fall by 20° (160, 140, 120 minus i), while the base
                    // moves by 30°, so consecutive steps overlap.
                    for (int i = 0; i <= 360; i += 30) {
                        arcAngle = (float) ((160 - i) * Math.PI / 180.0);
                        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
                        incognitoPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
                        arcAngle = (float) ((140 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, incognitoX);
                        incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, incognitoY));
                        arcAngle = (float) ((120 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
                        incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
                    }
                    incognitoPath.close();

                    geminiPath.reset();
                    arcAngle = 3.1415927F;
                    arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
                    geminiPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
                    // The gemini outline uses 10° spacing within a step (170, 160, 150 minus i),
                    // which gives a tighter ripple than the incognito outline.
                    for (int i = 0; i <= 360; i += 30) {
                        arcAngle = (float) ((170 - i) * Math.PI / 180.0);
                        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
                        geminiPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
                        arcAngle = (float) ((160 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, geminiX);
                        geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, geminiY));
                        arcAngle = (float) ((150 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
                        geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
                    }
                    geminiPath.close();

                    lensPath.reset();
                    arcAngle = 3.1415927F;
                    arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
                    lensPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
                    // The lens outline steps by 40°, so i takes 0, 40, …, 360: 10 iterations and
                    // 30 segments, which gives a coarser wave.
                    for (int i = 0; i <= 360; i += 40) {
                        arcAngle = (float) ((160 - i) * Math.PI / 180.0);
                        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
                        lensPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
                        arcAngle = (float) ((140 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, lensX);
                        lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, lensY));
                        arcAngle = (float) ((120 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
                        lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
                    }
                    lensPath.close();

                    googlePath.reset();
                    arcAngle = 3.1415927F;
                    arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, googleX);
                    googlePath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, googleY));
                    for (int i = 0; i <= 360; i += 30) {
                        arcAngle = (float) ((170 - i) * Math.PI / 180.0);
                        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, googleX);
                        googlePath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, googleY));
                        arcAngle = (float) ((160 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, googleX);
                        googlePath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, googleY));
                        arcAngle = (float) ((150 - i) * Math.PI / 180.0);
                        arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, googleX);
                        googlePath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, googleY));
                    }
                    googlePath.close();

                    // Right alignment together with the x passed in drawExpanded (95% across the
                    // bar) makes the text end near the bar's right edge. Its size is the smaller
                    // of 13% of minSide and 20 sp.
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    RectMath.setTextColor(new StringBuilder("#"), colorKey, textPaint);
                    textPaint.setTypeface(titleTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    float textSize = Math.min(minSide * 0.13F,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(textSize);
                    float barCenter = searchBarRect.centerY();
                    float descent = textPaint.descent();
                    textY = c_2.e(textPaint, descent, 2.0F, barCenter);
                    return;
                }
                // Any other ordinal uses the icon-row layout in layoutDefault.
                default:
                    layoutDefault();
                    return;
            }
        }
        // Reached only when initialized is false. contentRect then mirrors frameRect without
        // padding, and the default layout is applied.
        contentRect.left = frameRect.left;
        contentRect.top = frameRect.top;
        contentRect.right = frameRect.width() + contentRect.left;
        contentRect.bottom = frameRect.height() + contentRect.top;
        layoutDefault();
    }

    /**
     * Arranges the four icons in a 2×2 grid centered at 25% and 75% of each axis. Each gets a hit
     * square of side 2 × unitSize, where unitSize is 20% of minSide, and an icon of side unitSize.
     * For example, minSide 300 gives 120 px hit squares and 60 px icons.
     */
    public final void layoutMediumCard() {
        layoutRect.left = contentRect.left ;
        layoutRect.top = contentRect.top ;
        layoutRect.right = layoutRect.left + contentRect.width() ;
        layoutRect.bottom = layoutRect.top + contentRect.height() ;

        unitSize = minSide * 20.0F / 100.0F;
        incognitoX = RectMath.widthOffset(layoutRect, 25.0F, 100.0F, layoutRect.left);
        geminiX = RectMath.widthOffset(layoutRect, 75.0F, 100.0F, layoutRect.left);
        lensX = RectMath.widthOffset(layoutRect, 25.0F, 100.0F, layoutRect.left);
        googleX = RectMath.widthOffset(layoutRect, 75.0F, 100.0F, layoutRect.left);
        incognitoY = RectMath.heightOffset(layoutRect, 25.0F, 100.0F, layoutRect.top);
        geminiY = RectMath.heightOffset(layoutRect, 25.0F, 100.0F, layoutRect.top);
        lensY = RectMath.heightOffset(layoutRect, 75.0F, 100.0F, layoutRect.top);
        googleY = RectMath.heightOffset(layoutRect, 75.0F, 100.0F, layoutRect.top);

        incognitoRect.set(incognitoX - unitSize, incognitoY - unitSize, incognitoX + unitSize, incognitoY + unitSize);
        geminiRect.set(geminiX - unitSize, geminiY - unitSize, geminiX + unitSize, geminiY + unitSize);
        lensRect.set(lensX - unitSize, lensY - unitSize, lensX + unitSize, lensY + unitSize);
        googleRect.set(googleX - unitSize, googleY - unitSize, googleX + unitSize, googleY + unitSize);

        iconHalfSize = unitSize * 0.5F;
        incognitoIcon.setBounds((int) (incognitoX - iconHalfSize), (int) (incognitoY - iconHalfSize),
                (int) (incognitoX + iconHalfSize), (int) (incognitoY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, incognitoIcon);
        geminiIcon.setBounds((int) (geminiX - iconHalfSize), (int) (geminiY - iconHalfSize),
                (int) (geminiX + iconHalfSize), (int) (geminiY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, geminiIcon);
        lensIcon.setBounds((int) (lensX - iconHalfSize), (int) (lensY - iconHalfSize),
                (int) (lensX + iconHalfSize), (int) (lensY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, lensIcon);
        googleIcon.setBounds((int) (googleX - iconHalfSize), (int) (googleY - iconHalfSize),
                (int) (googleX + iconHalfSize), (int) (googleY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);

        // barPaint is forced to opaque black here instead of colorHex. blobPaint keeps colorHex
        // and gets the rounded-corner effect.
        barPaint.setColor(Color.parseColor("#000000"));
        barPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), colorHex, blobPaint);
        blobPaint.setStyle(Paint.Style.FILL);
        blobPaint.setPathEffect(cornerEffect);

        // Only three blob paths are rebuilt here. drawMediumCard draws a circle behind googleIcon
        // instead, so googlePath is not needed for this layout.
        incognitoPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
        incognitoPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
        for (int i = 0; i <= 360; i += 30) {
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
            arcAngle = (float) ((140 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, incognitoY));
            arcAngle = (float) ((120 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
        }
        incognitoPath.close();

        geminiPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
        geminiPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
        for (int i = 0; i <= 360; i += 30) {
            arcAngle = (float) ((170 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, geminiY));
            arcAngle = (float) ((150 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
        }
        geminiPath.close();

        lensPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
        lensPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
        for (int i = 0; i <= 360; i += 40) {
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
            lensPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
            arcAngle = (float) ((140 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, lensX);
            lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, lensY));
            arcAngle = (float) ((120 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
            lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
        }
        lensPath.close();
    }

    /**
     * Like the medium grid, but the rows are placed differently. The top row is centered one
     * unitSize below the top, so its hit squares touch the top edge, and the bottom row is
     * centered 28% of minSide above the bottom, which leaves room for labels. unitSize is 17% of
     * minSide, so with minSide 300 it is 51 and the bottom row sits 84 px up.
     */
    public final void layoutRichCard() {
        layoutRect.left = contentRect.left ;
        layoutRect.top = contentRect.top ;
        layoutRect.right = layoutRect.left + contentRect.width() ;
        layoutRect.bottom = layoutRect.top + contentRect.height() ;

        unitSize = 17.0F * minSide / 100.0F;
        float bottomInset = minSide * 28.0F / 100.0F;
        incognitoX = RectMath.widthOffset(layoutRect, 25.0F, 100.0F, layoutRect.left);
        geminiX = RectMath.widthOffset(layoutRect, 75.0F, 100.0F, layoutRect.left);
        lensX = RectMath.widthOffset(layoutRect, 25.0F, 100.0F, layoutRect.left);
        googleX = RectMath.widthOffset(layoutRect, 75.0F, 100.0F, layoutRect.left);

        incognitoY = layoutRect.top + unitSize;
        geminiY = incognitoY;
        lensY = layoutRect.bottom - bottomInset;
        googleY = lensY;

        incognitoRect.set(incognitoX - unitSize, incognitoY - unitSize, incognitoX + unitSize, incognitoY + unitSize);
        geminiRect.set(geminiX - unitSize, geminiY - unitSize, geminiX + unitSize, geminiY + unitSize);
        lensRect.set(lensX - unitSize, lensY - unitSize, lensX + unitSize, lensY + unitSize);
        googleRect.set(googleX - unitSize, googleY - unitSize, googleX + unitSize, googleY + unitSize);

        iconHalfSize = unitSize * 0.5F;
        incognitoIcon.setBounds((int) (incognitoX - iconHalfSize), (int) (incognitoY - iconHalfSize),
                (int) (incognitoX + iconHalfSize), (int) (incognitoY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, incognitoIcon);
        geminiIcon.setBounds((int) (geminiX - iconHalfSize), (int) (geminiY - iconHalfSize),
                (int) (geminiX + iconHalfSize), (int) (geminiY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, geminiIcon);
        lensIcon.setBounds((int) (lensX - iconHalfSize), (int) (lensY - iconHalfSize),
                (int) (lensX + iconHalfSize), (int) (lensY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, lensIcon);
        googleIcon.setBounds((int) (googleX - iconHalfSize), (int) (googleY - iconHalfSize),
                (int) (googleX + iconHalfSize), (int) (googleY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);

        // As in the medium card, the bar paint is set to black, while blobs use colorHex with the
        // corner effect.
        barPaint.setColor(Color.parseColor("#000000"));
        barPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), colorHex, blobPaint);
        blobPaint.setStyle(Paint.Style.FILL);
        blobPaint.setPathEffect(cornerEffect);

        incognitoPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
        incognitoPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
        for (int i = 0; i <= 360; i += 30) {
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
            arcAngle = (float) ((140 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, incognitoY));
            arcAngle = (float) ((120 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
        }
        incognitoPath.close();

        geminiPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
        geminiPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
        for (int i = 0; i <= 360; i += 30) {
            arcAngle = (float) ((170 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, geminiY));
            arcAngle = (float) ((150 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
        }
        geminiPath.close();

        lensPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
        lensPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
        for (int i = 0; i <= 360; i += 40) {
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
            lensPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
            arcAngle = (float) ((140 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, lensX);
            lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, lensY));
            arcAngle = (float) ((120 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
            lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
        }
        lensPath.close();

        // Labels are centered and use labelTypeface. Their size is the smaller of 9% of minSide
        // and 12 sp.
        textPaint.setTextAlign(Paint.Align.CENTER);
        RectMath.setTextColor(new StringBuilder("#"), colorKey, textPaint);
        textPaint.setTypeface(labelTypeface);
        textPaint.setStyle(Paint.Style.FILL);
        float textSize = Math.min(minSide * 0.09F,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, getResources().getDisplayMetrics()));
        textPaint.setTextSize(textSize);
        // The baseline is derived from a point 98% down the layout, using the label paint's
        // descent.
        float labelBase = RectMath.heightOffset(layoutRect, 98.0F, 100.0F, layoutRect.top);
        float descent = textPaint.descent();
        textY = c_2.e(textPaint, descent, 2.0F, labelBase);
        layoutRect.height();
        textPaint.descent();
        textPaint.ascent();
        layoutRect.height();
        textPaint.descent();
        textPaint.ascent();
    }

    /**
     * Lays the icons out in one row on the vertical center. googleIcon sits at 11% of the width,
     * and the other three sit 15% apart at 58.5%, 73.5% and 88.5%. The smaller icons are 40% of
     * the height (iconHalfSize 0.2 h), while googleIcon is 80% (0.4 h). With height 100, these are
     * 40 px and 80 px.
     */
    public final void layoutDefault() {
        layoutRect.left = contentRect.left ;
        layoutRect.top = contentRect.top ;
        layoutRect.right = layoutRect.left + contentRect.width() ;
        layoutRect.bottom = layoutRect.top + contentRect.height() ;

        layoutRect.width();
        // unitSize is set from the layout height here, but nothing below in this method reads it.
        unitSize = RectMath.heightPercent(layoutRect, 32.0F, 100.0F);
        incognitoX = RectMath.widthOffset(layoutRect, 58.5F, 100.0F, layoutRect.left);
        geminiX = RectMath.widthOffset(layoutRect, 73.5F, 100.0F, layoutRect.left);
        lensX = RectMath.widthOffset(layoutRect, 88.5F, 100.0F, layoutRect.left);
        googleX = RectMath.widthOffset(layoutRect, 11.0F, 100.0F, layoutRect.left);
        incognitoY = RectMath.heightOffset(layoutRect, 50.0F, 100.0F, layoutRect.top);

        iconHalfSize = layoutRect.height() * 0.2F;
        smallIconHalfSize = layoutRect.height() * 0.4F;

        incognitoIcon.setBounds((int) (incognitoX - iconHalfSize), (int) (incognitoY - iconHalfSize),
                (int) (incognitoX + iconHalfSize), (int) (incognitoY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, incognitoIcon);
        geminiIcon.setBounds((int) (geminiX - iconHalfSize), (int) (incognitoY - iconHalfSize),
                (int) (geminiX + iconHalfSize), (int) (incognitoY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, geminiIcon);
        lensIcon.setBounds((int) (lensX - iconHalfSize), (int) (incognitoY - iconHalfSize),
                (int) (lensX + iconHalfSize), (int) (incognitoY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, lensIcon);
        googleIcon.setBounds((int) (googleX - smallIconHalfSize), (int) (incognitoY - smallIconHalfSize),
                (int) (googleX + smallIconHalfSize), (int) (incognitoY + smallIconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);

        PaintUtils.setColor(new StringBuilder("#"), colorHex, barPaint);
        barPaint.setStyle(Paint.Style.FILL);

        // Every hit rect matches its icon's drawn bounds exactly. This is the same y row for all
        // four, taken from incognitoY.
        googleRect.left = googleX - smallIconHalfSize;
        googleRect.top = incognitoY - smallIconHalfSize;
        googleRect.right = googleX + smallIconHalfSize;
        googleRect.bottom = smallIconHalfSize + incognitoY;

        incognitoRect.left = incognitoX - iconHalfSize;
        incognitoRect.top = incognitoY - iconHalfSize;
        incognitoRect.right = incognitoX + iconHalfSize;
        incognitoRect.bottom = incognitoY + iconHalfSize;

        geminiRect.left = geminiX - iconHalfSize;
        geminiRect.top = incognitoY - iconHalfSize;
        geminiRect.right = geminiX + iconHalfSize;
        geminiRect.bottom = incognitoY + iconHalfSize;

        lensRect.left = lensX - iconHalfSize;
        lensRect.top = incognitoY - iconHalfSize;
        lensRect.right = lensX + iconHalfSize;
        lensRect.bottom = incognitoY + iconHalfSize;

        // The bar starts halfway across and stops short of the right edge, with 12% vertical
        // insets, so it sits behind the three icons on the right.
        searchBarRect.left = RectMath.widthOffset(layoutRect, 50.0F, 100.0F, layoutRect.left);
        searchBarRect.top = RectMath.heightOffset(layoutRect, 12.0F, 100.0F, layoutRect.top);
        searchBarRect.right = RectMath.widthInset(layoutRect, 4.0F, 100.0F, layoutRect.right);
        searchBarRect.bottom = MathUtils.heightInset(layoutRect, 12.0F, 100.0F, layoutRect.bottom);
        cornerRadius = RectMath.radiusPercent(layoutRect, 20.0F, 100.0F);
    }

    /**
     * Lays out four icons in one row at mid height, using the same slot offsets as the EXPANDED
     * case, with a bar across the top portion and a text label.
     */
    public final void layoutWideCard() {
        layoutRect.left = contentRect.left ;
        layoutRect.top = contentRect.top ;
        layoutRect.right = layoutRect.left + contentRect.width() ;
        layoutRect.bottom = layoutRect.top + contentRect.height() ;

        // unitSize is the smaller of 32% of minSide and 25 dp, so a tall wide card does not get
        // oversized icons.
        unitSize = Math.min(minSide * 0.32F, ViewUtils.dpToPx(25.0F));

        float slotWidth = layoutRect.width() / 6.0F;
        float halfSlot = slotWidth / 2.0F;
        incognitoX = c_2.addWidthPart(layoutRect, 5.0F, layoutRect.left) - halfSlot;
        float sixthSlot = slotWidth / 6.0F;
        geminiX = RectMath.widthOffset(layoutRect, 2.0F, 5.0F, layoutRect.left) - sixthSlot;
        lensX = layoutRect.width() * 3.0F / 5.0F + layoutRect.left + sixthSlot;
        googleX = layoutRect.width() * 4.0F / 5.0F + layoutRect.left + halfSlot;

        incognitoY = RectMath.heightOffset(layoutRect, 50.0F, 100.0F, layoutRect.top);
        geminiY = RectMath.heightOffset(layoutRect, 50.0F, 100.0F, layoutRect.top);
        lensY = RectMath.heightOffset(layoutRect, 50.0F, 100.0F, layoutRect.top);
        googleY = RectMath.heightOffset(layoutRect, 50.0F, 100.0F, layoutRect.top);

        iconHalfSize = unitSize * 0.5F;
        smallIconHalfSize = unitSize * 0.55F;

        incognitoIcon.setBounds((int) (incognitoX - iconHalfSize), (int) (incognitoY - iconHalfSize),
                (int) (incognitoX + iconHalfSize), (int) (incognitoY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, incognitoIcon);
        geminiIcon.setBounds((int) (geminiX - iconHalfSize), (int) (geminiY - iconHalfSize),
                (int) (geminiX + iconHalfSize), (int) (geminiY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, geminiIcon);
        lensIcon.setBounds((int) (lensX - iconHalfSize), (int) (lensY - iconHalfSize),
                (int) (lensX + iconHalfSize), (int) (lensY + iconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, lensIcon);
        googleIcon.setBounds((int) (googleX - smallIconHalfSize), (int) (googleY - smallIconHalfSize),
                (int) (googleX + smallIconHalfSize), (int) (googleY + smallIconHalfSize));
        c_2.tintDrawable(new StringBuilder("#"), colorKey, googleIcon);

        // The bar's top and left come from layoutRect, and its right edge is pulled in from the
        // right side. searchArea later copies the bar's vertical extent across the full layout
        // width.
        searchBarRect.left = layoutRect.left + 0.0F;
        searchBarRect.top = layoutRect.top + 0.0F;
        searchBarRect.right = c_2.subtractWidthPart(layoutRect, 4.0F, layoutRect.right);
        searchBarRect.bottom = RectMath.addHeightFraction(layoutRect, 0.5F, layoutRect.top);

        PaintUtils.setColor(new StringBuilder("#"), colorHex, barPaint);
        barPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), colorHex, blobPaint);
        blobPaint.setStyle(Paint.Style.FILL);
        blobPaint.setPathEffect(cornerEffect);

        googleRect.left = googleX - smallIconHalfSize;
        googleRect.top = googleY - smallIconHalfSize;
        googleRect.right = googleX + smallIconHalfSize;
        googleRect.bottom = googleY + smallIconHalfSize;

        incognitoRect.left = incognitoX - iconHalfSize;
        incognitoRect.top = incognitoY - iconHalfSize;
        incognitoRect.right = incognitoX + iconHalfSize;
        incognitoRect.bottom = incognitoY + iconHalfSize;

        geminiRect.left = geminiX - iconHalfSize;
        geminiRect.top = geminiY - iconHalfSize;
        geminiRect.right = geminiX + iconHalfSize;
        geminiRect.bottom = geminiY + iconHalfSize;

        lensRect.left = lensX - iconHalfSize;
        lensRect.top = lensY - iconHalfSize;
        lensRect.right = lensX + iconHalfSize;
        lensRect.bottom = lensY + iconHalfSize;

        searchArea.set(layoutRect.left, searchBarRect.top, layoutRect.right, searchBarRect.bottom);
        cornerRadius = RectMath.radiusPercent(layoutRect, 20.0F, 100.0F);

        incognitoPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
        incognitoPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
        for (int i = 0; i <= 360; i += 30) {
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
            arcAngle = (float) ((140 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, incognitoY));
            arcAngle = (float) ((120 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, incognitoX);
            incognitoPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, incognitoY));
        }
        incognitoPath.close();

        geminiPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
        geminiPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
        for (int i = 0; i <= 360; i += 30) {
            arcAngle = (float) ((170 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, geminiY));
            arcAngle = (float) ((150 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, geminiX);
            geminiPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, geminiY));
        }
        geminiPath.close();

        lensPath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
        lensPath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
        for (int i = 0; i <= 360; i += 40) {
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
            lensPath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
            arcAngle = (float) ((140 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, lensX);
            lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, lensY));
            arcAngle = (float) ((120 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, lensX);
            lensPath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, lensY));
        }
        lensPath.close();

        googlePath.reset();
        arcAngle = 3.1415927F;
        arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, googleX);
        googlePath.moveTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, googleY));
        for (int i = 0; i <= 360; i += 30) {
            arcAngle = (float) ((170 - i) * Math.PI / 180.0);
            arcX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, googleX);
            googlePath.lineTo(arcX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, googleY));
            arcAngle = (float) ((160 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 110.0F / 100.0F, googleX);
            googlePath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 110.0F / 100.0F, googleY));
            arcAngle = (float) ((150 - i) * Math.PI / 180.0);
            arcNextX = (float) c_2.pointX(arcAngle, unitSize * 90.0F / 100.0F, googleX);
            googlePath.lineTo(arcNextX, (float) c_2.pointY(arcAngle, unitSize * 90.0F / 100.0F, googleY));
        }
        googlePath.close();

        textPaint.setTextAlign(Paint.Align.CENTER);
        RectMath.setTextColor(new StringBuilder("#"), colorKey, textPaint);
        textPaint.setTypeface(labelTypeface);
        textPaint.setStyle(Paint.Style.FILL);
        // The label size is a fixed 11 dp truncated to whole pixels. For example, 11 dp at a
        // density of 2.625 is 28.875, which becomes 28.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        // The baseline is computed from a point a quarter of the way down the layout.
        float labelBase = RectMath.addHeightFractionPlus(layoutRect, 0.25F, layoutRect.top, 0.0F);
        float descent = textPaint.descent();
        textY = c_2.e(textPaint, descent, 2.0F, labelBase);
    }

    /**
     * Copies the base-class colors, border and font size into a new WidgetStyle. The id is always
     * the fixed string "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.bgColor = super.bgColor;
        style.strokeColor = super.strokeColor;
        style.borderColor = super.borderColor;
        style.borderWidth = super.borderWidth;
        style.textColor = super.textColor;
        style.fontSize = super.fontSize;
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
     * Draw order sets the stacking: background, then border, then the size-class content chosen
     * through sizeClass, then the foreground on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, sizeClass);
        drawForeground(canvas);
    }

    /**
     * Acts only on ACTION_DOWN and ACTION_UP. In edit mode all handling goes to the base class.
     * Otherwise the method always returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                // A release counts as a tap only if ViewUtils.isTap accepts the down and up
                // positions. The target is then chosen from the down position.
                if (ViewUtils.isTap(touchDownX, x, touchDownY, y, false, false)) {
                    float downX = touchDownX;
                    // The targets are tested in a fixed order: incognito, lens, gemini, google.
                    // The first match launches and returns, so an overlapping later rect never
                    // fires. The comparisons are strict, so a point on an edge misses, and a
                    // zero-area rect never matches.
                    if (downX > incognitoRect.left && downX < incognitoRect.right) {
                        if (touchDownY > incognitoRect.top && touchDownY < incognitoRect.bottom) {
                            CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
                            return false;
                        }
                    }
                    if (downX > lensRect.left && downX < lensRect.right) {
                        if (touchDownY > lensRect.top && touchDownY < lensRect.bottom) {
                            CompatUtils.launchPackage("com.google.ar.lens");
                            return false;
                        }
                    }
                    if (downX > geminiRect.left && downX < geminiRect.right) {
                        if (touchDownY > geminiRect.top && touchDownY < geminiRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.apps.bard");
                            return false;
                        }
                    }
                    if (downX > googleRect.left && downX < googleRect.right) {
                        if (touchDownY > googleRect.top && touchDownY < googleRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                            return false;
                        }
                    }
                    // If no icon rect matched, a press anywhere inside the widget's bounds
                    // launches the same package as the google target.
                    if (downX > bounds.left && downX < bounds.right) {
                        if (touchDownY > bounds.top && touchDownY < bounds.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        }
                    }
                }
            }
            return false;
        }
        // Records the press point for the hit test on the next ACTION_UP.
        touchDownX = event.getX();
        touchDownY = event.getY();
        return false;
    }

    /**
     * Draws the full layout from the EXPANDED branch. The bar uses the base-class barRadius rather
     * than cornerRadius, and the text is drawn at 95% across the bar, right-aligned by textPaint.
     */
    @Override
    public final void drawExpanded(Canvas canvas) {
        canvas.drawRoundRect(searchBarRect, barRadius, barRadius, barPaint);
        canvas.drawText("Search", RectMath.addWidthFraction(searchBarRect, 0.95F, searchBarRect.left), textY, textPaint);
        searchIcon.draw(canvas);
        // The blobs are painted after the bar and before the icons, so each icon shows on top of
        // its blob.
        canvas.drawPath(incognitoPath, blobPaint);
        canvas.drawPath(lensPath, blobPaint);
        canvas.drawPath(geminiPath, blobPaint);
        canvas.drawPath(googlePath, blobPaint);
        incognitoIcon.draw(canvas);
        geminiIcon.draw(canvas);
        lensIcon.draw(canvas);
        googleIcon.draw(canvas);
    }

    /**
     * Paints a rounded rect from bounds.left to the point computed from contentRect's width at
     * 3/4, then the search bar on top of it, then the icon and text. Both rects use barRadius.
     */
    @Override
    public final void drawLongStrip(Canvas canvas) {
        float barRight = RectMath.widthOffset(contentRect, 3.0F, 4.0F, bounds.left);
        canvas.drawRoundRect(bounds.left, bounds.top, barRight, bounds.bottom, barRadius, barRadius, barPaint);
        canvas.drawRoundRect(searchBarRect, barRadius, barRadius, barPaint);
        searchIcon.draw(canvas);
        canvas.drawText("Search", c_2.addWidthPart(searchBarRect, 2.0F, searchBarRect.left), textY, textPaint);
    }

    /**
     * Each blob is drawn just before its icon. googleIcon gets a filled circle of radius 1.05 ×
     * unitSize instead of a path, so with unitSize 60 the circle's radius is 63.
     */
    @Override
    public final void drawMediumCard(Canvas canvas) {
        canvas.drawPath(incognitoPath, blobPaint);
        incognitoIcon.draw(canvas);

        canvas.drawPath(geminiPath, blobPaint);
        geminiIcon.draw(canvas);

        canvas.drawPath(lensPath, blobPaint);
        lensIcon.draw(canvas);

        canvas.drawCircle(googleX, googleY, unitSize * 1.05F, blobPaint);
        googleIcon.draw(canvas);
    }

    /**
     * Same blob and icon order as the medium card, plus four text labels. Each label is placed at
     * a quarter or three quarters of the layout width and below the bottom of a hit rect, using
     * the label paint set in layoutRichCard.
     */
    @Override
    public final void drawRichCard(Canvas canvas) {
        canvas.drawPath(incognitoPath, blobPaint);
        incognitoIcon.draw(canvas);

        canvas.drawPath(geminiPath, blobPaint);
        geminiIcon.draw(canvas);

        canvas.drawPath(lensPath, blobPaint);
        lensIcon.draw(canvas);

        canvas.drawCircle(googleX, googleY, unitSize * 1.05F, blobPaint);
        googleIcon.draw(canvas);
        canvas.drawText("Google", RectMath.widthOffset(layoutRect, 3.0F, 4.0F, layoutRect.left),
                RectMath.addHeightFraction(googleRect, 0.25F, googleRect.bottom), textPaint);
        canvas.drawText("Search", c_2.addWidthPart(layoutRect, 4.0F, layoutRect.left),
                RectMath.addHeightFraction(lensRect, 0.25F, lensRect.bottom), textPaint);
        canvas.drawText("Incognito", c_2.addWidthPart(layoutRect, 4.0F, layoutRect.left),
                RectMath.addHeightFraction(incognitoRect, 0.25F, incognitoRect.bottom), textPaint);
        canvas.drawText("Gemini", RectMath.widthOffset(layoutRect, 3.0F, 4.0F, layoutRect.left),
                RectMath.addHeightFraction(googleRect, 0.25F, geminiRect.bottom), textPaint);
    }

    /**
     * Draws the bar first, then the four icons on top of it, at the positions from layoutDefault.
     */
    @Override
    public final void drawIconBar(Canvas canvas) {
        canvas.drawRoundRect(searchBarRect, cornerRadius, cornerRadius, barPaint);
        incognitoIcon.draw(canvas);
        geminiIcon.draw(canvas);
        lensIcon.draw(canvas);
        googleIcon.draw(canvas);
    }

    /**
     * Only googleIcon is drawn. The SMALL_CARD branch sizes it to half of minSide.
     */
    @Override
    public final void drawSmallCard(Canvas canvas) {
        googleIcon.draw(canvas);
    }

    /**
     * Only passes the context and widget id to the base class. The geometry objects stay null
     * until bind creates them.
     */
    public SearchWidget(Context context, int widgetId) {
        super(context, widgetId);
    }
}
