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

import app.binding.SizedFlag;
import app.launcher2.TaggedDispatcher;
import app.music.MusicController;
import app.style.StyleSpec;
import app.widget.date.DateWidgetView2;
import deviceinfo.MemoryWidget;

import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Static helpers for rectangle-scaled arithmetic, dimension conversion and paint setup.
 */
public abstract class ViewUtils2 {
    /**
     * Modes 1–3 return false and 4–5 return true. Any other value throws NullPointerException
     * through throw null.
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

    /**
     * Converts value in the given TypedValue unit to pixels, capped at max. For example, 10 dip at
     * density 2 gives 20, and with max 16 the result is 16.
     */
    public static float dipToPxClamped(Context context, int unit, float value, float max) {
        return Math.min(max, TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }

    public static float widthScaledPlus(RectF rect, float factor, float offset) {
        return (rect.width() * factor) + offset;
    }

    public static float heightScaledPlusSum(RectF rect, float factor, float offset, float extra) {
        return (rect.height() * factor) + offset + extra;
    }

    /**
     * For example, width 40, factor 70, divisor 100 and offset 50 give 78.
     */
    public static float widthDivPlus(RectF rect, float factor, float divisor, float offset) {
        return ((rect.width() * factor) / divisor) + offset;
    }

    public static float heightDivPlus(RectF rect, float factor, float divisor, float offset) {
        return ((rect.height() * factor) / divisor) + offset;
    }

    public static float widthProduct(RectF rect, float factor, float multiplier) {
        return (rect.width() * factor) * multiplier;
    }

    public static float widthScaled(RectF rect, float factor, float divisor) {
        return (rect.width() * factor) / divisor;
    }

    public static float heightScaledPlus(RectF rect, float factor, float offset) {
        return (rect.height() * factor) + offset;
    }

    public static float subtractWidthScaled(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float subtractHeightScaled(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float dipToPxClamped(DateWidgetView2 dateWidgetView2, int unit, float value, float max) {
        return Math.min(max, TypedValue.applyDimension(unit, value, dateWidgetView2.getResources().getDisplayMetrics()));
    }

    public static float subtractWidthDiv(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    public static float heightDivided(RectF rect, float factor, float divisor) {
        return (rect.height() * factor) / divisor;
    }

    public static float dipToPxClamped(MemoryWidget memoryWidget, int unit, float value, float max) {
        return Math.min(max, TypedValue.applyDimension(unit, value, memoryWidget.getResources().getDisplayMetrics()));
    }

    public static TextPaint createTextPaint(int paintFlags, int textFlags) {
        new Paint(paintFlags);
        return new TextPaint(textFlags);
    }

    /**
     * reset() discards all previous paint state before anti-aliasing is set.
     */
    public static StringBuilder resetPaintAndWrap(Paint paint, boolean antiAlias, String text) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(text);
    }

    public static void setTextSizeFromRect(RectF rectF, float factor, TextPaint textPaint) {
        textPaint.setTextSize(rectF.height() * factor);
    }

    /**
     * The joined string must be a form Color.parseColor accepts, or it throws
     * IllegalArgumentException.
     */
    public static int parseColorWithAlpha(String prefix, String suffix) {
        return Color.parseColor(new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Mutates the caller's builder; callers pass one already holding "#".
     */
    public static void appendColorToPaint(StringBuilder sb, String color, TextPaint textPaint) {
        sb.append(color);
        textPaint.setColor(Color.parseColor(sb.toString()));
    }

    public static StyleSpec appendAndGetConfig(int value, String text, StringBuilder sb) {
        sb.append(value);
        sb.append(text);
        return TaggedDispatcher.getInstance().getHomeConfig();
    }

    /**
     * The return value is the music playing state and has nothing to do with the drawn circle.
     */
    public static boolean drawCircleAndCheck(Canvas canvas, float cx, float cy, float radius, Paint paint) {
        canvas.drawCircle(cx, cy, radius, paint);
        return MusicController.getInstance().isPlaying();
    }

    public static StaticLayout.Builder configureLayoutBuilder(StaticLayout.Builder builder, Layout.Alignment alignment, float spacingAdd, float spacingMult, boolean includePad) {
        return builder.setAlignment(alignment).setLineSpacing(spacingAdd, spacingMult).setIncludePad(includePad);
    }

    public static void addIndexedEntry(int value, boolean flag, LinkedList<SizedFlag> linkedList) {
        linkedList.add(new SizedFlag(value, flag));
    }

    public static StaticLayout buildEllipsizedLayout(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt, int maxLines) {
        return builder.setEllipsize(truncateAt).setMaxLines(maxLines).build();
    }

    /**
     * Returns a fresh empty map, not the one just written to.
     */
    public static LinkedHashMap putAndNewMap(LinkedHashMap linkedHashMap, String key, String value) {
        linkedHashMap.put(key, value);
        return new LinkedHashMap();
    }

    /** resetPaintAndWrap under the name the icon-pack swatches call. */
    public static StringBuilder resetPaintAndBuilder(Paint paint, boolean antiAlias, String text) {
        return resetPaintAndWrap(paint, antiAlias, text);
    }

    // Positions the icon styles of app.icons2 take from a rect.

    /** base - width * fraction. */
    public static float insetX(RectF rect, float fraction, float base) {
        return base - (rect.width() * fraction);
    }

    /** The x at percent of the rect's width, for example 50 of 100 is the centre. */
    public static float percentX(RectF rect, float percent, float whole) {
        return rect.left + ((rect.width() * percent) / whole);
    }

    /** The y at percent of the rect's height. */
    public static float percentY(RectF rect, float percent, float whole) {
        return rect.top + ((rect.height() * percent) / whole);
    }

    public static float shiftLeftByWidth(RectF rect, float fraction, float base) {
        return base - (rect.width() * fraction);
    }

    public static float shiftRightByWidth(RectF rect, float fraction, float base) {
        return base + (rect.width() * fraction);
    }

    public static float shiftUpByHeight(RectF rect, float fraction, float base) {
        return base - (rect.height() * fraction);
    }

    public static float shiftDownByHeight(RectF rect, float fraction, float base) {
        return base + (rect.height() * fraction);
    }

    /** base + width * fraction. */
    public static float offsetByWidth(RectF rect, float fraction, float base) {
        return base + (rect.width() * fraction);
    }

    public static float widthScaledOffset(RectF rect, float fraction, float base) {
        return base + (rect.width() * fraction);
    }
}
