/*
 * Draws a resizable launcher search widget that picks one of several layouts from its size, and
 * hands a target to CompatUtils.launchPackage when a tap lands on one of its regions. bind loads
 * the four icon drawables and allocates the geometry objects, then calls layoutContent.
 * layoutContent classifies the bounds into a category and fills the shared state for it:
 * rectangles, radii, icon bounds, paints and the outline path. onWidgetResize and reloadWidget
 * rerun it. The draw overrides only read that precomputed state, so layout must be redone after a
 * size change and before drawing. onTouch reads the same rectangles to map the down point of a tap
 * to a target.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;

import app.paint.PaintHelper;
import compat.ThreadLocalHolder;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

/**
 * Geometry fields are public and mutable; layoutContent and its helpers write them, and the draw
 * overrides and onTouch read them. A field that a layout does not touch keeps its last value,
 * except the six tap rectangles, which layoutContent zeroes first.
 */
public final class ShapeWidgetView extends BaseWidget {
    /**
     * The widget bounds shrunk by inset on every side, or a copy of fallbackRect before the size
     * is known; every layout positions itself relative to this.
     */
    public RectF contentRect;
    /**
     * Anchor region for the current layout and also the last, catch-all tap target in onTouch. It
     * is not zeroed between layouts; every numbered case of the layout switch overwrites it.
     */
    public RectF mainRect;
    /**
     * Right-hand panel of the long strip layout; it is filled only in that case and is otherwise
     * zero-sized after layoutContent clears it.
     */
    public RectF incognitoLeftRect;
    /**
     * Left or top panel used by the strip, long strip and vertical layouts; drawn as a rounded
     * rect with cornerRadius by drawLensBackdrop, drawLensTile and drawTwoPanels.
     */
    public RectF lensLeftRect;
    /**
     * Search target; its shape depends on the layout: the whole area, a half, the middle part, a
     * square around a circle, or one of four small circles.
     */
    public RectF searchRect;
    /**
     * Square around a circle of circleRadius; set by the wide card and expanded layouts, and drawn
     * as a filled circle from its centre.
     */
    public RectF lensRect;
    /**
     * Companion circle to lensRect, set by the same two layouts; onTouch checks it before
     * lensRect.
     */
    public RectF incognitoRect;
    /**
     * Set only in the expanded layout, so in every other category it stays zero-sized and cannot
     * match a tap.
     */
    public RectF bardRect;

    /**
     * Centre x and four centre y values for the column of circles in layoutGrid; only
     * drawGridLayer reads them, and onTouch never tests them.
     */
    public float iconCenterX, iconY1, iconY2, iconY3, iconY4;

    /**
     * Radius shared by every filled circle; each layout that draws circles recomputes it from
     * searchBoxRect or from mainRect.
     */
    public float circleRadius;
    /**
     * Half the side of each icon square; icons are centred on a rectangle's centre and extend this
     * far each way.
     */
    public float iconHalfSize;

    /**
     * A length, not a rectangle: the shorter side of contentRect, so sizes scaled from it fit in
     * both directions.
     */
    public float searchBoxRect;

    /**
     * Outline built by the card and grid layouts and stroked with strokePaint; built from several
     * separate contours, each started with a move.
     */
    public Path shapePath;
    /**
     * Stroke paint for shapePath; the layouts that build the path set its colour, style and width
     * from the widget size.
     */
    public Paint strokePaint;
    /**
     * Fill paint for circles and panels; the layouts set its colour from fillColor and its style
     * to FILL.
     */
    public Paint fillPaint;

    /**
     * Created in bind with the context theme; each layout sets their bounds and passes each one
     * with strokeColor to tintDrawable.
     */
    public Drawable bardIcon;
    public Drawable incognitoIcon;
    public Drawable lensIcon;
    public Drawable searchIcon;

    /**
     * Working cursor for building shapePath: each block of path calls moves pathLeft to a fraction
     * of mainRect's width and resets the width and height. pathTop is set once per layout and
     * shared by every block.
     */
    public float pathLeft;
    public float pathTop;
    public float pathWidth;
    public float pathHeight;

    /**
     * Raw size class computed from the bounds; SizeClassifier.classify maps it to the layout case
     * index.
     */
    public int sizeCategory;
    /**
     * Position of the last ACTION_DOWN, kept until ACTION_UP so the hit tests use where the tap
     * began.
     */
    public float downX, downY;

    public ShapeWidgetView(Context context, int wid) {
        super(context, wid);
    }

    /**
     * Attaches the widget to its item and prepares everything drawing needs. The steps run in
     * order: store and apply the data, set up views and a 1x1 span, clear state, allocate geometry
     * and load drawables, then run a full layout.
     */
    @Override
    public final void bind(HomeItem item) {
        storeItem(item);
        // The cast assumes the item's content is a WidgetData; any other type throws
        // ClassCastException here.
        WidgetData data = (WidgetData) item.content;
        applyData(data);
        initViews();
        setSpan(1, 1);
        clearState();

        // touchListenerSet is inherited; this view registers itself as its own listener only when
        // that flag is false, so onTouch below receives the events.
        if (!touchListenerSet) {
            setOnTouchListener(this);
        }

        // Fresh rectangles, path and paints are allocated on each bind, so geometry from a
        // previous item is not carried over; they must exist before layoutContent runs below.
        contentRect = new RectF();
        mainRect = new RectF();
        incognitoLeftRect = new RectF();
        lensLeftRect = new RectF();
        searchRect = new RectF();
        lensRect = new RectF();
        incognitoRect = new RectF();
        bardRect = new RectF();

        shapePath = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Resources and theme are fetched once for the first icon; the others repeat the same
        // lookup inline.
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal cache = ThreadLocalHolder.threadLocal;
        // Each icon is loaded with the context theme so themed attributes resolve; bounds and tint
        // are applied later by the layout code.
        bardIcon = resources.getDrawable(R.drawable.ic_3_search_bard, theme);
        incognitoIcon = context.getResources().getDrawable(R.drawable.ic_3_search_incognito_utility, context.getTheme());
        lensIcon = context.getResources().getDrawable(R.drawable.google_lens, context.getTheme());
        searchIcon = context.getResources().getDrawable(R.drawable.ic_3_search_google_search, context.getTheme());

        // Setting the flag first makes layoutContent take the sized path that uses bounds and
        // inset instead of fallbackRect.
        sizeReady = true;
        layoutContent();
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
     * Draws in layers: base drawing, background, border, the category-specific content, then the
     * overlay. Content drawing relies on the geometry layoutContent computed for the same
     * sizeCategory.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);

