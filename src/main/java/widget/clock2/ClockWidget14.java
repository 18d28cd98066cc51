/*
 * Draws a home-screen clock widget whose time and date text is arranged by a layout case picked
 * from the widget's size, and turns taps into alarm or calendar actions. onBind creates the fonts,
 * paints, rects and path, then calls computeLayout. computeLayout insets the bounds, styles the
 * paints and, per size category, writes text sizes, x anchors and baselines into shared fields.
 * refreshText copies current time and date strings into text fields on each tick or time change.
 * The draw helpers read those strings together with the positions from computeLayout, so each
 * helper depends on the layout case that sets the fields it uses.
 */
package widget.clock2;

import colors.PaintColors;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import render.TickListener;
import render.TimeListener;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;
import widget.clock.TickTask;
import sizing.SizeClassifier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

import static android.graphics.Paint.Align.CENTER;
import static android.graphics.Paint.Align.LEFT;
import static android.graphics.Paint.Align.RIGHT;
import static android.graphics.Paint.Style.FILL;
import static android.graphics.Paint.Style.STROKE;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;

/**
 * Takes both tick and time-change callbacks and handles them the same way: refresh the strings,
 * then request a redraw only while attached.
 */
public final class ClockWidget14 extends BaseWidget implements TickListener, TimeListener
{
	public Typeface primaryFont, boldFont, lightFont;
	/**
	 * innerRect is the padded drawing area. topRect and bottomRect serve as text regions and as
	 * tap targets, and they are emptied on every layout pass.
	 */
	public RectF innerRect, topRect, bottomRect;
	public Path arcPath;
	public Paint strokePaint;
	public TextPaint timePaint, dayPaint, subPaint, labelPaint, ampmPaint, datePaint, extraPaint;
	public String hourText, minuteText, secondText, ampmText, weekdayShort, weekdayLong, dayText, monthShort, monthLong, yearText;
	/**
	 * minSize is the smaller side of innerRect and scales every text size. textSize is the base
	 * size, which several cases multiply by 1.1 for the time paint.
	 */
	public float minSize, textSize;
	/**
	 * textCenterX is the x anchor for the time text. In cases 5 and 8 the paint is LEFT-aligned
	 * and this value is innerRect's left edge, not a center.
	 */
	public float textCenterX, hourBaseline, minuteBaseline, ampmBaseline, dayBaseline, weekdayBaseline, monthBaseline, secondBaseline;
	public float labelX, leftX, rightX, hourLabelBaseline, minuteLabelBaseline, secondLabelBaseline;
	/**
	 * Position of the last ACTION_DOWN. On ACTION_UP the tap regions are tested against this
	 * point, not the up position.
	 */
	public float touchX, touchY;

	public boolean attached, detached;
	public Handler handler;
	public TickTask ticker;

	/**
	 * Shared by onBind and getSecondString. getSecondString creates it if it is still null and
	 * otherwise moves it to the current time before reading it.
	 */
	public Calendar calendar;

	public ClockWidget14(Context context, int id)
	{
		super(context, id);
	}

	/**
	 * Builds a new style object on each call from the current background, border and corner
	 * fields, with a fixed color key and default color string.
	 */
	@Override
	public WidgetStyle getWidgetStyle()
	{
		WidgetStyle style = new WidgetStyle();
		style.colorKey = "ID_BACKGROUND_COLOR";
		style.backgroundColor = backgroundColor;
		style.backgroundAlpha = backgroundAlpha;
		style.cornerRadius = cornerRadius;
		style.borderColor = borderColor;
		style.defaultColor = "808080";
		style.borderWidth = borderWidth;
		return style;
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Preview instances get no handler or ticker, so the sample strings set in onBind stay as
		// they are.
		if (isPreview)
			return;
		// attached decides whether onTick and onTimeChanged call invalidate.
		attached = true;
		detached = false;
		handler = new Handler();
		// A new TickTask is created on every attach, and run is invoked directly once here.
		ticker = new TickTask(this, 24);
		ticker.run();
	}

