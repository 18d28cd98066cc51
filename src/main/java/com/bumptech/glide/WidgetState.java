package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.photo.ui.PhotoSelectedCallback;
import util.future.AbstractFuture;
import util.future.FutureListener;
import util.future.Waiter;

/**
 * The app's shared state and helpers for the widgets (it lives in this package, but it is not
 * part of Glide).
 *
 * <p>Date and time texts: the clock and date widgets read the current time from the static
 * fields below instead of formatting it each themselves. {@link #updateTimeFields()} fills them
 * from the clock; the minute ticker calls it whenever the minute, hour or day changes. Battery:
 * the ticker stores the level, the charging state and the capacity here. Photo picking: the
 * picker stores the chosen photo in {@link #photoKey} and {@link #pickPhoto()} hands it to the waiting
 * {@link #photoCallback}.
 *
 * <p>The class is also the base of the two compare-and-set strategies of the futures
 * (util.future.SafeAtomicHelper and SynchronizedHelper): the abstract methods below.
 */
public abstract class WidgetState {

    // Time of day.
    /** Hour of day, 0..23. */
    public static int hourOfDay;
    /** Hour on the clock face, 1..12. */
    public static int hour12;
    /** Minute, 0..59. */
    public static int minute;
    /** Second, 0..59; the ticker updates it every second. */
    public static int second;
    /** The hour shown by the digital clocks (24 or 12 hour, as the system is set). */
    public static int shownHour;
    /** The shown hour as two digits ("07"). */
    public static String hourDigits = "00";
    /** The shown hour as text, two digits. */
    public static String hourText = "00";
    /** The minute as two digits. */
    public static String minuteText = "00";
    /** True when the system shows the time in 24-hour format. */
    public static boolean is24Hour = true;
    /** "AM" or "PM", empty on a 24-hour clock. */
    public static String amPm = "";

    // Date.
    /** Day of the month, 1..31. */
    public static int dayOfMonth = 1;
    /** Day of the month, two digits ("07"). */
    public static String dayOfMonthText = "1";
    /** Month name ("October"). */
    public static String fullMonthName = "";
    /** Short month name ("Oct"). */
    public static String shortMonthName = "";
    /** Day of the week ("Friday"). */
    public static String fullDayName = "";
    /** Short day of the week ("Fri"). */
    public static String shortDayName = "";
    /** Year ("2024"). */
    public static String year = "";
    /** Month number, 1..12 ("10"). */
    public static String monthNumber = "";
    /** Days of the month two and one before today, and one and two after ("25", "26", "28", "29"). */
    public static String dayOfMonthTwoDaysAgo = "";
    public static String dayOfMonthYesterday = "";
    public static String dayOfMonthTomorrow = "";
    public static String dayOfMonthInTwoDays = "";
    /** Short names of the days two and one before today and one to four after, in the device language. */
    public static String shortDayNameTwoDaysAgo = "";
    public static String shortDayNameYesterday = "";
    public static String shortDayNameTomorrow = "";
    public static String shortDayNameInTwoDays = "";
    public static String shortDayNameInThreeDays = "";
    public static String shortDayNameInFourDays = "";
    /** Names of the previous and the next month. */
    public static String previousMonthName = "";
    public static String nextMonthName = "";

    // Battery.
    /** Battery level in percent. */
    public static int batteryLevel;
    /** True while the battery charges. */
    public static boolean isCharging;
    /** Battery capacity in mAh as text; "-1" until it has been read. */
    public static String batteryCapacity = "-1";

    // Photo picking.
    /** Key of the option the picked photo is for (set before the pick starts). */
    public static String photoKey;
    /** The view waiting for the picked photo. */
    public static PhotoSelectedCallback photoCallback;

    static {
        updateTimeFields();
    }

