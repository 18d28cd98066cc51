package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets a view is given (impl), as the launcher's insets listeners read them: the
 * system window insets on each side, and a copy with other values.
 */
public final class ViewInsets {
    public final WindowInsetsCompat impl;

    public ViewInsets(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public ViewInsets replace(int left, int top, int right, int bottom) {
        return new ViewInsets(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
