package app.ui.theme;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.HashMap;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.task.AppHolder;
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
import shape.GridShape;

import sizing.SizeClassifier;

/**
 * Mode 0 opens the indicator style dialog and mode 1 the dock style dialog. Mode 2 stores the
 * layout into the active section, saves and reloads the launcher. Mode 3 only saves and closes.
 * Any other mode cancels.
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
            ThemeSettingsPage.buildSizeDialog(this.page, new LabelStyle()),
            "INDICATOR_STYLE_DIALOG");
        break;
      case 1:
        // The dock style and dock color listeners dismiss this dialog by the tag
        // "DOCK_STYLE_DIALOG".
        this.page.showDialog(
            ThemeSettingsPage.buildGradientDialog(this.page, new DockConfig()),
            "DOCK_STYLE_DIALOG");
        break;
      case 2:
        // Store the current layout as the style of the active section, then save and reload
        int screenWidth = this.page.pageLayout.screenWidth;
        // The classifier result picks the shape and shapeType: 0 gives CircleShape/1, 1
        // BarShape/2, 2 GridShape/3, 3 BarShape2/4 and 4 BorderStyle/5. Any other result stores no
        // spec.
        switch (SizeClassifier.classify(
            screenWidth)) {
          case 0:
            CircleShape circle = new CircleShape();
            circle.gapY = this.page.pageLayout.gapY;
            circle.columnCount = this.page.pageLayout.columnCount;
            // Folder size and padding are stored in dp, converted from pixels; gaps, spans and
            // counts are copied unconverted.
            circle.folderSize = LauncherUtils.pxToDp(this.page.pageLayout.folderSize);
            circle.folderPadding = LauncherUtils.pxToDp(this.page.pageLayout.folderPadding);
            // itemSpacing reuses gapX.
            circle.itemSpacing = this.page.pageLayout.gapX;
            StyleSpec circleSpec = new StyleSpec();
            circleSpec.shapeType = 1;
            circleSpec.shape = circle;
            circleSpec.iconCount = this.page.pageLayout.iconCount;
            circleSpec.iconScale = this.page.pageLayout.iconScale;
            circleSpec.radius = this.page.pageLayout.radius;
            // A saved spec always has offset 0.
            circleSpec.offset = 0;
            circleSpec.dockConfig = this.page.dockConfig;
            circleSpec.pageIndicatorConfig = this.page.pageIndicatorConfig;
            // The current key must already have a section in the map; otherwise get returns null
            // and the assignment throws NullPointerException.
            String key = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
            ((AppSection) ((HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens).get(key)).homeConfig = circleSpec;
            break;
          case 1:
            BarShape bar = new BarShape();
            bar.gapY = this.page.pageLayout.gapY;
            bar.gapX = this.page.pageLayout.gapX;
            bar.minSpanX = this.page.pageLayout.minSpanX;
            bar.columnCount = this.page.pageLayout.columnCount;
            bar.folderSize = LauncherUtils.pxToDp(this.page.pageLayout.folderSize);
            bar.folderPadding = LauncherUtils.pxToDp(this.page.pageLayout.folderPadding);
            bar.itemSpacing = this.page.pageLayout.gapX;
            StyleSpec barSpec = new StyleSpec();
            barSpec.shapeType = 2;
            barSpec.shape = bar;
            barSpec.iconCount = this.page.pageLayout.iconCount;
            barSpec.iconScale = this.page.pageLayout.iconScale;
            barSpec.radius = this.page.pageLayout.radius;
            barSpec.offset = 0;
            barSpec.dockConfig = this.page.dockConfig;
            barSpec.pageIndicatorConfig = this.page.pageIndicatorConfig;
            String key2 = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
            ((AppSection) ((HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens).get(key2)).homeConfig = barSpec;
            break;
          case 2:
            GridShape grid = new GridShape();
            grid.gapY = this.page.pageLayout.gapY;
            grid.gapX = this.page.pageLayout.gapX;
            grid.minSpanX = this.page.pageLayout.minSpanX;
            grid.minSpanY = this.page.pageLayout.minSpanY;
            grid.maxSpanY = this.page.pageLayout.maxSpanY;
            grid.columnCount = this.page.pageLayout.columnCount;
            grid.folderSize = LauncherUtils.pxToDp(this.page.pageLayout.folderSize);
            grid.folderPadding = LauncherUtils.pxToDp(this.page.pageLayout.folderPadding);
            grid.itemSpacing = this.page.pageLayout.gapX;
            StyleSpec gridSpec = new StyleSpec();
            gridSpec.shapeType = 3;
            gridSpec.shape = grid;
            gridSpec.iconCount = this.page.pageLayout.iconCount;
            gridSpec.iconScale = this.page.pageLayout.iconScale;
            gridSpec.radius = this.page.pageLayout.radius;
            gridSpec.offset = 0;
            gridSpec.dockConfig = this.page.dockConfig;
            gridSpec.pageIndicatorConfig = this.page.pageIndicatorConfig;
            String key3 = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
            ((AppSection) ((HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens).get(key3)).homeConfig = gridSpec;
            break;
          case 3:
            BarShape2 bar10 = new BarShape2();
            bar10.gapY = this.page.pageLayout.gapY;
            bar10.gapX = this.page.pageLayout.gapX;
            bar10.columnCount = this.page.pageLayout.columnCount;
            // BarShape2 and BorderStyle also store dockHeight in dp, but set no itemSpacing.
            bar10.dockHeight = LauncherUtils.pxToDp(this.page.pageLayout.dockHeight);
            bar10.folderSize = LauncherUtils.pxToDp(this.page.pageLayout.folderSize);
            bar10.folderPadding = LauncherUtils.pxToDp(this.page.pageLayout.folderPadding);
            StyleSpec bar20Spec = new StyleSpec();
            bar20Spec.shapeType = 4;
            bar20Spec.shape = bar10;
            bar20Spec.iconCount = this.page.pageLayout.iconCount;
            bar20Spec.iconScale = this.page.pageLayout.iconScale;
            bar20Spec.radius = this.page.pageLayout.radius;
            bar20Spec.offset = 0;
            bar20Spec.dockConfig = this.page.dockConfig;
            bar20Spec.pageIndicatorConfig = this.page.pageIndicatorConfig;
            String key4 = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
            ((AppSection) ((HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens).get(key4)).homeConfig = bar20Spec;
            break;
          case 4:
            BorderStyle style20 = new BorderStyle();
            style20.gapY = this.page.pageLayout.gapY;
            style20.gapX = this.page.pageLayout.gapX;
            style20.columnCount = this.page.pageLayout.columnCount;
            style20.dockHeight = LauncherUtils.pxToDp(this.page.pageLayout.dockHeight);
            style20.folderSize = LauncherUtils.pxToDp(this.page.pageLayout.folderSize);
            style20.folderPadding = LauncherUtils.pxToDp(this.page.pageLayout.folderPadding);
            StyleSpec modernSpec = new StyleSpec();
            modernSpec.shapeType = 5;
            modernSpec.shape = style20;
            modernSpec.iconCount = this.page.pageLayout.iconCount;
            modernSpec.iconScale = this.page.pageLayout.iconScale;
            modernSpec.radius = this.page.pageLayout.radius;
            modernSpec.offset = 0;
            modernSpec.dockConfig = this.page.dockConfig;
            modernSpec.pageIndicatorConfig = this.page.pageIndicatorConfig;
            String key5 = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
            ((AppSection) ((HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens).get(
                key5)).homeConfig = modernSpec;
            // Only case 4 and the default refresh pages here; cases 0 to 3 go straight on to the
            // save and reload below.
            LauncherUtils.refreshPages();
            break;
          default:
            LauncherUtils.refreshPages();
            break;
        }
        // Order: dismiss the dialog, save, show the message, update the launcher state, reload the
        // workspace, then close the customizer.
        this.page.dismissDialog("SAVE_DIALOG");
        this.page.controller.save();
        Launcher launcher = Launcher.instance;
        AppSettings.getInstance().showMessage(2131755677, 1);
        // launcherState is created on first use, so update() is never called on null.
        if (Launcher.launcherState == null) {
          Launcher.launcherState = new LauncherState();
        }
        Launcher.launcherState.update(launcher);
        launcher.reloadWorkspace();
        Launcher.instance.closeCustomizer();
        break;
      case 3:
        // Saves without writing the layout into the section and without reloading the workspace.
        this.page.dismissDialog("SAVE_DIALOG");
        this.page.controller.save();
        LauncherState state = Launcher.launcherState;
        Launcher.instance.closeCustomizer();
        break;
      default:
        // Cancelling also drops any pending layout.
        this.page.controller.cancel();
        this.page.controller.pendingLayout = null;
        break;
    }
  }
}
