/*
 * Renders the day of the month as two digit shapes, each outlined with a stroke paint and filled
 * with an accent paint, with optional weekday, month and year text around them. bindItem allocates
 * the paints, rects and paths and sets layoutReady before the first updateLayout. readSettings
 * copies the date strings from WidgetState and then lays the widget out again. updateLayout picks
 * one of nine size classes and computes digit rects, text sizes, anchor positions and digit paths,
 * which the draw*Layout methods only read. Attachment state decides whether a time change
 * repaints, and a tap outside edit mode that starts inside the bounds opens calendar apps.
 */
package app.widget.date;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.icon3.IconView2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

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
 * The draw*Layout methods never measure anything themselves; every position, size and path they
 * use is prepared ahead of time by updateLayout, so any change to drawing must be matched there.
 */
public final class DateWidget4 extends BaseWidget implements TimeListener {
    /**
     * Only the base state is set up here; all paints, rects and paths stay null until bindItem
     * runs.
     */
    public DateWidget4(Context context, int i) {
        super(context, i);
    }

    public float monthTextX;
    public float weekdayTextX;
    /**
     * Numeric value of the second character of digits, for example 7 for "27"; passed to drawIcon
     * to pick the shape placed in rightDigitRect.
     */
    public int rightDigit;
    /**
     * Numeric value of the first character of digits, for example 2 for "27", used for the shape
     * in leftDigitRect.
     */
    public int leftDigit;
    public RectF rightDigitRect;
    public RectF leftDigitRect;
    public Paint strokePaint;
    public Paint fillPaint;
    /**
     * The four digit paths are handed to digitRenderer.drawIcon in updateLayout and are only
     * stroked and filled by the draw methods.
     */
    public Path rightDigitOutline;
    public Path leftDigitOutline;
    public Path rightDigitFill;
    public Path leftDigitFill;
    public IconView2 digitRenderer;
    public String shortWeekday;
    /**
     * Day-of-month text; only its first two characters feed leftDigit and rightDigit.
     */
    public String digits;
    public String shortMonth;
    public String year;
    public String weekday;
    public String month;
    /**
     * Filled from WidgetState.dayOfMonthYesterday and drawn at dayNumberX by
     * drawDateNumbersLayout.
     */
    public String dayOfMonth;
    /**
     * Filled from WidgetState.dayOfMonthTomorrow and drawn at monthNumberX by
     * drawDateNumbersLayout.
     */
    public String monthNumber;
    public TextPaint primaryTextPaint;
    public TextPaint secondaryTextPaint;
    /**
     * Used only for the text drawn along textPath, which updateLayout sizes in case 6.
     */
    public TextPaint pathTextPaint;
    /**
     * Shared text baseline; cases 2, 4, 5, 7 and 8 assign it, and other cases leave the earlier
     * value.
     */
    public float topTextY;
    public float bottomTextY;
    public float startTextX;
    public float endTextX;
    /**
     * dayNumberX, monthNumberX and numberBaselineY are assigned only in case 8 and stay 0 until
     * that case runs.
     */
    public float dayNumberX;
    public float monthNumberX;
    public float numberBaselineY;
    public Typeface typeface;
    /**
     * Vertical line that the short weekday is drawn along; rebuilt only in case 6.
     */
    public Path textPath;
    /**
     * Holds the most recently computed size; case 8 overwrites it with the size used for the
     * secondary paint.
     */
    public float textSize;
    /**
     * Smaller of the content width and height; every size fraction in updateLayout is taken from
     * it, so wide and tall widgets scale by their short side.
     */
    public float minSide;
    /**
     * True only between attach and detach of a non-preview widget; gates the repaint in
     * onTimeChanged.
     */
    public boolean attached;
    /**
     * Press position from ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Bounds inset by padding on every side, recomputed in each updateLayout.
     */
    public RectF contentRect;
    /**
     * Zeroed at the start of each layout and filled only by branches that draw text.
     */
    public RectF textRect;

