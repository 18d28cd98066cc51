/*
 * Checks, in a Robolectric launcher, that the control panel's volume bar and the volume panel it
 * opens show the stream volumes from AudioManager, and that a drag on the panel writes one back.
 * The test sets music to a third of its maximum and ring to zero, then builds the desktop layout
 * in the drawer scrim and measures the bar's white fill. It then long-presses the bar to open the
 * panel, compares the white columns of the music and ring bars, and drags the music bar to 80%.
 * The helpers find a view by type, render a view to a bitmap, count white pixels in a column and
 * dispatch single touch events. frames() runs after each change so posted main-looper work is done
 * before anything is drawn or found.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;

import launcher.volume.VolumeWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The control panel's volume bar and the volume panel it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class VolumePanelTest {

    /**
     * Depth-first, pre-order search: the view itself is tested before its children, and the first
     * match in child order wins. Returns null when nothing matches, which is why callers assert
     * non-null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The bitmap takes the view's current laid-out size, so the view must already be laid out;
     * Bitmap.createBitmap rejects a zero width or height.
     */
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** White pixels down the vertical line at x. */
    static int whiteAt(Bitmap bitmap, int x) {
        // Only exactly opaque white (Color.WHITE) counts, so anti-aliased or translucent edge
        // pixels are left out. The result is roughly the height in pixels of a solid white fill
        // crossing column x.
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            count += bitmap.getPixel(x, y) == Color.WHITE ? 1 : 0;
        }
        return count;
    }

    /**
     * Down time and event time are both now and the meta state is 0. Each call obtains a fresh
     * event.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void frames() {
        // Advances the main looper's clock by 100 ms, running every delayed post that falls due,
        // then lets Host settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.settle();
    }

    /**
     * The panel's volume bar fills to the music volume; a long press opens the volume
     * panel, whose four bars show the system, notification, ring and music volumes, and a drag on
     * the music bar sets the music volume through AudioManager.
     */
    @Test
    public void volumeBarAndPanelShowTheStreamVolumesAndADragSetsOne() {
        Launcher launcher = Host.start().get();
        AudioManager audio = launcher.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division: with a maximum of 15 the volume becomes 5, exactly a third. Other
        // maxima round down, and the 0.05 tolerance below absorbs the difference.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 3, 0);
        // Ring at zero gives the panel one bar that should draw no white at all.
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        launcher.getDrawerScrim().addView(Launcher.buildDesktopLayout());
        frames();
        VolumeBar bar = find(launcher.getDrawerScrim(), VolumeBar.class);
        assertNotNull(bar);
        Bitmap barShot = draw(bar);
        // Beside the volume icon, which sits on the fill at the bar's centre line.
        float filled = whiteAt(barShot, (int) (bar.bounds.left + bar.bounds.width() / 5)) / bar.bounds.height();
        assertEquals(1 / 3f, filled, 0.05f);

        // A full second of looper time passes between down and up, longer than the long-press
        // timeout, so the press is taken as a long press and not a tap.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f);
        frames();
        VolumeWidget panel = find(Launcher.rootView, VolumeWidget.class);
        assertNotNull(panel);
        Bitmap panelShot = draw(panel);
        // The music bar is read at the centre column of ringInnerBounds and the ring bar at the
        // centre of ringBounds.
        int music = whiteAt(panelShot, (int) panel.ringInnerBounds.centerX());
        int ring = whiteAt(panelShot, (int) panel.ringBounds.centerX());
        assertTrue("music " + music, music > 0);
        assertEquals(0, ring);

        // y lies 80% of the inner bounds' height up from its bottom. For bounds from 100 to 600, y
        // = 600 − 400 = 200. With a maximum of 15, the expected volume is (int) 12.0 = 12, give or
        // take 1.
        float x = panel.ringInnerBounds.centerX();
        float y = panel.ringInnerBounds.bottom - panel.ringInnerBounds.height() * 0.8f;
        touch(panel, MotionEvent.ACTION_DOWN, x, y);
        touch(panel, MotionEvent.ACTION_MOVE, x, y);
        touch(panel, MotionEvent.ACTION_UP, x, y);
        assertEquals((int) (0.8f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC), 1);
        // Redrawn after the drag, the same column holds more white than the one-third fill
        // measured before.
        assertTrue(whiteAt(draw(panel), (int) x) > music);
    }
}
