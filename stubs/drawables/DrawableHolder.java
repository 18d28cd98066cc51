// Stand-in for Glide's Resource of a drawable: the drawable it holds.
package drawables;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    Drawable get();
}
