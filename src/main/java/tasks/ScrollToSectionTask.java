package tasks;

import android.os.Handler;
import android.os.Looper;

import app.constants.AppConstants;
import app.customize.Dispatcher;
import app.home.HomeScreenBuilder;
import app.launcher.tasks.TaskRunnable;
import app.launcher2.TaggedDispatcher;

/**
 * Applies a theme away from the UI thread. kind 2 stores the home layout preset of theme index for
 * the current screen, saves the settings, and then has the UI rebuilt through TaskRunnable 9 with
 * page, the settings page that asked for it.
 */
public final class ScrollToSectionTask implements Runnable {
    public final int index;
    public final int kind;
    public final Object page;

    public ScrollToSectionTask(int index, int kind, Object page) {
        this.index = index;
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void run() {
        if (kind == 2) {
            HomeScreenBuilder preset = AppConstants.buildHomeScreen(index);
            if (preset != null) {
                // The theme's icon pack, wallpaper and colours replace the current ones, and its app
                // slots take the installed apps, as at the first start (initAppData).
                app.launcher.task.AppHolder holder = (app.launcher.task.AppHolder) TaggedDispatcher.getInstance().second;
                holder.iconPackConfig = preset.getWorkspace();
                holder.wallpaperConfig = preset.getLayoutState();
                holder.themeConfig = preset.getPageState();
                preset.getModel();
                preset.resolveDefaultApps();
                preset.saveSnapshot();
                ((app.model.ColorScheme) holder.themeConfig).mode = index;
                TaggedDispatcher.serializeSettings();
                // The desktop lays out the preset's pages, not the ones it read before.
                managers.LayoutManager.getInstance().setLayoutState(null);
            }
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(new Dispatcher(this, 9), 9));
        }
    }
}
