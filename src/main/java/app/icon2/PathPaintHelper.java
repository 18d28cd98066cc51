package app.icon2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Small path and paint operations shared by icon drawing code.
 */
public abstract class PathPaintHelper {

    /**
     * Sets paint style and color, returns the rect's centerX.
     */
    public static float setStyleAndColor(Paint paint, Paint.Style style, String colorPrefix, String colorSuffix, RectF rect) {
        // The concatenated string must parse as a color, for example "#" + "00f744", or
        // Color.parseColor throws IllegalArgumentException. The return value lets callers place
        // shapes relative to the rect.
        paint.setStyle(style);
        paint.setColor(Color.parseColor(colorPrefix + colorSuffix));
        return rect.centerX();
    }

    /**
     * Sets paint style and stroke width, resets path.
     */
    public static void setStyleWidthReset(Paint paint, Paint.Style style, float strokeWidth, Path path) {
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        path.reset();
    }

    /**
     * Line to the given x at the rect's vertical center, then close.
     */
    public static void closeToEdge(RectF rect, Path path, float toLeft) {
        path.lineTo(toLeft, rect.centerY());
        path.close();
    }

    /**
     * Angle is in degrees. 90°, radius 10 and center 50 give 60.
     */
    public static double sinOffset(double angleDegrees, double radius, double center) {
        return Math.sin(Math.toRadians(angleDegrees)) * radius + center;
    }

    /**
     * 0° gives center + radius, and 180° gives center − radius.
     */
    public static double cosOffset(double angleDegrees, double radius, double center) {
        return Math.cos(Math.toRadians(angleDegrees)) * radius + center;
    }

    public static float heightOffset(RectF bounds, float factor, float denominator, float offset) {
        // Height 200, factor 3 and denominator 4 give offset − 150. A zero denominator yields
        // infinity or NaN rather than an exception.
        return offset - bounds.height() * factor / denominator;
    }

    /**
     * Scale 10, factor 0.5 and offsets 2 and 3 give 10.
     */
    public static float scaleOffset(float scale, float factor, float offset1, float offset2) {
        return scale * factor + offset1 + offset2;
    }

    public static float quadToCenterY(float controlX, float controlY, Path path, float endX, RectF bounds) {
        // The end point always lies on the bounds' vertical center.
        path.quadTo(controlX, controlY, endX, bounds.centerY());
        return bounds.centerX();
    }

    public static float drawPathReset(Canvas canvas, Path path, Paint paint, RectF bounds) {
        // Drawing must come before the reset, or an empty path would be drawn.
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawPathWithStyle(Canvas canvas, Path path, Paint paint, Paint.Style style, RectF bounds) {
        canvas.drawPath(path, paint);
        // The new style applies only to later draws, not to the path just drawn.
        paint.setStyle(style);
        path.reset();
        return bounds.centerX();
    }

    public static void drawStyleFillType(Canvas canvas, Path path, Paint paint, Paint.Style style, Path.FillType fillType) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        path.setFillType(fillType);
    }

    public static void setColorStyle(Paint.Style style, Paint paint, String color) {
        paint.setColor(Color.parseColor(color));
        paint.setStyle(style);
    }

    public static void setConcatColorStyle(Paint.Style style, Paint paint, String colorPrefix, String colorSuffix) {
        paint.setColor(Color.parseColor(colorPrefix + colorSuffix));
        paint.setStyle(style);
    }

    public static void setStrokeReset(float width, float factor, Paint paint, Path path) {
        paint.setStrokeWidth(width * factor);
        path.reset();
    }

    public static void setStrokeColor(float width, float factor, Paint paint, String colorPrefix, String colorSuffix) {
        paint.setStrokeWidth(width * factor);
        paint.setColor(Color.parseColor(colorPrefix + colorSuffix));
    }

    /**
     * Line to (x, y - offset), then close.
     */
    public static void lineToClose(float y, float offset, float x, Path path) {
        path.lineTo(x, y - offset);
        path.close();
    }

