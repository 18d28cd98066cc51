/*
 * Draws a grid of rounded cells, seven per row, each filled with its own diagonal two-colour
 * gradient and outlined in white, and reports the index of a touched cell to a
 * GridItemClickListener. The constructor builds every cell rectangle and its shader up front in
 * two parallel lists. onDraw walks both lists by index, and onTouch hit-tests the same rectangles.
 */
package app.grid;

import app.icon.GradientPalettes;
import app.launcher.core.LauncherUtils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class GradientGridView extends View implements View.OnTouchListener {
    public final ArrayList shaders;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * Cell rectangles in row-major order, so a cell's index is row × 7 + column; the shaders list
     * must match it entry for entry.
     */
    public final ArrayList cells;
    public final int cornerRadius;
    public final int itemWidth;
    public final int itemHeight;
    public final int rows;
    public final int columns;
    public GridItemClickListener listener;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = 0;
        while (i < this.cells.size()) {
            RectF cell = (RectF) this.cells.get(i);

            Paint paint = this.fillPaint;
            paint.setShader((Shader) this.shaders.get(i));
            float radius = cornerRadius;
            // The gradient fill goes first, then the white 3px stroke over the same shape so the
            // outline stays on top.
            canvas.drawRoundRect(cell, radius, radius, paint);

            float radius2 = cornerRadius;
            canvas.drawRoundRect(cell, radius2, radius2, strokePaint);
            i++;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        for (int i = 0; i < this.cells.size(); i++) {
            RectF cell = (RectF) this.cells.get(i);
            if (cell.contains(x, y)) {
                GridItemClickListener clickListener = this.listener;
                if (clickListener != null) {
                    clickListener.onItemClick(i);
                }
                return true;
            }
        }
        return onTouchEvent(motionEvent);
    }

    public void setOnGridItemClickListener(GridItemClickListener gridItemClickListener) {
        this.listener = gridItemClickListener;
    }

    public GradientGridView(Launcher launcher, int i, int i2, int i3) {
        super(launcher);
        this.shaders = new ArrayList();
        this.cornerRadius = LauncherUtils.dpToPx(6.0f);
        this.rows = i;
        this.columns = 7;
        this.itemWidth = i2 - LauncherUtils.dpToPx(15.0f);
        this.itemHeight = i3 - LauncherUtils.dpToPx(15.0f);
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = paint2;
        paint2.setStrokeWidth(3.0f);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(-1);
        this.cells = new ArrayList();
        new RectF();
        int dpToPx = app.launcher.core.LauncherUtils.dpToPx(10.0f);
        int dpToPx2 = app.launcher.core.LauncherUtils.dpToPx(20.0f);
        int i4 = 0;
        for (int i5 = 0; i5 < this.rows; i5++) {
            for (int i6 = 0; i6 < this.columns; i6++) {
                int i7 = this.itemWidth;
                // Cells shrink 15dp from the given size and sit 10dp apart behind a 20dp margin:
                // with 1px per dp and itemWidth 100, column 2 spans 240 to 340.
                int i8 = dpToPx2 + ((dpToPx + i7) * i6);
                int i9 = this.itemHeight;
                int i10 = dpToPx2 + ((dpToPx + i9) * i5);
                RectF rectF = new RectF();
                rectF.set(i8, i10, i7 + i8, i9 + i10);
                this.cells.add(rectF);
                float f = rectF.left;
                float f2 = rectF.top;
                float f3 = rectF.right;
                float f4 = rectF.bottom;
                // Palette entries are taken by running cell index, so GradientPalettes.gradients
                // needs rows × 7 of them; each colour string gets a '#' prefix before parsing.
                int[] iArr = {com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), GradientPalettes.gradients.get(i4)[0]), com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), GradientPalettes.gradients.get(i4)[1])};
                // The gradient runs from corner to corner; the first colour holds solid up to 60%
                // of the diagonal, then blends into the second.
                float[] fArr = {0.6f, 1.0f};
                Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                this.shaders.add(new LinearGradient(f, f2, f3, f4, iArr, fArr, tileMode));
                i4++;
            }
        }
        setOnTouchListener(this);
    }
}
