/*
 * Registered by MusicController.connectToSession on the matching MediaController. It forwards the
 * session's metadata and playback-state changes to updateMetadata and updatePlaybackState, which
 * both ignore null values.
 */
package app.music;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class SessionCallback extends MediaController.Callback {
    public final MusicController controller;

    public SessionCallback(MusicController musicController) {
        this.controller = musicController;
    }

    @Override // android.media.session.MediaController.Callback
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        this.controller.updateMetadata(mediaMetadata);
    }

    @Override // android.media.session.MediaController.Callback
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        this.controller.updatePlaybackState(playbackState);
    }
}
