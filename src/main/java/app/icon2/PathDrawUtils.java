package app.icon2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import app.binder.RemoteInterface;
import app.binder.RemoteInterfaceStub;

/**
 * Static helpers that fold one path or paint call together with some arithmetic. Several return
 * bounds.centerX() so the caller can use it as the next x coordinate.
 */
public abstract class PathDrawUtils {
    /**
     * Example: value 2, scale 3, offset 1, subtract 4 gives 2*3 + 1 - 4 = 3.
     */
    public static float linearOffset(float value, float scale, float offset, float subtract) {
        return value * scale + offset - subtract;
    }

    /**
     * Adds the scaled height to offset. With height 100, scale 0.2 and offset 50, y is 70;
     * moveToScaledHeight gives 30 for the same numbers.
     */
    public static void lineToScaledHeight(float scale, float offset, Path path, float x, RectF bounds) {
        path.lineTo(x, bounds.height() * scale + offset);
    }

    public static void moveToScaledHeight(float scale, float offset, Path path, float x, RectF bounds) {
        path.moveTo(x, offset - bounds.height() * scale);
    }

    /**
     * The angle is in degrees, so sinDegrees(30, 10) is about 5.
     */
    public static double sinDegrees(double angle, double scale) {
        return Math.sin(Math.toRadians(angle)) * scale;
    }

    /**
     * c is added here but subtracted in offsetMinusProductNegated. With a 2, b 3, offset 10 and c
     * 1 this gives 5, and that one gives 3.
     */
    public static float offsetMinusProduct(float a, float b, float offset, float c) {
        return offset - a * b + c;
    }

    public static float setScaledStrokeWidth(float scale, float factor, Paint paint, RectF bounds) {
        paint.setStrokeWidth(scale * factor);
        return bounds.centerX();
    }

    public static float lineToDifference(float a, float b, Path path, float x, RectF bounds) {
        path.lineTo(x, a - b);
        return bounds.centerX();
    }

