package app.launcher2;

import app.picker.OnMultipleSelectListener;

import java.util.ArrayList;

/**
 * Multi-select callback of an app picker, chosen by kind. Kind 3 is the app lock page's picker
 * (target the AppLockPage): the chosen apps become the locked apps, as LauncherDelegate does for
 * that page.
 */
public final class SelectionListener implements OnMultipleSelectListener {
    public final Object target;
    public final int kind;

    public SelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMultipleSelected(ArrayList selectedApps) {
        if (kind == 3) {
            new LauncherDelegate(target, 0).onMultipleSelected(selectedApps);
        }
    }
}
