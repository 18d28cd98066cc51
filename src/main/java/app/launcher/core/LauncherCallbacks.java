package app.launcher.core;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

/**
 * The launcher's listener lists. resetPages refills them from the views on the current screen;
 * the clock, refresh and music code walk them to push updates to the views that registered.
 * <ul>
 * <li>iconListeners: app and folder icons (reset and restyle)</li>
 * <li>tickListeners: views redrawn every second</li>
 * <li>widgetCallbacks: widgets refreshed with the clock</li>
 * <li>touchHandlers, refreshables, tickables, timeListeners: widget views by the updates they
 * take</li>
 * <li>musicListeners: views that show the playing track</li>
 * <li>startables: views started when the launcher comes to the front</li>
 * </ul>
 */
public final class LauncherCallbacks {
    private static LauncherCallbacks instance;

    public ArrayList iconListeners = new ArrayList();
    public ArrayList tickListeners = new ArrayList();
    public ArrayList widgetCallbacks = new ArrayList();
    public ArrayList touchHandlers = new ArrayList();
    public ArrayList refreshables = new ArrayList();
    public ArrayList tickables = new ArrayList();
    public ArrayList timeListeners = new ArrayList();
    public ArrayList musicListeners = new ArrayList();
    public ArrayList startables = new ArrayList();
    /** Runs its update with the other listeners, when one is set. */
    public Animator animator;

    /** Something stepped along with the listener lists. */
    public interface Animator {
        void update();
    }

    public static synchronized LauncherCallbacks getInstance() {
        if (instance == null) {
            instance = new LauncherCallbacks();
        }
        return instance;
    }

    /**
     * Updates go out only while the launcher activity exists and is not finishing; a listener
     * list may still hold views of a launcher that is going away.
     */
    public static boolean isDispatchAllowed() {
        Launcher launcher = Launcher.instance;
        return launcher != null && !launcher.isFinishing();
    }

    // Members the launcher's registry users reach (start: Launcher.getPrefs()).

    /** The app drawer, which registers itself when it is built. */
    public Object appDrawer;

    /**
     * Views that show a setting (units, toggles, weather) read it again: the music views reset,
     * the weather views (refreshables) refresh and every registered view redraws.
     */
    public void refresh() {
        if (!isDispatchAllowed()) {
            return;
        }
        if (musicListeners != null) {
            for (Object listener : musicListeners) {
                if (listener instanceof app.music.MusicListener) {
                    ((app.music.MusicListener) listener).onReset();
                }
            }
        }
        // The weather views read the stored weather and their settings again.
        if (refreshables != null) {
            for (Object listener : new ArrayList(refreshables)) {
                if (listener instanceof render.Refreshable) {
                    ((render.Refreshable) listener).refresh();
                }
            }
        }
        ArrayList[] lists = {iconListeners, tickListeners, widgetCallbacks, touchHandlers, refreshables, tickables, timeListeners, startables};
        for (ArrayList list : lists) {
            if (list == null) {
                continue;
            }
            for (Object view : list) {
                if (view instanceof android.view.View) {
                    ((android.view.View) view).invalidate();
                }
            }
        }
    }

    /** Writes the launcher settings the registered views were built from. */
    public void save() {
        app.launcher2.TaggedDispatcher.serializeSettings();
    }
}
