/*
 * Draws a home-screen widget of up to four round buttons for Wi-Fi, mobile data, Bluetooth and
 * airplane mode, with optional text labels, and hands a settings key to
 * CompatUtils.openSettingsByKey when a button or label is tapped. bindWidget creates the paints,
 * rectangles and icon drawables, then calls layoutElements. layoutElements picks an arrangement
 * from the size category and writes button circles, icon bounds, label rectangles and label
 * strings into shared fields. The draw methods and onTouch only read those fields and do no layout
 * of their own, so any change of bounds must pass through layoutElements, via onResize or
 * resetLayout, before the next draw or tap.
 */
package app.widget.toggle;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import sizing.SizeClassifier;
import app.badge.DrawHelper;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Geometry, paints and label strings live in public fields that layoutElements overwrites on every
 * pass; the draw methods and onTouch read them, so they must never run before bindWidget has
 * created the objects.
 */
public final class ConnectivityWidget2 extends BaseWidget {

    /**
     * Shorter side of the padded content rectangle, recomputed in each layout pass; every button
     * radius and label text size is scaled from it.
     */
    public float minDimension;
    /**
     * Position of the last ACTION_DOWN, kept until ACTION_UP so the tap test and the hit tests
     * work on where the finger first landed.
     */
    public float touchX, touchY;

    public Paint ringPaintB;
    public Paint ringPaintA;
    public Paint ringPaintC;
    public Paint ringPaintD;
    /**
     * Fill for the data and Bluetooth circles, coloured from primaryColor in each layout pass.
     */
    public Paint activeFillPaint;
    /**
     * Fill for the Wi-Fi and airplane circles, coloured from accentColor in each layout pass.
     */
    public Paint inactiveFillPaint;

    // Shared geometry
    public RectF contentRect;
    /**
     * Each button rectangle is the square that bounds its circle: the draw methods use its centre
     * and half its width as the radius, and onTouch hit-tests the whole square, corners included.
     */
    public RectF dataButtonRect;
    public RectF airplaneButtonRect;
    public RectF bluetoothButtonRect;
    public RectF wifiButtonRect;

    /**
     * Circle radius for the current arrangement; button squares are 2 × iconRadius wide, so
     * drawing with width() / 2 gives back this radius.
     */
    public float iconRadius;

    // Resolved icon drawables
    public Drawable wifiIcon, bluetoothIcon, airplaneIcon, dataIcon;

    // Gap between stacked buttons
    public float iconGap;

    // Label text
    public TextPaint labelPaint;
    public Typeface labelTypeface;
    /**
     * Vertical text baselines, set only by the arrangements that show labels and derived from the
     * label rectangle centres and the paint's current text metrics.
     */
    public float wifiLabelBaseline, dataLabelBaseline, bluetoothLabelBaseline, airplaneLabelBaseline;
    /**
     * Label rectangles set the text's anchor point and also act as extra tap targets in onTouch;
     * when an arrangement shows no labels they stay at zero size and can never be hit.
     */
    public RectF wifiLabelRect, dataLabelRect, bluetoothLabelRect, airplaneLabelRect;
    public String wifiLabel, dataLabel, bluetoothLabel, airplaneLabel;
    /**
     * Half the side of each icon's square bounds, kept at 0.65 × iconRadius, so the icon fits
     * inside its circle with a margin; a radius of 40 gives a 52-pixel icon inside an 80-pixel
     * circle.
     */
    public float iconHalfSize;

    public ConnectivityWidget2(Context ctx, int key) {
        super(ctx, key);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a fresh style object from the widget's current colour, alpha, border and corner
        // values each time it is called, so later changes to the fields are not reflected in a
        // style that was already returned.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.defaultColor = "333333";
        // The hex string carries no leading '#', matching the colour fields, which the rest of
        // this class prefixes with '#' before parsing.
        style.cornerRadius = cornerRadius;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void bindWidget(HomeItem item) {
        // Stores the item first, then reads its content as WidgetData; a HomeItem whose content is
        // some other type makes the cast throw ClassCastException.
        setHomeItem(item);
        WidgetData data = (WidgetData) item.content;
        applyWidgetData(data);
        // The style load has to come before layoutElements because the layout parses primaryColor,
        // secondaryColor and accentColor into paints and icon tints.
        loadStyle();
        setMinSpan(1, 1);
        // Sets widgetBounds, which layoutElements reads to build contentRect and pick the size
        // category.
        updateBounds();
        // Every paint and rectangle is created here once and only mutated afterwards;
        // layoutElements and the draw methods assume these objects are non-null.
        ringPaintB = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaintA = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaintC = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaintD = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        contentRect = new RectF();
        dataButtonRect = new RectF();
        airplaneButtonRect = new RectF();
        bluetoothButtonRect = new RectF();
        wifiButtonRect = new RectF();
        wifiLabelRect = new RectF();
        dataLabelRect = new RectF();
        bluetoothLabelRect = new RectF();
        airplaneLabelRect = new RectF();

        // Label font loaded from the app's assets through TypefaceCache; it is applied to
        // labelPaint on each layout pass, not here.
        labelTypeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");

        // The style and colour of this paint are overwritten in layoutElements, so only the other
        // settings from PathDrawUtils.createPaint carry through.
        activeFillPaint = PathDrawUtils.createPaint(1, 1);
        inactiveFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Icons
        dataIcon = this.context.getResources().getDrawable(R.drawable.ic_data, this.context.getTheme());
        // Icons are fetched with the context theme before layout so that layoutElements can tint
        // them and set their bounds; Resources.getDrawable throws Resources.NotFoundException if
        // an id has no resource.
        wifiIcon = this.context.getResources().getDrawable(R.drawable.ic_wifi, this.context.getTheme());
        bluetoothIcon = this.context.getResources().getDrawable(R.drawable.ic_bluetooth, this.context.getTheme());
        airplaneIcon = this.context.getResources().getDrawable(R.drawable.ic_airplane, this.context.getTheme());

        // layoutElements skips all geometry while layoutReady is false, so this flag must be set
        // only after the rectangles and paints above exist.
        this.layoutReady = true;
        layoutElements();
        // In preview mode no touch listener is attached, so a preview widget does not react to
        // taps at all.
        if (!previewMode) setOnTouchListener(this);
    }

    @Override
    public final void onResize(int spanX, int spanY, int cellX, int cellY) {
        // The span and cell are updated before the layout pass so that layoutElements sees the new
        // size; the refresh follows to show the new geometry.
        updateSpan(spanX, spanY, cellX, cellY);
        layoutElements();
        refreshWidget();
        // After layout and refresh, the new span and cell values are passed with text prefixes and
        // a WIDGET_RESIZE tag to a helper; this does not touch the widget's fields.
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.startMessage(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layers are painted back to front: background, then border, then the size-specific
        // buttons, then the overlay, so each later layer covers the earlier ones.
        drawWidgetBackground(canvas);

        drawWidgetBorder(canvas);

        // sizeCategory is the value the last layoutElements pass computed, so drawing and geometry
        // always refer to the same arrangement.
        drawForSize(canvas, sizeCategory);

        // The overlay is drawn last, so it appears above the buttons and labels.
        drawWidgetOverlay(canvas);
    }

    @Override
    public final void drawExtraLarge(Canvas canvas) {
    }

    @Override
    public final void drawSingle(Canvas canvas) {
        // One centred Wi-Fi circle with its icon; this matches the geometry set up by layoutSingle
        // and by case 3, where only the Wi-Fi rectangle is non-zero.
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);
        wifiIcon.draw(canvas);
    }

    @Override
    public final void drawPair(Canvas canvas) {
        // Paints the data and Wi-Fi circles placed at the left and right ends of the content area,
        // as case 1 of layoutElements sets them.
        canvas.drawCircle(dataButtonRect.centerX(), dataButtonRect.centerY(), dataButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);
        wifiIcon.draw(canvas);
        dataIcon.draw(canvas);
    }

    @Override
    public final void drawSingleTall(Canvas canvas) {
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);
        wifiIcon.draw(canvas);
    }

