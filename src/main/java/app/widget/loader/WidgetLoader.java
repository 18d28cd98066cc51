package app.widget.loader;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.widget.HorizontalScrollView;

import com.alvaria.nillauncher.Launcher;

import widget2.CellView;

/**
 * Work handed to an executor or a view's queue; kind picks what runs.
 * 2 loads a system widget into a CellView: value is the app widget id. The provider is looked up
 * on the calling (loader) thread, then the host view is made on the cell's main-thread handler and
 * replaces the placeholder.
 * 3 scrolls a ruler's scroll view smoothly to x = value, so the tick under the centre line snaps
 * into place.
 */
public final class WidgetLoader implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public WidgetLoader(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                CellView cell = (CellView) target;
                AppWidgetManager manager = Launcher.appWidgetManager;
                AppWidgetProviderInfo info = manager == null ? null : manager.getAppWidgetInfo(value);
                if (info == null) {
                    // No provider for this id (removed or never bound): the placeholder stays.
                    return;
                }
                cell.handler.post(() -> {
                    AppWidgetHost host = Launcher.bitmapCache;
                    if (host == null) {
                        return;
                    }
                    AppWidgetHostView hostView = host.createView(cell.getContext(), value, info);
                    cell.removeAllViews();
                    cell.addView(hostView);
                    cell.refreshChildren();
                });
                return;
            }
            case 3: {
                ((HorizontalScrollView) target).smoothScrollTo(value, 0);
                return;
            }
            default:
                return;
        }
    }
}
