/*
 * Draws a home-screen date widget that shows the day number and, depending on the widget's size
 * class, the weekday, neighbouring days, month and year, plus a filled corner decoration. loadItem
 * allocates fonts, paints and paths, then calls updateLayout. updateLayout colours the paints and,
 * when adaptiveLayout is on, sorts the widget into a size class and computes text sizes, anchor
 * coordinates and corner paths for it. The draw methods only read those precomputed fields and the
 * label strings, so updateLayout must run after any size or style change and before drawing.
 * Labels come from loadLabels on attach and in reloadText, or stay at sample values in preview
 * mode.
 */
package app.widget.date;

import widget.BaseWidget;

import app.icon2.ArcGeometry;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.battery.ViewUtils2;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;

import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Every draw hook below reads state that updateLayout fills in; onDraw hands sizeClass to
 * drawContent, and reloadText is the TimeListener entry for new date text.
 */
public final class DateWidget2 extends BaseWidget implements TimeListener {
	/**
	 * fillPaint colours the outer corner triangle with primaryColor and strokePaint the curved
	 * inner shape with secondaryColor; updateLayout sets both to FILL style.
	 */
	public Paint fillPaint, strokePaint;
	/**
	 * Copied from widgetRect only in the adaptive branch of updateLayout; buildCornerPaths anchors
	 * its shapes at this rectangle's bottom-right corner.
	 */
	public RectF bounds;
	/**
	 * mainTextPaint draws the centred day number; the other paints carry smaller texts whose size
	 * and alignment change per size class, and updateLayout resets their alignment before a case
	 * may change it again.
	 */
	public TextPaint mainTextPaint, subTextPaint,rightTextPaint,smallTextPaint;
	/**
	 * Rebuilt by buildCornerPaths on each layout pass that calls it, so layouts that never call it
	 * keep the previous shapes.
	 */
	public Path outerPath, innerPath;
	public RectF contentRect;
	/**
	 * Smaller side of bounds in pixels, e.g. 300 for a 300 by 500 widget; text sizes and the
	 * corner cut scale from it.
	 */
	public float minSize;
	/**
	 * True only between attach and detach of a non-preview widget; reloadText redraws only while
	 * it is set.
	 */
	public boolean attached;
	/**
	 * Anchor coordinates written by updateLayout; which ones hold current values depends on the
	 * size class last laid out. touchDownX and touchDownY keep the last ACTION_DOWN position for
	 * tap detection.
	 */
	public float textSize, textCenterX, textBaselineY, subTextX, lowerTextY, leftColumnX, rightColumnX,
            touchDownX,
            touchDownY, rightTextY, upperLineY, lowerLineY, rightEdgeX, bottomRightY;

    /**
     * Filled by loadLabels, where names are upper-cased and numbers copied unchanged, or by sample
     * values in preview mode.
     */
    public String dayNumber, previousDay, nextDay, weekday, fullWeekday, monthName, shortMonth, year;
    public Typeface largeFont, smallFont;
	/**
	 * textPath is the vertical line that drawDayOnPath writes along; clipPath is widgetRect as a
	 * rounded rectangle that limits the corner shapes.
	 */
	public Path textPath;
	public Path clipPath;

    @Override
    public final void drawWeekdayWithDate(Canvas canvas) {
        // Day number and short weekday are joined by one space; mainTextPaint's CENTER alignment
        // centres the whole string on textCenterX.
        String dateText = dayNumber + " " + weekday;
        canvas.drawText(dateText, textCenterX, textBaselineY, mainTextPaint);
    }

    @Override
    public final void drawDayNumber(Canvas canvas) {
        // Draws only the day number at the anchor from updateLayout, with no secondary text or
        // corner shapes.
        canvas.drawText(dayNumber, textCenterX, textBaselineY, mainTextPaint);
    }


    @Override
    public final void drawDayOnPath(Canvas canvas) {
        // textPath, built in case 6, runs from bottom to top, so the string reads upward; both
        // zero offsets start it at the path's first point.
        String dateText = dayNumber + " " + weekday;

        canvas.drawTextOnPath(
                dateText,
                textPath,
                0f,
                0f,
                mainTextPaint
        );
    }

