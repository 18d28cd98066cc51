package render;

import widget.BaseWidget;
import widget.WidgetHooks;

/**
 * An analog or world clock widget: the launcher calls {@link #clockTick()} every second while it
 * is shown, and the widget moves its hands in its own tick step.
 */
public interface WidgetCallbacks {

    default void clockTick() {
        if (this instanceof BaseWidget) {
            ((BaseWidget) this).callRole(WidgetHooks.CLOCK);
        }
    }
}
