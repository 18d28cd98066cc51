/*
 * Draws a fixed vector logo inside a launcher widget, placing hard-coded fractional coordinates
 * within the widget's content area. bind creates the paths, paints and bounds and sets initialized
 * before its first rebuildPaths call. After that, onWidgetResize and onReset rebuild the paths
 * whenever the geometry changes. onDraw paints the layers, and drawContent fills fillPath in the
 * primary colour and strokePath in the highlight colour. Outside edit mode, touches record the
 * down point and compare it with the up point in a tap check; in edit mode the base class handles
 * them.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import app.launcher.core.LauncherUtils;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import drawing.PathHelper;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Widget that draws a logo built from paths scaled to the widget bounds.
 */
public final class LogoWidgetView extends BaseWidget
{
	public LogoWidgetView(Context context, int id)
	{
		super(context, id);
	}
	@Override
	public final void onWidgetResize(final int spanX, final int spanY, final int mh, final int mv)
	{
		// The new span and position are stored first, so that rebuildPaths and refreshLayout both
		// work from them.
		setSpanAndPosition(spanX, spanY, mh, mv);
		rebuildPaths();
		refreshLayout();
		c_2.logPair(PathDrawUtils.joinValues(spanX, spanY, "spanX:", ", spanY:", ", x:"), mh, ", y:", mv,
				"WIDGET_RESIZE");
	}

	@Override
	public final void onReset()
	{
		updateBounds();
		// Clears the cached drawing, so the next draw cannot reuse one made for the old bounds.
		cachedDrawing = null;
		rebuildPaths();
		invalidate();
	}

	@Override
	public final void bind(final HomeItem homeItem)
	{
		setHomeItem(homeItem);
		setWidgetData((WidgetData)homeItem.content);
		loadSettings();
		setMinimumSpan(1, 1);
		updateBounds();
		// Preview instances get no touch listener, so only placed widgets react to touches.
		if (!isPreview)
		{
			setOnTouchListener(this);
		}
		// These objects are created before initialized is set. rebuildPaths returns early until
		// then, so resize or reset calls that arrive before bind do nothing.
		bounds = new RectF();
		fillPaint = PathDrawUtils.createPaint(1, 1);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPath = new Path();
		strokePath = new Path();
		initialized = true;
		rebuildPaths();
	}

