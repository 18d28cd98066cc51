package base;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

/**
 * Saves the launcher's open page stack with the activity state, under the key the launcher
 * registers it with. ContextHook puts it back when the activity is created again.
 */
public final class SavedStateHook implements SavedStateRegistry.SavedStateProvider {
    public static final String NAV_STACK = "navStack";

    public final Launcher launcher;

    public SavedStateHook(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(NAV_STACK, new ArrayList<>(Launcher.navStack));
        return bundle;
    }
}
