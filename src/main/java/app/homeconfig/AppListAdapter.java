/*
 * RecyclerView adapter that shows each AppEntry label as a full-width TextView row with white text
 * (ffffff). onBindViewHolder tags every bound row with its position, and the AppViewHolder made
 * for each row reads that tag on click to find the entry, so both must use the same tag key. The
 * text size is taken from AppSettings.getAlignment once, at construction, so a later change needs
 * a new adapter.
 */
package app.homeconfig;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

import app.ui2.SettingsScreen;

import androidx.recyclerview.widget.RecyclerView;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements must be AppEntry objects, because both binding and clicking cast
     * them.
     */
    public final ArrayList items;
    public final AppSettings prefs;
    public final SettingsScreen iconLoader;
    public final Launcher launcher;
    public final Typeface typeface;
    public final int textSize;

    public AppListAdapter(Launcher context, ArrayList items, SettingsScreen iconLoader) {
        this.launcher = context;
        this.iconLoader = iconLoader;
        this.textSize = AppSettings.getInstance().getAlignment();
        this.items = items;
        this.prefs = AppSettings.getInstance();
        this.typeface = Typeface.DEFAULT;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // p comes from dpToPx(7); the vertical padding is twice p, the horizontal padding once.
        int p = LauncherUtils.dpToPx(7.0F);
        TextView label = new TextView(this.launcher);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from the
        // text.
        label.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        label.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        label.setPadding(p, p * 2, p, p * 2);
        LauncherUtils.styleText(label, 16, this.textSize, "ffffff", this.typeface, 0);
        return new AppViewHolder(this, label);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder vh = (AppViewHolder) holder;
        // Uses the holder's binding position rather than the position argument. Null items or an out-of-range index leave
        // the row's previous text and tag.
        int position2 = vh.getBindingAdapterPosition();
        ArrayList items = this.items;
        if (items != null && position2 >= 0 && position2 < items.size()) {
            String label = ((AppEntry) items.get(position2)).label;
            vh.labelView.setText(label);
            Integer position3 = position2;
            vh.itemView.setTag(2131755030, position3);
        }
    }

    @Override
    public final int getItemCount() {
        // items must be non-null here, although onBindViewHolder tolerates a null list.
        return this.items.size();
    }
}
