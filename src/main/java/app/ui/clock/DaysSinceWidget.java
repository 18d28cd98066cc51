/*
 * Draws a home-screen widget that counts whole days and years since a start time, stored as a
 * millisecond string under "ID_DATE" in the widget data properties. loadItem binds the item and
 * sets that time to the moment of loading when no properties exist. It then adds a date option to
 * the settings list, creates the paints, typefaces, rects and path, and marks the widget
 * initialized before the first updateLayout call. updateLayout classifies the current bounds into
 * a size case and fills in that case's paint sizes, strings, StaticLayouts, positions or vertical
 * text path. The draw overrides only paint those prepared fields, so updateLayout must have set
 * them for the current case first; onResize and onDataChanged rerun it when the bounds or the
 * stored date change.
 */
package app.ui.clock;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import sizing.SizeClassifier;
import widget.BaseWidget;

/**
 * Fields used here but not declared here, such as data, settings, bounds, defaultBounds, padding,
 * previewMode, initialized and the color strings, come from BaseWidget or its supertypes.
 */
public final class DaysSinceWidget extends BaseWidget {

    /**
     * Vertical line across contentRect, reset and rebuilt only in size cases 3 and 6;
     * drawTextOnPath follows it, so text on it reads upward.
     */
    public Path curvePath;

    /**
     * Raw value computed from the bounds size; SizeClassifier.classify maps it to the switch case
     * in updateLayout, and onDraw hands it to drawContent.
     */
    public int sizeClass;

    /**
     * Day count with a " DAYS" suffix; case 6 may shorten it with an ellipsis to fit the path
     * length.
     */
    public String daysText;

    public String yearsText;

    /**
     * Start date shown in the second label line, as a two-digit day, an abbreviated English month
     * and a four-digit year.
     */
    public String dateText;

    /**
     * Shorter side of contentRect in pixels; each size case scales it by its own factor to get
     * textSize.
     */
    public float minSide;

    /**
     * Bounds without padding, assigned only in the uninitialized branch of updateLayout.
     */
    public RectF innerRect;

    public TextPaint daysPaint;

    /**
     * Pointer position at ACTION_DOWN, kept for comparison with the ACTION_UP position.
     */
    public float touchX;

    public float touchY;

    /**
     * Whole days since the stored date; because division truncates toward zero, a date half a day
     * in the future gives 0 and one and a half days ahead gives -1.
     */
    public long totalDays;

    public int totalYears;

    /**
     * Top-left corner where daysLayout is drawn; the canvas is translated here before the layout
     * paints.
     */
    public float daysX;

    public float daysY;

    public float yearsX;

    public float yearsY;

    /**
     * Shared horizontal center of both label lines; labelPaint is center-aligned, so drawText
     * centers each line on it.
     */
    public float labelX;

    /**
     * Baseline of the first label line; labelBottomY is the baseline of the second.
     */
    public float labelTopY;

    public float labelBottomY;

    public TextPaint labelPaint;

    public TextPaint yearsPaint;

    /**
     * Layouts wrap at 90% of contentRect width and are cut with an ellipsis; only the size cases
     * that draw them rebuild them.
     */
    public StaticLayout daysLayout;

    public StaticLayout yearsLayout;

    public RectF contentRect;

    public Typeface primaryTypeface;

    public Typeface secondaryTypeface;

    /**
     * Base text size of the active size case; label and years sizes are fractions of it.
     */
    public float textSize;

    /**
     * Parses the start time stored as decimal milliseconds; Long.parseLong throws
     * NumberFormatException when the value is null or not a number.
     */
    private long getDate() {
        return Long.parseLong((String) data.properties.get("ID_DATE"));
    }

    /**
     * Divides elapsed milliseconds by 86,400,000, an int product widened to long for the division,
     * so partial days are dropped: 10.9 elapsed days give 10.
     */
    private long getTotalDays() {
        return ((System.currentTimeMillis() - getDate()) / (24 * 60 * 60 * 1000));
    }

