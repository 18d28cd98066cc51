/*
 * Handles taps on the PIN keypad of SecurityQuestionScreen. One instance is attached to each key,
 * and its fixed action code picks what the tap does. Digit codes pass a digit to the screen's
 * onDigitEntered, code 2 blanks the last filled box, and code 0 calls the launcher's back handling
 * twice. Every path gives vibration and the press animation as feedback.
 */
package security.keypad;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class KeypadClickListener implements android.view.View.OnClickListener {

    /**
     * Key code, set once at construction. 0 is back, 1 enters "0", 2 clears, and 3 through 11
     * enter the code minus 2, so code 7 enters "5".
     */
    public final int action;
    /**
     * Screen whose digit boxes and PIN state the taps act on. The listener reads and changes them
     * directly.
     */
    public final SecurityQuestionScreen owner;

    public KeypadClickListener(SecurityQuestionScreen owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        SecurityQuestionScreen owner = this.owner;
        switch (action) {

            case 0:
                Launcher.instance.handleBack();
                Launcher.instance.handleBack();
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 1:
                // The digit is recorded before feedback runs. If this fills the fourth box, the
                // whole PIN check in onDigitEntered finishes before the vibration and animation
                // start.
                owner.onDigitEntered("0");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            // Feedback runs first here, and the case returns instead of breaking.
            case 2:
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                // Boxes are scanned from the fourth back to the first, so the most recently filled
                // one is blanked: boxes * * _ _ become * _ _ _. Only the box text is reset. The
                // stored digit string stays until onDigitEntered fills that box again and
                // overwrites it. When all four boxes already show "_", nothing changes.
                if (!app.badge.DrawHelper.textEqualsIgnoreCase(owner.digitBox4, "_")) {
                    owner.digitBox4.setText("_");
                } else if (!app.badge.DrawHelper.textEqualsIgnoreCase(owner.digitBox3, "_")) {
                    owner.digitBox3.setText("_");
                } else if (!app.badge.DrawHelper.textEqualsIgnoreCase(owner.digitBox2, "_")) {
                    owner.digitBox2.setText("_");
                } else if (!app.badge.DrawHelper.textEqualsIgnoreCase(owner.digitBox1, "_")) {
                    owner.digitBox1.setText("_");
                }
                return;

            case 3:
                owner.onDigitEntered("1");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 4:
                owner.onDigitEntered("2");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 5:
                owner.onDigitEntered("3");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 6:
                owner.onDigitEntered("4");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 7:
                owner.onDigitEntered("5");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 8:
                owner.onDigitEntered("6");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 9:
                owner.onDigitEntered("7");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            case 10:
                owner.onDigitEntered("8");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;

            // Default shares the case 11 branch, so any code outside 0 to 11 acts exactly like the
            // 9 key.
            default:
            case 11:
                owner.onDigitEntered("9");
                owner.vibrateKey();
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(Launcher.instance, R.anim.keypad_press));
                break;
        }
    }
}
