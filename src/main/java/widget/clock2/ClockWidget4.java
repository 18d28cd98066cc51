/*
 * Draws a home-screen widget showing the time and date, with one of nine layouts chosen from its
 * size. bind creates the paints, paths and rectangles and then sets ready. From then on
 * computeLayout, which runs again on resize and in invalidateLayout, sizes and places the text and
 * builds a gradient-filled arc path that is clipped to the widget's rounded bounds. The draw
 * methods read only the positions, paints and strings that computeLayout and loadTimeStrings leave
 * in shared fields, so any field a draw method uses must be set by the layout branch for that same
 * size category. Time ticks and date changes reload the strings and redraw while the view is
 * attached, and a tap opens calendar apps or alarms depending on where the finger went down.
 */
package widget.clock2;

import colors.PaintColors;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import text.StringBuilders;
import util2.PaintUtils;
import widget.BaseWidget;
import app.ui.model.WidgetStyle;
import app.ui.model.WidgetData;
import sizing.SizeClassifier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Receives onTimeTick and onDateChanged as a TickListener and TimeListener, and acts as its own
 * touch listener outside preview mode.
 */
public final class ClockWidget4 extends BaseWidget implements TickListener, TimeListener{

	public Typeface fontTypeface;

	/**
	 * Hold the time text exactly as loadTimeStrings copies it, or the fixed sample values set in
	 * preview mode.
	 */
	public String hour,minute,ampm;
	/**
	 * Date parts. The day and month names and the day text are upper-cased when loaded; year is
	 * kept as given.
	 */
	public String weekdayShort, weekdayLong,day,month,year;

	/**
	 * Bounds inset by padding on every side. It is the reference rectangle for text placement, and
	 * minSide is taken from it.
	 */
	public RectF contentRect;
	/**
	 * Used only by the SMALL_CARD and VERTICAL branches: a square of side bounds width, sitting on
	 * the bottom edge, in which the arc and its gradient are built.
	 */
	public RectF cardRect;

	/**
	 * Base text size for the current layout. Each branch scales it for the individual paints.
	 */
	public float textSize;
	public Paint gradientPaint;
	/**
	 * hourPaint draws the main time, ampmPaint draws the AM/PM suffix, and timePaint draws the
	 * date or secondary text. All three take colorHex as their colour in computeLayout.
	 */
	public TextPaint hourPaint,ampmPaint,timePaint;


	/**
	 * Tap targets that open calendar apps. computeLayout zeroes both on each pass, so only the
	 * branches that fill them in create a hit area.
	 */
	public RectF dateRect,headerRect;
	/**
	 * arcPath is the gradient shape. clipPath is the rounded outline of bounds that limits it when
	 * drawn.
	 */
	public Path arcPath,clipPath;


	/**
	 * Text anchors. colonY and minuteY are set only by the VERTICAL branch, and ampmGap only by
	 * the EXPANDED branch.
	 */
	public float textX,baselineY, ampmGap,colonY,minuteY ;
	public float secondaryX, secondaryY,monthX, dateY;
	/**
	 * touchDownX and touchDownY are recorded on ACTION_DOWN and used at ACTION_UP for both the tap
	 * test and the hit test. minSide is the shorter side of contentRect.
	 */
	public float touchDownX, touchDownY,minSide;


	/**
	 * True only between onAttachedToWindow and onDetachedFromWindow in non-preview mode. It gates
	 * redraws from time callbacks.
	 */
	public boolean attached;

	public ClockWidget4(Context context, int widgetId) {
		super(context, widgetId);

	}

	@Override
	public final void onResize(int spanX, int spanY, int pixelWidth, int pixelHeight) {
		// computeLayout reads bounds and padding, so it must run after applySpanSize has taken the
		// new sizes.
		applySpanSize(spanX, spanY, pixelWidth, pixelHeight);
		computeLayout();
		refreshLayout();
		// Logs the new span and pixel size under the WIDGET_RESIZE tag.
		c_2.logPair(StringBuilders.ofTwoValues(spanX, spanY, "spanX:", ", spanY:", ", x:"), pixelWidth, ", y:", pixelHeight, "WIDGET_RESIZE");
	}

	@Override
	public final void invalidateLayout() {
		initContent();
		// The cached layout is dropped before the recompute, so the next draw cannot reuse
		// geometry from the old content.
		layoutCache = null;
		computeLayout();
		invalidate();
	}

