/*
 * Draws a pill-shaped chip of fixed height: a dark gray rounded background, an icon at the left
 * and one line of white text after it. onMeasure derives the width from the text, sets the icon
 * size to 75% of the height and calls setupRects. So the icon bounds, text box and baseline used
 * by onDraw exist only after a measure pass.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import app.launcher.core.LauncherUtils;

import com.alvaria.nillauncher.Launcher;

@SuppressLint({"ViewConstructor"})
public final class IconLabelView extends View
{
    public final Paint backgroundPaint;
    public final TextPaint textPaint;
    public final String label;
    public final int cornerRadius;
    public final int height;
    public final Drawable icon;
    public final RectF labelRect = new RectF();
    public final Rect textBounds = new Rect();
    public int iconWidth;
    public Rect iconBounds;
    public float textBaseline;

    public IconLabelView(Launcher launcher, int i, String str, Drawable drawable)
    {
        super(launcher);
        this.label = str;
        this.icon = drawable;
        this.height = i;
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(Color.parseColor("#424242"));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(-1);
        // Unit 2 is COMPLEX_UNIT_SP, so the label is 12 sp and follows the user's font scale.
        this.textPaint.setTextSize((int)TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        // A radius of half the height makes both ends semicircular.
        this.cornerRadius = i / 2;
    }

    private void setupRects(int i)
    {
        // The background spans the full measured width and the fixed height.
        this.labelRect.set(0.0f, 0.0f, (float)i, (float)this.height);
        int i2 = LauncherUtils.dpToPx(10.0f);
        // Centers the icon vertically. With height 40 the icon is 30, centerY is 20, so it spans 5
        // to 35, starting 10 dp from the left.
        float f = this.labelRect.centerY() - ((float)this.iconWidth / 2.0f);
        RectF rect = this.labelRect;
        this.iconBounds = new Rect(i2, (int)f, this.iconWidth + i2, (int)(rect.centerY()+((float)this.iconWidth / 2.0f)));
        this.icon.setBounds(this.iconBounds);
        // Text starts 6 dp right of the icon and ends 10 dp before the right edge, matching the
        // gaps summed in onMeasure.
        int i3 = LauncherUtils.dpToPx(6.0f) + this.iconBounds.right;
        int i4 = i - LauncherUtils.dpToPx(10.0f);
        this.textBounds.set(i3, 0, i4, this.height);
        this.textBaseline = com.google.android.gms.internal.ads.c_2.e(this.textPaint, this.textPaint.descent(), 2.0f, (float) this.textBounds.centerY());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = this.labelRect;
        int i = this.cornerRadius;
        canvas.drawRoundRect(rect, (float) i, (float) i, this.backgroundPaint);

        canvas.drawText(
                this.label, (float) this.textBounds.left,
                this.textBaseline,
                this.textPaint);

        // The icon is drawn last, over the background, at the bounds fixed by setupRects.
        this.icon.draw(canvas);
    }

    @Override
    public void onMeasure(int i, int i2) {
        int pagePos = LauncherUtils.dpToPx(10f);
        int iconMarginStart = LauncherUtils.dpToPx(6f);

        float textWidth = this.textPaint.measureText(this.label);
        // Icon size is 75% of the height, for example 40 px gives 30 px, in integer division.
        int iconSize = (this.height * 75) / 100;
        this.iconWidth = iconSize;
        // Side padding appears on both ends of the row
        int widthSize = (((((pagePos + iconSize) + iconMarginStart) + ((int) textWidth)) + 0) + pagePos) + 0;
        setMeasuredDimension(widthSize, this.height);
        // Layout is recomputed on every measure, so a label or height change is reflected only
        // after a new measure.
        setupRects(widthSize);
    }
}
