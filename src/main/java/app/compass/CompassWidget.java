/*
 * Draws a compass dial on a home-screen widget and turns it so its north mark follows the device
 * heading. bind fetches the two sensors, allocates every paint, path and typeface, and then calls
 * initPaints. initPaints styles the paints and hands off to computeGeometry, which rebuilds all
 * the dial paths from the widget area. While the view is attached, onSensorChanged turns each
 * accelerometer and magnetometer sample into a smoothed heading and requests a redraw.
 * drawCompassFace then draws the cached paths rotated by that heading, or a four-line text message
 * when a sensor is missing.
 */
package app.compass;

import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.battery.ViewUtils2;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.text.LabelBuilder;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextPaint;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;

/**
 * Compass widget whose dial rotates with the heading computed from the
 * accelerometer and magnetometer.
 */
public final class CompassWidget extends BaseWidget implements SensorEventListener{

	// ---------------------------------------------------------------------
	// Sensor state
	// ---------------------------------------------------------------------
	public SensorManager sensorManager;
	/**
	 * Null in preview, where bind never queries the SensorManager, and also when getDefaultSensor
	 * finds no sensor of this type; drawCompassFace branches on this.
	 */
	public Sensor accelerometer;
	public Sensor magnetometer;
	/**
	 * Latest sample from each sensor, null until that sensor has reported once; onSensorChanged
	 * computes nothing until both are set.
	 */
	public float[] gravityValues;
	public float[] geomagneticValues;
	/**
	 * Degrees in [0, 360) and equal to smoothedHeading after every accepted sample;
	 * drawCompassFace rotates the dial by its negative, and it stays 0 until the first sample.
	 */
	public float heading;
	public float smoothedHeading;
	/**
	 * True between onAttachedToWindow and onDetachedFromWindow, so sensor samples that arrive
	 * after detach do not trigger a redraw.
	 */
	public boolean attached;

	// ---------------------------------------------------------------------
	// Geometry
	// ---------------------------------------------------------------------
	public RectF bounds;
	/**
	 * Inset from bounds by 0.1% of its height on each side; in this class it only sets the size of
	 * the centre dot cluster.
	 */
	public RectF innerBounds;
	public float radius;
	public float centerX;
	public float centerY;
	/**
	 * Text baselines for the four-line message shown when the compass cannot work.
	 */
	public float messageLine1Y;
	public float messageLine2Y;
	public float messageLine3Y;
	public float messageLine4Y;

	// ---------------------------------------------------------------------
	// Paint objects
	// ---------------------------------------------------------------------
	public Paint ringPaint;
	public Paint needlePaint;
	public Paint minorTickPaint;
	public Paint dotPaint;
	public TextPaint cardinalTextPaint;
	public TextPaint northTextPaint;
	public TextPaint degreeTextPaint;
	public TextPaint smallDegreeTextPaint;
	public TextPaint messageTextPaint;

	// ---------------------------------------------------------------------
	// Typefaces
	// ---------------------------------------------------------------------
	public Typeface regularTypeface;
	public Typeface boldTypeface;

	// ---------------------------------------------------------------------
	// Path cache
	// ---------------------------------------------------------------------
	public Path ringPath;
	/**
	 * Each path is in widget coordinates around centerX and centerY and is rebuilt by
	 * computeGeometry whenever the area or heading changes.
	 */
	public Path minorTickPath;
	public Path majorTickPath;
	public Path tickDotPath;
	/**
	 * Short 20-degree arcs for the labels; drawTextOnPath lays each label along its arc.
	 */
	public Path eastArcPath;
	public Path southArcPath;
	public Path westArcPath;
	public Path northArcPath;
	public Path zeroDegreeArcPath;
	public Path thirtyDegreeArcPath;
	public Path sixtyDegreeArcPath;
	public Path ninetyDegreeArcPath;
	public Path oneTwentyDegreeArcPath;
	public Path oneFiftyDegreeArcPath;
	public Path oneEightyDegreeArcPath;
	public Path twoTenDegreeArcPath;
	public Path twoFortyDegreeArcPath;
	public Path twoSeventyDegreeArcPath;
	public Path threeHundredDegreeArcPath;
	public Path threeThirtyDegreeArcPath;

