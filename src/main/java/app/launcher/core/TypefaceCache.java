package app.launcher.core;

import android.content.Context;
import android.graphics.Typeface;

import com.alvaria.nillauncher.Launcher;

import java.util.HashMap;

/**
 * Typefaces loaded from the app's assets, one instance per path (for example
 * "fonts/tp25.ttf"). Loading a font file is slow and each Typeface holds native memory, so every
 * widget that names the same file shares one object. A path that cannot be loaded gives
 * Typeface.DEFAULT, and that answer is cached too.
 */
public final class TypefaceCache {

    private static final HashMap<String, Typeface> CACHE = new HashMap<>();

    private TypefaceCache() {
    }

    public static Typeface loadTypeface(String assetPath) {
        synchronized (CACHE) {
            Typeface cached = CACHE.get(assetPath);
            if (cached != null) {
                return cached;
            }
            Typeface typeface = Typeface.DEFAULT;
            Context context = Launcher.instance;
            if (context != null && assetPath != null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                } catch (RuntimeException missing) {
                    // A font that is not packaged leaves the default typeface.
                    typeface = Typeface.DEFAULT;
                }
            }
            CACHE.put(assetPath, typeface);
            return typeface;
        }
    }

    public static Typeface get(String assetPath) {
        return loadTypeface(assetPath);
    }

    public static Typeface load(String assetPath) {
        return loadTypeface(assetPath);
    }
}
