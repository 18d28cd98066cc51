package locale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.alvaria.nillauncher.Launcher;

import java.util.Locale;

/**
 * Applies the launcher's language. pendingRefresh asks for the language to be applied again on
 * the next return home.
 */
public final class LocaleManager {
    public static LocaleManager instance;

    public boolean pendingRefresh;

    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    /**
     * An empty or null code keeps the system language.
     */
    public void apply(String languageCode) {
        Locale locale;
        if (languageCode == null || languageCode.isEmpty()) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Locale.forLanguageTag(languageCode);
        }
        Locale.setDefault(locale);
        Resources resources = Launcher.instance.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
