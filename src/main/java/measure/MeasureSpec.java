package measure;

/**
 * One measure request and its answer. The modes use the widget behaviours of ConstraintChild
 * (0 fixed, 1 wrap content, 2 match parent, 3 match constraints); measured tells the caller the
 * widget needs another solver pass.
 */
public final class MeasureSpec {
    public int widthMode;
    public int heightMode;
    public int width;
    public int height;
    public int layoutPass;
    public int measuredWidth;
    public int measuredHeight;
    public int baseline;
    public boolean hasBaseline;
    public boolean measured;
}
