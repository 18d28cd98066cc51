/*
 * Collects static launcher helpers for text metrics and padding, dp-to-pixel conversion, logging,
 * drag previews, the drawer's alphabetical index, icon style presets and a notification-access
 * dialog, plus abstract instance hooks that subclasses implement. Among the static helpers, only
 * getScreenHeightPx calls another (dpToPx), and none of them calls the abstract methods. Several
 * helpers store their results in static state of other classes instead of returning them.
 * buildAlphabetIndex fills the dock delegate's container, startDragPreview sets
 * CompatUtils.placeholderBitmap, initAppData publishes an AppHolder through TaggedDispatcher and
 * fills Launcher.itemList, and the dialog stores a LauncherHub on the launcher. The helpers that
 * reach Launcher.instance or other singletons need those set up before the call.
 */
package app.launcher.util;

import androidx.core.widget.TextViewCompat;

import app.grid3.CellLayoutParams;

import util.future.Waiter;
import util.future.FutureListener;
import util.future.AbstractFuture;

import app.dock.DockStyleUpdater;

import app.constants.AppConstants;


import app.drawer.AppSection;

import app.drawer.ComponentKey;

import app.home.HomeScreenBuilder;

import app.iconpack.BaseIconStyle;

import app.iconpack.IconPackStyle;

import app.iconpack.IconStylePack;

import app.launcher.LauncherHub;

import app.launcher.core.AppSettings;

import app.launcher.task.AppHolder;

import app.launcher2.LauncherDelegate;

import app.launcher2.AppHelper;

import app.launcher2.TaggedDispatcher;

import app.model.ColorScheme;

import app.model2.GridPosition;

import app.model2.HomeItem;

import app.model2.PageType;

import app.music.NotificationAccessClickListener;

import app.timezone.DismissClick;

import app.util.CompatUtils;


import androidx.core.util.Preconditions;

import android.graphics.drawable.ColorStateListDrawable;


import android.app.Activity;
import android.content.ComponentName;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvaria.nillauncher.Launcher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import shortcut.icon.ShortcutIconView;

import launcher.menu2.MenuSubItem;

import text.bidi.TextParams;

/**
 * Abstract so that subclasses supply the instance hooks declared partway down; every static helper
 * can be called without an instance.
 */
public abstract class LauncherUtils {
    /**
     * Alternates characters, one from first and then one from second, so first must be the same
     * length as second or exactly one longer; any other pair throws IllegalArgumentException. For
     * example "ace" and "bd" give "abcde", while "ab" and "abc" throw. A null argument fails with
     * NullPointerException at the length check.
     */
    public static String interleave(String first, String second) {
        if (first.length() - second.length() >= 0 && first.length() - second.length() <= 1) {
            // Capacity is the exact output length, so the builder never grows.
            StringBuilder builder = new StringBuilder(first.length() + second.length());

            for(int i = 0; i < first.length(); ++i) {
                builder.append(first.charAt(i));
                // Only when first is one longer does this skip: its last char has no partner left
                // in second.
                if (second.length() > i) {
                    builder.append(second.charAt(i));
                }
            }

            return builder.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

    /**
     * Makes the distance from the view's top edge to the first baseline equal topPadding pixels.
     * From API 28 the platform setter does it; below that the top padding is worked out from the
     * font metrics.
     */
    public static void setFontPaddingTop(TextView textView, int topPadding) {
        Preconditions.checkArgumentNonnegative(topPadding);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(topPadding);
        } else {
            // top and ascent are negative, measured upward from the baseline; which one bounds the
            // first line depends on whether extra font padding is included.
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int fontTop;
            if (textView.getIncludeFontPadding()) {
                fontTop = fontMetricsInt.top;
            } else {
                fontTop = fontMetricsInt.ascent;
            }
            // Padding changes only when the wanted distance exceeds the font's own height above
            // the baseline, since smaller values would need negative padding; those leave padding
            // as it is. Example: topPadding 30 and fontTop -22 give top padding 8.
            if (topPadding > Math.abs(fontTop)) {
                textView.setPadding(textView.getPaddingLeft(), topPadding + fontTop, textView.getPaddingRight(), textView.getPaddingBottom());
            }
        }
    }


    /**
     * Bottom counterpart, with no API branch: makes the last baseline sit bottomPadding pixels
     * above the bottom edge. bottom and descent are positive, so padding becomes bottomPadding
     * minus the font's depth, e.g. 20 minus a descent of 5 gives 15; targets not above the depth
     * leave padding unchanged.
     */
    public static void setFontPaddingBottom(TextView textView, int bottomPadding) {
        Preconditions.checkArgumentNonnegative(bottomPadding);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int fontBottom;
        if (textView.getIncludeFontPadding()) {
            fontBottom = fontMetricsInt.bottom;
        } else {
            fontBottom = fontMetricsInt.descent;
        }
        if (bottomPadding > Math.abs(fontBottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), bottomPadding - fontBottom);
        }
    }


