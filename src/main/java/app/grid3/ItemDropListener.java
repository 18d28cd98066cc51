/*
 * Callback a view implements to react when an item is picked up.
 */
package app.grid3;

import android.view.View;

import app.model2.HomeItem;

public interface ItemDropListener {
    void onItemPicked(HomeItem homeItem, View view);
}
