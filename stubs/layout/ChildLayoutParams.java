// Stand-in for AndroidX CoordinatorLayout.LayoutParams' behavior field (package-private in the
// served jar): the behavior that handles the child, or null.
package layout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
