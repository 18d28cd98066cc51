/*
 * Places game widgets on the current desktop page, plays one round of each with a tap in its
 * centre, and checks the result each shows once its animation is over. placeGame builds a 2x2 item
 * and puts its view on the page, tapCentre sends a down and up pair, and wait runs the main looper
 * for the given seconds. shown reports which of the expected result words the view's texts hold.
 * Each round is tapped and then waited on before its checks, so no animation is still running when
 * its fields and texts are read.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;
import java.util.List;

import app.grid2.GridCell;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.music.MusicWidgetsTest.Shot;
import app.widget.game.RockPaperScissorsWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game widgets on a desktop page, played by taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class GameWidgetsTest {

    /**
     * Every game is built from a RockPaperScissorsWidget content whatever name is passed; the name
     * only becomes its text. The returned view is what the test casts to the game type it expects,
     * and placing needs it to be a GridCell or the cast throws.
     */
    static View placeGame(Launcher launcher, String name, int x) {
        RockPaperScissorsWidget content = new RockPaperScissorsWidget();
        content.text = name;
        GridPosition position = new GridPosition();
        position.x = x;
        position.colSpan = 2;
        position.rowSpan = 2;
        position.pageType = PageType.Desktop;
        View widget = com.bumptech.glide.c_2.f(launcher, HomeItem.gameItem(content, null, position, false), null, 0);
        // Row 4 with a 2x2 span; the column comes from x, so columns 0 and 2 put two games side by
        // side.
        launcher.findDesktop().getCurrentPageView().placeView(x, 4, 2, 2, (GridCell) widget);
        Host.settle();
        return widget;
    }

    static void tapCentre(View view) {
        // Down and up share one point and are 50 ms apart, so the view sees a short tap rather
        // than a move.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void wait(int seconds) {
        // Moves the main looper's clock on by the given seconds and runs whatever falls due, such
        // as countdown steps and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Host.settle();
    }

    static String shown(View view, List<String> results) {
        List<String> texts = new Shot(view).texts;
        // Gives the first entry of results, in list order, found among the view's texts, or null
        // when none is; e.g. texts holding PAPER give "PAPER".
        return results.stream().filter(texts::contains).findFirst().orElse(null);
    }

    /**
     * A tap throws rock, paper or scissors after the three-second countdown and shows it;
     * a tap flips the coin to heads or tails; a tap spins the wheel to truth or dare. Each shows its result once its animation ends.
     */
    @Test
    public void eachGamePlaysARoundOnATapAndShowsItsResult() {
        Launcher launcher = Host.start().get();
        games.RockPaperScissorsWidget rps = (games.RockPaperScissorsWidget) placeGame(launcher, "RockPaperScissors", 0);
        CoinFlipWidget coin = (CoinFlipWidget) placeGame(launcher, "CoinFlipView", 2);
        TruthOrDareWidget wheel = (TruthOrDareWidget) placeGame(launcher, "SpinWheelView", 0);
        List<String> throwsShown = List.of("ROCK", "PAPER", "SCISSORS");

        // Before any tap, the throw widget shows its PLAY prompt.
        assertTrue(new Shot(rps).texts.contains("PLAY"));
        tapCentre(rps);
        // Five seconds is longer than the three-second countdown, so the round is over when
        // checked.
        wait(5);
        assertFalse(rps.playing);
        assertNotNull(shown(rps, throwsShown));
        // The throw drawn on screen must be the one stored in message.
        assertEquals(rps.message, shown(rps, throwsShown));

        tapCentre(coin);
        // Six seconds for the coin flip; afterwards flipping must be false and the stored result
        // must match the word drawn.
        wait(6);
        assertFalse(coin.flipping);
        assertNotNull(coin.result);
        assertEquals(coin.result, shown(coin, List.of("Heads", "Tails")));

        tapCentre(wheel);
        wait(5);
        assertFalse(wheel.spinning);
        assertEquals(wheel.resultText, shown(wheel, List.of("Truth", "Dare")));
    }
}
