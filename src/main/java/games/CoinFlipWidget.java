/*
 * Shows a widget that picks heads or tails when tapped. A tap inside the content bounds sets
 * flipping, clears idle, picks the result at random and starts a ValueAnimator. drawMainLayer
 * chooses what to paint from the two flags: the prompt while idle, a grid of dots scaled by scale
 * around the centre while flipping, and a filled disc with the result text when neither flag
 * holds. computeLayout derives every position and paint colour from contentBounds and the style
 * colours. It relies on the paints and paths that initWidget creates, and runs again after each
 * resize or style change.
 */
package games;

import app.battery.ViewUtils2;

import app.icon2.PathDrawUtils;

import app.launcher.core.LauncherUtils;

import app.launcher.core.TypefaceCache;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import callbacks.AppState;

import listeners.ChangeListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alvaria.nillauncher.Launcher;

import widget.BaseWidget;

import java.util.Random;

public final class CoinFlipWidget extends BaseWidget {

	public Paint circlePaint, linePaint ;
	public TextPaint textPaint;
	public Path circlePath, linePath;
	public RectF bounds;
	public float textX, textY;
	public Typeface typeface;
	public final Random random = new Random();
	/**
	 * flipping and idle together select the branch in drawMainLayer; a tap clears idle, and
	 * nothing in this class sets it back to true.
	 */
	public boolean flipping = false;
	public boolean idle = true;
	/**
	 * Zoom factor for the dot grid while flipping, read only by drawMainLayer in this class; the
	 * animator's values run between 0.6 and 1.
	 */
	public float scale = 0f;
	public ValueAnimator flipAnimator;
	/**
	 * Holds "Heads" or "Tails" once a tap has landed; the initial text is never drawn, because the
	 * idle branch draws its own literal.
	 */
	public String result = "Flip A Coin";
	/**
	 * Position of the last ACTION_DOWN; the inside-bounds check on ACTION_UP uses it, so a tap
	 * counts by where the finger went down.
	 */
	public float touchDownX, touchDownY;

	/**
	 * Disc radius is half the bounds width and dot radius is 4% of it; both are recomputed by
	 * computeLayout.
	 */
	public float radius , dotRadius ;
	public float centerY ;
	public CoinFlipWidget(Context context){
		super(context,7);
	}

	@Override
	public final void drawTextLayer(Canvas canvas) {

	}

	@Override
	public final void drawIconLayer(Canvas canvas) {

	}

	@Override
	public final void drawHighlightLayer(Canvas canvas) {

	}

	@Override
	public final void drawTopLayer(Canvas canvas) {

	}

	@Override
	public final void onWidgetResize(int spanX, int spanY, int x, int y) {
		// The span is applied first so that computeLayout works from the resized area.
		applySpan(spanX, spanY, x, y);
		computeLayout();
		requestRefresh();
		Log.d("WIDGET_RESIZE", "spanX:" + spanX + ", spanY:" + spanY + ", x:" + x + ", y:" + y);
	}

	@Override
	public final void onStyleChanged() {
		// applyStyle runs before computeLayout so the paints take the colours as they stand after
		// the style is applied.
		applyStyle();
		cachedBackground = null;
		computeLayout();
		invalidate();
	}

	@Override
	public WidgetStyle getWidgetStyle() {
		WidgetStyle widgetStyle = new WidgetStyle();
		widgetStyle.id = "ID_BACKGROUND_COLOR";
		widgetStyle.backgroundColor = backgroundColor;
		widgetStyle.borderColor = borderColor;
		widgetStyle.borderWidth = borderWidth;
		widgetStyle.backgroundAlpha = backgroundAlpha;
		widgetStyle.shadowColor = shadowColor;
		widgetStyle.shadowSize = shadowSize;
		return widgetStyle ;
	}

	@Override
	public final void initWidget(HomeItem homeItem) {
		setHomeItem(homeItem);
		// The cast requires the item's content to be a WidgetData; any other type throws
		// ClassCastException here.
		WidgetData widgetData = (WidgetData) homeItem.content ;
		setWidgetData(widgetData);
		initBasePaints();
		setMinimumSpan(1,1);
		applyStyle();
		// Preview instances get no touch listener, so they can never start a flip.
		if (!isPreview) {
			setOnTouchListener(this);
		}

		bounds = new RectF();
		typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

		circlePath = new Path();
		linePath = new Path();

		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Clearing the lock makes sure this first computeLayout call is not skipped by its early
		// return.
		layoutLocked = false;
		computeLayout();
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawWidgetBackground(canvas);
		drawWidgetBorder(canvas);
		drawWidgetLayers(canvas, layerMode);
        drawWidgetOverlay(canvas);
	}

