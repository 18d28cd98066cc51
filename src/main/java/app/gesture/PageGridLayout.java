/*
 * Lays children out on a grid of square cells. onLayout divides the inner width by columns to get
 * one cell size for both sides, rebuilds cells as Rects indexed [column][row], then measures and
 * places each visible child from the column, row and spans in its CellLayoutParams. The columns
 * and rows fields are read at each layout pass, and a zero in either is treated as 1. addCell
 * gives a view the CellLayoutParams that onLayout casts to, so children added any other way fail
 * that cast. The constructor makes a tap on the page open the app list and sets the shared
 * ThemeValues.scrimColor from the saved style.
 */
package app.gesture;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.grid3.CellLayoutParams;
import app.launcher.core.AppSettings;

import com.alvaria.nillauncher.Launcher;

public final class PageGridLayout extends ViewGroup {
    /**
     * Copy target for the end cell when a span runs past the grid, so entries in cells are never
     * changed by a layout pass.
     */
    public final Rect spareRect = new Rect();

    /**
     * Indexed [column][row] and replaced with a new array on every onLayout call; null until the
     * first layout pass.
     */
    public Rect[][] cells;
    public int cellHeight;
    public int cellWidth;
    public int columns;
    public int rows;

    public PageGridLayout(Launcher launcher) {
        super(launcher, null);
        // A ViewGroup skips onDraw by default; this flag turns drawing back on.
        setWillNotDraw(false);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Rect rect = new Rect();

        final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);


        // Type 0 makes a tap call showAppList. Long press is off, so no hold timer is posted.
        setOnTouchListener(new SwipeActionListener(this, 0, false));

        // scrimColor is static and shared, so the page built last decides its value. Style 1 picks
        // the first string and any other style the second.
        if (AppSettings.getInstance().getSavedStyle() == 1) ThemeValues.scrimColor = "BF000000";
        else ThemeValues.scrimColor = "BFBEBEBE";

    }

    /**
     * cellX and cellY are the column and row of the top-left cell, and the spans are counts of
     * cells. Nothing is range-checked here: a cellX at or above columns, or a cellY at or above
     * rows, throws during the next layout pass.
     */
    public final void addCell(View view, int cellX, int cellY, int spanX, int spanY) {
        CellLayoutParams layoutParams = new CellLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                cellX,
                cellY,
                spanX,
                spanY
        );
        view.setLayoutParams(layoutParams);
        addView(view);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int l, int t, int r, int b) {
        int paddingLeft = l;
        // l stands in for the left edge, so this is the view's width minus left and right padding;
        // with l 0, r 1080 and 40 padding on each side it gives 1000.
        int widthSpecSize = ((r - paddingLeft) - getPaddingLeft()) - getPaddingRight();
        getPaddingTop();
        getPaddingBottom();

        Log.d("Rowan", "Page.onLayout method called,  t:" + t + " b:" + b + ", getPaddingTop():" + getPaddingTop() + ", getPaddingBottom():" + getPaddingBottom());

        // Guards the division below against zero.
        if (columns == 0) columns = 1;
        if (rows == 0) rows = 1;

        // Cells are square, sized from the available width
        cellWidth = widthSpecSize / columns;
        // Height follows width, so rows times cellHeight can be taller or shorter than the view;
        // the view's height is never used.
        cellHeight = cellWidth;

        paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        getPaddingRight();
        getPaddingBottom();

        cells = new Rect[columns][rows];
        // With paddingLeft 40 and cellWidth 250, column 0 covers 40 to 290 and column 1 covers 290
        // to 540; paddingLeft moves along as each column's left edge.
        int cellRight = cellWidth + paddingLeft;
        int cellBottom = paddingTop + cellHeight;
        for (int column = 0; column < columns; column++) {
            if (column != 0) {
                cellRight += cellWidth;
                paddingLeft += cellWidth;
            }
            int cellTop = paddingTop;
            for (int row = 0; row < rows; row++) {

                if (row != 0) {
                    cellBottom += cellHeight;
                    cellTop += cellHeight;
                }

                Rect cell = new Rect(paddingLeft, cellTop, cellRight, cellBottom);
                cells[column][row] = cell;
            }
            // Puts the bottom edge back to the first row before the next column starts.
            cellBottom = paddingTop + cellHeight;
        }

        int childCount = getChildCount();
        int childIndex;
        int endColumn;
        int endRow;
        Rect endCell;
        if (cells != null) {
            for (childIndex = 0; childIndex < childCount; childIndex++) {
                View childAt = getChildAt(childIndex);
                if (childAt.getVisibility() != GONE) {
                    CellLayoutParams CellLayoutParams = (CellLayoutParams) childAt.getLayoutParams();
                    // Each child is measured at exactly its span in cells, for example 2 by 1
                    // cells of 250 gives 500 by 250.
                    childAt.measure(MeasureSpec.makeMeasureSpec(CellLayoutParams.spanX * cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(CellLayoutParams.spanY * cellHeight, MeasureSpec.EXACTLY));
                    // cellX and cellY must lie inside the grid or this lookup throws
                    // ArrayIndexOutOfBoundsException.
                    Rect startCell = cells[CellLayoutParams.cellX][CellLayoutParams.cellY];
                    endColumn = CellLayoutParams.cellX + CellLayoutParams.spanX;
                    endRow = CellLayoutParams.cellY + CellLayoutParams.spanY;
                    // A span running past the grid edge takes spareRect, set to the cell at the last
                    // column and row it reaches, as its end cell: cellX 2 with spanX 2 on 3 columns
                    // reaches index 3.
                    if (endColumn - 1 < columns && endRow - 1 < rows) {
                        endCell = cells[endColumn - 1][endRow - 1];
                    } else {
                        spareRect.set(cells[Math.min(endColumn, columns) - 1][Math.min(endRow, rows) - 1]);
                        endCell = spareRect;
                    }
                    // Only the span axes that are above 1 reach the end cell. A span of 0 or less
                    // on either axis matches no branch, so the child is not laid out here but
                    // still gets its X and Y set below.
                    if (CellLayoutParams.spanX == 1 && CellLayoutParams.spanY == 1) {
                        childAt.layout(startCell.left, startCell.top, startCell.right, startCell.bottom);
                    } else if (CellLayoutParams.spanX > 1 && CellLayoutParams.spanY > 1) {
                        childAt.layout(startCell.left, startCell.top, endCell.right, endCell.bottom);
                    } else if (CellLayoutParams.spanX > 1) {
                        childAt.layout(startCell.left, startCell.top, endCell.right, startCell.bottom);
                    } else if (CellLayoutParams.spanY > 1) {
                        childAt.layout(startCell.left, startCell.top, startCell.right, endCell.bottom);
                    }
                    CellLayoutParams.screenX = CellLayoutParams.cellX;
                    CellLayoutParams.screenY = CellLayoutParams.cellY;
                    // setX and setY move the child by its translation; since left and top already
                    // equal the start cell, the translation ends up 0.
                    childAt.setX(startCell.left);
                    childAt.setY(startCell.top);
                }
            }
        }
    }
}
