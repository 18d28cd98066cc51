/*
 * Handles clicks in the indicator style dialog and edits the shared LabelStyle. Modes 0 and 2
 * close that dialog and open a ColorPickerView seeded with the background or the border color.
 * Mode 1, and every value other than 0, 1 or 2, opens the gradient dialog for the background or
 * the border. In each path the style dialog is dismissed before the next dialog is shown.
 */
package app.ui.theme;

import android.view.View;

import app.customize.DockColorCallback;
import app.iconpack3.DelegateAdapter;
import colorpicker.ColorPickerView;

import style.LabelStyle;

public final class IndicatorStyleClickListener implements View.OnClickListener {
  /**
   * 0 is the background color, 1 the background gradient, 2 the border color, and any other value
   * the border gradient.
   */
  public final int mode;
  public final ThemeSettingsPage page;
  public final LabelStyle style;

  public IndicatorStyleClickListener(ThemeSettingsPage page, LabelStyle style, int mode) {
    this.mode = mode;
    this.page = page;
    this.style = style;
  }

  @Override
  public final void onClick(View view) {
    ColorPickerView picker;
    switch (this.mode) {
      case 0:
        this.page.dismissDialog("INDICATOR_STYLE_DIALOG");
        // The picker starts from the current backgroundColor and is shown under the same tag as the
        // border color picker.
        picker = new ColorPickerView(this.page.launcher, this.style.backgroundColor, true);
        this.page.showDialog(
            picker.buildLayout(this.page.launcher.getResources().getString(2131755187)),
            "INDICATOR_COLOR_PICKER_DIALOG");
        // The callback receives this listener and the code 26; the border picker below uses a
        // DelegateAdapter with 25.
        picker.setOnColorSelectedListener(new DockColorCallback(this, 26));
        break;
      case 1:
        this.page.dismissDialog("INDICATOR_STYLE_DIALOG");
        this.page.showDialog(ThemeSettingsPage.createIndicatorGradientDialog(this.page, "BG_GRADIENT", this.style), "INDICATOR_GRADIENT_DIALOG");
        break;
      case 2:
        this.page.dismissDialog("INDICATOR_STYLE_DIALOG");
        picker = new ColorPickerView(this.page.launcher, this.style.borderColor, true);
        this.page.showDialog(
            picker.buildLayout(this.page.launcher.getResources().getString(2131755187)),
            "INDICATOR_COLOR_PICKER_DIALOG");
        picker.setOnColorSelectedListener(new DelegateAdapter(this, 25));
        break;
      default:
        this.page.dismissDialog("INDICATOR_STYLE_DIALOG");
        this.page.showDialog(ThemeSettingsPage.createIndicatorGradientDialog(this.page, "BORDER_GRADIENT", this.style), "INDICATOR_GRADIENT_DIALOG");
        break;
    }
  }
}
