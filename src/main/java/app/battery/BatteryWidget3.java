/*
 * Draws a battery widget that shows the charge level as percent text, a row of dot cells, status
 * text, charging or discharging icons, or the level spelled out in words, using one of nine
 * layouts picked by the widget's size class. initWidget allocates the paints, paths, rectangles
 * and drawables, marks the widget initialized, and then calls layoutContent. updateBattery copies
 * the level and charging flag from the shared WidgetState fields and calls layoutContent again.
 * layoutContent precomputes every position, text size, path and drawable bound into fields, and
 * the draw methods only read those fields. So any change to level, charging, size or style must
 * pass through layoutContent before the next invalidate.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.colorwidget.LayoutFormat;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import geometry.GeometryUtils;
import render.TouchHandler;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Implements TouchHandler so the widget can act on its own taps. All layout results live in public
 * fields that layoutContent writes and the draw methods read, so fields written by one size-class
 * layout keep their old values when another layout that does not set them is active.
 */
public final class BatteryWidget3 extends BaseWidget implements TouchHandler {
    /**
     * Position of the last ACTION_DOWN in view coordinates. It is kept until ACTION_UP so the two
     * positions can be compared as a tap.
     */
    public float touchX;
    public float touchY;
    /**
     * True only between onAttachedToWindow of a non-preview widget and onDetachedFromWindow. It
     * gates the invalidate in onBatteryChanged.
     */
    public boolean attached;
    /**
     * Paint for cells that count as charged. It is recoloured from primaryColor on every layout
     * pass.
     */
    public Paint filledPaint;
    /**
     * Paint for cells that are not charged, recoloured from secondaryColor on every layout pass.
     * The empty path is drawn with it before the filled path, so filled dots cover empty ones at
     * the same spot.
     */
    public Paint emptyPaint;

    /**
     * Paint for the level text. Each layout sets its colour from textColor and its typeface from
     * levelTypeface; its size and alignment depend on the size class.
     */
    public TextPaint levelPaint;

    /**
     * Paint for the second line of text, statusText. Only layouts 7 and 8 give it a size and
     * alignment.
     */
    public TextPaint statusPaint;

    /**
     * Circles for the charged cells, rebuilt on each layout pass that draws cells.
     */
    public Path filledCellsPath;
    /**
     * Circles for all cells or for the uncharged ones, depending on the layout. In layout 6 it is
     * reused to hold the straight line that the level text is drawn along.
     */
    public Path emptyCellsPath;

    /**
     * Icon for the not-charging state in layouts 3, 6 and 8. It only gets bounds and tint while
     * charging is false.
     */
    public Drawable dischargingDrawable;

    public Drawable chargingDrawable;

    /**
     * Smaller plug icons used only by layout 4, placed at its top-left corner.
     */
    public Drawable dischargingPlugDrawable;
    public Drawable chargingPlugDrawable;

    /**
     * Area the content is laid out in. Every initialized layout copies innerBounds into it
     * unchanged.
     */
    public RectF contentBounds;

    /**
     * widgetBounds shrunk by padding on every side. For example, a widget 300 px wide with padding
     * 10 gives an inner width of 280.
     */
    public RectF innerBounds;

    /**
     * Square that holds the status drawable in layout 8. It sticks out a quarter of its width past
     * the right edge of contentBounds.
     */
    public RectF terminalBounds;

    public Typeface levelTypeface;

    /**
     * Battery percent as read from WidgetState, or 55 in preview mode.
     */
    public int level;
    /**
     * Number of the ten cells that count as charged, from 0 to 10 for a level from 0 to 100.
     * Layouts 1 and 2 do not use it; they bucket level themselves.
     */
    public int filledCellCount;

    public boolean charging;

    /**
     * Y of the level text baseline, used by every text-drawing method except drawLevelOnPath.
     */
    public float levelBaseline;

    /**
     * Y of the status text baseline, always below levelBaseline in layouts 7 and 8.
     */
    public float statusBaseline;

    public String statusText;

    /**
     * Shorter side of innerBounds. Text sizes, cell radii and icon sizes are fractions of it, so a
     * wide, short widget scales by its height.
     */
    public float minSide;

    /**
     * Base cell radius. Several layouts draw circles at 0.7 or 0.9 of it, while layout 4 draws at
     * the full radius.
     */
    public float cellRadius;

    public float cellSpacing;

    public float firstCellX;

    /**
     * X that the level text is anchored at; its meaning depends on the paint alignment the layout
     * chose. Layouts 0 and 3 never set it.
     */
    public float levelX;

    public float iconCenterX;

    /**
     * Half the side of the square each centred icon is given. An iconSize of 40 gives an 80 by 80
     * bounds square.
     */
    public float iconSize;

    /**
     * Scratch text size. In layouts 7 and 8 it is overwritten with the status size after the level
     * paint has been sized, so afterwards it holds the status size.
     */
    public float textSize;

