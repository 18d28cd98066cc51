package render;

import widget.BaseWidget;
import widget.WidgetHooks;

/**
 * A digital clock widget that follows the time: the launcher calls {@link #timeTick()} every
 * minute while the widget is on the home screen. The widget redraws its time in its own tick
 * step (onTick, onTimeTick, tick ... as it names it).
 */
public interface TickListener {

    default void timeTick() {
        if (this instanceof BaseWidget) {
            ((BaseWidget) this).callRole(WidgetHooks.TICK);
        }
    }
}
