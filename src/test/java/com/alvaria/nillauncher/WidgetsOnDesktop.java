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
import app.grid3.CellLayout;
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

    /** A widget item of the type and variant name (e.g. BATTERY, "Battery_1") spanning the given cells. */
    public static HomeItem item(WidgetType type, String name, int spanX, int spanY) {
        HomeItem item = new HomeItem();
        item.type = 3;
        WidgetData data = new WidgetData();
        data.type = type;
        data.text = type.name();
        data.extra = new app.compat.DefaultTileView();
        data.extra.text = name;
        item.content = data;
        GridPosition position = new GridPosition();
        position.pageType = PageType.Desktop;
        position.colSpan = spanX;
        position.rowSpan = spanY;
        item.position = position;
        return item;
    }

    /** Creates the widget through the factory and places it on the current desktop page. */
    public static GridCell place(Launcher launcher, HomeItem item) {
        GridCell cell = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        CellLayout page = launcher.findDesktop().getCurrentPageView();
        page.removeAllViews();
        page.placeView(0, 0, item.position.colSpan, item.position.rowSpan, cell);
        Host.settle();
        // Widgets take their first data in a tick posted 350 ms after they are attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Host.settle();
        return cell;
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

    /** Number of pixels that are not transparent. */
    public static int inked(Bitmap bitmap) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if ((bitmap.getPixel(x, y) >>> 24) != 0) {
                    n++;
                }
            }
        }
        return n;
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