	@Override
	public final void onDetachedFromWindow()
	{
		// Cleared before the superclass detach. Any later tick still refreshes the strings but no
		// longer invalidates the view.
		attached = false;
		detached = true;
		super.onDetachedFromWindow();
	}

	public final void refreshText()
	{
		// All texts come from shared fields on WidgetState except the seconds, which are read from the
		// clock here.
		hourText = WidgetState.hourText;
		minuteText = WidgetState.minuteText;
		// secondText is filled from the clock in both 12- and 24-hour mode.
		secondText = getSecondString();
		// When WidgetState.is24Hour is set, the am/pm slot shows the current seconds instead of WidgetState.amPm.
		ampmText = WidgetState.is24Hour ? getSecondString() : WidgetState.amPm;
		weekdayLong = WidgetState.fullDayName;
		weekdayShort = WidgetState.shortDayName;
		dayText = WidgetState.dayOfMonthText;
		monthLong = WidgetState.fullMonthName;
		monthShort = WidgetState.shortMonthName;
		yearText = WidgetState.year;
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		// Each layer paints over the previous one, so the background goes first and the overlay
		// last. drawContent receives the sizeCategory chosen in computeLayout.
		super.onDraw(canvas);
		drawBackground(canvas);
		drawFrame(canvas);
		drawContent(canvas, sizeCategory);
		drawOverlay(canvas);
	}

	@Override
	public final void onTick()
	{
		// Strings are refreshed even while detached; only the redraw depends on attached.
		refreshText();
		if (attached)
			invalidate();
	}

	@Override
	public final void onTimeChanged()
	{
		refreshText();
		if (attached)
			invalidate();
	}

