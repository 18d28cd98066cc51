/*
 * Draws one app cell: a square icon bitmap centered horizontally, with the app label ellipsized
 * and centered beneath it, all sized from the single cellSize given to the constructor. The
 * constructor derives the geometry once. setConfiguredApp must run before the first draw because
 * onDraw reads app.label. That call starts an ImageLoader request whose BitmapApplier callback
 * stores the bitmap in icon and invalidates the view. getTouchedApp hit-tests touchX and touchY
 * against the icon square.
 */
package app.launcher.settings;

import app.drawer.AppClickListener;
import app.launcher.core.AppSettings;
import app.launcher.core.DensityUtils;
import app.battery.ViewUtils2;
import app.constants.AppConstants;
import app.picker.AppInfo;

import app.image.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class AppIconView extends View {
    public AppInfo app;
    public final int cellHeight;
    public final int cellSize;
    public final int cellWidth;
    public AppClickListener clickListener;
    public Bitmap icon;
    public final int iconArea;
    public final RectF iconBounds;
    public float iconInset;
    public boolean pressed;
    public final Paint strokePaint;
    public final int textHeight;
    public static final int textPadding = DensityUtils.dpToPx(15.0F);
    public final TextPaint textPaint;
    public float touchX;
    public float touchY;

    public AppIconView(Launcher launcher, int cellSize) {
        super(launcher);
        AppSettings.getInstance();
        this.iconInset = 0.0f;
        setWillNotDraw(false);
        this.cellSize = cellSize;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(2.0f);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(-1);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TextPaint textPaint = this.textPaint;
        int textSize = (int) TypedValue.applyDimension(1, AppSettings.getInstance().getAlignment() + 11, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), AppConstants.textColor, this.textPaint);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Example with cellSize 200: iconArea is 90, cellHeight 110, textHeight 16 (1650 / 100 in
        // integer division) and cellWidth 16 + 110 + 71 = 197. cellHeight is the icon side, and
        // iconArea becomes two equal side margins of 45.
        this.iconArea = (cellSize * 45) / 100;
        this.cellHeight = cellSize - this.iconArea;
        this.textHeight = (this.cellHeight * 15) / 100;
        this.cellWidth = this.textHeight + this.cellHeight + (this.cellHeight * 65) / 100;
        // Multiplying by zero keeps iconInset at 0, so the icon fills the whole cellHeight square
        // and matches the hit box in getTouchedApp.
        this.iconInset = this.cellHeight * 0.0f;
        this.iconBounds = new RectF();
        setOnTouchListener(new app.grid.ViewActionHandler(this, launcher, 2));
    }

    public void setConfiguredApp(AppInfo aInfo) {
        this.app = aInfo;
        getLayoutParams().width = this.cellSize;
        // getLayoutParams must already be non-null, so the view needs layout params before this
        // call. The height is set to the derived cellWidth value.
        getLayoutParams().height = this.cellWidth;
        ImageLoader.getInstance().loadImage(this.app.iconPath, null, new BitmapApplier(0, this));
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint textPaint = this.textPaint;
        textPaint.setTypeface(Typeface.DEFAULT);
        TextPaint textPaint2 = this.textPaint;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is alignment + 11 dp. Recomputing it
        // on every draw lets a changed setting apply on the next redraw.
        int textSize = (int) TypedValue.applyDimension(1, AppSettings.getInstance().getAlignment() + 11, getResources().getDisplayMetrics());
        textPaint2.setTextSize(textSize);
        if (this.icon != null) {
            RectF rectF = this.iconBounds;
            float f2 = this.iconArea / 2.0f;
            float f3 = this.iconInset / 2.0f;
            // With cellSize 200 the rectangle is left 45, top 16, right 155, bottom 126.
            rectF.left = f2 + f3;
            rectF.top = f3 + this.textHeight;
            rectF.right = rectF.left + (this.cellHeight - this.iconInset);
            rectF.bottom = rectF.top + (this.cellHeight - this.iconInset);
            canvas.drawBitmap(this.icon, null, rectF, this.strokePaint);
        }
        // The label may be as wide as the cell minus textPadding (15 dp) before its end is cut
        // with an ellipsis.
        String string = TextUtils.ellipsize(this.app.label, this.textPaint, this.cellSize - textPadding, TextUtils.TruncateAt.END).toString();
        // This equals cellSize / 2, because cellHeight + iconArea is cellSize (for example 55 + 45
        // = 100), and the paint is center-aligned.
        float textX = (this.cellHeight / 2.0f) + (this.iconArea / 2.0f);
        // The label sits below the icon area
        float textY = (this.textHeight * 1.9f) + (this.cellHeight + this.textHeight);
        // With cellSize 200 the baseline is 16 × 1.9 + 126 = 156.4, plus the font descent.
        canvas.drawText(string, textX, this.textPaint.descent() + textY, this.textPaint);
    }

    public void setOnClickListener(AppClickListener appLauncher) {
        this.clickListener = appLauncher;
    }

    public static AppInfo getTouchedApp(AppIconView aView) {
        // The bounds are strict, so a touch exactly on an edge returns null, as does any touch
        // outside the square.
        if (aView.touchX > aView.iconArea / 2.0f && aView.touchX < (aView.iconArea / 2.0f) + aView.cellHeight && aView.touchY > aView.textHeight && aView.touchY < aView.textHeight + aView.cellHeight) {
            return aView.app;
        }
        return null;
    }
}
