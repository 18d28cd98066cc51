/*
 * Draws a gold pill with a dark label followed by an icon, and sizes every part from the height.
 * The stroke is 5% of it, the side padding 15%, the icon radius 30%, the text size 30% and the
 * corner radius half, so the ends are semicircles. onMeasure takes the full width from the spec.
 * onSizeChanged then builds the bounds and the shaders, shortens the text to fit beside the icon,
 * and places text and icon. onDraw only paints those results.
 */
package gradient2;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

import app.launcher.core.TypefaceCache;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

public final class GradientLabelView extends RelativeLayout {

    public final float cornerRadius;
    public final float height;
    /**
     * Cut to a whole number before it is stored, so a height of 53 gives 15, not 15.9.
     */
    public final float iconRadius;
    public final float padding;
    public final float strokeWidth;
    public final Drawable icon;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final RectF bounds;
    public final RectF innerBounds;
    public final TextPaint textPaint;
    /**
     * Saved in onMeasure and read in onSizeChanged, which sizes bounds from it and not from w.
     */
    public int measuredWidth;
    /**
     * The text actually drawn, which may be a shortened form of text. text keeps the full string
     * that each resize shortens again.
     */
    public String label;
    public final String text;
    public float textX;
    public float textY;

    public GradientLabelView(Launcher launcher, String label, float height) {
        super(launcher);
        this.height = height;
        this.label = label;
        this.text = label;

        Resources resources = launcher.getResources();
        Resources.Theme theme = launcher.getTheme();
        // Loaded once with the launcher's theme. It has no bounds until onSizeChanged sets them.
        icon = resources.getDrawable(2131165457, theme);

        strokeWidth = height * 0.05f;
        padding = height * 0.15f;
        iconRadius = (int) (height * 30 / 100f);
        // Half the height is the largest useful radius, so both ends become full semicircles.
        cornerRadius = height * 0.5f;

        bounds = new RectF();
        innerBounds = new RectF();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setDither(true);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(-16777216);
        textPaint.setTypeface(TypefaceCache.loadTypeface("fonts/tp20.ttf"));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(height * 0.3f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        // The icon draws at the bounds last given in onSizeChanged.
        icon.draw(canvas);
        canvas.drawText(label, textX, textY, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's size is taken in every mode, so this view fills whatever width its parent
        // offers.
        measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, (int) height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(strokeWidth, strokeWidth, measuredWidth - strokeWidth, height - strokeWidth);
        // Keeps the full height of bounds but pulls in both sides by padding. The text and the
        // icon are centred within this area.
        innerBounds.set(bounds.left + padding, bounds.top, bounds.right - padding, bounds.bottom);
        // Light ends with darker golds between 0.4 and 0.5 along the diagonal from top-left to
        // bottom-right. Past the ends, MIRROR reflects the gradient.
        LinearGradient fillShader = new LinearGradient(bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                new int[]{
                        Color.parseColor("#FEFEB2"),
                        Color.parseColor("#EAC969"),
                        Color.parseColor("#DCB85B"),
                        Color.parseColor("#FEFEB2"),
                        Color.parseColor("#FEFEB2")
                },
                new float[]{0.0f, 0.4f, 0.5f, 0.8f, 1.f},
                Shader.TileMode.MIRROR);
        fillPaint.setDither(true);
        fillPaint.setShader(fillShader);

        // The space between the end of the text and the icon, 10% of the height.
        float gap = height * 0.1f;
        String str = text;
        TextPaint paint = textPaint;
        // The helper's result, from the icon radius, the inner width and the gap, is the width the
        // text may use before it is shortened.
        float width = PathDrawUtils.remainingWidth(iconRadius, 2.0f, innerBounds.width(), gap);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.MIDDLE;
        // The label field is replaced by its ellipsized form, always cut from the full text, so a
        // later, wider size shows more of it again. MIDDLE keeps the start and the end.
        label = (String) TextUtils.ellipsize(
                str,
                paint,
                width,
                truncateAt);

        float textWidth = paint.measureText(label);
        float diameter = 2 * iconRadius;
        // The width of the text-and-icon row, from the measured text, the icon radius and the gap.
        // It drives the centring below.
        float remaining = PathPaintHelper.combinedWidth(iconRadius, 2.0f, textWidth, gap);
        // Text and icon are centred together; the icon sits right of the text.
        textX = innerBounds.centerX() - remaining / 2;
        // The text is left-aligned, so textX is the left edge of the row. With an inner centre of
        // 100 and a row width of 80, the text starts at 60.
        textY = c_2.e(paint, paint.descent(), 2.0f, bounds.centerY());

        // The icon's left edge is the text's end plus the gap, cut to int for setBounds.
        int left = (int) (textX + textWidth + gap);
        if (icon != null) {
            // The icon is a square of side 2 × iconRadius, centred vertically on innerBounds.
            int top = (int) (innerBounds.centerY() - iconRadius);
            int right = (int) (left + diameter);
            int bottom = (int) (innerBounds.centerY() + iconRadius);
            icon.setBounds(left
                    , top
                    , right
                    , bottom);
        }

        int[] gradient = {
                Color.parseColor("#5A3A00"),
                Color.parseColor("#B8860B"),
                Color.parseColor("#FFD700"),
                Color.parseColor("#FFF8DC"),
                Color.parseColor("#FFD700"),
                Color.parseColor("#B8860B"),
                Color.parseColor("#5A3A00")
        };
        // With null positions the seven colours are spread evenly around the centre. The first and
        // last colours match, so the sweep has no visible seam where it closes.
        Shader strokeShader = new SweepGradient(bounds.centerX(), bounds.centerY(), gradient, null);
        strokePaint.setShader(strokeShader);
    }
}
