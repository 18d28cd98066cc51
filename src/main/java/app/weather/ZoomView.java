/*
 * Renders a weather widget with a default span of 1 by 1: a gauge outline filled with a two-colour
 * gradient, a small fan of dots and a "Min" temperature label. loadItem binds the item, loads its
 * colours, creates every rect, path and paint, then runs layoutElements, which must precede any
 * draw because drawContent reads its results; onResize and refresh repeat that layout.
 * onDataChanged rebuilds the temperature text from the shared AppSettings instance, in Celsius or
 * converted, and repaints only while attached. A tap that starts inside the inner rectangle opens
 * the weather settings.
 */
package app.weather;

import app.icon2.PathDrawUtils;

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

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.paint.PaintHelper;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.Refreshable;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

public final class ZoomView extends BaseWidget implements Refreshable {

            /**
             * Set by the preview branch of loadItem or by updateTemperatureText; drawn after the
             * "Min " prefix.
             */
            public String temperatureText;
            public TextPaint textPaint;
            /**
             * Stroke paint for the gauge outline; its shader is replaced with gradient on every
             * drawContent call.
             */
            public Paint gaugePaint;
            public Paint dotsPaint;

            /**
             * Shared AppSettings instance assigned in loadItem; updateTemperatureText reads it, so
             * loadItem has to run first.
             */
            public AppSettings weatherSource;
            public float centerX;
            public float centerY;
            /**
             * Half the inner rectangle's height; both the arc and the curves are scaled by it.
             */
            public float radius;

            /**
             * Rebuilt on each layout because its end points follow innerRect.
             */
            public LinearGradient gradient;
            public float touchX;
            public float touchY;
            public Typeface typeface;
            /**
             * True only between attach and detach of a live widget; gates invalidate in
             * onDataChanged.
             */
            public boolean attached;
            /**
             * Same area as frameRect; holds the text, the gauge and the tap target.
             */
            public RectF innerRect;
            public RectF frameRect;
            public Path dotsPath;
            public Path gaugePath;
            /**
             * Small box below and right of centre that holds the dot fan.
             */
            public RectF dotsRect;

