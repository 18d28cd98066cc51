package app.badge;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.collage.SevenSlotCollageView;
import app.customize.IconPickerPage;
import app.drawer.SearchGridView;
import app.grid.ItemSelectListener;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.LauncherDelegate;
import app.model2.HomeItem;
import app.music.MusicController;
import app.photo.ui.PhotoSelectListener;
import app.picker.AppInfo;
import app.picker.OnMultipleSelectListener;
import app.picker.OnSingleSelectListener;
import colorpicker.ColorSelectionListener;
import common.BitmapsLoadedListener;
import model2.LayoutItem;
import widget.OnPageIndicatorListener;

/**
 * A listener that keeps a target and a kind:
 * <ul>
 * <li>0: the foreground colour picked in the shape settings panel (target ColorPickerClickListener).</li>
 * <li>2: the photo picked for an item's settings (target ItemEditorPanel).</li>
 * <li>5: the icons of a seven-slot folder collage, in item order.</li>
 * <li>9: the display metrics of a memory size calculation.</li>
 * <li>12: taps on the home page indicator (target Launcher).</li>
 * <li>15: the icons of the drawer's search results.</li>
 * <li>16: the music app picked in the music widget's picker (target MusicController).</li>
 * <li>17: list or grid chosen on the appearance page (target AppearancePage).</li>
 * <li>20: the apps picked for the app lock list (target AppLockPage).</li>
 * <li>21: the icon padding picked on the icon picker page (target IconPickerPage).</li>
 * </ul>
 */
public final class TaggedDelegate implements ColorSelectionListener, PhotoSelectListener, BitmapsLoadedListener,
        OnPageIndicatorListener, OnSingleSelectListener, OnMultipleSelectListener, ItemSelectListener {
    public final Object target;
    public final int kind;

    public TaggedDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(String hex) {
        if (this.kind != 0) {
            return;
        }
        ColorPickerClickListener listener = (ColorPickerClickListener) this.target;
        ShapeSettingsPanel panel = listener.host;
        panel.shapeConfig.wallpaper = hex;
        if (listener.settings != null) {
            listener.settings.dotPaint.setColor(Color.parseColor("#" + hex));
            listener.settings.invalidate();
        }
        ShapeSettingsPanel.hidePreview(panel);
        panel.needsRefresh = true;
        // As the background colour: the preview is drawn again, and the edited icon is kept on closing.
        panel.hasPendingEdit = false;
        panel.persistShapeConfig();
    }

    @Override
    public void onBitmapsLoaded(ConcurrentHashMap icons) {
        switch (this.kind) {
            case 5: {
                SevenSlotCollageView collage = (SevenSlotCollageView) this.target;
                // One bitmap per item, in item order; a missing icon keeps its place as null.
                for (HomeItem item : (List<HomeItem>) collage.items) {
                    String key = item.content instanceof LayoutItem ? ((LayoutItem) item.content).info.text : null;
                    collage.bitmaps.add(key == null ? null : (Bitmap) icons.get(key));
                }
                collage.invalidate();
                return;
            }
            case 15: {
                SearchGridView grid = (SearchGridView) this.target;
                grid.bitmapCache = icons;
                grid.invalidate();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSingleSelected(AppInfo app) {
        if (this.kind != 16 || app == null) {
            return;
        }
        MusicController controller = (MusicController) this.target;
        AppSettings settings = AppSettings.getInstance();
        settings.customLabelText = app.packageName;
        settings.putStringPref(2131755761, app.packageName);
        LauncherUtils.closeDialog();
        controller.launchApp(app.packageName);
    }

    @Override
    public void onMultipleSelected(ArrayList selectedApps) {
        if (this.kind != 20) {
            return;
        }
        new LauncherDelegate(this.target, 0).onMultipleSelected(selectedApps);
    }

    @Override
    public void onItemSelect(int position) {
        if (this.kind != 21) {
            return;
        }
        IconPickerPage page = (IconPickerPage) this.target;
        page.iconPack.selected = position;
        page.refreshGrid();
    }
}
