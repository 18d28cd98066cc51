package callbacks;

import android.content.Context;
import android.view.ActionMode;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * Adapts a framework ActionMode.Callback to AppCompat's action modes: each AppCompat mode is shown
 * to the callback as one framework ActionMode wrapper, and each menu as one Menu wrapper (menus,
 * filled by its users), so the callback always sees the same objects.
 */
public final class ActionModeCallbackAdapter {
    public final Object callback;
    public final Object context;
    public final ArrayList<SupportActionModeWrapper> actionModes = new ArrayList<>();
    /** The AppCompat mode each wrapper of actionModes wraps, at the same index. */
    public final ArrayList<androidx.appcompat.view.ActionMode> wrappedModes = new ArrayList<>();
    public final Object menus = new SimpleArrayMap();

    public ActionModeCallbackAdapter(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The wrapper already made for this mode, or a new one that is kept for later calls.
     */
    public ActionMode wrapActionMode(androidx.appcompat.view.ActionMode mode) {
        for (int i = 0; i < actionModes.size(); i++) {
            if (wrappedModes.get(i) == mode) {
                return actionModes.get(i);
            }
        }
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) context, mode);
        actionModes.add(wrapper);
        wrappedModes.add(mode);
        return wrapper;
    }
}
