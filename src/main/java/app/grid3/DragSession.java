/*
 * A plain holder that pairs a grid cell view with its layout parameters.
 */
package app.grid3;

import app.grid2.GridCell;

public final class DragSession {

    public GridCell cellView;
    public CellLayoutParams dropInfo;
}
