/*
 * Handles one key of a PIN pad, with buttonIndex fixed at construction selecting what the key does
 * on click. Digit keys append through PinPadView.enterDigit, vibrate and then play the press
 * animation. The backspace key empties the last filled slot among the four display views. The
 * cancel key only reports onCancel to the pad's listener.
 */
package app.launcher.settings;

import app.badge.DrawHelper;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class KeypadClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PinPadView pinPadView;

    public KeypadClickListener(PinPadView pinPadView, int i) {
        this.buttonIndex = i;
        this.pinPadView = pinPadView;
    }

    @Override
    public final void onClick(View view) {
        // Index to digit: 0 gives 8, 1 gives 9, 3 gives 0, and 6 through 11 give 1 through 6.
        // Every other unlisted index, including negatives, gives 7. Index 2 vibrates and animates
        // without entering anything, 4 is backspace and 5 is cancel.
        switch (this.buttonIndex) {
            case 0:
                PinPadView.enterDigit(this.pinPadView, "8");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 1:
                PinPadView.enterDigit(this.pinPadView, "9");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 2:
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 3:
                PinPadView.enterDigit(this.pinPadView, "0");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 4:
                PinPadView.vibrate2(this.pinPadView);
                // Backspace plays the animation itself because it returns before the shared
                // animation call at the end.
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                // Backspace: clear the last entered digit
                PinPadView pinPadView = this.pinPadView;
                // Slots are checked from dot4 back to dot1, where "_" marks an empty slot, so only
                // the most recent digit is cleared. If all four slots are empty, nothing changes.
                if (!DrawHelper.textEqualsIgnoreCase(pinPadView.dot4View, "_")) {
                    pinPadView.dot4View.setText("_");
                } else if (!DrawHelper.textEqualsIgnoreCase(pinPadView.dot3View, "_")) {
                    pinPadView.dot3View.setText("_");
                } else if (!DrawHelper.textEqualsIgnoreCase(pinPadView.dot2View, "_")) {
                    pinPadView.dot2View.setText("_");
                } else if (!DrawHelper.textEqualsIgnoreCase(pinPadView.dot1View, "_")) {
                    pinPadView.dot1View.setText("_");
                }
                return;
            case 5:
                PinPadView pinPadView2 = this.pinPadView;
                // Cancel returns with no vibration or animation.
                pinPadView2.listener.onCancel();
                return;
            case 6:
                PinPadView.enterDigit(this.pinPadView, "1");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 7:
                PinPadView.enterDigit(this.pinPadView, "2");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 8:
                PinPadView.enterDigit(this.pinPadView, "3");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 9:
                PinPadView.enterDigit(this.pinPadView, "4");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 10:
                PinPadView.enterDigit(this.pinPadView, "5");
                PinPadView.vibrate2(this.pinPadView);
                break;
            case 11:
                PinPadView.enterDigit(this.pinPadView, "6");
                PinPadView.vibrate2(this.pinPadView);
                break;
            default:
                PinPadView.enterDigit(this.pinPadView, "7");
                PinPadView.vibrate2(this.pinPadView);
                break;
        }
        // This is reached only by the cases that break, so the animation always follows their
        // vibration.
        view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
    }
}
