/*
 * Draws a home-screen widget of up to four shapes with icons, sized by the widget's size category,
 * and opens a system settings screen when one of them is tapped. setupWidget allocates the paints,
 * rectangles, paths and icons, marks the widget ready and calls layoutWidget. layoutWidget picks a
 * layout from the ordinal of sizeCategory and writes positions, radii and paths into shared
 * fields. onDraw passes sizeCategory to the base class, the draw methods paint from those fields,
 * and onTouch hit-tests taps against the same fields. setupWidget must therefore run before any
 * layout or draw, and size or colour changes need layoutWidget again before the next draw.
 */
package app.widget.toggle;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import draw.DrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import sizing.SizeClassifier;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;

/**
 * Relies on fields it does not declare, such as padding, widgetRect, sizeCategory, the colour
 * strings, isReady and isPreview, so they come from BaseWidget and are shared with its drawing and
 * resize code.
 */
public final class SettingsWidget extends BaseWidget {

    /**
     * Filled with primaryColor in layoutWidget; it paints the circles, the arc shape and, in most
     * draw methods, the ring.
     */
    public Paint fillPaint;
    /**
     * Despite its name this paint is set to FILL style with secondaryColor in layoutWidget, so
     * every shape drawn with it is filled, not outlined.
     */
    public Paint strokePaint;

    /**
     * Only the case 8 branch of layoutWidget sets its size, alignment, colour and typeface; until
     * that branch runs it keeps the defaults from setupWidget.
     */
    public TextPaint labelPaint;
    /**
     * Loaded once in setupWidget and wrapped in a bold variant each time the case 8 layout runs.
     */
    public Typeface labelTypeface;

    /**
     * All six rectangles are allocated in setupWidget and mutated in place by the layout methods,
     * so they are null until setupWidget has run.
     */
    public RectF stripBounds;
    /**
     * The four named rectangles are zeroed at the start of each ready layout; one that the chosen
     * layout does not place keeps its centre at the origin for both drawing and hit-testing.
     */
    public RectF wifiBounds;
    public RectF mobileBounds;
    public RectF airplaneBounds;
    public RectF bluetoothBounds;
    /**
     * widgetRect inset by padding on every side; each layout starts from it.
     */
    public RectF contentRect;

    /**
     * A closed sixteen-point polygon whose points alternate between bluetoothRadius and 95 percent
     * of it, giving a scalloped circle; rebuilt by every layout that places bluetoothBounds.
     */
    public android.graphics.Path ringPath;
    /**
     * A three-quarter circle of wifiRadius whose lower-right quarter is replaced by a corner with
     * a small curve, built the same way in every layout that uses it.
     */
    public android.graphics.Path arcPath;

    /**
     * The four icons are resolved against the context theme in setupWidget, tinted with iconColor
     * on each layoutWidget call, and given bounds by the layout methods; draw methods call draw on
     * them without a null check.
     */
    public Drawable wifiIcon;
    public Drawable mobileIcon;
    public Drawable bluetoothIcon;
    public Drawable airplaneIcon;

    /**
     * Position of the last ACTION_DOWN; on ACTION_UP it is used both for the tap check and as the
     * point tested against the shapes.
     */
    public float touchX;
    public float touchY;

    /**
     * Scratch centre of the path built most recently; layoutWideCard uses it first for the ring
     * and then overwrites it with the arc centre.
     */
    public float centerX, centerY;
    /**
     * Per-vertex radius inside the ring loops, switching between 0.95 times and the full
     * bluetoothRadius.
     */
    public float tempRadius;
    /**
     * Radius of arcPath and also the half-side of the square hit area around wifiBounds' centre.
     */
    public float wifiRadius;
    /**
     * Hit half-sides for bluetooth and mobile; iconRadius is the airplane circle radius and its
     * hit half-side.
     */
    public float bluetoothRadius, mobileRadius, iconRadius;
    /**
     * Half the side of each square icon bound, taken as 50 or 60 percent of a radius, for example
     * 50 percent of a 40 px radius gives a 40 px wide icon.
     */
    public float iconHalfSize;

    /**
     * Circle centre y used by drawExpanded; only the case 8 layout sets it, placing the circle
     * against the bottom of the content.
     */
    public float airplaneCenterY;
    /**
     * Centre y passed to the ring point helpers; case 8 sets it to the bottom edge minus
     * bluetoothRadius instead of the rectangle centre.
     */
    public float bluetoothCenterY;
    /**
     * Smaller of contentRect's width and height, the base of every radius via factors such as
     * 0.35, 0.18 or 0.45.
     */
    public float minSide;
    /**
     * Centre of the rounded square behind the mobile icon, copied from mobileBounds; the half-side
     * drawn around it is mobileRadius, or twice that horizontally in drawExpanded.
     */
    public float rowCenterX;
    public float rowCenterY;

