/*
 * Draws a resizable home-screen widget that shows up to three app icons on rounded or circular
 * backgrounds, and hands a package name to CompatUtils.launchPackage when one of those backgrounds
 * is tapped. initWidget loads the icons, creates the rects and paints, sets initialized and then
 * runs updateLayout. updateLayout also runs from onResize and reset. It derives a size class from
 * the widget's width and height and places each background and icon for that class. onDraw paints
 * the inherited background and frame, then the content chosen through drawForStyle with
 * layoutStyle, then the overlay; the draw overrides here paint whatever rects and icon bounds
 * updateLayout last set. onTouch hit-tests the same background rects, so a change to a slot's
 * geometry moves both its drawing and its tap area.
 */
package app.widget3;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;

import compat.ThreadLocalHolder;

import sizing.SizeClassifier;

import util2.PaintUtils;

import widget.BaseWidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * Holds no state beyond the public fields below; every geometry field is written by updateLayout
 * and read by the draw overrides and onTouch, so any new slot has to be set in all three places.
 */
public final class AiAppsWidget extends BaseWidget {

    /**
     * The three background rects are both the painted tiles and the tap targets, and the three
     * icon-bound rects only feed Drawable.setBounds; widgetBounds is the padded inner area every
     * placement is measured from.
     */
    public RectF widgetBounds, chatGptIconBounds, deepSeekIconBounds,
            grokIconBounds, grokBackground, deepSeekBackground, chatGptBackground;

    /**
     * Loaded from resources in initWidget and tinted with primaryColor at the end of each
     * initialized layout pass; each draws into whatever bounds updateLayout last gave it.
     */
    public Drawable chatGptIcon, deepSeekIcon, grokIcon;

    /**
     * All three are set to FILL on every layout pass; fillPaint paints the first background,
     * accentPaint the second, and the draw variants differ only in which paint the third uses.
     */
    public Paint primaryPaint, accentPaint, fillPaint;

    /**
     * Recomputed from the widget rect's width and height at the start of each initialized layout
     * pass, then passed to drawForStyle in onDraw and to SizeClassifier in updateLayout.
     */
    public int layoutStyle;

    /**
     * cornerRadius is the round-rect corner radius and also the basis for icon size in most size
     * classes; the circle fields serve drawCircleIcon; touchDownX and touchDownY keep the
     * ACTION_DOWN point for the tap test; minSize is the shorter side of widgetBounds.
     */
    public float cornerRadius, circleCenterX, circleCenterY, circleRadius,
            touchDownX, touchDownY, minSize;
    /**
     * Rects, paints and icons stay null until initWidget creates them, so initWidget has to run
     * before any layout, draw or touch call reaches this widget.
     */
    public AiAppsWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Paints the first background with fillPaint and the second with accentPaint, then both icons;
     * the icons are drawn last so they sit on top of their tiles.
     */
    @Override
    public final void drawTwoIconsBackground(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius,
                this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(
                this.deepSeekBackground, this.cornerRadius,
                this.cornerRadius, this.accentPaint);
        // Each Drawable draws inside the bounds updateLayout set, so a slot whose bounds were
        // never set draws wherever its previous bounds were.
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
    }

    /**
     * Uses the circle center and radius that size classes 0 and 3 assign; in other classes those
     * fields keep whatever an earlier pass left in them.
     */
    @Override
    public final void drawCircleIcon(Canvas canvas) {
        canvas.drawCircle(this.circleCenterX, this.circleCenterY,
                this.circleRadius, this.fillPaint);
        this.chatGptIcon.draw(canvas);
    }

    /**
     * Paints the first and third backgrounds with fillPaint and the middle one with accentPaint,
     * then all three icons on top. drawThreeIconsAccentFirst paints the same combination.
     */
    @Override
    public final void drawThreeIconsPrimary(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius,
                this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(
                this.deepSeekBackground, this.cornerRadius,
                this.cornerRadius, this.accentPaint);
        canvas.drawRoundRect(
                this.grokBackground, this.cornerRadius, this.cornerRadius,
                this.fillPaint);
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.grokIcon.draw(canvas);
    }

    /**
     * The first background uses fillPaint and the other two use accentPaint;
     * drawThreeIconsAccentMix, drawThreeIconsAccentSecond and drawThreeIconsAccentThird paint the
     * same combination.
     */
    @Override
    public final void drawThreeIconsAccent(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius,
                this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekBackground, this.cornerRadius,
                this.cornerRadius, this.accentPaint);
        canvas.drawRoundRect(this.grokBackground, this.cornerRadius,
                this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.grokIcon.draw(canvas);
    }

