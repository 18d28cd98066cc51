package app.timezone;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DeviceConfig;
import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.settings.ClickActionListener;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.TimeZone;

/**
 * Two small jobs share this class.
 *
 * <p>{@link #create()} builds the world clock's "CITY_VIEW" panel: one row for each of the four
 * clock slots, showing the city of the time zone chosen for it and its offset from GMT. Tapping a
 * row opens the time-zone list for that slot (CityListClickListener); the choice is stored in
 * AppSettings and the world clock widgets show it.
 *
 * <p>As a plain holder it is the array, offset and limit of a buffer's backing array
 * (app.transform.GifBytesTransformer reads a buffer through it).
 */
public final class CityViewIntent {
    /** Backing array of a buffer, its offset and its limit. */
    public Object array;
    public int offset;
    public int limit;

    /** Builds the city panel over the whole launcher, ready for LauncherUtils.showPanel. */
    public View create() {
        Launcher launcher = Launcher.instance;
        int width = DeviceConfig.isLargeScreen() ? LauncherUtils.dpToPx(450) : Launcher.screenWidth;

        RelativeLayout overlay = new RelativeLayout(launcher);
        overlay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));
        overlay.setPadding(0, Launcher.topInset, 0, Launcher.bottomInset);
        // Touches on the backdrop are consumed, so nothing under the panel reacts to them.
        overlay.setOnClickListener(new ClickActionListener(2));

        LinearLayout column = new LinearLayout(launcher);
        RelativeLayout.LayoutParams columnParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        columnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        column.setLayoutParams(columnParams);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.parseColor("#141414"));
        overlay.addView(column);

        TextView title = new TextView(launcher);
        title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LauncherUtils.dpToPx(58)));
        title.setText(launcher.getResources().getString(R.string.cities));
        LauncherUtils.styleText(title, 18, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, 1);
        title.setGravity(Gravity.CENTER);
        column.addView(title);

        String cityLabel = launcher.getResources().getString(R.string.city);
        for (int slot = 0; slot < 4; slot++) {
            String zoneId = zoneOf(slot);
            TextView row = new TextView(launcher);
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LauncherUtils.dpToPx(64)));
            int padding = LauncherUtils.dpToPx(16);
            row.setPadding(padding, 0, padding, 0);
            row.setText(cityLabel + " " + (slot + 1) + ":  " + cityName(zoneId) + "  (" + gmtOffset(zoneId) + ")");
            LauncherUtils.styleText(row, 16, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, 0);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOnClickListener(new CityListClickListener(slot));
            column.addView(row);
        }
        return overlay;
    }

    /** The zone id chosen for a clock slot (0 to 3). */
    public static String zoneOf(int slot) {
        AppSettings settings = AppSettings.getInstance();
        switch (slot) {
            case 0:
                return settings.getPrimaryTimeZone();
            case 1:
                return settings.getSecondTimeZone();
            case 2:
                return settings.getThirdTimeZone();
            default:
                return settings.getFourthTimeZone();
        }
    }

    /** The city part of a zone id: "America/New_York" gives "New York". */
    public static String cityName(String zoneId) {
        int slash = zoneId.lastIndexOf('/');
        return (slash >= 0 ? zoneId.substring(slash + 1) : zoneId).replace('_', ' ');
    }

    /** "GMT+05:30" style offset of a zone now. */
    public static String gmtOffset(String zoneId) {
        int minutes = TimeZone.getTimeZone(zoneId).getOffset(System.currentTimeMillis()) / 60000;
        char sign = minutes < 0 ? '-' : '+';
        minutes = Math.abs(minutes);
        return String.format("GMT%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }
}
