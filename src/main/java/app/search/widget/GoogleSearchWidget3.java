/*
 * Draws a home-screen search widget that arranges up to three tinted icons, rings of dots and a
 * label in a layout picked by the widget's size, and opens an app when a tap lands in one of its
 * hit rectangles. bind allocates every rect, path, paint and drawable, sets ready and calls
 * layoutWidget. layoutWidget measures the padded bounds, chooses a size class and writes the
 * shared geometry fields. The draw methods and onTouch only read those fields, so layoutWidget
 * must run before either, and it runs again on resize and reset. Every layout rewrites the same
 * public fields, so a draw method shows correct shapes only after a layout that set the fields it
 * reads.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import app.battery.ViewUtils2;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import compat.ThreadLocalHolder;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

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
import android.view.MotionEvent;
import android.view.View;

/**
 * All geometry lives in public mutable fields that layoutWidget and its helpers overwrite and that
 * the draw methods and onTouch read back, so a field added for one layout must also be given a
 * value by each layout whose draw method reads it.
 */
public final class GoogleSearchWidget3 extends BaseWidget {
    /**
     * Paints the background discs and the three dot rings in the odd ring paths; layoutWidget
     * gives it fillColor and FILL style on every layout.
     */
    public Paint fillPaint;
    /**
     * Set to FILL style with strokeColor, so its rings come out solid in the stroke color; every
     * draw method paints with it after fillPaint, so its ring lies on top.
     */
    public Paint strokePaint;
    /**
     * The four icons are loaded once in bind, then each layout resets their bounds and tint; in
     * the sized layouts primary sits at firstIcon, secondary at secondIcon, tertiary at thirdIcon
     * and quaternary at fourthIcon.
     */
    public Drawable primaryIcon;
    public Drawable secondaryIcon;
    public Drawable tertiaryIcon;
    public Drawable quaternaryIcon;
    /**
     * Paints every plain and on-path label; layoutWidget resets it to CENTER alignment on each
     * sized layout and only VERTICAL switches it to LEFT, so labels centred on an icon or on
     * cardRect depend on that reset.
     */
    public TextPaint labelPaint;
    public Typeface searchTypeface;  // typeface for the labels
    /**
     * The widget bounds shrunk by padding on each side; the sized layouts copy it into cardRect
     * and measure minDimension from it.
     */
    public RectF contentRect;
    /**
     * Raw size value computed from the bounds; SizeClassifier.classify turns it into the layout
     * case, and onDraw passes the same value to drawForSize, so layout and drawing read one
     * number.
     */
    public int sizeClass;
    /**
     * Position of the last ACTION_DOWN; ACTION_UP tests the hit rectangles against this point
     * rather than the point where the finger lifted.
     */
    public float touchX;
    public float touchY;
    /**
     * Smaller side of contentRect, the unit every sized layout scales from; a 300 by 120 content
     * area gives 120.
     */
    public float minDimension;
    /**
     * Radius of each background disc; most layouts make ringRadius 1.1 times it and iconRadius
     * 0.45 times it, while LONG_STRIP sets ringRadius to 0.4 of minDimension directly.
     */
    public float circleRadius;
    public float ringRadius;
    /**
     * Half the side of each icon's square bounds; tap rectangles reach twice this far from the
     * icon centre.
     */
    public float iconRadius;
    /**
     * Baseline y shared by every plain drawText call; each layout that draws text must set it, or
     * the last layout's value is reused.
     */
    public float textBaselineY;
    /**
     * Written only by the compact branch of layoutWidget, which copies contentRect into it.
     */
    public RectF smallRect;
    /**
     * Region the label is centred in; the sized layouts copy contentRect into it, the compact
     * branch sets it to the first icon's square.
     */
    public RectF cardRect;
    /**
     * Tap zone for the second icon; zeroed before each sized layout and refilled only by
     * LONG_STRIP, WIDE_CARD and EXPANDED, so other layouts leave it empty.
     */
    public RectF bardRect;
    /**
     * Tap zone for the third icon, filled only by EXPANDED; in every other sized layout it stays
     * zero and onTouch can never match it.
     */
    public RectF lensRect;
    /**
     * Square reaching twice iconRadius around the first icon; zeroed before each sized layout and
     * set again by the layouts that place a first icon.
     */
    public RectF highlightRect;
    /**
     * Icon centres; firstIcon, secondIcon and thirdIcon are used by the one-, two- and three-icon
     * layouts, while fourthIcon is the middle icon of WIDE_CARD only.
     */
    public float firstIconX;
    public float firstIconY;
    public float secondIconX;
    public float secondIconY;
    public float thirdIconX;
    public float thirdIconY;
    public float fourthIconX;
    public float fourthIconY;
    /**
     * Centres used only by the compact branch and drawCompactMinimal; compactSecondX shares
     * compactCenterY so both icons sit on one line.
     */
    public float compactCenterX;
    public float compactCenterY;
    public float compactSecondX;
    /**
     * Ring paths come in pairs per icon: ringPath1, 3 and 5 hold three staggered dot rings drawn
     * with fillPaint, and ringPath2, 4 and 6 repeat the outermost ring for strokePaint. SMALL_CARD
     * turns ringPath1 into a straight text path and VERTICAL turns ringPath4 into one instead.
     */
    public Path ringPath1;
    public Path ringPath2;
    /**
     * Square reaching twice iconRadius around the middle (fourthIcon) centre, filled by WIDE_CARD.
     */
    public RectF thirdIconRect;
    public Path ringPath3;
    public Path ringPath4;
    public Path ringPath5;
    public Path ringPath6;
    /**
     * Scratch values overwritten on every dot of every ring loop; after a layout they only hold
     * the last dot's x and angle.
     */
    public float pointX;
    public float angleRad;