	public CompassWidget(Context context, int appWidgetId) {
		super(context, appWidgetId);
	}

	/**
	 * Called when associated widget size is changed.
	 */
	@Override
	public void onWidgetResize(int spanX, int spanY, int x, int y) {
		// initPaints runs before updateSize, and it returns early while ready is true, so a resize
		// restyles the paints only when the base class has cleared that flag.
		resizeSpan(spanX, spanY, x, y);
		initPaints();
		updateSize();
		// Logs the new span and position under a resize tag.
		com.google.android.gms.internal.ads.c_2.logPair(LabelBuilder.joinLabeled(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
				"WIDGET_RESIZE");
	}

	// ---------------------------------------------------------------------
	// Lifecycle
	// ---------------------------------------------------------------------

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Preview instances never fetch sensors, so nothing is registered and no geometry pass is
		// forced here.
		if(preview)
			return;
		// The same listener takes both sensors; onSensorChanged tells them apart by sensor type.
		// SENSOR_DELAY_UI asks for a rate suited to UI updates.
		if (sensorManager != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
			sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
		}
		attached = true;
		// Geometry is rebuilt and a redraw requested only while the launcher is not paused;
		// otherwise the next sensor sample or resize refreshes the dial.
		if (!Launcher.paused) {
			computeGeometry();
			invalidate();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// The flag is cleared before unregistering, so a sample delivered in between still skips
		// the redraw in onSensorChanged.
		attached = false;
		if (sensorManager != null)
			sensorManager.unregisterListener(this);
		super.onDetachedFromWindow();
	}

	@Override
	public void onReset() {
		// Drops widget state and the cached bitmap, then restyles the paints and asks for a fresh
		// draw.
		clearState();
		cachedBitmap = null;
		initPaints();
		invalidate();
	}

	@Override
	public void bind(HomeItem item) {
		// Order matters: initPaints at the end calls computeGeometry, which dereferences every
		// paint, path, RectF and typeface created below, so they must exist first.
		bindBase(item);
		bindData((WidgetData) item.content);
		setupPaints();
		setSpan(1, 1);
		clearState();
		// Appends a muted-color option to the third entry of the first settings group. This
		// expects at least one group holding three or more entries, or get throws
		// IndexOutOfBoundsException.
		ArrayList<NamedList> groups = itemGroups.getGroups();
		NamedList list = groups.get(0);
		ArrayList<ColorOption> colorGroup = list.items;
		ColorOption option = new ColorOption(context.getString(R.string.muted_color), "COLOR_SELECTOR", "ID_MUTED_COLOR");
		colorGroup.get(2).options.add(option);
		// Sensors are looked up only outside preview; in preview both stay null and
		// drawCompassFace still draws the dial because its preview test comes first.
		if(!preview) {
			sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		}
		new Paint(Paint.ANTI_ALIAS_FLAG);
		new Paint(Paint.ANTI_ALIAS_FLAG);
		// All drawing paints are anti-aliased; their style, colour and size are set later in
		// initPaints and computeGeometry.
		ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ringPath = new Path();
		minorTickPath = new Path();
		majorTickPath = new Path();
		tickDotPath = new Path();
		eastArcPath = new Path();
		southArcPath = new Path();
		westArcPath = new Path();
		northArcPath = new Path();
		zeroDegreeArcPath = new Path();
		thirtyDegreeArcPath = new Path();
		sixtyDegreeArcPath = new Path();
		ninetyDegreeArcPath = new Path();
		oneTwentyDegreeArcPath = new Path();
		oneFiftyDegreeArcPath = new Path();
		oneEightyDegreeArcPath = new Path();
		twoTenDegreeArcPath = new Path();
		twoFortyDegreeArcPath = new Path();
		twoSeventyDegreeArcPath = new Path();
		threeHundredDegreeArcPath = new Path();
		threeThirtyDegreeArcPath = new Path();
		cardinalTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		northTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		degreeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		smallDegreeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		messageTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		regularTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");
		boldTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
		bounds = new RectF();
		innerBounds = new RectF();
		// Five colour entries for this widget; getWidgetStyle reuses the third and fourth as its
		// dim and ring values.
		colors = new String[] {
			"1a1a1a", "ededed", "b0afb3", "757479", "cc0000"
		};
		// Clearing ready makes the guard in initPaints let the first styling pass run.
		ready = false;
		initPaints();
	}

	public void initPaints() {
		// Skipped while ready is true, so colour and typeface changes take effect only after ready
		// has been cleared.
		if(ready)
			return;
		// halfHeight must be set before updateLayoutMetrics runs.
		halfHeight = area.height() / 2f;
		updateLayoutMetrics();
		cardinalTextPaint.setStyle(Paint.Style.FILL);
		cardinalTextPaint.setTypeface(regularTypeface);
		// Each text paint takes one of the widget colours with a leading '#'. The N label and the
		// message share secondaryColor, and the large and small degree labels use tertiaryColor
		// and accentColor.
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, cardinalTextPaint);
		cardinalTextPaint.setTextAlign(Paint.Align.CENTER);
		northTextPaint.setStyle(Paint.Style.FILL);
		northTextPaint.setTypeface(regularTypeface);
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, northTextPaint);
		northTextPaint.setTextAlign(Paint.Align.CENTER);
		degreeTextPaint.setLetterSpacing(0.015f);
		degreeTextPaint.setStyle(Paint.Style.FILL);
		degreeTextPaint.setTypeface(regularTypeface);
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), tertiaryColor, degreeTextPaint);
		degreeTextPaint.setTextAlign(Paint.Align.CENTER);
		smallDegreeTextPaint.setLetterSpacing(0.015f);
		smallDegreeTextPaint.setStyle(Paint.Style.FILL);
		smallDegreeTextPaint.setTypeface(regularTypeface);
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, smallDegreeTextPaint);
		smallDegreeTextPaint.setTextAlign(Paint.Align.CENTER);
		messageTextPaint.setStyle(Paint.Style.FILL);
		messageTextPaint.setTypeface(boldTypeface);
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, messageTextPaint);
		messageTextPaint.setTextAlign(Paint.Align.CENTER);
		// Sizes are not set here; computeGeometry derives every text size and stroke width from
		// the current radius.
		computeGeometry();
	}

	/**
	 * Recomputes bounds, dial paths and paint sizes from the widget area.
	 */
	public void computeGeometry() {
		// bounds copies the widget area edge for edge; every radius below scales with it.
		bounds.left = area.left;
		bounds.top = area.top;
		bounds.right = area.left + area.width();
		bounds.bottom = bounds.top + area.height();
		// The radius comes from the height only, so a wide area yields a dial sized by its height,
		// centred horizontally. Example: area (0,0)-(300,200) gives radius 100 and centre
		// (150,100).
		radius = bounds.height() / 2f;
		centerY = bounds.centerY();
		centerX = bounds.centerX();
		// Example: a height of 200 gives an inset of 0.2 per side.
		float inset = bounds.height() * 0.001f;
		innerBounds.left = bounds.left + inset;
		innerBounds.top = bounds.top + inset;
		innerBounds.right = bounds.right - inset;
		innerBounds.bottom = bounds.bottom - inset;
		// With radius 100 the text sizes are 14 for E, S and W, 20 for N, 8.5 for 0/90/180/270 and
		// 7.5 for the other degree labels.
		cardinalTextPaint.setTextSize(radius * 0.14f);
		// Cardinal letters sit on a circle at 81% of the radius, 81 px for radius 100. Each letter
		// gets a 20-degree arc centred on its canvas angle.
		float arcRadius = radius * 0.81f;
		float textSweepDegrees = 20f;
		// Canvas arc angles start at the right, at 0, and grow clockwise because y points down. So
		// E is centred on 0, S on 90, W on 180 and N on 270.
		eastArcPath.reset();
		eastArcPath.addArc(
				centerX - arcRadius, centerY - arcRadius,
				centerX + arcRadius, centerY + arcRadius,
				-textSweepDegrees / 2f, textSweepDegrees);
		southArcPath.reset();
		southArcPath.addArc(
				centerX - arcRadius, centerY - arcRadius,
				centerX + arcRadius, centerY + arcRadius,
				90f - textSweepDegrees / 2f, textSweepDegrees);
		westArcPath.reset();
		westArcPath.addArc(
				centerX - arcRadius, centerY - arcRadius,
				centerX + arcRadius, centerY + arcRadius,
				180f - textSweepDegrees / 2f, textSweepDegrees);
		northTextPaint.setTextSize(radius * 0.2f);
		northArcPath.reset();
		northArcPath.addArc(
				centerX - arcRadius, centerY - arcRadius,
				centerX + arcRadius, centerY + arcRadius,
				270f - textSweepDegrees / 2f, textSweepDegrees);
		// Degree labels sit on an inner circle at 69% of the radius, 69 px for radius 100.
		float smallDegreeArcRadius = radius * 0.69f;
		degreeTextPaint.setTextSize(radius * 0.085f);
		// Degree labels count from north, which lies at -90 degrees in canvas angles.
		zeroDegreeArcPath.reset();
		zeroDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				-90f - textSweepDegrees / 2f, textSweepDegrees);
		smallDegreeTextPaint.setTextSize(radius * 0.075f);
		// Each label's canvas angle is its compass value minus 90. For example, the 120 label is
		// centred on 30 canvas degrees and the 330 label on 240.
		thirtyDegreeArcPath.reset();
		thirtyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				-60f - textSweepDegrees / 2f, textSweepDegrees);
		sixtyDegreeArcPath.reset();
		sixtyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				-30f - textSweepDegrees / 2f, textSweepDegrees);
		ninetyDegreeArcPath.reset();
		ninetyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				0f - textSweepDegrees / 2f, textSweepDegrees);
		oneTwentyDegreeArcPath.reset();
		oneTwentyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				30f - textSweepDegrees / 2f, textSweepDegrees);
		oneFiftyDegreeArcPath.reset();
		oneFiftyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				60f - textSweepDegrees / 2f, textSweepDegrees);
		oneEightyDegreeArcPath.reset();
		oneEightyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				90f - textSweepDegrees / 2f, textSweepDegrees);
		twoTenDegreeArcPath.reset();
		twoTenDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				120f - textSweepDegrees / 2f, textSweepDegrees);
		twoFortyDegreeArcPath.reset();
		twoFortyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				150f - textSweepDegrees / 2f, textSweepDegrees);
		twoSeventyDegreeArcPath.reset();
		twoSeventyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				180f - textSweepDegrees / 2f, textSweepDegrees);
		threeHundredDegreeArcPath.reset();
		threeHundredDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				210f - textSweepDegrees / 2f, textSweepDegrees);
		threeThirtyDegreeArcPath.reset();
		threeThirtyDegreeArcPath.addArc(
				centerX - smallDegreeArcRadius, centerY - smallDegreeArcRadius,
				centerX + smallDegreeArcRadius, centerY + smallDegreeArcRadius,
				240f - textSweepDegrees / 2f, textSweepDegrees);
		// needlePaint and minorTickPaint are round-capped strokes, 1% and 1.25% of the radius
		// wide, 1 px and 1.25 px for radius 100.
		needlePaint.setStrokeCap(Paint.Cap.ROUND);
		needlePaint.setStrokeWidth(radius * 0.01f);
		needlePaint.setStyle(Paint.Style.STROKE);
		PaintUtils.applyColor(new StringBuilder("#"), accentColor, needlePaint);
		minorTickPaint.setStrokeCap(Paint.Cap.ROUND);
		minorTickPaint.setStrokeWidth(radius * 0.0125f);
		minorTickPaint.setStyle(Paint.Style.STROKE);
		PaintUtils.applyColor(new StringBuilder("#"), primaryColor, minorTickPaint);
		dotPaint.setStyle(Paint.Style.FILL);
		PaintUtils.applyColor(new StringBuilder("#"), accentColor, dotPaint);
		// With radius 100 the ticks start at 90.5. The short ticks end at 87 and the long ticks at
		// 79, and the dots sit on a circle of radius 59 with a dot radius of 2.5.
		float tickMajorRadius = radius * 0.905f;
		float tickMinorRadius = radius * 0.87f;
		float tickMajorStartRadius = radius * 0.79f;
		float tickDotRadius = radius * 0.59f;
		float tickDotSize = radius * 0.025f;
		minorTickPath.reset();
		majorTickPath.reset();
		tickDotPath.reset();
		// 24 steps of 15 degrees, from -90 (north) up to 255. Each step finds a point at the outer
		// tick radius and a second point at the inner radius for its tick type.
		for (int angle = -90, index = 0; angle < 270; angle += 15, index++) {
			double rad = angle * (Math.PI / 180d);
			float sx = (float) com.google.android.gms.internal.ads.c_2.pointY(rad, tickMajorRadius, centerX);
			float sy = (float) com.google.android.gms.internal.ads.c_2.pointX(rad, tickMajorRadius, centerY);
			float ex, ey;
			// Steps whose index is a multiple of 6 fall on the four cardinal angles, -90, 0, 90
			// and 180, where the letters sit, so no tick is drawn there.
			if (index % 6 != 0) {
				// Among the 15-degree angles, the even ones are exactly the multiples of 30.
				// Java's % keeps the sign, so -75 % 2 is -1 and still counts as odd. This gives 8
				// long ticks into majorTickPath and 12 short ones into minorTickPath.
				if (angle % 2 == 0) {
					majorTickPath.moveTo(sx, sy);
					ex = (float) com.google.android.gms.internal.ads.c_2.pointY(rad, tickMajorStartRadius, centerX);
					ey = (float) com.google.android.gms.internal.ads.c_2.pointX(rad, tickMajorStartRadius, centerY);
					majorTickPath.lineTo(ex, ey);
				} else {
					minorTickPath.moveTo(sx, sy);
					ex = (float) com.google.android.gms.internal.ads.c_2.pointY(rad, tickMinorRadius, centerX);
					ey = (float) com.google.android.gms.internal.ads.c_2.pointX(rad, tickMinorRadius, centerY);
					minorTickPath.lineTo(ex, ey);
				}
			}
			// Every fourth step, that is every 60 degrees, adds a dot: at -90, -30, 30, 90, 150
			// and 210.
			if (index % 4 == 0) {
				float cx = (float) com.google.android.gms.internal.ads.c_2.pointY(rad, tickDotRadius, centerX);
				float cy = (float) com.google.android.gms.internal.ads.c_2.pointX(rad, tickDotRadius, centerY);
				tickDotPath.addCircle(cx, cy, tickDotSize, Path.Direction.CW);
			}
		}
		ringPaint.setStyle(Paint.Style.FILL);
		PaintUtils.applyColor(new StringBuilder("#"), tertiaryColor, ringPaint);
		// The centre cluster is scaled from innerBounds. With height 200 the inner height is
		// 199.6, ringRadius is about 33.9 and each dot's radius is about 4.68.
		float ringRadius = innerBounds.height() * 0.17f;
		float ringDotRadius = ringRadius * 0.138f;
		ringPath.reset();
		float slope = 0f;
		// Seven dots stacked downward from the top of the cluster, each 2.1 dot radii below the
		// previous one, so neighbouring dots leave a small gap.
		for (float x = 1f; x <= 7f; x++, slope += ringDotRadius * 2.1f)
			ringPath.addCircle(centerX, centerY - ringRadius + ringDotRadius + slope, ringDotRadius, Path.Direction.CW);
		// Four more dots flank the column in pairs, at 2.1 and 4.2 dot radii to each side, for 11
		// circles in all.
		ringPath.addCircle(centerX - ringDotRadius * 2.1f, centerY - ringRadius + ringDotRadius * 3.2f, ringDotRadius, Path.Direction.CW);
		ringPath.addCircle(centerX + ringDotRadius * 2.1f, centerY - ringRadius + ringDotRadius * 3.2f, ringDotRadius, Path.Direction.CW);
		ringPath.addCircle(centerX - ringDotRadius * 4.2f, centerY - ringRadius + ringDotRadius * 5.3f, ringDotRadius, Path.Direction.CW);
		ringPath.addCircle(centerX + ringDotRadius * 4.2f, centerY - ringRadius + ringDotRadius * 5.3f, ringDotRadius, Path.Direction.CW);
		// Message text size and baselines come from bounds. The factors 0.155, 0.035, 0.085 and
		// 0.2 place two lines above the centre and two below, for the unsupported-device text.
		ViewUtils2.setTextSizeFromRect(bounds, 0.1f, messageTextPaint);
		messageLine1Y = ViewUtils2.subtractHeightScaled(bounds, 0.155f, centerY);
		messageLine2Y = ViewUtils2.subtractHeightScaled(bounds, 0.035f, centerY);
		messageLine3Y = ViewUtils2.heightScaledPlus(bounds, 0.085f, centerY);
		messageLine4Y = ViewUtils2.heightScaledPlus(bounds, 0.2f, centerY);
	}

	/**
	 * Returns the default style values of this widget.
	 */
	@Override
	public WidgetStyle getWidgetStyle() {
		// Default style for the widget settings; the dim and ring values equal the third and
		// fourth entries of the colors array set in bind.
		WidgetStyle style = new WidgetStyle();
		style.key = "ID_BACKGROUND_COLOR";
		style.background = backgroundColor;
		style.face = faceColor;
		style.tick = tickColor;
		style.needle = needleColor;
		style.dim = "b0afb3";
		style.accent = highlightColor;
		style.ring = "757479";
		return style;
	}

	/**
	 * Accuracy changes are ignored; each sample in onSensorChanged is used as it arrives.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Draw order: background, border, backdrop at backgroundAlpha, then overlay; each later
		// step paints over the earlier ones.
		super.onDraw(canvas);
		drawBackground(canvas);
		drawBorder(canvas);
		drawBackdrop(canvas, backgroundAlpha);
		drawOverlay(canvas);
	}

	/**
	 * These layer hooks are required by the base class and draw nothing for this widget.
	 */
	@Override
	public void drawBackgroundLayer(Canvas canvas) {
	}

	@Override
	public void drawForegroundLayer(Canvas canvas) {
	}
	
	@Override
	public void drawOverlayLayer(Canvas canvas) {
	}

	@Override
	public void drawHighlightLayer(Canvas canvas) {
	}

	@Override
	public void drawBeforeFace(Canvas canvas) {
	}

	@Override
	public void drawAfterFace(Canvas canvas) {
	}

	@Override
	public void drawFrame(Canvas canvas) {
	}

	@Override
	public void drawPreview(Canvas canvas) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Event value arrays are cloned so each stored sample stays as it was when the next event
		// arrives.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			gravityValues = event.values.clone();
		} else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			geomagneticValues = event.values.clone();
		}
		// No heading is computed until both sensors have reported at least once; after that, each
		// new sample from either sensor is paired with the latest one from the other.
		if (gravityValues != null && geomagneticValues != null) {
			float[] rotationMatrix = new float[9];
			float[] inclinationMatrix = new float[9];
			// getRotationMatrix returns false when it cannot derive a matrix from the two vectors;
			// the sample is then dropped and heading keeps its last value.
			if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravityValues, geomagneticValues)) {
				float[] orientation = new float[3];
				SensorManager.getOrientation(rotationMatrix, orientation);
				// orientation[0] is the azimuth in radians in [-pi, pi]. Adding 360 and taking %
				// 360 maps it to [0, 360), so -90 becomes 270.
				float targetHeading = (float) Math.toDegrees(orientation[0]);
				targetHeading = (targetHeading + 360f) % 360f;
				// Low-pass filter so the dial turns smoothly.
				float delta = targetHeading - smoothedHeading;
				// The difference is wrapped into [-180, 180] so the dial turns the short way
				// across north. Example: smoothed 350 and target 10 give -340, which wraps to +20.
				if (delta > 180f)
					delta -= 360f;
				else if (delta < -180f)
					delta += 360f;
				// Moves 10% of the way toward the target each sample. From the example, (350 + 2 +
				// 360) % 360 = 352; the +360 keeps a negative sum from staying below zero.
				smoothedHeading = (smoothedHeading + 0.1f * delta + 360f) % 360f;
				heading = smoothedHeading;
				// Paths are rebuilt and a redraw requested for every accepted sample, but only
				// while attached and the launcher is not paused.
				if (!Launcher.paused && attached) {
					computeGeometry();
					invalidate();
				}
			}
		}
	}

	@Override
	public void drawCompassFace(Canvas canvas) {
		// && binds tighter than ||, so this reads preview OR (both sensors present). A preview
		// always gets the dial, drawn at the heading of 0 it starts with.
		if (preview || accelerometer != null && magnetometer != null) {
			canvas.drawPath(ringPath, ringPaint);
			canvas.save();
			// Rotating by the negative heading turns the dial against the device's turn, so the N
			// label keeps pointing north. Only the block up to restore turns; the centre cluster
			// drawn before save stays fixed.
			canvas.rotate(-heading, centerX, centerY);
			canvas.drawPath(minorTickPath, needlePaint);
			canvas.drawPath(majorTickPath, minorTickPaint);
			canvas.drawPath(tickDotPath, dotPaint);
			// Labels are laid along their short arcs from the start of each path, in the paint
			// sizes computeGeometry set.
			canvas.drawTextOnPath("E", eastArcPath, 0f, 0f, cardinalTextPaint);
			canvas.drawTextOnPath("S", southArcPath, 0f, 0f, cardinalTextPaint);
			canvas.drawTextOnPath("W", westArcPath, 0f, 0f, cardinalTextPaint);
			canvas.drawTextOnPath("N", northArcPath, 0f, 0f, northTextPaint);
			// The four right-angle values use degreeTextPaint; the other eight use
			// smallDegreeTextPaint.
			canvas.drawTextOnPath("0.", zeroDegreeArcPath, 0f, 0f, degreeTextPaint);
			canvas.drawTextOnPath("90.", ninetyDegreeArcPath, 0f, 0f, degreeTextPaint);
			canvas.drawTextOnPath("180.", oneEightyDegreeArcPath, 0f, 0f, degreeTextPaint);
			canvas.drawTextOnPath("270.", twoSeventyDegreeArcPath, 0f, 0f, degreeTextPaint);
			canvas.drawTextOnPath("30.", thirtyDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.drawTextOnPath("60.", sixtyDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.drawTextOnPath("120.", oneTwentyDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.drawTextOnPath("150.", oneFiftyDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.drawTextOnPath("210.", twoTenDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.drawTextOnPath("240.", twoFortyDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.drawTextOnPath("300.", threeHundredDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.drawTextOnPath("330.", threeThirtyDegreeArcPath, 0f, 0f, smallDegreeTextPaint);
			canvas.restore();
		} else {
			// Without both sensors no heading can be computed.
			canvas.drawText("This device", centerX, messageLine1Y, messageTextPaint);
			canvas.drawText("does not", centerX, messageLine2Y, messageTextPaint);
			canvas.drawText("support", centerX, messageLine3Y, messageTextPaint);
			canvas.drawText("compass", centerX, messageLine4Y, messageTextPaint);
		}
	}

	/**
	 * No extra drawing beyond the compass face.
	 */
	@Override
	public void drawExtras(Canvas canvas) {
	}
}
