/*
 * Holds one tab's title plus the hit rectangle, pill rectangle and position that
 * TabStripView.layoutTabs fills in.
 */
package app.dock2;

import android.graphics.RectF;

public final class TabItem2 {

    public final String title;
    public RectF drawBounds;
    public RectF bounds;
    public int index;

    public TabItem2(String str) {
        this.title = str;
    }
}