	@Override
	public final boolean onTouch(View v, MotionEvent e)
	{
		// In edit mode the superclass handles the touch and none of the tap actions below run.
		if (Launcher.instance.getDragController().getInEditMode())
			return super.onTouch(v, e);
		switch (e.getAction())
		{
			case ACTION_DOWN:
				// Only the down position is stored, and returning false leaves the event
				// unconsumed.
				touchX = e.getX();
				touchY = e.getY();
				return false;
			case ACTION_UP:
				float x = e.getX();
				float y = e.getY();
				// The tap test compares the down and up positions, so a movement it rejects
				// triggers nothing.
				if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false))
				{
					// topRect is tested before bottomRect, so where they overlap the alarms action
					// wins. The strict comparisons exclude edges, and a rect that computeLayout
					// left at 0,0,0,0 can never match.
					if (touchX > topRect.left && touchX < topRect.right && touchY > topRect.top && touchY < topRect.bottom)
					{
						LauncherUtils.openAlarms(widgetContext);
						return false;
					}
					if (touchX > bottomRect.left && touchX < bottomRect.right && touchY > bottomRect.top && touchY < bottomRect.bottom)
					{
						LauncherUtils.openCalendarApps();
						return false;
					}
					// A tap anywhere else inside the bounds also opens alarms. In layouts with
					// empty tap rects, the whole widget is the alarm target.
					if (touchX > bounds.left && touchX < bounds.right && touchY > bounds.top && touchY < bounds.bottom)
						LauncherUtils.openAlarms(widgetContext);
				}
				// Apart from the edit-mode path, every branch returns false.
				return false;
			default:
				return false;
		}
	}

	// ── Format helpers ──

	private String getSecondString()
	{
		if (calendar == null) calendar = Calendar.getInstance();
		else calendar.setTimeInMillis(System.currentTimeMillis());
		int sec = calendar.get(Calendar.SECOND);
		// Seconds of 10 and above go straight through String.valueOf. Values 0 to 9 go through
		// PathDrawUtils with a "0" argument and a new builder.
		return sec < 10 ? PathDrawUtils.appendStringAndInt(sec, "0", new StringBuilder()) : String.valueOf(sec);
	}

	// ── Format drawing helpers ──

	@Override
	public final void drawHourMinute(Canvas c)
	{
		// "HH:MM" on one line
		c.drawText(hourText + ":" + minuteText, textCenterX, hourBaseline, timePaint);
	}

	@Override
	public final void drawHourOnly(Canvas c)
	{
		// hour only
		c.drawText(hourText, textCenterX, hourBaseline, timePaint);
	}

	@Override
	public final void drawTimeOnPath(Canvas c)
	{
		// "HH:MM:SS" along the path + short weekday below
		c.drawTextOnPath(hourText + ":" + minuteText + ":" + secondText, arcPath, 0, 0, timePaint);
		// arcPath is filled only by case 6 of computeLayout, which also sets textCenterX to
		// innerRect's center and ampmBaseline 2dp above bottomRect's bottom for this weekday line.
		c.drawText(weekdayShort, textCenterX, ampmBaseline, ampmPaint);
	}

	@Override
	public final void drawStackedWithDate(Canvas c)
	{
		// hour and minute stacked, am/pm, day, month and year, long weekday
		c.drawText(hourText, textCenterX, hourBaseline, timePaint);
		c.drawText(minuteText, textCenterX, minuteBaseline, timePaint);
		// am/pm is drawn at labelX, and the day and date lines use leftX and rightX. Case 5 sets
		// all of these, placing rightX 2dp left of leftX with right-aligned day and date paints.
		c.drawText(ampmText, labelX, ampmBaseline, ampmPaint);
		// The builder returned from c_2.drawText, called with the day text, gets the short month,
		// a space and the year appended, and that string is drawn on the month baseline.
		StringBuilder dm = c_2.drawText(c, dayText, leftX, dayBaseline, dayPaint);
		dm.append(monthShort);
		dm.append(" ");
		dm.append(yearText);
		c.drawText(dm.toString(), rightX, monthBaseline, datePaint);
		c.drawText(weekdayLong, rightX, weekdayBaseline, datePaint);
	}

	@Override
	public final void drawLabeledTime(Canvas c)
	{
		// hour, minute and second with labels, day, long month and long weekday
		c.drawText(hourText, textCenterX, hourBaseline, timePaint);
		// The label strings are fixed text. Case 8 of computeLayout chains each label baseline
		// from the baseline of its number.
		c.drawText("(Hour)", labelX, hourLabelBaseline, labelPaint);
		c.drawText(minuteText, textCenterX, minuteBaseline, timePaint);
		c.drawText("(Minute)", labelX, minuteLabelBaseline, labelPaint);
		c.drawText(secondText, textCenterX, secondBaseline, timePaint);
		c.drawText("(Second)", labelX, secondLabelBaseline, labelPaint);
		// Day, long month and long weekday are right-aligned near the bottom-right corner through
		// leftX and rightX from case 8.
		c.drawText(dayText, leftX, dayBaseline, dayPaint);
		c.drawText(monthLong, rightX, monthBaseline, datePaint);
		c.drawText(weekdayLong, rightX, weekdayBaseline, datePaint);
	}

	@Override
	public final void drawTimeDateLine(Canvas c)
	{
		// "HH:MM:SS", then day and short month on the left and year on the right of one line
		StringBuilder sb = c_2.drawText(c, hourText + ":" + minuteText + ":" + secondText, textCenterX, hourBaseline, timePaint);
		sb.append(dayText);
		sb.append(" ");
		sb.append(monthShort);
		c.drawText(sb.toString(), leftX, ampmBaseline, ampmPaint);
		c.drawText(yearText, rightX, ampmBaseline, datePaint);
	}

	@Override
	public final void drawStackedAmPm(Canvas c)
	{
		// hour, minute + ampm below
		c.drawText(hourText, textCenterX, hourBaseline, timePaint);
		c.drawText(minuteText, textCenterX, minuteBaseline, timePaint);
		// All three lines share textCenterX. Case 4 chains minuteBaseline from hourBaseline and
		// ampmBaseline from minuteBaseline.
		c.drawText(ampmText, textCenterX, ampmBaseline, ampmPaint);
	}

	@Override
	public final void drawStackedSeconds(Canvas c)
	{
		// hour, min, sec + weekday long
		c.drawText(hourText, textCenterX, hourBaseline, timePaint);
		c.drawText(minuteText, textCenterX, minuteBaseline, timePaint);
		// The seconds take weekdayBaseline, which case 7 sets as its third line, and the long
		// weekday takes ampmBaseline, set 5dp above the bottom.
		c.drawText(secondText, textCenterX, weekdayBaseline, timePaint);
		c.drawText(weekdayLong, textCenterX, ampmBaseline, ampmPaint);
	}

	@Override
	public final void drawHourDay(Canvas c)
	{
		// hour + day
		c.drawText(hourText, textCenterX, hourBaseline, timePaint);
		// The day reuses ampmPaint and ampmBaseline, so its size and position follow the am/pm
		// settings of whichever layout ran last.
		c.drawText(dayText, textCenterX, ampmBaseline, ampmPaint);
	}

	// ── Layout ──

	public final void layoutSingleLine()
	{
		// Used by cases 0 and 3. The size comes from ViewUtils2.dipToPxClamped with 15 and a
		// quarter of minSize; for example, minSize 120 passes 30 px. The text is centered on
		// innerRect.
		textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 15f, minSize * 0.25f);
		timePaint.setTextSize(textSize);
		timePaint.setTextAlign(CENTER);
		textCenterX = innerRect.centerX();
		float y1 = innerRect.centerY();
		hourBaseline = c_2.e(timePaint, timePaint.descent(), 2f, y1);
	}

	@Override
	public final void onResize(int spanX, int spanY, int x, int y)
	{
		// setSpan runs before computeLayout, which reads bounds, and onLayoutUpdated runs after
		// the new positions are set.
		setSpan(spanX, spanY, x, y);
		computeLayout();
		onLayoutUpdated();
		c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
	}

	@Override
	public final void onStyleChanged()
	{
		// applyStyle runs first so that computeLayout's loadColors and paint setup see the new
		// style. cachedBackground is cleared before the redraw.
		applyStyle();
		cachedBackground = null;
		computeLayout();
		invalidate();
	}

	@Override
	public final void onBind(HomeItem item)
	{
		setItem(item);
		setWidgetData((WidgetData) item.content);
		initView();
		// Created here so getSecondString finds a calendar on its first call after binding.
		calendar = Calendar.getInstance();
		setMinSpan(1, 1);
		applyStyle();
		// Preview gets fixed sample strings and no touch listener. The live widget gets its
		// strings from refreshText and its taps from onTouch.
		if (isPreview)
		{
			// sample values shown in the preview
			hourText = "02";
			minuteText = "30";
			secondText = "35";
			ampmText = "PM";
			weekdayLong = "Wednesday";
			weekdayShort = "Wed";
			dayText = "15";
			monthLong = "June";
			monthShort = "Jun";
			yearText = "2025";
		}
		else
			setOnTouchListener(this);
		// Fonts, rects, path and paints must all exist before computeLayout, which writes to every
		// one of them.
		primaryFont = TypefaceCache.get("fonts/tp35.ttf");
		boldFont = TypefaceCache.get("fonts/tp18.ttf");
		lightFont = TypefaceCache.get("fonts/tp4.ttf");
		innerRect = new RectF();
		topRect = new RectF();
		bottomRect = new RectF();
		arcPath = new Path();
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		subPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		ampmPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		extraPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		// layoutReady is set just before computeLayout so the size-dependent part runs. Without
		// it, computeLayout only styles the paints.
		layoutReady = true;
		computeLayout();
	}

	public final void computeLayout()
	{
		// innerRect is bounds inset by padding on every side. For bounds 0,0,300,150 and padding
		// 10 it becomes 10,10,290,140, so minSize is 130.
		innerRect.left = bounds.left + padding;
		innerRect.top = bounds.top + padding;
		innerRect.right = bounds.left + bounds.width() - padding;
		innerRect.bottom = bounds.top + bounds.height() - padding;
		minSize = Math.min(innerRect.width(), innerRect.height());

		// Colors are reloaded and the paints restyled on every call, before the layoutReady check,
		// so style changes reach the paints even when no positions are computed.
		loadColors();
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, timePaint);
		timePaint.setTypeface(primaryFont);
		timePaint.setStyle(FILL);
		timePaint.setTextAlign(CENTER);
		timePaint.setLetterSpacing(-0.1f);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, ampmPaint);
		ampmPaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
		ampmPaint.setStyle(FILL);
		ampmPaint.setTextAlign(CENTER);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, dayPaint);
		dayPaint.setTypeface(primaryFont);
		dayPaint.setStyle(FILL);
		dayPaint.setLetterSpacing(-0.1f);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, subPaint);
		subPaint.setTypeface(primaryFont);
		subPaint.setStyle(FILL);
		subPaint.setLetterSpacing(-0.1f);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, labelPaint);
		labelPaint.setTypeface(lightFont);
		labelPaint.setStyle(FILL);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, datePaint);
		datePaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
		datePaint.setStyle(FILL);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, extraPaint);
		extraPaint.setTypeface(primaryFont);
		extraPaint.setStyle(FILL);

		strokePaint.setStyle(STROKE);
		strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2));
		PaintColors.applyColor(new StringBuilder("#"), secondaryColor, strokePaint);

		if (!layoutReady)
			return;

		// The size category is taken from the full bounds, not innerRect, and onDraw later passes
		// it to drawContent.
		sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
		// Both tap rects are emptied first. Only case 2 gives topRect an area; cases 2, 5, 6, 7
		// and 8 give bottomRect one.
		bottomRect.set(0, 0, 0, 0);
		topRect.set(0, 0, 0, 0);

		// An ordinal outside 0 to 8 matches no case and keeps the text sizes and baselines from
		// the previous pass.
		switch (SizeClassifier.ordinal(sizeCategory))
		{
			case 0:
				layoutSingleLine();
				break;
			case 1:
			{
				// "HH:MM" single line
				textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 16f, minSize * 0.40f);
				timePaint.setTextSize(textSize);
				timePaint.setTextAlign(CENTER);
				textCenterX = innerRect.centerX();
				float y1 = innerRect.centerY();
				hourBaseline = c_2.e(timePaint, timePaint.descent(), 2f, y1);
				break;
			}
			case 2:
			{
				// time in the top rect, ampm on the left and date on the right of the bottom rect
				bottomRect.set(innerRect.left + minSize * 0.10f, innerRect.top, innerRect.right - minSize * 0.10f, innerRect.bottom);
				topRect.set(ViewUtils2.subtractWidthScaled(innerRect, 0.25f, innerRect.centerX()), innerRect.top, ViewUtils2.widthScaledPlus(innerRect, 0.25f, innerRect.centerX()), innerRect.bottom);

				textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 16f, minSize * 0.40f);
				timePaint.setTextSize(textSize);
				timePaint.setTextAlign(CENTER);
				textCenterX = topRect.centerX();
				float y1 = topRect.centerY();
				hourBaseline = c_2.e(timePaint, timePaint.descent(), 2f, y1);

				// am/pm and date share 0.85 of textSize and one baseline, left-aligned at leftX
				// and right-aligned at rightX. For example, textSize 40 gives 34 for both.
				ampmPaint.setTextSize(textSize * 0.85f);
				ampmPaint.setTextAlign(LEFT);
				datePaint.setTextSize(textSize * 0.85f);
				datePaint.setTextAlign(RIGHT);
				ampmBaseline = c_2.e(ampmPaint, ampmPaint.descent(), 2f, bottomRect.centerY());
				leftX = bottomRect.left; rightX = bottomRect.right;
				break;
			}
			case 3: layoutSingleLine(); break;
			case 4:
			{
				// hour + min stacked, ampm below
				textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 23f, minSize * 0.30f);
				timePaint.setTextSize(textSize);
				timePaint.setTextAlign(CENTER);
				textCenterX = innerRect.centerX();
				float y1 = innerRect.centerY();
				hourBaseline = c_2.d(timePaint, 0.75f, y1);
				minuteBaseline = c_2.C(timePaint, 1.2f, hourBaseline);

				// am/pm is 0.55 of textSize and stays centered under the two stacked time lines.
				ampmPaint.setTextSize(textSize * 0.55f);
				ampmPaint.setTextAlign(CENTER);
				ampmBaseline = c_2.C(ampmPaint, 1.65f, minuteBaseline);
				break;
			}
			case 5:
			{
				// time on the left, date bottom right
				bottomRect.set(ViewUtils2.widthScaledPlus(innerRect, 0.1f, innerRect.centerX()), innerRect.top, innerRect.right, innerRect.bottom);

				textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 23f, minSize * 0.30f);
				// The time paint is 1.1 times textSize, and minuteBaseline sits one time-paint
				// size below hourBaseline. For example, textSize 40 gives a 44 px size and a 44 px
				// gap.
				timePaint.setTextSize(textSize * 1.1f);
				timePaint.setTextAlign(LEFT);
				textCenterX = innerRect.left;
				hourBaseline = c_2.C(timePaint, 0.78f, innerRect.top);
				minuteBaseline = hourBaseline + timePaint.getTextSize();

				ampmPaint.setTextSize(textSize * 0.55f);
				ampmPaint.setTextAlign(LEFT);
				ampmBaseline = c_2.C(ampmPaint, 1.5f, minuteBaseline);
				// labelX, 3dp inside the left edge, is where drawStackedWithDate places am/pm.
				labelX = innerRect.left + LauncherUtils.dpToPx(3);

				dayPaint.setTextSize(textSize * 0.85f);
				dayPaint.setTextAlign(RIGHT);
				datePaint.setTextSize(textSize * 0.60f);
				datePaint.setTextAlign(RIGHT);

				// leftX is bottomRect's right edge and rightX is 2dp to its left. With
				// right-aligned paints, the day ends at the edge and the month and weekday end
				// just inside it.
				leftX = bottomRect.right;
				rightX = leftX - LauncherUtils.dpToPx(2);
				// dayBaseline sits 2dp above bottomRect's bottom, and the month and weekday
				// baselines are chained from it through c_2.d.
				dayBaseline = bottomRect.bottom - LauncherUtils.dpToPx(2);
				monthBaseline = c_2.d(dayPaint, 1.25f, dayBaseline);
				weekdayBaseline = c_2.d(datePaint, 1.5f, monthBaseline);
				break;
			}
			case 6:
			{
				// time along a vertical path + ampm below
				bottomRect.set(innerRect.left, ViewUtils2.subtractHeightScaled(innerRect, 0.20f, innerRect.bottom), innerRect.right, innerRect.bottom - minSize * 0.125f);

				textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 16f, minSize * 0.47f);
				timePaint.setTextSize(textSize);
				timePaint.setTextAlign(LEFT);

				// The path is cleared and rebuilt on each pass as one straight segment. Both ends
				// use the same x from c_2.aboveByTextFraction, starting a tenth of minSize below
				// innerRect's top and ending at its bottom, so the time text runs downward.
				arcPath.reset();
				float startX = c_2.aboveByTextFraction(timePaint, 3f, innerRect.centerX());
				arcPath.moveTo(startX, innerRect.top + minSize * 0.1f);
				arcPath.lineTo(c_2.aboveByTextFraction(timePaint, 3f, innerRect.centerX()), innerRect.bottom);

				ampmPaint.setTextSize(textSize * 0.75f);
				ampmPaint.setTextAlign(CENTER);
				textCenterX = innerRect.centerX();
				ampmBaseline = bottomRect.bottom - LauncherUtils.dpToPx(2);
				break;
			}
			case 7:
			{
				// 3 lines + text below
				bottomRect.set(innerRect.left, ViewUtils2.subtractHeightScaled(innerRect, 0.20f, innerRect.bottom), innerRect.right, innerRect.bottom);

				textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 25f, minSize * 0.23f);
				// Three time lines at 1.1 times textSize are chained from the top: hour, minute,
				// then weekdayBaseline, which drawStackedSeconds uses for the seconds.
				timePaint.setTextSize(textSize * 1.1f);
				timePaint.setTextAlign(CENTER);
				textCenterX = innerRect.centerX();
				hourBaseline = c_2.C(timePaint, 0.75f, innerRect.top);
				minuteBaseline = c_2.C(timePaint, 1.3f, hourBaseline);
				weekdayBaseline = c_2.C(timePaint, 1.3f, minuteBaseline);

				ampmPaint.setTextSize(textSize * 0.60f);
				ampmPaint.setTextAlign(CENTER);
				// bottomRect ends at innerRect's bottom, so am/pm sits 5dp above the padded edge.
				ampmBaseline = bottomRect.bottom - LauncherUtils.dpToPx(5);
				break;
			}
			case 8:
			{
				// labeled hour, minute and second lines + date bottom right
				bottomRect.set(innerRect.centerX(), ViewUtils2.subtractHeightScaled(innerRect, 0.10f, innerRect.centerY()), innerRect.right, innerRect.bottom);

				textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 26f, minSize * 0.185f);
				// Sizes are multiples of textSize: time 1.1, labels 0.45, day 0.90, month and
				// weekday 0.60. For example, textSize 20 gives 22, 9, 18 and 12.
				timePaint.setTextSize(textSize * 1.1f);
				timePaint.setTextAlign(LEFT);
				labelPaint.setTextSize(textSize * 0.45f);
				labelPaint.setTextAlign(LEFT);
				textCenterX = innerRect.left;

				// Baselines alternate between number and label down the left edge, each chained
				// from the one before, so changing any factor shifts every line below it.
				hourBaseline = c_2.C(timePaint, 0.78f, innerRect.top);
				hourLabelBaseline = c_2.C(labelPaint, 1.3f, hourBaseline);
				minuteBaseline = c_2.C(timePaint, 1.05f, hourLabelBaseline);
				minuteLabelBaseline = c_2.C(labelPaint, 1.3f, minuteBaseline);
				secondBaseline = c_2.C(timePaint, 1.05f, minuteLabelBaseline);
				secondLabelBaseline = c_2.C(labelPaint, 1.3f, secondBaseline);
				labelX = innerRect.left + LauncherUtils.dpToPx(2);

				dayPaint.setTextSize(textSize * 0.90f);
				dayPaint.setTextAlign(RIGHT);
				datePaint.setTextSize(textSize * 0.60f);
				datePaint.setTextAlign(RIGHT);

				// Same right-edge anchoring as case 5: the day ends at bottomRect's right edge,
				// and the month and weekday end 2dp inside it.
				leftX = bottomRect.right;
				rightX = leftX - LauncherUtils.dpToPx(2);
				dayBaseline = bottomRect.bottom - LauncherUtils.dpToPx(2);
				monthBaseline = c_2.d(dayPaint, 1.3f, dayBaseline);
				weekdayBaseline = c_2.d(datePaint, 1.6f, monthBaseline);
				break;
			}
		}
	}
}
