package app.colorwidget;

import android.graphics.Path;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public abstract class LayoutFormat {
    public static float scaleOffset(float value, float scale, float divisor, float offset) {
        // (value × scale) / divisor + offset; scaleOffset(10, 3, 2, 1) gives 16.
        return (value * scale) / divisor + offset;
    }

    public static float heightScale(RectF rect, float divisor, float scale) {
        // The rect height is divided before it is scaled; height 100, divisor 4, scale 3 gives 75.
        return rect.height() / divisor * scale;
    }

    public static float rightAlignX(RectF rect, float width, float divisor, float rightBound, float offset) {
        // Measures leftward from rightBound. Width 200, width 30, divisor 100, rightBound 500 and
        // offset 0 give 440.
        return rightBound - (rect.width() * width) / divisor + offset;
    }

    public static float baselineY(TextPaint paint, float descent, float divisor, float baseline) {
        // Raises the baseline by the paint's descent plus the extra amount, scaled down by
        // divisor.
        return baseline - (paint.descent() + descent) / divisor;
    }

    public static String appendIntAndString(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String current, String adding) {
        return current + adding;
    }

    public static void setTextSizeFromRect(RectF rect, float width, float divisor, TextPaint paint) {
        // Height 100, width 12, divisor 100 gives a text size of 12.
        paint.setTextSize(rect.height() * width / divisor);
    }

    public static void setColorFromHex(String hex2, String hex, Paint paint) {
        // hex2 comes first, as in "#" followed by "FF0000". Color.parseColor throws
        // IllegalArgumentException on a malformed result.
        paint.setColor(Color.parseColor(new StringBuilder(hex2).append(hex).toString()));
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void setFormatTimeZone(TimeZone tz, SimpleDateFormat sdf) {
        // The formatter's zone is looked up again from tz's ID instead of using tz itself.
        sdf.setTimeZone(TimeZone.getTimeZone(tz.getID()));
    }

    public static String joinStrings(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Only 1 and 2 are valid. Any other value throws NullPointerException through throw null.
     */
    public static String bgFillTypeName(int i) {
        if (i != 1) {
            if (i == 2) {
                return "BG_SHAPE_FILL_TYPE_GRADIENT";
            }
            throw null;
        }
        return "BG_SHAPE_FILL_TYPE_COLOR";
    }

    /**
     * Accepts codes 1 to 9 only. Anything else throws NullPointerException.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Unlike bgFillTypeName, an unknown type returns the string "null" instead of throwing.
     */
    public static String bgFillTypeNameOrNull(int type) {
        if (type != 1) {
            if (type != 2) {
                return "null";
            }
            return "BG_SHAPE_FILL_TYPE_GRADIENT";
        }
        return "BG_SHAPE_FILL_TYPE_COLOR";
    }

    /**
     * Inverse of bgFillTypeName. A null name throws NullPointerException, and any other name
     * throws IllegalArgumentException.
     */
    public static int parseBgFillType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("BG_SHAPE_FILL_TYPE_COLOR")) {
            return 1;
        }
        if (str.equals("BG_SHAPE_FILL_TYPE_GRADIENT")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.item.itemtypes.folder.FolderBGStyle.BGType.".concat(str));
    }

    // For ForecastView: base plus a percentage of a value.
    public static float addPercent(int value, float factor, float divisor, float base) {
        return base + ((value * factor) / divisor);
    }

    // For WeatherCardView2, WeatherWidget9, WeatherWidget4: x less a share of the width, then moved
    // by the offset, for the dots of the weather icons laid out in rows.
    public static float offsetByWidth(RectF rect, float factor, float divisor, float x, float offset) {
        return (x - ((rect.width() * factor) / divisor)) + offset;
    }

    public static float plusWidthPercent(RectF rect, float factor, float divisor, float x, float offset) {
        return offsetByWidth(rect, factor, divisor, x, offset);
    }

    public static float minusWidthFractionPlus(RectF rect, float factor, float divisor, float x, float offset) {
        return offsetByWidth(rect, factor, divisor, x, offset);
    }

    /** Sets the paint to builder + hex (for the icon styles of app.icons2). */
    public static void applyHexColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /** Draws the path with the paint as it is, then sets the paint to prefix + hex for the next piece. */
    public static void drawAndSwitchColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Sets the paint to builder + hex, clears the path and returns the rect's centre x. */
    public static float applyColorAndGetCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF rect) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return rect.centerX();
    }

    // For app/battery: centred text baselines, the level texts and the
    // numbered log prefix of a resize.

    /** Baseline that centres the text on center: center - (ascent + descent) / divisor. */
    public static float centerBaseline(TextPaint paint, float ascent, float divisor, float center) {
        return center - (ascent + paint.descent()) / divisor;
    }

    public static float centeredBaseline(TextPaint paint, float ascent, float divisor, float center) {
        return centerBaseline(paint, ascent, divisor, center);
    }

    public static float alignToAscent(TextPaint paint, float ascent, float divisor, float center) {
        return centerBaseline(paint, ascent, divisor, center);
    }

    /** The number, then the suffix: (55, "%") gives "55%". The builder is changed too. */
    public static String formatWithSuffix(int value, String suffix, StringBuilder sb) {
        return appendIntAndString(value, suffix, sb);
    }

    public static String formatValue(int value, String suffix, StringBuilder sb) {
        return appendIntAndString(value, suffix, sb);
    }

    public static String buildText(int value, String suffix, StringBuilder sb) {
        return appendIntAndString(value, suffix, sb);
    }

    /** "s1" a "s2" b "s3": (3, 4, "spanX:", ", spanY:", ", x:") builds "spanX:3, spanY:4, x:". */
    public static StringBuilder buildNumberedString(int a, int b, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    /** A paint with flags a | b. */
    public static Paint createPaint(int a, int b) {
        return new Paint(a | b);
    }

    /** The icon radius of a button rect: heightScale under the name MusicWidget3 uses. */
    public static float scaledRadius(RectF rect, float divisor, float scale) {
        return heightScale(rect, divisor, scale);
    }

    // For LeafIcon, GaugeIcon, ShieldIcon, GlyphIcon: the paint and path
    // steps of their backdrops and outlines.

    /** Clears the paint, sets anti-aliasing and the colour. */
    public static void setupShadowPaint(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /** Draws the rounded backdrop over bounds and returns the inset (a share of its width) of the box inside it. */
    public static float computeInset(android.graphics.Canvas canvas, RectF bounds, float radiusX, float radiusY, Paint paint, float share) {
        canvas.drawRoundRect(bounds, radiusX, radiusY, paint);
        return bounds.width() * share;
    }

    /** Sets style and colour; returns a share of the width as corner radius. */
    public static float computeCornerX(Paint paint, Paint.Style style, String color, RectF rect, float share) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * share;
    }

    /** Sets the style; returns a share of the width as corner radius. */
    public static float computeCornerY(Paint paint, Paint.Style style, RectF rect, float share) {
        paint.setStyle(style);
        return rect.width() * share;
    }

    public static void applyColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setStyleWithColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Sets the stroke cap and returns a builder holding the colour prefix. */
    public static StringBuilder setCapStyle(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /** Completes the colour string, sets it and clears the path. */
    public static void setColorResetPath(StringBuilder prefix, String hex, Paint paint, android.graphics.Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    /** Draws the path and returns a builder holding the colour prefix. */
    public static StringBuilder drawPathBuilder(android.graphics.Canvas canvas, android.graphics.Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /** Draws the path, sets the outline colour and clears the path. */
    public static void drawOutlineColor(android.graphics.Canvas canvas, android.graphics.Path path, Paint paint, String color) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    /** Moves to x, a share of the size below base. */
    public static void moveToScaled(float size, float share, float base, android.graphics.Path path, float x) {
        path.moveTo(x, base + (size * share));
    }

    /** Line to x, a share of the size below the top. */
    public static void lineToScaledTop(float size, float share, float top, android.graphics.Path path, float x) {
        path.lineTo(x, top + (size * share));
    }

    /** Added for app.search.widget.SearchWidget6: base less percent / divisor of the rect's height. */
    public static float subtractHeightDiv(RectF rect, float percent, float divisor, float base) {
        return base - (rect.height() * percent) / divisor;
    }
}
