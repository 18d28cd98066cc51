/*
 * Collects stateless float and string helpers for drawing code: coordinates built from a base plus
 * or minus a share of a rectangle's width or height, text sizes in pixels capped by a maximum,
 * paint colours parsed from a StringBuilder or String prefix completed by a hex part, labelled
 * numbers, joined strings, StaticLayout builder setup, and the enum-style names of fill, border
 * and drag-direction codes. The methods keep no state and call only each other and platform APIs,
 * so any call order works. The colour methods and string joins that take a StringBuilder change
 * that builder.
 */
package util2;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.text.TextUtils;
import android.text.StaticLayout;
import android.text.Layout;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Small helpers of the widget drawing code: paint colours from hex strings (the StringBuilder\nargument holds the '#' the colour is appended to), rectangle fractions (a base coordinate plus\nor minus a fraction of a rectangle's width or height), text sizes and short texts.
 */
public final class PaintUtils {

    private PaintUtils() {
    }

    /**
     * Example: a rectangle 120 high, factor 4 and base 10 give 10 + 30 = 40; a factor of 0 gives
     * positive infinity rather than an exception, as float division does.
     */
    public static float addHeightDivided(RectF rect, float factor, float base) {
        return base + (rect.height() / factor);
    }

    /**
     * Multiplies instead of dividing: height 120, factor 0.25 and base 10 also give 40.
     */
    public static float addHeightScaled(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float addWidthScaled(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    /**
     * The builder keeps both appended parts, so a second call with the same builder appends them
     * again; ("ab", "cd") on a builder holding "x" returns "xabcd".
     */
    public static String appendAndBuild(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Color.parseColor reads the whole builder text: a prefix "#" with hex "FF0000" turns the
     * paint red, while text it cannot parse throws IllegalArgumentException, and by then the hex
     * is already appended to the prefix.
     */
    public static void appendAndSetColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static String appendAndToString(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Same steps as appendAndSetColor: the prefix is extended in place before it is parsed.
     */
    public static void appendColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void appendColorAndApply(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void appendColorHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void appendColorToPaint(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void appendHexColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void appendMixedParts(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static String appendToString(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendUrl(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * The String overload leaves the caller's prefix unchanged, since prefix + hex builds a new
     * string.
     */
    public static void applyColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void applyColorString(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyColorToPaint(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyComponentPaint(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyHexColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * Height 200, factor 0.5 and divisor 4 give a text size of 25; the int divisor is promoted to
     * float, so 0 gives infinity instead of throwing.
     */
    public static void applyTextSize(RectF rect, float factor, int divisor, TextPaint paint) {
        paint.setTextSize((rect.height() * factor) / divisor);
    }

    /**
     * Plain string concatenation: (5, "item") gives "item5", and a null prefix gives "null5".
     */
    public static String buildNameWithNumber(int value, String prefix) {
        return prefix + value;
    }

    public static float centerOffset(RectF rect, int factor, float base) {
        return base - (rect.height() / factor);
    }

    /**
     * Divides the height by the factor: height 60, factor 3 and base 50 give 30.
     */
    public static float centeredLeft(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    /**
     * An int factor still divides in floating point because height() is a float: height 10 and
     * factor 4 give 2.5, not 2.
     */
    public static float centeredLeft(RectF rect, int factor, float base) {
        return base - (rect.height() / factor);
    }

    public static float computeInsetTop(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    /**
     * Example: value 40, factor 3, divisor 12 and base 100 give 100 - 10 = 90.
     */
    public static float computeOffset(float value, float factor, float divisor, float base) {
        return base - ((value * factor) / divisor);
    }

    /**
     * Returns the builder's whole text, including anything it held before the two appends.
     */
    public static String concat(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concatWithBuilder(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * TypedValue.applyDimension turns the value in the given unit into pixels for the current
     * display, and the result is capped at max; with a density of 2, 10 dip gives 20 px, and a max
     * of 16 returns 16.
     */
    public static float dipToPxClamped(Context context, int unit, float value, float max) {
        return Math.min(max, TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }

    /**
     * The int value is widened to float, so the result matches the float overload.
     */
    public static float dipToPxClamped(Context context, int unit, int value, float max) {
        return Math.min(max, TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }

    /**
     * Example: height 90, factor 2, divisor 3 and base 5 give 65.
     */
    public static float heightDivPlus(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    public static float heightScaledPlus(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float insetFromEdge(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    public static String join(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String joinText(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Width 300, factor 25, divisor 100 and base 0 give 75, so factor and divisor together act as
     * a percentage.
     */
    public static float leftByWidthPart(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.width() * factor) / divisor);
    }

    public static float leftFromCenter(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    public static float leftOfCenter(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    /**
     * Computes (height * factor) / base with no rounding: height 120, factor 0.5 and base 15 give
     * 4.0; a base of 0 gives infinity, or NaN when the numerator is also 0.
     */
    public static float maxLinesFor(RectF rect, float factor, float base) {
        return (rect.height() * factor) / base;
    }

    /**
     * Subtracts a width share rather than adding it: width 200, factor 0.1 and base 50 give 30.
     */
    public static float minusFraction(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float offsetAbove(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    public static float offsetByHeightFraction(RectF rect, float factor, float base) {
        // Multiplies the height: height 60, factor 0.5 and base 100 give 70.
        return base - (rect.height() * factor);
    }

    /**
     * Divides the width, not the height, by the int factor.
     */
    public static float offsetFromEdge(RectF rect, int factor, float base) {
        return base - (rect.width() / factor);
    }

    public static String padLeft(int value, String prefix) {
        return prefix + value;
    }

    public static String padNumber(int value, String prefix) {
        return prefix + value;
    }

    public static float plusFraction(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static String prefixNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /**
     * The int factor still gives float division: height 9, factor 2 and base 0 give -4.5.
     */
    public static float rectCenterInset(RectF rect, int factor, float base) {
        return base - (rect.height() / factor);
    }

    public static float rightByWidthPart(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.width() * factor) / divisor);
    }

    /**
     * value is a float, so value * factor is computed in floating point and the int divisor never
     * truncates: 10, 3, 4 with base 20 give 12.5.
     */
    public static float scaledEdge(float value, int factor, int divisor, float base) {
        return base - ((value * factor) / divisor);
    }

    /**
     * The int factor scales the whole width: width 50, factor 2 and base 5 give 105.
     */
    public static float scaledLeft(RectF rect, int factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float scaledOffset(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    /**
     * Same conversion and cap as dipToPxClamped.
     */
    public static float scaledTextSize(Context context, int unit, float value, float max) {
        return Math.min(max, TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }

    public static void setColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setColorFromBuilder(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setColorFromHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * Builds a new string, so the caller's prefix is left as it was.
     */
    public static void setColorFromHex(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setColorFromString(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setColorHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setColorIfHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setHexColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setHexColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setPaintColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setPaintColorFromHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setParsedColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setTextColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * The text size is the height share itself, with no divisor: height 80 and factor 0.25 give
     * 20.
     */
    public static void setTextSizeFromRect(RectF rect, float factor, TextPaint paint) {
        paint.setTextSize(rect.height() * factor);
    }

    /**
     * Example: 8, 0.5 and 2 with base 10 give 8.
     */
    public static float subtractFraction(float value, float factor, float divisor, float base) {
        return base - ((value * factor) / divisor);
    }

    public static float subtractHeightPart(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    public static float subtractHeightScaled(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float subtractHeightShare(RectF rect, float factor, float base) {
        return base - (rect.height() / factor);
    }

    /**
     * The int value is turned into a float before the multiply, so large values cannot overflow
     * int: 50, 0.5 and 100 with base 10 give 9.75.
     */
    public static float subtractPercent(int value, float factor, float divisor, float base) {
        return base - ((value * factor) / divisor);
    }

    public static float subtractScaled(float value, float factor, float divisor, float base) {
        return base - ((value * factor) / divisor);
    }

    /**
     * Example: width 400, factor 5, divisor 100 and base 60 give 40.
     */
    public static float subtractWidthDiv(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    public static float subtractWidthScaled(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    /**
     * Appends hex to the prefix and parses the whole text into the paint's colour, with the same
     * steps as setColor.
     */
    public static void u(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * Example: height 40, factor 0.5 and base 7 give 27.
     */
    public static float verticalOffset(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float widthDivPlus(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.width() * factor) / divisor);
    }

    public static float widthScaledOffset(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    /**
     * Same concatenation as buildNameWithNumber; a negative value keeps its sign, so (-3, "p")
     * gives "p-3".
     */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Sets the alignment, the line spacing (extra, multiplier) and the font padding of a layout
     * builder.
     */
    public static StaticLayout.Builder configure(StaticLayout.Builder builder, Layout.Alignment alignment, float spacingAdd, float spacingMult, boolean includePad) {
        // StaticLayout.Builder setters return the same builder, so the chain configures and
        // returns the builder the caller passed in; each line's height is multiplied by
        // spacingMult and then spacingAdd is added.
        return builder.setAlignment(alignment).setLineSpacing(spacingAdd, spacingMult).setIncludePad(includePad);
    }

    /** Builds the layout, cut to at most maxLines lines with the given ellipsis. */
    public static StaticLayout buildEllipsized(StaticLayout.Builder builder, TextUtils.TruncateAt where, int maxLines) {
        // Both settings must be on the builder before build(). The layout keeps at most maxLines
        // lines and puts the ellipsis where the text is cut.
        return builder.setEllipsize(where).setMaxLines(maxLines).build();
    }

    /** x less a percentage of the rectangle's width, then moved by the offset. */
    public static float offsetBackBy(RectF rect, float factor, int divisor, float x, float offset) {
        // Width 200, factor 10 and divisor 100 take 20 off x = 50, and an offset of 5 gives 35.
        return (x - ((rect.width() * factor) / divisor)) + offset;
    }

    public static void applyTextResource(Context context, int resId, TextView view) {
        // Context.getString resolves the id against the context's current resources and
        // configuration; an unknown id throws Resources.NotFoundException.
        view.setText(context.getString(resId));
    }

    /**
     * Name of a fill or border kind as the layout files store it: 0 NONE, 1 COLOR, 2 GRADIENT
     * (style.LabelStyle.kindOf reads it back).
     */
    public static String kindName(int kind) {
        // Codes other than 1 and 2, such as 7 or -1, also give NONE, so a reader cannot tell them
        // apart from 0.
        switch (kind) {
            case 1:
                return "COLOR";
            case 2:
                return "GRADIENT";
            default:
                return "NONE";
        }
    }

    /** The dock's types under the names its reader takes (DockConfigSetter): BG_COLOR, BG_GRADIENT. */
    public static String dockBgTypeName(int kind) {
        // Example: 2 gives BG_GRADIENT, and an unknown code gives BG_NONE.
        return "BG_" + kindName(kind);
    }

    /** BORDER_COLOR, BORDER_GRADIENT, as DockConfigSetter reads them. */
    public static String dockBorderTypeName(int kind) {
        // An unknown code gives BORDER_NONE.
        return "BORDER_" + kindName(kind);
    }

    public static String pageIndicatorBgTypeName(int kind) {
        // The saved enum name, as the layout reader (DockConfigSetter, PageIndicatorSetter) takes it.
        return "BG_" + kindName(kind);
    }

    public static String pageIndicatorBorderTypeName(int kind) {
        // The saved enum name, as the layout reader (DockConfigSetter, PageIndicatorSetter) takes it.
        return "BORDER_" + kindName(kind);
    }

    public static String indicatorBgTypeName(int kind) {
        // The saved enum name, as the layout reader (DockConfigSetter, PageIndicatorSetter) takes it.
        return "BG_" + kindName(kind);
    }

    public static String indicatorBorderTypeName(int kind) {
        // The saved enum name, as the layout reader (DockConfigSetter, PageIndicatorSetter) takes it.
        return "BORDER_" + kindName(kind);
    }

    /** Sets the paint to builder + hex (for the icon styles of app.icons2). */
    public static void setColorFrom(StringBuilder builder, String hex, Paint paint) {
        // The builder keeps the hex afterwards, so each call needs a builder that holds only the
        // prefix.
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    // core: name of a drag shift direction for the log (codes as LauncherDragOptions sets them).
    public static String directionName(int direction) {
        // Codes 0 and 1, and any code outside 2 to 5, all come out as NONE.
        switch (direction) {
            case 2:
                return "RIGHT";
            case 3:
                return "LEFT";
            case 4:
                return "UP";
            case 5:
                return "DOWN";
            default:
                return "NONE";
        }
    }

    // settings: applyTextResource under the names the settings pages call it by.
    public static void applyText(Context context, int resId, TextView view) {
        // All three wrappers pass straight to applyTextResource, so they behave exactly alike.
        applyTextResource(context, resId, view);
    }

    public static void setTextRes(Context context, int resId, TextView view) {
        applyTextResource(context, resId, view);
    }

    public static void setTextFromResource(Context context, int resId, TextView view) {
        applyTextResource(context, resId, view);
    }

    // For GradientShapeDrawable, GlyphView.

    /** Completes the colour string and sets it. */
    public static void addTaskEntryAtCenter(StringBuilder prefix, String hex, Paint paint) {
        // Parses the prefix plus hex into the paint colour and leaves the hex appended to the
        // prefix.
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /** (value * scale) / divisor before the right (or bottom) edge: right - value * scale / divisor. */
    public static float rightOffset(float value, float scale, float divisor, float right) {
        // Example: value 12, scale 5, divisor 3 and right 100 give 100 - 20 = 80.
        return right - (value * scale) / divisor;
    }
    // For BillingPanel: shows a string resource in the text view, in the
    // language the launcher applied (LocaleManager sets it on the resources).
    public static void setTextResource(android.content.Context context, int resId, android.widget.TextView textView) {
        // getResources().getString gives the same text as Context.getString for the same id.
        textView.setText(context.getResources().getString(resId));
    }

    // For UiBuilderTask: the same as setTextResource.
    public static void setLocalizedText(android.content.Context context, int resId, android.widget.TextView textView) {
        // Delegates, so any change to setTextResource applies here too.
        setTextResource(context, resId, textView);
    }
}