        // sizeCategory is the raw size class stored by the last layoutContent call; if it changes
        // without a new layout, the draw code would use stale rectangles.
        int cat = sizeCategory;
        drawForCategory(canvas, cat);
        drawOverlay(canvas);
    }

    /**
     * Uses the geometry of the strip and vertical layouts: a rounded panel in lensLeftRect with
     * the fill paint, then the lens and search icons at their preset bounds.
     */
    @Override
    public final void drawLensBackdrop(Canvas canvas) {
        RectF rect = lensLeftRect;
        float cr = cornerRadius;
        canvas.drawRoundRect(rect, cr, cr, fillPaint);
        lensIcon.draw(canvas);
        searchIcon.draw(canvas);
    }

    /**
     * Matches the tiny layout, where only searchIcon gets bounds; no background shape is drawn
     * here.
     */
    @Override
    public final void drawSearchIconOnly(Canvas canvas) {
        searchIcon.draw(canvas);
    }

    /**
     * Same drawing as drawLensBackdrop: the rounded lensLeftRect panel, then both icons.
     */
    @Override
    public final void drawLensTile(Canvas canvas) {
        RectF rect = lensLeftRect;
        float cr = cornerRadius;
        canvas.drawRoundRect(rect, cr, cr, fillPaint);
        lensIcon.draw(canvas);
        searchIcon.draw(canvas);
    }

    /**
     * Matches the wide card layout: the stroked outline, then filled circles of circleRadius at
     * the centres of incognitoRect and lensRect, with their icons drawn on top.
     */
    @Override
    public final void drawPathWithSideIcons(Canvas canvas) {
        canvas.drawPath(shapePath, strokePaint);
        canvas.drawCircle(incognitoRect.centerX(), incognitoRect.centerY(), circleRadius, fillPaint);
        canvas.drawCircle(lensRect.centerX(), lensRect.centerY(), circleRadius, fillPaint);
        incognitoIcon.draw(canvas);
        lensIcon.draw(canvas);
    }

    /**
     * Matches the expanded layout: the outline, then four filled circles from the centres of the
     * tap rectangles, then the four icons. Circles come before icons so the icons stay visible on
     * the fill.
     */
    @Override
    public final void drawAllLayers(Canvas canvas) {
        Path path = shapePath;
        canvas.drawPath(path, strokePaint);

        canvas.drawCircle(bardRect.centerX(), bardRect.centerY(), circleRadius, fillPaint);
        canvas.drawCircle(incognitoRect.centerX(), incognitoRect.centerY(), circleRadius, fillPaint);
        canvas.drawCircle(lensRect.centerX(), lensRect.centerY(), circleRadius, fillPaint);
        canvas.drawCircle(searchRect.centerX(), searchRect.centerY(), circleRadius, fillPaint);

        bardIcon.draw(canvas);
        incognitoIcon.draw(canvas);
        lensIcon.draw(canvas);
        searchIcon.draw(canvas);
    }

    /**
     * Matches the long strip layout: rounded panels in both side thirds, then three icons. The
     * middle searchRect has no panel of its own.
     */
    @Override
    public final void drawTwoPanels(Canvas canvas) {
        RectF rect = lensLeftRect;
        float cr = cornerRadius;
        canvas.drawRoundRect(rect, cr, cr, fillPaint);
        rect = incognitoLeftRect;
        cr = cornerRadius;
        canvas.drawRoundRect(rect, cr, cr, fillPaint);

        incognitoIcon.draw(canvas);
        lensIcon.draw(canvas);
        searchIcon.draw(canvas);
    }

    /**
     * Matches the small card layout: circleRadius is 0.45 of searchBoxRect and searchRect is that
     * circle's bounding square, so the circle fills the square exactly.
     */
    @Override
    public final void drawSearchCircle(Canvas canvas) {
        canvas.drawCircle(searchRect.centerX(), searchRect.centerY(), circleRadius, fillPaint);
        searchIcon.draw(canvas);
    }

    /**
     * Stroke-only output for layouts that build shapePath but set no icon bounds, as the medium
     * and rich cards do.
     */
    @Override
    public final void drawPath(Canvas canvas) {
        canvas.drawPath(shapePath, strokePaint);
    }

    /**
     * Same single stroke of shapePath as drawPath.
     */
    @Override
    public final void drawOutlinePath(Canvas canvas) {
        canvas.drawPath(shapePath, strokePaint);
    }

    /**
     * Uses the fallback geometry from layoutGrid: the circles sit at iconCenterX and
     * iconY1..iconY4 rather than at the tap rectangles, which layoutGrid does not set.
     */
    @Override
    public final void drawGridLayer(Canvas canvas) {
        canvas.drawPath(shapePath, strokePaint);
        canvas.drawCircle(iconCenterX, iconY1, circleRadius, fillPaint);
        canvas.drawCircle(iconCenterX, iconY2, circleRadius, fillPaint);
        canvas.drawCircle(iconCenterX, iconY3, circleRadius, fillPaint);
        canvas.drawCircle(iconCenterX, iconY4, circleRadius, fillPaint);

        bardIcon.draw(canvas);
        incognitoIcon.draw(canvas);
        lensIcon.draw(canvas);
        searchIcon.draw(canvas);
    }

    /**
     * Stores the new span and cell values, recomputes all geometry from the current bounds, then
     * refreshes the bounds. The last call only logs the span and cell values under the
     * WIDGET_RESIZE key.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int cellX, int cellY) {
        applyResize(spanX, spanY, cellX, cellY);
        layoutContent();
        refreshBounds();
        // Only logs; the label text and values are assembled from spanX, spanY, cellX and cellY,
        // and nothing here changes the layout.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY, "WIDGET_RESIZE");
    }

    /**
     * Rebuilds from scratch: base state is cleared and cachedResult is dropped so nothing cached
     * survives, then the layout runs again and invalidate schedules a new onDraw.
     */
    @Override
    public final void reloadWidget() {
        clearState();
        cachedResult = null;
        layoutContent();
        invalidate();
    }

    /**
     * Computes all geometry for the current size. Before the size is known it copies fallbackRect
     * and builds the grid layout. Otherwise it insets the bounds, classifies them, zeroes the tap
     * rectangles and fills the fields one case needs. Only the chosen case's fields are refreshed.
     */
    public final void layoutContent() {
        // Fallback path: it uses fallbackRect without inset and returns early, so sizeCategory and
        // searchBoxRect keep whatever values they had.
        if (!sizeReady) {
            contentRect.left = fallbackRect.left;
            contentRect.top = fallbackRect.top;
            contentRect.right = fallbackRect.width() + contentRect.left;
            contentRect.bottom = fallbackRect.height() + contentRect.top;
            // layoutGrid sizes itself from mainRect, which it copies from contentRect; it does not
            // read searchBoxRect.
            layoutGrid();
            return;
        }

        RectF bounds = this.bounds;
        // The category depends only on the bounds' width and height and is read again by onDraw.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // Example: bounds (0, 0, 400, 200) with inset 16 give contentRect (16, 16, 384, 184),
        // which is 368 by 168.
        contentRect.left = bounds.left + inset;
        contentRect.top = bounds.top + inset;
        contentRect.right = (bounds.left + bounds.width()) - inset;
        contentRect.bottom = (bounds.top + bounds.height()) - inset;

        // With the 368 by 168 content above this is 168, so square or centred shapes scaled from
        // it always fit the shorter side.
        searchBoxRect = Math.min(contentRect.width(), contentRect.height());

        prepareLayout();

        // Zeroing the six target rectangles keeps a target from an earlier category from catching
        // taps. A zero rect can never match, because onTouch tests strictly inside and 0 > x && x
        // < 0 is impossible. mainRect is not zeroed; each case rewrites it.
        lensLeftRect.set(0, 0, 0, 0);
        incognitoLeftRect.set(0, 0, 0, 0);
        searchRect.set(0, 0, 0, 0);
        lensRect.set(0, 0, 0, 0);
        incognitoRect.set(0, 0, 0, 0);
        bardRect.set(0, 0, 0, 0);

        int cat = sizeCategory;

        // Cases 0 to 8 each set mainRect and the fields their draw method needs. Any other value
        // falls to default, which sets nothing, so mainRect keeps its previous value and the
        // cleared rectangles stay empty.
        switch (SizeClassifier.classify(cat)) {
            case 0: {
                Log.d("Orvyn", "TINY");
                // The whole content area is the single search target here.
                mainRect.left = contentRect.left;
                mainRect.top = contentRect.top;
                mainRect.right = contentRect.right;
                mainRect.bottom = contentRect.bottom;

                searchRect.set(mainRect.left, mainRect.top,
                        mainRect.right, mainRect.bottom);

                // Example: a 168 px shorter side gives a half size of 58.8, so the icon is about
                // 117 px square in the centre.
                iconHalfSize = searchBoxRect * 0.35f;

                // The int casts truncate each edge separately. A centre of 100.7 with half size 42
                // gives left 58 and right 142, 84 px wide.
                searchIcon.setBounds((int) (searchRect.centerX() - iconHalfSize), (int) (searchRect.centerY() - iconHalfSize), (int) (searchRect.centerX() + iconHalfSize), (int) (searchRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, searchIcon);
                // Only the fill paint is configured; this layout builds no path, so strokePaint is
                // left as it was.
                PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                break;
            } case 1: {
                Log.d("Orvyn", "STRIP");
                // Splits the area into two halves side by side; the geometry is in layoutStrip.
                layoutStrip();
                break;
            } case 2: {
                Log.d("Orvyn", "LONG_STRIP");
                // mainRect equals contentRect; the right and bottom are rebuilt from left plus
                // width, which gives the same edges.
                mainRect.left = contentRect.left;
                mainRect.top = contentRect.top;
                mainRect.right = contentRect.left + contentRect.width();
                mainRect.bottom = contentRect.top + contentRect.height();

                // lensLeftRect runs from the left edge to an edge computed from mainRect with
                // factor 3.0. searchRect reuses that same call for its left edge, so the two share
                // an edge.
                lensLeftRect.set(mainRect.left, mainRect.top,
                        com.google.android.gms.internal.ads.c_2.addWidthPart(mainRect, 3.0f, mainRect.left),
                        mainRect.bottom);
                // incognitoLeftRect mirrors lensLeftRect from the right edge. The same
                // subtractWidthPart call gives searchRect's right edge below.
                incognitoLeftRect.set(com.google.android.gms.internal.ads.c_2.subtractWidthPart(mainRect, 3.0f, mainRect.right),
                        mainRect.top, mainRect.right, mainRect.bottom);
                // The middle panel is bounded by the two side panels' inner edges. A tap exactly
                // on a shared edge matches neither side, because the tests are strict, and falls
                // through to mainRect, which launches search.
                searchRect.set(com.google.android.gms.internal.ads.c_2.addWidthPart(mainRect, 3.0f, mainRect.left),
                        mainRect.top,
                        com.google.android.gms.internal.ads.c_2.subtractWidthPart(mainRect, 3.0f, mainRect.right),
                        mainRect.bottom);

                // Same 35% ratio as the tiny layout, written as a division. All three icons share
                // this size, so on a strip whose shorter side is the height they scale with the
                // height.
                iconHalfSize = searchBoxRect * 35f / 100f;

                incognitoIcon.setBounds((int) (incognitoLeftRect.centerX() - iconHalfSize), (int) (incognitoLeftRect.centerY() - iconHalfSize), (int) (incognitoLeftRect.centerX() + iconHalfSize), (int) (incognitoLeftRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, incognitoIcon);

                searchIcon.setBounds((int) (searchRect.centerX() - iconHalfSize), (int) (searchRect.centerY() - iconHalfSize), (int) (searchRect.centerX() + iconHalfSize), (int) (searchRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, searchIcon);

                lensIcon.setBounds((int) (lensLeftRect.centerX() - iconHalfSize), (int) (lensLeftRect.centerY() - iconHalfSize), (int) (lensLeftRect.centerX() + iconHalfSize), (int) (lensLeftRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, lensIcon);

                // The fill colour is set for the two side panels that drawTwoPanels paints; the
                // middle panel gets no fill.
                PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                break;
            } case 3: {
                Log.d("Orvyn", "SMALL_CARD");
                mainRect.left = contentRect.left;
                mainRect.top = contentRect.top;
                mainRect.right = contentRect.left + contentRect.width();
                mainRect.bottom = contentRect.top + contentRect.height();

                // Example: searchBoxRect 200 gives radius 90, so searchRect is a 180 px square
                // centred in contentRect, and 0.25 gives a 100 px icon inside it.
                circleRadius = searchBoxRect * 0.45f;
                // The circle's square is centred on contentRect, not on mainRect; here both are
                // the same area, so the two coincide.
                searchRect.set(contentRect.centerX() - circleRadius, contentRect.centerY() - circleRadius,
                        contentRect.centerX() + circleRadius, contentRect.centerY() + circleRadius);

                iconHalfSize = searchBoxRect * 0.25f;

                searchIcon.setBounds((int) (searchRect.centerX() - iconHalfSize), (int) (searchRect.centerY() - iconHalfSize), (int) (searchRect.centerX() + iconHalfSize), (int) (searchRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, searchIcon);
                PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                break;
            } case 4: {
                Log.d("Orvyn", "MEDIUM_CARD");
                // Outline-only card; layoutMediumCard sets the path and paints but no icon bounds
                // and no circle target. Taps land on mainRect alone.
                layoutMediumCard();
                break;
            } case 5: {
                Log.d("Orvyn", "WIDE_CARD");
                // layoutWideCard puts the outline on the left and two circle targets at the right
                // edge.
                layoutWideCard();
                break;
            } case 6: {
                Log.d("Orvyn", "VERTICAL");
                // Stacks two halves vertically: lens on top, search below, split at mainRect's
                // centre y.
                mainRect.left = contentRect.left;
                mainRect.top = contentRect.top;
                mainRect.right = contentRect.left + contentRect.width();
                mainRect.bottom = contentRect.top + contentRect.height();

                lensLeftRect.set(mainRect.left, mainRect.top,
                        mainRect.right, mainRect.centerY());
                searchRect.set(mainRect.left, mainRect.centerY(),
                        mainRect.right, mainRect.bottom);

                // Example: for 100 by 300 content the shorter side is 100, so each icon is 70 px
                // square, centred in a 100 by 150 half.
                iconHalfSize = searchBoxRect * 35f / 100f;

                searchIcon.setBounds((int) (searchRect.centerX() - iconHalfSize), (int) (searchRect.centerY() - iconHalfSize), (int) (searchRect.centerX() + iconHalfSize), (int) (searchRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, searchIcon);

                lensIcon.setBounds((int) (lensLeftRect.centerX() - iconHalfSize), (int) (lensLeftRect.centerY() - iconHalfSize), (int) (lensLeftRect.centerX() + iconHalfSize), (int) (lensLeftRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, lensIcon);

                PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                break;
            } case 7: {
                Log.d("Orvyn", "RICH");

                // Identical to layoutMediumCard: a box 1.1 times searchBoxRect wide and
                // searchBoxRect tall, centred on contentRect. With 200 that is 220 by 200.
                mainRect.left = contentRect.centerX() - searchBoxRect * 0.55f;
                mainRect.top = contentRect.centerY() - searchBoxRect / 2;
                mainRect.right = contentRect.centerX() + searchBoxRect * 0.55f;
                mainRect.bottom = contentRect.centerY() + searchBoxRect / 2;

                // Example: searchBoxRect 200 gives circleRadius 16 and a stroke width of 8. No
                // circle is drawn in this layout, so the radius only sets the stroke.
                circleRadius = searchBoxRect * 0.08f;
                PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.setPaintColor(new StringBuilder("#"), strokeColor, strokePaint);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(circleRadius / 2);
                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.115f, mainRect.left);
                pathTop = ViewUtils2.heightScaledPlus(mainRect, 0.12f, mainRect.top);
                pathWidth = mainRect.width() * 0.22f;
                pathHeight = mainRect.height() * 0.20f;
                // The path is reset once here; every later block appends new contours with a move,
                // so the shapes stay separate.
                shapePath.reset();
                // In the explicit cubicTo calls a point's y is pathTop + pathHeight × factor.
                // Factors above about 3.5 lie below the vertical strokes, and negative ones lie
                // above pathTop.
                PaintHelper.moveToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.5f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.23f, pathTop, shapePath, pathLeft + pathWidth * 0.15f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.15f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 0.30f);

                // The second block moves the cursor to 0.598 of mainRect's width with a narrower
                // 0.20 box; pathTop stays from the first block so all contours share one baseline.
                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                DrawHelper.moveToScaledOffset(pathHeight, 0.1f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 1.40f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.527f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                DrawHelper.moveToScaledOffset(pathHeight, 0.12f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                // The x values pathLeft - pathWidth × 0.13 reach left of the cursor, so this
                // contour extends past its own block's left edge.
                shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 0.30f);
                DrawHelper.lineToScaledOffset(pathHeight, 2.9f, pathTop, shapePath, pathLeft - pathWidth * 0.13f);
                shapePath.cubicTo(pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 2.9f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.45f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.7f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                PaintHelper.moveToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.35f);
                DrawHelper.lineToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.3f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.78f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 0.30f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.1f, pathTop, shapePath, pathLeft + pathWidth * 0.25f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 2.99f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.295f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                // The rounded rect is 0.68 × pathWidth wide with a corner radius of the same size,
                // more than half its width. The platform shrinks oversized radii to fit, so both
                // ends come out fully rounded. Example: pathWidth 44 gives a 29.92 px wide rect.
                shapePath.addRoundRect(pathLeft + pathWidth * 0.1f, pathTop, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 1.4f, pathWidth * 0.68f, pathWidth * 0.68f, Path.Direction.CW);
                shapePath.addRoundRect(pathLeft + pathWidth * 0.1f, pathTop + pathHeight * 1.8f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.2f, pathWidth * 0.68f, pathWidth * 0.68f, Path.Direction.CW);
                PaintHelper.moveToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.1f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
                break;
            } case 8: {
                Log.d("Orvyn", "EXPANDED");

                // Unlike the rich card, mainRect is a square of side searchBoxRect centred on
                // contentRect, so the column of circles keeps its proportions on wide content.
                mainRect.left = contentRect.centerX() - searchBoxRect / 2;
                mainRect.top = contentRect.centerY() - searchBoxRect / 2;
                mainRect.right = contentRect.centerX() + searchBoxRect / 2;
                mainRect.bottom = contentRect.centerY() + searchBoxRect / 2;

                // circleRadius is 7.5% of searchBoxRect. The four tap rectangles below span
                // ±circleRadius, the bounding squares of the drawn circles. For example, with
                // searchBoxRect 200 the radius is 15, so each tap square is 30 px wide around a
                // 30 px wide circle.
                circleRadius = searchBoxRect * 7.5f / 100f;

                bardRect.set(ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) - circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 20f, 100f, mainRect.top) - circleRadius,
                        ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) + circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 20f, 100f, mainRect.top) + circleRadius);

                incognitoRect.set(ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) - circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 38f, 100f, mainRect.top) - circleRadius,
                        ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) + circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 38f, 100f, mainRect.top) + circleRadius);

                lensRect.set(ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) - circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 56f, 100f, mainRect.top) - circleRadius,
                        ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) + circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 56f, 100f, mainRect.top) + circleRadius);

                searchRect.set(ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) - circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 75f, 100f, mainRect.top) - circleRadius,
                        ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left) + circleRadius,
                        ViewUtils2.heightDivPlus(mainRect, 75f, 100f, mainRect.top) + circleRadius);

                // Example: searchBoxRect 200 makes mainRect 200 tall, so the half size is 10. Each
                // icon is 20 px inside a 30 px circle.
                iconHalfSize = mainRect.height() * 0.05f;

                bardIcon.setBounds((int) (bardRect.centerX() - iconHalfSize), (int) (bardRect.centerY() - iconHalfSize), (int) (bardRect.centerX() + iconHalfSize), (int) (bardRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, bardIcon);

                incognitoIcon.setBounds((int) (incognitoRect.centerX() - iconHalfSize), (int) (incognitoRect.centerY() - iconHalfSize), (int) (incognitoRect.centerX() + iconHalfSize), (int) (incognitoRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, incognitoIcon);

                lensIcon.setBounds((int) (lensRect.centerX() - iconHalfSize), (int) (lensRect.centerY() - iconHalfSize), (int) (lensRect.centerX() + iconHalfSize), (int) (lensRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, lensIcon);

                searchIcon.setBounds((int) (searchRect.centerX() - iconHalfSize), (int) (searchRect.centerY() - iconHalfSize), (int) (searchRect.centerX() + iconHalfSize), (int) (searchRect.centerY() + iconHalfSize));
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, searchIcon);

                PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.setPaintColor(new StringBuilder("#"), strokeColor, strokePaint);
                strokePaint.setStyle(Paint.Style.STROKE);
                // Stroke width is 5% of the square's height, 10 px for a 200 px square.
                strokePaint.setStrokeWidth(mainRect.height() * 5f / 100f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.115f, mainRect.left);
                pathTop = ViewUtils2.heightScaledPlus(mainRect, 0.12f, mainRect.top);
                pathWidth = mainRect.width() * 0.22f;
                pathHeight = mainRect.height() * 0.20f;
                // The path blocks below repeat those of layoutGrid, measured against the centred
                // square instead of the full content area.
                shapePath.reset();
                PaintHelper.moveToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.5f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.23f, pathTop, shapePath, pathLeft + pathWidth * 0.15f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.15f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 0.30f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                DrawHelper.moveToScaledOffset(pathHeight, 0.1f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 1.40f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.527f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                DrawHelper.moveToScaledOffset(pathHeight, 0.12f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 0.30f);
                DrawHelper.lineToScaledOffset(pathHeight, 2.9f, pathTop, shapePath, pathLeft - pathWidth * 0.13f);
                shapePath.cubicTo(pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 2.9f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.45f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.7f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                PaintHelper.moveToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.35f);
                DrawHelper.lineToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
                DrawHelper.lineToScaledOffset(pathHeight, 0.3f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.78f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 0.30f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.1f, pathTop, shapePath, pathLeft + pathWidth * 0.25f);
                shapePath.cubicTo(pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 2.99f);

                pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.295f, mainRect.left);
                pathWidth = mainRect.width() * 0.20f;
                pathHeight = mainRect.height() * 0.20f;
                // The last contour is only a horizontal stroke at 3.8 path heights; this layout
                // adds no rounded rects.
                PaintHelper.moveToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.10f);
                DrawHelper.lineToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
                break;
            } default:
                break;
        }
    }

    /**
     * Builds the medium card outline: sets paints from fillColor and strokeColor, then draws five
     * contour blocks in shapePath relative to a centred box. It sets no tap rectangle other than
     * mainRect.
     */
    public final void layoutMediumCard() {
        // Example: searchBoxRect 200 around content centre (300, 150) gives mainRect (190, 50,
        // 410, 250).
        mainRect.left = contentRect.centerX() - searchBoxRect * 0.55f;
        mainRect.top = contentRect.centerY() - searchBoxRect / 2;
        mainRect.right = contentRect.centerX() + searchBoxRect * 0.55f;
        mainRect.bottom = contentRect.centerY() + searchBoxRect / 2;

        // circleRadius only drives the stroke width here; no circle is drawn for this card.
        circleRadius = searchBoxRect * 0.08f;
        PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), strokeColor, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(circleRadius / 2);
        // pathTop is fixed at 12% down mainRect; the later blocks change only pathLeft, pathWidth
        // and pathHeight.
        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.115f, mainRect.left);
        pathTop = ViewUtils2.heightScaledPlus(mainRect, 0.12f, mainRect.top);
        pathWidth = mainRect.width() * 0.22f;
        pathHeight = mainRect.height() * 0.20f;
        // Reset before the first contour so a path from an earlier layout is discarded; the later
        // blocks must not reset or they would erase earlier contours.
        shapePath.reset();
        PaintHelper.moveToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.5f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.23f, pathTop, shapePath, pathLeft + pathWidth * 0.15f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.15f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 0.30f);

        // Each block starts with a move, so no line joins it to the previous contour.
        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        DrawHelper.moveToScaledOffset(pathHeight, 0.1f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 1.40f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.527f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        DrawHelper.moveToScaledOffset(pathHeight, 0.12f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 0.30f);
        DrawHelper.lineToScaledOffset(pathHeight, 2.9f, pathTop, shapePath, pathLeft - pathWidth * 0.13f);
        shapePath.cubicTo(pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 2.9f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.45f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.7f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        PaintHelper.moveToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.35f);
        DrawHelper.lineToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.3f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.78f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 0.30f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.1f, pathTop, shapePath, pathLeft + pathWidth * 0.25f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 2.99f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.295f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        // Two stacked fully rounded rects, from 0 to 1.4 and from 1.8 to 3.2 path heights, leave a
        // gap of 0.4 path heights between them. The stroke at 3.8 below closes the block.
        shapePath.addRoundRect(pathLeft + pathWidth * 0.1f, pathTop, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 1.4f, pathWidth * 0.68f, pathWidth * 0.68f, Path.Direction.CW);
        shapePath.addRoundRect(pathLeft + pathWidth * 0.1f, pathTop + pathHeight * 1.8f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.2f, pathWidth * 0.68f, pathWidth * 0.68f, Path.Direction.CW);
        PaintHelper.moveToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.10f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
    }

    /**
     * Fallback layout used before the size is known: a column of four circles and icons, plus the
     * shared outline, all measured against the full content rectangle. drawGridLayer reads its
     * iconCenterX and iconY values.
     */
    public final void layoutGrid() {
        // mainRect copies contentRect, which came from fallbackRect, so on non-square content the
        // proportions stretch with the area.
        mainRect.left = contentRect.left;
        mainRect.top = contentRect.top;
        mainRect.right = contentRect.left + contentRect.width();
        mainRect.bottom = contentRect.top + contentRect.height();

        // The radius is scaled from mainRect's width, while the icon half size below uses its
        // height, so the two differ on non-square content.
        circleRadius = ViewUtils2.widthScaled(mainRect, 7.5f, 100f);
        // All four circles share one x; only the y fraction changes, at 20, 38, 56 and 75 percent.
        iconCenterX = ViewUtils2.widthDivPlus(mainRect, 38.5f, 100f, mainRect.left);
        iconY1 = ViewUtils2.heightDivPlus(mainRect, 20f, 100f, mainRect.top);
        iconY2 = ViewUtils2.heightDivPlus(mainRect, 38f, 100f, mainRect.top);
        iconY3 = ViewUtils2.heightDivPlus(mainRect, 56f, 100f, mainRect.top);
        iconY4 = ViewUtils2.heightDivPlus(mainRect, 75f, 100f, mainRect.top);

        // Example: a 200 px tall mainRect gives a half size of 10 and icons 20 px square.
        iconHalfSize = mainRect.height() * 0.05f;

        bardIcon.setBounds((int) (iconCenterX - iconHalfSize), (int) (iconY1 - iconHalfSize), (int) (iconCenterX + iconHalfSize), (int) (iconY1 + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, bardIcon);

        incognitoIcon.setBounds((int) (iconCenterX - iconHalfSize), (int) (iconY2 - iconHalfSize), (int) (iconCenterX + iconHalfSize), (int) (iconY2 + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, incognitoIcon);

        lensIcon.setBounds((int) (iconCenterX - iconHalfSize), (int) (iconY3 - iconHalfSize), (int) (iconCenterX + iconHalfSize), (int) (iconY3 + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, lensIcon);

        searchIcon.setBounds((int) (iconCenterX - iconHalfSize), (int) (iconY4 - iconHalfSize), (int) (iconCenterX + iconHalfSize), (int) (iconY4 + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, searchIcon);

        PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), strokeColor, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Example: a 200 px tall mainRect gives a 10 px stroke.
        strokePaint.setStrokeWidth(mainRect.height() * 5f / 100f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.115f, mainRect.left);
        pathTop = ViewUtils2.heightScaledPlus(mainRect, 0.12f, mainRect.top);
        pathWidth = mainRect.width() * 0.22f;
        pathHeight = mainRect.height() * 0.20f;

        // The outline is rebuilt from an empty path, the same contours as the expanded layout but
        // scaled to the full content rectangle.
        shapePath.reset();
        PaintHelper.moveToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.5f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.23f, pathTop, shapePath, pathLeft + pathWidth * 0.15f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.15f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 0.30f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.598f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        DrawHelper.moveToScaledOffset(pathHeight, 0.1f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 1.40f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.527f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        DrawHelper.moveToScaledOffset(pathHeight, 0.12f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 0.30f);
        DrawHelper.lineToScaledOffset(pathHeight, 2.9f, pathTop, shapePath, pathLeft - pathWidth * 0.13f);
        shapePath.cubicTo(pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 2.9f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.45f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.7f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        PaintHelper.moveToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.35f);
        DrawHelper.lineToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.3f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.78f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 0.30f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.1f, pathTop, shapePath, pathLeft + pathWidth * 0.25f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 2.99f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.295f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        // The final contour is just a horizontal stroke; like the expanded layout, there are no
        // rounded rects here.
        PaintHelper.moveToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.10f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
    }

    /**
     * Splits contentRect into two equal halves side by side: lens on the left, search on the
     * right. Both icons are sized from searchBoxRect. It does not touch shapePath or strokePaint.
     */
    public final void layoutStrip() {
        mainRect.left = contentRect.left;
        mainRect.top = contentRect.top;
        mainRect.right = contentRect.left + contentRect.width();
        mainRect.bottom = contentRect.top + contentRect.height();

        // The halves meet at mainRect's centre x. A tap exactly on that line matches neither,
        // because of the strict tests, and is caught by mainRect.
        lensLeftRect.set(mainRect.left, mainRect.top,
                mainRect.centerX(), mainRect.bottom);
        searchRect.set(mainRect.centerX(), mainRect.top,
                mainRect.right, mainRect.bottom);

        // Example: 400 by 100 content gives searchBoxRect 100 and a half size of 35, so each icon
        // is 70 px square in a 200 by 100 half.
        iconHalfSize = searchBoxRect * 35f / 100f;

        searchIcon.setBounds((int) (searchRect.centerX() - iconHalfSize), (int) (searchRect.centerY() - iconHalfSize), (int) (searchRect.centerX() + iconHalfSize), (int) (searchRect.centerY() + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, searchIcon);

        lensIcon.setBounds((int) (lensLeftRect.centerX() - iconHalfSize), (int) (lensLeftRect.centerY() - iconHalfSize), (int) (lensLeftRect.centerX() + iconHalfSize), (int) (lensLeftRect.centerY() + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, lensIcon);

        PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Wide card: the outline sits in a box at the left and two circle targets sit at the right
     * edge, centred vertically. Taps between the outline box and the circles match nothing.
     */
    public final void layoutWideCard() {
        mainRect.left = contentRect.left;
        mainRect.top = contentRect.top;
        // The box is 1.2 times searchBoxRect wide from the left edge, and as tall as the content.
        // Example: searchBoxRect 100 gives a 120 px wide box.
        mainRect.right = contentRect.left + searchBoxRect * 1.2f;
        mainRect.bottom = contentRect.top + contentRect.height();

        // Example: searchBoxRect 100 gives a radius of 20.
        circleRadius = searchBoxRect * 20f / 100f;

        // lensRect is a square of side 2 × circleRadius flush with the right edge. With radius 20
        // and right edge 500 it spans 460 to 500.
        lensRect.set(contentRect.right - 2 * circleRadius,
                contentRect.centerY() - circleRadius,
                contentRect.right,
                contentRect.centerY() + circleRadius);

        // incognitoRect spans 4.5 to 2.5 radii from the right edge, 410 to 450 in the same
        // example, leaving a gap of half a radius (10 px) before lensRect.
        incognitoRect.set(contentRect.right - circleRadius * 4.5f,
                contentRect.centerY() - circleRadius,
                contentRect.right - circleRadius * 2.5f,
                contentRect.centerY() + circleRadius);

        // Example: radius 20 gives a half size of 13, so each icon is 26 px inside a 40 px circle.
        iconHalfSize = circleRadius * 0.65f;

        incognitoIcon.setBounds((int) (incognitoRect.centerX() - iconHalfSize), (int) (incognitoRect.centerY() - iconHalfSize), (int) (incognitoRect.centerX() + iconHalfSize), (int) (incognitoRect.centerY() + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, incognitoIcon);

        lensIcon.setBounds((int) (lensRect.centerX() - iconHalfSize), (int) (lensRect.centerY() - iconHalfSize), (int) (lensRect.centerX() + iconHalfSize), (int) (lensRect.centerY() + iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), strokeColor, lensIcon);

        PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), strokeColor, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A quarter of the radius: a 5 px stroke for radius 20.
        strokePaint.setStrokeWidth(circleRadius / 4);

        // The blocks start nearer the left (0.045 instead of 0.115) and the later blocks use
        // offsets about 0.06 smaller than the medium card's, so the outline fits the narrower 1.2
        // box.
        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.045f, mainRect.left);
        pathTop = ViewUtils2.heightScaledPlus(mainRect, 0.12f, mainRect.top);
        pathWidth = mainRect.width() * 0.22f;
        pathHeight = mainRect.height() * 0.20f;
        shapePath.reset();
        PaintHelper.moveToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.6f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.69f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.85f, pathLeft + pathWidth * 0.15f, pathTop + pathHeight * 3.5f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.23f, pathTop, shapePath, pathLeft + pathWidth * 0.15f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.15f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop - pathHeight * 0.10f, pathLeft + pathWidth * 0.69f, pathTop + pathHeight * 0.30f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.538f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        DrawHelper.moveToScaledOffset(pathHeight, 0.1f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.77f, pathTop, shapePath, pathLeft + pathWidth * 1.40f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.47f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        DrawHelper.moveToScaledOffset(pathHeight, 0.12f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop - pathHeight * 0.10f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 0.30f);
        DrawHelper.lineToScaledOffset(pathHeight, 2.9f, pathTop, shapePath, pathLeft - pathWidth * 0.13f);
        shapePath.cubicTo(pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.25f, pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 2.9f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.25f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.5f, pathTop, shapePath, pathLeft + pathWidth * 0.40f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.40f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.85f, pathLeft - pathWidth * 0.13f, pathTop + pathHeight * 3.45f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.64f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        PaintHelper.moveToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.35f);
        DrawHelper.lineToScaledOffset(pathHeight, 2.78f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
        DrawHelper.lineToScaledOffset(pathHeight, 0.3f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.78f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop - pathHeight * 0.09f, pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 0.30f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.1f, pathTop, shapePath, pathLeft + pathWidth * 0.25f);
        shapePath.cubicTo(pathLeft + pathWidth * 0.25f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.5f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 2.99f);

        pathLeft = ViewUtils2.widthScaledOffset(mainRect, 0.235f, mainRect.left);
        pathWidth = mainRect.width() * 0.20f;
        pathHeight = mainRect.height() * 0.20f;
        // Same fully rounded pair as the medium card, placed at 0.235 of the box width.
        shapePath.addRoundRect(pathLeft + pathWidth * 0.1f, pathTop, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 1.4f, pathWidth * 0.68f, pathWidth * 0.68f, Path.Direction.CW);
        shapePath.addRoundRect(pathLeft + pathWidth * 0.1f, pathTop + pathHeight * 1.8f, pathLeft + pathWidth * 0.78f, pathTop + pathHeight * 3.2f, pathWidth * 0.68f, pathWidth * 0.68f, Path.Direction.CW);
        PaintHelper.moveToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.10f);
        DrawHelper.lineToScaledOffset(pathHeight, 3.8f, pathTop, shapePath, pathLeft + pathWidth * 0.78f);
    }

    /**
     * Creates a new WidgetStyle on each call and copies the six current colour fields into it
     * under the fixed key ID_BACKGROUND_COLOR. Later colour changes do not affect a style already
     * returned.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.accentColor = accentColor;
        style.textColor = textColor;
        style.iconColor = iconColor;
        return style;
    }

    /**
     * Outside edit mode, ACTION_DOWN stores the position and ACTION_UP runs the tap check. Every
     * other action is ignored. All of these branches return false, leaving the event unconsumed.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class gets the event and no target is launched.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        int action = event.getAction();

        // The down position is saved for the hit tests on ACTION_UP.
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }

        // Only a release that isTapGesture accepts, judged from both down and up positions, can
        // launch a target.
        if (action == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();

            // Hit tests use the position where the tap started.
            if (LauncherUtils.isTapGesture(downX, upX, downY, upY, false, false)) {
                // The small targets are tested first. Their rectangles often lie inside mainRect,
                // so testing mainRect first would hide them. The first match launches and returns,
                // so at most one target launches per tap.
                if (downX > bardRect.left && downX < bardRect.right && downY > bardRect.top && downY < bardRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.apps.bard");
                    return false;
                }

                if (downX > incognitoRect.left && downX < incognitoRect.right && downY > incognitoRect.top && downY < incognitoRect.bottom) {
                    CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
                    return false;
                }

                if (downX > lensRect.left && downX < lensRect.right && downY > lensRect.top && downY < lensRect.bottom) {
                    CompatUtils.launchPackage("com.google.ar.lens");
                    return false;
                }

                if (downX > searchRect.left && downX < searchRect.right && downY > searchRect.top && downY < searchRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    return false;
                }

                // The panel rectangles come after the circle and search rectangles. In the long
                // strip layout they share edges with searchRect but do not overlap it, so the
                // order only matters where rectangles overlap.
                if (downX > lensLeftRect.left && downX < lensLeftRect.right && downY > lensLeftRect.top && downY < lensLeftRect.bottom) {
                    CompatUtils.launchPackage("com.google.ar.lens");
                    return false;
                }

                if (downX > incognitoLeftRect.left && downX < incognitoLeftRect.right && downY > incognitoLeftRect.top && downY < incognitoLeftRect.bottom) {
                    CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
                    return false;
                }

                // Catch-all: any tap inside mainRect that missed the targets above launches
                // search. In the wide card, mainRect covers only the left box, so taps between it
                // and the circles launch nothing.
                if (downX > mainRect.left && downX < mainRect.right && downY > mainRect.top && downY < mainRect.bottom) {
                    CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                    return false;
                }

                // Taps outside all rectangles do nothing.
                return false;
            }

            // A release that is not a tap, for example a long movement, is ignored.
            return false;
        }

        // Actions other than down and up, such as move or cancel, fall through here unhandled.
        return false;
    }
}
