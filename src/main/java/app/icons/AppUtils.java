/*
 * Bundles library callback implementations with stateless static helpers for custom icon names,
 * parent settings actions and shortcut maps. The implementations include a Glide DiskCache and
 * ModelLoaderFactory, an AndroidX SupportSQLiteOpenHelper.Factory, a javax.inject.Provider and an
 * ads RewardItem. Most interface methods do nothing or return a fixed value; the others delegate
 * to a library call or build fresh objects on each call. DEFAULT_INSTANCE is created once, in the
 * static initializer.
 */
package app.icons;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import android.content.Context;
import android.os.IBinder;
import android.util.Log;

import app.drawer.ListClickListener;

import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.internal.ads.zzbnb;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;


public final class AppUtils implements DiskCache, zzq, RewardItem, ModelLoaderFactory, s_2, ListClickListener, javax.inject.Provider, SupportSQLiteOpenHelper.Factory {

    public static AppUtils instance;

    public static final AppUtils DEFAULT_INSTANCE;

	/**
	 * get always returns null and put below discards its writer, so every Glide disk-cache lookup
	 * through this object misses and nothing is stored.
	 */
	@Override
	public File get(Key key) {
		return null;
	}

	@Override
	public void put(Key key, DiskCache.Writer entry) {
	}

	/**
	 * Casts the argument to IBinder before passing it on; any other type throws
	 * ClassCastException.
	 */
	@Override
	public Object zza(Object iBinder) {
		return zzbnb.zza((IBinder)iBinder);
	}

	/**
	 * Fixed reward amount of 1 on every call.
	 */
	@Override
	public int getAmount() {
		return 1;
	}

	@Override
	public String getType() {
		return "";
	}

	@Override
	public void a(int code, Serializable value) {
	}

	@Override
	public void clear() {
	}

	static {
		DEFAULT_INSTANCE= new AppUtils();
	}

    /**
     * Tries the exact component key first, then a package-wide key with an empty activity part.
     * Both keys are lower-cased, but the map's keys are used as given, so only lower-case entries
     * in iconMap can match. Any null argument returns null without a lookup.
     */
    public static String getCustomIconName(String pkg, String activity, Map<String, String> iconMap) {
        if (iconMap == null || pkg == null || activity == null) {
            return null;
        } else {
            // Example: pkg com.Foo and activity com.Foo.Main give
            // componentinfo{com.foo/com.foo.main}; on a miss the fallback key is
            // componentinfo{com.foo/}.
            String keyWithActivity = ("ComponentInfo{" + pkg + "/" + activity + "}").toLowerCase();
            String iconName = iconMap.get(keyWithActivity);
            if (iconName != null) {
                Log.d("CUSTOM_ICON", "fetched iconname-" + iconName);
                return iconName;
            }
            String keyWithoutActivity = ("ComponentInfo{" + pkg + "/}").toLowerCase();
            return iconMap.get(keyWithoutActivity);
        }
    }

    /**
     * Maps a child settings action to its parent action. It scans twelve action/parent pairs in
     * order and takes the first match, and the pairs are rebuilt on every call. Example:
     * OPEN_LOCK_SCREEN gives OPEN_LOCKED_APP_SETTING, while OPEN_THEME_SETTING has no entry and
     * comes back unchanged; a null action returns null.
     */
    public static String getParentAction(String action) {
        String parentAction = null;
        List<Map<String, String>> mapList = new ArrayList<>();
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("action", "OPEN_APPLY_THEME_SETTING");
        map1.put("parent", "OPEN_THEME_SETTING");
        mapList.add(map1);
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("action", "OPEN_APPLY_WALLPAPER_SETTING");
        map2.put("parent", "OPEN_WALLPAPER_SETTING");
        mapList.add(map2);
        HashMap<String, String> map3 = new HashMap<>();
        map3.put("action", "OPEN_APPLY_ICON_PACK_CUSTOMIZATION");
        map3.put("parent", "OPEN_ICON_PACK_SETTING");
        mapList.add(map3);
        HashMap<String, String> map4 = new HashMap<>();
        map4.put("action", "OPEN_CROP_WALLPAPER_SETTING");
        map4.put("parent", "OPEN_WALLPAPER_SETTING");
        mapList.add(map4);
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("action", "OPEN_CROP_GALLERY_WALLPAPER_SETTING");
        map5.put("parent", "OPEN_WALLPAPER_SETTING");
        mapList.add(map5);

        HashMap<String, String> map6 = new HashMap<>();
        map6.put("action", "OPEN_SECURITY_QUE_ANS_SETTING");
        map6.put("parent", "OPEN_LOCKED_APP_SETTING");
        mapList.add(map6);

        HashMap<String, String> map7 = new HashMap<>();
        map7.put("action", "OPEN_LOCKED_VIEW");
        map7.put("parent", "OPEN_LOCKED_APP_SETTING");
        mapList.add(map7);

        HashMap<String, String> map8 = new HashMap<>();
        map8.put("action", "OPEN_FORGOT_PASSWORD_SETTING");
        map8.put("parent", "OPEN_LOCKED_APP_SETTING");
        mapList.add(map8);

        HashMap<String, String> map9 = new HashMap<>();
        map9.put("action", "OPEN_RESET_PASSWORD_SETTING");
        map9.put("parent", "OPEN_LOCKED_APP_SETTING");
        mapList.add(map9);

        HashMap<String, String> map10 = new HashMap<>();
        map10.put("action", "OPEN_LOCK_SCREEN");
        map10.put("parent", "OPEN_LOCKED_APP_SETTING");
        mapList.add(map10);

        HashMap<String, String> map11 = new HashMap<>();
        map11.put("action", "OPEN_ADD_WIDGET_SETTING");
        map11.put("parent", "OPEN_WIDGET_SETTING");
        mapList.add(map11);

        HashMap<String, String> map12 = new HashMap<>();
        map12.put("action", "ADD_SYSTEM_WIDGETS_SETTINGS");
        map12.put("parent", "OPEN_WIDGET_SETTING");
        mapList.add(map12);

        for (Map<String, String> map : mapList) {
            // The comparison starts from the table side, so a null action never throws here.
            if (map.get("action").equals(action)) {
                parentAction = map.get("parent");
                break;
            }
        }

        // Actions without a known parent map to themselves
        if (parentAction == null) {
            parentAction = action;
        }

        return parentAction;
    }
    
