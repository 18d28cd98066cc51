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

/**
 * Static helpers that fold repeated path, paint and list-building steps into single calls.
 */
public abstract class DrawHelper {
    /**
     * Computes (total - residual*divisor)/constant with integer division. For example (5, 2, 50,
     * 2) gives (50-10)/2 = 20. A constant of 0 throws ArithmeticException.
     */
    public static int divideResidualInt(int residual, int divisor, int total, int constant) {
        return (total - (residual * divisor)) / constant;
    }

    /**
     * Float form of the same formula. A constant of 0 yields infinity or NaN instead of throwing.
     */
    public static float divideResidual(float residual, float divisor, float total, float constant) {
        return (total - (residual * divisor)) / constant;
    }

    public static String concatStrings(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static void addTaskEntry(PathInfo pathInfo, MenuItemHolder menuItemHolder, GridPosition gridPosition, String label, ArrayList<HomeItem> sink) {
        // The icon name is derived from the joined path of pathInfo.
        sink.add(HomeItem.appItem(menuItemHolder, gridPosition, label, LauncherUtils.customIconName(pathInfo.joinPath())));
    }

    public static void addTaskEntryAtCenter(PathInfo type, MenuSubItem menuItems, GridPosition childPosition, String del_request, ArrayList<HomeItem> updatedList) {
        updatedList.add(HomeItem.shortcutItem(menuItems, childPosition, del_request, type.joinPath()));
    }

    /**
     * The argument named startY is used as x. For example, length 10, d 0.5 and angle 40 give y =
     * 35.
     */
    public static void moveToScaledOffset(float length, float d, float angle, Path path, float startY) {
        path.moveTo(startY, angle - (length * d));
    }

    public static void lineToScaledOffset(float length, float d, float angle, Path path, float startY) {
        path.lineTo(startY, (length * d) + angle);
    }

    /**
     * Returns the rect's centre x so the caller can use it as the next x coordinate.
     */
    public static float moveToCenterX(float start, float end, Path ringPath, float dist, RectF rectF) {
        ringPath.moveTo(dist, start + end);
        return rectF.centerX();
    }

    public static float lineToCenterX(float start, float end, Path ringPath, float dist, RectF rectF) {
        ringPath.lineTo(dist, start + end);
        return rectF.centerX();
    }

    public static void lineToCenterYOffset(RectF rectF, float radius, Path path, float dim) {
        path.lineTo(dim, rectF.centerY() - radius);
    }

    /**
     * Draws to (dim, centerY + radius) and returns centerX - offset for the next step.
     */
    public static float lineToCenterOffsetX(RectF rectF, float radius, Path path, float dim, float offset) {
        path.lineTo(dim, radius + rectF.centerY());
        return rectF.centerX() - offset;
    }

    public static void addTaskSpec(GridPosition gridPosition, ArrayList<HomeItem> sink) {
        sink.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), gridPosition));
    }

    public static void lineToScaledY(float length, float d, float angle, Path path, float dim) {
        path.lineTo(dim, angle - (length * d));
    }

    // Advances the iterator and hands back an exception for the caller to throw.
    public static ClassCastException castFailure(Iterator iterator) {
        // A null next element makes getClass throw NullPointerException, and an exhausted iterator
        // throws NoSuchElementException. Either happens before the ClassCastException is created.
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Codes 1 to 6 map to names. Any other value, 0 included, returns the text "null" rather than
     * a null reference.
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
     * Only headerSpec is added. The returned desktop cell is left for the caller's next entry.
     */
    public static GridPosition appendSpecWithCount(GridPosition headerSpec, ArrayList<HomeItem> target, int pCol, int pRow, int depth) {
        target.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), headerSpec));
        return HomeScreenBuilder.createDesktopCell(pCol, pRow, depth);
    }

    /**
     * Ends at (dim, start + end), then closes the subpath back to its starting point.
     */
    public static void closeLine(float start, float end, float dim, Path path) {
        path.lineTo(dim, start + end);
        path.close();
    }

    /**
     * The builder is mutated and keeps the appended part. An unparseable result makes
     * Color.parseColor throw IllegalArgumentException.
     */
    public static float setColorFromHex(StringBuilder stringBuilder, String colorPart, Paint frontPaint, RectF rectF) {
        stringBuilder.append(colorPart);
        frontPaint.setColor(Color.parseColor(stringBuilder.toString()));
        return rectF.centerX();
    }

    public static void drawPathWithColor(Canvas canvas, Path path, Paint gradientPaint, String colorPrefix, String csquadLight) {
        // The path is drawn with the paint's current colour. The new colour applies only to the
        // next draw.
        canvas.drawPath(path, gradientPaint);
        gradientPaint.setColor(Color.parseColor(new StringBuilder(colorPrefix).append(csquadLight).toString()));
    }

    public static float applyStrokeWidth(float widthDp, float length, Paint paint, RectF rectF) {
        paint.setStrokeWidth(widthDp);
        return rectF.width() * length;
    }

    public static boolean textEqualsIgnoreCase(TextView textView, String text) {
        return textView.getText().toString().equalsIgnoreCase(text);
    }

    public static void closeDrawAndReset(Path second, Canvas canvas, Path third, Paint paint) {
        // second is closed and then cleared for reuse, while the canvas draws third.
        second.close();
        canvas.drawPath(third, paint);
        second.reset();
    }

    public static void setColorAndStyle(StringBuilder stringBuilder, String squadMed, Paint paint, Paint.Style style) {
        stringBuilder.append(squadMed);
        paint.setColor(Color.parseColor(stringBuilder.toString()));
        paint.setStyle(style);
    }

    public static float resetPaintScaledWidth(Paint gradientPaint, boolean antiAlias, RectF rectF, float length) {
        // reset clears every setting, including shader, colour and style, so anti-alias must be
        // set after it.
        gradientPaint.reset();
        gradientPaint.setAntiAlias(antiAlias);
        return rectF.width() * length;
    }

    public static void addAllStrings(ArrayList<String> squadParts, String light, String dark, String squadMed, String squadLight) {
        // The order matters to readers of the list: light, dark, squadMed, squadLight.
        squadParts.add(light);
        squadParts.add(dark);
        squadParts.add(squadMed);
        squadParts.add(squadLight);
    }

    public static void setStyleAndColor(Paint.Style style, Paint paint, String sqLight) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(sqLight));
    }

    public static ArrayList nestList(ArrayList target, ArrayList value) {
        // value is added as one element, and a new empty list is returned to collect the next
        // group.
        target.add(value);
        return new ArrayList();
    }
}
