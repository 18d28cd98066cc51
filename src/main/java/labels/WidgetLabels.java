package labels;

import app.ui.model.WidgetType;

/**
 * The name the widget picker shows for a widget type ("Compass", "Inspiration", ...); the names
 * are kept in app.config.LauncherUtils.getWidgetName.
 */
public final class WidgetLabels {

    private WidgetLabels() {
    }

    public static String getWidgetName(WidgetType widgetType) {
        return app.config.LauncherUtils.getWidgetName(widgetType);
    }
}
