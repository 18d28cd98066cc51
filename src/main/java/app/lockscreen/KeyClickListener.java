/*
 * Handles taps on the passcode screen: each listener is built with one integer code and, on click,
 * either forwards a digit to its PasscodeLockView or runs a navigation or clear action. Digit and
 * clear keys also play the modal_in animation on the tapped view and call vibrateKey, which checks
 * the user's key-feedback setting. Codes 4 to 11 enter digits 1 to 8, and any code not listed
 * falls to the default branch, which enters 9 (PasscodeLockView passes 12).
 */
package app.lockscreen;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.badge.DrawHelper;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;

/**
 * Click handler for the PasscodeLockView keypad keys and its result button.
 */
public final class KeyClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the values match those PasscodeLockView passes when it wires
     * each key and the result button.
     */
    public final int key;
    /**
     * The view whose digit slots and settings the key acts on, and the source of the context used
     * to load animations.
     */
    public final PasscodeLockView lockView;

    public KeyClickListener(PasscodeLockView passcodeLockView, int key) {

        this.key = key;
        this.lockView = passcodeLockView;
    }

    @Override
    public final void onClick(View view) {

        switch (key) {
            // Code 0 is wired to the key labelled backspace_label; it calls the launcher's back
            // handling and leaves the digit slots unchanged.
            case 0: // back
               Launcher.instance.handleBack();
               lockView.vibrateKey();
               view.startAnimation(AnimationUtils.loadAnimation(lockView.launcher, R.anim.modal_in));
               break;
            case 1: // 0
               lockView.enterDigit("0");
               view.startAnimation(AnimationUtils.loadAnimation(lockView.launcher, R.anim.modal_in));
               lockView.vibrateKey();
               break;
            // Code 2, wired to the key labelled clear, blanks only the last filled slot: it scans
            // from slot 4 back to slot 1 and resets the first not showing "_", so with slots * * _
            // _ slot 2 is blanked, and with all empty nothing changes. The stored enteredDigit
            // value stays, but enterDigit overwrites it when that slot is filled again.
            case 2: // clear the last entered digit
                PasscodeLockView passCodeLockView = lockView;
                view.startAnimation(AnimationUtils
                        .loadAnimation(passCodeLockView.launcher, R.anim.modal_in));
                passCodeLockView.vibrateKey();
                if (!DrawHelper.textEqualsIgnoreCase(passCodeLockView.pinDigit4,"_")) {
                    passCodeLockView.pinDigit4.setText("_");
                } else if (!DrawHelper.textEqualsIgnoreCase(passCodeLockView.pinDigit3,"_")) {
                    passCodeLockView.pinDigit3.setText("_");
                } else if (!DrawHelper.textEqualsIgnoreCase(passCodeLockView.pinDigit2,"_")) {
                    passCodeLockView.pinDigit2.setText("_");
                } else if (!DrawHelper.textEqualsIgnoreCase(passCodeLockView.pinDigit1,"_")) {
                    passCodeLockView.pinDigit1.setText("_");
                }
               break;
            // Code 3 belongs to the result button: it returns the settings controller to its root
            // and opens the locked-app settings screen; both layout branches open the same screen.
            case 3: // back to applocker settings
               BaseDialogHelper baseDialogHelper = lockView;
               baseDialogHelper.controller.popToRoot();
                if (baseDialogHelper.controller.twoPane) {
                    baseDialogHelper.controller.openScreen(SettingsScreen
                            .createActionMap("OPEN_LOCKED_APP_SETTING"));
                } else {
                    baseDialogHelper.controller.openScreen(SettingsScreen
                            .createActionMap("OPEN_LOCKED_APP_SETTING"));
                }
               break;
            // Digit keys enter the digit first, so enterDigit may already have cleared the slots
            // or hidden the keypad when the animation starts on the tapped key.
            case 4: //1
                 PasscodeLockView passCodeLockView2 = lockView;
                passCodeLockView2.enterDigit("1");
                passCodeLockView2.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView2.launcher, R.anim.modal_in));
              break;
            case 5: //2
                PasscodeLockView passCodeLockView3 = lockView;
                passCodeLockView3.enterDigit("2");
                passCodeLockView3.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView3.launcher, R.anim.modal_in));
              break;
            case 6: //3
                PasscodeLockView passCodeLockView4 = lockView;
                passCodeLockView4.enterDigit("3");
                passCodeLockView4.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView4.launcher, R.anim.modal_in));
              break;
            case 7: //4
                PasscodeLockView passCodeLockView5 = lockView;
                passCodeLockView5.enterDigit("4");
                passCodeLockView5.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView5.launcher, R.anim.modal_in));
              break;
            case 8: //5
                PasscodeLockView passCodeLockView6 = lockView;
                passCodeLockView6.enterDigit("5");
                passCodeLockView6.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView6.launcher, R.anim.modal_in));
              break;
            case 9: //6
                PasscodeLockView passCodeLockView7 = lockView;
                passCodeLockView7.enterDigit("6");
                passCodeLockView7.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView7.launcher, R.anim.modal_in));
              break;
            case 10: //7
                PasscodeLockView passCodeLockView8 = lockView;
                passCodeLockView8.enterDigit("7");
                passCodeLockView8.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView8.launcher, R.anim.modal_in));
              break;
            case 11: //8
                PasscodeLockView passCodeLockView9 = lockView;
                passCodeLockView9.enterDigit("8");
                passCodeLockView9.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView9.launcher, R.anim.modal_in));
               break;
            // Reached by code 12 from the keypad, and by any other unlisted code.
            default: //9
                PasscodeLockView passCodeLockView10 = lockView;
                passCodeLockView10.enterDigit("9");
                passCodeLockView10.vibrateKey();
                view.startAnimation(AnimationUtils.loadAnimation(passCodeLockView10.launcher, R.anim.modal_in));
                break;
        }

    }
}
