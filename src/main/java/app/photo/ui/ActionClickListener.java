/*
 * Click handler that does one of two jobs, chosen by actionType. With 0 it removes the photo at
 * index value from a PhotoAdapter. With any other value it writes value as the system screen-off
 * timeout and refreshes a TimeoutPanel. target must be a PhotoAdapter for 0 and a TimeoutPanel
 * otherwise, or the cast fails.
 */
package app.photo.ui;

import app.launcher.core.LauncherUtils;

import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import app.gesture.TimeoutPanel;

import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int value;
    public final int actionType;

    public ActionClickListener(int value, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        int n = value;

        switch (actionType) {
            case 0:
                PhotoAdapter adapter = (PhotoAdapter) object;
                // The path is read before removal so the stored file can still be deleted
                // afterwards.
                String path = (String) adapter.photos.get(n);
                adapter.photos.remove(n);
                // adapter.photos is the same list the owning PhotoPickerView holds, so this
                // removal also changes what savePhotos pushes to the editor panel.
                ArrayList photos = adapter.photos;
                adapter.prefs.put("ID_PHOTOS_URI_LIST", photos);

                // Rebinding gives every delete button a fresh index, so later clicks don't hit
                // shifted positions.
                adapter.notifyDataSetChanged();
                adapter.owner.savePhotos();
                try {
                    File file = new File(Launcher.instance.getFilesDir(), path);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception exception) {
                    // removing the stored copy is best effort
                }
                return;

            default:
                TimeoutPanel playlistSelection = (TimeoutPanel)object;
                Launcher launcher = playlistSelection.launcher;
                Handler handler = LauncherUtils.mainHandler;
                try {
                    // With write permission n is stored as the timeout in milliseconds; without it
                    // the user is sent to grant permission and nothing is stored.
                    if(Settings.System.canWrite(launcher)){

                        Settings.System.putInt(launcher.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, n);

                    } else{
                        LauncherUtils.requestWriteSettings(launcher);
                    }
                }catch (SecurityException e){
                    e.printStackTrace();
                }
                // Re-reading and rebuilding the options runs in either case, so the list shows the
                // value actually stored.
                playlistSelection.readScreenTimeout();
                playlistSelection.timeoutList.removeAllViews();
                playlistSelection.addTimeoutOptions();
        }
    }

}
