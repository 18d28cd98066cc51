/*
 * Backs the picker's RecyclerView with AppInfo rows built in code: an AppIconView followed by
 * either a non-clickable checkbox in multi-select mode or a tick image in single-select mode.
 * Multi-selection is held twice. selectedApps is the caller's list, and selectedKeys is a key set
 * seeded from it, used for checked-state lookups while binding. Single selection lives in
 * selectedApp. AppClickListener mutates this state and the bound views on taps.
 */
package app.picker;

import app.launcher.core.LauncherUtils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.recyclerview.widget.RecyclerView;
import recycler.RecyclerAdapter;
import recycler.ListViewHolder;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final ArrayList apps;
    public final Launcher launcher;
    public final boolean multiSelect;
    /**
     * Kept as the caller's own list, not a copy, so taps add and remove entries directly in it.
     */
    public final ArrayList selectedApps;
    public final HashSet selectedKeys;
    /**
     * Null until a row is tapped in single-select mode; while null, every tick stays hidden.
     */
    public AppInfo selectedApp;
    public final int iconSize;

    public AppListAdapter(ArrayList apps, boolean multiSelect, ArrayList selectedApps, int iconSize) {
        this.selectedKeys = new HashSet();
        this.launcher = Launcher.instance;
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.multiSelect = multiSelect;
        this.iconSize = iconSize;

        // selectedApps is read only in multi-select mode, so in single-select mode it may be null.
        if (multiSelect) {
            for (Object selected : this.selectedApps) {
                AppInfo selectedApp = (AppInfo) selected;
                this.selectedKeys.add(selectedApp.getKey());
            }
        }

    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        // Uses the holder's current adapter position instead of the passed one; the range check
        // skips the negative value RecyclerView reports when there is none.
        position = holder.getBindingAdapterPosition();
        if (this.apps != null) {
            if (position >= 0 && position < this.apps.size()) {
                AppInfo app = (AppInfo) this.apps.get(position);
                holder.appView.setConfiguredApp(app);
                // A fresh listener on each bind captures the app this recycled row shows now.
                AppClickListener clickListener = new AppClickListener(this, holder, app);
                holder.itemView.setOnClickListener(clickListener);
                if (this.multiSelect) {
                    CompoundButton checkBox = holder.checkBox;
                    // The old change listener is cleared before the programmatic setChecked so it
                    // cannot react to the restored state.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(this.selectedKeys.contains(app.getKey()));
                } else if (holder.iconView != null) {
                    // The tick starts GONE. After the first bind it is VISIBLE or INVISIBLE, so it
                    // keeps its space in every later state.
                    if (app.equals(this.selectedApp)) {
                        holder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        holder.iconView.setVisibility(View.INVISIBLE);
                    }
                }
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int rowHeight = LauncherUtils.dpToPx(72.0F);
        LinearLayout row = new LinearLayout(this.launcher);
        // Row width is iconSize, which the picker passes as its column width; the app view is told
        // 60% of it for label clipping. For example, iconSize 1000 gives 600, and the label is
        // clipped to 600 minus the row height minus PADDING.
        row.setLayoutParams(new LinearLayout.LayoutParams(this.iconSize, rowHeight));
        row.setOrientation(0);
        row.setGravity(Gravity.CENTER);
        AppIconView appView = new AppIconView(this.launcher, this.iconSize * 60 / 100, rowHeight);
        // The weighted zero width holds only until the first bind, when setConfiguredApp writes
        // the fixed width and height into these params.
        appView.setLayoutParams(new LinearLayout.LayoutParams(0, rowHeight, 1.0F));
        row.addView(appView);
        int padding = LauncherUtils.dpToPx(15.0F);
        if (this.multiSelect) {
            CheckBox checkBox = new CheckBox(this.launcher);
            LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(rowHeight, rowHeight);
            checkBoxParams.gravity = Gravity.CENTER_VERTICAL;
            checkBox.setLayoutParams(checkBoxParams);
            checkBox.setFocusable(false);
            // Not focusable or clickable, so a tap reaches the row's listener, which toggles the
            // box itself.
            checkBox.setClickable(false);
            row.addView(checkBox);
        } else {
            ImageView tickView = new ImageView(this.launcher);
            tickView.setImageResource(R.drawable.ic_tick);
            tickView.setVisibility(View.GONE);
            LinearLayout.LayoutParams tickParams = new LinearLayout.LayoutParams(rowHeight, rowHeight);
            tickParams.gravity = Gravity.CENTER_VERTICAL;
            tickView.setLayoutParams(tickParams);
            tickView.setPadding(padding, padding, padding * 2, padding);
            row.addView(tickView);
        }

        AppViewHolder holder = new AppViewHolder(row);
        // Child 0 is always the app view and child 1 is the mode's control; the other mode's field
        // stays null.
        holder.appView = (AppIconView) row.getChildAt(0);
        if (this.multiSelect) {
            holder.checkBox = (CheckBox) row.getChildAt(1);
        } else {
            holder.iconView = (ImageView) row.getChildAt(1);
        }

        return holder;
    }
}
