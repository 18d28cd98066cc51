/*
 * Lays out one square swatch per color in a grid with the given column count and draws the view
 * that iconStyle creates for each one. A selector drawable is drawn over the swatch at
 * selectedIndex. The constructor fixes the cell rectangles and cell views once, in matching order;
 * onDraw only translates to each rectangle and draws, and touches go through a ViewActionHandler.
 */
package app.grid;

import compat.ThreadLocalHolder;
import app.launcher2.TaggedHandler;

import app.iconpack.BaseIconStyle;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

public final class ColorSwatchGrid extends View {
   public final List colors;

   public final Drawable selectorDrawable;

   public final ArrayList cellRects;

   public final ArrayList cellViews;

   /**
    * Index of the highlighted swatch; it starts at 0, so the first swatch shows the selector until
    * the index is changed.
    */
   public int selectedIndex;

   public final int selectorInset;

   public float selectX;

   public float selectY;

   public TaggedHandler colorListener;

   public ColorSwatchGrid(Launcher launcher, List colors, BaseIconStyle iconStyle, int width, int columns) {
      super(launcher);
      this.colors = colors;
      (new Paint(Paint.ANTI_ALIAS_FLAG)).setStyle(Paint.Style.FILL);
      Resources resources = launcher.getResources();
      Resources.Theme theme = launcher.getTheme();
      ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
      this.selectorDrawable = resources.getDrawable(2131165883, theme);
      this.setOnTouchListener(new ViewActionHandler(this, launcher, 1));
      this.cellRects = new ArrayList();
      float size = (float)width;
      // Gaps are 2% of the width, with columns+1 across; for width 500 and 5 columns, gap is 10
      // and cellSize is (500 - 60) / 5 = 88.
      float gap = 0.02F * size;
      float cellSize = (size - (float)(columns + 1) * gap) / (float)columns;
      float top = gap;

      // Lays the swatches out row by row, `columns` per row.
      for(int position = 0; position <= this.colors.size() - 1; top = top + cellSize + gap) {
         float left = gap;

         for(int column = 0; column < columns && position < this.colors.size(); ++column) {
            // position counts the swatches placed, and the inner check ends a short last row, e.g.
            // 7 colors in 5 columns give a row of 5 and a row of 2. An empty list makes no cells
            // and no views.
            ++position;
            RectF cell = new RectF();
            cell.left = left;
            cell.top = top;
            float right = cell.right = left + cellSize;
            cell.bottom = top + cellSize;
            this.cellRects.add(cell);
            left = right + gap;
         }
      }

      // The selector is inset by 20% of a cell, truncated; an 88-pixel cell gives 17.
      this.selectorInset = (int)(0.2F * cellSize);
      this.cellViews = new ArrayList();

      for(int index = 0; index < this.colors.size(); ++index) {
         // Each view is created at the cell size truncated to an int.
         this.cellViews.add(iconStyle.createView(index, (int)cellSize));
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      for(int index = 0; index < this.cellRects.size(); ++index) {
         canvas.save();
         // Each view draws from its own origin, so translating to the cell's top-left places it in
         // that cell.
         canvas.translate(((RectF)this.cellRects.get(index)).left, ((RectF)this.cellRects.get(index)).top);
         ((View)this.cellViews.get(index)).draw(canvas);
         canvas.restore();
         if (index == this.selectedIndex) {
            int left = (int)((RectF)this.cellRects.get(index)).left;
            int inset = this.selectorInset;
            int top = (int)((RectF)this.cellRects.get(index)).top + inset;
            int right = (int)((RectF)this.cellRects.get(index)).right - inset;
            int bottom = (int)((RectF)this.cellRects.get(index)).bottom - inset;
            Drawable selector = this.selectorDrawable;
            // For an 88-pixel cell at (10,10) with inset 17, the selector bounds are 27,27 to
            // 81,81.
            selector.setBounds(left + inset, top, right, bottom);
            selector.draw(canvas);
         }
      }

   }

   public void setOnColorSelectListener(TaggedHandler listener) {
      this.colorListener = listener;
   }
}
