package sorting;

import android.view.View;
import android.view.ViewGroup;

import java.util.Comparator;

import app.grid3.CellLayoutParams;
import app.grid3.DragSession;
import app.grid3.PointHistory;
import app.model2.HomeItem;

/**
 * Orders grid entries by their cell, in the direction a grid rearrangement works in. Entries may
 * be views on a grid, drag sessions, move histories or home items; each is placed by its cell.
 * <ul>
 * <li>x ascending: 6, 7, 14, 16, 17 (pushing left works leftmost first)</li>
 * <li>x descending: 8, 9 (pushing right works rightmost first)</li>
 * <li>y ascending: 10, 11, 15, 18, 19 (pushing up works topmost first)</li>
 * <li>y descending: 12, 13 (pushing down works lowest first)</li>
 * <li>2: home items by label, ignoring case (a folder's apps)</li>
 * <li>5: home items by page, then row, then column</li>
 * </ul>
 * List.sort is stable, so two sorts in a row give the second order with ties in the first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    public SortComparator(boolean unused, int kind) {
        this.kind = kind;
    }

    private static CellLayoutParams paramsOf(View view) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof CellLayoutParams ? (CellLayoutParams) params : null;
    }

    /** The entry's cell as {x, y}, or {0, 0} when it has none. */
    private static int[] cellOf(Object entry) {
        CellLayoutParams params = null;
        if (entry instanceof DragSession) {
            params = ((DragSession) entry).dropInfo;
        } else if (entry instanceof PointHistory) {
            params = paramsOf(((PointHistory) entry).host);
        } else if (entry instanceof View) {
            params = paramsOf((View) entry);
        } else if (entry instanceof HomeItem && ((HomeItem) entry).position != null) {
            return new int[]{((HomeItem) entry).position.x, ((HomeItem) entry).position.y};
        }
        return params == null ? new int[]{0, 0} : new int[]{params.cellX, params.cellY};
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 2: {
                String left = a instanceof HomeItem && ((HomeItem) a).content != null ? ((HomeItem) a).content.text : null;
                String right = b instanceof HomeItem && ((HomeItem) b).content != null ? ((HomeItem) b).content.text : null;
                if (left == null || right == null) {
                    return left == null ? (right == null ? 0 : 1) : -1;
                }
                return String.CASE_INSENSITIVE_ORDER.compare(left, right);
            }
            case 5: {
                int pageA = a instanceof HomeItem && ((HomeItem) a).position != null ? ((HomeItem) a).position.index : 0;
                int pageB = b instanceof HomeItem && ((HomeItem) b).position != null ? ((HomeItem) b).position.index : 0;
                if (pageA != pageB) {
                    return Integer.compare(pageA, pageB);
                }
                int[] ca = cellOf(a);
                int[] cb = cellOf(b);
                return ca[1] != cb[1] ? Integer.compare(ca[1], cb[1]) : Integer.compare(ca[0], cb[0]);
            }
            case 6:
            case 7:
            case 14:
            case 16:
            case 17:
                return Integer.compare(cellOf(a)[0], cellOf(b)[0]);
            case 8:
            case 9:
                return Integer.compare(cellOf(b)[0], cellOf(a)[0]);
            case 10:
            case 11:
            case 15:
            case 18:
            case 19:
                return Integer.compare(cellOf(a)[1], cellOf(b)[1]);
            case 12:
            case 13:
                return Integer.compare(cellOf(b)[1], cellOf(a)[1]);
            default:
                return 0;
        }
    }
}