	public final void computeLayout() {
		// While layoutLocked is set, positions, paths and paint colours keep their previous
		// values.
		if (layoutLocked) {
			return;
		}
		// Half the content height gives fully rounded ends: an area 300 wide and 120 tall gets a
		// corner radius of 60.
		cornerRadius = contentBounds.height() / 2.0f;
		updateBounds();
		this.textPaint.setTextAlign(Paint.Align.CENTER);
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.textPaint);
		this.textPaint.setTypeface(this.typeface);
		this.textPaint.setStyle(Paint.Style.FILL);

		// Colour strings are stored without the leading #, so one is prepended; Color.parseColor
		// throws IllegalArgumentException if the result is not a valid colour.
		linePaint.setColor(Color.parseColor("#" +  primaryColor));
		circlePaint.setColor(Color.parseColor("#" +  secondaryColor));
		circlePaint.setStyle(Paint.Style.FILL);
		// bounds mirrors contentBounds: right and bottom come out equal to left plus width and top
		// plus height.
		bounds.left = contentBounds.left;
		bounds.top = contentBounds.top;
		bounds.right = bounds.left + contentBounds.width();
		bounds.bottom = bounds.top + contentBounds.height();
		ViewUtils2.setTextSizeFromRect(this.bounds, 0.1f, this.textPaint);
		// The path is reset first so lines from earlier layouts do not pile up.
		linePath.reset();
		PathDrawUtils.moveToScaledHeightOffset(0.5f, bounds.top, linePath, bounds.left, bounds);
		PathDrawUtils.lineToScaledHeight(0.5f, bounds.top, linePath, bounds.right, bounds);

		// With ascent -30 and descent 10 this gives centerY - 10 + 10, putting the baseline
		// exactly on the centre line.
		textY = (bounds.centerY() - this.textPaint.descent()) - ((textPaint.ascent() + this.textPaint.descent()) / 2.0f);
		textX = bounds.centerX();

		centerY = bounds.centerY();
		radius = bounds.width() / 2.0f;
		// With a width of 200, each dot has radius 8 and neighbouring dots sit 20 apart, which
		// leaves a 4 pixel gap between them.
		dotRadius = bounds.width() * 0.04f;