    /**
     * Passes the context and app-widget id to BaseWidget; nothing is allocated here, so every
     * rect, path, paint and icon stays null until bind runs.
     */
    public GoogleSearchWidget3(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public final void bind(HomeItem item) {
        // The item and its WidgetData are applied first, then the base layout, a 1 by 1 span and a
        // state clear, all before this class builds any geometry of its own.
        this.bindItem(item);
        this.applyWidgetData((WidgetData) item.content);
        this.initLayout();
        this.setSpan(1, 1);
        this.clearState();
        // Registers this view as its own touch listener so onTouch below receives events; skipped
        // when the listening flag is already set.
        if (!this.listening) {
            this.setOnTouchListener(this);
        }

        // Fresh geometry objects are made on every bind; they must exist before layoutWidget,
        // which writes into them and never allocates.
        this.contentRect = new RectF();
        this.smallRect = new RectF();
        this.bardRect = new RectF();
        this.cardRect = new RectF();
        this.highlightRect = new RectF();
        this.lensRect = new RectF();
        this.thirdIconRect = new RectF();
        this.ringPath1 = new Path();
        this.ringPath2 = new Path();
        this.ringPath3 = new Path();
        this.ringPath4 = new Path();
        this.ringPath5 = new Path();
        this.ringPath6 = new Path();
        // Both shape paints use anti-aliasing so the small ring dots and discs have smooth edges.
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Label paint comes from a helper taking (1, 1); its size, colour, typeface and alignment
        // are all set later by layoutWidget.
        this.labelPaint = ViewUtils2.createTextPaint(1, 1);
        Resources resources = this.context.getResources();
        Resources.Theme theme = this.context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // Each icon drawable is resolved against the context's current theme from a fixed resource
        // id.
        this.primaryIcon = resources.getDrawable(2131165430, theme);
        this.secondaryIcon = this.context.getResources().getDrawable(2131165805, this.context.getTheme());
        this.tertiaryIcon = this.context.getResources().getDrawable(2131165473, this.context.getTheme());
        this.quaternaryIcon = this.context.getResources().getDrawable(2131165500, this.context.getTheme());
        // The label typeface is loaded once from the bundled font asset and applied to labelPaint
        // on every sized layout.
        this.searchTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);
        // ready must be true before layoutWidget runs, so this call takes the sized branch that
        // measures bounds; with ready false it would take the compact branch instead.
        this.ready = true;
        this.layoutWidget();
    }

    @Override
    public final void drawDualIconsSearch(Canvas canvas) {
        // Layers go back to front: discs, then each icon's fill ring with its stroke ring on top,
        // then the icon drawables and finally the label; two-icon layouts such as LONG_STRIP fill
        // every field read here.
        canvas.drawCircle(this.firstIconX, this.firstIconY, this.circleRadius, this.fillPaint);
        canvas.drawCircle(this.secondIconX, this.secondIconY, this.circleRadius, this.fillPaint);
        canvas.drawPath(this.ringPath1, this.fillPaint);
        canvas.drawPath(this.ringPath2, this.strokePaint);
        canvas.drawPath(this.ringPath3, this.fillPaint);
        canvas.drawPath(this.ringPath4, this.strokePaint);
        this.primaryIcon.draw(canvas);
        this.secondaryIcon.draw(canvas);
        // With CENTER alignment the word sits centred on cardRect's x at textBaselineY.
        canvas.drawText("Search", this.cardRect.centerX(), this.textBaselineY, this.labelPaint);
    }

    @Override
    public final void drawCompactIconOnly(Canvas canvas) {
        // One disc, its pair of rings and the primary icon, in the same back-to-front order as the
        // fuller draw methods.
        canvas.drawCircle(this.firstIconX, this.firstIconY, this.circleRadius, this.fillPaint);
        canvas.drawPath(this.ringPath1, this.fillPaint);
        canvas.drawPath(this.ringPath2, this.strokePaint);
        this.primaryIcon.draw(canvas);
    }

    @Override
    public final void drawCompactIconLabel(Canvas canvas) {
        // Same single-icon picture as drawCompactIconOnly, plus a label laid along ringPath4.
        canvas.drawCircle(this.firstIconX, this.firstIconY, this.circleRadius, this.fillPaint);
        canvas.drawPath(this.ringPath1, this.fillPaint);
        canvas.drawPath(this.ringPath2, this.strokePaint);
        this.primaryIcon.draw(canvas);
        // When VERTICAL built ringPath4 it is a vertical line from near the bottom up to the top,
        // and with the LEFT alignment that case sets the word starts at the bottom end and reads
        // upward.
        canvas.drawTextOnPath("Search", this.ringPath4, 0.0F, 0.0F, this.labelPaint);
    }

    @Override
    public final void drawSearchHere(Canvas canvas) {
        // Single icon with its rings, then a longer label centred on cardRect at textBaselineY.
        canvas.drawCircle(this.firstIconX, this.firstIconY, this.circleRadius, this.fillPaint);
        canvas.drawPath(this.ringPath1, this.fillPaint);
        canvas.drawPath(this.ringPath2, this.strokePaint);
        this.primaryIcon.draw(canvas);
        canvas.drawText("Search Here", this.cardRect.centerX(), this.textBaselineY, this.labelPaint);
    }

    @Override
    public final void drawSearchText(Canvas canvas) {
        // Draws only the label, reading cardRect and textBaselineY, the two values STRIP sets
        // without placing any icon.
        canvas.drawText("Search", this.cardRect.centerX(), this.textBaselineY, this.labelPaint);
    }

    @Override
    public final void drawTriIconsLabels(Canvas canvas) {
        // Matches EXPANDED: primary on the left, tertiary in the centre, secondary on the right,
        // each with its own disc and ring pair.
        canvas.drawCircle(this.firstIconX, this.firstIconY, this.circleRadius, this.fillPaint);
        canvas.drawCircle(this.secondIconX, this.secondIconY, this.circleRadius, this.fillPaint);
        canvas.drawCircle(this.thirdIconX, this.thirdIconY, this.circleRadius, this.fillPaint);
        canvas.drawPath(this.ringPath1, this.fillPaint);
        canvas.drawPath(this.ringPath2, this.strokePaint);
        canvas.drawPath(this.ringPath3, this.fillPaint);
        canvas.drawPath(this.ringPath4, this.strokePaint);
        canvas.drawPath(this.ringPath5, this.fillPaint);
        canvas.drawPath(this.ringPath6, this.strokePaint);
        this.primaryIcon.draw(canvas);
        this.secondaryIcon.draw(canvas);
        this.tertiaryIcon.draw(canvas);
        // Each label shares its icon's x and, with CENTER alignment, sits centred under it on
        // textBaselineY, which EXPANDED puts at cardRect.bottom.
        canvas.drawText("Google", this.firstIconX, this.textBaselineY, this.labelPaint);
        canvas.drawText("Gemini", this.secondIconX, this.textBaselineY, this.labelPaint);
        canvas.drawText("Lens", this.thirdIconX, this.textBaselineY, this.labelPaint);
    }

