package insets;

import android.view.View;

/**
 * Keyboard and insets control for API 30 and above, bound to one view. The view can be set again
 * after construction, as AppListLoader does.
 */
public final class InsetsControllerApi30 {
    public View view;
    public final int kind;

    public InsetsControllerApi30(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
