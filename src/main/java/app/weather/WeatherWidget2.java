/*
 * Draws a weather widget that shows "Max" and a temperature over a gradient-filled shape built
 * from an arc and two curves, plus a pattern of dots. bind stores the item's data, creates the
 * paint and path objects and calls layoutDial, which derives all geometry from viewBounds;
 * onWidgetResize and onWidgetReset run it again. Outside edit mode the widget listens for touches
 * and schedules a refresh task once attached to a window. onDataChanged rebuilds the temperature
 * text and redraws only while the widget is attached, and drawContent uses the paths and paints
 * that layoutDial built last.
 */
package app.weather;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.colorwidget.LayoutFormat;
import app.model2.HomeItem;
import app.paint.PaintHelper;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import geometry.RectOffsets;
import app.battery.ViewUtils2;
import render.Refreshable;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

public final class WeatherWidget2 extends BaseWidget implements Refreshable
{

    /**
     * Coordinates of the last ACTION_DOWN. On ACTION_UP the hit test uses these, not the up
     * position, to decide whether the text box was tapped.
     */
    public float touchDownX,touchDownY;

	public	RectF bounds;

	// Half the height of the view, taken when the dial is laid out.
	public float BASE;

	/**
	 * True between attach and detach outside edit mode; while it is false, onDataChanged does not
	 * invalidate.
	 */
	public boolean attached;

	public RectF textBounds;

	public RectF dotsBounds;

	public Path arcPath;

	public Path dotsPath;

	public String temperatureText;

	/**
	 * Baseline that centres the text vertically in textBounds; drawContent raises it by
	 * textHeight.
	 */
	public float textBaselineY;

	public Paint arcPaint;

	public Paint dotPaint;

	public TextPaint textPaint;

	public float centerX;

	public float centerY;

	public float radius;

	/**
	 * 30% of the text box height, subtracted from the baseline when the text is drawn.
	 */
	public float textHeight;

	/**
	 * Rebuilt on every layoutDial, running from gradientStart to gradientEnd.
	 */
	public LinearGradient gradient;

	public Typeface typeface;

	public AppSettings settings;

	public String unit;

	public WeatherWidget2(Context context, int widgetType)
	{
		super(context, widgetType);
	}

	@Override
	public final void bind(HomeItem item)
	{
		// The data is applied and the views are initialised before the span and layout reset. The
		// drawing objects below must exist before layoutDial, which writes into them.
		setItem(item);
		applyWidgetData((WidgetData) item.content);
		initViews();

		setSpan(1, 1);
		resetLayout();

		// Outside edit mode, temperatureText stays null until onDataChanged calls
		// updateTemperature.
		if (isEditMode)
			// Preview: sample temperature.
			temperatureText = new StringBuilder("13").append('\u00B0').toString();
		else
			this.setOnTouchListener(this);

		// Drawing objects; layoutDial() fills in the size-dependent geometry and paints.
		bounds       = new RectF();
		textBounds   = new RectF();
		dotsBounds   = new RectF();
		arcPath      = new Path();
		dotsPath     = new Path();
		arcPaint     = new Paint (Paint.ANTI_ALIAS_FLAG);
		dotPaint     = new Paint (Paint.ANTI_ALIAS_FLAG);
		textPaint    = ViewUtils2.createTextPaint (1, 1);
		settings	 = AppSettings.getInstance();
		typeface	 = TypefaceCache.loadTypeface("fonts/tp25.ttf");
		typeface	 = Typeface.create (typeface, Typeface.NORMAL);
		// layoutDial returns early while layoutPending is set, so the flag is cleared first to
		// force the initial layout.
		layoutPending = false;
		layoutDial();
	}

	// Formats the max temperature in the selected unit.
	public final void updateTemperature()
	{
		unit = settings.getUnitSystem();

		settings.getForecastDays();

		// Any unit other than "C", in any case, is converted to Fahrenheit; for example, a stored
		// 13 with unit "c" gives "13°".
		if ("C".equalsIgnoreCase(unit))
		{
			temperatureText = new StringBuilder()
				.append(settings.getMaxItems())
				.append('\u00B0')
				.toString();
		}
		else
		{
			temperatureText = new StringBuilder()
				.append(LauncherUtils.celsiusToFahrenheit(settings.getMaxItems()))
				.append('\u00B0')
				.toString();
		}
	}

