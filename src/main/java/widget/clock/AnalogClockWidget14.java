/*
 * Draws an analog clock built only from filled circles: a fixed pattern of dot rows around the
 * dial, plus hour, minute and second hands that are each a row of small circles. bind creates the
 * paints, paths and rectangles and then calls buildDial, which sizes the face from bounds, colours
 * the paints, lays out the dot pattern and builds the hand paths. Outside preview, attaching to a
 * window creates a Handler and a TickTask and runs it once; tick re-reads the time and rebuilds
 * the hand paths. Taps inside the dial open alarms unless the launcher is in edit mode.
 */
package widget.clock;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

public final class AnalogClockWidget14 extends BaseWidget implements
		WidgetCallbacks {
	/**
	 * Created anew on every attach to a window and never in preview.
	 */
	public TickTask ticker;
	public Handler handler;
	/**
	 * attached gates invalidate() in tick; both flags are flipped together on attach and detach.
	 */
	public boolean attached = false;
	public boolean detached = false;
	public Paint hourPaint;
	public Path hourPath;
	public Paint minutePaint;
	public Path minutePath;
	public Paint secondPaint;
	public Path secondPath;
	public Path dotsPath;
	public Paint dotPaint;
	public Calendar calendar;
	/**
	 * Angles in degrees, indexed [second, minute, hour], as filled by getSecondsInDegree or the
	 * preview values in bind.
	 */
	public final float[] handAngles = new float[3];
	/**
	 * markerX, markerAngle, markerRadius and handRadius are scratch values that every build method
	 * overwrites, so they hold nothing meaningful between calls.
	 */
	public float markerX;
	public float markerAngle;
	public float markerRadius;
	public float handRadius;
	public float dotRadius;
	/**
	 * faceBounds copies bounds; dialRect is that box inset by 1% of its width on each side, and
	 * all sizes in the dial scale from dialRect.height().
	 */
	public RectF faceBounds;
	public RectF dialRect;
	public float centerX;
	public float centerY;
	/**
	 * Position of the last ACTION_DOWN, used for the tap test on ACTION_UP.
	 */
	public float touchDownX;
	public float touchDownY;

	public AnalogClockWidget14(Context context) {
		super(context, 1);
	}

	// Fills handAngles with the second, minute and hour hand angles in degrees.
	private void getSecondsInDegree() {
		// The first call creates the Calendar already set to now; later calls reuse it and only
		// reset its time.
		if (calendar == null) {
			calendar = Calendar.getInstance();
		} else {
			calendar.setTimeInMillis(System.currentTimeMillis());
		}
		int seconds = calendar
				.get(Calendar.SECOND);
		int minutes = calendar
				.get(Calendar.MINUTE);
		int hours = calendar
				.get(Calendar.HOUR);
		// 360/60 gives 6 degrees per second and per minute; the minute hand also creeps 0.1 degree
		// per second, and the hour hand takes 30 degrees per 12-hour HOUR value plus 0.5 per
		// minute. At 3:20:30 this gives 180, 123 and 100.
		handAngles[0] = seconds * 6;
		handAngles[1] = minutes * 6 + seconds * 0.1F;
		handAngles[2] = hours * 30 + minutes * 0.5F;
	}

	/**
	 * Left empty: this widget adds no shadow, highlight, glow or tick drawing of its own.
	 */
	@Override
	public final void drawShadow(Canvas canvas) {
	}

	@Override
	public final void drawHighlight(Canvas canvas) {
	}

	@Override
	public final void drawGlow(Canvas canvas) {
	}

	@Override
	public final void drawTicks(Canvas canvas) {
	}

	@Override
	public final void onWidgetResize(int width, int height, int x, int y) {
		// Size is applied before buildDial so the dial is laid out from the new bounds; buildDial
		// does nothing while layoutDone is true.
		applySize(width, height, x, y);
		buildDial();
		layoutViews();
		c_2.logPair(PathDrawUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
	}

	@Override
	public final void onReset() {
		// The cache is cleared and dropped before rebuilding, so the next draw starts from fresh
		// paths.
		clearCache();
		cache = null;
		buildDial();
		invalidate();
	}

	@Override
	public final void bind(HomeItem item) {
		setItem(item);
		loadData((WidgetData) item.content);
		setupViews();
		setSpan(1, 1);
		// Appends a muted-colour choice to the third item of the first option group, which must be
		// a ColorOption or the cast fails. Each bind call appends one more.
		ColorOption option = new ColorOption(
				this.context.getString(2131755516), "COLOR_SELECTOR",
				"ID_MUTED_COLOR");
		((ColorOption) this.optionSource.getGroups().get(0).items
				.get(2)).options.add(option);
		this.calendar = Calendar.getInstance();
		clearCache();
		// Preview shows a fixed time of 10:10 with the second hand at 20 s (305 = 10×30 + 10×0.5),
		// and gets no touch listener.
		if (this.preview) {
			this.handAngles[0] = 120.0F;
			this.handAngles[1] = 60.0F;
			this.handAngles[2] = 305.0F;
		} else {
			setOnTouchListener(this);
		}
		// Paints, paths and rectangles must exist before buildDial, which styles and fills them.
		this.hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.hourPath = new Path();
		this.minutePath = new Path();
		this.secondPath = new Path();
		this.dotsPath = new Path();
		this.faceBounds = new RectF();
		this.dialRect = new RectF();
		// Cleared so the buildDial call below is not skipped by its early return.
		this.layoutDone = false;
		buildDial();
	}

	/**
	 * The angles are refreshed first, because each hand path reads handAngles.
	 */
	public final void updateHands() {
		getSecondsInDegree();
		buildHourPath();
		buildMinutePath();
		buildSecondPath();
	}

	/**
	 * The hour hand is a row of circles of radius 2.75% of the dial height. The angle is turned
	 * into radians as (180 − angle)·π/180 and passed to c_2 with the distance from the centre. The
	 * loop ends only if heightScaledPlus returns a larger distance on each pass, and stops before
	 * a quarter of the dial height.
	 */
	public final void buildHourPath() {
		hourPath.reset();
		float height = dialRect.height() * 0.0F;

		while (height < dialRect.height() * 0.25F) {
			handRadius = height;
			markerAngle = (float) ((180.0F - handAngles[2]) * Math.PI / 180.0D);
			markerX = (float) c_2.pointX(markerAngle, height, centerX);
			float y = (float) c_2.pointY(markerAngle, handRadius, centerY);
			hourPath.addCircle(markerX, y, dialRect.height() * 0.0275F,
					Direction.CW);
			height = ViewUtils2.heightScaledPlus(dialRect, 0.055F, height);
		}

	}

	public final void buildDial() {
		// Skips all layout while layoutDone is true.
		if (layoutDone)
			return;
		// dialRadius is half the bounds height.
		dialRadius = bounds.height() / 2f;
		refreshBounds();
		dotPaint.setStyle(Style.FILL);
		PaintUtils.applyHexColor(new StringBuilder("#"),dotColor, dotPaint);
		hourPaint.setStyle(Style.FILL);
		PaintUtils.applyHexColor(new StringBuilder("#"),hourColor, hourPaint);
		minutePaint.setStyle(Style.FILL);
		PaintUtils.applyHexColor(new StringBuilder("#"),minuteColor, minutePaint);
		secondPaint.setStyle(Style.FILL);
		PaintUtils.applyHexColor(new StringBuilder("#"),secondColor, secondPaint);
		faceBounds.left = bounds.left;
		faceBounds.top = bounds.top;
		faceBounds.right = bounds.left + bounds.width();
		faceBounds.bottom = bounds.top + bounds.height();
		// Insets by 1% of the width on every side; on a 200-pixel face the dial box is 196 pixels
		// across.
		float shrink = faceBounds.width() * 0.01F;
		dialRect.left = faceBounds.left + shrink;
		dialRect.top = faceBounds.top + shrink;
		dialRect.right = faceBounds.right - shrink;
		dialRect.bottom = faceBounds.bottom - shrink;
		centerX = dialRect.centerX();
		centerY = dialRect.centerY();
		// Base dot size of 11% of the dial height; each row below divides it further.
		dotRadius = dialRect.height() * 0.11F;
		float markerY;
		// One full-size dot is placed at angle 300 and 39% of the dial height from the centre.
		markerAngle = 300.0F;
		markerRadius = dialRect.height() * 0.39F;
		dotsPath.reset();
		float height = dialRect.height() * 0.445F;
		markerX = (float) PathPaintHelper.cosOffset(markerAngle, markerRadius,
				centerX);
		markerY = (float) PathPaintHelper.sinOffset(markerAngle, markerRadius,
				centerY);
		dotsPath.addCircle(markerX, markerY, dotRadius, Direction.CW);

		// Each following loop adds one row of dots at a fixed angle, stepping inward from its
		// start until the distance falls to 27.5% of the dial height. The dot radius goes from
		// dotRadius/2 down to dotRadius/12, and the step shrinks too. This row starts at 0.445h
		// and steps 0.11h, so it gets dots at 0.445h and 0.335h only.
		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 330.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 2.0F, Direction.CW);
			height -= dotRadius;
		}

		height = dialRect.height() * 0.46F;

		// Starting at 0.46h with a step of 0.072h, this row places dots at about 0.46h, 0.388h and
		// 0.316h.
		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 0.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 3.0F, Direction.CW);
			height -= dotRadius * 0.655F;
		}

		height = dialRect.height() * 0.47F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 30.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 4.0F, Direction.CW);
			height -= dotRadius * 0.5F;
		}

		height = dialRect.height() * 0.475F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 60.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 5.0F, Direction.CW);
			height -= dotRadius * 0.4F;
		}

		height = dialRect.height() * 0.48F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 90.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 6.0F, Direction.CW);
			height -= dotRadius * 0.335F;
		}

		height = dialRect.height() * 0.48F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 120.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 7.0F, Direction.CW);
			height -= dotRadius * 0.28F;
		}

		height = dialRect.height() * 0.485F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 150.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 8.0F, Direction.CW);
			height -= dotRadius * 0.25F;
		}

		height = dialRect.height() * 0.485F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 180.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 9.0F, Direction.CW);
			height -= dotRadius * 0.22F;
		}

		height = dialRect.height() * 0.485F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 210.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 10.0F, Direction.CW);
			height -= dotRadius * 0.2F;
		}

		height = dialRect.height() * 0.4875F;

		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 240.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 11.0F, Direction.CW);
			height -= dotRadius * 0.18F;
		}

		height = dialRect.height() * 0.487F;

		// Last of the eleven rows, at angle 270 with the smallest dots and the tightest step.
		while (height > dialRect.height() * 0.275F) {
			markerRadius = height;
			markerAngle = 270.0F;
			markerX = (float) PathPaintHelper.cosOffset(markerAngle,
					markerRadius, centerX);
			markerY = (float) PathPaintHelper.sinOffset(markerAngle,
					markerRadius, centerY);
			dotsPath.addCircle(markerX, markerY, dotRadius / 12.0F, Direction.CW);
			height -= dotRadius * 0.165F;
		}

		// The hands are rebuilt after centerX and centerY are set, since every hand path is placed
		// relative to them.
		buildHourPath();
		buildMinutePath();
		secondPaint.setStrokeWidth(dialRect.height() * 0.007F);
		buildSecondPath();
	}

	/**
	 * Same scheme as the hour hand, but longer (up to 35% of the dial height) with smaller circles
	 * (1.8%).
	 */
	public final void buildMinutePath() {
		minutePath.reset();
		float height = dialRect.height() * 0.0F;

		while (height < dialRect.height() * 0.35F) {
			handRadius = height;
			markerAngle = (float) ((180.0F - handAngles[1]) * Math.PI / 180.0D);
			markerX = (float) c_2.pointX(markerAngle, height, centerX);
			float y = (float) c_2.pointY(markerAngle, handRadius, centerY);
			minutePath.addCircle(markerX, y, dialRect.height() * 0.018F,
					Direction.CW);
			height = ViewUtils2.heightScaledPlus(dialRect, 0.036F, height);
		}

	}

	/**
	 * The longest and thinnest hand: circles of 1% of the dial height out to 42.5% of it.
	 */
	public final void buildSecondPath() {
		secondPath.reset();
		float height = dialRect.height() * 0.0F;

		while (height < dialRect.height() * 0.425F) {
			handRadius = height;
			markerAngle = (float) ((180.0F - handAngles[0]) * Math.PI / 180.0D);
			markerX = (float) c_2.pointX(markerAngle, height, centerX);
			float y = (float) c_2.pointY(markerAngle, handRadius, centerY);
			secondPath.addCircle(markerX, y, dialRect.height() * 0.01F,
					Direction.CW);
			height = ViewUtils2.heightScaledPlus(dialRect, 0.02F, height);
		}

	}

	@Override
	public final void tick() {
		// Paths are rebuilt even while detached; only the redraw request depends on attached.
		updateHands();
		if (attached)
			invalidate();
	}

	@Override
	public WidgetStyle getWidgetStyle() {
		// Builds a new style object on each call from the widget's current colours, with a fixed
		// hex string as the default colour.
		WidgetStyle style = new WidgetStyle();
		style.id = "ID_BACKGROUND_COLOR";
		style.backgroundColor = backgroundColor;
		style.primaryColor = primaryColor;
		style.secondaryColor = secondaryColor;
		style.accentColor = accentColor;
		style.defaultColor = "3e3b40";
		style.cornerRadius = cornerRadius;
		style.alpha = alpha;
		return style;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Preview widgets never start the ticker, so their hands stay at the fixed angles set in
		// bind.
		if (!this.preview) {
			this.attached = true;
			this.detached = false;
			this.handler = new Handler();
			this.ticker = new TickTask(this, 6);
			// Run once directly, so the first update does not wait for the tick interval.
			this.ticker.run();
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
		// Layers are drawn in this order, so later ones paint over earlier ones.
		super.onDraw(canvas);
		drawBase(canvas);
		drawLayers(canvas);
		drawSlot(canvas, 0);
		drawIcons(canvas);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// In edit mode the event goes to the base class so the widget can be handled there.
		if (Launcher.instance.getDragController().getInEditMode())
			return super.onTouch(view, event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDownX = event.getX();
			touchDownY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			float x = event.getX();
			float y = event.getY();
			boolean bLongPress = false;
			boolean bMultiFinger = false;
			boolean tapGesture = LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y,
					bLongPress, bMultiFinger);
			// The hit test uses the touch-down point, not the release point, and requires it to
			// lie strictly inside dialRect.
			if (tapGesture && touchDownX > dialRect.left
					&& touchDownX < dialRect.right && touchDownY > dialRect.top
					&& touchDownY < dialRect.bottom)
				LauncherUtils.openAlarms(context);
			break;
		}

		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}

	@Override
	public final void drawLabels(Canvas canvas) {
	}

	@Override
	public final void drawForeground(Canvas canvas) {
	}

	@Override
	public final void drawBorder(Canvas canvas) {
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
	}

	@Override
	public final void drawHands(Canvas canvas) {
		// Dots are drawn first, then the hour, minute and second hands, so the second hand lies on
		// top.
		canvas.drawPath(dotsPath, dotPaint);
		canvas.drawPath(hourPath, hourPaint);
		canvas.drawPath(minutePath, minutePaint);
		canvas.drawPath(secondPath, secondPaint);
	}

	@Override
	public final void drawFrame(Canvas canvas) {
	}
}
