package app.data;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.alvaria.nillauncher.Launcher;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.model.ThemeConfig;

/**
 * Helpers for placing system widgets and for drawing app icons.
 *
 * <p>While the system asks the user to allow binding a widget, the widget being placed is kept in
 * label (its provider's package), description (the provider class) and text (its title); the
 * launcher rebuilds it from these when the answer comes back.
 */
public final class WidgetBinding {
    public static String label;
    public static String description;
    public static String text;

    private WidgetBinding() {
    }

    // ---------------------------------------------------------------- widget providers

    /** The installed widget provider with this package and class, or null. */
    public static AppWidgetProviderInfo findProviderInfo(String packageName, String className) {
        if (packageName == null || className == null || Launcher.instance == null) {
            return null;
        }
        List<AppWidgetProviderInfo> providers =
                AppWidgetManager.getInstance(Launcher.instance).getInstalledProviders();
        for (AppWidgetProviderInfo info : providers) {
            if (info.provider != null && packageName.equals(info.provider.getPackageName())
                    && className.equals(info.provider.getClassName())) {
                return info;
            }
        }
        return null;
    }

    public static AppWidgetProviderInfo getProviderInfo(String packageName, String className) {
        return findProviderInfo(packageName, className);
    }

    // ---------------------------------------------------------------- futures

    /** A future completed by the resolver through the completer it is handed. */
    public static <T> ListenableFuture<T> createFuture(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    // ---------------------------------------------------------------- icons

    /** The drawable drawn into a size x size bitmap. */
    public static Bitmap drawableToBitmap(Drawable drawable, int size) {
        if (drawable == null || size <= 0) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            if (source != null && source.getWidth() == size && source.getHeight() == size) {
                return source;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect oldBounds = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    public static Bitmap toBitmap(Drawable drawable, int size) {
        return drawableToBitmap(drawable, size);
    }

    /**
     * The icon filling the whole square: an adaptive icon draws its background and foreground
     * layers edge to edge (no mask), any other drawable is drawn as it is.
     */
    public static Bitmap drawableToFullBitmap(Drawable drawable, int size) {
        if (drawable instanceof AdaptiveIconDrawable && size > 0) {
            AdaptiveIconDrawable adaptive = (AdaptiveIconDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The layers are 108dp for a 72dp visible icon, so they are drawn 1.5 times larger and
            // centred.
            int extra = size / 4;
            Drawable background = adaptive.getBackground();
            Drawable foreground = adaptive.getForeground();
            if (background != null) {
                background.setBounds(-extra, -extra, size + extra, size + extra);
                background.draw(canvas);
            }
            if (foreground != null) {
                foreground.setBounds(-extra, -extra, size + extra, size + extra);
                foreground.draw(canvas);
            }
            return bitmap;
        }
        return drawableToBitmap(drawable, size);
    }

    public static Bitmap toAdaptiveBitmap(Drawable drawable, int size) {
        return drawableToFullBitmap(drawable, size);
    }

    /**
     * The icon set on its themed background: the icon is drawn at 70% of the background's size in
     * its middle. Without a background the icon is returned as it is.
     */
    public static Bitmap composeIcon(Bitmap background, Bitmap icon, ThemeConfig config) {
        if (background == null) {
            return icon;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        if (icon == null) {
            return result;
        }
        Canvas canvas = new Canvas(result);
        float size = Math.min(result.getWidth(), result.getHeight()) * 0.7f;
        float left = (result.getWidth() - size) / 2.0f;
        float top = (result.getHeight() - size) / 2.0f;
        canvas.drawBitmap(icon, null, new RectF(left, top, left + size, top + size),
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public static Bitmap applyShape(Bitmap background, Bitmap icon, ThemeConfig config) {
        return composeIcon(background, icon, config);
    }
}