    @Override
    public final void drawCalendarLayout(Canvas canvas) {

        // Clipping to the rounded outline trims the corner shapes where they cross the rounded
        // corner; restoring before the text keeps the text out of that clip.
        canvas.save();
        canvas.clipPath(clipPath);

        canvas.drawPath(outerPath, fillPaint);
        canvas.drawPath(innerPath, strokePaint);

        canvas.restore();

        canvas.drawText(dayNumber, textCenterX, textBaselineY, mainTextPaint);

        // The c_2 helper receives the canvas, fullWeekday, a point padding in from the right edge
        // at lowerTextY, and subTextPaint. Month and year are appended to the builder it returns,
        // and that string is drawn at bounds.left plus padding on rightTextY with rightTextPaint.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, fullWeekday, bounds.right - padding, lowerTextY, subTextPaint).append(monthName)
                .append(" ")
                .append(year).toString(), bounds.left + padding, rightTextY, rightTextPaint);
    }

    @Override
    public final void onResize(int spanX, int spanY, int byX, int byY) {
        // Span values are applied first so updateLayout works from the new frame, and
        // notifyLayoutChanged runs only after the new geometry exists.
        applySpan(spanX, spanY, byX, byY);
		updateLayout();
		notifyLayoutChanged();
		// Logs spanX, spanY, byX and byY as labelled text under the WIDGET_RESIZE tag.
		com.google.android.gms.internal.ads.c_2.logPair(ArcGeometry.buildNumberedString(spanX,spanY,"spanX:",", spanY:",", x:"), byX,", y:",byY,"WIDGET_RESIZE");
	}

    @Override
    public final void refresh() {
        // Style is reapplied before layout so updateLayout copies the new colours into the paints.
        applyStyle();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    public DateWidget2(Context context, int widgetId) {
		super(context, widgetId);
	}

    @Override
    public final void loadItem(HomeItem homeItem) {
		setItem(homeItem);
		// The item's content is cast to WidgetData; any other content type throws
		// ClassCastException here.
		setWidgetData((WidgetData) homeItem.content);
		initDefaults();
        setMinSpan(1, 1);
		applyStyle();
		// Preview widgets get fixed sample labels and no touch listener; onAttachedToWindow skips
		// loadLabels for them, so the samples remain unless reloadText runs.
		if (isPreview) {
            dayNumber = "25";
            previousDay = "24";
            nextDay = "26";
            weekday = "FRI";
            fullWeekday = "FRIDAY";
            monthName = "SEPTEMBER";
            shortMonth = "SEP";
            year = "2025";
		} else setOnTouchListener(this);

        // Fonts are loaded by asset path before updateLayout assigns them to the text paints.
        largeFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        smallFont = TypefaceCache.loadTypeface("fonts/tp15.ttf");

        // updateLayout writes into every paint, rect and path allocated here, so loadItem must run
        // before refresh or onResize.
        bounds = new RectF();
        contentRect = new RectF();
		clipPath = new Path();
        fillPaint = ArcGeometry.createPaint(1, 1);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        rightTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        outerPath = new Path();
        innerPath = new Path();
        textPath = new Path();

		// adaptiveLayout is forced on, so this first layout takes the size-class branch.
		adaptiveLayout = true;
		updateLayout();
	}

    public final void buildCornerPaths() {
		// The cut is a tenth of minSize, capped at 25 dp. For example, minSize 300 px gives 30 px;
		// at 2 px per dp the cap is 50 px, so 30 is used.
		float cutSize = Math.min(minSize * 0.1f, LauncherUtils.dpToPx(25f));
		outerPath.reset();

        Path container = outerPath;
        RectF rect = bounds;
        // The outer shape is a right triangle in the bottom-right corner, with both legs
        // cornerRadius plus cutSize long.
        container.moveTo(rect.right, rect.bottom - cornerRadius - cutSize);
        container.lineTo(rect.right, rect.bottom);
        container.lineTo(rect.right - cornerRadius - cutSize, rect.bottom);
        container.close();

        innerPath.reset();

        Path inner = innerPath;
        rect = bounds;
        // The inner shape starts at the same right-edge point and runs left by cutSize. It then
        // curves, with the control point at the triangle's inner corner, to cutSize above the
        // bottom, drops to the bottom edge, and close returns along the triangle's diagonal.
        inner.moveTo(rect.right, rect.bottom - cornerRadius - cutSize);
        inner.lineTo(rect.right - cutSize, rect.bottom - cornerRadius - cutSize);
        rect = bounds;
        inner.quadTo(rect.right - cornerRadius - cutSize, rect.bottom - cornerRadius - cutSize, rect.right - cornerRadius - cutSize, rect.bottom - cutSize);
        rect = bounds;
        inner.lineTo(rect.right - cornerRadius - cutSize, rect.bottom);
        inner.close();

        clipPath.reset();
        Path reg = clipPath;
        RectF frame = this.widgetRect;
        // Clip outline is widgetRect with corners rounded by cornerRadius; the draw methods apply
        // it between save and restore.
        reg.addRoundRect(frame, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public final void loadLabels() {

        // Values come from static fields of WidgetState; toUpperCase on a null name there would
        // throw NullPointerException, while the day numbers and year are copied as they are.
        dayNumber       = com.bumptech.glide.WidgetState.dayOfMonthText;
        previousDay     = com.bumptech.glide.WidgetState.dayOfMonthYesterday;
        nextDay         = com.bumptech.glide.WidgetState.dayOfMonthTomorrow;

        weekday         = com.bumptech.glide.WidgetState.shortDayName.toUpperCase();
        fullWeekday     = com.bumptech.glide.WidgetState.fullDayName.toUpperCase();
        monthName       = com.bumptech.glide.WidgetState.fullMonthName.toUpperCase();
        shortMonth      = com.bumptech.glide.WidgetState.shortMonthName.toUpperCase();
        year            = com.bumptech.glide.WidgetState.year;
    }

    public final void updateLayout() {
        // Colours and fonts are applied on every pass, adaptive or not, so a style change reaches
        // the paints through refresh; each colour is passed with a builder holding "#".
        this.fillPaint.setStyle(Paint.Style.FILL);
        Paint paint = this.fillPaint;
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, paint);
        this.strokePaint.setStyle(Paint.Style.FILL);
        Paint paint2 = this.strokePaint;
         PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, paint2);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, this.mainTextPaint);
         this.mainTextPaint.setTypeface(this.smallFont);
        this.mainTextPaint.setStyle(Paint.Style.FILL);
        this.mainTextPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, this.subTextPaint);
        this.subTextPaint.setTypeface(this.largeFont);
        this.subTextPaint.setStyle(Paint.Style.FILL);
        this.subTextPaint.setTextAlign(Paint.Align.LEFT);
        // Adaptive mode sizes everything from the current widgetRect; the other branch reuses the
        // last bounds with fixed fractions.
        if (adaptiveLayout) {
            RectF frame =  this.widgetRect;
            // sizeClass is recomputed from the frame's width and height, and the switch below
            // picks the layout by its ordinal.
            sizeClass = com.bumptech.glide.c_2.g(frame.width(), frame.height());
            RectF bounds = this.bounds;
            bounds.left = frame.left;
            bounds.top = frame.top;
            bounds.right = frame.left + frame.width();
            bounds.bottom = frame.top + frame.height();
            // minSize is taken before updatePadding runs; every case then insets contentRect by
            // padding on each side.
            this.minSize = Math.min(this.bounds.width(), this.bounds.height());
            this.updatePadding();

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.smallTextPaint);
            this.smallTextPaint.setTypeface(this.smallFont);
            this.smallTextPaint.setStyle(Paint.Style.FILL);
            this.smallTextPaint.setTextAlign(Paint.Align.CENTER);

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, this.rightTextPaint);
            this.rightTextPaint.setTypeface(this.largeFont);
            this.rightTextPaint.setStyle(Paint.Style.FILL);
            this.rightTextPaint.setTextAlign(Paint.Align.RIGHT);

            // Each case derives textSize from a fixed base and a fraction of minSize. For example,
            // case 0 with minSize 300 passes 13 and 99. Cases 0 to 3 only centre the day number in
            // contentRect.
            switch (SizeClassifier.ordinal(this.sizeClass)) {
                case 0:
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSize * 0.33f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.textCenterX = this.contentRect.centerX();
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.contentRect.centerY());
                    return;

                case 1:
                    // Cases 1, 2 and 3 are identical, all passing 14 with the 0.33 fraction.
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSize * 0.33f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.textCenterX = this.contentRect.centerX();
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.contentRect.centerY());
                    return;

                case 2:
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSize * 0.33f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.textCenterX = this.contentRect.centerX();
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.contentRect.centerY());
                    return;

                case 3: {
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSize * 0.33f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.textCenterX = this.contentRect.centerX();
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.contentRect.centerY());
                    return;
                }

                case 4: {
                    // Case 4 centres the number vertically on bounds instead of contentRect, adds
                    // a half-size line near the top-left of contentRect, and builds the corner
                    // shapes.
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 27.0f, this.minSize * 0.24f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.textCenterX = this.contentRect.centerX();
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.bounds.centerY());
                    this.subTextPaint.setTextSize(this.textSize / 2.0f);
                    this.subTextX = this.contentRect.left;
                    this.lowerTextY = com.google.android.gms.internal.ads.c_2.C(this.subTextPaint, 0.7f, this.contentRect.top);
                    this.buildCornerPaths();
                    return;
                }

                case 5: {
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 29.0f, this.minSize * 0.23f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.textCenterX = this.contentRect.centerX();
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.bounds.centerY());
                    // Case 5 swaps alignments: subTextPaint goes RIGHT while anchored at the left
                    // content edge, and rightTextPaint goes LEFT; the next pass resets both.
                    this.subTextPaint.setTextAlign(Paint.Align.RIGHT);
                    this.subTextPaint.setTextSize(this.textSize / 2.0f);
                    this.subTextX = this.contentRect.left;
                    this.lowerTextY = com.google.android.gms.internal.ads.c_2.C(this.subTextPaint, 0.7f, this.contentRect.top);
                    this.rightTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.rightTextPaint.setTextSize(this.textSize / 2.0f);
                    this.rightTextY = com.google.android.gms.internal.ads.c_2.d(this.rightTextPaint, 0.1f, this.contentRect.bottom);
                    this.buildCornerPaths();
                    return;
                }
                case 6: {

                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSize * 0.33f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.textCenterX = this.contentRect.centerX();
                    // The number sits 0.15 of minSize above centre, e.g. 45 px higher for minSize
                    // 300.
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.contentRect.centerY() - this.minSize * 0.15f);
                    this.textPath.reset();
                    // A c_2 helper derives the x of textPath from mainTextPaint, 3.0 and the
                    // content centre, and the path runs from contentRect bottom to top at that x.
                    this.textPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(mainTextPaint,3.0f,this.contentRect.centerX()), this.contentRect.bottom);
                    this.textPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(mainTextPaint,3.0f,this.contentRect.centerX()), this.contentRect.top);
                    return;
                }
                case 7: {
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 32.0f, this.minSize * 0.19f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.smallTextPaint.setTextSize(this.textSize * 0.9f);
                    this.textCenterX = this.contentRect.centerX();
                    // Example: textSize 40 and baseline 200 put upperLineY at 148 and lowerLineY
                    // at 248, the rows drawFourLine uses for yesterday and tomorrow.
                    float baseline = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.bounds.centerY());
                    this.textBaselineY = baseline;
                    this.upperLineY = baseline - this.textSize * 1.3f;
                    this.lowerLineY = baseline + this.textSize * 1.2f;
                    this.subTextPaint.setTextSize(this.textSize / 2.0f);
                    this.subTextX = this.contentRect.left;
                    this.lowerTextY = com.google.android.gms.internal.ads.c_2.C(this.subTextPaint, 0.7f, this.contentRect.top);
                    this.rightTextPaint.setTextSize(this.textSize / 2.0f);
                    this.rightEdgeX = this.contentRect.right;
                    this.bottomRightY = com.google.android.gms.internal.ads.c_2.d(this.rightTextPaint, 0.1f, this.contentRect.bottom);
                    this.buildCornerPaths();
                    return;
                }
                case 8: {

                    // Content rectangle with inner padding
                    this.contentRect.left = this.bounds.left + padding;
                    this.contentRect.top = this.bounds.top + padding;
                    this.contentRect.right = this.bounds.right - padding;
                    this.contentRect.bottom = this.bounds.bottom - padding;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 36.0f, this.minSize * 0.15f);
                    this.mainTextPaint.setTextSize(this.textSize);
                    // Neighbouring-day numbers use 0.9 of textSize, e.g. 36 when textSize is 40.
                    this.smallTextPaint.setTextSize(this.textSize * 0.9f);
                    this.textCenterX = this.contentRect.centerX();
                    // leftColumnX and rightColumnX come from bounds, 0.13 and the content edges;
                    // drawMonthLayout draws yesterday and tomorrow at them on the main baseline.
                    this.leftColumnX = ViewUtils2.widthScaledOffset(this.bounds, 0.13f, this.contentRect.left);
                    this.rightColumnX = ViewUtils2.subtractWidthScaled(this.bounds, 0.13f, this.contentRect.right);
                    this.textBaselineY = com.google.android.gms.internal.ads.c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.bounds.centerY());
                    this.subTextPaint.setTextSize(this.textSize / 2.0f);
                    // In this case subTextX is the right content edge and rightEdgeX the left one;
                    // drawMonthLayout uses them exactly so.
                    this.subTextX = this.contentRect.right;
                    this.rightEdgeX = this.contentRect.left;
                    this.lowerTextY = com.google.android.gms.internal.ads.c_2.C(this.subTextPaint, 0.7f, this.contentRect.top);
                    this.rightTextPaint.setTextSize(this.textSize / 2.0f);
                    this.rightTextY = com.google.android.gms.internal.ads.c_2.d(this.rightTextPaint, 0.1f, this.contentRect.bottom);
                    this.buildCornerPaths();

                    return;
                }
                // Any other ordinal keeps text sizes, anchors and paths from the previous layout.
                default:
                    return;
            }
        } else {
            // The non-adaptive branch sets cornerRadius to three quarters of its current value
            // before buildCornerPaths uses it.
            cornerRadius = (cornerRadius * 3) / 4;

            // Main and sub text sizes are set from bounds with fractions 0.3 and 0.12.
            ViewUtils2.setTextSizeFromRect(bounds, 0.3f, mainTextPaint);

			textCenterX = bounds.centerX();
            textBaselineY = com.google.android.gms.internal.ads.c_2.e(mainTextPaint, mainTextPaint.descent(), 2, bounds.centerY());

            ViewUtils2.setTextSizeFromRect(bounds, 0.12f, subTextPaint);

			subTextX = bounds.left + padding;
            lowerTextY = ViewUtils2.heightScaledPlus(bounds, 0.1f, bounds.top + padding);

			buildCornerPaths();
		}

	}

    @Override
    public final void reloadText() {
        // Labels are reloaded even while detached, but invalidate runs only while attached.
        loadLabels();
        if (attached) {
			invalidate();
		}
	}

    @Override
    public WidgetStyle getWidgetStyle() {
		// Builds a new WidgetStyle on each call, holding the background, border and shadow
		// settings under the ID_BACKGROUND_COLOR key; assigning to it does not change this
		// widget's fields.
		WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.shadowRadius = shadowRadius;
		return widgetStyle;
	}

    @Override
    public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Preview widgets keep their sample labels; live ones mark themselves attached, pull
		// current labels and redraw.
		if (!isPreview) {
			attached = true;
			loadLabels();
			invalidate();
		}
	}

    @Override
    public final void onDetachedFromWindow() {
		// Cleared before super so reloadText stops invalidating once detachment begins.
		attached = false;
		super.onDetachedFromWindow();
	}

    @Override
    public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each later layer paints over the earlier ones, so content lies above background and
		// border, and the foreground lies on top of all.
		drawBackground(canvas);
		drawBorder(canvas);
		drawContent(canvas, sizeClass);
		drawForeground(canvas);
	}

    // A tap that starts inside the widget opens the calendar.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
		// Outside edit mode the listener returns false, leaving the event unconsumed; in edit mode
		// the event goes to BaseWidget.onTouch.
		if (!Launcher.instance.getDragController().getInEditMode()) {
			int action = motionEvent.getAction();
			// A tap counts only if isTapGesture
			// accepts the movement and the down point lies strictly inside widgetRect. A down
			// exactly on an edge never opens anything.
			if (action == MotionEvent.ACTION_DOWN) {
				touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
			} else if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(touchDownX, motionEvent.getX(), touchDownY, motionEvent.getY(), false, false) && touchDownX > widgetRect.left && touchDownX < widgetRect.right && touchDownY > widgetRect.top && touchDownY < widgetRect.bottom) {
                LauncherUtils.openCalendarApps();
            }
            return false;
        }
        return super.onTouch(view, motionEvent);
    }

    @Override
    public final void drawMonthLayout(Canvas canvas) {

        canvas.save();
        canvas.clipPath(clipPath);

        canvas.drawPath(outerPath, fillPaint);
        canvas.drawPath(innerPath, strokePaint);

        canvas.restore();

        // Uses the case 8 anchors: yesterday and tomorrow flank the centred number on the same
        // baseline in smallTextPaint.
        canvas.drawText(dayNumber, textCenterX, textBaselineY, mainTextPaint);

        canvas.drawText(previousDay, leftColumnX, textBaselineY, smallTextPaint);
        canvas.drawText(nextDay, rightColumnX, textBaselineY, smallTextPaint);

        // The c_2 helper gets fullWeekday at subTextX and lowerTextY with rightTextPaint; month
        // and year are appended to its builder and drawn at rightEdgeX, rightTextY with
        // subTextPaint, the reverse of the paint roles in drawCalendarLayout.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, fullWeekday, subTextX, lowerTextY, rightTextPaint).append(monthName)
                .append(" ")
                .append(year).toString(), rightEdgeX, rightTextY, subTextPaint);
    }

    @Override
    public final void drawSummaryLine(Canvas canvas) {

        // Parts are joined by two spaces, then a comma and two spaces, and the line is centred as
        // one string.
        String dateLine = dayNumber
                + "  "
                + weekday
                + ",  "
                + shortMonth
                + "  "
                + year;

        canvas.drawText(dateLine, textCenterX, textBaselineY, mainTextPaint);
    }

    @Override
    public final void drawTwoLine(Canvas canvas) {

        canvas.save();
        canvas.clipPath(clipPath);

        canvas.drawPath(outerPath, fillPaint);
        canvas.drawPath(innerPath, strokePaint);

        canvas.restore();

        // Matches the case 4 fields: the number is centred and the weekday sits at subTextX and
        // lowerTextY.
        canvas.drawText(dayNumber, textCenterX, textBaselineY, mainTextPaint);
        canvas.drawText(weekday, subTextX, lowerTextY, subTextPaint);
    }

    @Override
    public final void drawFourLine(Canvas canvas) {

        canvas.save();
        canvas.clipPath(clipPath);

        canvas.drawPath(outerPath, fillPaint);
        canvas.drawPath(innerPath, strokePaint);

        canvas.restore();

        // Uses the case 7 anchors: yesterday above and tomorrow below the number, the weekday at
        // rightEdgeX near the top, and the short month at subTextX near the bottom.
        canvas.drawText(dayNumber, textCenterX, textBaselineY, mainTextPaint);
        canvas.drawText(previousDay, textCenterX, upperLineY, smallTextPaint);
        canvas.drawText(nextDay, textCenterX, lowerLineY, smallTextPaint);
        canvas.drawText(weekday, rightEdgeX, lowerTextY, rightTextPaint);
        canvas.drawText(shortMonth, subTextX, bottomRightY, subTextPaint);
    }

    @Override
    public final void drawScaled(Canvas canvas) {
        // Corner shapes here are drawn without the rounded clip that the other layouts apply.
        canvas.drawPath(outerPath, fillPaint);
        canvas.drawPath(innerPath, strokePaint);

        canvas.save();
        // Scaling y by 1.3 about the anchor stretches the number 30 percent vertically while its
        // baseline stays fixed; restore keeps the stretch off the weekday.
        canvas.scale(1.0f, 1.3f, textCenterX, textBaselineY);
        canvas.drawText(dayNumber, textCenterX, textBaselineY, mainTextPaint);
        canvas.restore();

        canvas.drawText(weekday, subTextX, lowerTextY, subTextPaint);
    }

    @Override
    public final void drawMainText(Canvas canvas) {
        // Draws the day number alone at the centred anchor.
        canvas.drawText(dayNumber, textCenterX, textBaselineY, mainTextPaint);
    }
}