	/** Rebuilds the logo paths scaled to the current content bounds. */
	public final void rebuildPaths()
	{
		if (!initialized) return;
		loadColors();

		// Both paints use FILL style, so strokePath is filled in the highlight colour rather than
		// outlined.
		PaintUtils.applyColor(new StringBuilder("#"), primaryColor, fillPaint);
		fillPaint.setStyle(Paint.Style.FILL);
		PaintUtils.applyColor(new StringBuilder("#"), highlightColor, strokePaint);
		strokePaint.setStyle(Paint.Style.FILL);
		// bounds copies contentBounds, giving the coordinate code below a local rectangle to work
		// from.
		bounds.left = contentBounds.left;
		bounds.top = contentBounds.top;
		bounds.right = bounds.left + contentBounds.width();
		bounds.bottom = bounds.top + contentBounds.height();
		// Only the height is used, for both x and y offsets, so the logo keeps its proportions and
		// its horizontal extent follows the height, not the width. For example, with left 10, top
		// 0 and height 200, the first point is x = 10 + 0.204*200 = 50.8 and y = 0.223*200 = 44.6.
		final float size = bounds.height();

		/* Rebuild scaling fillPath: */
		fillPath.reset();
		strokePath.reset();
		final RectF b = bounds;
		fillPath.reset();
		strokePath.reset();
		// The first closed subpath is a rectangle spanning x 0.204–0.345 and y 0.223–0.778 of
		// size. The next subpath, starting at 0.415, is a larger polygon.
		fillPath.moveTo(b.left + 0.204f * size, b.top + 0.223f * size);
		fillPath.lineTo(b.left + 0.345f * size, b.top + 0.223f * size);
		fillPath.lineTo(b.left + 0.345f * size, b.top + 0.778f * size);
		fillPath.lineTo(b.left + 0.204f * size, b.top + 0.778f * size);
		fillPath.close();
		fillPath.moveTo(b.left + 0.415f * size, b.top + 0.223f * size);
		fillPath.lineTo(b.left + 0.558f * size, b.top + 0.223f * size);
		PathHelper.lineToScaled(size, 0.425f, b.top, fillPath, b.left + 0.653f * size);
		fillPath.lineTo(b.left + 0.653f * size, b.top + 0.223f * size);
		fillPath.lineTo(b.left + 0.798f * size, b.top + 0.223f * size);
		fillPath.lineTo(b.left + 0.798f * size, b.top + 0.778f * size);
		fillPath.lineTo(b.left + 0.653f * size, b.top + 0.778f * size);
		fillPath.lineTo(b.left + 0.557f * size, b.top + 0.570f * size);
		fillPath.lineTo(b.left + 0.557f * size, b.top + 0.778f * size);
		fillPath.lineTo(b.left + 0.415f * size, b.top + 0.778f * size);
		fillPath.close();
		// strokePath is built as several closed subpaths: a curved outline, a small bar, a stepped
		// outline, and a rounded outline with a second rounded outline nested inside it.
		strokePath.moveTo(b.left + 0.170f * size, b.top + 0.472f * size);
		PathHelper.lineToScaled(size, 0.465f, b.top, strokePath, b.left + 0.184f * size);
		strokePath.cubicTo(b.left + 0.175f * size, b.top + 0.445f * size, b.left + 0.122f * size, b.top + 0.445f * size, b.left + 0.116f * size, b.top + 0.470f * size);
		strokePath.cubicTo(b.left + 0.115f * size, b.top + 0.490f * size, b.left + 0.123f * size, b.top + 0.500f * size, b.left + 0.150f * size, b.top + 0.505f * size);
		strokePath.cubicTo(b.left + 0.182f * size, b.top + 0.508f * size, b.left + 0.180f * size, b.top + 0.548f * size, b.left + 0.126f * size, b.top + 0.526f * size);
		PathHelper.lineToScaled(size, 0.535f, b.top, strokePath, b.left + 0.115f * size);
		strokePath.cubicTo(b.left + 0.120f * size, b.top + 0.550f * size, b.left + 0.190f * size, b.top + 0.559f * size, b.left + 0.190f * size, b.top + 0.520f * size);
		strokePath.cubicTo(b.left + 0.190f * size, b.top + 0.500f * size, b.left + 0.180f * size, b.top + 0.495f * size, b.left + 0.140f * size, b.top + 0.485f * size);
		strokePath.cubicTo(b.left + 0.125f * size, b.top + 0.475f * size, b.left + 0.150f * size, b.top + 0.460f * size, b.left + 0.170f * size, b.top + 0.472f * size);
		strokePath.close();
		strokePath.moveTo(b.left + 0.372f * size, b.top + 0.450f * size);
		strokePath.lineTo(b.left + 0.392f * size, b.top + 0.450f * size);
		strokePath.lineTo(b.left + 0.392f * size, b.top + 0.545f * size);
		strokePath.lineTo(b.left + 0.372f * size, b.top + 0.545f * size);
		strokePath.close();
		strokePath.moveTo(b.left + 0.817f * size, b.top + 0.450f * size);
		strokePath.lineTo(b.left + 0.885f * size, b.top + 0.450f * size);
		strokePath.lineTo(b.left + 0.885f * size, b.top + 0.468f * size);
		strokePath.lineTo(b.left + 0.837f * size, b.top + 0.468f * size);
		strokePath.lineTo(b.left + 0.837f * size, b.top + 0.487f * size);
		strokePath.lineTo(b.left + 0.885f * size, b.top + 0.487f * size);
		strokePath.lineTo(b.left + 0.885f * size, b.top + 0.507f * size);
		strokePath.lineTo(b.left + 0.837f * size, b.top + 0.507f * size);
		strokePath.lineTo(b.left + 0.837f * size, b.top + 0.528f * size);
		strokePath.lineTo(b.left + 0.885f * size, b.top + 0.528f * size);
		strokePath.lineTo(b.left + 0.885f * size, b.top + 0.545f * size);
		strokePath.lineTo(b.left + 0.817f * size, b.top + 0.545f * size);
		strokePath.close();
		strokePath.moveTo(b.left + 0.57f * size, b.top + 0.450f * size);
		strokePath.lineTo(b.left + 0.61f * size, b.top + 0.450f * size);
		strokePath.cubicTo(b.left + 0.671f * size, b.top + 0.450f * size, b.left + 0.671f * size, b.top + 0.545f * size, b.left + 0.61f * size, b.top + 0.545f * size);
		strokePath.lineTo(b.left + 0.57f * size, b.top + 0.545f * size);
		strokePath.close();
		// This contour lies entirely inside the one started just above. Under the even-odd rule
		// set below, the region they share is left unfilled, which forms a hole.
		strokePath.moveTo(b.left + 0.592f * size, b.top + 0.470f * size);
		strokePath.lineTo(b.left + 0.610f * size, b.top + 0.470f * size);
		strokePath.cubicTo(b.left + 0.643f * size, b.top + 0.470f * size, b.left + 0.643f * size, b.top + 0.525f * size, b.left + 0.610f * size, b.top + 0.525f * size);
		strokePath.lineTo(b.left + 0.592f * size, b.top + 0.525f * size);
		strokePath.close();
		// The fill type applies to the whole path, so it affects every subpath added above.
		strokePath.setFillType(Path.FillType.EVEN_ODD);

	}

