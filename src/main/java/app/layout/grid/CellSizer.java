/*
 * Computes a GridLayoutInfo grid layout from a StyleSpec, working in screen sizes divided by
 * density. The constructor reads screen size and insets from static Launcher fields once.
 * computeLayout then picks a calculation by the runtime class of the spec's gridShape.
 * CircleShape, BarShape and SideSpaceShape get their own calculation only when
 * LauncherUtils.getOrientation() returns 1; otherwise they build a BarShape2 and pass it to
 * computeLayoutFor, which also handles a BarShape2 directly. Both methods can write into the spec,
 * its shape and iconInset, so repeated calls see earlier changes.
 */
package app.layout.grid;

import app.badge.DrawHelper;
import app.config.LauncherUtils;

import com.alvaria.nillauncher.Launcher;

import app.state.LauncherState;

import app.style.StyleSpec;

import app.shape.BarShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.screen.grid.SideSpaceShape;

/**
 * Turns a style spec into a GridLayoutInfo grid layout, working in screen sizes divided by density.
 */
public final class CellSizer {

  /**
   * Read for its gridShape and flags, but also written: the fallback paths set topBarEnabled to 0
   * and indicatorEnabled to 1, and the dock-disabled paths zero margins on the shape itself.
   */
  public final StyleSpec item;
  public final int cellWidth;
  public final int cellHeight;
  public final int paddingLeft;
  public final int paddingTop;
  public final int paddingRight;
  public final int paddingBottom;
  /**
   * Not final because computeLayout and computeLayoutFor set it to 0 when indicatorEnabled is 0.
   * Nothing here restores it, so later calls on the same instance keep 0.
   */
  public int iconInset;

  /**
   * Each value is a screen size divided by Launcher.density and truncated by the int cast; for
   * example, width 1080 at density 3.0 gives 360. The padding fields hold other insets than their
   * names say: paddingLeft holds the top inset, paddingTop the bottom, paddingRight the left and
   * paddingBottom the right.
   */
  public CellSizer(StyleSpec item) {
    this.item = item;
    LauncherState state = Launcher.utilityHelper;
    Launcher.instance.getClass();
    float width = Launcher.screenWidth;
    Launcher.instance.getClass();
    this.cellWidth = (int) (width / Launcher.density);
    Launcher.instance.getClass();
    float height = Launcher.screenHeight;
    Launcher.instance.getClass();
    this.cellHeight = (int) (height / Launcher.density);
    Launcher.instance.getClass();
    float top = Launcher.topInset;
    Launcher.instance.getClass();
    this.paddingLeft = (int) (top / Launcher.density);
    Launcher.instance.getClass();
    float bottom = Launcher.bottomInset;
    Launcher.instance.getClass();
    this.paddingTop = (int) (bottom / Launcher.density);
    Launcher.instance.getClass();
    float left = Launcher.leftInset;
    Launcher.instance.getClass();
    this.paddingRight = (int) (left / Launcher.density);
    Launcher.instance.getClass();
    float right = Launcher.rightInset;
    Launcher.instance.getClass();
    this.paddingBottom = (int) (right / Launcher.density);
    Launcher.instance.getClass();
    // Converts 20 dp to pixels, then divides by density, which puts the inset in the same
    // density-divided units as the other fields.
    float inset = app.launcher.core.LauncherUtils.dpToPx(20.0f);
    Launcher.instance.getClass();
    this.iconInset = (int) (inset / Launcher.density);
  }

