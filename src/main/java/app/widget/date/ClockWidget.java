/*
 * Draws a home-screen clock and date widget in one of nine size-dependent layouts. bind allocates
 * the paints, paths and rectangles, then calls layoutClock, which classifies the widget size and
 * fills in the geometry for that class. onDraw reads the geometry back in the per-layout draw
 * methods. onTick and onTimeChanged refresh the text fields from the shared WidgetState values,
 * and onTouch turns taps into opening the alarm or calendar apps. layoutClock must run after bind
 * has set initialized and created every object it writes into.
 */
package app.widget.date;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Launcher;

import app.paint.PaintHelper;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;

import render.TickListener;
import render.TimeListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Widget view that listens for ticks and time changes. All geometry fields are recomputed by
 * layoutClock, and the draw methods only read them, except drawLayoutSeven, which assigns
 * handLength.
 */
public final class ClockWidget extends BaseWidget implements TickListener, TimeListener {

	/**
	 * Created afresh on each attach to a window, and only when not in preview.
	 */
	public TickTask ticker;

	/**
	 * Gates invalidate in onTick and onTimeChanged, so a view that is not in a window is not asked
	 * to redraw.
	 */
	public boolean attached;

	/**
	 * Reused by getSecondString, which refreshes it to the current time instead of allocating a
	 * new instance on every tick.
	 */
	public Calendar calendar;


	/**
	 * Colours are set in layoutClock: fillPaint and backgroundPaint use baseColorHex, hourPaint
	 * uses highlightColorHex, and strokePaint uses detailColorHex with round caps and joins.
	 */
	public Paint fillPaint,hourPaint,backgroundPaint,strokePaint;

	/**
	 * Panel outline built by buildFramePath for layouts 4, 5, 7 and 8; in the other layouts it
	 * stays empty.
	 */
	public Path framePath;
	/**
	 * Filled shape and stroked detail lines, rebuilt by buildHandPath or inline in case 0, always
	 * at the same scale.
	 */
	public Path tickPath,hourHandPath;
	/**
	 * Vertical line that drawTextOnPath follows in layouts 3 and 6.
	 */
	public Path textPath;

	/**
	 * bounds is the widget rectangle inset by padding. The other three are per-layout regions;
	 * weekdayRect and dateRect are zeroed before each layout so that stale regions do not survive
	 * a size change.
	 */
	public RectF bounds, hourRect, weekdayRect, dateRect;

	/**
	 * Radius of the filled circle that drawLayoutTwo draws behind the day number; it is set only
	 * in case 0.
	 */
	public float dotRadius;

	/**
	 * Anchor of the secondary text line; centerX and centerY are the origin of the case 0 glyph
	 * paths.
	 */
	public float secondTextX,centerX, centerY;

	/**
	 * Reused for several lengths: the glyph size passed to buildHandPath, then the height of the
	 * bottom label band in cases 4, 5, 7 and 8.
	 */
	public float handLength;

	/**
	 * Shorter side of bounds; every size in layoutClock is a fraction of it.
	 */
	public float clockSize;

	/**
	 * Size class computed from the widget width and height; it selects both the layoutClock branch
	 * and the draw path passed to drawLayout.
	 */
	public int layoutType;

	/**
	 * smallTextPaint carries the large time digits in the light typeface; textPaint carries the
	 * date text in bold.
	 */
	public TextPaint smallTextPaint, textPaint;


	/**
	 * Holds whichever text size the current case set last, because the same field is reused for
	 * both paints.
	 */
	public float textSize;
	public float textCenterX;
	/**
	 * Baseline of the main text, usually derived from the vertical centre of dateRect or
	 * weekdayRect.
	 */
	public float textBaseY;

	public float secondaryTextY;

	/**
	 * Anchor of the side date text; in cases 3 and 6, dateX is also the x of the vertical
	 * textPath.
	 */
	public float dateX;
	public float dateY;


	public boolean detached;

	public Typeface boldTypeface, lightTypeface;

	public Handler handler;
	/**
	 * Display strings. They come from updateTimeStrings, or from fixed sample values in preview
	 * mode.
	 */
	public String timeText, dateLine, dayOfMonth, weekdayShort, monthShort, monthLong, yearText, hourText, minuteText, timeWithSeconds;
	/**
	 * Second baseline, used for the minute digits; only case 7 sets it.
	 */
	public float minuteTextY;

	/**
	 * Touch-down position. onTouch tests this down point, not the up point, against the tap
	 * regions.
	 */
	public float touchX;
	public float touchY;

