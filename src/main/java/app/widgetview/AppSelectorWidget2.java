/*
 * Draws a widget with two app shortcuts, each an icon with a label beside it, one in the upper
 * part of the widget and one in the lower part; tapping either the icon or the label launches that
 * slot's package. bind creates default slot data under ID_APP_DATA when none exists. clearBitmaps
 * then copies both slots into the name and package fields and starts loading both icon paths
 * through ImageLoader. layoutElements works out the icon and label rectangles from widgetRect, and
 * drawLabels and onTouch use those rectangles. The RectF fields are created in bind, so bind must
 * run before layoutElements, onResize or reset.
 */
package app.widgetview;

import app.image.ImageLoader;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;

import app.battery.ViewUtils2;

import app.icons.IconLoader;

import app.model.list.ColorOption;
import app.model.list.NamedList;

import app.model2.HomeItem;

import app.text.TextJoiner;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import app.util.CompatUtils;

import widget.BaseWidget;

import render.Startable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppSelectorWidget2 extends BaseWidget implements Startable {

    /**
     * Position of the last ACTION_DOWN. onTouch hit-tests this point, not the ACTION_UP point, so
     * a tap counts for the region where it began.
     */
    public float touchDownX, touchDownY;

    public Bitmap firstIcon;
    public Bitmap secondIcon;
    /**
     * The source fields keep the unscaled bitmap, so each layout pass scales from the original and
     * not from an earlier scaled copy. The scaled fields let layoutElements recognise a bitmap it
     * produced itself.
     */
    private Bitmap firstSource, firstScaled, secondSource, secondScaled;

    /**
     * Read from the ID_APP_DATA property. Index 0 is the upper slot and index 1 the lower one, and
     * each map holds ID_PKG_NAME, ID_ACT_NAME, ID_APP_NAME and ID_ICON_PATH.
     */
    public ArrayList<Map<String, String>> appDataList;

    public RectF bounds;
    public RectF firstIconBounds, secondIconBounds;
    public RectF firstNameBounds, secondNameBounds;
    /**
     * Icon edge in pixels: the smaller of 20% of the widget width and 50dp. For example, a
     * 300px-wide widget gives 60px unless 50dp converts to less.
     */
    public float iconSize;

    public String firstAppName, secondAppName;
    public String firstPackageName, secondPackageName;

    public TextPaint labelPaint;
    public Typeface labelTypeface;
    /**
     * Icon paths requested by clearBitmaps and not yet delivered; IconLoader clears it on delivery.
     */
    public ArrayList pendingIcons;

    public AppSelectorWidget2(Context context) {
        super(context);
    }

    @Override
    public final void bind(HomeItem item) {
        bindHomeItem(item);

        WidgetData data = (WidgetData) item.content;
        applyData(data);

        initSlots();
        setGridSpan(2, 2);

        // Build default properties if needed
        if (widgetData.properties == null) {
            // Each default slot has empty package and activity names, so onTouch launches nothing
            // until an app is set. The shown name comes from a string resource, and the icon path
            // comes from a key built from the empty names.
            widgetData.properties = new HashMap<>(2);
            ArrayList appDataList = new ArrayList<>(2);
            for (int i = 0; i < 2; i++) {
                Map<String, String> appData = new HashMap<>(4);
                String appName = "";
                String actName = "";
                String packName = "";
                appData.put("ID_PKG_NAME", packName);
                appData.put("ID_ACT_NAME", actName);
                appData.put("ID_APP_NAME", context.getString(2131755875));
                appData.put("ID_ICON_PATH", LauncherUtils.customWidgetIconName(LauncherUtils.buildKey(appName, actName)));
                appDataList.add(appData);
            }
            widgetData.properties.put("ID_APP_DATA", appDataList);
        }

        // Must come after the defaults block, because clearBitmaps reads widgetData.properties
        // directly.
        clearBitmaps();

        ArrayList<ColorOption> options = new ArrayList<>();
        // Adds a single APP_SELECTOR option tied to the ID_APP_DATA key, the same key clearBitmaps
        // reads the slots from.
        options.add(new ColorOption(context.getString(2131755120), "APP_SELECTOR", "ID_APP_DATA"));

        NamedList namedList = new NamedList(context.getString(2131755221), options);

        ((ArrayList) settingsProvider.getGroups()).add(namedList);

        // Tap handling for the icons and names
        setOnTouchListener(this);

        new Paint(Paint.ANTI_ALIAS_FLAG);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Bounds
        bounds = new RectF();
        firstIconBounds = new RectF();
        secondIconBounds = new RectF();
        firstNameBounds = new RectF();
        secondNameBounds = new RectF();

        // Loaded before layoutElements, which applies this typeface to the new labelPaint it
        // builds.
        labelTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");

        // Clearing the flag makes layoutElements run its body; while the flag is set, it does
        // nothing.
        layoutDone = false;
        layoutElements();
    }

    /**
     * Sets both icons to the same bundled placeholder bitmap, then refreshes both slots' names and
     * package names and asks ImageLoader for both icon paths. pendingIcons and the IconLoader
     * share one list instance. If ID_APP_DATA holds no list, the names, packages and pendingIcons
     * keep their previous values.
     */
    public final void clearBitmaps() {
        releaseResources();

        firstIcon = BitmapFactory.decodeResource(Launcher.instance.getResources(), 2131165309);
        secondIcon = BitmapFactory.decodeResource(Launcher.instance.getResources(), 2131165309);

        appDataList = (ArrayList<Map<String, String>>) widgetData.properties.get("ID_APP_DATA");
        if (appDataList != null) {
            // Reads indices 0 and 1, so the list must hold at least two maps.
            Map<String, String> firstAppData = appDataList.get(0);
            firstAppName = firstAppData.get("ID_APP_NAME");
            firstPackageName = firstAppData.get("ID_PKG_NAME");

            Map<String, String> secondAppData = appDataList.get(1);
            secondAppName = secondAppData.get("ID_APP_NAME");
            secondPackageName = secondAppData.get("ID_PKG_NAME");

            ArrayList<String> iconList = new ArrayList<>();
            iconList.add(firstAppData.get("ID_ICON_PATH"));
            iconList.add(secondAppData.get("ID_ICON_PATH"));

            pendingIcons = iconList;
            ImageLoader.getInstance().loadImages(iconList, new IconLoader(26, this, iconList));
        }
    }

    /**
     * Draws the separator first, then both labels, then both icons at the top-left corners of
     * their rectangles. An icon is skipped while it is null. Each label is centred horizontally in
     * its name rectangle, and its baseline is derived from its own icon's vertical centre.
     */
    @Override public final void drawLabels(Canvas canvas) {
        drawSeparator(canvas);

        // Each label is cut with a trailing ellipsis to fit the name rectangle's width.
        CharSequence firstAppNameEllipsized = TextUtils.ellipsize(firstAppName, labelPaint, firstNameBounds.width(), TextUtils.TruncateAt.END);
        CharSequence secondAppNameEllipsized = TextUtils.ellipsize(secondAppName, labelPaint, firstNameBounds.width(), TextUtils.TruncateAt.END);

        canvas.drawText(firstAppNameEllipsized.toString(), firstNameBounds.centerX(), c_2.e(labelPaint, labelPaint.descent(), 2, firstIconBounds.centerY()), labelPaint);
        canvas.drawText(secondAppNameEllipsized.toString(), secondNameBounds.centerX(), c_2.e(labelPaint, labelPaint.descent(), 2, secondIconBounds.centerY()), labelPaint);
        if (firstIcon != null) {
            canvas.drawBitmap(firstIcon, firstIconBounds.left, firstIconBounds.top, labelPaint);
        }
        if (secondIcon != null) {
            canvas.drawBitmap(secondIcon, secondIconBounds.left, secondIconBounds.top, labelPaint);
        }
    }

    @Override public final void drawBeforeIcons(Canvas canvas) {}

    @Override public final void drawAfterIcons(Canvas canvas) {}

    @Override public final void drawBeforeText(Canvas canvas) {}

    @Override public final void drawAfterText(Canvas canvas) {}

    /**
     * Rebuilds labelPaint with centre alignment, the widget's colour and the loaded typeface. It
     * then computes every rectangle from widgetRect and rescales any icon that is present to the
     * icon rectangle's size.
     */
    public final void layoutElements() {
        if (!layoutDone) {
            labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, labelPaint);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTypeface(labelTypeface);

            bounds.left = widgetRect.left;
            bounds.top = widgetRect.top;
            bounds.right = widgetRect.left + widgetRect.width();
            bounds.bottom = widgetRect.top + widgetRect.height();

            computeMetrics();

            iconSize = Math.min(widgetRect.width() * .2f, LauncherUtils.dpToPx(50));
            float effectivePadding = padding;
            // Text size follows widget width: 3.3% of the width, taken as sp. For example, a
            // 300px-wide widget gives 9.9sp before the display density is applied.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, bounds.width() * 0.033f, getResources().getDisplayMetrics());
            labelPaint.setTextSize(textSize);

            // Locate first icon bounds
            firstIconBounds.left = widgetRect.left + effectivePadding;
            // Subtracting half of iconSize centres the icon vertically on the point ViewUtils2
            // computes from the top edge with factor 0.3. The second icon does the same against
            // the bottom edge.
            firstIconBounds.top = ViewUtils2.heightScaledPlus(widgetRect, 0.3f, widgetRect.top) - (iconSize / 2);
            firstIconBounds.right = firstIconBounds.left + iconSize;
            firstIconBounds.bottom = firstIconBounds.top + iconSize;

            // Locate second icon bounds
            secondIconBounds.left = firstIconBounds.left;
            secondIconBounds.top = ViewUtils2.subtractHeightScaled(widgetRect, .3f, widgetRect.bottom) - (iconSize / 2);
            secondIconBounds.right = firstIconBounds.right;
            secondIconBounds.bottom = secondIconBounds.top + iconSize;

            // Locate first name bounds
            firstNameBounds.left = firstIconBounds.left + iconSize * 1.1f;
            firstNameBounds.top = c_2.d(labelPaint, 0.65f, firstIconBounds.centerY());
            firstNameBounds.right = widgetRect.right - effectivePadding;
            firstNameBounds.bottom = c_2.C(labelPaint, 0.65f, firstIconBounds.centerY());

            // Locate second name bounds
            secondNameBounds.left = secondIconBounds.left + iconSize * 1.1f;
            secondNameBounds.top = c_2.d(labelPaint, 0.65f, secondIconBounds.centerY());
            secondNameBounds.right = widgetRect.right - effectivePadding;
            secondNameBounds.bottom = c_2.C(labelPaint, 0.65f, secondIconBounds.centerY());

            // If the current icon is not the bitmap this method scaled last time, it is a fresh
            // delivery or the placeholder, so it becomes the source. Otherwise the stored source
            // is reused, so repeated layouts never rescale an already scaled copy.
            if (firstIcon != null) {
                if (firstIcon != firstScaled) firstSource = firstIcon;
                firstIcon = firstScaled = Bitmap.createScaledBitmap(firstSource, (int) firstIconBounds.width(), (int) firstIconBounds.height(), true);
            }

            if (secondIcon != null) {
                if (secondIcon != secondScaled) secondSource = secondIcon;
                secondIcon = secondScaled = Bitmap.createScaledBitmap(secondSource, (int) secondIconBounds.width(), (int) secondIconBounds.height(), true);
            }
        }
    }

    @Override public final void drawOverlay(Canvas canvas) {}

    /**
     * Stores the new size, redoes the layout, then invalidates the cache so later drawing uses the
     * new rectangles.
     */
    @Override public final void onResize(int spanX, int spanY, int width, int height) {
        setSizeParams(spanX, spanY, width, height);
        layoutElements();
        invalidateCache();

        c_2.logPair(TextJoiner.join(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
    }

    /**
     * Reloads the placeholders and slot data and drops the cached preview. It then runs layout so
     * the icons are scaled, as long as layoutDone is clear, and finally requests a redraw.
     */
    @Override public final void reset() {
        clearBitmaps();
        cachedPreview = null;
        layoutElements();
        invalidate();
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawn in order: background, then the rounded background along backgroundPath, then the
        // foreground.
        drawBackground(canvas);
        drawRoundedBackground(canvas, backgroundPath);
        drawForeground(canvas);
    }

    @Override public final void onStop() {
    }

    @Override public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class handles the touch. Outside edit mode this method returns
        // false in every case, including after it launches an app.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();

                // The up position is used only for the tap test; the down position chooses the
                // region.
                boolean gesture = LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false);
                if (gesture) {
                    // Regions are checked in order: first icon, first name, second icon, second
                    // name. The first match wins, and the strict comparisons mean a touch exactly
                    // on an edge matches nothing.
                    if (touchDownX > firstIconBounds.left && touchDownX < firstIconBounds.right && touchDownY > firstIconBounds.top && touchDownY < firstIconBounds.bottom) {
                        // An empty package name marks an unset slot, so nothing is launched.
                        if (!firstPackageName.isEmpty()) {
                            CompatUtils.launchPackage(firstPackageName);
                        }
                    } else if (touchDownX > firstNameBounds.left && touchDownX < firstNameBounds.right && touchDownY > firstNameBounds.top && touchDownY < firstNameBounds.bottom) {
                        if (!firstPackageName.isEmpty()) {
                            CompatUtils.launchPackage(firstPackageName);
                        }
                    } else if (touchDownX > secondIconBounds.left && touchDownX < secondIconBounds.right && touchDownY > secondIconBounds.top && touchDownY < secondIconBounds.bottom) {
                        if (!secondPackageName.isEmpty()) {
                            CompatUtils.launchPackage(secondPackageName);
                        }
                    } else if (touchDownX > secondNameBounds.left && touchDownX < secondNameBounds.right && touchDownY > secondNameBounds.top && touchDownY < secondNameBounds.bottom) {
                        if (!secondPackageName.isEmpty()) {
                            CompatUtils.launchPackage(secondPackageName);
                        }
                    }
                }
                return false;
        }
        return false;
    }

    @Override public WidgetStyle getWidgetStyle() {
        // Copies the current appearance fields into a new WidgetStyle, with ID_BACKGROUND_COLOR as
        // its colour key.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.cornerRadius = cornerRadius;
        style.strokeColor = strokeColor;
        style.strokeWidth = strokeWidth;
        style.fontSize = fontSize;
        style.textColor = textColor;
        return style;
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override public final void drawTail1(Canvas canvas) {

    }

    @Override public final void drawTail2(Canvas canvas) {

    }

    @Override public final void drawTail3(Canvas canvas) {

    }

    @Override public final void drawTail4(Canvas canvas) {

    }

}
