package constraint;

/**
 * One widget of a constraint layout as the measure pass sees it. dimensionBehaviors holds the
 * horizontal and vertical behaviour (0 fixed, 1 wrap content, 2 match parent, 3 match
 * constraints); matchConstraints the default of each axis for behaviour 3 (4 means by ratio).
 */
public class ConstraintChild {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraints = new int[2];
    public float dimensionRatio;
    public int baselineDistance;
    public boolean hasBaseline;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Never below minWidth.
     */
    public void setWidth(int width) {
        this.width = width < this.minWidth ? this.minWidth : width;
    }

    public void setHeight(int height) {
        this.height = height < this.minHeight ? this.minHeight : height;
    }

    public void setHasBaseline(boolean hasBaseline) {
        this.hasBaseline = hasBaseline;
    }
}
