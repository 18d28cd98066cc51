/*
 * Callback that receives the integer position of a selected item.
 */
package app.grid;

public interface ItemSelectListener {
    public void onItemSelect(int position);
}
