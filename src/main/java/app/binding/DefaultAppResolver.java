package app.binding;

import android.content.Context;

import app.launcher.core.SettingItem;
import app.state.LauncherState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The default app engine behind HomeScreenBuilder.resolveDefaultApps: for every slot of the first
 * home screen it finds an installed app, first through the system's handler for the slot's intent
 * (done by the builder), then through the slot's list of well-known packages. Found apps become
 * PathInfo entries in resultItems. When an app gets a slot's default icon, the pairing is kept in
 * assignedDefaults as JSON objects ({"key": component, "val": icon name}) for IconLoader.
 */
public final class DefaultAppResolver {
    public LauncherState appState;
    public ArrayList resultItems = new ArrayList();
    /**
     * One SizedFlag per slot, in the order the slots are filled: size is the slot type (1 phone,
     * 2 messaging, 3 browser, 4 camera, 12 gallery, 14 clock, 15 calculator, 18 calendar,
     * 19 settings, 20 contacts, the others popular apps); enabled lets every installed candidate of
     * the slot in, not only the first.
     */
    public final ArrayList slotSpecs = new ArrayList();
    public String assignedDefaults = "";

    public ArrayList phoneApps, messagingApps, contactsApps, calendarApps, galleryApps, clockApps,
            calculatorApps, browserApps, cameraApps, settingsApps;
    public ArrayList type5Apps, type6Apps, type7Apps, type8Apps, type9Apps, type10Apps, type11Apps,
            type13Apps, type16Apps, type17Apps, type21Apps, type22Apps, type23Apps, type24Apps,
            type25Apps, type26Apps, type27Apps, type28Apps, type29Apps, type30Apps, type31Apps,
            type32Apps, type33Apps;
    public String galleryDefault = "default_gallery";
    public String type5Default, type6Default, type7Default, type8Default, type9Default,
            type10Default, type11Default, type16Default, type22Default, type23Default,
            type24Default, type25Default, type26Default, type27Default, type28Default,
            type29Default, type30Default, type31Default, type32Default, type33Default;

    /**
     * Fills the slot order and the candidate lists. The lists hold package names; the default icon
     * of a popular-app slot is its first package with '.' written as '_', the name the icon
     * styles draw.
     */
    public void loadCandidates(Context context) {
        int[] order = {1, 2, 3, 4, 12, 14, 15, 18, 19, 20, 16, 13, 17, 21, 5, 6, 7, 8, 9, 10, 11,
                22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33};
        slotSpecs.clear();
        for (int type : order) {
            slotSpecs.add(new SizedFlag(type, false));
        }
        phoneApps = list("com.google.android.dialer", "com.android.dialer", "com.samsung.android.dialer", "com.android.contacts");
        messagingApps = list("com.google.android.apps.messaging", "com.android.mms", "com.samsung.android.messaging", "com.android.messaging");
        contactsApps = list("com.google.android.contacts", "com.android.contacts", "com.samsung.android.app.contacts");
        calendarApps = list("com.google.android.calendar", "com.android.calendar", "com.samsung.android.calendar");
        galleryApps = list("com.google.android.apps.photos", "com.android.gallery3d", "com.sec.android.gallery3d", "com.miui.gallery");
        clockApps = list("com.google.android.deskclock", "com.android.deskclock", "com.sec.android.app.clockpackage");
        calculatorApps = list("com.google.android.calculator", "com.android.calculator2", "com.sec.android.app.popupcalculator", "com.miui.calculator");
        browserApps = list("com.android.chrome", "org.mozilla.firefox", "com.sec.android.app.sbrowser", "com.brave.browser", "com.opera.browser");
        cameraApps = list("com.google.android.GoogleCamera", "com.android.camera", "com.android.camera2", "com.sec.android.app.camera");
        settingsApps = list("com.android.settings");
        type13Apps = list("com.google.android.apps.maps");
        type17Apps = list("com.google.android.apps.nbu.files", "com.android.documentsui", "com.sec.android.app.myfiles");
        type21Apps = list("com.google.android.gm", "com.android.email", "com.samsung.android.email.provider");
        type5Apps = list("com.whatsapp");
        type6Apps = list("com.instagram.android");
        type7Apps = list("com.facebook.katana");
        type8Apps = list("com.google.android.youtube");
        type9Apps = list("com.spotify.music");
        type10Apps = list("com.snapchat.android");
        type11Apps = list("org.telegram.messenger");
        type16Apps = list("com.android.vending");
        type22Apps = list("com.netflix.mediaclient");
        type23Apps = list("com.twitter.android");
        type24Apps = list("com.amazon.mShop.android.shopping");
        type25Apps = list("com.linkedin.android");
        type26Apps = list("com.discord");
        type27Apps = list("com.pinterest");
        type28Apps = list("com.reddit.frontpage");
        type29Apps = list("com.zhiliaoapp.musically");
        type30Apps = list("com.ubercab");
        type31Apps = list("com.google.android.apps.photos");
        type32Apps = list("com.openai.chatgpt");
        type33Apps = list("com.skype.raider");
        type5Default = iconName(type5Apps);
        type6Default = iconName(type6Apps);
        type7Default = iconName(type7Apps);
        type8Default = iconName(type8Apps);
        type9Default = iconName(type9Apps);
        type10Default = iconName(type10Apps);
        type11Default = iconName(type11Apps);
        type16Default = iconName(type16Apps);
        type22Default = iconName(type22Apps);
        type23Default = iconName(type23Apps);
        type24Default = iconName(type24Apps);
        type25Default = iconName(type25Apps);
        type26Default = iconName(type26Apps);
        type27Default = iconName(type27Apps);
        type28Default = iconName(type28Apps);
        type29Default = iconName(type29Apps);
        type30Default = iconName(type30Apps);
        type31Default = iconName(type31Apps);
        type32Default = iconName(type32Apps);
        type33Default = iconName(type33Apps);
    }

