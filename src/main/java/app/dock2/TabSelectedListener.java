/*
 * Callback that receives a tab's title when that tab becomes selected.
 */
package app.dock2;

public interface TabSelectedListener {
    void onTabSelected(String str);
}
