package app.ui.theme;

import android.view.View;
import android.widget.RelativeLayout;

import app.dock2.BooleanListener;

/**
 * Mode 0 flips picker 4 from iconScale; other modes flip picker 2 from iconCount. The given view
 * is then shown when on and hidden when off.
 */
public final class VisibilityToggleListener implements BooleanListener {
  public final int mode;
  public final ThemeSettingsPage page;
  public final RelativeLayout view;

  public VisibilityToggleListener(ThemeSettingsPage page, RelativeLayout view, int mode) {
    this.mode = mode;
    this.page = page;
    this.view = view;
  }

  @Override
  public final void onToggled(boolean isOn) {
    switch (this.mode) {
      case 0:
        // The new value follows the stored indicator flag, not isOn: 0 applies 1, and any other value
        // applies 0.
        if (this.page.pageLayout.indicatorEnabled == 0) {
          ThemeSettingsPage.applyOptionToggle(this.page, 4, 1);
        } else {
          ThemeSettingsPage.applyOptionToggle(this.page, 4, 0);
        }
        if (isOn) {
          this.view.setVisibility(View.VISIBLE);
          break;
        } else {
          // View.INVISIBLE, so the view is hidden but keeps its space and the layout does not
          // shift.
          this.view.setVisibility(View.INVISIBLE);
          break;
        }
      default:
        if (this.page.pageLayout.dockEnabled == 0) {
          ThemeSettingsPage.applyOptionToggle(this.page, 2, 1);
        } else {
          ThemeSettingsPage.applyOptionToggle(this.page, 2, 0);
        }
        if (isOn) {
          this.view.setVisibility(View.VISIBLE);
          break;
        } else {
          this.view.setVisibility(View.INVISIBLE);
          break;
        }
    }
  }
}
