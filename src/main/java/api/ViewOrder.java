package api;

import android.view.View;

import app.grid3.CellLayoutParams;

import java.util.Comparator;

/**
 * Orders views placed on a cell grid. kind 20 sorts by top row, then by column, so widgets are
 * moved up in reading order.
 */
public final class ViewOrder implements Comparator<View> {
    public final int kind;

    public ViewOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(View a, View b) {
        CellLayoutParams first = (CellLayoutParams) a.getLayoutParams();
        CellLayoutParams second = (CellLayoutParams) b.getLayoutParams();
        if (first.cellY != second.cellY) {
            return Integer.compare(first.cellY, second.cellY);
        }
        return Integer.compare(first.cellX, second.cellX);
    }
}
