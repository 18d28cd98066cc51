/*
 * Feeds AppInfo rows to a RecyclerView using views built in code. onCreateViewHolder makes a
 * fixed-size styled TextView. onBindViewHolder fills it with the name and gmtOffset and attaches a
 * click that saves the zone through AppSettings under the clamped slot. The slot, width and list
 * are fixed at construction and shared by every row.
 */
package app.timezone;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.TimeZone;

import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

/**
 * The time-zone list of the world clock's city picker. Each row shows the city and its offset
 * from GMT; a tap stores the zone as the city of the clock slot (1 to 4) the picker was opened for
 * and closes the picker.
 */
public final class CityAdapter extends RecyclerView.Adapter<CityAdapter.Row> {
    private static final int[] SLOT_KEYS = {
            R.string.key_city_time_zone_1, R.string.key_city_time_zone_2,
            R.string.key_city_time_zone_3, R.string.key_city_time_zone_4};

    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    public final ArrayList<AppInfo> cities;
    /** Clock slot, 0 to 3 (values outside are kept within range). */
    public final int slot;
    public final int width;

    public CityAdapter(ArrayList<AppInfo> cities, int slot, int width) {
        this.cities = cities;
        // Keeps the slot within 0 to SLOT_KEYS.length - 1, that is 0 to 3: 7 becomes 3 and -1
        // becomes 0.
        this.slot = Math.max(0, Math.min(SLOT_KEYS.length - 1, slot));
        this.width = width;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView label;

        Row(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new RecyclerView.LayoutParams(width, LauncherUtils.dpToPx(56.0f)));
        label.setGravity(Gravity.CENTER_VERTICAL);
        int padding = LauncherUtils.dpToPx(16.0f);
        label.setPadding(padding, 0, padding, 0);
        label.setBackgroundColor(Color.TRANSPARENT);
        LauncherUtils.styleText(label, 16, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, 0);
        return new Row(label);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        final AppInfo city = cities.get(position);
        row.label.setText(city.name + "  (" + gmtOffset(city.zoneId) + ")");
        // The listener is set on every bind, so a recycled row saves the zone of its new position,
        // not its old one.
        row.label.setOnClickListener(view -> {
            AppSettings.getInstance().setTimeZone(slot, city.zoneId);
            LauncherUtils.closeDialog();
            // Pages are refreshed only while the launcher activity instance exists.
            if (Launcher.instance != null) {
                LauncherUtils.refreshPages();
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /** "GMT+05:30" style offset of a zone now. */
    public static String gmtOffset(String zoneId) {
        TimeZone zone = TimeZone.getTimeZone(zoneId);
        // getOffset includes daylight saving at this instant and is in milliseconds, so dividing
        // by 60000 gives minutes.
        int minutes = zone.getOffset(System.currentTimeMillis()) / 60000;
        char sign = minutes < 0 ? '-' : '+';
        // The sign is taken first so that hours and minutes print as positive numbers: -210
        // minutes gives "GMT-03:30".
        minutes = Math.abs(minutes);
        return String.format("GMT%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }
}
