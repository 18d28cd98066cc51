/*
 * Draws a home-screen widget made of rounded strips, filled circles with app icons and one or two
 * text labels, and launches an app package when a tap lands on one of those regions. setup creates
 * the paints, paths, rectangles and five drawables, sets ready, then calls layoutIcons. reload and
 * onResize call layoutIcons again. layoutIcons picks one of nine arrangements (cases 0 to 8) from
 * the widget's bounds and writes rectangles, centres, a radius and label anchors into fields; the
 * draw methods and onTouch read those same fields, so they must be recomputed whenever the bounds
 * change. layoutDefault fills a fixed arrangement from the raw bounds when ready is false.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import sizing.SizeClassifier;
import app.util.CompatUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.launcher.core.TypefaceCache;
import widget.BaseWidget;
import util2.PaintUtils;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Widget with a Google search bar and shortcuts to Google apps,
 * laid out according to the widget's size category.
 */
public final class QuickAppsWidget extends BaseWidget
{
    // ─────────────────────────────────────────────────────────────────────
    // Fields
    // ─────────────────────────────────────────────────────────────────────

    public int layoutType;
    /**
     * Both faces are loaded once in setup. regularTypeface styles the first label in cases 1, 2
     * and 6 and in layoutDefault. boldTypeface styles it in cases 5, 7 and 8, and styles every
     * second label.
     */
    public Typeface regularTypeface;
    public Typeface boldTypeface;

    /**
     * backgroundPaint fills the rounded strips with colorKeyB, and fillPaint fills the icon
     * circles with colorKeyA. strokePaint fills ringPath with strokeKey. googlePaint and
     * youtubePaint draw the two labels and take their text colour from strokeKey.
     */
    public Paint backgroundPaint;
    public Paint fillPaint;
    public Paint strokePaint;
    public TextPaint googlePaint;
    public TextPaint youtubePaint;

    /**
     * ringPath is built only by layoutDefault and drawn only by drawDefaultLayout. googleTextPath
     * is built only by case 6 of layoutIcons and drawn only by drawVerticalSearchBar.
     */
    public Path ringPath;
    public Path googleTextPath;

    /**
     * These rectangles serve both as drawing areas and as tap targets in onTouch. layoutIcons
     * zeroes all of them except contentBounds before each arrangement. Because onTouch compares
     * with strict inequalities, a zeroed rectangle can never match, so a region an arrangement
     * leaves unset does not respond to taps.
     */
    public RectF upperBounds;
    public RectF rightBounds;
    public RectF firstIconBounds;
    public RectF secondIconBounds;
    public RectF thirdIconBounds;
    public RectF fourthIconBounds;
    /**
     * contentBounds is bounds inset by padding on every side. It is the last-resort tap target in
     * onTouch, and iconSize is derived from it.
     */
    public RectF contentBounds;
    public RectF widgetBounds;

    /**
     * Loaded from drawable resources in setup. Each case positions the ones it shows with
     * setBounds and tints them. A drawable that a case skips keeps whatever bounds it had before.
     */
    public Drawable firstIcon;
    public Drawable secondIcon;
    public Drawable thirdIcon;
    public Drawable fourthIcon;
    public Drawable centerIcon;

    /**
     * Circle centres shared between layout and drawing. drawBottomIconLayout and
     * drawSideIconLayout put the second circle at secondIconY, while drawDefaultLayout and
     * drawFourIconLayout put it on topIconY. Every case that sets both makes them equal.
     */
    public float firstIconX;
    public float topIconY;
    public float secondIconX;
    public float secondIconY;
    public float thirdIconX;
    public float bottomIconY;
    public float googleTextX;
    public float googleTextY;
    public float fourthIconX;
    /**
     * iconRadius is the radius of every filled circle in the current arrangement. centerX is
     * written only by case 0.
     */
    public float iconRadius;
    public float centerX;

    /**
     * Position of the last ACTION_DOWN. ACTION_UP compares it with the release point and uses it,
     * not the release point, for the hit test.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Anchor of the second label. It is set only by cases 5 and 8 and by layoutDefault.
     */
    public float youtubeTextX;
    public float youtubeTextY;

    /**
     * Shorter side of contentBounds, from which every case scales its radius and text size. For
     * example, a content area of 368 by 168 gives 168.
     */
    public float iconSize;

    // ─────────────────────────────────────────────────────────────────────
    // Constructor
    // ─────────────────────────────────────────────────────────────────────

    public QuickAppsWidget(Context context, int index)
    {
        // Only forwards to the base class. The paints, rectangles and drawables are created in
        // setup, so layout and drawing need setup to have run first.
        super(context, index);
    }

    // ─────────────────────────────────────────────────────────────────────
    // Initialization
    // ─────────────────────────────────────────────────────────────────────

    @Override
    public final void setup(HomeItem item)
    {
        // The item's content is cast to WidgetData. Content of any other type throws
        // ClassCastException here, before any paint exists.
        bindItem(item);
        applyData((WidgetData) item.content);
        initState();
        setSpan(1, 1);
        clearState();

        // The widget registers itself as its own touch listener only when clickable is false, so
        // onTouch receives no events through this registration otherwise.
        if (!clickable)
        {
            setOnTouchListener(this);
        }

        regularTypeface = TypefaceCache.loadTypeface("fonts/tp1.ttf");
        // Typeface.create with BOLD asks the platform for a bold style of the loaded face, and the
        // platform synthesises bold when the face has none.
        boldTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp28.ttf"), Typeface.BOLD);

        backgroundPaint = PathDrawUtils.createPaint(1, 1);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        googlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        youtubePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        ringPath = new Path();
        googleTextPath = new Path();

        contentBounds = new RectF();
        widgetBounds = new RectF();
        upperBounds = new RectF();
        rightBounds = new RectF();

        secondIconBounds = new RectF();
        thirdIconBounds = new RectF();
        firstIconBounds = new RectF();
        fourthIconBounds = new RectF();

        // Passing the context theme to getDrawable resolves any theme attributes the drawable
        // refers to.
        Resources res = context.getResources();
        firstIcon = res.getDrawable(R.drawable.lensicon, context.getTheme());
        secondIcon = context.getResources().getDrawable(R.drawable.bardicon, context.getTheme());
        thirdIcon = context.getResources().getDrawable(R.drawable.qsicon, context.getTheme());
        centerIcon = context.getResources().getDrawable(R.drawable.centericon, context.getTheme());
        fourthIcon = context.getResources().getDrawable(R.drawable.cropsquareicon, context.getTheme());

        // ready must be true before layoutIcons runs; otherwise layoutIcons takes the
        // layoutDefault path. Every object layoutIcons touches has been created above this point.
        ready = true;
        layoutIcons();
    }