    /**
     * Only delegates to the base class; this widget keeps no listener or resource that needs
     * attach-time setup.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The order sets the stacking: later calls paint over earlier ones, so the overlay ends up
     * above the icons and the frame above the background.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawFrame(canvas);
        // layoutStyle was set by the last updateLayout, so a size change only reaches drawing
        // after updateLayout has run again.
        this.drawForStyle(canvas, this.layoutStyle);
        this.drawOverlay(canvas);
    }

    /**
     * Runs whenever the span or position changes; the recorded span feeds the widget rect that
     * updateLayout reads.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        this.setSpanPosition(spanX, spanY, x, y);
        // The layout is recomputed before notifyResized, so the rects and icon bounds already
        // match the new span when that call runs.
        this.updateLayout();
        this.notifyResized();
        // The span and position values, with their labels and the tag string, are passed on
        // together in one call.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    /**
     * Drops the cached rendering and recomputes the layout, then invalidate schedules a fresh
     * onDraw so the reset becomes visible.
     */
    @Override
    public final void reset() {
        this.clearCache();
        // Clearing cachedContent as well as calling clearCache means nothing from the earlier
        // rendering is reused on the next draw.
        this.cachedContent = null;
        this.updateLayout();
        this.invalidate();
    }

    /**
     * The order matters: the item and its data are applied before the resources load, and
     * initialized is set only after every rect and paint exists, so the final updateLayout takes
     * its full path.
     */
    @Override
    public final void initWidget(HomeItem item) {
        this.applyItem(item);
        // item.content is cast to WidgetData without a check, so an item carrying any other
        // content type fails here with a ClassCastException.
        this.applyWidgetData((WidgetData) item.content);
        this.prepareWidget();
        this.setMinSpan(1, 1);
        this.clearCache();
        Resources resources = this.context.getResources();
        Resources.Theme theme = this.context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // The three icons come from fixed drawable resource ids resolved against the context's
        // theme.
        this.chatGptIcon = resources.getDrawable(2131165773, theme);
        this.deepSeekIcon = this.context.getResources()
                .getDrawable(2131165792, this.context.getTheme());
        this.grokIcon = this.context.getResources()
                .getDrawable(2131165813, this.context.getTheme());
        // In preview mode no touch listener is registered, so taps on a preview never reach
        // onTouch.
        if (!this.previewMode) {
            this.setOnTouchListener(this);
        }

        // Fresh rects start empty (all zero), and onTouch's strict comparisons never match an
        // empty rect.
        this.widgetBounds = new RectF();
        this.chatGptIconBounds = new RectF();
        this.deepSeekIconBounds = new RectF();
        this.grokIconBounds = new RectF();
        this.grokBackground = new RectF();
        this.deepSeekBackground = new RectF();
        this.chatGptBackground = new RectF();
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPaint = PathDrawUtils.createPaint(1, 1);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // updateLayout checks this flag, so setting it before the call below is what makes the
        // first pass use the size-class layout.
        this.initialized = true;
        this.updateLayout();
    }

