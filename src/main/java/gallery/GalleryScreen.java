/*
 * Builds the gallery wallpaper page. buildView first initialises the helper from the settings
 * screen and map, sets the gallery title row and makes this page the screen's current one. It then
 * adds a centred vertical container with one pick button to the content column and returns the
 * helper's root layout.
 */
package gallery;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

import app.badge.ActionClickListener;
import app.launcher.core.LauncherUtils;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadge;
import com.alvaria.nillauncher.R;

/**
 * The wallpaper page for a photo of the user's own: its button opens the image picker, and the
 * picked photo comes back to the crop page (OPEN_CROP_GALLERY_WALLPAPER_SETTING).
 */
public final class GalleryScreen extends BaseDialogHelper implements ApplyChecker {

    @Override
    public boolean canDismiss() {
        return false;
    }

    public final View buildView(SettingsScreen settingsScreen, Map map) {
        init(settingsScreen, map);
        setupLayout(createLabelRow(launcher.getString(R.string.gallery)));
        settingsScreen.currentScreen = this;
        LinearLayout container = new LinearLayout(launcher);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        // Colour 0 is fully transparent, so the page background shows through.
        container.setBackgroundColor(0);
        contentColumn.addView(container);
        // The same 280dp button as the wallpaper crop page.
        int badgeWidth = LauncherUtils.dpToPx(280);
        int badgeHeight = app.config.LauncherUtils.getDefaultIconSize();
        TextBadge pickButton = new TextBadge(launcher, badgeWidth, badgeHeight, launcher.getString(R.string.gallery));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(badgeWidth, badgeHeight);
        // Twice the default spacing above and once below; with a spacing of 8px that is 16px above
        // and 8px below.
        params.setMargins(0, app.config.LauncherUtils.getDefaultSpacing() * 2, 0, app.config.LauncherUtils.getDefaultSpacing());
        pickButton.setLayoutParams(params);
        // Action 27 is this page's click; the crop page's apply button uses 26.
        pickButton.setOnClickListener(new ActionClickListener(this, 27));
        container.addView(pickButton);
        return rootLayout;
    }
}