    // Whole years, using the average Gregorian year length in days
    private int getTotalYears() {
        // The day count is truncated first and then divided as a double and cast down: 5844 days /
        // 365.2425 ≈ 16.0003 gives 16, and 730 days ≈ 1.9987 gives 1.
        return (int) ((((System.currentTimeMillis() - getDate()) / (24 * 60 * 60 * 1000)) / 365.2425));
    }

    public DaysSinceWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Copies the current style fields into a new WidgetStyle tagged with the "ID_BACKGROUND_COLOR"
     * key.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.textColor = textColor;
        style.fontName = fontName;
        style.borderColor = borderColor;
        style.shadowColor = shadowColor;
        style.iconTint = iconTint;
        return style;
    }

    @Override
    public final void loadItem(HomeItem item) {
        // The item is bound and its WidgetData set before data.properties is read below, since
        // that check needs the new data.
        bindItem(item);

        setData((WidgetData) item.content);
        applyStyle();

        // A widget with no properties yet gets the current time as its start, so a fresh widget
        // shows 0 days and 0 years.
        if (data.properties == null) {
            data.properties = new HashMap<>(1);
            data.properties.put("ID_DATE", String.valueOf(System.currentTimeMillis()));
        }

        setDefaultSpan(1, 1);
        resetState();

        totalDays = getTotalDays();
        totalYears = getTotalYears();

        // The settings list gains one group, titled with the clock widget string, holding an
        // option marked "DATE_SELECTOR" and keyed to the "ID_DATE" property that getDate reads.
        ArrayList items = new ArrayList<>();
        items.add(new ColorOption(context.getResources().getString(R.string.label_color), "DATE_SELECTOR", "ID_DATE"));

        NamedList group = new NamedList(
                context.getString(R.string.widget_clock),
                items
        );

        ((ArrayList) settings.getItems()).add(group);

        // Preview mode shows fixed numbers in place of the stored date: 5844 days and 16 years,
        // which agree with getTotalYears (5844 / 365.2425 truncates to 16). No touch listener is
        // attached.
        if (previewMode) {
            totalDays = 5844;
            totalYears = 16;
            dateText = "01 Jan 2025";
        } else {
            totalDays = getTotalDays();
            daysText = totalDays + " DAYS";

            totalYears = getTotalYears();
            yearsText = totalYears + " YEAR";

            long dateCode = getDate();

            // Locale.ENGLISH keeps the month abbreviation in English whatever the device locale;
            // SimpleDateFormat formats in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            dateText = sdf.format(new Date(dateCode));

            // Only live widgets get touches, which go to onTouch below.
            setOnTouchListener(this);
        }

        // These objects are created before initialized is set and updateLayout runs, because
        // updateLayout writes into them and does not create them.
        curvePath = new Path();

        primaryTypeface = TypefaceCache.loadTypeface("fonts/tp18.ttf");
        secondaryTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");

        contentRect = new RectF();
        innerRect = new RectF();
        daysPaint = ViewUtils2.createTextPaint(1, 1);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        yearsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Setting initialized first sends updateLayout down its bounds-based branch.
        initialized = true;

        updateLayout();
    }

    /**
     * Recomputes all size-dependent drawing state. Before initialization it lays out against
     * defaultBounds with zero padding, sizing text from innerRect fractions. After that it
     * classifies the current bounds and runs one switch case, and each case sets only the paints,
     * texts, layouts and positions its own drawing uses.
     */
    public final void updateLayout() {

        // Before initialization the layout is taken from the default bounds without padding
        if (!initialized) {
            contentRect.left = defaultBounds.left;
            contentRect.top = defaultBounds.top;
            contentRect.right = defaultBounds.width() + defaultBounds.left;
            contentRect.bottom = defaultBounds.height() + defaultBounds.top;

            padding = 0;

            innerRect.left = contentRect.left + padding;
            innerRect.top = contentRect.top + padding;
            innerRect.right = contentRect.right - padding;
            innerRect.bottom = contentRect.bottom - padding;

            // primaryColor and secondaryColor are hex strings without the leading '#';
            // Color.parseColor throws IllegalArgumentException when the joined string is not a
            // valid color.
            daysPaint.setColor(Color.parseColor("#" + primaryColor));
            // Here the text sizes are fractions of innerRect passed to ViewUtils2: 0.15 for days,
            // 0.065 for labels and 0.075 for years.
            ViewUtils2.setTextSizeFromRect(innerRect, 0.15f, daysPaint);
            daysPaint.setTypeface(primaryTypeface);
            daysPaint.setStyle(Paint.Style.FILL);
            daysPaint.setTextAlign(Paint.Align.LEFT);

            labelX = innerRect.centerX();
            labelPaint.setColor(Color.parseColor("#" + primaryColor));
            ViewUtils2.setTextSizeFromRect(innerRect, 0.065f, labelPaint);
            labelPaint.setTypeface(secondaryTypeface);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            labelPaint.setLetterSpacing(0.02f);
            // The two label baselines come from innerRect with factors 0.18 and 0.28 relative to
            // innerRect.top, which puts the second line below the first.
            labelTopY = ViewUtils2.heightScaledPlus(innerRect, 0.18f, innerRect.top);
            labelBottomY = ViewUtils2.heightScaledPlus(innerRect, 0.28f, innerRect.top);

            yearsPaint.setColor(Color.parseColor("#" + secondaryColor));
            ViewUtils2.setTextSizeFromRect(innerRect, 0.075f, yearsPaint);
            yearsPaint.setTypeface(secondaryTypeface);
            yearsPaint.setStyle(Paint.Style.FILL);
            yearsPaint.setTextAlign(Paint.Align.LEFT);

            // Wraps at 90% of contentRect width, centered, with at most two lines and an ending
            // ellipsis; a 400 px wide rect gives a 360 px wrap width.
            daysLayout = ViewUtils2.buildEllipsizedLayout(
                    ViewUtils2.configureLayoutBuilder(
                            StaticLayout.Builder.obtain(daysText, 0, daysText.length(), daysPaint, (int) (contentRect.width() * 0.9f)),
                            Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                    ), TextUtils.TruncateAt.END, 2
            );

            // Centers the layout vertically: centerY 200 with layout height 60 puts its top at
            // 170.
            daysY = (contentRect.centerY() - daysLayout.getHeight() / 2f);
            daysX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);

            yearsLayout = ViewUtils2.buildEllipsizedLayout(
                    ViewUtils2.configureLayoutBuilder(
                            StaticLayout.Builder.obtain(yearsText, 0, yearsText.length(), yearsPaint, (int) (contentRect.width() * 0.9f)),
                            Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                    ), TextUtils.TruncateAt.END, 2
            );

            // The anchor comes from contentRect.bottom with factor 0.1, and subtracting half the
            // layout height centers the layout on that anchor.
            yearsY = ViewUtils2.subtractHeightScaled(contentRect, 0.1f, contentRect.bottom) - yearsLayout.getHeight() / 2f;
            yearsX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);

            // Returning here skips the bounds-based classification below.
            return;
        }

        // sizeClass comes from the full bounds, before padding is removed.
        sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // contentRect is bounds inset by padding on each side; bounds 0 to 400 wide with padding
        // 16 span 16 to 384.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.width() + bounds.left - padding;
        contentRect.bottom = bounds.height() + bounds.top - padding;

        // Using the smaller side keeps text proportional on both wide and tall shapes.
        minSide = Math.min(contentRect.width(), contentRect.height());

        prepareLayout();

        // Cases 4 and 7 build separate days and years layouts with label positions; 5 and 8 merge
        // both counts into one layout; 3 and 6 run years or days along curvePath; 0, 1 and 2 build
        // one single-line layout. Any other value leaves the drawing state unchanged.
        switch (SizeClassifier.classify(sizeClass)) {
            case 7: {
                daysPaint.setColor(Color.parseColor("#" + primaryColor));
                daysPaint.setTypeface(primaryTypeface);
                daysPaint.setStyle(Paint.Style.FILL);
                daysPaint.setTextAlign(Paint.Align.LEFT);
                // The base size scales minSide by 0.17 and passes it with 20f to
                // ViewUtils2.dipToPxClamped; minSide 300 px gives 51 px before that call.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 20f, minSide * 0.17f);
                daysPaint.setTextSize(textSize);

                labelX = contentRect.centerX();
                labelPaint.setColor(Color.parseColor("#" + primaryColor));
                labelPaint.setTypeface(secondaryTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setTextAlign(Paint.Align.CENTER);
                // Labels use 0.6 of the base size and years 0.8, so a 50 px base gives 30 px
                // labels and 40 px years.
                labelPaint.setTextSize(textSize * 0.6f);
                labelTopY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.75f,
                        contentRect.top);
                // The second label baseline is derived from labelTopY, which ties its position to
                // the first line.
                labelBottomY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 1.1f,
                        labelTopY);

                yearsPaint.setColor(Color.parseColor("#" + secondaryColor));
                yearsPaint.setTypeface(secondaryTypeface);
                yearsPaint.setStyle(Paint.Style.FILL);
                yearsPaint.setTextAlign(Paint.Align.LEFT);
                yearsPaint.setTextSize(textSize * 0.8f);

                // The strings are rebuilt here because the layouts are built from them right
                // after.
                daysText = totalDays + " DAYS";
                daysLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(daysText, 0, daysText.length(), daysPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 2
                );

                daysY = (contentRect.centerY() - daysLayout.getHeight() / 2f);
                daysX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);

                yearsText = totalYears + " YEAR";
                yearsLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(yearsText, 0, yearsText.length(), yearsPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 2
                );

                // Bottom 400 with layout height 50 gives 360, so the last fifth of the layout
                // extends past contentRect.bottom.
                yearsY = contentRect.bottom - yearsLayout.getHeight() * 0.8f;
                yearsX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);
            }
            break;

            case 8: {
                daysPaint.setColor(Color.parseColor("#" + primaryColor));
                daysPaint.setTypeface(primaryTypeface);
                daysPaint.setStyle(Paint.Style.FILL);
                daysPaint.setTextAlign(Paint.Align.LEFT);
                // The base size uses 0.12 of minSide with 25f; labels use 0.7 of it.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 25f, minSide * 0.12f);
                daysPaint.setTextSize(textSize);

                labelX = contentRect.centerX();
                labelPaint.setColor(Color.parseColor("#" + primaryColor));
                labelPaint.setTypeface(secondaryTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setTextAlign(Paint.Align.CENTER);
                labelPaint.setTextSize(textSize * 0.7f);
                labelTopY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.8f,
                        contentRect.top);
                // The second label baseline is anchored to contentRect.bottom here, where cases 4
                // and 7 derive it from labelTopY.
                labelBottomY = com.google.android.gms.internal.ads.c_2.d(labelPaint, 0.1f,
                        contentRect.bottom);

                // Both counts join into one string such as "5844 DAYS/16 YEAR", laid out with
                // daysPaint over at most two lines; this case leaves yearsLayout and yearsPaint as
                // they were.
                yearsText = totalYears + " YEAR";
                daysText = totalDays + " DAYS";
                daysLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(daysText + "/" + yearsText, 0, (daysText + "/" + yearsText).length(), daysPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 2
                );

                daysY = (contentRect.centerY() - daysLayout.getHeight() / 2f);
                daysX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);
            }
            break;

            case 5: {
                daysPaint.setColor(Color.parseColor("#" + primaryColor));
                daysPaint.setTypeface(primaryTypeface);
                daysPaint.setStyle(Paint.Style.FILL);
                daysPaint.setTextAlign(Paint.Align.LEFT);
                // Same structure as case 8, with factor 0.23 of minSide and 18f.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 18f, minSide * 0.23f);
                daysPaint.setTextSize(textSize);

                labelX = contentRect.centerX();
                labelPaint.setColor(Color.parseColor("#" + primaryColor));
                labelPaint.setTypeface(secondaryTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setTextAlign(Paint.Align.CENTER);
                labelPaint.setTextSize(textSize * 0.7f);
                labelTopY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.75f,
                        contentRect.top);
                labelBottomY = com.google.android.gms.internal.ads.c_2.d(labelPaint, 0.1f,
                        contentRect.bottom);

                yearsText = totalYears + " YEAR";
                daysText = totalDays + " DAYS";
                daysLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(daysText + "/" + yearsText, 0, (daysText + "/" + yearsText).length(), daysPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 2
                );

                daysY = (contentRect.centerY() - daysLayout.getHeight() / 2f);
                daysX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);
            }
            break;

            case 4: {
                daysPaint.setColor(Color.parseColor("#" + primaryColor));
                daysPaint.setTypeface(primaryTypeface);
                daysPaint.setStyle(Paint.Style.FILL);
                daysPaint.setTextAlign(Paint.Align.LEFT);
                // Same as case 7 except the base size uses 0.21 of minSide with 16f.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 16f, minSide * 0.21f);
                daysPaint.setTextSize(textSize);

                labelX = contentRect.centerX();
                labelPaint.setColor(Color.parseColor("#" + primaryColor));
                labelPaint.setTypeface(secondaryTypeface);
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setTextAlign(Paint.Align.CENTER);
                labelPaint.setTextSize(textSize * 0.6f);
                labelTopY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.75f,
                        contentRect.top);
                labelBottomY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 1.1f,
                        labelTopY);

                yearsPaint.setColor(Color.parseColor("#" + secondaryColor));
                yearsPaint.setTypeface(secondaryTypeface);
                yearsPaint.setStyle(Paint.Style.FILL);
                yearsPaint.setTextAlign(Paint.Align.LEFT);
                yearsPaint.setTextSize(textSize * 0.8f);

                daysText = totalDays + " DAYS";
                daysLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(daysText, 0, daysText.length(), daysPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 2
                );

                daysY = (contentRect.centerY() - daysLayout.getHeight() / 2f);
                daysX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);

                yearsText = totalYears + " YEAR";
                yearsLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(yearsText, 0, yearsText.length(), yearsPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_CENTER, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 2
                );

                yearsY = contentRect.bottom - yearsLayout.getHeight() * 0.8f;
                yearsX = ViewUtils2.widthScaledPlus(contentRect, 0.05f, contentRect.left);
            }
            break;

            case 3: {
                // The years text here uses primaryColor and primaryTypeface, and it takes the
                // short " Y" suffix.
                yearsPaint.setColor(Color.parseColor("#" + primaryColor));
                yearsPaint.setTypeface(primaryTypeface);
                yearsPaint.setStyle(Paint.Style.FILL);
                yearsPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.4f);
                yearsPaint.setTextSize(textSize);

                yearsText = totalYears + " Y";
                // The ellipsis length comes from contentRect height, because the text runs along
                // the vertical path and not across the width.
                yearsText = (String) TextUtils.ellipsize(yearsText, yearsPaint,
                        ViewUtils2.heightDivided(contentRect, 9f, 10f), TextUtils.TruncateAt.END);

                // Reset clears the previous segments so repeated layouts don't add lines to the
                // path.
                curvePath.reset();

                // Both points share one x, making a line from bottom to top; drawTextOnPath then
                // runs the text upward, turned a quarter turn counterclockwise.
                curvePath.moveTo(com.google.android.gms.internal.ads.c_2.e(yearsPaint,
                        yearsPaint.descent(), 2f, contentRect.centerX()), contentRect.bottom);
                curvePath.lineTo(com.google.android.gms.internal.ads.c_2.e(yearsPaint,
                        yearsPaint.descent(), 2f, contentRect.centerX()), contentRect.top);
            }
            break;

            case 6: {
                daysPaint.setColor(Color.parseColor("#" + primaryColor));
                daysPaint.setTypeface(primaryTypeface);
                daysPaint.setStyle(Paint.Style.FILL);
                daysPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.4f);
                daysPaint.setTextSize(textSize);

                daysText = totalDays + " DAYS";
                // The available length is the content height minus twice the padding.
                daysText = (String) TextUtils.ellipsize(daysText, daysPaint,
                        contentRect.height() - 2 * padding, TextUtils.TruncateAt.END);

                curvePath.reset();

                curvePath.moveTo(com.google.android.gms.internal.ads.c_2.e(daysPaint,
                        daysPaint.descent(), 2f, contentRect.centerX()), contentRect.bottom);
                curvePath.lineTo(com.google.android.gms.internal.ads.c_2.e(daysPaint,
                        daysPaint.descent(), 2f, contentRect.centerX()), contentRect.top);
            }
            break;

            case 1: {
                yearsPaint.setColor(Color.parseColor("#" + primaryColor));
                yearsPaint.setTypeface(primaryTypeface);
                yearsPaint.setStyle(Paint.Style.FILL);
                yearsPaint.setTextAlign(Paint.Align.CENTER);
                // One line at most, with yearsX at contentRect.centerX where the two-layout cases
                // use the 0.05 offset.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 13f, minSide * 0.35f);
                yearsPaint.setTextSize(textSize);

                yearsText = totalYears + " YEAR";
                yearsLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(yearsText, 0, yearsText.length(), yearsPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_NORMAL, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 1
                );

                yearsY = (contentRect.centerY() - yearsLayout.getHeight() / 2f);
                yearsX = contentRect.centerX();
            }
            break;

            case 2: {
                daysPaint.setColor(Color.parseColor("#" + primaryColor));
                daysPaint.setTypeface(primaryTypeface);
                daysPaint.setStyle(Paint.Style.FILL);
                daysPaint.setTextAlign(Paint.Align.CENTER);
                // The days counterpart of case 1: one line with factor 0.35 of minSide and 13f.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 13f, minSide * 0.35f);
                daysPaint.setTextSize(textSize);

                daysText = totalDays + " DAYS";
                daysLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(daysText, 0, daysText.length(), daysPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_NORMAL, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 1
                );

                daysY = (contentRect.centerY() - daysLayout.getHeight() / 2f);
                daysX = contentRect.centerX();
            }
            break;

            case 0: {
                yearsPaint.setColor(Color.parseColor("#" + primaryColor));
                yearsPaint.setTypeface(primaryTypeface);
                yearsPaint.setStyle(Paint.Style.FILL);
                yearsPaint.setTextAlign(Paint.Align.CENTER);
                // Like case 1 but with the short " Y" suffix and 14f.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.35f);
                yearsPaint.setTextSize(textSize);

                yearsText = totalYears + " Y";
                yearsLayout = ViewUtils2.buildEllipsizedLayout(
                        ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(yearsText, 0, yearsText.length(), yearsPaint, (int) (contentRect.width() * 0.9f)),
                                Layout.Alignment.ALIGN_NORMAL, 0f, 1f, false
                        ), TextUtils.TruncateAt.END, 1
                );

                yearsY = (contentRect.centerY() - yearsLayout.getHeight() / 2f);
                yearsX = contentRect.centerX();
            }
            break;
        }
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
    public final void onDraw(Canvas canvas) {
        // The drawing order sets the stacking: background, then border, then the content chosen
        // through sizeClass, and the overlay on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeClass);
        drawOverlay(canvas);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // Bounds are stored before updateLayout reads them, and refreshText runs once the new
        // layout exists.
        setBounds(spanX, spanY, x, y);

        updateLayout();
        refreshText();

        com.google.android.gms.internal.ads.c_2.logPair(new StringBuilder("spanX:").append(spanX).append(", spanY:")
                .append(spanY).append(", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onDataChanged() {
        resetState();

        resetState();

        // Recomputes the totals and the date string from the stored "ID_DATE", so a changed start
        // date appears after the relayout; invalidate asks for a redraw.
        totalDays = getTotalDays();
        totalYears = getTotalYears();
        dateText = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(getDate()));

        updateLayout();

        invalidate();

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // In edit mode the event goes to BaseWidget's onTouch and skips the tap handling here.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Records where the press began for the tap check at ACTION_UP.
                touchX = event.getX();
                touchY = event.getY();
            }
            break;

            case MotionEvent.ACTION_UP: {

                float px = event.getX();
                float py = event.getY();

                if (LauncherUtils.isTapGesture(touchX, px, touchY, py, false, false)) {
                    float left = innerRect.left;
                }
            }
            break;

            default: {
            }
            break;
        }
        // Returning false leaves the event unconsumed outside edit mode.
        return false;
    }

    @Override
    public final void drawFullHeader(Canvas canvas) {
        // Both label lines center on labelX at their baselines; the second shows the formatted
        // start date.
        canvas.drawText("SPREADING SMILES SINCE", labelX, labelTopY, labelPaint);
        canvas.drawText(dateText, labelX, labelBottomY, labelPaint);

        // save and restore bound the translation so later drawing on the same canvas isn't
        // shifted.
        canvas.save();
        canvas.translate(daysX, daysY);
        daysLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawSplitHeader(Canvas canvas) {
        // Splits the label over two lines, then draws the days and years layouts; both must have
        // been built for the current size case.
        canvas.drawText("SPREADING SMILES", labelX, labelTopY, labelPaint);
        canvas.drawText("SINCE", labelX, labelBottomY, labelPaint);

        canvas.save();
        canvas.translate(daysX, daysY);
        daysLayout.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(yearsX, yearsY);
        yearsLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawSplitHeaderB(Canvas canvas) {
        // Same drawing as drawSplitHeader, reading the same fields.
        canvas.drawText("SPREADING SMILES", labelX, labelTopY, labelPaint);
        canvas.drawText("SINCE", labelX, labelBottomY, labelPaint);

        canvas.save();
        canvas.translate(daysX, daysY);
        daysLayout.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(yearsX, yearsY);
        yearsLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawSplitHeaderC(Canvas canvas) {
        // Same drawing as drawSplitHeader, reading the same fields.
        canvas.drawText("SPREADING SMILES", labelX, labelTopY, labelPaint);
        canvas.drawText("SINCE", labelX, labelBottomY, labelPaint);

        canvas.save();
        canvas.translate(daysX, daysY);
        daysLayout.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(yearsX, yearsY);
        yearsLayout.draw(canvas);
        canvas.restore();
    }


    @Override
    public final void drawFullHeaderAlt(Canvas canvas) {
        // Same drawing as drawFullHeader: label, start date and daysLayout.
        canvas.drawText("SPREADING SMILES SINCE", labelX, labelTopY, labelPaint);
        canvas.drawText(dateText, labelX, labelBottomY, labelPaint);

        canvas.save();
        canvas.translate(daysX, daysY);
        daysLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawDaysLayout(Canvas canvas) {
        // Draws only daysLayout at its translated position.
        canvas.save();
        canvas.translate(daysX, daysY);
        daysLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawYearsLayout(Canvas canvas) {
        // Draws only yearsLayout, which must be current for the active size case.
        canvas.save();
        canvas.translate(yearsX, yearsY);
        yearsLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawYearsLayoutAgain(Canvas canvas) {
        // Same drawing as drawYearsLayout.
        canvas.save();
        canvas.translate(yearsX, yearsY);
        yearsLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawYearsOnPath(Canvas canvas) {
        // Draws yearsText along curvePath with no offsets; the path is built only in cases 3 and
        // 6, so it stays empty until one of those has run.
        canvas.drawTextOnPath(yearsText, curvePath, 0f, 0f, yearsPaint);
    }

    @Override
    public final void drawDaysOnPath(Canvas canvas) {
        // Draws daysText along the same path; only case 6 shortens daysText to the path length.
        canvas.drawTextOnPath(daysText, curvePath, 0f, 0f, daysPaint);
    }

}
