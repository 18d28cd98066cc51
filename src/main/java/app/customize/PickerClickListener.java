/*
 * Opens a color picker dialog for one of four colors of the page's icon pack: mode 0 edits
 * summary, 1 value, 2 key and any other mode wallpaper. Each branch seeds the picker with the
 * current value, attaches the listener for that color, and shows the layout titled with the
 * set_colors string.
 */
package app.customize;

import app.launcher2.AppHelper;

import app.iconpack3.DelegateAdapter;

import app.webview.compat.WebViewCallbacks;

import colorpicker.ColorPickerView;

import colorpicker.ColorChangeListener;

import android.view.View;

import com.alvaria.nillauncher.R;

/**
 * Generic click listener used to open a ColorPickerView dialog.
 * Which color it edits is determined by mode.
 */
public final class PickerClickListener implements View.OnClickListener {

    public final int mode;
    public final ColorChangeListener callback;
    public final IconPickerPage page;

    /**
     * callback is not read here; the listeners built in onClick receive this object and can reach
     * it through the public field. page must already hold an icon pack, or the click throws.
     */
    public PickerClickListener(IconPickerPage page, ColorChangeListener callback, int mode) {
        this.mode = mode;
        this.page = page;
        this.callback = callback;
    }

    /**
     * Every branch opens its picker under the key "IS_COLOR_PICKER_DIALOG_OPEN", which
     * IconPickerPage.canDismiss passes to dismissDialog. The key must stay identical in all
     * four places.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final ColorPickerView picker =
                        new ColorPickerView(page.launcher, page.iconPack.summary, false);
                picker.setOnColorSelectedListener(new DelegateAdapter(this, 27));
                page.showDialog(picker.buildLayout(
                        page.launcher.getResources().getString(R.string.set_colors)),
                        "IS_COLOR_PICKER_DIALOG_OPEN");
                break;
            }

            case 1: {
                // Only this branch passes true as the picker's third argument; the other three
                // pass false.
                final ColorPickerView picker =
                        new ColorPickerView(page.launcher, page.iconPack.value, true);
                picker.setOnColorSelectedListener(new WebViewCallbacks(this, 23));
                page.showDialog(picker.buildLayout(
                        page.launcher.getResources().getString(R.string.set_colors)),
                        "IS_COLOR_PICKER_DIALOG_OPEN");
                break;
            }

            case 2: {
                final ColorPickerView picker =
                        new ColorPickerView(page.launcher, page.iconPack.key, false);
                picker.setOnColorSelectedListener(new DelegateAdapter(this, 28));
                page.showDialog(picker.buildLayout(
                        page.launcher.getResources().getString(R.string.set_colors)),
                        "IS_COLOR_PICKER_DIALOG_OPEN");
                break;
            }

            // Any mode other than 0, 1 or 2 lands here, so an unexpected value edits wallpaper
            // rather than failing.
            default: {
                final ColorPickerView picker =
                        new ColorPickerView(page.launcher, page.iconPack.wallpaper, false);
                picker.setOnColorSelectedListener(new AppHelper(this, 25));
                page.showDialog(picker.buildLayout(
                        page.launcher.getResources().getString(R.string.set_colors)),
                        "IS_COLOR_PICKER_DIALOG_OPEN");
                break;
            }
        }
    }
}
