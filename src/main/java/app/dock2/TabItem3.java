/*
 * Holds a tab's title and index; TabRowView's layout fills in bounds.
 */
package app.dock2;

import android.graphics.RectF;

public final class TabItem3 {
    public final String title;
    public final int index;
    public final RectF bounds = new RectF();

    public TabItem3(String title, int index) {
        this.title = title;
        this.index = index;
    }
}
