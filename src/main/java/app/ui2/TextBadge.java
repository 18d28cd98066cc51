/*
 * A fixed-size blue pill badge that draws one line of white, bold, 14 sp text centered inside it.
 * All sizing, ellipsizing and baseline math happen once in the constructor, and onDraw only paints
 * the stored results.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;

import com.alvaria.nillauncher.Launcher;

import app.badge.DrawHelper;

public final class TextBadge extends View {
    public final RectF bounds;
    public final float cornerRadius;
    public final float baselineY;
    public final RectF textBounds;
    public final TextPaint textPaint;
    public final Paint bgPaint;
    public String text;

    public TextBadge(Context context, int width, int height, String text) {
        super(context);
        this.text = text;
        // Vertical inset for the text box is one thirtieth of the width; e.g. a width of 300 trims
        // 10 px from top and bottom.
        float f = width / 30.0f;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Launcher.instance.getClass();
        Typeface typefaceCreate = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        this.bounds = new RectF();
        this.textBounds = new RectF();
        DrawHelper.setStyleAndColor(Paint.Style.FILL, this.bgPaint, "#2a6fde");
        this.bounds.set(0.0f, 0.0f, width, height);
        this.textBounds.left = this.bounds.left;
        this.textBounds.top = this.bounds.top + f;
        this.textBounds.right = this.bounds.right;
        this.textBounds.bottom = this.bounds.bottom - f;
        this.textPaint.setColor(-1);
        this.textPaint.setTypeface(typefaceCreate);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(TypedValue.applyDimension(2, 14.0f, context.getResources().getDisplayMetrics()));
        // Shortens the text with a middle ellipsis to fit the text box width. Assigning text after
        // construction skips this step and keeps the old baseline.
        this.text = (String) TextUtils.ellipsize(this.text, this.textPaint, this.textBounds.width(), TextUtils.TruncateAt.MIDDLE);
        float fCenterY = this.textBounds.centerY();
        this.baselineY = c_2.e(this.textPaint, this.textPaint.descent(), 2.0f, fCenterY);
        // A radius of half the height makes both ends fully round, e.g. 30 for a 60 px tall badge.
        this.cornerRadius = this.bounds.height() * 0.5f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.bgPaint);
        canvas.drawText(this.text, this.textBounds.centerX(), this.baselineY, this.textPaint);
    }
}
