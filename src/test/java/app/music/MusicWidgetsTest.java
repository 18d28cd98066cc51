package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.colorwidget.ColorWidget;
import app.colorwidget.MusicWidget;
import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.photo.select.MultiPhotoSelectListener;
import core.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The music widgets on a desktop page, fed by a media session through MusicController. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class MusicWidgetsTest {
    static final String PLAYER = "com.spotify.music";

    /** A canvas that keeps the text drawn on it (the other widget tests use it too). */
    public static final class TextCanvas extends Canvas {
        public final List<String> texts = new ArrayList<>();

        public TextCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            texts.add(new String(text, index, count));
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y,
                boolean isRtl, Paint paint) {
            texts.add(new String(text, index, count));
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                boolean isRtl, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }

        @Override
        public void drawTextOnPath(String text, android.graphics.Path path, float h, float v, Paint paint) {
            texts.add(text);
            super.drawTextOnPath(text, path, h, v, paint);
        }
    }

    /** What a view shows: its drawn text, and how many pixels are pure green (the test's artwork). */
    public static final class Shot {
        public final List<String> texts;
        public final int green;
        public final Bitmap bitmap;

        public Shot(View view) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            TextCanvas canvas = new TextCanvas(bitmap);
            view.draw(canvas);
            texts = canvas.texts;
            int count = 0;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    count += bitmap.getPixel(x, y) == Color.GREEN ? 1 : 0;
                }
            }
            green = count;
        }
    }

    /** A music widget built by the widget factory, on the first desktop page and in the store. */
    static View placeMusicWidget(Launcher launcher, String name, int spanX, int spanY) {
        MultiPhotoSelectListener content = new MultiPhotoSelectListener();
        content.text = name;
        GridPosition position = new GridPosition();
        position.colSpan = spanX;
        position.rowSpan = spanY;
        position.pageType = PageType.Desktop;
        HomeItem item = HomeItem.musicPlayerItem(content, null, position, false);
        View view = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        AppConstants.insertItem(item);
        CellLayout page = launcher.findDesktop().getCurrentPageView();
        page.placeView(0, 0, spanX, spanY, (GridCell) view);
        return view;
    }

    static MediaMetadata track(String title, String artist, long duration, Bitmap art) {
        return new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, duration)
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, art).build();
    }

    static PlaybackState state(int state, long position) {
        return new PlaybackState.Builder().setState(state, position, 1f, SystemClock.elapsedRealtime()).build();
    }

    /** A player's active session, as the media session service lists it to the notification listener. */
    static MediaController activeSession(MediaMetadata metadata, PlaybackState state) {
        Application context = RuntimeEnvironment.getApplication();
        MediaController controller = new MediaController(context, new MediaSession(context, "player").getSessionToken());
        shadowOf(controller).setPackageName(PLAYER);
        shadowOf(controller).setMetadata(metadata);
        shadowOf(controller).setPlaybackState(state);
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
        return controller;
    }

    static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && view.hasOnClickListeners() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String panel() {
        return Launcher.panelStack.isEmpty() ? null : Launcher.panelStack.peek();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Music_1..Music_11 on the desktop; the player's session is attached the way
     * connectOrLaunch attaches it (behind the purchase gate of canControlPlayback, which stays
     * in force), and every widget shows the track's title, artist or artwork in place of its
     * placeholder; a track change (the session's metadata callback) shows the new title.
     */
    @Test
    public void everyMusicWidgetShowsTheSessionTrackAndFollowsATrackChange() {
        Launcher launcher = Host.start().get();
        Map<String, View> widgets = new LinkedHashMap<>();
        for (int i = 1; i <= 11; i++) {
            widgets.put("Music_" + i + " 4x1", placeMusicWidget(launcher, "Music_" + i, 4, 1));
            widgets.put("Music_" + i + " 4x2", placeMusicWidget(launcher, "Music_" + i, 4, 2));
        }
        Utils.saveDesktop();
        Host.settle();
        Map<String, Shot> before = new LinkedHashMap<>();
        widgets.forEach((name, view) -> before.put(name, new Shot(view)));

        MediaController session = activeSession(track("Blue Train", "John Coltrane", 180_000, solid(Color.GREEN)),
                state(PlaybackState.STATE_PAUSED, 60_000));
        assertTrue(MusicController.getInstance().connectToSession(PLAYER));
        Host.settle();

        for (int i = 1; i <= 11; i++) {
            boolean shown = false;
            for (String size : new String[] {" 4x1", " 4x2"}) {
                String name = "Music_" + i + size;
                Shot then = before.get(name), now = new Shot(widgets.get(name));
                assertFalse(name + " " + now.texts, now.texts.contains("No Music Playing") || now.texts.contains("Unknown"));
                if (then.texts.contains("No Music Playing") || then.texts.contains("Unknown")) {
                    assertTrue(name + " " + now.texts, now.texts.contains("Blue Train"));
                }
                shown |= now.texts.contains("Blue Train") || now.texts.contains("John Coltrane") || now.green > 0;
            }
            // Music_3 is the round play/pause tile: it shows the play state only.
            assertEquals("Music_" + i, i != 3, shown);
        }
        // Music_7 shows the session's artwork (over its background) where its layout has room for it.
        for (String name : new String[] {"Music_1 4x2", "Music_7 4x1", "Music_7 4x2"}) {
            assertTrue(name, new Shot(widgets.get(name)).green > 0);
        }

        shadowOf(session).executeOnMetadataChanged(track("Giant Steps", "John Coltrane", 290_000, solid(Color.GREEN)));
        Host.settle();
        for (String name : new String[] {"Music_2 4x1", "Music_5 4x1", "Music_6 4x1", "Music_7 4x2", "Music_10 4x2", "Music_11 4x2"}) {
            List<String> texts = new Shot(widgets.get(name)).texts;
            assertTrue(name + " " + texts, texts.contains("Giant Steps") && !texts.contains("Blue Train"));
        }
        assertEquals("Giant Steps", AppSettings.getInstance().getPrefs().getString(text(2131755782), null));
    }

    /**
     * Each size class draws the layout its layout step prepares (the play button at 1x1,
     * art and controls in the larger sizes), not next to nothing, laid out for the size the
     * widget got: nothing reaches the clear margin below its background.
     */
    @Test
    public void musicWidgetsDrawTheirLayoutInEachSize() {
        Launcher launcher = Host.start().get();
        StringBuilder blank = new StringBuilder();
        for (String key : new String[] {"Music_1 1x1", "Music_2 1x1", "Music_3 1x1", "Music_6 1x1", "Music_9 1x1", "Music_10 1x1", "Music_4 1x2", "Music_5 2x2", "Music_5 4x2",
                "Music_7 1x1", "Music_7 2x1", "Music_7 4x1", "Music_7 1x2", "Music_7 2x2", "Music_7 4x2"}) {
            String[] name = key.split("[ x]");
            View view = placeMusicWidget(launcher, name[0], Integer.parseInt(name[1]), Integer.parseInt(name[2]));
            Host.settle();
            Bitmap shown = new Shot(view).bitmap;
            if (com.alvaria.nillauncher.WidgetsOnDesktop.content(shown) < 0.02 || shown.getPixel(shown.getWidth() / 2, shown.getHeight() - 1) != 0) {
                blank.append(key).append("; ");
            }
        }
        assertEquals("", blank.toString());
    }

    /**
     * With the player playing, MusicWorker's one-second tick carries the position to the
     * widget (PositionNotifier): times and progress follow the session's position. The widget's
     * play/pause, previous and next buttons reach canControlPlayback, whose purchase gate stays
     * in force: un-purchased, each shows the premium dialog and sends nothing to the session.
     */
    @Test
    public void progressFollowsThePositionAndTheButtonsMeetThePurchaseGate() {
        Launcher launcher = Host.start().get();
        MusicWidget widget = (MusicWidget) placeMusicWidget(launcher, "Music_11", 4, 2);
        Utils.saveDesktop();
        Host.settle();
        MediaController session = activeSession(track("Blue Train", "John Coltrane", 180_000, solid(Color.GREEN)),
                state(PlaybackState.STATE_PLAYING, 60_000));
        assertTrue(MusicController.getInstance().connectToSession(PLAYER));
        Host.settle();
        assertTrue(new Shot(widget).texts.containsAll(List.of("1:00", "3:00")));
        assertEquals(33, widget.progressPercent);

        shadowOf(session).setPlaybackState(state(PlaybackState.STATE_PLAYING, 90_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.settle();
        assertTrue(new Shot(widget).texts.containsAll(List.of("1:30", "3:00")));
        assertEquals(50, widget.progressPercent);

        // Paused: the tick chain stops, the shown position stays.
        shadowOf(session).executeOnPlaybackStateChanged(state(PlaybackState.STATE_PAUSED, 120_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Host.settle();
        assertEquals(50, widget.progressPercent);

        for (android.graphics.RectF button : new android.graphics.RectF[] {widget.playRect, widget.prevRect, widget.nextRect}) {
            Launcher.panelStack.clear();
            tap(widget, button.centerX(), button.centerY());
            assertEquals("NOTIFICATION_PERMISSION_DIALOG", panel());
        }
        assertEquals(PlaybackState.STATE_PAUSED, session.getPlaybackState().getState());
    }

    /**
     * With a purchase stored by the test and notification access, play/pause,
     * previous and next on the widget send play, skip-to-previous and skip-to-next to the session.
     */
    @Test
    public void purchasedButtonsSendTheTransportControlsToTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.alvaria.nillauncher", 0).edit()
                .putInt(app.getString(com.alvaria.nillauncher.R.string.prefs_schema_version_key), 1).commit();
        Launcher launcher = Host.start().get();
        MusicWidget widget = (MusicWidget) placeMusicWidget(launcher, "Music_11", 4, 2);
        Host.settle();
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                launcher.getPackageName() + "/com.alvaria.nillauncher.notificationcount.NLService");
        MediaController session = activeSession(track("Blue Train", "John Coltrane", 180_000, solid(Color.GREEN)),
                state(PlaybackState.STATE_PAUSED, 60_000));
        assertTrue(MusicController.getInstance().connectToSession(PLAYER));
        Host.settle();
        android.graphics.RectF[] buttons = {widget.playRect, widget.prevRect, widget.nextRect};
        long[] sent = {PlaybackState.ACTION_PLAY, PlaybackState.ACTION_SKIP_TO_PREVIOUS, PlaybackState.ACTION_SKIP_TO_NEXT};
        for (int i = 0; i < buttons.length; i++) {
            tap(widget, buttons[i].centerX(), buttons[i].centerY());
            assertEquals(sent[i], shadowOf(session.getTransportControls()).getLastPerformedAction());
        }
        assertFalse(Launcher.panelStack.contains("NOTIFICATION_PERMISSION_DIALOG"));
    }

    static void click(String buttonText) {
        TextView button = findText(Launcher.instance.getPanelContainer(), buttonText);
        assertNotNull(buttonText, button);
        button.performClick();
        Host.settle();
    }

    /**
     * A tap on a music widget's body with no session: un-purchased, the gate shows the
     * premium dialog, whose buttons close it or open the remove-ads settings. Behind the gate
     * (its code called directly): without notification access the access dialog, whose Allow
     * opens the notification listener settings; with access but no session and no music app,
     * the change-app dialog, whose button opens the app picker.
     */
    @Test
    public void withoutSessionOrAccessTheWidgetShowsItsDialogsAndTheirButtonsWork() {
        Launcher launcher = Host.start().get();
        ColorWidget widget = (ColorWidget) placeMusicWidget(launcher, "Music_1", 4, 2);
        Host.settle();
        tap(widget, widget.contentRect.left + 5, widget.contentRect.top + 5);
        assertEquals("NOTIFICATION_PERMISSION_DIALOG", panel());
        click(launcher.getString(com.alvaria.nillauncher.R.string.remove_ads_dialog_button_negative));
        assertNull(panel());
        tap(widget, widget.contentRect.left + 5, widget.contentRect.top + 5);
        click(launcher.getString(com.alvaria.nillauncher.R.string.remove_ads_dialog_button_positive));
        assertEquals("SETTING", panel());

        app.launcher.core.LauncherUtils.closeDialog();
        assertFalse(app.launcher.util.LauncherUtils.showNotificationPermissionDialog());
        assertEquals("NOTIFICATION_PERMISSION_DIALOG", panel());
        click(text(2131755228));
        assertNull(panel());
        assertFalse(app.launcher.util.LauncherUtils.showNotificationPermissionDialog());
        click(text(2131755088));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started.getAction());

        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                launcher.getPackageName() + "/com.alvaria.nillauncher.notificationcount.NLService");
        assertTrue(app.launcher.util.LauncherUtils.showNotificationPermissionDialog());
        assertTrue(MusicController.getInstance().connectOrLaunch());
        assertEquals("CHANGE_MUSIC_APP_DIALOG", panel());
        click(text(2131755177));
        assertEquals("PICKAPP", panel());
    }

    /**
     * MusicController's rules: times show hours only from an hour up; a session of another player
     * is not attached; a track without title, artist or art shows "Unknown" and the default art;
     * a new play state is taken.
     */
    @Test
    public void sessionRulesAndErrorPaths() {
        assertEquals("0:59", MusicController.formatDuration(59_999));
        assertEquals("1:00:00", MusicController.formatDuration(3_600_000));
        Launcher launcher = Host.start().get();
        MusicController music = MusicController.getInstance();
        assertFalse(music.connectToSession(PLAYER));

        activeSession(new MediaMetadata.Builder().build(), state(PlaybackState.STATE_PAUSED, 1_000));
        assertFalse(music.connectToSession("com.other.player"));
        assertTrue(music.connectToSession(PLAYER));
        Host.settle();
        assertEquals("Unknown", music.title);
        assertEquals("Unknown", music.artist);
        assertTrue(music.artwork.sameAs(android.graphics.BitmapFactory.decodeResource(launcher.getResources(), 2131165802)));

        assertEquals(PlaybackState.STATE_PAUSED, music.playbackState);
        music.updatePlaybackState(state(PlaybackState.STATE_STOPPED, 0));
        assertEquals(PlaybackState.STATE_STOPPED, music.playbackState);
    }
}
