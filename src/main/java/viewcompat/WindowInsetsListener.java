package viewcompat;

import android.view.View;

/**
 * Receives the window insets a view is given and returns the insets left for its children (the
 * web view layer's form of View.OnApplyWindowInsetsListener).
 */
public interface WindowInsetsListener {

    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
