/*
 * Draws a two-tone vector emblem inside a home-screen widget and scales it with the widget's
 * bounds. bindItem loads the item and its style, allocates the paints, rects and paths, and then
 * sets isReady so that updateLayout can run. updateLayout shrinks the bounds into innerRect,
 * derives the two scale units innerHeight and scaledWidth, applies the two colors and calls
 * buildPaths. buildPaths fills primaryPath and secondaryPath with closed contours whose
 * coordinates are fixed fractions of those units, and drawContent paints both paths. A span change
 * or a style change runs updateLayout again, so the shapes always follow the current size and
 * colors.
 */
package app.widget4;

import app.launcher.core.LauncherUtils;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public final class IconWidget2 extends BaseWidget {
	/**
	 * primaryPaint fills primaryPath and secondaryPaint fills secondaryPath; their colors are set
	 * in updateLayout on every layout pass, not when they are created.
	 */
	public Paint primaryPaint, secondaryPaint;
	/**
	 * outerRect is a copy of bounds. innerRect is bounds shrunk by the same inset on all four
	 * sides, and every contour is positioned relative to its left and top.
	 */
	public RectF outerRect, innerRect;
	/**
	 * These are the two scale units for all geometry: y = innerRect.top + innerHeight * fy and x =
	 * innerRect.left + scaledWidth * fx. Because scaledWidth is about half the inner width, the x
	 * factors run up to about 1.75.
	 */
	public float innerHeight, scaledWidth;
	public Path primaryPath, secondaryPath;
	/**
	 * Position of the last ACTION_DOWN, kept until the matching ACTION_UP so that the two can be
	 * compared as a tap.
	 */
	public float touchDownX;
	public float touchDownY;
	
	
	/**
	 * The paints, rects and paths stay null until bindItem runs, so any drawing or layout before
	 * that point depends on the isReady guard in updateLayout.
	 */
	public IconWidget2(Context context, int widgetType) {
		super(context, widgetType);
	}

	@Override
    public void bindItem(HomeItem mHomeItem) {
		// The item and its widget data are set before initWidget and loadStyle run, so the style
		// fields that updateLayout reads later (primaryColor, secondaryColor) are already filled
		// in.
		setHomeItem(mHomeItem);
		setWidgetData((WidgetData)mHomeItem.content);
		initWidget();
		setDefaultSpan(2, 1);
		loadStyle();
		// Preview instances get no touch listener, so taps and edit-mode touches on a preview
		// never reach onTouch.
		if(!isPreview){			
			setOnTouchListener(this);
		}
		// All drawing objects are allocated before isReady is set. updateLayout writes into them
		// as soon as the guard passes, so reversing this order would cause a NullPointerException
		// there.
		outerRect = new RectF();
		innerRect = new RectF();
		primaryPath = new Path();
		secondaryPath = new Path();
		primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// From here on, updateLayout is no longer a no-op. Any span or style callback that arrived
		// earlier returned without building the paths.
		isReady = true;
		// First build of the geometry and colors for the current bounds.
		updateLayout();
    }
	
	@Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

	@Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

	@Override
    public void onDraw(Canvas canvas) {
        // The draw helpers run in painter's order: background, then border, then decoration, then
        // foreground. Each later layer covers the earlier ones wherever they overlap.
        super.onDraw(canvas);
		drawBackground(canvas);
		drawBorder(canvas);
		drawDecoration(canvas, decoration);
		drawForeground(canvas);
    }

	@Override
    public void drawContent(Canvas canvas) {
		// secondaryPath is drawn after primaryPath, so where the two overlap the secondary color
		// shows.
		canvas.drawPath(primaryPath, primaryPaint);
		canvas.drawPath(secondaryPath, secondaryPaint);
    }

	@Override
    public void onSpanChanged(int spanX, int spanY, int x, int y) {
        // The new span is applied first. The rebuild and relayout that follow then work from the
        // updated widget size rather than the previous one.
        applySpan(spanX, spanY, x, y);
		updateLayout();
		relayout();
		// Logged on every resize with the new span and cell position.
		Log.i("WIDGET_RESIZE", "spanX:" + spanX + ", spanY:" + spanY + ", x:" + x + ", y:" + y);
    }

	@Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on every call, so it is a snapshot of the current background
        // and border fields. Later changes to this widget are not reflected in a style that was
        // already returned.
        WidgetStyle style = new WidgetStyle();
		// A fixed id, the same for every instance of this widget.
		style.styleId = "ID_BACKGROUND_COLOR";
		style.backgroundColor = backgroundColor;
		style.backgroundAlpha = backgroundAlpha;
		style.backgroundShape = backgroundShape;
		style.borderColor = borderColor;
		style.borderWidth = borderWidth;
		style.cornerRadius = cornerRadius;
		return style;
    }

	@Override
    public void onStyleChanged() {
        // The style fields are reloaded before anything that depends on them is rebuilt.
        loadStyle();
        // Clearing the cached background means it cannot be reused with old colors or shape after
        // the style changes.
        backgroundCache = null;
		// Recomputes geometry and, most importantly here, reapplies primaryColor and
		// secondaryColor to the paints. invalidate then schedules a redraw with the new values.
		updateLayout();
		invalidate();
    }

	public void updateLayout(){
		// Before bindItem has allocated the paths and paints, the method does nothing. This lets
		// it be called from span or style callbacks at any time.
		if(!isReady){
			return;
		}
		// Bounds are refreshed first, because every value below is derived from them.
		updateBounds();
		outerRect.left = bounds.left;
		outerRect.top = bounds.top;
		outerRect.right = bounds.right;
		outerRect.bottom = bounds.bottom;
		
		// The inset comes from the helper and is applied equally on all four sides, so innerRect
		// keeps the same center as bounds.
		float inset = ViewUtils2.widthProduct( bounds,0.01f,0.49f);
		innerRect.left = bounds.left + inset;
		innerRect.top = bounds.top + inset;
		innerRect.right = bounds.right - inset;
		innerRect.bottom = bounds.bottom - inset;
		// Worked example: an inner rect 400 wide and 200 high gives innerHeight = 200 and
		// scaledWidth = 400 * 0.495 = 198. The largest x factor used, 1.75, then lands at 346.5,
		// which is about 87% of the inner width.
		innerHeight = innerRect.height();
		scaledWidth = innerRect.width() * 0.495f;
	
		// Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", so primaryColor and secondaryColor
		// must hold 6 or 8 hex digits without the '#'. Any other value makes parseColor throw
		// IllegalArgumentException here.
		primaryPaint.setColor(Color.parseColor("#" + primaryColor));
		primaryPaint.setStyle(Paint.Style.FILL);
		secondaryPaint.setColor(Color.parseColor("#" + secondaryColor));
		secondaryPaint.setStyle(Paint.Style.FILL);
		// Paths are rebuilt from scratch on every layout pass. They are never transformed from a
		// previous size.
		buildPaths();
	}
	
	public void buildPaths(){
		// reset empties the path so that contours do not pile up across repeated layout passes.
		primaryPath.reset();
		// A closed contour in the upper row, spanning x 0.73 to 0.875 and y 0.12 to 0.45. Example
		// with left 20, top 10, scaledWidth 198 and innerHeight 200: the start point is (20 +
		// 167.31, 10 + 55) = (187.31, 65).
		primaryPath.moveTo(innerRect.left+(scaledWidth * 0.845f),innerRect.top+(innerHeight * 0.275f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.87f),innerRect.top+(innerHeight * 0.2775f),innerRect.left+(scaledWidth * 0.875f),innerRect.top+(innerHeight * 0.35f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.875f),innerRect.top+(innerHeight * 0.445f),innerRect.left+(scaledWidth * 0.81f),innerRect.top+(innerHeight * 0.45f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.73f),innerRect.top+(innerHeight * 0.45f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.73f),innerRect.top+(innerHeight * 0.12f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.81f),innerRect.top+(innerHeight * 0.12f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.875f),innerRect.top+(innerHeight * 0.125f),innerRect.left+(scaledWidth * 0.875f),innerRect.top+(innerHeight * 0.2025f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.8725f),innerRect.top+(innerHeight * 0.275f),innerRect.left+(scaledWidth * 0.845f),innerRect.top+(innerHeight * 0.275f));
		primaryPath.close();
		
		// Upper-row shapes all start at y factor 0.12 and are placed left to right without
		// overlapping. The first narrow shape ends at 0.9125 + 0.125 = 1.0375, before the next one
		// starts at 1.06, so moving one shape requires checking its neighbours.
		addNarrowLetterS(innerRect.left+(scaledWidth * 0.9125f),innerRect.top+(innerHeight * 0.12f));
		addLetterT(innerRect.left+(scaledWidth * 1.06f),innerRect.top+(innerHeight * 0.12f));
		addLetterT(innerRect.left+(scaledWidth * 1.24f),innerRect.top+(innerHeight * 0.12f));
		addNarrowLetterS(innerRect.left+(scaledWidth * 1.4325f),innerRect.top+(innerHeight * 0.12f));
		
		// Another closed upper-row contour, spanning x 1.595 to 1.75. Its bottom points at y 0.45
		// line up with the 0.12 + 0.33 bottom of the helper-built shapes.
		primaryPath.moveTo(innerRect.left+(scaledWidth * 1.595f),innerRect.top+(innerHeight * 0.435f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.595f),innerRect.top+(innerHeight * 0.12f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.675f),innerRect.top+(innerHeight * 0.12f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.75f),innerRect.top+(innerHeight * 0.125f),innerRect.left+(scaledWidth * 1.75f),innerRect.top+(innerHeight * 0.21f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.7375f),innerRect.top+(innerHeight * 0.295f),innerRect.left+(scaledWidth * 1.71f),innerRect.top+(innerHeight * 0.295f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.75f),innerRect.top+(innerHeight * 0.305f),innerRect.left+(scaledWidth * 1.75f),innerRect.top+(innerHeight * 0.36f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.75f),innerRect.top+(innerHeight * 0.45f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.71f),innerRect.top+(innerHeight * 0.45f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.695f),innerRect.top+(innerHeight * 0.45f),innerRect.left+(scaledWidth * 1.695f),innerRect.top+(innerHeight * 0.435f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.695f),innerRect.top+(innerHeight * 0.36f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.69f),innerRect.top+(innerHeight * 0.32f),innerRect.left+(scaledWidth * 1.66f),innerRect.top+(innerHeight * 0.32f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.645f),innerRect.top+(innerHeight * 0.32f),innerRect.left+(scaledWidth * 1.645f),innerRect.top+(innerHeight * 0.335f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.645f),innerRect.top+(innerHeight * 0.45f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.61f),innerRect.top+(innerHeight * 0.45f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.595f),innerRect.top+(innerHeight * 0.45f),innerRect.left+(scaledWidth * 1.595f),innerRect.top+(innerHeight * 0.435f));
		primaryPath.close();
	
		// The lower row starts at y factor 0.53. The helpers add 0.355 of innerHeight to this, so
		// the row ends at 0.885, the same bottom used by the hand-drawn contours in this row.
		addLetterS(innerRect.left+(scaledWidth * 0.2675f),innerRect.top+(innerHeight * 0.53f));
		
		// Closed contour spanning x 0.435 to 0.6125. Its lowest points sit at 0.885 and its inner
		// tip at 0.815.
		primaryPath.moveTo(innerRect.left+(scaledWidth * 0.48f),innerRect.top+(innerHeight * 0.87f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.435f),innerRect.top+(innerHeight * 0.545f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.435f),innerRect.top+(innerHeight * 0.53f),innerRect.left+(scaledWidth * 0.445f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.475f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.49f),innerRect.top+(innerHeight * 0.53f),innerRect.left+(scaledWidth * 0.49f),innerRect.top+(innerHeight * 0.545f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.5225f),innerRect.top+(innerHeight * 0.815f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.555f),innerRect.top+(innerHeight * 0.545f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.555f),innerRect.top+(innerHeight * 0.53f),innerRect.left+(scaledWidth * 0.57f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.5975f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.6125f),innerRect.top+(innerHeight * 0.53f),innerRect.left+(scaledWidth * 0.6125f),innerRect.top+(innerHeight * 0.545f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.565f),innerRect.top+(innerHeight * 0.87f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.56f),innerRect.top+(innerHeight * 0.885f),innerRect.left+(scaledWidth * 0.55f),innerRect.top+(innerHeight * 0.885f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.495f),innerRect.top+(innerHeight * 0.885f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.485f),innerRect.top+(innerHeight * 0.885f),innerRect.left+(scaledWidth * 0.48f),innerRect.top+(innerHeight * 0.87f));
		primaryPath.close();
		
		// Placed to the right of the 0.6125 edge of the previous contour; this shape spans 0.645
		// to 0.785.
		addLetterS(innerRect.left+(scaledWidth * 0.645f),innerRect.top+(innerHeight * 0.53f));
		// Closed contour spanning x 0.82 to 0.98. The contour added later at y 0.575 cuts an
		// opening into it.
		primaryPath.moveTo(innerRect.left+(scaledWidth * 0.82f),innerRect.top+(innerHeight * 0.87f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.82f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.9f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.975f),innerRect.top+(innerHeight * 0.535f),innerRect.left+(scaledWidth * 0.975f),innerRect.top+(innerHeight * 0.63f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.97f),innerRect.top+(innerHeight * 0.72f),innerRect.left+(scaledWidth * 0.94f),innerRect.top+(innerHeight * 0.725f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.97f),innerRect.top+(innerHeight * 0.725f),innerRect.left+(scaledWidth * 0.98f),innerRect.top+(innerHeight * 0.77f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.98f),innerRect.top+(innerHeight * 0.885f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.94f),innerRect.top+(innerHeight * 0.885f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.925f),innerRect.top+(innerHeight * 0.885f),innerRect.left+(scaledWidth * 0.925f),innerRect.top+(innerHeight * 0.87f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.925f),innerRect.top+(innerHeight * 0.795f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.925f),innerRect.top+(innerHeight * 0.75f),innerRect.left+(scaledWidth * 0.885f),innerRect.top+(innerHeight * 0.75f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.865f),innerRect.top+(innerHeight * 0.75f),innerRect.left+(scaledWidth * 0.87f),innerRect.top+(innerHeight * 0.765f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.87f),innerRect.top+(innerHeight * 0.885f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 0.835f),innerRect.top+(innerHeight * 0.885f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 0.82f),innerRect.top+(innerHeight * 0.885f),innerRect.left+(scaledWidth * 0.82f),innerRect.top+(innerHeight * 0.87f));
		primaryPath.close();
		
		// addLetterY is given only an x value, because its vertical range is fixed inside the
		// helper. Its shape reaches from leftEdge - 0.06 to leftEdge + 0.1225, which here is 1.01
		// to 1.1925.
		addLetterY(innerRect.left+(scaledWidth * 1.07f));
		
		// Closed contour spanning x 1.22 to 1.3825 and y 0.53 to 0.88. The contour at y 0.58 to
		// 0.835 later becomes a hole inside it.
		primaryPath.moveTo(innerRect.left+(scaledWidth * 1.22f),innerRect.top+(innerHeight * 0.88f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.22f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.28f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.3825f),innerRect.top+(innerHeight * 0.5275f),innerRect.left+(scaledWidth * 1.38f),innerRect.top+(innerHeight * 0.65f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.38f),innerRect.top+(innerHeight * 0.75f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.3825f),innerRect.top+(innerHeight * 0.8825f),innerRect.left+(scaledWidth * 1.28f),innerRect.top+(innerHeight * 0.88f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.22f),innerRect.top+(innerHeight * 0.88f));
		primaryPath.close();
		
		// Closed contour spanning x 1.4025 to 1.5825. The small triangle added at y 0.5925 to 0.75
		// later becomes a hole inside it.
		primaryPath.moveTo(innerRect.left+(scaledWidth * 1.4025f),innerRect.top+(innerHeight * 0.865f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.45f),innerRect.top+(innerHeight * 0.545f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.45f),innerRect.top+(innerHeight * 0.53f),innerRect.left+(scaledWidth * 1.465f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.52f),innerRect.top+(innerHeight * 0.53f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.535f),innerRect.top+(innerHeight * 0.53f),innerRect.left+(scaledWidth * 1.535f),innerRect.top+(innerHeight * 0.545f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.5825f),innerRect.top+(innerHeight * 0.865f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.58f),innerRect.top+(innerHeight * 0.88f),innerRect.left+(scaledWidth * 1.565f),innerRect.top+(innerHeight * 0.88f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.54f),innerRect.top+(innerHeight * 0.88f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.52f),innerRect.top+(innerHeight * 0.88f),innerRect.left+(scaledWidth * 1.52f),innerRect.top+(innerHeight * 0.865f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.515f),innerRect.top+(innerHeight * 0.815f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.515f),innerRect.top+(innerHeight * 0.8f),innerRect.left+(scaledWidth * 1.5f),innerRect.top+(innerHeight * 0.8f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.47f),innerRect.top+(innerHeight * 0.8f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.46f),innerRect.top+(innerHeight * 0.8f),innerRect.left+(scaledWidth * 1.46f),innerRect.top+(innerHeight * 0.815f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.455f),innerRect.top+(innerHeight * 0.865f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.455f),innerRect.top+(innerHeight * 0.88f),innerRect.left+(scaledWidth * 1.44f),innerRect.top+(innerHeight * 0.88f));
		primaryPath.lineTo(innerRect.left+(scaledWidth * 1.4175f),innerRect.top+(innerHeight * 0.88f));
		primaryPath.quadTo(innerRect.left+(scaledWidth * 1.4025f),innerRect.top+(innerHeight * 0.88f),innerRect.left+(scaledWidth * 1.4025f),innerRect.top+(innerHeight * 0.865f));
		primaryPath.close();
		
		// The last lower-row shape; at 1.63 it covers 1.57 to 1.7525.
		addLetterY(innerRect.left+(scaledWidth * 1.63f));
		// Overlapping contours below become holes
		primaryPath.setFillType(Path.FillType.EVEN_ODD);
		// Both r and its step are truncated to int. Example with top 0 and innerHeight 100: r
		// starts at 16, the step is 14, r = 16 and r = 30 pass the check 30 <= 30.5, and 44 stops
		// the loop. That gives two holes, from r to r + 0.0925 high, at x 0.7775 to 0.8225 inside
		// the contour that spans 0.73 to 0.875.
		for(int r = (int) (innerRect.top + (innerHeight*0.165f)); r <= innerRect.top + (innerHeight*0.305f); r+=(int) (innerHeight*0.14f)) {
			primaryPath.moveTo(innerRect.left + (scaledWidth * 0.7775f), r + (innerHeight * 0.015f));
			primaryPath.lineTo(innerRect.left + (scaledWidth * 0.7775f), r + (innerHeight * 0.075f));
			primaryPath.quadTo(innerRect.left + (scaledWidth * 0.7775f), r + (innerHeight * 0.0925f), innerRect.left + (scaledWidth * 0.79f), r + (innerHeight * 0.0925f));
			primaryPath.quadTo(innerRect.left + (scaledWidth * 0.8225f), r + (innerHeight * 0.0925f), innerRect.left + (scaledWidth * 0.8225f), r + (innerHeight * 0.055f));
			primaryPath.lineTo(innerRect.left + (scaledWidth * 0.8225f), r + (innerHeight * 0.0375f));
			primaryPath.quadTo(innerRect.left + (scaledWidth * 0.8225f), r - (innerHeight * 0.0025f), innerRect.left + (scaledWidth * 0.79f), r);
			primaryPath.quadTo(innerRect.left + (scaledWidth * 0.7775f), r, innerRect.left + (scaledWidth * 0.7775f), r + (innerHeight * 0.015f));
			primaryPath.close();
		}
		// A hole spanning x 1.645 to 1.69 and y 0.165 to about 0.2725, which lies inside the
		// upper-row contour spanning 1.595 to 1.75. Unlike the loop above, it is placed at an
		// exact float offset.
		primaryPath.moveTo(innerRect.left + (scaledWidth * 1.645f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.015f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 1.645f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.09f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.645f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.1075f), innerRect.left + (scaledWidth * 1.6575f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.1075f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.69f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.10755f), innerRect.left + (scaledWidth * 1.69f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.07f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 1.69f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.0375f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.69f), (innerRect.top + (innerHeight * 0.165f)) - (innerHeight * 0.0025f), innerRect.left + (scaledWidth * 1.6575f), innerRect.top + (innerHeight * 0.165f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.645f), innerRect.top + (innerHeight * 0.165f), innerRect.left + (scaledWidth * 1.645f), (innerRect.top + (innerHeight * 0.165f)) + (innerHeight * 0.015f));
		primaryPath.close();
		
		// A hole spanning x 0.87 to 0.92 and y 0.575 to 0.70, inside the lower-row contour
		// spanning 0.82 to 0.98.
		primaryPath.moveTo(innerRect.left + (scaledWidth * 0.87f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.015f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 0.87f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.09f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 0.87f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.125f), innerRect.left + (scaledWidth * 0.8825f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.125f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 0.92f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.125f), innerRect.left + (scaledWidth * 0.92f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.0875f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 0.92f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.0375f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 0.92f), (innerRect.top + (innerHeight * 0.575f)) - (innerHeight * 0.0025f), innerRect.left + (scaledWidth * 0.8825f), innerRect.top + (innerHeight * 0.575f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 0.87f), innerRect.top + (innerHeight * 0.575f), innerRect.left + (scaledWidth * 0.87f), (innerRect.top + (innerHeight * 0.575f)) + (innerHeight * 0.015f));
		primaryPath.close();
		
		// A hole spanning x 1.27 to 1.325 and y 0.58 to 0.835, inside the contour spanning 1.22 to
		// 1.3825.
		primaryPath.moveTo(innerRect.left + (scaledWidth * 1.27f), innerRect.top + (innerHeight * 0.815f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 1.27f), innerRect.top + (innerHeight * 0.595f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.27f), innerRect.top + (innerHeight * 0.58f), innerRect.left + (scaledWidth * 1.285f), innerRect.top + (innerHeight * 0.58f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.325f), innerRect.top + (innerHeight * 0.58f), innerRect.left + (scaledWidth * 1.325f), innerRect.top + (innerHeight * 0.615f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 1.325f), innerRect.top + (innerHeight * 0.795f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.325f), innerRect.top + (innerHeight * 0.835f), innerRect.left + (scaledWidth * 1.285f), innerRect.top + (innerHeight * 0.835f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.27f), innerRect.top + (innerHeight * 0.835f), innerRect.left + (scaledWidth * 1.27f), innerRect.top + (innerHeight * 0.815f));
		primaryPath.close();
		
		// A triangular hole spanning x 1.4725 to 1.51 and y 0.5925 to 0.75, inside the contour
		// spanning 1.4025 to 1.5825.
		primaryPath.moveTo(innerRect.left + (scaledWidth * 1.49f), innerRect.top + (innerHeight * 0.5925f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 1.4725f), innerRect.top + (innerHeight * 0.735f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.47f), innerRect.top + (innerHeight * 0.75f), innerRect.left + (scaledWidth * 1.4825f), innerRect.top + (innerHeight * 0.75f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 1.4975f), innerRect.top + (innerHeight * 0.75f));
		primaryPath.quadTo(innerRect.left + (scaledWidth * 1.5125f), innerRect.top + (innerHeight * 0.75f), innerRect.left + (scaledWidth * 1.51f), innerRect.top + (innerHeight * 0.735f));
		primaryPath.lineTo(innerRect.left + (scaledWidth * 1.49f), innerRect.top + (innerHeight * 0.5925f));
		primaryPath.close();
	
		// Everything from here on goes into secondaryPath. It sits in the upper row at x 0.2725 to
		// 0.6025, to the left of the first primary contour at 0.73, and is filled with the second
		// color.
		secondaryPath.reset();
		// A closed vertical bar from y 0.12 to 0.45 with a short stub reaching left to 0.2725 near
		// its top.
		secondaryPath.moveTo(innerRect.left+(scaledWidth * 0.3025f),innerRect.top+(innerHeight * 0.19f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.3025f),innerRect.top+(innerHeight * 0.435f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.3025f),innerRect.top+(innerHeight * 0.45f),innerRect.left+(scaledWidth * 0.3175f),innerRect.top+(innerHeight * 0.45f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.33f),innerRect.top+(innerHeight * 0.45f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.345f),innerRect.top+(innerHeight * 0.45f),innerRect.left+(scaledWidth * 0.345f),innerRect.top+(innerHeight * 0.435f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.345f),innerRect.top+(innerHeight * 0.135f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.345f),innerRect.top+(innerHeight * 0.12f),innerRect.left+(scaledWidth * 0.33f),innerRect.top+(innerHeight * 0.12f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.31f),innerRect.top+(innerHeight * 0.12f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.28755f),innerRect.top+(innerHeight * 0.135f),innerRect.left+(scaledWidth * 0.2725f),innerRect.top+(innerHeight * 0.15f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.2725f),innerRect.top+(innerHeight * 0.175f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.2725f),innerRect.top+(innerHeight * 0.19f),innerRect.left+(scaledWidth * 0.28f),innerRect.top+(innerHeight * 0.18f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.3025f),innerRect.top+(innerHeight * 0.17f),innerRect.left+(scaledWidth * 0.3025f),innerRect.top+(innerHeight * 0.19f));
		secondaryPath.close();
		
		// Two capsules, each 0.075 wide and 0.18 high. They use the same coordinates that
		// addOvalHole receives below, and any change to one pair of calls must be mirrored in the
		// other pair.
		addOval(innerRect.left+(scaledWidth * 0.3825f),innerRect.top+(innerHeight * 0.12f));
		addOval(innerRect.left+(scaledWidth * 0.5275f),innerRect.top+(innerHeight * 0.27f));
		// A slanted bar running from (0.5325, 0.135) at the top to (0.42, 0.435) at the bottom,
		// placed between the two capsules.
		secondaryPath.moveTo(innerRect.left+(scaledWidth * 0.5325f),innerRect.top+(innerHeight * 0.135f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.42f),innerRect.top+(innerHeight * 0.435f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.415f),innerRect.top+(innerHeight * 0.45f),innerRect.left+(scaledWidth * 0.425f),innerRect.top+(innerHeight * 0.45f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.435f),innerRect.top+(innerHeight * 0.45f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.445f),innerRect.top+(innerHeight * 0.45f),innerRect.left+(scaledWidth * 0.45f),innerRect.top+(innerHeight * 0.435f));
		secondaryPath.lineTo(innerRect.left+(scaledWidth * 0.565f),innerRect.top+(innerHeight * 0.135f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.5675f),innerRect.top+(innerHeight * 0.12f),innerRect.left+(scaledWidth * 0.5525f),innerRect.top+(innerHeight * 0.12f));
		secondaryPath.quadTo(innerRect.left+(scaledWidth * 0.535f),innerRect.top+(innerHeight * 0.12f),innerRect.left+(scaledWidth * 0.5325f),innerRect.top+(innerHeight * 0.135f));
		secondaryPath.close();
		
		// The inner ovals are cut out of the outer ones
		secondaryPath.setFillType(Path.FillType.EVEN_ODD);
		// Each hole is 0.025 of scaledWidth in from both sides of its capsule and 0.025 of
		// innerHeight in from its top and bottom, so it lies entirely inside that capsule.
		addOvalHole(innerRect.left+(scaledWidth * 0.3825f),innerRect.top+(innerHeight * 0.12f));
		addOvalHole(innerRect.left+(scaledWidth * 0.5275f),innerRect.top+(innerHeight * 0.27f));
	}
	
	/**
	 * Adds a closed contour 0.125 of scaledWidth wide and 0.33 of innerHeight tall, with topEdge
	 * as its top. Its horizontal bands are at 0 to 0.05, 0.135 to 0.185 and 0.28 to 0.33 of
	 * innerHeight, joined by 0.0475-wide vertical strokes.
	 */
	public void addNarrowLetterS(float leftEdge, float topEdge){
		primaryPath.moveTo(leftEdge, topEdge + (innerHeight*0.315f));
		primaryPath.lineTo(leftEdge, topEdge + (innerHeight*0.015f));
		primaryPath.quadTo(leftEdge,topEdge,leftEdge + (innerHeight*0.015f),topEdge);
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.11f),topEdge);
		primaryPath.quadTo(leftEdge + (scaledWidth*0.125f), topEdge,leftEdge + (scaledWidth*0.125f), topEdge + (innerHeight*0.015f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.035f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.05f),leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.05f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.0625f),topEdge + (innerHeight*0.05f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.05f),leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.065f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.12f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.135f),leftEdge + (scaledWidth*0.0625f),topEdge + (innerHeight*0.135f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.1f),topEdge + (innerHeight*0.135f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.115f),topEdge + (innerHeight*0.135f),leftEdge + (scaledWidth*0.115f),topEdge + (innerHeight*0.15f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.115f),topEdge + (innerHeight*0.17f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.115f),topEdge + (innerHeight*0.185f),leftEdge + (scaledWidth*0.1f),topEdge + (innerHeight*0.185f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.0625f),topEdge + (innerHeight*0.185f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.185f),leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.2f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.265f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.0475f),topEdge + (innerHeight*0.28f),leftEdge + (scaledWidth*0.0625f),topEdge + (innerHeight*0.28f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.28f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.28f),leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.295f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.315f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.33f),leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.33f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.015f),topEdge + (innerHeight*0.33f));
		primaryPath.quadTo(leftEdge, topEdge + (innerHeight*0.33f),leftEdge, topEdge + (innerHeight*0.315f));
		primaryPath.close();
	}
	
	/**
	 * Adds a closed contour 0.165 of scaledWidth wide and 0.33 of innerHeight tall. It is made of
	 * a top bar 0.0475 of innerHeight thick and a stem between x 0.0575 and 0.1075.
	 */
	public void addLetterT(float leftEdge, float topEdge){
		primaryPath.moveTo(leftEdge, topEdge + (innerHeight*0.0325f));
		primaryPath.lineTo(leftEdge, topEdge + (innerHeight*0.015f));
		primaryPath.quadTo(leftEdge,topEdge,leftEdge + (innerHeight*0.015f),topEdge);
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.15f),topEdge);
		primaryPath.quadTo(leftEdge + (scaledWidth*0.165f), topEdge,leftEdge + (scaledWidth*0.165f), topEdge + (innerHeight*0.015f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.165f),topEdge + (innerHeight*0.0325f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.165f),topEdge + (innerHeight*0.0475f),leftEdge + (scaledWidth*0.15f),topEdge + (innerHeight*0.0475f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.1225f),topEdge + (innerHeight*0.0475f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.1075f),topEdge + (innerHeight*0.0475f),leftEdge + (scaledWidth*0.1075f),topEdge + (innerHeight*0.0625f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.1075f),topEdge + (innerHeight*0.315f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.1075f),topEdge + (innerHeight*0.33f),leftEdge + (scaledWidth*0.0925f),topEdge + (innerHeight*0.33f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.0725f),topEdge + (innerHeight*0.33f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.0575f),topEdge + (innerHeight*0.33f),leftEdge + (scaledWidth*0.0575f),topEdge + (innerHeight*0.315f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.0575f),topEdge + (innerHeight*0.0625f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.0575f),topEdge + (innerHeight*0.0475f),leftEdge + (scaledWidth*0.0425f),topEdge + (innerHeight*0.0475f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.015f),topEdge + (innerHeight*0.0475f));
		primaryPath.quadTo(leftEdge, topEdge + (innerHeight*0.0475f),leftEdge, topEdge + (innerHeight*0.0325f));
		primaryPath.close();
	}
	
	/**
	 * Like addNarrowLetterS, but wider and taller: 0.14 of scaledWidth by 0.355 of innerHeight.
	 * With topEdge at 0.53 the bottom lands at 0.885.
	 */
	public void addLetterS(float leftEdge, float topEdge){
		primaryPath.moveTo(leftEdge,topEdge + (innerHeight*0.34f));
		primaryPath.lineTo(leftEdge,topEdge + (innerHeight*0.015f));
		primaryPath.quadTo(leftEdge,topEdge,leftEdge + (scaledWidth * 0.015f),topEdge);
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.11f),topEdge);
		primaryPath.quadTo(leftEdge + (scaledWidth*0.135f), topEdge, leftEdge + (scaledWidth*0.135f), topEdge + (innerHeight*0.015f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.135f),topEdge + (innerHeight*0.035f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.135f),topEdge + (innerHeight*0.05f),leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.05f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.07f),topEdge + (innerHeight*0.05f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.05f),leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.065f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.135f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.15f),leftEdge + (scaledWidth*0.07f),topEdge + (innerHeight*0.15f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.15f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.15f),leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.165f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.18f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.125f),topEdge + (innerHeight*0.195f),leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.195f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.07f),topEdge + (innerHeight*0.195f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.195f),leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.21f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.29f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.055f),topEdge + (innerHeight*0.305f),leftEdge + (scaledWidth*0.07f),topEdge + (innerHeight*0.305f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.305f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.14f),topEdge + (innerHeight*0.305f),leftEdge + (scaledWidth*0.14f),topEdge + (innerHeight*0.32f));
		primaryPath.lineTo(leftEdge + (scaledWidth*0.14f),topEdge + (innerHeight*0.34f));
		primaryPath.quadTo(leftEdge + (scaledWidth*0.14f),topEdge + (innerHeight*0.355f),leftEdge + (scaledWidth*0.11f),topEdge + (innerHeight*0.355f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.015f),topEdge + (innerHeight*0.355f));
		primaryPath.quadTo(leftEdge, topEdge + (innerHeight*0.355f),leftEdge, topEdge + (innerHeight*0.34f));
		primaryPath.close();
	}
	
	/**
	 * The vertical range is fixed at 0.53 to 0.885 of innerHeight from innerRect.top, so this
	 * helper only works for the lower row. leftEdge is the left side of the stem, and the arms
	 * extend 0.06 of scaledWidth further to the left.
	 */
	public void addLetterY(float leftEdge){
		primaryPath.moveTo(leftEdge, innerRect.top + (innerHeight*0.87f));
		primaryPath.lineTo(leftEdge, innerRect.top + (innerHeight*0.77f));
		primaryPath.quadTo(leftEdge, innerRect.top + (innerHeight*0.755f), leftEdge - (scaledWidth * 0.005f), innerRect.top + (innerHeight*0.74f));
		primaryPath.lineTo(leftEdge - (scaledWidth * 0.06f), innerRect.top + (innerHeight*0.545f));
		primaryPath.quadTo(leftEdge - (scaledWidth * 0.06f), innerRect.top + (innerHeight*0.53f), leftEdge - (scaledWidth * 0.045f), innerRect.top + (innerHeight*0.53f));
		primaryPath.lineTo(leftEdge - (scaledWidth * 0.02f), innerRect.top + (innerHeight*0.53f));
		primaryPath.quadTo(leftEdge - (scaledWidth * 0.005f), innerRect.top + (innerHeight*0.53f), leftEdge - (scaledWidth * 0.005f), innerRect.top + (innerHeight*0.545f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.035f), innerRect.top + (innerHeight*0.675f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.065f), innerRect.top + (innerHeight*0.545f));
		primaryPath.quadTo(leftEdge + (scaledWidth * 0.065f), innerRect.top + (innerHeight*0.53f), leftEdge + (scaledWidth * 0.08f), innerRect.top + (innerHeight*0.53f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.1075f), innerRect.top + (innerHeight*0.53f));
		primaryPath.quadTo(leftEdge + (scaledWidth * 0.1225f), innerRect.top + (innerHeight*0.53f), leftEdge + (scaledWidth * 0.12f), innerRect.top + (innerHeight*0.545f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.065f), innerRect.top + (innerHeight*0.74f));
		primaryPath.quadTo(leftEdge + (scaledWidth * 0.06f), innerRect.top + (innerHeight*0.755f), leftEdge + (scaledWidth * 0.06f), innerRect.top + (innerHeight*0.77f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.06f), innerRect.top + (innerHeight*0.87f));
		primaryPath.quadTo(leftEdge + (scaledWidth * 0.06f), innerRect.top + (innerHeight*0.885f), leftEdge + (scaledWidth * 0.045f), innerRect.top + (innerHeight*0.885f));
		primaryPath.lineTo(leftEdge + (scaledWidth * 0.015f), innerRect.top + (innerHeight*0.885f));
		primaryPath.quadTo(leftEdge, innerRect.top + (innerHeight*0.885f), leftEdge, innerRect.top + (innerHeight*0.87f));
		primaryPath.close();
	}
	
	/**
	 * Adds a vertical capsule 0.075 of scaledWidth wide, spanning topEdge to topEdge + 0.18 of
	 * innerHeight. It is made of two straight sides joined by two half-ellipse arcs.
	 */
	public void addOval(float leftEdge, float topEdge){
		secondaryPath.moveTo(leftEdge, topEdge + (innerHeight*0.0375f));
		secondaryPath.lineTo(leftEdge, topEdge + (innerHeight*0.1375f));
		// Because the sweep is negative, the arc runs from the left point at 180 degrees through
		// the bottom at 90 to the right point. With forceMoveTo false, arcTo joins the arc to the
		// current point with a straight segment, so the contour stays connected.
		secondaryPath.arcTo(leftEdge, topEdge + (innerHeight*0.105f), leftEdge + (scaledWidth*0.075f), topEdge + (innerHeight*0.18f), 180.0f, -180.0f, false);
		secondaryPath.lineTo(leftEdge + (scaledWidth*0.075f), topEdge + (innerHeight*0.0375f));
		// This arc runs from the right point at 0 degrees through the top at 270 back to the left
		// point, closing the capsule over its top.
		secondaryPath.arcTo(leftEdge, topEdge, leftEdge + (scaledWidth*0.075f), topEdge + (innerHeight*0.075f), 0.0f, -180.0f, false);
		secondaryPath.close();
	}
	
	/**
	 * Adds the smaller capsule that is cut out of an addOval capsule. It is 0.025 of scaledWidth
	 * wide and spans 0.025 to 0.155 of innerHeight below topEdge, and the even-odd fill turns it
	 * into a hole.
	 */
	public void addOvalHole(float leftEdge, float topEdge){
		secondaryPath.moveTo(leftEdge + (scaledWidth*0.025f), topEdge + (innerHeight*0.0375f));
		secondaryPath.lineTo(leftEdge + (scaledWidth*0.025f), topEdge + (innerHeight*0.1375f));
		secondaryPath.arcTo(leftEdge + (scaledWidth*0.025f), topEdge + (innerHeight*0.13f), leftEdge + (scaledWidth*0.05f), topEdge + (innerHeight*0.155f), 180.0f, -180.0f, false);
		secondaryPath.lineTo(leftEdge + (scaledWidth*0.05f), topEdge + (innerHeight*0.0375f));
		secondaryPath.arcTo(leftEdge + (scaledWidth*0.025f), topEdge + (innerHeight*0.025f), leftEdge + (scaledWidth*0.05f), topEdge + (innerHeight*0.05f), 0.0f, -180.0f, false);
		secondaryPath.close();
	}

	@Override
    public boolean onTouch(View v, MotionEvent event) {
	    // In edit mode every touch is handed to the base class, and the tap tracking below is
	    // skipped.
	    if (Launcher.instance.getDragController().getInEditMode()) {
			return super.onTouch(v, event);
		}
	    // getAction is compared without masking, so only single-pointer DOWN and UP values reach
	    // these cases.
	    switch(event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            touchDownX = event.getX();
	            touchDownY = event.getY();
	            break;
	        case MotionEvent.ACTION_UP:
	            final float x = event.getX();
	            final float y = event.getY();
	            // The tap test compares the down and up positions. The up x is then checked
	            // against innerRect.left to separate touches on the left margin from touches on
	            // the inner area.
	            if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
					if (x >= innerRect.left) {
						
					} else {
						
					}
				}
				break;
	      }
	      // Returning false leaves every event unconsumed, so the view's own touch handling still
	      // runs.
	      return false;
	  }
}
