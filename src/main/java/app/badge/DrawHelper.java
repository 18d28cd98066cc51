/*
 * Holds no fields: every helper is static and acts only on the objects passed in. The helpers fall
 * into four groups. Layout arithmetic such as divideResidualInt gives the dot size used by
 * BadgeView and GradientBadgeView. Path steps end a segment at x and at a y made from a base value
 * plus or minus a scaled offset. Paint steps set colour, style or stroke, and many return a rect
 * measure for the caller's next coordinate. List steps append HomeItem entries to a list the
 * caller passes in. Several colour steps append to a StringBuilder the caller owns, so the order
 * of calls on one builder decides the final colour string.
 */
package app.badge;

import app.binding.PathInfo;
import app.home.HomeScreenBuilder;
import app.launcher.core.LauncherUtils;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import app.model2.GridPosition;
import app.model2.HomeItem;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DrawHelper {
    /**
     * Computes (total - residual·divisor) / constant in integer arithmetic, truncating toward
     * zero: (40 - 4·2) / 2 = 16. A constant of 0 throws ArithmeticException.
     */
    public static int divideResidualInt(int residual, int divisor, int total, int constant) {
        return (total - (residual * divisor)) / constant;
    }

    /**
     * Float form of divideResidualInt, with no truncation: (41 - 4·2) / 2 gives 16.5. A constant
     * of 0 gives infinity or NaN rather than an exception.
     */
    public static float divideResidual(float residual, float divisor, float total, float constant) {
        return (total - (residual * divisor)) / constant;
    }

    /**
     * Joins the three parts in order. A null prefix throws NullPointerException in the
     * StringBuilder constructor, while a null middle or suffix is appended as the text "null".
     */
    public static String concatStrings(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Appends one entry built by HomeItem.appItem and passes LauncherUtils.customIconName of the
     * joined path as its last argument. The list is changed in place and nothing is returned.
     */
    public static void addTaskEntry(PathInfo pathInfo, MenuItemHolder menuItemHolder, GridPosition gridPosition, String label, ArrayList<HomeItem> sink) {
        sink.add(HomeItem.appItem(menuItemHolder, gridPosition, label, LauncherUtils.customIconName(pathInfo.joinPath())));
    }

    /**
     * Works like addTaskEntry but builds a shortcut entry and passes the joined path itself, with
     * no icon-name step.
     */
    public static void addTaskEntryAtCenter(PathInfo type, MenuSubItem menuItems, GridPosition childPosition, String del_request, ArrayList<HomeItem> updatedList) {
        updatedList.add(HomeItem.shortcutItem(menuItems, childPosition, del_request, type.joinPath()));
    }

    /**
     * Moves without drawing to y = angle - length·d. The argument named startY becomes the x
     * coordinate.
     */
    public static void moveToScaledOffset(float length, float d, float angle, Path path, float startY) {
        path.moveTo(startY, angle - (length * d));
    }

    /**
     * Adds the same offset that moveToScaledOffset subtracts, so the two bracket the base value
     * angle. With length 10, d 0.5 and angle 50, the move goes to y 45 and this line ends at y 55.
     */
    public static void lineToScaledOffset(float length, float d, float angle, Path path, float startY) {
        path.lineTo(startY, (length * d) + angle);
    }

    /**
     * Moves to (dist, start + end), then returns the rect's centre x so the caller can use it as
     * the next x. lineToCenterX below does the same with a line.
     */
    public static float moveToCenterX(float start, float end, Path ringPath, float dist, RectF rectF) {
        ringPath.moveTo(dist, start + end);
        return rectF.centerX();
    }

    public static float lineToCenterX(float start, float end, Path ringPath, float dist, RectF rectF) {
        ringPath.lineTo(dist, start + end);
        return rectF.centerX();
    }

    /**
     * Ends the line at a point radius above the rect's centre, at x = dim.
     */
    public static void lineToCenterYOffset(RectF rectF, float radius, Path path, float dim) {
        path.lineTo(dim, rectF.centerY() - radius);
    }

    /**
     * Ends the line at a point radius below the rect's centre, then returns the centre x less
     * offset. For rect (0,0,100,60), radius 10 and offset 5, the line ends at y 40 and 45 is
     * returned.
     */
    public static float lineToCenterOffsetX(RectF rectF, float radius, Path path, float dim, float offset) {
        path.lineTo(dim, radius + rectF.centerY());
        return rectF.centerX() - offset;
    }

    /**
     * Appends one launcher-setting entry at gridPosition.
     * HomeScreenBuilder.createLauncherSetting() is called once for each entry.
     */
    public static void addTaskSpec(GridPosition gridPosition, ArrayList<HomeItem> sink) {
        sink.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), gridPosition));
    }

    /**
     * Ends at (dim, angle - length·d), the subtracting counterpart of lineToScaledOffset.
     */
    public static void lineToScaledY(float length, float d, float angle, Path path, float dim) {
        path.lineTo(dim, angle - (length * d));
    }

    // Advances the iterator and hands back an exception for the caller to throw.
    public static ClassCastException castFailure(Iterator iterator) {
        // next() throws NoSuchElementException when the iterator is exhausted, and getClass()
        // throws NullPointerException when the element is null. Either can surface instead of the
        // returned exception.
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Maps 1 to 6 onto fixed names, so 3 gives "UNMETERED". Any other value, including 0 and
     * negatives, gives the four-letter string "null", never a null reference.
     */
    public static String networkTypeName(int i) {
        switch (i) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Adds a launcher-setting entry at headerSpec, then returns the cell that
     * HomeScreenBuilder.createDesktopCell builds from pCol, pRow and depth.
     */
    public static GridPosition appendSpecWithCount(GridPosition headerSpec, ArrayList<HomeItem> target, int pCol, int pRow, int depth) {
        target.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), headerSpec));
        return HomeScreenBuilder.createDesktopCell(pCol, pRow, depth);
    }

    /**
     * Adds the last edge to (dim, start + end), then close joins the contour back to its first
     * point.
     */
    public static void closeLine(float start, float end, float dim, Path path) {
        path.lineTo(dim, start + end);
        path.close();
    }

    /**
     * Appends colorPart to the caller's builder before parsing, so the builder must already hold
     * the "#" and any earlier part. The builder stays changed after the call, and parseColor
     * throws IllegalArgumentException on an invalid result.
     */
    public static float setColorFromHex(StringBuilder stringBuilder, String colorPart, Paint frontPaint, RectF rectF) {
        stringBuilder.append(colorPart);
        frontPaint.setColor(Color.parseColor(stringBuilder.toString()));
        return rectF.centerX();
    }

    /**
     * Draws with the paint's current colour first and then switches colour, so the new colour
     * affects only the next draw.
     */
    public static void drawPathWithColor(Canvas canvas, Path path, Paint gradientPaint, String colorPrefix, String csquadLight) {
        canvas.drawPath(path, gradientPaint);
        gradientPaint.setColor(Color.parseColor(new StringBuilder(colorPrefix).append(csquadLight).toString()));
    }

    /**
     * Sets the stroke width and returns the rect's width × length: a 200-wide rect with length 0.1
     * gives 20. The stroke width plays no part in the result.
     */
    public static float applyStrokeWidth(float widthDp, float length, Paint paint, RectF rectF) {
        paint.setStrokeWidth(widthDp);
        return rectF.width() * length;
    }

    /**
     * Compares the view's current text with text, ignoring case. A null text argument gives false.
     */
    public static boolean textEqualsIgnoreCase(TextView textView, String text) {
        return textView.getText().toString().equalsIgnoreCase(text);
    }

    /**
     * Closes second, draws third and then resets second. When both are the same path, the closed
     * shape is drawn before it is cleared for reuse.
     */
    public static void closeDrawAndReset(Path second, Canvas canvas, Path third, Paint paint) {
        second.close();
        canvas.drawPath(third, paint);
        second.reset();
    }

    public static void setColorAndStyle(StringBuilder stringBuilder, String squadMed, Paint paint, Paint.Style style) {
        stringBuilder.append(squadMed);
        paint.setColor(Color.parseColor(stringBuilder.toString()));
        paint.setStyle(style);
    }

    /**
     * reset() returns every paint setting to its default, colour, style, shader and flags alike,
     * so anti-aliasing must be set after it. The result is the rect's width × length.
     */
    public static float resetPaintScaledWidth(Paint gradientPaint, boolean antiAlias, RectF rectF, float length) {
        gradientPaint.reset();
        gradientPaint.setAntiAlias(antiAlias);
        return rectF.width() * length;
    }

    /**
     * Appends the four strings in parameter order. Duplicates and nulls are kept as separate
     * entries.
     */
    public static void addAllStrings(ArrayList<String> squadParts, String light, String dark, String squadMed, String squadLight) {
        squadParts.add(light);
        squadParts.add(dark);
        squadParts.add(squadMed);
        squadParts.add(squadLight);
    }

    public static void setStyleAndColor(Paint.Style style, Paint paint, String sqLight) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(sqLight));
    }

    /**
     * Adds value as a single element, not its contents, and returns a new empty list for the
     * caller to fill next.
     */
    public static ArrayList nestList(ArrayList target, ArrayList value) {
        target.add(value);
        return new ArrayList();
    }

    // ---- Path steps: each ends a segment at x and at a y offset from a base value (c ± a·b, or a
    // rect's centre ± d). "Above", "Up", "Negative", "FromBottom" and "Inset" step up (minus);
    // "Below", "Down", "FromTop" and plain "Offset" step down (plus). Steps that return a value
    // hand back the rect's centre x (or it less e) for the caller's next coordinate.
    public static void lineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineAt(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToAboveOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToAboveScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToAtFraction(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToFromBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToFromTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToNegativeScaledOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToOffsetDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToOffsetUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToOffsetY(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToScaledAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToScaledBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToScaledInset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToScaledNegativeOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToScaledX(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + (a * b));
    }
    public static void moveToFromBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    /**
     * Moves to (x, c - a·b). This move subtracts, while lineToOffset adds.
     */
    public static void moveToOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveToOffsetUp(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveToScaled(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveToScaledAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveToScaledY(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void moveUp(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void pathLineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void pathMoveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    /**
     * In the int overloads, a and c are widened to float before the arithmetic, so a = 3, b 0.5
     * and c = 20 give y 18.5 with no integer truncation. Java picks between these and the float
     * forms by the argument types.
     */
    public static void lineAboveBottom(int a, float b, int c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineBelowTop(int a, float b, int c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void lineToAbove(int a, float b, int c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToBelow(int a, float b, int c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void moveAboveBottom(int a, float b, int c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    public static void lineToScaledX(int a, float b, int c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    /**
     * Same as the other lineBelowTop but takes x as an int, which is widened to float for
     * Path.lineTo.
     */
    public static void lineBelowTop(int a, float b, int c, Path path, int x) {
        path.lineTo(x, c + (a * b));
    }

    public static void lineToScaledX(float a, float b, int c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToAbove(int a, float b, float c, Path path, float x) {
        path.lineTo(x, c - (a * b));
    }
    public static void lineToBelow(int a, float b, float c, Path path, float x) {
        path.lineTo(x, c + (a * b));
    }
    public static void moveToAbove(int a, float b, float c, Path path, float x) {
        path.moveTo(x, c - (a * b));
    }
    /**
     * The offset d is added unscaled here, and the rect is read only for the return value: c 30
     * and d 5 end the segment at y 35 whatever the rect.
     */
    public static float lineBelowAndGetCenterX(float c, float d, Path path, float x, RectF rect) {
        path.lineTo(x, c + d);
        return rect.centerX();
    }
    public static float lineToAndGetCenterX(float c, float d, Path path, float x, RectF rect) {
        path.lineTo(x, c + d);
        return rect.centerX();
    }
    public static float lineToBelow(float c, float d, Path path, float x, RectF rect) {
        path.lineTo(x, c + d);
        return rect.centerX();
    }
    public static float lineToBelowAndGetCenterX(float c, float d, Path path, float x, RectF rect) {
        path.lineTo(x, c + d);
        return rect.centerX();
    }
    public static float lineToBelowCenter(float c, float d, Path path, float x, RectF rect) {
        path.lineTo(x, c + d);
        return rect.centerX();
    }
    public static float moveBelowAndGetCenterX(float c, float d, Path path, float x, RectF rect) {
        path.moveTo(x, c + d);
        return rect.centerX();
    }
    public static float moveToAndGetCenterX(float c, float d, Path path, float x, RectF rect) {
        path.moveTo(x, c + d);
        return rect.centerX();
    }
    public static float moveToBelowCenter(float c, float d, Path path, float x, RectF rect) {
        path.moveTo(x, c + d);
        return rect.centerX();
    }
    public static float moveToCenterY(float c, float d, Path path, float x, RectF rect) {
        path.moveTo(x, c + d);
        return rect.centerX();
    }
    /**
     * With rect (0,0,100,50), d 10 and e 20, the segment ends at y 35 and 30 is returned. The six
     * methods that follow compute exactly the same.
     */
    public static float lineToAndGetLeftX(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }
    public static float lineToBelowAndInsetCenterX(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }
    public static float lineToBelowCenterAndGetX(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }
    public static float lineToBelowCenterLeft(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }
    public static float lineToBelowThenLeft(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }
    public static float lineToCenterXOffset(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }
    public static float extendPathTo(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }
    /** Ends at (x, the rect's centre y + d) and closes the contour. */
    public static void lineToAndClose(RectF rect, float d, Path path, float x) {
        path.lineTo(x, rect.centerY() + d);
        path.close();
    }

    /** Ends at (x, top + d) and closes the contour. */
    public static void lineToAndClose(float top, float d, float x, Path path) {
        path.lineTo(x, top + d);
        path.close();
    }

    /** Ends at (x, the rect's centre y - d). */
    public static void lineToCenterOffset(RectF rect, float d, Path path, float x) {
        path.lineTo(x, rect.centerY() - d);
    }

    /** Ends at (x, y + d). */
    public static void lineToOffset(float y, float d, float x, Path path) {
        path.lineTo(x, y + d);
    }

    /** Closes path, draws drawPath with the paint, then clears path for the next piece. */
    public static void drawAndReset(Path path, Canvas canvas, Path drawPath, Paint paint) {
        path.close();
        canvas.drawPath(drawPath, paint);
        path.reset();
    }

    /** Closes path, draws drawPath and hands back a builder holding prefix for the next colour. */
    public static StringBuilder closeDrawBuilder(Path path, Canvas canvas, Path drawPath, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(drawPath, paint);
        // The returned builder is new and holds only prefix. The caller then appends the colour
        // part and parses it, for example through setColorFromHex.
        return new StringBuilder(prefix);
    }

    /** Draws the path with the paint as it is, then sets the paint to prefix + color for the next draw. */
    public static void drawColor(Canvas canvas, Path path, Paint paint, String prefix, String color) {
        canvas.drawPath(path, paint);
        // Joins prefix and color before parsing, so prefix must carry the "#". An invalid result
        // throws IllegalArgumentException after the path has already been drawn.
        paint.setColor(Color.parseColor(prefix + color));
    }

    public static void drawPathThenColor(Canvas canvas, Path path, Paint paint, String prefix, String color) {
        // Delegates unchanged, so it keeps drawColor's order: draw first, then set the colour.
        drawColor(canvas, path, paint, prefix, color);
    }

    // ---- Paint steps.

    /** Resets the paint with the given anti-aliasing and returns the fraction f of the rect's width. */
    public static float antiAliasInset(Paint paint, boolean antiAlias, RectF rect, float f) {
        // Same steps as resetPaintScaledWidth, so colour, style and stroke must be set again after
        // this call.
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return rect.width() * f;
    }

    /** Sets the paint to builder + color and returns the rect's centre x. */
    public static float appendColorCenterX(StringBuilder builder, String color, Paint paint, RectF rect) {
        // The caller's builder keeps the appended part, so reusing one builder for a second colour
        // would join both parts into one string.
        builder.append(color);
        paint.setColor(Color.parseColor(builder.toString()));
        return rect.centerX();
    }

    public static float colorCenterX(StringBuilder builder, String color, Paint paint, RectF rect) {
        // Delegates unchanged, so it also changes the caller's builder. setColorAndCenterX below
        // does the same.
        return appendColorCenterX(builder, color, paint, rect);
    }

    public static float setColorAndCenterX(StringBuilder builder, String color, Paint paint, RectF rect) {
        return appendColorCenterX(builder, color, paint, rect);
    }

    /** Sets the paint to builder + color in the given style. */
    public static void applyColor(StringBuilder builder, String color, Paint paint, Paint.Style style) {
        // The colour is parsed and set before the style, and setColorAndStyle appends color to the
        // caller's builder.
        setColorAndStyle(builder, color, paint, style);
    }

    public static void applyColorAndStyle(StringBuilder builder, String color, Paint paint, Paint.Style style) {
        setColorAndStyle(builder, color, paint, style);
    }

    /** Sets the style and the colour (a full "#rrggbb" string). */
    public static void applyStyleColor(Paint.Style style, Paint paint, String color) {
        setStyleAndColor(style, paint, color);
    }

    public static void setStyleAndHexColor(Paint.Style style, Paint paint, String color) {
        // This method and the two after it delegate unchanged to setStyleAndColor.
        setStyleAndColor(style, paint, color);
    }

    public static void setStyleColor(Paint.Style style, Paint paint, String color) {
        setStyleAndColor(style, paint, color);
    }

    public static void styleAndColor(Paint.Style style, Paint paint, String color) {
        setStyleAndColor(style, paint, color);
    }

    /**
     * Sets the stroke width and returns the corner radius f × the rect's width (0.22 gives the
     * launcher's rounded square).
     */
    public static float applyStrokeRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        // Returns the rect's width × f and sets the stroke width as a side effect: width 100 and f
        // 0.22 give a radius of 22.
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    /**
     * Despite its name, this returns the scaled width, not the paint's stroke width. Like the
     * other stroke steps around it, it only forwards to applyStrokeWidth.
     */
    public static float getStrokeWidth(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float setStrokeAndGetRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float setStrokeAndRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float setStrokeWidthRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float strokeAndRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float strokeAndScaledWidth(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float strokeCornerRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float strokeRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    public static float strokeScaled(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    /** Stroke width f × the rect's height. */
    public static void setStrokeWidthByHeight(RectF rect, float f, Paint paint) {
        // Height 50 and f 0.04 give a stroke 2 px wide. The stroke follows the rect's height, not
        // its width.
        paint.setStrokeWidth(rect.height() * f);
    }

    /** A paint with flags a | b. */
    public static Paint createPaint(int a, int b) {
        // The flags are ORed, so passing the same flag twice, or 0 for one of them, leaves just
        // the other flag's bits.
        return new Paint(a | b);
    }

    /** Room left for n gaps of (a × b) in total: (total - a·b) / n. */
    public static float spacing(float a, float b, float total, float n) {
        // Total 100, a 4, b 2 and n 2 give (100 - 8) / 2 = 46. An n of 0 gives infinity or NaN,
        // not an exception.
        return (total - (a * b)) / n;
    }

    /** "s1" + a + "s2" + b + "s3": the numbered prefix of a log line (for example spans and cells). */
    public static StringBuilder buildNumberedString(int a, int b, String s1, String s2, String s3) {
        // Returns the builder, not a String, so more text can be appended. With (3, 5, "row ", "
        // col ", ": ") it holds "row 3 col 5: ".
        StringBuilder builder = new StringBuilder(s1);
        builder.append(a);
        builder.append(s2);
        builder.append(b);
        builder.append(s3);
        return builder;
    }

    public static float strokeAndCornerRadius(float strokeWidth, float f, Paint paint, RectF rect) {
        return applyStrokeWidth(strokeWidth, f, paint, rect);
    }

    /** Ends at (x, the rect's centre y + d) and returns the rect's centre x less e. */
    public static float lineToBelowMinus(RectF rect, float d, Path path, float x, float e) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX() - e;
    }

    // For BatteryWidget2: text colours and the anchors of the wide card.

    /** Appends hex to the builder (which holds the "#") and sets the parsed colour on the paint. */
    public static void applyTextColor(StringBuilder builder, String hex, Paint paint) {
        // The builder keeps hex appended after the call, and parseColor throws
        // IllegalArgumentException when the joined string is not a valid colour.
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /** The gauge's centre x: a share of the width left of centerX. */
    public static float gaugeAnchorX(RectF rect, float share, float centerX) {
        // Width 200, share 0.25 and centerX 100 give 50.
        return centerX - rect.width() * share;
    }

    /** The text's centre x: a share of the width right of centerX. */
    public static float textAnchorX(RectF rect, float share, float centerX) {
        // Width 200, share 0.25 and centerX 100 give 150, the mirror of gaugeAnchorX.
        return centerX + rect.width() * share;
    }

    /** The text's centre y: a share of the height above centerY. */
    public static float textAnchorY(RectF rect, float share, float centerY) {
        // Height 80, share 0.1 and centerY 40 give 32. y grows downward, so subtracting moves the
        // anchor up.
        return centerY - rect.height() * share;
    }

    /** The bottom of the text area: a share of the height below top. */
    public static float textAreaBottom(RectF rect, float share, float top) {
        // Height 80, share 0.5 and top 0 give 40.
        return top + rect.height() * share;
    }

    // For GradientIcon: from the top of a circle at (x, y) down by its
    // radius d; returns the rectangle's centre x, where the next circle is placed from.
    public static float traceFillEdge(float y, float d, Path path, float x, RectF rect) {
        // Ends at (x, y + d) and returns the rect's centre x. traceStrokeEdge below computes the
        // same.
        path.lineTo(x, y + d);
        return rect.centerX();
    }

    public static float traceStrokeEdge(float y, float d, Path path, float x, RectF rect) {
        path.lineTo(x, y + d);
        return rect.centerX();
    }

    // For app.icon2.GlyphIcon: completes the colour string, sets it and
    // returns the rectangle's centre x.
    public static float applyColorCenterX(StringBuilder prefix, String hex, Paint paint, RectF rect) {
        // Same steps as appendColorCenterX, and the prefix builder is left holding hex.
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        return rect.centerX();
    }
}
