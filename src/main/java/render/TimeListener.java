package render;

import widget.BaseWidget;
import widget.WidgetHooks;

/**
 * A date or calendar widget that follows the date: the launcher calls {@link #timeChanged()}
 * when the time, the date, the time zone or the locale changes. The widget rebuilds its texts in
 * its own step (onTimeChanged, onDateChanged, refresh ... as it names it).
 */
public interface TimeListener {

    default void timeChanged() {
        if (this instanceof BaseWidget) {
            ((BaseWidget) this).callRole(WidgetHooks.TIME);
        }
    }
}
