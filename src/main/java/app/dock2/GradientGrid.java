/*
 * A touchable 3-by-5 grid of rounded cells, each filled with its own gradient shader and outlined
 * in white. The constructor fixes all cell rectangles and builds one shader per cell, so drawing
 * only reuses them. Touches are hit-tested against the same rectangles and reported to the click
 * listener as 1-based cell numbers, 1 to 15 in row-major order. The mode string picks which
 * GradientFactory gradient builds each shader.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import app.grid.GridItemClickListener;
import app.launcher.core.LauncherUtils;
import gradient.GradientFactory;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class GradientGrid extends View implements View.OnTouchListener {

    public GridItemClickListener cellClickListener;

    public final ArrayList<Shader> shaders;
    public final String gradientMode;
    public final ArrayList<RectF> cellRects;
    public final int rows, columns, cellHeight, cellWidth, cornerRadius;
    public final Paint fillPaint, strokePaint;

    public GradientGrid(int cellWidth, int cellHeight, Launcher main, String mode) {
        super(main);
        this.shaders = new ArrayList<>();
        this.cornerRadius = LauncherUtils.dpToPx(6);
        this.rows = 3;
        this.columns = 5;
        // Each cell is shrunk by 10dp, and that amount is added back as the margin, so the pitch
        // equals the width passed in.
        this.cellWidth = cellWidth - LauncherUtils.dpToPx(10);
        this.cellHeight = cellHeight - LauncherUtils.dpToPx(10);

        this.gradientMode = mode;

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(3);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);

        int count = 0;
        cellRects = new ArrayList<>();
        int marginH = LauncherUtils.dpToPx(10);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // With a passed width W, column j starts at (W - 10dp + 10dp) * j + 5dp = W*j +
                // 5dp and ends 10dp short of the next start; column 2 spans 2W + 5dp to 3W - 5dp.
                int cell_x = (this.cellWidth + marginH) * j + LauncherUtils.dpToPx(5);
                int cell_y = (this.cellHeight + marginH) * i + LauncherUtils.dpToPx(5);
                RectF rect = new RectF();
                rect.set(cell_x, cell_y, cell_x + this.cellWidth, cell_y + this.cellHeight);
                cellRects.add(rect);

                // The gradient number is count + 1, the same 1-based number that a touch on this
                // cell reports.
                if (gradientMode.equals("BG_GRADIENT"))
                    this.shaders.add(GradientFactory.createOverlayGradient(count + 1, rect));
                else if (gradientMode.equals("BORDER_GRADIENT"))
                    this.shaders.add(GradientFactory.createGradient(count + 1, rect));
                // count keeps row-major order, so row 1, column 0 gets number 6.
                count++;
            }
        }

        setOnTouchListener(this);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);

        for (int i = 0; i < cellRects.size(); i++) {
            RectF rect = cellRects.get(i);
            // shaders and cellRects are filled in the same loop step, so index i in both lists
            // refers to the same cell.
            fillPaint.setShader(shaders.get(i));
            c.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
            c.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Cells don't overlap, so the first hit is the only hit; margins between cells fall
        // through to the default handling below.
        for (int i = 0; i < cellRects.size(); i++) {
            RectF cell = cellRects.get(i);
            if (cell.contains(x, y)) {
                if (cellClickListener != null)
                    cellClickListener.onItemClick(i + 1);
                // A touch inside a cell is consumed even when no listener is set.
                return true;
            }
        }

        // Touches outside every cell go to the View's normal onTouchEvent.
        return onTouchEvent(event);
    }

    public void setOnGridItemClickListener(GridItemClickListener itemClickListener) {
        this.cellClickListener = itemClickListener;
    }
}
