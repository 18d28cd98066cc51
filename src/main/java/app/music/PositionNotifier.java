/*
 * UI-thread runnable posted by the MusicWorker tick. It formats the position and duration with
 * MusicController.formatDuration and passes them, together with the integer percentage held in
 * state, to each registered MusicListener's onProgress.
 */
package app.music;

import java.util.ArrayList;

import app.launcher.core.LauncherCallbacks;

public final class PositionNotifier implements Runnable {
    public final MusicWorker controller;
    public final long position;
    public final long duration;
    public final int state;

    public PositionNotifier(MusicWorker musicWorker, long j, long j2, int i) {
        this.controller = musicWorker;
        this.position = j;
        this.duration = j2;
        this.state = i;
    }

    @Override
    public final void run() {
        MusicWorker musicWorker = this.controller;
        LauncherCallbacks launcherCallbacks = LauncherCallbacks.getInstance();
        musicWorker.controller.getClass();
        // Example: a position of 65000 and a duration of 3725000 give "1:05" and "1:02:05".
        String a10 = MusicController.formatDuration(this.position);
        String a11 = MusicController.formatDuration(this.duration);
        ArrayList listeners = launcherCallbacks.musicListeners;
        // A null listener list sends nothing. Dispatch is checked again for each listener, so
        // entries are skipped while LauncherCallbacks.isDispatchAllowed() is false.
        if (listeners != null) {
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object next = listeners.get(i);
                i++;
                MusicListener musicListener = (MusicListener) next;
                if (LauncherCallbacks.isDispatchAllowed() && musicListener != null) {
                    musicListener.onProgress(this.state, a10, a11);
                }
            }
        }
        MusicController.formatDuration(this.position);
        MusicController.formatDuration(this.duration);
    }
}