    @Override
    public final void onTimeChanged() {
        // Strings and digit paths are refreshed before the repaint request, so the next frame
        // already shows the new date.
        readSettings();
        // A detached view is not drawn, so invalidation is skipped, but the refreshed data is
        // still kept for the next attach.
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        // Item, data and style must be set before computeBounds, and bounds must exist before
        // updateLayout runs at the end.
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        loadStyle();
        setMinSpan(1, 1);
        computeBounds();
        // Preview uses fixed sample strings; onAttachedToWindow returns early for previews, so its
        // readSettings call never replaces them.
        if (this.isPreview) {
            // Sample date shown while the widget is previewed
            this.rightDigit = 1;
            this.leftDigit = 1;
            this.digits = "11";
            this.shortWeekday = "Thu";
            this.weekday = "Thursday";
            this.shortMonth = "Jan";
            this.month = "January";
            this.year = "2025";
            this.dayOfMonth = "30";
            this.monthNumber = "01";
        } else {
            // Only a live widget listens for touches, so a preview never opens the calendar.
            setOnTouchListener(this);
        }
        // Paints are created here without colors or typefaces; updateLayout applies those on every
        // layout so that style changes take effect.
        this.primaryTextPaint = ViewUtils2.createTextPaint(1, 1);
        this.secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.pathTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.contentRect = new RectF();
        this.textRect = new RectF();
        this.rightDigitRect = new RectF();
        this.leftDigitRect = new RectF();
        this.textPath = new Path();
        // Loaded once per bind; updateLayout derives the bold variant from it on each pass.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp18.ttf");
        this.digitRenderer = new IconView2(this.context);
        this.rightDigitOutline = new Path();
        this.rightDigitFill = new Path();
        this.leftDigitOutline = new Path();
        this.leftDigitFill = new Path();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // updateLayout returns at once until this flag is set, and it uses every object allocated
        // above, so the flag is set only after all of them exist.
        this.layoutReady = true;
        updateLayout();
    }

    public final void readSettings() {
        // Copies the shared date strings held in WidgetState; nothing is computed locally.
        this.shortWeekday = com.bumptech.glide.WidgetState.shortDayName;
        this.weekday = com.bumptech.glide.WidgetState.fullDayName;
        this.shortMonth = com.bumptech.glide.WidgetState.shortMonthName;
        this.month = com.bumptech.glide.WidgetState.fullMonthName;
        this.year = com.bumptech.glide.WidgetState.year;
        this.digits = com.bumptech.glide.WidgetState.dayOfMonthText;
        // Shorter text leaves both digit fields at their previous values. For "09", leftDigit
        // becomes 0 and rightDigit 9; a non-digit character gives -1.
        if (this.digits.length() >= 2) {
            this.rightDigit = Character.getNumericValue(this.digits.charAt(1));
            this.leftDigit = Character.getNumericValue(this.digits.charAt(0));
        }
        this.dayOfMonth = com.bumptech.glide.WidgetState.dayOfMonthYesterday;
        this.monthNumber = com.bumptech.glide.WidgetState.dayOfMonthTomorrow;
        // Digit paths depend on leftDigit and rightDigit and are built only in updateLayout, so a
        // new date needs a full layout pass.
        updateLayout();
    }

    @Override
    public final void onWidgetResized(int spanX, int spanY, int cellX, int cellY) {
        // The new span and cell are applied first so that updateLayout sees the new bounds and may
        // choose a different size class; the background is refreshed after that.
        applyResize(spanX, spanY, cellX, cellY);
        updateLayout();
        refreshBackground();
        // Logs the new span and cell position under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY, "WIDGET_RESIZE");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after super so the base attach still happens; previews keep attached false and keep
        // their sample date.
        if (this.isPreview) {
            return;
        }
        // Set before readSettings, so a time change that arrives from now on also triggers a
        // repaint.
        this.attached = true;
        readSettings();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach so that a later onTimeChanged only updates data and does
        // not invalidate.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing order is background, border, size-specific content, then overlay; each later
        // step paints over the earlier ones.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        // sizeType was computed in updateLayout from the current bounds.
        drawLayout(canvas, sizeType);
        drawOverlay(canvas);
    }

