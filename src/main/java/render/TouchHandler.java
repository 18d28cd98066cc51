package render;

import widget.BaseWidget;
import widget.WidgetHooks;

/**
 * A battery widget: the launcher calls {@link #batteryChanged()} when the battery level or the
 * charging state changes, and the widget redraws its gauge in its own step.
 */
public interface TouchHandler {

    default void batteryChanged() {
        if (this instanceof BaseWidget) {
            ((BaseWidget) this).callRole(WidgetHooks.BATTERY);
        } else {
            onUpdate();
        }
    }

    /** The update step of a view that is not a BaseWidget. */
    default void onUpdate() {
    }
}
