/*
 * Draws one picker row by hand: a square icon on the left inside the lower three quarters of the
 * height, and a left-aligned, ellipsized label to its right. setConfiguredApp binds the app,
 * applies the fixed size to the existing layout params and starts an asynchronous icon load. The
 * loaded bitmap reaches the icon field through BitmapApplier. onDraw reads both app and icon, so a
 * row draws its label before its icon is loaded.
 */
package app.picker;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import app.image.ImageLoader;

import app.launcher.settings.BitmapApplier;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class AppIconView extends View {
    public static final int PADDING;
    public AppInfo app;
    public final int height;
    public Bitmap icon;
    public final RectF iconBounds;
    public final int iconHeight;
    public float inset;
    public final int labelHeight;
    public final Paint strokePaint;
    public final TextPaint textPaint;
    public final int width;

    static {
        // 5 dp in pixels, kept free at the right end of the label when it is ellipsized.
        PADDING = LauncherUtils.dpToPx(5.0F);
    }

    public AppIconView(Launcher launcher, int width, int height) {
        super(launcher);
        AppSettings.getInstance();
        this.inset = 0.0F;
        this.setWillNotDraw(false);
        this.width = width;
        this.height = height;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(2.0F);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.WHITE);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Unit 1 is dp, so the size is the alignment setting plus 12 dp, truncated to whole
        // pixels; onDraw replaces it with plus 15 dp before every draw.
        this.textPaint.setTextSize((float) ((int) TypedValue.applyDimension(1, AppSettings.getInstance().getAlignment() + 12, this.getResources().getDisplayMetrics())));
        this.textPaint.setColor(Color.parseColor("#ffffff"));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // A quarter of the height is reserved and the rest sizes the icon: for a height of 72,
        // labelHeight is 18 and iconHeight is 54.
        this.labelHeight = height * 25 / 100;
        this.iconHeight = height - this.labelHeight;
        this.inset = (float) this.iconHeight * this.inset;
        this.iconBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint paint = this.textPaint;
        paint.setTypeface(Typeface.DEFAULT);
        this.textPaint.setTextSize((float) ((int) TypedValue.applyDimension(1, AppSettings.getInstance().getAlignment() + 15, this.getResources().getDisplayMetrics())));
        Bitmap bitmap = this.icon;
        if (bitmap != null) {
            RectF bounds = this.iconBounds;
            float currentInset = this.inset;
            // Left and top share one offset, so setting bottom equal to right keeps the box
            // square. With inset 0, labelHeight 18 and iconHeight 54, the offset is 9 and the box
            // spans 9 to 63 on both axes.
            float offset = currentInset / 2.0F + (float) this.labelHeight / 2.0F;
            bounds.left = offset;
            bounds.top = offset;
            bounds.right = (float) this.iconHeight - currentInset + offset;
            bounds.bottom = bounds.right;
            // A null source rectangle scales the whole bitmap into the box.
            canvas.drawBitmap(bitmap, null, bounds, this.strokePaint);
        }

        this.textPaint.setTextAlign(Paint.Align.LEFT);
        // app must be set through setConfiguredApp before the first draw. The label is ellipsized
        // to the width right of the icon square minus PADDING.
        CharSequence label = TextUtils.ellipsize(this.app.label, this.textPaint, (float) (this.width - this.height - PADDING), TextUtils.TruncateAt.END);
        // x equals labelHeight plus iconHeight, which is the full height, so the text starts just
        // past the icon box. The baseline is half the height plus the descent.
        canvas.drawText(label.toString(), (float) (this.labelHeight + this.iconHeight), this.textPaint.descent() + ((float) this.labelHeight / 2.0F + (float) this.iconHeight / 2.0F), this.textPaint);
    }

    /**
     * Needs layout params to be attached already; the adapter sets them in onCreateViewHolder
     * before any bind. The invalidate redraws the new label at once.
     */
    public void setConfiguredApp(AppInfo app) {
        this.app = app;
        this.getLayoutParams().width = this.width;
        this.getLayoutParams().height = this.height;
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.load(app.iconPath, null, new BitmapApplier(3, this));
        this.invalidate();
    }
}
