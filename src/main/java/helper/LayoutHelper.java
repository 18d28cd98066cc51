package helper;

import app.metrics.LayoutMetrics;
import app.ui.model.WidgetType;

/**
 * Sizes and names the add-widget dialog lays out with: the dialog spacing and button height of
 * app.metrics.LayoutMetrics and the widget type's name of app.config.LauncherUtils.
 */
public final class LayoutHelper {

    private LayoutHelper() {
    }

    public static int getDefaultSpacing() {
        return LayoutMetrics.getDefaultSpacing();
    }

    public static int getDefaultIconSize() {
        return LayoutMetrics.getDefaultIconSize();
    }

    public static String getWidgetName(WidgetType widgetType) {
        return app.config.LauncherUtils.getWidgetName(widgetType);
    }
}
