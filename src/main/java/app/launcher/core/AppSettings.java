/*
 * Process-wide settings store over one private SharedPreferences file, plus static accessors that
 * read or change config objects held by TaggedDispatcher and LauncherDelegate. Keys are string
 * resource IDs, resolved through the application context at every read and write. Most getters
 * keep a field that starts at -1 or null, read the preference once and serve that field
 * afterwards. putIntPref, putBooleanPref and putStringPref write with apply() and touch no field,
 * so a cached value stays current only where its field is also assigned, as in setPageIndex,
 * setSelectedIndex and setTimeZone.
 */
package app.launcher.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.account.AccountPair;
import app.dock.DockStyleUpdater;
import app.launcher.task.AppHolder;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;
import app.model.ColorScheme;
import app.model.ScrollAnchor;

import com.alvaria.nillauncher.util.AppObj;

public final class AppSettings {
    /**
     * volatile, so a thread that skips the lock in getInstance sees a fully built instance and
     * never a partly constructed one.
     */
    public static volatile AppSettings instance;
    public final SharedPreferences prefs;
    public final Context context;
    /**
     * Cache fields: -1 or null means not read yet. A value really stored as -1, or a missing key
     * whose default is null, looks unread, so its getter goes back to the preferences on every
     * call.
     */
    public int rowCount = -1;
    public int columnCount = -1;
    public String title = null;
    public String unitSystem = null;
    public String cityName = null;
    public String weatherDescription = null;
    public int forecastDays = -1;
    public String dateText = null;
    public String locale = null;
    public int refreshInterval = -1;
    public int maxItems = -1;
    public int slot2Value = -1;
    public int slot4Value = -1;
    public int slot6Value = -1;
    public int slot8Value = -1;
    public int slot10Value = -1;
    public int slot12Value = -1;
    public int slot1Value = -1;
    public int slot3Value = -1;
    public int slot5Value = -1;
    public int slot7Value = -1;
    public int slot9Value = -1;
    public int slot11Value = -1;
    public int alignment = -1;
    public String textColor = null;
    public int fontSize = -1;
    /**
     * Starts as NOT_FOUND rather than null; AppViewHolder.onClick overwrites it with the chosen
     * entry's packageName alongside a string preference.
     */
    public String notFoundValue = "NOT_FOUND";
    public int selectedIndex = -1;
    public int scrollPosition = -1;
    public String fontWeight = null;
    public String customLabel = null;
    public int iconSize = -1;
    public int iconPadding = -1;
    public int retryCount = -1;
    public int snapCount = -1;
    public int gapSize = -1;
    public String preset = null;
    public String fallbackName = null;
    public long lastUpdateMillis = -1;
    public String accentColor = null;
    public int shadowSize = -1;
    public String theme = null;
    public String backupName = null;
    public String defaultClockApp = null;
    public String primaryTimeZone = null;
    public String secondTimeZone = null;
    public String thirdTimeZone = null;
    public String fourthTimeZone = null;
    public int pageIndex = -1;
    public String timeFormat = null;
    public int density = -1;

    public String customLabelText = null;
    public String locationName = null;
    public int versionCode = -1;

    public String fontFamily = null;

    public String styleName;
    // App rater: -1 until read from the preferences (see LauncherUtils.showRaterDialog).
    public int raterState = -1;
    public int launchCount = -1;
    public int raterThreshold = -1;


    /**
     * Only the application context of the argument is kept; a null argument throws
     * NullPointerException on the first line.
     */
    public AppSettings(AppObj launcher) {
        this.context = launcher.getApplicationContext();

        String prefsName = TextUtils.isEmpty("com.alvaria.nillauncher")
                ? context.getPackageName() + "_preferences"
                : "com.alvaria.nillauncher";

        // This private file is used by every read and write below, unless a caller passes another
        // SharedPreferences as the trailing argument.
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Reads primaryColor from the ColorScheme kept as themeConfig on the AppHolder in
     * TaggedDispatcher.second. A different type throws ClassCastException and a null holder throws
     * NullPointerException; neither is caught.
     */
    public static String getLocation() {
        return ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).primaryColor;
    }

