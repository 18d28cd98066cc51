/*
 * Draws a tile whose lower part fills upward by an amount derived from the screen brightness
 * fraction, picks an icon by level, and connects either a brightness touch controller or a click
 * handler depending on write-settings permission. The constructor reads scale and maxWidth once
 * from LauncherUtils. onDraw recomputes height, level, bottomGap, cornerRad and fillOffset from
 * the drawn rectangle on every pass, then builds the fill shape in path. These public fields are
 * overwritten during drawing, so reading them between frames gives the values from the latest
 * onDraw.
 */
package app.volume;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import app.battery.ViewUtils2;
import app.brightness.BrightnessController;
import app.gesture.ThemeValues;
import app.launcher.core.LauncherUtils;
import androidx.core.content.ContextCompat;
import app.settings.ClickHandler;
import app.shape.ShapedIconView;
import util2.PaintUtils;

import com.alvaria.nillauncher.Launcher;

public final class BatteryTile extends ShapedIconView {
    public float height;
    public final Path path;
    public float cornerRad;
    public final RectF fillRect;
    public final RectF clipRect;
    public final RectF rimRect;
    public float fillOffset;
    public final Paint fillPaint;
    public final Drawable lowIcon;
    public final Drawable midIcon;
    public final Drawable highIcon;
    public final int maxWidth;
    public int iconHalf;
    public float scale;

    public float bottomGap;
    public float level = 120.0f;
    public final RectF contentRect = new RectF();

    public BatteryTile(Launcher launcher) {
        super(launcher);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
        path = new Path();
        fillRect = new RectF();
        clipRect = new RectF();
        rimRect = new RectF();
        // scale is read only here, so the fill height and icon choice reflect the brightness at
        // construction unless other code writes this public field.
        scale = LauncherUtils.getScreenBrightnessFraction();
        lowIcon = ContextCompat.getDrawable(launcher, 2131165542);
        midIcon = ContextCompat.getDrawable(launcher, 2131165543);
        highIcon = ContextCompat.getDrawable(launcher, 2131165541);
        // mutate() gives each drawable its own state, so the gray tint does not spread to other
        // users of the same resource.
        lowIcon.mutate().setTint(Color.GRAY);
        midIcon.mutate().setTint(Color.GRAY);
        highIcon.mutate().setTint(Color.GRAY);
        maxWidth = LauncherUtils.getBrightnessOn(launcher);
        // Starts level at 40% of maxWidth (maxWidth 100 gives 40); onDraw replaces this value
        // before it is used for drawing.
        level = maxWidth * 40 / 100.0f;
        // Without permission to write system settings the tile reacts only to clicks through
        // ClickHandler; with it, drags go to BrightnessController.
        if (!Settings.System.canWrite(Launcher.instance)) {
            setOnClickListener(new ClickHandler(launcher, 7));
        } else {
            setOnTouchListener(new BrightnessController(this, launcher, launcher, 1));
        }
    }

    /**
     * Returns eight radii for the near-full fill shape: the first four values use cornerRad as
     * computed in the latest onDraw, and the last four use marginLarge.
     */
    private float[] getCornerRad() {
        float cornerRad = this.cornerRad;
        return new float[]{cornerRad, cornerRad, cornerRad, cornerRad,
                ThemeValues.marginLarge, ThemeValues.marginLarge, ThemeValues.marginLarge, ThemeValues.marginLarge};
    }

    /**
     * Compares a level with thresholds at 33% and 66% of maxWidth, using integer division. With
     * maxWidth 100, an input of 20 returns lowIcon, 50 returns midIcon, and 66 or 80 returns
     * highIcon. Inputs of 0, negatives and values above maxWidth fall through to midIcon.
     */
    public final Drawable getLevelDrawable(int i) {
        int i2 = maxWidth;
        if (i > 0 && i <= (i2 * 33) / 100) {
            return lowIcon;
        }
        Drawable drawable = midIcon;
        if (i > (i2 * 33) / 100 && i < (i2 * 66) / 100) {
            return drawable;
        }
        if (i < (i2 * 66) / 100 || i > i2) {
            return midIcon;
        }
        return highIcon;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = fillPaint;
        // Reapplies scrimColor to fillPaint each frame, because later steps in this method switch
        // the same paint to transparent and then white.
        PaintUtils.setHexColor(ViewUtils2.antiAliasedBuilder(paint, true, "#"), ThemeValues.scrimColor, paint);
        RectF rectF = contentRect;
        drawIcon(canvas, paint, rectF, null);
        RectF rectF2 = fillRect;
        rectF2.set(rectF.left, rectF.top, rectF.right, rectF.bottom);
        paint.setColor(Color.parseColor("#00000000"));
        float f = ThemeValues.marginLarge;
        canvas.drawRoundRect(rectF2, f, f, paint);
        height = rectF2.height();
        // level is height divided by maxWidth, times scale; for example height 200, maxWidth 100
        // and scale 50 give a fill 100 pixels tall.
        level = (height / maxWidth) * scale;
        iconHalf = (int) (rectF2.width() * 0.3f);
        paint.setColor(Color.parseColor("#ffffff"));
        bottomGap = height - level;
        // cornerRad shrinks as the empty gap above the fill grows; width 120, height 200 and level
        // 180 give 30 − 20 = 10.
        cornerRad = (rectF2.width() / 4) - bottomGap;
        fillOffset = 100.0f - level;
        path.reset();
        // Chooses one of three shapes by fill height. A short fill is drawn narrower, with bottom
        // corners of fillOffset. A middle fill spans the full width with marginLarge bottom
        // corners. A near-full fill also rounds its top corners via getCornerRad.
        if (level < ViewUtils2.heightDivided(rectF2, 7.0f, 100.0f)) {
            path.reset();
            // The inset on each side is 16% of width minus level, so a short fill widens as it
            // grows; width 100 and level 6 give 10 pixels per side.
            float width = ((rectF2.width() * 16.0f) / 100.0f) - level;
            rimRect.set(rectF2.left + width, rectF2.bottom - level, rectF2.right - width, rectF2.bottom);
            float f2 = fillOffset;
            ShapedIconView.drawRoundRectPath(path, paint, rimRect, new float[]{0, 0, 0, 0, f2, f2, f2, f2}, canvas);
        } else if (level < ViewUtils2.heightDivided(rectF2, 92.0f, 100.0f)) {
            clipRect.set(rectF2.left, rectF2.bottom - level, rectF2.right, rectF2.bottom);
            ShapedIconView.drawRoundRectPath(path, paint, clipRect, new float[]{0, 0, 0, 0, f, f, f, f}, canvas);
        } else {
            clipRect.set(rectF2.left, rectF2.bottom - level, rectF2.right, rectF2.bottom);
            ShapedIconView.drawRoundRectPath(path, paint, clipRect, getCornerRad(), canvas);
        }
        // The icon is chosen from (int) scale and drawn as a square of side 2 × iconHalf (60% of
        // width). It is centred on centerX and on 0.8 × height, measured from the canvas origin
        // rather than the rectangle top.
        getLevelDrawable((int) scale).setBounds(
                (int) (rectF2.centerX() - iconHalf),
                (int) ((rectF2.height() * 0.8f) - iconHalf),
                (int) (rectF2.centerX() + iconHalf),
                (int) ((rectF2.height() * 0.8f) + iconHalf));
        getLevelDrawable((int) scale).draw(canvas);
    }
}