    @Override
    public final void resetLayout() {
        // Bounds are recomputed and the cached background dropped so that it is rebuilt at the new
        // size, then geometry is recomputed before the repaint.
        computeBounds();
        backgroundCache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class receives the event and its result is returned, so taps never
        // open the calendar while editing.
        boolean inEditMode = Launcher.instance.getDragController().getInEditMode();
        if (inEditMode) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        // The press point is recorded on down and
        // checked on up.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // A tap that started inside the widget opens the calendar
                if (LauncherUtils.isTapGesture(this.touchDownX, event.getX(), this.touchDownY, event.getY(), inEditMode, inEditMode)) {
                    float f = this.touchDownX;
                    RectF rectF = this.bounds;
                    // The press point must lie strictly inside bounds. With bounds (0,0,300,150),
                    // a press at (50,40) qualifies and one at (0,40) does not.
                    if (f > rectF.left && f < rectF.right) {
                        float f2 = this.touchDownY;
                        if (f2 > rectF.top && f2 < rectF.bottom) {
                            LauncherUtils.openCalendarApps();
                        }
                    }
                }
            }
            // Every non-edit event returns false, so the listener never consumes it and the view's
            // own handling still runs.
            return false;
        }
        // Only the press position is stored here; the decision waits for ACTION_UP.
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        return false;
    }

    public final void updateLayout() {
        // Does nothing before bindItem has allocated the paints, rects and paths.
        if (this.layoutReady) {
            // sizeType comes from the bounds size; it is passed to drawLayout and also classified
            // below to pick the geometry branch.
            this.sizeType = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
            Launcher.instance.getResources().getDisplayMetrics();
            this.bounds.width();
            this.bounds.height();
            // Example: bounds (0,0,300,150) with padding 10 gives contentRect (10,10,290,140),
            // width 280 and height 130, so minSide is 130.
            this.contentRect.left = this.bounds.left + padding;
            this.contentRect.top = this.bounds.top + padding;
            this.contentRect.right = (this.bounds.left + this.bounds.width()) - padding;
            this.contentRect.bottom = (this.bounds.top + this.bounds.height()) - padding;
            this.minSide = Math.min(this.contentRect.width(), this.contentRect.height());
            // Colors are loaded before they are applied: primaryColor goes to the digit stroke and
            // to all three text paints, accentColor to the digit fill.
            loadColors();
            PaintUtils.applyColor(new StringBuilder("#"), this.primaryColor, this.strokePaint);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            PaintUtils.applyColor(new StringBuilder("#"), this.accentColor, this.fillPaint);
            this.fillPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryTextPaint);
            this.primaryTextPaint.setStyle(Paint.Style.FILL);
            // Bold variants are made from the loaded typeface on each layout, so every text paint
            // uses the same bold face.
            this.primaryTextPaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.secondaryTextPaint);
            this.secondaryTextPaint.setStyle(Paint.Style.FILL);
            this.secondaryTextPaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.pathTextPaint);
            this.pathTextPaint.setStyle(Paint.Style.FILL);
            this.pathTextPaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
            // Branches that draw no text (0, 1 and 3) leave textRect empty.
            this.textRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Each branch sizes two square digit rects of side 2×digitSize, where digitSize is the
            // smaller of a fraction of minSide and a dp cap. It sets the stroke width to
            // digitSize/8 and then has drawIcon build the digit paths.
            int keyType = SizeClassifier.classify(this.sizeType);
            switch (keyType) {
                case 0:
                    // Side-by-side digits meeting at the content center, capped at 8dp. The left
                    // rect ends at centerX, the right rect starts there, and both are centered
                    // vertically.
                    float digitSize0 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(8.0f));
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF = this.leftDigitRect;
                    rectF.left = rectF.right - (2.0f * digitSize0);
                    rectF.top = this.contentRect.centerY() - digitSize0;
                    this.leftDigitRect.bottom = this.contentRect.centerY() + digitSize0;
                    this.rightDigitRect.left = this.contentRect.centerX();
                    RectF rectF2 = this.rightDigitRect;
                    rectF2.right = rectF2.left + (2.0f * digitSize0);
                    rectF2.top = this.contentRect.centerY() - digitSize0;
                    this.rightDigitRect.bottom = this.contentRect.centerY() + digitSize0;
                    this.strokePaint.setStrokeWidth(digitSize0 / 8.0f);
                    // Right digit first, then left; each call receives its rect, digit value and
                    // its own outline and fill paths.
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    return;
                case 1:
                    // Same arrangement as case 0 with a 12dp cap. Example with minSide 130 and a
                    // 36px cap: digitSize 32.5, left rect (85,42.5,150,107.5), right rect
                    // (150,42.5,215,107.5), stroke 4.0625.
                    float digitSize1 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(12.0f));
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF3 = this.leftDigitRect;
                    rectF3.left = rectF3.right - (2.0f * digitSize1);
                    rectF3.top = this.contentRect.centerY() - digitSize1;
                    this.leftDigitRect.bottom = this.contentRect.centerY() + digitSize1;
                    this.rightDigitRect.left = this.contentRect.centerX();
                    RectF rectF4 = this.rightDigitRect;
                    rectF4.right = rectF4.left + (2.0f * digitSize1);
                    rectF4.top = this.contentRect.centerY() - digitSize1;
                    this.rightDigitRect.bottom = this.contentRect.centerY() + digitSize1;
                    this.strokePaint.setStrokeWidth(digitSize1 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    return;
                case 2:
                    // Text may use the whole content area here.
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    float digitSize2 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(12.0f));
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF5 = this.leftDigitRect;
                    rectF5.left = rectF5.right - (digitSize2 * 2.0f);
                    rectF5.top = this.contentRect.centerY() - digitSize2;
                    this.leftDigitRect.bottom = this.contentRect.centerY() + digitSize2;
                    this.rightDigitRect.left = this.contentRect.centerX();
                    RectF rectF6 = this.rightDigitRect;
                    rectF6.right = rectF6.left + (digitSize2 * 2.0f);
                    rectF6.top = this.contentRect.centerY() - digitSize2;
                    this.rightDigitRect.bottom = this.contentRect.centerY() + digitSize2;
                    this.strokePaint.setStrokeWidth(digitSize2 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    // Text size is computed from 14 and a quarter of minSide and shared by both
                    // text paints.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.25f);
                    this.primaryTextPaint.setTextAlign(Paint.Align.RIGHT);
                    this.primaryTextPaint.setTextSize(this.textSize);
                    // Single baseline derived from the primary paint's ascent and the content
                    // center, so the weekday and month line up with the digits.
                    this.topTextY = PathDrawUtils.baselineY(this.primaryTextPaint, this.primaryTextPaint.ascent(), 2.0f, this.contentRect.centerY());
                    this.secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.secondaryTextPaint.setTextSize(this.textSize);
                    // Case 2 is the only branch that sets monthTextX and weekdayTextX. The
                    // left-aligned month starts padding to the right of the right digit, and the
                    // right-aligned weekday ends padding to the left of the left digit.
                    this.monthTextX = this.rightDigitRect.right + padding;
                    this.weekdayTextX = this.leftDigitRect.left - padding;
                    return;
                case 3:
                    // Digit rects are first placed side by side and their paths built, then the
                    // rects are moved into a vertical stack and drawIcon runs again, so the rects
                    // end in the stacked positions.
                    float digitSize3 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(11.0f));
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF7 = this.leftDigitRect;
                    rectF7.left = rectF7.right - (2.0f * digitSize3);
                    rectF7.top = this.contentRect.centerY() - digitSize3;
                    this.leftDigitRect.bottom = this.contentRect.centerY() + digitSize3;
                    this.rightDigitRect.left = this.contentRect.centerX();
                    RectF rectF8 = this.rightDigitRect;
                    rectF8.right = rectF8.left + (2.0f * digitSize3);
                    rectF8.top = this.contentRect.centerY() - digitSize3;
                    this.rightDigitRect.bottom = this.contentRect.centerY() + digitSize3;
                    this.strokePaint.setStrokeWidth(digitSize3 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    // Stacked: the left digit sits above the center and the right digit below it,
                    // with a 2×digitSize gap. With center (150,75) and digitSize 20, the left rect
                    // spans y 15..55 and the right spans y 95..135.
                    this.leftDigitRect.left = this.contentRect.centerX() - digitSize3;
                    this.leftDigitRect.right = this.contentRect.centerX() + digitSize3;
                    this.leftDigitRect.bottom = this.contentRect.centerY() - digitSize3;
                    RectF rectF9 = this.leftDigitRect;
                    rectF9.top = rectF9.bottom - (2.0f * digitSize3);
                    this.rightDigitRect.left = this.contentRect.centerX() - digitSize3;
                    this.rightDigitRect.right = this.contentRect.centerX() + digitSize3;
                    this.rightDigitRect.top = this.contentRect.centerY() + digitSize3;
                    RectF rectF10 = this.rightDigitRect;
                    rectF10.bottom = rectF10.top + (2.0f * digitSize3);
                    this.strokePaint.setStrokeWidth(digitSize3 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    return;
                case 4:
                    // Corner layout: the weekday at the top left and the month at the bottom right
                    // of the full content area.
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.2f);
                    this.primaryTextPaint.setTextSize(this.textSize);
                    // Top and bottom baselines come from helpers given the primary paint, a
                    // fraction and the text rect's top or bottom edge.
                    this.topTextY = com.google.android.gms.internal.ads.c_2.C(this.primaryTextPaint, 0.8f, this.textRect.top);
                    this.bottomTextY = com.google.android.gms.internal.ads.c_2.d(this.primaryTextPaint, 0.05f, this.textRect.bottom);
                    // Left alignment at the left edge and right alignment at the right edge keep
                    // both strings inside contentRect whatever their width.
                    this.primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.startTextX = this.textRect.left;
                    this.secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);
                    this.secondaryTextPaint.setTextSize(this.textSize);
                    this.endTextX = this.textRect.right;
                    // The digit fraction is 0.18 instead of 0.25, so the digits are smaller and
                    // leave room for the corner text.
                    float digitSize4 = Math.min(this.minSide * 0.18f, LauncherUtils.dpToPx(13.0f));
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF11 = this.leftDigitRect;
                    rectF11.left = rectF11.right - (2.0f * digitSize4);
                    rectF11.top = this.contentRect.centerY() - digitSize4;
                    this.leftDigitRect.bottom = this.contentRect.centerY() + digitSize4;
                    this.rightDigitRect.left = this.contentRect.centerX();
                    RectF rectF12 = this.rightDigitRect;
                    // The left digit is centered on centerY, while the right digit's vertical
                    // extent comes from helpers given half the content height and digitSize.
                    rectF12.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(this.contentRect, 0.5f, this.contentRect.top, digitSize4);
                    this.rightDigitRect.right = this.rightDigitRect.left + (2.0f * digitSize4);
                    this.rightDigitRect.bottom = ViewUtils2.heightScaledOffset(this.contentRect, 0.5f, this.contentRect.top, digitSize4);
                    this.strokePaint.setStrokeWidth(digitSize4 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    return;
                case 5:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    // Same corner text arrangement as case 4, with a larger size fraction (0.22)
                    // and a different bottom fraction (0.15).
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.22f);
                    this.primaryTextPaint.setTextSize(this.textSize);
                    this.topTextY = com.google.android.gms.internal.ads.c_2.C(this.primaryTextPaint, 0.8f, this.textRect.top);
                    this.bottomTextY = com.google.android.gms.internal.ads.c_2.d(this.primaryTextPaint, 0.15f, this.textRect.bottom);
                    this.primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.startTextX = this.textRect.left;
                    this.secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);
                    this.secondaryTextPaint.setTextSize(this.textSize);
                    this.endTextX = this.textRect.right;
                    // Both digits take their vertical extent from the half-height helpers, with
                    // the usual 0.25 fraction and a 13dp cap.
                    float digitSize5 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(13.0f));
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF13 = this.leftDigitRect;
                    rectF13.left = rectF13.right - (2.0f * digitSize5);
                    rectF13.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(this.contentRect, 0.5f, this.contentRect.top, digitSize5);
                    this.leftDigitRect.bottom = ViewUtils2.heightScaledOffset(this.contentRect, 0.5f, this.contentRect.top, digitSize5);
                    this.rightDigitRect.left = this.contentRect.centerX();
                    this.rightDigitRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(this.contentRect, 0.5f, this.contentRect.top, digitSize5);
                    this.rightDigitRect.right = this.rightDigitRect.left + (2.0f * digitSize5);
                    this.rightDigitRect.bottom = ViewUtils2.heightScaledOffset(this.contentRect, 0.5f, this.contentRect.top, digitSize5);
                    this.strokePaint.setStrokeWidth(digitSize5 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    return;
                case 6:
                    // Digits stacked at the top, text drawn vertically along a path
                    float digitSize6 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(12.0f));
                    // Both digits are centered horizontally and stacked downward from the top
                    // instead of around the center.
                    this.leftDigitRect.left = this.contentRect.centerX() - digitSize6;
                    this.leftDigitRect.right = this.contentRect.centerX() + digitSize6;
                    RectF rectF14 = this.leftDigitRect;
                    // Example with padding 10 and digitSize 20: the left rect spans y 20..60 and
                    // the right rect y 80..120, leaving a 2×padding gap.
                    rectF14.top = this.contentRect.top + padding;
                    rectF14.bottom = rectF14.top + (2.0f * digitSize6);
                    this.rightDigitRect.left = this.contentRect.centerX() - digitSize6;
                    this.rightDigitRect.right = this.contentRect.centerX() + digitSize6;
                    RectF rectF15 = this.rightDigitRect;
                    rectF15.top = this.leftDigitRect.bottom + (padding * 2);
                    rectF15.bottom = rectF15.top + (2.0f * digitSize6);
                    this.strokePaint.setStrokeWidth(digitSize6 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    this.textRect.left = this.contentRect.left;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.top = this.contentRect.top;
                    // The bottom inset keeps the start of the vertical text off the lower edge.
                    this.textRect.bottom = this.contentRect.bottom - padding;
                    this.pathTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.35f);
                    this.pathTextPaint.setTextSize(this.textSize);
                    // Path appends segments across calls, so it is cleared before each rebuild;
                    // otherwise old lines would remain.
                    this.textPath.reset();
                    Path path = this.textPath;
                    float centerX = this.textRect.centerX();
                    // Both endpoints use the same x, so the path is a vertical line from just
                    // above the bottom up to the center. Text drawn along it reads from bottom to
                    // top.
                    path.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.pathTextPaint, 3.0f, centerX), this.textRect.bottom - (padding / 2));
                    Path path2 = this.textPath;
                    float centerX2 = this.textRect.centerX();
                    path2.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.pathTextPaint, 3.0f, centerX2), this.textRect.centerY());
                    return;
                case 7:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    // Centered text with a 16 base and 0.35 of minSide; only startTextX is set,
                    // and endTextX keeps its earlier value.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, this.minSide * 0.35f);
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setTextSize(this.textSize);
                    this.topTextY = com.google.android.gms.internal.ads.c_2.C(this.primaryTextPaint, 0.8f, this.textRect.top);
                    this.bottomTextY = com.google.android.gms.internal.ads.c_2.d(this.primaryTextPaint, 0.1f, this.textRect.bottom);
                    this.startTextX = this.textRect.centerX();
                    // Digits side by side at the center, with the largest cap so far (18dp).
                    float digitSize7 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(18.0f));
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF16 = this.leftDigitRect;
                    rectF16.left = rectF16.right - (2.0f * digitSize7);
                    rectF16.top = this.contentRect.centerY() - digitSize7;
                    this.leftDigitRect.bottom = this.contentRect.centerY() + digitSize7;
                    this.rightDigitRect.left = this.contentRect.centerX();
                    RectF rectF17 = this.rightDigitRect;
                    rectF17.right = rectF17.left + (2.0f * digitSize7);
                    rectF17.top = this.contentRect.centerY() - digitSize7;
                    this.rightDigitRect.bottom = this.contentRect.centerY() + digitSize7;
                    this.strokePaint.setStrokeWidth(digitSize7 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    return;
                case 8:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    // The primary paint is sized for the top and bottom lines; the secondary paint
                    // is sized separately below for the two side numbers.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, this.minSide * 0.25f);
                    this.primaryTextPaint.setTextSize(this.textSize);
                    this.topTextY = com.google.android.gms.internal.ads.c_2.C(this.primaryTextPaint, 0.8f, this.textRect.top);
                    this.bottomTextY = com.google.android.gms.internal.ads.c_2.d(this.primaryTextPaint, 0.05f, this.textRect.bottom);
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.startTextX = this.textRect.centerX();
                    // The side numbers sit 4×digitSize from the center. With center x 150 and
                    // digitSize 32.5, dayNumberX is 20 and monthNumberX 280.
                    float digitSize8 = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(20.0f));
                    this.dayNumberX = this.textRect.centerX() - (4.0f * digitSize8);
                    this.monthNumberX = this.textRect.centerX() + (4.0f * digitSize8);
                    // Overwrites textSize, so after case 8 the field holds the secondary size, not
                    // the primary one.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 20.0f, this.minSide * 0.3f);
                    this.secondaryTextPaint.setTextSize(this.textSize);
                    this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    // Baseline derived from the secondary paint's ascent and the text center, so
                    // both side numbers line up with the digits.
                    this.numberBaselineY = PathDrawUtils.baselineY(this.secondaryTextPaint, this.secondaryTextPaint.ascent(), 2.0f, this.textRect.centerY());
                    this.leftDigitRect.right = this.contentRect.centerX();
                    RectF rectF18 = this.leftDigitRect;
                    rectF18.left = rectF18.right - (2.0f * digitSize8);
                    // Both digits take their vertical extent from the same half-height helpers
                    // used in case 5.
                    rectF18.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(this.contentRect, 0.5f, this.contentRect.top, digitSize8);
                    this.leftDigitRect.bottom = ViewUtils2.heightScaledOffset(this.contentRect, 0.5f, this.contentRect.top, digitSize8);
                    this.rightDigitRect.left = this.contentRect.centerX();
                    RectF rectF19 = this.rightDigitRect;
                    rectF19.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(this.contentRect, 0.5f, this.contentRect.top, digitSize8);
                    this.rightDigitRect.right = this.rightDigitRect.left + (2.0f * digitSize8);
                    this.rightDigitRect.bottom = ViewUtils2.heightScaledOffset(this.contentRect, 0.5f, this.contentRect.top, digitSize8);
                    this.strokePaint.setStrokeWidth(digitSize8 / 8.0f);
                    this.digitRenderer.drawIcon(this.rightDigitRect, this.rightDigit, this.rightDigitOutline, this.rightDigitFill);
                    this.digitRenderer.drawIcon(this.leftDigitRect, this.leftDigit, this.leftDigitOutline, this.leftDigitFill);
                    return;
                // An unknown class updates only colors and the zeroed textRect; digit rects and
                // paths keep their previous values.
                default:
                    return;
            }
        }
    }

    @Override
    public final void drawDateNumbersLayout(Canvas canvas) {
        // For each digit, the outline is stroked first and the accent fill drawn over it; the
        // right digit comes before the left.
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
        // Uses dayNumberX, monthNumberX and numberBaselineY, which only case 8 sets.
        canvas.drawText(this.dayOfMonth, this.dayNumberX, this.numberBaselineY, this.secondaryTextPaint);
        canvas.drawText(this.monthNumber, this.monthNumberX, this.numberBaselineY, this.secondaryTextPaint);
        // The helper receives the canvas, the upper-cased weekday and the top position; the
        // builder it returns is extended with the upper-cased month, a space and the year, and
        // that string is drawn on the bottom baseline.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, this.weekday.toUpperCase(), this.startTextX, this.topTextY, this.primaryTextPaint)
                .append(this.month.toUpperCase()).append(" ").append(this.year).toString(), this.startTextX, this.bottomTextY, this.primaryTextPaint);
    }

    @Override
    public final void drawSideNamesLayout(Canvas canvas) {
        // Weekday and month share the baseline from case 2 and sit on either side of the digits
        // through their opposite alignments.
        canvas.drawText(this.weekday, this.weekdayTextX, this.topTextY, this.primaryTextPaint);
        canvas.drawText(this.month, this.monthTextX, this.topTextY, this.secondaryTextPaint);
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public final void drawCornerNamesLayout(Canvas canvas) {
        // Weekday at the top start with left alignment, month at the bottom end with right
        // alignment, using positions from cases 4 and 5.
        canvas.drawText(this.weekday, this.startTextX, this.topTextY, this.primaryTextPaint);
        canvas.drawText(this.month, this.endTextX, this.bottomTextY, this.secondaryTextPaint);
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public final void drawShortNamesLayout(Canvas canvas) {
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
        // Both upper-cased short names use startTextX and the primary paint; only the baseline
        // differs between the two lines.
        canvas.drawText(this.shortWeekday.toUpperCase(), this.startTextX, this.topTextY, this.primaryTextPaint);
        canvas.drawText(this.shortMonth.toUpperCase(), this.startTextX, this.bottomTextY, this.primaryTextPaint);
    }

    @Override
    public final void drawDigitsLayout(Canvas canvas) {
        // Digits only; drawSmallDigitsLayout, drawMediumDigitsLayout and drawStackedDigitsLayout
        // make the same four calls, and the difference between them comes from the rects
        // updateLayout chose.
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public final void drawSmallDigitsLayout(Canvas canvas) {
        // Identical to drawDigitsLayout; the size comes from the digit paths.
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public final void drawMediumDigitsLayout(Canvas canvas) {
        // Identical to drawDigitsLayout; the size comes from the digit paths.
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public final void drawStackedDigitsLayout(Canvas canvas) {
        // Identical to drawDigitsLayout; any stacking comes from the rects set in case 3 or case
        // 6.
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public final void drawVerticalTextLayout(Canvas canvas) {
        // Zero offsets start the text at the first point of textPath, which is the bottom end of
        // the vertical line.
        canvas.drawTextOnPath(this.shortWeekday, this.textPath, 0.0f, 0.0f, this.pathTextPaint);
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public final void drawGreetingLayout(Canvas canvas) {
        // Greeting prefix; PaintUtils.appendToString combines it with the weekday and " !".
        StringBuilder builder = new StringBuilder("Have a great ");
        // The greeting goes to the helper at the start and bottom position with the primary paint;
        // the builder it returns gets the month, a space and the year, drawn right-aligned at the
        // top with the secondary paint.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, PaintUtils.appendToString(this.weekday, " !", builder), this.startTextX, this.bottomTextY, this.primaryTextPaint)
                .append(this.month).append(" ").append(this.year).toString(), this.endTextX, this.topTextY, this.secondaryTextPaint);
        canvas.drawPath(this.rightDigitOutline, this.strokePaint);
        canvas.drawPath(this.rightDigitFill, this.fillPaint);
        canvas.drawPath(this.leftDigitOutline, this.strokePaint);
        canvas.drawPath(this.leftDigitFill, this.fillPaint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on each call from the widget's current style fields.
        WidgetStyle widgetStyle = new WidgetStyle();
        // The colorId tag ID_BACKGROUND_COLOR is set together with the copied values.
        widgetStyle.colorId = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.backgroundAlpha = this.backgroundAlpha;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.borderWidth = this.borderWidth;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.shadowColor = this.shadowColor;
        return widgetStyle;
    }
}
