/*
 * Static arithmetic and paint helpers that the widgets use to place drawing relative to a RectF.
 * Most methods scale the rectangle's width or height by a factor and then add it to a base,
 * subtract it from a base or divide it by a divisor. Many share the same formula under different
 * names, so which one a caller picks changes nothing. The colour helpers take a StringBuilder that
 * already holds "#", append a hex string and parse the result. The clamp helpers turn a TypedValue
 * unit into pixels and cap the result.
 */
package app.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import app.binding.SizedFlag;
import app.launcher2.TaggedDispatcher;
import app.music.MusicController;
import app.style.StyleSpec;
import app.widget.date.DateWidgetView2;
import deviceinfo.MemoryWidget;

import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Declared abstract and holding only static methods, so it is never instantiated.
 */
public abstract class ViewUtils2 {
    /**
     * Modes 1, 2 and 3 give false, and 4 and 5 give true; any other value reaches throw null,
     * which throws NullPointerException.
     */
    public static boolean isSupportedMode(int mode) {
        if (mode == 1 || mode == 2 || mode == 3) {
            return false;
        }
        if (mode == 4) {
            return true;
        }
        if (mode != 5) {
            throw null;
        }
        return true;
    }

    public static float dipToPxClamped(Context context, int unit, float value, float max) {
        // applyDimension converts the value in the given unit using the display metrics, then min
        // caps it: 20 dp at density 2 gives 40 px, and with max 30 the result is 30.
        return Math.min(max, TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }

    public static float widthScaledPlus(RectF rect, float factor, float offset) {
        // A width of 100, factor 0.3 and offset 10 give 40.
        return (rect.width() * factor) + offset;
    }

    public static float heightScaledPlusSum(RectF rect, float factor, float offset, float extra) {
        // Both offset and extra are added: a height of 50, factor 0.5, offset 5 and extra 2 give
        // 32.
        return (rect.height() * factor) + offset + extra;
    }

    public static float widthDivPlus(RectF rect, float factor, float divisor, float offset) {
        // Multiplies before dividing: a width of 200, factor 3 and divisor 4 give 150 plus the
        // offset. A divisor of 0 gives Infinity or NaN under float rules instead of throwing.
        return ((rect.width() * factor) / divisor) + offset;
    }

    public static float heightDivPlus(RectF rect, float factor, float divisor, float offset) {
        return ((rect.height() * factor) / divisor) + offset;
    }

    public static float widthProduct(RectF rect, float factor, float multiplier) {
        // Width x factor x multiplier; a width of 100, factor 0.5 and multiplier 0.4 give 20.
        return (rect.width() * factor) * multiplier;
    }

    public static float widthScaled(RectF rect, float factor, float divisor) {
        return (rect.width() * factor) / divisor;
    }

    public static float heightScaledPlus(RectF rect, float factor, float offset) {
        // A height of 200, factor 0.55 and offset 10 give 120.
        return (rect.height() * factor) + offset;
    }

    public static float subtractWidthScaled(RectF rect, float factor, float base) {
        // base is last in the argument list but is the value subtracted from: a base of 300, width
        // 100 and factor 0.2 give 280.
        return base - (rect.width() * factor);
    }

    public static float subtractHeightScaled(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float dipToPxClamped(DateWidgetView2 dateWidgetView2, int unit, float value, float max) {
        // Same as the Context version, but takes the metrics from this widget's resources.
        return Math.min(max, TypedValue.applyDimension(unit, value, dateWidgetView2.getResources().getDisplayMetrics()));
    }

    public static float subtractWidthDiv(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    public static float heightDivided(RectF rect, float factor, float divisor) {
        return (rect.height() * factor) / divisor;
    }

    public static float dipToPxClamped(MemoryWidget memoryWidget, int unit, float value, float max) {
        // Same as the Context version, but takes the metrics from this widget's resources.
        return Math.min(max, TypedValue.applyDimension(unit, value, memoryWidget.getResources().getDisplayMetrics()));
    }

    public static TextPaint createTextPaint(int paintFlags, int textFlags) {
        new Paint(paintFlags);
        return new TextPaint(textFlags);
    }

    public static StringBuilder resetPaintAndWrap(Paint paint, boolean antiAlias, String text) {
        // reset returns every paint setting to its default and only anti-aliasing is set again, so
        // callers must reapply colour, style and size afterwards. The returned builder starts with
        // text, ready for a colour helper.
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(text);
    }

    public static void setTextSizeFromRect(RectF rectF, float factor, TextPaint textPaint) {
        // Same as the text-size group further down: a height of 60 and factor 0.25 set 15 px.
        textPaint.setTextSize(rectF.height() * factor);
    }

    public static int parseColorWithAlpha(String prefix, String suffix) {
        // prefix and suffix are joined and then parsed, so together they must form a colour that
        // Color.parseColor accepts, such as "#" followed by hex digits; otherwise it throws
        // IllegalArgumentException.
        return Color.parseColor(new StringBuilder(prefix).append(suffix).toString());
    }

    public static void appendColorToPaint(StringBuilder sb, String color, TextPaint textPaint) {
        // The builder is changed and keeps the full colour string, so calling again with the same
        // builder would append a second colour to the first.
        sb.append(color);
        textPaint.setColor(Color.parseColor(sb.toString()));
    }

    public static StyleSpec appendAndGetConfig(int value, String text, StringBuilder sb) {
        // Appends value, then text, to the caller's builder, and separately returns the home
        // config from TaggedDispatcher's instance; the builder plays no part in picking the
        // config.
        sb.append(value);
        sb.append(text);
        return TaggedDispatcher.getInstance().getHomeConfig();
    }

    public static boolean drawCircleAndCheck(Canvas canvas, float cx, float cy, float radius, Paint paint) {
        // The return value comes from MusicController's isPlaying and does not depend on the
        // drawing.
        canvas.drawCircle(cx, cy, radius, paint);
        return MusicController.getInstance().isPlaying();
    }

    public static StaticLayout.Builder configureLayoutBuilder(StaticLayout.Builder builder, Layout.Alignment alignment, float spacingAdd, float spacingMult, boolean includePad) {
        // setLineSpacing takes the added pixels first and the multiplier second. The builder is
        // changed and returned for chaining.
        return builder.setAlignment(alignment).setLineSpacing(spacingAdd, spacingMult).setIncludePad(includePad);
    }

    public static void addIndexedEntry(int value, boolean flag, LinkedList<SizedFlag> linkedList) {
        // Appends a new SizedFlag at the end of the list.
        linkedList.add(new SizedFlag(value, flag));
    }

    public static StaticLayout buildEllipsizedLayout(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt, int maxLines) {
        // Caps the layout at maxLines, cutting the rest at the truncateAt position, and builds it.
        return builder.setEllipsize(truncateAt).setMaxLines(maxLines).build();
    }

    public static LinkedHashMap putAndNewMap(LinkedHashMap linkedHashMap, String key, String value) {
        // Puts the pair into the given map and returns a fresh, empty map, not the one written to.
        linkedHashMap.put(key, value);
        return new LinkedHashMap();
    }

    // Rectangle fractions: a base coordinate plus or minus a fraction of the width or height.

    /** base plus a fraction of the rectangle's width. */
    public static float addScaledWidth(RectF rect, float factor, float base) {
        // A width of 120, factor 0.25 and base 10 give 40; a negative factor moves toward smaller
        // x.
        return base + (rect.width() * factor);
    }

    /**
     * Same formula as addScaledWidth. Every method from here to widthScaledOffset, except
     * plusFraction, computes base + width x factor.
     */
    public static float addWidth(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float addWidthFraction(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float addWidthPart(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float edgeAtFraction(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float endFromCenter(RectF rect, float factor, float base) {
        // With base at centerX and factor 0.5, the result is the right edge: a width of 80 and
        // centre 40 give 80.
        return base + (rect.width() * factor);
    }

    public static float innerCircleX(RectF rect, float factor, float base) {
        // A base of 20, width 60 and factor 0.1 give 26.
        return base + (rect.width() * factor);
    }

    public static float insetLeft(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float offsetByWidth(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float offsetFromCenter(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    /** A fraction of the height: the widgets use it mostly for y (on square shapes for x too). */
    public static float plusFraction(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float plusWidth(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float plusWidthFraction(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float plusWidthPart(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float scaledOffset(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float shiftRightByWidth(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float textStartX(RectF rect, float factor, float base) {
        // A left edge of 0, width 200 and factor 0.05 give 10 px in from the left.
        return base + (rect.width() * factor);
    }

    public static float widthScaledOffset(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    /** base less a fraction of the rectangle's width. */
    public static float adjustByFraction(RectF rect, float factor, float base) {
        // A base of 200, width 100 and factor 0.1 give 190.
        return base - (rect.width() * factor);
    }

    /**
     * Every method from here to widthScaledMinus, except minusFraction, computes base minus width
     * x factor.
     */
    public static float insetByWidth(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float insetRight(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float insetX(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    /** A fraction of the height, as plusFraction. */
    public static float minusFraction(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float minusWidth(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float minusWidthFraction(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float minusWidthPart(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float remainingWidth(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float shiftLeftByWidth(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float startFromCenter(RectF rect, float factor, float base) {
        // The mirror of endFromCenter: a centre of 40, width 80 and factor 0.5 give 0, the left
        // edge.
        return base - (rect.width() * factor);
    }

    public static float subtractScaledWidth(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float subtractWidth(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float subtractWidthFraction(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float subtractWidthPart(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float wideTextLeft(RectF rect, float factor, float base) {
        // A factor above 0.5 with a centre base lands left of the rectangle: a centre of 50, width
        // 100 and factor 0.6 give -10.
        return base - (rect.width() * factor);
    }

    public static float widthScaledMinus(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    /** base plus a fraction of the rectangle's height. */
    public static float addHeight(RectF rect, float factor, float base) {
        // A top of 10, height 100 and factor 0.3 give 40. Every method from here to
        // shiftDownByHeight computes this same sum.
        return base + (rect.height() * factor);
    }

    public static float addHeightFraction(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float addHeightPart(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float addHeightScaled(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float addScaled(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float gradientEndY(RectF rect, float factor, float base) {
        // With the base at top and a factor of 1, the result is the bottom edge.
        return base + (rect.height() * factor);
    }

    public static float heightScaledOffset(RectF rect, float factor, float base) {
        // Java picks this three-argument version or the four-argument heightScaledOffset further
        // down by argument count; the four-argument one adds extra as well.
        return base + (rect.height() * factor);
    }

    public static float lowerLineY(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float offsetBelow(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float offsetByHeight(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float offsetDownByHeight(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float plusHeight(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float plusHeightFraction(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float plusHeightPart(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float shiftDown(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float shiftDownByHeight(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    /** base less a fraction of the rectangle's height. */
    public static float fromBottom(RectF rect, float factor, float base) {
        // A bottom of 200, height 100 and factor 0.25 give 175. Every method from here to
        // upperLineY computes base minus height x factor.
        return base - (rect.height() * factor);
    }

    public static float gradientStartY(RectF rect, float factor, float base) {
        // With the base at bottom and a factor of 1, the result is the top edge.
        return base - (rect.height() * factor);
    }

    public static float heightScaledMinus(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float insetByHeight(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float minusHeight(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float minusHeightFraction(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float minusHeightPart(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float offsetAbove(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float offsetUpByHeight(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float shiftUp(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float shiftUpByHeight(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float subtractHeight(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float subtractHeightFraction(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float subtractHeightPart(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float subtractScaled(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float upperLineY(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    /** base less the rectangle's height divided by the divisor (e.g. a radius of height / 2 in from the right). */
    public static float offsetByHeightPart(RectF rect, float divisor, float base) {
        // No factor here, only a divisor: a height of 60, divisor 2 and base 300 give 270.
        return base - (rect.height() / divisor);
    }

    public static float xOffsetFromRight(RectF rect, float divisor, float base) {
        // Same as offsetByHeightPart.
        return base - (rect.height() / divisor);
    }

    /** factor / divisor of the rectangle's width, e.g. 9 / 10 of it for an ellipsized label. */
    public static float fractionOfWidth(RectF rect, float factor, float divisor) {
        return (rect.width() * factor) / divisor;
    }

    public static float percentX(RectF rect, float factor, float divisor) {
        // A factor of 25 and divisor 100 give a quarter of the width: a width of 400 gives 100.
        return (rect.width() * factor) / divisor;
    }

    public static float scaledWidth(RectF rect, float factor, float divisor) {
        return (rect.width() * factor) / divisor;
    }

    public static float widthFraction(RectF rect, float factor, float divisor) {
        return (rect.width() * factor) / divisor;
    }

    public static float widthPercent(RectF rect, float factor, float divisor) {
        return (rect.width() * factor) / divisor;
    }

    public static float widthRatio(RectF rect, float factor, float divisor) {
        return (rect.width() * factor) / divisor;
    }

    /** factor / divisor of the rectangle's height. */
    public static float fractionOf(RectF rect, float factor, float divisor) {
        // A height of 80, factor 3 and divisor 4 give 60. All six height methods here compute the
        // same value.
        return (rect.height() * factor) / divisor;
    }

    public static float heightRatio(RectF rect, float factor, float divisor) {
        return (rect.height() * factor) / divisor;
    }

    public static float percentY(RectF rect, float factor, float divisor) {
        return (rect.height() * factor) / divisor;
    }

    public static float sizeFraction(RectF rect, float factor, float divisor) {
        return (rect.height() * factor) / divisor;
    }

    public static float sizePercent(RectF rect, float factor, float divisor) {
        return (rect.height() * factor) / divisor;
    }

    public static float heightScaled(RectF rect, float factor, float divisor) {
        return (rect.height() * factor) / divisor;
    }

    /** One of steps equal steps across the given fraction of the width (or height, below). */
    public static float widthStep(RectF rect, float factor, int steps) {
        // steps is an int promoted to float: a width of 300, factor 0.9 and 3 steps give 90. Zero
        // steps gives Infinity.
        return (rect.width() * factor) / steps;
    }

    public static float heightStep(RectF rect, float factor, int steps) {
        return (rect.height() * factor) / steps;
    }

    /** How many lines of textSize fit in the given fraction of the height. */
    public static float maxLinesFor(RectF rect, float factor, float textSize) {
        // Returns a float and does not round: a height of 100, factor 0.8 and textSize 20 give
        // 4.0, while textSize 30 gives about 2.67.
        return (rect.height() * factor) / textSize;
    }

    /** base plus factor / divisor of the rectangle's height. */
    public static float addHeightRatio(RectF rect, float factor, float divisor, float base) {
        // A top of 10, height 90, factor 1 and divisor 3 give 40. Every method from here to
        // plusHeightPercent computes the same value.
        return base + ((rect.height() * factor) / divisor);
    }

    public static float centeredBaseline(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    public static float plusHeightFraction(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    public static float plusHeightPart(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    public static float plusHeightPercent(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    /** base plus factor / divisor of the rectangle's width. */
    public static float plusWidthFraction(RectF rect, float factor, float divisor, float base) {
        // A left of 0, width 300, factor 2 and divisor 3 give 200.
        return base + ((rect.width() * factor) / divisor);
    }

    public static float plusWidthPart(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.width() * factor) / divisor);
    }

    public static float plusWidthPercent(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.width() * factor) / divisor);
    }

    /** A left edge factor / divisor of the width in from base (a right edge). */
    public static float widthScaled(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    public static float widthDivOffset(RectF rect, float factor, float divisor, float base) {
        // Unlike the four-argument widthScaled above it, this one adds: base + width x factor /
        // divisor.
        return base + ((rect.width() * factor) / divisor);
    }

    /** base less factor / divisor of the rectangle's width. */
    public static float minusWidthFraction(RectF rect, float factor, float divisor, float base) {
        // A right edge of 300, width 300, factor 1 and divisor 4 give 225. Every method from here
        // to widthDivMinus computes the same value.
        return base - ((rect.width() * factor) / divisor);
    }

    public static float minusWidthPart(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    public static float minusWidthPercent(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    public static float searchTextX(RectF rect, float factor, float divisor, float base) {
        // Same formula as minusWidthFraction.
        return base - ((rect.width() * factor) / divisor);
    }

    public static float widthDivMinus(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    /** base plus a fraction of the height, then plus extra (e.g. a half size below a centre line). */
    public static float heightScaledOffset(RectF rect, float factor, float base, float extra) {
        // A base of 50, height 40, factor 0.5 and extra 6 give 76.
        return base + (rect.height() * factor) + extra;
    }

    public static float heightFractionPlus(RectF rect, float factor, float base, float extra) {
        return base + (rect.height() * factor) + extra;
    }

    /** The share of a stroke of factor x height (0.49: just under half a stroke), taken off every side so the stroke stays inside the rectangle. */
    public static float inset(RectF rect, float factor, float share) {
        // A height of 40 and factor 0.1 give a 4 px stroke; a share of 0.49 makes the inset 1.96.
        return (rect.height() * factor) * share;
    }

    public static float insetSize(RectF rect, float factor, float share) {
        return (rect.height() * factor) * share;
    }

    public static float scaledInset(RectF rect, float factor, float share) {
        return (rect.height() * factor) * share;
    }

    /** Text size as a fraction of the rectangle's height. */
    public static void applyTextSize(RectF rect, float factor, TextPaint textPaint) {
        // Same as setTextSizeFromRect: a height of 60 and factor 0.25 give 15 px text.
        textPaint.setTextSize(rect.height() * factor);
    }

    public static void fitTextSize(RectF rect, float factor, TextPaint textPaint) {
        // All eight text-size methods in this group set only the size and leave the typeface,
        // colour and alignment alone.
        textPaint.setTextSize(rect.height() * factor);
    }

    public static void fitTextToHeight(RectF rect, float factor, TextPaint textPaint) {
        textPaint.setTextSize(rect.height() * factor);
    }

    public static void scaleTextSize(RectF rect, float factor, TextPaint textPaint) {
        textPaint.setTextSize(rect.height() * factor);
    }

    public static void setTextSizeByHeight(RectF rect, float factor, TextPaint textPaint) {
        textPaint.setTextSize(rect.height() * factor);
    }

    public static void setTextSizeFraction(RectF rect, float factor, TextPaint textPaint) {
        textPaint.setTextSize(rect.height() * factor);
    }

    public static void setTextSizeFromHeight(RectF rect, float factor, TextPaint textPaint) {
        textPaint.setTextSize(rect.height() * factor);
    }

    public static void setTextSizePart(RectF rect, float factor, TextPaint textPaint) {
        textPaint.setTextSize(rect.height() * factor);
    }

    /** dipToPxClamped under the names the widgets call: value in the TypedValue unit, in pixels, at most max. */
    public static float capTextSize(Context context, int unit, float value, float max) {
        // dp at density 3 turns 10 into 30 px; with max 24 this returns 24.
        return dipToPxClamped(context, unit, value, max);
    }

    public static float cappedDimension(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float cappedTextSize(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float limitTextSize(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float limitedTextSize(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float minWithDimension(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float resolveTextSize(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float scaledSize(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float scaledTextSize(Context context, int unit, float value, float max) {
        return dipToPxClamped(context, unit, value, max);
    }

    public static float scaledTextSize(View view, int unit, float value, float max) {
        // Takes the context from the view, so that view's resources decide the density.
        return dipToPxClamped(view.getContext(), unit, value, max);
    }

    /** Appends hex to the caller's builder (which holds the "#") and sets the parsed colour on the paint. */
    public static void appendColorAndApply(StringBuilder sb, String hex, Paint paint) {
        // Color.parseColor accepts "#" followed by six or eight hex digits, so hex must be one of
        // those; otherwise it throws IllegalArgumentException.
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void applyColor(StringBuilder sb, String hex, Paint paint) {
        // All twelve colour setters here have the same body, and each leaves the builder holding
        // the whole colour string afterwards.
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void applyHexColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void applyHexTextColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void applyTextColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void setColorFromHex(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void setHexColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void setPaintColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void setTextColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void setTextColorHex(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void setTextHexColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    public static void setTextPaintColor(StringBuilder sb, String hex, Paint paint) {
        sb.append(hex);
        paint.setColor(Color.parseColor(sb.toString()));
    }

    /** resetPaintAndWrap under the names the widgets call. */
    public static StringBuilder antiAliasedBuilder(Paint paint, boolean antiAlias, String text) {
        // Each one resets the paint, sets anti-aliasing and returns a new builder starting with
        // text.
        return resetPaintAndWrap(paint, antiAlias, text);
    }

    public static StringBuilder preparePaint(Paint paint, boolean antiAlias, String text) {
        return resetPaintAndWrap(paint, antiAlias, text);
    }

    public static StringBuilder resetPaintBuilder(Paint paint, boolean antiAlias, String text) {
        return resetPaintAndWrap(paint, antiAlias, text);
    }

    public static StaticLayout.Builder configureBuilder(StaticLayout.Builder builder, Layout.Alignment alignment, float spacingAdd, float spacingMult, boolean includePad) {
        // Delegates to configureLayoutBuilder, so the same add-then-multiply spacing order holds.
        return configureLayoutBuilder(builder, alignment, spacingAdd, spacingMult, includePad);
    }

    public static StaticLayout.Builder applyAlignmentAndSpacing(StaticLayout.Builder builder, Layout.Alignment alignment, float spacingAdd, float spacingMult, boolean includePad) {
        // Delegates to configureLayoutBuilder, so the same add-then-multiply spacing order holds.
        return configureLayoutBuilder(builder, alignment, spacingAdd, spacingMult, includePad);
    }

    public static StaticLayout buildEllipsized(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt, int maxLines) {
        // Delegates to buildEllipsizedLayout.
        return buildEllipsizedLayout(builder, truncateAt, maxLines);
    }

    public static boolean drawCircleIsPlaying(Canvas canvas, float cx, float cy, float radius, Paint paint) {
        // Delegates to drawCircleAndCheck.
        return drawCircleAndCheck(canvas, cx, cy, radius, paint);
    }

    public static TextPaint newTextPaint(int paintFlags, int textFlags) {
        // Delegates to createTextPaint.
        return createTextPaint(paintFlags, textFlags);
    }

    /** prefix, then the number: ("0", 7) gives "07". */
    public static String prefixNumber(int value, String prefix) {
        // Plain concatenation with no padding: ("0", 12) gives "012".
        return prefix + value;
    }

    /** resetPaintAndWrap under the name the icon-pack swatches call. */
    public static StringBuilder resetPaintAndBuilder(Paint paint, boolean antiAlias, String text) {
        return resetPaintAndWrap(paint, antiAlias, text);
    }
}