	public ClockWidget(Context context, int id) {
		super(context, id);
	}

	
	/**
	 * Binds the item, then creates every drawing object before layoutClock runs, because
	 * layoutClock writes into those objects and returns early unless initialized is set.
	 */
	@Override
	public final void bind(HomeItem homeItem) {
		bindHomeItem(homeItem);
		WidgetData widgetData = (WidgetData) homeItem.content;
		applyWidgetData(widgetData);
		setupWidget();
		setMinimumSpan(1, 1);
		calendar = Calendar.getInstance();
		loadStyle();
		// Preview instances get fixed sample strings and no touch listener; onAttachedToWindow
		// also skips the ticker for them, so these strings never change.
		if (isPreview) {
			dateLine = "Thu, 31 Jan";
			dayOfMonth = "31";
			weekdayShort = "Thu";
			monthShort = "Jan";
			monthLong = "January";
			yearText = "2025";
			timeText = "0230";
			timeWithSeconds = "023020";
			hourText = "02";
			minuteText = "30";
		} else {
			setOnTouchListener(this);
		}
		boldTypeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
		lightTypeface = TypefaceCache.loadTypeface("fonts/tp39.ttf");
		bounds = new RectF();
		dateRect = new RectF();
		weekdayRect = new RectF();
		hourRect = new RectF();
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		hourPaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG,1);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		smallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		framePath = new Path();
        hourHandPath = new Path();
		tickPath = new Path();
		textPath = new Path();
		// Must be set before layoutClock, whose body is skipped while it is false.
		initialized = true;
		layoutClock();
	}

	/**
	 * Builds a closed panel with rounded top corners. It starts at the left point PathDrawUtils
	 * places at height fraction 0.7, rises to the top-left corner, crosses the top, descends the
	 * right side to the matching point, and returns to the left point.
	 */
	public final void buildFramePath() {
		framePath.reset();
		PathDrawUtils.moveToHeightFraction(0.7f, bounds.top, framePath, bounds.left, bounds);
		framePath.lineTo(bounds.left, bounds.top + cornerRadius);
		// The control point sits 0.1 × cornerRadius inside the corner, so the curve bends tightly.
		// With cornerRadius 20 it lies 2 px in from each edge.
		framePath.quadTo(bounds.left + cornerRadius*0.1f, bounds.top + cornerRadius*0.1f, bounds.left + cornerRadius, bounds.top);
		framePath.lineTo(bounds.right - cornerRadius, bounds.top);
		framePath.quadTo(bounds.right - cornerRadius*0.1f, bounds.top + cornerRadius*0.1f, bounds.right, bounds.top + cornerRadius);
		PathDrawUtils.lineToHeightFraction(0.7f, bounds.top, framePath, bounds.right, bounds);
		PathDrawUtils.lineToHeightFraction(0.7f, bounds.top, framePath, bounds.left, bounds);
		framePath.close();
	}

	
	/**
	 * Places a square of side size against the right edge of bounds and draws the glyph from a
	 * start point offset from its centre. Every coordinate is a fraction of pathWidth, so the
	 * shape scales linearly with size.
	 */
	public final void buildHandPath(float size) {
		float v = size;
		hourRect.left = bounds.right - v;
		hourRect.right = hourRect.left + v;
		// The square's top is the value from ViewUtils2.heightScaledPlus at fraction 0.7, raised
		// by 0.74 of the side, so most of the square sits above that level.
		hourRect.top = ViewUtils2.heightScaledPlus(bounds, 0.7f, bounds.top) - v*0.74f;
		hourRect.bottom = hourRect.top + v;


		float centerX = hourRect.centerX();
		float startX = ViewUtils2.widthScaledMinus(hourRect, 0.95f, centerX);
		float centerY = hourRect.centerY();
		float startY = ViewUtils2.heightScaledMinus(hourRect, 0.35f, centerY);
		// pathWidth is three times the side. With size 30, pathWidth is 90, a coordinate fraction
		// of 0.2275 moves 20.475 px, and the stroke width below is 0.63 px.
		float pathWidth = hourRect.height()*3;


		hourHandPath.reset();
		hourHandPath.moveTo(startX + pathWidth*0.2275f, startY + pathWidth*0.185f);
		hourHandPath.lineTo(startX + pathWidth*0.2325f, startY + pathWidth*0.03f);
		hourHandPath.quadTo(startX + pathWidth*0.2325f, startY + pathWidth*0.015f, startX + pathWidth*0.2525f, startY + pathWidth*0.015f);
		DrawHelper.lineToScaled(pathWidth, 0.0225f, startY, hourHandPath, startX + pathWidth*0.395f);
		hourHandPath.quadTo(startX + pathWidth*0.4075f, startY + pathWidth*0.025f, startX + pathWidth*0.4075f, startY + pathWidth*0.0375f);
		DrawHelper.lineToScaled(pathWidth, 0.18f, startY, hourHandPath, startX + pathWidth*0.42f);
		hourHandPath.quadTo(startX + pathWidth*0.4225f, startY + pathWidth*0.2f, startX + pathWidth*0.4f, startY + pathWidth*0.2f);
		hourHandPath.lineTo(startX + pathWidth*0.24f, startY + pathWidth*0.1975f);
		hourHandPath.quadTo(startX + pathWidth*0.2275f, startY + pathWidth*0.1975f, startX + pathWidth*0.2275f, startY + pathWidth*0.185f);
		hourHandPath.lineTo(startX + pathWidth*0.2275f, startY + pathWidth*0.185f);
		hourHandPath.close();

		// Stroke width scales with the glyph, so the detail lines keep their proportion at every
		// widget size.
		strokePaint.setStrokeWidth(pathWidth*0.007f);
		// tickPath holds several separate strokes. Each moveTo starts a new sub-path, so the
		// strokes are not joined to each other.
		tickPath.reset();
		PaintHelper.moveToScaled(pathWidth, 0.005f, startY, tickPath, startX + pathWidth*0.3425f);
		DrawHelper.lineToScaled(pathWidth, 0.0025f, startY, tickPath, startX + pathWidth*0.28f);
		tickPath.quadTo(startX + pathWidth*0.2975f, startY + pathWidth*0.03f, startX + pathWidth*0.32f, startY + pathWidth*0.035f);
		tickPath.quadTo(startX + pathWidth*0.355f, startY + pathWidth*0.04f, startX + pathWidth*0.358f, startY + pathWidth*0.0125f);
		tickPath.moveTo(startX + pathWidth*0.355f, startY + pathWidth*0.079f);
		tickPath.lineTo(startX + pathWidth*0.28f, startY + pathWidth*0.079f);
		tickPath.moveTo(startX + pathWidth*0.2925f, startY + pathWidth*0.079f);
		tickPath.lineTo(startX + pathWidth*0.2925f, startY + pathWidth*0.0875f);
		tickPath.moveTo(startX + pathWidth*0.34f, startY + pathWidth*0.079f);
		tickPath.lineTo(startX + pathWidth*0.34f, startY + pathWidth*0.0875f);
		tickPath.moveTo(startX + pathWidth*0.32f, startY + pathWidth*0.079f);
		tickPath.lineTo(startX + pathWidth*0.295f, startY + pathWidth*0.1225f);
		tickPath.lineTo(startX + pathWidth*0.315f, startY + pathWidth*0.1225f);
		DrawHelper.lineToScaled(pathWidth, 0.13f, startY, tickPath, startX + pathWidth*0.315f);
		PaintHelper.moveToScaled(pathWidth, 0.155f, startY, tickPath, startX + pathWidth*0.32f);
		tickPath.quadTo(startX + pathWidth*0.33f, startY + pathWidth*0.12f, startX + pathWidth*0.38f, startY + pathWidth*0.12f);
		tickPath.moveTo(startX + pathWidth*0.27f, startY + pathWidth*0.1875f);
		tickPath.lineTo(startX + pathWidth*0.2425f, startY + pathWidth*0.2025f);
		DrawHelper.lineToScaled(pathWidth, 0.235f, startY, tickPath, startX + pathWidth*0.2425f);
		tickPath.lineTo(startX + pathWidth*0.22f, startY + pathWidth*0.255f);
		tickPath.lineTo(startX + pathWidth*0.2725f, startY + pathWidth*0.255f);
		tickPath.moveTo(startX + pathWidth*0.32f, startY + pathWidth*0.1875f);
		tickPath.lineTo(startX + pathWidth*0.29f, startY + pathWidth*0.2025f);
		DrawHelper.lineToScaled(pathWidth, 0.2375f, startY, tickPath, startX + pathWidth*0.29f);
		DrawHelper.lineToScaled(pathWidth, 0.2625f, startY, tickPath, startX + pathWidth*0.27f);
		DrawHelper.lineToScaled(pathWidth, 0.26f, startY, tickPath, startX + pathWidth*0.3425f);
		DrawHelper.lineToScaled(pathWidth, 0.205f, startY, tickPath, startX + pathWidth*0.3425f);
		DrawHelper.lineToScaled(pathWidth, 0.1925f, startY, tickPath, startX + pathWidth*0.36f);
	}

	
	/**
	 * Copies the current shared WidgetState strings into this widget's fields. With hourText "09"
	 * and minuteText "05", timeText becomes "09:05" and timeWithSeconds appends ":" plus the
	 * seconds string. The seconds are read here because WidgetState supplies none.
	 */
	public final void updateTimeStrings() {
		timeText = com.bumptech.glide.WidgetState.hourText+":"+com.bumptech.glide.WidgetState.minuteText;
		timeWithSeconds = com.bumptech.glide.WidgetState.hourText+":"+com.bumptech.glide.WidgetState.minuteText+":"+getSecondString();
		minuteText = com.bumptech.glide.WidgetState.minuteText;
		hourText = com.bumptech.glide.WidgetState.hourText;
		dateLine = com.bumptech.glide.WidgetState.shortDayName+", "+com.bumptech.glide.WidgetState.dayOfMonthText+" "+com.bumptech.glide.WidgetState.shortMonthName;
		dayOfMonth = com.bumptech.glide.WidgetState.dayOfMonthText;
		monthShort = com.bumptech.glide.WidgetState.shortMonthName;
		monthLong = com.bumptech.glide.WidgetState.fullMonthName;
		weekdayShort = com.bumptech.glide.WidgetState.shortDayName;
		yearText = com.bumptech.glide.WidgetState.year;
	}

	/**
	 * Returns the current second as text, taking the PaintUtils.prefixNumber branch with prefix
	 * "0" for values below 10. For example, second 7 takes that branch, while 42 becomes "42"
	 * directly.
	 */
	private String getSecondString() {
		// The null check covers calls made before bind has created the calendar.
		if(calendar == null){
			calendar = Calendar.getInstance();
		}else{
			calendar.setTimeInMillis(System.currentTimeMillis());
		}
		int s = calendar.get(Calendar.SECOND);
		return  s < 10 ? PaintUtils.prefixNumber(s, "0") : String.valueOf(s);
	}

	/**
	 * Recomputes all geometry and paint settings for the current widget rectangle and size class.
	 * It is called from bind, onWidgetResize and onRefresh, and does nothing until bind has
	 * created the objects it fills in.
	 */
	public final void layoutClock() {
		if (initialized) {
			RectF widgetRect = widgetBounds;
			layoutType = com.bumptech.glide.c_2.g(widgetRect.width(),widgetRect.height());
			float density = Launcher.instance.getResources().getDisplayMetrics().density;
			float widthDp = widgetRect.width();
			float heightDp = widgetRect.height();
			// Insets the widget rectangle by padding on every side. For a 200×100 rectangle at the
			// origin with padding 8, bounds spans 8..192 by 8..92 and clockSize is min(184, 84) =
			// 84.
			bounds.left = widgetRect.left+padding;
			bounds.top = widgetRect.top+padding;
			bounds.right = (widgetRect.left+widgetRect.width()-padding);
			bounds.bottom = (widgetRect.top+widgetRect.height()-padding);
			clockSize = Math.min(bounds.width(),bounds.height());
			
			// applyStyle runs before the colours are read, so the hex fields used below are
			// current. Each colour is given to PaintUtils with a "#" prefix.
			applyStyle();
			fillPaint.setStyle(Paint.Style.FILL);
			PaintUtils.applyColor(new StringBuilder("#"), baseColorHex, fillPaint);
			backgroundPaint.setStyle(Paint.Style.FILL);
			PaintUtils.applyColor(new StringBuilder("#"), baseColorHex, backgroundPaint);
			hourPaint.setStyle(Paint.Style.FILL);
			PaintUtils.applyColor(new StringBuilder("#"), highlightColorHex, hourPaint);
			strokePaint.setStyle(Paint.Style.STROKE);
			PaintUtils.applyColor(new StringBuilder("#"), detailColorHex, strokePaint);
			strokePaint.setStrokeCap(Paint.Cap.ROUND);
			strokePaint.setStrokeJoin(Paint.Join.ROUND);
			ViewUtils2.applyTextColor(new StringBuilder("#"), highlightColorHex, smallTextPaint);
			smallTextPaint.setTypeface(lightTypeface);
			smallTextPaint.setStyle(Paint.Style.FILL);
			smallTextPaint.setTextAlign(Paint.Align.CENTER);
			ViewUtils2.applyTextColor(new StringBuilder("#"), detailColorHex, textPaint);
			textPaint.setTypeface(Typeface.create(boldTypeface,Typeface.BOLD));
			textPaint.setStyle(Paint.Style.FILL);
			// Cases that leave these at zero also make the dateRect tap region empty, because no
			// point can be both greater than 0 and less than 0.
			weekdayRect.set(0,0,0,0);
			dateRect.set(0,0,0,0);

			// The layout depends on the size class of the widget.
			switch (SizeClassifier.ordinal(layoutType)) {
				// Square of side clockSize centred in bounds. Afterwards handLength holds the full
				// side, not half, and the glyph is drawn with its origin at the square's centre.
				case 0:
					hourRect.left = bounds.centerX() - (handLength = clockSize * 0.5f);
					hourRect.top = bounds.centerY() - handLength;
					hourRect.right = bounds.centerX() + handLength;
					hourRect.bottom = bounds.centerY() + handLength;
					centerX = hourRect.centerX();
					centerY = hourRect.centerY();
					float handSize = (handLength = hourRect.height());
					hourHandPath.reset();
					hourHandPath.moveTo(centerX + handSize*0.2275f, centerY + handSize*0.185f);
					hourHandPath.lineTo(centerX + handSize*0.2325f, centerY + handSize*0.03f);
					hourHandPath.quadTo(centerX + handSize*0.2325f, centerY + handSize*0.015f, centerX + handSize*0.2525f, centerY + handSize*0.015f);
					DrawHelper.lineToScaled(handSize, 0.0225f, centerY, hourHandPath, centerX + handSize*0.395f);
					hourHandPath.quadTo(centerX + handSize*0.4075f, centerY + handSize*0.025f, centerX + handSize*0.4075f, centerY + handSize*0.0375f);
					DrawHelper.lineToScaled(handSize, 0.18f, centerY, hourHandPath, centerX + handSize*0.42f);
					hourHandPath.quadTo(centerX + handSize*0.4225f, centerY + handSize*0.2f, centerX + handSize*0.4f, centerY + handSize*0.2f);
					hourHandPath.lineTo(centerX + handSize*0.24f, centerY + handSize*0.1975f);
					hourHandPath.quadTo(centerX + handSize*0.2275f, centerY + handSize*0.1975f, centerX + handSize*0.2275f, centerY + handSize*0.185f);
					hourHandPath.lineTo(centerX + handSize*0.2275f, centerY + handSize*0.185f);
					hourHandPath.close();
					strokePaint.setStrokeWidth(handSize*0.007f);
					tickPath.reset();
					PaintHelper.moveToScaled(handSize, 0.005f, centerY, tickPath, centerX + handSize*0.3425f);
					DrawHelper.lineToScaled(handSize, 0.0025f, centerY, tickPath, centerX + handSize*0.28f);
					tickPath.quadTo(centerX + handSize*0.2975f, centerY + handSize*0.03f, centerX + handSize*0.32f, centerY + handSize*0.035f);
					tickPath.quadTo(centerX + handSize*0.355f, centerY + handSize*0.04f, centerX + handSize*0.358f, centerY + handSize*0.0125f);
					tickPath.moveTo(centerX + handSize*0.355f, centerY + handSize*0.079f);
					tickPath.lineTo(centerX + handSize*0.28f, centerY + handSize*0.079f);
					tickPath.moveTo(centerX + handSize*0.2925f, centerY + handSize*0.079f);
					tickPath.lineTo(centerX + handSize*0.2925f, centerY + handSize*0.0875f);
					tickPath.moveTo(centerX + handSize*0.34f, centerY + handSize*0.079f);
					tickPath.lineTo(centerX + handSize*0.34f, centerY + handSize*0.0875f);
					tickPath.moveTo(centerX + handSize*0.32f, centerY + handSize*0.079f);
					tickPath.lineTo(centerX + handSize*0.295f, centerY + handSize*0.1225f);
					tickPath.lineTo(centerX + handSize*0.315f, centerY + handSize*0.1225f);
					DrawHelper.lineToScaled(handSize, 0.13f, centerY, tickPath, centerX + handSize*0.315f);
					PaintHelper.moveToScaled(handSize, 0.155f, centerY, tickPath, centerX + handSize*0.32f);
					tickPath.quadTo(centerX + handSize*0.33f, centerY + handSize*0.12f, centerX + handSize*0.38f, centerY + handSize*0.12f);
					tickPath.moveTo(centerX + handSize*0.27f, centerY + handSize*0.1875f);
					tickPath.lineTo(centerX + handSize*0.2425f, centerY + handSize*0.2025f);
					DrawHelper.lineToScaled(handSize, 0.235f, centerY, tickPath, centerX + handSize*0.2425f);
					tickPath.lineTo(centerX + handSize*0.22f, centerY + handSize*0.255f);
					tickPath.lineTo(centerX + handSize*0.2725f, centerY + handSize*0.255f);
					tickPath.moveTo(centerX + handSize*0.32f, centerY + handSize*0.1875f);
					tickPath.lineTo(centerX + handSize*0.29f, centerY + handSize*0.2025f);
					DrawHelper.lineToScaled(handSize, 0.2375f, centerY, tickPath, centerX + handSize*0.29f);
					DrawHelper.lineToScaled(handSize, 0.2625f, centerY, tickPath, centerX + handSize*0.27f);
					DrawHelper.lineToScaled(handSize, 0.26f, centerY, tickPath, centerX + handSize*0.3425f);
					DrawHelper.lineToScaled(handSize, 0.205f, centerY, tickPath, centerX + handSize*0.3425f);
					DrawHelper.lineToScaled(handSize, 0.1925f, centerY, tickPath, centerX + handSize*0.36f);
					
					weekdayRect.left = bounds.left;
					weekdayRect.top = bounds.top;
					weekdayRect.right = bounds.right;
					weekdayRect.bottom = bounds.bottom;
					// Text sizes are capped by a fixed sp size converted to pixels. With clockSize
					// 84, 0.25 × 84 is 21, and 12sp at a scaled density of 2 is 24 px, so 21 is
					// used.
					dotRadius = this.clockSize * 0.4f;
					textSize = Math.min(this.clockSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					secondTextX = weekdayRect.centerX();
					secondaryTextY = weekdayRect.centerY();
					// Moves the baseline so the text is vertically centred on the rectangle, since
					// ascent is negative. With ascent -20 and descent 5, the subtraction adds 7.5.
					secondaryTextY -= (textPaint.descent() + textPaint.ascent()) / 2.0F;
					break;
				// Centred date text over the whole bounds, with the glyph at 0.375 of clockSize
				// placed by buildHandPath.
				case 1:
                    weekdayRect.left = bounds.left;
                    weekdayRect.top = bounds.top;
                    weekdayRect.right = bounds.right;
                    weekdayRect.bottom = bounds.bottom;
					textSize = Math.min(this.clockSize * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					textCenterX = weekdayRect.centerX();
					textBaseY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, weekdayRect.centerY());
					buildHandPath(this.clockSize*0.75f*0.5f);
					break;
				// Splits bounds at its centre: the large digits are centred in the left half
				// (dateRect, inset again by padding) and the date text in the right half
				// (weekdayRect). dateY is derived from dateRect's centre, not weekdayRect's.
				case 2:
                    dateRect.left = bounds.left + padding;
                    dateRect.top = bounds.top + padding;
                    dateRect.right = bounds.centerX() - padding;
                    dateRect.bottom = bounds.bottom - padding;
					textSize = Math.min(this.clockSize * 0.45f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30.0f, getResources().getDisplayMetrics()));
					smallTextPaint.setTextSize(textSize);
					smallTextPaint.setLetterSpacing(0f);
					smallTextPaint.setTextAlign(Paint.Align.CENTER);
					textCenterX = dateRect.centerX();
					textBaseY = com.google.android.gms.internal.ads.c_2.e(smallTextPaint, smallTextPaint.descent(), 2.0f, dateRect.centerY());
					weekdayRect.left = bounds.centerX();
					weekdayRect.top = bounds.top;
					weekdayRect.right = bounds.right;
					weekdayRect.bottom = bounds.bottom;
					textSize = Math.min(this.clockSize * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					dateX = weekdayRect.centerX();
					dateY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, dateRect.centerY());
					buildHandPath(this.clockSize*0.75f*0.5f);
					break;
				// Builds a vertical path at dateX running from the bottom of bounds to the top.
				// drawTextOnPath follows the path's direction, so the text runs upward.
				case 3:
					weekdayRect.left = bounds.left;
					weekdayRect.top = bounds.top;
					weekdayRect.right = bounds.right;
					weekdayRect.bottom = bounds.bottom;
					textSize = Math.min(this.clockSize * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					secondTextX = weekdayRect.centerX();
					dateX = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, weekdayRect.centerX());
					textPath.reset();
					textPath.moveTo(dateX, weekdayRect.bottom);
					textPath.lineTo(dateX, weekdayRect.top);
					break;
				// For the panel layouts, dateRect is the top 70% of bounds from
				// ViewUtils2.heightScaledPlus, holding the large time. After buildHandPath has
				// used handLength, it is reassigned as the height of the bottom label band.
				case 4:
					buildFramePath();
					buildHandPath(handLength = this.clockSize * 0.3f);
					dateRect.left = bounds.left;
					dateRect.top = bounds.top;
					dateRect.right = bounds.right;
					dateRect.bottom = ViewUtils2.heightScaledPlus(bounds,0.7f, bounds.top);
					textSize = Math.min(this.clockSize * 0.225f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26.0f, getResources().getDisplayMetrics()));
					smallTextPaint.setTextAlign(Paint.Align.CENTER);
					smallTextPaint.setLetterSpacing(0f);
					smallTextPaint.setTextSize(textSize);
					textCenterX = dateRect.centerX();
					textBaseY = LayoutFormat.baselineY(smallTextPaint, smallTextPaint.ascent(), 2.0f, dateRect.centerY());
					textBaseY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 0.02f, textBaseY);
					// With clockSize 84, the glyph size was 25.2, and the band becomes min(16.8,
					// dpToPx(15)).
					handLength = Math.min(this.clockSize * 0.2f, LauncherUtils.dpToPx(15f));
					textSize = Math.min(this.clockSize * 0.075f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8.0f, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					weekdayRect.left = bounds.left;
					weekdayRect.top = bounds.bottom - handLength;
					weekdayRect.right = bounds.right;
					weekdayRect.bottom = bounds.bottom;
					secondTextX = weekdayRect.centerX();
					secondaryTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, weekdayRect.centerY());
					break;
				// Like case 4, but the label band is centred and six handLengths wide. The date
				// baseline is the band's bottom edge, so the descenders of the text fall below it.
				case 5:
					buildFramePath();
					buildHandPath(handLength = this.clockSize * 0.3f);
					dateRect.left = bounds.left;
					dateRect.top = bounds.top;
					dateRect.right = bounds.right;
					dateRect.bottom = ViewUtils2.heightScaledPlus(bounds,0.7f, bounds.top);
					textSize = Math.min(this.clockSize * 0.41f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30.0f, getResources().getDisplayMetrics()));
					smallTextPaint.setLetterSpacing(0.025f);
					smallTextPaint.setTextSize(textSize);
					textCenterX = dateRect.centerX();
					textBaseY = LayoutFormat.baselineY(smallTextPaint, smallTextPaint.ascent(), 2.0f, dateRect.centerY());
					textBaseY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 0.02f, textBaseY);
					handLength = Math.min(this.clockSize * 0.25f, LauncherUtils.dpToPx(30f));
					weekdayRect.left = bounds.centerX() - handLength*3f;
					weekdayRect.top = bounds.bottom - handLength;
					weekdayRect.right = handLength*3f + bounds.centerX();
					weekdayRect.bottom = bounds.bottom;
					textSize = Math.min(this.clockSize * 0.15f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					secondTextX = weekdayRect.centerX();
					secondaryTextY = weekdayRect.bottom;
					break;
				case 6:
					weekdayRect.left = bounds.left;
					weekdayRect.top = bounds.top;
					weekdayRect.right = bounds.right;
					weekdayRect.bottom = bounds.bottom;
					textSize = Math.min(this.clockSize * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					dateX = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, weekdayRect.centerX());
					textPath.reset();
					textPath.moveTo(dateX, weekdayRect.bottom);
					textPath.lineTo(dateX, weekdayRect.top);
					break;
				// Like case 5, but with a full-width band. This is the only case that sets
				// minuteTextY, so the hour and the minute get separate baselines derived from
				// dateRect's centre.
				case 7:
					buildFramePath();
					buildHandPath(handLength = Math.min(this.clockSize * 0.25f, LauncherUtils.dpToPx(45f)));
					dateRect.left = bounds.left;
					dateRect.right = bounds.right;
					dateRect.top = bounds.top;
					dateRect.bottom = ViewUtils2.heightScaledPlus(bounds,0.7f, bounds.top);
					textSize = Math.min(this.clockSize * 0.225f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
					smallTextPaint.setTextSize(textSize);
					smallTextPaint.setLetterSpacing(0.025f);
					textCenterX = dateRect.centerX();
					textBaseY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 0.5f, dateRect.centerY());
					textBaseY = LayoutFormat.baselineY(smallTextPaint, smallTextPaint.ascent(), 2.0f, textBaseY);
					textBaseY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 0.02f, textBaseY);
					minuteTextY = com.google.android.gms.internal.ads.c_2.C(smallTextPaint, 0.5f, dateRect.centerY());
					minuteTextY = LayoutFormat.baselineY(smallTextPaint, smallTextPaint.ascent(), 2.0f, minuteTextY);
					minuteTextY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 0.02f, minuteTextY);
					handLength = Math.min(this.clockSize * 0.25f, LauncherUtils.dpToPx(25f));
					weekdayRect.left = bounds.left;
					weekdayRect.top = bounds.bottom - handLength;
					weekdayRect.right = bounds.right;
					weekdayRect.bottom = bounds.bottom;
					textSize = Math.min(this.clockSize * 0.125f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					secondTextX = weekdayRect.centerX();
					secondaryTextY = weekdayRect.bottom;
					break;
				// Like case 5, with larger caps on the glyph size (55dp), time text (36sp) and
				// band height (40dp).
				case 8:
					buildFramePath();
					buildHandPath(handLength = Math.min(this.clockSize * 0.3f, LauncherUtils.dpToPx(55f)));
					dateRect.left = bounds.left;
					dateRect.right = bounds.right;
					dateRect.top = bounds.top;
					dateRect.bottom = ViewUtils2.heightScaledPlus(bounds,0.7f, bounds.top);
					textSize = Math.min(this.clockSize * 0.225f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36.0f, getResources().getDisplayMetrics()));
					smallTextPaint.setTextSize(textSize);
					smallTextPaint.setLetterSpacing(0.025f);
					textCenterX = dateRect.centerX();
					textBaseY = LayoutFormat.baselineY(smallTextPaint, smallTextPaint.ascent(), 2.0f, dateRect.centerY());
					textBaseY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 0.02f, textBaseY);
					handLength = Math.min(this.clockSize * 0.25f, LauncherUtils.dpToPx(40f));
					weekdayRect.left = bounds.centerX() - handLength*3f;
					weekdayRect.top = bounds.bottom - handLength;
					weekdayRect.right = handLength*3f + bounds.centerX();
					weekdayRect.bottom = bounds.bottom;
					textSize = Math.min(this.clockSize * 0.14f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
					textPaint.setTextSize(textSize);
					textPaint.setTextAlign(Paint.Align.CENTER);
					secondTextX = weekdayRect.centerX();
					secondaryTextY = weekdayRect.bottom;
					break;
				// Any other ordinal leaves the paths and text anchors from the previous layout,
				// with the two rectangles zeroed.
				default:
					break;
			}
		}
	}

	/**
	 * The strings are refreshed even while detached, so the first draw after re-attaching shows
	 * current values.
	 */
	@Override
	public final void onTick() {
		updateTimeStrings();
		if (attached) {
			invalidate();
		}
	}

	@Override
	public final void onTimeChanged() {
		updateTimeStrings();
		if (attached) {
			invalidate();
		}
	}

	/**
	 * In preview mode no ticker starts and attached stays false, so ticks never redraw a preview.
	 * A new ticker is created and run on every attach.
	 */
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!isPreview) {
			attached = true;
			detached= false;
			handler = new Handler();
			ticker = new TickTask(this, 11);
			ticker.run();
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		detached = true;
		attached = false;
		super.onDetachedFromWindow();
	}

	/**
	 * Drawing order sets the stacking: background first, then frame, then the layout content, and
	 * the foreground on top.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawBackground(canvas);
		drawFrame(canvas);
		drawLayout(canvas, layoutType);
		drawForeground(canvas);
	}


	/**
	 * Draws "day month" text centred at textBaseY, followed by the glyph fill and its detail
	 * strokes.
	 */
	@Override
	public final void drawLayoutOne(Canvas canvas) {
		canvas.drawText(dayOfMonth+" "+monthShort, this.textCenterX, this.textBaseY, this.textPaint);
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
	}

	@Override
	public final void drawLayoutTwo(Canvas canvas) {
		// The circle is centred on weekdayRect, which case 0 makes equal to bounds, and the day
		// number is centred over it.
		canvas.drawCircle(weekdayRect.centerX(),weekdayRect.centerY(),dotRadius, this.fillPaint);
		canvas.drawText(dayOfMonth, secondTextX, secondaryTextY,textPaint);
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
	}

	/**
	 * Draws "day, month year" along textPath, so the text follows the vertical line that
	 * layoutClock builds in cases 3 and 6.
	 */
	@Override
    public final void drawTextOnPathDate(Canvas canvas) {
        StringBuilder sb = new StringBuilder();
		sb.append(dayOfMonth);
		sb.append(", ");
		sb.append(monthLong);
		sb.append(" ");
		sb.append(yearText);
        canvas.drawTextOnPath(sb.toString(), textPath, 0,0, this.textPaint);
    }

	@Override
	public final void drawLayoutFour(Canvas canvas) {
		canvas.drawPath(framePath,fillPaint);
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
		// The call is given the seconds-bearing time and smallTextPaint; the builder it returns
		// then receives the weekday and date, drawn below at the secondary anchor.
		StringBuilder dateWithSeconds = com.google.android.gms.internal.ads.c_2.drawText(canvas, timeWithSeconds, textCenterX, textBaseY, smallTextPaint);
		dateWithSeconds.append(weekdayShort);
		dateWithSeconds.append(", ");
		dateWithSeconds.append(dayOfMonth);
		dateWithSeconds.append(" ");
		dateWithSeconds.append(monthLong);
		canvas.drawText(dateWithSeconds.toString(),secondTextX,  secondaryTextY, textPaint);
	}

	@Override
	public final void drawLayoutFive(Canvas canvas) {
		canvas.drawPath(framePath,fillPaint);
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
		StringBuilder dateWithSeconds = com.google.android.gms.internal.ads.c_2.drawText(canvas, timeWithSeconds, textCenterX, textBaseY, smallTextPaint);
		dateWithSeconds.append(dayOfMonth);
		dateWithSeconds.append(", ");
		dateWithSeconds.append(monthLong);
		dateWithSeconds.append(" ");
		dateWithSeconds.append(yearText);
		canvas.drawText(dateWithSeconds.toString(),secondTextX,  secondaryTextY, textPaint);
	}

	@Override
	public final void drawLayoutSix(Canvas canvas) {
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, timeText, textCenterX, textBaseY, smallTextPaint);
		sb.append(dayOfMonth);
		sb.append(", ");
		sb.append(weekdayShort);
		canvas.drawText(sb.toString(), dateX,  dateY, textPaint);
	}

	/**
	 * Assigns handLength during drawing; layoutClock overwrites it on the next layout pass.
	 */
	@Override
	public final void drawLayoutSeven(Canvas canvas) {
		canvas.drawPath(framePath,fillPaint);
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
		this.handLength = this.clockSize * 0.005f;
		canvas.drawText(timeText, this.textCenterX, this.textBaseY, this.smallTextPaint);
		// The rounded band has a corner radius of one quarter of its height, for example 4 px for
		// a 16 px band, and is drawn under the date line.
		canvas.drawRoundRect(weekdayRect,weekdayRect.height()/4f,weekdayRect.height()/4f,fillPaint);
		canvas.drawText(dateLine, secondTextX, secondaryTextY, textPaint);
	}

	@Override
	public final void drawLayoutEight(Canvas canvas) {
		canvas.drawPath(framePath,fillPaint);
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
		canvas.drawText(hourText, this.textCenterX, this.textBaseY, this.smallTextPaint);
		StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas, minuteText, this.textCenterX, minuteTextY, this.smallTextPaint);
		sb.append(dayOfMonth);
		sb.append(", ");
		sb.append(monthShort);
		canvas.drawText(sb.toString(), secondTextX, secondaryTextY, textPaint);
	}

	/**
	 * Fills all of bounds with square corners before drawing the panel.
	 */
	@Override
	public final void drawLayoutNine(Canvas canvas) {
		canvas.drawRoundRect(bounds,0f,0f,backgroundPaint);
		canvas.drawPath(framePath,fillPaint);
		canvas.drawPath(hourHandPath,hourPaint);
		canvas.drawPath(tickPath,strokePaint);
		// Save and restore keep the vertical 3.8× stretch limited to the time text; the date line
		// drawn afterwards is unscaled. Scaling about the text anchor keeps the baseline point
		// fixed while the glyphs grow around it.
		canvas.save();
		canvas.scale(1f,3.8f,this.textCenterX, this.textBaseY);
		canvas.drawText(timeText, this.textCenterX, this.textBaseY, this.smallTextPaint);
		canvas.restore();
		canvas.drawText(dateLine, secondTextX, secondaryTextY, textPaint);
	}

	/**
	 * Draws "day, weekday" along the vertical textPath.
	 */
	@Override
	public final void drawLayoutTen(Canvas canvas) {
		StringBuilder sb = new StringBuilder();
		sb.append(dayOfMonth);
		sb.append(", ");
		sb.append(weekdayShort);
		canvas.drawTextOnPath(sb.toString(), textPath, 0, 0, this.textPaint);
	}

	/**
	 * layoutClock reads widgetBounds, so it runs after updateSpan has received the new span and
	 * position; the span is saved afterwards. The new values are also logged.
	 */
	@Override
	public final void onWidgetResize(int i, int i2, int x, int y) {
		updateSpan(i, i2, x, y);
		layoutClock();
		saveSpan();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.startSpanLog(i, i2, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
	}

	/**
	 * Colour hex strings are stored without "#", matching layoutClock, which adds the prefix when
	 * applying them.
	 */
	@Override
	public WidgetStyle getWidgetStyle() {
		WidgetStyle widgetStyle = new WidgetStyle();
		widgetStyle.backgroundKey = "ID_BACKGROUND_COLOR";
		widgetStyle.backgroundColor = backgroundColor;
		widgetStyle.primaryColor = primaryColor;
		widgetStyle.secondaryColor = secondaryColor;
		widgetStyle.accentColor = accentColor;
		widgetStyle.defaultColor = "333333";
		widgetStyle.textColor = textColor;
		return widgetStyle;
	}

	/**
	 * Reloads the style and clears cachedBackground so a stale background is not reused, then
	 * reapplies colours and geometry through layoutClock before redrawing.
	 */
	@Override
	public final void onRefresh() {
		loadStyle();
		cachedBackground = null;
		layoutClock();
		invalidate();
	}

	/**
	 * Outside edit mode, a tap that starts inside dateRect opens the alarms. A tap elsewhere
	 * inside widgetBounds opens the calendar apps. The checks use strict inequalities, so points
	 * on an edge do not count.
	 */
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// In edit mode, touches go to the base class so the widget can be dragged or resized
		// instead of launching apps.
		if (Launcher.instance.getDragController().getInEditMode()) {
			return super.onTouch(view, event);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.touchX = event.getX();
				this.touchY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				float x = event.getX();
				float y = event.getY();
				// Compares the down and up positions; only a gesture judged a tap by
				// LauncherUtils.isTapGesture goes on to the region tests.
				boolean isTap = LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false);
				if (isTap) {
					if (this.touchX > dateRect.left && this.touchX < dateRect.right && this.touchY > dateRect.top && this.touchY < dateRect.bottom) {
						LauncherUtils.openAlarms(this.widgetContext);
					}else if (this.touchX > widgetBounds.left && this.touchX < widgetBounds.right && this.touchY > widgetBounds.top && this.touchY < widgetBounds.bottom) {
						LauncherUtils.openCalendarApps();
					}
				}
		}
		// Returns false in every non-edit-mode case, including after launching an app.
		return false;
	}
}
