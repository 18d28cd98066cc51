package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

/**
 * The launcher's settings in the app's preferences file. Every key is the string of a resource
 * id, so a value written under an id is read back under the same id. Fields cache values the
 * launcher sets together with their stored copy.
 */
public final class Prefs {
    public static Prefs instance;

    public final Context context;
    public final SharedPreferences prefs;

    public String language;
    public int wallpaperScroll;
    public String layName;
    public String fontName;
    public String userName;
    public int userImage;
    public int homeStyle;
    public int sizeLevel;

    public Prefs(Context context) {
        this.context = context.getApplicationContext();
        // The same file AppSettings uses, so both see one set of values.
        this.prefs = this.context.getSharedPreferences("com.alvaria.nillauncher", Context.MODE_PRIVATE);
    }

    public static synchronized Prefs getInstance() {
        if (instance == null) {
            instance = new Prefs(Launcher.instance);
        }
        return instance;
    }

    public String key(int id) {
        return context.getString(id);
    }

    public void putString(int id, String value) {
        prefs.edit().putString(key(id), value).apply();
    }

    public void putInt(int id, int value) {
        prefs.edit().putInt(key(id), value).apply();
    }

    public void putBoolean(int id, boolean value) {
        prefs.edit().putBoolean(key(id), value).apply();
    }

    public String getString(int id, String defaultValue) {
        try {
            return prefs.getString(key(id), defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int getInt(int id, int defaultValue) {
        try {
            return prefs.getInt(key(id), defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(int id, boolean defaultValue) {
        try {
            return prefs.getBoolean(key(id), defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * 1 while the terms have not been accepted; a first run starts there.
     */
    public int termsState() {
        return getInt(R.string.pref_terms_state, 1);
    }

    public void setTermsState(int state) {
        putInt(R.string.pref_terms_state, state);
    }

    /**
     * 0 until the consent screen has returned once with success.
     */
    public int consentState() {
        return getInt(R.string.pref_consent_state, 0);
    }

    public void setConsentState(int state) {
        putInt(R.string.pref_consent_state, state);
    }

    /**
     * 1 when a purchase is recorded; anything else means not purchased.
     */
    public int purchaseState() {
        // The key BillingPanel.enablePrimeUser2 stores a purchase under (AppSettings.getSchemaVersion).
        return getInt(R.string.prefs_schema_version_key, 0);
    }

    public int fontIndex() {
        return getInt(R.string.pref_font_index, 0);
    }

    /**
     * Hex colour without '#'.
     */
    public String accentColor() {
        return getString(R.string.pref_accent_color, "FFFFFF");
    }

    /**
     * Set once an ad has been shown or skipped for the current home visit.
     */
    public void setAdFlag(boolean flag) {
        putBoolean(R.string.pref_ad_flag, flag);
    }

    /**
     * The language code stored by resetToDefaults or the language setting; empty for the system
     * language.
     */
    public String languageCode() {
        if (language == null) {
            language = getString(2131755735, "");
        }
        return language;
    }

    public String layoutName() {
        if (layName == null) {
            layName = getString(2131755739, null);
        }
        return layName;
    }

    /**
     * 0 when the dock is switched off, 1 when it shows.
     */
    public static int widgetBarMode() {
        return managers.LayoutManager.getInstance().dockMode();
    }

    /**
     * The drawer's list type, "GRID_TYPE" or "LIST_TYPE".
     */
    public static String orientationSetting() {
        return getInstance().getString(R.string.list_type, "GRID_TYPE");
    }
}
