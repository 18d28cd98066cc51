/*
 * Header row that draws a bold title at the left margin and a tinted icon at the right edge, and
 * reports presses on the icon area to a TabPageCallback. The constructor fixes the icon's touch
 * rectangle, its drawable bounds and the title position from the given width and height. setTitle
 * only swaps the text and redraws.
 */
package app.dock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import androidx.core.content.ContextCompat;

public final class TitleIconView extends View {

    public final RectF bounds;
    public final Drawable icon;
    public TabPageCallback clickListener;
    public final int margin;
    public final Paint bgPaint;
    public final Paint titlePaint;
    public String title;
    public final float titleX;
    public final float titleY;

    public TitleIconView(Context context, int w, int h, String title) {
        super(context);
        this.title = title;
        Drawable drawable = LauncherUtils.tintDrawable(ContextCompat.getDrawable(context, 2131165594), -1);
        this.icon = drawable;
        this.bounds = new RectF();
        int textSize = (int) TypedValue.applyDimension(1, (float) 14, getResources().getDisplayMetrics());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint = paint;
        paint.setColor(-1);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setFakeBoldText(true);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.GRAY);
        this.bgPaint = paint2;
        int dp = LauncherUtils.dpToPx(26.0f);
        int dp2 = LauncherUtils.dpToPx(20.0f);
        this.margin = dp2;
        // Icon touch area sits at the right edge, inset by the margin
        this.bounds.set((float) ((w - dp2) - dp), 0.0f, (float) (w - dp2), (float) h);
        if (drawable != null) {
            // The icon is a 26dp square centred in that touch area, and it is skipped if the
            // drawable is null.
            drawable.setBounds(
                    (int) this.bounds.centerX() - (dp / 2),
                    (int) this.bounds.centerY() - (dp / 2),
                    (int) this.bounds.centerX() + (dp / 2),
                    (int) this.bounds.centerY() + (dp / 2)
            );
        }
        this.titleX = (float) this.margin;
        // Vertically centres the title: ascent is negative, so subtracting the average of ascent
        // and descent moves the baseline down from the middle.
        this.titleY = (((float) h) / 2.0f) - ((paint.ascent() + paint.descent()) / 2.0f);
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.drawText(this.title, this.titleX, this.titleY, this.titlePaint);
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The callback fires on the press itself, not on release, and only when the press lands
        // inside the icon area.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && this.bounds.contains(motionEvent.getX(), motionEvent.getY())) {
            TabPageCallback focusTicker = this.clickListener;
            if (focusTicker != null) {
                focusTicker.onIconClick();
            }
        }
        // All events are consumed, including those outside the icon area.
        return true;
    }

    public void setOnIconClickListener(TabPageCallback clockTicker) {
        this.clickListener = clockTicker;
    }

    public void setTitle(String str) {
        this.title = str;
        invalidate();
    }
}
