/*
 * Draws a home-screen widget made of rounded tiles and circles, each holding an app icon, and
 * opens the matching app package when a tile is tapped. setupWidget creates the paints, rectangles
 * and icon drawables and then sets isReady. After that, layoutElements runs again on every resize
 * and style update: it derives a layout type from the frame size and fills in the tile rectangles,
 * icon bounds, radii and colours for that type. onDraw paints the background, the frame, the
 * layout chosen by layoutType and the overlay, and the draw overrides read the values that
 * layoutElements left in the fields. onTouch hit-tests against the same tile rectangles, so taps
 * follow the most recent layout.
 */
package app.widget3;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.TypefaceCache;

import app.util.CompatUtils;

import app.battery.ViewUtils2;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Launcher;

import sizing.SizeClassifier;

import util2.PaintUtils;

import widget.BaseWidget;

/**
 * Extends BaseWidget, which supplies bounds, padding, the colour and style fields, isReady and the
 * draw hooks overridden here. The public fields below are the shared state: layoutElements writes
 * them, and both the draw methods and onTouch read them.
 */
public final class AiShortcutWidget
        extends BaseWidget {

    /**
     * The widget bounds shrunk by padding on every side. Each layout measures from it, and
     * drawRoundedSearchPanel fills it as the panel background.
     */
    public RectF contentRect;
    /**
     * Reset to a copy of contentRect at the start of each layout pass. Branches 4, 5, 7 and 8
     * place their tiles relative to it, so it must be refreshed before those branches run.
     */
    public RectF insetRect;
    /**
     * Recoloured with primaryColor on every layout pass. It paints the ordinary tiles and the
     * panel background.
     */
    public Paint fillPaint;
    /**
     * Set to a fill in accentColor by each numbered layout branch. It paints the highlighted tile
     * or circle and the search strip.
     */
    public Paint accentPaint;
    /**
     * Length of the shorter side of contentRect. Every tile, icon and gap size is a fraction of
     * it, so each layout scales with the widget's smaller dimension.
     */
    public float cellSize;
    /**
     * Position of the last ACTION_DOWN. It is kept until ACTION_UP so that the hit test uses the
     * point where the finger landed.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Derived from the frame's width and height in layoutElements. SizeClassifier.ordinal maps it
     * to a layout branch, and onDraw passes it to drawLayout.
     */
    public int layoutType;
    /**
     * Tile rectangles, one per launch target. layoutElements empties all five before each pass, so
     * a tile the current layout does not place stays all zero. Such a tile can never match a tap,
     * because the hit test needs a point strictly inside it.
     */
    public RectF chatGptRect;
    public RectF bardRect;
    public RectF searchRect;
    public RectF grokRect;
    public RectF deepSeekRect;
    /**
     * Loaded once in setupWidget. layoutElements only sets their bounds and tints them, and the
     * draw methods draw them at those bounds.
     */
    public Drawable chatGptIcon;
    public Drawable grokIcon;
    public Drawable deepSeekIcon;
    public Drawable bardIcon;
    public Drawable searchIcon;
    /**
     * Created in setupWidget from a cached font asset, and applied to labelPaint only in branch 8.
     */
    public Typeface labelTypeface;
    /**
     * Set only in branch 8, to half the smaller side of contentRect, which turns the panel's short
     * ends into full semicircles.
     */
    public float backgroundRadius;
    /**
     * Shared by the circular buttons of branch 4 and the search strip of branch 8. Branches that
     * do not set it leave the earlier value in place.
     */
    public float buttonRadius;

    /**
     * Only forwards to BaseWidget. The paints, rectangles and icons stay null until setupWidget
     * runs.
     */
    public AiShortcutWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Draws an accent circle with a radius of half of chatGptRect's height, then the icon on top.
     * Branches 0 and 3 make chatGptRect a square, so the circle touches all four of its sides.
     */
    @Override
    public final void drawCircleOneIcon(Canvas canvas) {
        canvas.drawCircle(this.chatGptRect.centerX(), this.chatGptRect.centerY(), this.chatGptRect.height() * 0.5F, this.accentPaint);
        this.chatGptIcon.draw(canvas);
    }

    /**
     * Draws an accent circle behind chatGptRect, then both chatGptIcon and bardIcon at the bounds
     * layoutElements gave them. bardRect gets no background here.
     */
    @Override
    public final void drawCircleTwoIcons(Canvas canvas) {
        canvas.drawCircle(this.chatGptRect.centerX(), this.chatGptRect.centerY(), this.chatGptRect.height() / 2.0F, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.bardIcon.draw(canvas);
    }

    /**
     * Follows the same painting sequence as drawCircleTwoIcons: the accent circle in chatGptRect,
     * then the two icons drawn over it.
     */
    @Override
    public final void drawCircleTwoIconsAlt(Canvas canvas) {
        canvas.drawCircle(this.chatGptRect.centerX(), this.chatGptRect.centerY(), this.chatGptRect.height() / 2.0F, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.bardIcon.draw(canvas);
    }

    /**
     * Fills three tiles with fillPaint and chatGptRect with accentPaint so that it stands out,
     * using the inherited cornerRadius. The four icons are drawn last so they sit on top of the
     * fills.
     */
    @Override
    public final void drawFourAppsWithSearch(Canvas canvas) {
        canvas.drawRoundRect(this.bardRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.grokRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.chatGptRect, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.grokIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.bardIcon.draw(canvas);
    }

    /**
     * Places one square tile at the centre of contentRect with a side of 0.8 × cellSize, and an
     * icon at 0.8 of that tile. With cellSize 180 the tile spans 72 px each way from the centre,
     * and the icon half-size is 0.4 × 144 = 57.6. Branches 0 and 3 both call it.
     */
    public final void layoutCenteredIcon() {
        float halfSize = this.cellSize * 0.4F;
        this.chatGptRect.left = this.contentRect.centerX() - halfSize;
        this.chatGptRect.top = this.contentRect.centerY() - halfSize;
        this.chatGptRect.right = this.contentRect.centerX() + halfSize;
        this.chatGptRect.bottom = this.contentRect.centerY() + halfSize;
        this.accentPaint.setStyle(Paint.Style.FILL);
        // The accent colour is applied again on every layout, so a changed accentColor takes
        // effect without creating a new paint.
        PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
        float iconHalf = this.chatGptRect.width() * 0.4F;
        // The (int) casts truncate the float edges, so the icon bounds can be off from the float
        // square by less than a pixel on each edge.
        this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - iconHalf), (int) (this.chatGptRect.centerY() - iconHalf), (int) (this.chatGptRect.centerX() + iconHalf), (int) (this.chatGptRect.centerY() + iconHalf));
    }

    /**
     * Builds a new WidgetStyle from the widget's current style fields on each call, with a fixed
     * style id and a fixed default colour string.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundStyle = this.backgroundStyle;
        style.borderStyle = this.borderStyle;
        style.borderWidth = this.borderWidth;
        style.transparency = this.transparency;
        style.defaultColor = "333333";
        style.shadowStyle = this.shadowStyle;
        return style;
    }

    /**
     * Gap size for branches 7 and 8, equal to 2% of cellSize. Half of it is taken off each side of
     * every shared tile edge, so neighbouring tiles end up one full strokeInset apart, for example
     * 3.6 px when cellSize is 180.
     */
    public float strokeInset;
    /**
     * Configured in branch 8: right-aligned, coloured with iconColor, using labelTypeface, with
     * its size capped at 20sp.
     */
    public TextPaint labelPaint;
    /**
     * Left edge of the search icon in branch 8, set a small indent in from the strip's left edge.
     */
    public float searchIconX;
    /**
     * Right end of the label. Because labelPaint is right-aligned, the text ends at this x.
     */
    public float labelX;
    public float labelBaselineY;
    /**
     * Given a primaryColor fill only in branch 5.
     */
    public Paint secondaryPaint;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Draw order matters: background first, then frame, then the layout, then the overlay, so each
     * later stage paints over the earlier ones.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawFrame(canvas);
        // Uses the layoutType stored by the last layoutElements call. That call must have run for
        // the rectangles and paints to match the current size.
        this.drawLayout(canvas, this.layoutType);
        this.drawOverlay(canvas);
    }

    /**
     * Stores the new span and position first and then lays out again, so the tiles are computed
     * for the new size. applyResize runs after the layout, and the last call logs the span and
     * position.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        this.setSpanAndPosition(spanX, spanY, x, y);
        this.layoutElements();
        this.applyResize();
        // Passes the span values with their label strings, then x, y and a resize tag, to
        // c_2.logPair.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Reloads the style values, drops backgroundCache, recomputes the layout with the new colours,
     * and then calls invalidate so Android schedules a redraw.
     */
    @Override
    public final void onWidgetUpdate() {
        this.refreshStyle();
        // Cleared before layoutElements so that a cached background built from the old style is
        // not kept.
        this.backgroundCache = null;
        this.layoutElements();
        this.invalidate();
    }

    /**
     * Must run before the widget lays out or draws. It binds the item and its WidgetData and
     * applies defaults and style. It then creates every paint, rectangle and icon, and only when
     * all of them exist does it set isReady and run the first layout.
     */
    @Override
    public final void setupWidget(HomeItem item) {
        this.bindItem(item);
        this.bindData((WidgetData) item.content);
        this.initDefaults();
        this.setMinSpan(1, 1);
        this.refreshStyle();
        // Preview instances get no touch listener, so tapping them never launches an app.
        if (!this.isPreview) {
            this.setOnTouchListener(this);
        }

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // accentPaint comes from PathDrawUtils.createPaint rather than a plain anti-aliased Paint.
        // Its style and colour are overwritten in each layout branch.
        this.accentPaint = PathDrawUtils.createPaint(1, 1);
        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelTypeface = Typeface.create(TypefaceCache.get("fonts/tp25.ttf"), Typeface.NORMAL);
        this.contentRect = new RectF();
        this.insetRect = new RectF();
        this.searchRect = new RectF();
        this.chatGptRect = new RectF();
        this.grokRect = new RectF();
        this.bardRect = new RectF();
        this.deepSeekRect = new RectF();
        // Icons are loaded by fixed resource ids with the context's theme. After this they are
        // only repositioned and retinted.
        this.chatGptIcon = this.context.getResources().getDrawable(2131165773, this.context.getTheme());
        this.grokIcon = this.context.getResources().getDrawable(2131165813, this.context.getTheme());
        this.deepSeekIcon = this.context.getResources().getDrawable(2131165792, this.context.getTheme());
        this.bardIcon = this.context.getResources().getDrawable(2131165805, this.context.getTheme());
        this.searchIcon = this.context.getResources().getDrawable(2131165806, this.context.getTheme());
        // isReady is set last because layoutElements does nothing until it is true. A resize or
        // update that arrives before setup therefore never touches the still-null rectangles.
        this.isReady = true;
        this.layoutElements();
    }

    // A tap opens the app whose tile contains the touch-down point.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the event goes to BaseWidget's handling, and no app is launched.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            // Other actions are ignored.
            switch (event.getAction()) {
                // Only records the position. The launch decision waits for ACTION_UP.
                case MotionEvent.ACTION_DOWN:
                    this.touchDownX = event.getX();
                    this.touchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getX();
                    float upY = event.getY();
                    // isTapGesture compares the down and up coordinates. The hit test below uses
                    // only the down point, so the point where the finger lifted does not choose
                    // the target.
                    if (LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false)) {
                        // Rectangles are tested in a fixed order (grok, deepSeek, chatGpt, bard,
                        // search) and the first match wins. Where a tile overlaps searchRect, as
                        // the squares of branch 2 do, the tile's own package wins because
                        // searchRect is tested last. The comparisons are strict, so a point
                        // exactly on an edge misses the tile.
                        if (this.touchDownX > this.grokRect.left && this.touchDownX < this.grokRect.right && this.touchDownY > this.grokRect.top && this.touchDownY < this.grokRect.bottom) {
                            CompatUtils.launchPackage("ai.x.grok");
                        } else if (this.touchDownX > this.deepSeekRect.left && this.touchDownX < this.deepSeekRect.right && this.touchDownY > this.deepSeekRect.top && this.touchDownY < this.deepSeekRect.bottom) {
                            CompatUtils.launchPackage("com.deepseek.chat");
                        } else if (this.touchDownX > this.chatGptRect.left && this.touchDownX < this.chatGptRect.right && this.touchDownY > this.chatGptRect.top && this.touchDownY < this.chatGptRect.bottom) {
                            CompatUtils.launchPackage("com.openai.chatgpt");
                        } else if (this.touchDownX > this.bardRect.left && this.touchDownX < this.bardRect.right && this.touchDownY > this.bardRect.top && this.touchDownY < this.bardRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.apps.bard");
                        } else if (this.touchDownX > this.searchRect.left && this.touchDownX < this.searchRect.right && this.touchDownY > this.searchRect.top && this.touchDownY < this.searchRect.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        }
                    }
            }

            // Returns false for every normal-mode event, including a tap that launched an app, so
            // the listener never marks the event as consumed.
            return false;
        }
    }

    // Positions the tiles and icons for the current size category.
    public final void layoutElements() {
        // Returns without doing anything until setupWidget has set isReady.
        if (this.isReady) {
            RectF frame = this.bounds;
            this.layoutType = com.bumptech.glide.c_2.g(frame.width(), frame.height());
            // For bounds 0,0,400,200 and padding 10, contentRect becomes 10,10,390,190.
            this.contentRect.left = frame.left + this.padding;
            this.contentRect.top = frame.top + this.padding;
            this.contentRect.right = frame.left + frame.width() - this.padding;
            this.contentRect.bottom = frame.top + frame.height() - this.padding;
            this.insetRect.left = this.contentRect.left;
            this.insetRect.top = this.contentRect.top;
            this.insetRect.right = this.contentRect.right;
            this.insetRect.bottom = this.contentRect.bottom;
            // In that example the content is 380 × 180, so cellSize is 180. The later examples use
            // this value.
            this.cellSize = Math.min(this.contentRect.width(), this.contentRect.height());
            this.prepareBackground();
            this.fillPaint.setStyle(Paint.Style.FILL);
            // fillPaint is recoloured from primaryColor before any branch runs, so every layout
            // shares the same fill colour.
            PaintUtils.applyColor(new StringBuilder("#"), this.primaryColor, this.fillPaint);

            float buttonHalf;
            // All five tiles are emptied first so that a tile placed by an earlier, different
            // layout does not linger in drawing or hit testing.
            this.chatGptRect.setEmpty();
            this.bardRect.setEmpty();
            this.grokRect.setEmpty();
            this.deepSeekRect.setEmpty();
            this.searchRect.setEmpty();
            // A layoutType whose ordinal has no case leaves all tiles empty, and only the icon
            // tint after the switch runs.
            switch (SizeClassifier.ordinal(this.layoutType)) {
                default:
                    break;
                case 0:
                    this.layoutCenteredIcon();
                    break;
                case 1:
                    // Two squares of side 0.88 × cellSize, both vertically centred. bardRect sits
                    // flush with the left edge, and chatGptRect ends 0.06 × cellSize short of the
                    // right edge. With cellSize 180 and content running from 10 to 390, bardRect
                    // spans x 10 to 168.4 and chatGptRect spans 220.8 to 379.2.
                    float sideHalf = this.cellSize * 0.44F;
                    float size = this.cellSize;
                    float marginRatio = 0.03F;
                    this.chatGptRect.left = this.contentRect.right - sideHalf * 2.0F - size * marginRatio * 2.0F;
                    this.chatGptRect.top = this.contentRect.centerY() - sideHalf;
                    this.chatGptRect.right = this.contentRect.right - this.cellSize * marginRatio * 2.0F;
                    this.chatGptRect.bottom = this.contentRect.centerY() + sideHalf;
                    this.bardRect.left = this.contentRect.left;
                    this.bardRect.top = this.contentRect.centerY() - sideHalf;
                    this.bardRect.right = this.contentRect.left + sideHalf * 2.0F;
                    this.bardRect.bottom = this.contentRect.centerY() + sideHalf;
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    // Both squares use one icon size, 0.4 of chatGptRect's width. The squares have
                    // equal widths, so both icons come out the same size, 63.36 half-size for
                    // cellSize 180.
                    float pairIconHalf = this.chatGptRect.width() * 0.4F;
                    this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - pairIconHalf), (int) (this.chatGptRect.centerY() - pairIconHalf), (int) (this.chatGptRect.centerX() + pairIconHalf), (int) (this.chatGptRect.centerY() + pairIconHalf));
                    this.bardIcon.setBounds((int) (this.bardRect.centerX() - pairIconHalf), (int) (this.bardRect.centerY() - pairIconHalf), (int) (this.bardRect.centerX() + pairIconHalf), (int) (this.bardRect.centerY() + pairIconHalf));
                    break;
                case 2:
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    this.insetRect.left = this.contentRect.left;
                    this.insetRect.top = this.contentRect.top;
                    this.insetRect.right = this.contentRect.right;
                    this.insetRect.bottom = this.contentRect.bottom;
                    // bardRect is a square of side cellSize at the left edge, vertically centred.
                    this.bardRect.left = this.contentRect.left;
                    this.bardRect.top = this.contentRect.centerY() - this.cellSize / 2.0F;
                    this.bardRect.right = this.contentRect.left + this.cellSize;
                    this.bardRect.bottom = this.contentRect.centerY() + this.cellSize / 2.0F;
                    // searchRect runs from the x that ViewUtils2.subtractWidth returns for the
                    // fraction 0.72 to the right edge, and takes the full content height.
                    this.searchRect.left = ViewUtils2.subtractWidth(this.contentRect, 0.72F, this.contentRect.right);
                    this.searchRect.top = this.contentRect.top;
                    this.searchRect.right = this.contentRect.right;
                    this.searchRect.bottom = this.contentRect.bottom;
                    // Every icon in this branch uses the same half-size, 0.4 × cellSize: 72 px for
                    // cellSize 180, which gives 144 px icons in 180 px squares.
                    float rowIconHalf = this.cellSize * 0.4F;
                    this.bardIcon.setBounds((int) (this.bardRect.centerX() - rowIconHalf), (int) (this.bardRect.centerY() - rowIconHalf), (int) (this.bardRect.centerX() + rowIconHalf), (int) (this.bardRect.centerY() + rowIconHalf));
                    // chatGptRect, grokRect and deepSeekRect are squares of side cellSize placed
                    // at the left edge, the centre and the right edge of searchRect, all
                    // vertically centred on it, so they sit over the search strip.
                    this.chatGptRect.left = this.searchRect.left;
                    this.chatGptRect.top = this.searchRect.centerY() - this.cellSize / 2.0F;
                    this.chatGptRect.right = this.chatGptRect.left + this.cellSize;
                    this.chatGptRect.bottom = this.searchRect.centerY() + this.cellSize / 2.0F;
                    this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - rowIconHalf), (int) (this.chatGptRect.centerY() - rowIconHalf), (int) (this.chatGptRect.centerX() + rowIconHalf), (int) (this.chatGptRect.centerY() + rowIconHalf));
                    this.grokRect.left = this.searchRect.centerX() - this.cellSize / 2.0F;
                    this.grokRect.top = this.searchRect.centerY() - this.cellSize / 2.0F;
                    this.grokRect.right = this.searchRect.centerX() + this.cellSize / 2.0F;
                    this.grokRect.bottom = this.searchRect.centerY() + this.cellSize / 2.0F;
                    this.grokIcon.setBounds((int) (this.grokRect.centerX() - rowIconHalf), (int) (this.grokRect.centerY() - rowIconHalf), (int) (this.grokRect.centerX() + rowIconHalf), (int) (this.grokRect.centerY() + rowIconHalf));
                    this.deepSeekRect.left = this.searchRect.right - this.cellSize;
                    this.deepSeekRect.top = this.searchRect.centerY() - this.cellSize / 2.0F;
                    this.deepSeekRect.right = this.searchRect.right;
                    this.deepSeekRect.bottom = this.searchRect.centerY() + this.cellSize / 2.0F;
                    this.deepSeekIcon.setBounds((int) (this.deepSeekRect.centerX() - rowIconHalf), (int) (this.deepSeekRect.centerY() - rowIconHalf), (int) (this.deepSeekRect.centerX() + rowIconHalf), (int) (this.deepSeekRect.centerY() + rowIconHalf));
                    break;
                case 3:
                    this.layoutCenteredIcon();
                    break;
                case 4:
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    this.chatGptRect.set(this.insetRect.left, this.insetRect.top, ViewUtils2.subtractWidth(this.insetRect, 0.02F, this.insetRect.centerX()), ViewUtils2.subtractHeight(this.insetRect, 0.02F, this.insetRect.centerY()));
                    // Four square buttons of side 0.46 × cellSize. chatGpt and grok share a row
                    // whose top comes from c_2.addHeightFraction. bard and deepSeek share a row
                    // centred a quarter of the height above the bottom. The two columns are
                    // centred at a quarter and at three quarters of the width. With insetRect
                    // running from 10 to 390 and cellSize 180, buttonHalf is 41.4, chatGptRect
                    // starts at x 10 + 95 − 41.4 = 63.6, and grokRect starts at 390 − 95 − 41.4 =
                    // 253.6.
                    buttonHalf = this.cellSize * 0.23F;
                    this.chatGptRect.left = this.insetRect.left + this.insetRect.width() * 0.25F - buttonHalf;
                    this.chatGptRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(this.insetRect, 0.25F, this.insetRect.top, buttonHalf);
                    this.chatGptRect.right = this.chatGptRect.left + buttonHalf * 2.0F;
                    this.chatGptRect.bottom = this.chatGptRect.top + buttonHalf * 2.0F;
                    this.bardRect.left = this.chatGptRect.left;
                    this.bardRect.top = this.insetRect.bottom - this.insetRect.height() * 0.25F - buttonHalf;
                    this.bardRect.right = this.chatGptRect.right;
                    this.bardRect.bottom = this.bardRect.top + buttonHalf * 2.0F;
                    this.grokRect.left = this.insetRect.right - this.insetRect.width() * 0.25F - buttonHalf;
                    this.grokRect.top = this.chatGptRect.top;
                    this.grokRect.right = this.grokRect.left + buttonHalf * 2.0F;
                    this.grokRect.bottom = this.chatGptRect.bottom;
                    this.deepSeekRect.left = this.grokRect.left;
                    this.deepSeekRect.top = this.bardRect.top;
                    this.deepSeekRect.right = this.grokRect.right;
                    this.deepSeekRect.bottom = this.bardRect.bottom;
                    // The icon half-size is 0.26 of the button's shorter side, so each icon is
                    // about half the button's width: 0.26 × 82.8 ≈ 21.5 for cellSize 180.
                    float gridIconHalf = Math.min(this.chatGptRect.width(), this.chatGptRect.height()) * 0.26F;
                    this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - gridIconHalf), (int) (this.chatGptRect.centerY() - gridIconHalf), (int) (this.chatGptRect.centerX() + gridIconHalf), (int) (this.chatGptRect.centerY() + gridIconHalf));
                    this.bardIcon.setBounds((int) (this.bardRect.centerX() - gridIconHalf), (int) (this.bardRect.centerY() - gridIconHalf), (int) (this.bardRect.centerX() + gridIconHalf), (int) (this.bardRect.centerY() + gridIconHalf));
                    this.grokIcon.setBounds((int) (this.grokRect.centerX() - gridIconHalf), (int) (this.grokRect.centerY() - gridIconHalf), (int) (this.grokRect.centerX() + gridIconHalf), (int) (this.grokRect.centerY() + gridIconHalf));
                    this.deepSeekIcon.setBounds((int) (this.deepSeekRect.centerX() - gridIconHalf), (int) (this.deepSeekRect.centerY() - gridIconHalf), (int) (this.deepSeekRect.centerX() + gridIconHalf), (int) (this.deepSeekRect.centerY() + gridIconHalf));
                    // A radius of half the button height turns each square round rect into a
                    // circle.
                    this.buttonRadius = this.bardRect.height() / 2.0F;
                    break;
                case 5:
                    this.insetRect.left = this.contentRect.left;
                    this.insetRect.top = this.contentRect.top;
                    this.insetRect.right = this.contentRect.right;
                    this.insetRect.bottom = this.contentRect.bottom;
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    // Four full-height columns in the order chatGpt, bard, deepSeek, grok. Their
                    // edges are the values ViewUtils2.addWidth returns for the width fractions
                    // 0.01–0.24, 0.26–0.49, 0.51–0.74 and 0.76–0.99 of insetRect. The fractions
                    // leave 0.02 between neighbouring columns and 0.01 at each end.
                    this.chatGptRect.set(ViewUtils2.addWidth(this.insetRect, 0.01F, this.insetRect.left), this.insetRect.top, ViewUtils2.addWidth(this.insetRect, 0.24F, this.insetRect.left), this.insetRect.bottom);
                    this.bardRect.set(ViewUtils2.addWidth(this.insetRect, 0.26F, this.insetRect.left), this.insetRect.top, ViewUtils2.addWidth(this.insetRect, 0.49F, this.insetRect.left), this.insetRect.bottom);
                    this.deepSeekRect.set(ViewUtils2.addWidth(this.insetRect, 0.51F, this.insetRect.left), this.insetRect.top, ViewUtils2.addWidth(this.insetRect, 0.74F, this.insetRect.left), this.insetRect.bottom);
                    this.grokRect.set(ViewUtils2.addWidth(this.insetRect, 0.76F, this.insetRect.left), this.insetRect.top, ViewUtils2.addWidth(this.insetRect, 0.99F, this.insetRect.left), this.insetRect.bottom);
                    this.secondaryPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.primaryColor, this.secondaryPaint);
                    // The icon size is taken from chatGptRect alone. All four columns span the
                    // same width fraction, 0.23, so the same size suits each.
                    float columnIconHalf = Math.min(this.chatGptRect.width(), this.chatGptRect.height()) * 0.26F;
                    this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - columnIconHalf), (int) (this.chatGptRect.centerY() - columnIconHalf), (int) (this.chatGptRect.centerX() + columnIconHalf), (int) (this.chatGptRect.centerY() + columnIconHalf));
                    this.bardIcon.setBounds((int) (this.bardRect.centerX() - columnIconHalf), (int) (this.bardRect.centerY() - columnIconHalf), (int) (this.bardRect.centerX() + columnIconHalf), (int) (this.bardRect.centerY() + columnIconHalf));
                    this.grokIcon.setBounds((int) (this.grokRect.centerX() - columnIconHalf), (int) (this.grokRect.centerY() - columnIconHalf), (int) (this.grokRect.centerX() + columnIconHalf), (int) (this.grokRect.centerY() + columnIconHalf));
                    this.deepSeekIcon.setBounds((int) (this.deepSeekRect.centerX() - columnIconHalf), (int) (this.deepSeekRect.centerY() - columnIconHalf), (int) (this.deepSeekRect.centerX() + columnIconHalf), (int) (this.deepSeekRect.centerY() + columnIconHalf));
                    break;
                case 6:
                    // Two squares of side 0.88 × cellSize, centred horizontally. bardRect sits
                    // flush with the top, and chatGptRect ends 0.06 × cellSize above the bottom.
                    // For content 180 wide and 400 tall starting at y 10, bardRect covers y 10 to
                    // 168.4 and chatGptRect covers 240.8 to 399.2.
                    float columnHalf = this.cellSize * 0.44F;
                    float bottomMargin = this.cellSize * 0.03F;
                    this.bardRect.left = this.contentRect.centerX() - columnHalf;
                    this.bardRect.top = this.contentRect.top;
                    this.bardRect.right = this.contentRect.centerX() + columnHalf;
                    this.bardRect.bottom = this.contentRect.top + columnHalf * 2.0F;
                    this.chatGptRect.left = this.contentRect.centerX() - columnHalf;
                    this.chatGptRect.top = this.contentRect.bottom - bottomMargin * 2.0F - columnHalf * 2.0F;
                    this.chatGptRect.right = this.contentRect.centerX() + columnHalf;
                    this.chatGptRect.bottom = this.contentRect.bottom - bottomMargin * 2.0F;
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    // A half-size of 0.3 of the square's width makes the icons 60% of the tile,
                    // for example 47.52 for a 158.4 px tile.
                    float stackIconHalf = this.chatGptRect.width() * 0.3F;
                    this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - stackIconHalf), (int) (this.chatGptRect.centerY() - stackIconHalf), (int) (this.chatGptRect.centerX() + stackIconHalf), (int) (this.chatGptRect.centerY() + stackIconHalf));
                    this.bardIcon.setBounds((int) (this.bardRect.centerX() - stackIconHalf), (int) (this.bardRect.centerY() - stackIconHalf), (int) (this.bardRect.centerX() + stackIconHalf), (int) (this.bardRect.centerY() + stackIconHalf));
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    break;
                case 7:
                    // A search strip across the top plus a two-by-two block of tiles below it. The
                    // row and column boundaries come from the c_2 and ViewUtils2 helpers applied
                    // to insetRect, and strokeInset / 2 is pulled in from each side of every
                    // shared boundary. Here bard and grok form the upper row (left, then right),
                    // and deepSeek and chatGpt form the lower row.
                    this.strokeInset = this.cellSize * 0.02F;
                    this.searchRect.set(this.insetRect.left, this.strokeInset / 2.0F + this.insetRect.top, this.insetRect.right, com.google.android.gms.internal.ads.c_2.addHeightPart(this.insetRect, 3.0F, this.insetRect.top) - this.strokeInset / 2.0F);
                    this.bardRect.set(this.insetRect.left, this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addHeightPart(this.insetRect, 3.0F, this.insetRect.top), com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left) - this.strokeInset / 2.0F, ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top) - this.strokeInset / 2.0F);
                    this.grokRect.set(this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left), this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addHeightPart(this.insetRect, 3.0F, this.insetRect.top), this.insetRect.right, ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top) - this.strokeInset / 2.0F);
                    this.deepSeekRect.set(this.insetRect.left, this.strokeInset / 2.0F + ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top), com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left) - this.strokeInset / 2.0F, this.insetRect.height() + this.insetRect.top - this.strokeInset / 2.0F);
                    this.chatGptRect.set(this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left), this.strokeInset / 2.0F + ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top), this.insetRect.right, this.insetRect.height() + this.insetRect.top - this.strokeInset / 2.0F);
                    // All four tile icons take their half-size from bardRect's shorter side ×
                    // 0.26.
                    float tileIconHalf = Math.min(this.bardRect.height(), this.bardRect.width()) * 0.26F;
                    this.bardIcon.setBounds((int) (this.bardRect.centerX() - tileIconHalf), (int) (this.bardRect.centerY() - tileIconHalf), (int) (this.bardRect.centerX() + tileIconHalf), (int) (this.bardRect.centerY() + tileIconHalf));
                    this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - tileIconHalf), (int) (this.chatGptRect.centerY() - tileIconHalf), (int) (this.chatGptRect.centerX() + tileIconHalf), (int) (this.chatGptRect.centerY() + tileIconHalf));
                    this.grokIcon.setBounds((int) (this.grokRect.centerX() - tileIconHalf), (int) (this.grokRect.centerY() - tileIconHalf), (int) (this.grokRect.centerX() + tileIconHalf), (int) (this.grokRect.centerY() + tileIconHalf));
                    this.deepSeekIcon.setBounds((int) (this.deepSeekRect.centerX() - tileIconHalf), (int) (this.deepSeekRect.centerY() - tileIconHalf), (int) (this.deepSeekRect.centerX() + tileIconHalf), (int) (this.deepSeekRect.centerY() + tileIconHalf));
                    // The search icon is smaller relative to its strip: its half-size is 0.2 of
                    // the strip's shorter side.
                    float searchIconHalf = Math.min(this.searchRect.height(), this.searchRect.width()) * 0.2F;
                    this.searchIcon.setBounds((int) (this.searchRect.centerX() - searchIconHalf), (int) (this.searchRect.centerY() - searchIconHalf), (int) (this.searchRect.centerX() + searchIconHalf), (int) (this.searchRect.centerY() + searchIconHalf));
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    break;
                case 8:
                    // Uses the same strip and grid boundaries as branch 7, but with deepSeek at
                    // the upper right and grok at the lower left. It also sets up the label and
                    // caps several sizes in dp.
                    this.strokeInset = this.cellSize * 0.02F;
                    this.labelPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.iconColor, this.labelPaint);
                    this.labelPaint.setTypeface(this.labelTypeface);
                    this.labelPaint.setStyle(Paint.Style.FILL);
                    // TypedValue unit 2 is COMPLEX_UNIT_SP, so the cap is 20sp converted to pixels
                    // for this display. The text size is the smaller of that cap and 0.1 ×
                    // cellSize, for example 18 px for cellSize 180 when 20sp is larger than 18 px.
                    float maxTextSize = TypedValue.applyDimension(2, 20.0F, this.getResources().getDisplayMetrics());
                    this.labelPaint.setTextSize(Math.min(this.cellSize * 0.1F, maxTextSize));
                    this.accentPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.accentPaint);
                    // The strip radius is a quarter of insetRect's shorter side, capped at 30dp.
                    this.buttonRadius = Math.min(this.insetRect.height() * 0.25F, this.insetRect.width() * 0.25F);
                    this.buttonRadius = Math.min(this.buttonRadius, LauncherUtils.dpToPx(30.0F));
                    // Half the shorter content side rounds the panel's short ends fully.
                    this.backgroundRadius = Math.min(this.contentRect.height() * 0.5F, this.contentRect.width() * 0.5F);
                    this.insetRect.centerY();
                    this.searchRect.set(this.insetRect.left, this.strokeInset / 2.0F + this.insetRect.top, this.insetRect.right, com.google.android.gms.internal.ads.c_2.addHeightPart(this.insetRect, 3.0F, this.insetRect.top) - this.strokeInset / 2.0F);
                    this.bardRect.set(this.insetRect.left, this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addHeightPart(this.insetRect, 3.0F, this.insetRect.top), com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left) - this.strokeInset / 2.0F, ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top) - this.strokeInset / 2.0F);
                    this.deepSeekRect.set(this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left), this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addHeightPart(this.insetRect, 3.0F, this.insetRect.top), this.insetRect.right, ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top) - this.strokeInset / 2.0F);
                    this.grokRect.set(this.insetRect.left, this.strokeInset / 2.0F + ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top), com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left) - this.strokeInset / 2.0F, this.insetRect.height() + this.insetRect.top - this.strokeInset / 2.0F);
                    this.chatGptRect.set(this.strokeInset / 2.0F + com.google.android.gms.internal.ads.c_2.addWidthPart(this.insetRect, 2.0F, this.insetRect.left), this.strokeInset / 2.0F + ViewUtils2.addHeightRatio(this.insetRect, 2.0F, 3.0F, this.insetRect.top), this.insetRect.right, this.insetRect.height() + this.insetRect.top - this.strokeInset / 2.0F);
                    // The icon half-size is 0.27 of bardRect's shorter side, capped at 30dp. The
                    // search icon uses the same half-size.
                    float tileIconLimit = 0.27F * Math.min(this.bardRect.height(), this.bardRect.width());
                    float maxIconHalf = LauncherUtils.dpToPx(30.0F);
                    float panelIconHalf = Math.min(tileIconLimit, maxIconHalf);
                    this.bardIcon.setBounds((int) (this.bardRect.centerX() - panelIconHalf), (int) (this.bardRect.centerY() - panelIconHalf), (int) (this.bardRect.centerX() + panelIconHalf), (int) (this.bardRect.centerY() + panelIconHalf));
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.bardIcon);
                    this.chatGptIcon.setBounds((int) (this.chatGptRect.centerX() - panelIconHalf), (int) (this.chatGptRect.centerY() - panelIconHalf), (int) (this.chatGptRect.centerX() + panelIconHalf), (int) (this.chatGptRect.centerY() + panelIconHalf));
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.chatGptIcon);
                    this.grokIcon.setBounds((int) (this.grokRect.centerX() - panelIconHalf), (int) (this.grokRect.centerY() - panelIconHalf), (int) (this.grokRect.centerX() + panelIconHalf), (int) (this.grokRect.centerY() + panelIconHalf));
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.grokIcon);
                    this.deepSeekIcon.setBounds((int) (this.deepSeekRect.centerX() - panelIconHalf), (int) (this.deepSeekRect.centerY() - panelIconHalf), (int) (this.deepSeekRect.centerX() + panelIconHalf), (int) (this.deepSeekRect.centerY() + panelIconHalf));
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.deepSeekIcon);
                    // The search icon starts a small indent into the strip, the lesser of 5% of
                    // cellSize and 10dp. It is a square of side 2 × panelIconHalf, centred
                    // vertically on the strip.
                    this.searchIconX = this.searchRect.left + Math.min(this.cellSize * 0.05F, LauncherUtils.dpToPx(10.0F));
                    float searchCenterY = this.searchRect.centerY();
                    this.searchIcon.setBounds((int) this.searchIconX, (int) (searchCenterY - panelIconHalf), (int) (this.searchIconX + panelIconHalf * 2.0F), (int) (searchCenterY + panelIconHalf));
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.searchIcon);
                    this.labelBaselineY = com.google.android.gms.internal.ads.c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0F, this.searchRect.centerY());
                    // The label ends short of the strip's right edge by the lesser of 0.1 ×
                    // cellSize and 20dp. Right alignment makes this x its end point.
                    this.labelX = this.searchRect.right - Math.min(this.cellSize * 0.1F, LauncherUtils.dpToPx(20.0F));
            }

            // Runs after every branch, including the default, so all five icons carry the current
            // iconColor even when their bounds were not set in this pass.
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.chatGptIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.grokIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.deepSeekIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.bardIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.iconColor, this.searchIcon);
        }
    }

    /**
     * Fills all four app tiles with fillPaint and the search strip with accentPaint, then draws
     * all five icons. Unlike drawSearch, it writes no label.
     */
    @Override
    public final void drawFourAppsNoSearch(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.bardRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.grokRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.searchRect, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.grokIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.bardIcon.draw(canvas);
        this.searchIcon.draw(canvas);
    }

    /**
     * Uses buttonRadius for the corners, which branch 4 sets to half the button height so these
     * round rects render as circles. bard and chatGpt take the accent paint, while grok and
     * deepSeek take the fill paint.
     */
    @Override
    public final void drawFourAppsInCircle(Canvas canvas) {
        canvas.drawRoundRect(this.grokRect, this.buttonRadius, this.buttonRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekRect, this.buttonRadius, this.buttonRadius, this.fillPaint);
        canvas.drawRoundRect(this.bardRect, this.buttonRadius, this.buttonRadius, this.accentPaint);
        canvas.drawRoundRect(this.chatGptRect, this.buttonRadius, this.buttonRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.grokIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.bardIcon.draw(canvas);
    }

    /**
     * Draws the same tiles and icons as drawFourAppsNoSearch, plus the "Search" label at labelX
     * and labelBaselineY with labelPaint. The label position and paint settings are set only by
     * branch 8.
     */
    @Override
    public final void drawSearch(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.bardRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.grokRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.searchRect, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.grokIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.bardIcon.draw(canvas);
        this.searchIcon.draw(canvas);
        canvas.drawText("Search", this.labelX, this.labelBaselineY, this.labelPaint);
    }

    /**
     * Paints only the accent search strip, with cornerRadius, and the four app icons. The app
     * tiles get no background, and the search icon is not drawn.
     */
    @Override
    public final void drawSearchPanel(Canvas canvas) {
        canvas.drawRoundRect(this.searchRect, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.grokIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.bardIcon.draw(canvas);
    }

    /**
     * Paints the whole content area with fillPaint at backgroundRadius, then the accent search
     * strip at buttonRadius, then the four app icons. Branch 8 sets both radii.
     */
    @Override
    public final void drawRoundedSearchPanel(Canvas canvas) {
        canvas.drawRoundRect(this.contentRect, this.backgroundRadius, this.backgroundRadius, this.fillPaint);
        canvas.drawRoundRect(this.searchRect, this.buttonRadius, this.buttonRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.grokIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.bardIcon.draw(canvas);
    }
}