    /**
     * Raw map with the keys label, icon (boxed to Integer) and action; readers must cast the
     * values back.
     */
    public static HashMap createShortcutMap(int icon, String label, String action) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("label", label);
        map.put("icon", icon);
        map.put("action", action);
        return map;
    }

	/**
	 * Builds a new framework SQLite helper factory on each call and hands it the configuration
	 * unchanged.
	 */
	@Override
	public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration sortingConfig) {
		return new FrameworkSQLiteOpenHelperFactory().create(sortingConfig);
	}

	/**
	 * Wraps the loader that the registry holds for GlideUrl to InputStream in a UrlLoader, so URL
	 * models are fetched through that GlideUrl loader.
	 */
	@Override
	public ModelLoader build(MultiModelLoaderFactory componentFactory) {
		return new UrlLoader(componentFactory.build(GlideUrl.class,InputStream.class));
	}

	/**
	 * Fills a map keyed by s1.c_2 constants with three B1.c_2 entries. DEFAULT gets (30000,
	 * 86400000) and HIGHEST gets (1000, 86400000), both with the empty set. VERY_LOW gets
	 * (86400000, 86400000) with a set holding only DEVICE_IDLE. The map and a new g3.b_2 then go
	 * to a new B1.b_2 on every call.
	 */
	@Override
	public Object get() {
		g3.b_2 clock= new g3.b_2();
		HashMap<s1.c_2, B1.c_2> hashMap= new HashMap<>();
		s1.c_2 defaultPriority= s1.c_2.DEFAULT;
		Set<B1.f> constraints= Collections.EMPTY_SET;
		if ((constraints==null)) {
			throw new NullPointerException("Null flags");
		}
		hashMap.put(defaultPriority, new B1.c_2(30000L,86400000L,constraints));
		s1.c_2 priority1= s1.c_2.HIGHEST;
		if ((constraints==null)) {
			throw new NullPointerException("Null flags");
		}
		hashMap.put(priority1, new B1.c_2(1000L,86400000L,constraints));
		s1.c_2 priority2= s1.c_2.VERY_LOW;
		if ((constraints==null)) {
			throw new NullPointerException("Null flags");
		}
		// Wrapped with unmodifiableSet, so the VERY_LOW entry's set cannot be added to through the
		// returned view.
		Set<B1.f> constraints2=Collections.unmodifiableSet(new HashSet<>(Arrays.asList(B1.f.DEVICE_IDLE)));
		if ((constraints2==null)) {
			throw new NullPointerException("Null flags");
		}
		hashMap.put(priority2,new B1.c_2(86400000L,86400000L,constraints2));
		// If s1.c_2 gains a constant without a matching put above, the map has fewer keys than
		// values(), and every call throws IllegalStateException.
		if (hashMap.keySet().size()<s1.c_2.values().length) {
			throw new IllegalStateException("Not all priorities have been configured");
		}
		new HashMap<>();
		return new B1.b_2(clock,hashMap);
	}


	/** The disk cache keeps nothing, so there is nothing to delete. */
	@Override
	public void delete(Key key) {
	}

	/** Glide asks a loader factory to let go of what it holds; this one holds nothing. */
	@Override
	public void teardown() {
	}

	// Added for ViewActionHandler: a long press on an app of the drawer starts dragging it
	// (LauncherUtils.startDragPreview builds the shortcut and its drag image).
	public static void startDragPreview(app.drawer.ComponentKey key, android.graphics.RectF rect) {
		app.launcher.util.LauncherUtils.startDragPreview(key, rect);
	}
}