    @Override
    public final void drawThreeIcons(Canvas canvas) {
        // Matches layoutWideCard, whose middle icon uses the fourthIcon centre and the quaternary
        // drawable; ringPath5 and 6 surround that middle centre there.
        canvas.drawCircle(this.firstIconX, this.firstIconY, this.circleRadius, this.fillPaint);
        canvas.drawCircle(this.secondIconX, this.secondIconY, this.circleRadius, this.fillPaint);
        canvas.drawCircle(this.fourthIconX, this.fourthIconY, this.circleRadius, this.fillPaint);
        canvas.drawPath(this.ringPath1, this.fillPaint);
        canvas.drawPath(this.ringPath2, this.strokePaint);
        canvas.drawPath(this.ringPath3, this.fillPaint);
        canvas.drawPath(this.ringPath4, this.strokePaint);
        canvas.drawPath(this.ringPath5, this.fillPaint);
        canvas.drawPath(this.ringPath6, this.strokePaint);
        this.primaryIcon.draw(canvas);
        this.secondaryIcon.draw(canvas);
        this.quaternaryIcon.draw(canvas);
    }

    @Override
    public final void drawSearchOnPath(Canvas canvas) {
        // SMALL_CARD makes ringPath1 a vertical line from the card's bottom to its top, so the
        // word is laid along it reading upward.
        canvas.drawTextOnPath("Search", this.ringPath1, 0.0F, 0.0F, this.labelPaint);
    }

    @Override
    public final void drawCompactMinimal(Canvas canvas) {
        // A single disc at the compact centre under both compact icons; these coordinates come
        // only from the compact branch of layoutWidget.
        canvas.drawCircle(this.compactCenterX, this.compactCenterY, this.circleRadius, this.fillPaint);
        this.primaryIcon.draw(canvas);
        this.secondaryIcon.draw(canvas);
    }

    @Override
    public final void drawCenteredIconOnly(Canvas canvas) {
        // Same drawing as drawCompactIconOnly; TINY and MEDIUM_CARD fill its fields with the icon
        // centred in cardRect.
        canvas.drawCircle(this.firstIconX, this.firstIconY, this.circleRadius, this.fillPaint);
        canvas.drawPath(this.ringPath1, this.fillPaint);
        canvas.drawPath(this.ringPath2, this.strokePaint);
        this.primaryIcon.draw(canvas);
    }

