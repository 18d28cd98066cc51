/*
 * Draws a fixed grid of 3 rows by 5 columns of rounded tiles, each filled with a gradient from
 * BaseWidgetView.createGradient and outlined in white. The constructor fills tileRects and shaders
 * in the same row-major loop, so list index i refers to the same tile in both, and that tile's
 * gradient number is i + 1. A touch on a tile writes a gradient background with that number into
 * the editor panel's WidgetStyle, closes the overlay and refreshes the preview.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import app.grid.GridItemClickListener;
import app.launcher.core.LauncherUtils;

import app.launcher2.AppHelper;

import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

import widget3.BaseWidgetView;

public final class GradientGridView extends View implements View.OnTouchListener
{
    public final Paint fillPaint;
    public final BaseWidgetView gradientFactory;
    public final Paint strokePaint;
    public final int tileHeight;
    public final int tileWidth;
    /**
     * Row-major: index = row * 5 + col, for example row 1, column 2 is index 7.
     */
    public final ArrayList<RectF> tileRects;
    public GridItemClickListener gridItemClickListener;
    public final int cornerRadius = LauncherUtils.dpToPx(6f);
    public final int rowCount = 3;
    public final int columnCount = 5;
    /**
     * Parallel to tileRects; onDraw casts each entry to Shader.
     */
    public final ArrayList shaders=new ArrayList();

    public GradientGridView(Launcher launcher, int tileWidth, int tileHeight, BaseWidgetView baseWidgetView) {
        super(launcher);

        // The 10 dp taken off each tile equals the gap added between tiles below, so each cell
        // keeps its given pitch.
        this.tileWidth = tileWidth - LauncherUtils.dpToPx(10);
        this.tileHeight = tileHeight - LauncherUtils.dpToPx(10);
        this.gradientFactory = baseWidgetView;
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(3.0f);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(-1);
        this.tileRects = new ArrayList();
        int margin = LauncherUtils.dpToPx(10);
        int indexCount = 0;
        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < columnCount; col++) {
                // Each column starts one tile plus a 10 dp gap after the previous one, with a 5 dp
                // outer inset. With a 100 px argument and 1 px per dp, tiles are 90 px wide and
                // column 2 starts at 2 * (90 + 10) + 5 = 205.
                int left = (col * (this.tileWidth + margin)) + LauncherUtils.dpToPx(5);
                int top = (row * (this.tileHeight + margin)) + LauncherUtils.dpToPx(5);
                RectF rect = new RectF();
                rect.set((float) left, (float) top, (float) (left + this.tileWidth), (float) (top + this.tileHeight));
                this.tileRects.add(rect);
                // The counter is incremented before the gradient is created, so the first tile
                // gets gradient 1 and the last gets 15.
                indexCount = indexCount + 1;
                gradientFactory.getClass();
                shaders.add(BaseWidgetView.createGradient(indexCount, rect));
            }
        }
        setOnTouchListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < this.tileRects.size(); i++) {
            RectF rectF = this.tileRects.get(i);
            this.fillPaint.setShader((Shader) this.shaders.get(i));
            // The fill is drawn before the stroke, so the white outline stays visible on top of
            // the gradient.
            canvas.drawRoundRect(rectF, (float) this.cornerRadius, (float) this.cornerRadius, this.fillPaint);
            canvas.drawRoundRect(rectF, (float) this.cornerRadius, (float) this.cornerRadius, this.strokePaint);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent){
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        for (int i = 0; i < this.tileRects.size(); i++) {
            if (this.tileRects.get(i).contains(x, y)) {
                if (this.gridItemClickListener != null) {
                    // The listener must be an AppHelper whose target is an ItemEditorPanel;
                    // otherwise these casts throw.
                    ItemEditorPanel panel = (ItemEditorPanel) ((AppHelper) this.gridItemClickListener).target;
                    WidgetStyle style = panel.backgroundConfig;
                    style.styleId = "ID_BACKGROUND_GRADIENT";
                    // Converts the zero-based tile index back to the one-based gradient number
                    // used when the shaders were built.
                    style.gradientIndex = i + 1;
                    panel.hideOverlay();
                    panel.updatePreview();
                }
                // A touch inside a tile is consumed even when no listener is set.
                return true;
            }
        }
        // Touches outside every tile fall through to the view's normal touch handling.
        return onTouchEvent(motionEvent);
    }

    public void setOnGridItemClickListener(GridItemClickListener gridItemClickListener){
        this.gridItemClickListener = gridItemClickListener;
    }
}
