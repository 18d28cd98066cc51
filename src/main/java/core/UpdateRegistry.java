package core;

import app.music.MusicListener;

import java.util.ArrayList;

/**
 * The views that follow the media session (the dashboard's player among them) and the app drawer
 * that registers itself. refresh resets every listener, so each reads the media state again.
 */
public final class UpdateRegistry {
    public ArrayList listeners = new ArrayList();
    public Object appDrawer;

    public static UpdateRegistry create() {
        return new UpdateRegistry();
    }

    public void refresh() {
        ArrayList current = listeners;
        if (current == null) {
            return;
        }
        for (int i = 0; i < current.size(); i++) {
            Object listener = current.get(i);
            if (listener instanceof MusicListener) {
                ((MusicListener) listener).onReset();
            }
        }
    }
}