		// grid of dots shown while the coin is spinning
		float w = bounds.width();
		// addCircle appends, so the path is cleared before the 52 dots are added. Columns sit at
		// 0.05, 0.15, 0.25 and 0.35 of the width on each side of centre. The four inner columns
		// hold eight dots, the 0.25 columns six and the 0.35 columns four, which rounds the grid
		// into a disc.
		circlePath.reset();
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() - w * 0.25f);
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() - w * 0.35f);
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() + w * 0.35f);
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() + w * 0.25f);
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() + w * 0.15f);
		addDot(bounds.centerX() - w * 0.05f, bounds.centerY() + w * 0.05f);


		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() - w * 0.25f);
		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() - w * 0.35f);
		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() + w * 0.35f);
		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() + w * 0.25f);
		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() + w * 0.15f);
		addDot(bounds.centerX() - w * 0.15f, bounds.centerY() + w * 0.05f);


		// The rows at plus and minus 0.35 are left out here, trimming the corners of the disc.
		addDot(bounds.centerX() - w * 0.25f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() - w * 0.25f, bounds.centerY() - w * 0.25f);
		addDot(bounds.centerX() - w * 0.25f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() - w * 0.25f, bounds.centerY() + w * 0.05f);
		addDot(bounds.centerX() - w * 0.25f, bounds.centerY() + w * 0.15f);
		addDot(bounds.centerX() - w * 0.25f, bounds.centerY() + w * 0.25f);


		// The outermost columns keep only the four rows nearest the centre.
		addDot(bounds.centerX() - w * 0.35f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() - w * 0.35f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() - w * 0.35f, bounds.centerY() + w * 0.05f);
		addDot(bounds.centerX() - w * 0.35f, bounds.centerY() + w * 0.15f);


		addDot(bounds.centerX() + w * 0.25f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() + w * 0.25f, bounds.centerY() - w * 0.25f);
		addDot(bounds.centerX() + w * 0.25f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() + w * 0.25f, bounds.centerY() + w * 0.05f);
		addDot(bounds.centerX() + w * 0.25f, bounds.centerY() + w * 0.15f);
		addDot(bounds.centerX() + w * 0.25f, bounds.centerY() + w * 0.25f);


		addDot(bounds.centerX() + w * 0.35f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() + w * 0.35f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() + w * 0.35f, bounds.centerY() + w * 0.05f);
		addDot(bounds.centerX() + w * 0.35f, bounds.centerY() + w * 0.15f);


		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() - w * 0.25f);
		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() - w * 0.35f);
		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() + w * 0.35f);
		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() + w * 0.25f);
		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() + w * 0.15f);
		addDot(bounds.centerX() + w * 0.05f, bounds.centerY() + w * 0.05f);


		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() - w * 0.15f);
		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() - w * 0.25f);
		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() - w * 0.35f);
		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() - w * 0.05f);
		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() + w * 0.35f);
		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() + w * 0.25f);
		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() + w * 0.15f);
		addDot(bounds.centerX() + w * 0.15f, bounds.centerY() + w * 0.05f);
	}

	/**
	 * Each dot is a clockwise circle appended to circlePath, so dotRadius must already be set when
	 * this is called.
	 */
	public final void addDot(float x, float y) {
		circlePath.addCircle(x, y, dotRadius, Path.Direction.CW);
	}

	@Override
	public final void drawBackgroundLayer(Canvas canvas) {

	}

	@Override
	public final void drawBorderLayer(Canvas canvas) {

	}

	@Override
	public final void drawShadowLayer(Canvas canvas) {

	}

	@Override
	public final void drawDecorLayer(Canvas canvas) {

	}

	@Override
	public final void drawMainLayer(Canvas canvas) {

		if (!flipping && idle) {
			canvas.drawText("Flip A Coin", textX, textY, textPaint);
		} else if (flipping) {
			// save and restore confine the scale to the grid, so later drawing on this canvas is
			// unscaled. At scale 0.6, a dot 70 pixels right of centre is drawn 42 pixels right of
			// it.
			canvas.save();
			canvas.scale(scale, scale, bounds.centerX(), bounds.centerY());
			canvas.drawPath(circlePath, linePaint);
			canvas.restore();
		} else {
			// textX doubles as the disc's centre x, since both equal bounds.centerX(); the disc
			// uses secondaryColor and the text primaryColor.
			canvas.drawCircle(textX,centerY,radius,circlePaint);
			canvas.drawText(result, textX, textY, textPaint);

		}
	}

	@Override
	public final void drawAccentLayer(Canvas canvas) {

	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// In edit mode the base class handles the touch, and no flip can start.
		if (Launcher.instance.getDragController().getInEditMode()) {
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
				// Only a tap counts, judged from the down and up positions. The down point must
				// also lie strictly inside bounds, so touches on the edge are ignored.
				if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
					if (touchDownX > bounds.left && touchDownX < bounds.right &&
							touchDownY > bounds.top && touchDownY < bounds.bottom) {

						// A tap while flipping is ignored, so a second animator is never started
						// over a running one.
						if (!flipping) {
							flipping = true;
							idle = false;

							// The outcome is fixed before the animation starts, with even odds for
							// each side.
							if (random.nextBoolean()) {
								result = "Heads";
							} else {
								result = "Tails";
							}

							final int flips = 2 + random.nextInt(4); // 2–5 flips

							// The animator plays flips + 1 runs of 600 ms, reversing direction
							// each time. With flips = 3 it lasts 2400 ms and ends at 0.6; with
							// flips = 2 it lasts 1800 ms and ends at 1.
							flipAnimator = ValueAnimator.ofFloat(0.6f, 1f);
							flipAnimator.setDuration(600);
							flipAnimator.setRepeatMode(ValueAnimator.REVERSE);
							flipAnimator.setRepeatCount(flips);
							flipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
							flipAnimator.addUpdateListener(new ChangeListener(this, 2));
							flipAnimator.addListener(new AppState(this, 3));

							flipAnimator.start();
						}

					}
				}
				break;
		}
		// Returning false lets the view's own onTouchEvent handle the event as well.
		return false;
	}
}
