package panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * kind 0 finishes hiding the drawer panel once its slide-down animation ends.
 */
public final class PanelHideListener extends AnimatorListenerAdapter {
    public final View panel;
    public final int kind;

    public PanelHideListener(View panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The panel is left below the screen with no translation, ready to slide in again.
        panel.setTranslationY(0f);
        panel.setY(com.alvaria.nillauncher.Launcher.screenHeight);
    }
}
