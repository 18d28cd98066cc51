/*
 * Binds a wallpaper list row and turns a tap on it into opening the crop-wallpaper settings
 * screen. The row's LinearLayout must have an ImageView at child 0 and a TextView at child 1. A
 * click on the row reads the wallpaper number from the row's tag and may show an interstitial. It
 * then passes the number to the SettingsScreen held by the adapter's card loader.
 */
package imageloading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.iconpack3.DelegateAdapter;
import app.theme2.ThemeAdapter;
import app.ui2.SettingsScreen;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.HashMap;

import recycler.ListViewHolder;

public final class WallpaperViewHolder extends ListViewHolder implements View.OnClickListener {
    public final ImageView thumbnail;
    public final TextView label;

    public final ThemeAdapter adapter;

    public WallpaperViewHolder(ThemeAdapter adapter, LinearLayout layout) {
        super(layout);
        this.adapter = adapter;
        this.thumbnail = (ImageView)layout.getChildAt(0);
        this.label = (TextView)layout.getChildAt(1);
        layout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        ThemeAdapter adapter = this.adapter;
        // nothing to open until a card loader is attached
        if (adapter.cardLoader == null) {
            return;
        }

        // the wallpaper number is stored in the clicked view's tag
        int position = (Integer)view.getTag(R.string.tag_wallpaper_item);

        DelegateAdapter cardLoader = (DelegateAdapter)adapter.cardLoader;
        Launcher.instance.maybeShowInterstitial();
        SettingsScreen screen = (SettingsScreen)cardLoader.target;
        HashMap actionMap = SettingsScreen.createActionMap("OPEN_CROP_WALLPAPER_SETTING");
        actionMap.put("WALLPAPER_NUMBER", position);
        screen.openScreen(actionMap);
    }
}
