/*
 * Handles a tap on a picker row. In multi-select mode it keeps the adapter's key set, its
 * selected-app list and the row checkbox in step; otherwise it records the tapped app as the
 * single selection and rebinds the list.
 */
package app.picker;

import android.view.View;

public final class AppClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppViewHolder holder;
    public final AppInfo app;

    public AppClickListener(AppListAdapter adapter, AppViewHolder holder, AppInfo app) {
        this.adapter = adapter;
        this.holder = holder;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.multiSelect) {
            // Toggle the app in the multi-selection
            boolean checked = holder.checkBox.isChecked();
            // The checkbox itself is not clickable, so its current state decides the direction.
            // Removal matches by key rather than identity, so every entry for this app is dropped,
            // even one that is a different AppInfo object.
            if (checked) {
                adapter.selectedKeys.remove(app.getKey());
                adapter.selectedApps.removeIf(new SameAppPredicate(this.app));
            } else {
                adapter.selectedKeys.add(app.getKey());
                adapter.selectedApps.add(this.app);
            }

            holder.checkBox.setChecked(!checked);
        } else {
            this.adapter.selectedApp = this.app;
            // Rebind rows so the tick follows the new single selection
            this.adapter.notifyDataSetChanged();
        }

    }
}
