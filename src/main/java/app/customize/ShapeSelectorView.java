/*
 * Draws five tiles in a row and lets the user pick one. Tile 0 shows the word Default; tiles 1 to
 * 4 show a square, a rounded square, a circle, and a circle with a diagonal stroke. The
 * constructor fixes all geometry and sets the view's own layout size. onDraw paints the selected
 * tile blue and the others grey. A touch down inside a tile selects it, redraws and notifies the
 * listener, while setSelectedIndex changes the highlight without notifying anyone.
 */
package app.customize;

import app.launcher.core.LauncherUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class ShapeSelectorView extends View {
    public final float cornerRadius;
    public final Paint fillPaint;
    public final float iconCorner;
    public final float iconRadius;
    public ShapeSelectListener listener;

    public int selectedIndex;
    public final Paint selectedPaint;
    /**
     * Five rects laid out left to right; the hard-coded 5 in each loop below must match this
     * length.
     */
    public final RectF[] shapeRects;

    public final float spacing;
    public final Paint strokePaint;
    public final float textOffset;
    public final Paint textPaint;
    public final Paint unselectedPaint;
    public final float itemWidth;
    public final float itemHeight;

    public ShapeSelectorView(Launcher launcher, int w, int h) {
        super(launcher);
        this.shapeRects = new RectF[5];
        this.selectedIndex = 0;
        this.itemWidth = (float) w;
        this.itemHeight = (float) h;

        String string = launcher.getResources().getString(R.string.default_icon_style);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = paint;
        // -16777216 is opaque black (0xFF000000), used for the fills, strokes and text.
        paint.setColor(-16777216);
        this.fillPaint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = paint2;
        paint2.setColor(-16777216);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth((float) LauncherUtils.dpToPx(3.0f));
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = paint3;
        paint3.setColor(-16777216);
        // Unit 2 is sp, so the text size is 9sp scaled by the display's font settings and
        // truncated to whole pixels.
        this.textPaint.setTextSize((float) ((int) TypedValue.applyDimension(2, 9.0f, getResources().getDisplayMetrics())));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.unselectedPaint = paint4;
        paint4.setColor(Color.parseColor("#E0E0E0"));
        Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectedPaint = paint5;
        paint5.setColor(Color.parseColor("#2979FF"));

        for (int i = 0; i < this.shapeRects.length; ++i) {
            this.shapeRects[i] = new RectF();
        }

        this.textOffset = this.itemHeight / 2.0f;
        // 35% of the smaller tile side; a 100 by 80 tile gives 28.
        this.iconRadius = Math.min(this.itemWidth, this.itemHeight) * 0.35f;
        this.cornerRadius = (float) LauncherUtils.dpToPx(8.0f);
        this.iconCorner = (float) LauncherUtils.dpToPx(6.0f);
        this.spacing = (float) LauncherUtils.dpToPx(10.0f);

        float startX = 0.0f;
        // Each tile spans the full height and starts one spacing after the previous tile ends;
        // with a width of 100 and a spacing of 30 px, the left edges are 0, 130, 260, 390 and 520.
        for (int i = 0; i < 5; i++) {
            float left = startX;
            float right = startX + this.itemWidth;
            this.shapeRects[i].set(left, 0.0f, right, this.itemHeight);
            startX = right + this.spacing;
        }

        // Five tiles plus four gaps: 5*100 + 4*30 = 620 px wide in that example.
        int totalWidth = (int) (this.itemWidth * 5.0f + this.spacing * 4.0f);
        int totalHeight = (int) this.itemHeight;
        setLayoutParams(new ViewGroup.LayoutParams(totalWidth, totalHeight));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float centerX;
        super.onDraw(canvas);
        for (int i = 0; i < 5; i++) {
            RectF r = this.shapeRects[i];
            if (i == this.selectedIndex) {
                canvas.drawRoundRect(r, this.cornerRadius, this.cornerRadius, this.selectedPaint);
            } else {
                canvas.drawRoundRect(r, this.cornerRadius, this.cornerRadius, this.unselectedPaint);
            }
            centerX = r.centerX();
            float centerY = r.centerY();
            switch (i) {
                case 0:
                    // The baseline is mid-height plus a third of the text size, which roughly
                    // centres the glyphs vertically.
                    canvas.drawText("Default", centerX, (this.textPaint.getTextSize() / 3.0f) + this.textOffset, this.textPaint);
                    break;
                case 1:
                    canvas.drawRect(centerX - this.iconRadius, centerY - this.iconRadius, centerX + this.iconRadius, centerY + this.iconRadius, this.fillPaint);
                    break;
                case 2:
                    canvas.drawRoundRect(centerX - this.iconRadius, centerY - this.iconRadius, centerX + this.iconRadius, centerY + this.iconRadius, this.iconCorner, this.iconCorner, this.fillPaint);
                    break;
                case 3:
                    canvas.drawCircle(centerX, centerY, this.iconRadius, this.fillPaint);
                    break;
                case 4:
                    // At 0.7 times the radius, the diagonal's ends sit about 0.99 radius from the
                    // centre, just inside the circle.
                    float inset = this.iconRadius * 0.7f;
                    canvas.drawLine(centerX + inset, centerY - inset, centerX - inset, centerY + inset, this.strokePaint);
                    canvas.drawCircle(centerX, centerY, this.iconRadius, this.strokePaint);
                    break;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN selects; moves and ups, inside or outside a tile, change nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            for (int i = 0; i < 5; i++) {
                if (this.shapeRects[i].contains(x, y)) {
                    this.selectedIndex = i;
                    invalidate();
                    if (this.listener != null) {
                        this.listener.onShapeSelected(i);
                    }
                    return true;
                }
            }
        }
        // Returns true for every event, even outside the tiles, so this view keeps the whole
        // gesture.
        return true;
    }


    public void setOnShapeSelectedListener(ShapeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * No range check: a value outside 0 to 4 leaves no tile highlighted, and the listener is not
     * called.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        invalidate();
    }
}
