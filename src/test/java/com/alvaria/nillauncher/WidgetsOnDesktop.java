package com.alvaria.nillauncher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
        return cell;
    }

    /** What the view draws. */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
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