    /**
     * Only delegates to BaseWidget; nothing is registered or released here.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Only delegates to BaseWidget.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The order matters because each call paints over the previous one: shadow, then background,
     * then the size-specific shapes, then the foreground on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawShadow(canvas);
        drawBackground(canvas);
        // sizeCategory is the value layoutWidget last computed, so the size-specific drawing
        // follows the same layout whose geometry is stored in the fields.
        drawForSize(canvas, sizeCategory);
        drawForeground(canvas);
    }

    /**
     * Builds a fresh style on every call from the current colour fields; the default colours are
     * hex digits without a leading hash, the same form this class prefixes with "#" before
     * Color.parseColor.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.shadowColor = shadowColor;
        style.defaultLightColor = "f2f2f2";
        style.defaultMidColor = "888888";
        style.defaultDarkColor = "555555";
        style.cornerType = cornerType;
        return style;
    }

    /**
     * Outside edit mode it remembers the down position and, on a tap-like release, opens the
     * settings screen for the first shape whose square hit area contains the down position; it
     * returns false, so the event is not reported as consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In the launcher's edit mode the base class handles the touch, so dragging or resizing
        // the widget never opens a settings screen.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchX = event.getX();
                touchY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float endX = event.getX();
                float endY = event.getY();
                // The final position only decides whether the gesture counts as a tap; the hit
                // test below uses the down position in touchX and touchY.
                if (LauncherUtils.isTapGesture(touchX, endX, touchY, endY, false, false)) {
                    // Each test is a square of side twice the radius around the rectangle centre,
                    // with strict bounds: mobileBounds centred at (100, 200) with mobileRadius 30
                    // accepts x in (70, 130) and y in (170, 230). The order mobile, wifi,
                    // bluetooth, airplane decides which screen opens where squares overlap.
                    if (touchX > (mobileBounds.centerX() - mobileRadius) && touchX < (mobileBounds.centerX() + mobileRadius) &&
                            (touchY > (mobileBounds.centerY() - mobileRadius) && touchY < (mobileBounds.centerY() + mobileRadius))) {
                        CompatUtils.openSettingsByKey("SETTING_MOBILE_DATA");
                    } else if (touchX > (wifiBounds.centerX() - wifiRadius) && touchX < (wifiBounds.centerX() + wifiRadius) &&
                            (touchY > (wifiBounds.centerY() - wifiRadius) && touchY < (wifiBounds.centerY() + wifiRadius))) {
                        CompatUtils.openSettingsByKey("SETTING_WIFI");
                    } else if (touchX > (bluetoothBounds.centerX() - bluetoothRadius) && touchX < (bluetoothBounds.centerX() + bluetoothRadius) &&
                            (touchY > (bluetoothBounds.centerY() - bluetoothRadius) && touchY < (bluetoothBounds.centerY() + bluetoothRadius))) {
                        CompatUtils.openSettingsByKey("SETTING_BLUETOOTH");
                    } else if (touchX > (airplaneBounds.centerX() - iconRadius) && touchX < (airplaneBounds.centerX() + iconRadius) &&
                            (touchY > (airplaneBounds.centerY() - iconRadius) && touchY < (airplaneBounds.centerY() + iconRadius))) {
                        CompatUtils.openSettingsByKey("SETTING_AIRPLANE_MODE");
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * The steps are ordered: item data and settings are loaded before the colour options are
     * extended, objects are allocated before layoutWidget writes into them, and isReady is set
     * just before layoutWidget so its geometry branch runs.
     */
    @Override
    public final void setupWidget(HomeItem item) {
        bindItem(item);
        setWidgetData((WidgetData) item.content);
        loadSettings();
        setMinSpan(1, 1);
        // The muted colour selector is appended as a sub-option of the third item in the first
        // option group, so that list must hold at least three items; each call appends another
        // entry.
        ArrayList<ColorOption> colorOptions = optionsProvider.getOptionGroups().get(0).items;
        ColorOption option = new ColorOption(context.getString(R.string.muted_color), "COLOR_SELECTOR", "ID_MUTED_COLOR");

        (colorOptions.get(2)).subOptions.add(option);

        updateBackground();
        contentRect = new RectF();
        stripBounds = new RectF();
        wifiBounds = new RectF();
        mobileBounds = new RectF();
        airplaneBounds = new RectF();
        bluetoothBounds = new RectF();
        // The fill paint comes from PathPaintHelper while the second paint is a plain anti-aliased
        // one; both get colour and style in layoutWidget.
        fillPaint = PathPaintHelper.createPaint(1, 1);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPath = new android.graphics.Path();
        ringPath = new android.graphics.Path();


        // Drawables are resolved with the context theme so themed attributes in the resources
        // apply; tint is applied later in layoutWidget, not here.
        wifiIcon =  context.getResources().getDrawable(R.drawable.icon_widget_wifi, context.getTheme());
        mobileIcon =  context.getResources().getDrawable(R.drawable.icon_widget_mobile, context.getTheme());
        bluetoothIcon =  context.getResources().getDrawable(R.drawable.icon_widget_bluetooth, context.getTheme());
        airplaneIcon =  context.getResources().getDrawable(R.drawable.icon_widget_airplane, context.getTheme());
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelTypeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");

        // Preview instances get no touch listener, so taps on a preview never open settings.
        if (!isPreview) {
            setOnTouchListener(this);
        }

        isReady = true;
        // First layout; until this point contentRect and the paths are empty.
        layoutWidget();
    }

    /**
     * Tints the given drawable with iconColor after mutate, so the tint is not shared with other
     * drawables built from the same resource; a null argument makes it load and tint the resource
     * instead. Color.parseColor throws IllegalArgumentException when iconColor is not a valid hex
     * colour.
     */
    public final void loadTintedIcon(Drawable drawable, int iconResId) {
        if (drawable == null)
            drawable = getResources().getDrawable(iconResId).mutate();

        if (drawable != null) {
            drawable.mutate().setTint(Color.parseColor("#" + iconColor));
        }
    }

    /**
     * applyResize runs first so that layoutWidget recomputes sizeCategory and every rectangle from
     * the resized widget, then refreshWidget redraws with the new geometry.
     */
    @Override
    public final void onWidgetResize(int newSpanX, int newSpanY, int containerX, int containerY) {
        applyResize(newSpanX, newSpanY, containerX, containerY);
        layoutWidget();
        refreshWidget();
        Log.d("WIDGET_RESIZE", "spanX:" + newSpanX + ", spanY:" + newSpanY + ", " + "x:" + containerX + ", y:" + containerY);
    }

    /**
     * Clearing cachedBackground after updateBackground forces the background to be rebuilt, and
     * the layout runs before invalidate so the scheduled redraw uses fresh geometry and colours.
     */
    @Override
    public final void onReset() {
        updateBackground();
        cachedBackground = null;
        layoutWidget();
        invalidate();
    }

