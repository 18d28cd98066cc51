package constraint;

import java.util.ArrayList;

import measure.MeasureSpec;
import measurer.Measurer;

/**
 * The container widget of a constraint layout: its children, the pass being laid out and whether
 * any child wraps its content.
 */
public class ConstraintRoot extends ConstraintChild {
    public final ArrayList<ConstraintChild> children = new ArrayList<>();
    public final LayoutState layoutState = new LayoutState();
    public int layoutPass;
    public Measurer measurer;

    /**
     * Measures every child again for the current pass, with the measurer when one is set, and
     * writes the results back to the children.
     */
    public void relayout() {
        if (this.measurer == null) {
            return;
        }
        MeasureSpec spec = new MeasureSpec();
        for (ConstraintChild child : this.children) {
            spec.widthMode = child.dimensionBehaviors[0];
            spec.heightMode = child.dimensionBehaviors[1];
            spec.width = child.getWidth();
            spec.height = child.getHeight();
            spec.layoutPass = this.layoutPass;
            spec.measured = false;
            this.measurer.measure(child, spec);
            child.setWidth(spec.measuredWidth);
            child.setHeight(spec.measuredHeight);
            child.baselineDistance = spec.baseline;
            child.setHasBaseline(spec.hasBaseline);
        }
    }

    /**
     * wrapContent is set once a measure pass finds a child that wraps or matches its constraints.
     */
    public static final class LayoutState {
        public boolean wrapContent;
    }
}
