/*
 * Runnable that MusicController.updateMetadata posts to the UI thread once the title, artist or
 * duration changes. It passes the controller's title and artist to every registered MusicListener.
 * The values are read when the runnable runs, not when it was posted, so a later change in between
 * is what listeners see.
 */
package app.music;

import java.util.ArrayList;

import app.launcher.core.LauncherCallbacks;

public final class MetadataNotifier implements Runnable {
    public final MusicController controller;
    public final long position;

    public MetadataNotifier(MusicController musicController, long j) {
        this.controller = musicController;
        this.position = j;
    }

    @Override
    public final void run() {
        MusicController musicController = this.controller;
        musicController.getClass();
        LauncherCallbacks launcherCallbacks = LauncherCallbacks.getInstance();
        String str = musicController.title;
        String str2 = musicController.artist;
        MusicController.formatDuration(this.position);
        ArrayList listeners = launcherCallbacks.musicListeners;
        // A null listener list sends nothing. The dispatch check runs again for each entry, so
        // listeners are skipped while LauncherCallbacks.isDispatchAllowed() is false, and null
        // entries are skipped too.
        if (listeners != null) {
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object next = listeners.get(i);
                i++;
                MusicListener musicListener = (MusicListener) next;
                if (LauncherCallbacks.isDispatchAllowed() && musicListener != null) {
                    musicListener.onMetadata(str, str2);
                }
            }
        }
    }
}
