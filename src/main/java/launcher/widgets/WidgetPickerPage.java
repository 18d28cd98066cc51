package launcher.widgets;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.util.CompatUtils;
import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import app.launcher2.LauncherDelegate;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.icons.IconLoader;
import app.ui.model.WidgetType;

import java.util.ArrayList;
import java.util.Map;

public final class WidgetPickerPage extends BaseDialogHelper implements ApplyChecker {
    public int cellSize;
    public ArrayList widgets;
    public String title;
    public WidgetType clickTag;
    public LauncherDelegate itemSpacing;

    public WidgetPickerPage() {
        new ArrayList<>();
    }

    @Override
    public final boolean canDismiss() {
        return dismissDialog("ADD_WIDGET_DIALOG");
    }

    public final View createView(SettingsScreen settingsScreen, Map tags) {
        init(settingsScreen, tags);
        setupLayout(createLabelRow(launcher.getString(2131755077)));
        title = AppConstants.textColor;
        // cellSize holds the alignment setting read here, not a measured size.
        cellSize = AppSettings.getInstance().getAlignment();
        itemSpacing = new LauncherDelegate(16);
        settingsScreen.currentScreen = this;
        // TAG_CLICK is optional; when it is absent, clickTag keeps whatever value it already had.
        if (tags.get("TAG_CLICK") != null) {
            clickTag = (WidgetType) tags.get("TAG_CLICK");
        }
        initViews();
        IconLoader iconLoader = new IconLoader(24, this, settingsScreen);
        // Icon loading runs asynchronously, so rootView can be returned and shown before the
        // loader has finished.
        CompatUtils.executeAsync(new com.bumptech.glide.manager.LauncherStep(6, this, iconLoader));
        return rootView;
    }

    // What the add-widget dialog (app.widget2.WidgetClickListener kind 2) reads from the page:
    // the launcher, the dialog states, the dialog's width cap, the text alignment and the root.
    public Launcher launcherActivity;
    public Map dialogStateMap;
    public int gridSize;
    public int iconPackageName;
    public View rootView;
    // ... and what the add step (app.launcher.menu.ActionClickListener kind 2) reads.
    public android.content.Context context;
    public SettingsScreen settingsScreen;

    /**
     * Takes over the helper's launcher, dialog states, column width and root layout under the
     * names above, and shows the loading overlay until the widget previews are in.
     */
    public final void initViews() {
        launcherActivity = launcher;
        dialogStateMap = dialogStates;
        gridSize = columnWidth;
        iconPackageName = cellSize;
        rootView = rootLayout;
        context = launcher;
        settingsScreen = controller;
        contentColumn.setBackgroundColor(0);
        showLoading();
    }
}
