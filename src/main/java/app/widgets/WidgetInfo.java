package app.widgets;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;

/**
 * One installed widget provider as the widget picker lists it: its package, its provider class
 * and its title. The picker looks the provider up again by package and class when it binds.
 */
public class WidgetInfo {
    public String packageName;
    public String className;
    public String title;

    public WidgetInfo() {
    }

    public WidgetInfo(AppWidgetProviderInfo info, PackageManager packageManager) {
        this.packageName = info.provider.getPackageName();
        this.className = info.provider.getClassName();
        this.title = info.loadLabel(packageManager);
    }
}
