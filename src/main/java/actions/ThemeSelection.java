package actions;

import android.content.Context;

import app.launcher2.TaggedDispatcher;

import com.alvaria.nillauncher.Launcher;

/**
 * A theme the user picked that waits for the consent result before it is applied: apply stores the
 * layout JSON it carries as the current home settings and rebuilds the launcher.
 */
public final class ThemeSelection {
    public final String name;
    public final String layoutJson;

    public ThemeSelection(String name, String layoutJson) {
        this.name = name;
        this.layoutJson = layoutJson;
    }

    public void apply() {
        if (layoutJson != null) {
            TaggedDispatcher.getInstance().parseSettings(layoutJson);
            TaggedDispatcher.serializeSettings();
        }
        Launcher.instance.resetLauncher();
    }
}