    /**
     * Any failure while fetching the home config, such as a null result, yields 0 instead of an
     * exception.
     */
    public static int getRefreshRate() {
        try {
            return TaggedDispatcher.getInstance().getHomeConfig().hasWidgetScreenVisible;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The app drawer's list type ("GRID_TYPE" or "LIST_TYPE"), kept as selectedListType in the
     * drawer settings that LauncherDelegate holds. The delegate must be that DockStyleUpdater, or
     * this throws ClassCastException.
     */
    public static String getAccountName() {
        return (String) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).dockConfig;
    }

    /**
     * The app drawer's background colour (appListBGColor), hex digits without '#'.
     */
    public static String getAccountToken() {
        return (String) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).dockView;
    }

    /**
     * Builds a new ScrollAnchor that copies the first three values of the old one and puts value
     * in the fourth position. It stores the new anchor back, and only then calls resetPages. A
     * null holder or anchor throws NullPointerException before anything is changed.
     */
    public static void setStyleIndex(int value) {
        ScrollAnchor oldAnchor = (ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig;
        ScrollAnchor updatedAnchor = new ScrollAnchor(
                oldAnchor.anchorTop,
                oldAnchor.anchorLeft,
                (String) oldAnchor.target,
                value
        );

        ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig = updatedAnchor;
        LauncherUtils.resetPages();
    }

    public static String getThemeName() {
        return TaggedDispatcher.getInstance().getWallpaperConfig().label;
    }

    /**
     * Double-checked locking: the first, unsynchronized test keeps later calls lock-free, and the
     * second test inside the lock stops two threads that both saw null from each building an
     * instance. The first call passes AppObj.f to the constructor, which throws if it is null.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings(AppObj.f);
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 only when TaggedDispatcher.second is null; a holder whose wallpaperConfig is null
     * throws NullPointerException.
     */
    public static int getSavedStyle() {
        if ((AppHolder) TaggedDispatcher.getInstance().second != null) {
            ScrollAnchor scrollAnchor = (ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig;
            return scrollAnchor.count;
        } else {
            return 0;
        }
    }

    public int getSchemaVersion() {
        // 1 once a purchase is stored (BillingPanel.enablePrimeUser2); read once, then cached.
        if (this.versionCode == -1) {
            this.versionCode = readInt(com.alvaria.nillauncher.R.string.prefs_schema_version_key, 0);
        }
        return this.versionCode;
    }

    /**
     * Resolves which preferences object to use.
     *
     * @param targetPrefs optional preferences
     * @return the first given preferences, or this.prefs if none are given
     */
    public SharedPreferences resolvePreferences(SharedPreferences... targetPrefs) {
        // Only the first extra argument is looked at. If that argument is itself null, null is
        // returned, and the caller's read or write then throws NullPointerException.
        return (targetPrefs != null && targetPrefs.length > 0)
                ? targetPrefs[0]
                : this.prefs;
    }

    /**
     * Reads a boolean from this.prefs.
     *
     * @param keyResId      the key's string resource ID
     * @param defaultValue  the value to return if missing or stored with another type
     * @return the stored boolean value or defaultValue
     */
    public boolean readBoolean(int keyResId, boolean defaultValue) {

        // readBoolean takes no trailing preferences argument and always passes this.prefs to
        // resolvePreferences.
        String key = context.getString(keyResId);
        SharedPreferences prefs = resolvePreferences(this.prefs);
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Reads an int.
     *
     * @param keyResId      the key's string resource ID
     * @param defaultValue  the value to return if missing or stored with another type
     * @param targetPrefs   optional preferences to read from (defaults to this.prefs)
     * @return the stored int value or defaultValue
     */
    public int readInt(int keyResId, int defaultValue, SharedPreferences... targetPrefs) {
        String key = context.getString(keyResId);
        SharedPreferences prefs = resolvePreferences(targetPrefs);

        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException ex) {
            return defaultValue;
        }
    }

    /**
     * Unlike readInt and readBoolean, nothing catches ClassCastException here, so a non-string
     * value stored under the key propagates out.
     */
    public String readString(int keyResId, String defaultValue, SharedPreferences... targetPrefs) {
        String key = context.getString(keyResId);
        SharedPreferences prefs = resolvePreferences(targetPrefs);
        return prefs.getString(key, defaultValue);
    }

    /**
     * Each put opens its own editor and commits with apply(), which updates the in-memory
     * preferences at once and writes to disk in the background. No cache field is changed, so a
     * getter that already read this key keeps its old value.
     */
    public void putIntPref(int keyResId, int value, SharedPreferences... targetPrefs) {
        SharedPreferences prefs = resolvePreferences(targetPrefs);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(context.getString(keyResId), value).apply();
    }

    public void putBooleanPref(int keyResId, boolean value, SharedPreferences... targetPrefs) {
        SharedPreferences prefs = resolvePreferences(targetPrefs);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(keyResId), value).apply();
    }

    public void putStringPref(int keyResId, String value, SharedPreferences... targetPrefs) {
        SharedPreferences prefs = resolvePreferences(targetPrefs);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(keyResId), value).apply();
    }

