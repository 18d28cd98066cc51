package base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

/**
 * Runs when the launcher's context becomes available, before its onCreate: restores the page
 * stack saved by SavedStateHook, unless the shared stack still holds entries.
 */
public final class ContextHook implements OnContextAvailableListener {
    public final Launcher launcher;

    public ContextHook(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onContextAvailable(Context context) {
        Bundle state = launcher.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        if (state == null) {
            return;
        }
        ArrayList<String> saved = state.getStringArrayList(SavedStateHook.NAV_STACK);
        if (saved != null && Launcher.navStack.isEmpty()) {
            Launcher.navStack.addAll(saved);
        }
    }
}
