/*
 * Draws a launcher clock widget whose arrangement of time, date and weekday text changes with the
 * widget's size class. bindItem creates the paints and rectangles and then calls layoutContent,
 * which sets text sizes, anchor x values and baseline fields for the current size class. The draw*
 * methods read those shared fields together with the string fields that refreshTimeFields fills.
 * Outside preview mode, attaching to a window starts a TickTask, and the time and date callbacks
 * refresh the strings and redraw. Taps open calendar apps when they land in innerRect and the
 * alarms screen elsewhere in the bounds.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import com.alvaria.nillauncher.Launcher;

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

import java.util.Calendar;

public final class ClockWidgetView3 extends BaseWidget implements TickListener, TimeListener {
	/**
	 * Reused by getSecondString, which resets it to the current time instead of creating a new
	 * instance on every call.
	 */
	public Calendar calendar;
	public Handler handler;
	/**
	 * Created and started in onAttachedToWindow, and only outside preview mode.
	 */
	public TickTask refreshTask;

	public float textSize;
	public String secondText;
	public String minuteText;
	public String hourText;
	/**
	 * hourTens: the second character of hourText when the shown hour is below 10, so "02" gives
	 * "2"; otherwise the full hour text.
	 */
	public String hourTens;
	public String dateDay;
	public String monthName;
	public String yearText;
	public String monthNumber;
	public String weekdayLong;
	/**
	 * The weekday fields are named after slots in a five-day strip, not real days: weekdayWed
	 * holds today's short name, weekdayMon and weekdayTue the two previous days, and weekdayThu
	 * and weekdayFri the next two.
	 */
	public String weekdayWed;
	public String weekdayMon;
	public String weekdayTue;
	public String weekdayThu;
	public String weekdayFri;
	/**
	 * Holds AM/PM in 12-hour mode but the seconds string in 24-hour mode; see refreshTimeFields.
	 */
	public String periodText;
	public Typeface typeface;
	public TextPaint mainPaint;
	public TextPaint dimPaint;
	public TextPaint accentPaint;
	public TextPaint hourPaint;
	public TextPaint bottomPaint;
	public TextPaint labelPaint;
	public RectF contentRect;
	/**
	 * Zeroed at the start of each sized layout and set again only by some size classes; onTouch
	 * treats it as the calendar tap area.
	 */
	public RectF innerRect;
	public RectF dividerRect;
	public Path linePath;
	public Paint strokePaint;
	/**
	 * Gates invalidate in the time callbacks, so the strings keep updating while detached but no
	 * redraw is requested.
	 */
	public boolean attached;
	public boolean detached;
	public float minSide;
	/**
	 * Where the last ACTION_DOWN landed; onTouch hit-tests these points, not the point where the
	 * finger lifted.
	 */
	public float touchDownX;
	public float touchDownY;
	public float textX;
	public float rightTextX;
	/**
	 * Set per size class by layoutContent; a class that does not set a baseline leaves whatever an
	 * earlier layout stored.
	 */
	public float baselineY;
	public float secondBaselineY;
	public float thirdBaselineY;
	public float fourthBaselineY;
	public float fifthBaselineY;
	public float sixthBaselineY;
	public float seventhBaselineY;

	/**
	 * Spells a non-negative number in English words by walking three-digit groups from trillions
	 * down to units. Each non-empty group is written as hundreds, then tens and units, then its
	 * scale word. Results below 20 come straight from units with no trailing space; longer results
	 * end with a space, so 35 gives "Thirty Five " and 1500 gives "One Thousand Five Hundred ".
	 */
	public static String numberToWords(long number) {
		if (number == 0)
			return "Zero";

		// Index 0 is never read because the index is pre-incremented below; the units group,
		// reached with unitIndex 4, adds no scale word because the guard needs an index under 4.
		final String[] intervals = {"", "Trillion", "Billion", "Million", "Thousand"};
		final String[] units = {
				"", "One", "Two", "Three", "Four",
				"Five", "Six", "Seven", "Eight", "Nine",
				"Ten", "Eleven", "Twelve", "Thirteen", "Fourteen",
				"Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"
		};
		final String[] tens = {
				"", "Twenty", "Thirty", "Forty", "Fifty",
				"Sixty", "Seventy", "Eighty", "Ninety"
		};

		if (number < 20) {
			return units[(int) number];
		}

		StringBuilder sb = new StringBuilder();
		// divisor and unitIndex move together: each division by 1000 increments unitIndex, so 1e12
		// pairs with 0 and 1 pairs with 4.
		long divisor = 1000000000000L; // start with Trillions
		long unitIndex = 0;

		while (number > 0) {
			long dividend = number / divisor;

			// skip empty divisions
			while (dividend == 0) {
				// Skips all-zero groups. While number is above zero this stops at the latest when
				// divisor reaches 1, because number / 1 is then the non-zero remainder. Tracing
				// 35: divisor steps through 1e12, 1e9, 1e6, 1e3 and 1, and unitIndex reaches 4
				// before the group 35 is read.
				number %= divisor;
				divisor /= 1000;
				unitIndex++;
				dividend = number / divisor;
			}

			// hundreds
			if (dividend > 99) {
				// A group from 100 to 999 gets its hundreds digit spelled, so 500 gives "Five
				// Hundred ".
				sb.append(units[(int) (dividend / 100)]).append(" Hundred ");
			}

			// tens and units
			dividend %= 100;
			// Only the last two digits of the group remain here; a value of 0 adds nothing, so 500
			// stays "Five Hundred ".
			if (dividend > 0) {
				if (dividend < 20) {
					sb.append(units[(int) dividend]).append(" ");
				} else {
					// tens starts at "Twenty" in slot 1, hence the minus one: 35 / 10 - 1 = 2
					// selects "Thirty", and the remainder 5 then adds "Five".
					sb.append(tens[(int) (dividend / 10 - 1)]).append(" ");
					if (dividend % 10 > 0) {
						sb.append(units[(int) (dividend % 10)]).append(" ");
					}
				}
			}

			// add interval
			if (unitIndex < intervals.length - 1) {
				// For 1500 the thousands group is read with unitIndex 3, so this appends
				// intervals[4], "Thousand".
				sb.append(intervals[(int) ++unitIndex]).append(" ");
			}

			// reduce to remaining part
			number %= divisor;
			// Drops the group just spelled and moves to the next one. The loop ends as soon as the
			// remainder is zero, so trailing zero groups, as in 2000000, add no words.
			divisor /= 1000;
		}

		return sb.toString();
	}

	/**
	 * Reads the second from the system clock on every call instead of taking it from the shared
	 * WidgetState. Values under 10 go through PaintUtils.padLeft with "0". Callers later pass the
	 * result to Integer.parseInt, so it must stay a parsable number.
	 */
	private String getSecondString() {
		if (calendar == null) {
			calendar = Calendar.getInstance();
		} else {
			calendar.setTimeInMillis(System.currentTimeMillis());
		}
		int second = calendar.get(Calendar.SECOND);
		if (second < 10) {
			return PaintUtils.padLeft(second, "0");
		} else {
			return String.valueOf(second);
		}
	}

	@Override
	public final void drawTimeCompact(Canvas canvas) {
		canvas.drawText(hourText + ":" + minuteText, textX, baselineY, mainPaint);
	}

	@Override
	public final void drawHour(Canvas canvas) {
		canvas.drawText(hourText, textX, baselineY, mainPaint);
	}

	/**
	 * Draws the hour, minute and periodText down one column, then yesterday, today and tomorrow
	 * below them, with today in accentPaint and its neighbours in labelPaint.
	 */
	@Override
	public final void drawStackedTimeAndDays(Canvas canvas) {
		canvas.drawText(hourTens, textX, baselineY, mainPaint);
		canvas.drawText(minuteText, textX, secondBaselineY, mainPaint);
		canvas.drawText(periodText, textX, thirdBaselineY, accentPaint);
		canvas.drawText(weekdayTue, textX, fourthBaselineY, labelPaint);
		canvas.drawText(weekdayWed, textX, fifthBaselineY, accentPaint);
		canvas.drawText(weekdayThu, textX, sixthBaselineY, labelPaint);
	}

	/**
	 * Strokes linePath as a divider. It then writes the hour, minute and spelled-out seconds at
	 * textX, and the day, month number and full weekday at rightTextX. seventhBaselineY and
	 * hourPaint's text size are set only in case 5 of layoutContent. Integer.parseInt throws if
	 * secondText is not numeric.
	 */
	@Override
	public final void drawSplitTime(Canvas canvas) {
		canvas.drawPath(linePath, strokePaint);
		canvas.drawText(hourText, textX, baselineY, hourPaint);
		canvas.drawText(minuteText, textX, secondBaselineY, accentPaint);
		canvas.drawText(numberToWords(Integer.parseInt(secondText)), textX, seventhBaselineY, mainPaint);
		canvas.drawText(dateDay, rightTextX, baselineY, bottomPaint);
		canvas.drawText(monthNumber, rightTextX, secondBaselineY, labelPaint);
		canvas.drawText(weekdayLong, rightTextX, seventhBaselineY, mainPaint);
	}

	@Override
	public final void bindItem(HomeItem item) {
		setItem(item);

		var data = (WidgetData) item.content;
		applyWidgetData(data);
		initDefaults();

		calendar = Calendar.getInstance();
		setMinSpan(1, 1);
		refreshState();

		if (previewMode) {
			hourTens = "2";
			hourText = "02";
			minuteText = "30";
			secondText = "35";
			periodText = "PM";
			weekdayMon = "Mon";
			weekdayTue = "Tue";
			weekdayLong = "Wednesday";
			weekdayWed = "Wed";
			weekdayThu = "Thu";
			weekdayFri = "Fri";
			dateDay = "15";
			monthName = "June";
			monthNumber = "06";
			yearText = "2025";
		} else {
			setOnTouchListener(this);
		}

		typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
		contentRect = new RectF();
		innerRect = new RectF();
		dividerRect = new RectF();
		linePath = new Path();

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		accentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		dimPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		bottomPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

		layoutReady = true;
		layoutContent();
	}

	/**
	 * Copies the current hour, minute, date and weekday texts from WidgetState's static fields
	 * into this view's strings. Only secondText, and periodText in 24-hour mode, come from
	 * getSecondString. When shownHour is below 10 it keeps the second character of hourText, so
	 * hourText must then have two characters: "07" yields hourTens "7".
	 */
	public final void refreshTimeFields() {
		var hour = hourText = com.bumptech.glide.WidgetState.hourText;
		if (com.bumptech.glide.WidgetState.shownHour < 10) hourTens = hour.substring(1, 2);
		else hourTens = hour;
		this.minuteText = com.bumptech.glide.WidgetState.minuteText;
		this.secondText = getSecondString();

		if (com.bumptech.glide.WidgetState.is24Hour) {
			// 24-hour mode has no AM/PM, so the period slot shows the seconds instead.
			this.periodText = getSecondString();
		} else {
			this.periodText = com.bumptech.glide.WidgetState.amPm;
		}

		this.dateDay = com.bumptech.glide.WidgetState.dayOfMonthText;
		this.monthName = com.bumptech.glide.WidgetState.fullMonthName;
		// Converted with plain String.valueOf and no zero padding here, unlike the "06" sample
		// used in preview.
		this.monthNumber = String.valueOf(com.bumptech.glide.WidgetState.monthNumber);

		this.weekdayLong = com.bumptech.glide.WidgetState.fullDayName;
		this.yearText = com.bumptech.glide.WidgetState.year;

		this.weekdayWed = com.bumptech.glide.WidgetState.shortDayName;
		// separate weekday labels
		this.weekdayMon = com.bumptech.glide.WidgetState.shortDayNameTwoDaysAgo;
		this.weekdayTue = com.bumptech.glide.WidgetState.shortDayNameYesterday;
		this.weekdayThu = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
		this.weekdayFri = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;
	}

	/**
	 * Recomputes contentRect as the bounds inset by padding on every side and recolours all
	 * paints. Once layoutReady is set, it also picks text sizes and positions for the size class.
	 * Most sizes scale with minSide, the shorter content side: a 300 by 200 area uses 200, so case
	 * 0 sizes its text from 200 * 0.35 = 70.
	 */
	public final void layoutContent() {
		contentRect.left = bounds.left + padding;
		contentRect.top = bounds.top + padding;
		contentRect.right = bounds.left + bounds.width() - padding;
		contentRect.bottom = bounds.top + bounds.height() - padding;

		minSide = Math.min(contentRect.width(), contentRect.height());
		setColorAndReset();

		// Primary colour goes to mainPaint, accentPaint and hourPaint, and secondary colour to
		// dimPaint, labelPaint and bottomPaint. labelPaint and bottomPaint keep the regular
		// weight; the others are bold.
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, mainPaint);
		this.mainPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
		this.mainPaint.setStyle(Paint.Style.FILL);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dimPaint);
		this.dimPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
		this.dimPaint.setStyle(Paint.Style.FILL);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, accentPaint);
		this.accentPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
		this.accentPaint.setStyle(Paint.Style.FILL);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, labelPaint);
		this.labelPaint.setTypeface(typeface);
		this.labelPaint.setStyle(Paint.Style.FILL);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
		hourPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
		hourPaint.setStyle(Paint.Style.FILL);

		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, bottomPaint);
		bottomPaint.setTypeface(typeface);
		bottomPaint.setStyle(Paint.Style.FILL);

		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0f));
		PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);

		// When layoutReady is false, only the colours and contentRect change.
		if (layoutReady) {
			sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
			// Cleared so that size classes without a calendar area leave an empty rectangle.
			// onTouch's strict comparisons can never match an all-zero rectangle, so taps fall
			// through to the alarms check.
			innerRect.set(0, 0, 0, 0);

			// text sizes and positions depend on the widget's size class
			switch (SizeClassifier.classify(sizeCategory)) {
				// time
				case 0 -> {
					// Cases 0 and 1 draw a single centred line and differ only in their size
					// inputs: 14 with a 0.35 share of minSide, versus 16 with 0.42.
					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, minSide * 0.35f);
					this.mainPaint.setTextSize(this.textSize);
					this.mainPaint.setTextAlign(Paint.Align.CENTER);
					textX = contentRect.centerX();
					baselineY = com.google.android.gms.internal.ads.c_2.e(mainPaint, mainPaint.descent(), 2.0f, contentRect.centerY());
				}
				case 1 -> {
					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, minSide * 0.42f);
					mainPaint.setTextSize(this.textSize);
					mainPaint.setTextAlign(Paint.Align.CENTER);
					textX = contentRect.centerX();
					baselineY = com.google.android.gms.internal.ads.c_2.e(mainPaint, mainPaint.descent(), 2.0f, contentRect.centerY());
				}
				case 2 -> {
					// innerRect runs from a point derived from centerX and a quarter of the width
					// out to the right edge. It becomes the calendar tap area and holds the
					// right-aligned date text at rightTextX.
					innerRect.left = ViewUtils2.widthScaledPlus(contentRect, 0.25f, contentRect.centerX());
					innerRect.top = contentRect.top;
					innerRect.right = contentRect.right;
					innerRect.bottom = contentRect.bottom;

					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, minSide * 0.42f);
					mainPaint.setTextSize(this.textSize);
					mainPaint.setTextAlign(Paint.Align.LEFT);

					accentPaint.setTextSize(this.textSize * 0.95f);
					accentPaint.setTextAlign(Paint.Align.RIGHT);

					// With minSide 200, textX lies 20 px in from the left edge and rightTextX 20
					// px in from innerRect's right edge.
					textX = contentRect.left + minSide * 0.1f;
					baselineY = com.google.android.gms.internal.ads.c_2.e(mainPaint, mainPaint.descent(), 2.0f, contentRect.centerY());
					fourthBaselineY = com.google.android.gms.internal.ads.c_2.e(accentPaint, accentPaint.descent(), 2.0f, innerRect.centerY());
					rightTextX = innerRect.right - minSide * 0.1f;
				}
				case 3 -> {
					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, minSide * 0.42f);
					mainPaint.setTextSize(this.textSize);
					mainPaint.setTextAlign(Paint.Align.CENTER);

					textX = this.contentRect.centerX();
					// Places two lines of mainPaint around the vertical centre: the first from
					// centerY minus the text size, the second from centerY plus it, each then
					// adjusted by a tenth of the content height.
					baselineY = com.google.android.gms.internal.ads.c_2.e(mainPaint, mainPaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(contentRect, 0.1f, contentRect.centerY() - mainPaint.getTextSize()));
					secondBaselineY = com.google.android.gms.internal.ads.c_2.e(mainPaint, mainPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.1f, contentRect.centerY() + mainPaint.getTextSize()));
				}
				case 4 -> {
					// Two centred lines of equal size in accentPaint and bottomPaint, with anchors
					// derived from centerY and a quarter of the content height.
					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 32.0f, minSide * 0.38f);
					accentPaint.setTextSize(textSize);
					accentPaint.setTextAlign(Paint.Align.CENTER);

					bottomPaint.setTextSize(textSize);
					bottomPaint.setTextAlign(Paint.Align.CENTER);

					textX = this.contentRect.centerX();
					baselineY = com.google.android.gms.internal.ads.c_2.e(accentPaint, accentPaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(contentRect, 0.25f, contentRect.centerY()));
					secondBaselineY = com.google.android.gms.internal.ads.c_2.e(bottomPaint, bottomPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.25f, contentRect.centerY()));
				}
				case 5 -> {
					// The right half becomes innerRect. hourPaint and bottomPaint use the full
					// size, accentPaint and labelPaint 0.75 of it, and mainPaint 0.4; a base of 80
					// px gives 80, 60 and 32 px.
					innerRect.left = contentRect.centerX();
					innerRect.top = contentRect.top;
					innerRect.right = contentRect.right;
					innerRect.bottom = contentRect.bottom;

					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 32.0f, minSide * 0.4f);
					mainPaint.setTextSize(this.textSize * 0.4f);
					mainPaint.setTextAlign(Paint.Align.CENTER);

					accentPaint.setTextSize(this.textSize * 0.75f);
					accentPaint.setTextAlign(Paint.Align.CENTER);

					labelPaint.setTextSize(this.textSize * 0.75f);
					labelPaint.setTextAlign(Paint.Align.CENTER);

					hourPaint.setTextSize(this.textSize);
					hourPaint.setTextAlign(Paint.Align.CENTER);

					bottomPaint.setTextSize(this.textSize);
					bottomPaint.setTextAlign(Paint.Align.CENTER);

					textX = com.google.android.gms.internal.ads.c_2.addWidthPart(contentRect, 4.0f, contentRect.left);
					rightTextX = innerRect.centerX();

					// secondBaselineY is computed first because baselineY and seventhBaselineY are
					// both placed relative to it.
					secondBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.225f, contentRect.centerY()));
					baselineY = com.google.android.gms.internal.ads.c_2.e(bottomPaint, bottomPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(bottomPaint, 1.275f, secondBaselineY));
					seventhBaselineY = com.google.android.gms.internal.ads.c_2.e(mainPaint, mainPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(mainPaint, 1.65f, secondBaselineY));

					// Reset before adding the segment so that repeated layouts do not stack old
					// lines; the divider runs down the centre, inset by twice the padding at each
					// end.
					linePath.reset();
					linePath.moveTo(this.contentRect.centerX(), this.contentRect.top + padding * 2);
					linePath.lineTo(this.contentRect.centerX(), this.contentRect.bottom - padding * 2);
				}
				case 6 -> {
					innerRect.left = this.contentRect.left;
					innerRect.top = this.contentRect.centerY();
					innerRect.right = this.contentRect.right;
					innerRect.bottom = this.contentRect.bottom;

					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, minSide * 0.42f);
					mainPaint.setTextSize(this.textSize);
					mainPaint.setTextAlign(Paint.Align.CENTER);

					accentPaint.setTextSize(this.textSize);
					accentPaint.setTextAlign(Paint.Align.CENTER);

					labelPaint.setTextSize(this.textSize * 0.85f);
					labelPaint.setTextAlign(Paint.Align.CENTER);

					// Used as a vertical margin despite its name. With minSide 200 it is 15 px,
					// added to the first baseline and subtracted from the last one.
					final float horizontalShift = minSide * 0.075f;

					textX = this.contentRect.centerX();
					baselineY = horizontalShift + com.google.android.gms.internal.ads.c_2.C(mainPaint, 0.85f, this.contentRect.top);
					secondBaselineY = com.google.android.gms.internal.ads.c_2.C(mainPaint, 1.45f, baselineY);
					// The first three baselines are each derived from the one before, starting at
					// the top. The next three are derived in reverse order, starting from
					// innerRect's bottom less 4 dp and the margin.
					thirdBaselineY = com.google.android.gms.internal.ads.c_2.C(accentPaint, 1.45f, secondBaselineY);
					sixthBaselineY = this.innerRect.bottom - LauncherUtils.dpToPx(4.0f) - horizontalShift;
					fifthBaselineY = com.google.android.gms.internal.ads.c_2.d(accentPaint, 1.5f, sixthBaselineY);
					fourthBaselineY = com.google.android.gms.internal.ads.c_2.d(accentPaint, 1.55f, fifthBaselineY);
				}
				case 7 -> {
					// The right half holds five weekday lines: fourthBaselineY sits at innerRect's
					// centre, and the others come from offsets of 0.25 and 0.45 of its height.
					innerRect.left = this.contentRect.centerX();
					innerRect.top = this.contentRect.top;
					innerRect.right = this.contentRect.right;
					innerRect.bottom = this.contentRect.bottom;

					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 28.0f, minSide * 0.26f);
					mainPaint.setTextSize(this.textSize);
					mainPaint.setTextAlign(Paint.Align.CENTER);

					accentPaint.setTextSize(this.textSize * 0.65f);
					accentPaint.setTextAlign(Paint.Align.CENTER);

					labelPaint.setTextSize(this.textSize * 0.6f);
					labelPaint.setTextAlign(Paint.Align.CENTER);

					textX = com.google.android.gms.internal.ads.c_2.addWidthPart(this.contentRect, 4.0f, this.contentRect.centerX());
					baselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(this.innerRect, 0.25f, this.innerRect.centerY()));
					secondBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(this.innerRect, 0.45f, this.innerRect.centerY()));
					fourthBaselineY = com.google.android.gms.internal.ads.c_2.e(accentPaint, accentPaint.descent(), 2.0f, this.innerRect.centerY());
					fifthBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.innerRect, 0.25f, this.innerRect.centerY()));
					sixthBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.innerRect, 0.45f, this.innerRect.centerY()));
					// Builds a vertical path at a single x from the top to the bottom of the
					// content area; drawWeekTimeline writes the time along it with drawTextOnPath.
					linePath.reset();
					linePath.moveTo(com.google.android.gms.internal.ads.c_2.aboveByTextFraction(mainPaint, 3.0f, com.google.android.gms.internal.ads.c_2.subtractWidthPart(this.contentRect, 4.0f, this.contentRect.centerX())), this.contentRect.top);
					linePath.lineTo(com.google.android.gms.internal.ads.c_2.aboveByTextFraction(mainPaint, 3.0f, com.google.android.gms.internal.ads.c_2.subtractWidthPart(this.contentRect, 4.0f, this.contentRect.centerX())), this.contentRect.bottom);
				}
				case 8 -> {
					// A large centred time with two small lines at 0.3 of its size. innerRect
					// becomes a full-width band positioned from fourthBaselineY and accentPaint,
					// which makes that band the calendar tap area.
					this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 50.0f, minSide * 0.35f);
					mainPaint.setTextSize(this.textSize);
					mainPaint.setTextAlign(Paint.Align.CENTER);

					accentPaint.setTextSize(this.textSize * 0.3f);
					accentPaint.setTextAlign(Paint.Align.CENTER);

					labelPaint.setTextSize(this.textSize * 0.3f);
					labelPaint.setTextAlign(Paint.Align.CENTER);

					textX = this.contentRect.centerX();
					baselineY = com.google.android.gms.internal.ads.c_2.d(mainPaint, 0.475f, contentRect.centerY());
					thirdBaselineY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 1.5f, baselineY);
					fifthBaselineY = com.google.android.gms.internal.ads.c_2.C(accentPaint, 3.7f, contentRect.centerY());
					fourthBaselineY = com.google.android.gms.internal.ads.c_2.d(accentPaint, 1.3f, fifthBaselineY);
					innerRect.left = contentRect.left;
					innerRect.top = com.google.android.gms.internal.ads.c_2.d(accentPaint, 1.1f, fourthBaselineY);
					innerRect.right = contentRect.right;
					innerRect.bottom = com.google.android.gms.internal.ads.c_2.C(accentPaint, 3.0f, innerRect.top);
				}
				// Unknown classes change nothing, so the positions from the previous layout stay
				// in place.
				default -> {
				}
			}
		}
	}

	public ClockWidgetView3(Context context, int layoutFlags) {
		super(context, layoutFlags);
	}

	@Override
	public final void onSpanChanged(int spanX, int spanY, int x, int y) {
		updateSpan(spanX, spanY, x, y);
		layoutContent();
		commitResize();
		com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
			"WIDGET_RESIZE");
	}

	@Override
	public final void drawTimeWithDate(Canvas canvas) {
		canvas.drawText(hourText + ":" + minuteText, textX, baselineY, mainPaint);
		canvas.drawRect(dividerRect, strokePaint);

		// The seconds line reads like "35 (Thirty Five )", including the trailing space that
		// numberToWords leaves.
		final String secondStr = secondText + " (" + numberToWords(Integer.parseInt(secondText)) + ")";
		// The helper's return value is extended with dateDay and monthName to form the next line;
		// the call below follows the same pattern with weekdayLong and yearText.
		final String dateStr = com.google.android.gms.internal.ads.c_2.drawText(canvas, secondStr, textX, thirdBaselineY, labelPaint)
				.append(dateDay).append(" ").append(monthName).toString();

		canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, dateStr, textX, fourthBaselineY, accentPaint)
				.append(weekdayLong).append(" ").append(yearText).toString(), textX, fifthBaselineY, accentPaint);
	}

	@Override
	public final void refreshLayout() {
		refreshState();
		cachedBitmap = null;
		layoutContent();
		invalidate();
	}

	@Override
	public final void drawWideTime(Canvas canvas) {
		// hourTens has no leading zero, so the preview data gives "2:30:35".
		final String time = hourTens + ":" + minuteText + ":" + secondText;

		canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, time, textX, baselineY, mainPaint)
				.append(dateDay).append(" ").append(weekdayWed).toString(), rightTextX, fourthBaselineY, accentPaint);
	}

	@Override
	public final void drawStackedAccent(Canvas canvas) {
		canvas.drawText(hourText, textX, baselineY, accentPaint);
		canvas.drawText(minuteText, textX, secondBaselineY, bottomPaint);
	}

	@Override
	public final void drawWeekTimeline(Canvas canvas) {
		// The time text follows linePath, the vertical line set in case 7 of layoutContent, so it
		// runs from top to bottom. The weekday labels follow, with today in accentPaint.
		canvas.drawTextOnPath(hourText + ":" + minuteText + ":" + secondText, linePath, 0, 0, mainPaint);

		canvas.drawText(weekdayMon, textX, sixthBaselineY, labelPaint);
		canvas.drawText(weekdayTue, textX, fifthBaselineY, labelPaint);
		canvas.drawText(weekdayWed, textX, fourthBaselineY, accentPaint);
		canvas.drawText(weekdayThu, textX, baselineY, labelPaint);
		canvas.drawText(weekdayFri, textX, secondBaselineY, labelPaint);
	}

	@Override
	public final void drawEmpty(Canvas canvas) {
	}

	@Override
	public final void drawStackedTime(Canvas canvas) {
		canvas.drawText(hourText, textX, baselineY, mainPaint);
		canvas.drawText(minuteText, textX, secondBaselineY, mainPaint);
	}

	@Override
	public final void onDateUpdated() {
		refreshTimeFields();
		if (attached) invalidate();
	}

	@Override
	public final void onTimeUpdated() {
		refreshTimeFields();
		if (attached) {
			invalidate();
		}
	}

	@Override
	public WidgetStyle getWidgetStyle() {
		var s = new WidgetStyle();
		s.colorKey = "ID_BACKGROUND_COLOR";
		s.backgroundColor = backgroundColor;
		s.accentColor = accentColor;
		s.textColor = textColor;
		s.tintColor = tintColor;
		s.strokeColor = "808080";
		s.fontFamily = fontFamily;
		return s;
	}

	@Override
	public final void onAttachedToWindow() {
		// Preview widgets never start ticking. Outside preview, the Handler binds to the calling
		// thread's looper and the TickTask runs once immediately.
		super.onAttachedToWindow();
		if (!previewMode) {
			this.attached = true;
			this.detached = false;
			this.handler = new Handler();
			this.refreshTask = new TickTask(this, 23);
			this.refreshTask.run();
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		this.attached = false;
		this.detached = true;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawBackground(canvas);
		drawFrame(canvas);
		drawLayout(canvas, sizeCategory);
		drawForeground(canvas);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (inEditMode()) {
			return super.onTouch(view, event);
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN -> {
				touchDownX = event.getX();
				touchDownY = event.getY();
				return false;
			}
			case MotionEvent.ACTION_UP -> {
				float x = event.getX();
				float y = event.getY();
				// A tap is judged from both the down and up points, but the target is chosen by
				// where the finger went down. innerRect is checked first, so a tap inside it opens
				// calendar apps even though it also lies inside the bounds.
				if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
					if (touchDownX > innerRect.left && touchDownX < innerRect.right && touchDownY > innerRect.top && touchDownY < innerRect.bottom) {
						LauncherUtils.openCalendarApps();
						return false;
					}

					if (touchDownX > this.bounds.left && touchDownX < this.bounds.right && touchDownY > this.bounds.top && touchDownY < this.bounds.bottom) {
						LauncherUtils.openAlarms(this.context);
						return false;
					}
					return false;
				}
				return false;
			}
		}
		return false;
	}
}
