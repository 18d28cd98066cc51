package app.widget2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Base of the app's snackbars: a Material bottom bar that keeps the window insets it was given and
 * moves its view clear of them.
 */
public class BaseSnackbar extends BaseTransientBottomBar<BaseSnackbar> {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public BaseSnackbar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback callback) {
        super(context, parent, content, callback);
    }

    /**
     * Puts the last insets into the view's margins, so the bar sits above the navigation bar and
     * inside the side insets.
     */
    public void updateMargins() {
        View view = getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.leftMargin = leftInset;
        margins.rightMargin = rightInset;
        margins.bottomMargin = bottomInset;
        view.requestLayout();
    }

    /**
     * Dismisses the bar, reporting the given dismiss event to its callbacks.
     */
    public void dismiss(int event) {
        dispatchDismiss(event);
    }
}
