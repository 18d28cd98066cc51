/*
 * Handles clicks in the dock style dialog. Mode 0 applies the clicked DockConfig to the page and
 * redraws the preview, or shows the premium dialog when the schema version is not 1. Mode 1 opens
 * the gradient dialog for the background, and any other mode opens it for the border. Every path
 * closes the dock style dialog.
 */
package app.ui.theme;

import android.view.View;

import app.launcher.core.AppSettings;
import dock.DockStyle;

import style.DockConfig;

public final class DockStyleClickListener implements View.OnClickListener {
  public final DockConfig style;
  public final int mode;
  public final ThemeSettingsPage page;

  /**
   * This constructor fixes mode at 0, the apply path.
   */
  public DockStyleClickListener(ThemeSettingsPage page, DockConfig style)
  {
    this.mode = 0;
    this.page = page;
    this.style = style;
  }

  public DockStyleClickListener(ThemeSettingsPage page, DockStyle capabilities,
                         DockConfig style, int mode) {
    this.mode = mode;
    this.page = page;
    this.style = style;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        if (AppSettings.getInstance().getSchemaVersion() != 1) {
          this.page.dismissDialog("DOCK_STYLE_DIALOG");
          this.page.showPremiumDialog();
        } else {
          // The page now holds this same object, not a copy, so the styleNum write below also
          // changes the listener's style.
          this.page.dockConfig = style;
          this.page.dockConfig.styleNum = this.page.tileStyleIndex;
          this.page.dismissDialog("DOCK_STYLE_DIALOG");
          this.page.previewView.setDockConfig(this.page.dockConfig);
          this.page.previewView.invalidate();
        }
        break;
      case 1:
        this.page.dismissDialog("DOCK_STYLE_DIALOG");
        this.page.showDialog(ThemeSettingsPage.createDockGradientDialog(this.page, "BG_GRADIENT", this.style), "DOCK_GRADIENT_DIALOG");
        break;
      default:
        this.page.dismissDialog("DOCK_STYLE_DIALOG");
        this.page.showDialog(ThemeSettingsPage.createDockGradientDialog(this.page, "BORDER_GRADIENT", this.style), "DOCK_GRADIENT_DIALOG");
        break;
    }
  }
}
