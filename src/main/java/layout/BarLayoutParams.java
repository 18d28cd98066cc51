package layout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Layout parameters of a view in an app bar (AppBarLayout), by width and height.
 */
public class BarLayoutParams extends AppBarLayout.LayoutParams {
    public BarLayoutParams(int width, int height) {
        super(width, height);
    }
}
