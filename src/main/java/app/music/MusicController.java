/*
 * Singleton that follows one media session and mirrors it to the launcher's music listeners.
 * getInstance builds it once; the constructor restores the last title, artist and duration from
 * AppSettings and queues the saved-artwork load on a single-thread executor. connectToSession
 * registers a SessionCallback on the matching MediaController, whose callbacks feed updateMetadata
 * and updatePlaybackState. Those methods persist changes, post MetadataNotifier and LauncherTask
 * to the UI thread, and start or stop the MusicWorker tick. The play, skip and open actions go
 * through canControlPlayback or chooseMusicApp, which may show a dialog, attach a session or
 * launch a music app instead of acting.
 */
package app.music;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.notificationcount.NLService;
import com.alvaria.nillauncher.util.AppObj;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.dialog.PremiumDialog;
import app.badge.TaggedDelegate;
import app.darkness.WallpaperBlurController;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.state.LauncherState;
import app.launcher.tasks.BitmapRequest;
import app.launcher.tasks.LauncherTask;
import app.picker.AppPickerView;
import com.bumptech.glide.util.Preconditions;

public final class MusicController {
    public static MusicController instance;
    /**
     * Single thread, so jobs submitted here run one at a time in submission order; the constructor
     * submits the artwork-file load.
     */
    public final ExecutorService executor;
    public final MediaSessionManager sessionManager;
    /**
     * Main-looper handler that runs tickTask. updatePlaybackState removes the task before posting
     * it, so only one tick chain is pending instead of several stacking up.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until connectToSession finds a session whose package matches; several methods check it
     * before use.
     */
    public MediaController mediaController;
    public final SessionCallback callback = new SessionCallback(this);
    public String title;
    public String artist;
    public long duration;
    /**
     * The last known position in milliseconds. positionTime is the System.currentTimeMillis value
     * when it was taken, and MusicWorker extrapolates from the pair when the session reports an
     * unusable position.
     */
    public long position = 0;
    public long positionTime = 0;
    /**
     * The last state code seen, starting at 0; updatePlaybackState acts only when a new code
     * differs from it.
     */
    public int playbackState = 0;
    public Bitmap artwork;
    /**
     * The mode 0 worker, kept as a single instance so that handler.removeCallbacks can find and
     * cancel the repeating tick.
     */
    public final MusicWorker tickTask = new MusicWorker(this, 0);
    /**
     * Set to true once launchApp has started a music app's activity.
     */
    public boolean launched = false;

    public MusicController() {
        this.executor = Executors.newSingleThreadExecutor();
        this.sessionManager = (MediaSessionManager) Launcher.instance.getSystemService(Context.MEDIA_SESSION_SERVICE);
        AppSettings titleSettings = AppSettings.getInstance();
        // A null musicTitle means it has not been read yet, so the preference, defaulting to
        // "Unknown", is loaded once and cached in AppSettings.
        if (titleSettings.musicTitle == null) {
            titleSettings.musicTitle = titleSettings.getPrefString(2131755782, "Unknown");
        }
        this.title = titleSettings.musicTitle;
        AppSettings artistSettings = AppSettings.getInstance();
        if (artistSettings.musicArtist == null) {
            artistSettings.musicArtist = artistSettings.getPrefString(2131755775, "Unknown");
        }
        this.artist = artistSettings.musicArtist;
        AppSettings durationSettings = AppSettings.getInstance();
        // A value of -1 marks the duration as not yet loaded. Once read, it is cached in
        // AppSettings and later reads skip the preference.
        if (durationSettings.musicDuration == -1L) {
            long savedDuration = 0L;
            SharedPreferences[] noPrefs = new SharedPreferences[0];
            String key = durationSettings.context.getString(2131755770);
            try {
                savedDuration = durationSettings.getPrefs(noPrefs).getLong(key, 0L);
            } catch (ClassCastException e) {
                // a value of another type keeps the duration at 0
            }
            durationSettings.musicDuration = savedDuration;
        }
        this.duration = durationSettings.musicDuration;
        // Starting artwork before any session or saved file is read; ArtworkCallback and
        // updateMetadata fall back to the same resource.
        this.artwork = BitmapFactory.decodeResource(Launcher.instance.getResources(), 2131165802);
        // The album-art file is read off the main thread. Any mode other than 0 takes
        // MusicWorker's file branch, which hands the bitmap back to the main thread.
        this.executor.execute(new MusicWorker(this, 1));
    }