    /**
     * Fills the date and time fields from the current time, in the device language.
     */
    public static void updateTimeFields() {
        Calendar now = Calendar.getInstance();
        Locale locale = Locale.getDefault();
        hourOfDay = now.get(Calendar.HOUR_OF_DAY);
        hour12 = now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR);
        minute = now.get(Calendar.MINUTE);
        second = now.get(Calendar.SECOND);
        boolean twentyFour = is24HourFormat();
        is24Hour = twentyFour;
        shownHour = twentyFour ? hourOfDay : hour12;
        hourDigits = twoDigits(shownHour);
        hourText = hourDigits;
        minuteText = twoDigits(minute);
        amPm = twentyFour ? "" : (now.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");

        dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        dayOfMonthText = twoDigits(dayOfMonth);
        fullMonthName = new SimpleDateFormat("MMMM", locale).format(now.getTime());
        shortMonthName = new SimpleDateFormat("MMM", locale).format(now.getTime());
        fullDayName = new SimpleDateFormat("EEEE", locale).format(now.getTime());
        shortDayName = new SimpleDateFormat("EEE", locale).format(now.getTime());
        year = String.valueOf(now.get(Calendar.YEAR));
        monthNumber = String.valueOf(now.get(Calendar.MONTH) + 1);

        dayOfMonthTwoDaysAgo = dayOfMonthFrom(now, -2);
        dayOfMonthYesterday = dayOfMonthFrom(now, -1);
        dayOfMonthTomorrow = dayOfMonthFrom(now, 1);
        dayOfMonthInTwoDays = dayOfMonthFrom(now, 2);

        SimpleDateFormat shortDay = new SimpleDateFormat("EEE", locale);
        Calendar day = (Calendar) now.clone();
        day.add(Calendar.DAY_OF_MONTH, -2);
        shortDayNameTwoDaysAgo = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        shortDayNameYesterday = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 2);
        shortDayNameTomorrow = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        shortDayNameInTwoDays = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        shortDayNameInThreeDays = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        shortDayNameInFourDays = shortDay.format(day.getTime());

        SimpleDateFormat monthName = new SimpleDateFormat("MMMM", locale);
        Calendar month = (Calendar) now.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -1);
        previousMonthName = monthName.format(month.getTime());
        month.add(Calendar.MONTH, 2);
        nextMonthName = monthName.format(month.getTime());
    }

    private static boolean is24HourFormat() {
        Context context = Launcher.instance;
        if (context == null) {
            return true;
        }
        return android.text.format.DateFormat.is24HourFormat(context);
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static String dayOfMonthFrom(Calendar now, int days) {
        Calendar day = (Calendar) now.clone();
        day.add(Calendar.DAY_OF_MONTH, days);
        return String.valueOf(day.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Starts the image pick for the view waiting in {@link #photoCallback} ({@link #photoKey} names the option the
     * photo is for). The image comes back through Launcher.onActivityResult (request 1) to the
     * crop screen (app.grid3.BannerTarget), whose button saves the crop in the app's files and
     * hands its file name to photoCallback.onPhotoSelected.
     */
    public static void pickPhoto() {
        Launcher.pickImage();
    }

    /**
     * The photo at uri (a content URI, a file URI or a file path), or the placeholder drawable
     * when there is none or it cannot be read.
     */
    public static Bitmap loadPhoto(int placeholderRes, String uri) {
        Context context = Launcher.instance;
        if (context == null) {
            return null;
        }
        Bitmap bitmap = null;
        if (uri != null && !uri.isEmpty()) {
            try {
                if (uri.startsWith("content:") || uri.startsWith("file:") || uri.startsWith("android.resource:")) {
                    try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    // a picked photo: the crop screen saves it in the app's files under this name
                    File file = new File(uri).isFile() ? new File(uri) : new File(context.getFilesDir(), uri);
                    try (InputStream in = new java.io.FileInputStream(file)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception unreadable) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), placeholderRes);
        }
        return bitmap;
    }

    /**
     * City name of a time zone id: the part after the last '/', with '_' as spaces. For example
     * "America/New_York" gives "New York".
     */
    public static String cityName(String zoneId) {
        if (zoneId == null) {
            return "";
        }
        int slash = zoneId.lastIndexOf('/');
        String city = slash >= 0 ? zoneId.substring(slash + 1) : zoneId;
        return city.replace('_', ' ');
    }

    /**
     * Whether the installed WebView supports a feature of the web view compatibility layer
     * ("MULTI_PROCESS", ...). No WebView provider reports its features here, so none is.
     */
    public static boolean isWebViewFeatureSupported(String feature) {
        return false;
    }

    // The compare-and-set steps of a future.

    public abstract void y(Waiter waiter, Thread newValue);

    public abstract void x(Waiter waiter, Waiter next);

    public abstract boolean j(AbstractFuture future, Waiter expected, Waiter update);

    public abstract boolean h(AbstractFuture future, FutureListener expected, FutureListener update);

    public abstract boolean i(AbstractFuture future, Object expected, Object update);
}
