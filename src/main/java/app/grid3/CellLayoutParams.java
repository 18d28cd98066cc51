/*
 * Layout params that carry a child's grid cell and span alongside its pixel width and height.
 */
package app.grid3;

import android.view.ViewGroup;

public final class CellLayoutParams extends ViewGroup.LayoutParams {

    public int cellX;
    public int cellY;
    public int spanX;
    public int spanY;

    /**
     * Both start at -1 and the constructor leaves them there; only the getters below read them.
     */
    public int screenX = -1;
    public int screenY = -1;

    public final int getScreenX() { return this.screenX; }

    public final int getScreenY() { return this.screenY; }

    public CellLayoutParams(int width, int height, int cellX, int cellY, int spanX, int spanY) {
        super(width, height);
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