    private static ArrayList list(String... packages) {
        return new ArrayList(Arrays.asList(packages));
    }

    private static String iconName(ArrayList packages) {
        return ((String) packages.get(0)).replace('.', '_');
    }

    /**
     * The installed app for a component. Without an exact "package/class" match (or without a
     * class name) the package's launcher activity is used; null when the package has none.
     */
    public SettingItem findApp(String packageName, String className) {
        if (appState == null || packageName == null) {
            return null;
        }
        HashMap appsByKey = appState.appsByKey;
        HashMap keysByPackage = appState.keysByPackage;
        if (appsByKey == null) {
            return null;
        }
        if (className != null) {
            SettingItem app = (SettingItem) appsByKey.get(packageName + "/" + className);
            if (app != null) {
                return app;
            }
        }
        if (keysByPackage == null) {
            return null;
        }
        String key = (String) keysByPackage.get(packageName);
        return key == null ? null : (SettingItem) appsByKey.get(key);
    }

    /**
     * A home entry (type 1) for an installed app: root is its package, leaf its class and ext
     * its label.
     */
    public static PathInfo toItem(SettingItem app) {
        return createItem(app.title, app.summary, app.key, 1, null);
    }

    public static PathInfo createItem(String label, String packageName, String className, int type, LinkedList children) {
        PathInfo item = new PathInfo();
        item.type = type;
        item.ext = label;
        item.root = packageName;
        item.leaf = className;
        item.children = children;
        return item;
    }

    /**
     * Records that the app is drawn with the given icon; IconLoader reads these pairs back.
     */
    public void assignDefault(SettingItem app, String iconName) {
        if (app == null || iconName == null || iconName.isEmpty()) {
            return;
        }
        String key = ("ComponentInfo{" + app.summary + "/" + app.key + "}").toLowerCase();
        String entry = "{\"key\":\"" + key + "\",\"val\":\"" + iconName + "\"}";
        assignedDefaults = assignedDefaults.isEmpty() ? entry : assignedDefaults + "," + entry;
    }

    /**
     * Adds the slot's first installed candidate that is not on the home screen yet (every such
     * candidate when the slot is enabled), giving it the default icon when one is named.
     */
    public void addFromCandidates(ArrayList candidates, SizedFlag slot, String iconName) {
        if (candidates == null) {
            return;
        }
        for (Object candidate : candidates) {
            if (resultItems.size() >= 50) {
                return;
            }
            SettingItem app = findApp((String) candidate, null);
            if (app == null || isPlaced(app)) {
                continue;
            }
            resultItems.add(toItem(app));
            assignDefault(app, iconName);
            if (!slot.enabled) {
                return;
            }
        }
    }

    private boolean isPlaced(SettingItem app) {
        String key = app.summary + "/" + app.key;
        for (Object entry : resultItems) {
            PathInfo item = (PathInfo) entry;
            if (item.type == 2 && item.children != null) {
                for (Object child : item.children) {
                    if (((PathInfo) child).joinPath().equals(key)) {
                        return true;
                    }
                }
            } else if (item.joinPath().equals(key)) {
                return true;
            }
        }
        return false;
    }
}
