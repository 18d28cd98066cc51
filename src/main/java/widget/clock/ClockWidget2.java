/*
 * Draws an analog clock widget whose dial, hands and text are laid out differently for each size
 * class. bind creates the paints, paths and rectangles and then calls updateLayout, which fills in
 * colors and geometry for the current size class. updateTime later recomputes the hand angles and
 * rebuilds every hand path against that geometry, and onDraw paints the result. Angles, centers
 * and bounds are shared fields, so layout must run before any time update and again after any
 * resize or style change. Taps outside edit mode open a calendar app when they land in the text
 * area and a clock app elsewhere in the widget.
 */
package widget.clock;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import com.alvaria.nillauncher.Launcher;
import render.TimeListener;
import render.WidgetCallbacks;
import sizing.SizeClassifier;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Geometry, paints and paths live in fields so that updateLayout and updateTime compute them once
 * and each draw method only reads them per frame.
 */
public final class ClockWidget2 extends BaseWidget implements WidgetCallbacks, TimeListener {
	/**
	 * Raw size-class value from the layout helper; SizeClassifier.ordinal maps it to the case
	 * numbers in updateLayout, and onDraw passes it on to drawForSize.
	 */
	public int sizeMode;
	public float centerX;
	public float centerY;
	/**
	 * Scratch values overwritten by each hand-path builder and tiny-size tick loop; they hold only
	 * the last point or angle computed. handAngle is radians in the hand builders but plain
	 * degrees in the tick loops.
	 */
	public float handTailX;
	public float handTipX;
	public float handAngle;
	/**
	 * Widget bounds inset by padding on every side; dialSize is the smaller of its two sides and
	 * scales most sizes below.
	 */
	public RectF innerBounds;
	public float dialSize;
	public Paint hourHandPaint;
	public Paint minuteHandPaint;
	public Paint minorTickPaint;
	public Paint majorTickPaint;
	public Paint innerDashPaint;
	public Paint outerDashPaint;
	public Paint centerFillPaint;
	public Paint pivotPaint;
	public Paint secondHandPaint;
	public TextPaint primaryTextPaint;
	public TextPaint secondaryTextPaint;
	/**
	 * Area holding the dial outline and hands for the current size class; centerX and centerY are
	 * always set to its center.
	 */
	public RectF faceBounds;
	/**
	 * Text area for the wide and rich sizes and the hit box for the calendar tap; updateLayout
	 * zeroes it first, and with the strict comparisons in onTouch a zero rectangle never matches a
	 * tap.
	 */
	public RectF textBounds;
	public float pivotRadius;
	public float centerFillRadius;
	/**
	 * Angles in degrees, index 0 for the second hand, 1 for the minute hand, 2 for the hour hand;
	 * getSecondsInDegree fills them with 0 at the top of the hour and 360 per full turn.
	 */
	public final float[] handAngles = new float[3];
	public Path minorTickPath;
	public Path hourHandPath;
	public Path hourHandWidthPath;
	public Path secondHandPath;
	public Path secondHandWidthPath;
	public Path minuteHandPath;
	public Path minuteHandWidthPath;
	public Path majorTickPath;
	public Typeface typeface;
	public Calendar calendar;
	public Handler handler;
	public TaskRunnable refreshTask;
	/**
	 * attached gates invalidate in the time callbacks; both flags always flip together on attach
	 * and detach.
	 */
	public boolean attached = false;
	public boolean detached = false;
	public DashPathEffect dashEffect;
	public DashPathEffect secondDashEffect;
	/**
	 * Text drawn on the dial; bind fills sample values for previews and updateTime fills live
	 * values.
	 */
	public String hourText = "";
	public String minuteText = "";
	public String secondText = "";
	public String weekdayText = "";
	public String monthText = "";
	public String dayText = "";
	/**
	 * Text anchors; each case of updateLayout sets only the ones its own draw method reads, so the
	 * others keep values from an earlier size class.
	 */
	public float primaryTextX;
	public float primaryTextY;
	public float secondaryTextY;
	public float thirdTextY;
	public float textEndX;
	public float touchDownX;
	public float touchDownY;
	public Path arcPath;