    /**
     * Tints the icons on every call, then, once isReady is set, measures contentRect and minSide,
     * refreshes the paint colours and chooses one of nine layouts from the ordinal of
     * sizeCategory. An ordinal outside 0 to 8 leaves all four named rectangles zeroed.
     */
    public final void layoutWidget() {

        // Tinting runs before the isReady check, so colour changes reach the icons even before
        // setupWidget has finished.
        loadTintedIcon(wifiIcon, R.drawable.icon_widget_wifi);
        loadTintedIcon(mobileIcon, R.drawable.icon_widget_mobile);
        loadTintedIcon(bluetoothIcon, R.drawable.icon_widget_bluetooth);
        loadTintedIcon(airplaneIcon, R.drawable.icon_widget_airplane);

        if (isReady) {
            RectF widgetBounds = widgetRect;
            // The returned category is both stored for onDraw and, through SizeClassifier.ordinal,
            // used to select the switch case below.
            sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

            // Example: widgetRect (0, 0, 300, 200) with padding 16 gives contentRect (16, 16, 284,
            // 184), so minSide is min(268, 168) = 168.
            contentRect.left = widgetBounds.left + padding;
            contentRect.top = widgetBounds.top + padding;
            contentRect.right = widgetBounds.left + widgetBounds.width() - padding;
            contentRect.bottom = widgetBounds.top + widgetBounds.height() - padding;

            minSide = Math.min(contentRect.width(), contentRect.height());

            // Colours are refreshed before parsing, so the paints below take the current primary
            // and secondary colour strings.
            refreshColors();

            fillPaint.setColor(Color.parseColor("#" + primaryColor));
            fillPaint.setStyle(Paint.Style.FILL);
            strokePaint.setColor(Color.parseColor("#" + secondaryColor));
            strokePaint.setStyle(Paint.Style.FILL);

            // Zeroing clears positions left by a previous, different layout, so a shape absent
            // from the new layout is not drawn or hit-tested at its old place.
            airplaneBounds.set(0, 0, 0, 0);
            bluetoothBounds.set(0, 0, 0, 0);
            mobileBounds.set(0, 0, 0, 0);
            wifiBounds.set(0, 0, 0, 0);

            switch (SizeClassifier.ordinal(sizeCategory)) {
                // One circle filling contentRect with bluetoothIcon centred in it; with minSide
                // 100 and 27 dp above 35 px, iconRadius is 35 and iconHalfSize 17.5, giving an
                // icon of about 35 px.
                case 0: {
                    Log.d("Robin", "TINY");
                    airplaneBounds.left = contentRect.left;
                    airplaneBounds.top = contentRect.top;
                    airplaneBounds.right = contentRect.right;
                    airplaneBounds.bottom = contentRect.bottom;

                    iconRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(27f));

                    iconHalfSize = iconRadius * 50f / 100f;

                    if (bluetoothIcon != null)
                        bluetoothIcon.setBounds((int) (airplaneBounds.centerX() - iconHalfSize), (int) (airplaneBounds.centerY() - iconHalfSize), (int) (airplaneBounds.centerX() + iconHalfSize), (int) (airplaneBounds.centerY() + iconHalfSize));
                    break;
                }
                // Two shapes side by side, laid out by layoutStrip.
                case 1: {
                    Log.d("Robin", "STRIP");
                    layoutStrip();
                    break;
                }
                // Three shapes in a row, laid out by layoutLongStrip.
                case 2: {
                    Log.d("Robin", "LONG_STRIP");
                    layoutLongStrip();
                    break;
                }
                // Only the arc shape, centred in contentRect, with wifiIcon inside; radius is 0.35
                // of minSide capped at 27 dp.
                case 3: {
                    Log.d("Robin", "SMALL_CARD");
                    wifiBounds.left = contentRect.left;
                    wifiBounds.top = contentRect.top;
                    wifiBounds.right = contentRect.right;
                    wifiBounds.bottom = contentRect.bottom;

                    centerX = wifiBounds.centerX();
                    centerY = wifiBounds.centerY();

                    // The same radius rule as the single-circle case, so both small layouts size
                    // their one shape alike.
                    wifiRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(27f));

                    arcPath.reset();
                    // The path starts at the bottom of the circle; the 270 degree arc from 90
                    // degrees runs through the left, top and right and ends at (centerX + r,
                    // centerY).
                    arcPath.moveTo(centerX, centerY + wifiRadius);
                    arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
                    DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
                    // The control point is the square corner (centerX + r, centerY + r), and the
                    // curve ends a quarter radius left of it; with r = 40 the arc ends 40 px right
                    // of centre and the curve ends at 30 px right and 40 px below it.
                    arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);

                    // Back along the bottom edge to the start point; close then seals the shape.
                    arcPath.lineTo(centerX, centerY + wifiRadius);
                    arcPath.close();

                    iconHalfSize = (wifiRadius) * 50f / 100f;

                    if (wifiIcon != null)
                        wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (wifiBounds.centerY() - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (wifiBounds.centerY() + iconHalfSize));
                    break;
                }
                // Two-by-two grid, laid out by layoutMediumCard.
                case 4: {
                    Log.d("Robin", "MEDIUM_CARD");
                    layoutMediumCard();
                    break;
                }
                // Large ring on the left with three smaller shapes on the right, laid out by
                // layoutWideCard.
                case 5: {
                    Log.d("Robin", "WIDE_CARD");
                    layoutWideCard();
                    break;
                }
                // Three stacked bands: wifiBounds on top, airplaneBounds in the middle and
                // bluetoothBounds at the bottom, each inset by padding at the sides and separated
                // by half a padding.
                case 6: {
                    Log.d("Robin", "VERTICAL");
                    stripBounds.left = contentRect.left;
                    stripBounds.top = contentRect.top;
                    stripBounds.right = contentRect.right;
                    stripBounds.bottom = contentRect.bottom;

                    wifiBounds.left = stripBounds.left + padding;
                    wifiBounds.top = stripBounds.top + padding;
                    wifiBounds.right = stripBounds.right - padding;
                    // The top band ends one third of the way down, less half a padding, so it and
                    // the middle band share a gap of one padding.
                    wifiBounds.bottom = stripBounds.top + (stripBounds.height() / 3f) - (padding / 2);

                    airplaneBounds.left = stripBounds.left + padding;
                    airplaneBounds.top = stripBounds.top + (stripBounds.height() / 3f) + (padding / 2);
                    airplaneBounds.right = stripBounds.right - padding;
                    // The middle band's bottom and the bottom band's top both derive from the same
                    // DrawUtils.subtractFraction value, so the two are again one padding apart.
                    airplaneBounds.bottom = DrawUtils.subtractFraction(stripBounds, 3f, stripBounds.bottom) - (padding / 2);

                    bluetoothBounds.left = stripBounds.left + padding;
                    bluetoothBounds.top = DrawUtils.subtractFraction(stripBounds, 3f, stripBounds.bottom) + (padding / 2);
                    bluetoothBounds.right = stripBounds.right - padding;
                    bluetoothBounds.bottom = stripBounds.bottom - padding;

                    // All three radii in this layout are 0.35 of minSide capped at 22 dp, smaller
                    // than the 27 dp cap of the horizontal layouts.
                    iconRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(22f));

