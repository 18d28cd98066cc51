package com.alvaria.nillauncher;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.grid2.GridCell;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.ui.model.WidgetData;
import app.ui.model.WidgetType;

import java.time.Duration;

/** Widgets made the way the desktop makes them (the factory) and placed on the desktop's first page. */
public final class WidgetsOnDesktop {
    private WidgetsOnDesktop() {
    }

    /**
     * A widget item of the type and variant name (e.g. BATTERY, "Battery_1") spanning the given
     * cells, made by HomeItem's factory of the type, as the widget picker makes it.
     */
    public static HomeItem item(WidgetType type, String name, int spanX, int spanY) {
        GridPosition position = new GridPosition();
        position.pageType = PageType.Desktop;
        position.colSpan = spanX;
        position.rowSpan = spanY;
        HomeItem item;
        switch (type) {
            case WEATHER: item = HomeItem.weatherItem(new weather.WeatherWidget(), null, position, false); break;
            case BATTERY: item = HomeItem.batteryItem(new app.compat.DefaultTileView(), null, position, false); break;
            case DEVICE_INFO: item = HomeItem.deviceInfoItem(new app.widget.base.WidgetBase(), null, position, false); break;
            case OTHERS: item = HomeItem.othersItem(new app.ui.drawer.DefaultDrawer(), null, position, false); break;
            case GOOGLE: item = HomeItem.googleItem(new google.GoogleWidget(), null, position, false); break;
            case QUICK_SETTINGS: item = HomeItem.quickSettingsItem(new overlay.EmptyOverlayItem(), null, position, false); break;
            default: throw new IllegalArgumentException(type.name());
        }
        ((WidgetData) item.content).extra.text = name;
        return item;
    }

    /** Creates the widget through the factory and places it alone on the current desktop page. */
    public static GridCell place(Launcher launcher, HomeItem item) {
        launcher.findDesktop().getCurrentPageView().removeAllViews();
        return put(launcher, item, 0, 0);
    }

    /**
     * Creates the widget through the factory and places it at a cell of the current desktop page;
     * the item is filed in the store and the desktop saved, which registers the shown widgets
     * for the launcher's updates.
     */
    public static GridCell put(Launcher launcher, HomeItem item, int x, int y) {
        GridCell cell = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        item.position.x = x;
        item.position.y = y;
        item.position.index = launcher.findDesktop().getCurrentItem();
        launcher.findDesktop().getCurrentPageView().placeView(x, y, item.position.colSpan, item.position.rowSpan, cell);
        app.constants.AppConstants.addItem(item);
        core.Utils.saveDesktop();
        Host.settle();
        // Widgets take their first data in a tick posted 350 ms after they are attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Host.settle();
        return cell;
    }

    /** The widget resized to the span, as the resize overlay does it, and drawn. */
    public static void resize(Launcher launcher, GridCell widget, int spanX, int spanY) {
        app.widget.resize.WidgetResizeOverlay overlay = launcher.getDragController().resizeOverlayView;
        overlay.bindToCell((HomeItem) widget.getTag());
        overlay.resizeWidget(spanX, spanY, 0, 0, widget);
        Host.settle();
        draw(widget);
    }

    /** What the view draws. */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The texts the view draws (on its canvas, along paths or in layouts), joined by '|'. */
    public static String drawnText(View view) {
        StringBuilder out = new StringBuilder();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.append(text).append('|');
                super.drawText(text, x, y, paint);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                out.append(text.subSequence(start, end)).append('|');
                super.drawText(text, start, end, x, y, paint);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                out.append(text, index, count).append('|');
                super.drawText(text, index, count, x, y, paint);
            }

            @Override
            public void drawTextOnPath(String text, Path path, float h, float v, Paint paint) {
                out.append(text).append('|');
                super.drawTextOnPath(text, path, h, v, paint);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
                out.append(text.subSequence(start, end)).append('|');
                super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
            }
        });
        return out.toString();
    }

    /**
     * Share (0..1) of the widget's opaque pixels that are not of its background colour (the
     * commonest opaque colour): what it draws on its background.
     */
    public static double content(Bitmap bitmap) {
        java.util.HashMap<Integer, Integer> counts = new java.util.HashMap<>();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int most = 0, opaque = 0;
        for (int pixel : pixels) {
            if ((pixel >>> 24) == 0xff) {
                opaque++;
                most = Math.max(most, counts.merge(pixel, 1, Integer::sum));
            }
        }
        return opaque == 0 ? 0 : (opaque - most) / (double) opaque;
    }

    /** All text the view and its children show, joined by '|'. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
