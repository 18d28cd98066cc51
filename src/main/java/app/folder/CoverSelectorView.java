/*
 * Draws one selectable cover choice: a grey ring sized from the view's width, the cover's drawable
 * centred inside it, and a thicker white ring on top when the cover is selected.
 */
package app.folder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.battery.ViewUtils2;

public final class CoverSelectorView extends View {
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float circleInset;
    public boolean selectedCover = false;
    public float strokeWidth;
    public final Drawable icon;

    /**
     * bounds is still all zeros here, so circleInset and strokeWidth both start at 0 and get real
     * values only in onDraw.
     */
    public CoverSelectorView(Launcher launcher, int coverIndex) {
        super(launcher);
        this.paint.setColor(-1);
        RectF rectF = this.bounds;
        this.circleInset = (rectF.left * 20.0f) / 100.0f;
        this.strokeWidth = rectF.right / 60.0f;
        this.icon = com.bumptech.glide.c_2.h(coverIndex);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        // The circle spans 55% of the width and is centred horizontally by the remaining inset.
        float width = getWidth() - (getWidth() * 0.55f);
        this.circleInset = width;
        // For a 100 px wide view the inset is 45, giving left 22.5, top 11.25 and right 77.5. The
        // ring radius is then 27.5 and the stroke 77.5 / 60, about 1.3 px.
        this.bounds.set(width / 2.0f, width / 4.0f, (getWidth() * 0.55f) + (width / 2.0f), (getHeight() * 0.55f) + (this.circleInset / 4.0f));
        this.strokeWidth = this.bounds.right / 60.0f;
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(Color.parseColor("#808080"));
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.paint);
        // Half-side of the square the icon is fitted into; the square is centred on the ring.
        float radius = ViewUtils2.widthScaled(this.bounds, 40.0f, 100.0f);
        int left = (int) (this.bounds.centerX() - radius);
        int top = (int) (this.bounds.centerY() - radius);
        int right = (int) (this.bounds.centerX() + radius);
        int bottom = (int) (this.bounds.centerY() + radius);
        Drawable icon = this.icon;
        icon.setBounds(left, top, right, bottom);
        icon.draw(canvas);
        // The selection ring is drawn last, so the white ring covers the grey one at twice its
        // width.
        if (this.selectedCover) {
            this.paint.setStrokeWidth(this.strokeWidth * 2.0f);
            this.paint.setColor(-1);
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.paint);
        }
    }

    /**
     * invalidate schedules onDraw, so the change of ring shows.
     */
    public void setSelectedCover(boolean selected) {
        this.selectedCover = selected;
        invalidate();
    }
}