  /**
   * Returns null when gridShape is null or matches none of the listed classes, because instanceof
   * is false for null. The CircleShape, BarShape and SideSpaceShape cases may mutate the spec and
   * then delegate to computeLayoutFor.
   */
  public final GridLayoutInfo computeLayout() {
    StyleSpec item = this.item;
    com.bumptech.glide.c_2 shape = item.gridShape;
    if (shape instanceof CircleShape) {
      // Only an orientation value of 1 takes this shape-specific branch. Any other value falls
      // through to the BarShape2 fallback below.
      if (LauncherUtils.getOrientation() == 1) {
        CircleShape space = (CircleShape) item.gridShape;
        if (item.indicatorEnabled == 0) {
          this.iconInset = 0;
        }
        // Zeroing the dock paddings on the shared shape means they stay zero in the spec after
        // this call, and marginX and marginY below report 0.
        if (item.dockEnabled == 0) {
          space.dockTopPaddingInDp = 0;
          space.dockBottomPaddingInDp = 0;
        }
        GridLayoutInfo layout = new GridLayoutInfo();
        layout.totalWidth = cellWidth;
        layout.totalHeight = cellHeight;
        layout.kind = 1;
        layout.textSize = 35;
        layout.maxSize = LauncherUtils.computeCellSize(cellWidth, 4, item.topBarEnabled);
        // Horizontal space removes paddingRight and paddingBottom (the left and right insets).
        // Vertical space below removes paddingLeft and paddingTop (the top and bottom insets) plus
        // iconInset.
        int availableWidth = cellWidth - paddingRight - paddingBottom;
        int itemSize = space.iconSize;
        int columns = space.columns;
        // Spreads the leftover width over columns + 1 gaps and takes one gap off before dividing.
        // For width 360, icon 60 and 4 columns: (360 - (360 - 240)/5) / 4 = (360 - 24) / 4 = 84.
        int cellSize = (availableWidth - (availableWidth - itemSize * columns) / (columns + 1)) / columns;
        int availableHeight = cellHeight - paddingLeft - paddingTop - iconInset;
        int marginTop = space.dockTopPaddingInDp;
        int marginBottom = space.dockBottomPaddingInDp;
        int containerHeight = availableHeight - marginTop - marginBottom;
        // With containerHeight 600 and cellSize 84 this gives 7 rows. When the dock is enabled,
        // one row is given up: extraGap reserves dock padding plus one cell, and the container
        // shrinks by one cell, to 516.
        int rows = containerHeight / cellSize;
        if (item.dockEnabled == 1) {
          rows--;
          layout.extraGap = marginTop + cellSize + marginBottom;
          containerHeight -= cellSize;
        }
        layout.rows = rows;
        // Both inner values come from the same width-based call, so horizontal and vertical inner
        // spacing are equal.
        layout.innerHeight = layout.innerWidth = DrawHelper.divideResidualInt(cellSize, columns, cellWidth, 2);
        int gap = DrawHelper.divideResidualInt(cellSize, rows, containerHeight, 2);
        if (gap < 0) {
          // one row less when the rows do not fit
          gap = DrawHelper.divideResidualInt(cellSize, layout.rows = rows - 1, containerHeight, 2);
        }
        layout.gapX = gap;
        layout.gapY = gap;
        layout.columns = columns;
        layout.itemWidth = cellSize;
        layout.itemHeight = cellSize;
        layout.containerHeight = containerHeight;
        layout.containerWidth = cellWidth;
        // The icon may not exceed the shape's iconSize. It is also kept 22 below the cell with a
        // top bar, or 6 below without one.
        if (item.topBarEnabled == 1) {
          layout.iconSize = Math.min(itemSize, cellSize - 22);
        } else {
          layout.iconSize = Math.min(itemSize, cellSize - 6);
        }
        layout.topBarEnabled = item.topBarEnabled;
        layout.dockEnabled = item.dockEnabled;
        layout.indicatorEnabled = item.indicatorEnabled;
        layout.maxWidth = cellWidth;
        layout.contentWidth = layout.innerWidth;
        layout.contentHeight = layout.innerHeight;
        layout.marginX = space.dockTopPaddingInDp;
        layout.marginY = space.dockBottomPaddingInDp;
        layout.cellsPerRow = cellSize;
        layout.cellsPerColumn = cellSize;
        return layout;
      }
      // Fallback for any orientation value other than 1: the columns are copied, and a
      // landscapeRowCount of 0 means 7 rows.
      CircleShape space = (CircleShape) item.gridShape;
      BarShape2 fallback = new BarShape2();
      fallback.columns = space.columns;
      int rowsHint = space.landscapeRowCount;
      if (rowsHint == 0) {
        fallback.rows = 7;
      } else {
        fallback.rows = rowsHint;
      }
      // Gap is the cell height split into rows + 1 parts; height 640 with 7 rows gives 80.
      // computeLayoutFor resets it to 0 when the dock is disabled.
      fallback.gap = cellHeight / (fallback.rows + 1);
      fallback.textSize = 35;
      fallback.paddingX = 3;
      fallback.paddingY = 0;
      // These writes change the caller's spec, so the layout built from this fallback never shows
      // a top bar and always has the indicator flag set.
      item.topBarEnabled = 0;
      item.indicatorEnabled = 1;
      return computeLayoutFor(fallback);
    }
    if (shape instanceof BarShape) {
      if (LauncherUtils.getOrientation() == 1) {
        BarShape bar = (BarShape) item.gridShape;
        if (item.indicatorEnabled == 0) {
          this.iconInset = 0;
        }
        int fillMode = item.dockEnabled;
        if (fillMode == 0) {
          bar.marginTop = 0;
          bar.marginBottom = 0;
        }
        GridLayoutInfo layout = new GridLayoutInfo();
        layout.totalWidth = cellWidth;
        layout.totalHeight = cellHeight;
        layout.kind = 2;
        // sideSpacing is assigned inside the expression and removed on both sides. bar.itemWidth
        // is then used as the column count.
        int availableWidth = cellWidth - paddingRight - paddingBottom - (layout.sideSpacing = bar.sideMargin) * 2;
        int columns = bar.itemWidth;
        int cellSize = availableWidth / columns;
        int availableHeight = cellHeight - paddingLeft - paddingTop - iconInset;
        int marginTop = bar.marginTop;
        int marginBottom = bar.marginBottom;
        int fullHeight = availableHeight - marginTop - marginBottom;
        int rows = fullHeight / cellSize;
        int containerHeight;
        if (fillMode == 1) {
          rows--;
          layout.extraGap = cellSize + marginTop + marginBottom;
          containerHeight = fullHeight - cellSize;
        } else {
          containerHeight = fullHeight;
        }
        int maxCount = bar.maxCount;
        // When the shape asks for more rows than fit, the cell shrinks instead. With the dock on,
        // fullHeight 600 and maxCount 7: remaining 593, cellSize 593/8 = 74, and the container
        // becomes 593 - 74 = 519. With the dock off, the cell is 600/7 = 85.
        if (maxCount > rows) {
          // shrink the cells so that the requested row count fits
          if (fillMode == 1) {
            int remaining = fullHeight - maxCount;
            cellSize = remaining / (maxCount + 1);
            layout.extraGap = marginTop + cellSize + marginBottom;
            fullHeight = remaining - cellSize;
          } else {
            cellSize = fullHeight / maxCount;
          }
          layout.rows = maxCount;
          containerHeight = fullHeight;
        } else {
          layout.rows = rows;
        }
        layout.innerHeight = layout.innerWidth = DrawHelper.divideResidualInt(cellSize, columns, cellWidth, 2);
        int rowCount = layout.rows;
        int gap = DrawHelper.divideResidualInt(cellSize, rowCount, containerHeight, 2);
        // A negative gap means the rows do not fit, so the calculation is redone with one row
        // fewer and layout.rows is lowered to match.
        if (gap < 0) {
          gap = DrawHelper.divideResidualInt(cellSize, layout.rows = rowCount - 1, containerHeight, 2);
        }
        layout.gapX = gap;
        layout.gapY = gap;
        layout.columns = columns;
        layout.itemWidth = cellSize;
        layout.itemHeight = cellSize;
        layout.containerHeight = containerHeight;
        layout.containerWidth = cellWidth;
        // Unlike the other branches, maxSize stays the reduced cell size even when the shape's
        // maxSize caps iconSize lower.
        if (item.topBarEnabled == 1) {
          int maxSize = bar.maxSize;
          int size = cellSize - 22;
          layout.iconSize = Math.min(maxSize, size);
          layout.maxSize = size;
        } else {
          int maxSize = bar.maxSize;
          int size = cellSize - 6;
          layout.iconSize = Math.min(maxSize, size);
          layout.maxSize = size;
        }
        layout.textSize = 20;
        layout.topBarEnabled = item.topBarEnabled;
        layout.dockEnabled = item.dockEnabled;
        layout.indicatorEnabled = item.indicatorEnabled;
        layout.maxWidth = cellWidth;
        layout.contentWidth = layout.innerWidth;
        layout.contentHeight = layout.innerHeight;
        layout.marginX = bar.marginTop;
        layout.marginY = bar.marginBottom;
        layout.cellsPerRow = cellSize;
        layout.cellsPerColumn = cellSize;
        return layout;
      }
      BarShape bar = (BarShape) item.gridShape;
      BarShape2 fallback = new BarShape2();
      fallback.columns = bar.itemWidth;
      int rowsHint = bar.rowsHint;
      if (rowsHint == 0) {
        fallback.rows = 7;
      } else {
        fallback.rows = rowsHint;
      }
      fallback.gap = cellHeight / (fallback.rows + 1);
      fallback.textSize = 35;
      fallback.paddingX = 3;
      fallback.paddingY = 0;
      item.topBarEnabled = 0;
      item.indicatorEnabled = 1;
      return computeLayoutFor(fallback);
    }
    if (shape instanceof SideSpaceShape) {
      if (LauncherUtils.getOrientation() == 1) {
        SideSpaceShape cable = (SideSpaceShape) item.gridShape;
        // A fixed 100 is reserved below the grid only when the dock is enabled. It is taken from
        // the container height and reported as extraGap.
        int footerSpace = 0;
        if (item.indicatorEnabled == 0) {
          this.iconInset = 0;
        }
        if (item.dockEnabled == 0) {
          cable.marginX = 0;
          cable.marginY = 0;
        } else {
          footerSpace = 100;
        }
        GridLayoutInfo layout = new GridLayoutInfo();
        layout.totalWidth = cellWidth;
        layout.totalHeight = cellHeight;
        layout.kind = 3;
        int sideMargin = cable.sideMargin;
        layout.sideSpacing = sideMargin;
        int topSpace = cable.itemWidth;
        layout.gridItemWidth = topSpace;
        int bottomSpace = cable.footer;
        layout.footer = bottomSpace;
        int containerHeight = cellHeight - paddingLeft - paddingTop - iconInset - footerSpace;
        int columns = cable.columns;
        int columnWidth = (cellWidth - paddingRight - paddingBottom - sideMargin * 2) / columns;
        int rows = cable.rows;
        // Rows come from the shape, not from the space available. The container minus the top and
        // bottom spaces is split evenly; for example, (560 - 40 - 40) / 4 = 120.
        int rowHeight = (containerHeight - topSpace - bottomSpace) / rows;
        layout.innerWidth = paddingRight + sideMargin;
        layout.innerHeight = sideMargin + paddingBottom;
        layout.gapX = topSpace;
        layout.gapY = bottomSpace;
        layout.rows = rows;
        layout.columns = columns;
        layout.itemWidth = columnWidth;
        layout.itemHeight = rowHeight;
        layout.containerHeight = containerHeight;
        layout.containerWidth = cellWidth;
        // Starts from the row height minus 22. If that is still taller than the column, the column
        // width minus 6 is used instead; for example, row 120 becomes 98, and column 80 then gives
        // maxSize 74.
        if (item.topBarEnabled == 1) {
          rowHeight -= 22;
          layout.maxSize = rowHeight;
          if (rowHeight > columnWidth) {
            columnWidth -= 6;
            layout.maxSize = columnWidth;
          }
          layout.iconSize = Math.min(cable.maxVisible, layout.maxSize);
        } else {
          rowHeight -= 6;
          layout.maxSize = rowHeight;
          if (rowHeight > columnWidth) {
            columnWidth -= 6;
            layout.maxSize = columnWidth;
          }
          layout.iconSize = Math.min(cable.maxVisible, layout.maxSize);
        }
        layout.textSize = 35;
        int maxSize = layout.maxSize;
        // Text size shrinks to maxSize only when maxSize is under 35, so small cells get small
        // labels.
        if (maxSize < 35) {
          layout.textSize = maxSize;
        }
        layout.topBarEnabled = item.topBarEnabled;
        layout.dockEnabled = item.dockEnabled;
        layout.indicatorEnabled = item.indicatorEnabled;
        layout.extraGap = footerSpace;
        layout.maxWidth = cellWidth;
        int contentWidth = layout.contentWidth = layout.innerWidth;
        int contentHeight = layout.contentHeight = layout.innerHeight;
        int marginX = layout.marginX = cable.marginX;
        int marginY = layout.marginY = cable.marginY;
        // cellsPerColumn is the footer space minus both margins, which is 0 when the dock is
        // disabled, because the margins and footerSpace are all zero then.
        int smallest =
            Math.min(
                layout.cellsPerRow = (cellWidth - contentWidth - contentHeight) / cable.columns,
                layout.cellsPerColumn = footerSpace - marginX - marginY);
        Math.min(layout.iconSize, smallest - 6);
        return layout;
      }
      SideSpaceShape cable = (SideSpaceShape) item.gridShape;
      BarShape2 fallback = new BarShape2();
      fallback.columns = cable.columns;
      int rowsHint = cable.rowsHint;
      if (rowsHint == 0) {
        fallback.rows = 7;
      } else {
        fallback.rows = rowsHint;
      }
      fallback.gap = cellHeight / (fallback.rows + 1);
      fallback.textSize = 35;
      fallback.paddingX = 3;
      fallback.paddingY = 0;
      item.topBarEnabled = 0;
      item.indicatorEnabled = 1;
      return computeLayoutFor(fallback);
    }
    // A BarShape2 needs no conversion and goes straight to the shared calculation, regardless of
    // orientation.
    if (shape instanceof BarShape2) {
      return computeLayoutFor((BarShape2) shape);
    }
    if (shape instanceof BorderStyle) {
      BorderStyle border = (BorderStyle) shape;
      if (item.indicatorEnabled == 0) {
        this.iconInset = 0;
      }
      if (item.dockEnabled == 0) {
        border.gap = 0;
      }
      GridLayoutInfo layout = new GridLayoutInfo();
      layout.totalWidth = cellWidth;
      layout.totalHeight = cellHeight;
      layout.kind = 5;
      // 10 dp is converted to pixels and divided by density, then removed from both the width and
      // the height.
      int availableWidth =
          cellWidth - paddingRight - paddingBottom
              - (int) (app.launcher.core.LauncherUtils.dpToPx(10.0f) / Launcher.density);
      int availableHeight =
          cellHeight - paddingLeft - paddingTop - iconInset - border.gap
              - (int) (app.launcher.core.LauncherUtils.dpToPx(10.0f) / Launcher.density);
      int cellSize;
      // Sizes the cell by the smaller side first, then shrinks it if the other side overflows.
      // With width 340, height 560, 4 columns and 5 rows: 340/4 = 85, and 85*5 = 425 fits in 560,
      // so 85 stays. A zero column or row count throws ArithmeticException.
      if (availableWidth < availableHeight) {
        cellSize = availableWidth / border.columns;
        int rowLimit = border.rows;
        if (cellSize * rowLimit > availableHeight) {
          cellSize = availableHeight / rowLimit;
        }
      } else {
        cellSize = availableHeight / border.rows;
        int columnLimit = border.columns;
        if (cellSize * columnLimit > availableWidth) {
          cellSize = availableWidth / columnLimit;
        }
      }
      int columns = border.columns;
      layout.innerHeight = layout.innerWidth = DrawHelper.divideResidualInt(cellSize, columns, cellWidth, 2);
      int rows = border.rows;
      // The horizontal gap is set equal to the vertical one, which comes from the available
      // height.
      layout.gapY = layout.gapX = DrawHelper.divideResidualInt(cellSize, rows, availableHeight, 2);
      layout.rows = rows;
      layout.columns = columns;
      layout.itemWidth = cellSize;
      layout.itemHeight = cellSize;
      layout.containerHeight = availableHeight;
      layout.containerWidth = cellWidth;
      int min = Math.min(cellSize, cellSize);
      if (item.topBarEnabled == 1) {
        int maxVisible = border.maxVisible;
        min -= 22;
        layout.iconSize = Math.min(maxVisible, min);
        layout.maxSize = min;
      } else {
        int maxVisible = border.maxVisible;
        min -= 6;
        layout.iconSize = Math.min(maxVisible, min);
        layout.maxSize = min;
      }
      layout.textSize = 35;
      layout.topBarEnabled = item.topBarEnabled;
      layout.dockEnabled = item.dockEnabled;
      layout.indicatorEnabled = item.indicatorEnabled;
      int extraGap = layout.extraGap = border.gap;
      layout.maxWidth = cellWidth;
      int contentWidth = layout.contentWidth = layout.innerWidth;
      int contentHeight = layout.contentHeight = layout.innerHeight;
      int marginX = layout.marginX = border.marginX;
      int marginY = layout.marginY = border.marginY;
      int smallest =
          Math.min(
              layout.cellsPerRow = (cellWidth - contentWidth - contentHeight) / border.columns,
              layout.cellsPerColumn = extraGap - marginX - marginY);
      Math.min(border.maxVisible, smallest - 6);
      return layout;
    }
    return null;
  }