    public static void drawPathConcatColor(Canvas canvas, Path path, Paint paint, String colorPrefix, String colorSuffix) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(colorPrefix + colorSuffix));
        path.reset();
    }

    public static void drawLineColorReset(Canvas canvas, Path path, Paint paint, String color) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    public static float closeDrawPathReset(Path path, Canvas canvas, Path drawPath, Paint paint, RectF bounds) {
        // Closes and resets path but draws drawPath. These may be different objects.
        path.close();
        canvas.drawPath(drawPath, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void closeDrawColorReset(Path path, Canvas canvas, Path drawPath, Paint paint, String color) {
        path.close();
        canvas.drawPath(drawPath, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    public static void closeDrawColor(Path path, Canvas canvas, Path drawPath, Paint paint, String color) {
        path.close();
        canvas.drawPath(drawPath, paint);
        paint.setColor(Color.parseColor(color));
    }

    public static void closeDrawStyle(Path path, Canvas canvas, Path drawPath, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(drawPath, paint);
        paint.setStyle(style);
    }

    public static StringBuilder setJoinBuilder(Paint paint, Paint.Join join, String prefix) {
        paint.setStrokeJoin(join);
        return new StringBuilder(prefix);
    }

    public static StringBuilder closeDrawBuilder(Path path, Canvas canvas, Path drawPath, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(drawPath, paint);
        return new StringBuilder(prefix);
    }

    public static float closeAndDrawCenter(Path path, Canvas canvas, Path drawPath, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(drawPath, paint);
        return bounds.centerX();
    }

    public static float appendColorReset(StringBuilder sb, String suffix, Paint paint, Path path, RectF bounds) {
        // This appends to the caller's builder, which must hold a full color afterwards, for
        // example "#" + "ff0000".
        sb.append(suffix);
        paint.setColor(Color.parseColor(sb.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float setColorScaledWidth(String color, Paint paint, RectF bounds, float factor) {
        paint.setColor(Color.parseColor(color));
        return bounds.width() * factor;
    }

    public static float setColorCenterX(String color, Paint paint, RectF bounds) {
        paint.setColor(Color.parseColor(color));
        return bounds.centerX();
    }

    public static float copyRectScaled(RectF target, RectF source, RectF bounds, float factor) {
        target.set(source);
        return bounds.width() * factor;
    }

    public static float resetPaintScaled(Paint paint, boolean antiAlias, String color, RectF bounds, float factor) {
        // Reset clears every paint setting, including shader and style, before the color is
        // applied.
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
        return bounds.width() * factor;
    }

    // The steps above and some more under the names the icon styles (app.icon2, app.icon3,
    // app.icon4, gradient2) call them by.

    /** x of the point at the angle (degrees) on the circle of radius around the centre x. */
    public static double polarX(double angleDegrees, double radius, double centerX) {
        return cosOffset(angleDegrees, radius, centerX);
    }

    /** y of the point at the angle (degrees) on the circle of radius around the centre y. */
    public static double polarY(double angleDegrees, double radius, double centerY) {
        return sinOffset(angleDegrees, radius, centerY);
    }

    /** scale * factor + offset1 + offset2. */
    public static float scaledSum(float scale, float factor, float offset1, float offset2) {
        return scaleOffset(scale, factor, offset1, offset2);
    }

    /** Width of an icon of the given radius (radius * factor) with the text and the gap beside it. */
    public static float combinedWidth(float radius, float factor, float textWidth, float gap) {
        return scaleOffset(radius, factor, textWidth, gap);
    }

    /** offset - height * factor / denominator. */
    public static float minusHeightPart(RectF bounds, float factor, float denominator, float offset) {
        return heightOffset(bounds, factor, denominator, offset);
    }

    /** Line to (x, y - offset), then close: the last stroke of a letter. */
    public static void finishLetterPath(float y, float offset, float x, Path path) {
        lineToClose(y, offset, x, path);
    }

    /** Line to x on the rectangle's centre row, then close. */
    public static void finishSide(RectF rect, Path path, float x) {
        closeToEdge(rect, path, x);
    }

    public static float quadToCenter(float controlX, float controlY, Path path, float endX, RectF bounds) {
        return quadToCenterY(controlX, controlY, path, endX, bounds);
    }

    public static StringBuilder closeAndDraw(Path path, Canvas canvas, Path drawPath, Paint paint, String prefix) {
        return closeDrawBuilder(path, canvas, drawPath, paint, prefix);
    }

    /** Closes the shape, draws the path and clears it; returns the rectangle's centre x. */
    public static float drawFilledPath(Path shape, Canvas canvas, Path path, Paint paint, RectF bounds) {
        shape.close();
        return drawPathReset(canvas, path, paint, bounds);
    }

    public static float drawClosedPathReset(Path shape, Canvas canvas, Path path, Paint paint, RectF bounds) {
        return drawFilledPath(shape, canvas, path, paint, bounds);
    }

    public static float drawPathAndGetCenterX(Path shape, Canvas canvas, Path path, Paint paint, RectF bounds) {
        return drawFilledPath(shape, canvas, path, paint, bounds);
    }

    /** Draws the path and clears it; returns the rectangle's centre x. */
    public static float drawStrokedPath(Canvas canvas, Path path, Paint paint, RectF bounds) {
        return drawPathReset(canvas, path, paint, bounds);
    }

    /** Draws the path, sets the next colour and clears the path. */
    public static void drawPathAndSetColor(Canvas canvas, Path path, Paint paint, String color) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    /** Closes the shape, draws the path and returns a builder holding the colour prefix. */
    public static StringBuilder drawPathAndPrefix(Path shape, Canvas canvas, Path path, Paint paint, String prefix) {
        return closeDrawBuilder(shape, canvas, path, paint, prefix);
    }

    /** The update step of a loop drawing one shape per angle: close, draw, return value + step. */
    public static int closeAndDrawPath(Path shape, Canvas canvas, Path path, Paint paint, int value, int step) {
        shape.close();
        canvas.drawPath(path, paint);
        return value + step;
    }

    /** Sets the colour and returns the rectangle's centre x. */
    public static float applyColor(String color, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(color));
        return rect.centerX();
    }

    public static float setStyleColor(Paint paint, Paint.Style style, String colorPrefix, String colorSuffix, RectF rect) {
        return setStyleAndColor(paint, style, colorPrefix, colorSuffix, rect);
    }

    /** Stroke width (width * factor) and colour of an outline pass. */
    public static void applyStroke(float width, float factor, Paint paint, String colorPrefix, String colorSuffix) {
        setStrokeColor(width, factor, paint, colorPrefix, colorSuffix);
    }

    /** Sets the stroke join and returns a builder holding the colour prefix. */
    public static StringBuilder setJoinAndPrefix(Paint paint, Paint.Join join, String prefix) {
        paint.setStrokeJoin(join);
        return new StringBuilder(prefix);
    }

    /** Clears the paint, sets anti-aliasing and the colour; returns a share of the width as corner radius. */
    public static float setupPaintAndRadius(Paint paint, boolean antiAlias, String color, RectF rect, float share) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
        return rect.width() * share;
    }

    /** Bottom edge of a circle's box a share of the width below top: top + width * share + radius. */
    public static float circleYIntersection2(int width, float share, int top, float radius) {
        return top + (width * share) + radius;
    }
    /** As PathDrawUtils.createPaint; for SettingsWidget. */
    public static Paint createPaint(int flagsA, int flagsB) {
        return PathDrawUtils.createPaint(flagsA, flagsB);
    }

    // For TempRangeWidget, CurrentWeatherWidget: the prefix ("#") and the hex colour joined and set on the paint.
    public static void setPaintColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    // For GlyphWidgetView, SketchWidget: scaleOffset under their names.

    public static float offset(float scale, float factor, float offset1, float offset2) {
        return scaleOffset(scale, factor, offset1, offset2);
    }

    public static float addScaled(float scale, float factor, float offset1, float offset2) {
        return scaleOffset(scale, factor, offset1, offset2);
    }

    // Steps the icon styles of app.icons2 call, most under a second name for a step above.

    public static float applyFill(Paint paint, Paint.Style style, String colorPrefix, String colorSuffix, RectF rect) {
        return setStyleAndColor(paint, style, colorPrefix, colorSuffix, rect);
    }

    public static float prepareFillAndGetCenterX(Paint paint, Paint.Style style, String colorPrefix, String colorSuffix, RectF rect) {
        return setStyleAndColor(paint, style, colorPrefix, colorSuffix, rect);
    }

    /** Sets the stroke width and returns the corner radius fraction × the rect's width. */
    public static float applyStrokeWidth(float strokeWidth, float fraction, Paint paint, RectF rect) {
        paint.setStrokeWidth(strokeWidth);
        return rect.width() * fraction;
    }

    public static void closeDrawAndRestyle(Path path, Canvas canvas, Path drawPath, Paint paint, Paint.Style style) {
        closeDrawStyle(path, canvas, drawPath, paint, style);
    }

    public static float drawAndGetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        return drawPathReset(canvas, path, paint, bounds);
    }

    public static void drawAndPrepareFill(Canvas canvas, Path path, Paint paint, Paint.Style style, Path.FillType fillType) {
        drawStyleFillType(canvas, path, paint, style, fillType);
    }

    public static void drawFillType(Canvas canvas, Path path, Paint paint, Paint.Style style, Path.FillType fillType) {
        drawStyleFillType(canvas, path, paint, style, fillType);
    }

    /** Draws the path with the paint as it is, then sets the colour (a full "#rrggbb") for the next draw. */
    public static void drawPathWithColor(Canvas canvas, Path path, Paint paint, String color) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
    }

    public static float prepareColorAndGetCenterX(StringBuilder sb, String suffix, Paint paint, Path path, RectF bounds) {
        return appendColorReset(sb, suffix, paint, path, bounds);
    }

    /** Ends at (x, base + size * fraction). */
    public static void lineToScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    /** Ends at (x, base - size * fraction). */
    public static void lineToScaledY(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
    }

    /** Starts at (x, base - size * fraction). */
    public static void moveToScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base - (size * fraction));
    }

    public static void applyStyleAndColor(Paint.Style style, Paint paint, String color) {
        setColorStyle(style, paint, color);
    }

    public static void setStyleColor(Paint.Style style, Paint paint, String color) {
        setColorStyle(style, paint, color);
    }

    public static float computeInset(RectF target, RectF source, RectF bounds, float factor) {
        return copyRectScaled(target, source, bounds, factor);
    }

    public static StringBuilder prepareStrokeJoin(Paint paint, Paint.Join join, String prefix) {
        return setJoinBuilder(paint, join, prefix);
    }

    /** Stroke width width × factor and colour prefix + suffix. */
    public static void setScaledStrokeColor(float width, float factor, Paint paint, String colorPrefix, String colorSuffix) {
        setStrokeColor(width, factor, paint, colorPrefix, colorSuffix);
    }

    /** Style and colour colorPrefix + colorSuffix. */
    public static void setStyleAndColor(Paint.Style style, Paint paint, String colorPrefix, String colorSuffix) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(colorPrefix + colorSuffix));
    }

    // For app/widget/date: a point on a circle of the radius around the
    // centre at the angle in degrees (x by cosOffset, y by sinOffset); heightOffset's other name.

    public static double circleX(double angleDegrees, float radius, float centerX) {
        return cosOffset(angleDegrees, radius, centerX);
    }

    public static double circleY(double angleDegrees, float radius, float centerY) {
        return sinOffset(angleDegrees, radius, centerY);
    }

    /** offset less percent / denominator of the rect's height: (h 200, 27, 100, 100) gives 46. */
    public static float minusHeightPercent(RectF bounds, float percent, float denominator, float offset) {
        return heightOffset(bounds, percent, denominator, offset);
    }

    /** Added for app.search.widget.SearchWidget6: the resize log prefix, "s1" a "s2" b "s3". */
    public static StringBuilder concatPair(int a, int b, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }
}