	// Recomputes geometry and paints; skipped while layout is pending.
	public final void layoutDial()
	{
		if (layoutPending)
			return;

		// For example, a 300 px tall view gives BASE = 150.
		BASE = viewBounds.height() / 2.0F;

		computeMetrics();

		// bounds and textBounds are both copies of viewBounds, so the text is fitted to the whole
		// widget.
		bounds.left = viewBounds.left;
		bounds.top = viewBounds.top;
		bounds.right = viewBounds.width() + bounds.left;
		bounds.bottom = bounds.top + viewBounds.height();

		textBounds.width();

		textBounds.left = bounds.left;
		textBounds.top = bounds.top;
		textBounds.right = textBounds.left + bounds.width();
		textBounds.bottom = textBounds.top + bounds.height();

		textBounds.width();

		//Font colour
		textPaint.setTextAlign(Paint.Align.CENTER);
		ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint);
		textPaint.setTypeface(typeface);
		textPaint.setStyle(Paint.Style.FILL);

		// The text size is chosen between 10 and 100 so that the text fits textBounds.
		LayoutFormat.setTextSizeFromRect(textBounds, 10.0F, 100.0F, textPaint);

		float midY = textBounds.centerY();
		float descent = textPaint.descent();
		textBaselineY = c_2.e(textPaint, descent, 2.0F, midY);
		centerX = textBounds.centerX();
		centerY = textBounds.centerY();
		// The dial radius is half the box height, so the shape spans the full height around the
		// box centre.
		radius = textBounds.height() / 2.0F;

		// With stops at 0 and 0.99 and CLAMP, every point past the last stop keeps gradientEnd.
		gradient = new LinearGradient(textBounds.left, textBounds.bottom, textBounds.right, PathPaintHelper.heightOffset(textBounds, 90.0F, 100.0F, textBounds.bottom), new int[] { c_2.parseColor(new StringBuilder("#"), gradientStart), c_2.parseColor(new StringBuilder("#"), gradientEnd) }, new float[] { 0, 0.99f }, Shader.TileMode.CLAMP);

		//Stroke width thickness
		arcPaint.setStyle(Paint.Style.FILL);
		arcPaint.setStrokeWidth(textBounds.height() * 1.0F / 100.0F);

