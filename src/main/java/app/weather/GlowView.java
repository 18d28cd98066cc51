/*
 * Renders a weather widget with a default span of 1 by 1: a block of dots held in two paths and a
 * condition string, drawn over the frame's background and border. loadItem binds the item, loads
 * its colours, creates every rect, path and paint, then runs layoutIcons. That order matters
 * because layoutIcons writes into those objects and drawContent reads what it builds; onResize and
 * refresh rerun the same layout. onDataChanged reads the condition from the shared AppSettings
 * instance and repaints only while the view is attached. A tap that starts inside the text area
 * opens the weather settings.
 */
package app.weather;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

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

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.Refreshable;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

public final class GlowView extends BaseWidget implements Refreshable {

            /**
             * Set in onAttachedToWindow outside preview mode and cleared on detach; onDataChanged
             * calls invalidate only while it is true.
             */
            public boolean attached;
            /**
             * Copy of widgetRect's edges, taken after updateWidgetRect; every other rectangle here
             * is measured from it.
             */
            public RectF bounds;
            /**
             * Together with touchX below, holds the ACTION_DOWN position, which the ACTION_UP
             * branch compares against the lift position and the text area.
             */
            public float touchY;
            /**
             * Covers the same area as bounds, so the text is centred on the whole widget and a tap
             * anywhere in the widget counts.
             */
            public RectF textRect;
            /**
             * Box that the dot pattern is laid out in; its edges come from bounds.
             */
            public RectF iconRect;
            /**
             * Holds every dot of the pattern: 8×4 + 6×2 + 4×2 = 52 circles, filled with
             * primaryPaint.
             */
            public Path primaryPath;
            /**
             * Holds 16 circles placed exactly where the first two columns (i = 0 and 1) of each
             * primary row group sit, so drawing it second recolours those dots.
             */
            public Path secondaryPath;
            /**
             * Receives secondaryColor in layoutIcons, the reverse of what its name suggests.
             */
            public Paint primaryPaint;
            /**
             * Receives primaryColor, the same colour field the text paint is set from.
             */
            public Paint secondaryPaint;
            public Typeface typeface;
            /**
             * Vertical text position before textOffsetY is added; recomputed whenever the text
             * size changes in layoutIcons.
             */
            public float textBaseline;
            /**
             * Added to textBaseline when drawing; taken from the text rectangle's height with the
             * arguments 32 and 100.
             */
            public float textOffsetY;
            public TextPaint textPaint;

            /**
             * Set only by the preview branch of loadItem or by onDataChanged, so a live widget
             * shows nothing meaningful until data arrives.
             */
            public String conditionText;
            /**
             * Shared AppSettings instance, assigned in loadItem; onDataChanged depends on it being
             * set first.
             */
            public AppSettings conditionSource;
            public float touchX;

            @Override
            public final void drawBorderLayer(Canvas canvas) {

            }
            @Override
            public final void drawContent(Canvas canvas) {
                        // Primary dots go first so the secondary dots, which reuse some of the
                        // same centres, end up on top.
                        canvas.drawPath(this.primaryPath, this.primaryPaint);
                        canvas.drawPath(this.secondaryPath, this.secondaryPaint);
                        // x is the text rectangle's centre because layoutIcons sets CENTER
                        // alignment; y is the baseline shifted by textOffsetY.
                        canvas.drawText(this.conditionText, this.textRect.centerX(), this.textBaseline + this.textOffsetY, this.textPaint);

            }

            @Override
            public final void drawBeforeBackground(Canvas canvas) {
            }

