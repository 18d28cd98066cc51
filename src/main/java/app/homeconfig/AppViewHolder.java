/*
 * Row holder that is its own click listener. A tap reads the position tag set during binding and
 * saves the tapped entry's packageName as the chosen value in AppSettings and core.Prefs. It then
 * applies the locale, shows a toast, returns the settings screen to its root, refreshes and resets
 * the launcher. Any exception on the way finishes the launcher activity instead.
 */
package app.homeconfig;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alvaria.nillauncher.Launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView labelView;
    public final AppListAdapter adapter;

    public AppViewHolder(AppListAdapter adapter, TextView v) {
        super(v);
        this.adapter = adapter;
        labelView = v;
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AppListAdapter adapter = this.adapter;
        int position;
        AppSettings prefs;
        try {
            // The tag is set in AppListAdapter.onBindViewHolder. A row without it throws, and the activity
            // finishes.
            position = (int) v.getTag(2131755030);
            prefs = adapter.prefs;
        } catch (Exception e) {
            Launcher.instance.finish();
            return;
        }
        Launcher launcher = adapter.launcher;
        try {
            // This flag is raised before the change and lowered only after the refresh, just
            // before resetState; an exception between the two leaves it true while the activity
            // finishes.
            prefs.putBooleanPref(2131755717, true);
            AppEntry obj = (AppEntry) adapter.items.get(position);
            String packageName = obj.packageName;
            AppSettings settings = AppSettings.getInstance();
            settings.notFoundValue = packageName;
            settings.putStringPref(2131755735, packageName);
            core.Prefs.getInstance().language = packageName; // what the launcher applies when it is rebuilt
            LauncherUtils.applyLocale();
            Toast.makeText(launcher, launcher.getResources().getString(2131755354), Toast.LENGTH_SHORT).show();
            adapter.iconLoader.popToRoot();
            LauncherUtils.refreshAfterChange();
            Launcher current = Launcher.instance;
            AppSettings.getInstance().putBooleanPref(2131755717, false);
            current.resetState();
        } catch (Exception e) {
            Launcher.instance.finish();
        }
    }
}