    // ====================== SETTERS ======================

    public void setPageIndex(int index) {
        // The cache field and the preference are assigned together, so getPageIndex returns the
        // new index without a re-read; setSelectedIndex below does the same for getSelectedIndex.
        pageIndex = index;
        putIntPref(2131755747, index);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        putIntPref(2131755716, index);
    }

    public void setAutoRefresh(boolean enabled) {
        // No cache field backs this preference, so readBoolean on the same key returns the new
        // value immediately.
        putBooleanPref(2131755624, enabled);
    }

    // ====================== GETTERS ======================

    public int getSlot1() {
        // When the key is missing, the default from addRandomOffset(7) is cached in the field but
        // never written back, so each new process draws a fresh default until something stores the
        // key. Odd-numbered slots draw their default with addRandomOffset, even-numbered ones with
        // subtractRandomOffset.
        if (slot1Value == -1) {
            slot1Value = readInt(2131755635, LauncherUtils.addRandomOffset(7));
        }
        return slot1Value;
    }

    public int getSlot2() {
        if (slot2Value == -1) {
            slot2Value = readInt(2131755636, LauncherUtils.subtractRandomOffset(7));
        }
        return slot2Value;
    }

    public int getSlot3() {
        if (slot3Value == -1) {
            slot3Value = readInt(2131755637, LauncherUtils.addRandomOffset(7));
        }
        return slot3Value;
    }

    public int getSlot4() {
        if (slot4Value == -1) {
            slot4Value = readInt(2131755638, LauncherUtils.subtractRandomOffset(7));
        }
        return slot4Value;
    }

    public int getSlot5() {
        if (slot5Value == -1) {
            slot5Value = readInt(2131755639, LauncherUtils.addRandomOffset(7));
        }
        return slot5Value;
    }

    public int getSlot6() {
        if (slot6Value == -1) {
            slot6Value = readInt(2131755640, LauncherUtils.subtractRandomOffset(7));
        }
        return slot6Value;
    }

    public int getSlot7() {
        if (slot7Value == -1) {
            slot7Value = readInt(2131755641, LauncherUtils.addRandomOffset(7));
        }
        return slot7Value;
    }

    public int getSlot8() {
        if (slot8Value == -1) {
            slot8Value = readInt(2131755642, LauncherUtils.subtractRandomOffset(7));
        }
        return slot8Value;
    }

    public int getSlot9() {
        if (slot9Value == -1) {
            slot9Value = readInt(2131755643, LauncherUtils.addRandomOffset(7));
        }
        return slot9Value;
    }

    public int getSlot10() {
        if (slot10Value == -1) {
            slot10Value = readInt(2131755644, LauncherUtils.subtractRandomOffset(7));
        }
        return slot10Value;
    }

    public int getSlot11() {
        if (slot11Value == -1) {
            slot11Value = readInt(2131755645, LauncherUtils.addRandomOffset(7));
        }
        return slot11Value;
    }

    public int getSlot12() {
        if (slot12Value == -1) {
            slot12Value = readInt(2131755646, LauncherUtils.subtractRandomOffset(7));
        }
        return slot12Value;
    }