    /**
     * Clears state, drops cachedBitmap, recomputes every layout field from the current bounds, and
     * then invalidate schedules an onDraw that reads the new fields.
     */
    @Override
    public final void reload()
    {
        clearState();
        cachedBitmap = null;
        layoutIcons();
        invalidate();
    }

    // ─────────────────────────────────────────────────────────────────────
    // Layout
    // ─────────────────────────────────────────────────────────────────────

    public final void layoutIcons()
    {
        // Until setup sets ready, only the fixed arrangement of layoutDefault is computed.
        if (!ready)
        {
            layoutDefault();
            return;
        }

        RectF b = bounds;
        // layoutType is whatever c_2.g returns for the bounds' width and height.
        // SizeClassifier.ordinalOf turns it into the case number below, and onDraw passes the same
        // value to drawLayout, so layout and drawing stay in step only while layoutType is left
        // unchanged between them.
        layoutType = com.bumptech.glide.c_2.g(b.width(), b.height());

        // Example: bounds of 0,0 to 400,200 with a padding of 16 give a contentBounds of 16,16 to
        // 384,184, which is 368 wide and 168 high.
        contentBounds.left = b.left + padding;
        contentBounds.top = b.top + padding;
        contentBounds.right = b.left + b.width() - padding;
        contentBounds.bottom = b.top + b.height() - padding;

        iconSize = Math.min(contentBounds.width(), contentBounds.height());
        updateScale();

        // Zeroing here means a case that skips a rectangle leaves it untappable, rather than
        // leaving behind a target from the previous arrangement.
        secondIconBounds.set(0, 0, 0, 0);
        firstIconBounds.set(0, 0, 0, 0);
        fourthIconBounds.set(0, 0, 0, 0);
        thirdIconBounds.set(0, 0, 0, 0);
        rightBounds.set(0, 0, 0, 0);
        upperBounds.set(0, 0, 0, 0);
        widgetBounds.set(0, 0, 0, 0);

        // Both colours are applied before the switch. Some cases apply them again, which has the
        // same effect.
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), colorKeyA, fillPaint);
        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), colorKeyB, backgroundPaint);

        // Each case fills only the fields its drawing uses. The default branch sets nothing
        // further, so only contentBounds stays tappable.
        switch (SizeClassifier.ordinalOf(layoutType))
        {
            // A single drawable in the middle. iconRadius is half of iconSize, and the drawable
            // spans half a radius on each side, giving a square iconSize/2 wide. With iconSize 168
            // and centre 200,100 its bounds are 158,58 to 242,142.
            case 0:
                widgetBounds.set(contentBounds);
                iconRadius = iconSize / 2.0F;
                centerX = widgetBounds.centerX();
                float centerY = widgetBounds.centerY();
                float iconHalf = iconRadius * 0.5F;
                centerIcon.setBounds(
                    (int)(centerX - iconHalf),
                    (int)(centerY - iconHalf),
                    (int)(centerX + iconHalf),
                    (int)(centerY + iconHalf));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, centerIcon);
                break;

            // Label only. upperBounds covers the whole widget, so in onTouch any tap inside it
            // launches the search package before the contentBounds fallback is reached.
            case 1:
                widgetBounds.set(contentBounds);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text grows with iconSize up to an
                // 18sp cap. With iconSize 168, 0.3 gives 50.4px; on a display where 18sp is
                // 47.25px, 47.25 wins.
                float textSizeSmall = Math.min(
                    iconSize * 0.3F,
                    TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));
                upperBounds.set(widgetBounds);
                googlePaint.setLetterSpacing(0.05F);
                googlePaint.setStyle(Paint.Style.FILL);
                googlePaint.setTypeface(regularTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, googlePaint);
                googlePaint.setTextAlign(Paint.Align.CENTER);
                googlePaint.setTextSize(textSizeSmall);
                float labelYSmall = ViewUtils2.addHeightFraction(widgetBounds, 0.025F, upperBounds.centerY());
                // The baseline comes from c_2.e given the paint, its descent, 2 and the anchor
                // just computed. googleTextX is the strip centre, which suits the CENTER alignment
                // set above.
                googleTextY = com.google.android.gms.internal.ads.c_2.e(googlePaint, googlePaint.descent(), 2.0F, labelYSmall);
                googleTextX = upperBounds.centerX();
                break;

            // Two circles share the left half, and the label is centred in the right half, which
            // upperBounds covers.
            case 2:
                widgetBounds.set(contentBounds);
                float textSizeMedium = Math.min(
                    iconSize * 0.32F,
                    TypedValue.applyDimension(2, 20.0F, getResources().getDisplayMetrics()));
                upperBounds.left = widgetBounds.centerX();
                upperBounds.top = widgetBounds.top;
                upperBounds.right = widgetBounds.right;
                upperBounds.bottom = widgetBounds.bottom;

                fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), colorKeyA, fillPaint);
                iconRadius = iconSize * 0.5F;
                // A square of side 2·iconRadius flush with the left edge and centred vertically.
                // With contentBounds 16,16 to 384,184 and iconSize 168, iconRadius is 84, so this
                // is 16,16 to 184,184, the centre is 100,100, and the drawable spans 58 to 142.
                firstIconBounds.set(
                    contentBounds.left,
                    contentBounds.centerY() - iconRadius,
                    widgetBounds.left + iconRadius * 2.0F,
                    contentBounds.centerY() + iconRadius);
                firstIconX = firstIconBounds.centerX();
                topIconY = firstIconBounds.centerY();
                float firstHalf = iconRadius * 0.5F;
                firstIcon.setBounds(
                    (int)(firstIconX - firstHalf),
                    (int)(topIconY - firstHalf),
                    (int)(firstIconX + firstHalf),
                    (int)(topIconY + firstHalf));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, firstIcon);

                float secondSize = iconRadius * 0.55F;
                // The square is offset from the first one by half of the space left in the left
                // half after one diameter. With the numbers above, that is 184 + (184 − 168)·0.5 −
                // 84 = 108 to 276, giving a centre x of 192. The drawable extends 0.55·iconRadius,
                // or 46.2px, each side.
                secondIconBounds.set(
                    firstIconBounds.right + (contentBounds.width() / 2.0F - iconRadius * 2.0F) * 0.5F - iconRadius,
                    contentBounds.centerY() - iconRadius,
                    firstIconBounds.right + (contentBounds.width() / 2.0F - iconRadius * 2.0F) * 0.5F + iconRadius,
                    contentBounds.centerY() + iconRadius);
                secondIconX = secondIconBounds.centerX();
                secondIconY = secondIconBounds.centerY();
                secondIcon.setBounds(
                    (int)(secondIconX - secondSize),
                    (int)(secondIconY - secondSize),
                    (int)(secondIconX + secondSize),
                    (int)(secondIconY + secondSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, secondIcon);

                googlePaint.setLetterSpacing(0.02F);
                googlePaint.setStyle(Paint.Style.FILL);
                googlePaint.setTypeface(regularTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, googlePaint);
                googlePaint.setTextAlign(Paint.Align.CENTER);
                googlePaint.setTextSize(textSizeMedium);
                float labelYMedium = ViewUtils2.addHeightFraction(widgetBounds, 0.025F, upperBounds.centerY());
                googleTextY = com.google.android.gms.internal.ads.c_2.e(googlePaint, googlePaint.descent(), 2.0F, labelYMedium);
                googleTextX = upperBounds.centerX();
                break;

            // A single icon in the centre. secondIconBounds is a square only iconRadius wide, so
            // only taps near the centre launch the second package, and other taps reach the
            // contentBounds fallback. With iconSize 168 the target is 84 wide, while the drawable
            // is about 92 wide.
            case 3:
                widgetBounds.set(contentBounds);
                fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), colorKeyA, fillPaint);
                iconRadius = iconSize * 0.5F;
                secondIconBounds.set(
                    widgetBounds.centerX() - iconRadius / 2.0F,
                    widgetBounds.centerY() - iconRadius / 2.0F,
                    widgetBounds.centerX() + iconRadius / 2.0F,
                    widgetBounds.centerY() + iconRadius / 2.0F);
                firstIconX = widgetBounds.centerX();
                secondIconY = widgetBounds.centerY();
                topIconY = widgetBounds.centerY();
                float wideSize = iconRadius * 0.55F;
                secondIconX = widgetBounds.centerX();
                secondIcon.setBounds(
                    (int)(secondIconBounds.centerX() - wideSize),
                    (int)(secondIconBounds.centerY() - wideSize),
                    (int)(secondIconBounds.centerX() + wideSize),
                    (int)(secondIconBounds.centerY() + wideSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, secondIcon);
                break;

            // Four corner squares of side 2·iconRadius, with iconRadius at 0.225 of iconSize. For
            // iconSize 168 that is 37.8, so each square is 75.6 wide. The first icon goes
            // bottom-right, the second bottom-left, the third top-right and the fourth top-left.
            case 4:
                widgetBounds.set(contentBounds);
                iconRadius = iconSize * 0.225F;
                fourthIconBounds.set(
                    contentBounds.left,
                    contentBounds.top,
                    contentBounds.left + iconRadius * 2.0F,
                    contentBounds.top + iconRadius * 2.0F);
                thirdIconBounds.set(
                    contentBounds.right - iconRadius * 2.0F,
                    contentBounds.top,
                    contentBounds.right,
                    contentBounds.top + iconRadius * 2.0F);
                firstIconBounds.set(
                    contentBounds.right - iconRadius * 2.0F,
                    contentBounds.bottom - iconRadius * 2.0F,
                    contentBounds.right,
                    contentBounds.bottom);
                secondIconBounds.set(
                    contentBounds.left,
                    contentBounds.bottom - iconRadius * 2.0F,
                    contentBounds.left + iconRadius * 2.0F,
                    contentBounds.bottom);

                // The first and fourth drawables extend half a radius from their centre, and the
                // second and third extend 0.55 of it. The same ratios appear in every arrangement.
                float iconHalfLarge = iconRadius * 0.5F;
                firstIcon.setBounds(
                    (int)(firstIconBounds.centerX() - iconHalfLarge),
                    (int)(firstIconBounds.centerY() - iconHalfLarge),
                    (int)(firstIconBounds.centerX() + iconHalfLarge),
                    (int)(firstIconBounds.centerY() + iconHalfLarge));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, firstIcon);

                float secondIconLargeSize = iconRadius * 0.55F;
                secondIcon.setBounds(
                    (int)(secondIconBounds.centerX() - secondIconLargeSize),
                    (int)(secondIconBounds.centerY() - secondIconLargeSize),
                    (int)(secondIconBounds.centerX() + secondIconLargeSize),
                    (int)(secondIconBounds.centerY() + secondIconLargeSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, secondIcon);

                float thirdIconLargeSize = iconRadius * 0.55F;
                thirdIcon.setBounds(
                    (int)(thirdIconBounds.centerX() - thirdIconLargeSize),
                    (int)(thirdIconBounds.centerY() - thirdIconLargeSize),
                    (int)(thirdIconBounds.centerX() + thirdIconLargeSize),
                    (int)(thirdIconBounds.centerY() + thirdIconLargeSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, thirdIcon);

                float fourthIconLargeSize = iconRadius * 0.5F;
                fourthIcon.setBounds(
                    (int)(fourthIconBounds.centerX() - fourthIconLargeSize),
                    (int)(fourthIconBounds.centerY() - fourthIconLargeSize),
                    (int)(fourthIconBounds.centerX() + fourthIconLargeSize),
                    (int)(fourthIconBounds.centerY() + fourthIconLargeSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, fourthIcon);
                break;

            // Two half-width strips: upperBounds at the top left and rightBounds at the bottom
            // right, each 2·iconRadius high. iconRadius is 0.18 of iconSize, capped at dpToPx(30).
            case 5:
                widgetBounds.set(contentBounds);
                iconRadius = Math.min(iconSize * 0.18F, LauncherUtils.dpToPx(30.0F));

                // Example with iconRadius 30.24 on contentBounds 16,16 to 384,184: upperBounds is
                // 16,16 to 200,76.48 and rightBounds is 200,123.52 to 384,184.
                upperBounds.left = widgetBounds.left;
                upperBounds.top = widgetBounds.top;
                upperBounds.right = widgetBounds.centerX();
                upperBounds.bottom = widgetBounds.top + iconRadius * 2.0F;

                rightBounds.left = widgetBounds.centerX();
                rightBounds.top = widgetBounds.bottom - iconRadius * 2.0F;
                rightBounds.right = widgetBounds.right;
                rightBounds.bottom = widgetBounds.bottom;

                // The first and second icons sit on the bottom row (rightBounds centre y, 153.76
                // in the example). The first is flush left at x 46.24, and the second is 1.5 radii
                // left of the middle, at 154.64.
                firstIconX = upperBounds.left + iconRadius;
                topIconY = rightBounds.centerY();
                firstIconBounds.set(
                    firstIconX - iconRadius,
                    topIconY - iconRadius,
                    firstIconX + iconRadius,
                    topIconY + iconRadius);
                float largeIconHalf = iconRadius * 0.5F;
                firstIcon.setBounds(
                    (int)(firstIconX - largeIconHalf),
                    (int)(topIconY - largeIconHalf),
                    (int)(firstIconX + largeIconHalf),
                    (int)(topIconY + largeIconHalf));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, firstIcon);

                float largeSecondSize = iconRadius * 0.55F;
                secondIconX = widgetBounds.centerX() - iconRadius * 1.5F;
                secondIconBounds.set(
                    secondIconX - iconRadius,
                    topIconY - iconRadius,
                    secondIconX + iconRadius,
                    topIconY + iconRadius);
                secondIcon.setBounds(
                    (int)(secondIconX - largeSecondSize),
                    (int)(topIconY - largeSecondSize),
                    (int)(secondIconX + largeSecondSize),
                    (int)(topIconY + largeSecondSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, secondIcon);

                // The third and fourth icons sit on the top row (upperBounds centre y, 46.24). The
                // third is 1.5 radii right of the middle, at 245.36, and the fourth is flush
                // right, at 353.76.
                thirdIconX = widgetBounds.centerX() + iconRadius * 1.5F;
                bottomIconY = upperBounds.centerY();
                thirdIconBounds.set(
                    thirdIconX - iconRadius,
                    bottomIconY - iconRadius,
                    thirdIconX + iconRadius,
                    bottomIconY + iconRadius);
                float largeThirdSize = iconRadius * 0.55F;
                thirdIcon.setBounds(
                    (int)(thirdIconX - largeThirdSize),
                    (int)(bottomIconY - largeThirdSize),
                    (int)(thirdIconX + largeThirdSize),
                    (int)(bottomIconY + largeThirdSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, thirdIcon);

                fourthIconX = rightBounds.right - iconRadius;
                fourthIconBounds.set(
                    fourthIconX - iconRadius,
                    bottomIconY - iconRadius,
                    fourthIconX + iconRadius,
                    bottomIconY + iconRadius);
                float largeFourthSize = iconRadius * 0.5F;
                fourthIcon.setBounds(
                    (int)(fourthIconX - largeFourthSize),
                    (int)(bottomIconY - largeFourthSize),
                    (int)(fourthIconX + largeFourthSize),
                    (int)(bottomIconY + largeFourthSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, fourthIcon);

                // Both labels use this size, 0.19 of iconSize capped at 20sp. The first label is
                // centred in upperBounds and the second in rightBounds.
                float textSizeLarge = Math.min(
                    iconSize * 0.19F,
                    TypedValue.applyDimension(2, 20.0F, getResources().getDisplayMetrics()));
                googlePaint.setLetterSpacing(0.02F);
                googlePaint.setStyle(Paint.Style.FILL);
                googlePaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, googlePaint);
                googlePaint.setTextAlign(Paint.Align.CENTER);
                googlePaint.setTextSize(textSizeLarge);
                float labelYLarge = ViewUtils2.addHeightFraction(widgetBounds, 0.015F, upperBounds.centerY());
                googleTextY = com.google.android.gms.internal.ads.c_2.e(googlePaint, googlePaint.descent(), 2.0F, labelYLarge);
                googleTextX = upperBounds.centerX();

                youtubePaint.setStyle(Paint.Style.FILL);
                youtubePaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, youtubePaint);
                youtubePaint.setTextAlign(Paint.Align.CENTER);
                youtubePaint.setTextSize(textSizeLarge);
                youtubePaint.setLetterSpacing(0.02F);
                float youtubeY = ViewUtils2.addHeightFraction(widgetBounds, 0.015F, rightBounds.centerY());
                youtubeTextY = com.google.android.gms.internal.ads.c_2.e(youtubePaint, youtubePaint.descent(), 2.0F, youtubeY);
                youtubeTextX = rightBounds.centerX();
                break;

            // The upper half holds the label written upward, and one circle sits at the bottom
            // centre, with iconRadius at 0.375 of iconSize.
            case 6:
                widgetBounds.set(contentBounds);
                fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), colorKeyA, fillPaint);
                iconRadius = iconSize * 0.375F;
                thirdIconX = contentBounds.centerX();
                bottomIconY = contentBounds.bottom - iconRadius;
                float mediumIconSize = iconRadius * 0.55F;
                // The tap target is the drawable's own int-truncated rectangle, 0.55 of the radius
                // each side, rather than the full circle.
                thirdIconBounds.set(
                    (int)(thirdIconX - mediumIconSize),
                    (int)(bottomIconY - mediumIconSize),
                    (int)(thirdIconX + mediumIconSize),
                    (int)(bottomIconY + mediumIconSize));
                thirdIcon.setBounds(
                    (int)(thirdIconX - mediumIconSize),
                    (int)(bottomIconY - mediumIconSize),
                    (int)(thirdIconX + mediumIconSize),
                    (int)(bottomIconY + mediumIconSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, thirdIcon);

                // upperBounds is the top half of the content area. It is both the drawn strip and
                // the area where a tap launches the search package.
                upperBounds.left = contentBounds.left;
                upperBounds.top = contentBounds.top;
                upperBounds.right = contentBounds.right;
                upperBounds.bottom = contentBounds.centerY();

                float textSizeMediumVar = Math.min(
                    iconSize * 0.28F,
                    TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));
                googlePaint.setLetterSpacing(0.02F);
                googlePaint.setStyle(Paint.Style.FILL);
                googlePaint.setTypeface(regularTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, googlePaint);
                googlePaint.setTextAlign(Paint.Align.CENTER);
                googlePaint.setTextSize(textSizeMediumVar);
                float labelYMediumVar = ViewUtils2.addHeightFraction(widgetBounds, 0.025F, upperBounds.centerY());
                googleTextY = com.google.android.gms.internal.ads.c_2.e(googlePaint, googlePaint.descent(), 2.0F, labelYMediumVar);
                googleTextX = upperBounds.centerX();

                // Vertical path along which the label is drawn
                googleTextPath.reset();
                // The path runs from the strip's bottom to its top. drawTextOnPath follows the
                // path's direction, so the label reads upward. Its x comes from
                // c_2.beyondByTextFraction given googlePaint, 3 and the strip centre, and it is
                // computed after the text size is set because it depends on the paint.
                googleTextPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(googlePaint, 3.0F, upperBounds.centerX()), upperBounds.bottom);
                googleTextPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(googlePaint, 3.0F, upperBounds.centerX()), upperBounds.top);
                break;

            // A full-width strip 2·iconRadius high across the top, with circles in the two bottom
            // corners. iconRadius is 0.18 of iconSize, capped at dpToPx(35).
            case 7:
                widgetBounds.set(contentBounds);
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), colorKeyB, backgroundPaint);
                iconRadius = Math.min(iconSize * 0.18F, LauncherUtils.dpToPx(35.0F));
                upperBounds.left = widgetBounds.left;
                upperBounds.top = widgetBounds.top;
                upperBounds.right = widgetBounds.right;
                upperBounds.bottom = widgetBounds.top + iconRadius * 2.0F;

                fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), colorKeyA, fillPaint);
                // The first icon sits bottom-right. secondIconY and topIconY share the bottom-row
                // y, which equals widgetBounds.bottom minus one radius.
                firstIconX = widgetBounds.right - iconRadius;
                secondIconY = widgetBounds.bottom - iconRadius;
                topIconY = secondIconY;
                float fabIconHalf = iconRadius * 0.5F;
                firstIconBounds.set(
                    firstIconX - iconRadius,
                    topIconY - iconRadius,
                    firstIconX + iconRadius,
                    topIconY + iconRadius);
                firstIcon.setBounds(
                    (int)(firstIconX - fabIconHalf),
                    (int)(topIconY - fabIconHalf),
                    (int)(firstIconX + fabIconHalf),
                    (int)(topIconY + fabIconHalf));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, firstIcon);

                secondIconX = iconRadius + widgetBounds.left;
                float fabIcon2Size = iconRadius * 0.55F;
                secondIconBounds.set(
                    secondIconX - iconRadius,
                    topIconY - iconRadius,
                    secondIconX + iconRadius,
                    topIconY + iconRadius);
                secondIcon.setBounds(
                    (int)(secondIconX - fabIcon2Size),
                    (int)(secondIconY - fabIcon2Size),
                    (int)(secondIconX + fabIcon2Size),
                    (int)(secondIconY + fabIcon2Size));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, secondIcon);

                // The smallest text ratio of any case, 0.125 of iconSize, capped at 20sp. Here the
                // baseline is taken straight from the strip centre, without the addHeightFraction
                // step the other cases use.
                float textSizeFab = Math.min(
                    iconSize * 0.125F,
                    TypedValue.applyDimension(2, 20.0F, getResources().getDisplayMetrics()));
                googlePaint.setLetterSpacing(0.02F);
                googlePaint.setStyle(Paint.Style.FILL);
                googlePaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, googlePaint);
                googlePaint.setTextAlign(Paint.Align.CENTER);
                googlePaint.setTextSize(textSizeFab);
                googleTextY = com.google.android.gms.internal.ads.c_2.e(googlePaint, googlePaint.descent(), 2.0F, upperBounds.centerY());
                googleTextX = upperBounds.centerX();
                break;

            // The same strips and rows as case 5, with the radius capped at dpToPx(35), but only
            // the first and fourth icons. The second and third rectangles stay zeroed, so taps
            // where they stood in case 5 fall through to rightBounds, upperBounds or
            // contentBounds.
            case 8:
                widgetBounds.set(contentBounds);
                iconRadius = Math.min(iconSize * 0.18F, LauncherUtils.dpToPx(35.0F));
                upperBounds.left = widgetBounds.left;
                upperBounds.top = widgetBounds.top;
                upperBounds.right = widgetBounds.centerX();
                upperBounds.bottom = widgetBounds.top + iconRadius * 2.0F;

                rightBounds.left = widgetBounds.centerX();
                rightBounds.top = widgetBounds.bottom - iconRadius * 2.0F;
                rightBounds.right = widgetBounds.right;
                rightBounds.bottom = widgetBounds.bottom;

                firstIconX = upperBounds.left + iconRadius;
                topIconY = rightBounds.centerY();
                firstIconBounds.set(
                    firstIconX - iconRadius,
                    topIconY - iconRadius,
                    firstIconX + iconRadius,
                    topIconY + iconRadius);
                float eightIconHalf = iconRadius * 0.5F;
                firstIcon.setBounds(
                    (int)(firstIconX - eightIconHalf),
                    (int)(topIconY - eightIconHalf),
                    (int)(firstIconX + eightIconHalf),
                    (int)(topIconY + eightIconHalf));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, firstIcon);

                bottomIconY = upperBounds.centerY();
                fourthIconX = rightBounds.right - iconRadius;
                fourthIconBounds.set(
                    fourthIconX - iconRadius,
                    bottomIconY - iconRadius,
                    fourthIconX + iconRadius,
                    bottomIconY + iconRadius);
                float eightIconHalf2 = iconRadius * 0.5F;
                fourthIcon.setBounds(
                    (int)(fourthIconX - eightIconHalf2),
                    (int)(bottomIconY - eightIconHalf2),
                    (int)(fourthIconX + eightIconHalf2),
                    (int)(bottomIconY + eightIconHalf2));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, fourthIcon);

                // Both labels use 0.14 of iconSize, capped at 25sp, the largest cap in this class.
                float textSizeEightLarge = Math.min(
                    iconSize * 0.14F,
                    TypedValue.applyDimension(2, 25.0F, getResources().getDisplayMetrics()));
                googlePaint.setLetterSpacing(0.02F);
                googlePaint.setStyle(Paint.Style.FILL);
                googlePaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, googlePaint);
                googlePaint.setTextAlign(Paint.Align.CENTER);
                googlePaint.setTextSize(textSizeEightLarge);
                googleTextY = com.google.android.gms.internal.ads.c_2.e(googlePaint, googlePaint.descent(), 2.0F, upperBounds.centerY());
                googleTextX = upperBounds.centerX();

                youtubePaint.setStyle(Paint.Style.FILL);
                youtubePaint.setTypeface(boldTypeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, youtubePaint);
                youtubePaint.setTextAlign(Paint.Align.CENTER);
                youtubePaint.setTextSize(textSizeEightLarge);
                youtubePaint.setLetterSpacing(0.02F);
                youtubeTextY = com.google.android.gms.internal.ads.c_2.e(youtubePaint, youtubePaint.descent(), 2.0F, rightBounds.centerY());
                youtubeTextX = rightBounds.centerX();
                break;

            // Leaves every rectangle except contentBounds zeroed.
            default:
                break;
        }
    }

    /**
     * Uses the raw bounds without padding and writes no icon rectangles, so firstIconBounds
     * through fourthIconBounds keep whatever values they had.
     */
    public final void layoutDefault()
    {
        RectF b = bounds;
        widgetBounds.left = b.left;
        widgetBounds.top = b.top;
        widgetBounds.right = b.right;
        widgetBounds.bottom = b.bottom;

        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), colorKeyB, backgroundPaint);

        // upperBounds is the top-left quadrant with its left edge pulled in by
        // ViewUtils2.addWidthFraction. rightBounds below is the bottom-right quadrant with its
        // right edge pulled in the same way.
        upperBounds.left = ViewUtils2.addWidthFraction(widgetBounds, 0.041F, widgetBounds.left);
        upperBounds.top = widgetBounds.top;
        upperBounds.right = widgetBounds.centerX();
        upperBounds.bottom = widgetBounds.centerY();

        rightBounds.left = widgetBounds.centerX();
        rightBounds.top = widgetBounds.centerY();
        rightBounds.right = ViewUtils2.subtractWidthFraction(widgetBounds, 0.041F, widgetBounds.right);
        rightBounds.bottom = widgetBounds.bottom;

        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), colorKeyA, fillPaint);
        // A quarter of the widget's height. For example, 200 high gives a radius of 50, so each
        // row of circles is exactly half the height.
        iconRadius = widgetBounds.height() / 4.0F;
        firstIconX = upperBounds.left + iconRadius;
        // topIconY is the bottom row (bottom minus one radius), and bottomIconY below is the top
        // row (top plus one radius). The first and second icons therefore sit low, and the third
        // and fourth sit high.
        topIconY = widgetBounds.bottom - iconRadius;
        float iconHalf = iconRadius * 0.5F;
        firstIcon.setBounds(
            (int)(firstIconX - iconHalf),
            (int)(topIconY - iconHalf),
            (int)(firstIconX + iconHalf),
            (int)(topIconY + iconHalf));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, firstIcon);

        float secondIconDefaultSize = iconRadius * 0.55F;
        secondIconX = widgetBounds.centerX() - iconRadius;
        secondIcon.setBounds(
            (int)(secondIconX - secondIconDefaultSize),
            (int)(topIconY - secondIconDefaultSize),
            (int)(secondIconX + secondIconDefaultSize),
            (int)(topIconY + secondIconDefaultSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, secondIcon);

        thirdIconX = widgetBounds.centerX() + iconRadius;
        bottomIconY = widgetBounds.top + iconRadius;
        float thirdIconDefaultSize = iconRadius * 0.55F;
        thirdIcon.setBounds(
            (int)(thirdIconX - thirdIconDefaultSize),
            (int)(bottomIconY - thirdIconDefaultSize),
            (int)(thirdIconX + thirdIconDefaultSize),
            (int)(bottomIconY + thirdIconDefaultSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeKey, thirdIcon);

        // The fourth circle sits flush with rightBounds' right edge. No drawable is positioned for
        // it; ringPath, filled with strokePaint, is drawn there instead.
        fourthIconX = rightBounds.right - iconRadius;
        strokePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), strokeKey, strokePaint);
        // Ring symbol: small center circle plus three curved segments
        float ringSize = iconRadius * 0.45F;
        ringPath.reset();
        // The centre dot has a radius of 0.28·ringSize. With iconRadius 50, ringSize is 22.5, so
        // the dot has a radius of 6.3.
        ringPath.addCircle(fourthIconX, bottomIconY, ringSize * 0.28F, Path.Direction.CW);
        // Three iterations, at angles 70, 190 and 310. The next value, 430, ends the loop, so the
        // three segments are evenly spaced 120 degrees apart.
        for (float angle = 70.0F; angle < 360.0F; angle += 120.0F)
        {
            // The inner arc radius is 0.4·ringSize, 9px in the example. Each segment starts on
            // this circle at the current angle.
            float arcRadius = ringSize * 0.4F;
            float startX = (float)PathPaintHelper.cosOffset((double)angle, (double)arcRadius, (double)fourthIconX);
            float startY = (float)PathPaintHelper.sinOffset((double)angle, (double)arcRadius, (double)bottomIconY);
            ringPath.moveTo(startX, startY);
            // With forceMoveTo false, the arc continues from the point just moved to, sweeping 80
            // degrees clockwise along the inner circle.
            ringPath.arcTo(fourthIconX - arcRadius, bottomIconY - arcRadius,
                fourthIconX + arcRadius, bottomIconY + arcRadius, angle, 80.0F, false);

            // The outer end lies 140 degrees past the start. For the first segment it runs from 70
            // to 210 degrees, which carries the outline outward at a slant.
            float endAngle = angle + 80.0F + 60.0F;
            float endX = (float)PathPaintHelper.cosOffset((double)endAngle, (double)ringSize, (double)fourthIconX);
            float endY = (float)PathPaintHelper.sinOffset((double)endAngle, (double)ringSize, (double)bottomIconY);
            ringPath.lineTo(endX, endY);
            // A negative sweep of 112 degrees runs the outer arc back to angle + 28. close then
            // draws a line to the segment's start and seals it into one filled shape.
            ringPath.arcTo(fourthIconX - ringSize, bottomIconY - ringSize,
                fourthIconX + ringSize, bottomIconY + ringSize,
                endAngle, -112.0F, false);
            ringPath.close();
        }

        googlePaint.setLetterSpacing(0.02F);
        googlePaint.setStyle(Paint.Style.FILL);
        googlePaint.setTypeface(regularTypeface);
        ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, googlePaint);
        googlePaint.setTextAlign(Paint.Align.CENTER);
        // Text sizes here come from fractions of widgetBounds rather than from iconSize, since no
        // iconSize is computed on this path.
        ViewUtils2.setTextSizeFraction(widgetBounds, 0.18F, googlePaint);
        float labelYDefault = ViewUtils2.addHeightFraction(widgetBounds, 0.025F, upperBounds.centerY());
        googleTextY = com.google.android.gms.internal.ads.c_2.e(googlePaint, googlePaint.descent(), 2.0F, labelYDefault);
        googleTextX = upperBounds.centerX();

        youtubePaint.setStyle(Paint.Style.FILL);
        youtubePaint.setTypeface(boldTypeface);
        ViewUtils2.applyTextColor(new StringBuilder("#"), strokeKey, youtubePaint);
        youtubePaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.setTextSizeFraction(widgetBounds, 0.2F, youtubePaint);
        youtubePaint.setLetterSpacing(0.02F);
        float youtubeYDefault = ViewUtils2.addHeightFraction(widgetBounds, 0.015F, rightBounds.centerY());
        youtubeTextY = com.google.android.gms.internal.ads.c_2.e(youtubePaint, youtubePaint.descent(), 2.0F, youtubeYDefault);
        youtubeTextX = rightBounds.centerX();
    }

    /**
     * Applies the new span and position, recomputes the layout fields from the resulting bounds,
     * refreshes, and logs the span and position under the WIDGET_RESIZE tag.
     */
    @Override
    public final void onResize(int spanX, int spanY, int left, int top)
    {
        applyResize(spanX, spanY, left, top);
        layoutIcons();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), left, ", y:", top, "WIDGET_RESIZE");
    }

    // ─────────────────────────────────────────────────────────────────────
    // Draw
    // ─────────────────────────────────────────────────────────────────────

    @Override
    public final void drawBottomIconLayout(Canvas canvas)
    {
        // Reads the fields that cases 2 and 7 fill: one strip, two circles with their drawables,
        // and the first label.
        canvas.drawRoundRect(upperBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawCircle(firstIconX, topIconY, iconRadius, fillPaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconX, secondIconY, iconRadius, fillPaint);
        secondIcon.draw(canvas);
        canvas.drawText("Google", googleTextX, googleTextY, googlePaint);
    }

    @Override
    public final void drawDefaultLayout(Canvas canvas)
    {
        // Reads the fields layoutDefault fills. The fourth circle gets ringPath instead of a
        // drawable, so this path is only drawn correctly after layoutDefault has run.
        canvas.drawRoundRect(upperBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawCircle(firstIconX, topIconY, iconRadius, fillPaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconX, topIconY, iconRadius, fillPaint);
        secondIcon.draw(canvas);
        canvas.drawCircle(thirdIconX, bottomIconY, iconRadius, fillPaint);
        thirdIcon.draw(canvas);
        canvas.drawCircle(fourthIconX, bottomIconY, iconRadius, fillPaint);
        canvas.drawPath(ringPath, strokePaint);
        canvas.drawText("Google", googleTextX, googleTextY, googlePaint);
        canvas.drawText("YouTube", youtubeTextX, youtubeTextY, youtubePaint);
    }

    @Override
    public final void drawTwoIconLayout(Canvas canvas)
    {
        // Reads the fields case 8 fills: two strips, the first and fourth circles, and both
        // labels.
        canvas.drawRoundRect(upperBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawCircle(firstIconX, topIconY, iconRadius, fillPaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(fourthIconX, bottomIconY, iconRadius, fillPaint);
        fourthIcon.draw(canvas);
        canvas.drawText("Google", googleTextX, googleTextY, googlePaint);
        canvas.drawText("YouTube", youtubeTextX, youtubeTextY, youtubePaint);
    }

    @Override
    public final void drawSingleIcon(Canvas canvas)
    {
        // Only the drawable is drawn, with no filled circle behind it, matching case 3.
        secondIcon.draw(canvas);
    }

    @Override
    public final void drawVerticalSearchBar(Canvas canvas)
    {
        // Reads the fields case 6 fills. The label follows googleTextPath, and the offsets of 0
        // place it at the path's start with no shift off the line.
        canvas.drawRoundRect(upperBounds, cornerRadius, cornerRadius, backgroundPaint);
        thirdIcon.draw(canvas);
        canvas.drawTextOnPath("Google", googleTextPath, 0.0F, 0.0F, googlePaint);
    }

    @Override
    public final void drawSideIconLayout(Canvas canvas)
    {
        // Makes the same calls as drawBottomIconLayout, so the two render identically from the
        // same fields.
        canvas.drawRoundRect(upperBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawCircle(firstIconX, topIconY, iconRadius, fillPaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconX, secondIconY, iconRadius, fillPaint);
        secondIcon.draw(canvas);
        canvas.drawText("Google", googleTextX, googleTextY, googlePaint);
    }

    @Override
    public final void drawCornerIconLayout(Canvas canvas)
    {
        // Centres come from the four rectangles rather than the x and y fields, because case 4
        // writes only rectangles.
        canvas.drawCircle(firstIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, fillPaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconBounds.centerX(), secondIconBounds.centerY(), iconRadius, fillPaint);
        secondIcon.draw(canvas);
        canvas.drawCircle(thirdIconBounds.centerX(), thirdIconBounds.centerY(), iconRadius, fillPaint);
        thirdIcon.draw(canvas);
        canvas.drawCircle(fourthIconBounds.centerX(), fourthIconBounds.centerY(), iconRadius, fillPaint);
        fourthIcon.draw(canvas);
    }

    @Override
    public final void drawCenterIcon(Canvas canvas)
    {
        // Draws only centerIcon, whose bounds only case 0 sets.
        centerIcon.draw(canvas);
    }

    @Override
    public final void drawSearchBar(Canvas canvas)
    {
        // Fills the whole padded area, which case 1 copies into widgetBounds, and centres the
        // label in it.
        canvas.drawRoundRect(widgetBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawText("Google", googleTextX, googleTextY, googlePaint);
    }

    @Override
    public final void drawFourIconLayout(Canvas canvas)
    {
        // The same as drawDefaultLayout except that the fourth circle shows fourthIcon instead of
        // ringPath, matching the fields case 5 fills.
        canvas.drawRoundRect(upperBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(rightBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawCircle(firstIconX, topIconY, iconRadius, fillPaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconX, topIconY, iconRadius, fillPaint);
        secondIcon.draw(canvas);
        canvas.drawCircle(thirdIconX, bottomIconY, iconRadius, fillPaint);
        thirdIcon.draw(canvas);
        canvas.drawCircle(fourthIconX, bottomIconY, iconRadius, fillPaint);
        fourthIcon.draw(canvas);
        canvas.drawText("Google", googleTextX, googleTextY, googlePaint);
        canvas.drawText("YouTube", youtubeTextX, youtubeTextY, youtubePaint);
    }

    // ─────────────────────────────────────────────────────────────────────
    // State & Attach / Detach
    // ─────────────────────────────────────────────────────────────────────

    @Override
    public WidgetStyle getWidgetStyle()
    {
        // Returns a fresh WidgetData style object on every call, copying the current colour fields
        // under a constant style key.
        WidgetStyle style = new WidgetStyle();
        style.styleKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.strokeColor = strokeColor;
        style.iconColor = iconColor;
        style.textColor = textColor;
        style.shadowColor = shadowColor;
        style.shapeType = shapeType;
        return style;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    // ─────────────────────────────────────────────────────────────────────
    // Touch
    // ─────────────────────────────────────────────────────────────────────

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // While the launcher's drag controller is in edit mode, touches go to the base class, so
        // icons do not launch apps during editing.
        if (Launcher.instance.getDragController().getInEditMode())
        {
            return super.onTouch(view, event);
        }

        // getAction also carries pointer index bits for secondary pointers, but ACTION_DOWN and
        // ACTION_UP for the first pointer compare equal here.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only a release that LauncherUtils.isTapGesture accepts against the down point
                // counts. Drags and long moves launch nothing.
                if (LauncherUtils.isTapGesture(touchDownX, event.getX(),
                    touchDownY, event.getY(), false, false))
                {
                    // Checks run in a fixed order, and the first match wins through break: first
                    // icon, second icon, upperBounds, third icon, fourth icon, rightBounds, then
                    // contentBounds. An icon overlapping a strip therefore wins over the strip.
                    if (touchDownX > firstIconBounds.left && touchDownX < firstIconBounds.right
                        && touchDownY > firstIconBounds.top && touchDownY < firstIconBounds.bottom)
                    {
                        CompatUtils.launchPackage("com.google.ar.lens");
                        break;
                    }
                    if (touchDownX > secondIconBounds.left && touchDownX < secondIconBounds.right
                        && touchDownY > secondIconBounds.top && touchDownY < secondIconBounds.bottom)
                    {
                        CompatUtils.launchPackage("com.google.android.apps.bard");
                        break;
                    }
                    // upperBounds is checked before the third and fourth icons. In case 6, where
                    // it covers the top half, the third icon below it can still match, because the
                    // icon lies in the bottom half.
                    if (touchDownX > upperBounds.left && touchDownX < upperBounds.right
                        && touchDownY > upperBounds.top && touchDownY < upperBounds.bottom)
                    {
                        CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        break;
                    }
                    if (touchDownX > thirdIconBounds.left && touchDownX < thirdIconBounds.right
                        && touchDownY > thirdIconBounds.top && touchDownY < thirdIconBounds.bottom)
                    {
                        CompatUtils.launchPackage("com.google.android.apps.photos");
                        break;
                    }
                    if (touchDownX > fourthIconBounds.left && touchDownX < fourthIconBounds.right
                        && touchDownY > fourthIconBounds.top && touchDownY < fourthIconBounds.bottom)
                    {
                        CompatUtils.launchPackage("com.android.chrome");
                        break;
                    }
                    if (touchDownX > rightBounds.left && touchDownX < rightBounds.right
                        && touchDownY > rightBounds.top && touchDownY < rightBounds.bottom)
                    {
                        CompatUtils.launchPackage("com.google.android.youtube");
                        break;
                    }
                    // The fallback covers the whole padded area, so a tap that misses every
                    // specific region still launches the search package.
                    if (touchDownX > contentBounds.left && touchDownX < contentBounds.right
                        && touchDownY > contentBounds.top && touchDownY < contentBounds.bottom)
                    {
                        CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    }
                }
                break;
            default:
                break;
        }

        // Returning false tells the platform the listener did not consume the event, so the view's
        // own touch handling still runs.
        return false;
    }

    // ─────────────────────────────────────────────────────────────────────
    // Draw override
    // ─────────────────────────────────────────────────────────────────────

    @Override
    public final void onDraw(Canvas canvas)
    {
        // Layers are painted in order: the base view, backdrop, foreground, then the current
        // arrangement from drawLayout, then the overlay. Each later call paints over the earlier
        // ones.
        super.onDraw(canvas);
        drawBackdrop(canvas);
        drawForeground(canvas);
        drawLayout(canvas, layoutType);
        drawOverlay(canvas);
    }
}
