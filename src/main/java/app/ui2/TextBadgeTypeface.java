/*
 * The same pill badge as TextBadge, but with a caller-chosen background color and a text size that
 * grows with a setting read from AppSettings. All measuring happens once in the constructor;
 * onDraw paints the stored bounds, text and baseline.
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

import app.paint.PaintHelper;

import app.launcher.core.AppSettings;

import com.google.android.gms.internal.ads.c_2;

import com.alvaria.nillauncher.Launcher;

public class TextBadgeTypeface extends View {
    public final RectF bounds;
    public final float cornerRadius;
    /**
     * Holds the value read from AppSettings.getAlignment, which is added to 14 to give the text
     * size in sp.
     */
    public final int textSize;
    public final float baselineY;
    public final RectF textBounds;
    public final TextPaint textPaint;
    public final Paint bgPaint;
    public String text;
    public final Typeface typeface;

    public TextBadgeTypeface(Context context, int width, int height, String text, String colorHex) {
        super(context);
        this.text = text;
        float f = width / 30.0f;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Launcher.instance.getClass();
        Typeface typeface = Typeface.DEFAULT;
        this.typeface = Typeface.create(typeface, Typeface.BOLD);
        this.bounds = new RectF();
        this.textBounds = new RectF();
        PaintHelper.setFillColor(Paint.Style.FILL, this.bgPaint, "#", colorHex);
        this.textPaint.setColor(-1);
        this.textSize = AppSettings.getInstance().getAlignment();
        this.bounds.set(0.0f, 0.0f, width, height);
        this.textBounds.left = this.bounds.left;
        this.textBounds.top = this.bounds.top + f;
        this.textBounds.right = this.bounds.right;
        this.textBounds.bottom = this.bounds.bottom - f;
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Unit 2 is sp, so a setting value of 2 gives 16 sp, scaled further by the user's font
        // size.
        this.textPaint.setTextSize(TypedValue.applyDimension(2, this.textSize + 14, context.getResources().getDisplayMetrics()));
        // The middle ellipsis keeps both ends of the text visible. The limit is the full badge
        // width, since only the top and bottom are inset.
        this.text = (String) TextUtils.ellipsize(this.text, this.textPaint, this.textBounds.width(), TextUtils.TruncateAt.MIDDLE);
        float fCenterY = this.textBounds.centerY();
        this.baselineY = c_2.e(this.textPaint, this.textPaint.descent(), 2.0f, fCenterY);
        // A radius of half the height gives fully rounded ends, e.g. 30 for a 60 px tall badge.
        this.cornerRadius = this.bounds.height() * 0.5f;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.bgPaint);
        canvas.drawText(this.text, this.textBounds.centerX(), this.baselineY, this.textPaint);
    }
}
