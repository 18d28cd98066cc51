/*
 * Draws a battery widget for the home screen: a battery outline, a liquid fill whose height
 * follows the charge percent, a face whose mouth shape also follows the percent, and percent and
 * status text. bind creates the paints, paths and rects, sets ready and runs layoutElements, which
 * layoutWidget and reloadStyle also call. layoutElements picks a layout from sizeCategory, places
 * the text and iconRect, rebuilds outerPath and calls buildLiquidPath. updateFromBattery copies
 * the shared WidgetState level and charging flag into percent and the status strings and rebuilds
 * the liquid and mouth; onUpdate and attaching to a window outside preview run it. The draw
 * methods only read these precomputed fields and paint them, and taps outside edit mode call
 * LauncherUtils.openPowerUsage.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.colorwidget.LayoutFormat;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import sizing.SizeClassifier;
import render.TouchHandler;
import util2.PaintUtils;
import widget.BaseWidget;

import java.util.ArrayList;

/**
 * The widget registers itself as its own touch listener outside preview, so onTouch below receives
 * the events that decide whether a tap opens the power usage screen.
 */
public final class BatteryWidget8 extends BaseWidget implements TouchHandler {

    /**
     * True only between a non-preview attach and the next detach; onUpdate checks it so no redraw
     * is requested while the view is off-window.
     */
    public boolean attached = false;

    public Typeface boldTypeface;

    public Typeface regularTypeface;

    /**
     * Area the text positions are measured in; every layout case copies it from innerRect, except
     * case 6, which uses only the top half.
     */
    public RectF textRect;

    /**
     * Bounding box of the battery icon; outerPath, liquidPath, the face and the mouth are all
     * built from its edges, center and height, so any change to it must be followed by rebuilding
     * those paths.
     */
    public RectF iconRect;

    /**
     * Bounds shrunk by padding on every side, recomputed at the start of each layoutElements pass.
     */
    public RectF innerRect;

    public TextPaint percentPaint;

    public TextPaint statusPaint;

    /**
     * Paints the battery outline as a filled shape, drawn first so the liquid and face sit on top
     * of it.
     */
    public Paint outlinePaint;

    /**
     * Paints liquidPath over the outline.
     */
    public Paint fillPaint;

    public Paint eyePaint;

    public Paint cheekPaint;

    /**
     * Stroke paint for mouthPath; its stroke width is reset in buildLiquidPath from iconRect, so
     * it scales with the icon.
     */
    public Paint mouthPaint;

    /**
     * Closed battery contour: the body up to the 0.92 height mark, then a narrower cap that
     * reaches iconRect.top.
     */
    public Path outerPath;

    /**
     * Vertical line from the bottom to the top of textRect, used only by the case 6 layout as the
     * baseline that the percent text is drawn along.
     */
    public Path arrowPath;
    /**
     * Liquid shape rebuilt by buildLiquidPath; it stays empty when percent is 0 or outside 0 to
     * 100.
     */
    public Path liquidPath;

    /**
     * Smile arc, straight line or frown arc, chosen by the percent thresholds in buildLiquidPath.
     */
    public Path mouthPath;
    /**
     * Position of the last ACTION_DOWN, kept until ACTION_UP so the two points can be compared as
     * one tap.
     */
    public float touchX;
    public float touchY;

    /**
     * Horizontal anchor for most text; whether it is a left edge, a center or a right edge depends
     * on the text alignment the layout sets on the paint.
     */
    public float textX;
    /**
     * Right-side anchor used only by drawSplitTextAndIcon; only setupDefaultLayout gives it a
     * value.
     */
    public float rightTextX;
    public float percentY;
    public float statusY;
    /**
     * Second status line position, set by the case 7 and case 8 layouts for the two-line status
     * text.
     */
    public float status2Y;

    /**
     * Base icon size unit for the current layout; the icon's width and height are multiples of it.
     */
    public float sizeDim;
    public float cheekY;
    public float eyeLeftX;
    public float eyeRightX;
    public float eyeY;
    public float eyeRadius;
    public float cheekRadius;
    public float cheekLeftX;
    public float cheekRightX;
    /**
     * Shorter side of innerRect; text sizes and icon sizes scale from it so the widget fits both
     * wide and tall bounds.
     */
    public float minSide;
    /**
     * Holds the last text size a layout computed; in layouts with two text sizes it ends up
     * holding the status size.
     */
    public float textSize;

    /**
     * Charge level read from WidgetState; it starts at 0, and preview mode sets it to 75.
     */
    public int percent;
    /**
     * Full one-line status, drawn by the layouts that show a single status line.
     */
    public String statusText = "";
    public String statusTextShort = "";
    public String statusTextSecondary = "";

    public BatteryWidget8(Context context) {
        // The meaning of the second argument belongs to BaseWidget.
        super(context, 2);
    }

    @Override
    public final void bind(HomeItem homeItem) {
        applyItem(homeItem);
        applyData((WidgetData) homeItem.content);
        loadDefaults();
        float defaultWidth = bounds.width();
        setDefaultSize(1, 1);
        // Expects the first preset group to hold at least three items, with the third being a
        // ColorOption; otherwise get or the cast throws.
        ArrayList options = presets.getPresets().get(0).items;
        ColorOption accentOption = new ColorOption(context.getString(R.string.color_muted), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) options.get(2)).options.add(accentOption);

