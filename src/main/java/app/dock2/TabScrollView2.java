/*
 * Horizontally scrolling tab bar that wraps one TabRowView built from the given tabs and holds the
 * listener it calls.
 */
package app.dock2;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class TabScrollView2 extends HorizontalScrollView {

    public final int barHeight;
    public final ArrayList<TabItem3> tabs;

    public OnTabClickListener clickListener;

    public TabScrollView2(ArrayList<TabItem3> tabs, int barHeight) {
        super(Launcher.instance);
        this.tabs = tabs;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Assigned before the row is created, because TabRowView's constructor reads barHeight.
        this.barHeight = barHeight;
        addView(new TabRowView(this));

    }


    /**
     * Can be set at any time, since the row reads it on each tap.
     */
    public void setSettingClickedListener(OnTabClickListener listener){
        this.clickListener = listener;
    }
}
