package app.drawer2;

import app.launcher.settings.AppLockPage;
import app.launcher.task.LauncherTask;
import app.launcher2.TaggedHandler;
import app.picker.AppInfo;
import app.picker.OnMultipleSelectListener;
import app.repo.RepoRef;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The hidden-apps page's picker result: the chosen apps become the hidden apps. They are stored on
 * the shared worker (TaskHandler.instance, built with its executor, main-thread Handler and running
 * flag); the save task then rebuilds the drawer's sections without them and HiddenAppsLoader shows
 * the new list on the page. A selection made while a save runs is dropped, as on the app lock page.
 */
public final class HiddenAppsSelection implements OnMultipleSelectListener {
    public final AppLockPage page;

    public HiddenAppsSelection(AppLockPage page) {
        this.page = page;
    }

    @Override
    public void onMultipleSelected(ArrayList selectedApps) {
        ArrayList<RepoRef> hidden = new ArrayList<>();
        for (Object selected : selectedApps) {
            AppInfo app = (AppInfo) selected;
            RepoRef ref = new RepoRef(app.label, app.packageName, app.activityName, null);
            ref.iconPath = app.iconPath;
            hidden.add(ref);
        }
        TaskHandler worker;
        synchronized (TaskHandler.class) {
            if (TaskHandler.instance == null) {
                TaskHandler.instance = new TaskHandler();
            }
            worker = TaskHandler.instance;
        }
        if (((AtomicBoolean) worker.tertiary).compareAndSet(false, true)) {
            // Any kind the task has no own case for is the hidden-apps save.
            ((ExecutorService) worker.primary).execute(new LauncherTask(worker, hidden, new TaggedHandler(page, 0), 6));
        }
        page.dismissDialog("IS_APP_PICKER_DIALOG_OPEN");
    }
}
