/*
 * Draws one app cell in a drawer grid: a square icon bitmap centred horizontally, with the app
 * label below it, all sized from the single cell width passed to the constructor. setConfiguredApp
 * must run after the view has layout params. It stores the app, sizes the view to the cell width
 * and computed height, and starts an asynchronous icon load whose result comes back through a
 * BitmapApplier tied to this view. onDraw reads the icon and app fields, and getTouchedApp tests
 * the last stored touch point against the same square the icon occupies.
 */
package app.drawer2;

import app.drawer.AppClickListener;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import app.battery.ViewUtils2;

import app.repo.RepoRef;

import app.launcher.settings.BitmapApplier;

import app.grid.ViewActionHandler;

import app.image.ImageLoader;

import app.constants.AppConstants;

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
    /**
     * Horizontal margin taken off the cell width when the label is ellipsized.
     */
    public static final int padding = LauncherUtils.dpToPx(15);
    /**
     * Cell width in pixels, used both as the layout width and as the base for the label's width
     * limit.
     */
    public final int index;
    public final int iconWidth;
    public final int labelWidth;
    public final int labelTop;
    public final int totalHeight;
    public float iconInset;
    public RepoRef app;
    public final Paint borderPaint;
    public final TextPaint labelPaint;
    public boolean selected;
    public AppClickListener clickListener;
    public Bitmap icon;
    public final RectF iconBounds;
    public float touchX;
    public float touchY;

    public AppIconView(Launcher context, int size) {
        super(context);
        AppSettings.getInstance();
        iconInset = 0;
        setWillNotDraw(false);
        this.index = size;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 11 + AppSettings.getInstance().getAlignment(), getResources().getDisplayMetrics());
        labelPaint.setTextSize(textSize);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), AppConstants.textColor, labelPaint);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // Layout example for a 200 px cell: iconWidth 90, labelWidth 110, labelTop 16 (integer
        // division), totalHeight 16 + 110 + 71 = 197. The icon square is labelWidth wide and
        // starts at iconWidth/2 = 45, so it spans 45 to 155 and sits centred in the cell.
        iconWidth = (size * 45) / 100;
        labelWidth = size - iconWidth;
        labelTop = (labelWidth * 15) / 100;
        totalHeight = labelTop + labelWidth + (labelWidth * 65) / 100;
        // The factor is zero, so the icon fills the whole labelWidth square.
        float additionalIconPadding = labelWidth * 0.0f;
        iconInset = additionalIconPadding;
        iconBounds = new RectF();
        setOnTouchListener(new ViewActionHandler(this, context, 9));
    }

    // Returns the configured app if the last touch point lies inside the icon area
    public static RepoRef getTouchedApp(AppIconView self) {
        // With zero inset the hit area is exactly the drawn icon square. The comparisons are
        // strict, so a point lying on an edge misses. touchX and touchY must already hold the
        // latest touch position.
        float iconLeft = self.iconWidth / 2f;
        float iconRight = self.iconWidth / 2f + self.labelWidth;
        float labelTop = self.labelTop;
        float labelBottom = self.labelTop + self.labelWidth;
        if (self.touchX > iconLeft && self.touchX < iconRight && self.touchY > labelTop && self.touchY < labelBottom) {
            return self.app;
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint labelPaint = this.labelPaint;
        labelPaint.setTypeface(Typeface.DEFAULT);

        // Text size is recomputed on every draw, so a changed alignment setting shows without
        // recreating the view; the size is 11 dip plus that setting.
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 11 + AppSettings.getInstance().getAlignment(), getResources().getDisplayMetrics());
        labelPaint.setTextSize(textSize);

        Bitmap icon = this.icon;
        int labelWidth = this.labelWidth;
        int labelTop = this.labelTop;
        int iconWidth = this.iconWidth;
        // Until the asynchronous load has set icon, only the label is drawn.
        if (icon != null) {
            RectF iconBounds = this.iconBounds;
            float halfInset = this.iconInset / 2;
            iconBounds.left = iconWidth / 2f + halfInset;
            iconBounds.top = halfInset + labelTop;
            iconBounds.right = iconBounds.left + labelWidth - this.iconInset;
            iconBounds.bottom = iconBounds.top + labelWidth - this.iconInset;
            canvas.drawBitmap(icon, null, iconBounds, this.borderPaint);

        }

        // Requires app to be set. The label is ellipsized to the cell width minus padding and
        // centred on the icon's centre x. In the 200 px example its baseline is at 16 * 1.9 + 110
        // + 16 = 156.4 px, plus the paint's descent.
        canvas.drawText(android.text.TextUtils.ellipsize(this.app.label, labelPaint, this.index - padding, TextUtils.TruncateAt.END).toString(), (iconWidth / 2f) + (labelWidth / 2f), labelPaint.descent() + (labelTop * 1.9f + (labelWidth + labelTop)), labelPaint);
    }

    public void setConfiguredApp(RepoRef app) {
        this.app = app;
        // getLayoutParams must be non-null here, so the view needs layout params before this is
        // called.
        android.view.ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = index;
        android.view.ViewGroup.LayoutParams layoutParams2 = this.getLayoutParams();
        layoutParams2.height = totalHeight;
        ImageLoader loader = ImageLoader.getInstance();
        String url = app.iconPath;
        BitmapApplier applier = new BitmapApplier(4, this);

        loader.load(url, null, applier);
        // Redraws the new label at once; the icon appears when the loader delivers it.
        this.invalidate();
    }

    /**
     * Only stores the listener. It is not registered with View, so it runs only where code reads
     * clickListener.
     */
    public void setOnClickListener(AppClickListener listener) {
        clickListener = listener;
    }


}
