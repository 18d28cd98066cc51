/*
 * Builds the page that lists one app's widget providers. It reads a package name and a map from
 * package to provider list out of the params, takes that package's list and shows it in a vertical
 * grid through WidgetAdapter. Column count and cell width depend on whether the settings screen is
 * in two-pane mode.
 */
package app.widgetpicker;

import app.badge.DrawHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedHandler;
import app.state.LauncherState;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.List;
import java.util.Map;

public final class WidgetListPage extends BaseDialogHelper implements ApplyChecker {
    public List widgets;
    public String packageName;
    public Launcher launcher2;

    public final View createView(SettingsScreen setx, Map params) {
        this.init(setx, params);
        this.setupLayout(this.createLabelRow(this.launcher.getString(R.string.configureWidget)));
        setx.currentScreen = this;
        this.contentColumn.setBackgroundColor(0);
        if (params.get("PACKAGE_NAME") != null) {
            this.packageName = (String) params.get("PACKAGE_NAME");
        }

        if (params.get("WIDGET_INFO_MAP") != null) {
            Map widgetMap = (Map) params.get("WIDGET_INFO_MAP");
            if (widgetMap != null) {
                // If either key is missing, or the map has no entry for the package, widgets is
                // not set here; a null list makes the adapter show no items.
                this.widgets = (List) widgetMap.get(this.packageName);
            }
        }

        LauncherState state = Launcher.utilityHelper;
        this.launcher2 = Launcher.instance;
        AppSettings.getInstance().getAlignment();

        RecyclerView appsListView = new RecyclerView(this.launcher, null);
        // Width is match-parent and height is 0 with weight 1, so the list fills the space left in
        // the column.
        LinearLayout.LayoutParams recycleParams = new LinearLayout.LayoutParams(-1, 0, 1.0F);
        appsListView.setLayoutParams(recycleParams);
        recycleParams.gravity = Gravity.CENTER_HORIZONTAL;
        appsListView.setPadding(setx.edgePadding, setx.edgePadding, setx.edgePadding, 0);
        this.contentColumn.addView(appsListView);

        // Default is two columns, each half the screen width minus 15dp.
        float widgetSize = Launcher.screenWidth / 2.0F - LauncherUtils.dpToPx(15.0F);

        int spanCount = 2;
        if (setx.twoPane) {
            // One column per 210dp of usable width, rounding up from a 0.75 remainder
            double itemsPerRow = LauncherUtils.pxToDp(this.columnWidth - this.controller.edgePadding * 2) / 210.0D;
            // E.g. 500dp of usable width gives 2.38, so 2 columns; 580dp gives 2.76, so 3 columns.
            spanCount = (int) itemsPerRow;
            if (itemsPerRow - (double) spanCount >= 0.75D) {
                ++spanCount;
            }

            // Below 210dp without a 0.75 remainder, e.g. 150dp giving 0.71, the count would be 0;
            // it is raised to 1.
            if (spanCount < 1) {
                spanCount = 1;
            }

            widgetSize = DrawHelper.divideResidualInt(this.controller.edgePadding, 2, this.columnWidth, spanCount);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this.launcher, spanCount);
        layoutManager.setOrientation(1);
        appsListView.setLayoutManager(layoutManager);
        // Cells are 10dp narrower than the column slot, matching the adapter's 5dp margin on each
        // side.
        appsListView.setAdapter(new WidgetAdapter(this.launcher, this.widgets, new TaggedHandler(this, 18),
                widgetSize - LauncherUtils.dpToPx(10.0F)));
        return this.rootLayout;
    }

    @Override
    public final boolean canDismiss() {
        // Returns false unconditionally to ApplyChecker callers.
        return false;
    }
}
