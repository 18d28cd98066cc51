package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.badge.ColorPickerClickListener;
import app.badge.GradientBadgeView;
import app.badge.ShapeSettingsPanel;
import app.folder.FolderSettingsPanel;
import app.grid.GridItemClickListener;
import app.grid.TileGridView;
import app.icon.GradientPalettes;
import app.launcher.core.WallpaperGridView;
import app.launcher.menu.ActionClickListener;
import app.ui.appearance.AppearancePage;
import colorpicker.ColorSelectionListener;
import common.BitmapsLoadedListener;
import imageloading.BitmapCallback;

/**
 * A callback or holder that keeps a target and a kind:
 * <ul>
 * <li>1: the background colour picked in the shape settings panel (target ColorPickerClickListener).</li>
 * <li>2: the thumbnails of a TileGridView, loaded by key.</li>
 * <li>5: a widget's list of setting entries (getItems).</li>
 * <li>6: a purchase query of the billing panel (target PurchaseClickListener).</li>
 * <li>11: the theme list's link back to the settings screen (target SettingsScreen).</li>
 * <li>14: the launcher delegate's loader source.</li>
 * <li>16: the icon pack picker's result holder (target HomeScreenSettingsPage).</li>
 * <li>18: the wallpaper preview loaded for the appearance page.</li>
 * <li>19: the search box buttons of the app drawer (target AppDrawerLayout).</li>
 * <li>28: the gradient picked for a folder (target ActionClickListener of the folder panel).</li>
 * </ul>
 */
public final class MultiCallback implements ColorSelectionListener, GridItemClickListener,
        BitmapsLoadedListener, BitmapCallback {
    public final Object target;
    public final int kind;
    private final ArrayList items = new ArrayList();

    public MultiCallback(int kind) {
        this(null, kind);
    }

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The entries this holder keeps (kind 5). */
    public ArrayList getItems() {
        return items;
    }

    @Override
    public void onColorSelected(String hex) {
        if (this.kind != 1) {
            return;
        }
        ColorPickerClickListener listener = (ColorPickerClickListener) this.target;
        ShapeSettingsPanel panel = listener.host;
        panel.shapeConfig.fontPath = hex;
        if (listener.settings != null) {
            listener.settings.dotPaint.setColor(Color.parseColor("#" + hex));
            listener.settings.invalidate();
        }
        ShapeSettingsPanel.hidePreview(panel);
        panel.needsRefresh = true;
        // As a shape choice: the preview is drawn again, and the edited icon is kept on closing.
        panel.hasPendingEdit = false;
        panel.persistShapeConfig();
    }

    @Override
    public void onItemClick(int position) {
        if (this.kind != 28) {
            return;
        }
        ActionClickListener listener = (ActionClickListener) this.target;
        FolderSettingsPanel panel = (FolderSettingsPanel) listener.data;
        if (position < 0 || position >= GradientPalettes.gradients.size()) {
            return;
        }
        String[] colors = GradientPalettes.gradients.get(position);
        panel.gradientColors = new String[]{colors[0], colors[1]};
        // As the solid colour pick does (DelegateAdapter 26): the folder takes the gradient.
        panel.folderView.getFolder().color.type = 2;
        panel.folderView.getFolder().color.setGradientArr(panel.gradientColors);
        if (listener.owner instanceof GradientBadgeView) {
            GradientBadgeView badge = (GradientBadgeView) listener.owner;
            badge.startColor = colors[0];
            badge.endColor = colors[1];
            badge.requestLayout();
            badge.invalidate();
        }
        panel.contentLayout.removeAllViews();
        panel.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBitmapsLoaded(ConcurrentHashMap icons) {
        if (this.kind != 2) {
            return;
        }
        TileGridView grid = (TileGridView) this.target;
        grid.thumbnails.clear();
        for (Object key : grid.items) {
            grid.thumbnails.add(key == null ? null : icons.get(key));
        }
        grid.invalidate();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (this.kind != 18 || bitmap == null) {
            return;
        }
        AppearancePage page = (AppearancePage) this.target;
        if (page.contentView instanceof WallpaperGridView) {
            ((WallpaperGridView) page.contentView).setImageBitmap(bitmap);
        }
    }
}
