package container;

import android.content.Context;

import com.alvaria.nillauncher.util.AppObj;

import core.Prefs;

/**
 * The app-wide objects that code without an activity at hand reaches, such as the notification
 * listener service: the preference store over the launcher's settings file. It exists once the
 * application object has started (AppObj.onCreate publishes the application context).
 */
public final class AppContainer {
    public static AppContainer instance = AppObj.appContext != null ? new AppContainer(AppObj.appContext) : null;

    /**
     * The launcher's settings (the same preferences file AppSettings reads and writes).
     */
    public final Prefs preferenceStore;

    public AppContainer(Context context) {
        // The launcher's own store when it has made one, else one over the same file.
        this.preferenceStore = Prefs.instance != null ? Prefs.instance : new Prefs(context);
    }

    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer(AppObj.appContext);
        }
        return instance;
    }
}
