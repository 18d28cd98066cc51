/*
 * Holds an ItemContent in info together with an int count.
 */
package model2;

import app.model2.ItemContent;

public final class LayoutItem extends ItemContent {

    public ItemContent info;
    public int count;

}
