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
import util.future.CityAdapter;
import util.future.Waiter;

/**
 * The app's shared state and helpers for the widgets (it lives in this package, but it is not
 * part of Glide).
 *
 * <p>Date and time texts: the clock and date widgets read the current time from the static
 * fields below instead of formatting it each themselves. {@link #updateTimeFields()} fills them
 * from the clock; the minute ticker calls it whenever the minute, hour or day changes. Battery:
 * the ticker stores the level, the charging state and the capacity here. Photo picking: the
 * picker stores the chosen photo in {@link #M} and {@link #z()} hands it to the waiting
 * {@link #N}.
 *
 * <p>The class is also the base of the two compare-and-set strategies of the futures
 * (util.future.SafeAtomicHelper and SynchronizedHelper): the abstract methods below.
 */
public abstract class WidgetState {

    // Time of day.
    /** Hour of day, 0..23. */
    public static int n;
    /** Hour on the clock face, 1..12. */
    public static int o;
    /** Minute, 0..59. */
    public static int p;
    /** Second, 0..59; the ticker updates it every second. */
    public static int q;
    /** The hour shown by the digital clocks (24 or 12 hour, as the system is set). */
    public static int m;
    /** The shown hour as two digits ("07"). */
    public static String i = "00";
    /** The shown hour as text, two digits. */
    public static String j = "00";
    /** The minute as two digits. */
    public static String k = "00";
    /** True when the system shows the time in 24-hour format. */
    public static boolean l = true;
    /** "AM" or "PM", empty on a 24-hour clock. */
    public static String r = "";

    // Date.
    /** Day of the month, 1..31. */
    public static int z = 1;
    /** Day of the month, two digits ("07"). */
    public static String s = "1";
    /** Month name ("October"). */
    public static String t = "";
    /** Short month name ("Oct"). */
    public static String u = "";
    /** Day of the week ("Friday"). */
    public static String v = "";
    /** Short day of the week ("Fri"). */
    public static String w = "";
    /** Year ("2024"). */
    public static String x = "";
    /** Month number, 1..12 ("10"). */
    public static String y = "";
    /** Days of the month two and one before today, and one and two after ("25", "26", "28", "29"). */
    public static String A = "";
    public static String B = "";
    public static String C_3 = "";
    public static String D = "";
    /** Short names of the days two and one before today and one to four after, in the device language. */
    public static String E = "";
    public static String F = "";
    public static String G = "";
    public static String H = "";
    public static String I = "";
    public static String J_3 = "";
    /** Names of the previous and the next month. */
    public static String K = "";
    public static String L = "";

    // Battery.
    /** Battery level in percent. */
    public static int f;
    /** True while the battery charges. */
    public static boolean g;
    /** Battery capacity in mAh as text; "-1" until it has been read. */
    public static String h = "-1";

    // Photo picking.
    /** Key (URI) of the photo the user picked. */
    public static String M;
    /** The view waiting for the picked photo. */
    public static PhotoSelectedCallback N;

    static {
        updateTimeFields();
    }

    /**
     * Fills the date and time fields from the current time, in the device language.
     */
    public static void updateTimeFields() {
        Calendar now = Calendar.getInstance();
        Locale locale = Locale.getDefault();
        n = now.get(Calendar.HOUR_OF_DAY);
        o = now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR);
        p = now.get(Calendar.MINUTE);
        q = now.get(Calendar.SECOND);
        boolean twentyFour = is24HourFormat();
        l = twentyFour;
        m = twentyFour ? n : o;
        i = twoDigits(m);
        j = i;
        k = twoDigits(p);
        r = twentyFour ? "" : (now.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");

        z = now.get(Calendar.DAY_OF_MONTH);
        s = twoDigits(z);
        t = new SimpleDateFormat("MMMM", locale).format(now.getTime());
        u = new SimpleDateFormat("MMM", locale).format(now.getTime());
        v = new SimpleDateFormat("EEEE", locale).format(now.getTime());
        w = new SimpleDateFormat("EEE", locale).format(now.getTime());
        x = String.valueOf(now.get(Calendar.YEAR));
        y = String.valueOf(now.get(Calendar.MONTH) + 1);

        A = dayOfMonthFrom(now, -2);
        B = dayOfMonthFrom(now, -1);
        C_3 = dayOfMonthFrom(now, 1);
        D = dayOfMonthFrom(now, 2);

        SimpleDateFormat shortDay = new SimpleDateFormat("EEE", locale);
        Calendar day = (Calendar) now.clone();
        day.add(Calendar.DAY_OF_MONTH, -2);
        E = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        F = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 2);
        G = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        H = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        I = shortDay.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        J_3 = shortDay.format(day.getTime());

        SimpleDateFormat monthName = new SimpleDateFormat("MMMM", locale);
        Calendar month = (Calendar) now.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -1);
        K = monthName.format(month.getTime());
        month.add(Calendar.MONTH, 2);
        L = monthName.format(month.getTime());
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
     * Starts the image pick for the view waiting in {@link #N} ({@link #M} names the option the
     * photo is for). The image comes back through Launcher.onActivityResult (request 1) to the
     * crop screen (app.grid3.BannerTarget), whose button saves the crop in the app's files and
     * hands its file name to N.onPhotoSelected.
     */
    public static void z() {
        Launcher.pickImage();
    }

    /**
     * The photo at uri (a content URI, a file URI or a file path), or the placeholder drawable
     * when there is none or it cannot be read.
     */
    public static Bitmap r(int placeholderRes, String uri) {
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
    public static String l(String zoneId) {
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
    public static boolean p(String feature) {
        return false;
    }

    // The compare-and-set steps of a future.

    public abstract void y(Waiter waiter, Thread newValue);

    public abstract void x(Waiter waiter, Waiter next);

    public abstract boolean j(AbstractFuture future, Waiter expected, Waiter update);

    public abstract boolean h(AbstractFuture future, CityAdapter expected, CityAdapter update);

    public abstract boolean i(AbstractFuture future, Object expected, Object update);
}
