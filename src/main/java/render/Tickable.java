package render;

import widget.BaseWidget;
import widget.WidgetHooks;

/**
 * A memory or device-information widget: the launcher calls {@link #memoryTick()} at its
 * refresh interval, and the widget reads its values again in its own step.
 */
public interface Tickable {

    default void memoryTick() {
        if (this instanceof BaseWidget) {
            ((BaseWidget) this).callRole(WidgetHooks.MEMORY);
        }
    }
}
