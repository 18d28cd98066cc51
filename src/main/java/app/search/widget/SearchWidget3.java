/*
 * Draws a home-screen search widget in one of several layouts chosen from its size, and opens an
 * app by package name when a region of it is tapped. bindItem allocates the rects, paints,
 * typeface and drawables, sets isReady and runs layoutElements. onResize and onModelChanged run
 * layoutElements again. layoutElements writes every position into shared fields (rects, circle
 * centres, radii, label coordinates, label path, drawable bounds), and the draw methods only read
 * them. onDraw passes sizeClass to drawForSize, and onTouch tests the press point against the same
 * rects that layoutElements fills or zeroes.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import draw.DrawUtils;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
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
import com.alvaria.nillauncher.R;

public final class SearchWidget3 extends BaseWidget {
    /**
     * Each icon is loaded once in bindItem. Only the layout branches that use an icon set its
     * bounds, so an icon a branch skips keeps the bounds an earlier layout gave it.
     */
    public Drawable lensIcon;
    public Drawable searchIcon;
    public Drawable appIcon;
    public Drawable micIcon;
    /**
     * Half the side of the square bounds given to icons. Each branch derives it from minSide, from
     * the content height or from circleRadius.
     */
    public float iconRadius;
    public float secondIconRadius;
    /**
     * innerRect is widgetRect inset by padding on every side. Every branch copies it unchanged
     * into contentRect.
     */
    public RectF innerRect;
    public float minSide;
    public float circle1X;
    public float circle2X;
    public float circle3X;
    /**
     * circleY is the shared row for circle1X, circle2X and circle3X. circle2Y is a second row that
     * only the RICH and EXPANDED branches set, for their bottom-right circle.
     */
    public float circleY;
    public float circle2Y;
    public RectF contentRect;
    /**
     * These rects are both drawing areas and tap areas. layoutElements zeroes all six before each
     * layout, and the branch then sets only the ones its layout uses.
     */
    public RectF googleRect;
    public RectF youtubeRect;
    public RectF photosRect;
    public RectF videoRect;
    public RectF micRect;
    public RectF lensRect;
    public float circleRadius;
    public TextPaint labelPaint;
    public Path labelPath;
    /**
     * labelY is usually a text baseline. The VERTICAL branch reuses it as the x position of the
     * vertical label path. labelY2 is only set by the EXPANDED branch.
     */
    public float labelY;
    public float labelY2;
    public float labelX;
    public Typeface labelTypeface;
    /**
     * Result of classifying the widget's width and height. It picks the layout branch through
     * SizeClassifier.ordinal and is also passed to drawForSize.
     */
    public int sizeClass;
    public Paint fillPaint;

    /**
     * Position of the last ACTION_DOWN. onTouch hit-tests this press point, not the release point.
     */
    public float touchX;
    public float touchY;

    public SearchWidget3(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public final void bindItem(HomeItem item) {
        // The cast assumes item.content is a WidgetData and throws ClassCastException otherwise.
        // Item and data reach the base class before defaults and settings are loaded.
        setItem(item);
        WidgetData widgetData = (WidgetData) item.content;
        setWidgetData(widgetData);
        initDefaults();
        setMinimumSpan(1, 1);
        reloadSettings();
        // The listener is attached only outside preview, so a preview instance never launches
        // anything from onTouch.
        if (!isPreview)
            setOnTouchListener(this);

        // All these objects are created before isReady is set. layoutElements dereferences them
        // and returns early while isReady is false, so a resize or model change that arrives
        // before binding cannot hit a null rect.
        innerRect = new RectF();
        contentRect = new RectF();
        googleRect = new RectF();
        youtubeRect = new RectF();
        photosRect = new RectF();
        videoRect = new RectF();
        labelPath = new Path();
        micRect = new RectF();
        lensRect = new RectF();
        labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        fillPaint = PathDrawUtils.createPaint(1, 1);
        labelTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        // Typeface.create derives a NORMAL-style face from the font file loaded just above.
        labelTypeface = Typeface.create(labelTypeface, Typeface.NORMAL);
        searchIcon = context.getResources().getDrawable(R.drawable.search_1,
                context.getTheme());
        appIcon = context.getResources().getDrawable(R.drawable.blete,
                context.getTheme());
        micIcon = context.getResources().getDrawable(R.drawable.mic_2,
                context.getTheme());
        lensIcon = context.getResources().getDrawable(R.drawable.lens_2,
                context.getTheme());

        // isReady is set only after every field layoutElements needs exists. The layout then runs
        // at once, so the fields hold real positions before the first onDraw.
        isReady = true;
        layoutElements();
    }

    @Override
    public final void onResize(int cellHSpan, int cellVSpan, int widthInPx, int heightInPx) {
        // The new spans and pixel size go to applySpans first, and only then are the positions
        // recomputed and rebuildDecor called.
        applySpans(cellHSpan, cellVSpan, widthInPx, heightInPx);
        layoutElements();
        rebuildDecor();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(cellHSpan, cellVSpan, "spanX:", ", spanY:", ", x:"), widthInPx, ", y:", heightInPx, "WIDGET_RESIZE");
    }

    @Override
    public final void onModelChanged() {
        reloadSettings();
        // renderCache is nulled together with the relayout. invalidate() then schedules onDraw
        // with positions recomputed from the reloaded settings.
        renderCache = null;
        layoutElements();
        invalidate();
    }

    public final void layoutElements() {
        // The guard stops calls that arrive before bindItem, which would otherwise dereference
        // innerRect and the other unallocated fields.
        if (!isReady)
            return;

        RectF bounds = widgetRect;
        // Recomputed on every layout, so a resize can move the widget into a different branch of
        // the switch below.
        sizeClass = com.bumptech.glide.c_2.g(
                bounds.width(),
                bounds.height());

        // Example: bounds (0,0,400,100) with padding 10 give innerRect (10,10,390,90), so minSide
        // is min(380,80) = 80.
        innerRect.left = bounds.left + padding;
        innerRect.top = bounds.top + padding;
        innerRect.right = bounds.left + bounds.width() - padding;
        innerRect.bottom = bounds.top + bounds.height() - padding;

        // Nearly every size in the branches below scales with minSide, so the shapes follow the
        // short side of the widget.
        minSide = Math.min(innerRect.width(), innerRect.height());
        // updateColors runs before fillPaint and labelPaint read backgroundColor and
        // foregroundColor below.
        updateColors();
        PaintUtils.applyColor(new StringBuilder("#"), backgroundColor, fillPaint);
        // fillPaint fills every circle and rounded box the draw methods paint.
        fillPaint.setStyle(Paint.Style.FILL);
        // Tap rects from the previous layout are cleared first. A zero rect can never match
        // onTouch's strict checks, because left < x < right is impossible when both sides are 0,
        // so areas a branch leaves unset stay untappable.
        googleRect.set(0f, 0f, 0f, 0f);
        youtubeRect.set(0f, 0f, 0f, 0f);
        micRect.set(0f, 0f, 0f, 0f);
        lensRect.set(0f, 0f, 0f, 0f);
        photosRect.set(0f, 0f, 0f, 0f);
        videoRect.set(0f, 0f, 0f, 0f);
        // Each size class places its shapes, icons and label differently
        switch (SizeClassifier.ordinal(sizeClass)) {
            // The switch has no default, so any other ordinal leaves everything except the zeroed
            // rects as the last layout set it. TINY: one circle of radius 0.45×minSide at the
            // centre, with a search icon 0.4×minSide wide. With minSide 80 that is a radius of 36
            // and a 32 px icon. No tap rect is set, so any tap reaches onTouch's widgetRect
            // fallback.
            case 0:
                Log.d("SearchWidget","TINY");
                circleRadius = minSide * 0.45f;
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                circle1X = contentRect.centerX();
                circleY = contentRect.centerY();
                iconRadius = minSide * 0.2f;
                searchIcon.setBounds((int) (circle1X - iconRadius), (int) (circleY - iconRadius), (int) (circle1X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, searchIcon);
                break;

            // STRIP: googleRect covers the whole content. The icon centre sits two icon radii from
            // the left, leaving one radius of margin. With minSide 80, iconRadius is 16 and the
            // icon spans left+16 to left+48. micRect is exactly the icon box.
            case 1:
                Log.d("SearchWidget","STRIP");
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.top;
                googleRect.right = contentRect.right;
                googleRect.bottom = contentRect.bottom;
                iconRadius = minSide * 0.2f;
                circle1X = contentRect.left + iconRadius * 2f;
                circleY = DrawUtils.offsetByFraction(contentRect, 50f, 100f, contentRect.top);
                searchIcon.setBounds((int) (circle1X - iconRadius), (int) (circleY - iconRadius), (int) (circle1X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, searchIcon);
                micRect.left  = circle1X - iconRadius;
                micRect.top = circleY - iconRadius;
                micRect.right = circle1X + iconRadius;
                micRect.bottom = circleY + iconRadius;
                // The text size is the smaller of a quarter of minSide and 13sp converted to
                // pixels with the display metrics. With minSide 80 the first term is 20 px, so
                // 13sp wins only on screens where it comes to less than 20 px.
                labelPaint.setTextSize(Math.min(minSide * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics())));
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                DrawUtils.applyColor(new StringBuilder("#"), foregroundColor, labelPaint);
                labelPaint.setTypeface(labelTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, contentRect.centerY());
                // With RIGHT alignment, labelX is where the text ends, one icon radius in from the
                // right edge.
                labelX  = contentRect.right - iconRadius;
                break;

            // LONG_STRIP: circleRadius is half of minSide, so the right circle spans the full
            // content height. googleRect stops 2.5 radii before the right edge, while the circle
            // covers the last 2 radii. With minSide 80 that leaves a gap of 0.5×40 = 20 px between
            // box and circle.
            case 2:
                Log.d("SearchWidget","LONG_STRIP");
                circleRadius = minSide * 0.5f;
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.top;
                googleRect.right = contentRect.right - circleRadius * 2.5f;
                googleRect.bottom = contentRect.bottom;
                circle1X = contentRect.left + circleRadius;
                circle2X = contentRect.right - circleRadius;
                circleY = DrawUtils.offsetByFraction(contentRect, 50f, 100f, contentRect.top);
                iconRadius = minSide * 0.28f;
                // The mic icon on the right circle uses its own, slightly smaller radius (0.26
                // versus 0.28 of minSide).
                secondIconRadius = minSide * 0.26f;
                searchIcon.setBounds((int) (circle1X - iconRadius), (int) (circleY - iconRadius), (int) (circle1X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, searchIcon);
                micIcon.setBounds((int) (circle2X - secondIconRadius), (int) (circleY - secondIconRadius), (int) (circle2X + secondIconRadius), (int) (circleY + secondIconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, micIcon);
                // micRect runs from the left edge of the search icon to circle2X + iconRadius,
                // covering almost the whole row. onTouch tests lensRect and googleRect first, so
                // micRect only takes presses that fall outside both, such as the gap before the
                // circle.
                micRect.left  = circle1X - iconRadius;
                micRect.top = circleY - iconRadius;
                micRect.right = circle2X + iconRadius;
                micRect.bottom = circleY + iconRadius;
                lensRect.left = circle2X - secondIconRadius;
                lensRect.top = circleY - secondIconRadius;
                lensRect.right = circle2X + secondIconRadius;
                lensRect.bottom = circleY + secondIconRadius;
                labelPaint.setTextSize(Math.min(minSide * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics())));
                labelPaint.setTextAlign(Paint.Align.CENTER);
                DrawUtils.applyColor(new StringBuilder("#"), foregroundColor, labelPaint);
                labelPaint.setTypeface(labelTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, contentRect.centerY());
                // With CENTER alignment, the label is centred three icon radii left of
                // googleRect.right. With minSide 80 that is 3×22.4 = 67.2 px.
                labelX  = googleRect.right - iconRadius * 3f;
                break;

            // SMALL_CARD: no circles or icons. googleRect covers the content, and the label is
            // drawn along labelPath, with text capped at 14sp.
            case 3:
                Log.d("SearchWidget","SMALL_CARD");
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.top;
                googleRect.right = contentRect.right;
                googleRect.bottom = contentRect.bottom;
                labelPaint.setTextSize(Math.min(minSide * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics())));
                labelPaint.setTextAlign(Paint.Align.CENTER);
                DrawUtils.applyColor(new StringBuilder("#"), foregroundColor, labelPaint);
                labelPaint.setTypeface(labelTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                // Vertical path from bottom to top for the rotated label
                labelPath.reset();
                labelPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(labelPaint, 3f, contentRect.centerX()), contentRect.bottom);
                labelPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(labelPaint, 3f, contentRect.centerX()), contentRect.top);
                break;

            // MEDIUM_CARD: googleRect is a band 2×circleRadius tall along the bottom, and two
            // circles sit in the top corners. With minSide 200, the radius is 45, the band spans
            // bottom−90 to bottom, the circle centres are 45 px in from the top and sides, and
            // each icon is 52 px square.
            case 4:
                Log.d("SearchWidget","MEDIUM_CARD");
                circleRadius = minSide * 0.225f;
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.bottom - circleRadius * 2f;
                googleRect.right = contentRect.right;
                googleRect.bottom = contentRect.bottom;
                circle1X = googleRect.left + circleRadius;
                circle2X = googleRect.right - circleRadius;
                circleY = contentRect.top + circleRadius;
                iconRadius = minSide * 0.13f;
                secondIconRadius = minSide * 0.13f;
                searchIcon.setBounds((int) (circle1X - iconRadius), (int) (circleY - iconRadius), (int) (circle1X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, searchIcon);
                micIcon.setBounds((int) (circle2X - secondIconRadius), (int) (circleY - secondIconRadius), (int) (circle2X + secondIconRadius), (int) (circleY + secondIconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, micIcon);
                // The tap rects are named apart from what they cover: micRect surrounds the left
                // (search) icon and lensRect the right (mic) icon.
                micRect.left  = circle1X - iconRadius;
                micRect.top = circleY - iconRadius;
                micRect.right = circle1X + iconRadius;
                micRect.bottom = circleY + iconRadius;
                lensRect.left = circle2X - secondIconRadius;
                lensRect.top = circleY - secondIconRadius;
                lensRect.right = circle2X + secondIconRadius;
                lensRect.bottom = circleY + secondIconRadius;
                labelPaint.setTextSize(Math.min(minSide * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, getResources().getDisplayMetrics())));
                labelPaint.setTextAlign(Paint.Align.CENTER);
                DrawUtils.applyColor(new StringBuilder("#"), foregroundColor, labelPaint);
                labelPaint.setTypeface(labelTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                // The label baseline is derived from the bottom band's centre and the paint's
                // descent, so the text sits in the band, not the whole card.
                labelY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, googleRect.centerY());
                break;

            // WIDE_CARD: three circles share the top row, at the left, the right and the
            // horizontal centre of googleRect. The icon radii scale with content height rather
            // than minSide, so a 150 px tall content area gives 15 px radii.
            case 5:
                Log.d("SearchWidget","WIDE_CARD");
                circleRadius = minSide * 0.22f;
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.bottom - circleRadius * 2f;
                googleRect.right = contentRect.right;
                googleRect.bottom = contentRect.bottom;
                circle1X = googleRect.left + circleRadius;
                circle2X = googleRect.right - circleRadius;
                circle3X = googleRect.centerX();
                circleY = contentRect.top + circleRadius;
                iconRadius = contentRect.height() * 0.1f;
                secondIconRadius = contentRect.height() * 0.1f;

                searchIcon.setBounds((int) (circle1X - iconRadius), (int) (circleY - iconRadius),
                        (int) (circle1X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, searchIcon);

                micIcon.setBounds((int) (circle2X - secondIconRadius), (int) (circleY - secondIconRadius),
                        (int) (circle2X + secondIconRadius), (int) (circleY + secondIconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, micIcon);

                lensIcon.setBounds((int) (circle3X - iconRadius), (int) (circleY - iconRadius),
                        (int) (circle3X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, lensIcon);

                // photosRect surrounds the centre icon and takes micRect's top and bottom. micRect
                // covers the left icon and lensRect the right one.
                micRect.left = circle1X - iconRadius;
                micRect.top = circleY - iconRadius;
                micRect.right = circle1X + iconRadius;
                micRect.bottom = circleY + iconRadius;
                photosRect.left = circle3X - iconRadius;
                photosRect.top = micRect.top;
                photosRect.right = circle3X + iconRadius;
                photosRect.bottom = micRect.bottom;

                lensRect.left = circle2X - secondIconRadius;
                lensRect.top = circleY - secondIconRadius;
                lensRect.right = circle2X + secondIconRadius;
                lensRect.bottom = circleY + secondIconRadius;

                labelPaint.setTextSize(Math.min(minSide * 0.20f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics())));
                labelPaint.setTextAlign(Paint.Align.CENTER);
                DrawUtils.applyColor(new StringBuilder("#"), foregroundColor, labelPaint);
                labelPaint.setTypeface(labelTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, googleRect.centerY());
                break;

            // VERTICAL: one circle of radius 0.4×minSide touches the bottom edge at the horizontal
            // centre, carrying the mic icon, and lensRect is that icon's box.
            case 6:
                Log.d("SearchWidget","VERTICAL");
                circleRadius = minSide * 0.4f;
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.top;
                googleRect.right = contentRect.right;
                googleRect.bottom = contentRect.bottom;
                circle2X = contentRect.centerX();
                circleY = contentRect.bottom - circleRadius;
                secondIconRadius = minSide * 0.22f;
                micIcon.setBounds((int) (circle2X - secondIconRadius), (int) (circleY - secondIconRadius), (int) (circle2X + secondIconRadius), (int) (circleY + secondIconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, micIcon);

                lensRect.left = circle2X - secondIconRadius;
                lensRect.top = circleY - secondIconRadius;
                lensRect.right = circle2X + secondIconRadius;
                lensRect.bottom = circleY + secondIconRadius;

                labelPaint.setTextSize(Math.min(minSide * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics())));
                // With LEFT alignment and zero offsets in drawTextOnPath, the text starts at the
                // path's first point.
                labelPaint.setTextAlign(Paint.Align.LEFT);
                DrawUtils.applyColor(new StringBuilder("#"), foregroundColor, labelPaint);
                labelPaint.setTypeface(labelTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                // Here labelY holds the x position of the vertical text path
                labelY = contentRect.centerX() + ((labelPaint.descent() + labelPaint.ascent()) / 2f);
                labelPath.reset();
                // The path runs downward from secondIconRadius below the top to the vertical
                // centre, so the text starts near the top and stays in the upper half.
                labelPath.moveTo(labelY, googleRect.top + secondIconRadius);
                labelPath.lineTo(labelY, googleRect.centerY());
                break;

            // EXPANDED: the circle radius is capped at 40dp and the box height at 80dp. googleRect
            // is the bottom-left half-width box and youtubeRect the top-right one. With minSide
            // 200 and caps above these values, the radius is 45 and the boxes are 100 px tall.
            case 8:
                Log.d("SearchWidget","EXPANDED");
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                circleRadius = Math.min(minSide * 0.225f, LauncherUtils.dpToPx(40f));
                float youtubeHeight = Math.min(minSide * 0.5f, LauncherUtils.dpToPx(80f));
                googleRect.left = contentRect.left;
                googleRect.top = contentRect.bottom - youtubeHeight;
                googleRect.right = contentRect.centerX();
                googleRect.bottom = contentRect.bottom;

                youtubeRect.left = contentRect.centerX();
                youtubeRect.top = contentRect.top;
                youtubeRect.right = contentRect.right;
                youtubeRect.bottom = contentRect.top + youtubeHeight;

                // The circles sit in the two free corners: top-left at (circle1X, circleY) and
                // bottom-right at (circle2X, circle2Y). Each icon is 0.45 of the circle radius, so
                // about 20 px with radius 45.
                circle1X = contentRect.left + circleRadius;
                circle2X = contentRect.right - circleRadius;
                circleY = contentRect.top + circleRadius;
                circle2Y = contentRect.bottom - circleRadius;
                iconRadius = circleRadius * 0.45f;
                appIcon.setBounds((int) (circle1X - iconRadius), (int) (circleY - iconRadius), (int) (circle1X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcon);

                searchIcon.setBounds((int) (circle2X - iconRadius), (int) (circle2Y - iconRadius), (int) (circle2X + iconRadius), (int) (circle2Y + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, searchIcon);

                // micRect covers only the search icon in the bottom-right circle, while videoRect
                // is the full bounding box of the top-left circle.
                micRect.left = circle2X - iconRadius;
                micRect.top = circle2Y - iconRadius;
                micRect.right = circle2X + iconRadius;
                micRect.bottom = circle2Y + iconRadius;

                videoRect.left = circle1X - circleRadius;
                videoRect.top = circleY - circleRadius;
                videoRect.right = circle1X + circleRadius;
                videoRect.bottom = circleY + circleRadius;

                labelPaint.setTextSize(Math.min(minSide * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19f, getResources().getDisplayMetrics())));
                labelPaint.setTextAlign(Paint.Align.CENTER);
                DrawUtils.applyColor(new StringBuilder("#"), foregroundColor, labelPaint);
                labelPaint.setTypeface(labelTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, googleRect.centerY());
                // The same text size serves both labels, the smaller of 0.12×minSide and 19sp.
                // Each baseline is derived from its own box's centre.
                labelY2 = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, youtubeRect.centerY());
                break;

            // RICH: the same capped circle radius as EXPANDED. Circles sit in the top-left and
            // bottom-right corners, and 2r squares in the other two corners (googleRect top-right,
            // youtubeRect bottom-left), with one icon at each of the four corners.
            case 7:
                Log.d("SearchWidget","RICH");
                contentRect.left = innerRect.left;
                contentRect.top = innerRect.top;
                contentRect.right = innerRect.left + innerRect.width();
                contentRect.bottom = innerRect.top + innerRect.height();
                circleRadius = Math.min(minSide * 0.225f, LauncherUtils.dpToPx(40f));
                // Using innerRect here gives the same x values as contentRect, because contentRect
                // was just copied from innerRect.
                circle1X = innerRect.left + circleRadius;
                circle2X = innerRect.right - circleRadius;
                circleY = contentRect.top + circleRadius;
                circle2Y = contentRect.bottom - circleRadius;
                iconRadius = circleRadius * 0.4f;
                lensIcon.setBounds((int) (circle1X - iconRadius), (int) (circleY - iconRadius), (int) (circle1X + iconRadius), (int) (circleY + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, lensIcon);

                micIcon.setBounds((int) (circle2X - iconRadius), (int) (circle2Y - iconRadius), (int) (circle2X + iconRadius), (int) (circle2Y + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, micIcon);

                // photosRect is the whole top-left circle box and lensRect the whole bottom-right
                // one. In onTouch both outrank googleRect and youtubeRect, which do not overlap
                // them.
                photosRect.left = circle1X - circleRadius;
                photosRect.top = circleY - circleRadius;
                photosRect.right = circle1X + circleRadius;
                photosRect.bottom = circleY + circleRadius;

                lensRect.left = circle2X - circleRadius;
                lensRect.top = circle2Y - circleRadius;
                lensRect.right = circle2X + circleRadius;
                lensRect.bottom = circle2Y + circleRadius;

                googleRect.left = contentRect.right - circleRadius * 2f;
                googleRect.top = contentRect.top;
                googleRect.right = contentRect.right;
                googleRect.bottom = contentRect.top + circleRadius * 2f;
                youtubeRect.left = contentRect.left;
                youtubeRect.top = contentRect.bottom - circleRadius * 2f;
                youtubeRect.right = contentRect.left + circleRadius * 2f;
                youtubeRect.bottom = contentRect.bottom;

                // appIcon is centred in the bottom-left square and searchIcon in the top-right
                // square, both with 0.4×circleRadius.
                appIcon.setBounds((int)(youtubeRect.centerX() - iconRadius), (int)(youtubeRect.centerY() - iconRadius), (int)(youtubeRect.centerX() + iconRadius), (int)(youtubeRect.centerY() + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, appIcon);

                searchIcon.setBounds((int)(googleRect.centerX() - iconRadius), (int)(googleRect.centerY() - iconRadius), (int)(googleRect.centerX() + iconRadius), (int)(googleRect.centerY() + iconRadius));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), foregroundColor, searchIcon);
                break;
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones: background, then border, then the layout-specific
        // shapes chosen by sizeClass, then the foreground.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeClass);
        drawForeground(canvas);
    }

    @Override
    public final void drawSearchBox(Canvas canvas) {
        // labelX is only assigned by the STRIP and LONG_STRIP branches. This method reads it
        // together with the right- or centre-aligned labelPaint that those branches configure.
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        searchIcon.draw(canvas);
        canvas.drawText("Search...", labelX, labelY, labelPaint);
    }

    @Override
    public final void drawCompact(Canvas canvas) {
        // Fills one circle at (circle1X, circleY) and draws the search icon over it using the
        // bounds layoutElements gave it.
        canvas.drawCircle(circle1X, circleY, circleRadius, fillPaint);
        searchIcon.draw(canvas);
    }

    @Override
    public final void drawSearchAndMic(Canvas canvas) {
        // The rounded box and the right circle are both filled with fillPaint before the icons, so
        // the icons stay visible on top.
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        canvas.drawCircle(circle2X, circleY, circleRadius, fillPaint);
        searchIcon.draw(canvas);
        micIcon.draw(canvas);
        canvas.drawText("Search...", labelX, labelY, labelPaint);
    }

    @Override
    public final void drawIconPair(Canvas canvas) {
        // A zero corner radius draws googleRect as a square-cornered band, unlike the rounded
        // boxes in the other methods.
        canvas.drawRoundRect(googleRect, 0f, 0f, fillPaint);
        searchIcon.draw(canvas);
        micIcon.draw(canvas);
    }

    @Override
    public final void drawSearchOnPath(Canvas canvas) {
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        // The text follows labelPath from its first point, so its direction comes from how the
        // active branch built the path: upward in SMALL_CARD, downward in VERTICAL.
        canvas.drawTextOnPath("Search", labelPath, 0f, 0f, labelPaint);
    }

    @Override
    public final void drawSearchOnPathWithMic(Canvas canvas) {
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        // micIcon is drawn with the bounds VERTICAL set; labelPath and labelPaint come from the
        // same branch.
        micIcon.draw(canvas);
        canvas.drawTextOnPath("Search", labelPath, 0f, 0f, labelPaint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on every call, with ID_BACKGROUND_COLOR preselected and the
        // six current style values copied in.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.selectedId = "ID_BACKGROUND_COLOR";
        widgetStyle.background = styleBackground;
        widgetStyle.primary = stylePrimary;
        widgetStyle.secondary = styleSecondary;
        widgetStyle.text = styleText;
        widgetStyle.icon = styleIcon;
        widgetStyle.accent = styleAccent;
        return widgetStyle;
    }

    @Override
    public final void drawSearchWithCircles(Canvas canvas) {
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        canvas.drawCircle(circle1X, circleY, circleRadius, fillPaint);
        canvas.drawCircle(circle2X, circleY, circleRadius, fillPaint);
        searchIcon.draw(canvas);
        micIcon.draw(canvas);
        // x is googleRect's centre, which matches the CENTER alignment that MEDIUM_CARD and
        // WIDE_CARD set on labelPaint.
        canvas.drawText("Search...", googleRect.centerX(), labelY, labelPaint);
    }

    @Override
    public final void drawFourIcons(Canvas canvas) {
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        // All circles share circleY and circleRadius, so they form one row of equal circles.
        canvas.drawCircle(circle1X, circleY, circleRadius, fillPaint);
        canvas.drawCircle(circle2X, circleY, circleRadius, fillPaint);
        canvas.drawCircle(circle3X, circleY, circleRadius, fillPaint);

        searchIcon.draw(canvas);
        micIcon.draw(canvas);
        lensIcon.draw(canvas);
        canvas.drawText("Search...", googleRect.centerX(), labelY, labelPaint);
    }

    @Override
    public final void drawFourIconsBackground(Canvas canvas) {
        // Reads youtubeRect, circle2Y and the corner icon bounds, which only the RICH and EXPANDED
        // branches set, and RICH also sets lensIcon's bounds.
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, fillPaint);

        canvas.drawCircle(circle1X, circleY, circleRadius, fillPaint);
        canvas.drawCircle(circle2X, circle2Y, circleRadius, fillPaint);

        searchIcon.draw(canvas);
        micIcon.draw(canvas);
        lensIcon.draw(canvas);
        appIcon.draw(canvas);
    }

    @Override
    public final void drawGoogleYoutube(Canvas canvas) {
        canvas.drawRoundRect(googleRect, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(youtubeRect, cornerRadius, cornerRadius, fillPaint);

        canvas.drawCircle(circle1X, circleY, circleRadius, fillPaint);
        canvas.drawCircle(circle2X, circle2Y, circleRadius, fillPaint);

        appIcon.draw(canvas);
        searchIcon.draw(canvas);

        // labelY2 is assigned only in the EXPANDED branch, giving the top-right box its own
        // baseline.
        canvas.drawText("Google", googleRect.centerX(), labelY, labelPaint);
        canvas.drawText("Youtube", youtubeRect.centerX(), labelY2, labelPaint);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode every event goes to the base class's handling, and its return value is
        // passed on.
        if (!Launcher.instance.getDragController().getInEditMode()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Only the press point is stored here, and ACTION_UP hit-tests it after
                    // checking the movement.
                    touchX = event.getX();
                    touchY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float curTouchX = event.getX();
                    float curTouchY = event.getY();
                    // isTapGesture compares the stored press point with the release point. A drag
                    // therefore launches nothing.
                    boolean isTapGesture = LauncherUtils.isTapGesture( touchX,  curTouchX,  touchY,  curTouchY,  false,  false);
                    // The first area containing the press point decides which app opens
                    if(isTapGesture){
                        // Checks use strict inequalities, so a press exactly on an edge belongs to
                        // no rect. When rects overlap, such as micRect with googleRect in
                        // LONG_STRIP, the earlier test wins.
                        if (touchX > photosRect.left && touchX < photosRect.right
                                && touchY > photosRect.top && touchY < photosRect.bottom) {
                            // Each match launches a package by its name through
                            // CompatUtils.launchPackage.
                            CompatUtils.launchPackage("com.google.android.apps.photos");
                        }else if (touchX > lensRect.left && touchX < lensRect.right
                                && touchY > lensRect.top && touchY < lensRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.apps.bard");
                        }else if (touchX > googleRect.left && touchX < googleRect.right
                                && touchY > googleRect.top && touchY < googleRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        }else if (touchX > youtubeRect.left && touchX < youtubeRect.right
                                && touchY > youtubeRect.top && touchY < youtubeRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.youtube");
                        }else if (touchX > videoRect.left && touchX < videoRect.right
                                && touchY > videoRect.top && touchY < videoRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.youtube");
                        }else if (touchX > micRect.left && touchX < micRect.right
                                && touchY > micRect.top && touchY < micRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        }else if (touchX > widgetRect.left && touchX < widgetRect.right
                                && touchY > widgetRect.top && touchY < widgetRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            return super.onTouch(v, event);
        }
        // Outside edit mode the listener always returns false, so the event also reaches the
        // view's own touch handling.
        return false;
    }
}
