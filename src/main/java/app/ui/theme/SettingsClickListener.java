package app.ui.theme;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

import android.widget.Toast;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedDispatcher;

import app.state.LauncherState;

import screenconfig.AppSection;
import style.DockConfig;
import style.LabelStyle;
import app.style.StyleSpec;

import app.shape.BarShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.screen.grid.SideSpaceShape;
import app.layout.grid.GridLayoutMetrics;


/**
 * Mode 0 opens the indicator style dialog and mode 1 the dock style dialog. Mode 2 stores the
 * layout into the applied screen, saves and reloads the launcher. Mode 3 discards the edits and
 * closes. Any other mode closes the "not available" card and leaves the page.
 */
public final class SettingsClickListener implements View.OnClickListener {
  public final int mode;
  public final ThemeSettingsPage page;

  public SettingsClickListener(ThemeSettingsPage page, int mode) {
    this.mode = mode;
    this.page = page;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        // The indicator style listeners dismiss this dialog by the tag "INDICATOR_STYLE_DIALOG",
        // so the tag must match.
        this.page.showDialog(
            ThemeSettingsPage.createGradientPickerView(this.page, new LabelStyle()),
            "INDICATOR_STYLE_DIALOG");
        break;
      case 1:
        // The dock style and dock color listeners dismiss this dialog by the tag
        // "DOCK_STYLE_DIALOG".
        this.page.showDialog(
            ThemeSettingsPage.showBackgroundDialog(this.page, new DockConfig()),
            "DOCK_STYLE_DIALOG");
        break;
      case 2:
        // Store the current layout as the home config of the applied screen, then save and
        // reload. The shape is rebuilt from pageLayout the same way the page's apply methods build
        // it; layoutType 1 is a circle, 2 a bar, 3 a grid, 4 a bar shape and 5 a wide bar. Any
        // other type stores no spec.
        GridLayoutMetrics layout = this.page.pageLayout;
        com.bumptech.glide.c_2 shape = null;
        switch (layout.layoutType) {
          case 1:
            CircleShape circle = new CircleShape();
            circle.columns = layout.columns;
            circle.iconSize = layout.iconSize;
            circle.spacingX = 10;
            circle.spacingY = 10;
            shape = circle;
            break;
          case 2:
            BarShape bar = new BarShape();
            bar.columns = layout.columns;
            bar.setMinRowRequired(layout.rows);
            bar.setSideSpaceInDp(layout.padding);
            bar.setIconSize(layout.iconSize);
            bar.setDockTopPaddingInDp(10);
            bar.setDockBottomPaddingInDP(10);
            // The sizer reads the column count under its other names (col, itemWidth).
            bar.setCol(layout.columns);
            shape = bar;
            break;
          case 3:
            SideSpaceShape grid = new SideSpaceShape();
            grid.setCol(layout.columns);
            grid.setRow(layout.rows);
            grid.setSideSpaceInDp(layout.padding);
            grid.gapX = layout.gapX;
            grid.gapY = layout.gapY;
            grid.setIconSize(layout.iconSize);
            grid.spacingX = 10;
            grid.spacingY = 10;
            shape = grid;
            break;
          case 4:
            BarShape2 barShape = new BarShape2();
            barShape.columns = layout.columns;
            barShape.rows = layout.rows;
            barShape.iconSize = layout.iconSize;
            barShape.scalePercent = 100;
            barShape.spacingX = 10;
            barShape.spacingY = 10;
            shape = barShape;
            break;
          case 5:
            BorderStyle wideBar = new BorderStyle();
            wideBar.columns = layout.columns;
            wideBar.rows = layout.rows;
            wideBar.iconSize = layout.iconSize;
            wideBar.scalePercent = 100;
            wideBar.spacingX = 10;
            wideBar.spacingY = 10;
            shape = wideBar;
            break;
          default:
            break;
        }
        if (shape != null) {
          StyleSpec spec = new StyleSpec();
          spec.gridShape = shape;
          // The grid style's code is the layout type (1 circle, 2 bar, 3 side-space grid, 4 bar
          // shape, 5 wide bar, as the layout JSON numbers them), and the dock and indicator flags
          // are also kept under the names the layout JSON saves.
          spec.gridStyle = layout.layoutType;
          spec.setHasDockVisible(layout.dockEnabled);
          spec.setHasPageIndicatorVisible(layout.indicatorEnabled);
          spec.dockEnabled = layout.dockEnabled;
          spec.indicatorEnabled = layout.indicatorEnabled;
          spec.topBarEnabled = layout.topBarEnabled;
          // A saved spec always has variant 0.
          spec.variant = 0;
          spec.dockConfig = this.page.dockConfig;
          spec.pageIndicatorConfig = this.page.pageIndicatorConfig;
          // The applied screen must already have a state; otherwise getScreenState returns null
          // and the assignment throws NullPointerException.
          TaggedDispatcher.getInstance().getScreenState().homeConfig = spec;
        }
        LauncherUtils.resetPages();
        // Order: dismiss the dialog, save, show the message, update the launcher state, reload the
        // workspace, then close the settings panel.
        this.page.dismissDialog("SAVE_DIALOG");
        TaggedDispatcher.serializeSettings();
        Launcher launcher = Launcher.instance;
        Toast.makeText(launcher, launcher.getString(2131755677), Toast.LENGTH_LONG).show();
        // launcherState is created on first use, so update() is never called on null.
        if (Launcher.utilityHelper == null) {
          Launcher.utilityHelper = new LauncherState();
        }
        Launcher.utilityHelper.update(launcher);
        launcher.reloadWorkspace();
        LauncherUtils.resetHomeState();
        break;
      case 3:
        // Discards the edits: nothing is written into the section and the workspace is not
        // reloaded. The stored settings are saved unchanged and the panel closes.
        this.page.dismissDialog("SAVE_DIALOG");
        TaggedDispatcher.serializeSettings();
        LauncherUtils.resetHomeState();
        break;
      default:
        // Closing the "not available" card leaves the page: the card is dismissed, the page stops
        // taking back presses and the settings screen goes back one step.
        this.page.dismissDialog("SETTING_NOT_AVAILABLE_DIALOG");
        this.page.controller.currentScreen = null;
        this.page.controller.canDismiss();
        break;
    }
  }
}