                    ringPath.reset();
                    bluetoothRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(22f));


                    // The ring starts at angle 0 on the full radius; each loop pass adds a point
                    // at angle + 22.5 on 0.95 of the radius and then the next multiple of 45 on
                    // the full radius, so eight passes produce sixteen points ending back at 360.
                    ringPath.moveTo((float) PathDrawUtils.cosOffset(0, bluetoothRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(0, bluetoothRadius, bluetoothBounds.centerY()));
                    int angle = 0;
                    while (angle < 360) {
                        tempRadius = (bluetoothRadius * 0.95f);
                        ringPath.lineTo((float) PathDrawUtils.cosOffset(angle + 22.5, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle + 22.5, tempRadius, bluetoothBounds.centerY()));
                        tempRadius = bluetoothRadius;
                        // 360 / 8 is integer division with an exact result of 45, so angle reaches
                        // exactly 360 and the loop ends after eight passes.
                        angle += (360 / 8); // next peak
                        ringPath.lineTo((float) PathDrawUtils.cosOffset(angle, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle, tempRadius, bluetoothBounds.centerY()));
                    }
                    ringPath.close();


                    centerX = wifiBounds.centerX();
                    centerY = wifiBounds.centerY();

                    wifiRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(22f));

                    arcPath.reset();
                    arcPath.moveTo(centerX, centerY + wifiRadius);
                    arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
                    DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
                    arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);

                    arcPath.lineTo(centerX, centerY + wifiRadius);
                    arcPath.close();


                    // One icon size taken from iconRadius is used for all three icons in this
                    // layout.
                    iconHalfSize = iconRadius * 50f / 100f;

                    if (wifiIcon != null)
                        wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (wifiBounds.centerY() - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (wifiBounds.centerY() + iconHalfSize));
                    // bluetoothIcon is placed in the middle band (airplaneBounds) and airplaneIcon
                    // in the bottom band (bluetoothBounds), matching the circle and ring drawn
                    // there.
                    if (bluetoothIcon != null)
                        bluetoothIcon.setBounds((int) (airplaneBounds.centerX() - iconHalfSize), (int) (airplaneBounds.centerY() - iconHalfSize), (int) (airplaneBounds.centerX() + iconHalfSize), (int) (airplaneBounds.centerY() + iconHalfSize));
                    if (airplaneIcon != null)
                        airplaneIcon.setBounds((int) (bluetoothBounds.centerX() - iconHalfSize), (int) (bluetoothBounds.centerY() - iconHalfSize), (int) (bluetoothBounds.centerX() + iconHalfSize), (int) (bluetoothBounds.centerY() + iconHalfSize));
                    break;
                }
                // Two-by-two grid: wifi top-left, airplane top-right, mobile bottom-left,
                // bluetooth bottom-right, separated by one padding and inset by padding from the
                // outer edge.
                case 7: {
                    Log.d("Robin", "RICH");
                    stripBounds.left = contentRect.left;
                    stripBounds.top = contentRect.top;
                    stripBounds.right = contentRect.right;
                    stripBounds.bottom = contentRect.bottom;

                    wifiBounds.left = stripBounds.left + padding;
                    wifiBounds.top = stripBounds.top + padding;
                    wifiBounds.right = stripBounds.centerX() - (padding / 2);
                    wifiBounds.bottom = stripBounds.centerY() - (padding / 2);

                    airplaneBounds.left = stripBounds.centerX() + (padding / 2);
                    airplaneBounds.top = stripBounds.top + padding;
                    airplaneBounds.right = stripBounds.right - padding;
                    airplaneBounds.bottom = stripBounds.centerY() - (padding / 2);

                    mobileBounds.left = stripBounds.left + padding;
                    mobileBounds.top = stripBounds.centerY() + (padding / 2);
                    mobileBounds.right = stripBounds.centerX() - (padding / 2);
                    mobileBounds.bottom = stripBounds.bottom - padding;

                    bluetoothBounds.left = stripBounds.centerX() + (padding / 2);
                    bluetoothBounds.top = stripBounds.centerY() + (padding / 2);
                    bluetoothBounds.right = stripBounds.right - padding;
                    bluetoothBounds.bottom = stripBounds.bottom - padding;

                    // In a grid each cell is about half the content, so the factor drops to 0.18
                    // of minSide, still capped at 27 dp.
                    iconRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

                    ringPath.reset();
                    bluetoothRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

                    // The ring centre is cached because the point helpers take it on every vertex.
                    bluetoothCenterY = bluetoothBounds.centerY();

                    ringPath.reset();
                    ringPath.moveTo((float) PathDrawUtils.cosOffset(0, bluetoothRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(0, bluetoothRadius, bluetoothCenterY));
                    int angle = 0;
                    while (angle < 360) {
                        tempRadius = (bluetoothRadius * 0.95f);
                        ringPath.lineTo((float) PathDrawUtils.cosOffset(angle + 22.5, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle + 22.5, tempRadius, bluetoothCenterY));
                        tempRadius = bluetoothRadius;
                        angle += (360 / 8); // next peak
                        ringPath.lineTo((float) PathDrawUtils.cosOffset(angle, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle, tempRadius, bluetoothCenterY));
                    }
                    ringPath.close();

                    centerX = wifiBounds.centerX();
                    centerY = wifiBounds.centerY();
                    wifiRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

                    arcPath.reset();
                    arcPath.moveTo(centerX, centerY + wifiRadius);
                    arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
                    DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
                    arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);
                    arcPath.lineTo(centerX, centerY + wifiRadius);
                    arcPath.close();

                    // The rounded square behind the mobile icon is centred in mobileBounds with
                    // half-side mobileRadius.
                    rowCenterX = mobileBounds.centerX();
                    rowCenterY = mobileBounds.centerY();

                    mobileRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

                    iconHalfSize = iconRadius * 50f / 100f;

                    if (wifiIcon != null)
                        wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (wifiBounds.centerY() - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (wifiBounds.centerY() + iconHalfSize));
                    if (mobileIcon != null)
                        mobileIcon.setBounds((int) (mobileBounds.centerX() - iconHalfSize), (int) (mobileBounds.centerY() - iconHalfSize), (int) (mobileBounds.centerX() + iconHalfSize), (int) (mobileBounds.centerY() + iconHalfSize));
                    if (bluetoothIcon != null)
                        bluetoothIcon.setBounds((int) (airplaneBounds.centerX() - iconHalfSize), (int) (airplaneBounds.centerY() - iconHalfSize), (int) (airplaneBounds.centerX() + iconHalfSize), (int) (airplaneBounds.centerY() + iconHalfSize));
                    if (airplaneIcon != null)
                        airplaneIcon.setBounds((int) (bluetoothBounds.centerX() - iconHalfSize), (int) (bluetoothBounds.centerY() - iconHalfSize), (int) (bluetoothBounds.centerX() + iconHalfSize), (int) (bluetoothBounds.centerY() + iconHalfSize));
                    break;
                }
                // A wide band on top for the mobile shape and a row of three equal-height shapes
                // along the bottom edge: wifi left, airplane middle, bluetooth right.
                case 8: {
                    Log.d("Robin", "EXPANDED");

                    // Text size is computed from 16 sp and a tenth of minSide; only labelPaint is
                    // configured here, no label is drawn by this class's draw methods.
                    labelPaint.setTextSize(ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16f, minSide * 0.1f));
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setColor(Color.parseColor("#" + iconColor));
                    labelPaint.setTypeface(Typeface.create(labelTypeface, Typeface.BOLD));

                    stripBounds.left = contentRect.left;
                    stripBounds.top = contentRect.top;
                    stripBounds.right = contentRect.right;
                    stripBounds.bottom = contentRect.bottom;

                    // All four radii in this layout are 0.17 of minSide capped at 30 dp, so the
                    // shapes share one size.
                    mobileRadius = Math.min(minSide * 0.17f, LauncherUtils.dpToPx(30f));

                    mobileBounds.left = stripBounds.left;
                    mobileBounds.top = stripBounds.top;
                    mobileBounds.right = stripBounds.right;
                    // The top band is exactly one diameter high and spans the full content width.
                    mobileBounds.bottom = mobileBounds.top + (mobileRadius * 2);

                    rowCenterX = mobileBounds.centerX();
                    labelPaint.getTextSize();

                    bluetoothRadius = Math.min(minSide * 0.17f, LauncherUtils.dpToPx(30f));
                    wifiRadius = Math.min(minSide * 0.17f, LauncherUtils.dpToPx(30f));
                    iconRadius = Math.min(minSide * 0.17f, LauncherUtils.dpToPx(30f));

                    // The bottom row is split into three columns with helpers from the c_2 class;
                    // each column is one diameter high and sits on stripBounds.bottom.
                    bluetoothBounds.left = com.google.android.gms.internal.ads.c_2.subtractWidthPart(stripBounds, 3f, stripBounds.right);
                    bluetoothBounds.top = stripBounds.bottom - (bluetoothRadius * 2f);
                    bluetoothBounds.right = stripBounds.right;
                    bluetoothBounds.bottom = stripBounds.bottom;

                    ringPath.reset();

                    // The ring centre is one radius above the bottom edge rather than the
                    // rectangle centre, so the ring touches the bottom of the content.
                    bluetoothCenterY = bluetoothBounds.bottom - bluetoothRadius;

                    ringPath.moveTo((float) PathDrawUtils.cosOffset(0, bluetoothRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(0, bluetoothRadius, bluetoothCenterY));
                    int angle = 0;
                    while (angle < 360) {
                        tempRadius = (bluetoothRadius * 0.95f);
                        ringPath.lineTo((float) PathDrawUtils.cosOffset(angle + 22.5, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle + 22.5, tempRadius, bluetoothCenterY));
                        tempRadius = bluetoothRadius;
                        angle += (360 / 8); // next peak
                        ringPath.lineTo((float) PathDrawUtils.cosOffset(angle, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle, tempRadius, bluetoothCenterY));
                    }
                    ringPath.close();

                    wifiBounds.left = stripBounds.left;
                    wifiBounds.top = stripBounds.bottom - (wifiRadius * 2f);
                    wifiBounds.right = com.google.android.gms.internal.ads.c_2.addWidthPart(stripBounds, 3f, stripBounds.left);
                    wifiBounds.bottom = stripBounds.bottom;

                    airplaneBounds.left = com.google.android.gms.internal.ads.c_2.addWidthPart(stripBounds, 3f, stripBounds.left);
                    airplaneBounds.top = stripBounds.bottom - (iconRadius * 2f);
                    airplaneBounds.right = com.google.android.gms.internal.ads.c_2.subtractWidthPart(stripBounds, 3f, stripBounds.right);
                    airplaneBounds.bottom = stripBounds.bottom;
                    // The airplane circle uses the same bottom-aligned centre rule with
                    // iconRadius.
                    airplaneCenterY = stripBounds.bottom - iconRadius;

                    centerX = wifiBounds.centerX();
                    // The arc centre follows the same bottom-aligned rule, one wifiRadius above
                    // wifiBounds.bottom.
                    centerY = wifiBounds.bottom - wifiRadius;

                    arcPath.reset();
                    arcPath.moveTo(centerX, centerY + wifiRadius);
                    arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
                    DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
                    arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);

                    arcPath.lineTo(centerX, centerY + wifiRadius);
                    arcPath.close();


                    // The band's shape is centred one radius below its top, in its vertical
                    // middle.
                    rowCenterY = mobileBounds.top + mobileRadius;

                    // Both branches give 60 percent of iconRadius, so the icon size does not
                    // depend on the shape of wifiBounds.
                    if (wifiBounds.width() > wifiBounds.height())
                        iconHalfSize = iconRadius * 60f / 100f;
                    else
                        iconHalfSize = iconRadius * 60f / 100f;

                    // Icons use the bottom-aligned centres computed above instead of the rectangle
                    // centres, so each sits inside its shape.
                    if (wifiIcon != null)
                        wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (centerY - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (centerY + iconHalfSize));
                    if (mobileIcon != null)
                        mobileIcon.setBounds((int) (mobileBounds.centerX() - iconHalfSize), (int) (rowCenterY - iconHalfSize), (int) (mobileBounds.centerX() + iconHalfSize), (int) (rowCenterY + iconHalfSize));
                    if (bluetoothIcon != null)
                        bluetoothIcon.setBounds((int) (airplaneBounds.centerX() - iconHalfSize), (int) (airplaneCenterY - iconHalfSize), (int) (airplaneBounds.centerX() + iconHalfSize), (int) (airplaneCenterY + iconHalfSize));
                    if (airplaneIcon != null)
                        airplaneIcon.setBounds((int) (bluetoothBounds.centerX() - iconHalfSize), (int) (bluetoothCenterY - iconHalfSize), (int) (bluetoothBounds.centerX() + iconHalfSize), (int) (bluetoothCenterY + iconHalfSize));
                    break;
                }
            }
        }
    }

    /**
     * Lays out three shapes along a horizontal strip: wifi at the left edge, airplane in the
     * middle and bluetooth at the right edge, each spanning the full strip height, with radii of
     * 0.45 of minSide capped at 27 dp.
     */
    public final void layoutLongStrip() {
        stripBounds.left = contentRect.left;
        stripBounds.top = contentRect.top;
        stripBounds.right = contentRect.right;
        stripBounds.bottom = contentRect.bottom;

        wifiBounds.left = stripBounds.left + padding;
        wifiBounds.top = stripBounds.top;
        // The left cell is as wide as the strip is high plus one padding, which leaves room for a
        // circle whose diameter is 0.9 of the height.
        wifiBounds.right = wifiBounds.left + stripBounds.height() + padding;
        wifiBounds.bottom = stripBounds.bottom;

        // The middle cell's edges come from DrawUtils and the c_2 helper around
        // stripBounds.centerX, so the airplane circle is centred near the strip's middle.
        airplaneBounds.left = DrawUtils.subtractFraction(stripBounds, 2f, stripBounds.centerX());
        airplaneBounds.top = stripBounds.top;
        airplaneBounds.right = com.google.android.gms.internal.ads.c_2.addHeightPart(stripBounds, 2f, stripBounds.centerX());
        airplaneBounds.bottom = stripBounds.bottom;

        // Mirror of the left cell: one strip height plus padding wide, ending one padding before
        // the right edge.
        bluetoothBounds.left = stripBounds.right - stripBounds.height() - padding;
        bluetoothBounds.top = stripBounds.top;
        bluetoothBounds.right = stripBounds.right - padding;
        bluetoothBounds.bottom = stripBounds.bottom;

        // Example: with a 120 px high strip and 27 dp above 54 px, each radius is 0.45 × 120 = 54
        // px and iconHalfSize 27 px.
        iconRadius = Math.min(minSide * 0.45f, LauncherUtils.dpToPx(27f));

        bluetoothRadius = Math.min(minSide * 0.45f, LauncherUtils.dpToPx(27f));

        bluetoothCenterY = bluetoothBounds.centerY();

        ringPath.reset();
        ringPath.moveTo((float) PathDrawUtils.cosOffset(0, bluetoothRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(0, bluetoothRadius, bluetoothCenterY));
        int angle = 0;
        while (angle < 360) {
            tempRadius = (bluetoothRadius * 0.95f);
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle + 22.5, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle + 22.5, tempRadius, bluetoothCenterY));
            tempRadius = bluetoothRadius;
            angle += (360 / 8); // next peak
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle, tempRadius, bluetoothCenterY));
        }
        ringPath.close();

        centerX = wifiBounds.centerX();
        centerY = wifiBounds.centerY();
        wifiRadius = Math.min(minSide * 0.45f, LauncherUtils.dpToPx(27f));

        arcPath.reset();
        arcPath.moveTo(centerX, centerY + wifiRadius);
        arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
        DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
        arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);
        arcPath.lineTo(centerX, centerY + wifiRadius);
        arcPath.close();

        iconHalfSize = iconRadius * 50f / 100f;

        if (wifiIcon != null)
            wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (wifiBounds.centerY() - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (wifiBounds.centerY() + iconHalfSize));
        // As in the other layouts, bluetoothIcon goes over the middle circle and airplaneIcon over
        // the ring at the right.
        if (bluetoothIcon != null)
            bluetoothIcon.setBounds((int) (airplaneBounds.centerX() - iconHalfSize), (int) (airplaneBounds.centerY() - iconHalfSize), (int) (airplaneBounds.centerX() + iconHalfSize), (int) (airplaneBounds.centerY() + iconHalfSize));
        if (airplaneIcon != null)
            airplaneIcon.setBounds((int) (bluetoothBounds.centerX() - iconHalfSize), (int) (bluetoothBounds.centerY() - iconHalfSize), (int) (bluetoothBounds.centerX() + iconHalfSize), (int) (bluetoothBounds.centerY() + iconHalfSize));
    }


    /**
     * Lays out a two-by-two grid: wifi top-left, mobile top-right, airplane bottom-left and
     * bluetooth bottom-right, differing from the case 7 grid in where mobile and airplane sit.
     */
    public final void layoutMediumCard() {
        stripBounds.left = contentRect.left;
        stripBounds.top = contentRect.top;
        stripBounds.right = contentRect.right;
        stripBounds.bottom = contentRect.bottom;

        wifiBounds.left = stripBounds.left + padding;
        wifiBounds.top = stripBounds.top + padding;
        // Adjacent cells are separated by half a padding on each side of the centre line, one
        // padding in total, while the outer edges keep a full padding.
        wifiBounds.right = stripBounds.centerX() - (padding / 2);
        wifiBounds.bottom = stripBounds.centerY() - (padding / 2);

        mobileBounds.left = stripBounds.centerX() + (padding / 2);
        mobileBounds.top = stripBounds.top + padding;
        mobileBounds.right = stripBounds.right - padding;
        mobileBounds.bottom = stripBounds.centerY() - (padding / 2);

        airplaneBounds.left = stripBounds.left + padding;
        airplaneBounds.top = stripBounds.centerY() + (padding / 2);
        airplaneBounds.right = stripBounds.centerX() - (padding / 2);
        airplaneBounds.bottom = stripBounds.bottom - padding;

        bluetoothBounds.left = stripBounds.centerX() + (padding / 2);
        bluetoothBounds.top = stripBounds.centerY() + (padding / 2);
        bluetoothBounds.right = stripBounds.right - padding;
        bluetoothBounds.bottom = stripBounds.bottom - padding;

        // Grid radii are 0.18 of minSide capped at 27 dp, so on a 200 px square content each shape
        // has a 36 px radius if 27 dp is larger.
        iconRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

        ringPath.reset();
        bluetoothRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

        bluetoothCenterY = bluetoothBounds.centerY();

        ringPath.reset();
        ringPath.moveTo((float) PathDrawUtils.cosOffset(0, bluetoothRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(0, bluetoothRadius, bluetoothCenterY));
        int angle = 0;
        while (angle < 360) {
            tempRadius = (bluetoothRadius * 0.95f);
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle + 22.5, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle + 22.5, tempRadius, bluetoothCenterY));
            tempRadius = bluetoothRadius;
            angle += (360 / 8); // next peak
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle, tempRadius, bluetoothCenterY));
        }
        ringPath.close();

        centerX = wifiBounds.centerX();
        centerY = wifiBounds.centerY();
        wifiRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

        arcPath.reset();
        arcPath.moveTo(centerX, centerY + wifiRadius);
        arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
        DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
        arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);
        arcPath.lineTo(centerX, centerY + wifiRadius);
        arcPath.close();

        rowCenterX = mobileBounds.centerX();
        rowCenterY = mobileBounds.centerY();

        // The mobile rounded square uses the same radius as the other grid shapes.
        mobileRadius = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(27f));

        iconHalfSize = iconRadius * 50f / 100f;

        if (wifiIcon != null)
            wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (wifiBounds.centerY() - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (wifiBounds.centerY() + iconHalfSize));
        if (mobileIcon != null)
            mobileIcon.setBounds((int) (mobileBounds.centerX() - iconHalfSize), (int) (mobileBounds.centerY() - iconHalfSize), (int) (mobileBounds.centerX() + iconHalfSize), (int) (mobileBounds.centerY() + iconHalfSize));
        if (bluetoothIcon != null)
            bluetoothIcon.setBounds((int) (airplaneBounds.centerX() - iconHalfSize), (int) (airplaneBounds.centerY() - iconHalfSize), (int) (airplaneBounds.centerX() + iconHalfSize), (int) (airplaneBounds.centerY() + iconHalfSize));
        if (airplaneIcon != null)
            airplaneIcon.setBounds((int) (bluetoothBounds.centerX() - iconHalfSize), (int) (bluetoothBounds.centerY() - iconHalfSize), (int) (bluetoothBounds.centerX() + iconHalfSize), (int) (bluetoothBounds.centerY() + iconHalfSize));
    }

    /**
     * Lays out two halves: the arc shape in the left half and the ring in the right half,
     * separated by twice the padding and inset by padding at the outer edges.
     */
    public final void layoutStrip() {
        stripBounds.left = contentRect.left;
        stripBounds.top = contentRect.top;
        stripBounds.right = contentRect.right;
        stripBounds.bottom = contentRect.bottom;

        wifiBounds.left = stripBounds.left + padding;
        wifiBounds.top = stripBounds.top + padding;
        wifiBounds.right = stripBounds.centerX() - padding;
        wifiBounds.bottom = stripBounds.bottom - padding;

        bluetoothBounds.left = stripBounds.centerX() + padding;
        bluetoothBounds.top = stripBounds.top + padding;
        bluetoothBounds.right = stripBounds.right - padding;
        bluetoothBounds.bottom = stripBounds.bottom - padding;

        ringPath.reset();
        // Both shapes use 0.35 of minSide capped at 27 dp, so they match the single-shape layouts
        // in size.
        bluetoothRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(27f));

        bluetoothCenterY = bluetoothBounds.centerY();


        ringPath.moveTo((float) PathDrawUtils.cosOffset(0, bluetoothRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(0, bluetoothRadius, bluetoothCenterY));
        int angle = 0;
        while (angle < 360) {
            tempRadius = (bluetoothRadius * 0.95f);
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle + 22.5, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle + 22.5, tempRadius, bluetoothCenterY));
            tempRadius = bluetoothRadius;
            angle += (360 / 8); // next peak
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle, tempRadius, bluetoothBounds.centerX()), (float) PathDrawUtils.sinOffset(angle, tempRadius, bluetoothCenterY));
        }
        ringPath.close();

        centerX = wifiBounds.centerX();
        centerY = wifiBounds.centerY();
        wifiRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(27f));

        arcPath.reset();
        arcPath.moveTo(centerX, centerY + wifiRadius);
        arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
        DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
        arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);
        arcPath.lineTo(centerX, centerY + wifiRadius);
        arcPath.close();

        // One icon size for both halves, derived from bluetoothRadius; only wifiIcon and
        // airplaneIcon get bounds here, the two icons drawStrip paints.
        iconHalfSize = bluetoothRadius * 50f / 100f;

        if (wifiIcon != null)
            wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (wifiBounds.centerY() - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (wifiBounds.centerY() + iconHalfSize));
        if (airplaneIcon != null)
            airplaneIcon.setBounds((int) (bluetoothBounds.centerX() - iconHalfSize), (int) (bluetoothBounds.centerY() - iconHalfSize), (int) (bluetoothBounds.centerX() + iconHalfSize), (int) (bluetoothBounds.centerY() + iconHalfSize));
    }

    /**
     * Lays out a large ring at the left and a column on the right with wifi at the top, airplane
     * at the bottom and mobile in between, shifted left of them.
     */
    public final void layoutWideCard() {
        stripBounds.left = contentRect.left;
        stripBounds.top = contentRect.top;
        stripBounds.right = contentRect.right;
        stripBounds.bottom = contentRect.bottom;

        // Small shapes use 0.22 of minSide capped at 25 dp for the circle while the arc and mobile
        // square use 0.2 capped at 25 dp.
        iconRadius = Math.min(minSide * 0.22f, LauncherUtils.dpToPx(25f));

        airplaneBounds.left = stripBounds.right - (iconRadius * 2f) - padding;
        airplaneBounds.top = stripBounds.bottom - (iconRadius * 2f);
        airplaneBounds.right = stripBounds.right - padding;
        airplaneBounds.bottom = stripBounds.bottom;

        wifiBounds.left = stripBounds.right - (iconRadius * 2f) - padding;
        wifiBounds.top = stripBounds.top;
        wifiBounds.right = stripBounds.right - padding;
        wifiBounds.bottom = stripBounds.top + (iconRadius * 2f);

        // Example: stripBounds.right 284, padding 16 and iconRadius 30 put airplaneBounds and
        // wifiBounds at x 208 to 268 and mobileBounds at 116 to 176, two paddings left of the
        // column.
        mobileBounds.left = stripBounds.right - (iconRadius * 2f) - padding - (padding * 2) - (iconRadius * 2f);
        mobileBounds.top = stripBounds.centerY() - iconRadius;
        mobileBounds.right = wifiBounds.left - (padding * 2);
        mobileBounds.bottom = stripBounds.centerY() + iconRadius;

        // The ring is the dominant shape, 0.4 of minSide capped at 45 dp, and its box starts one
        // padding from the left edge, vertically centred.
        bluetoothRadius = Math.min(minSide * 0.4f, LauncherUtils.dpToPx(45f));

        bluetoothBounds.left = stripBounds.left + padding;
        bluetoothBounds.top = stripBounds.centerY() - bluetoothRadius;
        bluetoothBounds.right = bluetoothBounds.left + (bluetoothRadius * 2f);
        bluetoothBounds.bottom = stripBounds.centerY() + bluetoothRadius;

        ringPath.reset();
        // The ring centre is computed directly from the box instead of reading centerX and centerY
        // from it; centerX and centerY are reused for the arc below.
        centerX = bluetoothBounds.left + bluetoothRadius;
        centerY = bluetoothBounds.centerY();
        ringPath.moveTo((float) PathDrawUtils.cosOffset(0, bluetoothRadius, centerX), (float) PathDrawUtils.sinOffset(0, bluetoothRadius, centerY));
        int angle = 0;
        while (angle < 360) {
            tempRadius = (bluetoothRadius * 0.95f);
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle + 22.5, tempRadius, centerX), (float) PathDrawUtils.sinOffset(angle + 22.5, tempRadius, centerY));
            tempRadius = bluetoothRadius;
            angle += (360 / 8); // next peak
            ringPath.lineTo((float) PathDrawUtils.cosOffset(angle, tempRadius, centerX), (float) PathDrawUtils.sinOffset(angle, tempRadius, centerY));
        }
        ringPath.close();


        centerX = wifiBounds.centerX();
        centerY = wifiBounds.centerY();
        wifiRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(25f));

        arcPath.reset();
        arcPath.moveTo(centerX, centerY + wifiRadius);
        arcPath.arcTo(centerX - wifiRadius, centerY - wifiRadius, centerX + wifiRadius, centerY + wifiRadius, 90f, 270f, false);
        DrawHelper.lineToScaledY(wifiRadius, 0.25f, centerY + wifiRadius, arcPath, centerX + wifiRadius);
        arcPath.quadTo(wifiBounds.centerX() + wifiRadius, centerY + wifiRadius, wifiBounds.centerX() + wifiRadius - (wifiRadius * 0.25f), centerY + wifiRadius);
        arcPath.lineTo(centerX, centerY + wifiRadius);
        arcPath.close();

        rowCenterX = mobileBounds.centerX();
        rowCenterY = mobileBounds.centerY();

        mobileRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(25f));

        iconHalfSize = iconRadius * 60f / 100f;
        // The icon over the ring scales with the ring's own radius, so it grows with the ring
        // rather than with the small shapes.
        float ringIconHalfSize = bluetoothRadius * 60f / 100f;

        if (wifiIcon != null)
            wifiIcon.setBounds((int) (wifiBounds.centerX() - iconHalfSize), (int) (wifiBounds.centerY() - iconHalfSize), (int) (wifiBounds.centerX() + iconHalfSize), (int) (wifiBounds.centerY() + iconHalfSize));
        if (mobileIcon != null)
            mobileIcon.setBounds((int) (mobileBounds.centerX() - iconHalfSize), (int) (mobileBounds.centerY() - iconHalfSize), (int) (mobileBounds.centerX() + iconHalfSize), (int) (mobileBounds.centerY() + iconHalfSize));
        if (bluetoothIcon != null)
            bluetoothIcon.setBounds((int) (airplaneBounds.centerX() - iconHalfSize), (int) (airplaneBounds.centerY() - iconHalfSize), (int) (airplaneBounds.centerX() + iconHalfSize), (int) (airplaneBounds.centerY() + iconHalfSize));
        if (airplaneIcon != null)
            airplaneIcon.setBounds((int) (bluetoothBounds.centerX() - ringIconHalfSize), (int) (bluetoothBounds.centerY() - ringIconHalfSize), (int) (bluetoothBounds.centerX() + ringIconHalfSize), (int) (bluetoothBounds.centerY() + ringIconHalfSize));
    }

    /**
     * Draws the airplane circle and then bluetoothIcon, whose bounds the layouts place over that
     * circle.
     */
    @Override
    public final void drawCircleIcons(Canvas canvas) {
        canvas.drawCircle(airplaneBounds.centerX(), airplaneBounds.centerY(), iconRadius, fillPaint);
        bluetoothIcon.draw(canvas);
    }
    /**
     * Ring first with the secondary paint, then the arc with the primary paint, each followed
     * later by the icon positioned over it.
     */
    @Override
    public final void drawStrip(Canvas canvas) {
        canvas.drawPath(ringPath, strokePaint);
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
        airplaneIcon.draw(canvas);
    }

    /**
     * Only the arc shape and wifiIcon, matching layouts that place a single arc.
     */
    @Override
    public final void drawTiny(Canvas canvas) {
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
    }

    /**
     * Intentionally paints nothing, leaving only what onDraw draws around it.
     */
    @Override
    public final void drawEmpty(Canvas canvas) {

    }

    /**
     * Each shape is drawn right before its icon so every icon lands on top of its own shape; the
     * rounded square uses half the base cornerRadius.
     */
    @Override
    public final void drawMedium(Canvas canvas) {
        canvas.drawCircle(airplaneBounds.centerX(), airplaneBounds.centerY(), iconRadius, fillPaint);
        bluetoothIcon.draw(canvas);
        canvas.drawRoundRect(rowCenterX - mobileRadius, rowCenterY - mobileRadius, rowCenterX + mobileRadius, rowCenterY + mobileRadius, cornerRadius / 2f, cornerRadius / 2f, strokePaint);
        mobileIcon.draw(canvas);
        canvas.drawPath(ringPath, fillPaint);
        airplaneIcon.draw(canvas);
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
    }

    /**
     * The mobile band is twice mobileRadius wide on each side of rowCenterX, making it four radii
     * wide and two high; the circle uses airplaneCenterY from the case 8 layout.
     */
    @Override
    public final void drawExpanded(Canvas canvas) {
        canvas.drawCircle(airplaneBounds.centerX(), airplaneCenterY, iconRadius, fillPaint);
        canvas.drawRoundRect(rowCenterX - mobileRadius * 2f, rowCenterY - mobileRadius, rowCenterX + mobileRadius * 2f, rowCenterY + mobileRadius, cornerRadius / 2f, cornerRadius / 2f, strokePaint);
        canvas.drawPath(ringPath, fillPaint);
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
        mobileIcon.draw(canvas);
        airplaneIcon.draw(canvas);
    }

    /**
     * Paints the circle, the ring in the secondary colour and the arc in the primary colour before
     * the three icons, so icons sit above all shapes.
     */
    @Override
    public final void drawSimple(Canvas canvas) {
        canvas.drawCircle(airplaneBounds.centerX(), airplaneBounds.centerY(), iconRadius, fillPaint);
        canvas.drawPath(ringPath, strokePaint);
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
        airplaneIcon.draw(canvas);
    }

    /**
     * Draws all four shapes before any icon; the ring here uses the primary paint, unlike
     * drawSimple and drawFull.
     */
    @Override
    public final void drawRich(Canvas canvas) {
        canvas.drawCircle(airplaneBounds.centerX(), airplaneBounds.centerY(), iconRadius, fillPaint);
        canvas.drawRoundRect(rowCenterX - mobileRadius, rowCenterY - mobileRadius, rowCenterX + mobileRadius, rowCenterY + mobileRadius, cornerRadius / 2f, cornerRadius / 2f, strokePaint);
        canvas.drawPath(ringPath, fillPaint);
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
        mobileIcon.draw(canvas);
        airplaneIcon.draw(canvas);
    }

    /**
     * Same sequence as drawSimple: circle, ring with the secondary paint, arc, then three icons.
     */
    @Override
    public final void drawFull(Canvas canvas) {
        canvas.drawCircle(airplaneBounds.centerX(), airplaneBounds.centerY(), iconRadius, fillPaint);
        canvas.drawPath(ringPath, strokePaint);
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
        airplaneIcon.draw(canvas);
    }

    /**
     * Same sequence as drawRich: four shapes with the rounded square in the secondary colour, then
     * all four icons.
     */
    @Override
    public final void drawRoundIcons(Canvas canvas) {
        canvas.drawCircle(airplaneBounds.centerX(), airplaneBounds.centerY(), iconRadius, fillPaint);
        canvas.drawRoundRect(rowCenterX - mobileRadius, rowCenterY - mobileRadius, rowCenterX + mobileRadius, rowCenterY + mobileRadius, cornerRadius / 2f, cornerRadius / 2f, strokePaint);
        canvas.drawPath(ringPath, fillPaint);
        canvas.drawPath(arcPath, fillPaint);
        wifiIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
        mobileIcon.draw(canvas);
        airplaneIcon.draw(canvas);
    }


    /**
     * Only stores the context and id through BaseWidget; paints, rectangles, paths and icons stay
     * null until setupWidget runs, so drawing or touching before then fails.
     */
    public SettingsWidget(Context context, int widgetId) {
        super(context, widgetId);
    }
}
