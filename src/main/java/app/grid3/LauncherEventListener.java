package app.grid3;

import events.Event;
import events.EventListener;

/**
 * Accepts every launcher event and ignores it, so registering it changes nothing.
 */
public final class LauncherEventListener implements EventListener {

    @Override
    public final void onEvent(Event event) {
        // no action is taken for launcher events here
    }
}
