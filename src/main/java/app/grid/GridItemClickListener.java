/*
 * Receives the row-major index of the touched grid cell.
 */
package app.grid;

public interface GridItemClickListener {
    public void onItemClick(int i);
}
