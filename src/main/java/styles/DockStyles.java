package styles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import app.data.WidgetBinding;
import app.icon2.IconView;
import app.model.ThemeConfig;
import app.widget.IconPackPresets;
import app.widget.WidgetCatalog;
import com.alvaria.nillauncher.Launcher;
import dock.DockStyle;
import style.DockConfig;

/**
 * Dock styles and the small resource helpers the style pages share: what a dock style can be
 * coloured with, its preset, themed custom icons, colour lists from styled attributes, image
 * types from Glide's header parsers and the list of theme numbers. An instance is the callback of
 * the background emoji font load, which only reports a failure to the log.
 */
public class DockStyles {
    /** Set while a style change is being applied; the launcher skips its own refresh then. */
    public static boolean active;

    private static List themeNumbers;

    public final Context context;

    protected DockStyles() {
        this.context = null;
    }

    public DockStyles(Context context) {
        this.context = context;
    }

    /** The background font load failed; emoji then draw with the system font. */
    public void onFailed(Throwable throwable) {
        Log.w("EmojiCompat", "Failed to load the emoji font", throwable);
    }

    // ---------------------------------------------------------------- dock styles

    /**
     * What the colour dialog offers for a dock style, following how the dock draws it: style 2, 3
     * and 5 draw only a filled shape, 4, 6 and 7 a filled shape with a border, and any other style
     * (1, no dock background) nothing.
     */
    public static DockStyle capabilitiesFor(int style) {
        switch (style) {
            case 2:
            case 3:
            case 5: {
                DockStyle capabilities = new DockStyle();
                capabilities.visible = true;
                capabilities.fillEnabled = true;
                capabilities.borderEnabled = false;
                return capabilities;
            }
            case 4:
            case 6:
            case 7: {
                DockStyle capabilities = new DockStyle();
                capabilities.visible = true;
                capabilities.fillEnabled = true;
                capabilities.borderEnabled = true;
                return capabilities;
            }
            default:
                return new DockStyle(0);
        }
    }

    /**
     * The preset of a dock style: the themes' default dock colours (a light translucent fill and a
     * transparent border), a 2 px border for the styles that draw one.
     */
    public static DockConfig forStyle(int style) {
        DockConfig config = new DockConfig();
        config.styleNum = style;
        config.bgType = DockConfig.TYPE_COLOR;
        config.bgColor = "80F5f5f5";
        config.bgGradientNum = 0;
        config.borderType = DockConfig.TYPE_COLOR;
        config.borderColor = "00F5f5f5";
        config.borderGradientNum = 0;
        config.borderWidth = capabilitiesFor(style).borderEnabled ? 2 : 0;
        return config;
    }

    // ---------------------------------------------------------------- icons and drawables

    public static Drawable loadDrawable(Context context, int resId) {
        try {
            return ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The app's own drawable named iconName, styled like an installed app's icon: shape 37 draws
     * it edge to edge; otherwise it sits on the theme's icon background, which background mode 4
     * leaves out. Null when the app has no drawable of that name.
     */
    public static Bitmap createCustomIcon(String iconName, Context context, ThemeConfig config, int iconSize) {
        // An app the launcher draws itself takes the icon style of the theme (app.icon.BrandIcons).
        Bitmap styled = app.icon.BrandIcons.render(iconName, context, config, iconSize);
        if (styled != null) {
            return styled;
        }
        int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        Drawable drawable = loadDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        if (config.columns == 37) {
            return WidgetBinding.drawableToFullBitmap(drawable, iconSize);
        }
        Bitmap icon = WidgetBinding.drawableToBitmap(drawable, iconSize);
        Bitmap background = null;
        if (config.padding != 4) {
            int size = iconSize;
            IconView view = new IconView(context, config);
            view.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
            background = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The view draws at its own size (the status bar height), scaled here to the bitmap.
            Canvas canvas = new Canvas(background);
            canvas.scale(size / (float) view.size, size / (float) view.size);
            view.draw(canvas);
        }
        return WidgetBinding.composeIcon(background, icon, config);
    }

    public static Bitmap renderIcon(String iconName, Context context, ThemeConfig config, int iconSize) {
        return createCustomIcon(iconName, context, config, iconSize);
    }

    public static Bitmap loadStyledIcon(String iconName, Context context, ThemeConfig config, int iconSize) {
        return createCustomIcon(iconName, context, config, iconSize);
    }

    // ---------------------------------------------------------------- styled attributes

    /**
     * The colour list at index of a styled attribute array: a referenced colour-list resource is
     * inflated (so theme attributes in it resolve), a plain colour is wrapped as it is.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    // ---------------------------------------------------------------- image types

    /** The first type a parser recognises in the buffer, or UNKNOWN. */
    public static ImageHeaderParser.ImageType getImageType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(buffer);
            // Each parser reads from the start of the buffer.
            buffer.rewind();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType findImageType(List parsers, ByteBuffer buffer) throws IOException {
        return getImageType(parsers, buffer);
    }

    /**
     * The first type a parser recognises in the stream, or UNKNOWN. The stream is marked so every
     * parser reads the same header; the array pool of the caller is not needed for that.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromStream(List parsers, InputStream stream, Object arrayPool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new BufferedInputStream(stream);
        }
        // Glide marks 5 MB so that even large EXIF headers can be read back.
        stream.mark(5 * 1024 * 1024);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // ---------------------------------------------------------------- themes

    /**
     * The theme numbers there are home layouts for, in ascending order: the modes of the layout
     * variants that WidgetCatalog.forTheme chooses from. Built once.
     */
    public static synchronized List getThemeNumbers() {
        if (themeNumbers == null) {
            TreeSet<Integer> numbers = new TreeSet<>();
            for (int v = 0; v <= 29; v++) {
                numbers.add(new WidgetCatalog(v).getPageState().mode);
            }
            for (int v = 0; v <= 4; v++) {
                numbers.add(new IconPackPresets(v).getPageState().mode);
            }
            themeNumbers = Collections.unmodifiableList(new ArrayList<>(numbers));
        }
        return themeNumbers;
    }
}
