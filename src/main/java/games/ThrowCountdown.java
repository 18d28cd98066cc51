/*
 * Drives the three-second throw of a RockPaperScissorsWidget. Each one-second tick writes the next
 * number into the widget, and the finish picks a random hand and returns the widget to its result
 * state.
 */
package games;

import android.os.CountDownTimer;

public final class ThrowCountdown extends CountDownTimer {
    public final RockPaperScissorsWidget widget;
    /**
     * Starts at 3 for each new instance and drops by one after each tick shows it.
     */
    public int remainingSeconds = 3;

    public ThrowCountdown(RockPaperScissorsWidget widget) {
        super(3000, 1000);
        this.widget = widget;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        widget.countdownText = String.valueOf(remainingSeconds--);
        widget.message = "";
        widget.invalidate();
    }

    @Override
    public final void onFinish() {
        // nextInt(3) gives 0, 1 or 2, and 2 falls to default as scissors.
        int random = widget.random.nextInt(3);
        switch (random){
            case 0: widget.message = "ROCK";
                widget.selectedIcon = widget.rockIcon;
                break;
            case 1: widget.message = "PAPER";
                widget.selectedIcon = widget.paperIcon;
                break;
            default: widget.message = "SCISSORS";
                widget.selectedIcon = widget.scissorsIcon;
                break;
        }
        widget.countdownText = "";
        widget.shakeOffset = 0;
        widget.playing = false;
        widget.invalidate();
        RockPaperScissorsWidget.refreshWaitBounds(widget);
        widget.invalidate();
    }
}
