/*
 * Custom-drawn dock background whose paints, bounds, style and corner radius are all supplied from
 * outside. The constructor sets none of those fields, so bgPaint, borderPaint, edgePaint, bgBounds
 * and the four edge rectangles must be assigned before the first draw or colour update.
 * setDockConfig stores a DockConfig and rebuilds the background and border paints from it through
 * updateColors. The other setters change one value and redraw.
 */
package app.dock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import style.DockConfig;
import gradient.GradientFactory;
import sizing.SizeClassifier;
import util2.PaintUtils;

/**
 * Dock background drawn by LauncherUtils.drawShape in the chosen style, plus four edge bars with half the
 * corner radius.
 */
public final class DockLayout extends RelativeLayout {

    public DockConfig config;
    public RectF bgBounds;
    public int style;
    public float cornerRadius;
    public Paint bgPaint;
    public Paint borderPaint;
    public Paint edgePaint;
    public RectF edgeTop;
    public RectF edgeRight;
    public RectF edgeBottom;
    public RectF edgeLeft;

    public DockLayout(Context context) {
        super(context);
    }

    // Type 1 is a plain color, type 2 a gradient
    public final void updateColors() {
        DockConfig c = this.config;
        RectF bounds = this.bgBounds;
        // The colour case clears any earlier shader so that the colour shows. The gradient case
        // builds a shader over bgBounds, so the call must be repeated if those bounds change.
        // Types other than 1 and 2 leave the paint as it was.
        if (SizeClassifier.matches(c.bgType, 1)) {
            this.bgPaint.setColor(Color.parseColor("#" + c.bgColor));
            this.bgPaint.setShader(null);
        } else if (SizeClassifier.matches(c.bgType, 2)) {
            this.bgPaint.setShader(GradientFactory.createOverlayGradient(c.bgGradientNum, bounds));
        }
        if (SizeClassifier.matches(c.borderType, 1)) {
            this.borderPaint.setColor(Color.parseColor("#" + c.borderColor));
            this.borderPaint.setShader(null);
            return;
        }
        if (SizeClassifier.matches(c.borderType, 2)) {
            // In the gradient case the border colour is still applied before the shader is set.
            PaintUtils.applyHexColor(new StringBuilder("#"), c.borderColor, this.borderPaint);
            this.borderPaint.setShader(GradientFactory.createGradient(c.borderGradientNum, bounds));
        }
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        app.config.LauncherUtils.drawShape(canvas, this.style, this.bgBounds, this.cornerRadius, this.bgPaint, this.borderPaint);
        canvas.drawRoundRect(this.edgeTop, this.cornerRadius / 2.0f, this.cornerRadius / 2.0f, this.edgePaint);
        canvas.drawRoundRect(this.edgeRight, this.cornerRadius / 2.0f, this.cornerRadius / 2.0f, this.edgePaint);
        canvas.drawRoundRect(this.edgeBottom, this.cornerRadius / 2.0f, this.cornerRadius / 2.0f, this.edgePaint);
        canvas.drawRoundRect(this.edgeLeft, this.cornerRadius / 2.0f, this.cornerRadius / 2.0f, this.edgePaint);
    }

    /**
     * Takes hex digits without the '#', and Color.parseColor throws IllegalArgumentException
     * otherwise. Only the colour changes, not any shader on the paint.
     */
    public void setDockBgColor(String hex) {
        this.bgPaint.setColor(Color.parseColor("#" + hex));
        invalidate();
    }

    public void setDockBorderColor(String hex) {
        this.borderPaint.setColor(Color.parseColor("#" + hex));
        invalidate();
    }

    public void setDockConfig(DockConfig config) {
        this.config = config;
        // The paints are rebuilt before invalidate so that the next draw already uses the new
        // config.
        updateColors();
        invalidate();
    }

    public void setDockStyleNum(int style) {
        this.style = style;
        invalidate();
    }
}