    /**
     * The path is drawn with the current colour first, so the parsed colour only affects the next
     * draw. An unparseable string throws IllegalArgumentException after the draw has already
     * happened.
     */
    public static float drawPathWithColor(Canvas canvas, Path path, Paint paint, String color, RectF bounds) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        return bounds.centerX();
    }

    /**
     * Example: centerY 40, scale 3, divisor 2 gives 60. A zero divisor gives infinity or NaN, not
     * an exception.
     */
    public static float centerYScaledBy(RectF bounds, float scale, float divisor) {
        return bounds.centerY() * scale / divisor;
    }

    public static float lineToCenterYOffset(RectF bounds, float scale, Path path, float x) {
        path.lineTo(x, bounds.centerY() + scale);
        return bounds.centerX();
    }

    public static float lineToCenterY(RectF bounds, Path path, float x) {
        path.lineTo(x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * The two strings are joined before parsing, so "#" and "ff0000" parse as "#ff0000".
     */
    public static float setColorFromConcat(String prefix, String suffix, Paint paint, RectF bounds) {
        paint.setColor(Color.parseColor(new StringBuilder(prefix).append(suffix).toString()));
        return bounds.centerX();
    }

    /**
     * A minus sign counts as a digit here: -42 gives 3 + extra, and 0 gives 1 + extra.
     */
    public static int digitCountPlus(int value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    /**
     * path is closed but pathToDraw is drawn, and these need not be the same object. a + b wraps
     * on int overflow.
     */
    public static int closeAndDrawPath(Path path, Canvas canvas, Path pathToDraw, Paint paint, int a, int b) {
        path.close();
        canvas.drawPath(pathToDraw, paint);
        return a + b;
    }

    public static Paint createPaint(int flagsA, int flagsB) {
        return new Paint(flagsA | flagsB);
    }

    /**
     * The parcel is recycled here, so the caller must not read from it or recycle it again
     * afterwards.
     */
    public static RemoteInterface readBinderInterface(Parcel parcel) {
        RemoteInterface binder = RemoteInterfaceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    /**
     * These append helpers change the builder they are given. The returned String is a copy taken
     * at that moment.
     */
    public static String appendStringAndInt(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String appendStringIntString(StringBuilder builder, String text, int value, String suffix) {
        builder.append(text);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
        return builder.toString();
    }

    public static StringBuilder buildNumberedString(int a, int b, String s1, String s2, String s3) {
        // Example: (3, 4, "a", "b", "c") builds "a3b4c".
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static void moveToScaledHeightOffset(float scale, float offset, Path path, float x, RectF bounds) {
        path.moveTo(x, bounds.height() * scale + offset);
    }

    public static void setStrokeWidthByHeight(RectF bounds, float scale, Paint paint) {
        paint.setStrokeWidth(bounds.height() * scale);
    }

    /**
     * The reset comes after the colour change, so the next shape starts from an empty path in the
     * new colour.
     */
    public static void setColorAndReset(String color, Paint paint, Path path) {
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    public static void appendMixedParts(StringBuilder builder, int a, String s1, int b, String s2) {
        builder.append(a);
        builder.append(s1);
        builder.append(b);
        builder.append(s2);
    }

    public static void appendAlternating(StringBuilder builder, String s1, int a, String s2, int b) {
        builder.append(s1);
        builder.append(a);
        builder.append(s2);
        builder.append(b);
    }

    public static double cosDegrees(double angle, double scale) {
        return Math.cos(Math.toRadians(angle)) * scale;
    }

    public static float offsetMinusProductNegated(float a, float b, float offset, float c) {
        return offset - a * b - c;
    }

    public static float moveToCenterY(RectF bounds, Path path, float x) {
        path.moveTo(x, bounds.centerY());
        return bounds.centerX();
    }

    public static void lineToScaledHeightNegated(float scale, float offset, Path path, float x, RectF bounds) {
        path.lineTo(x, offset - bounds.height() * scale);
    }

    // For TempRangeWidget, CurrentWeatherWidget: positions and sizes as a share of a rectangle.
    // Forward and back move along the width, down along the height; a size is a share of the height, a step of the width.
    public static float offsetForward(RectF rect, float factor, int divisor, float x) {
        return x + ((rect.width() * factor) / divisor);
    }

    public static float offsetBack(RectF rect, float factor, int divisor, float x) {
        return x - ((rect.width() * factor) / divisor);
    }

    public static float offsetDown(RectF rect, float factor, int divisor, float y) {
        return y + ((rect.height() * factor) / divisor);
    }

    public static float scaledSize(RectF rect, float factor, int divisor) {
        return (rect.height() * factor) / divisor;
    }

    public static float scaledStep(RectF rect, float factor, int divisor) {
        return (rect.width() * factor) / divisor;
    }

    // For ForecastView's graph: a line to x at offset steps of scale above or below the base line.
    public static void lineToAbove(float scale, int offset, float baseY, Path path, float x) {
        path.lineTo(x, baseY - (((float) offset) * scale));
    }

    public static void lineToBelow(float scale, int offset, float baseY, Path path, float x) {
        path.lineTo(x, baseY + (((float) offset) * scale));
    }

    // Steps the icon styles of app.icons2 call.

    public static String concat(StringBuilder builder, String s1, String s2, String s3, String s4) {
        return appendFourStrings(builder, s1, s2, s3, s4);
    }

    /** Ends at (x, y - d) and returns the rect's centre x. */
    public static float lineAboveAndGetCenterX(float y, float d, Path path, float x, RectF bounds) {
        path.lineTo(x, y - d);
        return bounds.centerX();
    }

    public static float lineToAbove(float y, float d, Path path, float x, RectF bounds) {
        return lineAboveAndGetCenterX(y, d, path, x, bounds);
    }

    public static float lineToOffsetFromCenter(float y, float d, Path path, float x, RectF bounds) {
        return lineAboveAndGetCenterX(y, d, path, x, bounds);
    }

    /** Ends at (x, the rect's centre y + d) and returns the rect's centre x. */
    public static float lineToBelow(RectF bounds, float d, Path path, float x) {
        path.lineTo(x, bounds.centerY() + d);
        return bounds.centerX();
    }

    public static float lineToAndGetCenterX(RectF bounds, float d, Path path, float x) {
        return lineToBelow(bounds, d, path, x);
    }

    public static float lineToOffsetFromRect(RectF bounds, float d, Path path, float x) {
        return lineToBelow(bounds, d, path, x);
    }

    public static void setPaintColor(String prefix, String color, Paint paint) {
        paint.setColor(Color.parseColor(prefix + color));
    }

    /**
     * Edges of a corner arc's box: a corner inset by size * fraction from an edge, widened by the
     * arc radius (near = towards the inside of the rect, far = from the opposite edge).
     */
    public static float nearArcStart(float size, float fraction, float edge, float radius) {
        return (edge + (size * fraction)) - radius;
    }

    public static float nearArcEnd(float size, float fraction, float edge, float radius) {
        return edge + (size * fraction) + radius;
    }

    public static float farArcStart(float size, float fraction, float edge, float radius) {
        return (edge - (size * fraction)) - radius;
    }

    public static float farArcEnd(float size, float fraction, float edge, float radius) {
        return (edge - (size * fraction)) + radius;
    }

    /** Ends at (x, the rect's centre y + d) and returns the rect's centre x. */
    public static float lineToCenterBelow(RectF bounds, float d, Path path, float x) {
        return lineToBelow(bounds, d, path, x);
    }

    // For app/battery, deviceinfo, app/birthday: a line or move to x at
    // base plus (below) or less (raised, above) a share of the rect's height; a stroke width as a
    // share of the height; a centred text baseline; the numbered log prefix of a resize.

    public static void lineToBelow(float scale, float base, Path path, float x, RectF bounds) {
        path.lineTo(x, base + bounds.height() * scale);
    }

    public static void lineToRaisedScaledHeight(float scale, float base, Path path, float x, RectF bounds) {
        path.lineTo(x, base - bounds.height() * scale);
    }

    public static void moveToRaisedScaledHeight(float scale, float base, Path path, float x, RectF bounds) {
        path.moveTo(x, base - bounds.height() * scale);
    }

    public static void moveToAbove(float scale, float base, Path path, float x, RectF bounds) {
        path.moveTo(x, base - bounds.height() * scale);
    }

    /** Starts at x, a share of size inside (above) the edge y; lineToOffset ends the same share below y. */
    public static void moveToOffset(float size, float share, float y, Path path, float x) {
        path.moveTo(x, y - size * share);
    }

    public static void lineToOffset(float size, float share, float y, Path path, float x) {
        path.lineTo(x, y + size * share);
    }

    public static void applyStrokeWidth(RectF bounds, float scale, Paint paint) {
        paint.setStrokeWidth(bounds.height() * scale);
    }

    public static void setStrokeWidth(RectF bounds, float scale, Paint paint) {
        paint.setStrokeWidth(bounds.height() * scale);
    }

    /** Baseline that centres the text on center: center - (ascent + descent) / divisor. */
    public static float baselineY(android.text.TextPaint paint, float ascent, float divisor, float center) {
        return center - (ascent + paint.descent()) / divisor;
    }

    /** base less a x b, less c: (2, 3, 10, 1) gives 3. */
    public static float subtractScaled(float a, float b, float base, float c) {
        return offsetMinusProductNegated(a, b, base, c);
    }

    /** The number, then the suffix: (55, "%") gives "55%". The builder is changed too. */
    public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static Paint newPaint(int flagsA, int flagsB) {
        return createPaint(flagsA, flagsB);
    }

    // buildNumberedString under the names the widgets' resize logs call: "s1" a "s2" b "s3".

    public static StringBuilder joinValues(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder concat(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildLabel(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildPairLabel(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder appendPair(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder appendTwoInts(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder pairBuilder(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder formatSpan(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder formatLabeledPair(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder concatLabeled(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    // The names ConnectivityWidget, QuickSettingsWidget,
    // ConnectivityWidget2 and SettingsWidget call.

    public static StringBuilder joinWithLabels(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder startMessage(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    /** Point on a circle, as PathPaintHelper.cosOffset: angle in degrees, radius, centre. */
    public static double cosOffset(double angleDegrees, double radius, double center) {
        return PathPaintHelper.cosOffset(angleDegrees, radius, center);
    }

    /** Point on a circle, as PathPaintHelper.sinOffset: angle in degrees, radius, centre. */
    public static double sinOffset(double angleDegrees, double radius, double center) {
        return PathPaintHelper.sinOffset(angleDegrees, radius, center);
    }

    // For ResizeWidgetView, MusicWidget3.

    /** Where a row of count radii plus a gap starts, measured back from edge. */
    public static float offsetFrom(float radius, int count, float edge, float gap) {
        return edge - radius * count - gap;
    }

    public static StringBuilder labeledPair(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    // Steps the icon styles (app.icon2, app.icon3, gradient2) call on this class.

    /** Near edge of an arc box: edge plus a share of the size, less the handle. */
    public static float arcStart(float size, float share, float edge, float handle) {
        return edge + (size * share) - handle;
    }

    /** Sets the colour and returns the rectangle's centre x. */
    public static float setColorCenterX(String color, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(color));
        return rect.centerX();
    }

    /** Draws the path and clears it; returns the rectangle's centre x. */
    public static float drawPathResetCenterX(Canvas canvas, Path path, Paint paint, RectF rect) {
        canvas.drawPath(path, paint);
        path.reset();
        return rect.centerX();
    }

    /** Clears the paint, sets anti-aliasing and the colour; returns a share of the width as corner radius. */
    public static float prepareFillRadius(Paint paint, boolean antiAlias, String color, RectF rect, float share) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
        return rect.width() * share;
    }

    /** Completes the colour string, sets it, clears the path; returns the rectangle's centre x. */
    public static float appendColorResetCenterX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
        return rect.centerX();
    }

    public static void applyStyleColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Moves to x, a share of the rectangle's height below y. */
    public static void moveToScaledHeightPlus(float share, float y, Path path, float x, RectF rect) {
        path.moveTo(x, y + (rect.height() * share));
    }

    /** Sets the colour and clears the path for the next shape. */
    public static void resetWithColor(String color, Paint paint, Path path) {
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    /** Top edge of a circle's box a share of the width below top: top + width * share - radius. */
    public static float circleYIntersection(int width, float share, int top, float radius) {
        return top + (width * share) - radius;
    }

    /** Top edge of a circle's box a share of the width above bottom: bottom - width * share - radius. */
    public static float circleYIntersectionAbove(int width, float share, int bottom, float radius) {
        return bottom - (width * share) - radius;
    }

    /** Bottom edge of that box: bottom - width * share + radius. */
    public static float circleYIntersection2Above(int width, float share, int bottom, float radius) {
        return bottom - (width * share) + radius;
    }

    /** Width left for the text beside an icon of the given radius (radius * factor) and a gap. */
    public static float remainingWidth(float radius, float factor, float width, float gap) {
        return width - (radius * factor) - gap;
    }
    // For app/widget3, app/widget4, app/widget/quotes: line and move steps at
    // a share of a size below (plus) or above (minus) a base edge, offsets from an edge, and the
    // numbered log prefix of a resize under the names these widgets call it by.

    public static void moveTo(float size, float share, float base, Path path, float x) {
        path.moveTo(x, base + size * share);
    }

    public static void moveToScaledOffset(float size, float share, float base, Path path, float x) {
        path.moveTo(x, base + size * share);
    }

    public static void lineToScaledOffset(float size, float share, float base, Path path, float x) {
        path.lineTo(x, base + size * share);
    }

    public static void lineToBelow(float size, float share, float base, Path path, float x) {
        path.lineTo(x, base + size * share);
    }

    public static void lineToAbove(float size, float share, float base, Path path, float x) {
        path.lineTo(x, base - size * share);
    }

    /** base less a x b, less c, as offsetMinusProductNegated. */
    public static float subtractBoth(float a, float b, float base, float c) {
        return offsetMinusProductNegated(a, b, base, c);
    }

    /** base less a x b, plus c, as offsetMinusProduct. */
    public static float scaleOffsetMinus(float a, float b, float base, float c) {
        return offsetMinusProduct(a, b, base, c);
    }

    public static StringBuilder buildLabeledPair(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildSpanMessage(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder interleave(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildPair(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder concatInts(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildText(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder concatLabel(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildLabelString(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    // For app/widget/date: the resize log prefix under more names; a move
    // or line to x at y plus a share of the rect's height (byHeight, heightFraction, scaled) or
    // less a share of its width (byWidth); a stroke width as a share of the height; a y inside a
    // bottom edge.

    public static StringBuilder buildSpanLog(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder startSpanLog(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder concatPair(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder joinLabels(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildLog(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    /** Moves to x at y plus the share of the rect's height: (0.7, top) is 70 % of the way down. */
    public static void moveToHeightFraction(float share, float y, Path path, float x, RectF bounds) {
        path.moveTo(x, y + bounds.height() * share);
    }

    public static void lineToHeightFraction(float share, float y, Path path, float x, RectF bounds) {
        path.lineTo(x, y + bounds.height() * share);
    }

    public static void moveToScaled(float share, float y, Path path, float x, RectF bounds) {
        path.moveTo(x, y + bounds.height() * share);
    }

    public static void lineToScaled(float share, float y, Path path, float x, RectF bounds) {
        path.lineTo(x, y + bounds.height() * share);
    }

    public static void moveToByHeight(float share, float y, Path path, float x, RectF bounds) {
        path.moveTo(x, y + bounds.height() * share);
    }

    public static void lineToByHeight(float share, float y, Path path, float x, RectF bounds) {
        path.lineTo(x, y + bounds.height() * share);
    }

    /** Moves to x at y less the share of the rect's width (a point above y, as wide as a fold). */
    public static void moveToByWidth(float share, float y, Path path, float x, RectF bounds) {
        path.moveTo(x, y - bounds.width() * share);
    }

    public static void lineToByWidth(float share, float y, Path path, float x, RectF bounds) {
        path.lineTo(x, y - bounds.width() * share);
    }

    public static void setStrokeByHeight(RectF bounds, float share, Paint paint) {
        paint.setStrokeWidth(bounds.height() * share);
    }

    public static void setScaledStrokeWidth(RectF bounds, float share, Paint paint) {
        paint.setStrokeWidth(bounds.height() * share);
    }

    /** bottom less a share of size, less extra: (100, 0.05, 500, 10) gives 485. */
    public static float bottomOffset(float size, float share, float bottom, float extra) {
        return bottom - size * share - extra;
    }

    /** Added for app.photo.ui.ShapePickerView: line to x at offset above centerY; returns the rect's centre x. */
    public static float lineToAboveAndGetCenterX(float centerY, float offset, Path path, float x, RectF rect) {
        path.lineTo(x, centerY - offset);
        return rect.centerX();
    }

    // For app/search/widget: the resize log prefix under the names the
    // search widgets use.

    public static StringBuilder formatPair(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildPairString(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }

    public static StringBuilder buildMessage(int a, int b, String s1, String s2, String s3) {
        return buildNumberedString(a, b, s1, s2, s3);
    }
}
