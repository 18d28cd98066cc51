package viewcompat;

import android.view.WindowInsets;

/**
 * The window insets handed down the view tree (the web view layer's form of WindowInsetsCompat):
 * impl holds the values. Two holders are equal when their values are.
 */
public final class WindowInsetsHolder {
    public final InsetsImpl impl;

    public WindowInsetsHolder(InsetsImpl impl) {
        this.impl = impl;
    }

    public WindowInsetsHolder(WindowInsets insets) {
        this(new InsetsImpl(insets));
    }

    public int topInset() {
        return impl.top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsHolder && impl.equals(((WindowInsetsHolder) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
