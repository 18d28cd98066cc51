/*
 * Callback that TabRowView invokes with the tab the user tapped.
 */
package app.dock2;

public interface OnTabClickListener {
    void onTabClick(TabItem3 tab);
}