    /**
     * Lays out every slot from the current widget rect. When initialized it derives layoutStyle
     * and the size class, insets by padding and places backgrounds and icons per class; otherwise
     * it lays the slots out inside compactBounds with fixed fractions.
     */
    public final void updateLayout() {
        // initialized is set only at the end of initWidget, after the rects and paints are
        // created.
        if (this.initialized) {
            RectF rect = this.widgetRect;
            // The result depends only on the rect's width and height, so moving the widget without
            // resizing it leaves layoutStyle unchanged.
            this.layoutStyle = com.bumptech.glide.c_2.g(rect.width(), rect.height());
            Resources resources = Launcher.instance.getResources();
            float density = resources.getDisplayMetrics().density;
            rect.width();
            rect.height();
            // Insets the widget rect by the inherited padding on each side; for example a rect
            // 0,0,300,200 with padding 10 gives widgetBounds 10,10,290,190, 280 wide and 180 tall.
            this.widgetBounds.left = rect.left + padding;
            this.widgetBounds.top = rect.top + padding;
            this.widgetBounds.right = rect.left + rect.width() - padding;
            this.widgetBounds.bottom = rect.top + rect.height() - padding;
            // With the 280 by 180 bounds above, minSize is 180; every size class scales its corner
            // radius or circle from this value.
            this.minSize = Math.min(this.widgetBounds.width(),
                    this.widgetBounds.height());
            this.updateFrame();
            // Each paint gets FILL style and its colour from the matching inherited colour field,
            // passed along with a new builder holding "#".
            Paint paint = this.primaryPaint;
            Paint.Style style = Paint.Style.FILL;
            paint.setStyle(style);
            PaintUtils.setColorHex(new StringBuilder("#"), primaryColor, this.primaryPaint);
            this.accentPaint.setStyle(style);
            PaintUtils.setColorHex(new StringBuilder("#"), accentColor, this.accentPaint);
            this.fillPaint.setStyle(style);
            PaintUtils.setColorHex(new StringBuilder("#"), fillColor, this.fillPaint);
            // SizeClassifier maps layoutStyle to the cases below. Any other value reaches default,
            // which leaves every icon bound from the previous pass untouched. The backgrounds are
            // cleared first, so onTouch only hits the ones this size class places.
            int sizeClass = SizeClassifier.classify(this.layoutStyle);
            // These locals are reused by every case below, and each slot overwrites them before
            // use, so no value carries over from one slot to the next.
            RectF iconBounds;
            float centerX;
            float centerY;
            float halfSize;
            this.chatGptBackground.setEmpty();
            this.deepSeekBackground.setEmpty();
            this.grokBackground.setEmpty();
            // Places the backgrounds and icons according to the widget's size class
            switch (sizeClass) {
                // A single background fills the whole of widgetBounds and the icon sits in a
                // centred square; only the first background is set, so only it answers taps, and
                // cornerRadius keeps its previous value.
                case 0:
                    this.chatGptBackground
                            .set(this.widgetBounds.left, this.widgetBounds.top,
                                    this.widgetBounds.right, this.widgetBounds.bottom);
                    this.circleCenterX = this.chatGptBackground.centerX();
                    this.circleCenterY = this.chatGptBackground.centerY();
                    // With minSize 180 the radius is 81, so the icon square is 162 px wide and
                    // centred on the background's centre.
                    this.circleRadius = this.minSize * 0.45F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = this.circleCenterX - this.circleRadius;
                    iconBounds.top = this.circleCenterY - this.circleRadius;
                    iconBounds.right = this.circleCenterX + this.circleRadius;
                    iconBounds.bottom = this.circleCenterY + this.circleRadius;
                    // The casts to int truncate toward zero, so an edge at 12.7 becomes 12 and the
                    // drawn icon can be up to a pixel off its float rect.
                    this.chatGptIcon
                            .setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                                    (int) iconBounds.bottom);
                    break;
                // Two backgrounds side by side: the first runs from the left edge to an edge
                // derived from 0.45 of the width, and the second from an edge derived from 55/100
                // of the width to the right edge, so both scale with the widget.
                case 1:
                    // Half of minSize makes the corners as round as the shorter side allows; with
                    // minSize 180 the radius is 90.
                    this.cornerRadius = this.minSize * 0.5F;
                    this.chatGptBackground.set(
                            this.widgetBounds.left, this.widgetBounds.top,
                            ViewUtils2.widthScaledOffset(this.widgetBounds, 0.45F,
                                    this.widgetBounds.left), this.widgetBounds.bottom);
                    this.deepSeekBackground
                            .left = ViewUtils2.widthDivPlus(this.widgetBounds, 55.0F, 100.0F, this.widgetBounds.left);
                    this.deepSeekBackground.top = this.widgetBounds.top;
                    this.deepSeekBackground.right = this.widgetBounds.right;
                    this.deepSeekBackground.bottom = this.widgetBounds.bottom;
                    centerX = this.chatGptBackground.centerX();
                    centerY = this.chatGptBackground.centerY();
                    // Each icon's half-size is 0.8 of the corner radius; with cornerRadius 90 that
                    // is 72, giving a 144 px square centred on its background.
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.chatGptIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.deepSeekBackground.centerX();
                    centerY = this.deepSeekBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.deepSeekIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // Three columns: the first starts at the left edge, the middle one is placed on
                // both sides of widgetBounds' centre with a 0.15 width fraction, and the third
                // ends at the right edge with a 0.3 fraction.
                case 2:
                    // All three columns share the same radius and icon size, so with minSize 180
                    // each icon is again 144 px square, centred on its own column.
                    this.cornerRadius = this.minSize * 0.5F;
                    this.chatGptBackground.set(this.widgetBounds.left, this.widgetBounds.top,
                            ViewUtils2.widthScaledOffset(this.widgetBounds, 0.3F, this.widgetBounds.left), this.widgetBounds.bottom);
                    this.deepSeekBackground
                            .left = ViewUtils2.subtractWidthScaled(widgetBounds, 0.15F, this.widgetBounds.centerX());
                    this.deepSeekBackground.top = this.widgetBounds.top;
                    this.deepSeekBackground
                            .right = ViewUtils2.widthScaledOffset(this.widgetBounds, 0.15F, this.widgetBounds.centerX());
                    this.deepSeekBackground.bottom = this.widgetBounds.bottom;
                    this.grokBackground
                            .left = ViewUtils2.subtractWidthScaled(this.widgetBounds, 0.3F, this.widgetBounds.right);
                    this.grokBackground.top = this.widgetBounds.top;
                    this.grokBackground.right = this.widgetBounds.right;
                    this.grokBackground.bottom = this.widgetBounds.bottom;
                    centerX = this.chatGptBackground.centerX();
                    centerY = this.chatGptBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.chatGptIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.deepSeekBackground.centerX();
                    centerY = this.deepSeekBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.deepSeekIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.grokBackground.centerX();
                    centerY = this.grokBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.grokIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.grokIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // One square background centred in widgetBounds, with side twice cornerRadius;
                // only the second background is set, so it is the only tap target in this class.
                case 3:
                    // The radius is capped by a fixed 20 dp converted to pixels; with minSize 180
                    // and a conversion of 40 px the radius is 40, so the background is 80 px
                    // square.
                    this.cornerRadius = Math.min(
                            this.minSize * 0.5F, LauncherUtils.dpToPx(20.0F));
                    this.deepSeekBackground.set(this.widgetBounds.centerX() - this.cornerRadius,
                            this.widgetBounds.centerY() - this.cornerRadius,
                            this.widgetBounds.centerX() + this.cornerRadius,
                            this.widgetBounds.centerY() + this.cornerRadius);
                    this.circleCenterX = this.deepSeekBackground.centerX();
                    this.circleCenterY = this.deepSeekBackground.centerY();
                    // With cornerRadius 40 the circle radius is 32, so the icon square is 64 px
                    // wide.
                    this.circleRadius = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = this.circleCenterX - this.circleRadius;
                    iconBounds.top = this.circleCenterY - this.circleRadius;
                    iconBounds.right = this.circleCenterX + this.circleRadius;
                    iconBounds.bottom = this.circleCenterY + this.circleRadius;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // Classes 4, 5, 7 and 8 share one geometry: a band along the bottom starting at a
                // 0.55 height fraction, plus two top tiles split at 45/100 and 55/100 of the width
                // and ending at a 0.45 height fraction; they differ only in the corner-radius
                // factor and its dp cap.
                case 4:
                    // For example, with minSize 180, 0.225 times 180 is 40.5; if 30 dp converts to
                    // 60 px, cornerRadius is 40.5, the icon half-size 32.4 and the icon about 64
                    // px square after truncation.
                    this.cornerRadius = Math.min(this.minSize * 0.225F, LauncherUtils.dpToPx(30.0F));
                    // The bottom band spans the full width, so the first background here is wider
                    // than either top tile.
                    this.chatGptBackground.set(this.widgetBounds.left,
                            ViewUtils2.heightScaledPlus(this.widgetBounds, 0.55F, this.widgetBounds.top),
                            this.widgetBounds.right, this.widgetBounds.bottom);
                    this.deepSeekBackground.left = this.chatGptBackground.left;
                    this.deepSeekBackground.top = this.widgetBounds.top;
                    // The second tile begins at the bottom band's left edge, which equals
                    // widgetBounds.left, and ends at the 45/100 width edge.
                    this.deepSeekBackground.right = ViewUtils2.widthDivPlus(this.widgetBounds, 45.0F, 100.0F,
                            this.widgetBounds.left);
                    this.deepSeekBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    this.grokBackground
                            .left = ViewUtils2.widthDivPlus(this.widgetBounds, 55.0F, 100.0F, this.widgetBounds.left);
                    this.grokBackground.top = this.widgetBounds.top;
                    this.grokBackground.right = this.widgetBounds.right;
                    this.grokBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    // The first icon is centred horizontally on widgetBounds, not on its
                    // background; the band spans the full width, so both centres coincide anyway.
                    centerX = this.widgetBounds.centerX();
                    centerY = this.chatGptBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.chatGptIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.deepSeekBackground.centerX();
                    centerY = this.deepSeekBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.deepSeekIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.grokBackground.centerX();
                    centerY = this.grokBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.grokIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.grokIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // Same geometry as class 4; only the radius rule changes, to a quarter of minSize
                // capped at 35 dp.
                case 5:
                    // With minSize 180 this is min(45, 35 dp in pixels), so the cap wins only when
                    // 35 dp converts to less than 45 px.
                    this.cornerRadius = Math.min(this.minSize * 0.25F, LauncherUtils.dpToPx(35.0F));
                    this.chatGptBackground.set(this.widgetBounds.left,
                            ViewUtils2.heightScaledPlus(this.widgetBounds, 0.55F, this.widgetBounds.top),
                            this.widgetBounds.right, this.widgetBounds.bottom);
                    this.deepSeekBackground.left = this.chatGptBackground.left;
                    this.deepSeekBackground.top = this.widgetBounds.top;
                    this.deepSeekBackground.right = ViewUtils2.widthDivPlus(this.widgetBounds, 45.0F, 100.0F,
                            this.widgetBounds.left);
                    this.deepSeekBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    this.grokBackground
                            .left = ViewUtils2.widthDivPlus(this.widgetBounds, 55.0F, 100.0F, this.widgetBounds.left);
                    this.grokBackground.top = this.widgetBounds.top;
                    this.grokBackground.right = this.widgetBounds.right;
                    this.grokBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    centerX = this.widgetBounds.centerX();
                    centerY = this.chatGptBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.chatGptIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.deepSeekBackground.centerX();
                    centerY = this.deepSeekBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.deepSeekIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.grokBackground.centerX();
                    centerY = this.grokBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.grokIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.grokIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // Three full-width horizontal bands stacked top to bottom: the top band between
                // 0.06 and 0.3 height fractions, the middle one placed around the vertical centre
                // with 0.12 fractions, and the bottom one between 0.3 and 0.06 fractions measured
                // up from the bottom edge.
                case 6:
                    // The radius uses a larger factor (0.45) because the bands are short; with
                    // minSize 180 it is min(81, 25 dp in pixels), capped at 25 dp.
                    this.cornerRadius = Math.min(this.minSize * 0.45F, LauncherUtils.dpToPx(25.0F));
                    this.chatGptBackground.set(this.widgetBounds.left,
                            ViewUtils2.heightScaledPlus(this.widgetBounds, 0.06F, this.widgetBounds.top),
                            this.widgetBounds.right, ViewUtils2.heightScaledPlus(this.widgetBounds, 0.3F, this.widgetBounds.top));
                    this.deepSeekBackground.left = this.chatGptBackground.left;
                    // The middle band is placed from centerY on both sides, so it stays centred
                    // whatever the widget height.
                    this.deepSeekBackground
                            .top = ViewUtils2.subtractHeightScaled(widgetBounds, 0.12F, this.widgetBounds.centerY());
                    this.deepSeekBackground.right = this.widgetBounds.right;
                    this.deepSeekBackground
                            .bottom = ViewUtils2.heightScaledPlus(widgetBounds, 0.12F, this.widgetBounds.centerY());
                    this.grokBackground.left = this.widgetBounds.left;
                    // The bottom band is positioned from the bottom edge, which mirrors the top
                    // band's placement from the top.
                    this.grokBackground
                            .top = ViewUtils2.subtractHeightScaled(this.widgetBounds, 0.3F, this.widgetBounds.bottom);
                    this.grokBackground.right = this.widgetBounds.right;
                    this.grokBackground
                            .bottom = ViewUtils2.subtractHeightScaled(this.widgetBounds, 0.06F, this.widgetBounds.bottom);
                    centerX = this.widgetBounds.centerX();
                    centerY = this.chatGptBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.chatGptIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.deepSeekBackground.centerX();
                    centerY = this.deepSeekBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.deepSeekIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.grokBackground.centerX();
                    centerY = this.grokBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.grokIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.grokIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // Same geometry as class 4, with the radius at 0.215 of minSize capped at 50 dp.
                case 7:
                    // With minSize 180 the factor gives 38.7, so the 50 dp cap only applies on
                    // screens where 50 dp converts to fewer pixels.
                    this.cornerRadius = Math.min(this.minSize * 0.215F, LauncherUtils.dpToPx(50.0F));
                    this.chatGptBackground.set(this.widgetBounds.left,
                            ViewUtils2.heightScaledPlus(this.widgetBounds, 0.55F, this.widgetBounds.top),
                            this.widgetBounds.right, this.widgetBounds.bottom);
                    this.deepSeekBackground.left = this.chatGptBackground.left;
                    this.deepSeekBackground.top = this.widgetBounds.top;
                    this.deepSeekBackground.right = ViewUtils2.widthDivPlus(this.widgetBounds, 45.0F, 100.0F,
                            this.widgetBounds.left);
                    this.deepSeekBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    this.grokBackground
                            .left = ViewUtils2.widthDivPlus(this.widgetBounds, 55.0F, 100.0F, this.widgetBounds.left);
                    this.grokBackground.top = this.widgetBounds.top;
                    this.grokBackground.right = this.widgetBounds.right;
                    this.grokBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    centerX = this.widgetBounds.centerX();
                    centerY = this.chatGptBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.chatGptIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.deepSeekBackground.centerX();
                    centerY = this.deepSeekBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.deepSeekIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.grokBackground.centerX();
                    centerY = this.grokBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.grokIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.grokIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // Same geometry as class 4, with the radius at 0.225 of minSize capped at 60 dp,
                // the highest cap of the banded classes.
                case 8:
                    // With minSize 400 the factor gives 90, and the 60 dp cap then decides the
                    // radius whenever 60 dp converts to less than 90 px.
                    this.cornerRadius = Math.min(this.minSize * 0.225F, LauncherUtils.dpToPx(60.0F));
                    this.chatGptBackground.set(this.widgetBounds.left,
                            ViewUtils2.heightScaledPlus(this.widgetBounds, 0.55F, this.widgetBounds.top),
                            this.widgetBounds.right, this.widgetBounds.bottom);
                    this.deepSeekBackground.left = this.chatGptBackground.left;
                    this.deepSeekBackground.top = this.widgetBounds.top;
                    this.deepSeekBackground.right = ViewUtils2.widthDivPlus(this.widgetBounds, 45.0F, 100.0F,
                            this.widgetBounds.left);
                    this.deepSeekBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    this.grokBackground
                            .left = ViewUtils2.widthDivPlus(this.widgetBounds, 55.0F, 100.0F, this.widgetBounds.left);
                    this.grokBackground.top = this.widgetBounds.top;
                    this.grokBackground.right = this.widgetBounds.right;
                    this.grokBackground
                            .bottom = ViewUtils2.heightScaledPlus(this.widgetBounds, 0.45F, this.widgetBounds.top);
                    centerX = this.widgetBounds.centerX();
                    centerY = this.chatGptBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.chatGptIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.chatGptIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.deepSeekBackground.centerX();
                    centerY = this.deepSeekBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.deepSeekIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.deepSeekIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    centerX = this.grokBackground.centerX();
                    centerY = this.grokBackground.centerY();
                    halfSize = this.cornerRadius * 0.8F;
                    iconBounds = this.grokIconBounds;
                    iconBounds.left = centerX - halfSize;
                    iconBounds.top = centerY - halfSize;
                    iconBounds.right = centerX + halfSize;
                    iconBounds.bottom = centerY + halfSize;
                    this.grokIcon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right,
                            (int) iconBounds.bottom);
                    break;
                // Any other size class changes no background or icon bounds here, so the
                // backgrounds stay empty and no tap target is active.
                default:
            }

