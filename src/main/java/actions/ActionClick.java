package actions;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

import core.Prefs;

/**
 * Click actions of the launcher's own dialogs. 13 is Accept on the terms overlay: the new terms
 * state is stored, the overlay closes and home starts as on any later start.
 */
public final class ActionClick implements View.OnClickListener {
    public final int action;

    public ActionClick(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 13: {
                // 2 marks the terms as accepted, so refreshState no longer shows the overlay.
                Prefs.getInstance().setTermsState(2);
                Launcher.termsAccepted = true;
                Launcher launcher = Launcher.instance;
                launcher.closePageContainer();
                launcher.refreshState();
                return;
            }
            default:
                return;
        }
    }
}