    /**
     * X of the vertical line that carries the level text in layout 6.
     */
    public float sideLineX;

    /**
     * Turns the current level, charging flag, style colours and bounds into cached drawing
     * geometry. Callers are initWidget, updateBattery, onReset and onWidgetResize. It must run
     * after initWidget has created the paints, paths and rectangles, because both branches write
     * into them without null checks.
     */
    public final void layoutContent() {
        if (this.initialized) {
            // sizeClass depends only on the widget's width and height. Its ordinal picks one of
            // the nine layouts in the switch below, and onDraw passes the same value on to
            // drawWidgetUI.
            this.sizeClass = com.bumptech.glide.c_2.g(this.widgetBounds.width(), this.widgetBounds.height());
            this.innerBounds.left = this.widgetBounds.left + this.padding;
            this.innerBounds.top = this.widgetBounds.top + this.padding;
            this.innerBounds.right = this.widgetBounds.left + this.widgetBounds.width() - this.padding;
            this.innerBounds.bottom = this.widgetBounds.top + this.widgetBounds.height() - this.padding;
            // minSide is taken after the padding is removed, so a larger padding shrinks every
            // size derived from it.
            this.minSide = Math.min(this.innerBounds.width(), this.innerBounds.height());
            updateLayoutSizes();
            // Paint colours and typefaces are reapplied on every pass. That is why a style change
            // takes effect once layoutContent runs again.
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColor, this.levelPaint);
            this.levelPaint.setTypeface(this.levelTypeface);
            this.levelPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColor, this.statusPaint);
            this.statusPaint.setTypeface(this.levelTypeface);
            this.statusPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setPaintColor(new StringBuilder("#"), this.primaryColor, this.filledPaint);
            this.filledPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setPaintColor(new StringBuilder("#"), this.secondaryColor, this.emptyPaint);
            this.emptyPaint.setStyle(Paint.Style.FILL);
            // Each case copies innerBounds into contentBounds first, then sets only the fields its
            // own drawing reads. An ordinal outside 0 to 8 changes nothing past the shared setup
            // above.
            switch(sizing.SizeClassifier.ordinal(this.sizeClass)) {
                case 0:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // The size is capped at 18sp converted to pixels, so on big widgets the text
                    // stops growing. For example, with minSide 100 and a density of 2, the cap is
                    // 36 px and 30 px is used.
                    this.textSize = Math.min(this.minSide * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    // Centre alignment matches drawCenteredLevel, which draws at
                    // contentBounds.centerX rather than at levelX.
                    this.levelPaint.setTextAlign(Paint.Align.CENTER);
                    this.levelPaint.setLetterSpacing(0.0f);
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.e(this.levelPaint, this.levelPaint.descent(), 2.0f, this.contentBounds.centerY());
                    break;
                case 1:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // The radius grows with the widget but never exceeds 6dp.
                    this.cellRadius = Math.min(this.minSide * 0.16f, LauncherUtils.dpToPx(6.0f));
                    this.emptyCellsPath.reset();
                    this.filledCellsPath.reset();
                    // Both paths are reset before the circles are added, so earlier geometry does
                    // not pile up across calls.
                    this.firstCellX = this.contentBounds.left + this.cellRadius + this.minSide * 0.05f;
                    // Eleven slots across the width, of which the five dots use the first five. A
                    // width of 220 gives a spacing of 20, so dot centres sit at firstCellX plus 0,
                    // 20, 40, 60 and 80.
                    this.cellSpacing = this.contentBounds.width() / 11.0f;
                    // The filled dot count comes from 20-point bands of level: below 20 gives 1,
                    // then 2, 3, 4 and 5 up to 100. A level of 45 fills 3 dots. A level above 100
                    // matches no branch, so both paths stay empty. Each branch also adds all five
                    // empty circles, so the filled dots are drawn on top of empty ones at the same
                    // centres.
                    if (this.level < 20) {
                        this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * 0, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level < 40) {
                        for(int i = 0; i < 2; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level < 60) {
                        for(int i = 0; i < 3; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level < 80) {
                        for(int i = 0; i < 4; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level <= 100) {
                        for(int i = 0; i < 5; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    }
                    this.textSize = Math.min(this.minSide * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    // Right alignment with levelX at the right edge, minus 5 percent of minSide,
                    // keeps the percent text clear of the dots on the left.
                    this.levelPaint.setTextAlign(Paint.Align.RIGHT);
                    this.levelPaint.setLetterSpacing(0.0f);
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.e(this.levelPaint, this.levelPaint.descent(), 2.0f, this.contentBounds.centerY());
                    this.levelX = this.contentBounds.right - this.minSide * 0.05f;
                    break;
                case 2:
                    // Produces the same geometry as case 1. The two ordinals differ only in how
                    // drawWidgetUI treats them.
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    this.cellRadius = Math.min(this.minSide * 0.16f, LauncherUtils.dpToPx(6.0f));
                    this.emptyCellsPath.reset();
                    this.filledCellsPath.reset();
                    this.firstCellX = this.contentBounds.left + this.cellRadius + this.minSide * 0.05f;
                    this.cellSpacing = this.contentBounds.width() / 11.0f;
                    if (this.level < 20) {
                        this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * 0, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level < 40) {
                        for(int i = 0; i < 2; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level < 60) {
                        for(int i = 0; i < 3; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level < 80) {
                        for(int i = 0; i < 4; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    } else if (this.level <= 100) {
                        for(int i = 0; i < 5; ++i) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                        for(int i = 0; i < 5; ++i) {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    }
                    this.textSize = Math.min(this.minSide * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    this.levelPaint.setTextAlign(Paint.Align.RIGHT);
                    this.levelPaint.setLetterSpacing(0.0f);
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.e(this.levelPaint, this.levelPaint.descent(), 2.0f, this.contentBounds.centerY());
                    this.levelX = this.contentBounds.right - this.minSide * 0.05f;
                    break;
                case 3:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // Icon only: a square with sides of 80 percent of minSide, centred in
                    // contentBounds.
                    this.iconSize = this.minSide * 0.4f;
                    this.iconCenterX = this.contentBounds.centerX();
                    float centerY = this.contentBounds.centerY();
                    // Only the drawable matching the current charging flag gets bounds and tint.
                    // For that reason the flag must not change without a new layout pass before
                    // drawing.
                    if (this.charging) {
                        if (this.chargingDrawable != null) {
                            this.chargingDrawable.setBounds((int)(this.iconCenterX - this.iconSize), (int)(centerY - this.iconSize), (int)(this.iconCenterX + this.iconSize), (int)(centerY + this.iconSize));
                            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.chargingDrawable);
                        }
                    } else if (this.dischargingDrawable != null) {
                        this.dischargingDrawable.setBounds((int)(this.iconCenterX - this.iconSize), (int)(centerY - this.iconSize), (int)(this.iconCenterX + this.iconSize), (int)(centerY + this.iconSize));
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.dischargingDrawable);
                    }
                    break;
                case 4:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // Percent text at the top right, capped at 25sp. Its baseline is derived from
                    // the top edge of contentBounds.
                    this.textSize = Math.min(this.minSide * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    this.levelPaint.setTextAlign(Paint.Align.RIGHT);
                    this.levelPaint.setLetterSpacing(0.0f);
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.C(this.levelPaint, 0.8f, this.contentBounds.top);
                    this.levelX = this.contentBounds.right;
                    // Ten small dots along the bottom edge. With the centre y set to bottom minus
                    // cellRadius, each dot touches the bottom edge, and firstCellX of left plus
                    // cellRadius makes the first dot touch the left edge.
                    this.cellRadius = Math.min(this.minSide * 0.04f, LauncherUtils.dpToPx(6.0f));
                    this.emptyCellsPath.reset();
                    this.filledCellsPath.reset();
                    this.firstCellX = this.contentBounds.left + this.cellRadius;
                    this.cellSpacing = GeometryUtils.divideResidual(this.cellRadius, 2.0f, this.contentBounds.width(), 9.0f);
                    // Cells with an index below filledCellCount go to the filled path and the rest
                    // go to the empty path, so each cell is drawn once. At level 55,
                    // filledCellCount is 6, which gives six filled and four empty cells.
                    for(int i = 0; i < 10; ++i) {
                        if (i < this.filledCellCount) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.bottom - this.cellRadius, this.cellRadius, Path.Direction.CW);
                        } else {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.bottom - this.cellRadius, this.cellRadius, Path.Direction.CW);
                        }
                    }
                    // Plug icon in the top-left corner. Its centre sits 0.9 iconSize from the left
                    // and 0.5 iconSize from the top, and it is capped at 26dp.
                    this.iconSize = Math.min(this.minSide * 0.18f, LauncherUtils.dpToPx(26.0f));
                    this.iconCenterX = this.contentBounds.left + this.iconSize * 0.9f;
                    float plugCenterY = this.contentBounds.top + this.iconSize * 0.5f;
                    if (this.charging) {
                        if (this.chargingPlugDrawable != null) {
                            this.chargingPlugDrawable.setBounds((int)(this.iconCenterX - this.iconSize), (int)(plugCenterY - this.iconSize), (int)(this.iconCenterX + this.iconSize), (int)(plugCenterY + this.iconSize));
                            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.chargingPlugDrawable);
                        }
                    } else if (this.dischargingPlugDrawable != null) {
                        this.dischargingPlugDrawable.setBounds((int)(this.iconCenterX - this.iconSize), (int)(plugCenterY - this.iconSize), (int)(this.iconCenterX + this.iconSize), (int)(plugCenterY + this.iconSize));
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.dischargingPlugDrawable);
                    }
                    break;
                case 5:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // Large percent text centred horizontally, its baseline placed in two steps
                    // from a point 20 percent down the content height.
                    this.textSize = Math.min(this.minSide * 0.275f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 27.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    this.levelPaint.setTextAlign(Paint.Align.CENTER);
                    this.levelPaint.setLetterSpacing(0.0f);
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.e(this.levelPaint, this.levelPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(this.contentBounds, 0.2f, this.contentBounds.top));
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.levelPaint, 3.0f, this.levelBaseline);
                    this.levelX = this.contentBounds.centerX();
                    // Dots drawn at 0.7 of a radius capped at 8dp, on a row placed 20 percent of
                    // the inner height up from the bottom.
                    this.cellRadius = Math.min(this.minSide * 0.1f, LauncherUtils.dpToPx(8.0f));
                    this.emptyCellsPath.reset();
                    this.filledCellsPath.reset();
                    this.firstCellX = this.contentBounds.left + this.cellRadius;
                    this.cellSpacing = GeometryUtils.divideResidual(this.cellRadius, 2.0f, this.contentBounds.width(), 9.0f);
                    for(int i = 0; i < 10; ++i) {
                        if (i < this.filledCellCount) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, ViewUtils2.subtractHeightScaled(this.innerBounds, 0.2f, this.contentBounds.bottom), this.cellRadius * 0.7f, Path.Direction.CW);
                        } else {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, ViewUtils2.subtractHeightScaled(this.innerBounds, 0.2f, this.contentBounds.bottom), this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    }
                    break;
                case 6:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // Status icon centred horizontally, its centre 30 percent of minSide below the
                    // top, capped at 30dp.
                    this.iconSize = Math.min(this.minSide * 0.3f, LauncherUtils.dpToPx(30.0f));
                    this.iconCenterX = this.contentBounds.centerX();
                    float iconCenterY = this.contentBounds.top + this.minSide * 0.3f;
                    if (this.charging) {
                        if (this.chargingDrawable != null) {
                            this.chargingDrawable.setBounds((int)(this.iconCenterX - this.iconSize), (int)(iconCenterY - this.iconSize), (int)(this.iconCenterX + this.iconSize), (int)(iconCenterY + this.iconSize));
                            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.chargingDrawable);
                        }
                    } else if (this.dischargingDrawable != null) {
                        this.dischargingDrawable.setBounds((int)(this.iconCenterX - this.iconSize), (int)(iconCenterY - this.iconSize), (int)(this.iconCenterX + this.iconSize), (int)(iconCenterY + this.iconSize));
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.dischargingDrawable);
                    }
                    // Left alignment makes the level text start at the beginning of the path it is
                    // drawn along.
                    this.textSize = Math.min(this.minSide * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    this.levelPaint.setTextAlign(Paint.Align.LEFT);
                    this.sideLineX = LayoutFormat.baselineY(this.levelPaint, this.levelPaint.ascent(), 2.0f, this.contentBounds.centerX());
                    // Vertical line the level text is drawn along
                    this.emptyCellsPath.reset();
                    // The line ends at the top edge. drawLevelOnPath lays the text from the start
                    // point set here towards that end, so the text runs vertically instead of
                    // along a row.
                    GeometryUtils.moveToInset(this.minSide, 0.05f, this.contentBounds.bottom, this.emptyCellsPath, this.sideLineX);
                    this.emptyCellsPath.lineTo(this.sideLineX, this.contentBounds.top);
                    break;
                case 7:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // The level text is sized first (0.2 of minSide, at most 31sp). textSize is
                    // then reused for the smaller status text (0.14 of minSide, at most 21sp).
                    this.textSize = Math.min(this.minSide * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 31.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    this.levelPaint.setTextAlign(Paint.Align.LEFT);
                    this.levelPaint.setLetterSpacing(0.0f);
                    this.textSize = Math.min(this.minSide * 0.14f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21.0f, this.getResources().getDisplayMetrics()));
                    this.levelX = this.contentBounds.left;
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.C(this.levelPaint, 0.8f, this.contentBounds.top);
                    this.statusPaint.setTextAlign(Paint.Align.LEFT);
                    this.statusPaint.setTextSize(this.textSize);
                    // The status baseline is one status text size below the level baseline, so the
                    // two lines stack at the left edge.
                    this.statusBaseline = this.levelBaseline + this.statusPaint.getTextSize();
                    this.cellRadius = Math.min(this.minSide * 0.065f, LauncherUtils.dpToPx(10.0f));
                    this.emptyCellsPath.reset();
                    this.filledCellsPath.reset();
                    this.firstCellX = this.contentBounds.left + this.cellRadius;
                    this.cellSpacing = GeometryUtils.divideResidual(this.cellRadius, 2.0f, this.contentBounds.width(), 9.0f);
                    for(int i = 0; i < 10; ++i) {
                        // Compares the same values as an int comparison would, so filledCellCount
                        // cells are filled here as in the other layouts.
                        if ((float)i < (float)this.filledCellCount * 1.0f) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.bottom - this.cellRadius, this.cellRadius * 0.7f, Path.Direction.CW);
                        } else {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.bottom - this.cellRadius, this.cellRadius * 0.7f, Path.Direction.CW);
                        }
                    }
                    break;
                case 8:
                    this.contentBounds.left = this.innerBounds.left;
                    this.contentBounds.top = this.innerBounds.top;
                    this.contentBounds.right = this.innerBounds.right;
                    this.contentBounds.bottom = this.innerBounds.bottom;
                    // The side of the status icon square: 35 percent of minSide, capped at 65dp.
                    // With a side of 40, the square spans from right minus 30 to right plus 10 and
                    // from top to top plus 40.
                    float terminalWidth = Math.min(this.minSide * 0.35f, LauncherUtils.dpToPx(65.0f));
                    this.terminalBounds.left = this.contentBounds.right - terminalWidth + terminalWidth / 4.0f;
                    this.terminalBounds.top = this.contentBounds.top;
                    this.terminalBounds.right = this.contentBounds.right + terminalWidth / 4.0f;
                    this.terminalBounds.bottom = this.contentBounds.top + terminalWidth;
                    if (this.charging) {
                        if (this.chargingDrawable != null) {
                            this.chargingDrawable.setBounds((int)this.terminalBounds.left, (int)this.terminalBounds.top, (int)this.terminalBounds.right, (int)this.terminalBounds.bottom);
                            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.chargingDrawable);
                        }
                    } else if (this.dischargingDrawable != null) {
                        this.dischargingDrawable.setBounds((int)this.terminalBounds.left, (int)this.terminalBounds.top, (int)this.terminalBounds.right, (int)this.terminalBounds.bottom);
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, this.dischargingDrawable);
                    }
                    // The level text is at most 37sp and the status text at most 27sp. Both are
                    // left-aligned at the left edge, with the status baseline derived from the
                    // level baseline.
                    this.textSize = Math.min(this.minSide * 0.22f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 37.0f, this.getResources().getDisplayMetrics()));
                    this.levelPaint.setTextSize(this.textSize);
                    this.levelPaint.setTextAlign(Paint.Align.LEFT);
                    this.levelPaint.setLetterSpacing(0.0f);
                    this.textSize = Math.min(this.minSide * 0.16f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 27.0f, this.getResources().getDisplayMetrics()));
                    this.statusPaint.setTextAlign(Paint.Align.LEFT);
                    this.statusPaint.setTextSize(this.textSize);
                    this.levelBaseline = com.google.android.gms.internal.ads.c_2.C(this.levelPaint, 0.7f, this.contentBounds.top);
                    this.statusBaseline = com.google.android.gms.internal.ads.c_2.C(this.statusPaint, 0.9f, this.levelBaseline);
                    this.levelX = this.contentBounds.left;
                    // Ten dots along the bottom at 0.9 of a radius capped at 12dp, which makes
                    // them the largest dots of any layout.
                    this.cellRadius = Math.min(this.minSide * 0.065f, LauncherUtils.dpToPx(12.0f));
                    this.emptyCellsPath.reset();
                    this.filledCellsPath.reset();
                    this.firstCellX = this.contentBounds.left + this.cellRadius;
                    this.cellSpacing = GeometryUtils.divideResidual(this.cellRadius, 2.0f, this.contentBounds.width(), 9.0f);
                    for(int i = 0; i < 10; ++i) {
                        if ((float)i < (float)this.filledCellCount * 1.0f) {
                            this.filledCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.bottom - this.cellRadius, this.cellRadius * 0.9f, Path.Direction.CW);
                        } else {
                            this.emptyCellsPath.addCircle(this.firstCellX + this.cellSpacing * (float)i, this.contentBounds.bottom - this.cellRadius, this.cellRadius * 0.9f, Path.Direction.CW);
                        }
                    }
                    break;
            }
        } else {
            // Not initialized yet: lay the cells out inside the preview bounds
            this.innerBounds.left = this.previewBounds.left;
            this.innerBounds.top = this.previewBounds.top;
            this.innerBounds.right = this.previewBounds.left + this.previewBounds.width();
            this.innerBounds.bottom = this.previewBounds.top + this.previewBounds.height();
            // Padding is forced to zero, so the cells fill the whole preview rectangle.
            this.padding = 0;
            this.contentBounds.left = this.innerBounds.left + this.padding;
            this.contentBounds.top = this.innerBounds.top + this.padding;
            this.contentBounds.right = this.innerBounds.right - this.padding;
            this.contentBounds.bottom = this.innerBounds.bottom - this.padding;
            // The radius here is 4 percent of the width with no dp cap. Centres step by two radii
            // from a scaled left offset. A width of 200 gives radius 8, a step of 16 and a drawn
            // radius of 5.6.
            this.cellRadius = this.contentBounds.width() * 0.04f;
            this.emptyCellsPath.reset();
            this.filledCellsPath.reset();
            for(int i = 0; i < 10; ++i) {
                if (i < this.filledCellCount) {
                    this.filledCellsPath.addCircle(ViewUtils2.widthScaledOffset(this.contentBounds, 0.14f, this.contentBounds.left) + this.cellRadius * (i * 2), this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                } else {
                    this.emptyCellsPath.addCircle(ViewUtils2.widthScaledOffset(this.contentBounds, 0.14f, this.contentBounds.left) + this.cellRadius * (i * 2), this.contentBounds.centerY(), this.cellRadius * 0.7f, Path.Direction.CW);
                }
            }
            // Only the cell paints get colours here; the text paints are not touched in this
            // branch.
            PaintUtils.setPaintColor(new StringBuilder("#"), this.primaryColor, this.filledPaint);
            this.filledPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setPaintColor(new StringBuilder("#"), this.secondaryColor, this.emptyPaint);
            this.emptyPaint.setStyle(Paint.Style.FILL);
        }
    }
    /**
     * Only hands the context and id to BaseWidget. Paints, paths and bounds stay null until
     * initWidget runs.
     */
    public BatteryWidget3(Context context, int widgetId) {
        super(context, widgetId);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones. The background from super comes first, and the
        // size-class content is drawn by drawWidgetUI using the sizeClass from the last layout
        // pass.
        super.onDraw(canvas);
        paintNotification(canvas);
        renderLabelText(canvas);
        drawWidgetUI(canvas, this.sizeClass);
        drawDataArc(canvas);
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent){
        // In edit mode the base class handles touches, so the widget can be dragged instead of
        // reacting to taps.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        else {
            switch(motionEvent.getAction()) {
                // The down position is kept so it can be
                // compared with the up position.
                case MotionEvent.ACTION_DOWN:
                    this.touchX = motionEvent.getX();
                    this.touchY = motionEvent.getY();
                    break;
                // The up position is checked against the down position for a tap. The down point
                // must also lie strictly inside widgetBounds, so a press that starts on the edge
                // or in the padding outside the widget is ignored.
                case MotionEvent.ACTION_UP:
                    float upX = motionEvent.getX();
                    float upY = motionEvent.getY();
                    if (LauncherUtils.isTapGesture(this.touchX, upX, this.touchY, upY, false, false)) {
                        if (this.touchX > this.widgetBounds.left && this.touchX < this.widgetBounds.right && this.touchY > this.widgetBounds.top && this.touchY < this.widgetBounds.bottom) {
                            LauncherUtils.openPowerUsage(this.context);
                        }
                    }
                    break;
            }

            // Returns false on every path outside edit mode, so the event is never reported as
            // consumed here.
            return false;
        }
    }

    @Override
    public final void onReset() {
        // The style is reloaded before layoutContent so that the new text, primary and secondary
        // colours are copied into the paints on this pass.
        loadStyle();
        this.backgroundCache = null;
        this.layoutContent();
        this.invalidate();
    }

    @Override
    public final void onWidgetResize(int width, int height, int newWidth, int newHeight) {
        // The span is updated first, because layoutContent reads the resulting widgetBounds.
        updateSpan(width, height, newWidth, newHeight);
        this.layoutContent();
        refreshWidget();
        // Writes a log entry tagged WIDGET_RESIZE that contains the four size values.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), newWidth, ", y:", newHeight, "WIDGET_RESIZE");
    }

    @Override
    public final void initWidget(HomeItem item) {
        // The item's data and style are applied before any geometry exists. layoutContent runs
        // only at the end, once every object it writes into has been allocated.
        bindItem(item);
        applyWidgetData((WidgetData) item.content);
        initBackground();
        setMinSpan(1, 1);
        loadStyle();
        // Preview widgets get fixed sample values that are consistent with updateBattery's rule: a
        // level of 55 gives 6 cells. Preview widgets get no touch listener; elsewhere the widget
        // listens to its own touches.
        if (this.isPreview) {
            this.level = 55;
            this.filledCellCount = 6;
            this.statusText = "Discharging";
        } else this.setOnTouchListener(this);
        this.contentBounds = new RectF();
        this.innerBounds = new RectF();
        this.terminalBounds = new RectF();
        this.filledPaint = PathDrawUtils.createPaint(1, 1);
        this.emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.levelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.filledCellsPath = new Path();
        this.emptyCellsPath = new Path();
        this.levelTypeface = TypefaceCache.loadTypeface("fonts/tp21.ttf");
        this.dischargingDrawable = this.context.getResources().getDrawable(2131165315, this.context.getTheme());
        this.chargingDrawable = this.context.getResources().getDrawable(2131165313, this.context.getTheme());
        this.dischargingPlugDrawable = this.context.getResources().getDrawable(2131165316, this.context.getTheme());
        this.chargingPlugDrawable = this.context.getResources().getDrawable(2131165314, this.context.getTheme());
        // initialized is set just before layoutContent, so that call takes the full size-class
        // branch rather than the preview branch.
        this.initialized = true;
        this.layoutContent();
    }

    /**
     * Copies the shared battery state and rebuilds the layout. It must run before a redraw because
     * cell paths, status text and drawable bounds all depend on level and charging.
     */
    public final void updateBattery() {
        this.level = com.bumptech.glide.WidgetState.batteryLevel;
        // One cell per started ten percent
        this.filledCellCount = this.level / 10;
        if (this.level % 10 != 0) {
            ++this.filledCellCount;
        }
        this.charging = com.bumptech.glide.WidgetState.isCharging;
        if (this.charging) {
            this.statusText = "Charging";
        } else {
            this.statusText = "Discharging";
        }
        this.layoutContent();
    }

    @Override
    public final void onBatteryChanged() {
        // The state is always refreshed, but a redraw is requested only while attached, so a
        // detached widget still has current values when it returns.
        this.updateBattery();
        if (this.attached) {
            this.invalidate();
        }

    }
    @Override
    public final void onAttachedToWindow() {
        // Preview widgets never register with BatteryReceiver and keep their sample values. Real
        // widgets register, then pull the current state at once so the first frame is not stale.
        super.onAttachedToWindow();
        if (!this.isPreview) {
            this.attached = true;
            BatteryReceiver.watch(this);
            this.updateBattery();
            this.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before super runs, so onBatteryChanged stops requesting redraws from this point
        // on.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void drawFilledRingWithLevel(Canvas canvas) {
        canvas.drawPath(this.emptyCellsPath, this.emptyPaint);
        StringBuilder stringBuilder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.filledCellsPath, this.filledPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.level, "%", stringBuilder), this.levelX, this.levelBaseline, this.levelPaint);
    }

    @Override
    public final void drawCenteredLevel(Canvas canvas) {
        // Uses contentBounds.centerX instead of levelX, which matches layout 0's centre-aligned
        // paint where levelX is never set.
        canvas.drawText(LayoutFormat.appendIntAndString(this.level, "%", new StringBuilder()), this.contentBounds.centerX(), this.levelBaseline, this.levelPaint);
    }

    @Override
    public final void drawCellRings(Canvas canvas) {
        // Empty before filled, so in layouts 1 and 2, where the empty path holds all five dots,
        // the filled dots cover their empty twins.
        canvas.drawPath(this.emptyCellsPath, this.emptyPaint);
        canvas.drawPath(this.filledCellsPath, this.filledPaint);
    }

    @Override
    public final void drawStatusIcon(Canvas canvas) {
        // Draws whichever drawable matches charging. That drawable only has the bounds set for it
        // by the last layoutContent run.
        if (this.charging) {
            this.chargingDrawable.draw(canvas);
        } else {
            this.dischargingDrawable.draw(canvas);
        }
    }

    @Override
    public final void drawLevelOnPath(Canvas canvas) {
        // Here emptyCellsPath holds the vertical line built in layout 6 rather than cells. Zero
        // offsets put the text exactly on the line, starting at its first point.
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(this.level, "%", new StringBuilder()), this.emptyCellsPath, 0.0f, 0.0f, this.levelPaint);
        if (this.charging) {
            this.chargingDrawable.draw(canvas);
        } else {
            this.dischargingDrawable.draw(canvas);
        }
    }

    @Override
    public final void drawPlugLevel(Canvas canvas) {
        // Plug icon first, then the text, then the cells, all positioned by layout 4.
        if (this.charging) {
            this.chargingPlugDrawable.draw(canvas);
        } else {
            this.dischargingPlugDrawable.draw(canvas);
        }
        canvas.drawText(LayoutFormat.appendIntAndString(this.level, "%", new StringBuilder()), this.levelX, this.levelBaseline, this.levelPaint);
        canvas.drawPath(this.emptyCellsPath, this.emptyPaint);
        canvas.drawPath(this.filledCellsPath, this.filledPaint);
    }

    @Override
    public final void drawLevelAndStatus(Canvas canvas) {
        // Two stacked left-aligned lines, for example "55%" above "Discharging", followed by the
        // cell row.
        canvas.drawText(LayoutFormat.appendIntAndString(this.level, "%", new StringBuilder()), this.levelX, this.levelBaseline, this.levelPaint);
        canvas.drawText(this.statusText, this.levelX, this.statusBaseline, this.statusPaint);
        canvas.drawPath(this.emptyCellsPath, this.emptyPaint);
        canvas.drawPath(this.filledCellsPath, this.filledPaint);
    }

    @Override
    public final void drawPathWithStatus(Canvas canvas) {
        canvas.drawPath(this.emptyCellsPath, this.emptyPaint);
        // The helper's returned StringBuilder is extended into one line such as "55% Discharging",
        // then drawn at levelX.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.filledCellsPath, this.filledPaint).append(this.level).append("% ").append(this.statusText).toString(), this.levelX, this.levelBaseline, this.levelPaint);
    }

    @Override
    public final void drawLevelWithStatus(Canvas canvas) {
        // Same as drawLevelAndStatus with the status drawable drawn first. Layout 8 places that
        // drawable at the top-right terminal square.
        if (this.charging) {
            this.chargingDrawable.draw(canvas);
        } else {
            this.dischargingDrawable.draw(canvas);
        }
        canvas.drawText(LayoutFormat.appendIntAndString(this.level, "%", new StringBuilder()), this.levelX, this.levelBaseline, this.levelPaint);
        canvas.drawText(this.statusText, this.levelX, this.statusBaseline, this.statusPaint);
        canvas.drawPath(this.emptyCellsPath, this.emptyPaint);
        canvas.drawPath(this.filledCellsPath, this.filledPaint);
    }

    // Draws the level spelled out in English words
    @Override
    public final void drawLevelWords(Canvas canvas) {
        String output;
        // Zero gets its own word because the loop below writes nothing for a zero value.
        if (this.level == 0) {
            output = "Zero";
        } else {
            // The group names are indexed by unitIndex after the loop below steps down from the
            // trillions.
            String[] units = {"", "Trillion", "Billion", "Million", "Thousand"};
            String[] smallNumbers = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
            String[] tens = {"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
            // Levels 1 to 19 map straight to a word, for example 7 gives "Seven".
            if (this.level < 20) {
                output = smallNumbers[this.level];
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                long currentValue = this.level;
                long currentNumber = 0L;
                long unitIndex = 0L;
                // Splits the value into groups of three digits from the trillions down. The inner
                // loop skips empty groups, dividing the divisor by 1000 each time. For level 55 it
                // skips four groups, reaching a divisor of 1 with unitIndex 4 and a group value of
                // 55.
                long divideBy = 1000000000000L;
                while (currentValue > 0L) {
                    currentNumber = currentValue / divideBy;
                    while (currentNumber == 0L) {
                        currentValue %= divideBy;
                        divideBy /= 1000L;
                        currentNumber = currentValue / divideBy;
                        ++unitIndex;
                    }
                    // A group of 100 or more writes its hundreds digit first, so 100 becomes "One
                    // Hundred " and its zero remainder adds nothing.
                    if (currentNumber > 99L) {
                        stringBuilder.append(smallNumbers[(int) (currentNumber / 100L)]).append(" Hundred ");
                    }
                    long lastTwoDigits = currentNumber % 100L;
                    // Remainders 1 to 19 use one word. Whole tens use tens, where index 0 is
                    // blank, so 40 maps to tens[3], "Forty". Other values above 20 combine two
                    // words, so 55 becomes "Fifty Five ".
                    if ((lastTwoDigits > 0L) && (lastTwoDigits < 20L)) {
                        stringBuilder.append(smallNumbers[(int) lastTwoDigits]).append(" ");
                    } else if ((lastTwoDigits % 10L == 0L) && (lastTwoDigits != 0L)) {
                        stringBuilder.append(tens[(int) (lastTwoDigits / 10L) - 1]).append(" ");
                    } else if (lastTwoDigits > 20L) {
                        stringBuilder.append(tens[(int) (lastTwoDigits / 10L) - 1]).append(" ").append(smallNumbers[(int) (lastTwoDigits % 10L)]).append(" ");
                    }
                    // A group name is appended only while unitIndex is below 4. Percent levels
                    // reach the last group with unitIndex at 4, so no group name is added and the
                    // result keeps a trailing space.
                    if (unitIndex < 4L) {
                        ++unitIndex;
                        stringBuilder.append(units[(int) unitIndex]).append(" ");
                    }
                    // After the group at divisor 1, the remainder is always 0, so the outer loop
                    // ends before the divisor, now 0, is used.
                    currentValue %= divideBy;
                    divideBy /= 1000L;
                }
                output = stringBuilder.toString();
            }
        }
        // The words are drawn with the level paint at levelX and levelBaseline, followed by the
        // cells.
        canvas.drawText(output, this.levelX, this.levelBaseline, this.levelPaint);
        canvas.drawPath(this.emptyCellsPath, this.emptyPaint);
        canvas.drawPath(this.filledCellsPath, this.filledPaint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call, holding only the background and border settings
        // under the id ID_BACKGROUND_COLOR.
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = this.backgroundColor;
        style.backgroundShape = this.backgroundShape;
        style.cornerRadius = this.cornerRadius;
        style.backgroundAlpha = this.backgroundAlpha;
        style.borderColor = this.borderColor;
        style.borderWidth = this.borderWidth;
        return style;
    }
}