  /**
   * Shared by the BarShape2 case and every fallback. It reads iconInset and may zero it, and it
   * also zeroes the passed shape's gap when the dock is disabled.
   */
  public final GridLayoutInfo computeLayoutFor(BarShape2 borderWidth) {
    StyleSpec item = this.item;
    // Per-row height reserved in the row formula, larger with a top bar.
    int rowReserve = item.topBarEnabled == 1 ? 76 : 50;
    if (item.indicatorEnabled == 0) {
      this.iconInset = 0;
    }
    if (item.dockEnabled == 0) {
      borderWidth.gap = 0;
    }
    GridLayoutInfo m = new GridLayoutInfo();
    int i2 = this.cellWidth;
    m.totalWidth = i2;
    int i3 = m.totalHeight = this.cellHeight;
    m.kind = 4;
    int i4 = i2 - this.paddingRight - this.paddingBottom;
    // The vertical space also subtracts the shape's gap, which is 0 here when the dock is
    // disabled.
    int i5 = i3 - this.paddingLeft - this.paddingTop - this.iconInset - borderWidth.gap;
    int columns = borderWidth.columns;
    // This splits leftover width like the CircleShape case, with a fixed 54 per column. Width 360 and 4
    // columns give (360 - 144/5) / 4 = 83.
    int i6 = (i4 - (i4 - 54 * columns) / (columns + 1)) / columns;
    int i7;
    // With orientation 1, rows use the same leftover-split formula as columns. For height 560, 7
    // rows and reserve 50: (560 - (560 - 350)/8) / 7 = (560 - 26) / 7 = 76. Otherwise the height
    // is simply divided by the row count.
    if (LauncherUtils.getOrientation() == 1) {
      int rows = borderWidth.rows;
      i7 = (i5 - (i5 - rowReserve * rows) / (rows + 1)) / rows;
    } else {
      i7 = i5 / borderWidth.rows;
    }
    int columnCount = borderWidth.columns;
    m.innerHeight = m.innerWidth = DrawHelper.divideResidualInt(i6, columnCount, i2, 2);
    int rowCount = borderWidth.rows;
    m.gapY = m.gapX = DrawHelper.divideResidualInt(i7, rowCount, i5, 2);
    m.rows = rowCount;
    m.columns = columnCount;
    m.itemWidth = i6;
    m.itemHeight = i7;
    m.containerHeight = i5;
    m.containerWidth = i2;
    // Cells may be non-square here, so the smaller side limits the icon. The shape's textSize
    // field caps the icon, while layout.textSize is fixed at 35; the fallbacks set textSize to 35,
    // so their icons are capped at 35.
    int min = Math.min(i6, i7);
    if (item.topBarEnabled == 1) {
      int textSize = borderWidth.textSize;
      min -= 22;
      m.iconSize = Math.min(textSize, min);
      m.maxSize = min;
    } else {
      int textSize = borderWidth.textSize;
      min -= 6;
      m.iconSize = Math.min(textSize, min);
      m.maxSize = min;
    }
    m.textSize = 35;
    m.topBarEnabled = item.topBarEnabled;
    m.dockEnabled = item.dockEnabled;
    m.indicatorEnabled = item.indicatorEnabled;
    int extraGap = m.extraGap = borderWidth.gap;
    m.maxWidth = i2;
    int contentWidth = m.contentWidth = m.innerWidth;
    int contentHeight = m.contentHeight = m.innerHeight;
    // The shape's paddingX and paddingY become the layout margins; the fallbacks set them to 3 and
    // 0.
    int marginX = m.marginX = borderWidth.paddingX;
    int marginY = m.marginY = borderWidth.paddingY;
    int min2 =
        Math.min(
            m.cellsPerRow = (i2 - contentWidth - contentHeight) / borderWidth.columns,
            m.cellsPerColumn = extraGap - marginX - marginY);
    Math.min(borderWidth.textSize, min2 - 6);
    return m;
  }
}
