package dragdrop;

import android.view.View;

import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.grid3.DragEndListener;

/**
 * Work left for the end of a page's rearrange animation, set as the page's dragController. Kind 9
 * finishes growing a folder to 2x2: once the items it covered have moved, the folder takes its
 * cells and the items that found no room go on to the next pages (DesktopPager.moveViewToPage).
 */
public final class DragDropScene implements DragEndListener {
    public final DesktopPager pager;
    public final View view;
    public final CellLayoutParams layoutParams;
    public final int kind;
    public final boolean handled;

    public DragDropScene(DesktopPager pager, View view, CellLayoutParams layoutParams, int kind, boolean handled) {
        this.pager = pager;
        this.view = view;
        this.layoutParams = layoutParams;
        this.kind = kind;
        this.handled = handled;
    }

    @Override
    public void onDragFinished() {
        switch (kind) {
            case 9:
                pager.moveViewToPage(view, layoutParams);
                return;
            default:
                return;
        }
    }
}
