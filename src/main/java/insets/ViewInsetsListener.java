package insets;

import android.view.View;

/**
 * Receives the window insets a view is given and returns the insets left for its children (the
 * launcher's own form of View.OnApplyWindowInsetsListener).
 */
public interface ViewInsetsListener {

    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
