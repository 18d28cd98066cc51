package render;

import widget.BaseWidget;
import widget.WidgetHooks;

/**
 * A weather widget or view: the launcher calls {@link #refresh()} when new weather data has been
 * stored (or its display settings changed), and {@link #stopUpdates()} when it stops fetching.
 */
public interface Refreshable {

    default void refresh() {
        if (this instanceof BaseWidget) {
            ((BaseWidget) this).callRole(WidgetHooks.WEATHER);
        } else {
            refreshData();
        }
    }

    default void stopUpdates() {
        if (this instanceof BaseWidget) {
            ((BaseWidget) this).callRole(WidgetHooks.STOP);
        } else {
            resetTypeface();
        }
    }

    /** The update step of a view that is not a BaseWidget. */
    default void refreshData() {
    }

    /** The stop step of a view that is not a BaseWidget. */
    default void resetTypeface() {
    }
}
