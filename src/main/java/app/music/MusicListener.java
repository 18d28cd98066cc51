package app.music;

import android.graphics.Bitmap;

/**
 * Widget callbacks. onProgress gets the played percentage 0..100 and formatted times.
 */
public interface MusicListener {
    void onArtwork(Bitmap bitmap);

    void onProgress(int state, String posStr, String durStr);

    void onMetadata(String title, String artist);

    void onReset();

    /** The play state changed (LauncherTask, UpdateRegistry): the same step as onReset. */
    default void onStateChanged() {
        onReset();
    }
}