		arcPath.reset();
		// Angles run clockwise from the positive x axis. A 120° sweep starting at 30° traces the
		// lower edge from lower right (cx + 0.87r, cy + 0.5r) to lower left (cx − 0.87r, cy +
		// 0.5r).
		arcPath.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 30, 120, false);

		//Bezier curves
		arcPath.cubicTo(centerX - radius * 0.75f, centerY + radius * 0.05f, centerX - radius * 0.15f, centerY - radius * 0.05f, centerX, centerY - radius * 0.04f);
		// The second curve ends at (cx + 0.87r, cy + 0.5r), next to the arc's start. Together the
		// two curves form a wavy upper edge just above the centre that meets the arc at both ends.
		arcPath.cubicTo(centerX + radius * 0.15f, centerY - radius * 0.05f, centerX + radius * 0.75f, centerY + radius * 0.05f, centerX + radius * 0.87f, centerY + radius * 0.5f);

		textHeight = ViewUtils2.heightDivided(textBounds, 30.0F, 100.0F);

		dotsBounds.left = ViewUtils2.widthDivPlus(bounds, 42.5F, 100.0F, bounds.left);
		dotsBounds.top = ViewUtils2.heightDivPlus(bounds, 25.0F, 100.0F, bounds.top);
		dotsBounds.right = ViewUtils2.widthDivPlus(bounds, 15.0F, 100.0F, dotsBounds.left);
		dotsBounds.bottom = ViewUtils2.heightDivPlus(bounds, 15.0F, 100.0F, dotsBounds.top);

		PaintUtils.applyColor(new StringBuilder("#"), textColor, dotPaint);
		dotPaint.setStyle(Paint.Style.FILL);

		// The local radius here is the dot radius, 5% of the dot box height; within this method it
		// hides the dial radius field.
		float x = dotsBounds.centerX();
		float y = dotsBounds.centerY();
		float radius = ViewUtils2.heightDivided(dotsBounds, 5.0F, 100.0F);

		dotsPath.reset();

		for (int column = 0; column < 3; column++)
		{
	        for (int row = 0; row < 3; row++)
			{
                float dy = ViewUtils2.heightDivided(dotsBounds, 10.0F, 100.0F);
                float dx = ViewUtils2.widthScaled(dotsBounds, 10.0F, 100.0F);

                // Each row adds two dots that step down by dy, one moving right by dx and the
                // other left by dx from the box centre x. Row 0 places both on the centre x.
                dotsPath.addCircle(x + row * dx, PathPaintHelper.heightOffset(dotsBounds, 25.0F, 100.0F, y) + row * dy, radius, Path.Direction.CW);
                dotsPath.addCircle(x - row * dx, y - dotsBounds.height() * 25.0F / 100.0F + row * dy, radius, Path.Direction.CW);
			}
		}
	}

	@Override
	public final void onWidgetResize(int widgetWidth, int widgetHeight, int cellWidth, int cellHeight)
	{
		// setWidgetSize runs before layoutDial so that the geometry follows the new size.
		setWidgetSize(widgetWidth, widgetHeight, cellWidth, cellHeight);
		layoutDial();
		updateViews();
		c_2.logPair(PathDrawUtils.buildNumberedString(widgetWidth, widgetHeight, "spanX:", ", spanY:", ", x:") , cellWidth, ", y:", cellHeight, "WIDGET_RESIZE");
	}

	@Override
	public final void onWidgetReset()
	{
		resetLayout();
		// Clears blockMode and rebuilds the geometry from the reset layout before redrawing.
		blockMode = null;
		layoutDial();
		invalidate();
	}

    @Override
    public final void onAttachedToWindow()
	{
        super.onAttachedToWindow();

		if (!isEditMode)
		{
		    attached = true;
		    // Posts the refresh task with code 11 350 ms after attach, and only outside edit mode.
		    new Handler().postDelayed(new ViewRefreshTask(this, 11), 350L);
		}
    }

    @Override
    public final void onDetachedFromWindow()
	{
        // Cleared before the superclass detach, so a later onDataChanged no longer invalidates.
        attached = false;
        super.onDetachedFromWindow();
    }

	@Override
	public WidgetStyle getWidgetStyle()
	{
		// Style record for the background colour: key "ID_BACKGROUND_COLOR" and default "222222",
		// carrying the widget's current style fields.
		WidgetStyle item = new WidgetStyle();
		item.key = "ID_BACKGROUND_COLOR";
		item.widgetType = widgetType;
		item.styleValue = styleValue;
		item.extraData = extraData;
    	item.locked = locked;
		item.defaultColor = "222222";

		item.properties = widgetProperties;

		return item;
	}	

	@Override
	public final void onDataChanged()
	{
		updateTemperature();

		if (attached)
			invalidate();
	}

	@Override
	public final void onStop()
	{
	}

	@Override
	public final void onDraw(Canvas c)
	{
		super.onDraw(c);

		// Later calls paint over earlier ones: background, then border, layer 0 and foreground.
		drawBackground(c);
		drawBorder(c);
		drawLayer(c, 0);
		drawForeground(c);
	}

    @Override
	public final void drawBeforeBackground(Canvas c)
	{
	}

	@Override
	public final void drawBeforeContent(Canvas c)
	{
	}

	@Override
	public final void drawContent(Canvas c)
	{
		c.drawPath(dotsPath, dotPaint);

		// The shader is set at draw time so that the gradient from the latest layoutDial is used.
		arcPaint.setShader(gradient);

// PaintHelper.drawPath gets the canvas, the arc path and paint, and "Max ". The temperature is
// appended to the builder it returns, and the text is centred at textBaselineY minus textHeight.
c.drawText(PaintHelper.drawPath(c, arcPath, arcPaint, "Max ").append(temperatureText).toString(), textBounds.centerX(), textBaselineY - textHeight, textPaint);
	}

	@Override
	public final void drawAfterContent(Canvas c)
	{
	}

	@Override
	public final void drawIconLayer(Canvas c)
	{
	}

	@Override
	public final void drawLabelLayer(Canvas c)
	{
	}

    @Override
	public final void drawOverlay(Canvas c)
	{
	}

    @Override
	public final void drawBorderLayer(Canvas c)
	{
	}

    @Override
	public final void drawShadowLayer(Canvas c)
	{
	}

	@Override
	public final void drawTopLayer(Canvas c)
	{
	}
	
	@Override
    public final boolean onTouch(View view, MotionEvent event)
	{
		// While the launcher is in edit mode, touches go to the superclass handler instead.
		if (Launcher.instance.getDragController().getInEditMode())
		    return super.onTouch(view, event);

        switch (event.getAction())
		{

            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // A tap counts only when the gesture test passes and the down point lies strictly
                // inside textBounds. The case falls through to default, so outside edit mode every
                // event returns false and is not consumed.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false) &&
                (touchDownX > textBounds.left) &&
                (touchDownX < textBounds.right) &&
                (touchDownY > textBounds.top) &&
                (touchDownY < textBounds.bottom))
                    LauncherUtils.openWeatherSettings();

            default:
                return false;

        }
    }

}