    /**
     * Checks this fixed list in order and returns the first installed package, so earlier entries
     * win when several are present; returns null when none is installed.
     */
    public static String findMusicApp() {
        String[] musicApps = {
            "com.spotify.music",
            "com.google.android.apps.youtube.music",
            "com.apple.android.music",
            "com.amazon.mp3",
            "com.deezer.android.app",
            "com.soundcloud.android",
            "com.tidal.music",
            "com.pandora.android",
            "com.jiosaavn.app",
            "com.gaana",
            "com.wynk.music",
            "com.hungama.music",
            "com.samsung.music",
            "com.miui.player",
            "org.videolan.vlc",
            "com.poweramp",
            "com.aimp.player"
        };
        for (String app : musicApps) {
            if (isPackageInstalled(app)) {
                return app;
            }
        }
        return null;
    }

    /**
     * Any exception thrown by getPackageInfo, such as the not-found case, makes the result false.
     */
    public static boolean isPackageInstalled(String pkg) {
        try {
            Launcher.instance.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The constructor reads
     * Launcher.instance, so that must already be set.
     */
    public static synchronized MusicController getInstance() {
        if (instance == null) {
            instance = new MusicController();
        }
        return instance;
    }

    /**
     * Called from connectToSession and SessionCallback. mediaController must already be set,
     * because it is used before metadata is checked for null.
     */
    public final void updateMetadata(MediaMetadata metadata) {
        mediaController.getPackageName();
        Objects.toString(metadata);
        if (metadata == null) return;
        
        String newTitle = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        String newArtist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        long newDuration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        
        // A missing title or artist becomes "Unknown", the same default the constructor reads. A
        // session without text therefore does not count as a change on every callback.
        String safeTitle = newTitle != null ? newTitle : "Unknown";
        String safeArtist = newArtist != null ? newArtist : "Unknown";
        
        // Only a change to any of the three values is persisted and broadcast. For example, the
        // same title and artist with a duration of 200000 instead of 180000 still counts as a
        // change. Artwork is refreshed on every call regardless.
        if (!safeTitle.equals(this.title) || !safeArtist.equals(this.artist) || newDuration != this.duration) {
            this.title = safeTitle;
            this.artist = safeArtist;
            this.duration = newDuration;
            AppSettings titleSettings = AppSettings.getInstance();
            titleSettings.musicTitle = safeTitle;
            titleSettings.putStringPref(2131755782, safeTitle);
            AppSettings artistSettings = AppSettings.getInstance();
            artistSettings.musicArtist = safeArtist;
            artistSettings.putStringPref(2131755775, safeArtist);
            AppSettings durationSettings = AppSettings.getInstance();
            durationSettings.musicDuration = newDuration;
            durationSettings.getPrefs().edit().putLong(durationSettings.context.getString(2131755770), newDuration).apply();
            // Listeners are notified on the UI thread, and MetadataNotifier reads title and artist
            // from this object when it runs.
            Launcher.instance.runOnUiThread(new MetadataNotifier(this, newDuration));
        }
        
        // One BitmapRequest receives the artwork from whichever source below provides it.
        BitmapRequest bd = new BitmapRequest(this, 13);
        
        // Artwork sources are tried in order: embedded album art, embedded art, the album-art URI,
        // the display-icon URI through Glide, and finally the default resource.
        Bitmap bmp = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (bmp == null) {
            bmp = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        }
        
        if (bmp != null) {
            bd.deliver(bmp);
        } else {
            String artUri = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI);
            if (artUri == null) {
                artUri = metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI);
            }
            
            if (artUri != null) {
                AppObj appObj = AppObj.instance;
                // Glide needs a non-null context, and this call throws with the given message if
                // AppObj.instance is not set.
                Preconditions.checkNotNull(appObj,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // The load finishes later; ArtworkCallback delivers the bitmap, or the default
                // resource if the load is cleared.
                com.bumptech.glide.Glide.with(appObj).asBitmap().load(artUri).into(new ArtworkCallback(this, bd));
            } else {
                bd.deliver(BitmapFactory.decodeResource(Launcher.instance.getResources(), 2131165802));
            }
        }
    }

    /**
     * Formats milliseconds as m:ss, or as h:mm:ss from one hour up, with integer division dropping
     * the sub-second part. Example: 3725000 ms is 3725 s, which gives hours 1, minutes 2 and
     * seconds 5, so the result is "1:02:05"; 65000 gives "1:05". Locale.ENGLISH keeps the digit
     * format the same on any device locale.
     */
    public static String formatDuration(long ms) {
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        return String.format(Locale.ENGLISH, "%d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
    }

    /**
     * Decides whether a transport command may go to the session now. A false result means the
     * command is dropped, and a dialog, a session attach or an app launch may have happened
     * instead.
     */
    public final boolean canControlPlayback() {
        int schemaVer = AppSettings.getInstance().getSchemaVersion();
        // Any schema version other than 1 shows the PremiumDialog(9) panel and blocks the action.
        if (schemaVer != 1) {
            View dialog = new PremiumDialog(9).createDialogView();
            LauncherUtils.showPanel(dialog, "NOTIFICATION_PERMISSION_DIALOG");
            return false;
        }

        // A false result from this helper also blocks the action.
        boolean hasPermission = app.launcher.util.LauncherUtils.showNotificationPermissionDialog();

        if (!hasPermission) {
            return false;
        }

        // With no controller or no playback state, connectOrLaunch tries to attach a session. When
        // it returns true, it has launched an app or shown a dialog, and the command is dropped.
        if (mediaController == null && connectOrLaunch()) {
            return false;
        }

        if (mediaController.getPlaybackState() == null && connectOrLaunch()) {
            return false;
        }

        PlaybackState state = mediaController.getPlaybackState();
        boolean mediaActive = false;

        // The session counts as live only when it is playing or paused and its position was
        // updated within the last 5000 ms of elapsedRealtime. For example, an update 7 s old fails
        // even while playing.
        if (state != null
                && (state.getState() == PlaybackState.STATE_PLAYING || state.getState() == PlaybackState.STATE_PAUSED)) {
            long lastUpdate = state.getLastPositionUpdateTime();
            if (SystemClock.elapsedRealtime() - lastUpdate <= 5000) {
                // A playing state must also be confirmed by AudioManager.isMusicActive(); a paused
                // state is accepted as it is.
                if (state.getState() == PlaybackState.STATE_PLAYING) {
                    AudioManager audMgr = (AudioManager) Launcher.instance.getSystemService("audio");
                    mediaActive = audMgr.isMusicActive();
                } else {
                    mediaActive = true;
                }
            }
        }

        if (mediaActive) {
            return true;
        }

        Objects.toString(state);
        // A stale or inactive session leads to chooseMusicApp, which may open the music app, and
        // the command is dropped.
        chooseMusicApp();
        return false;
    }

    /**
     * Ignored in the launcher's edit mode. It pauses when the session reports playing. Otherwise
     * it runs canControlPlayback again before play, so the gate runs twice on that path.
     */
    public final void togglePlayPause() {
        if (!Launcher.instance.getDragController().getInEditMode() && canControlPlayback()) {
            if (mediaController != null) {
                PlaybackState state = mediaController.getPlaybackState();
                if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {
                    if (mediaController != null) mediaController.getTransportControls().pause();
                } else {
                    state.getState();
                    if (canControlPlayback() && mediaController != null) {
                        mediaController.getTransportControls().play();
                    }
                }
            }
        }
    }

    /**
     * Uses the same edit-mode and canControlPlayback gate as togglePlayPause, then makes a single
     * transport call.
     */
    public final void skipNext() {
        if (!Launcher.instance.getDragController().getInEditMode() && canControlPlayback()) {
            if (mediaController != null) {
                mediaController.getTransportControls().skipToNext();
            }
        }
    }

    /**
     * Uses the same gate as skipNext, but moves to the previous item.
     */
    public final void skipPrevious() {
        if (!Launcher.instance.getDragController().getInEditMode() && canControlPlayback()) {
            if (mediaController != null) {
                mediaController.getTransportControls().skipToPrevious();
            }
        }
    }

    /**
     * Reads the live session rather than the cached playbackState field, so it is false whenever
     * no session is attached.
     */
    public final boolean isPlaying() {
        return mediaController != null
                && mediaController.getPlaybackState() != null
                && mediaController.getPlaybackState().getState() == PlaybackState.STATE_PLAYING;
    }

    /**
     * Searches the sessions visible to the NLService listener component for one whose package
     * equals targetPkg. The first match replaces the current controller and has its current
     * metadata and state pushed through the update methods. The result is false when there are no
     * sessions, no match, or a SecurityException.
     */
    public final boolean connectToSession(String targetPkg) {
        try {
            ComponentName cn = new ComponentName(Launcher.instance, NLService.class);
            List<MediaController> sessions = sessionManager.getActiveSessions(cn);
            if (sessions == null || sessions.isEmpty()) return false;
            
            for (MediaController controller : sessions) {
                if (targetPkg != null && controller.getPackageName() != null && targetPkg.equals(controller.getPackageName())) {
                    controller.getPackageName();

                    // Unregistering first stops the old session from calling back into this
                    // controller.
                    if (mediaController != null) {
                        mediaController.unregisterCallback(callback);
                    }
                    
                    mediaController = controller;
                    controller.registerCallback(callback);
                    
                    // Pulls the current values now rather than waiting for the next callback.
                    // updatePlaybackState still skips a state code equal to the cached one.
                    updateMetadata(mediaController.getMetadata());
                    updatePlaybackState(mediaController.getPlaybackState());
                    return true;
                }
            }
        } catch (SecurityException se) {
            // without notification access no session can be read
        }
        return false;
    }

    /**
     * Pauses any attached session, then shows the app-picker panel. The user's selection is
     * handled by TaggedDelegate(this, 16).
     */
    public final void showAppPicker() {
        if (mediaController != null) {
            mediaController.getTransportControls().pause();
        }
        
        AppPickerView appPickerView = new AppPickerView(Launcher.instance);
        View panel = appPickerView.createLayout(Launcher.instance.getString(2131755884), null, false);
        LauncherUtils.showPanel(panel, "PICKAPP");
        
        appPickerView.setOnSingleSelectListener(new TaggedDelegate(this, 16));
    }

    /**
     * Uses the same schema and permission gates as canControlPlayback. It launches the
     * custom-label package if installed. Otherwise it saves the first package found by
     * findMusicApp as the new custom label and launches it; with none installed, the
     * change-music-app dialog appears.
     */
    public final void chooseMusicApp() {
        boolean hasPremium = AppSettings.getInstance().getSchemaVersion() == 1;
        if (!hasPremium) {
            View dialog = new PremiumDialog(9).createDialogView();
            LauncherUtils.showPanel(dialog, "NOTIFICATION_PERMISSION_DIALOG");
            return;
        }
        if (!Launcher.instance.getDragController().getInEditMode() && app.launcher.util.LauncherUtils.showNotificationPermissionDialog()) {
            String customLabel = AppSettings.getInstance().getCustomLabel();
            if (isPackageInstalled(customLabel)) {
                launchApp(customLabel);
            } else {
                String installedMusicApp = findMusicApp();
                if (installedMusicApp == null) {
                    View dialog = new WallpaperBlurController().createBlurDialog();
                    LauncherUtils.showPanel(dialog, "CHANGE_MUSIC_APP_DIALOG");
                } else {
                    AppSettings appSettings = AppSettings.getInstance();
                    // The choice is stored both in the cached field and in the preference.
                    appSettings.customLabelText = installedMusicApp;
                    appSettings.putStringPref(2131755761, installedMusicApp);
                    if (isPackageInstalled(installedMusicApp)) {
                        launchApp(installedMusicApp);
                    }
                }
            }
        }
    }

    /**
     * A package with no launch intent gets the change-music-app dialog instead;
     * FLAG_ACTIVITY_NEW_TASK opens the app in its own task.
     */
    public final void launchApp(String pkg) {
        LauncherState utilityHelper = Launcher.utilityHelper;
        Intent intent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Launcher.instance.startActivity(intent);
            launched = true;
        } else {
            View dialog = new WallpaperBlurController().createBlurDialog();
            LauncherUtils.showPanel(dialog, "CHANGE_MUSIC_APP_DIALOG");
        }
    }

    /** Returns true when no session could be attached and another action was started instead. */
    public final boolean connectOrLaunch() {
        // Cases in order: an installed custom label with an attached session returns false; an
        // installed label without a session is launched and returns true. Otherwise the first
        // music app found becomes the custom label and chooseMusicApp runs, returning true. With
        // no music app found, the dialog shows and the result is true.
        String customLabel = AppSettings.getInstance().getCustomLabel();
        if (isPackageInstalled(customLabel)) {
            if (!connectToSession(customLabel)) {
                launchApp(customLabel);
                return true;
            }
            return false;
        }
        String installedMusicApp = findMusicApp();
        if (installedMusicApp == null) {
            View dialog = new WallpaperBlurController().createBlurDialog();
            LauncherUtils.showPanel(dialog, "CHANGE_MUSIC_APP_DIALOG");
            return true;
        }
        AppSettings appSettings = AppSettings.getInstance();
        appSettings.customLabelText = installedMusicApp;
        appSettings.putStringPref(2131755761, installedMusicApp);
        chooseMusicApp();
        return true;
    }

    /**
     * Acts only when the state code changes, so a repeat of the same code, such as a position-only
     * update while playing, is ignored.
     */
    public final void updatePlaybackState(PlaybackState state) {
        if (state == null) return;

        int s = state.getState();
        if (s != playbackState) {
            playbackState = s;
            boolean isPlaying = state.getState() == PlaybackState.STATE_PLAYING;
            long pos = state.getPosition();
            float speed = state.getPlaybackSpeed();
            long upd = state.getLastPositionUpdateTime();

            // While playing, the position is extrapolated. For example, pos 60000 ms, speed 1.0
            // and an update 2000 ms ago give 62000.
            long estPos = pos;
            if (isPlaying && speed > 0) {
                long elapsed = SystemClock.elapsedRealtime() - upd;
                estPos += (long) (elapsed * speed);
            }

            Launcher.instance.runOnUiThread(new LauncherTask(estPos, isPlaying));

            MusicWorker task = tickTask;
            // Playing restarts the tick at once, and any other state stops it, which freezes the
            // listeners' progress.
            if (isPlaying) {
                handler.removeCallbacks(task);
                handler.post(task);
            } else {
                handler.removeCallbacks(task);
            }

            mediaController.getPackageName();
        }
    }

    // The transport names some widgets call: the same gated actions as skipNext, skipPrevious and,
    // for a tap outside the buttons, chooseMusicApp.
    public final void skipToNext() {
        skipNext();
    }

    public final void skipToPrevious() {
        skipPrevious();
    }

    public final void openPlayer() {
        chooseMusicApp();
    }

    /** The menu's music action (ActionClickListener case 95): play or pause. */
    public final void toggle() {
        togglePlayPause();
    }
}
