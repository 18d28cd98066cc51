package shapes;

import com.google.android.material.shape.Shapeable;

/**
 * A drawable whose outline follows a Material shape appearance (a Shapeable), such as the mask
 * layer of a Material button's ripple.
 */
public interface ShapeAwareDrawable extends Shapeable {
}
