/*
 * Finishes a hidden-apps load. It logs the time since startTime and gives the sorted list from
 * AppHelper to the AppLockPage held in the host's payload. It then updates that page's views and
 * the launcher search bar, and only after that clears the owner's AtomicBoolean flag.
 */
package app.drawer2;

import app.launcher.settings.AppLockPage;

import app.launcher2.AppHelper;

import app.launcher2.TaggedHandler;

import android.util.Log;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HiddenAppsLoader implements Runnable {
    public final TaskHandler owner;
    public final long startTime;
    public final TaggedHandler host;

    public HiddenAppsLoader(TaskHandler owner, long startTime, TaggedHandler host) {
        this.owner = owner;
        this.startTime = startTime;
        this.host = host;
    }

    @Override
    public final void run() {
        TaskHandler owner = this.owner;
        String TAG = TaskHandler.class.getSimpleName();
        Log.d("LAUNCHER_LOG", TAG + "--> Hidden App list loading end. Time took: " + (System.currentTimeMillis() - this.startTime));
        TaggedHandler host = this.host;
        ArrayList items = AppHelper.getInstance().getSortedItems();
        // host.payload must be an AppLockPage and owner.tertiary an AtomicBoolean, or the casts
        // throw ClassCastException. These lines change views, so the runnable must run on the
        // thread that owns them.
        AppLockPage page = (AppLockPage) host.payload;
        page.appList = items;
        page.menuIcon.setVisibility(View.VISIBLE);
        // An empty list swaps the grid for the empty view before the page applies its own
        // visibility rules.
        if (page.appList.isEmpty()) {
            page.appGrid.setVisibility(View.GONE);
            page.emptyView.setVisibility(View.VISIBLE);
        }

        page.updateAppListVisibility();
        Launcher.instance.getSearchBar().refresh();
        ((AtomicBoolean) owner.tertiary).set(false);
    }


}