            @Override
            public final void drawBeforeContent(Canvas canvas) {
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
                        // Binding and applying the item's data comes before initCount so loadStyle
                        // reads the colours of this item.
                        this.bindItem(item);
                        this.applyWidgetData((WidgetData)item.content);
                        this.initCount();
                        // The default span is set before updateSize so the size is computed from
                        // it.
                        this.setDefaultSpan(1, 1);
                        this.updateSize();
                        // Preview shows a fixed sample and never registers for touches.
                        if (this.previewMode) {
                                    // Sample value shown in the widget preview
                                    this.conditionText = "clear";
                        } else {
                                    // Only a live widget receives taps, which onTouch turns into
                                    // opening the weather settings.
                                    this.setOnTouchListener(this);
                        }
                        // Every object layoutIcons writes into is created here; calling
                        // layoutIcons before this point would fail on null fields.
                        bounds = new RectF();
                        textRect = new RectF();
                        iconRect = new RectF();
                        primaryPath = new Path();
                        secondaryPath = new Path();
                        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                        conditionSource = AppSettings.getInstance();
                        // The typeface is created once per load and handed to the text paint on
                        // each layout.
                        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp3.ttf"), Typeface.NORMAL);
                        // Cleared so the layoutIcons call below does not return early.
                        layoutLocked = false;
                        layoutIcons();
            }