    /**
     * Sets the line height to spHeight pixels by adding the gap from the font's own spacing as
     * extra spacing with multiplier 1. getFontMetricsInt(null) returns that spacing in pixels;
     * with spacing 19 and spHeight 24 the extra is 5, and a smaller target gives negative extra
     * spacing. Equal values skip the call.
     */
    public static void setFontLineSpacing(TextView textView, int spHeight) {
        Preconditions.checkArgumentNonnegative(spHeight);
        int fontLineSpacing = textView.getPaint().getFontMetricsInt(null);
        if (spHeight != fontLineSpacing) {
            textView.setLineSpacing(spHeight - fontLineSpacing, 1.0f);
        }
    }

    /**
     * Reverses wrapCallback through TextViewCompat.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return TextViewCompat.unwrapCustomSelectionActionModeCallback(callback);
    }

    /**
     * Thin pass-through; the library takes the view first, the reverse of this method's parameter
     * order.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }

    /**
     * Converts dp to pixels with the display density, adding 0.5 before the int cast to round to
     * nearest for non-negative input: 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, cast to 26.
     * Negative results round toward zero instead, because the cast truncates.
     */
    public static int dpToPx(Activity activity, int dp) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp*scale + 0.5f);
    }

    /**
     * Converts the configuration's screenHeightDp through dpToPx, so it shares that method's
     * rounding.
     */
    public static int getScreenHeightPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
    }

    /**
     * Builds a dynamic proxy that implements only proxyClass, defined in this class's loader, and
     * routes every call to invocationHandler. A null handler yields null rather than a proxy.
     * proxyClass must be an interface visible to that loader, or newProxyInstance throws
     * IllegalArgumentException; the cast only checks the type.
     */
    public static Object createProxy(Class<?> proxyClass, InvocationHandler invocationHandler) {
        return invocationHandler == null ? null : proxyClass.cast(Proxy.newProxyInstance(LauncherUtils.class.getClassLoader(), new Class[]{proxyClass}, invocationHandler));
    }

    /**
     * Starts dragging an app from the app list. It builds a one-cell shortcut item for the
     * component and renders its icon view into a cell-sized bitmap kept in
     * CompatUtils.placeholderBitmap. It then hands the view, the item and the start position to
     * the launcher's drag controller. rect, when non-null, is used in place of the touch point to
     * place the view.
     */
    public static void startDragPreview(ComponentKey currentApp,RectF rect) {
        MenuSubItem root = new MenuSubItem();
        root.className = currentApp.className; //comp name
        root.packageName = currentApp.packageName; //package name
        String appTitle = currentApp.title;
        // The item is a 1x1 entry at index 0 on the AppList page; its spans feed every size
        // computed below.
        GridPosition gridPosition = new GridPosition();
        gridPosition.colSpan = 1;
        gridPosition.rowSpan = 1;
        gridPosition.pageType = PageType.AppList;
        gridPosition.x = 0;
        gridPosition.y = 0;
        gridPosition.index = 0;

        // The key is the package name, a slash, then the class name.
        String componentKey = root.packageName + "/" + root.className;

        HomeItem item = HomeItem.shortcutItem(root, gridPosition, appTitle, componentKey);
        // The returned view is cast to ShortcutIconView; any other type throws ClassCastException.
        ShortcutIconView shortcutIconView = (ShortcutIconView) com.bumptech.glide.c_2.f(Launcher.instance,item,null,0);

        // Centres the view on the drag's action-down point: with cell width 200 and touch x 500, x
        // becomes 500 - 200/2 = 400. y is computed the same way from the cell height.
        PointF touchPoint = Launcher.instance.getDragController().getActionDownLocation();
        float touchX = touchPoint.x;
        shortcutIconView.setX(touchX  - ((Launcher.getCellWidth2()*item.position.colSpan)/2f));
        float touchY = touchPoint.y;


        shortcutIconView.setY(touchY - ((Launcher.getCellHeight2()*item.position.rowSpan)/2f));


        // With bounds supplied, the view is centred horizontally over them and aligned to their
        // top: left 100, width 120 and cell width 200 give x = 100 - (200 - 120)/2 = 60.
        if (rect!=null) {
            shortcutIconView.setX(rect.left - ((Launcher.getCellWidth2()*item.position.colSpan)-rect.width())/2f);
            shortcutIconView.setY(rect.top);
        }

        // ARGB_8888 keeps the transparent pixels around the icon.
        Bitmap bm = Bitmap.createBitmap(Launcher.getCellWidth2() * item.position.colSpan, Launcher.getCellHeight2() * item.position.rowSpan, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bm);
        // layout gives the view cell-sized bounds at the origin so draw fills the whole bitmap;
        // setX and setY only translate it and don't size it.
        shortcutIconView.layout(0, 0, Launcher.getCellWidth2() * item.position.colSpan, Launcher.getCellHeight2() * item.position.rowSpan);
        shortcutIconView.draw(bitmapCanvas);

        // The start position is the translated position, truncated to ints.
        int[] location = new int[2];
        location[0] = (int) shortcutIconView.getX();
        location[1] = (int) shortcutIconView.getY();

        // Stored before startDrag is called, replacing any bitmap from an earlier drag.
        CompatUtils.placeholderBitmap = bm;

        Launcher.instance.getDragController().startDrag(shortcutIconView,item, 1,location,true);
    }

    /**
     * Writes a debug line under "TRuntime." plus the given tag. The message is formatted only when
     * DEBUG is loggable for that tag, so String.format costs nothing otherwise. A format needing
     * more than the one argument throws MissingFormatArgumentException.
     */
    public static void logDebug(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * Error counterpart: logs the message with the exception's stack trace when ERROR is loggable
     * for the prefixed tag.
     */
    public static void logError(String tag, String message, Exception exception) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, exception);
        }
    }

    /**
     * The abstract instance hooks start here and are left entirely to subclasses.
     */
    public abstract boolean isInRange(float primary, float secondary);

    public abstract int getScrollRange(CoordinatorLayout coordinatorLayout);

    public abstract void swapItems(Waiter item1, Waiter item2);

    public abstract void onItemDrop(Waiter listener, Thread item);

    public abstract boolean canScrollHorizontally(View view, float scrollX);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginParams, int left, int right);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginParams);

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract float toFloatDimension(int dimension);

    /**
     * The three compare-and-set hooks each take the future to change, an expected value and a
     * replacement, and report the outcome as a boolean.
     */
    public abstract boolean compareAndSetListeners(AbstractFuture result, FutureListener expected, FutureListener update);

    public abstract boolean compareAndSetValue(AbstractFuture result, Object expected, Object update);

    public abstract boolean compareAndSetChangeListeners(AbstractFuture result, Waiter expected, Waiter update);

    public abstract void applyOffset(CellLayoutParams params, float offsetX, float offsetY);

    public abstract int getMinimum();

    public abstract int getMaximum();

    public abstract int measureView(View view);

    public abstract int getCurrentValue();

    public abstract boolean exceedsThreshold(float value);

    public abstract boolean acceptsView(View view);

    public static HashMap cache;

    /**
     * Groups apps into lettered sections for the drawer and stores the list on the dock delegate,
     * replacing its previous container. A null or empty list still stores an empty list. Apps
     * whose component string is a key of the map from AppHelper.loadItems are left out. Sections
     * are numbered in the order they are created. The delegate must be a DockStyleUpdater, or the
     * final cast throws ClassCastException.
     */
    public static void buildAlphabetIndex(ArrayList<ComponentKey> mApps) {
        ArrayList<AppSection> tempa = new ArrayList<>();
        // matches() requires the whole one-character name to be a digit, so labels starting with
        // 0-9 share the "#" section.
        Pattern p = Pattern.compile("[0-9]");
        Set<String> sections = new LinkedHashSet<String>();

        if (mApps != null && mApps.size() > 0) {
            int curSecs = 0;
            ArrayList<ComponentKey> secList = null;
            // Each app goes into the list of the most recently created section, so grouping by
            // letter relies on mApps being ordered by label. Labels apple, Axe, bee, 9x give A(0)
            // with two apps, then B(1) and #(2). Labels apple, bee, Axe would instead put Axe
            // under B, because A already exists.
            for (int i = 0; i < mApps.size(); i++) {
                ComponentKey appInfo = mApps.get(i);

                // The map is fetched again for every app, and only its keys are checked.
                Map itemIdMap = AppHelper.getInstance().loadItems();

                String hashString = appInfo.toComponentString();

                if (itemIdMap.containsKey(hashString)) {
                    continue;
                }

                String str = appInfo.label;
                // Null or empty labels fall into ".". The first char is upper-cased with the
                // default locale, so "apple" and "Apple" share a section.
                String sectionName = (str != null && !str.isEmpty()) ?
                        appInfo.label.substring(0, 1).toUpperCase() : ".";

                sectionName = p.matcher(sectionName).matches() ? "#" : sectionName;
                // add returns true only for a name not seen before, which is the only time a
                // section and its list are created.
                if (sections.add(sectionName)) {
                    secList = new ArrayList<>();
                    AppSection appSection = new AppSection();
                    appSection.label = sectionName;
                    appSection.index = curSecs;
                    appSection.apps = secList;
                    tempa.add(appSection);
                    curSecs++;
                }
                if (secList != null) secList.add(appInfo);
            }
        }

        ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container = tempa;
    }

    /**
     * Extracts a color list from a drawable. A ColorDrawable becomes a single-color list, and from
     * API 29 a ColorStateListDrawable returns its own list. Any other drawable, null, or a
     * ColorStateListDrawable below API 29 gives null, so callers must handle null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29) {
            if (drawable instanceof ColorStateListDrawable) {
                return ((ColorStateListDrawable) drawable).getColorStateList();
            }
            return null;
        }
        return null;
    }

    /**
     * Maps a style number to a newly built preset, so callers may change the result without
     * affecting later calls. Cases 1, 2, 10-36 and the default build IconStylePack; cases 3-9 and
     * 37-45 build IconPackStyle. Each case passes its own constructor argument and then overrides
     * flags and fill types. Fields a case leaves unassigned, such as primaryFillType in cases 6,
     * 7, 17 and 18, keep whatever the constructor sets.
     */
    public static BaseIconStyle createStyleConfig(int type) {
        switch (type) {
            // Bare constructor defaults with no overrides; numbers outside 0-45 reach the default,
            // which builds the same thing.
            case 0: {
                return new IconStylePack();
            }
            case 1: {
                IconStylePack result = new IconStylePack(11);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 2: {
                IconStylePack result = new IconStylePack(22);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            // Cases 3-9 use IconPackStyle; the background fill list is empty in 3-6 and holds one
            // fill type in 7-9.
            case 3: {
                IconPackStyle result = new IconPackStyle(3);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 4: {
                IconPackStyle result = new IconPackStyle(9);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 5: {
                IconPackStyle result = new IconPackStyle(10);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 6: {
                IconPackStyle result = new IconPackStyle(11);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{};
                result.showSecondary = false;
                result.useGradient = true;
                return result;
            }
            case 7: {
                IconPackStyle result = new IconPackStyle(12);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = false;
                result.useGradient = true;
                return result;
            }
            case 8: {
                IconPackStyle result = new IconPackStyle(13);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 9: {
                IconPackStyle result = new IconPackStyle(14);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_GRADIENT"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_GRADIENT";
                result.useGradient = true;
                return result;
            }


            // From here to case 36 the IconStylePack constructor argument rises by one per case,
            // skipping 11 and 22, which cases 1 and 2 use.
            case 10: {
                IconStylePack result = new IconStylePack(1);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 11: {
                IconStylePack result = new IconStylePack(2);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 12: {
                IconStylePack result = new IconStylePack(3);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = false;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 13: {
                IconStylePack result = new IconStylePack(4);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 14: {
                IconStylePack result = new IconStylePack(5);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 15: {
                IconStylePack result = new IconStylePack(6);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 16: {
                IconStylePack result = new IconStylePack(7);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 17: {
                IconStylePack result = new IconStylePack(8);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = false;
                result.useGradient = true;
                return result;
            }
            case 18: {
                IconStylePack result = new IconStylePack(9);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = false;
                result.useGradient = true;
                return result;
            }
            case 19: {
                IconStylePack result = new IconStylePack(10);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_GRADIENT";
                result.useGradient = true;
                return result;
            }
            case 20: {
                IconStylePack result = new IconStylePack(12);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 21: {
                IconStylePack result = new IconStylePack(13);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 22: {
                IconStylePack result = new IconStylePack(14);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 23: {
                IconStylePack result = new IconStylePack(15);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_GRADIENT"};
                result.showSecondary = false;
                result.useGradient = true;
                return result;
            }
            case 24: {
                IconStylePack result = new IconStylePack(16);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 25: {
                IconStylePack result = new IconStylePack(17);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_GRADIENT"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 26: {
                IconStylePack result = new IconStylePack(18);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 27: {
                IconStylePack result = new IconStylePack(19);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;

            }
            case 28: {
                IconStylePack result = new IconStylePack(20);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 29: {
                IconStylePack result = new IconStylePack(21);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = false;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                result.selected = true;
                return result;
            }

            case 30: {
                IconStylePack result = new IconStylePack(23);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 31: {
                IconStylePack result = new IconStylePack(24);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                result.selected = true;
                return result;

            }

            case 32: {
                IconStylePack result = new IconStylePack(25);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 33: {
                IconStylePack result = new IconStylePack(26);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            case 34: {
                IconStylePack result = new IconStylePack(27);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                result.useGradient = true;
                result.selected = true;
                return result;
            }
            case 35: {
                IconStylePack result = new IconStylePack(28);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                result.useGradient = true;
                return result;
            }
            // Case 36 is the only IconStylePack preset that sets useGradient to false; every
            // IconPackStyle preset from 37 through 43 does the same.
            case 36: {
                IconStylePack result = new IconStylePack(29);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                result.useGradient = false;
                result.selected = true;
                return result;
            }
            // Cases 37-39 switch every layer off, mark the style selected, and differ only in the
            // constructor argument.
            case 37: {
                IconPackStyle result = new IconPackStyle(0);
                result.showBackground = false;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = false;
                result.useGradient = false;
                result.selected = true;
                return result;
            }
            case 38: {
                IconPackStyle result = new IconPackStyle(1);
                result.showBackground = false;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = false;
                result.useGradient = false;
                result.selected = true;
                return result;
            }
            case 39: {
                IconPackStyle result = new IconPackStyle(2);
                result.showBackground = false;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = false;
                result.useGradient = false;
                result.selected = true;
                return result;
            }
            // Cases 40-43 continue IconPackStyle with constructor arguments 4-7, following the 0-2
            // used by cases 37-39.
            case 40: {
                IconPackStyle result = new IconPackStyle(4);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.useGradient = false;
                result.selected = true;
                return result;

            }
            case 41: {
                IconPackStyle result = new IconPackStyle(5);
                result.showBackground = true;
                result.showPrimary = true;
                result.bgFillTypes = new String[]{"BG_SHAPE_FILL_TYPE_COLOR"};
                result.showSecondary = false;
                result.useGradient = false;
                return result;
            }
            case 42: {
                IconPackStyle result = new IconPackStyle(6);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                result.useGradient = false;
                result.selected = true;
                return result;
            }
            case 43: {
                IconPackStyle result = new IconPackStyle(7);
                result.showBackground = true;
                result.showPrimary = false;
                result.bgFillTypes = new String[]{};
                result.showSecondary = true;
                result.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                result.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                result.useGradient = false;
                return result;
            }
            // Cases 44 and 45 return an IconPackStyle with no overrides.
            case 44: {
                return new IconPackStyle();
            }
            case 45: {
                return new IconPackStyle();
            }
            default:
                return new IconStylePack();
        }
    }

    /**
     * Reads a Parcelable of the given class from the bundle. From API 34 the typed overload is
     * used. Below API 34 the untyped value is fetched and returned only if it is an instance of
     * clazz, so a missing key or a value of another type gives null.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class<?> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, clazz);
        }

        Parcelable parcelable = bundle.getParcelable(key);
        return clazz.isInstance(parcelable) ? parcelable : null;
    }

    /**
     * Gathers what text measurement needs (paint, direction heuristic, break strategy and
     * hyphenation frequency) into a TextParams. API 28 and later take the view's own metrics
     * params; earlier levels rebuild them from the view's settings.
     */
    public static TextParams createTextLayoutParams(AppCompatTextView appCompatTextView) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new TextParams(appCompatTextView.getTextMetricsParams());
        }
        // The paint is copied, so later changes to the view's paint don't alter these params.
        TextPaint textPaint = new TextPaint(appCompatTextView.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = appCompatTextView.getBreakStrategy();
        int hyphenationFrequency = appCompatTextView.getHyphenationFrequency();
        // Password fields are always laid out left to right.
        if (appCompatTextView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            // isRtl is consulted only by the switch's default branch.
            boolean isRtl = appCompatTextView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            if (Build.VERSION.SDK_INT >= 28 && (appCompatTextView.getInputType() & 0x0000000F) == EditorInfo.TYPE_CLASS_PHONE) {
                heuristic = TextDirectionHeuristics.LTR;
                String numElem = DecimalFormatSymbols
                        .getInstance(appCompatTextView.getTextLocale()).getDigitStrings()[0];
                final int DIR_TYPE_RTL = 1;
                final int DIR_TYPE_RTL_ARABIC = 2;
                switch (Character.getDirectionality(numElem.codePointAt(0))) {
                    case DIR_TYPE_RTL:
                    case DIR_TYPE_RTL_ARABIC:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                }
            } else switch (appCompatTextView.getTextDirection()) {
                // Explicit direction settings map one to one onto heuristics. Any other value,
                // including TEXT_DIRECTION_FIRST_STRONG, falls to the default branch.
                case View.TEXT_DIRECTION_ANY_RTL:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case View.TEXT_DIRECTION_LTR:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case View.TEXT_DIRECTION_RTL:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                case View.TEXT_DIRECTION_LOCALE:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                default:
                    // An RTL layout switches the default to first-strong with an RTL fallback;
                    // otherwise the FIRSTSTRONG_LTR set above stays.
                    if (isRtl) heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
            }
        }

        return new TextParams(
                textPaint,
                heuristic,
                breakStrategy,
                hyphenationFrequency);
    }

    /**
     * Builds the home-screen model for the configured row count and packs its workspace, layout
     * and page state, plus the current screen-size key, into a new AppHolder. It publishes the
     * holder as TaggedDispatcher's second value and then has the builder load its model, resolve
     * default apps and save a snapshot. The holder is published before those three builder calls.
     */
    public static void initAppData() {
        HomeScreenBuilder homeModel = AppConstants.buildHomeScreen(AppSettings.getInstance().getRowCount());
        AppHolder appHolder = new AppHolder();

        appHolder.iconPackConfig = homeModel.getWorkspace();
        appHolder.wallpaperConfig = homeModel.getLayoutState();
        appHolder.themeConfig = homeModel.getPageState();
        appHolder.appliedScreenKey = app.config.LauncherUtils.getScreenSizeKey();
        // componentMap starts empty on every call, and the previous holder is replaced rather than
        // merged.
        appHolder.componentMap = new HashMap<>();

        TaggedDispatcher.getInstance().second = appHolder;

        // Called for its effects; the return value isn't kept.
        homeModel.getModel();
        homeModel.resolveDefaultApps();
        // After saveSnapshot, the published holder's themeConfig is read back as a ColorScheme and
        // its mode set to the row count. getPageState must therefore produce a ColorScheme, or
        // that cast throws ClassCastException.
        homeModel.saveSnapshot();
        ((ColorScheme)((AppHolder)TaggedDispatcher.getInstance().second).themeConfig).mode = AppSettings.getInstance().getRowCount();
        // The installed widget providers are fetched once and kept in Launcher.itemList; later
        // calls reuse that list without refreshing it.
        if (Launcher.itemList == null) {
            Launcher.itemList = Launcher.appWidgetManager.getInstalledProviders();
        }

    }

    /**
     * Returns true when this package already holds notification-listener access. Otherwise it
     * builds and shows a dialog asking for that access and returns false right after showing it;
     * the button handlers run later, on taps.
     */
    public static boolean showNotificationPermissionDialog() {

        String pkgName = Launcher.instance.getPackageName();
        // The secure setting holds flattened component names separated by colons; any entry whose
        // package is this app's counts, whatever its class. A missing or empty setting, or entries
        // that don't unflatten, lead on to the dialog.
        final String flat = Settings.Secure.getString(Launcher.instance.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }

        // A fresh LauncherHub replaces the launcher's contextMenu and is given to both button
        // handlers, which are told apart by the values 0 and 1.
        LauncherHub contextMenu = new LauncherHub();
        Launcher.instance.contextMenu = contextMenu;

        int mainPadding = app.launcher.core.LauncherUtils.dpToPx(10.0F);
        int maxWidth = app.launcher.core.LauncherUtils.dpToPx(400.0F);
        // The card is 400 dp wide or the screen width less 10 dp, whichever is smaller: at density
        // 3 on a 1080 px screen that is min(1200, 1050) = 1050 px.
        int mainWidth = Math.min(maxWidth, Launcher.screenWidth - app.launcher.core.LauncherUtils.dpToPx(10.0F));

        // Main parent layout
        RelativeLayout parentLayout = new RelativeLayout(Launcher.instance);
        parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        parentLayout.setBackgroundColor(Color.parseColor("#E6000000"));
        // Taps that reach the full-screen backdrop go to DismissClick.
        parentLayout.setOnClickListener(new DismissClick(3));

        // Main container layout
        LinearLayout mainLayout = new LinearLayout(Launcher.instance);
        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(mainWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mainParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainLayout.setLayoutParams(mainParams);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // Padding is twice mainPadding on every side.
        mainLayout.setPadding(mainPadding * 2, mainPadding * 2, mainPadding * 2, mainPadding * 2);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        app.launcher.core.LauncherUtils.setRoundedBackgroundStroked(mainLayout, "404040", "FFFFFF", 0, mainPadding);

        // Title
        TextView titleView = new TextView(Launcher.instance);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleView.setText(2131755551);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(10, mainPadding, 10, mainPadding);

        Typeface titleTypeFace = Typeface.DEFAULT;
        int titleStyle = Typeface.BOLD;

        app.launcher.core.LauncherUtils.styleText(titleView, 18, AppSettings.getInstance().getAlignment(), "FFFFFF", titleTypeFace, titleStyle);
        mainLayout.addView(titleView);

        // Description
        TextView descriptionView = new TextView(Launcher.instance);
        descriptionView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        descriptionView.setText(2131755549);
        // Lines get 6 dp of extra spacing plus a 1.2 multiplier.
        float lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6f, Launcher.instance.getResources().getDisplayMetrics());
        descriptionView.setLineSpacing(lineSpacing, 1.2f);
        descriptionView.setTextColor(Color.WHITE);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setGravity(Gravity.START);
        descriptionView.setPadding(20, mainPadding, 20, mainPadding);

        Typeface descrptnTypeFace = Typeface.DEFAULT;

        descriptionView.setTextColor(Color.WHITE);
        descriptionView.setTypeface(descrptnTypeFace);
        descriptionView.setTextSize(14);
        mainLayout.addView(descriptionView);


        // Button row
        LinearLayout subLayout = new LinearLayout(Launcher.instance);
        LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        subParams.topMargin = mainPadding * 2;
        subLayout.setLayoutParams(subParams);
        subLayout.setOrientation(LinearLayout.HORIZONTAL);
        subLayout.setGravity(Gravity.CENTER);
        mainLayout.addView(subLayout);


        // Cancel button
        int btnWidth = mainWidth / 2 - mainPadding * 4;
        // Each button is half the card width minus four mainPaddings, and one eighth of the card
        // width high. A 1050 px card with 30 px padding gives 525 - 120 = 405 by 131 px. Half the
        // height is passed as the background's last argument.
        int btnHeight = mainWidth / 8;
        LinearLayout cancelButton = new LinearLayout(Launcher.instance);
        cancelButton.setLayoutParams(new LinearLayout.LayoutParams(btnWidth, btnHeight));
        cancelButton.setGravity(Gravity.CENTER);
        // setX moves this button left by mainPadding without changing layout; the other button
        // moves right by the same amount, spreading the pair apart.
        cancelButton.setX(-mainPadding);
        app.launcher.core.LauncherUtils.setRoundedBackgroundStroked(cancelButton, AppConstants.accentColor, "404040", 0, btnHeight/2);
        subLayout.addView(cancelButton);

        // Cancel button text
        TextView cancelText = new TextView(Launcher.instance);
        cancelText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        cancelText.setText(Launcher.instance.getResources().getString(2131755228));
        cancelText.setGravity(Gravity.CENTER);

        Typeface btnTypeFace = Typeface.DEFAULT;
        int btnStyle = Typeface.NORMAL;
        app.launcher.core.LauncherUtils.styleText(cancelText, 14, AppSettings.getInstance().getAlignment(), "FFFFFF", btnTypeFace, btnStyle);
        cancelButton.addView(cancelText);



        // The click handlers sit on the text views, which fill their buttons, so a tap anywhere on
        // a button reaches them.
        cancelText.setOnClickListener(new NotificationAccessClickListener(contextMenu, 0));

        // Positive note button
        LinearLayout noteButton = new LinearLayout(Launcher.instance);
        noteButton.setLayoutParams(new LinearLayout.LayoutParams(btnWidth, btnHeight));
        noteButton.setGravity(Gravity.CENTER);
        noteButton.setX(mainPadding);
        app.launcher.core.LauncherUtils.setRoundedBackgroundStroked(noteButton, "1DA1FF", "1DA1FF", 0, btnHeight/2);
        subLayout.addView(noteButton);

        // Positive note button text
        TextView noteText = new TextView(Launcher.instance);
        noteText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        noteText.setText(Launcher.instance.getResources().getString(2131755088));
        noteText.setGravity(Gravity.CENTER);
        Typeface noteText_btnTypeFace = Typeface.DEFAULT;
        int noteText_btnStyle = Typeface.BOLD;
        app.launcher.core.LauncherUtils.styleText(noteText, 14, AppSettings.getInstance().getAlignment(), "FFFFFF", noteText_btnTypeFace, noteText_btnStyle);
        noteButton.addView(noteText);

        noteText.setOnClickListener(new NotificationAccessClickListener(contextMenu, 1));


        parentLayout.addView(mainLayout);
        // The backdrop, holding the whole card, is shown under the key
        // NOTIFICATION_PERMISSION_DIALOG.
        app.launcher.core.LauncherUtils.showPanel(parentLayout, "NOTIFICATION_PERMISSION_DIALOG");
        // False means access had not been granted when the call ran.
        return false;
    }
}
