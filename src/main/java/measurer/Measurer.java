package measurer;

import constraint.ConstraintChild;
import measure.MeasureSpec;

/**
 * Measures one widget: reads the request from the spec and writes the measured size, baseline and
 * flags back into it.
 */
public interface Measurer {
    void measure(ConstraintChild widget, MeasureSpec spec);
}