            @Override
            public final void onDataChanged() {
                        // Pulls the latest description; the new text is painted on the next draw.
                        this.conditionText = conditionSource.getWeatherDescription();
                        // A detached or preview view skips invalidate, since attached stays false
                        // for both.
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
                                    // The refresh task is scheduled 350 ms after attach, with this
                                    // view and the value 16, only for live widgets.
                                    this.attached = true;
                                    (new Handler()).postDelayed(new ViewRefreshTask(this, 16), 350L);
                        }
            }

            @Override
            public final void onDetachedFromWindow() {
                        // Cleared before the base detach so later data updates stop requesting
                        // redraws.
                        this.attached = false;
                        super.onDetachedFromWindow();
            }

            @Override
            public final void onDraw(Canvas canvas) {
                        // Layer order: flat background, border, the layered content (drawContent
                        // among them through drawLayers with index 0), then the foreground.
                        super.onDraw(canvas);
                        this.drawFlatBackground(canvas);
                        this.drawBorder(canvas);
                        this.drawLayers(canvas, 0);
                        this.drawForeground(canvas);
            }

            public final void layoutIcons() {
                        // While layout is locked, bounds, paths and paint settings keep their last
                        // values.
                        if (this.layoutLocked) return;

                        // widgetRect must be refreshed before its edges are copied into bounds.
                        this.updateWidgetRect();
                        this.bounds.left = this.widgetRect.left;
                        this.bounds.top = this.widgetRect.top;
                        this.bounds.right = this.bounds.left + this.widgetRect.width();
                        this.bounds.bottom = this.bounds.top + this.widgetRect.height();

                        this.bounds.width();
                        // Emptied here and again before the dot loops, so repeated layouts never
                        // pile up circles.
                        this.primaryPath.reset();
                        // Text area covers the whole widget
                        this.textRect.left = this.bounds.left;
                        this.textRect.top = this.bounds.top;
                        this.textRect.right = this.textRect.left + this.bounds.width();
                        this.textRect.bottom = this.textRect.top + this.bounds.height();
                        // CENTER alignment makes the x passed to drawText the middle of the
                        // string.
                        this.textPaint.setTextAlign(Paint.Align.CENTER);
                        // Text colour comes from primaryColor with a leading "#" builder.
                        ViewUtils2.setColorFromHex(new StringBuilder("#"), this.primaryColor, this.textPaint);
                        this.textPaint.setTypeface(this.typeface);
                        this.textPaint.setStyle(Paint.Style.FILL);
                        // Text size is derived from textRect with the arguments 9 and 100, so it
                        // scales with the widget.
                        LayoutFormat.setTextSizeFromRect(textRect, 9.0f, 100.0f, textPaint);

                        // Must follow the size call above, since descent() depends on the text
                        // size just set.
                        this.textBaseline = c_2.e(this.textPaint, this.textPaint.descent(), 2.0f, this.textRect.centerY());
                        this.primaryPaint.setStyle(Paint.Style.FILL);
                        // The primary dots take secondaryColor, so the larger set of dots differs
                        // from the text colour.
                        PaintUtils.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.primaryPaint);

                        this.secondaryPaint.setStyle(Paint.Style.FILL);
                        // The overlay dots take primaryColor, the same field the text colour is
                        // built from.
                        PaintUtils.applyHexColor(new StringBuilder("#"), this.primaryColor, this.secondaryPaint);
                        this.textRect.centerX();
                        this.textRect.centerY();
                        this.textRect.height();
                        // Number of columns in the outer row group; the two inner groups use 6 and
                        // 4.
                        final int repetitions = 8;

                        // Evaluated after textRect is final so the offset tracks the current
                        // height.
                        this.textOffsetY = ViewUtils2.heightDivided(this.textRect, 32.0f, 100.0f);

                        // iconRect's left and top are offset from bounds by width-based amounts
                        // (30 and 23), and right and bottom add a width-based 40 to them, so the
                        // box stays square.
                        this.iconRect.left = ViewUtils2.widthDivPlus(this.bounds, 30.0f, 100.0f, this.bounds.left);
                        this.iconRect.top = ViewUtils2.widthDivPlus(this.bounds, 23.0f, 100.0f, this.bounds.top);
                        this.iconRect.right = ViewUtils2.widthDivPlus(this.bounds, 40.0f, 100.0f, this.iconRect.left);
                        this.iconRect.bottom = ViewUtils2.widthDivPlus(this.bounds, 40.0f, 100.0f, this.iconRect.top);

                            float centerX2 = this.iconRect.centerX();
                            float centerY2 = this.iconRect.centerY();
                            // Dot radius is 7% of the box height; a 100 px box gives 7 px dots.
                            float radius = this.iconRect.height() * 0.07f;

                            // Full dot pattern
                            this.primaryPath.reset();
                            for (int i = 0; i < repetitions; i++) {
                                        float xOffset = ViewUtils2.widthScaled(iconRect, 15.0f, 100.0f);
                                        // Each pass adds four dots in one column, two above and
                                        // two below the centre at the 22.5 and 7.5 arguments; x
                                        // starts at the left start point and steps by xOffset.
                                        primaryPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 50.0f, 100.0f, centerX2) + xOffset * i, PathPaintHelper.heightOffset(iconRect, 22.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        primaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 50.0f, 100.0f, centerX2, xOffset * i), PathPaintHelper.heightOffset(iconRect, 7.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        primaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 50.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 7.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        primaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 50.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 22.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                            }
                            // Second group: six columns, one dot above and one below at the 37.5
                            // arguments, starting from a start point that uses 35 instead of 50.
                            for (int i = 0; i < 6; i++) {
                                        float xOffset = ViewUtils2.widthScaled(iconRect, 15.0f, 100.0f);
                                        primaryPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 35.0f, 100.0f, centerX2) + xOffset * i, PathPaintHelper.heightOffset(iconRect, 37.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        primaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 35.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 37.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                            }
                            // Third group: four columns at the 52.5 arguments, starting from a
                            // start point that uses 20.
                            for (int i = 0; i < 4; i++) {
                                        float xOffset = ViewUtils2.widthScaled(iconRect, 15.0f, 100.0f);
                                        primaryPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 20.0f, 100.0f, centerX2) + xOffset * i,  PathPaintHelper.heightOffset(iconRect, 52.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        primaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 20.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 52.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                            }

                            // Left part of the pattern drawn with the second color
                            centerX2 = iconRect.centerX();
                            centerY2 = iconRect.centerY();
                            radius = iconRect.height() * 0.07f;
                        // Reset so each layout rebuilds the overlay from scratch instead of adding
                        // to the previous one.
                        secondaryPath.reset();

                            // Same calls as the first primary loop, limited to i = 0 and 1: 8
                            // circles that sit exactly on the first two primary columns.
                            for (int i = 0; i < 2; i++) {
                                        float xOffset = ViewUtils2.widthScaled(iconRect, 15.0f, 100.0f);
                                        secondaryPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 50.0f, 100.0f, centerX2) + xOffset * i, PathPaintHelper.heightOffset(iconRect, 22.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        secondaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 50.0f, 100.0f, centerX2, xOffset * i), PathPaintHelper.heightOffset(iconRect, 7.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        secondaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 50.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 7.5f, 100.0f, centerY2),radius, Path.Direction.CW);
                                        secondaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 50.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 22.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                            }
                            // Covers the first two columns of the six-column group: 4 circles.
                            for (int i = 0; i < 2; i++) {
                                        float xOffset = ViewUtils2.widthScaled(iconRect, 15.0f, 100.0f);
                                        secondaryPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 35.0f, 100.0f, centerX2) + xOffset * i, PathPaintHelper.heightOffset(iconRect, 37.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        secondaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 35.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 37.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                            }

                            // Covers the first two columns of the four-column group: 4 circles,
                            // for 16 in all.
                            for (int i = 0; i < 2; i++) {
                                        float xOffset = ViewUtils2.widthScaled(iconRect, 15.0f, 100.0f);
                                        secondaryPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 20.0f, 100.0f, centerX2) + xOffset * i, PathPaintHelper.heightOffset(iconRect, 52.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                                        secondaryPath.addCircle(LayoutFormat.rightAlignX(iconRect, 20.0f, 100.0f, centerX2, xOffset * i), ViewUtils2.heightDivPlus(iconRect, 52.5f, 100.0f, centerY2), radius, Path.Direction.CW);
                            }
            }

            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                        // In edit mode the base class handles the touch and the weather settings
                        // are never opened.
                        if (Launcher.instance.getDragController().getInEditMode()) { return super.onTouch(view, event);}

                        switch (event.getAction()) {
                                    default:
                                                break;
                                    case MotionEvent.ACTION_DOWN: {
                                                // Only the press position is stored; the tap test
                                                // needs it when the finger lifts.
                                                touchX = event.getX();
                                                touchY = event.getY();
                                                break;
                                    }
                                    case MotionEvent.ACTION_UP: {
                                                float touchX2 = event.getX();
                                                float touchY2 = event.getY();
                                                // The press and lift positions together decide
                                                // whether the gesture counts as a tap.
                                                if (LauncherUtils.isTapGesture(this.touchX, touchX2, this.touchY, touchY2, false, false)) {
                                                            // Bounds are strict, so a press exactly on an edge
                                                            // of textRect is ignored.
                                                            if (this.touchX > this.textRect.left && this.touchX < this.textRect.right && this.touchY > this.textRect.top && this.touchY < this.textRect.bottom) {
                                                                        LauncherUtils.openWeatherSettings();
                                                            }
                                                }
                                                break;
                                    }
                        }
                        // Returns false outside edit mode, including after a tap opened the
                        // settings.
                        return false;
            }

            /**
             * Only forwards to the base; the fields stay null until loadItem runs.
             */
            public GlowView(Context context, int widgetId) {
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
                        // The new span and size are stored before layoutIcons so the layout uses
                        // them.
                        this.setSpanAndPosition(spanX, spanY, width, height);
                        layoutIcons();
                        // Background is rebuilt after the layout for the new size.
                        this.updateBackground();
                        // Logs the new span and size under the WIDGET_RESIZE tag.
                        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
            }

            @Override
            public WidgetStyle getWidgetStyle() {
                        // Fills a fresh style with the style id and the current background, border
                        // and shadow fields, including this widget's own backgroundColor.
                        WidgetStyle style = new WidgetStyle();
                        WidgetStyle widget = style;
                        widget.styleId = "ID_BACKGROUND_COLOR";
                        widget.backgroundShape = this.backgroundShape;
                        widget.backgroundOpacity = this.backgroundOpacity;
                        widget.borderWidth = this.borderWidth;
                        widget.borderColor = this.borderColor;
                        widget.backgroundColor = this.backgroundColor;
                        widget.shadowColor = this.shadowColor;

                        return widget;
            }

            @Override
            public final void refresh() {
                        this.updateSize();
                        // Clearing the cached background makes the next draw rebuild it at the
                        // size updateSize computed.
                        this.backgroundCache = null;
                        // Layout runs before invalidate so the redraw uses the new geometry.
                        layoutIcons();
                        this.invalidate();
            }

            /** Loads the style of the bound data into the colour fields (the base's loadStyle). */
            public final void initCount() {
                        loadStyle();
            }

            /** The flat background of the frame (the base's drawBackground). */
            public final void drawFlatBackground(Canvas canvas) {
                        drawBackground(canvas);
            }
}
