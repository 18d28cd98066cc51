/*
 * Opens a colour picker for one of three shape colours, chosen by mode, and shows it as a preview
 * inside the host panel. Each branch seeds the picker from a different shapeConfig field:
 * fontPath, wallpaper or summary. Each branch also registers a different colour-selected callback
 * that wraps this listener.
 */
package app.badge;

import android.view.View;

import colorpicker.ColorPickerView;
import app.dispatch.MultiCallback;
import app.launcher2.TaggedHandler;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class ColorPickerClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches; every other value uses the summary branch.
     */
    public final int mode;
    public final ShapeSettingsPanel host;
    public final BadgeView settings;

    public ColorPickerClickListener(ShapeSettingsPanel shapeSettingsPanel, BadgeView appState, int mode) {
        this.mode = mode;
        this.host = shapeSettingsPanel;
        this.settings = appState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ShapeSettingsPanel shapeSettingsPanel = this.host;
                ColorPickerView colorPickerView = new ColorPickerView(shapeSettingsPanel.launcher, shapeSettingsPanel.shapeConfig.fontPath, false);
                colorPickerView.setOnColorSelectedListener(new MultiCallback(this, 1));
                // The title string here comes from Launcher.instance, while the other branches
                // read it from the host's launcher resources.
                ShapeSettingsPanel.showPreview(shapeSettingsPanel, colorPickerView.buildLayout(Launcher.instance.getString(R.string.select_color_text)));
                return;
            case 1:
                ShapeSettingsPanel shapeSettingsPanel2 = this.host;
                ColorPickerView colorPickerView2 = new ColorPickerView(shapeSettingsPanel2.launcher, shapeSettingsPanel2.shapeConfig.wallpaper, false);
                colorPickerView2.setOnColorSelectedListener(new TaggedDelegate(this, 0));
                ShapeSettingsPanel.showPreview(shapeSettingsPanel2, colorPickerView2.buildLayout(shapeSettingsPanel2.launcher.getResources().getString(R.string.choose_color_text)));
                return;
            default:
                ShapeSettingsPanel shapeSettingsPanel3 = this.host;
                ColorPickerView colorPickerView3 = new ColorPickerView(shapeSettingsPanel3.launcher, shapeSettingsPanel3.shapeConfig.summary, false);
                colorPickerView3.setOnColorSelectedListener(new TaggedHandler(this, 1));
                ShapeSettingsPanel.showPreview(shapeSettingsPanel3, colorPickerView3.buildLayout(shapeSettingsPanel3.launcher.getResources().getString(R.string.choose_color_text)));
                return;
        }
    }
}
