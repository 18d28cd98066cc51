/*
 * Holds one theme card's icon and label and turns a tap on the card into opening the theme-apply
 * setting screen for that card's theme number.
 */
package app.theme2;

import app.dispatch.MultiCallback;
import app.ui2.SettingsScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import java.util.HashMap;

import recycler.ListViewHolder;

public final class ThemeViewHolder extends ListViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final ThemeAdapter adapter;
    public final TextView label;

    /**
     * Child order must match the theme branch of onCreateViewHolder, ImageView at index 0 and
     * TextView at index 1, or these casts fail.
     */
    public ThemeViewHolder(ThemeAdapter themeAdapter, LinearLayout container) {
        super(container);
        this.adapter = themeAdapter;
        this.icon = (ImageView) container.getChildAt(0);
        this.label = (TextView) container.getChildAt(1);
        container.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        ThemeAdapter themeAdapter = this.adapter;
        // Does nothing while imageLoader is null; otherwise the theme number tagged in
        // onBindViewHolder is sent as THEME_NUMBER to the SettingsScreen held as the MultiCallback
        // target, after Launcher.instance.initInterAd runs.
        if (themeAdapter.imageLoader != null) {
            Object tag = view.getTag(2131755036);
            Integer themeNumber = (Integer) tag;
            themeNumber.getClass();
            final MultiCallback multiCallback = (MultiCallback) themeAdapter.imageLoader;
            multiCallback.getClass();
            Launcher.instance.initInterAd();
            final SettingsScreen settings = (SettingsScreen) multiCallback.target;
            settings.getClass();
            final HashMap action = SettingsScreen.createActionMap("OPEN_APPLY_THEME_SETTING");
            action.put("THEME_NUMBER", themeNumber);
            settings.openScreen(action);
        }
    }
}
