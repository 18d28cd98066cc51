/*
 * A horizontal scroller with a hidden scrollbar and no overscroll. It wraps a single TabBarView2
 * built from itself, and it holds the style list, the cell width, the selected index and the click
 * listener for that child to read.
 */
package app.dock2;

import android.widget.HorizontalScrollView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class StyleScrollView extends HorizontalScrollView {
    public final ArrayList<LabelledRect> styles;
    public int selectedStyleIndex = 0;

    public final int cellWidth;

    public OnTabSelectListener styleListener;

    public StyleScrollView(ArrayList<LabelledRect> styles, int cellWidth) {
        super(Launcher.instance);
        this.styles = styles;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        this.cellWidth = cellWidth;

        // This tab bar is the only child, which setSelectedStyleIndex relies on when it calls
        // getChildAt(0).
        TabBarView2 tabBarView = new TabBarView2(this);
        addView(tabBarView);
    }

    public void setSelectedStyleIndex(int selectionIndex) {
        this.selectedStyleIndex = selectionIndex;
        // Redrawing the child is what makes the new selection visible; changing the field alone
        // would not repaint it.
        getChildAt(0).invalidate();
        invalidate();
    }

    public void setStyleClickedListener(OnTabSelectListener clickedListener) {
        this.styleListener = clickedListener;
    }
}