	public ClockWidget2(Context context)
	{
		super(context, 1);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Previews never start the refresh task, so they keep the fixed angles and text set in
		// bind.
		if (!preview)
		{
			attached = true;
			detached = false;
			// A fresh Handler and task are made on every attach, and run() is called directly on
			// this thread right away.
			handler = new Handler();
			refreshTask = new TaskRunnable(this, 21);
			refreshTask.run();
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		// Flags are cleared before super, so anything super triggers already sees the view as
		// detached.
		attached = false;
		detached = true;
		super.onDetachedFromWindow();
	}

	/**
	 * Rebuilds the hour hand as one straight segment scaled by face height: it starts 0.075 of the
	 * height from the center through the opposite helpers and ends 0.225 of the height out through
	 * the point helpers. Example: a 200 px tall face gives a 15 px tail and a 45 px reach.
	 */
	public final void updateHourHand()
	{
		hourHandPath .reset();
		// Degrees become radians as (180 - deg) × π / 180: 0° gives π, 90° gives π/2 and 180°
		// gives 0.
		handAngle = (float) ((180 - handAngles[2]) * Math.PI / 180.0f);
		handTailX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(handAngle, faceBounds.height() * 0.075f ,centerX);
		float tailY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(handAngle, faceBounds.height() * 0.075f ,centerY);
		hourHandPath .moveTo(handTailX, tailY);
		handAngle = (float) ((180 - handAngles[2]) * Math.PI / 180.0f);
		handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(handAngle, faceBounds.height() * 0.225f ,centerX);
		float tipY = (float) com.google.android.gms.internal.ads.c_2.pointY(handAngle, faceBounds.height() * 0.225f ,centerY);
		hourHandPath .lineTo(handTipX, tipY);
	}

	/**
	 * Same shape as updateHourHand but scaled by face width, into a separate path that the
	 * width-based draw methods use. Example: a 300 px wide face gives a 22.5 px tail and a 67.5 px
	 * reach.
	 */
	public final void updateHourHandByWidth()
	{
		hourHandWidthPath .reset();
		handAngle = (float) ((180 - handAngles[2]) * Math.PI / 180.0f);
		handTailX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(handAngle, faceBounds.width() * 0.075f ,centerX);
		float tailY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(handAngle, faceBounds.width() * 0.075f ,centerY);
		hourHandWidthPath .moveTo(handTailX, tailY);
		handAngle = (float) ((180 - handAngles[2]) * Math.PI / 180.0f);
		handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(handAngle, faceBounds.width() * 0.225f ,centerX);
		float tipY = (float) com.google.android.gms.internal.ads.c_2.pointY(handAngle, faceBounds.width() * 0.225f ,centerY);
		hourHandWidthPath .lineTo(handTipX, tipY);
	}

	// Lays out the dial, hands and text for the current size class
	public final void updateLayout()
	{
		// Must run after bind has created every paint, path and rectangle, because each one is
		// written below without null checks.
		sizeMode = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());
		// Example: a 300×150 widget at the origin with padding 10 gives an inner area from 10 to
		// 290 by 10 to 140, so 280×130 and a dialSize of 130.
		innerBounds.left = widgetBounds.left + padding;
		innerBounds.top = widgetBounds.top + padding;
		innerBounds.right = widgetBounds.left + widgetBounds.width() - padding;
		innerBounds.bottom = widgetBounds.top + widgetBounds.height() - padding;
		dialSize = Math.min(innerBounds.width(), innerBounds.height());
		// The color fields are hex digits without the leading '#', which is added before parsing;
		// Color.parseColor throws IllegalArgumentException if one is malformed.
		updateBackground();
		// Colors split two ways: major ticks, second hand, center dot, pivot and secondary text
		// use the highlight color; minor ticks, hour and minute hands and primary text use the
		// foreground color.
		majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
		majorTickPaint.setColor(Color.parseColor("#" + highlightColor));
		minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		minorTickPaint.setStrokeCap(Paint.Cap.ROUND);
		minorTickPaint.setColor(Color.parseColor("#" + foregroundColor));
		hourHandPaint .setStyle(Paint.Style.STROKE);
		hourHandPaint .setStrokeCap(Paint.Cap.ROUND);
		hourHandPaint .setColor(Color.parseColor("#" + foregroundColor));
		minuteHandPaint.setStyle(Paint.Style.STROKE);
		minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);
		minuteHandPaint.setColor(Color.parseColor("#" + foregroundColor));
		secondHandPaint.setStyle(Paint.Style.STROKE);
		secondHandPaint.setStrokeCap(Paint.Cap.ROUND);
		secondHandPaint.setColor(Color.parseColor("#" + highlightColor));
		centerFillPaint.setStyle(Paint.Style.FILL);
		centerFillPaint.setColor(Color.parseColor("#" + highlightColor));
		pivotPaint.setStyle(Paint.Style.FILL);
		pivotPaint.setColor(Color.parseColor("#" + highlightColor));
		primaryTextPaint.setStyle(Paint.Style.FILL);
		primaryTextPaint.setTypeface(typeface);
		primaryTextPaint.setColor(Color.parseColor("#" + foregroundColor));
		secondaryTextPaint.setStyle(Paint.Style.FILL);
		secondaryTextPaint.setTypeface(typeface);
		secondaryTextPaint.setColor(Color.parseColor("#" + highlightColor));
	// Dense dotted border around the dial
		dashEffect = new DashPathEffect(new float[]{LauncherUtils.dpToPx(1), LauncherUtils.dpToPx(6)}, 0);
		// 1 dp dashes with 6 dp gaps, a 2 dp stroke and round caps give short rounded marks
		// repeating every 7 dp around the outline.
		outerDashPaint.setStrokeWidth(LauncherUtils.dpToPx(2));
		outerDashPaint.setStyle(Paint.Style.STROKE);
		outerDashPaint.setPathEffect(dashEffect);
		outerDashPaint.setStrokeCap(Paint.Cap.ROUND);
		outerDashPaint.setColor(Color.parseColor("#" + foregroundColor));
	// Sparser dotted border drawn over the same outline
		secondDashEffect = new DashPathEffect(new float[]{LauncherUtils.dpToPx(1), LauncherUtils.dpToPx(13)}, 0);
		// Same outline stroked again in the highlight color with a 14 dp period; at phase 0 both
		// patterns start together, so highlight marks land on every second foreground mark.
		innerDashPaint.setStrokeWidth(LauncherUtils.dpToPx(2));
		innerDashPaint.setStyle(Paint.Style.STROKE);
		innerDashPaint.setPathEffect(secondDashEffect);
		innerDashPaint.setStrokeCap(Paint.Cap.ROUND);
		innerDashPaint.setColor(Color.parseColor("#" + highlightColor));
		// Zeroing here means every size without its own text box leaves no calendar tap region.
		textBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
		// Each case fills faceBounds, the face center, hand stroke widths and paths, and its own
		// text anchors; hand strokes are 6%, 3% and 1.5% of the face side and hub radii 2.5% and
		// 1.25%. Values outside these cases leave the previous geometry in place.
		switch (SizeClassifier.ordinal(sizeMode)) {
		case 3: {
			Log.d("Rowan", "SMALL_CARD");
				// Face fills the whole inner area and sizes follow its width; the width-based hand
				// paths are the ones drawn for this size.
				faceBounds.left = innerBounds.left;
				faceBounds.top = innerBounds.top;
				faceBounds.right = innerBounds.right;
				faceBounds.bottom = innerBounds.bottom;
				majorTickPaint.setStrokeWidth(faceBounds.width() * 0.02f);
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.width() * 0.06f);
				updateHourHandByWidth();
				minuteHandPaint.setStrokeWidth(faceBounds.width() * 0.03f);
				updateMinuteHandByWidth();
				secondHandPaint.setStrokeWidth(faceBounds.width() * 0.015f);
				updateSecondHandByWidth();
				centerFillRadius = faceBounds.width() * 0.025f;
				pivotRadius = faceBounds.width() * 0.0125f;
				secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
				// Text size is the smaller of a quarter of dialSize and 13 sp (unit 2 is
				// COMPLEX_UNIT_SP), so it shrinks on small widgets but never passes 13 sp.
				// Example: dialSize 40 px gives 10 px.
				float size = Math.min(dialSize * 0.25f,TypedValue.applyDimension(2, 13, getResources().getDisplayMetrics()));
				secondaryTextPaint.setTextSize(size);
				primaryTextX = innerBounds.centerX();
				// Two baselines are placed around the inner center, offset by a quarter of the
				// inner height through the layout helpers.
				primaryTextY = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2, ViewUtils2.subtractHeightScaled(innerBounds, 0.25F, innerBounds.centerY()));
				secondaryTextY = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2, ViewUtils2.heightScaledPlus(innerBounds, 0.25F, innerBounds.centerY()));
			break;
		}
		case 4: {
			Log.d("Rowan", "MEDIUM_CARD");
				faceBounds.left = innerBounds.left;
				faceBounds.top = innerBounds.top;
				faceBounds.right = innerBounds.right;
				faceBounds.bottom = innerBounds.bottom;
				// Face fills the inner area; strokes and hand lengths follow face height.
				PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.01F, majorTickPaint);
				Math.min(innerBounds.width() * 0.0085F, innerBounds.height() * 0.0085F);
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.height() * 0.06f);
				updateHourHand();
				minuteHandPaint.setStrokeWidth(faceBounds.height() * 0.03f);
				updateMinuteHand();
				secondHandPaint.setStrokeWidth(faceBounds.height() * 0.015f);
				updateSecondHand();
				centerFillRadius = faceBounds.height() * 0.025f;
				pivotRadius = faceBounds.height() * 0.0125f;
				break;
		}
		case 5: {
			Log.d("Rowan", "WIDE_CARD");
				faceBounds.left = innerBounds.left;
				faceBounds.top = innerBounds.top;
				// The dial takes the left part of the inner area and the text box the right part,
				// ending at the inner right edge and spanning above and below the inner center.
				faceBounds.right = com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 2, innerBounds.left);
				faceBounds.bottom = innerBounds.top + innerBounds.height();
				PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.02F, majorTickPaint);
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.height() * 0.06f);
				updateHourHand();
				minuteHandPaint.setStrokeWidth(faceBounds.height() * 0.03f);
				updateMinuteHand();
				secondHandPaint.setStrokeWidth(faceBounds.height() * 0.015f);
				updateSecondHand();
				centerFillRadius = faceBounds.height() * 0.025f;
				pivotRadius = faceBounds.height() * 0.0125f;
				textBounds.left = ViewUtils2.widthScaledPlus(innerBounds, 0.525F, innerBounds.left);
				textBounds.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.35F, innerBounds.centerY());
				textBounds.right = innerBounds.right;
				textBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.35F, innerBounds.centerY());
				primaryTextPaint.setTextAlign(Paint.Align.RIGHT);
				// Both text lines are capped at 16 sp or 15% of dialSize, whichever is smaller.
				float size = Math.min(dialSize * 0.15f,TypedValue.applyDimension(2, 16, getResources().getDisplayMetrics()));
				primaryTextPaint.setTextSize(size);
				primaryTextX = textBounds.right;
				primaryTextY = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(primaryTextPaint, 3.0F, textBounds.centerY());
				secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);
				float size1 = Math.min(dialSize * 0.15f,TypedValue.applyDimension(2, 16, getResources().getDisplayMetrics()));
				secondaryTextPaint.setTextSize(size1);
				// Weekday baseline sits one text size below textBounds.top so most of the line's
				// glyphs fall inside the box; example: top 40 with size 16 gives baseline 56.
				secondaryTextY = textBounds.top + secondaryTextPaint.getTextSize();
				thirdTextY = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(secondaryTextPaint, 3.0F, textBounds.bottom);
			break;
		}
		case 2: {
			Log.d("Rowan", "LONG_STRIP");
				// Cell height is dialSize capped at 140 dp, and the face is three cells wide;
				// dialSize 100 px under the cap gives a 300×100 face.
				float cellHeight = Math.min(dialSize, LauncherUtils.dpToPx(140));
				faceBounds.left = innerBounds.left;
				faceBounds.top = innerBounds.top;
				faceBounds.right = faceBounds.left + cellHeight * 3f;
				faceBounds.bottom = innerBounds.top + cellHeight;
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.height() * 0.06f);
				updateHourHand();
				minuteHandPaint.setStrokeWidth(faceBounds.height() * 0.03f);
				updateMinuteHand();
				secondHandPaint.setStrokeWidth(faceBounds.height() * 0.015f);
				updateSecondHand();
				centerFillRadius = faceBounds.height() * 0.025f;
				pivotRadius = faceBounds.height() * 0.0125f;
				float size = Math.min(dialSize * 0.26f,TypedValue.applyDimension(2, 14, getResources().getDisplayMetrics()));
				primaryTextPaint.setTextAlign(Paint.Align.RIGHT);
				primaryTextPaint.setTextSize(size);
				// textEndX is the right-aligned anchor read only by drawLongStrip, pulled in by a
				// second padding from the already padded inner edge.
				textEndX = innerBounds.right - this.padding;
				primaryTextY = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(primaryTextPaint, 3.0f, innerBounds.centerY());
				float size1 = Math.min(dialSize * 0.26f,TypedValue.applyDimension(2, 14, getResources().getDisplayMetrics()));
				secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);
				secondaryTextPaint.setTextSize(size1);
			break;
		}
		case 1: {
			Log.d("Rowan", "STRIP");

				// Face fills the inner area; the seconds text anchor is moved sideways from the
				// face center through the width helper given 0.3.
				faceBounds.left = innerBounds.left;
				faceBounds.top = innerBounds.top;
				faceBounds.right = innerBounds.right;
				faceBounds.bottom = innerBounds.bottom;
				PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.01F, majorTickPaint);
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.height() * 0.06f);
				updateHourHand();
				minuteHandPaint.setStrokeWidth(faceBounds.height() * 0.03f);
				updateMinuteHand();
				secondHandPaint.setStrokeWidth(faceBounds.height() * 0.015f);
				updateSecondHand();
				centerFillRadius = faceBounds.height() * 0.025f;
				pivotRadius = faceBounds.height() * 0.0125f;
				primaryTextPaint.setTextAlign(Paint.Align.CENTER);
				float size = Math.min(dialSize * 0.25f,TypedValue.applyDimension(2, 13, getResources().getDisplayMetrics()));
				primaryTextPaint.setTextSize(size);
				primaryTextX = ViewUtils2.widthScaledPlus(faceBounds, 0.3F, faceBounds.centerX());
				primaryTextY = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2, faceBounds.centerY());
			break;
		}
		case 8: {
			Log.d("Rowan", "EXPANDED");
				// s is half of dialSize capped at 95 dp, and the face is 2s wide and s tall;
				// dialSize 120 px under the cap gives a 120×60 face.
				float s = Math.min(dialSize * 0.5f, LauncherUtils.dpToPx(95));
				faceBounds.left = innerBounds.left;
				faceBounds.top = innerBounds.top;
				faceBounds.right = innerBounds.left + (2 * s);
				faceBounds.bottom = innerBounds.top + s;
				Math.min(LauncherUtils.dpToPx(1.5F), dialSize * 0.0125f);
				PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.01F, majorTickPaint);
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.height() * 0.06f);
				updateHourHand();
				minuteHandPaint.setStrokeWidth(faceBounds.height() * 0.03f);
				updateMinuteHand();
				secondHandPaint.setStrokeWidth(faceBounds.height() * 0.015f);
				updateSecondHand();
				centerFillRadius = faceBounds.height() * 0.025f;
				pivotRadius = faceBounds.height() * 0.0125f;
				float size = Math.min(dialSize * 0.14f,TypedValue.applyDimension(2, 25, getResources().getDisplayMetrics()));
				secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);
				secondaryTextPaint.setTextSize(size);
				// arcPath becomes a straight line along the bottom of the inner area, which
				// drawExpanded uses as the baseline for the time text.
				arcPath.reset();
				arcPath.moveTo(innerBounds.left, innerBounds.bottom);
				arcPath.lineTo(innerBounds.right, innerBounds.bottom);
			break;
		}
		case 0: {
			Log.d("Rowan", "TINY");
				// Face is a square of side 0.8 × dialSize centered in the inner area; dialSize 200
				// gives a 160×160 face.
				float s = dialSize * 0.4f;
				faceBounds.left = innerBounds.centerX() - s;
				faceBounds.top = innerBounds.centerY() - s;
				faceBounds.right = innerBounds.centerX() + s;
				faceBounds.bottom = innerBounds.centerY() + s;
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				// Dots of radius 2% of dialSize go on a ring of radius 0.495 of face width; the
				// loop includes 360, so it adds five circles at 0, 90, 180, 270 and 360. Example:
				// dialSize 200 gives radius 4 on a 79.2 ring.
				float tickRadius = dialSize * 0.02F;
				majorTickPath.reset();
				for (int i = 0; i <= 360; i += 90) {
					handAngle = i;
					handTipX = (float) PathPaintHelper.cosOffset(handAngle, faceBounds.width() * 0.495F, centerX);
					float tipY = (float) PathPaintHelper.sinOffset(handAngle, faceBounds.width() * 0.495F, centerY);
					majorTickPath.addCircle(handTipX, tipY, tickRadius, Path.Direction.CW);
				}
				float tickRadius1 = dialSize * 0.02F;
				minorTickPath.reset();
				// Step 30 with 360 included adds 13 minor dots.
				for (int ix = 0; ix <= 360; ix += 30) {
					handAngle = ix;
					handTipX = (float) PathPaintHelper.cosOffset(handAngle, faceBounds.width() * 0.495F, centerX);
					float tipY = (float) PathPaintHelper.sinOffset(handAngle, faceBounds.width() * 0.495F, centerY);
					minorTickPath.addCircle(handTipX, tipY, tickRadius1, Path.Direction.CW);
				}
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.height() * 0.06f);
				updateHourHand();
				minuteHandPaint.setStrokeWidth(faceBounds.height() * 0.03f);
				updateMinuteHand();
				secondHandPaint.setStrokeWidth(faceBounds.height() * 0.015f);
				updateSecondHand();
				centerFillRadius = faceBounds.height() * 0.025f;
				pivotRadius = faceBounds.height() * 0.0125f;
 			break;
		}
		case 6: {
			Log.d("Rowan", "VERTICAL");
				// Face spans the full inner width and its top part through the height helper given
				// 0.5; the width-based hand paths are used here.
				faceBounds.left = innerBounds.left;
				faceBounds.top = innerBounds.top;
				faceBounds.right = innerBounds.right;
				faceBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5F, innerBounds.top);
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.width() * 0.06f);
				updateHourHandByWidth();
				minuteHandPaint.setStrokeWidth(faceBounds.width() * 0.03f);
				updateMinuteHandByWidth();
				secondHandPaint.setStrokeWidth(faceBounds.width() * 0.015f);
				updateSecondHandByWidth();
				centerFillRadius = faceBounds.width() * 0.025f;
				pivotRadius = faceBounds.width() * 0.0125f;
				float size = Math.min(dialSize * 0.25f,TypedValue.applyDimension(2, 14, getResources().getDisplayMetrics()));
				primaryTextPaint.setTextSize(size);
				primaryTextPaint.setTextAlign(Paint.Align.CENTER);
				primaryTextX = innerBounds.centerX();
				// Minute baseline sits near the inner bottom through the height helper, and the
				// hour baseline is derived from it by the helper given 1.25.
				secondaryTextY = ViewUtils2.subtractHeightScaled(innerBounds, 0.025F, innerBounds.bottom);
				primaryTextY = com.google.android.gms.internal.ads.c_2.d(primaryTextPaint, 1.25F, secondaryTextY);
 			break;
		}
		case 7: {
			Log.d("Rowan", "RICH");
				// Face is dialSize minus two paddings wide and half of dialSize tall, centered
				// horizontally and starting one padding below the inner top. Example: dialSize 200
				// with padding 10 gives a 180×100 face.
				faceBounds.left = innerBounds.centerX() + padding - dialSize / 2f;
				faceBounds.top = innerBounds.top + padding;
				faceBounds.right = innerBounds.centerX() - padding + dialSize / 2f;
				faceBounds.bottom = innerBounds.top + padding + dialSize / 2f;
				PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.01F, majorTickPaint);
				PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.02F, majorTickPaint);
				centerX = faceBounds.centerX();
				centerY = faceBounds.centerY();
				hourHandPaint.setStrokeWidth(faceBounds.height() * 0.06f);
				updateHourHand();
				minuteHandPaint.setStrokeWidth(faceBounds.height() * 0.03f);
				updateMinuteHand();
				secondHandPaint.setStrokeWidth(faceBounds.height() * 0.015f);
				updateSecondHand();
				centerFillRadius = faceBounds.height() * 0.025f;
				pivotRadius = faceBounds.height() * 0.0125f;
				primaryTextPaint.setTextAlign(Paint.Align.CENTER);
				// Text is capped at 20 sp or 12% of dialSize.
				float size = Math.min(dialSize * 0.12f,TypedValue.applyDimension(2, 20, getResources().getDisplayMetrics()));
				primaryTextPaint.setTextSize(size);
				// Text box is one text size tall with its bottom a padding above the inner bottom,
				// spanning around the inner center through the width helpers; it doubles as the
				// calendar tap target.
				textBounds.set(com.google.android.gms.internal.ads.c_2.subtractWidthPart(innerBounds, 2, innerBounds.centerX()), innerBounds.bottom - primaryTextPaint.getTextSize() - padding, com.google.android.gms.internal.ads.c_2.addWidthPart(innerBounds, 2, innerBounds.centerX()), innerBounds.bottom - padding);
				primaryTextX = innerBounds.centerX();
				primaryTextY = textBounds.bottom;
			break;
		}
		}
	}

	/**
	 * Minute hand from handAngles[1] with a 0.075 tail and a 0.36 reach of face height; a 200 px
	 * face gives 15 px and 72 px.
	 */
	public final void updateMinuteHand()
	{
		minuteHandPath.reset();
		handAngle = (float) ((180 - handAngles[1]) * Math.PI / 180.0f);
		handTailX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(handAngle, faceBounds.height() * 0.075f ,centerX);
		float tailY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(handAngle, faceBounds.height() * 0.075f ,centerY);
		minuteHandPath.moveTo(handTailX, tailY);
		handAngle = (float) ((180 - handAngles[1]) * Math.PI / 180.0f);
		handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(handAngle, faceBounds.height() * 0.36f ,centerX);
		float tipY = (float) com.google.android.gms.internal.ads.c_2.pointY(handAngle, faceBounds.height() * 0.36f ,centerY);
		minuteHandPath.lineTo(handTipX, tipY);
	}

	/**
	 * Width-scaled minute hand; a 300 px wide face gives a 22.5 px tail and a 108 px reach.
	 */
	public final void updateMinuteHandByWidth()
	{
		minuteHandWidthPath.reset();
		handAngle = (float) ((180 - handAngles[1]) * Math.PI / 180.0f);
		handTailX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(handAngle, faceBounds.width() * 0.075f ,centerX);
		float tailY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(handAngle, faceBounds.width() * 0.075f ,centerY);
		minuteHandWidthPath.moveTo(handTailX, tailY);
		handAngle = (float) ((180 - handAngles[1]) * Math.PI / 180.0f);
		handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(handAngle, faceBounds.width() * 0.36f ,centerX);
		float tipY = (float) com.google.android.gms.internal.ads.c_2.pointY(handAngle, faceBounds.width() * 0.36f ,centerY);
		minuteHandWidthPath.lineTo(handTipX, tipY);
	}

	/**
	 * Second hand from handAngles[0] reaches half the face height, 100 px on a 200 px tall face.
	 */
	public final void updateSecondHand()
	{
		secondHandPath.reset();
		handAngle = (float) ((180 - handAngles[0]) * Math.PI / 180.0f);
		handTailX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(handAngle, faceBounds.height() * 0.075f ,centerX);
		float tailY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(handAngle, faceBounds.height() * 0.075f ,centerY);
		secondHandPath.moveTo(handTailX, tailY);
		handAngle = (float) ((180 - handAngles[0]) * Math.PI / 180.0f);
		handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(handAngle, faceBounds.height() * 0.5f ,centerX);
		float tipY = (float) com.google.android.gms.internal.ads.c_2.pointY(handAngle, faceBounds.height() * 0.5f ,centerY);
		secondHandPath.lineTo(handTipX, tipY);
	}

	/**
	 * Width-scaled second hand reaching half the face width, 150 px on a 300 px wide face.
	 */
	public final void updateSecondHandByWidth()
	{
		secondHandWidthPath.reset();
		handAngle = (float) ((180 - handAngles[0]) * Math.PI / 180.0f);
		handTailX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(handAngle, faceBounds.width() * 0.075f ,centerX);
		float tailY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(handAngle, faceBounds.width() * 0.075f ,centerY);
		secondHandWidthPath.moveTo(handTailX, tailY);
		handAngle = (float) ((180 - handAngles[0]) * Math.PI / 180.0f);
		handTipX = (float) com.google.android.gms.internal.ads.c_2.pointX(handAngle, faceBounds.width() * 0.5f ,centerX);
		float tipY = (float) com.google.android.gms.internal.ads.c_2.pointY(handAngle, faceBounds.width() * 0.5f ,centerY);
		secondHandWidthPath.lineTo(handTipX, tipY);
	}

	@Override
	public void bind(HomeItem homeItem) {
		// Item data and base setup come first, then colors, then every drawing object; ready is
		// set and updateLayout runs only once all of them exist.
		setHomeItem(homeItem);
		applyWidgetData((WidgetData) homeItem.content);
		initWidget();
		setMinSpan(1, 1);
		calendar = Calendar.getInstance();
		loadColors();
		// Previews get fixed angles and text because they never start the refresh task; live
		// widgets only get the touch listener here.
		if (preview) {
			handAngles[0] = 120;
			handAngles[1] = 60;
			handAngles[2] = 305;
			hourText = "02";
			minuteText = "03";
			secondText = "20";
			dayText = "20";
			weekdayText = "TUESDAY";
			monthText = "MARCH";
		} else {
			setOnTouchListener(this);
		}
		arcPath = new Path();
		primaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		// The typeface is loaded before updateLayout applies it to both text paints.
		typeface = TypefaceCache.loadTypeface("fonts/tp9.ttf");
		hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		innerDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outerDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		centerFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		majorTickPaint = PathDrawUtils.createPaint(1, 1);
		minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pivotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		hourHandWidthPath = new Path();
		hourHandPath = new Path();
		minuteHandWidthPath = new Path();
		minuteHandPath = new Path();
		majorTickPath = new Path();
		secondHandWidthPath = new Path();
		secondHandPath = new Path();
		minorTickPath = new Path();
		innerBounds = new RectF();
		faceBounds = new RectF();
		textBounds = new RectF();
		// For live widgets the angles are still 0 here, so the hands point to the zero position
		// until updateTime runs.
		ready = true;
		updateLayout();
	}

	/**
	 * Reuses one Calendar, refreshed to now, or creates it on first use. Calendar.HOUR is 0 to 11,
	 * so 3:30:00 pm gives a second angle of 0°, a minute angle of 180° and an hour angle of 105°.
	 */
	private void getSecondsInDegree() {
		if (calendar == null) {
			calendar = Calendar.getInstance();
		} else {
			calendar.setTimeInMillis(System.currentTimeMillis());
		}
		int seconds = calendar.get(Calendar.SECOND);
		int minutes = calendar.get(Calendar.MINUTE);
		int hours = calendar.get(Calendar.HOUR);
		handAngles[0] = seconds * 6; // second hand angle
		// The minute hand moves 0.1° per second and the hour hand 0.5° per minute, so both hands
		// sit between whole marks.
		handAngles[1] = minutes * 6 + seconds * 0.1f; // minute hand angle
		handAngles[2] = hours * 30 + minutes * 0.5f; // hour hand angle
	}

	/**
	 * Refreshes the calendar the same way; seconds 0 to 9 go through the helper with "0", all
	 * others become plain decimal strings.
	 */
	private String getSecondString() {
		if (calendar == null) {
			calendar = Calendar.getInstance();
		} else {
			calendar.setTimeInMillis(System.currentTimeMillis());
		}
		int seconds = calendar.get(Calendar.SECOND);
		if (seconds < 10) {
			return PathDrawUtils.appendStringAndInt(seconds, "0", new StringBuilder());
		}
		return String.valueOf(seconds);
	}

	public final void updateTime() {
		// Angles first, then all six paths, since each draw method reads either the height set or
		// the width set; the paths use faceBounds and centers from the last updateLayout.
		getSecondsInDegree();
		updateHourHand();
		updateHourHandByWidth();
		updateMinuteHand();
		updateMinuteHandByWidth();
		updateSecondHand();
		updateSecondHandByWidth();
		// Hour, minute and date text come from shared static state; only the seconds string is
		// computed here.
		hourText = com.bumptech.glide.WidgetState.hourText;
		minuteText = com.bumptech.glide.WidgetState.minuteText;
		secondText = getSecondString();
		Integer.parseInt((String) DateFormat.format("H", calendar));
		dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
		monthText = com.bumptech.glide.WidgetState.fullMonthName;
		weekdayText = com.bumptech.glide.WidgetState.fullDayName;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Later calls paint over earlier ones: background, border, size-specific content, then
		// overlay.
		super.onDraw(canvas);
		drawBackground(canvas);
		drawBorder(canvas);
		drawForSize(canvas, sizeMode);
		drawOverlay(canvas);
	}

	@Override
	public void onTimeChanged() {
		// Fields are updated even when unattached, but a repaint is requested only while attached.
		updateTime();
		if (attached) invalidate();
	}

	@Override
	public void onTimeTick() {
		updateTime();
		if (attached) invalidate();
	}

	@Override
	public void onResize(int spanX, int spanY, int x, int y) {
		// New spans are applied before relayout so the layout sees the new bounds, then the widget
		// is refreshed and the spans and position are logged.
		applyResize(spanX, spanY, x, y);
		updateLayout();
		refreshWidget();
		com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
	}

	@Override
	public void reloadStyle() {
		// Colors are set on the paints inside updateLayout, so a style reload must lay out again
		// rather than just invalidate; cachedLayout is cleared first.
		loadColors();
		cachedLayout = null;
		updateLayout();
		invalidate();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// In edit mode events go to BaseWidget; otherwise down stores the position and up checks
		// for a tap between the down and up points.
		if (!Launcher.instance.getDragController().getInEditMode()) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					touchDownX = event.getX();
					touchDownY = event.getY();
					break;
				}
				case MotionEvent.ACTION_UP: {
					float upX = event.getX();
					float upY = event.getY();
					boolean isClick = LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false);
					if (isClick) {
						// Hit tests use the down point with strict bounds, and the text box is
						// checked before the whole widget, so a tap on the text opens the calendar
						// app and elsewhere the clock app.
						if ((touchDownX > textBounds.left && touchDownX < textBounds.right)
								&& (touchDownY > textBounds.top && touchDownY < textBounds.bottom)) {
							String pkg = "com.google.android.calendar";
							CompatUtils.launchPackage(pkg);
						} else if ((touchDownX > widgetBounds.left && touchDownX < widgetBounds.right)
								&& (touchDownY > widgetBounds.top && touchDownY < widgetBounds.bottom)) {
							String pkg = "com.google.android.deskclock";
							CompatUtils.launchPackage(pkg);
						}
					}
					// Returning false leaves the event unconsumed for other handlers.
					return false;
				}
			}
		} else {
			return super.onTouch(v, event);
		}
		return false;
	}

	@Override
	public WidgetStyle getWidgetStyle() {
		WidgetStyle widgetStyle = new WidgetStyle();
		widgetStyle.styleId ="ID_BACKGROUND_COLOR";
		widgetStyle.backgroundColor = backgroundColor;
		widgetStyle.accentColor = accentColor;
		widgetStyle.strokeColor = strokeColor;
		widgetStyle.primaryColor = primaryColor;
		widgetStyle.secondaryColor = secondaryColor;
		widgetStyle.tertiaryColor = tertiaryColor;
		return widgetStyle;
	}

	@Override
	public void drawStrip(Canvas canvas) {
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawPath(secondHandPath, secondHandPaint);
		canvas.drawText(secondText, primaryTextX, primaryTextY, primaryTextPaint);
	}

	@Override
	public void drawTiny(Canvas canvas) {
		// Minor dots first, major dots drawn over them, then the height-based hands; no outline or
		// hub.
		canvas.drawPath(minorTickPath, minorTickPaint);
		canvas.drawPath(majorTickPath, majorTickPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawPath(secondHandPath, secondHandPaint);
	}

	@Override
	public void drawVertical(Canvas canvas) {
		// Uses the width-based hand paths, then hour and minute text at two baselines sharing one
		// x anchor.
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandWidthPath, hourHandPaint);
		canvas.drawPath(minuteHandWidthPath, minuteHandPaint);
		canvas.drawPath(secondHandWidthPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		canvas.drawCircle(centerX, centerY, pivotRadius, pivotPaint);
		canvas.drawText(hourText, primaryTextX, primaryTextY, primaryTextPaint);
		canvas.drawText(minuteText, primaryTextX, secondaryTextY, primaryTextPaint);
	}

	@Override
	public void drawWideCard(Canvas canvas) {
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawPath(secondHandPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		canvas.drawCircle(centerX, centerY, pivotRadius, pivotPaint);
		// Day uses the highlight-colored secondary paint at the primary baseline; weekday and
		// month use the foreground paint.
		canvas.drawText(dayText, primaryTextX, primaryTextY, secondaryTextPaint);
		canvas.drawText(weekdayText, primaryTextX, secondaryTextY, primaryTextPaint);
		canvas.drawText(monthText, primaryTextX, thirdTextY, primaryTextPaint);
	}

	@Override
	public void drawExpanded(Canvas canvas) {
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawPath(secondHandPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		// The helper receives the pivot circle arguments and returns a builder that hour, minute
		// and second are appended to; preview values give "02 : 03 : 20" along arcPath.
		canvas.drawTextOnPath(com.google.android.gms.internal.ads.c_2.drawCircle(canvas, centerX, centerY, pivotRadius, pivotPaint).append(hourText).append(" : ")
				.append(minuteText).append(" : ").append(secondText).toString(), this.arcPath, 0, 0, secondaryTextPaint);
	}

	@Override
	public void drawLongStrip(Canvas canvas) {
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawPath(secondHandPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		// Hour and minute joined with " : ", right-aligned at textEndX; preview values give "02 :
		// 03".
		canvas.drawText(com.google.android.gms.internal.ads.c_2.drawCircle(canvas, centerX, centerY, pivotRadius, pivotPaint).append(hourText).append(" : ")
				.append(minuteText).toString(), textEndX, primaryTextY, primaryTextPaint);
	}

	@Override
	public void drawMediumCard(Canvas canvas) {
		// Outline, height-based hands and both hub circles, with no text.
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawPath(secondHandPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		canvas.drawCircle(centerX, centerY, pivotRadius, pivotPaint);
	}

	@Override
	public void drawRich(Canvas canvas) {
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawPath(secondHandPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		// Day plus the first three letters of the weekday, so the preview shows "20, TUE";
		// weekdayText needs at least three characters or substring throws
		// StringIndexOutOfBoundsException.
		canvas.drawText(com.google.android.gms.internal.ads.c_2.drawCircle(canvas, centerX, centerY, pivotRadius, pivotPaint).append(dayText).append(", ")
				.append(weekdayText.substring(0, 3)).toString(), primaryTextX, primaryTextY, primaryTextPaint);
	}

	@Override
	public void drawSmallCard(Canvas canvas) {
		// Tick dots, width-based hands and both hub circles, with no outline.
		canvas.drawPath(majorTickPath, majorTickPaint);
		canvas.drawPath(minorTickPath, minorTickPaint);
		canvas.drawPath(minorTickPath, minorTickPaint);
		canvas.drawPath(hourHandWidthPath, hourHandPaint);
		canvas.drawPath(minuteHandWidthPath, minuteHandPaint);
		canvas.drawPath(secondHandWidthPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		canvas.drawCircle(centerX, centerY, pivotRadius, pivotPaint);
	}

	@Override
	public void drawFramedDialByWidth(Canvas canvas) {
		// Same layers as drawMediumCard but with the width-based hand paths.
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, outerDashPaint);
		canvas.drawRoundRect(faceBounds, cornerRadius, cornerRadius, innerDashPaint);
		canvas.drawPath(hourHandWidthPath, hourHandPaint);
		canvas.drawPath(minuteHandWidthPath, minuteHandPaint);
		canvas.drawPath(secondHandWidthPath, secondHandPaint);
		canvas.drawCircle(centerX, centerY, centerFillRadius, centerFillPaint);
		canvas.drawCircle(centerX, centerY, pivotRadius, pivotPaint);
	}
}