	@Override
	public final void bind(HomeItem item) {
		initBaseContent(item);
		bindData((WidgetData) item.content);
		initViews();
		// The grid span is fixed at 1 by 1 here. Later resizes go through onResize.
		setGridSpan(1,1);
		initContent();

		// Preview instances get fixed sample strings so they can draw without live time data, and
		// they never install the touch listener.
		if (preview) {
			hour ="02";
			minute = "03";
			ampm = "AM";
			weekdayShort = "WED";
			weekdayLong = "WEDNESDAY";
			day ="31";
			month = "JUNE";
			year = "2026";
		} else {
			setOnTouchListener(this);
		}

		fontTypeface= TypefaceCache.loadTypeface("fonts/tp28.ttf");

		cardRect = new RectF();
		contentRect = new RectF();
		new RectF();
		dateRect = new RectF();
		headerRect = new RectF();

		gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		hourPaint  = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		ampmPaint  = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		timePaint  = new TextPaint(Paint.ANTI_ALIAS_FLAG);

		arcPath = new Path();
		clipPath = new Path();

		// ready must be set before this computeLayout call. computeLayout returns right after the
		// paint setup while ready is false, which leaves the size category and geometry unset.
		ready = true;
		computeLayout();
	}


	public final void loadTimeStrings() {

		// Copies the shared time strings into fields, so each draw uses one consistent snapshot.
		// The toUpperCase calls need the day, month and day-of-month fields to be non-null.
		hour = WidgetState.hourText;
		minute = WidgetState.minuteText;
		ampm = WidgetState.amPm;

		weekdayShort = WidgetState.shortDayName.toUpperCase();
		weekdayLong = WidgetState.fullDayName.toUpperCase();
		day = WidgetState.dayOfMonthText.toUpperCase();

		month = WidgetState.fullMonthName.toUpperCase();
		year = WidgetState.year;
	}

