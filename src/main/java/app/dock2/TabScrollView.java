/*
 * Horizontal scroller that owns the tab list and the selected index and hosts the TabStripView
 * that draws them. The strip reads the list and index straight from this object and lays the tabs
 * out from its width and height. updateTabs replaces both, lays the tabs out again and reports the
 * newly selected title to the listener, while setSelectedIndex only redraws.
 */
package app.dock2;

import android.graphics.RectF;
import android.widget.HorizontalScrollView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class TabScrollView extends HorizontalScrollView {

    public final TabStripView strip;
    public final int height;
    public TabSelectedListener listener;
    public int selectedIndex;
    public ArrayList items;
    public final int width;

    public TabScrollView(Launcher launcher, int i, int i2, int i3, ArrayList items) {
        super(launcher);
        this.items = items;
        this.selectedIndex = i3;
        this.height = i2;
        this.width = i;
        // The strip's constructor lays out tabs from items, width and height, so those fields are
        // assigned first.
        TabStripView tabStripView = new TabStripView(this, launcher);
        this.strip = tabStripView;
        addView(tabStripView);
    }

    public final void updateTabs(ArrayList arrayList, int i) {
        this.items = arrayList;
        this.selectedIndex = i;
        TabStripView tabStripView = this.strip;
        tabStripView.layoutTabs();
        // requestLayout is needed because the strip's measured width comes from the new content
        // width.
        tabStripView.requestLayout();
        tabStripView.invalidate();
        invalidate();
        TabSelectedListener tabSelectedListener = this.listener;
        if (tabSelectedListener != null) {
            // i must be a valid index into the new list, or get throws IndexOutOfBoundsException.
            tabSelectedListener.onTabSelected(((TabItem2) arrayList.get(i)).title);
        }
    }

    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        TabStripView tabStripView = this.strip;
        if (tabStripView != null) {
            // Records in lastIndex the tab under offsetX plus the scroll plus half a tab width,
            // without changing the selection.
            tabStripView.scrollCenterX = tabStripView.offsetX + i + (tabStripView.tabWidth / 2);
            Iterator it = tabStripView.tabs.items.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
                TabItem2 tabItem2 = (TabItem2) it.next();
                float f = tabStripView.scrollCenterX;
                RectF rectF = tabItem2.bounds;
                if (f > rectF.left && f < rectF.right) {
                    int i5 = tabStripView.lastIndex;
                    int i6 = tabItem2.index;
                    if (i5 != i6) {
                        tabStripView.lastIndex = i6;
                        return;
                    }
                    return;
                }
            } while (true);
        }
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        this.strip.invalidate();
        invalidate();
    }

    public void setTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }
}