        // Clears the base state before choosing between preview and live mode, so neither mode
        // keeps values from an earlier bind.
        clearState();
        // Preview widgets get a fixed 75 percent and never register with BatteryReceiver (see
        // onAttachedToWindow), so they keep this sample text.
        if (preview) {
            percent = 75;
            statusText = "DRAINING OUT!";
            statusTextShort = "DRAINING OUT!";
        } else {
            // Live widgets take touches so that onTouch can detect taps.
            setOnTouchListener(this);
        }
        // Both typefaces are loaded through TypefaceCache from asset paths; layoutElements assigns
        // the bold one to the percent text and the regular one to the status text.
        boldTypeface = TypefaceCache.loadTypeface("fonts/tp14.ttf");
        regularTypeface = TypefaceCache.loadTypeface("fonts/tp21.ttf");
        textRect = new RectF();
        innerRect = new RectF();
        iconRect = new RectF();
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = PathDrawUtils.createPaint(1, 1);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eyePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cheekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mouthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        outerPath = new Path();
        arrowPath = new Path();
        liquidPath = new Path();
        mouthPath = new Path();
        new Path();
        // ready must become true before this layoutElements call, since layoutElements returns
        // without doing anything while ready is false. That guard keeps a layout request that
        // arrives before bind from touching rects that are still null.
        ready = true;
        layoutElements();
    }

    @Override
    public final void onUpdate() {
        // Percent, the status strings, the liquid and the mouth are refreshed even when detached,
        // so the next draw after attaching is current.
        updateFromBattery();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only live widgets follow the battery. The immediate updateFromBattery and invalidate
        // mean the first frame shows the current WidgetState values instead of the initial 0.
        if (!preview) {
            attached = true;
            BatteryReceiver.watch(this);
            updateFromBattery();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass runs, so an onUpdate arriving during or after detach no
        // longer requests a redraw.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are painted in this order, so the border covers the background, the size-specific
        // content covers both, and the foreground is painted last over everything.
        drawBackground(canvas);
        drawBorder(canvas);
        drawByCategory(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode touches go to the base class; otherwise this method never consumes the
        // event, because every path below returns false.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, event);
        } else  {
            int action = event.getAction();
            // getAction compares the full action value, so only plain ACTION_UP and ACTION_DOWN
            // match; moves, cancels and pointer actions fall through to the final return false.
            if(action == MotionEvent.ACTION_UP) {
                float upX = event.getX();
                float upY = event.getY();
                // The tap test compares the stored down point with this up point. The bounds check
                // that follows uses the down point with strict comparisons, so a press starting
                // exactly on an edge does not count.
                if(LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    if(touchX > bounds.left && touchX < bounds.right) {
                        if (touchY > bounds.top && touchY < bounds.bottom) {
                            LauncherUtils.openPowerUsage(context);
                        }
                    }
                }
                return false;
            } else if (action == MotionEvent.ACTION_DOWN) {
                // Stored for the matching ACTION_UP; a later up compares against whatever down
                // came last.
                touchX = event.getX();
                touchY = event.getY();
                return false;
            }
            return false;
        }
    }


    /**
     * Layout for the category that reaches the case 2 branch: text fills innerRect with the
     * percent right-aligned and the status left-aligned on the same row, and the icon is centered.
     * It ends by rebuilding the liquid because the icon geometry changed.
     */
    public final void setupDefaultLayout() {
        textRect.left = innerRect.left;
        textRect.top = innerRect.top;
        textRect.right = innerRect.right;
        textRect.bottom = innerRect.bottom;
        // Unit 2 of TypedValue.applyDimension is scaled pixels, so the size tracks the user's font
        // scale but is capped at 35 percent of minSide. Example: minSide 100 px with 12 sp equal
        // to 36 px gives min(35, 36) = 35 px.
        textSize = Math.min(minSide * 0.35F, TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
        percentPaint.setTextSize(textSize);
        // layoutElements sets CENTER on this paint before its switch; this later RIGHT setting is
        // the one that holds, since rightTextX is the right edge of the text.
        percentPaint.setTextAlign(Paint.Align.RIGHT);
        statusPaint.setTextSize(textSize);
        statusPaint.setTextAlign(Paint.Align.LEFT);
        // Status starts one padding in from the left and the percent ends one padding in from the
        // right, so both texts leave a margin next to the widget edges.
        textX = textRect.left + padding;
        rightTextX = textRect.right - padding;
        percentY = c_2.e(percentPaint, percentPaint.descent(), 2.0F, textRect.centerY());
        statusY = c_2.e(statusPaint, statusPaint.descent(), 2.0F, textRect.centerY());
        // The icon is 2 × sizeDim wide and spans the full innerRect height. Example: minSide 200
        // gives sizeDim 60, so the icon is 120 px wide, centered on innerRect.centerX().
        sizeDim = minSide * 0.3F;
        iconRect.left = innerRect.centerX() - sizeDim;
        iconRect.top = innerRect.top;
        iconRect.right = innerRect.centerX() + sizeDim;
        iconRect.bottom = innerRect.bottom;
        // Reset before rebuilding, otherwise each layout pass would append another contour to the
        // old one.
        outerPath.reset();
        // Traced counter-clockwise as seen on screen: up the left side from the 0.15 mark, round
        // into the shoulder at 0.92, in to the cap and across its top, down the right side, then
        // round the bottom corners back to the start.
        PathDrawUtils.moveToRaisedScaledHeight(0.15F, iconRect.bottom, outerPath, iconRect.left, iconRect);
        PathDrawUtils.lineToRaisedScaledHeight(0.75F, iconRect.bottom, outerPath, iconRect.left, iconRect);
        outerPath.quadTo(iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom), c_2.addWidthPart(iconRect, 4.0F, iconRect.left), ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom));
        PathDrawUtils.lineToRaisedScaledHeight(0.92F, iconRect.bottom, outerPath, c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect);
        // The cap's top edge lies on iconRect.top and is narrower than the body, with its ends
        // placed around centerX.
        outerPath.quadTo(c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect.top, c_2.subtractWidthPart(iconRect, 8.0F, iconRect.centerX()), iconRect.top);
        outerPath.lineTo(c_2.addWidthPart(iconRect, 8.0F, iconRect.centerX()), iconRect.top);
        outerPath.quadTo(c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect.top, c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom));
        PathDrawUtils.lineToRaisedScaledHeight(0.92F, iconRect.bottom, outerPath, c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect);
        outerPath.quadTo(iconRect.right, ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom), iconRect.right, ViewUtils2.subtractScaled(iconRect, 0.75F, iconRect.bottom));
        PathDrawUtils.lineToRaisedScaledHeight(0.15F, iconRect.bottom, outerPath, iconRect.right, iconRect);
        outerPath.quadTo(iconRect.right, ViewUtils2.subtractScaled(iconRect, 0.02F, iconRect.bottom), c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect.bottom);
        outerPath.lineTo(c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect.bottom);
        outerPath.quadTo(iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.02F, iconRect.bottom), iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.15F, iconRect.bottom));
        // Closing the contour makes the filled outline paint a solid shape.
        outerPath.close();
        // The liquid and face depend on iconRect, so they must be rebuilt after every change to
        // it.
        buildLiquidPath();
    }

    /**
     * This sets percent from WidgetState.batteryLevel and picks a text set from WidgetState.isCharging. True selects the "STILL GOING
     * STRONG!" set. statusTextSecondary followed by statusTextShort spells statusText over two
     * lines.
     */
    public final void updateFromBattery() {
        // Reads static shared state, so the value is whatever BatteryReceiver or other code last
        // stored in WidgetState, and no battery query happens here.
        percent = WidgetState.batteryLevel;
        if (WidgetState.isCharging) {
            statusText = "STILL GOING STRONG!";
            statusTextShort = "STRONG!";
            statusTextSecondary = "STILL GOING";
        } else {
            statusText = "DRAINING OUT!";
            statusTextShort = "OUT!";
            statusTextSecondary = "DRAINING";
        }
        // Rebuilding is needed because both the liquid height and the mouth shape depend on
        // percent.
        buildLiquidPath();
    }

    public final void buildLiquidPath() {
        // Liquid rises over the body, which is 0.92 of the icon height. Example: height 200 and
        // percent 50 give 200 × 0.92 × 50 / 100 = 92, so the liquid surface lies 92 px above
        // iconRect.bottom.
        float levelOffset = iconRect.height() * 0.92F * (float) percent / 100.0F;

        // Both paths are cleared first, so a percent that matches no branch leaves an empty liquid
        // or an empty mouth instead of the previous shape.
        liquidPath.reset();
        mouthPath.reset();
        // Mouth stroke width follows the icon size, so it is set here, where iconRect is known to
        // be final.
        PathDrawUtils.setStrokeWidthByHeight(iconRect, 0.04F, mouthPaint);

        // Middle range: the liquid surface sits at the computed levelOffset, with rounded corners
        // where it meets the sides and the same rounded bottom as outerPath.
        if (percent > 25 && percent <= 95) {
            PathDrawUtils.moveToRaisedScaledHeight(0.15F, iconRect.bottom, liquidPath, iconRect.left, iconRect);
            PathDrawUtils.lineToScaledHeight(0.08F, iconRect.bottom - levelOffset, liquidPath, iconRect.left, iconRect);
            liquidPath.quadTo(iconRect.left, iconRect.bottom - levelOffset, c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect.bottom - levelOffset);
            liquidPath.lineTo(c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect.bottom - levelOffset);
            liquidPath.quadTo(iconRect.right, iconRect.bottom - levelOffset, iconRect.right, ViewUtils2.addScaled(iconRect, 0.08F, iconRect.bottom - levelOffset));
            PathDrawUtils.lineToRaisedScaledHeight(0.15F, iconRect.bottom, liquidPath, iconRect.right, iconRect);
            liquidPath.quadTo(iconRect.right, ViewUtils2.subtractScaled(iconRect, 0.02F, iconRect.bottom), c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect.bottom);
            liquidPath.lineTo(c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect.bottom);
            liquidPath.quadTo(iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.02F, iconRect.bottom), iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.15F, iconRect.bottom));
            liquidPath.close();
        } else if (this.percent >= 1 && this.percent <= 25) {
            // Low levels keep the liquid at the 25% height
            PathDrawUtils.moveToRaisedScaledHeight(0.15F, this.iconRect.bottom, liquidPath, this.iconRect.left, this.iconRect);
            // With height 200 the clamped surface sits 200 × 0.92 × 25 / 100 = 46 px above the
            // bottom, the same as percent 25 in the branch above.
            PathDrawUtils.lineToScaledHeight(0.08F, this.iconRect.bottom - this.iconRect.height() * 0.92F * 25.0F / 100.0F, liquidPath, this.iconRect.left, this.iconRect);
            liquidPath.quadTo(this.iconRect.left, this.iconRect.bottom - this.iconRect.height() * 0.92F * 25.0F / 100.0F, c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom - this.iconRect.height() * 0.92F * 25.0F / 100.0F);
            liquidPath.lineTo(c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom - this.iconRect.height() * 0.92F * 25.0F / 100.0F);
            liquidPath.quadTo(this.iconRect.right, this.iconRect.bottom - this.iconRect.height() * 0.92F * 25.0F / 100.0F, this.iconRect.right, ViewUtils2.addScaled(this.iconRect, 0.08F, this.iconRect.bottom - this.iconRect.height() * 0.92F * 25.0F / 100.0F));
            PathDrawUtils.lineToRaisedScaledHeight(0.15F, this.iconRect.bottom, liquidPath, this.iconRect.right, this.iconRect);
            liquidPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom);
            liquidPath.lineTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom);
            liquidPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.15F, this.iconRect.bottom));
            liquidPath.close();
        } else if (this.percent >= 96 && this.percent <= 100) {
            // Near full, the liquid rises into the battery cap
            float chargeLevel = this.iconRect.height() * 0.08F * (float)(this.percent - 95) / 5.0F;
            PathDrawUtils.moveToRaisedScaledHeight(0.15F, this.iconRect.bottom, liquidPath, this.iconRect.left, this.iconRect);
            // In this range the liquid first follows the outline's own shoulders, so the body
            // looks full, and only the cap part depends on chargeLevel.
            PathDrawUtils.lineToRaisedScaledHeight(0.7F, this.iconRect.bottom, liquidPath, this.iconRect.left, this.iconRect);
            liquidPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
            PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, liquidPath, c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect);
            // The cap's liquid top takes the place of iconRect.top from the outline, so at 100
            // percent this contour matches outerPath's cap.
            liquidPath.quadTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom - this.iconRect.height() * 0.92F - chargeLevel, c_2.subtractWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.bottom - this.iconRect.height() * 0.92F - chargeLevel);
            liquidPath.lineTo(c_2.addWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.bottom - this.iconRect.height() * 0.92F - chargeLevel);
            liquidPath.quadTo(c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom - this.iconRect.height() * 0.92F - chargeLevel, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
            PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, liquidPath, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect);
            liquidPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.7F, this.iconRect.bottom));
            PathDrawUtils.lineToRaisedScaledHeight(0.15F, this.iconRect.bottom, liquidPath, this.iconRect.right, this.iconRect);
            liquidPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom);
            liquidPath.lineTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom);
            liquidPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.15F, this.iconRect.bottom));
            liquidPath.close();
        }

        // The eyes sit symmetrically left and right of the icon center, at a height measured up
        // from the bottom with the 0.7 factor. Because they depend only on iconRect, they stay in
        // place while the liquid moves.
        eyeLeftX = ViewUtils2.subtractScaledWidth(iconRect, 0.2F, iconRect.centerX());
        eyeRightX = ViewUtils2.addScaledWidth(iconRect, 0.2F, iconRect.centerX());
        eyeY = ViewUtils2.subtractScaled(iconRect, 0.7F, iconRect.bottom);
        // Eye and cheek sizes are fractions of the icon width; example: width 100 gives eye radius
        // 5 and cheek radius 2.
        eyeRadius = iconRect.width() * 0.05f;

        cheekRadius = iconRect.width() * 0.02f;

        // Each cheek is offset right of its eye by 0.3 eye radius and raised by half an eye
        // radius, so the cheeks overlap the upper right of the eyes.
        cheekLeftX = eyeLeftX + eyeRadius * 0.3f;
        cheekRightX = eyeRightX + eyeRadius * 0.3f;
        cheekY = eyeY - eyeRadius / 2f;
        float mouthCenterX = iconRect.centerX();

        // Mouth: smile when high, straight line when medium, frown when low
        float mouthStartX;
        float mouthStartY;
        float mouthEndX;
        // Thresholds: 70 to 100 draws a downward-bulging arc, 30 to 69 a straight line, and 0 to
        // 29 an upward-bulging arc. A negative percent leaves the mouth empty.
        if (percent >= 70) {
            mouthStartY = ViewUtils2.subtractScaled(iconRect, 0.61f, iconRect.bottom);
            mouthStartX = ViewUtils2.subtractScaled(iconRect, 0.08F, mouthCenterX);
            mouthEndX = ViewUtils2.addScaled(iconRect, 0.08F, mouthCenterX);
            // addArc measures angles clockwise from the positive x axis, and y grows downward, so
            // a start of 20° with a 140° sweep covers the lower part of the oval, a smile.
            mouthPath.addArc(mouthStartX, ViewUtils2.subtractScaled(iconRect, 0.08F, mouthStartY), mouthEndX, ViewUtils2.addScaled(iconRect, 0.08F, mouthStartY), 20F, 140F);
        }
        else if (percent >= 30) {
            // The flat mouth uses the same height as the smile; the line runs between the same two
            // x positions the arcs use.
            mouthStartY = ViewUtils2.subtractScaled(iconRect, 0.61f, iconRect.bottom);
            PathDrawUtils.moveToScaledHeightOffset(0.05F, mouthStartY , mouthPath, ViewUtils2.subtractScaled(iconRect, 0.08F, mouthCenterX), iconRect);
            PathDrawUtils.lineToScaledHeight(0.05F, mouthStartY , mouthPath, ViewUtils2.addScaled(iconRect, 0.08F, mouthCenterX), iconRect);
        } else if (percent >= 0) {
            // The frown's oval sits a little lower, at 0.5975 instead of 0.61, and extends
            // downward from there.
            mouthStartY = ViewUtils2.subtractScaled(iconRect, 0.5975F, iconRect.bottom);
            mouthStartX = ViewUtils2.subtractScaled(iconRect, 0.08F, mouthCenterX);
            mouthEndX = ViewUtils2.addScaled(iconRect, 0.08F, mouthCenterX);
            float startAngle = 200.0F;
            float sweepAngle = 140F;

            // A start of 200° with a 140° sweep covers the upper part of the oval, which reads as
            // a frown.
            mouthPath.addArc(mouthStartX, ViewUtils2.addScaled(iconRect, 0.02F, mouthStartY),
                    mouthEndX, ViewUtils2.addScaled(iconRect, 0.18F, mouthStartY),
                    startAngle, sweepAngle);
        }
    }

    public final void layoutElements() {
        // Layout requests that arrive before bind has created the drawing objects are ignored;
        // bind runs this method itself once they exist.
        if (!ready) {
            return;
        }
        // The category is recomputed from the current bounds on every pass, so resizing the widget
        // can switch it to another layout.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        // innerRect is bounds inset by padding; width and height are used instead of right and
        // bottom, which gives the same edges.
        innerRect.left = bounds.left + padding;
        innerRect.top = bounds.top + padding;
        innerRect.right = bounds.left + bounds.width() - padding;
        innerRect.bottom = bounds.top + bounds.height() - padding;

        minSide = Math.min(innerRect.width(), innerRect.height());
        // setupPaints runs first, and the text, outline and face settings below are applied after
        // it.
        setupPaints();
        // Colors are re-read from the current style fields on every pass, which is why reloadStyle
        // has to run layoutElements to show a new style.
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTypeface(boldTypeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, percentPaint);
        // CENTER is the default alignment; several cases below set it again or replace it with
        // LEFT or RIGHT.
        percentPaint.setTextAlign(Paint.Align.CENTER);
        statusPaint.setStyle(Paint.Style.FILL);
        statusPaint.setTypeface(regularTypeface);
        statusPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, statusPaint);


        // The outline is filled, not stroked, so it forms the solid battery body the liquid is
        // painted onto.
        outlinePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), outlineColor, outlinePaint);
        outlinePaint.setStrokeWidth(4.0f);


        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStrokeWidth(4.0f);

        eyePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), faceColor, eyePaint);
        eyePaint.setStrokeWidth(4.0f);

        cheekPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), faceColor, cheekPaint);
        cheekPaint.setStrokeWidth(4.0f);

        // Only the mouth is stroked; the round cap gives its line and arcs rounded ends.
        mouthPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), faceColor, mouthPaint);
        mouthPaint.setStrokeCap(Paint.Cap.ROUND);


        // Each case sets up text positions and sizes, and every case except 0 and 1 also sets
        // iconRect and rebuilds the paths. Cases 0 and 1 set no icon geometry, so iconRect and the
        // paths keep whatever an earlier pass left.
        switch (SizeClassifier.ordinal(sizeCategory)) {
            case 0:
                textRect.left = innerRect.left;
                textRect.top = innerRect.top;
                textRect.right = innerRect.right;
                textRect.bottom = innerRect.bottom;
                // Percent-only layout: text size is the smaller of 0.3 × minSide and 10 sp,
                // centered horizontally in textRect.
                textSize = Math.min(minSide * 0.3F, TypedValue.applyDimension(2, 10.0f, getResources().getDisplayMetrics()));
                percentPaint.setTextAlign(Paint.Align.CENTER);
                percentPaint.setTextSize(textSize);
                percentY = c_2.e(percentPaint, percentPaint.descent(), 2.0F, textRect.centerY());
                textX = textRect.centerX();
                break;
            case 1:
                textRect.left = innerRect.left;
                textRect.top = innerRect.top;
                textRect.right = innerRect.right;
                textRect.bottom = innerRect.bottom;
                // Percent sits above the center and status below it, each moved by 0.2 of textRect
                // through the same helper with opposite signs.
                textSize = Math.min(minSide * 0.25F, TypedValue.applyDimension(2, 10.5f, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.CENTER);
                statusPaint.setTextSize(textSize);
                statusPaint.setTextAlign(Paint.Align.CENTER);
                textX = textRect.centerX();
                percentY = c_2.e(percentPaint, percentPaint.descent(), 2.0F, ViewUtils2.subtractScaled(textRect, 0.2F, textRect.centerY()));
                statusY = c_2.e(statusPaint, statusPaint.descent(), 2.0F, ViewUtils2.addScaled(textRect, 0.2F, textRect.centerY()));

                break;
            case 2:
                // setupDefaultLayout sets the text and icon and rebuilds the liquid itself, so
                // this case returns instead of falling through to the shared end.
                setupDefaultLayout();
                return;


            case 3:
            {
                // Icon centered in innerRect, 2h wide and 3h tall. Example: minSide 160 gives h 40
                // and an 80 × 120 icon.
                float ratio2 = 0.25F;
                float h2 = minSide * ratio2;
                sizeDim = h2;
                iconRect.left = innerRect.centerX() - h2;
                iconRect.top = innerRect.centerY() - h2 * 1.5F;
                iconRect.right = innerRect.centerX() + h2;
                iconRect.bottom = innerRect.centerY() + h2 * 1.5F;
                outerPath.reset();
                PathDrawUtils.moveToRaisedScaledHeight(0.15F, iconRect.bottom, outerPath, iconRect.left, iconRect);
                PathDrawUtils.lineToRaisedScaledHeight(0.75F, iconRect.bottom, outerPath, iconRect.left, iconRect);
                outerPath.quadTo(iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom), c_2.addWidthPart(iconRect, 4.0F, iconRect.left), ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, iconRect.bottom, outerPath, c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect);
                outerPath.quadTo(c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect.top, c_2.subtractWidthPart(iconRect, 8.0F, iconRect.centerX()), iconRect.top);
                outerPath.lineTo(c_2.addWidthPart(iconRect, 8.0F, iconRect.centerX()), iconRect.top);
                outerPath.quadTo(c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect.top, c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, iconRect.bottom, outerPath, c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect);
                outerPath.quadTo(iconRect.right, ViewUtils2.subtractScaled(iconRect, 0.92F, iconRect.bottom), iconRect.right, ViewUtils2.subtractScaled(iconRect, 0.75F, iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.15F, iconRect.bottom, outerPath, iconRect.right, iconRect);
                outerPath.quadTo(iconRect.right, ViewUtils2.subtractScaled(iconRect, 0.02F, iconRect.bottom), c_2.subtractWidthPart(iconRect, 4.0F, iconRect.right), iconRect.bottom);
                outerPath.lineTo(c_2.addWidthPart(iconRect, 4.0F, iconRect.left), iconRect.bottom);
                outerPath.quadTo(iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.02F, iconRect.bottom), iconRect.left, ViewUtils2.subtractScaled(iconRect, 0.15F, iconRect.bottom));
                outerPath.close();
                // The liquid is rebuilt here because iconRect changed in this case.
                buildLiquidPath();

                break;
            }
            case 4: {

                // Text runs along the top and the icon stands on the bottom edge; both text sizes
                // scale from minSide with caps of 15 sp and 10 sp.
                float heightTotal = this.minSide;
                this.textRect.left = this.innerRect.left;
                this.textRect.top = this.innerRect.top;
                this.textRect.right = this.innerRect.right;
                this.textRect.bottom = this.innerRect.bottom;
                this.textSize = Math.min(heightTotal * 0.2F, TypedValue.applyDimension(2, 15.0f, getResources().getDisplayMetrics()));
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setTextAlign(Paint.Align.CENTER);
                this.textX = this.textRect.centerX();
                this.percentY = c_2.C(this.percentPaint, 0.75F, this.textRect.top);
                // textSize is reused for the status size; after this the field holds the status
                // size, not the percent size.
                this.textSize = Math.min(heightTotal * 0.12F, TypedValue.applyDimension(2, 10.0f, getResources().getDisplayMetrics()));
                this.statusPaint.setTextSize(this.textSize);
                this.statusPaint.setTextAlign(Paint.Align.CENTER);
                this.statusY = c_2.C(this.percentPaint, 1.5F, this.textRect.top);
                float ratio21 = 0.2F;
                float h21 = heightTotal * ratio21;
                this.sizeDim = h21;
                this.iconRect.left = this.innerRect.centerX() - h21;
                // The icon is 2h wide and 3h tall with its bottom on innerRect.bottom; example:
                // minSide 150 gives h 30 and a 60 × 90 icon.
                this.iconRect.top = this.innerRect.bottom - h21 * 3.0F;
                this.iconRect.right = this.innerRect.centerX() + h21;
                this.iconRect.bottom = this.innerRect.bottom;
                this.outerPath.reset();
                PathDrawUtils.moveToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                PathDrawUtils.lineToRaisedScaledHeight(0.75F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect);
                this.outerPath.quadTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.quadTo(c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.75F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.right, this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.15F, this.iconRect.bottom));
                this.outerPath.close();
                this.buildLiquidPath();

                break;
            }
            case 5:
            {
                // Left-aligned percent and status lines stacked around the vertical center, with
                // the icon against the right edge.
                float heightTotal = this.minSide;
                this.textRect.left = this.innerRect.left;
                this.textRect.top = this.innerRect.top;
                this.textRect.right = this.innerRect.right;
                this.textRect.bottom = this.innerRect.bottom;
                // Percent size is min(0.25 × minSide, 19 sp) and status size is min(0.22 ×
                // minSide, 14 sp), each scaled by the user's font scale.
                this.textSize = Math.min(heightTotal * 0.25F, TypedValue.applyDimension(2, 19.0f, getResources().getDisplayMetrics()));
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setTextAlign(Paint.Align.LEFT);
                this.textX = this.textRect.left;
                this.percentY = LayoutFormat.alignToAscent(this.percentPaint, this.percentPaint.ascent(), 2.0F, c_2.d(this.percentPaint, 0.5F, this.textRect.centerY()));
                this.textSize = Math.min(heightTotal * 0.22F, TypedValue.applyDimension(2, 14.0f, getResources().getDisplayMetrics()));
                this.statusPaint.setTextSize(this.textSize);
                this.statusPaint.setTextAlign(Paint.Align.LEFT);
                this.statusY = LayoutFormat.alignToAscent(this.statusPaint, this.statusPaint.ascent(), 2.0F, c_2.C(this.statusPaint, 0.5F, this.textRect.centerY()));
                float ratio24 = 0.2F;
                // Capped at 25 dp so a large widget doesn't get an oversized icon; example:
                // minSide 200 gives 0.2 × 200 = 40 px, but at 2 px per dp the cap is 50, so h
                // stays 40.
                float h24 = Math.min(heightTotal * ratio24, LauncherUtils.dpToPx(25.0f));
                this.sizeDim = h24;
                this.iconRect.right = this.innerRect.right;
                // The icon is 2.5h wide and 4h tall, centered vertically; with h 40 it is 100 ×
                // 160 with its right edge on innerRect.right.
                this.iconRect.left = this.innerRect.right - h24 * 2.5F;
                this.iconRect.top = this.innerRect.centerY() - h24 * 2.0F;
                this.iconRect.bottom = this.innerRect.centerY() + h24 * 2.0F;
                this.outerPath.reset();
                PathDrawUtils.moveToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                PathDrawUtils.lineToRaisedScaledHeight(0.75F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect);
                this.outerPath.quadTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.quadTo(c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.75F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.right, this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.15F, this.iconRect.bottom));
                this.outerPath.close();
                this.buildLiquidPath();

                break;
            }

            case 6:
            {
                // The text is written vertically along arrowPath in the upper half, and a tall
                // narrow icon stands below it.
                float heightTotal = this.minSide;

                this.textRect.left = this.innerRect.left;
                this.textRect.top = this.innerRect.top;
                this.textRect.right = this.innerRect.right;
                // textRect covers only the top half of innerRect, so arrowPath runs from the
                // center line up to innerRect.top.
                this.textRect.bottom = this.innerRect.centerY();
                this.textSize = Math.min(heightTotal * 0.3F, TypedValue.applyDimension(2, 10.5f, getResources().getDisplayMetrics()));
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setTextAlign(Paint.Align.RIGHT);
                // For drawTextOnPath, textX is the shift along the path and percentY the shift
                // across it. Both scale with the text size; example: size 30 gives −15 along the
                // path and 10 across it.
                this.textX = -this.textSize * 0.5F;
                this.percentY = this.textSize / 3.0F;
                // Vertical baseline for the text drawn along a path
                this.arrowPath.reset();
                this.arrowPath.moveTo(this.textRect.centerX(), this.textRect.bottom);
                this.arrowPath.lineTo(this.textRect.centerX(), this.textRect.top);
                float ratio5 = 0.3F;
                // Capped at 18 dp; the icon is 2h wide and reaches 4h up from innerRect.bottom.
                float h5 = Math.min(heightTotal * ratio5, LauncherUtils.dpToPx(18.0F));
                this.sizeDim = h5;
                this.iconRect.left = this.innerRect.centerX() - h5;
                this.iconRect.right = this.innerRect.centerX() + h5;
                this.iconRect.top = this.innerRect.bottom - h5 * 4.0F;
                // The bottom is raised by one more padding, so the icon is 4h − padding tall.
                this.iconRect.bottom = this.innerRect.bottom - this.padding;
                this.outerPath.reset();
                PathDrawUtils.moveToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                PathDrawUtils.lineToRaisedScaledHeight(0.75F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect);
                this.outerPath.quadTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.quadTo(c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.75F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.right, this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.15F, this.iconRect.bottom));
                this.outerPath.close();
                this.buildLiquidPath();


                break;
            }
            case 7:
            {
                // Percent on top, two centered status lines below it, and the icon standing on the
                // bottom edge.
                float heightTotal = this.minSide;
                this.textRect.left = this.innerRect.left;
                this.textRect.top = this.innerRect.top;
                this.textRect.right = this.innerRect.right;
                this.textRect.bottom = this.innerRect.bottom;
                // Percent size is min(0.16 × minSide, 18 sp) and status size is min(0.11 ×
                // minSide, 12 sp); both status lines use the status paint.
                this.textSize = Math.min(heightTotal * 0.16F, TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics()));
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setTextAlign(Paint.Align.CENTER);
                this.textX = this.textRect.centerX();
                this.percentY = c_2.C(this.percentPaint, 0.75F, this.textRect.top);
                this.textSize = Math.min(heightTotal * 0.11F, TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
                this.statusPaint.setTextSize(this.textSize);
                this.statusPaint.setTextAlign(Paint.Align.CENTER);
                // The two status baselines come from the same helper with factors 2.25 and 3.25,
                // which gives the two lines different heights.
                this.status2Y = c_2.C(this.statusPaint, 2.25F, this.textRect.top);
                this.statusY = c_2.C(this.statusPaint, 3.25F, this.textRect.top);
                float ratio22 = 0.2F;
                float h22 = Math.min(heightTotal * ratio22, LauncherUtils.dpToPx(25.0f));
                this.sizeDim = h22;
                this.iconRect.left = this.innerRect.centerX() - h22;
                // The icon is 2h wide and 3h tall, bottom-aligned, with h capped at 25 dp.
                this.iconRect.top = this.innerRect.bottom - h22 * 3.0F;
                this.iconRect.right = this.innerRect.centerX() + h22;
                this.iconRect.bottom = this.innerRect.bottom;
                this.outerPath.reset();
                PathDrawUtils.moveToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                PathDrawUtils.lineToRaisedScaledHeight(0.75F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect);
                this.outerPath.quadTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.quadTo(c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.75F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.right, this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.15F, this.iconRect.bottom));
                this.outerPath.close();
                this.buildLiquidPath();

                break;
            }
            case 8:
            {
                // Large layout with left-aligned text: percent on top, two status lines below it,
                // and the icon in the bottom right corner.
                float heightTotal = this.minSide;
                this.textRect.left = this.innerRect.left;
                this.textRect.top = this.innerRect.top;
                this.textRect.right = this.innerRect.right;
                this.textRect.bottom = this.innerRect.bottom;
                // The percent size cap of 27 sp is the largest of all layouts, next to a 17 sp cap
                // for the status text.
                this.textSize = Math.min(heightTotal * 0.17F, TypedValue.applyDimension(2, 27.0f, getResources().getDisplayMetrics()));
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setTextAlign(Paint.Align.LEFT);
                this.textX = this.textRect.left;
                this.percentY = c_2.C(this.percentPaint, 0.8F, this.textRect.top);

                float ratio21 = 0.11F;
                float statusLimit = heightTotal * ratio21;
                this.textSize = Math.min(statusLimit, TypedValue.applyDimension(2, 17.0f, getResources().getDisplayMetrics()));
                this.statusPaint.setTextSize(this.textSize);
                this.statusPaint.setTextAlign(Paint.Align.LEFT);
                // The status lines are placed by adding text sizes instead of font metrics.
                // Example: percent size 34 and status size 22 give statusY = top + 34 + 22 = top +
                // 56.
                float status1_ = this.textRect.top + this.percentPaint.getTextSize();
                this.statusY = status1_ + this.statusPaint.getTextSize();
                this.status2Y = c_2.C(this.statusPaint, 2.0F, this.textRect.top + this.percentPaint.getTextSize());
                float ratio2 = 0.3F;
                // Capped at 55 dp; the icon is 1.5h wide and 2.5h tall. Example: h 60 gives a 90 ×
                // 150 icon in the bottom right corner.
                float h = Math.min(minSide * ratio2, LauncherUtils.dpToPx(55.0F));
                this.sizeDim = h;
                this.iconRect.right = this.innerRect.right;
                this.iconRect.left = this.innerRect.right - h * 1.5F;
                this.iconRect.top = this.innerRect.bottom - h * 2.5F;
                this.iconRect.bottom = this.innerRect.bottom;
                this.outerPath.reset();
                PathDrawUtils.moveToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                PathDrawUtils.lineToRaisedScaledHeight(0.75F, this.iconRect.bottom, this.outerPath, this.iconRect.left, this.iconRect);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect);
                this.outerPath.quadTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 8.0F, this.iconRect.centerX()), this.iconRect.top);
                this.outerPath.quadTo(c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.top, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.92F, this.iconRect.bottom, this.outerPath, c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.92F, this.iconRect.bottom), this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.75F, this.iconRect.bottom));
                PathDrawUtils.lineToRaisedScaledHeight(0.15F, this.iconRect.bottom, this.outerPath, this.iconRect.right, this.iconRect);
                this.outerPath.quadTo(this.iconRect.right, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), c_2.subtractWidthPart(this.iconRect, 4.0F, this.iconRect.right), this.iconRect.bottom);
                this.outerPath.lineTo(c_2.addWidthPart(this.iconRect, 4.0F, this.iconRect.left), this.iconRect.bottom);
                this.outerPath.quadTo(this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.02F, this.iconRect.bottom), this.iconRect.left, ViewUtils2.subtractScaled(this.iconRect, 0.15F, this.iconRect.bottom));
                this.outerPath.close();
                this.buildLiquidPath();

                break;
            }
            // An unknown category leaves all positions from the previous pass unchanged.
            default:
                break;
        }

    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new style object is built on every call from the widget's current color fields, with a
        // fixed background key and a fixed default color string.
        WidgetStyle style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.primaryColor = primaryColor;
        style.accentColor = accentColor;
        style.secondaryColor = secondaryColor;
        style.tertiaryColor = tertiaryColor;
        style.defaultColor = "333333";
        return style;
    }


    @Override
    public final void drawPercentAndStatus(Canvas canvas) {
        // A new StringBuilder per draw keeps formatWithSuffix from appending to text left over
        // from an earlier frame.
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.textX, this.percentY, this.percentPaint);
        canvas.drawText(this.statusText, this.textX, this.statusY, this.statusPaint);
    }


    @Override
    public final void drawPercent(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.textX, this.percentY, this.percentPaint);
    }

    @Override
    public final void drawPathTextAndIcon(Canvas canvas) {
        // Only this draw method uses arrowPath, which only the case 6 layout sets up, and its
        // label uses the " PERCENT" suffix instead of "%".
        StringBuilder builder = new StringBuilder();


        canvas.drawTextOnPath(LayoutFormat.formatWithSuffix(this.percent, " PERCENT", builder), this.arrowPath, this.textX, this.percentY, this.percentPaint);

        // Icon layers are drawn back to front: the filled outline, the liquid over it, then the
        // eyes, cheeks and mouth on top. Drawing the outline after the liquid would hide the
        // liquid.
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);
    }


    @Override
    public final void drawTextAndIcon(Canvas canvas) {
        // Percent and one-line status share textX, so their horizontal alignment depends only on
        // each paint's alignment.
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.textX, this.percentY, this.percentPaint);
        canvas.drawText(this.statusText, this.textX, this.statusY, this.statusPaint);
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);
    }

    @Override
    public final void layoutWidget(int left, int top, int right, int bottom) {
        // layoutElements reads bounds and padding, so it runs after layoutBase and before
        // applyBounds.
        layoutBase(left, top, right, bottom);
        layoutElements();
        applyBounds();
    }

    @Override
    public final void reloadStyle() {
        // Clearing state and cachedBitmap and then running layoutElements re-reads all style
        // colors into the paints; invalidate then requests a redraw with them.
        clearState();
        cachedBitmap = null;
        layoutElements();
        invalidate();
    }

    @Override
    public final void drawReversedStackedTextAndIcon(Canvas canvas) {
        // Same as drawStackedTextAndIcon except that the two status strings swap their y
        // positions: the short word goes at status2Y and the leading words at statusY.
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.textX, this.percentY, this.percentPaint);
        // statusTextShort and statusTextSecondary are the two halves of statusText, so placing
        // them on separate lines shows the status across two rows.
        canvas.drawText(this.statusTextShort, this.textX, this.status2Y, this.statusPaint);
        canvas.drawText(this.statusTextSecondary, this.textX, this.statusY, this.statusPaint);
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);
    }

    @Override
    public final void drawSplitTextAndIcon(Canvas canvas) {

        StringBuilder builder = new StringBuilder();
        // Only this method draws the percent at rightTextX, which suits setupDefaultLayout, where
        // the percent paint is right-aligned and the status starts at textX.
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.rightTextX, this.percentY, this.percentPaint);

        canvas.drawText(this.statusText, this.textX, this.statusY, this.statusPaint);
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);

    }

    @Override
    public final void drawLabelAndIcon(Canvas canvas) {
        // Same drawing order as drawTextAndIcon; which layouts call it is decided by
        // drawByCategory in the base class.
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.textX, this.percentY, this.percentPaint);
        canvas.drawText(this.statusText, this.textX, this.statusY, this.statusPaint);
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);

    }

    @Override
    public final void drawStackedTextAndIcon(Canvas canvas) {
        StringBuilder builder = new StringBuilder();

        // The short word goes at statusY and the leading words at status2Y;
        // drawReversedStackedTextAndIcon swaps these two positions.
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.textX, this.percentY, this.percentPaint);
        canvas.drawText(this.statusTextShort, this.textX, this.statusY, this.statusPaint);
        canvas.drawText(this.statusTextSecondary, this.textX, this.status2Y, this.statusPaint);
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);
    }


    @Override
    public final void drawStatusAndIcon(Canvas canvas) {
        // Draws the percent, the single-line status and the full icon, all from fields that the
        // last layout pass and update computed.
        StringBuilder builder = new StringBuilder();
        canvas.drawText(LayoutFormat.formatWithSuffix(this.percent, "%", builder), this.textX, this.percentY, this.percentPaint);
        canvas.drawText(this.statusText, this.textX, this.statusY, this.statusPaint);
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);


    }

    @Override
    public final void drawIcon(Canvas canvas) {
        // Icon-only drawing. If the layout in use never set iconRect, the paths it reads may still
        // be empty.
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.liquidPath, this.fillPaint);
        canvas.drawCircle(this.eyeLeftX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.eyeRightX, this.eyeY, this.eyeRadius, this.eyePaint);
        canvas.drawCircle(this.cheekLeftX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawCircle(this.cheekRightX, this.cheekY, this.cheekRadius, this.cheekPaint);
        canvas.drawPath(this.mouthPath, this.mouthPaint);
    }
}