    /**
     * Read with the default ffffff; the string is returned as stored, with no validation here.
     */
    public String getTextColor() {
        if (textColor == null) {
            textColor = readString(2131755670, "ffffff");
        }
        return textColor;
    }

    /**
     * AppListAdapter reads this value once, at construction, as its textSize.
     */
    public int getAlignment() {
        if (alignment == -1) {
            alignment = readInt(2131755672, 0);
        }
        return alignment;
    }

    public int getDensity() {
        if (density == -1) {
            density = readInt(2131755675, 1);
        }
        return density;
    }

    public int getScrollPosition() {
        if (scrollPosition == -1) {
            scrollPosition = readInt(2131755699, 0);
        }
        return scrollPosition;
    }

    public int getSelectedIndex() {
        if (selectedIndex == -1) {
            selectedIndex = readInt(2131755716, 0);
        }
        return selectedIndex;
    }

    public int getPageIndex() {
        if (pageIndex == -1) {
            pageIndex = readInt(2131755747, 0);
        }
        return pageIndex;
    }

    public int getIconSize() {
        if (iconSize == -1) {
            iconSize = readInt(2131755731, 1);
        }
        return iconSize;
    }

    public String getDateText() {
        if (dateText == null) {
            dateText = readString(2131755738, "01-01-2019 10:10:40 AM");
        }
        return dateText;
    }

    /**
     * The default is null, so while the key is missing the field stays null and every call reads
     * the preferences again; getFontFamily behaves the same way.
     */
    public String getTimeFormat() {
        if (timeFormat == null) {
            timeFormat = readString(2131755739, null);
        }
        return timeFormat;
    }

    public String getAccentColor() {
        if (accentColor == null) {
            accentColor = readString(2131755746, "FF0000");
        }
        return accentColor;
    }

    public int getShadowSize() {
        if (shadowSize == -1) {
            shadowSize = readInt(2131755748, 1);
        }
        return shadowSize;
    }

    /**
     * Caches in customLabelText, so that is the field to reset after the stored label is rewritten
     * through putString.
     */
    public String getCustomLabel() {
        if (customLabelText == null) {
            customLabelText = readString(2131755761, "");
        }
        return customLabelText;
    }

    public String getFontFamily() {
        if (fontFamily == null) {
            fontFamily = readString(2131755759, null);
        }
        return fontFamily;
    }

    /**
     * The weather fields keep fixed defaults until a reading is stored; the alias getters below
     * show which field holds which temperature.
     */
    public String getCityName() {
        if (cityName == null) {
            cityName = readString(2131755776, "New York");
        }
        return cityName;
    }

    public String getWeatherDescription() {
        if (weatherDescription == null) {
            weatherDescription = readString(2131755777, "Clear");
        }
        return weatherDescription;
    }

    public int getForecastDays() {
        if (forecastDays == -1) {
            forecastDays = readInt(2131755778, 7);
        }
        return forecastDays;
    }

    public int getMaxItems() {
        if (maxItems == -1) {
            maxItems = readInt(2131755780, 10);
        }
        return maxItems;
    }

    public int getRefreshInterval() {
        if (refreshInterval == -1) {
            refreshInterval = readInt(2131755781, 5);
        }
        return refreshInterval;
    }

    public String getUnitSystem() {
        if (unitSystem == null) {
            unitSystem = readString(2131755783, "C");
        }
        return unitSystem;
    }

    public int getRowCount() {
        if (rowCount == -1) {
            rowCount = readInt(2131755788, 10);
        }
        return rowCount;
    }

    /**
     * The four world-clock zones default to IANA zone IDs and are cached per field; setTimeZone
     * changes one without leaving its cache stale.
     */
    public String getPrimaryTimeZone() {
        if (primaryTimeZone == null) {
            primaryTimeZone = readString(2131755801, "America/Chicago");
        }
        return primaryTimeZone;
    }

    public String getSecondTimeZone() {
        if (secondTimeZone == null) {
            secondTimeZone = readString(2131755802, "Europe/Paris");
        }
        return secondTimeZone;
    }

    public String getThirdTimeZone() {
        if (thirdTimeZone == null) {
            thirdTimeZone = readString(2131755803, "Asia/Kolkata");
        }
        return thirdTimeZone;
    }