            // Tinting runs after the switch for every size class, including default, so all three
            // icons get primaryColor on each initialized pass.
            Drawable icon = this.chatGptIcon;
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, icon);
            icon = this.deepSeekIcon;
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, icon);
            icon = this.grokIcon;
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, icon);
        } else {
            // Not yet initialized: lay out inside the compact bounds
            this.primaryPaint.setStyle(Paint.Style.FILL);
            // The paints get the same styles and colours as in the initialized path, so the
            // colours match whichever path ran last.
            PaintUtils.setColorHex(new StringBuilder("#"), primaryColor, this.primaryPaint);
            this.accentPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), accentColor, this.accentPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), fillColor, this.fillPaint);
            // widgetBounds copies compactBounds' position and size, with no padding inset here.
            this.widgetBounds.left = compactBounds.left;
            this.widgetBounds.top = compactBounds.top;
            this.widgetBounds.right = this.widgetBounds.left + compactBounds.width();
            this.widgetBounds.bottom = this.widgetBounds.top + compactBounds.height();
            // With a compact height of 100 the radius is 22.5, so the first background is 45 px
            // tall and sits at the bottom of the bounds.
            this.cornerRadius = this.widgetBounds.height() * 0.225F;
            // The horizontal edges and the bottom are pulled in by 0.025 fractions of the width
            // and height, while the top is placed 2 times cornerRadius above the bottom.
            chatGptBackground.set(ViewUtils2.widthScaledOffset(widgetBounds, 0.025F, widgetBounds.left),
                    widgetBounds.bottom - cornerRadius * 2.0F,
                    ViewUtils2.subtractWidthScaled(widgetBounds, 0.025F, widgetBounds.right),
                    ViewUtils2.subtractHeightScaled(widgetBounds, 0.025F, widgetBounds.bottom));
            float sxAns = com.google.android.gms.internal.ads.c_2.addWidthPart(widgetBounds, 2.0F, widgetBounds.left);
            float syAns = ViewUtils2.heightDivPlus(widgetBounds, 3.0F, 4.0F, widgetBounds.top);
            float sAns = ViewUtils2.widthScaledOffset(widgetBounds, 0.01125F, syAns);
            // Every icon in this path gets a half-size of 0.15 of the height; with height 100 that
            // is 15, so each icon is a 30 px square.
            float hAns = widgetBounds.height() * 0.15F;
            chatGptIconBounds.left = sxAns - hAns;
            chatGptIconBounds.top = sAns - hAns;
            chatGptIconBounds.right = sxAns + hAns;
            chatGptIconBounds.bottom = sAns + hAns;
            chatGptIcon.setBounds((int) chatGptIconBounds.left, (int) chatGptIconBounds.top, (int) chatGptIconBounds.right,
                    (int) chatGptIconBounds.bottom);
            float sxAns_1 = ViewUtils2.widthDivPlus(widgetBounds, 3.0F, 4.0F, widgetBounds.left);
            float syAns_1 = com.google.android.gms.internal.ads.c_2.addWidthPart(widgetBounds, 4.0F, widgetBounds.top);
            float sAns_1 = ViewUtils2.widthScaledOffset(widgetBounds, 0.01125F, syAns_1);
            float hAns_1 = widgetBounds.height() * 0.15F;
            deepSeekIconBounds.left = sxAns_1 - hAns_1;
            deepSeekIconBounds.top = sAns_1 - hAns_1;
            deepSeekIconBounds.right = sxAns_1 + hAns_1;
            deepSeekIconBounds.bottom = sAns_1 + hAns_1;
            grokIcon.setBounds((int) deepSeekIconBounds.left, (int) deepSeekIconBounds.top, (int) deepSeekIconBounds.right,
                    (int) deepSeekIconBounds.bottom);
            float sxAns_2 = com.google.android.gms.internal.ads.c_2.addWidthPart(widgetBounds, 4.0F, widgetBounds.left);
            float syAns_2 = com.google.android.gms.internal.ads.c_2.addWidthPart(widgetBounds, 4.0F, widgetBounds.top);
            float sAns_2 = ViewUtils2.widthScaledOffset(widgetBounds, 0.01125F, syAns_2);
            float hAns_2 = widgetBounds.height() * 0.15F;
            grokIconBounds.left = sxAns_2 - hAns_2;
            grokIconBounds.top = sAns_2 - hAns_2;
            grokIconBounds.right = sxAns_2 + hAns_2;
            grokIconBounds.bottom = sAns_2 + hAns_2;
            deepSeekIcon.setBounds((int) grokIconBounds.left, (int) grokIconBounds.top, (int) grokIconBounds.right,
                    (int) grokIconBounds.bottom);
        }
    }

    /**
     * Uses the same paints as drawThreeIconsAccent: fill for the first background, accent for the
     * other two, icons drawn last.
     */
    @Override
    public final void drawThreeIconsAccentMix(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        canvas.drawRoundRect(this.grokBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.grokIcon.draw(canvas);
    }

    /**
     * Fill, accent, fill: the same combination as drawThreeIconsPrimary.
     */
    @Override
    public final void drawThreeIconsAccentFirst(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        canvas.drawRoundRect(this.grokBackground, this.cornerRadius, this.cornerRadius, this.fillPaint);
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.grokIcon.draw(canvas);
    }

    /**
     * Fill for the first background and accent for the other two, as in drawThreeIconsAccent.
     */
    @Override
    public final void drawThreeIconsAccentSecond(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        canvas.drawRoundRect(this.grokBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.grokIcon.draw(canvas);
    }

    /**
     * Fill for the first background and accent for the other two, as in drawThreeIconsAccent.
     */
    @Override
    public final void drawThreeIconsAccentThird(Canvas canvas) {
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.deepSeekBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        canvas.drawRoundRect(this.grokBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.grokIcon.draw(canvas);
    }

    /**
     * Draws two accent circles with radius cornerRadius at centres derived from widgetBounds, then
     * the first background in fill, then all three icons on top.
     */
    @Override
    public final void drawCircleDots(Canvas canvas) {
        float sx1 = ViewUtils2.widthDivPlus(this.widgetBounds, 3.0F, 4.0F, this.widgetBounds.left);
        float sy1 = com.google.android.gms.internal.ads.c_2.addHeightPart(this.widgetBounds, 4.0F, this.widgetBounds.top);
        // The circles take their radius from cornerRadius, so they grow and shrink with the same
        // value as the round-rect corners.
        canvas.drawCircle(sx1, sy1, this.cornerRadius, this.accentPaint);
        float sx2 = com.google.android.gms.internal.ads.c_2.addWidthPart(this.widgetBounds, 4.0F, this.widgetBounds.left);
        float sy2 = com.google.android.gms.internal.ads.c_2.addHeightPart(this.widgetBounds, 4.0F, this.widgetBounds.top);
        canvas.drawCircle(sx2, sy2, this.cornerRadius, this.accentPaint);
        // Only the first background is painted as a round rect here, so taps on the circles only
        // hit the other backgrounds if those rects were set by the last layout.
        canvas.drawRoundRect(this.chatGptBackground, this.cornerRadius, this.cornerRadius, this.fillPaint);
        this.chatGptIcon.draw(canvas);
        this.deepSeekIcon.draw(canvas);
        this.grokIcon.draw(canvas);
    }

    /**
     * Paints only the second background and its icon, which matches size class 3, where that is
     * the only background set.
     */
    @Override
    public final void drawDeepSeekOnly(Canvas canvas) {
        canvas.drawRoundRect(this.deepSeekBackground, this.cornerRadius, this.cornerRadius, this.accentPaint);
        this.deepSeekIcon.draw(canvas);
    }

    /**
     * Builds a new WidgetStyle on each call, filled from the inherited background and border
     * fields and tagged with a fixed id string.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = this.backgroundColor;
        style.backgroundOpacity = this.backgroundOpacity;
        style.backgroundType = this.backgroundType;
        style.borderColor = this.borderColor;
        style.borderWidth = this.borderWidth;
        style.borderRadius = this.borderRadius;
        return style;
    }

    /**
     * Returns false outside edit mode, so the view's own touch handling still runs after this
     * listener.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode every event goes to the base class and no app is launched.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        } else {
            switch (event.getAction()) {
                // Only the down position is stored, for the hit
                // test on release.
                case MotionEvent.ACTION_DOWN:
                    this.touchDownX = event.getX();
                    this.touchDownY = event.getY();
                    break;
                // A tap is decided from the down and up points; the hit test then uses the down
                // point, so a press that starts inside a slot and drifts within the tap tolerance
                // still counts.
                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    // The comparisons below are strict, so a point exactly on an edge misses, and
                    // an empty rect never matches.
                    if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                        // The slots are tested in order first, second, third, and only the first
                        // match launches; overlapping rects would resolve to the earlier slot.
                        if (this.touchDownX > this.chatGptBackground.left && this.touchDownX < this.chatGptBackground.right
                                && this.touchDownY > this.chatGptBackground.top && this.touchDownY < this.chatGptBackground.bottom) {
                            CompatUtils.launchPackage("com.openai.chatgpt");
                        } else if (this.touchDownX > this.deepSeekBackground.left && this.touchDownX < this.deepSeekBackground.right
                                && this.touchDownY > this.deepSeekBackground.top && this.touchDownY < this.deepSeekBackground.bottom) {
                            CompatUtils.launchPackage("com.deepseek.chat");
                        } else if (this.touchDownX > this.grokBackground.left && this.touchDownX < this.grokBackground.right
                                && this.touchDownY > this.grokBackground.top && this.touchDownY < this.grokBackground.bottom) {
                            CompatUtils.launchPackage("ai.x.grok");
                        }
                    }
                default:
            }

            // The event is never consumed here, even after a launch.
            return false;
        }
    }
}
