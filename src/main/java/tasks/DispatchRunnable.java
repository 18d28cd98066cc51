package tasks;

import android.util.Log;

import java.util.Map;

import app.iconpack2.IconPackDialog;
import app.iconpack3.ThemePage;
import app.icons.IconLoader;
import app.launcher.task.AppHolder;
import app.launcher2.TaggedDispatcher;
import app.model.ThemeConfig;

/**
 * Runnable posted by kind. Kind 6 reports an ad overlay event (its name and parameters) for the
 * overlay in target; with no ads service in the app the event is only logged.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object name;
    public final Map params;

    public DispatchRunnable(Object target, Object name, Map params, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 6:
                Log.d("LMDOverlay", this.name + " " + this.params);
                return;
            case 28: {
                // The icon pack dialog's colour theme (target the dialog, name the icon style
                // built from the colour), run off the main thread: the style becomes the icon
                // pack, every app icon is drawn again in it, and once they are stored the layout
                // is saved, the home screen shows them and the dialog closes.
                final IconPackDialog dialog = (IconPackDialog) this.target;
                ThemeConfig theme = (ThemeConfig) this.name;
                AppHolder holder = (AppHolder) TaggedDispatcher.getInstance().second;
                ThemeConfig current = (ThemeConfig) holder.iconPackConfig;
                theme.label = current != null ? current.label : "ICON_PACK_STUDIO";
                holder.iconPackConfig = theme;
                IconLoader.getInstance().reloadIcons(theme.label, true, () -> {
                    TaggedDispatcher.serializeSettings();
                    ThemePage.redrawHomeIcons();
                    dialog.dismissLoading();
                    dialog.dismissDialog("IS_APPLY_DIALOG");
                });
                return;
            }
            default:
                return;
        }
    }

    /** Kind 28 (the icon pack dialog's theme): target the dialog, name the icon style. */
    public DispatchRunnable(Object target, Object name, int kind, boolean unused) {
        this(target, name, null, kind);
    }
}
