/*
 * Keeps a map of launcher app entries keyed by string and stores it in app settings as one JSON
 * object. loadAppMap builds the map lazily from the saved JSON the first time it finds the field
 * empty. getAppList, saveToPreferences and getLockedApps all read through loadAppMap, so they
 * share that one map. putValues writes raw values into the same map, but only AppInfo values are
 * listed or saved and the rest are skipped. The shared instance from getInstance starts with no
 * map, so its first read comes from settings.
 */
package app.launcher2;

import workdata.WorkValues;

import app.comparators.LabelComparator;

import app.picker.AppInfo;

import app.layoutjson.GridStringSetter;
import app.layoutjson.LayoutJsonParser;

import app.launcher.core.AppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoCache {

    /**
     * Holds AppInfo entries read from settings, but putValues can also store null, boxed values,
     * strings and boxed arrays here, which is why every reader skips values that are not AppInfo.
     * It is null until the no-arg constructor or loadAppMap sets it.
     */
    public HashMap appMap;

    public static AppInfoCache instance;

    public AppInfoCache() {
        appMap = new HashMap();
    }

    // Leaves appMap unset so that loadAppMap() reads it from the saved settings.
    public AppInfoCache(int i) {}

    /**
     * Creates the shared cache on the first call; the method is synchronized so threads racing on
     * that first call all get the same instance.
     */
    public static synchronized AppInfoCache getInstance() {
        if (instance == null) {
            instance = new AppInfoCache(0);
        }
        return instance;
    }

    /**
     * Builds a new list on each call from the loaded map, keeping only AppInfo values and sorting
     * them with LabelComparator(6). Reordering or editing the list leaves the map as it was,
     * though the AppInfo objects themselves are shared with it.
     */
    public ArrayList getAppList() {
        ArrayList appList = new ArrayList();
        Map appMap = loadAppMap();
        Iterator it = ((HashMap) appMap).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (!(pair.getValue() instanceof AppInfo)) {
                continue;
            }
            AppInfo appInfo = (AppInfo) pair.getValue();
            appList.add(appInfo);
        }
        Collections.sort(appList, new LabelComparator(6));
        return appList;
    }

    /**
     * Copies each entry into appMap, which must already be non-null. Null, boxed primitives,
     * strings and boxed arrays are stored as given, while primitive arrays are boxed element by
     * element, e.g. int[]{3, 5} is stored as Integer[]{3, 5}. Any other type throws
     * IllegalArgumentException, and entries copied before it stay in the map.
     */
    public void putValues(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object obj = entry.getValue();
            if (obj == null) {
                appMap.put(key, null);
            } else {
                Class cls = obj.getClass();
                // Classes are matched exactly, so a Short, Character, char[] or short[] value is
                // not listed here, falls through every array check below and ends in the
                // exception.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    appMap.put(key, obj);
                } else {
                    int i = 0;
                    if (cls == boolean[].class) {
                        boolean[] zArr = (boolean[]) obj;
                        String str = WorkValues.tag;
                        Boolean[] boolArr = new Boolean[zArr.length];
                        while (i < zArr.length) {
                            boolArr[i] = Boolean.valueOf(zArr[i]);
                            i++;
                        }
                        appMap.put(key, boolArr);
                    } else {
                        if (cls == byte[].class) {
                            byte[] bArr = (byte[]) obj;
                            String str2 = WorkValues.tag;
                            Byte[] bArr2 = new Byte[bArr.length];
                            while (i < bArr.length) {
                                bArr2[i] = Byte.valueOf(bArr[i]);
                                i++;
                            }
                            appMap.put(key, bArr2);
                        } else {
                            if (cls == int[].class) {
                                int[] iArr = (int[]) obj;
                                String str3 = WorkValues.tag;
                                Integer[] numArr = new Integer[iArr.length];
                                while (i < iArr.length) {
                                    numArr[i] = Integer.valueOf(iArr[i]);
                                    i++;
                                }
                                appMap.put(key, numArr);
                            } else {
                                if (cls == long[].class) {
                                    long[] jArr = (long[]) obj;
                                    String str4 = WorkValues.tag;
                                    Long[] lArr = new Long[jArr.length];
                                    while (i < jArr.length) {
                                        lArr[i] = Long.valueOf(jArr[i]);
                                        i++;
                                    }
                                    appMap.put(key, lArr);
                                } else {
                                    if (cls == float[].class) {
                                        float[] fArr = (float[]) obj;
                                        String str5 = WorkValues.tag;
                                        Float[] fArr2 = new Float[fArr.length];
                                        while (i < fArr.length) {
                                            fArr2[i] = Float.valueOf(fArr[i]);
                                            i++;
                                        }
                                        appMap.put(key, fArr2);
                                    } else {
                                        // double[] is the last accepted primitive array type, so
                                        // any other class here cannot be stored.
                                        if (cls != double[].class) {
                                            throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                                        }

                                        double[] dArr = (double[]) obj;
                                        String str6 = WorkValues.tag;
                                        Double[] dArr2 = new Double[dArr.length];
                                        while (i < dArr.length) {
                                            dArr2[i] = Double.valueOf(dArr[i]);
                                            i++;
                                        }
                                        appMap.put(key, dArr2);

                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns the field if it is already set. Otherwise it parses the JSON saved under the same
     * preference id that saveToPreferences writes, making one AppInfo per top-level key, and
     * stores the result in the field so later calls skip the read. No saved string gives an empty
     * map. Malformed JSON, or a key whose value is not an object, throws a RuntimeException
     * wrapping the JSONException, and the field stays null.
     */
    public Map loadAppMap() {
        if (appMap == null) {
            HashMap appMap = new HashMap();

            try {
                String savedJson = AppSettings.getInstance().readString(2131755741, null);
                if (savedJson != null) {
                    JSONObject jsonObject = new JSONObject(savedJson);
                    Iterator<String> keys = jsonObject.keys();

                    while (keys.hasNext()) {
                        String iterateIndex = keys.next();
                        final JSONObject infoObj = jsonObject.getJSONObject(iterateIndex);
                        AppInfo appInfo = new AppInfo();
                        // Each string key is read through a GridStringSetter on this AppInfo with
                        // a different selector number per key; these are the four strings
                        // saveToPreferences writes back.
                        LayoutJsonParser.readString(infoObj, "label", new GridStringSetter(appInfo, 2));
                        LayoutJsonParser.readString(infoObj, "pkgName", new GridStringSetter(appInfo, 3));
                        LayoutJsonParser.readString(infoObj, "activityName", new GridStringSetter(appInfo, 0));
                        LayoutJsonParser.readString(infoObj, "iconPath", new GridStringSetter(appInfo, 1));
                        // A missing isAppLocked key leaves locked at the AppInfo default.
                        if (infoObj.has("isAppLocked")) {
                            appInfo.locked = infoObj.getBoolean("isAppLocked");
                        }
                        appMap.put(iterateIndex, appInfo);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            this.appMap = appMap;
        }

        return appMap;
    }

    /**
     * Rewrites the whole map as one JSON object under the preference id that loadAppMap reads, so
     * saved entries round-trip through both methods. Values that are not AppInfo are left out of
     * the saved copy.
     */
    public void saveToPreferences() {
        Map appMap = loadAppMap();
        StringBuilder builder = new StringBuilder();
        builder.append("{");

        Set entrySet = ((HashMap) appMap).entrySet();
        Iterator iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!(entry.getValue() instanceof AppInfo)) {
                continue;
            }
            AppInfo appInfo = (AppInfo) entry.getValue();
            // The map key is quoted with JSONObject.quote, so it comes back unchanged as the
            // top-level key on the next load.
            builder.append(JSONObject.quote((String) entry.getKey()));
            builder.append(":");
            builder.append("{");
            LayoutJsonParser.appendString("label", appInfo.label, builder);
            LayoutJsonParser.appendString("pkgName", appInfo.packageName, builder);
            LayoutJsonParser.appendString("activityName", appInfo.activityName, builder);
            LayoutJsonParser.appendString("iconPath", appInfo.iconPath, builder);
            LayoutJsonParser.appendBoolean("isAppLocked", appInfo.locked, builder);
            LayoutJsonParser.removeTrailingComma(builder);
            builder.append("},");
        }
        // Runs after the last entry's '},', so a map with one key "a" is saved as {"a":{...}} and
        // an empty map as just the two braces.
        LayoutJsonParser.removeTrailingComma(builder);
        builder.append("}");
        String str = builder.toString();
        AppSettings.getInstance().putStringPref(2131755741, str);

    }

    /**
     * The locked apps are the entries of the same map, keyed by "package/class"; callers test a
     * key with containsKey.
     */
    public Map getLockedApps() {
        return loadAppMap();
    }
}
