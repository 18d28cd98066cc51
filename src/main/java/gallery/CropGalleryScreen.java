package gallery;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

import app.badge.ActionClickListener;
import app.launcher.core.LauncherUtils;
import app.launcher.core.WallpaperGridView;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadge;
import com.alvaria.nillauncher.Launcher;

/**
 * The crop page for a photo picked from the gallery (WALLPAPER_IMAGE): the photo in the crop grid
 * and an apply button, which crops it off the main thread and opens the apply page with the
 * result (see ActionClickListener 26 and DelegateAdapter 24).
 */
public final class CropGalleryScreen extends BaseDialogHelper implements ApplyChecker {
    public WallpaperGridView grid;

    @Override
    public boolean canDismiss() {
        return false;
    }

    /** Shows the loading indicator while the crop runs. */
    public final void prepare() {
        showLoading();
    }

    public final View buildView(SettingsScreen settingsScreen, Map map) {
        init(settingsScreen, map);
        // The same title and apply text as the crop page of the built-in wallpapers.
        setupLayout(createLabelRow(launcher.getString(2131755979)));
        settingsScreen.currentScreen = this;
        LinearLayout container = new LinearLayout(launcher);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setBackgroundColor(0);
        contentColumn.addView(container);
        grid = new WallpaperGridView(Launcher.instance);
        grid.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        grid.setBackgroundColor(0);
        Object image = map.get("WALLPAPER_IMAGE");
        if (image instanceof Bitmap) {
            grid.setImageBitmap((Bitmap) image);
        }
        container.addView(grid);
        int badgeWidth = LauncherUtils.dpToPx(280);
        int badgeHeight = app.config.LauncherUtils.getDefaultIconSize();
        TextBadge applyButton = new TextBadge(launcher, badgeWidth, badgeHeight, launcher.getString(2131755212));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(badgeWidth, badgeHeight);
        params.setMargins(0, app.config.LauncherUtils.getDefaultSpacing(), 0, app.config.LauncherUtils.getDefaultSpacing());
        applyButton.setLayoutParams(params);
        applyButton.setOnClickListener(new ActionClickListener(this, 26));
        container.addView(applyButton);
        return rootLayout;
    }
}
