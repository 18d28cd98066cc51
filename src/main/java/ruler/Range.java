package ruler;

/**
 * Inclusive range of whole values for a ruler selector: one tick per value from min to max.
 */
public class Range {
    public int min;
    public int max;

    public Range() {
    }

    public Range(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