    @Override
    public final void drawRow(Canvas canvas) {
        // Circles come before icons so the icons sit on top of the fills; in this row, data and
        // Bluetooth use the active fill and airplane and Wi-Fi use the inactive one.
        canvas.drawCircle(dataButtonRect.centerX(), dataButtonRect.centerY(), dataButtonRect.width() / 2, activeFillPaint);
        canvas.drawCircle(bluetoothButtonRect.centerX(), bluetoothButtonRect.centerY(), bluetoothButtonRect.width() / 2, activeFillPaint);
        canvas.drawCircle(airplaneButtonRect.centerX(), airplaneButtonRect.centerY(), airplaneButtonRect.width() / 2, inactiveFillPaint);
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2, inactiveFillPaint);
        // Each icon is drawn inside the bounds layoutElements gave it; an icon left with earlier
        // or empty bounds would draw in the wrong place or not at all.
        airplaneIcon.draw(canvas);
        wifiIcon.draw(canvas);
        dataIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
    }

    @Override
    public final void drawLabelsBeside(Canvas canvas) {
        // Labels + icons
        canvas.drawCircle(dataButtonRect.centerX(), dataButtonRect.centerY(), dataButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(bluetoothButtonRect.centerX(), bluetoothButtonRect.centerY(), bluetoothButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(airplaneButtonRect.centerX(), airplaneButtonRect.centerY(), airplaneButtonRect.width() / 2f, inactiveFillPaint);
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);

        // Label text is drawn at the left edge of its rectangle, which assumes left alignment on
        // labelPaint, as case 5 of layoutElements sets it; text comes after the circles and before
        // the icons.
        canvas.drawText(dataLabel, dataLabelRect.left, dataLabelBaseline, labelPaint);
        canvas.drawText(wifiLabel, wifiLabelRect.left, wifiLabelBaseline, labelPaint);
        canvas.drawText(bluetoothLabel, bluetoothLabelRect.left, bluetoothLabelBaseline, labelPaint);
        canvas.drawText(airplaneLabel, airplaneLabelRect.left, airplaneLabelBaseline, labelPaint);

        // Icons are painted last so that neither the circles nor the label text can cover them.
        airplaneIcon.draw(canvas);
        wifiIcon.draw(canvas);
        dataIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
    }

    @Override
    public final void drawLabelsBelow(Canvas canvas) {
        // Labels + icons
        canvas.drawCircle(dataButtonRect.centerX(), dataButtonRect.centerY(), dataButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(bluetoothButtonRect.centerX(), bluetoothButtonRect.centerY(), bluetoothButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(airplaneButtonRect.centerX(), airplaneButtonRect.centerY(), airplaneButtonRect.width() / 2f, inactiveFillPaint);
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);

        // Text is drawn at the horizontal centre of its rectangle, which assumes centre alignment
        // on labelPaint, as case 8 of layoutElements sets it; with left alignment the text would
        // start at the centre and run to the right.
        canvas.drawText(dataLabel, dataLabelRect.centerX(), dataLabelBaseline, labelPaint);
        canvas.drawText(wifiLabel, wifiLabelRect.centerX(), wifiLabelBaseline, labelPaint);
        canvas.drawText(bluetoothLabel, bluetoothLabelRect.centerX(), bluetoothLabelBaseline, labelPaint);
        canvas.drawText(airplaneLabel, airplaneLabelRect.centerX(), airplaneLabelBaseline, labelPaint);

        // Icons go last so they stay above the circles and text.
        airplaneIcon.draw(canvas);
        wifiIcon.draw(canvas);
        dataIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
    }

    @Override
    public final void drawGrid(Canvas canvas) {
        // Four circles without labels, using whatever four button rectangles the current
        // arrangement has set up.
        canvas.drawCircle(dataButtonRect.centerX(), dataButtonRect.centerY(), dataButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(bluetoothButtonRect.centerX(), bluetoothButtonRect.centerY(), bluetoothButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(airplaneButtonRect.centerX(), airplaneButtonRect.centerY(), airplaneButtonRect.width() / 2f, inactiveFillPaint);
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);

        airplaneIcon.draw(canvas);
        wifiIcon.draw(canvas);
        dataIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
    }

    @Override
    public final void drawColumn(Canvas canvas) {
        // Same painting as the grid variant; only the rectangles computed by layoutElements decide
        // where the four buttons appear.
        canvas.drawCircle(dataButtonRect.centerX(), dataButtonRect.centerY(), dataButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(bluetoothButtonRect.centerX(), bluetoothButtonRect.centerY(), bluetoothButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(airplaneButtonRect.centerX(), airplaneButtonRect.centerY(), airplaneButtonRect.width() / 2f, inactiveFillPaint);
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);

        airplaneIcon.draw(canvas);
        wifiIcon.draw(canvas);
        dataIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
    }

    @Override
    public final void drawSpreadGrid(Canvas canvas) {
        // Four circles and icons without labels; placement comes entirely from the current button
        // rectangles.
        canvas.drawCircle(dataButtonRect.centerX(), dataButtonRect.centerY(), dataButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(bluetoothButtonRect.centerX(), bluetoothButtonRect.centerY(), bluetoothButtonRect.width() / 2f, activeFillPaint);
        canvas.drawCircle(airplaneButtonRect.centerX(), airplaneButtonRect.centerY(), airplaneButtonRect.width() / 2f, inactiveFillPaint);
        canvas.drawCircle(wifiButtonRect.centerX(), wifiButtonRect.centerY(), wifiButtonRect.width() / 2f, inactiveFillPaint);

        airplaneIcon.draw(canvas);
        wifiIcon.draw(canvas);
        dataIcon.draw(canvas);
        bluetoothIcon.draw(canvas);
    }

    /**
     * Split the provided bounds into layout classes and precompute geometry and paint properties.
     */
    public final void layoutElements() {
        // Icons are tinted on every call, even when layoutReady is false: Wi-Fi and airplane take
        // the primary colour, Bluetooth and data the secondary colour.
        tintIconMain(wifiIcon, R.drawable.ic_wifi);
        tintIconAlt(bluetoothIcon, R.drawable.ic_bluetooth);
        tintIconMain(airplaneIcon, R.drawable.ic_airplane);
        tintIconAlt(dataIcon, R.drawable.ic_data);

        // Nothing below runs until bindWidget has built the rectangles and paints, since each step
        // writes into those objects.
        if (this.layoutReady) {
            RectF bounds = widgetBounds;
            // The size category is recomputed from the full bounds, not the padded content, on
            // every pass; the switch below and onDraw both depend on it.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // The content rectangle is the bounds inset by contentPadding on every side; bounds of
            // 0..300 by 0..200 with padding 10 give 10..290 by 10..190, so minDimension becomes
            // 180.
            contentRect.left = bounds.left + contentPadding;
            contentRect.top = bounds.top + contentPadding;
            contentRect.right = bounds.left + bounds.width() - contentPadding;
            contentRect.bottom = bounds.top + bounds.height() - contentPadding;

            // Using the shorter side keeps circles sized from it inside both the width and the
            // height of the content area.
            minDimension = Math.min(contentRect.width(), contentRect.height());

            updatePaints();

            // Fills are reset on every pass, so a colour change picked up by the style takes
            // effect at the next layout; Color.parseColor throws IllegalArgumentException if a
            // colour field is not a valid hex value.
            activeFillPaint.setStyle(Paint.Style.FILL);
            activeFillPaint.setColor(Color.parseColor("#" + primaryColor));

            inactiveFillPaint.setStyle(Paint.Style.FILL);
            inactiveFillPaint.setColor(Color.parseColor("#" + accentColor));

            // All rectangles are cleared before an arrangement fills in its own; any button or
            // label the arrangement does not use stays at zero size, and because onTouch tests
            // with strict inequalities, a zero-size rectangle can never be hit.
            dataButtonRect.set(0, 0, 0, 0);
            airplaneButtonRect.set(0, 0, 0, 0);
            bluetoothButtonRect.set(0, 0, 0, 0);
            wifiButtonRect.set(0, 0, 0, 0);
            wifiLabelRect.set(0, 0, 0, 0);
            dataLabelRect.set(0, 0, 0, 0);
            airplaneLabelRect.set(0, 0, 0, 0);
            bluetoothLabelRect.set(0, 0, 0, 0);

            // Typeface, fill and colour are set for every arrangement; text size and alignment are
            // left to the arrangements that show labels.
            labelPaint.setTypeface(labelTypeface);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setColor(Color.parseColor("#" + primaryColor));

            // One arrangement per widget size category
            switch (SizeClassifier.ordinalOf(sizeCategory)) {
                // The switch uses the ordinal of the size category; ordinal 0 hands off to
                // layoutSingle, which centres a lone Wi-Fi button.
                case 0:
                    layoutSingle();
                    break;
                case 1:
                    activeFillPaint.setStyle(Paint.Style.FILL);
                    activeFillPaint.setColor(Color.parseColor("#" + primaryColor));
                    inactiveFillPaint.setStyle(Paint.Style.FILL);
                    inactiveFillPaint.setColor(Color.parseColor("#" + accentColor));

                    // Two buttons, data on the left edge and Wi-Fi on the right edge, both centred
                    // vertically; the radius is the smaller of half the short side and a quarter
                    // of the width, so with content 200 by 100 the radius is min(50, 50) = 50 and
                    // both circles touch in the middle.
                    iconRadius = Math.min(minDimension * 0.50f, contentRect.width() * 0.25f);
                    iconHalfSize = iconRadius * 0.65f;

                    // The data button is anchored to the left content edge; its icon square is
                    // centred in it with side 2 × iconHalfSize.
                    dataButtonRect.left = contentRect.left;
                    dataButtonRect.top = contentRect.centerY() - iconRadius;
                    dataButtonRect.right = dataButtonRect.left + iconRadius * 2f;
                    dataButtonRect.bottom = dataButtonRect.top + iconRadius * 2f;
                    if (dataIcon != null) {

                        dataIcon.setBounds((int) (dataButtonRect.centerX() - iconHalfSize), (int) (dataButtonRect.centerY() - iconHalfSize),
                                (int) (dataButtonRect.centerX() + iconHalfSize), (int) (dataButtonRect.centerY() + iconHalfSize));
                    }
                    // The Wi-Fi button is measured back from the right content edge by one
                    // diameter, so it ends exactly at contentRect.right.
                    wifiButtonRect.left = contentRect.right - iconRadius * 2f;
                    wifiButtonRect.top = contentRect.centerY() - iconRadius;
                    wifiButtonRect.right = wifiButtonRect.left + iconRadius * 2f;
                    wifiButtonRect.bottom = wifiButtonRect.top + iconRadius * 2f;
                    if (wifiIcon != null) {

                        wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                                (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
                    }

                    break;
                case 2:
                    layoutRow();
                    break;


                case 3:
                    // Same geometry as layoutSingle: a single Wi-Fi circle whose diameter equals
                    // minDimension, centred in the content area.
                    iconRadius = minDimension * 0.50f;
                    iconHalfSize = iconRadius * 0.65f;
                    wifiButtonRect.left = contentRect.centerX() - iconRadius;
                    wifiButtonRect.top = contentRect.centerY() - iconRadius;
                    wifiButtonRect.right = contentRect.centerX() + iconRadius;
                    wifiButtonRect.bottom = contentRect.centerY() + iconRadius;
                    if (wifiIcon != null) {

                        wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                                (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
                    }

                    activeFillPaint.setStyle(Paint.Style.FILL);
                    activeFillPaint.setColor(Color.parseColor("#" + primaryColor));
                    inactiveFillPaint.setStyle(Paint.Style.FILL);
                    inactiveFillPaint.setColor(Color.parseColor("#" + accentColor));
                    break;
                case 4:
                    // The 2 × 2 grid uses a quarter of the short side, less a quarter of the
                    // padding, as its radius; with minDimension 180 and padding 10 the radius is
                    // 45 − 2.5 = 42.5, so two diameters take 170 of the 180-pixel square and leave
                    // a 10-pixel gap.
                    iconRadius = (minDimension * 0.25f) - (contentPadding / 4);
                    iconHalfSize = iconRadius * 0.65f;
                    // contentRect is replaced by a square of side minDimension centred on the
                    // widget bounds, so the grid stays square in a wide or tall widget. Bounds
                    // 0..300 by 0..200 with minDimension 180 give a square from 60 to 240
                    // horizontally and 10 to 190 vertically.
                    contentRect.left = widgetBounds.centerX() - minDimension / 2f;
                    contentRect.top = widgetBounds.centerY() - minDimension / 2f;
                    contentRect.right = widgetBounds.centerX() + minDimension / 2f;
                    contentRect.bottom = widgetBounds.centerY() + minDimension / 2f;

                    // The data button sits in the square's top-left corner; airplane is below it
                    // in the bottom-left, Bluetooth bottom-right and Wi-Fi top-right.
                    dataButtonRect.left = contentRect.left;
                    dataButtonRect.top = contentRect.top;
                    dataButtonRect.right = dataButtonRect.left + iconRadius * 2f;
                    dataButtonRect.bottom = dataButtonRect.top + iconRadius * 2f;
                    if (dataIcon != null) {

                        dataIcon.setBounds((int) (dataButtonRect.centerX() - iconHalfSize), (int) (dataButtonRect.centerY() - iconHalfSize),
                                (int) (dataButtonRect.centerX() + iconHalfSize), (int) (dataButtonRect.centerY() + iconHalfSize));
                    }
                    // Airplane shares data's column and is measured up from the square's bottom
                    // edge.
                    airplaneButtonRect.left = dataButtonRect.left;
                    airplaneButtonRect.top = contentRect.bottom - iconRadius * 2f;
                    airplaneButtonRect.right = airplaneButtonRect.left + iconRadius * 2f;
                    airplaneButtonRect.bottom = contentRect.bottom;
                    if (airplaneIcon != null) {

                        airplaneIcon.setBounds((int) (airplaneButtonRect.centerX() - iconHalfSize), (int) (airplaneButtonRect.centerY() - iconHalfSize),
                                (int) (airplaneButtonRect.centerX() + iconHalfSize), (int) (airplaneButtonRect.centerY() + iconHalfSize));
                    }
                    // Bluetooth's right edge is set first and its left edge derived from it, so
                    // the button ends exactly at the square's right side; it shares airplane's
                    // row.
                    bluetoothButtonRect.right = contentRect.right;
                    bluetoothButtonRect.left = bluetoothButtonRect.right - iconRadius * 2f;
                    bluetoothButtonRect.top = airplaneButtonRect.top;
                    bluetoothButtonRect.bottom = airplaneButtonRect.bottom;
                    if (bluetoothIcon != null) {

                        bluetoothIcon.setBounds((int) (bluetoothButtonRect.centerX() - iconHalfSize), (int) (bluetoothButtonRect.centerY() - iconHalfSize),
                                (int) (bluetoothButtonRect.centerX() + iconHalfSize), (int) (bluetoothButtonRect.centerY() + iconHalfSize));
                    }
                    wifiButtonRect.left = bluetoothButtonRect.left;
                    wifiButtonRect.top = dataButtonRect.top;
                    wifiButtonRect.right = contentRect.right;
                    wifiButtonRect.bottom = dataButtonRect.bottom;
                    if (wifiIcon != null) {

                        wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                                (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
                    }

                    ringPaintB.setStyle(Paint.Style.FILL);
                    ringPaintD.setStyle(Paint.Style.FILL);
                    ringPaintC.setStyle(Paint.Style.FILL);
                    ringPaintA.setStyle(Paint.Style.FILL);
                    activeFillPaint.setStyle(Paint.Style.FILL);
                    activeFillPaint.setColor(Color.parseColor("#" + primaryColor));
                    inactiveFillPaint.setStyle(Paint.Style.FILL);
                    inactiveFillPaint.setColor(Color.parseColor("#" + accentColor));
                    break;


                case 5:
                    // The labelled 2 × 2 layout caps the radius at 24 dp, so on large widgets the
                    // buttons stop growing and the extra space goes to the labels.
                    float rowRadius = Math.min(minDimension * 0.23f, LauncherUtils.dpToPx(24));
                    iconRadius = rowRadius;
                    iconHalfSize = iconRadius * 0.65f;


                    // Left column: data at the top-left, airplane measured up from the bottom
                    // edge.
                    dataButtonRect.left = contentRect.left;
                    dataButtonRect.top = contentRect.top;
                    dataButtonRect.right = dataButtonRect.left + rowRadius * 2f;
                    dataButtonRect.bottom = dataButtonRect.top + rowRadius * 2f;
                    if (dataIcon != null) {

                        dataIcon.setBounds((int) (dataButtonRect.centerX() - iconHalfSize), (int) (dataButtonRect.centerY() - iconHalfSize),
                                (int) (dataButtonRect.centerX() + iconHalfSize), (int) (dataButtonRect.centerY() + iconHalfSize));
                    }
                    airplaneButtonRect.left = dataButtonRect.left;
                    airplaneButtonRect.top = contentRect.bottom - rowRadius * 2f;
                    airplaneButtonRect.right = airplaneButtonRect.left + rowRadius * 2f;
                    airplaneButtonRect.bottom = airplaneButtonRect.top + rowRadius * 2f;
                    if (airplaneIcon != null) {

                        airplaneIcon.setBounds((int) (airplaneButtonRect.centerX() - iconHalfSize), (int) (airplaneButtonRect.centerY() - iconHalfSize),
                                (int) (airplaneButtonRect.centerX() + iconHalfSize), (int) (airplaneButtonRect.centerY() + iconHalfSize));
                    }
                    // The right column starts at the horizontal centre of the content area, not at
                    // its right edge, which leaves room for the Bluetooth and Wi-Fi labels to its
                    // right.
                    bluetoothButtonRect.left = contentRect.centerX();
                    bluetoothButtonRect.top = airplaneButtonRect.top;
                    bluetoothButtonRect.right = bluetoothButtonRect.left + rowRadius * 2f;
                    bluetoothButtonRect.bottom = bluetoothButtonRect.top + rowRadius * 2f;
                    if (bluetoothIcon != null) {

                        bluetoothIcon.setBounds((int) (bluetoothButtonRect.centerX() - iconHalfSize), (int) (bluetoothButtonRect.centerY() - iconHalfSize),
                                (int) (bluetoothButtonRect.centerX() + iconHalfSize), (int) (bluetoothButtonRect.centerY() + iconHalfSize));
                    }
                    wifiButtonRect.left = bluetoothButtonRect.left;
                    wifiButtonRect.top = dataButtonRect.top;
                    wifiButtonRect.right = wifiButtonRect.left + rowRadius * 2f;
                    wifiButtonRect.bottom = wifiButtonRect.top + rowRadius * 2f;
                    if (wifiIcon != null) {

                        wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                                (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
                    }
                    // Each label rectangle begins just right of its button and is centred on the
                    // button's vertical middle, with offsets scaled from the button size by the
                    // ViewUtils2 and PaintUtils helpers.
                    dataLabelRect.left = ViewUtils2.widthScaledOffset(dataButtonRect, 0.2f, dataButtonRect.right);
                    dataLabelRect.top = PaintUtils.offsetAbove(dataButtonRect, 4f, dataButtonRect.centerY());

                    // The data label's right edge is derived from the Wi-Fi button's left edge, so
                    // left-column text is bounded before the right-hand column.
                    dataLabelRect.right = ViewUtils2.subtractWidthScaled(dataButtonRect, 0.2f, wifiButtonRect.left);

                    dataLabelRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(dataButtonRect, 4f, dataButtonRect.centerY());

                    airplaneLabelRect.left = ViewUtils2.widthScaledOffset(airplaneButtonRect, 0.2f, airplaneButtonRect.right);
                    airplaneLabelRect.top = PaintUtils.offsetAbove(airplaneButtonRect, 4f, airplaneButtonRect.centerY());
                    airplaneLabelRect.right = ViewUtils2.subtractWidthScaled(dataButtonRect, 0.2f, bluetoothButtonRect.left);

                    airplaneLabelRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(airplaneButtonRect, 4f, airplaneButtonRect.centerY());

                    bluetoothLabelRect.left = ViewUtils2.widthScaledOffset(bluetoothButtonRect, 0.2f, bluetoothButtonRect.right);
                    bluetoothLabelRect.top = PaintUtils.offsetAbove(bluetoothButtonRect, 4f, bluetoothButtonRect.centerY());
                    // Right-column labels run to the right edge of the content area.
                    bluetoothLabelRect.right = contentRect.right;
                    bluetoothLabelRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(bluetoothButtonRect, 4f, bluetoothButtonRect.centerY());

                    wifiLabelRect.left = ViewUtils2.widthScaledOffset(wifiButtonRect, 0.2f, wifiButtonRect.right);
                    wifiLabelRect.top = PaintUtils.offsetAbove(wifiButtonRect, 4f, wifiButtonRect.centerY());
                    wifiLabelRect.right = contentRect.right;
                    wifiLabelRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(wifiButtonRect, 4f, wifiButtonRect.centerY());

                    // Text size is the smaller of a fifth of the short side and 14 sp; with
                    // minDimension 100 on a display where 14 sp is 28 pixels this gives 20 pixels.
                    // Left alignment matches drawLabelsBeside, which draws at each rectangle's
                    // left edge.
                    float wifiLabelSize = Math.min(minDimension * 0.20f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                    labelPaint.setTextSize(wifiLabelSize);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    // Baselines are derived after the text size is set, because
                    // labelPaint.descent() depends on it; setting the size afterwards would leave
                    // the baselines off-centre.
                    dataLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, dataLabelRect.centerY());
                    airplaneLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, airplaneLabelRect.centerY());
                    wifiLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, wifiLabelRect.centerY());
                    bluetoothLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, bluetoothLabelRect.centerY());
                    // Each label is shortened with a trailing ellipsis to fit its rectangle's
                    // width at the current text size, so the strings must be rebuilt whenever size
                    // or width changes.
                    dataLabel = (String) TextUtils.ellipsize("Data", labelPaint, dataLabelRect.width(), TextUtils.TruncateAt.END);
                    airplaneLabel = (String) TextUtils.ellipsize("Flight Mode", labelPaint, airplaneLabelRect.width(), TextUtils.TruncateAt.END);
                    bluetoothLabel = (String) TextUtils.ellipsize("Bluetooth", labelPaint, bluetoothLabelRect.width(), TextUtils.TruncateAt.END);
                    wifiLabel = (String) TextUtils.ellipsize("Wifi", labelPaint, wifiLabelRect.width(), TextUtils.TruncateAt.END);
                    break;
                case 6:
                    // Vertical column of four: the radius is the smaller of half the short side
                    // and 12% of the content height, so four diameters take at most 96% of the
                    // height.
                    iconRadius = Math.min(minDimension * 0.50f, contentRect.height() * 0.12f);
                    // The gap between stacked buttons comes from DrawHelper.divideResidual given
                    // the radius, the content height and the constants 8 and 3; buttons two and
                    // three are offset by it.
                    iconGap = DrawHelper.divideResidual(iconRadius, 8, contentRect.height(), 3);
                    iconHalfSize = iconRadius * 0.65f;

                    // Every button in the column is centred horizontally on the content area; data
                    // is pinned to the top edge.
                    dataButtonRect.left = contentRect.centerX() - iconRadius;
                    dataButtonRect.top = contentRect.top;
                    dataButtonRect.right = dataButtonRect.left + iconRadius * 2f;
                    dataButtonRect.bottom = dataButtonRect.top + iconRadius * 2f;
                    if (dataIcon != null) {

                        dataIcon.setBounds((int) (dataButtonRect.centerX() - iconHalfSize), (int) (dataButtonRect.centerY() - iconHalfSize),
                                (int) (dataButtonRect.centerX() + iconHalfSize), (int) (dataButtonRect.centerY() + iconHalfSize));
                    }
                    wifiButtonRect.left = contentRect.centerX() - iconRadius;
                    // Each lower button's top is derived from the bottom of the one above plus
                    // iconGap, so these blocks must run in this order.
                    wifiButtonRect.top = dataButtonRect.bottom + iconGap;
                    wifiButtonRect.right = wifiButtonRect.left + iconRadius * 2f;
                    wifiButtonRect.bottom = wifiButtonRect.top + iconRadius * 2f;
                    if (wifiIcon != null) {

                        wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                                (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
                    }
                    bluetoothButtonRect.left = contentRect.centerX() - iconRadius;
                    bluetoothButtonRect.top = wifiButtonRect.bottom + iconGap;
                    bluetoothButtonRect.right = bluetoothButtonRect.left + iconRadius * 2f;
                    bluetoothButtonRect.bottom = bluetoothButtonRect.top + iconRadius * 2f;
                    if (bluetoothIcon != null) {

                        bluetoothIcon.setBounds((int) (bluetoothButtonRect.centerX() - iconHalfSize), (int) (bluetoothButtonRect.centerY() - iconHalfSize),
                                (int) (bluetoothButtonRect.centerX() + iconHalfSize), (int) (bluetoothButtonRect.centerY() + iconHalfSize));
                    }
                    // Airplane is pinned to the bottom edge on its own rather than chained by the
                    // gap, so the column always ends at contentRect.bottom whatever the gap value.
                    airplaneButtonRect.left = contentRect.centerX() - iconRadius;
                    airplaneButtonRect.right = airplaneButtonRect.left + iconRadius * 2f;
                    airplaneButtonRect.bottom = contentRect.bottom;
                    airplaneButtonRect.top = contentRect.bottom - iconRadius * 2f;
                    if (airplaneIcon != null) {

                        airplaneIcon.setBounds((int) (airplaneButtonRect.centerX() - iconHalfSize), (int) (airplaneButtonRect.centerY() - iconHalfSize),
                                (int) (airplaneButtonRect.centerX() + iconHalfSize), (int) (airplaneButtonRect.centerY() + iconHalfSize));
                    }

                    activeFillPaint.setStyle(Paint.Style.FILL);
                    activeFillPaint.setColor(Color.parseColor("#" + primaryColor));
                    inactiveFillPaint.setStyle(Paint.Style.FILL);
                    inactiveFillPaint.setColor(Color.parseColor("#" + accentColor));
                    break;
                case 7:
                    // An unlabelled 2 × 2 layout in the corners of the full content area, with a
                    // radius capped at 30 dp; on a wide widget the columns sit at the far left and
                    // far right with empty space between them.
                    float tallRadius = Math.min(minDimension * 0.23f, LauncherUtils.dpToPx(30));
                    iconRadius = tallRadius;
                    iconHalfSize = iconRadius * 0.65f;

                    dataButtonRect.left = contentRect.left;
                    dataButtonRect.top = contentRect.top;
                    dataButtonRect.right = dataButtonRect.left + tallRadius * 2f;
                    dataButtonRect.bottom = dataButtonRect.top + tallRadius * 2f;
                    if (dataIcon != null) {

                        dataIcon.setBounds((int) (dataButtonRect.centerX() - iconHalfSize), (int) (dataButtonRect.centerY() - iconHalfSize),
                                (int) (dataButtonRect.centerX() + iconHalfSize), (int) (dataButtonRect.centerY() + iconHalfSize));
                    }
                    airplaneButtonRect.left = dataButtonRect.left;
                    airplaneButtonRect.top = contentRect.bottom - tallRadius * 2f;
                    airplaneButtonRect.right = airplaneButtonRect.left + tallRadius * 2f;
                    airplaneButtonRect.bottom = airplaneButtonRect.top + tallRadius * 2f;
                    if (airplaneIcon != null) {

                        airplaneIcon.setBounds((int) (airplaneButtonRect.centerX() - iconHalfSize), (int) (airplaneButtonRect.centerY() - iconHalfSize),
                                (int) (airplaneButtonRect.centerX() + iconHalfSize), (int) (airplaneButtonRect.centerY() + iconHalfSize));
                    }
                    // The right column is measured back one diameter from the right content edge,
                    // and Wi-Fi above reuses its left edge.
                    bluetoothButtonRect.left = contentRect.right - tallRadius * 2f;
                    bluetoothButtonRect.top = airplaneButtonRect.top;
                    bluetoothButtonRect.right = bluetoothButtonRect.left + tallRadius * 2f;
                    bluetoothButtonRect.bottom = bluetoothButtonRect.top + tallRadius * 2f;
                    if (bluetoothIcon != null) {

                        bluetoothIcon.setBounds((int) (bluetoothButtonRect.centerX() - iconHalfSize), (int) (bluetoothButtonRect.centerY() - iconHalfSize),
                                (int) (bluetoothButtonRect.centerX() + iconHalfSize), (int) (bluetoothButtonRect.centerY() + iconHalfSize));
                    }
                    wifiButtonRect.left = bluetoothButtonRect.left;
                    wifiButtonRect.top = dataButtonRect.top;
                    wifiButtonRect.right = wifiButtonRect.left + tallRadius * 2f;
                    wifiButtonRect.bottom = wifiButtonRect.top + tallRadius * 2f;
                    if (wifiIcon != null) {

                        wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                                (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
                    }
                    break;

                case 8:
                    // Centre alignment matches drawLabelsBelow, which draws each label at its
                    // rectangle's horizontal centre; text size is the smaller of 15% of the short
                    // side and 14 sp.
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    float hybridLabelSize = Math.min(minDimension * 0.15f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                    labelPaint.setTextSize(hybridLabelSize);
                    // The button radius is the smaller of 17% of the short side and 32 dp.
                    iconRadius = Math.min(minDimension * 0.17f, LauncherUtils.dpToPx(32));
                    iconHalfSize = iconRadius * 0.65f;

                    // The data button's horizontal position is found with
                    // ViewUtils2.widthScaledOffset on the content rectangle with a factor of 0.25,
                    // then moved left by one radius so the circle is centred on that point.
                    dataButtonRect.left = ViewUtils2.widthScaledOffset(contentRect, 0.25f, contentRect.left) - iconRadius;
                    dataButtonRect.top = contentRect.top;
                    dataButtonRect.right = dataButtonRect.left + iconRadius * 2f;
                    dataButtonRect.bottom = dataButtonRect.top + iconRadius * 2f;
                    if (dataIcon != null) {

                        dataIcon.setBounds((int) (dataButtonRect.centerX() - iconHalfSize), (int) (dataButtonRect.centerY() - iconHalfSize),
                                (int) (dataButtonRect.centerX() + iconHalfSize), (int) (dataButtonRect.centerY() + iconHalfSize));
                    }
                    // The data label fills the left half of the content area directly under the
                    // data button and is 1.5 times the text size tall; a 20-pixel text size gives
                    // a 30-pixel label band.
                    dataLabelRect.left = contentRect.left;
                    dataLabelRect.top = dataButtonRect.bottom;
                    dataLabelRect.right = contentRect.centerX();
                    dataLabelRect.bottom = dataLabelRect.top + labelPaint.getTextSize() * 3f / 2f;
                    // The bottom label band is built before the airplane button because that
                    // button's top and bottom are taken from the band's top, so this order must be
                    // kept.
                    airplaneLabelRect.left = dataLabelRect.left;
                    airplaneLabelRect.top = contentRect.bottom - labelPaint.getTextSize() * 3f / 2f;
                    airplaneLabelRect.right = dataLabelRect.right;
                    airplaneLabelRect.bottom = contentRect.bottom;
                    // Airplane sits in data's column, directly above the bottom label band.
                    airplaneButtonRect.left = dataButtonRect.left;
                    airplaneButtonRect.top = airplaneLabelRect.top - iconRadius * 2f;
                    airplaneButtonRect.right = airplaneButtonRect.left + iconRadius * 2f;
                    airplaneButtonRect.bottom = airplaneLabelRect.top;
                    if (airplaneIcon != null) {

                        airplaneIcon.setBounds((int) (airplaneButtonRect.centerX() - iconHalfSize), (int) (airplaneButtonRect.centerY() - iconHalfSize),
                                (int) (airplaneButtonRect.centerX() + iconHalfSize), (int) (airplaneButtonRect.centerY() + iconHalfSize));
                    }
                    // The right column's centre is found with ViewUtils2.subtractWidthScaled from
                    // the right content edge with a factor of 0.25, then shifted left by one
                    // radius; Bluetooth shares airplane's row.
                    bluetoothButtonRect.left = ViewUtils2.subtractWidthScaled(contentRect, 0.25f, contentRect.right) - iconRadius;
                    bluetoothButtonRect.top = airplaneButtonRect.top;
                    bluetoothButtonRect.right = bluetoothButtonRect.left + iconRadius * 2f;
                    bluetoothButtonRect.bottom = bluetoothButtonRect.top + iconRadius * 2f;
                    if (bluetoothIcon != null) {

                        bluetoothIcon.setBounds((int) (bluetoothButtonRect.centerX() - iconHalfSize), (int) (bluetoothButtonRect.centerY() - iconHalfSize),
                                (int) (bluetoothButtonRect.centerX() + iconHalfSize), (int) (bluetoothButtonRect.centerY() + iconHalfSize));
                    }
                    // Right-hand labels take the right half of the content area and reuse the
                    // vertical extents of the left-hand labels in the same row.
                    bluetoothLabelRect.left = contentRect.centerX();
                    bluetoothLabelRect.right = contentRect.right;
                    bluetoothLabelRect.top = airplaneLabelRect.top;
                    bluetoothLabelRect.bottom = airplaneLabelRect.bottom;
                    wifiButtonRect.left = bluetoothButtonRect.left;
                    wifiButtonRect.top = dataButtonRect.top;
                    wifiButtonRect.right = wifiButtonRect.left + iconRadius * 2f;
                    wifiButtonRect.bottom = wifiButtonRect.top + iconRadius * 2f;
                    if (wifiIcon != null) {

                        wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                                (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
                    }
                    wifiLabelRect.left = contentRect.centerX();
                    wifiLabelRect.right = contentRect.right;
                    wifiLabelRect.top = dataLabelRect.top;
                    wifiLabelRect.bottom = dataLabelRect.bottom;
                    // Baselines are computed after every label rectangle is final and after the
                    // text size is set, since both feed into them.
                    dataLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, dataLabelRect.centerY());
                    airplaneLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, airplaneLabelRect.centerY());
                    wifiLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, wifiLabelRect.centerY());
                    bluetoothLabelBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, bluetoothLabelRect.centerY());
                    // Labels are ellipsized to half the content width at the current text size.
                    dataLabel = (String) TextUtils.ellipsize("Data", labelPaint, dataLabelRect.width(), TextUtils.TruncateAt.END);
                    airplaneLabel = (String) TextUtils.ellipsize("Flight Mode", labelPaint, airplaneLabelRect.width(), TextUtils.TruncateAt.END);
                    bluetoothLabel = (String) TextUtils.ellipsize("Bluetooth", labelPaint, bluetoothLabelRect.width(), TextUtils.TruncateAt.END);
                    wifiLabel = (String) TextUtils.ellipsize("Wifi", labelPaint, wifiLabelRect.width(), TextUtils.TruncateAt.END);
                    break;
                // Any other ordinal lays out nothing, so all buttons and labels keep the zero-size
                // rectangles set above and no tap can match.
                default:
                    break;
            }

        }
    }

    // Tints with the primary color; a missing icon is loaded only for tinting
    public final void tintIconMain(Drawable icon, int resourceId) {
        // When the passed icon is null, a fresh drawable is loaded into the local parameter only,
        // so the field the caller passed in stays null.
        if (icon == null) {
            icon = getResources().getDrawable(resourceId).mutate();
        }
        if (icon != null) {
            // mutate() comes before setTint so the tint applies to this drawable's own state and
            // not to the state shared with other drawables from the same resource;
            // Color.parseColor throws if primaryColor is not valid hex.
            icon.mutate().setTint(Color.parseColor("#" + primaryColor));
        }
    }


    // Tints with the secondary color; a missing icon is loaded only for tinting
    public final void tintIconAlt(Drawable icon, int resourceId) {
        if (icon == null) {
            icon = getResources().getDrawable(resourceId).mutate();
        }
        if (icon != null) {
            // Same as tintIconMain but with secondaryColor, which gives the Bluetooth and data
            // icons their colour.
            icon.mutate().setTint(Color.parseColor("#" + secondaryColor));
        }
    }


    /**
     * A single Wi-Fi button centred in the content area; its diameter equals minDimension, so with
     * content 280 by 180 the circle is 180 across and touches the top and bottom edges.
     */
    public final void layoutSingle() {
        iconRadius = minDimension * 0.50f;
        iconHalfSize = iconRadius * 0.65f;
        wifiButtonRect.left = contentRect.centerX() - iconRadius;
        wifiButtonRect.top = contentRect.centerY() - iconRadius;
        wifiButtonRect.right = contentRect.centerX() + iconRadius;
        wifiButtonRect.bottom = contentRect.centerY() + iconRadius;
        if (wifiIcon != null) {

            wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                    (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
        }

        activeFillPaint.setStyle(Paint.Style.FILL);
        activeFillPaint.setColor(Color.parseColor("#" + primaryColor));
        inactiveFillPaint.setStyle(Paint.Style.FILL);
        inactiveFillPaint.setColor(Color.parseColor("#" + accentColor));
    }


    /**
     * Lays out four buttons in a single row, left to right Wi-Fi, data, airplane, Bluetooth, all
     * centred vertically and spaced by iconGap.
     */
    public final void layoutRow() {
        activeFillPaint.setStyle(Paint.Style.FILL);
        activeFillPaint.setColor(Color.parseColor("#" + primaryColor));
        inactiveFillPaint.setStyle(Paint.Style.FILL);
        inactiveFillPaint.setColor(Color.parseColor("#" + accentColor));
        // The radius is the smaller of half the short side and 12% of the content width; with
        // content 400 by 100 it is min(50, 48) = 48, so the four 96-pixel circles take 384 pixels
        // before gaps.
        iconRadius = Math.min(minDimension * 0.50f, contentRect.width() * 0.12f);
        // The horizontal gap comes from DrawHelper.divideResidual given the radius, the content
        // width and the constants 8 and 3.
        iconGap = DrawHelper.divideResidual(iconRadius, 8, contentRect.width(), 3);
        iconHalfSize = iconRadius * 0.65f;

        // Wi-Fi is anchored to the left content edge; the other three chain off it and share its
        // top and bottom.
        wifiButtonRect.left = contentRect.left;
        wifiButtonRect.top = contentRect.centerY() - iconRadius;
        wifiButtonRect.right = contentRect.left + iconRadius * 2f;
        wifiButtonRect.bottom = wifiButtonRect.top + iconRadius * 2f;
        if (wifiIcon != null) {

            wifiIcon.setBounds((int) (wifiButtonRect.centerX() - iconHalfSize), (int) (wifiButtonRect.centerY() - iconHalfSize),
                    (int) (wifiButtonRect.centerX() + iconHalfSize), (int) (wifiButtonRect.centerY() + iconHalfSize));
        }
        // Each button's left edge is the previous button's right edge plus the gap, so the four
        // blocks must stay in this order.
        dataButtonRect.left = wifiButtonRect.right + iconGap;
        dataButtonRect.top = wifiButtonRect.top;
        dataButtonRect.right = dataButtonRect.left + iconRadius * 2f;
        dataButtonRect.bottom = wifiButtonRect.bottom;
        if (dataIcon != null) {

            dataIcon.setBounds((int) (dataButtonRect.centerX() - iconHalfSize), (int) (dataButtonRect.centerY() - iconHalfSize),
                    (int) (dataButtonRect.centerX() + iconHalfSize), (int) (dataButtonRect.centerY() + iconHalfSize));
        }
        airplaneButtonRect.left = dataButtonRect.right + iconGap;
        airplaneButtonRect.top = wifiButtonRect.top;
        airplaneButtonRect.right = airplaneButtonRect.left + iconRadius * 2f;
        airplaneButtonRect.bottom = wifiButtonRect.bottom;
        if (airplaneIcon != null) {

            airplaneIcon.setBounds((int) (airplaneButtonRect.centerX() - iconHalfSize), (int) (airplaneButtonRect.centerY() - iconHalfSize),
                    (int) (airplaneButtonRect.centerX() + iconHalfSize), (int) (airplaneButtonRect.centerY() + iconHalfSize));
        }
        bluetoothButtonRect.left = airplaneButtonRect.right + iconGap;
        bluetoothButtonRect.top = wifiButtonRect.top;
        bluetoothButtonRect.right = bluetoothButtonRect.left + iconRadius * 2f;
        bluetoothButtonRect.bottom = wifiButtonRect.bottom;
        if (bluetoothIcon != null) {

            bluetoothIcon.setBounds((int) (bluetoothButtonRect.centerX() - iconHalfSize), (int) (bluetoothButtonRect.centerY() - iconHalfSize),
                    (int) (bluetoothButtonRect.centerX() + iconHalfSize), (int) (bluetoothButtonRect.centerY() + iconHalfSize));
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the event goes straight to the base class and no settings shortcut is
        // triggered.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        // Only ACTION_DOWN and ACTION_UP are handled here; moves and cancels fall through to the
        // final return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is stored for use when ACTION_UP arrives.
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // A tap is recognised from the down and up positions; if the finger moved too far,
                // no button fires.
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    // Hit tests use the down position and strict inequalities, so a touch exactly
                    // on an edge misses; buttons are checked before labels, and the first match
                    // opens its settings and returns.
                    if (touchX > wifiButtonRect.left && touchX < wifiButtonRect.right && touchY > wifiButtonRect.top && touchY < wifiButtonRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_WIFI");
                        return false;
                    }
                    if (touchX > dataButtonRect.left && touchX < dataButtonRect.right && touchY > dataButtonRect.top && touchY < dataButtonRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_MOBILE_DATA");
                        return false;
                    }
                    if (touchX > bluetoothButtonRect.left && touchX < bluetoothButtonRect.right && touchY > bluetoothButtonRect.top && touchY < bluetoothButtonRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_BLUETOOTH");
                        return false;
                    }
                    if (touchX > airplaneButtonRect.left && touchX < airplaneButtonRect.right && touchY > airplaneButtonRect.top && touchY < airplaneButtonRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_AIRPLANE_MODE");
                        return false;
                    }
                    // Label rectangles are checked only after all buttons, so where a label
                    // overlaps a button the button wins; each label opens the same settings key as
                    // its button.
                    if (touchX > wifiLabelRect.left && touchX < wifiLabelRect.right && touchY > wifiLabelRect.top && touchY < wifiLabelRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_WIFI");
                        return false;
                    }
                    if (touchX > dataLabelRect.left && touchX < dataLabelRect.right && touchY > dataLabelRect.top && touchY < dataLabelRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_MOBILE_DATA");
                        return false;
                    }
                    if (touchX > bluetoothLabelRect.left && touchX < bluetoothLabelRect.right && touchY > bluetoothLabelRect.top && touchY < bluetoothLabelRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_BLUETOOTH");
                        return false;
                    }
                    if (touchX > airplaneLabelRect.left && touchX < airplaneLabelRect.right && touchY > airplaneLabelRect.top && touchY < airplaneLabelRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_AIRPLANE_MODE");
                        return false;
                    }
                }
                break;
        }
        // Every path through this handler returns false, including after a settings shortcut has
        // been opened.
        return false;
    }

    @Override
    public final void resetLayout() {
        // Bounds are refreshed before renderCache is cleared and layout rerun, because
        // layoutElements reads widgetBounds.
        updateBounds();
        renderCache = null;
        layoutElements();
        // invalidate comes last so the redraw it asks for sees the new geometry.
        invalidate();
    }



}