	public final void computeLayout() {

		// Example: bounds (0,0,300,200) with padding 10 gives contentRect (10,10,290,190), and
		// minSide = min(280,180) = 180.
		contentRect.left = bounds.left + padding;
		contentRect.top = bounds.top + padding;
		contentRect.right = bounds.left + bounds.width() - padding;
		contentRect.bottom = bounds.top + bounds.height() - padding;

		minSide = Math.min(contentRect.width(), contentRect.height());

		// The paint setup below runs on every pass, even before ready. This lets a colour change
		// followed by invalidateLayout recolour the paints without rebuilding anything else.
		resetPaints();

		PaintUtils.setHexColor(new StringBuilder("#"), colorHex, hourPaint);
		hourPaint.setTypeface(fontTypeface);
		hourPaint.setStyle(Paint.Style.FILL);
		hourPaint.setTextAlign(Paint.Align.CENTER);

		PaintUtils.setHexColor(new StringBuilder("#"), colorHex, ampmPaint);
		ampmPaint.setTypeface(fontTypeface);
		ampmPaint.setStyle(Paint.Style.FILL);
		ampmPaint.setTextAlign(Paint.Align.CENTER);

		gradientPaint.setStyle(Paint.Style.FILL);
		PaintColors.applyColor(new StringBuilder("#"), gradientStart, gradientPaint);

		PaintUtils.setHexColor(new StringBuilder("#"), colorHex, timePaint);
		timePaint.setTypeface(fontTypeface);
		timePaint.setStyle(Paint.Style.FILL);


		if (!ready) return;

		// The same sizeCategory is passed to drawContent in onDraw, so the drawing side follows
		// the branch chosen here.
		sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

		// Cleared on every pass so that a hit area from a previous, larger layout does not survive
		// into a layout that does not set it. A zero rectangle can never satisfy the strict
		// comparisons in onTouch.
		dateRect.set(0,0,0,0);
		headerRect.set(0,0,0,0);

		// One layout per size category; each case logs the category's name.
		switch (SizeClassifier.classify(sizeCategory)) {

			// TINY: only timePaint gets a size here, centred on contentRect. hourPaint keeps
			// whatever size it had before.
			case 0:

				Log.d("Jordan","TINY");


				// Both gradient ends share bounds.top, so the colour changes only along x, from
				// gradientStart to gradientEnd. CLAMP holds the end colours beyond the two stops.
				final Shader arcShaderTYH  = new LinearGradient(
						bounds.left, bounds.top,
						PaintUtils.widthScaledOffset(bounds, 0.8f, bounds.right), bounds.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderTYH);


				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left),  bounds.bottom);
				// Because forceMoveTo is false, arcTo joins the current point to the arc's start
				// with a straight line. The arc starts at 190 degrees and sweeps 105 degrees
				// around the oval given by the scaled bounds.
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left),PaintUtils.heightScaledPlus(bounds, 0.49f, bounds.top),
						PaintUtils.widthScaledOffset(bounds, 0.35f, bounds.right), PaintUtils.heightScaledPlus(bounds, 0.7f, bounds.bottom),
						190, 105,false
				);
				arcPath.lineTo(bounds.right, bounds.bottom-0);
				arcPath.quadTo( PaintUtils.subtractWidthScaled(bounds, 0.01f, bounds.right), PaintUtils.subtractHeightScaled(bounds, 0.01f, bounds.bottom),
						bounds.right-0, bounds.bottom);

				// The candidate size passed in is a quarter of minSide, which is 45 for the 180
				// example.
				textSize = PaintUtils.dipToPxClamped(context, 2, 15f, minSide * 0.25f);
				timePaint.setTextSize(textSize);
				timePaint.setTextAlign(Paint.Align.CENTER);
				secondaryX = contentRect.centerX();
				secondaryY  = c_2.e(timePaint, timePaint.descent(), 2.0f, contentRect.centerY());


				clipPath.reset();
				// The arc is drawn inside this rounded outline, so it cannot spill past the
				// widget's rounded corners.
				clipPath.addRoundRect(bounds, cornerRadius, cornerRadius,  Path.Direction.CW);
				break;


			// STRIP: the time is centred in contentRect at 0.45 × minSide, which is 81 for the 180
			// example. No date rectangle is set, so taps anywhere open alarms.
			case 1: {
				Log.d("Jordan","STRIP");

				textSize = PaintUtils.dipToPxClamped(context, 2, 17f, minSide * 0.45f);
				hourPaint.setTextSize(textSize);
				hourPaint.setTextAlign(Paint.Align.CENTER);

				textX = contentRect.centerX();
				baselineY = c_2.e(hourPaint, hourPaint.descent(), 2.0f, contentRect.centerY());


				final Shader arcShaderStrip = new LinearGradient(
						bounds.left, bounds.top,
						PaintUtils.widthScaledOffset(bounds, 0.8f, bounds.right), bounds.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderStrip);

				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left), bounds.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left), PaintUtils.heightScaledPlus(bounds, 0.49f, bounds.top),
						PaintUtils.widthScaledOffset(bounds, 0.35f, bounds.right), PaintUtils.heightScaledPlus(bounds, 0.7f, bounds.bottom),
						190, 105, false
				);
				arcPath.lineTo(bounds.right, bounds.bottom - 0);
				arcPath.quadTo(PaintUtils.subtractWidthScaled(bounds, 0.01f, bounds.right), PaintUtils.subtractHeightScaled(bounds, 0.01f, bounds.bottom),
						bounds.right - 0, bounds.bottom);

				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius, cornerRadius,  Path.Direction.CW);
			}
			break;

			// LONG_STRIP: the time is left-aligned and indented by padding twice over, once
			// through contentRect and once more here. The date sits right-aligned in dateRect.
			case 2:{
				Log.d("Jordan","LONG_STRIP");

				textSize = PaintUtils.dipToPxClamped(context, 2, 17f, minSide * 0.45f);
				hourPaint.setTextSize(textSize);
				hourPaint.setTextAlign(Paint.Align.LEFT);
				textX = contentRect.left+ padding;
				baselineY = c_2.e(hourPaint, hourPaint.descent(), 2.0f, contentRect.centerY());


				final Shader arcShaderLongStrip = new LinearGradient(
						bounds.left, bounds.top,
						PaintUtils.widthScaledOffset(bounds, 0.8f, bounds.right), bounds.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderLongStrip);

				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left), bounds.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left),PaintUtils.heightScaledPlus(bounds, 0.49f, bounds.top),
						PaintUtils.widthScaledOffset(bounds, 0.35f, bounds.right), PaintUtils.heightScaledPlus(bounds, 0.7f, bounds.bottom),
						190, 105,false
				);
				arcPath.lineTo(bounds.right, bounds.bottom-0);
				arcPath.quadTo( PaintUtils.subtractWidthScaled(bounds, 0.01f, bounds.right), PaintUtils.subtractHeightScaled(bounds, 0.01f, bounds.bottom),
						bounds.right-0, bounds.bottom);



				// The date text is 0.85 of the time size, and timePaint must be sized before the
				// dateRect edges are derived from it.
				final float dateTextSize = textSize * 0.85f;
				timePaint.setTextSize(dateTextSize);
				timePaint.setTextAlign(Paint.Align.RIGHT);

				dateRect.left = c_2.d(timePaint, 3.5f, contentRect.right);
				dateRect.top =  c_2.d(timePaint, 0.6f, contentRect.centerY());
				dateRect.right = contentRect.right - minSide * 0.1f;
				dateRect.bottom = c_2.C(timePaint, 0.6f, contentRect.centerY());

				// timePaint is right-aligned, so secondaryX is where the date text ends, one
				// padding inside dateRect.right.
				secondaryX = dateRect.right- padding;
				secondaryY = c_2.e(timePaint, timePaint.descent(), 2.0f, dateRect.centerY());

				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius, cornerRadius,  Path.Direction.CW);
			}
			break;


			// SMALL_CARD: the arc and gradient use cardRect instead of bounds. The time and date
			// are stacked about 0.225 of the content height above and below centre.
			case 3:

				Log.d("Jordan","SMALL_CARD");

				// left and right are set first because the top line reads cardRect.width(). For
				// example, bounds (0,0,200,300) gives cardRect (0,100,200,300).
				cardRect.left = bounds.left;
				cardRect.right = bounds.right;
				cardRect.top = bounds.bottom - (cardRect.width());
				cardRect.bottom = bounds.bottom;

				final Shader arcShaderSmallCard = new LinearGradient(
						cardRect.left, cardRect.top,
						PaintUtils.widthScaledOffset(cardRect, 0.8f, cardRect.right), cardRect.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderSmallCard);


				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(cardRect, 0.14f, cardRect.left), cardRect.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(cardRect, 0.14f, cardRect.left),PaintUtils.heightScaledPlus(cardRect, 0.49f, cardRect.top),
						PaintUtils.widthScaledOffset(cardRect, 0.35f, cardRect.right), PaintUtils.heightScaledPlus(cardRect, 0.7f, cardRect.bottom),
						190, 105, false
				);
				arcPath.lineTo(cardRect.right, cardRect.bottom - 0);
				arcPath.quadTo(PaintUtils.subtractWidthScaled(cardRect, 0.01f, cardRect.right), PaintUtils.subtractHeightScaled(cardRect, 0.01f, cardRect.bottom),
						cardRect.right -  0.0f, cardRect.bottom);

				textSize = PaintUtils.dipToPxClamped(context, 2, 17f, minSide * 0.45f );
				timePaint.setTextSize(textSize);
				timePaint.setTextAlign(Paint.Align.CENTER);
				secondaryX = contentRect.centerX();
				secondaryY= c_2.e(timePaint, timePaint.descent(), 2.0f, PaintUtils.subtractHeightScaled(contentRect, 0.225f, contentRect.centerY()));

				// hourPaint is used here at 0.85 of textSize for the second line, which is placed
				// at dateY.
				hourPaint.setTextSize(textSize * 0.85f);
				hourPaint.setTextAlign(Paint.Align.CENTER);
				dateY = c_2.e(hourPaint, hourPaint.descent(), 2.0f, PaintUtils.heightScaledPlus(contentRect, 0.225f, contentRect.centerY()));


				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius , cornerRadius , Path.Direction.CW);
				break;


			// MEDIUM_CARD: a larger centred time at the top, with the date in a right-aligned box
			// at the bottom-right corner that also serves as the calendar tap area.
			case 4:

				Log.d("Jordan","MEDIUM_CARD");

				textSize = PaintUtils.dipToPxClamped(context, 2, 27f, minSide * 0.37f );
				hourPaint.setTextSize(textSize * 1.1f);
				hourPaint.setTextAlign(Paint.Align.CENTER);

				textX = contentRect.centerX();
				baselineY = c_2.C(hourPaint, 0.9f, contentRect.top);

				final Shader arcShaderMC = new LinearGradient(
						bounds.left, bounds.top,
						PaintUtils.widthScaledOffset(bounds, 0.8f, bounds.right), bounds.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderMC);

				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left), bounds.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left),PaintUtils.heightScaledPlus(bounds, 0.49f, bounds.top),
						PaintUtils.widthScaledOffset(bounds, 0.35f, bounds.right), PaintUtils.heightScaledPlus(bounds, 0.7f, bounds.bottom),
						190, 105,false
				);
				arcPath.lineTo(bounds.right, bounds.bottom-0);
				arcPath.quadTo( PaintUtils.subtractWidthScaled(bounds, 0.01f, bounds.right), PaintUtils.subtractHeightScaled(bounds, 0.01f, bounds.bottom),
						bounds.right-0, bounds.bottom);

				timePaint.setTextSize(textSize * 0.6f);
				timePaint.setTextAlign(Paint.Align.RIGHT);

				// All four dateRect edges are set, so a tap inside this box opens calendar apps
				// rather than alarms.
				dateRect.left = c_2.d(timePaint, 3f, contentRect.right);
				dateRect.top =  c_2.d(timePaint, 1.2f, contentRect.bottom);
				dateRect.right = contentRect.right;
				dateRect.bottom = contentRect.bottom;

				secondaryX = dateRect.right;
				secondaryY= c_2.d(timePaint, 0.2f, dateRect.bottom);

				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius , cornerRadius , Path.Direction.CW);
				break;


			// WIDE_CARD: like MEDIUM_CARD, but the time is left-aligned and the date box is given
			// a larger first factor for its left edge.
			case 5:

				Log.d("Jordan","WIDE_CARD");

				textSize = PaintUtils.dipToPxClamped(context, 2, 28f, minSide * 0.39f );
				hourPaint.setTextSize(textSize * 1.1f);
				hourPaint.setTextAlign(Paint.Align.LEFT);

				textX = contentRect.left;
				baselineY = c_2.C(hourPaint, 0.9f, contentRect.top);

				final Shader arcShaderLWC = new LinearGradient(
						bounds.left, bounds.top,
						PaintUtils.widthScaledOffset(bounds, 0.8f, bounds.right), bounds.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderLWC);

				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left), bounds.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left),PaintUtils.heightScaledPlus(bounds, 0.49f, bounds.top),
						PaintUtils.widthScaledOffset(bounds, 0.35f, bounds.right), PaintUtils.heightScaledPlus(bounds, 0.7f, bounds.bottom),
						190, 105,false
				);
				arcPath.lineTo(bounds.right, bounds.bottom-0);
				arcPath.quadTo( PaintUtils.subtractWidthScaled(bounds, 0.01f, bounds.right), PaintUtils.subtractHeightScaled(bounds, 0.01f, bounds.bottom),
						bounds.right-0, bounds.bottom);

				timePaint.setTextSize(textSize * 0.6f);
				timePaint.setTextAlign(Paint.Align.RIGHT);

				dateRect.left = c_2.d(timePaint, 6f, contentRect.right);
				dateRect.top =  c_2.d(timePaint, 1.2f, contentRect.bottom);
				dateRect.right = contentRect.right;
				dateRect.bottom = contentRect.bottom;

				secondaryX = dateRect.right;
				secondaryY= c_2.d(timePaint, 0.2f, dateRect.bottom);

				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius , cornerRadius , Path.Direction.CW);
				break;


			// VERTICAL: hour, colon and minute are stacked at 0.3 of the content height above
			// centre, at centre, and 0.3 below centre. This branch is the only one that sets
			// colonY and minuteY.
			case 6:

				Log.d("Jordan","VERTICAL");

				cardRect.left = bounds.left;
				cardRect.right = bounds.right;
				cardRect.top = bounds.bottom - (cardRect.width());
				cardRect.bottom = bounds.bottom;

				final Shader arcShaderV = new LinearGradient(
						cardRect.left, cardRect.top,
						PaintUtils.widthScaledOffset(cardRect, 0.8f, cardRect.right), cardRect.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderV);


				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(cardRect, 0.14f, cardRect.left), cardRect.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(cardRect, 0.14f, cardRect.left),PaintUtils.heightScaledPlus(cardRect, 0.49f, cardRect.top),
						PaintUtils.widthScaledOffset(cardRect, 0.35f, cardRect.right), PaintUtils.heightScaledPlus(cardRect, 0.7f, cardRect.bottom),
						190, 105, false
				);
				arcPath.lineTo(cardRect.right, cardRect.bottom - 0);
				arcPath.quadTo(PaintUtils.subtractWidthScaled(cardRect, 0.01f, cardRect.right), PaintUtils.subtractHeightScaled(cardRect, 0.01f, cardRect.bottom),
						cardRect.right -  0.0f, cardRect.bottom);

				textSize = PaintUtils.dipToPxClamped(context, 2, 17f, minSide * 0.45f);
				hourPaint.setTextSize(textSize * 1.1f);
				hourPaint.setTextAlign(Paint.Align.CENTER);
				textX = contentRect.centerX();
				baselineY = c_2.e(hourPaint, hourPaint.descent(), 2.0f, PaintUtils.subtractHeightScaled(contentRect, 0.3f, contentRect.centerY()));
				colonY= c_2.e(hourPaint, hourPaint.descent(), 2.0f, contentRect.centerY());
				minuteY= c_2.e(hourPaint, hourPaint.descent(), 2.0f, PaintUtils.heightScaledPlus(contentRect, 0.3f, contentRect.centerY()));

				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius, cornerRadius,  Path.Direction.CW);
				break;


			// RICH: like WIDE_CARD, but dateY is also set for a second line of text.
			case 7:

				Log.d("Jordan","RICH");

				textSize = PaintUtils.dipToPxClamped(context, 2, 31f, minSide * 0.28f );
				hourPaint.setTextSize(textSize * 1.1f);
				hourPaint.setTextAlign(Paint.Align.LEFT);

				textX = contentRect.left;
				baselineY = c_2.C(hourPaint, 0.9f, contentRect.top);

				final Shader arcShader54 = new LinearGradient(
						bounds.left, bounds.top,
						PaintUtils.widthScaledOffset(bounds, 0.8f, bounds.right), bounds.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShader54);

				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left), bounds.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left),PaintUtils.heightScaledPlus(bounds, 0.49f, bounds.top),
						PaintUtils.widthScaledOffset(bounds, 0.35f, bounds.right), PaintUtils.heightScaledPlus(bounds, 0.7f, bounds.bottom),
						190, 105,false
				);
				arcPath.lineTo(bounds.right, bounds.bottom-0);
				arcPath.quadTo( PaintUtils.subtractWidthScaled(bounds, 0.01f, bounds.right), PaintUtils.subtractHeightScaled(bounds, 0.01f, bounds.bottom),
						bounds.right-0, bounds.bottom);

				timePaint.setTextSize(textSize * 0.6f);
				timePaint.setTextAlign(Paint.Align.RIGHT);

				dateRect.left = c_2.d(timePaint, 3f, contentRect.right);
				dateRect.top =  c_2.d(timePaint, 2.5f, contentRect.bottom);
				dateRect.right = contentRect.right;
				dateRect.bottom = contentRect.bottom;

				secondaryX = dateRect.right;
				secondaryY= c_2.d(timePaint, 0.2f, dateRect.bottom);
				// dateY is derived from secondaryY, so it must be computed after the line above.
				dateY= c_2.d(timePaint, 1.3f, secondaryY);

				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius, cornerRadius,  Path.Direction.CW);
				break;


			// EXPANDED: the time with an AM/PM suffix on the left, the date at the bottom right,
			// and a header box at the top right. This branch is the only one that sets ampmGap,
			// monthX and headerRect.
			case 8:
				Log.d("Jordan","EXPANDED");

				textSize  = PaintUtils.dipToPxClamped(context, 2, 32f,minSide * 0.21f);
				hourPaint.setTextSize(textSize * 1.2f);
				hourPaint.setTextAlign(Paint.Align.LEFT);
				// AM/PM text is 0.55 of textSize, against 1.2 for the time.
				ampmPaint.setTextSize(textSize * 0.55f);
				ampmPaint.setTextAlign(Paint.Align.LEFT);

				textX = contentRect.left;
				baselineY = c_2.e(hourPaint, hourPaint.descent(), 2.0f, contentRect.centerY());
				ampmGap = c_2.C(hourPaint, 0.15f, textX);

				final Shader arcShaderW = new LinearGradient(
						bounds.left, bounds.top,
						PaintUtils.widthScaledOffset(bounds, 0.8f, bounds.right), bounds.top,
						new int[]{
								c_2.parseColor(new StringBuilder("#"), gradientStart),
								c_2.parseColor(new StringBuilder("#"), gradientEnd)
						},
						new float[]{0f, 1f},
						Shader.TileMode.CLAMP
				);
				gradientPaint.setShader(arcShaderW);


				arcPath.reset();
				arcPath.moveTo(PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left), bounds.bottom);
				arcPath.arcTo(
						PaintUtils.widthScaledOffset(bounds, 0.14f, bounds.left),PaintUtils.heightScaledPlus(bounds, 0.49f, bounds.top),
						PaintUtils.widthScaledOffset(bounds, 0.35f, bounds.right), PaintUtils.heightScaledPlus(bounds, 0.7f, bounds.bottom),
						190, 105,false
				);
				arcPath.lineTo(bounds.right, bounds.bottom-0);
				arcPath.quadTo( PaintUtils.subtractWidthScaled(bounds, 0.01f, bounds.right), PaintUtils.subtractHeightScaled(bounds, 0.01f, bounds.bottom),
						bounds.right-0, bounds.bottom);


				// Both the date box and the header box are sized from timePaint at 0.62 of
				// textSize.
				final float smallTextSize = textSize * 0.62f;

				timePaint.setTextSize(smallTextSize);
				timePaint.setTextAlign(Paint.Align.RIGHT);

				dateRect.left = c_2.d(timePaint, 6f, contentRect.right);
				dateRect.top =  c_2.d(timePaint, 1.2f, contentRect.bottom);
				dateRect.right = contentRect.right;
				dateRect.bottom = contentRect.bottom;
				secondaryX = dateRect.right;
				secondaryY= c_2.d(timePaint, 0.15f, dateRect.bottom);


				// headerRect spans from a computed left edge to contentRect.right, and from the
				// top of contentRect to a computed bottom. Taps inside it open calendar apps.
				headerRect.left = c_2.d(timePaint, 4.5f, contentRect.right);
				headerRect.top = contentRect.top;
				headerRect.right = contentRect.right;
				headerRect.bottom = c_2.C(timePaint, 1.2f, contentRect.top);
				monthX = headerRect.right;
				dateY= c_2.C(timePaint, 0.9f, headerRect.top);


				clipPath.reset();
				clipPath.addRoundRect(bounds, cornerRadius, cornerRadius,  Path.Direction.CW);
				break;
		}
	}


	@Override
	public final void drawHourMinuteDate(Canvas canvas){

		// The time is drawn before the arc here, so the arc paints over any overlap.
		canvas.drawText(hour+":"+minute, textX, baselineY, hourPaint);

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		// Uses weekdayLong, with secondaryX and secondaryY taken from the current branch.
		canvas.drawText(day+" "+weekdayLong,secondaryX,secondaryY,timePaint);
	}

	@Override
	public final void drawFullWithAmPm(Canvas canvas){

		canvas.drawText(hour+":"+minute,textX,baselineY, hourPaint);
		// The x position is the width of the hh:mm text in hourPaint plus ampmGap, which puts the
		// suffix after the time. It depends on ampmGap being set by the EXPANDED branch.
		canvas.drawText(ampm,hourPaint.measureText(hour+":"+minute)+ ampmGap,baselineY, ampmPaint);

		// save and restore keep the clip local to the arc, so the text drawn afterwards is not
		// clipped.
		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		// c_2.drawText runs first, as an argument, and receives the month with monthX and dateY. Day and
		// weekday are appended to the builder it returns, and that string is drawn at the
		// secondary position.
		canvas.drawText(c_2.drawText(canvas, month, monthX, dateY, timePaint).append(day).append(" ").append(weekdayLong).toString(),
				secondaryX,secondaryY,timePaint);
	}

	@Override
	public final void drawHourLabel(Canvas canvas){

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		// The hour uses timePaint at secondaryY. The second line uses hourPaint at dateY.
		canvas.drawText(hour,secondaryX,secondaryY, timePaint);
		canvas.drawText("hour",secondaryX,dateY, hourPaint);

	}

	@Override
	public final void drawHourOnly(Canvas canvas){

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		canvas.drawText(hour,secondaryX,secondaryY, timePaint);
	}

	@Override
	public final void drawNothing(Canvas canvas){

	}

	/**
	 * This relies on colonY and minuteY, which only the VERTICAL branch computes. All three lines
	 * share textX.
	 */
	@Override
	public final void drawHourMinuteSplit(Canvas canvas){

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		canvas.drawText(hour,textX,baselineY, hourPaint);
		canvas.drawText(":",textX,colonY, hourPaint);

		canvas.drawText(minute,textX,minuteY, hourPaint);
	}

	@Override
	public final void drawHourMinuteWithDay(Canvas canvas){

		canvas.drawText(hour+":"+minute,textX,baselineY, hourPaint);

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		// The date shows the short weekday here. The builder's initial capacity only reserves
		// space.
		final StringBuilder dayText = new StringBuilder(48);
		dayText.append(day).append(" ").append(weekdayShort);

		canvas.drawText(dayText.toString(),secondaryX,secondaryY,timePaint);
	}

	@Override
	public final void drawHourMinute(Canvas canvas){

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		canvas.drawText(hour+":"+minute, textX, baselineY, hourPaint);
	}

	@Override
	public final void drawCompactHour(Canvas canvas){

		// The hour and minute are joined with no separator.
		canvas.drawText(hour+minute,textX,baselineY, hourPaint);

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		final StringBuilder dayText = new StringBuilder(48);
		dayText.append(day).append(" ").append(weekdayShort);

		canvas.drawText(dayText.toString(),secondaryX,secondaryY,timePaint);

	}

	@Override
	public final void drawWithYear(Canvas canvas){

		canvas.drawText(hour+":"+minute,textX,baselineY, hourPaint);

		canvas.save();
		canvas.clipPath(clipPath);
		canvas.drawPath(arcPath, gradientPaint);
		canvas.restore();

		// Same pattern as drawFullWithAmPm, with year in place of month and secondaryX in place of
		// monthX.
		canvas.drawText(c_2.drawText(canvas, year, secondaryX, dateY, timePaint).append(day).append(" ").append(weekdayShort).toString(),
				secondaryX,secondaryY,timePaint);
	}

	@Override
	public final void onTimeTick() {
		// Strings are always reloaded, but a redraw is requested only while attached. A detached
		// view shows the fresh values on its next draw.
		loadTimeStrings();
		if (attached) invalidate();
	}


	@Override
	public final void onDateChanged() {
		loadTimeStrings();
		if (attached) invalidate();
	}

	@Override
	public WidgetStyle getWidgetStyle() {

		// A new style object is built on each call, with the fixed id and background literal and
		// the remaining colours taken from the current colour fields.
		final WidgetStyle style = new WidgetStyle();

		style.id = "ID_BACKGROUND_COLOR";
		style.primary = primaryColor;
		style.secondary = secondaryColor;
		style.tertiary = tertiaryColor;
		style.quaternary = quaternaryColor;
		style.background = "1a1a1a";
		style.accent = accentColor;
		return style;
	}

	@Override
	public final void onAttachedToWindow() {

		super.onAttachedToWindow();

		// In preview mode attached stays false and the sample strings are not replaced here.
		if (!preview) {

			attached = true;
			loadTimeStrings();
			invalidate();
		}
	}

	@Override
	public final void onDetachedFromWindow() {

		// Cleared before super so that tick callbacks stop requesting redraws as detachment
		// proceeds.
		attached = false;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// Layers are painted in order, so content covers the background and border, and the
		// foreground covers the content.
		super.onDraw(canvas);
		drawBackground(canvas);
		drawBorder(canvas);
		drawContent(canvas,sizeCategory);
		drawForeground(canvas);
	}


	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		// In edit mode all handling goes to the superclass, and its result is returned.
		if (Launcher.instance.getDragController().getInEditMode()){
			return super.onTouch(v, event);
		}

		switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				touchDownX = event.getX();
				touchDownY = event.getY();
				break;

			case MotionEvent.ACTION_UP:

				final float upX = event.getX();
				final float upY = event.getY();

				// A down/up pair that fails the tap test does nothing.
				if (!LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
					break;
				}


				// Hit tests use the down position and run in priority order: header, then date
				// box, then anywhere in bounds. The first match opens its app and the rest are
				// skipped.
				if (touchDownX > headerRect.left && touchDownX < headerRect.right){
					if (touchDownY > headerRect.top && touchDownY < headerRect.bottom){
						LauncherUtils.openCalendarApps();
						break;
					}
				}

				if (touchDownX > dateRect.left && touchDownX < dateRect.right){
					if (touchDownY > dateRect.top && touchDownY < dateRect.bottom){
						LauncherUtils.openCalendarApps();
						break;
					}
				}

				// A tap anywhere else inside bounds opens alarms.
				if (touchDownX > bounds.left && touchDownX < bounds.right){
					if (touchDownY > bounds.top && touchDownY < bounds.bottom){
						LauncherUtils.openAlarms(context);
						break;
					}
				}
				break;
		}

		// Outside edit mode the event is always reported as unconsumed, whether or not an app was
		// opened.
		return false;
	}
}
