package app.widgets;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;

import app.model2.ItemContent;

/**
 * One widget provider: as the widget picker lists it (its package, its provider class and its
 * title; the picker looks the provider up again by package and class when it binds), and, once
 * placed on the home screen, the id the widget host bound it under and its label.
 */
public class WidgetInfo extends ItemContent {
    public int appWidgetId;
    public String packageName;
    public String className;
    public String title;
    public String label;

    public WidgetInfo() {
    }

    public WidgetInfo(AppWidgetProviderInfo info, PackageManager packageManager) {
        this.packageName = info.provider.getPackageName();
        this.className = info.provider.getClassName();
        this.title = info.loadLabel(packageManager);
    }
}