            public float textBaseline;
            /**
             * Added to textBaseline when the label is drawn; taken from innerRect's height with
             * the arguments 30 and 100.
             */
            public float textOffsetY;
            /**
             * Unit string last read in updateTemperatureText.
             */
            public String unit;

            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                        // Edit mode hands the event to the base class, so dragging works and
                        // settings never open.
                        if(Launcher.instance.getDragController().getInEditMode()) {
                                    return super.onTouch(view, event);
                        }
                        switch (event.getAction()) {
                                    default:
                                                break;
                                    case MotionEvent.ACTION_DOWN: {
                                                // Press position kept for the tap test when the
                                                // finger lifts.
                                                touchX = event.getX();
                                                touchY = event.getY();
                                                break;
                                    }
                                    case MotionEvent.ACTION_UP: {
                                                float touchX2 = event.getX();
                                                float touchY2 = event.getY();
                                                // Press and lift positions must count as a tap
                                                // before the hit test runs.
                                                if (LauncherUtils.isTapGesture(this.touchX, touchX2, this.touchY, touchY2, false, false)) {
                                                            // Strict bounds: a press exactly on the edge of
                                                            // innerRect is ignored.
                                                            if (this.touchX > this.innerRect.left && this.touchX < this.innerRect.right && this.touchY > this.innerRect.top && this.touchY < this.innerRect.bottom) {
                                                                        LauncherUtils.openWeatherSettings();
                                                            }
                                                }
                                                break;
                                    }
                        }
                        // Returns false for every action outside edit mode, even after opening
                        // settings.
                        return false;
            }

            @Override
            public final void drawBorderLayer(Canvas canvas) {

            }

            @Override
            public final void drawBeforeBackground(Canvas canvas) {
            }

            @Override
            public final void drawBeforeContent(Canvas canvas) {
            }

            @Override
            public final void drawContent(Canvas canvas) {
                        // Dots are painted before the gauge and the label.
                        canvas.drawPath(this.dotsPath, this.dotsPaint);
                        // The gradient must be attached before gaugePaint is handed on, so the
                        // gauge stroke uses the colours of the current layout.
                        this.gaugePaint.setShader(this.gradient);
                        // The gauge path and paint go to PaintHelper.drawLabelPath with "Min ";
                        // its result gets the temperature appended and is drawn centred on
                        // innerRect at the offset baseline.
                        canvas.drawText(PaintHelper.drawLabelPath(canvas, this.gaugePath, this.gaugePaint, "Min ").append(this.temperatureText).toString(), this.innerRect.centerX(), this.textBaseline + this.textOffsetY, this.textPaint);

            }

            @Override
            public final void drawAfterContent(Canvas canvas) {
            }

            @Override
            public final void drawTopLayer(Canvas canvas) {
            }

            @Override
            public final void drawOverlay(Canvas canvas) {
            }


            @Override
            public final void loadItem(HomeItem item) {
                        this.bindItem(item);
                        this.applyWidgetData((WidgetData)item.content);
                        // Runs loadStyle after the item data is applied, so the colour fields
                        // belong to this item.
                        this.initCount();
                        this.setDefaultSpan(1, 1);

                        this.updateSize();
                        // Preview shows the fixed sample and never takes touches.
                        if (this.previewMode) {
                                    // Sample value shown in the widget preview
                                    this.temperatureText = "7°";
                        } else {
                                    this.setOnTouchListener(this);
                        }

                        // Everything layoutElements writes into is created before it runs;
                        // otherwise the layout would hit null fields.
                        frameRect = new RectF();
                        innerRect = new RectF();
                        dotsRect = new RectF();
                        gaugePath = new Path();
                        dotsPath = new Path();
                        gaugePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        dotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // Text paint built by a helper with the arguments 1 and 1; alignment,
                        // colour, typeface and size are set later in layoutElements.
                        textPaint = ViewUtils2.createTextPaint(1, 1);
                        weatherSource = AppSettings.getInstance();
                        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);
                        // Four hex colours without a leading "#", matching how the colour fields
                        // are prefixed with "#" when parsed.
                        defaultColors = new String[]{"1a1a1a", "d9d9d9", "666666", "cc0000"};
                        // Cleared so the first layoutElements call is not skipped.
                        layoutLocked = false;
                        layoutElements();
            }

            public final void updateTemperatureText() {
                        // Temperature unit: "C" or otherwise Fahrenheit
                        unit = weatherSource.getUnitSystem();
                        weatherSource.getForecastDays();

                        // Comparison ignores case, so "c" also counts as Celsius; any other value,
                        // including null, takes the converted branch.
                        if ("C".equalsIgnoreCase(unit)) {
                                    // The settings value is shown unconverted; a value of 7 gives
                                    // "7°".
                                    temperatureText = weatherSource.getRefreshInterval() + "°";
                                    return;
                        }
                        // Non-Celsius units pass the same value through celsiusToFahrenheit before
                        // adding the degree sign.
                        temperatureText = LauncherUtils.celsiusToFahrenheit(weatherSource.getRefreshInterval()) + "°";
            }
            @Override
            public final void onDataChanged() {
                        // Text is rebuilt even when detached, so it is current when the view next
                        // draws.
                        updateTemperatureText();

                        if (this.attached) {
                                    this.invalidate();
                        }
            }

            @Override
            public final void onStop() {
            }

            @Override
            public final void onAttachedToWindow() {
                        super.onAttachedToWindow();
                        if (!this.previewMode) {
                                    // Only live widgets set the flag and schedule a
                                    // ViewRefreshTask, with this view and the value 12, 350 ms
                                    // after attach.
                                    this.attached = true;
                                    (new Handler()).postDelayed(new ViewRefreshTask(this, 12), 350L);
                        }

            }

            @Override
            public final void onDetachedFromWindow() {
                        // Cleared before the base detach so late data updates stop calling
                        // invalidate.
                        this.attached = false;
                        super.onDetachedFromWindow();
            }

            @Override
            public final void onDraw(Canvas canvas) {
                        // Layer order: background, border, layered content (drawContent among them
                        // through drawLayers with index 0), then foreground.
                        super.onDraw(canvas);
                        this.drawBackground(canvas);

                        this.drawBorder(canvas);
                        this.drawLayers(canvas, 0);
                        this.drawForeground(canvas);
            }

            public final void layoutElements() {
                        // While layout is locked, every rect, path and paint keeps its last state.
                        if (layoutLocked)
                                    return;

                        // Corner radius is half of widgetRect's height, which rounds the shorter
                        // sides fully.
                        cornerRadius = widgetRect.height() / 2.0f;

                        // The frame is copied from widgetRect only after it is refreshed.
                        updateWidgetRect();
                        frameRect.left = widgetRect.left;
                        frameRect.top = widgetRect.top;
                        frameRect.right = frameRect.left + widgetRect.width();
                        frameRect.bottom = frameRect.top + widgetRect.height();

                        innerRect.width();

                        innerRect.left = frameRect.left;
                        innerRect.top = frameRect.top;
                        innerRect.right = innerRect.left + frameRect.width();
                        innerRect.bottom = innerRect.top + frameRect.height();

                        innerRect.width();

                        // CENTER alignment makes innerRect's centre x the middle of the label.
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        ViewUtils2.setColorFromHex(new StringBuilder("#"), primaryColor, textPaint);
                        textPaint.setTypeface(typeface);
                        textPaint.setStyle(Paint.Style.FILL);
                        // Text size scales with innerRect using the arguments 10 and 100.
                        LayoutFormat.setTextSizeFromRect(innerRect, 10.0f, 100.0f, textPaint);

                        // Has to follow the size call, since descent() changes with the text size.
                        textBaseline = c_2.e(textPaint, textPaint.descent(), 2.0f, innerRect.centerY());

                        centerX = innerRect.centerX();
                        centerY = innerRect.centerY();
                        // With an inner height of 200 px the radius is 100 px and the gauge stroke
                        // is 2 px wide.
                        radius = innerRect.height() / 2.0f;

                        // Gradient runs from the top-left corner towards the right edge at a
                        // height derived with the arguments 90 and 100, from tertiaryColor to
                        // secondaryColor, with the second colour reached at 0.99; CLAMP holds the
                        // end colours beyond that line.
                        gradient = new LinearGradient(
                                            innerRect.left, innerRect.top,
                                            innerRect.right, ViewUtils2.heightDivPlus(innerRect, 90.0f, 100.0f, innerRect.top),
                                            new int[]{c_2.parseColor(new StringBuilder("#"), tertiaryColor), c_2.parseColor(new StringBuilder("#"), secondaryColor)},
                                            new float[]{0.0f, 0.99f},
                                            Shader.TileMode.CLAMP);

                        // Reset clears any earlier shader and style before the stroke settings are
                        // set again.
                        gaugePaint.reset();
                        gaugePaint.setStyle(Paint.Style.STROKE);
                        gaugePaint.setStrokeWidth(innerRect.height() * 1 / 100.0f);
                        // Reset keeps repeated layouts from appending a second outline.
                        gaugePath.reset();

                        // Upper arc of the gauge
                        gaugePath.arcTo(
                                            centerX - radius,
                                            centerY - radius,
                                            centerX + radius,
                                            centerY + radius,
                                            210,
                                            120,
                                            false);

                        // Curved lower outline
                        gaugePath.cubicTo(
                                            centerX + radius * 0.75f, centerY - 0.05f * radius,
                                            centerX + radius * 0.15f, centerY + 0.05f * radius,
                                            centerX, centerY + radius * 0.04f);

                        // Mirror of the previous curve; it ends at (cx − 0.87r, cy − 0.5r), next
                        // to the arc's start point, which closes the outline.
                        gaugePath.cubicTo(
                                            centerX - radius * 0.15f, centerY + 0.05f * radius,
                                            centerX - radius * 0.75f, centerY - 0.05f * radius,
                                            centerX - radius * 0.87f, centerY - radius * 0.5f);

                        textOffsetY = ViewUtils2.heightDivided(innerRect, 30.0f, 100.0f);

                        // The dot box's left and top edges are offset from the frame by 42.5 and
                        // 60, and its size adds 15 in each direction, measured on the frame's
                        // width and height.
                        dotsRect.left = ViewUtils2.widthDivPlus(frameRect, 42.5f, 100.0f, frameRect.left);
                        dotsRect.top = ViewUtils2.heightDivPlus(frameRect, 60.0f, 100.0f, frameRect.top);
                        dotsRect.right = ViewUtils2.widthDivPlus(frameRect, 15.0f, 100.0f, dotsRect.left);
                        dotsRect.bottom = ViewUtils2.heightDivPlus(frameRect, 15.0f, 100.0f, dotsRect.top);

                        // Dots are filled with primaryColor, the same field the label colour is
                        // built from.
                        PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, dotsPaint);
                        dotsPaint.setStyle(Paint.Style.FILL);

                        float centerXsq = dotsRect.centerX();
                        float centerYsq = dotsRect.centerY();
                        // Dot radius and spacing scale with the small box, so the fan shrinks with
                        // the widget.
                        float radiusSmall = ViewUtils2.heightDivided(dotsRect, 5.0f, 100.0f);

                        // Emptied first so each layout rebuilds the fan instead of adding to it.
                        dotsPath.reset();

                        // Dots placed symmetrically to both sides of the center
                        for (int row = 0; row < 3; row++) {
                                    for (int col = 0; col < 3; col++) {
                                                float spaceY = ViewUtils2.heightDivided(dotsRect, 10.0f, 100.0f);
                                                float spaceX = ViewUtils2.widthScaled(dotsRect, 10.0f, 100.0f);
                                                // For each col, one dot goes right of centre by col
                                                // × spaceX and one left by the same amount; both
                                                // move up by col × spaceY, which forms a V opening
                                                // upward.
                                                dotsPath.addCircle(centerXsq + col * spaceX, ViewUtils2.heightDivPlus(dotsRect, 25.0f, 100.0f, centerYsq) - col * spaceY, radiusSmall, Path.Direction.CW);
                                                dotsPath.addCircle(centerXsq - col * spaceX, dotsRect.height() * 25.0f / 100.0f + centerYsq - col * spaceY, radiusSmall, Path.Direction.CW);
                                    }
                        }
            }
            @Override
            public WidgetStyle getWidgetStyle() {
                        // Only backgroundColor is fixed ("222222"); the shape, opacity, border and
                        // shadow come from the current fields.
                        WidgetStyle style = new WidgetStyle();
                        WidgetStyle widget = style;

                        widget.styleId = "ID_BACKGROUND_COLOR";
                        widget.backgroundShape = this.backgroundShape;
                        widget.backgroundOpacity = this.backgroundOpacity;
                        widget.borderWidth = this.borderWidth;
                        widget.borderColor = this.borderColor;
                        widget.backgroundColor = "222222";
                        widget.shadowColor = this.shadowColor;

                        return style;
            }
            @Override
            public final void refresh() {
                        this.updateSize();
                        // Dropping the cached background forces a rebuild at the size updateSize
                        // just set.
                        backgroundCache = null;
                        // Layout precedes invalidate so the redraw sees the new geometry.
                        layoutElements();
                        invalidate();
            }
            /**
             * Only forwards to the base; the fields stay null until loadItem runs.
             */
            public ZoomView(Context context, int widgetId) {
                        super(context, widgetId);
            }

            @Override
            public final void drawIconLayer(Canvas canvas) {

            }
            @Override
            public final void drawLabelLayer(Canvas canvas) {

            }
            @Override
            public final void drawShadowLayer(Canvas canvas) {

            }

            @Override
            public final void onResize(int spanX, int spanY, int width, int height) {
                        // Span and size are stored before layoutElements so the gauge, text and
                        // dots fit the new size.
                        this.setSpanAndPosition(spanX, spanY, width, height);

                        layoutElements();
                        // Background is rebuilt only after the new layout exists.
                        this.updateBackground();

                        // Logs the new span and size under the WIDGET_RESIZE tag.
                        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
            }

            /** Loads the style of the bound data into the colour fields (the base's loadStyle). */
            public final void initCount() {
                        loadStyle();
            }
}