	public Path fillPath, strokePath;
	public Paint fillPaint, strokePaint;
	public RectF bounds;
	/**
	 * These hold the ACTION_DOWN coordinates so the ACTION_UP branch can test whether the gesture
	 * was a tap.
	 */
	public float touchDownX, touchDownY;

	@Override
	public WidgetStyle getWidgetStyle()
	{
		// Returns a new snapshot of the current colours under a fixed id, so callers changing it
		// do not change the widget's own fields.
		final WidgetStyle style = new WidgetStyle();
		style.id = "ID_BACKGROUND_COLOR";
		style.fillColor = fillColor;
		style.strokeColor = strokeColor;
		style.textColor = textColor;
		style.accentColor = accentColor;
		style.shadowColor = shadowColor;
		style.highlightColor = highlightColor;
		return style;
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(final Canvas canvas)
	{
		// Layers are painted back to front: background, border, the scaled content, then the
		// foreground on top.
		super.onDraw(canvas);
		drawBackground(canvas);
		drawBorder(canvas);
		drawScaled(canvas, contentScale);
		drawForeground(canvas);
	}

	@Override
	public final void drawContent(final Canvas canvas)
	{
		// fillPath is drawn first, so strokePath covers it wherever the two overlap.
		canvas.drawPath(fillPath, fillPaint);
		canvas.drawPath(strokePath, strokePaint);
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event)
	{
		// In edit mode the event goes straight to the base class and the tap logic below is
		// skipped.
		if (Launcher.instance.getWorkspace().getInEditMode())
		{
			return super.onTouch(v, event);
		}

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				touchDownX = event.getX();
				touchDownY = event.getY();
				break;

			case MotionEvent.ACTION_UP:
				final float x = event.getX(), y = event.getY();
				// The arguments are the down and up x values followed by the down and up y values.
				if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false))
				{
					final float w = bounds.left;
				}
				break;
		}
		// Returning false leaves the event unconsumed by this listener in normal mode.
		return false;
	}
}