    public final void layoutWidget() {
        // bind sets ready to true before its own layoutWidget call, so this branch runs only when
        // ready is false at call time; it lays out a compact pair of icons from baseRect with no
        // padding.
        if (!this.ready) {
            // contentRect copies baseRect exactly, since left plus width equals right; smallRect
            // then copies contentRect.
            this.contentRect.left = this.baseRect.left;
            this.contentRect.top = this.baseRect.top;
            this.contentRect.right = this.baseRect.left + this.baseRect.width();
            this.contentRect.bottom = this.contentRect.top + this.baseRect.height();
            this.smallRect.left = this.contentRect.left;
            this.smallRect.top = this.contentRect.top;
            this.smallRect.right = this.contentRect.left + this.contentRect.width();
            this.smallRect.bottom = this.contentRect.top + this.contentRect.height();
            // Disc radius and both compact x positions scale with smallRect through the helper
            // factors 49, 10.7 and 88.8 over 100, with each x offset by smallRect.left.
            this.circleRadius = ViewUtils2.heightDivided(this.smallRect, 49.0F, 100.0F);
            this.compactCenterX = ViewUtils2.widthDivPlus(this.smallRect, 10.7F, 100.0F, this.smallRect.left);
            this.compactSecondX = ViewUtils2.widthDivPlus(this.smallRect, 88.8F, 100.0F, this.smallRect.left);
            this.compactCenterY = ViewUtils2.heightDivPlus(this.smallRect, 50.0F, 100.0F, this.smallRect.top);
            // Icon half-size is a quarter of the height; a height of 80 gives 20, so each icon
            // fills a 40-pixel square centred on its point.
            this.iconRadius = this.smallRect.height() * 0.25F;
            // Bounds are cast to int, which truncates the fractions, and each icon is tinted with
            // strokeColor right after its bounds are set.
            this.primaryIcon.setBounds((int) (this.compactCenterX - this.iconRadius), (int) (this.compactCenterY - this.iconRadius), (int) (this.compactCenterX + this.iconRadius), (int) (this.compactCenterY + this.iconRadius));
            c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
            this.secondaryIcon.setBounds((int) (this.compactSecondX - this.iconRadius), (int) (this.compactCenterY - this.iconRadius), (int) (this.compactSecondX + this.iconRadius), (int) (this.compactCenterY + this.iconRadius));
            c_2.tintDrawable(new StringBuilder("#"), strokeColor, secondaryIcon);
            // Only fillPaint is coloured in this branch; strokePaint and labelPaint keep whatever
            // colour they last had.
            PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);
            // Here cardRect and bardRect are exactly the two icon squares, one iconRadius out from
            // each centre, not the doubled squares the sized layouts use.
            this.cardRect.left = this.compactCenterX - this.iconRadius;
            this.cardRect.top = this.compactCenterY - this.iconRadius;
            this.cardRect.right = this.compactCenterX + this.iconRadius;
            this.cardRect.bottom = this.compactCenterY + this.iconRadius;
            this.bardRect.left = this.compactSecondX - this.iconRadius;
            this.bardRect.top = this.compactCenterY - this.iconRadius;
            this.bardRect.right = this.compactSecondX + this.iconRadius;
            this.bardRect.bottom = this.compactCenterY + this.iconRadius;
        } else {
            // Normal path once ready: measure the padded bounds, recolour the paints, clear the
            // optional rects, then hand off by size class.
            RectF bounds = this.bounds;
            // The raw size value is stored in sizeClass so onDraw can pass the same value to
            // drawForSize.
            this.sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Padding is taken off every side; bounds 0,0,400,200 with padding 16 give contentRect
            // 16,16,384,184 and a minDimension of 168.
            this.contentRect.left = bounds.left + this.padding;
            this.contentRect.top = bounds.top + this.padding;
            this.contentRect.right = bounds.left + bounds.width() - this.padding;
            this.contentRect.bottom = bounds.top + bounds.height() - this.padding;
            this.minDimension = Math.min(this.contentRect.width(), this.contentRect.height());
            // The base geometry is computed after the content area and minDimension are known and
            // before any size-specific field is written.
            this.computeGeometry();
            // Paint colours are reapplied on every layout, so a changed fillColor or strokeColor
            // takes effect at the next layoutWidget call.
            PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setPaintColor(new StringBuilder("#"), strokeColor, strokePaint);
            this.strokePaint.setStyle(Paint.Style.FILL);
            // Alignment goes back to CENTER on each layout because VERTICAL switches it to LEFT
            // and would otherwise leave it that way for the next size class.
            this.labelPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), strokeColor, labelPaint);
            this.labelPaint.setTypeface(searchTypeface);
            this.labelPaint.setStyle(Paint.Style.FILL);
            // These four rects are zeroed before the switch; a rect a layout does not refill keeps
            // left equal to right, and onTouch's strict greater-than and less-than tests can never
            // match it.
            this.lensRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.thirdIconRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.highlightRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.bardRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            // lay out according to the widget's size class
            switch (SizeClassifier.classify(this.sizeClass)) {
                // Each case logs its size-class name under a debug tag before laying out.
                case 0:
                    Log.d("Robin", "TINY");
                    this.layoutTiny();
                    return;
                case 1: {
                    Log.d("Robin", "STRIP");
                    // STRIP places no icons: the card is the whole content area and only the label
                    // size and baseline are set.
                    this.cardRect.left = this.contentRect.left;
                    this.cardRect.top = this.contentRect.top;
                    this.cardRect.right = this.contentRect.right;
                    this.cardRect.bottom = this.contentRect.bottom;
                    // The text-size cap is 35% of minDimension, so a minDimension of 40 caps the
                    // label at 14 pixels whatever size 14 converts to.
                    float maxSize = this.minDimension * 0.35F;
                    float textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0F, maxSize);
                    this.labelPaint.setTextSize(textSize);
                    // The baseline comes from the paint's descent, the factor 2 and the card's
                    // centre y, so it must follow setTextSize, whose metrics it reads.
                    this.textBaselineY = c_2.e(labelPaint, labelPaint.descent(), 2.0F, this.cardRect.centerY());
                    return;
                }
                case 2:
                    Log.d("Robin", "LONG_STRIP");
                    this.layoutLongStrip();
                    return;
                case 3: {
                    // SMALL_CARD uses the same card and text size as STRIP but puts the label on a
                    // vertical path in ringPath1.
                    Log.d("Robin", "SMALL_CARD");
                    this.cardRect.left = this.contentRect.left;
                    this.cardRect.top = this.contentRect.top;
                    this.cardRect.right = this.contentRect.right;
                    this.cardRect.bottom = this.contentRect.bottom;
                    float maxSize = this.minDimension * 0.35F;
                    float textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0F, maxSize);
                    this.labelPaint.setTextSize(textSize);
                    // This case takes its baseline from the centre of smallRect, which only the
                    // compact branch writes.
                    this.textBaselineY = c_2.e(labelPaint, labelPaint.descent(), 2.0F, this.smallRect.centerY());
                    // vertical path for the label text
                    this.ringPath1.reset();
                    // Both ends use the same x, derived from the label paint, the factor 3 and the
                    // card's centre x, so the path is a straight vertical line running from the
                    // card's bottom to its top.
                    this.ringPath1.moveTo(c_2.beyondByTextFraction(labelPaint, 3.0F, this.cardRect.centerX()), this.cardRect.bottom);
                    this.ringPath1.lineTo(c_2.beyondByTextFraction(labelPaint, 3.0F, this.cardRect.centerX()), this.cardRect.top);
                    return;
                }
                case 4:
                    Log.d("Robin", "MEDIUM_CARD");
                    this.layoutMediumCard();
                    return;
                case 5:
                    Log.d("Robin", "WIDE_CARD");
                    this.layoutWideCard();
                    return;
                case 6: {
                    // VERTICAL stacks one ringed icon near the top over a label that runs upward
                    // along ringPath4.
                    Log.d("Robin", "VERTICAL");
                    this.cardRect.left = this.contentRect.left;
                    this.cardRect.top = this.contentRect.top;
                    this.cardRect.right = this.contentRect.right;
                    this.cardRect.bottom = this.contentRect.bottom;
                    // LEFT alignment makes drawTextOnPath start the label at the path's first
                    // point rather than centring it on the path.
                    this.labelPaint.setTextAlign(Paint.Align.LEFT);
                    float maxSize = this.minDimension * 0.35F;
                    float textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0F, maxSize);
                    this.labelPaint.setTextSize(textSize);
                    this.ringPath4.reset();
                    // The path starts half a text size above the card's bottom, so a 14-pixel
                    // label begins 7 pixels up, and it ends at the card's top.
                    this.ringPath4.moveTo(c_2.beyondByTextFraction(labelPaint, 3.0F, this.cardRect.centerX()), this.cardRect.bottom - labelPaint.getTextSize() / 2.0F);
                    this.ringPath4.lineTo(c_2.beyondByTextFraction(labelPaint, 3.0F, this.cardRect.centerX()), this.cardRect.top);
                    // The disc radius is 35% of minDimension capped by the pixel value of 30 dp;
                    // with minDimension 100 and a cap above 35 it is 35, giving ringRadius 38.5
                    // and iconRadius 15.75.
                    float min = Math.min(this.minDimension * 0.35F, LauncherUtils.dpToPx(30.0F));
                    this.circleRadius = min;
                    this.ringRadius = min * 1.1F;
                    this.iconRadius = min * 0.45F;
                    this.firstIconX = this.cardRect.centerX();
                    // Centring the icon 1.3 ringRadius below the top leaves the outer 120% ring
                    // 0.1 ringRadius clear of the edge, and its dots of radius 0.05 ringRadius
                    // still fit inside.
                    this.firstIconY = this.cardRect.top + this.ringRadius * 1.3F;
                    this.primaryIcon.setBounds((int) (this.firstIconX - this.iconRadius), (int) (this.firstIconY - this.iconRadius), (int) (this.firstIconX + this.iconRadius), (int) (this.firstIconY + this.iconRadius));
                    c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
                    this.highlightRect.left = this.firstIconX - this.iconRadius * 2.0F;
                    this.highlightRect.top = this.firstIconY - this.iconRadius * 2.0F;
                    this.highlightRect.right = this.firstIconX + this.iconRadius * 2.0F;
                    this.highlightRect.bottom = this.firstIconY + this.iconRadius * 2.0F;
                    // dotted rings around the icon
                    this.ringPath1.reset();
                    // This ring has 37 steps for i = 0 to 360 by 10; the angle is (180 − i)
                    // degrees in radians, so i = 0 gives π, i = 90 gives π/2 and i = 360 gives −π.
                    // Each step adds a dot of radius ringRadius/20 at 110% of ringRadius around
                    // the icon, with x and y from c_2.pointX and c_2.pointY.
                    for (int i = 0; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    // Starting at 5 gives 36 dots (5 to 355) half a step off the first ring, so
                    // the 100% ring's dots fall between the 110% ring's.
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    // The outer ring at 120% reuses the 5-degree offset, matching the inner 100%
                    // ring's angles.
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    // ringPath2 holds the same 120% dots once more, so the draw methods can paint
                    // that ring over the fill rings with strokePaint.
                    this.ringPath2.reset();
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
                        this.ringPath2.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    // After this break nothing else runs; all of VERTICAL's results are left in
                    // the fields.
                    break;
                }
                case 7: {
                    // RICH lays out like VERTICAL but caps the disc at 30% of minDimension or 35
                    // dp and puts the label at the card's bottom instead of on a path.
                    Log.d("Robin", "RICH");
                    this.cardRect.left = this.contentRect.left;
                    this.cardRect.top = this.contentRect.top;
                    this.cardRect.right = this.contentRect.right;
                    this.cardRect.bottom = this.contentRect.bottom;
                    // circleRadius is assigned inside the expression and ringRadius is 1.1 times
                    // it; with minDimension 100 and a cap above 30 that gives 30 and 33.
                    this.ringRadius = (this.circleRadius = Math.min(this.minDimension * 0.3F, LauncherUtils.dpToPx(35.0F))) * 1.1F;
                    this.firstIconX = this.cardRect.centerX();
                    // Same top inset as VERTICAL: 1.3 ringRadius from the top keeps the 120% ring
                    // inside the card.
                    this.firstIconY = this.cardRect.top + this.ringRadius * 1.3F;
                    this.iconRadius = this.circleRadius * 0.45F;
                    this.primaryIcon.setBounds((int) (this.firstIconX - this.iconRadius), (int) (this.firstIconY - this.iconRadius), (int) (this.firstIconX + this.iconRadius), (int) (this.firstIconY + this.iconRadius));
                    c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
                    this.highlightRect.left = this.firstIconX - this.iconRadius * 2.0F;
                    this.highlightRect.top = this.firstIconY - this.iconRadius * 2.0F;
                    this.highlightRect.right = this.firstIconX + this.iconRadius * 2.0F;
                    this.highlightRect.bottom = this.firstIconY + this.iconRadius * 2.0F;
                    this.ringPath1.reset();
                    for (int i = 0; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.circleRadius * 110.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.circleRadius * 110.0F / 100.0F, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.circleRadius / 20.0F, Path.Direction.CW);
                    }
                    // Text is capped at 13% of minDimension, so minDimension 100 caps the label at
                    // 13 pixels; the requested size is 17.
                    float maxSize = this.minDimension * 0.13F;
                    float textSize = ViewUtils2.dipToPxClamped(this.context, 2, 17.0F, maxSize);
                    this.labelPaint.setTextSize(textSize);
                    // The baseline sits on the card's bottom edge, so only descenders of the label
                    // fall below it.
                    this.textBaselineY = this.cardRect.bottom;
                    // dotted rings around the icon
                    this.ringPath1.reset();
                    for (int i = 0; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    this.ringPath2.reset();
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
                        this.ringPath2.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    break;
                }
                case 8: {
                    // EXPANDED puts three ringed icons in a top row, each with its own tap square,
                    // and labels along the bottom.
                    Log.d("Robin", "EXPANDED");
                    this.cardRect.left = this.contentRect.left;
                    this.cardRect.top = this.contentRect.top;
                    this.cardRect.right = this.contentRect.right;
                    this.cardRect.bottom = this.contentRect.bottom;
                    // The disc is 18% of minDimension capped at 28 dp; with minDimension 200 and a
                    // cap above 36 that gives 36, then ringRadius 39.6 and iconRadius 16.2.
                    float min = Math.min(this.minDimension * 0.18F, LauncherUtils.dpToPx(28.0F));
                    this.circleRadius = min;
                    this.ringRadius = min * 1.1F;
                    this.iconRadius = min * 0.45F;
                    // Left and right icons sit 1.3 ringRadius in from their sides and the third is
                    // centred; with cardRect 0 to 400 and ringRadius 22 the x values are 28.6, 200
                    // and 371.4, all at the same y.
                    this.firstIconX = this.cardRect.left + this.ringRadius * 1.3F;
                    this.firstIconY = this.cardRect.top + this.ringRadius * 1.3F;
                    this.thirdIconX = this.cardRect.centerX();
                    this.thirdIconY = this.cardRect.top + this.ringRadius * 1.3F;
                    this.secondIconX = this.cardRect.right - this.ringRadius * 1.3F;
                    this.secondIconY = this.thirdIconY;
                    // Each icon is tinted right after its bounds are set; the three share one
                    // iconRadius.
                    this.primaryIcon.setBounds((int) (this.firstIconX - this.iconRadius), (int) (this.firstIconY - this.iconRadius), (int) (this.firstIconX + this.iconRadius), (int) (this.firstIconY + this.iconRadius));
                    c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
                    this.secondaryIcon.setBounds((int) (this.secondIconX - this.iconRadius), (int) (this.secondIconY - this.iconRadius), (int) (this.secondIconX + this.iconRadius), (int) (this.secondIconY + this.iconRadius));
                    c_2.tintDrawable(new StringBuilder("#"), strokeColor, secondaryIcon);
                    this.tertiaryIcon.setBounds((int) (this.thirdIconX - this.iconRadius), (int) (this.thirdIconY - this.iconRadius), (int) (this.thirdIconX + this.iconRadius), (int) (this.thirdIconY + this.iconRadius));
                    c_2.tintDrawable(new StringBuilder("#"), strokeColor, tertiaryIcon);
                    // Tap squares reach two iconRadius from each centre; iconRadius 9 gives
                    // 36-pixel squares, a little larger than the 18-pixel icons.
                    this.highlightRect.left = this.firstIconX - this.iconRadius * 2.0F;
                    this.highlightRect.top = this.firstIconY - this.iconRadius * 2.0F;
                    this.highlightRect.right = this.firstIconX + this.iconRadius * 2.0F;
                    this.highlightRect.bottom = this.firstIconY + this.iconRadius * 2.0F;
                    this.bardRect.left = this.secondIconX - this.iconRadius * 2.0F;
                    this.bardRect.top = this.secondIconY - this.iconRadius * 2.0F;
                    this.bardRect.right = this.secondIconX + this.iconRadius * 2.0F;
                    this.bardRect.bottom = this.secondIconY + this.iconRadius * 2.0F;
                    this.lensRect.left = this.thirdIconX - this.iconRadius * 2.0F;
                    this.lensRect.top = this.thirdIconY - this.iconRadius * 2.0F;
                    this.lensRect.right = this.thirdIconX + this.iconRadius * 2.0F;
                    this.lensRect.bottom = this.thirdIconY + this.iconRadius * 2.0F;
                    // Text is capped at 11% of minDimension with a requested size of 18, and
                    // textBaselineY is placed on the card's bottom edge.
                    float maxSize = this.minDimension * 0.11F;
                    float textSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0F, maxSize);
                    this.labelPaint.setTextSize(textSize);
                    this.textBaselineY = this.cardRect.bottom;
                    // dotted rings around the first icon
                    this.ringPath1.reset();
                    for (int i = 0; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
                        this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    this.ringPath2.reset();
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
                        this.ringPath2.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    // dotted rings around the second icon
                    this.ringPath3.reset();
                    for (int i = 0; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.secondIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.secondIconY);
                        this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.secondIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.secondIconY);
                        this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.secondIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.secondIconY);
                        this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    this.ringPath4.reset();
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.secondIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.secondIconY);
                        this.ringPath4.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    // dotted rings around the third icon
                    this.ringPath5.reset();
                    for (int i = 0; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.thirdIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.thirdIconY);
                        this.ringPath5.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.thirdIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.thirdIconY);
                        this.ringPath5.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.thirdIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.thirdIconY);
                        this.ringPath5.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    this.ringPath6.reset();
                    for (int i = 5; i <= 360; i += 10) {
                        float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
                        this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.thirdIconX);
                        float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.thirdIconY);
                        this.ringPath6.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
                    }
                    break;
                }
                // An unrecognised class leaves the fields from the previous layout in place,
                // except the four rects zeroed above.
                default:
                    break;
            }
        }
    }

    /**
     * LONG_STRIP places two ringed icons at the strip's ends with a centred label, and fills
     * bardRect so a tap on the right icon can be told apart from one elsewhere.
     */
    public final void layoutLongStrip() {
        this.cardRect.left = this.contentRect.left;
        this.cardRect.top = this.contentRect.top;
        this.cardRect.right = this.contentRect.right;
        this.cardRect.bottom = this.contentRect.bottom;
        // Text is sized and baselined the same way as STRIP, centred vertically in the card.
        float maxSize = this.minDimension * 0.35F;
        float textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0F, maxSize);
        this.labelPaint.setTextSize(textSize);
        this.textBaselineY = c_2.e(labelPaint, labelPaint.descent(), 2.0F, this.cardRect.centerY());
        // Here the radii skip the dp cap: minDimension 100 gives circleRadius 35, ringRadius 40
        // and iconRadius 15.75.
        this.circleRadius = 0.35F * this.minDimension;
        this.ringRadius = this.minDimension * 0.4F;
        this.iconRadius = this.circleRadius * 0.45F;
        // Both icons are centred vertically and inset 1.3 ringRadius from their ends, 52 pixels
        // when ringRadius is 40.
        this.firstIconX = this.cardRect.left + this.ringRadius * 1.3F;
        this.firstIconY = this.cardRect.centerY();
        this.secondIconX = this.cardRect.right - this.ringRadius * 1.3F;
        this.secondIconY = this.cardRect.centerY();
        // Bounds truncate to int before each icon is tinted with strokeColor.
        this.primaryIcon.setBounds((int) (this.firstIconX - this.iconRadius), (int) (this.firstIconY - this.iconRadius), (int) (this.firstIconX + this.iconRadius), (int) (this.firstIconY + this.iconRadius));
        c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
        this.secondaryIcon.setBounds((int) (this.secondIconX - this.iconRadius), (int) (this.secondIconY - this.iconRadius), (int) (this.secondIconX + this.iconRadius), (int) (this.secondIconY + this.iconRadius));
        c_2.tintDrawable(new StringBuilder("#"), strokeColor, secondaryIcon);
        // highlightRect surrounds the left icon and bardRect the right one; onTouch tests
        // bardRect, so only the right icon has its own tap target.
        this.highlightRect.left = this.firstIconX - this.iconRadius * 2.0F;
        this.highlightRect.top = this.firstIconY - this.iconRadius * 2.0F;
        this.highlightRect.right = this.firstIconX + this.iconRadius * 2.0F;
        this.highlightRect.bottom = this.firstIconY + this.iconRadius * 2.0F;
        this.bardRect.left = this.secondIconX - this.iconRadius * 2.0F;
        this.bardRect.top = this.secondIconY - this.iconRadius * 2.0F;
        this.bardRect.right = this.secondIconX + this.iconRadius * 2.0F;
        this.bardRect.bottom = this.secondIconY + this.iconRadius * 2.0F;
        // dotted rings around the first icon
        this.ringPath1.reset();
        // The same three staggered rings as the other layouts: 37 dots at 110%, then 36 at 100%
        // and 36 at 120%, each of radius ringRadius/20.
        for (int i = 0; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        // ringPath2 repeats the 120% ring of the left icon for strokePaint.
        this.ringPath2.reset();
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath2.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        // dotted rings around the second icon
        this.ringPath3.reset();
        // ringPath3 and ringPath4 build the same fill and stroke rings around the right icon's
        // centre.
        for (int i = 0; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.secondIconY);
            this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.secondIconY);
            this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.secondIconY);
            this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        this.ringPath4.reset();
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.secondIconY);
            this.ringPath4.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
    }

    /**
     * MEDIUM_CARD centres one ringed icon in the card with its disc capped at 30% of minDimension
     * or 35 dp; it sets no label size or baseline.
     */
    public final void layoutMediumCard() {
        this.cardRect.left = this.contentRect.left;
        this.cardRect.top = this.contentRect.top;
        this.cardRect.right = this.contentRect.right;
        this.cardRect.bottom = this.contentRect.bottom;
        // circleRadius is set inside the expression; with minDimension 150 and a cap above 45 the
        // disc is 45, the ring 49.5 and the icon half-size 20.25.
        this.ringRadius = (this.circleRadius = Math.min(this.minDimension * 0.3F, LauncherUtils.dpToPx(35.0F))) * 1.1F;
        this.firstIconX = this.cardRect.centerX();
        this.firstIconY = this.cardRect.centerY();
        this.iconRadius = this.circleRadius * 0.45F;
        this.primaryIcon.setBounds((int) (this.firstIconX - this.iconRadius), (int) (this.firstIconY - this.iconRadius), (int) (this.firstIconX + this.iconRadius), (int) (this.firstIconY + this.iconRadius));
        c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
        // highlightRect is a square of twice iconRadius around the centred icon.
        this.highlightRect.left = this.firstIconX - this.iconRadius * 2.0F;
        this.highlightRect.top = this.firstIconY - this.iconRadius * 2.0F;
        this.highlightRect.right = this.firstIconX + this.iconRadius * 2.0F;
        this.highlightRect.bottom = this.firstIconY + this.iconRadius * 2.0F;
        // dotted rings around the icon
        this.ringPath1.reset();
        // Three staggered dot rings at 110%, 100% and 120% of ringRadius around the card's centre,
        // with ringPath2 repeating the outer one.
        for (int i = 0; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        this.ringPath2.reset();
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath2.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
    }

    /**
     * TINY centres one ringed icon with no dp cap, so its size grows with the widget; it sets no
     * text and no tap rectangles.
     */
    public final void layoutTiny() {
        this.cardRect.left = this.contentRect.left;
        this.cardRect.top = this.contentRect.top;
        this.cardRect.right = this.contentRect.right;
        this.cardRect.bottom = this.contentRect.bottom;
        // With minDimension 100: circleRadius 30, ringRadius 33, iconRadius 13.5, so the icon
        // spans 27 pixels before truncation.
        this.ringRadius = (this.circleRadius = this.minDimension * 0.3F) * 1.1F;
        this.firstIconX = this.cardRect.centerX();
        this.firstIconY = this.cardRect.centerY();
        this.iconRadius = this.circleRadius * 0.45F;
        this.primaryIcon.setBounds((int) (this.firstIconX - this.iconRadius), (int) (this.firstIconY - this.iconRadius), (int) (this.firstIconX + this.iconRadius), (int) (this.firstIconY + this.iconRadius));
        c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
        // dotted rings around the icon
        this.ringPath1.reset();
        // Continuing that example, the dots have radius 1.65 and the rings sit 36.3, 33 and 39.6
        // pixels from the centre.
        for (int i = 0; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        // ringPath2 repeats the outer ring at 39.6 for strokePaint.
        this.ringPath2.reset();
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath2.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
    }

    /**
     * WIDE_CARD places three ringed icons in one horizontal row, left, middle and right, with the
     * middle one using the fourthIcon fields and the quaternary drawable.
     */
    public final void layoutWideCard() {
        this.cardRect.left = this.contentRect.left;
        this.cardRect.top = this.contentRect.top;
        this.cardRect.right = this.contentRect.right;
        this.cardRect.bottom = this.contentRect.bottom;
        // The disc is 35% of minDimension capped at 26 dp, ringRadius 1.1 times it and iconRadius
        // 0.45 times it.
        float min = Math.min(this.minDimension * 0.35F, LauncherUtils.dpToPx(26.0F));
        this.circleRadius = min;
        this.ringRadius = 1.1F * min;
        this.iconRadius = min * 0.45F;
        this.firstIconX = this.cardRect.left + this.ringRadius * 1.3F;
        this.firstIconY = this.cardRect.centerY();
        // The right icon is measured from contentRect.right, which equals cardRect.right here
        // because cardRect was just copied from contentRect.
        this.secondIconX = this.contentRect.right - this.ringRadius * 1.3F;
        this.secondIconY = this.cardRect.centerY();
        // The middle icon sits at the card's exact centre and shares its y with the other two.
        this.fourthIconX = this.cardRect.centerX();
        this.fourthIconY = this.cardRect.centerY();
        this.primaryIcon.setBounds((int) (this.firstIconX - this.iconRadius), (int) (this.firstIconY - this.iconRadius), (int) (this.firstIconX + this.iconRadius), (int) (this.firstIconY + this.iconRadius));
        c_2.tintDrawable(new StringBuilder("#"), strokeColor, primaryIcon);
        this.secondaryIcon.setBounds((int) (this.secondIconX - this.iconRadius), (int) (this.secondIconY - this.iconRadius), (int) (this.secondIconX + this.iconRadius), (int) (this.secondIconY + this.iconRadius));
        c_2.tintDrawable(new StringBuilder("#"), strokeColor, secondaryIcon);
        this.quaternaryIcon.setBounds((int) (this.fourthIconX - this.iconRadius), (int) (this.fourthIconY - this.iconRadius), (int) (this.fourthIconX + this.iconRadius), (int) (this.fourthIconY + this.iconRadius));
        c_2.tintDrawable(new StringBuilder("#"), strokeColor, quaternaryIcon);
        // Tap squares of twice iconRadius go round all three icons; the middle one is stored in
        // thirdIconRect.
        this.highlightRect.left = this.firstIconX - this.iconRadius * 2.0F;
        this.highlightRect.top = this.firstIconY - this.iconRadius * 2.0F;
        this.highlightRect.right = this.firstIconX + this.iconRadius * 2.0F;
        this.highlightRect.bottom = this.firstIconY + this.iconRadius * 2.0F;
        this.bardRect.left = this.secondIconX - this.iconRadius * 2.0F;
        this.bardRect.top = this.secondIconY - this.iconRadius * 2.0F;
        this.bardRect.right = this.secondIconX + this.iconRadius * 2.0F;
        this.bardRect.bottom = this.secondIconY + this.iconRadius * 2.0F;
        this.thirdIconRect.left = this.fourthIconX - this.iconRadius * 2.0F;
        this.thirdIconRect.top = this.fourthIconY - this.iconRadius * 2.0F;
        this.thirdIconRect.right = this.fourthIconX + this.iconRadius * 2.0F;
        this.thirdIconRect.bottom = this.fourthIconY + this.iconRadius * 2.0F;
        // dotted rings around the first icon
        this.ringPath1.reset();
        for (int i = 0; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath1.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        this.ringPath2.reset();
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.firstIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.firstIconY);
            this.ringPath2.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        // dotted rings around the second icon
        this.ringPath3.reset();
        for (int i = 0; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.secondIconY);
            this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.secondIconY);
            this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.secondIconY);
            this.ringPath3.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        this.ringPath4.reset();
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.secondIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.secondIconY);
            this.ringPath4.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        // dotted rings around the center icon
        this.ringPath5.reset();
        for (int i = 0; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 110.0F / 100.0F, this.fourthIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 110.0F / 100.0F, this.fourthIconY);
            this.ringPath5.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius, this.fourthIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius, this.fourthIconY);
            this.ringPath5.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.fourthIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.fourthIconY);
            this.ringPath5.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
        this.ringPath6.reset();
        for (int i = 5; i <= 360; i += 10) {
            float angle = this.angleRad = (float) ((180 - i) * Math.PI / 180.0);
            this.pointX = (float) c_2.pointX(angle, this.ringRadius * 120.0F / 100.0F, this.fourthIconX);
            float pointY = (float) c_2.pointY(this.angleRad, this.ringRadius * 120.0F / 100.0F, this.fourthIconY);
            this.ringPath6.addCircle(this.pointX, pointY, this.ringRadius / 20.0F, Path.Direction.CW);
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object on each call, keyed by a fixed background-colour key and
        // filled from the widget's current colours and stroke width.
        WidgetStyle style = new WidgetStyle();
        style.styleKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = this.backgroundColor;
        style.textColor = this.textColor;
        style.accentColor = this.accentColor;
        style.iconColor = this.iconColor;
        style.borderColor = this.borderColor;
        style.strokeWidth = this.strokeWidth;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        // Adds nothing to the base class's attach handling.
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Adds nothing to the base class's detach handling.
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing order sets the stacking: background, then border, then the size-specific content
        // chosen from sizeClass, then the overlay last and on top.
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawBorder(canvas);
        this.drawForSize(canvas, this.sizeClass);
        this.drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        // In edit mode the base class handles the event and its result is returned; none of the
        // launch logic below runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            handled = super.onTouch(view, event);
            return handled;
        } else {
            handled = false;
            switch (event.getAction()) {
                // The down point is saved for the up handler; the event is not consumed here.
                case MotionEvent.ACTION_DOWN:
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    handled = false;
                    break;
                // A tap is judged from the saved down point and the up point; a drag fails
                // isTapGesture and launches nothing.
                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    if (LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false)) {
                        x = this.touchX;
                        // Zones are tested in order bardRect, lensRect, then bounds, and the first
                        // match launches its package, so the icon zones win over the general
                        // bounds. Each test uses the down point and strict inequalities, so a tap
                        // exactly on an edge misses.
                        RectF rect = this.bardRect;
                        if (x > rect.left && x < rect.right) {
                            y = this.touchY;
                            if (y > rect.top && y < rect.bottom) {
                                CompatUtils.launchPackage("com.google.android.apps.bard");
                                handled = false;
                                break;
                            }
                        }

                        // lensRect only has size in EXPANDED; in other layouts it is zero and this
                        // test fails.
                        rect = this.lensRect;
                        if (x > rect.left && x < rect.right) {
                            y = this.touchY;
                            if (y > rect.top && y < rect.bottom) {
                                CompatUtils.launchPackage("com.google.ar.lens");
                                handled = false;
                                break;
                            }
                        }

                        // The widget's bounds are tested last, so a tap outside the icon zones but
                        // inside them launches this package.
                        rect = this.bounds;
                        if (x > rect.left && x < rect.right) {
                            y = this.touchY;
                            if (y > rect.top && y < rect.bottom) {
                                CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                                handled = false;
                                break;
                            }
                        }

                        // A tap that matched no zone launches nothing.
                        handled = false;
                    }
            }

            // Every branch outside edit mode leaves handled false, so this method never reports
            // the event as consumed.
            return handled;
        }
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // The base class takes the new span and position first; layoutWidget then rebuilds all
        // geometry, and updateBounds runs only after that.
        this.resizeBase(spanX, spanY, x, y);
        this.layoutWidget();
        this.updateBounds();
        // Builds a debug line with spanX, spanY, x and y, logged under a resize tag.
        String message = PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:").toString();
        c_2.logPair(message, x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void resetWidget() {
        // State is cleared and the cached data dropped before relayout, and invalidate then
        // schedules onDraw to paint the rebuilt geometry.
        this.clearState();
        this.cachedData = null;
        this.layoutWidget();
        this.invalidate();
    }
}
