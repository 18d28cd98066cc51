/*
 * Runnable with two jobs, chosen by mode. Mode 0 is MusicController's repeating tick on the main
 * handler: it reads the session position and keeps the controller's position and positionTime
 * current. It then clamps the value, posts a PositionNotifier with a percentage, and re-posts
 * itself every 1000 ms while a session with state and metadata exists. Any other mode runs once on
 * the controller's executor. It reads a saved album-art file and hands the bitmap to the main
 * thread through BitmapDelivery.
 */
package app.music;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;

import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.launcher.tasks.BitmapDelivery;

public final class MusicWorker implements Runnable {
    public final int mode;
    public final MusicController controller;

    public MusicWorker(MusicController musicController, int i) {
        this.mode = i;
        this.controller = musicController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MusicController musicController = this.controller;
                MediaController mediaController = musicController.mediaController;
                // Without a session, playback state or metadata, the tick ends without re-posting;
                // updatePlaybackState restarts it when playback starts again.
                if (mediaController != null) {
                    PlaybackState playbackState = mediaController.getPlaybackState();
                    MediaMetadata metadata = musicController.mediaController.getMetadata();
                    if (playbackState != null && metadata != null) {
                        long j = metadata.getLong("android.media.metadata.DURATION");
                        long position = playbackState.getPosition();
                        float playbackSpeed = playbackState.getPlaybackSpeed();
                        // In state 3 with a known duration, a reported position outside
                        // 0..duration is replaced by the stored value plus elapsed wall time times
                        // speed. A valid report resets that baseline.
                        if (playbackState.getState() == 3 && j > 0) {
                            if (position <= 0 || position >= j) {
                                // Example: a position of 10000, a positionTime 1500 ms ago and
                                // speed 1.0 give 11500.
                                musicController.position += (long) ((System.currentTimeMillis() - musicController.positionTime) * playbackSpeed);
                                musicController.positionTime = System.currentTimeMillis();
                                position = musicController.position;
                            } else {
                                musicController.position = position;
                                musicController.positionTime = System.currentTimeMillis();
                            }
                        } else {
                            // In other cases, a non-positive report keeps the stored position, so
                            // the shown progress does not jump back to zero.
                            if (position <= 0) {
                                position = musicController.position;
                            }
                            musicController.position = position;
                        }
                        if (position > j && j > 0) {
                            position = j;
                        }
                        if (position < 0) {
                            position = 0;
                        }
                        // The percentage is truncated to an integer: 90000 of 180000 ms gives 50,
                        // and an unknown duration gives 0.
                        int i = j > 0 ? (int) ((position * 100) / j) : 0;
                        Launcher.instance.runOnUiThread(new PositionNotifier(this, position, j, i));
                        // Re-posting this same instance lets updatePlaybackState cancel it with
                        // removeCallbacks.
                        musicController.handler.postDelayed(this, 1000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                try {
                    File file = new File(new File(Launcher.instance.getFilesDir(), "musicwidget"), "albumart.png");
                    if (file.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        Bitmap decodeStream = BitmapFactory.decodeStream(fileInputStream);
                        fileInputStream.close();
                        new Handler(Looper.getMainLooper()).post(new BitmapDelivery(17, this, decodeStream));
                        return;
                    }
                    return;
                } catch (IOException e2) {
                    // An I/O error is only logged, and no bitmap is delivered.
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
