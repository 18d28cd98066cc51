/*
 * Draws a home-screen widget made of YouTube and Google tiles and lens and bard icon circles, and
 * starts the matching package when one of those areas is tapped. bind creates the paints, rects,
 * paths and drawables and then runs layoutContents; onWidgetResize and reload run layoutContents
 * again. Layout writes the shared fields (the four rects, icon centres and radius, text baselines
 * and size, drawable bounds) that the draw methods and onTouch read, so a layout pass must come
 * before any draw or tap. The adaptive layout picks an arrangement from the size class of the
 * bounds, and onDraw hands that same sizeClass to drawForSizeClass.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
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

import com.alvaria.nillauncher.Launcher;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import sizing.SizeClassifier;
import app.util.CompatUtils;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * The constructor sets none of the fields below; bind creates the objects and the layout methods
 * fill in their geometry.
 */
public final class SearchAppsWidget extends BaseWidget {

    /**
     * Paths along which drawYoutubeAndGoogleOnPaths lays out its labels; only the VERTICAL branch
     * of layoutAdaptive builds them.
     */
    public Path youtubePath;
    public Path googlePath;
    public TextPaint textPaint;

    /**
     * Shorter side of contentRect, recomputed on each adaptive layout; every size-dependent value
     * in those branches is a fraction of it.
     */
    public float minSize;
    /**
     * Corner radius for drawRoundedCirclesWithIcons, set only by layoutDefault to a quarter of the
     * widget height.
     */
    public float defaultCornerRadius;
    public float primaryTextY; // shared text baseline for both
    public float firstIconX;
    /**
     * Baseline for the second label in layouts that stack two labels, set only by the WIDE_CARD
     * and EXPANDED branches.
     */
    public float secondaryTextY;
    public float secondIconX;
    public float firstIconY;
    public float secondIconY;
    /**
     * Radius of the icon circles; depending on the branch it is a fraction of minSize or a quarter
     * of the widget height.
     */
    public float iconRadius;

    /**
     * Widget bounds shrunk by spacing on every side; all adaptive layouts are placed inside it.
     */
    public RectF contentRect;
    public RectF googleRect; // Google
    public RectF youtubeRect; // YouTube
    public RectF lensRect; // lens
    public RectF bardRect; // bard

    /**
     * Drawables are loaded once in bind; layout only moves and tints them.
     */
    public Drawable lensIcon;
    public Drawable appIcons;
    public Drawable appIcons1;

    /**
     * Size class of the last adaptive layout, read back by onDraw to choose what to draw.
     */
    public int sizeClass;

    /**
     * Position of the last ACTION_DOWN; onTouch hit-tests this point, not the release point.
     */
    public float downX;
    public float downY;

    /**
     * Fill paints: primaryPaint takes primaryColor and secondaryPaint takes secondaryColor
     * whenever a layout runs.
     */
    public Paint primaryPaint;
    public Paint secondaryPaint;
    public Typeface typeface;

    /**
     * Draws the circle first so appIcons1, which layoutIconOnly centres in googleRect at half the
     * circle's radius, sits on top of it.
     */
    @Override
    public final void drawIconCircle(Canvas canvas) {

        canvas.drawCircle(googleRect.centerX(), googleRect.centerY(), iconRadius,
                secondaryPaint);

        appIcons1.draw(canvas);
    }