    public String getFourthTimeZone() {
        if (fourthTimeZone == null) {
            fourthTimeZone = readString(2131755804, "Australia/Sydney");
        }
        return fourthTimeZone;
    }

    // For the app.timezone city list: stores a world-clock slot's zone and keeps the getters' cache current.
    public void setTimeZone(int slot, String zoneId) {
        // Slots 0, 1 and 2 pick the first three zones, and any other int, negatives included,
        // lands in the fourth: setTimeZone(7, zone) updates fourthTimeZone. The preference is
        // written first and the field second.
        switch (slot) {
            case 0:
                putStringPref(2131755801, zoneId);
                primaryTimeZone = zoneId;
                return;
            case 1:
                putStringPref(2131755802, zoneId);
                secondTimeZone = zoneId;
                return;
            case 2:
                putStringPref(2131755803, zoneId);
                thirdTimeZone = zoneId;
                return;
            default:
                putStringPref(2131755804, zoneId);
                fourthTimeZone = zoneId;
        }
    }

    // For ForecastClickListener: putStringPref / putIntPref under the names the city dialog writes with.
    public void putString(int keyResId, String value) {
        // These write only the preference. If the key is one a getter caches, reset that getter's
        // field too, or the getter keeps returning the earlier value.
        putStringPref(keyResId, value);
    }

    public void putInt(int keyResId, int value) {
        putIntPref(keyResId, value);
    }

    // For WeatherWidget11, WeatherWidgetView2: the stored weather under the names those widgets read.
    // The current reading is kept under forecastDays, the day's low under refreshInterval and its high under maxItems; the
    // forecast days are the slot pairs, high first (slot 1 high, slot 2 low for day 1, and so on).
    public String getTemperatureUnit() {
        return getUnitSystem();
    }

    public String getCondition() {
        return getWeatherDescription();
    }

    public String getCity() {
        return getCityName();
    }

    /**
     * Each alias pair returns the same cached value, so getTemperature and getCurrentTemp can
     * never disagree.
     */
    public int getTemperature() {
        return getForecastDays();
    }

    public int getCurrentTemp() {
        return getForecastDays();
    }

    public int getHighTemperature() {
        return getMaxItems();
    }

    public int getMaxTemp() {
        return getMaxItems();
    }

    public int getLowTemperature() {
        return getRefreshInterval();
    }

    public int getMinTemp() {
        return getRefreshInterval();
    }

    public int getDay1High() {
        return getSlot1();
    }

    public int getDay1Low() {
        return getSlot2();
    }

    public int getDay2High() {
        return getSlot3();
    }

    public int getDay2Low() {
        return getSlot4();
    }

    public int getDay3High() {
        return getSlot5();
    }

    public int getDay3Low() {
        return getSlot6();
    }

    public int getDay4High() {
        return getSlot7();
    }

    public int getDay4Low() {
        return getSlot8();
    }

    // Added for DragNDropLayer: 1 when a swipe down on home opens the dashboard panel.
    public int getSwipeDownMode() {
        // Read fresh on every call with no cache field, so a newly stored value is returned on the
        // very next call.
        return readInt(com.alvaria.nillauncher.R.string.pref_swipe_down_mode, 1);
    }

    // For MusicController: the last track, cached like the fields above
    // (null or -1 until read), and the preference reads it makes.
    public String musicTitle = null;
    public String musicArtist = null;
    public long musicDuration = -1L;

    /**
     * Uncached pass-through to readString, for keys that have no getter of their own.
     */
    public String getPrefString(int keyResId, String defaultValue) {
        return readString(keyResId, defaultValue);
    }

    public SharedPreferences getPrefs(SharedPreferences... targetPrefs) {
        return resolvePreferences(targetPrefs);
    }

    // Added for FolderView and ClickActionListener: the icon pack type in use, the label of the
    // icon pack config (as getThemeName).
    public static String getIconPackName() {
        return getThemeName();
    }

    // settings: putIntPref under the name the lock reset writes with.
    public void writeInt(int keyResId, int value) {
        putIntPref(keyResId, value);
    }
}
