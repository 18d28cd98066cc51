/*
 * Opens a color picker for one dock color when clicked. The dock style dialog is closed, a
 * ColorPickerView seeded with a color from the shared DockConfig is shown as a dialog, and a
 * DockColorCallback bound to this listener receives the chosen color. The mode field picks between
 * the background and the border color. The two paths differ only in the seed color and the code
 * passed to the callback.
 */
package app.ui.theme;

import android.view.View;

import app.customize.DockColorCallback;
import app.dock2.ColorCircleView;
import app.dock2.DockLayout;
import colorpicker.ColorPickerView;

import style.DockConfig;

public final class DockColorClickListener implements View.OnClickListener {
    /**
     * 0 picks the background color; any other value picks the border color.
     */
    public final int mode;
    public final ThemeSettingsPage page;
    public final ColorCircleView dockRef;
    public final DockLayout dockHook;
    public final DockConfig style;

    public DockColorClickListener(ThemeSettingsPage page, DockConfig style,
                           ColorCircleView dockRef,
                           DockLayout dockHook,
                           int mode) {
        this.mode = mode;
        this.page = page;
        this.style = style;
        this.dockRef = dockRef;
        this.dockHook = dockHook;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerView colorPickerView;
        switch (this.mode) {
            case 0:
                this.page.dismissDialog("DOCK_STYLE_DIALOG");
                // The picker starts from the current backgroundColor.
                colorPickerView = new ColorPickerView(this.page.launcher, this.style.bgColor, true);
                this.page.showDialog(
                        colorPickerView.buildLayout(this.page.launcher.getResources().getString(2131755187)),
                        "DOCK_COLOR_PICKER_DIALOG");
                // The callback gets this listener and the code 19; the border path passes 27
                // instead.
                colorPickerView.setOnColorSelectedListener(new DockColorCallback(this, 19));
                return;
            default:
                this.page.dismissDialog("DOCK_STYLE_DIALOG");
                colorPickerView = new ColorPickerView(this.page.launcher, this.style.borderColor, true);
                this.page.showDialog(
                        colorPickerView.buildLayout(this.page.launcher.getResources().getString(2131755187)),
                        "DOCK_COLOR_PICKER_DIALOG");
                colorPickerView.setOnColorSelectedListener(new DockColorCallback(this, 27));
        }
    }
}