    /**
     * Both labels share primaryTextY, which fits the STRIP and LONG_STRIP layouts where the two
     * rects have the same height.
     */
    @Override
    public final void drawTextOnly(Canvas canvas) {
        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, primaryPaint);
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, secondaryPaint);

        canvas.drawText("YouTube",
                youtubeRect.centerX(),
                primaryTextY,
                textPaint);

        canvas.drawText("Google",
                googleRect.centerX(),
                primaryTextY,
                textPaint);
    }

    /**
     * Reads the icon centres and radius set by the MEDIUM_CARD and RICH branches; each circle is
     * drawn before its icon so the icon stays visible.
     */
    @Override
    public final void drawCirclesWithIconsA(Canvas canvas) {
        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, primaryPaint);

        canvas.drawCircle(firstIconX, firstIconY, iconRadius,
                secondaryPaint);

        lensIcon.draw(canvas);

        canvas.drawCircle(secondIconX,
                secondIconY,
                iconRadius,
                secondaryPaint);

        appIcons.draw(canvas);

        canvas.drawText("YouTube",
                youtubeRect.centerX(),
                primaryTextY,
                textPaint);
    }

    /**
     * Draws the YouTube bar, the two icon circles with their icons on top, and the YouTube label,
     * from the same fields as drawCirclesWithIconsA.
     */
    @Override
    public final void drawCirclesWithIconsB(Canvas canvas) {

        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, primaryPaint);

        canvas.drawCircle(firstIconX, firstIconY, iconRadius,
                secondaryPaint);

        lensIcon.draw(canvas);

        canvas.drawCircle(secondIconX,
                secondIconY,
                iconRadius,
                secondaryPaint);

        appIcons.draw(canvas);

        canvas.drawText("YouTube",
                youtubeRect.centerX(),
                primaryTextY,
                textPaint);
    }

    /**
     * Offsets of zero put the text right on the path; the VERTICAL layout runs each path from
     * bottom to top, so the labels read upward.
     */
    @Override
    public final void drawYoutubeAndGoogleOnPaths(Canvas canvas) {
        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, primaryPaint);
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, secondaryPaint);
        canvas.drawTextOnPath("Youtube",
                youtubePath,
                0f,
                0f,
                textPaint);

        canvas.drawTextOnPath("Google",
                googlePath,
                0f,
                0f,
                textPaint);
    }

    /**
     * Uses the four rects of the WIDE_CARD and EXPANDED layouts: the lens circle takes
     * primaryPaint and the bard circle secondaryPaint, and the two labels sit on separate
     * baselines.
     */
    @Override
    public final void drawFullCards(Canvas canvas) {
        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, primaryPaint);
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, secondaryPaint);

        canvas.drawCircle(lensRect.centerX(), lensRect.centerY(), iconRadius,
                primaryPaint);
        canvas.drawCircle(bardRect.centerX(), bardRect.centerY(), iconRadius,
                secondaryPaint);

        lensIcon.draw(canvas);
        appIcons.draw(canvas);

        canvas.drawText("YouTube",
                youtubeRect.centerX(),
                primaryTextY,
                textPaint);

        canvas.drawText("Google",
                googleRect.centerX(),
                secondaryTextY,
                textPaint);
    }

    /**
     * Draws a single rounded rect with one label at primaryTextY.
     */
    @Override
    public final void drawGoogleOnly(Canvas canvas) {
        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, primaryPaint);

        canvas.drawText("Google",
                googleRect.centerX(),
                primaryTextY,
                textPaint);
    }

    /**
     * Uses the rounded corners and icon positions from layoutDefault, where both icons share
     * firstIconY at the bottom of the widget.
     */
    @Override
    public final void drawRoundedCirclesWithIcons(Canvas canvas) {
        canvas.drawRoundRect(youtubeRect, defaultCornerRadius, defaultCornerRadius, primaryPaint);

        canvas.drawCircle(firstIconX, firstIconY, iconRadius,
                secondaryPaint);

        lensIcon.draw(canvas);

        canvas.drawCircle(secondIconX, firstIconY, iconRadius,
                secondaryPaint);

        appIcons.draw(canvas);

        canvas.drawText("YouTube",
                googleRect.centerX(),
                primaryTextY,
                textPaint);
    }

    /**
     * Draws two tiles, two icon circles with their icons, and two labels on separate baselines
     * from the lens, bard, YouTube and Google rects.
     */
    @Override
    public final void drawTwoTilesWithIcons(Canvas canvas) {

        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, primaryPaint);
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, secondaryPaint);

        canvas.drawCircle(lensRect.centerX(), lensRect.centerY(), iconRadius,
                primaryPaint);
        canvas.drawCircle(bardRect.centerX(), bardRect.centerY(), iconRadius,
                secondaryPaint);

        lensIcon.draw(canvas);
        appIcons.draw(canvas);

        canvas.drawText("YouTube",
                youtubeRect.centerX(),
                primaryTextY,
                textPaint);

        canvas.drawText("Google",
                googleRect.centerX(),
                secondaryTextY,
                textPaint);
    }

    /**
     * Copies the current style fields into a new WidgetStyle under the id "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        final WidgetStyle style = new WidgetStyle();

        style.id = "ID_BACKGROUND_COLOR";
        style.background = styleBackground;

        style.opacity = styleOpacity;
        style.border = styleBorder;

        style.accent = styleAccent;
        style.text = styleText;

        style.shadow = styleShadow;

        return style;
    }

    public SearchAppsWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * The new span is stored before layout so layoutContents reads the resized bounds; listeners
     * hear of it only after the new geometry exists.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        setSpan(spanX, spanY, x, y);
        layoutContents();
        notifyResized();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.formatPair(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Bounds are refreshed and cache is cleared before relayout, and invalidate then asks for a
     * redraw with the new geometry.
     */
    @Override
    public final void reload() {
        refreshBounds();

        cache = null;

        layoutContents();
        invalidate();
    }

    /**
     * Item data and style are loaded and bounds refreshed first because layout reads widgetBounds,
     * spacing and the colors.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        setHomeItem(homeItem);

        WidgetData widgetData = (WidgetData) homeItem.content;
        setWidgetData(widgetData);

        loadStyle();
        setMinSpan(1, 1);
        refreshBounds();

        // A preview gets no touch listener, so it never starts an app.
        if (!isPreview) {
            setOnTouchListener(this);
        }

        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp28.ttf"), Typeface.BOLD);

        primaryPaint = PathDrawUtils.createPaint(1, 1);

        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Every rect, paint and path must exist before layoutContents at the end, since each
        // layout branch writes into them.
        contentRect = new RectF();
        googleRect = new RectF();
        lensRect = new RectF();
        bardRect = new RectF();

        youtubePath = new Path();
        googlePath = new Path();
        youtubeRect = new RectF();

        Resources resources = widgetContext.getResources();
        Resources.Theme theme = widgetContext.getTheme();
        // Each drawable is loaded with the widget context's theme.
        lensIcon = resources.getDrawable(2131165474, theme);
        appIcons = widgetContext.getResources().getDrawable(2131165805, widgetContext.getTheme());
        appIcons1 = widgetContext.getResources().getDrawable(2131165430, widgetContext.getTheme());
        widgetContext.getResources().getDrawable(2131165887, widgetContext.getTheme());

        // Setting the flag just before the first layout makes that layout take the adaptive path.
        adaptiveLayout = true;
        layoutContents();
    }

    /**
     * Only entry point to layout; it runs one of the two strategies, which both write the same
     * shared fields.
     */
    public final void layoutContents() {
        if (adaptiveLayout) {
            layoutAdaptive();
        } else {
            layoutDefault();
        }
    }

    // Fixed layout used when the widget does not adapt to its size class.
    private void layoutDefault() {
        // googleRect covers the whole widget; youtubeRect below is its top half, and icon
        // positions come from its height. With a height of 200 the corner radius, icon radius and
        // quarterHeight are all 50.
        googleRect.left = widgetBounds.left;
        googleRect.top = widgetBounds.top;
        googleRect.right = widgetBounds.right;
        googleRect.bottom = widgetBounds.bottom;

        primaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), primaryColor, primaryPaint);

        youtubeRect.left = googleRect.left;
        youtubeRect.top = googleRect.top;
        youtubeRect.right = googleRect.right;
        youtubeRect.bottom = googleRect.centerY();

        defaultCornerRadius = googleRect.height() / 4f;

        secondaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), secondaryColor, secondaryPaint);

        float quarterHeight = googleRect.height() / 4f;
        iconRadius = quarterHeight;

        // Icon centres sit one radius in from the left and right edges and one radius up from the
        // bottom, so each circle touches its corner edges.
        firstIconX = googleRect.left + quarterHeight;
        firstIconY = googleRect.bottom - quarterHeight;

        // The lens icon box is 2.1 times the radius across, a little wider than its circle: with
        // quarterHeight 50 its bounds span 105 px, because casting to int truncates each edge.
        float ts4 = quarterHeight * 1.05f;

        lensIcon.setBounds((int) (firstIconX - ts4),
                (int) (firstIconY - ts4),
                (int) (firstIconX + ts4),
                (int) (firstIconY + ts4));

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, lensIcon);
        secondIconX = googleRect.right - iconRadius;

        // The app icon box is 1.1 times the radius across, so it fits inside its circle: radius 50
        // gives a 55 px square.
        float ts3 = iconRadius * .55f;

        appIcons.setBounds((int) (secondIconX - ts3), (int) (firstIconY - ts3),
                (int) (secondIconX + ts3), (int) (firstIconY + ts3));

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcons);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);
        ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Text size comes from googleRect scaled by 0.19; it must be set before descent() is read
        // below, because descent depends on the size.
        ViewUtils2.setTextSizeFromRect(googleRect, 0.19f, textPaint);

        float centerY = youtubeRect.centerY();
        float offsetY = ViewUtils2.offsetByHeight(googleRect, 0.013f, centerY);
        // Baseline is worked out from the text metrics and the slightly shifted centre of the top
        // half.
        primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, offsetY);
    }

    // Layout chosen from the size class of the current bounds.
    private void layoutAdaptive() {
        // The size class is taken from width and height alone, so two widgets with equal bounds
        // always get the same layout.
        sizeClass = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

        // Insets by spacing on each side: bounds 400x200 with spacing 16 give a 368x168 content
        // area and a minSize of 168.
        contentRect.left = widgetBounds.left + spacing;
        contentRect.top = widgetBounds.top + spacing;
        contentRect.right = widgetBounds.left + widgetBounds.width() - spacing;
        contentRect.bottom = widgetBounds.top + widgetBounds.height() - spacing;

        minSize = Math.min(contentRect.width(), contentRect.height());
        // updateColors runs before the paints read primaryColor and secondaryColor below.
        updateColors();

        secondaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), secondaryColor, secondaryPaint);

        primaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), primaryColor, primaryPaint);

        // All four rects are zeroed so a branch that leaves one out does not keep its old size. A
        // zero rect can never match the strict comparisons in onTouch, so it is neither drawn as a
        // stale area nor tappable.
        googleRect.set(0f, 0f, 0f, 0f);
        bardRect.set(0f, 0f, 0f, 0f);
        youtubeRect.set(0f, 0f, 0f, 0f);
        lensRect.set(0f, 0f, 0f, 0f);

        // Each branch sets only the rects and fields its layout needs; the default branch leaves
        // all four rects empty.
        switch (SizeClassifier.ordinal(sizeClass)) {
            case 0: {
                Log.d("Robin", "TINY");

                // TINY shows only the centred icon in googleRect.
                layoutIconOnly();

                break;
            }

            case 1: {
                Log.d("Robin", "STRIP");

                // STRIP: both rects fill contentRect, so the same area is drawn twice and onTouch
                // gives it to Google, whose test comes first.
                youtubeRect.left = contentRect.left;
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.left + contentRect.width();
                youtubeRect.bottom = contentRect.top + contentRect.height();

                googleRect.left = youtubeRect.left;
                googleRect.top = youtubeRect.top;
                googleRect.right = youtubeRect.right;
                googleRect.bottom = youtubeRect.bottom;

                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                // Text size is a quarter of minSize, capped at 17sp as converted by TypedValue:
                // minSize 60 gives 15 px unless 17sp is smaller.
                float tCS2 = Math.min(minSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
                textPaint.setTextSize(tCS2);

                float centerY = youtubeRect.centerY();
                float offsetY = ViewUtils2.offsetByHeight(googleRect, 0.013f, centerY);
                primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, offsetY);

                break;
            }

            case 2: {
                Log.d("Robin", "LONG_STRIP");

                // LONG_STRIP splits contentRect at its centre with a gap of spacing: a content
                // area from 16 to 384 with spacing 16 puts Google at 16 to 192 and YouTube at 208
                // to 384.
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.top;
                googleRect.right = contentRect.centerX() - (spacing / 2f);
                googleRect.bottom = googleRect.top + contentRect.height();

                youtubeRect.left = contentRect.centerX() + (spacing / 2f);
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.right;
                youtubeRect.bottom = contentRect.bottom;

                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                float tCS2 = Math.min(minSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
                textPaint.setTextSize(tCS2);

                // Both halves share top and bottom, so one baseline from youtubeRect's centre
                // suits both labels.
                float centerY = youtubeRect.centerY();
                float offsetY = ViewUtils2.offsetByHeight(googleRect, 0.013f, centerY);
                primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, offsetY);

                break;
            }

            case 3: {
                Log.d("Robin", "SMALL_CARD");

                // SMALL_CARD uses the same single-icon layout as TINY.
                layoutIconOnly();
                break;
            }

            case 4: {
                Log.d("Robin", "MEDIUM_CARD");
                // Radius is 22% of minSize, capped by the converted 30 dp: minSize 168 gives 36.96
                // unless the cap is smaller.
                iconRadius = Math.min(minSize * 0.22f, LauncherUtils.dpToPx(30.0f));

                float diameter = iconRadius * 2f;
                // Lens goes in the bottom-left corner and bard in the bottom-right, each a square
                // one diameter across.
                lensRect.set(contentRect.left, contentRect.bottom - diameter,
                        diameter + contentRect.left, contentRect.bottom);

                float bardDiameter = iconRadius * 2f;
                bardRect.set(contentRect.right - bardDiameter, contentRect.bottom - bardDiameter,
                        contentRect.right, contentRect.bottom);

                firstIconX = lensRect.centerX();
                firstIconY = lensRect.centerY();
                secondIconY = bardRect.centerY();
                secondIconX = bardRect.centerX();

                float radius = iconRadius;
                // The lens icon fills its circle exactly, a square as wide as the diameter.
                lensIcon.setBounds((int) (firstIconX - radius),
                        (int) (firstIconY - radius),
                        (int) (firstIconX + radius),
                        (int) (firstIconY + radius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, lensIcon);

                float ts3 = iconRadius * .55f;
                appIcons.setBounds((int) (secondIconX - ts3), (int) (secondIconY - ts3),
                        (int) (secondIconX + ts3), (int) (secondIconY + ts3));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcons);

                // YouTube becomes a full-width bar across the top, as tall as one icon circle.
                youtubeRect.left = contentRect.left;
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.right;
                youtubeRect.bottom = contentRect.top + iconRadius * 2f;

                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                float ts2 = Math.min(minSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
                textPaint.setTextSize(ts2);
                float centerY = youtubeRect.centerY();
                // The baseline uses youtubeRect's true centre, without the small height offset
                // used by the strip layouts.
                primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, centerY);
                break;
            }

            case 5: {
                Log.d("Robin", "WIDE_CARD");
                // WIDE_CARD: YouTube top-left and Google bottom-left, each the left half of the
                // width minus half the spacing and one diameter tall; lens top-right and bard
                // bottom-right.
                iconRadius = Math.min(minSize * 0.22f, LauncherUtils.dpToPx(35.0f));
                youtubeRect.left = contentRect.left;
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.centerX() - (spacing / 2f);
                youtubeRect.bottom = contentRect.top + iconRadius * 2f;

                googleRect.left = contentRect.left;
                googleRect.top = contentRect.bottom - iconRadius * 2f;
                googleRect.right = contentRect.centerX() - (spacing / 2f);
                googleRect.bottom = contentRect.bottom;

                secondaryPaint.setStyle(Paint.Style.FILL);
                PaintUtils.setColorFromBuilder(new StringBuilder("#"), secondaryColor, secondaryPaint);

                float lensDiameter = iconRadius * 2f;
                lensRect.set(contentRect.right - lensDiameter, contentRect.top,
                        contentRect.right, lensDiameter + contentRect.top);

                float bardDiameter = iconRadius * 2f;
                bardRect.set(contentRect.right - bardDiameter, contentRect.bottom - bardDiameter,
                        contentRect.right, contentRect.bottom);

                // Lens icon is 2.1 radii across and the app icon 1.1 radii: with a radius of 40
                // that is an 84 px square over an 80 px circle and a 44 px square.
                float ts4 = iconRadius * 1.05f;
                lensIcon.setBounds((int) (lensRect.centerX() - ts4),
                        (int) (lensRect.centerY() - ts4),
                        (int) (lensRect.centerX() + ts4),
                        (int) (lensRect.centerY() + ts4));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, lensIcon);

                float ts3 = iconRadius * .55f;
                appIcons.setBounds((int) (bardRect.centerX() - ts3), (int) (bardRect.centerY() - ts3),
                        (int) (bardRect.centerX() + ts3), (int) (bardRect.centerY() + ts3));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcons);

                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                // Text size is 19% of minSize, capped at 20sp.
                float ts2 = Math.min(minSize * 0.19f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
                textPaint.setTextSize(ts2);

                float centerY = youtubeRect.centerY();
                primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, centerY);
                // Second baseline centres the Google label in the lower tile, apart from the
                // YouTube one above.
                float centerY1 = googleRect.centerY();
                secondaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, centerY1);
                break;
            }

            case 6: {
                Log.d("Robin", "VERTICAL");

                // VERTICAL stacks the two tiles: Google from the split point plus half the spacing
                // to the bottom, YouTube from the top to the split point minus half the spacing,
                // leaving a gap of spacing between them.
                googleRect.left = contentRect.left;
                googleRect.top = com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 2.0F, contentRect.top) + spacing / 2;
                googleRect.right = contentRect.left + contentRect.width();
                googleRect.bottom = contentRect.top + contentRect.height();

                youtubeRect.left = contentRect.left;
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.right;
                youtubeRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 2.0F, contentRect.top) - spacing / 2;

                float ts22 = Math.min(minSize * 0.22f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(ts22);

                // vertical baselines for drawing the labels along the paths
                youtubePath.reset();
                // Each path is a vertical line through a point worked out from the text paint and
                // the rect's centre, running from bottom to top, so drawTextOnPath lays the label
                // upward along it.
                youtubePath.moveTo(com.google.android.gms.internal.ads.c_2.C(textPaint, 0.37F, youtubeRect.centerX()), youtubeRect.bottom);
                youtubePath.lineTo(com.google.android.gms.internal.ads.c_2.C(textPaint, 0.37F, youtubeRect.centerX()), youtubeRect.top);

                float centerY = youtubeRect.centerY();
                float offsetY = ViewUtils2.offsetByHeight(googleRect, 0.013f, centerY);
                // primaryTextY is still computed here, though the path labels are placed by the
                // paths themselves.
                primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, offsetY);

                googlePath.reset();
                googlePath.moveTo(com.google.android.gms.internal.ads.c_2.C(textPaint, 0.38F, googleRect.centerX()), googleRect.bottom);
                googlePath.lineTo(com.google.android.gms.internal.ads.c_2.C(textPaint, 0.38F, googleRect.centerX()), googleRect.top);

                break;
            }

            case 7: {
                Log.d("Robin", "RICH");
                // RICH uses the MEDIUM_CARD arrangement with a larger radius cap of 40 dp.
                iconRadius = minSize * 0.225f;
                iconRadius = Math.min(minSize * 0.22f, LauncherUtils.dpToPx(40.0f));

                float diameter = iconRadius * 2f;
                lensRect.set(contentRect.left, contentRect.bottom - diameter,
                        diameter + contentRect.left, contentRect.bottom);

                float bardDiameter = iconRadius * 2f;
                bardRect.set(contentRect.right - bardDiameter, contentRect.bottom - bardDiameter,
                        contentRect.right, contentRect.bottom);

                firstIconX = lensRect.centerX();
                firstIconY = lensRect.centerY();
                secondIconY = bardRect.centerY();
                secondIconX = bardRect.centerX();

                float radius = iconRadius;
                lensIcon.setBounds((int) (firstIconX - radius),
                        (int) (firstIconY - radius),
                        (int) (firstIconX + radius),
                        (int) (firstIconY + radius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, lensIcon);

                float ts3 = iconRadius * .55f;
                appIcons.setBounds((int) (secondIconX - ts3), (int) (secondIconY - ts3),
                        (int) (secondIconX + ts3), (int) (secondIconY + ts3));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcons);

                youtubeRect.left = contentRect.left;
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.right;
                youtubeRect.bottom = contentRect.top + iconRadius * 2f;

                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                float ts2 = Math.min(minSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
                textPaint.setTextSize(ts2);
                float centerY = youtubeRect.centerY();
                // Only the YouTube label is placed; drawing at this size class needs no second
                // baseline.
                primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, centerY);

                break;
            }


            case 8: {
                Log.d("Robin", "EXPANDED");

                // EXPANDED places the tiles on a diagonal: YouTube top-left and Google
                // bottom-right, lens top-right and bard bottom-left, each tile half the width
                // minus half the spacing.
                iconRadius = Math.min(minSize * 0.22f, LauncherUtils.dpToPx(40.0f));

                youtubeRect.left = contentRect.left;
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.centerX() - (spacing / 2f);
                youtubeRect.bottom = contentRect.top + iconRadius * 2f;

                googleRect.left = contentRect.centerX() + (spacing / 2f);
                googleRect.top = contentRect.bottom - iconRadius * 2f;
                googleRect.right = contentRect.right;
                googleRect.bottom = contentRect.bottom;

                secondaryPaint.setStyle(Paint.Style.FILL);
                PaintUtils.setColorFromBuilder(new StringBuilder("#"), secondaryColor, secondaryPaint);

                float lensDiameter = iconRadius * 2f;
                lensRect.set(contentRect.right - lensDiameter, contentRect.top,
                        contentRect.right, lensDiameter + contentRect.top);

                float bardDiameter = iconRadius * 2f;
                bardRect.set(contentRect.left, contentRect.bottom - bardDiameter,
                        bardDiameter + contentRect.left, contentRect.bottom);

                float ts4 = iconRadius * 1.05f;
                lensIcon.setBounds((int) (lensRect.centerX() - ts4),
                        (int) (lensRect.centerY() - ts4),
                        (int) (lensRect.centerX() + ts4),
                        (int) (lensRect.centerY() + ts4));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, lensIcon);

                float ts3 = iconRadius * .55f;
                appIcons.setBounds((int) (bardRect.centerX() - ts3), (int) (bardRect.centerY() - ts3),
                        (int) (bardRect.centerX() + ts3), (int) (bardRect.centerY() + ts3));

                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcons);

                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.setTextColor(new StringBuilder("#"), foregroundColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);

                // A smaller fraction of minSize (12%) but a higher cap (25sp) than the other
                // branches.
                float ts2 = Math.min(minSize * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, getResources().getDisplayMetrics()));
                textPaint.setTextSize(ts2);

                float centerY = youtubeRect.centerY();
                primaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, centerY);
                float centerY1 = googleRect.centerY();
                secondaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, centerY1);

                break;
            }

            default:
                break;
        }

    }

    /**
     * Google fills contentRect, and the icon circle takes half of minSize as its radius, so its
     * diameter equals the shorter side. With minSize 100 the radius is 50 and appIcons1 gets a
     * 50x50 square in the centre.
     */
    public final void layoutIconOnly() {
        googleRect.left = contentRect.left;
        googleRect.top = contentRect.top;
        googleRect.right = contentRect.right;
        googleRect.bottom = contentRect.bottom;

        secondaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), secondaryColor, secondaryPaint);
        iconRadius = minSize * 0.5f;
        float firstCircleRadius = iconRadius * 0.5f;
        appIcons1.setBounds((int) (googleRect.centerX() - firstCircleRadius), (int) (googleRect.centerY() -
                        firstCircleRadius),
                (int) (googleRect.centerX() + firstCircleRadius), (int) (googleRect.centerY() + firstCircleRadius));

        // Tinted with foregroundColor to stand out against the secondaryColor circle drawn behind
        // it.
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcons1);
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
     * Order sets stacking: background, then border, then the size-class content, then the overlay
     * on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSizeClass(canvas, sizeClass);
        drawOverlay(canvas);
    }

    /**
     * While the launcher's drag controller is in edit mode, events go to the base handler, so no
     * app is started.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view, motionEvent);
        // Only DOWN and UP matter here; other actions fall through to return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            }

            case MotionEvent.ACTION_UP: {
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();

                // A launch needs the press and release to count as a tap by
                // LauncherUtils.isTapGesture; the target is then chosen from the press point.
                if (LauncherUtils.isTapGesture(downX, upX, downY, upY, false, false)) {
                    // Checks run Google, lens, YouTube, bard; where rects overlap the first match
                    // wins, and strict comparisons mean a point on an edge matches nothing.
                    if (downX > googleRect.left && downX < googleRect.right && downY > googleRect.top && downY < googleRect.bottom) {
                        CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    } else if (downX > lensRect.left && downX < lensRect.right && downY > lensRect.top && downY < lensRect.bottom) {
                        CompatUtils.launchPackage("com.google.ar.lens");
                    } else if (downX > youtubeRect.left && downX < youtubeRect.right && downY > youtubeRect.top && downY < youtubeRect.bottom) {
                        CompatUtils.launchPackage("com.google.android.youtube");
                    } else if (downX > bardRect.left && downX < bardRect.right && downY > bardRect.top && downY < bardRect.bottom) {
                        CompatUtils.launchPackage("com.google.android.apps.bard");
                    }
                }

                break;
            }
        }
        // Returns false in both branches, so the listener never claims the event as consumed.
        return false;
    }
}
